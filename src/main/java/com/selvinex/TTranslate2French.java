/*
 * Supplies the French wording of the program's help pages: each public method returns one fixed
 * block of text on one topic, such as getting started, keyboard shortcuts, dialog keys, each menu,
 * macros and character handling. No method reads a parameter or a field, so there is no shared
 * state and calls may come in any order. Each returned value is a constant expression of string
 * literals joined with +, which the compiler folds into one interned String, so repeated calls
 * return the same instance. The macro help is spread over several methods: an opening part, three
 * one-bullet example parts and a long closing reference.
 */
package com.selvinex;

/**
 * French implementation of TTranslate2. Each method returns one block of help text as a single
 * string and has no parameters or state, so every call gives the same value. The class is
 * package-private, so code outside com.selvinex can reach these texts only through the TTranslate2
 * type.
 */
class TTranslate2French implements TTranslate2 {

    /* Pleas: left justify, don't indent */

    public String gettingStarted() {
        return 

    "Bienvenu à CoText.\n" +
    "\n" +
    "Quel est CoText? CoText est éditeur du texte.  Les éditeurs du texte\n" +
    "sont comme traitements de texte, mais beaucoup de plus simple: les\n" +
    "éditeurs du texte peuvent modifier le texte, mais ils ne peuvent pas\n" +
    "changer la police, mettez les marges, ajoutez le texte attribue (aimez\n" +
    "gras ou italiques), etc.  CoText peut être utilisé comme un programme\n" +
    "autonome, et comme l'éditeur du texte a construit dans CoPlot et\n" +
    "CoStat.\n" +
    "\n" +
    "L'entrant texte - Il y a des plusieurs chemins se mettre le texte dans\n" +
    "CoText:\n" +
    "\n" +
    "1) Tapez il dans.\n" +
    "\n" +
    "2) Utilisez 'File : Open' charger le texte d'un fichier de texte\n" +
    "   existant.\n" +
    "\n" +
    "3) Utilisez 'Edit : Paste' coller texte que vous avez mis sur le\n" +
    "   presse-papiers de quelque autre programme juste.\n" +
    "\n" +
    "\n" +
    "Le Système Menu - consiste de:\n" +
    "\n" +
    "* Le 'File' menu - lequel a des procédures pour ouvrir, enregistrer, et\n" +
    "imprimer des fichiers.\n" +
    "\n" +
    "* Le 'Edit' menu - lequel a des procédures pour manipuler le texte (par\n" +
    "exemple, Coupe, Copie, la Pâte, Découverte, Remplace).\n" +
    "\n" +
    "* Le 'Screen' menu - lequel a des options en rapport avec vos\n" +
    "préférences concernant l'apparence du texte sur l'écran (par exemple,\n" +
    "Taille de la Police, Couleur du Texte, Couleur du Fond).  Vos\n" +
    "préférences sont appliquées à tous les fichiers (pas seulement le\n" +
    "courant) et est enregistré automatiquement (dans un fichier cotext.pref\n" +
    "appelé) pour le la prochaine fois vous utilisez CoText.\n" +
    "\n" +
    "* Le 'Macro' menu - lequel a des options pour vous laisser enregistrer\n" +
    "et joue un macro (une série d'actions de l'utilisateur a entreposé dans\n" +
    "un fichier donc ils peuvent être rejoués plus tard).\n" +
    "\n" +
    "* Le 'Help' menu - lequel fournit des types différents d'information au\n" +
    "sujet de ce programme, en incluant des descriptions détaillées des\n" +
    "options sur tous les menus.\n" +
    "\n" +
    "\n";
    }


    /**
     * Returns the page of keys that have no menu item, grouped under four headings: cursor
     * movement, insert and delete, text blocks, and miscellaneous. Each entry is a pair of bullet
     * lines: the first names the action and the second gives the keys. Continuation lines are
     * indented two spaces so they sit under the bullet text. Two headings end with extra letters
     * after their run of '=' characters (cm and bt), and one entry line ends with =esc. These are
     * part of the returned text like any other characters, so deleting or changing them changes
     * what callers receive.
     */
    public String shortcuts() {
        // Key names such as Ctrl, Shift, Home, End, PgUp, PgDn, Del and Esc stay in English inside
        // the French prose. Alternatives for some Mac keyboards are given in parentheses after the
        // main keys. Several entries also note in parentheses where the keys differ from another
        // widely used word processor. Line breaks are fixed inside the literals, with most lines
        // stopping near 72 columns, so a reworded sentence has to be re-wrapped by hand. Nothing
        // in this method wraps the text at run time.
        return 

    "Inscrit au-dessous est les ordres (souvent a appelé des raccourcis)\n" +
    "lesquels ne sont pas inscrits sur les menus.\n" +
    "\n" +
    "Autant que possible, les ordres de CoText égalent les ordres de\n" +
    "Microsoft Word.  Toutes différences sont notées au-dessous.  Ce n'est\n" +
    "pas un endossement de Word, seulement une reconnaissance que c'est le\n" +
    "le plus communément traitement de texte usagé.\n" +
    "\n" +
    "\n" +
    "================== Mouvement du curseur ==================cm\n" +
    "\n" +
    "* Montez le curseur, duvet, droit, ou gauche.\n" +
    "* Utilisez les touches de la flèche. Ou, cliquez sur l'emplacement\n" +
    "  désiré avec le bouton de la souris gauche.\n" +
    "\n" +
    "* Déplacez gardé ou redressez un mot.\n" +
    "* Utilisez Ctrl LeftArrow ou Ctrl RightArrow.\n" +
    "  (sur quelques Mac: Utilisez Alt LeftArrow ou Alt RightArrow.)\n" +
    "\n" +
    "* Changez votre vue du texte une ligne au-dessus ou en bas.\n" +
    "* Utilisez Ctrl UpArrow ou Ctrl DownArrow. (MS Word utilise Ctrl\n" +
    "  UpArrow et Ctrl DownArrow pour déplacer le curseur.)\n" +
    "\n" +
    "* Avancez ou en bas un écran.\n" +
    "* Utilisez les PgUp et touches PgDn.\n" +
    "\n" +
    "* Déplacez au commencement ou fin d'une ligne.\n" +
    "* Utilisez les Home ou touches End. (sur quelques Mac: Apple Left ou Apple\n" +
    "  Right.)\n" +
    "\n" +
    "* Déplacez au commencement ou fin du document.\n" +
    "* Utilisez le Ctrl Home ou touches Ctrl End. (sur quelques Mac: Home ou End.)\n" +
    "\n" +
    "\n" +
    "================== Insérez / Supprimez ==================\n" +
    "\n" +
    "* Insérez une ligne.\n" +
    "* Pressez Enter.\n" +
    "\n" +
    "* Supprimez la gauche du caractère.\n" +
    "* Utilisez la touche du retour arrière.\n" +
    "\n" +
    "* Supprimez le droit du caractère.\n" +
    "* Utilisez la touche Del.\n" +
    "\n" +
    "* Supprimez la gauche du mot.\n" +
    "* Utilisez Ctrl Backspace pour supprimer le mot à gauche, mais pas\n" +
    "  place il sur le presse-papiers.\n" +
    "\n" +
    "* Supprimez le droit du mot.\n" +
    "* Utilisez Ctrl Del supprimer le mot à droite, mais pas place il sur\n" +
    "  le presse-papiers.\n" +
    "\n" +
    "* Supprimez la Ligne.\n" +
    "* Utilisez Ctrl D pour supprimer la ligne courante de texte mais pas\n" +
    "  place il sur le presse-papiers du système.  (MS Word utilise Ctrl D\n" +
    "  pour vous montrer une boîte de dialogue avec les options de la police.)\n" +
    "\n" +
    "* Coupez la Ligne.\n" +
    "* Utilisez Ctrl Y supprimer la ligne courante de texte et le placer sur\n" +
    "  le presse-papiers du système.  (MS Word utilise Ctrl Y pour\n" +
    "  Dactylographie de la Répétition.)\n" +
    "\n" +
    "\n" +
    "==================== Blocs de Texte ====================bt\n" +
    "\n" +
    "* Sélectionner un bloc de texte.\n" +
    "* Vous devez sélectionner le texte avant d'utiliser 'Edit : Copy'\n" +
    "  placer le texte sur le presse-papiers du système.  Il y a trois\n" +
    "  approches à sélectionner un bloc de texte:\n" +
    "\n" +
    " 1) Utiliser la souris - Faites glisser la souris (le déplace en\n" +
    "    maintenant le bouton de la souris gauche).\n" +
    "\n" +
    " 2) Utiliser le clavier - l'Influence en bas le Shift accorde pendant\n" +
    "    qu'utiliser les touches de la flèche, Home, End, PgUp, PgDn, que Ctrl\n" +
    "    flèchent touches, Ctrl Home, Ctrl End, Ctrl PgUp, ou Ctrl PgDn.\n" +
    "\n" +
    " 3) Il y a des options sur le 'Edit' menu pour sélectionner Tout le\n" +
    "    texte ou sélectionner la Ligne courante, ou utilise le Ctrl A ou Ctrl\n" +
    "    raccourcis L. (MS Word supporte Ctrl  mais ne fait rien avec Ctrl L.)\n" +
    "    (sur quelques Mac: Utilisez Apple A ou Apple L.)\n" +
    "\n" +
    "* Les Un Sélectionnent le texte sélectionné.\n" +
    "* Pressez Esc ou en des touches de la flèche.  (MS Word supporte cet\n" +
    "  usage de touches de la flèche, mais pas Esc.)\n" +
    "\n" +
    "* Supprimez un bloc de texte.\n" +
    "* Choisi le texte, alors pressez Del. Le texte n'est pas placé sur le\n" +
    "  presse-papiers du système.\n" +
    "\n" +
    "* Coupez un bloc de texte.\n" +
    "* Choisi le texte, alors pressez Ctrl X (sur quelques Mac: pressez Apple X)\n" +
    "  ou Shift Del, ou utilisez 'Edit : Cut'.  Le texte est placé sur le\n" +
    "  presse-papiers du système.\n" +
    "\n" +
    "\n" +
    "===================== Divers =====================\n" +
    "\n" +
    "* Changez la Mode Insert/Overwrite.\n" +
    "* Au fond de la fenêtre CoText une petite boîte qui affiche l'un ou\n" +
    "  l'autre est 'Ins' (Insérez la Mode) ou 'Ovr' (Écrivez sur la Mode).  Si\n" +
    "  vous cliquez sur ceci, il change la mode. (Dans MS Word, vous avez\n" +
    "  pour double-cliquer sur lui.) Ou, utilisez 'Edit : Insert Mode'.\n" +
    "\n" +
    "* Allez à quelque ligne.\n" +
    "* Au fond de la fenêtre CoText une petite boîte qui affiche le nombre\n" +
    "  de la ligne courant est.  Si vous cliquez sur ceci, il vous laisse\n" +
    "  spécifier la ligne que vous aimeriez aller à.  (Dans MS Word, vous\n" +
    "  avez à double-cliquer sur lui et il vous laisse spécifier la page\n" +
    "  nombre.) Ou, utilisez 'Edit : Go to'.\n" +
    "\n" +
    "* Proche une boîte de dialogue.   =esc\n" +
    "* Cliquez sur le bouton X dans le bon coin supérieur de la boîte de\n" +
    "  dialogue.  Ou, pressez l'Esc (Échappez-vous) bouton.\n" +
    "\n" +
    "\n";
    }


    /**
     * Returns the keyboard guide for dialog boxes in two parts: moving between and working
     * widgets, then editing inside text fields. The first part covers Tab and Shift Tab for focus,
     * Enter acting as a left click on a focused button, checkbox or choice list, and Esc to close
     * a list or the dialog. The second part lists caret keys, ways to select text, and what each
     * key does to a selection, noting whether the system clipboard is touched. The heading line
     * carries the letters ksdb after its '=' run, and they are returned with the rest.
     */
    public String dialogShortcuts() {
        // Continuation lines in the first part are indented two spaces under their bullet, while
        // most in the text-field selection list start flush left; both forms are returned exactly
        // as written. Mac alternatives sit in parentheses right after the key they stand in for,
        // for example Ctrl Left followed by Alt Left, and Ctrl A followed by Apple A. Keeping that
        // placement lets a reader find both forms of a key in one place. Like the other pages, the
        // text ends in blank lines after its last paragraph.
        return 

    "===== Raccourcis du clavier dans les boîte de dialogue =====ksdb\n" +
    "\n" +
    "Vous pouvez utiliser plusieurs touches naviguer et manipuler le widgets\n" +
    "dans une boîte de dialogue:\n" +
    "\n" +
    "* Pressez Tab pour déplacer le centre aux prochains widget.\n" +
    "\n" +
    "* Pressez Shift Tab pour déplacer le centre au widget précédent.\n" +
    "\n" +
    "* Quand un bouton a le centre (a dénoté par une ligne sacrée), Enter\n" +
    "  pressant a le même effet comme presser le bouton de la souris gauche.\n" +
    "  Maintenir Enter a le même effet comme presser le bouton de la souris\n" +
    "  gauche beaucoup de fois rapidement.\n" +
    "\n" +
    "* Quand un checkbox a le centre (a dénoté par une ligne sacrée), Enter\n" +
    "  pressant a le même effet comme presser le bouton de la souris gauche.\n" +
    "\n" +
    "* Quand un objet de choix a le centre (a dénoté par une ligne sacrée),\n" +
    "  Enter pressant a le même effet comme presser le bouton de la souris\n" +
    "  gauche  -- il tombe en bas la liste de choix.  Alors vous pouvez\n" +
    "  utiliser les touches de la flèche, Home, End, PgUp, PgDn, et finalement\n" +
    "  Enter sélectionner une des options.  Ou, pressez Esc pour fermer la\n" +
    "  fenêtre de la liste sans faire une sélection.\n" +
    "\n" +
    "* Pressez la Fuite pour fermer la boîte de dialogue.\n" +
    "\n" +
    "\n" +
    "Dans les zone de texte, vous pouvez utiliser:\n" +
    "* Home (sur quelques Mac: Apple Left) déplacer le curseur au commencement du\n" +
    "  texte.\n" +
    "* End (sur quelques Mac: Apple Right) déplacer le curseur à la fin du texte.\n" +
    "* Ctrl Left (sur quelques Mac: Alt Left) déplacer le curseur un rédigent à gauche.\n" +
    "* Ctrl Right (sur quelques Mac: Alt Right) déplacer le curseur un rédigent à\n" +
    "  droite. \n" +
    "\n" +
    "Dans les zone de texte, vous pouvez sélectionner le texte et faire\n" +
    "plusieurs choses avec le texte sélectionné.  Pour sélectionner un bloc\n" +
    "de texte, faites glisser avec le bouton de la souris gauche, ou\n" +
    "utilisez la flèche Shift accorde (Shift Left, Shift Right, Shift Home,\n" +
    "Shift End). Ou, pressez Ctrl A (sur quelques Mac: Apple A) sélectionner tout\n" +
    "du texte.  Comme vous étendez la sélection, le signe d'omission\n" +
    "déplace, aussi. Après avoir sélectionné le texte:\n" +
    "\n" +
    "* Taper un caractère imprimable supprime le texte sélectionné et\n" +
    "encarts qui caractère.\n" +
    "\n" +
    "* Ctrl C copie le texte sélectionné au presse-papiers du système.\n" +
    "  (sur quelques Mac: Apple C.)\n" +
    "\n" +
    "* Ctrl X coupe (supprime) le texte sélectionné et copies il au\n" +
    "presse-papiers du système. (sur quelques Mac: Apple X.)\n" +
    "\n" +
    "* Ctrl V (sur quelques Mac: Apple V) ou l'Ins Shift supprime d'aucuns ont\n" +
    "sélectionné le texte actuellement, colle le texte du presse-papiers\n" +
    "à la place du signe d'omission, et met le signe d'omission à la fin\n" +
    "du texte importé.\n" +
    "\n" +
    "* Del supprime le texte sélectionné et ne le met pas sur le\n" +
    "presse-papiers du système.\n" +
    "\n" +
    "* Ctrl Del supprime du curseur à la fin du mot courant et ne le met pas\n" +
    "sur le presse-papiers du système.\n" +
    "\n" +
    "* Presser d'autres touches (par exemple, Left) tours fermé la sélection.\n" +
    "\n" +
    "\n";
    }


    /**
     * Returns the File menu page: a two-line introduction, then eight sections, each opened by a
     * line of '=' characters and the quoted item path. The sections run in the order New Window,
     * New, Open, Save, Save As, Print, the numbered recent-file items, and Exit. The New Window
     * section splits its points into two groups: ways the windows act as separate programs, and
     * ways they share state, such as find and replace strings and settings, and one memory
     * allocation.
     */
    public String fileMenu() {
        // Several sections state concrete behaviour that is implemented outside this class. New
        // Window is described as unavailable when the editor runs inside a host program, and New,
        // Open, the recent-file items and Exit as offering to save first. Print is described as
        // using 1-inch margins on every side with 10-point type and cutting off long lines instead
        // of wrapping them, and the recent-file list as kept in a preference file. These sentences
        // are fixed literals, so when that behaviour changes, this page stays as it is until it is
        // edited here.
        return 

    "Le 'File' le menu a toutes les options en rapport avec lire, écrire, et\n" +
    "imprimer les fichiers de texte ordinaires avec que CoText travaille.\n" +
    "\n" +
    "======================================================\n" +
    "'File : New Window'\n" +
    "\n" +
    "Si CoText exécute à l'intérieur de quelque autre programme (par\n" +
    "exemple, CoStat ou CoPlot), cette option n'est pas disponible.\n" +
    "\n" +
    "Quand CoText est exécuté comme un programme autonome (pas dans\n" +
    "CoStat ou CoPlot), cette option ouvre une nouvelle, vide fenêtre CoText.\n" +
    "La fenêtre originale et document ne sont pas affectés.\n" +
    "\n" +
    "Dans quelques chemins, les fenêtres agissent aimez des programmes\n" +
    "indépendants:\n" +
    "\n" +
    "* CoText ne vérifie pas si une autre fenêtre modifie déjà le même\n" +
    "fichier, donc il n'y a aucune synchronisation.\n" +
    "\n" +
    "* Vous pouvez fermer les fenêtres dans tout ordre.\n" +
    "\n" +
    "\n" +
    "Dans les autres chemins, les fenêtres agissent comme partie du même\n" +
    "programme:\n" +
    "\n" +
    "* Ils partagent le même 'Edit : Find' et 'Edit : Replace' chaînes de\n" +
    "caractères et paramètres.\n" +
    "\n" +
    "* Toutes les fenêtres CoText partagent la même allocation de la\n" +
    "mémoire, donc la limite de la taille du fichier individuelle sera\n" +
    "réduite.\n" +
    "\n" +
    "* Si une fenêtre s'écrase ou gels, ils veulent tout l'accident ou gel.\n" +
    "Avec optimisme, les problèmes tout sérieux seront maniés et les\n" +
    "accidents ne seront pas un problème.\n" +
    "\n" +
    "\n" +
    "=======================================================\n" +
    "'File : New'\n" +
    "\n" +
    "Si le document courant n'est pas vide, ce que premier demande si vous\n" +
    "voulez sauver le fichier courant.  Alors il enlève tout le texte de\n" +
    "mémoire afin que vous ayez un nouveau, vide document.\n" +
    "\n" +
    "=======================================================\n" +
    "'File : Open'\n" +
    "\n" +
    "Si le document courant n'est pas vide, ce que premier demande si vous\n" +
    "voulez sauver le document courant dans un fichier.  Alors il vous\n" +
    "montre une boîte de dialogue qui vous laisse spécifiez le fichier que\n" +
    "vous voulez charger.\n" +
    "\n" +
    "=======================================================\n" +
    "'File : Save'\n" +
    "\n" +
    "Cela sauve le document courant dans un fichier qui utilise le nom\n" +
    "courant--aucunes questions n'ont demandé.\n" +
    "\n" +
    "=======================================================\n" +
    "'File : Save As'\n" +
    "\n" +
    "Cela vous laisse spécifier un nouveau nom pour le document, alors sauve\n" +
    "le document dans un fichier.\n" +
    "\n" +
    "=======================================================\n" +
    "'File : Print'\n" +
    "\n" +
    "Cela imprime le document à l'imprimante.  La page que la disposition\n" +
    "est arrangée: marges de 1 pouces au sommet, fond, gauche, et droit, et\n" +
    "un 10 Guide du point.  Le texte à la fin de lignes qui sont trop\n" +
    "longues ne sera pas imprimé (il n'est pas enveloppé autour).\n" +
    "\n" +
    "=======================================================\n" +
    "'File : 1-9'\n" +
    "\n" +
    "Les options 1-9 sur le 'File' le menu demande en premier si vous voulez\n" +
    "sauver le fichier courant.  Alors ils rouvrent un fichier récemment\n" +
    "utilisé.  La liste de fichiers récents est enregistrée dans le\n" +
    "CoText.pref préférence fichier automatiquement.\n" +
    "\n" +
    "=======================================================\n" +
    "'File : Exit'\n" +
    "\n" +
    "Ce que premier demande si vous voulez sauver le document courant dans\n" +
    "un fichier.  Alors il sort le programme.\n" +
    "\n" +
    "\n";
    }


    /**
     * Returns the Edit menu page: a short introduction, then eighteen sections, each opened by a
     * line of '=' characters and the quoted item path. They run from Undo through clipboard,
     * selection and line commands, find and replace, Go to, Insert Mode and Wrap Paragraph, to the
     * two insertion dialogs for character entities and tags. Those last two sections explain that
     * inserted entities and tags appear in the editor as plain names and markup, not as formatted
     * characters.
     */
    public String editMenu() {
        // Undo is described as remembering every change since the document was last opened or
        // saved, and as not restoring block marks, clipboard contents or Screen settings. Wrap
        // Paragraph states its rule in numbers: it starts at the current line, stops at a blank
        // line or one that begins with a space, and builds lines shorter than 80 characters,
        // breaking at the last space before column 80. So a 95-character line would split at the
        // final space among its first 80 characters. Find and Replace note that a selection of one
        // line or less becomes the default search text.
        return  

    "Le 'Edit' le menu a releated des options à couper et coller des blocs\n" +
    "de texte, en recherchant (et remplacer) texte, insérer de hauts\n" +
    "caractères ASCII, etc.,\n" +
    "\n" +
    "=======================================================\n" +
    "'Edit : Undo'\n" +
    "\n" +
    "Chaque temps vous sélectionnez l'Annulez l'ordre (ou appuie le 'Undo'\n" +
    "boutonnent), CoText annulera le dernier changement que vous avez fait au\n" +
    "texte.  L'annulez le système se souvient de chaque caractère vous type,\n" +
    "chaque mouvement du curseur, le texte qui vous avez coupé ou collez,\n" +
    "etc.  Il se souvient de tous les changements qui ont été faits au\n" +
    "texte depuis vous dernièrement ouverts ou a sauvé le document courant.\n" +
    "Donc, si vous appuyez 'Undo' assez de temps, vous pouvez annuler tous\n" +
    "les changements vous avez fait (bien que ce soit plus facile seulement\n" +
    "recharger le document).\n" +
    "\n" +
    "L'annulez le système ne restaure pas: bloquez des marquages, texte sur\n" +
    "le presse-papiers (depuis qu'un autre programme peut l'utiliser), ou\n" +
    "change au 'Screen' les paramètres de menu.  Mais il restaurera tous les\n" +
    "changements au texte du document fidèlement.\n" +
    "\n" +
    "=======================================================\n" +
    "'Edit : Cut'\n" +
    "\n" +
    "Sélectionnez quelque texte avant de choisir ceci.  Cela enlèvera le\n" +
    "texte sélectionné du document et le placer sur le presse-papiers du\n" +
    "système.  Une fois sur le presse-papiers, vous pouvez utiliser 'Edit :\n" +
    "Paste' coller le texte dans le document ailleurs ou coller le texte\n" +
    "dans quelque autre programme.\n" +
    "\n" +
    "=======================================================\n" +
    "'Edit : Copy'\n" +
    "\n" +
    "Sélectionnez quelque texte avant de choisir ceci.  Cela fera une copie\n" +
    "du texte sélectionné et le mettre sur le presse-papiers du système.\n" +
    "Une fois sur le presse-papiers, vous pouvez utiliser 'Edit : Paste'\n" +
    "coller le texte dans le document ailleurs ou coller le texte dans\n" +
    "quelque autre programme.\n" +
    "\n" +
    "=======================================================\n" +
    "'Edit : Paste'\n" +
    "\n" +
    "Cela insère le texte du presse-papiers du système au point de\n" +
    "l'insertion courant.  Le texte a pu être mis sur le presse-papiers du\n" +
    "système par 'Edit : Cut', 'Edit : Copy', ou quelque autre programme.\n" +
    "\n" +
    "=======================================================\n" +
    "'Edit : Select All'\n" +
    "\n" +
    "Cela sélectionne tout du texte dans le document.  Vous pouvez utiliser\n" +
    "alors 'Edit : Cut' ou 'Edit : Copy' placer le texte sur le\n" +
    "presse-papiers du système.\n" +
    "\n" +
    "=======================================================\n" +
    "'Edit : Select Line'\n" +
    "\n" +
    "Cela sélectionne la ligne courante de texte.  Vous pouvez utiliser\n" +
    "alors 'Edit : Cut' ou 'Edit : Copy' placer le texte sur le\n" +
    "presse-papiers du système.\n" +
    "\n" +
    "=======================================================\n" +
    "'Edit : Cut Line'\n" +
    "\n" +
    "Cela sélectionne la ligne courante de texte, le supprime du document,\n" +
    "et le met sur le presse-papiers du système.  Vous pouvez utiliser alors\n" +
    "'Edit : Paste' placer le texte dans le document ailleurs.\n" +
    "\n" +
    "=======================================================\n" +
    "'Edit : Delete Line'\n" +
    "\n" +
    "Cela sélectionne la ligne courante de texte et le supprime du document,\n" +
    "mais ne le met pas sur le presse-papiers du système.\n" +
    "\n" +
    "=======================================================\n" +
    "'Edit : Delete Word Right'\n" +
    "\n" +
    "Cela supprime le mot à droite, mais ne le place pas sur le\n" + 
    "presse-papiers.\n" +
    "\n" +
    "=======================================================\n" +
    "'Edit : Find'\n" +
    "\n" +
    "Cela ouvre une boîte de dialogue afin que vous puissiez trouver quelque\n" +
    "texte.  La procédure a des options donc vous pouvez égaler des mots\n" +
    "entiers seulement, ou ignorer le cas.\n" +
    "\n" +
    "Si vous sélectionnez une une ligne (ou moins) bloc de texte avant de\n" +
    "choisir ceci, ce texte sera le défaut 'Find' texte.\n" +
    "\n" +
    "=======================================================\n" +
    "'Edit : Find Next'\n" +
    "\n" +
    "Donné les paramètres du précédent 'Find' boîte de  dialogue, cela\n" +
    "trouve le prochain égal (recherchez dans le document vers le bas).\n" +
    "\n" +
    "=======================================================\n" +
    "'Edit : Find Previous'\n" +
    "\n" +
    "Donné les paramètres du précédent 'Find' boîte de  dialogue, cela\n" +
    "trouve l'égal précédent (recherchez dans le document vers le haut).\n" +
    "\n" +
    "=======================================================\n" +
    "'Edit : Replace'\n" +
    "\n" +
    "Cela ouvre une boîte de dialogue afin que vous puissiez trouver quelque\n" +
    "texte dans le document et le remplacer avec quelque autre morceau de\n" +
    "texte.  La procédure a des options donc vous pouvez égaler des mots\n" +
    "entiers seulement, ignorez le cas, ou trouve le prochain égal.\n" +
    "\n" +
    "Si vous sélectionnez une une ligne (ou moins) de texte avant de choisir\n" +
    "ceci, ce texte sera le défaut 'Find' texte.\n" +
    "\n" +
    "=======================================================\n" +
    "'Edit : Go to'\n" +
    "\n" +
    "Cela ouvre une boîte de dialogue afin que vous puissiez entrer à une\n" +
    "ligne spécifiée dans le document.\n" +
    "\n" +
    "=======================================================\n" +
    "'Edit : Insert Mode'\n" +
    "\n" +
    "Cela bascule la mode de l'encart.  Quand a vérifié ('insérez mode'), le\n" +
    "texte est à droite du curseur pousse à droite quand vous tapez.  Quand\n" +
    "n'a pas vérifié ('écrivez sur mode') le caractère est écrit sur comme\n" +
    "vous à droite du curseur tapez. La mode courante est indiquée dans une\n" +
    "petite boîte au fond de la fenêtre CoText qui affiche 'Ins' ou 'Ovr'.\n" +
    "Vous pouvez cliquer aussi sur cette boîte pour changer la mode.\n" +
    "\n" +
    "Quand vous modifiez un document, appuyer 'Ins' est un raccourci à ce\n" +
    "trait.\n" +
    "\n" +
    "=======================================================\n" +
    "'Edit : Wrap Paragraph'\n" +
    "\n" +
    "Cela formate le paragraphe courant, de la ligne courante vers le bas\n" +
    "jusqu'à ce qu'une ligne soit vierge ou débuts avec un espace.\n" +
    "L'algorithme du formatage construit des lignes d'à maintes reprises\n" +
    "seulement moins que 80 caractères désirent ardemment (avec cassures\n" +
    "au dernier espace avant place 80).\n" +
    "\n" +
    "=======================================================\n" +
    "'Edit : Insert Character Entity'\n" +
    "\n" +
    "Cela amène une boîte de dialogue avec les caractères et les HTML -\n" +
    "Comme entités du caractère (noms pour non caractères ASCII) que vous\n" +
    "pouvez insérer dans le document CoText:\n" +
    "\n" +
    "* Caractères - L'ASCII et le latin 1 (ISO standard 8859-1) les groupes\n" +
    "de caractères incluent les caractères les plus communs, en incluant des\n" +
    "caractères accentués.  Quand vous choisissez un caractère de ces\n" +
    "groupes, le caractère est inséré dans le texte au point de l'insertion\n" +
    "courant.  Si vous choisissez un caractère non - imprimable, le choix\n" +
    "sera ignoré.\n" +
    "\n" +
    "* Entités du caractère - Les autres groupes d'aide des caractères vous\n" +
    "insérez des entités du caractère CoPlot - Supportés.  Les entités du\n" +
    "caractère sont des noms pour autres caractères, caractères notamment\n" +
    "grecs, marques, et emblèmes mathématiques.  Quand vous choisissez un\n" +
    "caractère, l'entité correspondante (le nom du caractère) est inséré\n" +
    "dans le texte au point de l'insertion courant.\n" +
    "\n" +
    "Notez que ce sont seulement caractère nomme -- Les caractères ne\n" +
    "paraissent pas dans CoText réellement.  Les utilisant entités du\n" +
    "caractère dans CoText sont comme utiliser un éditeur du texte pour\n" +
    "modifier le texte d'un document HTML--      vous voyez les entités du\n" +
    "caractère (les noms), pas les caractères spéciaux que vous verrez dans\n" +
    "un navigateur.  Parmi autres buts, CoText est utilisé dans CoPlot\n" +
    "comme l'éditeur du texte pour Grand Texte, donc ces entités sont utiles\n" +
    "pour ajouter des caractères spéciaux à Grand Texte.\n" +
    "\n" +
    "=======================================================\n" +
    "'Edit : Insert Tag'\n" +
    "\n" +
    "Cela amène une boîte de dialogue avec HTML - Comme étiquettes du texte\n" +
    "encadrées que vous pouvez insérer dans le document CoText.  Les\n" +
    "étiquettes spécifient gras, italiques, souligner, que la police change,\n" +
    "changements de la taille, etc., Quand vous choisissez une\n" +
    "étiquette, l'étiquette est insérée dans le texte au point de\n" +
    "l'insertion courant.  Pour quelques étiquettes (par exemple, Couleur),\n" +
    "vous avez besoin de modifier l'étiquette à légèrement (par exemple, en\n" +
    "spécifiant le nom de la couleur que vous voulez).\n" +
    "\n" +
    "Notez que ce sont seulement étiquettes -- Ils ne font pas de\n" +
    "changements dans l'apparence du texte dans CoText réellement (rien ne\n" +
    "peut changer l'apparence du texte dans CoText).  Utiliser ces\n" +
    "étiquettes dans CoText est comme utiliser un éditeur du texte pour\n" +
    "modifier le texte d'un document HTML -- vous voyez les étiquettes,\n" +
    "pas les résultats que vous verrez dans un navigateur.  Parmi autres\n" +
    "buts, CoText est utilisé dans CoPlot comme l'éditeur du texte pour\n" +
    "Grand Texte, donc ces étiquettes sont utile pour controlling\n" +
    "l'apparence de Grand Texte.\n" +
    "\n" +
    "\n";
    }


    /**
     * Returns the Screen menu page. An introduction says these settings apply to the whole
     * program, are not changed by loading another file, and are kept in the preference file. Nine
     * sections follow, each opened by a line of '=' characters and the quoted item path. Redraw
     * comes first, and the other eight follow in alphabetical order of their English item names,
     * from Background Color to Tool Tips. The Dialogs Inside Main Window section describes the
     * default: unchecked, most dialogs open to the right of the main window.
     */
    public String screenMenu() {
        // The Tool Tips section states that changing the setting affects every open window of the
        // related programs that share one Java virtual machine. Font Size says the chosen size
        // covers menus, dialogs and the document, but not printed text. Language says the setting
        // switches only some one-line status messages. Text-Only Buttons refers to the button rows
        // under the main menu, which the macro pages describe in more detail.
        return 
    
    "Le 'Screen' le menu a des options racontées à comme documente paraît\n" +
    "sur l'écran.\n" +
    "\n" +
    "Ces paramètres appliquent au programme (pas seulement le fichier\n" +
    "courant) et n'est pas changé si vous chargez un fichier différent.  Ces\n" +
    "paramètres sont enregistrés dans le CoText.pref préférence fichier.\n" +
    "\n" +
    "=======================================================\n" +
    "'Screen : Redraw'\n" +
    "\n" +
    "Quelquefois l'image sur l'écran a des imperfections.  Redessiner\n" +
    "l'écran enlève les imperfections.\n" +
    "\n" +
    "=======================================================\n" + 
    "'Screen : Background Color'\n" +
    "\n" +
    "Cela vous laisse sélectionner une nouvelle couleur pour le fond.\n" +
    "\n" +
    "=======================================================\n" + 
    "'Screen : Dialogs Inside Main Window'\n" +
    "\n" +
    "Par défaut, 'Dialogs Inside Main Window' n'est pas vérifié et la\n" +
    "plupart des boîte de dialogue paraîtront de la fenêtre du programme à\n" +
    "droite, afin que les boîte de dialogue n'obscurcissent pas votre\n" +
    "document.  Si vous redimentionnez la fenêtre pour remplir l'écran, les\n" +
    "boîte de dialogue seront placées comme comme possible et immobile loin\n" +
    "à droite soyez entièrement visible sur l'écran.\n" +
    "\n" +
    "Si vous préférez avoir les boîte de dialogue paraître sur votre\n" +
    "document, mettez un chèque par 'Dialogs Inside Main Window'.\n" +
    "\n" +
    "=======================================================\n" + 
    "'Screen : Fix MenuBar'\n" +
    "\n" +
    "Quelquefois le texte des articles sur la barre de menus est faussé\n" +
    "quand vous chargez le programme en premier. Choisir 'Screen : Fix\n" +
    "MenuBar' l'arrangera.  Ce peut être dur de rechercher 'Screen : Fix\n" +
    "MenuBar' quand le texte de la barre de menus est faussé.  Mais si vous\n" +
    "poussez du coude autour, vous le trouverez.\n" +
    "\n" +
    "=======================================================\n" + 
    "'Screen : Font Size'\n" +
    "\n" +
    "Cela vous laisse changer la taille des polices utilisée pour tout dans\n" +
    "CoText (menus, boîte de dialogue, votre document, etc.), exceptez la\n" +
    "taille du texte quand a imprimé.\n" +
    "\n" +
    "=======================================================\n" + 
    "'Screen : Language'\n" +
    "\n" +
    "Cela vous laisse changer la langue utilisée pour quelques-uns des un\n" +
    "ligne aide messages affichés sur la ligne de l'état de la principale\n" +
    "fenêtre.  Dans le futur, nous espérons traduire tout du texte dans le\n" +
    "programme.\n" +
    "\n" +
    "=======================================================\n" + 
    "'Screen : Text Color'\n" +
    "\n" +
    "Cela vous laisse sélectionner une nouvelle couleur pour le texte.\n" +
    "\n" +
    "=======================================================\n" + 
    "'Screen : Text-Only Buttons'\n" +
    "\n" +
    "Quand a vérifié, les boutons redressent en dessous le principal menu\n" +
    "montrera texte, pas images et texte, seulement.\n" +
    "\n" +
    "===================================================\n" + 
    "'Screen : Tool Tips'\n" +
    "\n" +
    "Quand ce checkbox est vérifié, l'outil penche le trait est permis\n" +
    "et outille les pointes paraîtront pour quelque widgets GUI. Les\n" +
    "changements à ce paramètre se sont appliqués à tout actuellement\n" +
    "CoPlot ouvert, CoStat, et fenêtres CoText (si ils utilisent le\n" +
    "même exemple du Java Machine Virtuelle).\n" +
    "\n" +
    "\n";
    }


    /**
     * Returns an introduction to the Macro menu that points the reader to the macro chapters of a
     * separate manual, named in English quotes. It then states two rules that set Macro and Help
     * items apart from other menu items. First, opening another menu dialog normally closes any
     * dialog already open (with its children), but Macro and Help dialogs neither close others nor
     * let themselves be closed that way. Second, while a macro is being recorded, all user
     * activity is stored except activity tied to these two menus.
     */
    public String unusedMacroMenu1() {
        // Its two rule paragraphs open with two spaces instead of a bullet, which sets them off as
        // sub-points under the sentence before them. Unlike the menu pages, this text has no
        // separator lines, and it ends after a single blank line.
        return 

    "Le menu Macro a des options en rapport avec enregistrer, lire, et\n" +
    "modifier des macros.  Depuis que les macros travaillent la même entrée\n" +
    "le CoHort différent programme, ils sont décrits dans une place:\n" +
    "voyez 'Using Macros' 'The Macro Language' dans le manuel CoStat.\n" +
    "\n" +
    "Le 'Macro' et 'Help' les options du menu se comportent légèrement\n" +
    "différemment qu'autres options du menu:\n" +
    "\n" +
    "  Habituellement, seulement une boîte de dialogue peut être visible.\n" +
    "Pour les non - Macro et les non Help menu options, CoText autorise\n" +
    "seulement une boîte de dialogue (et ses enfants) être ouvert à la fois.\n" +
    "Donc, si vous faites une sélection du menu qui ouvre une boîte de\n" +
    "dialogue, CoText fermera automatiquement un actuellement boîte de\n" +
    "dialogue ouverte.  Mais les Macro et Help menu boîte de  dialogue sont\n" +
    "exemptées de ceci et ne ferment pas d'autres boîte de  dialogue ni leur\n" +
    "permet d'être fermé.\n" +
    "\n" +
    "  Habituellement, les actions de l'utilisateur sont enregistrées dans\n" +
    "les macros.  Pour les non - Macro et les non Help menu options, CoText\n" +
    "enregistre toute l'activité de l'utilisateur quand enregistrer un\n" +
    "macro.  Mais Macro et menu Help ont raconté les activités ne sont pas\n" +
    "enregistrées.\n" +
    "\n";
    }


    /**
     * Returns the opening of the macro help: a paragraph on recording and replaying actions or
     * writing macros in a macro programming language. Then come a separator, the heading for
     * example uses, and one bullet about assigning a macro to a button on a macro button bar by
     * clicking it. The page stops after that bullet with no closing separator. Each of the next
     * three methods holds one more bullet of the same form, and macroMenu2 opens with a separator,
     * so joining them in that order reads as one list.
     */
    public String macroMenu() {
        // As in the rest of this file, each literal line ends with a + that joins it to the next.
        // An inserted line that drops its trailing + leaves two literals side by side, which is
        // not a valid expression, so the method stops compiling.
        return    

    "Tous les programmes du CoHort ont des installations étendues pour\n" +
    "automatiser des actions répétitives avec les macros.  Le menu Macro a\n" +
    "des options pour controlling les macros.  Les macros peuvent être\n" +
    "utilisés simplement (le programme peut enregistrer et lecture plus\n" +
    "tardive en arrière vos actions) ou dans un chemin plus sophistiqué\n" +
    "(vous pouvez utiliser le langage de programmation du macro pour faire\n" +
    "tous les genres de choses, voyez 'Macros' dans le CoStat manuel).\n" +
    "\n" +
    "=======================================================\n" +
    "Exemples d'Usages pour les Macros\n" +
    "\n" +
    "* Assignez des processus fréquemment utilisés à un bouton sur une des\n" +
    "barres du bouton du macro.  Les menus et boîte de dialogue sont fines\n" +
    "pour usage du programme normal.  Mais s'il y a une série de choses que\n" +
    "vous faites fréquemment, vous pouvez sauver beaucoup de temps en\n" +
    "enregistrer un macro et assignant le macro à un bouton sur la barre du\n" +
    "bouton (par bon cliquetis sur le bouton.  Alors, une série entière\n" +
    "d'actions peut être réduite à cliquer un bouton seul.  C'est une\n" +
    "grande façon de personnaliser le programme.\n" +
    "\n";
    }

  
    /**
     * Returns a single bullet, with no heading or separator, giving an example for the drawing
     * program. Record a macro while making a change to the first drawing, such as setting the
     * title height to 0.2 through 'Edit : Graph : Title : Height', then replay it on the later
     * drawings. Having no heading of its own, it reads as a continuation of the example list that
     * ends macroMenu's text.
     */
    public String macroMenuCoPlot() {
        // The blank line after the semicolon and before the closing brace is only whitespace. The
        // literal ends with one blank line, the same ending as the other two example bullets, so
        // any of them joined back to back stay separated by a single empty line.
        return     

    "* Dans CoPlot, faites un macro pour changer une série de dessins.  Un\n" +
    "jour, vous pouvez avoir besoin de faire les mêmes changements à une\n" +
    "série de dessins (par exemple, utiliser 'Edit : Graph : Title : Height'\n" +
    "changer la hauteur du titre à 0.2).  Si vous enregistrez un macro quand\n" +
    "vous faites les changements au premier dessin, vous pouvez rejouer le\n" +
    "macro pour les dessins subséquents simplement.\n" +
    "\n";

    }

  
    /**
     * Returns one example bullet for the statistics program. It suggests keeping a multi-step
     * analysis, such as 'File : Load' followed by 'Statistics : Descriptive' and 'Statistics :
     * Regression', in a macro so it can be rerun on another data set. It also suggests a macro
     * that runs polynomial regressions of degree 1, 2, 3 and 4 in turn. Like the other example
     * bullets, it has no heading, starts with '* ' and ends with a blank line.
     */
    public String macroMenuCoStat() {
        // The menu paths and the field name 'Degree' are kept in English inside single quotes.
        // This is the same convention the File, Edit, Screen and Macro pages use for item names,
        // with the prose around them in French.
        return    

    "* Dans CoStat, entreposez tous les ordres dans une analyse multi -\n" +
    "partie.  Par exemple, 'File : Load', 'Statistics : Descriptive',\n" +
    "'Statistics : Regression'. Vous pouvez repasser l'analyse avec un autre\n" +
    "dossier de données alors.  Ou, écrivez un macro pour faire une série\n" +
    "de retours en arrière polynomiaux ('Degree'=1, 2, 3, et 4).\n" +
    "\n";

    }

 
    /**
     * Returns one example bullet for the text editor. Plain search and replace handles single
     * lines, while a macro can replace text with multi-line blocks or with cursor and editing
     * keys. It has the same form as the other example bullets: no heading, a leading '* ' and a
     * closing blank line.
     */
    public String macroMenuCoText() {
        // The key names in the parenthesised list are translated (Gauche, Droit, En haut, En bas)
        // except Home, End and Enter. Those three stay in English, as they do on the shortcut
        // pages.
        return  
    
    "* Dans CoText, automatisez routine ou opérations exceptionnelles.  Par\n" +
    "exemple, recherche et remplace est fin pour lignes seules de texte.\n" +
    "Mais avec un macro, vous pouvez 'Replace' avec blocs multi - ligne de\n" +
    "texte ou avec les autres ordres (Home, End, Gauche, Droit, En haut, En\n" +
    "bas, Enter).\n" +
    "\n";

    }


    /**
     * Returns the main macro reference. It walks through a four-step record, stop and play example
     * and says which actions are recorded; for instance, Tab between widgets is not recorded, but
     * any choice or change is. It warns that the file and print dialogs supplied by Java cannot be
     * traced inside. It describes the status box (blank, Recording or Playing; Recording wins if
     * one macro records while another plays) and the paused box on the main window's bottom line.
     * It then covers the button bars and ends with twelve sections, one per Macro menu item from
     * Record to Clear All Buttons.
     */
    public String macroMenu2() {
        // The button-bar section gives the naming rule for macros on buttons: the name must be a
        // valid Java method name. It may not start with a digit and may contain no spaces or
        // punctuation other than '_' and '$', so report_2 passes while 2report and my macro do
        // not. The Edit section lists the extensions forced onto macro files: .ctm, .csm and .cpm.
        // This method has the most lines of any here. A compile-time constant string is stored as
        // one class-file constant of at most 65535 bytes in modified UTF-8, so much more text here
        // could fail to compile.
        return    

    "=======================================================\n" +
    "Les utilisant Macros: Un Exemple Simple\n" +
    "\n" +
    "Est un scénario simple ici pour utiliser des macros:\n" +
    "\n" +
    "1) Utilisez 'Macro : Record' spécifier le nom du macro vous voulez\n" +
    "enregistrer et commencer l'enregistrement.\n" +
    "\n" +
    "2) Faites des choses dans le programme. Vos actions seront enregistrées\n" +
    "dans le macro.\n" +
    "\n" +
    "3) Utilisez 'Macro : Stop Recording' cesser d'enregistrer le macro.\n" +
    "\n" +
    "4) Utilisez 'Macro : Play' (ou clique sur le bouton du rightmost sur la\n" +
    "première barre du bouton du macro, celui avec le nom du macro) jouer le\n" +
    "macro.\n" +
    "\n" +
    "=======================================================\n" +
    "Qu'est-ce que les Macros Enregistrent?\n" +
    "\n" +
    "Les macros n'enregistrent pas chaque petite chose que vous faites.  Par\n" +
    "exemple, si vous utilisez Tab pour changer d'un widget à un autre dans\n" +
    "une boîte de dialogue, le Tab est n'est pas enregistré.  Mais tout de\n" +
    "choix ou le changement est enregistré.\n" +
    "\n" +
    "=======================================================\n" +
    "Le Problème connu avec 'File' et 'Print' Boîte de  dialogue\n" +
    "\n" +
    "Actuellement, le CoHort programme utilisez le fichier et imprimez des\n" +
    "boîte de  dialogue qui sont fournies comme boîtes du noir par Java. En\n" +
    "conséquence, les programmes du CoHort n'ont aucune façon de traquer\n" +
    "des actions de l'utilisateur dans eux. Actuellement, les programmes du\n" +
    "CoHort enregistrent ce qui sort d'eux simplement (par exemple, le nom\n" +
    "du fichier).  Mais cela ne tient pas compte de la création de macros\n" +
    "qui suspendent pendant que l'utilisateur choisit un fichier.  Pour\n" +
    "maintenant, évitez de faire des macros avec ces boîte de  dialogue, ou\n" +
    "utilisez-les avec prudence.\n" +
    "\n" +
    "=======================================================\n" +
    "Le 'Macro Status' Boîte\n" +
    "\n" +
    "Sur la ligne inférieure de la fenêtre du principal de chaque programme\n" +
    "du CoHort, seulement à droite de la boîte du message, il y a une boîte\n" +
    "indiquait l'état du macro:\n" +
    "\n" +
    "* (Espace) - indique qu'aucun macro n'est enregistré ou a lu.\n" +
    "\n" +
    "* 'Recording' - indique qu'un macro est enregistré.\n" +
    "\n" +
    "* 'Playing' - indique qu'un macro est lu.  Si un macro est enregistré\n" +
    "et un autre est lu, la boîte affichera 'Recording'.\n" +
    "\n" +
    "Le raccourci: Si vous cliquez sur la boîte de l'état du macro quand un\n" +
    "macro lit ou enregistre, il causera le macro de cesser de lire et/ou\n" +
    "enregistrer.\n" +
    "\n" +
    "=======================================================\n" +
    "Le 'Macro Paused' Boîte\n" +
    "\n" +
    "Sur la ligne inférieure de la fenêtre du principal de chaque programme\n" +
    "du CoHort, seulement à droite de la boîte de l'état du macro, il y a\n" +
    "une boîte indiquait si un macro est suspendu:\n" +
    "\n" +
    "* (Espace) - indique qu'aucun macro n'est suspendu.\n" +
    "\n" +
    "* A suspendu - indique qu'un macro qui est enregistré ou un macro qui\n" +
    "est lu a été suspendu.\n" +
    "\n" +
    "Le raccourci: Si vous cliquez sur la boîte de la pause du macro quand\n" +
    "un macro est suspendu, il causera le macro de reprendre lire et/ou\n" +
    "enregistrer.\n" +
    "\n" +
    "=======================================================mbb\n" +
    "Les Macro Bouton Barres\n" +
    "\n" +
    "Juste en dessous le menu du principal de chaque programme est 0 - 4\n" +
    "lignes de boutons.  Vous pouvez assigner tout macro à tout bouton par\n" +
    "bon cliquetis sur le bouton et choisir un macro pour le bouton (ou\n" +
    "aucun si vous voulez n'avoir aucun macro assigné au bouton).\n" +
    "\n" +
    "Cela travaille pour plus plus, mais pas tout, macros.\n" +
    "Pour travailler, le nom du macro doit être un Java méthode nom valide:\n" +
    "\n" +
    "* Le nom du macro ne doit pas commencer avec nombre.\n" +
    "\n" +
    "* Le nom du macro ne doit pas contenir espaces ou ponctuation\n" +
    "(réellement, '_' et '$' est d'accord, toute autre ponctuation n'est\n" +
    "pas).\n" +
    "\n" +
    "\n" +
    "Ce système a des avantages sur barres du bouton dans la plupart des\n" +
    "programmes.\n" +
    "\n" +
    "* La plupart des programmes ne vous laissent pas personnaliser la barre\n" +
    "du bouton en choisissant quels traits sont disponibles sur la barre du\n" +
    "bouton.\n" +
    "\n" +
    "* Aucun programme de que nous savons vous laisse assigner un macro à\n" +
    "tout bouton sur la barre du bouton.  Ce trait vous laisse mettre\n" +
    "virtuellement n'importe quoi sur la barre du bouton, pas seulement\n" +
    "raccourcis aux articles du menu standards.\n" +
    "\n" +
    "* Avec étiquettes du texte pour les boutons, vous n'avez pas besoin de\n" +
    "mémoriser quelles plusieurs icônes veulent dire, ou compter sur les\n" +
    "indices ToolTips.\n" +
    "\n" +
    "Vous pouvez jouer un macro assigné à un bouton en cliquant sur le\n" +
    "bouton.\n" +
    "\n" +
    "Vous pouvez spécifier quelles barres du bouton sont visible avec les\n" +
    "options sur le 'Macro' menu (par exemple, 'Macro : Button Bar 1\n" +
    "Visible').\n" +
    "\n" +
    "Toutes les fois que vous utilisez le 'Macro' options du menu\n" +
    "enregistrer, lisez, ou modifiez un macro que le nom de macro est\n" +
    "assigné au bouton du righmost sur la première barre du bouton.  Cela le\n" +
    "rend facile de jouer un macro que vous avez enregistré juste ou rejouer\n" +
    "un macro que vous avez lu juste.\n" +
    "\n" +
    "=======================================================\n" +
    "Les Options du menu\n" +
    "\n" +
    "Sont les options ici sur le 'Macro' menu:\n" +
    "\n" +
    "=======================================================\n" +
    "'Macro : Record'\n" +
    "\n" +
    "Le programme demande que vous spécifiiez le nom du macro en premier.\n" +
    "Les macros sont entreposés dans les fichiers, donc le nom du macro doit\n" +
    "être un nom du fichier valide (c.-à-d., évitez la plupart de la\n" +
    "ponctuation et espaces).  Après que le nom ait été spécifié, le\n" +
    "programme commencera à enregistrer vos touches et actions de la souris\n" +
    "dans le fichier du macro.\n" +
    "\n" +
    "=======================================================\n" +
    "'Macro : Stop Recording'\n" +
    "\n" +
    "Cesser d'enregistrer un macro qui appuie 'Macro : Stop Recording' ou\n" +
    "clique sur le 'Recording' message dans la boîte de l'état du macro\n" +
    "\n" +
    "=======================================================\n" +
    "'Macro : Pause Recording'\n" +
    "\n" +
    "C'est utile si vous voulez laisser un intervalle dans le macro, afin\n" +
    "que la personne qui joue le macro puisse faire quelque chose dans le\n" +
    "milieu d'un macro (par exemple, spécifiez un nom du fichier) et alors\n" +
    "reprend jouer le macro.  C'est aussi utile si vous voulez afficher un\n" +
    "message pour quelques secondes et alors automatiquement avez le macro\n" +
    "continuer.\n" +
    "\n" +
    "Après que vous appuyiez 'Pause Recording', le programme vous\n" +
    "demandera un message être affiché et pour la longueur de temps\n" +
    "attendre l'utilisateur.  Quand le macro est lu, le macro attendra\n" +
    "le temps spécifié.  Ou l'utilisateur peut appuyer 'Macro : Resume\n" +
    "Playing' ou clique sur le 'Paused' le message dans le macro fait\n" +
    "une pause la boîte pour reprendre le macro avant le temps spécifié\n" +
    "est partout.  Si le temps est vierge ou une période, le macro\n" +
    "attendra à jamais (ou jusqu'à l'utilisateur activement reprend\n" +
    "jouer le macro).\n" +
    "\n" +
    "Après que vous appuyiez 'Pause Recording', le macro qui est enregistré\n" +
    "est dans mode de la pause.  Cela vous donne la chance de faire des\n" +
    "choses qui ne seront pas enregistrées dans le macro (par exemple,\n" +
    "spécifiez un nom du fichier).  Sortir la mode de la pause quand\n" +
    "enregistrer, vous devez appuyer alors 'Macro : Resume Recording' ou\n" +
    "clique sur le 'Paused' le message dans le macro a fait une pause la\n" +
    "boîte\n" +
    "\n" +
    "=======================================================\n" +
    "'Macro : Resume Recording'\n" +
    "\n" +
    "À un faites une pause un macro que vous enregistrez, appuyez 'Macro :\n" +
    "Resume Recording' ou clique sur le 'Paused' le message dans le macro a\n" +
    "fait une pause la boîte.\n" +
    "\n" +
    "=======================================================\n" +
    "'Macro : Delay'\n" +
    "\n" +
    "Quand le programme est lu, le controlling de la procédure le lire peut\n" +
    "insérer un délai entre procédures.  Ce peut être utile quand macros\n" +
    "intrigants démontrer aux autres utilisateurs comment utiliser des\n" +
    "certains traits.\n" +
    "\n" +
    "=======================================================\n" +
    "'Macro : Get Clipboard'\n" +
    "\n" +
    "(une option dans CoText seulement)  Cette option attrape le texte sur\n" +
    "le presse-papiers et types il dans le document, enregistrer les touches\n" +
    "comme il tape.  C'est une méthode utile de convertir expressions\n" +
    "standardes ou plus grandes sections de texte dans macros.  Dans le\n" +
    "futur, vous n'aurez pas retaper le texte ou utiliser le presse-papiers\n" +
    "couper et coller le texte, vous pouvez jouer juste le macro.\n" +
    "\n" +
    "=======================================================\n" +
    "'Macro : Play'\n" +
    "\n" +
    "Cela affiche une petite boîte de dialogue afin que vous puissiez\n" +
    "spécifier vous voulez que quel macro lise, combien de temps vous voulez\n" +
    "le jouer (habituellement 1 fois), et si vous voulez tracer les\n" +
    "directives comme ils sont lus.\n" +
    "\n" +
    "Tracer est utile pour dépanner un macro.  Tracer vous laisse traverser\n" +
    "un macro pour regarder ce que le macro fait exactement lentement.\n" +
    "Tracer dit le programme d'afficher le nom de chaque la procédure sur la\n" +
    "ligne inférieure de la fenêtre du programme seulement avant la\n" +
    "procédure est exécuté.  Il cause aussi une pause (Durée = à jamais)\n" +
    "être inséré entre chaque procédure.  Donc, vous pouvez lire le nom de\n" +
    "chaque procédure, alors cliquez sur le 'Paused' le message dans le\n" +
    "macro a fait une pause la boîte pour reprendre le macro.\n" +
    "\n" +
    "=======================================================\n" +
    "'Macro : Stop Playing'\n" +
    "\n" +
    "Si vous voulez arrêter un macro qui lit avant qu'il soit fini, appuyez\n" +
    "'Macro : Stop Playing' ou clique sur le 'Playing' message dans la boîte\n" +
    "de l'état du macro.  Si une longue procédure exécute et affiche une\n" +
    "boîte de dialogue de la barre du progrès (c'est commun dans CoStat),\n" +
    "vous devriez appuyer 'Cancel' dans la boîte de dialogue de la barre du\n" +
    "progrès avant d'arrêter le macro, afin que la procédure puisse être\n" +
    "terminée proprement.\n" +
    "\n" +
    "=======================================================\n" +
    "'Macro : Resume Playing'\n" +
    "\n" +
    "Si un macro a une pause dans lui et vous êtes prêt à arrêter la pause,\n" +
    "appuyez 'Macro : Resume Playing' ou clique sur le 'Paused' le message\n" +
    "dans macro a fait une pause la boîte\n" +
    "\n" +
    "=======================================================\n" +
    "'Macro : Edit'\n" +
    "\n" +
    "Quand vous choisissez 'Macro : Edit', le programme ouvrira une fenêtre\n" +
    "avec un éditeur du texte (CoText) afin que vous puissiez modifier les\n" +
    "macros.  Les macros sont entreposés dans les fichiers dans le même\n" +
    "dossier comme les programmes du CoHort.  Les fichiers sont forcés à\n" +
    "avoir des extensions spécifiques (.ctm pour les Macros CoText, .csm\n" +
    "pour les Macros CoStat, et .cpm pour les Macros CoPlot).  Si vous ne\n" +
    "fournissez pas ces extensions, le programme le fera pour vous.\n" +
    "\n" +
    "Les macros sont entreposés dans les fichiers de texte ASCII donc ils\n" +
    "sont faciles de lire et modifier.  Ils utilisent une langue du macro\n" +
    "qui est comme Java beaucoup (lequel est comme C et C++) (voyez 'Macros'\n" +
    "dans le CoStat manuel).\n" +
    "\n" +
    "=======================================================\n" +
    "'Macro : Button Bar 1,2,3,4 Visible'\n" +
    "\n" +
    "Ces quatre options du menu sont des checkboxes.  Quand a vérifié, la\n" +
    "barre du bouton correspondante (un groupe horizontal de 10 boutons) est\n" +
    "visible.\n" +
    "\n" +
    "=======================================================\n" +
    "'Macro : Clear All Buttons'\n" +
    "\n" +
    "Cet un assigne tous les boutons du macro.\n" +
    "\n" +
    "\n";
    }


    /**
     * Returns miscellaneous notes in two sections: character encoding and tab handling. The
     * encoding section says files are read and written as ISO 8859-1, characters 32 to 255 plus
     * tab, and that full Unicode support is not yet available. The tab section explains that tabs
     * are shown as the not sign and turned back into tabs when the document is saved to a file or
     * the clipboard. The first section's separator line carries the letters ce after its '=' run,
     * returned like any other text.
     */
    public String helpOther() {
        // The encoding section gives code points as worked examples. 65 shows 'A', within the 0 to
        // 127 range shared with ASCII, and 199 shows Ç, within the 128 to 255 range shared with
        // ISO 8859-1. The tab section names 172, the not sign ¬, chosen because it rarely appears
        // in normal documents. It tells the reader to insert that sign in a dialog text field
        // through the 'A' character-list button, because pressing Tab there moves focus to the
        // next field. The literal ¬ and Ç are source characters that need the same encoding care
        // as the accented letters.
        return   

    "Est quelque autre information utile ici au sujet de Cotext.\n" +
    "\n" +
    "=======================================================ce\n" +
    "Le Codage du caractère\n" +
    "\n" +
    "CoText est conçu pour supporter la version Unicode 2 ensemble du\n" +
    "caractère en partie.  Mais pour maintenant, il lit seulement et écrit\n" +
    "8859-1 fichiers à ISO (ASCII + le latin 1, caractères #32 - 255 plus\n" +
    "étiquette, mais quelques-uns de ceux sont non imprimables).  Nous\n" +
    "espérons supporter complètement Unicode dans le futur.\n" +
    "\n" +
    "Unicode est le 16 peu codage d'en gros 40,000 caractères de toutes les\n" +
    "langues écrites du monde comme défini par le Consortium Unicode\n" +
    "(http://unicode.org).  C'est semblable à l'ISO 10646 standard.  Les\n" +
    "caractères #0 - #127 d'égal Unicode ASCII (par exemple, #65 expositions\n" +
    "'A').  Les caractères #128 - #255 d'égal Unicode ISO 8859-1--les 1\n" +
    "caractères Latins utilisés par la plupart des systèmes d'exploitation\n" +
    "(par exemple, #199 affichent Ç).  Actuellement, caractères\n" +
    "supplémentaires (#256 - #66535) n'est pas disponible.\n" +
    "\n" +
    "=======================================================\n" +
    "Tabs\n" +
    "\n" +
    "Tabs (tapé ou dans les fichiers qui entre ou du presse-papiers) est\n" +
    "converti à ¬ (caractère #172, le 'emblème du not': une ligne\n" +
    "horizontale avec une courte ligne verticale au droit) parce qu'il n'y a\n" +
    "aucun système pour expansion de l'étiquette dans CoText quand la chaîne\n" +
    "de caractères est imprimée et parce que Windows imprime des étiquettes\n" +
    "avec un emblème qui est plus large qu'autres caractères (!).  Quand le\n" +
    "document est enregistré à un fichier ou le presse-papiers, les #172\n" +
    "caractères sont convertis arrière aux étiquettes.  #172 ont été\n" +
    "choisis parce qu'il est rarement utilisé et donc est improbable d'être\n" +
    "en conflit avec les caractères dans les documents normaux.\n" +
    "\n" +
    "Ce système laisse des étiquettes dans les documents intact.\n" +
    "\n" +
    "Ce système le rend possible à recherche et remplace des étiquettes.\n" +
    "Dans les champs du texte dans les boîte de dialogue (comme la boîte de\n" +
    "dialogue de la Découverte), appuyer le bouton 'A' amène une liste\n" +
    "d'ASCII et le latin 1 caractères qui peuvent être insérés dans le champ\n" +
    "du texte à la place du curseur courante.  L'emblème de l'étiquette est\n" +
    "sur cette liste.  Vous devez choisir l'emblème Tab ce chemin parce que\n" +
    "presser l'étiquette enregistrements clés vous au prochain champ dans la\n" +
    "boîte de dialogue.\n" +
    "\n" +
    "\n";
    }


 }
