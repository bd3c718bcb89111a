/*
 * Shows and edits the settings of the picked image objects in a drawing: file name, size, angle,
 * crop margins, colors, negative colors, display, contrast, brightness, line width and group.
 * reset loads the last image object through drawing.setDefaultsFrom into the fields, and enables
 * the editing controls only when something is picked. A user action or macro call then usually
 * runs a set or press method. That method closes any open child dialog, records itself as a
 * "pdEditImage." macro step, and asks coPlot to redraw with the new value. Child dialogs for
 * picking, moving, colors, saving and browsing are held one at a time in rDialog, and
 * processMethod forwards macro names prefixed with a child's name into it. The first event or
 * macro call copies the drawing so pressUndoAll can restore it.
 */
package com.selvinex;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.ByteArrayInputStream;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * This class has a dialog to display information about an image 
 * and let the user change it.
 *
 */
class PDEditImage extends ResetableDialog {

    /**
     * Owner of the drawing, the macro recorder, the translator and the redraw requests; every
     * change made here goes through calls on it.
     */
    CoPlot coPlot;
    private Path path; 
    /**
     * The same Drawing as coPlot.drawing, taken once in the constructor. reset reads the picked
     * image's values from it, and the pick, group and undo methods change it directly.
     */
    private Drawing drawing; 
    /**
     * Copy of drawing.picked from the last reset. It drives the enabled state of the editing
     * controls, and when false it makes pressMove and pressCopy return "" without opening
     * anything.
     */
    private boolean objectsPicked = false;
    /**
     * Start point handed to the move, copy and move-all dialogs. reset takes it from the first two
     * entries of drawing.points after setDefaultsFrom.
     */
    private double moveCopyX = 0, moveCopyY = 0;
    /**
     * drawing.group as of the last reset, passed to String2.biggerInt and smallerInt by the group
     * + and - buttons.
     */
    private int defaultGroup = 0;
    /**
     * Prefix joined to bare file names. It is kept across resets until a name with a directory
     * part replaces it. When it is empty, reset falls back to the drawing file's directory and
     * then to coPlot.fileOpenDirectory.
     */
    private String defaultDirectory = ""; //set if filename has dir
    private JPanel panel = new JPanel(); 
    private JTextField2 fileName; 
    private JTextField2 size; 
    private JTextField2 angle; 
    private JTextField2 topMargin; 
    private JTextField2 bottomMargin; 
    private JTextField2 leftMargin; 
    private JTextField2 rightMargin; 
    private JTextField2 lineWidth; 
    private JTextField2 group; 
    /**
     * Last committed text of each field. The low setters store the validated text here, and the
     * change methods compare against it so that an unchanged edit adds no macro step.
     */
    private String oFileName="", oSize="", oAngle="", 
        oTopMargin="", oBottomMargin="", oLeftMargin="", oRightMargin="", 
        oLineWidth="", oGroup="";
    /**
     * Browse entries come from Image2.browse, and the other three lists come from Image2's level
     * arrays. All four are read back as the text of the selected item.
     */
    private JComboBox2 
        browse, display, contrast, brightness; 
    /**
     * Each button is built by newJButton and matched by identity in actionPerformed. The three
     * color buttons show a color name as their label, and that label is the only place this class
     * keeps the chosen color.
     */
    private JButton 
        fileNameASCII, 
        brightnessPlus, brightnessMinus, contrastPlus, contrastMinus, 
        notDrawnColor, notDrawnColorWhite, notDrawnColorNotDrawn,
        backgroundColor, backgroundColorWhite, backgroundColorNotDrawn,
        lineColor, lineColorBlack, lineColorNotDrawn, 
        sizePlus, sizeMinus, anglePlus, angleMinus, 
        topMarginPlus, topMarginMinus, bottomMarginPlus, bottomMarginMinus, 
        leftMarginPlus, leftMarginMinus, rightMarginPlus, rightMarginMinus, 
        lineWidthPlus, lineWidthMinus, groupPlus, groupMinus, 
        pickOne, unpickOne, pickBox, pickGroups, pickColor, pickList,
        unpickAll, pickAll, move, copy, delete, 
        moveOne, moveAll, hide, show,
        visibleGroups, makeVisible, saveInFile, undoAll, close;
    /**
     * Mirrors the image's negative-colors flag; clicking it sends the box's new state through
     * setNegativeColors.
     */
    private JCheckBox negativeColors;
    /**
     * Shows the loaded image's pixel width x height, or is blank when drawing.image is null.
     */
    private JLabel originalSize; 
    /**
     * Holds the picked-count text that Drawing.nPickedMessage builds on each reset.
     */
    private JLabel nPickedLabel = new JLabel(""); 
    /**
     * The one child dialog this window may have open. Nearly every action first calls
     * tryToCloseRDialog on it and stops, returning that message, when the result is not empty.
     */
    private ResetableDialog rDialog;
    /**
     * Byte copy of the drawing from coPlot.getArrayByteWithDraw. It stays null until setupUndo
     * runs with undo-all enabled. While it is null, each event and macro entry calls setupUndo
     * again, and pressUndoAll only reports that there is nothing to undo.
     */
    private ArrayByte undoDraw;
    /**
     * Pick state taken together with undoDraw, put back with setPickedArray after the bytes are
     * reloaded.
     */
    private ArrayBoolean undoPicked;


    /**
     * This processes a hot key. 
     *
     * @param e the key event
     */
    public void keyPressed(KeyEvent e) {
        // The undo copy is taken lazily on the first event rather than in the constructor, so it
        // holds the drawing as it is when work in this dialog starts.
        if (undoDraw == null)
            setupUndo();

        // Escape closes the window and is consumed so no other listener acts on it.
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) { //esc
            pressCloseWindow();         
            e.consume();
        }
        else {
            // Other keys are offered to coPlot as macro hot keys, and the event is consumed only
            // when pressMacroKey reports a match.
            if (coPlot.pressMacroKey(e.getKeyCode(), e.getModifiers()))
                e.consume();
        }
    }


    /**
     * This processes an actionEvent.
     *
     * @param e the actionEvent
     */
    public void actionPerformed(ActionEvent e) {
        // Same lazy undo setup as keyPressed, so whichever button, box or field is touched first
        // triggers the copy.
        if (undoDraw == null)
            setupUndo();

        // Dispatch is by object identity against the components built in the constructor, and an
        // unknown source does nothing. Text fields, combo boxes and the check box pass their own
        // current contents to their setter, which records a macro step and applies the value.
        Object source = e.getSource();
        if (source == fileNameASCII)
            pressFileNameASCII();
        else if (source == contrastPlus)
            pressContrastPlus();
        else if (source == contrastMinus)
            pressContrastMinus();
        else if (source == brightnessPlus)
            pressBrightnessPlus();
        else if (source == brightnessMinus)
            pressBrightnessMinus();
        else if (source == sizePlus)
            pressSizePlus();
        else if (source == sizeMinus)
            pressSizeMinus();
        else if (source == anglePlus)
            pressAnglePlus();
        else if (source == angleMinus)
            pressAngleMinus();
        else if (source == topMarginPlus)
            pressTopMarginPlus();
        else if (source == topMarginMinus)
            pressTopMarginMinus();
        else if (source == bottomMarginPlus)
            pressBottomMarginPlus();
        else if (source == bottomMarginMinus)
            pressBottomMarginMinus();
        else if (source == leftMarginPlus)
            pressLeftMarginPlus();
        else if (source == leftMarginMinus)
            pressLeftMarginMinus();
        else if (source == rightMarginPlus)
            pressRightMarginPlus();
        else if (source == rightMarginMinus)
            pressRightMarginMinus();
        else if (source == notDrawnColor)
            pressNotDrawnColor();
        else if (source == notDrawnColorWhite)
            pressNotDrawnColorWhite();
        else if (source == notDrawnColorNotDrawn)
            pressNotDrawnColorNotDrawn();
        else if (source == backgroundColor)
            pressBackgroundColor();
        else if (source == backgroundColorWhite)
            pressBackgroundColorWhite();
        else if (source == backgroundColorNotDrawn)
            pressBackgroundColorNotDrawn();
        else if (source == lineColor)
            pressLineColor();
        else if (source == lineColorBlack)
            pressLineColorBlack();
        else if (source == lineColorNotDrawn)
            pressLineColorNotDrawn();
        else if (source == lineWidthPlus)
            pressLineWidthPlus();
        else if (source == lineWidthMinus)
            pressLineWidthMinus();
        else if (source == groupPlus)
            pressGroupPlus();
        else if (source == groupMinus)
            pressGroupMinus();
        else if (source == pickOne)
            pressPickOne(); 
        else if (source == unpickOne)
            pressUnpickOne(); 
        else if (source == pickBox)
            pressPickBox(); 
        else if (source == pickGroups)
            pressPickGroups(); 
        else if (source == pickColor)
            pressPickColor(); 
        else if (source == pickList)
            pressPickList(); 
        else if (source == unpickAll)
            pressUnpickAll(); 
        else if (source == pickAll)
            pressPickAll(); 
        else if (source == move)
            pressMove(); 
        else if (source == copy)
            pressCopy(); 
        else if (source == delete)
            pressDelete(); 
        else if (source == moveOne)
            pressMoveOne(); 
        else if (source == moveAll)
            pressMoveAll(); 
        else if (source == hide)
            pressHide(); 
        else if (source == show)
            pressShow(); 
        else if (source == visibleGroups)
            pressVisibleGroups(); 
        else if (source == makeVisible)
            pressMakeVisible(); 
        else if (source == saveInFile)
            pressSaveInFile(); 
        else if (source == undoAll)
            pressUndoAll(); 
        else if (source == close)
            pressCloseWindow(); 
        else if (source == negativeColors)
            setNegativeColors(getNegativeColors()); 
        else if (source == browse)
            setBrowse(getBrowse()); 
        else if (source == display)
            setDisplay(getDisplay()); 
        else if (source == contrast)
            setContrast(getContrast()); 
        else if (source == brightness)
            setBrightness(getBrightness());
        else if (source == fileName)
            setFileName(getFileName());
        else if (source == size)
            setTheSize(getTheSize());
        else if (source == angle)
            setAngle(getAngle());
        else if (source == topMargin)
            setTopMargin(getTopMargin());
        else if (source == bottomMargin)
            setBottomMargin(getBottomMargin());
        else if (source == leftMargin)
            setLeftMargin(getLeftMargin());
        else if (source == rightMargin)
            setRightMargin(getRightMargin());
        else if (source == lineWidth)
            setLineWidth(getLineWidth());
        else if (source == group)
            setGroup(getGroup());

    }


    /** 
     * This sets the tool tip text for the components. 
     */
    public void setToolTips() {
        // A visible child dialog gets its tips refreshed as well, before this dialog's own
        // components.
        if (rDialog != null && rDialog.isVisible()) 
            rDialog.setToolTips();
        // Every tip text comes from the PTranslate held by coPlot. Each setToolTipSpecify variant
        // pairs a field with the translated name of the setting it edits.
        PTranslate PT = coPlot.pTranslate;
        coPlot.setToolTipSpecify( fileName, PT.theImageFileName());
        coPlot.setToolTipSpecifyDC(size, PT.theSize());
        coPlot.setToolTipSpecifyDegrees(angle, PT.theAngle());
        coPlot.setToolTipSpecifyPixels(topMargin, PT.theTopMargin());
        coPlot.setToolTipSpecifyPixels(bottomMargin, PT.theBottomMargin());
        coPlot.setToolTipSpecifyPixels(leftMargin, PT.theLeftMargin());
        coPlot.setToolTipSpecifyPixels(rightMargin, PT.theRightMargin());
        coPlot.setToolTipSpecifyDC(lineWidth, PT.theLineWidth());
        coPlot.setToolTipSpecify(group, PT.theGroup());

        // Buttons use helpers named for their role (plus, minus, color, not drawn and so on), and
        // each is given the setting name of the field it sits beside.
        coPlot.setToolTip(browse, PT.browseImageFileTypes());
        coPlot.setToolTip(display, PT.paletteColorsOnly());
        coPlot.setToolTipChoice(contrast, PT.theContrast());
        coPlot.setToolTipChoice(brightness, PT.theBrightness());
        coPlot.setToolTip(negativeColors, PT.negativeColor());
        coPlot.setToolTip(fileNameASCII, PT.insertASCII());
        coPlot.setToolTipPlus(contrastPlus, PT.theContrast());
        coPlot.setToolTipMinus(contrastMinus, PT.theContrast());
        coPlot.setToolTipPlus(brightnessPlus, PT.theBrightness());
        coPlot.setToolTipMinus(brightnessMinus, PT.theBrightness());
        coPlot.setToolTipPlus(sizePlus, PT.theSize());
        coPlot.setToolTipMinus(sizeMinus, PT.theSize());
        coPlot.setToolTipPlus(anglePlus, PT.theAngle());
        coPlot.setToolTipMinus(angleMinus, PT.theAngle());
        coPlot.setToolTipPlus(topMarginPlus, PT.theTopMargin());
        coPlot.setToolTipMinus(topMarginMinus, PT.theTopMargin());
        coPlot.setToolTipPlus(bottomMarginPlus, PT.theBottomMargin());
        coPlot.setToolTipMinus(bottomMarginMinus, PT.theBottomMargin());
        coPlot.setToolTipPlus(leftMarginPlus, PT.theLeftMargin());
        coPlot.setToolTipMinus(leftMarginMinus, PT.theLeftMargin());
        coPlot.setToolTipPlus(rightMarginPlus, PT.theRightMargin());
        coPlot.setToolTipMinus(rightMarginMinus, PT.theRightMargin());
        coPlot.setToolTipColor(notDrawnColor, PT.theNotDrawnColor());
        coPlot.setToolTipWhite(notDrawnColorWhite, PT.theNotDrawnColor());
        coPlot.setToolTipNotDrawn(notDrawnColorNotDrawn, PT.theNotDrawnColor());
        coPlot.setToolTipColor(backgroundColor, PT.theBackgroundColor());
        coPlot.setToolTipBlack(backgroundColorWhite, PT.theBackgroundColor());
        coPlot.setToolTipNotDrawn(backgroundColorNotDrawn, PT.theBackgroundColor());
        coPlot.setToolTipColor(lineColor, PT.theLineColor());
        coPlot.setToolTipBlack(lineColorBlack, PT.theLineColor());
        coPlot.setToolTipNotDrawn(lineColorNotDrawn, PT.theLineColor());
        coPlot.setToolTipPlus(lineWidthPlus, PT.theLineWidth());
        coPlot.setToolTipMinus(lineWidthMinus, PT.theLineWidth());
        coPlot.setToolTipPlus(groupPlus, PT.theGroup());
        coPlot.setToolTipMinus(groupMinus, PT.theGroup());
        // The pick buttons all receive the translated word for image as the kind of object they
        // act on.
        coPlot.setToolTipPickOne(pickOne, PT.image());  
        coPlot.setToolTipUnpickOne(unpickOne, PT.image());  
        coPlot.setToolTipPickBox(pickBox, PT.image());  
        coPlot.setToolTipPickGroups(pickGroups, PT.image());  
        coPlot.setToolTipPickGroups(pickGroups, PT.image());  
        coPlot.setToolTipPickList(pickList, PT.image());  
        coPlot.setToolTipUnpickAll(unpickAll, PT.image());  
        coPlot.setToolTipPickAll(pickAll, PT.image());  
        coPlot.setToolTip(move, PT.scaleRotateMove());
        coPlot.setToolTip(copy, PT.makeCopies());
        coPlot.setToolTip(delete, PT.deleteAll());
        coPlot.setToolTip(moveOne, PT.moveOne());
        coPlot.setToolTip(moveAll, PT.moveAll());
        coPlot.setToolTip(hide, PT.hide());
        coPlot.setToolTip(show, PT.show());
        coPlot.setToolTip(visibleGroups, PT.visibleGroups());
        coPlot.setToolTip(makeVisible, PT.makeVisible());
        coPlot.setToolTip(saveInFile, PT.saveInDrawFile());
        coPlot.setToolTip(undoAll, PT.undoDialog());
        coPlot.setToolTip(close, PT.close());
    }


    /** 
     * This updates the components from the picked image objects.
     * It is also used by PDPickOne, etc. after they make some objects picked.
     *
     * @param rehighlight not used here.
     * @param message The pdPickXxx dialog uses this but it isn't used here.
     */
    public void reset(boolean rehighlight, String message) {
        coPlot.waitForRedraw();
        // Type 4 selects image objects, picked or not. The counts shown in nPickedLabel are read
        // from drawing.nOfTypePicked and nOfTypeTotal.
        int last = drawing.findLastOfTypeMaybePicked(4); //4 = image objects
        nPickedLabel.setText(Drawing.nPickedMessage(
            drawing.nOfTypePicked, drawing.nOfTypeTotal, 4));
        // This runs before every read of drawing.picked, points, group, characters and image
        // below, so those reads see the values it sets up from the last image.
        drawing.setDefaultsFrom(last);
        objectsPicked = drawing.picked;
        moveCopyX = drawing.points.get(0);
        moveCopyY = drawing.points.get(1);
        defaultGroup = drawing.group;

        // The file name is shown as the text of drawing.characters. A name starting with ICONS:,
        // in any case, never changes the directory. Any other name with a directory part replaces
        // defaultDirectory, and a bare name leaves it as it was.
        fileName.setText(drawing.characters.toString()); 
        if (!getFileName().toUpperCase().startsWith("ICONS:")) {
            if (File2.hasDirPart(getFileName())) 
                defaultDirectory = File2.dirPart(getFileName());
        }
        // When no directory is known yet, the drawing file's own directory is tried first and then
        // coPlot.fileOpenDirectory.
        if (defaultDirectory.length() == 0)
            defaultDirectory = drawing.getFileDirectory();
        if (defaultDirectory.length() == 0)
            defaultDirectory = coPlot.fileOpenDirectory;
        fileName.setEnabled(objectsPicked);
        fileNameASCII.setEnabled(objectsPicked);

        // Image-specific values are refreshed only when an image is loaded. With drawing.image
        // null, these fields keep their previous text and only the original-size label is cleared.
        if (drawing.image != null) {
            originalSize.setText(drawing.image.getWidth() + " x " + drawing.image.getHeight() + " pixels");
            // Size, angle and line width use the same String2.gen(value, 13, 0) formatting as the
            // lowSet methods.
            size.setText(String2.gen(drawing.image.getSize(), 13, 0));
            angle.setText(String2.gen(drawing.image.getAngle(), 13, 0));
            topMargin.setText("" + drawing.image.getTopMargin());
            bottomMargin.setText("" + drawing.image.getBottomMargin());
            leftMargin.setText("" + drawing.image.getLeftMargin());
            rightMargin.setText("" + drawing.image.getRightMargin());
            // Color buttons get their label from Color2.intToName. The press methods that open
            // color dialogs later turn the label back into an int with Color2.nameToInt.
            notDrawnColor.setLabel(Color2.intToName(drawing.image.getNotDrawnColor()));
            negativeColors.setSelected(drawing.image.getNegativeColors());
            display.select(drawing.image.getDisplay());
            contrast.select(drawing.image.getContrast());
            brightness.select(drawing.image.getBrightness());
            int backgroundColor  = drawing.image.getBackgroundColor();
            this.backgroundColor.setLabel(Color2.intToName(backgroundColor));
            int lineColor = drawing.image.getLineColor();
            this.lineColor.setLabel(Color2.intToName(lineColor));
            lineWidth.setText(String2.gen(drawing.image.getLineWidth(), 13, 0));
        } else {
            originalSize.setText("");
        }
        // Enabled state is tied to objectsPicked alone, so image fields stay disabled even when
        // they hold values from an unpicked last image.
        browse.setEnabled(objectsPicked);
        size.setEnabled(objectsPicked);
        sizePlus.setEnabled(objectsPicked);
        sizeMinus.setEnabled(objectsPicked);
        angle.setEnabled(objectsPicked);
        anglePlus.setEnabled(objectsPicked);
        angleMinus.setEnabled(objectsPicked);
        topMargin.setEnabled(objectsPicked);
        topMarginPlus.setEnabled(objectsPicked);
        topMarginMinus.setEnabled(objectsPicked);
        bottomMargin.setEnabled(objectsPicked);
        bottomMarginPlus.setEnabled(objectsPicked);
        bottomMarginMinus.setEnabled(objectsPicked);
        leftMargin.setEnabled(objectsPicked);
        leftMarginPlus.setEnabled(objectsPicked);
        leftMarginMinus.setEnabled(objectsPicked);
        rightMargin.setEnabled(objectsPicked);
        rightMarginPlus.setEnabled(objectsPicked);
        rightMarginMinus.setEnabled(objectsPicked);
        notDrawnColor.setEnabled(objectsPicked);
        notDrawnColorWhite.setEnabled(objectsPicked);
        notDrawnColorNotDrawn.setEnabled(objectsPicked);
        negativeColors.setEnabled(objectsPicked);
        display.setEnabled(objectsPicked);
        contrast.setEnabled(objectsPicked);
        contrastPlus.setEnabled(objectsPicked);
        contrastMinus.setEnabled(objectsPicked);
        brightness.setEnabled(objectsPicked);
        brightnessPlus.setEnabled(objectsPicked);
        brightnessMinus.setEnabled(objectsPicked);
        backgroundColor.setEnabled(objectsPicked);
        backgroundColorWhite.setEnabled(objectsPicked);
        backgroundColorNotDrawn.setEnabled(objectsPicked);
        lineColor.setEnabled(objectsPicked);
        lineColorBlack.setEnabled(objectsPicked);
        lineColorNotDrawn.setEnabled(objectsPicked);
        lineWidth.setEnabled(objectsPicked);
        lineWidthPlus.setEnabled(objectsPicked);
        lineWidthMinus.setEnabled(objectsPicked);
        // The group text is set whether or not an image is loaded, because it comes from
        // drawing.group and not from the image.
        group.setText("" + drawing.group);
        group.setEnabled(objectsPicked);
        groupPlus.setEnabled(objectsPicked);
        groupMinus.setEnabled(objectsPicked);

        // Actions that need a selection follow objectsPicked as well. reset never touches the pick
        // buttons, Visible Groups, Undo All or Close, which keep whatever state they already had.
        unpickOne.setEnabled(objectsPicked); 
        unpickAll.setEnabled(objectsPicked); 
        move.setEnabled(objectsPicked);
        copy.setEnabled(objectsPicked);
        delete.setEnabled(objectsPicked);
        moveOne.setEnabled(objectsPicked);
        moveAll.setEnabled(objectsPicked);
        hide.setEnabled(objectsPicked);
        show.setEnabled(objectsPicked);
        makeVisible.setEnabled(objectsPicked);
        saveInFile.setEnabled(objectsPicked);
    }



    /**
     * Public entry for a typed or chosen name. It closes a child dialog, records the raw text
     * quoted, and then lowSetFileName resolves and applies it.
     */
    public String setFileName(String s) {
        String es = ResetableDialog.tryToCloseRDialog(rDialog); 
        if (es.length() > 0)
            return es;
        addToMacro("setFileName", String2.quote(s));
        return lowSetFileName(s);
    }

    /**
     * Same as setFileName, but rDialog is left open and the step is recorded under its own macro
     * name.
     */
    public String setFileNameNoClose(String s) {
        addToMacro("setFileNameNoClose", String2.quote(s));
        return lowSetFileName(s);
    }

    /**
     * Resolves the name against defaultDirectory, shows it, stores it as oFileName and sends
     * redraw code 900 with the resolved name. No separator is added. For example, with
     * defaultDirectory "pics/", the input " cat.gif " becomes "pics/cat.gif", while "Icons:sun"
     * and "" are kept as they are after trimming.
     */
    String lowSetFileName(String s) {
        s = s.trim();
        // ICONS: names, matched without regard to case, are neither joined to a directory nor
        // allowed to change it; the branch is empty on purpose.
        if (s.toUpperCase().startsWith("ICONS:")) {}
        else if (File2.hasDirPart(s)) 
            defaultDirectory = File2.dirPart(s);
        else if (s.length() > 0) 
            s = defaultDirectory + s;
        fileName.setText(s); 
        oFileName = s;
        coPlot.redraw(900, new String[]{s});
        return "";
    }

    /**
     * Same path resolution as lowSetFileName, but nothing is redrawn. A step is recorded only when
     * the resolved name differs from oFileName, so repeating the same text records once.
     */
    public String changeFileName(String s) {
        s = s.trim();
        if (s.toUpperCase().startsWith("ICONS:")) {}
        else if (File2.hasDirPart(s)) 
            defaultDirectory = File2.dirPart(s);
        else if (s.length() > 0) 
            s = defaultDirectory + s;
        fileName.setText(s); 
        if (!s.equals(oFileName)) 
            addToMacro("changeFileName", String2.quote(s));
        oFileName = s;
        return "";
    }

    public String getFileName() {return fileName.getText();}


    /** launch a dialog that lets the user pick from characters in TD ASCII chars. */
    public String pressFileNameASCII() {
        // Opening the character picker records no macro step.
        String es = ResetableDialog.tryToCloseRDialog(rDialog); 
        if (es.length() > 0)
            return es;

        // The picker is bound to the fileName field and placed offset from this dialog's bounds.
        rDialog = new TDASCII(coPlot, this, fileName);

        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }


    /**
     * Acts on the chosen browse entry, then puts the box back on its first entry.
     */
    public String setBrowse(String s) {
        String es = ResetableDialog.tryToCloseRDialog(rDialog); 
        if (es.length() > 0)
            return es;
        // Commits whatever is typed in the file name field first, so the directory chosen below
        // reflects it.
        changeFileName(getFileName());
        addToMacro("setBrowse", String2.quote(s));
        browse.select(s);
        // An Icons entry opens the icon picker. The current name is passed to it only when it
        // starts with exactly "Icons:"; otherwise an empty string is passed.
        if (getBrowse().startsWith("Icons")) {
            Swing2.setWaitCursor(this);
            rDialog = new PDEditImagePI(
                coPlot, this, getFileName().startsWith("Icons:")? 
                    getFileName() : "");
            Swing2.setDefaultCursor(this);
            Swing2.showOffsetWindow(rDialog, getBounds());
        }
        // A "*." entry is a file pattern. Browsing starts in the name's own directory, or in
        // defaultDirectory when the name has no directory part or its directory part starts with
        // ICONS:.
        if (getBrowse().startsWith("*.")) {
            String tDefaultDirectory = File2.hasDirPart(getFileName())? 
                File2.dirPart(getFileName()) :
                defaultDirectory;
            if (tDefaultDirectory.toUpperCase().startsWith("ICONS:"))
                tDefaultDirectory = defaultDirectory;
            // The system file dialog is used only when no macro is playing or recording and the
            // screen setting asks for it. A non-empty result goes through setFileName, which
            // records its own step. Otherwise PDEditImageBrowse opens, and processMethod can
            // forward pdEditImageBrowse calls to it.
            if (!coPlot.macroIsPlayingOrRecording() &&
                coPlot.getScreenUseSystemFileDialog()) {
                String newFileName = Swing2.fileDialog(coPlot,
                    "Get Image File Name", 0, //0 = load
                    tDefaultDirectory, getBrowse());
                if (newFileName.length() > 0) 
                    setFileName(newFileName);
            } else {
                Swing2.setWaitCursor(this);
                rDialog = new PDEditImageBrowse(
                    this, tDefaultDirectory, getBrowse());
                Swing2.showOffsetWindow(rDialog, getBounds());
                Swing2.setDefaultCursor(this);
            }
        }
        // Returning to index 0 each time makes the box act as a menu of actions rather than a
        // stored setting.
        browse.select(0);
        return "";
    }

    public String getBrowse() {return (String)browse.getSelectedItem();}


    /**
     * Records the raw text, and lowSetTheSize then validates and applies it.
     */
    public String setTheSize(String s) {
        String es = ResetableDialog.tryToCloseRDialog(rDialog); 
        if (es.length() > 0)
            return es;
        addToMacro("setTheSize", String2.quote(s));
        return lowSetTheSize(s);
    }
    /**
     * Parses the text, validates it with Image2.validateSize, and formats it with String2.gen(…,
     * 13, 0). The result is shown, stored in oSize and sent with redraw code 911.
     */
    String lowSetTheSize(String s) {
        oSize = String2.gen(
            Image2.validateSize(String2.toDouble(s)), 13, 0);
        size.setText(oSize);
        coPlot.redraw(911, new String[]{oSize});
        return "";
    }
    /**
     * Shows the text as given, with no validation or redraw, and records a step only when it
     * differs from oSize. oSize then holds this unvalidated text.
     */
    public String changeTheSize(String s) {
        size.setText(s);
        if (!s.equals(oSize))
            addToMacro("changeTheSize", String2.quote(s));
        oSize = s;
        return "";
    }
    public String getTheSize() {return size.getText();}
    /**
     * Only the press is recorded, not the new value, so a replay recomputes from the field's text
     * at that moment. String2.bigger's result still goes through lowSetTheSize validation.
     */
    public String pressSizePlus() {
        String es = ResetableDialog.tryToCloseRDialog(rDialog); 
        if (es.length() > 0)
            return es;
        addToMacro("pressSizePlus", "");
        return lowSetTheSize(String2.bigger(getTheSize()));
    }
    /**
     * Mirror of pressSizePlus, using String2.smaller.
     */
    public String pressSizeMinus() {
        String es = ResetableDialog.tryToCloseRDialog(rDialog); 
        if (es.length() > 0)
            return es;
        addToMacro("pressSizeMinus", "");
        return lowSetTheSize(String2.smaller(getTheSize()));
    }


    /**
     * Same record-then-apply pattern as setTheSize.
     */
    public String setAngle(String s) {
        String es = ResetableDialog.tryToCloseRDialog(rDialog); 
        if (es.length() > 0)
            return es;
        addToMacro("setAngle", String2.quote(s));
        return lowSetAngle(s);
    }
    /**
     * Like lowSetTheSize, but uses Image2.validateAngle and redraw code 912.
     */
    String lowSetAngle(String s) {
        oAngle = String2.gen(Image2.validateAngle(
            String2.toDouble(s)), 13, 0);
        angle.setText(oAngle);
        coPlot.redraw(912, new String[]{oAngle});
        return "";
    }
    /**
     * Unvalidated edit of the angle text; a step is recorded only when it differs from oAngle.
     */
    public String changeAngle(String s) {
        angle.setText(s);
        if (!s.equals(oAngle))
            addToMacro("changeAngle", String2.quote(s));
        oAngle = s;
        return "";
    }
    public String getAngle() {return angle.getText();}
    /**
     * Angle steps use String2.biggerAngle and smallerAngle instead of the size steppers, then pass
     * through lowSetAngle validation.
     */
    public String pressAnglePlus() {
        String es = ResetableDialog.tryToCloseRDialog(rDialog); 
        if (es.length() > 0)
            return es;
        addToMacro("pressAnglePlus", "");
        return lowSetAngle(String2.biggerAngle(getAngle()));
    }
    public String pressAngleMinus() {
        String es = ResetableDialog.tryToCloseRDialog(rDialog); 
        if (es.length() > 0)
            return es;
        addToMacro("pressAngleMinus", "");
        return lowSetAngle(String2.smallerAngle(getAngle()));
    }


    /**
     * Top margin, recorded as raw text and applied by lowSetTopMargin.
     */
    public String setTopMargin(String s) {
        String es = ResetableDialog.tryToCloseRDialog(rDialog); 
        if (es.length() > 0)
            return es;
        addToMacro("setTopMargin", String2.quote(s));
        return lowSetTopMargin(s);
    }
    /**
     * Margins are whole pixel counts. The text goes through String2.toInt and
     * Image2.validateTopMargin, and the resulting int is what is shown, stored and sent with
     * redraw code 901.
     */
    String lowSetTopMargin(String s) {
        int i = Image2.validateTopMargin(String2.toInt(s));
        oTopMargin = "" + i;
        topMargin.setText(oTopMargin);
        coPlot.redraw(901, new String[]{oTopMargin});
        return "";
    }
    /**
     * Unvalidated edit of the margin text, recorded only when it differs from oTopMargin.
     */
    public String changeTopMargin(String s) {
        topMargin.setText(s);
        if (!s.equals(oTopMargin))
            addToMacro("changeTopMargin", String2.quote(s));
        oTopMargin = s;
        return "";
    }
    public String getTopMargin() {return topMargin.getText();}
    /**
     * All eight margin steppers pass the same fixed arguments 0, 1000000, 0 and 5 to
     * String2.biggerInt or smallerInt ahead of the current text.
     */
    public String pressTopMarginPlus() {
        String es = ResetableDialog.tryToCloseRDialog(rDialog); 
        if (es.length() > 0)
            return es;
        addToMacro("pressTopMarginPlus", "");
        return lowSetTopMargin(String2.biggerInt(0, 1000000, 0, 5, getTopMargin()));
    }
    /**
     * Mirror of pressTopMarginPlus, using smallerInt.
     */
    public String pressTopMarginMinus() {
        String es = ResetableDialog.tryToCloseRDialog(rDialog); 
        if (es.length() > 0)
            return es;
        addToMacro("pressTopMarginMinus", "");
        return lowSetTopMargin(String2.smallerInt(0, 1000000, 0, 5, getTopMargin()));
    }


    /**
     * Bottom margin follows the same pattern as the top margin.
     */
    public String setBottomMargin(String s) {
        String es = ResetableDialog.tryToCloseRDialog(rDialog); 
        if (es.length() > 0)
            return es;
        addToMacro("setBottomMargin", String2.quote(s));
        return lowSetBottomMargin(s);
    }
    /**
     * Same as lowSetTopMargin, but with validateBottomMargin and redraw code 902.
     */
    String lowSetBottomMargin(String s) {
        int i = Image2.validateBottomMargin(String2.toInt(s));
        oBottomMargin = "" + i;
        bottomMargin.setText(oBottomMargin);
        coPlot.redraw(902, new String[]{oBottomMargin});
        return "";
    }
    public String changeBottomMargin(String s) {
        bottomMargin.setText(s);
        if (!s.equals(oBottomMargin))
            addToMacro("changeBottomMargin", String2.quote(s));
        oBottomMargin = s;
        return "";
    }
    public String getBottomMargin() {return bottomMargin.getText();}
    public String pressBottomMarginPlus() {
        String es = ResetableDialog.tryToCloseRDialog(rDialog); 
        if (es.length() > 0)
            return es;
        addToMacro("pressBottomMarginPlus", "");
        return lowSetBottomMargin(String2.biggerInt(0, 1000000, 0, 5, getBottomMargin()));
    }
    public String pressBottomMarginMinus() {
        String es = ResetableDialog.tryToCloseRDialog(rDialog); 
        if (es.length() > 0)
            return es;
        addToMacro("pressBottomMarginMinus", "");
        return lowSetBottomMargin(String2.smallerInt(0, 1000000, 0, 5, getBottomMargin()));
    }


    /**
     * Left margin follows the same pattern as the top margin.
     */
    public String setLeftMargin(String s) {
        String es = ResetableDialog.tryToCloseRDialog(rDialog); 
        if (es.length() > 0)
            return es;
        addToMacro("setLeftMargin", String2.quote(s));
        return lowSetLeftMargin(s);
    }
    /**
     * Same as lowSetTopMargin, but with validateLeftMargin and redraw code 903.
     */
    String lowSetLeftMargin(String s) {
        int i = Image2.validateLeftMargin(String2.toInt(s));
        oLeftMargin = "" + i;
        leftMargin.setText(oLeftMargin);
        coPlot.redraw(903, new String[]{oLeftMargin});
        return "";
    }
    public String changeLeftMargin(String s) {
        leftMargin.setText(s);
        if (!s.equals(oLeftMargin))
            addToMacro("changeLeftMargin", String2.quote(s));
        oLeftMargin = s;
        return "";
    }
    public String getLeftMargin() {return leftMargin.getText();}
    public String pressLeftMarginPlus() {
        String es = ResetableDialog.tryToCloseRDialog(rDialog); 
        if (es.length() > 0)
            return es;
        addToMacro("pressLeftMarginPlus", "");
        return lowSetLeftMargin(String2.biggerInt(0, 1000000, 0, 5, getLeftMargin()));
    }
    public String pressLeftMarginMinus() {
        String es = ResetableDialog.tryToCloseRDialog(rDialog); 
        if (es.length() > 0)
            return es;
        addToMacro("pressLeftMarginMinus", "");
        return lowSetLeftMargin(String2.smallerInt(0, 1000000, 0, 5, getLeftMargin()));
    }


    /**
     * Right margin follows the same pattern as the top margin.
     */
    public String setRightMargin(String s) {
        String es = ResetableDialog.tryToCloseRDialog(rDialog); 
        if (es.length() > 0)
            return es;
        addToMacro("setRightMargin", String2.quote(s));
        return lowSetRightMargin(s);
    }
    /**
     * Same as lowSetTopMargin, but with validateRightMargin and redraw code 904.
     */
    String lowSetRightMargin(String s) {
        int i = Image2.validateRightMargin(String2.toInt(s));
        oRightMargin = "" + i;
        rightMargin.setText(oRightMargin);
        coPlot.redraw(904, new String[]{oRightMargin});
        return "";
    }
    public String changeRightMargin(String s) {
        rightMargin.setText(s);
        if (!s.equals(oRightMargin))
            addToMacro("changeRightMargin", String2.quote(s));
        oRightMargin = s;
        return "";
    }
    public String getRightMargin() {return rightMargin.getText();}
    public String pressRightMarginPlus() {
        String es = ResetableDialog.tryToCloseRDialog(rDialog); 
        if (es.length() > 0)
            return es;
        addToMacro("pressRightMarginPlus", "");
        return lowSetRightMargin(String2.biggerInt(0, 1000000, 0, 5, getRightMargin()));
    }
    public String pressRightMarginMinus() {
        String es = ResetableDialog.tryToCloseRDialog(rDialog); 
        if (es.length() > 0)
            return es;
        addToMacro("pressRightMarginMinus", "");
        return lowSetRightMargin(String2.smallerInt(0, 1000000, 0, 5, getRightMargin()));
    }


    /**
     * Not public, with no child-dialog check and no macro step; callers that need a step record it
     * themselves, as the press methods below do. It sets the button label and sends redraw code
     * 905 with the int as text.
     */
    String setNotDrawnColor(int c) {
        notDrawnColor.setLabel(Color2.intToName(c));
        coPlot.redraw(905, new String[]{"" + c});
        return "";
    }
    /**
     * A fixed-color shortcut that records only the press.
     */
    public String pressNotDrawnColorWhite() {
        String es = ResetableDialog.tryToCloseRDialog(rDialog); 
        if (es.length() > 0)
            return es;
        addToMacro("pressNotDrawnColorWhite", "");
        setNotDrawnColor(16777215); //white
        return "";
    }
    /**
     * -1 is passed through as the not-drawn value, and Color2.intToName turns it into the label.
     */
    public String pressNotDrawnColorNotDrawn() {
        String es = ResetableDialog.tryToCloseRDialog(rDialog); 
        if (es.length() > 0)
            return es;
        addToMacro("pressNotDrawnColorNotDrawn", "");
        setNotDrawnColor(-1); //not drawn
        return "";
    }
    /**
     * Seeds the color dialog with the label converted back by Color2.nameToInt. The dialog stays
     * in rDialog so that pdEditImageNDC macro calls reach it.
     */
    public String pressNotDrawnColor() {
        String es = ResetableDialog.tryToCloseRDialog(rDialog); 
        if (es.length() > 0)
            return es;
        addToMacro("pressNotDrawnColor", "");
        Swing2.setWaitCursor(this);
        rDialog = new PDEditImageNDC(this,
            Color2.nameToInt(notDrawnColor.getLabel()));
        Swing2.setDefaultCursor(this);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }


    /**
     * Sets the check box as well as redrawing, so a macro replay leaves the box matching the
     * drawing. Redraw code 906 receives "true" or "false".
     */
    public String setNegativeColors(boolean b) {
        String es = ResetableDialog.tryToCloseRDialog(rDialog); 
        if (es.length() > 0)
            return es;
        addToMacro("setNegativeColors", "" + b);
        negativeColors.setSelected(b);
        coPlot.redraw(906, new String[]{"" + b});
        return "";
    }
    public boolean getNegativeColors() {return negativeColors.isSelected();}


    /**
     * Selects first and only then records and redraws. The redraw gets getDisplay(), the item the
     * box actually holds, rather than s itself.
     */
    public String setDisplay(String s) {
        String es = ResetableDialog.tryToCloseRDialog(rDialog); 
        if (es.length() > 0)
            return es;
        display.select(s);
        addToMacro("setDisplay", String2.quote(s));
        coPlot.redraw(914, new String[]{getDisplay()});
        return "";
    }
    public String getDisplay() {return (String)display.getSelectedItem();}


    /**
     * Same order as setDisplay, with redraw code 907.
     */
    public String setContrast(String s) {
        String es = ResetableDialog.tryToCloseRDialog(rDialog); 
        if (es.length() > 0)
            return es;
        contrast.select(s);
        addToMacro("setContrast", String2.quote(s));
        coPlot.redraw(907, new String[]{getContrast()});
        return "";
    }
    public String getContrast() {return (String)contrast.getSelectedItem();}
    /**
     * Plus moves one entry toward the start of the list (index i-1). For example, from index 10 it
     * selects 9. At index 0 nothing is recorded or redrawn.
     */
    public String pressContrastPlus() {
        String es = ResetableDialog.tryToCloseRDialog(rDialog); 
        if (es.length() > 0)
            return es;
        int i = contrast.getSelectedIndex();
        if (i > 0) {
            addToMacro("pressContrastPlus", "");
            contrast.select(i-1);
            coPlot.redraw(907, new String[]{getContrast()});
        }
        return "";
    }
    /**
     * Minus moves one entry toward the end and stops at the last item, again recording nothing
     * when it cannot move.
     */
    public String pressContrastMinus() {
        String es = ResetableDialog.tryToCloseRDialog(rDialog); 
        if (es.length() > 0)
            return es;
        int i = contrast.getSelectedIndex();
        if (i < contrast.getItemCount() - 1) {
            addToMacro("pressContrastMinus", "");
            contrast.select(i+1);
            coPlot.redraw(907, new String[]{getContrast()});
        }
        return "";
    }


    /**
     * Same order as setContrast, with redraw code 908.
     */
    public String setBrightness(String s) {
        String es = ResetableDialog.tryToCloseRDialog(rDialog); 
        if (es.length() > 0)
            return es;
        brightness.select(s);
        addToMacro("setBrightness", String2.quote(s));
        coPlot.redraw(908, new String[]{getBrightness()});
        return "";
    }
    public String getBrightness() {return (String)brightness.getSelectedItem();}
    /**
     * Brightness steps by index exactly like contrast: plus goes to i-1 and does nothing at 0.
     */
    public String pressBrightnessPlus() {
        String es = ResetableDialog.tryToCloseRDialog(rDialog); 
        if (es.length() > 0)
            return es;
        int i = brightness.getSelectedIndex();
        if (i > 0) {
            addToMacro("pressBrightnessPlus", "");
            brightness.select(i-1);
            coPlot.redraw(908, new String[]{getBrightness()});
        }
        return "";
    }
    /**
     * Moves to i+1 and does nothing at the last item.
     */
    public String pressBrightnessMinus() {
        String es = ResetableDialog.tryToCloseRDialog(rDialog); 
        if (es.length() > 0)
            return es;
        int i = brightness.getSelectedIndex();
        if (i < brightness.getItemCount() - 1) {
            addToMacro("pressBrightnessMinus", "");
            brightness.select(i+1);
            coPlot.redraw(908, new String[]{getBrightness()});
        }
        return "";
    }


    /**
     * Like setNotDrawnColor, but for the background label, with redraw code 913.
     */
    String setBackgroundColor(int c) {
        backgroundColor.setLabel(Color2.intToName(c));
        coPlot.redraw(913, new String[]{"" + c});
        return "";
    }
    /**
     * Records only the press, then applies the fixed value.
     */
    public String pressBackgroundColorWhite() {
        String es = ResetableDialog.tryToCloseRDialog(rDialog); 
        if (es.length() > 0)
            return es;
        addToMacro("pressBackgroundColorWhite", "");
        setBackgroundColor(16777215); //white
        return "";
    }
    public String pressBackgroundColorNotDrawn() {
        String es = ResetableDialog.tryToCloseRDialog(rDialog); 
        if (es.length() > 0)
            return es;
        addToMacro("pressBackgroundColorNotDrawn", "");
        setBackgroundColor(-1); //not drawn
        return "";
    }
    /**
     * Opens PDEditImageBC with the color read back from the current label; it stays in rDialog for
     * pdEditImageBC macro calls.
     */
    public String pressBackgroundColor() {
        String es = ResetableDialog.tryToCloseRDialog(rDialog); 
        if (es.length() > 0)
            return es;
        addToMacro("pressBackgroundColor", "");
        rDialog = new PDEditImageBC(this, 
            Color2.nameToInt(backgroundColor.getLabel()));
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }


    /**
     * Like setNotDrawnColor, but for the line color label, with redraw code 909.
     */
    String setLineColor(int c) {
        lineColor.setLabel(Color2.intToName(c));
        coPlot.redraw(909, new String[]{"" + c});
        return "";
    }
    public String pressLineColorBlack() {
        String es = ResetableDialog.tryToCloseRDialog(rDialog); 
        if (es.length() > 0)
            return es;
        addToMacro("pressLineColorBlack", "");
        setLineColor(0); //black
        return "";
    }
    public String pressLineColorNotDrawn() {
        String es = ResetableDialog.tryToCloseRDialog(rDialog); 
        if (es.length() > 0)
            return es;
        addToMacro("pressLineColorNotDrawn", "");
        setLineColor(-1); //not drawn
        return "";
    }
    /**
     * Opens PDEditImageLC with the color read back from the current label; it stays in rDialog for
     * pdEditImageLC macro calls.
     */
    public String pressLineColor() {
        String es = ResetableDialog.tryToCloseRDialog(rDialog); 
        if (es.length() > 0)
            return es;
        addToMacro("pressLineColor", "");
        rDialog = new PDEditImageLC(this, 
            Color2.nameToInt(lineColor.getLabel()));
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }


    /**
     * Records the raw text, and lowSetLineWidth then validates it.
     */
    public String setLineWidth(String s) { 
        String es = ResetableDialog.tryToCloseRDialog(rDialog); 
        if (es.length() > 0)
            return es;
        addToMacro("setLineWidth", String2.quote(s));
        return lowSetLineWidth(s);
    }
    /**
     * Same flow as lowSetTheSize, but with Image2.validateLineWidth and redraw code 910.
     */
    String lowSetLineWidth(String s) { 
        oLineWidth = String2.gen(
            Image2.validateLineWidth(String2.toDouble(s)), 13, 0);
        lineWidth.setText(oLineWidth);
        coPlot.redraw(910, new String[]{oLineWidth});
        return "";
    }
    /**
     * Unvalidated edit, recorded only when it differs from oLineWidth.
     */
    public String changeLineWidth(String s) {
        lineWidth.setText(s);
        if (!s.equals(oLineWidth))
            addToMacro("changeLineWidth", String2.quote(s));
        oLineWidth = s;
        return "";
    }
    public String getLineWidth() {return lineWidth.getText();}
    public String pressLineWidthPlus() {
        String es = ResetableDialog.tryToCloseRDialog(rDialog); 
        if (es.length() > 0)
            return es;
        addToMacro("pressLineWidthPlus", "");
        return lowSetLineWidth(String2.bigger(getLineWidth()));
    }
    public String pressLineWidthMinus() {
        String es = ResetableDialog.tryToCloseRDialog(rDialog); 
        if (es.length() > 0)
            return es;
        addToMacro("pressLineWidthMinus", "");
        return lowSetLineWidth(String2.smaller(getLineWidth()));
    }


    /**
     * Records the raw text, and lowSetGroup then applies it to the picked objects.
     */
    public String setGroup(String s) {
        String es = ResetableDialog.tryToCloseRDialog(rDialog); 
        if (es.length() > 0)
            return es;
        addToMacro("setGroup", String2.quote(s));
        return lowSetGroup(s);
    }
    /**
     * Unlike the other low setters, this one changes the drawing directly instead of sending the
     * value to redraw. If the group is not yet visible, it is appended to the visible list. For
     * example, visible "0,1" with group 3 becomes "0,1,3".
     */
    String lowSetGroup(String s) {
        int i = drawing.validateGroup(String2.toInt(s));
        oGroup = "" + i;
        group.setText(oGroup); 
        // cancelRedraw is called before the drawing changes. Its result, together with the
        // visibility check, decides whether conditionalRedraw runs.
        boolean doRedraw = coPlot.cancelRedraw() >= 0;
        drawing.setGroupIfPicked(i);
        // A group that is not visible always forces a redraw after being added to the visible
        // groups.
        if (!drawing.isGroupVisible(i)) {
            doRedraw = true;
            drawing.setVisibleGroups(drawing.getVisibleGroups() + "," + i);
        }
        if (doRedraw) 
            coPlot.conditionalRedraw();
        return "";
    }
    public String changeGroup(String s) {
        group.setText(s);
        if (!s.equals(oGroup))
            addToMacro("changeGroup", String2.quote(s));
        oGroup = s;
        return "";
    }
    public String getGroup() {return group.getText();}
    /**
     * The stepper receives 0, 65535, defaultGroup and 1 ahead of the text, and its result still
     * passes through drawing.validateGroup.
     */
    public String pressGroupPlus() {
        String es = ResetableDialog.tryToCloseRDialog(rDialog); 
        if (es.length() > 0)
            return es;
        addToMacro("pressGroupPlus", "");
        return lowSetGroup(String2.biggerInt(0, 65535, defaultGroup, 1, getGroup()));
    }
    /**
     * Mirror of pressGroupPlus, using smallerInt.
     */
    public String pressGroupMinus() {
        String es = ResetableDialog.tryToCloseRDialog(rDialog); 
        if (es.length() > 0)
            return es;
        addToMacro("pressGroupMinus", "");
        return lowSetGroup(String2.smallerInt(0, 65535, defaultGroup, 1, getGroup()));
    }


    /**
     * Records the press and then calls showPickOne, which opens the same dialog without adding a
     * step.
     */
    public String pressPickOne() {
        addToMacro("pressPickOne", ""); 
        return showPickOne();
    }
    /**
     * Tries to close the current child first and returns its message if that fails.
     */
    public String showPickOne() {
        String es = ResetableDialog.tryToCloseRDialog(rDialog); 
        if (es.length() > 0)
            return es;
        Swing2.setWaitCursor(this);
        // 4 is the image type code also used in reset, so the picker works on image objects.
        rDialog = new PDPickOne(coPlot, this, 4);
        Swing2.setDefaultCursor(this);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }


    /**
     * Same open pattern as pick one, for removing a single image from the selection.
     */
    public String pressUnpickOne() {
        String es = ResetableDialog.tryToCloseRDialog(rDialog); 
        if (es.length() > 0)
            return es;
        addToMacro("pressUnpickOne", ""); 
        Swing2.setWaitCursor(this);
        rDialog = new PDUnpickOne(coPlot, this, 4);
        Swing2.setDefaultCursor(this);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }


    /**
     * Opens the box picker for image objects after recording the press.
     */
    public String pressPickBox() {
        String es = ResetableDialog.tryToCloseRDialog(rDialog); 
        if (es.length() > 0)
            return es;
        addToMacro("pressPickBox", ""); 
        Swing2.setWaitCursor(this);
        rDialog = new PDPickBox(coPlot, this, 4);
        Swing2.setDefaultCursor(this);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }


    /**
     * Opens the group picker for image objects after recording the press.
     */
    public String pressPickGroups() {
        String es = ResetableDialog.tryToCloseRDialog(rDialog); 
        if (es.length() > 0)
            return es;
        addToMacro("pressPickGroups", ""); 
        Swing2.setWaitCursor(this);
        rDialog = new PDPickGroups(coPlot, this, 4);
        Swing2.setDefaultCursor(this);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }


    /**
     * Opens the color picker for image objects after recording the press.
     */
    public String pressPickColor() {
        String es = ResetableDialog.tryToCloseRDialog(rDialog); 
        if (es.length() > 0)
            return es;
        addToMacro("pressPickColor", ""); 
        Swing2.setWaitCursor(this);
        rDialog = new PDPickColor(coPlot, this, 4);
        Swing2.setDefaultCursor(this);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }


    /**
     * Records the press, then calls showPickList, which opens the list picker without adding a
     * step.
     */
    public String pressPickList() {
        addToMacro("pressPickList", ""); 
        return showPickList();
    }
    /**
     * Closes any child dialog first, then opens PDPickList for type 4.
     */
    public String showPickList() {
        String es = ResetableDialog.tryToCloseRDialog(rDialog); 
        if (es.length() > 0)
            return es;
        Swing2.setWaitCursor(this);
        rDialog = new PDPickList(coPlot, this, 4);
        Swing2.setDefaultCursor(this);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }


    /**
     * This picks all image objects in the visible groups.
     *
     * @return possibly "".
     */
    public String pressPickAll() {
        // The selection covers image objects in the current visible groups only, and reset then
        // refreshes every field from it.
        String es = ResetableDialog.tryToCloseRDialog(rDialog); 
        if (es.length() > 0)
            return es;
        addToMacro("pressPickAll", ""); 
        Swing2.setWaitCursor(this);
        // Redraw is cancelled before the picked state changes.
        coPlot.cancelRedraw();
        drawing.pickGroups(4, drawing.getVisibleGroups());
        Swing2.setDefaultCursor(this);
        reset(false, "");
        return "";
    }

    /**
     * This unpicks all picked objects.
     *
     * @return possibly "".
     */
    public String pressUnpickAll() {
        // Uses the same sequence as pressPickAll, with clearPicked in place of pickGroups.
        String es = ResetableDialog.tryToCloseRDialog(rDialog); 
        if (es.length() > 0)
            return es;
        addToMacro("pressUnpickAll", ""); 
        Swing2.setWaitCursor(this);
        coPlot.cancelRedraw();
        // Once drawing.picked is false after this, reset disables the editing controls.
        drawing.clearPicked();
        Swing2.setDefaultCursor(this);
        reset(false, "");
        return "";
    }


    /**
     * Opens PDMove at moveCopyX and moveCopyY.
     */
    public String pressMove() {
        String es = ResetableDialog.tryToCloseRDialog(rDialog); 
        if (es.length() > 0)
            return es;
        // With nothing picked this returns "" without recording. processMethod's pdMove branch
        // detects that case by finding no visible PDMove.
        if (!objectsPicked) return "";
        addToMacro("pressMove", ""); 
        Swing2.setWaitCursor(this);
        rDialog = new PDMove(coPlot, this, 
            moveCopyX, moveCopyY);
        Swing2.setDefaultCursor(this);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }


    /**
     * Same guard and start point as pressMove, but opens PDCopy.
     */
    public String pressCopy() {
        String es = ResetableDialog.tryToCloseRDialog(rDialog); 
        if (es.length() > 0)
            return es;
        if (!objectsPicked) return "";
        addToMacro("pressCopy", ""); 
        Swing2.setWaitCursor(this);
        rDialog = new PDCopy(coPlot, this, 
            moveCopyX, moveCopyY);
        Swing2.setDefaultCursor(this);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }


    /**
     * Opens the delete dialog after recording the press.
     */
    public String pressDelete() {
        String es = ResetableDialog.tryToCloseRDialog(rDialog); 
        if (es.length() > 0)
            return es;
        addToMacro("pressDelete", ""); 
        Swing2.setWaitCursor(this);
        // lowMakeVisible(false) runs before PDEditImageD opens, so the makeVisible label reads
        // "Make Visible" while the delete dialog is up.
        lowMakeVisible(false);
        rDialog = new PDEditImageD(coPlot, this);
        Swing2.setDefaultCursor(this);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }


    /**
     * Opens PDMoveOne; there is no objectsPicked guard here.
     */
    public String pressMoveOne() {
        String es = ResetableDialog.tryToCloseRDialog(rDialog); 
        if (es.length() > 0)
            return es;
        addToMacro("pressMoveOne", ""); 
        Swing2.setWaitCursor(this);
        rDialog = new PDMoveOne(coPlot, this);
        Swing2.setDefaultCursor(this);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }


    /**
     * Move All starts from the same moveCopyX and moveCopyY as Move and Copy, but opens even when
     * nothing is picked.
     */
    public String pressMoveAll() {
        String es = ResetableDialog.tryToCloseRDialog(rDialog); 
        if (es.length() > 0)
            return es;
        addToMacro("pressMoveAll", ""); 
        Swing2.setWaitCursor(this);
        rDialog = new PDMoveAll(coPlot, this,
            moveCopyX, moveCopyY);
        Swing2.setDefaultCursor(this);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }


    /**
     * The button label holds the toggle state: "Make Visible" means this press makes things
     * visible. There is no child-dialog check, and the step is recorded before acting.
     */
    public String pressMakeVisible() {
        addToMacro("pressMakeVisible", ""); 
        return lowMakeVisible(makeVisible.getLabel().equals("Make Visible"));
    }
    /**
     * Sets the label to the opposite action, then chooses which redraw to request.
     */
    String lowMakeVisible(boolean vis) {
        makeVisible.setLabel(vis? "Make Invisible" : "Make Visible");
        // When getScreenAutomaticRedraw() is 2, code 0 is sent for visible or 8 for invisible,
        // with no arguments. Any other setting sends code 2 with "true" or "false".
        if (coPlot.getScreenAutomaticRedraw() == 2) {
            if (vis) coPlot.redraw(0, null);
            else     coPlot.redraw(8, null);
        } else coPlot.redraw(2, new String[]{"" + vis});
        return "";
    }


    /**
     * Only requests redraw code 3; the picked state and the makeVisible label are left as they
     * are.
     */
    public String pressHide() {
        String es = ResetableDialog.tryToCloseRDialog(rDialog); 
        if (es.length() > 0)
            return es;
        addToMacro("pressHide", ""); 
        coPlot.redraw(3, null);
        return "";
    }


    /**
     * Redraw is cancelled, then drawing.showPicked runs under a wait cursor. After that,
     * lowMakeVisible(true) sets the label to "Make Invisible" and requests its redraw.
     */
    public String pressShow() {
        String es = ResetableDialog.tryToCloseRDialog(rDialog); 
        if (es.length() > 0)
            return es;
        addToMacro("pressShow", ""); 
        coPlot.cancelRedraw();
        Swing2.setWaitCursor(this);
        // Runs between cancelRedraw and lowMakeVisible, so the redraw request comes after the
        // drawing change.
        drawing.showPicked();
        Swing2.setDefaultCursor(this);
        lowMakeVisible(true);
        return "";
    }


    /**
     * Opens PDVisibleGroups after recording the press.
     */
    public String pressVisibleGroups() {
        String es = ResetableDialog.tryToCloseRDialog(rDialog); 
        if (es.length() > 0)
            return es;
        addToMacro("pressVisibleGroups", ""); 
        Swing2.setWaitCursor(this);
        rDialog = new PDVisibleGroups(coPlot, this);
        Swing2.setDefaultCursor(this);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }


    /**
     * Two paths. The system dialog saves at once and returns saveAs's message without recording a
     * step; it is only taken when no macro is playing or recording. The other path records the
     * press and opens PDSaveInFile.
     */
    public String pressSaveInFile() {
        String es = ResetableDialog.tryToCloseRDialog(rDialog); 
        if (es.length() > 0)
            return es;
        if (!coPlot.macroIsPlayingOrRecording() &&
            coPlot.getScreenUseSystemFileDialog()) {
            // Starts in the drawing file's directory with the "*.draw" pattern; an empty result
            // skips saving and returns "".
            String newFileName = Swing2.fileDialog(coPlot,
                "Save Picked Objects In .draw File", 
                1, coPlot.drawing.getFileDirectory(), "*.draw"); //1 = save
            if (newFileName.length() > 0) 
                es = coPlot.saveAs(0, newFileName, true);
        } else {
            // The dialog is created with the name "pdEditImage.pdSaveInFile".
            addToMacro("pressSaveInFile", ""); 
            Swing2.setWaitCursor(this);
            rDialog = new PDSaveInFile(coPlot, this, 
                "pdEditImage.pdSaveInFile");
            Swing2.setDefaultCursor(this);
            Swing2.showOffsetWindow(rDialog, getBounds());
        }
        return es;
    }


    /**
     * Rebuilds the drawing from the snapshot taken by setupUndo and keeps the current view.
     */
    public String pressUndoAll() {
        String es = ResetableDialog.tryToCloseRDialog(rDialog); 
        if (es.length() > 0)
            return es;
        addToMacro("pressUndoAll", ""); 
        coPlot.cancelRedraw();
        // Without a snapshot, only the status line changes.
        if (undoDraw == null) {
            coPlot.setStatusLine(coPlot.pTranslate.nothingToUndo());
        } else {
            Swing2.setWaitCursor(this);
            // Zoom and center are captured before drawing.reset and put back last with
            // setZoomCenter.
            double zoom = drawing.getZoom();
            double centerX = coPlot.getCenterX();
            double centerY = coPlot.getCenterY();
            drawing.reset();
            // The snapshot is read back as a draw file from index 0 up to getSize(), so only the
            // filled part of the ArrayByte's array is parsed.
            FileInput in = new FileInput();
            in.open(new ByteArrayInputStream(undoDraw.ar, 0, undoDraw.getSize()));
            drawing.processDraw(in); 
            // Picks are restored after loading and before reset, so the fields show the selection
            // as it stood when the snapshot was taken.
            drawing.setPickedArray(undoPicked);
            reset(false, "");
            Swing2.setDefaultCursor(this);
            coPlot.setZoomCenter(zoom, centerX, centerY);
        }
        return "";
    }

    /** This gets a copy of the current draw file, to allow an "undo all" feature for this dialog. */
    public String setupUndo() {
        // When undo-all is off, nothing is stored and undoDraw stays null. Every later event then
        // calls this again, and pressUndoAll reports nothing to undo.
        if (drawing.getEnableUndoAll()) {
            coPlot.setStatusLine(coPlot.pTranslate.settingUpUndoAll());
            Swing2.setWaitCursor(this);
            // The status line shows a setting-up message while the copy is made and is set back to
            // " " afterward.
            undoDraw = coPlot.getArrayByteWithDraw();
            undoPicked = drawing.getPickedArray();
            coPlot.setStatusLine(" ");
            Swing2.setDefaultCursor(this);
        }
        return "";
    }


    /**
     * Refuses to close while a child dialog won't close, returning that dialog's message;
     * otherwise lowClose runs.
     */
    public String tryToClose() {
        String es = ResetableDialog.tryToCloseRDialog(rDialog); 
        if (es.length() > 0)
            return es;
        lowClose();
        return "";

    }

    /** Add to Macro */
    public void addToMacro(String methodName, String parameter) {
        // Prefixes "pdEditImage." so that the recorded step names this dialog; processMethod
        // matches the names without that prefix.
        coPlot.addToMacro("pdEditImage." + methodName, parameter);
    }

    /**
     * For a object method, this says if the name matches one of this object's methods
     * in this or a sub dialog.
     * This method is called by CoPlot.isMethod.
     *
     * @param methodName the method name, possibly prefixed by a sub dialog's name.
     * @return the matching isMethod info (e.g., "s()" or "s(s)"),
     *    or "" if not matched.
     */
    public static String isMethod(String methodName) {
        // Each code gives the return kind before the parentheses and the parameter kinds inside.
        // In this class s marks strings and d marks booleans: setNegativeColors(boolean) gives
        // "s(d)" and getNegativeColors gives "d()".
        if (methodName.equals("setFileName")) return "s(s)";
        if (methodName.equals("setFileNameNoClose")) return "s(s)";
        if (methodName.equals("changeFileName")) return "s(s)";
        if (methodName.equals("getFileName")) return "s()";
        if (methodName.equals("setBrowse")) return "s(s)";
        // A prefixed name loses everything up to and including the first '.', and the rest goes to
        // that child's own isMethod. For example, "pdPickBox.x" is checked as "x".
        if (methodName.startsWith("pdEditImageBrowse."))
            return PDEditImageBrowse.isMethod(
                String2.delete(methodName, 0, methodName.indexOf('.') + 1));
        if (methodName.equals("setTheSize")) return "s(s)";
        if (methodName.equals("changeTheSize")) return "s(s)";
        if (methodName.equals("getTheSize")) return "s()";
        if (methodName.equals("pressSizePlus")) return "s()";
        if (methodName.equals("pressSizeMinus")) return "s()";
        if (methodName.equals("setAngle")) return "s(s)";
        if (methodName.equals("changeAngle")) return "s(s)";
        if (methodName.equals("getAngle")) return "s()";
        if (methodName.equals("pressAnglePlus")) return "s()";
        if (methodName.equals("pressAngleMinus")) return "s()";
        if (methodName.equals("setTopMargin")) return "s(s)";
        if (methodName.equals("changeTopMargin")) return "s(s)";
        if (methodName.equals("getTopMargin")) return "s()";
        if (methodName.equals("pressTopMarginPlus")) return "s()";
        if (methodName.equals("pressTopMarginMinus")) return "s()";
        if (methodName.equals("setBottomMargin")) return "s(s)";
        if (methodName.equals("changeBottomMargin")) return "s(s)";
        if (methodName.equals("getBottomMargin")) return "s()";
        if (methodName.equals("pressBottomMarginPlus")) return "s()";
        if (methodName.equals("pressBottomMarginMinus")) return "s()";
        if (methodName.equals("setLeftMargin")) return "s(s)";
        if (methodName.equals("changeLeftMargin")) return "s(s)";
        if (methodName.equals("getLeftMargin")) return "s()";
        if (methodName.equals("pressLeftMarginPlus")) return "s()";
        if (methodName.equals("pressLeftMarginMinus")) return "s()";
        if (methodName.equals("setRightMargin")) return "s(s)";
        if (methodName.equals("changeRightMargin")) return "s(s)";
        if (methodName.equals("getRightMargin")) return "s()";
        if (methodName.equals("pressRightMarginPlus")) return "s()";
        if (methodName.equals("pressRightMarginMinus")) return "s()";
        if (methodName.equals("pressNotDrawnColor")) return "s()";
        if (methodName.equals("pressNotDrawnColorWhite")) return "s()";
        if (methodName.equals("pressNotDrawnColorNotDrawn")) return "s()";
        if (methodName.startsWith("pdEditImageNDC."))
            return PDEditImageNDC.isMethod(
                String2.delete(methodName, 0, methodName.indexOf('.') + 1));
        // These two names match the boolean methods that actionPerformed and processMethod call.
        if (methodName.equals("setNegativeColors")) return "s(d)";
        if (methodName.equals("getNegativeColors")) return "d()";
        // setPaletteColorsOnly and getPaletteColorsOnly have no Java methods here; processMethod
        // maps them onto the display box.
        if (methodName.equals("setPaletteColorsOnly")) return "s(d)";
        if (methodName.equals("getPaletteColorsOnly")) return "d()";
        if (methodName.equals("setDisplay")) return "s(s)";
        if (methodName.equals("getDisplay")) return "s()";
        if (methodName.equals("setContrast")) return "s(s)";
        if (methodName.equals("getContrast")) return "s()";
        if (methodName.equals("pressContrastPlus")) return "s()";
        if (methodName.equals("pressContrastMinus")) return "s()";
        if (methodName.equals("setBrightness")) return "s(s)";
        if (methodName.equals("getBrightness")) return "s()";
        if (methodName.equals("pressBrightnessPlus")) return "s()";
        if (methodName.equals("pressBrightnessMinus")) return "s()";
        if (methodName.equals("pressBackgroundColor")) return "s()";
        if (methodName.equals("pressBackgroundColorWhite")) return "s()";
        if (methodName.equals("pressBackgroundColorNotDrawn")) return "s()";
        if (methodName.startsWith("pdEditImageBC."))
            return PDEditImageBC.isMethod(
                String2.delete(methodName, 0, methodName.indexOf('.') + 1));
        if (methodName.equals("pressLineColor")) return "s()";
        if (methodName.equals("pressLineColorBlack")) return "s()";
        if (methodName.equals("pressLineColorNotDrawn")) return "s()";
        if (methodName.startsWith("pdEditImageLC."))
            return PDEditImageLC.isMethod(
                String2.delete(methodName, 0, methodName.indexOf('.') + 1));
        if (methodName.equals("setLineWidth")) return "s(s)";
        if (methodName.equals("changeLineWidth")) return "s(s)";
        if (methodName.equals("getLineWidth")) return "s()";
        if (methodName.equals("pressLineWidthPlus")) return "s()";
        if (methodName.equals("pressLineWidthMinus")) return "s()";
        if (methodName.equals("setGroup")) return "s(s)";
        if (methodName.equals("changeGroup")) return "s(s)";
        if (methodName.equals("getGroup")) return "s()";
        if (methodName.equals("pressGroupPlus")) return "s()";
        if (methodName.equals("pressGroupMinus")) return "s()";
        if (methodName.equals("pressPickOne")) return "s()";
        if (methodName.startsWith("pdPickOne."))
            return PDPickOne.isMethod(
                String2.delete(methodName, 0, methodName.indexOf('.') + 1));
        if (methodName.equals("pressUnpickOne")) return "s()";
        if (methodName.startsWith("pdUnpickOne."))
            return PDUnpickOne.isMethod(
                String2.delete(methodName, 0, methodName.indexOf('.') + 1));
        if (methodName.equals("pressPickBox")) return "s()";
        if (methodName.startsWith("pdPickBox."))
            return PDPickBox.isMethod(
                String2.delete(methodName, 0, methodName.indexOf('.') + 1));
        if (methodName.equals("pressPickGroups")) return "s()";
        if (methodName.startsWith("pdPickGroups."))
            return PDPickGroups.isMethod(
                String2.delete(methodName, 0, methodName.indexOf('.') + 1));
        if (methodName.equals("pressPickColor")) return "s()";
        if (methodName.startsWith("pdPickColor."))
            return PDPickColor.isMethod(
                String2.delete(methodName, 0, methodName.indexOf('.') + 1));
        if (methodName.equals("pressPickList")) return "s()";
        if (methodName.startsWith("pdPickList."))
            return PDPickList.isMethod(
                String2.delete(methodName, 0, methodName.indexOf('.') + 1));
        if (methodName.equals("pressPickAll")) return "s()";
        if (methodName.equals("pressUnpickAll")) return "s()";
        if (methodName.equals("pressMove")) return "s()";
        if (methodName.startsWith("pdMove."))
            return PDMove.isMethod(
                String2.delete(methodName, 0, methodName.indexOf('.') + 1));
        if (methodName.equals("pressCopy")) return "s()";
        if (methodName.startsWith("pdCopy."))
            return PDCopy.isMethod(
                String2.delete(methodName, 0, methodName.indexOf('.') + 1));
        if (methodName.equals("pressDelete")) return "s()";
        if (methodName.startsWith("pdEditImageD."))
            return PDEditImageD.isMethod(
                String2.delete(methodName, 0, methodName.indexOf('.') + 1));
        if (methodName.equals("pressMoveOne")) return "s()";
        if (methodName.startsWith("pdMoveOne."))
            return PDMoveOne.isMethod(
                String2.delete(methodName, 0, methodName.indexOf('.') + 1));
        if (methodName.equals("pressMoveAll")) return "s()";
        if (methodName.startsWith("pdMoveAll."))
            return PDMoveAll.isMethod(
                String2.delete(methodName, 0, methodName.indexOf('.') + 1));
        if (methodName.equals("pressMakeVisible")) return "s()";
        if (methodName.equals("pressHide")) return "s()";
        if (methodName.equals("pressShow")) return "s()";
        if (methodName.equals("pressVisibleGroups")) return "s()";
        if (methodName.startsWith("pdVisibleGroups."))
            return PDVisibleGroups.isMethod(
                String2.delete(methodName, 0, methodName.indexOf('.') + 1));
        if (methodName.equals("pressSaveInFile")) return "s()";
        if (methodName.startsWith("pdSaveInFile."))
            return PDSaveInFile.isMethod(
                String2.delete(methodName, 0, methodName.indexOf('.') + 1));
        if (methodName.equals("pressUndoAll")) return "s()";
        if (methodName.equals("pressCloseWindow")) return "s()";
        // Returning "" means the name is not matched.
        return "";
    }

    /**
     * This processes a macro method.  
     *
     * @param methodName a valid method in this class, possibly prefixed by a sub dialog's name
     * @param parameters the method's parameters (may be null).
     * @return a message, usually "" if all went ok, else an error message.
     */
    public String processMethod(String methodName, String[] parameters) {
        if (undoDraw == null)
            setupUndo();

        // A null array counts as zero parameters. A match needs both the name and the exact count,
        // and a right name with a wrong count falls through to the not-recognized message.
        int nParam = parameters == null? 0 : parameters.length;
        if (methodName.equals("setFileName") && nParam == 1)
            return setFileName(parameters[0]);  
        if (methodName.equals("setFileNameNoClose") && nParam == 1)
            return setFileNameNoClose(parameters[0]);  
        if (methodName.equals("changeFileName") && nParam == 1)
            return changeFileName(parameters[0]);  
        if (methodName.equals("getFileName") && nParam == 0)
            return getFileName();  
        if (methodName.equals("setBrowse") && nParam == 1)
            return setBrowse(parameters[0]);  
        if (methodName.equals("getBrowse") && nParam == 0)
            return getBrowse();  
        // Unlike the other child prefixes, a browse dialog that is missing or hidden is not opened
        // here. The message is shown, macro playback stops and the message is returned.
        if (methodName.startsWith("pdEditImageBrowse.")) {
            if (rDialog instanceof PDEditImageBrowse &&
                rDialog != null && rDialog.isVisible()) {}
            else {
                String s = "You can't start a macro inside a pdEditImageBrowse dialog.";
                coPlot.showBadNewsDialog(s);
                coPlot.stopPlayingMacro();
                return s;
            }
            // The forwarded name is the text after the first '.'.
            return rDialog.processMethod(
                String2.delete(methodName, 0, methodName.indexOf('.') + 1),
                parameters);
        }
        if (methodName.equals("setTheSize") && nParam == 1)
            return setTheSize(parameters[0]);  
        if (methodName.equals("changeTheSize") && nParam == 1)
            return changeTheSize(parameters[0]);  
        if (methodName.equals("getTheSize") && nParam == 0)
            return getTheSize();  
        if (methodName.equals("pressSizePlus") && nParam == 0)
            return pressSizePlus();  
        if (methodName.equals("pressSizeMinus") && nParam == 0)
            return pressSizeMinus();  
        if (methodName.equals("setAngle") && nParam == 1)
            return setAngle(parameters[0]);  
        if (methodName.equals("changeAngle") && nParam == 1)
            return changeAngle(parameters[0]);  
        if (methodName.equals("getAngle") && nParam == 0)
            return getAngle();  
        if (methodName.equals("pressAnglePlus") && nParam == 0)
            return pressAnglePlus();  
        if (methodName.equals("pressAngleMinus") && nParam == 0)
            return pressAngleMinus();  
        if (methodName.equals("setTopMargin") && nParam == 1)
            return setTopMargin(parameters[0]);  
        if (methodName.equals("changeTopMargin") && nParam == 1)
            return changeTopMargin(parameters[0]);  
        if (methodName.equals("getTopMargin") && nParam == 0)
            return getTopMargin();  
        if (methodName.equals("pressTopMarginPlus") && nParam == 0)
            return pressTopMarginPlus();  
        if (methodName.equals("pressTopMarginMinus") && nParam == 0)
            return pressTopMarginMinus();  
        if (methodName.equals("setLeftMargin") && nParam == 1)
            return setLeftMargin(parameters[0]);  
        if (methodName.equals("changeLeftMargin") && nParam == 1)
            return changeLeftMargin(parameters[0]);  
        if (methodName.equals("getLeftMargin") && nParam == 0)
            return getLeftMargin();  
        if (methodName.equals("pressLeftMarginPlus") && nParam == 0)
            return pressLeftMarginPlus();  
        if (methodName.equals("pressLeftMarginMinus") && nParam == 0)
            return pressLeftMarginMinus();  
        if (methodName.equals("setBottomMargin") && nParam == 1)
            return setBottomMargin(parameters[0]);  
        if (methodName.equals("changeBottomMargin") && nParam == 1)
            return changeBottomMargin(parameters[0]);  
        if (methodName.equals("getBottomMargin") && nParam == 0)
            return getBottomMargin();  
        if (methodName.equals("pressBottomMarginPlus") && nParam == 0)
            return pressBottomMarginPlus();  
        if (methodName.equals("pressBottomMarginMinus") && nParam == 0)
            return pressBottomMarginMinus();  
        if (methodName.equals("setRightMargin") && nParam == 1)
            return setRightMargin(parameters[0]);  
        if (methodName.equals("changeRightMargin") && nParam == 1)
            return changeRightMargin(parameters[0]);  
        if (methodName.equals("getRightMargin") && nParam == 0)
            return getRightMargin();  
        if (methodName.equals("pressRightMarginPlus") && nParam == 0)
            return pressRightMarginPlus();  
        if (methodName.equals("pressRightMarginMinus") && nParam == 0)
            return pressRightMarginMinus();  
        if (methodName.equals("pressNotDrawnColor") && nParam == 0)
            return pressNotDrawnColor();  
        if (methodName.equals("pressNotDrawnColorWhite") && nParam == 0)
            return pressNotDrawnColorWhite();  
        if (methodName.equals("pressNotDrawnColorNotDrawn") && nParam == 0)
            return pressNotDrawnColorNotDrawn();  
        // When the color dialog isn't the visible rDialog, pressNotDrawnColor opens it, which also
        // records a press step, before the stripped name is forwarded.
        if (methodName.startsWith("pdEditImageNDC.")) {
            if (rDialog instanceof PDEditImageNDC && 
                rDialog != null && rDialog.isVisible()) {}
            else pressNotDrawnColor();
            return rDialog.processMethod(
                String2.delete(methodName, 0, methodName.indexOf('.') + 1),
                parameters);
        }
        if (methodName.equals("setNegativeColors") && nParam == 1)
            return setNegativeColors(String2.toBoolean(parameters[0]));
        if (methodName.equals("getNegativeColors") && nParam == 0)
            return "" + getNegativeColors();
        // The boolean selects one of the two display entries, and the getter returns true only
        // when the palette-only entry is selected.
        if (methodName.equals("setPaletteColorsOnly") && nParam == 1)
            return setDisplay(String2.toBoolean(parameters[0])? 
                "CoHort Palette Colors" : "All Colors");
        if (methodName.equals("getPaletteColorsOnly") && nParam == 0)
            return "" + getDisplay().equals("CoHort Palette Colors");
        if (methodName.equals("setDisplay") && nParam == 1)
            return setDisplay(parameters[0]);  
        if (methodName.equals("getDisplay") && nParam == 0)
            return getDisplay();  
        if (methodName.equals("setContrast") && nParam == 1)
            return setContrast(parameters[0]);  
        if (methodName.equals("getContrast") && nParam == 0)
            return getContrast();  
        if (methodName.equals("pressContrastPlus") && nParam == 0) 
            return pressContrastPlus(); 
        if (methodName.equals("pressContrastMinus") && nParam == 0) 
            return pressContrastMinus();  
        if (methodName.equals("setBrightness") && nParam == 1)
            return setBrightness(parameters[0]);  
        if (methodName.equals("getBrightness") && nParam == 0)
            return getBrightness();  
        if (methodName.equals("pressBrightnessPlus") && nParam == 0) 
            return pressBrightnessPlus(); 
        if (methodName.equals("pressBrightnessMinus") && nParam == 0) 
            return pressBrightnessMinus();  
        if (methodName.equals("pressBackgroundColor") && nParam == 0)
            return pressBackgroundColor();  
        if (methodName.equals("pressBackgroundColorWhite") && nParam == 0) 
            return pressBackgroundColorWhite();  
        if (methodName.equals("pressBackgroundColorNotDrawn") && nParam == 0) 
            return pressBackgroundColorNotDrawn();  
        if (methodName.startsWith("pdEditImageBC.")) {
            if (rDialog instanceof PDEditImageBC && 
                rDialog != null && rDialog.isVisible()) {}
            else pressBackgroundColor();
            return rDialog.processMethod(
                String2.delete(methodName, 0, methodName.indexOf('.') + 1),
                parameters);
        }
        if (methodName.equals("pressLineColor") && nParam == 0)
            return pressLineColor();  
        if (methodName.equals("pressLineColorBlack") && nParam == 0) 
            return pressLineColorBlack();  
        if (methodName.equals("pressLineColorNotDrawn") && nParam == 0) 
            return pressLineColorNotDrawn();  
        if (methodName.startsWith("pdEditImageLC.")) {
            if (rDialog instanceof PDEditImageLC && 
                rDialog != null && rDialog.isVisible()) {}
            else pressLineColor();
            return rDialog.processMethod(
                String2.delete(methodName, 0, methodName.indexOf('.') + 1),
                parameters);
        }
        if (methodName.equals("setLineWidth") && nParam == 1)
            return setLineWidth(parameters[0]);  
        if (methodName.equals("changeLineWidth") && nParam == 1)
            return changeLineWidth(parameters[0]);  
        if (methodName.equals("getLineWidth") && nParam == 0)
            return getLineWidth();  
        if (methodName.equals("pressLineWidthPlus") && nParam == 0) 
            return pressLineWidthPlus(); 
        if (methodName.equals("pressLineWidthMinus") && nParam == 0) 
            return pressLineWidthMinus();  
        if (methodName.equals("setGroup") && nParam == 1)
            return setGroup(parameters[0]);  
        if (methodName.equals("changeGroup") && nParam == 1)
            return changeGroup(parameters[0]);  
        if (methodName.equals("getGroup") && nParam == 0)
            return getGroup();  
        if (methodName.equals("pressGroupPlus") && nParam == 0) 
            return pressGroupPlus(); 
        if (methodName.equals("pressGroupMinus") && nParam == 0) 
            return pressGroupMinus();  
        if (methodName.equals("pressPickOne") && nParam == 0)
            return pressPickOne();
        // This and the later child prefixes share one pattern: reuse the visible child of the
        // matching class, or press its button first, then forward the stripped name.
        if (methodName.startsWith("pdPickOne.")) {
            if (rDialog instanceof PDPickOne && 
                rDialog != null && rDialog.isVisible()) {}
            else pressPickOne();
            return rDialog.processMethod(
                String2.delete(methodName, 0, methodName.indexOf('.') + 1),
                parameters);
        }
        if (methodName.equals("pressUnpickOne") && nParam == 0)
            return pressUnpickOne();
        if (methodName.startsWith("pdUnpickOne.")) {
            if (rDialog instanceof PDUnpickOne && 
                rDialog != null && rDialog.isVisible()) {}
            else pressUnpickOne();
            return rDialog.processMethod(
                String2.delete(methodName, 0, methodName.indexOf('.') + 1),
                parameters);
        }
        if (methodName.equals("pressPickBox") && nParam == 0)
            return pressPickBox();
        if (methodName.startsWith("pdPickBox.")) {
            if (rDialog instanceof PDPickBox && 
                rDialog != null && rDialog.isVisible()) {}
            else pressPickBox();
            return rDialog.processMethod(
                String2.delete(methodName, 0, methodName.indexOf('.') + 1),
                parameters);
        }
        if (methodName.equals("pressPickGroups") && nParam == 0)
            return pressPickGroups();
        if (methodName.startsWith("pdPickGroups.")) {
            if (rDialog instanceof PDPickGroups && 
                rDialog != null && rDialog.isVisible()) {}
            else pressPickGroups();
            return rDialog.processMethod(
                String2.delete(methodName, 0, methodName.indexOf('.') + 1),
                parameters);
        }
        if (methodName.equals("pressPickColor") && nParam == 0)
            return pressPickColor();
        if (methodName.startsWith("pdPickColor.")) {
            if (rDialog instanceof PDPickColor && 
                rDialog != null && rDialog.isVisible()) {}
            else pressPickColor();
            return rDialog.processMethod(
                String2.delete(methodName, 0, methodName.indexOf('.') + 1),
                parameters);
        }
        if (methodName.equals("pressPickList") && nParam == 0)
            return pressPickList();
        if (methodName.startsWith("pdPickList.")) {
            if (rDialog instanceof PDPickList && 
                rDialog != null && rDialog.isVisible()) {}
            else pressPickList();
            return rDialog.processMethod(
                String2.delete(methodName, 0, methodName.indexOf('.') + 1),
                parameters);
        }
        if (methodName.equals("pressPickAll") && nParam == 0)
            return pressPickAll();
        if (methodName.equals("pressUnpickAll") && nParam == 0)
            return pressUnpickAll();
        if (methodName.equals("pressMove") && nParam == 0)
            return pressMove();
        if (methodName.startsWith("pdMove.")) {
            if (rDialog instanceof PDMove && 
                rDialog != null && rDialog.isVisible()) {}
            else pressMove();
            // pressMove opens nothing when no image object is picked. This re-check turns that
            // into an error message instead of forwarding to whatever rDialog holds.
            if (!(rDialog instanceof PDMove) || !rDialog.isVisible())
                return "The pdMove dialog couldn't be opened because no image objects are picked.";
            return rDialog.processMethod(
                String2.delete(methodName, 0, methodName.indexOf('.') + 1),
                parameters);
        }
        if (methodName.equals("pressCopy") && nParam == 0)
            return pressCopy();
        if (methodName.startsWith("pdCopy.")) {
            if (rDialog instanceof PDCopy && 
                rDialog != null && rDialog.isVisible()) {}
            else pressCopy();
            // Same re-check as for pdMove, because pressCopy has the same objectsPicked guard.
            if (!(rDialog instanceof PDCopy) || !rDialog.isVisible())
                return "The pdCopy dialog couldn't be opened because no image objects are picked.";
            return rDialog.processMethod(
                String2.delete(methodName, 0, methodName.indexOf('.') + 1),
                parameters);
        }
        if (methodName.equals("pressDelete") && nParam == 0)
            return pressDelete();
        if (methodName.startsWith("pdEditImageD.")) {
            if (rDialog instanceof PDEditImageD && 
                rDialog != null && rDialog.isVisible()) {}
            else pressDelete();
            return rDialog.processMethod(
                String2.delete(methodName, 0, methodName.indexOf('.') + 1),
                parameters);
        }
        if (methodName.equals("pressMoveOne") && nParam == 0)
            return pressMoveOne();
        if (methodName.startsWith("pdMoveOne.")) {
            if (rDialog instanceof PDMoveOne && 
                rDialog != null && rDialog.isVisible()) {}
            else pressMoveOne();
            return rDialog.processMethod(
                String2.delete(methodName, 0, methodName.indexOf('.') + 1),
                parameters);
        }
        if (methodName.equals("pressMoveAll") && nParam == 0)
            return pressMoveAll();
        if (methodName.startsWith("pdMoveAll.")) {
            if (rDialog instanceof PDMoveAll && 
                rDialog != null && rDialog.isVisible()) {}
            else pressMoveAll();
            return rDialog.processMethod(
                String2.delete(methodName, 0, methodName.indexOf('.') + 1),
                parameters);
        }
        if (methodName.equals("pressMakeVisible") && nParam == 0)
            return pressMakeVisible();
        if (methodName.equals("pressHide") && nParam == 0)
            return pressHide();
        if (methodName.equals("pressShow") && nParam == 0)
            return pressShow();
        if (methodName.equals("pressVisibleGroups") && nParam == 0)
            return pressVisibleGroups();
        if (methodName.startsWith("pdVisibleGroups.")) {
            if (rDialog instanceof PDVisibleGroups && 
                rDialog != null && rDialog.isVisible()) {}
            else pressVisibleGroups();
            return rDialog.processMethod(
                String2.delete(methodName, 0, methodName.indexOf('.') + 1),
                parameters);
        }
        if (methodName.equals("pressSaveInFile") && nParam == 0)
            return pressSaveInFile();
        if (methodName.startsWith("pdSaveInFile.")) {
            if (rDialog instanceof PDSaveInFile && 
                rDialog != null && rDialog.isVisible()) {}
            else pressSaveInFile();
            return rDialog.processMethod(
                String2.delete(methodName, 0, methodName.indexOf('.') + 1),
                parameters);
        }
        if (methodName.equals("pressUndoAll") && nParam == 0)
            return pressUndoAll();
        if (methodName.equals("pressCloseWindow") && nParam == 0)
            return pressCloseWindow();

        // Falls back to an error naming the method and how many parameters it received.
        return Translate.MethodNotRecognized + methodName + " with " + nParam + " parameters.";
    }


    /**
     * Constructor.
     *
     * @param coPlot the CoPlot that owns this dialog
     */
    PDEditImage(CoPlot coPlot) {
        // Labels are fixed English text, while tool tips are applied later from coPlot's
        // translator.
        super(coPlot, "Edit : Image", false);
        this.coPlot = coPlot;

        //init variables
        drawing = this.coPlot.drawing;
        path = drawing.path;

        //make the compontents
        JLabel
            fileNameLabel = new JLabel("File Name: "),
            browseLabel = new JLabel("     Browse: "),
            originalSizeLabel = new JLabel("     Original Size: "),
            sizeLabel = new JLabel("Size: "),
            angleLabel = new JLabel("Angle: "),
            cropMarginsLabel = new JLabel("Crop Margins (in pixels): "),
            leftMarginLabel = new JLabel("     Left: "),
            rightMarginLabel = new JLabel("     Right: "),
            topMarginLabel = new JLabel("     Top: "),
            bottomMarginLabel = new JLabel("     Bottom: "),
            notDrawnColorLabel = new JLabel("NotDrawn Color: "),
            negativeColorsLabel = new JLabel("Negative Colors: "),
            displayLabel = new JLabel("Display: "),
            contrastLabel = new JLabel("Contrast: "),
            brightnessLabel = new JLabel("Brightness: "),
            backgroundColorLabel = new JLabel("Background Color: "),
            lineColorLabel = new JLabel("Line Color: "),
            lineWidthLabel = new JLabel("Line Width: "),
            groupLabel = new JLabel("Group: ");
        // Every component must exist before reset runs below, because reset sets text on and
        // enables nearly all of them.
        fileName = newJTextField2("", 10);
        fileNameASCII = newJButton("A");
        browse = new JComboBox2();
            // setBrowse acts on an entry that starts with "Icons" or "*."; other entries are just
            // reselected back to index 0.
            Swing2.addItems(browse, Image2.browse, 0, Image2.browse.length);
        addListenersToJComboBox2(browse);
        originalSize = new JLabel(""); //e.g., 1234 x 5678 pixels
        size = newJTextField2("");
        sizePlus = newJButton("+");
        sizeMinus = newJButton(" - ");
        angle = newJTextField2("");
        anglePlus = newJButton("+");
        angleMinus = newJButton(" - ");
        leftMargin = newJTextField2("");
        leftMarginPlus = newJButton("+");
        leftMarginMinus = newJButton(" - ");
        rightMargin = newJTextField2("");
        rightMarginPlus = newJButton("+");
        rightMarginMinus = newJButton(" - ");
        topMargin = newJTextField2("");
        topMarginPlus = newJButton("+");
        topMarginMinus = newJButton(" - ");
        bottomMargin = newJTextField2("");
        bottomMarginPlus = newJButton("+");
        bottomMarginMinus = newJButton(" - ");
        notDrawnColor = newJButton(" ");
        notDrawnColorWhite = newJButton("W");
        notDrawnColorNotDrawn = newJButton(" ");
        // The check box starts selected until reset copies the image's flag.
        negativeColors = newJCheckBox(" ", true);
        display = new JComboBox2();
            for (int di = 0; di < Image2.displayLevels.length; di++)
                display.addItem(Image2.displayLevels[di]);
            addListenersToJComboBox2(display);
        contrast = new JComboBox2();
            for (int ci = 0; ci < Image2.contrastLevels.length; ci++) 
                contrast.addItem(Image2.contrastLevels[ci]);
            // Contrast and brightness start at index 10 of their level lists until reset selects
            // the image's values.
            contrast.select(10);
            addListenersToJComboBox2(contrast);
        contrastPlus = newJButton("+");
        contrastMinus = newJButton(" - ");
        brightness = new JComboBox2();
            for (int bi = 0; bi < Image2.brightnessLevels.length; bi++) 
                brightness.addItem(Image2.brightnessLevels[bi]);
            brightness.select(10);
            addListenersToJComboBox2(brightness);
        brightnessPlus = newJButton("+");
        brightnessMinus = newJButton(" - ");
        backgroundColor = newJButton(" ");
        backgroundColorWhite = newJButton("W");
        backgroundColorNotDrawn = newJButton(" ");
        lineColor = newJButton(" ");
        lineColorBlack = newJButton("B");
        lineColorNotDrawn = newJButton(" ");
        lineWidth = newJTextField2(""); 
        lineWidthPlus = newJButton("+");
        lineWidthMinus = newJButton(" - ");
        group = newJTextField2(""); 
        groupPlus = newJButton("+");
        groupMinus = newJButton(" - ");
        pickOne = newJButton("Pick One...");
        unpickOne = newJButton("Unpick One...");
        pickBox = newJButton("Pick Box...");
        pickGroups = newJButton("Pick Groups...");
        pickColor = newJButton("Pick Color...");
        pickList = newJButton("Pick List...");
        pickAll = newJButton("Pick All");
        unpickAll = newJButton("Unpick All");
        move = newJButton("Move...");
        copy = newJButton("Copy...");
        delete = newJButton("Delete...");
        moveOne = newJButton("Move One...");
        moveAll = newJButton("Move All...");
        // The label starts as "Make Invisible", the same text lowMakeVisible(true) leaves.
        makeVisible = newJButton("Make Invisible");
        hide = newJButton("Hide");
        show = newJButton("Show");
        visibleGroups = newJButton("Visible Groups...");
        saveInFile = newJButton("Save In File...");
        undoAll = newJButton("Undo All");
            // Undo All is disabled when the drawing has undo-all turned off, since setupUndo never
            // stores a snapshot in that case.
            undoAll.setEnabled(drawing.getEnableUndoAll());
        close = newJButton("Close");

        //add listeners
        addWindowListener(this);

        //fill the components
        reset(false, "");
        // Tool tips are set after reset and before the layout is built.
        setToolTips();

        //add the components to the panel
        panel.setLayout(new GridBagLayout());
        // Each form line starts with a call that increments row, and the later calls on that line
        // reuse it. To insert a line, add a call with ++row at that point.
        int row = 0;
        Swing2.gbConstrain(panel, Swing2.getSpacer(), 0, row,  1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, fileNameLabel, 1, ++row,  1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, fileName, 2, row,  3, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, fileNameASCII,  5, row,  1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, browseLabel,  1, ++row,  1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, browse, 2, row,  4, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, originalSizeLabel, 1, ++row,  1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, originalSize, 2, row,  4, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, Swing2.getSpacer(),  1, ++row,  1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, sizeLabel, 1, ++row,  1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, size, 2, row,  2, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, sizePlus,   4, row,  1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, sizeMinus,  5, row,  1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, angleLabel, 1, ++row,  1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, angle, 2, row,  2, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, anglePlus,   4, row,  1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, angleMinus,  5, row,  1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, cropMarginsLabel,  1, ++row,  5, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, leftMarginLabel,  1, ++row,  1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, leftMargin,  2, row,  2, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, leftMarginPlus,   4, row,  1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, leftMarginMinus,  5, row,  1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, rightMarginLabel,  1, ++row,  1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, rightMargin,  2, row,  2, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, rightMarginPlus,   4, row,  1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, rightMarginMinus,  5, row,  1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, topMarginLabel,  1, ++row,  1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, topMargin,  2, row,  2, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, topMarginPlus,   4, row,  1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, topMarginMinus,  5, row,  1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, bottomMarginLabel,  1, ++row,  1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, bottomMargin,  2, row,  2, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, bottomMarginPlus,   4, row,  1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, bottomMarginMinus,  5, row,  1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, notDrawnColorLabel,  1, ++row,  1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, notDrawnColor,  2, row,  2, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, notDrawnColorWhite,   4, row,  1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, notDrawnColorNotDrawn,  5, row,  1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, negativeColorsLabel,  1, ++row,  1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, negativeColors,  2, row,  4, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, displayLabel,  1, ++row,  1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, display,  2, row,  4, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, contrastLabel,  1, ++row,  1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, contrast,  2, row,  2, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, contrastPlus,   4, row,  1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, contrastMinus,  5, row,  1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, brightnessLabel,  1, ++row,  1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, brightness,   2, row,  2, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, brightnessPlus,  4, row,  1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, brightnessMinus,   5, row,  1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, Swing2.getSpacer(),  1, ++row,  1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, backgroundColorLabel,  1, ++row,  1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, backgroundColor,  2, row,  2, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, backgroundColorWhite,  4, row,  1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, backgroundColorNotDrawn,   5, row,  1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, lineColorLabel,  1, ++row,  1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, lineColor,  2, row,  2, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, lineColorBlack,  4, row,  1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, lineColorNotDrawn,   5, row,  1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, lineWidthLabel,  1, ++row,  1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, lineWidth,  2, row,  2, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, lineWidthPlus,   4, row,  1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, lineWidthMinus,  5, row,  1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, Swing2.getSpacer(),  3, ++row, 1, 1, 1, 0, 100);
        Swing2.gbConstrain(panel, groupLabel,  1, ++row,  1, 1, 0, 0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(panel, group,  2, row,  2, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, groupPlus,   4, row,  1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, groupMinus,  5, row,  1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, Swing2.getSpacer(),  0, ++row,  1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, nPickedLabel,  1, ++row,  5, 1, 0, 0, 100); 
        Swing2.gbConstrain(panel, pickOne,  1, ++row,  1, 1, 0, 0, 100); 
        Swing2.gbConstrain(panel, pickBox,  2, row,  1, 1, 0, 0, 100); 
        Swing2.gbConstrain(panel, pickList,  3, row,  3, 1, 0, 0, 100); 
        Swing2.gbConstrain(panel, unpickOne,  1, ++row,  1, 1, 0, 0, 100); 
        Swing2.gbConstrain(panel, pickColor,  2, row,  1, 1, 0, 0, 100); 
        Swing2.gbConstrain(panel, pickGroups,  3, row,  3, 1, 0, 0, 100); 
        Swing2.gbConstrain(panel, unpickAll,  1, ++row,  1, 1, 0, 0, 100); 
        Swing2.gbConstrain(panel, pickAll,  2, row,  1, 1, 0, 0, 100); 
        Swing2.gbConstrain(panel, move,  1, ++row,  1, 1, 0, 0, 100); 
        Swing2.gbConstrain(panel, copy,  2, row,  1, 1, 0, 0, 100); 
        Swing2.gbConstrain(panel, delete,  3, row,  3, 1, 0, 0, 100); 
        Swing2.gbConstrain(panel, moveOne,  1, ++row,  1, 1, 0, 0, 100); 
        Swing2.gbConstrain(panel, moveAll,  2, row,  1, 1, 0, 0, 100); 
        Swing2.gbConstrain(panel, hide,  1, ++row,  1, 1, 0, 0, 100); 
        Swing2.gbConstrain(panel, show,  2, row,  1, 1, 0, 0, 100); 
        Swing2.gbConstrain(panel, makeVisible,  3, row,  3, 1, 0, 0, 100); 
        Swing2.gbConstrain(panel, saveInFile,  2, ++row,  1, 1, 0, 0, 100); 
        Swing2.gbConstrain(panel, visibleGroups,  3, row,  3, 1, 0, 0, 100); 
        Swing2.gbConstrain(panel, undoAll,  1, ++row,  1, 1, 0, 0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(panel, close,  3, row,  3, 1, 0, 0, GridBagConstraints.EAST); 
        // A final spacer is placed to the right of and below the form.
        Swing2.gbConstrain(panel, Swing2.getSpacer(),  6, ++row,  1, 1, 0, 0, GridBagConstraints.WEST);
        packJPanel(panel, lineColor); 
    }



}
