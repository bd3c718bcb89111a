/*
 * Supplies German wording for the program's dialog prompts, tooltips, button hints and help
 * messages, one text per method. Every method is stateless and returns a fixed String. The only
 * internal calls are to dotEqualsDefault() and inDrawingCoordinates(), whose results a few other
 * methods append. Many texts are fragments: openers such as select() and change() end in a space,
 * closers such as toWhite() begin with one, and numbered pairs like pickOne1/pickOne2 leave a gap
 * for a noun, so the joined pieces read as one German sentence. Multi-line help texts break their
 * lines with \n inside the literal.
 */
package com.selvinex;

/**
 * German versions of the dialog, tooltip and help texts.
 */
public class PTranslateGerman implements PTranslate {

    /**
     * Returns step 1 of a two-step message as three lines joined by \n, with each continuation
     * line indented by five spaces. The umlauts here and throughout the class are written directly
     * in the literals, so the source must be compiled with the encoding it is saved in; otherwise
     * javac turns them into wrong characters.
     */
    public String saveAsZipMessage1() {
        return
            "1) Seit dem Speichern der Zeichnung ändern die\n" +
            "     Namen des datafiles vielleicht sich, Sie\n" +
            "     müssen die Zeichnung zuerst speichern";
    }
    /**
     * Ends with \n followed by a single space, so the last line of the result holds one space. The
     * text ends on a colon that announces a list of files, but the list itself is not part of this
     * string.
     */
    public String saveAsZipMessage2() {
        return
            "2) Hier ist eine Liste von den Dateien, die zu\n" +
            "     dieser Zeichnung erzählt werden:\n ";
    }

    /**
     * Four lines broken with \n at about fifty characters. The same instructions reappear after
     * other sentences in hideMessage, showMessage and deleteMessage, so a wording change here may
     * need to be repeated there.
     */
    public String editPickOne() {
        return
            "Klicken Sie an einen der Punkte, der den Standort\n" +
            "einer Nachricht (oder auf einer Zeile zwischen zwei\n" +
            "Punkten) definiert, oder geben Sie einen x,y-Standort\n" +
            "unten ein.";
    }

    /**
     * Begins with a space and has no trailing space, so it can be appended directly after a noun
     * phrase. theShapeWidth, theShapeHeight, division1 and division2 call it. Because the call is
     * virtual, a subclass that overrides it changes all four results. Example: theShapeWidth()
     * yields "die Breite der Form ( . = die Rückstellung)".
     */
    public String dotEqualsDefault() {
        return " ( . = die Rückstellung)";
    }
    public String theGroup() {
        return "die Gruppe (die die Nachricht innen ist)";
    }
    /**
     * The methods prefixed with "the" return a lower-case phrase that carries its German article,
     * so it fits mid-sentence after an opener. Example: change() + thePositionX() + to0() gives
     * "Ändern Sie die x-Position bis 0.".
     */
    public String thePositionX() {
        return "die x-Position";
    }
    public String thePositionY() {
        return "die y-Position";
    }
    public String thePositionZ() {
        return "die z-Position";
    }
    /**
     * The two literals meet with no space at the seam, so "Fülle" and "farbe" form the single word
     * "Füllefarbe". Because both parts are constants, the compiler folds the expression into one
     * string.
     */
    public String backgroundColorDescription() {
        return "Die Hintergrundfarbe ist eine feste Fülle" +
               "farbe für die Nachricht.";
    }
    public String theBackgroundColor() {
        return "die Hintergrundfarbe";
    }
    /**
     * The short label form is capitalized and ends with ": ", so any text appended to it is
     * already separated from the colon.
     */
    public String backgroundColor() {
        return "Hintergrundfarbe: ";
    }

    public String theFillColor() {
        return "die Füllefarbe";
    }
    public String fillColor() {
        return "Füllefarbe: "; //keep trailing space
    }

    /**
     * "Fülle" + "arten" fuse into "Füllearten", as in fillType and theFillType. The literal \\ is
     * a Java escape that displays one backslash, so the symbols appear as ( \ / ).
     */
    public String fillTypeDescription() {
        return "Fülle" + "arten sind eine Kombination von horizontalem (-), " +
               "Vertikale ( | ), und diagonale Zeilen ( \\ / ).";
    }
    /**
     * 'die Fülle' + 'art' is a compile-time constant that yields "die Fülleart". Splitting the
     * word across two literals does not change the result.
     */
    public String theFillType() {
        return "die Fülle" + "art";
    }
    public String fillType() {
        return "Fülle" + "art";
    }

    public String theFillLinewidth() {
        return "die Füllezeile Breite";
    }
    public String fillLinewidth() {
        return "Füllezeile Breite: ";
    }

    /**
     * The escaped \" marks put literal double quotes around the term, and "Fülle" + "größe" rejoin
     * as "Füllegröße". The displayed text is therefore: Die "Füllegröße" ist die Größe des
     * wiederholenden Musters in der Fülleart.
     */
    public String fillSizeDescription() {
        return "Die \"Fülle" + "größe\" ist die Größe des " +
               "wiederholenden Musters in der Fülle" + "art.";
    }
    public String theFillSize() {
        return "die Größe des Füllemusters";
    }
    public String fillSize() {
        return "Größe Des Füllemusters: "; //keep trailing space
    }

    public String theLineColor() {
        return "die Zeile Farbe";
    }
    public String lineColor() {
        return "Zeile Farbe: ";
    }

    public String lineTypeDescription() {
        return "Zeile Arten werden durch eine Reihe von Gedankenstriche " +
               "und Platz beschrieben.";
    }
    public String theLineType() {
        return "die Zeile Art";
    }
    public String lineType() {
        return "Zeile Art: ";
    }

    public String theLineWidth() {
        return "die Zeile Breite";
    }
    public String lineWidth() {
        return "Zeile Breite: "; //keep trailing space
    }

    /**
     * Quotes the term with escaped \" marks, like fillSizeDescription. The quoted term matches
     * theLineDashsize and lineDashsize, so renaming it means updating all three methods.
     */
    public String lineDashsizeDescription() {
        return "Die \"Zeile Gedankenstrichgröße\" ist die Größe " +
               "von die Gedankenstriche und Platz in der Zeile.";
    }
    public String theLineDashsize() {
        return "die Zeile Gedankenstrichgröße";
    }
    public String lineDashsize() {
        return "Zeile Gedankenstrichgröße: "; //keep trailing space
    }

    public String theMarkerColor() {
        return "die Markierung Farbe";
    }
    public String markerColor() {
        return "Markierung Farbe: ";
    }

    public String theMarkerBackgroundColor() {
        return "die Marke-Hintergrund-Farbe";
    }
    public String markerBackgroundColor() {
        return "Marke-Hintergrund-Farbe: ";
    }

    /**
     * Uses the masculine accusative article "den" to agree with "Schriftkegel". After change() the
     * phrase therefore reads "Ändern Sie den Markierung Schriftkegel".
     */
    public String theMarkerFont() {
        return "den Markierung Schriftkegel";
    }
    public String markerFont() {
        return "Markierung Schriftkegel: ";
    }

    public String theMarkerType() {
        return "die Markierung Art";
    }
    public String markerType() {
        return "Markierung Art: ";
    }
    /**
     * A complete imperative sentence ending in a period, unlike the phrase and label forms around
     * it.
     */
    public String originalMarkerType() {
        return "Gehen Sie zur ursprünglichen Markierung Art zurück.";
    }

    public String theMarkerSize() {
        return "die Markierung Größe";
    }
    public String markerSize() {
        return "Markierung Größe: "; //keep trailing space
    }

    /**
     * theArrowType1 and theArrowType2 name the start and end arrows separately, while arrowType
     * labels both together as "(Anfang, Ende)". The order, start before end, should therefore stay
     * the same in all three.
     */
    public String theArrowType1() {
        return "die Pfeilart (am Anfang)";
    }
    public String theArrowType2() {
        return "die Pfeilart (am Ende)";
    }
    public String arrowType() {
        return "Pfeilart (Anfang, Ende): ";
    }

    public String theArrowSize() {
        return "die Pfeilspitze Größe";
    }
    public String arrowSize() {
        return "Pfeilspitze Größe: "; //keep trailing space
    }

    public String theArrowAngle() {
        return "den Pfeilspitze Winkel";
    }
    public String arrowAngle() {
        return "Pfeilspitze Winkel: "; //keep trailing space
    }

    public String theEllipseSize() {
        return "die Ellipsegröße";
    }
    public String ellipseSize() {
        return "Ellipsegröße: ";
    }

    public String theEllipseWidth() {
        return "die Ellipsebreite (im Verhältnis zu Höhe)";
    }
    public String ellipseWidth() {
        return "Ellipsebreite: "; //keep trailing space
    }

    public String theEllipseInnerSize() {
        return "die innere Größe des Ellipse";
    }
    public String ellipseInnerSize() {
        return "Ellipse, Innere Größe: ";
    }

    /**
     * The range "(2 - 360)" appears both here and in ellipseNSides. Editing one without the other
     * would show two different limits for the same setting.
     */
    public String theEllipseNSides() {
        return "die Zahl Seiten (2 - 360)";
    }
    public String ellipseNSides() {
        return "Ellipse, Zahl Seiten (2 - 360): ";
    }

    public String theEllipseStart() {
        return "den Anfangswinkel für den Ellipse";
    }
    public String ellipseStart() {
        return "Ellipse, Anfangswinkel: ";
    }

    public String theEllipseFinish() {
        return "den Endewinkel für den Ellipse";
    }
    public String ellipseFinish() {
        return "Ellipse, Endewinkel: ";
    }

    public String theEllipseAngle() {
        return "den Ellipsewinkel (den den Ellipse dreht)";
    }
    public String ellipseAngle() {
        return "Ellipsewinkel: ";
    }

    public String theEllipseSkewAngle() {
        return "den Ellipseschieflaufenwinkel (normalerweise 0)";
    }
    public String ellipseSkewAngle() {
        return "Ellipseschieflaufenwinkel: ";
    }

    public String theText() {
        return "den Text";
    }
    public String textColon() {
        return "Text: ";
    }

    public String insertHTMLTag() {
        return "Setzen Sie eine HTML-Marke ein (für fettes, Unterstreichung, usw..) im Text.";
    }
    public String forExample() {
        return "Z.B. )";
    }

    public String chooseEntityGroup() {
        return "Wählen Sie die Zeicheninstanzgruppe.";
    }

    public String insertEntity() {
        return "Setzen Sie eine Instanz (den Namen eines non-ASCIIzeichens) im Text ein.";
    }

    public String insertASCII() {
        return "Setzen Sie einen ASCII oder Zeichen des Lateins 1 in das textfield ein.";
    }

    public String theTextColor() {
        return "den Text Farbe";
    }
    public String textColor() {
        return "Text Farbe: ";
    }

    public String theTextFont() {
        return "den Textschriftkegel";
    }
    public String textFont() {
        return "Textschriftkegel: ";
    }

    public String theTextHeight() {
        return "die Texthöhe";
    }
    public String textHeight() {
        return "Texthöhe: "; //keep trailing space
    }

    public String theTextAngle() {
        return "den Textwinkel";
    }
    public String textAngle() {
        return "Textwinkel: ";
    }

    public String theTextPosition() {
        return "die Textposition";
    }
    public String textPosition() {
        return "Textposition: ";
    }

    public String pathTypeDetermines() {
        return "Die Art des Pfades stellt fest, wie die Punkte " +
               "angeschlossen werden.";
    }

    /**
     * Built at run time from a literal and dotEqualsDefault(), because a method call is not a
     * constant expression and cannot be folded. The result is "die Breite der Form ( . = die
     * Rückstellung)".
     */
    public String theShapeWidth() {
        return "die Breite der Form" + dotEqualsDefault();
    }
    public String shapeWidth() {
        return "Form, Breite: ";
    }

    /**
     * Same construction as theShapeWidth, giving "die Höhe der Form ( . = die Rückstellung)".
     */
    public String theShapeHeight() {
        return "die Höhe der Form" + dotEqualsDefault();
    }
    public String shapeHeight() {
        return "Form, Höhe: ";
    }

    /**
     * States its default inline as "(1=default)" instead of calling dotEqualsDefault(), so this
     * hint does not change if dotEqualsDefault() changes or is overridden.
     */
    public String theShapeBorder() {
        return "die Rand-Weite der Form (1=default)";
    }
    public String shapeBorder() {
        return "Form, Rand-Weite: ";
    }

    public String theShapeType() {
        return "die Art der Form";
    }
    public String shapeType() {
        return "Form, Art";
    }

    public String theShapeAngle() {
        return "den Winkel der Form (den die gesamte Form dreht)";
    }
    public String shapeAngle() {
        return "Form, Winkel: ";
    }

    /**
     * The two literals join at "Form " + "(im", so the space before the parenthesis comes from the
     * end of the first literal.
     */
    public String theShapeVAlign() {
        return "die vertikale Ausrichtung der Form " +
               "(im Verhältnis zu dem ursprünglichen Punkt)";
    }
    public String shapeVAlign() {
        return "Form, Vertikale Ausrichtung: ";
    }

    public String theShapeHAlign() {
        return "die horizontale Ausrichtung der Form " +
               "(im Verhältnis zu dem ursprünglichen Punkt)";
    }
    public String shapeHAlign() {
        return "Form, Horizontale Ausrichtung: ";
    }

    public String theShapeShadow() {
        return "die Schattenart der Form";
    }
    public String shapeShadow() {
        return "Form, Schattenart: ";
    }

    public String theShapeTextPosition() {
        return "die Textposition (innerhalb der Form)";
    }

    public String textEditor() {
        return "Betätigen Sie sich hier, um den Text in einem " +
               "Textherausgeber zu bearbeiten.";
    }
    public String theSize() {
        return "die Größe";
    }
    public String theAngle() {
        return "den Winkel";
    }
    public String theContrast() {
        return "den Kontrast";
    }
    public String theBrightness() {
        return "die Helligkeit";
    }
    /**
     * The first literal ends with ", " so the second begins a new clause without a missing space.
     */
    public String negativeColor() {
        return "Ändern Sie alle Farben im Bild zu ihrem Entgegengesetzten, " +
               "als ob dieses ein fotographisches Negativ waren.";
    }
    public String paletteColorsOnly() {
        return "Ändern Sie alle Farben im Bild zu den nächsten Palette Farben.";
    }

    public String theImageFileName() {
        return "den Bilddateinamen";
    }
    public String browseImageFileName() {
        return "Stöbern Sie durch, um einen Bilddateinamen auszuwählen.";
    }

    public String selectIconGroup() {
        return "Wählen Sie eine Gruppe Ikonen aus.";
    }

    public String pickIcon() {
        return "Klicken Sie, um eine Ikone auszuwählen. " +
               "Verdoppeln Sie Klicken, um den Dialog zu schließen.";
    }

    public String originalIcon() {
        return "Gehen Sie zur ursprünglichen Ikone Auswahl zurück.";
    }

    /**
     * Having no space between "return" and the string literal is valid Java, because the literal
     * is a separate token.
     */
    public String editGraph() {
        return"Bearbeiten Sie den Diagrammüberblick (Art, Position), " +
              "Namen 1 oder Namen 2. Oder erhalten Sie Informationen über das Diagramm.";
    }

    public String editMap() {
        return "Bearbeiten Sie eine vorhandene Karte Schicht, " +
               "oder erstellen Sie ein Neues.";
    }

    public String editDataset() {
        return "Bearbeiten Sie einen vorhandenen Datensatz, " +
               "oder erstellen Sie ein Neues.";
    }

    public String editFunction() {
        return "Bearbeiten Sie eine vorhandene Funktion, " +
               "oder erstellen Sie ein Neues.";
    }

    /**
     * editAxis1 ends with "der " and editAxis2 starts with a hyphen, so an axis letter placed
     * between them forms one hyphenated word. Example: with "x" the result is "Bearbeiten Sie
     * irgendein Teil der x-Mittellinie.".
     */
    public String editAxis1() {
        return "Bearbeiten Sie irgendein Teil der ";
    }
    public String editAxis2() {
        return "-Mittellinie.";
    }
    public String editAxes() {
        return "Bearbeiten Sie irgendein Teil aller Äxte gleichzeitig.";
    }

    public String editLegend() {
        return "Bearbeiten Sie die Attribute der Legende.";
    }

    public String editComment() {
        return "Bearbeiten Sie einen vorhandenen Kommentar (in Position " +
                "gebracht über Diagrammkoordinaten), oder erstellen Sie ein Neues.";
    }

    /**
     * Two spaces follow the colon after the heading word. The three literals fold into one
     * constant, with each seam relying on the space at the end of the preceding literal.
     */
    public String graphOverview() {
        return "DiagrammÜberblick:  " +
               "Ändern Sie die Art des Diagramms, des der Größe und der " +
               "Form Diagramms, der Hintergrundfarbe, des usw..";
    }

    public String axisOverview() {
        return "Mittellinie Überblick:  " +
               "Bearbeiten Sie die Mittellinie Art, die niedrigen und hohen " +
               "Werte, die gesamte Farbe, das usw..";
    }

    public String selectTheMarkerType() {
        return "Wählen Sie die Markierung Art von einer Palette aus.";
    }

    /**
     * An opener ending in a space. select() + theBackgroundColor() + fromAColorPalette() gives
     * "Wählen Sie die Hintergrundfarbe von einer Farbe Palette aus.", where the final "aus"
     * completes the separable verb.
     */
    public String select() {
        return "Wählen Sie ";
    }

    public String fromAColorPalette() {
        return " von einer Farbe Palette aus.";
    }

    /**
     * An opener in the same form as select(). change() + theLineColor() + toBlack() gives "Ändern
     * Sie die Zeile Farbe zum Schwarzen.".
     */
    public String change() {
        return "Ändern Sie ";
    }

    public String toWhite() {
        return " zum Weiß.";
    }

    public String toBlack() {
        return " zum Schwarzen.";
    }

    /**
     * Closers like this one begin with a space and end with a period, so they finish a sentence
     * started by an opener and a "the" phrase. Example: change() + theSize() + toTheDefault()
     * gives "Ändern Sie die Größe zur Rückstellung.".
     */
    public String toTheDefault() {
        return " zur Rückstellung.";
    }

    public String to0() {
        return " bis 0.";
    }

    /**
     * The escaped \" marks display literal double quotes around nicht gezeichnet. theNotDrawnColor
     * quotes the same words the same way.
     */
    public String toNotDrawn() {
        return " zu \"nicht gezeichnet\".";
    }

    public String theNotDrawnColor() {
        return "den \"nicht gezeichnet\" Farbe";
    }

    /**
     * increase() + theSize() + aLittleBit() gives "Erhöhen Sie die Größe ein wenig.". decrease()
     * is an opener of the same shape.
     */
    public String increase() {
        return "Erhöhen Sie ";
    }

    public String aLittleBit() {
        return " ein wenig.";
    }

    /**
     * Unlike aLittleBit, this text starts with no space, so whatever precedes it must supply the
     * separator. The menu path inside uses " : " between levels.
     */
    public String byTheDrawingGridSize() {
        return "durch Drawing : Coordinates : Grid Size.";
    }

    public String decrease() {
        return "Verringern Sie ";
    }

    public String fromAList() {
        return " von einer Liste.";
    }

    /**
     * specify() + theAngle() + inDegrees() gives "Spezifizieren Sie den Winkel (in den Grad).".
     */
    public String specify() {
        return "Spezifizieren Sie ";
    }

    /**
     * specifyXPosition and specifyYPosition both call this method, so a change here alters both
     * texts.
     */
    public String inDrawingCoordinates() {
        return " (in zeichnenden Koordinaten).";
    }

    public String inDegrees() {
        return " (in den Grad).";
    }

    public String animationRewind() {
        return "Rückspulen zum Anfang des Animation.";
    }

    public String animationBack() {
        return "Spielen Sie den Animation rückwärts.";
    }

    public String animationStop() {
        return "Stoppen Sie den Animation.";
    }

    public String animationForward() {
        return "Spielen Sie den Animation nachschickt.";
    }

    public String animationBack1Step() {
        return "Spielen Sie den Animation rückwärts ein Jobstep.";
    }

    public String animationForward1Step() {
        return "Play the animation forwards one step.";
    }

    public String animationFastForward() {
        return "Fasten Sie vorwärts zum Ende des Animation.";
    }

    /**
     * Returns a "the" noun phrase naming the animation's maximum speed, in the same lower-case
     * article form as the other "the" texts.
     */
    public String framesPerSecond() {
        return "die Höchstgeschwindigkeit des Animation";
    }

    public String browseImageFileTypes() {
        return "Wählen Sie, dem Art der Bilddatei Sie suchen möchten nach.";
    }

    /**
     * specifyPixels1 + theLeftMargin() + specifyPixels2 gives "Spezifizieren Sie die Zahl den von
     * dem Linker Seitenrand zu löschenden Pixeln (im ursprünglichen Bild).".
     */
    public String specifyPixels1() {
        return "Spezifizieren Sie die Zahl den von ";
    }
    public String specifyPixels2() {
        return " zu löschenden Pixeln (im ursprünglichen Bild).";
    }

    /**
     * The four margin phrases use the dative article "dem", which agrees with the "von" that ends
     * specifyPixels1.
     */
    public String theLeftMargin() {
        return "dem Linker Seitenrand";
    }
    public String theRightMargin() {
        return "dem Rechter Seitenrand";
    }
    public String theTopMargin() {
        return "dem Oberer Seitenrand";
    }
    public String theBottomMargin() {
        return "dem Unterer Seitenrand";
    }

    /**
     * pickOne1 + text() + pickOne2 gives "Wählen Sie zusätzliche Text-Nachrichten one-by-one,
     * indem Sie an klicken aus oder nähern Sie sich ihnen.". pickOne2 starts with a hyphen, so the
     * noun becomes the first part of a compound word.
     */
    public String pickOne1() {
        return "Wählen Sie zusätzliche ";
    }
    public String pickOne2() {
        // Each literal after the first begins with a comma or a space, so the compile-time join
        // keeps the words apart. Deleting one of those leading spaces would fuse two words.
        return "-Nachrichten one-by-one" +
            ", indem Sie an" +
            " klicken" +
            " aus oder nähern Sie sich ihnen.";
    }

    /**
     * unpickOne1 and unpickOne2 have the same opener/closer shape as pickOne1/pickOne2. However,
     * unpickOne2 begins with a space instead of a hyphen, so the noun between them stays a
     * separate word.
     */
    public String unpickOne1() {
        return "Unpick ";
    }
    public String unpickOne2() {
        return " wendet one-by-one" +
             ", indem er an" +
             " klickt" +
             " ein oder nähert sich ihnen.";
    }

    public String pickAll1() {
        // pickAll1 + graph() + pickAll2 gives "Wählen Sie total Diagramm Objekte aus.". unpickAll2
        // returns the same closing text as pickAll2.
        return "Wählen Sie total ";
    }

    public String pickAll2() {
        return " Objekte aus.";
    }

    public String unpickAll1() {
        return "Unpick Sie total ";
    }

    public String unpickAll2() {
        return " Objekte aus.";
    }

    //nouns
    public String graph() {
        // The noun methods return capitalized words for filling the gaps in fragment pairs.
        // bigText() is the only one with two words, and anyType() is the only one wrapped in
        // parentheses.
        return "Diagramm";
    }
    public String path() {
        return "Pfad";
    }
    public String image() {
        return "Bild";
    }
    public String ellipse() {
        return "Ellipse";
    }
    public String text() {
        return "Text";
    }
    public String bigText() {
        return "Grosser Text";
    }
    public String dimension() {
        return "Maß";
    }
    public String anyType() {
        return "(irgendeine Art)";
    }

    /**
     * Returns the same text as pickOne1. pickAdditional() + ellipse() + objectsBySpecifyingABox()
     * gives "Wählen Sie zusätzliche Ellipse-Nachrichten aus, indem Sie einen Kasten
     * spezifizieren.".
     */
    public String pickAdditional() {
        return "Wählen Sie zusätzliche ";
    }
    public String objectsBySpecifyingABox() {
        return "-Nachrichten aus, indem Sie einen " +
               "Kasten spezifizieren.";
    }
    public String objectsBySpecifyingGroups() {
        // Begins with a space rather than the hyphen used by its two sibling closers, so the
        // preceding text stays a separate word.
        return " durch das Spezifizieren der Gruppen.";
    }
    public String objectsBySpecifyingTheirColor() {
        return "-Nachrichten aus, indem Sie ihre Farbe spezifizieren.";
    }

    public String pickList1() {
        // pickList1, pickList2 and pickList3 leave two gaps. pickList3 opens with a hyphen, so
        // whatever fills the second gap joins "Nachrichten" as a compound word.
        return "Wählen Sie (oder nicht) ";
    }
    public String pickList2() {
        return " wendet von einer Liste der ";
    }
    public String pickList3() {
        return "-Nachrichten ein.";
    }

    public String scaleRotateMove() {
        return "Skala, drehen und/oder verschieben alle ausgewählten " +
               "Nachrichten.";
    }

    public String makeCopies() {
        return "Erstellen Sie Exemplare (eingestuft, gedreht und/oder " +
               "bewogen) von den ausgewählten Nachrichten.";
    }

    public String deleteAll() {
        return "Löschen Sie alle ausgewählten Nachrichten.";
    }

    public String deletePoint() {
        return "Löschen Sie einzelne Punkte in den ausgewählten " +
               "Pfadnachrichten.";
    }

    public String insertPoint() {
        return "Setzen Sie Punkte in den ausgewählten Pfadnachrichten ein.";
    }

    public String insertPointMessage() {
       // Numbered steps are separated by an empty line, made by a "\n" literal on its own. The
       // continuation lines of step 1 are indented by five spaces.
       return
           "1) Um einen Punkt einzusetzen, betätigen Sie die linke\n" +
           "     Maustaste zwischen zwei vorhandenen Punkten (oder\n" +
           "     an jedem Ende eines Pfades).\n" +
           "\n" +
           "2) Schleppen den neuen Punkt zum gewünschten Standort.\n" +
           "\n" +
           "3) Geben die Maustaste frei.\n" +
           " "; //extra line
    }

    public String moveOnePoint() {
        return "Verschieben Sie einzelne Punkte in den ausgewählten " +
               "Nachrichten.";
    }
    public String moveOnePoint1() {
        // moveOnePoint1 and moveOnePoint2 hold steps 1 and 2 as separate strings, and each ends
        // with "\n" followed by a one-space line.
        return
            "1) Drag a block to move a point.\n" +
            " ";
    }
    public String moveOnePoint2() {
        return
            "2) Drag another block (step 1),\n" +
            "    or further change the position of the point\n" +
            "        you just dragged:\n" +
            " ";
    }

    public String moveOne() {
        return "Verschieben Sie einzelne ausgewählte Nachrichten.";
    }
    public String moveOne1() {
        return
            "1) Drag a block to move an object.\n" +
            " ";
    }
    public String moveOne2() {
        return
            "2) Drag another block (step 1),\n" +
            "    or further change the position of the object\n" +
            "        you just dragged:\n" +
            " ";
    }

    public String moveAll() {
        return "Verschieben Sie alle ausgewählten Nachrichten gleichzeitig.";
    }
    public String moveAll1() {
        // Three lines, the last of which is a single space.
        return
            "Drag the block to move all of the picked objects\n" +
            "or enter the position directly.\n" +
            " ";
    }

    public String breakPath() {
        return "Brechen Sie einen Pfad in zwei Pfade.";
    }
    public String breakPathMessage() {
        return "Klicken Sie an den Punkt, in dem Sie einen Pfad " +
               "brechen möchten.";
    }

    public String joinPaths() {
        return "Verbinden Sie zwei Pfade.";
    }
    public String joinPathsMessage() {
       // Four text lines and a final one-space line. If the text is split with String.split("\n"),
       // that last element " " is kept, whereas a bare trailing \n would leave an empty element
       // that split drops.
       return
           "Um zwei Pfade zu verbinden, schleppen Sie die Maus\n" +
           "von einem Endpunkt von einem Pfad zu einem Endpunkt\n" +
           "eines anderen Pfades. Der kombinierte Pfad hat die\n" +
           "Attribute des ersten Pfades.\n" +
           " ";
    }

    public String hide() {
        return "'Verstecken Sie' die ausgewählten Nachrichten, indem Sie " +
               "zuerst sie zeichnen.";
    }
    public String show() {
        return "'Stellen Sie dar, daß' die ausgewählten Nachrichten, indem " +
               "sie sie zeichnen, dauern.";
    }
    public String hideMessage() {
       // Seven lines. The instructions after the first sentence repeat editPickOne's wording, as
       // do showMessage and deleteMessage.
       return
           "Wenn Sie eine Nachricht 'verstecken', wird sie\n" +
           "zuerst und konnte durch andere Nachrichten folglich\n" +
           "teilweise versteckt werden gezeichnet.  um eine\n" +
           "Nachricht zu verstecken, klicken Sie an einen der\n" +
           "Punkte, der den Standort der Nachricht (oder auf\n" +
           "einer Zeile zwischen zwei Punkten) definiert, oder\n" +
           "geben Sie einen x,y-Standort unten ein.";
    }
    public String showMessage() {
       return
           "Wenn Sie eine Nachricht 'zeigen', wird sie zuletzt\n" +
           "gezeichnet und folglich wird nicht teilweise durch\n" +
           "andere Nachrichten versteckt. Um eine Nachricht zu\n" +
           "zeigen, klicken Sie an einen der Punkte, der den\n" +
           "Standort der Nachricht (oder auf einer Zeile zwischen\n" +
           "zwei Punkten) definiert, oder geben Sie einen\n" +
           "x,y-Standort unten ein.";
    }

    public String deleteMessage() {
       return
           "Um eine Nachricht zu löschen, klicken Sie an einen\n" +
           "der Punkte, der den Standort der Nachricht (oder\n" +
           "auf einer Zeile zwischen zwei Punkten) definiert,\n" +
           "oder geben Sie einen x,y-Standort unten ein.";
    }

    public String groupsDescription() {
       // Eight text lines followed by the one-space line. Splitting on "\n" therefore yields nine
       // elements, the last being " ".
       return
           "Jede Nachricht gehört einer Gruppe (numeriert 0 - 65535).\n" +
           "Weil Sie wählen können, welche Gruppen Nachrichten\n" +
           "sichtbar sind, können Sie Gruppen verwenden, als ob\n" +
           "sie unterschiedliche Zeichnungen (das heißt, Schichten)\n" +
           "innerhalb einer drawdatei waren.  Oder, Sie können\n" +
           "Gruppen verwenden, während eine Weise für CoPlot zu\n" +
           "eine Gruppe an ausgewählte Nachrichten 'sich erinnern'.\n" +
           "Animation läßt Sie schnell eine Reihe Gruppen sehen.\n" +
           " ";
    }

    public String visibleGroups() {
        // The single quotes around '0-3, 5' need no escaping inside a double-quoted literal.
        return "Ändern Sie, welche Gruppen sichtbar sind, z.B. '0-3, 5'.";
    }
    public String visibleGroupsMessage1() {
       // Ends with \n and two spaces, and visibleGroupsMessage2 opens with \n. Text placed between
       // the two therefore sits on its own line, indented by two spaces, and "werden
       // automatisch..." continues on the next line.
       return
           "Spezifizieren Sie, welche Gruppen Nachrichten Sie\n" +
           "sichtbar sein wünschen.  z.B. \"0, 2, 5-10\".\n" +
           "Um alles zu sehen, benutzen Sie: \"All\".\n" +
           "Gruppen mit ausgewählten Nachrichten\n" +
           "  ";
    }
    public String visibleGroupsMessage2() {
       return
           "\n" +
           "werden automatisch der Liste hinzugefügt.\n" +
           " ";
    }
    public String visibleGroupsNone() {
        return "keines";
    }
    public String visibleGroupsAll() {
        return "Bilden Sie alle Gruppen sichtbar.";
    }
    public String visibleGroups0() {
        return "Bilden Sie Gruppe 0 sichtbar.";
    }
    public String visibleGroupsPlus() {
        return "Bilden Sie die folgende Gruppe sichtbar.";
    }
    public String visibleGroupsMinus() {
        return "Bilden Sie die vorhergehende Gruppe sichtbar.";
    }

    public String groupForNewObjects() {
        return "die Gruppennummer für neue Nachrichten (auf Dialogen)";
    }

    public String makeVisible() {
        return "Bilden Sie die ausgewählten Nachrichten vorübergehend sichtbar oder unsichtbar.";
    }

    public String saveInDrawFile() {
        return "Außer den ausgewählten Nachrichten in einem .draw archivieren Sie.";
    }

    public String addFile() {
        return "Fügen Sie die Zeichnung-Objekte von noch ein hinzu, das Graphiken ablegen.";
    }

    public String addFileDescription() {
       // The bullet lines start with "* ", and a bullet's continuation line is indented by four
       // spaces.
       return
           "Dieses Verfahren fügt die Zeichnung-Objekte von\n" +
           "noch ein hinzu, das Graphiken zur aktuellen\n" +
           "Zeichnung ablegen.\n" +
           "* Kein 'Drawing' Einstellungen werden verwandelt\n" +
           "    werden.\n" +
           "* Die neuen Objekte sind 'picked'.\n" +
           " ";
    }

    public String redrawButton() {
        // The button hints end with the equivalent menu path in parentheses, with " : " between
        // menu levels.
        return "Redraw diese Zeichnung. (Screen : Redraw)";
    }
    public String newButton() {
        return "Stellen Sie eine neue Zeichnung her. (File : New)";
    }
    public String openButton() {
        return "Öffnen Sie ein existierenendes Zeichnen. (File : Open)";
    }
    public String saveButton() {
        return "Außer dieser Zeichnung. " +
               "(Verwenden Sie den gleichen Namen.) (File : Save)";
    }
    public String printButton() {
        return "Drucken Sie diese Zeichnung. (File : Print)";
    }
    public String pickOneButton() {
        return "Klicken Sie an eine Nachricht, die Sie bearbeiten möchten. " +
               "(Edit : Pick One)";
    }
    public String movePointsButton() {
        return "Verschieben Sie Punkte. (Edit : Points Move)";
    }
    public String moveObjectsButton() {
        return "Verschieben Sie Nachrichten. (Edit : Objects : Move)";
    }
    public String zoomInButton() {
        return "Zoom innen ~1.2x. (Drawing : Zoom Box : Zoom In)";
    }
    public String zoomOutButton() {
        return "Zoom heraus ~1.2x. (Drawing : Zoom Box : Zoom Out)";
    }
    public String gridPlusButton() {
        return "Vergrößern Sie die Rasterfeldgröße. " +
               "(Drawing : Coordinates : Grid Size : +)";
    }
    public String gridMinusButton() {
        return "Bilden Sie die Rasterfeldgröße kleiner. " +
               "(Drawing : Coordinates : Grid Size : -)";
    }

    public String clickToPickAColor() {
        // clickToPickAColor, clickToPickAMarker and clickToPickACharacter share the same second
        // sentence about double-clicking. Only the object of the first sentence differs.
        return "Klicken zum Auswählen einer Farbe. " +
               "Doppeltes Klicken zum Schließen des Dialogs.";
    }
    public String clickToPickAMarker() {
        return "Klicken zum Auswählen einer Markierung. " +
               "Doppeltes Klicken zum Schließen des Dialogs.";
    }
    public String clickToPickACharacter() {
        return "Klicken zum Auswählen eines Zeichens. " +
               "Doppeltes Klicken zum Schließen des Dialogs.";
    }

    public String graphDescription() {
        return
           "Ein Diagramm kann Datensätze (von einem datafile)\n" +
           "und Funktionen plotten.";
    }

    public String pathDescription() {
        return
           "Ein Pfad ist eine Reihe der Punkte und des Sets\n" +
           "Attribute, die beschreiben, wie der Pfad gezeichnet\n" +
           "werden sollte. Pfade können als einfache Zeilen,\n" +
           "gebogene Zeilen, gebogene Zeilen mit Pfeilen, Reihe\n" +
           "Markierungen, gefüllte Bereiche, usw. gezeichnet werden.";
    }

    public String rectangleDescription() {
        // The single quotes around the menu path are plain characters in a double-quoted literal.
        return
           "Dies ist ein einfacher Weg, ein Text Objekt mit\n" +
           "einer rechteckigen Form zu schaffen. Später\n" +
           "können Sie benutzen 'Edit : Text' das Objekt\n" +
           "zu bearbeiten.";
    }

    public String ellipseDescription() {
        return
           "Ellipsenachrichten können als Kreise, Bogen, Ellipses,\n" +
           "Pie-Charts, Pie-Chart Scheiben und Form des Krapfens\n" +
           "(Torus) gezeichnet werden.";
    }

    public String imageDescription() {
        return
           "Bild wendet graphische Darstellungen von den\n" +
           "Standardbilddateien ein (gif, jpg, etc.).\n" +
           "CoPlot's-drawdateien speichern die Dateinamen,\n" +
           "nicht die Bilddaten.";
    }

    public String textDescription() {
        return
           "Textnachrichten sind wirklich der Text, der innerhalb\n" +
           "der Form gezeichnet wird (zum Beispiel, Vierecke,\n" +
           "Dreiecke, Kreise), obgleich Sie den Text alleine oder\n" +
           "die Form alleine zeichnen können.";
    }
    public String bigTextDescription() {
        return
           "Grosse Textnachrichten sind wie Textnachrichten, aber\n" +
           "der Text wird in einem Textherausgeber, nicht gerade\n" +
           "ein eine Zeile Textfeld bearbeitet.";
    }

    public String dimensionDescription() {
        // The tag <dimension g> appears in the text literally, angle brackets included.
        return
           "Eine Maßnachricht ist ein Stück Text mit den Pfeilen,\n" +
           "die sich ausdehnen links und das recht vom Text. Der\n" +
           "Text kann eine spezielle Marke, <dimension g> mit\n" +
           "einschließen, das den Abstand zwischen den zwei\n" +
           "Punkten anzeigt.";
    }

    //edit graph
    public String graphVisible() {
        return "Dieses aktiviert oder supresses die Zeichnung dieses Diagramms.";
    }

    public String theGraphCenter() {
        return "den Standort des Diagramms, indem Sie das x,y des Mittelpunkts";
    }

    public String theSpinAngle() {
        return "den Drehbeschleunigungwinkel (um die z-Mittellinie)";
    }

    public String theSpinAngleIncrement() {
        return "die Menge, die der Drehbeschleunigungwinkel ändert (mit links oder rechtem)";
    }
    public String theAttitudeAngle() {
        return "den Winkel der Neigung für die XY-Fläche";
    }
    public String theBarWidthPercent() {
        return "die verhältnismäßige Weite von grouped, stacked, und 100% bars (% von Normale)";
    }

    public String theGraphSize() {
        return "die Größe des Diagramms";
    }
    public String theXAxisSize() {
        return "die Länge der x-Mittellinie";
    }
    public String theYAxisSize() {
        return "die Länge der y-Mittellinie";
    }
    public String theZAxisSize() {
        return "die Länge der z-Mittellinie";
    }

    public String theGraphAngle() {
        return "den Umdrehung Winkel für das gesamte Diagramm";
    }

    public String graphType() {
        return "Wählen Sie die Art des Diagramms.";
    }

    public String labelsFont() {
        return
            "Wählen Sie den für Dateikennsätze auf diesem Diagramm " +
            "zu verwendenden Schriftkegel.";
    }
    public String labelsFontStyle() {
        return
            "Wählen Sie die für Dateikennsätze auf diesem Diagramm zu " +
            "verwendende Schriftkegelart.";
    }
    public String drawXYGraphAsOriginGraph() {
        return
            "Zeichnen Sie ein XY-Diagramm als Ursprung Diagramm " +
            "(Mittellinie zeichnet Kreuz bei 0.0).";
    }
    public String drawPolarAsCompassGraph() {
        // Contrasts two angle conventions in one sentence, each with its zero position, direction
        // and unit in parentheses.
        return
            "Polar (3 Uhr, nach links, Einheitswinkel) " +
            "gegen Kompaß (12 Uhr, rechts herum, Grad).";
    }
    public String drawTriangleGraphReversed() {
        return
            "Zeichnen Sie ein Dreieckdiagramm " +
            "mit der aufgehobenen x-Mittellinie.";
    }

    public String drawColorArraysDarkToLight() {
        return
            "Betragfarbe Reihen als dark=lowwert, light=highwert.";
    }

    public String spinLeft() {
        return "Spinnen Sie das Diagramm (um die z-Mittellinie) nach links.";
    }
    public String spinRight() {
        return "Spinnen Sie das Diagramm (um die z-Mittellinie) rechts.";
    }
    public String attitudeUp() {
        return "Kippen Sie das aufwärts Diagramm.";
    }
    public String attitudeDown() {
        return "Kippen Sie das abwärts Diagramm.";
    }


    //re-order
    public String graphDrawingOrder() {
        return
           "Dieser Dialog läßt Sie die Ordnung ändern, in der die\n" +
           "Teile des Diagramms gezeichnet werden.  Die Teile,\n" +
           "die später gezeichnet werden, können Teile teilweise\n" +
           "verstecken, die früh gezeichnet werden.\n" +
           " ";
    }

    public String orderUp() {
        return "Setzen Sie dieses Einzelteil stark auf die Liste.";
    }
    public String orderDown() {
        return "Setzen Sie dieses Einzelteil niedriger auf die Liste.";
    }
    public String defaults() {
        return "Ändern Sie alles zurück zu den Rückstellungen.";
    }


    //graph saveAs
    public String graphSaveAsDrawingObjects() {
        return "Außer den Teilen des Diagramms als Zeichnen wendet ein.";
    }
    public String graphSaveAsDrawingObjectsMessage() {
       // Quotes the menu path 'Edit : Graph : Visible' with plain single quotes, inside a
       // five-line message that ends with a one-space line.
       return
           "Dieser Dialog läßt Sie außer den Teilen des Diagramms\n" +
           "als zeichnende Nachrichten (die dann separat bearbeitet\n" +
           "werden können). Er stellt auch 'Edit : Graph : Visible'\n" +
           "das zu falschem, um das Diagramm zu verstecken ein,\n" +
           "also können Sie die neuen zeichnenden Nachrichten sehen.\n" +
           " ";
    }


    //edit axis
    public String theAxisRangeLow() {
        return "das niedrige Ende der Strecke der Werte auf dieser Mittellinie";
    }

    public String theAxisRangeHigh() {
        return "das hohe Ende der Strecke der Werte auf dieser Mittellinie";
    }

    public String theAxisOffset() {
        return "der Abstand diese Mittellinie sollte gezogen werden weg vom Diagramm";
    }

    public String chooseXYZAllAxis() {
        return "Wählen Sie die x-, y- oder z-Mittellinie (oder alle Äxte).";
    }

    public String typeOfAxis() {
        return
            "Die Art der Mittellinie kann sein: linear, " +
            "Protokoll, Datum, Zeit, Grad, usw..";
    }

    public String dotList() {
        // Describes the ".list" notation, using the same "."-means-default shorthand that
        // dotEqualsDefault() states.
        return "[.list = ein Wert (.=default) oder eine Komma-getrennte Liste.]";
    }

    public String labelList() {
        // The escaped \" before 's displays a literal double-quote character in the sentence.
        return
            "Ein list der Kennsätze. Option: Sie können " +
            "\"'s um jeden Kennsatz in der Liste setzen.";
    }

    public String labelDivision() {
        return
            "Ein list von Werten, in denen die Kennsätze gezeichnet werden.";
    }

    public String specifyXPosition() {
        // Appends inDrawingCoordinates(), giving "Spezifizieren Sie die x-Position (in zeichnenden
        // Koordinaten).". specifyYPosition differs only in the axis letter.
        return "Spezifizieren Sie die x-Position" + inDrawingCoordinates();
    }

    public String specifyYPosition() {
        return "Spezifizieren Sie die y-Position" + inDrawingCoordinates();
    }

    public String specifyPrefix() {
        return
            "Spezifizieren Sie das Vorzeichen für jeden Kennsatz (normalerweise nichts).";
    }

    public String specifySuffix() {
        return
            "Spezifizieren das Suffix für jeden Kennsatz (normalerweise nichts).";
    }

    public String chooseTextStyle() {
        return
            "Wählen die Textart (zum Beispiel, fett, Italic).";
    }

    public String chooseTextHAlign() {
        return
            "Wählen Sie die horizontale Ausrichtung des Textes (nach links, Mitte, Recht).";
    }

    public String chooseFormat1() {
        return
            "Wählen Sie, wie man die Kennsätze formatiert " +
            "(General, Datum, Zeit, Bruch, etc.).";
    }
    public String chooseFormat2() {
        return
            "Wählen Sie das Sekundärformat der Kennsätze.";
    }
    public String chooseDecimalPoint() {
        // \' inside a double-quoted literal is a legal escape that yields a plain apostrophe, so
        // the text shows ('.' oder ',').
        return
            "Wählen Sie das Dezimalkommas (\'.\' oder \',\') und Tausende-Separator.";
    }
    public String chooseWhereVisible() {
        return
            "Wählen Sie, wo es sichtbar ist.";
    }
    public String drawFirstLabel() {
        // drawFirstLabel and drawLastLabel differ only in erste/letzte. Both state the default as
        // true.
        return
            "Wählen Sie, ob der erste Kennsatz gezeichnet oder unterdrückt " +
            "wird (default=true).";
    }
    public String drawLastLabel() {
        return
            "Wählen Sie, ob der letzte Kennsatz gezeichnet oder unterdrückt " +
            "wird (default=true).";
    }

    public String getAxisLabelsFromADatafile() {
        return
            "Besorgen Sie den Text für die Achse, beschriftet von einer Datei. ";
    }

    public String getAxisLabelsFromADatafile2() {
        // The same sentence as getAxisLabelsFromADatafile, but broken after "einer" and ending in
        // \n instead of a trailing space.
        return
            "Besorgen Sie den Text für die Achse, beschriftet von einer\n" +
            "Datei.\n";
    }

    public String lineDivision() {
        return
            "Ein list von Werten, in denen die Zeilen gezeichnet werden.";
    }

    public String theDistanceOut() {
        return
            "den Abstand, den die Häckchen außerhalb von der " +
            "Mittellinie Zeile gehen";
    }

    public String theDistanceIn() {
        return
            "den Abstand, den die Häckchen einwärts von der " +
            "Mittellinie Zeile gehen";
    }

    public String whichAxisPart() {
        return "Spezifizieren Sie, welches Teil der Mittellinie Sie " +
               "bearbeiten möchten.";
    }

    //edit comment
    public String commentXYZ1() {
        // commentXYZ1 + "y" + commentXYZ2 gives "Spezifizieren Sie die y-Koordinate für die
        // Positionierung des Kommentars (in den Diagrammkoordinaten).". The hyphen at the start of
        // commentXYZ2 binds the letter to "Koordinate".
        return "Spezifizieren Sie die ";
    }
    public String commentXYZ2() {
        return
            "-Koordinate für die Positionierung des Kommentars " +
            "(in den Diagrammkoordinaten).";
    }

    public String whichComment() {
        return "Spezifizieren Sie, welchen Kommentar Sie " +
               "bearbeiten möchten.";
    }

    public String clickEquals() {
        return
            "Wählen Sie, wie ein Klicken auf dem Diagramm gedeutet werden sollte.";
    }
    public String commentUp() {
        // The Up, Down, Copy and Delete texts for comments, datasets, functions and map layers use
        // parallel wording. Editing one family usually means editing the other three to match.
        return "Verschieben Sie diesen Kommentar herauf stark an die " +
               "Liste des Kommentars.";
    }
    public String commentDown() {
        return "Bewegen Sie diesen Kommentar nach unten niedriger auf " +
               "die Liste des Kommentars.";
    }
    public String commentCopy() {
        return "Bilden Sie einen anderen Kommentar, der ein Exemplar " +
               "dieses Kommentars ist.";
    }
    public String commentDelete() {
        return "Löschen Sie diesen Kommentar.";
    }

    //edit dataset
    public String whichDataset() {
        return "Spezifizieren Sie, welchen Datensatz Sie bearbeiten möchten.";
    }
    public String datasetUp() {
        return "Verschieben Sie diesen Datensatz herauf stark an die Liste " +
               "von Datensätzen.";
    }
    public String datasetDown() {
        return "Bewegen Sie diesen Datensatz nach unten niedriger auf die " +
               "Liste von Datensätzen.";
    }
    public String datasetCopy() {
        return "Bilden Sie einen anderen Datensatz, der ein Exemplar " +
               "dieses Datensatzes ist.";
    }
    public String datasetDelete() {
        return "Löschen Sie diesen Datensatz.";
    }

    public String datasetRegression() {
        return "Festlegen Sie eine Rückbildunggleichung für diese Datei ese.";
    }
    public String datasetRegressionMessage() {
       return
           "Vorschlag: Nach dem Benutzen von 2a können Sie den upArrow\n" +
           "benutzen, oder downArrow tippt ein, um den Typ von\n" +
           "Rückwärtsbewegung schnell zu ändern und die neuen\n" +
           "Ergebnisse zu sehen.\n" +
           " ";
    }

    public String whichColumn() {
        return "Wählen Sie eine Spalte in der Datei.";
    }

    public String legendText() {
        return
            "Spezifizieren Sie den Text, der in der Legende erscheint (\' \' = nichts).";
    }

    public String theColor() {
        return "die Farbe";
    }

    public String theDatasetSize() {
        return "die Markierung oder füllen Sie Größe";
    }

    public String theErrorLinewidth() {
        return "die Zeile Breite der Fehlerstäbe";
    }

    public String keepIf() {
        return
            "Spezifizieren Sie eine Boolesche Gleichung, die feststellt, welche Reihen von Daten verwendet.";
    }

    public String dataRepresentation() {
        return
            "Wählen Sie, wie der Datensatz gezeichnet.";
    }

    public String dataDatafile() {
        return
            "Wählen Sie, das Datei die Quelle von Daten ist.";
    }

    public String zDivision1() {
        return
            "Ein list der z-Werte, in denen Primärformzeilen gezeichnet werden.";
    }
    public String zDivision2() {
        return
            "Ein list der z-Werte, in denen Sekundärformzeilen gezeichnet werden.";
    }

    //edit function
    public String insertFunction() {
        return "Wählen Sie eine in die Gleichung einzusetzende Funktion.";
    }
    public String whichFunction() {
        return "Spezifizieren Sie, welche Funktion Sie bearbeiten möchten.";
    }
    public String functionUp() {
        return "Verschieben Sie diese Funktion herauf stark an die " +
	       "Liste von Funktionen.";
    }
    public String functionDown() {
        return "Bewegen Sie diese Funktion nach unten niedriger auf die " +
               "Liste von Funktionen.";
    }
    public String functionCopy() {
        return "Bilden Sie eine andere Funktion, die ein Exemplar " +
               "dieser Funktion ist.";
    }
    public String functionDelete() {
        return "Löschen Sie diese Funktion.";
    }
    public String functionEquation() {
        return "Die zu plottende Funktion (Gleichung).";
    }
    public String functionRepresentation() {
        return "Wählen Sie, wie die Funktion gezeichnet wird.";
    }
    public String evaluate1() {
        // evaluate1 + "x" + evaluate2 gives "Die Zahl Zeiten, die Gleichung entlang der
        // x-Mittellinie auszuwerten. ", including the trailing space at the end of evaluate2.
        return "Die Zahl Zeiten, die Gleichung entlang der ";
    }
    public String evaluate2() {
        return "-Mittellinie auszuwerten. ";
    }
    public String functionFrom() {
        // The space before the parenthesis comes from the start of the second literal. The escaped
        // quotes display the dot in quotes, so the text ends with ("." = Rückstellung).
        return "Das niedrige Ende der Strecke für die Funktion" + //no trailing " "
               " (\".\" = Rückstellung).";
    }
    public String functionTo() {
        // Built the same way as functionFrom, with "hohe" in place of "niedrige".
        return "Das hohe Ende der Strecke für die Funktion" +  //no trailing " "
               " (\".\" = Rückstellung).";
    }


    //legend
    public String theTitle() {
        return "den Namen";
    }

    //legend order
    public String legendOrder() {
        return
           "Schreiben Sie die Reihenfolge von Eintritten in der Legende vor.";
    }
    public String graphLegendOrder() {
       // Two text lines plus the one-space line.
       return
           "Dieser Dialogfeld läßt Sie die Reihenfolge von\n" +
           "Eintritten in der Legende ändern.\n" +
           " ";
    }

    public String legendType() {
        return
            "Wählen Sie das Layout der Einträge in der Legende.";
    }

    public String legendGridColors() {
      return
         "Wählen Sie, wieviele Farben für farbige Datensatz- und Funktionsrasterfelddarstellungen angezeigt werden.";
    }
    public String theLegendInterline() {
        return
            "den Abstand zwischen Einträgen in der Legende " +
            "(im Verhältnis zu 1)";
    }
    public String theLegendExampleSize() {
        return
            "die Größe der Zeile und füllen Sie Beispiele in der " +
            "Legende (im Verhältnis zu 1)";
    }
    public String legendEdit() {
        return
            "Bearbeiten Sie den Text der kundenspezifischen Legende.";
    }
    public String legendResetToDefault() {
        return
            "Zurücksetzen Sie den Text der kundenspezifischen Legende zur Rückstellung schen.";
    }
    public String legendUseCustomLegend() {
        return
            "Benutzen Sie den kundenspezifischen Legende Text, " +
            "nicht automatisch festgelegten Legende Text.";
    }

    public String whichMapLayer() {
        return "Spezifizieren Sie, welche Karte Schicht Sie bearbeiten " +
               "möchten.";
    }
    public String mapLayerUp() {
        return "Verschieben Sie diese Karte Schicht herauf stark an " +
               "die Liste der Karte Schichten.";
    }
    public String mapLayerDown() {
        return "Bewegen Sie diese Karte Schicht nach unten niedriger auf " +
               "die Liste der Karte Schichten.";
    }
    public String mapLayerCopy() {
        return "Lassen Sie eine andere Karte überlagern, die ein " +
               "Exemplar dieser Karte Schicht ist.";
    }
    public String mapLayerDelete() {
        return "Löschen Sie diese Karte Schicht.";
    }

    public String objectDetail() {
        // The escaped \" marks display quoted examples such as "1-15" inside the sentence.
        // textDetail uses the same three examples.
        return
            "Spezifizieren Sie, welche Arten der Einzelteile zum Zeichnen (\".\"=die Rückstellung, \"1\"=einige oder \"1-15\"=alle).";
    }

    public String mapHelp() {
        return
            "Zeigen Sie eine Beschreibung von dem, was in jeder Landkarte-Datei ist.";
    }

    public String textDetail() {
        return
            "Spezifizieren Sie, welche Texteinzelteile zum Zeichnen (\".\"=die Rückstellung, \"1\"=einige oder \"1-15\"=alle).";
    }

    public String mapFile() {
        return
            "Wählen Sie, das Karte Datei die Quelle von Karte Daten für diese " +
                "Karte Schicht ist.";
    }
    public String toMapDefault() {
        // A closer in the same shape as toTheDefault: a leading space and a final period.
        return " zur Karte Rückstellung.";
    }

    public String searchFor() {
        return
            "Suchen Sie nach einem Platz (teilweise Namen sind okay) " +
                "(der nicht Fall empfindlich).";
    }

    public String theCenterOfTheAxis() {
        // The single-phrase form. theCenter() + "x" + theCenter2() gives "die Mitte der
        // x-Mittellinie" for one axis.
        return "die Mitte der Mittellinie";
    }
    public String theCenter() {
        return "die Mitte der ";
    }
    public String theCenter2() {
        return "-Mittellinie";
    }
    public String toTheBeginning() {
        // A closer with a leading space. The trailing "ein." completes a separable verb begun
        // earlier in the sentence.
        return " auf den Anfang ein.";
    }

    public String theCenterShift() {
      return
         "der Prozentsatz des Diagramms, das mit Mitte + verschoben wird -";
    }

    public String theAxisRange() {
        return "die Strecke der Mittellinie";
    }
    public String theRange() {
        // theRange() + "z" + theRange2() gives "die Strecke der z-Mittellinie", the per-axis form
        // of theAxisRange().
        return "die Strecke der ";
    }
    public String theRange2() {
        return "-Mittellinie";
    }

    public String conicParallel() {
        return
            "Entlang diesen zwei Ähnlichkeiten ist die Karte Skala genau korrekt.";
    }

    public String pick() {
        return
            "Wählen Sie einen Ortsnamen von der Liste der zusammenpassenden Namen aus.";
    }

    public String lineDetail() {
        return
            "Spezifizieren Sie die Stufe des Details benutzt, um Zeilen auf der Karte " +
            "zu zeichnen.";
    }

    public String isotropic() {
        return
            "Bilden Sie die Skala auf dem X und Y behaut dasselbe.";
    }

    public String division1() {
        // Appends dotEqualsDefault() and then a period, giving "Der Abteilung Abstand für Häckchen
        // 1, Rasterfeld 1 und Kennsätze ( . = die Rückstellung).".
        return
            "Der Abteilung Abstand für Häckchen 1, Rasterfeld 1 und Kennsätze" +
            dotEqualsDefault()+".";
    }

    public String division2() {
        // The same construction as division1, giving "Der Abteilung Abstand für Häckchen 2 und
        // Rasterfeld 2 ( . = die Rückstellung).".
        return
            "Der Abteilung Abstand für Häckchen 2 und Rasterfeld 2" +
            dotEqualsDefault()+".";
    }

    public String lowHighDivisionsDefault() {
        return "Gesetztes niedriges, hoch und Abteilungen zum Den Standardwert annehmen.";
    }

    //main objects
    public String moveObject() {
       return
           "Um eine Nachricht zu verschieben, schleppen Sie\n" +
           "sie in seine neue Position.  Nachrichten sind\n" +
           "an den markierten Punkten und entlang den\n" +
           "Zeilen zwischen markierten Punkten pickable.\n" +
           " ";
    }

    public String copyObject() {
       // A blank line made by a "\n" literal on its own separates the instructions from the
       // warning paragraph.
       return
           "Um eine Nachricht zu kopieren, schleppen Sie\n" +
           "sie zu, wo Sie das Exemplar sein wünschen.\n" +
           "Nachrichten sind an den markierten Punkten\n" +
           "und entlang den Zeilen zwischen markierten\n" +
           "Punkten pickable.\n" +
           "\n" +
           "Passen Sie auf! Ein einfaches Mäuseklicken im\n" +
           "zeichnenden Bereich erstellt ein Exemplar von\n" +
           "der nächsten Nachricht im ursprünglichen\n" +
           "Standort.  Später wundern sich Sie, warum es\n" +
           "zwei Exemplare dieser Nachricht gibt.\n" +
           " ";
    }

    //edit: objects: pick: box
    public String pickBox1a() {
       // Ends with "zusätzlichen " and a trailing space. pickBox1b begins directly with
       // "Nachrichten", with no leading space or hyphen.
       return
           "1) Spezifizieren die Position eines Kastens (durch das\n" +
           "     Schleppen der Ecken) der ein oder mehr Punkte der\n" +
           "     zusätzlichen ";
    }
    public String pickBox1b() {
       return
           "Nachrichten enthält,\n" +
           "die Sie bearbeiten möchten (oder X, y unten eintragen).";
    }


    //edit: objects: pick: group
    public String pickGroups1a() {
       // The escaped \' quotes display '0-3, 5'. pickGroups1b begins with a space, so the text
       // placed between the two pieces stays a separate word.
       return
           "1) Spezifizieren, welchen Gruppen (zum Beispiel,\n" +
           "     \'0-3, 5\') zusätzliche ";
    }
    public String pickGroups1b() {
       return
           " Nachrichten\n" +
           "     haben Sie, die Sie bearbeiten möchten.";
    }


    //edit: points: move
    public String pointsBoxedMove1() {
       // Step 1 of a sequence continued by pointsBoxedMove2, pointsBoxedMove3, pointsBoxedMove3b
       // and pointsBoxedMove3c. pointsBoxedMove3 ends with no newline, and 3b and 3c each start
       // with two spaces.
       return
           "Dieses läßt Sie alle Punkte im Kasten (oder auf den\n" +
           "Rändern) durch den Abstand und die Richtung\n" +
           "verschieben, die durch den Pfeil spezifiziert werden.\n" +
           "\n" +
           "1) Spezifizieren die Position des Kastens (durch das\n" +
           "     Schleppen der Ecken) und des Pfeiles (durch das\n" +
           "     Schleppen der Unterseite und der Spitze).\n" +
           " ";
    }
    public String pointsBoxedMove2() {
        return "2) Betätigen Sie Sich OK.";
    }
    public String pointsBoxedMove3() {
        return
            "3) Dann:\n" +
            "     Wiederholen Sie ihn (Jobsteps 1 und 2) oder";
    }
    public String pointsBoxedMove3b() {
        return
            "  Undo die letzte Änderung oder";
    }
    public String pointsBoxedMove3c() {
        // Differs from close() only by the two leading spaces.
        return
            "  Schließen Sie dieses Dialogfeld.";
    }

    //'edit change color' message
    public String changeColor() {
       return
           "Dieses läßt Sie alle Referenzen auf der alten Farbe\n" +
           "in Referenzen auf der neuen Farbe ändern.\n" +
           " ";
    }

    //'drawing load fonts' message
    public String loadFontsMessage() {
       // Six text lines plus the one-space line, each broken with \n at about fifty characters.
       return
           "Dieses läßt Sie unterschiedliche Schriftkegelfamilien\n" +
           "in die 15 Schriftkegelschlitze laden. Nachrichten mit\n" +
           "Text (zum Beispiel, Text- und Ellipsenachrichten)\n" +
           "haben ein Schriftkegelattribut, das spezifiziert,\n" +
           "welchen Schriftkegel (basiert auf der\n" +
           "Schriftkegelschlitzzahl), benutzt zu werden ist.\n" +
           " ";
    }

    //drawing // font size
    public String fontSizeMessage() {
       return
           "Die Bildschirmschriftkegelgröße stellt\n" +
           "die Höhe des Schriftkegels fest, der für\n" +
           "die Menüs, die Dialoge und die Hilfe\n" +
           "Meldungen benutzt wird.\n" +
           " ";
    }

    public String unitsName() {
        return "Der Name der Maßeinheiten, denen Sie arbeiten möchten mit: " +
               "Zoll, Zentimeter, Pixel.";
    }

    public String xMinMaxBounds() {
        return "Das Minimum und maximalen die x-Werte, die Sie mit auf der " +
               "Zeichnung bearbeiten wünschen.";
    }

    public String yMinMaxBounds() {
        return "Das Minimum und maximalen die y-Werte, die Sie mit auf der " +
               "Zeichnung bearbeiten wünschen.";
    }

    /**
     * scale and scaleCM differ only in the unit word Zoll/Zentimeter. pageSize/pageSizeCM and
     * margins/marginsCM follow the same inch/centimetre pairing.
     */
    public String scale() {
        return "Die Skala für die Zeichnung (1 Zoll auf dem Bildschirm " +
               "oder dem Drucker stellt ' x-' Maßeinheiten dar).";
    }
    public String scaleCM() {
        return "Die Skala für die Zeichnung (1 Zentimeter auf dem Bildschirm " +
               "oder dem Drucker stellt ' x-' Maßeinheiten dar).";
    }

    public String display() {
        return "Stellt fest, welche Maßeinheiten für zeichnende Koordinaten " +
               "angezeigt werden, wenn Sie den Cursor verschieben.";
    }

    public String resultingSize() {
        return "Diese Größe der Zeichnung (das x und das y gegeben " +
               "springt und die Zeichnung Skala).";
    }

    public String gridSize() {
        return "Der Abstand zwischen Gitterpunkten, " +
               "wenn Sie Nachrichten in Position bringen, " +
               "wenn Sie sie erstellen oder verschieben.";
    }

    public String drawGrid() {
        return "Wenn es überprüft wird, wird das Rasterfeld " +
               "(eine Reihe Punkte) auf den Bildschirm gezeichnet.";
    }

    public String pageSize() {
        // The escaped \' produces plain apostrophes around the menu words in the sentence.
        return "Die Seite Größe, in den Zoll, wird für den Druck und " +
               "irgendeine \' Datei: außer Dateiarten a verwendet.";
    }
    public String pageSizeCM() {
        return "Die Seite Größe, in Zentimeter, wird für den Druck und " +
               "irgendeine \' Datei: außer Dateiarten a verwendet.";
    }

    public String commonNames() {
        return "Dieses stellt \' Maßeinheiten Namens \' mit einem allgemeinen, " +
               "Standardmaßeinheit Namen ein.";
    }

    public String commonSizes() {
        return "Dieses stellt \' Seite Breite, Höhe \' mit einer allgemeinen, " +
               "Standardseite Größe ein.";
    }

    public String margins() {
        return "Für den Druck die Seitenränder " +
               "(in den Zoll) vom Rand des Papiers zur Zeichnung.";
    }
    public String marginsCM() {
        return "Für den Druck die Seitenränder " +
               "(in Zentimeter) vom Rand des Papiers zur Zeichnung.";
    }

    public String centerTheDrawing() {
        return "Justieren Sie das links und die unteren Seitenränder, um die " +
               "Zeichnung auf dem Papier zu zentrieren.";
    }

    public String author() {
        return "Dieses kennzeichnet den Autor und wird in eps, pdf und cgmdateien gesetzt.";
    }

    public String minimumLineWidth() {
        return "die minimale Zeile Breite für alle Zeilen in der Zeichnung";
    }

    public String drawColorsAs() {
        return "Dieses ändert (Schnell) wie Farben anders als Schwarzes " +
               "und Weiß gezeichnet werden.";
    }

    public String smoothing() {
        return "Schreiben Sie vor, ob Graphiken und Text von antialiasing " +
               "geglättet werden sollten.";
    }

    public String systemFonts() {
        return "Wenn sie überprüft werden, werden Systemschriftkegel " +
               "benutzt, wann immer möglich.";
    }

    public String drawBoldMarkers() {
        return "Wenn sie überprüft werden, werden Markierungen mit einem fetten Schriftkegel gezeichnet.";
    }

    public String drawLinesThroughMarkers() {
        return "Wenn sie überprüft werden, werden die Zeilen, die Markierungen anschließen, durch die Markierungen gezeichnet.";
    }

    public String drawErrorBarsThroughMarkers() {
        return "Wenn sie überprüft werden, werden Fehlerstabzeilen durch Markierungen in den Diagrammnachrichten gezeichnet.";
    }

    public String drawCapsOnErrorBars() {
        return "Wenn sie überprüft werden, werden kleine horizontale Zeilen an den Enden der Fehlerstäbe in den Diagrammnachrichten gezeichnet.";
    }

    public String missingValuesMakeGaps() {
        return "Wenn sie überprüft werden, bilden fehlende Werte Abstände, wenn sie Daten graphisch darstellen.";
    }

    public String enableUndoAll() {
        return
            "Wenn Sie überprüft werden, Undo alle Tasten auf vielen Dialogen wird aktiviert (kann für sehr große Dateien langsam sein).";
    }
    public String settingUpUndoAll() {
        return "Aufstellen Undo alle...,";
    }

    public String pathAliasesMessage() {
       // Each \\ in the literal displays one backslash, so "\"d:\\data\\\"" shows as "d:\data\"
       // including its quotes. The first line of each paragraph is unindented, and its
       // continuation lines are indented by four spaces.
       return
           "Wenn Sie eine drawdatei auf einen anderen Computer verschieben,\n" +
           "    können Referenzen auf Daten- und Bilddateien falsch werden.\n" +
           "    Pfadpseudonyme lösen dieses Problem, indem sie die Namen geben\n" +
           "    (genannt \" Pfadpseudonyme \";} z.B. \"Daten::\") zu den\n" +
           "    allgemein benutzten Verzeichnissen (genannt \" reale Pfade \";}\n" +
           "    z.B. \"c:\\users\\bob\\data\\\" auf einem Computer und\n" +
           "    \"d:\\data\\\" auf einem anderen Computer).\n" +
           "Wenn eine drawdatei gesichert wird, werden Daten- und Bilddateinamen,\n" +
           "    die mit einem realen Pfadnamen beginnen, mit einem Pfad alias\n" +
           "    anstatt gesichert.\n" +
           "Dann wenn die drawdatei auf dem anderen Computer geöffnet ist,\n" +
           "    werden Dateinamen, die mit Pfadpseudonymen beginnen, zu den\n" +
           "    neuen realen Pfadnamen geändert.\n" +
           " ";
    }

    //edit: create: graphArray
    public String createGraphArray() {
       // Seventeen text lines and a final one-space line. The bullet lines start with "* " and
       // their continuation lines are indented by two spaces.
       return
           "Dieser Dialog hilft Ihnen, eine 2d Reihe Diagrammnachrichten\n" +
           "zu erstellen und zu handhaben.\n" +
           "* Dieses erstellt oder löscht Diagramme, wie gebraucht.\n" +
           "* Dieses beeinflußt nicht Diagramme, die nicht in der\n" +
           "  Diagrammreihe sind.\n" +
           "* Jedes Diagramm hat einen Datensatz mit X[column] und\n" +
           "  Y[row].\n" +
           "* Spalte 1 (X1) ist am links. Reihe 1 (Y1) ist an der\n" +
           "  Oberseite.\n" +
           "* 'Art: Gerade Diagramme Positionen des Layouts';  alle\n" +
           "  weiteren Arten eingestellten x und y.\n" +
           "* Nachdem Sie eine Diagrammreihe erstellt haben, können\n" +
           "  Sie die Diagramme bearbeiten, da Sie alle mögliche\n" +
           "  anderen Diagramme bearbeiten würden.\n" +
           "* Es gibt nur einen Graph Array pro Zeichnung. Nachfolgende\n" +
           "  Verwendungen von 'Create : Graph Array' modifizieren die\n" +
           "  originale Reihe von Graphen gerade.\n" +
           " ";
    }

    //edit: edit: graphArray
    public String editGraphArray() {
       // A heading sentence over two lines, followed by bullets in the same layout as
       // createGraphArray.
       return
           "Dieser Dialogfeld läßt Sie die Größe, Form und Position\n" +
           "der Graphen in der Reihe von Graphen ändern.\n" +
           "* Es gibt vor, daß 'Type' werden Sie zu gestellt 'Layout\n" +
           "  Only'.\n" +
           "* Wenn Sie umfangreichere Änderungen zur Graph-Reihe\n" +
           "  machen wollen, benutzen Sie 'Create : Graph Array'.\n" +
           "* Zu irgendeiner Zeit können Sie die Graphen bearbeiten,\n" +
           "  als Sie irgendwelche anderen Graphen bearbeiten würden.\n" +
           " ";
    }

    //edit: edit: graphArray
    public String theNColumns() {
        // These "the" phrases describe the row and column layout settings listed in the texts
        // above.
        return "die Spaltenzahl";
    }
    public String theNRows() {
        return "die Zahl Reihen";
    }
    public String theXCenter() {
        return "die x-Position für die Mitte der Reihe";
    }
    public String theYCenter() {
        return "die y-Position für die Mitte der Reihe";
    }
    public String theBetweenColumns() {
        return "der Abstand zwischen den Mitten der Spalten";
    }
    public String theBetweenRows() {
        return "der Abstand zwischen den Mitten der Reihen";
    }
    public String theYAxisOffset() {
        return "der progressive Versatz für die y-Mittellinie";
    }
    public String editTheGraphs() {
        return "Bearbeiten Sie die relevanten Diagramme.";
    }


    //create bar graph
   public String barGraphDescription() {
       // Contains the non-ASCII character ±, which, like the umlauts, depends on the source being
       // compiled with its saved encoding.
       return
           "0) Wenn Sie nicht schon gemacht haben, damit,\n" +
           "    benutzen Sie 'Datafile : 1' zu öffnen oder einen\n" +
           "    datafile mit einer Spalte von Aufschriften und\n" +
           "    einem oder mehr Spalten von Fakten zu schaffen.\n" +
           "    (Sehen Sie CoStat 'Statisics : Miscellaneous :\n" +
           "    Mean±2SD for Bar Graphs'.)\n" +
           " ";
   }

    //create pie graph
    public String pieDescription() {
       return
           "Gegeben ein 'Datafile' mit ein 'Labels'\n" +
           "Spalte und ein 'Data' Spalte, dieses\n" +
           "Verfahren schafft eine Torte-Tabelle\n" +
           "(oder plasmid-Landkarte) durch das Schaffen\n" +
           "eines Satzes von Ellipse Objekten.\n" +
           " ";
    }

    //create table
    public String tableDescription() {
       return
           "Gegeben einen Datafile, dieses Verfahren schafft\n" +
           "einen Tisch von Fakten, indem sie einen Satz von\n" +
           "Path und Text Objekten schafft. Das Grund\n" +
           "Aussehen des Tisches ahmt das Aussehen des\n" +
           "Daten in CoStat nach. (Sehen Sie CoStat\n" +
           "'Edit : Format Column'.)\n" +
           " ";
    }

    public String close() {
        return "Schließen Sie dieses Dialogfeld.";
    }
    public String apply() {
        return "Wenden Sie die Änderungen an.";
    }
    public String undoLastChange() {
        // The texts from close() through nothingToUndo are complete one-sentence hints, not
        // fragments, and each ends with a period.
        return "Undo die letzte Änderung.";
    }
    public String undoDialog() {
        return "Undo alle Änderungen, die seit dem Eintragen dieses Dialogs vorgenommen werden.";
    }
    public String nothingToUndo() {
        return "Es gibt nichts undo.";
    }

    //edit zoom
    public String zoomBoxMessage1() {
       // Step 1 of a zoom prompt continued by zoomBoxMessage2, with zoomBoxMessageOr giving the
       // alternative. Each continuation line is indented by five spaces.
       return
           "1) Spezifizieren einen geschachtelten\n" +
           "     Bereich auf der Zeichnung, indem\n" +
           "     es die Ecken des Kastens schleppt\n" +
           "     (oder tragen Sie x, y unten ein).";
    }
    public String zoomBoxMessage2() {
       return
           "2) Betätigen sich O.K. zoom innen auf den\n" +
           "     geschachtelten Bereich.";
    }
    public String zoomBoxMessageOr() {
       return
           "Oder, spezifizieren Sie den Zoomfaktor\n" +
           "     direkt (default=1).";
    }

}
