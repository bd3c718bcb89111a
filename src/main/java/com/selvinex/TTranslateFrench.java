/*
 * Supplies the French wording for the same tooltips, status hints and dialog help texts as the
 * other language classes, with one fixed string per interface method and no stored state. Accented
 * letters are written as Java Unicode escapes, which the compiler turns into the real characters.
 * This keeps the source file plain ASCII whatever encoding it is read with. Menu paths in
 * parentheses are left in English and, unlike the English class, carry no quote marks. Each call
 * returns the same compile-time constant, so callers may fetch the text whenever they need it.
 */
package com.selvinex;

/** This class creates French versions of tooltips. See explanation of coding in
 * documentation for TTranslate methods. */
class TTranslateFrench implements TTranslate {

    public String newButton() {
        return "Cr\u00e9ez un nouveau document. (File : New)";
    }

    public String openButton() {
        return "Ouvrez un document existant. (File : Open)";
    }

    public String saveButton() {
        return "\u00c9conomiser ce document. (File : Save)";
    }

    public String printButton() {
        return "Imprimez ce document. (File : Print)";
    }

    public String cutButton() {
        return "Coupez le texte choisi \u00e0 la planchette. (Edit : Cut)";
    }

    public String copyButton() {
        return "Copiez le texte choisi \u00e0 la planchette. (Edit : Copy)";
    }

    public String pasteButton() {
        return "Collez le texte de la planchette dans ce document. (Edit : Paste)";
    }

    public String undoButton() {
        return "Annulez le dernier changement au texte. (Edit : Undo)";
    }

    public String findButton() {
        return "Trouvez un certain texte. (Edit : Find)";
    }

    public String previousButton() {
        return "Trouvez l'occurrence pr\u00e9c\u00e9dente du texte. (Edit : Find Previous)";
    }

    public String nextButton() {
        return "Trouvez la prochaine occurrence du texte. (Edit : Find Next)";
    }

    /**
     * The help texts keep the English layout: sentences broken with \n at similar widths, followed
     * by a final line holding one space.
     */
    public String findMessage() {
        return
            "Ce proc\u00e9d\u00e9 recherche un certain morceau de texte dans\n" +
            "le document.\n" +
            " ";
    }

    public String replaceMessage() {
        return 
            "Ce proc\u00e9d\u00e9 recherche un certain morceau de texte dans le\n" +
            "document et le remplace par un autre morceau de texte.\n" +
            " ";
    }

    public String goToMessage() {
        return 
            "Ce proc\u00e9d\u00e9 d\u00e9place le curseur \u00e0 une ligne indiqu\u00e9e\n" +
            "dans le document.\n" +
            " ";
    }

    /**
     * The French text spans one more line than the English version. This gives five concatenated
     * pieces, with the warning still on its own line before the trailing space line.
     */
    public String sortMessage() {
        return 
            "Cette proc\u00e9dure assortit les lignes du fichier bas\u00e9es\n" +
            "sur le texte dans chaque ligne (commencer \u00e0 quelque\n" +
            "colonne sp\u00e9cifique).\n" +
            "*** PR\u00c9VENIR - 'Edit : Undo' n'annulera pas ceci.\n" +
            " ";
    }

    public String fontSizeMessage() {
        return 
           "La taille de fonte d'\u00e9cran d\u00e9termine la\n" +
           "taille de la fonte utilis\u00e9e pour les menus,\n" +
           "des dialogues, des messages d'aide, et le\n" +
           "document.\n" +
           " ";
    }

    public String selectGroupCharacters() {
        return "Choisissez un groupe de caract\u00e8res.";
    }

    public String clickToPickACharacter() {
        return "Cliquetez pour s\u00e9lectionner un caract\u00e8re.";
    }

    public String pickCharacter() {
        return "Cliquetez pour s\u00e9lectionner un caract\u00e8re. Doublez le d\u00e9clic pour cl\u00f4turer le dialogue.";
    }

    public String pickItem() {
        return "Cliquetez pour s\u00e9lectionner un article.";
    }

    public String pickItemAndClose() {
        return 
           "Cliquetez pour s\u00e9lectionner un article et\n" +
           "cl\u00f4turer le dialogue.";
    }

    public String close() {
        return "Fermez cette zone de dialogue.";
    }

    /**
     * Four wrapped lines with no trailing space line, matching the shape of the English stop
     * message.
     */
    public String stopMessage() {
        return
            "l'' arr\u00eat ' demande poliment le proc\u00e9d\u00e9 pour s'arr\u00eater.\n" +
            "Le proc\u00e9d\u00e9 peut r\u00e9pondre lentement si votre fichier est\n" +
            "grand. Apr\u00e8s, les donn\u00e9es peuvent changer sans changement\n" +
            "ou partiellement -- contr\u00f4lez-le.";
    }

    /**
     * Begins with a line break like the English version, so if it follows another message it
     * starts on its own line rather than running on from the previous sentence.
     */
    public String forcedStopMessage() {
        return
            "\n" +
            "Si l'' arr\u00eat ' ne semble pas fonctionner, appuyer ' a\n" +
            "forc\u00e9 l'arr\u00eat '. Apr\u00e8s, les donn\u00e9es peuvent \u00eatre dans un\n" + 
            "\u00e9tat impair et vous pouvez vouloir recharger le fichier.";
    }

    public String clickASCII() {
        return 
            "Cliquez pour choisir un caract\u00e8re. Ou, double-cliquer\n" +
            "pour choisir un caract\u00e8re et fermer la bo\u00eete de dialogue.";
    }

    /**
     * Breaks after the first sentence, while clickASCII and clickColor break in the middle of the
     * second sentence. The second line here is therefore longer than the others.
     */
    public String clickEntity() {
        return 
            "Cliquez pour choisir un caract\u00e8re.\n" +
            "Ou, double-cliquer pour choisir un caract\u00e8re et fermer la bo\u00eete de dialogue.";
    }

    public String clickColor() {
        return 
            "Cliquez pour choisir une couleur. Ou, double-cliquer\n" +
            "pour choisir une couleur et fermer la bo\u00eete de dialogue.";
    }

    public String noMacroIsActive() {
        return "Aucun macro n'est maintenant actif.";
    }

    public String noMacroIsPaused() {
        return "Aucun macro n'est maintenant suspendu.";
    }

    /**
     * The macro hints are single literals split across two source lines only for width. They
     * contain no \n, so each shows as one line of text.
     */
    public String clickToStopMacro() {
        return 
            "Quand un macro lit ou enregistre, vous pouvez cliquer ici pour l'arr\u00eater.";
    }

    public String clickToUnpauseMacro() {
        return 
            "Quand un macro est suspendu, vous pouvez cliquer ici pour terminer la pause.";
    }

    /**
     * Like the other status hints near the end of the class, this is a single line with no
     * embedded breaks.
     */
    public String toggleInsertOverwrite() {
        return "Cliquez ici pour basculer Ins\u00e9rez et \u00c9crivez sur des modes.";
    }

    public String goToSpecificPlace() {
        return "Cliquez ici pour entrer \u00e0 une place sp\u00e9cifique dans le fichier.";
    }

    public String assignDifferentMacro() {
        return "Droit d\u00e9clic assigner un macro diff\u00e9rent \u00e0 ce bouton.";
    }

}
