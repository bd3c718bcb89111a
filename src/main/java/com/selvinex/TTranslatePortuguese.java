/*
 * Supplies the Portuguese wording for the TTranslate methods: each method takes no arguments and
 * returns a fixed string, so the class keeps no state and its methods may be called in any order.
 * Button tips end with the English menu path in parentheses, such as (File : New). The longer
 * dialog messages break their lines with a literal \n rather than the platform line separator.
 */
package com.selvinex;

class TTranslatePortuguese implements TTranslate { 
    /**
     * Every button tip here follows the same pattern: a Portuguese sentence, then the menu and
     * item in English as "Menu : Item" inside parentheses.
     */
    public String newButton() {
        return "Críe um arquivo novo. (File : New)";}
    public String openButton() {
        return "Abra um arquivo existente. (File : Open)";}
    public String saveButton() {
        return "Salve este arquivo. (File : Save)";}
    public String printButton() {
        return "Imprima este arquivo. (File : Print)";}
    public String cutButton() {
        return "Recorte o texto selecionado. (Edit : Cut)";}
    public String copyButton() {
        return "Copie o texto selecionado. (Edit : Copy)";}
    public String pasteButton() {
        return "Cole o texto selecionado. (Edit : Paste)";}
    public String undoButton() {
        return "Desfazer a última alteração do texto. (Edit : Undo)";}
    public String findButton() {
        return "Encontre algum texto. (Edit : Find)";}
    public String previousButton() {
        return "Encontre a ocorrência imediatamente anterior. (Edit : Find Previous)";}
    public String nextButton() {
        return "Encontre a ocorrência seguinte. (Edit : Find Next)";}
    /**
     * This message and the replace, go-to, sort and font-size messages end with "\n" followed by a
     * single space. The returned text therefore closes on a line holding only a space rather than
     * on a bare line break.
     */
    public String findMessage() {
        return "Este procedimento procura alguma parte do texto\n" +
               "dentro do arquivo.\n" +
               " ";}
    public String replaceMessage() {
        return "Este procedimento procura por alguma parte do texto\n" +
               "dentro do arquivo e o substitui por outro texto.\n" +
               " ";}
    public String goToMessage() {
        return "Este procedimento move o cursor para uma linha\n" +
               "desejada no arquivo.\n" +
               " ";}
    /**
     * Gives four lines of text before the closing space line; the OBSERVAÇÃO lines warn that Edit
     * : Undo does not reverse a sort.
     */
    public String sortMessage() {
        return "Este procedimento ordena as linhas do arquivo\n" +
               "baseando-se em cada linha do texto (começando em\n" +
               "uma coluna específica).\n" +
               "*** OBSERVAÇÃO - 'Edit : Undo' não funciona\n" +
               "neste caso.\n" +
               " ";}
    public String fontSizeMessage() {
        return "O Screen Font Size determina a altura da\n" +
               "fonte usada nos menus, diálogos,\n" +
               "mensagens de ajuda e arquivo.\n" +
               " ";}
    public String selectGroupCharacters() {
        return "Selecione um grupo dos caracteres.";}
    public String clickToPickACharacter() {
        return "Clique para escolher um caráter.";}
    /**
     * Single-sentence tips like this one contain no \n, so each comes back as one line of text
     * however long it is.
     */
    public String pickCharacter() {
        return "Clique para selecionar um caráter. Clique duas vezes para fechar a caixa de diálogo.";}
    public String pickASCII() {
        return "Clique para selecionar um caráter e feche a caixa de diálogo.";}
    public String pickItem() {
        return "Clique uma vez para escolher um item.";}
    public String pickItemAndClose() {
        return "Clique uma vez para escolher um item e fechar a caixa de diálogo.";}
    public String close() {
        return "Feche esta caixa de diálogo.";}
    /**
     * Has no trailing newline, so the returned text ends right after "alterados.".
     */
    public String stopMessage()  {
        return 
            "'Stop' é o comando para parar o procedimento.  Se\n" +
            "o arquivo for grande o efeito do comando pode ser\n" +
            "lento.  Depois do comando 'Stop' verifique se os\n" +
            "dados estão intactos ou parcialmene alterados.";}
    /**
     * Starts with "\n". When it is appended directly to stopMessage, the forced-stop paragraph
     * begins on a new line instead of running on after the period.
     */
    public String forcedStopMessage()  {
        return 
            "\n" +  
            "Se 'Stop' não funcionar, pressione a tecla\n" +
            "'Forced Stop'. Depois disto, os dados podem se\n" +
            "apresentar de forma incorreta e você pode querer\n" +
            "reabrir o arquivo.";}
    /**
     * Three literals are joined here. The \n breaks fall after "clique" and after "fechar a",
     * giving three lines of text.
     */
    public String clickASCII() {
        return 
            "Clique para escolher um caráter. Ou, faça um" +
            "clique\nduas vezes para escolher um caráter e fechar a\n" +
            "caixa de diálogo.";}
    /**
     * Carries the same instruction as clickASCII, but as one unbroken line with no \n.
     */
    public String clickEntity() {
        return 
           "Clique para escolher um caráter. Ou, clique duas vezes para escolher um caráter e fechar a caixa de diálogo.";}
    /**
     * Breaks into three lines, after "clique" and after "fechar".
     */
    public String clickColor() {
        return 
            "Clique para escolher uma cor. Ou, clique\n" +
            "duas vezes para escolher uma cor e fechar\n" +
            "a caixa de diálogo.";}
    /**
     * This tip and the next report an idle state, that no macro is running or paused. The two
     * after them say what a click does while a macro plays, records or is paused.
     */
    public String noMacroIsActive() {
        return "Nenhum macro está ativo agora.";}
    public String noMacroIsPaused() {
        return "Nenhum macro está agora em modo pause.";}
    public String clickToStopMacro() {
        return "Quando um macro está sendo executado ou gravado, você pode clicar aqui para pará-lo.";}
    public String clickToUnpauseMacro() {
        return "Quando um macro está em modo pause, você pode clicar aqui para finalizar o modo pause.";}
    /**
     * The mode names Insert and Overwrite stay in English inside the Portuguese sentence.
     */
    public String toggleInsertOverwrite() {
        return "Clique aqui para alternar os modos Insert e Overwrite.";}
    public String goToSpecificPlace() {
        return "Clique aqui para ir a um lugar específico no arquivo.";}
    /**
     * Refers to the right mouse button, unlike the other click tips, which describe a plain click.
     */
    public String assignDifferentMacro() {
        return "Clique o botão direito do mouse para atribuir um macro diferente a este botão.";}
}
