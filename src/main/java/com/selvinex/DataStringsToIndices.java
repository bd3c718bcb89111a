/*
 * Numbers the distinct non-empty strings of one column and writes each row's number into a new
 * integer column. reset stores the inputs and arms run with a not-yet-run error. run validates,
 * inserts the result column, walks the ok rows assigning indices in order of first appearance, and
 * then simplifies the new column. Afterwards the public strings and nStrings fields expose the
 * distinct values, where index i is the string at position i-1 of strings.
 */
package com.selvinex;

import java.util.HashMap;

public class DataStringsToIndices extends Generator100 {
    public static String className = "DataStringsToIndices"; 
    Data data;
    int col, insertResultsAt;
    ArrayBoolean rowOk;
    public ArrayString strings;
    public int nStrings;

    /*
     * reset
     */
    public void reset(Data tData, int tCol, ArrayBoolean tRowOk, int tInsertResultsAt) {
        error = MustBe.error(className, Translate.notYetRun);
        cancelled = new Cancelled(); percentDone = new PercentDone();
        data = tData;
        col = tCol;
        rowOk = tRowOk;
        insertResultsAt = tInsertResultsAt;
    }

    /*
     * run
     */
    public void run() {
        try {
            if (cancelled.yes())
                cancelled.set(2);
            //cancelled with no error message
            if (cancelled.ack()) return;
            if (error.indexOf(Translate.notYetRun) < 0) {
                if (error.length() == 0) error = MustBe.error(className, Translate.useReset);
                return;
            }            
            error = "";
            // strings is cleared at the start so values from an earlier run never mix with this
            // one.
            if (strings == null) strings = new ArrayString(8);
            strings.clear();
            nStrings = 0;

            if (data == null) {error = MustBe.notNull(className, "Data"); return;}
            int nCols = data.nCols();
            int nRows= data.nRows();
            if (col < 1 || col > nCols) {error = MustBe.between(className, "Column", col, 1, nCols); return;}
            // insertResultsAt may equal nCols + 1, which appends the new column after the last
            // one.
            if (insertResultsAt < 1 || insertResultsAt > nCols + 1) {error = MustBe.between(className, "Insert Results At", insertResultsAt, 1, nCols + 1); return;}
            if (rowOk == null) {
                rowOk = new ArrayBoolean();
                rowOk.defaultValue = true;
            }
            
            //insert new indices column
            error = data.insertColumn(insertResultsAt, 'i',
                    data.getName(col));
            if (error.length() != 0) return;
            // Inserting at or before the source shifts it one place right: with col 3 and
            // insertResultsAt 2, the source becomes column 4.
            if (col >= insertResultsAt) 
                col = col + 1; //col may have changed position
            data.setWidth(insertResultsAt, Math.max(9, data.getName(col).length()));

            //convert string values to indices
            percentDone.set(5);
            ArrayType dataColumn  = data.getColArrayType(col);
            ArrayType resultColumn= data.getColArrayType(insertResultsAt);
            HashMap hashMap = new HashMap();
            // Rows that fail rowOk or hold an empty string get no index written. Cancellation is
            // polled every 100 rows, starting with row 0, and returns with the new column left in
            // the table.
            for (int row = 0; row < nRows; row++) {
                if (row % 100 == 0) {
                    percentDone.set(5 + row * 90.0 / nRows);
                    if (cancelled.yes()) {
                        cancelled.set(2);
                        return;
                    }
                }
                if (rowOk.get(row)) {
                    String s = dataColumn.getString(row);
                    if (s.length() > 0) {
                        Object oIndex = hashMap.get(s);
                        int index;
                        // A first sighting appends s, so its index is the new size of strings.
                        // This gives 1-based indices in order of appearance: a, b, a becomes 1, 2,
                        // 1.
                        if (oIndex == null) {
                            strings.add(s);
                            index = strings.getSize();
                            hashMap.put(s, Integer.valueOf(index));
                        } else {
                            index = ((Integer)oIndex).intValue();
                        }
                        resultColumn.setInt(row, index);
                    }
                }
            }

            // nStrings is set only here, so a cancelled run leaves it at 0.
            nStrings = strings.getSize();
            percentDone.set(95);

            //simplify
            percentDone.enter(95, 5);
            error = data.simplifyColumn(insertResultsAt, 
                1,
                cancelled, percentDone);
            percentDone.exit(95, 5);
        } catch (Throwable t) {
            error = MustBe.throwable(className, t);
        }

    }

    public DataStringsToIndices(Data tData, int tCol, ArrayBoolean tRowOk, int tInsertResultsAt) {
        reset(tData, tCol, tRowOk, tInsertResultsAt);
    }
}
