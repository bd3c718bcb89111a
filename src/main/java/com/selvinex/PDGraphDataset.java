/*
 * Edits the datasets of the graph objects picked in the drawing through a non-modal Swing dialog.
 * The which combo chooses the dataset on show. Index 0 is "All", the last entry is "New Dataset",
 * and the chosen index is kept in cWhich, which nearly every method reads. Button and combo events
 * reach actionPerformed or keyPressed and go to press and set methods. These usually close any
 * open sub-dialog, stop animation with lowStop, record a macro step through pdEditGraph, then
 * write the change into each picked graph's dataset or send a numbered redraw request to coPlot.
 * resetComponents reloads the widgets from graph.dataset at cWhich, isMethod and processMethod
 * replay macro steps by name, and a drawing snapshot taken on the first event backs pressUndoAll.
 */
package com.selvinex;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.ByteArrayInputStream;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The graph field is repointed to drawing.graph whenever a loop loads a picked object with
 * drawing.storageToAtt, so after such a loop it holds the last picked graph. resetComponents, the
 * animation methods and the which list all read graph.dataset afterwards. Sub-dialogs opened from
 * here are kept in rDialog. Each public action first calls ResetableDialog.tryToCloseRDialog and
 * returns its error unchanged if that close is refused, so at most one sub-dialog is open at a
 * time.
 */
class PDGraphDataset extends ResetableDialog
{

	/**
	 * Shared application object: it takes redraw requests, shows status and error text, sets tool
	 * tips, handles macro keys and supplies the translated texts through pTranslate.
	 */
	CoPlot coPlot;
	/**
	 * Parent graph dialog; every macro step goes to it through addToMacro, and it is told to
	 * resetDataset whenever the list of datasets or their labels may have changed.
	 */
	PDEditGraph pdEditGraph;
	Drawing drawing;
	/**
	 * Repointed to drawing.graph after each drawing.storageToAtt call, so it refers to whichever
	 * picked graph was loaded last, or to the graph from pdEditGraph.resetCGraph after an undo.
	 */
	Graph graph;
	/**
	 * Which index read from the combo at construction; pressUndoAll puts cWhich back to this value
	 * after reloading the snapshot.
	 */
	int oWhich;

	/**
	 * Holds the first message passed to setError until resetComponents shows it in a dialog and
	 * empties it, so several errors between two refreshes produce a single dialog.
	 */
	String error = "";

	/**
	 * Selected position in the which combo: for a graph with n datasets, 0 means "All", 1..n a
	 * single dataset and n+1 "New Dataset". The constructor replaces this starting value with its
	 * argument.
	 */
	int cWhich = 1;
	/**
	 * Number of variable slots; it sizes variableLabel and variable, bounds every loop and range
	 * check over them, and matches the nine bigChangeVariable codes.
	 */
	int maxVariable = 9;
	JPanel panel = new JPanel();
	JLabel variableLabel[] = new JLabel[maxVariable];
	JLabel yAnimationLabel, zAnimationLabel, framesPerSecondLabel,
	    extra1Label, extra2Label, sizeLabel;
	/**
	 * Column combos are offset by one from column numbers: getVariable returns the selected index
	 * minus 1 and the setters select column plus 1, so combo index 0 stands for column -1 and
	 * index 1 for column 0.
	 */
	JComboBox2 variable[] = new JComboBox2[maxVariable],
	    which, representation,
	    datafile,
	    fillType, lineType,
	    extra1;
	JTextField2 extra2, zDivision1, zDivision2, 
	    legend, keepIf, size, fillSize, lineDashsize, 
	    lineWidth, errorWidth, framesPerSecond;
	/**
	 * Last text accepted for each field. The change methods compare incoming text with these and
	 * record a macro step only when it differs. The low set methods store the validated, formatted
	 * value here, except oExtra2, which keeps the raw input.
	 */
	String 
		oExtra2 = "",
	    oZDivision1 = "",       oZDivision2 = "",
	    oLegend = "",           oKeepIf = "",
	    oSize = "",             oFillSize = "", 
	    oLineDashsize = "", 
	    oLineWidth = "",        oErrorWidth = "", 
	    oFramesPerSecond = "";
	/**
	 * Prefix put before every method name sent to pdEditGraph.addToMacro, so a step is stored as,
	 * for example, "pdGraphDataset.pressUp"; isMethod and processMethod match the unprefixed
	 * names.
	 */
	String className = "pdGraphDataset.";

	JButton 
        keepIfASCII, keepIfFn, legendNotDrawn, legendDefault, legendAmpersand, legendTag,
	    whichPlus, whichMinus, 
	    yRewind, yForward, yStop, yBack, yFastForward,
	    zRewind, zForward, zStop, zBack, zFastForward,
	    xPlus, xMinus, yPlus, yMinus, zPlus, zMinus,
	    sizePlus, sizeMinus, sizeDefault,
        fillSizePlus, fillSizeMinus, fillSizeDefault,
        lineWidth0, lineWidthDefault, lineWidthPlus, lineWidthMinus, 
	    lineDashsizePlus, lineDashsizeMinus, lineDashsizeDefault,
	    errorWidthPlus, errorWidthMinus, errorWidthDefault, 
        backgroundColor, backgroundColorWhite, backgroundColorNotDrawn, 
        color, colorBlack, colorNotDrawn,
	    zDivision1Default, zDivision2Default,
            markerType,
	    up, down, copy, delete,
	    regression,
	    framesPerSecondDefault, framesPerSecondPlus, framesPerSecondMinus,
	    undoAll, close;
	/**
	 * The single sub-dialog this window tracks. Opening another one overwrites the field only
	 * after the previous one was closed by tryToCloseRDialog, and processMethod forwards prefixed
	 * macro steps to it.
	 */
	ResetableDialog rDialog; //an open nonmodal dialog
	/**
	 * Marker font and type of the current dataset, loaded in resetComponents and updated by
	 * setMarkerFont and setMarkerType; both feed the markerType button label.
	 */
	int cMarkerFont, cMarkerType;

    /**
     * The label is the font name from drawing.path, then " #", then the type number; font 2 with
     * type 5 shows the name of font 2 followed by " #5".
     */
    private void resetMarkerTypeLabel() { 
        markerType.setLabel(drawing.path.getTextFontName(cMarkerFont) + " #" + cMarkerType); 
    }

	/**
	 * The variable codes are consecutive from 101, so lowSetVariable can compute
	 * bigChangeVariable1 + which - 1 (slot 3 gives 103), and bigChange can test the range 101..107
	 * to decide whether to rebuild the which list.
	 */
	private int bigChangeVariable1 = 101, bigChangeVariable2 = 102, bigChangeVariable3 = 103,
	    bigChangeVariable4 = 104, bigChangeVariable5 = 105, bigChangeVariable6 = 106,
	    bigChangeVariable7 = 107, bigChangeVariable8 = 108, bigChangeVariable9 = 109,
	    bigChangeColor = 120,     bigChangeBackgroundColor = 121;

	/**
	 * Byte snapshot of the drawing stored by setupUndo. It stays null until a snapshot is taken,
	 * so each event entry point tests it and tries again, and pressUndoAll treats null as nothing
	 * to undo.
	 */
	ArrayByte undoDraw;
	/**
	 * Pick flags captured with undoDraw, reapplied after the snapshot is replayed so the same
	 * objects are picked as before.
	 */
	ArrayBoolean undoPicked;

    /** This is the dialog's keyPressed method used for button macros. */
    public void keyPressed(KeyEvent evt) { if (undoDraw == null) setupUndo();
        // Escape closes the dialog through the same method as the Close button, and the event is
        // consumed.
        if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            evt.consume();
        } else if (coPlot.pressMacroKey(evt.getKeyCode(), evt.getModifiers())) {
            // Any other key is offered to coPlot as a macro shortcut; the event is consumed only
            // when pressMacroKey reports that it handled the key.
            evt.consume();
        }
    }

	/** actionPerformed */
	public void actionPerformed(ActionEvent e) { 
    // The first event of any kind triggers setupUndo, so the snapshot is of the drawing as it was
    // before this dialog changed anything.
    if (undoDraw == null) setupUndo();
	Object eso = e.getSource();
        // Buttons are matched by identity against the event source, and at most one branch of this
        // chain runs. The string each press method returns is discarded here.
        if        (eso == keepIfASCII)     { pressKeepIfASCII();   
        } else if (eso == keepIfFn)        { pressKeepIfFn();   
        } else if (eso == yRewind)         { pressYRewind();    //Y Animation
        } else if (eso == yForward)        { pressYForward();   
        } else if (eso == yStop)           { pressYStop();  
        } else if (eso == yBack)           { pressYBack();  
        } else if (eso == yFastForward)    { pressYFastForward();
        } else if (eso == zRewind)         { pressZRewind();    //Z Animation
        } else if (eso == zForward)        { pressZForward();   
        } else if (eso == zStop)           { pressZStop();  
        } else if (eso == zBack)           { pressZBack();  
        } else if (eso == zFastForward)    { pressZFastForward();
        } else if (eso == whichPlus)       { pressWhichPlus(); 
        } else if (eso == whichMinus)      { pressWhichMinus(); 
        } else if (eso == xPlus)           { pressXPlus(); 
        } else if (eso == xMinus)          { pressXMinus(); 
        } else if (eso == yPlus)           { pressYPlus(); 
        } else if (eso == yMinus)          { pressYMinus(); 
        } else if (eso == zPlus)           { pressZPlus(); 
        } else if (eso == zMinus)          { pressZMinus(); 
        } else if (eso == sizePlus)        { pressSizePlus(); 
        } else if (eso == sizeMinus)       { pressSizeMinus();
        } else if (eso == sizeDefault)     { pressSizeDefault(); 
        } else if (eso == fillSizePlus)    { pressFillSizePlus(); 
        } else if (eso == fillSizeMinus)   { pressFillSizeMinus(); 
        } else if (eso == fillSizeDefault) { pressFillSizeDefault(); 
        } else if (eso == lineDashsizePlus){ pressLineDashsizePlus(); 
        } else if (eso == lineDashsizeMinus){pressLineDashsizeMinus();
        } else if (eso == lineDashsizeDefault){pressLineDashsizeDefault(); 
        } else if (eso == lineWidth0)      { pressLineWidth0(); 
        } else if (eso == lineWidthDefault){ pressLineWidthDefault(); 
        } else if (eso == lineWidthPlus)   { pressLineWidthPlus(); 
        } else if (eso == lineWidthMinus)  { pressLineWidthMinus();
        } else if (eso == errorWidthPlus)  { pressErrorWidthPlus(); 
        } else if (eso == errorWidthMinus) { pressErrorWidthMinus(); 
        } else if (eso == errorWidthDefault){pressErrorWidthDefault(); 
        } else if (eso == backgroundColor) { pressBackgroundColor(); 
        } else if (eso == backgroundColorWhite){pressBackgroundColorWhite(); 
        } else if (eso == backgroundColorNotDrawn){pressBackgroundColorNotDrawn(); 
        } else if (eso == color)           { pressColor(); 
        } else if (eso == colorBlack)      { pressColorBlack(); 
        } else if (eso == colorNotDrawn)   { pressColorNotDrawn(); 
        } else if (eso == zDivision1Default){pressZDivision1Default(); 
        } else if (eso == zDivision2Default){pressZDivision2Default(); 
        } else if (eso == markerType)      { pressMarkerType();
        } else if (eso == framesPerSecondDefault){pressFramesPerSecondDefault(); 
        } else if (eso == framesPerSecondPlus){pressFramesPerSecondPlus(); 
        } else if (eso == framesPerSecondMinus){pressFramesPerSecondMinus(); 
        } else if (eso == up)              { pressUp();
        } else if (eso == down)            { pressDown();
        } else if (eso == copy)            { pressCopy();
        } else if (eso == delete)          { pressDelete(); 
        } else if (eso == regression)      { pressRegression(); 
        } else if (eso == legendNotDrawn)  { pressLegendNotDrawn(); 
        } else if (eso == legendDefault)   { pressLegendDefault(); 
        } else if (eso == legendAmpersand) { pressLegendAmpersand(); 
        } else if (eso == legendTag)       { pressLegendTag(); 
        } else if (eso == undoAll)         { pressUndoAll();
        } else if (eso == close)           { pressCloseWindow(); 
        }

		// The column combos are tested after the button chain. A change in one is fed back through
		// setVariable with the combo's own current value, which records a macro step and writes
		// that column into every picked graph.
		int nVar = maxVariable;
        for (int i = 0; i < nVar; i++)
            if (eso == variable[i]) setVariable(i + 1, getVariable(i + 1));

        // Each remaining combo or text field follows the same pattern: its current value is read
        // by the get method and passed to the matching set method, so user edits and macro replays
        // go through one code path.
        if (eso == which)              setWhich(getWhich()); 
        else if (eso == representation) setRepresentation(getRepresentation());
        else if (eso == datafile)       setDatafile(getDatafile());
        else if (eso == fillType)       setFillType(getFillType());
        else if (eso == lineType)       setLineType(getLineType());
        else if (eso == extra1)         setExtra1(getExtra1());
        else if (eso == extra2)         setExtra2(getExtra2());
        else if (eso == zDivision1)     setZDivision1(getZDivision1());
        else if (eso == zDivision2)     setZDivision2(getZDivision2());
        else if (eso == legend)         setLegend(getLegend());
        else if (eso == keepIf)         setKeepIf(getKeepIf());
        else if (eso == size)           setTheSize(getTheSize());
        else if (eso == fillSize)       setFillSize(getFillSize());
        else if (eso == lineDashsize)   setLineDashsize(getLineDashsize());
        else if (eso == lineWidth)      setLineWidth(getLineWidth());
        else if (eso == errorWidth)     setErrorWidth(getErrorWidth());
        else if (eso == framesPerSecond) setFramesPerSecond(getFramesPerSecond());
    }

	/** setToolTips */
    public void setToolTips() {
        // An open sub-dialog refreshes its own tips first, so its tips change together with this
        // window's.
        if (rDialog != null && rDialog.isVisible()) rDialog.setToolTips();
        // Every tip text comes from pTranslate. The specialised coPlot setters receive the same
        // base text for each group of related buttons; sizePlus, sizeMinus and sizeDefault all get
        // theDatasetSize.
        PTranslate pTranslate = coPlot.pTranslate;
        coPlot.setToolTip(keepIfASCII,         pTranslate.insertASCII());
        coPlot.setToolTip(keepIfFn,            pTranslate.insertFunction());
        coPlot.setToolTip(yRewind,             pTranslate.animationRewind());
        coPlot.setToolTip(yBack,               pTranslate.animationBack());
        coPlot.setToolTip(yStop,               pTranslate.animationStop());
        coPlot.setToolTip(yForward,            pTranslate.animationForward());
        coPlot.setToolTip(yFastForward,        pTranslate.animationFastForward());
        coPlot.setToolTip(zRewind,             pTranslate.animationRewind());
        coPlot.setToolTip(zBack,               pTranslate.animationBack());
        coPlot.setToolTip(zStop,               pTranslate.animationStop());
        coPlot.setToolTip(zForward,            pTranslate.animationForward());
        coPlot.setToolTip(zFastForward,        pTranslate.animationFastForward());
        coPlot.setToolTip(whichPlus,           pTranslate.whichDataset());
        coPlot.setToolTip(whichMinus,          pTranslate.whichDataset());
        coPlot.setToolTipPlus(xPlus,           "X");
        coPlot.setToolTipMinus(xMinus,         "X");
        coPlot.setToolTipPlus(yPlus,           "Y");
        coPlot.setToolTipMinus(yMinus,         "Y");
        coPlot.setToolTipPlus(zPlus,           "Z");
        coPlot.setToolTipMinus(zMinus,         "Z");
        coPlot.setToolTipPlus(sizePlus,        pTranslate.theDatasetSize());
        coPlot.setToolTipMinus(sizeMinus,      pTranslate.theDatasetSize());
        coPlot.setToolTipDefault(sizeDefault,  pTranslate.theDatasetSize());
        coPlot.setToolTipPlus(fillSizePlus,    pTranslate.theFillSize());
        coPlot.setToolTipMinus(fillSizeMinus,  pTranslate.theFillSize());
        coPlot.setToolTipDefault(fillSizeDefault, pTranslate.theFillSize());
        coPlot.setToolTipPlus(lineDashsizePlus, pTranslate.theLineDashsize());
        coPlot.setToolTipMinus(lineDashsizeMinus, pTranslate.theLineDashsize());
        coPlot.setToolTipDefault(lineDashsizeDefault, pTranslate.theLineDashsize());
        coPlot.setToolTip0(lineWidth0,         pTranslate.theLineWidth());
        coPlot.setToolTipDefault(lineWidthDefault,pTranslate.theLineWidth());
        coPlot.setToolTipPlus(lineWidthPlus,   pTranslate.theLineWidth());
        coPlot.setToolTipMinus(lineWidthMinus, pTranslate.theLineWidth());
        coPlot.setToolTipPlus(errorWidthPlus,  pTranslate.theErrorLinewidth());
        coPlot.setToolTipMinus(errorWidthMinus,pTranslate.theErrorLinewidth());
        coPlot.setToolTipDefault(errorWidthDefault,pTranslate.theErrorLinewidth());
        coPlot.setToolTipColor(backgroundColor,pTranslate.theBackgroundColor());
        coPlot.setToolTipWhite(backgroundColorWhite, pTranslate.theBackgroundColor());
        coPlot.setToolTipNotDrawn(backgroundColorNotDrawn, pTranslate.theBackgroundColor());
        coPlot.setToolTipColor(color,          pTranslate.theColor());
        coPlot.setToolTipBlack(colorBlack,   pTranslate.theColor());
        coPlot.setToolTipNotDrawn(colorNotDrawn, pTranslate.theColor());
        coPlot.setToolTip(zDivision1Default,   pTranslate.dotEqualsDefault());
        coPlot.setToolTip(zDivision2Default,   pTranslate.dotEqualsDefault());
        coPlot.setToolTipChoice(markerType,    pTranslate.theMarkerType());
        coPlot.setToolTip(up,                  pTranslate.datasetUp());
        coPlot.setToolTip(down,                pTranslate.datasetDown());
        coPlot.setToolTip(copy,                pTranslate.datasetCopy());
        coPlot.setToolTip(delete,              pTranslate.datasetDelete());
        coPlot.setToolTip(regression,          pTranslate.datasetRegression());
        coPlot.setToolTipDefault(framesPerSecondDefault, pTranslate.framesPerSecond());
        coPlot.setToolTipPlus(framesPerSecondPlus, pTranslate.framesPerSecond());
        coPlot.setToolTipMinus(framesPerSecondMinus, pTranslate.framesPerSecond());
        coPlot.setToolTipNotDrawn(legendNotDrawn, pTranslate.theText());
        coPlot.setToolTipDefault(legendDefault, pTranslate.theText());
        coPlot.setToolTip(legendAmpersand,     pTranslate.insertEntity());
        coPlot.setToolTip(legendTag,           pTranslate.insertHTMLTag());
        coPlot.setToolTip(undoAll,             pTranslate.undoDialog());
        coPlot.setToolTip(close,               pTranslate.close());

        // All nine column combos share the whichColumn tip.
        for (int i = 0; i < maxVariable; i++) 
            coPlot.setToolTip(variable[i],     pTranslate.whichColumn());
       //JComboBox2's           
        coPlot.setToolTip(which,               pTranslate.whichDataset());
        coPlot.setToolTip(representation,      pTranslate.dataRepresentation());
        coPlot.setToolTip(datafile,            pTranslate.dataDatafile());
        coPlot.setToolTip(fillType,            pTranslate.fillTypeDescription());
        coPlot.setToolTip(lineType,            pTranslate.lineTypeDescription());
        coPlot.setToolTip(zDivision1,          pTranslate.zDivision1());
        coPlot.setToolTip(zDivision2,          pTranslate.zDivision2());
        //JTextField2's
        coPlot.setToolTip(legend,              pTranslate.legendText());
        coPlot.setToolTip(keepIf,              pTranslate.keepIf());
        // The numeric text fields use setToolTipSpecifyDC, while framesPerSecond alone uses
        // setToolTipSpecify.
        coPlot.setToolTipSpecifyDC(size,       pTranslate.theDatasetSize());
        coPlot.setToolTipSpecifyDC(fillSize,   pTranslate.theFillSize());
        coPlot.setToolTipSpecifyDC(lineDashsize, pTranslate.theLineDashsize());
        coPlot.setToolTipSpecifyDC(lineWidth,  pTranslate.theLineWidth());
        coPlot.setToolTipSpecifyDC(errorWidth, pTranslate.theErrorLinewidth());
        coPlot.setToolTipSpecify(framesPerSecond,  pTranslate.framesPerSecond());
    }

	/** resetColumnChoices */
	void resetColumnChoices() {
        // Looks up the datafile number used by the dataset at cWhich and has drawing load it into
        // drawing.datafile, which the rest of this method reads.
        int cDatafile = graph.dataset.getDatafile(cWhich);
		drawing.getDatafile(cDatafile);
		if (drawing.datafile == null) {
            //there is no datafile
		    for (int i = 0; i < maxVariable; i++) {
		        // The constructor calls this before any column combo exists, so a missing combo is
		        // created here before it is emptied.
		        if (variable[i] == null) variable[i] = new JComboBox2();
                variable[i].removeAllItems();
            }
            return;
		}

		//reset all the columnChoices
		for (int i = 0; i < maxVariable; i++) 
			variable[i] = drawing.datafile.columnChoice(
			  variable[i], Data.Unused, 0, null, 0);
	}

	/** bigChange is called here to record changes to selected datasets use.
	 *
	 * @param changeCode this determines how the change is implemented.
	 * @return "" if successful, else error message 
	 */
	String bigChange(int changeCode) {

		//new attributes?
		String error = newFirst(); if (error.length() > 0) return error;

        //stop any graphically induced animation
        lowStop();

		//apply the change to all selected AttDatasets
		int dSize = drawing.getSize();
		// Only picked objects change. Each one is loaded with storageToAtt so drawing.graph refers
		// to it, and graph is repointed, before its dataset at cWhich is updated.
		for (int dPo = 0; dPo < dSize; dPo++) {
			if (drawing.getPicked(dPo)) {
				drawing.storageToAtt(dPo);
				graph = drawing.graph;
				// The code selects the dataset field that receives the widget's current value.
				// Colors are stored as ints via Color2.nameToInt of the button label. An unknown
				// code sets the local error message, but the loop still visits the remaining
				// picked objects.
				if      (changeCode == bigChangeVariable1) graph.dataset.setVariable1(cWhich, getVariable(1));
				else if (changeCode == bigChangeVariable2) graph.dataset.setVariable2(cWhich, getVariable(2));
				else if (changeCode == bigChangeVariable3) graph.dataset.setVariable3(cWhich, getVariable(3));
                else if (changeCode == bigChangeVariable4) graph.dataset.setVariable4(cWhich, getVariable(4));
                else if (changeCode == bigChangeVariable5) graph.dataset.setVariable5(cWhich, getVariable(5));
                else if (changeCode == bigChangeVariable6) graph.dataset.setVariable6(cWhich, getVariable(6));
                else if (changeCode == bigChangeVariable7) graph.dataset.setVariable7(cWhich, getVariable(7));
                else if (changeCode == bigChangeVariable8) graph.dataset.setVariable8(cWhich, getVariable(8));
                else if (changeCode == bigChangeVariable9) graph.dataset.setVariable9(cWhich, getVariable(9));
				else if (changeCode == bigChangeColor) graph.dataset.setColorGE0(cWhich,Color2.nameToInt(getColor()));
                else if (changeCode == bigChangeBackgroundColor)
                    graph.dataset.setBackgroundColorGE0(cWhich,Color2.nameToInt(getBackgroundColor()));
				else error = "pdGraphFunction: Internal: bigChange mode=" + changeCode + "!";
			}
		}

        //do the changes affect "Which Dataset" list?
        if (changeCode >= bigChangeVariable1 && changeCode <= bigChangeVariable7) {
		    // Only variable codes 101 to 107 rebuild the which list and refresh pdEditGraph;
		    // variables 8 and 9 and the two color codes skip this step. graph here is the last
		    // picked graph from the loop.
		    which = graph.dataset.whichChoice(which, "All", "New Dataset", cWhich);
			pdEditGraph.resetDataset();
		}

		//put up possibly changed values in local variables of this window
		resetComponents();
	
		//do the changes cause a change in the image stored in myPlot?
		coPlot.conditionalRedraw();
		// resetComponents and conditionalRedraw have already run by the time a message is
		// returned.
		return error;
	}

	/**
	 * setWhich
	 *
	 * @param toThis
	 * @return "" if successful, else error message 
	 */
	public String setWhich(int toThis) { 
		// Order matters: a sub-dialog that refuses to close aborts the call before anything
		// changes. Animation is stopped while cWhich still names the old dataset, so lowStop
		// resyncs the combos for that dataset before the selection moves.
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
		lowStop();
		which.select(toThis);
		addToMacro("setWhich", "" + toThis);
		// whichAction reads the index back from the combo instead of using toThis, so it acts on
		// what the combo actually selected.
		whichAction(getWhich());
		return "";
	}

	/** getWhich */
	public int getWhich() { return which.getSelectedIndex(); }

	/**
	 * pressWhichPlus
	 *
	 * @return "" if successful, else error message 
	 */
	public String pressWhichPlus() {
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
		lowStop();
		int toThis = getWhich();
		// The limit of item count minus 2 keeps plus from reaching "New Dataset". With 3 datasets
		// the combo holds 5 items, toThis may be 0, 1 or 2, and the highest index reachable is 3.
		if (toThis < which.getItemCount() - 2) {
			// The macro step is recorded only when a move happens, so replays do not contain no-op
			// steps.
			addToMacro("pressWhichPlus","");
			which.select(toThis + 1);
			whichAction(toThis + 1);
		}
		return "";
	}

	/**
	 * pressWhichMinus
	 *
	 * @return "" if successful, else error message 
	 */
	public String pressWhichMinus() {
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
		lowStop();
		int toThis = getWhich();
		// Stops at index 0, the "All" entry; at 0 nothing is recorded or changed.
		if (toThis > 0) {
			addToMacro("pressWhichMinus","");
			which.select(toThis - 1);
			whichAction(toThis - 1);
		}
		return "";
	}

	/** whichAction */
	public void whichAction(int toThis) { 

		//valid choice?
        if (toThis < 0 || toThis >= which.getItemCount()) return;
		lowStop();
		// cWhich is set before the loop because both the "New Dataset" test and the insert
		// position use it.
		cWhich = toThis;

		//new dataset object
        boolean newDObject = false;

		//set the currently selected AttDatasets to the new action
		int dSize = drawing.getSize();
		for (int dPo = 0; dPo < dSize; dPo++) {
			if (drawing.getPicked(dPo)) {
				drawing.storageToAtt(dPo);
				graph = drawing.graph;
				// Choosing "New Dataset" means cWhich equals the dataset count plus one; a dataset
				// is then inserted at that position in each picked graph whose count matches. With
				// 2 datasets, index 3 inserts dataset 3.
				if (cWhich == graph.dataset.getNDatasets() + 1) { //"New Dataset"
                    graph.dataset.insert(cWhich, 1);
                    newDObject = true;
				}
			}
		}
		// Rebuilt after the loop so the inserted dataset is listed and cWhich now points at it
		// rather than at "New Dataset".
		which = graph.dataset.whichChoice(which, "All", "New Dataset", cWhich);

		//put up possibly changed values in local variables of this window
		resetComponents();
		pdEditGraph.resetDataset();

		//do the changes cause a change in the image stored in myPlot?
		if (newDObject) coPlot.conditionalRedraw();
	}

	/** pressRegression */
	public String pressRegression() {
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
		lowStop();
		// newFirst warns and stops when the combo holds only "All" and "New Dataset".
		error = newFirst(); if (error.length() > 0) return error;
		addToMacro("pressRegression","");
		// Regression needs one real dataset: 0 ("All") and anything above the real count ("New
		// Dataset") are rejected. With 3 datasets, only cWhich 1, 2 or 3 passes.
		int mDatasets = which.getItemCount() - 2; //-2 for "All" and "New Dataset"
		if (cWhich == 0 || cWhich > mDatasets) {
			error = MustBe.between("PDGraphDataset.pressRegression", "Which", 
				cWhich, (double)1, (double)mDatasets);
			// The message is shown here and also returned, so a macro replay receives it as the
			// step's result.
			GUI.showBadNewsDialog(coPlot, this, error, true, coPlot.getScreenFontSize());
			return error;
		}

		// Kept in rDialog so later actions close it first and "pdGraphDatasetRegression." macro
		// steps can be forwarded to it.
		rDialog = new PDGraphDatasetRegression(coPlot, this, graph, cWhich);
		Swing2.showOffsetWindow(rDialog, getBounds());
		return "";
	}

	/** pressUp */
	public String pressUp() { //previous
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
		lowStop();
		// The macro step is recorded before the enabled check, so a replay contains the step even
		// when the button was disabled and nothing happened.
		addToMacro("pressUp","");
		if (!up.isEnabled()) return "";
		// Sends redraw request 1581 with the current position and the one above it; for cWhich 3
		// the arguments are "3" and "2". waitForRedraw blocks until coPlot is done, so the
		// decrement and list rebuild see the reordered datasets.
		coPlot.redraw(1581, new String[]{"" + (cWhich), "" + (cWhich - 1)});
		coPlot.waitForRedraw();
		cWhich--;
		// Rebuilds which from the dataset with "New" as the last entry label, and keeps it
		// selecting the moved dataset.
		which = graph.dataset.whichChoice(which, "All", "New", cWhich);
		// Focus returns to the which combo after the buttons have been used.
		which.requestFocus();
		pdEditGraph.resetDataset();
		resetComponents();
		return "";
	}

	/** pressDown */
	public String pressDown() { //next
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
		lowStop();
		addToMacro("pressDown","");
		if (!down.isEnabled()) return "";
		// Same request code as pressUp, but with the current position and the one two below it;
		// for cWhich 2 the arguments are "2" and "4", and cWhich then becomes 3.
		coPlot.redraw(1581, 
			new String[]{"" + cWhich, "" + (cWhich + 2)});
		coPlot.waitForRedraw();
		cWhich++;
		which = graph.dataset.whichChoice(which, "All", "New", cWhich);
		which.requestFocus();
		pdEditGraph.resetDataset();
		resetComponents();
		return "";
	}

	/** pressCopy */
	public String pressCopy() {
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
		lowStop();
		addToMacro("pressCopy","");
		if (!copy.isEnabled()) return "";
		// Request 1582 receives the current position and the next one; for cWhich 2 it gets "2"
		// and "3", and the selection then moves to 3, the copied location.
		coPlot.redraw(1582, 
			new String[]{"" + cWhich, "" + (cWhich + 1)});
		coPlot.waitForRedraw();
		cWhich++; //to copied location
		which = graph.dataset.whichChoice(which, "All", "New", cWhich);
		which.requestFocus();
		pdEditGraph.resetDataset();
		resetComponents();
		return "";
	}

	/** pressDelete */
	public String pressDelete() {
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
		lowStop();
		addToMacro("pressDelete","");
		// delete is enabled whenever cWhich is at most the dataset count, so cWhich 0 passes this
		// check and means every dataset.
		if (!delete.isEnabled()) return "";
		int dSize = drawing.getSize();
		for (int dPo = 0; dPo < dSize; dPo++) {
			if (drawing.getPicked(dPo)) {
				drawing.storageToAtt(dPo);
				graph = drawing.graph;
				// With "All" selected, datasets 1 through the count are removed from each picked
				// graph; otherwise only the dataset at cWhich is removed.
				if (cWhich == 0) graph.dataset.delete(1, graph.dataset.getNDatasets());
				else graph.dataset.delete(cWhich, cWhich);
			}
		}
		// Moves to the previous entry: deleting dataset 1 leaves cWhich at 0 ("All"), deleting
		// dataset 3 selects 2, and with "All" selected cWhich stays 0.
		if (cWhich != 0) cWhich--;
		which = graph.dataset.whichChoice(which, "All", "New", cWhich);
		resetComponents();
		pdEditGraph.resetDataset();
		// The picture is redrawn if the deletion changed it.
		coPlot.conditionalRedraw();
		return "";
	}

	/** setRepresentation */
	public String setRepresentation(String toThis) { 
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
		lowStop();
		// The combo is selected by its text, and newFirst runs after the macro step, so the step
		// is kept even when no dataset exists.
		representation.select(toThis);
		addToMacro("setRepresentation", String2.quote(toThis));
		error = newFirst(); if (error.length() > 0) return error;

		//set the representation of all selected datasets
		int dSize = drawing.getSize();
		for (int dPo = 0; dPo < dSize; dPo++) {
			if (drawing.getPicked(dPo)) {
				drawing.storageToAtt(dPo);
				graph = drawing.graph;
				// getRepChoice turns the combo selection into the representation value that is
				// stored for cWhich in each picked graph.
				graph.dataset.setRepresentation(cWhich, 
					graph.dataset.getRepChoice(representation));
			}
		}
	
		//put up possibly changed values in local variables of this window
		resetComponents();
		// Redraws the picture if the new representation changed it.
		coPlot.conditionalRedraw();
		return "";
	}

	/** getRepresentation */
	public String getRepresentation() {
		return (String)(representation.getSelectedItem());
	}

	/** setDatafile */
	public String setDatafile(int toThis) { 
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
		lowStop();
		// toThis is 1-based while the combo is 0-based, so datafile 1 selects index 0; getDatafile
		// adds the 1 back.
		datafile.select(toThis - 1);
		addToMacro("setDatafile", "" + toThis);
		error = newFirst(); if (error.length() > 0) return error;

		//reset all the datafile
		int dSize = drawing.getSize();
		for (int dPo = 0; dPo < dSize; dPo++) {
			if (drawing.getPicked(dPo)) {
				drawing.storageToAtt(dPo);
				graph = drawing.graph;
				// Each picked graph's dataset at cWhich switches to the new datafile before any
				// list is rebuilt.
				graph.dataset.setDatafile(cWhich, toThis);
			}
		}
		// which and pdEditGraph are refreshed first, then resetColumnChoices reloads the column
		// lists from the new datafile, and only then does resetComponents select columns in those
		// fresh lists.
		which = graph.dataset.whichChoice(which, "All", "New Dataset", cWhich);
		pdEditGraph.resetDataset();

		//reset Variable columnChoices
		resetColumnChoices();

		//put up possibly changed values in local variables of this window
		resetComponents();
	
		coPlot.conditionalRedraw();
		return "";
	}

	/** getDatafile */
	public int getDatafile() { return datafile.getSelectedIndex() + 1; }

	/**
	 * setVariable
	 *
	 * @param which variable (1..)
	 * @param toThis
	 * @return "" if successful, else error message 
	 */
	public String setVariable(int which, int toThis) { 
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
		lowStop();
		// which is a slot number from 1 to 9 and toThis a column number; inside this method the
		// parameter hides the which combo field.
		addToMacro("setVariable", "" + which + ", " + toThis);
		return lowSetVariable(which, toThis);
	}

    /** This does the work of setVariable */
	String lowSetVariable(int which, int toThis) { 
		// An out-of-range slot returns the MustBe.between message without touching any widget or
		// dataset.
		if (which < 1 || which > maxVariable) 
			return MustBe.between("PDGraphDataset.setVariable", "Which", which, 
				(double)1, (double)maxVariable);
		// Column toThis is stored at combo index toThis + 1, e.g. column 0 at index 1; bigChange
		// then reads it back through getVariable and writes it to each picked graph.
		variable[which - 1].select(toThis + 1);
		// Slot 1 maps to code 101 and slot 9 to 109.
		bigChange(bigChangeVariable1 + which - 1);
		return "";
	}

	/** getVariable */
	public int getVariable(int which) {  
		// An out-of-range slot gives 0 instead of an error.
		if (which < 1 || which > maxVariable) return 0;
		// Subtracting 1 undoes the combo offset, so index 0 yields -1 and index 4 yields 3.
		return variable[which - 1].getSelectedIndex() - 1;
	}

	/**
	 * pressXPlus
	 *
	 * @return "" if successful, else error message 
	 */
	public String pressXPlus() { 
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
		lowStop();
		addToMacro("pressXPlus","");
		// Steps slot 1 up by one column: with column 2 selected it asks lowSetVariable for column
		// 3, which selects combo index 4.
		return lowSetVariable(1, getVariable(1) + 1);
	}

	/**
	 * pressXMinus
	 *
	 * @return "" if successful, else error message 
	 */
	public String pressXMinus() { 
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
		lowStop();
		addToMacro("pressXMinus","");
		// Steps slot 1 down by one column; column 2 becomes column 1, combo index 2.
		return lowSetVariable(1, getVariable(1) - 1);
	}

	/**
	 * pressYPlus
	 *
	 * @return "" if successful, else error message 
	 */
	public String pressYPlus() { 
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
		lowStop();
		addToMacro("pressYPlus","");
		// Same stepping as pressXPlus, applied to slot 2.
		return lowSetVariable(2, getVariable(2) + 1);
	}

	/**
	 * pressYMinus
	 *
	 * @return "" if successful, else error message 
	 */
	public String pressYMinus() { 
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
		lowStop();
		addToMacro("pressYMinus","");
		return lowSetVariable(2, getVariable(2) - 1);
	}

	/**
	 * pressYRewind -- Y fast backward, which is like 
     *   pressYStop+the slider moving to the far left.
	 *
	 * @return "" if successful, else error message 
	 */
	public String pressYRewind() { 
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
		// No lowStop call here because lowYFFR begins with one.
		addToMacro("pressYRewind", "");
		return lowYFFR(false);
	}

	/**
	 * pressYFastForward -- Y fast forward,
     * which is like pressYStop+the slider moving to the far right.
	 *
	 * @return "" if successful, else error message 
	 */
	public String pressYFastForward() { 
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
		addToMacro("pressYFastForward", "");
		return lowYFFR(true);
    }

	/**
	 * lowYFFR fast forward or rewind
	 *
	 * @param isFastForward. If false, it is rewind.
	 * @return "" if successful, else error message 
	 */
	private String lowYFFR(boolean isFastForward) { 
		lowStop();
		// Fast forward selects the last entry of the slot 2 combo, and rewind selects index 3;
		// bigChange then writes that selection into each picked graph as variable 2.
		int to = isFastForward? variable[1].getItemCount() - 1 : 3;
		variable[1].select(to);
		bigChange(bigChangeVariable2);
		return "";
    }

	/**
	 * pressYForward
	 *
	 * @return "" if successful, else error message 
	 */
	public String pressYForward() { 
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
		addToMacro("pressYForward","");
		return lowYFB(1);
    }

	/**
	 * pressYBack
	 *
	 * @return "" if successful, else error message 
	 */
	public String pressYBack() { 
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
		addToMacro("pressYBack","");
		return lowYFB(-1);
	}
	
    /** lowYFB -- Y Forward (+1) or Back (-1) animation */
	private String lowYFB(int direction) {		
		lowStop();
		// Redraw request 1095 carries the dataset position, its current variable 2 column and the
		// direction. lowStop recognises 1095 when cancelling and resyncs the combos.
		coPlot.redraw(1095, 
			new String[]{"" + cWhich, "" + graph.dataset.getVariable2(cWhich), "" + direction});
		return "";
	}

	/**
	 * pressYStop -- stop the animation started by 
	 *    pressYForward or pressYBack.
	 *
	 * @return "" if successful, else error message 
	 */
	public String pressYStop() { 
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
		addToMacro("pressYStop","");
		// Only cancels: lowStop returns "", so once the sub-dialog has closed this returns "".
		return lowStop();
	}

	/**
	 * pressZPlus
	 *
	 * @return "" if successful, else error message 
	 */
	public String pressZPlus() { 
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
		lowStop();
		addToMacro("pressZPlus","");
		return lowSetVariable(3, getVariable(3) + 1);
	}

	/**
	 * pressZMinus
	 *
	 * @return "" if successful, else error message 
	 */
	public String pressZMinus() { 
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
		lowStop();
		addToMacro("pressZMinus","");
		return lowSetVariable(3, getVariable(3) - 1);
	}

	/**
	 * pressZRewind fast backward
	 *
	 * @return "" if successful, else error message 
	 */
	public String pressZRewind() { 
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
		addToMacro("pressZRewind", "");
		return lowZFFR(false);
	}

	/**
	 * pressZFastForward fast forward
	 *
	 * @return "" if successful, else error message 
	 */
	public String pressZFastForward() { 
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
		addToMacro("pressZFastForward", "");
		return lowZFFR(true);
    }

	/**
	 * lowZFFR fast forward or rewind
	 *
	 * @param isFastForward. If false, it is rewind.
	 * @return "" if successful, else error message 
	 */
	private String lowZFFR(boolean isFastForward) { 
		lowStop();
		// Same as lowYFFR but for slot 3, and rewind selects index 4 instead of 3.
		int direction = isFastForward? variable[2].getItemCount() - 1 : 4;
		variable[2].select(direction);
		int which = bigChangeVariable3;
		bigChange(which);
		return "";
    }

	/**
	 * pressZForward
	 *
	 * @return "" if successful, else error message 
	 */
	public String pressZForward() { 
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
		addToMacro("pressZForward","");
		return lowZFB(1);
	}

	/**
	 * pressZBack
	 *
	 * @return "" if successful, else error message 
	 */
	public String pressZBack() { 
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
		addToMacro("pressZBack","");
		return lowZFB(-1);
	}
	
    /** lowZFB -- Z Forward (+1) or Back (-1) animation. */
	private String lowZFB(int direction) {		
		lowStop();
		// Request 1096 is the slot 3 counterpart of 1095, with the current variable 3 column as
		// the second argument.
		coPlot.redraw(1096, 
			new String[]{"" + cWhich, "" + graph.dataset.getVariable3(cWhich),
			"" + direction});
		return "";
	}

	/**
	 * pressZStop -- stop the animation started by 
	 *    pressZForward or pressZBack.
	 *
	 * @return "" if successful, else error message 
	 */
	public String pressZStop() { 
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
		addToMacro("pressZStop","");
		return lowStop();
	}

	/** lowStop -- Stop any animation. */
	private String lowStop() {
		// cancelRedraw reports the last request code. Only the animation codes 1095 and 1096 need
		// more work: the slot 2 and slot 3 combos are reselected from the dataset's variables plus
		// the offset, and a redraw is awaited so picture and widgets agree.
		int lastRedraw = coPlot.cancelRedraw();
		if (lastRedraw == 1095 ||
			lastRedraw == 1096) {
			//force buttons in this dialogue to match correct variable values
			variable[1].select(graph.dataset.getVariable2(cWhich) + 1);
			variable[2].select(graph.dataset.getVariable3(cWhich) + 1);
			// Most actions call lowStop first, so starting another action ends a running animation
			// and leaves the dialog in step with the stored columns.
			coPlot.conditionalRedraw();
			coPlot.waitForRedraw();
		}
		return "";
	}

	/**
	 * setFramesPerSecond
	 *
	 * @param toThis
	 * @return "" if successful, else error message 
	 */
	public String setFramesPerSecond(String toThis) { 
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
		addToMacro("setFramesPerSecond", String2.quote(toThis));
		return lowSetFramesPerSecond(toThis);
	}

    /** This does the work of setFramesPerSecond */
	private String lowSetFramesPerSecond(String toThis) {
		// The text is parsed and handed to the drawing; the field then shows the value read back
		// from the drawing, so it reflects what the drawing kept. The rate belongs to the drawing,
		// not to the dataset at cWhich.
		double d = String2.toDouble(toThis);
		drawing.setDatasetFramesPerSecond(d);
		// Saving the read-back value means a following changeFramesPerSecond with the same text
		// records no macro step.
		oFramesPerSecond = String2.gen(drawing.getDatasetFramesPerSecond(), 9, 0);
		framesPerSecond.setText(oFramesPerSecond);
	    return "";
	}

	/** changeFramesPerSecond */
    public String changeFramesPerSecond(String toThis) {
        // Only the text field and the saved value change; the drawing keeps its rate until
        // setFramesPerSecond runs. A macro step is written only when the text differs from the
        // saved value.
        framesPerSecond.setText(toThis);
        if (!toThis.equals(oFramesPerSecond)) 
            addToMacro("changeFramesPerSecond", String2.quote(toThis));
        oFramesPerSecond = toThis;                  //save it
        return "";
    }

	/** getFramesPerSecond */
	public String getFramesPerSecond() {
		return framesPerSecond.getText();
	}

	/** pressFramesPerSecondDefault */
	public String pressFramesPerSecondDefault() {
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
		addToMacro("pressFramesPerSecondDefault","");
		// Empty text is passed on, and the field shows what the drawing then reports.
		lowSetFramesPerSecond("");
		return "";
	}

	/** pressFramesPerSecondPlus */
	public String pressFramesPerSecondPlus() {
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
		addToMacro("pressFramesPerSecondPlus","");
		String tValue = getFramesPerSecond();
		// String2.bigger derives the next value from the current text, and that text goes through
		// the same parse and read-back path as typed input.
		lowSetFramesPerSecond(String2.bigger(tValue));
		return "";
	}

	/** pressFramesPerSecondMinus */
	public String pressFramesPerSecondMinus() {
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
		addToMacro("pressFramesPerSecondMinus","");
		String tValue = getFramesPerSecond();
		lowSetFramesPerSecond(String2.smaller(tValue));
		return "";
	}

	/**
	 * setExtra1
	 *
	 * @param toThis
	 * @return "" if successful, else error message 
	 */
	public String setExtra1(int toThis) {
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
		lowStop();
		addToMacro("setExtra1","" + toThis);
		extra1.select(toThis);
		// The index sent with redraw request 1500 is read back from the combo after the selection.
		coPlot.redraw(1500, 
			new String[]{""+cWhich, ""+getExtra1()});
		return "";
	}

	/** getExtra1 */
	public int getExtra1() { return extra1.getSelectedIndex(); }

	/**
	 * setExtra2
	 *
	 * @param toThis
	 * @return "" if successful, else error message 
	 */
	public String setExtra2(String toThis) {
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
		lowStop();
		// The raw text is shown, saved and recorded as the macro argument. It is then parsed,
		// passed through GraphDataset.validateExtra2, formatted with String2.gen and shown again,
		// and request 1501 sends that formatted text. oExtra2 keeps the raw input.
		extra2.setText(toThis);
		oExtra2 = toThis;
		addToMacro("setExtra2", String2.quote(toThis));
		double d = GraphDataset.validateExtra2(String2.toDouble(toThis));
		extra2.setText(String2.gen(d, 13, 0));
		coPlot.redraw(1501,
			new String[]{"" + cWhich, getExtra2()});
		return "";
	}

	/** changeExtra2 */
    public String changeExtra2(String toThis) {
        // Updates only the field and saved text; a macro step is recorded only when the text
        // differs from oExtra2.
        extra2.setText(toThis);
        if (!toThis.equals(oExtra2)) 
            addToMacro("changeExtra2", String2.quote(toThis));
        oExtra2 = toThis;                  //save it
        return "";
    }

	/** getExtra2 */
	public String getExtra2() {
		return extra2.getText();
	}

	/**
	 * setMarkerFont
	 *
	 * @param toThis
	 * @return "" if successful, else error message 
	 */
	public String setMarkerFont(int toThis) { 
		// Does not close rDialog or record a macro step itself. The font is validated by
		// GraphDataset before it updates the label and goes out with request 1502.
		lowStop();
		cMarkerFont = GraphDataset.validateMarkerFont(toThis);
		resetMarkerTypeLabel();
		coPlot.redraw(1502,
			new String[]{""+cWhich, ""+cMarkerFont}); 
		return "";
	}

	/** getMarkerFont */
	public int getMarkerFont() { return cMarkerFont; }

	/** pressMarkerType -- opens the marker type dialog */
	public String pressMarkerType() {
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
		lowStop();

		error = newFirst(); if (error.length() > 0) return error;
		addToMacro("pressMarkerType","");
		// The wait cursor is shown while PDGraphDatasetMT is built and removed before the window
		// is shown offset from this dialog.
		Swing2.setWaitCursor(this);
        rDialog = new PDGraphDatasetMT(this);
		Swing2.setDefaultCursor(this);
        Swing2.showOffsetWindow(rDialog, getBounds());
		return "";
	}

	/**
	 * setMarkerType
	 *
	 * @param toThis
	 * @return "" if successful, else error message 
	 */
	public String setMarkerType(int toThis) { 
		lowStop();
		// The type is validated by GraphDataset before it updates the label and goes out with
		// request 1503.
		cMarkerType = GraphDataset.validateMarkerType(toThis);
		resetMarkerTypeLabel();
		coPlot.redraw(1503,
			new String[]{""+cWhich, ""+cMarkerType}); 
		return "";
	}

	/** getMarkerType */
	public int getMarkerType() { return cMarkerType; }

	/**
	 * setTheSize -- validates the size, shows it, and redraws.
	 *
	 * @param toThis
	 * @return "" if successful, else error message 
	 */
	public String setTheSize(String toThis) { 
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
		// The macro step stores the raw text; lowSetTheSize does the validation.
		addToMacro("setTheSize", String2.quote(toThis));
		return lowSetTheSize(toThis);
	}

    /** This does the work of setTheSize. */
	String lowSetTheSize(String toThis) {
		lowStop();
		// Parsed, validated and formatted; oSize receives the formatted value so the field, the
		// saved value and the request 1504 argument are identical.
		double d = GraphDataset.validateSize(String2.toDouble(toThis));
		oSize = String2.gen(d, 13, 0); 
		size.setText(oSize);
		coPlot.redraw(1504, new String[]{""+cWhich, oSize});
		return "";
	}

	/** changeTheSize */
    public String changeTheSize(String toThis) {
	    // Only the field and oSize change; a macro step is recorded only when the text differs
	    // from oSize.
	    size.setText(toThis);
        if (!toThis.equals(oSize)) 
            addToMacro("changeTheSize", String2.quote(toThis));
	    oSize = toThis;                  //save it
        return "";
    }

	/** getTheSize */
	public String getTheSize() {
		return size.getText();
	}

	/** pressSizePlus */
	public String pressSizePlus() { 
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
		addToMacro("pressSizePlus","");
		String tValue = getTheSize();
		// String2.bigger computes the new size text from the current field text before validation.
		return lowSetTheSize(String2.bigger(tValue));
	}

	/** pressSizeMinus */
	public String pressSizeMinus() { 
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
		addToMacro("pressSizeMinus","");
		String tValue = getTheSize();
		return lowSetTheSize(String2.smaller(tValue));
	}

	/** pressSizeDefault -- sets the size to .1 */
	public String pressSizeDefault() { 
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
		addToMacro("pressSizeDefault","");
		// 0.1 is formatted to text first so it follows the same parse and validate path as typed
		// input.
		return lowSetTheSize(String2.gen(0.1,9,0));
	}

	/**
	 * setFillType
	 *
	 * @param toThis
	 * @return "" if successful, else error message 
	 */
	public String setFillType(int toThis) {
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
		lowStop();
		// The index sent with request 1505 is read back from the combo after the selection.
		fillType.select(toThis);
		addToMacro("setFillType","" + toThis);
		coPlot.redraw(1505,
			new String[]{""+cWhich, ""+getFillType()});
		return "";
	}

	/** getFillType */
	public int getFillType() {
		return fillType.getSelectedIndex();
	}

	/**
	 * setFillSize -- validates the fill size, shows it, and redraws.
	 *
	 * @param toThis
	 * @return "" if successful, else error message 
	 */
	public String setFillSize(String toThis) { 
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
		addToMacro("setFillSize", String2.quote(toThis));
		return lowSetFillSize(toThis);
	}

    /** This does the work of setFillSize. */
	String lowSetFillSize(String toThis) {
		lowStop();
		// Same parse, validate and format sequence as lowSetTheSize, using validateFillSize and
		// request 1514.
		double d = GraphDataset.validateFillSize(String2.toDouble(toThis));
		oFillSize = String2.gen(d, 13, 0); 
		fillSize.setText(oFillSize);
		coPlot.redraw(1514, new String[]{""+cWhich, oFillSize});
		return "";
	}

	/** changeFillSize */
    public String changeFillSize(String toThis) {
	    fillSize.setText(toThis);
        if (!toThis.equals(oFillSize)) 
            addToMacro("changeFillSize", String2.quote(toThis));
	    oFillSize = toThis;                  //save it
        return "";
    }

	/** getFillSize */
	public String getFillSize() {
		return fillSize.getText();
	}

	/** pressFillSizePlus */
	public String pressFillSizePlus() { 
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
		addToMacro("pressFillSizePlus","");
		String tValue = getFillSize();
		return lowSetFillSize(String2.bigger(tValue));
	}

	/** pressFillSizeMinus */
	public String pressFillSizeMinus() { 
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
		addToMacro("pressFillSizeMinus","");
		String tValue = getFillSize();
		return lowSetFillSize(String2.smaller(tValue));
	}

	/** pressFillSizeDefault -- sets the fill size to .1 */
	public String pressFillSizeDefault() { 
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
		addToMacro("pressFillSizeDefault","");
		// 0.1 is formatted to text and validated like typed input.
		return lowSetFillSize(String2.gen(0.1,9,0));
	}

	/** setBackgroundColor -- this sets the button's label and calls bigChange.
	 *
	 * @param toThis a color name, e.g., "red" or "notDrawn"
	 */
	String setBackgroundColor(String toThis) { 
		// The button label holds the color name; bigChange converts it with Color2.nameToInt and
		// writes it into each picked graph. This method records no macro step; its callers do.
		backgroundColor.setLabel(toThis);
		bigChange(bigChangeBackgroundColor);
		return "";
	}

	/** getBackgroundColor */
	public String getBackgroundColor() { return backgroundColor.getLabel(); }

	/** pressBackgroundColorWhite -- just calls setBackgroundColor("white") */
	public String pressBackgroundColorWhite() {
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
		lowStop();
		// Records its own step, then sets the label to "white" through setBackgroundColor.
		addToMacro("pressBackgroundColorWhite","");
		setBackgroundColor("white");
		return "";
	}

	/** pressBackgroundColorNotDrawn -- just calls setBackgroundColor("notDrawn") */
	public String pressBackgroundColorNotDrawn() {
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
		lowStop();
		addToMacro("pressBackgroundColorNotDrawn","");
		setBackgroundColor("notDrawn");
		return "";
	}

	/** pressBackgroundColor */
	public String pressBackgroundColor() {
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
		lowStop();
		// newFirst stops the call before the color window opens when no dataset exists.
		error = newFirst(); if (error.length() > 0) return error;
		addToMacro("pressBackgroundColor","");

		//open the window
		rDialog = new PDGraphDatasetBC(this, Color2.nameToInt(backgroundColor.getLabel()));
		Swing2.showOffsetWindow(rDialog, getBounds());
		return "";
	}

	/**
	 * setLineWidth -- validates the line width, shows it, and redraws.
	 *
	 * @param toThis
	 * @return "" if successful, else error message 
	 */
	public String setLineWidth(String toThis) {
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
		addToMacro("setLineWidth", String2.quote(toThis));
		// The macro step stores the raw text; lowSetLineWidth validates it.
		return lowSetLineWidth(toThis);
	}

    /** This does the work of setLineWidth. */
	String lowSetLineWidth(String toThis) {
		lowStop();
		// Validated, formatted and saved in oLineWidth, then sent with request 1508.
		double d = GraphDataset.validateLineWidth(String2.toDouble(toThis));
		oLineWidth = String2.gen(d, 13, 0); 
		lineWidth.setText(oLineWidth);
		coPlot.redraw(1508, 
			new String[]{""+cWhich, oLineWidth});
		return "";
	}

	/** changeLineWidth */
    public String changeLineWidth(String toThis) {
	    lineWidth.setText(toThis);
        if (!toThis.equals(oLineWidth)) 
            addToMacro("changeLineWidth", String2.quote(toThis));
	    oLineWidth = toThis;                  //save it
        return "";
    }

	/** getLineWidth */
	public String getLineWidth() {
		return lineWidth.getText();
	}

	/** pressLineWidth0 -- sets the line width to 0 */
	public String pressLineWidth0() { 
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
		addToMacro("pressLineWidth0","");
		// "0" goes through validateLineWidth like typed text.
		return lowSetLineWidth("0");
	}

	/** pressLineWidthDefault -- sets the line width to the default */
	public String pressLineWidthDefault() { 
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
		addToMacro("pressLineWidthDefault","");
		// Empty text is passed to validation, and the field shows the validated result.
		return lowSetLineWidth("");
	}

	/** pressLineWidthPlus */
	public String pressLineWidthPlus() { 
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
		addToMacro("pressLineWidthPlus","");
		String tValue = getLineWidth();
		return lowSetLineWidth(String2.bigger(tValue));
	}

	/** pressLineWidthMinus */
	public String pressLineWidthMinus() { 
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
		// Stops animation before recording the step; lowSetLineWidth stops it again.
		lowStop();
		addToMacro("pressLineWidthMinus","");
		String tValue = getLineWidth();
		return lowSetLineWidth(String2.smaller(tValue));
	}

	/**
	 * setLineType
	 *
	 * @param toThis
	 * @return "" if successful, else error message 
	 */
	public String setLineType(int toThis) {
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
		lowStop();
		// The index sent with request 1509 is read back from the combo after the selection.
		lineType.select(toThis);
		addToMacro("setLineType","" + toThis);
		coPlot.redraw(1509,
			new String[]{""+cWhich, ""+getLineType()});
		return "";
	}

	/** getLineType */
	public int getLineType() {
		return lineType.getSelectedIndex();
	}


	/**
	 * setLineDashsize -- validates the line dash size, shows it, and redraws.
	 *
	 * @param toThis
	 * @return "" if successful, else error message 
	 */
	public String setLineDashsize(String toThis) { 
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
		addToMacro("setLineDashsize", String2.quote(toThis));
		return lowSetLineDashsize(toThis);
	}

    /** This does the work of setLineDashsize. */
	String lowSetLineDashsize(String toThis) {
		lowStop();
		// Same validation sequence as the other numeric fields, with validateLineDashsize and
		// request 1510.
		double d = GraphDataset.validateLineDashsize(String2.toDouble(toThis));
		oLineDashsize = String2.gen(d, 13, 0); 
		lineDashsize.setText(oLineDashsize);
		coPlot.redraw(1510, 
			new String[]{""+cWhich, oLineDashsize});
		return "";
	}

	/** changeLineDashsize */
    public String changeLineDashsize(String toThis) {
	    lineDashsize.setText(toThis);
        if (!toThis.equals(oLineDashsize)) 
            addToMacro("changeLineDashsize", String2.quote(toThis));
	    oLineDashsize = toThis;                  //save it
        return "";
    }

	/** getLineDashsize */
	public String getLineDashsize() {
		return lineDashsize.getText();
	}

	/** pressLineDashsizePlus */
	public String pressLineDashsizePlus() { 
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
		addToMacro("pressLineDashsizePlus","");
		String tValue = getLineDashsize();
		return lowSetLineDashsize(String2.bigger(tValue));
	}

	/** pressLineDashsizeMinus */
	public String pressLineDashsizeMinus() { 
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
		addToMacro("pressLineDashsizeMinus","");
		String tValue = getLineDashsize();
		return lowSetLineDashsize(String2.smaller(tValue));
	}

	/** pressLineDashsizeDefault -- sets the line dash size to .02 */
	public String pressLineDashsizeDefault() { 
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
		addToMacro("pressLineDashsizeDefault","");
		// 0.02 is formatted to text and validated like typed input.
		return lowSetLineDashsize(String2.gen(0.02,9,0));
	}

	/**
	 * setErrorWidth -- validates the error width, shows it, and redraws.
	 *
	 * @param toThis
	 * @return "" if successful, else error message 
	 */
	public String setErrorWidth(String toThis) { 
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
		addToMacro("setErrorWidth", String2.quote(toThis)); 
		return lowSetErrorWidth(toThis);
	}

	/** This does the work of setErrorWidth */
	String lowSetErrorWidth(String toThis) {
		lowStop();
		// Same validation sequence, with validateErrorWidth and request 1511.
		double d = GraphDataset.validateErrorWidth(String2.toDouble(toThis));
		oErrorWidth = String2.gen(d, 13, 0); 
		errorWidth.setText(oErrorWidth);
		coPlot.redraw(1511, 
			new String[]{""+cWhich, oErrorWidth});
		return "";
	}

	/** changeErrorWidth */
    public String changeErrorWidth(String toThis) {
	    errorWidth.setText(toThis);
        if (!toThis.equals(oErrorWidth)) 
            addToMacro("changeErrorWidth", String2.quote(toThis));
	    oErrorWidth = toThis;                  //save it
        return "";
    }

	/** getErrorWidth */
	public String getErrorWidth() {
		return errorWidth.getText();
	}

	/** pressErrorWidthPlus */
	public String pressErrorWidthPlus() { 
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
		addToMacro("pressErrorWidthPlus","");
		String tValue = getErrorWidth();
		return lowSetErrorWidth(String2.bigger(tValue));
	}

	/** pressErrorWidthMinus */
	public String pressErrorWidthMinus() { 
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
		addToMacro("pressErrorWidthMinus","");
		String tValue = getErrorWidth();
		return lowSetErrorWidth(String2.smaller(tValue));
	}

	/** pressErrorWidthDefault -- sets the error width to .003 */
	public String pressErrorWidthDefault() { 
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
		addToMacro("pressErrorWidthDefault","");
		// 0.003 is formatted to text and validated like typed input.
		return lowSetErrorWidth(String2.gen(0.003,9,0));
	}

	/** setColor -- this sets the button's label and calls bigChange.
	 *
	 * @param toThis a color name, e.g., "red" or "notDrawn"
	 */
	String setColor(String toThis) { 
		// The color name is kept in the button label; bigChange converts it and writes it into
		// each picked graph. No macro step is recorded here.
		color.setLabel(toThis);
		bigChange(bigChangeColor);
		return "";
	}

	/** getColor */
	public String getColor() { return color.getLabel(); }

	/** pressColorBlack -- just calls setColor("black") */
	public String pressColorBlack() {
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
		lowStop();
		addToMacro("pressColorBlack","");
		// Records its own step, then sets the label to "black" through setColor.
		setColor("black");
		return "";
	}

	/** pressColorNotDrawn -- just calls setColor("notDrawn") */
	public String pressColorNotDrawn() {
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
		lowStop();
		addToMacro("pressColorNotDrawn","");
		setColor("notDrawn");
		return "";
	}

	/** pressColor */
	public String pressColor() {
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
		lowStop();
		error = newFirst(); if (error.length() > 0) return error;
		addToMacro("pressColor", "");

		//open the window
		rDialog = new PDGraphDatasetC(this, Color2.nameToInt(color.getLabel()));
		Swing2.showOffsetWindow(rDialog, getBounds());
		return "";
	}

	/** setZDivision1 -- validates zDivision1, shows it, and redraws.
	 *
	 * @param toThis
	 * @return "" if successful, else error message 
	 */
	public String setZDivision1(String toThis) { 
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
		addToMacro("setZDivision1", String2.quote(toThis));
		return lowSetZDivision1(toThis);
	}

	/** This does the work of setZDivision1 */
	String lowSetZDivision1(String toThis) {
		lowStop();
		// validateZDivision1 works on and returns text, so no numeric formatting happens; the
		// result is shown, saved and sent with request 1506.
		String temp = GraphDataset.validateZDivision1(toThis);
		zDivision1.setText(temp);
		oZDivision1 = temp;
		coPlot.redraw(1506, new String[]{""+cWhich, temp});
	    return "";
	}

	/** changeZDivision1 */
    public String changeZDivision1(String toThis) {
        zDivision1.setText(toThis);
        if (!toThis.equals(oZDivision1)) 
            addToMacro("changeZDivision1", String2.quote(toThis));
	    oZDivision1 = toThis;                 
        return "";
    }

	/** getZDivision1 */
	public String getZDivision1() {
		return zDivision1.getText();
	}

	/** pressZDivision1Default -- just calls lowSetZDivision1(".") */
	public String pressZDivision1Default() {
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
		addToMacro("pressZDivision1Default","");
		// "." goes through the same validation as typed text.
		return lowSetZDivision1(".");
	}

	/** setZDivision2 -- validates zDivision2, shows it, and redraws.
	 *
	 * @param toThis
     * @return "" if successful, else error message 
	 */
	public String setZDivision2(String toThis) { 
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
		addToMacro("setZDivision2", String2.quote(toThis));
		return lowSetZDivision2(toThis);
	}

	/** This does the work of setZDivision2. */
	String lowSetZDivision2(String toThis) {
		lowStop();
		// Same text validation as lowSetZDivision1, with request 1507.
		String temp = GraphDataset.validateZDivision2(toThis);
		zDivision2.setText(temp);
		oZDivision2 = temp;                 //save it
		coPlot.redraw(1507, new String[]{""+cWhich, temp});
	    return "";
	}

	/** changeZDivision2 */
    public String changeZDivision2(String toThis) {
        zDivision2.setText(toThis);
        if (!toThis.equals(oZDivision2)) 
            addToMacro("changeZDivision2", String2.quote(toThis));
	    oZDivision2 = toThis;                 
        return "";
    }

	/** getZDivision2 */
	public String getZDivision2() {
		return zDivision2.getText();
	}

	/** pressZDivision2Default -- just calls lowSetZDivision2(".") */
	public String pressZDivision2Default() {
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
		addToMacro("pressZDivision2Default","");
		return lowSetZDivision2(".");
	}

	/** setLegend -- shows the legend text and redraws.
	 *
	 * @param toThis
	 * @return "" if successful, else error message 
	 */
	public String setLegend(String toThis) { 
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
		addToMacro("setLegend", String2.quote(toThis));
		return lowSetLegend(toThis);
	}

	/** This does the work of setLegend. */
	String lowSetLegend(String toThis) {
		lowStop();
        // Legend text is shown and saved without validation.
        legend.setText(toThis);
        oLegend = toThis;
		coPlot.redraw(1580, new String[]{""+cWhich, toThis});
		// Waiting for request 1580 to finish means the which list and pdEditGraph are rebuilt from
		// the dataset after the legend change.
		coPlot.waitForRedraw();  //wait until redraw is done
		which = graph.dataset.whichChoice(which, "All", "New Dataset", cWhich);
		pdEditGraph.resetDataset();
	    return "";
	}

	/** changeLegend */
    public String changeLegend(String toThis) {
        legend.setText(toThis);
        if (!toThis.equals(oLegend)) 
            addToMacro("changeLegend", String2.quote(toThis));
        oLegend = toThis;            //save it      
        return "";
    }

	/** getLegend */
	public String getLegend() {
		return legend.getText();
	}

	/** pressLegendNotDrawn -- just calls lowSetLegend("") */
	public String pressLegendNotDrawn() {
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
		addToMacro("pressLegendNotDrawn", "");
        // Empty text is passed as the new legend.
        return lowSetLegend("");
	}

	/** pressLegendDefault -- just calls lowSetLegend("."). */
	public String pressLegendDefault() {
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
		addToMacro("pressLegendDefault", "");
        // "." is passed as the new legend.
        return lowSetLegend(".");
	}

	/** pressLegendAmpersand -- open entity dialog. */
	public String pressLegendAmpersand() {
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
		lowStop();
		// newFirst stops the call when no dataset exists.
		error = newFirst(); if (error.length() > 0) return error;

		//open the window
		Swing2.setWaitCursor(this);
		// The entity dialog receives the legend field itself. No macro step is recorded for
		// opening it.
		rDialog = new PDEntity(coPlot, this, legend);
		Swing2.setDefaultCursor(this);
		// Shown to the left of this dialog instead of offset from it.
		Swing2.showWindowToLeft(this, rDialog);
		return "";
	}

	/** pressLegendTag -- open the tag dialog. */
	public String pressLegendTag() {
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
		lowStop();
		error = newFirst(); if (error.length() > 0) return error;

		//open the window
		Swing2.setWaitCursor(this);
		// The tag dialog also receives the legend field and is placed to the left.
		rDialog = new DInsertTag(coPlot, this, legend);
		Swing2.setDefaultCursor(this);
		Swing2.showWindowToLeft(this, rDialog);
		return "";
	}

	/**
	 * setKeepIf -- validates keepIf, shows it, and redraws.
	 *
	 * @param toThis
	 * @return "" if successful, else error message 
	 */
	public String setKeepIf(String toThis) {
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
        lowStop();
		// Unlike the numeric setters, the text is validated before the macro step, so the recorded
		// argument is the validated text.
		toThis = GraphDataset.validateKeepIf(toThis);
		keepIf.setText(toThis);
		oKeepIf = toThis;
		addToMacro("setKeepIf", String2.quote(toThis));
		// The validated text goes out with request 1513.
		coPlot.redraw(1513,
			new String[]{"" + cWhich, toThis});
		return "";
	}

	/** changeKeepIf */
    public String changeKeepIf(String toThis) {
        // Validated here as well, so the comparison with oKeepIf and the field both use validated
        // text.
        toThis = GraphDataset.validateKeepIf(toThis);
	    keepIf.setText(toThis);
        if (!toThis.equals(oKeepIf)) 
            addToMacro("changeKeepIf", String2.quote(toThis));
	    oKeepIf = toThis;                  //save it
        return "";
    }

	/** getKeepIf */
	public String getKeepIf() {
		return keepIf.getText();
	}

	/** pressKeepIfASCII */
	public String pressKeepIfASCII() { 
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
		lowStop();
		// The keepIf field is passed to TDASCII; no macro step is recorded for opening it.
		rDialog = new TDASCII(coPlot, this, keepIf);
		Swing2.showOffsetWindow(rDialog, getBounds());
		return "";
	}
 
	/** pressKeepIfFn -- calls up a DInsertFunction dialog.  */
	public String pressKeepIfFn() {
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
		lowStop();

		// Loads the current dataset's datafile into drawing.datafile so the function dialog
		// receives it along with the keepIf field.
		int cDatafile = graph.dataset.getDatafile(cWhich);
		drawing.getDatafile(cDatafile);
		rDialog = new DInsertFunction(coPlot, this, 
            drawing.datafile, keepIf);
        Swing2.showOffsetWindow(rDialog, getBounds());
		return "";
	}

	/** pressUndoAll */
	public String pressUndoAll() { 
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
		lowStop();
		addToMacro("pressUndoAll","");
		// Without a snapshot only a status message is written and "" is returned.
		if (undoDraw == null) {
			coPlot.setStatusLine(coPlot.pTranslate.nothingToUndo());
			return "";
		}

        // Zoom and center are read before drawing.reset and restored at the end, so the view stays
        // where it was.
        Swing2.setWaitCursor(this);

        //keep the zoom and center
        double 
		  oZoom   = drawing.getZoom(),
          oCenterX = coPlot.getCenterX(), 
          oCenterY = coPlot.getCenterY();

		//reset the environment for the possibly big change ahead
		drawing.reset();

		//read in undoArrayByte
        FileInput oFileInput = new FileInput();
        // Reads the first getSize bytes of undoDraw.ar through an in-memory stream, and
        // processDraw replays them into the freshly reset drawing.
        oFileInput.open(new ByteArrayInputStream(undoDraw.ar, 0, undoDraw.getSize()));
        drawing.processDraw(oFileInput);

		//after reading undoArrayByte, restore pick array
		drawing.setPickedArray(undoPicked);

		//try to save the new drawing to pdEditGraph's graph object
		graph = pdEditGraph.resetCGraph();
		// If pdEditGraph cannot supply a graph, the message is shown and the dialog closes; the
		// method still returns "".
		if (graph == null) {
			error = MustBe.notNull("PDGraphDataset.undo", "graph");
			GUI.showBadNewsDialog(coPlot, this, error, true, coPlot.getScreenFontSize());
			tryToClose();
			return "";
		}

		//set some text objects in the window
		cWhich = oWhich;
		which = graph.dataset.whichChoice(which, "All", "New Dataset", cWhich);
		pdEditGraph.resetDataset();
		resetComponents();

		//cursor
		Swing2.setDefaultCursor(this);

		//put coplot zoom back to where it belongs
		coPlot.setZoomCenter(oZoom, oCenterX, oCenterY);
		return "";
	}

	/** setupUndo -- store drawing for undoAll if undoAll is enabled. */
	public String setupUndo() {
		// When undo-all is disabled nothing is captured and undoDraw stays null, so every later
		// event calls this again.
		if (drawing.getEnableUndoAll()) {
			coPlot.setStatusLine(coPlot.pTranslate.settingUpUndoAll());
			Swing2.setWaitCursor(this);

			//store undoDraw and undo picked 
			undoDraw = coPlot.getArrayByteWithDraw();
			undoPicked = drawing.getPickedArray();

			// A single space clears the status line after the snapshot is stored.
			coPlot.setStatusLine(" ");
			Swing2.setDefaultCursor(this);
		}
		return "";
	}

	/** tryToClose */
	public String tryToClose() { 
		//another dialog is open
		String error = ResetableDialog.tryToCloseRDialog(rDialog); if (error.length() > 0) return error;
	    // The base class lowClose runs only after any sub-dialog has closed.
	    lowClose();
		return "";
	}

	/** lowClose. */
	public void lowClose() {
		// Animation stops before the window closes, and focus returns to pdEditGraph before the
		// superclass finishes closing.
		lowStop();
		pdEditGraph.requestFocus();
		super.lowClose();
	}

	/** resetComponents */
	void resetComponents() {
		// mDatasets comes from the last loaded graph, and validate(cWhich) runs before any value
		// is read.
		int mDatasets = graph.dataset.getNDatasets();
		graph.dataset.validate(cWhich);
		// With 3 datasets: at 0 ("All") only whichPlus and delete are on. At 1, up is off and down
		// is on. At 3, down is off and up is on. At 4 ("New Dataset"), only whichMinus stays on.
		whichPlus.setEnabled(        cWhich < mDatasets);
		whichMinus.setEnabled(       cWhich > 0);
		regression.setEnabled(       
            cWhich > 0 && cWhich <= mDatasets);
		up.setEnabled(               
            cWhich > 1 && cWhich <= mDatasets);
		down.setEnabled(             
            cWhich > 0 && cWhich < mDatasets);
		copy.setEnabled(             
            cWhich > 0 && cWhich <= mDatasets);
		delete.setEnabled(           cWhich <= mDatasets);

		int cRepresentation = graph.dataset.getRepresentation(cWhich);
		// setRepChoice selects the combo entry for the stored representation.
		graph.dataset.setRepChoice(representation, cRepresentation);

		//does the datafile need to be adjusted?
		int tDatafile = datafile.getSelectedIndex() + 1;
		int nDatafile = graph.dataset.getDatafile(cWhich);
		// Column lists are rebuilt only when the datafile combo disagrees with the dataset, e.g.
		// after moving to a dataset that uses another datafile.
		if (tDatafile != nDatafile) {
			datafile.select(nDatafile - 1);
			//reset all the "column" Choices
			resetColumnChoices();
		}

		// Slot labels come from the representation; an empty label disables that slot's combo, so
		// slots the representation does not use cannot be edited.
		for (int i = 0; i < maxVariable; i++) {
			variableLabel[i].setText(
				GraphDataset.getVariableNameColon(cRepresentation, i + 1));
			variable[i].setEnabled(variableLabel[i].getText().length() > 0);
		}
		
		//xPlus and xMinus are set by variable[0] info
		boolean b0 = variable[0].isEnabled();
		// The plus, minus and animation controls follow the enabled state of their slot's combo,
		// which was just set from its label.
		xPlus.setEnabled(b0);
		xMinus.setEnabled(b0);

		//yPlus, yMinus, yAnimation are set by variable[1] info
		boolean b1 = variable[1].isEnabled();
		yPlus.setEnabled(b1);
		yMinus.setEnabled(b1);
		// The animation label is blank when slot 2 is disabled.
		yAnimationLabel.setText(b1? "     Y Animation: " : "");
		yRewind.setEnabled(b1);
		yForward.setEnabled(b1);
		yStop.setEnabled(b1);
		yBack.setEnabled(b1);
		yFastForward.setEnabled(b1);

		//zAnimation, zPlus, zMinus and framesPerSecond are set by variable[2] info
		boolean b2 = variable[2].isEnabled();
		// Z animation, Z stepping and the frame rate controls all depend on slot 3.
		zAnimationLabel.setText(b2? "     Z Animation: " : "");
		zRewind.setEnabled(b2);
		zForward.setEnabled(b2);
		zStop.setEnabled(b2);
		zBack.setEnabled(b2);
		zFastForward.setEnabled(b2);
		zPlus.setEnabled(b2);
		zMinus.setEnabled(b2);
        
		framesPerSecondLabel.setText(b2? "     Frames Per Second: " : "");
		// The frame rate comes from the drawing and is shown even when its controls are disabled.
		framesPerSecond.setText(String2.gen(
			drawing.getDatasetFramesPerSecond(), 
			9, 0));
		framesPerSecond.setEnabled(b2);
		framesPerSecondPlus.setEnabled(b2);
		framesPerSecondMinus.setEnabled(b2);
		framesPerSecondDefault.setEnabled(b2);

		// Every slot combo is reselected from the dataset with the +1 offset, after any rebuild of
		// the column lists above.
		variable[0].select(graph.dataset.getVariable1(cWhich) + 1);
		variable[1].select(graph.dataset.getVariable2(cWhich) + 1);
		variable[2].select(graph.dataset.getVariable3(cWhich) + 1);
		variable[3].select(graph.dataset.getVariable4(cWhich) + 1);
		variable[4].select(graph.dataset.getVariable5(cWhich) + 1);
		variable[5].select(graph.dataset.getVariable6(cWhich) + 1);
		variable[6].select(graph.dataset.getVariable7(cWhich) + 1);
		variable[7].select(graph.dataset.getVariable8(cWhich) + 1);
		variable[8].select(graph.dataset.getVariable9(cWhich) + 1);

		extra1Label.setText(GraphDataset.getExtraName(cRepresentation, 1));
		// The dataset rebuilds extra1's choices for cWhich; its label text comes from the
		// representation.
		graph.dataset.resetExtra1Choice(extra1, cWhich);

		extra2Label.setText(GraphDataset.getExtraName(cRepresentation, 2));
		// extra2 is editable only when the representation gives it a label.
		extra2.setEnabled(extra2Label.getText().length() > 0);
		extra2.setText(String2.gen(graph.dataset.getExtra2(cWhich), 13, 0));

		//markerType is enabled if legendType is 2 or 10
		int legendType = graph.dataset.getLegendType(cWhich);
		// The marker type button is enabled only for legend types 2 and 10.
		markerType.setEnabled(legendType == 2 || legendType == 10);
		cMarkerFont = graph.dataset.getMarkerFont(cWhich);
		cMarkerType = graph.dataset.getMarkerType(cWhich);
        resetMarkerTypeLabel();

		// The size controls are enabled only when the dataset gives the size a name.
		sizeLabel.setText(graph.dataset.getSizeName(cWhich));
		size.setText(String2.gen(graph.dataset.getSize(cWhich), 13, 0));
        boolean b = sizeLabel.getText().length() > 0;
		size.setEnabled(b);
		sizePlus.setEnabled(b);
		sizeMinus.setEnabled(b);
		sizeDefault.setEnabled(b);

		//fillType is only enabled if legendType is 0
		fillType.setEnabled(legendType == 0);
		// The fill type selection and fill size are loaded for every dataset.
		fillType.select(graph.dataset.getFillType(cWhich));
		fillSize.setText(String2.gen(graph.dataset.getFillSize(cWhich), 13, 0));

		int cBC = graph.dataset.getBackgroundColor(cWhich);
		// Colors are stored as ints and shown by name through Color2.intToName; setColor and
		// setBackgroundColor convert back.
		backgroundColor.setLabel(Color2.intToName(cBC));

		lineWidth.setText(String2.gen(graph.dataset.getLineWidth(cWhich), 13, 0));

		lineType.select(graph.dataset.getLineType(cWhich));
		lineDashsize.setText(String2.gen(graph.dataset.getLineDashsize(cWhich), 13, 0));
		errorWidth.setText(String2.gen(graph.dataset.getErrorWidth(cWhich), 13, 0));

		int cC = graph.dataset.getColor(cWhich);
		color.setLabel(Color2.intToName(cC));

		// The text fields take the dataset's strings as stored.
		zDivision1.setText(graph.dataset.getZDivision1(cWhich));
		zDivision2.setText(graph.dataset.getZDivision2(cWhich));
		legend.setText(graph.dataset.getLegend(cWhich));
		keepIf.setText(graph.dataset.getKeepIf(cWhich));

		//finally if there was an error during the processing, describe it
		if (error.length() > 0) {
			// Shows the pending message once and clears it, so the next refresh starts clean.
			GUI.showBadNewsDialog(coPlot, this, error, true, coPlot.getScreenFontSize());
			error = "";
		}
	}
	/** This retains the first error message until resetComponents shows it. */
	void setError(String error) { if (this.error.length() == 0) this.error = error; }

	/** newFirst -- if there are no datasets, this warns the user.
	 *
	 * @return "" if ok, else error message 
	 */
	String newFirst() {
		String error = "";
		//only "All" and "New Dataset" are in the list
		if (which.getItemCount() == 2) {
			// When the combo holds only its two fixed entries, the warning is shown and returned,
			// so callers return before touching datasets.
			error = "No dataset objects exist.\n" + 
				"Click on \"Which Dataset: New Dataset\"\n" +
				"to create a dataset object.";
			GUI.showBadNewsDialog(coPlot, this, error, false, coPlot.getScreenFontSize());
		}
		return error;
	}

	/** addToMacro
	 */
	public void addToMacro(String method, String parameters) {
		// The prefix makes, for example, pressUp arrive as "pdGraphDataset.pressUp" with empty
		// parameters.
		pdEditGraph.addToMacro(className + method, parameters);
	}

	/**
	 * isMethod returns s()/d()/s(d)/etc
	 * @return "" if it isn't a method, else e.g., s()/d(s)
	 */
	public static String isMethod(String methodName) { 
		// The signature names the return type, then the parameter types: "d" marks an int and "s"
		// a String, so setVariable(int, int) returning String is "s(d,d)".
		if (methodName.equals("setWhich"))       return  "s(d)";
		if (methodName.equals("getWhich"))       return  "d()";
		if (methodName.equals("pressWhichPlus"))  return "s()";
		if (methodName.equals("pressWhichMinus")) return "s()";
		if (methodName.equals("pressRegression")) return "s()";
		// Names with a sub-dialog prefix are answered by that class after removing everything up
		// to the first dot; "pdGraphDatasetRegression.x" asks about "x".
		if (methodName.startsWith(
			"pdGraphDatasetRegression.")) 
			return PDGraphDatasetRegression.isMethod(
				String2.delete(methodName, 0, methodName.indexOf('.') + 1));
		if (methodName.equals("pressUp"))        return "s()";
		if (methodName.equals("pressDown"))      return "s()";
		if (methodName.equals("pressCopy"))      return "s()";
		if (methodName.equals("pressDelete"))    return  "s()";
		if (methodName.equals("setRepresentation")) return  "s(s)";
		if (methodName.equals(
			"getRepresentation")) return  "s()";
		if (methodName.equals("setDatafile"))       return  "s(d)";
		if (methodName.equals("getDatafile"))       return  "d()";
		if (methodName.equals("setVariable"))       return  "s(d,d)";
		if (methodName.equals("getVariable"))       return  "d(d)";
		if (methodName.equals("pressYRewind"))      return  "s()";
		if (methodName.equals("pressYForward"))     return  "s()";
		if (methodName.equals("pressYStop"))        return  "s()";
		if (methodName.equals("pressYBack"))        return  "s()";
		if (methodName.equals("pressYFastForward")) return  "s()";
		if (methodName.equals("pressZRewind"))      return  "s()";
		if (methodName.equals("pressZForward"))     return  "s()";
		if (methodName.equals("pressZStop"))        return  "s()";
		if (methodName.equals("pressZBack"))        return  "s()";
		if (methodName.equals("pressZFastForward")) return  "s()";
		if (methodName.equals("pressXPlus"))        return  "s()";
		if (methodName.equals("pressXMinus"))       return  "s()";
		if (methodName.equals("pressYPlus"))        return  "s()";
		if (methodName.equals("pressYMinus"))       return  "s()";
		if (methodName.equals("pressZPlus"))        return  "s()";
		if (methodName.equals("pressZMinus"))       return  "s()";
		if (methodName.equals("setFramesPerSecond")) return "s(s)";
		if (methodName.equals("changeFramesPerSecond")) return "s(s)";
		if (methodName.equals("getFramesPerSecond"))return "s()";
		if (methodName.equals("pressFramesPerSecondDefault")) 
																return "s()";
		if (methodName.equals("pressFramesPerSecondPlus")) 
																return "s()";
		if (methodName.equals("pressFramesPerSecondMinus")) 
																return "s()";
		if (methodName.equals("setExtra1"))     return  "s(d)";
		if (methodName.equals("getExtra1"))     return  "d()";
		if (methodName.equals("setExtra2"))     return  "s(s)";
		if (methodName.equals(
			"changeExtra2"))     return  "s(s)";
		if (methodName.equals("getExtra2"))     return  "s()";
		if (methodName.equals("setMarkerFont"))  return  "s(d)";
        if (methodName.equals("getMarkerFont"))  return  "d()";
		if (methodName.equals("setMarkerType"))  return  "s(d)";
        if (methodName.equals("getMarkerType"))  return  "d()";
        if (methodName.equals("pressMarkerType"))return  "s()";
		if (methodName.startsWith("pdGraphDatasetMT.")) 
			return PDGraphDatasetMT.isMethod(
				String2.delete(methodName, 0, methodName.indexOf('.')+1));
		if (methodName.equals("setTheSize"))    return  "s(s)";
		if (methodName.equals(
			"changeTheSize"))    return  "s(s)";
		if (methodName.equals("getTheSize"))    return  "s()";
		if (methodName.equals("pressSizePlus"))    return  "s()";
		if (methodName.equals("pressSizeMinus"))   return  "s()";
		if (methodName.equals("pressSizeDefault")) return  "s()";
		if (methodName.equals("setFillType"))     return  "s(d)";
		if (methodName.equals("getFillType"))     return  "d()";
		if (methodName.equals("setFillSize"))     return  "s(s)";
		if (methodName.equals("changeFillSize"))  return  "s(s)";
		if (methodName.equals("getFillSize"))     return  "s()";
		if (methodName.equals("pressFillSizePlus"))    return  "s()";
		if (methodName.equals("pressFillSizeMinus"))   return  "s()";
		if (methodName.equals("pressFillSizeDefault")) return  "s()";
		if (methodName.equals("pressBackgroundColor"))        
			return  "s()";
		if (methodName.equals(
			"pressBackgroundColorWhite")) return  "s()";
		if (methodName.equals(
			"pressBackgroundColorNotDrawn")) return  "s()";
		if (methodName.startsWith(
			"pdGraphDatasetBC.")) 
			return PDGraphDatasetBC.isMethod(
				String2.delete(methodName, 0, methodName.indexOf('.') + 1));
		if (methodName.equals("setLineWidth"))    return  "s(s)";
		if (methodName.equals(
			"changeLineWidth"))    return  "s(s)";
		if (methodName.equals("getLineWidth"))    return  "s()";
		if (methodName.equals("pressLineWidth0"))       return  "s()";
		if (methodName.equals(
			"pressLineWidthDefault")) return  "s()";
		if (methodName.equals("pressLineWidthPlus"))    return  "s()";
		if (methodName.equals("pressLineWidthMinus"))   return  "s()";
		if (methodName.equals("setLineType"))     return  "s(d)";
		if (methodName.equals("getLineType"))     return  "d()";
		if (methodName.equals("setLineDashsize")) return "s(s)";
		if (methodName.equals(
			"changeLineDashsize")) return "s(s)";
		if (methodName.equals("getLineDashsize")) return "s()";
		if (methodName.equals("pressLineDashsizePlus")) 
																return "s()";
		if (methodName.equals("pressLineDashsizeMinus")) 
																return "s()";
		if (methodName.equals(
			"pressLineDashsizeDefault")) 
																return "s()";
		if (methodName.equals("setErrorWidth"))    return "s(s)";
		if (methodName.equals("changeErrorWidth")) 
																return "s(s)";
		if (methodName.equals("getErrorWidth"))    return "s()";
		if (methodName.equals(
			"pressErrorWidthPlus"))  return "s()";
		if (methodName.equals(
			"pressErrorWidthMinus")) return "s()";
		if (methodName.equals(
			"pressErrorWidthDefault"))return "s()";
		if (methodName.equals("pressColor"))           return "s()";
		if (methodName.equals("pressColorBlack"))      return "s()";
		if (methodName.equals("pressColorNotDrawn"))   return "s()";
		if (methodName.startsWith(
			"pdGraphDatasetC.")) 
			return PDGraphDatasetC.isMethod(
				String2.delete(methodName, 0, methodName.indexOf('.') + 1));
		if (methodName.equals("setZDivision1"))      return  "s(s)";
		if (methodName.equals(
			"changeZDivision1"))  return  "s(s)";
		if (methodName.equals("getZDivision1"))      return  "s()";
		if (methodName.equals(
			"pressZDivision1Default"))return "s()";
		if (methodName.equals("setZDivision2"))      return  "s(s)";
		if (methodName.equals(
			"changeZDivision2"))  return  "s(s)";
		if (methodName.equals("getZDivision2"))      return  "s()";
		if (methodName.equals(
			"pressZDivision2Default"))return "s()";
		if (methodName.equals("setLegend"))          return  "s(s)";
		if (methodName.equals("changeLegend"))       return  "s(s)";
		if (methodName.equals("getLegend"))          return  "s()";
		if (methodName.equals(
			"pressLegendNotDrawn"))   return  "s()";
		if (methodName.equals(
			"pressLegendDefault"))   return  "s()";
		if (methodName.equals("setKeepIf"))          return  "s(s)";
		if (methodName.equals("changeKeepIf"))       return  "s(s)";
		if (methodName.equals("getKeepIf"))          return  "s()";
		if (methodName.equals("pressUndoAll"))       return  "s()";
		if (methodName.equals(
			"pressCloseWindow"))      return  "s()";
		// Unknown names give "".
		return "";
	}

	/** processMethod - this calls the named method.
	 * @param methodName the name of the method, e.g., myExample
	 * @param parameters the method's parameters
	 * @return the method's result, or an error message if the method
	 *   wasn't recognized.
	 */
	public String processMethod(String methodName, String[] parameters) { if (undoDraw == null) setupUndo();
		// Null parameters count as zero. Each branch needs both the name and the exact count, so a
		// known name with the wrong count falls through to the final message; numeric arguments go
		// through String2.toInt.
		int np = parameters == null? 0 : parameters.length;
		if (methodName.equals("setWhich")       && np==1) 
			return "" + setWhich(           String2.toInt(parameters[0]));
		if (methodName.equals("getWhich")       && np==0) 
			return "" + getWhich();
		if (methodName.equals("pressWhichPlus") && np==0) 
			return "" + pressWhichPlus(); 
		if (methodName.equals("pressWhichMinus")&& np==0) 
			return "" + pressWhichMinus();
		if (methodName.equals("pressRegression")&& np==0) 
			return "" + pressRegression(); 
		// If the matching sub-dialog is not the one open, pressRegression opens it first; an error
		// from that ends the call, otherwise the stripped name is forwarded to rDialog.
		if (methodName.startsWith("pdGraphDatasetRegression.")) {
			if (!(rDialog instanceof PDGraphDatasetRegression) || 
				rDialog == null || 
				!rDialog.isVisible()) {
				String error = pressRegression();
				if (error.length() > 0) return error;
			}
			return rDialog.processMethod(
				String2.delete(methodName, 0, methodName.indexOf('.') + 1),
				parameters);
		}
		if (methodName.equals("pressUp")        && np==0) 
			return "" + pressUp(); 
		if (methodName.equals("pressDown")      && np==0) 
			return "" + pressDown(); 
		if (methodName.equals("pressCopy")      && np==0) 
			return "" + pressCopy(); 
		if (methodName.equals("pressDelete")    && np==0) 
			return "" + pressDelete(); 
		if (methodName.equals("setRepresentation")&& np==1) 
			return "" + setRepresentation(     parameters[0]); 
		if (methodName.equals("getRepresentation")&& np==0) 
			return getRepresentation(); 
		if (methodName.equals("setDatafile")&& np==1) 
			return "" + setDatafile(        String2.toInt(parameters[0])); 
		if (methodName.equals("getDatafile")&& np==0) 
			return "" + getDatafile(); 
		if (methodName.equals("setVariable")&& np==2) 
			return "" + setVariable(        String2.toInt(parameters[0]), 
										    String2.toInt(parameters[1])); 
		if (methodName.equals("getVariable")&& np==1) 
			return "" + getVariable(        String2.toInt(parameters[0])); 
		if (methodName.equals("pressYRewind")&&np==0) 
			return "" + pressYRewind(); 
		if (methodName.equals("pressYForward")&&np==0) 
			return "" + pressYForward();
		if (methodName.equals("pressYStop")&& np==0) 
			return "" + pressYStop();
		if (methodName.equals("pressYBack")&& np==0) 
			return "" + pressYBack();
		if (methodName.equals("pressYFastForward")&&np==0) 
			return "" + pressYFastForward();
		if (methodName.equals("pressZRewind")&&np==0) 
			return "" + pressZRewind(); 
		if (methodName.equals("pressZForward")&&np==0) 
			return "" + pressZForward();
		if (methodName.equals("pressZStop")&& np==0) 
			return "" + pressZStop();
		if (methodName.equals("pressZBack")&& np==0) 
			return "" + pressZBack();
		if (methodName.equals("pressZFastForward")&&np==0) 
			return "" + pressZFastForward();
		if (methodName.equals("pressXPlus")&&  np==0) 
			return "" + pressXPlus(); 
		if (methodName.equals("pressXMinus")&& np==0) 
			return "" + pressXMinus(); 
		if (methodName.equals("pressYPlus")&&  np==0) 
			return "" + pressYPlus(); 
		if (methodName.equals("pressYMinus")&& np==0) 
			return "" + pressYMinus(); 
		if (methodName.equals("pressZPlus")&&  np==0) 
			return "" + pressZPlus(); 
		if (methodName.equals("pressZMinus")&& np==0) 
			return "" + pressZMinus(); 
		if (methodName.equals("setFramesPerSecond")&& np==1) 
			return "" + setFramesPerSecond(    parameters[0]); 
		if (methodName.equals("changeFramesPerSecond")&& np==1) 
			return "" + changeFramesPerSecond( parameters[0]); 
		if (methodName.equals("getFramesPerSecond")&& np==0) 
			return "" + getFramesPerSecond(); 
		if (methodName.equals("pressFramesPerSecondDefault")&& np==0) 
			return "" + pressFramesPerSecondDefault(); 
		if (methodName.equals("pressFramesPerSecondPlus")&& np==0) 
			return "" + pressFramesPerSecondPlus(); 
		if (methodName.equals("pressFramesPerSecondMinus")&& np==0) 
			return "" + pressFramesPerSecondMinus(); 
		if (methodName.equals("setExtra1")&&   np==1) 
			return "" + setExtra1(          String2.toInt(parameters[0])); 
		if (methodName.equals("getExtra1")&&   np==0) 
			return "" + getExtra1(); 
		if (methodName.equals("setExtra2")&&   np==1) 
			return "" + setExtra2(             parameters[0]); 
		if (methodName.equals("changeExtra2")&& np==1) 
			return "" + changeExtra2(          parameters[0]); 
		if (methodName.equals("getExtra2")&&    np==0) 
			return "" + getExtra2(); 
		if (methodName.equals("setMarkerFont")&& np==1) 
			return "" + setMarkerFont(      String2.toInt(parameters[0])); 
		if (methodName.equals("getMarkerFont")&& np==0) 
			return "" + getMarkerFont(); 
		if (methodName.equals("pressMarkerType")&& np==0) 
			return "" + pressMarkerType(); 
		if (methodName.equals("setMarkerType")&& np==1) 
			return "" + setMarkerType(      String2.toInt(parameters[0])); 
		if (methodName.equals("getMarkerType")&& np==0) 
			return "" + getMarkerType(); 
		// Same routing for the marker type dialog, opened through pressMarkerType when needed.
		if (methodName.startsWith("pdGraphDatasetMT.")) {
			if (!(rDialog instanceof PDGraphDatasetMT) || 
				rDialog == null || 
				!rDialog.isVisible()) {
				String error = pressMarkerType();
				if (error.length() > 0) return error;
			}
			return rDialog.processMethod(
				String2.delete(methodName, 0, methodName.indexOf('.') + 1),
				parameters);
		}
		if (methodName.equals("setTheSize")&&np==1) 
			return "" + setTheSize(            parameters[0]); 
		if (methodName.equals(
            "changeTheSize")&&np==1) 
			return "" + changeTheSize(         parameters[0]); 
		if (methodName.equals("getTheSize")&&np==0) 
			return "" + getTheSize(); 
		if (methodName.equals("pressSizePlus")&&np==0) 
			return "" + pressSizePlus(); 
		if (methodName.equals("pressSizeMinus")&&np==0) 
			return "" + pressSizeMinus();
		if (methodName.equals("pressSizeDefault")&&np==0) 
			return "" + pressSizeDefault();
		if (methodName.equals("setFillType")&& np==1) 
			return "" + setFillType(        String2.toInt(parameters[0])); 
		if (methodName.equals("getFillType")&& np==0) 
			return "" + getFillType(); 
		if (methodName.equals("setFillSize")&&   np==1) 
			return "" + setFillSize(           parameters[0]); 
		if (methodName.equals("changeFillSize")&&np==1) 
			return "" + changeFillSize(        parameters[0]); 
		if (methodName.equals("getFillSize")&&   np==0) 
			return "" + getFillSize(); 
		if (methodName.equals("pressFillSizePlus")&&np==0) 
			return "" + pressFillSizePlus(); 
		if (methodName.equals("pressFillSizeMinus")&&np==0) 
			return "" + pressFillSizeMinus();
		if (methodName.equals(
            "pressFillSizeDefault")&&np==0) 
			return "" + pressFillSizeDefault();
		if (methodName.equals("pressBackgroundColor")&& np==0) 
			return "" + pressBackgroundColor(); 
		if (methodName.equals(
            "pressBackgroundColorWhite")&& np==0) 
			return "" + pressBackgroundColorWhite();
		if (methodName.equals(
            "pressBackgroundColorNotDrawn")&& np==0) 
			return "" + pressBackgroundColorNotDrawn();
		// Same routing for the background color dialog, opened through pressBackgroundColor.
		if (methodName.startsWith("pdGraphDatasetBC.")) {
			if (!(rDialog instanceof PDGraphDatasetBC) || 
				rDialog == null || 
				!rDialog.isVisible()) {
				String error = pressBackgroundColor();
				if (error.length() > 0) return error;
			}
			return rDialog.processMethod(
				String2.delete(methodName, 0, methodName.indexOf('.') + 1),
				parameters);
		}
		if (methodName.equals("setLineWidth")&&    np==1) 
			return "" + setLineWidth(          parameters[0]);
		if (methodName.equals(
			"changeLineWidth")&&    np==1) 
			return "" + changeLineWidth(       parameters[0]);
		if (methodName.equals("getLineWidth")&&    np==0) 
			return "" + getLineWidth();
		if (methodName.equals("pressLineWidth0")&& np==0) 
			return "" + pressLineWidth0();
		if (methodName.equals(
			"pressLineWidthDefault")&& np==0) 
			return "" + pressLineWidthDefault();
		if (methodName.equals("pressLineWidthPlus")&&np==0) 
			return "" + pressLineWidthPlus();
		if (methodName.equals("pressLineWidthMinus")&&np==0) 
			return "" + pressLineWidthMinus();
		if (methodName.equals("setLineType")&&   np==1) 
			return "" + setLineType(        String2.toInt(parameters[0]));
		if (methodName.equals("getLineType")&&   np==0) 
			return "" + getLineType();
		if (methodName.equals("setLineDashsize")&&np==1) 
			return "" + setLineDashsize(       parameters[0]); 
		if (methodName.equals(
			"changeLineDashsize")&&np==1) 
			return "" + changeLineDashsize(    parameters[0]); 
		if (methodName.equals("getLineDashsize")&&np==0) 
			return "" + getLineDashsize(); 
		if (methodName.equals("pressLineDashsizePlus")&&np==0) 
			return "" + pressLineDashsizePlus();
		if (methodName.equals("pressLineDashsizeMinus")&&np==0)
			return "" + pressLineDashsizeMinus();
		if (methodName.equals(
			"pressLineDashsizeDefault")&&np==0)  
			return "" + pressLineDashsizeDefault();
		if (methodName.equals("setErrorWidth")&& np==1) 
			return "" + setErrorWidth(         parameters[0]); 
		if (methodName.equals(
			"changeErrorWidth")&& np==1) 
			return "" + changeErrorWidth(      parameters[0]); 
		if (methodName.equals("getErrorWidth")&& np==0) 
			return "" + getErrorWidth(); 
		if (methodName.equals("pressErrorWidthPlus")&& np==0) 
			return "" + pressErrorWidthPlus();
		if (methodName.equals(
			"pressErrorWidthMinus")&& np==0) 
			return "" + pressErrorWidthMinus();
		if (methodName.equals(
			"pressErrorWidthDefault")&& np==0)  
			return "" + pressErrorWidthDefault();
		if (methodName.equals("pressColor")&&          np==0) 
			return "" + pressColor(); 
		if (methodName.equals("pressColorBlack")&&     np==0) 
			return "" + pressColorBlack();
		if (methodName.equals("pressColorNotDrawn")&&  np==0) 
			return "" + pressColorNotDrawn();
		// Same routing for the color dialog, opened through pressColor.
		if (methodName.startsWith("pdGraphDatasetC.")) {
			if (!(rDialog instanceof PDGraphDatasetC) || 
				rDialog == null || 
				!rDialog.isVisible()) {
				String error = pressColor();
				if (error.length() > 0) return error;
			}
			return rDialog.processMethod(
				String2.delete(methodName, 0, methodName.indexOf('.') + 1),
				parameters);
		}
		if (methodName.equals("setZDivision1")&&  np==1) 
			return "" + setZDivision1(         parameters[0]); 
		if (methodName.equals(
			"changeZDivision1")&&  np==1) 
			return "" + changeZDivision1(      parameters[0]); 
		if (methodName.equals("getZDivision1")&& np==0) 
			return "" + getZDivision1();
		if (methodName.equals(
			"pressZDivision1Default")&& np==0)  
			return "" + pressZDivision1Default();
		if (methodName.equals("setZDivision2")&&  np==1) 
			return "" + setZDivision2(         parameters[0]); 
		if (methodName.equals(
			"changeZDivision2")&&  np==1) 
			return "" + changeZDivision2(      parameters[0]); 
		if (methodName.equals("getZDivision2")&& np==0) 
			return "" + getZDivision2();
		if (methodName.equals(
			"pressZDivision2Default")&& np==0)  
			return "" + pressZDivision2Default();
		if (methodName.equals("setLegend")&&      np==1) 
			return "" + setLegend(             parameters[0]); 
		if (methodName.equals(
			"changeLegend")&&      np==1) 
			return "" + changeLegend(          parameters[0]); 
		if (methodName.equals("getLegend")&&      np==0) 
			return "" + getLegend();
		if (methodName.equals(
			"pressLegendNotDrawn")&& np==0)  
			return "" + pressLegendNotDrawn();
		if (methodName.equals(
			"pressLegendDefault")&& np==0)  
			return "" + pressLegendDefault();
		if (methodName.equals("setKeepIf")&&      np==1) 
			return "" + setKeepIf(             parameters[0]); 
		if (methodName.equals(
			"changeKeepIf")&&      np==1) 
			return "" + changeKeepIf(          parameters[0]); 
		if (methodName.equals("getKeepIf")&&      np==0) 
			return "" + getKeepIf();
		if (methodName.equals("pressUndoAll")&& np==0) 
			return "" + pressUndoAll();
		if (methodName.equals(
			"pressCloseWindow")&&  np==0) 
			return "" + pressCloseWindow();
		// For example "setWhich" with 2 parameters ends here.
		return Translate.MethodNotRecognized + methodName + " with " + 
			np + " parameters.";
	}

	/** Constructor.
	 * @param coPlot  the parent CoPlot which calls this constructor to launch this dialog
	 * @param pdEditGraph the parent graph dialog
	 * @param graph the graph being edited
	 * @param cWhich the initial which menu setting
	 */
	PDGraphDataset(CoPlot coPlot, PDEditGraph pdEditGraph, Graph graph, int cWhich) {
		super(coPlot, "Edit : Graph : Dataset", false);
		this.coPlot = coPlot;
		this.pdEditGraph = pdEditGraph;
		this.graph = graph;
		drawing = this.coPlot.drawing;
		// Any pending redraw is cancelled before the dialog reads the drawing.
		this.coPlot.cancelRedraw(); 

		//make sure the last dataset is selected
		//so that it is copied correctly
		drawing.storageToAtt(drawing.findLastOfTypePicked(0));
		this.graph = drawing.graph;

		JLabel whichLabel = new JLabel("Which Dataset: ");
		this.cWhich = cWhich;
		// On this first call the which field is still null; the combo whichChoice returns becomes
		// the field.
		which = this.graph.dataset.whichChoice(which, "All", "New Dataset", this.cWhich);
		addListenersToJComboBox2(which);
		// oWhich is read from the combo for pressUndoAll.
		oWhich = getWhich();
		whichPlus = newJButton("+");
		whichMinus = newJButton(" - ");
		regression = newJButton("Regression...");
		up = newJButton("Up");
		down = newJButton("Down");
		copy = newJButton("Copy");
		delete = newJButton("Delete");
		JLabel representationLabel = new JLabel("Representation: ");
		representation = this.graph.dataset.repChoice();
		addListenersToJComboBox2(representation);
		JLabel datafileLabel = new JLabel("Datafile: ");
		datafile = drawing.datafileChoice(20);
		addListenersToJComboBox2(datafile);
		// The labels must exist before resetComponents sets their text.
		for (int i = 0; i < maxVariable; i++) 
			variableLabel[i] = new JLabel("");
		// Creates or fills the column combos before listeners are attached.
		resetColumnChoices();
		for (int i = 0; i < maxVariable; i++) 
			addListenersToJComboBox2(variable[i]);
		JLabel optionalLabel = new JLabel("     (Opt.)=an optional variable");
		xPlus = newJButton("+");
		xMinus = newJButton(" - ");
		yPlus = newJButton("+");
		yMinus = newJButton(" - ");
		zPlus = newJButton("+");
		zMinus = newJButton(" - ");
		yAnimationLabel = new JLabel("");
		yRewind = newJButton("|<");
		yBack = newJButton("<");
		yStop = newJButton("[]");
		yForward = newJButton(">");
		yFastForward = newJButton(">|");
		zAnimationLabel = new JLabel("");
		zRewind = newJButton("|<");
		zBack = newJButton("<");
		zStop = newJButton("[]");
		zForward = newJButton(">");
		zFastForward = newJButton(">|");
		framesPerSecondLabel = new JLabel("");
		framesPerSecond = newJTextField2("", 6);
		framesPerSecondDefault = newJButton(".");
		framesPerSecondPlus = newJButton("+");
		framesPerSecondMinus = newJButton("-");
		extra1Label = new JLabel("");
		extra1 = new JComboBox2();
		addListenersToJComboBox2(extra1);
		extra2Label = new JLabel("");
		extra2 = newJTextField2("", 6);
		JLabel markerTypeLabel = new JLabel("Marker Type: ");
		markerType = newJButton(" ");
		sizeLabel = new JLabel("");
		size = newJTextField2("", 6);
		sizePlus = newJButton("+");
		sizeMinus = newJButton(" - ");
		sizeDefault = newJButton(".");
		JLabel fillSizeLabel = new JLabel("Fill Size: ");
		fillSize = newJTextField2("", 6);
		fillSizePlus = newJButton("+");
		fillSizeMinus = newJButton(" - ");
		fillSizeDefault = newJButton(".");
		JLabel fillTypeLabel = new JLabel("Fill Type: ");
		fillType = Path.fillTypeChoice(0);
		addListenersToJComboBox2(fillType);
		JLabel backgroundColorLabel = new JLabel("Background Color: ");
		backgroundColor = newJButton(" ");
		backgroundColorWhite = newJButton("W");
		backgroundColorNotDrawn = newJButton(" ");
		JLabel lineWidthLabel = new JLabel("Line Width: ");
		lineWidth = newJTextField2("", 6);
		lineWidth0 = newJButton("0");
		lineWidthDefault = newJButton(".");
		lineWidthPlus = newJButton("+");
		lineWidthMinus = newJButton(" - ");
		JLabel lineTypeLabel = new JLabel("Line Type: ");
		lineType = Path.lineTypeChoice(0);
		addListenersToJComboBox2(lineType);
		JLabel lineDashsizeLabel = new JLabel("Line Dashsize: ");
		lineDashsize = newJTextField2("", 6);
		lineDashsizePlus = newJButton("+");
		lineDashsizeMinus = newJButton(" - ");
		lineDashsizeDefault = newJButton(".");
		JLabel errorWidthLabel = new JLabel("Error Width: ");
		errorWidth = newJTextField2("", 6);
		errorWidthPlus = newJButton("+");
		errorWidthMinus = newJButton(" - ");
		errorWidthDefault = newJButton(".");
		JLabel colorLabel = new JLabel("Color: ");
		color = newJButton(" ");
		colorBlack = newJButton("B");
		colorNotDrawn = newJButton(" ");
		JLabel zDivisionLabel = new JLabel("Z Division 1, 2 (.list): ");
		zDivision1 = newJTextField2("", 5);
		zDivision2 = newJTextField2("", 5);
		zDivision1Default = newJButton(" . ");
		zDivision2Default = newJButton(" . ");
		JLabel legendLabel = new JLabel("Legend: ");
		legend = newJTextField2("", 6);
		legendNotDrawn = newJButton(" ");
		legendDefault = newJButton(".");
		legendAmpersand = newJButton("&");
		legendTag = newJButton(Translate.tag);
		JLabel keepIfLabel = new JLabel("Keep If: ");
		keepIf = newJTextField2("", 6);
		keepIfASCII = newJButton("A");
		keepIfFn = newJButton(Translate.fn);
		JLabel dotListLabel = new JLabel(this.coPlot.pTranslate.dotList());
		undoAll = newJButton("Undo All");
		// Undo All is enabled only when the drawing allows undo-all, matching the check in
		// setupUndo.
		undoAll.setEnabled(drawing.getEnableUndoAll());
		close = newJButton("Close");

		addWindowListener(this);
		// resetComponents must follow the creation of every widget, since it sets almost all of
		// them.
		resetComponents();
		setToolTips();
	
		//set up the GUI
		panel.setLayout(new GridBagLayout());
		//column 0 is a spacer
		Swing2.gbConstrain(panel, Swing2.getSpacer(),   0, 0,1,1,0,0,17);
		// Placement calls give the column first, as the spacer comment notes, and the second
		// number steps down the rows.
		Swing2.gbConstrain(panel, whichLabel,           1, 1,1,1,0,0,100);
		Swing2.gbConstrain(panel, which,                2, 1,6,1,0,0,100);
		Swing2.gbConstrain(panel, whichPlus,            8, 1,1,1,0,0,100);
		Swing2.gbConstrain(panel, whichMinus,           9, 1,1,1,0,0,100);
		Swing2.gbConstrain(panel, regression,           1, 2,1,1,0,0,100);
		Swing2.gbConstrain(panel, up,                   2, 2,1,1,1,0,100);
		Swing2.gbConstrain(panel, down,                 3, 2,2,1,0,0,100);
		Swing2.gbConstrain(panel, copy,                 5, 2,2,1,0,0,100);
		Swing2.gbConstrain(panel, delete,               7, 2,3,1,0,0,100);
		Swing2.gbConstrain(panel, Swing2.getSpacer(),   3, 3,1,1,1,0,17);
		Swing2.gbConstrain(panel, representationLabel,  1, 4,1,1,0,0,100);
		Swing2.gbConstrain(panel, representation,       2, 4,8,1,0,0,100);
		Swing2.gbConstrain(panel, datafileLabel,        1, 5,1,1,0,0,100);
		Swing2.gbConstrain(panel, datafile,             2, 5,8,1,0,0,100);

		Swing2.gbConstrain(panel, variableLabel[0],     1, 6,1,1,0,0,100);
		Swing2.gbConstrain(panel, variable[0],          2, 6,6,1,0,0,100);
		Swing2.gbConstrain(panel, xPlus,                8, 6,1,1,0,0,100);
		Swing2.gbConstrain(panel, xMinus,               9, 6,1,1,0,0,100);
		Swing2.gbConstrain(panel, variableLabel[1],     1, 7,1,1,0,0,100);
		Swing2.gbConstrain(panel, variable[1],          2, 7,6,1,0,0,100);
		Swing2.gbConstrain(panel, yPlus,                8, 7,1,1,0,0,100);
		Swing2.gbConstrain(panel, yMinus,               9, 7,1,1,0,0,100);

		Swing2.gbConstrain(panel, yAnimationLabel,      1, 8,1,1,0,0,100);
		Swing2.gbConstrain(panel, yRewind,              5, 8,1,1,0,0,100);
		Swing2.gbConstrain(panel, yBack,                6, 8,1,1,0,0,100);
		Swing2.gbConstrain(panel, yStop,                7, 8,1,1,0,0,100);
		Swing2.gbConstrain(panel, yForward,             8, 8,1,1,0,0,100);
		Swing2.gbConstrain(panel, yFastForward,         9, 8,1,1,0,0,100);

		Swing2.gbConstrain(panel, framesPerSecondLabel, 1, 9,2,1,0,0,100);
		Swing2.gbConstrain(panel, framesPerSecond,      3, 9,4,1,0,0,100);
		Swing2.gbConstrain(panel, framesPerSecondDefault,7,9,1,1,0,0,100);
		Swing2.gbConstrain(panel, framesPerSecondPlus,  8, 9,1,1,0,0,100);
		Swing2.gbConstrain(panel, framesPerSecondMinus, 9, 9,1,1,0,0,100);

        //Z GUI
		Swing2.gbConstrain(panel, variableLabel[2],     1,10,1,1,0,0,100);
		Swing2.gbConstrain(panel, variable[2],          2,10,6,1,0,0,100);
		Swing2.gbConstrain(panel, zPlus,                8,10,1,1,0,0,100);
		Swing2.gbConstrain(panel, zMinus,               9,10,1,1,0,0,100);
		Swing2.gbConstrain(panel, zAnimationLabel,      1,11,1,1,0,0,100);
		Swing2.gbConstrain(panel, zRewind,              5,11,1,1,0,0,100);
		Swing2.gbConstrain(panel, zBack,                6,11,1,1,0,0,100);
		Swing2.gbConstrain(panel, zStop,                7,11,1,1,0,0,100);
		Swing2.gbConstrain(panel, zForward,             8,11,1,1,0,0,100);
		Swing2.gbConstrain(panel, zFastForward,         9,11,1,1,0,0,100);

		// Slots 4 to 9 follow the Z rows: i = 3 lands on row 12 and i = 8 on row 17, above
		// optionalLabel on row 19.
		for (int i = 3; i < maxVariable; i++) {
			Swing2.gbConstrain(panel, variableLabel[i], 1,9 + i,1,1,0,0,100);
			Swing2.gbConstrain(panel, variable[i],      2,9 + i,8,1,0,0,100);
		}
		Swing2.gbConstrain(panel, optionalLabel,        1,19,9,1,0,0,100);
		Swing2.gbConstrain(panel, Swing2.getSpacer(),   1,20,1,1,0,0,17);

		Swing2.gbConstrain(panel, extra1Label,          1,21,1,1,0,0,100);
		Swing2.gbConstrain(panel, extra1,               2,21,8,1,0,0,100);
		Swing2.gbConstrain(panel, extra2Label,          1,22,1,1,0,0,100);
		Swing2.gbConstrain(panel, extra2,               2,22,8,1,0,0,100);

		Swing2.gbConstrain(panel, backgroundColorLabel, 1,23,1,1,0,0,100);
		Swing2.gbConstrain(panel, backgroundColor,      2,23,6,1,0,0,100);
		Swing2.gbConstrain(panel, backgroundColorWhite, 8,23,1,1,0,0,100);
		Swing2.gbConstrain(panel, backgroundColorNotDrawn,9,23,1,1,0,0,100);

		Swing2.gbConstrain(panel, colorLabel,           1,24,1,1,0,0,100);
		Swing2.gbConstrain(panel, color,                2,24,6,1,0,0,100);
		Swing2.gbConstrain(panel, colorBlack,           8,24,1,1,0,0,100);
		Swing2.gbConstrain(panel, colorNotDrawn,        9,24,1,1,0,0,100);

		Swing2.gbConstrain(panel, sizeLabel,            1,25,1,1,0,0,100);
		Swing2.gbConstrain(panel, size,                 2,25,5,1,0,0,100);
		Swing2.gbConstrain(panel, sizeDefault,          7,25,1,1,0,0,100);
		Swing2.gbConstrain(panel, sizePlus,             8,25,1,1,0,0,100);
		Swing2.gbConstrain(panel, sizeMinus,            9,25,1,1,0,0,100);

		Swing2.gbConstrain(panel, markerTypeLabel,      1,26,1,1,0,0,100);
		Swing2.gbConstrain(panel, markerType,           2,26,8,1,0,0,100);

		Swing2.gbConstrain(panel, fillTypeLabel,        1,27,1,1,0,0,100);
		Swing2.gbConstrain(panel, fillType,             2,27,8,1,0,0,100);

		Swing2.gbConstrain(panel, fillSizeLabel,        1,28,1,1,0,0,100);
		Swing2.gbConstrain(panel, fillSize,             2,28,5,1,0,0,100);
		Swing2.gbConstrain(panel, fillSizeDefault,      7,28,1,1,0,0,100);
		Swing2.gbConstrain(panel, fillSizePlus,         8,28,1,1,0,0,100);
		Swing2.gbConstrain(panel, fillSizeMinus,        9,28,1,1,0,0,100);

		Swing2.gbConstrain(panel, lineWidthLabel,       1,29,1,1,0,0,100);
		Swing2.gbConstrain(panel, lineWidth,            2,29,4,1,0,0,100);
		Swing2.gbConstrain(panel, lineWidth0,           6,29,1,1,0,0,100);
		Swing2.gbConstrain(panel, lineWidthDefault,     7,29,1,1,0,0,100);
		Swing2.gbConstrain(panel, lineWidthPlus,        8,29,1,1,0,0,100);
		Swing2.gbConstrain(panel, lineWidthMinus,       9,29,1,1,0,0,100);

		Swing2.gbConstrain(panel, lineTypeLabel,        1,30,1,1,0,0,100);
		Swing2.gbConstrain(panel, lineType,             2,30,8,1,0,0,100);

		Swing2.gbConstrain(panel, lineDashsizeLabel,    1,31,1,1,0,0,100);
		Swing2.gbConstrain(panel, lineDashsize,         2,31,5,1,0,0,100);
		Swing2.gbConstrain(panel, lineDashsizeDefault,  7,31,1,1,0,0,100);
		Swing2.gbConstrain(panel, lineDashsizePlus,     8,31,1,1,0,0,100);
		Swing2.gbConstrain(panel, lineDashsizeMinus,    9,31,1,1,0,0,100);

		Swing2.gbConstrain(panel, errorWidthLabel,      1,32,1,1,0,0,100);
		Swing2.gbConstrain(panel, errorWidth,           2,32,5,1,0,0,100);
		Swing2.gbConstrain(panel, errorWidthDefault,    7,32,1,1,0,0,100);
		Swing2.gbConstrain(panel, errorWidthPlus,       8,32,1,1,0,0,100);
		Swing2.gbConstrain(panel, errorWidthMinus,      9,32,1,1,0,0,100);

		Swing2.gbConstrain(panel, zDivisionLabel,       1,33,1,1,0,0,100);
		Swing2.gbConstrain(panel, zDivision1,           2,33,2,1,0,0,100);
		Swing2.gbConstrain(panel, zDivision1Default,    4,33,1,1,0,0,100);
		Swing2.gbConstrain(panel, zDivision2,           5,33,4,1,0,0,100);
		Swing2.gbConstrain(panel, zDivision2Default,    9,33,1,1,0,0,100);

		Swing2.gbConstrain(panel, legendLabel,          1,34,1,1,0,0,100);
		Swing2.gbConstrain(panel, legend,               2,34,4,1,0,0,100);
		Swing2.gbConstrain(panel, legendNotDrawn,       6,34,1,1,0,0,100);
		Swing2.gbConstrain(panel, legendDefault,        7,34,1,1,0,0,100);
		Swing2.gbConstrain(panel, legendAmpersand,      8,34,1,1,0,0,100);
		Swing2.gbConstrain(panel, legendTag,            9,34,1,1,0,0,100);

		Swing2.gbConstrain(panel, keepIfLabel,          1,36,1,1,0,0,100);
		Swing2.gbConstrain(panel, keepIf,               2,36,6,1,0,0,100);
		Swing2.gbConstrain(panel, keepIfASCII,          8,36,1,1,0,0,100);
		Swing2.gbConstrain(panel, keepIfFn,             9,36,1,1,0,0,100);

		Swing2.gbConstrain(panel, dotListLabel,         1,38,9,1,0,0,17);
		Swing2.gbConstrain(panel, undoAll,              1,39,1,1,0,0,17);
		Swing2.gbConstrain(panel, close,                6,39,4,1,0,0,13);

		Swing2.gbConstrain(panel, Swing2.getSpacer(),  10,40,1,1,0,0,100);
		// Initial focus goes to the representation combo.
		Swing2.setInitialFocus(this, representation);

		// Packs the panel into the dialog; lineType is passed along with it.
		packJPanel(panel, lineType);
	}
}
