/*
 * Runs a non-modal dialog that picks every drawing object of one type whose color matches a color
 * chosen from a palette grid or typed as red, green and blue values. Each pick calls
 * drawing.pickColor, pushes a record onto undoList and tells the parent to reset, and pressUndo
 * pops records to unpick objects in reverse order. Each public action first records itself in the
 * parent's macro under a "pdPickColor." prefix and then calls a low-level method that does the
 * work without recording. isMethod and processMethod let a macro replay those same actions by
 * name.
 */
package com.selvinex;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** This class is used to pick colors. */
public class PDPickColor extends ResetableDialog {

    /**
     * Palette grid size; a palette index i sits at column i % nColumns and row i / nColumns, so
     * index 2 is column 2, row 0 and index 13 is column 3, row 1.
     */
    private static final int nColumns = 10;
    private static final int nRows    = 15;
    /** ImageList cellSize is horiz or vertical size of square in palette */
    private static final int cellSize = 20;
    CoPlot coPlot;
    Drawing drawing;
    /**
     * Receives this dialog's macro entries, reset calls after every pick or undo, and focus when
     * the dialog closes.
     */
    ResetableDialog parent;
    /**
     * Object type handed to pickColor, nPickedMessage and initializeMarkAll, so every count and
     * pick here is limited to that type.
     */
    int type;

    SwingImageList imageList;  //color pallette
    JPanel panel = new JPanel();

    JTextField2 red;
    JTextField2 green;
    JTextField2 blue;
    /**
     * Last clamped text written by each lowSetX; changeX compares against these to decide whether
     * a change is worth recording in the macro.
     */
    String oRed = "", oGreen = "", oBlue = "";
    JButton redPlus, redMinus, greenPlus, greenMinus, bluePlus, blueMinus,
        apply,            undo, close, makeVisible;
    /**
     * Swatch whose background shows the color built from the three text fields.
     */
    JComponent sample;
    JLabel nPickedLabel = new JLabel("");

    //undoList is a stack of picked i's, then # of picked i's, then color
    ArrayInt undoList = new ArrayInt();

    /**
     * Number of records on undoList. Each record is the picked indices, then their count, then the
     * color, so the last three things pushed are read back as color, count and indices.
     */
    int nUndo = 0;


    /** This responds to key presses. */
    public void keyPressed(KeyEvent event) {
        // Escape closes the dialog; any other key is offered to coPlot as a macro key, and the
        // event is consumed only if one of these handles it.
        if      (event.getKeyCode() == KeyEvent.VK_ESCAPE)    {pressCloseWindow();
            event.consume();}
        else if (coPlot.pressMacroKey(event.getKeyCode(),
                    event.getModifiers())) event.consume();
    }

    /**
     * Palette index of the current color; getColor derives its result from this, and only
     * mediumSetColor, pressUndo and the constructor change it.
     */
    int lastIndex;
    /**
     * Picked and total counts for the type, captured once in the constructor and used as the base
     * for the label built in resetUndo.
     */
    int oNPicked, oNTotal;

    //******************* LISTENER INTERFACE *****************************
    /** This responds to the buttons, the rgb textFields and the color palette. */
    public void actionPerformed(ActionEvent event) {
        // Dispatch is by object identity of the source component.
        Object source = event.getSource();
        if (source == redPlus) pressRedPlus();
        else if (source == redMinus) pressRedMinus();
        else if (source == greenPlus) pressGreenPlus();
        else if (source == greenMinus) pressGreenMinus();
        else if (source == bluePlus) pressBluePlus();
        else if (source == blueMinus) pressBlueMinus();
        else if (source == apply) pressApply();
        else if (source == undo) pressUndo();
        else if (source == close) pressCloseWindow();
        else if (source == makeVisible) pressMakeVisible();
        else if (source == red) setRed(getRed());  
        else if (source == green) setGreen(getGreen());  
        else if (source == blue) setBlue(getBlue());  
        else if (source == imageList) { 
            // Cell index from the grid position, for example row 1, column 3 gives 13.
            int icon = imageList.getSelectedRow() * nColumns + imageList.getSelectedColumn();
            // Cells 4 to 9 are labels, so clicking one moves the selection back to lastIndex and
            // picks nothing.
            if (icon >= 4 && icon <= 9) //labels
                imageList.setSelected(lastIndex % nColumns, lastIndex / nColumns);
            else setColor(Color2.indexToInt(icon));
        } 
    }


    /** This sets the color and picks the objects of that color. */
    public String setColor(int c) {
        // The color is recorded by name; processMethod turns it back into an int with
        // Color2.nameToInt.
        addToMacro("setColor", Color2.intToColor2Name(c)); 
        return mediumSetColor(c);
    }

    /** The middle level setColor */
    String mediumSetColor(int c) {
        // Fields and swatch are updated first, then the palette selection moves to the closest
        // palette cell, and only then are objects picked.
        lowSetRGB(c);
        lastIndex = Color2.intToClosestIndex(c);
        imageList.setSelected(lastIndex % nColumns, lastIndex / nColumns);
        return lowSetColor(c);
    }

    /** The low level setColor */
    String lowSetColor(int c) {

        //find related objects
        int n = drawing.pickColor(type, c);

        //add to undo list
        for (int po = 0; po < n; po++)
            undoList.add(drawing.justPicked.get(po));
        // Count and color go on top of the indices so pressUndo can pop the color first, then the
        // count, and then exactly that many indices.
        undoList.add(n); //how many were picked
        undoList.add(c); //what was selected

        //update nUndo 
        nUndo++;
        // Called after nUndo is incremented so the button label and the picked count include this
        // record.
        resetUndo();

        parent.reset(false, ""); //so x,y resets reflect pickColor

        // Blinks the newly picked objects and shows how many were found.
        coPlot.blinkJustPicked(Swing2.BlinkMillis, n + " objects found");
        return ""; 
    }

    /** This returns the current color. */
    public int getColor() {
        // Returns the palette color at lastIndex, so a color set through pressApply is not
        // reflected here.
        return Color2.indexToInt(lastIndex); 
    }


    void lowSetRGB(int c) {
        // A negative color is shown as white in the fields.
        if (c < 0)
            c = 0xFFFFFF; //set to white
        lowSetRed(  "" + Color2.red(c));
        lowSetGreen("" + Color2.green(c));
        lowSetBlue( "" + Color2.blue(c));
        updateSample();
    }

    /**
     * Rebuilds the swatch from the current field texts, so it also shows values typed but not yet
     * applied.
     */
    void updateSample() {
        sample.setBackground(Color2.intToColor(Color2.rgbToInt(
            String2.toInt(getRed()), String2.toInt(getGreen()), String2.toInt(getBlue()))));
        sample.repaint();
    }

    public String setRed(String r) {
        addToMacro("setRed", String2.quote(r)); 
        return lowSetRed(r);
    }

    String lowSetRed(String r) {
        // Clamped to 0..255, so "300" becomes "255" and "-5" becomes "0".
        oRed = "" + Math2.minMax(0, 255, String2.toInt(r)); 
        red.setText(oRed);
        updateSample();
        return ""; 
    }

    public String changeRed(String r) {
        // A value equal to the last applied one is not recorded, but it is still written through
        // lowSetRed.
        if (!r.equals(oRed))
            addToMacro("changeRed", String2.quote(r)); 
        return lowSetRed(r);
    }

    public String getRed() {
        return red.getText(); 
    }

    public String pressRedPlus() {
        addToMacro("pressRedPlus", ""); 
        // The new value comes from String2.biggerInt over the range 0..255 and is clamped again by
        // lowSetRed.
        return lowSetRed(String2.biggerInt(0, 255, 255, 8, getRed()));
    }

    public String pressRedMinus() {
        addToMacro("pressRedMinus", ""); 
        return lowSetRed(String2.smallerInt(0, 255, 255, 8, getRed()));
    }


    public String setGreen(String r) {
        addToMacro("setGreen", String2.quote(r)); 
        return lowSetGreen(r);
    }

    String lowSetGreen(String r) {
        oGreen = "" + Math2.minMax(0, 255, String2.toInt(r)); 
        green.setText(oGreen);
        updateSample();
        return ""; 
    }

    public String changeGreen(String r) {
        if (!r.equals(oGreen))
            addToMacro("changeGreen", String2.quote(r)); 
        return lowSetGreen(r);
    }


    public String getGreen() {
        return green.getText(); 
    }

    public String pressGreenPlus() {
        addToMacro("pressGreenPlus", ""); 
        return lowSetGreen(String2.biggerInt(0, 255, 255, 8, getGreen()));
    }

    public String pressGreenMinus() {
        addToMacro("pressGreenMinus", ""); 
        return lowSetGreen(String2.smallerInt(0, 255, 255, 8, getGreen()));
    }


    public String setBlue(String r) {
        addToMacro("setBlue", String2.quote(r)); 
        return lowSetBlue(r);
    }

    String lowSetBlue(String r) {
        oBlue = "" + Math2.minMax(0, 255, String2.toInt(r)); 
        blue.setText(oBlue);
        updateSample();
        return ""; 
    }

    public String changeBlue(String r) {
        if (!r.equals(oBlue))
            addToMacro("changeBlue", String2.quote(r)); 
        return lowSetBlue(r);
    }


    public String getBlue() {
        return blue.getText(); 
    }

    public String pressBluePlus() {
        addToMacro("pressBluePlus", ""); 
        return lowSetBlue(String2.biggerInt(0, 255, 255, 8, getBlue()));
    }

    public String pressBlueMinus() {
        addToMacro("pressBlueMinus", ""); 
        return lowSetBlue(String2.smallerInt(0, 255, 255, 8, getBlue()));
    }


    /**
     * Records pressApply plus a changeX entry for each field whose text differs from its last
     * applied value. It then picks with the combined RGB color, leaving lastIndex and the palette
     * selection unchanged.
     */
    public String pressApply() {
        addToMacro("pressApply", "");
        changeRed(getRed());
        changeGreen(getGreen());
        changeBlue(getBlue());
        return lowSetColor(Color2.rgbToInt(
            String2.toInt(getRed()), 
            String2.toInt(getGreen()), 
            String2.toInt(getBlue())));
    }


    public String pressUndo() {
        addToMacro("pressUndo", ""); 
        // With nothing to undo, the action is still recorded but changes nothing.
        if (nUndo <= 0) return "";

        //pop the color
        int c = undoList.pop();
        // The popped color restores the palette selection and the fields, as it was on top of the
        // record.
        lastIndex = Color2.intToClosestIndex(c);
        imageList.setSelected(lastIndex % nColumns, lastIndex / nColumns);
        lowSetRGB(c);

        //pop n(picked)
        int n = undoList.pop();

        //pop the picked i's and unpick them
        drawing.justPicked.clear();
        for (int po = 0; po < n; po++)
            drawing.setPicked(undoList.pop(), false);


        //update nUndo
        nUndo--;
        resetUndo();

        parent.reset(false, ""); //so x,y resets reflect pickColor
        // The canvas is repainted here because no blink follows an undo.
        coPlot.canvas.repaint();

        return ""; 
    }

    /** This resets the 'Undo #' button after pickColor,
     *  'picked' lists, undo, ...
     */
    private void resetUndo() {
        // Each record holds two ints besides its indices, so size - 2*nUndo is the number of
        // objects picked in this dialog. For example, records picking 3 and then 5 give size 12
        // and nUndo 2, so 12 - 4 = 8 is added to oNPicked.
        nPickedLabel.setText(Drawing.nPickedMessage(
            oNPicked + (undoList.getSize() - 2 * nUndo), 
            oNTotal, type));
        // Label text is centered to a width of 11, and the button is enabled only while a record
        // exists.
        undo.setLabel(String2.center("Undo #" + nUndo, 11));
        undo.setEnabled(nUndo > 0);
    }

    public String pressMakeVisible() {
        addToMacro("pressMakeVisible", ""); 
        // A label reading "Make Visible" means the objects are hidden, so pressing shows them;
        // lowMakeVisible then flips the label.
        return lowMakeVisible(makeVisible.getLabel().equals("Make Visible"));
    }

    /** This makes the objects visible or invisible and redraws. */
    String lowMakeVisible(boolean tMakeVisible) {
        makeVisible.setLabel(tMakeVisible? "Make Invisible" : "Make Visible"); 
        // When automatic redraw is setting 2, a full redraw mode is chosen by the flag; otherwise
        // redraw mode 2 receives the flag as a string.
        if (coPlot.getScreenAutomaticRedraw() == 2) {
            if (tMakeVisible) coPlot.redraw(0, null);
            else coPlot.redraw(8, null);

        } else coPlot.redraw(2, new String[]{"" + tMakeVisible});
        return "";
    }
 
    /** This processes a close. */
    public String pressCloseWindow() {
        // Focus goes back to the parent before the superclass closes this dialog.
        parent.requestFocus();
        return super.pressCloseWindow();
    }

    public void lowClose() {
        // Undoes the MarkAll set up in the constructor and blanks the status line before the
        // parent is reset.
        coPlot.deinitializeMarkAll();
        coPlot.setStatusLine(" ");
        super.lowClose();
        parent.reset(false, "");
    }

    public void addToMacro(String methodName, String param) {
        // The prefix lets the parent route replayed commands back to this dialog.
        parent.addToMacro("pdPickColor." + methodName, param); 
    }

    //********************** macro processor ****************************
    public static String isMethod(String cmd) {
        // Returns the signature string of a macro command, such as "s(d)" for one argument
        // returning a string, or "" if the name is unknown.
        if (cmd.equals("setColor"))                  return "s(d)";
        if (cmd.equals("getColor"))                  return "d()";
        if (cmd.equals("setRed"))                    return "s(s)";       //where s is i as String
        if (cmd.equals("changeRed"))                 return "s(s)";
        if (cmd.equals("getRed"))                    return "s()";
        if (cmd.equals("pressRedPlus"))                 return "s()";
        if (cmd.equals("pressRedMinus"))                return "s()";
        if (cmd.equals("setGreen"))                  return "s(s)";       //where s is i as String
        if (cmd.equals("changeGreen"))               return "s(s)";
        if (cmd.equals("getGreen"))                  return "s()";
        if (cmd.equals("pressGreenPlus"))               return "s()";
        if (cmd.equals("pressGreenMinus"))              return "s()";
        if (cmd.equals("setBlue"))                   return "s(s)";       //where s is i as String
        if (cmd.equals("changeBlue"))                return "s(s)";
        if (cmd.equals("getBlue"))                   return "s()";
        if (cmd.equals("pressBluePlus"))                return "s()";
        if (cmd.equals("pressBlueMinus"))               return "s()";
        if (cmd.equals("pressApply"))                   return "s()";
        if (cmd.equals("pressUndo"))                    return "s()";
        if (cmd.equals("pressCloseWindow"))          return "s()";
        if (cmd.equals("pressMakeVisible"))             return "s()";
        else return "";
    }

    public String processMethod(String cmd, String[] values) {
        // A null values array counts as zero parameters; a known name with the wrong count falls
        // through to the not-recognized message.
        int nValues = values == null? 0 : values.length;
        if (cmd.equals("setColor")          && nValues == 1) return setColor(
            Color2.nameToInt(values[0]));
        if (cmd.equals("getColor")          && nValues == 0) return "" + getColor();
        if (cmd.equals("setRed")            && nValues == 1) return setRed(values[0]);
        if (cmd.equals("changeRed")         && nValues == 1) return changeRed(values[0]);
        if (cmd.equals("getRed")            && nValues == 0) return getRed();
        if (cmd.equals("pressRedPlus")         && nValues == 0) return pressRedPlus();
        if (cmd.equals("pressRedMinus")        && nValues == 0) return pressRedMinus();
        if (cmd.equals("setGreen")          && nValues == 1) return setGreen(values[0]);
        if (cmd.equals("changeGreen")       && nValues == 1) return changeGreen(values[0]);
        if (cmd.equals("getGreen")          && nValues == 0) return getGreen();
        if (cmd.equals("pressGreenPlus")       && nValues == 0) return pressGreenPlus();
        if (cmd.equals("pressGreenMinus")      && nValues == 0) return pressGreenMinus();
        if (cmd.equals("setBlue")           && nValues == 1) return setBlue(values[0]);
        if (cmd.equals("changeBlue")        && nValues == 1) return changeBlue(values[0]);
        if (cmd.equals("getBlue")           && nValues == 0) return getBlue();
        if (cmd.equals("pressBluePlus")        && nValues == 0) return pressBluePlus();
        if (cmd.equals("pressBlueMinus")       && nValues == 0) return pressBlueMinus();
        if (cmd.equals("pressApply")           && nValues == 0) return pressApply();
        if (cmd.equals("pressUndo")            && nValues == 0) return pressUndo();
        if (cmd.equals("pressMakeVisible")        && nValues == 0) return pressMakeVisible();
        if (cmd.equals("pressCloseWindow")     && nValues == 0) return pressCloseWindow();
        return Translate.MethodNotRecognized + cmd + " with " + nValues + " parameters."; 
    }


    //******************Constructors*********************************
    /** This is the constructor. */
    public PDPickColor(CoPlot coPlot, ResetableDialog parent, int type) {
        super(coPlot, "Pick Color", false); //not modal

        //set private stuff
        this.coPlot = coPlot;
        drawing = this.coPlot.drawing;
        this.parent = parent;
        this.type = type;
        // findLastOfTypeMaybePicked fills drawing.nOfTypePicked and nOfTypeTotal, which are read
        // on the next two lines.
        this.coPlot.cancelRedraw();
        drawing.findLastOfTypeMaybePicked(this.type);
        oNPicked = drawing.nOfTypePicked; 
        oNTotal  = drawing.nOfTypeTotal;


        //initialize MarkAll
        coPlot.initializeMarkAll(type, true, false); //just markedAll

        //make the widgets
        JComponent explain1 = Swing2.multiLineLabel(this.coPlot.getTTranslate().clickColor(), 2, false, getFont().getSize());

        //color list
        lastIndex = 2;
        // Loads the palette image from the directory in the "cohort" system property and
        // preselects the cell for lastIndex 2.
        imageList = new SwingImageList(
            System.getProperty("cohort"), "palette.gif", 60, 
            cellSize, cellSize, cellSize, nColumns, nRows, 
            lastIndex % nColumns, lastIndex / nColumns);
        imageList.addActionListener(this);


        //make text fields
        JLabel customColor = new JLabel("Custom color:  ");
        JLabel labelRed    = new JLabel("    Red: ");
        red      = newJTextField2("", 5);
        redPlus  = newJButton(" + ");
        redMinus = newJButton(" - ");

        JLabel labelGreen    = new JLabel("    Green: ");
        green      = newJTextField2("", 5);
        greenPlus  = newJButton("+");
        greenMinus = newJButton("-");

        JLabel labelBlue    = new JLabel("    Blue: ");
        blue      = newJTextField2("", 5);
        bluePlus  = newJButton("+");
        blueMinus = newJButton("-");

        sample = Swing2.getSpacer();
        // The fields and sample must exist before this call, because lowSetRGB writes the fields
        // and repaints the sample.
        lowSetRGB(0);

        apply = newJButton("Apply");
        undo  = newJButton(" ");            
        // resetUndo needs the undo button to exist; with nUndo still 0 it shows "Undo #0"
        // disabled.
        undo.setEnabled(false);
        resetUndo();
        close = newJButton("Close");


        JComponent dotDotDot = Swing2.getSpacer(1, 1, Color.black);
        makeVisible = newJButton("Make Invisible");

        addWindowListener(this);

        //assemble PDPanel
        panel.setLayout(new GridBagLayout());
        // Rows are laid out top to bottom with gridy incremented per row; columns 1 to 5 hold
        // content, and columns 0 and 6 hold spacers.
        int gridy=0;
        Swing2.gbConstrain(panel, Swing2.getSpacer(),0,  gridy, 1,1,0,0, GridBagConstraints.WEST);
        gridy++;
        Swing2.gbConstrain(panel, explain1,          1,  gridy, 5,1,0,0, GridBagConstraints.WEST);
        gridy++;
        Swing2.gbConstrain(panel, Swing2.getSpacer(5, 5),1,  gridy, 5,1,0,0, GridBagConstraints.WEST);
        gridy++;
        Swing2.gbConstrain(panel, imageList,         1,  gridy, 5,1,0,0, 100);
        gridy++;
        Swing2.gbConstrain(panel, Swing2.getSpacer(),1,  gridy, 1,1,0,0, GridBagConstraints.WEST);
        gridy++;
        Swing2.gbConstrain(panel, customColor,       1,  gridy, 1,1,0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, sample,            2,  gridy, 1,1,0,0, 100);
        Swing2.gbConstrain(panel, apply,             3,  gridy, 2,1,0,0, GridBagConstraints.CENTER);
        gridy++;
        Swing2.gbConstrain(panel, labelRed,          1,  gridy, 1,1,0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, red,               2,  gridy, 1,1,0,0, 100);
        Swing2.gbConstrain(panel, redPlus,           3,  gridy, 1,1,0,0, 100);
        Swing2.gbConstrain(panel, redMinus,          4,  gridy, 1,1,0,0, 100);
        gridy++;
        Swing2.gbConstrain(panel, labelGreen,        1,  gridy, 1,1,0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, green,             2,  gridy, 1,1,0,0, 100);
        Swing2.gbConstrain(panel, greenPlus,         3,  gridy, 1,1,0,0, 100);
        Swing2.gbConstrain(panel, greenMinus,        4,  gridy, 1,1,0,0, 100);
        gridy++;
        Swing2.gbConstrain(panel, labelBlue,         1,  gridy, 1,1,0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, blue,              2,  gridy, 1,1,0,0, 100);
        Swing2.gbConstrain(panel, bluePlus,          3,  gridy, 1,1,0,0, 100);
        Swing2.gbConstrain(panel, blueMinus,         4,  gridy, 1,1,0,0, 100);
        // Stepping by 2 leaves an empty row between the blue controls and the spacer.
        gridy += 2;
        Swing2.gbConstrain(panel, Swing2.getSpacer(),1,  gridy, 1,1,0,0, GridBagConstraints.WEST);
        gridy++;
        Swing2.gbConstrain(panel, undo,              1,  gridy, 4,1,0,0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(panel, close,             5,  gridy, 1,1,1,0, GridBagConstraints.CENTER);
        gridy += 2;
        Swing2.gbConstrain(panel, Swing2.getSpacer(),0,  gridy, 1,1,0,0, GridBagConstraints.WEST);
        gridy++;
        Swing2.gbConstrain(panel, dotDotDot,         1,  gridy, 5,1,0,0, 100);
        gridy++;
        Swing2.gbConstrain(panel, nPickedLabel,      1,  gridy, 5,1,0,0, 100);
        gridy++;
        Swing2.gbConstrain(panel, makeVisible,       1,  gridy, 5,1,0,0, GridBagConstraints.WEST);
        gridy++;
        Swing2.gbConstrain(panel, Swing2.getSpacer(),6,  gridy, 1,1,0,0, GridBagConstraints.WEST);


        packJPanel(panel, bluePlus);

    }

}
