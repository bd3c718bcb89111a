/*
 * Makes a text copy of one column in which each cell whose shown text matches an entry of oldS is
 * replaced by the newS entry at the same index, then moves that copy to a chosen position. The
 * copy is built as a new last column, so the source column is not changed, and on cancellation the
 * new column is deleted again.
 */
package com.selvinex;

/**
 * This adds a copy of a column in which the values found in oldS are 
 * replaced ("mapped") by the corresponding newS strings. 
 *
 */
public class DataIndicesToStrings extends Generator100 {
    public static String className = "DataIndicesToStrings";

    Data data;
    int col;
    int insertResultsAt;
    String[] oldS;
    String[] newS;

    public void reset(Data data, int col, int insertResultsAt, String[] oldS, String[] newS) {
        error = MustBe.error(className, Translate.notYetRun);
        cancelled = new Cancelled();
        percentDone = new PercentDone();

        this.data = data;
        this.col = col;
        this.insertResultsAt = insertResultsAt;
        this.oldS = oldS;
        this.newS = newS;
    }


    public void run() {
      try {

        if (cancelled.yes()) cancelled.set(2);
        if (cancelled.ack())
            return;
        if (error.indexOf(Translate.notYetRun) >= 0) {
            //initialize 
            error = "";  
        } else {
            if (error.length() == 0) 
                error = MustBe.error(className, Translate.useReset);        
            return;  
        }     

        if (data == null)
            { error = MustBe.notNull(className, "Data"); return; }
        int nCols = data.nCols();
        int nRows = data.nRows();
        if (col < 1 || col > nCols)
            { error = MustBe.between(className, "Column", col, 1, nCols); return; }
        // nCols+1 is allowed so that the result can stay as the last column.
        if (insertResultsAt < 1 || insertResultsAt > nCols+1)
            { error = MustBe.between(className, "Insert Results At", insertResultsAt, 1, nCols+1); return; }

        // The copy becomes column nCols+1, and every step below works on that column.
        error = data.copyColumns(col, col, nCols+1); //work on new column
        if (error.length() > 0) return;
        percentDone.set(5);
        if (cancelled.yes()) {
            data.deleteColumns(nCols+1, nCols+1);
            cancelled.set(2);
            return;
        }
        // The copy is made text so that newS strings can be stored in it.
        if (data.getType(nCols+1) != 'S')
            error = data.setType(nCols+1, 'S', null, null);
        if (cancelled.yes() || error.length() > 0) {
            data.deleteColumns(nCols+1, nCols+1);
            if (cancelled.yes()) cancelled.set(2);
            return;
        }
        percentDone.set(10);

        //map the strings
        int nGoodI = 0;
        int maxWidth = 0;
        if (oldS != null && newS != null) {
            // Only the leading pairs count, up to the first null or the end of the shorter array;
            // oldS of length 3 with newS of length 2 gives 2 pairs.
            while (nGoodI < oldS.length && oldS[nGoodI] != null &&
                   nGoodI < newS.length && newS[nGoodI] != null) {
                maxWidth = Math.max(maxWidth, newS[nGoodI].length()); 
                nGoodI++;
            }
        }
        if (nGoodI == 0) {
            //nothing to do
            percentDone.set(100);
            return;
        }

        // The column is widened to the longest replacement string so mapped values fit.
        if (maxWidth > data.getWidth(nCols+1))
            data.setWidth(nCols+1, maxWidth);
        for (int row = 1; row <= nRows; row++) {
            //every 50th row, update progress and check for cancellation
            if ((row % 50) == 0) {
                percentDone.set(10 + 85.0*row/nRows);
                if (cancelled.yes()) {
                    data.deleteColumns(nCols+1, nCols+1);
                    cancelled.set(2);
                    return;
                }
            } 
            //look for "string-ified" index in oldS
            String si = data.getFormattedString(nCols+1, row);
            int i = 0;
            // The search stops at the first match, so with a repeated oldS entry the earliest one
            // wins; a cell with no match keeps its copied text.
            while (i < nGoodI) {
                if (si.equals(oldS[i])) 
                    break;  //break with i set correctly
                i++;
            }
            if (i < nGoodI)
                data.setString(nCols+1, row, newS[i]);
        } //end of row for

        //move the column
        error = data.moveColumns(nCols+1, nCols+1, insertResultsAt);
        
        percentDone.set(100);
      } catch (Throwable t) {
        error = MustBe.throwable(className, t);
      }

    }


    public DataIndicesToStrings(Data data, int col, int insertResultsAt, String[] oldS, String[] newS) {
        reset(data, col, insertResultsAt, oldS, newS);
    }

}
