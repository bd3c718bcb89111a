package com.selvinex;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** DEntity creates and handles a small dialog to select a html &entity;.
  */
public abstract class DEntity extends ResetableDialog { 

    /**
     * Rows of image pixels skipped before the first cell, so cell row r starts at y = 20 + r * 15
     * in the group's gif.
     */
    private static final int topMargin = 20, //count blank rows (in image) before starting

        nColumns = 6, 
        nRows = 16, //nColumns * nRows = number of entities in a group
        cellWidth = 100, cellHeight = 15;

    JPanel panel = new JPanel();
    SwingImageList imageList; 
    JComboBox2 group;
    JButton groupPlus, groupMinus, close;       
 
    MacroConnectionFrame frame;
    AddToMacroRequestFocus parent;
    int language;
    /**
     * Linear cell index in 0..95; column = lastIndex / 16 and row = lastIndex % 16, so index 37 is
     * column 2, row 5.
     */
    int lastIndex;
    /**
     * Time of the previous click on imageList; 0 means no click yet, so the first click never
     * counts as a double click.
     */
    long lastTime = 0; //for double-click

    /**
     * index1 is clamped into 0..95, so an out-of-range starting index selects the first or last
     * cell instead of failing.
     */
    public DEntity(MacroConnectionFrame frame1, AddToMacroRequestFocus parent1, 
        int group1, int index1) {
        super(frame1, "Insert A Character Entity", false);

        frame = frame1;
        language = frame.language;
        parent = parent1;

        JComponent heading = Swing2.multiLineLabel(frame.getTTranslate().clickEntity(), 2,
            false, getFont().getSize());

        JLabel groupLabel = new JLabel("Group: ");
        // The group must be selected before imageList is built, because the image file name comes
        // from getGroup().
        group = newJComboBox2(Text.EntityGroupNames);
        group.setMaximumRowCount(Text.EntityGroupNames.length);
        group.select(group1);
        groupPlus = newJButton("+");
        groupMinus = newJButton("-");

        // Clamped before the division so the column and row passed on stay within 0..5 and 0..15.
        lastIndex = Math2.minMax(0, nColumns * nRows - 1, index1); 
        imageList = new SwingImageList(System.getProperty("cohort"), //imageDir
            "entity" + getGroup() + ".gif",
            0, topMargin, cellWidth, cellHeight,
            nColumns, nRows,
            lastIndex / nRows,
            lastIndex % nRows);
        imageList.addActionListener(this);
        imageList.addMouseListener(this);        

        close = newJButton("Close");   
        addWindowListener(this);
        setToolTips();

        //panel LAYOUT
        panel.setLayout(new GridBagLayout());
        int y = 0; 
        Swing2.gbConstrain(panel, Swing2.getSpacer(), 0, y, 1, 1, 0, 0, GridBagConstraints.WEST);
        y += 1;
        Swing2.gbConstrain(panel, heading,            1, y, 5, 1, 0, 0, GridBagConstraints.WEST);
        y += 1;
        Swing2.gbConstrain(panel, Swing2.getSpacer(5,5), 0, y, 1, 1, 0, 0, GridBagConstraints.WEST);
        y += 1;
        Swing2.gbConstrain(panel, imageList, 1, y, 5, 1, 0, 0, GridBagConstraints.CENTER);
        y += 1;
        Swing2.gbConstrain(panel, Swing2.getSpacer(), 1, y, 1, 1, 0, 0, GridBagConstraints.WEST);
        y += 1;
        Swing2.gbConstrain(panel, groupLabel,          1, y, 1, 1, 0,   0,  GridBagConstraints.WEST);
        Swing2.gbConstrain(panel, group,               2, y, 1, 1, 0,   0,  100);
        Swing2.gbConstrain(panel, groupPlus,           3, y, 1, 1, 0,   0,  100);
        Swing2.gbConstrain(panel, groupMinus,          4, y, 1, 1, 0,   0,  100);
        Swing2.gbConstrain(panel, close,               5, y, 1, 1, 1,   0,  GridBagConstraints.EAST);

        y += 1;
        Swing2.gbConstrain(panel, Swing2.getSpacer(),       6, y, 1, 1, 0,   0,  GridBagConstraints.WEST);
        packJPanel(panel, close);
    }

    /** The standard signal that the user has finished making a choice fro a dialog. */
    public void keyPressed(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            event.consume();
        }
    }

    /** This responds to actions fired by the components. */
    public void actionPerformed(ActionEvent event) {
        Object source = event.getSource();
        if (source == groupPlus)
            pressGroupPlus();
        else if (source == groupMinus)
            pressGroupMinus();
        else if (source == close)
            pressCloseWindow();
        else if (source == group)
            setGroup(getGroup());
        else if (source == imageList) {
            // Turns the clicked column and row back into the column-major index that lastIndex
            // uses.
            int choice = imageList.getSelectedColumn() * nRows + imageList.getSelectedRow();
            long thisTime = System.currentTimeMillis();

            //if 2 clicks on same locn, close
            if (choice == lastIndex && 
                (thisTime - lastTime < Swing2.DoubleClickMS)) {
                pressCloseWindow();
            } else setIndex(choice);
            // Updated on every click, so a third quick click on the same cell is compared with the
            // second, not the first.
            lastTime = thisTime;
        }
    }

    /** This sets up the tooltips. */
    public void setToolTips() {
        TTranslate tt = frame.getTTranslate();
        Swing2.setMultiLineToolTip(imageList,    tt.pickCharacter());
        Swing2.setMultiLineToolTip(group,        tt.selectGroupCharacters());
        Swing2.setMultiLineToolTip(groupPlus,    tt.selectGroupCharacters());
        Swing2.setMultiLineToolTip(groupMinus,   tt.selectGroupCharacters());
        Swing2.setMultiLineToolTip(close,        tt.close());
    }

    /** This sets the index of the current entity. */
    public String setIndex(int which) {
        // Out-of-range values are pinned to 0 or 95 before lastIndex and the selection are
        // updated.
        lastIndex = Math2.minMax(0, nColumns * nRows - 1, which); 
        imageList.setSelected(lastIndex / nRows, lastIndex % nRows);
        // The subclass hook sees the clamped index, never the raw argument.
        return lowSetIndex(lastIndex);
    }

    /** This allows a subclass to add additional functionality to setIndex. */
    String lowSetIndex(int which) {return "";}

    /** This gets the entity index.*/
    public int getIndex() {return lastIndex;}

    /** This is the backdoor way for a program to set the current group (using a standard group number). */
    public String setGroup(int toGroup) {return setGroup2(toGroup);}
    /**
     * Reloads the image for the new group but keeps lastIndex, so the same cell position stays
     * selected across groups.
     */
    private String setGroup2(int toGroup) {
        group.select(toGroup);
        // getGroup() is read after select(), so a toGroup the combo box does not accept loads
        // whatever group it actually shows.
        imageList.setImage(
            System.getProperty("cohort"), //imageDir, 
            "entity" + getGroup() + ".gif",
            0, topMargin, cellWidth, cellHeight,
            nColumns, nRows,
            lastIndex / nRows,
            lastIndex % nRows);
        lowSetGroup(getGroup());
        return "";
    }
    /** This allows the subclass to add additional functionality to setGroup. */ 
    String lowSetGroup(int toGroup) {return "";}

    /** This gets the current group (using a standard group number). */
    public int getGroup() {return group.getSelectedIndex();}

    /** This is called when the user clicks '+' for group. */
    public String pressGroupPlus() {
        // getGroup() is read again after select(), so the image follows whatever index the combo
        // box ends up showing at either end.
        group.select(getGroup() + 1);
        setGroup2(getGroup());
        return "";
    }

    /** This is called when the user clicks '-' for group. */
    public String pressGroupMinus() {
        group.select(getGroup() - 1);
        setGroup2(getGroup());
        return "";
    }

    /** This does nothing; macro commands aren't recorded here. */
    public void addToMacro(String className, String command) {
    }

}
