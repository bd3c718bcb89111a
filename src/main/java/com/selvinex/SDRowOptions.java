package com.selvinex;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.SwingConstants;

/** This class manages user interaction for the sdRowOptions dialog. */
class SDRowOptions extends BufferedResetableDialog {

    CoStat coStat;
    JButton insert, delete, move, copy, sort, rank, keepIf, close;

    public void keyPressed(KeyEvent e) {
        // Escape closes the dialog and is consumed so nothing else handles it.
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            e.consume();
        } else if (coStat.pressMacroKey(e.getKeyCode(), e.getModifiers())) {
            e.consume();
        }
    }

    public void actionPerformed(ActionEvent e) {
        Object o = e.getSource();
        // Sources are matched by identity, so an event from any other component does nothing.
        if (o == insert)
            coStat.pressEditInsertRows();
        else if (o == delete)
            coStat.pressEditDeleteRows();
        else if (o == move)
            coStat.pressEditMoveRows();
        else if (o == copy)
            coStat.pressEditCopyRows();
        else if (o == sort)
            coStat.pressEditSort();
        else if (o == rank)
            coStat.pressEditRank();
        else if (o == keepIf)
            coStat.pressEditKeepIf();
        else if (o == close)
            pressCloseWindow();
    }

    /**
     * The methods below make macro record and playback possible
     */
    public void addToMacro(String methodName, String paramCodedAsString) {
        // The "sdRowOptions." prefix marks the recorded call as belonging to this dialog so
        // playback can send it back here.
        coStat.addToMacro("sdRowOptions." + methodName, paramCodedAsString);
    }

    /**
     * If methodName is recognized for this dialog box,
     * this returns a code (e.g., "s()") to indicate the parameters needed.
     * If not recognized, this returns "".
     */
    public static String isMethod(String methodName) {
        // Only closing the window is exposed to macros; the row buttons are not listed here.
        if (methodName.equals("pressCloseWindow"))
            return "s()";
        return "";
    }

    /**
     * Macros call this to processMethod commands.
     *
     * @return "" if no error (although nothing might be done if the
     * modal dialog didn't show), or an error message if problem.
     */
    public String processMethod(String methodName, String pm[]) {
        // A null parameter array is counted as zero parameters.
        int np = pm == null ? 0 : pm.length;
        // pressCloseWindow must get exactly zero parameters; any other count falls through to the
        // error message.
        if (methodName.equals("pressCloseWindow") && np == 0)
            return pressCloseWindow();
        return Translate.MethodNotRecognized + methodName + " with " + np + " parameters.";
    }

    SDRowOptions(CoStat tCoStat) {
        super(tCoStat, "Row Options", false);  //a modeless dialog

        //save names
        coStat = tCoStat;

        //setup the window
        setResizable(true);

        //set up the dialog
        Container pane = getContentPane();
        pane.setLayout(new GridBagLayout());
        insert = newJButton("Insert Rows...");
        // Left alignment keeps the button labels lined up in the single column.
        insert.setHorizontalAlignment(SwingConstants.LEFT);
        delete = newJButton("Delete Rows...");
        delete.setHorizontalAlignment(SwingConstants.LEFT);
        move = newJButton("Move Rows...");
        move.setHorizontalAlignment(SwingConstants.LEFT);
        copy = newJButton("Copy Rows...");
        copy.setHorizontalAlignment(SwingConstants.LEFT);
        sort = newJButton("Sort Rows...");
        sort.setHorizontalAlignment(SwingConstants.LEFT);
        rank = newJButton("Rank Rows...");
        rank.setHorizontalAlignment(SwingConstants.LEFT);
        keepIf = newJButton("Keep If...");
        keepIf.setHorizontalAlignment(SwingConstants.LEFT);
        close = newJButton(Translate.closeButton);

        //make the window behave
        addWindowListener(this);

        //make it fit
        int row = 0;
        // Spacers in column 0 (top row) and column 2 (after the last row) leave margins around the
        // button column.
        Swing2.gbConstrain(pane, Swing2.getSpacer(), 0, row, 1, 1, 0, 0, GridBagConstraints.WEST);
        row++;
        Swing2.gbConstrain(pane, insert, 1, row, 1, 1, 0, 0, 100);
        row++;
        Swing2.gbConstrain(pane, delete, 1, row, 1, 1, 0, 0, 100);
        row++;
        Swing2.gbConstrain(pane, move, 1, row, 1, 1, 0, 0, 100);
        row++;
        Swing2.gbConstrain(pane, copy, 1, row, 1, 1, 0, 0, 100);
        row++;
        Swing2.gbConstrain(pane, sort, 1, row, 1, 1, 0, 0, 100);
        row++;
        Swing2.gbConstrain(pane, rank, 1, row, 1, 1, 0, 0, 100);
        row++;
        Swing2.gbConstrain(pane, keepIf, 1, row, 1, 1, 0, 0, 100);
        row++;
        Swing2.gbConstrain(pane, Swing2.getSpacer(), 1, row, 1, 1, 0, 0, GridBagConstraints.WEST);
        row++;
        Swing2.gbConstrain(pane, close, 1, row, 1, 1, 0, 0, GridBagConstraints.CENTER);
        row++;
        Swing2.gbConstrain(pane, Swing2.getSpacer(), 2, row, 1, 1, 0, 0, GridBagConstraints.WEST);
        // pack() must come after every component is added, so the dialog is sized to fit them all.
        pack();

    }

}
