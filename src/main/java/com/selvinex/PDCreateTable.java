/*
 * Builds a non-modal Swing dialog that gathers table settings and, on a canvas click or a typed
 * center point, asks the drawing to build a table from them. The settings are the datafile, the
 * column and row range, the text height, font and color, the background and line colors, four line
 * widths, two paddings, the center point and the group for new objects. Most user actions go
 * through a public set, press or change method that first tries to close any open color
 * sub-dialog, then logs itself with addToMacro, then updates the widgets through a low* helper.
 * isMethod and processMethod let a recorded macro replay those same calls by name. undoNObjects
 * remembers the drawing size before each created table, so Undo and Edit act on the objects
 * appended since then. On close, the current settings are copied into the drawing's lastTable*
 * fields, and the constructor reads them to seed the widgets the next time.
 */
package com.selvinex;

import java.awt.Color;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * This is the dialog for creating tables.
 */
class PDCreateTable extends ResetableDialog
        implements ArrowKeyListener {

    /**
     * Owning application object, which supplies the drawing, the canvas, the status line, the
     * macro recorder and the redraw control used throughout.
     */
    CoPlot coPlot;
    /**
     * The drawing that owns the datafiles and receives the new table; it is also where settings
     * are remembered between uses of the dialog.
     */
    Drawing drawing;
    ArrayDouble markedX;
    ArrayDouble markedY;
    /**
     * Holds the first message passed to setError; it stays empty until then.
     */
    String error = "";
    /**
     * Index that the text font default buttons select in the textFont choice.
     */
    int DefaultFont = 0;
    JPanel panel = new JPanel();
    JComboBox2 datafile;
    JComboBox2 lastColumn;
    JComboBox2 firstColumn;
    JComboBox2 textFont;
    JTextField2 firstRow;
    JTextField2 lastRow;
    JTextField2 boxLineWidth;
    JTextField2 namesLineWidth;
    JTextField2 horizontalLinesWidth;
    JTextField2 verticalLinesWidth;
    JTextField2 horizontalPadding;
    JTextField2 verticalPadding;
    JTextField2 textHeight;
    JTextField2 centerX;
    JTextField2 centerY;
    JTextField2 groupForNewObjects;
    /**
     * Row labels are rewritten by resetColumnChoices to show the selected datafile's row count.
     */
    JLabel firstRowLabel;
    JLabel lastRowLabel;
    /**
     * Each o-prefixed string holds the last value set or logged for its text field; the change*
     * methods compare the field's text against it, so a macro records an edit only when the text
     * really differs.
     */
    String oFirstRow = "";
    String oLastRow = "";
    String oBoxLineWidth = "";
    String oNamesLineWidth = "";
    String oHorizontalLinesWidth = "";
    String oVerticalLinesWidth = "";
    String oHorizontalPadding = "";
    String oVerticalPadding = "";
    String oTextHeight = "";
    String oCenterX = "";
    String oCenterY = "";
    String oGroupForNewObjects = "";
    JButton firstColumnDefault;
    JButton lastColumnDefault;
    JButton firstRowDefault;
    JButton lastRowDefault;
    JButton boxLineWidthPlus;
    JButton boxLineWidthMinus;
    JButton boxLineWidthZero;
    JButton boxLineWidthDefault;
    JButton namesLineWidthPlus;
    JButton namesLineWidthMinus;
    JButton namesLineWidthZero;
    JButton namesLineWidthDefault;
    JButton horizontalLinesWidthPlus;
    JButton horizontalLinesWidthMinus;
    JButton horizontalLinesWidthZero;
    JButton horizontalLinesWidthDefault;
    JButton verticalLinesWidthPlus;
    JButton verticalLinesWidthMinus;
    JButton verticalLinesWidthZero;
    JButton verticalLinesWidthDefault;
    JButton horizontalPaddingPlus;
    JButton horizontalPaddingMinus;
    JButton horizontalPaddingDefault;
    JButton verticalPaddingPlus;
    JButton verticalPaddingMinus;
    JButton verticalPaddingDefault;
    JButton textHeightPlus;
    JButton textHeightMinus;
    JButton textHeightDefault;
    JButton textFontDefault;
    JButton textColor;
    JButton textColorDefault;
    JButton textColorBlack;
    JButton backgroundColor;
    JButton backgroundColorDefault;
    JButton backgroundColorWhite;
    JButton backgroundColorNotDrawn;
    JButton linesColor;
    JButton linesColorDefault;
    JButton linesColorBlack;
    JButton linesColorNotDrawn;
    JButton allDefaults;
    JButton groupForNewObjectsPlus;
    JButton groupForNewObjectsMinus;
    JButton edit;
    JButton undo;
    JButton close;
    /**
     * The color sub-dialog opened most recently by pressTextColor, pressBackgroundColor or
     * pressLinesColor. Nearly every action calls tryToCloseRDialog on it first and gives up,
     * returning that message, if it cannot be closed.
     */
    ResetableDialog rDialog;
    /**
     * Stack of drawing sizes, one pushed per created table before the table is added; Undo pops it
     * and Edit reads its top.
     */
    ArrayInt undoNObjects = new ArrayInt();
    ArrayBoolean rowOk = new ArrayBoolean();

    /**
     * Constructor 
     */
    PDCreateTable(CoPlot toCoPlot) {
        // Builds every widget from the drawing's remembered lastTable* values, lays them out on a
        // GridBagLayout, and only then registers for arrow keys, mouse motion and mouse clicks.
        // Listeners come last so no event arrives before the fields it reads exist.
        super(toCoPlot, "Create : Table", false);

        //make the widgets
        coPlot = toCoPlot;
        markedX = coPlot.markedX;
        markedY = coPlot.markedY;
        drawing = coPlot.drawing;
        JComponent description = Swing2.multiLineLabel(coPlot.pTranslate.tableDescription(),
            2, false, coPlot.getScreenFontSize());
        JLabel attributesL = new JLabel("1) Set the table's attributes:");
        JLabel datafileL = new JLabel("Datafile: ");
        datafile = drawing.datafileChoice(20);
        // lastTableDatafile is stored 1-based (lowClose saves getDatafile(), which adds 1), so
        // subtracting 1 gives the combo index.
        datafile.select(drawing.lastTableDatafile - 1);
        addListenersToJComboBox2(datafile);
        // The row labels and fields are created empty here because resetColumnChoices writes into
        // them and would fail on null widgets.
        firstRowLabel   = new JLabel(""); //filled below
        firstRow        = newJTextField2("", 10); //filled below
        firstRowDefault = newJButton(".");
        lastRowLabel    = new JLabel("");
        lastRow         = newJTextField2("", 10);
        lastRowDefault  = newJButton(".");
        JLabel firstColumnL = new JLabel("    First Column: ");
        JLabel lastColumnL = new JLabel("    Last Column: ");
        // Must run after the row widgets exist and before the column listeners below are added,
        // because it may replace firstColumn and lastColumn with the objects it gets back (or new
        // empty JComboBox2s when there is no datafile).
        resetColumnChoices(); //this does firstColumn's, lastColumn's, firstRowLabel's, 
                   //                lastRowLabel's, firstRow's, and lastRow's

        addListenersToJComboBox2(firstColumn);
        addListenersToJComboBox2(lastColumn);
        firstColumnDefault = newJButton(".");
        lastColumnDefault  = newJButton(".");
        JLabel textHeightL = new JLabel("Text Height: ");
        textHeight        = newJTextField2(drawing.lastTableTextHeight, 10);
        // Each o-value is read back from its freshly filled field, so a later change call with
        // untouched text logs nothing.
        oTextHeight       = getTextHeight();
        textHeightPlus    = newJButton("+");
        textHeightMinus   = newJButton("-");
        textHeightDefault = newJButton(".");
        JLabel textColorL = new JLabel("Text Color: ");
        // Color buttons store the chosen color only as their label text; the getters turn that
        // name back into an int with Color2.nameToInt.
        textColor         = newJButton(Color2.intToName(drawing.lastTableTextColor));
        textColorBlack    = newJButton("B");
        textColorDefault  = newJButton(".");
        JLabel textFontL = new JLabel("Text Font: ");
        // The font choice is built by the drawing's path object from the last used font value.
        textFont          = coPlot.drawing.path.fontChoice(drawing.lastTableTextFont);
        addListenersToJComboBox2(textFont);
        textFontDefault   = newJButton(".");
        JLabel backgroundColorL = new JLabel("Background Color: ");
        backgroundColor         = newJButton(Color2.intToName(drawing.lastTableBackgroundColor));
        backgroundColorNotDrawn = newJButton(" ");
        backgroundColorWhite    = newJButton("W");
        backgroundColorDefault  = newJButton(".");
        JLabel linesColorL = new JLabel("Lines Color: ");
        linesColor         = newJButton(Color2.intToName(drawing.lastTableLinesColor));
        linesColorBlack    = newJButton("B");
        linesColorNotDrawn = newJButton(" ");
        linesColorDefault  = newJButton(".");
        JLabel boxLineWidthL = new JLabel("Box Line Width: ");
        boxLineWidth        = newJTextField2(drawing.lastTableBoxLineWidth, 6);
        // Same seeding as for text height: the o-value starts equal to the field's initial text.
        oBoxLineWidth       = getBoxLineWidth();
        boxLineWidthPlus    = newJButton("+");
        boxLineWidthMinus   = newJButton("-");
        boxLineWidthZero    = newJButton("0");
        boxLineWidthDefault = newJButton(".");
        JLabel namesLineWidthL = new JLabel("Names Line Width: ");
        namesLineWidth        = newJTextField2(drawing.lastTableNamesLineWidth, 6);
        oNamesLineWidth       = getNamesLineWidth();
        namesLineWidthPlus    = newJButton("+");
        namesLineWidthMinus   = newJButton("-");
        namesLineWidthZero    = newJButton("0");
        namesLineWidthDefault = newJButton(".");
        JLabel horizontalLinesWidthL = new JLabel("Horizontal Lines Width: ");
        horizontalLinesWidth        = newJTextField2(drawing.lastTableHorizontalLinesWidth, 6);
        oHorizontalLinesWidth       = getHorizontalLinesWidth();
        horizontalLinesWidthPlus    = newJButton("+");
        horizontalLinesWidthMinus   = newJButton("-");
        horizontalLinesWidthZero    = newJButton("0");
        horizontalLinesWidthDefault = newJButton(".");
        JLabel verticalLinesWidthL = new JLabel("Vertical Lines Width: ");
        verticalLinesWidth        = newJTextField2(drawing.lastTableVerticalLinesWidth, 6);
        oVerticalLinesWidth       = getVerticalLinesWidth();
        verticalLinesWidthPlus    = newJButton("+");
        verticalLinesWidthMinus   = newJButton("-");
        verticalLinesWidthZero    = newJButton("0");
        verticalLinesWidthDefault = newJButton(".");
        JLabel horizontalPaddingL = new JLabel("Horizontal Padding: ");
        horizontalPadding        = newJTextField2(drawing.lastTableHorizontalPadding, 6);
        oHorizontalPadding       = getHorizontalPadding();
        horizontalPaddingPlus    = newJButton("+");
        horizontalPaddingMinus   = newJButton("-");
        horizontalPaddingDefault = newJButton(".");
        JLabel verticalPaddingL = new JLabel("Vertical Padding: ");
        verticalPadding        = newJTextField2(drawing.lastTableVerticalPadding, 6);
        oVerticalPadding       = getVerticalPadding();
        verticalPaddingPlus    = newJButton("+");
        verticalPaddingMinus   = newJButton("-");
        verticalPaddingDefault = newJButton(".");
        allDefaults = newJButton("All Defaults");
        JLabel clickL = new JLabel("2) Click on the center point (or enter x,y below).");
        JLabel centerXL = new JLabel("Center X: ");
        // Center fields start empty; lowClickMouse fills them from each click or typed position.
        centerX = newJTextField2("", 6);
        JLabel centerYL = new JLabel("Center Y: ");
        centerY = newJTextField2("", 6);
        JLabel thenL = new JLabel("3) Then,");
        JLabel createAnotherL = new JLabel("Create another table (step 1), or");
        JLabel editL = new JLabel(" Edit the table you just created, or");
        JLabel undoL = new JLabel(" Delete the table you just created, or");
        JLabel closeL = new JLabel(" Close this dialog box.");
        edit = newJButton("Edit");
        // Edit and Undo stay disabled until lowClickMouse creates a table; the Undo label then
        // shows how many tables can still be undone.
        edit.setEnabled(false);
        undo = newJButton("Undo #0    ");
        undo.setEnabled(false);
        close = newJButton("Close");
        JComponent hr2 = Swing2.getSpacer(1, 1, Color.black);
        JLabel groupForNewObjectsL = new JLabel("Group For New Objects: ");
        groupForNewObjects = 
            newJTextField2("" + drawing.getGroupForNewObjects(), 6);
        groupForNewObjectsPlus  = newJButton("+");
        groupForNewObjectsMinus = newJButton("-");

        //components for this dialog are set
        addWindowListener(this);

        //layout the dialog    (row numbers start at 0)
        panel.setLayout(new GridBagLayout());
        // Arguments after the component give column, row, column span and row span; rows 8 and 13
        // are left empty, and the spacers at column 0 and column 9 frame the grid.
        Swing2.gbConstrain(panel, Swing2.getSpacer(),          0,  0, 1, 1, 0, 0, 17); 
        Swing2.gbConstrain(panel, description,                 1,  1, 8, 1, 0, 0, 17); 
        Swing2.gbConstrain(panel, attributesL,                 1,  2, 8, 1, 0, 0, 17); 
        Swing2.gbConstrain(panel, datafileL,                   2,  3, 2, 1, 0, 0, 17); Swing2.gbConstrain(panel, datafile,                    4,  3, 5, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, firstColumnL,                2,  4, 2, 1, 0, 0, 17); Swing2.gbConstrain(panel, firstColumn,                 4,  4, 4, 1, 0, 0, 100); Swing2.gbConstrain(panel, firstColumnDefault,          8,  4, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, lastColumnL,                 2,  5, 2, 1, 0, 0, 17); Swing2.gbConstrain(panel, lastColumn,                  4,  5, 4, 1, 0, 0, 100); Swing2.gbConstrain(panel, lastColumnDefault,           8,  5, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, firstRowLabel,               2,  6, 2, 1, 0, 0, 100); Swing2.gbConstrain(panel, firstRow,                   4,  6, 4, 1, 0, 0, 100); Swing2.gbConstrain(panel, firstRowDefault,             8,  6, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, lastRowLabel,                2,  7, 2, 1, 0, 0, 100); Swing2.gbConstrain(panel, lastRow,                    4,  7, 4, 1, 0, 0, 100); Swing2.gbConstrain(panel, lastRowDefault,              8,  7, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, textHeightL,                 2,  9, 2, 1, 0, 0, 17); Swing2.gbConstrain(panel, textHeight,                  4,  9, 2, 1, 0, 0, 100); Swing2.gbConstrain(panel, textHeightDefault,           6,  9, 1, 1, 0, 0, 100); Swing2.gbConstrain(panel, textHeightPlus,              7,  9, 1, 1, 0, 0, 100); Swing2.gbConstrain(panel, textHeightMinus,             8,  9, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, textFontL,                   2, 10, 2, 1, 0, 0, 17); Swing2.gbConstrain(panel, textFont,                    4, 10, 4, 1, 0, 0, 100); Swing2.gbConstrain(panel, textFontDefault,             8, 10, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, textColorL,                  2, 11, 2, 1, 0, 0, 17); Swing2.gbConstrain(panel, textColor,                   4, 11, 3, 1, 0, 0, 100); Swing2.gbConstrain(panel, textColorDefault,            7, 11, 1, 1, 0, 0, 100); Swing2.gbConstrain(panel, textColorBlack,              8, 11, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, backgroundColorL,            2, 12, 2, 1, 0, 0, 17); Swing2.gbConstrain(panel, backgroundColor,             4, 12, 2, 1, 0, 0, 100); Swing2.gbConstrain(panel, backgroundColorDefault,      6, 12, 1, 1, 0, 0, 100); Swing2.gbConstrain(panel, backgroundColorWhite,        7, 12, 1, 1, 0, 0, 100); Swing2.gbConstrain(panel, backgroundColorNotDrawn,     8, 12, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, linesColorL,                 2, 14, 2, 1, 0, 0, 17); Swing2.gbConstrain(panel, linesColor,                  4, 14, 2, 1, 0, 0, 100); Swing2.gbConstrain(panel, linesColorDefault,           6, 14, 1, 1, 0, 0, 100); Swing2.gbConstrain(panel, linesColorBlack,             7, 14, 1, 1, 0, 0, 100); Swing2.gbConstrain(panel, linesColorNotDrawn,          8, 14, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, boxLineWidthL,               2, 15, 2, 1, 0, 0, 17); Swing2.gbConstrain(panel, boxLineWidth,                4, 15, 1, 1, 1, 0, 100); Swing2.gbConstrain(panel, boxLineWidthDefault,         5, 15, 1, 1, 0, 0, 100); Swing2.gbConstrain(panel, boxLineWidthZero,            6, 15, 1, 1, 0, 0, 100); Swing2.gbConstrain(panel, boxLineWidthPlus,            7, 15, 1, 1, 0, 0, 100);  Swing2.gbConstrain(panel, boxLineWidthMinus,          8, 15, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, namesLineWidthL,             2, 16, 2, 1, 0, 0, 17); Swing2.gbConstrain(panel, namesLineWidth,              4, 16, 1, 1, 0, 0, 100); Swing2.gbConstrain(panel, namesLineWidthDefault,       5, 16, 1, 1, 0, 0, 100); Swing2.gbConstrain(panel, namesLineWidthZero,          6, 16, 1, 1, 0, 0, 100); Swing2.gbConstrain(panel, namesLineWidthPlus,          7, 16, 1, 1, 0, 0, 100);  Swing2.gbConstrain(panel, namesLineWidthMinus,        8, 16, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, horizontalLinesWidthL,       2, 17, 2, 1, 0, 0, 17); Swing2.gbConstrain(panel, horizontalLinesWidth,        4, 17, 1, 1, 0, 0, 100); Swing2.gbConstrain(panel, horizontalLinesWidthDefault, 5, 17, 1, 1, 0, 0, 100); Swing2.gbConstrain(panel, horizontalLinesWidthZero,    6, 17, 1, 1, 0, 0, 100); Swing2.gbConstrain(panel, horizontalLinesWidthPlus,    7, 17, 1, 1, 0, 0, 100);  Swing2.gbConstrain(panel, horizontalLinesWidthMinus,  8, 17, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, verticalLinesWidthL,         2, 18, 2, 1, 0, 0, 17); Swing2.gbConstrain(panel, verticalLinesWidth,          4, 18, 1, 1, 0, 0, 100); Swing2.gbConstrain(panel, verticalLinesWidthDefault,   5, 18, 1, 1, 0, 0, 100); Swing2.gbConstrain(panel, verticalLinesWidthZero,      6, 18, 1, 1, 0, 0, 100); Swing2.gbConstrain(panel, verticalLinesWidthPlus,      7, 18, 1, 1, 0, 0, 100);  Swing2.gbConstrain(panel, verticalLinesWidthMinus,    8, 18, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, horizontalPaddingL,          2, 19, 2, 1, 0, 0, 17); Swing2.gbConstrain(panel, horizontalPadding,           4, 19, 2, 1, 0, 0, 100); Swing2.gbConstrain(panel, horizontalPaddingDefault,    6, 19, 1, 1, 0, 0, 100); Swing2.gbConstrain(panel, horizontalPaddingPlus,       7, 19, 1, 1, 0, 0, 100); Swing2.gbConstrain(panel, horizontalPaddingMinus,      8, 19, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, verticalPaddingL,            2, 20, 2, 1, 0, 0, 17); Swing2.gbConstrain(panel, verticalPadding,             4, 20, 2, 1, 0, 0, 100); Swing2.gbConstrain(panel, verticalPaddingDefault,      6, 20, 1, 1, 0, 0, 100); Swing2.gbConstrain(panel, verticalPaddingPlus,         7, 20, 1, 1, 0, 0, 100); Swing2.gbConstrain(panel, verticalPaddingMinus,        8, 20, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, allDefaults,                 4, 21, 5, 1, 0, 0, 13); 
        Swing2.gbConstrain(panel, clickL,                      1, 22, 8, 1, 0, 0, 17); 
        Swing2.gbConstrain(panel, centerXL,                    2, 23, 2, 1, 0, 0, 17); Swing2.gbConstrain(panel, centerX,                     4, 23, 5, 1, 0, 0, 100); 
        Swing2.gbConstrain(panel, centerYL,                    2, 24, 2, 1, 0, 0, 17); Swing2.gbConstrain(panel, centerY,                     4, 24, 5, 1, 0, 0, 100); 
        Swing2.gbConstrain(panel, Swing2.getSpacer(),          1, 25, 1, 1, 0, 0, 17); 
        Swing2.gbConstrain(panel, thenL,                       1, 26, 8, 1, 0, 0, 17); 
        Swing2.gbConstrain(panel, createAnotherL,              2, 27, 8, 1, 0, 0, 17); 
        Swing2.gbConstrain(panel, edit,                        2, 28, 1, 1, 0, 0, 17); Swing2.gbConstrain(panel, editL,                       3, 28, 6, 1, 0, 0, 17);
        Swing2.gbConstrain(panel, undo,                        2, 29, 1, 1, 0, 0, 17); Swing2.gbConstrain(panel, undoL,                       3, 29, 6, 1, 0, 0, 17);
        Swing2.gbConstrain(panel, close,                       2, 30, 1, 1, 0, 0, 17); Swing2.gbConstrain(panel, closeL,                      3, 30, 6, 1, 0, 0, 17); 
        Swing2.gbConstrain(panel, Swing2.getSpacer(),          0, 31, 1, 1, 0, 0, 17);
        Swing2.gbConstrain(panel, hr2,                         1, 32, 3, 1, 0, 0, 100); 
        Swing2.gbConstrain(panel, groupForNewObjectsL,         1, 33, 3, 1, 0, 0, 17); Swing2.gbConstrain(panel, groupForNewObjects,          4, 33, 3, 1, 0, 0, 100); Swing2.gbConstrain(panel, groupForNewObjectsPlus,      7, 33, 1, 1, 0, 0, 100); Swing2.gbConstrain(panel, groupForNewObjectsMinus,     8, 33, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, Swing2.getSpacer(),          9, 34, 1, 1, 0, 0, 17); 

        //pack the components and show
        packJPanel(panel, datafile);

        //make arrays for memory of points marked on screen
        coPlot.initializeMarkedPoints(128);

        //let the program listen to arrow keys  
        coPlot.addArrowKeyListener(this);

        //start listening to mouse motions to change status
        coPlot.canvas.addMouseMotionListener(this);

        //start listening to mouse clicks
        coPlot.canvas.addMouseListener(this);
    }

    /**
     * Escape closes the dialog as if Close were pressed. Any other key is offered to coPlot's
     * macro keys. The event is consumed only when one of these handles it, so unhandled keys still
     * pass on.
     */
    public void keyPressed(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            event.consume();
        } else if (coPlot.pressMacroKey(event.getKeyCode(), event.getModifiers())) {
            event.consume();
        }
    }

    /** This dispatches button presses and field/choice actions. */
    public void actionPerformed(ActionEvent event) {
        // Buttons call their press method. Choices and text fields call their set method with
        // their own current value, so pressing Enter in a field logs a set entry holding the text
        // exactly as typed. Enter in a center field goes through setCenterX or setCenterY, which
        // also builds a table at that point.
        Object source = event.getSource();
        if (source == firstColumnDefault) pressFirstColumnDefault();
        else if (source == lastColumnDefault) pressLastColumnDefault();
        else if (source == firstRowDefault) pressFirstRowDefault();
        else if (source == lastRowDefault) pressLastRowDefault();
        else if (source == boxLineWidthPlus) pressBoxLineWidthPlus();
        else if (source == boxLineWidthMinus) pressBoxLineWidthMinus();
        else if (source == boxLineWidthZero) pressBoxLineWidthZero();
        else if (source == boxLineWidthDefault) pressBoxLineWidthDefault();
        else if (source == namesLineWidthPlus) pressNamesLineWidthPlus();
        else if (source == namesLineWidthMinus) pressNamesLineWidthMinus();
        else if (source == namesLineWidthZero) pressNamesLineWidthZero();
        else if (source == namesLineWidthDefault) pressNamesLineWidthDefault();
        else if (source == horizontalLinesWidthPlus) pressHorizontalLinesWidthPlus();
        else if (source == horizontalLinesWidthMinus) pressHorizontalLinesWidthMinus();
        else if (source == horizontalLinesWidthZero) pressHorizontalLinesWidthZero();
        else if (source == horizontalLinesWidthDefault) pressHorizontalLinesWidthDefault();
        else if (source == verticalLinesWidthPlus) pressVerticalLinesWidthPlus();
        else if (source == verticalLinesWidthMinus) pressVerticalLinesWidthMinus();
        else if (source == verticalLinesWidthZero) pressVerticalLinesWidthZero();
        else if (source == verticalLinesWidthDefault) pressVerticalLinesWidthDefault();
        else if (source == horizontalPaddingPlus) pressHorizontalPaddingPlus();
        else if (source == horizontalPaddingMinus) pressHorizontalPaddingMinus();
        else if (source == horizontalPaddingDefault) pressHorizontalPaddingDefault();
        else if (source == verticalPaddingPlus) pressVerticalPaddingPlus();
        else if (source == verticalPaddingMinus) pressVerticalPaddingMinus();
        else if (source == verticalPaddingDefault) pressVerticalPaddingDefault();
        else if (source == textHeightPlus) pressTextHeightPlus();
        else if (source == textHeightMinus) pressTextHeightMinus();
        else if (source == textHeightDefault) pressTextHeightDefault();
        else if (source == textFontDefault) pressTextFontDefault();
        else if (source == textColor) pressTextColor();
        else if (source == textColorDefault) pressTextColorDefault();
        else if (source == textColorBlack) pressTextColorBlack();
        else if (source == backgroundColor) pressBackgroundColor();
        else if (source == backgroundColorDefault) pressBackgroundColorDefault();
        else if (source == backgroundColorWhite) pressBackgroundColorWhite();
        else if (source == backgroundColorNotDrawn) pressBackgroundColorNotDrawn();
        else if (source == linesColor) pressLinesColor();
        else if (source == linesColorDefault) pressLinesColorDefault();
        else if (source == linesColorBlack) pressLinesColorBlack();
        else if (source == linesColorNotDrawn) pressLinesColorNotDrawn();
        else if (source == allDefaults) pressAllDefaults();
        else if (source == groupForNewObjectsPlus) pressGroupForNewObjectsPlus();
        else if (source == groupForNewObjectsMinus) pressGroupForNewObjectsMinus();
        else if (source == edit) pressEdit();
        else if (source == undo) pressUndo();
        else if (source == close) pressCloseWindow();
        else if (source == datafile) setDatafile(getDatafile());
        else if (source == firstColumn) setFirstColumn(getFirstColumn());
        else if (source == lastColumn) setLastColumn(getLastColumn());
        else if (source == textFont) setTextFont(getTextFont());
        else if (source == firstRow) setFirstRow(getFirstRow());
        else if (source == lastRow) setLastRow(getLastRow());
        else if (source == boxLineWidth) setBoxLineWidth(getBoxLineWidth());
        else if (source == namesLineWidth) setNamesLineWidth(getNamesLineWidth());
        else if (source == horizontalLinesWidth) setHorizontalLinesWidth(getHorizontalLinesWidth());
        else if (source == verticalLinesWidth) setVerticalLinesWidth(getVerticalLinesWidth());
        else if (source == horizontalPadding) setHorizontalPadding(getHorizontalPadding());
        else if (source == verticalPadding) setVerticalPadding(getVerticalPadding());
        else if (source == textHeight) setTextHeight(getTextHeight());
        else if (source == centerX) setCenterX(getCenterX());
        else if (source == centerY) setCenterY(getCenterY());
        else if (source == groupForNewObjects) setGroupForNewObjects(getGroupForNewObjects());
    }

    /** A click on the canvas centers the table there; without modifier 4 it also creates it. */
    public void mousePressed(MouseEvent event) {
        // Converts the pixel position to grid coordinates and moves marked point 0 there. A table
        // is created only when the modifier value 4 bit is clear; otherwise clickMouse just
        // re-centers. Example: a press with modifiers 0 gives (0 & 4) == 0, so create is true.
        if (event.getSource() == coPlot.canvas) {
            double x = drawing.screenToGridX(event.getX());
            double y = drawing.screenToGridY(event.getY());
            coPlot.moveMarkedPoint(0, x, y);
            clickMouse(x, y, (event.getModifiers() & 4) == 0);
        }
    }

    /** This tracks the mouse on the canvas and shows its position. */
    public void mouseMoved(MouseEvent event) {
        // Same grid conversion as mousePressed, but it only moves marked point 0 and shows x,y on
        // the status line; it never creates a table.
        if (event.getSource() == coPlot.canvas) {
            double x = drawing.screenToGridX(event.getX());
            double y = drawing.screenToGridY(event.getY());
            coPlot.moveMarkedPoint(0, x, y);
            coPlot.setStatusXY(x, y);
        }
    }

    /** This records the first error only. */
    void setError(String tError) {
        // Later messages are dropped while error is non-empty, so the first failure wins.
        if (error.length() == 0)
            error = tError;
    }

    /**
     * This sets the column choices, the row labels, firstRow and lastRow
     * for the selected datafile.
     */
    void resetColumnChoices() {
        // drawing.getDatafile loads the chosen datafile into drawing.datafile, which the rest of
        // this method reads. If that is null, both column lists are emptied and the row labels,
        // row fields and their o-values are blanked. Otherwise the row range defaults to the full
        // file. Example: with 250 rows the labels read "First Row (1 - 250): " and "Last Row (1 -
        // 250): ", and the fields hold "1" and "250".
        int tDatafile = getDatafile();
        drawing.getDatafile(tDatafile);
        if (drawing.datafile == null) {
            if (firstColumn == null) firstColumn = new JComboBox2();
            if (lastColumn == null)  lastColumn  = new JComboBox2();
            firstColumn.removeAllItems();
            lastColumn.removeAllItems();
            firstRowLabel.setText("    First Row: ");
            firstRow.setText("");
            oFirstRow = "";
            lastRowLabel.setText("    Last Row: ");
            lastRow.setText("");
            oLastRow = "";
            return;
        }
        // The result is assigned back because columnChoice returns the choice to use; anything
        // that keeps an older reference to firstColumn or lastColumn would miss this update.
        firstColumn = drawing.datafile.columnChoice(
            firstColumn,
            null, 0, null,       1);
        lastColumn  = drawing.datafile.columnChoice(
            lastColumn,
            "", 1, null,         drawing.datafile.nCols());
        int tnRows = drawing.datafile.nRows();
        firstRowLabel.setText("    First Row (1 - " + tnRows + "): ");
        firstRow.setText("1");
        // The o-values are set after the text, so a following changeFirstRow or changeLastRow sees
        // no difference and logs nothing.
        oFirstRow = getFirstRow();
        lastRowLabel.setText( "    Last Row (1 - " + tnRows + "): ");
        lastRow.setText("" + tnRows);
        oLastRow = getLastRow();
    }

    /** -------- TABLE ATTRIBUTES METHODS-------------- */

    /**
     * This sets the output datafile and then resets the column choices.
     *
     * @param tDatafile from 1..nDatafiles
     * @return "" or an error message
     */
    public String setDatafile(int tDatafile) {
        // tDatafile is 1-based. The macro entry is written before resetColumnChoices, which
        // discards any earlier column and row choices, so a replay repeats the same reset in the
        // same order before later set calls restore them.
        String msg = tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        datafile.select(tDatafile - 1);
        addToMacro("setDatafile", "" + tDatafile);
        resetColumnChoices();
        return "";
    }

    /** This gets the output datafile (1..). */
    public int getDatafile() {
        // Adding 1 maps combo index 0 to datafile 1, matching the tDatafile - 1 used by
        // setDatafile.
        return datafile.getSelectedIndex() + 1;
    }

    /** 
     * This sets the first column to appear in the table.
     *
     * @param tFirstColumn 0..
     * @return "" or an error message
     */
    public String setFirstColumn(int tFirstColumn) {
        String msg = tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        // The index is passed straight to the choice with no range check.
        firstColumn.select(tFirstColumn);
        addToMacro("setFirstColumn", "" + tFirstColumn);
        return "";
    }

    /** This gets the first column to appear in the table. */
    public int getFirstColumn() {
        // This raw index is what lowClickMouse hands to createTable.
        return firstColumn.getSelectedIndex();
    }

    /** This resets the first column to the default.
     *
     * @return "" or an error message
     */
    public String pressFirstColumnDefault() {
        String msg = tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        addToMacro("pressFirstColumnDefault", "");
        // The default is always index 1 of the choice, whichever datafile is selected.
        firstColumn.select(1);
        return "";
    }

    /** 
     * This sets the last column to appear in the table.
     * This doesn't check if tLastColumn is reasonable.
     *
     * @param tLastColumn (0..)
     * @return "" or an error message
     */
    public String setLastColumn(int tLastColumn) {
        String msg = tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        // Like setFirstColumn, the index goes to select unchanged.
        lastColumn.select(tLastColumn);
        addToMacro("setLastColumn", "" + tLastColumn);
        return "";
    }

    /** This gets the last column to appear in the table. */
    public int getLastColumn() {
        return lastColumn.getSelectedIndex();
    }

    /** This resets the last column to the default.
     *
     * @return "" or an error message
     */
    public String pressLastColumnDefault() {
        String msg = tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        addToMacro("pressLastColumnDefault", "");
        // Selects the last entry of the list, however many columns the datafile has.
        lastColumn.select(lastColumn.getItemCount() - 1);
        return "";
    }

    /** 
     * This sets the first row to appear in the table.
     *
     * @param s the first row
     * @return "" or an error message
     */
    public String setFirstRow(String s) {
        // The text is kept as given and quoted for the macro; it is parsed with String2.toInt only
        // when lowClickMouse builds the table.
        String msg = tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        addToMacro("setFirstRow", String2.quote(s));
        return lowSetFirstRow(s);
    }

    /**
     * Updates the field and its o-value without logging. Default buttons and pressAllDefaults use
     * it because their own press entry already records the change.
     */
    String lowSetFirstRow(String s) {
        firstRow.setText(s);
        oFirstRow = s;
        return "";
    }

    /**
     * Logs only real edits. Example: with oFirstRow "1" and text "5", it logs changeFirstRow("5")
     * and stores "5", so calling it again with "5" logs nothing.
     */
    public String changeFirstRow(String s) {
        firstRow.setText(s);
        if (!s.equals(oFirstRow))
            addToMacro("changeFirstRow", String2.quote(s));
        oFirstRow = s;
        return "";
    }

    /** This gets the first row to appear in the table. */
    public String getFirstRow() {
        return firstRow.getText();
    }

    /** This resets the first row to the default.
     *
     * @return "" or an error message
     */
    public String pressFirstRowDefault() {
        String msg = tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        addToMacro("pressFirstRowDefault", "");
        // Writes "1" through lowSetFirstRow so the press entry is the only macro record.
        return lowSetFirstRow("1");
    }

    /** 
     * This sets the last row to appear in the table.
     * It isn't checked (e.g., to see if it is less than nRows).
     * 
     * @param s the last row
     * @return "" or an error message
     */
    public String setLastRow(String s) {
        String msg = tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        addToMacro("setLastRow", String2.quote(s));
        // As for the first row, the text is not checked against the datafile's row count.
        return lowSetLastRow(s);
    }

    String lowSetLastRow(String s) {
        lastRow.setText(s); 
        oLastRow = s;
        return "";
    }

    /**
     * Same rule as changeFirstRow, compared against oLastRow.
     */
    public String changeLastRow(String s) {
        lastRow.setText(s); 
        if (!s.equals(oLastRow))
            addToMacro("changeLastRow", String2.quote(s));
        oLastRow = s;
        return "";
    }

    /** This gets the last row to appear in the table. */
    public String getLastRow() {
        return lastRow.getText();
    }

    /** This resets the last row to the default.
     *
     * @return "" or an error message
     */
    public String pressLastRowDefault() {
        String msg = tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        addToMacro("pressLastRowDefault", "");
        // Reloads the selected datafile to read its current row count. When none is loaded, the
        // field is set to "".
        int tDatafile = getDatafile();
        drawing.getDatafile(tDatafile);
        return lowSetLastRow(drawing.datafile == null? "" : drawing.datafile.nRows() + "");
    }

    /** This sets the text font.
     *
     * @param tTextFont 
     * @return "" or an error message
     */
    public String setTextFont(int tTextFont) {
        String msg = tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        // The index is passed to the choice unchanged; getTextFont returns it to createTable and
        // lowClose.
        textFont.select(tTextFont);
        addToMacro("setTextFont", "" + tTextFont);
        return "";
    }

    /** This gets the text font. */
    public int getTextFont() {
        return textFont.getSelectedIndex();
    }

    /** This resets the text font.
     *
     * @return "" or an error message
     */
    public String pressTextFontDefault() {
        String msg = tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        addToMacro("pressTextFontDefault", "");
        // Selects DefaultFont, which is 0, rather than the font remembered in the drawing.
        textFont.select(DefaultFont);
        return "";
    }

    /** 
     * This sets the text height.
     * 
     * @param s 
     * @return "" or an error message
     */
    public String setTextHeight(String s) {
        String msg = tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        addToMacro("setTextHeight", String2.quote(s));
        return lowSetTextHeight(s);
    }

    /**
     * Sets the field and oTextHeight without logging; used by the default, plus and minus buttons
     * and by pressAllDefaults.
     */
    String lowSetTextHeight(String s) {
        textHeight.setText(s); 
        oTextHeight = s;
        return "";
    }

    public String changeTextHeight(String s) {
        textHeight.setText(s); 
        // Logs only when the text differs from oTextHeight, then records it as the new baseline.
        if (!s.equals(oTextHeight))
            addToMacro("changeTextHeight", String2.quote(s));
        oTextHeight = s;
        return "";
    }

    /** This gets text height. */
    public String getTextHeight() {
        return textHeight.getText();
    }

    /** This resets the text height to the default.
     *
     * @return "" or an error message
     */
    public String pressTextHeightDefault() {
        String msg = tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        addToMacro("pressTextHeightDefault", "");
        // The default text comes from String2.gen applied to 0.1, the same call pressAllDefaults
        // makes, so both produce identical text.
        return lowSetTextHeight(String2.gen(0.1, 9, 0));
    }

    /** This boosts the text height to be bigger.
     *
     * @return "" or an error message
     */
    public String pressTextHeightPlus() {
        String msg = tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        addToMacro("pressTextHeightPlus", "");
        // The field's text and 0.1 are passed to String2.biggerDef; the minus button passes 0.003
        // to smallerDef instead.
        return lowSetTextHeight(String2.biggerDef(
            getTextHeight(), 0.1));
    }

    /** This boosts the text height to be smaller;
     *
     * @return "" or an error message
     */
    public String pressTextHeightMinus() {
        String msg = tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        addToMacro("pressTextHeightMinus", "");
        return lowSetTextHeight(String2.smallerDef(
            getTextHeight(), 0.003));
    }

    /** This sets the text color.
     * The name of the button is changed to tnColor's name.
     *
     * @param tnColor the color
     */
    String setTextColor(int tnColor) {  //not public
        // Changes only the button label. It neither logs nor closes rDialog, so every caller in
        // this class does both first.
        textColor.setLabel(Color2.intToName(tnColor));
        return "";
    }

    /** This gets the text color. */
    public int getTextColor() {
        // The color exists only as the label text, so this converts the name back into an int each
        // time.
        return Color2.nameToInt(textColor.getLabel());
    }

    /** This resets the text color to the default.
     *
     * @return "" or an error message
     */
    public String pressTextColorDefault() {
        String msg = tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        addToMacro("pressTextColorDefault", "");
        // Passes 0, the same value pressTextColorBlack uses.
        setTextColor(0);
        return "";
    }

    /** This resets the text color to be black.
     *
     * @return "" or an error message
     */
    public String pressTextColorBlack() {
        String msg = tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        addToMacro("pressTextColorBlack", "");
        setTextColor(0);
        return "";
    }

    /** This is called when someone presses the text color menu button.
     *
     * @return "" or an error message
     */
    public String pressTextColor() {
        String msg = tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        addToMacro("pressTextColor", "");
        Swing2.setWaitCursor(this);
        // Shows a wait cursor while the sub-dialog is built with the current color, restores the
        // normal cursor, then shows the sub-dialog offset from this dialog's bounds. Keeping it in
        // rDialog makes every later action try to close it first.
        rDialog = new PDCreateTableTC(this, Color2.nameToInt(textColor.getLabel()));
        Swing2.setDefaultCursor(this);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }

    /** This sets the background color.
     * The name of the button is changed to tnColor's name.
     *
     * @param tnColor the color
     */
    String setBackgroundColor(int tnColor) {  //not public
        backgroundColor.setLabel(Color2.intToName(tnColor));
        return "";
    }

    /** This gets the background color. */
    public int getBackgroundColor() {
        return Color2.nameToInt(backgroundColor.getLabel());
    }

    /** This resets the background color to the default.
     *
     * @return "" or an error message
     */
    public String pressBackgroundColorDefault() {
        String msg = tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        addToMacro("pressBackgroundColorDefault", "");
        // Passes 16777215, the same value used by pressBackgroundColorWhite and pressAllDefaults.
        setBackgroundColor(16777215);
        return "";
    }

    /** This resets the background color to white.
     *
     * @return "" or an error message
     */
    public String pressBackgroundColorWhite() {
        String msg = tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        addToMacro("pressBackgroundColorWhite", "");
        setBackgroundColor(16777215);
        return "";
    }

    /** This sets the background color to "not drawn".
     *
     * @return "" or an error message
     */
    public String pressBackgroundColorNotDrawn() {
        String msg = tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        addToMacro("pressBackgroundColorNotDrawn", "");
        // -1 is the value this dialog passes for the not-drawn choice; getBackgroundColor later
        // reads it back from the button label.
        setBackgroundColor(-1);
        return "";
    }

    /** This is called when someone presses the background color menu button.
     *
     * @return "" or an error message
     */
    public String pressBackgroundColor() {
        String msg = tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        addToMacro("pressBackgroundColor", "");
        Swing2.setWaitCursor(this);
        // Same pattern as pressTextColor, opening the background color sub-dialog with the current
        // background value.
        rDialog = new PDCreateTableBC(this, 
            Color2.nameToInt(backgroundColor.getLabel()));
        Swing2.setDefaultCursor(this);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }

    /** This sets the lines color.
     * The name of the button is changed to tnColor's name.
     *
     * @param tnColor the color
     */
    String setLinesColor(int tnColor) {  //not public
        linesColor.setLabel(Color2.intToName(tnColor));
        return "";
    }

    /** This gets the lines color. */
    public int getLinesColor() {
        return Color2.nameToInt(linesColor.getLabel());
    }

    /** This resets the lines color to the default.
     *
     * @return "" or an error message
     */
    public String pressLinesColorDefault() {
        String msg = tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        addToMacro("pressLinesColorDefault", "");
        // Passes 12105912, the same value pressAllDefaults uses for the lines color.
        setLinesColor(12105912); 
        return "";
    }

    /** This resets the lines color to be black.
     *
     * @return "" or an error message
     */
    public String pressLinesColorBlack() {
        String msg = tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        addToMacro("pressLinesColorBlack", "");
        setLinesColor(0);
        return "";
    }

    /** This sets the lines color to "not drawn".
     *
     * @return "" or an error message
     */
    public String pressLinesColorNotDrawn() {
        String msg = tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        addToMacro("pressLinesColorNotDrawn", "");
        // Same -1 value that pressBackgroundColorNotDrawn passes.
        setLinesColor(-1);
        return "";
    }

    /** This is called when someone presses the lines color menu button.
     *
     * @return "" or an error message
     */
    public String pressLinesColor() {
        String msg = tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        addToMacro("pressLinesColor", "");
        Swing2.setWaitCursor(this);
        // Same pattern as pressTextColor, opening the lines color sub-dialog with the current
        // lines color.
        rDialog = new PDCreateTableLC(this, 
            Color2.nameToInt(linesColor.getLabel()));
        Swing2.setDefaultCursor(this);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }

    /** This sets the box line width.
     *
     * @param s 
     * @return "" or an error message
     */
    public String setBoxLineWidth(String s) {
        String msg = tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        addToMacro("setBoxLineWidth", String2.quote(s));
        return lowSetBoxLineWidth(s);
    }

    /**
     * Sets the field and oBoxLineWidth without logging; used by the Zero, Default, Plus and Minus
     * buttons and by pressAllDefaults.
     */
    String lowSetBoxLineWidth(String s) {
        boxLineWidth.setText(s); 
        oBoxLineWidth = s;
        return "";
    }

    /**
     * Logs only when the text differs from oBoxLineWidth.
     */
    public String changeBoxLineWidth(String s) {
        boxLineWidth.setText(s); 
        if (!s.equals(oBoxLineWidth))
            addToMacro("changeBoxLineWidth", String2.quote(s));
        oBoxLineWidth = s;
        return "";
    }

    /** This gets the box line width. */
    public String getBoxLineWidth() {
        return boxLineWidth.getText();
    }

    /** This resets the box line width to 0 (no lines).
     *
     * @return "" or an error message
     */
    public String pressBoxLineWidthZero() {
        String msg = tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        addToMacro("pressBoxLineWidthZero", "");
        // Writes the literal "0" rather than a formatted number.
        return lowSetBoxLineWidth("0");
    }

    /** This resets the box line width to the default.
     *
     * @return "" or an error message
     */
    public String pressBoxLineWidthDefault() {
        String msg = tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        addToMacro("pressBoxLineWidthDefault", "");
        // "0.02" is the default that pressAllDefaults also writes.
        return lowSetBoxLineWidth("0.02");
    }

    /** This boosts the box line width to be bigger.
     *
     * @return "" or an error message
     */
    public String pressBoxLineWidthPlus() {
        String msg = tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        addToMacro("pressBoxLineWidthPlus", "");
        // The step argument is 0.02, parsed from text. The minus button uses the same step, unlike
        // text height, which uses two different values.
        return lowSetBoxLineWidth(String2.biggerDef(
            getBoxLineWidth(), String2.toDouble("0.02")));
    }

    /** This boosts the box line width to be smaller;
     *
     * @return "" or an error message
     */
    public String pressBoxLineWidthMinus() {
        String msg = tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        addToMacro("pressBoxLineWidthMinus", "");
        return lowSetBoxLineWidth(String2.smallerDef(
            getBoxLineWidth(), String2.toDouble("0.02")));
    }

    /** This sets the names line width.
     *
     * @param s 
     * @return "" or an error message
     */
    public String setNamesLineWidth(String s) {
        String msg = tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        addToMacro("setNamesLineWidth", String2.quote(s));
        return lowSetNamesLineWidth(s);
    }

    /**
     * Same low-level setter pattern as lowSetBoxLineWidth, for the names line width.
     */
    String lowSetNamesLineWidth(String s) {
        namesLineWidth.setText(s); 
        oNamesLineWidth = s;
        return "";
    }

    /**
     * Logs only when the text differs from oNamesLineWidth.
     */
    public String changeNamesLineWidth(String s) {
        namesLineWidth.setText(s); 
        if (!s.equals(oNamesLineWidth))
            addToMacro("changeNamesLineWidth", String2.quote(s));
        oNamesLineWidth = s;
        return "";
    }

    /** This gets the names line width. */
    public String getNamesLineWidth() {
        return namesLineWidth.getText();
    }

    /** This resets the names line width to 0 (no lines).
     *
     * @return "" or an error message
     */
    public String pressNamesLineWidthZero() {
        String msg = tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        addToMacro("pressNamesLineWidthZero", "");
        return lowSetNamesLineWidth("0");
    }

    /** This resets the names line width to the default.
     *
     * @return "" or an error message
     */
    public String pressNamesLineWidthDefault() {
        String msg = tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        addToMacro("pressNamesLineWidthDefault", "");
        // "0.02" matches the box line width default and pressAllDefaults.
        return lowSetNamesLineWidth("0.02");
    }

    /** This boosts the names line width to be bigger.
     *
     * @return "" or an error message.
     */
    public String pressNamesLineWidthPlus() {
        String msg = tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        addToMacro("pressNamesLineWidthPlus", "");
        // Uses the same 0.02 step in both directions.
        return lowSetNamesLineWidth(String2.biggerDef(
            getNamesLineWidth(), String2.toDouble("0.02")));
    }

    /** This boosts the names line width to be smaller;
     *
     * @return "" or an error message.
     */
    public String pressNamesLineWidthMinus() {
        String msg = tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        addToMacro("pressNamesLineWidthMinus", "");
        return lowSetNamesLineWidth(String2.smallerDef(
            getNamesLineWidth(), String2.toDouble("0.02")));
    }

    /** This sets the horizontal lines width.
     *
     * @param s 
     * @return "" or an error message
     */
    public String setHorizontalLinesWidth(String s) {
        String msg = tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        addToMacro("setHorizontalLinesWidth", String2.quote(s));
        return lowSetHorizontalLinesWidth(s);
    }

    /**
     * Same low-level setter pattern, for the horizontal lines width.
     */
    String lowSetHorizontalLinesWidth(String s) {
        horizontalLinesWidth.setText(s); 
        oHorizontalLinesWidth = s;
        return "";
    }

    /**
     * Logs only when the text differs from oHorizontalLinesWidth.
     */
    public String changeHorizontalLinesWidth(String s) {
        horizontalLinesWidth.setText(s); 
        if (!s.equals(oHorizontalLinesWidth))
            addToMacro("changeHorizontalLinesWidth", String2.quote(s));
        oHorizontalLinesWidth = s;
        return "";
    }

    /** This gets the horizontal lines width. */
    public String getHorizontalLinesWidth() {
        return horizontalLinesWidth.getText();
    }

    /** This resets the horizontal lines width to 0 (no lines).
     *
     * @return "" or an error message
     */
    public String pressHorizontalLinesWidthZero() {
        String msg = tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        addToMacro("pressHorizontalLinesWidthZero", "");
        return lowSetHorizontalLinesWidth("0");
    }

    /** This resets the horizontal lines width to the default.
     *
     * @return "" or an error message
     */
    public String pressHorizontalLinesWidthDefault() {
        String msg = tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        addToMacro("pressHorizontalLinesWidthDefault", "");
        // The horizontal default is "0.01", half the other width defaults, and pressAllDefaults
        // writes the same value.
        return lowSetHorizontalLinesWidth("0.01");
    }

    /** This boosts the horizontal lines width to be bigger.
     *
     * @return "" or an error message
     */
    public String pressHorizontalLinesWidthPlus() {
        String msg = tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        addToMacro("pressHorizontalLinesWidthPlus", "");
        // The step here is 0.01, matching this field's default rather than the 0.02 used by the
        // other widths.
        return lowSetHorizontalLinesWidth(String2.biggerDef(
            getHorizontalLinesWidth(), 
            String2.toDouble("0.01")));
    }

    /** This boosts the horizontal lines width to be smaller;
     *
     * @return "" or an error message
     */
    public String pressHorizontalLinesWidthMinus() {
        String msg = tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        addToMacro("pressHorizontalLinesWidthMinus", "");
        return lowSetHorizontalLinesWidth(String2.smallerDef(
            getHorizontalLinesWidth(), 
            String2.toDouble("0.01")));
    }

    /** This sets the vertical lines width.
     *
     * @param s 
     * @return "" or an error message
     */
    public String setVerticalLinesWidth(String s) {
        String msg = tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        addToMacro("setVerticalLinesWidth", String2.quote(s));
        return lowSetVerticalLinesWidth(s);
    }

    /**
     * Same low-level setter pattern, for the vertical lines width.
     */
    String lowSetVerticalLinesWidth(String s) {
        verticalLinesWidth.setText(s); 
        oVerticalLinesWidth = s;
        return "";
    }

    /**
     * Logs only when the text differs from oVerticalLinesWidth.
     */
    public String changeVerticalLinesWidth(String s) {
        verticalLinesWidth.setText(s); 
        if (!s.equals(oVerticalLinesWidth))
            addToMacro("changeVerticalLinesWidth", String2.quote(s));
        oVerticalLinesWidth = s;
        return "";
    }

    /** This gets the vertical lines width. */
    public String getVerticalLinesWidth() {
        return verticalLinesWidth.getText();
    }

    /** This resets the vertical lines width to 0 (no lines).
     *
     * @return "" or an error message
     */
    public String pressVerticalLinesWidthZero() {
        String msg = tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        addToMacro("pressVerticalLinesWidthZero", "");
        return lowSetVerticalLinesWidth("0");
    }

    /** This resets the vertical lines width to the default.
     *
     * @return "" or an error message
     */
    public String pressVerticalLinesWidthDefault() {
        String msg = tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        addToMacro("pressVerticalLinesWidthDefault", "");
        // The vertical default is "0.02", unlike the horizontal default of "0.01".
        return lowSetVerticalLinesWidth("0.02");
    }

    /** This boosts the vertical lines width to be bigger.
     *
     * @return "" or an error message
     */
    public String pressVerticalLinesWidthPlus() {
        String msg = tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        addToMacro("pressVerticalLinesWidthPlus", "");
        // Uses a 0.02 step in both directions.
        return lowSetVerticalLinesWidth(String2.biggerDef(
            getVerticalLinesWidth(), 
            String2.toDouble("0.02")));
    }

    /** This boosts the vertical lines width to be smaller;
     *
     * @return "" or an error message
     */
    public String pressVerticalLinesWidthMinus() {
        String msg = tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        addToMacro("pressVerticalLinesWidthMinus", "");
        return lowSetVerticalLinesWidth(String2.smallerDef(
            getVerticalLinesWidth(), 
            String2.toDouble("0.02")));
    }

    /** This sets the horizontal padding.
     *
     * @param s 
     * @return "" or an error message
     */
    public String setHorizontalPadding(String s) {
        String msg = tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        addToMacro("setHorizontalPadding", String2.quote(s));
        return lowSetHorizontalPadding(s);
    }

    /**
     * Same low-level setter pattern, for the horizontal padding.
     */
    String lowSetHorizontalPadding(String s) {
        horizontalPadding.setText(s); 
        oHorizontalPadding = s;
        return "";
    }

    /**
     * Logs only when the text differs from oHorizontalPadding.
     */
    public String changeHorizontalPadding(String s) {
        horizontalPadding.setText(s); 
        if (!s.equals(oHorizontalPadding))
            addToMacro("changeHorizontalPadding", String2.quote(s));
        oHorizontalPadding = s;
        return "";
    }

    /** This gets the horizontal padding. */
    public String getHorizontalPadding() {
        return horizontalPadding.getText();
    }

    /** This resets the horizontal padding to 1.
     *
     * @return "" or an error message
     */
    public String pressHorizontalPaddingDefault() {
        String msg = tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        addToMacro("pressHorizontalPaddingDefault", "");
        // Padding defaults are the whole number "1", and the plus and minus buttons step by 1.0.
        return lowSetHorizontalPadding("1");
    }

    /** This boosts the horizontal padding to be bigger.
     *
     * @return "" or an error message
     */
    public String pressHorizontalPaddingPlus() {
        String msg = tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        addToMacro("pressHorizontalPaddingPlus", "");
        return lowSetHorizontalPadding(String2.biggerDef(
            getHorizontalPadding(), 1.0));
    }

    /** This boosts the horizontal padding to be smaller;
     *
     * @return "" or an error message
     */
    public String pressHorizontalPaddingMinus() {
        String msg = tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        addToMacro("pressHorizontalPaddingMinus", "");
        return lowSetHorizontalPadding(String2.smallerDef(
            getHorizontalPadding(), 1.0));
    }

    /** This sets the vertical padding.
     *
     * @param s 
     * @return "" or an error message
     */
    public String setVerticalPadding(String s) {
        String msg = tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        addToMacro("setVerticalPadding", String2.quote(s));
        return lowSetVerticalPadding(s);
    }

    /**
     * Same low-level setter pattern, for the vertical padding.
     */
    String lowSetVerticalPadding(String s) {
        verticalPadding.setText(s); 
        oVerticalPadding = s;
        return "";
    }

    /**
     * Logs only when the text differs from oVerticalPadding.
     */
    public String changeVerticalPadding(String s) {
        verticalPadding.setText(s); 
        if (!s.equals(oVerticalPadding))
            addToMacro("changeVerticalPadding", String2.quote(s));
        oVerticalPadding = s;
        return "";
    }

    /** This gets the vertical padding. */
    public String getVerticalPadding() {
        return verticalPadding.getText();
    }

    /** This resets the vertical padding to 1.
     *
     * @return "" or an error message
     */
    public String pressVerticalPaddingDefault() {
        String msg = tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        addToMacro("pressVerticalPaddingDefault", "");
        // Same "1" default as the horizontal padding.
        return lowSetVerticalPadding("1");
    }

    /** This boosts the vertical padding to be bigger.
     *
     * @return "" or an error message
     */
    public String pressVerticalPaddingPlus() {
        String msg = tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        addToMacro("pressVerticalPaddingPlus", "");
        return lowSetVerticalPadding(String2.biggerDef(
            getVerticalPadding(), 1.0));
    }

    /** This boosts the vertical padding to be smaller;
     *
     * @return "" or an error message
     */
    public String pressVerticalPaddingMinus() {
        String msg = tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        addToMacro("pressVerticalPaddingMinus", "");
        return lowSetVerticalPadding(String2.smallerDef(
            getVerticalPadding(), 1.0));
    }

    /** This resets all the table attributes to their defaults. */
    public String pressAllDefaults() {
        // Writes one macro entry, then resets everything through the low* setters so no field is
        // logged on its own. Columns and rows change only when the datafile loads. Example: with 4
        // columns and 30 rows, firstColumn selects index 1, lastColumn selects index 4, and the
        // rows become "1" and "30". The center point and group are left as they are.
        String msg = tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        addToMacro("pressAllDefaults", "");
        drawing.getDatafile(getDatafile());
        if (drawing.datafile != null) {
            firstColumn.select(1);
            lastColumn.select(drawing.datafile.nCols());
            lowSetFirstRow("1");
            lowSetLastRow(drawing.datafile.nRows() + "");
        }
        lowSetTextHeight(String2.gen(0.1, 9, 0));
        textFont.select(DefaultFont);
        setTextColor(0);
        setBackgroundColor(16777215);
        setLinesColor(12105912); 
        lowSetBoxLineWidth("0.02");
        lowSetNamesLineWidth("0.02");
        lowSetHorizontalLinesWidth("0.01");
        lowSetVerticalLinesWidth("0.02");
        lowSetHorizontalPadding("1");
        lowSetVerticalPadding("1");
        return "";
    }

    /** 
     * This sets the center point x, 
     * and then positions the new table to be centered there.
     *
     * @param s
     * @return "" or an error message
     */
    public String setCenterX(String s) {
        // changeTextFields runs before this call is logged, so pending edits in the other fields
        // reach the macro first and a replay builds the table from the same values.
        String msg = tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        changeTextFields();
        addToMacro("setCenterX", String2.quote(s));
        return lowSetCenterX(s);
    }

    /**
     * After storing x, the current y text is logged if it was edited, and then positionAction
     * creates a table, so entering X alone builds a table at the existing Y.
     */
    String lowSetCenterX(String s) {
        centerX.setText(s); 
        oCenterX = s;
        changeCenterY(getCenterY());
        positionAction();
        return "";
    }

    /**
     * Logs only when the text differs from oCenterX; it does not move or create anything.
     */
    public String changeCenterX(String s) {
        centerX.setText(s); 
        if (!s.equals(oCenterX))
            addToMacro("changeCenterX", String2.quote(s));
        oCenterX = s;
        return "";
    }

    /** This gets the center point x */
    public String getCenterX() {
        return centerX.getText();
    }

    /** 
     * This sets the center point y, and then positions the new table 
     * to be centered.
     *
     * @param s
     * @return "" or an error message
     */
    public String setCenterY(String s) {
        String msg = tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        changeTextFields();
        addToMacro("setCenterY", String2.quote(s));
        // Mirror of setCenterX: pending edits are logged first, then this call.
        return lowSetCenterY(s);
    }

    /**
     * Mirror of lowSetCenterX: x is logged if edited, then a table is created at both values.
     */
    String lowSetCenterY(String s) {
        centerY.setText(s); 
        oCenterY = s;
        changeCenterX(getCenterX());
        positionAction();
        return "";
    }

    /**
     * Logs only when the text differs from oCenterY; it does not move or create anything.
     */
    public String changeCenterY(String s) {
        centerY.setText(s); 
        if (!s.equals(oCenterY))
            addToMacro("changeCenterY", String2.quote(s));
        oCenterY = s;
        return "";
    }

    /** This gets the center point y */
    public String getCenterY() {
        return centerY.getText();
    }

    /**
     * This uses the location specified by 'centerX' and 'centerY' to create
     * the table.
     */                                  
    void positionAction() {
        lowClickMouse(String2.toDouble(centerX.getText()), 
                      String2.toDouble(centerY.getText()), true);
    }

    /**
     * This records the click in the macro and then centers
     * (and maybe creates) the table at (x,y).
     *
     * @param x table center point (grid)
     * @param y table center point (grid)
     * @param create if true, the table is actually created (else, just centered).
     */
    public String clickMouse(double x, double y, boolean create) {
        // Pending field edits are logged first so the clickMouse entry replays against the same
        // settings. The coordinates are recorded as text from String2.gen, followed by the create
        // flag.
        changeTextFields();
        addToMacro("clickMouse", 
            String2.gen(x, 9, 0) + ", " + 
            String2.gen(y, 9, 0) + ", " + 
            create);
        lowClickMouse(x, y, create);
        return "";
    }

    /** This does a "change" on all the text fields. */
    void changeTextFields() {
        // Each change call logs only its own field, and only if it differs from its o-value.
        // Nothing here closes rDialog or updates the drawing.
        changeFirstRow(getFirstRow());
        changeLastRow(getLastRow());
        changeBoxLineWidth(getBoxLineWidth());
        changeNamesLineWidth(getNamesLineWidth());
        changeHorizontalLinesWidth(getHorizontalLinesWidth());
        changeVerticalLinesWidth(getVerticalLinesWidth());
        changeHorizontalPadding(getHorizontalPadding());
        changeVerticalPadding(getVerticalPadding());
        changeTextHeight(getTextHeight());
        changeCenterX(getCenterX());      
        changeCenterY(getCenterY()); 
        changeGroupForNewObjects(getGroupForNewObjects()); 
    }

    /**
     * This does the work of centering the table at (x,y) and
     * optionally creating it.
     *
     * @param x table center point (grid)
     * @param y table center point (grid)
     * @param create if true, the table is actually created (else, just centered).
     */
    public void lowClickMouse(double x, double y, boolean create) {
        //huge values mean an invalid position
        if (x >= 1e295 || y >= 1e295) return;

        // The center fields and status line update even when create is false, so a click with the
        // modifier 4 bit set only moves the center shown. The later createTable call reads its
        // center back from these fields.
        centerX.setText(String2.gen(x, 9, 0));     
        centerY.setText(String2.gen(y, 9, 0));
        coPlot.setStatusXY(x, y);

        //actually create the table?
        if (!create) return;

        //close the dialog
        if (tryToCloseRDialog(rDialog).length() > 0) 
            return;

        // Pending redraws are cancelled before the drawing is changed; conditionalRedraw and
        // waitForRedraw at the end repaint with the new objects.
        coPlot.cancelRedraw();

        //allow edit and undo
        undoNObjects.add(drawing.getSize()); //before adding table
        undo.setLabel("Undo #" + String2.left("" + undoNObjects.getSize(), 5));
        undo.setEnabled(true);
        edit.setEnabled(true);

        //add the table
        String msg = drawing.createTable(
            getDatafile(),
            getFirstColumn(), getLastColumn(),
            String2.toInt(getFirstRow()),
            String2.toInt(getLastRow()),
            String2.toDouble(getTextHeight()),
            getTextFont(), 
            getTextColor(),
            getBackgroundColor(),
            getLinesColor(), 
            String2.toDouble(getBoxLineWidth()),
            String2.toDouble(getNamesLineWidth()),
            String2.toDouble(getHorizontalLinesWidth()),
            String2.toDouble(getVerticalLinesWidth()),
            String2.toDouble(getHorizontalPadding()),
            String2.toDouble(getVerticalPadding()),
            String2.toDouble(getCenterX()),
            String2.toDouble(getCenterY()),
            String2.toInt(getGroupForNewObjects()));
        // An error message is shown, but the redraw still runs, and Edit and Undo stay enabled
        // with the size already pushed.
        if (msg.length() > 0) coPlot.showBadNewsDialog(msg);
        coPlot.conditionalRedraw();
        coPlot.waitForRedraw();
    }

    /** This picks the objects of the last created table and opens the edit dialog. */
    public String pressEdit() {
        // The macro entry and cancelRedraw come before the empty-stack check, so they happen even
        // when there is nothing to edit.
        String msg = tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        addToMacro("pressEdit", "");
        coPlot.cancelRedraw();
        if (undoNObjects.getSize() == 0) return "";
        drawing.clearPicked();
        int tSize = drawing.getSize();
        // Picks every object from the last pushed size to the current end. Example: with peek 12
        // and size 32, objects 12 to 31 are picked, including anything added after that table.
        for (int i = undoNObjects.peek(-1); i < tSize; i++)
            drawing.setPicked(i, true);
        coPlot.showEditAnyTypeDialog();
        return "";
    }

    /** This removes the objects of the last created table. */
    public String pressUndo() {
        // Pops the most recent size and deletes every object from that index to the end.
        String msg = tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        addToMacro("pressUndo", "");
        coPlot.cancelRedraw();
        // With an empty stack, only a status message is shown.
        if (undoNObjects.getSize() == 0) {
            coPlot.setStatusLine(coPlot.pTranslate.nothingToUndo());
            return "";
        }
        int oSize = undoNObjects.pop();

        //remove objects since oSize
        boolean redraw = drawing.getSize() > oSize;
        if (redraw)    
            drawing.delete(oSize, drawing.getSize() - 1);

        //allow edit and undo?
        int uSize = undoNObjects.getSize();
        // The label, Edit and Undo follow the remaining depth; at 0, both buttons turn off.
        undo.setLabel("Undo #" + String2.left("" + uSize, 5));
        undo.setEnabled(uSize > 0);
        edit.setEnabled(uSize > 0);
        if (redraw)
            coPlot.conditionalRedraw();
        return "";
    }

    /** 
     * This sets the group number to be used for the new objects.
     * @param s the new groupNumber
     * @return "" or an error message
     */
    public String setGroupForNewObjects(String s) {
        String msg = tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        addToMacro("setGroupForNewObjects", String2.quote(s));
        return lowSetGroupForNewObjects(s);
    }

    /**
     * The parsed group goes to the drawing, and the field and o-value then show whatever value the
     * drawing kept, so the display matches the drawing and no change is logged later.
     */
    private String lowSetGroupForNewObjects(String s) {
        coPlot.cancelRedraw();

        //the dialog shows the group number that drawing ends up with
        drawing.setGroupForNewObjects(String2.toInt(s));
        oGroupForNewObjects = "" + drawing.getGroupForNewObjects();
        groupForNewObjects.setText(oGroupForNewObjects);
        return "";
    }

    /**
     * This does the work of changing the text of the groupForNewObjects.
     *
     * @param s new string for groupForNewObjects
     */
    public String changeGroupForNewObjects(String s) {
        // Unlike lowSetGroupForNewObjects, this only updates the text and the macro; the drawing's
        // group is not set here, and createTable receives the field's own parsed text.
        groupForNewObjects.setText(s);
        if (!s.equals(oGroupForNewObjects))
            addToMacro("changeGroupForNewObjects", String2.quote(s));
        oGroupForNewObjects = s;
        return "";
        
    }

    /** This gets the group For New Objects.
     *
     * @return the group number for new objects
     */
    public String getGroupForNewObjects() {
        // This returns the group field's current text.
        return groupForNewObjects.getText();
    }

    /** This boosts the group for new objects to be bigger.
     *
     * @return "" or an error message
     */
    public String pressGroupForNewObjectsPlus() {
        String msg = tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        addToMacro("pressGroupForNewObjectsPlus", "");
        // String2.biggerInt receives 0, 65535, the drawing's current group, a step of 1 and the
        // field text. Its result then goes through lowSetGroupForNewObjects, so the drawing and
        // the field agree.
        lowSetGroupForNewObjects(String2.biggerInt(0, 
            65535, drawing.getGroupForNewObjects(), 1,
            getGroupForNewObjects()));
        return "";
    }

    /** This boosts the group for new objects to be smaller;
     *
     * @return "" or an error message
     */
    public String pressGroupForNewObjectsMinus() {
        String msg = tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        addToMacro("pressGroupForNewObjectsMinus", "");
        // Same arguments as the plus button, passed to String2.smallerInt.
        lowSetGroupForNewObjects(String2.smallerInt(0, 
            65535, drawing.getGroupForNewObjects(), 1,
            getGroupForNewObjects()));
        return "";
    }

    /** 
     * TryToClose.
     * 
     * @return "" or an error message.
     */
    public String tryToClose() {
        // Closing is refused, with the sub-dialog's message returned, while the color sub-dialog
        // cannot be closed.
        String msg = tryToCloseRDialog(rDialog);
        if (msg.length() > 0 ) return msg;
        lowClose();
        return "";
    }

    /** 
     * Close.
     */
    public void lowClose() {
        //set values in drawing to remember values for next time createTable dialog used
        drawing.lastTableDatafile               = getDatafile();
        // The settings are saved so the constructor can restore them. The datafile is stored
        // 1-based, text-based settings as their raw field strings, and colors and font as ints.
        // Columns, rows, center and group are not saved here.
        drawing.lastTableTextHeight             = getTextHeight();
        drawing.lastTableTextColor              = getTextColor();
        drawing.lastTableTextFont               = getTextFont();
        drawing.lastTableBackgroundColor        = getBackgroundColor();
        drawing.lastTableLinesColor             = getLinesColor();
        drawing.lastTableBoxLineWidth           = getBoxLineWidth();
        drawing.lastTableNamesLineWidth         = getNamesLineWidth();
        drawing.lastTableHorizontalLinesWidth   = getHorizontalLinesWidth();
        drawing.lastTableVerticalLinesWidth     = getVerticalLinesWidth();
        drawing.lastTableHorizontalPadding      = getHorizontalPadding();
        drawing.lastTableVerticalPadding        = getVerticalPadding();
        
        //stop listening
        coPlot.canvas.removeMouseMotionListener(this);
        coPlot.canvas.removeMouseListener(this);
        coPlot.setStatusLine(" ");
        coPlot.removeArrowKeyListener();
        coPlot.deinitializeMarkedPoints();
        super.lowClose();
    }

    /** ADD TO MACRO */
    public void addToMacro(String methodName, String params) {
        // The "pdCreateTable." prefix tells the macro which dialog each recorded call belongs to.
        coPlot.addToMacro("pdCreateTable." + methodName, params);
    }

    /** SET ISMETHOD */
    public static String isMethod(String methodName) {
        // Returns a signature for each replayable name: the letter before the parentheses is the
        // result kind and the letters inside are the parameter kinds. Here "s" is used for String
        // and "d" for int, double and boolean alike, as clickMouse's "s(d,d,d)" shows. Unknown
        // names give "".
        if (methodName.equals("setDatafile"))                   return "s(d)";
        if (methodName.equals("getDatafile"))                   return "d()";
        if (methodName.equals("setFirstColumn"))                return "s(d)";
        if (methodName.equals("getFirstColumn"))                return "d()";
        if (methodName.equals("pressFirstColumnDefault"))       return "s()";
        if (methodName.equals("setLastColumn"))                 return "s(d)";
        if (methodName.equals("getLastColumn"))                 return "d()";
        if (methodName.equals("pressLastColumnDefault"))        return "s()";
        if (methodName.equals("setFirstRow"))                   return "s(s)";
        if (methodName.equals("changeFirstRow"))                return "s(s)";
        if (methodName.equals("getFirstRow"))                   return "s()";
        if (methodName.equals("pressFirstRowDefault"))          return "s()";
        if (methodName.equals("setLastRow"))                    return "s(s)";
        if (methodName.equals("changeLastRow"))                 return "s(s)";
        if (methodName.equals("getLastRow"))                    return "s()";
        if (methodName.equals("pressLastRowDefault"))           return "s()";
        if (methodName.equals("setTextHeight"))                 return "s(s)";
        if (methodName.equals("changeTextHeight"))              return "s(s)";
        if (methodName.equals("getTextHeight"))                 return "s()";
        if (methodName.equals("pressTextHeightDefault"))        return "s()";
        if (methodName.equals("pressTextHeightPlus"))           return "s()";
        if (methodName.equals("pressTextHeightMinus"))          return "s()";
        if (methodName.equals("setTextFont"))                   return "s(d)";
        if (methodName.equals("getTextFont"))                   return "d()";
        if (methodName.equals("pressTextFontDefault"))          return "s()";
        if (methodName.equals("pressTextColor"))                return "s()";
        if (methodName.equals("pressTextColorDefault"))         return "s()";
        if (methodName.equals("pressTextColorBlack"))           return "s()";
        // Names aimed at the text color sub-dialog are passed on after removing everything up to
        // and including the first dot. Example: "pdCreateTableTC.x" becomes "x".
        if (methodName.startsWith("pdCreateTableTC."))       
            return PDCreateTableTC.isMethod(String2.delete(methodName, 0, methodName.indexOf('.') + 1));
        if (methodName.equals("pressBackgroundColor"))          return "s()";
        if (methodName.equals("pressBackgroundColorDefault"))   return "s()";
        if (methodName.equals("pressBackgroundColorWhite"))     return "s()";
        if (methodName.equals("pressBackgroundColorNotDrawn"))  return "s()";
        if (methodName.startsWith("pdCreateTableBC."))       
            return PDCreateTableBC.isMethod(String2.delete(methodName, 0, methodName.indexOf('.') + 1));
        if (methodName.equals("pressLinesColor"))               return "s()";
        if (methodName.equals("pressLinesColorDefault"))        return "s()";
        if (methodName.equals("pressLinesColorBlack"))          return "s()";
        if (methodName.equals("pressLinesColorNotDrawn"))       return "s()";
        if (methodName.startsWith("pdCreateTableLC."))       
            return PDCreateTableLC.isMethod(String2.delete(methodName, 0, methodName.indexOf('.') + 1));
        if (methodName.equals("setBoxLineWidth"))               return "s(s)";
        if (methodName.equals("changeBoxLineWidth"))            return "s(s)";
        if (methodName.equals("getBoxLineWidth"))               return "s()";
        if (methodName.equals("pressBoxLineWidthDefault"))      return "s()";
        if (methodName.equals("pressBoxLineWidthZero"))         return "s()";
        if (methodName.equals("pressBoxLineWidthPlus"))         return "s()";
        if (methodName.equals("pressBoxLineWidthMinus"))        return "s()";
        if (methodName.equals("setNamesLineWidth"))             return "s(s)";
        if (methodName.equals("changeNamesLineWidth"))          return "s(s)";
        if (methodName.equals("getNamesLineWidth"))             return "s()";
        if (methodName.equals("pressNamesLineWidthDefault"))    return "s()";
        if (methodName.equals("pressNamesLineWidthZero"))       return "s()";
        if (methodName.equals("pressNamesLineWidthPlus"))       return "s()";
        if (methodName.equals("pressNamesLineWidthMinus"))      return "s()";
        if (methodName.equals("setHorizontalLinesWidth"))       return "s(s)";
        if (methodName.equals("changeHorizontalLinesWidth"))    return "s(s)";
        if (methodName.equals("getHorizontalLinesWidth"))       return "s()";
        if (methodName.equals("pressHorizontalLinesWidthDefault")) return "s()";
        if (methodName.equals("pressHorizontalLinesWidthZero"))    return "s()";
        if (methodName.equals("pressHorizontalLinesWidthPlus"))    return "s()";
        if (methodName.equals("pressHorizontalLinesWidthMinus"))   return "s()";
        if (methodName.equals("setVerticalLinesWidth"))         return "s(s)";
        if (methodName.equals("changeVerticalLinesWidth"))      return "s(s)";
        if (methodName.equals("getVerticalLinesWidth"))         return "s()";
        if (methodName.equals("pressVerticalLinesWidthDefault")) return "s()";
        if (methodName.equals("pressVerticalLinesWidthZero"))    return "s()";
        if (methodName.equals("pressVerticalLinesWidthPlus"))    return "s()";
        if (methodName.equals("pressVerticalLinesWidthMinus"))   return "s()";
        if (methodName.equals("setHorizontalPadding"))          return "s(s)";
        if (methodName.equals("changeHorizontalPadding"))       return "s(s)";
        if (methodName.equals("getHorizontalPadding"))          return "s()";
        if (methodName.equals("pressHorizontalPaddingDefault")) return "s()";
        if (methodName.equals("pressHorizontalPaddingPlus"))    return "s()";
        if (methodName.equals("pressHorizontalPaddingMinus"))   return "s()";
        if (methodName.equals("setVerticalPadding"))            return "s(s)";
        if (methodName.equals("changeVerticalPadding"))         return "s(s)";
        if (methodName.equals("getVerticalPadding"))            return "s()";
        if (methodName.equals("pressVerticalPaddingDefault"))   return "s()";
        if (methodName.equals("pressVerticalPaddingPlus"))      return "s()";
        if (methodName.equals("pressVerticalPaddingMinus"))     return "s()";
        if (methodName.equals("pressAllDefaults"))              return "s()";
        if (methodName.equals("setCenterX"))                    return "s(s)";
        if (methodName.equals("changeCenterX"))                 return "s(s)";
        if (methodName.equals("getCenterX"))                    return "s()";
        if (methodName.equals("setCenterY"))                    return "s(s)";
        if (methodName.equals("changeCenterY"))                 return "s(s)";
        if (methodName.equals("getCenterY"))                    return "s()";
        if (methodName.equals("pressEdit"))                     return "s()";
        if (methodName.equals("pressUndo"))                     return "s()"; 
        if (methodName.equals("setGroupForNewObjects"))         return "s(s)";
        if (methodName.equals("changeGroupForNewObjects"))      return "s(s)";
        if (methodName.equals("getGroupForNewObjects"))         return "s()";
        if (methodName.equals("pressGroupForNewObjectsPlus"))   return "s()";
        if (methodName.equals("pressGroupForNewObjectsMinus"))  return "s()";
        if (methodName.equals("pressCloseWindow"))              return "s()";
        if (methodName.equals("clickMouse"))                    return "s(d,d,d)";
        return "";
    }

    /** PROCESS METHOD. */
    public String processMethod(String methodName, String[] params) {
        // A null params array counts as zero parameters. Each name matches only with its expected
        // parameter count; otherwise it falls through to the error at the end.
        int nParams = params == null? 0 : params.length;
        if (methodName.equals("setDatafile") && nParams == 1)                 return setDatafile(String2.toInt(params[0]));
        if (methodName.equals("getDatafile") && nParams == 0)                 return "" + getDatafile();
        if (methodName.equals("setFirstColumn") && nParams == 1)              return setFirstColumn(String2.toInt(params[0]));
        if (methodName.equals("getFirstColumn") && nParams == 0)              return "" + getFirstColumn(); 
        if (methodName.equals("pressFirstColumnDefault") && nParams == 0)     return pressFirstColumnDefault();
        if (methodName.equals("setLastColumn") && nParams == 1)               return setLastColumn(String2.toInt(params[0]));
        if (methodName.equals("getLastColumn") && nParams == 0)               return "" + getLastColumn(); 
        if (methodName.equals("pressLastColumnDefault") && nParams == 0)      return pressLastColumnDefault();
        if (methodName.equals("setFirstRow") && nParams == 1)                 return setFirstRow(params[0]);
        if (methodName.equals("changeFirstRow") && nParams == 1)              return changeFirstRow(params[0]);
        if (methodName.equals("getFirstRow") && nParams == 0)                 return getFirstRow();
        if (methodName.equals("pressFirstRowDefault") && nParams == 0)        return pressFirstRowDefault();
        if (methodName.equals("setLastRow") && nParams == 1)                  return setLastRow(params[0]);
        if (methodName.equals("changeLastRow") && nParams == 1)               return changeLastRow(params[0]);
        if (methodName.equals("getLastRow") && nParams == 0)                  return getLastRow();
        if (methodName.equals("pressLastRowDefault") && nParams == 0)         return pressLastRowDefault();
        if (methodName.equals("setTextHeight") && nParams == 1)               return setTextHeight(params[0]);
        if (methodName.equals("changeTextHeight") && nParams == 1)            return changeTextHeight(params[0]);
        if (methodName.equals("getTextHeight") && nParams == 0)               return getTextHeight();
        if (methodName.equals("pressTextHeightDefault") && nParams == 0)      return pressTextHeightDefault();
        if (methodName.equals("pressTextHeightPlus") && nParams == 0)         return pressTextHeightPlus();
        if (methodName.equals("pressTextHeightMinus") && nParams == 0)        return pressTextHeightMinus();
        if (methodName.equals("setTextFont") && nParams == 1)                 return setTextFont(String2.toInt(params[0]));
        if (methodName.equals("getTextFont") && nParams == 0)                 return "" + getTextFont();
        if (methodName.equals("pressTextFontDefault") && nParams == 0)        return pressTextFontDefault();
        if (methodName.equals("pressTextColor") && nParams == 0)              return pressTextColor();
        if (methodName.equals("pressTextColorDefault") && nParams == 0)       return pressTextColorDefault();
        if (methodName.equals("pressTextColorBlack") && nParams == 0)           return pressTextColorBlack();
        // If rDialog is not a visible text color sub-dialog, pressTextColor opens one first, so a
        // replayed sub-dialog step works even when the sub-dialog is closed. The name is then
        // passed on without its prefix.
        if (methodName.startsWith("pdCreateTableTC.")) {
            if (!(rDialog instanceof PDCreateTableTC) || rDialog == null || !rDialog.isVisible())
                                 pressTextColor();
            return rDialog.processMethod(
                String2.delete(methodName, 0, methodName.indexOf('.') + 1), params);      
        }
        if (methodName.equals("pressBackgroundColor") && nParams == 0)          return pressBackgroundColor();
        if (methodName.equals("pressBackgroundColorDefault") && nParams == 0)   return pressBackgroundColorDefault();
        if (methodName.equals("pressBackgroundColorWhite") && nParams == 0)     return pressBackgroundColorWhite();
        if (methodName.equals("pressBackgroundColorNotDrawn") && nParams == 0)  return pressBackgroundColorNotDrawn();
        // Same opening and forwarding rule as the text color case, for the background color
        // sub-dialog.
        if (methodName.startsWith("pdCreateTableBC.")) {
            if (!(rDialog instanceof PDCreateTableBC) || rDialog == null || !rDialog.isVisible())
                                 pressBackgroundColor();
            return rDialog.processMethod(
                String2.delete(methodName, 0, methodName.indexOf('.') + 1), params);      
        }
        if (methodName.equals("pressLinesColor") && nParams == 0)             return pressLinesColor();
        if (methodName.equals("pressLinesColorDefault") && nParams == 0)      return pressLinesColorDefault();
        if (methodName.equals("pressLinesColorBlack") && nParams == 0)          return pressLinesColorBlack();
        if (methodName.equals("pressLinesColorNotDrawn") && nParams == 0)       return pressLinesColorNotDrawn();
        // Same opening and forwarding rule, for the lines color sub-dialog.
        if (methodName.startsWith("pdCreateTableLC.")) {
            if (!(rDialog instanceof PDCreateTableLC) || rDialog == null || !rDialog.isVisible())
                                 pressLinesColor();
            return rDialog.processMethod(
                String2.delete(methodName, 0, methodName.indexOf('.') + 1), params);      
        }
        if (methodName.equals("setBoxLineWidth") && nParams == 1)             return setBoxLineWidth(params[0]);
        if (methodName.equals("changeBoxLineWidth") && nParams == 1)          return changeBoxLineWidth(params[0]);
        if (methodName.equals("getBoxLineWidth") && nParams == 0)             return getBoxLineWidth(); 
        if (methodName.equals("pressBoxLineWidthDefault") && nParams == 0)    return pressBoxLineWidthDefault(); 
        if (methodName.equals("pressBoxLineWidthZero") && nParams == 0)       return pressBoxLineWidthZero();  
        if (methodName.equals("pressBoxLineWidthPlus") && nParams == 0)       return pressBoxLineWidthPlus();  
        if (methodName.equals("pressBoxLineWidthMinus") && nParams == 0)      return pressBoxLineWidthMinus(); 
        if (methodName.equals("setNamesLineWidth") && nParams == 1)           return setNamesLineWidth(params[0]);
        if (methodName.equals("changeNamesLineWidth") && nParams == 1)        return changeNamesLineWidth(params[0]);
        if (methodName.equals("getNamesLineWidth") && nParams == 0)           return getNamesLineWidth(); 
        if (methodName.equals("pressNamesLineWidthDefault") && nParams == 0)  return pressNamesLineWidthDefault(); 
        if (methodName.equals("pressNamesLineWidthZero") && nParams == 0)     return pressNamesLineWidthZero();  
        if (methodName.equals("pressNamesLineWidthPlus") && nParams == 0)     return pressNamesLineWidthPlus();  
        if (methodName.equals("pressNamesLineWidthMinus") && nParams == 0)    return pressNamesLineWidthMinus(); 
        if (methodName.equals("setHorizontalLinesWidth") && nParams == 1)     return setHorizontalLinesWidth(params[0]);
        if (methodName.equals("changeHorizontalLinesWidth") && nParams == 1)  return changeHorizontalLinesWidth(params[0]);
        if (methodName.equals("getHorizontalLinesWidth") && nParams == 0)     return getHorizontalLinesWidth(); 
        if (methodName.equals("pressHorizontalLinesWidthDefault") && nParams == 0)    return pressHorizontalLinesWidthDefault(); 
        if (methodName.equals("pressHorizontalLinesWidthZero") && nParams == 0)       return pressHorizontalLinesWidthZero();  
        if (methodName.equals("pressHorizontalLinesWidthPlus") && nParams == 0)       return pressHorizontalLinesWidthPlus();  
        if (methodName.equals("pressHorizontalLinesWidthMinus") && nParams == 0)      return pressHorizontalLinesWidthMinus(); 
        if (methodName.equals("setVerticalLinesWidth") && nParams == 1)       return setVerticalLinesWidth(params[0]);
        if (methodName.equals("changeVerticalLinesWidth") && nParams == 1)    return changeVerticalLinesWidth(params[0]);
        if (methodName.equals("getVerticalLinesWidth") && nParams == 0)       return getVerticalLinesWidth(); 
        if (methodName.equals("pressVerticalLinesWidthDefault") && nParams == 0)      return pressVerticalLinesWidthDefault(); 
        if (methodName.equals("pressVerticalLinesWidthZero") && nParams == 0)         return pressVerticalLinesWidthZero();  
        if (methodName.equals("pressVerticalLinesWidthPlus") && nParams == 0)         return pressVerticalLinesWidthPlus();  
        if (methodName.equals("pressVerticalLinesWidthMinus") && nParams == 0)        return pressVerticalLinesWidthMinus(); 
        if (methodName.equals("setHorizontalPadding") && nParams == 1)        return setHorizontalPadding(params[0]);
        if (methodName.equals("changeHorizontalPadding") && nParams == 1)     return changeHorizontalPadding(params[0]);
        if (methodName.equals("getHorizontalPadding") && nParams == 0)        return getHorizontalPadding(); 
        if (methodName.equals("pressHorizontalPaddingDefault") && nParams == 0)       return pressHorizontalPaddingDefault(); 
        if (methodName.equals("pressHorizontalPaddingPlus") && nParams == 0)          return pressHorizontalPaddingPlus();  
        if (methodName.equals("pressHorizontalPaddingMinus") && nParams == 0)         return pressHorizontalPaddingMinus(); 
        if (methodName.equals("setVerticalPadding") && nParams == 1)          return setVerticalPadding(params[0]);
        if (methodName.equals("changeVerticalPadding") && nParams == 1)       return changeVerticalPadding(params[0]);
        if (methodName.equals("getVerticalPadding") && nParams == 0)          return getVerticalPadding(); 
        if (methodName.equals("pressVerticalPaddingDefault") && nParams == 0)         return pressVerticalPaddingDefault(); 
        if (methodName.equals("pressVerticalPaddingPlus") && nParams == 0)            return pressVerticalPaddingPlus();  
        if (methodName.equals("pressVerticalPaddingMinus") && nParams == 0)           return pressVerticalPaddingMinus(); 
        if (methodName.equals("pressAllDefaults") && nParams == 0)            return pressAllDefaults(); 
        // Replaying setCenterX or setCenterY creates a table, just as typing in those fields does.
        if (methodName.equals("setCenterX") && nParams == 1)                  return setCenterX(params[0]);
        if (methodName.equals("changeCenterX") && nParams == 1)               return changeCenterX(params[0]);
        if (methodName.equals("getCenterX") && nParams == 0)                  return getCenterX(); 
        if (methodName.equals("setCenterY") && nParams == 1)                  return setCenterY(params[0]);
        if (methodName.equals("changeCenterY") && nParams == 1)               return changeCenterY(params[0]);
        if (methodName.equals("getCenterY") && nParams == 0)                  return getCenterY(); 
        if (methodName.equals("pressEdit") && nParams == 0)                   return pressEdit();
        if (methodName.equals("pressUndo") && nParams == 0)                   return pressUndo(); 
        if (methodName.equals("pressCloseWindow") && nParams == 0)            return pressCloseWindow(); 
        if (methodName.equals("setGroupForNewObjects") && nParams == 1)       return setGroupForNewObjects(params[0]);
        if (methodName.equals("changeGroupForNewObjects") && nParams == 1)    return changeGroupForNewObjects(params[0]);
        if (methodName.equals("getGroupForNewObjects") && nParams == 0)       return getGroupForNewObjects();
        if (methodName.equals("pressGroupForNewObjectsPlus") && nParams == 0)   return pressGroupForNewObjectsPlus();
        if (methodName.equals("pressGroupForNewObjectsMinus") && nParams == 0)  return pressGroupForNewObjectsMinus();
        // The three text parameters become x, y and the create flag, so a replay reproduces both
        // centering and creation clicks.
        if (methodName.equals("clickMouse") && nParams == 3)                  return clickMouse(String2.toDouble(params[0]), String2.toDouble(params[1]), String2.toBoolean(params[2]));
        // Any name or parameter count not matched above returns a message built from
        // Translate.MethodNotRecognized, the method name and the count.
        return Translate.MethodNotRecognized + methodName + " with " + nParams + " parameters.";
    }
}
