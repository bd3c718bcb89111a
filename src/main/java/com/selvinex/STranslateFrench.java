/*
 * Supplies the French wording behind the STranslate interface. Each public method takes no
 * arguments and returns a fixed string made from literals: a short button description, or a
 * multi-line explanation of a data-file, statistics, calculator or settings procedure. The only
 * state is the static final methodName, copied once when the class is initialized and spliced into
 * subsetSelectionMessage. Nothing else is shared, so the methods can be called in any order and
 * from any thread. Several methods return fragments that start or stop mid-sentence and only read
 * correctly next to other text.
 */
package com.selvinex;

/**
 * Every method except subsetSelectionMessage returns a compile-time constant expression, so Java
 * interns it and each call yields the same String instance. subsetSelectionMessage builds a new
 * String on each call because methodName comes from an array at run time. Accented letters, the ±
 * sign and the degree sign are written directly in the source, so javac must read the file with
 * the encoding it was saved in (for example -encoding UTF-8), or these characters are garbled.
 */
public class STranslateFrench implements STranslate {

    /**
     * Read once, during class initialization, from element 3 (the fourth) of the static array
     * DataRegressionMultipleSubsetSelection.methodName. If that array has fewer than four
     * elements, initialization fails with ExceptionInInitializerError and every method of this
     * class becomes unusable. subsetSelectionMessage is the only method here that uses it.
     */
    static final String methodName = DataRegressionMultipleSubsetSelection.methodName[3];

    /**
     * Button texts are one sentence with no newline. The menu path in parentheses, such as File :
     * New, is left in English while the sentence before it is French.
     */
    public String newButton() {
        return "Créez un nouveau fichier de données. (File : New)";
    }

    /**
     * Like every button text, this is a single literal with the menu path in parentheses at the
     * end.
     */
    public String openButton() {
        return "Ouvrez un fichier de données existant. (File : Open)";
    }

    /**
     * The parenthetical note says Save keeps the same file name, as opposed to a save-as.
     */
    public String saveButton() {
        return "Économiser ce fichier de données. (Utilisez le même nom.) (File : Save)";
    }

    public String printButton() {
        return "Imprimez ce fichier de données. (File : Print)";
    }

    /**
     * Find, previous and next form a trio that refers to the Edit menu's find commands; the
     * previous and next texts assume a search text was already given.
     */
    public String findButton() {
        return "Trouvez un certain texte. (Edit : Find)";
    }

    public String previousButton() {
        return "Trouvez l'occurrence précédente du texte. (Edit : Find Previous)";
    }

    public String nextButton() {
        return "Trouvez la prochaine occurrence du texte. (Edit : Find Next)";
    }

    /**
     * Names the Edit : Go To Row Number command; the fuller explanation is in goToRowMessage.
     */
    public String goToButton() {
        return "Allez à un nombre spécifique de ligne. (Edit : Go To Row Number)";
    }

    /**
     * Four text lines, each ending in a newline, followed by a lone space, so the last line of the
     * result is one space rather than empty. Most long messages below end the same way.
     */
    public String fileNewMessage() {
        return
          "Ce procédé a installé un nouveau fichier de données\n" +
          "avec un certain nombre de lignes et de colonnes.\n" +
          "Pour chaque colonne, vous pouvez indiquer le nom de\n" +
          "colonne et comment les données sont enregistrées.\n" +
          " ";
    }

    /**
     * Describes an ANOVA-style layout: factors ordered from slowest- to fastest-changing, then
     * replicates, then variables. Eight lines in all, counting the final lone space.
     */
    public String fileNewANOVAStyle() {
        return 
          "Ce procédé a installé fichier un nouveau, d'ANOVA-style\n" +
          "de données avec des facteurs (de lent à changer rapide),\n" +
          "des répliques, et des variables.  Pour chacun variable,\n" +
          "vous pouvez indiquer le nom de colonne et comment les\n" +
          "données sont enregistrées.  Si vous avez besoin de plus\n" +
          "de variables, l'utilisation ' éditent des colonnes\n" +
          "d'insertion de : après.\n" +
          " ";
    }

    /**
     * Points users with large files away from the clipboard and toward exporting comma separated
     * values, then opening that file through the ASCII open path. Menu paths are quoted with
     * single quotes.
     */
    public String useCSVMessage() {
        return 
            "The clipboard can't hold large files.\n" +
            "For large files, use the other program's\n" +
            "  'File : Save As : File Type: Comma Separated Value'.\n" +
            "Then use CoStat's\n" +
            "  'File : Open : ASCII: Type: Comma Separated'.\n" +
            " ";
    }

    /**
     * Two sentence lines plus the trailing space line; the search is described as working on the
     * formatted data, that is, on the text as displayed.
     */
    public String findMessage() {
        return 
          "Ce procédé recherche un certain morceau de texte dans\n" +
          "les données formatées.\n" +
          " ";
    }

    /**
     * The cell is located by column name and row number, matching the currentColumn and currentRow
     * fields described further down.
     */
    public String goToRowMessage() {
        return 
          "Ce procédé déplace le curseur à une cellule indiquée\n" +
          "dans le fichier de données, basé sur le nom de\n" +
          "colonne et le nombre de ligne.\n" +
          " ";
    }

    /**
     * The sample boolean equation combines a numeric test, a missing-value test through !isNaN and
     * a string test through equals(colString(3), "Sep"). The escaped \" puts real double quotes
     * around Sep in the output. keepIfMessage repeats the same sample.
     */
    public String goToEquationMessage() {
        return 
          "Ce procédé recherche les lignes dans le fichier de données\n" +
          "qui répondent à certains critères, basé sur une équation\n" +
          "(vraie ou fausse) booléenne. Par exemple,\n" +
          "col(1)==50 or !isNaN(col(2)) or equals(colString(3), \"Sep\")\n" +
          " ";
    }

    /**
     * Inserted columns are blank, and each new column can be given a name and a storage type, as
     * in fileNewMessage.
     */
    public String insertColumnsMessage() {
        return 
          "Ce procédé insère une ou plusieurs nouvelles,\n" +
          "vierges colonnes dans le fichier de données. Pour\n" +
          "chaque colonne, vous pouvez indiquer le nom de\n" +
          "colonne et comment les données sont enregistrées.\n" +
          " ";
    }

    /**
     * "(d'abord au bout)" marks a first-to-last range of columns; the move and copy texts use the
     * same phrase.
     */
    public String deleteColumnsMessage() {
        return 
          "Ce procédé efface une ou plusieurs\n" +
          "colonnes (d'abord au bout) à partir du\n" +
          "fichier de données.\n" +
          " ";
    }

    /**
     * Moved columns land to the left of the destination column; copyColumnsMessage describes the
     * same placement for copies.
     */
    public String moveColumnsMessage() {
        return 
          "Ce procédé déplace un intervalle des\n" +
          "colonnes (d'abord au bout) à un nouvel\n" +
          "emplacement à la gauche du à la colonne.\n" +
          " ";
    }

    public String copyColumnsMessage() {
        return 
          "Ce procédé copie un intervalle des colonnes\n" +
          "(d'abord au bout) et les insère à la gauche\n" +
          "du à la colonne.\n" +
          " ";
    }

    /**
     * formatColumnMessage1 and formatColumnMessage2 form a pair. The first ends with a newline and
     * a space line; the second starts with a newline and ends with a colon and no newline, so
     * whatever follows it continues on the same line.
     */
    public String formatColumnMessage1() {
        return 
          "Ce procédé vous laisse décrire le format pour les\n" +
          "données dans une ou toute la colonnes.\n" +
          " ";
    }

    /**
     * Starts with a newline, so when it follows other text it leaves a blank separation line
     * before the sentence.
     */
    public String formatColumnMessage2() {
        return 
          "\n" +
          "Ces options affectent seulement comment les données\n" + 
          "sont affichées, pas les valeurs fondamentales de données:";
    }

    /**
     * Row counterpart of insertColumnsMessage, with no per-row options mentioned.
     */
    public String insertRowsMessage() {
        return 
          "Ce procédé insère une ou plusieurs\n" +
          "nouvelles, blanc lignes dans le fichier\n" +
          "de données.\n" +
          " ";
    }

    public String deleteRowsMessage() {
        return
          "Ce procédé efface une ou plusieurs lignes\n" +
          "(d'abord au bout) à partir du fichier de\n" +
          "données.\n" +
          " ";
    }

    /**
     * Rows are placed above the destination row, mirroring the columns' placement to the left.
     */
    public String moveRowsMessage() {
        return 
          "Ce procédé déplace un intervalle des\n" +
          "lignes (d'abord au bout) à un nouvel\n" +
          "emplacement au-dessus du à la ligne.\n" +
          " ";
    }

    public String copyRowsMessage() {
        return 
          "Ce procédé copie un intervalle des lignes\n" +
          "(d'abord au bout) et les insère au-dessus\n" +
          "du à la ligne.\n" +
          " ";
    }

    /**
     * Each key column can sort ascending or descending. The text states that string keys are
     * compared after converting to upper case and removing diacritics, so "é" and "E" sort as
     * equal keys.
     */
    public String sortMessage() {
        return 
          "Ce procédé trie les lignes du fichier de données basé\n" +
          "sur les valeurs dans une ou plusieurs colonnes principales,\n" +
          "dont chacune peut être triée dans l'ordre décroissant\n" +
          "croissant ou. Pour comparer des valeurs de chaîne de\n" +
          "caractères, le procédé intérieurement convertit les\n" +
          "caractères en haut de casse et retire des diacritiques.\n" +
          " ";
    }

    /**
     * Tied rows are not given averaged ranks here, unlike tiedRanksMessage, which replaces ties
     * with the average rank. For the values 5, 5, 7 this text implies distinct ranks for the two
     * 5s.
     */
    public String rankMessage() {
        return 
          "Ce procédé crée une nouvelle colonne avec le grade\n" +
          "de chaque ligne dans le fichier de données. Le\n" +
          "rang est basé sur les valeurs dans une ou\n" +
          "plusieurs colonnes principales. Le procédé ne fait\n" +
          "pas la moyenne des grades des lignes attachées.\n" +
          " ";
    }

    /**
     * Rows where the boolean equation is true are kept and all others are removed. The last two
     * text lines suggest saving under another name afterwards, since the removal changes the data
     * in place.
     */
    public String keepIfMessage() {
        return 
          "Ce procédé crée un sous-ensemble du fichier de\n" +
          "données, basé sur une équation booléenne, par exemple,\n" +
          "col(1)==50 or !isNaN(col(2)) or equals(colString(3), \"Sep\")\n" +
          "Le procédé garde seulement des lignes des données où\n" +
          "l'équation booléenne évalue pour rectifier. D'autres\n" +
          "lignes des données sont retirées.\n" +
          "Afterwards, consider using 'File : Save As' to give\n" +
          "the file a different name.\n" +
          " ";
    }

    /**
     * ± is a non-ASCII character stored directly in the literal. The data are split into subgroups
     * by the 'Broken Down By' columns, and the results can be plotted as markers with axis labels
     * read from the data file.
     */
    public String mean2SDMessage() {
        return 
          "Cette procédure calcule le Mean ± 2 Standard\n" +
          "Deviations (ou quelque autre 'Error Value') pour\n" +
          "le données dans le 'Data Column', se cassé dans\n" +
          "sous-groupes sur qui sont basés 'Broken Down By'\n" +
          "colonnes.  Si les résultats sont insérés dans le\n" +
          "datafile, vous pouvez les comploter dans CoPlot\n" +
          "avec 'Edit : Graph : Dataset : Representation :\n" +
          "Marker', 'X: 0) Row', et 'Edit : Graph : X  Axis\n" +
          "Lables : Get axis labels from a datafile'.\n" +
          " ";
    }

    /**
     * Differs from mean2SDMessage in producing Mean + 2 SD for bar graphs and in splitting by
     * exactly two 'Break At' columns.
     */
    public String mean2SDForBarGraphsMessage() {
        return 
          "Cette procédure calcule le  Mean + 2 Standard\n" +
          "Deviations (ou quelque autre valeur de l'erreur)\n" +
          "pour le données dans le 'Data Column', se cassé\n" +
          "dans sous-groupes qui sont basés sur deux 'Break At'\n" +
          "colonnes.  Si les résultats sont insérés dans le\n" +
          "datafile, vous pouvez les comploter dans CoPlot\n" +
          "avec 'Create : Bar Graph'.\n" +
          " ";
    }

    /**
     * Lists six statistics per subgroup: minimum, 25th percentile, median, 75th percentile,
     * maximum and n, the inputs for a box-and-whisker plot.
     */
    public String minMedianMaxMessage() {
        return 
          "Cette procédure calcule les Minimum, 25%, Median,\n" +
          "75%, Maximum, et n pour le données dans le 'Data\n" +
          "Column' qui est cassé vers le bas dans sous-groupes\n" +
          "a basé sur 'Broken Down By' colonnes.  Si les\n" +
          "résultats sont insérés dans le datafile, vous\n" +
          "pouvez les comploter dans CoPlot avec 'Edit : Graph\n" +
          ": Dataset : Representation : Box & Whiskers',\n" +
          "'X: 0) Row', et 'Edit : Graph : X Axis Labels : Get\n" +
          "axis labels from a datafile'.\n" +
          " ";
    }

    /**
     * Ends at "Par exemple," plus a newline and contains no example after it. The same ending
     * recurs in the other rearrange texts that close with "Par exemple,".
     */
    public String rearrangeGroupsOfColumnsToIndex1GroupMessage() {
        return 
          "Donné un datafile avec groupes de semblables colonnes,\n" +
          "avec les colonnes n dans chaque groupe, cela réarrange\n" +
          "le données dans un groupe de colonnes n et ajoute une\n" +
          "colonne de l'Index.\n" +
          "\n" +
          "Par exemple,\n";
    }

    /**
     * Reverse of the previous text: one index column with i distinct values and n data columns
     * become i*n columns. With i=3 and n=2, that is 6 columns.
     */
    public String rearrangeIndex1GroupToGroupsOfColumnsMessage() {
        return
          "Donné un datafile avec deux ou plus de colonnes (une\n" +
          "colonne de l'Index avec i valeurs différentes, et n\n" +
          "colonne du Données), cela réarrange le données dans\n" +
          "i*n colonnes.\n" +
          "\n" +
          "Par exemple,\n";
    }

    /**
     * Column names move into a new first row, and the names are then reset to A, B, C and so on.
     * Every column is made a string column first so the names fit in any column, and the types are
     * simplified afterwards.
     */
    public String rearrangeMoveDownOneRowMessage() {
        return 
          "Ceci insère une nouvelle ligne au dessus du\n" +
          "fichier de données et entre les noms de colonne\n" +
          "dans cette ligne. Les noms de colonne sont changés\n" +
          "en ' A, B, C... '.\n" +
          "\n" +
          "* C'est parfois utile après utilisation du l'\n" +
          "    ' fichier : s'ouvrent ' ou le\n" +
          "    ' fichier : obtiennent la planchette ' pour\n" +
          "    importer des données d'un tableur.\n" +
          "* Le type de données pour toutes les colonnes est\n" +
          "    changé en 'chaîne de caractères' avant que\n" +
          "    les noms de colonne soient déplacés. Après,\n" +
          "    les types de données sont simplifiés.\n" +
          " ";
    }

    /**
     * Inverse of rearrangeMoveDownOneRowMessage: the first row's formatted text becomes the column
     * names, and that row is then deleted.
     */
    public String rearrangeMoveUpOneRowMessage() {
        return
          "Ceci convertit les données formatées sur la première\n" +
          "ligne pour être les noms de colonne. Puis, la première\n" +
          "ligne des données est effacée.\n" +
          "\n" +
          "* C'est parfois utile après utilisation du l''fichier:\n" +
          "    s'ouvrent' ou le 'fichier : obtiennent la\n" +
          "    planchette' pour importer des données d'un tableur.\n" +
          "* Après, les types de données de colonne sont simplifiés.\n" +
          " ";
    }

    /**
     * All data values go into one 'Data' column, and a new 'Index' column holds each value's
     * original column name. Three columns of four rows give twelve rows.
     */
    public String rearrangeNColumnsTo2ColumnsMessage() {
        return       
          "Cela réarrange les valeurs dans le datafile. Il met\n" +
          "tout le données de toutes les colonnes dans une\n" +
          "colonne ('Data') et insère un nouveau colonne avec\n" +
          "la colonne originale en premier nomme ('Index').\n" +
          "\n" +
          "Par exemple,\n";
    }

    /**
     * Every n rows join into one row, keeping top-to-bottom, left-to-right order. With n Rows=2,
     * six rows become three rows with twice as many columns. The string ends at the "n Rows=2:"
     * line.
     */
    public String rearrangeNRowsOneRowMessage() {
        return 
          "Cela convertit chaques lignes n dans une ligne.\n" +
          "* C'est utile après avoir utilisé 'File : Open' importer\n" +
          "  le données d'un datafile ASCII enveloppé.\n" +
          "* Cela ne change pas l'ordre du données (sommet toucher\n" +
          "  le fond, a gardé pour redresser).\n" +
          "* Après, les types du données sont simplifiés.\n" +
          "* Par exemple, si n Rows=2:\n";
    }

    /**
     * Inverse of the previous text: each row splits into rows of n columns. With n Columns=3, a
     * six-value row becomes two rows. The string ends at the "n Columns=3:" line.
     */
    public String rearrangeOneRowNColumnsMessage() {
        return 
          "Cela casse chaque ligne dans multiples lignes avec les\n" +
          "  colonnes n.\n" +
          "* C'est utile après avoir utilisé quelquefois\n" +
          "  'File : Open'.\n" +
          "* Cela ne change pas l'ordre du données (sommet\n" +
          "  toucher le fond, a gardé pour redresser).\n" +
          "* Par exemple, si n Columns=3:\n";
    }

    /**
     * Input columns are n, x, y, z. The procedure sorts on n, x and y and expects the x,y pairs to
     * repeat for each n, so each n value yields one z column (z1, z2, z3...).
     */
    public String rearrangeNXYZMessage() {
        return
          "Ceci réarrange les valeurs dans un datafile avec n, x, y, colonnes\n" +
          "de z dans un datafile avec x, y, z1, z2... les colonnes z3.\n" +
          "\n" +
          "* Ce procédé triera les colonnes de n, de x, et de y.\n" +
          "* Il suppose que les valeurs de x et de y répètent quand n change.\n" +
          "* Les colonnes supplémentaires de z feront les blocs supplémentaires\n" +
          "    de z vers la droite.\n" +
          "\n" +
          "Par exemple,\n";
    }

    /**
     * Column names and formats are lost when there are more columns than rows before the swap. The
     * text warns that data files with more than 1000 rows are very slow.
     */
    public String rearrangeTransposeMessage() {
        return
          "Ceci réarrange les valeurs dans datafile en\n" +
          "permutant des lignes pour des colonnes et des\n" +
          "colonnes pour des lignes.\n" +
          "\n" +
          "* Des noms de colonne et de l'information de\n" +
          "    formatage seront détruits si le nombre de\n" +
          "    colonnes initial est plus grand que le nombre\n" +
          "    de lignes.\n" +
          "* Ceci doit rarement être fait.\n" +
          "* Si le datafile a les lignes >1000, c'est très lent.\n" +
          "\n" +
          "Par exemple,\n";
    }

    /**
     * Unlike rearrangeTransposeMessage, the column names trade places with the data in column 1,
     * so names survive the swap.
     */
    public String rearrangeTransposeWithColumnNamesMessage() {
        return
          "Cela réarrange les valeurs dans le datafile en\n" +
          "échangeant des lignes pour les colonnes et les\n" +
          "colonnes pour les lignes.\n" +
          "\n" +
          "* Les noms de la colonne sont échangés avec le\n" +
          "    données dans colonne 1, et vice versa.\n" +
          "* Cela a besoin rarement d'être fait.\n" +
          "* Si le datafile a >1000 lignes, ce peut être\n" +
          "    très lent.\n" +
          "\n" +
          "Par exemple,\n";
    }

    /**
     * Builds a grid of z values from x, y, z columns after sorting on x and y. Extra z columns
     * produce extra z blocks to the right.
     */
    public String rearrangeXYZMessage() {
        return 
          "Ceci réarrange les valeurs dans un datafile avec\n" +
          "x, y, colonnes de z dans un datafile avec un bloc\n" +
          "de valeurs de z.\n" +
          "\n" +
          "* Ce procédé triera les colonnes de x et de y.\n" +
          "* Les colonnes supplémentaires de z feront les\n" +
          "    blocs supplémentaires de z vers la droite.\n" +
          "\n" +
          "Par exemple,\n";
    }

    /**
     * Inverse of rearrangeXYZMessage, converting a z block back to x, y, z columns. The example
     * sentence ends the string with no lone-space line.
     */
    public String rearrangeZBlockMessage() {
        return 
          "Ceci réarrange les valeurs dans un datafile avec\n" +
          "un bloc de valeurs de z dans un datafile avec x, y,\n" +
          "colonnes de z. Par exemple,\n";
    }

    /**
     * A running total: 1, then 1+4=5, 5+2=7 and 7+5=12, which gives the stated 1, 5, 7, 12.
     * unaccumulateMessage describes the exact inverse.
     */
    public String accumulateMessage() {
        return 
          "Ceci remplace les données initiales dans une\n" +
          "colonne par un total cumulatif des données.\n" +
          "Par exemple, une colonne avec 1, 4, 2, 5\n" +
          "deviendrait 1, 5, 7, 12.\n" +
          " ";
    }

    /**
     * The only action is clearing a rectangular range of cells; no rows or columns are removed.
     */
    public String blankMessage() {
        return 
          "Ce procédé efface un intervalle rectangulaire des cellules.\n" +
          " ";
    }

    /**
     * Scattered x, y, z points are interpolated onto a regular X,Y grid from the nearest data
     * points. The three result columns are new, so existing columns are untouched.
     */
    public String gridMessage() {
        return 
          "Ce procédé prend X, y, données de z et marques dispersés une grille de X,Y.\n" +
          "Pour chaque point sur la grille, le programme recherche les points de repères\n" +
          "les plus proches et puis estime une valeur de Z pour ce point sur la grille.\n" +
          "Les résultats sont enregistrés dans 3 nouvelles colonnes.\n" +
          " ";
    }

    /**
     * The three-part rule is: if the boolean expression holds, the column gets the Then value,
     * otherwise the Else value. In the example, a row with col(1)==50 and col(2)=10 gets 110, and
     * a row failing every test gets -90.
     */
    public String ifThenElseNumericMessage() {
        return
          "Ce procédé fonctionne sa voie vers le bas par le fichier, ligne par la ligne,\n" +
          "changeant les valeurs dans une colonne indiquée avec des trois parties,\n" +
          "équation de transformation:\n" +
          "    Si (expression booléenne)\n" +
          "    Puis colonne = (expression numérique)\n" +
          "    D'autre colonne = (expression numérique)\n" +
          "Par exemple:\n" +
          "    Si col(1)==50 or !isNaN(col(3)) or equals(colString(4), \"Sep\")\n" +
          "    Puis 1) X = col(2) + 100\n" +
          "    D'autre 1) X = col(2) - 100\n" +
          " ";
    }

    /**
     * String version of the previous text. With the condition true and colString(1) equal to "3",
     * the target becomes "3 années"; otherwise it becomes colString(2) followed by " mois". The
     * leading spaces inside the escaped quotes keep the number and the word apart.
     */
    public String ifThenElseStringMessage() {
        return
          "Ce procédé fonctionne sa voie vers le bas par le fichier, ligne par la ligne,\n" +
          "les valeurs dans une colonne indiquée avec des trois parties, équation de\n" +
          "transformation:\n" +
          "    Si (expression booléenne)\n" +
          "    Puis colonne = (expression de chaîne de caractères)\n" +
          "    Colonne d'autre = (expression de chaîne de caractères)\n" +
          "Par exemple:\n" +
          "    Si equals(colString(3), \"Y\") or col(4)==50 or !isNaN(col(5))\n" +
          "    Puis 1) X = colString(1) + \" années\"\n" +
          "    D'autre 1) X = colString(2) + \" mois\"\n" +
          " ";
    }

    /**
     * Each old string must match the whole cell exactly as displayed. A cell showing "1.0" is
     * therefore not replaced by a rule for "1".
     */
    public String indicesToStringsMessage() {
        return 
          "Ceci crée une nouvelle colonne dans laquelle des\n" +
          "'vieilles' chaînes de caractères spécifiques dans la\n" +
          "colonne initiale (souvent nombres entiers, par exemple,\n" +
          "\"1\", \"2\", \"3\") sont remplacées par les 'nouvelles'\n" +
          "chaînes de caractères (noms souvent descriptifs). La 'vieille'\n" +
          "chaîne de caractères doit exactement apparier le contenu des\n" +
          "cellules entières pendant qu'elle apparaît sur le tableur.\n" +
          " ";
    }

    /**
     * 'ajoutez n' ranges from 1 to 1000 added points per gap. With n=9 and 5 original points there
     * are 4 gaps, so 5 + 4*9 = 41 rows, and rows are added when the file is shorter.
     */
    public String interpolateMessage() {
        return 
          "Les colonnes données de X et de Y, ceci crée deux\n" +
          "nouvelles colonnes de X,Y avec beaucoup plus de points,\n" +
          "calculés par interpolation.\n" +
          "* 'ajoutez n' est le nombre de points (1 - 1000) à\n" +
          "    ajouter entre les points de repères existants. Le\n" +
          "    nombre de lignes dans le fichier de données sera\n" +
          "    augmenté si nécessaire.\n" +
          "* l''type d'interpolation' peut être 'linéaire' (pour\n" +
          "    une interpolation de ligne droite), ou 'cannelure'\n" +
          "    (pour une interpolation sans heurt).\n" +
          " ";
    }

    /**
     * With treatment counts 3 and 2, the product 3*2=6 gives six rows. The first column repeats
     * each level twice (1,1,2,2,3,3); the second cycles fastest (1,2,1,2,1,2). Factors whose count
     * is 0 are left out.
     */
    public String makeIndicesMessage() {
        return 
          "Ceci ajoute de nouvelles colonnes avec des valeurs\n" +
          "d'incrément, comme conviendriez à une expérience\n" +
          "de type d'cAnova \n" +
          "* indiquent le nom et le nombre de traitements par\n" +
          "    facteur (de lent à jeûner changeant). Seulement\n" +
          "    les facteurs initiaux avec n Treatments>0 seront\n" +
          "    utilisés.  Par exemple, s' il y a 2 valeurs de\n" +
          "    traitement de n, 3 et 2, vous obtiendrez\n" +
          "    1, 1, 2, 2, 3, 3 dans la première nouvelle colonne\n" +
          "    et 1, 2, 1, 2, 1, 2 dans la deuxième nouvelle\n" +
          "    colonne.\n" +
          "* des lignes sont ajoutées au datafile si nécessaires.\n" +
          " ";
    }

    /**
     * From=1, To=2 and Increment=0.1 give eleven values, 1 through 2 inclusive. The list in the
     * text uses French decimal commas (1,1 means 1.1).
     */
    public String regularMessage() {
        return 
          "Ce procédé transforme une colonne existante.\n" +
          "Il demande ' de ', ' à ', et des valeurs d''\n" +
          "incrément '. Il met ' ' de la valeur dans la\n" +
          "première ligne. Il ajoute alors à plusieurs\n" +
          "reprises la valeur d'' incrément ' et met le\n" +
          "résultat dans la prochaine ligne, jusqu'à ce\n" +
          "que ' ' à la valeur soit atteint. Par exemple,\n" +
          "avec From=1, To=2, et Increment=0.1, vous\n" +
          "obtiendriez 1, 1,1, 1,2, 1,3... 2. Des lignes\n" +
          "supplémentaires seront ajoutées au fichier de\n" +
          "données si nécessaires.\n" +
          " ";
    }

    /**
     * Rounding 1.24795 to 2 decimals looks at the third decimal, 7, and rounds up to 1.25. The
     * text writes both numbers with decimal commas.
     */
    public String roundMessage() {
        return 
          "Ceci arrondit les valeurs dans une\n" +
          "colonne numérique à un certain nombre\n" +
          "de chiffres à la droite de la virgule\n" +
          "décimale. Par exemple, 1,24795 arrondis\n" +
          "à 2 chiffres est 1,25.\n" +
          " ";
    }

    /**
     * Missing neighbours drop out of both the numerator and the divisor. With weights 1,2,1 on the
     * values 3,5,9, the result is (3+10+9)/4 = 5.5. If 9 is missing, it is (3+10)/3, about 4.33.
     */
    public String smoothMessage() {
        return 
          "Ceci remplace chaque valeur dans une colonne\n" +
          "par une moyenne pesée des valeurs dans des\n" +
          "lignes voisines. En calculant la nouvelle valeur,\n" +
          "les poids (nombres entiers, 0 - 1000) des points\n" +
          "valides (valeurs non manquantes) sont divisés\n" +
          "par le total des poids des points valides.\n" +
          " ";
    }

    /**
     * Numbers follow first appearance, so "b", "a", "b", "c" become 1, 2, 1, 3. Missing values
     * stay missing, and the new column keeps the old column's name.
     */
    public String stringsToIndicesMessage() {
        return 
          "Ceci crée une nouvelle colonne (à l''insertion\n" +
          "résulte à') qui remplace de seules chaînes de\n" +
          "caractères dans une colonne (qui est habituellement\n" +
          "de chaîne de caractères de type, mais peut être de\n" +
          "n'importe quel type) par les nombres entiers\n" +
          "(1, 2, 3, 4...).\n" +
          "* Les incréments sont assignés aux chaînes de\n" +
          "    caractères dans la commande dans laquelle les\n" +
          "    chaînes de caractères sont trouvées dans la\n" +
          "    colonne initiale.\n" +
          "* La nouvelle colonne obtient le même nom que la\n" +
          "    vieille colonne.\n" +
          "* Les valeurs manquantes dans la colonne initiale\n" +
          "    demeurent des valeurs manquantes dans la\n" +
          "    nouvelle colonne.\n" +
          " ";
    }

    /**
     * Besides applying the equation row by row, the column is converted to hold doubles, so
     * integer or string columns change type.
     */
    public String transformNumericMessage() {
        return 
          "Ce procédé fonctionne sa voie vers le bas par un fichier, la ligne à côté de la ligne,\n" +
          "transformant les valeurs dans une colonne indiquée avec une équation numérique (par\n" +
          "exemple, 'col(1) + 100'). Il convertit également la colonne pour tenir des nombres de\n" +
          "virgule flottante (doubles).\n" +
          " ";
    }

    /**
     * The column is converted to strings. The example joins monthString(col(1)) with ": " and
     * colString(2), which yields text such as a month name, a colon and the second column's text.
     */
    public String transformStringMessage() {
        return 
          "Ce procédé fonctionne sa voie vers le bas par un fichier, ligne par la ligne,\n" +
          "transformant les valeurs dans une colonne indiquée avec une équation de chaîne de\n" +
          "caractères. Il convertit également la colonne en chaînes de caractères de prise.\n" +
          "Par exemple, monthString(col(1)) + \": \" + colString(2)\n" +
          " ";
    }

    /**
     * Each value becomes itself minus the value above it: 1, 5-1=4, 7-5=2, 12-7=5, which undoes
     * accumulateMessage. The text states that missing values are skipped over.
     */
    public String unaccumulateMessage() {
        return 
          "Ce procédé remplace les données initiales dans\n" +
          "une colonne par la différence entre une valeur\n" +
          "donnée et celle au-dessus de lui. Par exemple,\n" +
          "1, 5, 7, 12 deviendrait 1, 4, 2, 5. Des valeurs\n" +
          "manquantes sont sautées plus de.\n" +
          " ";
    }

    /**
     * With every weight set to 1, the new z is the plain mean of the point and its nearest
     * neighbours. A larger weight on the centre point, for example 4 with neighbours at 1, keeps
     * the result closer to the original and smooths less.
     */
    public String smooth3DMessage() {
        return 
          "Ce procédé vous permet de lisser gridded x, y, données\n" +
          "de z en remplaçant chaque valeur de z par une moyenne\n" +
          "pesée du point de repères et de ses valeurs voisines de\n" +
          "z. Le procédé vous permet d'assigner un poids différent\n" +
          "de nombre entier à la valeur de z et à chacune des\n" +
          "valeurs de z les plus proches.\n" +
          "\n" +
          "L'ensemble de poids le plus commun est chacun des 1 -\n" +
          "faire la moyenne simple. Lisser moins fort peut être\n" +
          "obtenu en utilisant un nombre plus élevé pour le poids\n" +
          "de la valeur actuelle de z.\n" +
          " ";
    }

    /**
     * Each line is long because this text has no wrapping at about 55 characters like the shorter
     * messages. It ends with the usual lone-space line.
     */
    public String ANOVAMessage() {
        return
          "Dans une expérience d'ANOVA-type, des traitements sont appliqués aux sujets; ou, des sujets sont classés\n" +
          "par catégorie par des différences innées. Le procédé d'cAnova (ANalysis de VAriance) détermine si les\n" +
          "traitements (ou les différences innées) avaient un effet significatif sur les valeurs observées que (Y).\n" +
          "là sont beaucoup les types de conceptions expérimentales, basés sur le nombre de groupes de traitements\n" +
          "(facteurs) et comment les sujets sont arrangés (complètement randomisé, dans les blocs, etc.). Après\n" +
          "l'cAnova, les vérifications des moyens comparent les moyens dans chaque groupe de moyens de voir ce qui\n" +
          "sont sensiblement différentes.\n" +
          " ";
    }

    /**
     * compareMeansMessage1, 2 and 3 are fragments. The first ends without a newline, and the other
     * two begin with one, so appending 2 or 3 to 1 starts a new line at the sentence about
     * requirements.
     */
    public String compareMeansMessage1() {
        return
          "Les comparaisons multiples des vérifications des\n" +
          "moyens comparent plusieurs moyens et organisent les\n" +
          "moyens en sous-groupes de non-significatif-différents\n" +
          "moyens. La signification de niveau est le niveau de\n" +
          "l'incertitude (habituellement .05 ou .01) qui les\n" +
          "moyens avoués pour être différents sont en effet\n" +
          "différents.";
    }

    /**
     * Names the error mean square and its degrees of freedom from an ANOVA as the usual variance
     * estimate the tests need.
     */
    public String compareMeansMessage2() {
        return
          "\n" +
          "Les essais exigent une bonne évaluation de la variance\n" +
          "de la population étant testée (habituellement, la place\n" +
          "moyenne d'erreur et ses degrés d'absence d'un ANOVA).";
    }

    /**
     * Alternative second part: the tests need columns of means, mean names and sample sizes
     * instead of an ANOVA variance estimate.
     */
    public String compareMeansMessage3() {
        return
          "\n" +
          "Les essais exigent des colonnes des données avec les\n" +
          "moyens, les noms des moyens, et les dimensions de\n" +
          "l'échantillon.";
    }
 
    /**
     * A blank keep-if expression keeps every row ('blanc = subsistance tous'). descriptiveMessage
     * and the regression texts repeat this.
     */
    public String correlationMessage() {
        return 
          "La corrélation est une mesure de l'association linéaire\n" +
          "de deux trouvailles indépendantes de régression linéaire\n" +
          "de variables (X1 et X2). la meilleure équation pour une\n" +
          "ligne droite associant X1 et X2. Si vous avez des colonnes\n" +
          "de 'rupture' identifier des sous-groupes, vous pouvez\n" +
          "obtenir les statistiques pour chaque sous-groupe.\n" +
          "'conservez si' vous laisse travailler avec un sous-ensemble\n" +
          "des données (blanc = subsistance tous).\n" +
          " ";
    }

    /**
     * Break columns give one set of statistics per subgroup, as in correlationMessage.
     */
    public String descriptiveMessage() {
        return 
          "Les statistiques 'descriptives' récapitulent les données\n" +
          "qui ont une distribution normale. Si vous avez des colonnes\n" +
          "de 'rupture' identifier des sous-groupes, vous pouvez\n" +
          "obtenir les statistiques pour chaque sous-groupe.\n" +
          "'conservez si' vous laisse travailler avec un sous-ensemble\n" +
          "des données (blanc = subsistance tous).\n" +
          " ";
    }

    /**
     * Numeric classes come from a lower limit and a class width. With limit 0 and width 10, a
     * value of 23 falls in the 20–30 class. String data get one class per distinct value.
     */
    public String crossTabulationMessage() {
        return 
          "Les tabulations en travers prend une ou plusieurs colonnes avec des points de données\n" +
          "brutes et compte combien les points de repères adaptent dans différentes catégories\n" +
          "(également appelées les classes). Avec des données numériques, une série de classes\n" +
          "est définie par une limite inférieure et une largeur de classe. Avec des données de\n" +
          "chaîne de caractères, une classe est créée pour chaque seule valeur de chaîne de\n" +
          "caractères (par exemple, 'mâle' et 'femelle').\n" +
          " ";
    }

    /**
     * Expected values for the normal, binomial or Poisson distribution are computed from tabulated
     * 'lower limit' and 'observed' columns.
     */
    public String frequency1ExpectedMessage() {
        return
          "Pour les données qui ont été numériquement\n" +
          "tabulées dans un groupe de classes (' limite\n" +
          "inférieure ' et colonnes) ' observées ', ce\n" +
          "procédé peut calculer les valeurs prévues de\n" +
          "la distribution normale, binomiale, ou de Poisson\n" +
          "basée sur un écart type moyen et intrinsèque\n" +
          "ou extrinsèque, et/ou un p binomial.\n" +
          " ";
    }

    /**
     * 'n intrinsèque' counts the statistics estimated from the data to build the expected
     * frequencies. For a normal fit using the sample mean and SD, that count is 2.
     */
    public String frequency1TestsMessage() {
        return 
          "Pour les données qui ont été tabulées dans un\n" +
          "groupe de catégories, ce procédé compare les\n" +
          "fréquences observées et les fréquences prévues\n" +
          "à Chi-Square et essais de taux de probabilité.\n" +
          "'n intrinsèque' indique le nombre de statistiques\n" +
          "qui ont été calculées à partir des données et\n" +
          "qui ont été employées pour calculer les fréquences\n" +
          "prévues.\n" +
          " ";
    }

    /**
     * Fisher's exact test is offered only for 2x2 tables; larger two-way tables get the chi-square
     * and likelihood-ratio tests.
     */
    public String frequency2TestsMessage() {
        return 
          "Pour les données qui ont été tabulées dans deux\n" +
          "groupes de catégories, ce procédé compare les\n" +
          "fréquences observées et les fréquences prévues\n" +
          "implicites Chi-Square, aux essais exacts de taux\n" +
          "de probabilité, et (pour tables 2x2) de Fisher.\n" +
          " ";
    }

    /**
     * Three-way tables are compared against log-linear models rather than the tests of the one-
     * and two-way texts.
     */
    public String frequency3TestsMessage() {
        return
          "Pour les données qui ont été tabulées dans trois\n" +
          "groupes de catégories, ce procédé compare les fréquences\n" +
          "observées et les fréquences prévues implicites aux\n" +
          "modèles logarithme-linéaires.\n" +
          " ";
    }

    /**
     * Inputs are r, n and a confidence level, usually 95% or 99%. The result is a low and a high r
     * that bracket the population r at that level for normally distributed data.
     */
    public String correlationConfidenceMessage() {
        return
          "Donné un coefficient de corrélation de moment de produit de Pearson (r), la\n" +
          "taille de l'échantillon (n) prélevé de la population, et le niveau désiré de\n" +
          "la certitude (habituellement 95% ou 99%), ce procédé calcule un bas et élevé r.\n" +
          "pour des données normalement distribuées, vous pouvez être 95% ou 99% certain\n" +
          "que le r à la population est entre les bas et élevés r.\n" +
          " ";
    }

    /**
     * Same structure as the previous text, with the mean, standard deviation and n as inputs and a
     * low and a high mean as the result.
     */
    public String meanConfidenceMessage() {
        return
          "Donné un moyen, un écart type, la taille de l'échantillon\n" +
          "(n) prélevé de la population, et le niveau désiré de la\n" +
          "certitude (habituellement 95% ou 99%), ce procédé calcule\n" +
          "moyen un bas et de haute. Pour des données normalement\n" +
          "distribuées, vous pouvez être 95% ou 99% certain que le\n" +
          "moyen à la population est entre les bas et élevés moyens.\n" +
          " ";
    }

    /**
     * Inputs are the regression coefficient b, its standard error, n and the confidence level; the
     * result is a low and a high b.
     */
    public String regressionConfidenceMessage() {
        return 
          "Donné un coefficient de régression (b) d'une régression linéaire, de l'erreur\n" +
          "type de b, de la taille de l'échantillon (n) et du niveau désiré de la\n" +
          "certitude (habituellement 95% ou 99%), ce procédé calcule un bas et b. élevé\n" +
          "vous pouvez être 95 ou 99% certain que le b à la population est entre les bas\n" +
          "et hauts b.\n" +
          " ";
    }

    /**
     * Tests whether the mean of the paired differences is zero. For pairs (5,3) and (4,4) the
     * differences are 2 and 0, with mean 1. The text equates this with a one-way randomized blocks
     * ANOVA.
     */
    public String pairedComparisonsMessage() {
        return 
          "Donné deux colonnes de données cru avec les valeurs\n" +
          "deux par deux, cette épreuve calcule la probabilité\n" +
          "que la moyenne des différences des valeurs deux par\n" +
          "deux est zéro.  Affirmé un autre chemin, cette\n" +
          "épreuve calcule la probabilité qu'il n'y a aucune\n" +
          "différence statistique entre les traitements associée\n" +
          "avec les deux groupes.  C'est équivalent à un 1\n" +
          "Chemin, Blocs Randomisés ANOVA.\n" +
          " ";
    }

    /**
     * The equal-variance case; twoMeansUnequalMessage covers variances that differ significantly,
     * with otherwise identical wording.
     */
    public String twoMeansEqualMessage() {
        return
          "Donné deux moyens d'échantillon, leurs non-statistique-différentes variances,\n" +
          "et les dimensions de l'échantillon (n), ce procédé calcule la probabilité\n" +
          "que les moyens vrais des deux populations qui ont été échantillonnées sont\n" +
          "égaux.\n" +
          " ";
    }

    public String twoMeansUnequalMessage() {
        return 
          "Donné deux moyens d'échantillon, leurs statistique-différentes variances,\n" +
          "et les dimensions de l'échantillon (n), ce procédé calcule la probabilité\n" +
          "que les moyens vrais des deux populations qui ont été échantillonnées sont\n" +
          "égaux.\n" +
          " ";
    }

    /**
     * Inputs are two percentages with their sample sizes; the output is the probability that the
     * population percentages are equal.
     */
    public String twoPercentagesMessage() {
        return 
          "Donné deux pourcentages et les dimensions de l'échantillon (n),\n" +
          "ce procédé calcule la probabilité que les pourcentages vrais des\n" +
          "deux populations qui ont été échantillonnées sont égaux.\n" +
          " ";
    }

    public String twoVariancesMessage() {
        return 
          "Donné deux variances et les dimensions de l'échantillon (n), ce\n" +
          "procédé calcule la probabilité que les variances vraies des deux\n" +
          "populations qui ont été échantillonnées sont égales.\n" +
          " ";
    }

    /**
     * Asks whether one observed value belongs to a normal population described by its mean, SD and
     * sample size.
     */
    public String singleObservationMessage() {
        return 
          "Ce procédé calcule la probabilité qu'un individu simple\n" +
          "(représenté par une valeur observée simple) est un membre\n" +
          "d'une population (basée sur l'écart type moyen et de\n" +
          "l'échantillon de population, et la dimension de\n" +
          "l'échantillon (n)), supposant que la population est\n" +
          "normalement distribuée.\n" +
          " ";
    }

    /**
     * Takes a 2x2 table of observed counts and tests the two factors for independence, the same
     * test that frequency2TestsMessage offers for 2x2 tables.
     */
    public String fishersMessage() {
        return 
          "Donné une table 2x2 des fréquences observées, ce procédé\n" +
          "calcule la probabilité que les deux facteurs sont\n" +
          "indépendants (aucune interaction).\n" +
          " ";
    }

    /**
     * Needs two or more data sets; one correlation coefficient is computed per set before they are
     * tested for homogeneity.
     */
    public String homogeneityCorrelationsMessage() {
        return 
          "Deux donnés ensembles de données ou plus, ce procédé calculeront le\n" +
          "coefficient de corrélation pour chaque ensemble de données et testeront\n" +
          "leur homogénéité.\n" +
          " ";
    }

    /**
     * Same structure as the previous text, with regression slopes in place of correlation
     * coefficients.
     */
    public String homogeneityRegressionsMessage() {
        return 
          "Deux donnés ensembles de données ou plus, ce procédé calculeront la pente\n" +
          "de la régression linéaire pour chaque ensemble de données et testeront leur\n" +
          "homogénéité.\n" +
          " ";
    }

    /**
     * Bartlett's test is run on columns of n and variance. A row with n<2 or variance=0 is
     * ignored, so n=1 or a zero variance contributes nothing.
     */
    public String homogeneityOfVariancesMessage() {
        return 
          "Donné une colonne des dimensions de l'échantillon (n) et une\n" +
          "colonne des variances, l'essai de Bartlett teste la homogénéité\n" +
          "des variances, une acceptation d'cAnova.  L'essai de Bartlett\n" +
          "est connu pour être terminé sensible aux données non-normales.\n" +
          "Si n<2 ou variance=0 sur une ligne du fichier de données, cette\n" +
          "ligne est ignoré.\n" +
          " ";
    }

    /**
     * Raw-data form: groups are every combination of break values. With two break columns of 2 and
     * 3 levels, there are up to 6 groups, and a group with fewer than 2 values or zero variance is
     * dropped.
     */
    public String homogeneityOfVariancesRawData() {
        return 
          "Donné une colonne et un ou plusieurs de Y les colonnes de\n" +
          "rupture, ce procédé identifie tous les groupes associés à\n" +
          "toutes les combinaisons des valeurs de rupture.  Puis,\n" +
          "elle emploie l'essai de Bartlett pour tester la homogénéité\n" +
          "des variances des groupes (une acceptation d'cAnova).\n" +
          "L'essai de Bartlett est connu pour être terminé sensible\n" +
          "aux données non-normales.  Si la taille d'un groupe est\n" +
          "< 2 ou ses variance=0, ce groupe est ignoré.\n" +
          " ";
    }

    /**
     * Besides the mode and median, the text offers quartiles, deciles or percentiles of a single
     * column.
     */
    public String percentilesMessage() {
        return
          "Le procédé des percentiles calcule le mode et la\n" +
          "médiane (ou les quartiles ou les déciles ou les\n" +
          "percentiles) pour les valeurs dans une colonne des\n" +
          "données.\n" +
          " ";
    }

    /**
     * Ties get the average rank. Values 10, 20, 20, 30 rank 1, 2.5, 2.5, 4, because the tied pair
     * shares ranks 2 and 3.
     */
    public String tiedRanksMessage() {
        return 
          "le procédé luxuriant attaché range les valeurs numériques\n" +
          "en colonne (remplaçant des cravates par le rang moyen) et\n" +
          "insertions les rangs dans une nouvelle colonne.\n" +
          " ";
    }

    /**
     * Ranks are used instead of raw values, so the text states that no distribution is assumed,
     * unlike correlationMessage.
     */
    public String rankCorrelationMessage() {
        return 
          "La corrélation est une mesure de l'association linéaire\n" +
          "de deux variables indépendantes (X1 et X2). Ce procédé\n" +
          "est analogue au procédé de corrélation, mais cela fonctionne\n" +
          "avec les grades des valeurs dans chaque colonne, pas les\n" +
          "données brutes. Ainsi il ne fait aucune prétention au sujet\n" +
          "de la distribution des valeurs.\n" +
          " ";
    }

    /**
     * Two run types are tested: runs above or below the median, and runs up and down. In 1, 3, 2,
     * 4 the direction changes up, down, up, giving three runs up and down.
     */
    public String runsTestsMessage() {
        return 
          "Les passages teste l'essai l'aspect aléatoire d'un ordre\n" +
          "des points de repères. Il essais au-dessus et au-dessous\n" +
          "de la médiane (un groupe séquentiel de points de repères\n" +
          "au-dessus (ou ci-dessous) de la médiane) et des passages à\n" +
          "travers (un groupe séquentiel de points, de chacun plus\n" +
          "grand que (ou de moins de repères que) le point précédent).\n" +
          "Un nombre très petit ou très grand de passages indique que\n" +
          "les valeurs ne sont pas aléatoires.\n" +
          " ";
    }

    /**
     * Kruskal-Wallis text for a completely randomized one-way design with any number of
     * treatments. The next text covers the two-treatment case.
     */
    public String nonparametric1WCRANOVAMessage() {
        return 
          "L'essai de Kruskall-Wallis est un essai non\n" +
          "paramétrique analogue à une 1 voie ANOVA complètement\n" +
          "randomisé. Il teste si un groupe de traitements a\n" +
          "affecté de manière significative les résultats (Y).\n" +
          "que cela fonctionne à côté de ranger les données\n" +
          "brutes et puis d'analyser les rangs, ainsi il ne fait\n" +
          "aucune prétention au sujet de la distribution des\n" +
          "données.\n" +
          " ";
    }

    /**
     * Two-treatment completely randomized case; the Mann-Whitney U and Wilcoxon two-sample tests
     * are named together.
     */
    public String nonparametric1W2TCRANOVAMessage() {
        return
          "L'U-essai de Mann-Whitney et des essais de\n" +
          "l'Deux-échantillon de Wilcoxon sont les essais non\n" +
          "paramétriques analogues à 1 voie ANOVAs complètement\n" +
          "randomisé pour des conceptions avec deux traitements.\n" +
          "Ils testent si les deux traitements ont affecté de\n" +
          "manière significative les résultats (Y). le travail en\n" +
          "rangeant les données brutes et puis en analysant les\n" +
          "rangs, ainsi ils ne font aucune prétention au sujet de\n" +
          "la distribution des données.\n" +
          " ";
    }

    /**
     * Friedman text for randomized complete blocks with any number of treatments. The
     * two-treatment case follows.
     */
    public String nonparametric1WRBANOVAMessage() {
        return
          "La méthode de Friedman est un essai non paramétrique\n" +
          "analogue aux blocs complets randomisés une 1 par voie\n" +
          "ANOVA. Elle teste si un groupe de traitements a affecté\n" +
          "de manière significative les résultats (Y). que cela\n" +
          "fonctionne à côté de ranger les données brutes et puis\n" +
          "d'analyser les rangs, ainsi il ne fait aucune\n" +
          "prétention au sujet de la distribution des données.\n" +
          " ";
    }

    /**
     * Wilcoxon signed-ranks text for randomized complete blocks with two treatments, the rank
     * counterpart of pairedComparisonsMessage.
     */
    public String nonparametric1W2TRBANOVAMessage() {
        return
          "L'essai de Wilcoxon Signed-Ranks est un essai non\n" +
          "paramétrique analogue aux blocs complets randomisés une\n" +
          "1 par voie ANOVA avec deux traitements. Il teste si les\n" +
          "deux traitements ont affecté de manière significative les\n" +
          "résultats (Y). que cela fonctionne à côté de ranger les\n" +
          "données brutes et puis d'analyser les rangs, ainsi il ne\n" +
          "fait aucune prétention au sujet de la distribution des\n" +
          "données.\n" +
          " ";
    }

    /**
     * The data, or a rectangular part of it, are printed to the statistics-results window rather
     * than a printer; the text points to another File command for direct printing.
     */
    public String printMessage() {
        return 
            "les ' données d'impression ' peuvent imprimer tous les\n" +
            "données (ou sous-ensemble rectangulaire) au Window de\n" +
            "statistique-résultats (CoText).  Si vous voulez imprimer\n" +
            "les données directement à une imprimante, utilisez ' la\n" +
            "copie de : de fichier '.\n" +
            " ";
    }

    /**
     * The sample equation has degree 2, because the highest power of x is x^2. The numbers use
     * decimal points because they are equation syntax, not prose.
     */
    public String polynomialRegressionMessage() {
        return 
            "Le procédé polynôme de régression trouve la meilleure\n" + 
            "équation polynôme pour vos données. Par exemple,\n" + 
            "y = 4.589 + 3.236*x + 0.834*x^2\n" + 
            "* le 'degré' indique le nombre de puissances de x\n" + 
            "    dans l'équation.\n" + 
            "* 'conservez si' vous laisse travailler avec un\n" + 
            "    sous-ensemble des données (blanc = subsistance\n" + 
            "    tous).\n" + 
            " ";
    }

    /**
     * Columns must already be ordered x1, x2 ... xn, y, with y last.
     * subsetMultipleRegressionMessage drops this rule and lets the user pick the columns.
     */
    public String multipleRegressionMessage() {
        return 
            "Le procédé de régression multiple trouve la\n" + 
            "meilleure équation linéaire pour vos données.\n" + 
            "Par exemple,\n" + 
            "y = 3.124 + 5.746*x1 + 2.815*x2 + 0.558*x3\n" + 
            "* Les colonnes de données doivent déjà être en\n" + 
            "    règle:  x1, x2, x3... xn, y.\n" + 
            "* 'conservez si' vous laisse travailler avec un\n" + 
            "    sous-ensemble des données (blanc =\n" + 
            "    subsistance tous).\n" + 
            " ";
    }

     /**
      * Unlike multipleRegressionMessage, the x and y columns are chosen explicitly, so their order
      * in the file does not matter.
      */
     public String subsetMultipleRegressionMessage() {
        return 
            "Le procédé de régression multiple de sous-ensemble\n" + 
            "trouve la meilleure équation linéaire pour vos\n" + 
            "données. Par exemple,\n" + 
            "y = 3.124 + 5.746*x1 + 2.815*x2 + 0.558*x3.\n" + 
            "* Vous indiquez quelles colonnes ont les diverses\n" + 
            "    données de x et de y.\n" + 
            "* 'conservez si' vous laisse travailler avec un\n" + 
            "    sous-ensemble des data (blanc = subsistance tous).\n" + 
            " ";
    }

    /**
     * methodName is placed between single quotes as the faster alternative to 'All Subsets'. Any
     * change to element 3 of the source array changes this text. With 'Max N X's In Model'=3 and
     * 'N Best'=2, up to 2 models are shown for each size 1, 2 and 3.
     */
    public String subsetSelectionMessage() {
        return 
            "Cette procédure trouve les meilleurs modèles qui\n" +
            "sont sous-ensembles du multiple modèle du retour\n" +
            "en arrière plein.\n" +
            "* Les colonnes du données doivent être déjà dans\n" +
            "    ordre: x1, x2, x3,... xn, y.\n" +
            "* 'Method' - Habituellement 'All Subsets'. C'est\n" +
            "    le seul a garanti pour trouver les meilleurs\n" +
            "    modèles possibles.  Si c'est trop lent, utilisez\n" +
            "    '" + methodName + "'.\n" +
            "* 'Max N X's In Model' - La procédure regardera des\n" +
            "    modèles avec 1..Max N X dans le modèle.\n" +
            "* 'N Best' spécifie combien de modèles de chaque\n" +
            "    taille seront affichés.\n" +
            " ";
    }

    /**
     * The radians rule in the text: a date column divided by 365.25 and multiplied by 2*pi maps
     * one year to one full cycle. Day 91.3125 gives 0.25*2*pi = pi/2. The sample has degree 2,
     * meaning two sin+cos pairs.
     */
    public String fourierRegressionMessage() {
        return 
            "Le procédé de régression de Fourier trouve la meilleure\n" + 
            "équation de Fourier pour vos données. Par exemple,\n" + 
            "y = 1.3 + 5.3*cos(x) + 2.8*sin(x) + 4.0*cos(2*x) + 8.5*sin(2*x)\n" + 
            "Les équations de Fourier sont utiles pour les données qui\n" + 
            "oscillent autour d'une valeur centrale.\n" + 
            "* Les valeurs de x doivent être déjà converties en radians\n" + 
            "    afin de refléter la périodicité de base des données. Par\n" + 
            "    exemple, si vous avez des valeurs juliennes de la date X\n" + 
            "    dans la colonne 1, faites une nouvelle colonne de x avec\n" + 
            "    la Transformation : Transform : New X =\n" + 
            "    (col(1)/365.25) * 2*pi.\n" + 
            "* le 'degré' détermine le nombre de paires de sin+cos dans\n" + 
            "    l'équation.\n" + 
            "* 'conservez si' vous laisse travailler avec un sous-ensemble\n" + 
            "    des données (blanc = subsistance tous).\n" + 
            " ";
    }

    /**
     * Ends at "L'équation a la forme:" plus a newline, with no equation and no lone-space line;
     * the string stops there.
     */
    public String linearizableRegressionMessage() {
        return 
            "Ce procédé non linéaire linearizable de régression trouve\n" + 
            "a près de la meilleure équation pour vos données. Cela\n" + 
            "fonctionne à côté de linéariser les données et l'équation,\n" + 
            "et puis de faire la régression. L'équation a la forme:\n"; 
    }

    /**
     * In the sample Y = e^(u1+u2*col(1)), u1 and u2 are the unknowns to fit and col(1) reads
     * column 1. Initial guesses are needed because the fit is iterative.
     */
    public String nonlinearRegressionMessage() {
        return 
            "Donné une équation avec des inconnus, une colonne des\n" + 
            "données de y, et l'initiale devine pour les inconnus, ce\n" + 
            "procédé essaye itérativement de trouver les meilleures\n" + 
            "valeurs pour les inconnus. Équation d'échantillon:\n" + 
            "Y = e^(u1+u2*col(1)), où u1, u2... sont les inconnus et\n" + 
            "col(c) se rapporte aux valeurs dans la colonne c.\n" + 
            " ";
    }

    /**
     * First half of a pair. It ends with a space and no newline, and givenXMessage2 starts with a
     * comma, so a statistic's name placed between them completes one sentence.
     */
    public String givenXMessage1() {
        return "Donné une statistique, ";
    }

    /**
     * Starts with ",\n", so it needs text such as a statistic name before it to read correctly.
     */
    public String givenXMessage2() {
        return 
            ",\n" + 
            "ceci trouve la probabilité correspondante, P.\n" + 
            " ";
    }

    /**
     * Ends with "la statistique " and a space, and givenProbabilityMessage2 begins with a space,
     * so a name inserted between them gets one space on each side.
     */
    public String givenProbabilityMessage1() {
        return 
            "Donné une valeur de la probabilité (P), ceci trouve\n" + 
            "la statistique ";
    }

    /**
     * Closing half of the probability pair; on its own it starts mid-sentence with "
     * correspondante".
     */
    public String givenProbabilityMessage2() {
        return
            " correspondante.\n" + 
            " ";
    }

    /**
     * Only the forward transform, from r to z; zInverseMessage describes the reverse step.
     */
    public String zTransformMessage() {
        return
            "Ceci calcule le z transforment d'un coefficient de corrélation (r).\n" +
            " ";
    }

    /**
     * Inverse of zTransformMessage, recovering the original r from a z value.
     */
    public String zInverseMessage() {
        return
            "Donné un z a transformé le coefficient de corrélation (z),\n" +
            "ceci trouve le coefficient de corrélation initial (r).\n" +
            " ";
    }

    /**
     * Prints table values for 2 up to nMeans means. With nMeans=5 that is four values, for 2, 3, 4
     * and 5 means.
     */
    public String duncansMessage() {
        return
            "Ceci imprime une série de valeurs tabulaires (pour 2 -\n" +
            "nMeans) pour l'essai multiple de chaîne de Duncan.\n" +
            " ";
    }

    /**
     * Same range as duncansMessage, applied to the studentized range table.
     */
    public String studentsMessage() {
        return 
            "Ceci imprime une série de valeurs tabulaires (pour 2 -\n" +
            "nMeans) de la table des chaînes de Studentized.\n" +
            " ";
    }

    /**
     * Area is summed from trapezoids. If x runs from 2 down to 0 with y=1 at both ends, the area
     * is (0-2)*(1+1)/2 = -2, which is why the text warns that decreasing x gives a negative area.
     */
    public String dataAreaMessage() {
        return
            "Les colonnes données de données de x et de y, ceci\n" +
            "calcule la zone sous la courbe (en ajoutant vers le\n" +
            "haut de la zone d'une série de trapèzes). Notez que si\n" +
            "les x sont décroissants, la zone sera négative.\n" +
            " ";
    }

    /**
     * Uses the first pair of consecutive rows that bracket the target value, so with non-monotonic
     * data a later bracketing pair is never used.
     */
    public String dataInterpolateMessage() {
        return
            "Colonnes données de données de x et de y et un x (ou y)\n" +
            "valeur, ceci recherche la première paire de points (deux\n" +
            "lignes) de repères qui entoure le x (ou y) valeur, puis\n" +
            "interpole pour trouver le y correspondant (ou x) valeur.\n" +
            "Le type d'interpolation peut être linéaire (ligne droite)\n" +
            "ou cannelure (lissée).\n" +
            " ";
    }

    /**
     * Converts in both directions between year-month-day dates and the program's serial day
     * numbers.
     */
    public String dateMessage() {
        return 
            "Ceci convertit des valeurs de date de Year-Month-Date\n" +
            "(par exemple, 1998-1-2) à ou des dates juliennes (par\n" +
            "exemple, 35797).\n" +
            " ";
    }

    /**
     * 18°45'16" is 18 + 45/60 + 16/3600 = 18.75444..., matching the decimal shown with a decimal
     * comma. The \" escapes produce the seconds mark.
     */
    public String degreesMessage() {
        return
            "Ceci convertit Degrees°Minutes'Seconds\" valeurs (par\n" +
            "exemple, 18°45'16.0\") à ou des valeurs décimales de\n" +
            "degrés (par exemple, 18,7544444444444).\n" +
            " ";
    }

    /**
     * 3:45:50.2 is 3*3600 + 45*60 + 50.2 = 10800 + 2700 + 50.2 = 13550.2 seconds since midnight;
     * the text prints these with decimal commas.
     */
    public String secondsMessage() {
        return 
            "Ceci convertit des valeurs de temps de\n" +
            "Hours:Minutes:Seconds.Decimal (par exemple,\n" +
            "3:45:50,2) à ou des valeurs de seconde-puisque-minuit\n" +
            "(par exemple, 13550,2, qui est 3*3600 + 45*60 + 50,2).\n" +
            " ";
    }

    /**
     * Worked example in the text: 3! = 3*2*1 = 6.
     */
    public String factorialMessage() {
        return
            "Donné un nombre de nombre entier, ceci calcule son\n" +
            "factoriel. Par exemple, 3 factoriels est 6 (3*2*1).\n" +
            " ";
    }

    /**
     * The function is evaluated at From X, then at each step of Increment X, up to To X. With From
     * 0, To 1 and Increment 0.5, that is x = 0, 0.5 and 1.
     */
    public String functionEvaluate() {
        return
            "Ce procédé évalue une fonction (par exemple, 2,3+ 1.2*x+ 0.3*x^2)\n" +
            "à une série de valeurs de x (indiquées près de X, à X, et à\n" +
            "incrément X).\n" +
            " ";
    }

    /**
     * Integrates between From X and To X only, without the increment used by functionEvaluate.
     */
    public String functionIntegrate() {
        return
            "Ce procédé intègre une fonction (par exemple, 2,3+ 1.2*x+ 0.3*x^2)\n" +
            "sur un intervalle des valeurs de x (indiquées près de X et à X).\n" +
            " ";
    }

    /**
     * Searches near the initial X for the x where the function equals the desired Y.
     */
    public String functionEqualsY() {
        return
            "Ce procédé trouve une valeur de x près du X initial où la fonction\n" +
            "(par exemple, 2,3+ 1.2*x+ 0.3*x^2) évalue à la valeur désirée de Y.\n" +
            " ";
    }

    /**
     * Starts at the initial X and steps by Step X downhill until a local minimum is found;
     * functionMaxima is the same walk uphill.
     */
    public String functionMinima() {
        return
            "Ce procédé marche le long de l'axe de x (commençant à X initial,\n" +
            "en utilisant une taille d'étape d'étape X) dans la direction de la\n" +
            "fonction (par exemple, 2,3+ 1.2*x+ 0.3*x^2) obtenant plus bas,\n" +
            "jusqu'à ce qu'elle trouve des minimum locaux.\n" +
            " ";
    }

    /**
     * Mirror of functionMinima, walking uphill to a local maximum.
     */
    public String functionMaxima() {
        return
            "Ce procédé marche le long de l'axe de x (commençant à X initial,\n" +
            "en utilisant une taille d'étape d'étape X) dans la direction de la\n" +
            "fonction (par exemple, 2,3+ 1.2*x+ 0.3*x^2) obtenant plus haut,\n" +
            "jusqu'à ce qu'elle trouve des maximum locaux.\n" +
            " ";
    }

    /**
     * Walks in the direction that brings the functions closer until they stop getting closer, then
     * refines near that point.
     */
    public String functionsClosest() {
        return
            "Ce procédé marche le long de l'axe de x (commençant à X initial,\n" +
            "en utilisant une taille d'étape d'étape X) dans la direction des\n" +
            "fonctions (par exemple, 2,3+ 1.2*x+ 0.3*x^2) obtenant plus\n" +
            "étroitement jusqu'à ce qu'elle trouve un point où les fonctions\n" +
            "n'obtiennent plus plus étroitement.  Puis il pierres à aiguiser\n" +
            "dedans sur le point le plus étroit réel.\n" +
            " ";
    }

    /**
     * The poker-hand count in the text is 52*51*50*49*48 / (5*4*3*2*1) = 311875200 / 120 = 2598960
     * combinations.
     */
    public String permutationsMessage() {
        return
            "Ce procédé calcule le nombre de permutations et de\n" +
            "combinaisons possibles quand un groupe d'éléments est\n" +
            "sélectionné (sans remplacement) d'un groupe classé ou\n" +
            "plus grand égal. Par exemple, vous pouvez calculer le\n" +
            "nombre de mains possibles de tisonnier, qui est le\n" +
            "nombre de combinaisons de 52 choses a sélectionné 5 à\n" +
            "la fois: 2598960.\n" +
            " ";
    }

    /**
     * Parameters are the integer range, how many times each integer may appear in a series
     * (nAppearances), and the number of series.
     */
    public String randomNumbersMessage() {
        return
            "Ceci créera une ou plusieurs séries de nombres aléatoires\n" +
            "de nombre entier. Vous pouvez indiquer l'intervalle des\n" +
            "nombres entiers (de), le nombre de fois où chaque nombre\n" +
            "entier peut apparaître de la série (nAppearances), et le\n" +
            "nombre de série.\n" +
            " ";
    }

    /**
     * One font size governs menus, dialogs, help messages and the data display together.
     */
    public String fontSizeMessage() {
        return
            "La taille de fonte d'écran détermine\n" +
            "la taille de la fonte utilisée pour\n" +
            "les menus, les dialogues, les messages\n" +
            "d'aide, et les données.\n" +
            " ";
    }

    /**
     * Describes where the cursor goes after Enter or Tab; the text lists no specific choices.
     */
    public String cursorMovementMessage() {
        return 
            "Ceci indique comment le curseur se déplace\n" +
            "quand vous appuyez entrez ou tabulez.\n" +
            " ";
    }

    /**
     * Slash-format dates need this setting to be read. ISO YYYY-MM-DD dates are described as
     * accepted whatever it is set to.
     */
    public String slashDateFormatMessage() {
        return 
            "Cela dit comment interpréter des dates qui sont\n" +
            "entrées dans le format de la date de l'entaille\n" +
            "au programme.  (Ou bien, vous pouvez entrer\n" +
            "toujours des dates dans l'ISO format standard:\n" +
            "YYYY-MM-DD.)\n" +
            " ";
    }

    /**
     * {0} appears twice in the first two lines and is returned literally; this method does no
     * substitution itself. The text explains that an unregistered copy stays usable for evaluation
     * but shows "Not Registered", and it asks for the name and number exactly as issued.
     */
    public String helpRegister() {
        return
        "Merci pour utiliser {0}.\n" +
        "{0} est logiciel commercial, pas gratuiciel.\n" +
        "\n" +
        "Si vous aviez acheté une licence, s'il vous plaît entrez\n" +
        "\"Your Name\" et \"Registration Number\" exactement comme\n" +
        "envoyé à vous par Example Labs.\n" +
        "\n" +
        "Si vous n'avez pas cependant a acheté une licence, juste\n" +
        "proche cette boîte de dialogue. Vous pouvez utiliser le\n" +
        "programme pour les buts de l'évaluation, mais il\n" +
        "affichera le message \"Not Registered\" dans les\n" +
        "plusieurs places. Example Labs est une petite\n" +
        "compagnie. Nous faisons notre vivre en écrire et vendant\n" +
        "le logiciel resonably - évalué de qualité, utile pour les\n" +
        "scientifiques et les ingénieurs. Si vous aimez notre\n" +
        "logiciel, s'il vous plaît aidez-nous à continuer notre\n" +
        "travail en achetant une licence.\n" +
        " ";
    }

    /**
     * A single line asking for the registrant's name exactly as issued, with an example name in
     * escaped double quotes.
     */
    public String yourName() {
        return "Votre nom (par exemple, \"Jean Dupont\") exactement comme envoyé à vous par Example Labs.";
    }

    /**
     * Contains a literal {0} that this method leaves unsubstituted, like helpRegister.
     */
    public String registrationNumber() {
        return "Le numéro d'immatriculation {0} a envoyé à vous par Example Labs.";
    }

    public String amIRegistered() {
        return "Le chèque si vous êtes maintenant inscrits.";
    }

    /**
     * Limited to ASCII or Latin 1 characters, so only codes up to 255 are in scope.
     */
    public String insertASCII() {
        return "Insérez un ASCII ou Latin 1 caractère dans la zone de texte.";
    }

    /**
     * Undo covers every change made since the dialog was opened, not just the last one.
     */
    public String undoDialog() {
        return "Annulez tous les changements faits depuis entrer cette boîte de dialogue.";
    }

    public String close() {
        return "Fermez cette boîte de dialogue.";
    }

    /**
     * currentColumn and currentRow are the two parts of the cell address that goToRowMessage
     * describes.
     */
    public String currentColumn() {
        return "La colonne courante.";
    }

    public String currentRow() {
        return "Le nombre de la ligne courant.";
    }

    /**
     * Single sentence with no menu path, unlike the button texts at the top.
     */
    public String goToSpecificCell() {
        return "Cliquez ici pour aller à une cellule spécifique.";
    }


}
