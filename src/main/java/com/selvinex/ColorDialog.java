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

/**
 * Select a color via Swing palette or define a RGB color.
 */
public abstract class ColorDialog extends ResetableDialog { 

    /**
     * Palette layout: 10 columns by 15 rows of 20-pixel cells; index = row * 10 + column, e.g. row
     * 2, column 3 is 23.
     */
    private static final int nColumns = 10, nRows = 15, cellSize = 20;

    MacroConnectionFrame frame;
    AddToMacroRequestFocus parent;
    String macroPrefix;

    SwingImageList imageList;
    int originalColor;

    //gui elements
    JPanel panel = new JPanel();
    JTextField2 red, green, blue;
    String 
    oRed   = "", //original values used with changeRed
        oGreen = "",
        oBlue  = "";
    JButton redPlus, redMinus, greenPlus, greenMinus, bluePlus, blueMinus,
        apply, original, close;
    JComponent sample;
    int lastIndex;
    long lastTime = 0;

    /**
     * When the user presses a key.
     * This catches a press of ESC when in this window.
     * If you override this, call super or call pressCloseWindow() and e.consume instead.
     */
    public void keyPressed(KeyEvent e) {
        int code = e.getKeyCode();
        if (code == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            e.consume();
        } else if (frame.pressMacroKey(e.getKeyCode(), e.getModifiers())) {
            e.consume();
        }
    }

    /**
     * This responds to the buttons, the RGB text fields, and the palette.
     * 
     * @param e 
     */
    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();

        if      (source == redPlus)     pressRedPlus();
        else if (source == redMinus)    pressRedMinus();
        else if (source == greenPlus)   pressGreenPlus();
        else if (source == greenMinus)  pressGreenMinus();
        else if (source == bluePlus)    pressBluePlus();
        else if (source == blueMinus)   pressBlueMinus();
        else if (source == apply)       pressApply();
        else if (source == original)    pressOriginal();
        else if (source == close)       pressCloseWindow();

        else if (source == red)         setRed(getRed());
        else if (source == green)       setGreen(getGreen());
        else if (source == blue)        setBlue(getBlue());

        else if (source == imageList) {
            int newIndex = imageList.getSelectedRow() * nColumns + imageList.getSelectedColumn(); 

            // Indexes 4 through 9 are not selectable; the selection is put back to the previous
            // cell and no color change occurs.
            if (newIndex >= 4 && newIndex <= 9) 
                imageList.setSelected(lastIndex % nColumns, lastIndex / nColumns); //put back
            else {

                //handle double clicks
                long time = System.currentTimeMillis();
                // A second click on the same cell within the double-click interval closes the
                // dialog; a slower one does nothing.
                if (newIndex == lastIndex) {
                    if (time - lastTime < Swing2.DoubleClickMS) pressCloseWindow();
                } else setColor(Color2.indexToInt(newIndex));
                // Updated on every click so the interval is measured from the latest one.
                lastTime = time;
            }
        }
    }

    /**
     * Subclasses override this to act on a chosen color; here it does nothing and reports success.
     */
    String lowSetColor(int color) {return "";}

    /**
     * This sets the color selection in the colorDialog.
     * 
     * @param indexCode  the color as an int
     * @return "" if success (always)
     */
    public String setColor(int indexCode) {  
        // The color is recorded by name so a replayed macro selects the same color.
        addToMacro("setColor", Color2.intToColor2Name(indexCode));
        return mediumSetColor(indexCode);
    }

    String mediumSetColor(int indexCode) {
        lowSetRGB(indexCode);  //does sample.repaint
        // An RGB value not in the palette selects the closest palette cell, while the text fields
        // keep the exact RGB.
        lastIndex = Color2.intToClosestIndex(indexCode);
        imageList.setSelected(lastIndex % nColumns, lastIndex / nColumns);
        return lowSetColor(indexCode);
    }

    /**
     * This returns the color of the currently selected palette index.
     * This does not handle the case of the color being an RGB value (not just an index).
     * 
     * @return the color of the currently selected palette index.
     */
    public int getColor() {return Color2.indexToInt(lastIndex);}

    /** 
     * Lowlevel method for setting RGB values by directly setting the TextFields to new values.
     * Set red, green, and blue to specified ints.
     * 
     * @param rgb  if negative, white is used
     */
    void lowSetRGB(int rgb) {
        // A negative color shows as white, e.g. -1 sets all three fields to 255.
        if (rgb < 0) rgb = 0xFFFFFF; //white
        lowSetRed(  "" + Color2.red(rgb));
        lowSetGreen("" + Color2.green(rgb));
        lowSetBlue( "" + Color2.blue(rgb));
        updateSample();
    }

    /** This updates the sample from the RGB values. */
    void updateSample() {
        // Text that does not parse gives whatever String2.toInt returns, which rgbToInt then
        // receives.
        sample.setBackground(Color2.intToColor(Color2.rgbToInt(
            String2.toInt(getRed()), String2.toInt(getGreen()), String2.toInt(getBlue()))));
        sample.repaint();
    }

    /** 
     * This sets the red color selection of the colorDialog.
     * 
     * @param red the new red value [0..255]).
     * @return "" if success (always).
     */
    public String setRed(String red) { 
        addToMacro("setRed", String2.quote(red));
        return lowSetRed(red);
    }

    /** 
     * This is the lowlevel setRed routine.
     * 
     * @param red the new red value [0..255]).
     */
    String lowSetRed(String red) {
        // Values are clamped to 0..255, e.g. "300" becomes 255, and the stored text is the clamped
        // number.
        int safe = Math2.minMax(0, 255, String2.toInt(red)); //always works
        // ORed holds the last applied value, so changeRed can tell whether a value really changed.
        oRed = "" + safe;
        this.red.setText(oRed);
        updateSample();
        return "";
    }

    /**
     * This directly changes the red value in the colorDialog to a new value.
     * 
     * @param red the new red value.
     * @return "" if success (always).
     */
    public String changeRed(String red) { //internal use or macros
        // Only an actual change is recorded, which keeps repeated applies out of the macro.
        if (!red.equals(oRed))
            addToMacro("changeRed",  String2.quote(red));
        lowSetRed(red);
        return "";
    }

    /**
     * This gets the current textfield of the red value.  
     * The red value needn't yet have been applied to the sample.
     * 
     * @return the current red textfield value.  
     */
    public String getRed() {  
        return red.getText();
    }

    /**
     * This increases the red value.
     * 
     * @return "" (always)
     */
    public String pressRedPlus() {  
        addToMacro("pressRedPlus", "");
        // Steps up within 0..255 via biggerInt; the result still passes through lowSetRed's clamp.
        return lowSetRed(String2.biggerInt(0, 255, 255, 8, getRed()));  //always works
    }

    /**
     * This decreases the red value.
     * 
     * @return "" (always)
     */
    public String pressRedMinus() {  
        addToMacro("pressRedMinus", "");
        return lowSetRed(String2.smallerInt(0, 255, 255, 8, getRed()));  //always works
    }

    //********************************** Green
    /**
     * This sets the green color selection of the colorDialog.
     * 
     * @param green the new green value [0..255]).
     * @return "" if success (always).
     */
    public String setGreen(String green) {
        addToMacro("setGreen", String2.quote(green));
        return lowSetGreen(green);
    }

    /**
     * This is the low level method to set the green value.
     * 
     * @param green the new green value [0..255]).
     * @return "" if success (always).
     */
    String lowSetGreen(String green) {
        // Same clamping as red: out-of-range or unparsable input ends up within 0..255.
        int safe = Math2.minMax(0, 255, String2.toInt(green)); //always works
        oGreen = "" + safe;
        this.green.setText(oGreen);
        updateSample();
        return ""; //always works
    }

    /**
     * This directly changes the green value in the colorDialog to a new value.
     * 
     * @param green the new green value.
     * @return "" if success (always).
     */
    public String changeGreen(String green) {
        // Only a change from the last applied green value is recorded in the macro.
        if (!green.equals(oGreen)) addToMacro("changeGreen",  String2.quote(green));
        lowSetGreen(green);
        return "";
    }
    /**
     * This gets the current textfield of the green value.  
     * The green value needn't yet have been applied to the sample.
     * 
     * @return the current green textfield value.  
     */
    public String getGreen() {return green.getText();}

    /**
     * This increases the green value.
     * 
     * @return "" (always)
     */
    public String pressGreenPlus() {
        addToMacro("pressGreenPlus", "");
        return lowSetGreen(String2.biggerInt(0, 255, 255, 8, getGreen())); //always works
    }

    /**
     * This decreases the green value.
     * 
     * @return "" (always)
     */
    public String pressGreenMinus() {
        addToMacro("pressGreenMinus", "");
        return lowSetGreen(String2.smallerInt(0, 255, 255, 8, getGreen()));  //always works
    }

    //********************************** Blue
    /**
     * This sets the blue color selection of the colorDialog.
     * 
     * @param blue the new blue value [0..255]).
     * @return "" if success (always).
     */
    public String setBlue(String blue) {
        addToMacro("setBlue", String2.quote(blue));
        return lowSetBlue(blue);
    }

    /**
     * This is the lowlevel setBlue routine.
     * 
     * @param blue the new blue value [0..255]).
     * @return "" if success (always).
     */
    String lowSetBlue(String blue) {
        // Same clamping as red and green.
        int safe = Math2.minMax(0, 255, String2.toInt(blue)); //always works
        oBlue = "" + safe;
        this.blue.setText(oBlue);
        updateSample();
        return ""; //always works
    }

    /**
     * This directly sets the blue value in the colorDialog to a new value.
     * 
     * @param blue the new blue value.
     * @return "" if success (always).
     */
    public String changeBlue(String blue) {
        // Only a change from the last applied blue value is recorded in the macro.
        if (!blue.equals(oBlue)) addToMacro("changeBlue",  String2.quote(blue));
        lowSetBlue(blue);
        return "";
    }

    /**
     * This gets the current value of the blue textfield.  
     * The blue value needn't yet have been applied to the sample.
     * 
     * @return the current blue textfield value.  
     */
    public String getBlue() {return blue.getText();}

    /**
     * This increases the blue value.
     * 
     * @return "" (always)
     */
    public String pressBluePlus() { 
        addToMacro("pressBluePlus", "");
        return lowSetBlue(String2.biggerInt(0, 255, 255, 8, getBlue())); //always works
    }

    /**
     * This decreases the blue value.
     * 
     * @return "" (always)
     */
    public String pressBlueMinus() {  
        addToMacro("pressBlueMinus", "");
        return lowSetBlue(String2.smallerInt(0, 255, 255, 8, getBlue()));   //always works
    }

    /**
     * This applies the values of the RGB text fields to the sample.
     * 
     * @return "" if success (always).
     */
    public String pressApply() { 
        addToMacro("pressApply", "");
        // Each channel is reapplied before the combined color is passed to lowSetColor, so the
        // fields and sample match what is reported.
        changeRed(getRed());
        changeGreen(getGreen());
        changeBlue(getBlue());
        return lowSetColor(Color2.rgbToInt(String2.toInt(getRed()), 
            String2.toInt(getGreen()), String2.toInt(getBlue())));  
    }

    /**
     * This selects and applies the original color (as specified at the constructor).
     * 
     * @return "" if success (always).
     */
    public String pressOriginal() {  
        addToMacro("pressOriginal", "");
        // The palette cell and the RGB fields are both restored, and lowSetColor then receives the
        // exact original value.
        lastIndex = Color2.intToClosestIndex(originalColor);  
        imageList.setSelected(lastIndex % nColumns, lastIndex / nColumns);
        lowSetRGB(originalColor);
        return lowSetColor(originalColor);
    }

    /**
     * This returns the original color.
     * 
     * @return the original color (as specified at the constructor).
     */
    public int getOriginal() {return originalColor;}

    /**
     * This asks the parent window to requestFocus and then
     * calls super.pressCloseWindow().
     * 
     * @return "" if okay.
     */
    public String pressCloseWindow() { 
        // Focus goes back to the parent before the dialog closes.
        parent.requestFocus(); //request focus on its parent
        return super.pressCloseWindow();
    }

    //macros =====================================================================================
    /** 
     * This adds the command (prefixed by macroPrefix) 
     * and value to the macro in progress.
     * 
     * @param command the name of the command
     * @param value  the options for the current command (or ""). 
     */
    public void addToMacro(String command, String value) {
        // The prefix lets one parent tell apart commands from several color dialogs.
        parent.addToMacro(macroPrefix + command, value);
    }


    /** This returns the signature of a macro method, or "" if mName isn't a macro method. */
    public static String isMethod(String mName) {
        if (mName.equals("setColor"))           return "s(d)";
        if (mName.equals("getColor"))           return "d()";

        if (mName.equals("setRed"))             return "s(s)"; //red
        if (mName.equals("changeRed"))          return "s(s)";
        if (mName.equals("getRed"))             return "s()";
        if (mName.equals("pressRedPlus"))       return "s()";
        if (mName.equals("pressRedMinus"))      return "s()";

        if (mName.equals("setGreen"))           return "s(s)"; //green
        if (mName.equals("changeGreen"))        return "s(s)";
        if (mName.equals("getGreen"))           return "s()";
        if (mName.equals("pressGreenPlus"))     return "s()";
        if (mName.equals("pressGreenMinus"))    return "s()";

        if (mName.equals("setBlue"))            return "s(s)"; //blue
        if (mName.equals("changeBlue"))         return "s(s)";
        if (mName.equals("getBlue"))            return "s()";
        if (mName.equals("pressBluePlus"))      return "s()";
        if (mName.equals("pressBlueMinus"))     return "s()";

        if (mName.equals("pressApply"))         return "s()"; //apply
        if (mName.equals("pressOriginal"))      return "s()"; //reset
        if (mName.equals("getOriginal"))        return "d()";
        if (mName.equals("pressCloseWindow"))   return "s()"; //closeWindow
        return "";
    }

    /**
     * Runs a macro command; a known name with the wrong number of parameters falls through to the
     * not-recognized message.
     */
    public String processMethod(String mName, String p[]) {
        // A null parameter array counts as zero parameters.
        int np = p == null? 0 : p.length;

        // The macro stores a color name, so it is turned back into an int here.
        if (mName.equals("setColor")          && np == 1) return setColor(Color2.nameToInt(p[0]));
        if (mName.equals("getColor")          && np == 0) return "" + getColor();

        if (mName.equals("setRed")            && np == 1) return setRed(p[0]);
        if (mName.equals("changeRed")         && np == 1) return changeRed(p[0]);
        if (mName.equals("getRed")            && np == 0) return getRed();
        if (mName.equals("pressRedPlus")      && np == 0) return pressRedPlus();
        if (mName.equals("pressRedMinus")     && np == 0) return pressRedMinus();

        if (mName.equals("setGreen")          && np == 1) return setGreen(p[0]);
        if (mName.equals("changeGreen")       && np == 1) return changeGreen(p[0]);
        if (mName.equals("getGreen")          && np == 0) return getGreen();
        if (mName.equals("pressGreenPlus")    && np == 0) return pressGreenPlus();
        if (mName.equals("pressGreenMinus")   && np == 0) return pressGreenMinus();

        if (mName.equals("setBlue")           && np == 1) return setBlue(p[0]);
        if (mName.equals("changeBlue")        && np == 1) return changeBlue(p[0]);
        if (mName.equals("getBlue")           && np == 0) return getBlue();
        if (mName.equals("pressBluePlus")     && np == 0) return pressBluePlus();
        if (mName.equals("pressBlueMinus")    && np == 0) return pressBlueMinus();

        if (mName.equals("pressApply")        && np == 0) return pressApply();
        if (mName.equals("pressOriginal")     && np == 0) return pressOriginal();
        if (mName.equals("getOriginal")       && np == 0) return "" + getOriginal();
        if (mName.equals("pressCloseWindow")  && np == 0) return pressCloseWindow();

        return Translate.MethodNotRecognized + mName + " with " + np + " parameters.";

    }

    /**
     * This constructor creates the colorDialog.
     *
     * @param tFrame   so it can get events for macros
     * @param tParent   
     * @param tMacroPrefix  the prefix for this dialog's macro commands
     * @param tTitle
     * @param tOriginalColor the initial color
     */
    public ColorDialog(MacroConnectionFrame tFrame, AddToMacroRequestFocus tParent, 
            String tMacroPrefix, 
            String tTitle, 
            int tOriginalColor) {

        super(tFrame, tTitle, false);
        frame        = tFrame;
        parent       = tParent;
        macroPrefix  = tMacroPrefix;
        originalColor = tOriginalColor;
        JComponent clickColor = Swing2.multiLineLabel(
            frame.getTTranslate().clickColor(), 2, false, getFont().getSize());

        // The palette opens with the cell closest to the original color selected.
        lastIndex = Color2.intToClosestIndex(originalColor);
        imageList = new SwingImageList(System.getProperty("cohort"),
            "palette.gif", 60, cellSize, cellSize, cellSize,
            nColumns, nRows, lastIndex % nColumns, lastIndex / nColumns);
        imageList.addActionListener(this);
        JLabel customColor = new JLabel("Custom color:  ");
        JLabel redLabel = new JLabel("    Red: ");
        red = newJTextField2("", 5);
        redPlus = newJButton(" + ");
        redMinus = newJButton(" - ");
        JLabel greenLabel = new JLabel("    Green: ");
        green = newJTextField2("", 5);
        greenPlus = newJButton("+");
        greenMinus = newJButton("-");
        JLabel blueLabel = new JLabel("    Blue: ");
        blue = newJTextField2("", 5);
        bluePlus = newJButton("+");
        blueMinus = newJButton("-");
        // The sample is a plain spacer whose background is changed by updateSample.
        sample = Swing2.getSpacer(1, 1, Color.black); //don't put in border; we want it to change color

        // Must run after red, green, blue and sample exist, since it writes to all of them.
        lowSetRGB(originalColor);
        apply = newJButton("Apply");
        original = newJButton("Original");
        close = newJButton("Close"); 
        addWindowListener(this);

        //add the widgets
        panel.setLayout(new GridBagLayout());
        Swing2.gbConstrain(panel, Swing2.getSpacer(),            0, 0, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, clickColor,                    1, 1, 5, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, Swing2.getSpacer(5, 5),        0, 2, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, imageList,                     1, 3, 5, 1, 0, 0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(panel, Swing2.getSpacer(),            1, 4, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, customColor,                   1, 5, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, sample,                        2, 5, 1, 1, 0, 0, 100);    
        Swing2.gbConstrain(panel, apply,                         3, 5, 2, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, redLabel,                      1, 6, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, red,                           2, 6, 1, 1, 0, 0, 100);  
        Swing2.gbConstrain(panel, redPlus,                       3, 6, 1, 1, 0, 0, 100);  
        Swing2.gbConstrain(panel, redMinus,                      4, 6, 1, 1, 0, 0, 100);  
        Swing2.gbConstrain(panel, greenLabel,                    1, 7, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, green,                         2, 7, 1, 1, 0, 0, 100);  
        Swing2.gbConstrain(panel, greenPlus,                     3, 7, 1, 1, 0, 0, 100);  
        Swing2.gbConstrain(panel, greenMinus,                    4, 7, 1, 1, 0, 0, 100);  
        Swing2.gbConstrain(panel, blueLabel,                     1, 8, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, blue,                          2, 8, 1, 1, 0, 0, 100);  
        Swing2.gbConstrain(panel, bluePlus,                      3, 8, 1, 1, 0, 0, 100);  
        Swing2.gbConstrain(panel, blueMinus,                     4, 8, 1, 1, 0, 0, 100);  
        Swing2.gbConstrain(panel, Swing2.getSpacer(),            1, 9, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, original,                      1,10, 4, 1, 0, 0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(panel, close,                         5,10, 1, 1, 1, 0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(panel, Swing2.getSpacer(),            6,11, 1, 1, 0, 0, GridBagConstraints.WEST);

        packJPanel(panel, bluePlus);
    }



}
