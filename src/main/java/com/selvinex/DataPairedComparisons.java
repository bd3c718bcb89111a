/*
 * Runs a paired t-test on two numeric columns of a Data table. reset stores the inputs and marks
 * the run as not yet done; run, which must follow reset, checks the columns, builds a row filter
 * from keepIf, and feeds each kept row's difference into a Descriptive accumulator. From the
 * count, mean and standard error it derives t and a two-sided p, stores them for the getters, and
 * prints a report when a results sink is given. Problems are reported through the inherited error
 * string.
 */
package com.selvinex;

/**
 * DataPairedComparisons does a paired t-test of the specified columns of the
 * input data.
 */
public class DataPairedComparisons extends Generator100 {

    public static String className = "DataPairedComparisons";

    static String newline = String2.newline;

    //input
    Data data;
    int group1;
    int group2;
    String keepIf;
	ArrayBoolean rowOk = new ArrayBoolean();
	int maxNGroups = 1000;

    //then intermediate and output
    private int nData = 0;
	private double meanDifference;
	private double seMeanDifference;
	private double t;
	private double p;

	/** This resets the thread. */
	public void reset(Data data, int group1, int group2, String keepIf, 
			 		PrintToAble results) {
		// run checks for this marker, so calling run twice without a new reset ends with a
		// useReset error instead of recomputing.
		error = MustBe.error(className, Translate.notYetRun);
		this.results = results;
		cancelled = new Cancelled();
		percentDone = new PercentDone();
		nData = 0;
		// 1e300 means not computed; elsewhere the code treats values of 1e295 or more as missing.
		meanDifference    = 1e300;
		seMeanDifference  = 1e300;
		t                 = 1e300;
		p                 = 1e300;

		//copy of other data
		this.data = data;
		this.group1 = group1;
		this.group2 = group2;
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
			// Goes on only while error still holds the marker set by reset.
			if (error.indexOf(Translate.notYetRun) < 0) { //fundamental error
				if (error.length() == 0) 
					error = MustBe.error(className, Translate.useReset);
				return;
			}
			error = "";
			if (data == null) {error = MustBe.notNull(className, "Data"); return;} 
		
			int nCols = data.nCols();
			// Columns are numbered from 1, so the valid range is 1 to nCols.
			if (group1 < 1 || group1 > nCols) {error = MustBe.between(className, "Group 1", group1, 1, nCols); return;}
			if (group2 < 1 || group2 > nCols) {error = MustBe.between(className, "Group 2", group2, 1, nCols); return;}
			if (group1 == group2) {error = MustBe.notEqual(className, "Group 1", "Group 2"); return;}

			//save rows where keepIf is true
			if (keepIf == null)
				keepIf = "";
			// rowOk is indexed from 0 while rows are numbered from 1, hence rowOk.get(row - 1)
			// below.
			error = data.setupRowOk(keepIf, rowOk);
			if (error.length() > 0) return;

			//do the statistics
			if (cancelled.yes()) cancelled.set(2); 
			if (cancelled.ack() || error.length() > 0) return;  //external cancellation/error
			percentDone.set(50);
			int row, nRows = data.nRows();
	

			Descriptive descriptive = new Descriptive(2, 0);
	
			//gather the differences of the pairs
			//skip rows where either value of the pair is missing
			for (row = 1; row <= nRows; row++) {
				if (!rowOk.get(row - 1)) continue;
				double yDoubleValue1 = data.getDouble(group1, row);
				double yDoubleValue2 = data.getDouble(group2, row);
				// A row counts only when both values are below the 1e295 missing threshold. The
				// difference is group 2 minus group 1, so values 5 and 8 add 3.
				if (yDoubleValue1 < 1e295 && yDoubleValue2 < 1e295) {
					descriptive.addData(yDoubleValue2 - yDoubleValue1);
				}
			}
			nData            = descriptive.n();
			meanDifference   = descriptive.mean();
			// With fewer than two differences there is no standard error, so seMeanDifference, t
			// and p keep their 1e300 values from reset.
			if (nData > 1) {
				seMeanDifference = descriptive.standardErrorOfTheMean();
				// A zero standard error means all differences are equal, for example 2, 2, 2; p
				// becomes 0 and t stays at 1e300.
				if (seMeanDifference == 0) {
					p=0;
				} else {
					// Tests a mean difference of 0 with nData - 1 degrees of freedom; a mean of 3
					// with SE 1.5 and 5 pairs gives t = 2 on 4 df.
					t=meanDifference/seMeanDifference;    //mu=0.0
			
					//two-sided p-value associated with t
					p = Table.tP2(nData - 1, t);
				}
			}

			
			percentDone.set(98);

			//summarize 
			if (results != null) {
				// A non-empty result from print ends the run before percentDone reaches 100.
				error = results.print(
					"PAIRED COMPARISONS (t-TEST)"+ newline +
					Format.standardCurrentDateTime() + newline + 
					Translate.Using + data.getFileDirectory() + data.getFileName() + newline +
					"  Group 1: " + data.getNumberName(group1) + newline +
					"  Group 2: " + data.getNumberName(group2) + newline +
					"  Keep If: " + keepIf + newline +
					newline +
					"Given two columns of raw data with paired values, this test\n" +
					"calculates the probability that the mean of the differences\n" +
					"of the paired values is zero.  Stated another way, this test\n" +
					"calculates the probability that there is no statistical\n" +
					"difference between the treatments associated with the two\n" +
					"groups. If P<=0.05, there are significant differences between\n" +
					"the two groups." + newline + newline +
					"n Data Points      = " + nData + newline + 
					"Mean Difference    = " + String2.gen(meanDifference, 9, 0) + newline +
					"SE Mean Difference = " + String2.gen(seMeanDifference, 9, 0) + newline +
					"t                  = " + String2.genMv(t, 9, 0, "(not calculable)") + newline +
					"P(t=0)             =" + (Math2.isNaN(p)? " (not calculable)" : 
						Table.probStringStars(p)) + newline +
					newline);
				if (error.length() > 0) return;
			}

			percentDone.set(100);

		} catch (Throwable t) {
			// Any exception becomes the error message and leaves percentDone below 100.
			error = MustBe.throwable(className, t);
		}
	}

	public int getNData(){return nData;}
	public double getMeanDifference() {return meanDifference;}
	public double getSEMeanDifference() {return seMeanDifference;}
	public double getT() {return t;}
	public double getP() {return p;}

	//********************************************************************************
	/**
	 * The constructor.
	 */
	public DataPairedComparisons(Data data, int group1, int group2, String keepIf, 
			PrintToAble results) {
		reset(data, group1, group2, keepIf, results);

	}

}
