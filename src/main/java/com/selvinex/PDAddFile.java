package com.selvinex;

import java.awt.Container;
import java.awt.FileDialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/** Make a PDAddFile */
class PDAddFile extends BufferedResetableDialog 
   implements ArrowKeyListener {

    /**
     * Entries that start with "*." act as filename patterns in setBrowse; the "---" entries are
     * headings that setBrowse ignores. Any text after the first space in an entry is a description
     * and gets cut off before the pattern is used.
     */
    public static final String[] browseTypes = {"--- Choose From ---", "*.*", 
        "*.draw (CoPlot)", 
        "--- Image Files ---", 
        "*.gif", "*.jpg", "*.pcx", "*.png", "*.ppm",
        "--- Vector Files ---", 
        "*.cgm", "*.dra (DOS CoDraw)", "*.dxf (AutoCad)",
        "*.eps (Adobe Illustrator)", "*.gra (DOS CoPlot)", 
        "*.grg (DOS CoPlot Group)", "*.wmf"};


    /**
     * Add File dialog. A canvas click, or typed X and Y values, add the named file to the drawing
     * at that point. Each add pushes onto two parallel undo stacks.
     */
    CoPlot coPlot;
    PDEditAnyType pdEditAnyType;
    Drawing drawing;
    ArrayDouble markedX, markedY; //from coPlot
    /**
     * Drawing size when the dialog opened. lowClose re-picks every object from here to the end, so
     * all objects added in this session end up selected.
     */
    int oDrawingGetSize;

    //your variables
    JTextField2 fileName, xPosition, yPosition;
    String oFileName = "", oXPosition = "", oYPosition = "";
    JButton fileNameASCII, close, undo;
    JComboBox2 browse; 
    ResetableDialog rDialog;
    /**
     * Picked state taken just before the first add. It stays null until a file is added, and
     * lowClose restores it.
     */
    private ArrayBoolean oPickedArray;
    /**
     * Drawing size before each add. These entries stay in step with undoDatafilesAreNull, and
     * pressUndo pops one from each.
     */
    private ArrayInt undoDrawingSize = new ArrayInt();
    /**
     * One bitmask per add. Bit i is set when datafile i+1 was null before that add.
     */
    private ArrayInt undoDatafilesAreNull = new ArrayInt();

    //********************************************************************
    /**
     * Respond to a key press.
     * 
     * @param evt the keyboard event
     */
    public void keyPressed(KeyEvent evt) {
        // Escape closes the dialog. Any other key is offered to the macro key handler and consumed
        // only if that handler used it.
        if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            evt.consume();
        } else if (coPlot.pressMacroKey(evt.getKeyCode(), evt.getModifiers())) {
            evt.consume();
        }
    }

    /**
     * Process button presses, etc.
     *
     * @param evt th event
     */
    public void actionPerformed(ActionEvent evt) {
        //where did the action originate?
        Object source = evt.getSource();
        // The typed text fields are read again by getX at the time of the event. The value passed
        // is the current text, not a cached copy.
        if (source == fileNameASCII)              pressFileNameASCII();
        else if (source == close)                 pressCloseWindow();
        else if (source == undo)                  pressUndo();
        else if (source == browse)                setBrowse(getBrowse());
        else if (source == fileName)              setFileName(getFileName());
        else if (source == xPosition)             setXPosition(getXPosition());
        else if (source == yPosition)             setYPosition(getYPosition());
    }

    /**
     * Process mouse press
     *
     * @param evt
     */
    public void mousePressed(MouseEvent evt) {
        if (evt.getSource() == coPlot.canvas) {
            // Clicking without the meta modifier adds the file. With meta held, the click only
            // updates the position fields.
            clickMouse(drawing.screenToGridX(evt.getX()), drawing.screenToGridY(evt.getY()),
                (evt.getModifiers() & InputEvent.META_MASK) == 0);
        }
    }

    /**
     * Process mouse movement
     *
     * @param evt
     */
    public void mouseMoved(MouseEvent evt) {
        if (evt.getSource() == coPlot.canvas) {
            double goldx = drawing.screenToGridX(evt.getX());
            double goldy = drawing.screenToGridY(evt.getY());
            // Marked point 0 follows the mouse so the user can preview where the file will go.
            coPlot.moveMarkedPoint(0, goldx, goldy);
            coPlot.setStatusXY(goldx, goldy);
        }
    }

    /**
     * This sets the FileName field and records it in the macro.
     *
     * @param name
     */
    public String setFileName(String name) {
        // Each public set method first tries to close any open sub-dialog. A non-empty result
        // means that dialog refused to close, so the action is dropped and the message is
        // returned.
        String result = ResetableDialog.tryToCloseRDialog(rDialog);
        if (result.length() > 0)
            return result;

        addToMacro("setFileName", String2.quote(name));
        return lowSetFileName(name);
    }

    /**
     * Sets the field without recording to the macro. A name containing a wildcard opens a browser
     * instead of being accepted. Note that '?' counts only after position 0, while '*' counts
     * anywhere.
     */
    String lowSetFileName(String newOFileName) {
        fileName.setText(newOFileName);
        oFileName = newOFileName;

        //browse upon wildcards?
        if (newOFileName.indexOf('*') >= 0 || newOFileName.indexOf('?') > 0) {
            String dir = File2.dirPart(newOFileName);
            // A pattern with no directory part is browsed from the drawing's own file directory.
            if (dir.length() == 0)
                dir = drawing.getFileDirectory();
            lowBrowse(dir, File2.namePart(newOFileName));
        }
        return "";
    }

    /**
      * This does the actual work of changing the fileName field.
     *
      * @param newOFileName
      */
    public String changeFileName(String newOFileName) {
        fileName.setText(newOFileName);
        // A macro entry is recorded only when the text really changed. This keeps repeated calls
        // from filling the macro with duplicates.
        if (!newOFileName.equals(oFileName)) {
            addToMacro("changeFileName", String2.quote(newOFileName));
        }
        oFileName = newOFileName;
        return "";
    }

    /**
     * Get the FileName field's value.
     *
     */
    public String getFileName() {
        return fileName.getText();
    }
    
    /** Display a TDASCII Dialog */
    public String pressFileNameASCII() {
        String result = ResetableDialog.tryToCloseRDialog(rDialog);
        if (result.length() > 0)
            return result;

        rDialog = new TDASCII(coPlot, this, fileName);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }

    /**
      * This does the actual work of setting the Browse menu.
      *
      * @param newOBrowse
      */
    public String setBrowse(String newOBrowse) {
        String result = ResetableDialog.tryToCloseRDialog(rDialog);
        if (result.length() > 0)
            return result;

        // Any edit the user typed into File Name is recorded first, so a macro played back sees
        // the same file name before this action.
        changeFileName(getFileName());  
        addToMacro("setBrowse", String2.quote(newOBrowse));
        browse.select(newOBrowse);

        String newFileName = getBrowse(); 
        if (newFileName.startsWith("*.")) {

            //get rid of a " ..." in the filename given in the browse list
            int po = newFileName.indexOf(' ');
            // For example, "*.dxf (AutoCad)" becomes "*.dxf". Patterns with no description have no
            // space and are left as they are.
            if (po > 0)
                newFileName = newFileName.substring(0, po);
            
            String dir = File2.dirPart(getFileName());
            if (dir.length() == 0)
                dir = drawing.getFileDirectory();
            lowBrowse(dir, newFileName);

        }
        // The combo box is set back to its heading entry, so picking the same pattern again still
        // fires an event.
        browse.select(0);
        return "";
    }

    /**
      * This displays the system file dialog (if not recording or playing a macro
      * and the screen settings ask for it); otherwise it shows a FileDialog2.
      *
      */
    void lowBrowse(String dir, String namePart) {

        // A macro cannot replay the native system dialog. So whenever a macro is playing or
        // recording, the in-program FileDialog2 is used, which can record and replay its steps.
        if (coPlot.macroIsPlayingOrRecording() || !coPlot.getScreenUseSystemFileDialog()) {
            //use FileDialog2
            Swing2.setWaitCursor(this);
            rDialog = new PDAddFileBrowse(this, dir, namePart);
            Swing2.showOffsetWindow(rDialog, getBounds());
            Swing2.setDefaultCursor(this);
            return;
        }

        //use system FileDialog
        String s = Swing2.fileDialog(coPlot,
            "Get File Name",
            FileDialog.LOAD,

            dir, 
            namePart);

        //user selected cancel?
        if (s.length() == 0) {
        } else {
            //transfer file infomation back to this
            setFileName(s);
        }
    }


    /**
      * Get the Browse field's value.
      *
      */
    public String getBrowse() {
        return (String) browse.getSelectedItem(); 
    }

    /**
      * This does the actual work of setting the XPosition field.
      *
      * @param newOXPosition
      */
    public String setXPosition(String newOXPosition) {
        String result = ResetableDialog.tryToCloseRDialog(rDialog);
        if (result.length() > 0)
            return result;

        xPosition.setText(newOXPosition);
        oXPosition = newOXPosition;

        // Any pending File Name edit is recorded before the position, so macro steps replay in the
        // same order.
        changeFileName(getFileName());  
        addToMacro("setXPosition", String2.quote(newOXPosition));
        positionAction();
        return "";
    }

    /**
      * This does the actual work of changing the XPosition field.
     *
      * @param newOXPosition
      */
    public String changeXPosition(String newOXPosition) {
        xPosition.setText(newOXPosition);
        if (!newOXPosition.equals(oXPosition)) {
            addToMacro("changeXPosition", String2.quote(newOXPosition));
        }
        oXPosition = newOXPosition;
        return "";
    }

    /**
      * Get the XPosition field's value.
      *
      */
    public String getXPosition() {
        return xPosition.getText();
    }

    /**
      * This does the actual work of setting the YPosition field.
      *
      * @param newOYPosition
      */
    public String setYPosition(String newOYPosition) {
        String result = ResetableDialog.tryToCloseRDialog(rDialog);
        if (result.length() > 0)
            return result;

        yPosition.setText(newOYPosition);
        oYPosition = newOYPosition;

        changeFileName(getFileName());  
        addToMacro("setYPosition", String2.quote(newOYPosition));
        positionAction();
        return "";
    }

    /**
      * This does the actual work of changing the YPosition field.
     *
      * @param newOYPosition
      */
    public String changeYPosition(String newOYPosition) {
        yPosition.setText(newOYPosition);
        if (!newOYPosition.equals(oYPosition)) {
            addToMacro("changeYPosition", String2.quote(newOYPosition));
        }
        oYPosition = newOYPosition;
        return "";
    }

    /**
      * Get the YPosition field's value.
      *
      */
    public String getYPosition() {
        return yPosition.getText();
    }

    /** This does the actual work of adding the file to the graph. */
    void positionAction() {
        // Always adds. Text that does not parse gives a huge value, which lowClickMouse treats as
        // "nothing to do".
        lowClickMouse(
            String2.toDouble(xPosition.getText()), 
            String2.toDouble( yPosition.getText()),
            true);
    }


    //********************************************************************


    /** closeWindow */
    public String tryToClose() {
        String s = ResetableDialog.tryToCloseRDialog(rDialog);
        if (s.length() > 0)
            return s;          
        lowClose();
        return "";
    }    

    /** Clean up resources and remove this window, don't addToMacro, return "" */
    public void lowClose() {

        //restore selection state
        drawing.setPickedArray(oPickedArray);
        // Everything added since the dialog opened is selected. Undo shrinks the drawing, and if
        // it shrinks below the start size this range is empty.
        drawing.setPickedSeries(oDrawingGetSize, drawing.getSize() - 1, true);

        //remove listeners
        coPlot.canvas.removeMouseMotionListener(this);
        coPlot.canvas.removeMouseListener(this);
        coPlot.setStatusLine(" ");

        coPlot.removeArrowKeyListener();

        //remove the marked points
        coPlot.deinitializeMarkedPoints();

        // The superclass close runs before pdEditAnyType is reset.
        super.lowClose();

        //now have pdEditAnyType do reset
        pdEditAnyType.reset(false, "");
    }


    /** Respond to clicking on the canvas. */
    public String clickMouse(double x, double y, boolean add) {
        changeFileName(getFileName());  
        addToMacro("clickMouse",
            String2.gen(x, 9, 0) + ", " + String2.gen(y, 9, 0) + ", " + add);
        lowClickMouse(x, y, add);
        return "";
    }

    void showBadNewsDialog(String message) {
        GUI.showBadNewsDialog(coPlot, this, message, false, coPlot.getScreenFontSize());
    }

    public void lowClickMouse(double x, double y, boolean add) {
        // Values of 1e295 or more mean a missing or failed coordinate. These leave the fields and
        // the drawing untouched.
        if (x >= 1e295 || y >= 1e295) {
            //don't do anything
        } else {
            xPosition.setText( String2.gen(x, 13, 0) );
            yPosition.setText( String2.gen(y, 13, 0) );

            //add file?
            if (add) {
                //is a sub-dialog showing?
                if (ResetableDialog.tryToCloseRDialog(rDialog).length() > 0)
                    return;

                //get the filename
                String fileNameString = fileName.getText().trim();
                if (fileNameString.length() == 0) {
                    showBadNewsDialog(
                        "The File Name field is empty.");
                    return;
                }
                String extension = File2.extensionPart(fileNameString);
                // A name with no extension is taken as a .draw file.
                if (extension.length() == 0) {
                    fileNameString += ".draw";
                    extension = ".draw";
                }

                //find the fully qualified file name
                String fqName = File2.whereIsFile(fileNameString, drawing.getFileDirectory());
                if (fqName.length() == 0) {
                    showBadNewsDialog(
                        "Add File:\n" + Translate.FileNotFound + fileNameString + ".");
                    return;
                }

                int type = CoPlot.guessFileType(extension);
                if (type == -1) {
                    showBadNewsDialog(
                        "Add File:\nUnrecognized file type:\n" + extension);
                    return;
                }

                //get x,y position from the textfields
                double xPosition2 = String2.toDouble(getXPosition());
                if ( xPosition2 > 1e295) {
                    showBadNewsDialog("Add File:\nX Position not specified.");
                    return;
                }
                double yPosition2 = String2.toDouble(getYPosition());
                if (yPosition2 > 1e295) {
                    showBadNewsDialog("Add File:\nY Position not specified.");
                    return;
                }

                //start the adding process
                coPlot.cancelRedraw();
                Swing2.setWaitCursor(this);
                Swing2.setWaitCursor(coPlot);
                coPlot.moveMarkedPoint(0, x, y);

                //push old state of drawing.datafile[i]==null into undoDatafilesAreNull
                int oDatafilesAreNull = 0;
                // Covers datafiles 1 to 15. getDatafile(i+1) selects each one into
                // drawing.datafile so it can be checked for null.
                for (int i = 0; i < 15; i++) {
                    drawing.getDatafile(i + 1);
                    if (drawing.datafile == null) 
                        oDatafilesAreNull = IntBits.set(i, oDatafilesAreNull, true);
                }
                // Both undo stacks are pushed before addFile runs. So an add that fails still
                // leaves an entry that undo can pop.
                undoDatafilesAreNull.add(oDatafilesAreNull);

                //push drawing.getSize into undoDrawingSize
                undoDrawingSize.add(drawing.getSize());
                // The label shows how many adds can still be undone.
                undo.setLabel("Undo #" + String2.left("" + undoDrawingSize.getSize(), 4));
                undo.setEnabled(true);

                //set oPickedArray if new
                if (oPickedArray == null)
                    oPickedArray = drawing.getPickedArray();
                                    
                //add the file
                String err = drawing.addFile(fqName, type, xPosition2, yPosition2, 
                    1e300);
                if (err.length() > 0)
                    showBadNewsDialog(err);

                //stop the adding process
                Swing2.setDefaultCursor(this);
                Swing2.setDefaultCursor(coPlot);
                coPlot.conditionalRedraw();
            } 

            coPlot.setStatusXY(x, y);
        }
    }

    /**
     * Undo the last add file operation. 
     */
    public String pressUndo() {
        addToMacro("pressUndo", "");

        //if undoDrawingSize.getSize() is 0, we can't undo.
        int nundo = undoDrawingSize.getSize();
        if (nundo == 0)
            return "";

        coPlot.cancelRedraw();
        // Pops from both stacks together, keeping them in step.
        int oSize = undoDrawingSize.pop();
        int size = drawing.getSize();
        nundo--;
        undo.setLabel("Undo #" + String2.left("" + nundo, 4));
        undo.setEnabled(nundo > 0);

        int oDatafilesAreNull = undoDatafilesAreNull.pop();
        
        //set datafiles to null
        drawing.datafile = null;

        //restore datafiles as saved on stacks
        for (int i = 0; i < 15; i++) 
            if (IntBits.get(i, oDatafilesAreNull))
                drawing.setDatafile(i + 1);
                
        //notify the datafile name change listener
        if (drawing.datafileNameChangeListener != null) 
            drawing.datafileNameChangeListener.call("data.nameChange", null);

        //then delete lines
        if (size > oSize) {
            // Only objects at index oSize and above are removed. These are the ones added after
            // the matching push.
            drawing.delete(oSize, size-1);
            coPlot.conditionalRedraw();
        }
        return "";
    }

    /**
     * This calls pdEditAnyType.addToMacro(also passing my viewName).
     * !!!NOTE: this doesn't deep copy the arguments!
     *
     * @param methodDotComponent
     * @param argument list, separated by ", "
     */
    public void addToMacro(String methodDotComponent, String arguments) {
        // Component names are prefixed here so the enclosing editor can send macro lines back to
        // this dialog.
        pdEditAnyType.addToMacro("pdAddFile." + methodDotComponent, arguments);
    }


    //for macro support
    /**
     * Determine if methodName is a valid method for a macro.
     *
     * @param methodName the methodName that is to be processed (e.g., getPoint)
     * @return the filtered methodName.
     *      If legal, the return value starts with the original methodName
     *         and typically has "(" + a list of allowed parameter classes 
     *         separated by ",").
     *      If the methodName is not recognized, the method returns "".
     *      If a subcomponent of methodName is not valid, the return value
     *         will include an error message as a new first sentence 
     *         in the String2.toSSArray format.
     */
    public static String isMethod(String methodName) {
        // Return codes: "s(s)" takes one String, and "s()" takes no arguments. clickMouse declares
        // three arguments, and its third is parsed as a boolean in processMethod.
        if (methodName.equals("setFileName"))                  return "s(s)";
        if (methodName.equals("changeFileName"))               return "s(s)";
        if (methodName.equals("getFileName"))                  return "s()";
        if (methodName.equals("setBrowse"))                    return "s(s)";

        // The part after the first '.' goes to PDAddFileBrowse for checking.
        if (methodName.startsWith("pdAddFileBrowse.")) 
            return PDAddFileBrowse.isMethod(String2.delete(methodName, 0, methodName.indexOf('.') + 1));

        if (methodName.equals("setXPosition"))                 return "s(s)";
        if (methodName.equals("changeXPosition"))              return "s(s)";
        if (methodName.equals("getXPosition"))                 return "s()";
        if (methodName.equals("setYPosition"))                 return "s(s)";
        if (methodName.equals("changeYPosition"))              return "s(s)";
        if (methodName.equals("getYPosition"))                 return "s()";
        if (methodName.equals("pressUndo"))                    return "s()";

        if (methodName.equals("pressCloseWindow"))             return "s()";
        if (methodName.equals("clickMouse"))                   return "s(d,d,d)";

        return "";
    }

    /**
     * Process the method for a macro.
     *
     * @param methodName the methodName that is to be processed (e.g., getPoint)
     * @param display the method's argument values (may be null)
     */
public String processMethod(String methodName, String[] display) {
    int nArgs = display == null? 0 : display.length;
    if       (methodName.equals("setFileName") && nArgs == 1) 
        return setFileName(display[0]);
    else if  (methodName.equals("changeFileName") && nArgs == 1) 
        return changeFileName(display[0]);
    else if  (methodName.equals("getFileName") && nArgs == 0) 
        return getFileName();
    else if  (methodName.equals("setBrowse") && nArgs == 1) 
        return setBrowse(display[0]);
    else if  (methodName.equals("getBrowse") && nArgs == 0) 
        return getBrowse();
    else if  (methodName.startsWith("pdAddFileBrowse.")) {
        // Browse steps replay only while the browse dialog is open. Otherwise macro playback stops
        // with an error.
        if (rDialog instanceof PDAddFileBrowse && rDialog != null && rDialog.isVisible())
            return rDialog.processMethod(
                String2.delete(methodName, 0, methodName.indexOf('.') + 1), 
                display); 
        else {
            String msg = "You can't start a macro inside a pdAddFileBrowse dialog.";
            showBadNewsDialog(msg);
            coPlot.stopPlayingMacro();
            return msg;
        }
    }
    else if  (methodName.equals("setXPosition") && nArgs == 1) 
        return setXPosition(display[0]);
    else if  (methodName.equals("changeXPosition") && nArgs == 1) 
        return changeXPosition(display[0]);
    else if  (methodName.equals("getXPosition") && nArgs == 0) 
        return getXPosition();
    else if  (methodName.equals("setYPosition") && nArgs == 1) 
        return setYPosition(display[0]);
    else if  (methodName.equals("changeYPosition") && nArgs == 1) 
        return changeYPosition(display[0]);
    else if  (methodName.equals("getYPosition") && nArgs == 0) 
        return getYPosition();
    else if  (methodName.equals("pressUndo") && nArgs == 0) 
        return pressUndo();
    else if  (methodName.equals("pressCloseWindow") && nArgs == 0) 
        return pressCloseWindow();
    else if  (methodName.equals("clickMouse") && nArgs == 3) 
        return clickMouse(String2.toDouble(display[0]), String2.toDouble(display[1]), 
            String2.toBoolean(display[2])); 
    else return Translate.MethodNotRecognized + methodName + 
        " with " + nArgs + " parameters.";  
}

    /**
     * The constructor.
     *
     */
    PDAddFile(CoPlot coPlot, PDEditAnyType pdEditAnyType) {
        super(coPlot, "Add File", false);
        this.coPlot = coPlot;
        this.pdEditAnyType = pdEditAnyType;
        markedX = this.coPlot.markedX; //from coPlot
        markedY = this.coPlot.markedY;
        drawing = this.coPlot.drawing;
        // Redraws are held off while the marked points are set up below.
        coPlot.cancelRedraw();  //I will add points below. delay gui updates.
        oDrawingGetSize = drawing.getSize();

        setResizable(true);
        Container pane=getContentPane();
        pane.setLayout(new GridBagLayout());
        JComponent label1 = Swing2.multiLineLabel(
            coPlot.pTranslate.addFileDescription(), 2, false, 
            coPlot.getScreenFontSize());
        JLabel label2 = new JLabel(
            "1) Enter the file's name: ");
        JLabel fileNameLabel = new JLabel("File Name: ");
        fileName     = newJTextField2(
            drawing.getFileDirectory() + "*.draw", 12);
        fileNameASCII = newJButton("A");
        JLabel browseLabel = new JLabel("    Browse: ");
        browse    = newJComboBox2(browseTypes);
        browse.setMaximumRowCount(browseTypes.length);
        JLabel label3 = new JLabel(
            "2) Click on the center point (or enter x,y below).");
        JLabel xyLabel = new JLabel("X Y Position: ");
        xPosition    = newJTextField2("", 6);
        yPosition    = newJTextField2("", 6);
        JLabel label4 = new JLabel("3) ");
        JLabel label5 = new JLabel("Then:");
        JLabel label6 = new JLabel("Add another file (steps 1 and 2), or");
        JLabel label7 = new JLabel("Delete the objects you just created, or");
        undo          = newJButton("Undo #0    ");
        undo.setHorizontalAlignment(SwingConstants.LEFT);
        undo.setEnabled(false);
        JLabel label8 = new JLabel("Close this dialog box.");
        close         = newJButton("Close");
        addWindowListener(this);

        //add components to Panel pane
        int row = 0;
        Swing2.gbConstrain(pane, Swing2.getSpacer(), 
            0, row, 1, 1, 0, 0, GridBagConstraints.WEST);
        row++;
        Swing2.gbConstrain(pane, label1,
            1, row, 7, 1, 0, 0, GridBagConstraints.WEST);
        row += 2;
        Swing2.gbConstrain(pane, label2,
            1, row, 7, 1, 0, 0, GridBagConstraints.WEST);
        row += 2;
        Swing2.gbConstrain(pane, fileNameLabel,
            2, row, 2, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(pane, fileName,
            4, row, 3, 1, 0, 0, 100);
        Swing2.gbConstrain(pane, fileNameASCII,
            7, row, 1, 1, 0, 0, 100);
        row++;
        Swing2.gbConstrain(pane, browseLabel,
            2, row, 2, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(pane, browse,
            4, row, 4, 1, 0, 0, 100);       
        row++;
        Swing2.gbConstrain(pane, Swing2.getSpacer(), 
            1, row, 1, 1, 0, 0, GridBagConstraints.WEST);
        row++;
        Swing2.gbConstrain(pane, label3, 
            1, row, 7, 1, 0, 0, GridBagConstraints.WEST);
        row += 2;
        Swing2.gbConstrain(pane, xyLabel,
            2, row, 2, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(pane, xPosition,
            4, row, 1, 1, 1, 0, 100);
        Swing2.gbConstrain(pane, yPosition,
            5, row, 3, 1, 0, 0, 100);
        row += 2;
        Swing2.gbConstrain(pane, Swing2.getSpacer(), 
            5, row, 1, 1, 1, 0, GridBagConstraints.WEST);
        row++;
        Swing2.gbConstrain(pane, label4,
            1, row, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(pane, label5,
            2, row, 6, 1, 0, 0, GridBagConstraints.WEST);
        row++;
        Swing2.gbConstrain(pane, label6,
            2, row, 6, 1, 0, 0, GridBagConstraints.WEST);
        row += 2;
        Swing2.gbConstrain(pane, undo,
            2, row, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(pane, label7,
            4, row, 4, 1, 0, 0, GridBagConstraints.WEST);
        row++;
        Swing2.gbConstrain(pane, close,
            2, row, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(pane, label8,
            4, row, 4, 1, 0, 0, GridBagConstraints.WEST);
        row++;
        Swing2.gbConstrain(pane, Swing2.getSpacer(), 
            8, row, 1, 1, 0, 0, GridBagConstraints.WEST);

        //pack and show
        Swing2.setInitialFocus(this, fileName);
        pack();

        //initialize this dialog
        this.coPlot.initializeMarkedPoints(16);  //to see new points

        // Listeners are added only after pack(). lowClose removes the same three.
        this.coPlot.addArrowKeyListener(this);
        this.coPlot.canvas.addMouseMotionListener(this);
        this.coPlot.canvas.addMouseListener(this);

    }

}
