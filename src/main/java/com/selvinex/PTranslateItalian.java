/*
 * Supplies the Italian wording for a drawing program's help texts, tooltips, button hints and
 * dialog prompts, with one public method per message and each method returning a String. The class
 * declares no fields. Each result comes from literals inside its own method, plus a few calls to
 * dotEqualsDefault and inDrawingCoordinates that add shared suffixes. Many messages are split into
 * numbered or lettered pieces, such as pickOne1 and pickOne2 or pickBox1a and pickBox1b, which
 * read as one sentence once a word is placed between them. Their leading and trailing spaces and
 * newlines therefore decide how the joined text looks. Multi-line texts are built with
 * StringBuffer, and explicit \n characters fix where each line breaks.
 */
package com.selvinex;

/**
 * This is a class assigned to a single language.
 */
public class PTranslateItalian implements PTranslate {
	    
    /** Messaggi di Aiuto per Save As */
    public String saveAsZipMessage1() {
        // A new StringBuffer is created on every call, so each call returns a fresh String. The
        // first line ends in \n, so the message shows on two lines. The second line has no
        // trailing space or newline, so anything joined after it continues on the same line.
        StringBuffer s = new StringBuffer();
        s.append("1) Fin da salvando il disegno i nomi del datafiles possono\n");
        s.append("     cambiare, Lei deve salvare il disegno prima"); 
        return s.toString();
    }

    /**
     * Second numbered step after saveAsZipMessage1. Its trailing "\n " ends the sentence and then
     * opens a new line that starts with one space, so text added after it begins on that line.
     */
    public String saveAsZipMessage2() {
        return "2) Ecco una lista dei file riferiti in questo disegno:\n ";
    }


    /** Messaggi di Aiuto per Edit */
    public String editPickOne() {
        // Three appended lines with \n after the first two only, so the text ends without a line
        // break. The same click-or-type instruction is worded again by hand in hideMessage,
        // showMessage and deleteMessage, so a change here does not reach those messages.
        StringBuffer s = new StringBuffer();
        s.append("Fare click su uno dei punti che definiscono la\n"); 
        s.append("posizione di un oggetto (o su una linea tra due\n"); 
        s.append("punti), o immettere la posizione x,y qui sotto."); 
        return s.toString();
    }

    /** Messaggi di Aiuto per altri dialoghi */
    public String dotEqualsDefault() { 
        // Shared suffix that starts with a space, so it can be added straight after a noun phrase.
        // theShapeWidth, theShapeHeight, division1 and division2 call it, so editing it changes
        // all four. It is public and not final, so a subclass that overrides it also changes what
        // those four return.
        return " ( . = predefinito)";
    }
    public String theGroup() {
        // The accented letters here and throughout the class are ordinary characters in string
        // literals, so the source file must be compiled with the encoding it was saved in or they
        // will come out garbled.
        return "il Gruppo (che l'oggetto è all'interno)"; 
    }
    /**
     * The X, Y and Z position phrases differ only in the axis letter. Each is a lower-case noun
     * phrase with no colon, so it can be placed inside a longer sentence.
     */
    public String thePositionX() {
        return "la posizione X"; 
    }
    public String thePositionY() {
        return "la posizione Y"; 
    }
    public String thePositionZ() {
        return "la posizione Z"; 
    }

    /** Shared Component Messages */
    public String backgroundColorDescription() {
        // Unlike the lower-case "the" phrases, this description is a complete sentence with a
        // capital letter and a final full stop, so it stands alone as help text.
        return "Il colore di fondo è un colore solido pieno per l'oggetto."; 
    }
    /**
     * Lower-case noun phrase, with no colon, for use inside a sentence. The matching
     * backgroundColor method returns the capitalised field label.
     */
    public String theBackgroundColor() {
        return "il colore di fondo";
    }
    /**
     * Capitalised label ending in ": ", the form paired with the lower-case phrase above. The
     * trailing space separates it from a value shown after it.
     */
    public String backgroundColor() {
        return "Colore di fondo: ";
    }
    public String theFillColor() {
        return "il colore di riempimento"; 
    }
    /**
     * Field label form, paired with theFillColor.
     */
    public String fillColor() {
        return "Colore di Riempimento: ";
    }

    public String fillTypeDescription() {
        // The doubled backslash in the literal becomes a single backslash at run time, so the
        // shown text lists -, |, \ and / as the line directions.
        return "I tipi di riempimento sono una combinazione di linee orizzontale (-), verticale ( | ) e diagonali ( \\ / )."; 
    }
    public String theFillType() {
        return "il tipo di riempimento"; 
    }
    public String fillType() {
        return "Tipo di Riempimento: ";
    }
    public String theFillLinewidth() {
        // The lower-case "the" phrase for fill line width. fillLinewidth below is its capitalised
        // label.
        return "la larghezza della riga di riempimento";
    }
    public String fillLinewidth() {
        return "Larghezza Della Riga di Riempimento: ";
    }
    public String fillSizeDescription() {
        // Each \" escape puts a literal double quote into the text, so the shown sentence contains
        // three quote characters around and before the term.
        return "\"La \"dimensione di riempimento\" è la dimensione è della struttura che viene ripetuta nel tipo di riempimento."; 
    }
    public String theFillSize() {
        return "la dimensione della struttura di riempimento"; 
    }
    public String fillSize() {
        return "Dimensione di Riempimento: ";
    }
    public String theLineColor() {
        return "il colore della linea"; 
    }
    public String lineColor() {
        return "Colore della Linea: ";
    }

    public String lineTypeDescription() {
        // Full-sentence description of line types, in the same style as fillTypeDescription.
        return "I tipi di linea sono descritti da una serie di tratteggi e spazi."; 
    }
    public String theLineType() {
        return "il tipo di linea"; 
    }
    public String lineType() {
        return "Tipo di Linea: ";
    }
    public String theLineWidth() {
        return "la larghezza della linea"; 
    }
    public String lineWidth() {
        return "Larghezza della Linea: ";
    }
    public String lineDashsizeDescription() {
        // The two \" escapes wrap the quoted term in double quotes in the shown text.
        return "La \"dimensione del tratteggio della linea\" è la dimensione dei tratteggi e degli spazi nella linea."; 
    }
    public String theLineDashsize() {
        return "la dimensione del tratteggio della linea"; 
    }
    public String lineDashsize() {
        // Label with a trailing space, like the other label forms.
        return "Dimensione del tratteggio della Linea: ";
    }

    public String theMarkerColor() {
        return "il colore dell'indicatore"; 
    }
    public String markerColor() {
        return "Colore dell'Indicatore: ";
    }
    public String theMarkerBackgroundColor() {
        // Lower-case phrase for the marker background colour. markerBackgroundColor below returns
        // its label.
        return "il colore di sfondo di marca"; 
    }
    public String markerBackgroundColor() {
        return "Marka, Sfondo, Colore: ";
    }
    public String theMarkerFont() {
        // The literal has a space after the apostrophe, and that space appears in the shown text.
        return "i caratteri dell' indicatore"; 
    }
    public String markerFont() {
        return "Caratteri dell'Indicatore: ";
    }

    public String theMarkerType() {
        return "il tipo di indicatore"; 
    }
    public String markerType() {
        return "Tipo di Indicatore: ";
    }
    /**
     * Full sentence used as a hint for returning to the earlier marker type, not a noun phrase.
     */
    public String originalMarkerType() {
        return "Ritornare al tipo originale di indicatore."; 
    }
    public String theMarkerSize() {
        return "la dimensione dell' indicatore"; 
    }
    public String markerSize() {
        return "Dimensione dell'Indicatore: ";
    }

    /**
     * theArrowType1 and theArrowType2 name the start and end arrowheads separately. The single
     * arrowType label covers both, in the order start, end.
     */
    public String theArrowType1() {
        return "il tipo di freccia (all'inizio)"; 
    }
    public String theArrowType2() {
        return "il tipo di freccia (alla fine)"; 
    }
    public String arrowType() {
        return "Tipo di Freccia (inizio, fine): ";
    }
    public String theArrowSize() {
        return "la dimensione della punta della freccia"; 
    }
    public String arrowSize() {
        return "Dimensione della Punta della Freccia: ";
    }
    public String theArrowAngle() {
        // Lower-case phrase for the arrowhead angle. arrowAngle below is its label.
        return "l'angolo della punta della freccia"; 
    }
    public String arrowAngle() {
        return "Angolo della Punta della Freccia: ";
    }

    public String theEllipseSize() {
        return "la dimensione dell'ellisse"; 
    }
    public String ellipseSize() {
        return "Dimensione dell'Ellisse: ";
    }
    public String theEllipseWidth() {
        // The parenthetical says the width is measured relative to the height. Nothing in this
        // class computes or checks that ratio.
        return "la larghezza dell'ellisse (relativa all'altezza)"; 
    }
    public String ellipseWidth() {
        return "Larghezza dell'Ellisse: ";
    }
    public String theEllipseInnerSize() {
        return "la dimensione interna dell'ellisse"; 
    }
    public String ellipseInnerSize() {
        return "Dimensione Interna dell'Ellisse: ";
    }
    /**
     * The range 2 - 360 is only wording. Nothing in this class checks a value against it, so if
     * the allowed range changes elsewhere, this text and ellipseNSides need editing by hand.
     */
    public String theEllipseNSides() {
        return "il numero di lati (2 - 360)"; 
    }
    /**
     * Label that repeats the 2 - 360 range shown in theEllipseNSides.
     */
    public String ellipseNSides() {
        return "Numero Di Lati dell'Ellise (2 - 360): ";
    }
    public String theEllipseStart() {
        return "l'angolo iniziale per l'ellisse"; 
    }
    public String ellipseStart() {
        return "Angolo Iniziale dell'Ellisse: ";
    }
    public String theEllipseFinish() {
        return "l'angolo finale per l' ellisse"; 
    }
    public String ellipseFinish() {
        return "Angolo Finale dell'Ellisse: ";
    }
    public String theEllipseAngle() {
        return "l'angolo dell'ellisse (che ruota l'ellisse)"; 
    }
    public String ellipseAngle() {
        return "Angolo dell'Ellisse: ";
    }
    public String theEllipseSkewAngle() {
        // The parenthetical says the usual value is 0. Like the other ranges in this class, it is
        // only text.
        return "l'angolo di obliquità dell'ellisse (solitamente 0)";
    }
    public String ellipseSkewAngle() {
        return "Angolo di obliquità dell'Ellisse: ";
    }

    public String theText() {
        // Lower-case noun phrase. textColon below is its label, named apart from the text method,
        // which returns the object type name.
        return "il testo"; 
    }
    public String textColon() {
        return "Testo: "; 
    }
    public String insertHTMLTag() {
        // This hint and the two after it describe the insert helpers for the text field: an HTML
        // tag, a named entity, or a single ASCII or Latin character.
        return "Inserire un'etichetta HTML (per grassetto, sottolineato, ecc.) nel testo."; 
    }
    public String forExample() {
        return "Per esempio, "; 
    }
    public String chooseEntityGroup() {
        return "Scegliere il gruppo dell'entità del carattere."; 
    }
    public String insertEntity() {
        return "Inserire un'entità (il nome di un carattere non-ASCII) nel testo."; 
    }
    public String insertASCII() {
        return "Inserisce un carattere ASCII o latino nel campo."; 
    }
    public String theTextColor() {
        return "il colore del testo"; 
    }
    public String textColor() {
        // The label repeats the word for text before the colour, so it reads as a sub-item of the
        // text settings.
        return "Testo, Colore del Testo: ";
    }

    public String theTextFont() {
        return "caratteri del testo"; 
    }
    public String textFont() {
        return "Caratteri del Testo: ";
    }
    public String theTextHeight() {
        // A space follows the apostrophe in this literal and in theTextAngle, and it shows in the
        // output.
        return "l' altezza del testo"; 
    }
    public String textHeight() {
        return "Altezza del Testo: ";
    }
    public String theTextAngle() {
        return "l' angolo del testo"; 
    }
    public String textAngle() {
        return "Angolo del Testo: ";
    }
    public String theTextPosition() {
        return "la posizione del testo"; 
    }
    public String textPosition() {
        return "Posizione del Testo: ";
    }

    public String pathTypeDetermines() {
        // Full sentence describing path types, with no label counterpart in this class.
        return "Il tipo di percorso determina come i punti sono collegati."; 
    }
    public String theShapeWidth() {
        // The phrase is concatenated with dotEqualsDefault(). For example, the call returns "la
        // larghezza della forma ( . = predefinito)", with the suffix's leading space separating
        // the two parts.
        return "la larghezza della forma" + dotEqualsDefault();
    }
    public String shapeWidth() {
        return "Larghezza della Forma: ";
    }
    public String theShapeHeight() {
        // Built the same way as theShapeWidth, giving "l' altezza della forma ( . = predefinito)".
        // The space after the apostrophe comes from this literal.
        return "l' altezza della forma" + dotEqualsDefault(); 
    }
    public String shapeHeight() {
        return "Altezza della Forma: ";
    }
    public String theShapeBorder() {
        // States its default inline as "(1=default)" rather than calling dotEqualsDefault, so
        // editing that shared suffix does not change this text.
        return "l'ampiezza di confine della forma (1=default)"; 
    }
    public String shapeBorder() {
        return "Forma, Confine: ";
    }
    public String theShapeType() {
        return "il tipo di forma"; 
    }
    public String shapeType() {
        return "Tipo di Forma";
    }
    public String theShapeAngle() {
        // The parenthetical explains that the angle rotates the whole shape, not only its text.
        return "l'angolo della forma (che ruota l'intera forma)"; 
    }
    public String shapeAngle() {
        return "Angolo della Forma: ";
    }
    public String theShapeVAlign() {
        // Vertical and horizontal alignment phrases both say they are measured from the original
        // point. They are worded separately, so keep them in step when editing.
        return "l'allineamento verticale della forma (relativo al punto originale)"; 
    }
    public String shapeVAlign() {
        return "Allineamento Verticale della Forma: ";
    }
    public String theShapeHAlign() {
        return "l'allineamento orizzontale della forma (relativo al punto originale)";
    }
    public String shapeHAlign() {
        return "Allineamento Orizzontale della Forma: ";
    }
 

    public String theShapeShadow() {
        // Lower-case phrase for the shadow type. shapeShadow below is its label.
        return "il tipo di ombreggiatura della forma"; 
    }
    public String shapeShadow() {
        return "Ombreggiatura della Forma: ";
    }

    public String theShapeTextPosition() {
        // Lower-case phrase for the text position inside a shape. No label method for it appears
        // in this class.
        return "la posizione del testo (all'interno della forma)";
    }

    public String textEditor() {
        // Hint for the button that opens the text in a separate editor.
        return "Premere qui per visualizzare il testo in un editore di testi."; 
    }

    public String theSize() {
        // Generic lower-case phrases (size, angle, contrast, brightness) that can fill the gap in
        // sentence pieces such as increase() and aLittleBit().
        return "la dimensione"; 
    }
    public String theAngle() {
        return "l'angolo"; 
    }
    public String theContrast() {
        return "il contrasto"; 
    }
    public String theBrightness() {
        return "la luminosità"; 
    }
    public String negativeColor() {
        // Full-sentence hint for the negative colour option. paletteColorsOnly below describes
        // snapping colours to the nearest palette colour.
        return "Cambiare tutti i colori nell'immagine al loro opposto, come se fosse un negativo fotografico."; 
    }
    public String paletteColorsOnly() {
        return "Cambiare tutti i colori nell'immagine ai colori più vicini nella tavolozza."; 
    }
    public String theImageFileName() {
        return "il nome del file di immagine"; 
    }
    public String browseImageFileName() {
        // Hint for the button that browses for an image file name. theImageFileName above is the
        // phrase for the field itself.
        return "Scorere per selezionare un nome di file di immagine."; 
    }
    public String selectIconGroup() {
        return "Selezionare un gruppo di icone."; 
    }
    public String pickIcon() {
        // Tells the user that a single click picks an icon and a double click closes the dialog,
        // the same pattern as clickToPickAColor.
        return "Fare click per selezionare un'icona. Fare doppio click per chiudere il dialogo."; 
    }
    public String originalIcon() {
        return "Ritornare alla selezione originale dell'icona."; 
    }

    public String editGraph() {
        // This and the following edit hints describe what each part of the graph editing dialog
        // shows, or what it creates when nothing exists yet.
        return "Mostra la descrizione del grafico (Tipo, Posizione), Titolo 1, o Titolo 2. O ottiene le informazioni sul grafico.";
    }
    public String editMap() {
        return "Mostra uno strato di mappa attuale del programma, o ne crea uno nuovo.";
    }
    public String editDataset() {
        return "Mostra un gruppo di dati esistente, o ne crea uno nuovo.";
    }
    public String editFunction() {
        return "Mostra una funzione esistente, o ne crea una nuova.";
    }
    public String editAxis1() {
        // Ends with a trailing space so an axis name can follow. For example, editAxis1() + "X" +
        // editAxis2() gives "Mostra una certa parte dell'asse di X.".
        return "Mostra una certa parte dell'asse di ";
    }
    public String editAxis2() {
        // Only a full stop, which closes the sentence started by editAxis1 after the inserted axis
        // name.
        return ".";
    }
    public String editAxes() {
        return "Mostra contemporaneamente una certa parte di tutti gli assi.";
    }
    public String editLegend() {
        return "Mostra gli attributi della legenda.";
    }
    public String editComment() {
        return "Mostra un commento esistente (posizionato attraverso le coordinate del grafico), o ne crea uno nuovo.";
    }
    /** Messaggi di Aiuto per Costruire Un Dialogo di Grafico */ 

    public String graphOverview() {
        // Overview text for the graph part of the dialog. The two spaces after the colon are part
        // of the literal.
        return "Descrizione Del Grafico:  Cambiare il tipo di grafico, la dimensione e aspetto del grafico, il colore di fondo, ecc.";
    }
    public String axisOverview() {
        return "Descrizione Dell'Asse: Mostra il tipo di asse, i valori minimi e massimi, il colore generale, ecc.";
    }


    /**
     * Complete sentence. Unlike select() and fromAColorPalette(), it is not meant to have a phrase
     * placed inside it.
     */
    public String selectTheMarkerType() {
        return "Selezionare il tipo di indicatore da una tavolozza."; 
    }
    public String select() {
        // Opening piece with a trailing space. For example, select() + theFillColor() +
        // fromAColorPalette() gives "Selezionare il colore di riempimento da una tavolozza di
        // colori.".
        return "Selezionare ";
    }
    public String fromAColorPalette() {
        // Starts with a space so it follows an inserted phrase directly, and ends the sentence
        // with a full stop.
        return " da una tavolozza di colori."; 
    }
    public String change() {
        // Opening verb for sentences that reset a value. For example, change() + theLineColor() +
        // toWhite() gives "Cambiare il colore della linea a bianco.".
        return "Cambiare ";
    }
    public String toWhite() {
        return " a bianco.";
    }
    public String toBlack() {
        return " a nero.";
    }
    public String toTheDefault() {
        // The endings toWhite, toBlack, toTheDefault, to0 and toNotDrawn each start with a space
        // and end with a full stop, so any of them can close a change() sentence.
        return " al predefinito.";
    }
    public String to0() {
        return " a 0.";
    }
    public String toNotDrawn() {
        // The \" escapes put double quotes around the colour name in the shown text.
        return " a \"non Disegnato\"."; 
    }
    public String theNotDrawnColor() {
        // Unlike toNotDrawn, this phrase has no leading space and no final full stop, so whatever
        // joins it must add the spacing and punctuation.
        return "al colore \"non Disegnato\"";
    }

    public String increase() {
        // Opening verb with a trailing space. For example, increase() + theSize() + aLittleBit()
        // gives "Aumentare la dimensione un poco.".
        return "Aumentare ";
    }
    public String aLittleBit() {
        return " un poco.";
    }
    public String byTheDrawingGridSize() {
        // Has no leading space, unlike aLittleBit, so a caller that places it after a phrase has
        // to supply the space itself. The menu path inside stays as written.
        return "dal Drawing : Coordinates : Grid Size.";
    }
    public String decrease() {
        // Opening verb that pairs with the same endings as increase().
        return "Diminuire ";
    }
    public String fromAList() {
        // Ending with a leading space and a full stop, for sentences that pick a value from a
        // list.
        return " da una lista.";
    }

    public String specify() {
        // Opening piece for "specify" sentences. For example, specify() + theAngle() + inDegrees()
        // gives "Specificare l'angolo (in gradi).".
        return "Specificare ";
    }
    public String inDrawingCoordinates() {
        // Suffix with a leading space. specifyXPosition and specifyYPosition call it, so editing
        // it changes both of them.
        return " (nelle coordinate di Disegno).";
    }
    public String inDegrees() {
        return " (in gradi).";
    }

    public String animationRewind() {
        // The animation hints cover rewind, play backward, stop, play forward, single steps each
        // way, and fast forward to the end. Each is a full sentence.
        return "Riavvolgere fino all'inizio dell'animazione."; 
    }
    public String animationBack() {
        return "Visualizzare l'animazione al contrario."; 
    }
    public String animationStop() {
        return "Interrompere l'animazione."; 
    }
    public String animationForward() {
        return "Visualizzare l'animazione in avanti."; 
    }
    public String animationBack1Step() {
        return "Visualizzare l'animazione all'indietro di uno step."; 
    }
    public String animationForward1Step() {
        return "Visualizzare l'animazione in avanti di uno step."; 
    }
    public String animationFastForward() {
        return "Veloce in avanti fino alla fine dell'animazione."; 
    }
    public String framesPerSecond() {
        // Despite the method name, the text describes the maximum animation speed. It is a
        // lower-case noun phrase, like the "the" forms.
        return "la velocità massima dell'animazione"; 
    }
    public String browseImageFileTypes() {
        // Hint for choosing which image file type the browse dialog looks for.
        return "Scegliere quale tipo di file di immagine si vuole cercare.";
    }
    public String specifyPixels1() {
        // Ends with a trailing space so a phrase naming an edge can follow. specifyPixels2 then
        // closes the sentence with a full stop.
        return "Specificare il numero di pixel (nell' immagine originale) da rimuovere ";
    }
    public String specifyPixels2() {
        return ".";
    }

    public String theLeftMargin() {
        // Margin phrases keep their capital letters as written, even though they are used like the
        // lower-case "the" phrases.
        return "il Margine Di sinistra"; 
    }
    public String theRightMargin() {
        return "il Margine di Destra"; 
    }
    public String theTopMargin() {
        return "il Margine Superiore"; 
    }
    public String theBottomMargin() {
        return "il Margine Inferiore"; 
    }

    public String pickOne1() {
        // Ends with two spaces, and pickOne2 starts with one, so a word placed between them keeps
        // the spacing of both pieces in the result.
        return "Selezionare supplementari  ";
    }
    public String pickOne2() {
        // Starts with a space and ends the sentence about picking objects one by one.
        return " oggetti uno ad uno, facendo click su o vicino ad essi.";
    }
    public String unpickOne1() {
        return "Non Selezionare ";
    }
    public String unpickOne2() {
        // Starts without a space, unlike pickOne2, so the space before it must come from
        // unpickOne1 or from the word placed between them.
        return "gli oggetti uno ad uno, facendo click su o vicino ad essi."; 
    }
    public String pickAll1() {
        // With nothing placed between them, pickAll1() + pickAll2() gives "Scegliere tutti gli
        // oggetti.". An inserted type word needs its own trailing space.
        return "Scegliere tutti ";
    }
    public String pickAll2() {
        return "gli oggetti."; 
    }
    public String unpickAll1() {
        // Same joining rule as pickAll1 and pickAll2: the trailing space here pairs with the
        // unspaced start of unpickAll2.
        return "Non Selezionare tutti ";
    }
    public String unpickAll2() {
        return "gli oggetti.";
    }

    public String graph() {
        // Object type names in capitalised form, suitable for the gap in the pick sentences or for
        // lists.
        return "Grafico";
    }
    public String path() {
        return "Percorso";
    }
    public String image() {
        return "Immagine";
    }
    public String ellipse() {
        return "Ellisse";
    }
    public String text() {
        return "Testo";
    }
    public String bigText() {
        return "Grande Testo";
    }
    public String dimension() {
        return "Dimensione";
    }
    public String anyType() {
        // Parenthesised so it reads as a filler when no single object type is chosen.
        return "(qualsiasi tipo)";
    }

    public String pickAdditional() {
        // Same wording as pickOne1, but with one trailing space instead of two.
        return "Selezionare supplementari ";
    }
    public String objectsBySpecifyingABox() {
        return " oggetti specificando una casella.";
    }
    public String objectsBySpecifyingGroups() {
        return " oggetti specificando i gruppi.";
    }
    public String objectsBySpecifyingTheirColor() {
        // Unlike the two endings before it, this one leaves out the word for objects, so the
        // inserted phrase must supply it.
        return " specificando il loro colore.";
    }
    public String pickList1() {
        // pickList1, pickList2 and pickList3 form one sentence with two gaps. Only pickList2 has
        // spaces on both sides, and pickList3 starts without one.
        return "Selezionare (oppure no) ";
    }
    public String pickList2() {
        return " oggetti da una lista di ";
    }
    public String pickList3() {
        return "oggetti.";
    }

    public String scaleRotateMove() {
        // Hints for the edit operations on the selection: transform, copy, delete, and delete or
        // insert points in paths.
        return "Scalare, ruotare e/o spostare tutti gli oggetti selezionati.";
    }
    public String makeCopies() {
        return "Fare copie (scalate, ruotate e/o spostate) degli oggetti selezionati.";
    }
    public String deleteAll() {
        return "Cancellare tutti gli oggetti selezionati."; 
    }
    public String deletePoint() {
        return "Cancellare punti individuali negli oggetti selezionati del percorso.";
    }
    public String insertPoint() {
        return "Inserire punti negli oggetti selezionati del percorso."; 
    }
    public String insertPointMessage() {
        // Three numbered steps, separated by blank lines from the lone "\n" appends. The final
        // single-space line means the text ends with a line holding one space rather than with a
        // line break.
        StringBuffer s = new StringBuffer(); 
        s.append("1) Per inserire un punto, premere il tasto sinistro del\n"); 
        s.append("     mouse fra due punti attuali (o a entrambe le\n"); 
        s.append("     estremità di un percorso).\n"); 
        s.append("\n");
        s.append("2) Trascinare il nuovo punto alla posizione voluta.\n"); 
        s.append("\n"); 
        s.append("3) Rilasciare il tasto del mouse.\n"); 
        s.append(" ");
        return s.toString();
    }

    public String moveOnePoint() {
        // Short hint, paired with the step texts moveOnePoint1 and moveOnePoint2.
        return "Spostare singoli punti negli oggetti selezionati."; 
    }
    public String moveOnePoint1() {
        // Step 1 on one line, followed by a line holding a single space.
        StringBuffer s = new StringBuffer(); 
        s.append("1) Trascinare un blocco per muovere un punto.\n"); 
        s.append(" ");
        return s.toString();  
    }
    public String moveOnePoint2() {
        // Step 2 ends with a colon and then a line holding one space, so the sentence is left open
        // for whatever the dialog shows after it.
        StringBuffer s = new StringBuffer(); 
        s.append("2) Trascinare un altro blocco (step 1),\n");
        s.append("    o cambiare ulteriormente la posizione del\n"); 
        s.append("        punto che avete appena trascinato:\n");
        s.append(" ");  
        return s.toString();  
    }

    public String moveOne() {
        // Short hint, paired with the step texts moveOne1 and moveOne2.
        return "Spostare oggetti singoli selezionati.";
    }
    public String moveOne1() {
        StringBuffer s = new StringBuffer(); 
        s.append("1) Trascinare un blocco per muovere un oggetto.\n"); 
        s.append(" ");  
        return s.toString();  
    }
    public String moveOne2() {
        // Same layout as moveOnePoint2, with words about an object instead of a point. The two are
        // separate literals, so edits are not shared.
        StringBuffer s = new StringBuffer(); 
        s.append("2) Trascinare un altro blocco (step 1),\n");
        s.append("    o cambiare ulteriormente la posizione\n");
        s.append("        dell'oggetto che è stato appena trascinato:\n"); 
        s.append(" ");
        return s.toString();
    }

    public String moveAll() {
        return "Spostare simultaneamente tutti gli oggetti selezionati."; 
    }
    public String moveAll1() {
        // Two lines without step numbers, because moving everything at once takes a single drag.
        StringBuffer s = new StringBuffer(); 
        s.append("Trascinare il blocco per muovere tutti gli oggetti\n");
        s.append("selezionati o immettere direttamente la posizione.\n");
        s.append(" ");
        return s.toString();
    }

    public String breakPath() {
        // breakPath is the short hint. breakPathMessage is the one-line instruction shown while
        // the user picks the break point.
        return "Spezzare un percorso in due percorsi."; 
    }
    public String breakPathMessage() {
        return "Fare click sul punto dove si vuole spezzare un percorso.";
    }

    public String joinPaths() {
        return "Unire due percorsi.";
    }
    public String joinPathsMessage() {
        // Four lines of instruction. The last says the joined path keeps the attributes of the
        // first path.
        StringBuffer s = new StringBuffer(); 
        s.append("Per unire due percorsi, trascinare il mouse da un\n"); 
        s.append("punto finale di un percorso ad un punto finale di un\n"); 
        s.append("percorso differente.  Il percorso combinato avrà gli\n"); 
        s.append("attributi del primo percorso.\n");  
        s.append(" ");
        return s.toString();
    }

    public String hide() {
        // The hide and show hints explain that drawing order decides which objects cover others:
        // drawn first means hidden, drawn last means on top.
        return "'Nascondere' gli oggetti selezionati disegnandoli per primi."; 
    }
    public String show() {
        return "'Mostrare' gli oggetti selezionati disegnandoli per ultimi."; 
    }
    public String hideMessage() {
        // Six appended pieces. Only the last, "sotto.", has no trailing newline, so the text ends
        // without a line break.
        StringBuffer s = new StringBuffer(); 
        s.append("Se 'nascondete' un oggetto, verrà disegnato per primo\n"); 
        s.append("così che potrebbe essere nascosto parzialmente da altri\n"); 
        s.append("oggetti.  Per nascondere un oggetto, fare click su uno dei\n"); 
        s.append("punti che definiscono la posizione dell'oggetto (o su una\n"); 
        s.append("linea fra due punti), o immettere una posizione x,y qui\n"); 
        s.append("sotto.");
        return s.toString();
    }
    public String showMessage() {
        // Same layout as hideMessage, with the wording turned around for drawing an object last.
        StringBuffer s = new StringBuffer(); 
        s.append("Se 'mostrate' un oggetto, verrà disegnato per ultimo\n");
        s.append("e così sarà parzialmente nascosto da altri oggetti.\n"); 
        s.append("Per mostrare un oggetto, fare click su uno dei punti\n"); 
        s.append("che definiscono la posizione dell' oggetto (o una linea\n"); 
        s.append("fra due punti), o immettere una posizione x,y qui\n"); 
        s.append("sotto.");
        return s.toString();
    }
    public String deleteMessage() {
        // The deletion instruction shares its click-or-type wording with hideMessage and
        // showMessage, but it is a separate copy.
        StringBuffer s = new StringBuffer(); 
        s.append("Per cancellare un oggetto, fare click su uno dei punti\n");
        s.append("che definiscono la posizione dell' oggetto (o su una\n"); 
        s.append("linea fra due punti), o immettere una posizione x,y qui\n");
        s.append("sotto.");
        return s.toString();
    }

    public String groupsDescription() {
        // The 0 - 65535 group range is only wording. Nothing in this class checks it. Ends with a
        // line holding one space.
        StringBuffer s = new StringBuffer(); 
        s.append("Ogni oggetto appartiene ad un gruppo (numerato 0 - 65535).\n");
        s.append("Poiché si possono scegliere quali gruppi di oggetti sono\n");
        s.append("visibili, i gruppi possono essere usati come disegni\n");
        s.append("separate (cioè, strati) all'interno di un file .draw.\n");
        s.append("Oppure, si possono usare i gruppi come un mezzo per\n");
        s.append("'ricordare' a CoPlot gli oggetti selezionati.\n");
        s.append("L'animazione permette di vedere rapidamente una serie\n"); 
        s.append("di gruppi.\n"); 
        s.append(" ");
        return s.toString();
    }

    public String visibleGroups() {
        // The example '0-3, 5' shows the same range syntax as visibleGroupsMessage1.
        return "Cambiare quali gruppi sono visibili, per esempio '0-3, 5'.";
    }
    public String visibleGroupsMessage1() {
        // The \" escapes quote the examples. The last piece leaves a new line that starts with two
        // spaces and has no newline, so text placed before visibleGroupsMessage2 sits on that
        // indented line.
        StringBuffer s = new StringBuffer(); 
        s.append("Specificare quali gruppi di oggetti desiderate siano\n");
        s.append("visibili.  Per esempio: \"0, 2, 5-10\".\n"); 
        s.append("Vedere tutto, usi: \"All\".\n"); 
        s.append("I gruppi con gli oggetti selezionati\n");
        s.append("  ");
        return s.toString();
    }
    public String visibleGroupsMessage2() {
        // Begins with a newline, which ends the indented line left open by visibleGroupsMessage1,
        // then finishes the sentence on its own line.
        StringBuffer s = new StringBuffer(); 
        s.append("\n");
        s.append("saranno aggiunti automaticamente alla lista.\n");
        s.append(" "); 
        return s.toString();
    }
    public String visibleGroupsNone() {
        // Single word that can fill the gap between the two visibleGroupsMessage pieces when no
        // group is named.
        return "nessuno";
    }
    public String visibleGroupsAll() {
        return "Rendere tutti i gruppi visibili.";
    }
    public String visibleGroups0() {
        // Hints for the quick buttons that show all groups, group 0, or the next or previous
        // group.
        return "Rendere il gruppo 0 visibile.";
    }
    public String visibleGroupsPlus() {
        return "Rendere il gruppo successivo visibile."; 
    }
    public String visibleGroupsMinus() {
        return "Rendere il gruppo precedente visibile."; 
    }

    public String groupForNewObjects() {
        // Lower-case phrase for the group number given to newly created objects.
        return "il numero di gruppo per i nuovi oggetti (da 'Create : Xxx' dialoghi)"; 
    }
    public String makeVisible() {
        return "Rendere gli oggetti selezionati temporaneamente visibili o invisibili."; 
    }

    public String saveInDrawFile() {
        return "Salvare gli oggetti selezionati in un file .draw.";
    }

    public String addFile() {
        return "Aggiunge gli oggetti di disegno da un altro file grafico.";
    }
    public String addFileDescription() {
        // Lines starting with "* " form a bullet list. The two spaces inside the first literal
        // appear as typed.
        StringBuffer s = new StringBuffer(); 
        s.append("Questa procedura aggiunge gli  oggetti di disegno\n");
        s.append("da un altro file grafico al disegno attuale.\n"); 
        s.append("* Nessuna impostazione 'Drawing' verrà cambiata.\n"); 
        s.append("* I nuovo oggetti sono 'selezionati'.\n"); 
        s.append(" "); 
        return s.toString();
    }

    /** Messaggi di Aiuto per i Pulsanti */
    public String redrawButton() {
        // The toolbar hints each end with the matching menu path in parentheses, with " : "
        // between menu levels.
        return "Ridisegna questa disegno. (Schermo : Redraw)";
    }
    public String newButton() {
        return "Crea un nuovo disegno. (File : New)";
    }
    public String openButton() {
        return "Apre un disegno esistente. (File : Open)";
    }
    public String saveButton() {
        return "Salva questo disegno. (Usare lo stesso nome.) (File : Save)";
    }
    public String printButton() {
        return "Stampa questo disegno. (File : Print)";
    }
    public String pickOneButton() {
        return "Fare click su un oggetto che si vuole modificare. (Edit : Pick One)";
    }
    public String movePointsButton() {
        return "Spostare i punti. (Edit : Points Move)";
    }
    public String moveObjectsButton() {
        return "Spostare gli oggetti. (Edit : Objects : Move)";
    }
    public String zoomInButton() {
        // Zoom in and zoom out give the same factor in their text, so keep them matching when
        // editing.
        return "Ingrandisci ~1.2x. (Drawing : Zoom Box : Zoom In)";
    }
    public String zoomOutButton() {
        return "Riduci ~1.2x. (Drawing : Zoom Box : Zoom Out)";
    }
    public String gridPlusButton() {
        // Grid size hints both point to the same menu item and differ only in the final + or -.
        return "Rende il formato della griglia più grande. (Drawing : Coordinates : Grid Size : +)";
    }
    public String gridMinusButton() {
        return "Rende il formato della griglia più piccolo. (Drawing : Coordinates : Grid Size : -)";
    }

    /** Messaggi di Aiuto Generici/Basici */
    public String clickToPickAColor() {
        // One-line version of the pick-and-close instruction. The marker and character versions
        // below break the same sentence before the last word.
        return "Fare click per selezionare un colore. Doppio click per chiudere il dialogo.";
    }
    public String clickToPickAMarker() {
        // The line breaks before "dialogo.", so the text shows on two lines.
        StringBuffer s = new StringBuffer(); 
        s.append("Fare click per selezionare un indicatore. Doppio click per chiudere il\n"); 
        s.append("dialogo.");
        return s.toString();
    }
    public String clickToPickACharacter() {
        StringBuffer s = new StringBuffer(); 
        s.append("Fare click per selezionare un carattere. Doppio click per chiudere il\n"); 
        s.append("dialogo.");
        return s.toString();
    }

    public String graphDescription() {
        // Two appended pieces forming one sentence. The \n splits it after the word for file.
        StringBuffer s = new StringBuffer(); 
        s.append("Un grafico può disegnare insiemi di dati (da un file\n");
        s.append("di dati) e funzioni.");
        return s.toString();
     }

    public String pathDescription() {
        // Four lines. Only the last has no trailing newline.
        StringBuffer s = new StringBuffer(); 
        s.append("Un percorso è una serie di punti e un insieme di attributi\n");
        s.append("che descrivono come il percorso dovrebbe essere disegnato.\n");
        s.append("I percorsi possono essere disegnati come linee semplici,\n");
        s.append("linee curve, linee curve con freccie, aree piene, ecc.");
        return s.toString();
     }

    public String rectangleDescription() {
        // Describes a rectangle as a text object with a rectangular shape, and names the edit menu
        // path for changing it later.
        StringBuffer s = new StringBuffer(); 
        s.append("Questo è un modo semplice di creare un oggetto di\n");
        s.append("Text con una forma rettangolare.  Più tardi, Lei\n");
        s.append("può usare 'Edit : Text' modifica l'oggetto.");
        return s.toString();
     }

    public String ellipseDescription() {
        // Two lines listing the shapes an ellipse object can draw.
        StringBuffer s = new StringBuffer(); 
        s.append("Gli oggetti di ellisse possono essere disegnati come cerchi,\n");
        s.append("archi, ellissi, torte, fette di torta, e ciambelle (toroidi).");
        return s.toString();
     }

    public String imageDescription() {
        // Four lines. The last two say the saved drawing keeps image file names, not the image
        // data.
        StringBuffer s = new StringBuffer(); 
        s.append("Gli oggetti di immagine visualizzano le immagini da un file\n");
        s.append("standard di immagine (gif, jpg, ecc.).\n");
        s.append("I file di CoPlot .draw memorizzano i nomi dei file,\n");
        s.append("non i dati dell'immagine.");
        return s.toString();
     }

    public String textDescription() {
        // Four lines saying text objects are text drawn inside shapes, and either the text or the
        // shape can be drawn alone.
        StringBuffer s = new StringBuffer(); 
        s.append("Gli oggetti di testo sono in realtà testo disegnato\n");
        s.append("all'interno di forme (per esempio, rettangoli, triangoli,\n");
        s.append("cerchi), sebbene sia possibile disegnare il testo da solo\n"); 
        s.append("o la forma da sola.");
        return s.toString();
     }
 
    public String bigTextDescription() {
        // Contrasts the big text object with the plain text object: its text is edited in a text
        // editor instead of a single line.
        StringBuffer s = new StringBuffer(); 
        s.append("Gli oggetti di Testo Grande sono come gli oggetti di testo,\n");
        s.append("ma il testo  viene modificato con un editore di testi,\n");
        s.append("non solo una linea singola di testo.");
        return s.toString();
    }
    
    public String dimensionDescription() {
        // The <dimension g> tag in the text is plain characters in a Java string. The class does
        // not interpret it.
        StringBuffer s = new StringBuffer(); 
        s.append("Un oggetto di dimensione è una parte di testo con\n");
        s.append("freccie che si estendono a destra e a sinistra del testo\n");
        s.append("ai due punti che vengono specificati. Il testo può\n");
        s.append("includere una etichetta speciale, <dimension g>, che\n");
        s.append("visualizza la distanza fra i due punti.");
        return s.toString();
    }

    public String graphVisible() {
        // Hint for the visibility checkbox of a single graph.
        return "Ciò abilita o sopprime il disegno di questo grafico.";
    }
    public String theGraphCenter() {
        return "la posizione del grafico specificando il centro del punto x,y"; 
    }
    public String theSpinAngle() {
        // Spin angle and its increment belong together. The increment text says the Left and Right
        // controls change the angle by this amount.
        return "l' angolo di rotazione (intorno all' asse z)"; 
    }
    public String theSpinAngleIncrement() {
        return "la quantità di cui l' angolo di rotazione cambia (con Sinistra o Destra)"; 
    }
    public String theAttitudeAngle() {
        return "l' angolo di inclinazione per il piano XY"; 
    }
    public String theBarWidthPercent() {
        // The percent sign and the English bar-type words are literal text inside the Italian
        // phrase.
        return "l'ampiezza relativa di grouped, stacked, e 100% bars (% di normale)"; 
    }
    public String theGraphSize() {
        return "la dimensione del grafico"; 
    }
    public String theXAxisSize() {
        // The X, Y and Z axis length phrases differ only in the axis letter.
        return "la lunghezza dell' asse x"; 
    }
    public String theYAxisSize() {
        return "la lunghezza dell' asse y"; 
    }
    public String theZAxisSize() {
        return "la lunghezza dell' asse z"; 
    }
    public String theGraphAngle() {
        return "l' angolo di rotazione per l'intero grafico"; 
    }
    public String graphType() {
        return "Scegliere il tipo di grafico."; 
    }
    public String labelsFont() {
        return "Scegliere la serie di caratteri da usare per le etichette dello insieme di dati su questo grafico."; 
    }
    public String labelsFontStyle() {
        return "Scegliere lo stile della serie di caratteri da usare per le etichette dell'insieme di dati su questo grafico."; 
    }
    public String drawXYGraphAsOriginGraph() {
        // Hints for the graph's drawing options: origin-style XY axes, polar against compass
        // orientation, a reversed triangle axis, and colour array ordering.
        return "Disegnare un grafico XY come Grafico di Origine (linee degli assi he passano per 0,0)."; 
    }
    public String drawPolarAsCompassGraph() {
        return "Polare (ore 3, senso antiorario, radianti) vs. Circolare (ore 12, senso orario, gradi)."; 
    }
    public String drawTriangleGraphReversed() {
        return "Disegnare un grafico triangolare con l' asse x invertito."; 
    }
    public String drawColorArraysDarkToLight() {
        return "Disegnare array di colore come scuro=valore basso, chiaro=valore alto.";
    }
    public String spinLeft() {
        // Spin and attitude hints come in opposite pairs: left and right, up and down.
        return "Ruotare il grafico (intorno all'asse z) a sinistra."; 
    }
    public String spinRight() {
        return "Ruotare il grafico (intorno all'asse z) a destra."; 
    }
    public String attitudeUp() {
        return "Inclinare il grafico verso l'alto."; 
    }
    public String attitudeDown() {
        return "Inclinare il grafico verso il basso."; 
    }
 
    public String graphDrawingOrder() {
        // Four lines of explanation, followed by a line holding one space.
        StringBuffer s = new StringBuffer(); 
        s.append("Questo dialogo consente di cambiare l'ordine in cui le\n");
        s.append("parti del grafico vengono disegnate. Le parti che vengono\n");
        s.append("disegnate successivamente possono nascondere parzialmente\n");
        s.append("le parti che sono state disegnate prima.\n"); 
        s.append(" "); 
        return s.toString();
    }
    public String orderUp() {
        // Move-up and move-down hints for the drawing order list.
        return "Mettere questo articolo più in alto sulla lista.";
    }
    public String orderDown() {
        return "Mettere questo articolo più in basso sulla lista.";
    }
    public String defaults() {
        return "Cambiare tutto ai valori predefiniti."; 
    }

    public String graphSaveAsDrawingObjects() {
        return "Salvare le parti del grafico come oggetti di disegno."; 
    }
    public String graphSaveAsDrawingObjectsMessage() {
        // The quoted menu path is split over two literals, so the shown text breaks it across
        // lines. The text also says the graph's Visible setting is turned off.
        StringBuffer s = new StringBuffer(); 
        s.append("Questo dialogo consente di salvare le parti del grafico\n");
        s.append("come oggetti di disegno (che possono quindi essere\n");
        s.append("modificati separatamente). Pone anche ' Edit :\n"); 
        s.append("Graph : Visible ' a Falso per nascondere il grafico\n");
        s.append("in modo da poter vedere i nuovi oggetti di disegno.\n");
        s.append(" "); 
        return s.toString();
    }

    /** Messaggi di Aiuto per gli Assi */
    public String theAxisRangeLow() {
        // Low and high ends of the axis range, as lower-case phrases for use inside a sentence.
        return "l'estremo inferiore dell'intervallo di valori su questo asse";
    }
    public String theAxisRangeHigh() {
        return "l'estremo superiore dell'intervallo di valori su questo asse";
    }
    public String theAxisOffset() {
        return "la distanza di cui questo asse dovrebbe essere tirato via dal grafico";
    }
    public String chooseXYZAllAxis() {
        return "Scegliere l' asse X, Y, o Z (o tutti gli assi).";
    }
    public String typeOfAxis() {
        return "Il tipo di asse può essere: lineare, logaritmico, data, tempo, gradi, ecc.";
    }
    public String dotList() {
        // The bracketed text explains the ".list" convention: one value, with "." for the default,
        // or a comma-separated list. zDivision1 and lineDivision refer to it.
        return "[.list = un valore (.=predefinito) o una lista (virgola).]";
    }
    public String labelList() {
        // The \" escape puts a double quote before the 's, so the shown text mentions quote marks
        // around each label.
        return "Una lista di etichette.  Opzione:  Potete mettere \"'s intorno ad ogni etichetta nella lista.";
    }
    public String labelDivision() {
        return "Una lista di valori dove le etichette verranno disegnate.";
    }
    public String specifyXPosition() {
        // Calls inDrawingCoordinates(), so the result is "Specificare la posizione x (nelle
        // coordinate di Disegno).".
        return "Specificare la posizione x" + inDrawingCoordinates();
    }
    public String specifyYPosition() {
        // Same construction as specifyXPosition, with y in place of x.
        return "Specificare la posizione y" + inDrawingCoordinates();
    }
    public String specifyPrefix() {
        // Prefix and suffix hints both say the value is usually empty.
        return "Specificare il prefisso per ogni etichetta (di solito niente).";
    }
    public String specifySuffix() {
        return "Specificano il suffisso per ogni etichetta (di solito niente).";
    }
    public String chooseTextStyle() {
        return "Scegliere lo stile del testo (per esempio, grassetto, corsivo).";
    }
    public String chooseTextHAlign() {
        return "Scegliere l'allineamento orizzontale del testo (a sinistra, centro, destra).";
    }
    public String chooseFormat1() {
        // chooseFormat1 covers the main number format. chooseFormat2 covers the secondary format.
        return "Scegliere il formato dei numeri (generale, data, tempo, frazione, ecc.).";
    }
    public String chooseFormat2() {
        return "Scegliere il formato secondario dei numeri.";
    }
    public String chooseDecimalPoint() {
        return "Scelga il punto decimale ('.' o ',') e separatore di migliaia.";
    }
    public String chooseWhereVisible() {
        return "Scegliere dove sarà visibile.";
    }
    public String drawFirstLabel() {
        // drawFirstLabel and drawLastLabel both give their default in the text. Nothing here sets
        // it.
        return "Scegliere se la prima etichetta è disegnata o soppressa (default=true).";
    }
    public String drawLastLabel() {
        return "Scegliere se l'ultima etichetta è disegnata o soppressa (default=true).";
    }
    public String getAxisLabelsFromADatafile() {
        return "Trovi il testo per l'asse identifica da un file di dati.";
    }
    public String getAxisLabelsFromADatafile2() {
        // Same sentence as getAxisLabelsFromADatafile, followed by two newlines, so the text ends
        // with an empty line. The two literals are separate, so editing one does not change the
        // other.
        StringBuffer s = new StringBuffer(); 
        s.append("Trovi il testo per l'asse identifica da un file di dati.\n");
        s.append("\n");
        return s.toString();
    }
    public String lineDivision() {
        // Starts with ".lista", which points back to the ".list" convention described in dotList.
        return "Una .lista di valori dove le linee saranno disegnate.";
    }
    public String theDistanceOut() {
        // theDistanceOut and theDistanceIn describe how far tick marks reach outward from and
        // inward past the axis line.
        return "la distanza di cui le tacche (ticks) escono dalla linea dell'asse";
    }
    public String theDistanceIn() {
        return "la distanza di cui le tacche (ticks) rientrano dalla linea dell'asse";
    }
    public String whichAxisPart() {
        return "Specificare quale parte dell'asse desiderate modificare.";
    }

    /** Messaggi di Aiuto per i Commenti */
    public String commentXYZ1() {
        // Ends with a trailing space for an axis letter. For example, commentXYZ1() + "X" +
        // commentXYZ2() gives "Specificare la X coordinata per posizionare il commento (nelle
        // coordinate del grafico).".
        return "Specificare la ";
    }
    public String commentXYZ2() {
        return " coordinata per posizionare il commento (nelle coordinate del grafico).";
    }
    public String whichComment() {
        return "Specificare quale commento desiderate modificare.";
    }
    public String clickEquals() {
        // Hint for choosing how a click on the graph is interpreted.
        return "Scegliere come un click sul grafico dovrebbe essere interpretato.";
    }
    public String commentUp() {
        // The comment list controls are up, down, copy and delete. The dataset, function and map
        // layer lists repeat the same four with their own nouns.
        return "Spostare questo commento più su sulla lista dei commenti.";
    }
    public String commentDown() {
        return "Spostare questo commento più giù sulla lista dei commenti.";
    }
    public String commentCopy() {
        return "Fare un altro commento che è una copia di questo commento.";
    }
    public String commentDelete() {
        return "Cancellare questo commento.";
    }

    /** Messaggi di Aiuto per i Gruppi di Dati */
    public String whichDataset() {
        // Hint for picking which dataset to edit, the first of the dataset list controls.
        return "Specificare quale gruppo di dati desiderate modificare.";
    }
    public String datasetUp() {
        return "Spostare questo gruppo di dati più su sulla lista dei gruppi di dati.";
    }
    public String datasetDown() {
        return "Spostare questo gruppo di dati più giù sulla lista dei gruppi di dati.";
    }
    public String datasetCopy() {
        return "Fare un altro gruppo di dati che è una copia di questo gruppo di dati.";
    }
    public String datasetDelete() {
        return "Cancellare questo gruppo di dati.";
    }
    public String datasetRegression() {
        // datasetRegression is the short hint. datasetRegressionMessage is the longer tip shown
        // with it.
        return "Generare un' equazione di regressione per questo insieme di dati.";
    }
    public String datasetRegressionMessage() {
        StringBuffer s = new StringBuffer(); 
        // Three lines of tip, followed by a line holding one space. The key names are kept in
        // English inside the Italian text.
        s.append("Suggerimento: Dopo avere usato 2a, Lei può usare l'upArrow o\n");
        s.append("downArrow adatta cambiare rapidamente il tipo di regressione e\n");
        s.append("vedere i risultati nuovi.\n");
        s.append(" ");
        return s.toString();
    }
    public String whichColumn() {
        return "Scegliere una colonna nel file di dati.";
    }
    public String legendText() {
        // The text says a single space means the dataset gets no legend entry.
        return "Specificare il testo che apparirà nella legenda (' ' = niente).";
    }
    public String theColor() {
        return "il colore";
    }
    public String theDatasetSize() {
        // Lower-case phrase that names both the marker size and the fill size in one phrase.
        return "l'indicatore o il formato di riempimento";
    }
    public String theErrorLinewidth() {
        return "la larghezza della linea delle barre di errore";
    }
    public String keepIf() {
        // Describes a boolean expression that filters which data rows are used.
        return "Specificare un'equazione booleana che determina quali file di dati sono usate.";
    }
    public String dataRepresentation() {
        return "Scegliere come il gruppo di dati verrà disegnato.";
    }
    public String dataDatafile() {
        return "Scegliere quale file di dati sarà la sorgente dei dati.";
    }
    public String zDivision1() {
        // zDivision1 starts with ".lista", pointing to the dotList convention. zDivision2 says
        // "lista" without the dot.
        return "Una .lista di valori z dove le righe primarie di profilo saranno disegnate.";
    }
    public String zDivision2() {
        return "Una lista di valori z dove le righe secondarie di profilo saranno disegnate.";
    }

    /** Messaggi di Aiuto per le Funzioni */
    public String insertFunction() {
        // Hint for inserting a function name into the equation field.
        return "Scegliere una funzione da inserire nell'equazione.";
    }
    public String whichFunction() {
        // The function list controls follow the same up, down, copy and delete pattern as comments
        // and datasets.
        return "Specificare quale funzione desiderate modificare.";
    }
    public String functionUp() {
        return "Spostare questa funzione più su sulla lista delle funzioni.";
    }
    public String functionDown() {
        return "Spostare questa funzione più giù sulla lista delle funzioni.";
    }
    public String functionCopy() {
        return "Fare un'altra funzione che è una copia di questa funzione.";
    }
    public String functionDelete() {
        return "Cancellare questa funzione.";
    }
    public String functionEquation() {
        return "La funzione (equazione) da disegnare.";
    }
    public String functionRepresentation() {
        return "Scegliere come la funzione verrà disegnata.";
    }
    public String evaluate1() {
        // Ends with a trailing space, and evaluate2 starts without one. A word placed between
        // them, such as an axis letter, needs its own trailing space.
        return "Il numero di volte da valutare l'equazione lungo ";
    }
    public String evaluate2() {
        return "l'asse.";
    }
    public String functionFrom() {
        // functionFrom and functionTo both say that "." means the default range end. They write it
        // directly rather than calling dotEqualsDefault.
        return "L'estremo inferiore dell'intervallo per la funzione (\".\" = predefinito).";
    }
    public String functionTo() {
        return "L'estremo superiore dell'intervallo per la funzione (\".\" = predefinito).";
    }

    /** Messaggi di Aiuto per la Legenda */
    public String theTitle() {
        return "il titolo";
    }
    public String legendOrder() {
        // Short hint. graphLegendOrder below is the longer dialog text.
        return "Specifichi l'ordine di entrate nella leggenda.";
    }
    public String graphLegendOrder() {
        // Two lines, followed by a line holding one space.
        StringBuffer s = new StringBuffer(); 
        s.append("Questa finestra di dialogo Le permette di cambiare\n");
        s.append("l'ordine di entrate nella leggenda.\n");
        s.append(" ");
        return s.toString();
    }
    public String legendType() {
        return "Scegliere la disposizione delle entrate nella legenda.";
    }
    public String legendGridColors() {
        // Hint for how many colours the legend shows for colour-graded dataset and function grids.
        return "Scegliere quanti colori sono visualizzati per le rappresentazioni colorate del gruppo di dati e funzione di griglia.";
    }
    public String theLegendInterline() {
        // Interline spacing and example size are both given relative to 1.
        return "la distanza fra le entrate nella legenda (relative a 1)";
    }
    public String theLegendExampleSize() {
        return "la dimensione della linea e degli esempi di riempimento nella legenda (relative a 1)";
    }
    public String legendEdit() {
        return "Modificare il testo della legenda custom.";
    }
    public String legendResetToDefault() {
        // legendEdit, legendResetToDefault and legendUseCustomLegend cover editing, resetting and
        // switching on the custom legend text.
        return "Reset il testo della legenda custom al valore predefinito.";
    }
    public String legendUseCustomLegend() {
        return "Usare il testo di legenda custom, non il testo di legenda generato automaticamente .";
    }

    /** Messaggi di Aiuto per gli Strati di Mappa */
    public String whichMapLayer() {
        // The map layer list controls follow the same up, down, copy and delete pattern as the
        // other lists.
        return "Specificare quale strato di mappa desiderate modificare.";
    }
    public String mapLayerUp() {
        return "Spostare questo strato di mappa più su sulla lista degli strati di mappa.";
    }
    public String mapLayerDown() {
        return "Spostare questo strato di mappa più giù sulla lista degli strati di mappa.";
    }
    public String mapLayerCopy() {
        return "Fare un altro strato di mappa che è una copia di questo strato di mappa.";
    }
    public String mapLayerDelete() {
        return "Cancellare questo strato di mappa.";
    }
    public String objectDetail() {
        // The \" escapes quote the example values ".", "1" and "1-15". textDetail below uses the
        // same three examples.
        return "Specificare quali tipi di articoli disegnare (\".\"=predefinito, \"1\"=alcuni, o \"1-15\"=tutti).";
    }
    public String mapHelp() {
        return "Visualizza una descrizione di quello che è in ogni file di dati di mappa.";
    }
    public String textDetail() {
        return "Specificare quali articoli del testo da disegnare (\".\"=predefinito, \"1\"=alcuni, o \"1-15\"=tutti).";
    }
    public String mapFile() {
        return "Scegliere quale file di mappa sarà la sorgente dei dati di mappa.";
    }
    public String toMapDefault() {
        // Starts with a space and ends with a full stop, so it can close a change() sentence, as
        // toTheDefault does.
        return " alla mappa predefinita.";
    }
    public String searchFor() {
        // Search hint stating that partial names work and the search ignores case. That matching
        // is done outside this class.
        return "Cercare un posto (i nomi parziali vanno bene) (non sensibile a maiscolo/minuscolo).";
    }
    public String theCenterOfTheAxis() {
        return "il centro dell'asse";
    }
    public String theCenter() {
        // Ends with a space after the apostrophe, and theCenter2 starts with a space. For example,
        // theCenter() + "X" + theCenter2() gives "il centro dell' X asse".
        return "il centro dell' ";
    }
    public String theCenter2() {
        return " asse";
    }
    public String toTheBeginning() {
        // Ending with a leading space and a full stop, for sentences that move a value back to its
        // start.
        return " all'inizio.";
    }
    public String theCenterShift() {
        // Names the share of the graph shifted by the Center + and - buttons.
        return "la percentuale del grafico che viene spostata con il Centro + -";
    }
    public String theAxisRange() {
        return "l'intervallo dell'asse";
    }
    public String theRange() {
        // Built like theCenter and theCenter2: an opening piece with a trailing space and a
        // closing piece with a leading space, with an axis name placed between them.
        return "l'intervallo dell' ";
    }
    public String theRange2() {
        return " asse";
    }
    public String conicParallel() {
        // Hint for the two standard parallels of a conic projection, along which the map scale is
        // exact.
        return "Lungo queste due parallele, la scala della mappa è esattamente corretta.";
    }
    public String pick() {
        return "Selezionare un nome di luogo dalla lista dei nomi corrispondenti.";
    }
    public String lineDetail() {
        return "Specificare il livello di dettaglio usato per disegnare le linee sulla mappa.";
    }
    public String isotropic() {
        // Hint for the checkbox that gives the X and Y axes equal scale.
        return "Fare la scala sugli assi X e Y uguale.";
    }
    public String division1() {
        // Calls dotEqualsDefault() and then adds a full stop, giving "La distanza di divisione per
        // i Ticks 1, Griglia 1 e le etichette ( . = predefinito).".
        return "La distanza di divisione per i Ticks 1, Griglia 1 e le etichette" + dotEqualsDefault() + ".";
    }
    public String division2() {
        // Same construction as division1, for the second set of ticks and grid lines.
        return "La distanza di divisione per i Ticks 2, e Griglia 2" + dotEqualsDefault() + ".";
    }
    public String lowHighDivisionsDefault() {
        return "Porre Minimo, Massimo, e Divisioni al valore predefinito.";
    }

    /** Messaggi di Aiuto per spostare, copiare e selezionare oggetti */
    public String moveObject() {
        StringBuffer s = new StringBuffer(); 
        // Three lines on dragging an object to move it, followed by a line holding one space.
        s.append("Per spostare un oggetto, trascinarlo nella sua nuova\n");
        s.append("posizione. Gli oggetti sono selezionabili nei punti\n");
        s.append("marcati e lungo le linee tra i punti marcati.\n");
        s.append(" ");
        return s.toString();
    }
    public String copyObject() {
        // The lone "\n" append leaves a blank line between the instruction and the warning
        // paragraph about a plain click making a copy.
        StringBuffer s = new StringBuffer(); 
        s.append("Per copiare un oggetto, trascinarlo dove si vuole\n");
        s.append("che venga copiato. Gli oggetti sono selezionabili\n");
        s.append("nei punti marcati e lungo le linee tra i punti\n");
        s.append("marcati.\n");
        s.append("\n");
        s.append("Attenzione!  Un semplice click del mouse nell'area\n");
        s.append("del disegno farà una copia dell'oggetto più vicino\n");
        s.append("nella posizione originale. Successivamente, vi\n");
        s.append("domanderete perchè ci sono due copie di\n");
        s.append("quell'oggetto.\n");
        s.append(" ");
        return s.toString();
    }
    public String pickBox1a() {
        // Ends with a newline and five spaces, so text placed before pickBox1b starts on an
        // indented third line.
        StringBuffer s = new StringBuffer(); 
        s.append("1) Specificare la posizione di una casella (trascinandone gli\n");
        s.append("     angoli) che contiene uno o più punti di oggetti supplementari\n");
        s.append("     ");
        return s.toString();
    }
    public String pickBox1b() {
        // Starts with a space and finishes the step on its own indented line. The sentence ends
        // without a trailing newline.
        StringBuffer s = new StringBuffer(); 
        s.append(" oggetti che desiderate modificare (o\n");
        s.append("     immettere i valori X,Y qui sotto).");
        return s.toString();
    }
    public String pickGroups1a() {
        // Ends with a trailing space and no newline. pickGroups1b then starts with "\n" plus five
        // spaces, so the words after the inserted text drop to an indented line.
        StringBuffer s = new StringBuffer(); 
        s.append("1) Specificare quali gruppi (per esempio, '0-3, 5')\n");
        s.append("     hanno gli oggetti supplementari ");
        return s.toString();
    }
    public String pickGroups1b() {
        return "\n     oggetti che si desidera modificare.";
    }
    public String pointsBoxedMove1() {
        // Introduction plus step 1. Steps 2 and 3 come from pointsBoxedMove2 and pointsBoxedMove3,
        // so the pieces must be shown in that order.
        StringBuffer s = new StringBuffer(); 
        s.append("Consente di spostare tutti i punti nella finestra\n");
        s.append("(o i bordi) di una distanza e direzione specificata\n");
        s.append("dalla freccia.\n");
        s.append("\n");
        s.append("1) Specificare la posizione della finestra (trascinando\n");
        s.append("     gli angoli) e della freccia (trascinando la base\n");
        s.append("     e la punta).\n");
        s.append(" ");
        return s.toString();
    }
    public String pointsBoxedMove2() {
        // Step 2 on its own, with no newline, so layout depends on what is placed around it.
        return "2) Premere OK.";
    }
    public String pointsBoxedMove3() {
        StringBuffer s = new StringBuffer(); 
        // Step 3 ends with ", o" and no newline, which leaves the list of choices open for
        // pointsBoxedMove3b and pointsBoxedMove3c.
        s.append("3) Quindi:\n");
        s.append("     Ripetere (punti 1 e 2), o");
        return s.toString();
    }
    public String pointsBoxedMove3b() {
        // Starts with two spaces and also ends with ", o", continuing the choice list.
        return "  Non eseguire l'ultimo cambiamento, o";
    }
    public String pointsBoxedMove3c() {
        // Last choice in the step 3 list. It is a complete sentence with no leading spaces.
        return "Chiudere questa finestra di dialogo.";
    }
    public String changeColor() {
        // Two lines about replacing every reference to an old colour with a new one, followed by a
        // line holding one space.
        StringBuffer s = new StringBuffer(); 
        s.append("Consente cambiare tutti i riferimenti al vecchio colore\n");
        s.append("in riferimenti al nuovo colore.\n");
        s.append(" ");
        return s.toString();
    }

    /** Messaggi di Aiuto per le impostazioni del Disegno */
    public String loadFontsMessage() {
        StringBuffer s = new StringBuffer(); 
        // The count of 15 font slots is only wording here. Nothing in this class limits or checks
        // it.
        s.append("Consente di caricare le diverse famiglie di\n");
        s.append("caratteri nei 15 compartimenti della serie di\n");
        s.append("caratteri. Gli oggetti con testo (per esempio,\n");
        s.append("oggetti di Testo o Ellisse) hanno un attributo\n");
        s.append("della serie di caratteri che specifica quale\n");
        s.append("serie di caratteri (basata sul numero di\n");
        s.append("compartimento della serie di caratteri) deve\n");
        s.append("essere usato.\n");
        s.append(" ");
        return s.toString();
    }
    public String fontSizeMessage() {
        // Four lines explaining that the screen font size sets the text height in menus, dialogs
        // and help messages.
        StringBuffer s = new StringBuffer(); 
        s.append("Il formato della serie di caratteri dello\n");
        s.append("schermo determina l'altezza della serie di\n");
        s.append("caratteri usata per i menu, i dialoghi,\n");
        s.append("e i messaggi di aiuto.\n");
        s.append(" ");
        return s.toString();
    }
    public String unitsName() {
        return "Il nome delle unità con cui si vuole lavorare: pollici, centimetri, pixel.";
    }
    public String xMinMaxBounds() {
        return "I valori minimo e massimo della x con cui si vuole lavorare sul disegno.";
    }
    public String yMinMaxBounds() {
        return "I valori minimo e massimo della y con cui si vuole lavorare sul disegno.";
    }
    public String scale() {
        // scale and scaleCM are the inch and centimetre versions of the same sentence. pageSize,
        // pageSizeCM, margins and marginsCM follow the same pattern.
        return "La scala per il disegno (1 pollice sullo schermo o sulla stampante rappresenta le unità 'x').";
    }
    public String scaleCM() {
        return "La scala per il disegno (1 cm sullo schermo o sulla stampante rappresenta le unità 'x').";
    }
    public String display() {
        return "Determina quali unità sono visualizzate per le coordinate di disegno quando spostate il cursore.";
    }
    public String resultingSize() {
        return "Questo formato di disegno (dati gli estremi x e y e la scala del disegno).";
    }
    public String gridSize() {
        return "La distanza fra i punti di griglia quando posizionate gli oggetti quando li create o spostate.";
    }
    public String drawGrid() {
        return "Una volta controllata, la griglia (un array di punti) è disegnata sullo schermo.";
    }
    public String pageSize() {
        return "Il formato della pagina, in pollici, è usato per la stampa e alcuni tipi di file 'File : Save As'.";
    }
    public String pageSizeCM() {
        // The centimetre version of the page size hint. It puts the full stop inside the quoted
        // menu name, so it is not a word-for-word match of pageSize.
        return "Il formato della pagina, in cm, è usato per la stampa e alcuni tipi di file 'File : Save As.'";
    }
    public String commonNames() {
        return "Pone 'Nome delle Unità' a un nome comune, standard di unità.";
    }
    public String commonSizes() {
        return "Pone 'Larghezza Pagina, Altezza' a un formato comune, standard della pagina.";
    }
    public String margins() {
        return "Per la stampa, i margini (in pollici) dal bordo della carta al disegno.";
    }
    public String marginsCM() {
        return "Per la stampa, i margini (in cm) dal bordo della carta al disegno.";
    }
    public String centerTheDrawing() {
        return "Aggiustare i margini di sinistra e inferiori per centrare il disegno sulla carta.";
    }
    public String author() {
        return "Questo identifica l'autore e viene messo in file eps, pdf ed cgm.";
    }
    public String minimumLineWidth() {
        // Lower-case phrase for the minimum line width, which the text gives in inches.
        return "la larghezza minima della linea (in pollici) per tutte le linee nel disegno";
    }
    public String drawColorsAs() {
        return "Cambia (in-moto) come vengono disegnati i colori oltre al bianco e nero .";
    }
    public String smoothing() {
        return "Specifichi se grafiche e testo dovrebbero essere lisciati da antialiasing.";
    }
    public String systemFonts() {
        // The "checked" hints for the option boxes each start with the same opening words, then
        // say what the option turns on.
        return "Una volta controllate, le serie di caratteri di sistema sono usate per quanto possibile.";
    }
    public String drawBoldMarkers() {
        return "Una volta controllati, gli indicatori sono disegnati con una serie di caratteri in grassetto.";
    }
    public String drawLinesThroughMarkers() {
        return "Una volta controllate, le linee che collegano gli indicatori sono disegnate attraverso gli indicatori.";
    }
    public String drawErrorBarsThroughMarkers() {
        return "Una volta controllate, le linee di errore sono disegnate attraverso indicatori negli oggetti del grafico.";
    }
    public String drawCapsOnErrorBars() {
        return "Una volta controllate, le linee orizzontali piccole sono disegnate alle estremità delle barre di errore negli oggetti del grafico.";
    }
    public String missingValuesMakeGaps() {
        return "Una volta controllati, i valori mancanti creano vuoti quando rappresentano graficamente i dati.";
    }
    public String enableUndoAll() {
        // Warns in the text that the Undo All option can be slow for very large files.
        return "Una volta controllato, i pulsanti Non Eseguire Tutto (Undo All) in molti dialoghi verranno attivati (può essere lento per file molto grandi).";
    }
    public String settingUpUndoAll() {
        return "Impostando Non Eseguire Tutto (Undo All)...";
    }
    public String pathAliasesMessage() {
        StringBuffer s = new StringBuffer(); 
        // Each continuation line starts with four spaces. The \" escapes produce double quotes,
        // the doubled backslashes produce single backslashes in the example paths, and the final
        // line holds one space.
        s.append("Quando spostate un file .draw in un altro calcolatore, i\n");
        s.append("    riferimenti ai file di immagine e di dati possono diventare\n");
        s.append("    errati. Gli Pseudonimi di Percorso risolvono questo problema\n");
        s.append("    dando nomi (detti \" pseudonimi di percorso \";} per esempio\n");
        s.append("    \" dati:: \") agli archivi comunemente usati (detti \" percorsi\n");
        s.append("    reali \";} per esempio \"c:\\users\\mario\\data\\\" su un\n");
        s.append("    calcolatore e \"d:\\data\\\" su un altro calcolatore).\n");
        s.append("Quando un file .draw viene salvato, i nomi dei file di immagine\n");
        s.append("    e di dati che cominciano con un nome reale di percorso verranno\n");
        s.append("    invece salvati con un percorso di pseudonimo.\n");
        s.append("Allora, quando il file .draw viene aperto sull' altro calcolatore,\n");
        s.append("    i nomi di file che cominciano con gli pseudonimi del percorso\n");
        s.append("    verranno cambiati con i nuovi nomi reali di percorso.\n");
        s.append(" ");
        return s.toString();
    }

    /** Messaggi di Aiuto per il Dialogo dell'Array del Grafico */
    public String createGraphArray() {
        StringBuffer s = new StringBuffer(); 
        // Lines starting with "* " form a bullet list, and each continued bullet is indented by
        // two spaces. Ends with a line holding one space.
        s.append("Questo dialogo vi aiuta a creare e gestire un array 2D di\n");
        s.append("oggetti di grafico.\n"); 
        s.append("* Ciò crea o cancella i grafici come si necessita.\n");
        s.append("* Ciò non ha influenza sui grafici che non sono nell'array del\n"); 
        s.append("  grafico.\n");
        s.append("* Ogni grafico avrà un gruppo di dati, che usano X[column] e\n");
        s.append("  Y[row].\n");
        s.append("* La colonna 1 (X1) è alla sinistra. La fila 1 (Y1) è nella\n");
        s.append("  parte superiore.\n"); 
        s.append("* 'Type: Layout' posiziona solamente i grafici; tutti gli\n");
        s.append("  altri tipi selezionano le x e y.\n");
        s.append("* Dopo aver creato un array del grafico, potete modificare i\n");
        s.append("  grafici come modifichereste tutti gli altri grafici.\n");
        s.append("* C'è solamente un Graph Array per disegno. Utilizzi successivi\n");
        s.append("  di 'Create : Graph Array' cambiano solamente l'array\n");
        s.append("  originale dei grafici.\n");
        s.append(" "); 
        return s.toString();
    }

    public String editGraphArray() {
        StringBuffer s = new StringBuffer(); 
        // Same bullet layout as createGraphArray. The text says this dialog needs Type set to
        // Layout Only.
        s.append("Questa finestra di dialogo consente di cambiare la dimensione,\n");
        s.append("forma e posizione dei grafici nell'array di grafici.\n");
        s.append("* Richiede che 'Type' venga posto a 'Layout Only'.\n");
        s.append("* Se si vogliono fare cambiamenti più estesi all'array di grafico,\n");
        s.append("  usare 'Create : Graph Array'.\n");
        s.append("* In un qualsiasi momento, si possono modificare i grafici come\n");
        s.append("  modificherebbe qualsiasi altro grafico.\n");
        s.append(" "); 
        return s.toString();
    }

    public String theNColumns() {
        // Lower-case phrases for the graph array settings: column and row counts, centre position,
        // spacing between centres, and the Y axis offset.
        return "il numero di colonne";
    }
    public String theNRows() {
        return "il numero di righe";
    }
    public String theXCenter() {
        return "la posizione x per il centro dell'array";
    }
    public String theYCenter() {
        return "la posizione y per il centro dell'array";
    }
    public String theBetweenColumns() {
        return "la distanza fra i centri delle colonne";
    }
    public String theBetweenRows() {
        return "la distanza fra i centri delle righe";
    }
    public String theYAxisOffset() {
        return "l'offset progressivo per l'asse Y";
    }
    public String editTheGraphs() {
        // Hint for the button that edits the graphs in the array.
        return "Modificare i grafici relativi.";
    }

    /** Messaggi di Aiuto per i Dialoghi dei Grafici a Barre, a Torta, e in forma di 'Table' */
    public String barGraphDescription() {
        StringBuffer s = new StringBuffer(); 
        // Step 0 of the bar graph instructions. It is indented by four spaces, and the ± sign is a
        // non-ASCII character that depends on the source encoding like the accented letters.
        s.append("0) Se Lei non ha già fatto così, usi 'Datafile : 1'\n");
        s.append("    aprire o creare un datafile con una colonna di\n");
        s.append("    etichette ed uno o più colonne di dati. (Veda\n"); 
        s.append("    CoStat 'Statisics : Miscellaneous : Mean±2SD\n");
        s.append("    for Bar Graphs.')\n");  
        s.append(" ");
        return s.toString();
    }

    public String pieDescription() {
        // Four lines saying the procedure builds the chart from a set of ellipse objects, followed
        // by a line holding one space.
        StringBuffer s = new StringBuffer(); 
        s.append("Dato un 'Datafile' con una colonna 'Labels' e una\n");
        s.append("colonna 'Data', questa procedura crea una\n");
        s.append("tabella di torta (o mappa plasmide) creando un\n");
        s.append("insieme di oggetti di Ellipse.\n"); 
        s.append(" "); 
        return s.toString();
    }

    public String tableDescription() {
        // Four lines saying the procedure builds the table from path and text objects, followed by
        // a line holding one space.
        StringBuffer s = new StringBuffer(); 
        s.append("Dato un Datafile, questa procedura crea una tavola\n");
        s.append("di dati creando un set di Path e gli oggetti di Text.\n"); 
        s.append("L'aspetto di base del mimics della tavola l'aspetto\n");
        s.append("dei dati in CoStat.  (Veda CoStat 'Edit : Format\n");
        s.append("Column'.)\n"); 
        s.append(" "); 
        return s.toString();
    }
 
    public String close() {
        // Generic dialog hints for closing and applying. close returns the same sentence as
        // pointsBoxedMove3c, but as a separate literal.
        return "Chiudere questa finestra di dialogo.";
    }
    public String apply() {
        return "Applicare i cambiamenti."; 
    }

    public String undoLastChange() {
        // The undo hints cover the last change, every change made since the dialog opened, and the
        // case where there is nothing to undo.
        return "Non eseguire l'ultimo cambiamento."; 
    }
    public String undoDialog() {
        return "Non eseguire tutti i cambiamenti fatti dall'ingresso in questo dialogo."; 
    }
    public String nothingToUndo() {
        return "Non c'è niente da non eseguire."; 
    }
    
 


    /** Messaggi di Aiuto per i Dialogo Della Casella dello Zoom */
    public String zoomBoxMessage1() {
        // Step 1 of the zoom box instructions. Continuation lines start with five spaces, and the
        // text ends without a newline.
        StringBuffer s = new StringBuffer(); 
        s.append("1) Specifica una zona inscatolata sul \n");
        s.append("     disegno trascinando gli angoli\n"); 
        s.append("     della casella (o immettere le x,y\n"); 
        s.append("     qui sotto)."); 
        return s.toString();
    }
    public String zoomBoxMessage2() {
        // Step 2, with the same five-space indent and no final newline.
        StringBuffer s = new StringBuffer(); 
        s.append("2) premere OK per ingrandire la zona\n");
        s.append("     inscatolata."); 
        return s.toString();
    }
    public String zoomBoxMessageOr() {
        // The alternative to the two steps, typing the zoom factor directly. It states a default
        // of 1 in its text.
        StringBuffer s = new StringBuffer(); 
        s.append("Oppure, specificare direttamente il fattore\n");
        s.append("     di ingrandimento (predefinito=1)."); 
        return s.toString();
    }

}
