/*
 * Supplies the German text for tutorial lessons 1 to 6, a guide for users moving from the older
 * programs, and two quick-start guides, one method per text, through the PTranslate2 interface.
 * Each method returns a complete text with line breaks already written in as \n characters, so
 * callers get pre-wrapped text. The class has no fields, so the methods share no state and can be
 * called in any order, any number of times. Most texts are string literals joined with + or
 * appended to a local StringBuffer. lesson1 also inserts String2.Pro into its first line, and
 * lesson3 and lesson4 take part or all of their text from a new TTranslate2German instance.
 */
package com.selvinex;

/** 
 * PTranslate2German holds the German translation of the CoPlot lessons.
 */
public class PTranslate2German implements PTranslate2 {

    /** This is shown if the user does Lesson 1. */
    public String lesson1() {
        // A local StringBuffer collects the lesson in two appended pieces. It never leaves the
        // method, so each call starts from an empty buffer and no other thread ever sees it.
        StringBuffer sb = new StringBuffer();
        // The first and larger piece holds the welcome line, with String2.Pro placed between two
        // literals, then sections on creating a text object, editing its properties, the buttons
        // at the bottom of the edit dialog, the other object types, the create buttons, and the
        // start of the section on other ways to edit. This piece ends in the middle of a sentence
        // that the next append finishes, so the two appends must stay in this order.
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
        // The second piece is appended right after the first. It finishes the unfinished sentence,
        // lists five numbered ways to get back to an edit dialog, and points to the on-line
        // manual. It ends with three extra \n characters, which leave three empty lines after the
        // last paragraph.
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
        // toString returns a new String holding both pieces in append order. The buffer itself is
        // dropped when the method returns.
        return sb.toString();
    }




/**
 * Returns lesson 2, which covers the remaining options on the Edit menu, the Drawing menu and the
 * Screen menu.
 */
public String lesson2() { 
// The whole return value is one expression made only of string literals joined with +, so it is a
// constant expression. The same interned String is therefore returned on every call, and no text
// is assembled at run time. Section headings are framed with '=' characters, sections are
// separated by doubled \n sequences, and the text ends with three empty lines.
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
 * Returns lesson 3: a list of shortcuts that the menus do not show, followed by the dialog
 * shortcut text that TTranslate2German supplies.
 */
public String lesson3() {
	// A new TTranslate2German is created on each call and held through the TTranslate2 type. Only
	// its dialogShortcuts() result is used, and only after the literal text.
	TTranslate2 translate = new TTranslate2German();
// The literal part covers right-click editing, moving the '+' cursor, scrolling by a bit, by a
// screenful and to the edges, the '+', '-' and '.' buttons next to number fields, and closing
// dialogs with Esc. It ends with two extra \n characters, so the appended dialogShortcuts() text
// starts after two empty lines. That call is not a literal, so this concatenation runs on every
// call. The trailing + "" only forces string conversion, under which a null result would appear as
// the word null.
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
 * Returns lesson 4, built entirely from three texts of TTranslate2German in a fixed order:
 * macroMenu, then macroMenuCoPlot, then macroMenu2.
 */
public String lesson4() {
	// A new instance is made on each call, and nothing from it outlives the method.
	TTranslate2 translate = new TTranslate2German();
// The three results are joined in this order with no separator, so any spacing or blank lines
// between them must come from the texts themselves. Each + "" adds no characters; it only converts
// its left operand to a string.
return translate.macroMenu() + "" +
translate.macroMenuCoPlot() + "" + 
translate.macroMenu2() + "";}

    /**
* Lesson 5: Other Types of Drawings   (Diagrams)
     */
    public String lesson5 () {
        // This single-use buffer receives exactly one appended expression before its contents are
        // returned.
        StringBuffer sb = new StringBuffer();
// The appended argument is made only of string literals, so it is one constant built once rather
// than on each call. Umlauts, ß and the micro sign are written as Unicode escapes, which Java
// turns into characters before reading the code, so they do not depend on the source file's
// encoding. Lines of asterisks separate the block-diagram, circuit-schematic, pie-chart or
// plasmid-map, and chemical-structure sections. In the example folder paths a doubled backslash
// yields one backslash in the text.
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
        // A fresh buffer is filled on each call, so repeated calls return equal but separate
        // String objects.
        return sb.toString();
    }

	/**
	 * Returns lesson 6, which explains graph objects, functions, datasets, graph parts and the
	 * Edit : Graph dialog, built by chaining appends on an unnamed StringBuffer.
	 */
	public String lesson6() {
		// Each append returns the same buffer, so the chain adds the lines in source order and
		// toString runs on the finished buffer. Every line carries its own trailing \n, and the
		// final append of an empty string adds nothing. Like lesson5, this text uses Unicode
		// escapes for umlauts and ß, and it marks its larger sections with lines of asterisks.
		return (new StringBuffer()
		.append("Einf\u00fchrung\n")
		.append("\n")
		.append("In CoPlot werden Graph Objekte benutzt, um Graphen zu machen, die Functions\n")
		.append("und Datasets zeichnen.\n")
		.append("\n")
		.append("Functions sind Gleichungen, die Sie in CoPlot tippen, auf dem sich bezieht,\n")
		.append("'x' (zum Beispiel, '0.1 + 0.22*x').  (3D Funktionen sprechen auch zu 'y' zum\n")
		.append("Beispiel '0.1 + 0.22*x + 1.3*y'.)\n")
		.append("\n")
		.append("Ein 'Dataset' hat Eigenschaften, die welche Spalten von Fakten, von denen\n")
		.append("datafile f\u00fcr den X und die Y Fakten benutzt werden werden, vorschreiben, und\n")
		.append("wie die Daten gezeichnet werden werden, (zum Beispiel, als '+' Marken oder als\n")
		.append("eine d\u00fcnne, zerschlagene Linie).  Es ist n\u00fctzlich (, aber nicht wesentlich)\n")
		.append("einen Datafile zu \u00f6ffnen, bevor Sie einen Graphen schaffen.\n")
		.append("\n")
		.append(" -> W\u00e4hlen Sie 'Datafile : 1' CoStat zu beladen, der datafile-Redakteur.\n")
		.append(" -> W\u00e4hlen Sie 'File : Open : CoStat (.dt)'.\n")
		.append(" -> 'Browse' auszuw\u00e4hlen das 'wheat.dt' Datei im CoHort-Ordner und dem Druck\n")
		.append("    'OK'.\n")
		.append(" -> Wenn Sie mit CoStat nicht vertraut sind, lesen Sie CoStat's 'Help :\n")
		.append("    Lessons'.\n")
		.append(" -> W\u00e4hlen Sie 'File : Exit' CoStat hinauszugehen.  Die datafile werden\n")
		.append("    beladen in Datafile bleiben, stecken Sie #1.  Eine Verkn\u00fcpfungen-Alternative\n")
		.append("    sollte dr\u00fccken das 'X' bei der oberen Linke des CoStat Fensters.\n")
		.append("\n")
		.append("\n")
		.append("Graph Objects\n")
		.append("\n")
		.append("Auf vielen Weisen ist ein Graph Objekt wie irgendein anderes Zeichnung-Objekt.\n")
		.append("\n")
		.append(" -> W\u00e4hlen Sie 'Create : Graph'.\n")
		.append(" -> Klicken Sie das Zeichnung-Gebiet an. Ein XY Graph sollte erscheinen. \n")
		.append(" \n")
		.append("Direkt, nachdem Sie einen Graphen geschaffen haben, das 'Edit : Graph'\n")
		.append("Dialogfeld wird gezeigt, damit Sie die Eigenschaften des Graphen bearbeiten\n")
		.append("k\u00f6nnen.\n")
		.append("\n")
		.append("Zu irgendeiner Zeit in der Zukunft k\u00f6nnen Sie den Graphen ausw\u00e4hlen (zum\n")
		.append("Beispiel, mit das 'Edit : Pick One' oder das 'Pick One' Symbol) und bearbeitet\n")
		.append("dann weiter die Eigenschaften des Graphen.\n")
		.append("\n")
		.append("Sie k\u00f6nnen als viele Graphen auf Ihre Zeichnung setzen, als Sie wollen, indem\n")
		.append("Sie benutzen, 'Edit : Graph' immer wieder.  Oder, Sie k\u00f6nnen benutzen 'Copy'\n")
		.append("auf das 'Edit : Graph' Dialogfeld.\n")
		.append("\n")
		.append("\n")
		.append("Teile Eines Graphen \n")
		.append("\n")
		.append("Das 'Edit : Graph' Dialogfeld ist als anders das 'Edit' Dialogfeld boxt f\u00fcr\n")
		.append("andere Zeichnung-Objekte, weil Graphen damit viele Eigenschaften haben.  Jeder\n")
		.append("Graph wird von vielen Teilen und jedem Teil zusammengesetzt, hat seine eigenen\n")
		.append("Eigenschaften.  Im Grunde, Graphen zu bearbeiten:\n")
		.append("  * Identifizieren Sie einen Teil des Graphen, den Sie sich \u00e4ndern wollen.\n")
		.append("  * \u00c4ndern Sie die Eigenschaften von diesem Teil des Graphen. \n")
		.append("\n")
		.append("Jeder Graph-Teil hat einen zwei Teil-Namen.  Die ersten Teile der Namen sind\n")
		.append("'Graph', 'Map', 'Dataset', 'Function', 'Comment', 'X Axis', und so weiter Sie\n")
		.append("k\u00f6nnen die zweiten Teile der Namen auf den Tropfen-deprimierten Listen sehen.\n")
		.append("Zum Beispiel:\n")
		.append("\n")
		.append(" -> Von das 'X Axis' herabziehbare Liste, Auswahl 'Title 1'.\n")
		.append("\n")
		.append("Sie sollten jetzt einen sekund\u00e4ren Dialogfeld mit all den Eigenschaften f\u00fcr\n")
		.append("sehen das 'X Axis : Title 1'.\n")
		.append("\n")
		.append(" -> \u00c4ndern Sie sich das 'Text Height'. Der Text wird neu bei der neuen H\u00f6he\n")
		.append("    entworfen werden.\n")
		.append(" -> \u00c4ndern Sie sich das 'Text Color'.\n")
		.append(" -> \u00c4ndern Sie die Position des Titels durch das Ziehen des Block, der den x\n")
		.append("    Achse Titel teilweise auf der Zeichnung verdeckt.\n")
		.append(" -> F\u00fchlen Sie sich frei, um andere Eigenschaften zu \u00e4ndern. \n")
		.append(" -> Ende der Dialogfeld, wenn Sie gemacht werden.\n")
		.append(" \n")
		.append("Um Fakten zu zeichnen, m\u00fcssen Sie einen dataset schaffen: \n")
		.append("\n")
		.append(" -> Von das 'Dataset' herabziehbare Liste, Auswahl 'New Dataset'.\n")
		.append("\n")
		.append("Sie sollten jetzt einen sekund\u00e4ren Dialogfeld mit all den Eigenschaften f\u00fcr\n")
		.append("sehen 'Dataset : 1'.\n")
		.append("\n")
		.append(" -> \u00c4ndern Sie sich das 'Representation' zu sein 'Markers'.\n")
		.append(" -> \u00c4ndern Sie sich das 'X' Spalte zu sein '4) Height'.\n")
		.append(" -> \u00c4ndern Sie sich das 'Y' Spalte zu sein '5) Yield'.\n")
		.append(" -> \u00c4ndern Sie sich das 'Marker Type'.\n")
		.append(" -> F\u00fchlen Sie sich frei, um andere Eigenschaften zu \u00e4ndern. \n")
		.append(" -> Ende der Dialogfeld, wenn Sie gemacht werden.\n")
		.append(" \n")
		.append("Ein besonders wichtiger Dialogfeld ist 'Graph : Overview', weil es Sie l\u00e4\u00dft\n")
		.append("den Typ des Graphen, Position, und Gr\u00f6\u00dfe stellen, (schrieb durch die L\u00e4nge der\n")
		.append("\u00c4xte vor).\n")
		.append("\n")
		.append(" -> W\u00e4hlen Sie 'Graph : Overview'.\n")
		.append(" -> Dr\u00fccken Sie das '+' Schaltfl\u00e4che zum Recht von 'X Axis Size'.\n")
		.append("    Die X Achse sollte l\u00e4nger werden.\n")
		.append(" -> Widerstand der Block beim Zentrum des Graphen, die Position des Graphen zu\n")
		.append("    \u00e4ndern.\n")
		.append(" -> F\u00fchlen Sie sich frei, um andere Eigenschaften zu \u00e4ndern. \n")
		.append(" -> Ende der Dialogfeld, wenn Sie gemacht werden.\n")
		.append(" \n")
		.append("Im Grunde ist das, wie Sie Graphen bearbeiten,:\n")
		.append(" -> Identifizieren Sie einen Teil vom Graphen, den Sie bearbeiten wollen.\n")
		.append(" -> \u00c4ndern Sie die Eigenschaften von diesem Teil des Graphen. \n")
		.append("\n")
		.append("\n")
		.append("*************************************************************\n")
		.append("Eine Ausf\u00fchrlichere Beschreibung von das 'Edit : Graph' Dialogfeld\n")
		.append("\n")
		.append("* Das 'Graph' herabziehbares Men\u00fc l\u00e4\u00dft Sie von w\u00e4hlen:\n")
		.append("  * 'Overview' l\u00e4\u00dft Sie den Typ des Graphen, Position, und Gr\u00f6\u00dfe \u00e4ndern\n")
		.append("    (schrieb durch die L\u00e4nge der \u00c4xte vor).\n")
		.append("  * 'Title 1' ist der prim\u00e4re Graph-Titel.\n")
		.append("  * 'Title 2' ist der sekund\u00e4re Graph-Titel.\n")
		.append("  * 'Drawing Order', in dem vom Graphen teilt, l\u00e4\u00dft Sie die Reihenfolge\n")
		.append("    \u00e4ndern, wird gezeichnet.\n")
		.append("  * 'Get' l\u00e4\u00dft Sie verschiedene Typen von Informationen von einem Graphen\n")
		.append("    bekommen.  Zum Beispiel k\u00f6nnen Sie einen Daten-Punkt anklicken, seinen\n")
		.append("    numerischen Wert zu bekommen und welche Reihe herauszufinden, es ist auf in\n")
		.append("    der Datei.\n")
		.append("  * 'Make Map' l\u00e4\u00dft Sie eine Landkarte aufstellen (zum Beispiel, durch das\n")
		.append("    Vorschreiben einer Stelle da\u00df Sie die Landkarte m\u00f6chten, zentrierte sich auf).\n")
		.append("  * 'Save As Drawing Objects' l\u00e4\u00dft Sie all die Teile den gegenw\u00e4rtig\n")
		.append("    ausgew\u00e4hlten graph(s bewahren) als das Zeichnen von Objekten, damit sie auf\n")
		.append("    au\u00dfergew\u00f6hnliche Weisen bearbeitet werden k\u00f6nnen.\n")
		.append("\n")
		.append("* 'Map : All, 1, 2,..., New Layer' - Diese Optionen lie\u00dfen Sie bestehende\n")
		.append("Landkarte-Schichten bearbeiten oder schaffen eine neue Schicht.  Jede\n")
		.append("Landkarte-Schicht hat Eigenschaften, die vorschreiben, welche von\n")
		.append("Landkarte-Fakten tippen, (zum Beispiel, Nation-Grenzen oder staatliche\n")
		.append("Grenzen) wird auf dem Graphen gezeichnet werden.  Sie k\u00f6nnen schaffen, so\n")
		.append("vieles Landkarte-Schichten wie Sie auf jedem Graphen wollen.\n")
		.append("\n")
		.append("* 'Dataset : All, 1, 2,..., New Dataset' - Diese Optionen lie\u00dfen Sie\n")
		.append("bestehenden datasets bearbeiten oder schaffen einen neuen dataset.  Jeder\n")
		.append("dataset hat Eigenschaften, die welche Spalten von Fakten, von denen datafile\n")
		.append("benutzt werden werden, vorschreiben, und wie sie gezeichnet werden werden.\n")
		.append("Sie k\u00f6nnen schaffen und zeigen, so viel datasets wie Sie auf jedem Graphen\n")
		.append("wollen.\n")
		.append("\n")
		.append("* 'Function : All, 1, 2,..., New Function' - Diese Optionen lie\u00dfen Sie\n")
		.append("bestehende Funktionen bearbeiten oder schaffen eine neue Funktion.  Jede\n")
		.append("Funktion hat Eigenschaften, die vorschreiben, was die Funktion ist, und wie es\n")
		.append("gezeichnet werden wird.  Sie k\u00f6nnen schaffen und zeigen, so vieles Funktionen\n")
		.append("wie Sie auf jedem Graphen wollen.\n")
		.append("\n")
		.append("* 'Comment : All, 1, 2,..., New Comment' - Diese Optionen lie\u00dfen Sie\n")
		.append("bestehende Anmerkungen bearbeiten oder schaffen eine neue Anmerkung.  Jede\n")
		.append("Anmerkung hat Eigenschaften, die vorschreiben, was der Text ist, und wie und\n")
		.append("wo es gezeichnet werden wird.  'Comments' ist wie CoPlot Text Objekte; aber\n")
		.append("die Position eines Comment's wird in Graph-Koordinaten vorgeschrieben,\n")
		.append("wohingegen die Position eines Text Objektes im Zeichnen von Koordinaten\n")
		.append("vorgeschrieben wird.  Sie k\u00f6nnen schaffen und zeigen, so vieles Anmerkungen\n")
		.append("wie Sie auf jedem Graphen wollen.\n")
		.append("\n")
		.append("* 'X/Y/Z/All Axes:'\n")
		.append("  * 'Overview' - das 'Axis Type' und Auswahl.\n")
		.append("  * 'Title 1' - der prim\u00e4re Titel.\n")
		.append("  * 'Title 2' - der sekund\u00e4re Titel.\n")
		.append("  * 'Labels' - die Folge von Text-Aufschriften, normalerweise in der N\u00e4he von\n")
		.append("    den Ticken.\n")
		.append("  * 'Axis Line' - die eigentliche Achse-Linie.\n")
		.append("  * 'Ticks 1' - die prim\u00e4ren Ticken.\n")
		.append("  * 'Ticks 2' - die sekund\u00e4ren Ticken.\n")
		.append("  * 'Grid 1' - die prim\u00e4ren Gitter-Linien.\n")
		.append("  * 'Grid 2' - die sekund\u00e4ren Gitter-Linien.\n")
		.append("  * 'Zero Line' - eine Linie basierte um 0 auf der aktuellen Achse.\n")
		.append("\n")
		.append("  'All Axes' ist besonders n\u00fctzlich, weil es Sie l\u00e4\u00dft all die \u00c4xte\n")
		.append("  gleichzeitig bearbeiten.  Seit Leuten wollen Sie all die \u00c4xte oft, das Gleiche\n")
		.append("  auszusehen, dies ist eine schnelle Weg-Marke die gleichen \u00c4nderungen zu all\n")
		.append("  den \u00c4xten.\n")
		.append("\n")
		.append("* 'Legend...' - Diese Schaltfl\u00e4che f\u00fchrt zu das 'Legend' Dialogfeld, der all\n")
		.append("die Eigenschaften f\u00fcr die Legende aufz\u00e4hlt.  Ein Legende-Eintritt wird\n")
		.append("automatisch f\u00fcr jeden Dataset und Function geschaffen.  Sie k\u00f6nnen den Text\n")
		.append("f\u00fcr jene Eintritte mit modifizieren 'Dataset : 1 : Legend' (oder 2, 3, 4,...)\n")
		.append("oder 'Function : 1 : Legend' (oder 2, 3, 4,...).  Aber die gesamten Merkmale\n")
		.append("der Legende (die Schriftart, Format, Position, und so weiter) wird auf\n")
		.append("vorgeschrieben das 'Legend' Dialogfeld.\n")
		.append("\n")
		.append("* 'Visible' - l\u00e4\u00dft Sie schnell den ganzen Graphen sichtbar machen (fragte\n")
		.append("nach) oder nicht sichtbar (fragte nicht nach).\n")
		.append("\n")
		.append("* 'Group' - l\u00e4\u00dft Sie die Gruppe-Nummer f\u00fcr die ausgew\u00e4hlten Graph-Objekte\n")
		.append("vorschreiben.\n")
		.append("\n")
		.append("Schaltfl\u00e4chen Bei Dem Boden - Es gibt mehrere Schaltfl\u00e4chen beim Boden vom\n")
		.append("Dialogfeld, der Sie lie\u00df, w\u00e4hlen Sie zus\u00e4tzliche Graph-Objekte, Umzug, Kopie\n")
		.append("oder Leertaste die ausgew\u00e4hlten Objekte aus, und blenden Sie aus und zeigen\n")
		.append("Sie die ausgew\u00e4hlten Objekte.  Es gibt gerade die Schaltfl\u00e4chen beim Boden von\n")
		.append("\u00e4hnlich das ander 'Edit' Dialogfeld-Kisten. Sehen Sie 'Help : Lesson 1' f\u00fcr\n")
		.append("eine Beschreibung von dem, was sie machen.\n")
		.append("\n")
		.append("**********************************************************\n")
		.append("Mehr \u00dcber Graphen\n")
		.append("\n")
		.append("* Bearbeiten Sie Viele Graphen Bei Sobald - Wenn Sie mehr als man Graph-Objekt\n")
		.append("ausw\u00e4hlen, um gleichzeitig zu bearbeiten, werden irgendwelche Eigenschaften,\n")
		.append("die Sie sich \u00e4ndern, auf all den ausgew\u00e4hlten Graphen verwandelt werden.\n")
		.append("\n")
		.append("* Verwandte Einstellungen - Normalerweise k\u00f6nnen alle Eigenschaften, die zu\n")
		.append("einem Teil eines Graphen erz\u00e4hlt werden, auf dem Dialogfeld f\u00fcr diesen Teil\n")
		.append("des Graphen gesucht werden (zum Beispiel, 'Edit : Graph : X Axis : Title 1').\n")
		.append("Manchmal dort wird Einstellungen in anderen Dialogfeld-Kisten in Verbindung\n")
		.append("gebracht.\n")
		.append("\n")
		.append("  * Das 'Edit : Graph : Axis : Overview' Dialogfeld hat mehrere 'Zauberer'\n")
		.append("    ('Color', 'Division 1', 'Division 2', und 'Visible').  Wenn Sie eine dieser\n")
		.append("    Einstellungen \u00e4ndern, macht CoPlot mehrere \u00c4nderungen eigentlich zu mehreren\n")
		.append("    individuellen Teilen des Graphen.\n")
		.append("\n")
		.append("  * Das 'Edit : Graph : Graph : Overview' Dialogfeld hat einige Einstellungen,\n")
		.append("    die f\u00fcr allen datasets gelten, ('Dataset Labels Font', und 'Dataset Labels\n")
		.append("    Font Style') und zu allen datasets und den Funktionen ('Draw Color Arrays Dark\n")
		.append("    To Light' zu dem sich bewirbt 'Grid' Darstellungen von Datasets und Functions,\n")
		.append("    sehen Sie hinunter).\n")
		.append("\n")
		.append("\n")
		.append("  * Das 'Drawing : Other' Dialogfeld hat mehrere Einstellungen, die zu allen\n")
		.append("    Graph Objekten bewerben und einschlie\u00dfen,::\n")
		.append("     * 'Minimum Line Width' - Minimum-Linie-Weite.\n")
		.append("     * 'Draw bold markers' - zeichnen Sie fette Marken.\n")
		.append("     * 'Draw lines through markers' - zeichnen Sie Linien durch Marken.\n")
		.append("     * 'Draw error bars through markers' - zeichnen Sie Fehler-Stangen durch\n")
		.append("       Marken.\n")
		.append("     * 'Draw caps on error bars' - zeichnen Sie M\u00fctzen auf Fehler-Stangen.\n")
		.append("     * 'Missing values make gaps' - Vermi\u00dfte Werte machen L\u00fccken. \n")
		.append("\n")
		.append("* Grouped, Stacked, und 100% Bar Graphs - In CoPlot sind diese mit XY Graphen,\n")
		.append("nicht getrennte Typen von Graphen, total gezogen.  Zum Beispiel, wenn Sie\n")
		.append("einen gruppierten Stange-Graphen mit 3 Stangen in jeder Gruppe wollen, werden\n")
		.append("Sie einen datafile mit 3 Y Spalten und einer Reihe von Fakten f\u00fcr jede Gruppe\n")
		.append("von Stangen brauchen.  Das 'Row #' Spalte kann f\u00fcr die X Werte benutzt werden.\n")
		.append("Und Sie werden einen Graphen mit 3 datasets machen.  F\u00fcr all den datasets,\n")
		.append("stellen Sie 'Representation' zu 'BarGraph/Grouped'.  Wenn CoPlot den Graphen\n")
		.append("zeichnet, merkt es, wenn diese Darstellungen im Gebrauch sind, Aussehen f\u00fcr\n")
		.append("all den datasets, der jedes von diesen benutzt, und zeichnet sie geeignet.\n")
		.append("Gestapelte Stange stellt graphisch dar, und 100% Stange-Graphen funktionieren\n")
		.append("den gleichen Weg genau, stellen Sie alle gerade von das 'Dataset\n")
		.append("Representations' zu 'BarGraph/Stacked' oder 'BarGraph/100%'.\n")
		.append("\n")
		.append("* Kontur stellt Graphisch dar und 3D Oberfl\u00e4chen-wird auf gezeichnet 'Graph :\n")
		.append("Overview : Type : XY' stellt graphisch dar und '3D' Graphen beziehungsweise.\n")
		.append("Sie beide erfordern gridded-Fakten.  Gridded Daten haben Spalten mit X, Y, und\n")
		.append("Z Fakten, wo die Werte in den X,Y Spalten ein perfektes rechteckiges Gitter\n")
		.append("bilden, und wo es einen Z Wert f\u00fcr jeden X,Y Punkt gibt.  CoStat hat ein\n")
		.append("Verfahren ('Transformations : Grid') verstreut X,Y,Z Fakten in gridded-Fakten\n")
		.append("zu konvertieren.  Gridding wird in beschrieben CoStat's 'Help : Lesson 3'.\n")
		.append("All die dataset-Darstellungen, die gridded-Fakten auf 2D Graphen benutzen,\n")
		.append("(zum Beispiel, XY Graphen) beginnen Sie mit 'Grid/2D' (zum Beispiel,\n")
		.append("'Grid/2D/bold nth line').  All die dataset-Darstellungen, die gridded-Fakten\n")
		.append("auf 3D Graphen benutzen, beginnen mit 'Grid/3D' (zum Beispiel,\n")
		.append("'Grid/3D/colored surface').\n")
		.append("\n")
		.append("* Landkarten - Landkarten werden mit Graphen gemacht.  Landkarten werden\n")
		.append("normalerweise auf gemacht 'Graph : Overview : Type : Conic', 'Mercator', oder\n")
		.append("'Orthographic' Graphen, obwohl Sie XY Graphen auch benutzen k\u00f6nnen.\n")
		.append("Landkarten benutzen Map Layers (sehen Sie 'Map' ins 'Edit : Graph' Dialogfeld)\n")
		.append("Fakten von besonderen Landkarte-Dateien zu zeichnen, die mit CoPlot kommen.\n")
		.append("Sie zeichnen vielleicht datasets und Funktionen auf Landkarten, ebenso wie Sie\n")
		.append("auf anderen Typen von Graphen w\u00fcrden.  Sie \u00e4ndern vielleicht den X, und Y\n")
		.append("Achse schwankt, um Landkarten von anderen Teilen der Welt zu machen.  (Sehen\n")
		.append("Sie 'Graph : Make Map' das dieses vereinfacht.) Wenn Sie eine Landkarte machen\n")
		.append("wollen, ist es normalerweise leichter mit einer bestehenden Landkarte zu\n")
		.append("beginnen und dann seine Eigenschaften zu bearbeiten.  Zum Beispiel, benutzen\n")
		.append("Sie 'File : Open : CoPlot (.draw)' mapusa.draw zu \u00f6ffnen oder mapworld.draw im\n")
		.append("CoHort-Ordner.\n")
		.append("\n")
		.append("* 'Create : Graph Array' - schafft eine 2D Reihe von Graph-Objekten.  Dies ist\n")
		.append("n\u00fctzlich, wenn Sie wollen, das zu machen, was scheint, ein Graph mit 2 Y \u00c4xten\n")
		.append("zu sein, ein Graph mit mehrfachen Y \u00c4xten, einem n Kanal Graphen, einer\n")
		.append("Wechselbeziehung-Matrize, oder einer 2D Reihe getrennter Graphen.  Nach dem\n")
		.append("Schaffen der Graph-Reihe k\u00f6nnen Sie die Graphen bearbeiten, als Sie\n")
		.append("irgendwelche anderen Graphen bearbeiten w\u00fcrden, (individuell, oder\n")
		.append("gleichzeitig).\n")
		.append("\n")
		.append("")).toString();
	}
    // German text of the guide for moving from the DOS programs to Java CoPlot.
    public String switchingFromDOS() {
        // The buffer is filled by the single append chain in the next statement. The chain's
        // result is ignored, which is fine because every append returns this same buffer.
        StringBuffer sb = new StringBuffer();
        // Each append adds one pre-wrapped line ending in \n, in source order. Topic entries begin
        // with '* ', and step lines sit indented by two spaces under their topic. Unlike lesson5
        // and lesson6, the umlauts and ß here are written directly, so they come out right only if
        // the source file is read with its actual encoding.
        sb
            .append("             Das Wechseln vom DOS CoPlot zu Java CoPlot\n")
            .append("\n")
            .append("Hier sind Gegenstände von Interesse für Leute, die von DOS\n")
            .append("CoStat, CoPlot, und CoDraw zu Java CoPlot wechseln.\n")
            .append("\n")
            .append("\n")
            .append("* DOS CoPlot und DOS CoDraw\n")
            .append("\n")
            .append("Die Merkmale von DOS CoPlot und CoDraw werden jetzt in Java\n")
            .append("CoPlot kombiniert.  Java CoPlot funktioniert im Grunde wie DOS\n")
            .append("CoDraw, machte: es ist ein Zeichnung-Programm. Sie schaffen\n")
            .append("Zeichnungen, indem Sie Zeichnung schaffen, protestiert und das\n")
            .append("Manipulieren ihrer Eigenschaften.  Java CoPlot hat einen neuen\n")
            .append("Objekt-Typ, den DOS CoDraw nicht hatte, Graph.  Damit können\n")
            .append("Sie einen oder mehr Graphen in der Zeichnung schaffen.  Sehen\n")
            .append("Sie CoPlot's 'Help : Lesson 1'.\n")
            .append("\n")
            .append("* DOS CoStat\n")
            .append("\n")
            .append("Der DOS CoStat wird sehr direkt von Java CoStat ersetzt, der\n")
            .append("als ein getrenntes Programm existiert, und als ein\n")
            .append("vollständig-einheitlicher Teil von CoPlot.  CoPlot's\n")
            .append("'Datafile' Menü läßt Sie beladen und arbeitet mit bis zu 15\n")
            .append("Dateien pro Zeichnung.  Sehen Sie CoStat's 'Help : Getting\n")
            .append("Started'.\n")
            .append("\n")
            .append("* DOS CoText\n")
            .append("\n")
            .append("Der DOS CoText wird sehr direkt von Java CoText ersetzt, der\n")
            .append("als ein getrenntes Programm und ein vollständig-einheitlicher\n")
            .append("Teil von CoPlot und CoStat existiert, (, wo es erobert, und\n")
            .append("Auslagen-Ergebnisse von statistischen Verfahren).  Sehen Sie\n")
            .append("CoText's 'Help : Getting Started'.\n")
            .append("\n")
            .append("* Menüs\n")
            .append("\n")
            .append("Die DOS Programme hatten ihre eigene einmalige graphische\n")
            .append("Benutzeroberfläche.  Java CoPlot benutzt eine üblichere\n")
            .append("Verbindungsfläche mit einem Menü, und verschiedener Dialogfeld\n")
            .append("boxt mit üblichem widgets. Sehen Sie den Menü-Baum.\n")
            .append("\n")
            .append("* Das was!? Das DOS Tastenanschlag Menü System ist gegangen!\n")
            .append("\n")
            .append("Ja. Traurig.  Wir mochten es auch.  Sie konnten sehr schnell\n")
            .append("arbeiten, wenn Sie die Programme gut wußten und\n")
            .append("Berührung-Maschinenschreiber waren.  Aber die meisten Benutzer\n")
            .append("wollen heutzutage einen typischen Windows/Mac/UNIX graphische\n")
            .append("Benutzeroberfläche sehen, deshalb haben wir unser Bestes zu\n")
            .append("meld die zwei Schnitte gemacht.  Sobald Sie dazu benutzt\n")
            .append("werden, werden Sie sehen, daß all die Merkmale der DOS\n")
            .append("Programme noch dort sind, oft mit im Grunde den gleichen\n")
            .append("Namen, aber mit einer etwas geänderten Verbindungsfläche.\n")
            .append("\n")
            .append("* DOS CoPlot's 'Graph : File' und DOS CoDraw's 'Global : File'\n")
            .append("Menüs\n")
            .append("\n")
            .append("Diese werden durch ersetzt Java CoPlot's 'File' Menü.  Zum\n")
            .append("Beispiel, DOS CoPlot's 'Graph : File : Save' wird durch\n")
            .append("ersetzt Java CoPlot's 'File : Save'.\n")
            .append("\n")
            .append("* CoPlot's und CoDraw's 'Update Screen' Menüs\n")
            .append("\n")
            .append("Diese werden durch ersetzt Java CoPlot's 'Drawing' Menü (für\n")
            .append("Einstellungen, die gerade zur aktuellen Zeichnung erzählt\n")
            .append("werden,) und Java CoPlot's 'Screen' Menü (für Einstellungen,\n")
            .append("die gerade zum Bildschirm erzählt werden, und für alle\n")
            .append("Zeichnungen).\n")
            .append("\n")
            .append("* DOS CoPlot's und CoDraw's 'Update Screen : Coordinates' Menü\n")
            .append("\n")
            .append("Diese werden durch ersetzt Java CoPlot's 'Drawing :\n")
            .append("Coordinates' Dialogfeld.  Dieser Dialogfeld kontrolliert auch\n")
            .append("das das Schuppen und das Aufstellen von der Zeichnung auf der\n")
            .append("gedruckten Seite (welcher gebraucht, Teil von DOS CoPlot's und\n")
            .append("CoDraw's Drucklegung-Verfahren zu sein).\n")
            .append("\n")
            .append("* DOS CoDraw's 'Line, Arrow, Bezier Line, Marker, Spline,\n")
            .append("Filled Area, Rectangle, Bezier Filled Area and Spline Filled\n")
            .append("Area' Objekte\n")
            .append("\n")
            .append("All jene DOS CoDraw Objekt-Typen werden durch ersetzt Java\n")
            .append("CoPlot's 'Path' Objekt-Typ.  Ein Pfad ist eine Folge von\n")
            .append("Punkten und einem Satz von Eigenschaften, die beschreiben, wie\n")
            .append("das Objekt gezeichnet werden sollte.  Sie können etwas zeichnen,\n")
            .append("was die DOS Objekte gezeichnet haben könnten, indem Sie die\n")
            .append("Eigenschaften ändern, und viel mehr.  Es gibt eine Eigenschaft,\n")
            .append("die vorschreibt, wenn die Punkte von geraden Linie-Teilen,\n")
            .append("spline-Teile, verbunden werden sollten, oder gebraucht als\n")
            .append("Bezier Kontrolle Punkte.  Es gibt getrennte Eigenschaften für\n")
            .append("die Hintergrund-Farbe, füllen Sie (Luke) Farbe, und Linie\n")
            .append("(Umgrenzung) Farbe.  Es gibt viele andere Eigenschaften.\n")
            .append("\n")
            .append("* DOS CoDraw's 'Circle' und 'Pie'\n")
            .append("\n")
            .append("Diese werden durch ersetzt Java CoPlot's 'Ellipse' Objekt. Wie\n")
            .append("das Pfad-Objekt haben Ellipse-Objekte viele Eigenschaften,\n")
            .append("damit sie benutzt werden können, um viele andere Typen von\n")
            .append("Objekten zu zeichnen.\n")
            .append("\n")
            .append("* DOS CoPlot Always hatte einen Graphen\n")
            .append("\n")
            .append("In DOS CoPlot gab es immer einen aktiven Graphen auf dem\n")
            .append("Bildschirm.  Aber anfangs zeigt Java CoPlot Ihnen eine leere\n")
            .append("Zeichnung ohne zeichnen Objekte, nicht sogar ein Graph.  Wenn\n")
            .append("Sie einen Graphen zeichnen wollen, müssen Sie zuerst benutzen\n")
            .append("'Create : Graph' (oder drückt das Graph-Symbol auf dem linken\n")
            .append("Rand des Haupt Fensters) einen Graphen zu schaffen.\n")
            .append("\n")
            .append("* DOS CoDraw's und CoPlot Menus\n")
            .append("\n")
            .append("In DOS CoPlot gab es nur einen aktiven Graphen, deshalb wurde\n")
            .append("das Menü-System auf diesem Graph konzentriert. Zu irgendeiner\n")
            .append("Zeit könnten Sie einen Teil eines Graphen identifizieren (zum\n")
            .append("Beispiel, das 'X Axis : Title') und bearbeitet dann die\n")
            .append("Eigenschaften von diesem Teil des Graphen. In Java CoPlot gibt\n")
            .append("es vielleicht viele Graphen (und andere Zeichnung-Objekte)\n")
            .append("deshalb in der Zeichnung müssen Sie den Graphen zuerst\n")
            .append("auswählen (identifizieren Sie es als das Zeichnung-Objekt, Sie\n")
            .append("wollen bearbeiten).  Dann können Sie einen Teil des Graphen\n")
            .append("identifizieren (zum Beispiel, 'X Axis : Title 1' auf das\n")
            .append("'Edit : Graph' Dialogfeld) und bearbeitet seine Eigenschaften.\n")
            .append("\n")
            .append("* DOS CoDraw's 'Edit' Verfahren\n")
            .append("\n")
            .append("Um ein Objekt auszuwählen durch das Anklicken davon, benutzen\n")
            .append("Sie Java CoPlot's 'Edit : Pick One' Verfahren oder das\n")
            .append("'Pick One' Schaltfläche auf dem toolbar.  Oder, wenn keine\n")
            .append("Dialogfeld-Kisten offen sind, gerade richtiges Klicken auf\n")
            .append("dem Objekt. (Mac OS X: benutzen Sie Apple Klicken.)\n")
            .append("\n")
            .append("* DOS CoDraw's 'Variety Edit' Verfahren\n")
            .append("\n")
            .append("Um eine Vielfalt von Objekten anderer Typen auszuwählen,\n")
            .append("benutzen Sie Java CoPlot's 'Edit : Any Type' Verfahren.  Oder,\n")
            .append("benutzen Sie das Licht blau 'E' Schaltfläche auf der linken\n")
            .append("Seite des Haupt Fensters.\n")
            .append("\n")
            .append("* DOS CoDraw's 'Just Edit' Verfahren\n")
            .append("\n")
            .append("Einen Typ von Objekt zu identifizieren und dann Objekte von\n")
            .append("diesem Typ, den Sie bearbeiten wollen, anzuklicken, benutzen\n")
            .append("Sie einen von das 'Edit : Type' Optionen.  Oder, benutzen\n")
            .append("Sie eines des Lichtes blau 'E' Schaltflächen auf der linken\n")
            .append("Seite des Haupt Fensters.\n")
            .append("\n")
            .append("* DOS CoDraw's 'Individual Edit'\n")
            .append("\n")
            .append("DOS CoDraw's 'Individual Edit' bot einen schnellen Weg an,\n")
            .append("individuelle Objekte oder individuelle Punkte innerhalb eines\n")
            .append("Objektes zu bearbeiten.  Jene Verfahren werden durch ersetzt\n")
            .append("Java CoPlot's 'Edit : Objects' und 'Edit : Points' Verfahren.\n")
            .append("Verfahren wie diese, die zu Pfad-Objekten bestimmt sind,\n")
            .append("('Insert Point, Delete Point, Break Path, Join Paths') kann\n")
            .append("in gesucht werden das 'Edit : Path' Dialogfeld.\n")
            .append("\n")
            .append("* Das Importieren von .dra und .gra Files\n")
            .append("\n")
            .append("Benutzen Sie Java CoPlot's 'File : Open : CoDraw DOS (.dra)'\n")
            .append("oder 'File : Open : CoPlot DOS (.gra)' .dra zu konvertieren\n")
            .append("oder .gra legt in Java CoPlot .draw Datei-Format ab.  .dra\n")
            .append("importiert, arbeiten Sie ganz gut.  .gra importiert, arbeiten\n")
            .append("Sie ganz gut, aber es gibt vielleicht kleine Unvollkommenheiten\n")
            .append("in den konvertierten Graphen, die Sie benötigen werden, von\n")
            .append("Hand zu reparieren.  Java CoPlot's .draw Dateien sind\n")
            .append("ASCII-Dateien; deshalb wenn Sie zu brauchen, können Sie sie\n")
            .append("mit einem Texteditor bearbeiten.\n")
            .append("\n")
            .append("* .dt Dateien\n")
            .append("\n")
            .append("DOS CoStat ermutigte Sie, die Datei in Hinsicht auf Variablen\n")
            .append("zu beschreiben, wiederholt, und zerlegt mit Behandlungen.\n")
            .append("Java CoStat hat Reihen und Spalten gerade.  DOS CoStat\n")
            .append("lagerte doppelte Genauigkeit, die Punkt numerische Fakten\n")
            .append("floatet, nur.  Java CoStat läßt Sie andere Typen von Fakten,\n")
            .append("einschließlich Text-Fakten, lagern.\n")
            .append("\n")
            .append("* Das Importieren von .dt Files\n")
            .append("\n")
            .append("Benutzen Sie Java CoStat's 'File : Open : CoStat ( .dt)'\n")
            .append("ältere .dt Dateien in Java CoPlot's neueres .dt Datei Format\n")
            .append("zu importieren.  Die neue .dt Dateien Unterstützung viele\n")
            .append("andere Daten-Typen (nicht nur doppelte Präzision wirkliche\n")
            .append("Zahlen), einschließlich Schnüre irgendeiner Länge.  Schnüre\n")
            .append("sind in CoPlot geschickt, weil sie Ihnen erlauben,\n")
            .append("Text-Aufschriften neben Daten-Punkten zu zeichnen.\n")
            .append("\n")
            .append("* DOS CoPlot's und CoDraw's .fnt Schriftart Dateien\n")
            .append("\n")
            .append("Java CoPlot kann den DOS .fnt benutzen, den Schriftart ablegt,\n")
            .append("wenn Sie sie in den neuen cohort6-Ordner kopieren.  Es ist\n")
            .append("am besten, wenn Sie drei Dateien für jede Schriftart-Familie\n")
            .append("haben,: Name (die reguläre Gewicht-Schriftart), Name-l (die\n")
            .append("leichte Gewicht-Schriftart), Name-b (die fette Schriftart).\n")
            .append("DOS CoPlot und CoDraw's 'Update Screen : Font Load' wird durch\n")
            .append("ersetzt Java CoPlot's 'Drawing : Load Fonts'.  Leider hat\n")
            .append("Java CoPlot noch nicht einen Charakter-Redakteur, um den einen\n")
            .append("in DOS CoDraw zu ersetzen.  Java CoPlot unterstützt\n")
            .append("System-Schriftarten auf Bildschirm und als das Speichern zu\n")
            .append("einigen Typen von Graphiken-Dateien, (auffallend PostScript).\n")
            .append("\n")
            .append("* DOS CoPlot .mp  Landkarte-Dateien\n")
            .append("\n")
            .append("Java CoPlot kann den DOS .mp benutzen  Landkarte-Dateien, wenn\n")
            .append("Sie sie in den neuen cohort6-Ordner kopieren.\n")
            .append("\n")
            .append("* Das Speichern Java CoPlot's .draw Dateien Als .dra oder\n")
            .append(".gra Files\n")
            .append("\n")
            .append("Traurig. Sie können nicht.  Java CoPlot hat so viele neue\n")
            .append("Merkmale, daß es unmöglich, eine ganz gute Arbeit vom Erzeugen\n")
            .append("von .gra Dateien zu glätten wäre.  Es wäre möglich, eine\n")
            .append("simplistische Arbeit vom Erzeugen von .dra Dateien zu machen,\n")
            .append("aber zu viel Informationen würden verloren werden, und die\n")
            .append("Ergebnisse wären hart, mit zu arbeiten und nicht das, für das\n")
            .append("Sie hoffen.  Rücken Sie bitte zu den neuen Programmen vor,\n")
            .append("nicht hinter zu den alten Programmen.\n")
            .append("\n")
            .append("* Das Speichern Java CoStat's .dt Dateien Als DOS CoStat .dt\n")
            .append("Dateien\n")
            .append("\n")
            .append("Traurig. Sie können nicht.  Java CoStat unterstützt\n")
            .append("Schnur-Fakten (DOS CoStat machte nicht), deshalb würden Daten\n")
            .append("verloren werden.  Wenn Sie Fakten wirklich von Java CoStat in\n")
            .append("DOS CoStat bringen müssen, benutzen Sie Java CoStat's 'File :\n")
            .append("Save As : File Type : ASCII-Comma Separated'.  Wenigstens\n")
            .append("können die Zahlen Daten übergeben werden.\n")
            .append("\n")
            .append("* Farben\n")
            .append("\n")
            .append("In DOS CoPlot und DOS CoDraw gab es 9 Paletten von 16, färbt\n")
            .append("jedes.  In Java CoPlot gibt es eine Palette von 142 Farben.\n")
            .append("Und Sie können auch schaffen und können irgendeine Sitte-Farbe\n")
            .append("benutzen, die Sie wollen.\n")
            .append("\n")
            .append("* CoPlot's 'Top X Axis' und 'Right Y Axis'\n")
            .append("\n")
            .append("Wenn Sie die gleichen Ticken und die Aufschriften gerade auf\n")
            .append("dem Spitze-X Achse oder die Richtige Y Achse haben wollen,\n")
            .append("benutzen Sie Java CoPlot's 'Edit : Graph : X (or Y) Axis :\n")
            .append("Overview : Visible : Both Axes'.  Oder Sie können benutzen\n")
            .append("das 'Visible : Both Axes' das Stellen für individuelle Teile\n")
            .append("des Graphen, zum Beispiel das 'X Axis : Labels'.\n")
            .append("\n")
            .append("Wenn Sie wollen, wollt eine andere Achse-Auswahl, andere Ticken,\n")
            .append("andere Aufschriften oder Sie einen dataset mit der Richtigen Y\n")
            .append("Achse zeichnen, Sie müssen zwei Graphen machen.\n")
            .append("\n")
            .append("  Schaffen Sie einen Graphen, der einen des datasets zeichnet\n")
            .append("  und die linke Y Achse nur benutzt.\n")
            .append("\n")
            .append("  Drücken Sie das 'X Axis' Schaltfläche und stellte 'Low' und\n")
            .append("  'High' zu bestimmten Zahlen Werten.\n")
            .append("\n")
            .append("  Benutzen Sie 'Copy' auf das 'Edit : Graph' Dialogfeld, eine\n")
            .append("  Kopie des Graphen zu machen, ohne es zu bewegen.\n")
            .append("\n")
            .append("  Jetzt daß der zweite Graph der ausgewählte Graph ist, ändern\n")
            .append("  Sie sich der Dataset Y variabel und drückt das 'Y Axis'\n")
            .append("  Schaltfläche und stellte 'Visible' zu 'Opposite' Achse.\n")
            .append("\n")
            .append("  Für künftige Änderung, erinnert, daß Sie benutzen können,\n")
            .append("  das 'Pick List' Verfahren, beiden oder beide der Graphen\n")
            .append("  auszuwählen.\n")
            .append("\n")
            .append("* DOS CoPlot's 'Graph : File : Group' und 'Quick Switch'\n")
            .append("\n")
            .append("Jetzt daß Graphen gerade noch ein Typ vom Zeichnen von Objekt\n")
            .append("sind, ist es leicht, muliple-Graphen in einer Zeichnung zu\n")
            .append("haben.  Es gibt nicht mehr ein Bedürfnis für DOS CoPlot's\n")
            .append("'Grouped Graph' (mehrfache Graphen auf dem Bildschirm zu\n")
            .append("bekommen) oder 'Graph : File : Quick Switch' (schnell zwischen\n")
            .append("mehreren anderen Graphen zu wechseln).  In Java CoPlot können\n")
            .append("Sie mehrfache Graphen in ein paar andere Weisen hereinkommen:\n")
            .append("\n")
            .append("  Benutzen Sie 'Create : Graph' immer wieder.\n")
            .append("\n")
            .append("  Benutzen Sie 'Edit : Graph : Copy' Kopien eines bestehenden\n")
            .append("  Graphen zu machen.\n")
            .append("\n")
            .append("  Benutzen Sie das neu 'Create : Graph Array' eine Reihe von\n")
            .append("  Graphen in einem Schritt zu machen.\n")
            .append("\n")
            .append("* DOS CoPlot's 'Graph : File : Save As Draw'\n")
            .append("\n")
            .append("In DOS CoPlot, wenn Sie etwas anderes zeichnen wollten, als ein\n")
            .append("Graph, Sie mußten benutzen 'Graph : File : Save As Draw' und\n")
            .append("benutzt dann DOS CoDraw.  In Java CoPlot ist der Graph schon\n")
            .append("Teil einer Zeichnung, deshalb können Sie benutzen das\n")
            .append("verschieden 'Create' Optionen, andere Sachen auf der Zeichnung\n")
            .append("zu zeichnen.  Sehen Sie 'Help : Lesson 1'.\n")
            .append("\n")
            .append("In DOS CoPlot mußten Sie auch benutzen 'Graph : File : Save\n")
            .append("As Draw' die Teile eines Graphen auf außergewöhnliche Weisen\n")
            .append("in CoDraw zu bearbeiten.  In Java CoPlot können Sie benutzen\n")
            .append("'Edit : Graph : Graph : Save As Drawing Objects' einen Graphen\n")
            .append("in eine Sammlung vom Zeichnen von Objekten zu konvertieren und\n")
            .append("sofort sie zu bearbeiten.\n")
            .append("\n")
            .append("* DOS CoPlot's 'Origin' Graph\n")
            .append("\n")
            .append("In DOS CoPlot war dies ein getrennter Graph-Typ.  In Java\n")
            .append("CoPlot, benutz ein XY Graph, aber Satz 'Edit : Graph : Graph :\n")
            .append("Overview : Draw XY Graph As Origin Graph'.\n")
            .append("\n")
            .append("* DOS CoPlot's 'Histogram' und '3D Histogram' Graphen\n")
            .append("\n")
            .append("In DOS CoPlot waren diese getrennte Graph-Typen.  In Java\n")
            .append("CoPlot, 'Histogram' ist nur ein Typ von dataset-Darstellung\n")
            .append("auf XY Graphen, und '3D Histogram' ist nur ein Typ von\n")
            .append("'Dataset Representation' auf 3D Graphen.\n")
            .append("\n")
            .append("* DOS CoPlot's 'Grouped Bars, Stacked Bars, 100% Bars' Graphen\n")
            .append("\n")
            .append("In DOS CoPlot waren diese getrennte Graph-Typen. In Java CoPlot\n")
            .append("sind sie gerade ander 'Dataset Representations' auf XY Graphen.\n")
            .append("Wenn Java CoPlot einen Graphen zeichnet, merkt es, wenn diese\n")
            .append("Darstellungen im Gebrauch sind, Aussehen für all den datasets,\n")
            .append("der jedes von diesen benutzt, und zeichnet sie geeignet.  Ein\n")
            .append("Vorteil dieses Ansatzes ist, daß Sie diese Darstellungen\n")
            .append("leicht mit anderen Darstellungen auf dem gleichen XY Graphen\n")
            .append("mischen können.\n")
            .append("\n")
            .append("* DOS CoPlot's 'N-Channel, Matrix, Multivariate Bar' Graphen\n")
            .append("\n")
            .append("In DOS CoPlot waren diese ein getrennte Graph-Typen, die als\n")
            .append("das gezeichnet wurden, was wie eine Reihe von XY Graphen aussah.\n")
            .append("In Java CoPlot sind sie alle ersetzte durch 'Create : Graph\n")
            .append("Array' welcher hilft Ihnen aufstellen und leitet eine 2D Reihe\n")
            .append("von XY Graphen.  Ein Vorteil dieses Ansatzes ist, daß Sie\n")
            .append("machen können, schwankt anderer Y Axis für jedes von den\n")
            .append("Graphen.  Oder, Sie können zwei datasets in einen der Graphen\n")
            .append("setzen.\n")
            .append("\n")
            .append("* DOS CoPlot's 'Data Indicates'\n")
            .append("\n")
            .append(" * Für den dataset, auserlesen 'Representation : Markers/Labels'.\n")
            .append(" * Stellen Sie 'Labels' zur Spalte mit den Werten wollen Sie\n")
            .append("   zeigen. Sie könnten wollen, zu benutzen CoStat's 'Edit :\n")
            .append("   Insert Columns' und 'Transformations : Indices To Strings'\n")
            .append("   eine neue Spalte mit Werten zu machen leitete von irgendeiner\n")
            .append("   anderen Spalte her.\n")
            .append(" * Auserlesen 'Position: 5) Center Center '.\n")
            .append(" * Stellen Sie 'Marker Type' zu einer der unbenutzten Marken (#48?).\n")
            .append("\n")
            .append("* CoPlot und CoDraw's eingebettete Text-Befehle\n")
            .append("\n")
            .append("DOS CoPlot's und CoDraw's eingebetteter Text, der\n")
            .append("außergewöhnliche Charaktere erzeugte, befiehlt, wird von Java\n")
            .append("CoPlot HTML-like Charakter-Wesen ersetzt der aller Anfang mit '&'\n")
            .append("und alles Ende mit ';'.  Zum Beispiel, '&Aacute;' erzeugt Á.  In\n")
            .append("jeder Situation, wo Charakter-Wesen benutzt werden können, hat\n")
            .append("Java CoPlot ein '&' Schaltfläche, die auf einem Fenster knallt,\n")
            .append("um Ihnen zu helfen, wählt die Charaktere von Listen aus.  Oder,\n")
            .append("Sie können gerade die Namen in die casella de testo tippen.  All\n")
            .append("die Charaktere, die in den DOS Programmen verfügbar waren, sind in\n")
            .append("Java CoPlot verfügbar, und mehr.\n")
            .append("\n")
            .append("DOS CoPlot's und CoDraw's eingebetteter Text, der Befehle\n")
            .append("formatierte, befiehlt, wird von Java CoPlot HTML-like ersetzt,\n")
            .append("bettete ein, Text etikettiert der aller Anfang mit '<' und alles\n")
            .append("Ende mit '>'.  Zum Beispiel, '<b>' macht nachfolgenden Text fett\n")
            .append("und '</b>' macht nachfolgenden Text nicht fett.  In jeder Situation,\n")
            .append("wo Etiketten benutzt werden können, hat Java CoPlot ein '<>'\n")
            .append("Schaltfläche, die auf einem Fenster knallt, um Ihnen zu helfen,\n")
            .append("wählt die Etiketten von einer Liste aus.  Oder, Sie können gerade\n")
            .append("die Etiketten in die casella de testo tippen.  All die\n")
            .append("Formatierung-Befehle, die in den DOS Programmen verfügbar waren,\n")
            .append("sind in Java CoPlot verfügbar, und mehr.\n")
            .append("\n")
            .append("* DOS CoStat's und CoPlot Equations\n")
            .append("\n")
            .append("Java CoStat und CoPlot Hilfs Gleichungen, die zu DOS CoStat's und\n")
            .append("CoPlot's Gleichungen sehr ähnlich sind, (sehen Sie Gleichungen\n")
            .append("Benutzen), aber die neuen Gleichungen unterstützen eine viel\n")
            .append("größere Anzahl eingebauter Funktionen und können für\n")
            .append("Schnur-Verarbeitung sowie Zahlen Verarbeitung benutzt werden. Sehen\n")
            .append("Sie 'Using Equations'.\n")
            .append("\n")
            .append("* Makros\n")
            .append("\n")
            .append("Makros in Java CoPlot und CoStat sind ebenso wie leicht, als Makros\n")
            .append("in den DOS Programmen zu benutzen (fangen Sie an, mit aufzunehmen\n")
            .append("'Macro : Record'; später spielen Sie sie mit 'Macro : Play').  Aber\n")
            .append("die neuen Makros können sehr verlängert werden, weil sie genannte\n")
            .append("Befehle lagerten, (nicht nur Tastenanschläge) und weil sie eine\n")
            .append("Sprache benutzen, (sehen Sie Die Makro-Sprache) welcher unterstützt\n")
            .append("Variablen, Kontrolle-Strukturen ('if, else, for, while' und so weiter),\n")
            .append("Verfahren, und so weiter.\n")
            .append("\n")
            .append("Weil die DOS Makros Tastenanschläge gerade lagerten, gibt es keinen\n")
            .append("Weg für Java CoPlot oder Java CoStat, sie automatisch für Verwendung\n")
            .append("in Java CoPlot oder CoStat zu konvertieren.  Wir empfehlen, daß Sie\n")
            .append("die alten Makro-Dateien in einem Texteditor öffnen, (wie CoPlot's\n")
            .append("'Edit : Show CoText'), damit Sie sie ansehen können, während das\n")
            .append("Aufnehmen von Ersatz-Makros in Java CoPlot.\n")
            .append("\n")
            .append("Die DOS Makros unterstützten, daß ein Merkmal rief, 'Display Yes/No/Off'.\n")
            .append("\n")
            .append("Gegenwärtig gibt es kein vergleichbares Merkmal in den neuen Programmen.\n")
            .append("\n")
            .append("* Technische Unterstützung\n")
            .append("\n")
            .append("Technische Unterstützung bleibt das Gleiche-frei.  Sie können rufen,\n")
            .append("E-mail (info@vendor.example), faxen Sie, oder schicken Sie Ihre Fragen zu\n")
            .append("Beispiel-Software (Notiz unsere neue Adresse und unsere Fax-Nummer, als\n")
            .append("wir wieder verschoben haben).\n")
            .append("\n")
            .append("\n");
        // Converts the filled buffer into the returned String.
        return sb.toString();
    }

  /**
   * Returns the quick steps for plotting a data file on a graph: load and check the data in the
   * data editor, create a graph, add a dataset and edit the graph's parts, size and centre the
   * drawing area, then save, export and print. The return value is one expression of string
   * literals, so it is a constant and the same interned String comes back on every call.
   */
  public String helpQuickGraph() { return
"Schnell: Zeichnen Sie Ihre Fakten auf einem Graphen.\n" +
"\n" +
"Es ist am besten, alle von zu lesen das 'Help : Lessons' zuerst.\n" +
"Aber wenn Sie adventuresome sind, folgen Sie diesen kurzen\n" +
"Anweisungen gerade. \n" +
"\n" +
"[Notiz: Wir k\u00f6nnten gemacht haben dieses ein 'wizard'.  Aber es\n" +
"ist besser, da\u00df Sie lernen, wie die anderen Teile des Programms\n" +
"zu benutzen sind, damit Sie sie in irgendeiner Reihenfolge benutzen\n" +
"k\u00f6nnen, und auf andere Weisen.]\n" +
"\n" +
"1) W\u00e4hlen Sie 'Datafile : 1' CoStat zu beladen.  \n" +
"\n" +
"2) In CoStat:  \n" +
"\n" +
"  2a) Wenn Sie einen datafile von Excel, Quattro, dBASE, Paradox,\n" +
"      und so weiter, haben, w\u00e4hlen Sie: 'File : Open : MS Windows'\n" +
"      den datafile zu \u00f6ffnen.  \n" +
"\n" +
"      Oder, wenn Sie einen ASCII datafile haben, w\u00e4hlen Sie:\n" +
"      'File : Open : ASCII'.\n" +
"\n" +
"  2b) \u00dcberpr\u00fcfen Sie die Fakten, darum sicherzustellen alle\n" +
"      importierte korrekt. Wenn Sie machen m\u00fcssen, \u00e4ndert sich zum\n" +
"      datafile, machen Sie sie jetzt.  Zum Beispiel, sehen Sie\n" +
"      'Transformations : Transform (numeric)'.  \n" +
"\n" +
"  2c) W\u00e4hlen Sie 'File : Save As' die Fakten als ein CoStat .dt Datei\n" +
"      zu speichern.  \u00c4ndern Sie den Datei-Namen bitte von 'untitled' zu\n" +
"      etwas anderer.  \n" +
"\n" +
"  2d) W\u00e4hlen Sie 'File : Exit'.  \n" +
"\n" +
"3) W\u00e4hlen Sie 'Create : Graph' und klickt die Zeichnung an, um den\n" +
"   Graphen eigentlich zu schaffen.  \n" +
"\n" +
"4) Auf das 'Edit : Graph' Dialogfeld:  \n" +
"\n" +
"  4a) W\u00e4hlen Sie 'Dataset : New Dataset' und \u00e4ndert 'X', 'Y',\n" +
"      'Representation', 'Color' oder andere Eigenschaften des dataset\n" +
"      bis es wie Sie aussieht, wollen Sie es, zu sehen.  \n" +
"\n" +
"  4b) W\u00e4hlen Sie 'Graph : Overview', wenn Sie die Gr\u00f6\u00dfe oder die\n" +
"      Position des Graphen \u00e4ndern wollen.  \n" +
"\n" +
"  4c) W\u00e4hlen Sie 'Graph : Title 1', wenn Sie den Titel des Graphen\n" +
"      \u00e4ndern wollen.  \n" +
"\n" +
"  4d) W\u00e4hlen Sie 'X Axis : Overview', wenn Sie die Auswahl der Achse\n" +
"      \u00e4ndern wollen, ('Low' und 'High') oder das 'Type' von Achse (zum\n" +
"      Beispiel, ein 'Log' Achse).  \n" +
"\n" +
"  4e) W\u00e4hlen Sie 'Legend', wenn Sie die Legende \u00e4ndern wollen.  \n" +
"\n" +
"  4f) W\u00e4hlen Sie andere Teile des Graphen (zum Beispiel, 'X Axis :\n" +
"      Title 1') und \u00e4ndert ihre Eigenschaften bis die Graph-Aussehen\n" +
"      wie Sie, wollen Sie es, zu sehen.  \n" +
"\n" +
"5) Dr\u00fccken Sie das 'Zoom-' toolbar-Schaltfl\u00e4che.    \n" +
"   Das wei\u00dfe Gebiet ist das Zeichnung-Gebiet.   \n" +
"   Die Zeichnen von Objekten (wie Graphen) da\u00df Sie im Zeichnung-Gebiet\n" +
"   schaffen, wird sichtbar sein, wenn Sie die Zeichnung oder die\n" +
"   Ballabwehr es in einer .gif Datei drucken.  \n" +
"   Das leichte Graph-Gebiet stellt das Papier dar (wenn Sie die\n" +
"   Zeichnung drucken).  \n" +
"\n" +
"6) W\u00e4hlen Sie 'Drawing : Coordinates'.  \n" +
"\n" +
"7) Widerstand jedes von den Blockn bei den R\u00e4ndern des Zeichnung-\n" +
"   Gebietes innerlich, damit das Zeichnung-Gebiet etwas gr\u00f6\u00dfer als\n" +
"   Ihr Graph ist.  \n" +
"\n" +
"8) Dr\u00fccken Sie 'Center The Drawing' (die Zeichnung zu zentrieren).\n" +
"   Oder, oder zieht den Block an der niedrigeren linken Ecke des\n" +
"   Zeichnung-Gebietes, um die Zeichnung auf der Seite aufzustellen.\n" +
"\n" +
"9) W\u00e4hlen Sie 'File : Save As : CoPlot (.draw)' das Zeichnen eines\n" +
"   neuen Namens zu geben und au\u00dfer ihm in einer Datei.  \n" +
"\n" +
"10) W\u00e4hlen Sie 'File : Save As : GIF89a' die Zeichnung in einer .gif\n" +
"    Datei zu speichern.  \n" +
"\n" +
"11) Benutzen Sie 'File : Print' die Zeichnung zu drucken.  \n" +
"\n" +
"12) Wenn Sie einige \u00c4nderungen zum Graphen machen wollen, m\u00fcssen Sie\n" +
"    den Graphen zuerst ausw\u00e4hlen: dr\u00fccken Sie das 'Pick One'\n" +
"    Schaltfl\u00e4che auf dem toolbar, klicken Sie das Zentrum des Graphen\n" +
"    dann an.   \n" +
"\n";

  }

  /**
   * Returns the quick steps for plotting data on a map: open a sample map drawing, load the data,
   * pick the graph, then change the projection, centre, map layers, dataset, title and legend
   * before saving, exporting and printing. Like helpQuickGraph, it is a constant expression made
   * only of literals. In the example folder path a doubled backslash yields one backslash.
   */
  public String helpQuickMap() { return
"Schnell: Zeichnen Sie Ihre Fakten auf einer Landkarte.  \n" +
"\n" +
"Es ist am besten, alle von zu lesen das 'Help : Lessons' zuerst.\n" +
"Aber wenn Sie adventuresome sind, folgen Sie diesen kurzen Anweisungen\n" +
"gerade.  \n" +
"\n" +
"[Notiz: Wir k\u00f6nnten gemacht haben dieses ein 'wizard'. Aber es ist\n" +
"besser, da\u00df Sie lernen, wie die anderen Teile des Programms zu benutzen\n" +
"sind, damit Sie sie in irgendeiner Reihenfolge benutzen k\u00f6nnen, und auf\n" +
"andere Weisen.]  \n" +
"\n" +
"In CoPlot, 'Landkarten' sind Graphen, die Fakten von besonderen\n" +
"Landkarte-Dateien zeichnen, die mit CoPlot kommen.  CoPlot kommt mit\n" +
"Welt-Landkarte-Dateien, die f\u00fcr das Zeichnen von Landkarten der ganzen\n" +
"Welt hinunter zu Landkarten von einem Amerikanischen Staat n\u00fctzlich\n" +
"sind.  CoPlot kommt auch mit ausf\u00fchrlichen Landkarte-Dateien f\u00fcr die\n" +
"U.S. (teilte in zu 21 Gebieten). \n" +
"\n" +
"Sie k\u00f6nnen auch Ihre Breite und Ihre L\u00e4nge-Daten auf CoPlot's\n" +
"Landkarten zeichnen.  Wie mit anderem datasets in CoPlot k\u00f6nnen Sie\n" +
"die Fakten auf viele andere Weisen zeichnen (zum Beispiel, als Marken,\n" +
"Linien, oder f\u00fcllte Gebiete).  \n" +
"\n" +
"1) Obwohl Sie eine Landkarte machen k\u00f6nnen, indem Sie mit beginnen,\n" +
"   'Create : Graph' und das Benutzen dann 'Map : New Layer' immer\n" +
"   wieder gibt es einen leichteren Weg.  Wir empfehlen, da\u00df Sie mit\n" +
"   einer der Beispiel-Landkarten beginnen, kommt das mit CoPlot;\n" +
"   modifizieren Sie es; speichern Sie es dann unter einem anderen Namen.\n" +
"\n" +
"  1a) Auserlesen 'File : Open : CoPlot (.draw)'.  \n" +
"\n" +
"  1b) \u00c4ndern Sie Ordner zum CoHort-Ordner (auf Windows, wahrscheinlich\n" +
"      c:\\Program File\\cohort6).  \n" +
"\n" +
"  1c) Aussehen f\u00fcr Dateien, mit denen beginnen, 'map'.  Sie sollten\n" +
"      f\u00e4hig sein, von mapworld.draw zu w\u00e4hlen (f\u00fcr eine Landkarte der\n" +
"      ganzen Welt), mapusa.draw (f\u00fcr Landkarten gro\u00dfer Gebiete), und\n" +
"      ein oder mehr Dateien genannt map[a-Nummer] .draw (f\u00fcr\n" +
"      ausf\u00fchrliche Amerikanische Landkarten).  \n" +
"\n" +
"  !!! Wenn Sie keinen map sehen, *.draw Dateien, Sie m\u00fcssen wieder\n" +
"      CoPlot von der CD in den gleichen Ordner einsetzen.  Wenn Sie\n" +
"      gerade die Welt-Landkarte-Dateien wollen, w\u00e4hlen Sie aus das\n" +
"      'Standard' CD Installation.  Wenn Sie die Welt und die\n" +
"      ausf\u00fchrlichen Amerikanischen Landkarte-Dateien wollen, w\u00e4hlen\n" +
"      Sie aus das 'Everything' CD Installation.  Oder, wenn Sie die\n" +
"      Versuch-Version von CoPlot benutzen, k\u00f6nnen Sie die\n" +
"      Landkarte-Dateien f\u00fcr frei von der CoHort-Spinnwebe-Stelle\n" +
"      nachladen (http://www.software-vendor.example/optional.html) und macht sie\n" +
"      im CoHort-Ordner auf.  \n" +
"\n" +
"  1d) \u00d6ffnen Sie die Landkarte .draw Datei, die es Sie meisten\n" +
"      interessiert. In einigen Sekunden sollten Sie diese Landkarte sehen.\n" +
"\n" +
"2) W\u00e4hlen Sie 'Datafile : 1' CoStat zu beladen.  \n" +
"\n" +
"3) In CoStat:  \n" +
"\n" +
"  3a) Wenn Sie einen datafile von Excel, Quattro, dBASE, Paradox, und\n" +
"      so weiter, haben, w\u00e4hlen Sie: 'File : Open : MS Windows' den\n" +
"      datafile zu \u00f6ffnen.  \n" +
"\n" +
"      Oder, wenn Sie einen ASCII datafile haben, w\u00e4hlen Sie:\n" +
"     'File : Open : ASCII'.   \n" +
"\n" +
"  3b) Scheck die Fakten, es sicherzustellen alle importierte korrekt.  \n" +
"      Wenn Sie machen m\u00fcssen, \u00e4ndert sich zum datafile, machen Sie sie\n" +
"      jetzt.  Zum Beispiel, sehen Sie 'Transformations : Transform\n" +
"      (numeric)'.\n" +
"\n" +
"  3c) W\u00e4hlen Sie 'File : Exit'. \n" +
"\n" +
"4) Die Landkarte zu bearbeiten, brauchen Sie zuerst zu 'pick' es.  \n" +
"   Dr\u00fccken Sie das 'Pick One' Schaltfl\u00e4che auf dem toolbar, klicken\n" +
"   Sie das Zentrum des Graphen dann an.   \n" +
"\n" +
"5) Auf das 'Edit : Graph' Dialogfeld:  \n" +
"\n" +
"  5a) W\u00e4hlen Sie 'Graph : Overview'.   \n" +
"      Das 'Type' Eigenschaft l\u00e4\u00dft Sie den Vorsprung \u00e4ndern, der f\u00fcr\n" +
"      die Landkarte benutzt wird.  Die unterst\u00fctzten Vorsprunge sind:\n" +
"      Conic, Mercator, und Orthographic (f\u00fcr Sichten der ganzen Welt).\n" +
"      (Notiz, da\u00df Conic Landkarten den \u00c4quator nicht \u00fcberspannen k\u00f6nnen.\n" +
"      Sie werden verr\u00fcckte Ergebnisse bekommen, wenn Sie versuchen.)  \n" +
"\n" +
"  5b) W\u00e4hlen Sie 'Graph : Make Map'.  \n" +
"\n" +
"      Wenn Sie \u00f6ffneten, legen der mapusa.draw oder mapworld.draw ab\n" +
"      und wenn Sie das Zentrum der Landkarte dramatisch \u00e4ndern wollen,\n" +
"      benutzen Sie 'Search For' und dann 'Pick' ein anderes Zentrum\n" +
"      f\u00fcr die Landkarte auszuw\u00e4hlen.  \n" +
"\n" +
"      Oder Sie k\u00f6nnen das Zentrum und die Auswahl irgendeiner Landkarte\n" +
"      mit \u00e4ndern 'Center X,Y' und 'Range X,Y'. Das '+' und '-'\n" +
"      Schaltfl\u00e4chen sind besonders n\u00fctzlich.  \n" +
"\n" +
"  5c) Die geographischen Informationen \u00fcber Landkarten (zum Beispiel,\n" +
"      nationale und staatliche Grenzen, Seen, Fl\u00fcsse, St\u00e4dte) kommt von\n" +
"      den Landkarte-Dateien und wird als eine Folge von gezeichnet\n" +
"      'layers' (sehen Sie 'Map : 1,2,3').  \n" +
"      Jeder Typ von Informationen hat als eine getrennte Schicht\n" +
"      gezeichnet.  CoPlot l\u00e4\u00dft Sie neue Schichten hinzuf\u00fcgen, lischt\n" +
"      Schichten, und \u00e4ndert die Reihenfolge, in der die Schichten\n" +
"      eingefahren werden.  Und f\u00fcr jede Schicht gibt es viele\n" +
"      Eigenschaften (Sie 'Background Color' und 'Line Color') das\n" +
"      bestimmt das Aussehen dieser Schicht.  \n" +
"\n" +
"      Zum Beispiel, wenn Sie die Hintergrund-Farbe der Nationen \u00e4ndern\n" +
"      wollen, w\u00e4hlen Sie das 'Map' Schicht f\u00fcr 'Nation' und \u00e4ndert das\n" +
"      'Background Color' Eigenschaft.  Dies ist eine gute Zeit, mit der\n" +
"      Landkarte zu experimentieren, senkt ab und ihre Eigenschaften.  \n" +
"\n" +
"  5d) W\u00e4hlen Sie 'Dataset : New Dataset' und \u00e4ndert 'X', 'Y',\n" +
"      'Representation', 'Color' oder andere Eigenschaften des dataset bis\n" +
"      Ihre Fakten sehen wie Sie aus, wollen Sie es, zu sehen.  \n" +
"\n" +
"  5e) W\u00e4hlen Sie 'Graph : Title 1', wenn Sie den Titel des Graphen \u00e4ndern\n" +
"      wollen.  \n" +
"\n" +
"  5f) W\u00e4hlen Sie 'Legend', wenn Sie die Legende \u00e4ndern wollen.  \n" +
"\n" +
"  5g) W\u00e4hlen Sie andere Teile des Graphen (zum Beispiel, 'All Axes :\n" +
"      Grid 1') und \u00e4ndert ihre Eigenschaften bis die Graph-Aussehen wie\n" +
"      Sie, wollen Sie es, zu sehen.  \n" +
"\n" +
"6) W\u00e4hlen Sie 'File : Save As : CoPlot (.draw)' das Zeichnen eines neuen\n" +
"   Namens zu geben und au\u00dfer ihm in einer Datei.  \n" +
"\n" +
"7) W\u00e4hlen Sie 'File : Save As : GIF89a' die Zeichnung in einer .gif Datei\n" +
"   zu speichern.  \n" +
"\n" +
"8) Benutzen Sie 'File : Print' die Zeichnung zu drucken.  \n" +
"\n";

  }
}
