/*
 * A non-modal dialog that builds dimension objects in the drawing from a text string and two
 * points. The points come from clicks on coPlot's canvas or from the X and Y position fields. Both
 * routes reach lowClickMouse, which grows the marked-point arrays shared with coPlot. When a
 * second fixed point is placed, it copies those points, the text and style defaults into drawing
 * and stores the result as a type 6 object. Nearly every public action first asks any open child
 * dialog to close, then records itself through addToMacro, so isMethod and processMethod can
 * replay the same calls from a macro. The constructor registers the canvas listeners last, and
 * lowClose removes them and releases the marked points.
 */
package com.selvinex;

import java.awt.Color;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * <p>Draw a dimension object.
 *
 * <p>The class extends BufferedResetableDialog
 *   and implements ArrowKeyListener.
 *   <br> The button actions are centralized in actionPerformed.
 *
 */
class PDCreateDimension extends BufferedResetableDialog 
		implements ArrowKeyListener  {
 

     /**
      * Shared plot controller; the canvas, the drawing and the marked-point arrays used by every
      * method here all come from it.
      */
     CoPlot coPlot;
     Drawing drawing;
     /**
      * At most one child is referenced at a time; each action calls tryToCloseRDialog on it first
      * and returns the child's message, without acting, if it will not close.
      */
     ResetableDialog rDialog; //child dialog (entity or tag)
     /**
      * Same array objects as coPlot.markedX and markedY, so coPlot's add, pop and move calls
      * change them and getSize() here sees the result at once.
      */
     ArrayDouble markedX, markedY;
     /**
      * Found once in the constructor, so dimensions created later in this session do not change
      * which object supplies the defaults.
      */
     int lastOfType; //index of last dimension in drawing (from findLastOfType)
     /**
      * Undo baseline: objects at indices from this value upward were created by this dialog.
      */
     int oDrawingGetSize; //initial drawing size
     JTextField2  
	 text,          
	 xPosition, 
	 yPosition,
	 groupForNewObjects;
     /**
      * Values last written to the macro; the change* methods compare against them so an unchanged
      * field adds no macro entry.
      */
     String oText = "", oXPosition = "", oYPosition = "", oGroupForNewObjects = ""; //last values
 
     JButton
	removeLastPoint,
	textAmpersand,
	textTag,
	edit,
	close,
	groupForNewObjectsPlus,
	groupForNewObjectsMinus,
	undo;

	     

    //<br>This is called when a key is pressed inside this window.
    //<br>Escape closes the window; otherwise macro keys are handled.
    public void keyPressed(KeyEvent event) {
        // Escape closes the dialog the same way as the Close button.
        if (event.getKeyCode() == KeyEvent.VK_ESCAPE) {
	    pressCloseWindow();
	    event.consume();
	} else if (coPlot.pressMacroKey(event.getKeyCode(), event.getModifiers())) {
	    event.consume();
	}
    }

    public void actionPerformed(ActionEvent e) {  
        // Sources are matched by identity; each text field is routed to its set* method with the
        // field's current contents, so the value is recorded and acted on.
        Object source = e.getSource();
        if (source == textAmpersand) pressTextAmpersand();
		else if (source == textTag) pressTextTag();
		else if (source == removeLastPoint) pressRemoveLastPoint();
		else if (source == edit) pressEdit();
		else if (source == close) pressCloseWindow();
		else if (source == groupForNewObjectsPlus) pressGroupForNewObjectsPlus();
		else if (source == groupForNewObjectsMinus) pressGroupForNewObjectsMinus();
		else if (source == undo) pressUndo();
		else if (source == text) setText(getText());
		else if (source == xPosition) setXPosition(getXPosition());
		else if (source == yPosition) setYPosition(getYPosition());
		else if (source == groupForNewObjects) setGroupForNewObjects(groupForNewObjects.getText());
	}    


	//mouse clicks
	//<br>This responds to a click on the canvas (right button edits the last point). 
	public void mousePressed(MouseEvent event) {
	    Object obj = event.getSource();
	    if (obj == coPlot.canvas)  { 
			// Screen pixels are converted to grid coordinates; a right-button press passes
			// addToExisting false, so it edits the last point instead of adding one.
			clickMouse(drawing.screenToGridX(event.getX()), drawing.screenToGridY(event.getY()), 
				(event.getModifiers() & InputEvent.BUTTON3_MASK) == 0); //not right button
		}
    }
	
   /** 
    * This responds to a mouse movement by moving the last marked point
    * and updating the status line.
    */
    public void mouseMoved(MouseEvent event) {
		Object obj = event.getSource();
		if (obj == coPlot.canvas) {
			double x = drawing.screenToGridX(event.getX());
			double y = drawing.screenToGridY(event.getY());
			// The last marked point follows the cursor; it is moved, never added, so mouse motion
			// does not change the point count.
			coPlot.moveMarkedPoint(markedX.getSize() - 1, x, y);
			coPlot.setStatusXY(x, y);
		}
    }

    //Don't write to macro because did earlier
	void macroCheckStrings() {
        // Any typed but unrecorded text or position is written to the macro before the set* entry
        // that follows, so replay sees the fields in the same state.
        changeText(getText());
        changeXPosition(getXPosition());
        changeYPosition(getYPosition());
    }

    //OBJECT METHODS

    /**
     * Sets the text.
     *
     * @param tText the new text
     * @return a message, "" (meaning success) or an error message
     */
	public String setText(String tText) {
	    // Unlike changeText, this always records an entry, even when the text is unchanged.
	    String childMessage = tryToCloseRDialog(rDialog);
	    if (childMessage.length() > 0) return childMessage;
	    text.setText(tText);
        addToMacro("setText", String2.quote(tText));
        oText = tText;
		return "";
	}

	/**
	 * Records only a real change; clickMouse calls it so text typed before a click reaches the
	 * macro ahead of that click.
	 */
	public String changeText(String tText) {
	    text.setText(tText);
        if (!tText.equals(oText))
            addToMacro("changeText", String2.quote(tText));
        oText = tText;
		return "";
	}
	
	public String getText() {
		return text.getText();
	}

	public String pressTextAmpersand() {
	    String childMessage = tryToCloseRDialog(rDialog);
	    if (childMessage.length() > 0) return childMessage;
		Swing2.setWaitCursor(this);
		// The child receives the text field; keeping it in rDialog lets every later action try to
		// close it first.
		rDialog = new PDEntity(coPlot, this, text);
		Swing2.setDefaultCursor(this);
        Swing2.showWindowToLeft(this, rDialog);
		return "";
	}

	public String pressTextTag() {
	    String childMessage = tryToCloseRDialog(rDialog);
	    if (childMessage.length() > 0) return childMessage;
		Swing2.setWaitCursor(this);
		rDialog = new DInsertTag(coPlot, this, text);
		Swing2.setDefaultCursor(this);
        Swing2.showWindowToLeft(this, rDialog);
		return "";
	}

	public String setXPosition(String tXPosition) {
	    String message = tryToCloseRDialog(rDialog);
	    if (message.length() > 0) return message;
	    xPosition.setText(tXPosition);
        // oXPosition is updated before macroCheckStrings, so the X comparison there finds no
        // difference and X is not recorded twice.
        oXPosition = tXPosition;
		macroCheckStrings();        
        addToMacro("setXPosition", String2.quote(tXPosition));
        // Both position fields are then read and applied as an added point.
        positionAction();
		return "";
	}
    
	public String changeXPosition(String tXPosition) {
	    xPosition.setText(tXPosition);
        if (!tXPosition.equals(oXPosition))
            addToMacro("changeXPosition", String2.quote(tXPosition));
        oXPosition = tXPosition;
		return "";
	}
	
	public String getXPosition() {
		return xPosition.getText();
	}

	public String setYPosition(String tYPosition) {
	    String message = tryToCloseRDialog(rDialog);
	    if (message.length() > 0) return message;
	    yPosition.setText(tYPosition);
        oYPosition = tYPosition;
		macroCheckStrings();        
        addToMacro("setYPosition", String2.quote(tYPosition));
        positionAction();
		return "";
	}
	
	public String changeYPosition(String tYPosition) {
	    yPosition.setText(tYPosition);
        if (!tYPosition.equals(oYPosition))
            addToMacro("changeYPosition", String2.quote(tYPosition));
        oYPosition = tYPosition;
		return "";
	}
	
	public String getYPosition() {
        return yPosition.getText();
	}

    /**
     * Reads both fields, not just the one just set; lowClickMouse ignores the call if either
     * coordinate is at or above 1E295.
     */
    void positionAction() {
        lowClickMouse(String2.toDouble(xPosition.getText()), 
            String2.toDouble(yPosition.getText()), true); //add to existing points
    }

	public String pressRemoveLastPoint() { 
	    String message = tryToCloseRDialog(rDialog);
	    if (message.length() > 0) return message;
		// Recorded before acting so a replay repeats the same removal.
		addToMacro("pressRemoveLastPoint","");
		removeLastPoint();
		// Focus goes back to the canvas so key presses reach coPlot's canvas again after the
		// button click.
		coPlot.canvas.requestFocus();
		return "";
	}

	//<br>undo latest point
	void removeLastPoint() {
		// A size of 1 leaves only the point that follows the cursor, so there is nothing to
		// remove.
		if (markedX.getSize() <= 1) return;
		double tx = markedX.peek(-1);
		double ty = markedY.peek(-1);
		// Re-applies the cursor point with addToExisting false: lowClickMouse pops it and moves
		// the new last point there. Example: markedX holds A and the moving point M; after the pop
		// only A remains, placed at M's position, and it becomes the moving point.
		lowClickMouse(tx, ty, false);
	}


	public String pressEdit() { 
	    String message = tryToCloseRDialog(rDialog);
	    if (message.length() > 0) return message;
        addToMacro("pressEdit","");
		edit();
		return "";
	}
	
	void edit() {
		//edit the last object created
		drawing.clearPicked();
		// The newest object is the dimension just created; Edit is enabled only after a creation,
		// and pressUndo disables it again when nothing created here remains.
		drawing.setPicked(drawing.getSize() - 1, true);
		coPlot.showEditDimensionDialog();

	}


	public String setGroupForNewObjects(String tGroupForNewObjects) {
	    String message = tryToCloseRDialog(rDialog);
	    if (message.length() > 0) return message;
        addToMacro("setGroupForNewObjects", String2.quote(tGroupForNewObjects));
		return lowSetGroupForNewObjects(tGroupForNewObjects);
	}

	private String lowSetGroupForNewObjects(String tGroupForNewObjects) {
		coPlot.cancelRedraw(); //don't want to redraw until changes to marked points finished
		drawing.setGroupForNewObjects(String2.toInt(tGroupForNewObjects));
		// The field and oGroupForNewObjects take the value read back from drawing, not the typed
		// text, so the display and the macro comparison match what drawing holds.
		groupForNewObjects.setText(oGroupForNewObjects = "" + drawing.getGroupForNewObjects());
		return "";
    }
	
	public String changeGroupForNewObjects(String tGroupForNewObjects) {
	    groupForNewObjects.setText(tGroupForNewObjects);
        if (!tGroupForNewObjects.equals(oGroupForNewObjects))
            addToMacro("changeGroupForNewObjects", String2.quote(tGroupForNewObjects));
        oGroupForNewObjects = tGroupForNewObjects;
		return "";
    }
	
	public String getGroupForNewObjects() {
        return "" + drawing.getGroupForNewObjects();
    }

	public String pressGroupForNewObjectsPlus() {
	    String message = tryToCloseRDialog(rDialog);
	    if (message.length() > 0) return message;
        addToMacro("pressGroupForNewObjectsPlus","");
        // The current group is passed to String2.biggerInt with the range 0 to 65535 and a step of
        // 1, and the result is applied without a separate macro entry.
        lowSetGroupForNewObjects("" + String2.biggerInt(0, 65535, 
			drawing.getGroupForNewObjects(), 1, getGroupForNewObjects()));
        return "";
    }
	
	public String pressGroupForNewObjectsMinus() {
	    String message = tryToCloseRDialog(rDialog);
	    if (message.length() > 0) return message;
        addToMacro("pressGroupForNewObjectsMinus","");
        lowSetGroupForNewObjects("" + String2.smallerInt(0, 65535, 
			drawing.getGroupForNewObjects(), 1, getGroupForNewObjects()));
        return "";
    }

	/**
	 * If the child refuses to close, its message is returned and this dialog stays open.
	 */
	public String tryToClose() {
	    String childMessage = tryToCloseRDialog(rDialog);
	    if (childMessage.length() > 0) return childMessage;
		lowClose();
        return "";
	}

	public void lowClose() {
		// Undoes the constructor's registrations so canvas events stop reaching this dialog once
		// it closes.
		coPlot.canvas.removeMouseMotionListener(this);
		coPlot.canvas.removeMouseListener(this);
		coPlot.setStatusLine(" ");

		coPlot.removeArrowKeyListener();
		// Releases the marked points set up by initializeMarkedPoints in the constructor.
		coPlot.deinitializeMarkedPoints(); 

		super.lowClose();
	} 

    /** 
	 * clickMouse handles a click at gridX, gridY.
	 *
     */
	public String clickMouse(double gridX, double gridY, boolean addToExisting) {
        // Writes any pending text edit to the macro before the click that may use it.
        changeText(getText());    
        // The third macro argument is the addToExisting flag, matching the three-parameter
        // clickMouse branch in processMethod.
        addToMacro("clickMouse", String2.gen(gridX,9,0) + ", " + String2.gen(gridY,9,0) + ", " + addToExisting);
        lowClickMouse(gridX, gridY, addToExisting);
		return "";
    }

	public void lowClickMouse(double gridX, double gridY, boolean addToExisting) {
		// Coordinates at or above 1E295 are treated as invalid, and nothing changes, not even the
		// fields.
		if (gridX >= 1E295 || gridY >= 1E295) return; //invalid coordinates
		// The fields show every applied point, so pressing Enter in either one re-applies it
		// through positionAction.
		xPosition.setText(String2.gen(gridX, 13, 0));
		yPosition.setText(String2.gen(gridY, 13, 0));

		//edit the last point
		if (!addToExisting) { 
			// With only the cursor point present there is nothing to pop, so only the fields and
			// status line change.
			if (markedX.getSize() > 1) {
				coPlot.popMarkedPoint();
				coPlot.moveMarkedPoint(markedX.getSize() - 1, gridX, gridY); //to newish position
			}
			
		//add a point
		} else if (markedX.getSize() == 2) {
		    //create the dimension object
		    if (tryToCloseRDialog(rDialog).length() > 0) return;
			// This is the second fixed point: the cursor point is pinned at the click, and the two
			// marked points become the object's ends. If the child dialog will not close, the
			// method returns first, with the fields already updated.
			coPlot.moveMarkedPoint(markedX.getSize() - 1, gridX, gridY); //to newish position
			coPlot.cancelRedraw();
			// Style comes from the last existing dimension; when lastOfType is negative, both
			// arrow types are set to 1 after this call.
			drawing.setDefaultsFrom(lastOfType);
            if (lastOfType < 0) { //no dimension already set; set default arrow ends
                drawing.arrowTypeStart = 1;
                drawing.arrowTypeFinish = 1;
            } 
			drawing.group = drawing.groupForNewObjects;
			drawing.picked = false;
			drawing.type = 6; //dimension
			// textColor is forced to 0 only when there is text and the inherited value is
			// negative; otherwise the inherited value stays.
			if (text.getText().length() > 0 && drawing.textColor < 0)
				drawing.textColor = 0;
			// Points are stored interleaved, so two marked points give four values: x0, y0, x1,
			// y1.
			drawing.points.clear();
			for (int i = 0; i < markedX.getSize(); i++) {
				drawing.points.add(markedX.ar[i]);
				drawing.points.add(markedY.ar[i]);
			}
			drawing.characters.assign(text.getText());
			// Must come after the copy loop, which reads markedX.ar and markedY.ar directly.
			coPlot.resetMarkedPoints1(); //after points written to drawing
		    //add this object to Drawing 
			drawing.addAttToStorage(); 
			// Example: opened with 10 objects, after two creations getSize() is 12, giving the
			// label "Undo #2".
			int nUndo = drawing.getSize() - oDrawingGetSize;
			undo.setLabel("Undo #" + nUndo + "    ");
			undo.setEnabled(nUndo > 0);
			
			//redraw
            int groupI = String2.toInt(getGroupForNewObjects());
			// A visible group needs only the new object's index redrawn; a hidden group is
			// appended to the visible groups so the new object shows, followed by a conditional
			// redraw.
			if (drawing.isGroupVisible(groupI)) 
			    coPlot.redraw(1,
                    new String[]{"" + (drawing.getSize() - 1)});
            else {
                drawing.setVisibleGroups(drawing.getVisibleGroups() + "," + groupI);
                coPlot.conditionalRedraw();
            }
			coPlot.waitForRedraw();
            edit.setEnabled(true);
		} else {
			//add another point
			coPlot.moveMarkedPoint(markedX.getSize() - 1, gridX, gridY); //to newish position
			// Pins the cursor point at the click, then appends a new cursor point at the same
			// place, so the size grows by one.
			coPlot.addMarkedPoint(gridX, gridY);
		}
		
		// Runs for every branch except the early returns, keeping Remove Last Point in step with
		// the point count.
		resetButtons();
		coPlot.setStatusXY(gridX, gridY);
	}

	void resetButtons() {
		removeLastPoint.setEnabled(markedX.getSize() > 1);
	}



	public String pressUndo() { 
        addToMacro("pressUndo","");
		//undo just one
		int oldSize = drawing.getSize();
		// Nothing created by this dialog remains, so the call only records the macro entry.
		if (oldSize <= oDrawingGetSize) return "";
		// The newest object's index is passed to coPlot.redraw with code 7; the count below takes
		// it as one fewer object.
		coPlot.redraw(7, new String[]{"" + (oldSize - 1)}); 
		int nUndo = oldSize - oDrawingGetSize - 1;
		undo.setLabel("Undo #" + nUndo + "    ");
		undo.setEnabled(nUndo > 0);
        edit.setEnabled(nUndo > 0);
		return "";
	}

	/** Use this just like the corresponding creation method. */
	public void addToMacro(String method, String params) {
		// The prefix lets the macro dispatcher route the entry back to this class.
		coPlot.addToMacro("pdCreateDimension." + method, params);
	}

    /** Use this to indicate if this method is in this class. */
    public static String isMethod(String method) {
		// Each signature gives the return type and then the parameter types in parentheses; an
		// empty string means the name is not a method of this class.
		if (method.equals("setText")) return "s(s)";
		if (method.equals("changeText")) return "s(s)";
		if (method.equals("getText")) return "s()";
		if (method.equals("setXPosition")) return "s(s)";
		if (method.equals("changeXPosition")) return "s(s)";
		if (method.equals("getXPosition")) return "s()";
		if (method.equals("setYPosition")) return "s(s)";
		if (method.equals("changeYPosition")) return "s(s)";
		if (method.equals("getYPosition")) return "s()";
		if (method.equals("pressRemoveLastPoint")) return "s()";
		if (method.equals("pressEdit")) return "s()";
		if (method.equals("pressUndo")) return "s()";
		if (method.equals("pressCloseWindow")) return "s()";
		if (method.equals("setGroupForNewObjects")) return "s(s)";
		if (method.equals("changeGroupForNewObjects")) return "s(s)";
		if (method.equals("getGroupForNewObjects")) return "s()";
        if (method.equals("pressGroupForNewObjectsPlus")) return "s()";
		if (method.equals("pressGroupForNewObjectsMinus")) return "s()";
		if (method.equals("clickMouse")) return "s(d,d,d)"; //addToExisting
		return "";
    }

    /** Use this to process the macro method of this class. */
    public String processMethod(String method, String param[]) {
        // A null array is treated as zero parameters.
        int np = param == null? 0 : param.length;
		if (method.equals("setText") && np == 1) return setText(param[0]);
		if (method.equals("changeText") && np == 1) return changeText(param[0]);
		if (method.equals("getText") && np == 0) return getText();
		if (method.equals("setXPosition") && np == 1) return setXPosition(param[0]);
		if (method.equals("changeXPosition") && np == 1) return changeXPosition(param[0]);
		if (method.equals("getXPosition") && np == 0) return getXPosition();
		if (method.equals("setYPosition") && np == 1) return setYPosition(param[0]);
		if (method.equals("changeYPosition") && np == 1) return changeYPosition(param[0]);
		if (method.equals("getYPosition") && np == 0) return getYPosition();
		if (method.equals("pressRemoveLastPoint") && np == 0) return pressRemoveLastPoint();
		if (method.equals("pressEdit") && np == 0) return pressEdit();
		if (method.equals("pressUndo") && np == 0) return pressUndo();
		if (method.equals("pressCloseWindow") && np == 0) return pressCloseWindow();
		if (method.equals("setGroupForNewObjects") && np == 1) return setGroupForNewObjects(param[0]);
		if (method.equals("changeGroupForNewObjects") && np == 1) return changeGroupForNewObjects(param[0]);
		if (method.equals("getGroupForNewObjects") && np == 0) return getGroupForNewObjects();
		if (method.equals("pressGroupForNewObjectsPlus") && np == 0) return pressGroupForNewObjectsPlus();
		if (method.equals("pressGroupForNewObjectsMinus") && np == 0) return pressGroupForNewObjectsMinus();
		if (method.equals("clickMouse") && np == 3) return clickMouse(String2.toDouble(param[0]), String2.toDouble(param[1]),
			String2.toBoolean(param[2])); //addToExisting

		// Reached for an unknown name or a known name with the wrong parameter count.
		return Translate.MethodNotRecognized + method + " with " + np + " parameters.";
	}

    /* ! This is responsible for creating the GUI. ! */
	PDCreateDimension(CoPlot coPlot) {
		super(coPlot, "Create : Dimension", false); //isModal
		this.coPlot = coPlot;
		// These are reference assignments, so this dialog and coPlot work on the same arrays.
		markedX = this.coPlot.markedX;
		markedY = this.coPlot.markedY;
		drawing = this.coPlot.drawing;
		this.coPlot.cancelRedraw(); //don't want to redraw until changes to marked points finished
		// A negative result makes lowClickMouse set default arrow ends on the first object
		// created.
		lastOfType = drawing.findLastOfType(6); //dimension
		// Fixed here, so pressUndo can never remove objects that existed before the dialog opened.
		oDrawingGetSize = drawing.getSize(); 
		setResizable(true);
		Container contentPane = getContentPane();
		contentPane.setLayout(new GridBagLayout()); 

		JComponent helpMessage = Swing2.multiLineLabel(
			this.coPlot.pTranslate.dimensionDescription(),
			2, false, this.coPlot.getScreenFontSize());
		JLabel label1 = new JLabel("1) Enter the text: ");
		text = newJTextField2("", 12);
		textAmpersand = newJButton("&"); 
		textTag = newJButton(Translate.tag); 
		JLabel label2 = new JLabel("2) Click on the left and right points");
		JLabel label3 = new JLabel("(or enter x,y's below).");
		JLabel label4 = new JLabel("X Y Position: ");
		xPosition =  newJTextField2("", 6);
		yPosition =  newJTextField2("", 6);
		removeLastPoint = newJButton("Remove Last Point"); 
		// Uses the marked-point count as it stands now, before initializeMarkedPoints runs at the
		// end of the constructor.
		resetButtons();
		
		JLabel label5 = new JLabel("3) ");
		JLabel label6 = new JLabel("Then:");
		JLabel label7 = new JLabel("Create another dimension object (steps 1 and 2), or");
		JLabel label8 = new JLabel("Edit the object you just created, or");
		edit = newJButton("Edit");
		// Edit stays off until lowClickMouse creates the first object.
		edit.setEnabled(false);		
		JLabel label9 = new JLabel("Delete the object you just created, or");
		undo = newJButton("Undo #0    "); 
		undo.setHorizontalAlignment(JLabel.LEFT); 
		// Undo stays off until an object is created; lowClickMouse and pressUndo then keep its
		// label and state in step with the count.
		undo.setEnabled(false);
		JLabel label10 = new JLabel("Close this dialog box.");
		close = newJButton("Close"); 
		JComponent bar = Swing2.getSpacer(1, 1, Color.black);
		JLabel label11 = new JLabel("Group For New Objects: ");
		// Starts with drawing's current group, the same value getGroupForNewObjects returns.
		groupForNewObjects = newJTextField2("" + drawing.getGroupForNewObjects(), 4);
		groupForNewObjectsPlus = newJButton("+");
		groupForNewObjectsMinus = newJButton("-");


		addWindowListener(this);

      Swing2.gbConstrain(contentPane, Swing2.getSpacer(),      0,  0, 1, 1, 0,0, GridBagConstraints.WEST);
      Swing2.gbConstrain(contentPane, helpMessage,             1,  1, 7, 1, 0,0, GridBagConstraints.WEST);
      Swing2.gbConstrain(contentPane, Swing2.getSpacer(),      1,  2, 1, 1, 0,0, GridBagConstraints.WEST);
      																																				
      Swing2.gbConstrain(contentPane, label1,                  1,  3, 3, 1, 0,0, GridBagConstraints.WEST);
      Swing2.gbConstrain(contentPane, text,              4,  3, 2, 1, 0,0, 100);         
      Swing2.gbConstrain(contentPane, textAmpersand,     6,  3, 1, 1, 0,0, 100);   
      Swing2.gbConstrain(contentPane, textTag,           7,  3, 1, 1, 0,0, 100);
                                                                                                                        
      Swing2.gbConstrain(contentPane, Swing2.getSpacer(),      1,  6, 1, 1, 0,0, GridBagConstraints.WEST);       
      																																				
      Swing2.gbConstrain(contentPane, label2,                  1,  7, 7, 1, 0,0, GridBagConstraints.WEST);
      Swing2.gbConstrain(contentPane, label3,                  2,  8, 6, 1, 0,0, GridBagConstraints.WEST);
      Swing2.gbConstrain(contentPane, label4,                  2,  9, 2, 1, 0,0, GridBagConstraints.WEST);
      Swing2.gbConstrain(contentPane, xPosition,         4,  9, 1, 1, 1,0, 100);     
      Swing2.gbConstrain(contentPane, yPosition,         5,  9, 3, 1, 0,0, 100);
      Swing2.gbConstrain(contentPane, removeLastPoint, 4, 10, 4, 1, 0,0, 100);     
                                                                                                                        
      Swing2.gbConstrain(contentPane, Swing2.getSpacer(),      5, 11, 1, 1, 1,0,  GridBagConstraints.WEST);

		Swing2.gbConstrain(contentPane, label5,                  1, 12, 1, 1, 0,0, GridBagConstraints.WEST);
		Swing2.gbConstrain(contentPane, label6,                  2, 12, 6, 1, 0,0, GridBagConstraints.WEST);
		Swing2.gbConstrain(contentPane, label7,                  2, 13, 6, 1, 0,0, GridBagConstraints.WEST);
		Swing2.gbConstrain(contentPane, edit,                    2, 14, 1, 1, 0,0, GridBagConstraints.WEST);
		Swing2.gbConstrain(contentPane, label8,                  4, 14, 4, 1, 0,0, GridBagConstraints.WEST);
		Swing2.gbConstrain(contentPane, undo,                    2, 15, 1, 1, 0,0, GridBagConstraints.WEST);
		Swing2.gbConstrain(contentPane, label9,                  4, 15, 4, 1, 0,0, GridBagConstraints.WEST);
		Swing2.gbConstrain(contentPane, close,                   2, 16, 1, 1, 0,0, GridBagConstraints.WEST);
		Swing2.gbConstrain(contentPane, label10,                 4, 16, 4, 1, 0,0, GridBagConstraints.WEST);

         Swing2.gbConstrain(contentPane, Swing2.getSpacer(),     3, 17, 1, 1, 0,0,  GridBagConstraints.WEST);

        Swing2.gbConstrain(contentPane, bar,                     1, 18, 4, 1, 0,0, 100); 

		Swing2.gbConstrain(contentPane, label11,                 1, 19, 4, 1, 0,0, GridBagConstraints.WEST);
		Swing2.gbConstrain(contentPane, groupForNewObjects,      5, 19, 1, 1, 0,0, 100);
		Swing2.gbConstrain(contentPane, groupForNewObjectsPlus,  6, 19, 1, 1, 0,0, 100);
		Swing2.gbConstrain(contentPane, groupForNewObjectsMinus, 7, 19, 1, 1, 0,0, 100);

                                                                                          
      Swing2.gbConstrain(contentPane, Swing2.getSpacer(),      8, 20, 1, 1, 0,0, GridBagConstraints.WEST);
                                                                                          

		pack(); //after everything has a size

		//the final steps							  
		this.coPlot.initializeMarkedPoints(130);
		// Registered only after initializeMarkedPoints, so canvas events reach this dialog only
		// once the marked points exist; lowClose removes these same registrations.
		this.coPlot.addArrowKeyListener(this);
		this.coPlot.canvas.addMouseMotionListener(this); //start listening
		this.coPlot.canvas.addMouseListener(this);

	} //end PDCD constructor

}
