/*
 * Supplies the English wording for the program's toolbar tooltips, dialog introductions and help
 * prompts by implementing STranslate, so any caller holding an STranslate reference gets English
 * text from these calls. Every method takes no arguments and returns a String assembled from
 * literals, and none reads or changes instance state. The one shared value is the static
 * methodName, read once when the class is initialized and spliced into subsetSelectionMessage.
 * Several strings are halves of a sentence, or stop at 'For example,' or at a colon, so the text
 * around them is joined outside this class. Many multi-line texts end with a newline followed by a
 * line holding a single space.
 */
package com.selvinex;

/**
 * Translation of the text strings for English.
 *
 */
public class STranslateEnglish implements STranslate {

    /**
     * Copied from element 3 of DataRegressionMultipleSubsetSelection.methodName during class
     * initialization, so the help text names that method with the same string the other class
     * holds. Because the String reference is copied once, a later change to that array slot is not
     * seen here. If the array has fewer than four elements, the initializer throws and loading
     * this class fails with ExceptionInInitializerError. If the element is null, the concatenation
     * in subsetSelectionMessage inserts the four characters null.
     */
    static final String methodName = DataRegressionMultipleSubsetSelection.methodName[3];


    /**
     * Each of the toolbar tooltips below is a one-line sentence that ends with the equivalent menu
     * command in parentheses, written as 'Menu : Item' in single quotes, so a user can learn the
     * menu path from the button.
     */
    public String newButton() { 
        return "Create a new data file. ('File : New')";}
    public String openButton() { 
        return "Open an existing data file. ('File : Open')";}
    public String saveButton() { 
        return "Save this data file. (Use the same name.) ('File : Save')";}
    public String printButton() { 
        return "Print this datafile. ('File : Print')";}
    public String findButton() { 
        return "Find some text. ('Edit : Find')";}
    public String previousButton() { 
        return "Find the previous occurrence of the text. ('Edit : Find Previous')";}
    public String nextButton() { 
        return "Find the next occurrence of the text. ('Edit : Find Next')";}
    public String goToButton() { 
        return "Go to a specific row number. ('Edit : Go To Row Number')";}

    /**
     * Dialog texts break their lines with explicit newline characters, keeping each line to
     * roughly fifty characters. The final line holds only a single space, so the text never ends
     * on a bare newline.
     */
    public String fileNewMessage() {
        return "This procedure sets up a new data file with some\n" +
               "number of rows and columns. For each column, you\n" +
               "can specify the column name and how the data is\n" +
               "stored.\n" +
               " ";}

    /**
     * Factors are ordered 'from slow to fast changing', the same order makeIndicesMessage uses
     * when it builds index columns. Variables beyond those set up here are added through 'Edit :
     * Insert Columns', as the last sentence points out.
     */
    public String fileNewANOVAStyle() {
        return "This procedure sets up a new, ANOVA-style data file\n" +
               "with factors (from slow to fast changing), replicates,\n" +
               "and variables. For each variable, you can specify the\n" +
               "column name and how the data is stored. If you need\n" +
               "more variables, use 'Edit : Insert Columns' afterwards.\n" +
               " ";}

    /**
     * The two menu paths sit on their own lines, indented by two spaces, so they stand apart from
     * the sentences around them. The first path belongs to the program the data comes from and the
     * second to this program, which gives the order of steps for moving a large file through a CSV
     * file instead of the clipboard.
     */
    public String useCSVMessage() {
        return "The clipboard can't hold large files.\n" +
               "For large files, use the other program's\n" +
                "  'File : Save As : File Type : Comma Separated Value'.\n" +
               "Then use CoStat's\n" +
                "  'File : Open : ASCII : Type : Comma Separated'.\n" +
               " ";}

    public String findMessage() {
        return "This procedure searches for some piece of text within\n" +
               "the formatted data.\n" +
               " ";}

    /**
     * Cells are located by column name plus row number, unlike goToEquationMessage, which finds
     * rows by a boolean test.
     */
    public String goToRowMessage() {
        return "This procedure moves the cursor to a specified\n" +
               "cell in the data file, based on the column name\n" +
               "and row number.\n" +
               " ";}

    /**
     * The sample equation shows three kinds of test joined by 'or': a numeric comparison, a
     * negated isNaN call that matches non-missing values, and equals on a column read as a string.
     * The quotes around Sep are escaped with backslashes in the Java literal, so the user sees
     * plain double quotes.
     */
    public String goToEquationMessage() {
        return "This procedure searches for rows in the data file that\n" +
               "meet certain criteria, based on a boolean (true or false)\n" +
               "equation.  For example,\n" +
               "col(1)==50 or !isNaN(col(2)) or equals(colString(3), \"Sep\")\n" +
               " ";}

    public String insertColumnsMessage() {
        return "This procedure inserts one or more new, blank\n" +
               "columns into the data file. For each column, you\n" +
               "can specify the column name and how the data is\n" +
               "stored.\n" +
               " ";}

    /**
     * Quoted words such as 'First', 'Last' and 'To' name the inputs the user fills in. The same
     * wording recurs in the move and copy texts for columns and rows.
     */
    public String deleteColumnsMessage() {
        return 
            "This procedure deletes one or more\n" +
            "columns ('First' to 'Last') from the data\n" +
            "file.\n" +
            " ";}

    /**
     * The destination rule is 'to the left of the To column'. For example, moving First=5 and
     * Last=6 with To=2 leaves them as the new columns 2 and 3, and every column from the old
     * column 2 onward shifts two places to the right.
     */
    public String moveColumnsMessage() {
        return 
            "This procedure moves a range of columns\n" +
            "('First' to 'Last') to a new location to the\n" +
            "left of the 'To' column.\n" +
            " ";}

    public String copyColumnsMessage() {
        return 
            "This procedure copies a range of columns\n" +
            "('First' to 'Last') and inserts them to the\n" +
            "left of the 'To' column.\n" +
            " ";}

    /**
     * Part 1 ends with the usual single-space line, and part 2 is a separate string for the text
     * that follows.
     */
    public String formatColumnMessage1() {
        return "This procedure lets you describe the format for the\n" +
               "data in one or all columns.\n" +
               " ";}
    /**
     * Starts with a newline and ends with a colon, with no trailing newline or space line, so it
     * reads as a heading for a list of display options that this string does not contain.
     */
    public String formatColumnMessage2() {
        return "\n" +
               "These options only affect how the data is displayed,\n" +
               "not the underlying data values:";}

    public String insertRowsMessage() {
        return "This procedure inserts one or more new,\n" +
               "blank rows into the data file.\n" +
               " ";}

    public String deleteRowsMessage() {
        return 
            "This procedure deletes one or more rows\n" +
            "('First' to 'Last') from the data file.\n" +
            " ";}

    /**
     * Rows go above the 'To' row, where columns go to its left. For example, First=8, Last=9 and
     * To=3 leaves those rows as the new rows 3 and 4.
     */
    public String moveRowsMessage() {
        return 
            "This procedure moves a range of rows\n" +
            "('First' to 'Last') to a new location above\n" +
            "the 'To' row.\n" +
            " ";}

    public String copyRowsMessage() {
        return 
            "This procedure copies a range of rows\n" +
            "('First' to 'Last') and inserts them above\n" +
            "the 'To' row.\n" +
            " ";}

    /**
     * String keys are described as compared after upper-casing and removing diacritics, so 'école'
     * and 'Ecole' both compare as ECOLE and count as equal keys during the sort.
     */
    public String sortMessage() {
        return "This procedure sorts the rows of the data file based\n" +
               "on the values in one or more key columns, each of which\n" +
               "can be sorted in ascending or descending order. To\n" +
               "compare string values, the procedure internally converts\n" +
                "the characters to upper-case and removes diacritics.\n" +
               " ";}

    /**
     * Tied rows are not averaged here. tiedRanksMessage, by contrast, replaces ties with the
     * average rank: two rows tied for places 2 and 3 would each get 2.5 under that wording, but
     * distinct ranks 2 and 3 under this one.
     */
    public String rankMessage() {
        return "This procedure creates a new column with the rank\n" +
               "of each row in the data file. The rank is based on\n" +
               "the values in one or more key columns. The\n" +
               "procedure does not average the ranks of tied rows.\n" +
               " ";}

    /**
     * The sample equation matches goToEquationMessage character for character, so both dialogs
     * show the same syntax. Changing one example alone leaves the two dialogs showing different
     * forms.
     */
    public String keepIfMessage() {
        return "This procedure creates a subset of the data file, based\n" +
               "on a boolean equation, for example,\n" +
               "col(1)==50 or !isNaN(col(2)) or equals(colString(3), \"Sep\")\n" +
               "The procedure only keeps rows of data where the boolean\n" +
               "equation evaluates to True. Other rows of data are\n" +
               "removed. Afterwards, consider using 'File : Save As' to\n" +
               "give the file a different name.\n" +
               " ";}

    public String mean2SDMessage() {
        return 
            "This procedure calculates the Mean \u00b1 2 Standard\n" +
            "Deviations (or some other 'Error Value') for the data\n" +
            "in the 'Data Column', which are broken down into\n" +
            "subgroups based on 'Broken Down By' columns. If the\n" +
            "results are inserted into the datafile, you can\n" +
            "plot them in CoPlot with 'Edit : Graph : Dataset :\n" +
            "Representation : Marker', 'X: 0) Row', and 'Edit :\n" +
            "Graph : X Axis Labels : Get axis labels from a\n" +
            "datafile'.\n" +
            " ";}

    /**
     * Differs from mean2SDMessage in three ways: a plain plus sign instead of plus-minus, exactly
     * two 'Break At' columns instead of 'Broken Down By' columns, and a single bar-graph menu path
     * for plotting.
     */
    public String mean2SDForBarGraphsMessage() {
        return 
            "This procedure calculates the Mean + 2 Standard\n" +
            "Deviations (or some other error value) for the data\n" +
            "in the 'Data Column', which are broken down into\n" +
            "subgroups based on two 'Break At' columns. If the\n" +
            "results are inserted into the datafile, you can plot\n" +
            "them in CoPlot with 'Create : Bar Graph'.\n" +
            " ";}

    /**
     * Six statistics are listed for each subgroup. The first five, minimum, 25%, median, 75% and
     * maximum, are the five points drawn by the 'Box & Whiskers' representation the text names,
     * and n is the subgroup size.
     */
    public String minMedianMaxMessage() {
        return 
            "This procedure calculates the Minimum, 25%, Median,\n" +
            "75%, Maximum, and n for the data in the 'Data Column',\n" +
            "which is broken down into subgroups based on 'Broken\n" +
            "Down By' columns. If the results are inserted into the\n" +
            "datafile, you can plot them in CoPlot with 'Edit :\n" +
            "Graph : Dataset : Representation : Box & Whiskers',\n" +
            "'X: 0) Row', and 'Edit : Graph : X Axis Labels : Get\n" +
            "axis labels from a datafile'.\n" +
            " ";}

    /**
     * Ends at 'For example,' and a newline, without the single-space line, so the example table is
     * not in this string. Read against the rule, groups of n=2 similar columns collapse into 2
     * data columns plus one Index column, 3 columns in all.
     */
    public String rearrangeGroupsOfColumnsToIndex1GroupMessage() {
        return "Given a datafile with groups of similar columns, with\n" +
               "n columns in each group, this rearranges the data into\n" +
               "one group of n columns and adds an Index column.\n" + 
               "\n" +
               "For example,\n";}

    /**
     * The output width is i*n. For example, an Index column with i=3 distinct values and n=2 Data
     * columns gives 3*2=6 columns.
     */
    public String rearrangeIndex1GroupToGroupsOfColumnsMessage() {
        return "Given a datafile with two or more columns (an Index\n" +
               "column with i different values, and n Data columns),\n" +
               "this rearranges the data into i*n columns.\n" + 
               "\n" +
               "For example,\n";}

    /**
     * Describes the inverse of rearrangeMoveUpOneRowMessage: the names move into a new first row
     * and are replaced by 'A, B, C, ...'. Every column becomes String before the move, so a name
     * can be stored even in a column that held numbers.
     */
    public String rearrangeMoveDownOneRowMessage() {
        return "This inserts a new row at the top of the data file\n" +
               "and moves the column names into that row. The\n" +
               "column names are changed to 'A, B, C, ...'.\n" +
               "\n" +
               "* This is sometimes useful after using 'File :\n" +
               "    Open' or 'File : Get Clipboard' to import data\n" +
               "    from a spreadsheet.\n" +
               "* The data type for all columns is changed to\n" +
               "    'String' before the column names are moved.\n" +
                "    Afterwards, the data types are simplified.\n" +
               " ";}

    /**
     * The new names come from the first row as formatted on screen, not from the stored values.
     * The row is then deleted, so the row count drops by one.
     */
    public String rearrangeMoveUpOneRowMessage() {
        return "This converts the formatted data on the first row to be\n" +
               "the column names. Then, the first row of data is\n" +
               "deleted.\n" +
               "\n" +
               "* This is sometimes useful after using 'File : Open' or\n" +
               "    'File : Open : Clipboard' to import data from a\n" +
               "    spreadsheet.\n" +
                "* Afterwards, the column data types are simplified.\n" +
               " ";}

    /**
     * Read against the rule, 3 columns of 4 rows each become 12 rows in 'Data', each tagged in the
     * new 'Index' column with the name of the column it came from. The example itself is not in
     * this string.
     */
    public String rearrangeNColumnsTo2ColumnsMessage() {
        return "This rearranges the values in the datafile. It puts\n" +
               "all the data from all the columns into one column\n" +
               "('Data') and inserts a new first column with the\n" +
               "original column names ('Index').\n" + 
               "\n" +
               "For example,\n";}

    /**
     * Stops at '* For example, if n Rows=2:' and a newline, leaving the sample table outside this
     * string. With n Rows=2, six rows of 3 columns become three rows of 6 columns, and values keep
     * their top-to-bottom, left-to-right reading order.
     */
    public String rearrangeNRowsOneRowMessage() {
        return "This converts every n rows into one row.\n" +
               "* This is useful after using 'File : Open' to import data\n" +
               "    from a wrapped ASCII datafile.\n" +
               "* This does not change the order of the data (top to\n" +
                "   bottom, left to right).\n" +
                "* Afterwards, the data types are simplified.\n" +
               "* For example, if n Rows=2:\n";}

    /**
     * The reverse change in shape: with n Columns=3, a row of 6 values becomes two rows of 3
     * values, again in reading order.
     */
    public String rearrangeOneRowNColumnsMessage() {
        return "This breaks each row into multiple rows with n columns.\n" +
               "* This is sometimes useful after using 'File : Open'.\n" +
                "* This does not change the order of the data (top to\n" +
                "   bottom, left to right).\n" +
               "* For example, if n Columns=3:\n";}

    /**
     * Each value of n contributes one z column across the shared x,y pairs. For example, n taking
     * 3 values gives columns x, y, z1, z2, z3, and a second z column adds another block of three
     * further right.
     */
    public String rearrangeNXYZMessage() {
        return "This rearranges the values in a datafile with n,x,y,z\n" +
               "columns into a datafile with x, y, z1, z2, z3 ...\n" +
               "columns.\n" + 
               "\n" +
               "* This procedure will sort the n, x, and y columns.\n" +
               "* It assumes that the x and y values repeat when n\n" +
               "    changes.\n" +
               "* Additional z columns will make additional z blocks\n" +
               "    to the right.\n" +
               "\n" +
               "For example,\n";}

    /**
     * Names and formats belong to columns. After the swap, the new column count equals the old row
     * count, so when the old file had more columns than rows, the text warns that some of this
     * information is lost. The 1000-row figure is the point past which the text warns the
     * operation may be very slow.
     */
    public String rearrangeTransposeMessage() {
        return "This rearranges the values in the datafile by exchanging\n" +
               "rows for columns and columns for rows.\n" +
               "\n" +
               "* Some column names and formatting information will\n" +
               "    be lost if the original number of columns is greater\n" +
                "    than the number of rows.\n" +
               "* This rarely needs to be done.\n" +
                "* If the datafile has >1000 rows, this may be very slow.\n" +
               "\n" +
               "For example,\n";}

    /**
     * Column names trade places with the data in column 1. This takes the place of the plain
     * transpose text's warning about losing names, while the 1000-row slowness note stays the
     * same.
     */
    public String rearrangeTransposeWithColumnNamesMessage() {
        return "This rearranges the values in the datafile by exchanging\n" +
               "rows for columns and columns for rows.\n" +
               "\n" +
               "* Column names are swapped with the data in column 1,\n" +
               "    and vice versa.\n" +
               "* This rarely needs to be done.\n" +
                "* If the datafile has >1000 rows, this may be very slow.\n" +
               "\n" +
               "For example,\n";}

    /**
     * The x and y columns are sorted first. For example, x values 1 and 2 crossed with y values 1,
     * 2 and 3 give a 2 by 3 block of z values, and each further z column adds another block to the
     * right.
     */
    public String rearrangeXYZMessage() {
        return "This rearranges the values in a datafile with\n" +
               "x, y, z columns into a datafile with a block of\n" +
               "z values.\n" +
               "\n" +
               "* This procedure will sort the x and y columns.\n" +
                "* Additional z columns will make additional\n" +
                "    z blocks to the right.\n" +
               "\n" +
               "For example,\n";}

    /**
     * Unlike rearrangeXYZMessage, there is no blank line before 'For example,'. Like the other
     * rearrange texts that end there, there is no trailing single-space line.
     */
    public String rearrangeZBlockMessage() {
        return "This rearranges the values in a datafile with a\n" +
                "block of z values into a datafile with x, y, z columns.\n" +
               "For example,\n";}

    /**
     * The worked example is a running total: 1, then 1+4=5, then 5+2=7, then 7+5=12.
     * unaccumulateMessage reverses the mapping using the same numbers.
     */
    public String accumulateMessage() {
        return "This replaces the original data in a column with\n" +
               "a cumulative total of the data.  For example, a\n" +
               "column with 1, 4, 2, 5 would become 1, 5, 7, 12.\n" +
                " ";}

    /**
     * Wrapping the literal in a StringBuffer and calling toString yields a String with the same
     * characters as the literal, so the buffer adds nothing to the text. The same form recurs in
     * many of the methods below.
     */
    public String blankMessage() {
        return new StringBuffer(
            "This procedure clears a rectangular range of cells.\n" +
           " ").toString();}

    /**
     * Lines here run to about eighty characters, wider than the fifty-character dialog texts
     * earlier in this class.
     */
    public String gridMessage() {
        return 
            "This procedure takes scattered X,Y,Z data and makes an X,Y grid. For each\n" +
            "point on the grid, the program searches for the nearest data points and then\n" +
            "estimates a Z value for that point on the grid. The results are stored in\n" +
            "3 new columns.\n" +
            " ";}

    /**
     * The If clause follows the shape of the shared sample boolean equation but tests col(3) and
     * colString(4) in place of col(2) and colString(3). The Then and Else branches write to the
     * target column named as '1) X'.
     */
    public String ifThenElseNumericMessage() {
        return new StringBuffer(
            "This procedure works its way down through the file, row by row, changing the\n" +
            "values in the specified column with a three part, transformation equation:\n" +
            "    If (boolean expression)\n" +
            "    Then column = (numeric expression)\n" +
            "    Else column = (numeric expression)\n" +
            "For example:\n" +
            "    If col(1)==50 or !isNaN(col(3)) or equals(colString(4), \"Sep\")\n" +
            "    Then 1) X = col(2) + 100\n" +
            "    Else 1) X = col(2) - 100\n" +
           " ").toString();}

    /**
     * The sample test is reordered so that equals comes first. The branches join a colString
     * result to a quoted literal with +, showing string joining in the equation language, and the
     * escaped quotes appear as plain double quotes.
     */
    public String ifThenElseStringMessage() {
        return new StringBuffer(
            "This procedure works its way down through the file, row by row, changing the\n" +
            "values in the specified column with a three part, transformation equation:\n" +
            "    If (boolean expression)\n" +
            "    Then column = (string expression)\n" +
            "    Else column = (string expression)\n" +
            "For example:\n" +
            "    If equals(colString(3), \"Y\") or col(4)==50 or !isNaN(col(5))\n" +
            "    Then 1) X = colString(1) + \" years\"\n" +
            "    Else 1) X = colString(2) + \" months\"\n" +
           " ").toString();}

    /**
     * Matching is against the cell's contents as displayed, so a cell shown as 1.0 would not match
     * an 'Old' string of 1, even though the numbers are equal.
     */
    public String indicesToStringsMessage() {
        return 
            "This creates a new column in which specific 'Old'\n" +
            "strings in the original column (often integer indices,\n" +
            "for example, \"1\", \"2\", \"3\") are replaced with 'New'\n" +
            "strings (often descriptive names). The 'Old' string must\n" +
            "exactly match the entire cell's contents as it appears\n" +
            "on the spreadsheet.\n" +
                " ";}

    /**
     * 'Add n' counts points inserted into each gap between neighbouring points. For example, Add
     * n=4 with 10 original points fills 9 gaps with 4 points each, which adds 36 points for 46 in
     * all, and rows are added if the file is shorter.
     */
    public String interpolateMessage() {
        return "Given X and Y columns, this creates two new X,Y columns\n" +
               "with many more points, calculated by interpolation.\n" +
               "* 'Add n' is the number of points (1 - 1000) to be added\n" +
               "    between existing data points. The number of rows in\n" +
                "    the data file will be increased if needed.\n" +
                "* 'Interpolation Type' may be 'Linear' (for a straight\n" +
               "    line interpolation), or 'Spline' (for a smoothed\n" +
                "    interpolation).\n" +
                " ";}

    /**
     * Trace of the example: with n Treatments 3 and 2, the slow factor repeats each level twice
     * (1,1,2,2,3,3), and the fast factor cycles through its 2 levels three times (1,2,1,2,1,2),
     * giving 3*2=6 rows. Only the leading factors with a count above zero are used, so a factor
     * listed after a 0 count is ignored.
     */
    public String makeIndicesMessage() {
        return "This adds new columns with index values, as would\n" +
               "be suitable for an ANOVA type experiment.\n" +
               "* Specify the name and number of treatments per\n" +
               "    factor (from slow to fast changing). Only the\n" +
               "    initial factors with n Treatments>0 will be\n" +
               "    used. For example, if there are 2 n Treatment\n" +
               "    values, 3 and 2, you will get\n" +
               "    1, 1, 2, 2, 3, 3 in the first new column and\n" +
                "    1, 2, 1, 2, 1, 2 in the second new column.\n" +
                "* Rows are added to the datafile if needed.\n" +
                " ";}

    /**
     * With From=1, To=2 and Increment=0.1, the sequence has 11 values, 1 through 2 in steps of
     * 0.1, filling 11 rows. Rows are added when the file has fewer than that.
     */
    public String regularMessage() {
        return "This procedure transforms an existing column.\n" +
               "It asks for 'From', 'To', and 'Increment' values.\n" +
                "It puts the 'From' value in the first row.\n" +
                "It then repeatedly adds the 'Increment' value\n" +
               "and puts the result in the next row, until the\n" +
                "'To' value is reached. For example, with From=1,\n" +
               "To=2, and Increment=0.1, you would get 1, 1.1,\n" +
               "1.2, 1.3, ... 2. Extra rows will be added to the\n" +
                "data file if needed.\n" +
               " ";}

    /**
     * In 1.24795 the third decimal is 7, so keeping 2 digits rounds 1.24 up to 1.25.
     */
    public String roundMessage() {
        return "This rounds the values in a numeric\n" +
               "column to some number of digits to the\n" +
               "right of the decimal point. For example,\n" +
                "1.24795 rounded to 2 digits is 1.25.\n" +
                " ";}

    /**
     * The weights are normalized over valid points only. For example, weights 1, 2, 1 around a
     * value v whose upper neighbour is missing and whose lower neighbour is w give (2*v + 1*w) /
     * 3, not a division by 4.
     */
    public String smoothMessage() {
        return "This replaces each value in a column with a\n" +
               "weighted average of the values in nearby rows.\n" +
               "When calculating the new value, the weights\n" +
               "(integers, 0 - 1000) of the valid points (not\n" +
               "missing values) are divided by the total of the\n" +
               "weights of the valid points.\n" +
               " ";}

    /**
     * Indices follow first appearance, not alphabetical order: a column reading b, a, b, c becomes
     * 1, 2, 1, 3. A missing cell stays missing instead of taking an index.
     */
    public String stringsToIndicesMessage() {
        return 
            "This creates a new column (at 'Insert Results At')\n" +
            "which replaces unique strings in a column (which is\n" +
            "usually of type String, but may be of any type) with\n" +
            "integers (1, 2, 3, 4...).\n" +
            "* The indices are assigned to strings in the order in\n" +
            "    which the strings are found in the original\n" +
            "    column.\n" +
            "* The new column gets the same name as the old\n" +
            "    column.\n" +
            "* Missing values in the original column remain\n" +
            "    missing values in the new column.\n" +
            " ";}

    /**
     * The numeric and string transform texts differ in the type the column is converted to:
     * doubles here, strings in transformStringMessage.
     */
    public String transformNumericMessage() {
        return new StringBuffer(
            "This procedure works its way down through a file, row by row, transforming the\n" +
            "values in a specified column with a numeric equation (for example, 'col(1) + 100').\n" +
            "It also converts the column to hold floating point numbers (doubles).\n" +
            " ").toString();}

    /**
     * The sample passes a numeric column to monthString and joins the result with a literal and
     * with colString(2), mixing values derived from numbers and from strings in one expression.
     */
    public String transformStringMessage() {
        return new StringBuffer(
            "This procedure works its way down through a file, row by row, transforming the values\n" +
            "in a specified column with a string equation. It also converts the column to hold strings.\n" +
            "For example, monthString(col(1)) + \": \" + colString(2)\n" +
            " ").toString();}

    /**
     * Applied to accumulateMessage's output, 1, 5, 7, 12 gives 1, then 5-1=4, 7-5=2 and 12-7=5.
     * The first value stays as it is because no row lies above it.
     */
    public String unaccumulateMessage() {
        return "This procedure replaces the original data in a\n" +
               "column with the difference between a given value\n" +
               "and the one above it. For example, 1, 5, 7, 12\n" +
               "would become 1, 4, 2, 5. Missing values are\n" +
               "skipped over.\n" +
               " ";}

    /**
     * Raising the centre weight weakens the smoothing. If a point had four neighbours, all weights
     * of 1 would make the centre 1/5 of the result, while a centre weight of 4 would make it 4/8,
     * or half.
     */
    public String smooth3DMessage() {
        return "This procedure allows you to smooth gridded x, y, z data\n" +
               "by replacing each z value with a weighted average of the\n" +
               "data point and its neighboring z values.  The procedure\n" +
               "allows you to assign a different integer weight to the z\n" +
                "value and each of the nearest z values.\n" +
               "\n" +
               "The most common set of weights is all 1's - a simple\n" +
               "averaging.  Less strong smoothing can be obtained by\n" +
               "using a higher number for the weight of the current z\n" +
               "value.\n" +
                " ";}

    /**
     * Lines here run to about 105 characters, the widest text in this class.
     */
    public String ANOVAMessage() {
        return "In an ANOVA-type experiment, treatments are applied to subjects; or, subjects are categorized by innate\n" +
                "differences. The ANOVA (ANalysis Of VAriance) procedure determines if the treatments (or the innate\n" +
                "differences) had a significant effect on the observed values (Y). There are many 'Types' of experimental\n" +
                "designs, based on the number of groups of treatments (Factors) and how the subjects are arranged\n" +
                "(completely randomized, in blocks, etc.). After the ANOVA, 'Means Tests' compare the means in each group\n" +
                "of means to see which are significantly different.\n" +
                " ";}

    /**
     * Part 1 ends mid-paragraph with no newline. Parts 2 and 3 each begin with a newline and end
     * with a colon, giving two different descriptions of the required input: a variance estimate
     * from an ANOVA, or columns of means, names and sample sizes.
     */
    public String compareMeansMessage1() {
        return "'Multiple Comparisons of Means' tests compare several\n" +
                "means and organize the means into subgroups of\n" +
                "not-significantly-different means. The 'Significance Level'\n" +
                "is the level of uncertainty (usually .05 or .01) that the\n" +
               "means declared to be different are indeed different.";}

    public String compareMeansMessage2() {
       return "\n" +
               "The tests require a good estimate of the variance of the\n" +
               "population being tested (usually, the error mean square\n" +
               "and its degrees of freedom from an ANOVA):";}

    public String compareMeansMessage3() {
       return "\n" +
               "The tests require columns of data with the means, the\n" +
               "names of the means, and the sample sizes:";}

    /**
     * The note that a blank 'Keep If' keeps all rows appears in the correlation, descriptive,
     * polynomial, multiple, subset multiple and Fourier regression texts, so any change to that
     * rule's wording spans all of them.
     */
    public String correlationMessage() {
        return "Correlation is a measure of the linear association of\n" +
               "two independent variables (X1 and X2). Linear regression\n" +
               "finds the best equation for a straight line relating X1\n" +
               "and X2. If you have 'Break' columns identifying subgroups,\n" +
               "you can get the statistics for each subgroup. 'Keep If'\n" +
               "lets you work with a subset of the data (blank = keep all).\n" +
               " ";}

    public String descriptiveMessage() {
        return "'Descriptive' statistics summarize data that has a normal\n" +
               "distribution. If you have 'Break' columns identifying\n" +
               "subgroups, you can get the statistics for each subgroup.\n" +
               "'Keep If' lets you work with a subset of the data\n" +
               "(blank = keep all).\n" +
                " ";}

    /**
     * Numeric classes come from a lower limit and a width. For example, lower limit 0 and width 10
     * give classes starting at 0, 10 and 20, while string data gets one class for each distinct
     * value.
     */
    public String crossTabulationMessage() {
       return "Cross Tabulations takes one or more columns with raw data points and counts how many\n" +
               "data points fit in different categories (also called classes). With numeric data, a series\n" +
               "of classes is defined by a lower limit and a class width. With string data, a class is created\n" +
               "for each unique string value (for example, 'Male' and 'Female').\n" +
                " ";}

    /**
     * Intrinsic values are computed from the data and extrinsic ones are supplied by the user.
     * frequency1TestsMessage counts the intrinsic ones: a normal fit using both an intrinsic mean
     * and an intrinsic standard deviation gives n intrinsic = 2.
     */
    public String frequency1ExpectedMessage() {
       return "For data that has been numerically tabulated\n" +
               "into one group of classes ('Lower Limit' and\n" +
               "'Observed' columns), this procedure can calculate\n" +
               "the expected values from the normal, binomial,\n" +
               "or Poisson distribution based on an intrinsic\n" +
               "or extrinsic mean, standard deviation, and/or\n" +
                "binomial p.\n" +
                " ";}

    public String frequency1TestsMessage() {
       return "For data that has been tabulated into one group\n" +
               "of classes, this procedure compares the\n" +
               "observed frequencies and the expected frequencies\n" +
               "with Chi-Square and Likelihood Ratio tests. 'n\n" +
               "intrinsic' indicates the number of statistics\n" +
               "which were calculated from the data and which\n" +
               "were used to calculate the expected frequencies.\n" +
                " ";}

    /**
     * Fisher's Exact test is listed only for 2x2 tables, matching fishersMessage, which also takes
     * a 2x2 table of observed frequencies.
     */
    public String frequency2TestsMessage() {
       return "For data that has been tabulated into two groups\n" +
               "of classes, this procedure compares the\n" +
               "observed frequencies and the implied expected\n" +
               "frequencies with Chi-Square, Likelihood Ratio,\n" +
                "and (for 2x2 tables) Fisher's Exact tests.\n" +
                " ";}

    public String frequency3TestsMessage() {
       return "For data that has been tabulated into three groups\n" +
               "of classes, this procedure compares the observed\n" +
               "frequences and the implied expected frequencies\n" +
                "with log-linear models.\n" +
                " ";}

    /**
     * The three confidence texts share one shape: an estimate, the sample size n and a certainty
     * level go in, and a low and a high bound come out. The mean and regression versions add a
     * spread value: the standard deviation, or the standard error of b.
     */
    public String correlationConfidenceMessage() {
       return "Given a Pearson Product Moment Correlation Coefficient (r), the size of the\n" +
               "sample (n) taken from the population, and the desired level of certainty\n" +
               "(usually 95% or 99%), this procedure calculates a low and high r. For normally\n" +
               "distributed data, you can be 95% or 99% certain that the r for the population\n" +
               "is between the low and high r's.\n" +
                " ";}

    public String meanConfidenceMessage() {
       return "Given a mean, a standard deviation, the size of the sample\n" +
               "(n) taken from the population, and the desired level of\n" +
               "certainty (usually 95% or 99%), this procedure calculates\n" +
                "a low and high mean. For normally distributed data, you\n" +
                "can be 95% or 99% certain that the mean for the population\n" +
               "is between the low and high means.\n" +
               " ";}

    public String regressionConfidenceMessage() {
       return "Given a regression coefficient (b) from a linear regression, the standard\n" +
                "error of b, the size of the sample (n), and the desired level of certainty\n" +
                "(usually 95 or 99%), this procedure calculates a low and high b. You can be\n" +
                "95 or 99% certain that the b for the population is between the low and high\n" +
                "b's.\n" +
                " ";}

    /**
     * Described as equivalent to a one-way randomized blocks ANOVA, in which each pair acts as a
     * block of two treatments.
     */
    public String pairedComparisonsMessage() {
       return "Given two columns of raw data with paired values, this\n" +
               "test calculates the probability that the mean of the\n" +
               "differences of the paired values is zero. Stated\n" +
               "another way, this test calculates the probability that\n" +
               "there is no statistical difference between the\n" +
               "treatments associated with the two groups. This is\n" +
               "equivalent to a 1 Way, Randomized Blocks ANOVA.\n" +
                " ";}

    /**
     * The two two-means texts differ only in whether the variances are called not statistically
     * different or statistically different. Apart from where the lines break, the rest of the
     * wording is the same.
     */
    public String twoMeansEqualMessage() {
       return "Given two sample means, their not-statistically-different variances, and the\n" +
               "sample sizes (n), this procedure calculates the probability that the true\n" +
                "means of the two populations that were sampled are equal.\n" +
                " ";}

    public String twoMeansUnequalMessage() {
       return "Given two sample means, their statistically-different variances, and the sample\n" +
               "sizes (n), this procedure calculates the probability that the true means of the\n" +
                "two populations that were sampled are equal.\n" +
               " ";}

    public String twoPercentagesMessage() {
       return "Given two percentages and the sample sizes (n), this procedure\n" +
               "calculates the probability that the true percentages of the\n" +
               "two populations that were sampled are equal.\n" +
               " ";}

    public String twoVariancesMessage() {
       return "Given two variances and the sample sizes (n), this procedure\n" +
               "calculates the probability that the true variances of the two\n" +
               "populations that were sampled are equal.\n" +
               " ";}

    /**
     * The inputs are one observed value plus the sample's mean, standard deviation and n, and
     * normality is assumed.
     */
    public String singleObservationMessage() {
       return "This procedure calculates the probability that a single\n" +
               "individual (represented by a single observed value) is a\n" +
               "member of a population (based on the population sample's\n" +
               "mean, standard deviation, and sample size (n)), assuming the\n" +
               "population is normally distributed.\n" +
                " ";}

    public String fishersMessage() {
       return "Given a 2x2 table of observed frequencies, this procedure\n" +
                "calculates the probability that the two factors are\n" +
                "independent (no interaction).\n" +
                " ";}

    public String homogeneityCorrelationsMessage() {
       return "Given two or more datasets, this procedure will calculate the correlation\n" +
               "coefficient for each dataset and test their homogeneity.\n" +
                " ";}

    public String homogeneityRegressionsMessage() {
       return "Given two or more datasets, this procedure will calculate the slope of the\n" +
               "linear regression for each dataset and test their homogeneity.\n" +
                " ";}

    /**
     * Rows with n<2 or variance 0 are dropped. For example, among rows (n=5, variance 2.1), (n=1,
     * variance 3.0) and (n=8, variance 0), only the first enters Bartlett's Test.
     */
    public String homogeneityOfVariancesMessage() {
       return "Given a column of sample sizes (n) and a column of variances,\n" +
               "Bartlett's Test tests the homogeneity of the variances, an\n" +
               "assumption of ANOVA. Bartlett's Test is known to be overly\n" +
               "sensitive to non-normal data. If n<2 or variance=0 on a row\n" +
               "of the data file, that row is ignored.\n" +
               " ";}

    /**
     * The same exclusion rule applies to groups formed from every combination of Break values. For
     * example, two Break columns with 2 and 3 levels give up to 6 groups before any are dropped.
     */
    public String homogeneityOfVariancesRawData() {
       return "Given a 'Y' column and one or more 'Break' columns, this\n" +
               "procedure identifies all of the groups associated with\n" +
               "all combinations of the Break values. Then, it uses\n" +
               "Bartlett's Test to test the homogeneity of the variances\n" +
               "of the groups (an assumption of ANOVA). Bartlett's Test\n" +
               "is known to be overly sensitive to non-normal data. If\n" +
               "the size of a group is <2 or its variance=0, that group\n" +
                "is ignored.\n" +
               " ";}

    public String percentilesMessage() {
       return "The 'Percentiles' procedure calculates the mode and\n" +
               "median (or quartiles or deciles or percentiles) for\n" +
                "the values in a column of data.\n" +
                " ";}

    /**
     * Ties take the average rank: the values 5, 7, 7, 9 rank 1, 2.5, 2.5, 4, because the tied pair
     * shares ranks 2 and 3.
     */
    public String tiedRanksMessage() {
       return "The 'Tied Ranks' procedure ranks the numeric values in\n" +
               "a column (replacing ties with the average rank) and\n" +
               "inserts the ranks in a new column.\n" +
               " ";}

    public String rankCorrelationMessage() {
       return "Correlation is a measure of the linear association of\n" +
               "two independent variables (X1 and X2). This procedure\n" +
               "is analogous to the 'Correlation' procedure, but it works\n" +
               "with the ranks of the values in each column, not the raw\n" +
               "data. So it makes no assumptions about the distribution\n" +
               "of the values.\n" +
               " ";}

    /**
     * Two kinds of run are described. For example, the sequence 1, 3, 2, 4 has three runs up and
     * down: up from 1 to 3, down from 3 to 2, and up from 2 to 4.
     */
    public String runsTestsMessage() {
       return "'Runs Tests' tests the randomness of a sequence of data\n" +
               "points. It tests runs above and below the median (a\n" +
               "sequential group of data points above (or below) the\n" +
               "median) and runs up and down (a sequential group of\n" +
               "data points, each greater than (or less than) the\n" +
                "previous point). A very small or very large number of\n" +
               "runs indicates the values are not random.\n" +
               " ";}

    /**
     * Each nonparametric text names its ANOVA counterpart: one-way completely randomized or
     * randomized complete blocks, with any number of treatments or with exactly two.
     */
    public String nonparametric1WCRANOVAMessage() {
       return "The Kruskall-Wallis test is a non-parametric test\n" +
                "analogous to a 1 way completely randomized ANOVA.\n" +
                "It tests whether a group of treatments significantly\n" +
                "affected the results (Y). It works by ranking the\n" +
                "raw data and then analyzing the ranks, so it makes\n" +
               "no assumptions about the distribution of the data.\n" +
                " ";}

    public String nonparametric1W2TCRANOVAMessage() {
       return "The Mann-Whitney U-test and Wilcoxon Two-sample tests\n" +
               "are non-parametric tests analogous to 1 way completely\n" +
               "randomized ANOVAs for designs with two treatments. They\n" +
               "test whether the two treatments significantly affected\n" +
               "the results (Y). The work by ranking the raw data and\n" +
               "then analyzing the ranks, so they make no assumptions\n" +
               "about the distribution of the data.\n" +
                " ";}

    public String nonparametric1WRBANOVAMessage() {
       return "Friedman's Method is a non-parametric test analogous\n" +
               "to a 1 way randomized complete blocks ANOVA. It tests\n" +
                "whether a group of treatments significantly affected\n" +
                "the results (Y). It works by ranking the raw data and\n" +
                "then analyzing the ranks, so it makes no assumptions\n" +
                "about the distribution of the data.\n" +
                " ";}

    public String nonparametric1W2TRBANOVAMessage() {
       return "Wilcoxon's Signed-Ranks Test is a non-parametric test\n" +
               "analogous to a 1 way randomized complete blocks ANOVA\n" +
               "with two treatments. It tests whether the two treatments\n" +
               "significantly affected the results (Y). It works by ranking\n" +
               "the raw data and then analyzing the ranks, so it makes no\n" +
               "assumptions about the distribution of the data.\n" +
               " ";}

    /**
     * The output goes to the statistics-results window, not to a printer, and the text sends
     * printer output to 'File : Print', the same command as the printButton tooltip.
     */
    public String printMessage() {
       return "'Print Data' can print all of the data (or a rectangular\n" +
               "subset) to the statistics-results window (CoText). If you\n" +
               "want to print the data directly to a printer, use\n" +
               "'File : Print'.\n" +
               " ";}

    /**
     * The example has degree 2: the powers x and x^2 give two terms after the constant 4.589.
     */
    public String polynomialRegressionMessage() {
       return "The polynomial regression procedure finds the best\n" +
               "polynomial equation for your data. For example,\n" +
               "y = 4.589 + 3.236*x + 0.834*x^2\n" +
               "* 'Degree' specifies the number of powers of x in\n" +
               "    the equation.\n" +
                "* 'Keep If' lets you work with a subset of the data\n" +
               "    (blank = keep all).\n" +
               " ";}

    /**
     * This text requires the columns in x1 ... xn, y order, whereas
     * subsetMultipleRegressionMessage lets the user choose the columns. subsetSelectionMessage
     * repeats the ordering rule.
     */
    public String multipleRegressionMessage() {
       return "The multiple regression procedure finds the best\n" +
               "linear equation for your data. For example,\n" +
                "y = 3.124 + 5.746*x1 + 2.815*x2 + 0.558*x3\n" +
               "* The data columns must already be in order:\n" +
               "    x1, x2, x3, ... xn, y.\n" +
               "* 'Keep If' lets you work with a subset of the\n" +
               "    data (blank = keep all).\n" +
               " ";}

    public String subsetMultipleRegressionMessage() {
       return "The subset multiple regression procedure finds the\n" +
               "best linear equation for your data. For example,\n" +
                "y = 3.124 + 5.746*x1 + 2.815*x2 + 0.558*x3\n" +
               "* You specify which columns have the various x and\n" +
               "    y data.\n" +
               "* 'Keep If' lets you work with a subset of the data\n" +
               "    (blank = keep all).\n" +
                " ";}

    /**
     * The only text not fixed at compile time: methodName, read from another class at load, is
     * placed between single quotes. With 'Max N X's In Model' set to 3, models with 1, 2 and 3 x's
     * are examined, and 'N Best' set to 2 shows up to 2 models of each size, 6 in all.
     */
    public String subsetSelectionMessage() {
       return "This procedure finds the best models which are\n" +
               "subsets of the full multiple regression model.\n" +
                "* The data columns must already be in order:\n" +
                "    x1, x2, x3, ... xn, y.\n" +
                "* 'Method' - Usually 'All Subsets'. It is the only one\n" +
                "    guaranteed to find the best possible models.\n" +
                "    If it is too slow, use '" + methodName + "'.\n" +
                "* 'Max N X's In Model' - The procedure will look at\n" +
               "    models with 1..Max N X's in the model.\n" +
                "* 'N Best' specifies how many models of each size will\n" +
                "    be displayed.\n" +
                " ";}

    /**
     * The radian sample divides a day count by 365.25 days per year and multiplies by 2*pi, so one
     * year maps to one full cycle. For example, x=182.625 becomes pi. The example equation has
     * degree 2, so it has two sin+cos pairs.
     */
    public String fourierRegressionMessage() {
       return "The Fourier regression procedure finds the best Fourier\n" +
               "equation for your data. For example,\n" +
               "y = 1.3 + 5.3*cos(x) + 2.8*sin(x) + 4.0*cos(2*x) + 8.5*sin(2*x)\n" +
               "Fourier equations are useful for data that oscillates around\n" +
               "a central value.\n" +
               "* The x values must be already converted to radians in order\n" +
               "    to reflect the basic periodicity of data. For example, if\n" +
               "    you have Julian date x values in column 1, make a new x\n" +
               "    column with 'Transformation : Transform':\n" +
               "    NewX = (col(1)/365.25) * 2*pi.\n" +
               "* 'Degree' determines the number of sin+cos pairs in the\n" +
               "    equation.\n" +
               "* 'Keep If' lets you work with a subset of the data\n" +
               "    (blank = keep all).\n" +
               " ";}

    /**
     * Ends with 'The equation has the form:' and a newline, so the equation itself is added
     * outside this string.
     */
    public String linearizableRegressionMessage() {
       return "This linearizable nonlinear regression procedure finds a\n" +
               "close-to-the-best equation for your data. It works by\n" +
               "linearizing the data and the equation, and then doing\n" +
               "the regression. The equation has the form:\n";}

    /**
     * In the sample Y = e^(u1+u2*col(1)), u1 and u2 are the unknowns being solved for, and col(1)
     * supplies a value for each row.
     */
    public String nonlinearRegressionMessage() {
       return "Given an equation with unknowns, a column of y data, and\n" +
               "initial guesses for the unknowns, this procedure iteratively\n" +
               "tries to find the best values for the unknowns. Sample\n" +
               "equation: Y = e^(u1+u2*col(1)), where u1, u2, ... are the\n" +
               "unknowns and col(c) refers to the values in column c.\n" +
               " ";}

    /**
     * givenXMessage1 ends with 'Given a statistic, ' and givenXMessage2 starts with a comma, so a
     * statistic name fits between them to form one sentence, such as 'Given a statistic, t, this
     * finds the corresponding probability, P.'
     */
    public String givenXMessage1() {
        return "Given a statistic, ";}
    public String givenXMessage2() {
        return new StringBuffer(",\n" +
            "this finds the corresponding probability, P.\n" +
           " ").toString();}

    /**
     * The same split: part 1 ends with 'corresponding ' and a trailing space, and part 2 starts
     * with a space before 'statistic', so a name placed between them reads, for example,
     * 'corresponding F statistic.'
     */
    public String givenProbabilityMessage1() {
        return new StringBuffer("Given a probability (P) value, this finds the\n" +
           "corresponding ").toString();}
    public String givenProbabilityMessage2() {
        return new StringBuffer(" statistic.\n" +
           " ").toString();}

    public String zTransformMessage() {
        return new StringBuffer(
            "This calculates the z transform of a correlation coefficient (r).\n" +
           " ").toString();}

    /**
     * The inverse of zTransformMessage: that text turns r into z, and this one turns z back into
     * r.
     */
    public String zInverseMessage() {
        return new StringBuffer(
            "Given a z transformed correlation coefficient (z),\n" +
            "this finds the original correlation coefficient (r).\n" +
           " ").toString();}

    /**
     * '(for 2 - nMeans)' means the table covers every count of means from 2 up to nMeans; with
     * nMeans 5, that is 2, 3, 4 and 5.
     */
    public String duncansMessage() {
        return new StringBuffer(
            "This prints a series of tabular values (for 2 - nMeans)\n" +
            "for Duncan's Multiple Range Test.\n" +
           " ").toString();}

    public String studentsMessage() {
        return new StringBuffer(
            "This prints a series of tabular values (for 2 - nMeans)\n" +
            "from the table of Studentized Ranges.\n" +
           " ").toString();}

    /**
     * Each trapezoid adds its width times the average height. For points (0,1) and (2,3) that is
     * (2-0)*(1+3)/2 = 4, but with x running from 2 down to 0 the width is -2, giving -4, which is
     * why descending x's give a negative area.
     */
    public String dataAreaMessage() {
        return new StringBuffer(
            "Given x and y data columns, this calculates the area\n" +
            "under the curve (by adding up the area of a series of\n" +
            "trapezoids).  Note that if the x's are descending,\n" +
            "the area will be negative.\n" +
           " ").toString();}

    /**
     * The search takes the first pair of rows, counting from the top, that brackets the value.
     * When the data rise and fall, the value can be bracketed more than once, and the first match
     * decides the answer.
     */
    public String dataInterpolateMessage() {
        return new StringBuffer(
            "Given x and y data columns and an x (or y) value, this\n" +
            "looks for the first pair of data points (two rows) that\n" +
            "encompasses the x (or y) value, then interpolates to find\n" +
            "the corresponding y (or x) value. The interpolation type\n" +
            "can be linear (straight line) or spline (smoothed).\n" +
           " ").toString();}

    public String dateMessage() {
        return new StringBuffer(
            "This converts Year-Month-Date date values (for example,\n" +
            "1998-1-2) to or from Julian dates (for example, 35797).\n" +
           " ").toString();}

    public String degreesMessage() {
        return new StringBuffer(
            "This converts Degrees\u00B0Minutes'Seconds\" values (for\n" +
            "example, 18\u00B045'16.0\") to or from decimal degrees\n" +
            "values (for example, 18.7544444444444).\n" +
           " ").toString();}

    /**
     * The arithmetic in the text adds 10800 + 2700 + 50.2, which gives 13550.2.
     */
    public String secondsMessage() {
        return new StringBuffer(
            "This converts Hours:Minutes:Seconds.Decimal time\n" +
            "values (for example, 3:45:50.2) to or from seconds-\n" +
            "since-midnight values (for example, 13550.2, which\n" +
            "is 3*3600 + 45*60 + 50.2).\n" +
           " ").toString();}

    public String factorialMessage() {
        return new StringBuffer(
            "Given an integer number, this calculates its factorial.\n" +
            "For example, 3 factorial is 6 (3*2*1).\n" +
           " ").toString();}

    /**
     * The function texts share one sample polynomial, spaced exactly as written. For example, From
     * X 0, To X 1 and Increment X 0.5 would evaluate it at 0, 0.5 and 1, giving 2.3, 2.975 and
     * 3.8.
     */
    public String functionEvaluate() {
        return new StringBuffer(
            "This procedure evaluates a function (for example, 2.3+ 1.2*x+ 0.3*x^2)\n" +
            "at a series of x values (specified by 'From X', 'To X', and 'Increment X').\n" +
           " ").toString();}

    /**
     * Integrating the sample polynomial from 0 to 1 gives 2.3 + 0.6 + 0.1 = 3.0.
     */
    public String functionIntegrate() {
        return new StringBuffer(
            "This procedure integrates a function (for example, 2.3+ 1.2*x+ 0.3*x^2)\n" +
            "over a range of x values (specified by 'From X' and 'To X').\n" +
           " ").toString();}

    /**
     * For the sample polynomial, a Desired Y of 2.3 is met at x=0 and also at x=-4, since 0.3*16 -
     * 4.8 + 2.3 = 2.3. This is why the starting 'Initial X' decides which solution is found.
     */
    public String functionEqualsY() {
        return new StringBuffer(
            "This procedure finds an x value near the 'Initial X' where the function\n" +
            "(for example, 2.3+ 1.2*x+ 0.3*x^2) evaluates to the 'Desired Y' value.\n" +
           " ").toString();}

    /**
     * For the sample polynomial, the slope 1.2 + 0.6*x is zero at x=-2, so a walk toward lower
     * values stops near x=-2, where the value is 2.3 - 2.4 + 1.2 = 1.1.
     */
    public String functionMinima() {
        return new StringBuffer(
            "This procedure walks along the x axis (starting at 'Initial X', using\n" +
            "a step size of 'Step X') in the direction of the function (for example,\n" +
            "2.3+ 1.2*x+ 0.3*x^2) getting lower, until it finds a local minima.\n" +
           " ").toString();}

    public String functionMaxima() {
        return new StringBuffer(
            "This procedure walks along the x axis (starting at 'Initial X', using\n" +
            "a step size of 'Step X') in the direction of the function (for example,\n" +
            "2.3+ 1.2*x+ 0.3*x^2) getting higher, until it finds a local maxima.\n" +
           " ").toString();}

    /**
     * Unlike the minimum and maximum walks, this one involves two functions and has a second
     * stage: once the step-size walk stops gaining, it refines the closest point.
     */
    public String functionsClosest() {
        return new StringBuffer(
            "This procedure walks along the x axis (starting at 'Initial X', using\n" +
            "a step size of 'Step X') in the direction of the functions (for example,\n" +
            "2.3+ 1.2*x+ 0.3*x^2) getting closer until it finds a point where the\n" +
            "functions no longer get closer. Then it hones in on the actual closest\n" +
            "point.\n" +
           " ").toString();}

    /**
     * The poker figure is 52*51*50*49*48 = 311875200 ordered picks, divided by 5! = 120 orders of
     * each hand, giving 2598960 combinations.
     */
    public String permutationsMessage() {
        return new StringBuffer(
            "This procedure calculates the number of permutations\n" +
            "and combinations possible when a group of items is\n" +
            "picked (without replacement) from an equal sized or\n" +
            "larger group. For example, you can calculate the number\n" +
            "of possible poker hands, which is the number of\n" +
            "combinations of 52 things picked 5 at a time: 2598960.\n" +
           " ").toString();}

    /**
     * nAppearances limits repeats. For example, From 1, To 3 and nAppearances 2 lets each of 1, 2
     * and 3 appear at most twice in a series.
     */
    public String randomNumbersMessage() {
        return new StringBuffer(
            "This will create one or more series of random integer\n" +
            "numbers. You can specify the range of integers (From, To),\n" +
            "the number of times each integer can appear in the series\n" +
            "(nAppearances), and the number of series.\n" +
           " ").toString();}

    public String fontSizeMessage() {
        return new StringBuffer(
            "The 'Screen : Font Size' determines the\n" +
            "height of the font used for the menus,\n" +
            "dialog boxes, help messages, and data.\n" +
           " ").toString();}

    public String cursorMovementMessage() {
        return new StringBuffer(
            "This specifies how the cursor moves\n" +
            "when you press Enter or Tab.\n" +
           " ").toString();}

    /**
     * An ISO entry leaves no month-or-day ordering to interpret, so the slash setting matters only
     * for dates typed with slashes.
     */
    public String slashDateFormatMessage() {
        return new StringBuffer(
            "This tells the program how to interpret dates which\n" +
            "are entered in the slash date format.\n" +
            "(Alternatively, you can always enter dates in the\n" +
            "ISO standard format: YYYY-MM-DD.)\n" +
           " ").toString();}

    /**
     * {0} is an index placeholder left unreplaced in the returned string, and both occurrences
     * refer to the same argument slot. The blank lines split the text into three paragraphs:
     * thanks, entry instructions, and evaluation use.
     */
    public String helpRegister() {
        return new StringBuffer(
            "Thank you for using {0}.\n" +
            "{0} is commercial software, not freeware.\n" +
           "\n" +
            "If you bought a license, please enter Your Name and\n" +
            "Registration Number exactly as sent to you by Acme\n" +
            "Labs.\n" +
           "\n" +
                "If you haven't yet bought a license, just close this dialog\n" +
                "box. You can use the program for evaluation purposes,\n" +
                "but it will display the message \"not registered\" in various\n" +
                "places. Acme Labs is a small company. We make\n" +
                "our living by writing and selling high-quality, useful,\n" +
                "resonably-priced software for scientists and engineers. If\n" +
                "you like our software, please help us continue our work by\n" +
                "buying a license.\n" +
               " ").toString();}

    /**
     * From here to the end of the class, each text is a single line with no newline and no
     * trailing single-space line.
     */
    public String yourName() {
        return "Your name (for example, \"John Smith\") exactly as sent to you by Acme Labs .";}

    /**
     * Holds the same unreplaced {0} placeholder as helpRegister, so it needs the same argument
     * substituted before display.
     */
    public String registrationNumber() {
        return "The {0} registration number sent to you by Acme Labs.";}

    public String amIRegistered() {
        return "Check if you are now registered.";}

    public String insertASCII() {
        return "Insert an ASCII or Latin 1 character into the textfield.";}

    /**
     * The scope is changes made since this dialog box was entered, not changes made earlier in the
     * session.
     */
    public String undoDialog() {
        return "Undo all changes made since entering this dialog box.";}

    public String close() {
        return "Close this dialog box.";}

    public String currentColumn() {
        return "The current column.";}

    /**
     * currentColumn and currentRow together describe the cursor position, and goToSpecificCell
     * offers the dialog behind goToRowMessage.
     */
    public String currentRow() {
        return "The current row number.";}

    public String goToSpecificCell() {
        return "Click here to go to a specific cell.";}

}
