/*
 * Lets the user assign a font file to each of the 15 font slots of coPlot's drawing through one
 * combo box per slot; each box lists a blank entry followed by coPlot.fntFileNames. Each change
 * goes through setFont, which pushes the slot and its previous font onto two parallel undo stacks,
 * records a macro call, sets the drawing's font and asks for a redraw; pressUndo pops both stacks
 * together. isMethod and processMethod expose setFont, getFont, pressUndo and pressCloseWindow to
 * macro playback.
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

class PDLoadFonts extends ResetableDialog {

  static final int nSlots = 15;
  CoPlot coPlot;
  Drawing drawing;
  JPanel panel = new JPanel();
  JComboBox2 font[] = new JComboBox2[nSlots];
  JButton  undo, close;
  /**
   * undoWhich and undoFont always grow and shrink together, so entry i of each describes the same
   * change.
   */
  ArrayInt   undoWhich = new ArrayInt();
  ArrayString undoFont  = new ArrayString();

  public void keyPressed(KeyEvent e) {
    if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
      pressCloseWindow();
      e.consume();
    } else if (coPlot.pressMacroKey(e.getKeyCode(), e.getModifiers()))
      e.consume();
  }

  public void actionPerformed(ActionEvent evt) {
    Object obj = evt.getSource();
    if      (obj == undo)  pressUndo();
    else if (obj == close) pressCloseWindow();

    //handle font selectors
    for (int i = 0; i < nSlots; i++) {
      if (obj == font[i])
        setFont(i, getFont(i));
    }

  }

  public String setFont(int which, String newFont) {
    if (which < 0 || 
        which >= nSlots) return MustBe.between("pdLoadFonts.setFont", "which", which, 0.0, nSlots - 1.0);
    // Any pending redraw is cancelled before the change, and conditionalRedraw below asks for a
    // new one afterwards.
    coPlot.cancelRedraw();
    
    //undo
    undoWhich.add(which);
    // The font saved for undo is the drawing's current font, not the one the combo box shows.
    undoFont.add(drawing.getFont(which));
    undo.setLabel("Undo #" + undoWhich.getSize());
    undo.setEnabled(true);

    font[which].select(newFont);
    addToMacro("setFont", which + ", " + String2.quote(newFont));
    // The drawing gets the item the combo box ends up selecting, not newFont itself.
    drawing.setFont(which, (String)font[which].getSelectedItem());

    coPlot.conditionalRedraw();
    return "";
  }

  public String getFont(int which) {
    if (which < 0 || 
        which >= nSlots) return "";
    return (String)font[which].getSelectedItem();
  }

  /** This does the UNDO button. */
  public String pressUndo() {
    // The call is recorded in the macro even when there is nothing to undo.
    addToMacro("pressUndo", "");
    if (undoWhich.getSize() <= 0) return "";
    coPlot.cancelRedraw();
    int whichUndo = undoWhich.pop();
    String fontUndo = undoFont.pop();
    undo.setLabel("Undo #" + undoWhich.getSize());
    // The button is disabled once the stack is empty, so the label reads "Undo #0" only while the
    // button is off.
    undo.setEnabled(undoWhich.getSize() > 0);
    font[whichUndo].select(fontUndo);
    drawing.setFont(whichUndo, fontUndo);
    coPlot.conditionalRedraw();
    return "";
  }

  /** This does the addToMacro. */
  public void addToMacro(String name, String params) {
    coPlot.addToMacro("pdLoadFonts." + name, params);
  }

  public static String isMethod(String name) {
    // Returns a signature string for each of the four methods processMethod accepts, and "" for
    // any other name.
    if (name.equals("setFont"))            return "s(d,s)";
    if (name.equals("getFont"))            return "s(d)";
    if (name.equals("pressUndo"))          return "s()";
    if (name.equals("pressCloseWindow"))   return "s()";
    return "";
  }

  public String processMethod(String name, String parameters[]) {
    // A null parameter array counts as zero parameters, so only pressUndo or pressCloseWindow can
    // match it.
    int nPar = parameters == null? 0: parameters.length;
    if (name.equals("setFont")            && nPar == 2) return setFont(String2.toInt(parameters[0]), parameters[1]);
    if (name.equals("getFont")            && nPar == 1) return getFont(String2.toInt(parameters[0]));
    if (name.equals("pressUndo")          && nPar == 0) return pressUndo();
    if (name.equals("pressCloseWindow")   && nPar == 0) return pressCloseWindow();
    // Returned when the name is unknown or the parameter count does not fit that method.
    return Translate.MethodNotRecognized + name + " with " + nPar + " parameters.";
  }


  /**
   * The constructor.
   *
   * @param coPlot the CoPlot instance which called this
   */
  PDLoadFonts(CoPlot coPlot) {
    super(coPlot, "Drawing : Load Fonts", false);
    this.coPlot = coPlot;
    this.drawing = coPlot.drawing;

    JComponent titleLabel = Swing2.multiLineLabel(this.coPlot.pTranslate.loadFontsMessage(),
      2, false, coPlot.getScreenFontSize());
    JLabel fontLabels[] = new JLabel[nSlots];
    for (int i = 0; i < nSlots; i++) {
      fontLabels[i] = new JLabel("" + i + ": ");
       
      //make font selector
      font[i] = newJComboBox2();
      font[i].setMaximumRowCount(19);
      // The blank first entry moves every file name down by one, so the index found in
      // fntFileNames gets 1 added; a result of -1 selects item 0, the blank entry.
      font[i].addItem("");
      Swing2.addItems(font[i], coPlot.fntFileNames, 0, coPlot.fntFileNames.length);
      font[i].select(String2.indexOf(coPlot.fntFileNames, drawing.getFont(i), 0) + 1);
    }	
    // Undo stays disabled until setFont pushes the first change.
    undo   = newJButton("Undo #0");
    undo.setEnabled(false);
    close  = newJButton("Close");

    addWindowListener(this);
    panel.setLayout(new GridBagLayout());
    Swing2.gbConstrain(panel, Swing2.getSpacer(), 0, 0, 1, 1, 0, 0, GridBagConstraints.WEST);
    Swing2.gbConstrain(panel, titleLabel, 1, 1, 3, 1, 0, 0, 100);
    for (int i = 0; i < nSlots; i++) {
      Swing2.gbConstrain(panel, fontLabels[i], 1, i+2, 1, 1, 0, 0, GridBagConstraints.WEST);
      Swing2.gbConstrain(panel, font[i],       2, i+2, 1, 1, 0, 0, GridBagConstraints.WEST);
    }
    // Row 1 holds the title, rows 2 to 16 hold the 15 slots, row 17 is a spacer and row 18 holds
    // the buttons; the spacer at column 4 row 19 adds the right and bottom margins.
    Swing2.gbConstrain(panel, Swing2.getSpacer(), 3, 17, 1, 1, 0, 0, GridBagConstraints.WEST);
    Swing2.gbConstrain(panel, undo, 1, 18, 2, 1, 0, 0, 100);
    Swing2.gbConstrain(panel, close, 3, 18, 1, 1, 1, 0, GridBagConstraints.EAST);
    Swing2.gbConstrain(panel, Swing2.getSpacer(), 4, 19, 1, 1, 0, 0, GridBagConstraints.WEST);
    packJPanel(panel, font[0]);
  }

}
