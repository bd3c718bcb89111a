package com.selvinex;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.awt.print.Printable;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.Callable;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * CoText's jobs run the way its menus and macros run them (needs a display: run under xvfb-run
 * with HEADLESS=false). Menu items are clicked; dialogs are driven through processMethod, as a
 * playing macro drives them.
 */
class CoTextTest {

    @TempDir static Path dir;

    @BeforeAll
    static void cohort() {
        Assumptions.assumeFalse(GraphicsEnvironment.isHeadless());
        System.setProperty("cohort", dir.toString() + File.separator);
    }

    /** Runs c on the event dispatch thread and returns its result. */
    static <T> T edt(Callable<T> c) throws Exception {
        // invokeAndWait takes a Runnable, so the result and any checked exception are carried out
        // in arrays and the exception is thrown again on the calling thread.
        Object[] r = new Object[1];
        Exception[] e = new Exception[1];
        EventQueue.invokeAndWait(() -> { try { r[0] = c.call(); } catch (Exception x) { e[0] = x; } });
        if (e[0] != null) throw e[0];
        @SuppressWarnings("unchecked") T t = (T)r[0];
        return t;
    }

    /** A new window on a new file with the given lines. */
    static CoText window(String name, String text) throws Exception {
        Path p = dir.resolve(name);
        Files.write(p, text.getBytes());
        return edt(() -> CoText.newWindow(null, p.toString()));
    }

    static String text(CoText t) throws Exception {
        // The added "\n" makes every expected line end with a newline.
        return edt(() -> t.sa.toSlashNStringWithTabs() + "\n");
    }

    static String run(CoText t, String method, String... args) {
        return t.processMethod("coText." + method, args);
    }

    /** The visible window of the given class (or null). */
    static Window visible(Class<?> c) {
        // If several windows of the class are visible, the first one Window.getWindows lists is
        // returned.
        for (Window w : Window.getWindows())
            if (w.isVisible() && c.isInstance(w)) return w;
        return null;
    }

    @Test
    void startOpenReplaceAllSaveRecentNewAndExit() throws Exception {
        //start with a missing file: the create dialog is offered
        String missing = dir.resolve("missing.txt").toString();
        CoText.main(new String[]{missing});
        // Waits until the events main queued have run, so the create dialog is showing.
        edt(() -> "");
        TDCreate create = (TDCreate)visible(TDCreate.class);
        assertNotNull(create);
        edt(() -> create.pressYes());

        //open, replace all, save as, read back
        CoText t = window("a.txt", "one line\ntwo Line\nlines\n");
        assertEquals("a.txt - CoText", t.getTitle());
        edt(() -> {t.menuEditReplace.doClick(); return "";});
        assertTrue(t.rDialog instanceof TDReplace);
        assertEquals("", run(t, "tdReplace.changeFindWhat", "line"));
        assertEquals("", run(t, "tdReplace.changeReplaceWith", "row"));
        assertEquals("", run(t, "tdReplace.setMatchWholeWords", "true"));
        assertEquals("", run(t, "tdReplace.pressFindNext"));
        assertEquals("", run(t, "tdReplace.pressReplaceAll"));
        assertEquals("one row\ntwo row\nlines\n", text(t)); //case ignored, "lines" isn't a whole word
        String b = dir.resolve("b.txt").toString();
        assertEquals("", run(t, "saveAs", b));
        assertEquals("one row\ntwo row\nlines\n", 
            new String(Files.readAllBytes(Path.of(b))).replace(System.lineSeparator(), "\n"));
        assertTrue(t.menuFile1.getText().endsWith("b.txt"));

        //File : New on changed text asks first; No clears; recent file 1 opens b.txt again
        edt(() -> {t.menuFileNew.doClick(); return "";});
        assertEquals("File : New", ((Dialog)t.rDialog).getTitle());
        assertEquals("", run(t, "tdSaveFile.pressNo"));
        assertEquals("untitled - CoText", t.getTitle());
        assertEquals("", run(t, "pressFile", "1"));
        assertEquals("b.txt - CoText", t.getTitle());

        //New Window; Exit with changes asks to save; Cancel keeps the window
        int n = CoText.nWindows;
        edt(() -> {t.menuFileNewWindow.doClick(); return "";});
        assertEquals(n + 1, CoText.nWindows);
        // Typing marks the text changed, so Exit asks to save.
        run(t, "pressKeys", "x");
        edt(() -> {t.menuFileExit.doClick(); return "";});
        assertEquals("File : Exit", ((Dialog)t.rDialog).getTitle());
        assertEquals("", run(t, "tdSaveFile.pressCancel"));
        assertTrue(t.isVisible());
        CoText.standalone = false; //so a later exit() keeps the test's JVM
    }

    @Test
    void findOptionsAndGoTo() throws Exception {
        CoText t = window("f.txt", "Abc abc\nxabc ABC\n");
        edt(() -> {t.menuEditFind.doClick(); return "";});
        assertEquals("", run(t, "tdFind.setMatchCase", "true"));
        assertEquals("", run(t, "tdFind.setFind", "abc")); //finds at once
        // Columns are 0-based: the lower-case "abc" starts at column 4.
        assertEquals(4, t.blockBeginCol); //matchCase skips "Abc"
        edt(() -> {t.menuEditFindNext.doClick(); return "";});
        assertEquals(1, t.blockBeginRow); //inside "xabc"
        assertEquals("", run(t, "tdFind.setMatchCase", "false"));
        assertEquals("", run(t, "tdFind.setMatchWholeWords", "true"));
        assertEquals("", run(t, "tdFind.pressFindNext"));
        assertEquals(1, t.blockBeginRow); //whole words only: "ABC" in row 1
        // In "xabc ABC" the whole word "ABC" starts at column 5.
        assertEquals(5, t.blockBeginCol);
        assertEquals("", run(t, "pressEditFindPrevious"));
        assertEquals(0, t.blockBeginRow);
        assertEquals("No match.", edt(() -> {t.setupFind("zzz", false, false, 0); return t.pressEditFindNext();}));

        assertEquals("", run(t, "tdGoTo.setLineNumber", "2"));
        assertEquals(1, t.cursorRow);
    }

    @Test
    void sortWrapAndEditing() throws Exception {
        CoText t = window("s.txt", "b 3\na 1\nc 2\n");
        //sort on column 3 (the digits)
        assertEquals("", run(t, "tdSort.setColumnNumber", "3"));
        assertEquals("a 1\nc 2\nb 3\n", text(t));

        //wrap a long paragraph to the window's width
        run(t, "pressCtrlEnd");
        run(t, "pressKeys", "word ".repeat(60));
        edt(() -> {t.menuEditWrapParagraph.doClick(); return "";});
        assertTrue(t.nRows() > 5);
        int cols = edt(() -> t.colsPerPage());
        // Every wrapped line fits within the columns the window shows.
        for (int r = 0; r < t.nRows(); r++)
            assertTrue(t.getString(r).length() <= cols, t.getString(r));

        //typing, overwrite mode, delete word right, delete line, undo, cut and paste
        CoText e = window("e.txt", "hello world\nsecond\n");
        run(e, "pressKeys", "\"A, B\" ");
        // A single undo removes all the text typed in one pressKeys call.
        edt(() -> {e.menuEditUndo.doClick(); return "";});
        assertEquals("hello world\nsecond\n", text(e)); //quotes and commas in typed text undo
        run(e, "setEditInsertMode", "false");
        // In overwrite mode "J" replaces the "h".
        run(e, "pressKeys", "J");
        assertEquals("Jello world\nsecond\n", text(e));
        run(e, "setEditInsertMode", "true");
        // From the cursor after "J", the rest of "ello " is deleted up to "world".
        edt(() -> {e.menuEditDeleteWordRight.doClick(); return "";});
        assertEquals("Jworld\nsecond\n", text(e));
        edt(() -> {e.menuEditDeleteLine.doClick(); return "";});
        assertEquals("second\n", text(e));
        // Two undos reverse the line deletion and the word deletion, in that order.
        edt(() -> {e.menuEditUndo.doClick(); e.menuEditUndo.doClick(); return "";});
        assertEquals("Jello world\nsecond\n", text(e));
        edt(() -> {e.menuEditSelectLine.doClick(); e.menuEditCut.doClick(); return "";});
        assertEquals("second\n", text(e));
        edt(() -> {e.pressCtrlEnd(); e.menuEditPaste.doClick(); return "";});
        assertEquals("second\nJello world\n\n", text(e)); //the cursor ends on a new last line
    }

    @Test
    void insertCharacterAndTag() throws Exception {
        CoText t = window("i.txt", "\n");
        edt(() -> {t.menuEditInsertTag.doClick(); return "";});
        TDTag tag = (TDTag)t.rDialog;
        edt(() -> {tag.tag.setSelectedIndex(0); return "";}); //a click on the list inserts the tag
        String ts = Text.tag[0];
        assertEquals(ts.replace("|", ""), t.getString(0));
        // The tag is inserted without its '|' mark; the cursor goes where the mark was, or to the
        // tag's end if it has none.
        assertEquals(ts.indexOf('|') < 0? ts.length() : ts.indexOf('|'), t.cursorCol);

        edt(() -> {t.menuEditInsertCharacter.doClick(); return "";});
        TDCharacter ch = (TDCharacter)t.rDialog;
        edt(() -> ch.setIndex(41)); //a click on the picture picks a Latin 1 character
        String e = Text.getEntity(t.getEntityGroup(), 41);
        assertEquals(1, e.length());
        // The character at index 41 of the window's entity group is a single char and is inserted
        // into the line.
        assertTrue(t.getString(0).contains(e));
    }

    @Test
    void screenSettingsAndHelp() throws Exception {
        CoText t = window("g.txt", "abc\n");
        // The English tooltip is kept so it can be compared after switching languages back.
        String english = t.newButton.getToolTipText();
        edt(() -> {t.languageFrench.doClick(); return "";});
        assertEquals(1, t.getScreenLanguage());
        assertNotEquals(english, t.newButton.getToolTipText());
        edt(() -> {t.languageEnglish.doClick(); return "";});
        assertEquals(english, t.newButton.getToolTipText());

        assertEquals("", run(t, "tdFontSize.setFontSize", "16"));
        assertEquals(16, t.getScreenFontSize());
        edt(() -> {t.screenTextOnlyButtonsCheckbox.doClick(); return "";});
        assertTrue(t.getScreenTextOnlyButtons());
        assertEquals("Find", t.findButton.getText());
        edt(() -> {t.screenDialogsInsideCheckbox.doClick(); t.screenUseSystemFileDialogCheckbox.doClick(); return "";});
        assertTrue(t.getScreenDialogsInside());
        assertFalse(t.getScreenUseSystemFileDialog());
        edt(() -> {t.menuScreenBackgroundColor.doClick(); return "";});
        assertTrue(t.rDialog instanceof TDBackgroundColor);

        //help pages open in the help dialog; the error log opens in another CoText
        edt(() -> {t.menuHelpIndex.doClick(); return "";});
        assertTrue(t.hDialog instanceof TDHelpIndex && t.hDialog.isVisible());
        edt(() -> {t.menuHelpShortcuts.doClick(); return "";});
        assertTrue(t.hDialog instanceof TDHelpShortcuts && t.hDialog.isVisible());
        // The error log opens in another CoText, so the window count goes up by one.
        int n = CoText.nWindows;
        edt(() -> {t.menuHelpViewErrorLog.doClick(); return "";});
        assertEquals(n + 1, CoText.nWindows);
    }

    @Test
    void recordedMacroWithClipboardPlaysBack() throws Exception {
        CoText t = window("m.txt", "");
        assertEquals("", edt(() -> t.startRecordingMacro("m1")));
        edt(() -> {t.resetMacroMenu(); return "";}); //as Macro : Record does
        run(t, "pressKeys", "ab");
        Swing2.setClipboard("c1\nc2");
        edt(() -> {t.menuMacroGetClipboard.doClick(); return "";}); //types the clipboard's lines
        run(t, "pressEnter");
        edt(() -> t.pressMacroStopRecording());
        // The clipboard's lines are recorded as typed keys, so playback does not need the
        // clipboard.
        assertTrue(new String(Files.readAllBytes(dir.resolve("m1.ctm"))).contains("coText.pressKeys(\"c1\");"));
        // "ab" plus "c1" gives "abc1"; "c2" goes on the next line, and Enter adds an empty last
        // line.
        assertEquals("abc1\nc2\n\n", text(t));

        // Playing twice adds two more copies at the cursor, giving three in all.
        assertEquals("", edt(() -> t.playMacro("m1", 2, false)));
        // Waits up to 10 s for playback, then lets the queued events run.
        t.macroPlayThread.join(10000);
        edt(() -> "");
        assertEquals("abc1\nc2\n".repeat(3) + "\n", text(t));

        //an unknown macro is reported
        assertTrue(edt(() -> t.playMacro("nothere", 1, false)).startsWith("Macro file not found"));
    }

    @Test
    void printRendersPages() throws Exception {
        CoText t = window("p.txt", "printed line\nsecond\n");
        //no printer here: the print dialog (or the "no print service" message) is closed
        java.util.List<Window> before = java.util.Arrays.asList(Window.getWindows());
        // invokeLater is used because the print dialog may be modal, and invokeAndWait would then
        // block the test.
        EventQueue.invokeLater(() -> t.pressFilePrint());
        Window d = null;
        // Polls for up to 10 s for a visible dialog that was not open before.
        for (int i = 0; i < 100 && d == null; i++) {
            Thread.sleep(100);
            for (Window w : Window.getWindows())
                if (w instanceof Dialog && w.isVisible() && !before.contains(w)) d = w;
        }
        assertNotNull(d);
        Window dd = d;
        EventQueue.invokeLater(() -> dd.setVisible(false));
        edt(() -> "");
        assertEquals(1, t.getNumberOfPages());
        BufferedImage im = new BufferedImage(612, 792, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = im.createGraphics();
        g.setColor(Color.white);
        g.fillRect(0, 0, 612, 792);
        assertEquals(Printable.PAGE_EXISTS, t.print(g, t.getPageFormat(0), 0));
        // Two short lines fit on one page, so page 1 does not exist.
        assertEquals(Printable.NO_SUCH_PAGE, t.print(g, t.getPageFormat(1), 1));
        int dark = 0;
        // Counts pixels whose low (blue) byte is below 128 in the top-left area where the first
        // printed line falls.
        for (int y = 72; y < 110; y++)
            for (int x = 72; x < 200; x++)
                if ((im.getRGB(x, y) & 0xff) < 128) dark++;
        assertTrue(dark > 20, "dark pixels: " + dark);
    }
}
