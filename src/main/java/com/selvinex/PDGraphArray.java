/*
 * Dialog that arranges a grid of graph objects in the drawing and styles them as one of six array
 * types. Every setting takes the same path: a public set, change or press method records itself
 * with addToMacro, then a low setter writes the value into the drawing's graph-array fields and
 * echoes the drawing's stored value back into the text field or combo box. The constructor
 * snapshots the current settings and the array's graphs into the oo fields. pressApply builds,
 * repositions and restyles the graphs from the current settings, and pressUndoAll puts the
 * snapshot back. processMethod replays recorded macro calls by name.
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

/** Dialog to create or edit an array of graphs. */
class PDGraphArray extends ResetableDialog implements ListenerID2 {


    /**
     * Array type codes. Each equals a type combo box index, because the box is filled from
     * TypeName in this order and getTypeIndex returns the selected index directly. NTypes is the
     * number of codes.
     */
    public static final int TypeLayoutOnly   = 0;
    public static final int Type2YAxes       = 1;
    public static final int TypeMultipleYAxes= 2;
    public static final int TypeNChannel     = 3;
    public static final int TypeCorrelationMatrix = 4;
    public static final int TypeSeparateGraphs    = 5;
    public static final int NTypes                = 6;

    /**
     * Names shown in the type combo box. Each name's position must match its code above, so
     * reordering one list means reordering the other.
     */
    public static final String TypeName[] = {"Layout Only", "2 Y Axes", 
        "Multiple Y Axes", "N Channel", "Correlation Matrix", "Separate Graphs"}; 


    /**
     * NVisible is how many X/Y column-choice rows the dialog shows. In pressApply a column or row
     * number past it reuses the last visible choice plus the distance beyond it, so column 12 gets
     * getX(10) + 2. NMax is passed to the count buttons' stepping of nColumns and nRows.
     */
    static final int NVisible = 10;  
    static final int NMax     = 100;

    /**
     * Axis selectors handed to the graph's axis, title and label setters in pressApply; AllAxes
     * (-1) applies a setting to every axis at once. The literal 0 passed in some of those calls is
     * the same slot as XAxis.
     */
    public static final int AllAxes = -1, XAxis = 0, YAxis = 1, ZAxis = 2, TAxis = 3;

    /**
     * True for the edit dialog. Every type test then treats the array as TypeLayoutOnly, and the
     * constructor leaves the type, count, offset, datafile, column and group controls off the
     * panel.
     */
    boolean editMode;
    /**
     * Prefix that addToMacro puts before each method name, so recorded calls name the create or
     * the edit dialog.
     */
    String className;
    CoPlot coPlot;
    Drawing drawing;
    NPS nps;
    Graph graph;
    String error = "";

    JLabel nLabel, betweenLabel, yAxisOffsetLabel, datafileLabel;
    JTextField2 nColumns, nRows, centerX, centerY, xAxisSize, yAxisSize,
        betweenRows, betweenColumns, yAxisOffset, groupForNewObjects;
    /**
     * Text each field held when its low setter last ran. A change method compares the current text
     * against it and does nothing when they match. This lets pressApply and enableXs commit edits
     * typed without Enter while recording each edit only once.
     */
    String oNColumns, oNRows, oCenterX, oCenterY, oSpinAngle, oAttitudeAngle, 
        oXAxisSize, oYAxisSize, oBetweenRows, oBetweenColumns, oYAxisOffset,
	oGroupForNewObjects;
    JButton nColumnsPlus, nColumnsMinus, nRowsPlus, nRowsMinus,
        centerXPlus, centerXMinus, 
        centerYPlus, centerYMinus, 
        xAxisSizePlus, xAxisSizeMinus,
        yAxisSizePlus, yAxisSizeMinus,
        betweenRowsPlus, betweenRowsMinus, 
        betweenColumnsPlus, betweenColumnsMinus,
        yAxisOffsetPlus, yAxisOffsetMinus;

    JButton editTheGraphs, apply, undoAll, close, groupForNewObjectsPlus, groupForNewObjectsMinus; 

    /**
     * type is filled from TypeName. datafile is built by the drawing, and its selected index is
     * the datafile number minus one.
     */
    JComboBox2 type, datafile;
    /**
     * Per-row controls for the column choices. Array slot w serves the 1-based row number which =
     * w + 1 used by setX, getX and the press methods.
     */
    JLabel xyLabel[] = new JLabel[NVisible];
    JComboBox2 x[] = new JComboBox2[NVisible], y[] = new JComboBox2[NVisible];
    JButton xPlus[] = new JButton[NVisible], yPlus[] = new JButton[NVisible], 
        xMinus[] = new JButton[NVisible], yMinus[] = new JButton[NVisible];
    JPanel panel = new JPanel();

    /**
     * Drag handle at the array centre. lowSetCenterX and lowSetCenterY close it and open a new
     * one, so it must already exist before either of them runs; the constructor opens it.
     */
    PDragMouse pDragMouse;
    /**
     * Drawing object numbers of the graphs that form the array, in row-major layout order.
     * pressApply and pressUndoAll take the last entry plus one as the slot for the next new graph,
     * so new graphs land just after the array's last one.
     */
    ArrayInt objectNumber   = new ArrayInt(16); //graph's object numbers in drawing

    //remember old values
    ArrayObject      ooGraph      = new ArrayObject(); //at time pDGraphArray is created
    /**
     * Positions of the snapshot graphs. They are kept parallel with the ooGraph clones and with
     * the objectNumber entries found at construction, and pressUndoAll restores all three by the
     * same index.
     */
    ArrayDouble      ooXLocation  = new ArrayDouble();
    ArrayDouble      ooYLocation  = new ArrayDouble();
    /**
     * Graph-array settings read from the drawing when the dialog opens; pressUndoAll feeds them
     * back through the low setters.
     */
    int ooType;
    /**
     * Number of graphs in the array when the dialog opened. The constructor lowers it to the
     * number of graphs it actually found.
     */
    int ooNInUse;
    int ooNColumns;
    int ooNRows;
    int ooDatafile;
    double ooCenterX;
    double ooCenterY;
    double ooXAxisSize;
    double ooYAxisSize;
    double ooBetweenColumns;
    double ooBetweenRows;
    double ooYAxisOffset;
    /**
     * Column choices read from the drawing for indices 0 to NVisible - 1 at construction, and
     * passed back through lowSetX and lowSetY by pressUndoAll.
     */
    ArrayInt         ooX          = new ArrayInt();
    ArrayInt         ooY          = new ArrayInt();


    /** callerLevel0... don't use callerLevel. */
    public void keyPressed(KeyEvent e) { 
        // Escape acts like the Close button and consumes the key. Any other key is offered to
        // coPlot as a macro key and is consumed only when coPlot reports that it handled it.
        int keyCode = e.getKeyCode();  

        if (keyCode == KeyEvent.VK_ESCAPE) {     //like cancel
            pressCloseWindow();  
            e.consume(); 
        } else if (coPlot.pressMacroKey(keyCode, e.getModifiers())) 
            e.consume();
    }

    //****************************************************************************************
    //methods that get called when the user presses buttons, checkboxes, etc
    /** callerLevel0... don't use callerLevel. */
    public void actionPerformed(ActionEvent e) {
        // Dispatches on the event source in three passes: buttons, then combo boxes, then text
        // fields, where Enter calls the matching set method with the field's own text. The combo
        // and text-field passes run even after a button matched, but a source equals only one
        // component, so only one action fires.
        Object source = e.getSource();

        //ones that just do something
        if      (source == nColumnsPlus)      pressNColumnsPlus();
        else if (source == nColumnsMinus)     pressNColumnsMinus();
        else if (source == nRowsPlus)         pressNRowsPlus();
        else if (source == nRowsMinus)        pressNRowsMinus();
        else if (source == centerXPlus)       pressCenterXPlus();
        else if (source == centerXMinus)      pressCenterXMinus();
        else if (source == centerYPlus)       pressCenterYPlus();
        else if (source == centerYMinus)      pressCenterYMinus();
        else if (source == xAxisSizePlus)     pressXAxisSizePlus();
        else if (source == xAxisSizeMinus)    pressXAxisSizeMinus();
        else if (source == yAxisSizePlus)     pressYAxisSizePlus();
        else if (source == yAxisSizeMinus)    pressYAxisSizeMinus();
        else if (source == betweenColumnsPlus)  pressBetweenColumnsPlus();
        else if (source == betweenColumnsMinus) pressBetweenColumnsMinus();
        else if (source == betweenRowsPlus)   pressBetweenRowsPlus();
        else if (source == betweenRowsMinus)  pressBetweenRowsMinus();
        else if (source == yAxisOffsetPlus)   pressYAxisOffsetPlus();
        else if (source == yAxisOffsetMinus)  pressYAxisOffsetMinus();

        else if (source == editTheGraphs)     pressEditTheGraphs();
        else if (source == apply)             pressApply();
        else if (source == undoAll)           pressUndoAll();
        else if (source == close)             pressCloseWindow(); 
        else if (source == groupForNewObjectsPlus)  pressGroupForNewObjectsPlus();
        else if (source == groupForNewObjectsMinus) pressGroupForNewObjectsMinus();
        else {
            // Row buttons carry 1-based row numbers, so the second row's xPlus[1] calls
            // pressXPlus(2).
            for (int w = 0; w < NVisible; w++) {
                if (source == xPlus[w])  pressXPlus( w + 1);
                if (source == xMinus[w]) pressXMinus(w + 1);
                if (source == yPlus[w])  pressYPlus( w + 1);
                if (source == yMinus[w]) pressYMinus(w + 1);
            }
        }

        //comboboxes
        if (source == type)       setType(getTypeIndex());
        // getDatafile turns the combo index into the 1-based datafile number that setDatafile
        // expects. Re-applying through the set method records the selection in the macro.
        if (source == datafile)   setDatafile(getDatafile());
        // Each column combo passes its own row number and selected index, so the selection is
        // stored in the drawing and recorded as setX or setY.
        for (int w = 0; w < NVisible; w++) {
            if (source == x[w]) setX(w + 1, getX(w + 1));
            if (source == y[w]) setY(w + 1, getY(w + 1));
        }

        //change textfields
        if (source == nColumns)             setNColumns(getNColumns());
        else if (source == nRows)           setNRows(getNRows());
        else if (source == centerX)         setCenterX(getCenterX());
        else if (source == centerY)         setCenterY(getCenterY());
        else if (source == xAxisSize)       setXAxisSize(getXAxisSize());
        else if (source == yAxisSize)       setYAxisSize(getYAxisSize());
        else if (source == betweenColumns)  setBetweenColumns(getBetweenColumns());
        else if (source == betweenRows)     setBetweenRows(getBetweenRows());
        else if (source == yAxisOffset)     setYAxisOffset(getYAxisOffset());
        else if (source == groupForNewObjects) setGroupForNewObjects(getGroupForNewObjects());
    }


    //************************************************************************
    //** Tool Tips
    /** Sets the tool tips. */
    public void setToolTips() {  
        // The Grid tooltip variants go on the buttons that step by the drawing's grid size, and
        // the DC variant on their text fields. The count, y-axis-offset and group controls, which
        // step by other rules, get the plain variants.
        PTranslate pTranslate = coPlot.pTranslate;
        coPlot.setToolTipPlus( nColumnsPlus,     pTranslate.theNColumns());
        coPlot.setToolTipMinus(nColumnsMinus,    pTranslate.theNColumns());
        coPlot.setToolTipPlus( nRowsPlus,        pTranslate.theNRows());
        coPlot.setToolTipMinus(nRowsMinus,       pTranslate.theNRows());
        coPlot.setToolTipPlusGrid( centerXPlus,  pTranslate.theXCenter());
        coPlot.setToolTipMinusGrid(centerXMinus, pTranslate.theXCenter());
        coPlot.setToolTipPlusGrid( centerYPlus,  pTranslate.theYCenter());
        coPlot.setToolTipMinusGrid(centerYMinus, pTranslate.theYCenter());
        coPlot.setToolTipPlusGrid( xAxisSizePlus,  pTranslate.theXAxisSize());
        coPlot.setToolTipMinusGrid(xAxisSizeMinus, pTranslate.theXAxisSize());
        coPlot.setToolTipPlusGrid( yAxisSizePlus,  pTranslate.theYAxisSize());
        coPlot.setToolTipMinusGrid(yAxisSizeMinus, pTranslate.theYAxisSize());
        coPlot.setToolTipPlusGrid( betweenColumnsPlus, pTranslate.theBetweenColumns());
        coPlot.setToolTipMinusGrid(betweenColumnsMinus,pTranslate.theBetweenColumns());
        coPlot.setToolTipPlusGrid( betweenRowsPlus, pTranslate.theBetweenRows());
        coPlot.setToolTipMinusGrid(betweenRowsMinus,pTranslate.theBetweenRows());
        coPlot.setToolTipPlus( yAxisOffsetPlus,  pTranslate.theYAxisOffset());
        coPlot.setToolTipMinus(yAxisOffsetMinus, pTranslate.theYAxisOffset());

        coPlot.setToolTip(editTheGraphs, pTranslate.editTheGraphs());
        coPlot.setToolTip(apply, pTranslate.apply());
        coPlot.setToolTip(undoAll, pTranslate.undoDialog());
        coPlot.setToolTip(close, pTranslate.close());
        coPlot.setToolTipPlus( groupForNewObjectsPlus, pTranslate.groupForNewObjects());
        coPlot.setToolTipMinus(groupForNewObjectsMinus,pTranslate.groupForNewObjects());

        // Every row's plus and minus buttons share the same which-column tooltip, whichever axis
        // they change.
        for (int w = 0; w < NVisible; w++) {
            coPlot.setToolTip(xPlus[w],  pTranslate.whichColumn());
            coPlot.setToolTip(xMinus[w], pTranslate.whichColumn());
            coPlot.setToolTip(yPlus[w],  pTranslate.whichColumn());
            coPlot.setToolTip(yMinus[w], pTranslate.whichColumn());
        }

        coPlot.setToolTip(datafile, pTranslate.dataDatafile());

        for (int w = 0; w < NVisible; w++) {
            coPlot.setToolTip(x[w], pTranslate.whichColumn());
            coPlot.setToolTip(y[w], pTranslate.whichColumn());
        }

        coPlot.setToolTipSpecify(nColumns,     pTranslate.theNColumns());
        coPlot.setToolTipSpecify(nRows,        pTranslate.theNRows());
        coPlot.setToolTipSpecifyDC(centerX,    pTranslate.theXCenter());
        coPlot.setToolTipSpecifyDC(centerY,    pTranslate.theYCenter());
        coPlot.setToolTipSpecifyDC(xAxisSize,  pTranslate.theXAxisSize());
        coPlot.setToolTipSpecifyDC(yAxisSize,  pTranslate.theYAxisSize());
        coPlot.setToolTipSpecifyDC(betweenColumns,   pTranslate.theBetweenColumns());
        coPlot.setToolTipSpecifyDC(betweenRows,      pTranslate.theBetweenRows());
        coPlot.setToolTipSpecifyDC(yAxisOffset,      pTranslate.theYAxisOffset());
        coPlot.setToolTipSpecify(groupForNewObjects, pTranslate.groupForNewObjects());
    }


    //**************************************************************************
    //*** BasicMethods 

    /** Turn enabled on or off. */
    void resetEnabled() {
        // In edit mode the type box is not on the panel, so the array is handled as layout only
        // whatever the box holds.
        int typeSelected = editMode? TypeLayoutOnly : getTypeIndex(); 
        boolean enabled;

        // The three stacked types keep a single column and vary only the row count, so the count
        // label names Y variables instead of columns and rows.
        nLabel.setText((typeSelected == Type2YAxes ||
            typeSelected == TypeMultipleYAxes ||
            typeSelected == TypeNChannel)?
            "    n Y Variables: " :
            "    n Columns, Rows: ");

        // Graph spacing is editable only for layout-only and separate-graph arrays. For the other
        // types setHiddenValues either pins the row gap at zero or ties the gaps to the axis
        // sizes.
        enabled = typeSelected == TypeLayoutOnly ||
                 typeSelected == TypeSeparateGraphs;
        betweenLabel.setEnabled(enabled);
        betweenColumns.setEnabled(enabled); betweenColumnsPlus.setEnabled(enabled); betweenColumnsMinus.setEnabled(enabled); 
        betweenRows.setEnabled(   enabled); betweenRowsPlus.setEnabled(   enabled); betweenRowsMinus.setEnabled(   enabled);

        // The y-axis offset only feeds the multiple-y-axes layout, where pressApply shifts each
        // row's Y axis by it.
        enabled = typeSelected == TypeMultipleYAxes;
        yAxisOffsetLabel.setEnabled(enabled);
        yAxisOffset.setEnabled(enabled); yAxisOffsetPlus.setEnabled(enabled); yAxisOffsetMinus.setEnabled(enabled);

        // A layout-only array assigns no datasets, so the datafile choice does not apply to it.
        enabled = typeSelected != TypeLayoutOnly;
        datafileLabel.setEnabled(enabled);
        datafile.setEnabled(enabled);

        // Only these types let the column count vary; setHiddenValues forces one column for the
        // other types.
        enabled = typeSelected == TypeLayoutOnly ||
                 typeSelected == TypeCorrelationMatrix ||
                 typeSelected == TypeSeparateGraphs;
        nColumns.setEnabled(enabled); nColumnsPlus.setEnabled(enabled); nColumnsMinus.setEnabled(enabled);

        // The 2-Y-axes type always has exactly two rows, which setHiddenValues sets.
        enabled = typeSelected != Type2YAxes;
        nRows.setEnabled(enabled); nRowsPlus.setEnabled(enabled); nRowsMinus.setEnabled(enabled);

        //column choice labels and choices
        for (int w = 0; w < NVisible; w++) {
            // Rows whose graphs take their own X column are labelled with both X and Y: the first
            // row, and every row of the two grid types. In single-column types the later rows
            // share X1 and show only a Y label, so N channel at slot 2 reads "Y3: ".
            xyLabel[w].setText((w == 0 ||
                typeSelected == TypeCorrelationMatrix ||
                typeSelected == TypeSeparateGraphs)?
                "    X" + (w + 1) + ", Y" + (w + 1) + ": " :
                "    Y" + (w + 1) + ": "
            );
        }
        // Enabling runs last because the counts it reads may just have been forced by
        // setHiddenValues in lowSetType.
        enableXs();
        enableYs();
    }

    /** Enable the valid columns labels, choices, and buttons; gray out the rest. */
    void enableXs() {
        // Pending edits in both count fields are committed first, through the change methods, so
        // the enabling follows the counts the drawing actually holds. This cannot loop, because
        // the low setters update oNColumns and oNRows before calling back into enableXs and
        // enableYs.
        int typeSelected = editMode? TypeLayoutOnly : getTypeIndex(); 
        changeNColumns(getNColumns());
        // A layout-only array uses no data columns, so its count is treated as zero and every X
        // choice past the first is greyed out.
        int tNColumns = typeSelected == TypeLayoutOnly?
            0 : String2.toInt(getNColumns());
        changeNRows(getNRows());
        // A row label stays active while its slot is below the larger of the two counts, since it
        // names an X choice, a Y choice or both. Example: a 3 by 2 correlation matrix enables
        // labels 0 to 2, X choices 0 to 2 and Y choices 0 and 1.
        int nn = Math.max(tNColumns,  
            typeSelected == TypeLayoutOnly? 0 : String2.toInt(getNRows()));

        // The first X choice is enabled for every type except layout only, because single-column
        // types read X1 for all of their graphs.
        x[0].setEnabled(typeSelected != TypeLayoutOnly);  
        xPlus[0].setEnabled(typeSelected != TypeLayoutOnly);  
        xMinus[0].setEnabled(typeSelected != TypeLayoutOnly);  
        for (int w = 1; w < NVisible; w++) {
            xyLabel[w].setEnabled(w < nn);
            x[w].setEnabled(w < tNColumns); 
                xPlus[w].setEnabled(w < tNColumns);  
                xMinus[w].setEnabled(w < tNColumns);  
        }
    }

    /** Enable the valid columns labels, choices, and buttons; gray out the rest. */
    void enableYs() {
        // Mirror of enableXs with the roles swapped. It commits both counts, then enables Y
        // choices for the rows in use, starting from slot 0, since every non-layout type reads at
        // least Y1.
        int typeSelected = editMode? TypeLayoutOnly : getTypeIndex(); 
        changeNRows(getNRows());
        int tNRows = typeSelected == TypeLayoutOnly?
            0 : String2.toInt(getNRows());
        changeNColumns(getNColumns());
        int nn = Math.max(
            typeSelected == TypeLayoutOnly? 0 : String2.toInt(getNColumns()),
            tNRows);

        for (int w = 0; w < NVisible; w++) {
            xyLabel[w].setEnabled(w < nn);
            y[w].setEnabled(w < tNRows); 
                yPlus[w].setEnabled(w < tNRows);  
                yMinus[w].setEnabled(w < tNRows);  
        }
    }

    /** Reset the column choices. */
    void resetColumnChoices() {
        // Loads the selected datafile into drawing.datafile. When none is loaded, every column box
        // is emptied and the method stops there.
        drawing.getDatafile(getDatafile());
        if (drawing.datafile == null) {
            for (int w = 0; w < NVisible; w++) {
                x[w].removeAllItems();
                y[w].removeAllItems();
            }
            return;
        }

        // columnChoice fills each box with the datafile's columns and selects the drawing's stored
        // choice for that 1-based row. The box it returns is stored back in the array slot, so
        // later code works on whatever component it hands back.
        for (int w = 0; w < NVisible; w++) {
            x[w] = drawing.datafile.columnChoice(x[w], null, 0, null, 
                drawing.getGraphArrayX(w + 1));
            y[w] = drawing.datafile.columnChoice(y[w], null, 0, null,
                drawing.getGraphArrayY(w + 1));
        }
    }

    /** Set hidden values, according to type. */
    void setHiddenValues() {
        // Forces the settings that a type fixes. It uses the low setters, so nothing extra is
        // recorded, and replaying setType from a macro reproduces the same settings. Layout-only
        // and separate-graph arrays keep whatever the user entered.
        int typeSelected = editMode? TypeLayoutOnly : getTypeIndex(); 
        if        (typeSelected == Type2YAxes) {
            // Two rows with a row gap of zero give both rows the same y, so pressApply places the
            // two graphs at the same spot, one over the other.
            lowSetNColumns("1"); lowSetNRows("2"); 
            lowSetBetweenRows("0");
        } else if (typeSelected == TypeMultipleYAxes)  { 
            // The rows overlap here too; pressApply then separates their Y axes by the accumulated
            // y-axis offset instead.
            lowSetNColumns("1");  
            lowSetBetweenRows("0");
        } else if (typeSelected == TypeNChannel)  { 
            lowSetNColumns("1"); 
            // Spacing equal to the axis size places neighbouring graphs exactly one axis length
            // apart. Example: a Y axis size of 1.5 gives a row gap of 1.5.
            lowSetBetweenColumns(getXAxisSize()); lowSetBetweenRows(getYAxisSize());
        } else if (typeSelected == TypeCorrelationMatrix)  { 
            lowSetBetweenColumns(getXAxisSize()); lowSetBetweenRows(getYAxisSize());
        }
    }

        
    //**************************************************************************  
    //*** Basic Functions 
    //each may have "low" and button and textfield versions

    //*************************** type
    /** callerLevel1... use callerLevel2, 3,... */
    public String setType(int type) {
        // Applies the type first and records it afterwards. Any change entries recorded while the
        // enabling commits pending count edits therefore come before the setType entry.
        lowSetType(type);
        addToMacro("setType", "" + type);
        coPlot.canvas.repaint();
        return "";
    }

    /** Sets the type without adding to the macro. */
    public String lowSetType(int type) {
        // Selects the box entry and stores the type in the drawing, then forces the type's fixed
        // settings before re-enabling controls. setHiddenValues and resetEnabled read the type
        // back from the box, so the select must come first.
        this.type.select(type);
        drawing.setGraphArrayType(type);
        setHiddenValues();
        resetEnabled();
        return "";
    }

    /** callerLevel1... use callerLevel2, 3,... */
    public int getTypeIndex() {
        return type.getSelectedIndex();
    }


    //*************************** nColumns
    /** callerLevel1... use callerLevel2, 3,... */
    public String setNColumns(String s) {
        // Records the raw text, quoted, then applies it. The field then shows whatever value the
        // drawing reports back, which can differ from what was typed.
        addToMacro("setNColumns", String2.quote(s));
        lowSetNColumns(s);
        coPlot.canvas.repaint();
        return "";
    }

    /**
     * Parses the text to an int, stores it, and rewrites the field from the drawing's value.
     * oNColumns is taken after that rewrite, so a later change call with the same text does
     * nothing.
     */
    String lowSetNColumns(String s) {
        drawing.setGraphArrayNColumns(String2.toInt(s));
        nColumns.setText("" + drawing.getGraphArrayNColumns());
        oNColumns = getNColumns();
        enableXs();
        return "";
    }

    /** callerLevel1... use callerLevel2, 3,... */
    public String changeNColumns(String s) {
        // Acts only on text that differs from the last applied value, so calling it on an
        // unchanged field records nothing. pressApply, pressEditTheGraphs and enableXs rely on
        // this to commit counts that were typed but not entered.
        if (!s.equals(oNColumns)) {
            addToMacro("changeNColumns", String2.quote(s));
            lowSetNColumns(s);
            return "";
        } else return "";
    }

    /** callerLevel1... use callerLevel2, 3,... */
    public String getNColumns() {
        return nColumns.getText();
    }

    /** callerLevel1... use callerLevel2, 3,... */
    public String pressNColumnsPlus() {
        // The press is recorded without an argument, so a replay steps from whatever count the
        // field holds at that time rather than setting a fixed number.
        addToMacro("pressNColumnsPlus", "");
        lowSetNColumns(
            String2.biggerInt(1, NMax, 2, 1, getNColumns()));
        coPlot.canvas.repaint();
        return "";
    }

    /** callerLevel1... use callerLevel2, 3,... */
    public String pressNColumnsMinus() {
        addToMacro("pressNColumnsMinus", "");
        lowSetNColumns(
            String2.smallerInt(1, NMax, 2, 1, getNColumns())); 
        coPlot.canvas.repaint();
        return "";
    }

    //*************************** nRows
    /** callerLevel1... use callerLevel2, 3,... */
    public String setNRows(String s) {
        addToMacro("setNRows", String2.quote(s));
        lowSetNRows(s);
        coPlot.canvas.repaint();
        return "";
    }

    /**
     * Same pattern as lowSetNColumns, ending in enableYs so that the Y choices follow the new row
     * count.
     */
    String lowSetNRows(String s) {
        drawing.setGraphArrayNRows(String2.toInt(s));
        nRows.setText("" + drawing.getGraphArrayNRows());
        oNRows = getNRows();
        enableYs();
        return "";
    }

    /** callerLevel1... use callerLevel2, 3,... */
    public String changeNRows(String s) {
        if (!s.equals(oNRows)) {
            addToMacro("changeNRows", String2.quote(s));
            lowSetNRows(s);
            return "";
        } else return "";
    }

    /** callerLevel1... use callerLevel2, 3,... */
    public String getNRows() {
        return nRows.getText();
    }

    /** callerLevel1... use callerLevel2, 3,... */
    public String pressNRowsPlus() {
        addToMacro("pressNRowsPlus", "");
        lowSetNRows(String2.biggerInt(1, NMax, 2, 1, getNRows()));
        coPlot.canvas.repaint();
        return "";
    }

    /** callerLevel1... use callerLevel2, 3,... */
    public String pressNRowsMinus() {
        addToMacro("pressNRowsMinus", "");
        lowSetNRows(String2.smallerInt(1, NMax, 2, 1, getNRows()));
        coPlot.canvas.repaint();
        return "";
    }

    //*************************** centerX
    /** callerLevel1... use callerLevel2, 3,... */
    public String setCenterX(String s) {
        addToMacro("setCenterX", String2.quote(s));
        lowSetCenterX(s);
        coPlot.canvas.repaint();
        return "";
    }

    /**
     * The drag handle is closed before the centre moves and reopened after the field is rewritten,
     * because openPDragMouse places its marked point from the text of both centre fields.
     */
    String lowSetCenterX(String s) {
        closePDragMouse();
        drawing.setGraphArrayCenterX(String2.toDouble(s));
        // The drawing's stored centre is formatted back into the field, and oCenterX keeps that
        // formatted text for later comparisons.
        centerX.setText(String2.gen(drawing.getGraphArrayCenterX(),9,0));
        oCenterX = getCenterX();
        openPDragMouse();
        return "";
    }

    /** callerLevel1... use callerLevel2, 3,... */
    public String changeCenterX(String s) {
        // No repaint here. pressApply, the main caller, commits every field and then asks for one
        // redraw.
        if (!s.equals(oCenterX)) {
            addToMacro("changeCenterX", String2.quote(s));
            lowSetCenterX(s);
        }
        return "";
    }

    /** callerLevel1... use callerLevel2, 3,... */
    public String getCenterX() {
        return centerX.getText();
    }

    /** callerLevel1... use callerLevel2, 3,... */
    public String pressCenterXPlus() {
        addToMacro("pressCenterXPlus", "");
        // Steps by the drawing's grid size, and the press is recorded bare, like the count
        // buttons.
        lowSetCenterX(String2.biggerDouble(4, drawing.getGridSize(), 
            getCenterX()));
        coPlot.canvas.repaint();
        return "";
    }

    /** callerLevel1... use callerLevel2, 3,... */
    public String pressCenterXMinus() {
        addToMacro("pressCenterXMinus", "");
        lowSetCenterX(String2.smallerDouble(4, drawing.getGridSize(), 
            getCenterX()));
        coPlot.canvas.repaint();
        return "";
    }

    //*************************** centerY
    /** callerLevel1... use callerLevel2, 3,... */
    public String setCenterY(String s) {
        addToMacro("setCenterY", String2.quote(s));
        lowSetCenterY(s);
        coPlot.canvas.repaint();
        return "";
    }

    /**
     * Mirrors lowSetCenterX for the vertical centre, again replacing the drag handle so that it
     * sits at the new point.
     */
    String lowSetCenterY(String s) {
        closePDragMouse();
        drawing.setGraphArrayCenterY(String2.toDouble(s));
        centerY.setText(String2.gen(drawing.getGraphArrayCenterY(),9,0));
        oCenterY = getCenterY();
        openPDragMouse();
        return "";
    }

    /** callerLevel1... use callerLevel2, 3,... */
    public String changeCenterY(String s) {
        if (!s.equals(oCenterY)) {
            addToMacro("changeCenterY", String2.quote(s));
            lowSetCenterY(s);
        }
        return "";
    }

    /** callerLevel1... use callerLevel2, 3,... */
    public String getCenterY() {
        return centerY.getText();
    }

    /** callerLevel1... use callerLevel2, 3,... */
    public String pressCenterYPlus() {
        addToMacro("pressCenterYPlus", "");
        lowSetCenterY(String2.biggerDouble(5.5, drawing.getGridSize(), 
            getCenterY()));
        coPlot.canvas.repaint();
        return "";
    }

    /** callerLevel1... use callerLevel2, 3,... */
    public String pressCenterYMinus() {
        addToMacro("pressCenterYMinus", "");
        lowSetCenterY(String2.smallerDouble(5.5, drawing.getGridSize(), 
            getCenterY()));
        coPlot.canvas.repaint();
        return "";
    }

    //*************************** XAxisSize
    /** callerLevel1... use callerLevel2, 3,... */
    public String setXAxisSize(String s) {
        addToMacro("setXAxisSize", String2.quote(s));
        lowSetXAxisSize(s);
        coPlot.canvas.repaint();
        return "";
    }

    /**
     * For N-channel and correlation-matrix arrays the column gap follows the X axis size. The gap
     * is copied from the rewritten field text, not from the raw argument, so entering 3 sets both
     * the X axis size and the column gap to the drawing's stored value.
     */
    String lowSetXAxisSize(String s) {
        drawing.setGraphArrayXAxisSize(String2.toDouble(s));
        xAxisSize.setText(String2.gen(drawing.getGraphArrayXAxisSize(),9,0));
        oXAxisSize = getXAxisSize();
        // Edit mode counts as layout only, so in the edit dialog the gap is left alone.
        int typeSelected = editMode? TypeLayoutOnly : getTypeIndex(); 
        if (typeSelected == TypeNChannel ||   
            typeSelected == TypeCorrelationMatrix) {
            lowSetBetweenColumns(getXAxisSize());
        }
        return "";
    }

    /** callerLevel1... use callerLevel2, 3,... */
    public String changeXAxisSize(String s) {
        if (!s.equals(oXAxisSize)) {
            addToMacro("changeXAxisSize", String2.quote(s));
            lowSetXAxisSize(s);
        }
        return "";
    }

    /** callerLevel1... use callerLevel2, 3,... */
    public String getXAxisSize() {
        return xAxisSize.getText();
    }

    /** callerLevel1... use callerLevel2, 3,... */
    public String pressXAxisSizePlus() {
        addToMacro("pressXAxisSizePlus", "");
        // Steps by the grid size. Because lowSetXAxisSize may also move the column gap, one press
        // can change two fields.
        lowSetXAxisSize(String2.biggerDouble(2.4, drawing.getGridSize(), 
            getXAxisSize()));
        coPlot.canvas.repaint();
        return "";
    }

    /** callerLevel1... use callerLevel2, 3,... */
    public String pressXAxisSizeMinus() {
        addToMacro("pressXAxisSizeMinus", "");
        lowSetXAxisSize(String2.smallerDouble(2.4, drawing.getGridSize(), 
            getXAxisSize()));
        coPlot.canvas.repaint();
        return "";
    }

    //*************************** YAxisSize
    /** callerLevel1... use callerLevel2, 3,... */
    public String setYAxisSize(String s) {
        addToMacro("setYAxisSize", String2.quote(s));
        lowSetYAxisSize(s);
        coPlot.canvas.repaint();
        return "";
    }

    /**
     * Row counterpart of lowSetXAxisSize: in N-channel and correlation-matrix arrays the row gap
     * is reset to the new Y axis size.
     */
    String lowSetYAxisSize(String s) {
        drawing.setGraphArrayYAxisSize(String2.toDouble(s));
        yAxisSize.setText(String2.gen(drawing.getGraphArrayYAxisSize(),9,0));
        oYAxisSize = getYAxisSize();
        int typeSelected = editMode? TypeLayoutOnly : getTypeIndex(); 
        if (typeSelected == TypeNChannel ||   
            typeSelected == TypeCorrelationMatrix) {
            lowSetBetweenRows(getYAxisSize());
        }
        return "";
    }

    /** callerLevel1... use callerLevel2, 3,... */
    public String changeYAxisSize(String s) {
        if (!s.equals(oYAxisSize)) {
            addToMacro("changeYAxisSize", String2.quote(s));
            lowSetYAxisSize(s);
        }
        return "";
    }

    /** callerLevel1... use callerLevel2, 3,... */
    public String getYAxisSize() {
        return yAxisSize.getText();
    }

    /** callerLevel1... use callerLevel2, 3,... */
    public String pressYAxisSizePlus() {
        addToMacro("pressYAxisSizePlus", "");
        lowSetYAxisSize(String2.biggerDouble(2.4, drawing.getGridSize(), 
            getYAxisSize()));
        coPlot.canvas.repaint();
        return "";
    }

    /** callerLevel1... use callerLevel2, 3,... */
    public String pressYAxisSizeMinus() {
        addToMacro("pressYAxisSizeMinus", "");
        lowSetYAxisSize(String2.smallerDouble(2.4, drawing.getGridSize(), 
            getYAxisSize()));
        coPlot.canvas.repaint();
        return "";
    }

    //*************************** betweenColumns
    /** callerLevel1... use callerLevel2, 3,... */
    public String setBetweenColumns(String s) {
        addToMacro("setBetweenColumns", String2.quote(s));
        lowSetBetweenColumns(s);
        coPlot.canvas.repaint();
        return "";
    }

    /**
     * Stores the column gap and rewrites the field, but neither repaints nor re-enables anything,
     * so callers that need a redraw do it themselves. In the types where the gap is tied to the
     * axis size, a value set here stands only until the next axis-size change.
     */
    String lowSetBetweenColumns(String s) {
        drawing.setGraphArrayBetweenColumns(String2.toDouble(s));
        betweenColumns.setText(String2.gen(drawing.getGraphArrayBetweenColumns(),9,0));
        oBetweenColumns = getBetweenColumns();
        return "";
    }

    /** callerLevel1... use callerLevel2, 3,... */
    public String changeBetweenColumns(String s) {
        if (!s.equals(oBetweenColumns)) {
            addToMacro("changeBetweenColumns", String2.quote(s));
            lowSetBetweenColumns(s);
        }
        return "";
    }

    /** callerLevel1... use callerLevel2, 3,... */
    public String getBetweenColumns() {
        return betweenColumns.getText();
    }


    /** callerLevel1... use callerLevel2, 3,... */
    public String pressBetweenColumnsPlus() {
        addToMacro("pressBetweenColumnsPlus", "");
        lowSetBetweenColumns(String2.biggerDouble(3.4, drawing.getGridSize(), 
            getBetweenColumns()));
        coPlot.canvas.repaint();
        return "";
    }

    /** callerLevel1... use callerLevel2, 3,... */
    public String pressBetweenColumnsMinus() {
        addToMacro("pressBetweenColumnsMinus", "");
        lowSetBetweenColumns(String2.smallerDouble(3.4, drawing.getGridSize(), 
            getBetweenColumns()));
        coPlot.canvas.repaint();
        return "";
    }

    //*************************** betweenRows
    /** callerLevel1... use callerLevel2, 3,... */
    public String setBetweenRows(String s) {
        addToMacro("setBetweenRows", String2.quote(s));
        lowSetBetweenRows(s);
        coPlot.canvas.repaint();
        return "";
    }

    /**
     * Same as lowSetBetweenColumns, for the row gap. setHiddenValues pins the row gap to zero for
     * the two overlaid Y-axis types.
     */
    String lowSetBetweenRows(String s) {
        drawing.setGraphArrayBetweenRows(String2.toDouble(s));
        betweenRows.setText(String2.gen(drawing.getGraphArrayBetweenRows(),9,0));
        oBetweenRows = getBetweenRows();
        return "";
    }

    /** callerLevel1... use callerLevel2, 3,... */
    public String changeBetweenRows(String s) {
        if (!s.equals(oBetweenRows)) {
            addToMacro("changeBetweenRows", String2.quote(s));
            lowSetBetweenRows(s);
        }
        return "";
    }

    /** callerLevel1... use callerLevel2, 3,... */
    public String getBetweenRows() {
        return betweenRows.getText();
    }

    /** callerLevel1... use callerLevel2, 3,... */
    public String pressBetweenRowsPlus() {
        addToMacro("pressBetweenRowsPlus", "");
        lowSetBetweenRows(String2.biggerDouble(3.4, drawing.getGridSize(), 
            getBetweenRows()));
        coPlot.canvas.repaint();
        return "";
    }

    /** callerLevel1... use callerLevel2, 3,... */
    public String pressBetweenRowsMinus() {
        addToMacro("pressBetweenRowsMinus", "");
        lowSetBetweenRows(String2.smallerDouble(3.4, drawing.getGridSize(), 
            getBetweenRows()));
        coPlot.canvas.repaint();
        return "";
    }

    //*************************** YAxisOffset
    /** callerLevel1... use callerLevel2, 3,... */
    public String setYAxisOffset(String s) {
        addToMacro("setYAxisOffset", String2.quote(s));
        lowSetYAxisOffset(s);
        coPlot.canvas.repaint();
        return "";
    }

    /**
     * Stores the per-row Y axis shift, which only the multiple-y-axes layout in pressApply reads.
     */
    String lowSetYAxisOffset(String s) {
        drawing.setGraphArrayYAxisOffset(String2.toDouble(s));
        yAxisOffset.setText(String2.gen(drawing.getGraphArrayYAxisOffset(),9,0));
        oYAxisOffset = getYAxisOffset();
        return "";
    }

    /** callerLevel1... use callerLevel2, 3,... */
    public String changeYAxisOffset(String s) {
        if (!s.equals(oYAxisOffset)) {
            addToMacro("changeYAxisOffset", String2.quote(s));
            lowSetYAxisOffset(s);
        }
        return "";
    }

    /** callerLevel1... use callerLevel2, 3,... */
    public String getYAxisOffset() {
        return yAxisOffset.getText();
    }

    /** callerLevel1... use callerLevel2, 3,... */
    public String pressYAxisOffsetPlus() {
        addToMacro("pressYAxisOffsetPlus", "");
        // Steps with String2.bigger on the field text alone, not by the grid size.
        lowSetYAxisOffset(String2.bigger(getYAxisOffset()));
        coPlot.canvas.repaint();
        return "";
    }

    /** callerLevel1... use callerLevel2, 3,... */
    public String pressYAxisOffsetMinus() {
        addToMacro("pressYAxisOffsetMinus", "");
        lowSetYAxisOffset(String2.smaller(getYAxisOffset()));
        coPlot.canvas.repaint();
        return "";
    }

    //*************************** datafile
    /** callerLevel1... use callerLevel2, 3,... */
    public String setDatafile(int datafileNumber) {
        // Takes a 1-based datafile number, and like setType it applies the value before recording
        // it.
        lowSetDatafile(datafileNumber);
        addToMacro("setDatafile", "" + datafileNumber);
        coPlot.canvas.repaint();
        return "";
    }

    /** Sets the datafile (1..) without adding to the macro. */
    public String lowSetDatafile(int datafileNumber) {
        // The box index is the number minus one. The column boxes are rebuilt afterwards because
        // their entries come from the newly selected file.
        datafile.select(datafileNumber - 1);
        drawing.setGraphArrayDatafile(datafileNumber);
        resetColumnChoices();
        return "";
    }

    /** callerLevel1... use callerLevel2, 3,... */
    public int getDatafile() {
        return datafile.getSelectedIndex() + 1;
    }


    //*************************** X Y 
    /** callerLevel1... use callerLevel2, 3,... */
    public String setX(int which, int variableNumber) {
        // Records the row and the column as two numbers, the s(d,d) form that isMethod lists, then
        // applies them. Any range message from lowSetX is returned to the caller.
        addToMacro("setX", which + ", " + variableNumber);
        return lowSetX(which, variableNumber);
    }
    /** callerLevel1... use callerLevel2, 3,... */
    public String setY(int which, int variableNumber) {
        // Besides recording and applying, a valid row number prints that box's minimum and
        // preferred sizes to standard output.
        addToMacro("setY", which + ", " + variableNumber);
        if (which >= 1 && which <= NVisible)
            System.out.println("PDGraphArray.setY " + y[which - 1].getMinimumSize() + 
                " " + y[which - 1].getPreferredSize());
        return lowSetY(which, variableNumber);
    }

    /**
     * Row numbers outside 1 to NVisible return MustBe.between's message without touching the
     * drawing or the box. Otherwise the drawing stores the choice first, and the box then selects
     * the same index.
     */
    String lowSetX(int which, int variableNumber) {
        if (which < 1 || which > NVisible) 
            return MustBe.between("PDGraphArray.setX", "Which", which, 1.0, NVisible);
        drawing.setGraphArrayX(which, variableNumber);
        x[which - 1].select(variableNumber);
        return "";
    }
    String lowSetY(int which, int variableNumber) {
        if (which < 1 || which > NVisible) 
            return MustBe.between("PDGraphArray.setY", "Which", which, 1.0, NVisible);
        drawing.setGraphArrayY(which, variableNumber);
        y[which - 1].select(variableNumber);
        return "";
    }

    /** callerLevel1... use callerLevel2, 3,... */
    public int getX(int which) {
        // Out-of-range rows read as 0 instead of failing.
        if (which < 1 || which > NVisible) return 0;
        return x[which - 1].getSelectedIndex();
    }
    /** callerLevel1... use callerLevel2, 3,... */
    public int getY(int which) {
        if (which < 1 || which > NVisible) return 0;
        return y[which - 1].getSelectedIndex();
    }


    /** callerLevel1... use callerLevel2, 3,... */
    public String pressXPlus(int which) {
        // Out-of-range rows are ignored and not recorded. For a row in range, the selected index
        // moves by one and is stored through lowSetX, which updates both the drawing and the box.
        if (which < 1 || which > NVisible) return "";
        addToMacro("pressXPlus", "" + which);
        return lowSetX(which, getX(which) + 1);
    }
    /** callerLevel1... use callerLevel2, 3,... */
    public String pressYPlus(int which) {
        if (which < 1 || which > NVisible) return "";
        addToMacro("pressYPlus", "" + which);
        return lowSetY(which, getY(which) + 1);
    }


    /** callerLevel1... use callerLevel2, 3,... */
    public String pressXMinus(int which) {
        if (which < 1 || which > NVisible) return "";
        addToMacro("pressXMinus", "" + which);
        return lowSetX(which, getX(which) - 1);
    }
    /** callerLevel1... use callerLevel2, 3,... */
    public String pressYMinus(int which) {
        if (which < 1 || which > NVisible) return "";
        addToMacro("pressYMinus", "" + which);
        return lowSetY(which, getY(which) - 1);
    }

    //*************************** groupForNewObjects
    /** callerLevel1... use callerLevel2, 3,... */
    public String setGroupForNewObjects(String s) { 
        // Records the text, then applies it without a repaint, since pressApply reads the group
        // only when it creates graphs.
        addToMacro("setGroupForNewObjects", String2.quote(s));
        return lowSetGroupForNewObjects(s);
    }
    /**
     * Stores the parsed number in the drawing and shows the drawing's value back in the field,
     * keeping oGroupForNewObjects equal to that text.
     */
    private String lowSetGroupForNewObjects(String s) { 
        coPlot.cancelRedraw();
        drawing.setGroupForNewObjects(String2.toInt(s));  
        oGroupForNewObjects = "" + drawing.getGroupForNewObjects();
        groupForNewObjects.setText(oGroupForNewObjects);
        return "";
    }

    /** callerLevel1... use callerLevel2, 3,... */
    public String changeGroupForNewObjects(String s) {
        // Unlike the other change methods, it only rewrites the field, and it records the call
        // when the text differs. It does not pass the value to the drawing, and it takes the new
        // text as the last applied value either way.
        groupForNewObjects.setText(s);
        if (!s.equals(oGroupForNewObjects))
            addToMacro("changeGroupForNewObjects", String2.quote(s));
        oGroupForNewObjects = s; 
        return "";
    }

    /** callerLevel1... use callerLevel2, 3,... */
    public String getGroupForNewObjects() { 
        return groupForNewObjects.getText();
    }

    /** callerLevel1... use callerLevel2, 3,... */
    public String pressGroupForNewObjectsPlus() {
        addToMacro("pressGroupForNewObjectsPlus", "");
        lowSetGroupForNewObjects(String2.biggerInt(0, 65535,
            drawing.getGroupForNewObjects(), 1, getGroupForNewObjects()));
        return "";
    }

    /** callerLevel1... use callerLevel2, 3,... */
    public String pressGroupForNewObjectsMinus() {
        addToMacro("pressGroupForNewObjectsMinus", "");
        lowSetGroupForNewObjects(String2.smallerInt(0, 65535,
            drawing.getGroupForNewObjects(), 1, getGroupForNewObjects()));
        return "";
    }

    /** callerLevel1... use callerLevel2, 3,... */
    public String pressEditTheGraphs() {
        // Commits both counts, then selects only the graphs the current grid uses before opening
        // the graph editor, so the edits reach those graphs. Example: with 6 array graphs and a 2
        // by 2 grid the first 4 are picked; with 3 graphs all 3 are picked.
        addToMacro("pressEditTheGraphs", "");
        drawing.clearPicked();
        changeNColumns(getNColumns());
        changeNRows(getNRows());
        int max = String2.toInt(getNColumns()) * String2.toInt(getNRows());
        int n = Math.min(objectNumber.getSize(), max);
        for (int w = 0; w < n; w++)    
            drawing.setPicked(objectNumber.get(w), true);
        return coPlot.showEditGraphDialog();
    }

    /** callerLevel1... use callerLevel2, 3,... */
    public String pressApply() { 
        // Commits every text field through its change method before recording pressApply, so a
        // replayed macro sets each value before the apply step runs. The settings are then read
        // back from the drawing rather than from the fields, so any value the drawing adjusted is
        // the one laid out.
        coPlot.cancelRedraw();
        Swing2.setWaitCursor(this);

        //get stuff
        changeNColumns(getNColumns()); 
        changeNRows(getNRows());       
        changeCenterX(getCenterX());   
        changeCenterY(getCenterY());   
        changeXAxisSize(getXAxisSize()); 
        changeYAxisSize(getYAxisSize()); 
        changeBetweenColumns(getBetweenColumns()); 
        changeBetweenRows(getBetweenRows());  
        changeYAxisOffset(getYAxisOffset());  
        addToMacro("pressApply", "");

        //shorthand references
        int typeSelected = editMode? TypeLayoutOnly : drawing.getGraphArrayType(); 
        // Edit mode lays out and resizes the existing graphs but skips all of the styling and
        // dataset changes below.
        int nColumns     = drawing.getGraphArrayNColumns();
        int nRows        = drawing.getGraphArrayNRows();
        double centerX   = drawing.getGraphArrayCenterX();
        double centerY   = drawing.getGraphArrayCenterY();
        double XAxisSize = drawing.getGraphArrayXAxisSize();
        double YAxisSize = drawing.getGraphArrayYAxisSize();
        double betweenColumns= drawing.getGraphArrayBetweenColumns();
        double betweenRows   = drawing.getGraphArrayBetweenRows();
        double yAxisOffset   = drawing.getGraphArrayYAxisOffset(); 

        double x, y, yOffset; //position of the next graph, and the current y axis offset
        int w = 0; //which is object being created/moved
        int nextOBase0; //object number for the next new graph
        int nObjects = objectNumber.getSize();
        // New graphs go into the slot one past the array's last graph, or slot 0 when the array is
        // empty. nextOBase0 advances after each insertion, so the new graphs stay in layout order.
        nextOBase0 = nObjects == 0? 0 : objectNumber.peek(-1) + 1;

        //draw the graphs one by one
        yOffset = 0;
        // Rows run top to bottom and columns left to right, centred on the centre point. Example:
        // centre (4, 5.5) with 3 columns and 2 rows, both 3.4 apart, puts x at 0.6, 4.0 and 7.4,
        // and y at 7.2 then 3.8.
        y = centerY + (nRows - 1) * betweenRows / 2;
        for (int r = 1; r <= nRows; r++) {
            x = centerX - (nColumns - 1) * betweenColumns / 2;
            for (int c = 1; c <= nColumns; c++) {

                // w counts graphs in row-major order. Once it passes the graphs already in the
                // array, a new graph is made.
                if (w >= objectNumber.getSize()) { //need a new graph
                    // The first graph of an empty array is built from scratch in the drawing's
                    // attribute fields at point (0, 0) and added to storage. It is then moved from
                    // the last slot to nextOBase0 and reloaded from there; its real position is
                    // set below.
                    if (w == 0) {
                        //create the first graph
                        drawing.group = drawing.groupForNewObjects; 
                        drawing.picked = false;
                        drawing.type = 0; //graph
                        drawing.points.clear();
                        drawing.points.add(0.0);
                        drawing.points.add(0.0);
                        drawing.characters.assign("#" + (w + 1) + " in Graph Array");
                        drawing.addAttToStorage();
                        drawing.move(drawing.getSize() - 1, drawing.getSize() - 1, 
                            nextOBase0);
                        objectNumber.add(nextOBase0);
                        drawing.storageToAtt(nextOBase0);
                        nextOBase0++;
                    } else {
                        //copy the previous graph
                        drawing.copyObject(objectNumber.get(w - 1), 0.0, 0.0);
                        // Each later new graph copies the previous array graph with no shift, so
                        // it inherits that graph's settings. The copy is moved from the last slot
                        // to nextOBase0 and loaded so its label can be renumbered.
                        drawing.move(drawing.getSize() - 1, drawing.getSize() - 1, 
                            nextOBase0);
                        objectNumber.add(nextOBase0);
                        drawing.storageToAtt(nextOBase0);
                        drawing.characters.assign("#" + (w + 1) + " in Graph Array");
                        nextOBase0++;
                    }
                } else drawing.storageToAtt(objectNumber.get(w));

                //layout
                Graph graph = drawing.graph;
                // Every graph, new or old, gets its grid position, a zero angle and the shared
                // axis sizes, whatever the type.
                drawing.points.set(0, x);
                drawing.points.set(1, y);
                graph.setAngle(0);
                graph.setXAxisSize(XAxisSize);
                graph.setYAxisSize(YAxisSize);

                // Non-layout types first reset each graph's titles, ranges, offsets, colours,
                // visibility, divisions and title alignment to one baseline. The type blocks below
                // then switch on only what differs by row or column.
                if (typeSelected != TypeLayoutOnly) {
                    graph.title.setColor(AllAxes, -1); //off
                    graph.axis.setLow(AllAxes, 1E300);
                    graph.axis.setHigh(AllAxes, 1E300);
                    graph.axis.setOffset(AllAxes, 0);
                    graph.axis.setColorDefault(AllAxes);
                    graph.axis.setVisible(AllAxes, 0); //off
                    graph.axis.setAllLinesVisible(AllAxes, 0);
                    graph.axis.axisLine.setVisible(AllAxes, 2);
                    graph.axis.labels.setDrawLastLabel(AllAxes, true);
                    graph.axis.labels.setAngle(XAxis, 0);
                    graph.axis.labels.setHAlign(XAxis, graph.axis.labels.defaultHAlign);
                    graph.axis.labels.setDivision(AllAxes, ".");
                    graph.axis.ticks1.setDivision(AllAxes, ".");
                    graph.axis.ticks2.setDivision(AllAxes, ".");
                    graph.axis.grid1.setDivision(AllAxes, ".");
                    graph.axis.grid2.setDivision(AllAxes, ".");
                    graph.axis.title1.setAngle(AllAxes, 1E300);
                    graph.axis.title1.setHAlign(AllAxes, 1);

                    // Each graph gets a single dataset from the chosen datafile, with X from its
                    // column's choice and Y from its row's choice. Past NVisible the index
                    // continues from the last visible choice, so row 12 uses getY(10) + 2.
                    graph.dataset.setNDatasets(1);
                    graph.dataset.setDatafile(1, getDatafile());
                    graph.dataset.setVariable1(1, c > NVisible? 
                        getX(NVisible) + (c - NVisible) : getX(c));
                    graph.dataset.setVariable2(1, r > NVisible? 
                        getY(NVisible) + (r - NVisible) : getY(r));
                    graph.legend.setTextColor(-1); //transparent
                }

                // Two Y axes: the top graph shows its title, and the second graph, placed at the
                // same spot, shows its whole Y axis.
                if (typeSelected == Type2YAxes) {
                    if (r == 1) graph.title.setColor(AllAxes, 0);     //color
                    if (r == 2) {
                        graph.axis.setVisible(YAxis, 1); //all on
                        graph.axis.setAllLinesVisible(YAxis, 1);
                    }
                } 

                // Multiple Y axes: yOffset grows by yAxisOffset per row, so row 1 sits at 0, row 2
                // at one offset and row 3 at two. Only row 1 shows the title and keeps its Y axis
                // line.
                if (typeSelected == TypeMultipleYAxes) {
                    graph.axis.setOffset(YAxis, yOffset);
                    if (r == 1)      graph.title.setColor(AllAxes, 0);  

                    if (r != 1)      graph.axis.axisLine.setVisible(YAxis, 0); //none
                } 

                // N channel: the graphs stack in one column, so only the top one shows the title
                // and the lower ones drop their last Y label. Every row above the bottom hides its
                // X axis titles and labels, leaving the X axis text on the bottom graph.
                if (typeSelected == TypeNChannel) {
                    if (r == 1)      graph.title.setColor(AllAxes, 0);   //color
                    if (r != 1)      graph.axis.labels.setDrawLastLabel(YAxis, false); 
                    if (r != nRows) {
                        graph.axis.title1.setColor(0, -1); 
                        graph.axis.title2.setColor(0, -1); 
                        graph.axis.labels.setColor(0, -1);
                    }
                    if (nRows > 4) { //come in from right
                        graph.axis.title1.setAngle(YAxis, 0);  
                        graph.axis.title1.setHAlign(YAxis, 2);
                    } 
                } 

                // Correlation matrix: rows below the first drop their last Y label. X axis text is
                // hidden except on the bottom row, Y axis text is hidden except in column 1, and
                // columns before the last drop their last X label. Wider grids rotate the bottom
                // labels and titles, and taller ones the Y titles.
                if (typeSelected == TypeCorrelationMatrix) { 
                    if (r != 1)      graph.title.setColor(AllAxes, -1); //off
                    if (r != 1)      graph.axis.labels.setDrawLastLabel(YAxis, false); 
                    if (r != nRows) {
                        graph.axis.title1.setColor(0, -1); 
                        graph.axis.title2.setColor(0, -1); 
                        graph.axis.labels.setColor(0, -1);
                    }
                    if (c != 1) {
                        graph.axis.title1.setColor(YAxis, -1); 
                        graph.axis.title2.setColor(YAxis, -1); 
                        graph.axis.labels.setColor(YAxis, -1);
                    }
                    if (c != nColumns)  graph.axis.labels.setDrawLastLabel(XAxis, false);  
                    if (nColumns > 2) { //perpendicular labels on bottom
                        graph.axis.labels.setAngle(XAxis, 270); 
                        graph.axis.labels.setHAlign(XAxis, 0);
                    }  
                    if (nColumns > 4) { //perpendicular title along bottom
                        graph.axis.title1.setAngle(XAxis, 270); 
                        graph.axis.title1.setHAlign(XAxis, 0);
                    } 
                    if (nRows > 4) { //come in from right
                        graph.axis.title1.setAngle(YAxis, 0);  
                        graph.axis.title1.setHAlign(YAxis, 2);
                    } 
                } 

                //store it
                drawing.attToStorage(objectNumber.get(w));
                // Advance one column here; after each row the loop moves down one row gap and adds
                // one more Y axis offset.
                x += betweenColumns;
                w++;
            }
            y -= betweenRows;
            yOffset += yAxisOffset;
        }

        //delete excess graphs
        int nInUse = nRows * nColumns;
        // Array graphs beyond rows times columns are deleted one by one from the end of
        // objectNumber, so it ends with exactly nInUse entries. Example: shrinking from 3 by 3 to
        // 2 by 2 deletes the last 5.
        drawing.setGraphArrayNInUse(nInUse);
        for (int i = objectNumber.getSize() - 1; i >= nInUse; i--) {
            int objectNumber_i = objectNumber.pop();
            drawing.delete(objectNumber_i, objectNumber_i);
        }

        //make sure groupForNewObjects is visible
        int groupN = drawing.getGroupForNewObjects();
        // New graphs belong to the group for new objects. If that group is hidden, it is appended
        // to the comma-separated list of visible groups so the array stays in view.
        if (!drawing.isGroupVisible(groupN))
            drawing.setVisibleGroups(drawing.getVisibleGroups() + "," + groupN);

        Swing2.setDefaultCursor(this);
        coPlot.conditionalRedraw();
        return "";
    }

    /** callerLevel1... use callerLevel2, 3,... */
    public String pressUndoAll() {
        // Only pressUndoAll itself is recorded. The restored settings go through the low setters,
        // which skip the macro, and each also rewrites its field and its o value so the dialog
        // shows the snapshot.
        addToMacro("pressUndoAll", "");
        coPlot.cancelRedraw();
        Swing2.setWaitCursor(this);

        //put back old values
        lowSetType(ooType);
        lowSetNColumns("" + ooNColumns);
        lowSetNRows(   "" + ooNRows);
        lowSetDatafile(ooDatafile); 
        lowSetCenterX(      String2.gen(ooCenterX,9,0));
        lowSetCenterY(      String2.gen(ooCenterY,9,0));
        lowSetXAxisSize(    String2.gen(ooXAxisSize,9,0));
        lowSetYAxisSize(    String2.gen(ooYAxisSize,9,0));
        lowSetBetweenColumns(String2.gen(ooBetweenColumns,9,0));
        lowSetBetweenRows(  String2.gen(ooBetweenRows,9,0));
        lowSetYAxisOffset(  String2.gen(ooYAxisOffset,9,0));
        // Passes each saved column choice back through lowSetX and lowSetY, using the loop index
        // as the row argument.
        for (int w = 0; w < NVisible; w++) {
            lowSetX(w, ooX.get(w));
            lowSetY(w, ooY.get(w));
        }

        //delete excess graphs
        for (int w = objectNumber.getSize() - 1; w >= ooNInUse; w--) {
            int objectNumber_w = objectNumber.pop();
            drawing.delete(objectNumber_w, objectNumber_w);
        }

        //create missing graphs
        int nextOBase0 = objectNumber.getSize() == 0? 0 : objectNumber.peek(-1) + 1;
        int w = 0; //which is object created
        for (w = objectNumber.getSize(); w < ooNInUse; w++) {
            //insert new object number
            drawing.group = drawing.groupForNewObjects;
            drawing.picked = false;
            drawing.type = 0; //graph
            drawing.points.clear();
            drawing.points.add(ooXLocation.get(w));
            drawing.points.add(ooYLocation.get(w));
            drawing.characters.assign("#" + (w + 1) + " in Graph Array");
            drawing.addAttToStorage();
            ((Graph)ooGraph.get(w)).clone(drawing.graph);
            drawing.move(drawing.getSize() - 1, drawing.getSize() - 1, nextOBase0);
            objectNumber.add(nextOBase0);
            nextOBase0++;
        }

        //update the graph array graphs 
        for (w = 0; w < objectNumber.getSize(); w++) {
            // Every array graph, including the ones just recreated, is loaded, given its saved
            // position and a clone of its saved graph, and stored again. For the recreated graphs
            // this store is what writes the saved graph settings, because they were added to
            // storage before the clone.
            drawing.storageToAtt(objectNumber.get(w));
            drawing.points.set(0, ooXLocation.get(w));  
            drawing.points.set(1, ooYLocation.get(w));
            ((Graph)ooGraph.get(w)).clone(drawing.graph);
            drawing.attToStorage(objectNumber.get(w));
        }

        //make sure groupForNewObjects is visible
        int groupN = drawing.getGroupForNewObjects();
        if (!drawing.isGroupVisible(groupN))
            drawing.setVisibleGroups(drawing.getVisibleGroups() + "," + groupN);

        Swing2.setDefaultCursor(this);
        coPlot.conditionalRedraw();
        return "";
    }


    /** callerLevel1... use callerLevel2, 3,... 
        Don't use callLevel.
    */
    void openPDragMouse() {
        // Sets coPlot's marked points to the single centre point read from the two centre fields.
        // It then opens a drag handle, with selection index 0, that reports moves back to this
        // dialog through changeID2.
        coPlot.markedX.clear(); coPlot.markedY.clear();
        coPlot.markedX.add(String2.toDouble(getCenterX()));  
        coPlot.markedY.add(String2.toDouble(getCenterY()));
        pDragMouse = new PDragMouse(coPlot, 0, this);
    }

    /** caller is PDragMouse */
    public void changeID2(int selected, double x, double y) {
        // A drag of handle 0 goes through setCenterX and setCenterY, so each move is recorded and
        // repainted like typed input. Each of those calls also closes and reopens the drag handle.
        if (selected == 0) {
            setCenterX(String2.gen(x,9,0));
            setCenterY(String2.gen(y,9,0));
        }
    }
    /** callerLevel1... use callerLevel2, 3,... 
        Don't use callLevel.
    */
    void closePDragMouse() {
        pDragMouse.close();
    }

    /** callerLevel1... use callerLevel2, 3,... 
        Don't use callLevel.
    */
    public void lowClose() {
        // Turns off the array-box highlighting that the constructor switched on and repaints so
        // the boxes disappear. It then releases the drag handle and returns focus to coPlot before
        // the base class closes the dialog.
        coPlot.cancelRedraw();
        drawing.graphArrayBoxesActive = false;
        coPlot.canvas.repaint();
        closePDragMouse();
        coPlot.requestFocus(); 
        super.lowClose();
    }


    //**************************************************************************  

    /** Adds a call of this dialog's method to the macro. */
    public void addToMacro(String methodName, String methodError) {
        // Prefixes className so each recorded call names this dialog variant. The second argument
        // is the call's argument text as the callers build it, such as a quoted string or "which,
        // variableNumber".
        coPlot.addToMacro(className + methodName, methodError);
    }

    /** Returns the signature of the named method (e.g., s(d), d(), s(d,d)), or "" if it isn't recognized. */
    public static String isMethod(String methodName) {
        // Each signature gives the return type followed by the parameter types, with s for a
        // string and d for a number. setType takes an int and returns a String, so it is "s(d)".
        // Names not listed return an empty string.
        if (methodName.equals("setType"))       return "s(d)";
        if (methodName.equals("getType"))       return "d()";

        if (methodName.equals("setNColumns"))   return "s(s)";
        if (methodName.equals("changeNColumns"))return "s(s)";
        if (methodName.equals("getNColumns"))   return "s()";
        if (methodName.equals("pressNColumnsPlus"))  return "s()";
        if (methodName.equals("pressNColumnsMinus")) return "s()";

        if (methodName.equals("setNRows"))   return "s(s)";
        if (methodName.equals("changeNRows"))return "s(s)";
        if (methodName.equals("getNRows"))   return "s()";
        if (methodName.equals("pressNRowsPlus"))  return "s()";
        if (methodName.equals("pressNRowsMinus")) return "s()";

        if (methodName.equals("setCenterX"))   return "s(s)";
        if (methodName.equals("changeCenterX"))return "s(s)";
        if (methodName.equals("getCenterX"))   return "s()";
        if (methodName.equals("pressCenterXPlus"))  return "s()";
        if (methodName.equals("pressCenterXMinus")) return "s()";

        if (methodName.equals("setCenterY"))   return "s(s)";
        if (methodName.equals("changeCenterY"))return "s(s)";
        if (methodName.equals("getCenterY"))   return "s()";
        if (methodName.equals("pressCenterYPlus"))  return "s()";
        if (methodName.equals("pressCenterYMinus")) return "s()";

        if (methodName.equals("setXAxisSize"))   return "s(s)";
        if (methodName.equals("changeXAxisSize"))return "s(s)";
        if (methodName.equals("getXAxisSize"))   return "s()";
        if (methodName.equals("pressXAxisSizePlus"))  return "s()";
        if (methodName.equals("pressXAxisSizeMinus")) return "s()";

        if (methodName.equals("setYAxisSize"))   return "s(s)";
        if (methodName.equals("changeYAxisSize"))return "s(s)";
        if (methodName.equals("getYAxisSize"))   return "s()";
        if (methodName.equals("pressYAxisSizePlus"))  return "s()";
        if (methodName.equals("pressYAxisSizeMinus")) return "s()";

        if (methodName.equals("setBetweenColumns"))     return "s(s)";
        if (methodName.equals("changeBetweenColumns"))  return "s(s)";
        if (methodName.equals("getBetweenColumns"))     return "s()";
        if (methodName.equals("pressBetweenColumnsPlus"))  return "s()";
        if (methodName.equals("pressBetweenColumnsMinus")) return "s()";

        if (methodName.equals("setBetweenRows"))     return "s(s)";
        if (methodName.equals("changeBetweenRows"))  return "s(s)";
        if (methodName.equals("getBetweenRows"))     return "s()";
        if (methodName.equals("pressBetweenRowsPlus"))  return "s()";
        if (methodName.equals("pressBetweenRowsMinus")) return "s()";

        if (methodName.equals("setYAxisOffset"))     return "s(s)";
        if (methodName.equals("changeYAxisOffset"))  return "s(s)";
        if (methodName.equals("getYAxisOffset"))     return "s()";
        if (methodName.equals("pressYAxisOffsetPlus"))  return "s()";
        if (methodName.equals("pressYAxisOffsetMinus")) return "s()";

        if (methodName.equals("setDatafile"))     return "s(d)";
        if (methodName.equals("getDatafile"))     return "d()";

        if (methodName.equals("setX"))     return "s(d,d)";
        if (methodName.equals("getX"))     return "d(d)";
        if (methodName.equals("setY"))     return "s(d,d)";
        if (methodName.equals("getY"))     return "d(d)";
        if (methodName.equals("pressXPlus"))  return "s(d)";
        if (methodName.equals("pressXMinus")) return "s(d)";
        if (methodName.equals("pressYPlus"))  return "s(d)";
        if (methodName.equals("pressYMinus")) return "s(d)";

        if (methodName.equals("setGroupForNewObjects"))         return "s(s)";
        if (methodName.equals("changeGroupForNewObjects"))      return "s(s)";
        if (methodName.equals("getGroupForNewObjects"))         return "s()";
        if (methodName.equals("pressGroupForNewObjectsPlus"))   return "s()";
        if (methodName.equals("pressGroupForNewObjectsMinus"))  return "s()";

        if (methodName.equals("pressEditTheGraphs"))  return "s()";
        if (methodName.equals("pressDeleteExcessGraphs"))  return "s()";
        if (methodName.equals("pressApply"))  return "s()";
        if (methodName.equals("pressUndoAll"))  return "s()";
        if (methodName.equals("pressCloseWindow"))    return "s()";
        return "";
    }
        
    /** callerLevel0... don't use callerLevel2,3,... */
    public String processMethod(String methodName, String params[]) {
        // Dispatches a replayed call by name and argument count; a null parameter array counts as
        // zero arguments. Numeric arguments are parsed with String2.toInt, and getters return
        // their values as strings. Any other call, including a known name with the wrong count,
        // returns Translate.MethodNotRecognized followed by the name and the count.
        int n = params == null? 0 : params.length;
        if (methodName.equals("setType") && n == 1) 
            return setType(String2.toInt(params[0]));
        if (methodName.equals("getType") && n == 0)
            return "" + getTypeIndex();

        if (methodName.equals("setNColumns") && n == 1) 
            return setNColumns(params[0]);
        if (methodName.equals("changeNColumns") && n == 1) 
            return changeNColumns(params[0]);
        if (methodName.equals("getNColumns") && n == 0) 
            return getNColumns();
        if (methodName.equals("pressNColumnsPlus") && n == 0) 
            return pressNColumnsPlus();
        if (methodName.equals("pressNColumnsMinus") && n == 0) 
            return pressNColumnsMinus();

        if (methodName.equals("setNRows") && n == 1) 
            return setNRows(params[0]);
        if (methodName.equals("changeNRows") && n == 1) 
            return changeNRows(params[0]);
        if (methodName.equals("getNRows") && n == 0) 
            return getNRows();
        if (methodName.equals("pressNRowsPlus") && n == 0) 
            return pressNRowsPlus();
        if (methodName.equals("pressNRowsMinus") && n == 0) 
            return pressNRowsMinus();

        if (methodName.equals("setCenterX") && n == 1) return setCenterX(params[0]);
        if (methodName.equals("changeCenterX") && n == 1) return changeCenterX(params[0]);
        if (methodName.equals("getCenterX") && n == 0) return getCenterX();
        if (methodName.equals("pressCenterXPlus") && n == 0) return pressCenterXPlus();
        if (methodName.equals("pressCenterXMinus") && n == 0) return pressCenterXMinus();

        if (methodName.equals("setCenterY") && n == 1) return setCenterY(params[0]);
        if (methodName.equals("changeCenterY") && n == 1) return changeCenterY(params[0]);
        if (methodName.equals("getCenterY") && n == 0) return getCenterY();
        if (methodName.equals("pressCenterYPlus") && n == 0) return pressCenterYPlus();
        if (methodName.equals("pressCenterYMinus") && n == 0) return pressCenterYMinus();

        if (methodName.equals("setXAxisSize") && n == 1) return setXAxisSize(params[0]);
        if (methodName.equals("changeXAxisSize") && n == 1) return changeXAxisSize(params[0]);
        if (methodName.equals("getXAxisSize") && n == 0) return getXAxisSize();
        if (methodName.equals("pressXAxisSizePlus") && n == 0) return pressXAxisSizePlus();
        if (methodName.equals("pressXAxisSizeMinus") && n == 0) return pressXAxisSizeMinus();

        if (methodName.equals("setYAxisSize") && n == 1) return setYAxisSize(params[0]);
        if (methodName.equals("changeYAxisSize") && n == 1) return changeYAxisSize(params[0]);
        if (methodName.equals("getYAxisSize") && n == 0) return getYAxisSize();
        if (methodName.equals("pressYAxisSizePlus") && n == 0) return pressYAxisSizePlus();
        if (methodName.equals("pressYAxisSizeMinus") && n == 0) return pressYAxisSizeMinus();

        if (methodName.equals("setBetweenColumns") && n == 1) return setBetweenColumns(params[0]);
        if (methodName.equals("changeBetweenColumns") && n == 1) return changeBetweenColumns(params[0]);
        if (methodName.equals("getBetweenColumns") && n == 0) return getBetweenColumns();
        if (methodName.equals("pressBetweenColumnsPlus") && n == 0) return pressBetweenColumnsPlus();
        if (methodName.equals("pressBetweenColumnsMinus") && n == 0) return pressBetweenColumnsMinus();

        if (methodName.equals("setBetweenRows") && n == 1) return setBetweenRows(params[0]);
        if (methodName.equals("changeBetweenRows") && n == 1) return changeBetweenRows(params[0]);
        if (methodName.equals("getBetweenRows") && n == 0) return getBetweenRows();
        if (methodName.equals("pressBetweenRowsPlus") && n == 0) return pressBetweenRowsPlus();
        if (methodName.equals("pressBetweenRowsMinus") && n == 0) return pressBetweenRowsMinus();

        if (methodName.equals("setYAxisOffset") && n == 1) return setYAxisOffset(params[0]);
        if (methodName.equals("changeYAxisOffset") && n == 1) return changeYAxisOffset(params[0]);
        if (methodName.equals("getYAxisOffset") && n == 0) return getYAxisOffset();
        if (methodName.equals("pressYAxisOffsetPlus") && n == 0) return pressYAxisOffsetPlus();
        if (methodName.equals("pressYAxisOffsetMinus") && n == 0) return pressYAxisOffsetMinus();

        if (methodName.equals("setDatafile") && n == 1) 
            return setDatafile(String2.toInt(params[0]));
        if (methodName.equals("getDatafile") && n == 0) 
            return "" + getDatafile();

        if (methodName.equals("setX") && n == 2) 
            return setX(String2.toInt(params[0]), String2.toInt(params[1]));
        if (methodName.equals("getX") && n == 1) 
            return "" + getX(String2.toInt(params[0]));
        if (methodName.equals("setY") && n == 2) 
            return setY(String2.toInt(params[0]), String2.toInt(params[1]));
        if (methodName.equals("getY") && n == 1) 
            return "" + getY(String2.toInt(params[0]));

        if (methodName.equals("pressXPlus") && n == 1) 
            return pressXPlus( String2.toInt(params[0]));
        if (methodName.equals("pressXMinus") && n == 1) 
            return pressXMinus( String2.toInt(params[0]));
        if (methodName.equals("pressYPlus") && n == 1) 
            return pressYPlus( String2.toInt(params[0]));
        if (methodName.equals("pressYMinus") && n == 1) 
            return pressYMinus( String2.toInt(params[0]));

        if (methodName.equals("setGroupForNewObjects") && n == 1) 
            return setGroupForNewObjects(params[0]);
        if (methodName.equals("changeGroupForNewObjects") && n == 1) 
            return changeGroupForNewObjects(params[0]);
        if (methodName.equals("getGroupForNewObjects") && n == 0) 
            return getGroupForNewObjects();
        if (methodName.equals("pressGroupForNewObjectsPlus") && n == 0) 
            return pressGroupForNewObjectsPlus();
        if (methodName.equals("pressGroupForNewObjectsMinus") && n == 0) 
            return pressGroupForNewObjectsMinus();

        if (methodName.equals("pressEditTheGraphs") && n == 0)    return pressEditTheGraphs();
        if (methodName.equals("pressApply") && n == 0)            return pressApply();
        if (methodName.equals("pressUndoAll") && n == 0)          return pressUndoAll();
        if (methodName.equals("pressCloseWindow") && n == 0)      return pressCloseWindow();
        return Translate.MethodNotRecognized + methodName + " with " + n + " parameters.";
    }


    //**************************************************************************
    PDGraphArray(CoPlot coPlotTemp, boolean isEditGraphArrayDialog) { 
        // Builds the create or the edit variant; the window title and the macro prefix both follow
        // the flag.
        super(coPlotTemp, (isEditGraphArrayDialog? "Edit" : "Create") + " : Graph Array", false);  
        editMode = isEditGraphArrayDialog;   
        className = editMode? "pdEditGraphArray." : "pdCreateGraphArray.";
        coPlot = coPlotTemp;
        drawing = coPlot.drawing;
        nps = drawing.nps;
        int w1;

        //remember the original values
        ooType = drawing.getGraphArrayType();  
        // Every graph-array setting is read before anything changes, so pressUndoAll can restore
        // it.
        ooNInUse = drawing.getGraphArrayNInUse();
        ooNColumns = drawing.getGraphArrayNColumns();    
        ooNRows = drawing.getGraphArrayNRows();       
        ooDatafile = drawing.getGraphArrayDatafile();
        ooCenterX = drawing.getGraphArrayCenterX();   
        ooCenterY = drawing.getGraphArrayCenterY();   
        ooXAxisSize = drawing.getGraphArrayXAxisSize(); 
        ooYAxisSize = drawing.getGraphArrayYAxisSize(); 
        ooBetweenColumns = drawing.getGraphArrayBetweenColumns(); 
        ooBetweenRows = drawing.getGraphArrayBetweenRows();    
        ooYAxisOffset = drawing.getGraphArrayYAxisOffset(); 
        for (w1 = 0; w1 < NVisible; w1++) {
            ooX.add(drawing.getGraphArrayX(w1)); 
            ooY.add(drawing.getGraphArrayY(w1)); 
        }

        coPlot.cancelRedraw();

        //store graphs separately 
        int nObjects = drawing.getSize();
        // Scans drawing objects in order and takes those of type 0 until ooNInUse have been found,
        // so nothing is collected when ooNInUse is 0. Each graph's attributes are loaded, its
        // graph is cloned and its position saved, keeping objectNumber, ooGraph and the location
        // lists parallel.
        for (int w = 0; w < nObjects; w++) 
            if (objectNumber.getSize() != ooNInUse) {
                drawing.getBasicInfo(w);
                if (drawing.type != 0) continue; //not a graph
                objectNumber.add(w); //remember
                drawing.storageToAtt(w);
                Graph graphTemp = new Graph(drawing);
                drawing.graph.clone(graphTemp); 
                ooGraph.add(graphTemp); 
                ooXLocation.add(drawing.points.get(0));
                ooYLocation.add(drawing.points.get(1));
            } 

        // If fewer graphs exist than the drawing's count claimed, the count is lowered to what was
        // found; a stored count of 4 with only 3 graphs in the drawing becomes 3.
        ooNInUse = objectNumber.getSize(); //just make sure it is up-to-date
        drawing.setGraphArrayNInUse(ooNInUse);

        //new stuff
        JComponent reason0 = Swing2.multiLineLabel(isEditGraphArrayDialog? 
            coPlot.pTranslate.editGraphArray() :
            coPlot.pTranslate.createGraphArray(), 2, false, coPlot.getScreenFontSize());
        JLabel typeLabel       = new JLabel("Type: ");
        type                  = new JComboBox2(TypeName);
        // The type box starts at the stored type, before the listeners are attached.
        type.select(ooType);
            addListenersToJComboBox2(type);
        nLabel = new JLabel();
        nColumns         = newJTextField2(String2.gen(ooNColumns,9,0), 6);
                         // Each o field is set right after its text field is made, so the initial
                         // text counts as already applied and the change methods do not record it
                         // again.
                         oNColumns = getNColumns();   
        nColumnsPlus     = newJButton("+");
        nColumnsMinus    = newJButton("-");
        nRows            = newJTextField2(String2.gen(ooNRows,9,0), 6);
                         oNRows = getNRows();
        nRowsPlus        = newJButton("+");
        nRowsMinus       = newJButton("-");
        JLabel reason1label    = new JLabel("Drag the block at the array's center, or enter: ");
        JLabel centerLabel     = new JLabel("    Center X, Y: ");
        centerX          = newJTextField2(String2.gen(ooCenterX,9,0), 6);
                         oCenterX = getCenterX();
        centerXPlus      = newJButton("+");
        centerXMinus     = newJButton("-");
        centerY          = newJTextField2(String2.gen(ooCenterY,9,0), 6);
                         oCenterY = getCenterY();
        centerYPlus      = newJButton("+");
        centerYMinus     = newJButton("-");
        JLabel XYAxisSizeLabel = new JLabel("X, Y Axis Size: ");
        xAxisSize        = newJTextField2(String2.gen(ooXAxisSize,9,0), 6);
                         oXAxisSize = getXAxisSize();
        xAxisSizePlus    = newJButton("+");
        xAxisSizeMinus   = newJButton("-");
        yAxisSize        = newJTextField2(String2.gen(ooYAxisSize,9,0), 6);
                         oYAxisSize = getYAxisSize();
        yAxisSizePlus    = newJButton("+");
        yAxisSizeMinus   = newJButton("-");
        betweenLabel     = new JLabel("Between Cols, Rows: ");
        betweenColumns   = newJTextField2(String2.gen(ooBetweenColumns,9,0), 6);
                         oBetweenColumns = getBetweenColumns();
        betweenColumnsPlus  = newJButton("+");
        betweenColumnsMinus = newJButton("-");
        betweenRows      = newJTextField2(String2.gen(ooBetweenRows,9,0), 6);
                         oBetweenRows = getBetweenRows();
        betweenRowsPlus     = newJButton("+");
        betweenRowsMinus    = newJButton("-");
        yAxisOffsetLabel                   = new JLabel("Y Axis Offset: ");
        yAxisOffset        = newJTextField2(String2.gen(ooYAxisOffset,9,0), 6); 
                             oYAxisOffset = getYAxisOffset();                    
        yAxisOffsetPlus     = newJButton("+");                                   
        yAxisOffsetMinus    = newJButton("-");                                   
        datafileLabel = new JLabel("Datafile: ");
        datafile = drawing.datafileChoice(30);
        // Datafile numbers are 1-based and box indices 0-based, hence the minus one.
        datafile.select(ooDatafile - 1);
            addListenersToJComboBox2(datafile);
        for (w1 = 0; w1 < NVisible; w1++) {
            xyLabel[w1] = new JLabel();
            // The column boxes start empty; resetColumnChoices fills them once every control
            // exists.
            x[w1] = new JComboBox2();
            y[w1] = new JComboBox2();
                addListenersToJComboBox2(x[w1]);
                addListenersToJComboBox2(y[w1]);
            xPlus[w1]  = newJButton("+");
            yPlus[w1]  = newJButton("+");
            xMinus[w1] = newJButton("-");
            yMinus[w1] = newJButton("-");
        }

        //dialog buttons
        editTheGraphs = newJButton("Edit The Graphs");
        apply        = newJButton("Apply");
        undoAll      = newJButton("Undo All");
        close        = newJButton("Close");
        JLabel groupForNewObjectsLabel = new JLabel("Group For New Objects: ");
        groupForNewObjects = newJTextField2("" + drawing.getGroupForNewObjects(), 4);
            oGroupForNewObjects = getGroupForNewObjects();
        groupForNewObjectsPlus  = newJButton("+");
        groupForNewObjectsMinus = newJButton("-");


        //initial UI
        addWindowListener(this); //for closing via system menu, e.g., close

        //hide some things
        setHiddenValues();
        // These calls must come after every control is created. setHiddenValues, just before, and
        // resetEnabled reach the text fields, buttons and row arrays, and openPDragMouse reads the
        // centre fields and must run before any centre setter closes the handle.
        resetColumnChoices();
        resetEnabled();
        openPDragMouse();

        //setToolTips 
        setToolTips();

        //add everything
        panel.setLayout(new GridBagLayout());
        // The panel uses grid-bag rows 0 to 26. Edit mode leaves out the type row and rows 7 to
        // 21, so only the centre, sizes, spacing and dialog buttons appear.
        Swing2.gbConstrain(panel, Swing2.getSpacer(), 0, 0, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, reason0, 1, 1, 7, 1, 0, 0, GridBagConstraints.WEST);
        if (!editMode) {
            Swing2.gbConstrain(panel, typeLabel,    1, 2, 1, 1, 0, 0, GridBagConstraints.WEST);
            Swing2.gbConstrain(panel, type,        2, 2, 6, 1, 0, 0, 100);
        }
        Swing2.gbConstrain(panel, reason1label,  1, 3, 7, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, centerLabel,   1, 4, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, centerX,       2, 4, 1, 1, 1, 0, 100);
        Swing2.gbConstrain(panel, centerXPlus,   3, 4, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, centerXMinus,  4, 4, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, centerY,       5, 4, 1, 1, 1, 0, 100);
        Swing2.gbConstrain(panel, centerYPlus,   6, 4, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, centerYMinus,  7, 4, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, XYAxisSizeLabel,  1, 5, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, xAxisSize,     2, 5, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, xAxisSizePlus, 3, 5, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, xAxisSizeMinus,4, 5, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, yAxisSize,     5, 5, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, yAxisSizePlus, 6, 5, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, yAxisSizeMinus,7, 5, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, betweenLabel,      1, 6, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, betweenColumns,    2, 6, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, betweenColumnsPlus,3, 6, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, betweenColumnsMinus,4,6, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, betweenRows,       5, 6, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, betweenRowsPlus,   6, 6, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, betweenRowsMinus,  7, 6, 1, 1, 0, 0, 100);
        if (!editMode) {
            Swing2.gbConstrain(panel, yAxisOffsetLabel,    1, 7, 1, 1, 0, 0, GridBagConstraints.WEST);
            Swing2.gbConstrain(panel, yAxisOffset,         5, 7, 1, 1, 0, 0, 100);
            Swing2.gbConstrain(panel, yAxisOffsetPlus,     6, 7, 1, 1, 0, 0, 100);
            Swing2.gbConstrain(panel, yAxisOffsetMinus,    7, 7, 1, 1, 0, 0, 100);
            Swing2.gbConstrain(panel, datafileLabel,           1, 8, 1, 1, 0, 0, 100);
            Swing2.gbConstrain(panel, datafile,                2, 8, 6, 1, 0, 0, 100);
            Swing2.gbConstrain(panel, nLabel,          1, 9, 1, 1, 0, 0, GridBagConstraints.WEST);
            Swing2.gbConstrain(panel, nColumns,        2, 9, 1, 1, 0, 0, 100);
            Swing2.gbConstrain(panel, nColumnsPlus,    3, 9, 1, 1, 0, 0, 100);
            Swing2.gbConstrain(panel, nColumnsMinus,   4, 9, 1, 1, 0, 0, 100);
            Swing2.gbConstrain(panel, nRows,           5, 9, 1, 1, 0, 0, 100);
            Swing2.gbConstrain(panel, nRowsPlus,       6, 9, 1, 1, 0, 0, 100);
            Swing2.gbConstrain(panel, nRowsMinus,      7, 9, 1, 1, 0, 0, 100);


            // Column-choice row w sits on grid row 10 + w, filling rows 10 to 19 for the ten
            // visible rows. The group controls use grid row 21, so an NVisible above 11 would put
            // rows on top of them.
            for (w1 = 0; w1 < NVisible; w1++) {
                Swing2.gbConstrain(panel, xyLabel[w1],   1, 10 + w1, 1, 1, 0, 0, GridBagConstraints.WEST);
                Swing2.gbConstrain(panel, x[w1],             2, 10 + w1, 1, 1, 0, 0, 100);
                Swing2.gbConstrain(panel, xPlus[w1],         3, 10 + w1, 1, 1, 0, 0, 100);
                Swing2.gbConstrain(panel, xMinus[w1],        4, 10 + w1, 1, 1, 0, 0, 100);
                Swing2.gbConstrain(panel, y[w1],             5, 10 + w1, 1, 1, 0, 0, 100);
                Swing2.gbConstrain(panel, yPlus[w1],         6, 10 + w1, 1, 1, 0, 0, 100);
                Swing2.gbConstrain(panel, yMinus[w1],        7, 10 + w1, 1, 1, 0, 0, 100);
            }

            Swing2.gbConstrain(panel, groupForNewObjectsLabel,  1, 21, 4, 1, 0, 0, GridBagConstraints.WEST);
            Swing2.gbConstrain(panel, groupForNewObjects,       5, 21, 1, 1, 0, 0, 100);
            Swing2.gbConstrain(panel, groupForNewObjectsPlus,   6, 21, 1, 1, 0, 0, 100);
            Swing2.gbConstrain(panel, groupForNewObjectsMinus,  7, 21, 1, 1, 0, 0, 100);
        }

        Swing2.gbConstrain(panel, Swing2.getSpacer(),    0, 22, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, apply,             2, 23, 3, 1, 0, 0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(panel, editTheGraphs,     5, 23, 3, 1, 0, 0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(panel, Swing2.getSpacer(),    0, 24, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, undoAll,           2, 25, 3, 1, 0, 0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(panel, close,             5, 25, 3, 1, 0, 0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(panel, Swing2.getSpacer(),    8, 26, 1, 1, 0, 0, GridBagConstraints.WEST);

        Swing2.setInitialFocus(this, nColumns);
        packJPanel(panel, apply); 

        drawing.graphArrayBoxesActive = true; //allows highlight the graph array boxes
        coPlot.canvas.repaint();
    }        

}
