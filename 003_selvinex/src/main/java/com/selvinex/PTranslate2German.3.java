package com.selvinex;

/**
 * This class provides the German translation of the PTranslate2 texts.
 */
public class PTranslate2German implements PTranslate2 {

    /**
* Lesson 5: Other Types of Drawings   (Diagrams)
     */
    public String lesson5 () {
        // A new buffer is created on every call and is never stored in a field. The method
        // therefore keeps no state between calls, and concurrent callers cannot see each other's
        // text. The single append means the buffer only wraps one constant.
        StringBuffer sb = new StringBuffer();
// The whole text is one constant expression, because every piece joined with + is a string
// literal. The compiler folds it into a single literal in the class file's constant pool. That
// literal may not exceed 65535 bytes in modified UTF-8, where each escaped umlaut or ß takes two
// bytes instead of one. Adding a lot more text could therefore stop the class from compiling,
// rather than failing at run time.
sb.append(
"Andere Typen von Zeichnungen\n" +
"\n" +
"CoPlot hat mehrere Merkmale, die es ganz leicht, mehrere andere\n" +
"Typen von Zeichnungen, die spezialisierte Software Programme\n" +
"ansonsten erfordern w\u00fcrden, zu machen machen.  Diese schlie\u00DFen\n" +
"Block-Diagramme, elektrischer schematics, ein plasmids\n" +
"(genetische Landkarten), und chemische Strukturen. Hier sind\n" +
"Anweisungen und Vorschl\u00E4ge f\u00fCr das Machen dieser Typen von\n" +
"Zeichnungen.\n" +
"\n" +
"Gitter-Gr\u00F6\u00DFe - F\u00FCr all diese Zeichnungen empfehlen wir, da\u00DF Sie\n" +
"stellten, 'Drawing : Coordinates : Grid Size' zu einem groben\n" +
"Wert (normalerweise 0.1, wenn Sie in Zolln arbeiten, oder 0.5,\n" +
"wenn Sie in arbeiten, cm). Dies macht es leicht, Objekte von\n" +
"Hand und noch aufzustellen, haben Sie sie, w\u00FCrde nett\n" +
"angeglichen.\n" +
"\n" +
"Anmerkung - All diese Typen von Zeichnungen brauchen h\u00E4ufig\n" +
"Text-Aufschriften und Pfeile.  Diese Anmerkungen k\u00F6nnen leicht\n" +
"mit geschaffen werden 'Create : Text' und 'Create : Path'\n" +
"(benutzen Sie 'Edit : Path : Arrow Type Finish').\n" +
"\n" +
"Eingebetteter Text befiehlt - Der Text in diesen Zeichnungen\n" +
"braucht au\u00DFergew\u00F6hnliche Charaktere oft (zum Beispiel,\n" +
"griechische Charaktere).  Benutzen Sie das '&' Schaltfl\u00E4che\n" +
"zum Recht der casella de testo, Listen von HTML-wie\n" +
"Charakter-Wesen zu sehen (nannte Charaktere), da\u00DF Sie von\n" +
"ausw\u00E4hlen k\u00F6nnen.  Der Text in diesen Zeichnungen braucht\n" +
"besondere Formatierung auch oft (zum Beispiel,\n" +
"Daruntergeschriebene, \u00DCberschriften, Kursivdruck).  Benutzen\n" +
"Sie das '<>' Schaltfl\u00E4che zum Recht der casella de testo, eine\n" +
"Liste von HTML-wie das Formatieren von Optionen zu sehen.\n" +
"\n" +
"Gro\u00DFe \u00C4nderungen - F\u00FCr all diese Zeichnungen hilft es, wenn Sie\n" +
"genau wissen, (oder wenigstens dunkel) das, was Sie die fertige\n" +
"Zeichnung wollen, wie zu sehen. Aber wenn Sie nicht machen, ist\n" +
"das okay, auch.  Das Programm hat Merkmale, um das Machen von\n" +
"gro\u00DFen \u00C4nderungen zu einer Zeichnung zu erleichtern. Zum Beispiel:\n" +
"  * Wenn Sie einige Formen oder ihre festen Linien bewegen\n" +
"    m\u00FCssen, benutzen Sie 'Edit : Points Move' oder das 'Move\n" +
"    Point' Schaltfl\u00E4che auf dem toolbar.\n" +
"  * Wenn Sie einen Teil des Diagrammes bewegen m\u00FCssen, benutzen\n" +
"    Sie 'Edit : Points Boxed Move'.\n" +
"  * Das verschieden 'Pick' Optionen auf das 'Edit : Xxx'\n" +
"    Dialogfeld lie\u00DFen Sie mehrere Objekte ausw\u00E4hlen, damit Sie\n" +
"    sie gleichzeitig bearbeiten k\u00F6nnen.  Zum Beispiel k\u00F6nnten\n" +
"    Sie all die Text Objekte in einem Block-Diagramm ausw\u00E4hlen\n" +
"    und k\u00F6nnten alle von \u00E4ndern ihr 'Shape Width' und 'Shape\n" +
"    Height' Einstellungen gleichzeitig.\n" +
"\n" +
"\n" +
"\n" +
"******************************************************************\n" +
"Die Zeichnen von Block-Diagrammen\n" +
"\n" +
"Weil Text Objekte mit verschiedenen Formen um den Text\n" +
"gezeichnet werden k\u00F6nnen, k\u00F6nnen sie benutzt werden, um zu\n" +
"zeichnen das 'Block' in verschiedenen Typen von\n" +
"Block-Diagrammen (zum Beispiel, traditionelle Block-Diagramme,\n" +
"flie\u00DFen Sie Tabellen, Organisation wertet aus, Qualit\u00E4t\n" +
"Kontrolle-Tabellen, und UML Diagramme).  Wenn Sie den\n" +
"Vorschl\u00E4gen hinunter folgen und Block-Diagramme zeichnen, wird\n" +
"leichter sein, und die Ergebnisse werden besser sein.\n" +
"\n" +
"Benutzen Sie 'File : Open : CoPlot' die Beispiel-Zeichnung zu\n" +
"\u00F6ffnen, 'orgchart.draw', im cohort6-Ordner\n" +
"(c:\\cohort6\\orgchart.draw?).  Als eine Aus\u00FCbung k\u00F6nnten Sie\n" +
"versuchen, die Beispiel-Zeichnung zu vervielf\u00E4ltigen.\n" +
"\n" +
"* Stellen Sie das 'Drawing : Coordinates : Grid Size' zu 0.1\n" +
"Zolln (oder 0.5 cm).\n" +
"\n" +
"* Der Grund Baustein eines Block-Diagrammes ist ein Text\n" +
"Objekt mit irgendeiner Form, die um den Text gezeichnet wird.\n" +
"  * Benutzen Sie 'Create : Text' ein Text Objekt zu schaffen.\n" +
"  * 'Edit' das Text-Objekt.\n" +
"  * Das Beispiel Zeichnen benutzt 'Text Height: 0.07'.\n" +
"       Sie wollen vielleicht, etwas gr\u00F6\u00DFeren oder etwas\n" +
"       kleineren Text zu benutzen.\n" +
"   * \u00C4ndern Sie sich 'Background Color' zu etwas anderem als\n" +
"       'notDrawn', damit die Form sichtbar ist.\n" +
"   * Auserlesen ein geeignet 'Shape Type'.\n" +
"   * Behalten Sie 'Shape VAlign: Text Center'\n" +
"   * Behalten Sie 'Shape HAlign: Center'\n" +
"   * Normalerweise werden Sie stellen 'Shape Width' und 'Shape\n" +
"      Height' zu den gleichen, bestimmten Werten (nicht nur der\n" +
"      Default '.'), damit all die Formen die gleiche Gr\u00F6\u00DFe sind.\n" +
"      'Shape Width' und 'Shape Height' sollte ein Vielfache von\n" +
"      2 Malen die Gitter-Gr\u00F6\u00DFe sein.  Zum Beispiel, wenn die\n" +
"      Gitter-Gr\u00F6\u00DFe ist, schlie\u00DFen 0.1, gute Weiten und H\u00F6hen\n" +
"      0.6, 0.8, ein 1.0, 1.2, und so weiter).  Weil die Formen\n" +
"      zentriert werden, wird die Form sich aufw\u00E4rts ausstrecken,\n" +
"      Daune, Recht, und Linke vom Zentrum-Punkt durch einen\n" +
"      Vielfache der Gitter-Gr\u00F6\u00DFe.  Das stellt sicher, da\u00DF es\n" +
"      leicht, Linien zu befestigen sein wird, (Pfad protestiert)\n" +
"      zu den genauen R\u00E4ndern der Formen.\n" +
"   * Die Beispiel-Zeichnung hat 'Line Color: notDrawn', aber\n" +
"      Verwendungen 'Shape Shadow: Lower Right'.  Sie ziehen\n" +
"      vielleicht vor, andere Einstellungen zu benutzen.  Wir\n" +
"      m\u00F6gen auch leichte Hintergrund-Farben (zum Beispiel,\n" +
"      red0) und weniger leichte Linie-Farben (zum Beispiel,\n" +
"      red2).\n" +
"* Benutzen Sie 'Create : Path' die Linien zu zeichnen, die die\n" +
"   R\u00E4nder der Formen verbinden.\n" +
"* Wenn Sie einige Formen oder ihre festen Linien bewegen m\u00FCssen,\n" +
"   benutzen Sie 'Edit : Points Move'.\n" +
"* Wenn Sie einen Teil des Diagrammes bewegen m\u00FCssen, benutzen\n" +
"   Sie 'Edit : Points Boxed Move'.\n" +
"\n" +
"\n" +
"******************************************************************\n" +
"Das Zeichnen von Elektrischem Schematics\n" +
"\n" +
"Schematische Zeichnungen elektrischer Schaltungen k\u00F6nnen mit\n" +
"den Symbolen in der Elec Schriftart eingefahren werden.  Wenn\n" +
"Sie den Vorschl\u00E4gen hinunter folgen und Schaltungen zeichnen,\n" +
"wird leichter sein, und die Ergebnisse werden besser sein.\n" +
"\n" +
"Benutzen Sie 'File : Open : CoPlot' die Beispiel-Zeichnung zu\n" +
"\u00F6ffnen, 'circuit.draw', im cohort6-Ordner\n" +
"(c:\\cohort6\\circuit.draw?).  Als eine Aus\u00FCbung k\u00F6nnten Sie\n" +
"versuchen, die Beispiel-Zeichnung zu vervielf\u00E4ltigen.\n" +
"\n" +
"* Benutzen Sie 'Drawing : Coordinates : Grid Size' zu 0.05\n" +
"Zolln (oder 0.1 cm).\n" +
"\n" +
"* Benutzen Sie 'Drawing : Zoom : In' (oder das 'Zoom +'\n" +
"Schaltfl\u00E4che auf dem toolbar) einmal, damit der\n" +
"Gummilinse-Faktor 2 ist.  Dies macht es leichter zu arbeiten\n" +
"wenn das 'Grid Size' ist relativ klein.   Die schlechten\n" +
"Nachrichten sind, da\u00DF die elektrischen Bestandteile vielleicht\n" +
"zu fett auf dem Bildschirm erscheinen, als Sie arbeiten.\n" +
"Aber sie werden fein aussehen, wenn Sie benutzen, 'Drawing :\n" +
"Zoom : Out' (oder das 'Zoom-' Schaltfl\u00E4che), wenn Sie beendet\n" +
"werden.\n" +
"\n" +
"* Benutzen Sie 'Create : Text' elektrische Symbole zu zeichnen.\n" +
"   Das '&' Schaltfl\u00E4che zum Recht von das 'Text' casella de\n" +
"   testo kann Sie aller von den Charakteren in zeigen\n" +
"   'Group: Electrical' und lie\u00DF Sie einen ausw\u00E4hlen.  Wenn Sie\n" +
"   bearbeiten, protestiert der Text, die folgenden Text\n" +
"   Eigenschaften sind zweckm\u00E4\u00DFig:\n" +
"   * Stellen Sie 'Text Height: 0.2' Zoll (oder 0.4 cm) (4 Male\n" +
"      der Grid Size).  Dies vereinfacht, Zeichnung f\u00FCttert vom\n" +
"      verbindenden Punkt von einem Symbol zum verbindenden\n" +
"      Punkt noch eines Symbols.\n" +
"   * Behalten Sie 'Shape VAlign: Text Center'\n" +
"   * Behalten Sie 'Shape HAlign: Center'\n" +
"   * 'Shape Angle' wird normalerweise 0 sein, aber manchmal 90,\n" +
"      180, oder 270 Grade, damit das Symbol korrekt orientiert wird.\n" +
"\n" +
"* Benutzen Sie 'Create : Path' die Linien zu zeichnen, die die\n" +
"verbindenden Punkte der elektrischen Symbole verbinden.\n" +
"\n" +
"Manchmal werden die Symbole vollkommen zu den Linien nicht\n" +
"verbinden.  Normalerweise ist der Fehler nur 1 pixel.  Es ist\n" +
"eine ungl\u00FCckliche Folge vom Erlauben von Text, irgendeine\n" +
"Gr\u00F6\u00DFe zu sein.  Die Wirkung ist auf Bildschirmen erkennbarer\n" +
"und sollte auf Druckern fortgehen.  Einen\n" +
"Verbindungsstecker-Punkt setzend (ein der elektrischen\n" +
"Symbole) bei der Kreuzung (wenn man gew\u00E4hrleistet wird,)\n" +
"bestimmt versteckt das Problem.\n" +
"\n" +
"* Das Zeichnen von Text beschriftet - Es ist zweckm\u00E4\u00DFige\n" +
"Marke alle Text-Aufschriften, w\u00FCrde zentriert (wie die\n" +
"elektrischen Symbole sind), aber zu \u00E4ndern 'Text Height' von\n" +
"0.07 Zolln (oder 0.14 cm) f\u00FCr Aufschriften (zwei Male das 'Grid\n" +
"Size').  Das '&' Schaltfl\u00E4che zum Recht von das 'Text' casella\n" +
"de testo macht es leicht, griechische Charaktere hinzuzuf\u00FCgen\n" +
"(Sie '&Omega;' f\u00FCr das Ohm-Symbol).\n" +
"\n" +
"* Wenn Sie einige Symbole oder ihre festen Linien bewegen\n" +
"m\u00FCssen, benutzen Sie 'Edit : Points Move'.\n" +
"\n" +
"* Wenn Sie einen Teil des Diagrammes bewegen m\u00FCssen, benutzen\n" +
"Sie 'Edit : Points Boxed Move'.\n" +
"\n" +
"\n" +
"******************************************************************\n" +
"Das Zeichnen einer Torte-Tabelle oder eines Plasmid Map\n" +
"\n" +
"Obwohl 'Graph' Objekte k\u00F6nnen nicht benutzt werden, um Torte zu\n" +
"zeichnen, wertet aus, CoPlot hat ein Verfahren ('Create :\n" +
"Pie Chart') das macht es ganz leicht, Torte zu zeichnen, wertet\n" +
"aus und plasmid-Landkarten (genetische Landkarten).  Gegeben ein\n" +
"'Datafile' mit ein 'Labels' Spalte und ein 'Data' Spalte, dieses\n" +
"Verfahren schafft eine Torte-Tabelle (oder plasmid-Landkarte)\n" +
"durch das Schaffen eines Satzes von 'Ellipse' Objekte.\n" +
"\n" +
"Benutzen Sie 'File : Open : CoPlot' die Beispiel Torte Tabelle\n" +
"Zeichnung zu \u00F6ffnen, 'pie.draw', im cohort6-Ordner\n" +
"(c:\\cohort6\\pie.draw?).  Oder, \u00F6ffnen Sie 'genetic.draw'\n" +
"eine plasmid-Landkarte zu sehen.\n" +
"\n" +
"Als eine Aus\u00FCbung k\u00F6nnten Sie versuchen, eine dieser\n" +
"Beispiel-Zeichnungen zu vervielf\u00E4ltigen.  Hier sind die\n" +
"Anweisungen:\n" +
"\n" +
"* Benutzen Sie 'Datafile : 1' CoStat zu \u00F6ffnen.\n" +
"\n" +
"* Benutzen Sie CoStat 's 'File : New' einen datafile mit 2\n" +
"   Spalten zu schaffen:\n" +
"      ein 'Labels' Spalte (mit 'String' Fakten) und\n" +
"      ein 'Data' Spalte (mit 'Double' Fakten).\n" +
"   Das 'Number of rows' wird die Anzahl von Torte-Scheiben\n" +
"   sein (oder plasmid-Teile), da\u00DF Sie wollen.\n" +
"\n" +
"   F\u00FCr die Beispiel Torte Tabelle Zeichnung sieht der datafile\n" +
"   wie dieses aus:\n" +
"\n" +
"\n" +
"     Labels           Data\n" +
"     ---------            -------\n" +
"     Solutions             3\n" +
"     Problems          97\n" +
"\n" +
"\n" +
"   Denn die Beispiel plasmid Landkarte Zeichnung, der datafile\n" +
"   sieht wie dieses aus (Notiz, die der HTML einbettete, Text\n" +
"   befiehlt):\n" +
"\n" +
"\n" +
"     Name                                              N Base Pairs\n" +
"     ----------------                               ----------------------\n" +
"     Yeast 2\u00b5<br><i>ori</i>                               1247\n" +
"     &alpha;-Factor<br>Promoter                      622\n" +
"     pBR323<br><i>ori</i>                               2509\n" +
"     TRP1<br>Gene                                             647\n" +
"\n" +
"   Benutzen Sie 'File : Save As' der Datei einen Namen zu geben\n" +
"   und au\u00DFer ihm. Benutzen Sie 'File : Exit' CoStat hinauszugehen.\n" +
"\n" +
"* Benutzen Sie CoPlot 's 'Create : Pie Chart':\n" +
"   W\u00E4hlen Sie 'Datafile: 1'\n" +
"   W\u00E4hlen Sie 'Labels: 1) Labels' (oder '1) Name' f\u00FCr\n" +
"      die plasmid-Fakten)\n" +
"   W\u00E4hlen Sie 'Data: 2) Data' (oder '2) N Base Pairs' f\u00FCr die\n" +
"      plasmid-Fakten)\n" +
"   Stellen Sie 'Keep If:' (leer)\n" +
"   Stellen Sie 'Initial Angle: 0'\n" +
"   Klicken Sie die Lage f\u00FCr das Zentrum der Tabelle an.\n" +
"\n" +
"* Richtig nachdem Sie eine Tabelle geschaffen haben, k\u00F6nnen Sie\n" +
"dr\u00FCcken das 'Edit' Schaltfl\u00E4che, die Ellipse-Objekte in dieser\n" +
"Tabelle zu bearbeiten.  Oder, zu irgendeiner Zeit k\u00F6nnen Sie\n" +
"benutzen 'Edit : Ellipse' die Ellipsen individuell in einer\n" +
"Torte-Tabelle zu bearbeiten (benutzen Sie 'Pick List') oder als\n" +
"eine Gruppe (benutzen Sie 'Pick Box', 'Pick List', oder 'Pick All').\n" +
"Eigenschaften, die Sie vielleicht wollen, sich zu \u00E4ndern, sind:\n" +
"\n" +
" * 'Ellipse Size'-die Gr\u00F6\u00DFe der Torte-Tabelle zu \u00E4ndern.\n" +
" * 'Ellipse Inner Size'-die innere Gr\u00F6\u00DFe der Torte-Scheiben zu\n" +
"     \u00E4ndern.  F\u00FCr Torte-Tabellen, stellen Sie dieses zu '0'.\n" +
"     F\u00FCr plasmid-Landkarten, stellen Sie dieses zu etwas weniger\n" +
"     als das 'Ellipse Size'.\n" +
" * 'Line Color'-Wenn benachbarte Torte-Scheiben genug anders nicht\n" +
"     farbig sind, w\u00E4hlen Sie 'Line Color: black'.\n" +
" * 'Text options-Diese sind total n\u00FCtzlich. Wenn Sie eine gro\u00DFe\n" +
"     Anzahl von Torte-Scheiben haben, wollen Sie vielleicht zu,\n" +
"     w\u00E4hlte 'Text Position: 2) Radial, out'.\n" +
" * 'Move One Point'-, Wenn Sie wollen, ein 'exploded'-Torte-Scheibe\n" +
"    (ein, der weg von der Torte gezogen wird,), benutzen Sie\n" +
"    'Pick List' gerade diese Torte-Scheibe auszuw\u00E4hlen.  Benutzen\n" +
"    Sie dann 'Move One Point' zu reposition es.\n" +
"\n" +
"* Anmerkung-erinnert, da\u00DF Sie Ihre Zeichnung mit kommentieren\n" +
"k\u00F6nnen, 'Create: Text' und 'Create: Path' (f\u00FCr Linien und Pfeile).\n" +
"\n" +
"\n" +
"******************************************************************\n" +
"Die Zeichnen von Chemischen Symbolen\n" +
"\n" +
"Chemische Symbole k\u00F6nnen leicht mit CoDraw mit gerade Path und\n" +
"Text Objekten gezeichnet werden.  Wir experimentierten mit\n" +
"Schablonen und fanden ihnen das Begrenzen und schwer zu\n" +
"benutzen. Obwohl CoPlot kein Wettkampf f\u00FCr teure Programme\n" +
"ist, die ausdr\u00FCcklich f\u00FCr das Zeichnen von chemischen\n" +
"Strukturen geschaffen werden, hat CoPlot Merkmale, die es\n" +
"relativ leicht, komplexe chemische Strukturen sogar zu\n" +
"zeichnen machen.  Wenn Sie den Vorschl\u00E4gen hinunter folgen\n" +
"und Chemikalien zeichnen, wird leichter sein, und die\n" +
"Ergebnisse werden besser sein.\n" +
"\n" +
"Benutzen Sie 'File : Open : CoPlot' die Beispiel-Zeichnung zu\n" +
"\u00F6ffnen, 'chem2.draw', im cohort6-Ordner\n" +
"(c:\\cohort6\\chem2.draw?).  Als eine Aus\u00FCbung k\u00F6nnten Sie\n" +
"versuchen, die Beispiel-Zeichnung zu vervielf\u00E4ltigen.\n" +
"\n" +
"* Benutzen Sie 'Drawing : Coordinates : Grid Size' zu 0.05\n" +
"Zolln (oder 0.1 cm).  F\u00FCr die Vorschl\u00E4ge unter, ein 'unit'\n" +
"ist die Cursor-Gitter-Gr\u00F6\u00DFe, das hei\u00DFt, die Entfernung die\n" +
"Cursor-Umz\u00FCge nach 1 Druck einer Pfeil-Taste (zum Beispiel,\n" +
"0.05 Zoll) und '8 right' zeigt, da\u00DF Sie die richtige\n" +
"Pfeil-Taste dr\u00FCcken sollten, (oder welch Taste wird erw\u00E4hnt)\n" +
"8 Male.\n" +
"\n" +
"* Das Zeichnen von chemischen Symbolen ist leichter, wenn\n" +
"Sie eine Maus benutzen, um den ersten Punkt zu markieren, und\n" +
"benutzt dann die Pfeil-Tasten f\u00FCr nachfolgende Punkte (das\n" +
"Dr\u00FCcken 'Enter' einen Punkt eigentlich zu markieren).  Das\n" +
"Benutzen der Pfeil-Tasten ist leichter, weil sie Ihnen\n" +
"erlauben, den Cursor genau eine bestimmte Anzahl von\n" +
"Einheiten in anderen Richtungen zu bewegen.\n" +
"\n" +
"* Ringe zu zeichnen, benutzen Sie die Dimensionen, die auf\n" +
"den Beispielen hinunter vorgeschrieben werden.  Zum\n" +
"Beispiel, einen Sechseck zu zeichnen:\n" +
"\n" +
"   * W\u00E4hlen Sie 'Create : Path'.\n" +
"   * Klicken Sie, um die gew\u00FCnschte Lage des Spitze-Punktes\n" +
"      zu markieren.\n" +
"   * Dr\u00FCcken Sie 8 Recht, 4 entlang, Enter.\n" +
"   * Dr\u00FCcken Sie 8 hinunter, Enter.\n" +
"   * Dr\u00FCcken Sie 8 Linke, 4 entlang, Enter.\n" +
"   * Dr\u00FCcken Sie 8 Linke, 4 auf, Enter.\n" +
"   * Dr\u00FCcken Sie 8 aufw\u00E4rts, Enter.\n" +
"   * Dr\u00FCcken Sie 8 Recht, 4 auf, Enter.\n" +
"   * Dr\u00FCcken Sie Enter wieder, um die Linie zu enden.\n" +
"\n" +
"Das scheint vielleicht wie viel Arbeit, aber nach einigen\n" +
"Ringen bekommen Sie, damit Sie es sehr schnell machen k\u00F6nnen.\n" +
"Es wird auch sehr leicht bei anderen Punkten auf dem Ring zu\n" +
"beginnen oder partielle Ringe zu machen (einen Ring an noch\n" +
"ein zu befestigen) oder macht andere Variationen.\n" +
"\n" +
"* Ein diagonales doppeltes Band in einem sechseckigen Ring\n" +
"     zu zeichnen:\n" +
"   * W\u00E4hlen Sie 'Create : Path'.\n" +
"   * Klicken Sie, um den Punkt eine Einheit unter der Spitze\n" +
"     zu markieren.\n" +
"   * Benutzen Sie 3 hinunter, 6 Recht, Enter.\n" +
"\n" +
"* Ein senkrechtes doppeltes Band in einem sechseckigen Ring\n" +
"   zu zeichnen:\n" +
"   * W\u00E4hlen Sie 'Create : Path'.\n" +
"   * Klicken Sie, um den Punkt in einer oberen Schulter zu\n" +
"      markieren.\n" +
"   * Benutzen Sie 6 hinunter, Enter.\n" +
"\n" +
"* Ein F\u00FCnfeck zu zeichnen, ersetzen Sie die Spitze 2\n" +
"   Linie-Teile eines Sechseckes mit einem waagerechten\n" +
"   Linie-Teil (16 Einheiten sehnen sich).\n" +
"\n" +
"* Eine lange Kohlenwasserstoff-Kette zu zeichnen,\n" +
"   * W\u00E4hlen Sie 'Create : Path'.\n" +
"   * Klicken Sie, um den leftmost-Punkt zu markieren.\n" +
"   * Benutzen Sie immer wieder: 8 Recht, 4 auf, Enter, 8\n" +
"     Recht, 4 entlang, Enter.\n" +
"\n" +
"* Briefe zu zeichnen (zum Beispiel, N in einem Ring, oder H\n" +
"  von von einem Ring),\n" +
"   * Benutzen Sie 'Create : Text' das Text-Objekt zu schaffen.\n" +
"   * Dr\u00FCcken Sie das 'Edit' Schaltfl\u00E4che.\n" +
"   * 'Text Height: 0.14' Zoll (oder 0.28 cm)\n" +
"      (welcher entspricht ungef\u00E4hr 3 Einheiten)\n" +
"   * 'Shape VAlign: Text Center'\n" +
"   * 'Shape HAlign: Center'\n" +
"   * Senkrecht, verlassen Sie eine L\u00FCcke f\u00FCr den Text von 6\n" +
"      Einheiten zwischen dem Verbinden von Linien (drei unter\n" +
"      und drei \u00FCber dem Zentrum-Punkt).  Sie k\u00F6nnen den Text\n" +
"      dann senkrecht zentrieren, indem Sie es 3 Einheiten\n" +
"      \u00FCber die unterst verbindende Linie setzen.\n" +
"\n" +
"* Das Einfahren einer N Ersetzung in einem Ring ist zum\n" +
"  Zeichnen eines Sechseckes \u00E4hnlich. Aber:\n" +
"    * K\u00FCrzen Sie die verbindenden Linien zu 6 Recht, 3 entlang.\n" +
"    * Zentrum der Text f\u00FCr das ausgetauschte Atom.\n" +
"    * Eine Ersetzung zu einem bestehenden Ring\n" +
"      hinzuzuf\u00FCgen, k\u00F6nnten Sie wollen, zu benutzen 'Edit :\n" +
"      Path : Break Path' und 'Move One Point' Raum f\u00FCr den\n" +
"      Text zu erschlie\u00DFen.\n" +
"\n" +
"* Das Tiefe-Wahrnehmung-Detail zu zeichnen (ein kleines\n" +
"  Dreieck bei einem Scheitel), w\u00E4hlen Sie von diesen 3\n" +
"  Schnitten:\n" +
"   * Benutzen Sie 'Create : Path' zeichnen Sie ein kleines\n" +
"      Dreieck und stellen Sie sein 'Background Color' zu\n" +
"      'black'. Oder,\n" +
"   * Benutzen Sie 'Create : Path' einen genauen kurzen\n" +
"      linesegment und einen Satz zu zeichnen 'Arrow Type\n" +
"      Start: 2) Filled', 'Arrow Headsize: 0.25' Zoll\n" +
"      (oder 0.5 cm), 'Arrow Angle: 30'.  Weil der linesegment\n" +
"      sehr kurz ist, wird es von der Pfeilspitze ausgeblendet\n" +
"      werden.\n" +
"   * Benutzen Sie 'Create : Path' eine Folge diagonaler\n" +
"      Linien mit L\u00E4ngen von 0, 1, 2, und 3 Einheiten zu zeichnen.\n" +
"\n" +
"* Bande weg von Ringen zu zeichnen, erinnern Sie sich ans\n" +
"   Verh\u00E4ltnis von 2 bis 1:\n" +
"   * W\u00E4hlen Sie 'Create : Path'.\n" +
"   * Klicken Sie, um den ersten Punkt zu markieren.\n" +
"   * Verbrauchen Sie 2, 1 Recht, Enter. Oder benutzt 4 Linke,\n" +
"      2 entlang, Enter; und so weiter\n" +
"\n" +
"* Wenn Sie einige Linien bewegen m\u00FCssen, oder Text\n" +
"   protestiert, benutzen Sie 'Edit : Points Move'.\n" +
"\n" +
"* Wenn Sie einen Teil des Diagrammes bewegen m\u00FCssen, benutzen\n" +
"   Sie 'Edit : Points Boxed Move'.\n" +
"\n" +
"\n"
);
        // toString copies the buffer's contents into a new String, so each call returns a separate
        // but equal copy of the same lesson text. Callers may keep or compare the result freely.
        // The return value is never null and never empty.
        return sb.toString();
    }

}
