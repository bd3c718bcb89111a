package com.selvinex;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * This class displays a dialog with which the user can set the visible groups.
 */
class PDVisibleGroups extends BufferedResetableDialog {

    CoPlot coPlot;
    ResetableDialog parent;
    Drawing drawing;
    JTextField2 visibleGroups;
    String oVisibleGroups = "";
    JButton
        undoAll,
        close,
        visibleGroupsAll,
        visibleGroupsPlus,
        visibleGroupsMinus;
    String groupsWithPickedObjects; //as a bit set
    String originalGroups; //the original groups when the dialog was opened (used with undo)
    int lastGroupWithObjects;

    /** Listen for KeyPress on main window */
    public void keyPressed(KeyEvent e) {

        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow(); 
            e.consume();
        } else if (coPlot.pressMacroKey(e.getKeyCode(), e.getModifiers())) 
            e.consume();
    }

    /**
     * actionPerformed processes an ActionEvent. 
     */
    public void actionPerformed(ActionEvent event) {

        Object source = event.getSource();
        if (source == undoAll) pressUndoAll();
        else if (source == visibleGroupsAll) pressVisibleGroupsAll();
        else if (source == visibleGroupsPlus) pressVisibleGroupsPlus();
        else if (source == visibleGroupsMinus) pressVisibleGroupsMinus();
        else if (source == close) pressCloseWindow();
        else if (source == visibleGroups) setVisibleGroups(getVisibleGroups());  

    }


    /** This passes the tool tips (access to coPlot's tool tips) to the buttons and text field. */
    public void setToolTips() {
        PTranslate pTranslate = coPlot.pTranslate;
        coPlot.setToolTip(undoAll,           pTranslate.undoDialog());
        coPlot.setToolTip(visibleGroupsAll,  pTranslate.visibleGroupsAll());
        coPlot.setToolTip(visibleGroupsPlus, pTranslate.visibleGroupsPlus());
        coPlot.setToolTip(visibleGroupsMinus,pTranslate.visibleGroupsMinus());
        coPlot.setToolTip(close,             pTranslate.close());
        coPlot.setToolTip(visibleGroups,     pTranslate.visibleGroups());
    }


    /** set visible Groups
     *
     * @param vg the visible groups
     * @return any error message or "" if no error.
     */
    public String setVisibleGroups(String vg) {
        addToMacro("setVisibleGroups", String2.quote(vg));
        return lowSetVisibleGroups(vg);
    }

    /**
     * Does not add to the macro; each public caller records its own entry first, so a replayed
     * action is not recorded twice. Groups holding picked objects are appended to any value but
     * "all" (case and surrounding spaces ignored), so they can never be hidden here.
     */
    private String lowSetVisibleGroups(String vg) {
        coPlot.cancelRedraw();
        //groups with picked objects always stay visible
        if (!vg.trim().toUpperCase().equals("ALL"))
            vg += "," + groupsWithPickedObjects;         
        drawing.setVisibleGroups(vg);
        // Read back from the drawing rather than keeping vg, so the field shows the drawing's own
        // form of the list, including the appended picked groups.
        oVisibleGroups = drawing.getVisibleGroups();
        visibleGroups.setText(oVisibleGroups);
        coPlot.conditionalRedraw();      
        return "";
    }


    /** change visible Groups (doesn't take any action)
     *
     * @param vg the visible Groups (e.g., "All," or "0,1")
     * @return any error message or "" if no error.
     */
    public String changeVisibleGroups(String vg) {
        // Adds a macro entry only when the text differs from the last recorded value, so repeated
        // identical edits record nothing.
        visibleGroups.setText(vg);
        if (!vg.equals(oVisibleGroups))
            addToMacro("changeVisibleGroups", String2.quote(vg));
        oVisibleGroups = vg;
        return "";
    }

    /**
     * This returns the current visibleGroups
     */
    public String getVisibleGroups() {
        return visibleGroups.getText();
    }

    public String pressVisibleGroupsAll() {
        addToMacro("pressVisibleGroupsAll", "");
        return lowSetVisibleGroups("All");
    }

    public String pressVisibleGroupsPlus() {
        addToMacro("pressVisibleGroupsPlus", "");
        coPlot.cancelRedraw();

        //show another group
        int toDo = drawing.getVisibleGroups().equals("All")?
            -1 :
            Math.max(-1, drawing.getLastVisibleGroup());
        lowSetVisibleGroups("" + (toDo+1));
        return "";
    }

    public String pressVisibleGroupsMinus() {
        addToMacro("pressVisibleGroupsMinus", "");
        coPlot.cancelRedraw();

        //hide a group (last one visible)
        int toDo = drawing.getVisibleGroups().equals("All")?
            lastGroupWithObjects + 1:
            drawing.getLastVisibleGroup();
        lowSetVisibleGroups(
            toDo >= 1? 
                "" + (toDo - 1) :
                "0");
        return "";
    }

    public String pressUndoAll() {
        addToMacro("pressUndoAll", "");

        //restore the groups that were visible when the dialog was opened
        return lowSetVisibleGroups(originalGroups);
    }

    /**
     * This closes this dialog (maybe leaving obscured parts of the main window exposed),
     * and requests the focus for the parent dialog.
     */
    public void lowClose() {
        // Focus goes to the parent before this dialog closes.
        parent.requestFocus();
        super.lowClose();
    }

    /**
     * This adds the information to the parent's macro.
     */
    public void addToMacro(String methodName, String parameter) {
        // The "pdVisibleGroups." prefix lets the parent's macro route these entries back to this
        // dialog.
        parent.addToMacro("pdVisibleGroups." + methodName, parameter);
    }

    /**
     * This returns the signature of the macro method with the specified name, if this class recognizes it, else "".
     */
    public static String isMethod(String name) {
        // "s(s)" marks a method taking one string and "s()" one taking none; both return a string.
        // These must match the counts checked in processMethod.
        if (name.equals("setVisibleGroups")) return "s(s)";
        if (name.equals("changeVisibleGroups")) return "s(s)";
        if (name.equals("getVisibleGroups")) return "s()";
        if (name.equals("pressVisibleGroupsAll")) return "s()";
        if (name.equals("pressVisibleGroupsPlus")) return "s()";
        if (name.equals("pressVisibleGroupsMinus")) return "s()";
        if (name.equals("pressUndoAll")) return "s()";
        if (name.equals("pressCloseWindow")) return "s()";
        return "";
    }

    /**
     * This executes the macro method with the specified name/params, and returns a result message or "" if ok.
     */
    public String processMethod(String methodName, String[] param) {
        // A null param array counts as zero parameters. A known name called with the wrong count
        // falls through to the not-recognized message.
        int n = param==null? 0 : param.length;
        if (methodName.equals("setVisibleGroups") && n==1) 
            return setVisibleGroups(param[0]);
        if (methodName.equals("changeVisibleGroups") && n==1) 
            return changeVisibleGroups(param[0]);
        if (methodName.equals("getVisibleGroups") && n==0) 
            return getVisibleGroups();
        if (methodName.equals("pressVisibleGroupsAll") && n==0)
            return pressVisibleGroupsAll();
        if (methodName.equals("pressVisibleGroupsPlus") && n==0)
            return pressVisibleGroupsPlus();
        if (methodName.equals("pressVisibleGroupsMinus") && n==0)
            return pressVisibleGroupsMinus();
        if (methodName.equals("pressUndoAll") && n==0)
            return pressUndoAll();
        if (methodName.equals("pressCloseWindow") && n==0)
            return pressCloseWindow();
        return Translate.MethodNotRecognized + methodName + " with " + n + " parameters.";
    }

    /**
     * The constructor.
     *
     * @param coPlot coPlot
     * @param _parent the dialog which gets the macro information and the focus when this closes
     */
    PDVisibleGroups(CoPlot coPlot, ResetableDialog _parent) {
        super(coPlot, "Visible Groups", false);
        this.coPlot = coPlot;
        parent = _parent;
        drawing = this.coPlot.drawing;
        this.coPlot.cancelRedraw(); //so don't redraw like crazy
        // Read once when the dialog opens and not refreshed afterwards.
        lastGroupWithObjects = drawing.getLastGroupWithObjects();

        setResizable(true);
        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());

        //code here is extra insurance that user doesn't make groups invisible which have picked objects
        this.coPlot.cancelRedraw();
        
        //set groupsWithPickedObjects as a string
        ArrayBoolean abs = new ArrayBoolean();
        // Sized for group indices 0 to 65535.
        abs.setSizeAndValue(65536, false);        
        int n = drawing.getSize();
        for (int i = 0; i < n; i++) {
            // Loads the entry's data into drawing.picked and drawing.group, which are read right
            // after, so the two lines must stay in this order.
            drawing.getBasicInfo(i);
            if (drawing.picked) 
                abs.set(drawing.group, true);
        }
        groupsWithPickedObjects = abs.bitsToString();

        JComponent ml = Swing2.multiLineLabel(
            this.coPlot.pTranslate.visibleGroupsMessage1() +   
                (groupsWithPickedObjects.length() == 0?
                    this.coPlot.pTranslate.visibleGroupsNone() :
                    ("\"" + String2.copy(groupsWithPickedObjects, 0, 45) + "\"")) +
                this.coPlot.pTranslate.visibleGroupsMessage2(),
            2, false, this.coPlot.getScreenFontSize());
        JLabel jlVisibleGroups = new JLabel("Visible Groups: ");
        // Captured before the text field is built and before any change, so pressUndoAll can
        // restore the groups that were visible on opening.
        originalGroups = drawing.getVisibleGroups();
        visibleGroups     = newJTextField2(originalGroups, 10);
        visibleGroupsAll  = newJButton("All");
        visibleGroupsPlus = newJButton("+");
        visibleGroupsMinus= newJButton(" - ");
        undoAll           = newJButton("Undo All");
        close             = newJButton("Close");


        //add listener to allow window to be closed by user
        addWindowListener(this);

        //make the buttons talk to the tooltips 
        setToolTips();

        //layout the components
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),    0, 0, 1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, ml,                    1, 1, 5,1, 0,0, GridBagConstraints.WEST);

        Swing2.gbConstrain(contentPane, jlVisibleGroups,       1, 2, 1,1, 0,0, GridBagConstraints.WEST);
        // Only the text field has x weight, so it takes any extra width when the dialog is
        // resized.
        Swing2.gbConstrain(contentPane, visibleGroups,         2, 2, 1,1, 1,0, 100);
        Swing2.gbConstrain(contentPane, visibleGroupsAll,      3, 2, 1,1, 0,0, 100);
        Swing2.gbConstrain(contentPane, visibleGroupsPlus,     4, 2, 1,1, 0,0, 100);
        Swing2.gbConstrain(contentPane, visibleGroupsMinus,    5, 2, 1,1, 0,0, 100);

        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),    0, 3, 1,1, 0,0, GridBagConstraints.WEST);

        Swing2.gbConstrain(contentPane, undoAll,               1, 4, 1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, close,                 2, 4, 4,1, 0,0, GridBagConstraints.EAST);

        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),    6, 5, 1,1, 0,0, GridBagConstraints.WEST);

        pack();
    }

}
