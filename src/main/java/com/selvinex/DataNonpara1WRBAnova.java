package com.selvinex;

/**
 * DataNonpara1WRBAnova does a nonparametric, 1 way, randomized block ANOVA of the
 * input data, using Friedman's Method.
 */
public class DataNonpara1WRBAnova extends Generator100 {

    public static String className = "DataNonpara1WRBAnova";

    static String newline = String2.newline;

    //input
    Data data;
    int trtCol;
    int blockCol;
    int yCol;
    String keepIf;
	ArrayBoolean rowOk = new ArrayBoolean();

    //then intermediate and output
    private int nTrts = 0;
    private int nBlocks = 0;
	private int df = 0;
	private double X2 = 1e300;
	private double P = 1e300;

	/** This resets the thread. */
	public void reset(Data data, int trtCol, int blockCol, int yCol, String keepIf, 
			 		PrintToAble results) {
		error = MustBe.error(className, Translate.notYetRun);
		this.results = results;
		cancelled = new Cancelled();
		percentDone = new PercentDone();
		nTrts = 0;
		nBlocks = 0;
		df = 0;
		X2 = 1e300;
		P = 1e300;

		//copy of other data
		this.data = data;
		this.trtCol = trtCol;
		this.blockCol = blockCol;
		this.yCol = yCol;
		this.keepIf = keepIf;

	}

    /**
     * After a reset, run this method.
     *
     */
    public void run() { 
        try {
			// A cancel that comes before any work is still promoted to a hard cancel, so ack()
			// below ends the run.
			if (cancelled.yes())  //during computations, don't just do cancelled.ack()
				cancelled.set(2); //hard cancel

			if (cancelled.ack()) return;  //either there was an external cancellation, or this thread is done
			// If notYetRun is missing from error, this object has already run and needs a new
			// reset() before running again.
			if (error.indexOf(Translate.notYetRun) < 0) { //fundamental error
				if (error.length() == 0) 
					error = MustBe.error(className, Translate.useReset);
				return;
			}
			error = "";
			if (data == null) {error = MustBe.notNull(className, "Data"); return;} 
		
			int nColsBefore, nRows;
			int nCols = data.nCols();
			if (trtCol < 1 || trtCol > nCols) {
				error = MustBe.between(className, "Treatment Column", trtCol, 1, nCols);
				return;
			}
			if (blockCol < 1 || blockCol > nCols) {
				error = MustBe.between(className, "Block Column", blockCol, 1, nCols);
				return;
			}
			if (yCol < 1 || yCol > nCols) {
				error = MustBe.between(className, "Y Column", yCol, 1, nCols);
				return;
			}
			if (trtCol == blockCol) {error = MustBe.notEqual(className, "Treatment Column", "Block Column"); return;}
			if (trtCol == yCol) {error = MustBe.notEqual(className, "Treatment Column", "Y Column"); return;}
			if (blockCol == yCol) {error = MustBe.notEqual(className, "Block Column", "Y Column"); return;}

			//save rows where keepIf is true
			if (keepIf == null)
				keepIf = "";
			error = data.setupRowOk(keepIf, rowOk);
			if (error.length() > 0) return;

			//set up
			percentDone.set(10);
			nColsBefore = data.nCols();
			nRows = data.nRows();

			//obtain treatment indexes
			DataStringsToIndices dsti = new DataStringsToIndices(
				data, trtCol, rowOk, nColsBefore + 1);
			dsti.run();
			error = dsti.error;
			if (error.length() > 0) return;
			int trtIndexCol = data.nCols();
			nTrts = dsti.nStrings;
			if (nTrts < 2) {
				error = MustBe.atLeast(className, "n Treatments", nTrts, 2);
			}
			if (cancelled.yes() || error.length() > 0) {
				// Only the treatment-index column has been added at this point.
				data.deleteColumns(nColsBefore + 1, nColsBefore + 1);
				if (cancelled.yes())
					cancelled.set(2);
				return;
			}

			//obtain blockIndexes
			percentDone.set(10);
			// The same converter object is reused for the block column, and its output is appended
			// after the treatment-index column.
			dsti.reset(data, blockCol, rowOk, data.nCols() + 1);
			dsti.run();
			error = dsti.error;
			if (cancelled.yes() || error.length() > 0) {
				data.deleteColumns(nColsBefore + 1, data.nCols());
				if (cancelled.yes())
					cancelled.set(2);
				return;
			}
			nBlocks = dsti.nStrings;
			if (nBlocks < 2) {
				data.deleteColumns(nColsBefore + 1, data.nCols());
				error = MustBe.atLeast(className, "n Blocks", nBlocks, 2);
				return;
			}
			int blockIndexCol = data.nCols();

			//add a new Y column which holds the y values of the current block
			percentDone.set(14);
			error = data.insertColumn(data.nCols() + 1, 'd', "New Y");
			if (cancelled.yes() || error.length() > 0) {
				data.deleteColumns(nColsBefore + 1, data.nCols());
				if (cancelled.yes())
					cancelled.set(2);
				return;
			}
			int newYCol = data.nCols();

			//do the tests
			percentDone.set(15);
			double rankSum[] = new double[nTrts];
			for (int t = 0; t < nTrts; t++)
				rankSum[t] = 0;
			int counts[] = new int[nTrts];
			int block;
			// Block indexes run from 1 to nBlocks, matching the values that dsti wrote.
			for (block = 1; block <= nBlocks; block++) {

				//percentDone 15, ... to 95
				percentDone.set(15 + block / ((double)nBlocks) * 80);

				//obtain counts
				for (int t = 0; t < nTrts; t++)
					counts[t] = 0;
				for (int row = 1; row <= nRows; row++) {
					// Rows outside the current block, or with a missing treatment or y, are set to
					// 1e300. That keeps them out of this block's ranking.
					double newY = 1e300;
					int trtIndex = data.getInt(trtIndexCol, row);
					if (trtIndex < 2000000000 &&  //handle missing values
						data.getInt(blockIndexCol, row) == block) {
						double d = data.getDouble(yCol, row);
						if (d < 1e295) {  //real numerical values always pass this test
							newY = d;
							// The count is raised only for present y values. This lets the check
							// below separate missing cells from replicates.
							counts[trtIndex - 1]++; //-1 so it is 0-based
						}
					}
					data.setDouble(newYCol, row, newY);
				}

				//error checking for counts
				for (int trtIndex = 0; trtIndex < nTrts; trtIndex++) {
					if (counts[trtIndex] < 1)
						error = "Missing values are not allowed.";
					if (counts[trtIndex] > 1)
						error = "Replicates are not allowed.";
					if (cancelled.yes() || error.length() > 0) {
						data.deleteColumns(nColsBefore + 1, data.nCols());
						if (cancelled.yes())
							cancelled.set(2);
						return;
					}
				}

				//tie-corrected rank newYCol
				error = data.tiedRanks(
					newYCol, null, data.nCols() + 1, cancelled, new PercentDone());
				if (cancelled.yes() || cancelled.ack() || error.length() > 0) {
					data.deleteColumns(nColsBefore + 1, data.nCols());
					if (cancelled.yes())
						cancelled.set(2);
					return;
				}
				int newYrCol = data.nCols(); 

				//add sum for each trt
				for (int row = 1; row <= nRows; row++) {
					// The rank is read with getDouble, so a fractional tied rank such as 2.5 is
					// kept. Values of 2e9 or more are missing rows from other blocks.
					double yDValue = data.getDouble(newYrCol, row);
					if (yDValue < 2e9) {
						int trtIndex = data.getInt(trtIndexCol, row);
						rankSum[trtIndex - 1] += yDValue;
					}
				}

				//remove the column added by tiedRanks
				error = data.deleteColumns(newYrCol, newYrCol);
				if (cancelled.yes() || error.length() > 0) {
					data.deleteColumns(nColsBefore + 1, data.nCols());
					if (cancelled.yes())
						cancelled.set(2);
					return;
				}
			}

			//final calculations
			df = nTrts - 1;
			X2 = 0;
			for (int t = 0; t < nTrts; t++) 
				X2 = X2 + rankSum[t]*rankSum[t];
			// Example: t=3, b=4, rank sums 5, 8 and 11 give 12*210/48 - 3*4*4 = 52.5 - 48 = 4.5.
			// No tie correction is applied.
			X2 = 12*X2/(((double)nTrts)*(nTrts + 1)*nBlocks) - 3*((double)nBlocks)*(nTrts + 1);
			P = Table.x2P(df, X2);
			
			//remove columns added earlier
			data.deleteColumns(nColsBefore + 1, data.nCols());
			percentDone.set(98);

			//summarize
			if (results != null) {
				error = results.print(
					"NONPARAMETRIC, 1 WAY, RANDOMIZED BLOCKS ANOVA" + newline +
					"(Friedman's Method)"+ newline +
					Format.standardCurrentDateTime()+ newline + 
					Translate.Using + data.getFileDirectory() + data.getFileName() + newline +
					"  Treatment Column: " + data.getNumberName(trtCol) + newline +
					"  Block Column    : " + data.getNumberName(blockCol) + newline +
					"  Y Column        : " + data.getNumberName(yCol) + newline +
					"  Keep If         : " + keepIf + newline +
					newline +
					"The test statistic has a chi-square distribution, with nTreatments-1" + 
						newline + 
					"  degrees of freedom." + newline + 
					"If P<=0.05, there is a significant difference between treatments." +
						newline + newline +
					"n Treatments = " + nTrts + newline +
					"n Blocks     = " + nBlocks + newline +
					"X2           = " + data.i(X2, 9, 0) + newline + 
					"DF           = " + df + newline + 
					"P            =" + Table.probStringStars(P) + newline +
					newline);
				if (error.length() > 0) return;
			}

			percentDone.set(100);

		} catch (Throwable t) {
			error = MustBe.throwable(className, t);
		}
	}

	public int getNTreatments() {return nTrts;}
	public int getNBlocks() {return nBlocks;}
	public int getDF() {return df;}
	public double getX2() {return data.i(X2);}
	public double getP() {return P;}

	//********************************************************************************
	/**
	 * The constructor.
	 */
	public DataNonpara1WRBAnova(Data data, int trtCol, int blockCol, int yCol,
			String keepIf, PrintToAble results) {
		reset(data, trtCol, blockCol, yCol, keepIf, results);

	}

}
