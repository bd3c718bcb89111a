package com.selvinex;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentListener;
import java.awt.event.FocusListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowListener;

import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class CoPlot extends MacroConnectionFrame 
	implements 
		CallListener,
		ActionListener, 
 		AdjustmentListener,  
		FocusListener,
		MouseListener,
		MouseMotionListener,
		WindowListener {
	

PCanvas canvas = new PCanvas(this); 
int automaticRedrawMode;
JCheckBoxMenuItem automaticRedrawNoCheckbox;
JCheckBoxMenuItem automaticRedrawYesChangesCheckbox;
JCheckBoxMenuItem automaticRedrawYesEverythingCheckbox;
JCheckBoxMenuItem languageEnglish;
JCheckBoxMenuItem languageFrench;
JCheckBoxMenuItem languageGerman;
JCheckBoxMenuItem languageItalian;
JCheckBoxMenuItem languagePortuguese;
JCheckBoxMenuItem languageSpanish;
PTranslate pTranslate;
JTextField2 statusLine;
JButton statusMacro;
JButton statusMacroPaused;
ResetableDialog rDialog;
ResetableDialog hDialog;
boolean screenDialogsInsideMode;
JCheckBoxMenuItem screenDialogsInsideCheckbox;
boolean screenMetricFileNewMode;
JCheckBoxMenuItem screenMetricFileNewCheckbox;
CoText coText;
CoStat coStat;
JMenu createMenu;
JButton redrawButton;
JButton newButton;
JButton openButton;
JButton saveButton;
JButton printButton;
JButton pickOneButton;
JButton moveObjectsButton;
JButton movePointsButton;
JButton zoomPlusButton;
JButton zoomMinusButton;
JButton gridPlusButton;
JButton gridMinusButton;
JMenuItem menuDrawingZoomBox;
int screenFontSize;
Font dialogFont;
Drawing drawing;
NPS nps;

public String pressDrawingZoomBox() {
	// If a dialog refuses to close, the action stops before it is recorded in the macro.
	String error = tryToCloseRDialog();
	if (error.length() > 0) {
		return error;
	}
	addToMacro("pressDrawingZoomBox", "");
	Swing2.setWaitCursor(this);
	rDialog = new PDDrawingZoomBox(this);
	Swing2.setDefaultCursor(this);
	showRDialog();
	return "";
}

//zoom, keeping the current center of the canvas
public void setZoom(double zoom) {
	setZoomCenter(zoom, getCenterX(), getCenterY());
}

public double getCenterX() {
	// Integer halving: a 601-pixel-wide canvas gives pixel 300.
	return nps.pixelToPointX(canvas.getBounds().width / 2);
}

public double getCenterY() {
	return nps.pixelToPointY(canvas.getBounds().height / 2);
}

public void setZoomCenter(double zoom, double centerX, double centerY) {
	cancelRedraw();
	// The zoom changes before setUpperLeftPixel, which reads the zoomed full size and pixels per
	// inch. The pending redraw is cancelled first because it would use the old view.
	drawing.setZoom(zoom);
	updateZoomBoxJMenuItem();
	setUpperLeftPixel(centerX, centerY);
	setStatusLine(new StringBuffer("Zoom = ").append(String2.gen(drawing.getZoom(), 9, 0)).toString());
	conditionalRedraw();
}

void updateZoomBoxJMenuItem() {
	if (menuDrawingZoomBox != null && drawing != null) {
		menuDrawingZoomBox.setLabel(new StringBuffer().append("Zoom Box (")
			.append(String2.gen(drawing.getZoom(), 9, 0)).append(") ...").toString());
	}
}

//center the view on the middle of the bounds
void setUpperLeftPixel() {
	setUpperLeftPixel((nps.getXMinBound() + nps.getXMaxBound()) / 2.0,
		(nps.getYMinBound() + nps.getYMaxBound()) / 2.0);
}

//sets the left/upper pixel so (centerX, centerY) is in the middle of the canvas
//(if the drawing is smaller than the canvas, it is centered instead)
void setUpperLeftPixel(double centerX, double centerY) {
	Rectangle bounds = canvas.getBounds();
	// The path is reset to the current canvas size before any pixel position is worked out.
	drawing.resetPath(bounds.width, bounds.height);
	double pixelsPerUserUnit = nps.getPixelsPerUserUnit();
	double pixelsPerPageInch = nps.getPixelsPerInch() * nps.getZoom();
	double xMinBound = nps.getXMinBound();
	double xMaxBound = nps.getXMaxBound();
	double yMinBound = nps.getYMinBound();
	double yMaxBound = nps.getYMaxBound();
	int fullWidth = nps.getFullWidth();
	int fullHeight = nps.getFullHeight();
	int leftPixel;
	if (fullWidth <= bounds.width) {
		// When the drawing is no wider than the canvas, leftPixel is zero or negative, which
		// centers it; e.g. fullWidth 400 on a 600-wide canvas gives -100.
		leftPixel = (fullWidth - bounds.width) / 2;
		// The paper edge lies the left margin left of the drawing; if that is off the canvas, the
		// hidden part is cut from paperWidth so paperX is never negative.
		drawing.paperX = -leftPixel - Math2.roundi(nps.getLeftMargin() * pixelsPerPageInch);
		drawing.paperWidth = Math2.roundi(nps.getPageWidth() * pixelsPerPageInch);
		if (drawing.paperX < 0) {
			drawing.paperWidth += drawing.paperX;
			drawing.paperX = 0;
		}
	} else {
		// The center is clamped into the x bounds, measured in pixels from xMinBound, then less
		// half the canvas; e.g. center 5, xMinBound 0, 100 pixels per unit and a 600-wide canvas
		// give 500 - 300 = 200.
		int desiredLeftPixel = Math2.roundi((Math2.minMax(xMinBound, xMaxBound, centerX) - xMinBound) * pixelsPerUserUnit
			- bounds.width / 2.0);
		// leftPixel stays within 0..fullWidth - bounds.width, so the view never scrolls past
		// either edge of the drawing.
		leftPixel = Math2.minMax(0, fullWidth - bounds.width, desiredLeftPixel);
		drawing.paperX = 0;
		drawing.paperWidth = fullWidth;
	}
	int upperPixel;
	if (fullHeight <= bounds.height) {
		// Same centering as for x; upperPixel is zero or negative here.
		upperPixel = (fullHeight - bounds.height) / 2;
		// Finds the top of the page: start at the drawing's bottom edge (-upperPixel +
		// fullHeight), go down the bottom margin, then up the page height.
		drawing.paperY = -upperPixel + fullHeight + Math2.roundi((nps.getBottomMargin() - nps.getPageHeight()) * pixelsPerPageInch);
		drawing.paperHeight = Math2.roundi(nps.getPageHeight() * pixelsPerPageInch);
		if (drawing.paperY < 0) {
			drawing.paperHeight += drawing.paperY;
			drawing.paperY = 0;
		}
	} else {
		// Y grows upward, so the offset is measured down from yMaxBound rather than up from
		// yMinBound.
		int desiredUpperPixel = Math2.roundi((yMaxBound - Math2.minMax(yMinBound, yMaxBound, centerY)) * pixelsPerUserUnit
			- bounds.height / 2.0);
		upperPixel = Math2.minMax(0, fullHeight - bounds.height, desiredUpperPixel);
		drawing.paperY = 0;
		drawing.paperHeight = fullHeight;
	}
	nps.setLeftPixel(leftPixel);
	nps.setUpperPixel(upperPixel);
}

public String pressDrawingZoomIn() {
	addToMacro("pressDrawingZoomIn", "");
	setZoom(NPS.biggerZoom(drawing.getZoom()));
	return "";
}

public String pressDrawingZoomOut() {
	addToMacro("pressDrawingZoomOut", "");
	setZoom(NPS.smallerZoom(drawing.getZoom()));
	return "";
}

public String pressDrawingZoom1() {
	addToMacro("pressDrawingZoom1", "");
	setZoom(1.0);
	return "";
}

public String pressScreenRedraw() {
	addToMacro("pressScreenRedraw", "");
	String error = redraw();
	if (error.length() > 0) {
		showBadNewsDialog(error);
	}
	// Focus returns to the canvas whether or not the redraw failed. The error is both shown and
	// returned.
	canvas.requestFocus();
	return error;
}

public int getScreenAutomaticRedraw() {
	return automaticRedrawMode;
}

//0=no, 1=yes for changes, 2=yes for everything
public String setScreenAutomaticRedraw(int mode) {
	// The mode is kept to 0..2. The third argument (2 on Mac OS X, 1 elsewhere) is passed as the
	// default.
	int newMode = Math2.minMaxDef(0, 2, Swing2.OSIsMacOSX ? 2 : 1, mode);
	addToMacro("setScreenAutomaticRedraw", new StringBuffer("").append(newMode).toString());
	automaticRedrawMode = newMode;
	Swing2.setState(this, automaticRedrawNoCheckbox, newMode == 0);
	Swing2.setState(this, automaticRedrawYesChangesCheckbox, newMode == 1);
	Swing2.setState(this, automaticRedrawYesEverythingCheckbox, newMode == 2);
	return "";
}

public String pressScreenFixMenuBar() {
	String error = tryToCloseRDialog();
	if (error.length() > 0) {
		return error;
	}
	addToMacro("pressScreenFixMenuBar", "");
	// The window is hidden while the menu bar is destroyed and rebuilt, then shown again.
	setVisible(false);
	destroyMenu();
	createMenu();
	setVisible(true);
	return "";
}

public String pressScreenFontSize() {
	String error = tryToCloseRDialog();
	if (error.length() > 0) {
		return error;
	}
	addToMacro("pressScreenFontSize", "");
	Swing2.setWaitCursor(this);
	rDialog = new PDFontSize(this);
	Swing2.setDefaultCursor(this);
	showRDialog();
	return "";
}

public int getScreenFontSize() {
	return screenFontSize;
}

public String setScreenFontSize(int fontSize) {
	int validFontSize = Swing2.validateFontSize(fontSize);
	// Nothing is rebuilt when the validated size equals the current one.
	if (screenFontSize != validFontSize) {
		// Visibility is read before hiding, so the window is shown again at the end only if it was
		// showing before.
		boolean visible = isVisible();
		screenFontSize = validFontSize;
		if (visible) {
			setVisible(false);
		}
		// Dialog fonts are one point smaller than the stored screen font size.
		dialogFont = Swing2.newDialogFont(0, validFontSize - 1);
		setFont(dialogFont);
		Swing2.useDialogFont(screenFontSize - 1);
		destroyMenu();
		createMenu();
		setMacroButtonFont(dialogFont);
		redrawButton.setFont(dialogFont);
		newButton.setFont(dialogFont);
		openButton.setFont(dialogFont);
		saveButton.setFont(dialogFont);
		printButton.setFont(dialogFont);
		pickOneButton.setFont(dialogFont);
		moveObjectsButton.setFont(dialogFont);
		movePointsButton.setFont(dialogFont);
		zoomPlusButton.setFont(dialogFont);
		zoomMinusButton.setFont(dialogFont);
		gridPlusButton.setFont(dialogFont);
		gridMinusButton.setFont(dialogFont);
		statusLine.setFont(dialogFont);
		statusMacro.setFont(dialogFont);
		statusMacroPaused.setFont(dialogFont);
		validate();
		// The other windows get the validated size, not the raw argument.
		if (coStat != null) {
			coStat.setScreenFontSize(validFontSize);
		}
		if (coText != null) {
			coText.setScreenFontSize(validFontSize);
		}
		if (visible) {
			setVisible(true);
		}
	}
	return "";
}

public String pressScreenPathAliases() {
	String error = tryToCloseRDialog();
	if (error.length() > 0) {
		return error;
	}
	addToMacro("pressScreenPathAliases", "");
	Swing2.setWaitCursor(this);
	rDialog = new PDPathAliases(this);
	Swing2.setDefaultCursor(this);
	showRDialog();
	return "";
}

public String pressScreenShowCoText() {
	addToMacro("pressScreenShowCoText", "");
	Swing2.setWaitCursor(this);
	CoText coText = getCoText();
	Swing2.setDefaultCursor(this);
	coText.makeVisible();
	coText.canvas.requestFocus();
	return "";
}

public String pressScreenSlashDateFormat() {
	String error = tryToCloseRDialog();
	if (error.length() > 0) {
		return error;
	}
	addToMacro("pressScreenSlashDateFormat", "");
	Swing2.setWaitCursor(this);
	rDialog = new PDSlashDateFormat(this);
	Swing2.setDefaultCursor(this);
	showRDialog();
	return "";
}

public void setScreenSlashDateFormat(int format) {
	String2.setSlashDateFormat(format);
}

public int getScreenSlashDateFormat() {
	return String2.getSlashDateFormat();
}

public String setScreenDialogsInside(boolean screenDialogsInsideMode) {
	addToMacro("setScreenDialogsInside", new StringBuffer("").append(screenDialogsInsideMode).toString());
	this.screenDialogsInsideMode = screenDialogsInsideMode;
	Swing2.setState(this, screenDialogsInsideCheckbox, screenDialogsInsideMode);
	if (coStat != null) {
		coStat.setScreenDialogsInside(screenDialogsInsideMode);
	}
	if (coText != null) {
		//inside: offset from upper left; outside: below this window
		Swing2.setLocation(coText, getBounds().x + (screenDialogsInsideMode ? Swing2.WindowOffset : 0),
			getBounds().y + (screenDialogsInsideMode ? Swing2.WindowOffset : getBounds().height));
		coText.setScreenDialogsInside(screenDialogsInsideMode);
	}
	if (rDialog != null) {
		GUI.moveCoHortWindow(this, rDialog, getScreenDialogsInside());
	}
	return "";
}

public boolean getScreenDialogsInside() {
	return screenDialogsInsideMode;
}

public String setScreenMetricFileNew(boolean screenMetricFileNewMode) {
	String error = tryToCloseRDialog();
	if (error.length() > 0) {
		return error;
	}
	addToMacro("setScreenMetricFileNew", new StringBuffer("").append(screenMetricFileNewMode).toString());
	// The checkbox is set even when the mode is unchanged. The stored mode and the drawing change
	// only on a real switch.
	Swing2.setState(this, screenMetricFileNewCheckbox, screenMetricFileNewMode);
	if (this.screenMetricFileNewMode != screenMetricFileNewMode) {
		this.screenMetricFileNewMode = screenMetricFileNewMode;
		//only an empty drawing is switched to the new units
		if (drawing.getSize() == 0) {
			// The center is read before the units change, so the view can be centered on the same
			// point afterwards.
			Rectangle bounds = canvas.getBounds();
			double centerX = drawing.nps.pixelToPointX(bounds.width / 2);
			double centerY = drawing.nps.pixelToPointY(bounds.height / 2);
			if (screenMetricFileNewMode) {
				makeMetricDrawing();
			} else {
				makeInchesDrawing();
			}
			setUpperLeftPixel(centerX, centerY);
			conditionalRedraw();
		}
	}
	return "";
}

private void makeMetricDrawing() {
	if (drawing.getSize() > 0) {
		return;
	}
	// The bounds are the 21 x 29.7 cm page less 1 cm on each side: 21 - 2 = 19 wide, 29.7 - 2 =
	// 27.7 high.
	drawing.setUnitsName("cm");
	drawing.setScaleCM(1.0);
	drawing.setXBounds(0.0, 19.0);
	drawing.setYBounds(0.0, 27.7);
	drawing.setGridSize(0.05);
	drawing.setPageWidthCM(21.0);
	drawing.setPageHeightCM(29.7);
	drawing.setLeftMarginCM(1.0);
	drawing.setBottomMarginCM(1.0);
}

private void makeInchesDrawing() {
	if (drawing.getSize() > 0) {
		return;
	}
	// The bounds are the 8.5 x 11 page less 0.25 on each side: 8.0 wide, 10.5 high.
	drawing.setUnitsName("drawing units");
	drawing.setScale(1.0);
	drawing.setXBounds(0.0, 8.0);
	drawing.setYBounds(0.0, 10.5);
	drawing.setGridSize(0.01);
	drawing.setPageWidth(8.5);
	drawing.setPageHeight(11.0);
	drawing.setLeftMargin(0.25);
	drawing.setBottomMargin(0.25);
}

public boolean getScreenMetricFileNew() {
	return screenMetricFileNewMode;
}

public int getScreenLanguage() {
	return language;
}

public String setScreenLanguage(int newLanguage) {
	addToMacro("setScreenLanguage", new StringBuffer("").append(newLanguage).toString());
	return lowSetScreenLanguage(newLanguage);
}

//0=English 1=French 2=German 3=Italian 4=Portuguese 5=Spanish
public String lowSetScreenLanguage(int newLanguage) {
	// 0 is passed as the default, and 0 selects English below.
	language = Math2.minMaxDef(0, Translate.Language.length - 1, 0, newLanguage);
	if (language == 0) {
		pTranslate = new PTranslateEnglish();
	}
	if (language == 1) {
		pTranslate = new PTranslateFrench();
	}
	if (language == 2) {
		pTranslate = new PTranslateGerman();
	}
	if (language == 3) {
		pTranslate = new PTranslateItalian();
	}
	if (language == 4) {
		pTranslate = new PTranslatePortuguese();
	}
	if (language == 5) {
		pTranslate = new PTranslateSpanish();
	}
	Swing2.setState(this, languageEnglish, language == 0);
	Swing2.setState(this, languageFrench, language == 1);
	Swing2.setState(this, languageGerman, language == 2);
	Swing2.setState(this, languageItalian, language == 3);
	Swing2.setState(this, languagePortuguese, language == 4);
	Swing2.setState(this, languageSpanish, language == 5);
	redrawButton.setToolTipText(pTranslate.redrawButton());
	newButton.setToolTipText(pTranslate.newButton());
	openButton.setToolTipText(pTranslate.openButton());
	saveButton.setToolTipText(pTranslate.saveButton());
	printButton.setToolTipText(pTranslate.printButton());
	pickOneButton.setToolTipText(pTranslate.pickOneButton());
	movePointsButton.setToolTipText(pTranslate.movePointsButton());
	moveObjectsButton.setToolTipText(pTranslate.moveObjectsButton());
	zoomPlusButton.setToolTipText(pTranslate.zoomInButton());
	zoomMinusButton.setToolTipText(pTranslate.zoomOutButton());
	gridPlusButton.setToolTipText(pTranslate.gridPlusButton());
	gridMinusButton.setToolTipText(pTranslate.gridMinusButton());
	Swing2.setMultiLineToolTip(statusMacro, getTTranslate().clickToStopMacro());
	Swing2.setMultiLineToolTip(statusMacroPaused, getTTranslate().clickToUnpauseMacro());
	String macroToolTip = getTTranslate().assignDifferentMacro();
	for (int button = 0; button < maxMacroButton; button++) {
		Swing2.setMultiLineToolTip(macroButton[button], macroToolTip);
	}
	if (coStat != null) {
		coStat.lowSetScreenLanguage(language);
	}
	if (coText != null) {
		coText.lowSetScreenLanguage(language);
	}
	// Only dialogs that are showing refresh their tool tips.
	if (rDialog != null && rDialog.isVisible()) {
		rDialog.setToolTips();
	}
	if (hDialog != null && hDialog.isVisible()) {
		hDialog.setToolTips();
	}
	return "";
}

/**
 * Any number other than 1..5 gives English.
 */
static PTranslate2 getPTranslate2(int language) {
	if (language == 1) {
		return new PTranslate2French();
	}
	if (language == 2) {
		return new PTranslate2German();
	}
	if (language == 3) {
		return new PTranslate2Italian();
	}
	if (language == 4) {
		return new PTranslate2Portuguese();
	}
	if (language == 5) {
		return new PTranslate2Spanish();
	}
	return new PTranslate2English();
}

/**
 * Any language other than 1..5 gives English.
 */
STranslate getCurrentSTranslate() {
	if (language == 1) {
		return new STranslateFrench();
	}
	if (language == 2) {
		return new STranslateGerman();
	}
	if (language == 3) {
		return new STranslateItalian();
	}
	if (language == 4) {
		return new STranslatePortuguese();
	}
	if (language == 5) {
		return new STranslateSpanish();
	}
	return new STranslateEnglish();
}

public String setScreenTextOnlyButtons(boolean screenTextOnlyButtonsMode) {
	addToMacro("setScreenTextOnlyButtons", new StringBuffer("").append(screenTextOnlyButtonsMode).toString());
	// The window stays hidden while the buttons change. The button bar and the frame are then
	// invalidated and laid out again before it is shown.
	setVisible(false);
	lowSetScreenTextOnlyButtons(screenTextOnlyButtonsMode);
	imageButtonBar.invalidate();
	invalidate();
	validate();
	setVisible(true);
	return "";
}

}
