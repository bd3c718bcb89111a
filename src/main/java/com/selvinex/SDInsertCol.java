/*
 * Builds and runs a dialog that either starts a new, empty data table with a chosen number of rows
 * or inserts up to nMax columns into the current table. The user's choices live in Swing widgets.
 * Most set and press methods change a widget and record themselves through addToMacro, and
 * processMethod maps recorded names back onto those same methods so a macro can replay them.
 * pressOK reads the widgets, changes coStat.data, and pushes the insert position and the prior
 * column count onto two stacks, which pressUndo pops to delete the inserted columns. The set and
 * press methods first call tryToCloseRDialog on the ASCII helper kept in rDialog and stop with its
 * message if that is non-empty.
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
import javax.swing.SwingConstants;

/** "Insert Columns" Dialog*/
class SDInsertCol extends ResetableDialog {

    /**
     * The owning object whose data, macro recorder, status line and font size this dialog uses.
     */
    CoStat coStat;
    /**
     * Sizes every per-column widget array and the column-count choice. It must stay at or below
     * 26, because new mode takes the i-th letter of the alphabet string as a default name.
     */
    int nMax = 16;
    /**
     * Stored with its trailing dot, so addToMacro writes names such as "sdInsertColumns.pressOK".
     */
    String className; //sdFileNew or sdInsertColumns
    JPanel panel = new JPanel();
    JComboBox2 insertWhere;
    JComboBox2 nColumns;
    JComboBox2[] storedAs = new JComboBox2[nMax];
    JLabel[] number = new JLabel[nMax];
    JTextField2 nRows;
    JTextField2[] name = new JTextField2[nMax];
    JButton[] nameASCII = new JButton[nMax]; //Ascii
    /**
     * Last row-count text known to the macro. changeNRows records only when the field differs from
     * this.
     */
    String oNRows; //original
    /**
     * Per-row counterpart of oNRows, compared by changeName so that names already recorded are not
     * recorded again.
     */
    String oName[] = new String[nMax]; //original
    JButton insertWhereEnd, insertWherePlus, insertWhereMinus, 
        nColumnsPlus, nColumnsMinus, ok, undo, close;
    /**
     * True for File : New, which fixes the insert position at column 1 and closes the dialog after
     * a successful OK.
     */
    boolean newMode;
    /**
     * Parallel stacks: each OK pushes one entry onto both, and each undo pops one from both.
     */
    ArrayInt undoColumn = new ArrayInt();
    ArrayInt undoNColumns = new ArrayInt();
    /**
     * The ASCII helper opened by pressNameASCII, or null. It is kept so later actions can ask it
     * to close first.
     */
    ResetableDialog rDialog;

    /** Constructor (it buildDialog) */
    SDInsertCol(CoStat tCoStat, int insertColumn, boolean tNewMode) {
        super(tCoStat, tNewMode? "File : New" : "Edit : Insert Columns", false);
        coStat = tCoStat;
        newMode = tNewMode;
        className = newMode? "sdFileNew." : "sdInsertColumns.";
        JComponent c = Swing2.multiLineLabel(newMode? coStat.sTranslate.fileNewMessage() : 
                                             coStat.sTranslate.insertColumnsMessage(), 
                                             2, false, coStat.getScreenFontSize()); 
        // A new table has no existing columns, so insertion always starts at column 1.
        if (newMode)
            insertColumn = 1;
        JLabel insertWhereLabel = new JLabel("Insert Where:");

        // Creates insertWhere, so it must run before the listeners are added to it.
        populateColumns(insertColumn);
        addListenersToJComboBox2(insertWhere);

        insertWhereEnd = newJButton("End");
        insertWherePlus = newJButton("+");

        JLabel nRowsLabel = new JLabel("How Many Rows: "); 
        nRows = newJTextField2("10", 10); 
        // The default "10" becomes the baseline, so the macro gets changeNRows only if the user
        // edits it.
        oNRows = getNRows();

        JLabel nColumnsLabel = new JLabel("How Many Columns: ");
        nColumns = new JComboBox2();
        // A blank first item makes the selected index equal the column count: index 3 holds "3".
        nColumns.addItem("");
        for (int i = 1; i <= nMax; i++) 
            nColumns.addItem("" + i);
        // New files default to 2 columns, inserts to 1.
        nColumns.select(newMode? 2 : 1);

        addListenersToJComboBox2(nColumns);
        nColumnsPlus = newJButton("+"); 
        nColumnsMinus = newJButton("-"); 

        JLabel nameLabel = new JLabel("Name: ", SwingConstants.CENTER);
        JLabel storedAsLabel = new JLabel(Translate.icStoredAs, SwingConstants.CENTER);
        for (int i = 0; i < nMax; i++) { 
            number[i] = new JLabel("" + (i + 1) + " ");
            //set name to be suggestion for new files; else ""
            name[i] = newJTextField2(newMode? "ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(i) + "" : "", 10);
            // Baseline for changeName, read back from the field just filled.
            oName[i] = getName(i + 1); 
            nameASCII[i] = newJButton("A"); 
            //note that column type choices start in Data, so all are matched.
            storedAs[i] = Data.typeChoice('d');
            storedAs[i].addItem("  Date (Double)");
            storedAs[i].addItem("  Time (Double) ");
            storedAs[i].addItem("  Degrees (Double)");
            addListenersToJComboBox2(storedAs[i]);
        }             
        ok = newJButton(Translate.irOk);
        undo = newJButton("    Undo #0    ");
        // Stays disabled until the first OK pushes something to undo.
        undo.setEnabled(false);
        close = newJButton(Translate.closeButton);

        addWindowListener(this);

        //do the layout of gui
        panel.setLayout(new GridBagLayout());
        Swing2.gbConstrain(panel, Swing2.getSpacer(),
            0,0,  1,1, 0,0, GridBagConstraints.WEST);

        Swing2.gbConstrain(panel, c, 
            1,1, 7,1, 0,0, GridBagConstraints.WEST);

        // New mode asks for a row count instead of an insert position, and it has no End button.
        if (newMode) {
            Swing2.gbConstrain(panel, nRowsLabel,
                1,2, 3,1, 0,0, GridBagConstraints.WEST);
            Swing2.gbConstrain(panel, nRows,
                4,2, 4,1, 0,0, 100);
        } else {
            Swing2.gbConstrain(panel, insertWhereLabel,
                1,2, 3,1, 0,0, GridBagConstraints.WEST);
            Swing2.gbConstrain(panel, insertWhere,
                4,2, 2,1, 0,0, 100);
            Swing2.gbConstrain(panel, insertWhereEnd,
                6,2, 2,1, 0,0, 100);
        }

        Swing2.gbConstrain(panel, nColumnsLabel,
            1,3, 3,1, 0,0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, nColumns,
            4,3, 2,1, 0,0, 100);
        Swing2.gbConstrain(panel, nColumnsPlus,
            6,3, 1,1, 0,0, 100);
        Swing2.gbConstrain(panel, nColumnsMinus,
            7,3, 1,1, 0,0, 100);

        Swing2.gbConstrain(panel, Swing2.getSpacer(),  //gap
            4,4,  1,1, 9,0, GridBagConstraints.WEST);

        Swing2.gbConstrain(panel, nameLabel,
            2,5, 2,1, 0,0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(panel, storedAsLabel,
            4,5, 4,1, 0,0, GridBagConstraints.WEST); 

        for (int i = 0; i < nMax; i++) { //fill  3 cols in each row, + label col
            Swing2.gbConstrain(panel, number[i], 
                1,i+6, 1,1, 0,0, 100);
            Swing2.gbConstrain(panel, name[i], 
                2,i+6, 1,1, 0,0, 100);
            Swing2.gbConstrain(panel, nameASCII[i], 
                3,i+6, 1,1, 0,0, 100);
            Swing2.gbConstrain(panel, storedAs[i], 
                4,i+6, 4,1, 0,0, 100);
        }
        Swing2.gbConstrain(panel, Swing2.getSpacer(), //flex
            5,nMax+6,  1,1, 1,0, GridBagConstraints.WEST);
          
        Swing2.gbConstrain(panel, ok,
            2,nMax+7, 1,1, 99,0, GridBagConstraints.CENTER);
        // Undo is laid out only for inserts, because new mode closes itself after a successful OK.
        if (!newMode) Swing2.gbConstrain(panel, undo,
            4,nMax+7, 1,1, 0,0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(panel, close,
            5,nMax+7, 3,1, 0,0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(panel, Swing2.getSpacer(),
            8,nMax+8,  1,1, 0,0, GridBagConstraints.WEST);

        packJPanel(panel, nColumns);
        // Brings the enabled rows into line with the default column count just selected.
        setActive();  //after pack
    }

    /** This responds to a key press. */
    public void keyPressed(KeyEvent e) {
        // Escape closes the dialog. Otherwise the key is offered to the macro key handler and
        // consumed if that handler takes it.
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            e.consume();
        } else if (coStat.pressMacroKey(e.getKeyCode(), e.getModifiers())) {
            e.consume();
        }//other keys are not used
    }

    /** What to do if an action has occurred */
    public void actionPerformed(ActionEvent event) {
        Object obj = event.getSource(); 
        // ASCII buttons are matched by array index and passed on as 1-based row numbers.
        for (int i = 0; i < nMax; i++) {
            if (obj == nameASCII[i]) 
                pressNameASCII(i+1);
        }
        if (obj == insertWhereEnd) pressInsertWhereEnd();
        else
        if (obj == insertWherePlus) pressInsertWherePlus();
        else
        if (obj == insertWhereMinus) pressInsertWhereMinus();
        else
        if (obj == nColumnsPlus) pressNColumnsPlus();
        else
        if (obj == nColumnsMinus) pressNColumnsMinus();
        else
        if (obj == ok) pressOK();
        else
        if (obj == undo) pressUndo();
        else
        if (obj == close) pressCloseWindow();
        // Events from combos and text fields call the matching setter with the widget's own
        // current value. The widget stays the same, but the choice gets recorded in the macro, and
        // setNColumns also re-enables rows.
        for (int i = 0; i < nMax; i++) {
            if (obj == storedAs[i])              
                setStoredAs(i + 1, getStoredAs(i + 1));
        }
        if (obj == insertWhere) setInsertWhere(getInsertWhere());
        else
        if (obj == nColumns) setNColumns(getNColumns());
        for (int i = 0; i < nMax; i++) {
            // Pressing Enter in a name field records that name at once and updates its baseline.
            if (obj == name[i]) {
                setName(i+1, getName(i+1));
            }
        }
        if (obj == nRows) setNRows(getNRows());
    }

    

    /**
     * i is an index into the insert-position choice, not a column name.
     */
    public String setInsertWhere(int i) {
        String msg = ResetableDialog.tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        insertWhere.select(i);        
        addToMacro("setInsertWhere", "" + i);
        return "";
    }

    public int getInsertWhere() {
        return insertWhere.getSelectedIndex();
    }

    public String pressInsertWhereEnd() {
        String msg = ResetableDialog.tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        addToMacro("pressInsertWhereEnd", "");
        // Selects the last entry in the list of positions.
        insertWhere.select(insertWhere.getItemCount() - 1);
        return "";
    }

    public String pressInsertWherePlus() {
        String msg = ResetableDialog.tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        addToMacro("pressInsertWherePlus", "");
        insertWhere.select(getInsertWhere() + 1);
        return "";
    }

    public String pressInsertWhereMinus() {
        String msg = ResetableDialog.tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        addToMacro("pressInsertWhereMinus", "");
        insertWhere.select(getInsertWhere() - 1);
        return "";
    }

    /**
     * Selects by item text. Because item text equals index, "3" selects index 3.
     */
    public String setNColumns(String s) {
        String msg = ResetableDialog.tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        nColumns.select(s);
        addToMacro("setNColumns", String2.quote(s));
        setActive();
        return "";
    }

    public String getNColumns() {
        return (String)nColumns.getSelectedItem();
    }

    public String pressNColumnsPlus() {
        String msg = ResetableDialog.tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        addToMacro("pressNColumnsPlus", "");
        // Index 16 is the top, so at nMax the click is recorded but nothing changes.
        if (nColumns.getSelectedIndex() < nMax) {    
            // Works from the text. With "4" selected, this selects "5".
            nColumns.select("" + (String2.toInt(getNColumns()) + 1));
            setActive();
        }
        return "";
    }

    public String pressNColumnsMinus() {
        String msg = ResetableDialog.tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        addToMacro("pressNColumnsMinus", "");
        // Stops at index 1, so at least one column row stays active.
        if (nColumns.getSelectedIndex() > 1) { 
            nColumns.select("" +(String2.toInt(getNColumns()) - 1));
            setActive();
        }
        return "";
    }
    
    /** which: 1 for first item. */
    public String setStoredAs(int which, String s) {
        String msg = ResetableDialog.tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        // Rows are 1-based. Outside 1..nMax the method returns a range message from MustBe.between
        // and records nothing.
        if (which >= 1 && which <= nMax) {
            storedAs[which - 1].select(s);
            addToMacro("setStoredAs", "" + which + ", " + String2.quote(s));
        } else {
            return MustBe.between(className + "setStoredAs", "which", which, 1.0, nMax);
        }
        return "";
    }

    /** which: 1 for first item. */
    public String getStoredAs(int which) {
        // An out-of-range row gives "" rather than an exception.
        return which >= 1 && which <= nMax?         
            (String)storedAs[which - 1].getSelectedItem() : "";
    }

    public String setName(int which, String s) {
        String msg = ResetableDialog.tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        if (which >= 1 && which <= nMax) {
            name[which - 1].setText(s); 
            addToMacro("setName", "" + which + ", \"" + String2.addSlashToQuotes(s) + '\"');
            oName[which - 1] = s; //so changeName doesn't record this change again
        } else {
            return MustBe.between(className + "setName", "which", which, 1.0, nMax);
        }
        return "";
    }

    /**
     * Unlike setName, this does not try to close rDialog. It records only when s differs from the
     * last recorded name, then makes s the new baseline.
     */
    public String changeName(int which, String s) {
        if (which >= 1 && which <= nMax) {
            name[which - 1].setText(s); 
            if (!s.equals(oName[which - 1])) {
                addToMacro("changeName", "" + which + ", \"" + String2.addSlashToQuotes(s) + '\"');
            }
            oName[which - 1] = s;
        } else {
            return MustBe.between(className + "setName", "which", which, 1.0, nMax);
        }
        return "";
    }

    /** This gets the name field's value. */
    public String getName(int which) {
        return which >= 1 && which <= nMax?
            name[which - 1].getText() : "";
    }

    public String pressNameASCII(int which) {
        String msg = ResetableDialog.tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        if (which >= 1 && which <= nMax) {
            // The helper edits this row's name field directly. It is placed offset from this
            // dialog's bounds.
            rDialog = new TDASCII(coStat, this, name[which - 1]);
            Swing2.showOffsetWindow(rDialog, getBounds());
        }
        return "";
    }

    public String setNRows(String s) {
        String msg = ResetableDialog.tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        nRows.setText(s);
        addToMacro("setNRows", String2.quote(s));
        // Updating the baseline stops the changeNRows call in pressOK from recording the same
        // value twice.
        oNRows = s;
        return "";
    }

    /**
     * Sets the field without closing rDialog, and records only a real change against oNRows.
     */
    public String changeNRows(String s) {
        nRows.setText(s);
        if (!s.equals(oNRows)) {
            addToMacro("changeNRows", String2.quote(s));
        }
        oNRows = s;
        return "";
    }    

    public String getNRows() {
        return nRows.getText();
    }

    public String pressOK() {
        String msg = ResetableDialog.tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        // Any edits typed but never recorded are flushed into the macro before pressOK itself, so
        // a replay sees them in order.
        changeNRows(getNRows());
        for (int i = 1; i <= nMax; i++) {
            changeName(i, getName(i));
        }
        addToMacro("pressOK", "");

        //add to undo data
        undoColumn.add(getInsertWhere());
        undoNColumns.add(coStat.data.nCols());
        undo.setLabel("Undo #" + undoColumn.getSize());
        undo.setEnabled(true);
        int nRows = String2.toInt(getNRows());
        // Equals the column count because of the blank first item.
        int nCols = nColumns.getSelectedIndex();
        int insertColumn = getInsertWhere();
        if (newMode) {
            // Accepts 1 through 99,999,999 rows. Anything else becomes the error message and skips
            // the inserts below.
            if (nRows < 1 || nRows >= 100000000) {
                msg = MustBe.between("New Data File", "n Rows", nRows, 1.0, 1e8);
            } else {
                //pretend we are opening new table
                coStat.data.reset(FileType.dt, coStat.data.getFileDirectory(), 
                    "untitled.dt", 1, 0, "");
                // After the reset, this call alone sets the row count.
                coStat.data.insertRows(1, nRows);
                coStat.resetTitle();
            }
        }
        //choices beyond the basic types are the extra double-based ones
        int nTypes = "SdfliscBb".length();
        if (msg.length() == 0)  
            for (int i = 0; i < nCols; i++) {
                if (msg.length() == 0) {
                    int col = storedAs[i].getSelectedIndex();
                    // Extra items are stored with the character at index 1, 'd'. For example, col
                    // = 10 inserts a 'd' column.
                    msg = coStat.data.insertColumn(insertColumn + i, 
                        String2.charAt("SdfliscBb", col >= nTypes? 1 : col), 
                        name[i].getText());

                    //set the format for date, time and degrees columns
                    if (msg.length() == 0 && col >= nTypes) {
                        // Index 9 gives format 10, index 10 gives 11 and index 11 gives 12. The
                        // second format is derived from the first.
                        int f = col == nTypes?   10 : 
                                col == nTypes+1? 11 : 12;
                        coStat.data.setFormat1(insertColumn + i, f);
                        coStat.data.setFormat2(insertColumn + i, Format.defaultFormat2(f));
                    }
                }
                // Rolls back columns already added by this OK. With insertColumn = 3 and a failure
                // at i = 2, columns 3..4 are deleted. At i = 0 nothing had been inserted.
                if (msg.length() > 0 && i > 0) {
                    coStat.data.deleteColumns(insertColumn, insertColumn + i - 1);
                    break;
                }
            }
        coStat.redraw();
        if (msg.length() == 0) {
            coStat.setStatusLine(newMode? "'New' done." : "'Insert Columns' done.");            
            // A new file is done after one OK, so the dialog closes itself.
            if (newMode)  
                msg = tryToClose();
            else {
                // Rebuilds the position list so it includes the new columns, with the same index
                // still selected.
                populateColumns(insertColumn);   
                coStat.requestFocus();
            }
        } else {
            // Errors are shown to the user and also returned, so a macro replay can see them.
            GUI.showBadNewsDialog(coStat, this, msg, false, coStat.getScreenFontSize());
        }
        return msg;
    }

    public String pressUndo() {
        String msg = ResetableDialog.tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        addToMacro("pressUndo","");
        // An empty stack is a no-op, but the press has already been recorded.
        if (undoColumn.getSize() == 0) return "";        
        int undoWhere = undoColumn.pop();
        // Example: 5 columns before the OK and 7 now gives delete = 2, so columns 3..4 are removed
        // when undoWhere is 3.
        int delete = coStat.data.nCols() - undoNColumns.pop();
        if (delete > 0) 
            msg = coStat.data.deleteColumns(undoWhere, undoWhere + delete - 1);

        // The list must be rebuilt before the old position is selected, since the column count
        // changed.
        populateColumns(0);
        insertWhere.select(undoWhere);
        if (msg.length() > 0)
            coStat.showBadNewsDialog(msg);
        coStat.redraw();
        //adjust undo button
        undo.setLabel("Undo #" + undoColumn.getSize());
        // The button label shows how many undos remain. At zero the button is disabled.
        if (undoColumn.getSize() == 0)
            undo.setEnabled(false);
        return msg;
    }

    /** Calling tryToClose is the best way to close this  */
    public String tryToClose() {
        // Refuses to close while the ASCII helper can't be closed, and returns that helper's
        // message.
        String msg = ResetableDialog.tryToCloseRDialog(rDialog);
        if (msg.length() > 0) return msg;
        lowClose();
        return "";
    }

    /** populate the col dropDown */
    void populateColumns(int insertColumn) {
        // Rebuilds the choice from coStat.data's current columns and selects index insertColumn.
        // The returned combo replaces the field, which is null on the first call.
        insertWhere = coStat.data.columnChoice(insertWhere,  "", 
            1, Data.TheEnd, insertColumn );
    }

    /** Called when nColumns changes */
    void setActive() {
        // Enables the first field rows and disables the rest. For example, count 3 enables rows 1
        // to 3.
        int field = nColumns.getSelectedIndex();
        for (int i = 0; i < nMax; i++) {
            number[i].setEnabled(i < field);
            name[i].setEnabled(i < field);
            nameASCII[i].setEnabled(i < field);
            storedAs[i].setEnabled(i < field);
        }
    }

    /** Adds a command to the macro.
     * @param methodName The method name (without the className prefix).
     * @param parameters The method's parameters.
     */
    public void addToMacro(String methodName, String parameters) {
        // All recorded names carry className, so the same methods replay under sdFileNew or
        // sdInsertColumns.
        coStat.addToMacro(className + methodName, parameters);
    }

    /** These are the public methods that sdFileNew or sdInsertCol recognizes. */
    public static String isMethod(String methodName) {
        // Returns a signature string: the letter before the parentheses gives the return kind and
        // the letters inside give the parameters. In the code here, d pairs with int and s with
        // String. An empty string means the method is not recognized.
        if (methodName.equals("setInsertWhere"))
            return "s(d)";
        if (methodName.equals("getInsertWhere")) 
            return "d()";
        if (methodName.equals("pressInsertWhereEnd"))
            return "s()";
        if (methodName.equals("pressInsertWherePlus"))
            return "s()";
        if (methodName.equals("pressInsertWhereMinus"))
            return "s()";
        if (methodName.equals("setNRows")) 
            return "s(s)";
        if (methodName.equals("changeNRows")) 
            return "s(s)";
        if (methodName.equals("getNRows")) 
            return "s()";
        if (methodName.equals("setNColumns")) 
            return "s(s)";
        if (methodName.equals("getNColumns")) 
            return "s()";
        if (methodName.equals("pressNColumnsPlus"))
            return "s()";
        if (methodName.equals("pressNColumnsMinus"))
            return "s()";
        if (methodName.equals("setName"))
            return "s(d,s)";
        if (methodName.equals("changeName"))
            return "s(d,s)";
        if (methodName.equals("getName"))
            return "s(d)";
        if (methodName.equals("setStoredAs"))
            return "s(d,s)";
        if (methodName.equals("getStoredAs"))
            return "s(d)";
        if (methodName.equals("pressOK"))
            return "s()";
        if (methodName.equals("pressUndo")) 
            return "s()";
        if (methodName.equals("pressCloseWindow")) 
            return "s()";
        return "";
    }

    /** This does the actual processing of a method listed by isMethod. 
     */
    public String processMethod(String methodName, String parameters[]) {
        // The name and the parameter count must both match. Numeric parameters are converted with
        // String2.toInt, and any other combination returns a not-recognized message.
        int np = parameters == null? 0 : parameters.length;
        if (methodName.equals("setInsertWhere") && np == 1)
            return setInsertWhere(String2.toInt(parameters[0]));
        if (methodName.equals("getInsertWhere") && np == 0) 
            return "" + getInsertWhere();
        if (methodName.equals("pressInsertWhereEnd") && np == 0)
            return pressInsertWhereEnd();
        if (methodName.equals("pressInsertWherePlus") && np == 0)
            return pressInsertWherePlus();
        if (methodName.equals("pressInsertWhereMinus") && np == 0)
            return pressInsertWhereMinus();
        if (methodName.equals("setNRows") && np == 1) 
            return setNRows(parameters[0]);
        if (methodName.equals("changeNRows") && np == 1) 
            return changeNRows(parameters[0]);
        if (methodName.equals("getNRows") && np == 0) 
            return getNRows();
        if (methodName.equals("setNColumns") && np == 1) 
            return setNColumns(parameters[0]);
        if (methodName.equals("getNColumns") && np == 0) 
            return getNColumns();
        if (methodName.equals("pressNColumnsPlus") && np == 0)
            return pressNColumnsPlus();
        if (methodName.equals("pressNColumnsMinus") && np == 0)
            return pressNColumnsMinus();
        if (methodName.equals("setName") && np == 2)
            return setName(String2.toInt(parameters[0]), parameters[1]);
        if (methodName.equals("changeName") && np == 2)
            return changeName(String2.toInt(parameters[0]), parameters[1]);
        if (methodName.equals("getName") && np == 1)
            return getName(String2.toInt(parameters[0]));
        if (methodName.equals("setStoredAs") && np == 2)
            return setStoredAs(String2.toInt(parameters[0]), parameters[1]);
        if (methodName.equals("getStoredAs") && np == 1)
            return getStoredAs(String2.toInt(parameters[0]));
        if (methodName.equals("pressOK") && np == 0)
            return pressOK();
        if (methodName.equals("pressUndo") && np == 0)
            return pressUndo();
        if (methodName.equals("pressCloseWindow") && np == 0)
            return pressCloseWindow();
        return Translate.MethodNotRecognized + methodName + " with " + np + " parameters.";
    }

}
