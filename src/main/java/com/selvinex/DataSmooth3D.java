package com.selvinex;

/**
 * Smooths zCol in place with a 3x3 weighted kernel whose rows are consecutive groups of rows
 * sharing one yCol value, so the table is expected to be sorted so that each group has the same
 * length.
 */
public class DataSmooth3D extends Generator100 {
    public static String className = "DataSmooth3D"; 
    Data data;
    int yCol, zCol;
    int weights[];

    /*
     * reset
     */
    public void reset(Data tData, int tyCol, int tzCol, int tweights[]) {
        // The notYetRun marker is what lets run() proceed, so a generator cannot be run twice
        // without calling reset again.
        error = MustBe.error(className, Translate.notYetRun);
        cancelled = new Cancelled(); percentDone = new PercentDone();
        data = tData;
        yCol = tyCol;
        zCol = tzCol;
        weights = tweights;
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
            // Any error without the notYetRun marker means run() was already called, and it must
            // be reset before it can run again.
            if (error.indexOf(Translate.notYetRun) < 0) {
                if (error.length() == 0) error = MustBe.error(className, Translate.useReset);
                return;
            }
            error = "";

            if (data == null) {error = MustBe.notNull(className, "Data"); return;}
            int nCols = data.nCols();
            int nRows = data.nRows();
            if (yCol < 1 || yCol > nCols) {
                error = MustBe.between(className, "Y Column", yCol, 1, nCols); return;}
            if (zCol < 1 || zCol > nCols) {
                error = MustBe.between(className, "Z Column", zCol, 1, nCols); return;}
            if (zCol == yCol) {error = MustBe.notEqual(className, "Z Column", "Y Column"); return;}
            // The nine weights are read row by row as the kernel grid drawn below; 1E300 stands in
            // for a length when weights is null.
            if (weights == null || weights.length != 9) {
                error = MustBe.equal(className, "Weights.length",
                    weights == null? 1E300:weights.length, (double)9); 
                return;  
            }
            for (int i = 0; i < 9; i++) {
                if (weights[i] < 0 || weights[i] > 1000) {
                    error = MustBe.between(className, "Weights[" + i + "]", 
                        weights[i], (double)0, (double)1000); 
                    return;   
                }
            }

            //keep a copy of the original column at the end of the data table
            error = data.copyColumns(zCol, zCol, nCols+1);
            if (error.length() != 0) return; 

            //ensure zCol is of type double
            percentDone.enter(0, 20);
            error = data.setType(zCol, 'd', cancelled, percentDone);
            percentDone.exit(0, 20);
            if (cancelled.yes())
                cancelled.set(2);
            if (error.length() > 0 || cancelled.ack()) {
                data.deleteColumns(zCol, zCol); //delete the converted column
                data.moveColumns(data.nCols(), data.nCols(), zCol); //put the original back where it was
                return;
            }

            //find length of a blockOfRows
            int groupSize = 1;
            // The group length is taken from the first block only, e.g. yCol values 1,1,1,2,2,2
            // give groupSize 3.
            while (groupSize < nRows &&
                data.getString(yCol, groupSize).equals(
                data.getString(yCol, groupSize + 1)))
                groupSize++;
 
            //get the 3 rows
            ArrayType zArray = data.getColArrayType(zCol);
            data.changeState();
            // Holds three groups in a row (previous, current, next) so each value can see its
            // neighbours one group before and after.
            double[] stuff = new double[groupSize * 3];
            for (int i = 0; i < groupSize * 3; i++) 
                stuff[i] = zArray.getDouble(i - groupSize);  //starts one group before the 1st row

            //kernel weights
            //0 1 2
            //3 4 5
            //6 7 8

            percentDone.set(25);
            //stuffPo is the 1-based position of the current value within its group
            int stuffPo = 1;

            for (int row = 1; row <= nRows; row++) {  //stuffPo 1...groupSize

                // Progress and cancel are checked every 100 rows; cancelling here restores the
                // untouched original column saved at nCols+1.
                if (row % 100 == 0) {
                    percentDone.set(25 + (row * 75.0 / nRows));
                    if (cancelled.yes()) {
                        data.deleteColumns(zCol, zCol); //delete the scratchArea column
                        data.moveColumns(data.nCols(), data.nCols(), zCol); //put it back where it was
                        cancelled.set(2);
                        return;
                    }
                }

                int nValues = 0;
                double sum = 0;
                int whichWeight = 0;
                for (int sj = -1; sj <= 1; sj++) { //stuffJ
                    for (int si = -1; si <= 1; si++) { //stuffI

                        //set v to the stuff value (if any)
                        double v;
                        // si moves within a group and sj across groups; a value beyond either end
                        // of a group counts as missing and is skipped.
                        if      (stuffPo == 1         && si == -1) 
                            v = 1E300;  //no neighbour before the start of a group
                        else if (stuffPo == groupSize && si == 1) 
                            v = 1E300;   //no neighbour after the end of a group
                        else v = stuff[
                                (sj + 1) * groupSize + stuffPo - 1 + si];

                        //if real, add to sum
                        if (v < 1E300) { 
                            // Weights are integers and the divisor is their sum over real values
                            // only, so missing neighbours do not pull the mean toward zero.
                            sum += v * weights[whichWeight];
                            nValues += weights[whichWeight];
                        }
                        whichWeight++;
                    }
                }
                // When every weighted neighbour is missing, or all their weights are 0, the result
                // is the missing value 1E300.
                zArray.setDouble(row - 1, nValues == 0? 1E300 : sum / nValues);

                //get ready for next row:  advance to next 'row' number
                if (stuffPo == groupSize) {
                    //set stuffPo=1 and shift down by groupSize  0...groupSize-1  groupSize...2*groupSize-1  ...
                    System.arraycopy(stuff, groupSize, stuff, 0, groupSize * 2);
                    // Values are read before they are overwritten: the next group lies groupSize
                    // rows past the current group, which is still unsmoothed.
                    for (int j = 0; j < groupSize; j++)
                        stuff[j + groupSize * 2] = zArray.getDouble(row + groupSize + j); //next row 3rd groupSize
                    stuffPo = 1;  
                } else {
                    stuffPo++;
                }

            }

            // On success the saved copy at the end of the table is dropped, which leaves the
            // column count as it was before.
            data.deleteColumns(data.nCols(), data.nCols());  //delete the copy of the original zCol

            percentDone.set(100);

        }
        catch (Throwable t) {
            error = MustBe.throwable(className, t);
        }

    }

    public DataSmooth3D(Data tData, int tyCol, int tzCol, int tweights[]) {
        reset(tData, tyCol, tzCol, tweights);
    }
}
