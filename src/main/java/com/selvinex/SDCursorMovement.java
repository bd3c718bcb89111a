/*
 * Shows a dialog with one combo box that picks how the screen cursor moves: no movement, to the
 * right, or down. Choosing an entry records a macro call, closes the dialog and hands the entry's
 * index (0, 1 or 2) to coStat.setScreenCursorMovement. On construction the current setting is read
 * from coStat and preselected, so the order of the combo items must match those index values.
 * processMethod replays recorded calls by name and parameter count.
 */
package com.selvinex;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;

class SDCursorMovement extends BufferedResetableDialog {

    CoStat coStat;

    // data
    int oDirection;

    // gui components
    JComboBox2 direction;
    /**
     * The only button; closing this way leaves the cursor setting unchanged.
     */
    JButton close;

        
    /**
     * Escape closes the dialog; other keys go to coStat.pressMacroKey and are consumed only if it
     * handles them.
     */
    public void keyPressed(KeyEvent e) {
        int code = e.getKeyCode();
        if (code == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            e.consume();
        } else if ( coStat.pressMacroKey( code, e.getModifiers() ) ) {
            e.consume();
        }
    }

    /**
     * Choosing from the combo box applies the current selection through setDirection, which
     * records it.
     */
    public void actionPerformed(ActionEvent e){
        Object obj = e.getSource();
        if (      obj == close)                 pressCloseWindow();          
        else if ( obj == direction)             setDirection(getDirection());          
    }
    
    /**
     * Selects by item text, records the call, closes the dialog, then applies the selected
     * position: selecting "Down" passes index 2 to coStat.
     */
    public String setDirection(String s) {
        direction.select(s);
        addToMacro("setDirection", String2.quote(s));
        tryToClose();

        //set coStat.cursorMovement
        int index = direction.getSelectedIndex();
        // The index is the combo position, so it depends on the order items are added in the
        // constructor.
        coStat.setScreenCursorMovement(index);
        return "";
    }
    
    /**
     * The cast holds because every item added is a String.
     */
    public String getDirection() {return (String)direction.getSelectedItem(); }

    
    /**
     * Every recorded call gets the prefix "sdCursorMovement.", e.g.
     * "sdCursorMovement.setDirection".
     */
    public void addToMacro(String methodName, String parameter) {
        coStat.addToMacro("sdCursorMovement." + methodName, parameter);
    }

    /**
     * Returns "s(s)" for setDirection, "s()" for getDirection and pressCloseWindow, and "" for any
     * other name.
     */
    public static String isMethod(String methodName) {
        if (methodName.equals("setDirection"))         return  "s(s)";
        if (methodName.equals("getDirection"))         return  "s()";
        if (methodName.equals("pressCloseWindow")) return  "s()";
     
        return "";
    }
    
    public String processMethod(String methodName, String parameters[]) {
        // Null parameters count as zero; a name with the wrong count falls through to the
        // not-recognized message.
        int nParameters = parameters==null? 0 : parameters.length;

        if (        methodName.equals("setDirection") && 
               nParameters == 1)                return setDirection(parameters[0]);
        else if (  methodName.equals("getDirection") && 
               nParameters == 0)                return getDirection();
        else if (  methodName.equals("pressCloseWindow") && 
               nParameters == 0)                return pressCloseWindow();

        return Translate.MethodNotRecognized + methodName + 
            " with " + nParameters + " parameters.";

    }



    /** This sets up the gui for the dialog. */
    SDCursorMovement(CoStat coStat) {
        super(coStat, "Screen : Cursor Movement", false);

        //save variables
        this.coStat = coStat;
        // The setting read from coStat is an index into the combo items and selects the initial
        // entry below.
        oDirection = coStat.getScreenCursorMovement();
        setResizable(true);
        int row = 0;

        //getContentPane
        Container contentPane = getContentPane(); 
        contentPane.setLayout(new GridBagLayout());

        JComponent label1 = Swing2.multiLineLabel(coStat.sTranslate.cursorMovementMessage(), 2, false,
            coStat.getScreenFontSize());
        direction = newJComboBox2();
        // Items are added in index order, 0, 1 then 2, matching the value passed to
        // setScreenCursorMovement.
        direction.addItem("(no movement)");
        direction.addItem("To the right");
        direction.addItem("Down");
        direction.select(oDirection);
        close = newJButton("Close");

        //event listeners
        addWindowListener(this);

        //add components to contentPane
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 0, row, 1, 1, 0, 0,  GridBagConstraints.WEST);
        row++;
        Swing2.gbConstrain(contentPane, label1,             1, row, 1, 1, 0, 0,   100); 
        row++;
        Swing2.gbConstrain(contentPane, direction,          1, row, 1, 1, 1, 0,   100); 
        row++;
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 0, row, 1, 1, 0, 0,  GridBagConstraints.WEST);
        row++;
        // Close sits under the combo box, aligned to its right edge.
        Swing2.gbConstrain(contentPane, close,              1, row, 1, 1, 0, 0,  GridBagConstraints.EAST);
        row++;
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 2, row, 1, 1, 0, 0,  GridBagConstraints.WEST);

        //pack
        pack();
    }

}
