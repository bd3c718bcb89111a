/*
 * Edits a fixed number of alias and real-path pairs, one row each, with an "A" button beside every
 * text field that opens a TDASCII child dialog for that field. The public methods take 1-based row
 * numbers and map them onto the 0-based arrays. Every user action first tries to close any open
 * child dialog and returns its error if that fails. The oPathAlias and oRealPath arrays hold the
 * last recorded value of each field, so change methods add macro lines only on real edits. Values
 * reach the drawing only in pressCloseWindow; isMethod and processMethod let macros replay the
 * same calls.
 */
package com.selvinex;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** This is the 'Screen' PDPathAliases class. */
class PDPathAliases extends ResetableDialog { 

    CoPlot coPlot;
    Drawing drawing;

    //the components of the dialog
    //top
    int nMax = Drawing.getNPathAliases();
    /**
     * All rows, labels and buttons go into this panel, which packJPanel then installs.
     */
    JPanel panel = new JPanel();

    //middle
    JTextField2 pathAlias[] = new JTextField2[nMax];
    /**
     * Element i holds row i + 1, parallel to pathAlias and both ASCII button arrays.
     */
    JTextField2 realPath[]  = new JTextField2[nMax];
    JButton pathAliasASCII[] = new JButton[nMax];
    JButton realPathASCII[] = new JButton[nMax];
    /**
     * Last value recorded for each row; changePathAlias and changeRealPath compare against it to
     * skip macro lines for unchanged text.
     */
    String  oPathAlias[] = new String[nMax];
    String  oRealPath[]  = new String[nMax];

    //bottom
    JButton suggestRealPaths; 
    JButton close; 
    /**
     * The open TDASCII child, if any; each action calls tryToCloseRDialog on it before changing
     * anything.
     */
    ResetableDialog rDialog; //any child dialog


    /** keyPressed is called by keyPressed-for-macros */ 
    public void keyPressed(KeyEvent e) {
        int code = e.getKeyCode();
        if (code == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            e.consume();
        } else if (coPlot.pressMacroKey(e.getKeyCode(), e.getModifiers())) {
            e.consume();
        } 
    }

    /** standard GUI event handling */
    public void actionPerformed(ActionEvent e) {
        Object o = e.getSource();
        // Buttons pass i + 1 because the press methods expect 1-based row numbers.
        for (int i = 0; i < nMax; i++) { 
            if (o == pathAliasASCII[i]) pressPathAliasASCII(i + 1);
            if (o == realPathASCII[i])  pressRealPathASCII(i + 1);
        }
        if (o == close) {
            pressCloseWindow();
        } else if (o == suggestRealPaths) {
            pressSuggestRealPaths();
        } 
        // When a text field is the source, its own text is set back through the setter, so it is
        // validated and recorded in the macro.
        for (int i = 0; i < nMax; i++) { 
            if (o == pathAlias[i]) setPathAlias(i + 1, getPathAlias(i + 1));
            if (o == realPath[i])  setRealPath(i + 1,   getRealPath(i + 1));
        }
    }

    /** setPathAlias(which, name). */
    public String setPathAlias(int i, String name) {
        // If the child dialog can't be closed, its error is returned and the row stays unchanged.
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        name = Drawing.validatePathAlias(name);

        if (i >= 1 && i <= nMax) {
            pathAlias[i - 1].setText(name);
            // Unlike changePathAlias, this always records a macro line, even when the text is
            // unchanged.
            addToMacro("setPathAlias", i + ", \"" + String2.addSlashToQuotes(name) + '\"');
            oPathAlias[i - 1] = name;
            return "";
        }
        // An out-of-range row, for example 0 or nMax + 1, changes nothing and returns the
        // MustBe.between message.
        return MustBe.between("pdPathAliases.setPathAlias", "which", i, 1.0, nMax);
    }

    /** changePathAlias, as if user typed it. */
    public String changePathAlias(int i, String name) {
        // Unlike setPathAlias, this leaves any open child dialog alone.
        name = Drawing.validatePathAlias(name);
        if (i >= 1 && i <= nMax) {
            pathAlias[i - 1].setText(name);
            // A macro line is added only when the validated text differs from the last recorded
            // value, so an unedited row adds nothing.
            if (!name.equals(oPathAlias[i - 1]))
                addToMacro("changePathAlias", i + ", \"" + String2.addSlashToQuotes(name) + '\"');
            oPathAlias[i - 1] = name;
            return "";
        }
        return MustBe.between("sdInsertColumns.setPathAlias", "which", i, 1.0, nMax);
    }

    /** getPathAlias, return empty string if trouble. */
    public String getPathAlias(int i) { //+index
        // An out-of-range row returns "", the same as an empty field.
        if (i >= 1 && i <= nMax)
            return pathAlias[i - 1].getText();
        return ""; //error
    }

    /** pathAliasASCII, from ascii button */
    public String pressPathAliasASCII(int i) {
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        if (i >= 1 && i <= nMax) {
            // The new dialog is kept in rDialog so the next action closes it first.
            rDialog = new TDASCII(coPlot, this, pathAlias[i - 1]);
            Swing2.showOffsetWindow(rDialog, getBounds());
            return "";
        }
        // An out-of-range row is ignored silently, with no error text.
        return "";  //error
    }

    //real
    /** setRealPath(which, path). */
    public String setRealPath(int i, String path) {
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        // Validation runs before the range check, as in setPathAlias.
        path = Drawing.validateRealPath(path);
        if (i >= 1 && i <= nMax) {
            realPath[i - 1].setText(path);
            addToMacro("setRealPath", i + ", \"" + String2.addSlashToQuotes(path) + '\"');
            oRealPath[i - 1] = path;
            return "";
        }
        return MustBe.between("pdPathAliases.setRealPath", "which", i, 1.0, nMax);
    }

    /** changeRealPath, as if user typed it. */
    public String changeRealPath(int i, String path) {
        path = Drawing.validateRealPath(path);
        if (i >= 1 && i <= nMax) {
            realPath[i - 1].setText(path);
            // Same rule as changePathAlias: record only when the text differs from oRealPath.
            if (!path.equals(oRealPath[i - 1]))
                addToMacro("changeRealPath", i + ", \"" + String2.addSlashToQuotes(path) + '\"');
            oRealPath[i - 1] = path;
            return "";
        }
        return MustBe.between("sdInsertColumns.setRealPath", "which", i, 1.0, nMax);
    }

    /** getRealPath, return empty string if trouble. */
    public String getRealPath(int i) { //+index
        if (i >= 1 && i <= nMax)
            return realPath[i - 1].getText();
        return ""; //error
    }

    /** realPathASCII, from ascii button */
    public String pressRealPathASCII(int i) {
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        if (i >= 1 && i <= nMax) {
            rDialog = new TDASCII(coPlot, this, realPath[i - 1]);
            Swing2.showOffsetWindow(rDialog, getBounds());
            return "";
        }
        return "";  //error
    }

    /** suggest real paths */
    public String pressSuggestRealPaths() {
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        // The macro line is added first, so replay repeats the whole scan against the drawing's
        // files as they are then.
        addToMacro("pressSuggestRealPaths", "");

        //clear incomplete rows 
        for (int i = 1; i <= nMax; i++) { 
            // A row with either side empty is cleared on both sides, so only complete pairs
            // survive.
            if (getPathAlias(i).length() == 0 || getRealPath(i).length() == 0) {
                realPath[i - 1].setText("");
                pathAlias[i - 1].setText("");
            }
        }

        //add the directory of each file in the drawing
        ArrayString listOfFiles = drawing.getListOfFiles();
        // Each file with a directory part gives its directory as a candidate real path; the alias
        // field of that row is left empty.
        for (int i = 0; i < listOfFiles.getSize(); i++) {
            if (File2.hasDirPart(listOfFiles.get(i))) {
                //find the first empty cell (scan all to see if real path already exists)
                String path = File2.dirPart(listOfFiles.get(i));
                boolean pathExists = false;
                int firstEmptyCell = 0;
                // The scan runs from nMax down to 1, so the last assignment is the lowest empty
                // row; with nMax 3 and only rows 2 and 3 empty, firstEmptyCell ends at 2.
                for (int f = nMax; f >= 1; f--) {
                    if      (getRealPath(f).length() == 0) firstEmptyCell = f; 
                    else if (getRealPath(f).equals(path)) pathExists = true;
                }
                // firstEmptyCell stays 0 when every row is full, so that directory is dropped; a
                // directory already present in any row is never added twice.
                if (firstEmptyCell > 0 && pathExists == false) {
                    realPath[firstEmptyCell - 1].setText(path);
                }
            }
        }


        return "";
    }

    /** tryToClose is called by tryToDoAction-for-macros or by user clicking close
        
     */
    public String tryToClose() {
        // Closes without writing the fields to the drawing, unlike pressCloseWindow.
        String error = ResetableDialog.tryToCloseRDialog(rDialog);
        if (error.length() > 0) return error;

        lowClose();
        return "";
    }


    
    /** pressCloseWindow */
    public String pressCloseWindow() {
        // The change calls record any typed edits not yet in the macro; then both values of each
        // row are written to the drawing before the dialog closes.
        for (int i = 1; i <= nMax; i++) {
            changePathAlias(i, getPathAlias(i));
            changeRealPath( i, getRealPath( i));
            drawing.setPathAlias(i, getPathAlias(i));
            drawing.setRealPath(i,  getRealPath( i));
        }
        return super.pressCloseWindow();
    }


    /**
     * This adds a line to the macro.
     *
     * @param methodName   e.g., "setRealPath"
     * @param params   the parameters
     */
    public void addToMacro(String methodName, String params) {
        // All macro lines get the "pdPathAliases." prefix that processMethod's names omit.
        coPlot.addToMacro("pdPathAliases." + methodName, params);
    }

  
    /** Returns the signature of a macro method, or "" if it isn't one. */
    public static String isMethod(String methodName) {
        //return "s()"; or "b(d)" or "b(i,s)-controls"; or other...
        if (methodName.equals("setPathAlias"))         return "s(d,s)";
        // "s(d,s)" means a string result from a number and a string; the row number arrives as a
        // number and processMethod converts it with String2.toInt.
        if (methodName.equals("changePathAlias"))      return "s(d,s)";
        if (methodName.equals("getPathAlias"))         return "s(d)";
        if (methodName.equals("setRealPath"))          return "s(d,s)";
        if (methodName.equals("changeRealPath"))       return "s(d,s)";
        if (methodName.equals("getRealPath"))          return "s(d)";
        if (methodName.equals("pressSuggestRealPaths")) return "s()";
        if (methodName.equals("pressCloseWindow"))     return "s()";
        return "";
    }

    /** Processes a macro method of this class. */
    public String processMethod(String methodName, String[] params) {
        // Null params counts as zero; each name needs its exact parameter count, or the
        // MethodNotRecognized message is returned.
        int nParams = params == null? 0 : params.length;
        if        (methodName.equals("setPathAlias") &&
                   nParams == 2) {  return setPathAlias(String2.toInt(params[0]), params[1]);
        } else if (methodName.equals("changePathAlias") &&
                   nParams == 2) {  return changePathAlias(String2.toInt(params[0]), params[1]);
        } else if (methodName.equals("getPathAlias") &&
                   nParams == 1) {  return getPathAlias(String2.toInt(params[0]));
        } else if (methodName.equals("setRealPath") &&
                   nParams == 2) {  return setRealPath(String2.toInt(params[0]), params[1]);
        } else if (methodName.equals("changeRealPath") &&
                   nParams == 2) {  return changeRealPath(String2.toInt(params[0]), params[1]);
        } else if (methodName.equals("getRealPath") &&
                   nParams == 1) {  return getRealPath(String2.toInt(params[0]));
        } else if (methodName.equals("pressSuggestRealPaths") &&
                   nParams == 0) {  return pressSuggestRealPaths();
        } else if (methodName.equals("pressCloseWindow") &&
                   nParams == 0) {  return pressCloseWindow();
        } else {return Translate.MethodNotRecognized + methodName + " with " + nParams + " parameters.";}
    }


    /**
     * The constructor.
     *
     * @param coPlot  the parent
     */
    PDPathAliases(CoPlot coPlot) {

        super(coPlot, "Screen : Path Aliases", false);
        this.coPlot = coPlot;
        this.drawing = this.coPlot.drawing;

        //top        
        JComponent tInstructions = Swing2.multiLineLabel(coPlot.pTranslate.pathAliasesMessage(), 2, 
            false, coPlot.getScreenFontSize());

        //middle
        JLabel pa = new JLabel("Path Alias:");
        JLabel rp = new JLabel("Real Path:");
        for (int i = 0; i < nMax; i++) {
            // Each baseline is read back from its new field, so the first change comparison
            // matches what the field shows.
            pathAlias[i] = newJTextField2(drawing.getPathAlias(i + 1), 10);
            oPathAlias[i] = getPathAlias(i + 1);
            realPath[i]  = newJTextField2(drawing.getRealPath(i + 1), 10);
            oRealPath[i]  = getRealPath(i + 1);
            pathAliasASCII[i] = newJButton("A");
            realPathASCII[i]  = newJButton("A");
        }

        //bottom
        suggestRealPaths = newJButton("Suggest Real Paths");
        close      = newJButton(Translate.closeButton);

        //set up the dialog
        addWindowListener(this);

        //add the components to the dialog
        //row = top
        int left = 0, col = 1;
        panel.setLayout(new GridBagLayout());
        Swing2.gbConstrain(panel, Swing2.getSpacer(), left, 0, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, tInstructions, col++, 1, 5, 1, 0, 0, GridBagConstraints.WEST);

        //row = middle
        col = 1;
        // rp lands in column 1 and pa in column 4, above the realPath and pathAlias fields of each
        // row.
        Swing2.gbConstrain(panel, rp, col++, 2, 1, 1, 1, 0, GridBagConstraints.WEST);
        col += 2;
        Swing2.gbConstrain(panel, pa, col++, 2, 1, 1, 1, 0, GridBagConstraints.WEST);
        for (int i = 0; i < nMax; i++) {
            col = 1;
            // Row i sits at grid row i + 4, with columns real path, its button, " = ", alias and
            // its button.
            Swing2.gbConstrain(panel, realPath[i], col++, i + 4, 1, 1, 0, 0, 100);
            Swing2.gbConstrain(panel, realPathASCII[i], col++, i + 4, 1, 1, 0, 0, 100);
            Swing2.gbConstrain(panel, new JLabel(" = "), col++, i + 4, 1, 1, 0, 0, GridBagConstraints.CENTER);
            Swing2.gbConstrain(panel, pathAlias[i], col++, i + 4, 1, 1, 0, 0, 100);
            Swing2.gbConstrain(panel, pathAliasASCII[i], col++, i + 4, 1, 1, 0, 0, 100);
        }

        //row = bottom
        col = 0;
        Swing2.gbConstrain(panel, Swing2.getSpacer(),  col++, nMax + 4, 1, 1, 0, 0, GridBagConstraints.WEST);
        // suggestRealPaths spans columns 1 and 2, close spans columns 4 and 5, and a spacer ends
        // the layout at column 6.
        Swing2.gbConstrain(panel, suggestRealPaths, col, nMax + 5, 2, 1, 0, 0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(panel, close,      col+=3, nMax + 5, 2, 1, 0, 0, GridBagConstraints.CENTER);
        col+=2;
        Swing2.gbConstrain(panel, Swing2.getSpacer(), col, nMax + 6, 1, 1, 0, 0, GridBagConstraints.WEST);

        packJPanel(panel, close);
    }

}
