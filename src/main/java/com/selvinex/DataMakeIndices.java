/*
 * Builds a full factorial index table. It adds one new integer column per factor and fills the
 * rows with every combination of levels 1..n, with the last column changing fastest. reset stores
 * the inputs and marks the generator as not yet run. run validates the inputs, inserts the
 * columns, and adds rows if the table is shorter than the product of the level counts. It then
 * steps through the combinations like an odometer. If the row insert fails or a cancel arrives,
 * run removes the new columns, and on cancel also the added rows.
 */
package com.selvinex;

/** 
 *  This is the Data Make Indices generator.
 *
 */
public class DataMakeIndices extends Generator100 {


    public static String className = "DataMakeIndices"; 


    Data data;
    int insertResultsAt;
    String[] names;
    /**
     * Levels per factor; only the leading run of values from 1 to 1,999,999,999 is used, and the
     * first value outside that range ends it.
     */
    int[] nTreatments;


    //****************************************************************************
    //*****  constructors
    //****************************************************************************
    public DataMakeIndices(Data tdata, int tinsertResultsAt, 
            String tnames[], int tnTreatments[]) {
        reset(tdata, tinsertResultsAt, tnames, tnTreatments);
    }


    //****************************************************************************
    //*****  setters
    //****************************************************************************
    public void reset(Data tdata, int tinsertResultsAt, String[] tnames, int[] tnTreatments) {
        String rs = Translate.notYetRun;
        error      = MustBe.error(  className, rs);
        cancelled  = new Cancelled();
        percentDone= new PercentDone();
        data     = tdata; 
        insertResultsAt = tinsertResultsAt;
        names = tnames;
        nTreatments = tnTreatments;
    }

    
    

    //****************************************************************************
    //*****  operate
    //****************************************************************************
    public void run() {
        try { //everything is in try/catch, to catch throwables, incl Error's and Exceptions
            if (cancelled.yes())        cancelled.set(2); //do as early as possible
            if (cancelled.ack())        return;
            if (error.indexOf(Translate.notYetRun) < 0) {    
                if (error.length() == 0) 
                    error = MustBe.error(className, Translate.useReset);  
                return;  //to still be invalid
            } else error = ""; //it is valid, so clear error
            if (data == null) {  
                error = MustBe.notNull(className, "Data"); 
                return; 
            }
            int nCols = data.nCols();
            int dataRows = data.nRows();
            if (insertResultsAt < 1 || insertResultsAt > nCols + 1) {
                error = MustBe.between(className, "Insert Results At", insertResultsAt, 1, nCols + 1);
                return; 
            }
            if (names == null) {  
                error = MustBe.notNull(className, "Names"); 
                return; 
            }
            if (nTreatments == null) {  
                error = MustBe.notNull(className, "n Treatments"); 
                return; 
            }
            int maxTreatment = 0;
            int validTreatments = 0;
            // The product is kept as a double so it cannot overflow int before the size check
            // below.
            double dnRows = 1;
            // For example, {3, 2, 0, 4} gives validTreatments 2, maxTreatment 3 and a product of
            // 6; the 4 after the zero is ignored.
            while (validTreatments < nTreatments.length &&
                nTreatments[validTreatments] > 0 && 
                nTreatments[validTreatments] < 2000000000) {
                maxTreatment = Math.max(maxTreatment, nTreatments[validTreatments]);
                dnRows *= nTreatments[validTreatments];
                validTreatments++;
            }
            if (validTreatments == 0) {  
                error = MustBe.error(className, "No valid nTreatment values."); 
                return; 
            }
            int nRows = Math2.roundi(dnRows);
            // Products of 250,000,000 rows or more are rejected before any column or row is added.
            if (nRows >= 250000000) {
                error = MustBe.error(className, "The treatment numbers are too big.");
                return;
            }

            //insert the new columns
            error = data.insertColumns(insertResultsAt, validTreatments, 
                maxTreatment <= 100? 'B' : maxTreatment <= 30000? 's' : 'i');
            // The column type chosen above follows the largest level count: 'B' up to 100, 's' up
            // to 30000, otherwise 'i'. A failed insert returns with error set.
            if (error.length() > 0) 
                return;
            for (int col = 0; col < validTreatments; col++) {
                // A names array shorter than validTreatments, or a null entry, leaves those
                // columns with the name insertColumns gave them.
                if (col < names.length && names[col] != null)
                    data.setName(insertResultsAt + col, names[col]);
            }

            //insert rows
            if (nRows > dataRows) {
                // Rows are only ever added. A table that already has more than nRows rows keeps
                // its extra rows, and only the first nRows rows get index values.
                error = data.insertRows(dataRows + 1, nRows - dataRows);
                if (error.length() > 0) 
                    {data.deleteColumns(insertResultsAt, insertResultsAt + validTreatments - 1);
                        return;
                    }
            }

            //fill in the columns
            int counter[] = new int[validTreatments];
            for (int col = 0; col < validTreatments; col++)
                counter[col] = 0;
            boolean bigDone = false;
            for (int row = 1; !bigDone; row++) {
                //update progress, cancelled
                if (row % 50 == 0) { 
                    // Progress runs from 5 toward 100, with cancel checked every 50 rows.
                    percentDone.set(5 + 95.0 * row / nRows);
                    if (cancelled.yes()) {
                        // A cancel removes the new columns and the rows added above.
                        data.deleteColumns(insertResultsAt, insertResultsAt + validTreatments - 1); 
                        data.deleteRows(dataRows + 1, nRows); 
                        cancelled.set(2);
                        return;
                    }
                }
                // counter holds zero-based levels, so each value written is 1..n.
                for (int col = 0; col < validTreatments; col++)
                    data.setInt(insertResultsAt + col, row, counter[col] + 1);
                // Incrementing the last counter and carrying leftward steps through the
                // combinations; with {3, 2} the rows get (1,1), (1,2), (2,1), (2,2), (3,1), (3,2).
                int incCol = validTreatments - 1;
                counter[incCol]++;
                while (incCol >= 0 && counter[incCol] >= nTreatments[incCol]) {
                    counter[incCol] = 0;
                    if (incCol > 0)
                        counter[incCol - 1]++;
                    incCol--;
                }
                // incCol reaches -1 only when the first counter wraps, which happens just after
                // the last combination is written, so exactly nRows rows are filled.
                if (incCol == -1)
                    bigDone = true;
            }

        } catch (Throwable t) {
            error = MustBe.throwable(className, t);
        }
    }

}
