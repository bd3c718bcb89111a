package com.selvinex;

import java.awt.Color;
import java.awt.Container;
import java.awt.FileDialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/** PlotDialog to draw the image objects. */
class PDCreateImage extends BufferedResetableDialog
		implements ArrowKeyListener {
	CoPlot coPlot;  //the parent
	private Drawing drawing;
	private ArrayDouble markedX, markedY;
	private int oDrawingGetSize;
	private String defaultDirectory = "";
	private JTextField2      
		fileName, xPosition, yPosition,
		groupForNewObjects;
	private String
		oFileName = "",    
		oXPosition = "",
		oYPosition = "",
		oGroupForNewObjects = "";
	private JButton         
		fileNameASCII, edit,
		close,
		groupForNewObjectsPlus, groupForNewObjectsMinus,
		undo;
	private JComboBox2 browse;
	private Image2 lastOfType = null; 
	private ResetableDialog rDialog;  //TDASCII, PDCreateImageBrowse or PDCreateImagePI


	//**************************************************************
	//**                      Event Handling
	//**************************************************************

	public void keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_ESCAPE) { //Esc
			// Esc closes like the Close button; other keys are passed to coPlot as macro keys.
			pressCloseWindow();
			e.consume();
		} else if (coPlot.pressMacroKey(e.getKeyCode(), e.getModifiers())) 
			e.consume();
	}

	public void actionPerformed(ActionEvent e) {
		Object obj = e.getSource();        

		if      (obj == fileNameASCII)           pressFileNameASCII();
		else if (obj == edit)                    pressEdit();
		else if (obj == close)                   pressCloseWindow();
		else if (obj == groupForNewObjectsPlus)  pressGroupForNewObjectsPlus();
		else if (obj == groupForNewObjectsMinus) pressGroupForNewObjectsMinus();
		else if (obj == undo)                    pressUndo();
		//comboboxes
		else if (obj == browse)                  setBrowse(getBrowse());
		//text fields
		else if (obj == fileName)                setFileName(getFileName());
		else if (obj == xPosition)               setXPosition(getXPosition());
		else if (obj == yPosition)               setYPosition(getYPosition());
		else if (obj == groupForNewObjects)      setGroupForNewObjects(groupForNewObjects.getText());

	}

	/** A press on the canvas calls clickMouse; a right-button press only sets the position. */
	public void mousePressed(MouseEvent e) {
		Object obj = e.getSource();
		if (obj == coPlot.canvas)
			clickMouse(drawing.screenToGridX(e.getX()), drawing.screenToGridY(e.getY()),
					(e.getModifiers() & e.BUTTON3_MASK) == 0);
	}

	public void mouseMoved(MouseEvent e) {
		double dx, dy;
		Object obj = e.getSource();
		if (obj == coPlot.canvas) {
			dx = drawing.screenToGridX(e.getX());
			dy = drawing.screenToGridY(e.getY());
			coPlot.moveMarkedPoint(0, dx, dy);
			coPlot.setStatusXY(dx, dy);
		}
	}
	

	public String setFileName(String newValue) {
		// Each public set/press method first tries to close an open sub-dialog; a non-empty
		// message means it stayed open and the action is dropped before anything is recorded.
		String msg = ResetableDialog.tryToCloseRDialog(rDialog); if (msg.length() > 0) return msg;
		addToMacro("setFileName", String2.quote(newValue));
		return lowSetFileName(newValue);
	}

	/** This responds to a change in fileName. */
	String lowSetFileName(String newValue) {

		//interpret newValue
		String newValueT = newValue.trim();
		fileName.setText(newValueT);
		oFileName = newValueT;
		// A '*' anywhere, or a '?' past the first character, makes the name a browse pattern, not
		// a file name. For example "C:\pics\*.gif" opens a browser on "C:\pics" filtered by
		// "*.gif", while "?abc" is taken as a plain name.
		if (newValueT.indexOf('*') >= 0 || newValueT.indexOf('?') > 0) { //a '?' as 1st char isn't a wildcard
			//it looks like a wildcard: browse for specific file name
			String dir = File2.hasDirPart(newValueT)? File2.dirPart(newValueT) :
				drawing.getFileDirectory();
			// While a macro plays or records, the in-program browser is used instead of the system
			// file dialog, because only its actions are recorded and replayed as
			// "pdCreateImageBrowse." methods.
			if (coPlot.macroIsPlayingOrRecording() ||
					!coPlot.getScreenUseSystemFileDialog()) {
				lowBrowse(dir, File2.namePart(newValueT));
			} else {
				String s = Swing2.fileDialog(coPlot, "Get Image File Name" , 
					FileDialog.LOAD, dir, File2.namePart(newValueT)); 
				// An empty string means the system dialog was cancelled, so the field keeps the
				// pattern text.
				if (s.length() > 0)
					setFileName(s);
			}
		} else if (newValueT.toUpperCase().startsWith("ICONS:")) {
			//ICONS: names are kept as they are
		} else {
			if (File2.hasDirPart(newValueT)) {
				//use its dir as defaultDirectory
				defaultDirectory = File2.dirPart(newValueT);
			} else {
				// A bare name with no directory gets defaultDirectory in front, e.g. "a.gif" with
				// defaultDirectory "C:\pics\" becomes "C:\pics\a.gif". An empty name is left
				// empty.
				if (newValueT.length() > 0)
					changeFileName(defaultDirectory + newValueT);
			}
		}

		return "";
	}

	/**
	 * This normalizes the fileName field without creating anything. A name with a directory
	 * updates defaultDirectory; a bare name gets defaultDirectory added; ICONS: names are kept as
	 * they are.
	 */
	public String changeFileName(String newValue) {
		String newValueT = newValue.trim();

		//if maybe defaultDirectory
		if (newValueT.toUpperCase().startsWith("ICONS:")) {
		} else {
			if (File2.hasDirPart(newValueT)) 
				defaultDirectory = File2.dirPart(newValueT);
			else if (newValueT.length() > 0) 
				newValueT = defaultDirectory + newValueT;
		}
		fileName.setText(newValueT);
		// A changeFileName step is recorded only when the text really changes, so repeated calls
		// from setXPosition, setBrowse and clickMouse add nothing to the macro.
		if (!newValueT.equals(oFileName)) 
			addToMacro("changeFileName", String2.quote(newValueT));
		oFileName = newValueT;
		return "";
	}
	
	public String getFileName() {return fileName.getText();}

	/** This shows the ASCII dialog for the fileName field. */
	public String pressFileNameASCII() {                     
		String msg = ResetableDialog.tryToCloseRDialog(rDialog); if (msg.length() > 0) return msg;

		rDialog = new TDASCII(coPlot, this, fileName);            
		Swing2.showOffsetWindow(rDialog, getBounds());     
		return "";
	}

	/** This sets the 'browse' combobox and (re)sets the Browse: fileName. */
	public String setBrowse(String newValue) {
		String msg = ResetableDialog.tryToCloseRDialog(rDialog); if (msg.length() > 0) return msg;

		//apply defaultDirectory to the current file name
		changeFileName(getFileName());
		addToMacro("setBrowse", String2.quote(newValue));

		browse.select(newValue);
		if (getBrowse().startsWith("Icons")) {
			Swing2.setWaitCursor(this);
			rDialog = new PDCreateImagePI(coPlot, this, 
				getFileName().toUpperCase().startsWith("ICONS:")? getFileName() : "");
			Swing2.setDefaultCursor(this);
			Swing2.showOffsetWindow(rDialog, getBounds());
		}
		if (getBrowse().startsWith("*.")) {
			String dir = File2.hasDirPart(getFileName()) ?
				File2.dirPart(getFileName()) : defaultDirectory;
			// An ICONS: pseudo-path is no file directory, so the browser starts in
			// defaultDirectory instead.
			if (dir.toUpperCase().startsWith("ICONS:")) //reset ICONS: to defaultDirectory
				dir = defaultDirectory;
			if (coPlot.macroIsPlayingOrRecording() ||
					!coPlot.getScreenUseSystemFileDialog()) {
				lowBrowse(dir, getBrowse());
			} else {
				String s = Swing2.fileDialog(coPlot, "Get Image File Name" , 
					FileDialog.LOAD, dir, getBrowse()); 
				if (s.length() > 0) {
					// This goes through setFileName, not changeFileName, so the chosen name is
					// recorded and treated like typed input.
					setFileName(s);
					defaultDirectory = File2.dirPart(s);
				}
			}
		}

		// The combobox always goes back to item 0, so choosing the same browse entry again still
		// fires an action.
		browse.select(0); //back to the first item
		return "";
	}

	/** This shows the PDCreateImageBrowse dialog. */
	void lowBrowse(String dir, String newValue) {
		Swing2.setWaitCursor(this);
		rDialog = new PDCreateImageBrowse(this, dir, newValue);
		Swing2.showOffsetWindow(rDialog, getBounds());
		Swing2.setDefaultCursor(this);
	}

	public String getBrowse() {return (String)browse.getSelectedItem();}

	/** This updates the xPosition textfield and creates the image at the position. */
	public String setXPosition (String newValue) {
		String msg = ResetableDialog.tryToCloseRDialog(rDialog); if (msg.length() > 0) return msg;
		xPosition.setText(newValue);
		oXPosition = newValue;
		// The position setters apply defaultDirectory to the file name before creating, the same
		// way clickMouse does.
		changeFileName(getFileName());
		addToMacro("setXPosition", String2.quote(newValue));
		positionAction();
		return "";
	}

	/** This just changes the xPosition textfield. */
	public String changeXPosition(String newValue) {
		xPosition.setText(newValue);
		if (!newValue.equals(oXPosition)) 
			addToMacro("changeXPosition", String2.quote(newValue));
		oXPosition = newValue;
		return "";
	}

	public String getXPosition() {return xPosition.getText();}

	/** This updates the yPosition textfield and creates the image at the position. */
	public String setYPosition (String newValue) {
		String msg = ResetableDialog.tryToCloseRDialog(rDialog); if (msg.length() > 0) return msg;
		yPosition.setText(newValue);
		oYPosition = newValue;
		changeFileName(getFileName());
		addToMacro("setYPosition", String2.quote(newValue));
		positionAction();
		return "";
	}

	/** This just changes the yPosition textfield. */
	public String changeYPosition(String newValue) {
		yPosition.setText(newValue);
		if (!newValue.equals(oYPosition)) 
			addToMacro("changeYPosition", String2.quote(newValue));
		oYPosition = newValue;
		return "";
	}

	public String getYPosition() {return yPosition.getText();}

	/** This creates the image at the position in the textfields. */
	void positionAction() {
		lowClickMouse(String2.toDouble(xPosition.getText()), 
		      String2.toDouble(yPosition.getText()), true);
	}

	/** What happens if the 'Edit' button is pressed. */
	public String pressEdit() {
		String msg = ResetableDialog.tryToCloseRDialog(rDialog); if (msg.length() > 0) return msg;
		addToMacro("pressEdit", "");
		edit();
		return "";
	}

	/** Called by pressEdit. */
	void edit() {
		//clear selection, select last obj, show editDrawing dialog
		drawing.clearPicked();    
		// The last object in the drawing is taken to be the one just created; pressEdit is only
		// enabled after a create, and pressUndo disables it when nothing is left to edit.
		drawing.setPicked(drawing.getSize()-1, true);
		
		coPlot.showEditImageDialog();
	}

	/** This processes changes to the groupForNewObjects textfield. */
	public String setGroupForNewObjects(String newValue) {
		String msg = ResetableDialog.tryToCloseRDialog(rDialog); if (msg.length() > 0) return msg;
		addToMacro("setGroupForNewObjects", String2.quote(newValue));
		return lowSetGroupForNewObjects(newValue);
	}


	private String lowSetGroupForNewObjects(String newValue) {
		coPlot.cancelRedraw();

		//valueInt
		int valueInt = String2.toInt(newValue);
		drawing.setGroupForNewObjects(valueInt);
		// The field is reset from the drawing's stored value, not from the typed text, so it shows
		// whatever setGroupForNewObjects accepted.
		oGroupForNewObjects = "" + drawing.getGroupForNewObjects();
		groupForNewObjects.setText(oGroupForNewObjects);

		return "";
	}

	/** This sets the groupForNewObjects textfield. */
	public String changeGroupForNewObjects(String newValue) {
		groupForNewObjects.setText(newValue);
		if (!newValue.equals(oGroupForNewObjects)) 
			addToMacro("changeGroupForNewObjects", String2.quote(newValue));
		oGroupForNewObjects = newValue;

		return "";
	}

	public String getGroupForNewObjects() {
		return "" + drawing.getGroupForNewObjects();
	}

	/** This processes pressGroupForNewObjectsPlus. */
	public String pressGroupForNewObjectsPlus() {
		String msg = ResetableDialog.tryToCloseRDialog(rDialog); if (msg.length() > 0) return msg;
		addToMacro("pressGroupForNewObjectsPlus", "");
		// Plus/minus step the group by 1 within 0..65535.
		String newVal = String2.biggerInt(0, 65535, drawing.getGroupForNewObjects(), 1,
				getGroupForNewObjects());
		lowSetGroupForNewObjects(newVal);
		return "";
	}
	
	/** This processes pressGroupForNewObjectsMinus. */
	public String pressGroupForNewObjectsMinus() {
		String msg = ResetableDialog.tryToCloseRDialog(rDialog); if (msg.length() > 0) return msg;
		addToMacro("pressGroupForNewObjectsMinus", "");
		String newVal = String2.smallerInt(0, 65535, drawing.getGroupForNewObjects(), 1, 
			getGroupForNewObjects());
		lowSetGroupForNewObjects(newVal);
		return "";
	}
	
	/** This tries to close this dialog box. */
	public String tryToClose() {
		String msg = ResetableDialog.tryToCloseRDialog(rDialog); if (msg.length() > 0) return msg;
		lowClose();
		return "";
	}

	/** This removes the canvas listeners and marked points, then closes. */
	public void lowClose() {
		coPlot.canvas.removeMouseMotionListener(this);
		coPlot.canvas.removeMouseListener(this);
		coPlot.setStatusLine(" ");
		coPlot.removeArrowKeyListener();
		coPlot.deinitializeMarkedPoints();
		super.lowClose();
	}
	
	/** This responds to a 'click' event at the px,py position on the canvas.
	 *
	 * @param hasMouseEvent If true, the image object is created.
	 * @return "" 
	 */
	public String clickMouse(double px, double py, boolean hasMouseEvent) {


		//if maybe defaultDirectory
		changeFileName(getFileName());
				
		// Coordinates are recorded with 9 significant digits, but the position fields get 13, so
		// replaying can land very slightly away from the original click.
		addToMacro("clickMouse", String2.gen(px, 9, 0) + ", " + 
				String2.gen(py, 9, 0) + ", " + hasMouseEvent);
		
		//actually do the work
		lowClickMouse(px, py, hasMouseEvent);

		return "";
	}


	public void lowClickMouse(double px, double py, boolean hasMouseEvent) {
		// Values at or above 1E295 act as a "no position" marker here, so the fields, the drawing
		// and the status line are left unchanged.
		if (px>=1E295 || py>=1E295) return;

		//for macro editing of stated positions, immediately update values
		xPosition.setText(String2.gen(px, 13, 0));
		yPosition.setText(String2.gen(py, 13, 0));

		//if event, do main work
		if (hasMouseEvent) {  //create it

			//close any sub-dialog that is open
			//(if called from position action)
			if (ResetableDialog.tryToCloseRDialog(rDialog).length() > 0) 
				return; 

			//check that fileName isn't empty
			String s = fileName.getText().trim();
			if (s.length() == 0) {
				GUI.showBadNewsDialog(coPlot, this, //parent
						"The File Name field is empty.", 
						false, //isRecoverable
						coPlot.getScreenFontSize());
				return;
			}
			
			//check that file exists
			if (!s.startsWith("Icons:")) { 
				// The file may be found relative to the drawing's directory; an empty result means
				// it was not found.
				String s2 = File2.whereIsFile(s, drawing.getFileDirectory());
				if (s2.length() == 0) {
					GUI.showBadNewsDialog(coPlot, this, //parent
					      MustBe.error("Create Image", Translate.FileNotFound + s + "."),
						false, //isRecoverable
						coPlot.getScreenFontSize());
					return;
				}

				//check that file type is supported
				String sext = File2.extensionPart(s2);
				String sextUC = sext.toUpperCase();
				int i;
				for (i = 0; i < Image2.allowedExtensions.length; i++) 
					if (sextUC.equals(Image2.allowedExtensions[i])) 
						break;
				// The loop ran to the end without a match, so the upper-cased extension is not in
				// Image2.allowedExtensions.
				if (i == Image2.allowedExtensions.length) {
					GUI.showBadNewsDialog(coPlot, this, //parent
					      MustBe.error("Create Image", 
							  "Image files with the extension '" + sext + "' are not supported."),
						false, //isRecoverable
						coPlot.getScreenFontSize());
					return;
				}
			}

			//cancel redraws triggered by adding the obj
			coPlot.cancelRedraw();
			Swing2.setWaitCursor(this);

			//move the selected point to the center
			//(if called from position action)
			coPlot.moveMarkedPoint(0, px, py);

			//fill values from fileName, groupForNewObjects
			drawing.characters.assign(s);
			drawing.group = drawing.groupForNewObjects;

			//create a new, empty, image object
			drawing.newImage();

			//set drawing's image attributes to attributes of the lastImageOfType
			if (lastOfType != null) 
				lastOfType.clone(drawing.image);

			//reset image filename
			drawing.image.setFileName(s);

			//create drawing
			drawing.create("image", String2.gen(px,13,0) + ", " + String2.gen(py,13,0));

			//set undo #
			int diff = drawing.getSize()-oDrawingGetSize;             
			undo.setLabel("Undo #" + diff + "    ");
			undo.setEnabled( diff > 0); 

			//make new obj's group visible
			int groupInt = String2.toInt(getGroupForNewObjects());
			// If the new object's group is visible, only that object is drawn. Otherwise the group
			// is added to the visible list and the whole drawing may redraw.
			if (drawing.isGroupVisible(groupInt))
				coPlot.redraw(1, new String[]{"" + (drawing.getSize()-1)});
			else {
				drawing.setVisibleGroups(drawing.getVisibleGroups() + "," + groupInt); 
				coPlot.conditionalRedraw();
			}

			//make sure the redraw is completed
			if (coPlot.macroIsPlaying.length() > 0) 
				coPlot.waitForRedraw();
						
			Swing2.setDefaultCursor(this);
			edit.setEnabled(true);
		}

		//display xy status
		coPlot.setStatusXY(px,py);
	}

	/** This processes changes to the pressUndo button. */
	public String pressUndo() {
		// Recording happens even when there is nothing to undo, so playback repeats the same
		// steps. Unlike the other press methods, this one does not close an open sub-dialog first.
		addToMacro("pressUndo", ""); 
		int currentSize = drawing.getSize();
		// Undo never removes objects that existed before this dialog opened.
		if (currentSize <= oDrawingGetSize)
			return "";    //nothing to undo

		//delete last obj
		coPlot.redraw(7, new String[]{"" + (currentSize-1)});

		//set undo button label, undo and edit enabled states
		int tdiff = currentSize-oDrawingGetSize - 1;           
		undo.setLabel("Undo #" + tdiff + "    ");
		undo.setEnabled(tdiff > 0);  
		edit.setEnabled(tdiff > 0);
		return "";
	}

	/** This just adds stuff to the macro. */
	public void addToMacro(String methodName, String params) {
		coPlot.addToMacro("pdCreateImage." + methodName, params);
	}
	
	/** This returns the method+params which can be used to detect if this object can
     * process this method+params. */
	public static String isMethod(String methodPlusParams) {
		String mpp = methodPlusParams;
		if (mpp.equals("setFileName"))              return "s(s)";
		if (mpp.equals("changeFileName"))           return "s(s)";
		if (mpp.equals("getFileName"))              return "s()";
		if (mpp.equals("setBrowse"))                return "s(s)";
		// Names with this prefix are passed to PDCreateImageBrowse with the prefix stripped, e.g.
		// "pdCreateImageBrowse.x" is checked as "x".
		if (mpp.startsWith("pdCreateImageBrowse.")) 
			return PDCreateImageBrowse.isMethod(
					String2.delete(mpp, 
					0, mpp.indexOf('.')+1));
		if (mpp.equals("setXPosition"))             return "s(s)";
		if (mpp.equals("changeXPosition"))          return "s(s)";
		if (mpp.equals("getXPosition"))             return "s()";
		if (mpp.equals("setYPosition"))             return "s(s)";
		if (mpp.equals("changeYPosition"))          return "s(s)";
		if (mpp.equals("getYPosition"))             return "s()";
		if (mpp.equals("pressEdit"))                return "s()";
		if (mpp.equals("pressUndo"))                return "s()";
		if (mpp.equals("pressCloseWindow"))         return "s()";
		if (mpp.equals("setGroupForNewObjects"))    return "s(s)";
		if (mpp.equals("changeGroupForNewObjects")) return "s(s)";
		if (mpp.equals("getGroupForNewObjects"))    return "s()";
		if (mpp.equals("pressGroupForNewObjectsPlus"))  return "s()";
		if (mpp.equals("pressGroupForNewObjectsMinus")) return "s()";
		// clickMouse has three parameters; processMethod reads the third one as a boolean.
		if (mpp.equals("clickMouse"))               return "s(d,d,d)"; 
		
		return "";
	}

	/** This returns the desired response (a String) to the method+params
     * which can be used to detect if this object can
     * process this method+params. */
	public String processMethod(String methodName, String[] params) {

		//String is consistently used to pass info (not e.g., boolean)
		int np = params == null? 0 : params.length;
		// Methods are matched on both name and parameter count; anything else falls through to the
		// "not recognized" message.
		if (methodName.equals("setFileName") && np == 1)
			return setFileName(params[0]);
		if (methodName.equals("changeFileName") && np == 1)
			return changeFileName(params[0]);
		if (methodName.equals("getFileName") && np == 0)
			return getFileName();
		if (methodName.equals("setBrowse") && np == 1)
			return setBrowse(params[0]); 
		if (methodName.equals("getBrowse") && np == 0)     
			return getBrowse();
		if (methodName.startsWith("pdCreateImageBrowse.")) {
			//is recorded method for the rDialog
			String rMethod = String2.delete(methodName, 0, methodName.indexOf('.')+1);
			// Recorded browse-dialog steps can only replay while that dialog is open. Otherwise
			// macro playback is stopped, because the macro would have started inside that dialog.
			if (rDialog instanceof PDCreateImageBrowse && rDialog != null && rDialog.isVisible()) {
				return rDialog.processMethod(rMethod, params);
			} else {
				String err = "You can't start a macro inside a pdCreateImageBrowse dialog.";
				coPlot.showBadNewsDialog(err);
				coPlot.stopPlayingMacro();
				return err;
			}
		}
		if (methodName.equals("setXPosition") && np == 1)
			return setXPosition(params[0]);
		if (methodName.equals("changeXPosition") && np == 1)
			return changeXPosition(params[0]);
		if (methodName.equals("getXPosition") && np == 0)
			return getXPosition();
		if (methodName.equals("setYPosition") && np == 1)   
			return setYPosition(params[0]);
		if (methodName.equals("changeYPosition") && np == 1)
			return changeYPosition(params[0]); 
		if (methodName.equals("getYPosition") && np == 0)
			return getYPosition();
		if (methodName.equals("pressEdit") && np == 0)
			return pressEdit();
		if (methodName.equals("pressUndo") && np == 0)
			return pressUndo();
		if (methodName.equals("pressCloseWindow") && np == 0)
			return pressCloseWindow();
		if (methodName.equals("setGroupForNewObjects") && np == 1)
			return setGroupForNewObjects(params[0]);
		if (methodName.equals("changeGroupForNewObjects") && np == 1)
			return changeGroupForNewObjects(params[0]);
		if (methodName.equals("getGroupForNewObjects") && np == 0)
			return getGroupForNewObjects();
		if (methodName.equals("pressGroupForNewObjectsPlus") && np == 0)
			return pressGroupForNewObjectsPlus();
		if (methodName.equals("pressGroupForNewObjectsMinus") && np == 0)
			return pressGroupForNewObjectsMinus();
		if (methodName.equals("clickMouse") && np == 3)
			return clickMouse(String2.toDouble(params[0]), String2.toDouble(params[1]),
				String2.toBoolean(params[2]));
			  
		return Translate.MethodNotRecognized + methodName + " with " + np + " parameters.";

	}

	/** The Constructor. */
	PDCreateImage(CoPlot coPlot) {
		super(coPlot, "Create : Image", false);
		this.coPlot = coPlot;
		markedX = this.coPlot.markedX;
		markedY = this.coPlot.markedY;
		drawing = this.coPlot.drawing;

		//create drawing object from last image of the correct type 
		coPlot.cancelRedraw();
		// Type 4 is the type searched for the last image. When one is found, drawing.image then
		// holds its attributes, which new objects copy.
		int lastOfTypeI = drawing.findLastOfType(4);
		if (lastOfTypeI >= 0) {
			drawing.storageToAtt(lastOfTypeI); //prepares drawing.image
			lastOfType = drawing.image;
		}

		//how big the drawing is now (for undo)
		oDrawingGetSize = drawing.getSize();  
		
		setResizable(true);
		Container contentPane = getContentPane();
		contentPane.setLayout(new GridBagLayout());

		String tImage = coPlot.pTranslate.imageDescription();
		JComponent image = Swing2.multiLineLabel(tImage, 2, false, coPlot.getScreenFontSize());

		//step 1: find image
		JLabel  title1    = new JLabel("1) Enter the image file's name: "); //CopySafe
		JLabel  fileNameL = new JLabel("File Name: ");    //CopySafe //left justified
		// With no earlier image, the field starts as a "*.*" pattern in the drawing's directory,
		// so entering it opens a browser.
		fileName = newJTextField2(lastOfType == null?   //lastOfType has fileName w/ detailed path
			drawing.getFileDirectory() + "*.*" : lastOfType.getFileName(), 18);
		if (!(getFileName().toUpperCase().startsWith("ICONS:")) &&
			File2.hasDirPart(getFileName())) {
			defaultDirectory = File2.dirPart(getFileName());
		}
		//ensure defaultDirectory is ok
		if (defaultDirectory.length() == 0)
			defaultDirectory = drawing.getFileDirectory();
		if (defaultDirectory.length() == 0)
			defaultDirectory = coPlot.fileOpenDirectory;
		fileNameASCII = newJButton("A");
		JLabel  browseL   = new JLabel("    Browse: ");  //CopySafe
		browse = newJComboBox2(Image2.browse);

		//step 2: add image
		JLabel title2    = new JLabel("2) Click on the center point (or enter x,y below)."); //CopySafe
		JLabel positionL = new JLabel("X Y Position: ");  //CopySafe
		xPosition = newJTextField2("", 6);
		yPosition = newJTextField2("", 6);

		//step 3: edit
		JLabel title3   = new JLabel("3) ");  //CopySafe
		JLabel title3b  = new JLabel("Then:");  //CopySafe
		JLabel createOr = new JLabel("Create another image object (steps 1 and 2), or");  //CopySafe
		JLabel editOr   = new JLabel("Edit the object you just created, or");  //CopySafe
		edit  = newJButton("Edit");                             
		edit.setEnabled(false);  //none created yet
		JLabel deleteOr   = new JLabel("Delete the object you just created, or");     //CopySafe
		undo    = newJButton("Undo #0    ");            
		undo.setHorizontalAlignment(SwingConstants.LEFT);
		undo.setEnabled(false);  //none created yet
		JLabel closeLabel = new JLabel("Close this dialog box."); //CopySafe
		close   = newJButton("Close");
		
		JComponent lLine  = Swing2.getSpacer(1,1,Color.black);
		JLabel  groupForNewObjectsL = new JLabel("Group For New Objects: "); //CopySafe
		groupForNewObjects = newJTextField2("" + drawing.getGroupForNewObjects(), 4);
		groupForNewObjectsPlus  = newJButton("+");
		groupForNewObjectsMinus = newJButton("-");

		addWindowListener(this);

		//add objects to contentPane
		int y = 0;  
		Swing2.gbConstrain(contentPane,
		                       Swing2.getSpacer(), 0, y++, 1, 1, 0, 0,
		                       GridBagConstraints.WEST);

		Swing2.gbConstrain(contentPane,
		                       image, 1, y++, 7, 1, 0, 0,
		                       GridBagConstraints.WEST);
		Swing2.gbConstrain(contentPane,
		                       Swing2.getSpacer(), 1, y++, 1, 1, 0, 0,
		                       GridBagConstraints.WEST);

		Swing2.gbConstrain(contentPane,
		                       title1, 1, y++, 7, 1, 0, 0,
		                       GridBagConstraints.WEST);
		y++;  //spacer

		Swing2.gbConstrain(contentPane,
		                       fileNameL, 2, y, 2, 1, 0, 0,
		                       GridBagConstraints.WEST);
		Swing2.gbConstrain(contentPane,
		                       fileName, 4, y, 3, 1, 0, 0,
                                       100);
		Swing2.gbConstrain(contentPane,
		                       fileNameASCII, 7, y++, 1, 1, 0, 0,
                                       100);

		Swing2.gbConstrain(contentPane,
		                       browseL, 2, y, 2, 1, 0, 0,
		                       GridBagConstraints.WEST);
		Swing2.gbConstrain(contentPane,
		                       browse, 4, y++, 4, 1, 0, 0,
		                       100);

		Swing2.gbConstrain(contentPane,
		                       Swing2.getSpacer(), 1, y++, 1, 1, 0, 0,
		                       GridBagConstraints.WEST);

		Swing2.gbConstrain(contentPane,
		                       title2, 1, y++, 7, 1, 0, 0,
		                       GridBagConstraints.WEST);
		y++;

		Swing2.gbConstrain(contentPane,
		                       positionL, 2, y, 2, 1, 0, 0,
		                       GridBagConstraints.WEST);
		Swing2.gbConstrain(contentPane,
                                   xPosition, 4, y, 1, 1, 1, 0,
		                       100);
		Swing2.gbConstrain(contentPane,
		                       yPosition, 5, y++, 3, 1, 0, 0,
		                       100);
		y++; //spacer
		Swing2.gbConstrain(contentPane,
		                       Swing2.getSpacer(), 5, y++, 1, 1, 1, 0,
					GridBagConstraints.WEST);  //help right-justify things

		Swing2.gbConstrain(contentPane,
		                       title3, 1, y, 1, 1, 0, 0,
		                       GridBagConstraints.WEST);
		Swing2.gbConstrain(contentPane,
		                       title3b, 2, y++, 6, 1, 0, 0,
		                       GridBagConstraints.WEST);

		Swing2.gbConstrain(contentPane,
		                       createOr, 2, y++, 6, 1, 0, 0,
		                       GridBagConstraints.WEST);
		Swing2.gbConstrain(contentPane,
		                       edit, 2, y, 1, 1, 0, 0,
		                       GridBagConstraints.WEST);
		Swing2.gbConstrain(contentPane,
		                       editOr, 4, y++, 4, 1, 0, 0,
		                       GridBagConstraints.WEST);

		Swing2.gbConstrain(contentPane,
		                       undo, 2, y, 1, 1, 0, 0,
		                       GridBagConstraints.WEST);
		Swing2.gbConstrain(contentPane,
		                       deleteOr, 4, y++, 4, 1, 0, 0,
		                       GridBagConstraints.WEST);

		Swing2.gbConstrain(contentPane,
		                       close, 2, y, 1, 1, 0, 0,
		                       GridBagConstraints.WEST);
		Swing2.gbConstrain(contentPane,
		                       closeLabel, 4, y++, 4, 1, 0, 0,
		                       GridBagConstraints.WEST);
		Swing2.gbConstrain(contentPane,
		                       Swing2.getSpacer(), 3, y++, 1, 1, 0, 0,
		                       GridBagConstraints.WEST);
		Swing2.gbConstrain(contentPane,
		                       lLine, 1, y++, 4, 1, 0, 0,
		                       100);

		Swing2.gbConstrain(contentPane,
		                       groupForNewObjectsL, 1, y, 4, 1, 0, 0,
                                       GridBagConstraints.WEST);
		Swing2.gbConstrain(contentPane,
		                       groupForNewObjects, 5, y, 1, 1, 0, 0,
                                       100);
		Swing2.gbConstrain(contentPane,
		                       groupForNewObjectsPlus, 6, y, 1, 1, 0, 0,
                                       100);
		Swing2.gbConstrain(contentPane,
		                       groupForNewObjectsMinus, 7, y++, 1, 1, 0, 0,
                                       100);

		Swing2.gbConstrain(contentPane,
                                   Swing2.getSpacer(), 8, y++, 1, 1, 0, 0,
		                       GridBagConstraints.WEST);

		pack();
		// Marked point 0 follows the mouse and the entered position; lowClose removes these points
		// again together with the listeners.
		coPlot.initializeMarkedPoints(128);

		coPlot.addArrowKeyListener(this);

		// The canvas listeners are added last, after the fields and drawing state they use have
		// been set up; lowClose removes them.
		coPlot.canvas.addMouseMotionListener(this);
		coPlot.canvas.addMouseListener(this);
	}

}
