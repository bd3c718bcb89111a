/*
 * Supplies French help and tutorial text for a column-oriented data editor and statistics program
 * through six no-argument methods, each returning one fixed multi-line string. The class has no
 * fields, so calls share no state and can be made in any order and any number of times. Every
 * returned value is built only from string literals joined with plus signs, which Java folds at
 * compile time into one interned constant. Each call therefore hands back the same String object
 * without building anything at run time. Line breaks are written into the text as newline escapes,
 * so the wrapping a reader sees is fixed here and not computed.
 */
package com.selvinex;

/** 
 * This class holds some big strings. 
 */
public class STranslate2French implements STranslate2 {

    /**
     * Returns the introductory help page. It explains what the data file editor is and why named,
     * single-type columns differ from spreadsheet cells, and it gives three ways to get data in.
     * It then tours the seven menus (File, Edit, Transformations, Statistics, Screen, Macro, Help)
     * and ends with a pointer to the online manual. Menu paths such as 'File : Open : Type :
     * Clipboard' stay in English inside the French prose, because the text tells the reader to
     * choose those exact labels. When editing, translate the surrounding words but leave the
     * quoted paths as they are.
     */
    public String gettingStarted() {
        // Each source line carries one output line of roughly seventy characters ending in a
        // newline escape, and each blank line is its own literal. Adding or rewording text
        // therefore means re-wrapping the neighbouring literals by hand to keep the width. The
        // page closes with three newlines, which leave two blank lines after the last sentence.
        // The final empty literal adds no characters; it only lets every content line end with the
        // same plus sign. The example equation 'col(1)+col(2)' describes filling column 3, row by
        // row, with the sum of columns 1 and 2.
        return 
"Bienvenu à CoStat.\n" +
"\n" +
"Quel est CoStat? CoStat est éditeur du dossier de données et programme\n" +
"du statistique.  CoStat peut être utilisé comme un programme autonome\n" +
"et c'est l'éditeur du dossier de données construit dans CoPlot.  Il\n" +
"ressemble beaucoup à une feuille de calcul, mais c'est vraiment comme\n" +
"un table d'un programme de la base de données, depuis qu'il donne un\n" +
"nom à chaque colonne, seulement données de magasins (pas formules)\n" +
"dans les cellules, et insiste que toutes les valeurs dans chaque colonne\n" +
"aient le même type de données.  Ce format prend un peu plus de temps\n" +
"s'installer, mais il a des avantages importants:\n" +
"\n" +
"1) parce que les colonnes ont des noms, vous pouvez faire référence à\n" +
"ces noms quand utiliser CoStat et CoPlot.  Cela rend les programmes\n" +
"plus facile d'utiliser beaucoup.  Par exemple, c'est plus facile,\n" +
"plus clair, et erreur - enclin de vous dire veuillez savoir si le\n" +
"données dans le 'Height' et 'Weight' les colonnes sont correspondues\n" +
"que si A1:A7 et D1:D7 sont correspondus.\n" +
"\n" +
"2) CoStat entrepose le données efficacement, dans 1/2 à 1/128 l'espace\n" +
"a eu besoin dans une feuille de calcul (selon le type du données).\n" +
"Donc, il ne gaspille pas mémoire ou espace disques.\n" +
"\n" +
"3) CoStat peut accéder à et traiter le données plus efficacement.  Cela\n" +
"fait CoStat et CoPlot exécuter plus vite.\n" +
"\n" +
"Créez un dossier de données - il y a des plusieurs chemins se mettre le\n" +
"données dans CoStat:\n" +
"\n" +
"* Utilisez 'File : New' créer un nouveau données présentent avec un\n" +
"nombre spécifié de lignes et colonnes.  Alors tapez dans le données.\n" +
"\n" +
"* Utilisez 'File : Open : Type : Clipboard' coller données que vous\n" +
"avez mis sur le presse-papiers de quelque programme de l'othe juste.\n" +
"\n" +
"* Utilisez 'File : Open' importer le données d'un ASCII existant,\n" +
"dBASE, binaire, CoStat .dt, ou autre type de dossier de données.\n" +
"\n" +
"Le Système Minuscule - rôles principaux aux boîte de dialogue pour\n" +
"travailler avec le données.  Chacun des boîte de dialogue a une courte\n" +
"description de cela pour qu'il est utilisé.  Une description plus\n" +
"complète peut être recherchée dans le manuel (ou le manuel imprimé ou\n" +
"le HTML manuel dans costat.htm).\n" +
"\n" +
"Les menus sont:\n" +
"\n" +
"* Le 'File' menu - lequel a des procédures pour ouvrir, enregistrer, et\n" +
"imprimer des dossiers de données.\n" +
"\n" +
"* Le 'Edit' menu - lequel a des procédures pour manipuler les lignes et\n" +
"colonnes de données (par exemple, Insérez, Supprimez, Déplacez, Copiez,\n" +
"Sorte, Rang).\n" +
"\n" +
"* Le 'Transformations' menu - lequel a des options pour manipuler le\n" +
"données évalue (par exemple, Accumulez, Arrondissez, Lissez, et\n" +
"Transformez).  Contrairement à un programme de la feuille de calcul où\n" +
"vous pouvez entrer des formules pour définir des cellules\n" +
"individuelles, CoStat 'Transformations : Transform' la procédure\n" +
"applique une équation à une colonne entière.  Par exemple, vous pouvez\n" +
"ajouter la colonne 1 plus colonne 2 et mettre les résultats dans\n" +
"colonne 3 en utilisant l'équation 'col(1)+col(2)'.\n" +
"\n" +
"* Le 'Statistics' menu - lequel a des options exécuter des épreuves\n" +
"statistiques du données, y compris ANOVA, statistique descriptif, et\n" +
"retour en arrière.\n" +
"\n" +
"* Le 'Screen' menu - lequel a des options en rapport avec vos\n" +
"préférences concernant l'apparence du données sur l'écran (par exemple,\n" +
"Taille de la Police, Couleur du Texte, Couleur du Fond, Langue).  Ces\n" +
"préférences sont appliquées à tous les dossiers de données (pas\n" +
"seulement le dossier de données courant) et est enregistré\n" +
"automatiquement (dans un fichier costat.pref appelé) pour le la\n" +
"prochaine fois vous utilisez CoStat.\n" +
"\n" +
"* Le 'Macro' menu - lequel a des options pour vous laisser enregistrer\n" +
"et joue un macro (une série d'actions de l'utilisateur a entreposé dans\n" +
"un fichier donc ils peuvent être rejoués plus tard).\n" +
"\n" +
"* Le 'Help' menu - lequel fournit des types différents d'information au\n" +
"sujet du programme.\n" +
"\n" +
"Le Manuel En ligne - Si vous ne pouvez pas résoudre quelque chose,\n" +
"essayez de rechercher et lire la section pertinente du manuel en ligne\n" +
"(utilisez un navigateur pour envisager costat.htm).\n\n\n" +
"";
    }

    /**
     * Returns the list of keyboard and mouse commands that do not appear on the menus. Entries
     * come in pairs of asterisk lines: the first names a goal, such as moving to the next cell,
     * and the second says how to reach it, with wrapped lines indented two spaces. Nothing
     * re-flows this text, so a new entry needs the same two-line pattern and indent to line up
     * with the others. Platform-specific variants, such as the Mac OS X keys for moving to the
     * start or end of a line, are given in parentheses inside the second line.
     */
    public String shortcuts() {
        // Among the commands described, Ctrl C and Ctrl X are presented as short forms of 'File :
        // Save As : File Type : Clipboard (formatted data)', and Ctrl V as 'File : Open :
        // Clipboard'. Esc closes any dialog as if its window close icon had been clicked. Clicking
        // a column name or a row number opens a small menu of column or row operations. Like the
        // other pages, this one ends with three newlines followed by an empty literal that
        // contributes no characters.
        return 
"Inscrit au-dessous est les ordres (souvent a appelé des raccourcis)\n" +
"lesquels ne sont pas inscrits sur les menus.\n" +
"\n" +
"Autant que possible, les ordres de CoStat égalent les ordres de\n" +
"Microsoft Word.  Ce n'est pas un endossement de Word, seulement une\n" +
"reconnaissance que c'est l'utilisé le plus communément commandez\n" +
"l'ensemble. Aussi, CoStat et CoText utilisent, autant que possible le\n" +
"quelques ordres. Microsoft Excel a un semblable, mais quelque peu\n" +
"structure de l'ordre plus complexe.\n" +
"\n" +
"* Déplacez en haut, duvet, droit, ou gauche.\n" +
"* Utilisez les touches de la flèche. Ou, cliquez sur la cellule désirée\n" +
"  avec le bouton de la souris gauche.  Ou, utilisez les barres de\n" +
"  défilement.\n" +
"\n" +
"* Déplacez au 'cellule du next'.\n" +
"* Pressez Enter ou Tab. Le 'la cellule du next' peut être à droite ou en\n" +
"  dessous la cellule courante, selon le 'Screen : Cursor Movement'\n" +
"  mettre.  Déplacer au 'cellule du previous', utilisez Shift Tab.\n" +
"\n" +
"* Changez votre vue du données une ligne en haut ou en bas.\n" +
"* Utilisez Ctrl UpArrow ou Ctrl DownArrow. (MS Word utilise Ctrl\n" +
"  UpArrow et Ctrl DownArrow pour déplacer le curseur.) Ou, utilisez la\n" +
"  flèche boutonne aux fins des barres de défilement.\n" +
"\n" +
"* Déplacez en haut ou en bas un screenfull.\n" +
"* Utilisez les PgUp et touches PgDn. Ou, utilisez les Alt UpArrow et\n" +
"  touches Alt DownArrow. Ou, cliquez au-dessus ou en dessous la\n" +
"  barre de région active de la barre de défilement verticale.\n" +
"\n" +
"* Déplacez a gardé ou redresse un screenfull.\n" +
"* Utilisez les Alt LeftArrow et touches Alt RightArrow. Or, cliquez\n" +
"  à gauche ou droit de la barre de région active de la barre de\n" +
"  défilement horizontale.\n" +
"\n" +
"* Déplacez au commencement ou fin d'une ligne.\n" +
"* Utilisez les Home ou touches End. (Mac OS X: Utilisez les Apple\n" +
"  LeftArrow ou Apple RightArrow.) Ou, faites glisser la barre de\n" +
"  région active de la barre de défilement horizontale à la gauche\n" +
"  lointaine ou droit de sa gamme.\n" +
"\n" +
"* Déplacez au sommet ou fond du fichier.\n" +
"* Utilisez le Ctrl Home ou Ctrl touches End. (Mac OS X: Utilisez les\n" +
"  Home ou touches End. Ou, utilisez les Apple UpArrow et touches Apple\n" +
"  DownArrow.) Ou, faites glisser la barre de région active de\n" +
"  la barre de défilement verticale au sommet ou fond de sa gamme.\n" +
"\n" +
"* Allez à une cellule spécifique.\n" +
"* Seulement en dessous la barre du bouton de l'icône deux boîtes qui\n" +
"  affichent le nom de la colonne courant et nombre de la ligne sont.  Si\n" +
"  vous cliquez sur l'un ou l'autre de ceux-ci, CoStat ouvre une boîte de\n" +
"  dialogue donc vous pouvez spécifier la colonne et ramer vous aimeriez\n" +
"  aller à.  Voyez aussi 'Edit : Go To (Row Number)'.\n" +
"\n" +
"* Voyez un menu de 'Edit : Column' options (par exemple, 'Move\n" +
"  Columns', 'Copy Columns').\n" +
"* Les noms de la colonne sont affichés au sommet de la grille de la\n" +
"  feuille de calcul.  Si vous cliquez sur tout nom de la colonne, une\n" +
"  petite boisson gazeuse de la volonté minuscule en haut donc vous pouvez\n" +
"  choisir de modifier la colonne (Déplacez, copiez, supprimez, formatez,\n" +
"  etc.).  Voyez aussi le 'Edit : Xxx Columns' procédures.\n" +
"\n" +
"* Voyez un menu de 'Edit : options Row' (par exemple, 'Move Rows',\n" +
"  'Copy Rows').\n" +
"* Les nombres de la ligne sont affichés à la gauche de la grille de la\n" +
"  feuille de calcul.  Si vous cliquez sur tout nombre de la ligne, une\n" +
"  petite boisson gazeuse de la volonté minuscule en haut donc vous pouvez\n" +
"  choisir de modifier les lignes (Déplacez, copiez, supprimez,\n" +
"  assortissez, etc.).  Voyez aussi le 'Edit : Xxx Rows' procédures.\n" +
"\n" +
"* Copiez un bloc de données de la feuille de calcul sur le presse-papiers.\n" +
"* Pressez Ctrl C ou Ctrl X à qui sont des raccourcis 'File : Save As :\n" +
"  File Type : Clipboard (formatted data)'.\n" +
"\n" +
"* Collez un bloc de données du presse-papiers dans la feuille de calcul.\n" +
"* Pressez Ctrl V à qui est un raccourci 'File : Open : Clipboard'.\n" +
"\n" +
"* Proche toute boîte de dialogue.\n" +
"* Pressez l'Esc (Échappez-vous) bouton fermer toute boîte de dialogue de\n" +
"  même que si vous aviez cliqué sur le droit supérieur de la boîte de\n" +
"  dialogue icône de fenêtre proche.\n\n\n" +
"";
    }

    /**
     * Returns migration notes for users moving from the older DOS programs to the Java ones. The
     * title is followed by topics, each introduced by an asterisk heading line. The topics cover
     * the programs that were replaced, the new menus, the loss of the keystroke menu system, and
     * the .dt data format and how to import older .dt files. They also explain why saving back to
     * the old .dt format is not possible, then cover equations, macros and technical support. The
     * title line is centred only by its leading spaces, so changing its length moves it off centre
     * unless the padding is adjusted.
     */
    public String switchingFromDOS() {
        // This page stops with two newlines, one blank line after the last sentence, before the
        // empty literal, while the other five pages end with three. It tells readers who need
        // their data back in the old program to save as comma-separated ASCII, since only numeric
        // data can be carried over. It explains that old macros cannot be converted automatically
        // because they stored keystrokes, not named commands. The new macros are described as
        // supporting variables, control structures such as if, else, for and while, and
        // procedures.
        return 
"                                  Changer des DOS CoStat aux Java CoStat\n" +
"\n" +
"Sont des articles ici d'intérêt à gens qui changent de DOS CoStat à Java\n" +
"CoStat.\n" +
"\n" +
"\n" +
"* Le DOS CoStat\n" +
"\n" +
"Le DOS CoStat est remplacé par Java CoStat qui existe comme un programme\n" +
"séparé très directement et comme une partie complètement intégrée de CoPlot.\n" +
"CoPlot 'Datafile' le menu vous laisse charger et travaille avec jusqu'à 15\n" +
"dossiers de données en tirant.  Voyez CoStat 'Help : Getting Started'.\n" +
"\n" +
"* Le DOS CoText\n" +
"\n" +
"Le DOS CoText est remplacé par Java CoText qui existe comme un programme\n" +
"séparé et une partie complètement intégrée de CoPlot et CoStat très\n" +
"directement (où il capture et résultats des expositions de procédures\n" +
"statistiques).  Voyez CoText 'Help : Getting Started'.\n" +
"\n" +
"* Menus\n" +
"\n" +
"Les programmes du DOS avaient leur propre interface de l'utilisateur graphique\n" +
"unique.  Java CoPlot utilise une interface plus standarde avec un menu et\n" +
"plusieurs boîte de dialogue avec widgets standard.  Voyez l'Arbre du Menu.\n" +
"\n" +
"* Cela qui!? Le système du menu de la touche du DOS est allé!\n" +
"\n" +
"Oui. Désolé.  Nous l'avons aimé, aussi.  Vous pourriez travailler très\n" +
"rapidement si vous saviez bien les programmes et étiez dactylo du toucher.\n" +
"Mais la plupart des utilisateurs veulent voir un Windows/Mac/UNIX typique\n" +
"interface de l'utilisateur graphique de nos jours, donc nous avons fait notre\n" +
"le mieux à meld les deux styles.  Une fois vous vous êtes habitués à lui, vous\n" +
"verrez que tous les traits des programmes du DOS sont encore là, souvent avec\n" +
"fondamentalement les mêmes noms, mais avec une interface quelque peu changée.\n" +
"\n" +
"* Dossiers de données .dt\n" +
"\n" +
"Le DOS CoStat vous a encouragés à décrire le dossier de données quant à\n" +
"variables, reproduit, et facteurs avec les traitements.  Java CoStat a des\n" +
"lignes et des colonnes juste.  Le DOS CoStat a entreposé la précision double\n" +
"point flottant données numérique seulement.  Java CoStat vous laisse\n" +
"entreposer types différents de données, y compris données du texte.\n" +
"\n" +
"* Fichiers .dt importateurs\n" +
"\n" +
"Utilisez Java CoStat 'File : Open : CoStat (.dt)' importer plus vieux .dt\n" +
"classe dans le plus nouveau .dt de Java CoPlot classez le format.  Le nouveau\n" +
".dt classe le support beaucoup de données différent tape (pas précision juste\n" +
"double vrais nombres), y compris Chaînes de caractères de toute longueur.  Les\n" +
"chaînes de caractères sont accessibles dans CoPlot parce qu'ils vous\n" +
"permettent de comploter des étiquettes du texte à côté de points du données.\n" +
"\n" +
"* Les Fichiers .dt de Java CoStat économe Comme DOS CoStat .dt Fichiers\n" +
"\n" +
"Désolé. Vous ne pouvez pas.  Java CoStat supporte le données de la Chaîne de\n" +
"caractères (le DOS CoStat n'a pas fait), donc les données seraient perdus.  Si\n" +
"vous avez besoin de se mettre le données de Java CoStat dans DOS CoStat\n" +
"vraiment, utilisez Java CoStat 'File : Save As : File Type : ASCII - Comma\n" +
"Separated'.  Au moins que les données numériques peuvent être transférés.\n" +
"\n" +
"* Le DOS CoStat et les Équations de CoPlot\n" +
"\n" +
"Java CoStat et CoPlot supportent des équations qui sont très semblable à DOS\n" +
"CoStat et les équations de CoPlot (voyez Utiliser des Équations), mais les\n" +
"nouvelles équations supportent un beaucoup plus grand nombre de fonctions\n" +
"encastrées et peuvent être utilisées pour traitement de la Chaîne de\n" +
"caractères aussi bien que traitement numérique.  Voyez 'Using Equations'.\n" +
"\n" +
"* Macros\n" +
"\n" +
"Les macros dans Java CoPlot et CoStat sont de même que facile utiliser comme\n" +
"macros dans les programmes du DOS (commencez à enregistrer avec 'Macro :\n" +
"Record '; plus tard jouez-les avec 'Macro : Play').  Mais les nouveaux macros\n" +
"peuvent être étendus grandement parce qu'ils ont entreposé des ordres nommés\n" +
"(pas seulement touches) et parce qu'ils utilisent une langue (voyez La Langue\n" +
"du Macro) lequel supporte des variables, structures du contrôle ('if, else,\n" +
"for, while' etc.), procédures, etc.,\n" +
"\n" +
"Parce que les macros du DOS ont entreposé des touches juste, il n'y a aucun\n" +
"chemin pour Java CoPlot ou Java CoStat pour les convertir pour usage dans Java\n" +
"CoPlot ou CoStat automatiquement.  Nous recommandons vous ouvrez le vieux\n" +
"macro classe dans un éditeur du texte (comme CoPlot 'Edit : Show CoText') donc\n" +
"vous pouvez les envisager en enregistrant des macros du remplacement dans Java\n" +
"CoPlot.\n" +
"\n" +
"Les macros du DOS ont supporté un trait appelé 'Display Yes/No/Off'.\n" +
"Actuellement, il n'y a aucun trait comparable dans les nouveaux programmes.\n" +
"\n" +
"\n" +
"* Assistance technique\n" +
"\n" +
"L'assistance technique reste le même - gratuitement.  Vous pouvez email\n" +
"(info@vendor.example), télécopiez, ou postez vos questions à Logiciel du\n" +
"CoHort.\n" +
"\n" +
"";
    }

    /**
     * Returns the first tutorial. It walks step by step through creating an 8-row, 2-column data
     * file with columns X and Y and typing in eight value pairs. The reader then saves the file as
     * test.dt, converts Y from inches to centimetres with an equation, computes descriptive
     * statistics on Y, and fits a second-order polynomial. Steps the reader performs begin with
     * '->', and their wrapped lines are indented three spaces. Explanatory paragraphs are flush
     * left, and section titles are written in capitals between blank lines.
     */
    public String lesson1() {
        // The sample data table is aligned with spaces, so changing a value means re-padding that
        // row to keep the columns straight. The figures are consistent: Y sums to 221.5 over 8
        // rows, a mean of 27.6875. The equation 'col(2)*2.54' multiplies each Y by 2.54, so 2
        // becomes 5.08, 3.5 becomes 8.89, and the column mean becomes 27.6875 × 2.54 = 70.32625. A
        // degree-2 fit estimates three coefficients, a, b and c, from those 8 points. The ç in
        // 'leçon' is a Unicode escape, which the compiler turns into the same character as a
        // literal ç.
        return 
"CoStat est éditeur du dossier de données et programme du statistique.\n" +
"Cette le\u00e7on vous guidera à travers:\n" +
" * Faire un nouveau datafile.\n" +
" * Entrer le données.\n" +
" * Transformer une colonne de données.\n" +
" * Calculer des statistiques descriptives.\n" +
" * Faire un retour en arrière polynomial.\n" +
"\n" +
"\n" +
"FAIRE UN NOUVEAU DATAFILE\n" +
"\n" +
"Quand vous courez CoStat, vous obtenez un écran vierge juste.  Obtenir\n" +
"une feuille de calcul vide (lignes et colonnes de cellules dans que\n" +
"vous pouvez mettre le données), vous avez besoin de créer un nouveau\n" +
"datafile ou ouvrir un datafile existant.  Nous utiliserons 'File : New'\n" +
"créer une nouvelle feuille de calcul vide avec un nombre spécifié de\n" +
"lignes et colonnes.\n" +
"\n" +
"-> Choisissez 'File : New'.\n" +
"\n" +
"-> Changez 'How Many Rows' à '8'.\n" +
"\n" +
"-> Gardez 'How Many Columns' mettre à '2'.\n" +
"\n" +
"-> Changez le nom de colonne 1 à 'X'.\n" +
"\n" +
"-> Changez le nom de colonne 2 à 'Y'.\n" +
"\n" +
"Note que vous pourriez changer le 'Stored As' paramètres entreposer des\n" +
"types différents de données dans les colonnes différentes (par exemple,\n" +
"entreposer 'String' données).  Mais pour ce dossier de données, nous\n" +
"pouvons coller avec juste 'Double' (précision double nombres à virgule\n" +
"flottante).\n" +
"\n" +
"-> Pressez 'OK'.\n" +
"\n" +
"Cela devrait créer une petite feuille de calcul vide.  Bien que cela\n" +
"ressemble à une feuille de calcul dans un programme de la feuille de\n" +
"calcul, c'est vraiment plus de comme un table d'un programme de la base\n" +
"de données, depuis que CoStat donne un nom à chaque colonne, seulement\n" +
"données de magasins (pas formules) dans les cellules, et insiste que\n" +
"toutes les valeurs dans chaque colonne aient le même type de données.\n" +
"Ce format prend un peu plus de temps s'installer (pas beaucoup), mais\n" +
"il a des avantages importants (particulièrement, la capacité de\n" +
"spécifier des colonnes par nom quand faire des procédures statistiques,\n" +
"plus grande vitesse du traitement, et moins d'usage de la mémoire).\n" +
"\n" +
"Bien que vous ayez créé un datafile avec un nombre spécifique de lignes\n" +
"et colonnes, vous n'êtes pas fermés à clé dans cette taille pour ce\n" +
"datafile à jamais.  Vous pouvez ajouter, supprimez, déplacez, ou lignes\n" +
"de la copie ou colonnes n'importe quand (si vous êtes intéressés, voyez\n" +
"les options sur le 'Edit' menu).\n" +
"\n" +
"\n" +
"L'ENTRANT DONNÉES\n" +
"\n" +
"Le 'cellule de l'active' a une boîte plus sombre il autour.  Si vous\n" +
"commencez à taper un nombre, le nombre paraîtra dans la zone de texte\n" +
"de la données - entrée juste précité et à droite de la feuille de\n" +
"calcul.  Quand vous appuyez les Enter accordent, le nombre est\n" +
"transféré dans la cellule active.\n" +
"\n" +
"-> Type '1' et pressez la touche Enter.  (Si le centre est sur quelque\n" +
"   autre fenêtre (comme cette fenêtre), vous pouvez avoir besoin de\n" +
"   cliquer sur la zone de texte de la données - entrée.)\n" +
"\n" +
"Par défaut, quand vous appuyez les Enter accordent, les mouvements\n" +
"cellulaires actifs à la cellule à droite de la cellule active\n" +
"précédente (bien que ce paramètre ait déjà pu être changé sur votre\n" +
"ordinateur). Vous pouvez changer ceci avec l'option minuscule\n" +
"appelée 'Screen : Cursor Movement'.\n" +
"\n" +
"-> Choisissez 'Screen : Cursor Movement' maintenant regarder ce\n" +
"   paramètre (et le change si vous voulez à).  Ce paramètre (et autres sur\n" +
"   le 'Screen' menu) est enregistré dans un fichier des préférences\n" +
"   automatiquement appelé costat.pref.\n" +
"\n" +
"-> Pressez le 'Close' bouton fermer le 'Screen : Cursor Movement' boîte\n" +
"   de dialogue.\n" +
"\n" +
"-> Entrez le données suivant donc la feuille de calcul ressemble à ce:\n" +
"\n" +
"       Row    X       Y\n" +
"        1        1        2\n" +
"        2        2      3.5\n" +
"        3        3        8\n" +
"        4        4       17\n" +
"        5        5       28\n" +
"        6        6       39\n" +
"        7        7       54\n" +
"        8        8       70\n" +
"\n" +
"Après être entré le données, nous avons besoin d'utiliser 'File : Save\n" +
"As' donner un nom au fichier (autre que 'untitled') et le sauve.\n" +
"\n" +
"-> Choisissez 'File : Save As'.\n" +
"\n" +
"-> Changez le 'File Name' à 'test.dt'.\n" +
"\n" +
"Notez qui 'Save As' a la capacité sauver un sous-ensemble du datafile\n" +
"en changeant la premier et/ou dernier colonne et/ou ramer, mais les\n" +
"défauts sauveront toujours tout du datafile\n" +
"\n" +
"-> Pressez 'OK' sauver le datafile avec son nouveau nom.\n" +
"\n" +
"\n" +
"TRANSFORMER UNE COLONNE DE DONNÉES\n" +
"\n" +
"Le 'Transformations' le menu a beaucoup d'options pour changer les\n" +
"valeurs en une des colonnes de données.  La transformation la plus\n" +
"commune est 'Transform (Numeric)' lequel réaffecte les valeurs dans une\n" +
"colonne (que vous spécifiez) basé sur une équation (que vous entrez)\n" +
"lequel peut faire référence aux valeurs dans les autres colonnes.  La\n" +
"procédure travaille son chemin en bas le datafile, rame par ligne, en\n" +
"évaluant l'équation pour chaque ligne et assignant le résultat à la\n" +
"cellule dans la ligne courante et dans la colonne que vous avez\n" +
"spécifié.\n" +
"\n" +
"Prétendons que le Y évalue dans notre datafile est des dimensions dans\n" +
"les pouces et nous voulons convertir les valeurs aux centimètres.\n" +
"\n" +
"-> Choisissez 'Transformations : Transform (Numeric)'.\n" +
"\n" +
"Comme avec presque toutes boîte de dialogue dans CoStat, cette boîte de\n" +
"dialogue a des paramètres près le sommet et un 'OK' boutonnent près le\n" +
"fond.  Pour utiliser ces boîte de dialogue, vous changerez tous\n" +
"paramètres qui ont besoin d'être changé, alors pressez 'OK' dire CoStat\n" +
"de faire la procédure réellement.\n" +
"\n" +
"-> Changez 'Column' à '2) Y'.\n" +
"\n" +
"-> Effacez tout texte dans le 'Numeric Equation' zone de texte.\n" +
"\n" +
"-> Déclic sur le 'A' boutonnent au droit du 'Numeric Equation' zone de\n" +
"   texte.  Bien que nous n'ayons pas besoin d'utiliser maintenant ceci,\n" +
"   c'est utile de savoir que le 'A' boutonnent, ici et dans autres places\n" +
"   dans CoStat, rôles principaux à une liste de caractères.  Si vous\n" +
"   cliquez sur un caractère, il sera inséré dans la zone de texte au point\n" +
"   de l'insertion courant.\n" +
"\n" +
"-> Depuis que nous n'avons pas besoin maintenant de ceci, pressez 'Close'\n" +
"   fermer le 'Insert A Character' boîte de dialogue.\n" +
"\n" +
"-> Déclic sur le 'f()' bouton au droit du 'Numeric Equation' zone de\n" +
"   texte.  Cela mène à une liste de toutes les fonctions et autres choses\n" +
"   qui peuvent être utilisées dans les équations.  Si vous cliquez sur un\n" +
"   article, il sera inséré l'équation au point de l'insertion courant.\n" +
"   La liste inclut:\n" +
"\n" +
"   Les colonnes dans le dossier de données (par exemple, 'col(1) X').\n" +
"\n" +
"   Fonctionne (par exemple, 'sin(d) d') - \n" +
"     Les paramètres pour les fonctions et le retour évaluent (la lettre\n" +
"       après le ')') est décrit d'une façon concise, mais fondamentalement:\n" +
"     b= l'expression du boolean,\n" +
"     d= l'expression du numérique (double),\n" +
"     i= l'expression du nombre entier,\n" +
"     s= l'expression du string,\n" +
"     et v=void (aucune valeur du retour).\n" +
"\n" +
"   Constantes (par exemple, 'pi').\n" +
"\n" +
"   Opérateurs (par exemple, '*').\n" +
"\n" +
"   Voyez 'Using Equations' dans le CoStat manuel pour plus d'information.\n" +
"\n" +
"-> Choisi 'col(2)' de près le sommet de la liste.  Le 'Insert A\n" +
"   Function' la boîte de  dialogue devrait fermer et 'col(2)' devrait\n" +
"   paraître dans le 'Numeric Equation' zone de texte.\n" +
"\n" +
"-> Modifiez le 'Numeric Equation' afin que ce soit 'col(2)*2.54' (depuis\n" +
"   que là est 2.54 centimètres par pouce).\n" +
"\n" +
"-> Pressez 'OK'.\n" +
"\n" +
"Les valeurs dans la colonne Y devraient changer à 2.54 fois leur valeur\n" +
"précédente.\n" +
"\n" +
"-> Pressez 'Close' dans le 'Transformations : Transform (Numeric)' boîte\n" +
"   de dialogue.\n" +
"\n" +
"\n" +
"LES CALCULANT STATISTIQUES DESCRIPTIVES\n" +
"\n" +
"Le 'Statistics' le menu a toutes les options pour analyse statistique\n" +
"du données.  'Statistics : Descriptive' calcule des statistiques\n" +
"descriptives communes pour sous-ensembles du datafile.  Par exemple,\n" +
"nous pouvons l'utiliser pour trouver la déviation moyenne et standarde\n" +
"des valeurs dans la colonne Y.\n" +
"\n" +
"-> Choisissez 'Statistics : Descriptive'.\n" +
"\n" +
"-> Changez 'Data Column' à '2) Y'.\n" +
"\n" +
"-> Gardez le 'Break' colonnes inutilisé - Si ces datafile avaient des\n" +
"   colonnes qui identifient des sous-groupes, vous pouvez recevoir les\n" +
"   statistiques pour chaque sous-groupe en identifiant ces colonnes comme\n" +
"   'Break' colonnes.  Mais ce fichier ne fait pas, donc nous garderons\n" +
"   juste cet inutilisé.\n" +
"\n" +
"-> Gardez 'Keep If' inutilisé - Cela vous laisse travailler avec un\n" +
"   sous-ensemble du données en spécifiant une équation du boolean (une\n" +
"   équation à qui évalue 'true' ou 'false', par exemple, 'col(1)>=5').  Si\n" +
"   vous spécifiez une équation, la procédure du statistique descriptive\n" +
"   utilisera seulement données de lignes à où l'équation évalue 'true'.\n" +
"   Mais pour maintenant, juste laissons-le espace, donc le dossier de\n" +
"   données entier sera utilisé.\n" +
"\n" +
"-> Gardez 'Lines' mettre à '1' - Cela vous laisse spécifier vous\n" +
"   voulez que combien de lignes de statistiques impriment.  Pour\n" +
"   maintenant, gardons il a mis à '1'.\n" +
"\n" +
"-> Gardez 'Wide Format' non vérifié - Si 'Lines' soyez mis à '2', '3',\n" +
"   ou '4', vérifier que ceci, causerait les résultats d'être imprimé sur\n" +
"   une longue ligne au lieu de 2, 3, ou 4 courtes lignes.\n" +
"\n" +
"-> Gardez 'Insert Results At:' mettre à '(don't)' - Cela vous laisse\n" +
"   choisir si vous voulez que CoStat insère de nouvelles colonnes dans le\n" +
"   dossier de données (habituellement à 'the end') et a mis les résultats\n" +
"   dans ces colonnes.\n" +
"\n" +
"-> Pressez 'OK' courir la procédure.\n" +
"\n" +
"Une fenêtre de l'éditeur du texte devrait paraître avec les résultats\n" +
"de la procédure.  Les résultats de toutes les procédures du statistique\n" +
"seront attachés à ce document.\n" +
"\n" +
"Depuis que les résultats sont dans un éditeur du texte, c'est facile\n" +
"d'annoter les résultats.  Si vous êtes curieux, voyez le 'Help' menu\n" +
"dans l'éditeur du texte pour l'information au sujet de comment utiliser\n" +
"l'éditeur du texte.\n" +
"\n" +
"C'est aussi facile de sélectionner un bloc de texte (faites glisser la\n" +
"souris sur le texte), utilisez 'Edit : Copy' (ou pressez ^C) copiez le\n" +
"texte au presse-papiers du système, et utilise 'Edit : Paste' (ou\n" +
"pressez ^V) coller le texte dans quelque autre programme (aimez votre\n" +
"traitement de texte favori).\n" +
"\n" +
"Le fichier des résultats ne veut pas enregistré à moins que vous le\n" +
"sauviez spécifiquement (utilisez l'éditeur du texte 'File : Save As')\n" +
"avant de fermer la fenêtre de l'éditeur du texte ou fermant CoStat.\n" +
"\n" +
"-> Pressez 'Close' dans le 'Statistics : Descriptive' boîte de dialogue.\n" +
"\n" +
"\n" +
"FAIRE UN RETOUR EN ARRIÈRE POLYNOMIAL\n" +
"\n" +
"'Statistics : Regression' a un grand nombre d'options du retour en\n" +
"arrière.  Le plus commun est 'Polynomial'.  Trouvons le meilleur 2e\n" +
"ordre équation polynomiale (avec la forme, y = un + bx + cx^2) pour ce\n" +
"données.\n" +
"\n" +
"-> Choisissez 'Statistics : Regression : Polynomial'.\n" +
"\n" +
"-> Mettre 'X Column' à '1) X'.\n" +
"\n" +
"-> Mettre 'Y Column' à '2) Y'.\n" +
"\n" +
"-> Mettre 'Degree' à '2' (pour un 2e polynôme de l'ordre).\n" +
"\n" +
"-> Mettre 'Keep If' à rien.\n" +
"\n" +
"-> Mettre 'Calculate Constant' à a vérifié. Autrement, l'équation du\n" +
"   retour en arrière n'aura pas de constante et l'équation traversera\n" +
"   l'origine.\n" +
"\n" +
"-> Mettre 'Print Residuals' à a vérifié, donc les résidu seront\n" +
"   imprimés avec les autres résultats.\n" +
"\n" +
"-> Mettre 'Save Residuals' à '(don't)' donc les résidu ne seront pas\n" +
"   enregistrés dans le datafile.\n" +
"\n" +
"-> Pressez 'OK' courir la procédure.\n" +
"\n" +
"\n" +
"Les résultats devraient paraître dans la fenêtre de l'éditeur du texte.\n" +
"\n" +
"-> Pressez 'Close' dans le 'Statistics : Regression : Polynomial' boîte\n" +
"   de dialogue.\n" +
"\n" +
"Congratulations.  Vous avez maintenant vu une grande partie de comme\n" +
"travaux CoStat.  La plupart de l'autre travail des procédures comme les\n" +
"procédures que vous avez utilisé dans cette leçon.\n" +
"\n" +
"Toutes les procédures dans CoStat ont de brèves descriptions dans leurs\n" +
"boîte de dialogue.  Pour l'information détaillée et les exemples, voyez\n" +
"le CoStat manuel (vue costat.htm dans votre navigateur favori).\n" +
"\n" +
"\n" +
"";
    }

    /**
     * Returns the second tutorial, on analysing a two-way randomized-blocks experiment. The reader
     * opens a spreadsheet file on Windows, or a plain-text column file on other systems, and
     * learns how to fix badly imported data. The lesson then computes descriptive statistics
     * broken down by Location and Variety, runs an ANOVA with a Student-Newman-Keuls means test at
     * the 0.05 level, and generates random treatment orders. It keeps the layout of lesson1: '->'
     * action lines, problem and solution pairs with indented continuation lines, and section
     * titles in capitals.
     */
    public String lesson2() {
        // The example design has 4 locations × 4 blocks × 3 varieties, or 48 plots. The
        // random-number step therefore asks for the numbers 1 to 3, each appearing once per
        // series, in 16 series (one per location and block pair). That gives 48 numbers in all,
        // one variety for each plot. File paths are written with doubled backslashes, because that
        // escape in a Java literal yields a single backslash, so the reader sees an ordinary
        // Windows path. Column choices such as '5) Yield' and '1) Location' quote the
        // number-and-name form the lesson tells the reader to pick.
        return 
"Cette leçon décrit comment analyser le données d'un ANOVA (Analyse De\n" +
"Désaccord) type d'expérience.  Dans une ANOVA - Type expérience, les\n" +
"traitements différents sont appliqués (ou les différences inhérentes\n" +
"sont notées) et les résultats sont analysés pour voir si les\n" +
"traitements différents avaient causé des résultats statistiquement\n" +
"différents.\n" +
"\n" +
"Si vous n'avez pas besoin d'analyser une ANOVA - Type expérience, vous\n" +
"pouvez vouloir encore lire le commencement de cette leçon pour voir\n" +
"comment importer le données d'un fichier Excel (si vous utilisez\n" +
"Windows), depuis que la même procédure peut être utilisée pour\n" +
"beaucoup de types de dossiers de données Windows - Spécifiques.\n" +
"\n" +
"Cette leçon vous guidera à travers:\n" +
"  * Ouvrir un dossier de données Excel.\n" +
"  * Calculer des statistiques descriptives pour les sous-groupes\n" +
"    différents.\n" +
"  * Faire un ANOVA et comparer les moyens.\n" +
"  * Installer ANOVA expérimente - produire d'aléatoires nombres.\n" +
"\n" +
"\n" +
"OUVRIR UN DOSSIER DE DONNÉES EXCEL\n" +
"\n" +
"Quand vous courez CoStat, vous obtenez un écran vierge juste.  Comme\n" +
"vous a vu dans Leçon 1 vous pouvez utiliser 'File : New' ouvrir une\n" +
"feuille de calcul vide dans que vous pouvez taper le données.  Mais si\n" +
"le données est déjà dans un fichier, vous pouvez en utiliser un du\n" +
"'File : Open' procédures.  En particulier, les fichiers ont créé avec\n" +
"les programmes Windows communs (comme Excel, Lotus, Quattro,\n" +
"Paradox, et dBASE) peut être ouvert avec 'File : Open : MS Windows'.\n" +
"\n" +
"Sur Windows Computers - faites ceci:\n" +
"\n" +
"  -> Choisissez 'File : Open : MS Windows'.\n" +
"\n" +
"  -> Utilisez 'Browse' sélectionner le 'c:\\cohort6\\wheatxls.xls'\n" +
"     fichier.\n" +
"\n" +
"Sur Non Windows Computers - Si vous n'utilisez pas Windows, vous\n" +
"remarquerez que le 'File : Open : MS Windows' est grisonné dehors.\n" +
"C'est disponible sur les ordinateurs Windows seulement.  Pour\n" +
"continuer avec cette leçon, vous pouvez ouvrir un fichier ASCII au\n" +
"lieu:\n" +
"\n" +
"  -> Choisissez 'File : Open : ASCII'.\n" +
"\n" +
"  -> Utilisez 'Browse' sélectionner le 'wheat.col' fichier dans le\n" +
"     dossier où vous avez installé les programmes du CoHort.\n" +
"\n" +
"Sur Windows ou Non Windows Computers - \n" +
"\n" +
"-> Mettre 'Mode' à 'Replace old data'. CoStat vous laisse aussi 'Append\n" +
"   new data to the right' ou 'Append new data below' si vous voulez\n" +
"   combiner deux ou plus de dossiers de données.\n" +
"\n" +
"-> Mettre 'Simplify Data Types' à 'Yes'. Cela dit le programme\n" +
"   d'entreposer le données dans chaque colonne dans un chemin effectif.\n" +
"   Particulièrement, les colonnes avec seulement nombres du nombre\n" +
"   entier sont entreposées comme nombres entiers, et les colonnes\n" +
"   avec les nombres du point flottants sont des magasins comme\n" +
"   doubles ou flotteurs.\n" +
"\n" +
"-> Pressez 'OK'\n" +
"\n" +
"Avec optimisme, vous voyez maintenant le données dans une feuille de\n" +
"calcul dans la principale fenêtre CoStat.  Les colonnes devraient être\n" +
"étiquetées correctement et le données est juste en dessous les noms de\n" +
"la colonne.\n" +
"\n" +
"Toujours Chèque - Chaque fois vous ouvrez un datafile, vous devriez\n" +
"examiner il vérifie que tout est ok, en particulier les premier et\n" +
"dernier lignes.  Souvent, quelque chose s'est passé au fichier.\n" +
"Peut-être seulement le premier demi arrivé par l'email.  Ou peut-être\n" +
"un peu d'information supplémentaire a été attachée à la fin le fichier\n" +
"et CoStat l'a interprété comme données.\n" +
"\n" +
"\n" +
"Le DONNÉES IMPARFAIT - Mais cela qui si le données n'avait pas été\n" +
"formaté parfaitement?  Voici quelques problèmes communs et les\n" +
"solutions correspondantes:\n" +
"\n" +
"Le problème: La colonne est n'est pas étiqueté correctement.  Les vrais\n" +
"  noms de la colonne sont dans la feuille de calcul.\n" +
"La solution: Cela s'est passé parce que les données n'ont pas commencé\n" +
"  sur la première ligne.  Utilisez 'Edit : Rearrange : Move Up One Row'\n" +
"  et pressez 'OK' jusqu'à le mouvement des noms de la colonne jusqu'à la\n" +
"  place adéquate.\n" +
"\n" +
"Le problème: Le dossier de données a données où les noms de la\n" +
"  colonne devraient être.\n" +
"La solution:\n" +
"  * Utilisez 'Edit : Rearrange : Move Down One Row' et pressez 'OK'.\n" +
"  * Déclic sur 'A' au sommet de la première colonne\n" +
"  * Choisissez 'Format Columns'.\n" +
"  * Changez le Nom à quelque chose de plus approprié (pressez 'Enter'\n" +
"    quand fait).\n" +
"  * Pressez le '+' boutonnez d'à droite 'Column:' changer à la prochaine\n" +
"    colonne.\n" +
"  * Changez le Nom pour cette colonne (pressez 'Enter' quand fait).\n" +
"  * Répétition le processus jusqu'à tous les noms de la colonne est\n" +
"    arrangé.\n" +
"\n" +
"Le problème: Il y a des lignes de l'espace en dessous les noms de la\n" +
"  colonne.  Ou, il y a des lignes avec rebut (non - données) à la fin du\n" +
"  fichier.\n" +
"La solution: Utilisez 'Edit : Delete Rows' enlever les lignes non\n" +
"  désirées.\n" +
"\n" +
"Le problème: Le données utilise les unités mal (par exemple, pouces,\n" +
"  quand vous centimètres désirés).\n" +
"La solution: Utilisez 'Transformations : Transform (Numeric)'\n" +
"  transformer le données en appliquant une équation.\n" +
"\n" +
"Les autres Problèmes?\n" +
"Les solutions:\n" +
"  * Considérez utiliser les options sur le 'Edit' menu enlever ou\n" +
"    insérer des colonnes ou des lignes, ou réarrange le données.\n" +
"  * Considérez utiliser les options sur le 'Transformations' le menu\n" +
"    changer les valeurs dans les colonnes ou créer de nouvelles colonnes\n" +
"    avec données a dérivé des vieilles colonnes.\n" +
"  * Considérez modifier le données dans le programme original, resaving\n" +
"    le dossier de données, et rouvrir le fichier dans CoStat.\n" +
"  * Considérez sauver le données dans quelque autre format avec le\n" +
"    programme original, par exemple, comme une valeur virgule - séparée\n" +
"    fichier ASCII.  Les fichiers ASCII peuvent être modifiés dans un\n" +
"    éditeur du texte au cas où vous avez besoin de manipuler le données\n" +
"    avant d'ouvrir le fichier dans CoStat plus loin.\n" +
"\n" +
"CoStat Files natif - \n" +
"\n" +
"  Windows - Users: La note qui le nom du fichier (a inscrit comme\n" +
"    partie du titre de la fenêtre) comme été changé afin que l'extension\n" +
"    soit .dt.\n" +
"\n" +
"  Le non utilisateurs Windows: Les noms de fichiers ASCII ne sont pas\n" +
"    changés automatiquement, depuis que c'est plus possible vous voudrez\n" +
"    garder le fichier dans le même format ASCII.  Les fichiers .dt sont le\n" +
"    type du fichier natif pour CoStat.  Si vous étiez utiliser 'File :\n" +
"    Save' maintenant, le fichier serait enregistré comme un fichier .dt\n" +
"    pour sauver le fichier sans le renommer.\n" +
"\n" +
"\n" +
"CALCULANT STATISTIQUES DESCRIPTIVES POUR LES SOUS-GROUPES\n" +
"\n" +
"Le données que vous avez chargé du dossier de données wheat.col juste\n" +
"est d'une expérience qui a mesuré le rendement de 3 variétés de grand\n" +
"du blé à 4 emplacements dans Montana.  À chacun des emplacements, il y\n" +
"avait 4 intrigues (a appelé des blocs) dans qu'il y avait de plus\n" +
"petites intrigues pour chacun des 3 variétés de blé.  Les 3 variétés\n" +
"étaient une naine, un nain semi, et une variété normale, donc la\n" +
"hauteur moyenne de chaque intrigue a aussi été mesurée.\n" +
"\n" +
"Pour ce dossier de données, ce serait utile à calculer des statistiques\n" +
"descriptives pour chaque variété à chaque emplacement.  Le 'Statistics\n" +
": Descriptive' la procédure fournit une façon facile d'obtenir cette\n" +
"sorte d'échec.  Il vous laisse spécifier des colonnes avec les\n" +
"catégories (aimez 'Location' et 'Variety' dans le fichier du blé).\n" +
"Quand la procédure exécute, il assortit le fichier par ces colonnes\n" +
"temporairement.  Alors il calcule les statistiques descriptives se\n" +
"cassées pour chaque combinaison unique de valeurs dans ces colonnes.\n" +
"Si vous ne spécifiez pas de colonnes de la Cassure, le fichier entier\n" +
"sera analysé comme un grand groupe (comme dans la première leçon).\n" +
"\n" +
"-> Choisissez 'Statistics : Descriptive'.\n" +
"\n" +
"-> Changez 'Data Column' à '5) Yield'.\n" +
"\n" +
"-> Changez 'Break #1' à '1) Location'.\n" +
"\n" +
"-> Changez 'Break #2' à '2) Variety'.\n" +
"\n" +
"-> Gardez 'Keep If' espace, donc le dossier de données entier sera\n" +
"   utilisé.\n" +
"\n" +
"-> Gardez 'Lines' mettre à '1'.\n" +
"\n" +
"-> Gardez 'Wide Format' non vérifié.\n" +
"\n" +
"-> Gardez 'Insert Results At:' mettre à '(don't)'.\n" +
"\n" +
"-> Pressez 'OK' courir la procédure.\n" +
"\n" +
"Une fenêtre de l'éditeur du texte devrait paraître avec les résultats\n" +
"de la procédure.  Notez les valeurs assorties dans les Location et\n" +
"colonnes Variety dans la table de résultats.\n" +
"\n" +
"-> Pressez 'Close' dans le 'Statistics : Descriptive' boîte de dialogue.\n" +
"\n" +
"\n" +
"FAIRE UN ANOVA ET COMPARER LES MOYENS\n" +
"\n" +
"-> Choisissez 'Statistics : ANOVA'.\n" +
"\n" +
"-> Changez 'Type' à '2WRB - 2 Way Randomized Blocks'.  Les\n" +
"   distinctions entre types différents d'ANOVAs peuvent être rusées\n" +
"   -- voyez le CoStat manuel ou un texte du statistique pour plus\n" +
"   d'information.\n" +
"\n" +
"-> Changez 'Y Column' à '5) Yield'. C'est la colonne des résultats.\n" +
"\n" +
"-> Changez '1er Factor' à '1) Location'.\n" +
"\n" +
"-> Changez '2e Factor' à '2) Variety'.\n" +
"\n" +
"-> Changez 'Blocks' à '3) Block'.\n" +
"\n" +
"-> Gardez 'SS Type' mettre à '(automatic)'.  Sauf dans les\n" +
"   circonstances très exceptionnelles, '(automatic)' est le choix correct.\n" +
"\n" +
"-> Laissez toutes les options de l'Empreinte non vérifié.  Ces options\n" +
"   impriment des messages diagnostiques utiles si vous avez besoin\n" +
"   jamais de creuser dans les détails d'une analyse donné.\n" +
"\n" +
"-> Gardez 'Keep If' espace, donc le dossier de données entier sera\n" +
"   utilisé.\n" +
"\n" +
"-> Changez le 'Means Test' à 'Student-Newman-Keuls'.  L'épreuve des\n" +
"   moyens fait redresse après l'ANOVA.  Il classifie les moyens et alors\n" +
"   assigne les moyens à groupes.  Les moyens dans le même groupe ne\n" +
"   sont pas considérablement différents.  Il y a plusieurs épreuves des\n" +
"   moyens, quelques-uns sont plus conservateurs qu'autres.  Quelques-uns\n" +
"   ont des restrictions (par exemple, le HSD de Tukey et Duncan\n" +
"   n'autorisez pas nombres inégaux de points du données par moyenne).\n" +
"   Les gens différents, y compris statisticiens, préfèrent des épreuves\n" +
"   différentes.\n" +
"\n" +
"-> Gardez 'Significance Level' à '0.05', le niveau de la signification\n" +
"   le plus commun pour les épreuves des moyens.  Si vous souhaitez être\n" +
"   plus certain que les moyens dans les groupes différents sont différents\n" +
"   en effet, utilisez un plus petit nombre.\n" +
"\n" +
"-> Pressez 'OK' courir la procédure.\n" +
"\n" +
"Le résultat inclut:\n" +
"\n" +
"* L'Épreuve de Bartlett - quelles épreuves l'homogénéité des\n" +
"désaccords, une supposition d'ANOVA.  Pour dessins des Blocs\n" +
"Randomisés, tel que celui-ci, il n'y a pas assez de données pour faire\n" +
"cette épreuve.  Si l'épreuve est considérable pour votre ANOVA, voyez\n" +
"le manuel pour les suggestions au sujet de comment négocier avec le\n" +
"problème (par exemple, transformer le données).\n" +
"\n" +
"* Les ANOVA présentent - où les sources différentes de variation sont\n" +
"identifiées.  Les épreuves F sont utilisées pour comparer leur carré\n" +
"moyen (MLLE) valeurs au carré de la moyenne du terme de l'erreur.  Les\n" +
"sources associées avec la variation considérable sont marquées avec 1\n" +
"ou plus d'étoiles.\n" +
"\n" +
"* Les Comparaisons des Moyens - Pour les moyens d'Emplacement, les\n" +
"moyens pour Havre et Shelby ne sont pas considérablement différents (au\n" +
"niveau P=0.05).  Tous les moyens de la Variété sont considérablement\n" +
"différents de l'un l'autre (au niveau P=0.05).\n" +
"\n" +
"\n" +
"Lisez Le Manuel - ANOVAs sont une région complexe de statistiques.  Le\n" +
"manuel CoStat a de l'information du fond et de l'information étendue au\n" +
"sujet des options ANOVA dans CoStat.  Parmi autres sujets, le manuel\n" +
"décrit comment étendre CoStat manier des dessins expérimentaux autre\n" +
"que les dessins qui viennent a prédéfini avec CoStat.\n" +
"\n" +
"\n" +
"INSTALLER ANOVA EXPERIMENTS - Produire d'Aléatoires Nombres\n" +
"\n" +
"Cette leçon a traité d'analyser un ANOVA type expériences.  Mais un\n" +
"sujet apparenté est: comment est-ce que vous produisez d'aléatoires\n" +
"nombres quand vous installez un ANOVA type expériences?    CoStat a une\n" +
"aléatoire procédure du nombre s'est embrayé à ce but.\n" +
"\n" +
"Par exemple, dans le 'wheat' expérience, il y avait 4 emplacements.  À\n" +
"chaque emplacement, il y avait 4 blocs (parties d'un champ).  Dans\n" +
"chaque bloc, il y avait 3 petites intrigues pour les 3 variétés.  Les\n" +
"variétés étaient randomly assignés aux 3 petites intrigues dans chacun\n" +
"des blocs, à chacun des emplacements (d'où le nom 'Randomized Blocks').\n" +
"Donc les experimenter ont eu besoin des nombres 1, 2, et 3 (représenter\n" +
"les 3 variétés), dans un aléatoire ordre, 16 fois (4 blocs pour chacun\n" +
"des 4 emplacements).  Ici est comment produire ces aléatoires nombres\n" +
"dans CoStat:\n" +
"\n" +
"-> Choisissez 'Statistics : Utilities : Random Numbers'.\n" +
"\n" +
"-> Mettre 'From' à '1'.\n" +
"\n" +
"-> Mettre 'To' à '3'. Cela nous donnera d'aléatoires nombres entre 1 et\n" +
"   3.\n" +
"\n" +
"-> Mettre 'n Appearances' à '1'.  Cela dit nous voulons que chaque\n" +
"   nombre paraisse 1 fois dans chaque série d'aléatoires nombres juste.\n" +
"   Dans ANOVA complètement randomisé conçoit, les nombres peuvent avoir\n" +
"   besoin de paraître beaucoup de fois depuis que là est juste une grande\n" +
"   série.\n" +
"\n" +
"-> Mettre 'n Series' à '16'.\n" +
"\n" +
"-> Pressez 'OK'.\n" +
"\n" +
"La procédure devrait imprimer 16 séries des nombres 1 à 3.\n" +
"\n" +
"\n" +
"";
    }

    /**
     * Returns the third tutorial. The reader opens a columnar ASCII data file whose first line
     * holds the column names, and learns to fix common import problems such as missing values in
     * space-separated files. The lesson then turns scattered XYZ points into a regular grid for 3D
     * plotting and saves the result in the native .dt format. It uses the same '->' action-line
     * layout as the earlier lessons and refers back to lesson 2 for general advice on fixing
     * imported data.
     */
    public String lesson3() {
        // The grid settings give concrete numbers: X and Y run from 0 to 7 with 28 divisions each,
        // so the spacing is (7 − 0) / 28 = 0.25. That yields 29 values per axis (0, 0.25, …, 7)
        // and 29 × 29 = 841 grid points. The quadrant search with 2 points per direction weights 4
        // × 2 = 8 neighbours for each grid point. The comma-separated sample line uses escaped
        // double quotes so the quote marks appear in the output. The file paths use doubled
        // backslashes for the same reason as in lesson2.
        return 
"Cette leçon décrit comment préparer le données XYZ à gridded de données\n" +
"XYZ éparpillé.  Le données Gridded est utilisé par CoPlot pour\n" +
"comploter 3D surfaces et autres 3D représentations du données.\n" +
"\n" +
"Si vous n'avez pas besoin de préparer le données XYZ à gridded, vous\n" +
"pouvez vouloir encore lire le commencement de cette leçon pour voir\n" +
"comment importer le données d'un fichier ASCII.\n" +
"\n" +
"Cette leçon vous guidera à travers:\n" +
"  * Ouvrir un dossier de données ASCII.\n" +
"  * Gridding données XYZ.\n" +
"\n" +
"\n" +
"OUVRIR UN DOSSIER DE DONNÉES ASCII\n" +
"\n" +
"Quand vous courez CoStat, vous obtenez un écran vierge juste.  Comme\n" +
"vous a vu dans Leçon 1 vous pouvez utiliser 'File : New' ouvrir une\n" +
"feuille de calcul vide dans que vous pouvez taper le données.  Mais si\n" +
"le données est déjà dans un fichier, vous pouvez en utiliser un du\n" +
"'File : Open' procédures.\n" +
"\n" +
"ASCII DATAFILES - Un du plus commun et universellement a utilisé des\n" +
"types de dossiers de données est un fichier ASCII.  Les fichiers ASCII\n" +
"sont seulement fichiers de texte.  Presque tous programmes peuvent\n" +
"lire et leur écrire.  En plus de leur usage universel, ils peuvent\n" +
"être envisagés et peuvent être modifiés avec tout éditeur du texte\n" +
"(comme CoText qui vient avec CoStat, ou Bloc-notes qui vient avec\n" +
"Windows, ou vi ou emacs qui viennent avec Unix/Linux).\n" +
"\n" +
"Types d'ASCII Datafiles - Bien que, les fichiers ASCII sont utilisés\n" +
"largement, le format exact du données dans fichiers ASCII varie\n" +
"légèrement.  Quelques fichiers utilisent des virgules entre valeurs\n" +
"(d'où le nom 'Comma-Separated-Value' ou csv); quelques fichiers\n" +
"utilisent des espaces ('Space-Separated-Value');    beaucoup de feuille\n" +
"de calcul programme utilise des étiquettes entre valeurs quand ils ont\n" +
"mis le données sur le presse-papiers.  Pour virgule et espace les\n" +
"fichiers sont séparés, le données du texte est mis dans les citations\n" +
"du double habituellement ('12, 345, \"text data\", 12.5') depuis que\n" +
"le texte peut avoir des virgules internes.  L'autre format commun pour\n" +
"les fichiers ASCII est avoir le données dans les colonnes, avec les\n" +
"multiples espaces entre colonnes.\n" +
"\n" +
"Utiliser 'File : Open' - ouvrir un dossier de données ASCII:\n" +
"\n" +
"-> Choisissez 'File : Open : ASCII'.\n" +
"\n" +
"-> Utilisez 'Browse' sélectionner le 'c:\\cohort6\\table511.asc'\n" +
"   fichier.\n" +
"\n" +
"Après avoir sélectionné le fichier, vous devriez voir les premières\n" +
"lignes du fichier dans la région du texte dans la boîte de dialogue.\n" +
"Dans ce fichier, le données est arrangé dans les colonnes.  Aussi note\n" +
"que le données a des noms de la colonne dans la première ligne et\n" +
"données qui commence sur la deuxième ligne.  C'est le format idéal,\n" +
"mais vous verrez comment négocier avec données qui n'est pas formaté ce\n" +
"chemin au-dessous.\n" +
"\n" +
"-> Mettre 'Type' à 'Columnar'.\n" +
"\n" +
"-> Mettre 'Mode' à 'Replace old data'.  CoStat vous laisse aussi\n" +
"   'Append new data to the right' ou 'Append new data below' si vous\n" +
"   voulez combiner deux ou plus de dossiers de données.\n" +
"\n" +
"-> Pressez 'OK'\n" +
"\n" +
"Avec optimisme, vous voyez maintenant le données dans une feuille de\n" +
"calcul dans la principale fenêtre CoStat.  Les colonnes sont étiquetées\n" +
"correctement et le données est juste en dessous les noms de la colonne.\n" +
"\n" +
"Toujours Chèque - Chaque fois vous ouvrez un datafile, vous devriez\n" +
"examiner il vérifie que tout est ok, en particulier les premier et\n" +
"dernier lignes.  Souvent, quelque chose s'est passé au fichier.\n" +
"Peut-être seulement le premier demi arrivé par l'email.  Ou peut-être\n" +
"un peu d'information supplémentaire a été attachée à la fin le fichier\n" +
"et CoStat l'a interprété comme données.\n" +
"\n" +
"\n" +
"Le DONNÉES IMPARFAIT - Mais cela qui si le données n'avait pas été\n" +
"formaté parfaitement?  Il y a beaucoup de suggestions dans Leçon 2.\n" +
"Voici quelques suggestions supplémentaires a été en rapport avec les\n" +
"fichiers ASCII:\n" +
"\n" +
"Le problème: Les données manquants dans un valeur fichier espace -\n" +
"  séparé ont causé quelque données d'être mis dans les colonnes mal.\n" +
"La solution: Si le données est dans les colonnes, utilisez 'Type :\n" +
"  Columnar' au lieu de 'Type : Space Separated'.  Si le données n'est pas\n" +
"  dans les colonnes, vous avez besoin de modifier le fichier ASCII dans\n" +
"  un éditeur du texte afin que CoStat puisse identifier les valeurs\n" +
"  manquantes, et pas par erreur utilise la prochaine valeur sur cette\n" +
"  ligne du fichier ASCII.  Habituellement, vous avez besoin de mettre\n" +
"  des périodes juste (a entouré par les espaces) au lieu des valeurs\n" +
"  manquantes.\n" +
"\n" +
"Les autres Problèmes?\n" +
"Les solutions:\n" +
"\n" +
"  * Dans les cas exceptionnels, considérez utiliser un éditeur du texte\n" +
"    (voyez 'Screen : Show CoText') modifier le fichier ASCII et alors\n" +
"    utiliser 'File : Open : ASCII' rouvrir le fichier.  Ce peut être la\n" +
"    seule solution aux problèmes structurels dans le dossier de données,\n" +
"    par exemple, l'absence d'une colonne d'espaces entre deux colonnes de\n" +
"    données.  Un éditeur du texte vous laissera arranger des choses à la\n" +
"    main, ou peut-être avec un macro.\n" +
"\n" +
"  * Dans les cas vraiment exceptionnels, considérez régénérer le\n" +
"    fichier ASCII avec le programme qui originairement l'a créé.  Est-ce\n" +
"    qu'il supporte un autre ASCII classez format qui peut être meilleur\n" +
"    pour CoStat?\n" +
"\n" +
"\n" +
"LE GRIDDING XYZ DONNÉES\n" +
"\n" +
"Le données que vous avez chargé du dossier de données table511.asc\n" +
"juste est éparpillé le données XYZ.  Par cela, nous signifions que\n" +
"chaque point décrit un emplacement XY et un Z associé évalue, et les\n" +
"emplacements XY sont éparpillés (pas sur une grille rectangulaire).\n" +
"Si vous voulez comploter une 3D surface dans CoPlot vous aurez besoin\n" +
"de créer un nouvel ensemble de points XYZ où le XY évalue la forme une\n" +
"parfaite grille rectangulaire, et où chaque nouveau point XY a un\n" +
"nouveau Z associé évaluer (a estimé de XYZ éparpillé proche évalue).\n" +
"\n" +
"Dans CoStat, le gridding est fait par le 'Transformations : Grid'\n" +
"procédure:\n" +
"\n" +
"-> Choisissez 'Transformations : Grid'.\n" +
"\n" +
"Quand vous spécifiez le X, Y, et colonnes Z avec l'original, données\n" +
"éparpillé, CoStat suggérera des noms pour le nouveau gridded X, Y,\n" +
"colonnes Z et valeurs pour le X,Y Minimum,Maximum,nDivisions\n" +
"automatiquement (lequel définit la taille et densité de la grille).\n" +
"\n" +
"-> Mettre 'X Data Column' à '1) X'.\n" +
"-> Mettre 'Y Data Column' à '2) Y'.\n" +
"-> Mettre 'Z Data Column' à '3) Elevation'.\n" +
"\n" +
"-> Gardez 'X New Name' mettre à 'New X'.\n" +
"-> Gardez 'Y New Name' mettre à 'New Y'.\n" +
"-> Gardez 'Z New Name' mettre à 'New Elevation'.\n" +
"\n" +
"-> Mettre 'X Grid Minimum' à '0'.\n" +
"-> Mettre 'Y Grid Minimum' à '0'.\n" +
"\n" +
"-> Mettre 'X Grid Maximum' à '7'.\n" +
"-> Mettre 'Y Grid Maximum' à '7'.\n" +
"\n" +
"-> Mettre 'X N Divisions' à '28'.\n" +
"-> Mettre 'Y N Divisions' à '28'.\n" +
"\n" +
"Pour les X et haches Y, Minimum=7, Maximum=7, et N Divisions=28, donc\n" +
"il y aura pointe x=0, 0.25, 0,5,... 6.75, 7 et y=0, 0.25, 0,5, ...7.\n" +
"\n" +
"Pour estimer le Z évaluez pour chaque point sur la grille, la procédure\n" +
"cherche le données éparpillé proche pointe et alors évaluations que les\n" +
"Z évaluent en pesant chacun des points proches, basé sur comment proche\n" +
"ils sont au point de la grille (utiliser une pesant fonction).\n" +
"\n" +
"-> Mettre 'Type of Search' à 'Quadrant'. Cela veut dire: recherchez\n" +
"   dans 4 directions.\n" +
"\n" +
"-> Mettre 'N Points (per direction)' à '2'.\n" +
"\n" +
"-> Mettre 'Weighting Function' à 'Scaled 1/(distance/maxDistance)^2'.\n" +
"   Cela dit la procédure d'assigner un poids à chacun des 8 points les\n" +
"   plus proches (2 par quadrant) basé sur l'inverse du carré de la\n" +
"   distance (où les distances sont relatif à la réelle distance au point\n" +
"   le plus plus loin--afin que le point le plus plus loin obtienne un\n" +
"   peser de 0).\n" +
"\n" +
"Bien que les autres options du gridding puissent être aussi bonnes, la\n" +
"combinaison de 'Quadrant', '2', 'Scaled...' est un bon choix presque\n" +
"toujours.\n" +
"\n" +
"-> Mettre 'Use unit distances' à 'No'. 'No' est approprié quand les\n" +
"   unités sur les haches X,Y sont différentes (par exemple, Volts sur un\n" +
"   axe et Mètres sur l'autre).  Autrement, l'algorithme de la recherche\n" +
"   sera influencé à l'axe avec la plus grande gamme.\n" +
"\n" +
"-> Mettre 'Insert Results At' à '(the end)'. Les 3 nouvelles colonnes\n" +
"   avec le gridded les valeurs XYZ seront placées au droit lointain du\n" +
"   datafile.\n" +
"\n" +
"-> Pressez 'OK'.\n" +
"\n" +
"Après quelques secondes, vous devriez voir les nouvelles colonnes dans\n" +
"le datafile.  La note comme les valeurs X,Y sont bien ordonnées et\n" +
"définissent une grille rectangulaire.  Notez que les lignes\n" +
"supplémentaires ont été ajoutées pour faire place pour tous les points\n" +
"de la grille automatiquement.\n" +
"\n" +
"\n" +
"Sauvez Les Changements - Finalement, sauvons le fichier changé dans le\n" +
".dt natif de CoStat classez le format.\n" +
"\n" +
"-> Pressez 'File : Save As'.\n" +
"\n" +
"-> Gardez 'Type' mettre à 'CoStat (.dt)'.\n" +
"\n" +
"-> Gardez 'File Name' mettre à 'c:\\cohort6\\table511.asc'.  CoStat\n" +
"   changera l'extension à .dt.\n" +
"\n" +
"-> Laissez l'ensemble des paramètres de la gamme aux défauts (le\n" +
"   fichier entier).\n" +
"\n" +
"-> Pressez 'OK'.\n" +
"\n" +
"\n" +
"Le données Déjà Gridded?  Si votre données (de quelque autre source)\n" +
"est déjà dans un parfait, grille rectangulaire (comme les résultats du\n" +
"'Transformations : Grid' procédure, vous n'avez pas besoin d'utiliser\n" +
"le 'Transformations : Grid' procédure.  Vous pouvez juste seulement le\n" +
"données dans CoPlot directement.  Le données a besoin d'être assorti\n" +
"par le X et Y évalue, bien qu'ou X ou Y puissent être la touche de la\n" +
"sorte fondamentale (voyez 'Edit : Sort').\n" +
"\n" +
"\n" +
"";
    }
}
