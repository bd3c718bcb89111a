package com.selvinex;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.EventQueue;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * CoStat's window on a small table (needs a display: run under xvfb-run with HEADLESS=false).
 * The menu jobs run the way a macro runs them: through processMethod from another thread.
 */
class CoStatTest {

    @TempDir static Path dir;
    static CoStat cs;
    static Data data;

    @BeforeAll
    static void open() throws Exception {
        Assumptions.assumeFalse(GraphicsEnvironment.isHeadless());
        System.setProperty("cohort", dir.toString() + File.separator);
        data = new Data("", "");
        data.insertColumns(1, 2, 'd');
        data.setName(1, "X");
        data.setName(2, "Y");
        data.ensureRows(3);
        for (int row = 1; row <= 3; row++) 
            data.setDouble(1, row, row);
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

    /** Waits until the procedure started by the last pressOK is done. */
    static void waitForWork() throws Exception {
        if (cs.workingDialog != null)
            cs.waitForThread(cs.workingDialog.workingThread, "test");
        EventQueue.invokeAndWait(() -> { });
    }

    @Test
    void transformNumericChangesAColumn() throws Exception {
        assertEquals("", run("pressTransformationsTransformNumeric"));
        assertEquals("", run("sdTransformNumeric.setColumn", "2"));
        assertEquals("", run("sdTransformNumeric.setEquation", "col(1)*10"));
        assertEquals("", run("sdTransformNumeric.pressOK"));
        waitForWork();
        assertEquals(30, data.getDouble(2, 3), 1e-9);
        run("sdTransformNumeric.pressCloseWindow");
    }

    @Test
    void descriptiveStatisticsGoToCoText() throws Exception {
        assertEquals("", run("pressStatisticsDescriptive"));
        assertEquals("", run("sdDescriptive.setX1Column", "1"));
        assertEquals("", run("sdDescriptive.pressOK"));
        waitForWork();
        ArrayString sa = cs.getCoText().sa;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < sa.getSize(); i++) sb.append(sa.get(i)).append('\n');
        assertTrue(sb.indexOf("Mean") >= 0, sb.toString());
        run("sdDescriptive.pressCloseWindow");
    }

    @Test
    void openCsvAndUndoFromTheTmpFile() throws Exception {
        Data d = new Data("", "");
        EventQueue.invokeAndWait(() -> cs.setData(d));
        Path csv = dir.resolve("t.csv");
        Files.write(csv, "A,B\n1,2\n3,4\n".getBytes());
        assertEquals("", run("pressFileOpenASCII"));
        assertEquals("", run("sdFileOpenASCII.setType", "Comma Separated"));
        assertEquals("", run("sdFileOpenASCII.setFileName", csv.toString()));
        assertEquals("", run("sdFileOpenASCII.pressOK"));
        waitForWork();
        assertEquals(2, d.nCols());
        assertEquals(4, d.getDouble(2, d.nRows()), 1e-9);

        //a dialog's undo copy: changes after saveTmpDtFile are undone by loadTmpDtFile
        String undo[] = cs.saveTmpDtFile();
        assertNotNull(undo);
        d.setDouble(1, 1, 99);
        assertEquals("", cs.loadTmpDtFile(undo));
        assertEquals(2, d.nCols());
        assertNotEquals(99, d.getDouble(1, 1), 1e-9);
        cs.deleteTmpDtFile(undo);
        assertFalse(new File(undo[0], undo[1]).exists());
        EventQueue.invokeAndWait(() -> cs.setData(data));
    }

    @Test
    void entryFieldFindAndMacroRules() throws Exception {
        //typing into the entry field and pressing Enter stores the text and moves down
        run("setCursor", "2", "1");
        run("setEntryField", "7");
        assertEquals("", run("pressEnter"));
        assertEquals(7, data.getDouble(2, 1), 1e-9);
        assertEquals(2, cs.cursorRow);
        //no column there: an error, nothing stored
        cs.cursorCol = 5;
        EventQueue.invokeAndWait(() -> {
            cs.entryField.setText("1");
            assertTrue(cs.pressEnter().length() > 0);
            cs.entryField.setText("");
        });

        //find: down from the cursor, then up
        cs.setupFind("2", false, true, 0, 1);
        cs.cursorCol = 1;
        cs.cursorRow = 1;
        assertTrue(cs.findNext(false, true));
        assertEquals(2, cs.cursorRow);
        cs.setupFind("nothing", false, false, 1, 0);
        assertFalse(cs.findNext(false, false));

        //the macro signatures: own methods, dialog methods, unknown ones
        assertEquals("s()", cs.isMethod("coStat.pressEditSort"));
        assertEquals("s(i)", cs.isMethod("coStat.pressFile"));
        assertTrue(cs.isMethod("coStat.sdSort.pressOK").length() > 0);
        assertEquals("", cs.isMethod("coStat.noSuchMethod"));
        assertEquals("", cs.isMethod("coPlot.pressEditSort"));
        //a dialog's method without its dialog is an error
        EventQueue.invokeAndWait(() -> cs.tryToCloseRDialog());
        assertTrue(run("sdSort.pressOK").length() > 0);
    }

    @Test
    void registrationAndPreferences() throws Exception {
        //unregistered: the check stays in force
        assertFalse(cs.setYourName("Someone"));
        assertFalse(cs.setRegistrationNumber("12345"));
        assertTrue(cs.i(1) > 1e295);
        //preferences go to CoStat.pref in the cohort folder and come back
        EventQueue.invokeAndWait(() -> cs.setScreenFontSize(16));
        assertEquals("", cs.savePreferences());
        assertTrue(new File(dir.toFile(), "CoStat.pref").isFile());
        EventQueue.invokeAndWait(() -> {
            CoStat cs2 = new CoStat(new Data("", ""), null);
            assertEquals(16, cs2.getScreenFontSize());
            assertEquals("Someone", cs2.getYourName());
            cs2.dispose();
        });
    }
}
