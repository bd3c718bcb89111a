package com.selvinex;

/** 
 * This is the Data Interpolate generator. 
 * From the results, use findX or findY.
 */
public class DataInterpolate extends Generator100 {


    public static String className = "DataInterpolate"; 

    public static int typeLinear = 0, typeSpline = 1;

    Data data;
    int xCol, yCol, addN, type, insertResultsAt;
    public ArrayDouble xArray, yArray;
    /**
     * cRow counts points written so far; add increments it first, so the first point lands in data
     * row 1 and array index 0.
     */
    private int cRow;  //while operating, 0..
    private int realRow; //final element containing x,y that were found
    /**
     * Sliding window of up to 4 consecutive points; a value of 1E300 in x0 or x3 marks a missing
     * neighbour at either end.
     */
    private double x0, x1, x2, x3, y0, y1, y2, y3;
    String newline = String2.newline;

    /** The result of the last findYResults is put here. */
    public double result = 0;


    //****************************************************************************
    //*****  constructors
    //****************************************************************************
    public DataInterpolate(Data tdata, int txCol, int tyCol, int taddN, int ttype, 
            int tinsertResultsAt, ArrayDouble txArray, ArrayDouble tyArray) {
        reset(tdata, txCol, tyCol, taddN, ttype, tinsertResultsAt, txArray, tyArray);
    }


    //****************************************************************************
    //*****  setters
    //****************************************************************************
    public void reset(Data tdata, int txCol, int tyCol, int taddN, int ttype, 
            int tinsertResultsAt, ArrayDouble txArray, ArrayDouble tyArray) {
        String rs = Translate.notYetRun;
        error      = MustBe.error(  className, rs);
        cancelled  = new Cancelled();
        percentDone= new PercentDone();
        data     = tdata; 
        xCol     = txCol;
        yCol     = tyCol;
        addN     = taddN;
        type     = ttype;
        insertResultsAt = tinsertResultsAt;
        xArray   = txArray;
        yArray   = tyArray;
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
            } else error = ""; //it is valid
            if (data == null) {  
                error = MustBe.notNull(className, "Data"); 
                return; 
            }
            if (xCol < 0 || xCol > data.nCols()) { 
                error = MustBe.between(className, "X Column", xCol, 0, data.nCols()); 
                return; 
            }
            if (yCol < 0 || yCol > data.nCols()) { 
                error = MustBe.between(className, "Y Column", yCol, 0, data.nCols()); 
                return; 
            }
            if (addN < 0 || addN > 1000) {  //generous, but still stop problems if value is bogus)
                error = MustBe.between(className, "Add n", addN, 0, 1000); 
                return; 
            }
            if (type < 0 || type > 1) { 
                error = MustBe.between(className, "Interpolation Type", type, 0, 1); 
                return; 
            }
            // An out-of-range insertResultsAt is not an error: 0 means no columns are inserted and
            // results go only to xArray and yArray.
            if (insertResultsAt < 1 || insertResultsAt > data.nCols() + 1)
                insertResultsAt = 0;
            if (xArray != null) xArray.clear();
            if (yArray != null) yArray.clear();

            //first insert the new columns
            if (insertResultsAt != 0) {
                error = data.insertColumn(insertResultsAt, 'd', 
                    data.getName(xCol) + " Interpolated");
                if (error.length() > 0) 
                    return;
                // Source column numbers are shifted after each insert so they still point at the
                // same data; e.g., xCol=3 and insertResultsAt=2 give 4, then 5.
                if (xCol >= insertResultsAt) xCol++;
                if (yCol >= insertResultsAt) yCol++;
                percentDone.set(5);
                error = data.insertColumn(insertResultsAt + 1, 'd',
                    data.getName(yCol) +  " Interpolated");
                if (error.length() > 0) 
                    return;
                // Cancel is checked only after both columns exist, so both are removed together.
                if (cancelled.yes()) {
                    data.deleteColumns(insertResultsAt, insertResultsAt + 1); 
                    cancelled.set(2);
                    return;
                }
                if (xCol >= insertResultsAt) xCol++;
                if (yCol >= insertResultsAt) yCol++;
            }
            percentDone.set(10);

            //find lastNonMv value
            int oldNRows = data.nRows();
            // Values above 1E295 count as missing. Trailing rows are dropped only while both x and
            // y are missing.
            int lastNonMv = oldNRows;  
            while (lastNonMv > 0 &&  
                data.getDouble(xCol, lastNonMv) >  1E295 &&
                data.getDouble(yCol, lastNonMv) >  1E295) 
                lastNonMv--; 
            // No usable rows: this counts as success with no output points.
            if (lastNonMv == 0) {
                percentDone.set(100);
                return;
            }

            //find out how many rows will be needed and insert them
            int defaultLastRow = 1 + (1 + addN) * (lastNonMv - 1);
            if (insertResultsAt != 0 && defaultLastRow > oldNRows) {
                error = data.insertRows(oldNRows + 1, defaultLastRow - oldNRows);
                if (error.length() > 0) 
                    return;
            }
            //adjust size of xArray and yArray
            if (xArray != null) {
                // Arrays are sized to the exact output count because add writes into ar by index
                // without growing it.
                error = xArray.setSize(defaultLastRow);
                if (error.length() > 0) 
                    return;
            }
            if (yArray != null) {
                error = yArray.setSize(defaultLastRow);
                if (error.length() > 0) 
                    return;
            }
            percentDone.set(20);

            //copy data and interpolate
            cRow = 0;
            // With nothing to add, rows 1..lastNonMv are copied unchanged.
            if (addN == 0) {
                for (int row = 1; row <= lastNonMv; row++) 
                    add(data.getDouble(xCol, row), data.getDouble(yCol, row));
                percentDone.set(100);
                return;
            } 
            if (type == typeLinear) {
                x2 = data.getDouble(xCol, 1);
                y2 = data.getDouble(yCol, 1);
                for (int row = 1; row < lastNonMv; row++) {
                    // Every 50 rows: report progress and honour cancel by removing the result
                    // columns and any rows appended past oldNRows.
                    if (row % 50 == 0) {
                        percentDone.set(20 + 80.0 * row / lastNonMv);
                        if (cancelled.yes()) {
                            cancelled.set(2);
                            if (insertResultsAt != 0) {
                                data.deleteColumns(insertResultsAt, insertResultsAt + 1); 
                                data.deleteRows(oldNRows + 1, data.nRows());
                            }
                            return;
                        }
                    }

                    x1 = x2;
                    x2 = data.getDouble(xCol, row + 1);
                    y1 = y2;
                    y2 = data.getDouble(yCol, row + 1);
                    add(x1, y1);
                    // If either end of a gap is missing, all addN points are missing too, so every
                    // gap still fills exactly addN rows.
                    if (!(x1 < 1E295 && y1 < 1E295 &&
                          x2 < 1E295 && y2 < 1E295)) 
                        addNMv();
                    else {
                        // E.g., x1=0, x2=10, addN=4 gives dx=2 and new points at 2, 4, 6, 8.
                        double dx = (x2 - x1) / (1 + addN);
                        double dy = (y2 - y1) / (1 + addN);
                        for (int i = 1; i <= addN; i++) 
                            add(x1 + i * dx, y1 + i * dy);
                    }
                }
                // Each pass adds only a gap's left point, so the final right point is added here.
                add(x2, y2);
            }

            if (type == typeSpline) {
                // After the first shift this becomes x0/y0, marking that row 1 has no neighbour
                // before it.
                x1 = 1E300;
                y1 = 1E300;
                x2 = data.getDouble(xCol, 1);
                y2 = data.getDouble(yCol, 1);
                x3 = data.getDouble(xCol, 2);
                y3 = data.getDouble(yCol, 2);
                for (int row = 1; row < lastNonMv; row++) {
                    if (row % 50 == 0) {
                        percentDone.set(20 + 80.0 * row / lastNonMv);
                        if (cancelled.yes()) {
                            cancelled.set(2);
                            if (insertResultsAt != 0) {
                                data.deleteColumns(insertResultsAt, insertResultsAt + 1); 
                                data.deleteRows(oldNRows + 1, data.nRows());
                            }
                            cancelled.set(2);
                            return;
                        }
                    }

                    x0 = x1;
                    x1 = x2;
                    x2 = x3;
                    x3 = data.getDouble(xCol, row + 2);
                    y0 = y1;
                    y1 = y2;
                    y2 = y3;
                    y3 = data.getDouble(yCol, row + 2);
                    add(x1, y1);
                    addFlattenedSpline();
                }
                add(x2, y2);
            }
            percentDone.set(100);

        } catch (Throwable t) {
            error = MustBe.throwable(className, t);
        }
    }

    /**
     * Writes one output point to the next row and/or array slot; callers must not add more than
     * defaultLastRow points.
     */
    private void add(double x, double y) {
        cRow++;
        if (insertResultsAt != 0) {
            data.setDouble(insertResultsAt, cRow, x);
            data.setDouble(insertResultsAt + 1, cRow, y);
        }
        if (xArray != null)
            xArray.ar[cRow - 1] = x;
        if (yArray != null)
            yArray.ar[cRow - 1] = y;
    }

    private void addNMv() {
        for (int i = 1; i <= addN; i++)
            add(1E300, 1E300);
    }


    /**
     * Adds the addN points between x1,y1 and x2,y2. A straight line is used for a zero-length gap,
     * when both neighbours duplicate the ends, or when both neighbours are missing.
     */
    public void addFlattenedSpline() {
        if (x1 > 1E295 || x2 > 1E295 || 
            y1 > 1E295 || y2 > 1E295) {
            addNMv();
            return;
        }
        if ((x1 == x2 && y1 == y2) ||
            ((x0 == x1 && y0 == y1) && (x2 == x3 && y2 == y3)) ||
            ((x0 > 1E295 || y0 > 1E295) &&
             (x3 > 1E295 || y3 > 1E295))) {
            double dx = (x2 - x1) / (1 + addN);
            double dy = (y2 - y1) / (1 + addN);
            for (int i = 1; i <= addN; i++) 
                add(x1 + i * dx, y1 + i * dy);
            return;
        }

        //tangent angles (radians) at x1,y1 and x2,y2
        double angle0, angle3; 
        // At the first gap there is no x0, so the tangent at x1 is angle3 mirrored about the chord
        // direction; e.g., center 0.5 and angle3 0.7 give angle0 0.3. The last gap mirrors angle0
        // the same way.
        if (x0 >= 1E295) { //this is x1 point of first group of 3 points
            double center = Math2.atanXY(x2 - x1, y2 - y1);
            angle3 = Math2.atanXY(x3 - x1, y3 - y1);  
            angle0 = center + center - angle3;
        } else if (x3 >= 1E295) {  //this is x2 point of last group
            double center = Math2.atanXY(x2 - x1, y2 - y1);
            angle0 = Math2.atanXY(x2 - x0, y2 - y0);  
            angle3 = center + center - angle0;
        } else {
            angle0 = Math2.atanXY(x2 - x0, y2 - y0); 
            angle3 = Math2.atanXY(x3 - x1, y3 - y1); 
        }
        // The control points lie one third of the chord length along each tangent.
        double distance = Math.sqrt(Math2.sqr(x2 - x1) + Math2.sqr(y2 - y1));
        //control points are distance/3 away
        addFlattenedCurve(x1,             y1,
            x1 + (distance/3) * Math.cos(angle0), 
            y1 + (distance/3) * Math.sin(angle0), 
            x2 - (distance/3) * Math.cos(angle3), 
            y2 - (distance/3) * Math.sin(angle3), 
            x2,             y2);
    }

    /**
     * This adds addN evenly spaced (in t) points along the cubic Bezier curve 
     *   from x1,y1 to x4,y4 with control points x2,y2 and x3,y3.
     */
    public void addFlattenedCurve( 
            double x1, double y1, double x2, double y2, 
            double x3, double y3, double x4, double y4) {
 
         //polynomial form: x(t) = x1 + p1x*t + p2x*t^2 + p3x*t^3 (same for y)
         double p1x = 3 * (x2 - x1);
         double p2x = 3 * (x3 - x2) - p1x;  
         // Chosen so that at t=1 the sum x1+p1x+p2x+p3x equals x4.
         double p3x =  x4 - x1 - p1x - p2x;
         double p1y = 3 * (y2 - y1);
         double p2y = 3 * (y3 - y2) - p1y;  
         double p3y =  y4 - y1 - p1y - p2y;

         double t = 0;
         // t runs from dt to addN*dt and never reaches 0 or 1, because the caller adds both ends;
         // e.g., addN=3 gives t=0.25, 0.5, 0.75.
         double dt = 1.0 / (addN + 1);
         for (int i = 0; i < addN; i++) {
             t += dt;
             add(x1 + t * (p1x + t * (p2x + t * p3x)), 
                 y1 + t * (p1y + t * (p2y + t * p3y))); 
         }
    }

    /**
     * Linear search over consecutive point pairs; the first pair whose range holds x wins. Pairs
     * with a missing end are skipped. The shared x0..y1 fields are overwritten.
     */
    private double findY(ArrayDouble inX, ArrayDouble outY, double x) {
        if (inX == null || outY == null || error.length() > 0)
            return 1E300;
        int nPoints = inX.getSize();
        x0 = 0;
        y0 = 0;
        x1 = inX.get(0);
        y1 = outY.get(0);
        for (int i = 0; i < nPoints - 1; i++) {
            x0 = x1;
            x1 = inX.get(i + 1);
            y0 = y1;
            y1 = outY.get(i + 1);
            if (x0 < 1E295 && x1 < 1E295 &&
                y0 < 1E295 && y1 < 1E295) {
                if (x >= Math.min(x0, x1) && x <= Math.max(x0, x1)) {
                    // For the linear type realRow is i+1; otherwise it maps back to an input row,
                    // e.g. addN=3, i=9 gives row 3.
                    realRow = type == 0? i + 1 : 1 + i / (addN + 1);
                    //If type=SPLINE, the real point is to the left or right of subseq rows
                    return y0 + ((x - x0) * (y1 - y0) / (x1 - x0));
                }
            }
        }
        return 1E300;
    }

    /**
     * Call this after calling run.
     * This is the main method for quickly reassessing interpolated x,y's.
     *
     * @param x in same units as xCol values
     * @return the interpolated y (in same units as yCol values) for that x.
     *    <br>If no segment matches or there was an error, this returns 1e300.
     */
    public double findY(double x) {
        return findY(xArray, yArray, x);
    }

    /**
     * Call this after calling run.
     * This is the main method for quickly reassessing interpolated x,y's.
     *
     * @param y in same units as yCol values
     * @return the interpolated x (in same units as xCol values) for that y.
     *    <br>If no segment matches or there was an error, this returns 1e300.
     */
    public double findX(double y) {
        // Swapping the arrays reuses the same search to get x from y.
        return findY(yArray, xArray, y);
    }

    /**
     * Call this after calling run.
     * This finds the y for the specified x (or the x for the specified y)
     * and reports it to printer.
     *
     * @return an error message, or the printer's response
     */
    public String findYResults(boolean givenX, double inX, PrintToAble printer) {
        // result is reset first so a NaN input leaves it at 1E300.
        result = 1E300;
        if (Math2.isNaN(inX)) 
            return MustBe.aNumber(className, givenX? "X" : "Y");
        result = givenX? findY(inX) : findX(inX);

        String s = printer.print(
            "DATA INTERPOLATE X Y" + newline +
            Format.standardCurrentDateTime() + newline +
            Translate.Using + data.getFileDirectory() + data.getFileName() + newline +
            "X Column: " + data.getNumberName(xCol) + newline +
            "Y Column: " + data.getNumberName(yCol) + newline +
            "Interpolation Type: " + (type == 1? "Spline" : "Linear") + newline +
            newline);
        // A non-empty printer response stops output and is returned as the result.
        if (s.length() > 0) return s;
        
        if (result < 1E295) {
            String s2 = givenX?
                "At X=" + String2.gen(inX, 13, 0) + ", Y=" + String2.gen(result, 13, 0) + 
                    " at row " + realRow + "." + newline + newline : 
                "At Y=" + String2.gen(inX, 13, 0) + ", X=" + String2.gen(result, 13, 0) + 
                    " at row " + realRow + "." + newline + newline;
            s = printer.print(s2);
        } else {
            s = printer.print("Error: no matching segment found." + newline + newline);
        }
        return s;
    }

}
