package com.selvinex;

/** 
 * PTranslate2German holds the German translation of the CoPlot lessons.
 */
public class PTranslate2German implements PTranslate2 {

    /** This is shown if the user does Lesson 1. */
    public String lesson1() {
        // A new buffer is made on every call, so each call builds the full lesson from scratch and
        // no state is kept between calls or shared between threads. The method takes no input, so
        // there is no empty or null case; its output depends only on the literals and on
        // String2.Pro.
        StringBuffer sb = new StringBuffer();
        sb.append(
            "Wir begrüßen Sie zu CoPlot" + String2.Pro + ".\n" +
            "\n" +
            "Was ist CoPlot? CoPlot ist ein Programm für das Machen von\n" +
            "Zeichnungen, auffallend Zeichnungen mit Graphen.  Darum zu\n" +
            "benutzen:\n" +
            "\n" +
            "* Sie können andere Typen von Objekten schaffen (Linien, gefüllte\n" +
            "Gebiete, Marken, Text-Objekte, Ellipsen, Bilder, Graphen, und so\n" +
            "weiter)\n" +
            "\n" +
            "* Sie können die Eigenschaften der Objekte bearbeiten, bis sie wie\n" +
            "Sie aussehen, wollen Sie sie, zu sehen.\n" +
            "\n" +
            "\n" +
            "=== Lehre 1 - das Schaffen und Bearbeiten Zeichnen Objekte ===\n" +
            "\n" +
            "DAS SCHAFFEN EINES TEXT-OBJEKTES\n" +
            "\n" +
            "Beginnen wir durch das Schaffen eines Text-Objektes. Die Sachen,\n" +
            "die Sie lernen, indem Sie ein Text-Objekt schaffen, werden\n" +
            "nützlich sein, wenn Sie andere Typen von Objekten schaffen.\n" +
            "\n" +
            "-> Auf dem Menüleiste, 'Create : Text' (nicht 'Create : Big Text').\n" +
            "\n" +
            "-> Lesen Sie die Anweisungen ins 'Create : Text' Dialogfeld und\n" +
            "   schafft ein Text-Objekt, das den Text zeigt, 'Guten Tag, Welt!'.\n" +
            "\n" +
            "\n" +
            "DAS BEARBEITEN DIE EIGENSCHAFTEN\n" +
            "EINES TEXT-OBJEKTES\n" +
            "\n" +
            "Wie der Dialogfeld sagt, können Sie jetzt schaffen, mehr Text\n" +
            "protestiert, oder Sie können das Text-Objekt, das Sie schufen,\n" +
            "gerade bearbeiten.\n" +
            "\n" +
            "-> Klicken Sie auf 'Edit'.\n" +
            "\n" +
            "Ein Dialogfeld berechtigte 'Edit : Text' sollte erscheinen.  Es\n" +
            "hat all die Eigenschaften gerade für das Text-Objekt, das Sie\n" +
            "schufen.\n" +
            "\n" +
            "Bemerken Sie, daß wenn Sie den Cursor über einer Eigenschaft\n" +
            "aufstellen, erscheint eine kurze Beschreibung der Eigenschaft bei\n" +
            "das unterst ging vom CoPlot Fenster (, obwohl es vielleicht vom\n" +
            "Fenster dieser Lehre verdeckt wird,).\n" +
            "\n" +
            "Lassen Sie uns einigen der Eigenschaften verändern.\n" +
            "\n" +
            "-> Klicken Sie auf dem Ruck Liste entlang zum Recht von 'Font'.\n" +
            "\n" +
            "-> Klicken Sie auf '1) tmsrmn' (Times Roman).\n" +
            "\n" +
            "Bemerken Sie, daß die Änderung im Aussehen des Objektes\n" +
            "widergespiegelt hat.\n" +
            "\n" +
            "-> Klicken Sie auf dem casella de testo zum Recht von 'Height'.\n" +
            "\n" +
            "-> Ändern Sie den Text zu 0.2.\n" +
            "\n" +
            "-> Drücken Sie das 'Enter' Taste.\n" +
            "\n" +
            "Wenn Sie Informationen in einem casella de testo eingeben, müssen Sie\n" +
            "drücken das 'Enter' Taste, das Programm zu erzählen Sie, die die\n" +
            "Informationen eingeben, werden beendet.\n" +
            "\n" +
            "Wenn die Informationen in einem casella de testo Zahlen sind, gibt\n" +
            "es normalerweise Schaltflächen zum Recht des casella de testo, das\n" +
            "Zunehmen zu vereinfachen ('+') oder das Abnehmen ('-') der Wert.\n" +
            "Oft gibt es auch eine Schaltfläche ('.') den Standard Wert zu\n" +
            "bekommen.\n" +
            "\n" +
            "-> Drücken Sie das '+' Schaltfläche zum Recht von 'Text Height' und\n" +
            "   bemerkt die Änderung zum Wert im casella de testo und der Änderung\n" +
            "   in der Höhe des Textes in der Zeichnung.\n" +
            "\n" +
            "   Text-Objekte können eine Form um sie zeichnen lassen.  Die\n" +
            "   Schaltfläche zum Recht von 'Background Color' zeigt die aktuelle\n" +
            "   Hintergrund-Farbe (notDrawn).  Das Anklicken dieser Schaltfläche\n" +
            "   sollte zu einem Dialogfeld mit vielen Farben führen.\n" +
            "\n" +
            "-> Klicken Sie auf das 'notDrawn' Schaltfläche zum Recht von\n" +
            "   'Background Color'.\n" +
            "\n" +
            "-> Klicken Sie eine Farbe an (zum Beispiel, rot 1).  Die\n" +
            "   Hintergrund-Farbe des Objektes wird sich sofort verändern.\n" +
            "\n" +
            "-> Doppelklicken Sie auf einer Farbe.  Die Farbe wird ausgewählt\n" +
            "   werden und das Farbe-chooser Dialogfeld wird schließen.\n" +
            "\n" +
            "Die Farbe vom Umriß der Form wird durch vorgeschrieben das 'Line\n" +
            "Color' Eigenschaft.  Für die meisten Farbe-Eigenschaften gibt es\n" +
            "einige Schaltflächen zum weiten Recht, das Auswählen von\n" +
            "gewöhnlichen Farben zu vereinfachen (zum Beispiel, 'B' für\n" +
            "schwarz, oder 'W' für weißen) oder für das Setzen der Farbe zu\n" +
            "'notDrawn' (eine leere Schaltfläche).\n" +
            "\n" +
            "-> Klicken Sie auf das 'B' Schaltfläche zum weiten Recht von 'Line\n" +
            "   Color' die Linie-Farbe zu schwarz zu verändern.\n" +
            "\n" +
            "Die Standard Form ist ein Rechteck, aber viele Formen sind\n" +
            "verfügbar.\n" +
            "\n" +
            "-> Klicken Sie auf 'Shape Type'.\n" +
            "\n" +
            "-> Klicken Sie auf 'Ellipse, 2 wide'.\n" +
            "\n" +
            "Text-Eigenschaften haben viel andere Eigenschaften.\n" +
            "\n" +
            "* Durch Default, das 'Width' und 'Height' Eigenschaften der Form\n" +
            "werden zu gesetzt '.' welcher bedeutet den Default (welcher ist\n" +
            "gerade größer als ist notwendig, den Text zu umgeben).  Sie können\n" +
            "eine Weite oder einen Höhe-Wert vorschreiben, wenn Sie wollen.\n" +
            "Wenn die Weite oder der Höhe-Wert, den Sie vorschreiben, kleiner\n" +
            "als der Default ist, wird CoPlot den Default noch benutzen.\n" +
            "\n" +
            "* Sie, die eine Form zeigen, können einen Text dazubringen, zu\n" +
            "protestieren, aber kein Text, durch stellen sie das 'Text Color' zu\n" +
            "notDrawn (klicken Sie gerade auf der leeren Schaltfläche zum Recht\n" +
            "von 'Text Color').  Die Standard Größe wird sehr klein sein, weil\n" +
            "dort kein Text ist.  Deshalb, benutzen Sie 'Width' und 'Height'\n" +
            "die Größe der Form zu stellen.\n" +
            "\n" +
            "* Von Default wird die Form des Textes auf dem Punkt zentriert,\n" +
            "auf dem Sie klickten, als Sie das Text-Objekt schufen.  Sie können\n" +
            "benutzen 'Shape V Align' und 'Shape H Align' die senkrechte und\n" +
            "waagerechte Ausrichtung des Form-Verwandten zu diesem Punkt zu\n" +
            "verändern.\n" +
            "\n" +
            "* Von Default wird der Text innerhalb der Form des Textes\n" +
            "zentriert.  Sie können Text-Position benutzen, um Position des\n" +
            "Textes innerhalb der Form zu verändern (, obwohl die Wirkungen\n" +
            "minimal sind, außer wenn das 'Shape Width' und 'Shape Height' ist\n" +
            "größer als die Standard Werte).\n" +
            "\n" +
            "* Der Text, daß sich Charaktere ander haben kann, als die\n" +
            "Charaktere auf Ihrer Tastatur.  All diese anderen Charaktere sind\n" +
            "Namen gegeben worden, mit denen beginnen, '&' und endet mit ';'.\n" +
            "zum Beispiel,\n" +
            "\n" +
            "  -> Typ '&Aacute;' im Text-Feld zum Recht von 'Text' und drückt\n" +
            "     das 'Enter' Taste. Der Text auf der Zeichnung sollte sich zu\n" +
            "     verändern 'Á'.\n" +
            "\n" +
            "  Leute vertraut mit HTML werden diese Namen als HTML erkennen\n" +
            "  'character entities'. CoPlot unterstützt all die üblichen HTML\n" +
            "  Charakter Wesen, sondern fügt auch Hunderte von anderen hinzu.\n" +
            "\n" +
            "  Weil es schwierig ist, sich all die Charakter-Wesen zu erinnern,\n" +
            "  hat CoPlot ein System, um das Auswählen von Charakteren zu\n" +
            "  vereinfachen.\n" +
            "\n" +
            "  -> Klicken Sie auf das '&' Schaltfläche zum Recht von das 'Text'\n" +
            "     casella de testo. Ein Dialogfeld sollte aufwärts knallen.\n" +
            "\n" +
            "  -> Ändern Sie sich das 'Group', zu einer Gruppe von\n" +
            "     Charakteren interessiert es Sie in (zum Beispiel, 'Greek'). Sie\n" +
            "     sollten all die verfügbaren Charaktere dann in dieser Gruppe sehen.\n" +
            "\n" +
            "  -> Klicken Sie einen Charakter an (zum Beispiel, das Pi-Symbol)\n" +
            "     das korrespondierende Charakter-Wesen in den Text bei der\n" +
            "     aktuellen Lage des Text-Hineinstecken-Einschaltungszeichens\n" +
            "     hineinzustecken.\n" +
            "\n" +
            "  -> Klicken Sie auf das 'Close' Schaltfläche, den\n" +
            "     Charakter-Pflücker-Dialogfeld zu schließen. Hinweis: In der\n" +
            "     Zukunft, wenn Sie zweimal klicken, wird der Charakter eingefügt\n" +
            "     werden, und der Charakter-Pflücker-Dialogfeld wird geschlossen\n" +
            "     werden.\n" +
            "\n" +
            "  -> Erinnern Sie sich, zu drücken das 'Enter' Taste ins 'Text'\n" +
            "     casella de testo, wenn Sie Änderung der Text gemacht werden, um\n" +
            "     die Änderung zu betreten und die Änderung auf der Zeichnung zu\n" +
            "     sehen.\n" +
            "\n" +
            "* Sie können Befehle zum Text hinzufügen, um Teile des\n" +
            "Text-Fettdruckes zu machen, kursiv, unterstrich, und so weiter All\n" +
            "diese Eigenschaften werden von kleinen Befehlen vorgeschrieben,\n" +
            "die Sie innerhalb des Textes tippen.  Zum Beispiel, '<b>' wird\n" +
            "nachfolgenden Text fett machen und '</b>' wird nachfolgenden Text\n" +
            "nicht fett machen.\n" +
            "\n" +
            "  -> Typ 'Dies ist <b>bold </b>.' im Text-Feld zum Recht von\n" +
            "     'Text' und drückt das 'Enter' Taste. Der Text auf der Zeichnung\n" +
            "     sollte sich zu verändern 'Dies ist bold', aber mit dem Wort'\n" +
            "     bold', der fetter als der andere Text gezeichnet wird.\n" +
            "\n" +
            "     Wenn Sie HTML kennen, werden Sie diese als übliche HTML\n" +
            "     Etiketten erkennen. CoPlot unterstützt viele der üblichen HTML\n" +
            "     Etiketten, sondern fügt auch viele andere hinzu.\n" +
            "\n" +
            "     Weil es schwierig ist, sich all die Etiketten zu erinnern,\n" +
            "     hat CoPlot ein System, um das Auswählen von Etiketten zu\n" +
            "     vereinfachen.\n" +
            "\n" +
            "  -> Klicken Sie auf das '<>' Schaltfläche zum Recht von das\n" +
            "     'Text' casella de testo.\n" +
            "\n" +
            "  -> Klicken Sie einen der Etikett-Namen auf der Liste an (zum\n" +
            "     Beispiel, 'italics-on'). Das eigentliche Etikett (zum Beispiel,\n" +
            "     '<i>') wird im Text bei der aktuellen Lage des\n" +
            "     Text-Hineinstecken-Einschaltungszeichens eingefügt werden.\n" +
            "\n" +
            "  -> Erinnern Sie sich, zu drücken das 'Enter' Taste ins 'Text'\n" +
            "     casella de testo, wenn Sie Änderung der Text, die Änderung zu\n" +
            "     betreten und die Änderung auf der Zeichnung zu sehen, gemacht\n" +
            "     werden.\n" +
            "\n" +
            "\n" +
            "-> Zu schließen das 'Edit : Text' Dialogfeld, klicken Sie auf das\n" +
            "'X' Schaltfläche beim weiten oberen Recht des Dialogfeld oder\n" +
            "klickt auf das 'Close' Schaltfläche beim weiten niedrigeren Recht.\n" +
            "\n" +
            "\n" +
            "SCHALTFLÄCHEN BEI DEM BODEN VON DAS 'EDIT : TEXT' DIALOGFELD\n" +
            "\n" +
            "Es gibt mehrere andere Schaltflächen beim Boden von das 'Edit :\n" +
            "Text' Dialogfeld.  Das meisten haben Erklärungen auf den\n" +
            "Dialogfeld-Kisten, auf denen knallen, aber hier ist ein Überblick:\n" +
            "\n" +
            "* 'Pick'-Früher in dieser Lehre sahen Sie, wie ein Objekt zu\n" +
            "bearbeiten, das Sie gerade geschaffen hatten, ist.  Aber das\n" +
            "'Edit' Dialogfeld-Kisten können mehr als man Objekt zu einer Zeit\n" +
            "bearbeiten.  Das 'Pick' Schaltflächen führen zu einigen anderen\n" +
            "Wegen, zusätzliche Objekte des gleichen Types auszuwählen, damit\n" +
            "Sie sie zur gleichen Zeit bearbeiten können.\n" +
            "\n" +
            "* 'Unpick One' - Wenn Sie einige Objekte ausgewählt haben, die Sie\n" +
            "nicht bearbeiten wollen, läßt dies Sie sie rückgängig-wählen\n" +
            "ausmachen.\n" +
            "\n" +
            "* 'Move', 'Copy' - es gibt mehrere Optionen für das Verschieben\n" +
            "und das Kopieren der ausgewählten Objekte.  Es gibt einfache\n" +
            "Optionen: 'Move One', 'Move All', 'Move Point' lassen Sie\n" +
            "Widerstand-Punkte oder Objekte mit Ihrer Maus.  Und es gibt\n" +
            "kunstvollere Optionen: 'Move' und 'Copy' ließ Sie genau\n" +
            "beschreiben, wie Sie verschieben wollen, schuppen, und drehen die\n" +
            "ausgewählten Objekte.\n" +
            "\n" +
            "* 'Hide', 'Show' - Wenn Sie ein neues Zeichnung-Objekt schaffen,\n" +
            "wird es zu einer Liste vom Zeichnen von Objekten hinzugefügt.\n" +
            "Wenn die Zeichnung neu entworfen wird, werden die Objekte\n" +
            "gegründet auf ihrer Reihenfolge in dieser Liste gezeichnet.  Wenn\n" +
            "Objekte-Überschneidung, das Objekt später wird die Liste scheinen,\n" +
            "das Objekt früher auf der Liste zu überschreiben.  Wenn dies\n" +
            "nicht das ist, was Sie wollen, können Sie benutzen 'Hide' (welcher\n" +
            "verlagert die ausgewählten Objekte zum Anfang der Liste) oder\n" +
            "'Show' welcher verlagert Objekte zum Ende der Liste.\n" +
            "\n" +
            "* 'Make Invisible' - Manchmal ist es nützlich, fähig zu sein, die\n" +
            "gegenwärtig ausgewählten Objekte unsichtbar zu machen und dann\n" +
            "sichtbar wieder.  Anfangs wird diese Schaltfläche beschriftet\n" +
            "'Make Invisible' und das Zusammenklappen davon macht die\n" +
            "ausgewählten Objekte unsichtbar.  Dann wird es beschriftet 'Make\n" +
            "Visible' und das Zusammenklappen davon macht sie sichtbar.  Sie\n" +
            "könnten dieses zum Beispiel benutzen, um zu verifizieren, welche\n" +
            "Gegenstände gegenwärtig ausgewählt werden.\n" +
            "\n" +
            "* 'Save In File' - speichert gerade die gegenwärtig ausgewählten\n" +
            "Objekte in einer Zeichnung-Datei.  Dies kann nützlich sein, wenn\n" +
            "Sie gerade einen Teil einer Zeichnung speichern wollen.\n" +
            "\n" +
            "* 'Load From File' - (verfügbar nur auf das 'Edit : Any Type'\n" +
            "Dialogfeld) Lasten noch eine Zeichnung in diesen.  Es ist\n" +
            "nützlich, daß die beladenen Zeichnung-Objekte als ausgewählte\n" +
            "Objekte behandelt werden , --    das macht es leicht zu\n" +
            "verschieben (oder Maßstab oder dreht) die neuen Objekte.\n" +
            "\n" +
            "* 'Visible Groups' - Jedes Objekt gehört zu einer Gruppe.  Gruppen\n" +
            "werden 0 ..65535 gezählt.  'Visible Groups' läßt, Sie können\n" +
            "wählen, welcher von Objekten gruppiert, ist durch das Vorschreiben\n" +
            "einer Liste sichtbarer Gruppen sichtbar (zum Beispiel '0-3, 5'\n" +
            "oder 'all').  Sehen Sie auch 'Drawing : Groups'.\n" +
            "\n" +
            "\n" +
            "DAS SCHAFFEN VON ANDEREN TYPEN\n" +
            "VON DEM ZEICHNEN VON OBJEKTEN\n" +
            "\n" +
            "Die meisten von den anderen Typen von Objekten in CoPlot sind zu\n" +
            "Text-Objekten sehr ähnlich: Sie schaffen ein Objekt, indem Sie\n" +
            "benutzen, ein 'Create' Dialogfeld (zum Beispiel, 'Create : Path').\n" +
            "Später können Sie irgendwelche bestehenden Objekte bearbeiten,\n" +
            "indem Sie benutzen, ein 'Edit' Dialogfeld (zum Beispiel, 'Edit :\n" +
            "Path').  Dies ist für Großen Text, Dimension, Ellipse, Bild, und\n" +
            "Pfad-Objekte wahr.  Graph-Objekte sind sehr ähnlich, aber sie\n" +
            "haben mehr Eigenschaften und haben so ein komplexer 'Edit : Graph'" +
            "\n" +
            "Dialogfeld.\n" +
            "\n" +
            "Stellen Sie Graphisch nur dar, Reihe ist echt ander.  Graph-Reihe\n" +
            "ist kein Typ von Objekt; stattdessen, ein Dialogfeld (rief 'Graph\n" +
            "Array', ob Sie darauf über zugreifen, 'Create : Graph Array' oder\n" +
            "'Edit : Graph Array') wird benutzt, um eine Reihe von\n" +
            "Graph-Objekten aufzustellen und zu manipulieren.\n" +
            "\n" +
            "\n" +
            "Hier ist eine Beschreibung von den anderen Typen vom Zeichnen von\n" +
            "Objekten:\n" +
            "\n" +
            "* 'Create : Big Text'\n" +
            "* Große Text-Objekte sind zu Text-Objekten praktisch gleich.  Der\n" +
            "einzige Unterschied ist, daß Sie den Text von Text-Objekten in\n" +
            "einem einfachen Text-Feld bearbeiten werden, (eine Linie für\n" +
            "Eintritt, obwohl der Text Absatz und linebreak-Etiketten haben\n" +
            "kann,).  Wenn Sie bearbeiten, protestiert der Text Großen Textes,\n" +
            "ein Texteditor wird erscheinen, damit Sie viel Text bearbeiten\n" +
            "können.\n" +
            "\n" +
            "* 'Create : Dimension'\n" +
            "* Ein Dimension-Objekt ist ein Stück Text mit Pfeilen, die sich\n" +
            "  zur Linke und dem Recht des Textes zu den zwei Punkten\n" +
            "  ausstrecken, die Sie vorschreiben.  Der Text kann Etiketten\n" +
            "  einschließen, gerade ähnlich ein Text-Objekt, einschließlich eines\n" +
            "  besonderen Etiketts, <dimension g> das die Entfernung zwischen den\n" +
            "  zwei Punkten zeigt.\n" +
            "\n" +
            "* 'Create : Ellipse'\n" +
            "* Ellipsen haben eine große Anzahl von Eigenschaften, die ihnen\n" +
            "  erlauben, viele Wege gezeichnet zu werden, zum Beispiel: als\n" +
            "  Kreise, Bögen, Ellipsen, Torten, die Torte durchschneidet,\n" +
            "  Berliner (torus), und so weiter Ellipsen können Text haben, um die\n" +
            "  Ellipse zu identifizieren.  Der Text kann Etiketten einschließen,\n" +
            "  gerade ähnlich ein Text-Objekt, einschließlich eines besonderen\n" +
            "  Etiketts, <arcdimension d g> das den Finish Angle minus des Start\n" +
            "  Angle zeigt.\n" +
            "\n" +
            "* 'Create : Graph'\n" +
            "* 'Create : Graph' anfangs schafft einen üblichen XY Graphen, aber\n" +
            "  Sie können die Eigenschaften des Graphen verändern, um keine von\n" +
            "  mehreren Typen von Graphen daraus zu machen.  Sie können Fakten\n" +
            "  und Gleichungen auf einem Graphen zeichnen.  Jeder Teil eines\n" +
            "  Graphen (zum Beispiel, das 'X Axis Title') hat seinen eigenen Satz\n" +
            "  von Eigenschaften und deshalb sein eigener Dialogfeld, jene\n" +
            "  Eigenschaften zu leiten.  All jene Dialogfeld-Kisten sind von\n" +
            "  zugänglich das 'Edit : Graph' Dialogfeld.\n" +
            "\n" +
            "* 'Create : Image'\n" +
            "* Ein Bild, das in einer Datei gelagert wird, kann importiert\n" +
            "  werden und kann als Teil der Zeichnung gezeichnet werden.  Bilder\n" +
            "  können zu irgendeiner Größe geschuppt werden und können zu\n" +
            "  irgendeinem Winkel gedreht werden.\n" +
            "\n" +
            "* 'Create : Path'\n" +
            "* Ein Pfad ist im Grunde eine Folge von Punkten und einem Satz von\n" +
            "  Eigenschaften, die beschreiben, wie der Pfad gezeichnet werden\n" +
            "  sollte.  Die Eigenschaften erlauben Pfade viele Wege gezeichnet zu\n" +
            "  werden zum Beispiel: als einfache Linien, gebogene Linien,\n" +
            "  gebogene Linien mit Pfeilen, eine Folge von Marken, gefüllte\n" +
            "  Gebiete, und so weiter\n" +
            "\n" +
            "* 'Create : Rectangle'\n" +
            "* Dies ist ein einfacher Weg, ein Text-Objekt mit zu schaffen ein\n" +
            "  (normalerweise) rechteckige Form. Verschieden 'Create : Text',\n" +
            "  dieser Dialogfeld besteht nicht, daß Sie Text für das Objekt\n" +
            "  betreten. Auch wird die Position des Objektes anfangs von zwei\n" +
            "  Punkten definiert (zwei gegenüberliegende Ecken des Rechteckes),\n" +
            "  keine. Danach können Sie benutzen 'Edit : Text' das Text Objekt\n" +
            "  zu bearbeiten.\n" +
            "\n" +
            "* Das was, Kein Xxx Objekt?\n" +
            "* Oft, wenn Sie einen Typ vom Zeichnen von Objekt, das Sie von\n" +
            "  irgendeinem anderen Programm unterscheiden, suchen, sollten Sie\n" +
            "  das Benutzen betrachten das 'Ellipse' oder das 'Path' das Zeichnen\n" +
            "  von Objekten.  Sie sind weit beide, flexibler als sie anfangs\n" +
            "  scheinen, zu sein.\n" +
            "\n" +
            "-> Bitte Experiment mit dem Schaffen und dem Bearbeiten von jedem\n" +
            "   von den anderen Typen von Objekten.\n" +
            "\n" +
            "\n" +
            "SCHALTFLÄCHEN FÜR DAS SCHAFFEN\n" +
            "VON ZEICHNUNG-OBJEKTEN\n" +
            "\n" +
            "Die Spitze-Gruppe von Schaltflächen am linken Rand des CoPlot\n" +
            "Fensters sind Verknüpfungen zu den Optionen auf das 'Create' Menü.\n" +
            "Zum Beispiel, das Drücken das 't'-Schaltfläche ist zum Wählen\n" +
            "gleichwertig 'Create : Text'.  Bemerken Sie, daß wenn Sie den\n" +
            "Cursor zu Ende der Schaltflächen aufstellen, geworden eine kurze\n" +
            "Beschreibung beim Boden des CoPlot Fensters angezeigt werden.\n" +
            "\n" +
            "\n" +
            "ANDERE WEGE, ZEICHNUNG-OBJEKTE ZU BEARBEITEN\n" +
            "\n" +
            "Am meisten erwarten Zeichnung-Programme, daß Sie die Eigenschaften\n"
        );
        // The second append continues the sentence the first one stops in the middle of ("...die
        // Eigenschaften" then "eines Objektes..."), and no space or newline is added between them,
        // so the two appends must stay in this order and any text moved across the boundary must
        // keep its surrounding spaces and "\n". This piece is made only of literals, so the
        // compiler joins it into one string constant, and a class-file string constant can hold at
        // most 65535 bytes in modified UTF-8. Each umlaut or ß counts as two bytes there, so
        // folding both pieces into one long expression, or growing this one a lot, can hit that
        // limit. The last line, "\n" followed by three more "\n", leaves blank lines at the end of
        // the lesson; callers get them as part of the returned text.
        sb.append(
            "eines Objektes vorschreiben, bevor Sie das Objekt schaffen.\n" +
            "CoPlot ist das Gegenteil:   Sie schaffen das Objekt, bearbeiten\n" +
            "Sie seine Eigenschaften dann (sofort, oder irgendeine Zeit in der\n" +
            "Zukunft).  Es gibt mehrere Wege, Rücken zu zu bekommen das 'Edit'\n" +
            "Dialogfeld boxt, damit Sie die Zeichnung-Objekte weiter bearbeiten\n" +
            "können, haben Sie schon geschaffen.\n" +
            "\n" +
            "1) Sie können wählen 'Edit : Pick One' vom Menüleiste.  Dies führt\n" +
            "zu einem Dialogfeld, der Sie läßt, klicken Sie irgendein Objekt an\n" +
            "(ihre Auswahl-Punkte werden als Block angezeigt) zu zu bekommen\n" +
            "das bearbeiten Sie Dialogfeld für dieses Objekt.\n" +
            "\n" +
            "2) Das Drücken das 'Pick One' Symbol-Schaltfläche auf der\n" +
            "Schaltfläche-Stange ist zum Wählen gleichwertig 'Edit : Pick One'\n" +
            "vom Menü.\n" +
            "\n" +
            "3) Sie können den geeigneten Objekt-Typ von wählen das 'Edit' Menü\n" +
            "(zum Beispiel 'Edit : Text').  Dann, benutzen Sie einen von das\n" +
            "'Pick' Optionen, das Objekt oder die Objekte auszuwählen, die Sie\n" +
            "bearbeiten wollen.  'Pick : One' ist das am im allgemeinen\n" +
            "gebraucht, aber sie sind in anderen Situationen total nützlich.\n" +
            "\n" +
            "4) Sie können die geeignete Schaltfläche in der zweiten Gruppe von\n" +
            "Schaltflächen am linken Rand des CoPlot Fensters anklicken.  Zum\n" +
            "Beispiel, die Schaltfläche, die ein Blaues hat, 'E' im Hintergrund\n" +
            "und ein schwarz 't', ist zum Wählen gleichwertig 'Edit : Text' vom\n" +
            "Menüleiste und das Drücken dann 'Pick One' in diesem Dialogfeld.\n" +
            "\n" +
            "5) Wenn keine Dialogfeld-Kisten offen sind, können Sie das Objekt\n" +
            "direkt anklicken (preferrably, in der Nähe vom Punkt, auf dem Sie\n" +
            "klickten, als Sie das Objekt schufen). (Mac OS X: benutzen Sie Apple\n" +
            "Klicken.)\n" +
            "\n" +
            "Wenn Sie einen von benutzen, das 'Edit' Dialogfeld boxt, Sie\n" +
            "bearbeiten vielleicht mehr als man Objekt (vom gleichen Typ) zu\n" +
            "einer Zeit.  Irgendwelche Änderungen, die Sie zu den Eigenschaften\n" +
            "machen, werden auf all den ausgewählten Objekten angewandt werden.\n" +
            "Sehen Sie das 'Pick' Schaltflächen in der Nähe vom Boden von das\n" +
            "'Edit' Dialogfeld boxt für verschiedene Wege, zusätzliche Objekte\n" +
            "auszuwählen, die gleichzeitig bearbeitet werden sollten.\n" +
            "\n" +
            "-> Experiment mit den anderen Wegen vom Schaffen und dem\n" +
            "Bearbeiten von Text-Objekten.\n" +
            "\n" +
            "\n" +
            "DAS ON-LINE HANDBUCH\n" +
            "\n" +
            "Wenn Sie etwas nicht ausrechnen können, versuchen Sie, zu suchen\n" +
            "und den relevanten Teil des on-line Handbuches zu lesen (benutzen\n" +
            "Sie einen browser, um coplot.htm anzusehen).\n" +
            "\n" +
            "\n" +
            "\n");
        // Returns the joined text of both appends, always starting with the greeting and ending
        // with the trailing blank lines. Each call creates a new String, so the caller can keep it
        // or discard it without affecting later calls.
        return sb.toString();
    }

}
