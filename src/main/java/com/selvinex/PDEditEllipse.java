package com.selvinex;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.ByteArrayInputStream;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** This class is used for the Edit : Ellipse Dialog Box */
class PDEditEllipse extends ResetableDialog {

    /**
     * The constructor.
     *
     * @param coPlot the parent coPlot.
     */
    PDEditEllipse(CoPlot coPlot) {
        // false makes the dialog non-modal, so the drawing window keeps receiving input while it
        // is open.
        super(coPlot, "Edit : Ellipse", false);  //isModal
        this.coPlot = coPlot;
        // drawing and path are fetched once, here. The dialog keeps working on these same objects
        // for its whole life.
        drawing = this.coPlot.drawing;
        path = drawing.path;

        //create the widgets
        JLabel      lEllipseSize         = new JLabel("Ellipse Size: ");
        ellipseSize         = newJTextField2("");
        ellipseSizePlus     = newJButton("+");
        ellipseSizeMinus    = newJButton(" - ");
        JLabel      lEllipseInnerSize    = new JLabel("Ellipse Inner Size: ");
        ellipseInnerSize    = newJTextField2("");
        ellipseInnerSizePlus = newJButton("+");
        ellipseInnerSizeMinus= newJButton(" - ");
        JLabel      lEllipseWidth        = new JLabel("Ellipse Width: ");
        ellipseWidth        = newJTextField2("");
        ellipseWidthPlus    = newJButton("+");
        ellipseWidthMinus   = newJButton(" - ");
        JLabel      lEllipseNSides       = new JLabel("Ellipse nSides: ");
        ellipseNSides       = newJTextField2("");
        JLabel      lEllipseStart        = new JLabel("Ellipse Start: ");
        ellipseStart        = newJTextField2("");
        ellipseStartPlus    = newJButton("+");
        ellipseStartMinus   = newJButton(" - ");
        JLabel      lEllipseFinish       = new JLabel("Ellipse Finish: ");
        ellipseFinish       = newJTextField2("");
        ellipseFinishPlus   = newJButton("+");
        ellipseFinishMinus  = newJButton(" - ");
        JLabel      lEllipseAngle        = new JLabel("Ellipse Angle: ");
        ellipseAngle        = newJTextField2("");
        ellipseAnglePlus    = newJButton("+");
        ellipseAngleMinus   = newJButton(" - ");
        JLabel      lEllipseSkew         = new JLabel("Ellipse Skew: ");
        ellipseSkew         = newJTextField2("");
        ellipseSkewPlus     = newJButton("+");
        ellipseSkewMinus    = newJButton(" - ");
        JLabel      lBackgroundColor     = new JLabel("Background Color: ");
        backgroundColor     = newJButton(" ");
        backgroundColorWhite= newJButton("W");    
        backgroundColorNotDrawn= newJButton(" ");
        JLabel      lFillColor           = new JLabel("Fill Color: ");
        fillColor           = newJButton(" ");
        fillColorBlack      = newJButton("B");    
        fillColorNotDrawn   = newJButton(" ");
        JLabel      lFillType            = new JLabel("Fill Type: ");
        // Fill type and line type choices come from static Path methods with argument 0. Arrow
        // types and font come from this path instance.
        fillType            = Path.fillTypeChoice(0);
        addListenersToJComboBox2(fillType);
        JLabel      lFillSize            = new JLabel("Fill Size: ");
        fillSize            = newJTextField2("");
        fillSizePlus        = newJButton("+");
        fillSizeMinus       = newJButton(" - ");
        JLabel      lFillLinewidth       = new JLabel("Fill Linewidth: ");
        fillLinewidth       = newJTextField2("");
        fillLinewidthPlus   = newJButton("+");
        fillLinewidthMinus  = newJButton(" - ");
        JLabel      lLineColor           = new JLabel("Line Color: ");
        lineColor           = newJButton(" ");
        lineColorBlack      = newJButton("B");    
        lineColorNotDrawn   = newJButton(" ");
        JLabel      lLineType            = new JLabel("Line Type: ");
        lineType            = Path.lineTypeChoice(0);
        addListenersToJComboBox2(lineType);
        JLabel      lLineDashsize        = new JLabel("Line Dashsize: ");
        lineDashsize        = newJTextField2("");
        lineDashsizePlus    = newJButton("+");
        lineDashsizeMinus   = newJButton(" - ");
        JLabel      lLineWidth           = new JLabel("Line Width: ");
        lineWidth           = newJTextField2("");
        lineWidthPlus       = newJButton("+");
        lineWidthMinus      = newJButton(" - ");
        JLabel      lArrowTypeStart      = new JLabel("Arrow Type Start: ");
        arrowTypeStart      = path.arrowTypeChoice();
        addListenersToJComboBox2(arrowTypeStart);
        JLabel      lArrowTypeFinish     = new JLabel("Arrow Type Finish: ");
        arrowTypeFinish     = path.arrowTypeChoice();
        addListenersToJComboBox2(arrowTypeFinish);
        JLabel      lArrowHeadsize       = new JLabel("Arrow Headsize: ");
        arrowHeadsize       = newJTextField2("");
        arrowHeadsizePlus   = newJButton("+");
        arrowHeadsizeMinus  = newJButton(" - ");
        JLabel      lArrowAngle          = new JLabel("Arrow Angle: ");
        arrowAngle          = newJTextField2("");
        arrowAnglePlus      = newJButton("+");
        arrowAngleMinus     = newJButton(" - ");
        JLabel      lTextColor           = new JLabel("Text Color: ");
        textColor           = newJButton(" ");
        textColorBlack      = newJButton("B");    
        textColorNotDrawn   = newJButton(" ");
        JLabel      lText                = new JLabel("Text: ");
        text                = newJTextField2("", 10);
        textAmpersand       = newJButton("&");
        // The tag button's label is Translate.tag.
        textTag             = newJButton(Translate.tag);
        JLabel      lTextFont            = new JLabel("Text Font: ");
        textFont            = path.fontChoice(0);
        addListenersToJComboBox2(textFont);
        JLabel      lTextHeight          = new JLabel("Text Height: ");
        textHeight          = newJTextField2("");
        textHeightPlus      = newJButton("+");
        textHeightMinus     = newJButton(" - ");
        JLabel      lTextPosition        = new JLabel("Text Position: ");
        textPosition        = Path.ellipseTextPositionChoice();
        addListenersToJComboBox2(textPosition);
        JLabel      lGroup               = new JLabel("Group: ");
        group               = newJTextField2("");
        groupPlus           = newJButton("+");
        groupMinus          = newJButton(" - ");
        pickOne             = newJButton("Pick One...");
        unpickOne           = newJButton("Unpick One...");
        pickBox             = newJButton("Pick Box...");
        pickGroups          = newJButton("Pick Groups...");
        pickList            = newJButton("Pick List...");
        pickColor           = newJButton("Pick Color...");
        pickAll             = newJButton("Pick All");
        unpickAll           = newJButton("Unpick All");
        move                = newJButton("Move...");
        copy                = newJButton("Copy...");
        delete              = newJButton("Delete...");
        moveOne             = newJButton("Move One...");
        moveAll             = newJButton("Move All...");
        makeVisible         = newJButton("Make Invisible");
        hide                = newJButton("Hide");
        show                = newJButton("Show");
        visibleGroups       = newJButton("Visible Groups...");
        saveInFile          = newJButton("Save In File...");
        undoAll             = newJButton("Undo All");
        // Undo All is enabled once, from the drawing's setting when the dialog is built. reset
        // doesn't change it later.
        undoAll.setEnabled(drawing.getEnableUndoAll());
        close               = newJButton("Close");
        // This dialog listens to its own window events.
        addWindowListener(this);

        //set the initial image and the other initial values
        reset(false, "");

        //set the tooltips
        setToolTips();

        //place the items in the JPanel
        //(the last gbConstrain parameter is 100 for centered items)
        panel.setLayout(new GridBagLayout());
        // Every widget is created before the reset call above, because reset writes to each of
        // them. The layout below uses columns 1 to 6: a label in 1 to 2, a field in 3 to 4, plus
        // in 5, minus in 6. Choices span columns 3 to 6.
        int spacer1 = 10;
        //initial spacer makes things wider
        Swing2.gbConstrain(panel, Swing2.getSpacer(),                        0, 0,1,1,   0,0, GridBagConstraints.WEST); 

        // The anchor value 100 centers a widget, per the note above. Labels use WEST. Rows start
        // at 5.
        Swing2.gbConstrain(panel, lEllipseSize,                              1, 5,2,1,   0,0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(panel, ellipseSize,                               3, 5,2,1,   0,0, 100);
        Swing2.gbConstrain(panel, ellipseSizePlus,                           5, 5,1,1,   0,0, 100);  //gridWidth=1
        Swing2.gbConstrain(panel, ellipseSizeMinus,                          6, 5,1,1,   0,0, 100);
        Swing2.gbConstrain(panel, lEllipseInnerSize,                         1, 6,2,1,   0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, ellipseInnerSize,                          3, 6,2,1,   0,0, 100);
        Swing2.gbConstrain(panel, ellipseInnerSizePlus,                      5, 6,1,1,   0,0, 100);
        Swing2.gbConstrain(panel, ellipseInnerSizeMinus,                     6, 6,1,1,   0,0, 100);
        Swing2.gbConstrain(panel, lEllipseWidth,                             1, 7,2,1,   0,0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(panel, ellipseWidth,                              3, 7,2,1,   0,0, 100);
        Swing2.gbConstrain(panel, ellipseWidthPlus,                          5, 7,1,1,   0,0, 100);
        Swing2.gbConstrain(panel, ellipseWidthMinus,                         6, 7,1,1,   0,0, 100);

        Swing2.gbConstrain(panel, lEllipseNSides,                            1, 8,2,1,   0,0, GridBagConstraints.WEST); 
        // nSides spans four columns because it has no plus or minus buttons.
        Swing2.gbConstrain(panel, ellipseNSides,                             3, 8,4,1,   0,0, 100);

        Swing2.gbConstrain(panel, lEllipseStart,                             1, 9,1,1,   0,0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(panel, ellipseStart,                              3, 9,2,1,   0,0, 100); 
        Swing2.gbConstrain(panel, ellipseStartPlus,                          5, 9,1,1,   0,0, 100); 
        Swing2.gbConstrain(panel, ellipseStartMinus,                         6, 9,1,1,   0,0, 100); 

        Swing2.gbConstrain(panel, lEllipseFinish,                            1,10,2,1,   0,0, GridBagConstraints.WEST);   
        Swing2.gbConstrain(panel, ellipseFinish,                             3,10,2,1,   0,0, 100); 
        Swing2.gbConstrain(panel, ellipseFinishPlus,                         5,10,1,1,   0,0, 100); 
        Swing2.gbConstrain(panel, ellipseFinishMinus,                        6,10,1,1,   0,0, 100); 

        Swing2.gbConstrain(panel, lEllipseAngle,                             1,11,2,1,   0,0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(panel, ellipseAngle,                              3,11,2,1,   0,0, 100); 
        Swing2.gbConstrain(panel, ellipseAnglePlus,                          5,11,1,1,   0,0, 100); 
        Swing2.gbConstrain(panel, ellipseAngleMinus,                         6,11,1,1,   0,0, 100); 

        Swing2.gbConstrain(panel, lEllipseSkew,                              1,12,2,1,   0,0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(panel, ellipseSkew,                               3,12,2,1,   0,0, 100); 
        Swing2.gbConstrain(panel, ellipseSkewPlus,                           5,12,1,1,   0,0, 100); 
        Swing2.gbConstrain(panel, ellipseSkewMinus,                          6,12,1,1,   0,0, 100); 

        // Spacer rows 13, 15, 20, 25, 30, 37 and 39 separate the ellipse, background, fill, line,
        // arrow, text and group sections.
        Swing2.gbConstrain(panel, Swing2.getSpacer(spacer1,spacer1),         1,13,1,1,   0,0, GridBagConstraints.WEST); 

        Swing2.gbConstrain(panel, lBackgroundColor,                          1,14,2,1,   0,0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(panel, backgroundColor,                           3,14,2,1,   0,0, 100); 
        Swing2.gbConstrain(panel, backgroundColorWhite,                      5,14,1,1,   0,0, 100); 
        Swing2.gbConstrain(panel, backgroundColorNotDrawn,                   6,14,1,1,   0,0, 100); 

        Swing2.gbConstrain(panel, Swing2.getSpacer(spacer1,spacer1),         1,15,1,1,   0,0, GridBagConstraints.WEST); 

        Swing2.gbConstrain(panel, lFillColor,                                1,16,2,1,   0,0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(panel, fillColor,                                 3,16,2,1,   0,0, 100); 
        Swing2.gbConstrain(panel, fillColorBlack,                            5,16,1,1,   0,0, 100); 
        Swing2.gbConstrain(panel, fillColorNotDrawn,                         6,16,1,1,   0,0, 100); 

        Swing2.gbConstrain(panel, lFillType,                                 1,17,2,1,   0,0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(panel, fillType,                                  3,17,4,1,   0,0, 100); 

        Swing2.gbConstrain(panel, lFillSize,                                 1,18,2,1,   0,0, 100); 
        Swing2.gbConstrain(panel, fillSize,                                  3,18,2,1,   0,0, 100); 
        Swing2.gbConstrain(panel, fillSizePlus,                              5,18,1,1,   0,0, 100); 
        Swing2.gbConstrain(panel, fillSizeMinus,                             6,18,1,1,   0,0, 100); 

        Swing2.gbConstrain(panel, lFillLinewidth,                            1,19,2,1,   0,0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(panel, fillLinewidth,                             3,19,2,1,   0,0, 100); 
        Swing2.gbConstrain(panel, fillLinewidthPlus,                         5,19,1,1,   0,0, 100); 
        Swing2.gbConstrain(panel, fillLinewidthMinus,                        6,19,1,1,   0,0, 100); 

        Swing2.gbConstrain(panel, Swing2.getSpacer(spacer1,spacer1),         1,20,1,1,   0,0, GridBagConstraints.WEST); 

        Swing2.gbConstrain(panel, lLineColor,                                1,21,2,1,   0,0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(panel, lineColor,                                 3,21,2,1,   0,0, 100); 
        Swing2.gbConstrain(panel, lineColorBlack,                            5,21,1,1,   0,0, 100); 
        Swing2.gbConstrain(panel, lineColorNotDrawn,                         6,21,1,1,   0,0, 100); 

        Swing2.gbConstrain(panel, lLineType,                                 1,22,2,1,   0,0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(panel, lineType,                                  3,22,4,1,   0,0, 100); 

        Swing2.gbConstrain(panel, lLineDashsize,                             1,23,2,1,   0,0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(panel, lineDashsize,                              3,23,2,1,   0,0, 100); 
        Swing2.gbConstrain(panel, lineDashsizePlus,                          5,23,1,1,   0,0, 100); 
        Swing2.gbConstrain(panel, lineDashsizeMinus,                         6,23,1,1,   0,0, 100); 

        Swing2.gbConstrain(panel, lLineWidth,                                1,24,2,1,   0,0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(panel, lineWidth,                                 3,24,2,1,   0,0, 100); 
        Swing2.gbConstrain(panel, lineWidthPlus,                             5,24,1,1,   0,0, 100); 
        Swing2.gbConstrain(panel, lineWidthMinus,                            6,24,1,1,   0,0, 100); 

        Swing2.gbConstrain(panel, Swing2.getSpacer(spacer1,spacer1),         1,25,1,1,   0,0, GridBagConstraints.WEST); 

        Swing2.gbConstrain(panel, lArrowTypeStart,                           1,26,2,1,   0,0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(panel, arrowTypeStart,                            3,26,4,1,   0,0, 100); 

        Swing2.gbConstrain(panel, lArrowTypeFinish,                          1,27,2,1,   0,0, 100); 
        Swing2.gbConstrain(panel, arrowTypeFinish,                           3,27,4,1,   0,0, 100); 

        Swing2.gbConstrain(panel, lArrowHeadsize,                            1,28,2,1,   0,0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(panel, arrowHeadsize,                             3,28,2,1,   0,0, 100); 
        Swing2.gbConstrain(panel, arrowHeadsizePlus,                         5,28,1,1,   0,0, 100); 
        Swing2.gbConstrain(panel, arrowHeadsizeMinus,                        6,28,1,1,   0,0, 100); 

        Swing2.gbConstrain(panel, lArrowAngle,                               1,29,2,1,   0,0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(panel, arrowAngle,                                3,29,2,1,   0,0, 100); 
        Swing2.gbConstrain(panel, arrowAnglePlus,                            5,29,1,1,   0,0, 100); 
        Swing2.gbConstrain(panel, arrowAngleMinus,                           6,29,1,1,   0,0, 100); 

        Swing2.gbConstrain(panel, Swing2.getSpacer(spacer1,spacer1),         1,30,1,1,   0,0, GridBagConstraints.WEST); 

        Swing2.gbConstrain(panel, lTextColor,                                1,31,2,1,   0,0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(panel, textColor,                                 3,31,2,1,   0,0, 100); 
        Swing2.gbConstrain(panel, textColorBlack,                            5,31,1,1,   0,0, 100); 
        Swing2.gbConstrain(panel, textColorNotDrawn,                         6,31,1,1,   0,0, 100); 

        Swing2.gbConstrain(panel, lText,                                     1,32,2,1,   0,0, 100); 
        Swing2.gbConstrain(panel, text,                                      3,32,2,1,   0,0, 100); 
        Swing2.gbConstrain(panel, textAmpersand,                             5,32,1,1,   0,0, 100); 
        Swing2.gbConstrain(panel, textTag,                                   6,32,1,1,   0,0, 100); 

        //no row 33
        Swing2.gbConstrain(panel, lTextFont,                                 1,34,2,1,   0,0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(panel, textFont,                                  3,34,4,1,   0,0, 100); 

        Swing2.gbConstrain(panel, lTextHeight,                               1,35,2,1,   0,0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(panel, textHeight,                                3,35,2,1,   0,0, 100); 
        Swing2.gbConstrain(panel, textHeightPlus,                            5,35,1,1,   0,0, 100); 
        Swing2.gbConstrain(panel, textHeightMinus,                           6,35,1,1,   0,0, 100); 

        Swing2.gbConstrain(panel, lTextPosition,                             1,36,2,1,   0,0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(panel, textPosition,                              3,36,4,1,   0,0, 100); 

        Swing2.gbConstrain(panel, Swing2.getSpacer(spacer1, spacer1),        4,37,1,1,   1,0, 100); //weighty=0

        Swing2.gbConstrain(panel, lGroup,                                    1,38,1,1,   0,0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(panel, group,                                     3,38,2,1,   0,0, 100); 
        Swing2.gbConstrain(panel, groupPlus,                                 5,38,1,1,   0,0, 100); 
        Swing2.gbConstrain(panel, groupMinus,                                6,38,1,1,   0,0, 100); 
        Swing2.gbConstrain(panel, Swing2.getSpacer(spacer1,spacer1),         4,39,1,1,   0,0, 100); 

        // The picked-count label spans all six columns, 1 to 6.
        Swing2.gbConstrain(panel, nPickedLabel,                              1,40,6,1,   0,0, 100); 

        // The pick and edit buttons sit in three columns, spanning 2, 1 and 3 cells, so the
        // right-hand column lines up with the choices above.
        Swing2.gbConstrain(panel, pickOne,                                   1,41,2,1,   0,0, 100); 
        Swing2.gbConstrain(panel, pickBox,                                   3,41,1,1,   0,0, 100); 
        Swing2.gbConstrain(panel, pickList,                                  4,41,3,1,   0,0, 100); 

        Swing2.gbConstrain(panel, unpickOne,                                 1,42,2,1,   0,0, 100); 
        Swing2.gbConstrain(panel, pickColor,                                 3,42,1,1,   0,0, 100); 
        Swing2.gbConstrain(panel, pickGroups,                                4,42,3,1,   0,0, 100); 

        Swing2.gbConstrain(panel, unpickAll,                                 1,43,2,1,   0,0, 100); 
        Swing2.gbConstrain(panel, pickAll,                                   3,43,1,1,   0,0, 100); 

        Swing2.gbConstrain(panel, move,                                      1,44,2,1,   0,0, 100); 
        Swing2.gbConstrain(panel, copy,                                      3,44,1,1,   0,0, 100); 
        Swing2.gbConstrain(panel, delete,                                    4,44,3,1,   0,0, 100); 

        Swing2.gbConstrain(panel, moveOne,                                   1,45,2,1,   0,0, 100); 
        Swing2.gbConstrain(panel, moveAll,                                   3,45,1,1,   0,0, 100); 

        Swing2.gbConstrain(panel, hide,                                      1,46,2,1,   0,0, 100); 
        Swing2.gbConstrain(panel, show,                                      3,46,1,1,   0,0, 100); 
        Swing2.gbConstrain(panel, makeVisible,                               4,46,3,1,   0,0, 100); 

        Swing2.gbConstrain(panel, saveInFile,                                3,47,1,1,   0,0, 100); 
        Swing2.gbConstrain(panel, visibleGroups,                             4,47,3,1,   0,0, 100); 

        // Undo All is anchored WEST and Close EAST on the last button row.
        Swing2.gbConstrain(panel, undoAll,                                   1,48,2,1,   0,0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(panel, close,                                     4,48,3,1,   0,0, GridBagConstraints.EAST); 

        // The trailing spacer in column 7 closes the grid on the right, matching the leading
        // spacer in column 0.
        Swing2.gbConstrain(panel, Swing2.getSpacer(),                        7,49,1,1,   0,0, GridBagConstraints.WEST); 

        // The panel is packed once all widgets have been placed.
        packJPanel(panel, lineType);
    }

    //THE VARIABLES
    CoPlot coPlot;
    Drawing drawing;
    Path path;
    /**
     * This is a copy of drawing.picked taken at the last reset. It decides which widgets are
     * enabled and whether Move and Copy open anything.
     */
    boolean objectsPicked = false;
    /**
     * The default move and copy origin, read from drawing.points at the last reset.
     */
    double moveCopyX = 0;
    double moveCopyY = 0;
    /**
     * The group read from drawing at the last reset. The group plus and minus buttons pass it as
     * the third argument of their step.
     */
    int defaultGroup = 0;

    //THE GUI 

    JPanel panel = new JPanel();
    JComboBox2 fillType, lineType, arrowTypeStart, arrowTypeFinish, textFont, textPosition;
    JTextField2 fillSize, fillLinewidth, lineDashsize, lineWidth, 
        arrowHeadsize, arrowAngle, ellipseAngle, ellipseSkew, ellipseSize, ellipseInnerSize,
        ellipseWidth, ellipseStart, ellipseFinish, ellipseNSides,
        text, textHeight, group;
    /**
     * Each oXxx field holds the last value applied or recorded for its field. The changeXxx
     * methods record only when the new text differs from it. oText and oTextHeight start null; the
     * others start "".
     */
    String 
        oFillSize="", oFillLinewidth="", oLineDashsize="", oLineWidth="", 
        oArrowHeadsize="", oArrowAngle="", oEllipseAngle="", oEllipseSkew="", oEllipseSize="", 
        oEllipseInnerSize="", oEllipseWidth="", oEllipseStart="", oEllipseFinish="", oEllipseNSides="", 
        oText, oTextHeight, oGroup="";
    JButton textAmpersand, textTag, ellipseSizePlus, ellipseSizeMinus, 
        ellipseInnerSizePlus,ellipseInnerSizeMinus, ellipseWidthPlus, ellipseWidthMinus, 
        ellipseStartPlus, ellipseStartMinus, ellipseFinishPlus,ellipseFinishMinus,
        ellipseAnglePlus,ellipseAngleMinus, ellipseSkewPlus,ellipseSkewMinus,
        fillSizePlus,fillSizeMinus, fillLinewidthPlus,fillLinewidthMinus, 
        lineDashsizePlus,lineDashsizeMinus, lineWidthPlus,lineWidthMinus, 
        arrowHeadsizePlus, arrowHeadsizeMinus, arrowAnglePlus,arrowAngleMinus,
        textColor, textColorBlack, textColorNotDrawn,
        textHeightPlus, textHeightMinus, 
        groupPlus, groupMinus, pickOne, unpickOne, pickBox, pickGroups, pickList, pickColor, unpickAll, 
        pickAll, move, copy, delete, moveOne, moveAll, hide, show, visibleGroups, 
        makeVisible, saveInFile, undoAll, close,
        backgroundColor, backgroundColorWhite, backgroundColorNotDrawn,
        fillColor, fillColorBlack, fillColorNotDrawn,
        lineColor, lineColorBlack, lineColorNotDrawn;

    /**
     * This shows the number of ellipses picked out of the total. reset updates it, and it spans
     * the full width of the layout.
     */
    JLabel nPickedLabel = new JLabel("");
    /**
     * There is at most one child dialog at a time. Each action first asks this one to close and
     * stops if it won't. processMethod forwards prefixed calls to it.
     */
    ResetableDialog rDialog; //the child dialog

    /** 
     * This is called when someone presses a key in the dialog.
     *
     * @param event
     */
    public void keyPressed(KeyEvent event) {
        // Undo is set up on the first key press, before the key is acted on.
        if (undoDraw == null) setupUndo();
        // Escape closes this dialog. It is consumed so that no other listener also handles it.
        if (event.getKeyCode() == KeyEvent.VK_ESCAPE) { //escape is close
            pressCloseWindow();
            // A key that is a macro key is consumed once coPlot has run it. Other keys pass
            // through untouched.
            event.consume();
        } else if (coPlot.pressMacroKey(event.getKeyCode(), event.getModifiers()))
            event.consume();
    }

    /** 
     * This is called when someone presses a button on the dialog or selects one from a choice.
     *
     * @param event
     */
    public void actionPerformed(ActionEvent event) {
        // Undo is set up before the first action changes anything.
        if (undoDraw == null) setupUndo();
        Object source = event.getSource();

        // Buttons and choices dispatch to their press or set method, and each of those records its
        // own macro entry. A text field dispatches here when it fires an action event, which
        // applies its current text through the matching set method.
        if (source == textAmpersand)               pressTextAmpersand();
        else if (source == textTag)                pressTextTag();

        else if (source == ellipseSizePlus)  pressEllipseSizePlus();
        else if (source == ellipseSizeMinus) pressEllipseSizeMinus();
        else if (source == ellipseInnerSizePlus)  pressEllipseInnerSizePlus();
        else if (source == ellipseInnerSizeMinus) pressEllipseInnerSizeMinus();
        else if (source == ellipseWidthPlus) pressEllipseWidthPlus();
        else if (source == ellipseWidthMinus)pressEllipseWidthMinus();
        else if (source == ellipseStartPlus) pressEllipseStartPlus();
        else if (source == ellipseStartMinus)pressEllipseStartMinus();
        else if (source == ellipseFinishPlus)pressEllipseFinishPlus();
        else if (source == ellipseFinishMinus)pressEllipseFinishMinus();
        else if (source == ellipseAnglePlus) pressEllipseAnglePlus();
        else if (source == ellipseAngleMinus)pressEllipseAngleMinus();
        else if (source == ellipseSkewPlus)  pressEllipseSkewPlus();
        else if (source == ellipseSkewMinus) pressEllipseSkewMinus();

        else if (source == fillSizePlus)     pressFillSizePlus();
        else if (source == fillSizeMinus)    pressFillSizeMinus();
        else if (source == fillLinewidthPlus)pressFillLinewidthPlus();
        else if (source == fillLinewidthMinus)pressFillLinewidthMinus();
        else if (source == lineDashsizePlus) pressLineDashsizePlus();
        else if (source == lineDashsizeMinus)pressLineDashsizeMinus();
        else if (source == lineWidthPlus)    pressLineWidthPlus();
        else if (source == lineWidthMinus)   pressLineWidthMinus();
        else if (source == arrowHeadsizePlus)pressArrowHeadsizePlus();
        else if (source == arrowHeadsizeMinus)pressArrowHeadsizeMinus();
        else if (source == arrowAnglePlus)   pressArrowAnglePlus();
        else if (source == arrowAngleMinus)  pressArrowAngleMinus();

        else if (source == textHeightPlus)    pressTextHeightPlus();
        else if (source == textHeightMinus)   pressTextHeightMinus();
        else if (source == textColor)         pressTextColor();
        else if (source == textColorBlack)    pressTextColorBlack();
        else if (source == textColorNotDrawn) pressTextColorNotDrawn();
        else if (source == groupPlus)        pressGroupPlus();
        else if (source == groupMinus)       pressGroupMinus();

        else if (source == pickOne)          pressPickOne();
        else if (source == unpickOne)        pressUnpickOne();
        else if (source == pickBox)          pressPickBox();
        else if (source == pickGroups)       pressPickGroups();
        else if (source == pickList)         pressPickList();
        else if (source == pickColor)        pressPickColor();
        else if (source == unpickAll)        pressUnpickAll();
        else if (source == pickAll)          pressPickAll();
        else if (source == move)             pressMove();
        else if (source == copy)             pressCopy();
        else if (source == delete)           pressDelete();
        else if (source == moveOne)          pressMoveOne();
        else if (source == moveAll)          pressMoveAll();
        else if (source == hide)             pressHide();
        else if (source == show)             pressShow();
        else if (source == visibleGroups)    pressVisibleGroups();
        else if (source == makeVisible)      pressMakeVisible();
        else if (source == saveInFile)       pressSaveInFile();
        else if (source == undoAll)          pressUndoAll();
        else if (source == close)            pressCloseWindow();

        else if (source == backgroundColor)            pressBackgroundColor();
        else if (source == backgroundColorWhite)       pressBackgroundColorWhite();
        else if (source == backgroundColorNotDrawn)    pressBackgroundColorNotDrawn();
        else if (source == fillColor)                  pressFillColor();
        else if (source == fillColorBlack)             pressFillColorBlack();
        else if (source == fillColorNotDrawn)          pressFillColorNotDrawn();
        else if (source == lineColor)                  pressLineColor();
        else if (source == lineColorBlack)             pressLineColorBlack();
        else if (source == lineColorNotDrawn)          pressLineColorNotDrawn();
        else if (source == fillType)                   setFillType(getFillType());
        else if (source == lineType)                   setLineType(getLineType());
        else if (source == arrowTypeStart)             setArrowTypeStart(getArrowTypeStart());
        else if (source == arrowTypeFinish)            setArrowTypeFinish(getArrowTypeFinish());
        else if (source == textFont)                   setTextFont(getTextFont());
        else if (source == textPosition)               setTextPosition(getTextPosition());

        else if (source == fillSize)            setFillSize(getFillSize());
        else if (source == fillLinewidth)       setFillLinewidth(getFillLinewidth());
        else if (source == lineDashsize)        setLineDashsize(getLineDashsize());
        else if (source == lineWidth)           setLineWidth(getLineWidth());
        else if (source == arrowHeadsize)       setArrowHeadsize(getArrowHeadsize());
        else if (source == arrowAngle)          setArrowAngle(getArrowAngle());
        else if (source == ellipseAngle)        setEllipseAngle(getEllipseAngle());
        else if (source == ellipseSkew)         setEllipseSkew(getEllipseSkew());
        else if (source == ellipseSize)         setEllipseSize(getEllipseSize());
        else if (source == ellipseInnerSize)    setEllipseInnerSize(getEllipseInnerSize());
        else if (source == ellipseWidth)        setEllipseWidth(getEllipseWidth());
        else if (source == ellipseStart)        setEllipseStart(getEllipseStart());
        else if (source == ellipseFinish)       setEllipseFinish(getEllipseFinish());
        else if (source == ellipseNSides)       setEllipseNSides(getEllipseNSides());
        else if (source == text)                setText(getText());
        else if (source == textHeight)          setTextHeight(getTextHeight());
        else if (source == group)               setGroup(getGroup());
        //macro is done individually (above), so addToMacro not needed here
    }

    /**
     * This sets all of the toolTipTexts.
     */
    public void setToolTips() {
        // A visible child dialog gets its tooltips set too.
        if (rDialog != null && rDialog.isVisible()) rDialog.setToolTips();

        // Every tooltip text comes from pTranslate, so calling this again resets every tooltip in
        // this dialog and in a visible child.
        PTranslate pTranslate = coPlot.pTranslate;
        coPlot.setToolTip(textAmpersand,    pTranslate.insertEntity());
        coPlot.setToolTip(textTag,          pTranslate.insertHTMLTag() + 
                                            " (" + pTranslate.forExample() + "<arcdimension d g>.)");
        coPlot.setToolTipPlus(ellipseSizePlus, pTranslate.theEllipseSize());
        coPlot.setToolTipMinus(ellipseSizeMinus, pTranslate.theEllipseSize());
        coPlot.setToolTipPlus(ellipseInnerSizePlus, pTranslate.theEllipseInnerSize());
        coPlot.setToolTipMinus(ellipseInnerSizeMinus, pTranslate.theEllipseInnerSize());
        coPlot.setToolTipPlus(ellipseWidthPlus, pTranslate.theEllipseWidth());
        coPlot.setToolTipMinus(ellipseWidthMinus, pTranslate.theEllipseWidth());
        coPlot.setToolTipPlus(ellipseStartPlus, pTranslate.theEllipseStart());
        coPlot.setToolTipMinus(ellipseStartMinus, pTranslate.theEllipseStart());
        coPlot.setToolTipPlus(ellipseFinishPlus, pTranslate.theEllipseFinish());
        coPlot.setToolTipMinus(ellipseFinishMinus, pTranslate.theEllipseFinish());
        coPlot.setToolTipPlus(ellipseAnglePlus, pTranslate.theEllipseAngle());
        coPlot.setToolTipMinus(ellipseAngleMinus, pTranslate.theEllipseAngle());
        coPlot.setToolTipPlus(ellipseSkewPlus, pTranslate.theEllipseSkewAngle());
        coPlot.setToolTipMinus(ellipseSkewMinus, pTranslate.theEllipseSkewAngle());
        coPlot.setToolTipPlus(fillSizePlus, pTranslate.theFillSize());
        coPlot.setToolTipMinus(fillSizeMinus, pTranslate.theFillSize());
        coPlot.setToolTipPlus(fillLinewidthPlus, pTranslate.theFillLinewidth());
        coPlot.setToolTipMinus(fillLinewidthMinus, pTranslate.theFillLinewidth());
        coPlot.setToolTipPlus(lineDashsizePlus, pTranslate.theLineDashsize());
        coPlot.setToolTipMinus(lineDashsizeMinus, pTranslate.theLineDashsize());
        coPlot.setToolTipPlus(lineWidthPlus, pTranslate.theLineWidth());
        coPlot.setToolTipMinus(lineWidthMinus, pTranslate.theLineWidth());
        coPlot.setToolTipPlus(arrowHeadsizePlus, pTranslate.theArrowSize());
        coPlot.setToolTipMinus(arrowHeadsizeMinus, pTranslate.theArrowSize());
        coPlot.setToolTipPlus(arrowAnglePlus, pTranslate.theArrowAngle());
        coPlot.setToolTipMinus(arrowAngleMinus, pTranslate.theArrowAngle());
        coPlot.setToolTipPlus(textHeightPlus, pTranslate.theTextHeight());
        coPlot.setToolTipMinus(textHeightMinus, pTranslate.theTextHeight());
        coPlot.setToolTipColor(textColor, pTranslate.theTextColor());
        coPlot.setToolTipBlack(textColorBlack, pTranslate.theTextColor());
        coPlot.setToolTipNotDrawn(textColorNotDrawn, pTranslate.theTextColor());
        coPlot.setToolTip(backgroundColor, pTranslate.backgroundColorDescription());
        coPlot.setToolTipWhite(backgroundColorWhite, pTranslate.theBackgroundColor());
        coPlot.setToolTipNotDrawn(backgroundColorNotDrawn, pTranslate.theBackgroundColor());
        coPlot.setToolTipColor(fillColor, pTranslate.theFillColor());
        coPlot.setToolTipBlack(fillColorBlack, pTranslate.theFillColor());
        coPlot.setToolTipNotDrawn(fillColorNotDrawn, pTranslate.theFillColor());
        coPlot.setToolTipColor(lineColor, pTranslate.theLineColor());
        coPlot.setToolTipBlack(lineColorBlack, pTranslate.theLineColor());
        coPlot.setToolTipNotDrawn(lineColorNotDrawn, pTranslate.theLineColor());
        coPlot.setToolTipPlus(groupPlus, pTranslate.theGroup());
        coPlot.setToolTipMinus(groupMinus, pTranslate.theGroup());
        // All the pick tooltips describe the ellipse, matching type 3, which the pick dialogs
        // receive.
        coPlot.setToolTipPickOne(pickOne, pTranslate.ellipse());
        coPlot.setToolTipUnpickOne(unpickOne, pTranslate.ellipse());
        coPlot.setToolTipPickBox(pickBox, pTranslate.ellipse());
        coPlot.setToolTipPickGroups(pickGroups, pTranslate.ellipse());
        coPlot.setToolTipPickList(pickList, pTranslate.ellipse());
        coPlot.setToolTipPickColor(pickColor, pTranslate.ellipse());
        coPlot.setToolTipUnpickAll(unpickAll, pTranslate.ellipse());
        coPlot.setToolTipPickAll(pickAll, pTranslate.ellipse());
        coPlot.setToolTip(move,         pTranslate.scaleRotateMove());
        coPlot.setToolTip(copy,         pTranslate.makeCopies());
        coPlot.setToolTip(delete,       pTranslate.deleteAll());
        coPlot.setToolTip(moveOne,      pTranslate.moveOne());
        coPlot.setToolTip(moveAll,      pTranslate.moveAll());
        coPlot.setToolTip(hide,         pTranslate.hide());
        coPlot.setToolTip(show,         pTranslate.show());
        coPlot.setToolTip(visibleGroups,pTranslate.visibleGroups());
        coPlot.setToolTip(makeVisible,  pTranslate.makeVisible());
        coPlot.setToolTip(saveInFile,   pTranslate.saveInDrawFile());
        coPlot.setToolTip(undoAll,      pTranslate.undoDialog());
        coPlot.setToolTip(close,        pTranslate.close());

        // Choice tooltips use setToolTipChoice, except fill type and line type, which get whole
        // descriptions.
        coPlot.setToolTip(this.fillType,   pTranslate.fillTypeDescription());
        coPlot.setToolTip(this.lineType,   pTranslate.lineTypeDescription());
        coPlot.setToolTipChoice(this.arrowTypeStart,  pTranslate.theArrowType1());
        coPlot.setToolTipChoice(this.arrowTypeFinish, pTranslate.theArrowType2());
        coPlot.setToolTipChoice(this.textFont, pTranslate.theTextFont());
        coPlot.setToolTipChoice(this.textPosition, pTranslate.theTextPosition());

        // DC, Degrees or no suffix in these calls matches how each field is entered. Angles use
        // Degrees, and ellipse width, nSides, text and group use plain setToolTipSpecify.
        coPlot.setToolTip(this.fillSize,       pTranslate.fillSizeDescription());
        coPlot.setToolTipSpecifyDC(this.fillLinewidth,  pTranslate.theFillLinewidth());
        coPlot.setToolTip(this.lineDashsize,   pTranslate.lineDashsizeDescription());
        coPlot.setToolTipSpecifyDC(this.lineWidth,      pTranslate.theLineWidth());
        coPlot.setToolTipSpecifyDC(this.arrowHeadsize,  pTranslate.theArrowSize());
        coPlot.setToolTipSpecifyDegrees(this.arrowAngle,     pTranslate.theArrowAngle());
        coPlot.setToolTipSpecifyDegrees(this.ellipseAngle,   pTranslate.theEllipseAngle());
        coPlot.setToolTipSpecifyDegrees(this.ellipseSkew,    pTranslate.theEllipseSkewAngle());
        coPlot.setToolTipSpecifyDC(this.ellipseSize,    pTranslate.theEllipseSize());
        coPlot.setToolTipSpecifyDC(this.ellipseInnerSize, pTranslate.theEllipseInnerSize());
        coPlot.setToolTipSpecify(this.ellipseWidth,     pTranslate.theEllipseWidth());
        coPlot.setToolTipSpecifyDegrees(this.ellipseStart,   pTranslate.theEllipseStart());
        coPlot.setToolTipSpecifyDegrees(this.ellipseFinish,  pTranslate.theEllipseFinish());
        coPlot.setToolTipSpecify(this.ellipseNSides,    pTranslate.theEllipseNSides());
        coPlot.setToolTipSpecify(this.text,             pTranslate.theText());
        coPlot.setToolTipSpecifyDC(this.textHeight,     pTranslate.theTextHeight());
        coPlot.setToolTipSpecify(this.group,            pTranslate.theGroup());

    }

    /** This resets the dialog widgets based on the info stored in
     * drawing.path and drawing. No redraw is done.
     *
     * @param redraw not used here
     * @param message not used here
     */
    public void reset(boolean redraw, String message) { 
        // coPlot.waitForRedraw runs before any of drawing's state is read below.
        coPlot.waitForRedraw();
        // 3 is the ellipse object type; the same code is passed to the pick dialogs below. The
        // position found here feeds setDefaultsFrom, so the widget values below come from the last
        // ellipse, picked or not.
        int posLastPicked = drawing.findLastOfTypeMaybePicked(3); //ellipse
        nPickedLabel.setText(Drawing.nPickedMessage(
            drawing.nOfTypePicked, drawing.nOfTypeTotal, 3));
        // Every drawing field read after this line comes from setDefaultsFrom(posLastPicked), so
        // it must stay before those reads.
        drawing.setDefaultsFrom(posLastPicked);

        // objectsPicked gates every editing widget below, as well as pressMove and pressCopy. It
        // only changes when reset runs, for example after a pick, Unpick All, Pick All or Undo
        // All.
        objectsPicked = drawing.picked;
        // The first two entries of drawing.points are the default origin for Move, Copy and Move
        // All, so points needs at least two entries here.
        moveCopyX = drawing.points.get(0);
        moveCopyY = drawing.points.get(1);
        defaultGroup = drawing.group;

        // Numbers are shown with String2.gen(value, 13, 0), the same format the lowSet methods
        // use, so a field looks the same after reset as after an edit.
        ellipseSize.setText(String2.gen(drawing.ellipseSize, 13, 0));
        ellipseSize         .setEnabled(objectsPicked);
        ellipseSizePlus     .setEnabled(objectsPicked);
        ellipseSizeMinus    .setEnabled(objectsPicked);
        ellipseInnerSize.setText(String2.gen(drawing.ellipseInnerSize, 13, 0));
        ellipseInnerSize    .setEnabled(objectsPicked);
        ellipseInnerSizePlus.setEnabled(objectsPicked);
        ellipseInnerSizeMinus.setEnabled(objectsPicked);
        ellipseWidth.setText(String2.gen(drawing.ellipseWidth, 13, 0));
        ellipseWidth        .setEnabled(objectsPicked);
        ellipseWidthPlus    .setEnabled(objectsPicked);
        ellipseWidthMinus   .setEnabled(objectsPicked);
        ellipseStart.setText(String2.gen(drawing.ellipseStart, 13, 0));
        ellipseStart        .setEnabled(objectsPicked);
        ellipseStartPlus    .setEnabled(objectsPicked);
        ellipseStartMinus   .setEnabled(objectsPicked);
        ellipseFinish.setText(String2.gen(drawing.ellipseFinish, 13, 0));
        ellipseFinish       .setEnabled(objectsPicked);
        ellipseFinishPlus   .setEnabled(objectsPicked);
        ellipseFinishMinus  .setEnabled(objectsPicked);
        ellipseNSides.setText(String2.gen(drawing.ellipseNSides, 13, 0));
        ellipseNSides       .setEnabled(objectsPicked);
        ellipseAngle.setText(String2.gen(drawing.ellipseAngle, 13, 0));
        ellipseAngle        .setEnabled(objectsPicked);
        ellipseAnglePlus    .setEnabled(objectsPicked);
        ellipseAngleMinus   .setEnabled(objectsPicked);
        ellipseSkew.setText(String2.gen(drawing.ellipseSkew, 13, 0));
        ellipseSkew         .setEnabled(objectsPicked);
        ellipseSkewPlus     .setEnabled(objectsPicked);
        ellipseSkewMinus    .setEnabled(objectsPicked);
        // Color buttons show a color name rather than a number. The pressXxxColor methods convert
        // the name back with Color2.nameToInt.
        backgroundColor       .setLabel(Color2.intToName(drawing.backgroundColor));
        backgroundColor       .setEnabled(objectsPicked);
        backgroundColorWhite  .setEnabled(objectsPicked);
        backgroundColorNotDrawn.setEnabled(objectsPicked);
        fillColor             .setLabel(Color2.intToName(drawing.fillColor));
        fillColor             .setEnabled(objectsPicked);
        fillColorBlack        .setEnabled(objectsPicked);
        fillColorNotDrawn     .setEnabled(objectsPicked);
        // Choices are selected by index. The same index is what the setXxxType methods record and
        // pass to redraw.
        fillType            .select(drawing.fillType);
        fillType            .setEnabled(objectsPicked);
        fillSize.setText(String2.gen(drawing.fillSize, 13, 0));
        fillSize            .setEnabled(objectsPicked);
        fillSizePlus        .setEnabled(objectsPicked);
        fillSizeMinus       .setEnabled(objectsPicked);
        fillLinewidth.setText(String2.gen(drawing.fillLinewidth, 13, 0));
        fillLinewidth       .setEnabled(objectsPicked);
        fillLinewidthPlus   .setEnabled(objectsPicked);
        fillLinewidthMinus  .setEnabled(objectsPicked);
        lineColor             .setLabel(Color2.intToName(drawing.lineColor));
        lineColor             .setEnabled(objectsPicked);
        lineColorBlack        .setEnabled(objectsPicked);
        lineColorNotDrawn     .setEnabled(objectsPicked);
        lineType            .select(drawing.lineType);
        lineType            .setEnabled(objectsPicked);
        lineDashsize.setText(String2.gen(drawing.lineDashsize, 13, 0));
        lineDashsize        .setEnabled(objectsPicked);
        lineDashsizePlus    .setEnabled(objectsPicked);
        lineDashsizeMinus   .setEnabled(objectsPicked);
        lineWidth.setText(String2.gen(drawing.lineWidth, 13, 0));
        lineWidth           .setEnabled(objectsPicked);
        lineWidthPlus       .setEnabled(objectsPicked);
        lineWidthMinus      .setEnabled(objectsPicked);
        arrowTypeStart      .select(drawing.arrowTypeStart);
        arrowTypeStart      .setEnabled(objectsPicked);
        arrowTypeFinish     .select(drawing.arrowTypeFinish);
        arrowTypeFinish     .setEnabled(objectsPicked);
        arrowHeadsize.setText(String2.gen(drawing.arrowHeadsize, 13, 0));
        arrowHeadsize       .setEnabled(objectsPicked);
        arrowHeadsizePlus   .setEnabled(objectsPicked);
        arrowHeadsizeMinus  .setEnabled(objectsPicked);

        // The arrow angle is shown as a plain number, matching lowSetArrowAngle, which also
        // formats it with "" + int instead of String2.gen.
        arrowAngle.setText("" + drawing.arrowAngle);
        arrowAngle          .setEnabled(objectsPicked);
        arrowAnglePlus      .setEnabled(objectsPicked);
        arrowAngleMinus     .setEnabled(objectsPicked);
        // The text field takes drawing.characters as a String. The oText field is not updated
        // here.
        text.setText(drawing.characters.toString());
        text                .setEnabled(objectsPicked);
        textAmpersand       .setEnabled(objectsPicked);
        textTag             .setEnabled(objectsPicked);
        textColor             .setLabel(Color2.intToName(drawing.textColor));
        textColor             .setEnabled(objectsPicked);
        textColorBlack        .setEnabled(objectsPicked);
        textColorNotDrawn     .setEnabled(objectsPicked);
        textFont            .select(drawing.textFont);
        textFont            .setEnabled(objectsPicked);
        textHeight.setText(String2.gen(drawing.textHeight, 13, 0));
        textHeight          .setEnabled(objectsPicked);
        textHeightPlus      .setEnabled(objectsPicked);
        textHeightMinus     .setEnabled(objectsPicked);

        textPosition        .select(drawing.ellipseTextPosition);
        textPosition        .setEnabled(objectsPicked);
        // The group is shown as a plain number. oGroup is not updated here.
        group.setText("" + drawing.group);
        group               .setEnabled(objectsPicked);
        groupPlus           .setEnabled(objectsPicked);
        groupMinus          .setEnabled(objectsPicked);

        // Pick One, Pick Box, Pick List, Pick Groups, Pick Color, Pick All, Visible Groups, Undo
        // All and Close stay enabled with nothing picked, because picking is how objects get
        // picked in the first place.
        unpickOne           .setEnabled(objectsPicked);
        unpickAll           .setEnabled(objectsPicked);
        move                .setEnabled(objectsPicked);
        copy                .setEnabled(objectsPicked);
        delete              .setEnabled(objectsPicked);
        moveOne             .setEnabled(objectsPicked);
        moveAll             .setEnabled(objectsPicked);
        hide                .setEnabled(objectsPicked);
        show                .setEnabled(objectsPicked);
        makeVisible         .setEnabled(objectsPicked);
        saveInFile          .setEnabled(objectsPicked);
    }

    /**
     * This sets the ellipse size and records it in the macro.
     *
     * @param value must be a valid number
     * @return "" if no problem; else error message
     */
    public String setEllipseSize(String value) {     
        // This is the shape every setter follows. Close the child dialog or stop, record the raw
        // value, then apply it. Recording happens before validation, so the macro keeps what was
        // typed, and playback validates it again.
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        addToMacro("setEllipseSize", String2.quote(value));
        return lowSetEllipseSize(value);
    }

    /** lowSetEllipseSize does the work for setEllipseSize (it doesn't do the window close check 
     *    or call addToMacro). */
    String lowSetEllipseSize(String value) {
        oEllipseSize = String2.gen(
            Drawing.validateEllipseSize(String2.toDouble(value)), 13, 0);
        ellipseSize.setText(oEllipseSize);
        // The redraw gets the same formatted string the field now shows.
        coPlot.redraw(160, new String[]{oEllipseSize});
        return "";
    }

    /**
     * This puts value in the text field (without a redraw) and records it in the macro if it changed.
     *
     * @param value must be a valid number
     * @return "" if no problem; else error message
     */
    public String changeEllipseSize(String value) {     
        // The field is updated without a redraw, and a macro entry is added only when the value
        // differs from oEllipseSize. Repeated equal changes record one line. oEllipseSize starts
        // as "", so changing to "" records nothing.
        ellipseSize.setText(value);
        if (!value.equals(oEllipseSize)) 
            addToMacro("changeEllipseSize", String2.quote(value));
        oEllipseSize = value;
        return "";
    }

    /**
     * This gets the text of the ellipseSize field.
     * 
     * @return the ellipseSize text
     */
    public String getEllipseSize() {
        return ellipseSize.getText();
    }

    /**
     * This calls setEllipseSize(bigger(getEllipseSize())) and records it in the macro.
     *
     * @return "" if no problem; else error message
     */
    public String pressEllipseSizePlus() {     
        // The plus and minus buttons record only their press, with no value. Playback recomputes
        // the step from the field text at that time, so the field must hold the same text during
        // playback as during recording.
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        addToMacro("pressEllipseSizePlus", "");
        // String2.bigger gets the current field text, not oEllipseSize, so an edit not yet applied
        // with Enter is what gets stepped.
        return lowSetEllipseSize(String2.bigger(getEllipseSize()));
    }

    /**
     * This calls setEllipseSize(smaller(getEllipseSize())) and records it in the macro.
     *
     * @return "" if no problem; else error message
     */
    public String pressEllipseSizeMinus() {     
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        addToMacro("pressEllipseSizeMinus", "");
        // This is the mirror of pressEllipseSizePlus, using String2.smaller on the current field
        // text.
        return lowSetEllipseSize(String2.smaller(getEllipseSize()));
    }

    /**
     * This sets the ellipse inner size and records it in the macro.
     *
     * @param value must be a valid number
     * @return "" if no problem; else error message
     */
    public String setEllipseInnerSize(String value) {     
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        addToMacro("setEllipseInnerSize", String2.quote(value));
        return lowSetEllipseInnerSize(value);
    }

    /** lowSetEllipseInnerSize does the work for setEllipseInnerSize (it doesn't do the window close check 
     *    or call addToMacro). */
    String lowSetEllipseInnerSize(String value) {
        // This follows lowSetEllipseSize, with Drawing.validateEllipseInnerSize and a redraw of
        // the validated inner size.
        oEllipseInnerSize = String2.gen(
            Drawing.validateEllipseInnerSize(String2.toDouble(value)), 13, 0);
        ellipseInnerSize.setText(oEllipseInnerSize);
        coPlot.redraw(161, new String[]{oEllipseInnerSize});
        return "";
    }

    /**
     * This puts value in the text field (without a redraw) and records it in the macro if it changed.
     *
     * @param value must be a valid number
     * @return "" if no problem; else error message
     */
    public String changeEllipseInnerSize(String value) {     
        // This records only when the value differs from oEllipseInnerSize, which
        // lowSetEllipseInnerSize and this method keep current.
        ellipseInnerSize.setText(value);
        if (!value.equals(oEllipseInnerSize)) 
            addToMacro("changeEllipseInnerSize", String2.quote(value));
        oEllipseInnerSize = value;
        return "";
    }

    /**
     * This gets the text of the ellipseInnerSize field.
     * 
     * @return the ellipseInnerSize text
     */
    public String getEllipseInnerSize() {
        return ellipseInnerSize.getText();
    }

    /**
     * This calls ellipseInnerSize(bigger(getEllipseInnerSize())) and records it in the macro.
     *
     * @return "" if no problem; else error message
     */
    public String pressEllipseInnerSizePlus() {     
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        addToMacro("pressEllipseInnerSizePlus", "");
        return lowSetEllipseInnerSize(String2.bigger(getEllipseInnerSize()));
    }

    /**
     * This calls ellipseInnerSize(smaller(getEllipseInnerSize())) and records it in the macro.
     *
     * @return "" if no problem; else error message
     */
    public String pressEllipseInnerSizeMinus() {     
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        addToMacro("pressEllipseInnerSizeMinus", "");
        return lowSetEllipseInnerSize(String2.smaller(getEllipseInnerSize()));
    }

    /**
     * This sets the ellipse width and records it in the macro.
     *
     * @param value must be a valid number
     * @return "" if no problem; else error message
     */
    public String setEllipseWidth(String value) {     
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        addToMacro("setEllipseWidth", String2.quote(value));
        return lowSetEllipseWidth(value);
    }

    /** lowSetEllipseWidth does the work for setEllipseWidth (it doesn't do the window close check 
     *    or call addToMacro). */
    String lowSetEllipseWidth(String value) {
        // This follows lowSetEllipseSize, with Drawing.validateEllipseWidth. Its tooltip uses
        // setToolTipSpecify rather than setToolTipSpecifyDC.
        oEllipseWidth = String2.gen(
            Drawing.validateEllipseWidth(String2.toDouble(value)), 13, 0);
        ellipseWidth.setText(oEllipseWidth);
        coPlot.redraw(163, new String[]{oEllipseWidth});
        return "";
    }

    /**
     * This puts value in the text field (without a redraw) and records it in the macro if it changed.
     *
     * @param value must be a valid number
     * @return "" if no problem; else error message
     */
    public String changeEllipseWidth(String value) {     
        ellipseWidth.setText(value);
        if (!value.equals(oEllipseWidth)) 
            addToMacro("changeEllipseWidth", String2.quote(value));
        oEllipseWidth = value;
        return "";
    }

    /**
     * This gets the text of the ellipseWidth field.
     * 
     * @return the ellipseWidth text
     */
    public String getEllipseWidth() {
        return ellipseWidth.getText();
    }

    /**
     * This calls setEllipseWidth(bigger(getEllipseWidth())) and records it in the macro.
     *
     * @return "" if no problem; else error message
     */
    public String pressEllipseWidthPlus() {     
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        addToMacro("pressEllipseWidthPlus", "");
        return lowSetEllipseWidth(String2.bigger(getEllipseWidth()));
    }

    /**
     * This calls setEllipseWidth(smaller(getEllipseWidth())) and records it in the macro.
     *
     * @return "" if no problem; else error message
     */
    public String pressEllipseWidthMinus() {     
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        addToMacro("pressEllipseWidthMinus", "");
        return lowSetEllipseWidth(String2.smaller(getEllipseWidth()));
    }

    /**
     * This sets the ellipse start angle and records it in the macro.
     *
     * @param value must be a valid number
     * @return "" if no problem; else error message
     */
    public String setEllipseStart(String value) {     
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        addToMacro("setEllipseStart", String2.quote(value));
        return lowSetEllipseStart(value);
    }

    /** lowSetEllipseStart does the work for setEllipseStart (it doesn't do the window close check 
     *    or call addToMacro). */
    String lowSetEllipseStart(String value) {
        // The start angle is validated as a double by Drawing.validateEllipseStart. Only the plus
        // and minus buttons work in whole steps.
        oEllipseStart = String2.gen(
            Drawing.validateEllipseStart(String2.toDouble(value)), 13, 0);
        ellipseStart.setText(oEllipseStart);
        coPlot.redraw(164, new String[]{oEllipseStart});
        return "";
    }

    /**
     * This puts value in the text field (without a redraw) and records it in the macro if it changed.
     *
     * @param value must be a valid number
     * @return "" if no problem; else error message
     */
    public String changeEllipseStart(String value) {     
        ellipseStart.setText(value);
        if (!value.equals(oEllipseStart)) 
            addToMacro("changeEllipseStart", String2.quote(value));
        oEllipseStart = value;
        return "";
    }

    /**
     * This gets the text of the ellipseStart field (degrees).
     * 
     * @return the ellipseStart text
     */
    public String getEllipseStart() {
        return ellipseStart.getText();
    }

    /**
     * This calls setEllipseStart(bigger(getEllipseStart(), 15)) and records it in the macro.
     *
     * @return "" if no problem; else error message
     */
    public String pressEllipseStartPlus() {     
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        addToMacro("pressEllipseStartPlus", "");
        // Start steps by 15 degrees within plus or minus 1000000000, for example 30 to 45. The
        // third argument is 0 here, while the finish buttons pass 360.
        return lowSetEllipseStart(String2.biggerInt(
            -1000000000, 1000000000, 0,     15, getEllipseStart()));
    }

    /**
     * This calls setEllipseStart(smaller(getEllipseStart(), 15)) and records it in the macro.
     *
     * @return "" if no problem; else error message
     */
    public String pressEllipseStartMinus() {     
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        addToMacro("pressEllipseStartMinus", "");
        // This is the mirror of pressEllipseStartPlus: a step of 15 down, for example 30 to 15,
        // with the same bounds and 0 as the third argument.
        return lowSetEllipseStart(String2.smallerInt(
            -1000000000, 1000000000, 0,     15, getEllipseStart()));
    }

    /**
     * This sets the ellipse finish angle and records it in the macro.
     *
     * @param value must be a valid number
     * @return "" if no problem; else error message
     */
    public String setEllipseFinish(String value) {     
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        addToMacro("setEllipseFinish", String2.quote(value));
        return lowSetEllipseFinish(value);
    }

    /** lowSetEllipseFinish does the work for setEllipseFinish (it doesn't do the window close check 
     *    or call addToMacro). */
    String lowSetEllipseFinish(String value) {
        // The finish angle is validated as a double by Drawing.validateEllipseFinish and redrawn
        // with its formatted value.
        oEllipseFinish = String2.gen(
            Drawing.validateEllipseFinish(String2.toDouble(value)), 13, 0);
        ellipseFinish.setText(oEllipseFinish);
        coPlot.redraw(165, new String[]{oEllipseFinish});
        return "";
    }

    /**
     * This puts value in the text field (without a redraw) and records it in the macro if it changed.
     *
     * @param value must be a valid number
     * @return "" if no problem; else error message
     */
    public String changeEllipseFinish(String value) {     
        ellipseFinish.setText(value);
        if (!value.equals(oEllipseFinish)) 
            addToMacro("changeEllipseFinish", String2.quote(value));
        oEllipseFinish = value;
        return "";
    }

    /**
     * This gets the text of the ellipseFinish field (degrees).
     * 
     * @return the ellipseFinish text
     */
    public String getEllipseFinish() {
        return ellipseFinish.getText();
    }

    /**
     * This calls setEllipseFinish(bigger(getEllipseFinish(), 15)) and records it in the macro.
     *
     * @return "" if no problem; else error message
     */
    public String pressEllipseFinishPlus() {     
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        addToMacro("pressEllipseFinishPlus", "");
        // Finish steps by 15 degrees, for example 360 to 375, within plus or minus 1000000000. The
        // third argument is 360 here, not the 0 used for start, angle and skew.
        return lowSetEllipseFinish(String2.biggerInt(
            -1000000000, 1000000000, 360,     15, getEllipseFinish()));
    }

    /**
     * This calls setEllipseFinish(smaller(getEllipseFinish(), 15)) and records it in the macro.
     *
     * @return "" if no problem; else error message
     */
    public String pressEllipseFinishMinus() {     
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        addToMacro("pressEllipseFinishMinus", "");
        // This is the mirror of pressEllipseFinishPlus: a step of 15 down, for example 360 to 345,
        // with 360 as the third argument.
        return lowSetEllipseFinish(String2.smallerInt(
            -1000000000, 1000000000, 360,    15, getEllipseFinish()));
    }

    /**
     * This validates and uses value and records it in the macro.
     *
     * @param value must be a valid number
     * @return "" if no problem; else error message
     */
    public String setEllipseNSides(String value) {     
        // Unlike the other numeric fields, nSides has no lowSet method or plus and minus buttons,
        // and is parsed as an int with String2.toInt.
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        // The raw text is put in the field and oEllipseNSides first. The field is then overwritten
        // with the validated number, while oEllipseNSides keeps the raw text. A later
        // changeEllipseNSides compares against that raw text.
        ellipseNSides.setText(value);
        oEllipseNSides = value;
        addToMacro("setEllipseNSides", String2.quote(value));
        // The redraw and the field both get "" + v, the validated int, not the String2.gen form
        // reset shows.
        int v = Drawing.validateEllipseNSides(String2.toInt(value));
        ellipseNSides.setText("" + v);
        coPlot.redraw(166, new String[]{"" + v});
        return "";
    }

    /**
     * This puts value in the text field (without a redraw) and records it in the macro if it changed.
     *
     * @param value must be a valid number
     * @return "" if no problem; else error message
     */
    public String changeEllipseNSides(String value) {     
        // This records only when the value differs from oEllipseNSides. That holds the raw text
        // from setEllipseNSides or the last changed value.
        ellipseNSides.setText(value);
        if (!value.equals(oEllipseNSides)) 
            addToMacro("changeEllipseNSides", String2.quote(value));
        oEllipseNSides = value;
        return "";
    }

    /**
     * This gets the text of the ellipseNSides field.
     * 
     * @return the ellipseNSides text
     */
    public String getEllipseNSides() {
        return ellipseNSides.getText();
    }

    /**
     * This sets the ellipse angle and records it in the macro.
     *
     * @param value must be a valid number
     * @return "" if no problem; else error message
     */
    public String setEllipseAngle(String value) {     
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        addToMacro("setEllipseAngle", String2.quote(value));
        return lowSetEllipseAngle(value);
    }

    /** lowSetEllipseAngle does the work for setEllipseAngle (it doesn't do the window close check 
     *    or call addToMacro). */
    String lowSetEllipseAngle(String value) {
        // The ellipse angle is validated as a double. Its buttons step in whole degrees.
        oEllipseAngle = String2.gen(
            Drawing.validateEllipseAngle(String2.toDouble(value)), 13, 0);
        ellipseAngle.setText(oEllipseAngle);
        coPlot.redraw(167, new String[]{oEllipseAngle});
        return "";
    }

    /**
     * This puts value in the text field (without a redraw) and records it in the macro if it changed.
     *
     * @param value must be a valid number
     * @return "" if no problem; else error message
     */
    public String changeEllipseAngle(String value) {     
        ellipseAngle.setText(value);
        if (!value.equals(oEllipseAngle)) 
            addToMacro("changeEllipseAngle", String2.quote(value));
        oEllipseAngle = value;
        return "";
    }

    /**
     * This gets the text of the ellipseAngle field (degrees).
     * 
     * @return the ellipseAngle text
     */
    public String getEllipseAngle() {
        return ellipseAngle.getText();
    }

    /**
     * This calls setEllipseAngle(bigger(getEllipseAngle(), 15)) and records it in the macro.
     *
     * @return "" if no problem; else error message
     */
    public String pressEllipseAnglePlus() {     
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        addToMacro("pressEllipseAnglePlus", "");
        // The angle steps by 15 degrees within plus or minus 1000000000, for example 0 to 15, with
        // 0 as the third argument.
        return lowSetEllipseAngle(String2.biggerInt(
            -1000000000, 1000000000, 0,     15, getEllipseAngle()));
    }

    /**
     * This calls setEllipseAngle(smaller(getEllipseAngle(), 15)) and records it in the macro.
     *
     * @return "" if no problem; else error message
     */
    public String pressEllipseAngleMinus() {     
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        addToMacro("pressEllipseAngleMinus", "");
        return lowSetEllipseAngle(String2.smallerInt(
            -1000000000, 1000000000, 0,     15, getEllipseAngle()));
    }

    /**
     * This sets the ellipse skew angle and records it in the macro.
     *
     * @param value must be a valid number
     * @return "" if no problem; else error message
     */
    public String setEllipseSkew(String value) {     
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        addToMacro("setEllipseSkew", String2.quote(value));
        return lowSetEllipseSkew(value);
    }

    /** lowSetEllipseSkew does the work for setEllipseSkew (it doesn't do the window close check 
     *    or call addToMacro). */
    String lowSetEllipseSkew(String value) {
        // The skew angle is validated as a double by Drawing.validateEllipseSkew.
        oEllipseSkew = String2.gen(
            Drawing.validateEllipseSkew(String2.toDouble(value)), 13, 0);
        ellipseSkew.setText(oEllipseSkew);
        coPlot.redraw(168, new String[]{oEllipseSkew});
        return "";
    }

    /**
     * This puts value in the text field (without a redraw) and records it in the macro if it changed.
     *
     * @param value must be a valid number
     * @return "" if no problem; else error message
     */
    public String changeEllipseSkew(String value) {     
        ellipseSkew.setText(value);
        if (!value.equals(oEllipseSkew)) 
            addToMacro("changeEllipseSkew", String2.quote(value));
        oEllipseSkew = value;
        return "";
    }

    /**
     * This gets the text of the ellipseSkew field (degrees).
     * 
     * @return the ellipseSkew text
     */
    public String getEllipseSkew() {
        return ellipseSkew.getText();
    }

    /**
     * This calls setEllipseSkew(bigger(getEllipseSkew(), 15)) and records it in the macro.
     *
     * @return "" if no problem; else error message
     */
    public String pressEllipseSkewPlus() {     
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        addToMacro("pressEllipseSkewPlus", "");
        // Skew steps by 15 degrees, for example 15 to 30, with the same bounds and third argument
        // as the ellipse angle.
        return lowSetEllipseSkew(String2.biggerInt(
            -1000000000, 1000000000, 0,     15, getEllipseSkew()));
    }

    /**
     * This calls setEllipseSkew(smaller(getEllipseSkew(), 15)) and records it in the macro.
     *
     * @return "" if no problem; else error message
     */
    public String pressEllipseSkewMinus() {     
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        addToMacro("pressEllipseSkewMinus", "");
        return lowSetEllipseSkew(String2.smallerInt(
            -1000000000, 1000000000, 0,     15, getEllipseSkew()));
    }

    /**
     * This calls coPlot.redraw and updates the button label.
     *
     * @param newBackgroundColor
     * @return "" if no problem; else error message
     */
    String setBackgroundColor(int newBackgroundColor) {   
        // The color is passed as an int string, for example "16777215" for the white button or
        // "-1" for not drawn. The label is updated after the redraw request.
        coPlot.redraw(100, new String[]{"" + newBackgroundColor, "false"});
        backgroundColor.setLabel(Color2.intToName(newBackgroundColor));
        return "";
    }

    /**
     * This calls setBackgroundColor(white) and records it in the macro.
     *
     * @return "" if no problem; else error message
     */
    public String pressBackgroundColorWhite() {     
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        addToMacro("pressBackgroundColorWhite", "");
        setBackgroundColor(16777215); //0xFFFFFF, white
        return "";
    }

    /**
     * This calls setBackgroundColor(-1) and records it in the macro.
     *
     * @return "" if no problem; else error message
     */
    public String pressBackgroundColorNotDrawn() {     
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        addToMacro("pressBackgroundColorNotDrawn", "");
        // -1 is the not-drawn color. Color2.intToName gives the button its label for it.
        setBackgroundColor(-1);
        return "";
    }

    /**
     * This records it in the macro, and opens the related Dialog window.
     *
     * @return "" if no problem; else error message
     */
    public String pressBackgroundColor() {     
        // Every action starts by trying to close the current child dialog. A non-empty result
        // means the child stayed open, so nothing is recorded or changed and that message is
        // returned.
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        addToMacro("pressBackgroundColor", "");
        Swing2.setWaitCursor(this);
        // The child starts from the color currently named on the button, so the label must stay in
        // the form Color2.nameToInt can read.
        rDialog = new PDEditEllipseBC(this, 
            Color2.nameToInt(backgroundColor.getLabel()));
        Swing2.setDefaultCursor(this);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }

    /** 
     * This calls coPlot.redraw and updates the related widgets.
     *
     * @param newFillColor
     * @return "" if no problem; else error message
     */
    String setFillColor(int newFillColor) {   
        // A pending redraw is cancelled before the widgets change, so only the redraw at the end
        // of this method applies.
        coPlot.cancelRedraw();
        fillColor.setLabel(Color2.intToName(newFillColor));
        // A negative color means the fill is not drawn. The fill type and both sizes are then put
        // back to fixed values: type index 1, size 0.1, linewidth 0.003. These field changes don't
        // touch oFillSize or oFillLinewidth and add no macro entries of their own. Replaying
        // pressFillColorNotDrawn runs this method again and reapplies them.
        if (newFillColor < 0) {
            fillType.select(1);
            fillSize       .setText(String2.gen(0.1,   13, 0));
            fillLinewidth  .setText(String2.gen(0.003, 13, 0));
        }
        // The color goes to coPlot as its int value, for example "-1" for not drawn or "0" for
        // black. The button label keeps the name form from Color2.intToName.
        coPlot.redraw(101, new String[]{"" + newFillColor, "false"});
        return "";
    }

    /**
     * This calls setFillColor(black) and records it in the macro.
     *
     * @return "" if no problem; else error message
     */
    public String pressFillColorBlack() {     
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        addToMacro("pressFillColorBlack", "");
        setFillColor(0);
        return "";
    }

    /**
     * This calls setFillColor(-1) and records it in the macro.
     *
     * @return "" if no problem; else error message
     */
    public String pressFillColorNotDrawn() {     
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        addToMacro("pressFillColorNotDrawn", "");
        setFillColor(-1);
        return "";
    }

    /**
     * This records it in the macro, and opens the related Dialog window.
     *
     * @return "" if no problem; else error message
     */
    public String pressFillColor() {     
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        addToMacro("pressFillColor", "");
        Swing2.setWaitCursor(this);
        // The fill color child starts from the color named on the fillColor button.
        rDialog = new PDEditEllipseFC(this, 
            Color2.nameToInt(fillColor.getLabel()));
        Swing2.setDefaultCursor(this);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }

    /**
     * This selects an item, and records it in the macro.
     *
     * @param index
     * @return "" if no problem; else error message
     */
    public String setFillType(int index) { 
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        // The index is selected before it is recorded. It is recorded bare rather than quoted,
        // because the macro signature is "s(d)".
        fillType.select(index);
        addToMacro("setFillType", "" + index);
        // The redraw receives getSelectedIndex() rather than index, so it gets whatever the combo
        // actually selected.
        coPlot.redraw(102, new String[]{"" + fillType.getSelectedIndex()});
        return "";
    }

    /**
     * This returns the selected fill type.
     *
     * @return the fillType as an int
     */
    public int getFillType() {     
        return fillType.getSelectedIndex();
    }

    /**
     * This sets the fill size and records it in the macro.
     *
     * @param value must be a valid number
     * @return "" if no problem; else error message
     */
    public String setFillSize(String value) {     
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        addToMacro("setFillSize", String2.quote(value));
        return lowSetFillSize(value);
    }

    /** lowSetFillSize does the work for setFillSize (it doesn't do the window close check 
     *    or call addToMacro). */
    String lowSetFillSize(String value) {
        // The fill size is validated by Drawing.validateFillSize and formatted like the other
        // sizes.
        oFillSize = String2.gen(
            Drawing.validateFillSize(String2.toDouble(value)), 13, 0);
        fillSize.setText(oFillSize);
        coPlot.redraw(103, new String[]{oFillSize});
        return "";
    }

    /**
     * This puts value in the text field (without a redraw) and records it in the macro if it changed.
     *
     * @param value must be a valid number
     * @return "" if no problem; else error message
     */
    public String changeFillSize(String value) {     
        fillSize.setText(value);
        if (!value.equals(oFillSize)) 
            addToMacro("changeFillSize", String2.quote(value));
        oFillSize = value;
        return "";
    }

    /**
     * This gets the text of the fillSize field.
     * 
     * @return the fillSize text
     */
    public String getFillSize() {
        return fillSize.getText();
    }

    /**
     * This calls setFillSize(bigger(getFillSize())) and records it in the macro.
     *
     * @return "" if no problem; else error message
     */
    public String pressFillSizePlus() {     
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        addToMacro("pressFillSizePlus", "");
        return lowSetFillSize(String2.bigger(getFillSize()));
    }

    /**
     * This calls setFillSize(smaller(getFillSize())) and records it in the macro.
     *
     * @return "" if no problem; else error message
     */
    public String pressFillSizeMinus() {     
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        addToMacro("pressFillSizeMinus", "");
        return lowSetFillSize(String2.smaller(getFillSize()));
    }

    /**
     * This sets the fill linewidth and records it in the macro.
     *
     * @param value must be a valid number
     * @return "" if no problem; else error message
     */
    public String setFillLinewidth(String value) {     
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        addToMacro("setFillLinewidth", String2.quote(value));
        return lowSetFillLinewidth(value);
    }

    /** lowSetFillLinewidth does the work for setFillLinewidth (it doesn't do the window close check 
     *    or call addToMacro). */
    String lowSetFillLinewidth(String value) {
        // The fill linewidth is validated by Drawing.validateFillLinewidth. Its tooltip asks for
        // the value in the same units as the other DC fields.
        oFillLinewidth = String2.gen(
            Drawing.validateFillLinewidth(String2.toDouble(value)), 13, 0);
        fillLinewidth.setText(oFillLinewidth);
        coPlot.redraw(104, new String[]{oFillLinewidth});
        return "";
    }

    /**
     * This puts value in the text field (without a redraw) and records it in the macro if it changed.
     *
     * @param value must be a valid number
     * @return "" if no problem; else error message
     */
    public String changeFillLinewidth(String value) {     
        fillLinewidth.setText(value);
        if (!value.equals(oFillLinewidth)) 
            addToMacro("changeFillLinewidth", String2.quote(value));
        oFillLinewidth = value;
        return "";
    }

    /**
     * This gets the text of the fillLinewidth field.
     * 
     * @return the fillLinewidth text
     */
    public String getFillLinewidth() {
        return fillLinewidth.getText();
    }

    /**
     * This calls setFillLinewidth(bigger(getFillLinewidth())) and records it in the macro.
     *
     * @return "" if no problem; else error message
     */
    public String pressFillLinewidthPlus() {     
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        addToMacro("pressFillLinewidthPlus", "");
        return lowSetFillLinewidth(String2.bigger(getFillLinewidth()));
    }

    /**
     * This calls setFillLinewidth(smaller(getFillLinewidth())) and records it in the macro.
     *
     * @return "" if no problem; else error message
     */
    public String pressFillLinewidthMinus() {     
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        addToMacro("pressFillLinewidthMinus", "");
        return lowSetFillLinewidth(String2.smaller(getFillLinewidth()));
    }

    /** 
     * This calls coPlot.redraw and updates the related widgets.
     *
     * @param newLineColor
     * @return "" if no problem; else error message
     */
    String setLineColor(int newLineColor) {   
        // The button label is the dialog's record of the current line color. pressLineColor reads
        // it back with Color2.nameToInt, so it must always come from Color2.intToName.
        lineColor.setLabel(Color2.intToName(newLineColor));
        // A negative color means the line is not drawn. The line type is put back to index 0, the
        // dash size to 0.02 and the width to 0.003, without macro entries and without updating
        // oLineDashsize or oLineWidth. Unlike setFillColor, no redraw is cancelled first.
        if (newLineColor < 0) {
            lineType.select(0);
            lineDashsize.setText(String2.gen(0.02,  13, 0));
            lineWidth   .setText(String2.gen(0.003, 13, 0));
        }
        coPlot.redraw(110, new String[]{"" + newLineColor, "false"});
        return "";
    }

    /**
     * This calls setLineColor(black) and records it in the macro.
     *
     * @return "" if no problem; else error message
     */
    public String pressLineColorBlack() {     
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        addToMacro("pressLineColorBlack", "");
        setLineColor(0);
        return "";
    }

    /**
     * This calls setLineColor(-1) and records it in the macro.
     *
     * @return "" if no problem; else error message
     */
    public String pressLineColorNotDrawn() {     
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        addToMacro("pressLineColorNotDrawn", "");
        setLineColor(-1);
        return "";
    }

    /**
     * This records it in the macro, and opens the related Dialog window.
     *
     * @return "" if no problem; else error message
     */
    public String pressLineColor() {     
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        addToMacro("pressLineColor", "");
        Swing2.setWaitCursor(this);
        rDialog = new PDEditEllipseLC(this, 
            Color2.nameToInt(lineColor.getLabel()));
        Swing2.setDefaultCursor(this);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }

    /**
     * This selects an item, and records it in the macro.
     *
     * @param index
     * @return "" if no problem; else error message
     */
    public String setLineType(int index) { 
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        // This is the same select-then-record order as setFillType. The redraw gets the combo's
        // actual selection.
        lineType.select(index);
        addToMacro("setLineType", "" + index);
        coPlot.redraw(111, new String[]{"" + lineType.getSelectedIndex()});
        return "";
    }

    /**
     * This returns the selected line type.
     *
     * @return the lineType as an int
     */
    public int getLineType() {     
        return lineType.getSelectedIndex();
    }

    /**
     * This sets the line dashsize and records it in the macro.
     *
     * @param value must be a valid number
     * @return "" if no problem; else error message
     */
    public String setLineDashsize(String value) {     
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        addToMacro("setLineDashsize", String2.quote(value));
        return lowSetLineDashsize(value);
    }

    /** lowSetLineDashsize does the work for setLineDashsize (it doesn't do the window close check 
     *    or call addToMacro). */
    String lowSetLineDashsize(String value) {
        // The dash size is validated by Drawing.validateLineDashsize and formatted like the other
        // sizes.
        oLineDashsize = String2.gen(
            Drawing.validateLineDashsize(String2.toDouble(value)), 13, 0);
        lineDashsize.setText(oLineDashsize);
        coPlot.redraw(112, new String[]{oLineDashsize});
        return "";
    }

    /**
     * This puts value in the text field (without a redraw) and records it in the macro if it changed.
     *
     * @param value must be a valid number
     * @return "" if no problem; else error message
     */
    public String changeLineDashsize(String value) {     
        lineDashsize.setText(value);
        if (!value.equals(oLineDashsize)) 
            addToMacro("changeLineDashsize", String2.quote(value));
        oLineDashsize = value;
        return "";
    }

    /**
     * This gets the text of the lineDashsize field.
     * 
     * @return the lineDashsize text
     */
    public String getLineDashsize() {
        return lineDashsize.getText();
    }

    /**
     * This calls setLineDashsize(bigger(getLineDashsize()))
     * and records it in the macro.
     *
     * @return "" if no problem; else error message
     */
    public String pressLineDashsizePlus() {     
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        addToMacro("pressLineDashsizePlus", "");
        return lowSetLineDashsize(String2.bigger(getLineDashsize()));
    }

    /**
     * This calls setLineDashsize(smaller(getLineDashsize()))
     * and records it in the macro.
     *
     * @return "" if no problem; else error message
     */
    public String pressLineDashsizeMinus() {     
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        addToMacro("pressLineDashsizeMinus", "");
        return lowSetLineDashsize(String2.smaller(getLineDashsize()));
    }

    /**
     * This sets the line width and records it in the macro.
     *
     * @param value must be a valid number
     * @return "" if no problem; else error message
     */
    public String setLineWidth(String value) {     
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        addToMacro("setLineWidth", String2.quote(value));
        return lowSetLineWidth(value);
    }

    /** lowSetLineWidth does the work for setLineWidth (it doesn't do the window close check 
     *    or call addToMacro). */
    String lowSetLineWidth(String value) {
        // The line width is validated by Drawing.validateLineWidth. setLineColor puts the field
        // back to 0.003 when the line is not drawn.
        oLineWidth = String2.gen(
            Drawing.validateLineWidth(String2.toDouble(value)), 13, 0);
        lineWidth.setText(oLineWidth);
        coPlot.redraw(113, new String[]{oLineWidth});
        return "";
    }

    /**
     * This puts value in the text field (without a redraw) and records it in the macro if it changed.
     *
     * @param value must be a valid number
     * @return "" if no problem; else error message
     */
    public String changeLineWidth(String value) {     
        lineWidth.setText(value);
        if (!value.equals(oLineWidth)) 
            addToMacro("changeLineWidth", String2.quote(value));
        oLineWidth = value;
        return "";
    }

    /**
     * This gets the text of the lineWidth field.
     * 
     * @return the lineWidth text
     */
    public String getLineWidth() {
        return lineWidth.getText();
    }

    /**
     * This calls setLineWidth(bigger(getLineWidth()))
     * and records it in the macro.
     *
     * @return "" if no problem; else error message
     */
    public String pressLineWidthPlus() {     
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        addToMacro("pressLineWidthPlus", "");
        return lowSetLineWidth(String2.bigger(getLineWidth()));
    }

    /**
     * This calls setLineWidth(smaller(getLineWidth()))
     * and records it in the macro.
     *
     * @return "" if no problem; else error message
     */
    public String pressLineWidthMinus() {     
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        addToMacro("pressLineWidthMinus", "");
        return lowSetLineWidth(String2.smaller(getLineWidth()));
    }

    /**
     * This selects an item, and records it in the macro.
     *
     * @param index
     * @return "" if no problem; else error message
     */
    public String setArrowTypeStart(int index) { 
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        // The start and finish arrow types have separate combos and separate redraw codes. They
        // are never set from one another.
        arrowTypeStart.select(index);
        addToMacro("setArrowTypeStart", "" + index);
        coPlot.redraw(121, 
            new String[]{"" + arrowTypeStart.getSelectedIndex()});
        return "";
    }

    /**
     * This returns the selected start arrow type.
     *
     * @return the arrowTypeStart as an int
     */
    public int getArrowTypeStart() {     
        return arrowTypeStart.getSelectedIndex();
    }

    /**
     * This selects an item, and records it in the macro.
     *
     * @param index
     * @return "" if no problem; else error message
     */
    public String setArrowTypeFinish(int index) { 
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        // The index is recorded bare, as for the other choices, and the redraw uses the combo's
        // actual selection.
        arrowTypeFinish.select(index);
        addToMacro("setArrowTypeFinish", "" + index);
        coPlot.redraw(124, 
            new String[]{"" + arrowTypeFinish.getSelectedIndex()});
        return "";
    }

    /**
     * This returns the selected finish arrow type.
     *
     * @return the arrowTypeFinish as an int
     */
    public int getArrowTypeFinish() {     
        return arrowTypeFinish.getSelectedIndex();
    }

    /**
     * This sets the arrow headsize and records it in the macro.
     *
     * @param value must be a valid number
     * @return "" if no problem; else error message
     */
    public String setArrowHeadsize(String value) {     
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        addToMacro("setArrowHeadsize", String2.quote(value));
        return lowSetArrowHeadsize(value);
    }

    /** lowSetArrowHeadsize does the work for setArrowHeadsize (it doesn't do the window close check 
     *    or call addToMacro). */
    String lowSetArrowHeadsize(String value) {
        // The arrow head size is validated by Drawing.validateArrowHeadsize and formatted with
        // String2.gen.
        oArrowHeadsize = String2.gen(
            Drawing.validateArrowHeadsize(String2.toDouble(value)), 13, 0);
        arrowHeadsize.setText(oArrowHeadsize);
        coPlot.redraw(122, new String[]{oArrowHeadsize});
        return "";
    }

    /**
     * This puts value in the text field (without a redraw) and records it in the macro if it changed.
     *
     * @param value must be a valid number
     * @return "" if no problem; else error message
     */
    public String changeArrowHeadsize(String value) {     
        arrowHeadsize.setText(value);
        if (!value.equals(oArrowHeadsize)) 
            addToMacro("changeArrowHeadsize", String2.quote(value));
        oArrowHeadsize = value;
        return "";
    }

    /**
     * This gets the text of the arrowHeadsize field.
     * 
     * @return the arrowHeadsize text
     */
    public String getArrowHeadsize() {
        return arrowHeadsize.getText();
    }

    /**
     * This calls setArrowHeadsize(bigger(getArrowHeadsize()))
     * and records it in the macro.
     *
     * @return "" if no problem; else error message
     */
    public String pressArrowHeadsizePlus() {     
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        addToMacro("pressArrowHeadsizePlus", "");
        return lowSetArrowHeadsize(String2.bigger(getArrowHeadsize()));
    }

    /**
     * This calls setArrowHeadsize(smaller(getArrowHeadsize()))
     * and records it in the macro.
     *
     * @return "" if no problem; else error message
     */
    public String pressArrowHeadsizeMinus() {     
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        addToMacro("pressArrowHeadsizeMinus", "");
        return lowSetArrowHeadsize(String2.smaller(getArrowHeadsize()));
    }

    /**
     * This sets the arrow angle and records it in the macro.
     *
     * @param value the new angle
     * @return "" if no problem; else error message
     */
    public String setArrowAngle(String value) {     
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        addToMacro("setArrowAngle", String2.quote(value));
        return lowSetArrowAngle(value);
    }

    /** lowSetArrowAngle does the work for setArrowAngle (it doesn't do the window close check 
     *    or call addToMacro). */
    String lowSetArrowAngle(String value) {
        // The arrow angle is parsed and validated as an int. A fractional entry is therefore
        // handled by String2.toInt before validation, and the field shows a whole number.
        int angle = Drawing.validateArrowAngle(String2.toInt(value));
        oArrowAngle = "" + angle;   
        arrowAngle.setText(oArrowAngle);
        coPlot.redraw(123, new String[]{oArrowAngle});
        return "";
    }

    /**
     * This puts value in the text field (without a redraw) and records it in the macro if it changed.
     *
     * @param value must be a valid number
     * @return "" if no problem; else error message
     */
    public String changeArrowAngle(String value) {     
        arrowAngle.setText(value);
        if (!value.equals(oArrowAngle)) 
            addToMacro("changeArrowAngle", String2.quote(value));
        oArrowAngle = value;
        return "";
    }

    /**
     * This gets the text of the arrowAngle field (degrees).
     * 
     * @return the arrowAngle text
     */
    public String getArrowAngle() {
        return arrowAngle.getText();
    }

    /**
     * This calls setArrowAngle(biggerAngle(getArrowAngle()))
     * and records it in the macro.
     *
     * @return "" if no problem; else error message
     */
    public String pressArrowAnglePlus() {     
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        addToMacro("pressArrowAnglePlus", "");
        // The arrow angle uses String2.biggerAngle and smallerAngle rather than the fixed
        // 15-degree biggerInt steps the ellipse angles use.
        return lowSetArrowAngle(String2.biggerAngle(getArrowAngle()));
    }

    /**
     * This calls setArrowAngle(smallerAngle(getArrowAngle()))
     * and records it in the macro.
     *
     * @return "" if no problem; else error message
     */
    public String pressArrowAngleMinus() {     
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        addToMacro("pressArrowAngleMinus", "");
        return lowSetArrowAngle(String2.smallerAngle(getArrowAngle()));
    }

    /**
     * This sets the text and records it in the macro.
     *
     * @param value
     * @return "" if no problem; else error message
     */
    public String setText(String value) {     
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        // The text is applied unvalidated. The field, oText and the redraw all get exactly the
        // given value.
        text.setText(value);
        oText = value;
        addToMacro("setText", String2.quote(value));
        coPlot.redraw(151, new String[]{value});
        return "";
    }

    /**
     * This puts value in the text field (without a redraw) and records it in the macro if it changed.
     *
     * @param value
     * @return "" if no problem; else error message
     */
    public String changeText(String value) {     
        text.setText(value);
        // oText starts null, so the first changeText always records an entry, even for "".
        if (!value.equals(oText)) 
            addToMacro("changeText", String2.quote(value));
        oText = value;
        return "";
    }

    /**
     * This gets the text from the text text area.
     * 
     * @return the text from the text text area.
     */
    public String getText() {
        return text.getText();
    }

    /**
     * This shows a Dialog window to help the user enter
     * characters not accessible via the keyboard.
     */
    public String pressTextAmpersand() {
        // This opens an entity helper on the text field and adds no macro entry. Only the text it
        // leaves in the field is recorded later, through setText or changeText.
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        Swing2.setWaitCursor(this);
        // The child is given the text field itself, so it edits that field directly.
        rDialog = new PDEntity(coPlot, this, text);
        Swing2.setDefaultCursor(this);

        //show the dialog window to the left of the parent
        Swing2.showWindowToLeft(this, rDialog);
        return "";
    }

    /**
     * This shows a Dialog window to help the user insert an HTML tag.
     */
    public String pressTextTag() {
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        Swing2.setWaitCursor(this);
        // Like the entity helper, the tag helper gets the text field directly, records nothing,
        // and is shown to the left of this dialog.
        rDialog = new DInsertTag(coPlot, this, text);
        Swing2.setDefaultCursor(this);

        //show the dialog window to the left of the parent
        Swing2.showWindowToLeft(this, rDialog);
        return "";
    }

    /** 
     * This calls coPlot.redraw and updates the button label.
     *
     * @param newTextColor
     * @return "" if no problem; else error message
     */
    String setTextColor(int newTextColor) {   
        // Unlike fill and line color, a negative text color resets no other widget.
        textColor.setLabel(Color2.intToName(newTextColor));
        coPlot.redraw(140, new String[]{"" + newTextColor, "false"});
        return "";
    }

    /**
     * This calls setTextColor(black) and records it in the macro.
     *
     * @return "" if no problem; else error message
     */
    public String pressTextColorBlack() {     
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        addToMacro("pressTextColorBlack", "");
        setTextColor(0);
        return "";
    }

    /**
     * This calls setTextColor(-1) and records it in the macro.
     *
     * @return "" if no problem; else error message
     */
    public String pressTextColorNotDrawn() {     
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        addToMacro("pressTextColorNotDrawn", "");
        setTextColor(-1);
        return "";
    }

    /**
     * This records it in the macro, and opens the related Dialog window.
     *
     * @return "" if no problem; else error message
     */
    public String pressTextColor() {     
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        addToMacro("pressTextColor", "");
        Swing2.setWaitCursor(this);
        // The text color child starts from the color named on the textColor button.
        rDialog = new PDEditEllipseTC(this, 
            Color2.nameToInt(textColor.getLabel()));
        Swing2.setDefaultCursor(this);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }

    /**
     * This selects an item, and records it in the macro.
     *
     * @param index
     * @return "" if no problem; else error message
     */
    public String setTextFont(int index) { 
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        // The font index is selected, recorded bare, and redrawn with the combo's actual
        // selection.
        textFont.select(index);
        addToMacro("setTextFont", "" + index);
        coPlot.redraw(141, new String[]{"" + textFont.getSelectedIndex()});
        return "";
    }

    /**
     * This returns the selected text font.
     *
     * @return the textFont as an int
     */
    public int getTextFont() {     
        return textFont.getSelectedIndex();
    }

    /**
     * This sets the text height and records it in the macro.
     *
     * @param value must be a valid number
     * @return "" if no problem; else error message
     */
    public String setTextHeight(String value) {     
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        addToMacro("setTextHeight", String2.quote(value));
        return lowSetTextHeight(value);
    }

    /** lowSetTextHeight does the work for setTextHeight (it doesn't do the window close check 
     *    or call addToMacro). */
    String lowSetTextHeight(String value) {
        // The text height is validated by Drawing.validateTextHeight and formatted like the other
        // sizes.
        oTextHeight = String2.gen(
            Drawing.validateTextHeight(String2.toDouble(value)), 13, 0);
        textHeight.setText(oTextHeight);
        coPlot.redraw(144, new String[]{oTextHeight});
        return "";
    }

    /**
     * This puts value in the text field (without a redraw) and records it in the macro if it changed.
     *
     * @param value must be a valid number
     * @return "" if no problem; else error message
     */
    public String changeTextHeight(String value) {     
        textHeight.setText(value);
        // oTextHeight also starts null, so the first changeTextHeight always records an entry.
        if (!value.equals(oTextHeight)) 
            addToMacro("changeTextHeight", String2.quote(value));
        oTextHeight = value;
        return "";
    }

    /**
     * This gets the text of the textHeight field.
     * 
     * @return the textHeight text
     */
    public String getTextHeight() {
        return textHeight.getText();
    }

    /**
     * This calls setTextHeight(bigger(getTextHeight()))
     * and records it in the macro.
     *
     * @return "" if no problem; else error message
     */
    public String pressTextHeightPlus() {     
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        addToMacro("pressTextHeightPlus", "");
        return lowSetTextHeight(String2.bigger(getTextHeight()));
    }

    /**
     * This calls setTextHeight(smaller(getTextHeight()))
     * and records it in the macro.
     *
     * @return "" if no problem; else error message
     */
    public String pressTextHeightMinus() {     
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        addToMacro("pressTextHeightMinus", "");
        return lowSetTextHeight(String2.smaller(getTextHeight()));
    }

    /**
     * This selects an item, and records it in the macro.
     *
     * @param index
     * @return "" if no problem; else error message
     */
    public String setTextPosition(int index) { 
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        // This combo comes from Path.ellipseTextPositionChoice, so the index is an ellipse text
        // position. reset selects it from drawing.ellipseTextPosition.
        textPosition.select(index);
        addToMacro("setTextPosition", "" + index);
        coPlot.redraw(162, 
            new String[]{"" + textPosition.getSelectedIndex()});
        return "";
    }

    /**
     * This returns the selected text position.
     *
     * @return the textPosition as an int
     */
    public int getTextPosition() {     
        return textPosition.getSelectedIndex();
    }

    /**
     * This sets the group and records it in the macro.
     *
     * @param value must be a valid number
     * @return "" if no problem; else error message
     */
    public String setGroup(String value) {     
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        addToMacro("setGroup", String2.quote(value));
        return lowSetGroup(value);
    }

    /** lowSetGroup does the work for setGroup (it doesn't do the window close check 
     *    or call addToMacro). */
    String lowSetGroup(String value) {
        // The group comes from the typed text through String2.toInt and drawing.validateGroup. The
        // validated number, not the typed text, is what the field shows, what oGroup keeps and
        // what is applied. Nothing is redrawn unless a pending redraw had to be cancelled or the
        // group has to be made visible.
        int gr = drawing.validateGroup(String2.toInt(value));
        oGroup = "" + gr;
        group.setText(oGroup);
        //only redraw if a redraw was cancelled or visibility changes
        boolean redraw = coPlot.cancelRedraw() >= 0; //anything was being done?

        //setGroupIfPicked
        drawing.setGroupIfPicked(gr);

        //make it visible
        if (!drawing.isGroupVisible(gr)) {
            // A group that isn't visible is added to the visible list, so objects moved into it
            // don't vanish from view. For example, visible groups "1,2" and group 5 become
            // "1,2,5". This also forces a redraw.
            redraw = true;
            drawing.setVisibleGroups(drawing.getVisibleGroups() + "," + gr);
        }

        //redraw?
        if (redraw) 
            coPlot.conditionalRedraw();
        // Group changes go through setGroupIfPicked, so only picked objects take the new group.
        return "";
    }

    /**
     * This puts value in the text field (without a redraw) and records it in the macro if it changed.
     *
     * @param value must be a valid number
     * @return "" if no problem; else error message
     */
    public String changeGroup(String value) {     
        group.setText(value);
        if (!value.equals(oGroup)) 
            addToMacro("changeGroup", String2.quote(value));
        oGroup = value;
        return "";
    }

    /**
     * This gets the text of the group field.
     * 
     * @return the group text
     */
    public String getGroup() {
        return group.getText();
    }

    /**
     * This calls setGroup(biggerInt(0, 65535, getGroup()))
     * and records it in the macro.
     *
     * @return "" if no problem; else error message
     */
    public String pressGroupPlus() {     
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        addToMacro("pressGroupPlus", "");
        // The group steps by 1 and stays within 0 to 65535. defaultGroup, the group read at the
        // last reset, is passed as the third argument.
        return lowSetGroup(String2.biggerInt(0, 65535, defaultGroup, 1, getGroup()));
    }

    /**
     * This calls setGroup(smallerInt(0, 65535, getGroup()))
     * and records it in the macro.
     *
     * @return "" if no problem; else error message
     */
    public String pressGroupMinus() {     
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        addToMacro("pressGroupMinus", "");
        // This mirrors pressGroupPlus: a step of 1, bounds 0 to 65535, and defaultGroup as the
        // third argument.
        return lowSetGroup(String2.smallerInt(0, 65535, defaultGroup, 1, getGroup()));
    }

    /**
     * This records it in the macro, and opens the related Dialog window.
     *
     * @return "" if no problem; else error message
     */
    public String pressPickOne() {
        // The macro entry is added before showPickOne tries to close the current child dialog.
        // showPickOne is kept separate so it can open the picker without adding an entry.
        addToMacro("pressPickOne", "");
        return showPickOne();
    }

    /** The low level method for showing the pickOne dialog.
     * Normally, use the public method (which records it in the macro)
     *   instead of this method.
     *
     * @return "" if no problem; else error message
     */
    public String showPickOne() {
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        Swing2.setWaitCursor(this);
        // 3 tells the picker to work on ellipses, the same type code reset uses.
        rDialog = new PDPickOne(coPlot, this, 3);
        Swing2.setDefaultCursor(this);

        //show the dialog window offset from the parent
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }

    /**
     * This records it in the macro, and opens the related Dialog window.
     *
     * @return "" if no problem; else error message
     */
    public String pressUnpickOne() {
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        addToMacro("pressUnpickOne", "");
        Swing2.setWaitCursor(this);
        rDialog = new PDUnpickOne(coPlot, this, 3);
        Swing2.setDefaultCursor(this);

        //show the dialog window offset from the parent
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }

    /**
     * This records it in the macro, and opens the related Dialog window.
     *
     * @return "" if no problem; else error message
     */
    public String pressPickBox() {
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        addToMacro("pressPickBox", "");
        Swing2.setWaitCursor(this);
        rDialog = new PDPickBox(coPlot, this, 3);
        Swing2.setDefaultCursor(this);

        //show the dialog window offset from the parent
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }

    /**
     * This records it in the macro, and opens the related Dialog window.
     *
     * @return "" if no problem; else error message
     */
    public String pressPickGroups() {
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        addToMacro("pressPickGroups", "");
        Swing2.setWaitCursor(this);
        rDialog = new PDPickGroups(coPlot, this, 3);
        Swing2.setDefaultCursor(this);

        //show the dialog window offset from the parent
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }

    /**
     * This records it in the macro, and opens the related Dialog window.
     *
     * @return "" if no problem; else error message
     */
    public String pressPickList() {
        addToMacro("pressPickList", "");
        // As with pressPickOne, the entry is added first and showPickList does the work without
        // recording.
        return showPickList();
    }

    /** This does the lower level work for pressPickList.
     *
     * @return "" if no problem; else error message
     */
    public String showPickList() {
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        Swing2.setWaitCursor(this);
        rDialog = new PDPickList(coPlot, this, 3);
        Swing2.setDefaultCursor(this);

        //show the dialog window offset from the parent
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }

    /**
     * This records it in the macro, and opens the related Dialog window.
     *
     * @return "" if no problem; else error message
     */
    public String pressPickColor() {
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        addToMacro("pressPickColor", "");
        Swing2.setWaitCursor(this);
        rDialog = new PDPickColor(coPlot, this, 3);
        Swing2.setDefaultCursor(this);

        //show the dialog window offset from the parent
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }

    /**
     * This unpicks all objects, records it in the macro, and resets the dialog.
     *
     * @return "" if no problem; else error message
     */
    public String pressUnpickAll() {     
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        addToMacro("pressUnpickAll", "");
        Swing2.setWaitCursor(this);
        // The pending redraw is cancelled before the picks change, and none is started afterwards,
        // so the drawing on screen is left as it is.
        coPlot.cancelRedraw(); 
        drawing.clearPicked();    
        Swing2.setDefaultCursor(this);

        //NO REDRAW: 
        reset(false, "");
        return "";
    }

    /**
     * This picks all ellipses in the visible groups, records it in the macro, and resets the dialog.
     *
     * @return "" if no problem; else error message
     */
    public String pressPickAll() {     
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        addToMacro("pressPickAll", "");
        Swing2.setWaitCursor(this);
        coPlot.cancelRedraw(); 
        // Only ellipses (type 3) in the currently visible groups are picked. Objects in hidden
        // groups stay unpicked.
        drawing.pickGroups(3, drawing.getVisibleGroups());
        Swing2.setDefaultCursor(this);

        //NO REDRAW: 
        reset(false, "");
        return "";
    }

    /**
     * This records it in the macro, and opens the related Dialog window.
     *
     * @return "" if no problem; else error message
     */
    public String pressMove() {     
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        // With nothing picked this returns "" before recording, so a macro never holds a pressMove
        // that opened nothing.
        if (!objectsPicked) return "";
        addToMacro("pressMove", "");
        Swing2.setWaitCursor(this);
        // The move dialog starts from moveCopyX and moveCopyY, the point read from drawing.points
        // at the last reset.
        rDialog = new PDMove(coPlot, this, moveCopyX, moveCopyY);
        Swing2.setDefaultCursor(this);

        //show the dialog window offset from the parent
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }

    /**
     * This records it in the macro, and opens the related Dialog window.
     *
     * @return "" if no problem; else error message
     */
    public String pressCopy() {     
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        // This returns "" without recording when nothing is picked, just as pressMove does.
        if (!objectsPicked) return "";
        addToMacro("pressCopy", "");
        Swing2.setWaitCursor(this);
        rDialog = new PDCopy(coPlot, this, moveCopyX, moveCopyY);
        Swing2.setDefaultCursor(this);

        //show the dialog window offset from the parent
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }

    /**
     * This records it in the macro, and opens the related Dialog window.
     *
     * @return "" if no problem; else error message
     */
    public String pressDelete() {     
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        addToMacro("pressDelete", "");
        Swing2.setWaitCursor(this);
        // The view is switched to the invisible setting before the delete dialog opens, so the
        // button then offers Make Visible. Replaying pressDelete repeats this, so it needs no
        // entry of its own.
        lowMakeVisible(false);
        // The delete child is created from coPlot and this dialog only; it gets no coordinates.
        rDialog = new PDEditEllipseD(coPlot, this);
        Swing2.setDefaultCursor(this);

        //show the dialog window offset from the parent
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }

    /**
     * This records it in the macro, and opens the related Dialog window.
     *
     * @return "" if no problem; else error message
     */
    public String pressMoveOne() {     
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        addToMacro("pressMoveOne", "");
        Swing2.setWaitCursor(this);
        rDialog = new PDMoveOne(coPlot, this);
        Swing2.setDefaultCursor(this);

        //show the dialog window offset from the parent
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }

    /**
     * This records it in the macro, and opens the related Dialog window.
     *
     * @return "" if no problem; else error message
     */
    public String pressMoveAll() {     
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        addToMacro("pressMoveAll", "");
        Swing2.setWaitCursor(this);
        // Move All starts from the same default point as Move and Copy.
        rDialog = new PDMoveAll(coPlot, this, moveCopyX, moveCopyY);
        Swing2.setDefaultCursor(this);

        //show the dialog window offset from the parent
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }

    /**
     * This records it in the macro.
     *
     * @return "" if no problem; else error message
     */
    public String pressMakeVisible() {     
        addToMacro("pressMakeVisible", "");
        // The label decides the direction. "Make Visible" on the button means visible=true is
        // applied, and anything else means false. The constructor starts it as "Make Invisible".
        return lowMakeVisible(makeVisible.getLabel().equals("Make Visible")); 
    }

    /**
     * This does most of the work for pressMakeVisible.
     *  It doesn't call addToMacro.
     *
     * @param visible
     * @return "" if no problem; else error message
     */
    String lowMakeVisible(boolean visible) {    
        makeVisible.setLabel(visible? "Make Invisible" : "Make Visible"); //the label offers the opposite action

        //redraw modes: 2=automatic redraw; 0=redraw, 8=redraw invisible, 2=make visible
        if (coPlot.getScreenAutomaticRedraw() == 2) {
            // With automatic redraw, a plain redraw or an invisible redraw is done. Otherwise the
            // visible flag is passed along as "true" or "false".
            if (visible)
                 coPlot.redraw(0, null);  
            else coPlot.redraw(8, null);
        } else
            coPlot.redraw(2, new String[]{"" + visible});
        return "";
    }

    /**
     * This records it in the macro.
     *
     * @return "" if no problem; else error message
     */
    public String pressHide() {
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        addToMacro("pressHide", "");
        // Hiding goes entirely through the redraw request. The button label is left unchanged.
        coPlot.redraw(3, null); //make the picked objects invisible
        return "";
    }

    /**
     * This records it in the macro.
     *
     * @return "" if no problem; else error message
     */
    public String pressShow() {
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        addToMacro("pressShow", "");
        coPlot.cancelRedraw(); 
        Swing2.setWaitCursor(this);
        // The picked objects are shown first, and then lowMakeVisible(true) sets the label to
        // "Make Invisible" and redraws.
        drawing.showPicked();
        Swing2.setDefaultCursor(this);
        lowMakeVisible(true);
        return "";
    }

    /**
     * This records it in the macro, and opens the related Dialog window.
     *
     * @return "" if no problem; else error message
     */
    public String pressVisibleGroups() {
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        addToMacro("pressVisibleGroups", "");
        Swing2.setWaitCursor(this);
        rDialog = new PDVisibleGroups(coPlot, this);
        Swing2.setDefaultCursor(this);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }

    /**
     * This saves the picked objects, via the system file dialog or PDSaveInFile.
     * Only the PDSaveInFile path is recorded in the macro.
     *
     * @return "" if no problem; else error message
     */
    public String pressSaveInFile() {
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        // While a macro plays or records, the system file dialog is never used. Only the other
        // branch adds a macro entry.
        if (!coPlot.macroIsPlayingOrRecording() && coPlot.getScreenUseSystemFileDialog()) {
            String fileName = Swing2.fileDialog(coPlot, "Save Picked Objects In .draw File",
                1, coPlot.drawing.getFileDirectory(),
                "*.draw");
            // An empty file name ends the save with nothing written. Otherwise the message from
            // coPlot.saveAs is returned to the caller.
            if (fileName.length() > 0) ss = coPlot.saveAs(
                0, fileName, true);  //show reset message
        } else {
            addToMacro("pressSaveInFile", "");
            Swing2.setWaitCursor(this);
            // This path is the "pdEditEllipse." prefix from addToMacro followed by the
            // "pdSaveInFile." prefix that processMethod forwards.
            rDialog = new PDSaveInFile(coPlot, this, "pdEditEllipse.pdSaveInFile");
            Swing2.setDefaultCursor(this);
            Swing2.showOffsetWindow(rDialog, getBounds());}
        return ss;
    }

    /**
     * This restores the drawing saved by setupUndo and records it in the macro.
     *
     * @return "" if no problem; else error message
     */
    public String pressUndoAll() {
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        addToMacro("pressUndoAll", "");
        coPlot.cancelRedraw(); 
        // This covers undo-all being disabled or no interaction having happened yet. The macro
        // entry was already added above, so replaying it hits this same branch.
        if (undoDraw == null) {
            coPlot.setStatusLine(coPlot.pTranslate.nothingToUndo());
            return "";
        }
        Swing2.setWaitCursor(this);
        // Zoom and center are captured before the drawing is reset and reloaded, and reapplied at
        // the end, so the view stays where the user had it.
        double oldZoom = drawing.getZoom();
        double clickX = coPlot.getCenterX();
        double clickY = coPlot.getCenterY();
        // The drawing is emptied first so that processDraw rebuilds it only from the snapshot.
        drawing.reset();
        FileInput undoFile = new FileInput();
        // Only the first getSize() bytes of ar are read; any bytes of the array past that are
        // ignored.
        undoFile.open(new ByteArrayInputStream(undoDraw.ar, 0, undoDraw.getSize()));
        drawing.processDraw(undoFile);
        // Picks are applied after the reload, because they refer to the objects processDraw just
        // rebuilt.
        drawing.setPickedArray(undoPicked);

        //NO REDRAW
        reset(false, "");
        // The dialog widgets are refreshed from the restored drawing before the view is moved
        // back.
        Swing2.setDefaultCursor(this);
        // oldZoom, clickX and clickY were taken before drawing.reset, so the restored drawing is
        // shown at the previous zoom and center.
        coPlot.setZoomCenter(oldZoom, clickX, clickY);
        return "";
    }

    /**
     * This holds the drawing in .draw form, captured by setupUndo, and pressUndoAll reloads it.
     * Nothing in this class clears it, so pressing Undo All again returns to the same snapshot,
     * not to a later state.
     */
    ArrayByte undoDraw;
    /**
     * This holds the picked flags taken at the same moment as undoDraw. The two must stay a
     * matched pair, since pressUndoAll applies these flags to the objects rebuilt from undoDraw.
     */
    ArrayBoolean undoPicked;

    /**
     * This prepares the undo information.
     *
     * @return "" if no problem; else error message
     */
    public String setupUndo() {
        // When undo-all is disabled, neither snapshot is taken, so pressUndoAll later reports
        // nothing to undo.
        if (drawing.getEnableUndoAll()) {
            coPlot.setStatusLine(coPlot.pTranslate.settingUpUndoAll());
            Swing2.setWaitCursor(this);
            // The drawing and its picked flags are captured back to back, so both describe the
            // same moment.
            undoDraw = coPlot.getArrayByteWithDraw();
            undoPicked = drawing.getPickedArray();
            // The status line shows the setting-up message only while the snapshot is being taken.
            coPlot.setStatusLine(" "); //clear the status line
            Swing2.setDefaultCursor(this);
        }
        return "";
    }

    /**
     * This closes the dialog if the child dialog can be closed.
     *
     * @return "" if no problem; else error message
     */
    public String tryToClose() {
        // The dialog closes only after its child dialog has closed. Otherwise the child's message
        // is returned and both stay open.
        String ss = ResetableDialog.tryToCloseRDialog(rDialog);
        if (ss.length() > 0) return ss;
        lowClose();
        return "";
    }

    /**
     * This sends a command sent to this dialog to coPlot to be recorded in a macro.
     *
     * @param methodName the method to be recorded in the macro
     * @param parameters the method parameters to be recorded in the macro 
     *     (quoted if needed)
     */
    public void addToMacro(String methodName, String parameters) {
        // Every entry is prefixed with "pdEditEllipse.". For example, setEllipseSize("2") is
        // recorded as pdEditEllipse.setEllipseSize with String2.quote("2") as its parameter. Int
        // parameters are passed in unquoted.
        coPlot.addToMacro("pdEditEllipse." + methodName, parameters);
    }

    /**
     * Call this method to find out if a method is an isMethod method.
     *
     * @param methodName
     * @return the method's signature (e.g., "s(s)") if 
     *   methodName is a recognized method, else ""
     */
    public static String isMethod(String methodName) {
        // Signatures are written as result(parameters). "s" is a String and "d" is the int used
        // for choice indexes. For example, setFillType is "s(d)": it takes an int index and
        // returns a String message. Names with a child prefix are passed to that child's isMethod
        // after the prefix is removed, so "pdMove.name" is looked up as "name" in PDMove. This
        // list must name the same methods processMethod handles.
        if      (methodName.equals("setEllipseSize")) return "s(s)";
        else if (methodName.equals("changeEllipseSize")) return "s(s)";
        else if (methodName.equals("getEllipseSize")) return "s()";
        else if (methodName.equals("pressEllipseSizePlus")) return "s()";
        else if (methodName.equals("pressEllipseSizeMinus")) return "s()";
        else if (methodName.equals("setEllipseInnerSize")) return "s(s)";
        else if (methodName.equals("changeEllipseInnerSize")) return "s(s)";
        else if (methodName.equals("getEllipseInnerSize")) return "s()";
        else if (methodName.equals("pressEllipseInnerSizePlus")) return "s()";
        else if (methodName.equals("pressEllipseInnerSizeMinus")) return "s()";
        else if (methodName.equals("setEllipseWidth")) return "s(s)";
        else if (methodName.equals("changeEllipseWidth")) return "s(s)";
        else if (methodName.equals("getEllipseWidth")) return "s()";
        else if (methodName.equals("pressEllipseWidthPlus")) return "s()";
        else if (methodName.equals("pressEllipseWidthMinus")) return "s()";
        else if (methodName.equals("setEllipseStart")) return "s(s)";
        else if (methodName.equals("changeEllipseStart")) return "s(s)";
        else if (methodName.equals("getEllipseStart")) return "s()";
        else if (methodName.equals("pressEllipseStartPlus")) return "s()";
        else if (methodName.equals("pressEllipseStartMinus")) return "s()";
        else if (methodName.equals("setEllipseFinish")) return "s(s)";
        else if (methodName.equals("changeEllipseFinish")) return "s(s)";
        else if (methodName.equals("getEllipseFinish")) return "s()";
        else if (methodName.equals("pressEllipseFinishPlus")) return "s()";
        else if (methodName.equals("pressEllipseFinishMinus")) return "s()";
        else if (methodName.equals("setEllipseNSides")) return "s(s)";
        else if (methodName.equals("changeEllipseNSides")) return "s(s)";
        else if (methodName.equals("getEllipseNSides")) return "s()";
        else if (methodName.equals("setEllipseAngle")) return "s(s)";
        else if (methodName.equals("changeEllipseAngle")) return "s(s)";
        else if (methodName.equals("getEllipseAngle")) return "s()";
        else if (methodName.equals("pressEllipseAnglePlus")) return "s()";
        else if (methodName.equals("pressEllipseAngleMinus")) return "s()";
        else if (methodName.equals("setEllipseSkew")) return "s(s)";
        else if (methodName.equals("changeEllipseSkew")) return "s(s)";
        else if (methodName.equals("getEllipseSkew")) return "s()";
        else if (methodName.equals("pressEllipseSkewPlus")) return "s()";
        else if (methodName.equals("pressEllipseSkewMinus")) return "s()";
        else if (methodName.equals("pressBackgroundColor")) return "s()";
        else if (methodName.equals("pressBackgroundColorWhite")) return "s()";
        else if (methodName.equals("pressBackgroundColorNotDrawn")) return "s()";
        else if (methodName.startsWith("pdEditEllipseBC.")) 
            return PDEditEllipseBC.isMethod(String2.delete(methodName, 0, 
                methodName.indexOf('.') + 1));
        else if (methodName.equals("pressFillColor")) return "s()";
        else if (methodName.equals("pressFillColorBlack")) return "s()";
        else if (methodName.equals("pressFillColorNotDrawn")) return "s()";
        else if (methodName.startsWith("pdEditEllipseFC.")) 
            return PDEditEllipseFC.isMethod(String2.delete(methodName, 0, 
                methodName.indexOf('.') + 1));
        else if (methodName.equals("setFillType")) return "s(d)";
        else if (methodName.equals("getFillType")) return "d()";
        else if (methodName.equals("setFillSize")) return "s(s)";
        else if (methodName.equals("changeFillSize")) return "s(s)";
        else if (methodName.equals("getFillSize")) return "s()";
        else if (methodName.equals("pressFillSizePlus")) return "s()";
        else if (methodName.equals("pressFillSizeMinus")) return "s()";
        else if (methodName.equals("setFillLinewidth")) return "s(s)";
        else if (methodName.equals("changeFillLinewidth")) return "s(s)";
        else if (methodName.equals("getFillLinewidth")) return "s()";
        else if (methodName.equals("pressFillLinewidthPlus")) return "s()";
        else if (methodName.equals("pressFillLinewidthMinus")) return "s()";
        else if (methodName.equals("pressLineColor")) return "s()";
        else if (methodName.equals("pressLineColorBlack")) return "s()";
        else if (methodName.equals("pressLineColorNotDrawn")) return "s()";
        else if (methodName.startsWith("pdEditEllipseLC.")) 
            return PDEditEllipseLC.isMethod(String2.delete(methodName, 0, 
                methodName.indexOf('.') + 1));
        else if (methodName.equals("setLineType")) return "s(d)";
        else if (methodName.equals("getLineType")) return "d()";
        else if (methodName.equals("setLineDashsize")) return "s(s)";
        else if (methodName.equals("changeLineDashsize")) return "s(s)";
        else if (methodName.equals("getLineDashsize")) return "s()";
        else if (methodName.equals("pressLineDashsizePlus")) return "s()";
        else if (methodName.equals("pressLineDashsizeMinus")) return "s()";
        else if (methodName.equals("setLineWidth")) return "s(s)";
        else if (methodName.equals("changeLineWidth")) return "s(s)";
        else if (methodName.equals("getLineWidth")) return "s()";
        else if (methodName.equals("pressLineWidthPlus")) return "s()";
        else if (methodName.equals("pressLineWidthMinus")) return "s()";
        else if (methodName.equals("setArrowTypeStart")) return "s(d)";
        else if (methodName.equals("getArrowTypeStart")) return "d()";
        else if (methodName.equals("setArrowTypeFinish")) return "s(d)";
        else if (methodName.equals("getArrowTypeFinish")) return "d()";
        else if (methodName.equals("setArrowHeadsize")) return "s(s)";
        else if (methodName.equals("changeArrowHeadsize")) return "s(s)";
        else if (methodName.equals("getArrowHeadsize")) return "s()";
        else if (methodName.equals("pressArrowHeadsizePlus")) return "s()";
        else if (methodName.equals("pressArrowHeadsizeMinus")) return "s()";
        else if (methodName.equals("setArrowAngle")) return "s(s)";
        else if (methodName.equals("changeArrowAngle")) return "s(s)";
        else if (methodName.equals("getArrowAngle")) return "s()";
        else if (methodName.equals("pressArrowAnglePlus")) return "s()";
        else if (methodName.equals("pressArrowAngleMinus")) return "s()";
        else if (methodName.equals("setText")) return "s(s)";
        else if (methodName.equals("changeText")) return "s(s)";
        else if (methodName.equals("getText")) return "s()";
        else if (methodName.equals("pressTextColor")) return "s()";
        else if (methodName.equals("pressTextColorBlack")) return "s()";
        else if (methodName.equals("pressTextColorNotDrawn")) return "s()";
        else if (methodName.startsWith("pdEditEllipseTC.")) 
            return PDEditEllipseTC.isMethod(String2.delete(methodName, 0, 
                methodName.indexOf('.') + 1));
        else if (methodName.equals("setTextFont")) return "s(d)";
        else if (methodName.equals("getTextFont")) return "d()";
        else if (methodName.equals("setTextHeight")) return "s(s)";
        else if (methodName.equals("changeTextHeight")) return "s(s)";
        else if (methodName.equals("getTextHeight")) return "s()";
        else if (methodName.equals("pressTextHeightPlus")) return "s()";
        else if (methodName.equals("pressTextHeightMinus")) return "s()";
        else if (methodName.equals("setTextPosition")) return "s(d)";
        else if (methodName.equals("getTextPosition")) return "d()";
        else if (methodName.equals("setGroup")) return "s(s)";
        else if (methodName.equals("changeGroup")) return "s(s)";
        else if (methodName.equals("getGroup")) return "s()";
        else if (methodName.equals("pressGroupPlus")) return "s()";
        else if (methodName.equals("pressGroupMinus")) return "s()";
        else if (methodName.equals("pressPickOne")) return "s()";
        else if (methodName.startsWith("pdPickOne.")) 
            return PDPickOne.isMethod(String2.delete(methodName, 0, 
                methodName.indexOf('.') + 1));
        else if (methodName.equals("pressUnpickOne")) return "s()";
        else if (methodName.startsWith("pdUnpickOne.")) 
            return PDUnpickOne.isMethod(String2.delete(methodName, 0, 
                methodName.indexOf('.') + 1));
        else if (methodName.equals("pressPickBox")) return "s()";
        else if (methodName.startsWith("pdPickBox.")) 
            return PDPickBox.isMethod(String2.delete(methodName, 0, 
                methodName.indexOf('.') + 1));
        else if (methodName.equals("pressPickGroups")) return "s()";
        else if (methodName.startsWith("pdPickGroups.")) 
            return PDPickGroups.isMethod(String2.delete(methodName, 0, 
                methodName.indexOf('.') + 1));
        else if (methodName.equals("pressPickList")) return "s()";
        else if (methodName.startsWith("pdPickList.")) 
            return PDPickList.isMethod(String2.delete(methodName, 0, 
                methodName.indexOf('.') + 1));
        else if (methodName.equals("pressPickColor")) return "s()";
        else if (methodName.startsWith("pdPickColor.")) 
            return PDPickColor.isMethod(String2.delete(methodName, 0, 
                methodName.indexOf('.') + 1));
        else if (methodName.equals("pressPickAll")) return "s()";
        else if (methodName.equals("pressUnpickAll")) return "s()";
        else if (methodName.equals("pressMove")) return "s()";
        else if (methodName.startsWith("pdMove.")) 
            return PDMove.isMethod(String2.delete(methodName, 0, 
                methodName.indexOf('.') + 1));
        else if (methodName.equals("pressCopy")) return "s()";
        else if (methodName.startsWith("pdCopy.")) 
            return PDCopy.isMethod(String2.delete(methodName, 0, 
                methodName.indexOf('.') + 1));
        else if (methodName.equals("pressDelete")) return "s()";
        else if (methodName.startsWith("pdEditEllipseD.")) 
            return PDEditEllipseD.isMethod(String2.delete(methodName, 0, 
                methodName.indexOf('.') + 1));
        else if (methodName.equals("pressMoveOne")) return "s()";
        else if (methodName.startsWith("pdMoveOne.")) 
            return PDMoveOne.isMethod(String2.delete(methodName, 0, 
                methodName.indexOf('.') + 1));
        else if (methodName.equals("pressMoveAll")) return "s()";
        else if (methodName.startsWith("pdMoveAll.")) 
            return PDMoveAll.isMethod(String2.delete(methodName, 0, 
                methodName.indexOf('.') + 1));
        else if (methodName.equals("pressMakeVisible")) return "s()";
        else if (methodName.equals("pressHide")) return "s()";
        else if (methodName.equals("pressShow")) return "s()";
        else if (methodName.equals("pressVisibleGroups")) return "s()";
        else if (methodName.startsWith("pdVisibleGroups.")) 
            return PDVisibleGroups.isMethod(String2.delete(methodName, 0, 
                methodName.indexOf('.') + 1));
        else if (methodName.equals("pressSaveInFile")) return "s()";
        else if (methodName.startsWith("pdSaveInFile.")) 
            return PDSaveInFile.isMethod(String2.delete(methodName, 0, 
                methodName.indexOf('.') + 1));
        else if (methodName.equals("pressUndoAll")) return "s()";
        else if (methodName.equals("pressCloseWindow")) return "s()";
        // "" means the name is not recognized; every known name has a non-empty signature.
        return ""; 
    }

    /**
     * This processes a method of this class, but doesn't add
     * the method call to the macro (caller should do that if desired).
     *
     * @param methodName a methodName recognized by this object.
     *    MethodNames are case sensitive. 
     * @param parameters a String array representing zero or more parameters. 
     *    This array must be the correct size or an error message is returned.
     * @return "" if success; else error message
     */
    public String processMethod(String methodName, String[] parameters) {
        // Undo is set up lazily on the first macro call, key press or action, so the snapshot
        // holds the drawing as it was before this dialog changed anything. While undo-all is
        // disabled, undoDraw stays null and this check runs again on every call, doing nothing
        // each time.
        if (undoDraw == null) setupUndo();
        // A null parameter array counts as zero parameters, so zero-argument methods may be called
        // with null.
        int nPar = parameters == null? 0 : parameters.length;

        // A branch matches only when both the name and the exact parameter count agree. "setGroup"
        // with two parameters falls through to the MethodNotRecognized message, ending "setGroup
        // with 2 parameters." Each name here must also be listed in isMethod and must match the
        // name its method passes to addToMacro, or a recorded macro cannot be played back. Getters
        // return the field text itself as the result, not "" or an error message. Callers tell the
        // two apart by the signature isMethod gives.
        if           (methodName.equals("setEllipseSize") && nPar == 1)             return setEllipseSize(parameters[0]);
        else if      (methodName.equals("changeEllipseSize") && nPar == 1)          return changeEllipseSize(parameters[0]);
        else if      (methodName.equals("getEllipseSize") && nPar == 0)             return getEllipseSize();
        else if      (methodName.equals("pressEllipseSizePlus") && nPar == 0)       return pressEllipseSizePlus();    
        else if (methodName.equals("pressEllipseSizeMinus") && nPar == 0)      return pressEllipseSizeMinus();
        else if (methodName.equals("setEllipseInnerSize") && nPar == 1) return setEllipseInnerSize(parameters[0]);
        else if (methodName.equals("changeEllipseInnerSize") && nPar == 1)return changeEllipseInnerSize(parameters[0]);
        else if (methodName.equals("getEllipseInnerSize") && nPar == 0)   return getEllipseInnerSize();
        else if (methodName.equals("pressEllipseInnerSizePlus") && nPar == 0)  return pressEllipseInnerSizePlus();   
        else if (methodName.equals("pressEllipseInnerSizeMinus") && nPar == 0)   return pressEllipseInnerSizeMinus();
        else if (methodName.equals("setEllipseWidth") && nPar == 1)    return setEllipseWidth(parameters[0]);
        else if (methodName.equals("changeEllipseWidth") && nPar == 1) return changeEllipseWidth(parameters[0]);
        else if (methodName.equals("getEllipseWidth") && nPar == 0)    return getEllipseWidth();
        else if (methodName.equals("pressEllipseWidthPlus") && nPar == 0)  return pressEllipseWidthPlus();    
        else if (methodName.equals("pressEllipseWidthMinus") && nPar == 0) return pressEllipseWidthMinus();
        else if (methodName.equals("setEllipseStart") && nPar == 1)    return setEllipseStart(parameters[0]);
        else if (methodName.equals("changeEllipseStart") && nPar == 1) return changeEllipseStart(parameters[0]);
        else if (methodName.equals("getEllipseStart") && nPar == 0)    return getEllipseStart();
        else if (methodName.equals("pressEllipseStartPlus") && nPar == 0)  return pressEllipseStartPlus();    
        else if (methodName.equals("pressEllipseStartMinus") && nPar == 0) return pressEllipseStartMinus();
        else if (methodName.equals("setEllipseFinish") && nPar == 1)    return setEllipseFinish(parameters[0]);
        else if (methodName.equals("changeEllipseFinish") && nPar == 1) return changeEllipseFinish(parameters[0]);
        else if (methodName.equals("getEllipseFinish") && nPar == 0)    return getEllipseFinish();
        else if (methodName.equals("pressEllipseFinishPlus") && nPar == 0)     return pressEllipseFinishPlus();    
        else if (methodName.equals("pressEllipseFinishMinus") && nPar == 0)    return pressEllipseFinishMinus();
        else if (methodName.equals("setEllipseNSides") && nPar == 1)           return setEllipseNSides(parameters[0]);
        else if (methodName.equals("changeEllipseNSides") && nPar == 1)        return changeEllipseNSides(parameters[0]);
        else if (methodName.equals("getEllipseNSides") && nPar == 0)           return getEllipseNSides();
        else if (methodName.equals("setEllipseAngle") && nPar == 1)        return setEllipseAngle(parameters[0]);
        else if (methodName.equals("changeEllipseAngle") && nPar == 1)     return changeEllipseAngle(parameters[0]);
        else if (methodName.equals("getEllipseAngle") && nPar == 0)        return getEllipseAngle();
        else if (methodName.equals("pressEllipseAnglePlus") && nPar == 0)  return pressEllipseAnglePlus();    
        else if (methodName.equals("pressEllipseAngleMinus") && nPar == 0) return pressEllipseAngleMinus();
        else if (methodName.equals("setEllipseSkew") && nPar == 1)         return setEllipseSkew(parameters[0]);
        else if (methodName.equals("changeEllipseSkew") && nPar == 1)      return changeEllipseSkew(parameters[0]);
        else if (methodName.equals("getEllipseSkew") && nPar == 0)         return getEllipseSkew();
        else if (methodName.equals("pressEllipseSkewPlus") && nPar == 0)   return pressEllipseSkewPlus();    
        else if (methodName.equals("pressEllipseSkewMinus") && nPar == 0)      return pressEllipseSkewMinus();
        else if (methodName.equals("pressBackgroundColor") && nPar == 0)              return pressBackgroundColor();
        else if (methodName.equals("pressBackgroundColorWhite") && nPar == 0)         return pressBackgroundColorWhite();
        else if (methodName.equals("pressBackgroundColorNotDrawn") && nPar == 0)      return pressBackgroundColorNotDrawn();
        else if (methodName.startsWith("pdEditEllipseBC.")) {
            // A call named "pdEditEllipseBC.<name>" is meant for the background color child
            // dialog. If no visible PDEditEllipseBC is open, pressBackgroundColor opens one first,
            // and that press is recorded in the macro. Then everything up to and including the
            // first '.' is deleted, so "pdEditEllipseBC.name" reaches the child as "name". Unlike
            // the direct methods above, no nPar check is made here; the child handles its own
            // parameter count.
            if (!(rDialog instanceof PDEditEllipseBC)  || rDialog == null || !rDialog.isVisible())
                pressBackgroundColor();
            return rDialog.processMethod(
                String2.delete(methodName, 0, methodName.indexOf('.') + 1), 
                parameters);
        } 
        else if (methodName.equals("pressFillColor") && nPar == 0)              return pressFillColor();
        else if (methodName.equals("pressFillColorBlack") && nPar == 0)         return pressFillColorBlack();
        else if (methodName.equals("pressFillColorNotDrawn") && nPar == 0)      return pressFillColorNotDrawn();
        else if (methodName.startsWith("pdEditEllipseFC.")) {
            // Same forwarding rule as for pdEditEllipseBC. A visible PDEditEllipseFC is opened
            // through pressFillColor when needed, and the name is passed on without its
            // "pdEditEllipseFC." prefix.
            if (!(rDialog instanceof PDEditEllipseFC)  || rDialog == null || !rDialog.isVisible())
                pressFillColor();
            return rDialog.processMethod(
                String2.delete(methodName, 0, methodName.indexOf('.') + 1), 
                parameters);
        } 
        else if (methodName.equals("setFillType") && nPar == 1) return setFillType(
            String2.toInt(parameters[0]));
        else if (methodName.equals("getFillType") && nPar == 0)    return "" + getFillType();
        else if (methodName.equals("setFillSize") && nPar == 1)    return setFillSize(parameters[0]);
        else if (methodName.equals("changeFillSize") && nPar == 1) return changeFillSize(parameters[0]);
        else if (methodName.equals("getFillSize") && nPar == 0)    return getFillSize();
        else if (methodName.equals("pressFillSizePlus") && nPar == 0)  return pressFillSizePlus();    
        else if (methodName.equals("pressFillSizeMinus") && nPar == 0) return pressFillSizeMinus();
        else if (methodName.equals("setFillLinewidth") && nPar == 1)    return setFillLinewidth(parameters[0]);
        else if (methodName.equals("changeFillLinewidth") && nPar == 1) return changeFillLinewidth(parameters[0]);
        else if (methodName.equals("getFillLinewidth") && nPar == 0)    return getFillLinewidth();
        else if (methodName.equals("pressFillLinewidthPlus") && nPar == 0)     return pressFillLinewidthPlus();    
        else if (methodName.equals("pressFillLinewidthMinus") && nPar == 0)    return pressFillLinewidthMinus();
        else if (methodName.equals("pressLineColor") && nPar == 0)              return pressLineColor();
        else if (methodName.equals("pressLineColorBlack") && nPar == 0)         return pressLineColorBlack();
        else if (methodName.equals("pressLineColorNotDrawn") && nPar == 0)      return pressLineColorNotDrawn();
        else if (methodName.startsWith("pdEditEllipseLC.")) {
            // Same forwarding rule for the line color child. pressLineColor opens it when needed,
            // and the "pdEditEllipseLC." prefix is stripped before the child sees the name.
            if (!(rDialog instanceof PDEditEllipseLC)  || rDialog == null || !rDialog.isVisible())
                pressLineColor();
            return rDialog.processMethod(
                String2.delete(methodName, 0, methodName.indexOf('.') + 1), 
                parameters);
        } 
        else if (methodName.equals("setLineType") && nPar == 1)        return setLineType(
            String2.toInt(parameters[0]));
        else if (methodName.equals("getLineType") && nPar == 0)           return "" + getLineType();
        else if (methodName.equals("setLineDashsize") && nPar == 1)    return setLineDashsize(parameters[0]);
        else if (methodName.equals("changeLineDashsize") && nPar == 1) return changeLineDashsize(parameters[0]);
        else if (methodName.equals("getLineDashsize") && nPar == 0)    return getLineDashsize();
        else if (methodName.equals("pressLineDashsizePlus") && nPar == 0)      return pressLineDashsizePlus();    
        else if (methodName.equals("pressLineDashsizeMinus") && nPar == 0)     return pressLineDashsizeMinus();
        else if (methodName.equals("setLineWidth") && nPar == 1)       return setLineWidth(parameters[0]);
        else if (methodName.equals("changeLineWidth") && nPar == 1)    return changeLineWidth(parameters[0]);
        else if (methodName.equals("getLineWidth") && nPar == 0)          return getLineWidth();
        else if (methodName.equals("pressLineWidthPlus") && nPar == 0)         return pressLineWidthPlus();    
        else if (methodName.equals("pressLineWidthMinus") && nPar == 0)        return pressLineWidthMinus();
        else if (methodName.equals("setArrowTypeStart") && nPar == 1)  return setArrowTypeStart(
            String2.toInt(parameters[0]));
        else if (methodName.equals("getArrowTypeStart") && nPar == 0)     return "" + getArrowTypeStart();
        else if (methodName.equals("setArrowTypeFinish") && nPar == 1)  return setArrowTypeFinish(
            String2.toInt(parameters[0]));
        else if (methodName.equals("getArrowTypeFinish") && nPar == 0)     return "" + getArrowTypeFinish();
        else if (methodName.equals("setArrowHeadsize") && nPar == 1)   return setArrowHeadsize(parameters[0]);
        else if (methodName.equals("changeArrowHeadsize") && nPar == 1)return changeArrowHeadsize(parameters[0]);
        else if (methodName.equals("getArrowHeadsize") && nPar == 0)      return getArrowHeadsize();
        else if (methodName.equals("pressArrowHeadsizePlus") && nPar == 0)     return pressArrowHeadsizePlus();    
        else if (methodName.equals("pressArrowHeadsizeMinus") && nPar == 0)    return pressArrowHeadsizeMinus();
        else if (methodName.equals("setArrowAngle") && nPar == 1)      return setArrowAngle(parameters[0]);
        else if (methodName.equals("changeArrowAngle") && nPar == 1)   return changeArrowAngle(parameters[0]);
        else if (methodName.equals("getArrowAngle") && nPar == 0)         return getArrowAngle();
        else if (methodName.equals("pressArrowAnglePlus") && nPar == 0)        return pressArrowAnglePlus();    
        else if (methodName.equals("pressArrowAngleMinus") && nPar == 0)       return pressArrowAngleMinus();
        else if (methodName.equals("setText") && nPar == 1)            return setText(parameters[0]);
        else if (methodName.equals("changeText") && nPar == 1)         return changeText(parameters[0]);
        else if (methodName.equals("getText") && nPar == 0)            return getText();
        else if (methodName.equals("pressTextColor") && nPar == 0)              return pressTextColor();
        else if (methodName.equals("pressTextColorBlack") && nPar == 0)         return pressTextColorBlack();
        else if (methodName.equals("pressTextColorNotDrawn") && nPar == 0)      return pressTextColorNotDrawn();
        else if (methodName.startsWith("pdEditEllipseTC.")) {
            // Same forwarding rule for the text color child. pressTextColor opens it when needed,
            // and the "pdEditEllipseTC." prefix is stripped.
            if (!(rDialog instanceof PDEditEllipseTC)  || rDialog == null || !rDialog.isVisible())
                pressTextColor();
            return rDialog.processMethod(
                String2.delete(methodName, 0, methodName.indexOf('.') + 1), 
                parameters);
        } 
        else if (methodName.equals("setTextFont") && nPar == 1)        return setTextFont(
            String2.toInt(parameters[0]));
        else if (methodName.equals("getTextFont") && nPar == 0)           return "" + getTextFont();
        else if (methodName.equals("setTextHeight") && nPar == 1)      return setTextHeight(parameters[0]);
        else if (methodName.equals("changeTextHeight") && nPar == 1)   return changeTextHeight(parameters[0]);
        else if (methodName.equals("getTextHeight") && nPar == 0)      return getTextHeight();
        else if (methodName.equals("pressTextHeightPlus") && nPar == 0)        return pressTextHeightPlus();    
        else if (methodName.equals("pressTextHeightMinus") && nPar == 0)       return pressTextHeightMinus();
        else if (methodName.equals("setTextPosition") && nPar == 1)           return setTextPosition(
            String2.toInt(parameters[0]));
        else if (methodName.equals("getTextPosition") && nPar == 0)              return "" + getTextPosition();
        else if (methodName.equals("setGroup") && nPar == 1)           return setGroup(parameters[0]);
        else if (methodName.equals("changeGroup") && nPar == 1)        return changeGroup(parameters[0]);
        else if (methodName.equals("getGroup") && nPar == 0)              return getGroup();
        else if (methodName.equals("pressGroupPlus") && nPar == 0)             return pressGroupPlus();    
        else if (methodName.equals("pressGroupMinus") && nPar == 0)            return pressGroupMinus();
        else if (methodName.equals("pressPickOne") && nPar == 0)              return pressPickOne();
        else if (methodName.startsWith("pdPickOne.")) {
            // Forwarding to PDPickOne goes through pressPickOne, which records its own macro entry
            // before opening the dialog. A replayed child call therefore reopens the picker by
            // itself if the macro didn't.
            if (!(rDialog instanceof PDPickOne)  || rDialog == null || !rDialog.isVisible())
                pressPickOne();
            return rDialog.processMethod(
                String2.delete(methodName, 0, methodName.indexOf('.') + 1), 
                parameters);
        } 
        else if (methodName.equals("pressUnpickOne") && nPar == 0)              return pressUnpickOne();
        else if (methodName.startsWith("pdUnpickOne.")) {
            // Forwarding to PDUnpickOne. The prefix is removed the same way: "pdUnpickOne.name"
            // becomes "name".
            if (!(rDialog instanceof PDUnpickOne)  || rDialog == null || !rDialog.isVisible())
                pressUnpickOne();
            return rDialog.processMethod(
                String2.delete(methodName, 0, methodName.indexOf('.') + 1), 
                parameters);
        } 
        else if (methodName.equals("pressPickBox") && nPar == 0)              return pressPickBox();
        else if (methodName.startsWith("pdPickBox.")) {
            // Forwarding to PDPickBox, opened through pressPickBox when it isn't already the
            // visible child.
            if (!(rDialog instanceof PDPickBox)  || rDialog == null || !rDialog.isVisible())
                pressPickBox();
            return rDialog.processMethod(
                String2.delete(methodName, 0, methodName.indexOf('.') + 1), 
                parameters);
        } 
        else if (methodName.equals("pressPickGroups") && nPar == 0)              return pressPickGroups();
        else if (methodName.startsWith("pdPickGroups.")) {
            // Forwarding to PDPickGroups, opened through pressPickGroups when it isn't already the
            // visible child.
            if (!(rDialog instanceof PDPickGroups)  || rDialog == null || !rDialog.isVisible())
                pressPickGroups();
            return rDialog.processMethod(
                String2.delete(methodName, 0, methodName.indexOf('.') + 1), 
                parameters);
        } 
        else if (methodName.equals("pressPickList") && nPar == 0)              return pressPickList();
        else if (methodName.startsWith("pdPickList.")) {
            // Forwarding to PDPickList, opened through pressPickList (and so showPickList) when
            // needed.
            if (!(rDialog instanceof PDPickList)  || rDialog == null || !rDialog.isVisible())
                pressPickList();
            return rDialog.processMethod(
                String2.delete(methodName, 0, methodName.indexOf('.') + 1), 
                parameters);
        } 
        else if (methodName.equals("pressPickColor") && nPar == 0)              return pressPickColor();
        else if (methodName.startsWith("pdPickColor.")) {
            // Forwarding to PDPickColor, opened through pressPickColor when needed.
            if (!(rDialog instanceof PDPickColor)  || rDialog == null || !rDialog.isVisible())
                pressPickColor();
            return rDialog.processMethod(
                String2.delete(methodName, 0, methodName.indexOf('.') + 1), 
                parameters);
        } 
        else if (methodName.equals("pressPickAll") && nPar == 0)               return pressPickAll();
        else if (methodName.equals("pressUnpickAll") && nPar == 0)             return pressUnpickAll();
        else if (methodName.equals("pressMove") && nPar == 0)              return pressMove();
        else if (methodName.startsWith("pdMove.")) {
            // Forwarding to PDMove. pressMove opens nothing when no objects are picked; its
            // result is then returned instead of forwarding.
            if (!(rDialog instanceof PDMove)  || rDialog == null || !rDialog.isVisible()) {
                ResetableDialog oldDialog = rDialog;
                String ss = pressMove();
                if (rDialog == oldDialog) return ss;
            }
            return rDialog.processMethod(
                String2.delete(methodName, 0, methodName.indexOf('.') + 1), 
                parameters);
        } 
        else if (methodName.equals("pressCopy") && nPar == 0)              return pressCopy();
        else if (methodName.startsWith("pdCopy.")) {
            // Forwarding to PDCopy. As with PDMove, pressCopy only opens the dialog when
            // objectsPicked is true.
            if (!(rDialog instanceof PDCopy)  || rDialog == null || !rDialog.isVisible()) {
                ResetableDialog oldDialog = rDialog;
                String ss = pressCopy();
                if (rDialog == oldDialog) return ss;
            }
            return rDialog.processMethod(
                String2.delete(methodName, 0, methodName.indexOf('.') + 1), 
                parameters);
        } 
        else if (methodName.equals("pressDelete") && nPar == 0)              return pressDelete();
        else if (methodName.startsWith("pdEditEllipseD.")) {
            // Forwarding to PDEditEllipseD. Opening it through pressDelete also switches the view
            // with lowMakeVisible(false).
            if (!(rDialog instanceof PDEditEllipseD)  || rDialog == null || !rDialog.isVisible())
                pressDelete();
            return rDialog.processMethod(
                String2.delete(methodName, 0, methodName.indexOf('.') + 1), 
                parameters);
        } 
        else if (methodName.equals("pressMoveOne") && nPar == 0)              return pressMoveOne();
        else if (methodName.startsWith("pdMoveOne.")) {
            // Forwarding to PDMoveOne, opened through pressMoveOne when needed.
            if (!(rDialog instanceof PDMoveOne)  || rDialog == null || !rDialog.isVisible())
                pressMoveOne();
            return rDialog.processMethod(
                String2.delete(methodName, 0, methodName.indexOf('.') + 1), 
                parameters);
        } 
        else if (methodName.equals("pressMoveAll") && nPar == 0)              return pressMoveAll();
        else if (methodName.startsWith("pdMoveAll.")) {
            // Forwarding to PDMoveAll, opened through pressMoveAll with the current moveCopyX and
            // moveCopyY.
            if (!(rDialog instanceof PDMoveAll)  || rDialog == null || !rDialog.isVisible())
                pressMoveAll();
            return rDialog.processMethod(
                String2.delete(methodName, 0, methodName.indexOf('.') + 1), 
                parameters);
        } 
        else if (methodName.equals("pressMakeVisible") && nPar == 0)           return pressMakeVisible();
        else if (methodName.equals("pressHide") && nPar == 0)         return pressHide();
        else if (methodName.equals("pressShow") && nPar == 0)         return pressShow();
        else if (methodName.equals("pressVisibleGroups") && nPar == 0)              return pressVisibleGroups();
        else if (methodName.startsWith("pdVisibleGroups.")) {
            // Forwarding to PDVisibleGroups, opened through pressVisibleGroups when needed.
            if (!(rDialog instanceof PDVisibleGroups)  || rDialog == null || !rDialog.isVisible())
                pressVisibleGroups();
            return rDialog.processMethod(
                String2.delete(methodName, 0, methodName.indexOf('.') + 1), 
                parameters);
        } 
        else if (methodName.equals("pressSaveInFile") && nPar == 0)              return pressSaveInFile();
        else if (methodName.startsWith("pdSaveInFile.")) {
            // Forwarding to PDSaveInFile. Going through pressSaveInFile only creates that child
            // when a macro is playing or recording, or when the system file dialog is turned off.
            if (!(rDialog instanceof PDSaveInFile)  || rDialog == null || !rDialog.isVisible())
                pressSaveInFile();
            return rDialog.processMethod(
                String2.delete(methodName, 0, methodName.indexOf('.') + 1), 
                parameters);
        } 
        else if      (methodName.equals("pressUndoAll") && nPar == 0)            return pressUndoAll();
        else if      (methodName.equals("pressCloseWindow") && nPar == 0)        return pressCloseWindow();
        else                                                            
            return Translate.MethodNotRecognized + 
                methodName + " with " + nPar + " parameters.";
    }


}
