/*
 * Interpolates scattered X, Y, Z rows of a Data table onto a regular rectangular grid and writes
 * grid X, grid Y and interpolated Z as three new columns of the same table. reset stores the
 * inputs and marks the instance as not yet run. run is meant for a separate thread: it checks that
 * mark and validates every input, then ranks the valid rows by Y. For each grid node it walks
 * outward through that ranking, keeps the nearest neighbors per sector and writes a
 * distance-weighted Z. Progress goes through percentDone, cancellation is polled through
 * cancelled, and the outcome is left in error, which is empty on success, so each run needs its
 * own reset first.
 */
package com.selvinex;

/** DataGrid runs a DataGrid in a separate thread. */
public class DataGrid extends Generator100 {

    /**
     * Passed to every MustBe call so each error message names this generator.
     */
    public static String className = "DataGrid";

    //set by reset
    Data data;
    /**
     * 1-based column where the three result columns end up, allowed from 1 to nCols + 1.
     */
    int insertResultsAt;
    /**
     * 1-based column numbers in data, each checked against 1..nCols in run.
     */
    int xCol, yCol, zCol;
    /**
     * Grid bounds; run rejects NaN or almost-equal pairs and swaps a reversed pair, so the grid
     * always runs from the smaller value up.
     */
    double xMin, yMin, xMax, yMax;
    /**
     * Number of divisions per axis (1..1000); each axis gets nDiv + 1 evenly spaced nodes.
     */
    int xNDiv, yNDiv;
    String xNewName, yNewName, zNewName;
    /**
     * typeOfSearch (0..3) picks the sector layout, nPoints (1..1000) is the neighbor count kept
     * per sector, and weightingFunction (0..4) picks the weight formula.
     */
    int typeOfSearch, nPoints, weightingFunction;
    /**
     * When true, X and Y offsets are divided by the grid's X and Y ranges, so both axes count as
     * fractions of the grid extent.
     */
    boolean useUnitDistances;


    /**
     * This prepares to run a DataGrid in a thread.
     */
    public void reset(
        Data tData,
        int txCol, int tyCol, int tzCol,
        String txNewName, String tyNewName, String tzNewName,
        double txMin, double tyMin, double txMax, double tyMax, 
        int txNDiv, int tyNDiv, 
        int ttypeOfSearch, int tnPoints, int tweightingFunction, 
        boolean tuseUnitDistances, int tinsertResultsAt) {

        // run starts only if error still holds this not-yet-run text.
        error = MustBe.error(className, Translate.notYetRun);
        // Fresh cancel and progress trackers, so objects from an earlier run are not reused.
        cancelled   = new Cancelled();
        percentDone = new PercentDone();
        // Only values and the table reference are stored here; every check happens in run, which
        // changes this table in place.
        data               = tData;
        xCol               = txCol;
        yCol               = tyCol;
        zCol               = tzCol;
        xNewName           = txNewName;
        yNewName           = tyNewName;
        zNewName           = tzNewName;
        xMin               = txMin;
        yMin               = tyMin;
        xMax               = txMax;
        yMax               = tyMax;
        xNDiv              = txNDiv;
        yNDiv              = tyNDiv;
        typeOfSearch       = ttypeOfSearch;
        nPoints            = tnPoints;
        weightingFunction  = tweightingFunction;
        useUnitDistances   = tuseUnitDistances;
        insertResultsAt    = tinsertResultsAt;
    }

    /**
     * run() does the work runs in a separate thread. 
     */
    public void run() {
        //																					
        //	Do potentially lengthy task
        //  need to check periodically if "cancelled"
        //  need to put a message in "error" if failure
        //  need to call "percentDone" to give %
        //  If succeed, "error" is "".													
        try {

            // initial checks
            if (cancelled.yes()) 
                cancelled.set(2);
            // A cancel requested before the run is recorded with set(2), and run returns before
            // touching the table once ack() reports it.
            if (cancelled.ack()) 
                return;
            // Only a run that follows reset finds the not-yet-run text, and clearing it marks the
            // run as started. Otherwise an empty error left by a finished run is replaced with a
            // request to call reset, and any other error is kept.
            if (error.indexOf(Translate.notYetRun) >= 0) {
                error = "";
            } else {
                if (error.length() == 0)
                    error = MustBe.error(className, Translate.useReset);
                return;
            }

            //checks
            if (data == null) {
                error = MustBe.notNull(className, "Data");
                return;
            }
            // Column numbers are 1-based, so valid columns are 1..nCols.
            int nCols = data.nCols();

            if (xCol < 1 || xCol > nCols) {
                error = MustBe.between(className, "X Column", xCol, 1, nCols);
                return;
            }
            if (yCol < 1 || yCol > nCols) {
                error = MustBe.between(className, "Y Column", yCol, 1, nCols);
                return;
            }
            if (zCol < 1 || zCol > nCols) {
                error = MustBe.between(className, "Z Column", zCol, 1, nCols);
                return;
            }

            if (Math2.isNaN(xMin)) {
                error = MustBe.aNumber(className, "X Grid Minimum");
                return;
            }
            if (Math2.isNaN(xMax)) {
                error = MustBe.aNumber(className, "X Grid Maximum");
                return;
            }
            // Equal bounds would make the grid range zero, which divides the node spacing and,
            // with useUnitDistances, every offset.
            if (Math2.almostEqual(xMin, xMax)) {
                error = MustBe.notEqual(className, "X Grid Minimum", "X Grid Maximum");
                return;
            }

            if (Math2.isNaN(yMin)) {
                error = MustBe.aNumber(className, "Y Grid Minimum");
                return;
            }
            if (Math2.isNaN(yMax)) {
                error = MustBe.aNumber(className, "Y Grid Maximum");
                return;
            }
            if (Math2.almostEqual(yMin, yMax)) {
                error = MustBe.notEqual(className, "Y Grid Minimum", "Y Grid Maximum");
                return;
            }

            // With the limits below, the grid has at most 1001 by 1001 nodes and the neighbor
            // arrays at most 8 * 1000 = 8000 slots.
            if (xNDiv < 1 || xNDiv > 1000) {
                error = MustBe.between(className, "X nDivisions", xNDiv, 1, 1000);
                return;
            }

            if (yNDiv < 1 || yNDiv > 1000) {
                error = MustBe.between(className, "Y nDivisions", yNDiv, 1, 1000);
                return;
            }

            if (typeOfSearch < 0 || typeOfSearch > 3) {
                error = MustBe.between(className, "Type Of Search", typeOfSearch, 0, 3);
                return;
            }

            if (nPoints < 1 || nPoints > 1000) {
                error = MustBe.between(className, "nPoints", nPoints, 1, 1000);
                return;
            }

            if (weightingFunction < 0 || weightingFunction > 4) {
                error = MustBe.between(className, "Weighting function", weightingFunction, 0, 4);
                return;
            }

            // nCols + 1 leaves the results appended after the original columns; any smaller value
            // moves them there at the end.
            if (insertResultsAt < 1 || insertResultsAt > nCols + 1) {
                error = MustBe.between(className, "Insert Results At", insertResultsAt, 1, nCols + 1);
                return;
            }
            // These arrays are 0-based, so table row r is dataX[r-1].
            double dataX[] = data.getColDoubleArray(xCol);
            double dataY[] = data.getColDoubleArray(yCol);
            if (dataX == null || dataY == null) {
                error = MustBe.error(className, Translate.OutOfMemory + ".");
                return;
            }

            //make room for new cols
            error = data.insertColumns(nCols + 1, 3, 'd');
            if (error.length() != 0) 
                return;
            // The appended double columns nCols+1, nCols+2 and nCols+3 receive grid X, grid Y and
            // interpolated Z.
            data.setName(nCols+1, xNewName);
            data.setName(nCols+2, yNewName);
            data.setName(nCols+3, zNewName);

            // search for valid points
            ArrayBoolean isValid = new ArrayBoolean();
            // A row is usable only when X, Y and Z are all below 1E295; NaN also fails these
            // comparisons.
            int dataNRows = data.nRows();
            isValid.setSize(dataNRows);
            int nValid = 0;
            for (int row = 0; row < dataNRows; row++) {
                boolean tisValid = dataX[row] < 1E295 &&
                                   dataY[row] < 1E295 &&
                                   data.getDouble(zCol, row+1) < 1E295;
                isValid.set(row, tisValid);
                if (tisValid) 
                    nValid++;
            }
            // With no usable rows nothing can be interpolated, so the three new columns are
            // removed again.
            if (nValid == 0) {
                error = MustBe.error(className, "No valid data points.");
                data.deleteColumns(nCols + 1, data.nCols());
                return;
            }

            //sort by yCol
            int sortCol = nCols + 4;
            // rankPointers fills column nCols + 4 with 1-based row numbers of the valid rows, and
            // its progress is mapped onto the first 10 percent. The walk below reads only the
            // first nValid entries and relies on them running in increasing Y.
            percentDone.enter(0, 10);
            data.rankPointers(new int[]{yCol}, new boolean[]{true}, isValid, sortCol, cancelled, percentDone);
            percentDone.exit(0, 10);
            data.setWidth(sortCol, 0);
            // Deleting from nCols + 1 to the current last column removes the result columns and
            // the rank column together.
            if (cancelled.yes() || cancelled.ack()) {
                cancelled.set(2);
                data.deleteColumns(nCols + 1, data.nCols());
                return;
            }
            // rank[i-1] is the table row number of the i-th valid row in Y order.
            int rank[] = data.getColIntArray(sortCol);
            if (rank == null) {
                error = MustBe.error(className, Translate.OutOfMemory + ".");
                return;
            }

            //make room for result rows
            int nGridPoints = (yNDiv+1) * (xNDiv+1);
            // Grid node k (1-based, X varying fastest within each Y) is written to table row k, so
            // the table needs (xNDiv+1)*(yNDiv+1) rows. For example, 10 by 10 divisions give 121
            // nodes, and a 50-row table gets 71 empty rows appended.
            if (dataNRows < nGridPoints) {
                error = data.insertRows(dataNRows + 1, nGridPoints - dataNRows);
                // If rows cannot be added, deleting to the last column also removes the rank
                // column.
                if (error.length() != 0) {
                    data.deleteColumns(nCols+1, data.nCols());
                    return;
                }
            }

            //ensure xMax > xMin and yMax > yMin
            if (xMax < xMin) {double d = xMax; xMax = xMin; xMin = d; }
            if (yMax < yMin) {double d = yMax; yMax = yMin; yMin = d; }

            //get ready
            int tNSectors = (typeOfSearch == 0)? 1 :
                            (typeOfSearch == 1)? 4 : 8;  
            // typeOfSearch 0 keeps the nPoints nearest neighbors overall, 1 keeps nPoints per
            // quadrant, and 2 and 3 use 8 octants. Slots s*nPoints through s*nPoints+nPoints-1
            // belong to sector s and stay sorted by increasing distance; 8 sectors with nPoints 3
            // give 24 slots, with sector 2 owning slots 6 to 8.
            int nSortedNeighbors = tNSectors * nPoints;
            // locFDistance holds squared distances during the walk, with 1E300 marking an empty
            // slot, and resNumber holds the matching 1-based table row.
            double locFDistance[] = new double[nSortedNeighbors];
            int    resNumber[]    = new int[nSortedNeighbors];
            // Cutoffs for weighting functions 2, 3 and 4: d at most 1E100 squared, 1E50 to the
            // fourth and 1E33 to the sixth all stay at about 1E200 or less, well within double
            // range.
            double large50 = Math2.ten(50);
            double large33 = Math2.ten(33);
            double large100 = Math2.ten(100);
            double gridZ = 0, weight = 0, sumZ, sumWeights;
            double gridXRange = xMax - xMin;
            double gridYRange = yMax - yMin;

            //for each grid point...
            int nGrid = 0;
            for (int yi = 0; yi <= yNDiv; yi++) {
                double gridY = yMin + gridYRange * yi / yNDiv;
                //find the closest point above gridY: gave value rank[biAbove-1]
                int biAbove = 1;
                // biAbove ends as the 1-based rank position of the first valid row with Y >=
                // gridY, or nValid + 1 if every Y is smaller. It is recomputed from 1 for each
                // grid row.
                while (biAbove <= nValid && dataY[rank[biAbove-1]-1] < gridY)
                    biAbove++;
                for (int xi = 0; xi <= xNDiv; xi++) {
                    // Progress runs from 10 to just under 100 percent over the nodes; nGrid is
                    // then incremented, so it is the 1-based table row of this node.
                    percentDone.set(10 + (nGrid * 90.0 / nGridPoints));
                    nGrid++;
                    if (cancelled.yes()) {
                        cancelled.set(2);
                        data.deleteColumns(nCols+1, data.nCols());
                        data.deleteRows(dataNRows + 1, data.nRows());
                        return;
                    }
                    // Nodes are evenly spaced with both ends included: xMin 0, xMax 10 and xNDiv 4
                    // give 0, 2.5, 5, 7.5 and 10.
                    double gridX = xMin + gridXRange * xi / xNDiv;
                    data.setDouble(nCols+1, nGrid, gridX);
                    data.setDouble(nCols+2, nGrid, gridY);

                    //reset to large
                    for (int neighbor = 0; neighbor < nSortedNeighbors; neighbor++) 
                        locFDistance[neighbor] = 1E300;
                    //squared; for kdTree search it is a fixed search radius
                    double largestDistance2 = 
                        (typeOfSearch == 3)? gridYRange / 1000 :
                        1E300;
                    // Names the sector whose last slot gives largestDistance2; it starts at sector
                    // 0 because all slots begin equally empty.
                    int    indexOfLargestInArray = 0;
                    // Holds the last computed squared distance; after the walk it is near zero
                    // only if the loop broke on a data point at the node.
                    double gridXYDistance2 = 1E300;  //squared
                    // biBelow walks down and bi walks up through the rank positions, so candidates
                    // move outward in Y from gridY on both sides.
                    int biBelow = biAbove - 1;
                    int bi = biAbove; //walks up from biAbove
                    int dataBi;
                    double dataX_, dataY_; //leading _ to prevent rare name conflict
                    double distX, distX2, distY, distY2;
                    //walk out, alternating between below and above gridY, starting below
                    boolean up = true;
                    // up is flipped before use, so the first candidate comes from below. When one
                    // side is used up, its turn is skipped with continue and the other side
                    // supplies every later candidate until both are exhausted.
                    while (biBelow >= 1 || bi <= nValid) {
                        up = !up;
                        if (up) {
                            //use bi?
                            if (bi <= nValid) {
                                dataBi = rank[bi-1];
                                bi++;
                            } else {
                                continue;
                            }
                        } else {
                            //use biBelow?
                            if (biBelow >= 1) {
                                dataBi = rank[biBelow-1];
                                biBelow--;
                            } else {
                                continue;
                            }
                        }

                        dataX_ = dataX[dataBi-1];
                        distX = dataX_ - gridX;
                        if (useUnitDistances)
                            distX = distX / gridXRange;
                        distX2 = distX * distX;
                        // largestDistance2 is the farthest kept distance across all sectors, so a
                        // point beyond it cannot enter any sector; while any slot is empty it
                        // stays 1E300 and nothing is pruned. Rows are not sorted by X, so a point
                        // far in X is skipped alone.
                        if (distX2 > largestDistance2) {
                            continue;
                        }

                        dataY_ = dataY[dataBi-1];
                        distY = dataY_ - gridY;
                        if (useUnitDistances)
                            distY = distY / gridYRange;
                        distY2 = distY * distY;
                        if (distY2 > largestDistance2) {
                            //no more close points in this direction, since data is sorted by y
                            if (up) 
                                bi = nValid+1;
                            else 
                                biBelow = 0;
                            continue;
                        }

                        gridXYDistance2 = distX2 + distY2;

                        //ignore too distant distances
                        if (gridXYDistance2 > largestDistance2)
                            continue; 

                        // A data point at the node supplies its Z from table row dataBi and ends
                        // the walk. The check after the walk sees the same near-zero distance and
                        // skips interpolation.
                        if (Math2.almost0(gridXYDistance2)) {
                            //exactly same point
                            data.setDouble(nCols+3, nGrid, data.getDouble(zCol, dataBi));
                            break; //bi loop
                        }

                        //kdTree?
                        if (typeOfSearch == 3) 
                            continue;

                        //find sector: 0.. tNSectors-1...
                        int octant;
                        if (tNSectors == 1) 
                            octant = 0;
                        else {
                            if (distX > 0) {
                                if (distY > 0) {
                                    //Quadrant 1: octants 0, 1
                                    if (tNSectors == 4)
                                        octant = 0;
                                    else 
                                        octant = (distX > distY)? 0 : 1;
                                } else if (distY < 0) {
                                    //Quadrant 4: octants 6, 7
                                    if (tNSectors == 4)
                                        octant = 3;
                                    else 
                                        octant = (distX >= -distY)? 7 : 6;
                                } else {
                                    // A point on the positive X axis goes to sector 0 in both
                                    // layouts.
                                    octant = 0;
                                }

                            } else if (distX < 0) {
                                if (distY > 0) {
                                    //Quadrant 2: octants 2, 3
                                    if (tNSectors == 4)
                                        octant = 1;
                                    else 
                                        octant = (-distX >= distY)? 3 : 2;
                                } else if (distY < 0) {
                                    //Quadrant 3: octants 4, 5
                                    if (tNSectors == 4)
                                        octant = 2;
                                    else 
                                        octant = (-distX > -distY)? 4 : 5;
                                } else {
                                    // The negative X axis joins quadrant 1 or octant 3, the
                                    // positive Y axis joins 1 or 2, and the negative Y axis joins
                                    // 3 or 6.
                                    octant = (tNSectors == 4)? 1 : 3;
                                }
                            } else {
                                //distX == 0
                                if (distY > 0) {
                                    octant = (tNSectors == 4)? 1 : 2;
                                } else if (distY < 0)
                                    octant = (tNSectors == 4)? 3 : 6;
                                else
                                    octant = 0;
                            }
                        }
                        // Turns the sector number into the index of its first slot.
                        octant *= nPoints;

                        //is this closer to grid point than current points in this sector?
                        int octantUR = octant + nPoints;  //upper end of this sector
                        int biL = octantUR;
                        // biL moves down past every kept distance larger than the new one, so
                        // equal distances stay ahead of it. If biL is still octantUR, the sector
                        // is full of closer points and the candidate is dropped.
                        while (biL > octant && gridXYDistance2 < locFDistance[biL - 1])
                            biL--;
                        if (biL < octantUR) {
                            //insert it in front of biL element
                            System.arraycopy(locFDistance, biL, locFDistance, biL + 1, octantUR - biL - 1);
                            System.arraycopy(   resNumber, biL, resNumber,    biL + 1, octantUR - biL - 1);
                            locFDistance[biL] = gridXYDistance2; 
                            resNumber[   biL] = dataBi;

                            //find new largestDistance2 and indexOfLargestInArray
                            if (octant == indexOfLargestInArray * nPoints) { 
                                //the old one was largest, need to find new one
                                int posL = nPoints - 1;
                                // Only a change to the sector holding the overall largest can
                                // lower largestDistance2, so only then is it recomputed. It
                                // becomes the largest last slot among the sectors, since each
                                // sorted sector's last slot is its farthest.
                                largestDistance2 = locFDistance[posL];
                                indexOfLargestInArray = 0;
                                for (int chector = 1; chector < tNSectors; chector++) {
                                    posL += nPoints;
                                    if (locFDistance[posL] > largestDistance2) {
                                        largestDistance2 = locFDistance[posL];
                                        indexOfLargestInArray = chector;
                                    }
                                }
                            }
                        }
                    }  //walk out

                    //gridPoint done, so compute z
                    //result is in Data, so don't save here
                    if (Math2.almost0(gridXYDistance2)) {
                        continue; //exactly same point, gridZ already in data
                    }
                    if (typeOfSearch == 3) 
                        continue; //no gridZ for kdTree search

                    //fix up locFDistance, -> squareRoot
                    for (int pLF = 0; pLF < nSortedNeighbors; pLF++) {
                        // Only filled slots are square-rooted; empty ones keep 1E300 and fail the
                        // checks below.
                        if (locFDistance[pLF] < 1E295)
                            locFDistance[pLF] = Math.sqrt(locFDistance[pLF]);
                    }
                    //get min and max distance
                    //and the z of the closest point
                    double minDist = 1E300; 
                    double maxDist = -1E300;
                    // Stays 1E300 if no slot was filled, and that value is then written as the
                    // node's Z.
                    double minDistIZ = 1E300;
                    for (int pLF = 0; pLF < nSortedNeighbors; pLF++) {
                        double d = locFDistance[pLF];
                        if (d < 1E295) {
                            if (d < minDist) {
                                //remember closest point to gridZ
                                minDist = d;
                                minDistIZ = data.getDouble(zCol, resNumber[pLF]);
                            }
                            if (d > maxDist)
                                maxDist = d;
                        }
                    }

                    sumZ = 0;
                    sumWeights = 0;
                    for (int pLF = 0; pLF < nSortedNeighbors; pLF++) {
                        if (locFDistance[pLF] >= 1E295) 
                            continue;
                        // Function 0 gives ((1 - d/maxDist) / (d/maxDist))^2, which is zero for
                        // the farthest neighbor: with maxDist 4, d 1 gives 9, d 2 gives 1 and d 4
                        // gives 0. Functions 1 to 4 use 1/d, 1/d^2, 1/d^4 and 1/d^6.
                        if (weightingFunction == 0)
                            weight = (locFDistance[pLF] >= maxDist)? 0 :
                                Math2.sqr(1 - locFDistance[pLF]/maxDist) / 
                                Math2.sqr(locFDistance[pLF]/maxDist);
                        else if (weightingFunction == 1)
                            weight = 1 / locFDistance[pLF];
                        else if (weightingFunction == 2)
                            weight = (locFDistance[pLF] > large100)? 0 :
                                1 / Math2.sqr(locFDistance[pLF]);
                        else if (weightingFunction == 3)
                            weight = (locFDistance[pLF] > large50)? 0 : 
                                1 / Math2.sqr(Math2.sqr(locFDistance[pLF]));
                        else if (weightingFunction == 4)
                            weight = (locFDistance[pLF] > large33)? 0 : 
                                1 / Math2.sqr(Math2.sqr(locFDistance[pLF]) * locFDistance[pLF]);
                        // resNumber holds 1-based table rows, matching getDouble's row numbering.
                        sumZ += data.getDouble(zCol, resNumber[pLF]) * weight;
                        sumWeights += weight;
                    } 

                    // If every weight is zero, for example function 0 with one neighbor at
                    // maxDist, the nearest neighbor's Z is kept instead of a weighted mean.
                    if (sumWeights > 0) 
                        minDistIZ = sumZ / sumWeights;

                    //Or use gridZ from closest point
                    data.setDouble(nCols + 3, nGrid, minDistIZ);
                }
            }

            //delete rank col
            data.deleteColumns(sortCol, sortCol);

            //move if needed
            if (insertResultsAt != nCols + 1)
                data.moveColumns(nCols + 1, nCols + 3, insertResultsAt);
            percentDone.set(100); //make sure it reaches 100% before returning

        } catch (Throwable t) {
            // Any exception or error is reported through error rather than thrown, so the thread
            // ends normally; columns and rows added before it stay in the table.
            error = MustBe.throwable(className, t);
        }
    }

    /**
     * Builds an instance already reset with the given inputs, so run can be called without a
     * separate reset.
     */
    public DataGrid(Data tData, 
        int txCol, int tyCol, int tzCol,
        String txNewName, String tyNewName, String tzNewName,
        double txMin, double tyMin, double txMax, double tyMax, 
        int txNDiv, int tyNDiv, int ttypeOfSearch, int tnPoints, int tweightingFunction, 
        boolean tuseUnitDistances, int tinsertResultsAt) {
        reset(tData, 
            txCol, tyCol, tzCol,
            txNewName, tyNewName, tzNewName,
            txMin, tyMin, txMax, tyMax, 
            txNDiv, tyNDiv, ttypeOfSearch, tnPoints, tweightingFunction,
            tuseUnitDistances, tinsertResultsAt);
    }


}
