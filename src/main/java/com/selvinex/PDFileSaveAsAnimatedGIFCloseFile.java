/*
 * Collects a comment, a frame rate and a looping choice for an animated GIF already being built on
 * coPlot. On OK it hands them to coPlot.animatedGifEncoder, encodes into coPlot.animatedGifFile,
 * closes that file and clears both references. Each control action first tries to close the ASCII
 * picker child held in rDialog and stops with its message if that fails. Actions are recorded
 * through addToMacro, and isMethod plus processMethod let a macro replay them by name. Closing
 * copies the settings back into coPlot's animatedGIF fields, which the constructor reads to seed
 * the next dialog.
 */
package com.selvinex;

import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;

class PDFileSaveAsAnimatedGIFCloseFile extends BufferedResetableDialog {

    CoPlot coPlot;
    Drawing drawing;
    ResetableDialog rDialog;

    JLabel statusLabel;
    JTextField2 comment;
    JButton commentASCII;
    JTextField2 framesPerSecond;
    JButton framesPerSecondDefault;
    JButton framesPerSecondPlus;
    JButton framesPerSecondMinus;
    JCheckBox loopContinuously;
    JButton ok, close;

    /**
     * Last values written to the macro; the change methods compare against these so an unchanged
     * field is not recorded twice.
     */
    String oComment = "";
    String oFramesPerSecond = "";

    /**
     * Escape closes the dialog; any other key is offered to coPlot as a macro key and is consumed
     * only if coPlot handles it.
     */
    public void keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            e.consume();
        } else if (coPlot.pressMacroKey(e.getKeyCode(), e.getModifiers())) {
            e.consume();
        }
    }

    /**
     * The text fields and the checkbox also go through their set methods, so a typed value or a
     * toggle is recorded in the macro.
     */
    public void actionPerformed(ActionEvent e) {
        Object o = e.getSource();
        if (o == commentASCII) pressCommentASCII();
        else if (o == framesPerSecondDefault) pressFramesPerSecondDefault();
        else if (o == framesPerSecondPlus) pressFramesPerSecondPlus();
        else if (o == framesPerSecondMinus) pressFramesPerSecondMinus();
        else if (o == ok) pressOK();
        else if (o == close) pressCloseWindow();
        else if (o == loopContinuously) setLoopContinuously(getLoopContinuously());
        else if (o == comment) setComment(getComment());
        else if (o == framesPerSecond) setFramesPerSecond(getFramesPerSecond());
    }

    //********************************************************************************************************************
    //methods associated with this Dialog's gui objects

    public String setComment(String newComment) {
        // A nonempty result means the open child dialog could not be closed, so the action is
        // abandoned and that message returned; every press and set method starts this way.
        String p = tryToCloseRDialog(rDialog);
        if (p.length() > 0)
            return p;

        comment.setText(newComment);
        // Remembered so a later changeComment with the same text adds no macro step.
        oComment = newComment;
        addToMacro("setComment", String2.quote(newComment));
        return "";
    }

    public String changeComment(String newComment) {
        comment.setText(newComment);
        // Only a differing value is recorded, so pressOK and tryToClose, which both call this,
        // record the same comment at most once.
        if (!newComment.equals(oComment))
            addToMacro("changeComment", String2.quote(newComment));
        oComment = newComment;
        return "";
    }

    public String getComment() {
        return comment.getText();
    }

    public String pressCommentASCII() {

        String p = tryToCloseRDialog(rDialog);
        if (p.length() > 0)
            return p;

        // The picker is built with the comment field and kept in rDialog, so the next action on
        // this dialog first tries to close it.
        rDialog = new TDASCII(coPlot, this, comment);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }

    public String setFramesPerSecond(String newFPS) {
        String p = tryToCloseRDialog(rDialog);
        if (p.length() > 0)
            return p;

        oFramesPerSecond = newFPS;
        addToMacro("setFramesPerSecond", String2.quote(newFPS));
        return lowSetFramesPerSecond(newFPS);
    }

    String lowSetFramesPerSecond(String newFPS) {
        framesPerSecond.setText(String2.genMv(String2.toDouble(newFPS), 13, 0, "5"));
        return "";
    }

    public String changeFramesPerSecond(String newFPS) {
        lowSetFramesPerSecond(newFPS);
        // The value compared and recorded is the reformatted field text, not the raw argument.
        String currentFPS = getFramesPerSecond();
        if (!currentFPS.equals(oFramesPerSecond))
            addToMacro("changeFramesPerSecond", String2.quote(currentFPS));
        oFramesPerSecond = currentFPS;
        return "";
    }

    public String getFramesPerSecond() {
        return framesPerSecond.getText();
    }

    public String pressFramesPerSecondDefault() {
        String p = tryToCloseRDialog(rDialog);
        if (p.length() > 0)
            return p;

        addToMacro("pressFramesPerSecondDefault", "");
        return lowSetFramesPerSecond("5");
    }

    public String pressFramesPerSecondPlus() {
        String p = tryToCloseRDialog(rDialog);
        if (p.length() > 0)
            return p;

        // The press itself is recorded rather than the resulting rate, so replay recomputes it
        // from whatever the field holds at that time.
        addToMacro("pressFramesPerSecondPlus", "");
        return lowSetFramesPerSecond(String2.bigger(getFramesPerSecond()));
    }

    public String pressFramesPerSecondMinus() {
        String p = tryToCloseRDialog(rDialog);
        if (p.length() > 0)
            return p;

        addToMacro("pressFramesPerSecondMinus", "");
        return lowSetFramesPerSecond(String2.smaller(getFramesPerSecond()));
    }


    public String setLoopContinuously(boolean loop) {
        String p = tryToCloseRDialog(rDialog);
        if (p.length() > 0)
            return p;

        loopContinuously.setSelected(loop);
        // Recorded as the text true or false, which processMethod turns back into a boolean with
        // String2.toBoolean.
        addToMacro("setLoopContinuously", loop + "");
        return "";
    }

    public boolean getLoopContinuously() {
        return loopContinuously.isSelected();
    }

    //********************************************************************************************************************
    //ok writes the animated GIF and closes it
    public String pressOK() {
        String p = tryToCloseRDialog(rDialog);
        if (p.length() > 0)
            return p;

        String error = "";
        try {
            // Typed edits are recorded before pressOK so a replayed macro sets the same values
            // before it presses OK.
            changeComment(getComment());
            changeFramesPerSecond(getFramesPerSecond());
            addToMacro("pressOK", "");

            coPlot.cancelRedraw();
            Swing2.setWaitCursor(this);

            if (error.length() == 0) {
                // Both references must have been set by an earlier step that began the animation;
                // otherwise encoding is skipped and this message is reported.
                if (coPlot.animatedGifFile == null) {
                    error = "coPlot.animatedGifFile is null!";
                } else if (coPlot.animatedGifEncoder == null) {
                    error = "coPlot.animatedGifEncoder is null!";
                }
            }

            if (error.length() == 0) {
                coPlot.animatedGifEncoder.setComments(getComment());
                // Continuous looping maps to a loop count of 0, a single play to 1.
                coPlot.animatedGifEncoder.setLoopCount(getLoopContinuously() ? 0 : 1);
                double fPS = Math2.minMaxDef(0.001, 100, 5, String2.toDouble(getFramesPerSecond()));
                // The delay is 100 divided by the rate, rounded: 5 fps gives 20, 4 gives 25, 3
                // gives round(33.33) = 33, and 100 gives 1.
                coPlot.animatedGifEncoder.setUniformDelay(Math2.roundi(100 / fPS));
                coPlot.animatedGifEncoder.encode(coPlot.animatedGifFile);
                coPlot.animatedGifFile.close();
                // Clearing both means a second OK stops at the null checks instead of encoding
                // into the closed file.
                coPlot.animatedGifFile = null;
                coPlot.animatedGifEncoder = null;
            }

        } catch (Throwable t) {
            // Any failure, including one from encode or close, becomes a message here so the
            // status reset below still runs.
            error = MustBe.throwable("PDFileSaveAsAnimatedGIFCloseFile", t);
        }

        statusLabel.setText("");
        coPlot.setStatusLine("Done.");
        Swing2.setWaitCursor(this);

        // On success the dialog closes; on failure it stays open after showing the error, so the
        // user can try again.
        if (error.length() == 0) {
            tryToClose(); //calls methods which add to macro
        } else {
            coPlot.showBadNewsDialog(error);
        }

        return error;
    }

    public String tryToClose() {
        String p = tryToCloseRDialog(rDialog);
        if (p.length() > 0)
            return p;

        // Recording here catches edits made since the last recording; when reached from pressOK
        // nothing is added, because the values were just recorded and still match.
        changeComment(getComment());  //record values for next time
        changeFramesPerSecond(getFramesPerSecond());
        // These coPlot fields are what the constructor reads, so the next dialog opens with the
        // values used here.
        coPlot.animatedGIFComment = getComment();
        coPlot.animatedGIFFramesPerSecond = getFramesPerSecond();
        coPlot.animatedGIFLoopContinuously = getLoopContinuously();

        lowClose();
        return "";
    }

    //********************************************************************************************************************
    //********************************************************************************************************************
    //methods associated with macros
    public void addToMacro(String methodName, String args) {
        // The prefix ties each recorded step to this dialog so processMethod can replay it.
        coPlot.addToMacro("pdFileSaveAsAnimatedGIFCloseFile." + methodName, args);
    }

    /**
     * Returns a signature for each replayable method, with the return type before the parentheses
     * and the argument types inside; s is used for text and d for the boolean loop setting, and an
     * unknown name gives an empty string.
     */
    public static String isMethod(String methodName) {
        if (methodName.equals("setComment")) return "s(s)";
        if (methodName.equals("changeComment")) return "s(s)";
        if (methodName.equals("getComment")) return "s()";
        if (methodName.equals("setFramesPerSecond")) return "s(s)";
        if (methodName.equals("changeFramesPerSecond")) return "s(s)";
        if (methodName.equals("getFramesPerSecond")) return "s()";

        if (methodName.equals("pressFramesPerSecondDefault")) return "s()";
        if (methodName.equals("pressFramesPerSecondPlus")) return "s()";
        if (methodName.equals("pressFramesPerSecondMinus")) return "s()";

        if (methodName.equals("setLoopContinuously")) return "s(d)";
        if (methodName.equals("getLoopContinuously")) return "d()";

        if (methodName.equals("pressOK")) return "s()";
        if (methodName.equals("pressCloseWindow")) return "s()";
        return "";
    }

    public String processMethod(String methodName, String args[]) {
        // A null argument array counts as zero arguments, so a no-argument call may pass null.
        int nArgs = args == null ? 0 : args.length;

        // A method runs only when both its name and its argument count match; anything else falls
        // through to the not-recognized message at the end.
        if (methodName.equals("setComment") && nArgs == 1)
            return setComment(args[0]);
        if (methodName.equals("changeComment") && nArgs == 1)
            return changeComment(args[0]);
        if (methodName.equals("getComment") && nArgs == 0)
            return getComment();
        if (methodName.equals("setFramesPerSecond") && nArgs == 1)
            return setFramesPerSecond(args[0]);
        if (methodName.equals("changeFramesPerSecond") && nArgs == 1)
            return changeFramesPerSecond(args[0]);
        if (methodName.equals("getFramesPerSecond") && nArgs == 0)
            return getFramesPerSecond();

        if (methodName.equals("pressFramesPerSecondDefault") && nArgs == 0)
            return pressFramesPerSecondDefault();
        if (methodName.equals("pressFramesPerSecondPlus") && nArgs == 0)
            return pressFramesPerSecondPlus();
        if (methodName.equals("pressFramesPerSecondMinus") && nArgs == 0)
            return pressFramesPerSecondMinus();

        if (methodName.equals("setLoopContinuously") && nArgs == 1)
            return setLoopContinuously(String2.toBoolean(args[0]));
        if (methodName.equals("getLoopContinuously") && nArgs == 0)
            return getLoopContinuously() + "";

        if (methodName.equals("pressOK") && nArgs == 0)
            return pressOK();
        if (methodName.equals("pressCloseWindow") && nArgs == 0)
            return pressCloseWindow();

        return Translate.MethodNotRecognized + methodName + " with " + nArgs + " parameters.";
    }



    /**
     * This creates the Window, but doesn't make it visible.
     *
     */
    PDFileSaveAsAnimatedGIFCloseFile(CoPlot coPlot) {
        super(coPlot, "File : Save As : Animated GIF : Close File", false);
        this.coPlot = coPlot;
        drawing = coPlot.drawing;
        setResizable(true);


        //make the gui
        Container pane = getContentPane();
        pane.setLayout(new GridBagLayout());

        statusLabel = new JLabel("");

        JLabel commentLabel = new JLabel("Comment: ");
        // Seeded from coPlot so the first changeComment records only a comment that was edited.
        oComment = coPlot.animatedGIFComment;
        comment = newJTextField2(oComment, 14);
        commentASCII = newJButton("A");

        JLabel framesPerSecondLabel = new JLabel("Frames per second: ");
        framesPerSecond = newJTextField2(coPlot.animatedGIFFramesPerSecond, 10);
        framesPerSecondDefault = newJButton(".");
        framesPerSecondPlus = newJButton("+");
        framesPerSecondMinus = newJButton("-");

        loopContinuously = newJCheckBox("Loop continuously", coPlot.animatedGIFLoopContinuously);

        ok = newJButton("OK");
        close = newJButton("Close");

        addWindowListener(this);

        // Spacers in column 0 and column 6 pad the grid, and the one in row 4 separates the
        // settings from the buttons.
        Swing2.gbConstrain(pane, Swing2.getSpacer(), 0, 0, 1, 1, 0, 0, 10);

        Swing2.gbConstrain(pane, commentLabel, 1, 1, 1, 1, 0, 0, 17);
        Swing2.gbConstrain(pane, comment, 2, 1, 3, 1, 0, 0, 100);
        Swing2.gbConstrain(pane, commentASCII, 5, 1, 1, 1, 0, 0, 100);

        Swing2.gbConstrain(pane, framesPerSecondLabel, 1, 2, 1, 1, 0, 0, 17);
        Swing2.gbConstrain(pane, framesPerSecond, 2, 2, 1, 1, 1, 0, 100);
        Swing2.gbConstrain(pane, framesPerSecondDefault, 3, 2, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(pane, framesPerSecondPlus, 4, 2, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(pane, framesPerSecondMinus, 5, 2, 1, 1, 0, 0, 100);

        Swing2.gbConstrain(pane, loopContinuously, 1, 3, 5, 1, 0, 0, 17);

        Swing2.gbConstrain(pane, Swing2.getSpacer(), 0, 4, 1, 1, 0, 0, 10);

        Swing2.gbConstrain(pane, ok, 1, 5, 1, 1, 0, 0, 10);
        Swing2.gbConstrain(pane, close, 2, 5, 1, 1, 0, 0, 10);

        Swing2.gbConstrain(pane, statusLabel, 1, 6, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(pane, Swing2.getSpacer(), 6, 6, 1, 1, 0, 0, 17);

        // Sizes the window to its contents; showing it is left to the caller.
        pack();

    }

}
