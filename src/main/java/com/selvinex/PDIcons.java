package com.selvinex;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * An abstract dialog for picking an icon from a grid image with nColumns by nRows cells, loaded
 * from "Icons" + group + ".gif" in the directory named by the "cohort" system property. A
 * selection is an index in column-major order plus a group name, and it is passed to lowSetName as
 * "Icons:" + group + ":" + index; subclasses override lowSetName to apply it. The constructor
 * parses the starting name into oGroup and oIndex, which Original restores. Clicking the same cell
 * twice within Swing2.DoubleClickMS closes the dialog, and closing returns the parent rDialog to
 * view.
 */
public abstract class PDIcons extends ResetableDialog {

  /**
   * Each cell is 24 + 2*5 = 34 pixels square, and the grid holds 6*10 = 60 icons with indices 0 to
   * 59.
   */
  static private final int leftSpace = 20,
    topSpace = 20,
    nColumns = 6,
    nRows = 10,
    cellSize = 24 + 2 * 5;
  JPanel panel = new JPanel();
  SwingImageList imageList;
  JComboBox2 group; 
  JButton groupPlus, groupMinus, original, close;
  CoPlot coPlot;
  /**
   * The dialog that opened this one; it must be set, because pressCloseWindow and lowClose both
   * call it.
   */
  ResetableDialog rDialog;  
  String oName, lastGroup, oGroup;
  int lastIndex, oIndex;
  /**
   * Starting at 0 makes sysTime - lastTime very large on the first click, so that click can never
   * count as a double click.
   */
  long lastTime = 0;  //System.currentTimeMillis

  public void keyPressed(KeyEvent e) {
    if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
      pressCloseWindow();
      e.consume();
    }
  }

  public void actionPerformed(ActionEvent evt) {
    Object obj = evt.getSource();
    if      (obj == groupPlus) pressGroupPlus();
    else if (obj == groupMinus) pressGroupMinus();
    else if (obj == original) pressOriginal();
    else if (obj == close)    pressCloseWindow();
    else if (obj == group)   setGroup(getGroup());
    else if (obj == imageList) {
      //what cell was clicked?   
      int index = imageList.getSelectedColumn()*10 + imageList.getSelectedRow();
      long sysTime = System.currentTimeMillis();
      // A double click closes only when both clicks hit the same cell; the first click on a new
      // cell has already made it lastIndex through setIndex.
      if (index == lastIndex && sysTime - lastTime < Swing2.DoubleClickMS) 
        pressCloseWindow();
      else setIndex(index);
      lastTime = sysTime;
    }
  }

  public void setToolTips() {
    if (rDialog != null && rDialog.isVisible()) rDialog.setToolTips();
    PTranslate pTranslate = coPlot.pTranslate;
    coPlot.setToolTip(imageList, pTranslate.pickIcon());
    coPlot.setToolTip(group,     pTranslate.selectIconGroup());
    coPlot.setToolTip(groupPlus, pTranslate.selectIconGroup());
    coPlot.setToolTip(groupMinus, pTranslate.selectIconGroup());
    coPlot.setToolTip(original,    pTranslate.originalIcon());
    coPlot.setToolTip(close,     pTranslate.close());
  }


  public String setIndex(int index) {
    return setIndex2(index, true);
  }
  private String setIndex2(int index, boolean update) {
    // Math2.minMaxDef limits index to the 60 cells, 0 to nColumns*nRows - 1, with 0 given as its
    // default.
    index = Math2.minMaxDef(0, nColumns*nRows - 1, 0, index);

    //change  lastIndex
    if (index != lastIndex) {
      lastIndex = index;
      //change the image
      imageList.setSelected(lastIndex / nRows, lastIndex % nRows);
      // With update false, as used by pressOriginal, the grid moves but lowSetName is not called,
      // so the caller can apply a different name.
      if (update) 
        return lowSetName("Icons:" + getGroup() + ":" + index);
    } 
    return "";            
  }

  public int getIndex() { return lastIndex; }

  public String setGroup(String group) {
    return setGroup2(group, true);
  }
  private String setGroup2(String group, boolean update) {
    this.group.select(group);

    //anything changed?
    if (!getGroup().equals(lastGroup)) {

      //save lastGroup and load the group's image
      lastGroup = getGroup();
      // The new group's image is loaded with the cell from lastIndex still selected, so the index
      // stays the same across groups.
      imageList.setImage(System.getProperty("cohort"), "Icons" + getGroup() + ".gif",
        leftSpace, topSpace, cellSize, cellSize, nColumns, nRows,
        lastIndex / nRows, lastIndex % nRows);
      if (update) 
        return lowSetName("Icons:" + getGroup() + ":" + getIndex());
    } 
    return "";            
  }
  public String getGroup() { 
    return (String)group.getSelectedItem(); 
  }

  public String pressGroupPlus() {
    // After moving the combo box up or down one entry, setGroup loads that group's image and
    // reports the new name.
    group.select(group.getSelectedIndex() + 1);
    setGroup(getGroup());
    return "";
  }

  public String pressGroupMinus() {
    group.select(group.getSelectedIndex() - 1);
    setGroup(getGroup());
    return "";
  }

  /** Applies a new icon name. Subclasses override this. */
  String lowSetName(String s) {return "";}

  /** Returns to the original icon. */
  public String pressOriginal() { 
    // The group and index are restored without calling lowSetName, and then lowSetName gets oName
    // exactly as it was passed in, untrimmed and with its prefix.
    setGroup2(oGroup, false);
    setIndex2(oIndex, false);
    return lowSetName(oName);
  }

  /** Close this Dialog, returning the rDialog to view. */
  public String pressCloseWindow() {
    rDialog.requestFocus();
    return super.pressCloseWindow();
  }

  public void lowClose() {
    super.lowClose();
    // Resetting the parent dialog after this one closes brings it back to view.
    rDialog.reset(false, ""); //return rDialog to view
  }

  public void addToMacro(String name, String params) {} 

  /** The constructor. */
  public PDIcons(CoPlot coPlot, ResetableDialog rDialog, String name) {
    super(coPlot, "Pick An Icon", false); 
    this.coPlot = coPlot;
    this.rDialog = rDialog;  
    oName = name;
    oGroup = "";  oIndex = 0;
    name = name.trim();
    // The "Icons:" prefix is 6 characters long; for example, "Icons:Arrows:12" becomes
    // "Arrows:12", then po is 6, oGroup is "Arrows" and oIndex is 12.
    if (name.startsWith("Icons:")) name = String2.copy(name, 6, name.length() - 6);
    int po = name.indexOf(':'); 
    // A name with no colon, or one starting with a colon, keeps the default group "" and index 0.
    if (po > 0) {
      oGroup = String2.copy(name, 0, po);
      oIndex = String2.toInt(String2.copy(name, po+1, name.length() - (po+1)));
    }
    JLabel groupLabel = new JLabel("Group: ");
    // The list of icon groups is built on first use and kept on coPlot for later dialogs.
    if (this.coPlot.iconFileNames == null) this.coPlot.setupIconFileNames();
    group = newJComboBox2(this.coPlot.iconFileNames);
    group.select(oGroup);
    groupPlus = newJButton("+");
    groupMinus = newJButton("-");
    // oGroup is read back from the combo box rather than the parsed text, so pressOriginal
    // restores the group that was actually shown.
    oGroup = getGroup();    
    lastGroup = getGroup();
    lastIndex = Math2.minMaxDef(0, nColumns*nRows - 1, 0, oIndex);
    imageList = new SwingImageList(System.getProperty("cohort"), 
      "Icons" + getGroup() + ".gif",
      leftSpace, topSpace, cellSize, cellSize, nColumns, nRows,
      lastIndex / nRows, lastIndex % nRows); 
    // Action events drive selection and double-click handling in actionPerformed.
    imageList.addActionListener(this);
    imageList.addMouseListener(this);
    original = newJButton("Original");
    close = newJButton("Close");

    //add components, etc 
    addWindowListener(this);    
    panel.setLayout(new GridBagLayout());
    Swing2.gbConstrain(panel, Swing2.getSpacer(), 
      0, 0, 1, 1, 0, 0, GridBagConstraints.WEST);
    Swing2.gbConstrain(panel, groupLabel, 
      1, 1, 1, 1, 0, 0, GridBagConstraints.WEST);
    Swing2.gbConstrain(panel, group, 
      2, 1, 1, 1, 1, 0, 100);
    Swing2.gbConstrain(panel, groupPlus, 
      3, 1, 1, 1, 0, 0, 100);
    Swing2.gbConstrain(panel, groupMinus, 
      4, 1, 1, 1, 0, 0, 100);
    Swing2.gbConstrain(panel, Swing2.getSpacer(), 
      1, 2, 1, 1, 0, 0, GridBagConstraints.WEST);
    Swing2.gbConstrain(panel, imageList, 
      1, 3, 4, 1, 0, 0, GridBagConstraints.CENTER);
    Swing2.gbConstrain(panel, Swing2.getSpacer(), 
      1, 4, 1, 1, 0, 0, GridBagConstraints.WEST);
    Swing2.gbConstrain(panel, original, 
      1, 5, 1, 1, 0, 0, GridBagConstraints.WEST);
    Swing2.gbConstrain(panel, close, 
      2, 5, 3, 1, 0, 0, GridBagConstraints.EAST);
    Swing2.gbConstrain(panel, Swing2.getSpacer(), 
      5, 6, 1, 1, 0, 0, GridBagConstraints.WEST);
    packJPanel(panel, group);
  }

}
