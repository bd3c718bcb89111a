/*
 * Starts one real CoPlot window once for the whole class and then drives it with menu and dialog
 * commands sent as macro lines through processMethod, checking the drawing, the saved files and
 * the window list. All tests share the static window, temp folder and path prefix, so each test
 * begins with newDrawing to clear what an earlier test left. Tests that open dialogs close them
 * again, because the next command is sent to the same window. Files saved on another thread are
 * read only after waitFile sees their length stop changing, and macro playback is awaited by
 * polling.
 */
package com.selvinex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * CoPlot's jobs as a user runs them: CoPlot.main starts the window (needs a display, e.g.
 * xvfb-run, and java.awt.headless=false); the menus' commands are run through
 * CoPlot.processMethod, the path a played macro takes.
 */
class CoPlotTest {

    /**
     * Shared by every test: it is both the cohort folder and the place all saved, exported and
     * opened files go.
     */
    @TempDir
    static Path dir;
    /**
     * Ends with the separator, so a file name can simply be appended, e.g. d + "a.draw".
     */
    static String d;
    /**
     * The CoPlot frame found after main. Every test drives this single window, so anything one
     * test leaves open or drawn carries over unless reset.
     */
    static CoPlot cp;
    /** The windows open right after main (unregistered). */
    static List<String> startWindows = new ArrayList<>();

    /** A cohort folder with stand-in font files; then CoPlot.main. */
    @BeforeAll
    static void start() throws Exception {
        // An assumption that fails in @BeforeAll skips the whole class instead of failing it.
        Assumptions.assumeFalse(GraphicsEnvironment.isHeadless(), "CoPlot needs a display");
        d = dir.toString() + File.separator;
        // Writes twelve files, four base names times three suffixes (e.g. "cour-b.fnt"), each 600
        // zero bytes, into the cohort folder.
        for (String f : new String[] {"helvet", "tmsrmn", "cour", "marker"})
            for (String w : new String[] {"", "-l", "-b"})
                Files.write(dir.resolve(f + w + ".fnt"), new byte[600]);
        // Set before CoPlot.main is called, so the property is already in place when the window
        // starts.
        System.setProperty("cohort", d);
        // Frames open before main, so a CoPlot frame that was already there is not taken for the
        // new one.
        List<Frame> before = java.util.Arrays.asList(Frame.getFrames());
        CoPlot.main(new String[0]);
        // Polls every 100 ms, at most 200 times (about 20 s), until a new, showing CoPlot frame
        // appears.
        for (int i = 0; i < 200 && cp == null; i++) {
            Thread.sleep(100);
            for (Frame f : Frame.getFrames())
                if (f instanceof CoPlot && f.isShowing() && !before.contains(f)) cp = (CoPlot)f;
        }
        // Fails the setup if no new CoPlot frame showed within the limit.
        assertNotNull(cp);
        // A fixed pause so the windows opened at start-up are showing before they are listed.
        Thread.sleep(1500);
        // Runs on the event dispatch thread, where the window list is read and the setting is
        // changed.
        EventQueue.invokeAndWait(() -> {
            // Keeps only simple class names of showing windows other than cp; startUnregistered
            // looks for names in this list.
            for (Window w : Window.getWindows())
                if (w.isShowing() && w != cp) startWindows.add(w.getClass().getSimpleName());
            // Turns off the system file dialog, which the macros test relies on when it sets the
            // Macro : Edit dialog's file name directly.
            cp.lowSetScreenUseSystemFileDialog(false);
        });
    }

    /** Closes the windows the tests opened. */
    @AfterAll
    static void stop() throws Exception {
        // Disposes every window in the JVM, cp and any dialog a test left open included.
        EventQueue.invokeAndWait(() -> {for (Window w : Window.getWindows()) w.dispose();});
    }

    /** Runs a CoPlot command as a macro line does ("" = ok). */
    static String m(String method, String... args) {
        // Adds the "coPlot." prefix a recorded macro line has; the result is "" on success,
        // otherwise a message that the asserts show.
        return cp.processMethod("coPlot." + method, args);
    }

    /** File : New, answering No to saving the old drawing. */
    static void newDrawing() {
        assertEquals("", m("pressFileNew"));
        // Answers No to the save question that pressFileNew asks about the old drawing; both steps
        // must return "".
        assertEquals("", m("pdSaveFile.pressNo"));
        assertEquals(0, cp.drawing.getSize());
        // Save As looks for this name, so a drawing that is still untitled is recognized after
        // New.
        assertEquals("untitled.draw", cp.drawing.getFileName());  //what Save As checks for
    }

    /** Waits until a file that is saved on another thread is complete. */
    static File waitFile(String name) throws Exception {
        // Polls every 200 ms, up to 100 times (about 20 s).
        File f = new File(name);
        long last = -1;
        for (int i = 0; i < 100; i++) {
            Thread.sleep(200);
            // Complete means non-zero and unchanged between two polls: lengths 0, 4096, 9000, 9000
            // return on the fourth poll.
            if (f.length() > 0 && f.length() == last) return f;
            last = f.length();
        }
        // After the limit the file is returned as it is, so the caller's read fails if it is still
        // missing or short.
        return f;
    }

    /** @return the number of red pixels in the lowest rows (the not-registered notice) */
    static int redAtBottom(BufferedImage bi, int rows) {
        int n = 0;
        // Scans the last rows rows across the full width; rows must not exceed the height, and
        // printPage passes 792, the whole page.
        for (int y = bi.getHeight() - rows; y < bi.getHeight(); y++)
            for (int x = 0; x < bi.getWidth(); x++) {
                int rgb = bi.getRGB(x, y);
                // Red means red channel above 180 and green and blue below 100; alpha is ignored.
                if (((rgb >> 16) & 255) > 180 && ((rgb >> 8) & 255) < 100 && (rgb & 255) < 100) n++;
            }
        return n;
    }

    /** P1, P21: unregistered, main opens Help : Register and (no preferences yet) Lesson 1. */
    @Test
    void startUnregistered() {
        // startWindows was filled once in start, so these checks do not depend on the order the
        // tests run in.
        assertTrue(startWindows.contains("PDHelpRegister"), startWindows.toString());
        assertTrue(startWindows.contains("PDHelpLesson1"), startWindows.toString());
        // Both setters return false for these values, which leaves the program unregistered.
        assertFalse(cp.setYourName("Your Name"));
        assertFalse(cp.setRegistrationNumber("12345"));
    }

    /** P10, P4, P2, P1, P3: each basic object; save as .draw; New; open it again; insert it. */
    @Test
    void createSaveReopen() throws Exception {
        newDrawing();
        // A 20 x 10 all-black PNG for Create : Image to load.
        ImageIO.write(new BufferedImage(20, 10, BufferedImage.TYPE_INT_RGB), "png", new File(d + "img.png"));
        assertEquals("", m("pressCreateText"));
        assertEquals("", m("pdCreateText.setText", "Hello <b>World</b>"));
        // Arguments are x, y and true; the text is placed at (2, 8).
        assertEquals("", m("pdCreateText.clickMouse", "2", "8", "true"));
        assertEquals("", m("pressCreateRectangle"));
        // The two clicks give the rectangle's corners; their results are not checked.
        m("pdCreateRectangle.clickMouse", "1", "1", "true");
        m("pdCreateRectangle.clickMouse", "4", "3", "true");
        assertEquals("", m("pressCreateEllipse"));
        m("pdCreateEllipse.clickMouse", "6", "8", "true");
        assertEquals("", m("pressCreatePath"));
        // Clicking the last point again ends the path; the saved file lists "1, 5, 2, 6, 3, 5"
        // without the repeated point.
        for (String xy : new String[] {"1,5", "2,6", "3,5", "3,5"}) //clicking the last point again ends it
            m("pdCreatePath.clickMouse", xy.split(",")[0], xy.split(",")[1], "true");
        assertEquals("", m("pressCreateDimension"));
        m("pdCreateDimension.clickMouse", "1", "9", "true");
        m("pdCreateDimension.clickMouse", "5", "9", "true");
        assertEquals("", m("pressCreateImage"));
        m("pdCreateImage.setFileName", d + "img.png");
        m("pdCreateImage.clickMouse", "4", "5", "true");
        assertEquals("", m("pressCreateBigText"));
        m("pdCreateBigText.clickMouse", "1", "7", "true");
        // Seven objects: text, rectangle, ellipse, path, dimension, image and big text.
        assertEquals(7, cp.drawing.getSize());
        // Type "0" is .draw, the type guessFileType(".Draw") returns.
        assertEquals("", m("saveAs", "0", d + "a.draw"));
        String s = new String(Files.readAllBytes(dir.resolve("a.draw")), StandardCharsets.UTF_8);
        // The .draw file is text made of create and set calls; each object's call and points must
        // appear in it.
        for (String t : new String[] {"setCharacters(\"Hello <b>World</b>\");", "create(\"Ellipse\"",
                "create(\"Path\", \"1, 5, 2, 6, 3, 5\")", "create(\"Dimension\", \"1, 9, 5, 9\")",
                "create(\"Image\", \"4, 5\")", "create(\"Big Text\", \"1, 7\")"})
            assertTrue(s.contains(t), t + "\n" + s);
        newDrawing();
        assertEquals("", m("openFile", "0", d + "a.draw"));
        assertEquals(7, cp.drawing.getSize());
        // Opening sets the drawing's directory and name, which together give back the full path.
        assertEquals(d + "a.draw", cp.drawing.getFileDirectory() + cp.drawing.getFileName());
        //File : Insert adds a drawing's objects where it is clicked
        assertEquals("", m("pressFileInsert"));
        assertEquals("", m("pdEditAnyType.pdAddFile.setFileName", d + "a.draw"));
        assertEquals("", m("pdEditAnyType.pdAddFile.clickMouse", "1", "1", "true"));
        // Insert adds all 7 objects of a.draw again, so 7 becomes 14.
        assertEquals(14, cp.drawing.getSize());
    }

    /** P5, P6, P7: raster exports read back; vector files are written; animated GIF. */
    @Test
    void exports() throws Exception {
        newDrawing();
        m("pressCreateText");
        m("pdCreateText.setText", "Export");
        m("pdCreateText.clickMouse", "2", "8", "true");
        // Each pair is a Save As type code and a file name; every raster export must read back 801
        // wide with the red notice in its bottom 40 rows.
        String[][] raster = {{"2", "x.gif"}, {"10", "h.jpg"}, {"11", "s.jpg"}, {"16", "x.png"},
            {"20", "w.gif"}, {"21", "c.gif"}};
        for (String[] r : raster) {
            assertEquals("", m("saveAs", r[0], d + r[1]));
            // waitFile first, since the export may still be writing when saveAs returns.
            BufferedImage bi = ImageIO.read(waitFile(d + r[1]));
            assertEquals(801, bi.getWidth(), r[1]);
            assertTrue(redAtBottom(bi, 40) > 50, r[1]);
        }
        //PPM, PCX and the vector formats: the file is there, with its format's first bytes
        String[][] other = {{"1", "x.ppm", "P6"}, {"13", "b.pcx", "\n"}, {"14", "c.pcx", "\n"},
            {"3", "x.eps", ""}, {"22", "k.eps", ""}, {"4", "x.pdf", ""}, {"15", "x.svg", "<?xml"},
            {"6", "x.cgm", ""}, {"7", "x.wmf", ""}, {"5", "x.wpg", ""}, {"8", "x.plt", ""}};
        // Read as ISO-8859-1 so each byte becomes one char; an empty expected prefix matches any
        // file, so those formats are only checked for length over 20.
        for (String[] o : other) {
            assertEquals("", m("saveAs", o[0], d + o[1]));
            String head = new String(Files.readAllBytes(waitFile(d + o[1]).toPath()), StandardCharsets.ISO_8859_1);
            assertTrue(head.length() > 20 && head.startsWith(o[2]), o[1]);
        }
        //animated GIF: open file, two frames, close file
        assertEquals("", m("pressFileSaveAsAnimatedGIFOpenFile"));
        assertEquals("", m("pdFileSaveAsAnimatedGIFOpenFile.setFileName", d + "anim.gif"));
        // Each one-second pause lets a frame finish being added before the next command.
        m("pressFileSaveAsAnimatedGIFAddFrame");
        Thread.sleep(1000);
        m("pressFileSaveAsAnimatedGIFAddFrame");
        Thread.sleep(1000);
        assertEquals("", m("pressFileSaveAsAnimatedGIFCloseFile"));
        assertEquals("", m("pdFileSaveAsAnimatedGIFCloseFile.pressOK"));
        // getNumImages(true) lets the reader scan the whole file to count frames; two adds must
        // give at least 2.
        ImageReader reader = ImageIO.getImageReadersByFormatName("gif").next();
        try (ImageInputStream in = ImageIO.createImageInputStream(waitFile(d + "anim.gif"))) {
            reader.setInput(in);
            assertTrue(reader.getNumImages(true) >= 2);
        }
    }

    /** P2: the imported formats open as drawing objects; the type rules. */
    @Test
    void openImports() throws Exception {
        newDrawing();
        m("pressCreateEllipse");
        m("pdCreateEllipse.clickMouse", "3", "3", "true");
        // Each entry is a save type code and a file name; the one ellipse is saved in each format
        // so it can be opened below.
        for (String t : new String[] {"16 i.png", "10 i.jpg", "2 i.gif", "14 i.pcx", "1 i.ppm", "7 i.wmf"}) {
            assertEquals("", m("saveAs", t.split(" ")[0], d + t.split(" ")[1]));
            waitFile(d + t.split(" ")[1]);
        }
        // A DXF with one LINE entity from (1, 1) to (5, 4), given by group codes 10, 20, 11 and
        // 21.
        Files.write(dir.resolve("t.dxf"), ("0\nSECTION\n2\nENTITIES\n0\nLINE\n8\n0\n10\n1.0\n20\n1.0\n" +
            "11\n5.0\n21\n4.0\n0\nENDSEC\n0\nEOF\n").getBytes(StandardCharsets.US_ASCII));
        Files.write(dir.resolve("t.dra"), "SW(1,0,8,0,8);\nST(1);\nLL(2,1000,1000,5000,4000);\nTT(2000,6000,'Hi');\n"
            .getBytes(StandardCharsets.US_ASCII));
        // Open type codes differ from save codes: PNG is saved as 16 but opened as 10, JPEG saved
        // as 10 is opened as 8.
        String[][] files = {{"10", "i.png"}, {"8", "i.jpg"}, {"7", "i.gif"}, {"9", "i.pcx"}, {"11", "i.ppm"},
            {"5", "i.wmf"}, {"4", "t.dxf"}, {"1", "t.dra"}};
        for (String[] f : files) {
            // A fresh drawing for each file, so a non-zero size shows that that file alone
            // produced objects.
            newDrawing();
            assertEquals("", m("openFile", f[0], d + f[1]), f[1]);
            assertTrue(cp.drawing.getSize() > 0, f[1]);
        }
        //types come from the extension (with its dot, any case); others are refused
        assertEquals(0, CoPlot.guessFileType(".Draw"));
        assertEquals(10, CoPlot.guessFileType(".PNG"));
        assertEquals(12, CoPlot.guessFileType(".grg"));
        assertEquals(-1, CoPlot.guessFileType("a.png"));
        assertEquals(-1, CoPlot.guessFileType(".xyz"));
    }

    /** M1, M2, M3, M4: record a macro, play it into a new drawing, edit it; convertDrawing, compareImages. */
    @Test
    void macros() throws Exception {
        newDrawing();
        // Recording starts on the event dispatch thread and writes t1.cpm into dir.
        EventQueue.invokeAndWait(() -> assertEquals("", cp.startRecordingMacro("t1")));
        m("pressCreateText");
        m("pdCreateText.setText", "Recorded");
        m("pdCreateText.clickMouse", "3", "3", "true");
        m("pdCreateText.pressCloseWindow");
        EventQueue.invokeAndWait(() -> cp.stopRecordingMacro());
        // The recording is read back: a macroVersion header first, then the setText line as it was
        // sent.
        String s = new String(Files.readAllBytes(dir.resolve("t1.cpm")), StandardCharsets.UTF_8);
        assertTrue(s.startsWith("//CoPlot.macroVersion("), s);
        assertTrue(s.contains("coPlot.pdCreateText.setText(\"Recorded\");"), s);
        newDrawing();
        // playMacro returns "" once playing starts; the object appears later, so the loop polls up
        // to 10 s.
        EventQueue.invokeAndWait(() -> assertEquals("", cp.playMacro("t1", 1, false)));
        for (int i = 0; i < 100 && cp.drawing.getSize() == 0; i++) Thread.sleep(100);
        assertEquals(1, cp.drawing.getSize());
        //Macro : Edit (no system file dialog) opens the chosen macro in CoText
        EventQueue.invokeAndWait(() -> assertEquals("", cp.pressMacroEdit()));
        // Setting PDMacroEdit's file name opens the macro in a CoText frame whose title starts
        // with "t1.cpm"; that frame is disposed here.
        EventQueue.invokeAndWait(() -> {
            for (Window w : Window.getWindows())
                if (w instanceof PDMacroEdit && w.isShowing()) ((PDMacroEdit)w).setFileName(d + "t1.cpm");
            boolean found = false;
            for (Frame f : Frame.getFrames())
                if (f instanceof CoText && f.isShowing() && f.getTitle().startsWith("t1.cpm")) { found = true; f.dispose(); }
            assertTrue(found);
        });
        assertEquals("", m("saveAs", "0", d + "m.draw"));
        // The same drawing converted twice to PNG (type 16); compareImages reads both as type 10
        // and must find no difference.
        assertEquals("", m("convertDrawing", d + "m.draw", "0", d + "m1.png", "16", "false"));
        assertEquals("", m("convertDrawing", d + "m.draw", "0", d + "m2.png", "16", "false"));
        assertEquals("", m("compareImages", d + "m1.png", "10", d + "m2.png", "10", d + "diff.png", "16"));
        m("saveAs", "10", d + "m.jpg");
        waitFile(d + "m.jpg");
        // The JPEG of the same drawing, read as type 8, differs because JPEG compression changes
        // pixel values, so the result reports different pixels.
        assertTrue(m("compareImages", d + "m1.png", "10", d + "m.jpg", "8", d + "diff2.png", "16")
            .contains("pixels are different"));
    }

    /** M2, P17: a macro line pdMoveAll.setPosition(x, y) compiles and moves the picked text. */
    @Test
    void moveAllMacroPlays() throws Exception {
        newDrawing();
        // The macro is a class t2 whose run() calls coPlot methods; it picks the text at (2.1, 8),
        // next to its point (2, 8), then moves it to (5, 6).
        Files.write(dir.resolve("t2.cpm"), ("//CoPlot.macroVersion(1);\nclass t2 {\n  public void run() {\n" +
            "    coPlot.pressCreateText();\n    coPlot.pdCreateText.setText(\"Move\");\n" +
            "    coPlot.pdCreateText.clickMouse(2, 8, true);\n    coPlot.pressEditAnyType();\n" +
            "    coPlot.pdEditAnyType.pressPickOne();\n    coPlot.pdEditAnyType.pdPickOne.clickMouse(2.1, 8, true);\n" +
            "    coPlot.pdEditAnyType.pdMoveAll.setPosition(5, 6);\n  }\n}\n").getBytes(StandardCharsets.US_ASCII));
        assertEquals("", cp.playMacro("t2", 1, false));
        // macroIsPlaying is non-empty while the macro runs; waits up to 10 s for it to end.
        for (int i = 0; i < 100 && cp.macroIsPlaying.length() > 0; i++) Thread.sleep(100);
        // Loads object 0 into the drawing's current-object fields, which points, type, characters
        // and the color getters read.
        cp.drawing.storageToAtt(0);
        // points holds x then y, so the moved text is at (5, 6).
        assertEquals(5, cp.drawing.points.get(0), 1e-9);
        assertEquals(6, cp.drawing.points.get(1), 1e-9);
        // Closes the dialog the macro left open.
        EventQueue.invokeAndWait(() -> cp.tryToCloseRDialog());
    }

    /** P16-P18, P20: each menu command opens its dialog, which closes. */
    @Test
    void menuDialogs() throws Exception {
        newDrawing();
        m("pressCreateText");
        m("pdCreateText.setText", "T");
        m("pdCreateText.clickMouse", "2", "2", "true");
        assertEquals(1, cp.drawing.getSize());
        // Each pair is a command and the simple class name of the dialog it must leave in
        // cp.rDialog.
        String[][] menus = {{"pressEditPickOne", "PDEditPickOne"}, {"pressEditAnyType", "PDEditAnyType"},
            {"pressEditText", "PDEditText"}, {"pressEditObjectsMove", "PDObjectsMove"},
            {"pressEditObjectsCopy", "PDObjectsCopy"}, {"pressEditObjectsDelete", "PDObjectsDelete"},
            {"pressEditPointsMove", "PDPointsMove"}, {"pressEditChangeColor", "PDChangeColor"},
            {"pressDrawingBackgroundColor", "PDBackgroundColor"},
            {"pressDrawingCoordinates", "PDDrawingCoordinates"}, {"pressDrawingGroups", "PDDrawingGroups"},
            {"pressDrawingListOfFiles", "PDListOfFiles"}, {"pressDrawingLoadFonts", "PDLoadFonts"},
            {"pressDrawingOther", "PDDrawingOther"}, {"pressScreenFontSize", "PDFontSize"},
            {"pressScreenPathAliases", "PDPathAliases"}, {"pressScreenSlashDateFormat", "PDSlashDateFormat"}};
        for (String[] mn : menus) {
            assertEquals("", m(mn[0]), mn[0]);
            // A null dialog becomes "", so a missing dialog fails with a readable mismatch.
            String open = cp.rDialog == null? "" : cp.rDialog.getClass().getSimpleName();
            assertEquals(mn[1], open);
            // Each dialog must close before the next command opens another one.
            EventQueue.invokeAndWait(() -> assertEquals("", cp.tryToCloseRDialog()));
        }
        //Screen : Language: the six PTranslate languages
        String[] lang = {"English", "French", "German", "Italian", "Portuguese", "Spanish"};
        // Counts down, so English (index 0) is the language left set for later tests.
        for (int i = 5; i >= 0; i--) {
            assertEquals("", m("setScreenLanguage", "" + i));
            assertEquals("PTranslate" + lang[i], cp.pTranslate.getClass().getSimpleName());
        }
    }

    /** P17, P4, P8, P1: move, copy, delete on close; save picked; zip; New Window. */
    @Test
    void editObjectsSaveZip() throws Exception {
        newDrawing();
        m("pressCreateText");
        m("pdCreateText.setText", "Edit");
        m("pdCreateText.clickMouse", "2", "8", "true");
        // Saved as e.draw first; the later saveAs renames the drawing to e2.draw, which the zip
        // step then saves.
        assertEquals("", m("saveAs", "0", d + "e.draw"));
        assertEquals("", m("pressEditObjectsMove"));
        // Press on the text at (2.1, 8), press at the target, release there: the text moves to (5,
        // 6).
        m("pdObjectsMove.pressMouse", "2.1", "8");
        m("pdObjectsMove.pressMouse", "5", "6");
        assertEquals("", m("pdObjectsMove.releaseMouse", "5", "6"));
        assertEquals("", m("pressEditObjectsCopy"));
        // Copying from (5, 6) to (5, 4) adds a second text, which the saved file confirms.
        m("pdObjectsCopy.pressMouse", "5", "6");
        m("pdObjectsCopy.pressMouse", "5", "4");
        m("pdObjectsCopy.releaseMouse", "5", "4");
        assertEquals(2, cp.drawing.getSize());
        assertEquals("", m("saveAs", "0", d + "e2.draw"));
        String s = new String(Files.readAllBytes(dir.resolve("e2.draw")), StandardCharsets.UTF_8);
        assertTrue(s.contains("create(\"Text\", \"5, 6\")") && s.contains("create(\"Text\", \"5, 4\")"), s);
        //delete happens when the dialog closes
        assertEquals("", m("pressEditObjectsDelete"));
        // This click only picks the copy at (5.1, 4); the count stays 2 until the dialog closes.
        m("pdObjectsDelete.clickMouse", "5.1", "4", "true");
        assertEquals(2, cp.drawing.getSize());
        assertEquals("", m("pdObjectsDelete.pressCloseWindow"));
        assertEquals(1, cp.drawing.getSize());
        //Edit : Exchange Black and White swaps the text's color and the background once
        int bg = cp.drawing.getDrawingBackgroundColor();
        assertEquals("", m("pressEditExchangeBlackAndWhite"));
        cp.drawing.storageToAtt(0);
        // The black text becomes white, 0xFFFFFF.
        assertEquals(0xFFFFFF, cp.drawing.getTextColor());
        // A white background becomes black (0); any other background becomes white.
        assertEquals(bg == 0xFFFFFF? 0 : 0xFFFFFF, cp.drawing.getDrawingBackgroundColor());
        // A second exchange returns the colors to how they were.
        assertEquals("", m("pressEditExchangeBlackAndWhite"));
        //Edit : Any Type : Pick One; the macro's savePickedAs writes only the picked objects
        m("pressCreateText");
        m("pdCreateText.setText", "Other");
        m("pdCreateText.clickMouse", "1", "1", "true");
        m("pressEditAnyType");
        m("pdEditAnyType.pressPickOne");
        // Picks only the new "Other" text next to (1, 1).
        assertEquals("", m("pdEditAnyType.pdPickOne.clickMouse", "1.1", "1", "true"));
        assertEquals("", m("savePickedAs", "0", d + "p.draw"));
        s = new String(Files.readAllBytes(dir.resolve("p.draw")), StandardCharsets.UTF_8);
        // Only the picked object is written: "Other" is present and "Edit" is not.
        assertTrue(s.contains("Other") && !s.contains("Edit"), s);
        //zip: save the drawing, then the zip file holds it
        assertEquals("", m("pressFileSaveAsZip"));
        // Saves the current drawing, by now named e2.draw, so the zip can hold it.
        assertEquals("", m("pdFileSaveAsZip.pressSaveTheDrawing"));
        assertEquals("", m("pdFileSaveAsZip.setNameForZipFile", d + "e.zip"));
        assertEquals("", m("pdFileSaveAsZip.pressCreateZipFile"));
        try (java.util.zip.ZipFile z = new java.util.zip.ZipFile(d + "e.zip")) {
            List<String> names = new ArrayList<>();
            z.stream().forEach(e -> names.add(e.getName()));
            // Exactly one entry, ending in e2.draw.
            assertTrue(names.size() == 1 && names.get(0).endsWith("e2.draw"), names.toString());
        }
        //File : New Window opens a second CoPlot
        assertEquals("", m("pressFileNewWindow"));
        EventQueue.invokeAndWait(() -> {
            int n = 0;
            for (Frame f : Frame.getFrames())
                if (f instanceof CoPlot && f.isShowing() && f != cp) { n++; f.dispose(); }
            // Exactly one other CoPlot frame; it is disposed so later searches find only cp.
            assertEquals(1, n);
        });
    }

    /** P17: Edit : Change Color with nothing picked changes every object's old color to the new one. */
    @Test
    void changeColorNothingPicked() throws Exception {
        newDrawing();
        m("pressCreateText");
        m("pdCreateText.setText", "Black");
        m("pdCreateText.clickMouse", "2", "2", "true");
        // A newly created object is not picked, so Change Color works on the whole drawing.
        assertFalse(cp.drawing.getPickedArray().get(0));
        cp.drawing.storageToAtt(0);
        // Color 0 is black, the color matched below by name.
        assertEquals(0, cp.drawing.getTextColor());
        assertEquals("", m("pressEditChangeColor"));
        // The old color is given by name and the new one as a decimal integer: 0xFF0000 is
        // "16711680".
        assertEquals("", m("pdChangeColor.pdChangeColorOld.setColor", "Black"));
        assertEquals("", m("pdChangeColor.pdChangeColorNew.setColor", "" + 0xFF0000));
        assertEquals("", m("pdChangeColor.pressOK"));
        cp.drawing.storageToAtt(0);
        assertEquals(0xFF0000, cp.drawing.getTextColor());
        // Closes the Change Color dialog so the next test starts without it.
        EventQueue.invokeAndWait(new Runnable() {public void run() {cp.tryToCloseRDialog();}});
    }

    /** P2: a .dra arrow line (count, length, angle, then x,y pairs) gets the same points as a plain line. */
    @Test
    void importDraArrow() throws Exception {
        // LL and LA use the same end points; LA has two extra values (200, 30) before them.
        Files.write(dir.resolve("a.dra"), "SW(1,0,8,0,8);\nLL(2,1000,1000,5000,4000);\nLA(2,200,30,1000,1000,5000,4000);\n"
            .getBytes(StandardCharsets.US_ASCII));
        newDrawing();
        // Open type 1 reads .dra files.
        assertEquals("", m("openFile", "1", d + "a.dra"));
        assertEquals(2, cp.drawing.getSize());
        cp.drawing.storageToAtt(0);
        String line = cp.drawing.points.toString();
        cp.drawing.storageToAtt(1);
        // The arrow's extra values must not change its points, so both objects' point lists are
        // equal.
        assertEquals(line, cp.drawing.points.toString());
    }

    /** P17, M2: a played macro's move step with nothing picked opens no dialog and fails no job. */
    @Test
    void macroMoveNothingPicked() throws Exception {
        newDrawing();
        // Sent with no dialog open and nothing picked; it must still return "".
        assertEquals("", m("pdEditAnyType.pdMove.setXScale", "2"));
        EventQueue.invokeAndWait(new Runnable() {public void run() {cp.tryToCloseRDialog();}});
    }

    /** P9: the drawing's Printable draws the page (there is no printer here). */
    @Test
    void printPage() throws Exception {
        newDrawing();
        // printStart must return "" before printPage is called.
        assertEquals("", cp.drawing.printStart());
        // A white 612 x 792 page; printPage draws on it on the event dispatch thread.
        BufferedImage bi = new BufferedImage(612, 792, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = bi.createGraphics();
        g.setColor(java.awt.Color.white);
        g.fillRect(0, 0, 612, 792);
        EventQueue.invokeAndWait(() -> cp.drawing.printPage(g));
        // Scans the whole page; more than 20 red pixels shows the notice was drawn.
        assertTrue(redAtBottom(bi, 792) > 20);
    }
}
