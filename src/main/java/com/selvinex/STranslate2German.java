/*
 * Supplies German text for six help and tutorial screens through the STranslate2 interface. Each
 * public method takes no arguments and returns one ready-made String of German prose, with its
 * line breaks already written into the literals. The class keeps no fields and no state, so the
 * methods can be called in any order and any number of times. Only gettingStarted reads anything
 * outside its own literals, the value of String2.Pro. The other five return fixed text and can
 * never differ between calls.
 */
package com.selvinex;

/**
 * German implementation of STranslate2, made only of text-returning methods. No constructor is
 * declared, so only the implicit public no-argument one exists. With no fields, any two instances
 * give identical results. All six methods share a layout: every literal but the last ends in an
 * explicit "\n", and each text closes with two "\n" literals, which leaves two trailing empty
 * lines. A change to the wording must keep each line's own "\n", or neighbouring lines will run
 * together. Non-ASCII letters such as ä, ö, ü and ß sit directly in the literals, so the source
 * must be compiled with the encoding it is saved in, or those letters come out garbled.
 */
public class STranslate2German implements STranslate2 {

    /**
     * Builds the introductory help text. It is the only method here that is not made purely of
     * literals: String2.Pro is joined in right after the product name in the first sentence,
     * followed by ".\n". By Java's concatenation rules, a null String2.Pro would print as the four
     * letters "null" rather than throw. The body then runs in a fixed order: what the program is,
     * three numbered advantages, three "* " bullets on getting data in, one bullet per top-level
     * menu, and a pointer to the manual. Quoted menu paths such as 'File : New' stay in English
     * inside the German sentences.
     */
    public String gettingStarted() {return
"Wir begrüßen Sie zu CoStat" + String2.Pro + ".\n" +
"\n" +
"Was ist CoStat? CoStat ist ein Datei-Redakteur und ein\n" +
"Statistik-Programm.  CoStat kann als ein stehen-alleines Programm\n" +
"benutzt werden, und es ist der Datei-Redakteur, der in CoPlot\n" +
"gebaut wird.  Es sieht viel wie eine Tabellenkalkulation aus,\n" +
"aber es ist echt wie ein table von einem Datenbank-Programm, weil\n" +
"es jeder Spalte einen Namen gibt, nur Läden-Fakten (nicht Formeln)\n" +
"in Zellen, und besteht, daß alle Werte in jeder Spalte den\n" +
"gleichen Typ von Fakten haben.  Dieses Format nimmt ein wenig\n" +
"mehr Zeit aufzustellen, aber es hat wichtige Vorteile:\n" +
"\n" +
"1) Weil die Spalten Namen haben, können Sie sich auf jene Namen\n" +
"beziehen, wenn Sie CoStat und CoPlot benutzen.  Dies macht die\n" +
"Programme viel leichter zu benutzen.  Zum Beispiel ist es\n" +
"leichter, Reiniger, und weniger Fehler-anfällig Sie zu sagen will\n" +
"wissen wenn die Fakten ins 'Height' und 'Weight' Spalten werden\n" +
"korreliert als, wenn A1:A7 und D1:D7 korreliert werden.\n" +
"\n" +
"2) CoStat Läden Fakten effizient in 1/2 bis 1/128 brauchte der\n" +
"Raum in einer Tabellenkalkulation (das Abhängen vom Daten-Typ).\n" +
"So verschwendet es keinen Speicher oder Diskette-Raum.\n" +
"\n" +
"3) CoStat kann zugreifen und kann die Fakten effizienter\n" +
"verarbeiten.  Dies bringt CoStat und CoPlot dazu, schneller\n" +
"auszuführen.\n" +
"\n" +
"Schaffen Sie eine Datei-es gibt mehrere Wege, Fakten in CoStat zu\n" +
"bringen:\n" +
"\n" +
"* Benutzen Sie 'File : New' einen neuen Daten-Tisch mit einer\n" +
"vorgeschriebenen Anzahl von Reihen und Spalten zu schaffen.\n" +
"Tippen Sie die Fakten dann.\n" +
"\n" +
"* Benutzen Sie 'File : Open : Type : Clipboard' in Fakten zu\n" +
"kleben, die Sie den clipboard gerade von irgendeinem othe-Programm\n" +
"angezogen haben.\n" +
"\n" +
"* Benutzen Sie 'File : Open' Fakten von einem bestehenden ASCII zu\n" +
"importieren, dBASE, binär, CoStat .dt, oder anderer Typ von Datei.\n" +
"\n" +
"Das Menü-System-Bleie zu den Dialogfeld-Kisten für das Arbeiten\n" +
"mit den Fakten.  Jedes der Dialogfeld-Kisten hat eine kurze\n" +
"Beschreibung von dem, für das es benutzt wird.  Eine\n" +
"vollständigere Beschreibung kann im Handbuch gesucht werden\n" +
"(entweder das gedruckte Handbuch oder das HTML Handbuch in\n" +
"costat.htm).\n" +
"\n" +
"Die Menüs sind:\n" +
"\n" +
"* Das 'File' Menü - welcher hat Verfahren für das Öffnen, beim\n" +
"Speichern, und das Drucken von Dateien.\n" +
"\n" +
"* Das 'Edit' Menü - welcher hat Verfahren, um die Reihen und die\n" +
"Spalten von Fakten zu manipulieren (zum Beispiel, Beifügung,\n" +
"Leertaste, Umzug, Kopieren, Art, Rang).\n" +
"\n" +
"* Das 'Transformations' Menü - welcher hat Optionen, um die Fakten\n" +
"zu manipulieren, schätzt (zum Beispiel, sammeln Sie sich an,\n" +
"Runde, glätten Sie, und gestalten Sie um).  Anders als ein\n" +
"Tabellenkalkulation-Programm, wo Sie Formeln betreten können, um\n" +
"individuelle Zellen zu definieren, CoStat's 'Transformations :\n" +
"Transform' Verfahren wendet eine Gleichung auf einer ganzen Spalte\n" +
"an.  Zum Beispiel können Sie Spalte 1 plus Spalte 2 hinzufügen\n" +
"und können die Ergebnisse in Spalte 3 durch das Benutzen der\n" +
"Gleichung stellen 'col(1)+col(2)'.\n" +
"\n" +
"* Das 'Statistics' Menü - welcher hat Optionen, statistische\n" +
"Prüfungen der Fakten aufzuführen, einschließlich ANOVA,\n" +
"beschreibender Statistik, und Rückwärtsbewegung.\n" +
"\n" +
"* Das 'Screen' Menü - welcher läßt Optionen zu Ihren Vorlieben\n" +
"hinsichtlich des Aussehens der Fakten auf dem Bildschirm erzählen\n" +
"(zum Beispiel, Schriftart-Größe, Text-Farbe, Hintergrund-Farbe,\n" +
"Sprache).  Diese Vorlieben werden auf allen Dateien angewandt\n" +
"(nicht nur die aktuelle Datei) und wird automatisch gespeichert\n" +
"(in einer Datei genannt costat.pref) zum nächsten Mal benutzen Sie\n" +
"CoStat.\n" +
"\n" +
"* Das 'Macro' Menü - welcher hat Optionen, um Sie zu lassen\n" +
"aufnehmen und spielt ein Makro (eine Folge von Benutzer-Handlungen\n" +
"lagerte in einer Datei, damit sie später wiederholt werden\n" +
"können,).\n" +
"\n" +
"* Das 'Help' Menü - welcher stellt andere Typen von Informationen\n" +
"über das Programm bereit.\n" +
"\n" +
"Das On-line Handbuch - Wenn Sie etwas nicht ausrechnen können,\n" +
"versuchen Sie, zu suchen und den relevanten Teil des on-line\n" +
"Handbuches zu lesen (benutzen Sie einen browser, um costat.htm\n" +
"anzusehen).\n" +
"\n" +
"\n";}
    

    
    /**
     * Returns the keyboard and mouse shortcut help as fixed text. Because the body contains only
     * string literals joined by "+", it is a compile-time constant under Java's rules, so every
     * call returns the same interned String. Most entries come as a pair of "* " lines: the first
     * names a goal and the second gives the keys or clicks for it. Continuation lines are indented
     * by two spaces so that they line up under the bullet text. Key names such as Ctrl, Alt, PgUp
     * and Home are left in English, and the keys for a second platform are given in parentheses
     * inside the same entry.
     */
    public String shortcuts() {return
"Hinunter aufgezählt, sind die Befehle (oft rief Verknüpfungen)\n" +
"welche werden nicht auf den Menüs aufgezählt.\n" +
"\n" +
"Als viel als möglich, CoStat's Befehle passen Microsoft Word's\n" +
"Befehle zusammen.  Dies ist kein Indossament von Word, gerade eine\n" +
"Anerkennung, daß es der am im allgemeinen gebrauchte Befehl-Satz\n" +
"ist.  Auch, als viel als möglich, CoStat und CoText benutzen das\n" +
"einige Befehle.  Microsoft Excel hat eine ähnliche, aber etwas\n" +
"komplexere Befehl-Struktur.\n" +
"\n" +
"* Steigen Sie auf, Daune, Recht, oder Linke.\n" +
"* Benutzen Sie die Pfeil-Tasten. Oder, klicken Sie die gewünschte\n" +
"  Zelle mit der linken Maus-Schaltfläche an.  Oder, benutzen Sie die\n" +
"  Bildlaufleisten.\n" +
"\n" +
"* Verschieben Sie zu das 'next'-Zelle.\n" +
"* Drücken Sie Enter oder Tab. Das 'next'-Zelle ist vielleicht zum Recht\n" +
"  oder unter der aktuellen Zelle, das Abhängen auf das 'Screen :\n" +
"  Cursor Movement' stellen.  Um zu zu verschieben das\n" +
"  'previous'-Zelle, benutzen Sie Shift Tab.\n" +
"\n" +
"* Ändern Sie Ihre Sicht der Fakten eine Linie aufwärts oder entlang.\n" +
"* Benutzen Sie Ctrl UpArrow oder Ctrl DownArrow.  (MS Word benutzt\n" +
"  Ctrl UpArrow und Ctrl DownArrow, um den Cursor zu bewegen.) Oder,\n" +
"  benutzen Sie die Pfeil-Schaltflächen an den Enden der\n" +
"  Bildlaufleisten.\n" +
"\n" +
"* Steigen Sie auf oder einen screenfull entlang.\n" +
"* Benutzen Sie die PgUp und die PgDn Tasten. Oder, benutzen Sie\n" +
"  die Alt UpArrow und die Alt DownArrow Tasten. Oder, klicken Sie\n" +
"  oben oder unter dem aktiv-Gebiet-Riegel der senkrechten\n" +
"  Bildlaufleiste.\n" +
"\n" +
"* Bewegen Sie links oder direkt einen screenfull.\n" +
"* Benutzen Sie die Alt LeftArrow und die Alt RightArrow Tasten. Or,\n" +
"  klicken Sie zur Linke oder dem Recht vom aktiv-Gebiet-Riegel der\n" +
"  waagerechten Bildlaufleiste.\n" +
"\n" +
"* Verschieben Sie zum Anfang oder dem Ende einer Linie.\n" +
"* Benutzen Sie die Home oder die End Tasten. (Mac OS X: Benutzen\n" +
"  Sie Apple LeftArrow oder Apple RightArrow.)  Oder, ziehen Sie den\n" +
"  aktiv-Gebiet-Riegel der waagerechten Bildlaufleiste zur weiten\n" +
"  Linke oder direkt von seiner Auswahl.\n" +
"\n" +
"* Ziehen Sie zur Spitze oder unterst von der Datei.\n" +
"* Benutzen Sie den Ctrl Home oder Ctrl End Tasten. (Mac OS X:\n" +
"  Benutzen Sie die Home oder die End Tasten. Oder, benutzen Sie die\n" +
"  Apple UpArrow und die Apple DownArrow Tasten.) Oder, ziehen Sie\n" +
"  den aktiv-Gebiet-Riegel der senkrechten Bildlaufleiste zur\n" +
"  Spitze oder unterst von seiner Auswahl.\n" +
"\n" +
"* Gehen Sie zu einer bestimmten Zelle.\n" +
"* Gerade unter der Symbol-Schaltfläche-Stange ist, zwei Kisten,\n" +
"  die die aktuelle Spalte zeigen, nennen und rudern Zahl.  Wenn Sie\n" +
"  beiden von diesen anklicken, öffnet CoStat einen Dialogfeld, damit\n" +
"  Sie die Spalte vorschreiben können und rudern können, gingen Sie\n" +
"  gern zu.  Sehen Sie auch 'Edit : Go To (Row Number)'.\n" +
"\n" +
"* Sehen Sie ein Menü von 'Edit : Column' Optionen (zum Beispiel,\n" +
"  'Move Columns', 'Copy Columns').\n" +
"\n" +
"* Die Spalte-Namen werden bei der Spitze des\n" +
"  Tabellenkalkulation-Gitters gezeigt.  Wenn Sie irgendeinen\n" +
"  Spalte-Namen anklicken, wird ein kleines Menü aufwärts knallen,\n" +
"  damit Sie wählen können, die Spalte zu bearbeiten, (Umzug, Kopieren,\n" +
"  Leertaste, Format, und so weiter).  Sehen Sie auch das 'Edit :\n" +
"  Xxx Columns' Verfahren.\n" +
"\n" +
"* Sehen Sie ein Menü von 'Edit : Row Optionen' (zum Beispiel,\n" +
"  'Move Rows', 'Copy Rows').\n" +
"\n" +
"* Die Reihe-Nummern werden bei der Linke des\n" +
"  Tabellenkalkulation-Gitters gezeigt.  Wenn Sie irgendeine\n" +
"  Reihe-Nummer anklicken, wird ein kleines Menü aufwärts knallen,\n" +
"  damit Sie wählen können, die Reihen zu bearbeiten, (Umzug, Kopieren,\n" +
"  Leertaste, Art, und so weiter).  Sehen Sie auch das 'Edit : Xxx\n" +
"  Rows' Verfahren.\n" +
"\n" +
"* Kopieren Sie einen Block Fakten von der Tabellenkalkulation auf\n" +
"  den clipboard. \n" +
"* Drücken Sie Ctrl C oder Ctrl X, zu dem Verknüpfungen sind,\n" +
"  'File : Save As : File Type : Clipboard (formatted data)'.\n" +
"\n" +
"* Kleistern Sie einen Block Fakten vom clipboard in die\n" +
"  Tabellenkalkulation.\n" +
"* Drücken Sie Ctrl V, zu dem ein Verknüpfungen ist, 'File :\n" +
"  Open : Clipboard'.\n" +
"\n" +
"* Schließen Sie irgendeinen Dialogfeld.\n" +
"* Drücken Sie der Esc (entkommen Sie) Schaltfläche, irgendeinen\n" +
"  Dialogfeld zu schließen ebenso wie, wenn Sie das obere richtige\n" +
"  schließen-Schalter-Symbol des Dialogfeld angeklickt hätten.\n" +
"\n" +
"\n";}
    

    
    /**
     * Returns the German notes for users moving from the DOS edition to the Java edition, also as
     * a constant made only of literals. The first line is a title padded with leading spaces.
     * After it, each topic begins with a "* " heading line followed by an empty line and then its
     * paragraph, so a new topic should follow the same three-part shape. Quoted names such as
     * 'Macro : Record' and 'File : Save As : File Type : ASCII-Comma Separated' are kept in
     * English inside the German text. The count of 15 files per drawing is stated only in this
     * text.
     */
    public String switchingFromDOS() {return
"             Das Wechseln vom DOS CoStat zu Java CoStat\n" +
"\n" +
"Hier sind Gegenstände von Interesse für Leute, die von DOS\n" +
"CoStat zu Java CoStat wechseln.\n" +
"\n" +
"\n" +
"* DOS CoStat\n" +
"\n" +
"Der DOS CoStat wird sehr direkt von Java CoStat ersetzt, der\n" +
"als ein getrenntes Programm existiert, und als ein\n" +
"vollständig-einheitlicher Teil von CoPlot.  CoPlot's\n" +
"'Datafile' Menü läßt Sie beladen und arbeitet mit bis zu 15\n" +
"Dateien pro Zeichnung.  Sehen Sie CoStat's 'Help : Getting\n" +
"Started'.\n" +
"\n" +
"* DOS CoText\n" +
"\n" +
"Der DOS CoText wird sehr direkt von Java CoText ersetzt, der\n" +
"als ein getrenntes Programm und ein vollständig-einheitlicher\n" +
"Teil von CoPlot und CoStat existiert, (, wo es erobert, und\n" +
"Auslagen-Ergebnisse von statistischen Verfahren).  Sehen Sie\n" +
"CoText's 'Help : Getting Started'.\n" +
"\n" +
"* Menüs\n" +
"\n" +
"Die DOS Programme hatten ihre eigene einmalige graphische\n" +
"Benutzeroberfläche.  Java CoPlot benutzt eine übliche\n" +
"Verbindungsfläche mit einem Menü, und verschiedener Dialogfeld\n" +
"boxt mit üblichem widgets. Sehen Sie den Menü-Baum.\n" +
"\n" +
"* Das was!? Das DOS Tastenanschlag Menü System ist gegangen!\n" +
"\n" +
"Ja. Traurig.  Wir mochten es auch.  Sie konnten sehr schnell\n" +
"arbeiten, wenn Sie die Programme gut wußten und\n" +
"Berührung-Maschinenschreiber waren.  Aber die meisten Benutzer\n" +
"wollen heutzutage einen typischen Windows/Mac/UNIX graphische\n" +
"Benutzeroberfläche sehen, deshalb haben wir unser Bestes zu\n" +
"meld die zwei Schnitte gemacht.  Sobald Sie dazu benutzt\n" +
"werden, werden Sie sehen, daß all die Merkmale der DOS\n" +
"Programme noch dort sind, oft mit im Grunde den gleichen\n" +
"Namen, aber mit einer etwas geänderten Verbindungsfläche.\n" +
"\n" +
"* .dt Dateien\n" +
"\n" +
"DOS CoStat ermutigte Sie, die Datei in Hinsicht auf Variablen\n" +
"zu beschreiben, wiederholt, und zerlegt mit Behandlungen.\n" +
"Java CoStat hat Reihen und Spalten gerade.  DOS CoStat\n" +
"lagerte doppelte Genauigkeit, die Punkt numerische Fakten\n" +
"floatet, nur.  Java CoStat läßt Sie andere Typen von Fakten,\n" +
"einschließlich Text-Fakten, lagern.\n" +
"\n" +
"* Das Importieren von .dt Files\n" +
"\n" +
"Benutzen Sie Java CoStat's 'File : Open : CoStat ( .dt)'\n" +
"ältere .dt Dateien in Java CoPlot's neueres .dt Datei Format\n" +
"zu importieren.  Die neue .dt Dateien Unterstützung viele\n" +
"andere Daten-Typen (nicht nur doppelte Präzision wirkliche\n" +
"Zahlen), einschließlich Schnüre irgendeiner Länge.  Schnüre\n" +
"sind in CoPlot geschickt, weil sie Ihnen erlauben,\n" +
"Text-Aufschriften neben Daten-Punkten zu zeichnen.\n" +
"\n" +
"* Das Speichern Java CoStat's .dt Dateien Als DOS CoStat .dt\n" +
"Dateien\n" +
"\n" +
"Traurig. Sie können nicht.  Java CoStat unterstützt\n" +
"Schnur-Fakten (DOS CoStat machte nicht), deshalb würden Daten\n" +
"verloren werden.  Wenn Sie Fakten wirklich von Java CoStat in\n" +
"DOS CoStat bringen müssen, benutzen Sie Java CoStat's 'File :\n" +
"Save As : File Type : ASCII-Comma Separated'.  Wenigstens\n" +
"können die Zahlen Daten übergeben werden.\n" +
"\n" +
"* DOS CoStat's und CoPlot Equations\n" +
"\n" +
"Java CoStat und CoPlot Hilfs Gleichungen, die zu DOS CoStat's und\n" +
"CoPlot's Gleichungen sehr ähnlich sind, (sehen Sie Gleichungen\n" +
"Benutzen), aber die neuen Gleichungen unterstützen eine viel\n" +
"größere Anzahl eingebauter Funktionen und können für\n" +
"Schnur-Verarbeitung sowie Zahlen Verarbeitung benutzt werden. Sehen\n" +
"Sie 'Using Equations'.\n" +
"\n" +
"* Makros\n" +
"\n" +
"Makros in Java CoPlot und CoStat sind ebenso wie leicht, als Makros\n" +
"in den DOS Programmen zu benutzen (fangen Sie an, mit aufzunehmen\n" +
"'Macro : Record'; später spielen Sie sie mit 'Macro : Play').  Aber\n" +
"die neuen Makros können sehr verlängert werden, weil sie genannte\n" +
"Befehle lagerten, (nicht nur Tastenanschläge) und weil sie eine\n" +
"Sprache benutzen, (sehen Sie Die Makro-Sprache) welcher unterstützt\n" +
"Variablen, Kontrolle-Strukturen ('if, else, for, while' und so weiter),\n" +
"Verfahren, und so weiter.\n" +
"\n" +
"Weil die DOS Makros Tastenanschläge gerade lagerten, gibt es keinen\n" +
"Weg für Java CoPlot oder Java CoStat, sie automatisch für Verwendung\n" +
"in Java CoPlot oder CoStat zu konvertieren.  Wir empfehlen, daß Sie\n" +
"die alten Makro-Dateien in einem Texteditor öffnen, (wie CoPlot's\n" +
"'Edit : Show CoText'), damit Sie sie ansehen können, während das\n" +
"Aufnehmen von Ersatz-Makros in Java CoPlot.\n" +
"\n" +
"Die DOS Makros unterstützten, daß ein Merkmal rief, 'Display Yes/No/Off'.\n" +
"\n" +
"Gegenwärtig gibt es kein vergleichbares Merkmal in den neuen Programmen.\n" +
"\n" +
"* Technische Unterstützung\n" +
"\n" +
"Technische Unterstützung bleibt das Gleiche-frei.  Sie können e-mail\n" +
"(info@vendor.example), faxen Sie, oder schicken Sie Ihre Fragen zu\n" +
"CoHort Software.\n" +
"\n" +
"\n";}
    
    

    
    /**
     * Returns the first tutorial as constant text. Headings are written in capitals, and each step
     * the user performs starts with "-> ", with its continuation lines indented by three spaces. A
     * sample table of 8 rows with columns X and Y is laid out with spaces, so editing it means
     * keeping the columns aligned. The transform step multiplies Y by 2.54: row 2's 3.5 becomes
     * 3.5 × 2.54 = 8.89, and row 8's 70 becomes 177.8. The single letters b, d, i, s and v listed
     * under the functions stand for the equation types boolean, double, integer, string and void.
     */
    public String lesson1() {return
"CoStat ist ein Datei-Redakteur und ein Statistik-Programm. Diese\n" +
"Lehre wird Sie durch führen:\n" +
" * Das Machen eines neuen datafile.\n" +
" * Das Betreten von Fakten.\n" +
" * Das Umgestalten einer Spalte von Fakten.\n" +
" * Das Kalkulieren von beschreibenden Statistiken.\n" +
" * Das Machen einer Polynom-Rückwärtsbewegung.\n" +
"\n" +
"\n" +
"DAS MACHEN EINES NEUEN DATAFILE\n" +
"\n" +
"Wenn Sie CoStat starten, bekommen Sie gerade einen leeren\n" +
"Bildschirm.  Um eine leere Tabellenkalkulation zu bekommen (rudert\n" +
"und Spalten von Zellen, in die Sie Fakten stellen können,), Sie\n" +
"brauchen, einen neuen datafile zu schaffen oder einen bestehenden\n" +
"datafile zu öffnen.  Wir werden benutzen 'File : New' eine neue\n" +
"leere Tabellenkalkulation mit einer vorgeschriebenen Anzahl von\n" +
"Reihen und Spalten zu schaffen.\n" +
"\n" +
"-> Wählen Sie 'File : New'.\n" +
"\n" +
"-> Ändern Sie sich 'How Many Rows' zu '8'.\n" +
"\n" +
"-> Behalten Sie 'How Many Columns' an '2'.\n" +
"\n" +
"-> Ändern Sie den Namen von Spalte 1 zu 'X'.\n" +
"\n" +
"-> Ändern Sie den Namen von Spalte 2 zu 'Y'.\n" +
"\n" +
"Bemerken Sie, daß Sie sich verändern könnten, das 'Stored As'\n" +
"Einstellungen, andere Typen von Fakten in den anderen Spalten zu\n" +
"lagern (zum Beispiel, zu lagern 'String' Fakten).  Aber für diese\n" +
"Datei können wir gerade mit festsitzen 'Double' (doppelte\n" +
"Genauigkeit-schwimmen-Punkt-Nummern).\n" +
"\n" +
"-> Drücken Sie 'OK'.\n" +
"\n" +
"Dies sollte eine kleine leere Tabellenkalkulation schaffen.\n" +
"Obwohl diese Aussehen eine Tabellenkalkulation in einem\n" +
"Tabellenkalkulation-Programm mögen, ist es echt mehr wie ein table\n" +
"von einem Datenbank-Programm, weil CoStat jeder Spalte einen Namen\n" +
"gibt, nur Läden-Fakten (nicht Formeln) in Zellen, und besteht, daß\n" +
"alle Werte in jeder Spalte den gleichen Typ von Fakten haben.\n" +
"Dieses Format nimmt ein wenig mehr Zeit aufzustellen (nicht viel),\n" +
"aber es hat wichtige Vorteile (auffallend, die Fähigkeit, Spalten\n" +
"durch Namen vorzuschreiben, als das Machen von statistischen\n" +
"Verfahren, größerer Verarbeitungsgeschwindigkeit, und weniger\n" +
"Speicher-Verwendung,).\n" +
"\n" +
"Obwohl Sie einen datafile mit einer bestimmten Anzahl von Reihen\n" +
"und Spalten schufen, werden Sie ewig in diese Größe für diesen\n" +
"datafile nicht abgeschlossen.  Sie können hinzufügen, Leertaste,\n" +
"Umzug, oder Kopie rudert oder Spalten zu irgendeiner Zeit (wenn es\n" +
"Sie interessiert, sehen Sie die Optionen auf das 'Edit' Menü).\n" +
"\n" +
"\n" +
"DIE BETRETEN VON FAKTEN\n" +
"\n" +
"Das 'active'-Zelle hat eine dunklere Kiste darum.  Wenn Sie\n" +
"anfangen, eine Zahl zu tippen, wird die Zahl gerade im\n" +
"Daten-Eintritt-casella de testo oben erwähnte erscheinen und zum\n" +
"Recht der Tabellenkalkulation.  Wenn Sie die Enter Taste drücken,\n" +
"wird die Zahl in die aktive Zelle übergeben.\n" +
"\n" +
"-> Typ '1' und drückt die Enter Taste.  (Wenn der Fokus auf\n" +
"   irgendeinem anderen Fenster ist, (wie dieses Fenster), Sie\n" +
"   benötigen vielleicht, den Daten-Eintritt-casella de testo\n" +
"   anzuklicken.)\n" +
"\n" +
"Durch Default, wenn Sie die Enter Taste drücken, die aktiven\n" +
"Zelle-Umzüge zur Zelle zum Recht der zurück aktiven Zelle (,\n" +
"obwohl diese Einstellung vielleicht schon auf Ihrem Computer\n" +
"verwandelt worden ist,).  Sie können dieses mit der Menü-Option\n" +
"verändern, die gerufen wird, 'Screen : Cursor Movement'.\n" +
"\n" +
"-> Wählen Sie 'Screen : Cursor Movement' jetzt diese Einstellung\n" +
"   anzuschauen (und verändert es, wenn Sie zu wollen,).  Diese\n" +
"   Einstellung (und andere auf das 'Screen' Menü) wird automatisch in\n" +
"   einer Vorlieben-Datei gespeichert, genannt costat.pref.\n" +
"\n" +
"-> Drücken Sie das 'Close' Schaltfläche zu schließen das 'Screen :\n" +
"   Cursor Movement' Dialogfeld.\n" +
"\n" +
"-> Betritt die folgenden Fakten, damit die Tabellenkalkulation wie\n" +
"   dieses aussieht,:\n" +
"\n" +
"       Row    X       Y\n" +
"        1        1        2\n" +
"        2        2      3.5\n" +
"        3        3        8\n" +
"        4        4       17\n" +
"        5        5       28\n" +
"        6        6       39\n" +
"        7        7       54\n" +
"        8        8       70\n" +
"\n" +
"Nach dem Betreten der Fakten müssen wir benutzen 'File : Save As'\n" +
"der Datei einen Namen zu geben (ander als 'untitled') und außer\n" +
"ihm.\n" +
"\n" +
"-> Wählen Sie 'File : Save As'.\n" +
"\n" +
"-> Ändern Sie sich das 'File Name' zu 'test.dt'.\n" +
"\n" +
"Bemerken Sie, daß 'Save As' hat die Fähigkeit, eine Teilmenge des\n" +
"datafile zu speichern durch das Verändern der ersten und/oder\n" +
"letzten Spalte und/oder zu rudern, aber die Defaults werden all\n" +
"der datafile immer speichern\n" +
"\n" +
"-> Drücken Sie 'OK', den datafile mit seinem neuen Namen zu speichern.\n" +
"\n" +
"\n" +
"DAS UMGESTALTEN EINER SPALTE VON FAKTEN\n" +
"\n" +
"Das 'Transformations' Menü hat viele Optionen für das Verändern\n" +
"der Werte in einer von den Spalten von Fakten.  Die gewöhnlichste\n" +
"Verwandlung ist 'Transform (Numeric)' welcher besetzt die Werte in\n" +
"einer Spalte um (, daß Sie vorschreiben,) basierte auf einer\n" +
"Gleichung (, daß Sie betreten,) welcher kann auf die Werte in\n" +
"anderen Spalten beziehen.  Das Verfahren funktioniert seinen Weg\n" +
"den datafile entlang, rudern Sie durch Reihe, schätzen die\n" +
"Gleichung für jede Reihe ein und überträgt das Ergebnis zur Zelle\n" +
"in der aktuellen Reihe und in der Spalte, die Sie vorschrieben.\n" +
"\n" +
"Geben wir vor, daß der Y in unserem datafile schätzt, sind Maße in\n" +
"Zolln, und wir wollen die Werte zu Zentimetern konvertieren.\n" +
"\n" +
"-> Wählen Sie 'Transformations : Transform (Numeric)'.\n" +
"\n" +
"Wie mit fast allem Dialogfeld boxt in CoStat, dieser Dialogfeld\n" +
"hat einige Einstellungen in der Nähe von der Spitze und ein 'OK'\n" +
"Schaltfläche in der Nähe vom Boden.  Um diese zu benutzen\n" +
"Dialogfeld boxt, Sie werden irgendwelche Einstellungen verändern,\n" +
"die verwandelt werden müssen, drücken Sie dann 'OK', CoStat zu\n" +
"erzählen, das Verfahren eigentlich zu machen.\n" +
"\n" +
"-> Ändern Sie sich 'Column' zu '2) Y'.\n" +
"\n" +
"-> Radieren Sie irgendeinen Text in aus das 'Numeric Equation'\n" +
"   casella de testo.\n" +
"\n" +
"-> Klicken Sie auf das 'A' Schaltfläche beim Recht von das\n" +
"   'Numeric Equation' casella de testo.  Obwohl wir dieses nicht\n" +
"   jetzt benutzen müssen, ist es nützlich zu wissen, daß das 'A'\n" +
"   Schaltfläche, hier und in anderen Stellen in CoStat, Bleie zu\n" +
"   einer Liste von Charakteren.  Wenn Sie einen Charakter anklicken,\n" +
"   wird es in den casella de testo beim aktuellen Hineinstecken-Punkt\n" +
"   eingefügt werden.\n" +
"\n" +
"-> Weil wir dieses nicht jetzt brauchen, Drücken Sie 'Close' zu\n" +
"   schließen das 'Insert A Character' Dialogfeld.\n" +
"\n" +
"-> Klicken Sie auf das 'f()' Schaltfläche beim Recht von das\n" +
"   'Numeric Equation' casella de testo.  Dies führt zu einer Liste\n" +
"   von all den Funktionen und anderen Sachen, die in Gleichungen\n" +
"   benutzt werden können.  Wenn Sie einen Gegenstand anklicken, wird\n" +
"   es Gleichung beim aktuellen Hineinstecken-Punkt hineingesteckt\n" +
"   werden.  Die Liste schließt ein:\n" +
"\n" +
"   Die Spalten in der Datei (zum Beispiel, 'col(1) X').\n" +
"\n" +
"   Funktionen (zum Beispiel, 'sin(d) d') - \n" +
"     Die Parameter für die Funktionen und die Rückkehr schätzen\n" +
"       (der Brief nach das ')') wird knapp beschrieben, aber im Grunde:\n" +
"     b= boolean-Ausdruck,\n" +
"     d= Zahlen (double) Ausdruck,\n" +
"     i= ganze Zahl-Ausdruck,\n" +
"     s= string Ausdruck,\n" +
"     und v= void (kein Rückkehr-Wert).\n" +
"\n" +
"   Konstanten (zum Beispiel, 'pi').\n" +
"\n" +
"   Vermittlungen (zum Beispiel, '*').\n" +
"\n" +
"   Sehen Sie 'Using Equations' im CoStat Handbuch für mehr\n" +
"     Informationen.\n" +
"\n" +
"-> Auserlesen 'col(2)' von in der Nähe von der Spitze der Liste.\n" +
"   Das 'Insert A Function' Dialogfeld sollte schließen und 'col(2)'\n" +
"   sollte in erscheinen das 'Numeric Equation' casella de testo.\n" +
"\n" +
"-> Bearbeiten Sie das 'Numeric Equation', damit es ist,\n" +
"   'col(2)*2.54' (weil dort sind 2.54 Zentimeter pro Zoll).\n" +
"\n" +
"-> Drücken Sie 'OK'.\n" +
"\n" +
"Die Werte in der Y Spalte sollten sich zu 2.54 Malen ihr zurück\n" +
"Wert verändern.\n" +
"\n" +
"-> Drücken Sie 'Close' ins 'Transformations : Transform (Numeric)'\n" +
"   Dialogfeld.\n" +
"\n" +
"\n" +
"DIE KALKULIEREN VON BESCHREIBENDEN STATISTIKEN\n" +
"\n" +
"Das 'Statistics' Menü hat all die Optionen für statistische\n" +
"Analyse der Fakten.  'Statistics : Descriptive' kalkuliert\n" +
"gewöhnliche beschreibende Statistiken für Teilmengen des datafile.\n" +
"Zum Beispiel können wir es benutzen, um die mittlere und übliche\n" +
"Abweichung der Werte in der Y Spalte zu finden.\n" +
"\n" +
"-> Wählen Sie 'Statistics : Descriptive'.\n" +
"\n" +
"-> Ändern Sie sich 'Data Column' zu '2) Y'.\n" +
"\n" +
"-> Behalten Sie das 'Break' Spalten unbenutzt - Wenn diese\n" +
"   datafile Spalten hätten, die Untergruppen identifizieren, können\n" +
"   Sie die Statistiken für jede Untergruppe besorgen, indem Sie diese\n" +
"   Spalten als identifizieren, 'Break' Spalten.  Aber diese Datei\n" +
"   macht nicht, deshalb werden wir gerade behalten dieses unbenutzt.\n" +
"\n" +
"-> Behalten Sie 'Keep If' unbenutzt - Dies läßt Sie mit einer\n" +
"   Teilmenge der Fakten durch das Vorschreiben einer\n" +
"   boolean-Gleichung arbeiten (eine Gleichung, zu der einschätzt,\n" +
"   'true' oder 'false' zum Beispiel 'col(1)>=5').  Wenn Sie eine\n" +
"   Gleichung vorschreiben, wird das beschreibende Statistik-Verfahren\n" +
"   nur Fakten von Reihen benutzen, zu wo die Gleichung einschätzt,\n" +
"   'true'.  Aber für jetzt, verlassen wir es gerade leer, deshalb\n" +
"   wird die ganze Datei benutzt werden.\n" +
"\n" +
"-> Behalten Sie 'Lines' an '1'. Dies läßt Sie vorschreiben, wie\n" +
"   vielen Linien von Statistiken Sie drucken wollen.  Für jetzt,\n" +
"   behalten wir, es setzte zu '1'.\n" +
"\n" +
"-> Behalten Sie 'Wide Format' unkontrolliert - Wenn 'Lines' werden\n" +
"   Sie zu gesetzt '2', '3', oder '4', das Überprüfen davon würde die\n" +
"   Ergebnisse verursachen, auf einer langen Linie statt 2, 3, oder 4\n" +
"   Kurzschluß-Linien gedruckt zu werden.\n" +
"\n" +
"-> Behalten Sie 'Insert Results At:' an '(don't)'. Dies läßt Sie\n" +
"   wählen, wenn Sie CoStat wollen, neue Spalten in die Datei\n" +
"   hineinzustecken, (normalerweise bei 'the end') und setzte die\n" +
"   Ergebnisse in jene Spalten.\n" +
"\n" +
"-> Drücken Sie 'OK' das Verfahren zu starten.\n" +
"\n" +
"Ein Texteditor-Fenster sollte mit den Ergebnissen vom Verfahren\n" +
"erscheinen.  Ergebnisse von allen Statistik-Verfahren werden zu\n" +
"diesem Dokument befestigt werden.\n" +
"\n" +
"Weil die Ergebnisse in einem Texteditor sind, ist es leicht, die\n" +
"Ergebnisse zu kommentieren.  Wenn Sie neugierig sind, sehen Sie\n" +
"das 'Help' Menü im Texteditor für Informationen über, wie der\n" +
"Texteditor zu benutzen ist.\n" +
"\n" +
"Es ist auch leicht, einen Block Text auszuwählen (Widerstand die\n" +
"Maus über dem Text), benutzen Sie 'Edit : Copy' (oder Drücken Sie ^C)\n" +
"den Text zum System-clipboard zu kopieren, und benutzt 'Edit :\n" +
"Paste' (oder Drücken Sie ^V) den Text in irgendein anderes Programm zu\n" +
"kleistern (wie Ihr Lieblings Textprogramm).\n" +
"\n" +
"Die Ergebnisse-Datei wird nicht gespeichert, außer wenn Sie es\n" +
"ausdrücklich speichern, (benutzen Sie der Texteditor 'File : Save\n" +
"As') vor dem Schließen des Texteditor-Fensters oder dem Schließen\n" +
"von CoStat.\n" +
"\n" +
"-> Drücken Sie 'Close' ins 'Statistics : Descriptive' Dialogfeld.\n" +
"\n" +
"\n" +
"DAS MACHEN EINER POLYNOM-RÜCKWÄRTSBEWEGUNG\n" +
"\n" +
"'Statistics : Regression' hat eine große Anzahl von\n" +
"Rückwärtsbewegung-Optionen.  Der gewöhnlichste ist 'Polynomial'.\n" +
"Finden wir die beste 2 Reihenfolge-Polynom-Gleichung (mit der\n" +
"Form, y = ein + bx + cx^2) für diese Daten.\n" +
"\n" +
"-> Wählen Sie 'Statistics : Regression : Polynomial'.\n" +
"\n" +
"-> Stellen Sie 'X Column' zu '1) X'.\n" +
"\n" +
"-> Stellen Sie 'Y Column' zu '2) Y'.\n" +
"\n" +
"-> Stellen Sie 'Degree' zu '2' (für ein 2 Reihenfolge-Polynom).\n" +
"\n" +
"-> Stellen Sie 'Keep If' an ''.\n" +
"\n" +
"-> Stellen Sie 'Calculate Constant' zu fragte nach. Ansonsten wird\n" +
"   die Rückwärtsbewegung-Gleichung keine Konstante haben, und die\n" +
"   Gleichung wird durch den Ursprung gehen.\n" +
"\n" +
"-> Stellen Sie 'Print Residuals' zu fragte nach, deshalb werden\n" +
"   die Reste zusammen mit den anderen Ergebnissen gedruckt werden.\n" +
"\n" +
"-> Stellen Sie 'Save Residuals' zu '(don't)', damit die Reste\n" +
"   nicht im datafile gespeichert werden werden.\n" +
"\n" +
"-> Drücken Sie 'OK', das Verfahren zu starten.\n" +
"\n" +
"\n" +
"Die Ergebnisse sollten im Texteditor-Fenster erscheinen.\n" +
"\n" +
"-> Drücken Sie 'Close' ins 'Statistics : Regression : Polynomial'\n" +
"   Dialogfeld.\n" +
"\n" +
"Glückwunsche.  Sie haben jetzt einen großen Teil von gesehen wie\n" +
"CoStat Arbeiten.  Die meiste von der anderen Verfahren-Arbeit wie\n" +
"die Verfahren, die Sie in dieser Lehre benutzt haben.\n" +
"\n" +
"All die Verfahren in CoStat hat kurze Beschreibungen in ihren\n" +
"Dialogfeld-Kisten.  Für ausführliche Informationen und Beispiele,\n" +
"sehen Sie das CoStat Handbuch (Sicht costat.htm in Ihrem Lieblings\n" +
"browser).\n" +
"\n" +
"\n";}
    
    
    
    /**
     * Returns the second tutorial, on importing a file and running a two-way randomized-block
     * ANOVA, as constant text. Windows paths use "\\" inside the literals, so a single backslash
     * appears on screen. The column numbers named in the steps (1 Location, 2 Variety, 3 Block, 5
     * Yield) must match the sample file the lesson opens. The random-number example works out as
     * follows: 4 locations × 4 blocks = 16 series, each a random order of 1, 2 and 3 for the 3
     * varieties. That is why 'n Series' is set to '16' and 'To' to '3', covering 16 × 3 = 48
     * plots.
     */
    public String lesson2() {return
"Diese Lehre beschreibt, wie Fakten von einem ANOVA zu analysieren\n" +
"sind, (Analyse Von Unterschied) Typ von Experiment.  In einem\n" +
"ANOVA-Typ-Experiment werden andere Behandlungen angewandt (oder\n" +
"eigene Unterschiede werden bemerkt) und die Ergebnisse werden\n" +
"analysiert, um zu sehen, ob die anderen Behandlungen statistisch\n" +
"andere Ergebnisse verursachten.\n" +
"\n" +
"Wenn Sie kein ANOVA-Typ-Experiment analysieren müssen, wollen Sie\n" +
"vielleicht, den Anfang dieser Lehre noch zu lesen, um zu, wie\n" +
"Fakten von einer Excel Datei zu importieren sind, sehen (, wenn\n" +
"Sie Windows benutzen,), weil das gleiche Verfahren für viele Typen\n" +
"Windows-bestimmter Dateien benutzt werden kann.\n" +
"\n" +
"Diese Lehre wird Sie durch führen:\n" +
"  * Das Öffnen einer Excel Datei.\n" +
"  * Das Kalkulieren von beschreibenden Statistiken für andere\n" +
"    Untergruppen.\n" +
"  * Das Machen eines ANOVA und das Vergleichen der Mittel.\n" +
"  * Das Aufstellen von ANOVA Experimenten-das Erzeugen von\n" +
"    zufälligen Zahlen.\n" +
"\n" +
"\n" +
"DAS ÖFFNEN EINER EXCEL DATEI\n" +
"\n" +
"Wenn Sie CoStat starten, bekommen Sie gerade einen leeren\n" +
"Bildschirm.  Als Sie in Lehre 1 sahen, können Sie benutzen 'File :\n" +
"New' eine leere Tabellenkalkulation zu öffnen, in die Sie die\n" +
"Fakten tippen können.  Aber wenn die Daten schon in einer Datei\n" +
"sind, können Sie einen von benutzen das 'File : Open' Verfahren.\n" +
"In besondere, Dateien schufen mit gewöhnlichen Windows Programmen\n" +
"(wie Excel, Lotus, Quattro, Paradox, und dBASE) kann mit geöffnet\n" +
"werden 'File : Open : MS Windows'.\n" +
"\n" +
"Auf Windows Computers-machen Sie dieses:\n" +
"\n" +
"  -> Wählen Sie 'File : Open : MS Windows'.\n" +
"\n" +
"  -> Benutzen Sie 'Browse' auszuwählen das 'c:\\cohort6\\wheatxls.xls' Datei.\n" +
"\n" +
"Auf Nicht-Windows Computers - Wenn Sie Windows nicht benutzen,\n" +
"werden Sie merken, daß das 'File : Open : MS Windows' ist hinaus\n" +
"ergraut.  Es ist nur auf Windows Computern verfügbar.  Um mit\n" +
"dieser Lehre fortzusetzen, können Sie stattdessen eine ASCII-Datei\n" +
"öffnen:\n" +
"\n" +
"  -> Wählen Sie 'File : Open : ASCII'.\n" +
"\n" +
"  -> Benutzen Sie 'Browse' auszuwählen das 'wheat.col' Datei im\n" +
"     Ordner, wo Sie die CoHort-Programme installierten.\n" +
"\n" +
"Auf Windows oder Nicht-Windows Computers- \n" +
"\n" +
"-> Stellen Sie 'Mode' zu 'Replace old data'. CoStat läßt auch Sie\n" +
"   'Append new data to the right' oder 'Append new data below', wenn\n" +
"   Sie zwei oder mehr Dateien kombinieren wollen.\n" +
"\n" +
"-> Stellen Sie 'Simplify Data Types' zu 'Yes'. Dies erzählt das\n" +
"   Programm, die Fakten in jeder Spalte auf eine tüchtige Weise zu\n" +
"   lagern.  Auffallend werden Spalten mit gerade ganze Zahl-Nummern\n" +
"   als ganzen Zahlen gelagert, und Spalten mit dem Floaten von\n" +
"   Punkt-Nummern sind Läden als Doppel oder Schwimmer.\n" +
"\n" +
"-> Drücken Sie 'OK'\n" +
"\n" +
"Hoffentlich sehen Sie die Fakten jetzt in einer\n" +
"Tabellenkalkulation im Haupt CoStat Fenster.  Die Spalten sollten\n" +
"korrekt beschriftet werden, und die Daten sind unter den\n" +
"Spalte-Namen richtig.\n" +
"\n" +
"Fragen Sie immer nach - Jedes Mal, den Sie einen datafile öffnen,\n" +
"Sie sollten es überprüfen, verifiziert, daß alles ok, insbesondere\n" +
"die erste und letzten Linien, ist.  Oft ist etwas der Datei\n" +
"passiert. Vielleicht kam nur die erste Seite durch E-mail an.\n" +
"Oder vielleicht wurden irgendeine extra Informationen zum Ende die\n" +
"Datei befestigt, und CoStat interpretierte es als Fakten.\n" +
"\n" +
"\n" +
"UNVOLLKOMMENE FAKTEN-, Aber das was, wenn die Daten nicht\n" +
"vollkommen formatiert würden?  Hier sind einige gewöhnliche\n" +
"Probleme und die korrespondierenden Lösungen:\n" +
"\n" +
"Problem: Die Spalte ist, wird nicht korrekt beschriftet.  Die\n" +
"  wirklichen Spalte-Namen sind unten auf der Tabellenkalkulation.\n" +
"Lösung: Dies passierte, weil die Daten nicht auf der ersten Linie\n" +
"  begannen.  Benutzen Sie 'Edit : Rearrange : Move Up One Row' und\n" +
"  Drücken Sie 'OK' bis die Spalte-Namen rücken Sie die richtige Stelle\n" +
"  vor.\n" +
"\n" +
"Problem: Die Datei hat Fakten, wo die Spalte-Namen sein sollten.\n" +
"Lösung:\n" +
"  * Benutzen Sie 'Edit : Rearrange : Move Down One Row' und Drücken Sie\n" +
"    'OK'.\n" +
"  * Klicken Sie auf 'A' bei der Spitze der ersten Spalte\n" +
"  * Wählen Sie 'Format Columns'.\n" +
"  * Ändern Sie den Namen zu etwas geeigneterem (Drücken Sie 'Enter'\n" +
"    wenn erledigt).\n" +
"  * Drücken Sie das '+' Schaltfläche zum Recht von 'Column:' zur\n" +
"    nächsten Spalte zu verändern.\n" +
"  * Ändern Sie den Namen für diese Spalte (Drücken Sie 'Enter' wenn\n" +
"    erledigt).\n" +
"  * Wiederholung der Prozeß bis all die Spalte-Namen wird repariert.\n" +
"\n" +
"Problem: Es gibt einige leere Reihen unter den Spalte-Namen.\n" +
"  Oder, es gibt einige Reihen mit Kram (nicht-Fakten) am Ende der\n" +
"  Datei.\n" +
"Lösung: Benutzen Sie 'Edit : Delete Rows' die unerwünschten Reihen\n" +
"  zu entfernen.\n" +
"\n" +
"Problem: Die Daten benutzen die falschen Einheiten (zum Beispiel,\n" +
"  Zoll, als Sie Zentimeter wollten,).\n" +
"Lösung: Benutzen Sie 'Transformations : Transform (Numeric)' die\n" +
"  Fakten umzugestalten durch das Anwenden einer Gleichung.\n" +
"\n" +
"Andere Probleme?\n" +
"Lösungen:\n" +
"  * Betrachten Sie das Benutzen der Optionen auf das 'Edit' Menü\n" +
"    Spalten oder Reihen zu entfernen oder hineinzustecken, oder stellt\n" +
"    die Fakten um.\n" +
"  * Betrachten Sie das Benutzen der Optionen auf das\n" +
"    'Transformations' Menü die Werte in den Spalten zu verändern oder\n" +
"    neue Spalten mit Fakten zu schaffen leitete von den alten Spalten\n" +
"    her.\n" +
"  * Betrachten Sie das Bearbeiten der Fakten im originalen\n" +
"    Programm, resaving die Datei, und das Eröffnen Wieder der Datei in\n" +
"    CoStat.\n" +
"  * Betrachten Sie das Speichern der Fakten in irgendeinem anderen\n" +
"    Format mit dem originalen Programm zum Beispiel als ein\n" +
"    Komma-separat-Wert ASCII-Datei.  ASCII-Dateien können in einem\n" +
"    Texteditor bearbeitet werden, falls Sie die Fakten weiter vor dem\n" +
"    Öffnen der Datei in CoStat manipulieren müssen.\n" +
"\n" +
"Einheimischer CoStat Files- \n" +
"\n" +
"  Windows-Benutzer: Bemerken Sie, daß der Datei-Name (zählte als\n" +
"    Teil vom Titel des Fensters auf) als geworden verwandelt, damit\n" +
"    die Vergrößerung .dt ist.\n" +
"\n" +
"  Nicht-Windows-Benutzer: Die Namen von ASCII-Dateien werden nicht\n" +
"    automatisch verwandelt, weil es wahrscheinlicher ist, der Sie wird\n" +
"    wollen, die Datei im gleichen ASCII Format zu behalten.  .dt\n" +
"    Dateien sind der einheimische Datei-Typ für CoStat.  Wenn Sie\n" +
"    benutzen sollten, 'File : Save' jetzt um die Datei zu speichern,\n" +
"    ohne es umzubenennen, würde die Datei als eine .dt Datei\n" +
"    gespeichert werden.\n" +
"\n" +
"\n" +
"DAS KALKULIEREN VON BESCHREIBENDEN STATISTIKEN \n" +
"FÜR UNTERGRUPPEN\n" +
"\n" +
"Die Daten, die Sie gerade von der wheat.col Datei luden, sind von\n" +
"einem Experiment, das den Ertrag von 3 Vielfalten von Weizen maß,\n" +
"das bei 4 Lagen in Montana angebaut wird.  Bei jedem der Lagen gab\n" +
"es 4 Handlungen (rief Block) innerhalb dessen es kleinere\n" +
"Handlungen für jedes von den 3 Vielfalten von Weizen gab.  Die 3\n" +
"Vielfalten waren ein Zwerg, ein Sattelschlepper-Zwerg, und eine\n" +
"normale Vielfalt, deshalb wurde die durchschnittliche Höhe jeder\n" +
"Handlung auch gemessen.\n" +
"\n" +
"Für diese Datei wäre es nützlich, beschreibende Statistiken für\n" +
"jede Vielfalt bei jeder Lage zu kalkulieren.  Das 'Statistics :\n" +
"Descriptive' Verfahren stellt einen leichten Weg bereit, diese Art\n" +
"von Zusammenbruch zu bekommen.  Es läßt Sie Spalten mit Arten\n" +
"vorschreiben (Sie 'Location' und 'Variety' in der Weizen-Datei).\n" +
"Wenn das Verfahren ausführt, sortiert es die Datei vorübergehend\n" +
"durch diese Spalten.  Dann kalkuliert es die beschreibenden\n" +
"Statistiken, die für jede einmalige Kombination von Werten in\n" +
"jenen Spalten zusammengebrochen werden.  Wenn Sie keine\n" +
"Bruch-Spalten vorschreiben, wird die ganze Datei als eine große\n" +
"Gruppe analysiert werden (als in der ersten Lehre).\n" +
"\n" +
"-> Wählen Sie 'Statistics : Descriptive'.\n" +
"\n" +
"-> Ändern Sie sich 'Data Column' zu '5) Yield'.\n" +
"\n" +
"-> Ändern Sie sich 'Break #1' zu '1) Location'.\n" +
"\n" +
"-> Ändern Sie sich 'Break #2' zu '2) Variety'.\n" +
"\n" +
"-> Behalten Sie 'Keep If' leer, deshalb wird die ganze Datei\n" +
"   benutzt werden.\n" +
"\n" +
"-> Behalten Sie 'Lines' an '1'.\n" +
"\n" +
"-> Behalten Sie 'Wide Format' unkontrolliert.\n" +
"\n" +
"-> Behalten Sie 'Insert Results At:' an '(don't)'.\n" +
"\n" +
"-> Drücken Sie 'OK' das Verfahren zu starten.\n" +
"\n" +
"Ein Texteditor-Fenster sollte mit den Ergebnissen vom Verfahren\n" +
"erscheinen.  Bemerken Sie die sortierten Werte in den Location und\n" +
"den Variety Spalten im Tisch von Ergebnissen.\n" +
"\n" +
"-> Drücken Sie 'Close' ins 'Statistics : Descriptive' Dialogfeld.\n" +
"\n" +
"\n" +
"DAS MACHEN EINES ANOVA UND DAS VERGLEICHEN DER MITTEL\n" +
"\n" +
"-> Wählen Sie 'Statistics : ANOVA'.\n" +
"\n" +
"-> Ändern Sie sich 'Type' zu '2WRB-2 Way Randomized Blocks'.\n" +
"   Die Unterschiede zwischen anderen Typen von ANOVAs können\n" +
"   verschlagen sein -- sehen Sie das CoStat Handbuch oder einen\n" +
"   Statistik-Text für mehr Informationen.\n" +
"\n" +
"-> Ändern Sie sich 'Y Column' zu '5) Yield'. Dies ist die\n" +
"   Ergebnisse-Spalte.\n" +
"\n" +
"-> Ändern Sie sich '1 Factor' zu '1) Location'.\n" +
"\n" +
"-> Ändern Sie sich '2 Factor' zu '2) Variety'.\n" +
"\n" +
"-> Ändern Sie sich 'Blocks' zu '3) Block'.\n" +
"\n" +
"-> Behalten Sie 'SS Type' an '(automatic)'.  Außer in sehr\n" +
"   außergewöhnlichen Umständen, '(automatic)' ist die korrekte Auswahl.\n" +
"\n" +
"-> Verlassen Sie all die Druck-Optionen unkontrolliert.  Diese\n" +
"   Optionen drucken nützliche diagnostische Mitteilungen, wenn Sie\n" +
"   sich je in die Details einer gegebenen Analyse vertiefen müssen.\n" +
"\n" +
"-> Behalten Sie 'Keep If' leer, deshalb wird die ganze Datei\n" +
"   benutzt werden.\n" +
"\n" +
"-> Ändern Sie sich das 'Means Test' zu 'Student-Newman-Keuls'.\n" +
"   Die Mittel-Prüfung wird nach dem ANOVA richtig gemacht.  Es\n" +
"   ordnet die Mittel ein und überträgt dann die Mittel zu Gruppen.\n" +
"   Mittel innerhalb der gleichen Gruppe sind nicht bedeutend ander.\n" +
"   Es gibt mehrere Mittel-Prüfungen, einige sind konservativer als\n" +
"   andere.  Einige haben Beschränkungen (zum Beispiel, Tukey HSD und\n" +
"   Duncan's erlauben Sie keine ungleiche Anzahlen von Daten-Punkten\n" +
"   pro Durchschnitt).  Andere Leute, einschließlich Statistiker,\n" +
"   ziehen andere Prüfungen vor.\n" +
"\n" +
"-> Behalten Sie 'Significance Level' bei '0.05', das gewöhnlichste\n" +
"   Bedeutung-Niveau für die Mittel-Prüfungen.  Wenn Sie wünschen,\n" +
"   bestimmter zu sein, dieses meint in anderen Gruppen, ist\n" +
"   tatsächlich ander, benutzen Sie eine kleinere Zahl.\n" +
"\n" +
"-> Drücken Sie 'OK' das Verfahren zu starten.\n" +
"\n" +
"Das Ergebnis schließt ein:\n" +
"\n" +
"* Bartlett Test - welcher prüft die Homogenität der Unterschiede,\n" +
"eine Annahme von ANOVA.  Für Randomized Blocks Designs, wie\n" +
"dieser, es gibt nicht genug Daten, um diese Prüfung zu machen.\n" +
"Wenn die Prüfung für Ihren ANOVA bedeutungsvoll ist, sehen Sie das\n" +
"Handbuch für Vorschläge, wie mit dem Problem fertigzuwerden ist,\n" +
"(zum Beispiel, das Umgestalten der Fakten).\n" +
"\n" +
"* Der ANOVA Tisch - wo die anderen Quellen von Variation\n" +
"identifiziert werden.  F Prüfungen werden benutzt, um ihr\n" +
"mittleres Quadrat zu vergleichen (MANUSKRIPT) Werte zum\n" +
"Durchschnitt-Quadrat des Fehler-Begriffes.  Quellen, die mit\n" +
"bedeutungsvoller Variation assoziiert werden, werden mit 1 oder\n" +
"mehr Sternen markiert.\n" +
"\n" +
"* Die Mittel-Vergleiche - Für die Lage-Mittel sind die Mittel für\n" +
"Havre und Shelby nicht bedeutend ander (beim P=0.05 Niveau).  All\n" +
"die Vielfalt-Mittel sind als einander bedeutend anders (beim\n" +
"P=0.05 Niveau).\n" +
"\n" +
"\n" +
"Lesen Sie Das Handbuch - ANOVAs sind ein komplexes Gebiet von\n" +
"Statistiken.  Das CoStat Handbuch hat Hintergrund-Informationen\n" +
"und umfangreiche Informationen über die ANOVA Optionen in CoStat.\n" +
"Unter anderen Themen beschreibt das Handbuch, wie CoStat\n" +
"auszustrecken, um experimentelle Designs ander zu handhaben ist,\n" +
"als die Designs, die predefined mit CoStat kommen.\n" +
"\n" +
"\n" +
"ANOVA EXPERIMENTE aufstellend-das Erzeugen von Zufälligen Zahlen\n" +
"\n" +
"Diese Lehre ist mit dem Analysieren eines ANOVA Types\n" +
"fertiggeworden, experimentiert.  Aber ein verwandtes Thema ist:\n" +
"wie erzeugen Sie zufällige Zahlen, wenn Sie einen ANOVA Typ\n" +
"aufstellen, experimentiert?  CoStat hat einen zufälligen\n" +
"Zahl-Verfahren-geared zu diesem Zweck.\n" +
"\n" +
"Zum Beispiel, ins 'wheat' Experiment, es gab 4 Lagen.  Bei jeder\n" +
"Lage gab es 4 Block (Teile eines Feldes).  Innerhalb jedes Block\n" +
"gab es 3 kleine Handlungen für die 3 Vielfalten.  Die Vielfalten\n" +
"wurden willkürlich zu den 3 kleinen Handlungen in jedem von den\n" +
"Blockn übertragen, bei jedem der Lagen (also der Name 'Randomized\n" +
"Blocks').  So brauchten die experimenter die Zahlen 1, 2, und 3\n" +
"(das Darstellen der 3 Vielfalten), in einer zufälligen\n" +
"Reihenfolge, 16 Male (4 Block für jedes der 4 Lagen).  Hier ist,\n" +
"wie jene zufälligen Zahlen in CoStat zu erzeugen sind,:\n" +
"\n" +
"-> Wählen Sie 'Statistics : Utilities : Random Numbers'.\n" +
"\n" +
"-> Stellen Sie 'From' zu '1'.\n" +
"\n" +
"-> Stellen Sie 'To' zu '3'. Dies wird uns zufällige Zahlen\n" +
"   zwischen 1 und 3 geben.\n" +
"\n" +
"-> Stellen Sie 'n Appearances' zu '1'.  Dies sagt, daß wir jede\n" +
"   Zahl gerade wollen, 1 Mal in jeder Folge zufälliger Zahlen zu\n" +
"   erscheinen.  In ganz randomized ANOVA Designs, die Zahlen\n" +
"   benötigen vielleicht, oft zu erscheinen, weil dort nur eine große\n" +
"   Folge ist.\n" +
"\n" +
"-> Stellen Sie 'n Series' zu '16'.\n" +
"\n" +
"-> Drücken Sie 'OK'.\n" +
"\n" +
"Das Verfahren sollte 16 Folgen der Zahlen 1 bis 3 drucken.\n" +
"\n" +
"\n";}
    
    

    
    /**
     * Returns the third tutorial, on opening a columnar ASCII file and turning scattered XYZ
     * points into a grid, as constant text. The sample "12, 345, \" text data \", 12.5" uses
     * escaped quotes, so double quotes appear on screen. For the grid settings, a minimum of 0, a
     * maximum of 7 and 28 divisions give a step of (7 − 0) / 28 = 0.25, which yields 29 values per
     * axis and 29 × 29 = 841 grid points. The 'Quadrant' search with 2 points per direction
     * weights 4 × 2 = 8 neighbours.
     */
    public String lesson3() {return
"Diese Lehre beschreibt, wie gridded XYZ Fakten von verstreut XYZ\n" +
"Fakten vorzubereiten ist.  Gridded Daten werden von CoPlot\n" +
"benutzt, um 3D Oberflächen und andere 3D Daten-Darstellungen zu\n" +
"zeichnen.\n" +
"\n" +
"Wenn Sie keinen gridded XYZ Fakten vorbereiten müssen, wollen Sie\n" +
"vielleicht, den Anfang dieser Lehre noch zu lesen, um zu, wie\n" +
"Fakten von einer ASCII-Datei zu importieren sind, sehen.\n" +
"\n" +
"Diese Lehre wird Sie durch führen:\n" +
"  * Das Öffnen einer ASCII Datei.\n" +
"  * Gridding XYZ Fakten.\n" +
"\n" +
"\n" +
"DAS ÖFFNEN EINER ASCII DATEI\n" +
"\n" +
"Wenn Sie CoStat starten, bekommen Sie gerade einen leeren\n" +
"Bildschirm.  Als Sie in Lehre 1 sahen, können Sie benutzen 'File :\n" +
"New' eine leere Tabellenkalkulation zu öffnen, in die Sie die\n" +
"Fakten tippen können.  Aber wenn die Daten schon in einer Datei\n" +
"sind, können Sie einen von benutzen das 'File : Open' Verfahren.\n" +
"\n" +
"ASCII DATAFILES - Eins von den gewöhnlichsten und universell\n" +
"benutzten Typen von Dateien ist eine ASCII-Datei.  ASCII-Dateien\n" +
"sind gerade Textdateien.  Fast alle Programme können lesen und\n" +
"können ihnen schreiben.  Zusätzlich zu ihrer universalen\n" +
"Verwendung können sie angesehen werden und können mit irgendeinem\n" +
"Texteditor bearbeitet werden (wie CoText, der mit CoStat kommt,\n" +
"oder Schreibblock, der mit Windows kommt, oder vi oder emacs, der\n" +
"mit Unix/Linux kommt,).\n" +
"\n" +
"Typen von ASCII Datafiles - Obwohl, ASCII-Dateien werden überall\n" +
"benutzt, das genaue Format der Fakten innerhalb ASCII-Dateien\n" +
"variiert leicht.  Einige Dateien benutzen Kommas zwischen Werten\n" +
"(also der Name 'Comma-Separated-Value' oder csv); einige Dateien\n" +
"benutzen Räume ('Space-Separated-Value'); viel\n" +
"Tabellenkalkulation programmiert, benutzt Laschen zwischen Werten,\n" +
"als sie Fakten auf den clipboard setzten.  Für Komma und Raum\n" +
"trennten Dateien sich, Text-Daten werden normalerweise in\n" +
"double-Zitate gesetzt ('12, 345, \" text data \", 12.5'), weil der\n" +
"Text vielleicht innerere Kommas hat.  Das andere gewöhnliche\n" +
"Format für ASCII-Dateien ist, die Fakten in Spalten zu haben, mit\n" +
"mehrfachen Räumen zwischen Spalten.\n" +
"\n" +
"Benutzend 'File : Open' - eine ASCII Datei zu öffnen:\n" +
"\n" +
"-> Wählen Sie 'File : Open : ASCII'.\n" +
"\n" +
"-> Benutzen Sie 'Browse' auszuwählen das\n" +
"   'c:\\cohort6\\table511.asc' Datei.\n" +
"\n" +
"Nach dem Auswählen der Datei sollten Sie die ersten wenigen Reihen\n" +
"der Datei im Text-Gebiet im Dialogfeld sehen.  In dieser Datei\n" +
"werden die Daten in Spalten arrangiert.  Auch bemerkt, daß die\n" +
"Daten Spalte-Namen in der ersten Reihe haben, und Fakten, die auf\n" +
"der zweiten Reihe beginnen.  Dies ist das ideale Format, aber Sie\n" +
"werden hinunter sehen, wie mit Fakten fertigzuwerden, die diesen\n" +
"Weg nicht formatiert werden, ist.\n" +
"\n" +
"-> Stellen Sie 'Type' zu 'Columnar'.\n" +
"\n" +
"-> Stellen Sie 'Mode' zu 'Replace old data'.  CoStat läßt auch Sie\n" +
"   'Append new data to the right' oder 'Append new data below', wenn\n" +
"   Sie zwei oder mehr Dateien kombinieren wollen.\n" +
"\n" +
"-> Drücken Sie 'OK'\n" +
"\n" +
"Hoffentlich sehen Sie die Fakten jetzt in einer\n" +
"Tabellenkalkulation im Haupt CoStat Fenster.  Die Spalten werden\n" +
"korrekt beschriftet, und die Daten sind unter den Spalte-Namen\n" +
"richtig.\n" +
"\n" +
"Fragen Sie immer nach - Jedes Mal, den Sie einen datafile öffnen,\n" +
"Sie sollten es überprüfen, verifiziert, daß alles ok, insbesondere\n" +
"die erste und letzten Linien, ist.  Oft ist etwas der Datei\n" +
"passiert.  Vielleicht kam nur die erste Seite durch E-mail an.\n" +
"Oder vielleicht wurden irgendeine extra Informationen zum Ende die\n" +
"Datei befestigt, und CoStat interpretierte es als Fakten.\n" +
"\n" +
"\n" +
"UNVOLLKOMMENE FAKTEN - Aber das was, wenn die Daten nicht\n" +
"vollkommen formatiert würden?  Es gibt viele Vorschläge in Lehre\n" +
"2.  Hier sind einige zusätzliche Vorschläge, erzählte zu\n" +
"ASCII-Dateien:\n" +
"\n" +
"Problem: Vermißte Daten in einer Raum-separat-Wert-Datei\n" +
"  verursachten einige Fakten, in die falschen Spalten gesetzt zu\n" +
"  werden.\n" +
"Lösung: Wenn die Daten in Spalten sind, benutzen Sie 'Type :\n" +
"  Columnar' statt 'Type : Space Separated'.  Wenn die Daten nicht in\n" +
"  Spalten sind, müssen Sie die ASCII-Datei in einem Texteditor\n" +
"  bearbeiten, damit CoStat die vermißten Werte identifizieren kann,\n" +
"  und benutzt nicht fälschlicherweise den nächsten Wert auf dieser\n" +
"  Reihe von der ASCII-Datei.  Normalerweise brauchen Sie gesetzte\n" +
"  Perioden gerade (umgab neben Räumen) anstatt der vermißten Werte.\n" +
"\n" +
"Andere Probleme?\n" +
"Lösungen:\n" +
"  * In außergewöhnlichen Fällen, betrachten Sie das Benutzen eines\n" +
"    Texteditors (sehen Sie 'Screen : Show CoText') die ASCII-Datei zu\n" +
"    bearbeiten und dann zu benutzen 'File : Open : ASCII' wieder die\n" +
"    Datei zu eröffnen.  Dies ist vielleicht die einzige Lösung zu\n" +
"    strukturellen Problemen in der Datei zum Beispiel die Abwesenheit\n" +
"    von einer Spalte von Räumen zwischen zwei Spalten von Fakten.\n" +
"    Ein Texteditor wird Sie lassen Sachen von Hand reparieren, oder\n" +
"    vielleicht mit einem Makro.\n" +
"  * In echt außergewöhnlichen Fällen, betrachten Sie das\n" +
"    Regenerieren der ASCII-Datei mit dem Programm, das ursprünglich es\n" +
"    schuf.  Unterstützt es noch ein ASCII-Datei Format, das für CoStat\n" +
"    besser sein könnte?\n" +
"\n" +
"\n" +
"GRIDDING XYZ FAKTEN\n" +
"\n" +
"Die Daten, die Sie gerade von der table511.asc Datei luden, werden\n" +
"XYZ Fakten verstreut.  Durch das meinen wir, daß jeder Punkt eine\n" +
"XY Lage und einen assoziierten Z Wert beschreibt, und die XY Lagen\n" +
"werden verstreut (nicht auf einem rechteckigen Gitter).  Wenn Sie\n" +
"eine 3D Oberfläche in CoPlot zeichnen wollen, werden Sie\n" +
"benötigen, einen neuen Satz von XYZ Punkten, wo der XY schätzt, zu\n" +
"schaffen, bilden Sie ein perfektes rechteckiges Gitter, und wo\n" +
"jeder neue XY Punkt einen assoziierten neuen Z Wert hat, (schätzte\n" +
"von nahegelegenen verstreuten XYZ Werten).\n" +
"\n" +
"In CoStat wird gridding durch gemacht das 'Transformations : Grid'\n" +
"Verfahren:\n" +
"\n" +
"-> Wählen Sie 'Transformations : Grid'.\n" +
"\n" +
"Wenn Sie den X, Y, und Z Spalten mit dem Original, verstreut\n" +
"Fakten, vorschreiben, wird CoStat Namen automatisch für die neuen\n" +
"gridded X, Y, Z Spalten und Werte für den X,Y\n" +
"Minimum,Maximum,nDivisions vorschlagen (welcher definiert die\n" +
"Größe und die Dichte des Gitters).\n" +
"\n" +
"-> Stellen Sie 'X Data Column' zu '1) X'.\n" +
"-> Stellen Sie 'Y Data Column' zu '2) Y'.\n" +
"-> Stellen Sie 'Z Data Column' zu '3) Elevation'.\n" +
"\n" +
"-> Behalten Sie 'X New Name' an 'New X'.\n" +
"-> Behalten Sie 'Y New Name' an 'New Y'.\n" +
"-> Behalten Sie 'Z New Name' an 'New Elevation'.\n" +
"\n" +
"-> Stellen Sie 'X Grid Minimum' zu '0'.\n" +
"-> Stellen Sie 'Y Grid Minimum' zu '0'.\n" +
"\n" +
"-> Stellen Sie 'X Grid Maximum' zu '7'.\n" +
"-> Stellen Sie 'Y Grid Maximum' zu '7'.\n" +
"\n" +
"-> Stellen Sie 'X N Divisions' zu '28'.\n" +
"-> Stellen Sie 'Y N Divisions' zu '28'.\n" +
"\n" +
"Deshalb für sowohl die X als auch Y Äxte, Minimum=7, Maximum=7,\n" +
"und N Divisions=28 wird es geben, zeigt x=0, 0.25, 0,5,... 6.75, 7\n" +
"und y=0, 0.25, 0,5, ...7.\n" +
"\n" +
"Um das Z zu schätzen schätzen Sie für jeden Punkt auf dem Gitter,\n" +
"das Verfahren sucht nach den nahegelegenen verstreuten\n" +
"Daten-Punkten und dann Schätzungen der Z Wert durch Justierung\n" +
"jedes der nahegelegenen Punkte, basierte auf, wie nah sie zum\n" +
"Gitter-Punkt sind, (das Benutzen einer Justierung-Funktion).\n" +
"\n" +
"-> Stellen Sie 'Type of Search' zu 'Quadrant'. Diese Mittel:\n" +
"   suchen Sie in 4 Richtungen.\n" +
"\n" +
"-> Stellen Sie 'N Points (per direction)' zu '2'.\n" +
"\n" +
"-> Stellen Sie 'Weighting Function' zu 'Scaled\n" +
"   1/(distance/maxDistance)^2'.  Das erzählt das Verfahren, ein\n" +
"   Gewicht zu jedem von den 8 nächstem Punkten zu übertragen (2 pro\n" +
"   Quadrant) basierte auf dem Gegenteil vom Quadrat der Entfernung \n" +
"   (wo die Entfernungen zur eigentlichen Entfernung zum furthest-Punkt\n" +
"   verhältnismäßig sind -- damit der furthest-Punkt eine Justierung\n" +
"   von 0 bekommt).\n" +
"\n" +
"Obwohl andere gridding-Optionen vielleicht auch gut sind, die\n" +
"Kombination von 'Quadrant', '2', 'Scaled...' ist fast immer eine\n" +
"gute Auswahl.\n" +
"\n" +
"-> Stellen Sie 'Use unit distances' zu 'No'. 'No' ist geeignet,\n" +
"   wenn die Einheiten auf den X,Y Äxten ander sind, (zum Beispiel,\n" +
"   Volt auf einer Achse und Metern auf das ander).  Ansonsten wird\n" +
"   der Suche-Algorithmus zur Achse mit der größeren Auswahl\n" +
"   vorbelastet werden.\n" +
"\n" +
"-> Stellen Sie 'Insert Results At' zu '(the end)'. Die 3 neuen\n" +
"   Spalten mit dem gridded XYZ Werte werden beim weiten Recht des\n" +
"   datafile gesetzt werden.\n" +
"\n" +
"-> Drücken Sie 'OK'.\n" +
"\n" +
"Nach einigen Sekunden sollten Sie die neuen Spalten im datafile\n" +
"sehen.  Notiz, wie die X,Y Werte gut-befohlen werden und ein\n" +
"rechteckiges Gitter definieren.  Bemerken Sie, daß zusätzliche\n" +
"Reihen automatisch hinzugefügt wurden, um Platz für all die\n" +
"Gitter-Punkte zu machen.\n" +
"\n" +
"\n" +
"Außer Den Änderungen-Schließlich, speichern wir die veränderte\n" +
"Datei in CoStat's einheimischem .dt Datei Format.\n" +
"\n" +
"-> Drücken Sie 'File : Save As'.\n" +
"\n" +
"-> Behalten Sie 'Type' an 'CoStat (.dt)'.\n" +
"\n" +
"-> Behalten Sie 'File Name' an 'c:\\cohort6\\table511.asc'.\n" +
"   CoStat wird die Vergrößerung zu .dt verändern.\n" +
"\n" +
"-> Überlassen Sie den Defaults den Auswahl-Einstellungen-Satz (die\n" +
"   ganze Datei).\n" +
"\n" +
"-> Drücken Sie 'OK'.\n" +
"\n" +
"\n" +
"Fakten Schon Gridded?  Wenn Ihre Fakten (von irgendeiner anderen\n" +
"Quelle) ist schon in einem Perfekt, rechteckiges Gitter (wie die\n" +
"Ergebnisse von das 'Transformations : Grid' Verfahren, Sie müssen\n" +
"nicht benutzen das 'Transformations : Grid' Verfahren.  Sie machen\n" +
"gerade gerade die Fakten direkt in CoPlot ein.  Die Daten müssen\n" +
"vom X sortiert werden und Y schätzt, obwohl entweder X oder Y die\n" +
"primäre Art-Taste sein kann, (sehen Sie 'Edit : Sort').\n" +
"\n" +
"\n";}
    

}
