package com.selvinex;

/**
 * This class handles a simple little dialog which gets parameters and rejects or accepts.
 */
class SDRearrangeIndex1GroupToGroupsOfColumns extends SDOKUndoAllClose {

    /**
     * Title labels both the dialog and the working job.
     */
    static String Title = "Rearrange : Index + 1 Group -> Groups Of Columns";
    /**
     * A fixed-width example showing the D1 and D2 columns splitting into one group of columns per
     * index value.
     */
    static String rearrangeIndex1GroupToGroupsOfColumnsExample =
        "\n<tt>" + 
        "  Index D1 D2      D1 a D2 a D1 b D2 b\n" +
        "  ----- -- --      ---- ---- ---- ----\n" +
        "      a  1  2  ->     1    2    5    6\n" +
        "      a  3  4         3    4    7    8\n" +
        "      b  5  6\n" + 
        "      b  7  8\n";

    /**
     * This gets called when the user presses the OK button.
     * It starts the rearrangement in a working dialog.
     *
     * @return ""
     */
    String lowOK() {

        //modify the data
        DataRearrangeIndex1GroupToGroupsOfColumns data = 
            new DataRearrangeIndex1GroupToGroupsOfColumns(coStat.data);

        //generate the new data
        coStat.workingDialog = Working100.getWorkingDialog(
            coStat, this, null, data, coStat.getScreenFontSize(), Title); //lowOK
        // The job runs asynchronously; undo is handled by SDOKUndoAllClose.
        return "";
    }    
    /**
     * Create the dialog.
     */
    SDRearrangeIndex1GroupToGroupsOfColumns(CoStat coStat) {
        // The lowercase name is the macro class prefix for this dialog.
        super(coStat, "sdRearrangeIndex1GroupToGroupsOfColumns",
            Title,
            coStat.sTranslate.rearrangeIndex1GroupToGroupsOfColumnsMessage() +
                rearrangeIndex1GroupToGroupsOfColumnsExample,
            false);
    }

}
