package com.selvinex;

public class GraphDataset {
    Path path;
    NPS nps;
    private int nDatasets = 0;

    public double cumRangeMin[] = new double[4];
    public double cumRangeMax[] = new double[4];

    public ArrayInt groupedList = new ArrayInt();
    public ArrayInt stackedList = new ArrayInt();
    private ArrayDouble stackedSums = new ArrayDouble();
    public ArrayInt oneHundredList = new ArrayInt();
    double distance2;

    /** This validates the user-specified information for one dataset (or all datasets if i is 0).
     * Graph types that aren't allowed are replaced by the default one,
     * out-of-range variables are reset, and datasets that can't be drawn are marked invalid.
     * @return ""
     */
    public String validate(int i) {
        // An index outside 0..nDatasets does nothing; 0 means all datasets.
        if (i < 0 || i > nDatasets) 
            return "";
        int start, stop;
        if (i == 0) {
            start = 1;
            stop = nDatasets;
        } else {
            start = i;
            stop = i;
        }

        //validate each dataset separately, so a problem with one doesn't invalidate others
        distance2 = 1e300;  
        for (int ds = start; ds <= stop; ds++) {

            // Each dataset starts valid and is only marked invalid by the checks below, so an
            // earlier failure doesn't stick once the settings are fixed.
            setValid(ds, true);

            //graph type
            int rep = getRepresentation(ds);
            if (!repIsAllowed(rep)) {
                // A graph type that isn't allowed is replaced by the default, not rejected, so the
                // dataset can still be drawn.
                rep = getDefaultRep();
                setRepresentation(ds, rep);
            }

            //get the dataset, or skip it if not there
            Data data = getData(ds);
            if (data == null) {
                setValid(ds, false);
                // With no data there is nothing to check against column counts, so the remaining
                // checks are skipped.
                continue;
            }

            int nCols = data.nCols();

            //check the colors
            if (getColor(ds) < 0 && 
                (getLegendType(ds) != 0 || 
                 getBackgroundColor(ds) < 0))
                setValid(ds, false);

            //do [1]variables
            int var = getVariable1(ds);
            // -1 means the variable is unused; anything below that or past the last column is
            // reset to a default column, limited to nCols.
            if (var < -1 || var > nCols) {
                var = Math.min(1, nCols);
                setVariable1(ds, var);
            }
            // A required variable left at -1 makes the dataset invalid, but other datasets are
            // still checked.
            if (getVariableIsRequired(rep, 1) && var < 0)
                setValid(ds, false);

            //do [2]variables
            var = getVariable2(ds);
            if (var < -1 || var > nCols) {
                var = Math.min(2, nCols);
                setVariable2(ds, var);
            }
            if (getVariableIsRequired(rep, 2) && var < 0)
                setValid(ds, false);

            //do [3]variables
            var = getVariable3(ds);
            if (var < -1 || var > nCols) {
                var = Math.min(3, nCols);
                setVariable3(ds, var);
            }
            if (getVariableIsRequired(rep, 3) && var < 0)
                setValid(ds, false);

            //do [4]variables
            var = getVariable4(ds);
            if (var < -1 || var > nCols) {
                // Variables 4 to 9 default to -1 (unused) when out of range, since Math.min(-1,
                // nCols) is -1 for any non-negative column count.
                var = Math.min(-1, nCols);
                setVariable4(ds, var);
            }
            if (getVariableIsRequired(rep, 4) && var < 0)
                setValid(ds, false);

            //do [5]variables
            var = getVariable5(ds);
            if (var < -1 || var > nCols) {
                var = Math.min(-1, nCols);
                setVariable5(ds, var);
            }
            if (getVariableIsRequired(rep, 5) && var < 0)
                setValid(ds, false);

            //do [6]variables
            var = getVariable6(ds);
            if (var < -1 || var > nCols) {
                var = Math.min(-1, nCols);
                setVariable6(ds, var);
            }
            if (getVariableIsRequired(rep, 6) && var < 0)
                setValid(ds, false);

            //do [7]variables
            var = getVariable7(ds);
            if (var < -1 || var > nCols) {
                var = Math.min(-1, nCols);
                setVariable7(ds, var);
            }
            if (getVariableIsRequired(rep, 7) && var < 0)
                setValid(ds, false);

            //do [8]variables
            var = getVariable8(ds);
            if (var < -1 || var > nCols) {
                var = Math.min(-1, nCols);
                setVariable8(ds, var);
            }
            if (getVariableIsRequired(rep, 8) && var < 0)
                setValid(ds, false);

            //do [9]variables
            var = getVariable9(ds);
            if (var < -1 || var > nCols) {
                var = Math.min(-1, nCols);
                setVariable9(ds, var);
            }
            if (getVariableIsRequired(rep, 9) && var < 0)
                setValid(ds, false);
        }

        //set the range, from the just validated stuff
        setRange();
        
        return "";
    }

    public double getCumRangeMin(int var) {
        // Only variables 0..3 have a range; other indexes return 1e300.
        if (var < 0 || var > 3)
            return 1e300;
        return cumRangeMin[var];
    }
    public double getCumRangeMax(int var) {
        if (var < 0 || var > 3)
            return 1e300;
        return cumRangeMax[var];
    }
    private void setARange(Data data, int var, int col) {
        if (col < 0 || col > data.nCols())
            return;
        data.describe(col, false);
        // Columns with no values leave the cumulative range untouched, so a range can stay at
        // 1e300..-1e300 when nothing contributes.
        if (data.describeN > 0) {  //i.e., something is actually there
            cumRangeMin[var] = Math.min(cumRangeMin[var], data.describeMin);
            cumRangeMax[var] = Math.max(cumRangeMax[var], data.describeMax);
        }
    }
    private void setAnErrorRange(Data data, int var, int col, int errorCol) {
        if (col < 0 || col > data.nCols())
            return;
        if (errorCol < 0 || errorCol > data.nCols())
            return;
        //data values
        data.describe(col, false);
        if (data.describeN > 0) {
            double dataMin = data.describeMin;
            double dataMax = data.describeMax;

            //errorBars 
            data.describe(errorCol, false);
            if (data.describeN > 0) { //there is some errorBar data
                // The error column's largest value widens both ends symmetrically; a negative
                // maximum is treated as 0, so error bars never shrink the range.
                cumRangeMin[var] = Math.min(cumRangeMin[var], 
                    dataMin - Math.max(0, data.describeMax));
                cumRangeMax[var] = Math.max(cumRangeMax[var], 
                    dataMax + Math.max(0, data.describeMax));
            } else { //error bars are blank
                cumRangeMin[var] = Math.min(cumRangeMin[var], dataMin);
                cumRangeMax[var] = Math.max(cumRangeMax[var], dataMax);
            }
        }
    }
    private void setBarGraphXRange(Data data, int col) {
        if (col < 0 || col > data.nCols())
            return;
        //skip the trailing missing values
        int nRows = data.nRows();
        // Values above 1e295 count as missing, so trailing missing rows don't widen the x range;
        // nRows stops at 0 if the whole column is missing.
        while (nRows >= 1 && data.getDouble(col, nRows) > 1e295) 
            nRows--;
        cumRangeMin[0] = Math.min(cumRangeMin[0], 0);
        // The x range runs from 0 to one past the last non-missing row, e.g. 5 rows with the last
        // 2 missing gives 0..4.
        cumRangeMax[0] = Math.max(cumRangeMax[0], nRows+1); //one beyond the last non-missing row
    }

    private void setRange() {
        for (int v = 0; v < 4; v++) {
            // Starting min at 1e300 and max at -1e300 means the first real value replaces both; a
            // range still in this inverted state had no data.
            cumRangeMin[v] = 1e300;
            cumRangeMax[v] = -1e300;
        }
        // The bar-graph lists are rebuilt on every pass so they hold only the datasets that are
        // valid now.
        groupedList.clear(); 
        stackedList.clear();
        oneHundredList.clear();

        // Invalid datasets add nothing to the ranges or the bar-graph lists, so validity has to be
        // set before this runs.
        for (int ds = 1; ds <= nDatasets; ds++) if (getValid(ds)) {
            Data data = getData(ds); 
            int rep = getRepresentation(ds); 
            switch (rep) {
                case 0:
                    setARange(data, 0, getVariable1(ds));
                    setARange(data, 1, getVariable2(ds));
                    setARange(data, 0, getVariable4(ds));
                    setARange(data, 1, getVariable5(ds));
                    setARange(data, 1, getVariable6(ds));
                    setARange(data, 1, getVariable7(ds));
                    break;
                case 1:
                case 2: 
                case 41: 
                    setARange(data, 0, getVariable1(ds));
                    setARange(data, 1, getVariable2(ds));
                    setARange(data, 2, getVariable3(ds));
                    setARange(data, 2, getVariable6(ds));
                    setARange(data, 2, getVariable9(ds));
                    break;
                case 3: 
                    setARange(data, 0, getVariable1(ds));
                    setARange(data, 1, getVariable2(ds));
                    setARange(data, 1, getVariable4(ds));
                    setARange(data, 1, getVariable5(ds));
                    setARange(data, 1, getVariable6(ds));
                    setARange(data, 1, getVariable7(ds));
                    break;
                case 4: 
                case 5: 
                case 7: 
                case 8: 
                case 9: 
                case 12:
                case 42:
                case 47:
                case 48:
                case 49:
                    setARange(data, 0, getVariable1(ds));
                    setARange(data, 1, getVariable2(ds));
                    break;
                case 6:
                    setARange(data, 0, getVariable1(ds));
                    setARange(data, 1, getVariable2(ds));
                    setARange(data, 1, getVariable4(ds));
                    break;
                case 10: //the error bars
                    setARange(data, 0, getVariable1(ds));
                    setARange(data, 1, getVariable2(ds));
                    setAnErrorRange(data, 0, getVariable1(ds), getVariable5(ds));
                    setAnErrorRange(data, 1, getVariable2(ds), getVariable7(ds));

                    if (getZIsActive(ds)) {
                        setARange(data, 2, getVariable3(ds));
                        setAnErrorRange(data, 2, getVariable3(ds), getVariable9(ds));
                    }
                    break;
                case 11: 
                case 13: 
                case 15: 
                case 17: 
                    setARange(data, 0, getVariable1(ds));
                    setARange(data, 1, getVariable2(ds));
                    setARange(data, 0, getVariable4(ds));
                    setARange(data, 0, getVariable5(ds));
                    setARange(data, 1, getVariable6(ds));
                    setARange(data, 1, getVariable7(ds));
                    if (getZIsActive(ds)) {
                        setARange(data, 2, getVariable3(ds));
                        setARange(data, 2, getVariable8(ds));
                        setARange(data, 2, getVariable9(ds));
                    }
                    break;
                case 14: 
                case 16:
                case 25: 
                case 26: 
                case 33: 
                    setARange(data, 0, getVariable1(ds));
                    setARange(data, 1, getVariable2(ds));
                    if (getZIsActive(ds)) {
                        setARange(data, 2, getVariable3(ds));
                    }
                    break;
                case 18: 
                case 19: 
                case 23: 
                case 24: 
                case 27: 
                case 28: 
                case 29: 
                case 30: 
                case 31: 
                case 32: 
                case 35: 
                case 36: 
                case 37: 
                    setARange(data, 0, getVariable1(ds));
                    setARange(data, 1, getVariable2(ds));
                    setARange(data, 2, getVariable3(ds));
                    break;
                case 20: 
                case 21: 
                case 22:
                    setARange(data, 0, getVariable1(ds));
                    setARange(data, 1, getVariable2(ds));
                    setARange(data, 2, getVariable3(ds));
                    break;
                case 43:
                    groupedList.add(ds);
                    setBarGraphXRange(data, getVariable2(ds));
                    setARange(data, 1, getVariable2(ds));
                    setARange(data, 1, getVariable6(ds));
                    setARange(data, 1, getVariable7(ds));
                    // Grouped bars are drawn from 0, so the y range is widened to include 0.
                    cumRangeMin[1] = Math.min(cumRangeMin[1], 0);
                    cumRangeMax[1] = Math.max(cumRangeMax[1], 0);
                    break;
                case 44:
                    // No y range is set here; it depends on the sums across all stacked datasets,
                    // worked out after the loop.
                    stackedList.add(ds);
                    setBarGraphXRange(data, getVariable2(ds));
                    //y range is calculated below
                    break;
                case 45:
                    oneHundredList.add(ds);
                    setBarGraphXRange(data, getVariable2(ds));
                    cumRangeMin[1] = Math.min(cumRangeMin[1], 0);
                    // Bars scaled to 100% need a y range of at least 0..100 whatever the data
                    // holds.
                    cumRangeMax[1] = Math.max(cumRangeMax[1], 100);
                    break;
                case 46:
                    setARange(data, 0, getVariable1(ds));
                    setARange(data, 1, getVariable2(ds));
                    setARange(data, 1, getVariable4(ds));
                    setARange(data, 1, getVariable6(ds));
                    setARange(data, 1, getVariable7(ds));
                    break;
                default: 
                    break;
            }  //end switch
        }

        //calculate range of stacked Bar Graphs
        int nStacked = stackedList.getSize();
        if (nStacked > 0) {
            stackedSums.clear();
            for (int di = 0; di < nStacked; di++) {
                Data data = getData(stackedList.ar[di]);
                int nr = data.nRows();
                // The sums array only grows, so datasets with different row counts share one
                // array; rows beyond a shorter dataset keep the other datasets' sums.
                stackedSums.setSizeAndValue(Math.max(stackedSums.getSize(), nr), 0);
                int col = getVariable2(stackedList.ar[di]);
                for (int row = 1; row <= nr; row++) {
                    double y = data.getDouble(col, row) ;
                    // Missing values (above 1e295) add nothing to the stacked total for their row.
                    if (y < 1e295) //skip missing values
                        stackedSums.ar[row-1] += y;
                }
            }
            // Stacked bars are anchored at 0, so the y range always includes 0 even when every sum
            // is negative or there is no data.
            cumRangeMin[1] = Math.min(cumRangeMin[1], 0);
            cumRangeMax[1] = Math.max(cumRangeMax[1], 0);
            // Only the maximum is raised by the sums; the minimum stays at the smaller of 0 and
            // any earlier minimum.
            for (int i = 0; i < stackedSums.getSize(); i++)
                cumRangeMax[1] = Math.max(cumRangeMax[1], stackedSums.ar[i]);
        }
    }

    /** This validates and then draws all the datasets (or one). */
    public String draw(int ds) {
        // Drawing is skipped when validation returns a non-empty message.
        String error = validate(ds);
        if (error.length() == 0)
            error = lowLevelDraw(ds);
        return error;
    }

    /** This sets up rowOk.
     *
     * @return an error string (or ""),
     *  in which case, it doesn't remember the rowOk Condition,
     */
    private String setupRowOk(int ds) {
        String error = "";

        //if this dataset isn't the same as last 
        //   (based on data file, datafile number, state, keep if equation),
        //then create the rowOk array
        String rowOkCondition = getRowOkCondition(ds);
        ArrayBoolean rowOk = getRowOk(ds);
        Data data = getData(ds);
        if (data == null) {
            setRowOkCondition(ds, "");
            rowOk.clear();
            return "";
        }
        String newRowOkCondition =
            data.getFileDirectory() + data.getFileName() + 
            getDatafile(ds) + data.getState() + getKeepIf(ds);
        // If the data file, datafile number, state and keep-if equation are unchanged, the
        // existing rowOk is reused.
        if (newRowOkCondition.equals(rowOkCondition))
            return "";

        //first, see if this condition has been done before
        //if so, clone the earlier condition
        int nDatasets = getNDatasets();
        // A dataset with the same condition string already has a matching rowOk, so it is copied
        // instead of being rebuilt.
        for (int ds2 = 1; ds2 <= nDatasets; ds2++) {
            if (getRowOkCondition(ds2).equals(newRowOkCondition)) {
                //clone the earlier condition
                error = getRowOk(ds2).clone(rowOk);
                // On failure the condition is cleared along with rowOk, so the next call rebuilds
                // it and does not reuse a partial result.
                if (error.length() > 0) {
                    setRowOkCondition(ds, "");
                    rowOk.clear();
                    return "Graph Dataset #" + ds + " Keep if equation:\n" + 
                        error;
                }
                setRowOkCondition(ds, newRowOkCondition);
                return "";

            }
        }

        //make new rowOk
        error = data.setupRowOk(getKeepIf(ds), rowOk);
        
        if (error.length() == 0) {
            setRowOkCondition(ds, newRowOkCondition);
        } else {
            setRowOkCondition(ds, "");
            rowOk.clear();
            error = "Graph Dataset #" + ds + " Keep if equation:\n" + error;           
        }

        return error; 

    }

    /** This does the actual drawing. No validation is done. */
    public String lowLevelDraw(int ds) {
        String error = "";

        if (ds < 0 || ds > nDatasets) 
            return error;
        int start, stop;
        if (ds == 0) {
            start = 1;
            stop = nDatasets;
        } else {
            start = ds;
            stop = ds;
        }

        //bar graphs are drawn for all datasets of their kind at once
        int rep;
        // Bar graphs of each kind are drawn together for all their datasets, so drawing all
        // datasets handles them once here, before the per-dataset loop.
        if (ds == 0) {
            error = String2.setError(error, drawBarGraph(43));
            error = String2.setError(error, drawBarGraph(44));
            error = String2.setError(error, drawBarGraph(45));
        } else {
            if (getValid(ds)) {
                rep = getRepresentation(ds);
                // A single bar-graph dataset redraws its whole group and returns early, skipping
                // the loop below.
                if (rep == 43) return drawBarGraph(43);
                if (rep == 44) return drawBarGraph(44);
                if (rep == 45) return drawBarGraph(45);
            }
        }
        //go through relevant datasets 
        for (ds = start; ds <= stop; ds++) {
            if (!getValid(ds)) continue;

            //get the data and set up rowOk
            Data data = getData(ds);
            String rowOkError = setupRowOk(ds);
            // Only the first rowOk error is kept, and drawing goes on even when this dataset's
            // keep-if equation failed.
            if (rowOkError.length() > 0 && error.length() == 0)
                error = rowOkError;

            rep = getRepresentation(ds);
            switch (rep) {
                case 0:
                    error = String2.setError(error, drawBars2D(ds));
                    break;
                case 1: case 2: case 41:
                    error = String2.setError(error, drawBars3D(ds));
                    break;
                case 3: case 25: case 26: case 46:
                    error = String2.setError(error, drawSymbols(ds));
                    break;
                case 4: case 5: case 7: case 8: case 9:
                case 47: case 49:
                    error = String2.setError(error, drawClippable2DFill(ds));
                    break;
                case 6:
                    error = String2.setError(error, drawFillBetween2Y(ds));
                    break;
                case 10: case 11: case 12: case 13: 
                case 14: case 15: case 17: case 48:
                    error = String2.setError(error, drawLineMarkers(ds));
                    break;
                case 16: case 33:
                    error = String2.setError(error, drawMarkersVariable(ds));
                    break;
                case 18: case 19: case 20: case 21: case 22: 
                case 23: case 24: case 27: case 28: case 29: 
                case 30: case 31: case 32: case 35: case 36: 
                case 37:
                    // This replaces any error collected so far, not merging it with
                    // String2.setError.
                    error = drawGrid(ds); //just lets this dataset draw itself
                    break;
                case 42:
                    error = String2.setError(error, drawHistogram(ds));
                    break;
                default:
                    break;
            }
        }

        return error;
    }


    public void setAttributes(int ds) {

        int drawColor = nps.drawColorAs(getColor(ds));

        //line
        path.setLineType(getLineType(ds));
        path.setLineDashsizeDbl(getLineDashsize(ds));
        path.setLineWidthDbl(getLineWidth(ds));
        // A line width of 0 or less sets the line color to -1.
        path.setLineColor(getLineWidth(ds) <= 0? -1 : drawColor);

        //markers
        path.setMarkerFont(getMarkerFont(ds));
        path.setMarkerType(getMarkerType(ds));
        path.setMarkerColor(drawColor);
        // The marker background and the fill background use the same converted background color.
        int backColor = nps.drawColorAs(getBackgroundColor(ds));
        path.setMarkerBackgroundColor(backColor);
        path.setMarkerSizeDbl(getSize(ds));

        //fill
        path.setBackgroundColor(backColor);
        path.setFillType(getFillType(ds));
        path.setFillSizeDbl(getFillSize(ds));
        // The fill line width follows the dataset's line width, so the two can't be set
        // separately.
        path.setFillLinewidthDbl(getLineWidth(ds));
        path.setFillColor(drawColor);

    }

}
