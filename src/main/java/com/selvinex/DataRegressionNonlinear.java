package com.selvinex;

/**
 * Nonlinear regression of an equation with unknowns u1, u2, ... to the data,
 * using the simplex method.
 */
public class DataRegressionNonlinear extends GeneratorText {
	public static String className = "DataRegressionNonlinear";
	static String newline = String2.newline;
	public static String NonlinearRegression = "NONLINEAR REGRESSION";
	public static String SuccessAtIteration = "Success at iteration #";
	public static String NonlinearCancelledAt = "Nonlinear regression cancelled by user at iteration #";
	public static String NumberOfIterations = "Number of iterations = ";
	public static String SumYobsYexp2 = "Sum((Yobserved - Yexpected)^2) = ";
	public static String R2MayBeOdd = "(R^2 for nonlinear regressions may be odd or inappropriate.)";
	public static String Parameters = "Parameters:";
	public static String Where = "Where: ";
	public static String Or = "Or: ";
	
//set in reset	
	Data data;
	String equation;
	double unknown[];
	int yCol, nRows, nUnknowns;
	double simplexSize;
	String keepIf;
	boolean viewResiduals;
	int insertResidualsAt;
	double alpha,  //weight for reflection  usually 1.0
			beta,  //weight for contraction usually 0.5
			gamma; //weight for expansion  usually 0.5 to 2.0


//set in setter methods
	double eps = 1e-12; //how tightly simplex must converge to stop iterations

//calculated by run()
	int keepIfNOK; //number of data points that pass the "Keep If" test
	double meanY, SSom;

//while creating the simplex
	int nPoints, //size = nUnknown+1; number of corner points (initially, 1 of the corners is at the initial guesses)
		prBase, pr, //= nPoints     base of reflection point
		prrBase, prr, //= nPoints + 1 base of 2nd reflection point
		pbarBase, pbar, //= nPoints + 2 base of centroid point
		iteration, ihi, inhi, ilo;  //index of highest (worst), next highest, lowest       
	ArrayDouble p = new ArrayDouble(8), y = new ArrayDouble(4), SSem = new ArrayDouble(4); //SSem= Sum of Squared Errors for the model (vs mean)
	ArrayInt nok = new ArrayInt(4); //Number of Ok data points for this iteration  
	int lastStraddle = 3;
	int straddle = 0; //Straddle must be >= lastStraddle to finish the iteration stage

	boolean firstPass = true;
	ArrayBoolean rowOk = new ArrayBoolean(); //true for rows with a valid y value that pass the "Keep If" test

//the parse calculator
	Parse parse = new Parse();
	int funU[] = new int[10];  //parse indexes of u1..u9



	/**
	 *  The constructor.  Be sure to reset() every time you use the object. 
	 *
	 * @param data an initialized data
	 * @param equation the equation with unknowns u1, u2, ...
	 */
	public DataRegressionNonlinear(Data data, String equation, double unknown[], int yCol, 
			double simplexSize, String keepIf, boolean viewResiduals, 
			int insertResidualsAt, PrintToAble results) {
		reset(data, equation, unknown, yCol, simplexSize, keepIf, viewResiduals, 
			insertResidualsAt, results);
	}

	public void reset(Data data, String equation, double unknown[], int yCol, 
			double simplexSize, String keepIf, boolean viewResiduals, 
			int insertResidualsAt, PrintToAble results) {

		if (messages == null) 
			messages = new ArrayString(4);
		messages.clear();
		for (int m = 0; m < 4; m++)
			messages.add("");
		shortMessage = "";
		error = MustBe.error(className, Translate.notYetRun);

		//inputs
		this.results = results;
		cancelled = new Cancelled();
		this.data = data;
		this.equation = equation;
		this.unknown = unknown;
		this.yCol = yCol;
		this.simplexSize = simplexSize;
		this.keepIf = keepIf;
		this.viewResiduals = viewResiduals;
		this.insertResidualsAt = insertResidualsAt;

		//setup universal defaults
		//others are set by the setter methods
		alpha = 1; //weight for reflection
		beta  = 0.5; //weight for contraction 0.5
		gamma = 2; //weight for expansion  0.5 to 2
	}

	/** 
	 *  This sets rowOk = true at rows with a valid y value that pass the "keepIf" test,
	 *  and counts them in keepIfNOK.
	 *
	 * @return "" if successful, else an error message.
	 */
	String setRowOk() {
		//See which rows to keep. Use it!
		rowOk.setSize(data.nRows() +1);
		rowOk.setAll(true);
		
		for (int i=1; i<=nRows; i++) {
			if (data.getDouble(yCol, i) >= 1e295) 
				rowOk.set(i, false);
		}

		//'keepIfOK' test
		if (keepIf.length() != 0) {
			Parse parse2 = data.makeParse();
			if (parse2 == null)
				return MustBe.internalError(className, "Can't make Parse.");
			int tError = parse2.compileNumericEquation(keepIf);
			if (tError != 0) 
				return parse2.getErrorString();
			for (int i=1; i<=nRows; i++) {
				if (rowOk.get(i)) {
					parse2.setData0Row(i);
					parse2.runNumericEquation();
					if (Math2.doubleToBoolean(parse2.numericEquationResult)) {
					} else 
						rowOk.set(i, false);
				}
			}
		}

		//find nOk
		keepIfNOK = 0;
		for (int i=1; i<=nRows; i++)
			if (rowOk.get(i)) 
				keepIfNOK++;
		return "";
	}

	/** 
	 * What is the yCol?
	 */
	public int yCol() {return yCol;}

	/** 
	 * What is the equation?
	 */
	public String equation() {return equation;}

	/** 
	 * Set the size of the simplex: 1 is big; 2 is bigger; 0.5 is smaller.
	 */
	public void setSimplexSize(double tSimplexSize) {simplexSize = tSimplexSize;}
	public double getSimplexSize() {return simplexSize;}

	/** 
	 * Set the alpha value (default=1).
	 */
	public void setAlpha(double tAlpha) {alpha = tAlpha;}
	public double getAlpha() {return alpha;}

	/** 
	 * Set the beta value (default=0.5)
	 */
	public void setBeta(double tBeta) {beta = tBeta;}
	public double getBeta() {return beta;}

	/** 
	 * Set the gamma value (default=2)
	 */
	public void setGamma(double tGamma) {gamma = tGamma;}
	public double getGamma() {return gamma;}

	/**
	 * Set the 'eps' value. This is used to quit the iterations when the
	 * simplex, which should have shrunk to approx. 0, has converged
	 * enough so that the errors from each point differ by less than eps
	 * for lastStraddle iterations.
	 *
	 * @param tEps (default = 1e-12)
	 */
	public void setEps(double tEps) {eps = tEps;}
	public double getEps() {return eps;}

	/** 
	 *   Get the last tolerance, or 1e300 if there was an error.
	 */
	double tolerance = 0;
	public double tolerance() {  
		if (error.length() != 0) 
			return 1e300;
		return tolerance;
	}


	/** 
	 * Find the lowest, highest and next highest y values (points) in y,
	 * and the tolerance between the highest and the lowest. 
	 */
	private void setLoHiTolerance() {
		if (error.length() != 0) 
			return;
		//find ilo, ihi
		if (y.ar[0] > y.ar[1]) {
			ilo = 1; ihi = 0; inhi = 1; //next hi
		} else {
			ilo = 0; ihi = 1; inhi = 0;  //next hi
		}
		for (int i = 2;  i < nPoints; i++) {
			if (y.ar[i] < y.ar[ilo]) ilo = i;
			if (y.ar[i] > y.ar[inhi]) 
				if (y.ar[i] > y.ar[ihi]) {
					inhi = ihi; ihi = i;
				} else {
					inhi = i;
				}
		}
		// Sums that reach the 1e300 missing-value range mean the fit has diverged. error is set,
		// and from then on iterate() and every getter short-circuit.
		if (Math.abs(y.ar[ihi]) >= 1e300) {
			error = Translate.FloatingPointOverflow;
			return;
		}
		tolerance = calculateTolerance(y.ar[ihi], y.ar[ilo]);
	}


	/**
	 * Calculate tolerance between 2 points.
	 */
	public static double calculateTolerance(double valueA, double valueB) {
		// Both sums are clamped at 0 because a negative value could make the relative difference
		// exceed 2. Example: 10 and 9 give 2*1/19, about 0.105. Equal values return 0, which also
		// avoids 0/0.
		valueA = Math.max(0, valueA); //a negative value leads to tolerance >1
		valueB = Math.max(0, valueB);
		return valueA == valueB? 0 : 
			2 * Math.abs(valueA - valueB) / (valueA + valueB);
	}

	/** 
	 *    This evaluates the equation at one point of the simplex.
	 *    The sum of the squared errors is stored in y, the model's
	 *    sum of squares (vs meanY) in SSem, and the number of rows used in nok.
	 *
	 * @param point which point of the simplex
	 * @return error ("" if no trouble).
	 */
	private String evaluate(int point) {
		double sSoe = 0; //Sum (Error^2)   [observation's value minus predicted value]
		double sSem = 0; //Sum (Error^2)   [predicted value minus mean]
		int nOk = 0;
		int pointOffset = point * nUnknowns;

		//set the user parse unknowns for this point in the simplex
		for (int u = 0; u < nUnknowns; u++) 
			parse.setUserDouble(funU[u], p.ar[pointOffset + u]);

		//evaluate at each data point
		for (int i = 1; i <= nRows; i++) {
			if (rowOk.get(i)) {
				// Cancellation is checked once per row so long evaluations stay responsive. The
				// partial sums are discarded and the point's y is left unchanged.
				if (cancelled.yes()) {
					cancelled.set(2);
					return error;
				}
				parse.setData0Row(i);

				parse.runNumericEquation();
				double residual = parse.numericEquationResult;  //find out expected value
				int parseError = parse.getErrorNumber();
				if (parseError != 0) {
					error = parse.getErrorName();
					return error;
				} 

				//only process "ok" values
				if (residual < 1.0E295) {
					//find y variable's value 
					double yVal = data.getDouble(yCol, i);

					//calculate and keep track of the Sum of the Squared Error
					double yMinusYmean = Math2.multiply(residual - meanY,  residual - meanY);
					double yMinusYexp = Math2.multiply(yVal - residual, yVal - residual);     //SSE
					// Math2.multiply may produce values in the missing-value range. Requiring both
					// squares to be finite keeps y, SSem and nok computed over the same rows.
					if (yMinusYmean < 1.0E295 && yMinusYexp < 1.0E295) {
						sSem += yMinusYmean; //SSeM
						sSoe += yMinusYexp;  //SSe
						nOk++;
					}  
				}
			}
		}

		// These three arrays are always written together at the same index, so copyPoint can move
		// a whole vertex, including its cached fit statistics.
		y.ar[point] = sSoe;
		SSem.ar[point] = sSem;
		nok.ar[point] = nOk;
		return error; 
	}


	/** Copy point "from" to "to". */
	void copyPoint(int from, int to) {
		System.arraycopy(p.ar, from * nUnknowns, p.ar, to * nUnknowns, nUnknowns);
		y.ar[to]   = y.ar[from];
		SSem.ar[to] = SSem.ar[from];
		nok.ar[to]  = nok.ar[from];
	}



	/**
	 * This is called by run to do one iteration.
	 *
	 * @returns error if trouble.
	 */	
	public String iterate() {
		if (error.length() != 0) 
			return error;
		iteration++;
		// The iteration counter wraps to 0 instead of overflowing into negative ints during very
		// long runs.
		if (iteration >= 2000000000) iteration = 0;


		// find the pbar = centroid (except for the highest point)
		// and pr = reflection point
		for (int i = 0; i < nUnknowns; i++)
			p.ar[i + pbarBase] = 0;
		for (int j = 0; j < nPoints; j++) {
			if (j != ihi)
				for (int i = 0; i < nUnknowns; i++)
					p.ar[i + pbarBase] += p.ar[i + j * nUnknowns];
		}
		for (int i = 0; i < nUnknowns; i++) {
			// The centroid sums nPoints-1 = nUnknowns vertices (every vertex but ihi), so dividing
			// by nUnknowns gives their mean. The reflection point pr lies on the line from the
			// worst vertex through that centroid, alpha times as far beyond it.
			p.ar[i + pbarBase] /= nUnknowns;
			p.ar[i + prBase] = (1 + alpha) * p.ar[i + pbarBase] - alpha * p.ar[i + ihi * nUnknowns];
		}

		//evaluate the reflection point
		evaluate(pr);
		if (cancelled.ack() || error.length() > 0) 
			return error;

		// A reflection at least as good as the best vertex suggests the downhill direction
		// continues, so expansion is tried before accepting it.
		if (y.ar[pr] <= y.ar[ilo]) { 

			//if reflection point is good, try expansion, where y meets:
			//  yExpand = gamma*yr - (gamma-1)*yBar
			for (int i = 0; i < nUnknowns; i++)
				p.ar[i + prrBase] = gamma * p.ar[i + prBase] + (1 - gamma) * p.ar[i + pbarBase];
			evaluate(prr);
			if (cancelled.ack() || error.length() > 0) 
				return error;

			//replace highest point with the expansion if it beats the lowest point, else with the reflection
			if (y.ar[prr] < y.ar[ilo]) copyPoint(prr, ihi);
			else                   copyPoint(pr, ihi);

		} else if (y.ar[pr] >= y.ar[inhi]) {
			//Reflection was bad, so try a contraction point, where y meets:
			//  yContraction = beta * yh + (1 - beta) * yBar

			if (y.ar[pr] < y.ar[ihi]) 
				copyPoint(pr, ihi); //replace worst y with yr (if better)

			// The contraction starts from the current ihi vertex, which may already have been
			// replaced by pr above. With beta=0.5 it lands halfway between that vertex and the
			// centroid.
			for (int i = 0; i < nUnknowns; i++)
				p.ar[i + prrBase] = beta * p.ar[i + ihi * nUnknowns] + (1 - beta) * p.ar[i + pbarBase];
			evaluate(prr); 
			if (cancelled.ack() || error.length() > 0) 
				return error;

			if (y.ar[prr] < y.ar[ihi]) {
				copyPoint(prr, ihi);  //successful contraction; incorporate new point
			} else {
				//contraction failed, so do a total contraction towards lowest point
				for (int j = 0; j < nPoints; j++) {
					if (j == ilo) continue;
					for (int i = 0; i < nUnknowns; i++) {
						//if halving the distance doesn't change the value, use the lowest point's value
						double oldVal = p.ar[i + j * nUnknowns];
						double newVal = 0.5 * (oldVal + p.ar[i + ilo * nUnknowns]);
						// Once a coordinate is so close to the best vertex that halving the gap no
						// longer changes it in double precision, the best vertex's value is
						// copied. Otherwise repeated total contractions could stall short of it.
						p.ar[i + j * nUnknowns] = newVal == oldVal? p.ar[i + ilo * nUnknowns] : newVal;
					}
					// Every vertex except ilo has moved, so each must be evaluated again before
					// setLoHiTolerance ranks them.
					evaluate(j);  //inspect all points of the contraction 
					if (cancelled.ack() || error.length() > 0) 
						return error;
				}
			}

		} else {
			copyPoint(pr, ihi); //reflection was between lowest and next highest: replace worst with new point
		}

		setLoHiTolerance(); //find ilo, ihi  and tolerance between 
		return error;
	}    


	public String printResults(String tStraddle, PrintToAble results) {

		//each time info is printed
		if (error.length() == 0)  error = results.print(
			NonlinearRegression + newline + 
			Format.standardCurrentDateTime() + newline +
			Translate.Using + data.getFileDirectory() + data.getFileName() + newline +
			"Equation: " + equation + newline +
			"Y Column: " + data.getNumberName(yCol) + newline +
			"n Unknowns: " + nUnknowns + newline);

		//each time info is printed
		for (int p=0; p<getNUnknowns(); p++)
			if (error.length() == 0)  error = results.print(
		 	"  Initial u" + (p+1) + ": " + String2.gen(getInitialUnknown(p+1), 13, 0) + newline);

		//each time info is printed
		if (error.length() == 0)  error = results.print(
			"Simplex Size: " + String2.gen(getSimplexSize(),13,0) + newline +
			"Keep If: " + getKeepIf() + newline + newline +
			Translate.TotalNumberOfDataPoints + data.nRows() + newline +
			"Number of data points after 'Keep If' used: " + getKeepIfNOK() + newline + 
			Translate.NumberOfDataPointsUsed + getNOK() + newline +
			"Degrees of Freedom: " + getDF() + newline);

		if (error.length() == 0)  error = results.print(
			newline + 
			tStraddle + getIteration() + "." + newline +
			"R^2 = " + String2.gen(getR2(), 13, 0) + newline + R2MayBeOdd + newline +
			"Error (residual) SS = " + String2.gen(getSSoe(), 13, 0) + newline + newline +
			Translate.RegressionEquation + newline + 
			data.getName(yCol()) + " = " + equation + newline + Where + newline);

		for (int u = 0; u < getNUnknowns(); u++)
			if (error.length() == 0)  error = results.print("  u" + (u+1) + " = " + data.i(getUnknown(u+1), 13, 0) + newline);

		if (error.length() == 0)  error = results.print(
			Or + data.getName(yCol()) + " = " + 
			data.i(getEquationWithVariables(), RI.i13()) + newline +
			Or + "y = " + data.i(getEquationWithX(), RI.i13()) + newline + 
			newline);

		return error;
	}

	/**
	 * If error is "", this prints the residuals table with row, observed, expected, residual.
	 */
	public String residualsResults(PrintToAble results) {
		if (error.length() > 0) 
			return error;

		results.print(
			"      Row     Y observed     Y expected       Residual" + newline + 
			"---------  -------------  -------------  -------------" + newline);
		for (int row = 1; row <= nRows; row++) {
			if (getRowOk(row)) {
				if (cancelled.yes()) {
					cancelled.set(2);
					return error;
				}
				error = results.print(String2.right("" + row, 9) 
					+ String2.gen(getYObserved(row), 13, 15) 
					+ String2.gen(getYExpected(row), 13, 15) 
					+ String2.gen(getResidual(row),  13, 15)
					+ newline);
				if (error.length() > 0) 
					return error;
			}
		}
		return results.print(newline);
	}

	/**
	 * This inserts "Expected" and "Residual" columns in the data.
	 * 
	 * @param col The column (1..nCols+1) at which the columns will be inserted.
	 */
	public void insertResiduals(int col) {
		if (col < 1 || col > data.nCols() + 1) 
			return;
		messages.set(0, "Inserting residuals...");

		double expected[] = new double[nRows + 1];
		double residual[] = new double[nRows + 1];
		for (int row = 1; row <= nRows; row++) {
			if (getRowOk(row)) {
				expected[row] = getYExpected(row);
				residual[row] = getResidual(row);
			}
		}
		data.insertColumn(col, 'd', "Expected");
		data.insertColumn(col + 1, 'd', "Residual");
		for (int row = 1; row <= nRows; row++) {
			if (getRowOk(row)) {
				data.setDouble(col, row, expected[row]);
				data.setDouble(col + 1, row, residual[row]); 
			}
		}
	}


	/**
	 *  This iterates with the simplex.
	 */
	public void run() {
		try {
			if (cancelled.yes()) 
				cancelled.set(2);
			if (cancelled.ack()) return;
			// run() only proceeds when error still holds the notYetRun marker set by reset(), so
			// each reset allows exactly one run.
			if (error.indexOf(Translate.notYetRun) < 0) {
				if (error.length() == 0)
					error = MustBe.error(className, Translate.useReset);
				return;
			}
			error = "";

			if (equation == null || equation.length() == 0)
				{error = MustBe.notEmpty(className, "Equation"); return;}
			if (data == null)  
				{error = MustBe.notNull(className, "Data"); return;}
			// The upper bound is 9, since only u1..u9 exist in the compiled class and funU is
			// filled for nine. Unknowns therefore map onto u1..u9 by position.
			if (unknown == null || unknown.length < 1 || unknown.length > 9) 
				{error = MustBe.between(className, 
					"Number of unknowns", unknown == null? 1e300 : unknown.length, 1.0, 9.0); return;}
			if (yCol < 0 || yCol > data.nCols()) 
				{error = MustBe.between(className, 
					"Y Column", yCol, 0.0, data.nCols()); return;}
			if (simplexSize < 1e-10 || simplexSize > 1e10) 
				{error = MustBe.between(className, "Simplex Size (usually 1)", 
				simplexSize, 1e-10, 1e10); return;}

			//Setup the first time
			if (keepIf == null) 
				keepIf = "";
			keepIf = keepIf.trim();
			nRows = data.nRows();
			if (keepIf.length() > 0) 
				messages.set(0, "Setting up 'Keep If'...");
			error = setRowOk(); //'keepIf'

			//handle "cancel"
			if (cancelled.yes()) cancelled.set(2);
			if (cancelled.ack() || error.length() > 0) 
				return;

			//initialize 
			tolerance = 0;
			ilo = ihi = inhi = iteration = 0;

			//==============================
			//compile the numeric expression that will be run until satisfied
			parse.setData(0, data);
			int pError = parse.compileClass( 
				"class nonlinear{ "         + newline +
				"  double u1,u2,u3,u4,u5,u6,u7,u8,u9;" + newline +
				"  public void run() {return;} "    + newline +
				"  }" + newline);
			if (pError == 0) { 
				pError = parse.compileNumericEquation(equation); //  equation is last line (without ;)
			}
			if (pError != 0) {
				error = parse.getErrorString();
				return;
			}

			//get indexes of the unknown u variables
			for (int u = 0; u < 9; u++) {
				funU[u] = parse.findUserDouble("u" + (u+1));
				if (funU[u] < 0) {error = MustBe.internalError(className, "funU[" +  (u+1) + "]<0."); return;}
			}

			//handle "cancel"
			if (cancelled.yes()) {
				cancelled.set(2);
				return;
			}

			//===============================
			//create the simplex
			nUnknowns = unknown.length;
			nPoints = nUnknowns + 1;
			pr               = nPoints;
			prBase           = nPoints * nUnknowns;
			prr              = nPoints + 1;
			prrBase          = prBase      + nUnknowns;
			pbar             = nPoints + 2;
			pbarBase         = prrBase     + nUnknowns;
			// The layout holds nPoints vertices of nUnknowns doubles each, then three scratch
			// slots: pr, prr and pbar. Example: with 2 unknowns, the vertices fill indexes 0..5,
			// pr starts at 6, prr at 8 and pbar at 10.
			p.setSize((nPoints + 3) * nUnknowns); //last 3 are temporary points
			y.setSize(nPoints + 3);
			SSem.setSize(nPoints + 3);
			nok.setSize(nPoints + 3); 

			//set the initial unknown guess points
			//initial guesses outside +/-1e295 become 1
			for (int i = 0; i < nUnknowns; i++)
				unknown[i] = Math2.minMaxDef(-1e295, 1e295, 1, unknown[i]); 
			System.arraycopy(unknown, 0, p.ar, 0, nUnknowns);

			messages.set(0, "Calculating meanY and SS...");

			//calculate meanY and SSom, the sum of squares of y about its mean
			meanY = 0;
			//running mean and sum of squared deviations (Welford's method)
			int nNonMissing = 0;
			double mean = 0.0;
			double m2 = 0.0; //sum of squared deviations from current mean
			double y;
			for (int row=1; row<=nRows; row++) {
				if (rowOk.get(row)) {
					y = data.getDouble(yCol, row);
					if (y < 1e300) {
						nNonMissing++;
						meanY += y;
						if (nNonMissing == 1) {
							mean = y;
							m2 = 0.0;
						} else {
							// This is an incremental update of the sum of squared deviations, m2.
							// Example: for y values 2 and 4, delta=(4-2)/2=1, so m2 += 1*1*2*1 =
							// 2, which equals (2-3)^2+(4-3)^2. meanY is a plain sum, divided by
							// nNonMissing later.
							double delta = (y - mean) / nNonMissing;
							m2 += delta * delta * nNonMissing * (nNonMissing - 1);
							mean += delta;
						}
					}
				}
			} 
			SSom = m2;

			//handle "cancel"
			if (cancelled.yes()) {
				cancelled.set(2);
				return;
			}
			// At least two valid y values with nonzero spread are required. Otherwise SSom, the
			// R^2 denominator, would be 0.
			if (nNonMissing <= 1) 
				{error = MustBe.error(className, Translate.NotEnoughData + ".");  return; }
			if (SSom <= 0)   
				{error = MustBe.error(className, Translate.DataDoesntVary + ".");  return; }
			meanY /= nNonMissing;

			//iterate, resetting the simplex around the best point until the sum of squared errors stops improving
			//Note that 1e295 < 1e300 .. the normal invalid value indicator
			double lastTolerance = 1e300;
			int nResets = 0;
			resetLoop:
			for (double newTolerance = 1e295; 
					newTolerance < lastTolerance && calculateTolerance(lastTolerance, newTolerance) > 1e-9; 
					newTolerance = getSSoe()) {
				nResets++;
				// Every 32 resets, Math2.incgc(0L) is called.
				if (nResets % 32 == 0) Math2.incgc(0L);
				lastTolerance = newTolerance;

				//resetSimplex with alternative positions
				for ( int newPoint = 1; newPoint< nPoints; newPoint++ ) {
					//make the new point just like the start point
					System.arraycopy(p.ar, 0, p.ar, newPoint * nUnknowns, nUnknowns);

					//increment the parameter's value (or decrement)
					p.ar[newPoint * nUnknowns + newPoint - 1] += 
						simplexSize * ((p.ar[newPoint * nUnknowns + newPoint - 1] == 0? 1 : p.ar[newPoint * nUnknowns + newPoint - 1])/10);
				}


				//******************* RESET THE SIMPLEX POINTS ***********************************
				for (int m = 0; m < 4; m++)  messages.set(m, ""); //reset messages
				for (int vertex = 0; vertex < nPoints; vertex++) {
					messages.set(0, "Resetting the simplex (" + (nPoints - vertex) + ") ..." );

					evaluate(vertex);
					if (cancelled.ack() || error.length() > 0) 
						return;
				}

				setLoHiTolerance(); //find ilo point and ihi-ilo tolerance
				straddle = 0;

				messages.set(0, "Iteration: " + getIteration());
				while (straddle < lastStraddle) {
					iterate();
					if (error.length() > 0) 
						return;

					//handle "cancel"
					if (cancelled.yes()) cancelled.set(2); 
					if (cancelled.ack()) 
						break resetLoop;

					//make messages
					messages.set(0, "Iteration: " + String2.left("" + getIteration(), 6));
					messages.set(1, "n = " + String2.left("" + getNOK(), 5) + "  out of " + String2.left("" + nRows, 5));
					messages.set(2, "Sum((obs-exp)^2) = " + String2.gen(getSSoe(), 13, 0));
					messages.set(3, "u1 = " + String2.gen(getUnknown(1), 13, 0));

					String s = getIteration() + ": SS=" + String2.gen(getSSoe(), 9, 9) + 
						" u1=" + String2.gen(getUnknown(1), 9, 9) + 
						" n=" + String2.left("" + getNOK(), 4);
					shortMessage = s;

					double newTolerance2 = tolerance();
					// Convergence requires tolerance to stay below eps for lastStraddle
					// consecutive iterations, and any miss resets the count. A tolerance of
					// exactly 0 ends the loop at once.
					if (newTolerance2 < this.eps)  
						straddle = newTolerance2 == 0? 2000000000 : straddle + 1;
					else straddle = 0;	
				}

				//reset simplex  starting with current (best) point
				if (ilo != 0) System.arraycopy(p.ar, ilo * nUnknowns, p.ar, 0, nUnknowns);
			}

			//handle "cancel"
			if (cancelled.yes()) cancelled.set(2);

			//display done
			for (int m=0; m < 4; m++) 
				messages.set(m, "");

			//print the summary
			if (results != null) {
				// The header depends on how the loop ended. Convergence, cancellation and an error
				// leave straddle short of lastStraddle in different ways.
				String errorText = straddle >= lastStraddle? SuccessAtIteration :
					cancelled.ack()? NonlinearCancelledAt : 
					"Error at Iteration #";
				error = printResults(errorText, results);
				if (error.length() > 0) 
					return;

				if (viewResiduals) {
					messages.set(0, "Printing residuals...");
					error = residualsResults(this.results);
				}
				if (error.length() > 0) 
					return;
			}

			//insert the expected and residual values which were used to make this model
			insertResiduals(insertResidualsAt);

		} catch (Throwable t) {
			error = MustBe.throwable(className, t); 
		}
	}


	/** Get the iteration # */
	public int getIteration() {
		return iteration;
	}

	/**
	 * Get the value at this row of the yColumn.
	 *
	 * @param row 1 ... nRows.
	 * @returns the value at the row of the yCol, or 1e300 if error or row is not OK.
	 */
	public double getYObserved(int row) {
		if (error.length() == 0 && row >= 1 && row <= nRows 
			&& rowOk.get(row)) 
			return data.getDouble(yCol, row);
		return 1e300;
	}

	/**
	 * Get the expected y value of this row of the y column using the final equation.
	 *
	 * @param row 1 ... nRows.
	 * @returns the expected y value at the row, or 1e300 if error or row is not OK.
	 */
	public double getYExpected(int row) {
		if (error.length() != 0 || row < 1 || row > nRows 
			|| rowOk.get(row) == false)
			return 1e300;

		if (data.getDouble(yCol, row) >= 1e300) 
			return 1e300;

		// getYExpected sets the parse's u values to the ilo vertex, since the last evaluate()
		// may have left another point's values.
		for (int u = 0; u < nUnknowns; u++) 
			parse.setUserDouble(funU[u], p.ar[ilo * nUnknowns + u]);
		parse.setData0Row(row);
		parse.runNumericEquation();
		return parse.numericEquationResult;
	}

	/**
	 * Get the residual of this row of the y column using the final equation.
	 *
	 * @param row 1 ... nRows.
	 * @returns the residual value at the row, or 1e300 if error or row is not OK.
	 */
	public double getResidual(int row) {
		return Math2.subtract(getYObserved(row), getYExpected(row));
	}

	/**
	 * Get the final equation with the unknowns replaced by their numeric values
	 * and the column references replaced by x (and y).
	 *
	 * @returns the equation, or "" if error.
	 */
	public String getEquationWithX() {
		if (error.length() != 0) return "";
		String equation2 = equation;

		//show the unknowns, not the parameters
		for (int u = 0; u < nUnknowns; u++) { 
			// A negative value substituted after a minus sign would produce "--". The "-uN" form
			// is replaced first with "- " followed by the number.
			if (getUnknown(u+1) < 0) 
				equation2 = Parse.replaceAll(equation2, 
					"-u" + (u+1), "- " + String2.gen(getUnknown(u+1), 13, 0));

			equation2 = Parse.replaceAll(equation2, "u" + (u+1), 
				String2.gen(getUnknown(u+1), 13, 0));
		}


		//count the "col" references, then replace the first with x and the next with x or y
		int nCols = 0; int po = 0;
		while (po >= 0) {
			po = Parse.pos(equation2, "col", po);
			if (po >= 0) {
				nCols++;
				po++;
			}
		}
		String firstCol = ""; 
		if (nCols > 0) {
			po = Parse.pos(equation2, "col", po); 
			// This relies on po having ended at -1 after the counting loop, so the search restarts
			// from the beginning. Each col reference is taken to run through its next ')'.
			int po2 = equation2.indexOf(")", po + 1); 
			firstCol = String2.copy(equation2, po, po2 - po + 1);
			equation2 = String2.replace(equation2, po, po2 - po + 1, "x");
		}
		if (nCols > 1) {
			int po3 = Parse.pos(equation2, "col", po); 
			int po2 = equation2.indexOf(")", po3 + 1);  
			// A second reference identical to the first also becomes x, so an equation that uses
			// one column twice reads as a function of x alone.
			int isX = String2.copy(equation2, po3, po2 - po3 + 1).equals(firstCol)? 'x' : 'y';
			equation2 = String2.replace(equation2, po3, po2 - po3 + 1, "" + (char)isX);
		}
		return equation2;
	}

	/**
	 * Get the final equation with the unknowns replaced by their numeric values
	 * and the column references replaced by the column names.
	 *
	 * @returns the equation, or "" if error.
	 */
	public String getEquationWithVariables() {
		if (error.length() != 0) return "";
		String equation2 = equation;

		//show the unknowns, not the parameters
		for (int u = 0; u < nUnknowns; u++) { 
			if (getUnknown(u+1) < 0) 
				equation2 = Parse.replaceAll(equation2, 
					"-u" + (u+1), "- " + String2.gen(getUnknown(u+1), 13, 0));

			equation2 = Parse.replaceAll(equation2, "u" + (u+1), 
				String2.gen(getUnknown(u+1), 13, 0));
		}

		//replace the dataVariables (e.g., "col(4)" with the name
		for (int col = 0; col <= data.nCols(); col++) {
			String name = data.getName(col);
			if (name.indexOf(' ') >= 0) 
				name = "(" + name + ")";
			equation2 = Parse.replaceAll(equation2, "col(" + col + ")", name);
		}
		return equation2;
	}


	/**
	 * This returns the final R2 (SST = SS Total, SSM = sum of squares model)
	 *   SS  Sum of Squares; MS = mean square, SSE = error sum of squares.
	 * 
	 * @returns R2 - Proportion of variation explained by the model.
	 *   SST = SSM + SSE; R2 = SSM/SST.
	 */
	public double getR2() {
		if (error.length() != 0) return 1e300;
		// SSem is measured around the observed mean rather than the model's, so for nonlinear fits
		// this ratio can exceed 1.
		return Math2.divide(SSem.ar[ilo], SSom); //This can be very odd
	}

	/**
	 * This returns the total number of data points (rows).
	 * 
	 * @returns the total number of data points (rows).
	 */
	public int getTotalNData() {
		if (error.length() != 0) return 0;
		return data.nRows();
	}

	/**
	 * This returns the number of unknowns.
	 * 
	 * @returns the number of unknowns.
	 */
	public int getNUnknowns() {
		if (error.length() != 0) return 0;
		return nUnknowns;
	}

	/**
	 * This returns the start value of the specified unknown.
	 * The unknowns are numbered (1,2,3...).
	 * 
	 * @param unknownNo the number of the unknown
	 * @returns the start value of the variable
	 */
	public double getInitialUnknown(int unknownNo) {  
		if (error.length() != 0 || unknownNo < 1 || unknownNo > nUnknowns)
			return 0; //if nUnknowns=1, then u2{unused) = 0
		return unknown[unknownNo-1]; 
	}

	/**
	 * This returns the final value (in this case the least squares value) 
	 *   of the specified unknown.
	 * The unknowns are numbered (1,2,3...).
	 * 
	 * @param unknownNo the number of the unknown
	 * @returns the final value of the variable
	 */
	public double getUnknown(int unknownNo) {  
		if (error.length() != 0 || unknownNo < 1 || unknownNo > nUnknowns)
			return 0; //if nUnknowns=1, then u2{unused) = 0
		return p.ar[ilo * nUnknowns + unknownNo - 1]; 
	}

	/**
	 *   This returns the 'keepIf' expression.
	 * 
	 * @returns keepIf.
	 */
	public String getKeepIf() {
		if (error.length() != 0) return "";
		return keepIf;
	}

	/**
	 * This returns the number of data points
	 * that pass the keepIf test.
	 * 
	 * @returns the number of data points that pass the keepIf test.
	 */
	public int getKeepIfNOK() {
		if (error.length() != 0) return 0;
		return keepIfNOK;
	}

	/**
	 * This tells if
	 * this row of data is okay to use.
	 * 
	 * @param row the desired row, 1..
	 * @returns true if there is no error and the row is okay to use.
	 */
	public boolean getRowOk(int row) {
		if (error.length() != 0 || row < 1 || row > nRows ||
				rowOk.get(row) == false) 
			return false;
		return true;
	}

	/**
	 * This returns the number of data points USED.
	 * 
	 * @returns the number of data points USED.
	 */
	public int getNOK() {
		if (error.length() != 0) return 0;
		return nok.ar[ilo];
	}

	/**
	 * This returns the df (degrees of freedom): the number of
	 * data points used minus the number of unknowns.
	 * 
	 * @returns the df.
	 */
	public int getDF() {
		if (error.length() != 0) return 0;
		return getNOK() - getNUnknowns();
	}

	/**
	 * This returns the SS of the final equation: the values
	 * which were minimized.
	 * 
	 * @returns the SS of the final equation.
	 */
	public double getSSoe() {
		if (error.length() != 0) return 1e300;
		return y.ar[ilo];
	}

}
