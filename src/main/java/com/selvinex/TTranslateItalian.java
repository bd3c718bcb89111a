/*
 * Supplies the Italian wording for the tooltips, status-bar hints and dialog help texts, with one
 * fixed string per interface method. There is no stored state, so the methods can be called in any
 * order. Accented vowels are written as Unicode escapes, which the compiler turns into real
 * characters, keeping the source ASCII-only. Button tooltips keep the English menu path in
 * parentheses after the translated sentence. Multi-line help texts follow the same pattern as the
 * other languages: hand-placed \n breaks and, for the dialog help texts, a final line holding one
 * space.
 */
package com.selvinex;

/** This class creates Italian versions of tooltips. See explanation of coding in
 * documentation for TTranslate methods. */
class TTranslateItalian implements TTranslate {

    public String newButton() {
        return "Creare un nuovo documento. (File : New)";
    }

    public String openButton() {
        return "Aprire un documento esistente. (File : Open)";
    }

    public String saveButton() {
        return "Salvare questo documento. (File : Save)";
    }

    public String printButton() {
        return "Stampare questo documento. (File : Print)";
    }

    public String cutButton() {
        // Only the sentence before the parentheses is translated. The menu path stays in English,
        // as it does in every button tooltip of this class.
        return "Tagliare il testo selezionato al clipboard. (Edit : Cut)";
    }

    public String copyButton() {
        return "Copiare il testo selezionato al clipboard. (Edit : Copy)";
    }

    public String pasteButton() {
        return "Incollare il testo dal clipboard in questo documento. (Edit : Paste)";
    }

    public String undoButton() {
        return "Non eseguire l'ultimo cambiamento fatto al testo. (Edit : Undo)";
    }

    public String findButton() {
        return "Trovare un certo testo. (Edit : Find)";
    }

    public String previousButton() {
        return "Trovare l'evento precedente del testo. (Edit : Find Previous)";
    }

    public String nextButton() {
        return "Trovare l'evento seguente del testo. (Edit : Find Next)";
    }

    public String findMessage() {
        return
            "Questa procedura cerca una certa parte di testo\n" +
            "all'interno del documento.\n" +
            " ";
    }

    public String replaceMessage() {
        return
            "Questa procedura cerca una certa parte di testo all'interno\n" +
            "del documento e la sostituisce con un' altra parte di testo.\n" +
            " ";
    }

    public String goToMessage() {
        return
            "Questa procedura sposta il cursore a una riga\n" +
            "specificata nel documento.\n" +
            " ";
    }

    /**
     * As in the German version, the warning is split across two lines. This gives six concatenated
     * pieces, including the trailing space line.
     */
    public String sortMessage() {
        return
            "Questa procedura ordina le file del file basate sul\n" +
            "testo in ogni fila (cominciando a della colonna\n" +
            "specifica).\n" +
            "*** AVVERTENDO - 'Edit : Undo' non sopprimer\u00e0\n" +
            "l'effetto di una modifica questo.\n" +
            " ";
    }

    public String fontSizeMessage() {
        return
           "La dimensione della serie di caratteri dello\n" +
           "schermo determina l'altezza della serie di\n" +
           "caratteri usata per i menu, i dialoghi, i\n" +
           "messaggi di aiuto ed il documento.\n" +
           " ";
    }

    public String selectGroupCharacters() {
        return "Selezionare un gruppo di caratteri.";
    }

    public String clickToPickACharacter() {
        return "Fare click per selezionare un carattere.";
    }

    public String pickCharacter() {
        return "Fare click per selezionare un carattere. Fare doppio click per chiudere il dialogo.";
    }

    public String pickItem() {
        return "Fare click per selezionare un articolo.";
    }

    public String pickItemAndClose() {
        return
           "Fare click per selezionare un articolo ed\n" +
           "chiudere il dialogo.";
    }

    public String close() {
        return "Chiudere questa finestra di dialogo.";
    }

    public String stopMessage() {
        return
            "'Stop' chiede gentilmente alla procedura di interrompersi.\n" +
            "La procedura pu\u00f2 rispondere lentamente se il vostro file \u00e8\n" +
            "grande. In seguito, i dati possono non essere cambiati o\n" +
            "cambiati parzialmente - controllare.";
    }

    /**
     * The leading \n keeps this message from running on from any text it is shown after. The rest
     * wraps into three lines.
     */
    public String forcedStopMessage() {
        return
            "\n" +
            "Se 'Stop' non sembra funzionare, premere 'Stop Forzato'.\n" +
            "In seguito, i dati possono essere  strani e potete\n" +
            "voler ricaricare il file.";
    }

    public String clickASCII() {
        return 
           "Clic scegliere un carattere. O, fare doppio clic per\n" +
           "scegliere un carattere e chiudere la finestra di dialogo.";
    }

    /**
     * The first line ends with a space before its break, and the second line is left unwrapped,
     * unlike clickASCII and clickColor.
     */
    public String clickEntity() {
        return 
           "Clic scegliere un carattere. \n" + 
           "O, fare doppio clic per scegliere un carattere e chiudere la finestra di dialogo.";
    }

    public String clickColor() {
        return
           "Clic scegliere un colore. O, fare doppio clic per\n" +
           "scegliere un colore e chiudere la finestra di dialogo.";
    }

    public String noMacroIsActive() {
        return "Nessuna macro \u00e8 adesso attiva.";
    }

    public String noMacroIsPaused() {
        return "Nessuna macro \u00e8 sospendi adesso.";
    }

    public String clickToStopMacro() {
        return 
            "Quando una macro sta esegui o sta registrando, Lei pu\u00f2 clic qui per fermarlo.";
    }

    public String clickToUnpauseMacro() {
        return 
            "Quando una macro \u00e8 sospendi, Lei pu\u00f2 clic qui per finire la pausa.";
    }

    /**
     * The status hints from here to the end of the class are single one-line literals with no
     * embedded breaks.
     */
    public String toggleInsertOverwrite() {
        return "Clic qui per attivare Inserisci e Ricopra maniere.";
    }

    public String goToSpecificPlace() {
        return "Clic qui per andare ad un luogo specifico nel file.";
    }

    public String assignDifferentMacro() {
        return "Click destro per assegnare una macro diversa a questo pulsante.";
    }

}
