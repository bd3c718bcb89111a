package com.selvinex;

/**
 * DataNonpara1WCRAnova does a nonparametric, 1 way, completely randomized ANOVA of the
 * input data (Kruskal-Wallis test).
 */
public class DataNonpara1WCRAnova extends Generator100 {

    public static String className = "DataNonpara1WCRAnova";

    static String newline = String2.newline;


    //input
    Data data;
    int trtCol;
    int yCol;
    String keepIf;
	ArrayBoolean rowOk = new ArrayBoolean();
	int maxNGroups = 1000;

    //then intermediate and output
    private int nPoints;
	private int nGroups;
	private double H;
	private double P;

	/** This resets the thread. */
	public void reset(Data data, int trtCol, int yCol, String keepIf, 
			 		PrintToAble results) {
		error = MustBe.error(className, Translate.notYetRun);
		this.results = results;
		cancelled = new Cancelled();
		percentDone = new PercentDone();
		nPoints = 0;
		nGroups = 0;
		// 1e300 marks "not yet computed"; any value of 1e295 or more is treated as missing in this
		// code.
		H = 1e300;
		P = 1e300;

		//copy of other data
		this.data = data;
		this.trtCol = trtCol;
		this.yCol = yCol;
		this.keepIf = keepIf;

	}

    /**
     * After a reset, run this method.
     *
     */
    public void run() { 
        try {
			if (cancelled.yes())  //during computations, don't just do cancelled.ack()
				cancelled.set(2); //hard cancel

			if (cancelled.ack()) return;  //either there was an external cancellation, or this thread is done
			// reset() puts the notYetRun text in error; if it is gone, run() already ran once, and
			// another run needs a new reset.
			if (error.indexOf(Translate.notYetRun) < 0) { //fundamental error
				if (error.length() == 0) 
					error = MustBe.error(className, Translate.useReset);
				return;
			}
			error = "";
			if (data == null) {error = MustBe.notNull(className, "Data"); return;} 
		
			int nCols = data.nCols();
			if (trtCol < 1 || trtCol > nCols) {
				error = MustBe.between(className, "Treatment Column", trtCol, 1, nCols);
				return;
			}
			if (yCol < 1 || yCol > nCols) {
				error = MustBe.between(className, "Y Column", yCol, 1, nCols);
				return;
			}
			if (trtCol == yCol) {error = MustBe.notEqual(className, "Treatment Column", "Y Column"); return;}

			//save rows where keepIf is true
			if (keepIf == null)
				keepIf = "";
			error = data.setupRowOk(keepIf, rowOk);
			if (error.length() > 0) return;

			percentDone.set(10);

			//1. treatmentCol strings to indices
			//   put them in a new column at the end
			int nColsBefore = data.nCols();
			int nRows = data.nRows();
			DataStringsToIndices dsti = new DataStringsToIndices(
				data, trtCol, rowOk, nColsBefore + 1);
			dsti.run();
			error = dsti.error;
			if (error.length() > 0) return;
			int trtIndexCol = data.nCols();
			int nTrts = dsti.nStrings;
			// Only 2 to 1000 distinct treatment strings are accepted. The error is set here but
			// handled in the check below, so the added index column is deleted first.
			if (nTrts < 2 || nTrts > 1000)
				error = MustBe.between(className, "n Treatments", nTrts, 2, 1000);
			if (cancelled.yes() || error.length() > 0) {
				// Only the treatment-index column exists at this point, so only it is deleted.
				data.deleteColumns(nColsBefore + 1, nColsBefore + 1);
				if (cancelled.yes())
					cancelled.set(2);
				return;
			}

			//2. tie-corrected rank yCol (but it doesn't use trtIndex info)
			percentDone.set(20);
			percentDone.enter(20,70);
			// Ranking uses only rowOk rows and ignores treatment. tiedRanksT3MT holds SUM(t^3-t)
			// over the tie groups and is read right after the call, before other Data calls can
			// change it.
			error = data.tiedRanks(yCol, rowOk, data.nCols() + 1, cancelled, percentDone);
			percentDone.exit(20,70);
			int yRankCol = data.nCols();
			double tiedRanksT3MT = data.tiedRanksT3MT;
			// ack() is checked as well, because a cancel acknowledged inside tiedRanks must still
			// trigger the cleanup.
			if (cancelled.yes() || cancelled.ack() || error.length() > 0) {
				data.deleteColumns(nColsBefore + 1, data.nCols());
				if (cancelled.yes())
					cancelled.set(2);
				return;
			}

			//3. set up to do statistics
			//  and make sure data (ranks) are valid
			int row;
			percentDone.set(90);
			ArrayDouble groupSum = new ArrayDouble(nTrts);
			ArrayInt   groupSize = new ArrayInt(nTrts);
			int maxGroup = 0;
			for (row = 1; row <= nRows; row++) {
				int group = data.getInt(trtIndexCol, row);
				double y = data.getDouble(yRankCol, row);
				// 2000000000 is the missing-int marker from the index column. A y without a
				// treatment is an error, but a row missing both values is just skipped.
				if (group == 2000000000 && y < 1e295) {
					//treatment number missing but there is a y value
					data.deleteColumns(nColsBefore + 1, nColsBefore + 2);
					error = MustBe.error(className, 
						"Treatment number missing on row " + row + ".");
					return;
				}
				if (group == 2000000000 || y >= 1e295) 
					//yValue missing or treatment number missing
					continue;
				if (group > nTrts) {
					//this can't happen. dsti guarantees it.
					data.deleteColumns(nColsBefore + 1, nColsBefore + 2);
					error = MustBe.internalError(className,
						"group>nTrt " + group + " " + nTrts + " " + row + ".");
					return;
				}

				//data is ok
				nPoints++;
				// groupSum and groupSize start with capacity nTrts and grow only up to the largest
				// group seen. New slots are zeroed so that unused group numbers count as empty
				// groups.
				if (group > maxGroup) {
					//allow skipping groups
					groupSum.setSize(group);
					groupSize.setSize(group);
					for (int g = maxGroup; g < group; g++) {
						groupSum.ar[g] = 0;
						groupSize.ar[g] = 0;
					}
					maxGroup = group;
				}
				// Group numbers start at 1, so they are shifted to 0-based array indexes.
				groupSum.ar[group - 1] += y;
				groupSize.ar[group - 1]++;
			}
			if (cancelled.yes()) {
				data.deleteColumns(nColsBefore + 1, data.nCols());
				cancelled.set(2);
				return;
			}

			//4. do statistics
			percentDone.set(98);
			H = 0;  //sum of group sums Ti2/ni
			nGroups = 0;
			for (int g = 0; g < maxGroup; g++) {
				int n = groupSize.ar[g];
				if (n > 0) {
					nGroups++;
					// Ti^2/ni for one group. Terms of 1e295 or more, which mean missing, are left
					// out of the sum.
					double term = Math2.divide(Math2.sqr(groupSum.ar[g]), n);
					if (term < 1e295)
						H += term;
				}
			}
			// Groups with no valid points are not counted, so nGroups can be smaller than nTrts.
			// With fewer than 2 groups, df would be below 1.
			if (nGroups < 2) {
				data.deleteColumns(nColsBefore + 1, nColsBefore + 2);
				error = MustBe.atLeast(className, "n Groups", nGroups, 2);
				return;
			}
			if (nPoints < 2) {
				data.deleteColumns(nColsBefore + 1, nColsBefore + 2);
				error = MustBe.atLeast(className, "n Points", nPoints, 2);
				return;
			}
			//H = 12/(n(n+1)) * SUM(Ti^2/ni) - 3(n+1)
			H = H*12/nPoints/(nPoints + 1) - 3*(nPoints + 1);

			//adjusted for ties
			if (tiedRanksT3MT > 0) {
				//C = 1 - SUM(t^3-t)/(n^3-n)
				double C = 1 - tiedRanksT3MT / (((double) (nPoints - 1)) * nPoints * (nPoints + 1));
				H = H / C;
			}	  
			// df is nGroups-1, counted from groups that actually have data, not from nTrts.
			P = Table.x2P(nGroups - 1, H);

			percentDone.set(99);
			//remove columns added earlier
			data.deleteColumns(nColsBefore + 1, nColsBefore + 2);

			//summarize 
			if (results != null) {
				error = results.print(
					"NONPARAMETRIC, 1 WAY, COMPLETELY RANDOMIZED ANOVA" + newline +
					"(Kruskall-Wallis Test)" + newline +
					Format.standardCurrentDateTime() + newline + 
					Translate.Using + data.getFileDirectory() + data.getFileName() + newline +
					"  Treatment Column: " + data.getNumberName(trtCol) + newline +
					"  Y Column        : " + data.getNumberName(yCol) + newline +
					"  Keep If         : " + keepIf + newline +
					newline +
					"The test statistic H, has a Chi-square distribution." + newline + 
					"If P<=0.05, there are significant differences between treatments." + 
						newline + newline +
					"n points = " + nPoints + newline +
					"n groups = " + nGroups + newline + 
					"H        = " + data.i(H, 9, 0) + newline +
					"df       = " + (nGroups - 1) + newline +
					"P        =" + Table.probStringStars(P) + newline +
					newline);
				if (error.length() > 0) return;
			}

			percentDone.set(100);

		} catch (Throwable t) {
			error = MustBe.throwable(className, t);
		}
	}

	/** This returns the nPoints used (after removing missing values, rowOk=false rows, etc). */
	public int getNPoints() {return nPoints;}

	/** This returns the number of groups used (after removing rowOk=false rows) */
	public int getNGroups() {return nGroups;}

	/** This returns the H test statistic. */
	public double getH() {return data.i(H);}

	/** This returns P (Probability>|H|). */
	public double getP() {return P;}

	//********************************************************************************
	/**
	 * The constructor.
	 */
	public DataNonpara1WCRAnova(Data data, int trtCol, int yCol, String keepIf, 
			PrintToAble results) {
		reset(data, trtCol, yCol, keepIf, results);

	}

}
