package com.selvinex;

// German texts of the help lessons (lesson2, lesson3 and lesson4), each built from string fragments.
public class PTranslate2German implements PTranslate2 {



/**
 * Returns the German text of lesson 2, covering the further 'Edit' options, the 'Drawing' menu and
 * the 'Screen' menu. It takes no input and returns the same text on every call.
 */
public String lesson2() { 
// The whole body is one expression built only from string literals, so Java folds it into a single
// constant at compile time and the call just returns it. Every fragment carries its own "\n", so
// the line breaks are fixed in the text itself. A fragment edited without its trailing "\n" runs
// straight into the next line. A blank line is a lone "\n", and "\n\n" before a section header
// leaves two. Menu and option names in single quotes, such as 'Edit : Pick One', stay in English
// inside the German sentences. Keep them exactly as written so the text names the same items
// throughout.
return "Diese Lehre beschreibt andere Teile von CoPlot auffallend:\n" +
" * Andere Optionen auf das 'Edit' Menü.\n" +
" * Das 'Drawing' Menü.\n" +
" * Das 'Screen' Menü.\n" +
"\n\n" +
"============ Andere Optionen Auf Das 'Edit' Menü ============\n" +
"\n" +
"Das 'Edit' Menü hat viele Wege, bestehende Objekte zu bearbeiten:\n" +
"\n" +
"* Wie in Lehre 1 beschrieben, Sie können den geeigneten\n" +
"Objekt-Typ von wählen das 'Edit' Menü (zum Beispiel 'Edit : Text').\n" +
"Dann, benutzen Sie einen von das 'Pick' Optionen, das Objekt oder\n" +
"die Objekte auszuwählen, die Sie bearbeiten wollen.  'Pick : One'\n" +
"ist das am im allgemeinen gebraucht, aber sie sind in anderen\n" +
"Situationen total nützlich.  'Pick : One' läßt Sie einen\n" +
"anklicken oder mehr von diesem Typ von Objekt, das Sie zur\n" +
"gleichen Zeit bearbeiten wollen.\n" +
"\n" +
"Oder, Sie können auf einem von klicken das 'E'dit Schaltflächen\n" +
"auf dem linken Rand des CoPlot Fensters.\n" +
"\n" +
"Hinweise für das Auswählen von Objekten - Wenn Sie ein Objekt\n" +
"schaffen, identifizieren Sie seine Lage, indem Sie einen Pfad\n" +
"markieren, (ein oder mehr Punkte, die von geraden Linien verbunden\n" +
"werden,).  Wenn Sie ein Objekt auswählen wollen, müssen Sie auf\n" +
"klicken oder in der Nähe von diesem Pfad.  So müssen Sie beim\n" +
"Zentrum eines Graphen klicken, aber Sie können irgendwo an einem\n" +
"Pfad-Objekt klicken.\n" +
"\n" +
"* 'Edit : Any Type' - läßt Sie einen oder mehr Objekte anderer\n" +
"Typen auswählen und bearbeitet sie als eine Gruppe.  Weil andere\n" +
"Typen von Objekten andere Eigenschaften haben, können Sie ihre\n" +
"Eigenschaften nicht bearbeiten, sondern Sie machen Umzug, Kopieren,\n" +
"oder Leertaste die Objekte als eine Gruppe ein.\n" +
"\n" +
"* 'Edit : Objects' - läßt Sie schnell Umzug, Kopieren, Leertaste,\n" +
"Haut, oder Show individuelle Objekte.\n" +
"\n" +
"* 'Edit : Points Move' - läßt Sie die individuellen Punkte bewegen,\n" +
"die benutzt, um die Lage eines Objektes zu definieren.\n" +
"\n" +
"* Erinnern Sie sich, daß wenn alle Dialogfeld-Kisten geschlossen\n" +
"werden, können Sie ein Objekt bearbeiten, indem Sie direkt auf\n" +
"klicken, oder in der Nähe von den Punkten der Sie gebraucht, das\n" +
"Objekt aufzustellen (gerade ähnlich 'Edit : Pick One') (Mac OS X:\n" +
"benutzen Sie Apple Klicken).  Sie können die Eigenschaften dieses\n" +
"Objektes dann bearbeiten.  Sie können auch zusätzliche Objekte\n" +
"des gleichen Types auswählen, um gleichzeitig zu bearbeiten.\n" +
"\n" +
"\n" +
"==================== Das 'Drawing' Menü ====================\n" +
"\n" +
"Das 'Drawing' Menü hat Optionen, die die ganze Zeichnung\n" +
"beeinflussen und einschließen,:\n" +
"\n" +
"* 'Background Color' - läßt Sie die Hintergrund-Farbe der\n" +
"Zeichnung vorschreiben.\n" +
"\n" +
"* 'Coordinates' - Dies läßt Sie das Zeichnung-Koordinate-System\n" +
"aufstellen (das Minimum und maximale Werte der Einheiten Sie\n" +
"arbeiten mit auf Ihrer Zeichnung).  Es verbindet auch die\n" +
"Zeichnung-Koordinaten zu physischen Koordinaten (für den\n" +
"Bildschirm und den Drucker) über ein 'Scale' Faktor (das Zeichnen\n" +
"von Koordinate-Einheiten pro Zoll, oder pro cm).\n" +
"\n" +
"Das Zeichnung-Gebiet ist eine rechteckige Kiste.  Sie können\n" +
"irgendein Koordinate-System vorschreiben, das Sie für das\n" +
"Zeichnung-Gebiet wollen,; der Default sind Zoll.  Das\n" +
"Koordinate-System wird immer bei der niedrigeren Linke der\n" +
"Zeichnung gegründet, mit x,y-Werten, die zum Recht zunehmen, und\n" +
"auf.  Das Koordinate-System ist immer isotropic (eine Einheit an\n" +
"der x Achse ist an der y Achse so lang wie eine Einheit).  Die\n" +
"Koordinate-Informationen werden in der .draw Zeichnung Datei\n" +
"gespeichert.\n" +
"\n" +
"Auf dem Bildschirm und als das Drucken oder das Speichern zu einer\n" +
"Graphiken-Datei, das 'Scale' das Setzen konvertiert die frei\n" +
"definierten Koordinaten der Zeichnung in die eigentliche physische\n" +
"Größe.  Zum Beispiel könnten Sie eine Zeichnung mit x Koordinaten\n" +
"von 0 bis 10 aufstellen km und setzte das 'Scale' damit '2 km' auf\n" +
"der Zeichnung wird 1 physischer Zoll auf dem Bildschirm oder dem\n" +
"Drucker.\n" +
"\n" +
"Wenn Sie eine Zeichnung oder eine Ballabwehr es zu einigen Typen\n" +
"von Vektor-Graphiken-Dateien drucken, (zum Beispiel,\n" +
"PostScript-eps, Akrobat-pdf, HPGL/2 B*W und Farbe), das\n" +
"Zeichnung-Gebiet wird auf der Seite aufgestellt, die auf dem\n" +
"Maßstab gegründet wird, Seite Weite, Seite Höhe, Linker Rand, und\n" +
"Unterst Rand-Einstellungen.  Wenn die Seite, die Weite-Wert\n" +
"Höhe-Wert größer als die Seite ist, die Zeichnung wird in\n" +
"Querformat-Orientierung gedruckt werden.\n" +
"\n" +
"* 'Groups' - Jedes Objekt gehört zu einer Gruppe.  Gruppen werden\n" +
"0 - 65535 gezählt.  'Drawing : Groups' läßt, Sie können wählen,\n" +
"welcher von Objekten gruppiert, ist durch das Vorschreiben einer\n" +
"Liste sichtbarer Gruppen sichtbar (zum Beispiel '0-3, 5' oder\n" +
"'all').  Sie können Gruppen benutzen, als ob sie getrennte\n" +
"Zeichnungen waren, (das heißt, Schichten) innerhalb einer .draw\n" +
"Datei.  Oder, Sie können Gruppen als ein Weg für CoPlot zu\n" +
"benutzen 'remember' eine Gruppe ausgewählter Objekte (zum Beispiel\n" +
"für einen Bestandteil ist, der mit mehreren Objekten das\n" +
"gezeichnet wird, Teil einer Zeichnung), weil es leicht, Objekte\n" +
"durch ihre Gruppe-Nummer auszuwählen ist.\n" +
"\n" +
"'Drawing : Groups' auch läßt Schaltflächen, die Sie ließen,\n" +
"Gruppen für Lebhaftigkeit benutzen.  Lebhaftigkeit ist möglich,\n" +
"weil CoPlot eine Folge von Gruppen sehr schnell zeigen kann.\n" +
"\n" +
"* 'List Of Files' - Dieser Dialogfeld zeigt eine Liste von Fakten\n" +
"und Bild-Dateien, die von dieser Zeichnung benutzt wird.  Dies ist\n" +
"nützlich, wenn Sie die Zeichnung schicken wollen, (und alle\n" +
"verwandten Dateien) zu jemandem anderer.\n" +
"\n" +
"* 'Load Fonts' - läßt Sie andere Schriftarten für Verwendung in\n" +
"dieser Zeichnung beladen.\n" +
"\n" +
"* 'Other' - läßt mehrere andere Einstellungen zur aktuellen\n" +
"      Zeichnung erzählen:\n" +
"   * 'Author' - Autor\n" +
"   * 'Minimum line width' - Minimum -Linie-Weite\n" +
"   * 'Use system fonts' - benutzen Sie System-Schriftarten\n" +
"   * 'Draw bold markers' - zeichnen Sie fette Marken\n" +
"   * 'Draw lines through markers' - zeichnen Sie Linien durch\n" +
"     Marken\n" +
"   * 'Draw error bars through markers' - zeichnen Sie\n" +
"     Fehler-Stangen durch Marken\n" +
"   * 'Draw caps on error bars' - zeichnen Sie Mützen auf\n" +
"     Fehler-Stangen\n" +
"   * 'Ignore missing values' - ignorieren Sie vermißte Werte\n" +
"\n" +
"* 'Zoom Box' - Mietfrist Sie sausen in, um einen Teil der\n" +
"Zeichnung in Detail zu sehen, oder saust hinaus.\n" +
"\n" +
"\n" +
"==================== Das 'Screen' Menü ====================\n" +
"\n" +
"Das 'Screen' Menü hat Optionen, die das Aussehen vom Bildschirm\n" +
"und dem Aussehen der Zeichnung auf dem Bildschirm beeinflussen.\n" +
"Diese Vorlieben werden automatisch gespeichert (in einer Datei\n" +
"genannt coplot.pref) zum nächsten Mal benutzen Sie CoPlot.\n" +
"\n" +
"* 'Redraw' - entwirft neu den Bildschirm, wenn das Bildschirm-Bild\n" +
"beschädigt worden ist.  Dies ist die eine Einstellung auf diesem\n" +
"Menü, das sofort angewandt wird und nicht in der coplot.pref Datei\n" +
"gelagert wird.\n" +
"\n" +
"* 'Automatic Redraw' - Dies ist ein Scheck-fähiger Gegenstand,\n" +
"der bestimmt, wenn die Zeichnung neu jede Zeit entworfen wird,\n" +
"wird eine Änderung gemacht.\n" +
"\n" +
"* 'Dialog Boxes Inside Main Window' - Dies kontrolliert, wo der\n" +
"Dialogfeld erscheint, (im Haupt Fenster oder außerhalb).\n" +
"\n" +
"* 'Fix MenuBar' - Manchmal wird der Text der Gegenstände auf dem\n" +
"Menüleiste entstellt, wenn Sie das Programm zuerst laden. Das\n" +
"Wählen davon wird es reparieren.\n" +
"\n" +
"* 'Font Size' - Dies läßt Sie die Größe der System-Schriftarten\n" +
"ändern, die für Menüs benutzt wird, Dialogfeld boxt, und die\n" +
"Hilfe zu füttern.\n" +
"\n" +
"* 'Language' - Dies läßt Sie die Sprache wählen, die für die\n" +
"meisten der ein-Anschluß-Hilfe-Mitteilungen, die auf der\n" +
"Status-Linie des Haupt Fensters gezeigt werden, benutzt wird.\n" +
"\n" +
"* 'Path Alias' - Um bewegliche Dateien zu anderen Ordnern auf\n" +
"anderen Computern zu vereinfachen, läßt dies Sie definiert\n" +
"Pfad-Decknamen.\n" +
"\n" +
"* 'Show CoText' - Dies schafft ein Beispiel von CoText, der\n" +
"Texteditor, der in CoPlot gebaut wird, und Auslagen es.\n" +
"\n" +
"* 'Text-Only Buttons' - Wenn dies überprüft wird, die\n" +
"Schaltflächen richtig unter dem Haupt Menü wird Text, nicht\n" +
"Bilder und Text, nur anzeigen.\n" +
"\n" +
"\n" +
"\n";}



/**
 * Returns the German text of lesson 3, the shortcuts not listed on the menus. Its fixed text comes
 * first, followed by the dialog shortcut section taken from TTranslate2German.
 */
public String lesson3() {
	// A new TTranslate2German is made on every call and dropped afterwards. Nothing is cached
	// between calls, so each call asks it for dialogShortcuts() again.
	TTranslate2 translate = new TTranslate2German();
// The literal part ends with "\n\n", so the dialogShortcuts() text starts after one empty line.
// Editing the final fragments changes that spacing. Java string concatenation turns a null operand
// into the four letters "null". If dialogShortcuts() returned null, the lesson would end with that
// word rather than fail. The trailing + "" adds no characters to a String operand.
return "Hinunter aufgezählt, sind die Befehle (oft rief Verknüpfungen)\n" +
"welche werden nicht auf den Menüs aufgezählt.\n" +
"\n" +
"* Richtiges Klicken auf einem Objekt, es zu bearbeiten.\n" +
"  (Mac OS X: benutzen Sie Apple Klicken.)\n" +
"* Wenn kein Dialogfeld aktiv ist, können Sie ein Objekt\n" +
"  bearbeiten, indem Sie gerade auf klicken, oder in der Nähe von ihm\n" +
"  (gerade ähnlich 'Edit : Pick One').  Sie können die Eigenschaften\n" +
"  dieses Objektes dann bearbeiten.  Sie können auch zusätzliche\n" +
"  Objekte des gleichen Types auswählen, um gleichzeitig zu\n" +
"  bearbeiten.\n" +
"\n" +
"* Verschieben Sie das '+' Cursor.\n" +
"* Das '+' Cursor erscheint, wenn das Gitter-System praktisch ist,\n" +
"  (sehen Sie 'Drawing : Coordinates').  Es zeigt die Lage des\n" +
"  nächsten Gitter-Punktes.  Wenn es erscheint, können Sie es mit\n" +
"  Ihrer Maus bewegen, oder der Pfeil tippt auf Ihrer Tastatur ein.\n" +
"  Sie können auch Enter drücken (wie die linke Maus-Schaltfläche)\n" +
"  oder Esc (wie die richtige Maus-Schaltfläche).  Wenn Sie\n" +
"  benutzen, tippt der Pfeil ein und bewegt dann die Maus (sogar ein\n" +
"  winziges Stückchen), das '+' wird zurück springen, um an den\n" +
"  Cursor der Maus heranzukommen, Sie wollen vielleicht, deshalb den\n" +
"  Cursor der Maus zu bewegen, damit es nicht über der Zeichnung ist.\n" +
"\n" +
"* Schriftrolle ein klein auf, Daune, Recht, oder Linke.\n" +
"* Benutzen Sie die Pfeil-Schaltflächen an den Enden der\n" +
"  Bildlaufleisten.\n" +
"\n" +
"* Schriftrolle auf oder einen screenfull entlang.\n" +
"* Benutzen Sie die PgUp oder die PgDn Tasten. Oder, benutzen Sie\n" +
"  die Alt UpArrow oder die Alt DownArrow Tasten. Oder, klicken Sie\n" +
"  oben oder unter dem aktiv-Gebiet-Riegel der senkrechten\n" +
"  Bildlaufleiste.\n" +
"\n" +
"* Schriftrolle zur Spitze oder unterst von der Zeichnung.\n" +
"* Benutzen Sie den Ctrl PgUp oder Ctrl PgDn Tasten.  (Mac OS X:\n" +
"  Benutzen Sie die Home oder die End Tasten.) Oder, ziehen\n" +
"  Sie den aktiv-Gebiet-Riegel der senkrechten Bildlaufleiste zur\n" +
"  Spitze oder unterst von seiner Auswahl.\n" +
"\n" +
"* Bildlauf Linke oder direkt ein screenfull.\n" +
"* Benutzen Sie die Home oder die End Tasten. (Mac OS X: Benutzen\n" +
"  Sie die Alt LeftArrow oder Alt RightArrow.) Oder, klicken Sie\n" +
"  zur Linke oder dem Recht vom aktiv-Gebiet-Riegel der waagerechten\n" +
"  Bildlaufleiste.\n" +
"\n" +
"* Schriftrolle zum weiten linken oder weiten Recht der Zeichnung.\n" +
"* Benutzen Sie den Ctrl Home oder Ctrl End Tasten. (Mac OS X:\n" +
"  Benutzen Sie die Apple LeftArrow oder Apple RightArrow.) Oder,\n" +
"  ziehen Sie den aktiv-Gebiet-Riegel der waagerechten\n" +
"  Bildlaufleiste zur weiten Linke oder direkt von seiner Auswahl.\n" +
"\n" +
"* '+' und '-' Schaltflächen.\n" +
"* Viele Dialogfeld-Kisten haben einen casella de testo-widget für\n" +
"  das Eingeben einer Zahl und ein + und ein-Schaltfläche zum Recht.\n" +
"  Die Schaltflächen stellen einen schnellen Weg bereit, zuzunehmen\n" +
"  oder den Wert zu verringern.  In den meisten Fällen, wenn Sie die\n" +
"  Schaltflächen anklicken, wird das Programm den Wert im casella de\n" +
"  testo verändern, um eine nette Zahl zu sein (ein mit wenigen\n" +
"  bedeutungsvollen Ziffern) das ist 10-20% größer oder kleiner.\n" +
"\n" +
"* '.' Schaltflächen.\n" +
"* Einige Dialogfeld-Kisten haben einen casella de testo-widget für\n" +
"  das Eingeben einer Zahl und ein '.' Schaltfläche zum Recht.  Diese\n" +
"  Schaltflächen stellen einen schnellen Weg bereit, zum Standard\n" +
"  Wert für diese Eigenschaft zurückzukommen.\n" +
"\n" +
"* Drücken Sie die Esc Taste, irgendeinen Dialogfeld zu schließen.\n" +
"* Drücken Sie die Esc Taste, irgendeinen Dialogfeld zu schließen ebenso\n" +
"  wie, wenn Sie das obere richtige schließen-Schalter-Symbol des\n" +
"  Dialogfeld angeklickt hätten.\n" +
"\n" +
"\n" +
translate.dialogShortcuts() + "";}



/**
 * Returns the German text of lesson 4. The whole lesson is taken from TTranslate2German, and this
 * class adds no text of its own.
 */
public String lesson4() {
	// As in lesson3, a new TTranslate2German is made for each call, so this method holds no state
	// of its own. All of its text comes from the three calls below.
	TTranslate2 translate = new TTranslate2German();
// The three macro texts are joined in the fixed order macroMenu, macroMenuCoPlot, macroMenu2, with
// nothing inserted between them. Any line break or blank line between the sections has to come
// from the end of one part or the start of the next. If a part returned null, the word "null"
// would appear at its place in the lesson. The + "" pieces add no characters.
return translate.macroMenu() + "" +
translate.macroMenuCoPlot() + "" + 
translate.macroMenu2() + "";}


}
