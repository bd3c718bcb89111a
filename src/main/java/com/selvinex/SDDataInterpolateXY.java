/*
 * A dialog that estimates a Y for a typed X, or an X for a typed Y, by interpolating between two
 * chosen columns of the CoStat data set. Find buttons, action events from the value fields and
 * macro replay through processMethod all lead into find. find rebuilds the shared DataInterpolate
 * only when the column or type selection differs from the one cached in oxCol, oyCol and oType,
 * then has it write results to the CoStat text window. Each user step is recorded as a macro call,
 * and closing stores the current choices in CoStat so the next dialog opens with them.
 */
package com.selvinex;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;

class SDDataInterpolateXY extends BufferedResetableDialog {

    /**
     * Passed as the dialog title to the superclass constructor.
     */
    static String className = "Statistics : Utilities : Data Interpolate X Y";

    CoStat coStat;
    /**
     * Taken from coStat.data once, in the constructor; every recalculation in find interpolates
     * this same reference.
     */
    Data data;  //the actual data
    JComboBox2 xColumn, yColumn;
    JComboBox2 type;  //"Linear", "Spline"
    JTextField xValue,  yValue;
    /**
     * The last value text recorded for each field; changeXValue and changeYValue compare against
     * these so that an unchanged field adds no macro step.
     */
    String oXValue = "", oYValue = "";
    JButton findY,  findX,  close;
    /**
     * Selections that the current state of dataInterpolate was computed for. The initial -1
     * differs from the index of any selected item, so the first find always recalculates.
     */
    int oxCol = -1, oyCol = -1, oType = -1;
    /**
     * One reusable interpolator; find calls reset with the current selections before each run,
     * replacing these constructor arguments.
     */
    DataInterpolate dataInterpolate = new DataInterpolate(null, 0, 0, 0, 0, 0, null, null);
    /**
     * Work arrays handed to dataInterpolate.reset on every recalculation, so the same two objects
     * are reused across runs.
     */
    ArrayDouble xArray = new ArrayDouble(2), yArray = new ArrayDouble(2);


    /**
     * keyPressed
     */
    public void keyPressed(KeyEvent evt) {
        //In keyPressed, so it is called repeatedly if key is held down.
        if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
            // Escape closes the dialog; other keys go to coStat.pressMacroKey and are consumed
            // only when it reports that it handled them.
            pressCloseWindow();
            evt.consume();
        } else if (coStat.pressMacroKey(evt.getKeyCode(), evt.getModifiers())) evt.consume();
    }

    /**
     * actionPeformed
     */
    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();

        // Each control routes to the same public method that a replayed macro calls, so user
        // actions and macros share one path; the combo and field branches re-apply the current
        // value so that it is recorded, and the value fields also run find.
        if (source == findX) pressFindX();
        else if (source == findY) pressFindY();
        else if (source == close) pressCloseWindow();
        else if (source == xColumn) setXColumn(getXColumn());
        else if (source == yColumn) setYColumn(getYColumn());
        else if (source == type) setType(getType_2());
        else if (source == xValue) setXValue(getXValue());
        else if (source == yValue) setYValue(getYValue());
    }

    /**
     * Methods for automatic testing
     */
    public String setXColumn(int column) {
        // Only selects and records; nothing is recalculated here, because find notices the new
        // index later by comparing it with oxCol.
        xColumn.select(column);
        addToMacro("setXColumn", "" + column);
        return "";
    }
    public int getXColumn() {
        return xColumn.getSelectedIndex();
    }

    public String setYColumn(int column) {
        yColumn.select(column);
        addToMacro("setYColumn", "" + column);
        return "";
    }
    public int getYColumn() {
        return yColumn.getSelectedIndex();
    }

    public String setType(String tType) {
        type.select(tType);
        addToMacro("setType", String2.quote(tType));
        return "";
    }
    public String getType_2() {
        // Returns the selected label, "Linear" or "Spline"; macros reach this method under the
        // name getType.
        return (String) type.getSelectedItem();
    }

    public String setXValue(String tXValue) {
        xValue.setText(tXValue);
        // Unlike changeXValue, this records a setXValue step unconditionally and runs find(true)
        // at once, returning find's message or an empty string.
        oXValue = tXValue;
        addToMacro("setXValue", String2.quote(tXValue));
        return find(true);
    }
    public String changeXValue(String tXValue) {
        xValue.setText(tXValue);
        // A step is added only when the text differs from oXValue, so repeated presses with the
        // same text record nothing new; find is not run.
        if (!tXValue.equals(oXValue))
            addToMacro("changeXValue", String2.quote(tXValue));
        oXValue = tXValue;
        return "";
    }
    public String getXValue() {
        return xValue.getText();
    }

    public String pressFindY() {
        // Recording the field's text first means that a replayed macro fills in the X text before
        // pressFindY, so find reads the same value the user typed.
        changeXValue(xValue.getText());
        addToMacro("pressFindY", "");
        return find(true);
    }

    public String setYValue(String tYValue) {
        yValue.setText(tYValue);
        oYValue = tYValue;
        addToMacro("setYValue", String2.quote(tYValue));
        // find(false) takes the target from the Y field and looks for the matching X.
        return find(false);
    }
    public String changeYValue(String tYValue) {
        yValue.setText(tYValue);
        if (!tYValue.equals(oYValue))
            addToMacro("changeYValue", String2.quote(tYValue));
        oYValue = tYValue;
        return "";
    }
    public String getYValue() {
        return yValue.getText();
    }

    public String pressFindX() {
        // Same order as pressFindY, applied to the Y field.
        changeYValue(yValue.getText());
        addToMacro("pressFindX", "");
        return find(false);
    }

    /**
     * Find returns "" if no error.
     *   If there is an error, it shows the error in a dialog and
     *     returns the error message.
     *
     * @param scanX true to find Y for the X value, false to find X for the Y value
     */
    String find(boolean scanX) {
        int xCol = xColumn.getSelectedIndex();
        int yCol = yColumn.getSelectedIndex();
        // Items were added as "Linear" and then "Spline", so tType 0 means Linear.
        int tType = type.getSelectedIndex();
        double targetVal = String2.toDouble((scanX? xValue : yValue).getText());
        // Passed to reset only for non-linear types; when tType is 0 the argument is 0 instead.
        int vectorSize = 9;
        String results = "";
        // The wait cursor covers fetching the text window; findYResults writes to it later and
        // makeVisible shows it at the end.
        Swing2.setWaitCursor(this);
        CoText coText = coStat.getCoText();
        coText.putEndAtTop(false);
        Swing2.setDefaultCursor(this);

        //recalculate?
        if (xCol != oxCol || yCol != oyCol || tType != oType) {
            // Runs only when a selection has changed since the last successful run; e.g. after a
            // good run with columns 0 and 1 and Linear, pressing Find again with the same choices
            // goes straight to findYResults.
            Swing2.setWaitCursor(this);

            // Example: Spline gives tType 1, so reset receives 9 and 1; Linear gives 0 and 0.
            dataInterpolate.reset(data, xCol, yCol, tType == 0? 0 : vectorSize, 
                tType, 0, xArray, yArray);
            dataInterpolate.run();

            // An empty error string means success, and only then are the selections cached.
            results = dataInterpolate.getError();
            if (results.length() == 0) {
                oxCol = xCol;
                oyCol = yCol;
                oType = tType;
            } else {
                // Clearing the cache makes the next find retry the run instead of reusing a failed
                // one.
                oxCol = -1;
                oyCol = -1;
                oType = -1;
            }

            Swing2.setDefaultCursor(this);
        }

        // Skipped when the run failed, so results keeps the run's error; otherwise findYResults
        // works from the X target when scanX is true and from the Y target when it is false.
        if (results.length() == 0)
            results = dataInterpolate.findYResults(scanX, targetVal, coText);

        // The text window is shown even on error; a non-empty message also raises an error dialog,
        // and the same text is returned to macro callers.
        coText.makeVisible();
        if (results.length() > 0) {
            GUI.showBadNewsDialog(coStat, this, results, false, coStat.getScreenFontSize());
        }
        return results;
    }

    /**
     * tryToClose
     */
    public String tryToClose() {
        // Stored in coStat before the superclass close, so the constructor can restore these
        // choices the next time the dialog opens.
        coStat.lastDataInterpolateXYXColumn = getXColumn();
        coStat.lastDataInterpolateXYYColumn = getYColumn();
        coStat.lastDataInterpolateXYType    = getType_2();
        coStat.lastDataInterpolateXYXValue  = getXValue();
        coStat.lastDataInterpolateXYYValue  = getYValue();
        return super.tryToClose();
    }

    /**
     * addToMacro
     *
     * @param methodName
     * @param param
     */
    public void addToMacro(String methodName, String param) {
        // Every recorded step passes through here, so each of this dialog's macro lines carries
        // the same prefix.
        coStat.addToMacro("sdDataInterpolateXY." + methodName, param);
    }

    /**
     * isMethod
     *
     * @param methodName
     */
    public static String isMethod(String methodName) {
        // Returns a signature string for each of the fifteen names that processMethod accepts, and
        // an empty string for any other name; both lists must change together when a method is
        // added.
        if (methodName.equals("setXColumn")) return "s(d)";
        if (methodName.equals("getXColumn")) return "d()";
        if (methodName.equals("setYColumn")) return "s(d)";
        if (methodName.equals("getYColumn")) return "d()";
        if (methodName.equals("setType")) return "s(s)";
        if (methodName.equals("getType")) return "s()";
        if (methodName.equals("setXValue")) return "s(s)";
        if (methodName.equals("changeXValue")) return "s(s)";
        if (methodName.equals("getXValue")) return "s()";
        if (methodName.equals("pressFindY")) return "s()";
        if (methodName.equals("setYValue")) return "s(s)";
        if (methodName.equals("changeYValue")) return "s(s)";
        if (methodName.equals("getYValue")) return "s()";
        if (methodName.equals("pressFindX")) return "s()";
        if (methodName.equals("pressCloseWindow")) return "s()";
        return "";
    }

    /**
     * processMethod
     *
     * @param s the parameters
     */
    public String processMethod(String methodName, String s[]) {

        // A null parameter array counts as zero parameters. A call dispatches only when both the
        // name and the count match, so setXColumn with no arguments falls through to the
        // not-recognized message.
        int n = s == null ? 0 : s.length;

        if (methodName.equals("setXColumn") && n==1)
            return setXColumn(String2.toInt(s[0]));
        if (methodName.equals("getXColumn") && n==0)
            return "" + getXColumn();
        if (methodName.equals("setYColumn") && n==1)
            return setYColumn(String2.toInt(s[0]));
        if (methodName.equals("getYColumn") && n==0)
            return "" + getYColumn();
        if (methodName.equals("setType") && n==1)
            return setType(s[0]);
        if (methodName.equals("getType") && n==0)
            return getType_2();
        if (methodName.equals("setXValue") && n==1)
            return setXValue(s[0]);
        if (methodName.equals("changeXValue") && n==1)
            return changeXValue(s[0]);
        if (methodName.equals("getXValue") && n==0)
            return getXValue();
        if (methodName.equals("pressFindY") && n==0)
            return pressFindY();
        if (methodName.equals("setYValue") && n==1)
            return setYValue(s[0]);
        if (methodName.equals("changeYValue") && n==1)
            return changeYValue(s[0]);
        if (methodName.equals("getYValue") && n==0)
            return getYValue();
        if (methodName.equals("pressFindX") && n==0)
            return pressFindX();
        if (methodName.equals("pressCloseWindow") && n==0)
            return pressCloseWindow();
        return Translate.MethodNotRecognized + methodName + " with " + n + " parameters.";
    }

    /**
     * Constructor
     *
     * @param tCoStat
     */
    SDDataInterpolateXY(CoStat tCoStat) {
        super(tCoStat, className, false);
        coStat = tCoStat;

        // This reference is fixed here; later finds interpolate it.
        data = coStat.data;
        setResizable(true);

        Container pane = getContentPane();
        pane.setLayout(new GridBagLayout());

        JComponent label1 = Swing2.multiLineLabel(coStat.sTranslate.dataInterpolateMessage(), 2, false, coStat.getScreenFontSize());
        JLabel xColumnLabel = new JLabel("X Column: ");
        // Initial column selections come from the values that tryToClose saved in coStat.
        xColumn = data.columnChoice(xColumn, null, 0, null, 
            coStat.lastDataInterpolateXYXColumn);
        addListenersToJComboBox2(xColumn);
        JLabel yColumnLabel = new JLabel("Y Column: ");
        yColumn = data.columnChoice(yColumn, null, 0, null, 
            coStat.lastDataInterpolateXYYColumn);
        addListenersToJComboBox2(yColumn);
        JLabel typeLabel     = new JLabel("Interpolation Type: ");
        type = newJComboBox2();
        type.addItem("Linear");
        type.addItem("Spline");
        // The type also starts at the label saved by the last close.
        type.select(coStat.lastDataInterpolateXYType);
        addListenersToJComboBox2(type);
        JLabel xValueLabel   = new JLabel("X: ");
        // Both value fields start with the text saved at the last close.
        xValue = newStandardJTextField(coStat.lastDataInterpolateXYXValue, 7);
        findY = newJButton("Find Y");
        JLabel yValueLabel   = new JLabel("Y: ");
        yValue = newStandardJTextField(coStat.lastDataInterpolateXYYValue, 7);
        findX = newJButton("Find X");
        close = newJButton("Close");
        // The dialog listens to its own window events.
        addWindowListener(this);

        Swing2.gbConstrain(pane, Swing2.getSpacer(),           0, 0,    1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(pane, label1,                       1, 1,    3, 1, 0, 0, 100);
        Swing2.gbConstrain(pane, xColumnLabel,                 1, 2,    1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(pane, xColumn,                      2, 2,    2, 1, 0, 0, 100);
        Swing2.gbConstrain(pane, yColumnLabel,                 1, 3,    1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(pane, yColumn,                      2, 3,    2, 1, 0, 0, 100);
        Swing2.gbConstrain(pane, typeLabel,                    1, 4,    1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(pane, type,                         2, 4,    2, 1, 0, 0, 100);
        Swing2.gbConstrain(pane, xValueLabel,                  1, 5,    1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(pane, xValue,                       2, 5,    1, 1, 0, 0, 100);
        Swing2.gbConstrain(pane, findY,                        3, 5,    1, 1, 0, 0, 100);
        Swing2.gbConstrain(pane, yValueLabel,                  1, 6,    1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(pane, yValue,                       2, 6,    1, 1, 1, 0, 100);
        Swing2.gbConstrain(pane, findX,                        3, 6,    1, 1, 0, 0, 100);
        //row 7 has space
        Swing2.gbConstrain(pane, Swing2.getSpacer(),           0, 7,    1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(pane, close,                        2, 8,    2, 1, 0, 0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(pane, Swing2.getSpacer(),           4, 9,    1, 1, 0, 0, GridBagConstraints.WEST);

        // Sizes the window to the preferred sizes of the components added above.
        pack();
    }
}
