package com.selvinex;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.ByteArrayInputStream;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** This displays a Dialog Window to allow the user to make a map. */
class PDMakeMap extends ResetableDialog {

    //private data
    private static final int XAxis = 0, YAxis = 1;
    private static final int DisplayNChar = 50; //display first 50 characters of html results
    /**
     * change() dispatches on these codes, so they must stay distinct. Any other value only sets
     * 'error'.
     */
    private static final int //changeMode
        ChangeLineDetail     = 0,
        ChangeConicParallel1 = 1,
        ChangeConicParallel2 = 2,
        ChangeMakeIsotropic  = 3,
        ChangePick           = 4,
        ChangeCenterX        = 5,
        ChangeCenterY        = 6,
        ChangeRangeX         = 7,
        ChangeRangeY         = 8;

    CoPlot coPlot;             //ref to parent coPlot
    PDEditGraph pdEditGraph; //ref to parent Dialog
    Drawing drawing;         //ref to the draw
    Path path; 
    Graph graph;
    MapSearch mapSearch;

    JPanel panel = new JPanel();  //the panel holding all the components
    JComboBox2  pick, lineDetail;
    JTextField2 searchFor, centerX, centerY, rangeX, rangeY, 
        conicParallel1, conicParallel2;
    /**
     * These are the last values recorded or applied. The changeXxx methods compare against them to
     * avoid duplicate macro entries.
     */
    String oSearchFor = "", oConicParallel1 = "", oConicParallel2 = "",
        oCenterX = "", oCenterY = "", oRangeX = "", oRangeY = ""; //old values
    JButton go, 
        conicParallel1Default, conicParallel2Default,
        centerXPlus, centerXMinus, centerYPlus, centerYMinus,
        rangeXPlus, rangeXMinus, rangeYPlus, rangeYMinus,
        makeIsotropic, undoAll, close;
    ArrayByte undoDraw;  
    ArrayBoolean undoPicked;
    /**
     * These are scratch bounds. lowSetCenterX/Y and lowSetRangeX/Y compute them from the dialog's
     * current graph just before calling change(), which then applies the same bounds to every
     * picked graph.
     */
    double tLowX, tHighX, tLowY, tHighY;

    //temporary data
    String error = "";

    /**
     * This responds to keyPressed events (from the Dialog)
     * from any of the text components (from the Dialog)
     *
     * @param evt the KeyEvent
     */
    public void keyPressed(KeyEvent evt) {
        // Undo data is captured lazily on the first user or macro event. The snapshot therefore
        // reflects the drawing before this dialog changed anything. If undo-all is disabled,
        // undoDraw stays null and this is retried on every event.
        if (undoDraw == null) setupUndo();
        if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            evt.consume();
        } else if (coPlot.pressMacroKey(evt.getKeyCode(), evt.getModifiers()))  
            evt.consume();
    }

    /** This processes ActionEvents fired by the components. */
    public void actionPerformed(ActionEvent evt) {
        // This captures the undo data before any button or field action changes the drawing.
        if (undoDraw == null) setupUndo();
        Object obj = evt.getSource();
        if (obj == makeIsotropic) pressMakeIsotropic();
        else if (obj == go) pressGo();
        else if (obj == conicParallel1Default) pressConicParallel1Default();
        else if (obj == conicParallel2Default) pressConicParallel2Default();
        else if (obj == centerXPlus)  pressCenterXPlus();
        else if (obj == centerXMinus) pressCenterXMinus();
        else if (obj == centerYPlus)  pressCenterYPlus();
        else if (obj == centerYMinus) pressCenterYMinus();
        else if (obj == rangeXPlus)   pressRangeXPlus();
        else if (obj == rangeXMinus)  pressRangeXMinus();
        else if (obj == rangeYPlus)   pressRangeYPlus();
        else if (obj == rangeYMinus)  pressRangeYMinus();
        else if (obj == undoAll) pressUndoAll();
        else if (obj == close)   pressCloseWindow();


        //*** JComboBox events
        else if (obj == pick) setPick(getPick());
        else if (obj == lineDetail) setLineDetail(getLineDetail());


        //*** JText2Field events
        else if (obj == searchFor)     setSearchFor(getSearchFor());
        else if (obj == centerX)       setCenterX(getCenterX());
        else if (obj == centerY)       setCenterY(getCenterY());
        else if (obj == rangeX)        setRangeX(getRangeX());
        else if (obj == rangeY)        setRangeY(getRangeY());
        else if (obj == conicParallel1) setConicParallel1(getConicParallel1());
        else if (obj == conicParallel2) setConicParallel2(getConicParallel2());
    }


    /** This sets the toolTips. */
    public void setToolTips() {
        PTranslate pTranslate = coPlot.pTranslate; //convenient
        coPlot.setToolTip(conicParallel1Default, pTranslate.dotEqualsDefault());
        coPlot.setToolTip(conicParallel2Default, pTranslate.dotEqualsDefault());
        coPlot.setToolTip(makeIsotropic, pTranslate.isotropic());
        coPlot.setToolTip(centerXPlus,  pTranslate.increase() + pTranslate.theCenter() + "x" + pTranslate.theCenter2() + pTranslate.aLittleBit());
        coPlot.setToolTip(centerXMinus, pTranslate.decrease() + pTranslate.theCenter() + "x" + pTranslate.theCenter2() + pTranslate.aLittleBit());
        coPlot.setToolTip(centerYPlus,  pTranslate.increase() + pTranslate.theCenter() + "y" + pTranslate.theCenter2() + pTranslate.aLittleBit());
        coPlot.setToolTip(centerYMinus, pTranslate.decrease() + pTranslate.theCenter() + "y" + pTranslate.theCenter2() + pTranslate.aLittleBit());
        coPlot.setToolTip(rangeXPlus,   pTranslate.increase() + pTranslate.theRange()  + "x" + pTranslate.theRange2( ) + pTranslate.aLittleBit());
        coPlot.setToolTip(rangeXMinus,  pTranslate.decrease() + pTranslate.theRange()  + "x" + pTranslate.theRange2( ) + pTranslate.aLittleBit());
        coPlot.setToolTip(rangeYPlus,   pTranslate.increase() + pTranslate.theRange()  + "y" + pTranslate.theRange2( ) + pTranslate.aLittleBit());
        coPlot.setToolTip(rangeYMinus,  pTranslate.decrease() + pTranslate.theRange()  + "y" + pTranslate.theRange2( ) + pTranslate.aLittleBit());
        coPlot.setToolTip(undoAll, pTranslate.undoDialog());
        coPlot.setToolTip(close, pTranslate.close());

        coPlot.setToolTip(pick,         pTranslate.pick());
        coPlot.setToolTip(lineDetail,   pTranslate.lineDetail());

        coPlot.setToolTip(searchFor,  pTranslate.searchFor());
        coPlot.setToolTip(go,         pTranslate.searchFor());
        coPlot.setToolTip(centerX,    pTranslate.specify()+pTranslate.theCenter()+"x"+pTranslate.theCenter2()+".");
        coPlot.setToolTip(centerY,    pTranslate.specify()+pTranslate.theCenter()+"y"+pTranslate.theCenter2()+".");
        coPlot.setToolTip(rangeX,     pTranslate.specify()+pTranslate.theRange() +"x"+pTranslate.theRange2() +".");
        coPlot.setToolTip(rangeY,     pTranslate.specify()+pTranslate.theRange() +"y"+pTranslate.theRange2() +".");
        coPlot.setToolTip(conicParallel1, pTranslate.conicParallel());
        coPlot.setToolTip(conicParallel2, pTranslate.conicParallel());
    }

    /** This is the constructor. */
    PDMakeMap(CoPlot cPlot, PDEditGraph parentPDEditGraph, Graph cGraph) {
        super(cPlot, "Edit : Graph : Make Map", false);
        coPlot = cPlot;
        pdEditGraph = parentPDEditGraph;
        drawing = coPlot.drawing;
        path = drawing.path;
        graph = cGraph;
        mapSearch = drawing.getMapSearch();

        // *** create stuff 
        JLabel labelSearch = new JLabel("Search For: ");
        searchFor = newJTextField2(mapSearch.getSearchString(), 10);
        go = newJButton("Go");

        JLabel labelPick = new JLabel("Pick: ");
        pick = newJComboBox2(); //add itemStateChanged
        // Until a search runs, the only row explains that 'Search For' must be used first.
        repopulatePick("(Use 'Search For' first...)");

        JLabel labelCenter = new JLabel("Center X,Y: ");
        centerX = newJTextField2("", 6);
        centerXPlus =  newJButton("+");
        centerXMinus = newJButton("-");
        centerY = newJTextField2("", 6);
        centerYPlus =  newJButton("+");
        centerYMinus = newJButton("-");
        
        JLabel labelRange = new JLabel("Range X,Y: ");
        rangeX = newJTextField2("", 6);
        rangeXPlus =  newJButton("+");
        rangeXMinus = newJButton("-");
        rangeY = newJTextField2("", 6);
        rangeYPlus =  newJButton("+");
        rangeYMinus = newJButton("-");

        JLabel labelLineDetail = new JLabel("Line Detail: ");
        lineDetail = newJComboBox2(); //add itemStateChanged
        lineDetail.addItem("0) automatic");
        lineDetail.addItem("1) coarse");
        lineDetail.addItem("2) ");
        lineDetail.addItem("3) ");
        lineDetail.addItem("4) ");
        lineDetail.addItem("5) medium");
        lineDetail.addItem("6) ");
        lineDetail.addItem("7) ");
        lineDetail.addItem("8) ");
        lineDetail.addItem("9) fine");
        // The map's line detail is used directly as a combo index. The ten entries above must stay
        // in order 0 through 9, because setLineDetail passes the selected index back as the detail
        // level.
        lineDetail.select(graph.map.getLineDetail());

        JLabel labelConic = new JLabel("Conic Parallel 1, 2: ");
        conicParallel1 = newJTextField2("", 10);
        conicParallel2 = newJTextField2("", 10);
        conicParallel1Default = newJButton(".");
        conicParallel2Default = newJButton(".");

        makeIsotropic = newJButton("Make XY Graph Isotropic");
        // Making the graph isotropic is offered only for graph type 0.
        makeIsotropic.setEnabled(graph.getType() == 0);

        undoAll = newJButton("Undo All");
        // Undo All is enabled only when the drawing allows undo-all, the same condition setupUndo
        // checks.
        undoAll.setEnabled(drawing.getEnableUndoAll());
        close = newJButton("Close");
        addWindowListener(this);

        // resetComponents needs 'graph' and all the text fields created above, so it must come
        // after them.
        resetComponents();
        setToolTips();

        // *** add stuff 
        panel.setLayout(new GridBagLayout());
        // Every placed row must advance 'row', or components will overlap in the grid.
        int row = 0; //always increment this when an item is placed
        Swing2.gbConstrain(panel, Swing2.getSpacer(),                            0, row, 1, 1, 0, 0, 17);  row++;
        Swing2.gbConstrain(panel, labelSearch,                                   1, row, 1, 1, 0, 0, 17);
        Swing2.gbConstrain(panel, searchFor,                         2, row, 4, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, go,                                6, row, 2, 1, 0, 0, 100);    row++;
        Swing2.gbConstrain(panel, labelPick,                                1, row, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, pick,                         2, row, 6, 1, 0, 0, 100);    row++;

        Swing2.gbConstrain(panel, Swing2.getSpacer(),                            0, row, 1, 1, 0, 0, 17);  row++;

        Swing2.gbConstrain(panel, labelCenter,                                 1, row, 1, 1, 0, 0, 17);
        Swing2.gbConstrain(panel, centerX,                           2, row, 1, 1, 1, 0, 100);
        Swing2.gbConstrain(panel, centerXPlus,                       3, row, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, centerXMinus,                      4, row, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, centerY,                           5, row, 1, 1, 1, 0, 100);
        Swing2.gbConstrain(panel, centerYPlus,                       6, row, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, centerYMinus,                      7, row, 1, 1, 0, 0, 100);    row++;

        Swing2.gbConstrain(panel, labelRange,                                  1, row, 1, 1, 0, 0, 17);
        Swing2.gbConstrain(panel, rangeX,                            2, row, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, rangeXPlus,                        3, row, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, rangeXMinus,                       4, row, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, rangeY,                            5, row, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, rangeYPlus,                        6, row, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, rangeYMinus,                       7, row, 1, 1, 0, 0, 100);    row++;

        Swing2.gbConstrain(panel, Swing2.getSpacer(),                            0, row, 1, 1, 0, 0, 17);  row++;

        Swing2.gbConstrain(panel, labelConic,                                  1, row, 1, 1, 0, 0, 17);
        Swing2.gbConstrain(panel, conicParallel1,                    2, row, 2, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, conicParallel1Default,             4, row, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, conicParallel2,                    5, row, 2, 1, 0, 0, 100);
        Swing2.gbConstrain(panel, conicParallel2Default,             7, row, 1, 1, 0, 0, 100);   row++;

        Swing2.gbConstrain(panel, labelLineDetail,                              1, row, 1, 1, 0, 0, 17);
        Swing2.gbConstrain(panel, lineDetail,                        2, row, 3, 1, 0, 0, 100);   row++;

        Swing2.gbConstrain(panel, makeIsotropic,                     2, row, 6, 1, 0, 0, 100); row++;

        Swing2.gbConstrain(panel, Swing2.getSpacer(),                            8, row, 1, 1, 0, 0, 17);  row++;
        Swing2.gbConstrain(panel, undoAll,                                   1, row, 1, 1, 0, 0, 17);
        Swing2.gbConstrain(panel, close,                                 2, row, 6, 1, 0, 0, 13); row++;
        Swing2.gbConstrain(panel, Swing2.getSpacer(),                            8, row, 1, 1, 0, 0, 17);  row++;

        packJPanel(panel, pick);
    }


    /** This applies the change to each picked graph and then resets the components.
     *
     * @param changeMode one of the ChangeXxx values
     * @return error (or "" if no error)
     */
    String change(int changeMode) {

        // *** go through each picked object
        coPlot.cancelRedraw();
        int drawingSize = drawing.getSize();

        // Picked graphs are visited from the highest index down, so after the loop 'graph' refers
        // to the lowest-indexed picked graph, and that one feeds validate() and resetComponents().
        // If nothing is picked, 'graph' keeps its previous value and no graph is changed.
        for (int i = drawingSize - 1; i >= 0; i--) {  //favor last selected pd
            if (drawing.getPicked(i)) { 
                // storageToAtt must run before drawing.graph is read; otherwise 'graph' would
                // still point at the previously processed graph.
                drawing.storageToAtt(i); //get a copy of graph in which to make the change
                graph = drawing.graph;
                
                //change the graph
                if (changeMode == ChangeCenterX) {
                    graph.axis.setLow( XAxis, tLowX);
                    graph.axis.setHigh(XAxis, tHighX);
                    graph.makeIsotropic();  //don't use change()
                } else if (changeMode == ChangeCenterY) {
                    graph.axis.setLow( YAxis, tLowY);
                    graph.axis.setHigh(YAxis, tHighY);
                    graph.makeIsotropic();  //don't use change()
                } else if (changeMode == ChangeRangeX) {
                    graph.axis.setLow( XAxis, tLowX);
                    graph.axis.setHigh(XAxis, tHighX);
                    // Range changes set the divisions to "."; center changes (ChangeCenterX/Y)
                    // keep them.
                    graph.axis.setDivision1(XAxis, ".");
                    graph.axis.setDivision2(XAxis, ".");
                    graph.makeIsotropic();  //don't use change()
                } else if (changeMode == ChangeRangeY) {
                    graph.axis.setLow( YAxis, tLowY);
                    graph.axis.setHigh(YAxis, tHighY);
                    graph.axis.setDivision1(YAxis, ".");
                    graph.axis.setDivision2(YAxis, ".");
                    graph.makeIsotropic();  //don't use change()

                } else if (changeMode == ChangeLineDetail) 
                    graph.map.setLineDetail(lineDetail.getSelectedIndex());
                else if (changeMode == ChangeConicParallel1) 
                    graph.axis.setConicParallel1(String2.toDouble(getConicParallel1()));
                else if (changeMode == ChangeConicParallel2) 
                    graph.axis.setConicParallel2(String2.toDouble(getConicParallel2()));
                else if (changeMode == ChangeMakeIsotropic) 
                    graph.makeIsotropic();  //don't use change()
                else if (changeMode == ChangePick) {
                    // The bounds come from the entry chosen in setPick through setTop10MinMax.
                    // Both axes are replaced and their divisions are set to ".".
                    graph.axis.setLow( XAxis, mapSearch.top10MinX);
                    graph.axis.setHigh(XAxis, mapSearch.top10MaxX);
                    graph.axis.setLow( YAxis, mapSearch.top10MinY);
                    graph.axis.setHigh(YAxis, mapSearch.top10MaxY);
                    graph.axis.setDivision1(XAxis, ".");
                    graph.axis.setDivision2(XAxis, ".");
                    graph.axis.setDivision1(YAxis, ".");
                    graph.axis.setDivision2(YAxis, ".");
                    graph.makeIsotropic();  //don't use change()
                }
                else error = "pdMakeMap: Internal: change mode=" + changeMode + "!";
            }
        }
        // Only the graph last assigned in the loop is validated here.
        graph.validate();
        resetComponents();
        coPlot.conditionalRedraw();

        return error;
    }

    /** 
     * This processes the searchFor action. 
     *
     * @param str  the string to search for
     * @return error   "" if no error, else message
     */
    public String setSearchFor(String str) {
        searchFor.setText(str);
        oSearchFor = str;
        addToMacro("setSearchFor", String2.quote(str));

        coPlot.cancelRedraw();

        //search for it
        Swing2.setWaitCursor(this);
        // The results replace mapSearch.top10 before repopulatePick reads them.
        mapSearch.findTop10(str, 100, pick);
        repopulatePick("(No matches. Use 'Search For' again...)");
        Swing2.setDefaultCursor(this);

        return "";
    }

    /** 
     * This just sets the text of searchFor and calls addToMacro, no other processing is done.
     *
     * @param str  the string to search for
     * @return error   "" if no error, else message
     */
    public String changeSearchFor(String str) {
        searchFor.setText(str);
        // The macro records a change only when the text differs from the last recorded or applied
        // value, so repeated identical edits add no macro lines.
        if (!str.equals(oSearchFor)) 
            addToMacro("changeSearchFor", String2.quote(str));
        oSearchFor = str;
        return "";
    }

    /** This returns the searchFor text. 
     *
     * @return the searchFor text
     */
    public String getSearchFor() {
        return searchFor.getText();
    }

    /** This processes the go action. */
    public String pressGo() {
        return setSearchFor(getSearchFor());
    }

    /** This repopulates 'pick' with the info from mapSearch. 
     *         1st string is either topError or "--- Choose from ---"
     *         others are from top10
     * @param topError  usually "(No matches. Use 'Search For' again...)" or "(Use 'Search For' first...)".
     *   Ignored if top10.getSize() > 0.
     */
    private void repopulatePick(String topError) {
        // Hiding the combo while it is refilled avoids a repaint for each added item.
        pick.setVisible(false); //wrap it all to minimize onscreen redraws
        pick.removeAllItems();
        int nHits = mapSearch.top10.getSize();
        // The first row is always a header, which keeps pick indexes one greater than the top10
        // indexes that setPick relies on.
        pick.addItem(nHits == 0? topError : "--- Choose from ---");
        ArrayChar sar = new ArrayChar(80); //hopefully initially large enough
        ArrayChar dar = new ArrayChar(80); //hopefully large enough
        for (int i = 0; i < nHits; i++) {
            mapSearch.top10.getArrayChar(i, sar);
            removeHTMLTags(sar, dar);
            // The stored x and y are divided by 1E06 for display. Example: 12345678 shows as 12.35
            // with two decimals.
            dar.concat("; x=" + String2.fix(mapSearch.top10X.get(i)/1E06, 2, 0, false, true) +
                        " y=" + String2.fix(mapSearch.top10Y.get(i)/1E06, 2, 0, false, true)); 
            // Entries are cut to DisplayNChar characters, so long names lose their tails,
            // including part of the appended x and y.
            pick.addItem(String2.copy(dar.toString(), 0, DisplayNChar));
        }
        pick.setVisible(true);
    }  


    /** This processes the setPick event.
     *
     * @param index the index of the entry to select
     * @return error or ""(normally)
     */
    public String setPick(int index) {
        pick.select(index);
        addToMacro("setPick", "" + index);
        // Selecting the header row is recorded in the macro but changes nothing.
        if (index <= 0) return "";
        // Row 0 of 'pick' is the header or error line, so list row n maps to top10 entry n - 1.
        String s = mapSearch.setTop10MinMax(index - 1);
        // A non-empty message from setTop10MinMax is shown and returned, and no graph is changed.
        if (s.length() > 0) {
            coPlot.showBadNewsDialog(s);
            return s;
        }
        change(ChangePick);
        return "";
    }

    /** This returns the pick selected entry. 
     *
     * @return the pick selected index
     */
    public int getPick() {
        return pick.getSelectedIndex();
    }

    /** Remove any HTML tags from sar and put the result in dar.
      * Comment tags keep their leading "<!".
      */
    private static void removeHTMLTags(ArrayChar sar, ArrayChar dar) {
        int nChar = sar.getSize();
        dar.clear();
        for (int i = 0; i < nChar; i++) {
            char ch = sar.ar[i];
            if (ch == '<') {
                //skip to next '>'
                ch = sar.get(++i);
                // After "<!" the comment text is copied as ordinary characters. Only non-comment
                // tags are skipped up to their '>' or to the end of the text.
                if (ch == '!')  //special case for comments
                    { dar.add('<');  dar.add('!'); } 
                else {
                    // An unclosed tag swallows the rest of the text.
                    while (ch != '>' && i < nChar - 1) 
                        ch = sar.get(++i);
                }
            } else { // ch != '<'
                dar.add(ch);
            }            
        }

        //remove a leading bullet entity
        if (dar.startsWith("&middot; ", 0)) dar.delete(0, 8);
        // The three checks run in this order, so each of these entities is stripped at most once,
        // and only in that order.
        if (dar.startsWith("&circf; ",  0)) dar.delete(0, 7);
        if (dar.startsWith("&circle; ", 0)) dar.delete(0, 8);
    }


    /** This processes the setCenterX action.
     * This moves the x axis of the picked graphs so it is centered at str.
     *
     * @param str  the new center x
     * @return error   "" if no error, else message
     */
    public String setCenterX(String str) {
        // The +/- buttons call lowSetCenterX directly and so leave oCenterX unchanged.
        oCenterX = str;
        addToMacro("setCenterX", String2.quote(str));
        return lowSetCenterX(str);
    }

    /** This does all the work for setCenterX. */
    private String lowSetCenterX(String str) {
        coPlot.cancelRedraw();
        double d = String2.toDouble(str);
        tHighX = graph.axis.getRealHigh(XAxis);
        tLowX =  graph.axis.getRealLow( XAxis);
        // Values at or above 1E295 are treated as missing (for example unparsable text), and then
        // the axis is left unchanged. The text field is still rewritten below.
        if (d < 1E295 && tHighX < 1E295 && tLowX < 1E295) {
            // This shifts the axis while keeping its width. Example: low 0, high 10, new center 20
            // gives halfRange 5, so low 15 and high 25.
            double halfRange = (tHighX - tLowX) / 2;
            tHighX = d + halfRange;
            tLowX =  d - halfRange;
            change(ChangeCenterX);
        }
        // This overwrites the 9-digit text that change() put there with the value as entered, in
        // 13 digits, whether or not it was applied.
        centerX.setText(String2.gen(d, 13, 0));
        return "";
    }
    
    /** 
     * This just sets the text of centerX and calls addToMacro, no other processing is done.
     *
     * @param str  the new text
     * @return error   "" if no error, else message
     */
    public String changeCenterX(String str) {
        centerX.setText(str);
        if (!str.equals(oCenterX)) 
            addToMacro("changeCenterX", String2.quote(str));
        oCenterX = str;
        return"";
    }
    
    /** This returns the pd's centerX text. 
     *
     * @return centerX text
     */
    public String getCenterX() {
        return centerX.getText();
    }

    /** This processes the centerXPlus action. */
    public String pressCenterXPlus() {
        addToMacro("pressCenterXPlus", "");
        return lowPressCenterXPM(1);
    }

    /** This processes the centerXMinus action. */
    public String pressCenterXMinus() {
        addToMacro("pressCenterXMinus", "");
        return lowPressCenterXPM(-1);
    }

    /** This processes the centerXPlus and Minus actions. */
    private String lowPressCenterXPM(int amount) {
        coPlot.cancelRedraw();
        double d = String2.toDouble(getCenterX());
        double d2 = String2.toDouble(getRangeX());
        // One press moves the center by a tenth of the current range. Example: center 5, range 10,
        // amount +1 gives a new center of 6.
        if (d < 1E295 && d2 < 1E295) //not missing_value
            return lowSetCenterX(String2.gen(d + amount * d2 * .1, 13, 0));
        return "";
    }
    
    /** This processes the setCenterY action.
     * This moves the y axis of the picked graphs so it is centered at str.
     *
     * @param str  the new center y
     * @return error   "" if no error, else message
     */
    public String setCenterY(String str) {
        oCenterY = str;
        addToMacro("setCenterY", String2.quote(str));
        return lowSetCenterY(str);
    }

    /** This does all the work for setCenterY. */
    private String lowSetCenterY(String str) {
        coPlot.cancelRedraw();
        double d = String2.toDouble(str);
        tHighY = graph.axis.getRealHigh(YAxis);
        tLowY =  graph.axis.getRealLow( YAxis);
        if (d < 1E295 && tHighY < 1E295 && tLowY < 1E295) {
            // Same as the x case: low 0, high 4, center -1 gives halfRange 2, so low -3 and high
            // 1.
            double halfRange = (tHighY - tLowY) / 2;
            tHighY = d + halfRange;
            tLowY =  d - halfRange;
            change(ChangeCenterY);
        }
        centerY.setText(String2.gen(d, 13, 0));
        return "";
    }
    
    /** 
     * This just sets the text of centerY and calls addToMacro, no other processing is done.
     *
     * @param str  the new text
     * @return error   "" if no error, else message
     */
    public String changeCenterY(String str) {
        centerY.setText(str);
        if (!str.equals(oCenterY)) 
            addToMacro("changeCenterY", String2.quote(str));
        oCenterY = str;
        return"";
    }
    
    /** This returns the pd's centerY text. 
     *
     * @return centerY text
     */
    public String getCenterY() {
        return centerY.getText();
    }

    /** This processes the centerYPlus action. */
    public String pressCenterYPlus() {
        addToMacro("pressCenterYPlus", "");
        return lowPressCenterYPM(1);
    }

    /** This processes the centerYMinus action. */
    public String pressCenterYMinus() {
        addToMacro("pressCenterYMinus", "");
        return lowPressCenterYPM(-1);
    }

    /** This processes the centerYPlus and Minus actions. */
    private String lowPressCenterYPM(int amount) {
        coPlot.cancelRedraw();
        double d = String2.toDouble(getCenterY());
        double d2 = String2.toDouble(getRangeY());
        // Same rule for y: center 40, range 20, amount -1 gives a new center of 38.
        if (d < 1E295 && d2 < 1E295)  //not MISSING_VALUE
            return lowSetCenterY(String2.gen(d + amount * d2 * .1, 13, 0));
        return "";
    }
    
    /** This processes the setRangeX action. */
    public String setRangeX(String str) {
        oRangeX = str;
        addToMacro("setRangeX", String2.quote(str));
        return lowSetRangeX(str);
    }

    /** This does all the work for setRangeX. */
    String lowSetRangeX(String str) {
        coPlot.cancelRedraw();
        double d = String2.toDouble(str);
        tHighX = graph.axis.getRealHigh(XAxis);
        tLowX =  graph.axis.getRealLow( XAxis);
        if (d < 1E295 && tHighX < 1E295 && tLowX < 1E295) {
            // This widens or narrows both ends equally so the center stays put. Example: low 0,
            // high 10, new range 20 gives halfChange 5, so low -5 and high 15.
            double halfChange = (d - (tHighX - tLowX)) / 2;
            tHighX += halfChange;
            tLowX  -= halfChange;
            change(ChangeRangeX);
        }
        rangeX.setText(String2.gen(d, 13, 0));
        return "";
    }
    
    /** 
     * This just sets the text of rangeX and calls addToMacro, no other processing is done.
     *
     * @param str  the new text
     * @return error   "" if no error, else message
     */
    public String changeRangeX(String str) {
        rangeX.setText(str);
        if (!str.equals(oRangeX)) 
            addToMacro("changeRangeX", String2.quote(str));
        oRangeX = str;
        return"";
    }
    
    /** This returns the pd's rangeX text. 
     *
     * @return rangeX text
     */
    public String getRangeX() {
        return rangeX.getText();
    }

    /** This processes the rangeXPlus action. */
    public String pressRangeXPlus() {
        addToMacro("pressRangeXPlus", "");
        // String2.bigger and String2.smaller step the range text. The center is kept by
        // lowSetRangeX.
        return lowSetRangeX(String2.bigger(getRangeX()));
    }

    /** This processes the rangeXMinus action. */
    public String pressRangeXMinus() {
        addToMacro("pressRangeXMinus", "");
        return lowSetRangeX(String2.smaller(getRangeX()));
    }

    
    /** This processes the setRangeY action. */
    public String setRangeY(String str) {
        oRangeY = str;
        addToMacro("setRangeY", String2.quote(str));
        return lowSetRangeY(str);
    }

    /** This does all the work for setRangeY. */
    String lowSetRangeY(String str) {
        coPlot.cancelRedraw();
        double d = String2.toDouble(str);
        tHighY = graph.axis.getRealHigh(YAxis);
        tLowY =  graph.axis.getRealLow( YAxis);
        if (d < 1E295 && tHighY < 1E295 && tLowY < 1E295) {
            // This keeps the y center fixed while setting the range. Example: low 20, high 30, new
            // range 4 gives halfChange -3, so low 23 and high 27.
            double halfChange = (d - (tHighY - tLowY)) / 2;
            tHighY += halfChange;
            tLowY  -= halfChange;
            change(ChangeRangeY);
        }
        rangeY.setText(String2.gen(d, 13, 0));
        return "";
    }
    
    /** 
     * This just sets the text of rangeY and calls addToMacro, no other processing is done.
     *
     * @param str  the new text
     * @return error   "" if no error, else message
     */
    public String changeRangeY(String str) {
        rangeY.setText(str);
        if (!str.equals(oRangeY)) 
            addToMacro("changeRangeY", String2.quote(str));
        oRangeY = str;
        return"";
    }
    
    /** This returns the pd's rangeY text. 
     *
     * @return rangeY text
     */
    public String getRangeY() {
        return rangeY.getText();
    }

    /** This processes the Y PlusMinus action. */
    public String pressRangeYPlus() {
        addToMacro("pressRangeYPlus", "");
        return lowSetRangeY(String2.bigger(getRangeY()));
    }
    public String pressRangeYMinus() {
        addToMacro("pressRangeYMinus", "");
        return lowSetRangeY(String2.smaller(getRangeY()));
    }



    /** This processes the setLineDetail event.
     *
     * @param index the index of the entry to select
     * @return error or ""(normally)
     */
    public String setLineDetail(int index) {
        lineDetail.select(index);
        addToMacro("setLineDetail", "" + index);
        change(ChangeLineDetail);
        return "";
    }

    /** This returns the lineDetail selected entry. 
     *
     * @return the lineDetail selected index
     */
    public int getLineDetail() {
        return lineDetail.getSelectedIndex();
    }  

    /** This processes the setConicParallel1 action.
     *
     * @param str  the proposed conic parallel
     * @return error   "" if no error, else message
     */
    public String setConicParallel1(String str) {
        addToMacro("setConicParallel1", String2.quote(str));
        return lowSetConicParallel1(str);
    }

    /** This does all the work for setConicParallel1. */
    String lowSetConicParallel1(String str) {
        // oConicParallel1 is updated here rather than in setConicParallel1, so the default button
        // also resets it to ".".
        oConicParallel1 = str;
        double old = String2.toDouble(str);
        // The typed value is normalised by GraphAxis.validateConicParallel, and a missing result
        // is shown as ".".
        conicParallel1.setText(String2.genMv(GraphAxis.validateConicParallel(old), 9, 0, "."));
        change(ChangeConicParallel1);
        return "";
    }
    
    /** 
     * This just sets the text of conicParallel1 and calls addToMacro, no other processing is done.
     *
     * @param str  the new text
     * @return error   "" if no error, else message
     */
    public String changeConicParallel1(String str) {
        conicParallel1.setText(str);
        if (!str.equals(oConicParallel1)) 
            addToMacro("changeConicParallel1", String2.quote(str));
        oConicParallel1 = str;
        return"";
    }
    
    /** This returns the pd's conicParallel1 text. 
     *
     * @return conicParallel1 text
     */
    public String getConicParallel1() {
        return conicParallel1.getText();
    }

    /** This processes the pressConicParallel1Default action. */
    public String pressConicParallel1Default() {
        addToMacro("pressConicParallel1Default", "");
        // "." converts to a missing value, which requests the default parallel.
        return lowSetConicParallel1(".");
    }

    /** This processes the setConicParallel2 action.
     *
     * @param str  the proposed conic parallel
     * @return error   "" if no error, else message
     */
    public String setConicParallel2(String str) {
        addToMacro("setConicParallel2", String2.quote(str));
        return lowSetConicParallel2(str);
    }

    /** This does all the work for setConicParallel2. */
    String lowSetConicParallel2(String str) {
        oConicParallel2 = str;
        double old = String2.toDouble(str);
        conicParallel2.setText(String2.genMv(GraphAxis.validateConicParallel(old), 9, 0, "."));
        change(ChangeConicParallel2);
        return "";
    }
    
    /** 
     * This just sets the text of conicParallel2 and calls addToMacro, no other processing is done.
     *
     * @param str  the new text
     * @return error   "" if no error, else message
     */
    public String changeConicParallel2(String str) {
        conicParallel2.setText(str);
        if (!str.equals(oConicParallel2)) 
            addToMacro("changeConicParallel2", String2.quote(str));
        oConicParallel2 = str;
        return"";
    }
    
    /** This returns the pd's conicParallel2 text. 
     *
     * @return conicParallel2 text
     */
    public String getConicParallel2() {
        return conicParallel2.getText();
    }

    /** This processes the pressConicParallel2Default action. */
    public String pressConicParallel2Default() {
        addToMacro("pressConicParallel2Default", "");
        return lowSetConicParallel2(".");
    }

    /** This processes the pressMakeIsotropic action. */
    public String pressMakeIsotropic() {
        addToMacro("pressMakeIsotropic", "");
        change(ChangeMakeIsotropic);
        return "";
    }

    /** This processes the undoAll action. */
    public String pressUndoAll() {
        addToMacro("pressUndoAll", "");
        coPlot.cancelRedraw();
        if (undoDraw == null) {
            coPlot.setStatusLine(coPlot.pTranslate.nothingToUndo());
            return "";
        }
        Swing2.setWaitCursor(this);
        // Zoom and center are read before drawing.reset() and reapplied at the end, so undoing
        // does not move the user's view.
        double zoom =   drawing.getZoom(); //retain the current XY zoom
        double centerX = coPlot.getCenterX();
        double centerY = coPlot.getCenterY();

        drawing.reset();
        //read the Drawing from the ArrayByte
        FileInput input = new FileInput();
        input.open(new ByteArrayInputStream(undoDraw.ar, 0, undoDraw.getSize()));    
        drawing.processDraw(input);
        // The picked flags are restored as well, so later changes apply to the same graphs as
        // before the undo.
        drawing.setPickedArray(undoPicked);

        // The old 'graph' belonged to the discarded drawing, so a fresh copy is needed before
        // resetComponents reads it.
        graph = pdEditGraph.resetCGraph(); //new copy of graph
        if (graph == null) {
            GUI.showBadNewsDialog(coPlot, this, 
                MustBe.notNull("PDMakeMap.undo", "graph"), 
                true, coPlot.getScreenFontSize());
            // Without a graph the dialog cannot show its values, so it is closed.
            tryToClose();
            return "";
        }
        resetComponents();

        Swing2.setDefaultCursor(this);
        coPlot.setZoomCenter(zoom, centerX, centerY);
        return "";
    }

    /** This sets up the undo data. 
     * It is called from keyPressed, actionPerformed and processMethod
     * when undoDraw is null.
     */
    public String setupUndo() {
        // When undo-all is disabled nothing is captured, so pressUndoAll later reports that there
        // is nothing to undo.
        if (drawing.getEnableUndoAll()) {
            coPlot.setStatusLine(coPlot.pTranslate.settingUpUndoAll());
            Swing2.setWaitCursor(this);
            undoDraw = coPlot.getArrayByteWithDraw();
            undoPicked = drawing.getPickedArray();
            coPlot.setStatusLine(" ");
            Swing2.setDefaultCursor(this);
        }
        return "";
    }

    /**
     * This resets all the values of the components
     * and shows the pending error message, if any.
     */
    void resetComponents() {
        //set all components to their current values
        centerX.setText(String2.gen((graph.axis.getRealHigh(XAxis) + 
                                     graph.axis.getRealLow( XAxis))/2, 9, 0)); 
        centerY.setText(String2.gen((graph.axis.getRealHigh(YAxis) + 
                                     graph.axis.getRealLow( YAxis))/2, 9, 0)); 
        rangeX.setText(String2.gen(graph.axis.getRealHigh(XAxis) - 
                                      graph.axis.getRealLow( XAxis), 9, 0));
        rangeY.setText(String2.gen(graph.axis.getRealHigh(YAxis) - 
                                      graph.axis.getRealLow( YAxis), 9, 0));
        
        // For graph type 2, a missing conic parallel is shown as ".=" followed by the suggested
        // value; for other types it is shown as ".".
        conicParallel1.setText(String2.genMv(graph.axis.getConicParallel1(), 13, 0, 
            graph.getType() == 2? 
                ".=" + String2.gen(graph.axis.suggestConic1, 13, 0) : "."));
        conicParallel2.setText(String2.genMv(graph.axis.getConicParallel2(), 13, 0, 
            graph.getType() == 2? 
                ".=" + String2.gen(graph.axis.suggestConic2, 13, 0) : "."));

        // change() stores an unrecognised-mode message in 'error'. It is shown here once and then
        // cleared.
        if (error.length() > 0) {
            GUI.showBadNewsDialog(coPlot, this, error, true, coPlot.getScreenFontSize());
            error = "";
        }
    }

    /** This closes the pd as if the close button had been clicked. */
    public void lowClose() {
        // The parent dialog gets focus before this one closes, so keyboard input goes back to it.
        pdEditGraph.requestFocus(); //so keyboard input goes to pd EditGraph
        super.lowClose();
    }

    /** This adds a command to the macro. */
    public void addToMacro(String methodName, String parameters) {
        // Macro lines carry the dialog's path prefix. The bare method names here must match those
        // handled by isMethod and processMethod.
        coPlot.addToMacro("pdEditGraph.pdMakeMap." + methodName, parameters);
    }

    /**
     * Given the method name, this returns the parameters.
     */
    public static String isMethod(String methodName) {
        // This returns a signature string such as "s(s)", or "" when the name is unknown. It must
        // list the same names as processMethod, and "d" marks an integer parameter.
        if (   methodName.equals("setSearchFor"))       return "s(s)";
        if (   methodName.equals("changeSearchFor"))    return "s(s)";
        if (   methodName.equals("getSearchFor"))       return "s()";
        if (   methodName.equals("setPick"))            return "s(d)";
        if (   methodName.equals("getPick"))            return "d()";
        if (   methodName.equals("setCenterX"))         return "s(s)";
        if (   methodName.equals("changeCenterX"))      return "s(s)";
        if (   methodName.equals("getCenterX"))         return "s()";
        if (   methodName.equals("pressCenterXPlus"))   return "s()";
        if (   methodName.equals("pressCenterXMinus"))  return "s()";
        if (   methodName.equals("setCenterY"))          return "s(s)";
        if (   methodName.equals("changeCenterY"))       return "s(s)";
        if (   methodName.equals("getCenterY"))          return "s()";
        if (   methodName.equals("pressCenterYPlus"))    return "s()";
        if (   methodName.equals("pressCenterYMinus"))   return "s()";
        if (   methodName.equals("setRangeX"))          return "s(s)";
        if (   methodName.equals("changeRangeX"))       return "s(s)";
        if (   methodName.equals("getRangeX"))          return "s()";
        if (   methodName.equals("pressRangeXPlus"))    return "s()";
        if (   methodName.equals("pressRangeXMinus"))   return "s()";
        if (   methodName.equals("setRangeY"))           return "s(s)";
        if (   methodName.equals("changeRangeY"))        return "s(s)";
        if (   methodName.equals("getRangeY"))           return "s()";
        if (   methodName.equals("pressRangeYPlus"))     return "s()";
        if (   methodName.equals("pressRangeYMinus"))    return "s()";
        if (   methodName.equals("setLineDetail"))      return "s(d)";
        if (   methodName.equals("getLineDetail"))      return "d()";
        if (   methodName.equals("setConicParallel1"))   return "s(s)";
        if (   methodName.equals("changeConicParallel1"))return "s(s)";
        if (   methodName.equals("getConicParallel1"))   return "s()";
        if (   methodName.equals("pressConicParallel1Default"))return "s()";
        if (   methodName.equals("setConicParallel2"))   return "s(s)";
        if (   methodName.equals("changeConicParallel2"))return "s(s)";
        if (   methodName.equals("getConicParallel2"))   return "s()";
        if (   methodName.equals("pressConicParallel2Default"))return "s()";
        if (   methodName.equals("pressMakeIsotropic"))  return "s()";
        if (   methodName.equals("pressUndoAll"))       return "s()";
        if (   methodName.equals("pressCloseWindow"))    return "s()";
        return "";
    }

    /**
     * This processes (performs all the work of) the method (from the macroInterpreter).
     * @param methodName the method to be processed
     * @param param the parameters (may be null if no parameters) 
     * @return an error (or ""(normally))
     */
    public String processMethod(String methodName, String param[]) {
        // Macro playback also captures undo data before its first change.
        if (undoDraw == null) setupUndo();
        // A null parameter array counts as zero parameters. Both the name and the parameter count
        // must match for a call to be dispatched.
        int nParams = param == null? 0 : param.length;
        if (   methodName.equals("setSearchFor")        && nParams == 1)
            return setSearchFor(param[0]);
        if (   methodName.equals("changeSearchFor")     && nParams == 1)
            return changeSearchFor(param[0]);
        if (   methodName.equals("getSearchFor")        && nParams == 0)
            return getSearchFor();
        if (   methodName.equals("setPick")             && nParams == 1)
            return setPick(String2.toInt(param[0]));
        if (   methodName.equals("getPick")             && nParams == 0)
            return "" + getPick();
        if (   methodName.equals("setCenterX")          && nParams == 1)
            return setCenterX(param[0]);
        if (   methodName.equals("changeCenterX")       && nParams == 1)
            return changeCenterX(param[0]);
        if (   methodName.equals("getCenterX")          && nParams == 0)
            return getCenterX();
        if (   methodName.equals("pressCenterXPlus")    && nParams == 0)
            return pressCenterXPlus();
        if (   methodName.equals("pressCenterXMinus")   && nParams == 0)
            return pressCenterXMinus();
        if (   methodName.equals("setCenterY")           && nParams == 1)
            return setCenterY(param[0]);
        if (   methodName.equals("changeCenterY")        && nParams == 1)
            return changeCenterY(param[0]);
        if (   methodName.equals("getCenterY")           && nParams == 0)
            return getCenterY();
        if (   methodName.equals("pressCenterYPlus")     && nParams == 0)
            return pressCenterYPlus();
        if (   methodName.equals("pressCenterYMinus")    && nParams == 0)
            return pressCenterYMinus();
        if (   methodName.equals("setRangeX")           && nParams == 1)
            return setRangeX(param[0]);
        if (   methodName.equals("changeRangeX")        && nParams == 1)
            return changeRangeX(param[0]);
        if (   methodName.equals("getRangeX")           && nParams == 0)
            return getRangeX();
        if (   methodName.equals("pressRangeXPlus")     && nParams == 0)
            return pressRangeXPlus();
        if (   methodName.equals("pressRangeXMinus")    && nParams == 0)
            return pressRangeXMinus();
        if (   methodName.equals("setRangeY")            && nParams == 1)
            return setRangeY(param[0]);
        if (   methodName.equals("changeRangeY")         && nParams == 1)
            return changeRangeY(param[0]);
        if (   methodName.equals("getRangeY")            && nParams == 0)
            return getRangeY();
        if (   methodName.equals("pressRangeYPlus")      && nParams == 0)
            return pressRangeYPlus();
        if (   methodName.equals("pressRangeYMinus")     && nParams == 0)
            return pressRangeYMinus();
        if (   methodName.equals("setLineDetail")       && nParams == 1)
            return setLineDetail(String2.toInt(param[0]));
        if (   methodName.equals("getLineDetail")       && nParams == 0)
            return "" + getLineDetail();
        if (   methodName.equals("setConicParallel1")    && nParams == 1)
            return setConicParallel1(param[0]);
        if (   methodName.equals("changeConicParallel1") && nParams == 1)
            return changeConicParallel1(param[0]);
        if (   methodName.equals("getConicParallel1")    && nParams == 0)
            return getConicParallel1();
        if (   methodName.equals("pressConicParallel1Default") && nParams == 0)
            return pressConicParallel1Default();
        if (   methodName.equals("setConicParallel2")    && nParams == 1)
            return setConicParallel2(param[0]);
        if (   methodName.equals("changeConicParallel2") && nParams == 1)
            return changeConicParallel2(param[0]);
        if (   methodName.equals("getConicParallel2")    && nParams == 0)
            return getConicParallel2();
        if (   methodName.equals("pressConicParallel2Default") && nParams == 0)
            return pressConicParallel2Default();
        if (   methodName.equals("pressMakeIsotropic")   && nParams == 0)
            return pressMakeIsotropic();
        if (   methodName.equals("pressUndoAll")        && nParams == 0)
            return pressUndoAll();
        if (   methodName.equals("pressCloseWindow")     && nParams == 0)
            return pressCloseWindow();

        // An unknown name, or a known name with the wrong parameter count, ends here.
        return Translate.MethodNotRecognized + methodName + 
            " with " + nParams + " parameters.";
    }

}
