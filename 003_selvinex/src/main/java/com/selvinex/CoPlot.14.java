package com.selvinex;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentListener;
import java.awt.event.FocusListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowListener;
import java.awt.geom.GeneralPath;
import java.awt.image.MemoryImageSource;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.WindowConstants;

/** 
 * <p>CoPlot opens a window with a drawing on it.
 * <br>CoPlot extends MacroConnectionFrame
 * and implements CallListener, ActionListener, AdjustmentListener, 
 * FocusListener, MouseListener, MouseMotionListener, and WindowListener.
 */
public class CoPlot extends MacroConnectionFrame implements CallListener, 
    ActionListener, AdjustmentListener, FocusListener, 
    MouseListener, MouseMotionListener, WindowListener {

    protected static int nWindows = 0;  //the number of CoPlot windows

    /**
     * This is static, so it holds the result from the most recently constructed window.
     */
    static boolean prefFileFound = true;    //was a pref file found in loadPreferences?

    //gui components
    PCanvas canvas = new PCanvas(this);  //the Component canvas on which the drawing will be drawn
    JScrollBar hbar, vbar;
    public final int scrollUnit  =  40;
    public final int scrollBlock = 400;
    private boolean listenToScrollBarEvents = true;
    private String yourName = "";  //user info: who registered?
    private String registrationNumber = "";  //user info: registration number?
    private boolean isRegistered = false;
    int automaticRedrawMode = 2;
    private int entityGroup = 7;
    private int entityIndex = 0; //the index in a given entity group
    PTranslate pTranslate = new PTranslateEnglish();
    JTextField2 statusLine;  
    JButton statusMacro, statusMacroPaused;
    boolean fileDialogInUse = false;
    boolean screenDialogsInsideMode = false;
    boolean screenMetricFileNewMode = false;
    boolean screenTextOnlyButtonsMode = false;
    boolean screenUseSystemFileDialogMode = true;
    int coStatUsingDatafileSlot = 0;

    CoPlotRedraw coPlotRedraw;

    //gui Jmenus
    JMenuBar menuBar;
    JMenu fileMenu;
    JMenu openMenu;
    JMenu saveAsMenu;
    JMenu saveAsAnimatedGIFMenu;
    JMenu datafileMenu;
    JMenu createMenu;
    JMenu editMenu;
    JMenu objectsMenu;
    JMenu drawingMenu;
    JMenu screenMenu;
    JMenu automaticRedrawMenu;
    JMenu languageMenu;
    JMenu macroMenu;
    JMenu helpMenu;

    //gui Jbuttons
    JButton createBigTextButton, createDimensionButton, 
        createEllipseButton, createGraphButton, createGraphArrayButton, 
        createImageButton, createPathButton, createTextButton,
        createRectangleButton, editAnyTypeButton, editBigTextButton,
        editDimensionButton, editEllipseButton, editGraphButton,
        editGraphArrayButton, editImageButton, editPathButton,
        editTextButton;
    JComponent toolBar = new JPanel();

    int screenFontSize = 13;
    Font dialogFont;
 
    Drawing drawing;
    NPS nps;
    private Image blockImage;
    private int markedStyle = 0;
    ArrayDouble markedX = new ArrayDouble(2);
    ArrayDouble markedY = new ArrayDouble(2);
    int rubberLineN = 0;
    /**
     * With the even-odd rule, regions of the marked path that overlap an even number of times
     * count as outside.
     */
    GeneralPath markedPath = new GeneralPath(GeneralPath.WIND_EVEN_ODD);
    private boolean markAllActive = false;
    private int markAllType = -1;
    String lastStatusMacro = ""; 
    double prefVersion = 6.311;
    String fileOpenDirectory = "";
    String animatedGIFComment = "";
    /**
     * The frame rate is kept as text, not as a number.
     */
    String animatedGIFFramesPerSecond = "5";
    boolean animatedGIFLoopContinuously = true;


	/** 
	 * This constructs a CoPlot window. */
    public CoPlot() {
        // The frame starts with an empty title, and resetTitle sets it once the drawing exists.
        super("");
        className = "CoPlot";
        littleClassName = "coPlot";
        macroExtension = ".cpm";
        // This counter is static, so it counts every CoPlot constructed in this JVM, across all
        // windows.
        nWindows++;

		setResizable(true);

		drawing = new Drawing(this, "", "");
        drawing.addDatafileNameChangeListener(this); //listen for datafile name changes
        // nps is taken from the drawing, so it must come after the drawing is built. Replacing
        // drawing later leaves this field pointing at the old drawing's nps.
        nps = drawing.nps;
        resetTitle();
        coPlotRedraw = new CoPlotRedraw(this);
        macroClearAllButtons();

		//read the preferences file
        String s = loadPreferences();
		// A pref file counts as found only when the text returned by loadPreferences does not
		// contain Translate.FileNotFound. The field is static, so each new window overwrites the
		// result left by the one before.
		prefFileFound = s.indexOf(Translate.FileNotFound) < 0;

		//set the icon
		//the .gif file should be in the cohort directory
		String cohortDir = System.getProperty("cohort");
        // The frame icon is set on every platform except Mac OS X.
        if (!Swing2.OSIsMacOSX) {
            Swing2.setFrameIcon(this, cohortDir, "coplot16.gif");
        }

        // The dialog font is built after the preferences are loaded, so it uses the loaded
        // screenFontSize. It is one point smaller, for example 13 gives 12.
        dialogFont = Swing2.newDialogFont(Font.PLAIN, screenFontSize - 1);
        setFont(dialogFont);
        Swing2.useDialogFont(screenFontSize - 1); 
        setMacroButtonFont(dialogFont);

        // This runs after loadPreferences, so a metric drawing is made only when the loaded
        // preferences turned this mode on. Moving it above the load would test the field's default
        // instead.
        if (screenMetricFileNewMode)
            makeMetricDrawing();        

        //make the blockImage
		{
			// The block image is a 9x9 opaque black square with one opaque white pixel in the
			// middle. With 81 pixels, index 81 / 2 = 40 is row 4, column 4 (40 = 4 * 9 + 4), which
			// is the exact center only because the side length is odd.
			int debugCornerSize = 9;
			int h = debugCornerSize;
			int w = debugCornerSize;
			int data[] = new int[h * w];
			Arrays.fill(data, 0xff000000);
			data[(debugCornerSize * debugCornerSize) / 2] = 0xffffffff;  //opaque white center pixel
			blockImage = createImage(new MemoryImageSource(w, h, data, 0, w) );
		}

        addFocusListener(this);

		//make the toolbar buttons
        String iconDir = String2.replaceAll(cohortDir, "\\", "/");
        createBigTextButton   = Swing2.newJButton(iconDir + "CreateBigTextButton.gif",   "");
        createDimensionButton = Swing2.newJButton(iconDir + "CreateDimensionButton.gif", "");
        createEllipseButton   = Swing2.newJButton(iconDir + "CreateEllipseButton.gif",   "");
        createGraphButton     = Swing2.newJButton(iconDir + "CreateGraphButton.gif",     "");
        createGraphArrayButton= Swing2.newJButton(iconDir + "CreateGraphArrayButton.gif","");
        createImageButton     = Swing2.newJButton(iconDir + "CreateImageButton.gif",     "");
        createPathButton      = Swing2.newJButton(iconDir + "CreatePathButton.gif",      "");
        createTextButton      = Swing2.newJButton(iconDir + "CreateTextButton.gif",      "");
        createRectangleButton = Swing2.newJButton(iconDir + "CreateRectangleButton.gif", "");
        editAnyTypeButton     = Swing2.newJButton(iconDir + "EditAnyTypeButton.gif",     "");
        editBigTextButton     = Swing2.newJButton(iconDir + "EditBigTextButton.gif",     "");
        editDimensionButton   = Swing2.newJButton(iconDir + "EditDimensionButton.gif",   "");
        editEllipseButton     = Swing2.newJButton(iconDir + "EditEllipseButton.gif",     "");
        editGraphButton       = Swing2.newJButton(iconDir + "EditGraphButton.gif",       "");
        editGraphArrayButton  = Swing2.newJButton(iconDir + "EditGraphArrayButton.gif",  "");
        editImageButton       = Swing2.newJButton(iconDir + "EditImageButton.gif",       "");
        editPathButton        = Swing2.newJButton(iconDir + "EditPathButton.gif",        "");
        editTextButton        = Swing2.newJButton(iconDir + "EditTextButton.gif",        "");
        JComponent spacer14 = Swing2.getSpacer(14, 14);
        JComponent spacerTiny = Swing2.getSpacer(1, 1);

        createBigTextButton.setToolTipText   ("Create : Big Text");
        createDimensionButton.setToolTipText ("Create : Dimension");
        createEllipseButton.setToolTipText   ("Create : Ellipse");
        createGraphButton.setToolTipText     ("Create : Graph");
        createGraphArrayButton.setToolTipText("Create : Graph Array");
        createImageButton.setToolTipText     ("Create : Image");
        createPathButton.setToolTipText      ("Create : Path");
        createTextButton.setToolTipText      ("Create : Text");
        createRectangleButton.setToolTipText ("Create : Rectangle");
        editAnyTypeButton.setToolTipText     ("Edit : Any Type : Pick One");
        editBigTextButton.setToolTipText     ("Edit : Big Text : Pick One");
        editDimensionButton.setToolTipText   ("Edit : Dimension : Pick One");
        editEllipseButton.setToolTipText     ("Edit : Ellipse : Pick One");
        editGraphButton.setToolTipText       ("Edit : Graph : Pick One");
        editGraphArrayButton.setToolTipText  ("Edit : Graph Array");
        editImageButton.setToolTipText       ("Edit : Image : Pick One");
        editPathButton.setToolTipText        ("Edit : Path : Pick One");
        editTextButton.setToolTipText        ("Edit : Text : Pick One");

        createBigTextButton.addActionListener   (this);
        createDimensionButton.addActionListener (this);
        createEllipseButton.addActionListener   (this);
        createGraphButton.addActionListener     (this);
        createGraphArrayButton.addActionListener(this);
        createImageButton.addActionListener     (this);
        createPathButton.addActionListener      (this);
        createTextButton.addActionListener      (this);
        createRectangleButton.addActionListener (this);
        editAnyTypeButton.addActionListener     (this);
        editBigTextButton.addActionListener     (this);
        editDimensionButton.addActionListener   (this);
        editEllipseButton.addActionListener     (this);
        editGraphButton.addActionListener       (this);
        editGraphArrayButton.addActionListener  (this);
        editImageButton.addActionListener       (this);
        editPathButton.addActionListener        (this);
        editTextButton.addActionListener        (this);

        JBorder2 iconButtonBorder = Swing2.getIconButtonBorder();       
        createBigTextButton.setBorder   (iconButtonBorder);
        createDimensionButton.setBorder (iconButtonBorder);
        createEllipseButton.setBorder   (iconButtonBorder);
        createGraphButton.setBorder     (iconButtonBorder);
        createGraphArrayButton.setBorder(iconButtonBorder);
        createImageButton.setBorder     (iconButtonBorder);
        createPathButton.setBorder      (iconButtonBorder);
        createTextButton.setBorder      (iconButtonBorder);
        createRectangleButton.setBorder (iconButtonBorder);
        editAnyTypeButton.setBorder     (iconButtonBorder);
        editBigTextButton.setBorder     (iconButtonBorder);
        editDimensionButton.setBorder   (iconButtonBorder);
        editEllipseButton.setBorder     (iconButtonBorder);
        editGraphButton.setBorder       (iconButtonBorder);
        editGraphArrayButton.setBorder  (iconButtonBorder);
        editImageButton.setBorder       (iconButtonBorder);
        editPathButton.setBorder        (iconButtonBorder);
        editTextButton.setBorder        (iconButtonBorder);

        //make my toolBar   with the GridBag layout manager
        toolBar.setLayout(new GridBagLayout());
        {int row = 0;
            // Each row++ puts the next button in its own row of a single column, in the order
            // listed. Reordering these lines reorders the toolbar. spacer14 separates the create
            // group from the edit group.
            Swing2.gbConstrain(toolBar, createBigTextButton,    0, row++, 1, 1, 0, 0, 10);
            Swing2.gbConstrain(toolBar, createDimensionButton,  0, row++, 1, 1, 0, 0, 10);
            Swing2.gbConstrain(toolBar, createEllipseButton,    0, row++, 1, 1, 0, 0, 10);
            Swing2.gbConstrain(toolBar, createGraphButton,      0, row++, 1, 1, 0, 0, 10);
            Swing2.gbConstrain(toolBar, createGraphArrayButton, 0, row++, 1, 1, 0, 0, 10);
            Swing2.gbConstrain(toolBar, createImageButton,      0, row++, 1, 1, 0, 0, 10);
            Swing2.gbConstrain(toolBar, createPathButton,       0, row++, 1, 1, 0, 0, 10);
            Swing2.gbConstrain(toolBar, createTextButton,       0, row++, 1, 1, 0, 0, 10);
            Swing2.gbConstrain(toolBar, createRectangleButton,  0, row++, 1, 1, 0, 0, 10);
            Swing2.gbConstrain(toolBar, spacer14,               0, row++, 1, 1, 0, 0, 100);
            Swing2.gbConstrain(toolBar, editAnyTypeButton,      0, row++, 1, 1, 0, 0, 10);
            Swing2.gbConstrain(toolBar, editBigTextButton,      0, row++, 1, 1, 0, 0, 10);
            Swing2.gbConstrain(toolBar, editDimensionButton,    0, row++, 1, 1, 0, 0, 10);
            Swing2.gbConstrain(toolBar, editEllipseButton,      0, row++, 1, 1, 0, 0, 10);
            Swing2.gbConstrain(toolBar, editGraphButton,        0, row++, 1, 1, 0, 0, 10);
            Swing2.gbConstrain(toolBar, editGraphArrayButton,   0, row++, 1, 1, 0, 0, 10);
            Swing2.gbConstrain(toolBar, editImageButton,        0, row++, 1, 1, 0, 0, 10);
            Swing2.gbConstrain(toolBar, editPathButton,         0, row++, 1, 1, 0, 0, 10);
            Swing2.gbConstrain(toolBar, editTextButton,         0, row++, 1, 1, 0, 0, 10);
            Swing2.gbConstrain(toolBar, spacerTiny,             0, row++, 1, 1, 0, 1, 100);
        }

        //make the menus
        menuBar         = new JMenuBar();
        fileMenu        = new JMenu("File");
        openMenu        = new JMenu("Open");
        saveAsMenu      = new JMenu("Save As");
        saveAsAnimatedGIFMenu = new JMenu(NPS.NameExtension[23]);
        datafileMenu    = new JMenu("Datafile");
        createMenu      = new JMenu("Create");
        editMenu        = new JMenu("Edit");  
        objectsMenu     = new JMenu("Objects");
        drawingMenu     = new JMenu("Drawing");
        screenMenu      = new JMenu("Screen");  
        automaticRedrawMenu = new JMenu("Automatic Redraw");
        languageMenu    = new JMenu("Language");  
        macroMenu       = new JMenu("Macro"); 
        helpMenu        = new JMenu("Help");

        setJMenuBar(menuBar); 
        createMenu();

		// Create the status macro buttons.
        statusMacro = new JButton();
		statusMacro   .addFocusListener(this);
        statusMacro   .addMouseListener(this);
        statusMacroPaused = new JButton();
		statusMacroPaused   .addFocusListener(this);
        statusMacroPaused   .addMouseListener(this);
        // This is called only after the menus and both status macro buttons have been created.
        lowSetScreenLanguage(language);

        //set up the master window's layout manager
        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());

        // This loop requires that all maxMacroButton entries of macroButton already exist. A null
        // entry would throw here.
        for (int i = 0; i < maxMacroButton; i++)
            macroButton[i].addFocusListener(this);

        // The horizontal range is 0 to 2 * 400 = 800 with a visible extent of 400, so the value
        // can run from 0 to 400. One unit step moves 40 and one block step moves 400.
        hbar = new JScrollBar(JScrollBar.HORIZONTAL, 
            /*value*/  0, 
            /*extent*/ scrollBlock,
            /*min   */ 0,
            /*max   */ 0 + 2 * scrollBlock);
        hbar.setUnitIncrement(scrollUnit);
        hbar.setBlockIncrement(scrollBlock);
        hbar.addAdjustmentListener(this);
        // The vertical bar does not use scrollBlock for its size. Its extent is 600 and its max is
        // 1200, so the value runs from 0 to 600, while the unit and block steps still come from
        // scrollUnit and scrollBlock.
        vbar = new JScrollBar(JScrollBar.VERTICAL,   
            /*value*/  0,
            /*extent*/ 600,
            /*min   */ 0,
            /*max   */ 1200);
        vbar.setUnitIncrement(scrollUnit);
        vbar.setBlockIncrement(scrollBlock);
        vbar.addAdjustmentListener(this);

        // The status line is read-only. It only displays text and reports focus and mouse events
        // to this window.
        statusLine = new JTextField2("", 1);
	    statusLine.setEditable(false);
        statusLine.addFocusListener(this);
        statusLine.addMouseListener(this);

        JComponent spacer2 = Swing2.getSpacer(2, 2);
        JComponent spacer3 = Swing2.getSpacer(2, 2);
        JComponent spacer4 = Swing2.getSpacer(2, 2);
        JComponent spacer5 = Swing2.getSpacer(2, 2);

        //set up the listeners
        this.addFocusListener(this);
        // With DO_NOTHING_ON_CLOSE the frame stays open when its close box is used. Closing is
        // left to the WindowListener added on the next line.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        addWindowListener(this);
        canvas.addMouseMotionListener(this);
        canvas.addMouseListener(this);

        //link the components to the layout manager
        {int row = 0;
            // The content pane is a grid of 7 columns (0 to 6). Rows 0 to 4 hold the macro bars
            // across all 7 columns, and row 5 holds spacers. Row 6 has the toolbar (column 0,
            // spanning rows 6 to 7), a spacer, the canvas (columns 2 to 5) and vbar (column 6).
            // Row 7 has hbar under the canvas, using the same columns so the two line up. Row 8
            // has the status line and the two status macro buttons.
            Swing2.gbConstrain(contentPane, imageButtonBar,      0, row++, 7, 1, 0, 0,         100);
            Swing2.gbConstrain(contentPane, buttonBar[0],        0, row++, 7, 1, 0, 0,         100);
            Swing2.gbConstrain(contentPane, buttonBar[1],        0, row++, 7, 1, 0, 0,         100);
            Swing2.gbConstrain(contentPane, buttonBar[2],        0, row++, 7, 1, 0, 0,         100);
            Swing2.gbConstrain(contentPane, buttonBar[3],        0, row++, 7, 1, 0, 0,         100);
            Swing2.gbConstrain(contentPane, spacer2,             0, row,   2, 1, 0, 0,         100);
            Swing2.gbConstrain(contentPane, spacer3,             2, row,   1, 1, 1, 0,         100);
            Swing2.gbConstrain(contentPane, spacer4,             3, row,   4, 1, 0, 0,         100);
            row++;
            Swing2.gbConstrain(contentPane, toolBar,             0, row,   1, 2, 0, 0,         100);
            Swing2.gbConstrain(contentPane, spacer5,             1, row,   1, 1, 0, 0,         100);
            Swing2.gbConstrain(contentPane, canvas,              2, row,   4, 1, 0, 1,         100);
            Swing2.gbConstrain(contentPane, vbar,                6, row,   1, 1, 0, 0,         100);
            row++;
            Swing2.gbConstrain(contentPane, hbar,                2, row,   4, 1, 0, 0,         100); 
            row++;
            Swing2.gbConstrain(contentPane, statusLine,          0, row,   4, 1, 0, 0,         100);  
            Swing2.gbConstrain(contentPane, statusMacro,         4, row,   1, 1, 0, 0,         100);
            Swing2.gbConstrain(contentPane, statusMacroPaused,   5, row,   1, 1, 0, 0,         100);
            // Here row is 8, so this spacer sits at column 6 and spans rows 7 to 8. It fills the
            // corner beside hbar and the status buttons, below vbar.
            Swing2.gbConstrain(contentPane, Swing2.getSpacer(),  6, row-1, 1, 2, 0, 0,         100);
        }
    }


}
