package com.selvinex;

/** PDCreateTableLC provides the buttons and processes the actions associated
 * with the colorDialog in DataDialog Create Table (for LC (lines color)).
 * The dialog consists of a row (y) and a column (x) in which the user can choose
 * a color.
 *
 */
public class PDCreateTableLC extends ColorDialog {

    //variables
    PDCreateTable pdCreateTable; //the BufferedResetableDialog that made this dialog

    /**
     * This is called every time the user changes the color.
     *
     * @param color e.g., 0xFFFFFF
     * @return an error message, or "" if no error
     */
    public String lowSetColor(int color) {
        // Returns whatever error text the table dialog reports for the new lines color. An empty
        // string means the color was accepted.
        return pdCreateTable.setLinesColor(color);
    }


    /**
     * This constructs a PDCreateTableLC (the color picker).
     *
     * @param pdCreateTable the bufferedRDialog that made this dialog
     * @param color the initial color as a 24 bit (6 hex digit) number
     */
    public PDCreateTableLC(PDCreateTable pdCreateTable, int color) {
        // pdCreateTable is dereferenced here for coPlot, so it must not be null.
        super(pdCreateTable.coPlot, pdCreateTable, "pdCreateTableLC.", "Lines Color", color);
        this.pdCreateTable = pdCreateTable;
    }
}
