package com.selvinex;

import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.JButton;
import javax.swing.JLabel;

/**
 * This class displays a Dialog with which the user can request
 * information about the graph.  
 */
class PDGraphGet extends BufferedResetableDialog
    implements FocusListener, MouseListener, MouseMotionListener { 

    static String newline = String2.newline;
    CoPlot coPlot;
    Drawing drawing;
    Graph graph;
    PDEditGraph pdEditGraph;

    int slot;

    JComboBox2 what;
    JComboBox2 dataset; 
    JComboBox2 function1, function2;
    JLabel datasetLabel, function1Label, function2Label, 
        graphXYLabel, drawingXYLabel, drawingXLabel, drawingYLabel;
    JTextField2 drawingX, drawingY, graphXY;
    String oDrawingX = "", oDrawingY = "", oGraphXY = "";
    JButton ok, close;

    int cWhat = 1, count = 0, oDataset = -1, oInterpolateType = -1;
    long time = System.currentTimeMillis();
    String dateTime = Format.standardCurrentDateTime();
    //the previous point, for distances
    double ox = 1e300, oy, oz, totalDistance = 0; 
    boolean headerPrinted = false;
     
    DataInterpolate dataInterpolate;
    ArrayDouble xArray = new ArrayDouble(); //for dataInterpolate
    ArrayDouble yArray = new ArrayDouble(); //ditto
    ArrayDouble markedX, markedY; //for coPlot

    String whatNames[] = {
        "Data Area", "Data Point", "Data Interpolate X", "Data Interpolate Y", 
        "Drawing Coordinates", "Function Equals Y", "Function Evaluate", "Function Integrate", 
        "Function Maxima", "Function Minima", "Functions Close", "Graph Coordinates"};
    //What kind of information?
    int wDataArea = 0,
        wDataPoint = 1,
        wDataInterpolateX = 2,
        wDataInterpolateY = 3,
        wDrawingCoordinates = 4,
        wFunctionEqualsY = 5,
        wFunctionEvaluate = 6,
        wFunctionIntegrate = 7,
        wFunctionMaxima = 8,
        wFunctionMinima = 9,
        wFunctionsClose = 10,
        wGraphCoordinates = 11;

    CoText coText; 


    //********************** MAIN METHODS 

    /**
     * When the user presses the keyboard, this intercepts to check for 'escape'
     * (which closes the window) or for a macro key.
     */
    public void keyPressed(KeyEvent event) {
        // Escape closes the dialog. Other keys are offered to coPlot as macro keys and consumed if
        // one matches.
        if (event.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            event.consume(); 
        } else if (coPlot.pressMacroKey(event.getKeyCode(), event.getModifiers())){
            event.consume(); 
        } 
    }

    /**
     * This processes buttons and textFields. 
     */
    public void actionPerformed(ActionEvent event) {
        Object source = event.getSource();

        // User edits go through the same gateway methods that macros call, so each one is
        // recorded.
        if      (source == ok)               pressOK();
        else if (source == close)            pressCloseWindow();
        else if (source == what)             setWhat(getWhat());
        else if (source == dataset)          setDataset(getDataset());
        else if (source == function1)        setFunction1(getFunction1());
        else if (source == function2)        setFunction2(getFunction2());
        else if (source == drawingX)         setDrawingX(getDrawingX());
        else if (source == drawingY)         setDrawingY(getDrawingY());
        else if (source == graphXY)          setGraphXY(getGraphXY());
    }

    public void focusGained(FocusEvent event) {
        setupCoText();
    }

    public void focusLost(FocusEvent event) { 
    }

    /** mousePressed */
    public void mousePressed(MouseEvent event) {
        Object source = event.getSource();

        // A click is converted from pixels to drawing coordinates and then handled as if it came
        // from setDrawingXY.
        if (source == coPlot.canvas) 
            setDrawingXY(drawing.nps.pixelToPointX(event.getX()),
                         drawing.nps.pixelToPointY(event.getY()));
    }

    /** mouseMoved */
    public void mouseMoved(MouseEvent event) {
        Object source = event.getSource();

        if (source == coPlot.canvas) {
            double x = drawing.nps.pixelToPointX(event.getX());
            double y = drawing.nps.pixelToPointY(event.getY());
            // The last marked point is the floating one that follows the cursor. xyAction pins
            // that slot to a result and appends a new floating point with addMarkedPoint.
            coPlot.moveMarkedPoint(coPlot.markedX.getSize() - 1, x, y);
            coPlot.setStatusXY(x, y);
        }
    }

    //********************** OTHER  METHODS 
    void resetComponents() {
        boolean tVisible;
        tVisible = cWhat == wDataPoint || cWhat == wDataInterpolateX || 
            cWhat == wDataInterpolateY || cWhat == wDataArea;
        // Unused controls are blanked and disabled rather than removed, which keeps the grid
        // layout fixed across modes.
        datasetLabel.setText(tVisible? "Dataset: " : "");
        dataset.setEnabled(tVisible);

        tVisible = cWhat == wFunctionEqualsY || cWhat == wFunctionEvaluate ||
            cWhat == wFunctionIntegrate ||
            cWhat == wFunctionMaxima || cWhat == wFunctionMinima || cWhat == wFunctionsClose;
        function1Label.setText(tVisible? "Function 1: " : "");
        function1.setEnabled(tVisible);

        tVisible = cWhat == wFunctionsClose;
        function2Label.setText(tVisible? "Function 2: " : "");
        function2.setEnabled(tVisible);

        // Interpolate X and Function Evaluate take an X value, while Interpolate Y and Function
        // Equals Y take a Y value.
        graphXYLabel.setText(
            cWhat == wDataInterpolateX || cWhat == wFunctionEvaluate? "Graph X: " : 
            cWhat == wDataInterpolateY || cWhat == wFunctionEqualsY? "Graph Y: " : "");
        // graphXY is usable only in the modes that gave it a label.
        graphXY.setEnabled(graphXYLabel.getText().length() > 0);

        // A mode either takes a click on the drawing or waits for OK. OK is enabled exactly when
        // the drawing X/Y inputs are disabled.
        tVisible = !(cWhat == wDataInterpolateX || cWhat == wDataInterpolateY ||
            cWhat == wDataArea || cWhat == wFunctionEvaluate || cWhat == wFunctionIntegrate);
        drawingXYLabel.setText(tVisible? "Click on the graph, or enter:" : "");
        drawingXLabel.setText(tVisible? "Drawing X: " : "");
        drawingYLabel.setText(tVisible? "Drawing Y: " : "");
        drawingX.setEnabled(tVisible);
        drawingY.setEnabled(tVisible);

        ok.setEnabled(!tVisible);
    }

    void initializeMarkedPoints() {
        coPlot.initializeMarkedPoints(129);
    }

    /** 
     * This is called when simulating the user clicking on the canvas. 
     *
     * @return a String with an error message (or "") from workingDialog
     */
    public String setDrawingXY(double x, double y) {
        // While a working dialog such as Function Integrate is still busy, its message is
        // returned. Nothing is changed and nothing is added to the macro.
        String sdq = coPlot.isWorkingDialogDone(coPlot.workingDialog);
        if (sdq.length() > 0) return sdq;

        // The rounded text is what goes into both the fields and the macro. Because xyAction
        // rereads the fields, a replayed macro works from the same rounded values.
        drawingX.setText(String2.gen(x, 9, 0));
        drawingY.setText(String2.gen(y, 9, 0));
        addToMacro("setDrawingXY", 
            String2.gen(x, 9, 0) + ", " + String2.gen(y, 9, 0));
        xyAction();
        return "";
    }

    /** 
     * Get the CoText window (creating it if needed)
     */
    void setupCoText() {
        // The CoText window is fetched again if it was never created or has been hidden.
        if (coText == null || !coText.isVisible()) {
            Swing2.setWaitCursor(this);
            coText = coPlot.getCoText();
            Rectangle bounds = getBounds();
            // The window is placed just below the dialog's current bounds.
            coText.setLocation(bounds.x, bounds.y + bounds.height); //just below the dialog            
            Swing2.setDefaultCursor(this);
            coText.makeVisible();
        }
    }

    /** 
     * This is the standard info displayed in the header for every
     * graph get.
     *
     * @return the standard header for the coText
     */
    String standardHeader() {
        // The header uses dateTime, which is set at construction and refreshed by setWhat, not at
        // print time.
        return newline + 
            "GRAPH GET: " + whatNames[cWhat] + newline +
            dateTime + newline +
            "Graph #" + slot + ": " + graph.title.getCurrentText(0) + newline;
    }

    /** This is called whenever drawingX and or drawingY have just been 
     *  changed (via a simulated mouse click or a key press). */
    void xyAction() {
        double x = String2.toDouble(drawingX.getText());
        double y = String2.toDouble(drawingY.getText());
        // This is the elapsed seconds since the last setWhat or construction. Example: 2500 ms
        // gives 2.5.
        double time2 = (System.currentTimeMillis() - time)/1000.0;
        count++;
        setupCoText();
        // The first output after a reset starts at the top of the view. Later output is appended
        // at the end.
        if (headerPrinted) coText.goToEnd(false);
        else               coText.putEndAtTop(false);

        if (cWhat == wDataPoint) {
            //distance mode will find closest point
            graph.dataset.setDistanceMode(true, x, y);
            int datasetIndex = dataset.getSelectedIndex();
            // Drawing in distance mode is what locates the closest point to (x, y). Distance mode
            // must be switched off again before any normal redraw.
            graph.dataset.draw(datasetIndex);
            graph.dataset.setDistanceMode(false, x, y);
            ox = graph.dataset.getDistanceCX();
            oy = graph.dataset.getDistanceCY();
        
            int nMarked = markedX.getSize();
            // This pins the floating last marked point to the closest data point. addMarkedPoint
            // then appends a fresh floating point for mouseMoved to drag.
            markedX.ar[nMarked - 1] = ox;
            markedY.ar[nMarked - 1] = oy;
            coPlot.addMarkedPoint(x, y);
            nMarked++;
            drawingX.setText(String2.gen(ox, 9, 0));
            drawingY.setText(String2.gen(oy, 9, 0));

            if (!headerPrinted) 
                coText.add(standardHeader() + newline +
                    "Count Dataset     Row         X         Y         Z");

            //what's the closest point?
            int closestDataset = graph.dataset.getDistanceDataset();
            int closestRow = graph.dataset.getDistanceRow();  
            // The Z column is filled only when variable 3 is used by the closest dataset's
            // representation. Otherwise it is left blank at the same width.
            boolean hasZ = GraphDataset.getVariableIsUsed(
                graph.dataset.getRepresentation(closestDataset), 3);
            // Only a positive dataset index yields a row, so a zero or negative result prints
            // nothing.
            if (closestDataset > 0) {
                Data data = graph.dataset.getData(closestDataset);
                if (data != null)
                    coText.add(
                        String2.right("" + count,   5) +
                        String2.right("" + closestDataset, 8) +
                        String2.right("" + closestRow, 8) +
                        String2.gen(data.getDouble(graph.dataset.getVariable1(closestDataset), closestRow), 9, 10) +
                        String2.gen(data.getDouble(graph.dataset.getVariable2(closestDataset), closestRow), 9, 10) +
                        (hasZ? 
                          String2.gen(data.getDouble(graph.dataset.getVariable3(closestDataset), closestRow), 9, 10)
                          : "          ") );
            }



        } else if (cWhat == wDrawingCoordinates) {
            if (!headerPrinted) 
                coText.add(standardHeader() + newline +
                    "Count         X         Y      Time  Distance   Total D");

            coPlot.addMarkedPoint(x, y);
            // ox is 1e300 after setWhat or construction, which marks "no previous point", so the
            // first click after a reset adds a distance of 0. Any value above 1e295 counts as
            // unset.
            double distance = ox > 1e295? 0 : Math2.hypot(x - ox, y - oy);
            ox = x;
            oy = y;
            totalDistance += distance;
            coText.add(
                String2.right("" + count, 5) +
                String2.gen(x, 9, 10) +
                String2.gen(y, 9, 10) + " " +
                String2.fix(time2, 3, 9, false, false) +
                String2.gen(distance, 9, 10) +
                String2.gen(totalDistance, 9, 10) 
                );

        } else if (cWhat == wFunctionEqualsY) {
            graph.axis.drawToGraphCoordinates(x, y);

            // Function results are printed starting at the top of the view, after a blank line.
            coText.putEndAtTop(false);
            coText.print(newline);

            FunctionEqualsY fEqualsY = new FunctionEqualsY(
                graph.function.getEquation(function1.getSelectedIndex() + 1),
                graph.axis.graphX, 
                Math.abs(graph.axis.getRealHigh(0) - graph.axis.getRealLow(0)) / 100,
                String2.toDouble(graphXY.getText()), 
                coText);
            fEqualsY.run();

            if (fEqualsY.getError().length() > 0) {
                GUI.showBadNewsDialog(coPlot, this, fEqualsY.getError(), false, 
                    coPlot.getScreenFontSize());
            } else {
                // The found graph point is converted back to drawing coordinates. The fields,
                // ox/oy and the pinned marked point then all show the result instead of the click.
                graph.axis.where(fEqualsY.getResultX(), fEqualsY.getResultY(), 0);
                ox = graph.axis.whereX;
                oy = graph.axis.whereY;
                drawingX.setText(String2.gen(ox, 9, 0));
                drawingY.setText(String2.gen(oy, 9, 0));

                int nMarked = markedX.getSize();
                markedX.ar[nMarked - 1] = ox;
                markedY.ar[nMarked - 1] = oy;
                coPlot.addMarkedPoint(x, y);
            }
        } else if (cWhat == wFunctionMinima || cWhat == wFunctionMaxima) {

            coText.putEndAtTop(false);
            coText.print(newline);
            graph.axis.drawToGraphCoordinates(x, y);

            FunctionMinMax fMinMax = new FunctionMinMax(
                graph.function.getEquation(function1.getSelectedIndex() + 1),
                cWhat == wFunctionMinima, graph.axis.graphX, 
                Math.abs(graph.axis.getRealHigh(0) - graph.axis.getRealLow(0)) / 100,
                coText);
            fMinMax.run();

            if (fMinMax.getError().length() > 0) {
                GUI.showBadNewsDialog(coPlot, this, fMinMax.getError(), false, 
                    coPlot.getScreenFontSize());
            } else {
                graph.axis.where(fMinMax.getResultX(), fMinMax.getResultY(), 0);
                ox = graph.axis.whereX;
                oy = graph.axis.whereY;
                drawingX.setText(String2.gen(ox, 9, 0));
                drawingY.setText(String2.gen(oy, 9, 0));

                int nMarked = markedX.getSize();
                markedX.ar[nMarked - 1] = ox;
                markedY.ar[nMarked - 1] = oy;
                coPlot.addMarkedPoint(x, y);
            }

        } else if (cWhat == wFunctionsClose) {
            graph.axis.drawToGraphCoordinates(x, y);

            coText.putEndAtTop(false);
            coText.print(newline);

            FunctionsClose fClose = new FunctionsClose(
                graph.function.getEquation(function1.getSelectedIndex() + 1),
                graph.function.getEquation(function2.getSelectedIndex() + 1),
                graph.axis.graphX, 
                Math.abs(graph.axis.getRealHigh(0) - graph.axis.getRealLow(0)) / 100,
                coText);
            fClose.run();

            if (fClose.getError().length() > 0) {
                GUI.showBadNewsDialog(coPlot, this, fClose.getError(), false, 
                    coPlot.getScreenFontSize());
            } else {
                graph.axis.where(fClose.getResultX(), fClose.getResultY1(), 0);
                ox = graph.axis.whereX;
                oy = graph.axis.whereY;
                drawingX.setText(String2.gen(ox, 9, 0));
                drawingY.setText(String2.gen(oy, 9, 0));

                int nMarked = markedX.getSize();
                markedX.ar[nMarked - 1] = ox;
                markedY.ar[nMarked - 1] = oy;
                coPlot.addMarkedPoint(x, y);
            }

       } else if (cWhat == wGraphCoordinates) {
            if (!headerPrinted) 
                coText.add(standardHeader() + newline +
                    "Count         X         Y         Z      Time  Distance   Total D");

            coPlot.addMarkedPoint(x, y);
            // This sets graph.axis.graphX/Y/Z, which are read in the lines below.
            graph.axis.drawToGraphCoordinates(x, y);
            // This distance is in graph units, not drawing units. The Z term is skipped while oz
            // is above 1e295.
            double distance = ox > 1e295? 0 : 
                Math2.sqrt(Math2.sqr(graph.axis.graphX - ox) + 
                           Math2.sqr(graph.axis.graphY - oy) + 
                           (oz > 1e295? 0 : Math2.sqr(graph.axis.graphZ - oz))); 
            ox = graph.axis.graphX;
            oy = graph.axis.graphY;
            oz = graph.axis.graphZ;
            totalDistance += distance;
            coText.add(
                String2.right("" + count, 5) +
                String2.gen(graph.axis.graphX, 9, 10) +
                String2.gen(graph.axis.graphY, 9, 10) + 
                String2.gen(graph.axis.graphZ, 9, 10) + " " + 
                String2.fix(time2, 3, 9, false, false) +
                String2.gen(distance, 9, 10) +
                String2.gen(totalDistance, 9, 10) 
                );

        } else {
            // The remaining modes compute only when OK is pressed, so a click just prompts for it.
            coPlot.setStatusLine("Press the OK button to get results.");
        }

        // headerPrinted becomes true after any action in any mode, so later output skips the
        // header.
        coText.canvas.repaint();
        headerPrinted = true;
    }

    /** 
     * This is called when the user requests the information (press OK button)
     */
    void ok() {
        //decode drawingXY
        double x = String2.toDouble(drawingX.getText());
        double y = String2.toDouble(drawingY.getText());


        if (cWhat == wDataInterpolateX || cWhat == wDataInterpolateY) {
            //interpolate
            if (dataInterpolate == null) 
                dataInterpolate = new DataInterpolate(null, 0, 0, 0, 0, 0, null, null);
            boolean findXNotY = cWhat == wDataInterpolateX;
            int datasetIndex = dataset.getSelectedIndex();
            // Index 0 is "All", and interpolation needs a single dataset, so the first real
            // dataset is selected instead.
            if (datasetIndex == 0) {
                dataset.select(1);
                datasetIndex = dataset.getSelectedIndex();
            }
            // This maps representation 17 to interpolation type 1 and everything else to 0. Type 0
            // also gets 0 neighbor points instead of nPointsLeftAndRight.
            int interpolateType = graph.dataset.getRepresentation(datasetIndex) == 17?
                1 : 0;
            int nPointsLeftAndRight = 9;
            double findX = String2.toDouble(graphXY.getText());
            String error = "";

            //need to:
            //1. reset interpolator
            if (datasetIndex != oDataset || interpolateType != oInterpolateType) {
                Swing2.setWaitCursor(this);
                dataInterpolate.reset(graph.dataset.getData(datasetIndex),
                    graph.dataset.getVariable1(datasetIndex),
                    graph.dataset.getVariable2(datasetIndex),
                    interpolateType == 0?  0 : nPointsLeftAndRight,
                    interpolateType, 0,
                    xArray, yArray);
 
                //2. perform the interpolation
                dataInterpolate.run();
                error = dataInterpolate.getError();
                if (error.length() == 0) {
                    oDataset = datasetIndex;
                    oInterpolateType = interpolateType;
                } else {
                    // Setting -1 after a failure makes sure the next OK recomputes instead of
                    // reusing a failed run.
                    oDataset = -1;
                    oInterpolateType = -1;
                }
                Swing2.setDefaultCursor(this);
            }

            //3. display the results
            if (error.length() == 0) {
                setupCoText();
                coText.putEndAtTop(false);
                error = dataInterpolate.findYResults(findXNotY, findX, coText);
            }

            coText.makeVisible();
            if (error.length() > 0) {
                GUI.showBadNewsDialog(coPlot, this, error, false, 
                    coPlot.getScreenFontSize());
            }
        
        } else if (cWhat == wDataArea) {
            setupCoText();
            coText.putEndAtTop(false);
            int startDataset = dataset.getSelectedIndex();
            int endDataset = startDataset;
            // Index 0 means "All", so the loop covers datasets 1 through getNDatasets() inclusive.
            // The error messages from each dataset are concatenated.
            if (startDataset == 0) {
                startDataset = 1; //'All'
                endDataset = graph.dataset.getNDatasets();
            }
            String error = "";
            for (int ds = startDataset; ds <= endDataset; ds++) { 
                DataArea dataArea = new DataArea(
                    graph.dataset.getData(ds), 
                    graph.dataset.getVariable1(ds),
                    graph.dataset.getVariable2(ds),
                    graph.dataset.getKeepIf(ds),
                    !coPlot.drawing.getMissingValuesMakeGaps(),
                    coText); 
                dataArea.run();
                error = error + dataArea.getError();
            }
            coText.makeVisible();
            if (error.length() > 0) {
                GUI.showBadNewsDialog(coPlot, this, error, false, 
                    coPlot.getScreenFontSize());
            }
        
        } else if (cWhat == wFunctionEvaluate) {
            int equiN = function1.getSelectedIndex() + 1;
            String equi = graph.function.getEquation(equiN);
            double evalX = String2.toDouble(graphXY.getText());

            // Passing the same value as both low and high with a count of 1 evaluates a single
            // point, which is read back with getY(0).
            FunctionEvaluate fEvaluate = new FunctionEvaluate(equi, evalX, evalX, 1, null);
            fEvaluate.run();

            if (fEvaluate.getError().length() > 0) {
                GUI.showBadNewsDialog(coPlot, this, fEvaluate.getError(), false, 
                    coPlot.getScreenFontSize());
            } else {
                setupCoText();
                coText.goToEnd(false);
                // The equation header is printed only once per mode, and later evaluations append
                // a row.
                if (!headerPrinted) {
                    coText.add(standardHeader() + 
                    "Equation " + equiN + ": " + equi + newline +
                    newline +
                    "             X             Y");
                }
                coText.add(String2.gen(evalX, 13, 14) + String2.gen(fEvaluate.getY(0), 13, 14));                       
                coText.makeVisible();
                headerPrinted = true;
            }

        } else if (cWhat == wFunctionIntegrate) {
            setupCoText();
            coText.putEndAtTop(true);
            graph.axis.drawToGraphCoordinates(x, y);

            FunctionIntegrate fIntegrate = new FunctionIntegrate(
                graph.function.getEquation(function1.getSelectedIndex() + 1),
                graph.axis.getRealLow(0), graph.axis.getRealHigh(0), 
                coText);
            // Integration runs through a working dialog. Until it finishes, the set/press gateways
            // return its message and do nothing else.
            coPlot.workingDialog = WorkingText.getWorkingDialog(
                coPlot, this, coText, fIntegrate, 2, 3 * 10, 
                coPlot.getScreenFontSize(), "Function Integrate");
        }
    }
    
    /** 
     * This is the gateway for calling setWhat from a macro.
     * It displays the new option but doesn't change the values for the other options. 
     *
     * @param s an "Get What" option
     * @return ""
     */
    public String setWhat(String s) {
        what.select(s);
        addToMacro("setWhat", String2.quote(s));
        // cWhat is the combo box index, so the order of whatNames must match the w... constants.
        cWhat = what.getSelectedIndex();

        // A new mode starts a fresh log. The header gets a new timestamp, and count, distances,
        // elapsed time and marked points are all reset.
        dateTime = Format.standardCurrentDateTime();
        coPlot.resetMarkedPoints1();
        count = 0;
        ox = 1e300;
        totalDistance = 0;
        time = System.currentTimeMillis();
        headerPrinted = false;

        resetComponents();
        return "";
    }

    /** This is the gateway for getting the what value for a macro. */
    public String getWhat() {
        return (String)what.getSelectedItem();
    }

    /** 
     * This is the gateway for calling setDataset from a macro.
     * It doesn't report information but does make user interface changes.  
     *
     * @param datasetIndex a dataset index number (0 = All)
     * @return ""
     */
    public String setDataset(int datasetIndex) {
        dataset.select(datasetIndex);
        addToMacro("setDataset", "" + datasetIndex);
        return "";
    }

    /** This is the gateway for getting the dataset value for a macro. */
    public int getDataset() {
        return dataset.getSelectedIndex();
    }

    /** 
     * This is the gateway for calling setFunction1 from a macro.
     * It doesn't report information but does make user interface changes.  
     *
     * @param functionIndex the index of the item in function1
     * @return ""
     */
    public String setFunction1(int functionIndex) {
        function1.select(functionIndex);
        addToMacro("setFunction1", functionIndex + "");
        return "";
    }

    /** This is the gateway for getting the function1 value for a macro. */
    public int getFunction1() {
        return function1.getSelectedIndex();
    }

    /** 
     * This is the gateway for calling setFunction2 from a macro.
     * It doesn't report information but does make user interface changes.  
     *
     * @param functionIndex the index of the item in function2
     * @return ""
     */
    public String setFunction2(int functionIndex) {
        function2.select(functionIndex);
        addToMacro("setFunction2", functionIndex + "");
        return "";
    }

    /** This is the gateway for getting the function2 value for a macro. */
    public int getFunction2() {
        return function2.getSelectedIndex();
    }

    /** 
     * This is the gateway for calling setGraphXY from a macro.
     * It does report information.
     *
     * @param s the new value for graphXY (a number)
     * @return a String with an error message (or "") from workingDialog
     */
    public String setGraphXY(String s) {
        String sdq = coPlot.isWorkingDialogDone(coPlot.workingDialog);
        if (sdq.length() > 0) return sdq;

        graphXY.setText(s);
        oGraphXY = s;
        addToMacro("setGraphXY", String2.quote(s));
        ok();
        return "";
    }

    /** 
     * This is the gateway for calling changeGraphXY from a macro.
     * It doesn't report information but does make user interface changes.
     *
     * @param s the new value for graphXY (a number)
     */
    public String changeGraphXY(String s) {
        graphXY.setText(s);
        // A macro line is added only when the text differs from the last recorded value, so
        // repeated flushes don't duplicate it.
        if (!s.equals(oGraphXY))
            addToMacro("changeGraphXY", String2.quote(s));
            
        oGraphXY = s;
        return "";
    }

    /** This is the gateway for getting the graphXY value for a macro. */
    public String getGraphXY() {
        return graphXY.getText();
    }

    /** 
     * This is the gateway for calling setDrawingX from a macro.
     * It does report information.
     *
     * @param s the new value for drawingX (a number)
     * @return a String with an error message (or "") from workingDialog
     */
    public String setDrawingX(String s) {
        String sdq = coPlot.isWorkingDialogDone(coPlot.workingDialog);
        if (sdq.length() > 0) return sdq;

        // Any pending edit of the other coordinate is recorded first, so a replayed macro restores
        // both coordinates before xyAction runs.
        changeDrawingY(getDrawingY());
        drawingX.setText(s);
        oDrawingX = s;
        addToMacro("setDrawingX", String2.quote(s));
        xyAction();
        return "";
    }

    /** 
     * This is the gateway for calling changeDrawingX from a macro.
     * It doesn't report information but does make user interface changes.
     *
     * @param s the new value for drawingX (a number)
     */
    public String changeDrawingX(String s) {
        drawingX.setText(s);
        // A macro line is added only when the text differs from oDrawingX, the last recorded
        // value.
        if (!s.equals(oDrawingX))
            addToMacro("changeDrawingX", String2.quote(s));
        oDrawingX = s;
        return "";
    }

    /** This is the gateway for getting the drawingX value for a macro. */
    public String getDrawingX() {
        return drawingX.getText();
    }

    /** 
     * This is the gateway for calling setDrawingY from a macro.
     * It does report information.
     *
     * @param s the new value for drawingY (a number)
     * @return a String with an error message (or "") from workingDialog
     */
    public String setDrawingY(String s) {
        String sdq = coPlot.isWorkingDialogDone(coPlot.workingDialog);
        if (sdq.length() > 0) return sdq;

        // Any pending edit of drawingX is recorded first, so a replayed macro restores both
        // coordinates before xyAction runs.
        changeDrawingX(getDrawingX());
        drawingY.setText(s);
        oDrawingY = s;
        addToMacro("setDrawingY", String2.quote(s));
        xyAction();
        return "";
    }

    /** 
     * This is the gateway for calling changeDrawingY from a macro.
     * It doesn't report information but does make user interface changes.
     *
     * @param s the new value for drawingY (a number)
     */
    public String changeDrawingY(String s) {
        drawingY.setText(s);
        // A macro line is added only when the text differs from oDrawingY, the last recorded
        // value.
        if (!s.equals(oDrawingY))
            addToMacro("changeDrawingY", String2.quote(s));
        oDrawingY = s;
        return "";
    }

    /** This is the gateway for getting the drawingY value for a macro. */
    public String getDrawingY() {
        return drawingY.getText();
    }

    /** 
     * This is the gateway for calling pressOK from a macro.
     * It doesn't do error checking.  
     *
     * @return a String with an error message (or "") from workingDialog
     */
    public String pressOK() {
        String sdq = coPlot.isWorkingDialogDone(coPlot.workingDialog);
        if (sdq.length() > 0) return sdq;

        // All hand-typed field values are flushed into the macro before "pressOK", so replaying
        // reproduces the same inputs to ok().
        changeGraphXY(getGraphXY());
        changeDrawingX(getDrawingX());
        changeDrawingY(getDrawingY());
        addToMacro("pressOK", "");
        ok();
        return "";
    }

    /**
     * This tries to close this dialog.
     *
     * @return the result from coPlot.tryToCloseRDialog
     */
    public String tryToClose() {
        return coPlot.tryToCloseRDialog(this, coPlot.workingDialog);
    }

    /** 
     * This closes the graph get dialog: it removes the mouse listeners
     * from coPlot.canvas, clears the marked points and hides coText.
     */
    public void lowClose() {
        // Removing the listeners stops canvas clicks and moves from driving this dialog after it
        // closes.
        coPlot.canvas.removeMouseMotionListener(this);
        coPlot.canvas.removeMouseListener(this);
        coPlot.setStatusLine(" ");
        coPlot.deinitializeMarkedPoints();
        if (coText != null)
            coText.setVisible(false);
        // Focus goes back to the Edit Graph dialog before the base class closes this one.
        pdEditGraph.requestFocus(); 
        super.lowClose();
    }

    /** This is used for most calls to addToMacro in this class. */
    public void addToMacro(String methodName, String param) {
        pdEditGraph.addToMacro("pdGraphGet." + methodName, param);
    }


    /**
     * This is used internally by processMethod
     * for the one or two arguments types/format to the method
     * 'methodName'.
     *
     * @return "" - not found, "s(s)", "s(d)", "d()", "s(d,d)", "s()"
     */
    public static String isMethod(String methodName) {
        // These format codes must stay in step with the cases handled by processMethod.
        if (methodName.equals("setWhat"))               return "s(s)"; 
        if (methodName.equals("getWhat"))               return "s()"; 
        if (methodName.equals("setDataset"))            return "s(d)"; 
        if (methodName.equals("getDataset"))            return "d()"; 
        if (methodName.equals("setFunction1"))          return "s(d)"; 
        if (methodName.equals("getFunction1"))          return "d()"; 
        if (methodName.equals("setFunction2"))          return "s(d)"; 
        if (methodName.equals("getFunction2"))          return "d()"; 
        if (methodName.equals("setGraphXY"))            return "s(s)"; 
        if (methodName.equals("changeGraphXY"))         return "s(s)"; 
        if (methodName.equals("getGraphXY"))            return "s()"; 
        if (methodName.equals("setDrawingX"))           return "s(s)"; 
        if (methodName.equals("changeDrawingX"))        return "s(s)"; 
        if (methodName.equals("getDrawingX"))           return "s()"; 
        if (methodName.equals("setDrawingY"))           return "s(s)"; 
        if (methodName.equals("changeDrawingY"))        return "s(s)"; 
        if (methodName.equals("getDrawingY"))           return "s()"; 
        if (methodName.equals("pressOK"))               return "s()"; 
        if (methodName.equals("pressCloseWindow"))      return "s()"; 
        if (methodName.equals("setDrawingXY"))          return "s(d,d)"; 
        return "";
    }

    /**
     * This is like pdPlot.processMethod, but customized for pdGraphGet.
     *
     * @return the method's result, or an error message if not recognized
     */    
    public String processMethod(String methodName, String param[]) {
        int paramLength = param == null? 0 : param.length;

        // The name and the argument count must both match. Anything else falls through to the "not
        // recognized" message.
        if    (methodName.equals("setWhat") && paramLength == 1)               return setWhat(param[0]); 
        if    (methodName.equals("getWhat") && paramLength == 0)               return getWhat(); 
        if    (methodName.equals("setDataset") && paramLength == 1)            return setDataset(String2.toInt(param[0])); 
        if    (methodName.equals("getDataset") && paramLength == 0)            return "" + getDataset(); 
        if    (methodName.equals("setFunction1") && paramLength == 1)          return setFunction1(String2.toInt(param[0])); 
        if    (methodName.equals("getFunction1") && paramLength == 0)          return "" + getFunction1(); 
        if    (methodName.equals("setFunction2") && paramLength == 1)          return setFunction2(String2.toInt(param[0])); 
        if    (methodName.equals("getFunction2") && paramLength == 0)          return "" + getFunction2(); 
        if    (methodName.equals("setGraphXY") && paramLength == 1)            return setGraphXY(param[0]); 
        if    (methodName.equals("changeGraphXY") && paramLength == 1)         return changeGraphXY(param[0]); 
        if    (methodName.equals("getGraphXY") && paramLength == 0)            return getGraphXY(); 
        if    (methodName.equals("setDrawingX") && paramLength == 1)           return setDrawingX(param[0]); 
        if    (methodName.equals("changeDrawingX") && paramLength == 1)        return changeDrawingX(param[0]); 
        if    (methodName.equals("getDrawingX") && paramLength == 0)           return getDrawingX(); 
        if    (methodName.equals("setDrawingY") && paramLength == 1)           return setDrawingY(param[0]); 
        if    (methodName.equals("changeDrawingY") && paramLength == 1)        return changeDrawingY(param[0]); 
        if    (methodName.equals("getDrawingY") && paramLength == 0)           return getDrawingY(); 
        if    (methodName.equals("pressOK") && paramLength == 0)               return pressOK(); 
        if    (methodName.equals("pressCloseWindow") && paramLength == 0)      return pressCloseWindow(); 
        if    (methodName.equals("setDrawingXY") && paramLength == 2)          return setDrawingXY(String2.toDouble(param[0]), String2.toDouble(param[1])); 
        return Translate.MethodNotRecognized + methodName + " with " + paramLength + " parameters.";
    } 



    //************************** CONSTRUCTOR ***************************************

    /** 
     * The constructor.
     */
    PDGraphGet(CoPlot coPlot, PDEditGraph pdEditGraph) {
        super(coPlot, "Edit : Graph : Get", false);
        this.coPlot = coPlot;
        this.pdEditGraph = pdEditGraph;
        drawing = coPlot.drawing;
        // A pending redraw is cancelled before the graph attributes are loaded below.
        coPlot.cancelRedraw();  //cancel it if waiting to redraw
        // The graph is read only after storageToAtt, so the dialog works on the last picked graph.
        drawing.storageToAtt(drawing.findLastOfTypePicked(0));
        graph = drawing.graph;
        slot = drawing.arrayNumber + 1; //as in the graph's name, "Graph #" + (1 + arrayNumber)
        setResizable(true);

        //set up the components
        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());
 
        JLabel whatLabel = new JLabel("Get What:      ");

        what = new JComboBox2();
        for (int i = 0; i < whatNames.length; i++)
            what.addItem(whatNames[i]);
        what.select(cWhat);
        addListenersToJComboBox2(what);

        datasetLabel = new JLabel("");
        // The dataset choice has "All" at index 0, followed by the individual datasets.
        dataset = graph.dataset.whichChoice(dataset, "All", null, 0);
        addListenersToJComboBox2(dataset);

        function1Label = new JLabel("");
        function1 = graph.function.whichChoice(function1, null, null);
        addListenersToJComboBox2(function1);

        function2Label = new JLabel("");
        function2 = graph.function.whichChoice(function2, null, null);
        addListenersToJComboBox2(function2);
 
        graphXYLabel = new JLabel("");
        graphXY = newJTextField2("4", 6);

        drawingXYLabel = new JLabel("");
        drawingXLabel = new JLabel("");
        drawingX = newJTextField2("4", 6);

        drawingYLabel = new JLabel("");
        drawingY = newJTextField2("4", 6);

        ok           = newJButton("OK"); 
        close        = newJButton("Close"); 


        //connect to stuff
        addFocusListener(this);
        addWindowListener(this);


        //activate non-control variables
        resetComponents();

        //add components to the panel
        int row = 0;
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),  0, row++, 1, 1,  0, 0, 100);
        Swing2.gbConstrain(contentPane, whatLabel,           1, row,   1, 1,  0, 0, 100);
        Swing2.gbConstrain(contentPane, what,                2, row++, 1, 1,  1, 0, 100);

        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),  0, row++, 1, 1,  0, 0, 100);
        Swing2.gbConstrain(contentPane, datasetLabel,        1, row,   1, 1,  0, 0, 100);
        Swing2.gbConstrain(contentPane, dataset,             2, row++, 1, 1,  0, 0, 100);
        Swing2.gbConstrain(contentPane, function1Label,      1, row,   1, 1,  0, 0, 100);
        Swing2.gbConstrain(contentPane, function1,           2, row++, 1, 1,  0, 0, 100);
        Swing2.gbConstrain(contentPane, function2Label,      1, row,   1, 1,  0, 0, 100);
        Swing2.gbConstrain(contentPane, function2,           2, row++, 1, 1,  0, 0, 100);
        Swing2.gbConstrain(contentPane, graphXYLabel,        1, row,   1, 1,  0, 0, 100);
        Swing2.gbConstrain(contentPane, graphXY,             2, row++, 1, 1,  0, 0, 100);

        Swing2.gbConstrain(contentPane, drawingXYLabel,      1, row++, 2, 1,  0, 0, 100);
        Swing2.gbConstrain(contentPane, drawingXLabel,       1, row,   1, 1,  0, 0, 100);
        Swing2.gbConstrain(contentPane, drawingX,            2, row++, 1, 1,  0, 0, 100);
        Swing2.gbConstrain(contentPane, drawingYLabel,       1, row,   1, 1,  0, 0, 100);
        Swing2.gbConstrain(contentPane, drawingY,            2, row++, 1, 1,  0, 0, 100);

        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),  0, row++, 1, 1,  0, 0, 100);
        Swing2.gbConstrain(contentPane, ok,                  1, row,   1, 1,  0, 0, 10);
        Swing2.gbConstrain(contentPane, close,               2, row++, 1, 1,  0, 0, 10);
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),  3, row++, 1, 1,  0, 0, 100);

        //size the panel
        pack();

        // Both the mouse handlers and xyAction index markedX by getSize() - 1, so the marked point
        // arrays have to exist before any canvas event can arrive. Fetching markedX and markedY
        // only after initialization also makes them point at the arrays that coPlot just set up.
        initializeMarkedPoints(); //MUST be before mouse listeners are added
        markedX = coPlot.markedX;
        markedY = coPlot.markedY;
        coPlot.canvas.addMouseMotionListener(this);
        coPlot.canvas.addMouseListener(this);

    }

}
