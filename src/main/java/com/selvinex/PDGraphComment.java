/*
 * Runs a non-modal Swing dialog that edits the comments of the picked graphs in a drawing, either
 * one comment at a time or all of them through the "All" entry. Each button, combo box and text
 * field is routed by actionPerformed into a set*, change* or press* method. The public ones record
 * themselves with addToMacro, so processMethod can replay the same call later; low* helpers do the
 * work without recording. Edits are applied by calling coPlot.redraw with a number, the current
 * comment index cWhich and the new value, and resetComponents or waitThenUpdateGUI then reads the
 * graph's comment back into the fields. setupUndo takes a byte snapshot on the first event so
 * pressUndoAll can rebuild the drawing, and most actions first try to close the child dialog held
 * in rDialog.
 */
package com.selvinex;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.ByteArrayInputStream;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/* This class handles adding, editing, and deleting comment in a Graph. */
class PDGraphComment extends ResetableDialog {

    /**
     * Shared application object, used here for the canvas and its mouse listeners, redraw
     * scheduling, the status line, macro keys, marked points and tooltip helpers.
     */
    CoPlot coPlot;
    /**
     * Parent editing dialog. It receives every macro line through addToMacro, is told to
     * resetComment after each structural change, gets focus back on close, and supplies
     * resetCGraph when pressUndoAll rebuilds the drawing.
     */
    PDEditGraph pdEditGraph;
    /**
     * Set from coPlot.drawing in the constructor. getPicked and storageToAtt use it to visit each
     * picked dataset, and after storageToAtt(i) its graph field holds that dataset's graph.
     */
    Drawing drawing;
    /**
     * The graph whose comment values fill the fields. The loops in whichAction, pressUp,
     * pressDown, pressCopy and pressDelete reassign it to drawing.graph for each picked dataset,
     * so afterwards it is the last picked one. resetComponents, clickOn and the step buttons all
     * read from it.
     */
    Graph graph; //working graph
    /**
     * Index selected in the which list when the dialog was built; pressUndoAll restores cWhich to
     * it after the drawing is rebuilt from the snapshot.
     */
    int oWhich;
    /**
     * Pending user-facing message. setError keeps only the first one, and resetComponents shows it
     * and clears it. Most methods declare a local named error that hides this field.
     */
    String error = "";

    JPanel panel;
    /**
     * The which list holds "All", one entry per comment and a final "New Comment" entry. With n
     * comments its indices run 0..n+1, which is the same numbering cWhich uses.
     */
    JComboBox2 which, shapeType, shapeHAlign, shapeVAlign, shapeShadow, 
        lineType, textFont, textPosition;
    /**
     * Index 0 is "Get graph coordinates" and index 1 is "Get nearest data point"; clickOn tests
     * for index 1.
     */
    JComboBox2 clickEquals;
    /**
     * Last text written to each field. The change* methods compare against it and add a macro line
     * only when the text differs, so repeated focus-lost events with unchanged text record
     * nothing.
     */
    String oText = "", oGraphX = "", oGraphY = "", oGraphZ = "", oTextHeight = "",
        oShapeWidth = "", oShapeHeight = "", oShapeBorder = "", oShapeAngle = "", 
        oLineDashsize = "", oLineWidth = "";

    //Buttons:
    JButton textAmpersand, textTag, textDefault, whichPlus, whichMinus, 
      up, down, copy, 
      delete, graphXPlus, graphXMinus, graphYPlus, graphYMinus, 
      graphZPlus, graphZMinus, textHeightPlus, textHeightMinus, textHeightDefault, 
      shapeWidthPlus, shapeWidthMinus, shapeWidthDefault, shapeHeightPlus, shapeHeightMinus, 
      shapeHeightDefault, shapeBorderPlus, shapeBorderMinus, shapeBorderDefault,
      shapeAnglePlus, shapeAngleMinus, shapeAngle0, backgroundColor, backgroundColorWhite, backgroundColorNotDrawn,
      lineColor, lineColorBlack, lineColorNotDrawn, textColor, textColorBlack, textColorNotDrawn,
      lineDashsizePlus, lineDashsizeMinus, lineDashsizeDefault, lineWidthPlus, lineWidthMinus, lineWidthDefault, 
      undoAll, close;

    /**
     * Comment index that every redraw call sends first. 0 means All, 1..n is a single comment, and
     * n+1 is the New Comment slot that whichAction fills by inserting a comment.
     */
    int cWhich = 1; //currently displayed comment (0 = All)
    JTextField2 graphX, graphY, graphZ, shapeWidth, shapeHeight, shapeBorder, 
        shapeAngle, lineDashsize, lineWidth, text, textHeight;

    /**
     * Child dialog currently opened from here (a color chooser, PDEntity or DInsertTag), or null.
     * Each opening press method replaces it, tryToCloseRDialog is given it before most actions,
     * and processMethod forwards prefixed macro names to it.
     */
    ResetableDialog rDialog;

    //setupUndo()
    ArrayByte undoDraw;
    /**
     * Together with undoDraw this is the undo snapshot: the drawing's bytes and the picked flags.
     * Both stay null until setupUndo runs with undo enabled. While undoDraw is null, every event
     * handler calls setupUndo again, and pressUndoAll reports that there is nothing to undo.
     */
    ArrayBoolean undoPicked;

    /**
     * keyPressed
     */
    public void keyPressed(KeyEvent e) {
        // The snapshot is taken lazily on the first event, before the key is acted on, so it holds
        // the drawing as it was before any change made from this dialog.
        if (undoDraw == null) setupUndo();
        // Escape closes the dialog and is consumed so no other listener reacts to it. Any other
        // key is offered to coPlot.pressMacroKey and consumed only if that returns true.
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            e.consume();
        } else if (coPlot.pressMacroKey(e.getKeyCode(), e.getModifiers()))  {
            e.consume();
        }

    }

    /**
     * actionPerformed
     */
    public void actionPerformed(ActionEvent e) {
        // Take the undo snapshot before dispatching, so the first button press is itself undoable.
        if (undoDraw == null) setupUndo();
        Object obj = e.getSource();
        // Sources are matched by identity. Combo boxes and text fields are routed as set*(get*()),
        // so a change typed or picked by the user goes through the same recorded, validated and
        // redrawn path that a macro replay uses.
        if            (obj == textAmpersand)  pressTextAmpersand();  
        else if (obj == textTag)  pressTextTag();    
        else if (obj == textDefault)  pressTextDefault();    
        else if (obj == up)  pressUp();    
        else if (obj == down)  pressDown();    
        else if (obj == copy)  pressCopy();    
        else if (obj == delete)  pressDelete();    
        else if (obj == whichPlus)  pressWhichPlus();    
        else if (obj == whichMinus)  pressWhichMinus();    
        else if (obj == graphXPlus)  pressGraphXPlus();    
        else if (obj == graphXMinus)  pressGraphXMinus();   
        else if (obj == graphYPlus)  pressGraphYPlus();    
        else if (obj == graphYMinus)  pressGraphYMinus();    
        else if (obj == graphZPlus)  pressGraphZPlus();   
        else if (obj == graphZMinus)  pressGraphZMinus();   
        else if (obj == textHeightPlus)  pressTextHeightPlus();    
        else if (obj == textHeightMinus)  pressTextHeightMinus();   
        else if (obj == textHeightDefault)  pressTextHeightDefault();   
        else if (obj == shapeWidthPlus)  pressShapeWidthPlus();    
        else if (obj == shapeWidthMinus)  pressShapeWidthMinus();    
        else if (obj == shapeWidthDefault)  pressShapeWidthDefault();    
        else if (obj == shapeHeightPlus)  pressShapeHeightPlus();    
        else if (obj == shapeHeightMinus)  pressShapeHeightMinus();    
        else if (obj == shapeHeightDefault)  pressShapeHeightDefault();    
        else if (obj == shapeBorderPlus)  pressShapeBorderPlus();    
        else if (obj == shapeBorderMinus)  pressShapeBorderMinus();    
        else if (obj == shapeBorderDefault)  pressShapeBorderDefault();   
        else if (obj == shapeAnglePlus)  pressShapeAnglePlus();   
        else if (obj == shapeAngleMinus)  pressShapeAngleMinus();   
        else if (obj == shapeAngle0)  pressShapeAngle0();
 
        else if (obj == backgroundColor)  pressBackgroundColor();   
        else if (obj == backgroundColorWhite)  pressBackgroundColorWhite();   
        else if (obj == backgroundColorNotDrawn)  pressBackgroundColorNotDrawn();   
        else if (obj == lineColor)  pressLineColor();   
        else if (obj == lineColorBlack)  pressLineColorBlack();   
        else if (obj == lineColorNotDrawn)  pressLineColorNotDrawn();

        else if (obj == lineDashsizePlus)  pressLineDashsizePlus();    
        else if (obj == lineDashsizeMinus)  pressLineDashsizeMinus();    
        else if (obj == lineDashsizeDefault)  pressLineDashsizeDefault();   
        else if (obj == lineWidthPlus)  pressLineWidthPlus();   
        else if (obj == lineWidthMinus)  pressLineWidthMinus();   
        else if (obj == lineWidthDefault)  pressLineWidthDefault();
        else if (obj == textColor)  pressTextColor();   
        else if (obj == textColorBlack)  pressTextColorBlack();   
        else if (obj == textColorNotDrawn)  pressTextColorNotDrawn();   

        
        else if (obj == undoAll)  pressUndoAll();   
        else if (obj == close)  pressCloseWindow();   
      
        else if (obj == which)                setWhich(getWhich());  
        else if (obj == shapeType)            setShapeType(getShapeType());  
        else if (obj == shapeHAlign)          setShapeHAlign(getShapeHAlign());  
        else if (obj == shapeVAlign)          setShapeVAlign(getShapeVAlign());  
        else if (obj == shapeShadow)          setShapeShadow(getShapeShadow());  
        else if (obj == lineType)             setLineType(getLineType());  
        else if (obj == textFont)             setTextFont(getTextFont());  
        else if (obj == textPosition)         setTextPosition(getTextPosition());  
        else if (obj == clickEquals)          setClickEquals(getClickEquals());  
 
        else if (obj == text)                 setText(getText());   
        else if (obj == graphX)               setGraphX(getGraphX());   
        else if (obj == graphY)               setGraphY(getGraphY());   
        else if (obj == graphZ)               setGraphZ(getGraphZ());
        else if (obj == textHeight)           setTextHeight(getTextHeight());   
        else if (obj == shapeWidth)           setShapeWidth(getShapeWidth());   
        else if (obj == shapeHeight)          setShapeHeight(getShapeHeight());   
        else if (obj == shapeBorder)          setShapeBorder(getShapeBorder());   
        else if (obj == shapeAngle)           setShapeAngle(getShapeAngle());   
        else if (obj == lineDashsize)         setLineDashsize(getLineDashsize());   
        else if (obj == lineWidth)            setLineWidth(getLineWidth());   

    }

    /**
     * mousePressed
     */
    public void mousePressed(MouseEvent e) {
        // Same lazy snapshot as the other handlers, so a first click that moves the comment can
        // still be undone.
        if (undoDraw == null) setupUndo();
        Object obj = e.getSource();
        // Only presses on the canvas without the right mouse button (BUTTON3_MASK) place the
        // comment. The pixel position is converted to drawing units through drawing.nps before
        // clickOn turns it into graph coordinates.
        if (obj == coPlot.canvas && //start response?
            (e.getModifiers() & MouseEvent.BUTTON3_MASK) == 0) {
            clickOn(
                drawing.nps.pixelToPointX(e.getX()),
                drawing.nps.pixelToPointY(e.getY()));
        }
    }

    /** 
     * setToolTips is called at the end of the PDGraphComment
     * constructor.
     * So set "tool tips" in this class here.
     */
    public void setToolTips() {
        // If a child dialog is open, its tooltips are refreshed as well, so both windows show text
        // from the same pTranslate.
        if (rDialog != null && rDialog.isVisible())
            { rDialog.setToolTips(); }

        // All texts come from pTranslate. The X, Y and Z position fields share one message, with
        // the axis letter placed between commentXYZ1 and commentXYZ2.
        PTranslate pTranslate = coPlot.pTranslate;
        coPlot.setToolTipSpecify(text,         pTranslate.theText());
        coPlot.setToolTip(       graphX,       pTranslate.commentXYZ1() + "X" + pTranslate.commentXYZ2());
        coPlot.setToolTip(       graphY,       pTranslate.commentXYZ1() + "Y" + pTranslate.commentXYZ2());
        coPlot.setToolTip(       graphZ,       pTranslate.commentXYZ1() + "Z" + pTranslate.commentXYZ2());
        coPlot.setToolTipSpecifyDC(textHeight,   pTranslate.theTextHeight());

        coPlot.setToolTipSpecifyDC(shapeWidth,   pTranslate.theShapeWidth());
        coPlot.setToolTipSpecifyDC(shapeHeight,  pTranslate.theShapeHeight());
        coPlot.setToolTipSpecify(shapeBorder,    pTranslate.theShapeBorder());
        coPlot.setToolTipSpecifyDegrees(shapeAngle,     pTranslate.theShapeAngle());
        coPlot.setToolTipSpecifyDC(lineDashsize, pTranslate.theLineDashsize());
        coPlot.setToolTipSpecifyDC(lineWidth,    pTranslate.theLineWidth());

        coPlot.setToolTip(      which,        pTranslate.whichComment());
        coPlot.setToolTipChoice(shapeType,    pTranslate.theShapeType());
        coPlot.setToolTipChoice(shapeHAlign,  pTranslate.theShapeHAlign());
        coPlot.setToolTipChoice(shapeVAlign,  pTranslate.theShapeVAlign());
        coPlot.setToolTipChoice(shapeShadow,  pTranslate.theShapeShadow());
        coPlot.setToolTip(      lineType,     pTranslate.lineTypeDescription());
        coPlot.setToolTipChoice(textFont,     pTranslate.theTextFont());
        coPlot.setToolTipChoice(textPosition, pTranslate.theShapeTextPosition());
        coPlot.setToolTip(      clickEquals,  pTranslate.clickEquals());

        coPlot.setToolTip(textAmpersand,      pTranslate.insertEntity());
        coPlot.setToolTip(textTag,            pTranslate.insertHTMLTag());
        coPlot.setToolTipDefault(textDefault, pTranslate.theText());
        
        coPlot.setToolTip(up,                 pTranslate.commentUp());
        coPlot.setToolTip(down,               pTranslate.commentDown());
        coPlot.setToolTip(copy,               pTranslate.commentCopy());
        coPlot.setToolTip(delete,             pTranslate.commentDelete());
        coPlot.setToolTip(whichPlus,          pTranslate.whichDataset());
        coPlot.setToolTip(whichMinus,         pTranslate.whichDataset());
        coPlot.setToolTipPlus(graphXPlus,   pTranslate.thePositionX());
        coPlot.setToolTipMinus(graphXMinus, pTranslate.thePositionX());
        coPlot.setToolTipPlus(graphYPlus,   pTranslate.thePositionY());
        coPlot.setToolTipMinus(graphYMinus, pTranslate.thePositionY());
        coPlot.setToolTipPlus(graphZPlus,   pTranslate.thePositionZ());
        coPlot.setToolTipMinus(graphZMinus, pTranslate.thePositionZ());

        coPlot.setToolTipPlus(textHeightPlus, pTranslate.theTextHeight());
        coPlot.setToolTipMinus(textHeightMinus, pTranslate.theTextHeight());
        coPlot.setToolTipDefault(textHeightDefault, pTranslate.theTextHeight());
        coPlot.setToolTipPlus(shapeWidthPlus, pTranslate.theShapeWidth());
        coPlot.setToolTipMinus(shapeWidthMinus, pTranslate.theShapeWidth());
        coPlot.setToolTipDefault(shapeWidthDefault, pTranslate.theShapeWidth());
        coPlot.setToolTipPlus(shapeHeightPlus, pTranslate.theShapeHeight());
        coPlot.setToolTipMinus(shapeHeightMinus, pTranslate.theShapeHeight());
        coPlot.setToolTipDefault(shapeHeightDefault, pTranslate.theShapeHeight());
        coPlot.setToolTipPlus(shapeBorderPlus, pTranslate.theShapeBorder());
        coPlot.setToolTipMinus(shapeBorderMinus, pTranslate.theShapeBorder());
        coPlot.setToolTipDefault(shapeBorderDefault, pTranslate.theShapeBorder());
        coPlot.setToolTipPlus(shapeAnglePlus,   pTranslate.theShapeAngle());
        coPlot.setToolTipMinus(shapeAngleMinus, pTranslate.theShapeAngle());
        coPlot.setToolTip0(shapeAngle0,         pTranslate.theShapeAngle());


        coPlot.setToolTipColor(backgroundColor,       pTranslate.theBackgroundColor());
        coPlot.setToolTipWhite(backgroundColorWhite,  pTranslate.theBackgroundColor());
        coPlot.setToolTipNotDrawn(backgroundColorNotDrawn,  pTranslate.theBackgroundColor());
         coPlot.setToolTipColor(lineColor,            pTranslate.theLineColor());
         coPlot.setToolTipBlack(lineColorBlack,       pTranslate.theLineColor());
         coPlot.setToolTipNotDrawn(lineColorNotDrawn, pTranslate.theLineColor());

        coPlot.setToolTipPlus(lineDashsizePlus, pTranslate.theLineDashsize());
        coPlot.setToolTipMinus(lineDashsizeMinus, pTranslate.theLineDashsize());
        coPlot.setToolTipDefault(lineDashsizeDefault, pTranslate.theLineDashsize());
        coPlot.setToolTipPlus(lineWidthPlus, pTranslate.theLineWidth());
        coPlot.setToolTipMinus(lineWidthMinus, pTranslate.theLineWidth());
        coPlot.setToolTipDefault(lineWidthDefault, pTranslate.theLineWidth());
        coPlot.setToolTipColor(textColor,       pTranslate.theTextColor());
        coPlot.setToolTipBlack(textColorBlack,  pTranslate.theTextColor());
        coPlot.setToolTipNotDrawn(textColorNotDrawn, pTranslate.theTextColor());

        coPlot.setToolTip(undoAll,       pTranslate.undoDialog() );
        coPlot.setToolTip(close,         pTranslate.close());

    }

    /**
     * mouseDragged
     */
    public void mouseDragged(MouseEvent e) {
        // Dragging only reports the pointer position on the status line; it does not change the
        // comment. Only mousePressed does that.
        Object obj = e.getSource();
        if (obj == coPlot.canvas) //start response?
            coPlot.setStatusXY( 
                drawing.nps.pixelToPointX(e.getX()),
                drawing.nps.pixelToPointY(e.getY()));
    }

    /**
     * mouseMoved
     */
    public void mouseMoved(MouseEvent e) {
        // Same status-line feedback as mouseDragged, for plain movement over the canvas.
        Object obj = e.getSource();
        if (obj == coPlot.canvas) //start response?
            coPlot.setStatusXY( 
                drawing.nps.pixelToPointX(e.getX()),
                drawing.nps.pixelToPointY(e.getY()));
    }

//set and get

    /**
     * setWhich
     */
    public String setWhich(int tWhich) {
        // Child-dialog guard used by most public actions: a non-empty result means rDialog could
        // not be closed, and the action returns that message without changing anything.
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
            return error;

        // whichAction is given the index read back from the combo box through getWhich rather than
        // tWhich, so it acts on whatever the list actually selected.
        which.select(tWhich);
        addToMacro("setWhich", "" + tWhich);
        whichAction(getWhich());
        return "";
    }

    /**
     * getWhich
     */
    public int getWhich() {
        return which.getSelectedIndex();
    }

    /** pressWhichPlus */
    public String pressWhichPlus() {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
            return error;

        // The step stops below "New Comment". With 3 comments the list has 5 items, so plus moves
        // only from index 0, 1 or 2 and can reach 3 at most. Choosing New Comment has to go
        // through setWhich.
        int tWhich = getWhich();
        if (tWhich < which.getItemCount()-2) {
            addToMacro("pressWhichPlus", "");
            which.select(tWhich + 1);
            whichAction(tWhich + 1);
        }
        return "";
    }

    /** pressWhichMinus */
    public String pressWhichMinus() {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
            return error;

        int tWhich = getWhich();
        // Minus stops at index 0, the "All" entry.
        if (tWhich > 0) {
            addToMacro("pressWhichMinus", "");
            which.select(tWhich - 1);
            whichAction(tWhich - 1);
        }
        return "";
    }


    /**
     * whichAction
     */
    void whichAction(int tWhich) {
        // Indices outside the list are ignored, leaving cWhich unchanged.
        if (tWhich < 0 || tWhich >= which.getItemCount()) return;
        cWhich = tWhich;

        //move picked to the current comment
        int tComment = 0;
        // Pending redraws are cancelled before storageToAtt loads each graph, because the comment
        // structure is about to change.
        coPlot.cancelRedraw();
        int nDatasets = drawing.getSize();
        // Each picked dataset is visited so that all picked graphs gain a new comment together
        // when New Comment is chosen.
        for (int i = 0; i < nDatasets; i++) {
            if (drawing.getPicked(i)) {
                drawing.storageToAtt(i);
                graph = drawing.graph;

                //if 'New Comment' is selected, insert a comment
                int nComments = graph.comment.getNComments();
                // Selecting the slot just past the last comment inserts a comment there. For
                // example, with 2 comments, index 3 is New Comment; insert(3, 1) makes comment 3,
                // and cWhich already points at it.
                if (cWhich == nComments+1) {
                    graph.comment.insert(cWhich, 1);
                    tComment++;
                }
            }
        }

        // Refills the which list with labels for the current comment count and selects cWhich, so
        // a newly inserted comment gets its own entry and New Comment moves down by one.
        graph.comment.whichChoice(which, "All", "New Comment", cWhich);

        //set up the dialog for the working graph
        pdEditGraph.resetComment();

        //re-display everything
        resetComponents();
    }

    /** pressUp */
    public String pressUp() {
        // Up, Down, Copy and Delete share one shape: guard on the child dialog, record the macro
        // line, stop if the button is disabled, apply the same change to every picked graph, then
        // shift cWhich and rebuild the GUI.
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
            return error;

        // The macro line is written before the enabled check, so a press on a disabled button is
        // still recorded, though it changes nothing.
        addToMacro("pressUp", "");
        if (!up.isEnabled()) return "";
        coPlot.cancelRedraw();
        int nDatasets = drawing.getSize();
        for (int i = 0; i < nDatasets; i++) {
            if (drawing.getPicked(i)) {
                drawing.storageToAtt(i);
                graph = drawing.graph;
                // Moves the single comment range cWhich..cWhich to position cWhich-1 in each
                // picked graph. The first argument is true here and in pressDown; pressCopy passes
                // false.
                graph.comment.move(true, cWhich, cWhich, cWhich-1);
            }
        }
        // cWhich follows the moved comment. Moving comment 3 up leaves cWhich at 2, and up is
        // enabled only when cWhich > 1, so it never reaches 0.
        cWhich--;
        which = graph.comment.whichChoice( 
                    which, "All", "New", cWhich);
        // Rebuilding the list can take focus away, so it is put back on which for keyboard use.
        which.requestFocus();
        resetComponents();
        pdEditGraph.resetComment();
        return "";
    }

    /** pressDown */
    public String pressDown() {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
            return error;

        addToMacro("pressDown", "");
        if (!down.isEnabled()) return "";
        coPlot.cancelRedraw();
        int nDatasets = drawing.getSize();
        for (int i = 0; i < nDatasets; i++) {
            if (drawing.getPicked(i)) {
                drawing.storageToAtt(i);
                graph = drawing.graph;
                // The destination passed for a single step down is cWhich+2, while pressCopy
                // passes cWhich+1; in both cases cWhich is then increased by one to follow the
                // result.
                graph.comment.move(true, cWhich, cWhich, cWhich+2);
            }
        }
        // down is enabled only when 0 < cWhich < n, so after this increment cWhich stays within
        // 2..n.
        cWhich++;
        which = graph.comment.whichChoice( 
                    which, "All", "New", cWhich);
        which.requestFocus();
        resetComponents();
        pdEditGraph.resetComment();
        return "";
    }

    /** pressCopy    */
    public String pressCopy() {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
            return error;

        addToMacro("pressCopy", "");
        if (!copy.isEnabled()) return "";
        coPlot.cancelRedraw();
        int nDatasets = drawing.getSize();
        for (int i = 0; i < nDatasets; i++) {
            if (drawing.getPicked(i)) {
                drawing.storageToAtt(i);
                graph = drawing.graph;
                // Same call as pressUp and pressDown but with false as the first argument, and the
                // destination is directly after the source. cWhich is then increased so the list
                // selects the copy.
                graph.comment.move(false, cWhich, cWhich, cWhich+1);
            }
        }
        cWhich++;
        which = graph.comment.whichChoice( 
                    which, "All", "New", cWhich);
        which.requestFocus();
        resetComponents();
        pdEditGraph.resetComment();
        return "";
    }

    /** pressDelete    */
    public String pressDelete() {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
            return error;

        addToMacro("pressDelete", "");
        if (!delete.isEnabled()) return "";
        coPlot.cancelRedraw();
        int nDatasets = drawing.getSize();
        // Delete is enabled for All (0) as well as for single comments, so this loop handles both
        // cases.
        for (int i = 0; i < nDatasets; i++) {
            if (drawing.getPicked(i)) {
                drawing.storageToAtt(i);
                graph = drawing.graph;
                //'All' deletes every comment
                if (cWhich == 0) {
                    graph.comment.delete(1, graph.comment.getNComments());
                } else {
                    // Single delete. Afterwards cWhich drops by one, so deleting comment 1 selects
                    // All (0) and deleting comment 3 of 3 selects comment 2.
                    graph.comment.delete(cWhich, cWhich);
                }
            }
        }

        //unless 'All' was selected, move cWhich back one
        if (cWhich != 0) cWhich--;

        //show result of deletes
        which = graph.comment.whichChoice( 
                    which, "All", "New", cWhich);
        // resetComponents first calls graph.comment.validate(cWhich), then enables the buttons for
        // the new comment count and refills every field.
        resetComponents(); //This calls validate too.

        //fix the dialog for the working graph
        pdEditGraph.resetComment();

        //re-display the comments
        coPlot.conditionalRedraw();
        // Unlike the other structural buttons, delete finishes with coPlot.conditionalRedraw so
        // the removed comments disappear from the canvas.
        return "";
    }

    /** setClickEquals */
    public String setClickEquals(String s) {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
            return error;

        // Only changes the mode that the next clickOn uses; no redraw is needed.
        clickEquals.select(s);
        addToMacro("setClickEquals", String2.quote(s));
        return "";
    }

    /** getClickEquals */
    public String getClickEquals() {
        return (String)clickEquals.getSelectedItem();
    }

    /** setGraphX */
    public String setGraphX(String s) {
        // Records the public name, then delegates to the unrecorded lowSetGraphX. pressGraphXPlus
        // and pressGraphXMinus call the low method too, so each action adds exactly one macro
        // line.
        addToMacro("setGraphX", String2.quote(s));
        return lowSetGraphX(s);
    }
    /** for use after click on draw, etc. */
    private String lowSetGraphX(String s) {
        // The child-dialog guard lives here instead of in setGraphX, so clicks and step buttons
        // that reach this helper also close an open child first.
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
            return error;

        // Parsing and re-formatting with String2.genMv gives the field, oGraphX and the redraw the
        // same normalized text, so a later changeGraphX with that text records nothing.
        double d = String2.toDouble(s);                                  
        String s2 = String2.genMv(d, 9, 0, ".");                                  
        graphX.setText(s2);
        oGraphX = s2;
        // Redraw number 1400 carries the comment index and the X text; Y and Z use 1401 and 1402
        // with the same pair layout.
        coPlot.redraw(1400, 
            new String[]{"" + cWhich,
            s2});
        // The marker, the text field (which may show ".=" plus a coordinate) and the which labels
        // depend on the position just sent, so they are refreshed only after the redraw has run.
        waitThenUpdateGUI();
        return "";
    }
    /** changeGraphX is called by FocusLost, etc, defers redraw but immediately updates gui */
    public String changeGraphX(String s) {
        // Used when a field loses focus. It normalizes and shows the text and records it only if
        // it differs from oGraphX, but it does not redraw.
        double d = String2.toDouble(s);                                  
        String s2 = String2.genMv(d, 9, 0, ".");                                  
        graphX.setText(s2);
        if (!s2.equals(oGraphX)) addToMacro("changeGraphX", String2.quote(s2));
        oGraphX = s2;
        return "";
    }
    /** getGraphX */
    public String getGraphX() {
        return graphX.getText();
    }
    /** biggerSmallerXYZ */
    private String biggerSmallerXYZ(String s, int whichAxis, boolean bigger) {
        //work on it in normal (0..1) scale
        int type = graph.axis.getType(whichAxis);
        // Steps happen in normalized axis space. The value is linearized by the axis type, mapped
        // to 0..1 with linearToNormal, stepped with Math2.biggerDouble or Math2.smallerDouble
        // (arguments 0.5 and 0.01), then mapped back. This makes a step a fraction of the axis,
        // even on axes that need linearizing.
        double dLin = GraphAxis.linearize(type, String2.toDouble(s));
        double d = graph.axis.linearToNormal(whichAxis, dLin);
        if (bigger) d = Math2.biggerDouble(0.5, 0.01, d);
        else        d = Math2.smallerDouble(0.5, 0.01, d);

        //put it back in data coordinates
        dLin = graph.axis.normalToLinear(whichAxis, d);
        // unlinearize reverses the linearize above, so the result is in the axis's own data units.
        // whichAxis is 0 for X, 1 for Y and 2 for Z, as the press methods pass.
        return String2.genMv(GraphAxis.unlinearize(type, dLin), 9, 0, s);
    }

    /** pressGraphXPlus    */
    public String pressGraphXPlus() {
        // Records its own name rather than setGraphX, so a replay steps from whatever X the field
        // holds at that time.
        addToMacro("pressGraphXPlus", "");
        String s = getGraphX();
        return lowSetGraphX(biggerSmallerXYZ(s, 0, true));
    }

    /** pressGraphXMinus   */
    public String pressGraphXMinus() {
        addToMacro("pressGraphXMinus", "");
        String s = getGraphX();
        return lowSetGraphX(biggerSmallerXYZ(s, 0, false));
    }

    /** setGraphY */
    public String setGraphY(String s) {
        addToMacro("setGraphY", String2.quote(s));
        return lowSetGraphY(s);
    }
    /**
     * Same path as lowSetGraphX for the Y field, oGraphY and redraw number 1401.
     */
    private String lowSetGraphY(String s) {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
            return error;

        double d = String2.toDouble(s);                                  
        String s2 = String2.genMv(d, 9, 0, ".");                                  
        graphY.setText(s2);
        oGraphY = s2;
        coPlot.redraw(1401, 
            new String[]{"" + cWhich,
            s2});
        waitThenUpdateGUI();
        return "";
    }
    /** changeGraphY is called by FocusLost, etc, defers redraw but immediately updates gui */
    public String changeGraphY(String s) {
        // Same as changeGraphX for Y: normalize, show, record only on change, no redraw.
        double d = String2.toDouble(s);                                  
        String s2 = String2.genMv(d, 9, 0, ".");                                  
        graphY.setText(s2);
        if (!s2.equals(oGraphY)) addToMacro("changeGraphY", String2.quote(s2));
        oGraphY = s2;
        return "";
    }
    /** getGraphY */
    public String getGraphY() {
        return graphY.getText();
    }
    /** pressGraphYPlus    */
    public String pressGraphYPlus() {
        addToMacro("pressGraphYPlus", "");
        String s = getGraphY();
        // whichAxis 1 selects the Y axis in biggerSmallerXYZ.
        return lowSetGraphY(biggerSmallerXYZ(s, 1, true));
    }

    /** pressGraphYMinus   */
    public String pressGraphYMinus() {
        addToMacro("pressGraphYMinus", "");
        String s = getGraphY();
        return lowSetGraphY(biggerSmallerXYZ(s, 1, false));
    }

    /** setGraphZ */
    public String setGraphZ(String s) {
        addToMacro("setGraphZ", String2.quote(s));
        return lowSetGraphZ(s);
    }
    /**
     * Same path as lowSetGraphX for the Z field, oGraphZ and redraw number 1402.
     */
    private String lowSetGraphZ(String s) {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
            return error;

        double d = String2.toDouble(s);                                  
        String s2 = String2.genMv(d, 9, 0, ".");                                     
        graphZ.setText(s2);
        oGraphZ = s2;
        coPlot.redraw(1402, 
            new String[]{"" + cWhich,
            s2});
        waitThenUpdateGUI();
        return "";
    }
    /** changeGraphZ is called by FocusLost, etc, defers redraw but immediately updates gui */
    public String changeGraphZ(String s) {
        // Same as changeGraphX for Z.
        double d = String2.toDouble(s);                                  
        String s2 = String2.genMv(d, 9, 0, ".");                                     
        graphZ.setText(s2);
        if (!s2.equals(oGraphZ)) addToMacro("changeGraphZ", String2.quote(s2));
        oGraphZ = s2;
        return "";
    }
    /** getGraphZ */
    public String getGraphZ() {
        return graphZ.getText();
    }
    /** pressGraphZPlus    */
    public String pressGraphZPlus() {
        addToMacro("pressGraphZPlus", "");
        String s = getGraphZ();
        // whichAxis 2 selects the Z axis in biggerSmallerXYZ.
        return lowSetGraphZ(biggerSmallerXYZ(s, 2, true));
    }

    /** pressGraphZMinus   */
    public String pressGraphZMinus() {
        addToMacro("pressGraphZMinus", "");
        String s = getGraphZ();
        return lowSetGraphZ(biggerSmallerXYZ(s, 2, false));
    }

    /** setShapeType */
    public String setShapeType(String s) {
        // The combo box and the macro hold the shape type name; Path.shapeTypeNumber turns it into
        // the number sent with redraw 1403.
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
            return error;

        shapeType.select(s);
        addToMacro("setShapeType", String2.quote(s));
        int i = Path.shapeTypeNumber(s);
        coPlot.redraw(1403, 
            new String[]{"" + cWhich,
            "" + i});
        return "";
    }
    /** getShapeType */
    public String getShapeType() {
        return (String)shapeType.getSelectedItem();
    }

    /** setShapeHAlign */
    public String setShapeHAlign(int i) {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
            return error;

        // The redraw sends the index read back from the combo box, not i, so it matches what the
        // list actually shows.
        shapeHAlign.select(i);
        addToMacro("setShapeHAlign", "" + i);
        coPlot.redraw(1404, 
            new String[]{"" + cWhich,
            "" + shapeHAlign.getSelectedIndex()});
        return "";
    }
    /** getShapeHAlign */
    public int getShapeHAlign() {
        return shapeHAlign.getSelectedIndex();
    }

    /** setShapeVAlign */
    public String setShapeVAlign(int i) {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
            return error;

        // Same pattern as setShapeHAlign, with redraw number 1405.
        shapeVAlign.select(i);
        addToMacro("setShapeVAlign", "" + i);
        coPlot.redraw(1405, 
            new String[]{"" + cWhich,
            "" + shapeVAlign.getSelectedIndex()});
        return "";
    }
    /** getShapeVAlign */
    public int getShapeVAlign() {
        return shapeVAlign.getSelectedIndex();
    }

    /** setShapeWidth */
    public String setShapeWidth(String s) {
        // Here the child-dialog guard sits in the public method, and lowSetShapeWidth has none,
        // unlike the graph X, Y and Z helpers.
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
            return error;

        addToMacro("setShapeWidth", String2.quote(s));
        return lowSetShapeWidth(s);
    }
    String lowSetShapeWidth(String s) {
        double d = String2.toDouble(s);                                  
        // The value is validated by GraphComment before it is shown, so out-of-range input is
        // displayed as the value that will actually be drawn.
        d = GraphComment.validateShapeWidth(d);
        // oShapeWidth is updated together with the field, so a following changeShapeWidth with the
        // same text adds no macro line.
        oShapeWidth = String2.genMv(d, 13, 0, ".");
        shapeWidth.setText(oShapeWidth);
        coPlot.redraw(1406, 
            new String[]{"" + cWhich,
            oShapeWidth});
        return "";
    }
    /** changeShapeWidth is called by FocusLost, etc, defers redraw */
    public String changeShapeWidth(String s) {
        // Focus-lost path. It stores and shows the raw text without parsing or validating it,
        // records it only when it differs, and does not redraw.
        shapeWidth.setText(s);
        if (!s.equals(oShapeWidth)) addToMacro("changeShapeWidth", String2.quote(s));
        oShapeWidth = s;
        return "";
    }
    /** getShapeWidth */
    public String getShapeWidth() {
        return shapeWidth.getText();
    }
    /** pressShapeWidthPlus   */
    public String pressShapeWidthPlus() {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
            return error;

        addToMacro("pressShapeWidthPlus", "");
        String s = getShapeWidth();
        // A parsed width above 1e295 restarts from "1" instead of being stepped with
        // String2.bigger; the result is validated in lowSetShapeWidth.
        return lowSetShapeWidth(String2.toDouble(s) > 1e295? 
                        "1" : String2.bigger(s));
    }

    /** pressShapeWidthMinus */
    public String pressShapeWidthMinus() {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
            return error;

        addToMacro("pressShapeWidthMinus", "");
        String s = getShapeWidth();
        // Same 1e295 restart to "1" as the plus button, otherwise String2.smaller steps the text
        // down.
        return lowSetShapeWidth(String2.toDouble(s) > 1e295? 
                        "1" : String2.smaller(s));
    }
    /** pressShapeWidthDefault */
    public String pressShapeWidthDefault() {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
            return error;

        addToMacro("pressShapeWidthDefault", "");
        return lowSetShapeWidth(".");
    }

    /** setShapeHeight */
    public String setShapeHeight(String s) {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
            return error;

        addToMacro("setShapeHeight", String2.quote(s));
        return lowSetShapeHeight(s);
    }
    String lowSetShapeHeight(String s) {
        double d = String2.toDouble(s);                                  
        // Same validate, store and redraw sequence as lowSetShapeWidth, using redraw number 1407.
        d = GraphComment.validateShapeHeight(d);
        oShapeHeight = String2.genMv(d, 13, 0, ".");                                  
        shapeHeight.setText(oShapeHeight);
        coPlot.redraw(1407, 
            new String[]{"" + cWhich,
            oShapeHeight});
        return "";
    }
    /** changeShapeHeight is called by FocusLost, etc, defers redraw */
    public String changeShapeHeight(String s) {
        shapeHeight.setText(s);
        if (!s.equals(oShapeHeight)) addToMacro("changeShapeHeight", String2.quote(s));
        oShapeHeight = s;
        return "";
    }
    /** getShapeHeight */
    public String getShapeHeight() {
        return shapeHeight.getText();
    }
    /** pressShapeHeightPlus   */
    public String pressShapeHeightPlus() {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
            return error;

        addToMacro("pressShapeHeightPlus", "");
        String s = getShapeHeight();
        // Same 1e295 restart to "1" as the width buttons.
        return lowSetShapeHeight(String2.toDouble(s) > 1e295? 
                        "1" : String2.bigger(s));
    }

    /** pressShapeHeightMinus */
    public String pressShapeHeightMinus() {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
            return error;

        addToMacro("pressShapeHeightMinus", "");
        String s = getShapeHeight();
        return lowSetShapeHeight(String2.toDouble(s) > 1e295? 
                        "1" : String2.smaller(s));
    }

    /** pressShapeHeightDefault */
    public String pressShapeHeightDefault() {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
            return error;

        addToMacro("pressShapeHeightDefault", "");
        return lowSetShapeHeight(".");
    }

    /** setShapeBorder */
    public String setShapeBorder(String s) {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
            return error;

        addToMacro("setShapeBorder", String2.quote(s));
        return lowSetShapeBorder(s);
    }
    String lowSetShapeBorder(String s) {
        double d = String2.toDouble(s);                                  
        // Same validate, store and redraw sequence as lowSetShapeWidth, using redraw number 1420.
        d = GraphComment.validateShapeBorder(d);
        oShapeBorder = String2.genMv(d, 13, 0, ".");                                  
        shapeBorder.setText(oShapeBorder);
        coPlot.redraw(1420, 
            new String[]{"" + cWhich,
            oShapeBorder});
        return "";
    }
    /** changeShapeBorder is called by FocusLost, etc, defers redraw */
    public String changeShapeBorder(String s) {
        shapeBorder.setText(s);
        if (!s.equals(oShapeBorder)) addToMacro("changeShapeBorder", String2.quote(s));
        oShapeBorder = s;
        return "";
    }
    /** getShapeBorder */
    public String getShapeBorder() {
        return shapeBorder.getText();
    }
    /** pressShapeBorderPlus   */
    public String pressShapeBorderPlus() {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
            return error;

        addToMacro("pressShapeBorderPlus", "");
        String s = getShapeBorder();
        return lowSetShapeBorder(String2.toDouble(s) > 1e295? 
                        "1" : String2.bigger(s));
    }

    /** pressShapeBorderMinus */
    public String pressShapeBorderMinus() {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
            return error;

        addToMacro("pressShapeBorderMinus", "");
        String s = getShapeBorder();
        return lowSetShapeBorder(String2.toDouble(s) > 1e295? 
                        "1" : String2.smaller(s));
    }

    /** pressShapeBorderDefault */
    public String pressShapeBorderDefault() {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
            return error;

        addToMacro("pressShapeBorderDefault", "");
        // The border default passes "1", while the width, height, dash-size, line-width and
        // text-height defaults pass ".".
        return lowSetShapeBorder("1");
    }

    /** setShapeAngle */
    public String setShapeAngle(String s) {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
            return error;

        addToMacro("setShapeAngle", String2.quote(s));
        return lowSetShapeAngle(s);
    }
    String lowSetShapeAngle(String s) {
        double d = String2.toDouble(s);                                  
        d = GraphComment.validateShapeAngle(d);                          
        // Angle, dash size, line width and text height are formatted with String2.gen rather than
        // genMv; resetComponents uses the same formatter for these fields so both paths show
        // matching text.
        oShapeAngle = String2.gen(d, 13, 0);                                  
        shapeAngle.setText(oShapeAngle);
        coPlot.redraw(1408, 
            new String[]{"" + cWhich,
            oShapeAngle});
        return "";
     }
    /** changeShapeAngle is called by FocusLost, etc, defers redraw */
    public String changeShapeAngle(String s) {
        shapeAngle.setText(s);
        if (!s.equals(oShapeAngle)) addToMacro("changeShapeAngle", String2.quote(s));
        oShapeAngle = s;
        return "";
    }
    /** getShapeAngle */
    public String getShapeAngle() {
        return shapeAngle.getText();
    }
    /** pressShapeAnglePlus */
    public String pressShapeAnglePlus() {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
            return error;

        addToMacro("pressShapeAnglePlus", "");
        // Steps are done on the text by String2.biggerAngle and smallerAngle, then validated by
        // GraphComment.validateShapeAngle in lowSetShapeAngle.
        return lowSetShapeAngle(String2.biggerAngle( getShapeAngle()));
    }

    /** pressShapeAngleMinus */
    public String pressShapeAngleMinus() {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
            return error;

        addToMacro("pressShapeAngleMinus", "");
        return lowSetShapeAngle(String2.smallerAngle( getShapeAngle())); 
    }
    /** pressShapeAngle0  */
    public String pressShapeAngle0() {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
            return error;

        addToMacro("pressShapeAngle0", "");
        return lowSetShapeAngle("0");
    }


    /** setShapeShadow */
    public String setShapeShadow(int i) {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
            return error;

        // Same pattern as setShapeHAlign, with redraw number 1409.
        shapeShadow.select(i);
        addToMacro("setShapeShadow", "" + i);
        coPlot.redraw(1409, 
            new String[]{"" + cWhich,
            "" + shapeShadow.getSelectedIndex()});
        return "";
    }
    /** getShapeShadow */
    public int getShapeShadow() {
        return shapeShadow.getSelectedIndex();
    }

    /** setBackgroundColor */
    String setBackgroundColor(String s) {
        // Has no child-dialog guard and writes no macro line; pressBackgroundColorWhite and
        // pressBackgroundColorNotDrawn record themselves before calling it. The button's label
        // holds the color name, which Color2.nameToInt turns into the number sent with redraw
        // 1410.
        backgroundColor.setLabel(s);
        coPlot.redraw(1410, 
            new String[]{"" + cWhich,
            "" + Color2.nameToInt(s)});
        return "";
    }
    /**  getBackgroundColor */
    public String getBackgroundColor() {
        return backgroundColor.getLabel();
    }
    /** pressBackgroundColorWhite */
    public String pressBackgroundColorWhite() {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
            return error;

        addToMacro("pressBackgroundColorWhite", "");
        setBackgroundColor("white");
        return "";
    }

    /** pressBackgroundColorNotDrawn */
    public String pressBackgroundColorNotDrawn() {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
            return error;

        addToMacro("pressBackgroundColorNotDrawn", "");
        setBackgroundColor("notDrawn");
        return "";
    }

    /** pressBackgroundColor */
    public String pressBackgroundColor() {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
            return error;

        // newFirst stops the color chooser from opening while no comment exists, and it has
        // already shown the message by the time it returns.
        error = newFirst();
        if (error.length() > 0) return error;

        addToMacro("pressBackgroundColor", "");
        // The chooser starts from the current color, read back from the button label, and is kept
        // in rDialog so the next action's guard can close it and processMethod can forward
        // pdGraphCommentBC.* calls to it.
        rDialog = new PDGraphCommentBC(this, 
            Color2.nameToInt(backgroundColor.getLabel()));
        // The chooser is shown offset from this dialog's bounds so it does not cover it.
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }

    /** setLineColor */
    String setLineColor(String s) {
        // Same as setBackgroundColor for the line color, using redraw number 1411.
        lineColor.setLabel(s);
        coPlot.redraw(1411, 
            new String[]{"" + cWhich,
            "" + Color2.nameToInt(s)});
        return "";
    }
    /**  getLineColor */
    public String getLineColor() {
        return lineColor.getLabel();
    }
    /** pressLineColorBlack */
    public String pressLineColorBlack() {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
            return error;

        addToMacro("pressLineColorBlack", "");
        setLineColor("black");
        return "";
    }

    /** pressLineColorNotDrawn */
    public String pressLineColorNotDrawn() {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
            return error;

        addToMacro("pressLineColorNotDrawn", "");
        setLineColor("notDrawn");
        return "";
    }

    /** pressLineColor */
    public String pressLineColor() {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
            return error;

        error = newFirst();
        if (error.length() > 0) return error;

        addToMacro("pressLineColor", "");
        // Same flow as pressBackgroundColor, opening PDGraphCommentLC with the current line color.
        rDialog = new PDGraphCommentLC(this, 
            Color2.nameToInt(lineColor.getLabel()));
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }

    /** setLineType */
    public String setLineType(int i) {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
            return error;

        lineType.select(i);
        addToMacro("setLineType", "" + i);
        // The redraw sends the index read back from lineType.
        coPlot.redraw(1412, 
            new String[]{"" + cWhich,
            "" + lineType.getSelectedIndex()});
        return "";
    }
    /** getLineType */
    public int getLineType() {
        return lineType.getSelectedIndex();
    }

    /** setLineDashsize */
    public String setLineDashsize(String s) {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
            return error;

        addToMacro("setLineDashsize", String2.quote(s));
        return lowSetLineDashsize(s);
    }
    String lowSetLineDashsize(String s) {
        double d = String2.toDouble(s);                                  
        // Validated by GraphComment, formatted with String2.gen and redrawn with number 1413.
        d = GraphComment.validateLineDashsize(d);
        oLineDashsize = String2.gen(d, 13, 0);                                  
        lineDashsize.setText(oLineDashsize);
        coPlot.redraw(1413, 
            new String[]{"" + cWhich,
            oLineDashsize});
        return "";
    }
    /** changeLineDashsize is called by FocusLost, etc, defers redraw */
    public String changeLineDashsize(String s) {
        lineDashsize.setText(s);
        if (!s.equals(oLineDashsize)) addToMacro("changeLineDashsize", String2.quote(s));
        oLineDashsize = s;
        return "";
    }
    /** getLineDashsize */
    public String getLineDashsize() {
        return lineDashsize.getText();
    }
    /** pressLineDashsizePlus  */
    public String pressLineDashsizePlus() {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
            return error;

        addToMacro("pressLineDashsizePlus", "");
        // Stepped on the text by String2.bigger, then validated in lowSetLineDashsize; unlike the
        // shape sizes, there is no 1e295 restart here.
        return lowSetLineDashsize(String2.bigger( 
                  getLineDashsize()));
    }

    /** pressLineDashsizeMinus */
    public String pressLineDashsizeMinus() {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
            return error;

        addToMacro("pressLineDashsizeMinus", "");
        return lowSetLineDashsize(String2.smaller(
                 getLineDashsize()));
    }

    /** pressLineDashsizeDefault */
    public String pressLineDashsizeDefault() {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
            return error;

        addToMacro("pressLineDashsizeDefault", "");
        return lowSetLineDashsize(".");
    }

    /** setLineWidth */
    public String setLineWidth(String s) {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
            return error;

        addToMacro("setLineWidth", String2.quote(s));
        return lowSetLineWidth(s);
    }
    String lowSetLineWidth(String s) {
        double d = String2.toDouble(s);                                  
        // Validated by GraphComment, formatted with String2.gen and redrawn with number 1414.
        d = GraphComment.validateLineWidth(d);
        oLineWidth = String2.gen(d, 13, 0);                                  
        lineWidth.setText(oLineWidth);
        coPlot.redraw(1414, 
            new String[]{"" + cWhich,
            oLineWidth});
        return "";
    }
    /** changeLineWidth is called by FocusLost, etc, defers redraw */
    public String changeLineWidth(String s) {
        lineWidth.setText(s);
        if (!s.equals(oLineWidth)) addToMacro("changeLineWidth", String2.quote(s));
        oLineWidth = s;
        return "";
    }
    /** getLineWidth */
    public String getLineWidth() {
        return lineWidth.getText();
    }

    /** pressLineWidthPlus  */
    public String pressLineWidthPlus() {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
            return error;

        addToMacro("pressLineWidthPlus", "");
        return lowSetLineWidth(String2.bigger( 
                  getLineWidth()));
    }

    /** pressLineWidthMinus */
    public String pressLineWidthMinus() {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
            return error;

        addToMacro("pressLineWidthMinus", "");
        return lowSetLineWidth(String2.smaller(
                 getLineWidth()));
    }

    /** pressLineWidthDefault */
    public String pressLineWidthDefault() {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
            return error;

        addToMacro("pressLineWidthDefault", "");
        return lowSetLineWidth(".");
    }

    /** setText */
    public String setText(String s) {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
            return error;

        addToMacro("setText", String2.quote(s));
        return lowSetText(s);
    }
    /**
     * Text is sent as typed, with no parsing or validation. The wait is needed because resetText
     * may replace a "." text with ".=" plus the coordinate that the redraw has just set.
     */
    String lowSetText(String s) {
        text.setText(s); 
        oText = s;
        coPlot.redraw(1415, 
            new String[]{"" + cWhich,
            oText});
        waitThenUpdateGUI();
        return "";
    }
    /** changeText is called by FocusLost, etc, defers redraw but immediately updates gui */
    public String changeText(String s) {
        // Focus-lost path for the text field: shows the text and records it only if it differs
        // from oText, with no redraw.
        text.setText(s);
        if (!s.equals(oText)) addToMacro("changeText", String2.quote(s));
        oText = s;
        return "";
    }
    /** getText */
    public String getText() {
        return text.getText();
    }

    /** pressTextDefault from the dialog */
    public String pressTextDefault() {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
            return error;

        addToMacro("pressTextDefault", "");
        // The default text is "."; resetText later shows it as ".=" followed by the Z field when
        // the graph has 3 visible axes, otherwise the Y field.
        return lowSetText(".");
    }

    /** pressTextAmpersand from the dialog */
    public String pressTextAmpersand() {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
            return error;

        // The entity picker edits the text of a comment, so it is refused while no comment exists.
        error = newFirst();
        if (error.length() > 0) return error;

        // The wait cursor covers the time spent building PDEntity, and the default cursor comes
        // back before the window is shown.
        Swing2.setWaitCursor(this);
        // PDEntity is given the text field itself, so what it inserts goes into that field.
        rDialog = new PDEntity(coPlot, 
            this, text);
        Swing2.setDefaultCursor(this);
        // Shown to the left of this dialog, whereas the color choosers are shown offset from it.
        Swing2.showWindowToLeft(this, rDialog);
        return "";
    }
    /** pressTextTag from the dialog */
    public String pressTextTag() {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
            return error;

        error = newFirst();
        if (error.length() > 0) return error;

        Swing2.setWaitCursor(this);
        // Same flow as pressTextAmpersand, with DInsertTag working on the same text field.
        rDialog = new DInsertTag(coPlot, 
            this, text);
        Swing2.setDefaultCursor(this);
        Swing2.showWindowToLeft(this, rDialog);
        return "";
    }

    /** setTextColor */
    String setTextColor(String s) {
        // Same as setBackgroundColor for the text color, using redraw number 1416.
        textColor.setLabel(s);
        coPlot.redraw(1416, 
            new String[]{"" + cWhich,
            "" + Color2.nameToInt(s)});
        return "";
    }
    /**  getTextColor */
    public String getTextColor() {
        return textColor.getLabel();
    }
    /** pressTextColorBlack */
    public String pressTextColorBlack() {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
            return error;

        addToMacro("pressTextColorBlack", "");
        setTextColor("black");
        return "";
    }

    /** pressTextColorNotDrawn */
    public String pressTextColorNotDrawn() {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
            return error;

        addToMacro("pressTextColorNotDrawn", "");
        setTextColor("notDrawn");
        return "";
    }

    /** pressTextColor */
    public String pressTextColor() {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
            return error;

        error = newFirst();
        if (error.length() > 0) return error;

        addToMacro("pressTextColor", "");
        // Same flow as pressBackgroundColor, opening PDGraphCommentTC with the current text color.
        rDialog = new PDGraphCommentTC(this, 
            Color2.nameToInt(textColor.getLabel()));
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }

    /** setTextFont */
    public String setTextFont(int i) {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
            return error;

        textFont.select(i);
        addToMacro("setTextFont", "" + i);
        // Redraw number 1417 sends the index read back from textFont.
        coPlot.redraw(1417, 
            new String[]{"" + cWhich,
            "" + textFont.getSelectedIndex()});
        return "";
    }
    /** getTextFont */
    public int getTextFont() {
        return textFont.getSelectedIndex();
    }

    /** setTextHeight */
    public String setTextHeight(String s) {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
            return error;

        addToMacro("setTextHeight", String2.quote(s));
        return lowSetTextHeight(s);
    }
    String lowSetTextHeight(String s) {
        double d = String2.toDouble(s);                                  
        // Validated by GraphComment, formatted with String2.gen and redrawn with number 1418.
        d = GraphComment.validateTextHeight(d);
        oTextHeight = String2.gen(d, 13, 0);                                  
        textHeight.setText(oTextHeight);
        coPlot.redraw(1418, 
            new String[]{"" + cWhich,
            oTextHeight});
        return "";
    }
    /** changeTextHeight is called by FocusLost, etc, defers redraw */
    public String changeTextHeight(String s) {
        textHeight.setText(s);
        if (!s.equals(oTextHeight)) addToMacro("changeTextHeight", String2.quote(s));
        oTextHeight = s;
        return "";
    }
    /** getTextHeight */
    public String getTextHeight() {
        return textHeight.getText();
    }

    /** pressTextHeightPlus  */
    public String pressTextHeightPlus() {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
            return error;

        addToMacro("pressTextHeightPlus", "");
        return lowSetTextHeight(String2.bigger( 
                  getTextHeight()));
    }

    /** pressTextHeightMinus */
    public String pressTextHeightMinus() {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
            return error;

        addToMacro("pressTextHeightMinus", "");
        return lowSetTextHeight(String2.smaller(
                 getTextHeight()));
    }

    /** pressTextHeightDefault */
    public String pressTextHeightDefault() {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
            return error;

        addToMacro("pressTextHeightDefault", "");
        return lowSetTextHeight(".");
    }

    /** setTextPosition */
    public String setTextPosition(String s) {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
            return error;

        // Selected and recorded by name, but the redraw sends the selected index.
        textPosition.select(s);
        addToMacro("setTextPosition", String2.quote(s));
        coPlot.redraw(1419, 
            new String[]{"" + cWhich,
            "" + textPosition.getSelectedIndex()});
        return "";
    }
    /** getTextPosition */
    public String getTextPosition() {
        return (String)textPosition.getSelectedItem();
    }

    /** pressUndoAll */
    public String pressUndoAll() {
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
            return error;

        addToMacro("pressUndoAll", "");
        // A pending redraw is cancelled because the drawing is about to be reset and rebuilt.
        coPlot.cancelRedraw();

        // undoDraw is null when undo was disabled at setupUndo time. In that case only a status
        // message is shown and nothing changes.
        if (undoDraw == null) {
            coPlot.setStatusLine(coPlot.pTranslate.nothingToUndo());
            return "";
        }
        Swing2.setWaitCursor(this);

        //save the zoom
        double fullyZoomedOut = drawing.getZoom();
        // Zoom and center are saved first because drawing.reset and the rebuild replace them;
        // setZoomCenter puts them back at the end.
        double centerX = coPlot.getCenterX();
        double centerY = coPlot.getCenterY();

        //rebuild
        drawing.reset();
        // The snapshot bytes are read back through FileInput and drawing.processDraw; only
        // getSize() bytes of the array are used.
        FileInput inf = new FileInput();
        inf.open(new ByteArrayInputStream(undoDraw.ar, 0, undoDraw.getSize()));
        drawing.processDraw(inf);
        // The picked flags from the snapshot are restored so the same datasets are edited again.
        drawing.setPickedArray(undoPicked);
        // The marker is closed before the graph is replaced and reopened once the new graph and
        // index are set.
        closeMarkedPoint();

        //set up the dialog for the working graph
        graph = pdEditGraph.resetCGraph();
        // If the rebuilt drawing has no graph to edit, an error dialog is shown and the dialog
        // closes instead of showing fields for a missing graph.
        if (graph == null) {
            GUI.showBadNewsDialog(coPlot, this, 
                MustBe.notNull("PDGraphComment.undo", "graph"), true, 
                coPlot.getScreenFontSize());
            tryToClose();
            return "";
        }
        // The selection goes back to the index the dialog opened with, since comments added or
        // removed since then have been undone.
        cWhich = oWhich;
        graph.comment.whichChoice(
            which, "All", "New Comment", cWhich);
        pdEditGraph.resetComment();

        openMarkedPoint();
        resetComponents();

        //restore the zoom
        Swing2.setDefaultCursor(this);
        coPlot.setZoomCenter(fullyZoomedOut, centerX, centerY);
        return "";
    }

    /** set up undo */
    public String setupUndo() {
        // Snapshots are taken only while drawing.getEnableUndoAll() is true. Otherwise the fields
        // stay null, and each later event calls this again.
        if (drawing.getEnableUndoAll()) {
            coPlot.setStatusLine(coPlot.pTranslate.settingUpUndoAll());
            Swing2.setWaitCursor(this);

            //save current!
            undoDraw = coPlot.getArrayByteWithDraw();
            // undoPicked is saved together with the drawing bytes, because restoring only the
            // bytes would not say which datasets were being edited.
            undoPicked = drawing.getPickedArray();

            //reset statusLine
            coPlot.setStatusLine(" ");
            Swing2.setDefaultCursor(this);
        }
        return "";
    }

    /** tryToClose */
    public String tryToClose() {
        // Closing is refused while the child dialog cannot be closed; its message is returned
        // instead.
        String error = tryToCloseRDialog(rDialog);
        if (error.length() > 0) 
            return error;
        lowClose();
        return "";
    }

    /** lowClose */
    public void lowClose() {
        //cleanup markedPoint
        closeMarkedPoint();
        // Removes the two canvas listeners added by the constructor. Without this, clicks on the
        // canvas would keep moving the comment after the dialog is gone.
        coPlot.canvas.removeMouseMotionListener(this);
        coPlot.canvas.removeMouseListener(this);
        //cleanup statusLine
        coPlot.setStatusLine(" ");
        //give focus back to pdEditGraph
        pdEditGraph.requestFocus();
        // The parent class's lowClose runs last, after the marker, the listeners and the status
        // line have been cleaned up.
        super.lowClose();
    }

    /** resetComponents - sets gui components based on graph settings. */
    void resetComponents() {
 //Modify this if more GUI components are added
        graph.comment.validate(cWhich);
        // Button states follow from cWhich and n. With n = 3: plus works for 0..2, minus for 1..4,
        // up for 2..3, down for 1..2, copy for 1..3 and delete for 0..3. None of the move, copy or
        // delete buttons is enabled on New Comment (4).
        int nComments = graph.comment.getNComments();
        whichPlus.setEnabled(cWhich < nComments);
        whichMinus.setEnabled(cWhich > 0);

        up.setEnabled(cWhich > 1 && cWhich <= nComments);
        down.setEnabled(cWhich > 0 && cWhich < nComments);
        copy.setEnabled(cWhich > 0 && cWhich <= nComments);
        // Delete stays enabled for All (0), where it removes every comment.
        delete.setEnabled(cWhich <= nComments);

        //fill the screen
        graphX.setText(String2.gen(graph.comment.getGraphX(cWhich), 9, 0));
        // X, Y and Z are filled before resetText runs, because a "." text is shown using the Y or
        // Z field.
        graphY.setText(String2.gen(graph.comment.getGraphY(cWhich), 9, 0));
        graphZ.setText(String2.gen(graph.comment.getGraphZ(cWhich), 9, 0));
        // The graph stores a shape type number, and Path.shapeTypeName turns it into the name the
        // combo box holds.
        shapeType.select(Path.shapeTypeName(graph.comment.getShapeType(cWhich))); 
        shapeHAlign.select(graph.comment.getShapeHAlign(cWhich)); 
        shapeVAlign.select(graph.comment.getShapeVAlign(cWhich)); 
        shapeWidth.setText(String2.genMv(graph.comment.getShapeWidth(cWhich), 13, 0, "."));
        shapeHeight.setText(String2.genMv(graph.comment.getShapeHeight(cWhich), 13, 0, "."));
        shapeBorder.setText(String2.genMv(graph.comment.getShapeBorder(cWhich), 13, 0, "."));
        shapeAngle.setText(String2.gen(graph.comment.getShapeAngle(cWhich), 13, 0));
        shapeShadow.select(graph.comment.getShapeShadow(cWhich));
        // Colors are kept as numbers in the graph and shown as names on the buttons. The set*Color
        // methods reverse this with Color2.nameToInt.
        int tColor = graph.comment.getBackgroundColor(cWhich);
        backgroundColor.setLabel(Color2.intToName(tColor));
        tColor = graph.comment.getLineColor(cWhich);
        lineColor.setLabel(Color2.intToName(tColor));
        lineType.select(graph.comment.getLineType(cWhich));
        lineDashsize.setText(String2.gen(graph.comment.getLineDashsize(cWhich), 13, 0));
        lineWidth.setText(String2.gen(graph.comment.getLineWidth(cWhich), 13, 0));
         
        // resetText reads the stored text and must run after the Y and Z fields above, which it
        // may copy.
        resetText();
        tColor = graph.comment.getTextColor(cWhich);
        textColor.setLabel(Color2.intToName(tColor));
        textFont.select(graph.comment.getTextFont(cWhich));
        textHeight.setText(String2.gen(graph.comment.getTextHeight(cWhich), 13, 0));
        textPosition.select(graph.comment.getTextPosition(cWhich));
        // Moves the marker to the comment's position, or off screen, after the values are
        // refreshed.
        updateMarkedPoint();

        // An error saved by setError is shown once and then cleared here, so later events start
        // with no pending message.
        if (error.length() > 0) {
            GUI.showBadNewsDialog(coPlot, this, 
                error, true,
                coPlot.getScreenFontSize());
            error = "";
        }
    }

    /** resetText - gets the text field, but first if the text is ".",
     *  it uses ".=graphZ" (3 visible axes) or ".=graphY".
     * Don't call this if any change has been made to the text!
     */
    void resetText() {
        //fill the screen
        String s = graph.comment.getText(cWhich);
        // A text of just "." (after trimming) is shown as ".=" plus the current Z field on graphs
        // with 3 visible axes, or the Y field otherwise. For example, Y "12.5" with 2 axes shows
        // ".=12.5".
        if (s.trim().equals(".")) {
            s = ".=" + (graph.nVisibleAxes == 3? 
                    graphZ.getText() :
                    graphY.getText());
        }
       text.setText(s);
    }

    /**
     * This waits for a redraw, then updates the x,y,z comment values
     * in the marker and components. 
     */
    void waitThenUpdateGUI() {
        // Blocks until the queued redraw has run, so the marker, text and which labels below read
        // the updated comment.
        coPlot.waitForRedraw();
        updateMarkedPoint();
        resetText();
        // The which labels are rebuilt because they can depend on the comment values that were
        // just changed.
        graph.comment.whichChoice(
            which, "All", "New Comment", cWhich);
        pdEditGraph.resetComment();
    }

    /**
     * This sets 'error' if it is currently "". 
     * This designed so the first user-interaction error (i.e. mistake)
     * is persistent, so can't be wiped out by subsequent events.
     *
     * @param e
     */
    void setError(String e) {
        // Later messages are dropped while one is pending; resetComponents empties the field after
        // showing it.
        if (error.length() == 0) error = e;
    }

    /** If no comments exist yet, this shows an error and returns it; else "". */
    String newFirst() {
        String error = "";
        // Two items means only "All" and "New Comment" are present, so there are no comments to
        // edit. The dialog is shown and the message returned, so callers stop.
        if (which.getItemCount() == 2) { //only 'all' and 'new'
            error = "No comment objects exist.\nClick on \"Which Comment: New Comment\"\nto create a comment object.";
            GUI.showBadNewsDialog(coPlot, this, 
                error, false,
                coPlot.getScreenFontSize());
        }
        return error;
    }

    /** This is called when the mouse is pressed on 
     * the draw canvas. 
     *
     * @param graphX the x draw coordinate
     * @param graphY the y draw coordinate
     */
    public void clickOn(double graphX, double graphY) {
        if (undoDraw == null) setupUndo();
        // In nearest-point mode the graph is drawn once with distance mode on at the clicked
        // location. That leaves the nearest dataset and row in graph.dataset, and distance mode is
        // turned off right after.
        if (clickEquals.getSelectedIndex() == 1) { //get nearest data point
            //adjust x,y to nearest data point
            graph.dataset.setDistanceMode(true, graphX, graphY);
            // draw() is called between the two setDistanceMode calls; the dataset and row read
            // below come from that draw.
            graph.draw();
            graph.dataset.setDistanceMode(false, graphX, graphY);

            // The dataset index found by the distance pass picks which data and which variables
            // supply the X, Y and Z values.
            int whichDataset = graph.dataset.getDistanceDataset();
            Data data = graph.dataset.getData(whichDataset);
            // When no dataset is found, the click changes nothing.
            if (data == null) {
            } else {
                int row = graph.dataset.getDistanceRow();
                graphX = data.getDouble(
                    graph.dataset.getVariable1(whichDataset), row);
                graphY = data.getDouble(
                    graph.dataset.getVariable2(whichDataset), row);
                double graphZ = data.getDouble(
                    graph.dataset.getVariable3(whichDataset), row);
                // The three values read from the nearest row go through setGraphXYZ, which
                // validates, records and redraws them.
                setGraphXYZ(graphX, graphY, graphZ); 
            }

        } else { //get graph coordinates
            //convert x,y to xyz input values           
            graph.axis.drawToGraphCoordinates(graphX, graphY);
            // In coordinate mode only a converted X below 1e295 is used; otherwise the click is
            // ignored.
            if (graph.axis.graphX < 1e295) {
                setGraphXYZ(graph.axis.graphX, graph.axis.graphY, graph.axis.graphZ);

            }
        }
    }                            

    /**
     * This opens the markedPoint component showing the current 
     * comment x,y,z location.
     */
    void openMarkedPoint() {
        // One marked point is allocated, index 0, which updateMarkedPoint moves and
        // closeMarkedPoint removes.
        coPlot.initializeMarkedPoints(1);
    }

    /**
     * This moves the current markedPoint based on the x,y,z location
     * of the current comment, or off screen if that location isn't on the graph.
     */
    void updateMarkedPoint() {
        // where() returning 0 is the only case in which whereX and whereY are used for the marker;
        // every other result sends it to 1e300, 1e300.
        if (graph.axis.where(
            graph.comment.getGraphX(cWhich), 
            graph.comment.getGraphY(cWhich), 
            graph.comment.getGraphZ(cWhich)) == 0)
            coPlot.moveMarkedPoint(0, graph.axis.whereX, graph.axis.whereY);
        else coPlot.moveMarkedPoint(0, 1e300, 1e300);
    }

    /**
     * This closes the markedPoint component.
     *
     */
    void closeMarkedPoint() {
        coPlot.deinitializeMarkedPoints();
    }

    /** This is a special entry point which says to set graphX,Y,Z values
      * in a comment (so drawing will show the comment). 
      * The values are validated by GraphComment, shown, and redrawn.
      */
    public String setGraphXYZ(double x, double y, double z) {
        // Each coordinate is validated by GraphComment first, so the fields, the macro line and
        // the redraw all carry the validated values.
        x = GraphComment.validateGraphX(x);
        y = GraphComment.validateGraphY(y);
        z = GraphComment.validateGraphZ(z);
        graphX.setText(String2.gen(x, 9, 0));
        graphY.setText(String2.gen(y, 9, 0));
        graphZ.setText(String2.gen(z, 9, 0));
        // Recorded as one line with the three values joined by ", ", matching the three parameters
        // processMethod expects for setGraphXYZ.
        addToMacro("setGraphXYZ", getGraphX() +   
            ", " + getGraphY() + ", " + getGraphZ()); 
        // Redraw number 1499 carries four strings: the comment index and the X, Y and Z texts read
        // back from the fields.
        coPlot.redraw(1499, 
            new String[]{"" + cWhich,
            getGraphX(), getGraphY(), getGraphZ()});
        waitThenUpdateGUI();
        return "";
    }


//MACROS
    /** put methodName and parameters here in text format */
    public void addToMacro(String methodName, String parameters) {
        // The "pdGraphComment." prefix is added to every name, so the parent dialog's macro lines
        // name this dialog.
        pdEditGraph.addToMacro("pdGraphComment." + methodName, parameters);
    }

    /**
     * isMethod
     */
    public static String isMethod(String methodName) {
        //put methodName=returnTypes here
        if (   methodName.equals("setWhich"))                  return "s(d)"; 
        // Maps each replayable method name to a signature: s means String, d a number (int for
        // getWhich, double for setGraphXYZ), and the brackets hold the parameters. An unknown name
        // gives "".
        if (   methodName.equals("getWhich"))                  return "d()"; 
        if (   methodName.equals("pressWhichPlus"))            return "s()"; 
        if (   methodName.equals("pressWhichMinus"))           return "s()"; 
        if (   methodName.equals("pressUp"))                   return "s()"; 
        if (   methodName.equals("pressDown"))                 return "s()"; 
        if (   methodName.equals("pressCopy"))                 return "s()"; 
        if (   methodName.equals("pressDelete"))               return "s()"; 
        if (   methodName.equals("setClickEquals"))            return "s(s)"; 
        if (   methodName.equals("getClickEquals"))            return "s()"; 
        if (   methodName.equals("setGraphX"))                 return "s(s)"; 
        if (   methodName.equals("changeGraphX"))              return "s(s)"; 
        if (   methodName.equals("getGraphX"))                 return "s()"; 
        if (   methodName.equals("pressGraphXPlus"))           return "s()"; 
        if (   methodName.equals("pressGraphXMinus"))          return "s()"; 
        if (   methodName.equals("setGraphY"))                 return "s(s)"; 
        if (   methodName.equals("changeGraphY"))              return "s(s)"; 
        if (   methodName.equals("getGraphY"))                 return "s()"; 
        if (   methodName.equals("pressGraphYPlus"))           return "s()"; 
        if (   methodName.equals("pressGraphYMinus"))          return "s()"; 
        if (   methodName.equals("setGraphZ"))                 return "s(s)"; 
        if (   methodName.equals("changeGraphZ"))              return "s(s)"; 
        if (   methodName.equals("getGraphZ"))                 return "s()"; 
        if (   methodName.equals("pressGraphZPlus"))           return "s()"; 
        if (   methodName.equals("pressGraphZMinus"))          return "s()"; 
        if (   methodName.equals("setShapeType"))              return "s(s)"; 
        if (   methodName.equals("getShapeType"))              return "s()"; 
        if (   methodName.equals("setShapeHAlign"))            return "s(d)"; 
        if (   methodName.equals("getShapeHAlign"))            return "d()"; 
        if (   methodName.equals("setShapeVAlign"))            return "s(d)"; 
        if (   methodName.equals("getShapeVAlign"))            return "d()"; 
        if (   methodName.equals("setShapeWidth"))             return "s(s)"; 
        if (   methodName.equals("changeShapeWidth"))          return "s(s)"; 
        if (   methodName.equals("getShapeWidth"))             return "s()"; 
        if (   methodName.equals("pressShapeWidthPlus"))       return "s()"; 
        if (   methodName.equals("pressShapeWidthMinus"))      return "s()"; 
        if (   methodName.equals("pressShapeWidthDefault"))    return "s()"; 
        if (   methodName.equals("setShapeHeight"))            return "s(s)"; 
        if (   methodName.equals("changeShapeHeight"))         return "s(s)"; 
        if (   methodName.equals("getShapeHeight"))            return "s()"; 
        if (   methodName.equals("pressShapeHeightPlus"))      return "s()"; 
        if (   methodName.equals("pressShapeHeightMinus"))     return "s()"; 
        if (   methodName.equals("pressShapeHeightDefault"))   return "s()"; 
        if (   methodName.equals("setShapeBorder"))            return "s(s)"; 
        if (   methodName.equals("changeShapeBorder"))         return "s(s)"; 
        if (   methodName.equals("getShapeBorder"))            return "s()"; 
        if (   methodName.equals("pressShapeBorderPlus"))      return "s()"; 
        if (   methodName.equals("pressShapeBorderMinus"))     return "s()"; 
        if (   methodName.equals("pressShapeBorderDefault"))   return "s()"; 
        if (   methodName.equals("setShapeAngle"))             return "s(s)"; 
        if (   methodName.equals("changeShapeAngle"))          return "s(s)"; 
        if (   methodName.equals("getShapeAngle"))             return "s()"; 
        if (   methodName.equals("pressShapeAnglePlus"))       return "s()"; 
        if (   methodName.equals("pressShapeAngleMinus"))      return "s()"; 
        if (   methodName.equals("pressShapeAngle0"))           return "s()"; 
        if (   methodName.equals("setShapeShadow"))            return "s(d)"; 
        if (   methodName.equals("getShapeShadow"))            return "d()"; 

        if (   methodName.equals("pressBackgroundColor"))        return "s()"; 
        if (   methodName.equals("pressBackgroundColorWhite"))      return "s()"; 
        if (   methodName.equals("pressBackgroundColorNotDrawn"))        return "s()"; 
        // Names starting with a child prefix are checked against that child class, after stripping
        // everything up to and including the first '.'.
        if (   methodName.startsWith("pdGraphCommentBC.")){   
            return PDGraphCommentBC.isMethod(String2.delete(methodName, 0,methodName.indexOf('.')+1));
        }
        if (   methodName.equals("pressLineColor"))        return "s()"; 
        if (   methodName.equals("pressLineColorBlack"))      return "s()"; 
        if (   methodName.equals("pressLineColorNotDrawn"))        return "s()"; 
        if (   methodName.startsWith("pdGraphCommentLC."))   
            return PDGraphCommentLC.isMethod(String2.delete(methodName, 0,methodName.indexOf('.')+1)); 

        if (   methodName.equals("setLineType"))               return "s(d)"; 
        if (   methodName.equals("getLineType"))               return "d()"; 
        if (   methodName.equals("setLineDashsize"))           return "s(s)"; 
        if (   methodName.equals("changeLineDashsize"))        return "s(s)"; 
        if (   methodName.equals("getLineDashsize"))           return "s()"; 
        if (   methodName.equals("pressLineDashsizePlus"))     return "s()"; 
        if (   methodName.equals("pressLineDashsizeMinus"))    return "s()"; 
        if (   methodName.equals("pressLineDashsizeDefault"))  return "s()"; 
        if (   methodName.equals("setLineWidth"))              return "s(s)"; 
        if (   methodName.equals("changeLineWidth"))           return "s(s)"; 
        if (   methodName.equals("getLineWidth"))              return "s()"; 
        if (   methodName.equals("pressLineWidthPlus"))        return "s()"; 
        if (   methodName.equals("pressLineWidthMinus"))       return "s()"; 
        if (   methodName.equals("pressLineWidthDefault"))     return "s()"; 
        if (   methodName.equals("setText"))                   return "s(s)"; 
        if (   methodName.equals("changeText"))                return "s(s)"; 
        if (   methodName.equals("getText"))                   return "s()"; 
        if (   methodName.equals("pressTextDefault"))          return "s()"; 
        if (   methodName.equals("pressTextColor"))        return "s()"; 
        if (   methodName.equals("pressTextColorBlack"))      return "s()"; 
        if (   methodName.equals("pressTextColorNotDrawn"))        return "s()"; 
        if (   methodName.startsWith("pdGraphCommentTC."))   
            return PDGraphCommentTC.isMethod(String2.delete(methodName, 0,methodName.indexOf('.')+1)); 
        if (   methodName.equals("setTextFont"))               return "s(d)"; 
        if (   methodName.equals("getTextFont"))               return "d()"; 
        if (   methodName.equals("setTextHeight"))             return "s(s)"; 
        if (   methodName.equals("changeTextHeight"))          return "s(s)"; 
        if (   methodName.equals("getTextHeight"))             return "s()"; 
        if (   methodName.equals("pressTextHeightPlus"))       return "s()"; 
        if (   methodName.equals("pressTextHeightMinus"))      return "s()"; 
        if (   methodName.equals("pressTextHeightDefault"))    return "s()"; 
        if (   methodName.equals("setTextPosition"))           return "s(s)"; 
        if (   methodName.equals("getTextPosition"))           return "s()"; 


        if (   methodName.equals("pressUndoAll"))              return "s()"; 
        if (   methodName.equals("pressCloseWindow"))          return "s()"; 

        if (   methodName.equals("setGraphXYZ"))               return "s(d,d,d)";
        // An empty result means the name is not a method of this dialog or of its color choosers.
        return "";
    }
    /**
     * Process this command.
     * Warning!!!!!!!!!!!!!!!!
     * If the window is/may be visible, macros should work with and via the GUI
     * (i.e., get and set to the GUI components e.g., rmsTextField, 
     * rather than e.g., rms).
     * Otherwise, strange things are bound to happen, because someone
     * may be interacting with the gui (changing things) and the user
     * treats the gui components as definitive.
     * Don't call methods that GET from the GUI components, because
     * they may not have been set from the underlying variable.
     */
    public String processMethod(String methodName, String parameters[]) {
        // Replay takes the same lazy undo snapshot as the GUI handlers, so a macro-driven edit can
        // also be undone.
        if (undoDraw == null) setupUndo();
        // A null parameter array counts as zero parameters. Each branch matches both the name and
        // the count, so a known name with the wrong count falls through to the error at the end.
        int np = parameters == null? 0 : parameters.length;
        //put methodName=() here
        if (   methodName.equals("setWhich") && np == 1) 
            return setWhich(String2.toInt(parameters[0])); 
        // Numeric getters return their int as text, because every result of this method is a
        // String.
        if (   methodName.equals("getWhich") && np == 0) 
            return "" + getWhich(); 
        if (   methodName.equals("pressWhichPlus") && np == 0) 
            return pressWhichPlus(); 
        if (   methodName.equals("pressWhichMinus") && np == 0) 
            return pressWhichMinus(); 
        if (   methodName.equals("pressUp") && np == 0) 
            return pressUp(); 
        if (   methodName.equals("pressDown") && np == 0) 
            return pressDown(); 
        if (   methodName.equals("pressCopy") && np == 0) 
            return pressCopy(); 
        if (   methodName.equals("pressDelete") && np == 0) 
            return pressDelete(); 
        if (   methodName.equals("setClickEquals") && np == 1) 
            return setClickEquals(parameters[0]); 
        if (   methodName.equals("getClickEquals") && np == 0) 
            return getClickEquals(); 
        if (   methodName.equals("setGraphX") && np == 1) 
            return setGraphX(parameters[0]); 
        if (   methodName.equals("changeGraphX") && np == 1) 
            return changeGraphX(parameters[0]); 
        if (   methodName.equals("getGraphX") && np == 0) 
            return getGraphX(); 
        if (   methodName.equals("pressGraphXPlus") && np == 0) 
            return pressGraphXPlus(); 
        if (   methodName.equals("pressGraphXMinus") && np == 0) 
            return pressGraphXMinus(); 
        if (   methodName.equals("setGraphY") && np == 1) 
            return setGraphY(parameters[0]); 
        if (   methodName.equals("changeGraphY") && np == 1) 
            return changeGraphY(parameters[0]); 
        if (   methodName.equals("getGraphY") && np == 0) 
            return getGraphY(); 
        if (   methodName.equals("pressGraphYPlus") && np == 0) 
            return pressGraphYPlus(); 
        if (   methodName.equals("pressGraphYMinus") && np == 0) 
            return pressGraphYMinus(); 
        if (   methodName.equals("setGraphZ") && np == 1) 
            return setGraphZ(parameters[0]); 
        if (   methodName.equals("changeGraphZ") && np == 1) 
            return changeGraphZ(parameters[0]); 
        if (   methodName.equals("getGraphZ") && np == 0) 
            return getGraphZ(); 
        if (   methodName.equals("pressGraphZPlus") && np == 0) 
            return pressGraphZPlus(); 
        if (   methodName.equals("pressGraphZMinus") && np == 0) 
            return pressGraphZMinus(); 
        if (   methodName.equals("setShapeType") && np == 1) 
            return setShapeType(parameters[0]); 
        if (   methodName.equals("getShapeType") && np == 0) 
            return getShapeType(); 
        if (   methodName.equals("setShapeHAlign") && np == 1) 
            return setShapeHAlign(String2.toInt(parameters[0])); 
        if (   methodName.equals("getShapeHAlign") && np == 0) 
            return "" + getShapeHAlign(); 
        if (   methodName.equals("setShapeVAlign") && np == 1) 
            return setShapeVAlign(String2.toInt(parameters[0])); 
        if (   methodName.equals("getShapeVAlign") && np == 0) 
            return "" + getShapeVAlign(); 
        if (   methodName.equals("setShapeWidth") && np == 1) 
            return setShapeWidth(parameters[0]); 
        if (   methodName.equals("changeShapeWidth") && np == 1) 
            return changeShapeWidth(parameters[0]); 
        if (   methodName.equals("getShapeWidth") && np == 0) 
            return getShapeWidth(); 
        if (   methodName.equals("pressShapeWidthPlus") && np == 0) 
            return pressShapeWidthPlus(); 
        if (   methodName.equals("pressShapeWidthMinus") && np == 0) 
            return pressShapeWidthMinus(); 
        if (   methodName.equals("pressShapeWidthDefault") && np == 0) 
            return pressShapeWidthDefault(); 
        if (   methodName.equals("setShapeHeight") && np == 1) 
            return setShapeHeight(parameters[0]); 
        if (   methodName.equals("changeShapeHeight") && np == 1) 
            return changeShapeHeight(parameters[0]); 
        if (   methodName.equals("getShapeHeight") && np == 0) 
            return getShapeHeight(); 
        if (   methodName.equals("pressShapeHeightPlus") && np == 0) 
            return pressShapeHeightPlus(); 
        if (   methodName.equals("pressShapeHeightMinus") && np == 0) 
            return pressShapeHeightMinus(); 
        if (   methodName.equals("pressShapeHeightDefault") && np == 0) 
            return pressShapeHeightDefault(); 
        if (   methodName.equals("setShapeBorder") && np == 1) 
            return setShapeBorder(parameters[0]); 
        if (   methodName.equals("changeShapeBorder") && np == 1) 
            return changeShapeBorder(parameters[0]); 
        if (   methodName.equals("getShapeBorder") && np == 0) 
            return getShapeBorder(); 
        if (   methodName.equals("pressShapeBorderPlus") && np == 0) 
            return pressShapeBorderPlus(); 
        if (   methodName.equals("pressShapeBorderMinus") && np == 0) 
            return pressShapeBorderMinus(); 
        if (   methodName.equals("pressShapeBorderDefault") && np == 0) 
            return pressShapeBorderDefault(); 
        if (   methodName.equals("setShapeAngle") && np == 1) 
            return setShapeAngle(parameters[0]); 
        if (   methodName.equals("changeShapeAngle") && np == 1) 
            return changeShapeAngle(parameters[0]); 
        if (   methodName.equals("getShapeAngle") && np == 0) 
            return getShapeAngle(); 
        if (   methodName.equals("pressShapeAnglePlus") && np == 0) 
            return pressShapeAnglePlus(); 
        if (   methodName.equals("pressShapeAngleMinus") && np == 0) 
            return pressShapeAngleMinus(); 
        if (   methodName.equals("pressShapeAngle0") && np == 0) 
            return pressShapeAngle0(); 
        if (   methodName.equals("setShapeShadow") && np == 1) 
            return setShapeShadow(String2.toInt(parameters[0])); 
        if (   methodName.equals("getShapeShadow") && np == 0) 
            return "" + getShapeShadow(); 

        if (   methodName.equals("pressBackgroundColor") && np == 0) 
            return pressBackgroundColor(); 
        if (   methodName.equals("pressBackgroundColorWhite") && np == 0) 
            return pressBackgroundColorWhite(); 
        if (   methodName.equals("pressBackgroundColorNotDrawn") && np == 0) 
            return pressBackgroundColorNotDrawn(); 
        // If rDialog is not an open PDGraphCommentBC, pressBackgroundColor is run first to open
        // one; its error, such as no comments existing, is returned instead of forwarding.
        if (   methodName.startsWith("pdGraphCommentBC.")) {  
            if (!(rDialog instanceof PDGraphCommentBC) ||
                rDialog == null || !rDialog.isVisible()) {
                String tError = pressBackgroundColor();
                if (tError.length() > 0) return tError;
            }
            // The rest of the name after the first '.' and the original parameters are handed to
            // the child's processMethod.
            return rDialog.processMethod(
                String2.delete(methodName, 0, methodName.indexOf('.')+1), parameters);
        }
        if (   methodName.equals("pressLineColor") && np == 0) 
            return pressLineColor(); 
        if (   methodName.equals("pressLineColorBlack") && np == 0) 
            return pressLineColorBlack(); 
        if (   methodName.equals("pressLineColorNotDrawn") && np == 0) 
            return pressLineColorNotDrawn(); 
        if (   methodName.startsWith("pdGraphCommentLC.")) {  
            // Same open-then-forward rule for the line color chooser.
            if (!(rDialog instanceof PDGraphCommentLC) ||
                rDialog == null || !rDialog.isVisible()) {
                String tError = pressLineColor();
                if (tError.length() > 0) return tError;
            }
            return rDialog.processMethod(
                String2.delete(methodName, 0, methodName.indexOf('.')+1), parameters);
        }
        if (   methodName.equals("setLineType") && np == 1) 
            return setLineType(String2.toInt(parameters[0])); 
        if (   methodName.equals("getLineType") && np == 0) 
            return "" + getLineType(); 
        if (   methodName.equals("setLineDashsize") && np == 1) 
            return setLineDashsize(parameters[0]); 
        if (   methodName.equals("changeLineDashsize") && np == 1) 
            return changeLineDashsize(parameters[0]); 
        if (   methodName.equals("getLineDashsize") && np == 0) 
            return getLineDashsize(); 
        if (   methodName.equals("pressLineDashsizePlus") && np == 0) 
            return pressLineDashsizePlus(); 
        if (   methodName.equals("pressLineDashsizeMinus") && np == 0) 
            return pressLineDashsizeMinus(); 
        if (   methodName.equals("pressLineDashsizeDefault") && np == 0) 
            return pressLineDashsizeDefault(); 
        if (   methodName.equals("setLineWidth") && np == 1) 
            return setLineWidth(parameters[0]); 
        if (   methodName.equals("changeLineWidth") && np == 1) 
            return changeLineWidth(parameters[0]); 
        if (   methodName.equals("getLineWidth") && np == 0) 
            return getLineWidth(); 
        if (   methodName.equals("pressLineWidthPlus") && np == 0) 
            return pressLineWidthPlus(); 
        if (   methodName.equals("pressLineWidthMinus") && np == 0) 
            return pressLineWidthMinus(); 
        if (   methodName.equals("pressLineWidthDefault") && np == 0) 
            return pressLineWidthDefault(); 
        if (   methodName.equals("setText") && np == 1) 
            return setText(parameters[0]); 
        if (   methodName.equals("changeText") && np == 1) 
            return changeText(parameters[0]); 
        if (   methodName.equals("getText") && np == 0) 
            return getText(); 
        if (   methodName.equals("pressTextDefault") && np == 0) 
            return pressTextDefault(); 
        if (   methodName.equals("pressTextColor") && np == 0) 
            return pressTextColor(); 
        if (   methodName.equals("pressTextColorBlack") && np == 0) 
            return pressTextColorBlack(); 
        if (   methodName.equals("pressTextColorNotDrawn") && np == 0) 
            return pressTextColorNotDrawn(); 
        if (   methodName.startsWith("pdGraphCommentTC.")) {  
            // Same open-then-forward rule for the text color chooser.
            if (!(rDialog instanceof PDGraphCommentTC) ||
                rDialog == null || !rDialog.isVisible()) {
                String tError = pressTextColor();
                if (tError.length() > 0) return tError;
            }
            return rDialog.processMethod(
                String2.delete(methodName, 0, methodName.indexOf('.')+1), parameters);
        }
        if (   methodName.equals("setTextFont") && np == 1) 
            return setTextFont(String2.toInt(parameters[0])); 
        if (   methodName.equals("getTextFont") && np == 0) 
            return "" + getTextFont(); 
        if (   methodName.equals("setTextHeight") && np == 1) 
            return setTextHeight(parameters[0]); 
        if (   methodName.equals("changeTextHeight") && np == 1) 
            return changeTextHeight(parameters[0]); 
        if (   methodName.equals("getTextHeight") && np == 0) 
            return getTextHeight(); 
        if (   methodName.equals("pressTextHeightPlus") && np == 0) 
            return pressTextHeightPlus(); 
        if (   methodName.equals("pressTextHeightMinus") && np == 0) 
            return pressTextHeightMinus(); 
        if (   methodName.equals("pressTextHeightDefault") && np == 0) 
            return pressTextHeightDefault(); 
        if (   methodName.equals("setTextPosition") && np == 1) 
            return setTextPosition(parameters[0]); 
        if (   methodName.equals("getTextPosition") && np == 0) 
            return getTextPosition(); 


        if (   methodName.equals("pressUndoAll") && np == 0) 
            return pressUndoAll(); 
        if (   methodName.equals("pressCloseWindow") && np == 0) 
            return pressCloseWindow(); 

        if (   methodName.equals("setGraphXYZ") && np == 3)  
            return setGraphXYZ(String2.toDouble(parameters[0]), 
                String2.toDouble(parameters[1]), String2.toDouble(parameters[2])); 
        // Unknown names and wrong parameter counts return Translate.MethodNotRecognized followed
        // by the name and the count.
        return Translate.MethodNotRecognized + methodName + " with " + np + " parameters.";
    }


    /** 
     * The constructor.
     *
     */
    PDGraphComment(CoPlot cp, PDEditGraph pdg, Graph g, int whichComment) {
        // The false argument makes the dialog non-modal, so the user can click on the canvas while
        // it is open.
        super(cp, "Edit : Graph : Comment", false);
        coPlot = cp;
        pdEditGraph = pdg;
        graph = g;
        drawing = coPlot.drawing;
        // Any pending redraw is cancelled before the components are built and filled from the
        // graph.
        coPlot.cancelRedraw();

        panel = new JPanel(); 

        JLabel whichLabel = new JLabel("Which Comment: ");
        cWhich = whichComment;
        // The which field is still null at this point; the combo box returned by whichChoice is
        // the one stored.
        which = graph.comment.whichChoice(
            which, "All", "New Comment", cWhich);
        addListenersToJComboBox2(which);
        // The starting index is kept in oWhich for pressUndoAll.
        oWhich = getWhich();
        whichPlus = newJButton("+");
        whichMinus = newJButton(" - ");
        up = newJButton("Up");
        down = newJButton("Down");
        copy = newJButton("Copy");
        delete = newJButton("Delete");

        JLabel clickLabel = new JLabel("Click on the graph, or enter graph X,Y,Z: ");
        JLabel clickEqualsLabel = new JLabel("Click Equals: ");
        clickEquals = new JComboBox2();
        clickEquals.addItem("Get graph coordinates");
        clickEquals.addItem("Get nearest data point");
        // New dialogs start in graph-coordinate mode.
        clickEquals.select(0);
        addListenersToJComboBox2(clickEquals);

        JLabel graphXLabel = new JLabel("Graph X: ");
        graphX = newJTextField2("", 6);
        graphXPlus = newJButton("+");
        graphXMinus = newJButton(" - ");

        JLabel graphYLabel = new JLabel("Graph Y: ");
        graphY = newJTextField2("", 6);
        graphYPlus = newJButton("+");
        graphYMinus = newJButton(" - ");

        JLabel graphZLabel = new JLabel("Graph Z: ");
        graphZ = newJTextField2("", 6);
        graphZPlus = newJButton("+");
        graphZMinus = newJButton(" - ");

        JLabel backgroundColorLabel = new JLabel("BackgroundColor:");
        backgroundColor = newJButton(" "); //label is set to the color name by resetComponents
        backgroundColorWhite = newJButton("W");
        backgroundColorNotDrawn = newJButton(" ");

        JLabel lineColorLabel = new JLabel("Line Color: ");
        lineColor = newJButton(" "); //label is set to the color name by resetComponents
        lineColorBlack = newJButton("B");
        lineColorNotDrawn = newJButton(" ");

        JLabel lineTypeLabel = new JLabel("Line Type: ");
        // The Path factories build the lists for line type, shape type, alignment, shadow and text
        // position; resetComponents then selects each comment's value.
        lineType = Path.lineTypeChoice(0);
        addListenersToJComboBox2(lineType);


        JLabel textLabel = new JLabel("Text: ");
        text = newJTextField2("", 10); 
        textAmpersand = newJButton("&");
        textTag = newJButton(Translate.tag);
        textDefault = newJButton(".");

        JLabel textColorLabel = new JLabel("Text Color: ");
        textColor = newJButton(" "); //label is set to the color name by resetComponents
        textColorBlack = newJButton("B");
        textColorNotDrawn = newJButton(" ");

        JLabel shapeTypeLabel = new JLabel("Shape Type: ");
        shapeType = Path.shapeTypeChoice();
        addListenersToJComboBox2(shapeType);

        JLabel shapeVAlignLabel = new JLabel("Shape V Align: ");
        shapeVAlign = Path.shapeVAlignChoice(0);
        addListenersToJComboBox2(shapeVAlign);

        JLabel shapeHAlignLabel = new JLabel("Shape H Align: ");
        shapeHAlign = Path.shapeHAlignChoice(0);
        addListenersToJComboBox2(shapeHAlign);

        JLabel shapeWidthLabel = new JLabel("Shape Width: ");
        shapeWidth = newJTextField2("", 6);
        shapeWidthPlus = newJButton("+");
        shapeWidthMinus = newJButton(" - ");
        shapeWidthDefault = newJButton(".");

        JLabel shapeHeightLabel = new JLabel("Shape Height: ");
        shapeHeight = newJTextField2("", 6);
        shapeHeightPlus = newJButton("+");
        shapeHeightMinus = newJButton(" - ");
        shapeHeightDefault = newJButton(".");

        JLabel shapeBorderLabel = new JLabel("Shape Border: ");
        shapeBorder = newJTextField2("", 6);
        shapeBorderPlus = newJButton("+");
        shapeBorderMinus = newJButton(" - ");
        shapeBorderDefault = newJButton(".");

        JLabel shapeAngleLabel = new JLabel("Shape Angle: ");
        shapeAngle = newJTextField2("", 6);
        shapeAnglePlus = newJButton("+");
        shapeAngleMinus = newJButton(" - ");
        shapeAngle0 = newJButton("0");

        JLabel shapeShadowLabel = new JLabel("Shape Shadow: ");
        shapeShadow = Path.shapeShadowChoice(0);
        addListenersToJComboBox2(shapeShadow);

        JLabel lineDashsizeLabel = new JLabel("Line Dashsize: ");
        lineDashsize = newJTextField2("", 6);
        lineDashsizePlus = newJButton("+");
        lineDashsizeMinus = newJButton(" - ");
        lineDashsizeDefault = newJButton(".");

        JLabel lineWidthLabel = new JLabel("Line Width: ");
        lineWidth = newJTextField2("", 6);
        lineWidthPlus = newJButton("+");
        lineWidthMinus = newJButton(" - ");
        lineWidthDefault = newJButton(".");

        JLabel textFontLabel = new JLabel("Text Font: ");
        // The font list comes from the graph's path object, not from a static Path factory like
        // the others.
        textFont = graph.path.fontChoice(0);
        addListenersToJComboBox2(textFont);

        JLabel textHeightLabel = new JLabel("Text Height: ");
        textHeight = newJTextField2("", 6);
        textHeightPlus = newJButton("+");
        textHeightMinus = newJButton(" - ");
        textHeightDefault = newJButton(".");

        JLabel textPositionLabel = new JLabel("Text Position: ");
        textPosition = Path.shapeTextPositionChoice(0);
        addListenersToJComboBox2(textPosition);

        undoAll = newJButton("Undo All");
        // Undo All is disabled when the drawing has undo turned off, which is also when setupUndo
        // takes no snapshot.
        undoAll.setEnabled(drawing.getEnableUndoAll());
        close = newJButton("Close");     

        addWindowListener(this);
        // The marker must exist before resetComponents, which ends by calling updateMarkedPoint.
        openMarkedPoint();            
        resetComponents();

        //set up mouse click 
        coPlot.canvas.addMouseMotionListener(this);
        // These listeners feed mousePressed, mouseMoved and mouseDragged and are removed in
        // lowClose.
        coPlot.canvas.addMouseListener(this);
        // Tooltips are set last because every component they refer to has to exist by now.
        setToolTips();

// place Components
        panel.setLayout(new GridBagLayout());
        // Grid layout: column 0 and the last row hold spacers, labels sit in column 1, and the
        // controls fill columns 2..7. Plus/minus or color buttons go in 6 and 7, and default
        // buttons in 5.
        int row = 0;
        Swing2.gbConstrain( panel, Swing2.getSpacer(), 0,row, 1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain( panel, whichLabel,  1,++row, 1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain( panel, which,       2,row, 4,1, 0, 0, 100);
        Swing2.gbConstrain( panel, whichPlus,  6,row, 1,1, 0,0, 100);
        Swing2.gbConstrain( panel, whichMinus, 7,row, 1,1, 0,0, 100);
        row++;
        Swing2.gbConstrain( panel, up,        2,row, 1,1, 1, 0, 100);
        Swing2.gbConstrain( panel, down,      3,row, 1,1, 1, 0, 100);
        Swing2.gbConstrain( panel, copy,      4,row, 1,1, 1, 0, 100);
        Swing2.gbConstrain( panel, delete,    5,row, 3,1, 0, 0, 100);
        Swing2.gbConstrain( panel, Swing2.getSpacer(), 1,++row, 1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain( panel, clickLabel,  1,++row, 7,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain( panel, clickEqualsLabel,  1,++row, 1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain( panel, clickEquals,   2,row, 6,1, 0, 0, 100);
        Swing2.gbConstrain( panel, graphXLabel,  1,++row, 1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain( panel, graphX,        2,row, 4,1, 0, 0, 100);
        Swing2.gbConstrain( panel, graphXPlus,  6,row, 1,1, 0,0, 100);
        Swing2.gbConstrain( panel, graphXMinus, 7,row, 1,1, 0,0, 100);
        Swing2.gbConstrain( panel, graphYLabel,  1,++row, 1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain( panel, graphY,        2,row, 4,1, 0, 0, 100);
        Swing2.gbConstrain( panel, graphYPlus,  6,row, 1,1, 0,0, 100);
        Swing2.gbConstrain( panel, graphYMinus, 7,row, 1,1, 0,0, 100);
        Swing2.gbConstrain( panel, graphZLabel,  1,++row, 1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain( panel, graphZ,        2,row, 4,1, 0, 0, 100);
        Swing2.gbConstrain( panel, graphZPlus,  6,row, 1,1, 0,0, 100);
        Swing2.gbConstrain( panel, graphZMinus, 7,row, 1,1, 0,0, 100);

        Swing2.gbConstrain( panel, Swing2.getSpacer(), 1,++row, 1,1, 0,0, GridBagConstraints.WEST);


        Swing2.gbConstrain( panel, textColorLabel,    1,++row, 1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain( panel, textColor,        2,row, 4,1, 0, 0, 100);
        Swing2.gbConstrain( panel, textColorBlack,  6,row, 1,1, 0,0, 100);
        Swing2.gbConstrain( panel, textColorNotDrawn, 7,row, 1,1, 0,0, 100);
        Swing2.gbConstrain( panel, textLabel,1,++row, 1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain( panel, text,        2,row, 3,1, 0, 0, 100);
        Swing2.gbConstrain( panel, textDefault, 5,row, 1,1, 0,0, 100);
        Swing2.gbConstrain( panel, textAmpersand, 6,row, 1,1, 0,0, 100);
        Swing2.gbConstrain( panel, textTag, 7,row, 1,1, 0,0, 100);
 // Skips two rows, leaving a gap between the text entry row and the font row.
 row += 2;

        Swing2.gbConstrain( panel, textFontLabel,    1,++row, 1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain( panel, textFont,    2,row, 6,1, 0, 0, 100);
        Swing2.gbConstrain( panel, textHeightLabel,    1,++row, 1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain( panel, textHeight,        2,row, 3,1, 0, 0, 100);
        Swing2.gbConstrain( panel, textHeightDefault, 5,row, 1,1, 0,0, 100);
        Swing2.gbConstrain( panel, textHeightPlus,    6,row, 1,1, 0,0, 100);
        Swing2.gbConstrain( panel, textHeightMinus,   7,row, 1,1, 0,0, 100);

        Swing2.gbConstrain( panel, textPositionLabel,    1,++row, 1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain( panel, textPosition,        2,row, 6,1, 0, 0, 100);

        Swing2.gbConstrain( panel, Swing2.getSpacer(), 1,++row, 1,1, 0,0, GridBagConstraints.WEST);

        Swing2.gbConstrain( panel, backgroundColorLabel, 0+1,++row, 1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain( panel, backgroundColor,  2,row, 4,1, 0, 0, 100);
        Swing2.gbConstrain( panel, backgroundColorWhite,  6,row, 1,1, 0,0, 
            100);
        Swing2.gbConstrain( panel, backgroundColorNotDrawn, 7,row, 1,1, 0,0, 100);

        Swing2.gbConstrain( panel, Swing2.getSpacer(), 1,++row, 1,1, 0,0, GridBagConstraints.WEST);
        
        Swing2.gbConstrain( panel, lineColorLabel, 0+1,++row, 1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain( panel, lineColor,        2, row, 4, 1, 0,0, 100);
        Swing2.gbConstrain( panel, lineColorBlack,   6, row, 1, 1, 0,0, 100);
        Swing2.gbConstrain( panel, lineColorNotDrawn, 7, row, 1, 1, 0,0, 100);
        Swing2.gbConstrain( panel, lineTypeLabel,         0+1,++row, 1, 1, 0,0, 100);
        Swing2.gbConstrain( panel, lineType,         0+2, row      ,   6, 1, 0,0, 100);
        Swing2.gbConstrain( panel, lineDashsizeLabel,            1,++row, 1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain( panel, lineDashsize,        2,row, 3,1, 0, 0, 100);
        Swing2.gbConstrain( panel, lineDashsizeDefault, 5,row, 1,1, 0,0, 100);
        Swing2.gbConstrain( panel, lineDashsizePlus,    6,row, 1,1, 0,0, 100);
        Swing2.gbConstrain( panel, lineDashsizeMinus,   7,row, 1,1, 0,0, 100);
        Swing2.gbConstrain( panel, lineWidthLabel,            1,++row, 1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain( panel, lineWidth,        2,row, 3,1, 0, 0, 100);
        Swing2.gbConstrain( panel, lineWidthDefault, 5,row, 1,1, 0,0, 100);
        Swing2.gbConstrain( panel, lineWidthPlus,    6,row, 1,1, 0,0, 100);
        Swing2.gbConstrain( panel, lineWidthMinus,   7,row, 1,1, 0,0, 100);


        Swing2.gbConstrain( panel, Swing2.getSpacer(), 1,++row, 1,1, 0,0, GridBagConstraints.WEST);


        Swing2.gbConstrain( panel, shapeTypeLabel,  1,++row, 1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain( panel, shapeType,     2,row, 6,1, 0, 0, 100);
        Swing2.gbConstrain( panel, shapeVAlignLabel,    1,++row, 1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain( panel, shapeVAlign,        2,row, 6,1, 0, 0, 100);
        Swing2.gbConstrain( panel, shapeHAlignLabel,    1,++row, 1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain( panel, shapeHAlign,        2,row, 6,1, 0, 0, 100);
        Swing2.gbConstrain( panel, shapeWidthLabel,     1,++row, 1, 1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain( panel, shapeWidth,        2,row, 3,1, 0, 0, 100);
        Swing2.gbConstrain( panel, shapeWidthDefault, 5,row, 1,1, 0,0, 100);
        Swing2.gbConstrain( panel, shapeWidthPlus,    6,row, 1,1, 0,0, 100);
        Swing2.gbConstrain( panel, shapeWidthMinus,   7,row, 1,1, 0,0, 100);
        Swing2.gbConstrain( panel, shapeHeightLabel,    1,++row, 1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain( panel, shapeHeight,        2,row, 3,1, 0, 0, 100);
        Swing2.gbConstrain( panel, shapeHeightDefault, 5,row, 1,1, 0,0, 100);
        Swing2.gbConstrain( panel, shapeHeightPlus,    6,row, 1,1, 0,0, 100);
        Swing2.gbConstrain( panel, shapeHeightMinus,   7,row, 1,1, 0,0, 100);
        Swing2.gbConstrain( panel, shapeBorderLabel,    1,++row, 1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain( panel, shapeBorder,        2,row, 3,1, 0, 0, 100);
        Swing2.gbConstrain( panel, shapeBorderDefault, 5,row, 1,1, 0,0, 100);
        Swing2.gbConstrain( panel, shapeBorderPlus,    6,row, 1,1, 0,0, 100);
        Swing2.gbConstrain( panel, shapeBorderMinus,   7,row, 1,1, 0,0, 100);
        Swing2.gbConstrain( panel, shapeAngleLabel,    1,++row, 1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain( panel, shapeAngle,        2,row, 3,1, 0, 0, 100);
        Swing2.gbConstrain( panel, shapeAngle0,       5,row, 1,1, 0,0, 100);
        Swing2.gbConstrain( panel, shapeAnglePlus,    6,row, 1,1, 0,0, 100);
        Swing2.gbConstrain( panel, shapeAngleMinus,   7,row, 1,1, 0,0, 100);
        Swing2.gbConstrain( panel, shapeShadowLabel,    1,++row, 1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain( panel, shapeShadow,       2,row, 6,1, 0, 0, 100);

        // Undo All sits at the left and Close spans columns 5..7 on the right, both on the last
        // control row.
        Swing2.gbConstrain( panel, undoAll,       1,++row, 1,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain( panel, close,         1+4,row, 3,1, 0,0, GridBagConstraints.EAST);

        Swing2.gbConstrain( panel, Swing2.getSpacer(), 1+7,++row, 1,1, 0,0, GridBagConstraints.WEST);
 
        // Focus starts on the click-mode list, the first control that decides what a canvas click
        // does.
        Swing2.setInitialFocus( this, clickEquals);
        packJPanel(panel, lineType);
    }

}
