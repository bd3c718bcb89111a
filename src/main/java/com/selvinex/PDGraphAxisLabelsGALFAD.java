/*
 * Dialog that fills a PDGraphAxisLabels dialog's label text from one column of a datafile. The
 * user picks a datafile, given as a 1-based index, and a column; changing the datafile rebuilds
 * the column list through resetColumnChoices. On its first use, pressOK snapshots the cAxis label
 * text of every picked graph and the parent's text. It then builds a comma-separated list of
 * quoted values from at most 100 rows and passes it to the parent's lowSetText. pressUndoAll
 * restores that snapshot. The public actions record macro lines through the parent dialog, and
 * processMethod replays them by name.
 */
package com.selvinex;

import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;

class PDGraphAxisLabelsGALFAD extends BufferedResetableDialog {

    /**
     * Shared with coPlot. Its datafile and graph fields are reloaded by getDatafile and
     * storageToAtt, so they reflect whichever of those calls ran last.
     */
    Drawing drawing;
    Path path;
    CoPlot coPlot;

    PDGraphAxisLabels pdGraphAxisLabels;

    //undo memory
    String undoDialogText;
    /**
     * Stays null until the first pressOK, and pressUndoAll does nothing while it is null.
     */
    ArrayInt undoObject; //indices of the picked graphs
    /**
     * Original label text for each entry of undoObject, kept in the same order.
     */
    ArrayString undoText;

    /**
     * Fixed in the constructor as the parent's axis selection minus one, so choosing a different
     * axis in the parent later does not change it. For example, selected index 1 gives axis 0.
     */
    int cAxis;
    JComboBox2 datafile, columnWithLabels;
    JButton columnWithLabelsPlus, columnWithLabelsMinus,
        ok, undoAll, close;
    JCheckBox insertABlankFirstLabel;

    /**
     * Close window on Escape; otherwise pass the key to the macro key handler.
     */
    public void keyPressed(KeyEvent event) {
        int keyCode = event.getKeyCode();
        if (keyCode == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            event.consume();
        } else if (coPlot.pressMacroKey(keyCode, event.getModifiers())) {
            event.consume();
        }
    }

    /**
     * This responds to clicks on the Buttons.
     *
     * @param event
     */
    public void actionPerformed(ActionEvent event) {
        Object source = event.getSource();
        if (source == columnWithLabelsPlus) {pressColumnWithLabelsPlus();}
        else if (source == columnWithLabelsMinus) {pressColumnWithLabelsMinus();}
        else if (source == close) {pressCloseWindow();
        } else if (source == ok) {pressOK();
        } else if (source == undoAll) {pressUndoAll();
        } else if (source == insertABlankFirstLabel) {setInsertABlankFirstLabel(getInsertABlankFirstLabel());
        } else if (source == datafile) {setDatafile(getDatafile());
        } else if (source == columnWithLabels) {setColumnWithLabels(getColumnWithLabels());
        }
    }

    /**
     * Loads the chosen datafile into drawing and rebuilds columnWithLabels from it. With no
     * datafile the list is emptied. The box is created first if needed, because the constructor
     * calls this before columnWithLabels exists.
     */
    void resetColumnChoices() {
        drawing.getDatafile(getDatafile());
        if (drawing.datafile == null) {
            if (columnWithLabels == null) columnWithLabels = new JComboBox2();
            columnWithLabels.removeAllItems();
        } else {
            // columnChoice receives the current box, and its return value is stored back in the
            // field.
            columnWithLabels = drawing.datafile.columnChoice(columnWithLabels, null, 0, null, 1);
        }

    }
    /**
     * which is 1-based, so setDatafile(1) selects combo index 0. The column list is rebuilt
     * afterwards so it matches the new file.
     */
    public String setDatafile(int which) {
        datafile.select(which-1);
        addToMacro("setDatafile", "" + which);
        resetColumnChoices();
        return "";
    }
    public int getDatafile() {return datafile.getSelectedIndex() + 1;}

    /**
     * Records the macro line, then defers to lowSetColumnWithLabels, which only moves the
     * selection. The plus and minus buttons use that lower method so each records just its own
     * macro line.
     */
    public String setColumnWithLabels(int which) {
        addToMacro("setColumnWithLabels", "" + which);
        return lowSetColumnWithLabels(which);
    }
    String lowSetColumnWithLabels(int which) {
        columnWithLabels.select(which);
        return "";
    }

    public int getColumnWithLabels() {return columnWithLabels.getSelectedIndex();}

    /**
     * Steps the selection up one column, for example from index 3 to 4. Whether an index past the
     * end is accepted is left to JComboBox2.select.
     */
    public String pressColumnWithLabelsPlus() {
        addToMacro("pressColumnWithLabelsPlus", "");
        return lowSetColumnWithLabels(getColumnWithLabels() + 1);
    }

    public String pressColumnWithLabelsMinus() {
        addToMacro("pressColumnWithLabelsMinus", "");
        return lowSetColumnWithLabels(getColumnWithLabels() - 1);
    }

    public String setInsertABlankFirstLabel(boolean insert) {
        insertABlankFirstLabel.setSelected(insert);
        addToMacro("setInsertABlankFirstLabel", "" + insert);
        return "";
    }
    public boolean getInsertABlankFirstLabel() {return insertABlankFirstLabel.isSelected();}



    /**
     * Builds the label list from the chosen column and hands it to the parent dialog. Returns
     * lowSetText's result, or "" when no datafile loads or the column index is out of range.
     */
    public String pressOK() {
        addToMacro("pressOK", "");

        coPlot.cancelRedraw();

        //setup for pressUndoAll if this is 1st time
        if (undoObject == null) {  //only on 1st attempted use
            // The snapshot is taken only on the first call, so Undo All returns to the state
            // before this dialog's first OK, not its most recent one.
            undoObject = new ArrayInt();
            undoText = new ArrayString();
            int n = drawing.getSize();
            for (int graph = 0; graph < n; graph++) {
                // Only picked graphs are captured. storageToAtt loads each one into drawing.graph
                // before its label text for cAxis is read.
                if (drawing.getPicked(graph)) {
                    undoObject.add(graph);
                    drawing.storageToAtt(graph);
                    undoText.add(drawing.graph.axis.labels.getText(cAxis));
                }
            }
            undoDialogText = pdGraphAxisLabels.getText();

            // Undo All becomes usable once a snapshot exists.
            undoAll.setEnabled(true);
        }

        //open the file
        drawing.getDatafile(getDatafile());
        if (drawing.datafile == null)
            return "";

        //gather the values
        int columnWith = getColumnWithLabels();
        // The accepted range is 0 through nCols() inclusive.
        if (columnWith < 0 || columnWith > drawing.datafile.nCols())
            return "";

        StringBuffer labels = new StringBuffer();
        // A leading comma creates an empty first entry in the list.
        if (getInsertABlankFirstLabel())
            labels.append(',');
        // Rows are numbered from 1 and at most 100 are used, so 250 rows give 100 labels and 3
        // rows give 3.
        int nLabels = Math.min(100, drawing.datafile.nRows());
        for (int row = 1; row <= nLabels; row++) {
            String tLabel = drawing.datafile.getFormattedString(columnWith, row);
            // Each quoted value is followed by a comma, so the text ends in a trailing comma. With
            // no rows, the text is empty, or a single comma if the blank-label option is on.
            labels.append(String2.quote(tLabel) + ',');
        }

        //OK the dialog
        return pdGraphAxisLabels.lowSetText(labels.toString());
    }


    /**
     * Undo everything
     */
    public String pressUndoAll() {
        addToMacro("pressUndoAll", "");

        // Before any OK there is nothing to restore, but the macro line has already been recorded.
        if (undoObject == null) {
            return "";
        }

        coPlot.cancelRedraw();
        // Each saved graph is reloaded through storageToAtt, and its cAxis label text is set back.
        for (int i = 0; i < undoObject.getSize(); i++) {
            drawing.storageToAtt(undoObject.get(i));
            drawing.graph.axis.labels.setText(cAxis, undoText.get(i));
        }
        // Sets both the parent's text field and its oText copy directly, instead of going through
        // lowSetText.
        pdGraphAxisLabels.text.setText(undoDialogText);
        pdGraphAxisLabels.oText = undoDialogText; //I didn't press OK, I'm just restoring
        coPlot.conditionalRedraw();
        return "";
    }

    //********* PUBLIC METHODS

    /**
     * Adds a line to the macro, prefixing the method name with this dialog's name.
     * No commas in parameter codes!
     */
    public void addToMacro(String methodName, String parameters) {
        // Routes through the parent dialog's addToMacro rather than coPlot's, so this dialog's
        // lines are recorded by way of the parent.
        pdGraphAxisLabels.addToMacro("pdGraphAxisLabelsGALFAD." + methodName, parameters);
    }

    public static String isMethod(String methodName) {
        if (methodName.equals("setDatafile")) return "s(d)";
        if (methodName.equals("getDatafile")) return "d()";
        if (methodName.equals("setColumnWithLabels")) return "s(d)";
        if (methodName.equals("getColumnWithLabels")) return "d()";
        if (methodName.equals("pressColumnWithLabelsPlus")) return "s()";
        if (methodName.equals("pressColumnWithLabelsMinus")) return "s()";
        if (methodName.equals("setInsertABlankFirstLabel")) return "s(d)";
        if (methodName.equals("getInsertABlankFirstLabel")) return "d()";
        if (methodName.equals("pressUndoAll")) return "s()";
        if (methodName.equals("pressOK")) return "s()";
        if (methodName.equals("pressCloseWindow")) return "s()";
        return "";
    }

    /**
     * Integer arguments are parsed with String2.toInt and booleans with String2.toBoolean; getters
     * return their values as strings. A wrong argument count falls through to the not-recognized
     * message.
     */
    public String processMethod(String methodName, String[] parameters) {

        int nParameters = parameters == null ? 0 : parameters.length;

        if (methodName.equals("setDatafile") && nParameters == 1)
            return setDatafile(String2.toInt(parameters[0]));
        if (methodName.equals("getDatafile") && nParameters == 0)
            return "" + getDatafile();

        if (methodName.equals("setColumnWithLabels") && nParameters == 1)
            return setColumnWithLabels(String2.toInt(parameters[0]));
        if (methodName.equals("getColumnWithLabels") && nParameters == 0)
            return "" + getColumnWithLabels();

        if (methodName.equals("pressColumnWithLabelsPlus") && nParameters == 0)
            return pressColumnWithLabelsPlus();
        if (methodName.equals("pressColumnWithLabelsMinus") && nParameters == 0)
            return pressColumnWithLabelsMinus();

        if (methodName.equals("setInsertABlankFirstLabel") && nParameters == 1)
            return setInsertABlankFirstLabel(String2.toBoolean(parameters[0]));
        if (methodName.equals("getInsertABlankFirstLabel") && nParameters == 0)
            return "" + getInsertABlankFirstLabel();

        if (methodName.equals("pressUndoAll") && nParameters == 0)
            return pressUndoAll();
        if (methodName.equals("pressOK") && nParameters == 0)
            return pressOK();
        if (methodName.equals("pressCloseWindow") && nParameters == 0)
            return pressCloseWindow();

        return Translate.MethodNotRecognized + methodName + " with " + nParameters + " parameters.";
    }

    /**
     * Constructor.
     *
     * @param coPlot the parent CoPlot
     */
    PDGraphAxisLabelsGALFAD(CoPlot coPlot, PDGraphAxisLabels pdGraphAxisLabels) {
        super(coPlot, "Get Axis Labels From A Datafile", false);
        this.coPlot = coPlot;
        drawing = this.coPlot.drawing;
        path = drawing.path;
        this.pdGraphAxisLabels = pdGraphAxisLabels;
        // cAxis depends on the parent's axis choice at the moment this dialog is built.
        cAxis = this.pdGraphAxisLabels.axis.getSelectedIndex() - 1;

        setResizable(true);

        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());

        //create the components
        JComponent message = Swing2.multiLineLabel(
            coPlot.pTranslate.getAxisLabelsFromADatafile2(),
            2, false, coPlot.getScreenFontSize());

        JLabel datafileLabel = new JLabel("Datafile: ");
        datafile = drawing.datafileChoice(20);
        addListenersToJComboBox2(datafile);

        JLabel columnWithLabelsLabel = new JLabel("Column With Labels: ");
        // This must run after datafile is created, because it reads getDatafile; it is also the
        // call that first creates columnWithLabels.
        resetColumnChoices();
        addListenersToJComboBox2(columnWithLabels);
        columnWithLabelsPlus = newJButton("+");
        columnWithLabelsMinus = newJButton("-");

        JLabel insertABlankFirstLabelLabel = new JLabel("Insert A Blank First Label: ");
        insertABlankFirstLabel = newJCheckBox(" ", true);
        ok             = newJButton("OK");
        undoAll         = newJButton("Undo All");
        // Stays disabled until pressOK takes the undo snapshot.
        undoAll.setEnabled(false);
        close          = newJButton("Close");

        addWindowListener(this);

        // add the gui to the window  GridBagLayout rules
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),
            0, 0, 1, 1, 0, 0, 17);

        Swing2.gbConstrain(contentPane, message,
            1, 1, 4, 1, 0, 0, 17);

        Swing2.gbConstrain(contentPane, datafileLabel,
            1, 2, 1, 1, 0, 0, 17);
        Swing2.gbConstrain(contentPane, datafile,
            2, 2, 3, 1, 0, 0, 100);

        Swing2.gbConstrain(contentPane, columnWithLabelsLabel,
            1, 3, 1, 1, 0, 0, 17);
        Swing2.gbConstrain(contentPane, columnWithLabels,
            2, 3, 1, 1, 20, 0, 100);
        Swing2.gbConstrain(contentPane, columnWithLabelsPlus,
            3, 3, 1, 1, 1, 0, 100);
        Swing2.gbConstrain(contentPane, columnWithLabelsMinus,
            4, 3, 1, 1, 0, 0, 100);

        Swing2.gbConstrain(contentPane, insertABlankFirstLabelLabel,
            1, 4, 3, 1, 0, 0, 17);
        Swing2.gbConstrain(contentPane, insertABlankFirstLabel,
            4, 4, 1, 1, 0, 0, 13);

        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),
            5, 5, 1, 1, 0, 0, 17);

        Swing2.gbConstrain(contentPane, undoAll,
            1, 6, 1, 1, 0, 0, 17);
        Swing2.gbConstrain(contentPane, ok,
            2, 6, 1, 1, 0, 0, 10);
        Swing2.gbConstrain(contentPane, close,
            3, 6, 2, 1, 0, 0, 100);

        Swing2.gbConstrain(contentPane, Swing2.getSpacer(),
            5, 7, 1, 1, 0, 0, 17);

        //finish up
        pack();
    }

}
