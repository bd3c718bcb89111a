/*
 * Shows a dialog where the user enters group names, or chooses All, then presses OK to have the
 * drawing pick every object of one type in those groups. Each OK pushes an entry onto parallel
 * undo stacks: the prior visible-groups clone, the group text, and the picked object numbers. Undo
 * pops them, puts the objects back in drawing.justPicked for undoJustPicked and restores visible
 * groups. Every user action is recorded through parent.addToMacro, and isMethod and processMethod
 * let a macro replay those actions. The constructor clears justPicked, captures baseline counts
 * and starts mark-all, and lowClose ends mark-all.
 */
package com.selvinex;

import java.awt.Color;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;

class PDPickGroups extends BufferedResetableDialog {
 
    CoPlot coPlot;
    ResetableDialog parent;  
    Drawing drawing;
    int type;

    /** The GUI widgets */
    JTextField2 groups;
    /**
     * Last text stored by lowSetGroups; changeGroups compares against it so unchanged text is not
     * recorded again.
     */
    String oGroups = "";
    JButton groupsAll;

    JButton makeVisible;
    JButton ok, undo, close;
    JLabel nPickedLabel;
    /**
     * Captured once in the constructor, before this dialog picks anything; resetComponents adds
     * the stacked picks to it.
     */
    int oNPicked;  //of this type
    int oNTotal;   //of this type

    /**
     * One entry is pushed here and onto lastGroups and startsAt for each OK, so the three stacks
     * keep equal sizes.
     */
    ArrayObject lastVisibleGroups = new ArrayObject(); //of ArrayBoolean visible-groups clones, for undo
    ArrayString lastGroups        = new ArrayString();
    /**
     * Example: an OK picking 3 objects makes startsAt [0] and objectN size 3; a second picking 2
     * makes startsAt [0, 3] and size 5, so undo pops start 3 and moves the last 2 entries back.
     */
    ArrayInt objectN              = new ArrayInt(); //justPickeds[startsAt[i] .. startsAt[i+1]) 
    ArrayInt startsAt             = new ArrayInt(); 
    //the stack of pick actions that can be undone;
    //when an action is undone, its objects are put back in drawing.justPicked and drawing.undoJustPicked is called.

    /**
     * This responds to a key press, if escape key, close window; send others to coPlot.
     */
    public void keyPressed(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            event.consume();
        } else {
            // The event is consumed only when coPlot reports that the key ran a macro.
            if (coPlot.pressMacroKey(event.getKeyCode(), event.getModifiers()))
                event.consume();
        }
    }

    /**
     * This responds to any button click or other ActionEvent.
     */
    public void actionPerformed(ActionEvent event) {
        Object source = event.getSource();
        // An action from the groups field re-sets its current text, which records a setGroups
        // macro step.
        if (source == groupsAll)    pressGroupsAll();  
        else if (source == makeVisible)  pressMakeVisible();
        else if (source == ok)      pressOK();
        else if (source == undo)    pressUndo(); 
        else if (source == close)   pressCloseWindow();
        else if (source == groups)  setGroups(getGroups());
    }

    /** setGroups and related methods */
    public String setGroups(String og) {
        // Records unconditionally, unlike changeGroups.
        addToMacro("setGroups", String2.quote(og));
        return lowSetGroups(og);  //logic is inside low method
    }
    public String changeGroups(String og) {
        // Only a changed text is recorded, so repeated OKs with the same groups add no extra macro
        // steps.
        if (!og.equals(oGroups))
            addToMacro("changeGroups", String2.quote(og));
        return lowSetGroups(og);  //logic is inside low method
    }
    public String lowSetGroups(String og) {
        //doesn't add to macro
        oGroups = og;
        groups.setText(oGroups);
        // Returns "" because processMethod hands these results back to the macro runner.
        return ""; 
    }
    public String getGroups() {return groups.getText();}

    /** This handles the pressGroupsAll button */
    public String pressGroupsAll() {
        addToMacro("pressGroupsAll", "");
        return lowSetGroups("All"); 
    }

    /** This handles the pressOK button */
    public String pressOK() {
        // Recorded before pressOK so a replayed macro has the typed groups in the field when OK
        // runs.
        changeGroups(getGroups());  //to add to macro
        addToMacro("pressOK", "");
        // Saved before picking so undo can bring visible groups back to how they were before this
        // pick.
        lastVisibleGroups.add(drawing.getVisibleGroupsClone());
        int nPicked = drawing.pickGroups(type, getGroups());
        lastGroups.add(getGroups());
        // Pushed before the copy so it marks the index of this pick's first object in objectN.
        startsAt.add(objectN.getSize());
        // The first nPicked entries of drawing.justPicked are the objects this pick found.
        for (int i = 0; i < nPicked; i++) 
            objectN.add(drawing.justPicked.get(i));
        resetComponents();
        parent.reset(false, "");
        coPlot.blinkJustPicked(Swing2.BlinkMillis,
            nPicked + " object(s) found.");
        return "";
    }

    /** This handles the pressUndo button. */
    public String pressUndo() {
        //undo the last pick request
        addToMacro("pressUndo", "");
        // With an empty stack nothing changes, though pressUndo has already been recorded.
        if (startsAt.getSize() == 0)
            return "";  //nothing to undo
        // Refills the field with the undone pick's groups; this also records a setGroups macro
        // step.
        setGroups(lastGroups.pop());
        int start = startsAt.pop();
        drawing.justPicked.clear();
        // Pops every object number above start into justPicked, in reverse order, so
        // undoJustPicked acts only on this pick.
        while (objectN.getSize() > start)
            drawing.justPicked.add(objectN.pop());

        drawing.undoJustPicked();
        // Restored after undoJustPicked, from the clone pushed by the matching pressOK.
        drawing.setVisibleGroupsClone((ArrayBoolean)lastVisibleGroups.pop());
        resetComponents();
        parent.reset(false, "");
        coPlot.redraw();
        return "";
    }

    /** This resets the nPickedLabel and "undo" button string. */
    void resetComponents() {
        // Picked count is the baseline plus every object still on the undo stack.
        nPickedLabel.setText(Drawing.nPickedMessage(
                   oNPicked + objectN.getSize(), oNTotal, type));
        // Disabled when no pick can be undone; the label shows how many can.
        undo.setEnabled(startsAt.getSize() > 0);
        undo.setLabel("Undo #" + String2.left("" + startsAt.getSize(), 5));
    }

    /** This handles the pressMakeVisible button */
    public String pressMakeVisible() {
        addToMacro("pressMakeVisible", "");
        // A label of "Make Visible" passes true, and lowMakeVisible flips the label for the next
        // press.
        return lowMakeVisible(makeVisible.getLabel().equals("Make Visible"));
    }
    String lowMakeVisible(boolean visible) {
        //doesn't add to macro
        makeVisible.setLabel(visible ? "Make Invisible" : "Make Visible");
        // With automatic redraw mode 2, a redraw code is chosen per direction; otherwise one code
        // is used with the flag passed as a string.
        if (coPlot.getScreenAutomaticRedraw() == 2) {
            if (visible) coPlot.redraw(0, null);
            else         coPlot.redraw(8, null);
        } else {
            coPlot.redraw(2, new String[]{"" + visible});
        }
        return "";
    }

    /** This is called if user presses Escape or Close button. */
    public String pressCloseWindow() {
        // Focus goes back to the parent window before the dialog closes.
        parent.requestFocus();  
        return super.pressCloseWindow();
    }

    /**
     * Do essentially the same thing as super.lowClose 
     * (which just closes the dialog window)
     * but also tell coPlot that the pick process is over
     */
    public void lowClose() {
        // Undoes the initializeMarkAll done in the constructor.
        coPlot.deinitializeMarkAll();
        coPlot.setStatusLine(" "); //remove prompt from statusLine
        super.lowClose();
        // Reset after closing so the parent shows the final picks.
        parent.reset(false, "");
    }

    /** Call parent.addToMacro(). */
    public void addToMacro(String methodName, String parameters) {
        // The prefix lets recorded steps be routed back to this dialog during replay.
        parent.addToMacro("pdPickGroups." + methodName, parameters);
    }

    /** For macros: isMethod. */
    public static String isMethod(String s) { 
        // Each signature matches the parameter count processMethod accepts: "s(s)" for the two
        // one-argument methods, "s()" for the rest; unknown names get "".
        if (s.equals("setGroups"))        return "s(s)"; 
        if (s.equals("changeGroups"))     return "s(s)"; 
        if (s.equals("getGroups"))        return "s()"; 
        if (s.equals("pressGroupsAll"))   return "s()"; 
        if (s.equals("pressOK"))          return "s()"; 
        if (s.equals("pressUndo"))        return "s()"; 
        if (s.equals("pressMakeVisible")) return "s()"; 
        if (s.equals("pressCloseWindow"))    return "s()"; 
        return "";
    }

    /** For macros: processMethod(String method, String[] param). */
    public String processMethod(String method, 
        String[] param) {

        // A null parameter array counts as zero parameters.
        int n = param == null? 0 : param.length;

        if (method.equals("setGroups") && 
            n==1) return (setGroups(param[0])); 
        if (method.equals("changeGroups") && 
            n==1) return (changeGroups(param[0])); 
        if (method.equals("getGroups") && 
            n==0) return (getGroups()); 
        if (method.equals("pressGroupsAll") && 
            n==0) return (pressGroupsAll()); 
        if (method.equals("pressOK") && 
            n==0) return (pressOK()); 
        if (method.equals("pressUndo") && 
            n==0) return (pressUndo()); 
        if (method.equals("pressMakeVisible") && 
            n==0) return (pressMakeVisible()); 
        if (method.equals("pressCloseWindow") && 
            n==0) return (pressCloseWindow()); 
        // A wrong name or wrong parameter count returns a message instead of throwing.
        return Translate.MethodNotRecognized + method + 
            " with " + n + " parameters."; 
    }

    /** The constructor, which displays the dialog box */
    PDPickGroups(CoPlot cp, ResetableDialog p, int t) {
        super(cp, "Pick Groups", false); 

        coPlot = cp;
        parent = p;
        drawing = coPlot.drawing;
        type = t; 

        // This order matters: justPicked is cleared and findLastOfTypeMaybePicked runs before the
        // counts it fills are read.
        coPlot.cancelRedraw();
        drawing.justPicked.clear();
        drawing.findLastOfTypeMaybePicked(type);
        // Objects already picked before the dialog opened form the baseline that undo never
        // removes.
        oNPicked = drawing.nOfTypePicked;
        oNTotal  = drawing.nOfTypeTotal;

        //initialize mark all
        coPlot.initializeMarkAll(type, true, false);

        //make it resizable
        setResizable(true);
        Container pane = getContentPane();
        pane.setLayout(new GridBagLayout());

        //declare many components
        JComponent multiLine1 = coPlot.multiLineLabel(
            coPlot.pTranslate.pickGroups1a() + 
            Drawing.getTypeName(type) + 
            coPlot.pTranslate.pickGroups1b());
        JLabel groupsLabel = new JLabel("Groups: ");
        groups = newJTextField2("", 10);
        groupsAll = newJButton("All");

        JLabel step2Label = new JLabel("2) Press OK: ");
        ok = newJButton("OK");

        JLabel step3Label = new JLabel("3) ");
        JLabel then = new JLabel("Then:");

        JLabel label1 = new JLabel("Pick the objects in other groups (steps 1 and 2), or");
        JLabel label2 = new JLabel(" Undo the last pick, or");
        // Placeholder text; resetComponents gives the real "Undo #" label.
        undo = newJButton(" ");

        JLabel label3 = new JLabel(" Close this dialog box.");
        close = newJButton("Close");
        JComponent lineComponent = Swing2.getSpacer(1, 1, Color.black);

        //shows how many are picked
        nPickedLabel   = new JLabel("");
        // Starts as "Make Invisible"; lowMakeVisible changes it on each press.
        makeVisible = newJButton("Make Invisible");
        // Runs after nPickedLabel and undo exist, since it sets both.
        resetComponents();

        //window listener
        addWindowListener(this);

        //add the components
        Swing2.gbConstrain(pane, Swing2.getSpacer(),         0, 0,    1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(pane, multiLine1,                 1, 1,    4, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(pane, groupsLabel,                2, 2,    1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(pane, groups,                     3, 2,    1, 1, 1, 0, 100);
        Swing2.gbConstrain(pane, groupsAll,                  4, 2,    1, 1, 0, 0, 100);

        Swing2.gbConstrain(pane, Swing2.getSpacer(),         0, 4,    1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(pane, step2Label,                 1, 5,    2, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(pane, ok,                         3, 5,    1, 1, 0, 0, GridBagConstraints.WEST);

        Swing2.gbConstrain(pane, Swing2.getSpacer(),         0, 6,    1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(pane, step3Label,                 1, 7,    1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(pane, then,                       2, 7,    3, 1, 0, 0, GridBagConstraints.WEST);

        Swing2.gbConstrain(pane, label1,                     2, 8,    3, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(pane, undo,                       2, 9,    1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(pane, label2,                     3, 9,    2, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(pane, close,                      2, 10,   1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(pane, label3,                     3, 10,   2, 1, 0, 0, GridBagConstraints.WEST);

        Swing2.gbConstrain(pane, Swing2.getSpacer(),         0, 11,   1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(pane, Swing2.getSpacer(),         0, 12,   1, 1, 0, 0, GridBagConstraints.WEST);

        Swing2.gbConstrain(pane, lineComponent,              1, 13,   4, 1, 0, 0, 100);
        Swing2.gbConstrain(pane, nPickedLabel,               1, 14,   4, 1, 0, 0, 100);
        Swing2.gbConstrain(pane, makeVisible,                1, 15,   4, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(pane, Swing2.getSpacer(),         5, 16,   1, 1, 0, 0, GridBagConstraints.WEST);

        //size to fit the components
        pack();
    } //constructor

}
