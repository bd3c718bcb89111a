package com.selvinex;

/** PDCreateTableTC provides the buttons and processes the actions associated
 * with the colorDialog in DataDialog Create Table (for TC (text color)).
 * The dialog consists of a row (y) and a column (x) in which the user can choose
 * a color.
 *
 */
public class PDCreateTableTC extends ColorDialog {

    //variables
    PDCreateTable pdCreateTable; //the BufferedResetableDialog that made this dialog

    /**
     * This is called every time the user changes the color.
     *
     * @param color e.g., 0xFFFFFF
     * @return an error message, or "" if no error
     */
    public String lowSetColor(int color) {
        // Returns whatever error text the table dialog reports for the new text color. An empty
        // string means the color was accepted.
        return pdCreateTable.setTextColor(color);
    }


    /**
     * This constructs a PDCreateTableTC (the color picker).
     *
     * @param pdCreateTable the bufferedRDialog that made this dialog
     * @param color the initial color as a 24 bit (6 hex digit) number
     */
    public PDCreateTableTC(PDCreateTable pdCreateTable, int color) {
        // pdCreateTable is dereferenced here for coPlot, so it must not be null.
        super(pdCreateTable.coPlot, pdCreateTable, "pdCreateTableTC.", "Text Color", color);
        this.pdCreateTable = pdCreateTable;
    }
}
