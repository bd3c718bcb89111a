package com.selvinex;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;

/**This is the data grid dialog.
 *
 */
class SDGrid extends BufferedResetableDialog {

static final int maxNDivisions = 1000;
static final int defaultNDivisions = 20;  //default for use when unusable number in text box
CoStat coStat;
int onCols;

//various system components
JComboBox2 xColumn;
JComboBox2 yColumn, zColumn;
JComboBox2 insertResultsAt;
JComboBox2 typeOfSearch;
JComboBox2 weightingFunction;
JTextField2 xNewName, yNewName; 
JTextField2 xGridMinimum, yGridMinimum, xGridMaximum, yGridMaximum,
    xNDivisions, yNDivisions;
JTextField2 zNewName;
JTextField2 nPoints; //"Number of Nearest Points"  to use in each direction
String oXNewName, oYNewName, oXGridMinimum, oYGridMinimum, oXGridMaximum, oYGridMaximum, 
    oXNDivisions, oYNDivisions, oZNewName, oNPoints;
JLabel xDataMinimum, yDataMinimum, xDataMaximum, yDataMaximum;
JCheckBox useUnitDistances;
JButton xNewNameASCII, yNewNameASCII, zNewNameASCII, xNDivisionsDefault, 
    yNDivisionsDefault, typeOfSearchDefault, nPointsDefault, weightingFunctionDefault,
    useUnitDistancesDefault, insertResultsAtTheEnd, ok, undo, close;
ArrayInt undoColumn     = new ArrayInt();
ArrayInt undoNColumns   = new ArrayInt();
ArrayInt undoNRows      = new ArrayInt();
ArrayInt undoXColumn    = new ArrayInt();
ArrayInt undoYColumn    = new ArrayInt();
ArrayInt undoZColumn    = new ArrayInt();
ResetableDialog rDialog;


/** 
 * For handling keyboard short cuts.
 * If an macro key is pressed, this does that command and consumes the keyEvent
 */
public void keyPressed(KeyEvent e) {
    // Escape closes the dialog. Other keys are offered to the main window as macro shortcuts and
    // are consumed only if one runs.
    int k = e.getKeyCode(); //virtual key code
    if (k == KeyEvent.VK_ESCAPE) { //close Window
        pressCloseWindow(); 
        e.consume();
    } else if (coStat.pressMacroKey(k, e.getModifiers())) { //press macro key
        e.consume();
    }
}


/**
 * This responds to actions for components in this dialog.
 *
 * @param event what happened
 */
public void actionPerformed(ActionEvent event) {
    // Buttons trigger press actions. Choice lists and fields call their own set method with their
    // current value, so direct edits are also recorded in the macro.
    Object source = event.getSource();
    if        (source == xNewNameASCII)         pressXNewNameASCII();
    else if (source == yNewNameASCII)         pressYNewNameASCII();
    else if (source == zNewNameASCII)         pressZNewNameASCII();
    else if (source == xNDivisionsDefault)    pressXNDivisionsDefault();
    else if (source == yNDivisionsDefault)    pressYNDivisionsDefault();
    else if (source == typeOfSearchDefault)   pressTypeOfSearchDefault(); 
    else if (source == nPointsDefault)        pressNPointsDefault(); 
    else if (source == weightingFunctionDefault) pressWeightingFunctionDefault();
    else if (source == useUnitDistancesDefault)  pressUseUnitDistancesDefault();
    else if (source == insertResultsAtTheEnd) pressInsertResultsAtTheEnd();
    else if (source == ok)                    pressOK();
    else if (source == undo)                  pressUndo();
    else if (source == close)                 pressCloseWindow();
    else if (source == useUnitDistances)      setUseUnitDistances(getUseUnitDistances());
    else if (source == xColumn)               setXColumn(getXColumn());
    else if (source == yColumn)               setYColumn(getYColumn());
    else if (source == zColumn)               setZColumn(getZColumn());
    else if (source == insertResultsAt)       setInsertResultsAt(getInsertResultsAt());
    else if (source == typeOfSearch)          setTypeOfSearch(getTypeOfSearch()); 
    else if (source == weightingFunction)     setWeightingFunction(getWeightingFunction());
    else if (source == xNewName)              setXNewName(getXNewName());
    else if (source == yNewName)              setYNewName(getYNewName());
    else if (source == xGridMinimum)          setXGridMinimum(getXGridMinimum());
    else if (source == yGridMinimum)          setYGridMinimum(getYGridMinimum());
    else if (source == xGridMaximum)          setXGridMaximum(getXGridMaximum());
    else if (source == yGridMaximum)          setYGridMaximum(getYGridMaximum());
    else if (source == xNDivisions)           setXNDivisions(getXNDivisions());
    else if (source == yNDivisions)           setYNDivisions(getYNDivisions());
    else if (source == zNewName)              setZNewName(getZNewName());
    else if (source == nPoints)               setNPoints(getNPoints());
}


/** refreshes the window
 */
public void reset(boolean wasCancelled, String errorInMethod) {

    //recreate the columns ,but keep selection
    if (onCols != coStat.data.nCols()) {
        // The column lists are rebuilt only when the column count has changed. Otherwise the
        // existing choices and selections are left alone.
        onCols = coStat.data.nCols();
        int oInsertResultsAt = getInsertResultsAt();
        int oXColumn = getXColumn();
        // A selection at or after the insertion column is moved 3 places right, whatever the size
        // of the column change was. This shift is applied the same way to x, y and z.
        if (oXColumn >= oInsertResultsAt)
            oXColumn += 3;
        xColumn  = coStat.data.columnChoice(xColumn, null, 0, null, oXColumn);
        int oYColumn = getYColumn();
        if (oYColumn >= oInsertResultsAt)
            oYColumn += 3;
        yColumn  = coStat.data.columnChoice(yColumn, null, 0, null, oYColumn);
        int oZColumn = getZColumn();
        if (oZColumn >= oInsertResultsAt)
            oZColumn += 3;
        zColumn  = coStat.data.columnChoice(zColumn, null, 0, null, oZColumn);
        // After a rebuild, the insert location always returns to the last item, which is the end.
        insertResultsAt  = coStat.data.columnChoice(insertResultsAt, "", 
            1, Data.TheEnd, coStat.data.nCols() + 1);
    }

    // The window is repainted even when no columns changed.
    coStat.validateAndPaint();

}


/**
 * This common code suggests a minimum and maximum for the axis.
 *
 * @param min the range includes the min
 * @param max the range includes the max
 * @return double[2]: 0=min, 1=max
 */
double[] suggestRange(double min, double max) {
    // Slot 0 holds the suggested minimum and slot 1 the suggested maximum.
    double range[] = new double[2];
    // Values this large could overflow to infinity when later multiplied or divided by the step,
    // so a fixed range of 0 to 10 is returned instead.
    if (Math.abs(min) >= 1e295 || 
        Math.abs(max) >= 1e295) {
        range[0] = 0;
        range[1] = 10;
        return range;
    }

    // A zero-width range has no scale to work from, so it is widened first. Large magnitudes are
    // scaled by 10 and small ones are padded by 2. For example, 5 and 5 become 3 and 7.
    if (min == max) {
        // For a large negative value, dividing the min by 10 and multiplying the max by 10
        // reverses them. For example, -2e10 and -2e10 become -2e9 and -2e11. This widening must
        // stay before the swap below.
        if (Math.abs(min) > 10000000000.0) { //10 billion
            min /= 10.0f; max *= 10.0f;
        } else {
            min -= 2.0f; max += 2.0f;
        }
    }

    // This ensures min is below max after the widening above and for callers that pass the values
    // reversed.
    if (min > max) {
        double d = min; min = max; max = d;
    }
    // The step starts from the scale of the span and is then doubled or halved so the range covers
    // roughly 25 to 50 tenths of a step. For example, min 3 and max 47 give a span of 44. If the
    // scale is 10, then 44 tenths lies in the 25..50 band, the step stays 10, and the result is
    // 0..50.
    double ex = Math2.exponent(max - min);
    double result = Math.abs((max - min)/ex * 10.0f);
    if (result > 50) ex *= 2.0f;
    else if (result <= 25) ex /= 2.0f;
    //else just right
    range[0] = Math.floor(min / ex) * ex;
    // Rounding outward to whole steps keeps the original min and max inside the suggested range.
    range[1] = Math.ceil(max / ex) * ex;
    return range;
}


/** This suggests the range if the x column changes. */
void resetX() {
    // Choosing a new x column also proposes a new name, shows the data range, and suggests grid
    // limits for it.
    xNewName.setText("New " + coStat.data.getName(xColumn.getSelectedIndex()));
    coStat.data.describe(xColumn.getSelectedIndex(), true);
    xDataMinimum.setText(String2.gen(coStat.data.describeMin, 9, 0)); 
    xDataMaximum.setText(String2.gen(coStat.data.describeMax, 9, 0)); 
    double range[] = suggestRange(coStat.data.describeMin, coStat.data.describeMax);
    // When the column has no values, the grid limit fields keep their previous text. Only the data
    // minimum and maximum labels change.
    if (coStat.data.describeN > 0) {
        xGridMinimum.setText(String2.gen(range[0], 9, 0)); 
        xGridMaximum.setText(String2.gen(range[1], 9, 0)); 
    }
}
/**
 * This is the y counterpart of resetX. It proposes a name, shows the data range, and suggests grid
 * limits for the y column.
 */
void resetY() {
    yNewName.setText("New " + coStat.data.getName(yColumn.getSelectedIndex()));
    coStat.data.describe(yColumn.getSelectedIndex(), true);
    yDataMinimum.setText(String2.gen(coStat.data.describeMin, 9, 0)); 
    yDataMaximum.setText(String2.gen(coStat.data.describeMax, 9, 0)); 
    double range[] = suggestRange(coStat.data.describeMin, coStat.data.describeMax);
    // When the column has no values, the y grid limit fields keep their previous text.
    if (coStat.data.describeN > 0) {
        yGridMinimum.setText(String2.gen(range[0], 9, 0)); 
        yGridMaximum.setText(String2.gen(range[1], 9, 0)); 
    }
}


/** 
 * This tries to close a different open rDialog, then changes the xColumn choice.  
 * If something goes wrong, the change won't happen and an error message is returned.
 * 
 * @param i the index of the column
 */
public String setXColumn(int i) {
    // Every setter first tries to close any open sub-dialog. If that fails, the setting is left
    // unchanged and nothing is added to the macro.
    String error = tryToCloseRDialog(rDialog);
    if (error.length() > 0) return error;

    //change setting
    xColumn.select(i); 
    addToMacro("setXColumn", "" + i); 
    
    //and record the change
    resetX();
    return "";
}

/** This returns the x column of the operator. */
public int getXColumn() {return xColumn.getSelectedIndex();}


/** 
 * This tries to close a different open rDialog, then changes the yColumn choice.  
 * If something goes wrong, the change won't happen and an error message is returned.
 * 
 * @param i the index of the column
 */
public String setYColumn(int i) {
    String error = tryToCloseRDialog(rDialog);
    if (error.length() > 0) return error;

    //change setting
    yColumn.select(i); 
    addToMacro("setYColumn", "" + i); 
    
    //and record the change
    resetY();
    return "";

}

/** This returns the y column of the operator. */
public int getYColumn() {return yColumn.getSelectedIndex();}


/** 
 * This tries to close a different open rDialog, then changes the zColumn choice.  
 * If something goes wrong, the change won't happen and an error message is returned.
 * 
 * @param i the index of the column
 */
public String setZColumn(int i) {
    String error = tryToCloseRDialog(rDialog);
    if (error.length() > 0) return error;

    //change setting
    zColumn.select(i); 
    addToMacro("setZColumn", "" + i); 
    
    //and record the change
    zNewName.setText("New " + coStat.data.getName(zColumn.getSelectedIndex()));
    return "";
}

/** This returns the z column of the operator. */
public int getZColumn() {return zColumn.getSelectedIndex();}



/** 
 * This sets the results location.
 * If something goes wrong, the change won't happen and an error message is returned.
 * 
 * @param i the index of the column
 */
public String setInsertResultsAt(int i) {
    String error = tryToCloseRDialog(rDialog);
    if (error.length() > 0) return error;

    //change setting
    insertResultsAt.select(i); 
    addToMacro("setInsertResultsAt", "" + i);

    return "";
}

/** This returns the the location where the results will be inserted (a column number). */
public int getInsertResultsAt() {return insertResultsAt.getSelectedIndex();}


/** This sets insertResultsAt to be the end (farthest right). */
public String pressInsertResultsAtTheEnd() {
    String error = tryToCloseRDialog(rDialog);
    if (error.length() > 0) return error;

    addToMacro("pressInsertResultsAtTheEnd","");
    // The last item of the list is the end position.
    insertResultsAt.select(insertResultsAt.getItemCount() - 1);
    return "";
}


/** 
 * This selects the typeOfSearch.
 * If something goes wrong, the change won't happen and an error message is returned.
 * 
 * @param type is, for example,  "Nearest neighbor", "Quadrant", "Octant", "Immediate vicinity"
 */
public String setTypeOfSearch(String type) {
    String error = tryToCloseRDialog(rDialog);
    if (error.length() > 0) return error;

    //change setting
    typeOfSearch.select(type); 
    // The type is quoted in the macro because it is a free-form string that may contain spaces.
    addToMacro("setTypeOfSearch", String2.quote(type));

    // The suggested number of points depends on the search type: 8 for index 0, 2 for index 1 and
    // 1 for index 2. Index 3 leaves the current number unchanged.
    int i = typeOfSearch.getSelectedIndex();
    if (i == 0) nPoints.setText("8");
    else if (i == 1) nPoints.setText("2");
    else if (i == 2) nPoints.setText("1");

    return "";
}

/** This returns the the type of search. */
public String getTypeOfSearch() {return (String)typeOfSearch.getSelectedItem();}

/** This sets typeOfSearch to the default value  ("Quadrant"). */
public String pressTypeOfSearchDefault() {return setTypeOfSearch("Quadrant");}



/** 
 * This selects the weightingFunction.
 * If something goes wrong, the change won't happen and an error message is returned.
 * 
 * @param weighting is, for example,  "Scaled: 1/(distance/maxDistance)^2", "1/distance", "1/distance^2", "1/distance^4", "1/distance^6"
 */
public String setWeightingFunction(String weighting) {
    String error = tryToCloseRDialog(rDialog);
    if (error.length() > 0) return error;

    //change setting
    weightingFunction.select(weighting); 
    addToMacro("setWeightingFunction", String2.quote(weighting));
    return "";
}

/** This returns the the weightingFunction. */
public String getWeightingFunction() {return (String)weightingFunction.getSelectedItem();}

/** This sets weightingFunction to the default value  ("Scaled: 1/(distance/maxDistance)^2"). */
public String pressWeightingFunctionDefault() {
    return setWeightingFunction("Scaled: 1/(distance/maxDistance)^2");
}




/** 
 * This sets the xNewName TextField to the desired value.
 * If something goes wrong, the change won't happen and an error message is returned.
 * 
 * @param s the desired value
 */
public String setXNewName(String s) {
    // A set method always records itself in the macro and stores the new value as the remembered
    // value.
    String error = tryToCloseRDialog(rDialog);
    if (error.length() > 0) return error;

    //change setting
    xNewName.setText(s); 
    addToMacro("setXNewName", String2.quote(s));
    oXNewName = s;
    return "";
}

/** 
 * This sets xNewName and records it in the macro if the value has changed by user editing.
 * 
 * @param s the desired value
 */
public String changeXNewName(String s) {
    // A change method records to the macro only when the text differs from the remembered value.
    // This keeps a replayed macro from repeating unchanged edits.
    xNewName.setText(s); 
    if (!s.equals(oXNewName)) addToMacro("changeXNewName", String2.quote(s));
    oXNewName = s;
    return "";
}

/** This returns the the xNewName. */
public String getXNewName() {return xNewName.getText();}

/** This gets the x new name from an ascii list. */
public String pressXNewNameASCII() {
    String error = tryToCloseRDialog(rDialog);
    if (error.length() > 0) return error;

    // The ASCII picker writes its choice directly into xNewName. It is kept in rDialog so that
    // later actions close it first.
    rDialog = new TDASCII(coStat, this, xNewName);
    Swing2.showOffsetWindow(rDialog, getBounds());
    return "";
}


/** 
 * This sets the yNewName TextField to the desired value.
 * If something goes wrong, the change won't happen and an error message is returned.
 * 
 * @param s the desired value
 */
public String setYNewName(String s) {
    String error = tryToCloseRDialog(rDialog);
    if (error.length() > 0) return error;

    //change setting
    yNewName.setText(s); 
    addToMacro("setYNewName", String2.quote(s));
    oYNewName = s;
    return "";
}

/** 
 * This sets yNewName and records it in the macro if the value has changed by user editing.
 * 
 * @param s the desired value
 */
public String changeYNewName(String s) {
    yNewName.setText(s); 
    if (!s.equals(oYNewName)) addToMacro("changeYNewName", String2.quote(s));
    oYNewName = s;
    return "";
}

/** This returns the the yNewName. */
public String getYNewName() {return yNewName.getText();}

/** This gets the y new name from an ascii list. */
public String pressYNewNameASCII() {
    String error = tryToCloseRDialog(rDialog);
    if (error.length() > 0) return error;

    rDialog = new TDASCII(coStat, this, yNewName);
    Swing2.showOffsetWindow(rDialog, getBounds());
    return "";
}


/** 
 * This sets the xGridMinimum TextField to the desired value.
 * If something goes wrong, the change won't happen and an error message is returned.
 * 
 * @param s the desired value
 */
public String setXGridMinimum(String s) {
    String error = tryToCloseRDialog(rDialog);
    if (error.length() > 0) return error;

    //change setting
    xGridMinimum.setText(s); 
    addToMacro("setXGridMinimum", String2.quote(s));
    oXGridMinimum = s;
    return "";
}

/** 
 * This sets xGridMinimum and records it in the macro if the value has changed by user editing.
 * 
 * @param s the desired value
 */
public String changeXGridMinimum(String s) {
    xGridMinimum.setText(s); 
    if (!s.equals(oXGridMinimum)) addToMacro("changeXGridMinimum", String2.quote(s));
    oXGridMinimum = s;
    return "";
}

/** This returns the the xGridMinimum. */
public String getXGridMinimum() {return xGridMinimum.getText();}


/** 
 * This sets the yGridMinimum TextField to the desired value.
 * If something goes wrong, the change won't happen and an error message is returned.
 * 
 * @param s the desired value
 */
public String setYGridMinimum(String s) {
    String error = tryToCloseRDialog(rDialog);
    if (error.length() > 0) return error;

    //change setting
    yGridMinimum.setText(s); 
    addToMacro("setYGridMinimum", String2.quote(s));
    oYGridMinimum = s;
    return "";
}

/** 
 * This sets yGridMinimum and records it in the macro if the value has changed by user editing.
 * 
 * @param s the desired value
 */
public String changeYGridMinimum(String s) {
    yGridMinimum.setText(s); 
    if (!s.equals(oYGridMinimum)) addToMacro("changeYGridMinimum", String2.quote(s));
    oYGridMinimum = s;
    return "";
}

/** This returns the the yGridMinimum. */
public String getYGridMinimum() {return yGridMinimum.getText();}


/** 
 * This sets the xGridMaximum TextField to the desired value.
 * If something goes wrong, the change won't happen and an error message is returned.
 * 
 * @param s the desired value
 */
public String setXGridMaximum(String s) {
    String error = tryToCloseRDialog(rDialog);
    if (error.length() > 0) return error;

    //change setting
    xGridMaximum.setText(s); 
    addToMacro("setXGridMaximum", String2.quote(s));
    oXGridMaximum = s;
    return "";
}

/** 
 * This sets xGridMaximum and records it in the macro if the value has changed by user editing.
 * 
 * @param s the desired value
 */
public String changeXGridMaximum(String s) {
    xGridMaximum.setText(s); 
    if (!s.equals(oXGridMaximum)) addToMacro("changeXGridMaximum", String2.quote(s));
    oXGridMaximum = s;
    return "";
}

/** This returns the the xGridMaximum. */
public String getXGridMaximum() {return xGridMaximum.getText();}


/** 
 * This sets the yGridMaximum TextField to the desired value.
 * If something goes wrong, the change won't happen and an error message is returned.
 * 
 * @param s the desired value
 */
public String setYGridMaximum(String s) {
    String error = tryToCloseRDialog(rDialog);
    if (error.length() > 0) return error;

    //change setting
    yGridMaximum.setText(s); 
    addToMacro("setYGridMaximum", String2.quote(s));
    oYGridMaximum = s;
    return "";
}

/** 
 * This sets yGridMaximum and records it in the macro if the value has changed by user editing.
 * 
 * @param s the desired value
 */
public String changeYGridMaximum(String s) {
    yGridMaximum.setText(s); 
    if (!s.equals(oYGridMaximum)) addToMacro("changeYGridMaximum", String2.quote(s));
    oYGridMaximum = s;
    return "";
}

/** This returns the the yGridMaximum. */
public String getYGridMaximum() {return yGridMaximum.getText();}


/** 
 * This sets the xNDivisions TextField to the desired value.
 * If something goes wrong, the change won't happen and an error message is returned.
 * 
 * @param s the desired value (1 .. maxNDivisions) (or an invalid number for the default)
 */
public String setXNDivisions(String s) {
    String error = tryToCloseRDialog(rDialog);
    if (error.length() > 0) return error;

    //change setting
    s = "" + Math2.minMaxDef(1, maxNDivisions, defaultNDivisions, String2.toInt(s));
    xNDivisions.setText(s); 
    addToMacro("setXNDivisions", String2.quote(s));
    oXNDivisions = s;
    return "";
}

/** 
 * This sets xNDivisions and records it in the macro if the value has changed by user editing.
 * 
 * @param s the desired value
 */
public String changeXNDivisions(String s) {
    xNDivisions.setText(s); 
    if (!s.equals(oXNDivisions)) addToMacro("changeXNDivisions", String2.quote(s));
    oXNDivisions = s;
    return "";
}

/** This returns the the xNDivisions. */
public String getXNDivisions() {return xNDivisions.getText();}

/** This sets xNDivisions to the default value  (defaultNDivisions). */
public String pressXNDivisionsDefault() {return setXNDivisions("" + defaultNDivisions);}



/** 
 * This sets the yNDivisions TextField to the desired value.
 * If something goes wrong, the change won't happen and an error message is returned.
 * 
 * @param s the desired value (1 .. maxNDivisions) (or an invalid number for the default)
 */
public String setYNDivisions(String s) {
    String error = tryToCloseRDialog(rDialog);
    if (error.length() > 0) return error;

    //change setting
    s = "" + Math2.minMaxDef(1, maxNDivisions, defaultNDivisions, String2.toInt(s));
    yNDivisions.setText(s); 
    addToMacro("setYNDivisions", String2.quote(s));
    oYNDivisions = s;
    return "";
}

/** 
 * This sets yNDivisions and records it in the macro if the value has changed by user editing.
 * 
 * @param s the desired value
 */
public String changeYNDivisions(String s) {
    yNDivisions.setText(s); 
    if (!s.equals(oYNDivisions)) addToMacro("changeYNDivisions", String2.quote(s));
    oYNDivisions = s;
    return "";
}

/** This returns the the yNDivisions. */
public String getYNDivisions() {return yNDivisions.getText();}

/** This sets yNDivisions to the default value  (defaultNDivisions). */
public String pressYNDivisionsDefault() {return setYNDivisions("" + defaultNDivisions);}



/** 
 * This sets the zNewName TextField to the desired value.
 * If something goes wrong, the change won't happen and an error message is returned.
 * 
 * @param s the desired value
 */
public String setZNewName(String s) {
    String error = tryToCloseRDialog(rDialog);
    if (error.length() > 0) return error;

    //change setting
    zNewName.setText(s); 
    addToMacro("setZNewName", String2.quote(s));
    oZNewName = s;
    return "";
}

/** 
 * This sets zNewName and records it in the macro if the value has changed by user editing.
 * 
 * @param s the desired value
 */
public String changeZNewName(String s) {
    zNewName.setText(s); 
    if (!s.equals(oZNewName)) addToMacro("changeZNewName", String2.quote(s));
    oZNewName = s;
    return "";
}

/** This returns the the zNewName. */
public String getZNewName() {return zNewName.getText();}

/** This gets the z new name from an ascii list. */
public String pressZNewNameASCII() {
    String error = tryToCloseRDialog(rDialog);
    if (error.length() > 0) return error;

    rDialog = new TDASCII(coStat, this, zNewName);
    Swing2.showOffsetWindow(rDialog, getBounds());
    return "";
}



/** 
 * This sets the nPoints TextField to the desired value.
 * If something goes wrong, the change won't happen and an error message is returned.
 * 
 * @param s the desired value (1 to maxNDivisions, else 8)
 */
public String setNPoints(String s) {
    String error = tryToCloseRDialog(rDialog);
    if (error.length() > 0) return error;

    //change setting
    s = "" + Math2.minMaxDef(1, maxNDivisions, 8, String2.toInt(s));
    nPoints.setText(s); 
    addToMacro("setNPoints", String2.quote(s));
    oNPoints = s;
    return "";
}

/** 
 * This sets nPoints and records it in the macro if the value has changed by user editing.
 * 
 * @param s the desired value
 */
public String changeNPoints(String s) {
    nPoints.setText(s); 
    if (!s.equals(oNPoints)) addToMacro("changeNPoints", String2.quote(s));
    oNPoints = s;
    return "";
}

/** This returns the the nPoints. */
public String getNPoints() {return nPoints.getText();}

/** This sets nPoints to the default value for the type of search. */
public String pressNPointsDefault() {
    String error = tryToCloseRDialog(rDialog);
    if (error.length() > 0) return error;

    // This is recorded before the check, so it is logged even when the search type has no default
    // and nPoints stays unchanged.
    addToMacro("pressNPointsDefault","");
    int i = typeOfSearch.getSelectedIndex();
    if (i == 0) nPoints.setText("8");
    else if (i == 1) nPoints.setText("2");
    else if (i == 2) nPoints.setText("1");
    return "";
}



/** 
 * This sets the useUnitDistances checkbox to the desired value.
 * If something goes wrong, the change won't happen and an error message is returned.
 * 
 * @param trueState
 */
public String setUseUnitDistances(boolean trueState) {
    String error = tryToCloseRDialog(rDialog);
    if (error.length() > 0) return error;

    //change setting
    useUnitDistances.setSelected(trueState); 
    addToMacro("setUseUnitDistances", trueState + "");
    return "";
}

/** This returns true if the checkbox is checked. */
public boolean getUseUnitDistances() {return useUnitDistances.isSelected();}

/** This sets useUnitDistances to the default value  ("true"). */
public String pressUseUnitDistancesDefault() {return setUseUnitDistances(true);}



/** This responds if the ok button is clicked.
 * 
 * @return a String describing any error
 */
public String pressOK() {
    String error = tryToCloseRDialog(rDialog);
    if (error.length() > 0) return error;

    //working dialog?
    error = coStat.isWorkingDialogDone(coStat.workingDialog);
    if (error.length() > 0) return error;

    //update the info
    changeXNewName(getXNewName());
    changeYNewName(getYNewName());
    changeZNewName(getZNewName());
    changeXGridMinimum(getXGridMinimum());
    changeYGridMinimum(getYGridMinimum());
    changeXGridMaximum(getXGridMaximum());
    changeYGridMaximum(getYGridMaximum());
    changeXNDivisions(getXNDivisions());
    changeYNDivisions(getYNDivisions());
    changeNPoints(getNPoints());
    addToMacro("pressOK","");

    //save settings for the undo button
    undoColumn.add(getInsertResultsAt());
    // The column and row counts from before the job tell undo how much was added afterwards.
    undoNColumns.add(coStat.data.nCols());
    undoNRows.add(coStat.data.nRows());
    undoXColumn.add(getXColumn());
    undoYColumn.add(getYColumn());
    undoZColumn.add(getZColumn());
    // The undo label shows how many runs can still be undone.
    undo.setLabel("Undo #" + undoColumn.getSize());
    undo.setEnabled(true);

    // Text fields are parsed only here. Bad numbers reach the grid job in whatever form String2
    // parses them to.
    coStat.workingDialog = Working100.getWorkingDialog(
        coStat, this, null, 
        new DataGrid(coStat.data, //data
            getXColumn(),
            getYColumn(),
            getZColumn(), 
            getXNewName(), 
            getYNewName(), 
            getZNewName(), 
            String2.toDouble(getXGridMinimum()), 
            String2.toDouble(getYGridMinimum()), 
            String2.toDouble(getXGridMaximum()), 
            String2.toDouble(getYGridMaximum()), 
            String2.toInt(getXNDivisions()), 
            String2.toInt(getYNDivisions()), 
            typeOfSearch.getSelectedIndex(), 
            String2.toInt(getNPoints()), 
            weightingFunction.getSelectedIndex(), 
            getUseUnitDistances(), 
            insertResultsAt.getSelectedIndex()),
        coStat.getScreenFontSize(),
        "Grid Creation");

    return "";
}

/**   
 * This is the response to "Undo" button 
 *
 * @return error messgae (or ""). 
 */
public String pressUndo() {
    String error = tryToCloseRDialog(rDialog);
    if (error.length() > 0) return error;

    //working dialog?
    error = coStat.isWorkingDialogDone(coStat.workingDialog);
    if (error.length() > 0) return error;

    // The undo is recorded in the macro even when there is nothing to undo, so replay matches the
    // user's clicks.
    addToMacro("pressUndo","");
    if (undoColumn.getSize() == 0) return ""; //there is no undo to do
    //undo the work!
    coStat.data.deleteRows(undoNRows.pop() + 1, coStat.data.nRows());
    int tInsertResultsAt = undoColumn.pop();
    // n is the number of columns added since OK. They were inserted at the saved location, so that
    // is where they are deleted.
    int n = coStat.data.nCols() - undoNColumns.pop();
    if (n > 0)
        error = coStat.data.deleteColumns(tInsertResultsAt, tInsertResultsAt + n - 1);
    //reset everything
    reset(false, "");
    xColumn.select(undoXColumn.pop());
    yColumn.select(undoYColumn.pop());
    zColumn.select(undoZColumn.pop());
    //report any error
    if (error.length() > 0) coStat.showBadNewsDialog(error);
    //update things
    coStat.redraw();
    //reset the undo button
    undo.setLabel("Undo #" + undoColumn.getSize());
    // The button is disabled once the stacks are empty.
    if (undoColumn.getSize() == 0) undo.setEnabled(false);
    return error;
}



/**
 * This tries to close the window.
 * If there is an inProcess Operator, the window won't be closed and an error will
 * be displayed instead.
 * 
 * @return error if there is an operator inProcess (if not, this returns "").
 */
public String tryToClose() {
    //remember other settings when closing window
    coStat.lastGridXColumn = getXColumn();
    coStat.lastGridYColumn = getYColumn();
    coStat.lastGridZColumn = getZColumn();
    coStat.lastGridXNewName = getXNewName();
    coStat.lastGridYNewName = getYNewName();
    coStat.lastGridZNewName = getZNewName();
    coStat.lastGridXGridMinimum = getXGridMinimum();
    coStat.lastGridYGridMinimum = getYGridMinimum();
    coStat.lastGridXGridMaximum = getXGridMaximum();
    coStat.lastGridYGridMaximum = getYGridMaximum();
    coStat.lastGridXNDivisions = getXNDivisions();
    coStat.lastGridYNDivisions = getYNDivisions();
    coStat.lastGridTypeOfSearch = getTypeOfSearch();
    coStat.lastGridNPoints = getNPoints();
    coStat.lastGridWeightingFunction = getWeightingFunction();
    coStat.lastGridUseUnitDistances = getUseUnitDistances();

    //close a rDialog?
    String error = tryToCloseRDialog(rDialog);
    if (error.length() > 0) return error; 

    //and close and dispose of this window
    return coStat.tryToCloseRDialog(this, coStat.workingDialog);
}


/**
 * This adds the name=value to the end of the macro.
 *
 * @param name the name of the method (e.g., "setXGridMinimum" or "pressOK". 
 *     It will be prepended with "sdGrid."
 * @param value the value expressed as a string, but in quotes if needed 
 */
public void addToMacro(String name, String value) {
    // The "sdGrid." prefix lets macro replay send the call back to this dialog.
    coStat.addToMacro("sdGrid." + name, value);
}

/**
 * This is used to determine if the specified method is a recognized, non-inherited method.
 * 
 * @param name the name of the method.
 * @return a string describing the signature (e.g., "s(d)" or "d()"), or "" if not a recognized method.
 */
public static String isMethod(String name) {
    // The codes show the return type and parameters, where s is a string and d is a number or
    // boolean. Each name here must also be handled with the same number of parameters in
    // processMethod.
    if (name.equals("setXColumn")) return "s(d)";
    if (name.equals("getXColumn")) return "d()";
    if (name.equals("setYColumn")) return "s(d)";
    if (name.equals("getYColumn")) return "d()";
    if (name.equals("setZColumn")) return "s(d)";
    if (name.equals("getZColumn")) return "d()";
    if (name.equals("setXNewName")) return "s(s)";
    if (name.equals("changeXNewName")) return "s(s)";
    if (name.equals("getXNewName")) return "s()";
    if (name.equals("setYNewName")) return "s(s)";
    if (name.equals("changeYNewName")) return "s(s)";
    if (name.equals("getYNewName")) return "s()";
    if (name.equals("setXGridMinimum")) return "s(s)";
    if (name.equals("changeXGridMinimum")) return "s(s)";
    if (name.equals("getXGridMinimum")) return "s()";
    if (name.equals("setYGridMinimum")) return "s(s)";
    if (name.equals("changeYGridMinimum")) return "s(s)";
    if (name.equals("getYGridMinimum")) return "s()";
    if (name.equals("setXGridMaximum")) return "s(s)";
    if (name.equals("changeXGridMaximum")) return "s(s)";
    if (name.equals("getXGridMaximum")) return "s()";
    if (name.equals("setYGridMaximum")) return "s(s)";
    if (name.equals("changeYGridMaximum")) return "s(s)";
    if (name.equals("getYGridMaximum")) return "s()";
    if (name.equals("setXNDivisions")) return "s(s)";
    if (name.equals("changeXNDivisions")) return "s(s)";
    if (name.equals("getXNDivisions")) return "s()";
    if (name.equals("setYNDivisions")) return "s(s)";
    if (name.equals("changeYNDivisions")) return "s(s)";
    if (name.equals("getYNDivisions")) return "s()";
    if (name.equals("setZNewName")) return "s(s)";
    if (name.equals("changeZNewName")) return "s(s)";
    if (name.equals("getZNewName")) return "s()";
    if (name.equals("setTypeOfSearch")) return "s(s)";
    if (name.equals("getTypeOfSearch")) return "s()";
    if (name.equals("setNPoints")) return "s(s)";
    if (name.equals("changeNPoints")) return "s(s)";
    if (name.equals("getNPoints")) return "s()";
    if (name.equals("pressNPointsDefault")) return "s()";
    if (name.equals("setWeightingFunction")) return "s(s)";
    if (name.equals("getWeightingFunction")) return "s()";
    if (name.equals("setUseUnitDistances")) return "s(d)";
    if (name.equals("getUseUnitDistances")) return "d()";
    if (name.equals("setInsertResultsAt")) return "s(d)";
    if (name.equals("getInsertResultsAt")) return "d()";
    if (name.equals("pressInsertResultsAtTheEnd")) return "s()";
    if (name.equals("pressOK")) return "s()";
    if (name.equals("pressUndo")) return "s()";
    if (name.equals("pressCloseWindow")) return "s()";
    return "";
}

/**
 * This processes the specified method on this dialog.
 * No parameters is an empty array.
 * 
 * @param name the name of the method.
 * @param param String[nnn]  (may be null)
 * @return s  with info (may be "").
 */
public String processMethod(String name, String[] param) {
    // A null param array is treated as no parameters.
    int n = param == null? 0 : param.length;
    // A name called with the wrong number of parameters matches nothing and falls through to the
    // error message.
    if (name.equals("setXColumn") && n == 1) 
        return setXColumn(String2.toInt(param[0]));
    if (name.equals("getXColumn") && n == 0) 
        return getXColumn() + "";
    if (name.equals("setYColumn") && n == 1) 
        return setYColumn(String2.toInt(param[0]));
    if (name.equals("getYColumn") && n == 0) 
        return getYColumn() + "";
    if (name.equals("setZColumn") && n == 1) 
        return setZColumn(String2.toInt(param[0]));
    if (name.equals("getZColumn") && n == 0) 
        return getZColumn() + "";
    if (name.equals("setXNewName") && n == 1) 
        return setXNewName(param[0]);
    if (name.equals("changeXNewName") && n == 1) 
        return changeXNewName(param[0]);
    if (name.equals("getXNewName") && n == 0) 
        return getXNewName();
    if (name.equals("setYNewName") && n == 1) 
        return setYNewName(param[0]);
    if (name.equals("changeYNewName") && n == 1) 
        return changeYNewName(param[0]);
    if (name.equals("getYNewName") && n == 0) 
        return getYNewName();
    if (name.equals("setXGridMinimum") && n == 1) 
        return setXGridMinimum(param[0]);
    if (name.equals("changeXGridMinimum") && n == 1) 
        return changeXGridMinimum(param[0]);
    if (name.equals("getXGridMinimum") && n == 0) 
        return getXGridMinimum();
    if (name.equals("setYGridMinimum") && n == 1) 
        return setYGridMinimum(param[0]);
    if (name.equals("changeYGridMinimum") && n == 1) 
        return changeYGridMinimum(param[0]);
    if (name.equals("getYGridMinimum") && n == 0) 
        return getYGridMinimum();
    if (name.equals("setXGridMaximum") && n == 1) 
        return setXGridMaximum(param[0]);
    if (name.equals("changeXGridMaximum") && n == 1) 
        return changeXGridMaximum(param[0]);
    if (name.equals("getXGridMaximum") && n == 0) 
        return getXGridMaximum();
    if (name.equals("setYGridMaximum") && n == 1) 
        return setYGridMaximum(param[0]);
    if (name.equals("changeYGridMaximum") && n == 1) 
        return changeYGridMaximum(param[0]);
    if (name.equals("getYGridMaximum") && n == 0) 
        return getYGridMaximum();
    if (name.equals("setXNDivisions") && n == 1) 
        return setXNDivisions(param[0]);
    if (name.equals("changeXNDivisions") && n == 1) 
        return changeXNDivisions(param[0]);
    if (name.equals("getXNDivisions") && n == 0) 
        return getXNDivisions();
    if (name.equals("setYNDivisions") && n == 1) 
        return setYNDivisions(param[0]);
    if (name.equals("changeYNDivisions") && n == 1) 
        return changeYNDivisions(param[0]);
    if (name.equals("getYNDivisions") && n == 0) 
        return getYNDivisions();
    if (name.equals("setZNewName") && n == 1) 
        return setZNewName(param[0]);
    if (name.equals("changeZNewName") && n == 1) 
        return changeZNewName(param[0]);
    if (name.equals("getZNewName") && n == 0) 
        return getZNewName();
    if (name.equals("setTypeOfSearch") && n == 1) 
        return setTypeOfSearch(param[0]);
    if (name.equals("getTypeOfSearch") && n == 0) 
        return getTypeOfSearch();
    if (name.equals("setNPoints") && n == 1) 
        return setNPoints(param[0]);
    if (name.equals("changeNPoints") && n == 1) 
        return changeNPoints(param[0]);
    if (name.equals("getNPoints") && n == 0) 
        return getNPoints();
    if (name.equals("pressNPointsDefault") && n == 0) 
        return pressNPointsDefault();
    if (name.equals("setWeightingFunction") && n == 1) 
        return setWeightingFunction(param[0]);
    if (name.equals("getWeightingFunction") && n == 0) 
        return getWeightingFunction();
    if (name.equals("setUseUnitDistances") && n == 1) 
        return setUseUnitDistances(String2.toBoolean(param[0]));
    if (name.equals("getUseUnitDistances") && n == 0) 
        return getUseUnitDistances() + "";
    if (name.equals("setInsertResultsAt") && n == 1) 
        return setInsertResultsAt(String2.toInt(param[0]));
    if (name.equals("getInsertResultsAt") && n == 0) 
        return getInsertResultsAt() + "";
    if (name.equals("pressInsertResultsAtTheEnd") && n == 0) 
        return pressInsertResultsAtTheEnd();
    if (name.equals("pressOK") && n == 0) 
        return pressOK();
    if (name.equals("pressUndo") && n == 0) 
        return pressUndo();
    if (name.equals("pressCloseWindow") && n == 0) 
        return pressCloseWindow();
    // Unknown names return an error message rather than throwing.
    return Translate.MethodNotRecognized + name + " with " + n + 
        " parameters.";
}

//*********** constructor

/** This creates a new instance of a Data Grid dialog window. 
 *
 * @param coStat
 */
SDGrid(CoStat coStat) { 
    //set up the window
    super(coStat, "Transformations : Grid", false); 
    // The current column count is stored so that reset can detect a later change.
    this.coStat = coStat;
    onCols = this.coStat.data.nCols(); 

    setResizable(true);
    Container cp = getContentPane();
    cp.setLayout(new GridBagLayout());
    JComponent grid = Swing2.multiLineLabel(coStat.sTranslate.gridMessage(), 2, false, coStat.getScreenFontSize());
    JLabel dataColumnLabel = new JLabel("Data Column: ");
    // Initial selections come from the values saved when the dialog was last closed.
    xColumn  =  coStat.data.columnChoice(xColumn, null, 
        0, null, coStat.lastGridXColumn);
    addListenersToJComboBox2(xColumn); //usual way to add listeners
    yColumn  =  coStat.data.columnChoice(yColumn, null, 
        0, null, coStat.lastGridYColumn);
    addListenersToJComboBox2(yColumn); 
    zColumn  =  coStat.data.columnChoice(zColumn, null, 
        0, null, coStat.lastGridZColumn);
    addListenersToJComboBox2(zColumn); 

    JLabel newNameLabel = new JLabel("New Name: ");
    xNewName = newJTextField2(coStat.lastGridXNewName, 6);
    yNewName = newJTextField2(coStat.lastGridYNewName, 6);
    zNewName = newJTextField2(coStat.lastGridZNewName, 6);
    xNewNameASCII = newJButton("A");
    yNewNameASCII = newJButton("A");
    zNewNameASCII = newJButton("A");

    JLabel dataMinimumLabel = new JLabel("Data Minimum: ");
    JLabel gridMinimumLabel = new JLabel("Grid Minimum: ");
    // These placeholder labels together say "(Changing X updates this.)" until resetX or resetY
    // fills them in.
    xDataMinimum = new JLabel("(Changing X"); //correct text set by resetX / resetY
    yDataMinimum = new JLabel("(Changing Y");
    xGridMinimum = newJTextField2(coStat.lastGridXGridMinimum, 6);
    yGridMinimum = newJTextField2(coStat.lastGridYGridMinimum, 6);
    JLabel dataMaximumLabel = new JLabel("Data Maximum: ");
    JLabel gridMaximumLabel = new JLabel("Grid Maximum: ");
    xDataMaximum = new JLabel("updates this.)");
    yDataMaximum = new JLabel("updates this.)");
    xGridMaximum = newJTextField2(coStat.lastGridXGridMaximum, 6);
    yGridMaximum = newJTextField2(coStat.lastGridYGridMaximum, 6);
    JLabel nDivisionsLabel = new JLabel("n Divisions: ");
    xNDivisions = newJTextField2(coStat.lastGridXNDivisions, 6);
    yNDivisions = newJTextField2(coStat.lastGridYNDivisions, 6);
    xNDivisionsDefault = newJButton("."); 
    yNDivisionsDefault = newJButton("."); 

    JLabel typeOfSearchLabel = new JLabel("Type Of Search: ");
    // The order of these items is meaningful. The selected index is passed to DataGrid and also
    // picks the default number of points.
    typeOfSearch = newJComboBox2();
    typeOfSearch.addItem("Nearest neighbor");
    typeOfSearch.addItem("Quadrant");
    typeOfSearch.addItem("Octant");
    typeOfSearch.addItem("Immediate vicinity");
    typeOfSearch.select(coStat.lastGridTypeOfSearch);
    typeOfSearchDefault = newJButton("."); 

    JLabel nPointsLabel = new JLabel("n Points (per direction): ");
    nPoints = newJTextField2(coStat.lastGridNPoints);
    nPointsDefault = newJButton("."); 

    JLabel weightingFunctionLabel = new JLabel("Weighting Function: ");
    // The selected index of this list is also what is passed to DataGrid, so the order must not
    // change.
    weightingFunction = newJComboBox2();
    weightingFunction.addItem("Scaled: 1/(distance/maxDistance)^2");
    weightingFunction.addItem("1/distance");
    weightingFunction.addItem("1/distance^2");
    weightingFunction.addItem("1/distance^4");
    weightingFunction.addItem("1/distance^6");
    weightingFunction.select(coStat.lastGridWeightingFunction);
    weightingFunctionDefault = newJButton("."); 

    JLabel useUnitDistancesLabel = new JLabel("Use Unit Distances: ");
    useUnitDistancesDefault = newJButton("."); 
    useUnitDistances = newJCheckBox(" ", coStat.lastGridUseUnitDistances);

    JLabel insertResultsAtLabel = new JLabel("Insert Results At: ");
    // The insert location starts at the last item, which is the end.
    insertResultsAt = coStat.data.columnChoice(insertResultsAt, "", 
        1, Data.TheEnd, coStat.data.nCols() + 1);
    addListenersToJComboBox2(insertResultsAt);
    insertResultsAtTheEnd  = newJButton("End"); 

    ok = newJButton("OK");
    // The label is padded so that later labels such as "Undo #12" fit without resizing.
    undo = newJButton("    Undo #0    "); //4 spaces to make it wider
    undo.setEnabled(false);
    close = newJButton("Close");

    addWindowListener(this);

    //set initial z name
    zNewName.setText(coStat.lastGridZNewName);

    //remember the current values so later user edits can be detected
    oXNewName = getXNewName();
    oYNewName = getYNewName();
    oXGridMinimum = getXGridMinimum();
    oYGridMinimum = getYGridMinimum();
    oXGridMaximum = getXGridMaximum();
    oYGridMaximum = getYGridMaximum();
    oXNDivisions = getXNDivisions();
    oYNDivisions = getYNDivisions();
    oZNewName = getZNewName();
    oNPoints = getNPoints();

    /* ************ interface  */

    int iRow = 0;
    // Row 0 holds a spacer. Components span columns 2..10, in three 3-wide groups for X, Y and Z.
    Swing2.gbConstrain(cp, Swing2.getSpacer(), 0, iRow, 1, 1, 0, 0, GridBagConstraints.WEST);
    Swing2.gbConstrain(cp, grid,               1, ++iRow, 10, 1, 0, 0, GridBagConstraints.WEST);
    Swing2.gbConstrain(cp, new JLabel("X"),    2, ++iRow, 3, 1, 0, 0, GridBagConstraints.CENTER); 
    Swing2.gbConstrain(cp, new JLabel("Y"),    5, iRow, 3, 1, 0, 0, GridBagConstraints.CENTER); 
    Swing2.gbConstrain(cp, new JLabel("Z"),    8, iRow, 3, 1, 0, 0, GridBagConstraints.CENTER); 
    Swing2.gbConstrain(cp, dataColumnLabel,    1, ++iRow, 1, 1, 0, 0, GridBagConstraints.WEST);
    Swing2.gbConstrain(cp, xColumn,            2, iRow, 3, 1, 0, 0, 100);
    Swing2.gbConstrain(cp, yColumn,            5, iRow, 3, 1, 0, 0, 100);
    Swing2.gbConstrain(cp, zColumn,            8, iRow, 3, 1, 0, 0, 100);
    Swing2.gbConstrain(cp, newNameLabel,       1, ++iRow, 1, 1, 0, 0, GridBagConstraints.WEST);
    Swing2.gbConstrain(cp, xNewName,           2, iRow, 2, 1, 0, 0, 100);
    Swing2.gbConstrain(cp, xNewNameASCII,      4, iRow, 1, 1, 0, 0, 100);
    Swing2.gbConstrain(cp, yNewName,           5, iRow, 2, 1, 0, 0, 100);
    Swing2.gbConstrain(cp, yNewNameASCII,      7, iRow, 1, 1, 0, 0, 100);
    Swing2.gbConstrain(cp, zNewName,           8, iRow, 2, 1, 0, 0, 100);
    Swing2.gbConstrain(cp, zNewNameASCII,      10, iRow, 1, 1, 0, 0, 100);
    Swing2.gbConstrain(cp, dataMinimumLabel,   1, ++iRow, 1, 1, 0, 0, GridBagConstraints.WEST);
    Swing2.gbConstrain(cp, xDataMinimum,       2, iRow, 3, 1, 0, 0, 100);
    Swing2.gbConstrain(cp, yDataMinimum,       5, iRow, 3, 1, 0, 0, 100);
    Swing2.gbConstrain(cp, dataMaximumLabel,   1, ++iRow, 1, 1, 0, 0, GridBagConstraints.WEST);
    Swing2.gbConstrain(cp, xDataMaximum,       2, iRow, 3, 1, 0, 0, 100);
    Swing2.gbConstrain(cp, yDataMaximum,       5, iRow, 3, 1, 0, 0, 100);
    Swing2.gbConstrain(cp, gridMinimumLabel,   1, ++iRow, 1, 1, 0, 0, GridBagConstraints.WEST);
    Swing2.gbConstrain(cp, xGridMinimum,       2, iRow, 3, 1, 0, 0, 100);
    Swing2.gbConstrain(cp, yGridMinimum,       5, iRow, 3, 1, 0, 0, 100);
    Swing2.gbConstrain(cp, gridMaximumLabel,   1, ++iRow, 1, 1, 0, 0, GridBagConstraints.WEST);
    Swing2.gbConstrain(cp, xGridMaximum,       2, iRow, 3, 1, 0, 0, 100);
    Swing2.gbConstrain(cp, yGridMaximum,       5, iRow, 3, 1, 0, 0, 100);
    Swing2.gbConstrain(cp, nDivisionsLabel,    1, ++iRow, 1, 1, 0, 0, GridBagConstraints.WEST);
    Swing2.gbConstrain(cp, xNDivisions,        2, iRow, 2, 1, 0, 0, 100);
    Swing2.gbConstrain(cp, xNDivisionsDefault, 4, iRow, 1, 1, 0, 0, 100);
    Swing2.gbConstrain(cp, yNDivisions,        5, iRow, 2, 1, 0, 0, 100);
    Swing2.gbConstrain(cp, yNDivisionsDefault, 7, iRow, 1, 1, 0, 0, 100);
    Swing2.gbConstrain(cp, Swing2.getSpacer(),          0, ++iRow, 1, 1, 0, 0, GridBagConstraints.WEST);
    Swing2.gbConstrain(cp, typeOfSearchLabel,  1, ++iRow, 1, 1, 0, 0, GridBagConstraints.WEST);
    Swing2.gbConstrain(cp, typeOfSearch,       2, iRow, 8, 1, 0, 0, 100);
    Swing2.gbConstrain(cp, typeOfSearchDefault,10, iRow, 1, 1, 0, 0, 100);
    Swing2.gbConstrain(cp, nPointsLabel,       1, ++iRow, 1, 1, 0, 0, GridBagConstraints.WEST);
    Swing2.gbConstrain(cp, nPoints,            2, iRow, 8, 1, 0, 0, 100);
    Swing2.gbConstrain(cp, nPointsDefault,     10, iRow, 1, 1, 0, 0, 100);
    Swing2.gbConstrain(cp, weightingFunctionLabel,1, ++iRow, 1, 1, 0, 0, GridBagConstraints.WEST);
    Swing2.gbConstrain(cp, weightingFunction,  2, iRow, 8, 1, 0, 0, 100);
    Swing2.gbConstrain(cp, weightingFunctionDefault,10, iRow, 1, 1, 0, 0, 100);
    Swing2.gbConstrain(cp, useUnitDistancesLabel,1, ++iRow, 1, 1, 0, 0, GridBagConstraints.WEST);
    Swing2.gbConstrain(cp, useUnitDistances,   2, iRow, 8, 1, 0, 0, GridBagConstraints.WEST);
    Swing2.gbConstrain(cp, useUnitDistancesDefault,10, iRow, 1, 1, 0, 0, 100);
    Swing2.gbConstrain(cp, insertResultsAtLabel,1, ++iRow, 1, 1, 0, 0, GridBagConstraints.WEST);
    Swing2.gbConstrain(cp, insertResultsAt,    2, iRow, 7, 1, 0, 0, 100);
    Swing2.gbConstrain(cp, insertResultsAtTheEnd, 9, iRow, 2, 1, 0, 0, 100);
    // This spacer has a horizontal weight of 1, so extra width goes to it.
    Swing2.gbConstrain(cp, Swing2.getSpacer(),                9, ++iRow, 1, 1, 1, 0, GridBagConstraints.WEST);
    Swing2.gbConstrain(cp, ok,                 2, ++iRow, 1, 1, 9, 0, GridBagConstraints.CENTER);
    Swing2.gbConstrain(cp, undo,               5, iRow, 1, 1, 9, 0, GridBagConstraints.CENTER);
    Swing2.gbConstrain(cp, close,              8, iRow, 1, 1, 9, 0, GridBagConstraints.CENTER);
    Swing2.gbConstrain(cp, Swing2.getSpacer(),             11, ++iRow, 1, 1, 0, 0, GridBagConstraints.WEST);

    // pack sizes the window to fit the components it has just laid out.
    pack();

}


}
