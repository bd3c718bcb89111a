package com.selvinex;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;

/** DASCII is a relatively general class to provide a popup dialog
 *  box from which the user can select and insert an ASCII character.
  */
public abstract class DASCII extends ResetableDialog { 

    /**
     * 14 columns by 16 rows gives 224 cells, indexed 0..223.
     */
    private static final int nColumns = 14, nRows = 16, cellSize=20;
    JPanel panel = new JPanel();
    SwingImageList imageList;
    JButton close;
    MacroConnectionFrame frame;
    AddToMacroRequestFocus parent;
    int lastIndex;
    long lastTime=0; //the last time an item was clicked

    /* key pressed - close window if user hits esc */
    public void keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            e.consume();
        }
    }

    /** respond to button presses, double click on item -> exit
     */
    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();
        if (source == close) {
            pressCloseWindow();
        } else if (source == imageList) {
            // Cells are numbered column by column: column 2, row 3 gives index 2 * 16 + 3 = 35.
            int index = imageList.getSelectedColumn() * nRows + imageList.getSelectedRow(); //column major
            // Clicks on cells 95..128 and 223 are ignored. They do not change the selection or the
            // double-click timing.
            if ((index >= 95 && index <= 128) || //ignore these cells
                index == 223) ; //ignore this cell
            else {

                //test for double click on an item in the list   
                long time = System.currentTimeMillis();          
                // A second click on the same cell within Swing2.DoubleClickMS closes the dialog.
                // Any other click just selects the cell.
                if (index == lastIndex && time - lastTime < Swing2.DoubleClickMS) {
                    //wrap up as if user hit windows' close command
                    pressCloseWindow();
                } else {
                    setIndex(index);    
                }
                // The time is recorded after every accepted click, so the next click can be
                // matched as a double click.
                lastTime = time;
            }
        } 
    }

    public void setToolTips() {
        TTranslate tt = frame.getTTranslate();
        Swing2.setMultiLineToolTip(close, tt.close());
    }

    /**
     * This sets the index;
     *
     * @param newIndex 
     * @return an error message (or "")
     */
    public String setIndex(int newIndex) {
        // The index is clamped to 0..223, so lowSetIndex and the grid never see an index outside
        // the grid.
        lastIndex = Math2.minMax(0, 223, newIndex);  //list has 224 items (0.. 223; 14 col, 16 rows)
        // The grid is addressed as (column, row), found by dividing the index by nRows and taking
        // the remainder.
        imageList.setSelected(lastIndex / nRows, lastIndex % nRows);
        return lowSetIndex(lastIndex);
    }

    /**
     * This sets the index;
     *
     * @param newIndex  It is guaranteed to be 0..223.
     * @return an error message (or "")
     */
    String lowSetIndex(int newIndex) {return ""; }

    /**
     * This gets the index, determined from the highlighted position.
     *
     * @return index -- it will be 0..223.
     */
    public int getIndex() { return lastIndex;}

    public void addToMacro(String macroID, String command) {}

    public DASCII(MacroConnectionFrame frame, AddToMacroRequestFocus parent, int index) {

        super(frame, "Insert A Character", false);

        this.frame = frame;
        this.parent = parent;
        JComponent label = Swing2.multiLineLabel(frame.getTTranslate().clickASCII(), 2, false, getFont().getSize());

        lastIndex = Math2.minMax(0, 223, index);  //list has 224 items (0.. 223; 14 col, 16 rows)
        // The starting selection is placed using the same column-major numbering used for clicks.
        imageList = new SwingImageList(System.getProperty("cohort"), "ASCII.gif", 25, 40, cellSize, cellSize, nColumns, nRows, 
            lastIndex / nRows, lastIndex % nRows);
        imageList.addActionListener(this);
        imageList.addMouseListener(this);

        close         = newJButton("Close");

        addWindowListener(this);
        setToolTips();

        //ASCII panel
        panel.setLayout(new GridBagLayout());
        Swing2.gbConstrain(panel, Swing2.getSpacer(), 0, 0, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, label,         1, 1, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, Swing2.getSpacer(5, 5), 1, 2, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, imageList,     1, 3, 1, 1, 1, 0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(panel, Swing2.getSpacer(), 1, 4, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, close,         1, 5, 1, 1, 0, 0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(panel, Swing2.getSpacer(), 2, 6, 1, 1, 0, 0, GridBagConstraints.WEST);

        //display it
        packJPanel(panel, close);

    }
}
