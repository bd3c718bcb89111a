package com.selvinex;
import java.awt.EventQueue;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentListener;
import java.awt.event.FocusListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowListener;

import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;

/** The main CoPlot window.
 */
public class CoPlot extends MacroConnectionFrame implements CallListener, 
  ActionListener, AdjustmentListener, FocusListener, 
  MouseListener, MouseMotionListener,
  WindowListener {

        /** Checkbox menu items*/
            JCheckBoxMenuItem          
                    drawGridCheckbox;

            PTranslate                 pTranslate;

        /**  The status line. **/
            JTextField2             statusLine;

        /** status of MACRO record or play */
            JButton statusMacro, statusMacroPaused;

        /** A DIALOG which will get replaced when conditions change.
         */
            ResetableDialog             rDialog
            
        /** the help dialog */
                                   ,hDialog;

            boolean    screenMetricFileNewMode;

        /** A separate text window.
         */
            CoText                     coText;
        
            /** A separate window for statistics.
             */
            CoStat                     coStat;
            int coStatUsingDatafileSlot;

        /** The drawing.
         */
            Drawing                    drawing;
            
        /** the macro status text that is currently shown */
            String                    lastStatusMacro;



        //****** ****** ******* public status ******* ******* *******

            /* @param s a String to display in the Status Line (if not "").
             */
            public void setStatusLine(String s) { 

                // Swing components may only be touched on the event dispatch thread, so calls from
                // other threads repost themselves with the same text and return without doing
                // anything now.
                if (!EventQueue.isDispatchThread()) {
                    EventQueue.invokeLater(new RunFSetStatusLine(this, s));
                    return;
                }
                int i; String t = "";
                // Recording takes precedence over playing when both macro names are non-empty.
                if (macroIsRecording.length() > 0) t = "Recording";
                else if (macroIsPlaying.length() > 0) t = "Playing";
                // lastStatusMacro must be non-null before the first call. Caching it skips setText
                // when the macro state hasn't changed.
                if (!lastStatusMacro.equals(t)) {
                    statusMacro.setText(t);
                    lastStatusMacro = t;
                }
                t = "";
                // "Paused" shows only when the active mode is the one that is paused. A paused
                // play flag is ignored while nothing plays.
                if ((macroIsRecording.length() > 0 && macroRecordPaused) ||
                    (macroIsPlaying.length() > 0 && macroPlayPaused)) t = "Paused";
                if (!statusMacroPaused.getText().equals(t))
                    statusMacroPaused.setText(t);
                // An empty string leaves the old status text in place, so callers pass " " to
                // blank the line.
                if (s.length() > 0) statusLine.setText(s);            }

		/** This displays the mouse coordinates in the current units.
		* @param farX an x coordinate (in drawing coordinates)
		* @param farY an y coordinate (in drawing coordinates)
		*/
        public void setStatusXY(double farX, double farY) 
            { 
            int displayUnits = drawing.getDisplayUnits();
            String units = "";

            // Mode 0 shows raw drawing coordinates with the drawing's own unit name. Any value
            // other than 0, 1 or 2 also shows raw coordinates, but with no unit name.
            if (displayUnits == 0)
				units = drawing.getUnitsName();
            else if (displayUnits == 1) 
                { //to get inches,  Drawing coords / scale
                // Inches are measured from the minimum bound. For example, with scale 1000 and
                // XMinBound 500, farX 3000 gives (3000-500)/1000 = 2.5 inches.
                double k = 1.0 / drawing.getScale(); 
                farX = (farX - drawing.getXMinBound()) * k; 
                farY = (farY - drawing.getYMinBound()) * k;
                units = "inches";
                }
            else if (displayUnits == 2) 
                { //to get cm,  Drawing coords / scale * 2.54 cm/inch
                // The same offset is used, times 2.54. For example, with scale 1000 and XMinBound
                // 500, farX 3000 gives 2500*0.00254 = 6.35 cm.
                double k = 2.54 / drawing.getScale(); 
                farX = (farX - drawing.getXMinBound()) * k; 
                farY = (farY - drawing.getYMinBound()) * k;
                units = "cm";
                }
            setStatusLine(String2.gen(farX, 13, 14) + ", " + 
                String2.gen(farY, 13, 14) + " " + units);
            }
        
        /** set a component's multi-line tooltip, wrapped in standard phrases */
        public void setToolTip(JComponent 
              sc,String s) {Swing2.setMultiLineToolTip(sc,s);}
        /**
         * Each setToolTip* variant wraps s between a leading and a trailing phrase from
         * pTranslate, so pTranslate must be set before any of them except setToolTip is called.
         */
        public void setToolTipColor(JComponent 
              sc,String s) {Swing2.setMultiLineToolTip(sc,
              pTranslate.select()      + s + 
              pTranslate.fromAColorPalette());}
        public void setToolTipWhite(JComponent 
              sc,String s) {Swing2.setMultiLineToolTip(sc,
              pTranslate.change()      + s + 
              pTranslate.toWhite());}
        public void setToolTipBlack(JComponent 
              sc,String s) {Swing2.setMultiLineToolTip(sc,
              pTranslate.change()      + s + 
              pTranslate.toBlack());}

        public void setToolTip0(JComponent 
              sc,String s) {Swing2.setMultiLineToolTip(sc,
              pTranslate.change()      + s + 
              pTranslate.to0());}
		public void setToolTipDefault(JComponent 
              sc,String s) {Swing2.setMultiLineToolTip(sc,
              pTranslate.change()      + s + 
              pTranslate.toTheDefault());}
		public void setToolTipNotDrawn(JComponent 
              sc,String s) {Swing2.setMultiLineToolTip(sc,
              pTranslate.change()      + s + 
              pTranslate.toNotDrawn());}
        public void setToolTipPlus(JComponent 
              sc,String s) {Swing2.setMultiLineToolTip(sc,
              pTranslate.increase()    + s + 
              pTranslate.aLittleBit());}
        public void setToolTipMinus(JComponent sc,String s) {Swing2.setMultiLineToolTip(sc,
              pTranslate.decrease()    + s +
              pTranslate.aLittleBit());}
        public void setToolTipPlusGrid(JComponent sc,String s) {Swing2.setMultiLineToolTip(sc,
              pTranslate.increase()    + s + 
              pTranslate.byTheDrawingGridSize());}
        public void setToolTipMinusGrid(JComponent sc,String s) {Swing2.setMultiLineToolTip(sc,
              pTranslate.decrease()    + s +
              pTranslate.byTheDrawingGridSize());}
        public void setToolTipChoice(JComponent sc,String s) {Swing2.setMultiLineToolTip(sc,
              pTranslate.select()      + s + 
              pTranslate.fromAList());}
        public void setToolTipSpecify(JComponent sc,String s) {Swing2.setMultiLineToolTip(sc,
              pTranslate.specify()     + s + 
              ".");}
        public void setToolTipSpecifyDC(JComponent sc,String s) {Swing2.setMultiLineToolTip(sc,
              pTranslate.specify()     + s + 
              pTranslate.inDrawingCoordinates());}
        public void setToolTipSpecifyDegrees(JComponent sc,String s) {Swing2.setMultiLineToolTip(sc,
              pTranslate.specify()     + s + 
              pTranslate.inDegrees());}
        public void setToolTipSpecifyPixels(JComponent sc,String s) {Swing2.setMultiLineToolTip(sc,
              pTranslate.specifyPixels1()  + s + 
              pTranslate.specifyPixels2());}
        public void setToolTipPickOne(JComponent sc,String s) {Swing2.setMultiLineToolTip(sc,
              pTranslate.pickOne1()    + s + 
              pTranslate.pickOne2());}
        public void setToolTipUnpickOne(JComponent sc,String s) {Swing2.setMultiLineToolTip(sc,
              pTranslate.unpickOne1()  + s + 
              pTranslate.unpickOne2());}
        public void setToolTipPickBox(JComponent sc,String s) {Swing2.setMultiLineToolTip(sc,
              pTranslate.pickAdditional() + s +
              pTranslate.objectsBySpecifyingABox());}
        public void setToolTipPickGroups(JComponent sc,String s) {Swing2.setMultiLineToolTip(sc,
              pTranslate.pickAdditional() + s + 
              pTranslate.objectsBySpecifyingGroups());}
        public void setToolTipPickColor(JComponent sc,String s) {Swing2.setMultiLineToolTip(sc,
              pTranslate.pickAdditional() + s + 
              pTranslate.objectsBySpecifyingTheirColor());}
        /**
         * s is inserted twice here, between three phrases.
         */
        public void setToolTipPickList(JComponent sc,String s) {Swing2.setMultiLineToolTip(sc,
              pTranslate.pickList1() + s + 
              pTranslate.pickList2()    + s +         
              pTranslate.pickList3());}
        public void setToolTipPickAll(JComponent sc,String s) {Swing2.setMultiLineToolTip(sc,
              pTranslate.pickAll1() + s + 
              pTranslate.pickAll2());}
        public void setToolTipUnpickAll(JComponent sc,String s) {Swing2.setMultiLineToolTip(sc,
              pTranslate.unpickAll1() + s + 
              pTranslate.unpickAll2());}
        public void setToolTipMapDefault(JComponent 
              sc,String s) {Swing2.setMultiLineToolTip(sc,
              pTranslate.change()      + s + 
              pTranslate.toMapDefault());}
    //******** * *  *** misc utilities ******* ******* ******* ******** ***

        /** Make a multi-line label in the screen font size. */
        JComponent multiLineLabel(String s) 
            {
            return Swing2.multiLineLabel(s, 2, false, getScreenFontSize());
            }

    
        /** Calls g(boolean) with whether the newline is "\r\n".
         */
        void g()
            {
            // g(boolean) gets true only when the newline is exactly "\r\n".
            boolean m = String2.newline.equals("\r\n");
            g(m);
            int v = 400;
            if (v < 40) v = v + 40;
            }
    /** ********* * ****** * ****** * * ****** * ***** MENU & WINDOW CONTROL */

        
        //******** * ****** **** WINDOW CONTROL 1: STATUS *******

        /** Reset the window's title from the drawing's file name,
         * then update the zoom box menu item and the draw grid checkbox.
        */
        void resetTitle()
            {

            String old_title = getTitle();

            // An empty file name gives "(untitled)". fileNew sets the name to "untitled", which is
            // non-empty, so the title then reads "untitled - CoPlot".
            String title = (drawing.getFileName().length() == 0)?
               "(untitled) - " + "CoPlot" + String2.Pro :
               drawing.getFileName() + " - CoPlot" + String2.Pro;

            // The title is only set when it differs, which avoids needless window updates.
            if (!title.equals(old_title)) setTitle(title);

            //let Edit know that Unselected Pick Zoom Box might have changed
            updateZoomBoxJMenuItem();

            //let CoPlot Draw Grid item reflect the state of the drawing
            if (drawGridCheckbox != null)
                Swing2.setState(this,
                    drawGridCheckbox, drawing.getDrawGrid());
            }

	
    
        //******* * ****** * ****** *  WINDOW CONTROL 2: SUBWINDOWS ******

        /** Try to close the current rDialog and CoStat.
         * Return "" if successful, otherwise an error message.
         */
        public String tryToCloseRDialog()
            {
            // The pending redraw is cancelled before the dialog is asked to close. CoStat is only
            // tried after rDialog agrees to close, so a refusal leaves CoStat untouched.
            cancelRedraw();
            Swing2.setWaitCursor(this);
            String s = ResetableDialog.tryToCloseRDialog(rDialog);
            // The cursor is restored before any early return, so a refusal doesn't leave the wait
            // cursor showing.
            Swing2.setDefaultCursor(this);
            if (s.length() > 0) return s;
            s = tryToCloseCoStat();
            if (s.length() > 0) return s;
            return "";
            }

        /**
         * This follows the same pattern as tryToCloseRDialog, but for hDialog and without touching
         * CoStat. It returns "" if the dialog closed, else an error message.
         */
        public String tryToCloseHelpDialog()
            {
            cancelRedraw();
            Swing2.setWaitCursor(this);
            String s = ResetableDialog.tryToCloseRDialog(hDialog);
            Swing2.setDefaultCursor(this);
            if (s.length() > 0) return s;
            return "";
            }


        /** Try to close coStat.
         *
         * @return "" if 
         *    successful, else error message.
         */
        private String tryToCloseCoStat() 
            {
            // A null or hidden CoStat counts as closed. CoStat only exits after its own dialog has
            // agreed to close.
            if (coStat != null && coStat.isVisible())
                {
                Swing2.setWaitCursor(this);
                String result = coStat.tryToCloseRDialog();
                Swing2.setDefaultCursor(this);
                if (result.length() > 0)
                    {
                    setStatusLine(
                        "Wait for the active CoStat procedure to finish (or use " +
                        "Working: 'Cancel') before closing CoStat.");
                    return result;
                    }
                coStat.exit();
                }
            return "";
            }



        //******** * ****** *****  BASIC SUBWINDOWS ******* ******* *******

        /** Show RDialog in a window
         */
        public void showRDialog()
            {
            setStatusLine(" ");
            GUI.showCoHortWindow(this, rDialog, getScreenDialogsInside());
            }
	
        /** Get a reference to coText.
          * This creates it, if needed.
          */
        public CoText getCoText() 
            {
            // CoText is made lazily and reused afterwards. Its window covers the lower half of the
            // usable screen, with its left edge aligned to this window.
            if (coText == null) {
                Swing2.setWaitCursor(this);
                // The tooltip-active flag is saved before creation and restored after it, so
                // making CoText can't change the user's tooltip setting.
                boolean toolTipsActive = Swing2.getToolTipsActive();
                coText = new CoText(); 
                Swing2.setBounds(coText,
                    getBounds().x, Swing2.getUsableScreenHeight() / 2,
                    GUI.getSuggestedBigFrameWidth(), 
                    Swing2.getUsableScreenHeight() / 2);
                Swing2.setDefaultCursor(this);
                updateChainedMacroChildren();
                coText.lowSetScreenLanguage(language);
                Swing2.setToolTipsActive(toolTipsActive);
                coText.lowSetScreenUseSystemFileDialog(
                    getScreenUseSystemFileDialog());
                }
            return coText;
            }

	
        /** Get a reference to coStat.
          * This creates it, if needed, and updates it with the
          * drawing's datafile.
          * Returns null if the datafile couldn't be made.
          */
        public CoStat getCoStat(int datafileSlot) 
            {
            // If the datafile can't be made, the error is shown and null is returned. In that case
            // neither coStatUsingDatafileSlot nor coStat is changed.
            String exception = drawing.getOrMakeDatafile(datafileSlot);
            if (exception.length() > 0) {
                showBadNewsDialog(exception);
                return null;
                }
            coStatUsingDatafileSlot = datafileSlot;
            // Data slot 0 of a playing macro is pointed at the datafile just chosen.
            if (macroPlayParser != null) { 
                macroPlayParser.setData(0, drawing.datafile);
                }
            if (coStat == null)
                {
                Swing2.setWaitCursor(this);
                //creating CoStat may change the slash date format, so restore it
                int old = String2.getSlashDateFormat();
                boolean toolTipsActive = Swing2.getToolTipsActive();
                // getCoText() makes sure CoText exists first, because CoStat is built with a
                // reference to it.
                coStat = new CoStat(drawing.datafile, getCoText());
                coStat.addExitListener(this);
                Swing2.setBounds(coStat, 0, 0,
                    GUI.getSuggestedSmallFrameWidth(), Swing2.getUsableScreenHeight() / 2);
                Swing2.setDefaultCursor(this);
                updateChainedMacroChildren();
                coStat.lowSetScreenLanguage(language);
                String2.setSlashDateFormat(old);
                Swing2.setToolTipsActive(toolTipsActive);
                coStat.lowSetScreenUseSystemFileDialog(
                    getScreenUseSystemFileDialog());
                }
            else
                coStat.setData(drawing.datafile);
            return coStat; //it is created, but may not be visible 
            }

        /** Fix MacroPlayParser so the first data in a macro is the current datafile.
         */
        void setupMacroPlayParser() {
            if (macroPlayParser != null) { 
                int slot = coStatUsingDatafileSlot;
                // Slot 0 means no slot has been chosen yet (fileNew resets it to 0), so slot 1 is
                // used instead.
                if (slot == 0) slot = 1;
                drawing.getOrMakeDatafile(slot); 
                macroPlayParser.setData(0, drawing.datafile);
                }
            }

        /** pressCloseWindow */
        public String pressCloseWindow()
            {
            // Both dialogs must close before anything else happens, so a refused close leaves the
            // window open and records nothing in the macro. An empty drawing exits at once.
            // Otherwise the save dialog (mode 2) decides, with the same continue mode as File :
            // New.
            String s = tryToCloseRDialog();
            if (s.length() > 0) return s;
            String t = tryToCloseHelpDialog();
            if (t.length() > 0) return t;
            addToMacro("pressCloseWindow", "");
            if (drawing.getSize() == 0) exit();
            else showSaveFileDialog(2, 2000000000, 
                "File : Exit");
            return "";
            }


        //******** * ****** ******* CREATE ******* ******* ******* ******* ****

        
        /** Show the Create Dialog. */
        public String showCreate(String return_method_when_dialog_closes)
            {
            String s = tryToCloseRDialog();
            if (s.length() > 0) return s;
            // rDialog is only replaced after the previous one has agreed to close.
            rDialog = new PDCreate(this, return_method_when_dialog_closes);

            Swing2.showOffsetWindow(rDialog, getBounds());
            return "";
            }



        //******* * ****** * ****** * * **** * * ******* ******* FILE MENU */

        /** pressFileNewWindow */
        public String pressFileNewWindow()
            {
            addToMacro("pressFileNewWindow", "");
            Swing2.setWaitCursor(this);
            savePreferences();
            // This window's dialogs and drawing are left as they are. Preferences are saved before
            // the new window is made.
            newWindow(this, "");
            Swing2.setDefaultCursor(this);
            return "";
            }

        /** Returns true if the save file dialog should be shown first
         * (the drawing isn't empty or a macro is playing or recording). */
        private boolean needToShowSaveFile() {
            // An empty drawing still goes through the save dialog while a macro plays or records,
            // so the steps stay the same either way.
            return drawing.getSize() > 0  ||
                   macroIsPlayingOrRecording();
            }

        /** pressFileNew */
        public String pressFileNew()
            {
            String s = tryToCloseRDialog();
            if (s.length() > 0) return s;
            addToMacro("pressFileNew", "");
            // Unlike the open commands, File : New always goes through the save dialog, even for
            // an empty drawing.
            showSaveFileDialog(0, 2000000000, "File : New");
            return "";
            }

        /** This shows the save file dialog. */
        public void showSaveFileDialog(int saveMode, int continueMode, 
           String continueMessage)
            {
            Swing2.setWaitCursor(this);
            // This replaces rDialog without asking the old one to close, so callers must close it
            // first with tryToCloseRDialog.
            rDialog = new PDSaveFile(this, saveMode, continueMode, continueMessage);
            Swing2.setDefaultCursor(this);
            Swing2.showOffsetWindow(rDialog, getBounds());
            }



        /** Reset the drawing and start a new, untitled one. */
        public void fileNew()
            {
            // Order matters here: the slot is reset before a metric drawing is made, and the
            // upper-left pixel is set before redrawing. The name is set before resetTitle so the
            // title picks it up.
            drawing.reset();
            coStatUsingDatafileSlot = 0;
            if (screenMetricFileNewMode) makeMetricDrawing();
            setUpperLeftPixel();
            redraw();
            drawing.setFileName("untitled");
            resetTitle();
            setStatusLine("'File : New' is done.");
            }


        /** Open a file of any type. */
        public String pressFileOpenAnyType()
            {
            // -1 means any file type. The other open commands pass their index into
            // FileOpenNameExtension as both the continue mode and the showFileOpenDialog type.
            String s = tryToCloseRDialog();
            if (s.length() > 0) return s;
            addToMacro("pressFileOpenAnyType", "");
            if (needToShowSaveFile()) 
                showSaveFileDialog(1, -1, 
                    "File : Open : Any Type");
            else showFileOpenDialog(-1);
            return "";
            }

        /** Open a CoPlot file. */
        public String pressFileOpenCoPlot()
            {
            String s = tryToCloseRDialog();
            if (s.length() > 0) return s;
            addToMacro("pressFileOpenCoPlot", "");
            // The same index is used three times: as the continue mode, in the message, and for
            // showFileOpenDialog. All three must match, or the dialog shown after saving opens a
            // different type than the menu item named.
            if (needToShowSaveFile())
                showSaveFileDialog(1, 0, 
                    "File : Open : " + FileOpenNameExtension[0]);
            else showFileOpenDialog(0);
            return "";
            }

        /** Open a GIF file. */
        public String pressFileOpenGIF()
            {
            String s = tryToCloseRDialog();
            if (s.length() > 0) return s;
            addToMacro("pressFileOpenGIF", "");
            if (needToShowSaveFile())
                showSaveFileDialog(1, 7, 
                    "File : Open : " + FileOpenNameExtension[7]);
            else showFileOpenDialog(7);
            return "";
            }

        /** Open a JPG file. */
        public String pressFileOpenJPG()
            {
            String s = tryToCloseRDialog();
            if (s.length() > 0) return s;
            addToMacro("pressFileOpenJPG", "");
            if (needToShowSaveFile())
                showSaveFileDialog(1, 8, 
                    "File : Open : " + FileOpenNameExtension[8]);
            else showFileOpenDialog(8);
            return "";
            }

        /** Open a PCX file. */
        public String pressFileOpenPCX()
            {
            String s = tryToCloseRDialog();
            if (s.length() > 0) return s;
            addToMacro("pressFileOpenPCX", "");
            if (needToShowSaveFile())
                showSaveFileDialog(1, 9, 
                    "File : Open : " + FileOpenNameExtension[9]);
            else showFileOpenDialog(9);
            return "";
            }

        /** Open a PNG file. */
        public String pressFileOpenPNG()
            {
            String s = tryToCloseRDialog();
            if (s.length() > 0) return s;
            addToMacro("pressFileOpenPNG", "");
            if (needToShowSaveFile())
                showSaveFileDialog(1, 10, 
                    "File : Open : " + FileOpenNameExtension[10]);
            else showFileOpenDialog(10);
            return "";
            }

        /** Open a PPM file. */
        public String pressFileOpenPPM()
            {
            String s = tryToCloseRDialog();
            if (s.length() > 0) return s;
            addToMacro("pressFileOpenPPM", "");
            if (needToShowSaveFile())
                showSaveFileDialog(1, 11, 
                    "File : Open : " + FileOpenNameExtension[11]);
            else showFileOpenDialog(11);
            return "";
            }

        /** Open a DOS CoDraw type file. */
        public String pressFileOpenDOSCoDraw()
            {
            String s = tryToCloseRDialog();
            if (s.length() > 0) return s;
            addToMacro("pressFileOpenDOSCoDraw", "");
            if (needToShowSaveFile()) 
                showSaveFileDialog(1, 1, 
                    "File : Open : " + FileOpenNameExtension[1]);
            else showFileOpenDialog(1);
            return "";
            }

        /** Open a DOS CoPlot type file. */
        public String pressFileOpenDOSCoPlot()
            {
            String s = tryToCloseRDialog();
            if (s.length() > 0) return s;
            addToMacro("pressFileOpenDOSCoPlot", "");
            if (needToShowSaveFile()) 
                showSaveFileDialog(1, 2, 
                "File : Open : " + FileOpenNameExtension[2]);
            else showFileOpenDialog(2);
            return "";
            }

        /** Open a DOS CoPlot GRG file. */
        public String pressFileOpenDOSCoPlotGRG()
            {
            String s = tryToCloseRDialog();
            if (s.length() > 0) return s;
            addToMacro("pressFileOpenDOSCoPlotGRG", "");
            if (needToShowSaveFile()) 
                showSaveFileDialog(1, 12, 
                "File : Open : " + FileOpenNameExtension[12]);
            else showFileOpenDialog(12);
            return "";
            }

        /** Open a CGM Format File. */
        public String pressFileOpenCGM()
            {
            String s = tryToCloseRDialog();
            if (s.length() > 0) return s;
            addToMacro("pressFileOpenCGM", "");
            if (needToShowSaveFile())
                showSaveFileDialog(1, 3, 
                    "File : Open : " + FileOpenNameExtension[3]);
            else showFileOpenDialog(3);
            return "";
            }

        /** Open a DXF Format File. */
        public String pressFileOpenDXF()
            {
            String s = tryToCloseRDialog();
            if (s.length() > 0) return s;
            addToMacro("pressFileOpenDXF", "");
            if (needToShowSaveFile())
                showSaveFileDialog(1, 4, 
                    "File : Open : " + FileOpenNameExtension[4]);
            else showFileOpenDialog(4);
            return "";
            }

        /** Open a WMF Format File. */
        public String pressFileOpenWMF()
            {
            String s = tryToCloseRDialog();
            if (s.length() > 0) return s;
            addToMacro("pressFileOpenWMF", "");
            if (needToShowSaveFile())
                showSaveFileDialog(1, 5, 
                    "File : Open : " + FileOpenNameExtension[5]);
            else showFileOpenDialog(5);
            return "";
            }

        /** Open a EPS Format File. */
        public String pressFileOpenEPS()
            {
            String s = tryToCloseRDialog();
            if (s.length() > 0) return s;
            addToMacro("pressFileOpenEPS", "");
            if (needToShowSaveFile())
                showSaveFileDialog(1, 6, 
                    "File : Open : " + FileOpenNameExtension[6]);
            else showFileOpenDialog(6);
            return "";
            }

	}
