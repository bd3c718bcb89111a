/*
 * Tests the statistics code end to end: the distribution functions in Table first, then each
 * procedure, run either through CoData's run methods and read back through its getters and report
 * text, or by building the procedure object and calling run on it. Most tests build their data
 * with table(), and one temporary folder, named by the "cohort" system property before any test
 * runs, holds the files some procedures read, such as the .aov models. Procedures report failure
 * as a message string, which ok() requires to be empty, and any value at or above 1e295 is treated
 * as missing, which is how masked or invalid output is detected.
 */
package com.selvinex;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Table's distributions, and the statistics procedures run as CoData or the dialogs run them. */
class StatisticsTest {

    @TempDir
    static Path cohort;

    @BeforeAll
    static void setCohort() {
        // anovaAndCompareMeans reads this same property back and passes it to DataANOVA.reset as
        // its folder.
        System.setProperty("cohort", cohort.toString() + File.separator);
    }

    /** An unregistered table with numeric columns (names "a,b,...") holding cols. */
    static Data table(String names, double[]... cols) {
        // A table built with these arguments is unregistered, which the descriptive test relies on
        // when it expects the mean to be masked.
        Data d = new Data("", "none");
        String n[] = names.split(",");
        // Columns are numbered from 1, and inserting at c + 1 keeps them in the order the names
        // are given; 'd' makes each one numeric.
        for (int c = 0; c < n.length; c++) d.insertColumn(c + 1, 'd', n[c]);
        // The row count is taken from the first array, so every array must be that long, and there
        // must be one array per name.
        d.insertRows(1, cols[0].length);
        for (int c = 0; c < n.length; c++) 
            for (int r = 0; r < cols[c].length; r++) d.setDouble(c + 1, r + 1, cols[c][r]);
        return d;
    }

    /**
     * An empty message means the run succeeded; a failed assertion shows the message itself.
     */
    static void ok(String error) {
        assertEquals("", error);
    }

    @Test
    void tableDistributions() {
        // The expected values are one-tailed: P(Z > 1.96) is about .025, and normalPP inverts it
        // back to 1.96.
        assertEquals(0.0249979, Table.normalP(1.96), 1e-7);
        assertEquals(1.959964, Table.normalPP(0.025), 1e-6);
        // tP2 is two-tailed, so the t that leaves .025 in one tail gives .05, while tP of -1 is
        // the upper tail beyond -1, about .83.
        assertEquals(2.228139, Table.tPP(10, 0.025), 1e-6);
        assertEquals(0.05, Table.tP2(10, -2.228139), 1e-6);
        assertEquals(0.8295534, Table.tP(10, -1), 1e-7);
        assertEquals(0.05, Table.fP(3, 10, 3.708265), 1e-6);
        assertEquals(0.05, Table.x2P(1, 3.841459), 1e-6);
        // Mode 7 gives the F critical value, the same 3.708265 that fP maps back to .05 in the
        // line above.
        assertEquals(3.708265, Table.table(7, 0.05, 3, 10), 1e-5);
        //studentized ranges and Duncan's (Harter's) values
        assertEquals(3.877, Table.student(1, 10, 3), 0.001);
        // The expected numbers show that the first argument picks the level: 1 gives the .05 value
        // and 2 the .01 value.
        assertEquals(5.29, Table.student(2, 20, 5), 0.01);
        assertEquals(17.97, Table.student(1, 1, 2), 0.01);
        assertEquals(3.293, Table.duncan(1, 10, 3), 0.001);
        assertEquals(3.522, Table.duncan(1, 10, 10), 0.001);
        //outlier tests at their .05 (two-sided) critical values
        assertEquals(0.05, Table.grubbsP(2.290, 10, true), 0.001);
        // dixonP is one-tailed here, so it is doubled, with a wider tolerance than the Grubbs
        // check.
        assertEquals(0.05, 2 * Table.dixonP(0.710, 5), 0.003);
        //missing or bad input gives missing output
        assertTrue(Table.normalP(1e300) >= 1e295);
        assertTrue(Table.tP(2000000000, 1) >= 1e295);
        assertTrue(Table.normalPP(1.5) >= 1e295);
        assertTrue(Table.student(9, 10, 3) >= 1e295);
        assertTrue(Table.student(1, 10, 1) >= 1e295);
        assertTrue(Table.table(4, 1, 1, 1) >= 1e295);
        //significance text
        assertEquals(" .0123 *  ", Table.probStringStars(0.0123));
        assertEquals(" .0000 ***", Table.probStringStars(0.00001));
        assertEquals("          ", Table.probStringStars(1e300));
        assertEquals(" **", Table.stars(0.009));
        assertEquals(" ns", Table.stars(0.5));
    }

    @Test
    void tablesAndSummaryStatisticsTests() {
        CoData cd = new CoData(table("a", new double[]{1}));
        // Mode 12 returns the two-tailed P for t = 2.228139 with 10 df, matching tP2 above.
        cd.runTable(12, 2.228139, 10, 0);
        ok(cd.getRunError());
        assertEquals(0.05, cd.getTableResult(), 1e-6);
        assertTrue(cd.getRunResults().contains("Two-Tailed P"));
        cd.runTable(4, 1, 1, 1);
        // The error message names the rejected mode.
        assertTrue(cd.getRunError().contains("'Mode' = 4"));
        // t = (10 - 12) / sqrt(4/10 + 4/10) = -2 / 0.894427 = -2.236068.
        cd.runEquality2Means(true, 10, 12, 4, 4, 10, 10); //means, variances, n's
        ok(cd.getRunError());
        assertEquals(-2.236068, cd.getEquality2MeansT(), 1e-6);
        assertEquals(0.03825, cd.getEquality2MeansP(), 1e-5);
        cd.runEquality2Variances(4, 9, 10, 12);
        assertEquals(0.23355, cd.getEquality2VariancesP(), 1e-5);
        // Limits are 10 ± t(15 df, .025) * 2 / sqrt(16) = 10 ± 2.131450 * 0.5 = 10 ± 1.065725.
        cd.runConfidenceM(10, 2, 16, 95); //mean, sd
        assertEquals(8.934275, cd.getConfidenceML1(), 1e-6);
        assertEquals(11.065725, cd.getConfidenceML2(), 1e-6);
        cd.runConfidenceR(0.5, 30, 95);
        assertEquals(0.170431, cd.getConfidenceRL1(), 1e-6);
        cd.runSingleObservation(15, 10, 2, 20);
        // The df is n - 1 = 19; the P matches a two-tailed t of 5 / (2 * sqrt(1 + 1/20)) = 2.44.
        assertEquals(19, cd.getSingleObservationDF());
        assertEquals(0.0247, cd.getSingleObservationP(), 1e-4);
        // A negative standard deviation is refused, and the message names the bad input.
        cd.runSingleObservation(15, 10, -2, 20);
        assertTrue(cd.getRunError().contains("Standard Deviation"));
        cd.runStudentizedRanges(1, 10, 4);
        // Value 3 matches Table.student(1, 10, 3); a range over 1 mean does not exist, so index 1
        // is missing.
        assertEquals(3.877, cd.getStudentizedRangesValue(3), 0.001);
        assertTrue(cd.getStudentizedRangesValue(1) >= 1e295);
        cd.runDuncansTable(1, 10, 3);
        assertTrue(cd.getRunResults().contains("Duncan's Multiple Range Test"));
        assertEquals(3.293, cd.getDuncansTableValue(3), 0.001);
    }

    @Test
    void descriptive() {
        Data d = table("y", new double[]{5, 6, 7, 6, 8, 9, 8, 9, 12, 11, 13, 12});
        CoData cd = new CoData(d);
        cd.runDataDescriptive(1, "", "", 6, true, 0);
        ok(cd.getRunError());
        DataDescriptive dd = cd.dataDescriptive;
        assertEquals(12, dd.getN());
        assertTrue(dd.getMean() >= 1e295); //masked: unregistered
        // K2 is the sum of the squared skewness and kurtosis z scores.
        assertEquals(dd.getZg1() * dd.getZg1() + dd.getZg2() * dd.getZg2(), dd.getK2(), 1e-12);
        assertEquals(Math.exp(-dd.getK2() / 2), dd.getPK2(), 1e-9); //chi-square, 2 df
        assertEquals(13, dd.getDixonGrubbsValue(), 0); //Max: 13 is furthest from the mean
        assertEquals(1.0 / 7, dd.getDixonGrubbs(), 1e-9); //Dixon's r21 = (13-12)/(13-6)
        // The report prints the same r21 = 1/7 to six decimals beside the Max side it was computed
        // for.
        assertTrue(cd.getRunResults().contains("Max  0.142857"));
    }

    /** Made-up names and numbers don't register, as CoStat's Help : Register and CoData's preferences pass them. */
    @Test
    void madeUpRegistrationIsRefused() throws Exception {
        String pairs[][] = {{"@ @", "2000000000"}, {"Jo Smithson", "123456789"}};
        for (String[] p : pairs) {
            Data d = new Data(p[0], p[1]);
            // Each made-up pair must fail to register, and the table's output must come back
            // missing.
            assertFalse(d.register(p[0], p[1]), p[0]);
            assertTrue(d.i(12.0) >= 1e295, p[0]);
            // The same pair is written as a preferences file into the cohort folder before a
            // CoData with no table is built.
            Files.writeString(cohort.resolve("CoStat.pref"), "setYourName(\"" + p[0] + 
                "\");\nsetRegistrationNumber(\"" + p[1] + "\");\nsetSlashDateFormat(\"0\");\n");
            // A CoData built this way starts with an empty data[0], which is filled here with y =
            // 1, 2, 3.
            CoData cd = new CoData();
            cd.data[0].insertColumn(1, 'd', "y");
            cd.data[0].insertRows(1, 3);
            for (int r = 1; r <= 3; r++) cd.data[0].setDouble(1, r, r);
            cd.runDataDescriptive(1, "", "", 6, true, 0);
            ok(cd.getRunError());
            assertTrue(cd.dataDescriptive.getMean() >= 1e295, p[0]); //masked
        }
    }

    @Test
    void correlation() {
        Data d = table("x,y", new double[]{1, 2, 3, 4, 5, 6}, new double[]{2, 4, 5, 4, 5, 7});
        CoData cd = new CoData(d);
        cd.runDataCorrelation(1, 2, "", "", 1, true, 0);
        ok(cd.getRunError());
        assertEquals(6, cd.dataCorrelation.getN());
        //r = 0.8783, t = r sqrt(4 / (1 - r^2)) = 3.674, 4 df
        assertEquals(0.02131, cd.dataCorrelation.getPR0(), 1e-5);
    }

    @Test
    void correlationOfUncorrelatedData() {
        //the cross products sum to 0, so r = 0 and P(r=0) = 1
        CoData cd = new CoData(table("x,y", new double[]{1, 2, 3, 4, 5}, new double[]{4, 1, 0, 1, 4}));
        // With means 3 and 2, the deviations (-2, -1, 0, 1, 2) and (2, -1, -2, -1, 2) give cross
        // products -4, 1, 0, -1, 4, which sum to 0.
        cd.runDataCorrelation(1, 2, "", "", 1, true, 0);
        ok(cd.getRunError());
        assertEquals(1, cd.dataCorrelation.getPR0(), 1e-9);
    }

    @Test
    void crossTabErrorKeepsTheData() {
        //results go before the data; column b has no data, so the run fails and undoes its columns
        Data d = table("a,b", new double[]{1, 2, 3}, new double[]{1e300, 1e300, 1e300});
        DataCrossTab ct = new DataCrossTab(d, 2, new int[]{1, 2}, new boolean[]{true, true},
            new double[]{0, 0}, new double[]{1, 1}, "", 1, new String[]{"A", "B"}, "n", false, null);
        ct.run();
        assertTrue(ct.getError().contains("must have data"));
        // Had the inserted result columns stayed, there would be more than 2 columns, and column 1
        // would no longer be a with 3 as its third value.
        assertEquals(2, d.nCols());
        assertEquals("a", d.getName(1));
        assertEquals(3, d.getDouble(1, 3));
    }

    @Test
    void anovaAndCompareMeans() throws Exception {
        //the .aov files shipped in the repo's cohort folder
        for (String aov : new String[]{"1WCR.aov", "2WRB.aov"})
            Files.copy(Paths.get("cohort", aov), cohort.resolve(aov));
        Data d = table("g,y", new double[]{1, 1, 1, 1, 2, 2, 2, 2, 3, 3, 3, 3},
            new double[]{5, 6, 7, 6, 8, 9, 8, 9, 12, 11, 13, 12});
        CoData cd = new CoData(d);
        cd.runDataANOVA("1WCR.aov", "1", 2, 3, 1, "", 0, 1); //Duncan's, .05
        ok(cd.getRunError());
        // 12 observations minus 3 group means leave 9 df.
        assertEquals(9, cd.dataANOVA.getDFError());
        // Group means 6, 8.5, 12 around 8.8333 give SS treatments 72.667, and SS error is 2 + 1 +
        // 2 = 5, so R2 = 72.667 / 77.667.
        assertEquals(0.93562232, cd.dataANOVA.getR2(), 1e-8);
        String s = cd.getRunResults();
        assertTrue(s.contains(" .0000 ***"));
        //3 means (12, 8.5, 6), all different: the 3rd row (unmasked) is in the 3rd range
        assertTrue(s.contains("    3 1                     6       4   c"), s);
        //reset to other data, keepIf is tested on that data's rows (10 kept in 2 groups)
        DataANOVA a = cd.dataANOVA;
        String dir = System.getProperty("cohort");
        a.reset(d, dir, "1WCR.aov", new ArrayInt("1"), 2, 3, 1, "col(1)<3", 0, 1, new ArrayChar());
        a.run(); ok(a.getError());
        a.reset(table("g,y", new double[]{1, 1, 1, 1, 1, 1, 2, 2, 2, 2, 3, 3}, 
            new double[]{5, 6, 7, 6, 5, 6, 8, 9, 8, 9, 12, 11}), dir, "1WCR.aov", new ArrayInt("1"), 
            2, 3, 1, "col(1)<3", 0, 1, new ArrayChar());
        a.run(); ok(a.getError());
        // 10 kept rows minus 2 group means give 8; had keepIf been tested on the first table's
        // rows, 8 rows would give 6.
        assertEquals(8, a.getDFError());
        //2WRB: blocks (within locations) are the error term for the location above them
        d = table("loc,var,blk,y", new double[]{1, 1, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2},
            new double[]{1, 2, 3, 1, 2, 3, 1, 2, 3, 1, 2, 3}, new double[]{1, 1, 1, 2, 2, 2, 1, 1, 1, 2, 2, 2},
            new double[]{42.1, 38, 45.2, 44.3, 39.6, 47, 48.2, 41.5, 50.3, 46.9, 43, 52.8});
        cd = new CoData(d);
        cd.runDataANOVA("2WRB.aov", "1,2,3", 4, 0, 0, "", 5, 1); //no means test
        ok(cd.getRunError());
        assertTrue(cd.dataANOVA.getLineHasError(5));
        assertEquals(58.520833 / (6.441667 / 2), cd.dataANOVA.getLineF(4), 1e-4); //loc, 1 and 2 df
        assertEquals(69.543333 / (3.973333 / 4), cd.dataANOVA.getLineF(6), 1e-4); //var, 2 and 4 df

        Data m = table("mean,n", new double[]{10, 12, 15, 11}, new double[]{5, 5, 5, 5});
        // Inserting the name column first shifts mean and n to columns 2 and 3, which is why 1, 2,
        // 3 are passed below.
        m.insertColumn(1, 'S', "name");
        for (int r = 1; r <= 4; r++) m.setString(1, r, "t" + r);
        cd = new CoData(m);
        // The 4.0 and 16 are the error mean square and its df.
        cd.runDataCompareMeans(1, 2, 3, CompareMeans.testHSD, 1, 4.0, 16, "");
        ok(cd.getRunError());
        // MSD = q(.05, 4 means, 16 df) * sqrt(4.0 / 5) = 4.046 * 0.894427 = 3.6189.
        assertTrue(cd.getRunResults().contains("MSD 0.05 = 3.618935"));
        //one CompareMeans run again on other data tests keepIf on that data's rows
        CompareMeans cm = new CompareMeans();
        ok(cm.run(CompareMeans.testHSD, 1, 4.0, 16, table("name,mean,n",
            new double[]{1, 2, 3, 4}, new double[]{10, 12, 15, 11}, new double[]{5, 5, 5, 5}),
            "col(2)<12.5", new ArrayChar()));
        Data b = table("name,mean,n", new double[]{1, 2, 3, 4}, new double[]{30, 5, 6, 7},
            new double[]{5, 5, 5, 5});
        // Only b's first row, with mean 30, fails the test, so the 3 rows left prove keepIf ran on
        // b and not on the earlier table, whose third row (15) failed instead.
        ok(cm.run(CompareMeans.testHSD, 1, 4.0, 16, b, "col(2)<12.5", new ArrayChar()));
        assertEquals(3, b.nRows());
        for (int r = 1; r <= 3; r++) assertTrue(b.getDouble(2, r) < 12.5);
    }

    @Test
    void frequencyAnd2x2() {
        CoData cd = new CoData(table("obs,exp", new double[]{18, 22, 30, 30}, 
            new double[]{25, 25, 25, 25}));
        cd.runDataFrequency1Tests(0, 1, 2); //nIntrinsic, observed, expected
        ok(cd.getRunError());
        assertEquals(0.228919, cd.dataFrequency1Tests.getX2P(), 1e-6); //X2 = 4.32, 3 df
        cd = new CoData(table("r,c,f", new double[]{1, 1, 2, 2}, new double[]{1, 2, 1, 2},
            new double[]{12, 5, 3, 10}));
        cd.runDataFrequency2Tests(1, 2, 3, false, true);
        ok(cd.getRunError());
        // Expected counts are 8.5, 8.5, 6.5, 6.5, so X2 = 3.5^2 * (2/8.5 + 2/6.5) = 6.652, with
        // (2-1)(2-1) = 1 df.
        assertEquals(1, cd.dataFrequency2Tests.getDF());
        assertEquals(0.009907, cd.dataFrequency2Tests.getX2P(), 1e-6); //X2 = 6.652
        assertTrue(cd.getRunResults().contains("Fisher's Exact Test"));
    }

    @Test
    void nonparametricAndPaired() {
        Data d = table("g,b,y", new double[]{1, 1, 1, 1, 1, 2, 2, 2, 2, 2}, 
            new double[]{1, 2, 3, 4, 5, 1, 2, 3, 4, 5},
            new double[]{5.1, 6.2, 5.8, 6.0, 5.5, 7.2, 7.9, 6.8, 7.5, 8.1});
        ArrayChar ac = new ArrayChar();
        DataNonpara1WCRAnova k = new DataNonpara1WCRAnova(d, 1, 3, "", ac); k.run();
        ok(k.getError());
        assertEquals(0.009023, k.getP(), 1e-6); //H = 6.818, 1 df
        // In every block group 2 is larger, so the rank sums are 5 and 10 and X2 = 12/(5*2*3) *
        // (25 + 100) - 3*5*3 = 5.
        DataNonpara1WRBAnova f = new DataNonpara1WRBAnova(d, 1, 2, 3, "", ac); f.run();
        ok(f.getError());
        assertEquals(0.025347, f.getP(), 1e-6); //X2 = 5, 1 df
        //block 2's tie ranks 1.5, 1.5, 3: sums 4.5, 8.5, 11, X2 = 12*213.5/48 - 48 = 5.375, 2 df
        Data t = table("g,b,y", new double[]{1, 2, 3, 1, 2, 3, 1, 2, 3, 1, 2, 3},
            new double[]{1, 1, 1, 2, 2, 2, 3, 3, 3, 4, 4, 4},
            new double[]{1, 2, 3, 2, 2, 5, 1, 3, 2, 1, 2, 3});
        f = new DataNonpara1WRBAnova(t, 1, 2, 3, "", ac); f.run();
        ok(f.getError());
        // exp(-X2/2) is the exact upper tail of chi-square with 2 df, so the tolerance can be
        // tight.
        assertEquals(Math.exp(-5.375 / 2), f.getP(), 1e-9);

        Data p = table("a,b", new double[]{10, 12, 9, 14, 11, 13}, 
            new double[]{11, 14, 10, 15, 13, 13.5});
        DataPairedComparisons pc = new DataPairedComparisons(p, 1, 2, "", ac); pc.run();
        ok(pc.getError());
        // The differences 1, 2, 1, 1, 2, 0.5 have mean 1.25 and standard error 0.6124 / sqrt(6) =
        // 0.25, so t = 5 with 5 df.
        assertEquals(5, pc.getT(), 1e-9);
        assertEquals(0.004105, pc.getP(), 1e-6);
    }

    @Test
    void homogeneity() {
        ArrayChar ac = new ArrayChar();
        DataHomogeneityOfVariances h = new DataHomogeneityOfVariances(
            table("n,var", new double[]{10, 12, 8}, new double[]{4, 9, 2.5}), 1, 2, "", ac); h.run();
        ok(h.getError());
        assertTrue(ac.toString().contains("P = .1733 ns"), ac.toString());
        ac.clear();
        Data d = table("x,y", new double[]{1, 2, 3, 4, 5, 6, 7, 8},
            new double[]{2.1, 3.9, 6.2, 7.8, 10.1, 12.2, 13.8, 16.1});
        DataHomogeneityRegression hr = new DataHomogeneityRegression(d, new ArrayInt("1,1"), 
            new ArrayInt("2,2"), new ArrayString("col(1)<=4,col(1)>4"), ac);
        hr.run(); ok(hr.getError());
        // Each subset has 4 points and a fitted line uses 2 parameters, so 2 + 2 = 4.
        assertTrue(ac.toString().contains("denominator DF = 4"), ac.toString());
    }

    @Test
    void regression() {
        Data d = table("x1,x2,x3,y", new double[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10},
            new double[]{3, 1, 4, 1, 5, 9, 2, 6, 5, 3}, new double[]{2, 7, 1, 8, 2, 8, 1, 8, 2, 8},
            new double[]{5.2, 6.1, 9.8, 9.9, 13.2, 17.9, 14.1, 19.8, 20.1, 19.9});
        ArrayChar ac = new ArrayChar();
        DataRegressionXY xy = new DataRegressionXY(d, Regression.cPolynomial, 1, 4, 1, "", 
            true, false, 0, ac);
        xy.run(); ok(xy.getError());
        assertEquals(0.91217827, xy.getR2(), 1e-8);
        // 10 rows minus an intercept and a slope leave 8.
        assertEquals(8, xy.getDFError());
        DataRegressionMultipleFullModel full = new DataRegressionMultipleFullModel(d, "", true, 
            false, 0, 0, 0, ac);
        full.run(); ok(full.getError());
        assertEquals(0.99539420, full.getR2(), 1e-8);
        DataRegressionMultipleSubset sub = new DataRegressionMultipleSubset(d, 
            new ArrayInt("1,2"), 4, "", true, false, 0, ac);
        sub.run(); ok(sub.getError());
        assertEquals(0.99331238, sub.getR2(), 1e-8);
        //all subsets of 2 x's and backwards elimination find the same (x1, x2) model
        DataRegressionAllSubsets all = new DataRegressionAllSubsets(d, 2, "", true, 5, ac); all.run();
        ok(all.getError());
        assertEquals(sub.getR2(), all.getModelR2(1), 1e-12);
        assertEquals("  1   2 ", all.getModelVariables(1));
        DataRegressionBackwards back = new DataRegressionBackwards(d, "", true, false, ac); back.run();
        ok(back.getError());
        // With three x's the steps hold 3, then 2, then 1 variable, which is why each R2 below
        // matches the full, subset and single-x fits in turn.
        assertEquals(3, back.getNSteps());
        assertEquals(full.getR2(), back.getR2(1), 1e-12);
        assertEquals(sub.getR2(), back.getR2(2), 1e-12); //x3 (smallest MS) went first
        assertEquals(xy.getR2(), back.getR2(3), 1e-12);
        DataRegressionNonlinear nl = new DataRegressionNonlinear(d, "u1+u2*col(1)", 
            new double[]{1, 1}, 4, 1, "", false, 0, ac);
        nl.run(); ok(nl.getError());
        // The same straight line fitted iteratively must reach the linear R2.
        assertEquals(xy.getR2(), nl.getR2(), 1e-6);
        //an initial guess of 0 still moves
        nl = new DataRegressionNonlinear(d, "u1+u2*col(1)", new double[]{0, 1}, 4, 1, "", false, 0, ac);
        nl.run(); ok(nl.getError());
        assertEquals(xy.getR2(), nl.getR2(), 1e-6);
        //Type3 (y = 1-e^(-a*x)) has no intercept: its one term is x
        ac.clear();
        xy = new DataRegressionXY(table("x,y", new double[]{1, 2, 3, 4, 5, 6},
            new double[]{.18, .34, .47, .56, .65, .70}), Regression.cType3, 1, 2, 1, "", true, false, 0, ac);
        xy.run(); ok(xy.getError());
        assertFalse(ac.toString().contains("Intercept"), ac.toString());
        // The one term's row is labelled with the x column's name.
        assertTrue(ac.toString().contains("\nx  "), ac.toString());
        //MSEP's n(n-p)(n-p-1) doesn't overflow with 1400 rows
        int n = 1400;
        double x1[] = new double[n], x2[] = new double[n], y[] = new double[n];
        for (int i = 0; i < n; i++) {
            x1[i] = i % 7; x2[i] = i % 11; y[i] = 2 * x1[i] + x2[i] + i % 3;
        }
        DataRegressionMultipleSubsetSelection sel = new DataRegressionMultipleSubsetSelection(
            table("x1,x2,y", x1, x2, y), "", 0, 2, 1, 0, 
            DataRegressionMultipleSubsetSelection.printMSEPBit, 0, 0, ac);
        sel.run(); ok(sel.getError());
        // The denominator is cast to double first so that the expected value does not overflow
        // either.
        assertEquals(sel.getRSS(1, 1) * (n + 1) * (n - 2) / ((double)(n - 2) * n * (n - 3)),
            sel.getMSEP(1, 1), 1e-9);
    }

    /** The regression report's tables: each column stands under its dashes, a blank in front. */
    @Test
    void regressionColumnsStandApart() {
        double y[] = new double[8];
        // The steep negative slope makes the slope's t large and negative, which tests the widest
        // numbers in their columns.
        for (int i = 0; i < 8; i++) y[i] = -1000.123 * (i + 1) + 3.7 * ((i + 1) % 3);
        CoData cd = new CoData(table("x,y", new double[]{1, 2, 3, 4, 5, 6, 7, 8}, y));
        cd.runDataRegressionXY(Regression.cPolynomial, 1, 2, 1, "", true, false, 0);
        ok(cd.getRunError());
        String s = cd.getRunResults(), dashes = "";
        assertTrue(s.contains(" -1953.92 "), s); //t of the slope: negative, within its width
        int nRows = 0;
        for (String line : s.split("\r?\n")) {
            // A dashes line opens a table and a blank line closes it; in every row between them,
            // each place where a column's dashes begin must hold a blank.
            if (line.startsWith("-----")) dashes = line;
            else if (line.length() == 0) dashes = "";
            else if (dashes.length() > 0) {
                nRows++;
                for (int c = dashes.indexOf(" -"); c >= 0 && c < line.length();
                        c = dashes.indexOf(" -", c + 1))
                    assertEquals(' ', line.charAt(c), s);
            }
        }
        assertEquals(6, nRows, s); //ANOVA: Regression, x^1, Error, Total; 2 coefficients
    }

    @Test
    void smoothingInterpolationGrid() {
        Data d = table("x,y", new double[]{1, 2, 3, 4, 5, 6}, new double[]{1, 4, 9, 16, 25, 36});
        CoData cd = new CoData(d);
        cd.runDataSmooth(2, "1,2,1"); //column, weights
        ok(cd.getRunError());
        // Smoothing works in place, so row 2 now holds the weighted mean of its neighbours.
        assertEquals(4.5, d.getDouble(2, 2), 1e-12); //(1 + 2*4 + 9) / 4
        Data i = table("x,y", new double[]{1, 2, 3, 4}, new double[]{10, 20, 30, 40});
        DataInterpolate di = new DataInterpolate(i, 1, 2, 1, DataInterpolate.typeLinear, 3, 
            null, null);
        di.run(); ok(di.getError());
        assertEquals(7, i.nRows());
        // The 7 rows fit points from 1 to 4 by 0.5, so row 4 is x = 2.5, halfway between 20 and
        // 30.
        assertEquals(25, i.getDouble(4, 4), 1e-12); //at x = 2.5
        Data g = table("x,y,z", new double[]{0, 1, 0, 1}, new double[]{0, 0, 1, 1}, 
            new double[]{1, 2, 3, 4});
        DataGrid grid = new DataGrid(g, 1, 2, 3, "gx", "gy", "gz", 0, 0, 1, 1, 2, 2, 0, 4, 1, 
            false, 4);
        grid.run(); ok(grid.getError());
        // Two steps per axis over the unit square give a 3 by 3 grid.
        assertEquals(9, g.nRows());
        // Column 6 is gz, and row 5 is the middle of the 9 points.
        assertEquals(2.5, g.getDouble(6, 5), 1e-12); //the center, equally far from all 4
    }

    @Test
    void rearrangeAndTransform() {
        Data d = table("a,b", new double[]{1, 2, 3}, new double[]{4, 5, 6});
        CoData cd = new CoData(d);
        cd.runDataRearrangeTranspose();
        ok(cd.getRunError());
        assertEquals(2, d.nRows());
        assertEquals(3, d.nCols());
        // The 3 by 2 table becomes 2 by 3, and b's third value, 6, moves to column 3, row 2.
        assertEquals(6, d.getDouble(3, 2), 1e-12);
        d = table("a,b", new double[]{1, 2, 3}, new double[]{4, 5, 6});
        cd = new CoData(d);
        cd.runDataTransformNumeric(2, "col(1)*10+1");
        ok(cd.getRunError());
        // Row 3 gives 3 * 10 + 1 = 31.
        assertEquals(31, d.getDouble(2, 3), 1e-12);
        //a macro's date(pattern, s) reads what julianToString writes
        double j = cd.date(33, "1990-01-02 15:09:05");
        assertEquals("1990-01-02 15:09:05", Format.julianToString(j, Format.DateFormats[33]));
        assertEquals("2 Jan 1990", Format.julianToString(cd.date(9, "1/2/90"), "|D |s |Y"));
        // A month of 13 gives missing instead of an error.
        assertTrue(cd.date(11, "1990-13-02") >= 1e295);
    }

    @Test
    void evaluateFunctionAndFormat() {
        //0 to 0.3 by 0.1 keeps the last point though 3 * 0.1 rounds above 0.3
        FunctionEvaluate fe = new FunctionEvaluate("x*2", 0, 0.3, 0.1, null);
        fe.run(); ok(fe.getError());
        // The points are 0, 0.1, 0.2 and 0.3; getY counts from 0, so index 3 is the last one, 0.3
        // * 2.
        assertEquals(4, fe.getN());
        assertEquals(0.6, fe.getY(3), 1e-12);
        //degrees with 1 decimal of minutes: 0.3' is below 0.5 but is shown
        assertEquals("40\u00b00.3'", Format.format(40.005, Format.Degree, 2, 0, "", "", "", false));
    }
}
