/*
 * Lets the user choose which groups of the drawing are visible, step or play an animation through
 * the groups, set the animation frame rate and choose the group that new objects go into. GUI
 * events reach actionPerformed, and macro playback reaches processMethod; both call the same
 * public press/set methods. Each of those first tries to close the sub dialog, records itself in
 * the macro, then calls a private low-level setter that changes drawing and copies the stored
 * value back into its text field and its o* field. Animation runs as a coPlot redraw with reason
 * 20, and many paths cancel it through lowStop before changing anything.
 */
package com.selvinex;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** The "Drawing : Groups" dialog. */
class PDDrawingGroups extends ResetableDialog {

    /**
     * Owner of the dialog: supplies the drawing, the translated texts, macro recording and the
     * redraw control used for animation.
     */
    CoPlot coPlot;
    /**
     * Taken from coPlot.drawing in the constructor; it holds the real group settings, and the text
     * fields only mirror it.
     */
    Drawing drawing;
    String error = ""; //shown and cleared by resetComponents()

    //components of the panel
    JPanel panel = new JPanel();
    /**
     * Its text is committed only when the field fires an action, which passes the current text to
     * setVisibleGroups.
     */
    JTextField2 visibleGroups; 
    JTextField2 framesPerSecond;
    JTextField2 groupForNewObjects;

    //keep track of old components, so that if no change, no macro recorded
    String oVisibleGroups = "";    
    String oGroupForNewObjects = ""; //an int
    String oFramesPerSecond = ""; //a double
    /**
     * Set once in the constructor from the text fields just after resetComponents, so they hold
     * drawing's values as formatted when the dialog opened; pressUndoAll writes them back.
     */
    String undoVisibleGroups, undoGroupForNewObjects, undoFramesPerSecond;

    //buttons next to the text fields
    JButton visibleGroups0, visibleGroupsAll, 
            visibleGroupsPlus, visibleGroupsMinus,
            animationRewind,
            animationPlus, animationMinus, 
            animationForward, animationStop, animationBack, animationFastForward,
            groupForNewObjectsPlus, groupForNewObjectsMinus,
            framesPerSecondDefault, framesPerSecondPlus, framesPerSecondMinus;

    //2 bottom buttons
    JButton undoAll, close;

    /**
     * Every public press/set method and tryToClose first calls tryToCloseRDialog(rDialog) and
     * returns its message unchanged if it is non-empty, so nothing changes or gets recorded while
     * the sub dialog stays open.
     */
    ResetableDialog rDialog; //a sub dialog which must be closed first
    /**
     * Assigned only in the constructor, so every step and animation bound in this dialog uses the
     * value read when the dialog opened.
     */
    int lastGroupWithObjects;  //set in the constructor

    //key events *********************************************************************************

    /** This responds to a key press when this Frame has keyboard focus. */
    public void keyPressed(KeyEvent e) {
        // Escape acts like the Close button, and the event is consumed so it goes no further.
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            e.consume();
            return;
        }
        // Other keys are offered to coPlot as macro keys; the event is consumed only when coPlot
        // reports that it handled the key.
        if (coPlot.pressMacroKey(e.getKeyCode(), e.getModifiers())) {
            e.consume();
            return;
        }
    }


    //actionPerformed *******************************************************************************
    /** This responds to button presses and text fields.
      */
    public void actionPerformed(ActionEvent evt) {
        // Dispatch compares object identity with each field. For the three text fields the current
        // text is passed to the matching set method, so typed values go through the same macro
        // recording as buttons and playback.
        Object obj = evt.getSource();

        //buttons
        if      (obj == visibleGroups0          ) pressVisibleGroups0();
        else if (obj == visibleGroupsAll        ) pressVisibleGroupsAll();
        else if (obj == visibleGroupsPlus       ) pressVisibleGroupsPlus();
        else if (obj == visibleGroupsMinus      ) pressVisibleGroupsMinus();
        else if (obj == animationRewind         ) pressAnimationRewind();
        else if (obj == animationPlus           ) pressAnimationPlus();
        else if (obj == animationMinus          ) pressAnimationMinus();
        else if (obj == animationForward        ) pressAnimationForward();
        else if (obj == animationStop           ) pressAnimationStop();
        else if (obj == animationBack           ) pressAnimationBack();
        else if (obj == animationFastForward    ) pressAnimationFastForward();
        else if (obj == groupForNewObjectsPlus  ) pressGroupForNewObjectsPlus();
        else if (obj == groupForNewObjectsMinus ) pressGroupForNewObjectsMinus();
        else if (obj == framesPerSecondDefault  ) pressFramesPerSecondDefault();
        else if (obj == framesPerSecondPlus     ) pressFramesPerSecondPlus();
        else if (obj == framesPerSecondMinus    ) pressFramesPerSecondMinus();
        else if (obj == undoAll                 ) pressUndoAll();
        else if (obj == close                   ) pressCloseWindow();

        //text fields
        else if (obj == visibleGroups           ) setVisibleGroups(getVisibleGroups());
        else if (obj == groupForNewObjects      ) setGroupForNewObjects(getGroupForNewObjects());
        else if (obj == framesPerSecond         ) setFramesPerSecond(getFramesPerSecond());
    }

    /** This sets the tool tips of this dialog's components (and of a visible sub dialog). */
    public void setToolTips() {
        // A sub dialog's tips are refreshed first, and only while it is visible.
        if (rDialog != null && rDialog.isVisible())
            rDialog.setToolTips();
        // All tip texts come from coPlot.pTranslate. The Plus, Minus and Default variants wrap the
        // same field text, and the animation "+" and "-" buttons use the one-step texts.
        PTranslate t = coPlot.pTranslate;
        coPlot.setToolTip(         visibleGroups,          t.visibleGroups());
        coPlot.setToolTipSpecify(  groupForNewObjects,     t.groupForNewObjects()); 
        coPlot.setToolTipSpecify(  framesPerSecond,        t.framesPerSecond()); 
        coPlot.setToolTip(         visibleGroups0,         t.visibleGroups0()); 
        coPlot.setToolTip(         visibleGroupsAll,       t.visibleGroupsAll()); 
        coPlot.setToolTip(         visibleGroupsPlus,      t.visibleGroupsPlus()); 
        coPlot.setToolTip(         visibleGroupsMinus,     t.visibleGroupsMinus()); 
        coPlot.setToolTip(         animationRewind,        t.animationRewind()); 
        coPlot.setToolTip(         animationPlus,          t.animationForward1Step()); 
        coPlot.setToolTip(         animationMinus,         t.animationBack1Step()); 
        coPlot.setToolTip(         animationBack,          t.animationBack()); 
        coPlot.setToolTip(         animationStop,          t.animationStop()); 
        coPlot.setToolTip(         animationForward,       t.animationForward()); 
        coPlot.setToolTip(         animationFastForward,   t.animationFastForward());
        coPlot.setToolTipPlus(     groupForNewObjectsPlus, t.groupForNewObjects()); 
        coPlot.setToolTipMinus(    groupForNewObjectsMinus,t.groupForNewObjects()); 
        coPlot.setToolTipDefault(  framesPerSecondDefault, t.framesPerSecond()); 
        coPlot.setToolTipPlus(     framesPerSecondPlus,    t.framesPerSecond()); 
        coPlot.setToolTipMinus(    framesPerSecondMinus,   t.framesPerSecond()); 
        coPlot.setToolTip(         undoAll,                t.undoDialog()); 
        coPlot.setToolTip(         close,                  t.close()); 


    }

    /** This is called to reset all component values to current values. */
    void resetComponents() {     
        // Re-reads all three values from drawing, so any text that was typed but not committed is
        // overwritten.
        visibleGroups.setText(drawing.getVisibleGroups());
        // Uses the same String2.gen(..., 9, 0) formatting as lowSetFramesPerSecond, so both paths
        // show the value in the same form.
        framesPerSecond.setText(String2.gen(drawing.getGroupsFramesPerSecond(), 9, 0));
        groupForNewObjects.setText("" + drawing.getGroupForNewObjects());
        // A pending error is shown once and then cleared, so the next reset does not show it
        // again.
        if (error.length() > 0) {
            GUI.showBadNewsDialog(coPlot, this, error, true, coPlot.getScreenFontSize());
            error = "";
        }
    }


    //**** visible groups, animation, frames per second and group for new objects ****************

    /** Set the visibleGroups, e.g., 0, or All, or 0, 1. */
    public String setVisibleGroups(String tValue) {
        // A non-empty message means the sub dialog could not be closed; returning it here skips
        // both the macro step and the change.
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) 
            return s;

        // The step is recorded before the value is applied, with the value quoted, so playback
        // calls setVisibleGroups with the same text.
        addToMacro("setVisibleGroups", String2.quote(tValue));
        return lowSetVisibleGroups(tValue);
    }

    /** Set the visibleGroups, e.g., 0, or All, or 0, 1. */
    private String lowSetVisibleGroups(String tValue) {
        // When the text already equals drawing's value, only the o* field and the text field are
        // synced: there is no lowStop and no redraw, so an animation that is running keeps going.
        if (tValue.equals(drawing.getVisibleGroups())) {
            oVisibleGroups = tValue;
            visibleGroups.setText(tValue);
            return "";            
        }
        // Any running animation is cancelled before drawing receives the new value.
        lowStop(); //stop any ongoing animation
        drawing.setVisibleGroups(tValue);
        // The text is read back from drawing rather than taken from tValue, so the field and
        // oVisibleGroups show the value in whatever form drawing stores it.
        oVisibleGroups = drawing.getVisibleGroups();
        visibleGroups.setText(oVisibleGroups);
        coPlot.conditionalRedraw();
        return "";
    }

    /** Called to change visibleGroups if macro is active. */
    public String changeVisibleGroups(String tValue) {
        // change* methods update only the field and the o* text, never drawing. A step is recorded
        // only when the text differs from the last committed text: with oVisibleGroups "0",
        // changing to "0, 1" records one step, and a second "0, 1" records nothing.
        visibleGroups.setText(tValue);
        if (!tValue.equals(oVisibleGroups))
            addToMacro("changeVisibleGroups", String2.quote(tValue));
        oVisibleGroups = tValue;
        return "";
    }

    /** Query the current visibleGroups text. */
    public String getVisibleGroups() {
        // Returns the field's text, which may be typed but not yet committed to drawing.
        return visibleGroups.getText();
    }

    /** Responds to the visibleGroups "0" button. */
    public String pressVisibleGroups0() {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) 
            return s;

        addToMacro("pressVisibleGroups0", "");
        return lowSetVisibleGroups("0");
    }

    /** Responds to the visibleGroups "All" button. */
    public String pressVisibleGroupsAll() {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) 
            return s;

        addToMacro("pressVisibleGroupsAll", "");
        return lowSetVisibleGroups("All");
    }

    /** Responds to the visibleGroups "+" button. */
    public String pressVisibleGroupsPlus() {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) 
            return s;

        addToMacro("pressVisibleGroupsPlus", "");
        lowStop(); //stop any ongoing animation
        // "All" counts as -1 so that "+" yields "0"; otherwise the result is one past the last
        // visible group, floored so it is never below "0". If getLastVisibleGroup returns 3, the
        // field becomes "4", which shows a single group.
        int lg = drawing.getVisibleGroups().equals("All")? 
                -1 : Math.max(-1, drawing.getLastVisibleGroup());
        // The result of lowSetVisibleGroups is dropped; this method always returns "".
        lowSetVisibleGroups("" + (lg + 1));
        return "";
    }

    /** Responds to the visibleGroups "-" button. */
    public String pressVisibleGroupsMinus() {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) 
            return s;

        addToMacro("pressVisibleGroupsMinus", "");
        lowStop(); //stop any ongoing animation
        // "All" counts as one past lastGroupWithObjects, so "-" from "All" shows that last group
        // alone; with lastGroupWithObjects 5, lg is 6 and the result is "5". An lg of 0 or below
        // gives "0".
        int lg = drawing.getVisibleGroups().equals("All")?
                lastGroupWithObjects + 1 : drawing.getLastVisibleGroup();
        lowSetVisibleGroups(lg >= 1? "" + (lg - 1) : "0");
        return "";
    }

    /** Responds to the animation "|<" button. */
    public String pressAnimationRewind() {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) 
            return s;

        addToMacro("pressAnimationRewind", "");
        // No explicit lowStop: a running animation is cancelled only through lowSetVisibleGroups,
        // which does so only when "0, 1" differs from drawing's current value.
        return lowSetVisibleGroups("0, 1");
    }

    /** Responds to the animation "+" button. */
    public String pressAnimationPlus() {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) 
            return s;

        addToMacro("pressAnimationPlus", "");
        lowStop(); //stop any ongoing animation
        // The animation steps always keep group 0 visible and add one more group. "All" counts as
        // 0, which gives "0, 1", and the upper group is capped at lastGroupWithObjects: with a cap
        // of 4 and lg 4, min(5, 4) gives "0, 4".
        int lg = drawing.getVisibleGroups().equals("All")? 
                0 : Math.max(0, drawing.getLastVisibleGroup());
        lowSetVisibleGroups("0, " + Math.min(lg + 1, lastGroupWithObjects));
        return "";
    }

    /** Responds to the animation "-" button. */
    public String pressAnimationMinus() {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) 
            return s;

        addToMacro("pressAnimationMinus", "");
        lowStop(); //stop any ongoing animation
        // "All" counts as one past lastGroupWithObjects, so the first "-" gives "0,
        // lastGroupWithObjects". For example "0, 3" becomes "0, 2", and the result never drops
        // below "0, 1".
        int lg = drawing.getVisibleGroups().equals("All")?
                lastGroupWithObjects + 1 : drawing.getLastVisibleGroup();
        lowSetVisibleGroups(lg >= 2? "0, " + (lg - 1) : "0, 1");
        return "";
    }

    /** Responds to the animation ">|" button. */
    public String pressAnimationFastForward() {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) 
            return s;

        addToMacro("pressAnimationFastForward", "");
        lowStop(); //stop any ongoing animation
        // Shows group 0 through the last group that has objects, or "0, 1" when that group is 0 or
        // less.
        return lowSetVisibleGroups(lastGroupWithObjects <= 0? "0, 1" : "0, " + lastGroupWithObjects);
    }

    /** Responds to the animation ">" button. */
    public String pressAnimationForward() {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) 
            return s;

        addToMacro("pressAnimationForward", "");
        // The animation is restarted from a stopped state, so two reason-20 redraws never overlap
        // from this dialog.
        lowStop(); //stop ongoing animation

        //set up to animate (20 = animation redraw)
        oVisibleGroups = "0, " + lastGroupWithObjects;
        // Only the field and oVisibleGroups are set to the end state here, and drawing is not
        // changed. When the animation is cancelled, lowStop's resetComponents shows drawing's
        // actual value again.
        visibleGroups.setText(oVisibleGroups);
        // Reason code 20 marks this redraw as the animation, which is what lowStop checks for; the
        // two strings go to the redraw unchanged.
        coPlot.redraw(20, 
            new String[]{"1", "" + lastGroupWithObjects});
        return "";
    }

    /** Responds to the animation "<" button. */
    public String pressAnimationBack() {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) 
            return s;

        addToMacro("pressAnimationBack", "");
        lowStop(); //stop ongoing animation

        //set up to animate (20 = animation redraw)
        oVisibleGroups = "0, 1";
        // Unlike ">", the field shows "0, 1" while the reason-20 redraw receives "0" and
        // lastGroupWithObjects.
        visibleGroups.setText(oVisibleGroups);
        coPlot.redraw(20, 
            new String[]{"0", "" + lastGroupWithObjects});
        return "";
    }

    /** Responds to the animation "[]" button. */
    public String pressAnimationStop() {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) 
            return s;

        addToMacro("pressAnimationStop", "");
        // lowStop always returns "", so this press never reports a message once the sub dialog is
        // closed.
        return lowStop(); 
    }

    private String lowStop() {
        // cancelRedraw reports the reason of the redraw it cancelled. Only for 20, an animation,
        // are the fields re-read from drawing, a redraw requested and waitForRedraw called, before
        // control returns to the caller that goes on to change drawing.
        int reason = coPlot.cancelRedraw(); //stop any ongoing animation
        //if there was an animation (20), update visibleGroups display
        if (reason == 20) {
            resetComponents();
            coPlot.conditionalRedraw();
            coPlot.waitForRedraw();
        }
        return "";
    }

    /** Set the FramesPerSecond. Note that drawing returns double. */
    public String setFramesPerSecond(String tValue) {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) 
            return s;

        addToMacro("setFramesPerSecond", String2.quote(tValue));
        return lowSetFramesPerSecond(tValue);
    }

    /** Set the FramesPerSecond. Note that drawing returns double. */
    private String lowSetFramesPerSecond(String tValue) {
        drawing.setGroupsFramesPerSecond(String2.toDouble(tValue));
        oFramesPerSecond = String2.gen(drawing.getGroupsFramesPerSecond(), 9, 0);
        framesPerSecond.setText(oFramesPerSecond);
        return "";
    }

    /** Called to change framesPerSecond if macro is active. */
    public String changeFramesPerSecond(String tValue) {
        // Same recording rule as changeVisibleGroups: one step only when the text differs from
        // oFramesPerSecond.
        framesPerSecond.setText(tValue);
        if (!tValue.equals(oFramesPerSecond))
            addToMacro("changeFramesPerSecond", String2.quote(tValue));
        oFramesPerSecond = tValue;
        return "";
    }

    /** Query the current framesPerSecond text. */
    public String getFramesPerSecond() {
        // Returns the field's text, which may differ from drawing until it is committed.
        return framesPerSecond.getText();
    }

    /** Responds to the framesPerSecond default button. */
    public String pressFramesPerSecondDefault() {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) 
            return s;

        addToMacro("pressFramesPerSecondDefault", "");
        // The default button commits an empty string; the result is whatever drawing reports after
        // that conversion.
        lowSetFramesPerSecond(""); 
        return "";
    }

    /** Responds to the framesPerSecond "+" button. */
    public String pressFramesPerSecondPlus() {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) 
            return s;

        addToMacro("pressFramesPerSecondPlus", "");
        // The step starts from the text on screen, not from drawing, so a typed but uncommitted
        // value is the base for "+".
        lowSetFramesPerSecond(String2.bigger(getFramesPerSecond())); //gets screen value
        return "";
    }

    /** Responds to the framesPerSecond "-" button. */
    public String pressFramesPerSecondMinus() {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) 
            return s;

        addToMacro("pressFramesPerSecondMinus", "");
        // Same as "+": the screen text is the base and the result is committed through
        // lowSetFramesPerSecond.
        lowSetFramesPerSecond(String2.smaller(getFramesPerSecond())); //gets screen value
        return "";
    }

    /** Set the GroupForNewObjects. */
    public String setGroupForNewObjects(String tValue) {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) 
            return s;

        addToMacro("setGroupForNewObjects", String2.quote(tValue));
        return lowSetGroupForNewObjects(tValue);
    }

    /** Set the GroupForNewObjects. */
    private String lowSetGroupForNewObjects(String tValue) {
        // Cancels any animation, then converts the text with String2.toInt and shows drawing's
        // stored group number.
        lowStop(); //stop any ongoing animation
        drawing.setGroupForNewObjects(String2.toInt(tValue));
        oGroupForNewObjects = "" + drawing.getGroupForNewObjects();
        groupForNewObjects.setText(oGroupForNewObjects);
        return "";
    }

    /** Called to change GroupForNewObjects if macro is active. */
    public String changeGroupForNewObjects(String tValue) {
        groupForNewObjects.setText(tValue);
        // One macro step is recorded only when the text differs from oGroupForNewObjects.
        if (!tValue.equals(oGroupForNewObjects))
            addToMacro("changeGroupForNewObjects", String2.quote(tValue));
        oGroupForNewObjects = tValue;
        return "";
    }

    /** Query the current groupForNewObjects text. */
    public String getGroupForNewObjects() {
        // Returns the field's text, not drawing's current group.
        return groupForNewObjects.getText();
    }

    /** Responds to the groupForNewObjects "+" button. */
    public String pressGroupForNewObjectsPlus() {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) 
            return s;

        addToMacro("pressGroupForNewObjectsPlus", "");
        // String2.biggerInt receives 0, 65535, drawing's current group, 1 and the field text, and
        // whatever text it returns is committed.
        lowSetGroupForNewObjects(String2.biggerInt(0, 65535, drawing.getGroupForNewObjects(), 1, getGroupForNewObjects()));
        return "";
    }

    /** Responds to the groupForNewObjects "-" button. */
    public String pressGroupForNewObjectsMinus() {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) 
            return s;

        addToMacro("pressGroupForNewObjectsMinus", "");
        // Mirrors "+", with String2.smallerInt computing the new text from the same arguments.
        lowSetGroupForNewObjects(String2.smallerInt(0, 65535, drawing.getGroupForNewObjects(), 1, getGroupForNewObjects()));
        return "";
    }

    //**** bottom buttons **************************************************************************

    /** Set the values to their undoValues.*/
    public String pressUndoAll() {
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) 
            return s;

        addToMacro("pressUndoAll", "");

        // The stop comes first so that lowStop's resetComponents cannot run after the restore.
        lowStop(); //stop ongoing animation

        // The restore writes drawing directly, bypassing the low setters and their equality check,
        // so all three values are applied every time.
        drawing.setVisibleGroups(undoVisibleGroups);
        visibleGroups.setText(undoVisibleGroups);
        // The o* fields are set to the undo texts so that later change* calls compare against the
        // restored values.
        oVisibleGroups = undoVisibleGroups;

        drawing.setGroupForNewObjects(String2.toInt(undoGroupForNewObjects));
        groupForNewObjects.setText(undoGroupForNewObjects);
        oGroupForNewObjects = undoGroupForNewObjects;

        drawing.setGroupsFramesPerSecond(String2.toDouble(undoFramesPerSecond));
        framesPerSecond.setText(undoFramesPerSecond);
        oFramesPerSecond = undoFramesPerSecond;

        // One redraw request covers all three restored values; lastGroupWithObjects is left as it
        // was.
        coPlot.conditionalRedraw();
        return "";
    }


    //**** top level methods ******************************************************************

    /** This attempts to close the window. 
     * @return "" if success or a message if the window couldn't be closed 
     */
    public String tryToClose() {
        // Closing is refused, with the sub dialog's message, while the sub dialog cannot be
        // closed.
        String s = tryToCloseRDialog(rDialog);
        if (s.length() > 0) 
            return s;

        lowClose();
        return "";
    }

    /** This does the work of closing the window. */
    public void lowClose() {
        // Any animation is cancelled before the superclass closes the window.
        lowStop(); //stop ongoing animation
        super.lowClose();
    }

    /** Add things to the macro. */
    public void addToMacro(String methodName, String param) {
        // The "pdDrawingGroups." prefix names this dialog in the recorded macro text.
        coPlot.addToMacro("pdDrawingGroups." + methodName, param);
    }

    /**
     * Maps a macro method name to its signature: "s(s)" takes one string and returns a string,
     * "s()" takes none, and "" means the name is not known. New macro methods must be added here
     * and in processMethod.
     */
    public static String isMethod(String methodName) {           
        if (methodName.equals("setVisibleGroups")) return "s(s)";
        if (methodName.equals("changeVisibleGroups")) return "s(s)";
        if (methodName.equals("getVisibleGroups")) return "s()";
        if (methodName.equals("pressVisibleGroups0")) return "s()";
        if (methodName.equals("pressVisibleGroupsAll")) return "s()";
        if (methodName.equals("pressVisibleGroupsPlus")) return "s()";
        if (methodName.equals("pressVisibleGroupsMinus")) return "s()";

        if (methodName.equals("pressAnimationRewind")) return "s()";
        if (methodName.equals("pressAnimationPlus")) return "s()";
        if (methodName.equals("pressAnimationMinus")) return "s()";
        if (methodName.equals("pressAnimationForward")) return "s()";
        if (methodName.equals("pressAnimationStop")) return "s()";
        if (methodName.equals("pressAnimationBack")) return "s()";
        if (methodName.equals("pressAnimationFastForward")) return "s()";

        if (methodName.equals("setFramesPerSecond")) return "s(s)";
        if (methodName.equals("changeFramesPerSecond")) return "s(s)";
        if (methodName.equals("getFramesPerSecond")) return "s()";
        if (methodName.equals("pressFramesPerSecondDefault")) return "s()";
        if (methodName.equals("pressFramesPerSecondPlus")) return "s()";
        if (methodName.equals("pressFramesPerSecondMinus")) return "s()";
            
        if (methodName.equals("setGroupForNewObjects")) return "s(s)";
        if (methodName.equals("changeGroupForNewObjects")) return "s(s)";
        if (methodName.equals("getGroupForNewObjects")) return "s()";
        if (methodName.equals("pressGroupForNewObjects0")) return "s()";
        if (methodName.equals("pressGroupForNewObjectsPlus")) return "s()";
        if (methodName.equals("pressGroupForNewObjectsMinus")) return "s()";

        if (methodName.equals("pressUndoAll")) return "s()";
        if (methodName.equals("pressCloseWindow")) return "s()";

        return "";
    }

    public String processMethod(String methodName, String params[]) {
        // A null params array counts as zero parameters, so methods without parameters can be
        // called with null.
        int n = params == null? 0 : params.length;
        // A call runs only if both the name and the parameter count match; a known name with the
        // wrong count falls through to the error message.
        if (methodName.equals(         "setVisibleGroups") && n == 1) return setVisibleGroups(params[0]); 
        if (methodName.equals(      "changeVisibleGroups") && n == 1) return changeVisibleGroups(params[0]); 
        if (methodName.equals(         "getVisibleGroups") && n == 0) return getVisibleGroups(); 
        if (methodName.equals(  "pressVisibleGroups0"    ) && n == 0) return pressVisibleGroups0();
        if (methodName.equals(  "pressVisibleGroupsAll"  ) && n == 0) return pressVisibleGroupsAll();
        if (methodName.equals(  "pressVisibleGroupsPlus" ) && n == 0) return pressVisibleGroupsPlus();
        if (methodName.equals(  "pressVisibleGroupsMinus") && n == 0) return pressVisibleGroupsMinus();

        if (methodName.equals(  "pressAnimationRewind"       ) && n == 0) return pressAnimationRewind();
        if (methodName.equals(  "pressAnimationPlus"         ) && n == 0) return pressAnimationPlus();
        if (methodName.equals(  "pressAnimationMinus"        ) && n == 0) return pressAnimationMinus();
        if (methodName.equals(  "pressAnimationForward"      ) && n == 0) return pressAnimationForward();
        if (methodName.equals(  "pressAnimationStop"         ) && n == 0) return pressAnimationStop();
        if (methodName.equals(  "pressAnimationBack"         ) && n == 0) return pressAnimationBack();
        if (methodName.equals(  "pressAnimationFastForward"  ) && n == 0) return pressAnimationFastForward();

        if (methodName.equals(              "setFramesPerSecond"    ) && n == 1) return setFramesPerSecond(params[0]); 
        if (methodName.equals(           "changeFramesPerSecond"    ) && n == 1) return changeFramesPerSecond(params[0]); 
        if (methodName.equals(              "getFramesPerSecond"    ) && n == 0) return getFramesPerSecond(); 
        if (methodName.equals(        "pressFramesPerSecondDefault" ) && n == 0) return pressFramesPerSecondDefault();
        if (methodName.equals(        "pressFramesPerSecondPlus"    ) && n == 0) return pressFramesPerSecondPlus();
        if (methodName.equals(        "pressFramesPerSecondMinus"   ) && n == 0) return pressFramesPerSecondMinus();
        
        if (methodName.equals(              "setGroupForNewObjects"    ) && n == 1) return setGroupForNewObjects(params[0]); 
        if (methodName.equals(           "changeGroupForNewObjects"    ) && n == 1) return changeGroupForNewObjects(params[0]); 
        if (methodName.equals(              "getGroupForNewObjects"    ) && n == 0) return getGroupForNewObjects(); 
        if (methodName.equals(        "pressGroupForNewObjectsPlus"    ) && n == 0) return pressGroupForNewObjectsPlus();
        if (methodName.equals(        "pressGroupForNewObjectsMinus"   ) && n == 0) return pressGroupForNewObjectsMinus();

        if (methodName.equals("pressUndoAll")     && n == 0) return pressUndoAll();
        if (methodName.equals("pressCloseWindow") && n == 0) return pressCloseWindow();

        // For example, "setVisibleGroups" with 2 parameters returns the MethodNotRecognized text
        // followed by "setVisibleGroups with 2 parameters.".
        return Translate.MethodNotRecognized + methodName + " with " + n + " parameters.";
    }

    /**
     * Builds a non-modal dialog bound to coPlot's current drawing, fills the fields from it and
     * captures the undo values.
     */
    PDDrawingGroups(CoPlot coPlot) {
        super(coPlot, "Drawing : Groups", false); // isModal
        this.coPlot = coPlot;
        drawing = this.coPlot.drawing; 
        // This cancels directly rather than through lowStop, so the fields are not reset here;
        // resetComponents fills them later.
        this.coPlot.cancelRedraw(); //stop any ongoing redraw 
        // Read once here and used as the upper bound by the animation and "-" buttons.
        lastGroupWithObjects = drawing.getLastGroupWithObjects();

        //create the components
        JComponent description = Swing2.multiLineLabel(
            coPlot.pTranslate.groupsDescription(), 2, false,
            coPlot.getScreenFontSize()); 
        JLabel visibleGroupsLabel = new JLabel("Visible Groups: ");
        // The three text fields start empty; resetComponents fills them before the undo values are
        // read.
        visibleGroups = newJTextField2("", 6);
        visibleGroups0        = newJButton("0");            
        visibleGroupsAll      = newJButton("All");            
        visibleGroupsPlus     = newJButton("+");            
        visibleGroupsMinus    = newJButton("-");            
        JLabel animationLabel = new JLabel("     Animation: ");
        animationRewind       = newJButton("|<");            
        animationPlus         = newJButton("+");            
        animationMinus        = newJButton("-");            
        animationBack         = newJButton("<");  
        animationStop         = newJButton("[]");  
        animationForward      = newJButton(">");  
        animationFastForward  = newJButton(">|");  
        JLabel framesPerSecondLabel = new JLabel("     Frames Per Second: ");
        framesPerSecond       = newJTextField2("", 6);
        // "." is the label of the frames-per-second default button.
        framesPerSecondDefault= newJButton(".");            
        framesPerSecondPlus   = newJButton("+");            
        framesPerSecondMinus  = newJButton("-");            
        JLabel groupForNewObjectsLabel = new JLabel("Group For New Objects: ");
        groupForNewObjects         = newJTextField2("", 6);
        groupForNewObjectsPlus     = newJButton("+");            
        groupForNewObjectsMinus    = newJButton("-");            
        undoAll          = newJButton("Undo All");            
        close            = newJButton("Close");            

        //make the window
        this.addWindowListener(this);

        //save the initial values for undoAll
        resetComponents();
        // Must come after resetComponents, because the undo values are taken from the field texts
        // in the same format that pressUndoAll later writes back.
        undoVisibleGroups         = getVisibleGroups();
        undoFramesPerSecond       = getFramesPerSecond();
        undoGroupForNewObjects    = getGroupForNewObjects();
        // Called only after all components exist, because setToolTips uses every field and button.
        setToolTips();
     
        //arrange the components in the window
        panel.setLayout(new GridBagLayout()); 
        // Content sits in columns 1 to 9, with spacers in columns 0 and 10; ++row starts each new
        // line of the grid.
        int row=0; 
        Swing2.gbConstrain(panel, Swing2.getSpacer(),                              0, row, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, description,          1,    ++row, 9, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, visibleGroupsLabel,   1,    ++row, 1, 1, 0, 0, GridBagConstraints.WEST);  
        Swing2.gbConstrain(panel, visibleGroups,        2,    row, 4, 1, 0, 0, 100);  
        Swing2.gbConstrain(panel, visibleGroupsAll,     6,    row, 1, 1, 0, 0, 100);  
        Swing2.gbConstrain(panel, visibleGroups0,       7,    row, 1, 1, 0, 0, 100);  
        Swing2.gbConstrain(panel, visibleGroupsPlus,    8,    row, 1, 1, 0, 0, 100);  
        Swing2.gbConstrain(panel, visibleGroupsMinus,   9,    row, 1, 1, 0, 0, 100);  
        Swing2.gbConstrain(panel, animationLabel,       1,    ++row, 2, 1, 0, 0, GridBagConstraints.WEST);  
        Swing2.gbConstrain(panel, animationRewind,      3,    row, 1, 1, 0, 0, 100);  
        Swing2.gbConstrain(panel, animationMinus,       4,    row, 1, 1, 0, 0, 100);  
        Swing2.gbConstrain(panel, animationBack,        5,    row, 1, 1, 0, 0, 100);  
        Swing2.gbConstrain(panel, animationStop,        6,    row, 1, 1, 0, 0, 100);  
        Swing2.gbConstrain(panel, animationForward,     7,    row, 1, 1, 0, 0, 100);  
        Swing2.gbConstrain(panel, animationPlus,        8,    row, 1, 1, 0, 0, 100);  
        Swing2.gbConstrain(panel, animationFastForward, 9,    row, 1, 1, 0, 0, 100);  
        Swing2.gbConstrain(panel, framesPerSecondLabel, 1,    ++row, 1, 1, 0, 0, GridBagConstraints.WEST);  
        Swing2.gbConstrain(panel, framesPerSecond,      2,    row, 5, 1, 0, 0, 100);  
        Swing2.gbConstrain(panel, framesPerSecondDefault,        7,    row, 1, 1, 0, 0, 100);  
        Swing2.gbConstrain(panel, framesPerSecondPlus,           8,    row, 1, 1, 0, 0, 100);  
        Swing2.gbConstrain(panel, framesPerSecondMinus,          9,    row, 1, 1, 0, 0, 100);  
        Swing2.gbConstrain(panel, groupForNewObjectsLabel, 1,    ++row, 1, 1, 0, 0, GridBagConstraints.WEST);  
        Swing2.gbConstrain(panel, groupForNewObjects,         2,    row, 6, 1, 0, 0, 100);  
        Swing2.gbConstrain(panel, groupForNewObjectsPlus,     8,    row, 1, 1, 0, 0, 100);  
        Swing2.gbConstrain(panel, groupForNewObjectsMinus,    9,    row, 1, 1, 0, 0, 100);  
        Swing2.gbConstrain(panel,Swing2.getSpacer(),    2, ++row, 1, 1, 1, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel,undoAll,               1,   ++row, 1, 1, 0, 0, GridBagConstraints.WEST);
        // Close spans columns 5 to 9 and is anchored east, so it lines up with the right-hand
        // buttons above it.
        Swing2.gbConstrain(panel,close,                 5,   row, 5, 1, 0, 0, GridBagConstraints.EAST);
        Swing2.gbConstrain(panel, Swing2.getSpacer(),          10, ++row, 1, 1, 0, 0, GridBagConstraints.WEST);
        packJPanel(panel, visibleGroups); 

    }


}
