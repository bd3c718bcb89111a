package com.selvinex;

/**
 * DataRearrangeOneRowNColumns rearranges 1 row with many columns to many rows in a few columns.
 * For example, 0, 1, 2, 3, 4, 5, ..., 91 becomes
 *   0  1  2  3
 *   4  5  6  7
 *   8  9  10 11
 *   12 13 14 15
 *   ...
 *   88 89 90 91
 *   Cancelled will/can not be in the current state.
 *   Percent done will end at 100.
 * 
 */
public class DataRearrangeOneRowNColumns extends Generator100 {

    public static String className = "DataRearrangeOneRowNColumns";

    Data data;
    int nColumns;

    public void reset(Data data, int nColumns) {
        error = MustBe.error(className, Translate.notYetRun);
        cancelled = new Cancelled();
        percentDone = new PercentDone();

        this.data = data;
        this.nColumns = nColumns;
    }

    public void run() {
        try {
            if (cancelled.yes()) cancelled.set(2);  //2=cancelled by Generator user
            //allow cancelled to remain set
            if (cancelled.ack()) return;
            if (error.indexOf(Translate.notYetRun) < 0) {
                if (error.length() == 0) 
                    error = MustBe.error(className, Translate.useReset);
                return;
            }
            error = "";
            if (data == null) {
                error = MustBe.notNull(className, "Data");
                return;
            }
            // At least one column must be folded, so nColumns runs from 1 to nCols-1.
            if (nColumns < 1 || nColumns > data.nCols() - 1) {
                error = MustBe.between(className, "n Columns", nColumns, 1, data.nCols()-1);
                return;
            }

            //save current state of tableWidget
            data.changeState();

            //clone all columns
            int oRows    = data.nRows();
            int oCols    = data.nCols();
            int finalNCols = nColumns;
            int finalNRows = Math2.hiDiv(oCols, nColumns);
            int finalTotalRows = finalNRows * oRows;
            ArrayType oArray[] = new ArrayType[oCols];
            int cloneCol = 1;
            // cloneCol lives outside the loop so the check below can tell a break from completion. Clones
            // are taken before rows are deleted, since they hold the only copy of the values
            // afterward.
            for (; cloneCol <= oCols; cloneCol++) {
                percentDone.set(cloneCol * 35.0 / oCols);
                if (cancelled.yes() || error.length() != 0) 
                    break;
                oArray[cloneCol - 1] = data.getColumnClone(cloneCol);  //will be null if error
                if (oArray[cloneCol - 1] == null) {
                    error = MustBe.error(className, Translate.OutOfMemory + ".");
                    return;
                }
            }
            if (cloneCol <= oCols) {
                if (cancelled.yes()) 
                    cancelled.set(2);
                return;
            }

            //delete rows; delete columns; set type of final columns to most general
            data.deleteRows(1, oRows);
            percentDone.set(40);
            // Deletes from the right so lower column numbers stay valid; each removed column first
            // widens the type of the column it wraps onto, e.g. with nColumns 4, column 7 folds
            // onto 3.
            for (int col = oCols; col > finalNCols; col--) {
                int finalCol = (col-1) % finalNCols + 1; //1.. nC
                data.setTypeAtLeast(finalCol, data.getType(col));
                data.deleteColumns(col, col);
            }
            percentDone.set(45);

            //get the types of finalCols
            char types[] = new char[finalNCols];
            for (int col = 1; col <= finalNCols; col++) {
                types[col-1] = data.getType(col);
                // Float columns are written through setDouble.
                if (types[col-1] == 'f') types[col-1] = 'd';
            }

            //set the data     column-major form
            error = data.insertRows(1, finalTotalRows);
            if (error.length() > 0) return;
            ArrayChar arrayChar = new ArrayChar(80);
            double pctIncrement = 50.0 / oRows;
            // One buffer is reused for every string cell; progress moves only every 100 rows.
            for (int oR = 1; oR <= oRows; oR++) {                  
                //50 + oR * pctIncrement will be the final %Done 
                if (oR % 100 == 0) percentDone.set(50 + (oR-1) * pctIncrement);

                for (int oC = 1; oC <= oCols; oC++) {              
                    int finalCol = (oC - 1) % finalNCols + 1;   
                    // e.g. nColumns 4, finalNRows 23: oR 2, oC 6 lands at column 2, row 25.
                    int finalRow = (oR - 1) * finalNRows + (oC - 1) / finalNCols + 1;
                    char type = types[finalCol-1];
                    if (         type == 'S') data.setArrayChar(finalCol, finalRow, oArray[oC-1].getArrayChar(oR-1, arrayChar));
                    else if (    type == 'd') data.setDouble(   finalCol, finalRow, oArray[oC-1].getDouble(oR-1));
                    else                      data.setInt(      finalCol, finalRow, oArray[oC-1].getInt(   oR-1));
                }
            }
            percentDone.set(100);
        } catch (Throwable t) {
            error = MustBe.throwable(className, t);
        }
    }

    public DataRearrangeOneRowNColumns(Data data, int nColumns) {
        reset(data, nColumns);
    }
}
