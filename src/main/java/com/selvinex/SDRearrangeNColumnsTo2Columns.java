package com.selvinex;

/**
 * This class handles a simple little dialog which gets parameters and rejects or accepts.
 */
class SDRearrangeNColumnsTo2Columns extends SDOKUndoAllClose {

    /**
     * Title is used for both the dialog and the working job.
     */
    static String Title = "Edit : Rearrange : N Columns -> 2 Columns";
    /**
     * The example shows each column name becoming the Index value of its data rows; for example, 3
     * columns of 2 rows give 6 rows.
     */
    static String rearrangeNColumnsTo2ColumnsExample =
        "\n<tt>" + 
        "  a b c      Index Data\n" +
        "  - - -      ----- ----\n" +
        "  1 3 5  ->      a    1\n" +
        "  2 4 6          a    2\n" +
        "                 b    3\n" +
        "                 b    4\n" +
        "                 c    5\n" +
        "                 c    6\n";

    /**
     * This gets called when the user presses the OK button.
     * It starts the rearrangement in a working dialog.
     *
     * @return ""
     */
    String lowOK() {
        //modify the data
        DataRearrangeNColumnsTo2Columns data = 
            new DataRearrangeNColumnsTo2Columns(coStat.data);

        //generate the new data
        coStat.workingDialog = Working100.getWorkingDialog(
            coStat, this, null, data, coStat.getScreenFontSize(), Title); //lowOK
        // The data is replaced asynchronously by the working job.
        return "";
    }    
    /**
     * Create the dialog.
     */
    SDRearrangeNColumnsTo2Columns(CoStat coStat) {
        super(coStat, "sdRearrangeNColumnsTo2Columns",
            Title,
            coStat.sTranslate.rearrangeNColumnsTo2ColumnsMessage() +
                rearrangeNColumnsTo2ColumnsExample,
            false);
    }

}
