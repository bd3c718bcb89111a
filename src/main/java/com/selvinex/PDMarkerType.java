package com.selvinex;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** Pick a marker type (character) for a list of markers. */
public abstract class PDMarkerType extends ResetableDialog {

    /** the grid dimensions */
    private final static int nColumns = 6;
    /**
     * The grid holds 6 columns of 16 rows, so 96 cells cover the printable characters 32..127.
     * Cell index = column * 16 + row, and the character is 32 + index.
     */
    private final static int nRows = 16;
    private final static int cellSize = 20;

    /** the local variables */
    JPanel panel = new JPanel();
    SwingImageList imageList;
    JComboBox2 markerFont;
    JButton markerFontPlus, markerFontMinus,
        original, close;

    /** other */
    CoPlot coPlot;
    AddToMacroRequestFocus parent;
    String macroPrefix;
    int lastIndex; //last index of image selected, 0..
    int originalFont; //which was original marker font, fontnumber
    int originalChar; //which was original marker char, supporting macros, ascii

    /** For detecting double clicks */
    long lastTime = 0;       //for double click detection

    /**
     * This catches all keypresses for this window.  
     * If keys are sent to the CoPlot, it will process it (as an active plot)
     */
    public void keyPressed(KeyEvent e) {
        // Escape closes the window. Any other key is offered to the plot as a macro key and is
        // consumed only if the plot handles it.
        if      (e.getKeyCode() == KeyEvent.VK_ESCAPE) {pressCloseWindow();  e.consume();}
        else if (coPlot.pressMacroKey(e.getKeyCode(), e.getModifiers()))       e.consume();
    }

    /**
     * This responds to any ActionEvents.
     *
     */
    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();
        if      (source == markerFontPlus) pressMarkerFontPlus();
        else if (source == markerFontMinus) pressMarkerFontMinus();
        else if (source == original) pressOriginal();
        else if (source == close) pressCloseWindow();
        else if (source == markerFont)   setMarkerFont(getMarkerFont());  //do after other tests
        else if (source == imageList) {
            // This is the inverse of the column/row split in setMarkerType2. Column 2, row 5 gives
            // index 37, which is character 69.
            int newIndex = imageList.getSelectedColumn() * nRows +
                           imageList.getSelectedRow();
            long thisTime = System.currentTimeMillis();
            // Clicking the cell that is already selected counts as a double click if it comes
            // within Swing2.DoubleClickMS of the previous click. That closes the dialog and leaves
            // the selection unchanged.
            if (newIndex == lastIndex) {
                //double click?
                if (thisTime - lastTime < Swing2.DoubleClickMS) {
                    //user double clicked?!
                    pressCloseWindow();
                }
            } else {
                //new selection
                setMarkerType(32 + newIndex);
            }
            //for double click detection
            lastTime = thisTime;
        }
    }

    public void setToolTips() {
        PTranslate pTranslate = coPlot.pTranslate;
        coPlot.setToolTipSpecify(markerFont, pTranslate.theMarkerFont());
        coPlot.setToolTipSpecify(markerFontPlus, pTranslate.theMarkerFont());
        coPlot.setToolTipSpecify(markerFontMinus, pTranslate.theMarkerFont());
        coPlot.setToolTipSpecify(imageList, pTranslate.theMarkerType());
        coPlot.setToolTip(original, pTranslate.originalMarkerType());
        coPlot.setToolTip(close, pTranslate.close());
    }

    /**
     * set the markerType
     *
     * @return status
     */
    public String setMarkerType(int asciiChar) {
        // The request is recorded in the macro as it was given, before clamping, so a replay goes
        // through the same clamp.
        addToMacro("setMarkerType", "" + asciiChar);
        return setMarkerType2(asciiChar);
    }

    /**
     * Like setMarkerType, but doesn't do 'addToMacro'
     *
     * @param asciiChar 32 .. 127
     * @return status
     */
    private String setMarkerType2(int asciiChar) {
        // Out-of-range characters are clamped, not rejected. For example, 10 becomes 32 and 200
        // becomes 127.
        asciiChar = Math2.minMax(32, 127, asciiChar);
        // lastIndex is the one stored copy of the marker type. getMarkerType and the image grid
        // are both derived from it.
        lastIndex = asciiChar - 32;
        // Column is the index divided by 16, and row is the remainder. Index 37 gives column 2,
        // row 5.
        imageList.setSelected(lastIndex / nRows, lastIndex % nRows);
        return lowSetMarkerType(asciiChar);
    }

    /** Hook for subclasses; called after the marker type changes. */
    String lowSetMarkerType(int asciiChar) {
        // Subclasses override this to apply the change. The return value is passed back as the
        // status, so "" means no error.
        return "";
    }

    /**
     * Get the markerType.
     *
     * @return a value supporting macros
     */
    public int getMarkerType() {
        // This returns the clamped character, not necessarily the one requested. Asking for 10
        // returns 32.
        return lastIndex + 32;
    }

    /**
     * set the markerFont
     *
     * @return status
     */
    public String setMarkerFont(int fnt) {
        addToMacro("setMarkerFont", "" + fnt);
        return setMarkerFont2(fnt);
    }

    /**
     * Like setMarkerFont, but don't do 'addToMacro'
     *
     * @return status
     */
    private String setMarkerFont2(int fnt) {
        // The combo box decides what the font actually is. Everything after this line reads it
        // back with getMarkerFont rather than using fnt.
        markerFont.select(fnt);
        // The grid image is reloaded for the new font. The current selection is kept by passing
        // the same column and row.
        imageList.setImage(
            System.getProperty("cohort"),
            "fs" + coPlot.drawing.path.getTextFontName(getMarkerFont()) + ".gif",
            25, 40, 
            cellSize, cellSize, nColumns, nRows,
            lastIndex / nRows, lastIndex % nRows);
        lowSetMarkerFont(getMarkerFont());
        return "";
    }

    /** Hook for subclasses; called after the marker font changes. */
    String lowSetMarkerFont(int fnt) {
        return "";
    }

    /**
     * Get the markerFont.
     *
     * @return font
     */
    public int getMarkerFont() {
        return markerFont.getSelectedIndex();
    }

    /**
     * move to the next markerFont.
     *
     * @return status
     */
    public String pressMarkerFontPlus() {
        // Selection is moved by one index. What happens at the first or last font depends on
        // JComboBox2.select.
        markerFont.select(getMarkerFont() + 1);
        // This is recorded as a single press, not as the resulting setMarkerFont, so a replay
        // steps relative to whatever font is current then.
        addToMacro("pressMarkerFontPlus", "");
        setMarkerFont2(getMarkerFont());
        return "";
    }

    /**
     * move to the previous markerFont.
     *
     * @return status
     */
    public String pressMarkerFontMinus() {
        markerFont.select(getMarkerFont() - 1);
        addToMacro("pressMarkerFontMinus", "");
        setMarkerFont2(getMarkerFont());
        return "";
    }

    /**
     * restore to the original font and character.
     *
     * @return status
     */
    public String pressOriginal() {
        // Only pressOriginal is recorded in the macro. The private setters used below add nothing
        // more.
        addToMacro("pressOriginal", "");
        String error = "";
        // Each part is restored only if it differs from the original. Any error from the type
        // restore is merged with the font result.
        if (getMarkerFont() != originalFont) error = setMarkerFont2(originalFont);
        if (getMarkerType() != originalChar) error = String2.setError(error, setMarkerType2(originalChar)); 
        return error;
    }

    /**
     * This gives the focus back to the parent and closes this window.
     * 
     * @return status
     */
    public String pressCloseWindow() {
        // Focus is returned to the parent before the window closes.
        parent.requestFocus();
        return super.pressCloseWindow();
    }

    /** 
     * Add the command to the macro.
     *
     * @param command e.g., setMarkerType
     * @param parameters e.g., a string with all the parameters separated
     *   by commas (and internal quotes as \" ).
     */
    public void addToMacro(String command, String parameters) {
        parent.addToMacro(macroPrefix + command, parameters);
    }

    /**
     * Is methodName a method which has the specified number of parameters.
     *
     * @return "s" for string method, "d" for double method, or "" for not recognized.
     */
    public static String isMethod(String methodName) {
        // The signature codes read as return type followed by parameter types. "s(d)" returns a
        // status string and takes one number.
        if (methodName.equals("setMarkerType"))       
            return "s(d)";//status setMarkerType(d)
        if (methodName.equals("getMarkerType"))       
            return "d()";//get
        if (methodName.equals("setMarkerFont"))       
            return "s(d)";//status setMarkerFont(d)
        if (methodName.equals("getMarkerFont"))       
            return "d()";//get
        if (methodName.equals("pressMarkerFontPlus"))       
            return "s()";//status pressMarkerFontPlus()
        if (methodName.equals("pressMarkerFontMinus"))       
            return "s()";//status pressMarkerFontMinus()
        if (methodName.equals("pressOriginal"))       
            return "s()";//status pressOriginal()
        if (methodName.equals("pressCloseWindow"))       
            return "s()";//status pressCloseWindow()
        return "";
    }

    /**
     * Process this method.
     *
     * @param methodName
     * @param params
     * @return a explanatory message
     */
    public String processMethod(String methodName, String[] params) {
        // A null params array is treated as having no parameters. A name called with the wrong
        // number of parameters falls through to the not-recognized message.
        int nParams = params == null? 0 : params.length;
        if        (methodName.equals("setMarkerType") && nParams == 1) {
            return setMarkerType(String2.toInt(params[0]));
        } else if (methodName.equals("getMarkerType") && nParams == 0) {
            return  "" + getMarkerType();
        } else if (methodName.equals("setMarkerFont") && nParams == 1) {
            return setMarkerFont(String2.toInt(params[0]));
        } else if (methodName.equals("getMarkerFont") && nParams == 0) {
            return  "" + getMarkerFont();
        } else if (methodName.equals("pressMarkerFontPlus") && nParams == 0) {
            return pressMarkerFontPlus();
        } else if (methodName.equals("pressMarkerFontMinus") && nParams == 0) {
            return pressMarkerFontMinus();
        } else if (methodName.equals("pressOriginal") && nParams == 0) {
            return pressOriginal();
        } else if (methodName.equals("pressCloseWindow") && nParams == 0) {
            return pressCloseWindow();
        } else return Translate.MethodNotRecognized + methodName +
            " with " + nParams + " parameters.";
    }


    /**
     * Constructor.
     *
     * @param parent receives the macro commands and the focus on close
     * @param macroPrefix the prefix for this object's macro commands
     * @param title the window title to be displayed
     * @param originalFont
     * @param originalChar
     */
    public PDMarkerType(CoPlot coPlot, AddToMacroRequestFocus parent,
            String macroPrefix, String title, int originalFont, int originalChar) {

        super(coPlot, title, false);
        this.coPlot = coPlot;
        this.parent = parent;
        this.macroPrefix = macroPrefix;
        this.originalFont = originalFont;
        this.originalChar = originalChar;

        //create all the components
        JLabel markerFontLabel = new JLabel("Marker Font: ");
        // The combo box is built before the image list because getMarkerFont, used to name the
        // image file, reads its selection.
        markerFont = coPlot.drawing.path.fontChoice(originalFont);
        addListenersToJComboBox2(markerFont);

        markerFontPlus = newJButton("+"); 
        markerFontMinus = newJButton("-");
        // The original character is clamped to 32..127 the same way setMarkerType2 does it.
        lastIndex = Math2.minMax(32, 127, originalChar) -
            32;
        imageList = new SwingImageList(
            System.getProperty("cohort"),
            "fs" + coPlot.drawing.path.getTextFontName(getMarkerFont()) + ".gif",
            25, 40, 
            cellSize, cellSize, nColumns, nRows, 
            lastIndex / nRows, lastIndex % nRows);
        imageList.addActionListener(this);
        imageList.addMouseListener(this);

        original = newJButton("Original"); 
        close = newJButton("Close");

        //add the windowListeners
        addWindowListener(this);

        //set tool tips
        setToolTips();

        //add the components
        panel.setLayout(new GridBagLayout());
        Swing2.gbConstrain(panel, Swing2.getSpacer(),         0, 0, 1, 1, 0,0, 17 ); 
        Swing2.gbConstrain(panel, markerFontLabel,            1, 1, 1, 1, 0,0, 17 ); 
        Swing2.gbConstrain(panel, markerFont,                 2, 1, 1, 1, 1,0, 100); 
        Swing2.gbConstrain(panel, markerFontPlus,             3, 1, 1, 1, 0,0, 100); 
        Swing2.gbConstrain(panel, markerFontMinus,            4, 1, 1, 1, 0,0, 100); 
        Swing2.gbConstrain(panel, Swing2.getSpacer(),         1, 2, 1, 1, 0,0, 17 ); 
        Swing2.gbConstrain(panel, imageList,                  1, 3, 4, 1, 0,0, 10 ); 
        Swing2.gbConstrain(panel, Swing2.getSpacer(),         1, 4, 1, 1, 0,0, 17 ); 
        Swing2.gbConstrain(panel, original,                   1, 5, 1, 1, 0,0, 17 ); 
        Swing2.gbConstrain(panel, close,                      2, 5, 3, 1, 0,0, 13 ); 
        Swing2.gbConstrain(panel, Swing2.getSpacer(),         5, 6, 1, 1, 0,0, 17 ); 
        
        // markerFont is passed here, presumably as the component that receives initial focus.
        packJPanel(panel, markerFont);

    }


}
