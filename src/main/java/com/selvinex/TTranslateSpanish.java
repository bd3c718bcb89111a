/*
 * Supplies the Spanish wording for the TTranslate methods; every method is argument-free and
 * returns a constant string, so nothing is shared between calls and their order does not matter.
 * Button tips keep the English menu path in parentheses after the Spanish sentence. Multi-line
 * messages embed a literal \n, independent of the platform's line separator.
 */
package com.selvinex;

class TTranslateSpanish implements TTranslate {
    /**
     * The parenthesized "File : New" style suffix stays in English in every button tip, naming the
     * menu and item.
     */
    public String newButton() {
        return "Cree un nuevo documento. (File : New)";}
    public String openButton() {
        return "Abra un documento existente. (File : Open)";}
    public String saveButton() {
        return "Excepto este documento. (File : Save)";}
    public String printButton() {
        return "Imprima este documento. (File : Print)";}
    /**
     * The cut, copy and paste tips mention the clipboard ("sujetapapeles") explicitly.
     */
    public String cutButton() {
        return "Corte el texto seleccionado al sujetapapeles. (Edit : Cut)";}
    public String copyButton() {
        return "Copie el texto seleccionado al sujetapapeles. (Edit : Copy)";}
    public String pasteButton() {
        return "Pegue el texto del sujetapapeles en este documento. (Edit : Paste)";}
    public String undoButton() {
        return "Deshaga el último cambio al texto. (Edit : Undo)";}
    public String findButton() {
        return "Encuentre un poco de texto. (Edit : Find)";}
    public String previousButton() {
        return "Encuentre la ocurrencia anterior del texto. (Edit : Find Previous)";}
    public String nextButton() {
        return "Encuentre la ocurrencia siguiente del texto. (Edit : Find Next)";}
    /**
     * The find, replace, go-to, sort and font-size messages all finish with "\n" plus one space.
     * Their text therefore ends on a line containing a single space.
     */
    public String findMessage() {
        return "Este procedimiento busca para un cierto pedazo de texto\n" + 
               "dentro del documento.\n" +
               " ";}
    public String replaceMessage() {
        return "Este procedimiento busca para un cierto pedazo de texto\n" + 
               "dentro del documento y lo substituye por otro pedazo de\n" +
               "texto.\n" +
               " ";}
    public String goToMessage() {
        return "Este procedimiento mueve el cursor a una línea\n" + 
               "especificada en el documento.\n" +
               " ";}
    /**
     * Returns three lines of description, an ADVIRTIENDO line saying Edit : Undo won't reverse the
     * sort, and the closing space line.
     */
    public String sortMessage() {
        return "Este procedimiento ordena las filas del archivo basadas\n" + 
               "en el texto en cada fila (empezando a alguna columna\n" +
               "específica).\n" +
               "*** ADVIRTIENDO - 'Edit : Undo' no deshará esto.\n" + 
               " ";}
    /**
     * Spreads the explanation over four lines before the trailing space line.
     */
    public String fontSizeMessage() {
        return "La talla de la fuente de la pantalla determina\n" + 
               "la altura de la fuente usada para los menús,\n" +
               "los diálogos, los mensajes de la ayuda, y el\n" +
               "documento.\n" + 
               " ";}
    public String selectGroupCharacters() {
        return "Seleccione un grupo de caracteres.";}
    public String clickToPickACharacter() {
        return "Haga clic para escoger un carácter.";}
    /**
     * One line with no \n; "Doble el tecleo" refers to the double click that closes the dialog.
     */
    public String pickCharacter() {
        return "Haga clic para escoger un carácter. Doble el tecleo para cerrar el diálogo.";}
    public String pickItem() {
        return "Haga clic para escoger un artículo.";}
    /**
     * Split into two lines by the \n after "artículo e".
     */
    public String pickItemAndClose() {
        return "Haga clic para escoger un artículo e\n" +
               "cerrar el diálogo.";}
    public String close() {
        return "Cierre este rectángulo de diálogo.";}
    /**
     * Ends on "contrólelo." without a newline, so anything appended continues on the same line.
     */
    public String stopMessage()  {
        return 
            "la ' parada ' pide cortésmente el procedimiento para\n" +
            "parar. El procedimiento puede responder lentamente si\n" +
            "su fichero es grande. Luego, los datos se pueden\n" +
            "cambiar sin cambiar o parcialmente -- contrólelo.";}
    /**
     * Its leading "\n" puts the forced-stop text on its own line when it is concatenated right
     * after stopMessage.
     */
    public String forcedStopMessage()  {
        return 
            "\n" +  
            "Si la ' parada ' no se parece trabajar, presionar\n" +
            "' forzó la parada '. Luego, los datos pueden estar en un\n" +
            "estado impar y usted puede desear recargar el fichero.";}
    /**
     * Two lines, broken after "doble clic".
     */
    public String clickASCII() {
        return 
            "Haga clic para escoger un carácter. O, hacer doble clic\n" +
            "para escoger un carácter y cerrar el cuadro de diálogo.";}
    /**
     * Puts the first sentence on its own line and the whole second sentence on one longer line.
     */
    public String clickEntity() {
        return 
            "Haga clic para escoger un carácter.\n" +
            "O, hacer doble clic para escoger un carácter y cerrar el cuadro de diálogo.";}
    /**
     * Two lines, with the break after "doble clic", matching the layout of clickASCII.
     */
    public String clickColor() {
        return 
            "Haga clic para escoger un color. O, hacer doble clic\n" +
            "para escoger un color y cerrar el cuadro de diálogo.";}
    /**
     * This tip and the next describe the idle states of the macro controls. The two that follow
     * explain what a click does while a macro plays, records or is paused.
     */
    public String noMacroIsActive() {
        return "Ningún macro vuelve ahora mismo activo.";}
    public String noMacroIsPaused() {
        return "Ningún macro ha pausado ahora mismo.";}
    public String clickToStopMacro() {
        return "Cuando un macro está reproduciendo o está grabando, usted puede hacer clic aquí para detenerlo.";}
    public String clickToUnpauseMacro() {
        return "Cuando un macro ha pausado, usted puede hacer clic aquí para acabar la pausa.";}
    /**
     * Refers to the Insert and Overwrite modes in Spanish wording.
     */
    public String toggleInsertOverwrite() {
        return "Haga clic aquí para alternar Inserte y Borre los modos.";}
    public String goToSpecificPlace() {
        return "Haga clic aquí para ir a un lugar específico en el archivo.";}
    /**
     * The only tip that asks for a right click; it reassigns the macro bound to the button.
     */
    public String assignDifferentMacro() {
        return "El clic derecha para asignar un macro diferente a este botón.";}
}
