/*
 * One CoStat window is opened once on a three-row table, and every test shares it. Each test
 * drives menu jobs from the test thread as macro lines passed to processMethod. It then waits for
 * the job's worker thread and the event queue before it checks the Data cells or the new CoText
 * lines. Tests that swap in another table through table() leave their dialog or Data behind, and
 * restore() undoes both after each test.
 */
package com.selvinex;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.EventQueue;
import java.awt.GraphicsEnvironment;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * CoStat's window on a small table (needs a display: run under xvfb-run with HEADLESS=false).
 * The menu jobs run the way a macro runs them: through processMethod from another thread.
 */
class CoStatTest {

    /**
     * The cohort folder: preferences, saved tables, .aov files and macros all land here, so runs
     * leave nothing behind.
     */
    @TempDir static Path dir;
    /**
     * Shared by all tests and built on the event thread in open(); tests read its public fields
     * directly.
     */
    static CoStat cs;
    /**
     * The base table: X holds 1, 2, 3 in rows 1 to 3 (rows and columns count from 1), and Y starts
     * unset.
     */
    static Data data;

    @BeforeAll
    static void open() throws Exception {
        // With no display, every test is skipped rather than failed.
        Assumptions.assumeFalse(GraphicsEnvironment.isHeadless());
        // Must be set before the CoStat is built, since preferences are read and written in this
        // folder.
        System.setProperty("cohort", dir.toString() + File.separator);
        data = new Data("", "");
        // Inserts two columns of type 'd' starting at column 1; the test reads them back with
        // getDouble.
        data.insertColumns(1, 2, 'd');
        data.setName(1, "X");
        data.setName(2, "Y");
        data.ensureRows(3);
        for (int row = 1; row <= 3; row++) 
            data.setDouble(1, row, row);
        // The window is built on the event thread; invokeAndWait makes sure cs is set before any
        // test runs.
        EventQueue.invokeAndWait(() -> {
            cs = new CoStat(data, null);
            cs.setSize(600, 400);
            cs.setVisible(true);
        });
    }

    /** Runs a macro line and returns its result. */
    static String run(String method, String... args) {
        return cs.processMethod("coStat." + method, args);
    }

    /** Runs the macro lines ("method arg|arg"; ".method" = the last dialog's), each must return "". */
    static void runAll(String... lines) throws Exception {
        // The last dialog named by an "sd..." line; it only lives through one runAll call.
        String dialog = "";
        for (String line : lines) {
            // For example, ".pressOK" after "sdSort.setColumn 1|2" becomes "sdSort.pressOK". A
            // prefixed line does not change dialog, so ".sdStoredAs.pressYes" stays under the
            // outer dialog.
            if (line.startsWith(".")) line = dialog + line;
            else if (line.startsWith("sd")) dialog = line.substring(0, line.indexOf('.'));
            // Only the first space splits, so "setType Comma Separated" passes the single argument
            // "Comma Separated", while "setCursor 1|1" passes "1" and "1". A line starting with
            // "sd" must contain a '.', or substring throws.
            int po = line.indexOf(' ');
            String r = po < 0? run(line) : run(line.substring(0, po), line.substring(po + 1).split("\\|"));
            assertEquals("", r, line);
            // Only lines ending in ".pressOK" wait; other confirmations, such as pressYes, need an
            // explicit waitForWork.
            if (line.endsWith(".pressOK")) waitForWork();
        }
    }

    /** Makes a .csv file in the test folder and opens it (as File : Open : ASCII does). */
    static Data table(String name, String csv) throws Exception {
        Files.write(dir.resolve(name + ".csv"), csv.getBytes());
        Data d = new Data("", "");
        // The open job runs right here on the test thread, so the file is read before the window
        // is pointed at d.
        new DataOpen(FileType.comma, d, 0, dir + File.separator, "", name + ".csv", 1, 0, "").run();
        EventQueue.invokeAndWait(() -> cs.setData(d));
        return d;
    }

    /** The CoText lines from line 'from' on (from = textSize() before the job). */
    static String text(int from) {
        StringBuilder sb = new StringBuilder();
        // The list is 0-based; callers pass the size taken before the job, so only the job's
        // output is returned.
        for (int i = from; i < textSize(); i++) sb.append(cs.getCoText().sa.get(i)).append('\n');
        return sb.toString();
    }

    static int textSize() {return cs.getCoText().sa.getSize();}

    @AfterEach
    void restore() throws Exception {
        EventQueue.invokeAndWait(() -> {
            // Closes any dialog a test left open, such as one left when an assertion failed
            // mid-job, so the next test's press... call opens a fresh one.
            cs.tryToCloseRDialog();
            // Tests that call table() leave the window on another Data; without this, later tests
            // would edit the wrong table.
            if (cs.data != data) cs.setData(data);
        });
    }

    /** Waits until the procedure started by the last pressOK is done. */
    static void waitForWork() throws Exception {
        // Joins the job's worker thread when one was started; jobs that finish without one skip
        // this.
        if (cs.workingDialog != null)
            cs.waitForThread(cs.workingDialog.workingThread, "test");
        // An empty task run with invokeAndWait returns only after the events queued before it, so
        // screen and CoText updates the job posted are in place for the assertions.
        EventQueue.invokeAndWait(() -> { });
    }

    @Test
    void transformNumericChangesAColumn() throws Exception {
        // Row 3 has X = 3, so col(1)*10 stores 30 in Y there.
        runAll("pressTransformationsTransformNumeric", "sdTransformNumeric.setColumn 2",
            ".changeEquation col(1)*10", ".pressOK");
        assertEquals(30, data.getDouble(2, 3), 1e-9);
    }

    @Test
    void descriptiveStatisticsGoToCoText() throws Exception {
        // The CoText is shared and grows across tests, so only lines after this point are
        // searched.
        int from = textSize();
        runAll("pressStatisticsDescriptive", "sdDescriptive.setX1Column 1", ".pressOK");
        assertTrue(text(from).contains("Mean"), text(from));
    }

    @Test
    void openCsvAndUndoFromTheTmpFile() throws Exception {
        // An empty Data, so the open job fills this object and d can be checked.
        Data d = new Data("", "");
        EventQueue.invokeAndWait(() -> cs.setData(d));
        Path csv = dir.resolve("t.csv");
        Files.write(csv, "A,B\n1,2\n3,4\n".getBytes());
        runAll("pressFileOpenASCII", "sdFileOpenASCII.setType Comma Separated", ".setFileName " + csv, ".pressOK");
        assertEquals(2, d.nCols());
        // The header row becomes names, leaving 2 rows; row 2 of B is 4.
        assertEquals(4, d.getDouble(2, d.nRows()), 1e-9);

        //a dialog's undo copy: changes after saveTmpDtFile are undone by loadTmpDtFile
        String undo[] = cs.saveTmpDtFile();
        assertNotNull(undo);
        d.setDouble(1, 1, 99);
        // An empty result means the reload succeeded.
        assertEquals("", cs.loadTmpDtFile(undo));
        assertEquals(2, d.nCols());
        assertNotEquals(99, d.getDouble(1, 1), 1e-9);
        cs.deleteTmpDtFile(undo);
        assertFalse(new File(undo[0], undo[1]).exists());
        // Puts the window back on the base table; restore() would also do so.
        EventQueue.invokeAndWait(() -> cs.setData(data));
    }

    @Test
    void entryFieldFindAndMacroRules() throws Exception {
        //typing into the entry field and pressing Enter stores the text and moves down
        run("setCursor", "2", "1");
        // With the cursor on column 2, row 1, pressing Enter stores 7 in Y row 1, and the default
        // Down movement puts the cursor on row 2.
        run("setEntryField", "7");
        assertEquals("", run("pressEnter"));
        assertEquals(7, data.getDouble(2, 1), 1e-9);
        assertEquals(2, cs.cursorRow);
        //no column there: an error, nothing stored
        cs.cursorCol = 5;
        // The entry field is a component, so it is set on the event thread; clearing it afterwards
        // keeps the "1" out of later Enters.
        EventQueue.invokeAndWait(() -> {
            cs.entryField.setText("1");
            assertTrue(cs.pressEnter().length() > 0);
            cs.entryField.setText("");
        });

        //find: down from the cursor, then up
        cs.setupFind("2", false, true, 0, 1);
        cs.cursorCol = 1;
        cs.cursorRow = 1;
        // The search starts at row 1 of column 1, and X equals the row number, so the 2 is in row
        // 2.
        assertTrue(cs.findNext(false, true));
        assertEquals(2, cs.cursorRow);
        cs.setupFind("nothing", false, false, 1, 0);
        assertFalse(cs.findNext(false, false));

        //the macro signatures: own methods, dialog methods, unknown ones
        assertEquals("s()", cs.isMethod("coStat.pressEditSort"));
        // The signature string lists argument kinds: pressFile takes one, pressEditSort none.
        assertEquals("s(i)", cs.isMethod("coStat.pressFile"));
        assertTrue(cs.isMethod("coStat.sdSort.pressOK").length() > 0);
        assertEquals("", cs.isMethod("coStat.noSuchMethod"));
        assertEquals("", cs.isMethod("coPlot.pressEditSort"));
        //a dialog's method without its dialog is an error
        EventQueue.invokeAndWait(() -> cs.tryToCloseRDialog());
        // The dialog was closed just above, so the dialog method has nothing to act on and returns
        // an error text.
        assertTrue(run("sdSort.pressOK").length() > 0);
    }

    @Test
    void cursorMovementAfterEnter() throws Exception {
        //Screen : Cursor Movement's choices, in the dialog's order; Down is also the default
        String choices[] = {"Down", "(no movement)", "To the right", "Down"};
        // Trace for "Down": Enter at (1, 1) leaves the cursor at column 1, row 2; "To the right"
        // leaves it at column 2, row 1.
        int moved[][] = {{1, 2}, {1, 1}, {2, 1}, {1, 2}};  //col, row after Enter at (1, 1)
        for (int i = 0; i < choices.length; i++) {
            // The first pass uses the default, so the dialog opens only from the second pass on.
            // Ending on Down leaves the shared window at its default for later tests.
            if (i > 0) runAll("pressScreenCursorMovement", "sdCursorMovement.setDirection " + choices[i]);
            runAll("setCursor 1|1", "pressEnter");
            assertEquals(moved[i][0], cs.cursorCol, choices[i]);
            assertEquals(moved[i][1], cs.cursorRow, choices[i]);
        }
    }

    @Test
    void registrationAndPreferences() throws Exception {
        //unregistered: the check stays in force
        assertFalse(cs.setYourName("Someone"));
        assertFalse(cs.setRegistrationNumber("12345"));
        // The returned value is checked to be very large; the test comment calls this the check
        // staying in force.
        assertTrue(cs.i(1) > 1e295);
        //preferences go to CoStat.pref in the cohort folder and come back
        EventQueue.invokeAndWait(() -> cs.setScreenFontSize(16));
        assertEquals("", cs.savePreferences());
        // The file is found in the cohort folder set in open().
        assertTrue(new File(dir.toFile(), "CoStat.pref").isFile());
        EventQueue.invokeAndWait(() -> {
            // A second window built after the save reads the same preferences. It sees the font
            // size and the name given above, even though setYourName returned false.
            CoStat cs2 = new CoStat(new Data("", ""), null);
            assertEquals(16, cs2.getScreenFontSize());
            assertEquals("Someone", cs2.getYourName());
            cs2.dispose();
        });
    }

    /**
     * Nine rows in three T groups of three; X runs 1 to 9, and S alternates a and b.
     */
    static final String T5 = "T,X,Y,S\n1,1,2.1,a\n1,2,3.9,b\n1,3,6.2,a\n2,4,8.1,b\n2,5,9.8,a\n" +
        "2,6,12.3,b\n3,7,13.8,a\n3,8,16.1,b\n3,9,18.2,a\n";

    @Test
    void fileNewOpenSaveAndPrint() throws Exception {
        Data d = table("f", "X,Y\n1,2\n3,4\n");
        //slash dates are read as dates and shown in the slash date format
        assertEquals("1/2/1998", table("sd", "D\n1/2/1998\n").getFormattedString(1, 1).trim());
        // Reopened because the date table is now the window's data; the File jobs below act on the
        // window's Data object, which this makes d again.
        d = table("f", "X,Y\n1,2\n3,4\n");
        runAll("pressFileNew", "sdFileNew.setNColumns 2", ".setNRows 3", ".pressOK");
        assertEquals(3, d.nRows());
        //changed data: File : New (ANOVA-style) asks to save first
        d.changeState();
        // changeState makes the job ask about saving first; pressNo answers that dialog and the
        // job goes on to its own dialog.
        runAll("pressFileNewANOVAStyle", "sdSaveFile.pressNo", "sdFileNewANOVAStyle.setNFactors 2",
            ".setNReplicates 2", ".pressOK");
        assertEquals("Replicate", d.getName(3));
        assertEquals(8, d.nRows());
        //save as .dt and open it again; dBASE and Binary files open, too
        String f = dir + File.separator;
        runAll("pressFileSaveAs", "sdSaveAs.setType CoStat (*.dt)", ".setFileName " + f + "a.dt", ".pressOK");
        // The bytes form a small dBASE file that the DBASE open job reads; the assertion below
        // checks one of its values.
        Files.write(dir.resolve("a.dbf"), ("\3~\14\14\2\0\0\0A\0\7\0" + "\0".repeat(20) + "A" + 
            "\0".repeat(10) + "N\0\0\0\0\6\1" + "\0".repeat(14) + "\r    1.5  10.0\32").getBytes("ISO-8859-1"));
        // Two raw doubles; the binary open below is told the file's layout by its structure
        // string.
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(f + "a.bin"))) {
            out.writeDouble(1.5); out.writeDouble(2.5);
        }
        // Marked as saved, so the open jobs below do not stop on a save prompt first.
        d.setSavedState();
        runAll("pressFileOpenDBASE", "sdFileOpenDBASE.setFileName " + f + "a.dbf", ".pressOK");
        assertEquals(10, d.getDouble(1, 2), 1e-9);
        runAll("pressFileOpenBinary", "sdFileOpenBinary.setStructure 1r8", ".setFileName " + f + "a.bin", ".pressOK");
        assertEquals(2.5, d.getDouble(1, 2), 1e-9);
        // Reopens a.dt, saved above when the table had 8 rows.
        runAll("pressFileOpenCoStat", "sdFileOpenCoStat.setFileName " + f + "a.dt", ".pressOK");
        assertEquals(8, d.nRows());
        //File : Print writes the table to CoText, whose Printable pages render (no printer here)
        int from = textSize();
        runAll("pressFilePrint", "sdPrintData.pressOK");
        assertTrue(text(from).startsWith("PRINT DATA"), text(from));
        CoText ct = cs.getCoText();
        // These private fields are normally set when printing to a real printer; setting them here
        // lets print() render a page with no printer.
        for (String field : new String[]{"paperImX", "paperImY", "paperLinesPer"}) {  //as toPrinter sets them
            java.lang.reflect.Field fi = CoText.class.getDeclaredField(field);
            fi.setAccessible(true);
            if (fi.getType() == int.class) fi.setInt(ct, 54); else fi.setFloat(ct, 72);
        }
        // A letter page in points (8.5 x 11 inches at 72 per inch).
        BufferedImage page = new BufferedImage(612, 792, BufferedImage.TYPE_INT_RGB);
        assertEquals(Printable.PAGE_EXISTS, ct.print(page.createGraphics(), new PageFormat(), 0));
    }

    @Test
    void fileNewANOVAStyleWithABadCountKeepsTheData() throws Exception {
        Data d = table("k", "X,Y\n1,2\n3,4\n");
        runAll("pressFileNewANOVAStyle");
        // Reads the current count for treatment 1 so that the finally block can put it back.
        String n = run("sdFileNewANOVAStyle.getNTreatments", "1");
        try {
            runAll("sdFileNewANOVAStyle.setNTreatments 1|0");
            // Zero treatments is rejected: pressOK returns an error text and leaves the 2 x 2
            // table untouched.
            assertTrue(run("sdFileNewANOVAStyle.pressOK").length() > 0);
            assertEquals(2, d.nCols());
            assertEquals(2, d.nRows());
        } finally {
            // The dialog keeps its values between openings, so a leftover 0 would break later
            // ANOVA-style jobs.
            runAll("sdFileNewANOVAStyle.setNTreatments 1|" + n);  //the dialog keeps its settings
        }
    }

    @Test
    void editColumnsRowsSortAndRearrange() throws Exception {
        // Five rows; the values 50 and X = 1 each occur once, which the find and Keep If steps
        // below rely on.
        Data d = table("e", "X,Y,G\n3,30,b\n1,10,a\n5,50,c\n2,20,a\n4,40,b\n");
        runAll("pressEditFind", "sdFind.setFindWhat 50");  //found: the cursor goes there
        assertEquals(3, cs.cursorRow);
        runAll("pressEditGoToRowNumber", "sdGoToRowNumber.setRow 4");
        assertEquals(4, cs.cursorRow);
        // After inserting column 4, moving column 3 to column 1 gives G, X, Y and the new column,
        // which is then deleted as column 4.
        runAll("pressEditInsertColumns", "sdInsertColumns.setInsertWhere 4", ".pressOK",
            "pressEditMoveColumns", "sdMoveColumns.setFirst 3", ".setLast 3", ".setTo 1", ".pressOK");
        assertEquals("G", d.getName(1));
        // Column 2 is now X, so col(2)>1 drops only the row with X = 1, leaving 4 rows.
        runAll("pressEditDeleteColumns", "sdDeleteColumns.setFirst 4", ".setLast 4", ".pressOK", 
            "pressEditKeepIf", "sdKeepIf.setKeepIf col(2)>1", ".pressOK");
        assertEquals(4, d.nRows());
        //Format Column : Stored As is confirmed in SDStoredAs
        runAll("setCursor 2|1", "pressEditFormatColumn", "sdFormatColumn.setStoredAs " + Data.TypeNames[4],
            ".sdStoredAs.pressYes");
        // The pressYes line does not end in pressOK, so runAll does not wait for this job.
        waitForWork();
        assertEquals('i', d.getType(2));
        runAll("pressEditSort", "sdSort.setColumn 1|2", ".pressOK");
        // Sorting on X puts its smallest remaining value, 2, in row 1.
        assertEquals(2, d.getDouble(2, 1), 1e-9);
        runAll("pressEditRank", "sdRank.setColumn 1|3", ".pressInsertResultsAtTheEnd", ".pressOK",
            "pressRearrangeTranspose", "sdRearrangeTranspose.pressOK");
        // Rank adds a fourth column and the table has 4 rows, so the transpose leaves 4 columns.
        // Row 1 then holds G, and column 4 is the old row 4, sorted by X = 5, whose G is c.
        assertEquals(4, d.nCols());
        assertEquals("c", d.getString(4, 1));
    }

    @Test
    void transformationsAndMean2SD() throws Exception {
        Data d = table("t", T5);
        runAll("pressTransformationsAccumulate", "sdAccumulate.setColumn 2", ".pressOK");
        // Running sums of X = 1..9 end at 45 in row 9.
        assertEquals(45, d.getDouble(2, 9), 1e-9);
        //the default smoothing is a centered 3-point average
        runAll("pressTransformationsSmooth", "sdSmooth.setColumn 3", ".pressOK");
        // Row 2 becomes the mean of rows 1 to 3 of Y.
        assertEquals((2.1 + 3.9 + 6.2) / 3, d.getDouble(3, 2), 1e-9);
        // Reloaded because Smooth changed column 3; the returned Data is not kept, so cs.data is
        // read below.
        table("t", T5);
        runAll("pressEditMean2SD", "sdMean2SD.setDataColumn 3", ".setBreakAt 1|1", ".pressInsertResultsAtTheEnd", 
            ".pressOK");
        assertEquals("M Y", cs.data.getName(6));
        // Breaking at column 1 groups on T; row 3 of column 6 holds the mean Y of the T = 3 rows.
        assertEquals((13.8 + 16.1 + 18.2) / 3, cs.data.getDouble(6, 3), 1e-9);
    }

    @Test
    void statisticsToCoText() throws Exception {
        table("s", T5);
        // A one-way completely randomized design file in the cohort folder, which setAOVName then
        // names.
        Files.write(dir.resolve("1WCR.aov"), ("\\\\\\CoStat.AOV 1.00\n\\\\\\Completely Randomized 1 Way\n" +
            "\\\\\\Treatment\n\\\\\\Type III\n@1 \\M 1\nError \\E\nTotal \\T\n").getBytes());
        int from = textSize();
        runAll("pressStatisticsANOVA", "sdANOVA.setAOVName 1WCR.aov", ".setSub 1|1", ".setYColumn 3",
            ".pressOK", "pressStatisticsCorrelation", "sdCorrelation.setX1Column 2", 
            ".setX2Column 3", ".pressOK", "pressStatisticsNonparametric1WCRAnova", 
            "sd1WCRAnova.setTreatment 1", ".setY 3", ".pressOK", 
            "pressStatisticsPairedComparisons", "sdPairedComparisons.pressOK",
            "pressStatisticsHomogeneityRegression", "sdHomogeneityRegression.setXColumn 1|2", ".setYColumn 1|3",
            ".setXColumn 2|2", ".setYColumn 2|3", ".setKeepIf 1|col(1)==1", ".setKeepIf 2|col(1)>1",
            ".pressOK", "pressStatisticsMiscellaneous2x2TableTests", "sdFrequency2x2Tests.changeA1B1 10",
            ".changeA1B2 5", ".changeA2B1 3", ".changeA2B2 12", ".pressOK");
        String out = text(from);
        assertTrue(out.contains("Rows which remain: 9"), out);
        assertTrue(out.contains("PAIRED COMPARISONS"), out);
        // The two Keep If tests split the rows into T == 1 and T > 1.
        assertTrue(out.contains("n Datasets With Data (DWD): 2"), out);  //2 datasets by default
        assertTrue(out.contains("2 WAY FREQUENCY ANALYSIS"), out);
        //unregistered: the correlation coefficient is masked, its S.E. is shown
        assertTrue(out.contains("\n               0.0123817"), out);
    }

    @Test
    void regressionOfEachKind() throws Exception {
        table("r", "X1,X2,X3,Y\n1,2,1,3.1\n2,1,3,4.9\n3,4,2,7.2\n4,3,5,8.8\n5,6,3,11.1\n" +
            "6,5,6,12.9\n7,8,4,15.2\n8,7,7,16.8\n9,9,5,19.1\n10,11,8,21.0\n");
        int from = textSize();
        // Each job appends its own heading to CoText, so all are run first and one text() call
        // checks them together.
        runAll("pressRegressionPolynomial", "sdRegressionPolynomial.setYColumn 4", ".pressOK", 
            "pressRegressionSubsetMultiple", "sdRegressionSubsetMultiple.setSubsetX 1|1", ".setSubsetX 2|2",
            ".setYColumn 4", ".pressOK", "pressRegressionAllSubsets", "sdRegressionAllSubsets.changeDegree 2",
            ".pressOK", "pressRegressionBackwardsMultiple", "sdRegressionBackwardsMultiple.pressOK",
            "pressRegressionNonlinear", "sdRegressionNonlinear.changeEquation u1+u2*col(1)", 
            ".setYColumn 4", ".pressOK");
        String out = text(from);
        assertTrue(out.contains("REGRESSION: POLYNOMIAL"), out);
        // Set by the two setSubsetX calls, which pick columns 1 and 2.
        assertTrue(out.contains("1) X1    2) X2"), out);  //the chosen subset
        assertTrue(out.contains("REGRESSION: MULTIPLE (ALL SUBSETS)"), out);
        assertTrue(out.contains("REGRESSION: MULTIPLE (BACKWARDS ELIMINATION)"), out);
        assertTrue(out.contains("NONLINEAR REGRESSION"), out);
    }

    @Test
    void testsTablesAndUtilities() throws Exception {
        int from = textSize();
        runAll("pressStatisticsMiscellaneousConfidenceM", "sdConfidenceM.changeValue 10", ".changeSE 1",
            ".changeN 20", ".pressOK", "pressTablesTP", "sdTableTP.changeValue 2.1", ".changeDF1 10",
            ".pressOK", "pressUtilitiesFactorial", "sdUtilitiesFactorial.changeValue 10", ".pressOK",
            "pressUtilitiesFunctionIntegrate", "sdFunctionIntegrate.changeFunction1 x^2", ".changeFrom 0",
            ".changeTo 3", ".pressOK");
        String out = text(from);
        assertTrue(out.contains("Confidence Level = 95%"), out);  //the default level is a percent
        assertTrue(out.contains("Lower Limit = 9.53"), out);
        assertTrue(out.contains("P = 0.062077"), out);
        // 10! = 3628800, and the integral of x^2 from 0 to 3 is 27/3 = 9.
        assertTrue(out.contains("10! = 3628800"), out);
        assertTrue(out.contains("Area = 9"), out);
    }

    @Test
    void screenHelpMacroAndCoPlotsDatafile() throws Exception {
        Data d = table("m", "X,Y\n1,0\n2,0\n");
        runAll("setScreenBackgroundColor 16776960", "pressHelpGettingStarted", "pressHelpRegister");
        // 16776960 is 0xFFFF00; masking keeps the red, green and blue bits and drops alpha.
        assertEquals(0xFFFF00, cs.realBackgroundColor.getRGB() & 0xFFFFFF);
        //a recorded macro plays back
        EventQueue.invokeAndWait(() -> assertEquals("", cs.startRecordingMacro("m1")));
        runAll("pressTransformationsTransformNumeric", "sdTransformNumeric.setColumn 2",
            ".changeEquation col(1)*100", ".pressOK", ".pressCloseWindow");
        // Stopped on the event thread, after the recorded job has run.
        EventQueue.invokeAndWait(() -> cs.stopRecordingMacro());
        // Clears Y row 2, so only playback can bring it back to 2*100 = 200.
        d.setDouble(2, 2, 0);
        EventQueue.invokeAndWait(() -> assertEquals("", cs.playMacro("m1", 1, false)));
        // Polls for up to 10 seconds (100 x 100 ms) until playback ends; waitForWork then joins
        // the job it started.
        for (int i = 0; i < 100 && cs.macroIsPlaying.length() > 0; i++) Thread.sleep(100);
        waitForWork();
        assertEquals(200, d.getDouble(2, 2), 1e-9);
        // A second window is built on the same Data and this CoText, the way the Datafile menu
        // builds one; both must be shared, not copied.
        CoText ct = cs.getCoText();  //CoPlot's Datafile menu: new CoStat(drawing.datafile, getCoText())
        EventQueue.invokeAndWait(() -> {
            CoStat c2 = new CoStat(d, ct);
            assertTrue(c2.data == d && c2.getCoText() == ct);
            c2.dispose();
        });
    }
}
