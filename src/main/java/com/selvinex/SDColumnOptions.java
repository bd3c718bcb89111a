/*
 * Shows a non-modal window of buttons, each of which hands one column edit or column
 * transformation to the shared CoStat object. A button click goes from actionPerformed to
 * lowPress. For rank, sort and most transformations, lowPress first records the cursor column as
 * that command's starting column, then calls the matching CoStat press method. Escape closes the
 * window, and any other key is offered to CoStat as a macro key. For macros, calls are recorded
 * under the "sdColumnOptions." prefix, and only pressCloseWindow can be replayed through isMethod
 * and processMethod.
 */
package com.selvinex;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JLabel;

/** An SD menu Column Options window.
 */ 
class SDColumnOptions extends BufferedResetableDialog {
    /**
     * Set once by the constructor and used by every handler: it holds the cursor column, the
     * remembered "last" column settings and the command methods.
     */
    CoStat coStat;

    // component variables
    JButton insert,      delete,            move,
            copy,        format,            rank, 
            sort,        accumulate,        ifThenElseNumeric, 
            ifThenElseString,       indicesToStrings,  regular,
            round,       smooth,            stringsToIndices,
            transformNumeric,       transformString,   unaccumulate,
            close;

    /** 
     * Process a key press: Escape closes the window, otherwise the key
     * is passed on as a possible macro key.
     */
    public void keyPressed(KeyEvent evt) {
        // Escape is checked first, so it always closes the window and is never looked up as a
        // macro key.
        if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            evt.consume();
            return;
        }
        // The event is consumed only when CoStat reports the key as a macro key, so other keys
        // still reach their normal handling.
        if (coStat.pressMacroKey(evt.getKeyCode(), evt.getModifiers())) {
            evt.consume();
        }
    }

    // component events ======================================================
    /** 
     * This responds to actionPerformed events for this window (e.g., button clicks).
     *
     * @param evt
     */
    public void actionPerformed(ActionEvent evt) {
        // Only button clicks are acted on; events from any other source are ignored.
        Object ob = evt.getSource();   
        if (ob instanceof JButton) lowPress(ob);
    }

    /** 
     * This does the work for actionPerformed events.
     *
     * @param ob
     */
    private void lowPress(Object ob) {
        // The tests are separate ifs rather than else-ifs, but the source can equal at most one
        // button field, so at most one branch runs. The first five edit commands do not preset a
        // column.
        if (ob == insert) coStat.pressEditInsertColumns();

        if (ob == delete) coStat.pressEditDeleteColumns();

        if (ob == move) coStat.pressEditMoveColumns();

        if (ob == copy) coStat.pressEditCopyColumns();

        if (ob == format) coStat.pressEditFormatColumn();

        // Before the rank command starts, the cursor column becomes the first rank key and every
        // later key is cleared to 0. For example, with an array of length 3 and cursorCol 4, the
        // keys become {4, 0, 0}.
        if (ob == rank) {
            for (int i = 0; i < coStat.lastRankColumn.length; i++)
                coStat.lastRankColumn[i] = i == 0? coStat.cursorCol : 0;
            coStat.pressEditRank();
        }

        // Same preset as rank, applied to the sort keys.
        if (ob == sort) {
            for (int i = 0; i < coStat.lastSortColumn.length; i++)
                coStat.lastSortColumn[i] = i == 0? coStat.cursorCol : 0;
            coStat.pressEditSort();
        }

        // The cursor column becomes the default column for the accumulate command before it is
        // invoked. The transformation branches below follow this pattern.
        if (ob == accumulate) {
            coStat.lastAccumulateColumn = coStat.cursorCol;
            coStat.pressTransformationsAccumulate();
        }

        if (ob == ifThenElseNumeric) {
            coStat.lastIfThenElseNumericColumn = coStat.cursorCol;
            coStat.pressTransformationsIfThenElseNumeric();
        }

        if (ob == ifThenElseString) {
            coStat.lastIfThenElseStringColumn = coStat.cursorCol;
            coStat.pressTransformationsIfThenElseString();
        }

        // Unlike its neighbours, this transformation is started without presetting any column.
        if (ob == indicesToStrings) {
            coStat.pressTransformationsIndicesToStrings();
        }

        if (ob == regular) {
            coStat.lastRegularColumn = coStat.cursorCol;
            coStat.pressTransformationsRegular();
        }

        if (ob == round) {
            coStat.lastRoundColumn = coStat.cursorCol;
            coStat.pressTransformationsRound();
        }

        if (ob == smooth) {
            coStat.lastSmoothColumn = coStat.cursorCol;
            coStat.pressTransformationsSmooth();
        }

        if (ob == stringsToIndices) {
            // The cursor column is stored in the field for the strings-to-indices source column.
            coStat.lastStringsToIndicesStringColumn = coStat.cursorCol;
            coStat.pressTransformationsStringsToIndices();
        }

        if (ob == transformNumeric) {
            coStat.lastTransformNumericColumn = coStat.cursorCol;
            coStat.pressTransformationsTransformNumeric();
        }

        if (ob == transformString) {
            coStat.lastTransformStringColumn = coStat.cursorCol;
            coStat.pressTransformationsTransformString();
        }

        if (ob == unaccumulate) {
            coStat.lastUnaccumulateColumn = coStat.cursorCol;
            coStat.pressTransformationsUnaccumulate();
        }

        // The Close button takes the same path as pressing Escape.
        if (ob == close) pressCloseWindow();
    }

    /** Adds a call to a method of this window to the macro. */
    public void addToMacro(String methodName, String parameters) {
        // The prefix lets a recorded macro line be routed back to this window when it is replayed.
        coStat.addToMacro("sdColumnOptions." + methodName, parameters);
    }

    /**
     * Test if methodName is a public method in this window.
     *
     * @param methodName without the ()'s
     * @return "s()" if methodName is a recognized method, else "".
     */
    public static String isMethod(String methodName) {
        // The result is "s()" only for pressCloseWindow and "" for every other name, so callers
        // can tell recognized methods apart.
        if (methodName.equals("pressCloseWindow")) return "s()";
        return "";
    }

    /**
     * Process the method.
     */
    public String processMethod(String methodName, String[] parameters) {
        // A null parameter array is treated the same as an empty one.
        int nPar = parameters == null? 0 : parameters.length;
        // The call runs only when the name matches exactly and there are no parameters; any other
        // parameter count falls through to the error text.
        if (methodName.equals("pressCloseWindow") && nPar == 0) return pressCloseWindow();
        // The message is returned rather than thrown. For example, "foo" with 2 parameters returns
        // MethodNotRecognized followed by "foo with 2 parameters."
        return Translate.MethodNotRecognized + methodName + " with " + nPar + " parameters.";
    }

    // the constructor
    SDColumnOptions(CoStat coStat) {
        // Passing false makes the dialog non-modal, so the main window stays usable while it is
        // open.
        super(coStat, "Column Options", false);  //false=notModal
        this.coStat = coStat;
        setResizable(true);
        

        //setup the Column Options dialog
        Container cc = getContentPane();
        // GridBagLayout is set first; each component's cell is assigned later through
        // Swing2.gbConstrain.
        cc.setLayout(new GridBagLayout());

          JLabel     editLabel = new JLabel("Edit :");
             // Left-aligning the button text keeps the labels lined up down each column of
             // buttons.
             insert  = newJButton("Insert Columns..."); insert.setHorizontalAlignment(JLabel.LEFT);
             delete  = newJButton("Delete Columns..."); delete.setHorizontalAlignment(JLabel.LEFT);
             move    = newJButton("Move Columns..."); move.setHorizontalAlignment(JLabel.LEFT);
             copy    = newJButton("Copy Columns..."); copy.setHorizontalAlignment(JLabel.LEFT);
             format  = newJButton("Format Column..."); format.setHorizontalAlignment(JLabel.LEFT);
             rank    = newJButton("Rank..."); rank.setHorizontalAlignment(JLabel.LEFT);
             sort    = newJButton("Sort..."); sort.setHorizontalAlignment(JLabel.LEFT);

          JLabel     transformationsLabel = new JLabel("Transformations :");
             accumulate   = newJButton("Accumulate..."); accumulate.setHorizontalAlignment(JLabel.LEFT);
             ifThenElseNumeric = newJButton("If Then Else (Numeric)..."); ifThenElseNumeric.setHorizontalAlignment(JLabel.LEFT);
             ifThenElseString  = newJButton("If Then Else (String)..."); ifThenElseString.setHorizontalAlignment(JLabel.LEFT);
             indicesToStrings  = newJButton("Indices To Strings..."); indicesToStrings.setHorizontalAlignment(JLabel.LEFT);
             regular      = newJButton("Regular..."); regular.setHorizontalAlignment(JLabel.LEFT);
             round        = newJButton("Round..."); round.setHorizontalAlignment(JLabel.LEFT);
             smooth       = newJButton("Smooth..."); smooth.setHorizontalAlignment(JLabel.LEFT);
             stringsToIndices = newJButton("Strings To Indices..."); stringsToIndices.setHorizontalAlignment(JLabel.LEFT);
             transformNumeric = newJButton("Transform (Numeric)..."); transformNumeric.setHorizontalAlignment(JLabel.LEFT);
             transformString  = newJButton("Transform (String)..."); transformString.setHorizontalAlignment(JLabel.LEFT);
             unaccumulate     = newJButton("Unaccumulate..."); unaccumulate.setHorizontalAlignment(JLabel.LEFT);

          // The Close button's label comes from Translate instead of a literal.
          close = newJButton(Translate.closeButton);  

        // Registers this dialog as the listener for its own window events.
        addWindowListener(this);

        //place the components
          int row = 0;
          // A spacer in grid column 0, row 0 gives a left and top margin. The edit buttons then
          // fill column 1, rows 2 to 8, in alphabetical order, not in their declaration order.
          Swing2.gbConstrain(cc, Swing2.getSpacer(),                0, row , 1, 1,  0,0,GridBagConstraints.WEST);
          Swing2.gbConstrain(cc, editLabel,                         1, ++row,1, 1,  0,0,GridBagConstraints.WEST); 
          Swing2.gbConstrain(cc, copy,                              1, ++row,1, 1,  0,0,100); 
          Swing2.gbConstrain(cc, delete,                            1, ++row,1, 1,  0,0,100); 
          Swing2.gbConstrain(cc, format,                            1, ++row,1, 1,  0,0,100); 
          Swing2.gbConstrain(cc, insert,                            1, ++row,1, 1,  0,0,100); 
          Swing2.gbConstrain(cc, move,                              1, ++row,1, 1,  0,0,100); 
          Swing2.gbConstrain(cc, rank,                              1, ++row,1, 1,  0,0,100); 
          Swing2.gbConstrain(cc, sort,                              1, ++row,1, 1,  0,0,100); 

          // Row is reset so the transformation column starts level with the edit column: its label
          // goes in row 1 and its eleven buttons in rows 2 to 12.
          row = 0;
          Swing2.gbConstrain(cc, transformationsLabel,              2, ++row,1, 1,  0,0,GridBagConstraints.WEST); 
          Swing2.gbConstrain(cc, accumulate,                        2, ++row,1, 1,  0,0,100); 
          Swing2.gbConstrain(cc, ifThenElseNumeric,                 2, ++row,1, 1,  0,0,100); 
          Swing2.gbConstrain(cc, ifThenElseString,                  2, ++row,1, 1,  0,0,100); 
          Swing2.gbConstrain(cc, indicesToStrings,                  2, ++row,1, 1,  0,0,100); 
          Swing2.gbConstrain(cc, regular,                           2, ++row,1, 1,  0,0,100); 
          Swing2.gbConstrain(cc, round,                             2, ++row,1, 1,  0,0,100); 
          Swing2.gbConstrain(cc, smooth,                            2, ++row,1, 1,  0,0,100); 
          Swing2.gbConstrain(cc, stringsToIndices,                  2, ++row,1, 1,  0,0,100); 
          Swing2.gbConstrain(cc, transformNumeric,                  2, ++row,1, 1,  0,0,100); 
          Swing2.gbConstrain(cc, transformString,                   2, ++row,1, 1,  0,0,100); 
          Swing2.gbConstrain(cc, unaccumulate,                      2, ++row,1, 1,  0,0,100);

          // A spacer at row 14 leaves a gap under the last transformation button. Close sits below
          // the transformation column at row 15, and a spacer in column 3, row 16 adds a right and
          // bottom margin.
          Swing2.gbConstrain(cc, Swing2.getSpacer(),                0, 14, 1, 1,  0,0,GridBagConstraints.WEST);
          Swing2.gbConstrain(cc, close,                               2, 15,1, 1,  0,0,GridBagConstraints.CENTER); 
          Swing2.gbConstrain(cc, Swing2.getSpacer(),                3, 16, 1, 1,  0,0,GridBagConstraints.WEST);

        // Focus starts on the Insert button, and pack sizes the window to fit the laid-out
        // components.
        Swing2.setInitialFocus(this, insert);
        pack();
    }
}
