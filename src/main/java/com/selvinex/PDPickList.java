package com.selvinex;

import java.awt.Color;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/** This is the PickList dialog.
It lists the objects (of one type, or of all types) so the user can pick or unpick them
and edit their names.

<p>

<br> The objects are displayed in 'page's of nPerPage objects each.
<br> Objects 0..nPerPage-1 are displayed on page 1 (etc).
<br> Item = (Page - 1) * nPerPage + (which - 1), where which is 1..nPerPage.
*/
class PDPickList extends BufferedResetableDialog {

    /** Note that not all nPerPage are filled! */
    private static final int nPerPage = 10;

    /** The maximum number of page buttons. */
    private static final int maxPages = 50;

    int nFound;
    int nPages;
    int maxMax = 500;  //max number of objects listed
    int currentPage = 1;
    int index; //general use

    CoPlot coPlot;
    Drawing drawing;
    ResetableDialog parent;
    int type;

    /**
     * Sized one beyond maxMax because the constructor stops adding at maxMax. With 10 per page,
     * 500 objects need exactly 50 pages, which matches maxPages and the page[] array.
     */
    ArrayInt objectNumber = new ArrayInt(maxMax + 1);

    JTextField2[] name = new JTextField2[nPerPage];
    String oName[] = new String[nPerPage];
    JCheckBox[] picked = new JCheckBox[nPerPage];

    JButton[] nameAmpersand = new JButton[nPerPage];
    JButton[] nameTag = new JButton[nPerPage];
    JButton[] page = new JButton[maxPages];

    JButton pickAll, unpickAll, undoAll, makeVisible, close;

    ResetableDialog rDialog; //the resetable dialog that is running
    ArrayBoolean oPicked;
    JLabel nPickedLabel;
    int cNPicked, oNTotal;


    /** Handle keyboard events. */
    public void keyPressed(KeyEvent evt) {
        // Escape closes the dialog; other keys may be macro keys.
        if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            evt.consume();
        } else if (coPlot.pressMacroKey(evt.getKeyCode(), evt.getModifiers())) {
            evt.consume(); //the macro key was handled
        }
    }

    /** This responds to presses. */
    public void actionPerformed(ActionEvent evt) {
        Object source = evt.getSource();

        //page buttons
        for (int i = 0; i < nPages; i++) {
            if (source == page[i]) {
                pressPage(i + 1);
            }
        }

        //pressNameAmpersand and pressNameTag
        for (int i = 0; i < nPerPage; i++) {
            if (source == nameAmpersand[i]) {
                pressNameAmpersand(i + 1);
            } else if (source == nameTag[i]) {
                pressNameTag(i + 1);
            }
        }

        //others     
        if (source == pickAll) {
            pressPickAll();
        } else if (source == unpickAll) {
            pressUnpickAll();
        } else if (source == undoAll) {
            pressUndoAll();
        } else if (source == makeVisible) {
            pressMakeVisible();
        } else if (source == close) {
            pressCloseWindow();
        }

        //check boxes and text fields
        for (int i = 0; i < nPerPage; i++) {
            if (source == picked[i]) {
                // Swing has already toggled the box; routing through setPicked applies the change
                // to the drawing and records it.
                setPicked(i + 1, getPicked(i + 1));
            }
        }
        for (int i = 0; i < nPerPage; i++) {
            if (source == name[i]) {
                // The entered text is sent back through setName so the object and macro are
                // updated.
                setName(i + 1, getName(i + 1));
            }
        }

    }

    /** Call this when either a page is loaded or anything is changed.
     * It updates the state of the components.
     */
    public void resetComponents() {
        nPickedLabel.setText(Drawing.nPickedMessage(cNPicked, oNTotal, type));
    }


    /** 
     * This is used by the macro system.
     *
     * @param which  1..nPerPage.  Item #= (page#-1)*nPerPage + which-1.
     * @return returns the result.  "" if success.
     */
    public String setPicked(int which, boolean tPicked) {
        // An open child dialog (entity or tag) must close first. If it refuses, its message is
        // returned and nothing changes.
        String tError = tryToCloseRDialog(rDialog);
        if (tError.length() > 0)
            return tError;

        if (which < 1 || which > nPerPage)
            return MustBe.between("sdSort.setPicked", "which", which, 1, nPerPage);

        // The checkbox is updated first so replayed macros leave the UI in the same state as the
        // drawing.
        picked[which - 1].setSelected(tPicked);
        addToMacro("setPicked", which + ", " + tPicked);

        //actually make the change
        coPlot.cancelRedraw();

        //under all circumstances, make sure the picked is correct for item
        int object = objectNumber.get((currentPage - 1) * nPerPage + which - 1);
        if (drawing.getPicked(object) != tPicked) {
            // The count changes only when the stored state actually flips, so repeating the same
            // value never drifts cNPicked.
            cNPicked = cNPicked + (tPicked ? 1 : -1);  //adjust the count before reset below
            drawing.setPicked(object, tPicked);
        }

        //update the state of the components
        coPlot.canvas.repaint();
        resetComponents();
        parent.reset(false, "");

        return "";
    }


    /** This is used by the macro system. */
    public boolean getPicked(int which) {
        if (which < 1 || which > nPerPage)
            return false;
        return picked[which - 1].isSelected();
    }

    /** This is used by the macro system.
     *
     * @return returns the result.  "" if success.
     */
    public String setName(int which, String tName) {
        String tError = tryToCloseRDialog(rDialog);
        if (tError.length() > 0)
            return tError;

        if (which < 1 || which > nPerPage)
            return MustBe.between("pdPickList.setName", "which", which, 1, nPerPage);

        // Only a real change from the last loaded or set text is recorded.
        if ((
                    oName[which - 1] != null && //null (only) initially 
                    !tName.equals(oName[which - 1])))
            addToMacro("setName", which + ", " + String2.quote(tName));

        name[which - 1].setText(tName);
        // Storing the new text prevents the same value from being recorded again.
        oName[which - 1] = tName; //so it isn't added to macro
        lowSetName(which);
        return "";
    }

    /** This changes the name, but only applies it if it differs from the previous name. 
     *
     * @param which 1..
     * @param tName the new name
     * @return "" if success, else an error message 
     */
    public String changeName(int which, String tName) {
        if (which < 1 || which > nPerPage)
            return MustBe.between("classYYY.setName", "which", which, 1, nPerPage);

        name[which - 1].setText(tName);
        // Unlike setName, the object is updated only when the text differs.
        if (!tName.equals(oName[which - 1])) { //don't do unnecessary changes
            addToMacro("changeName", which + ", \"" + String2.addSlashToQuotes(tName) + '"');
            lowSetName(which);
        }
        oName[which - 1] = tName; //so it isn't added to macro  
        return "";
    }

    /** This applies the change by updating the appropriate object.
     * Names can't be changed when all types are listed (type -1). 
     *
     * @param which 1..nPerPage
     */
    void lowSetName(int which) {
        // Names are read-only when all types are listed. Rows past nFound on the last page hold no
        // object.
        if (which < 1 || which > nPerPage || type == -1)
            return;
        int item = (currentPage - 1) * nPerPage + which - 1;
        if (item >= nFound)
            return;
        coPlot.cancelRedraw();

        int object = objectNumber.get(item);
        drawing.getBasicInfo(object);
        int type2 = drawing.type;
        // Type 1 shows a points/colour summary and type 8 shows a copy clipped at 40 characters,
        // not the stored text, so neither is written back.
        if (type2 == 1 || type2 == 8) { //these names can't be changed
        } else if (type2 == 0) {
            //reread the object, change characters, rewrite
            drawing.storageToAtt(object);
            drawing.characters.assign(name[which - 1].getText());
            drawing.attToStorage(object);
        } else { 
            // Other types are renamed through a coPlot.redraw request that carries the object
            // number and the new text.
            coPlot.redraw(19, new String[]{"" + object, name[which - 1].getText()});
        }

    }

    /** This is used by the macro system.
     *
     * @return will be "" for problems.
     */
    public String getName(int which) {
        if (which < 1 || which > nPerPage)
            return "";
        return name[which - 1].getText();
    }

    /** press Name Ampersand. */
    public String pressNameAmpersand(int which) {
        String tError = tryToCloseRDialog(rDialog);
        if (tError.length() > 0)
            return tError;
        if (which < 1 || which > nPerPage)
            return "";

        rDialog = new PDEntity(coPlot, this, name[which - 1]);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }

    /** press Name Tag. */
    public String pressNameTag(int which) {
        String tError = tryToCloseRDialog(rDialog);
        if (tError.length() > 0)
            return tError;
        if (which < 1 || which > nPerPage)
            return "";

        rDialog = new DInsertTag(coPlot, this, name[which - 1]);
        Swing2.showOffsetWindow(rDialog, getBounds());
        return "";
    }

    /** This is used by the macro system.
     *
     * @param which is a page number 1..
     * @return returns the result.  "" if success.
     */
    public String pressPage(int which) {
        String tError = tryToCloseRDialog(rDialog);
        if (tError.length() > 0)
            return tError;
        addToMacro("pressPage", which + "");

        // The press is recorded before validation, so out-of-range or disabled page presses still
        // appear in the macro but change nothing.
        if (which < 1 || which > nPages || !page[which - 1].isEnabled())
            return "";

        loadPage(which);
        return "";
    }

    /** This loads the 'which'th page of info (1..)  for display and editing.
     * Note that not all nPerPage will be used.
     *
     * @param which the pageNumber 1 ..
     */
    private void loadPage(int which) {
        if (which < 1 || which > nPages)
            return;
        // currentPage is at least 1 here. With nPages 0, the guard above returns before page[] is
        // touched.
        page[currentPage - 1].setForeground(Color.black);
        currentPage = which;
        page[currentPage - 1].setForeground(Color.red);

        // First item of the page; for example, page 3 covers items 20..29.
        int item = (currentPage - 1) * nPerPage; //item = 0..
        int object;
        for (int ne = 0; ne < nPerPage; ne++) {
            if (item < nFound) {
                object = objectNumber.get(item);
                drawing.storageToAtt(object);
                picked[ne].setEnabled(true);
                picked[ne].setSelected(drawing.picked);

                //compose the name[]
                String s = "";
                if (type == -1)
                    s += Drawing.getTypeName(drawing.type) + ": ";
                if (drawing.type == 1)
                    s += (drawing.points.getSize() / 2) + " points, LC=" + Color2.intToName(drawing.lineColor) + ", BC=" + Color2.intToName(drawing.backgroundColor);
                else if (drawing.type == 8)
                    s += String2.copy(drawing.characters.toString(), 0, 40);
                else s += drawing.characters.toString();
                name[ne].setText(s);

                boolean enable = type != -1 &&
                    drawing.type != 1 &&
                    drawing.type != 8;
                name[ne].setEnabled(enable);
                nameAmpersand[ne].setEnabled(enable);
                nameTag[ne].setEnabled(enable);
                // This snapshot makes a later setName or changeName with unchanged text not count
                // as an edit.
                oName[ne] = name[ne].getText(); //so it isn't added to macro    
            } else {
                picked[ne].setSelected(false);
                picked[ne].setEnabled(false);

                name[ne].setText("");
                name[ne].setEnabled(false);
                nameAmpersand[ne].setEnabled(false);
                nameTag[ne].setEnabled(false);
            }
            item++;
        }
    }

    /** This is used by the macro system.
     *
     * @return returns the result.  "" if success.
     */
    public String pressPickAll() {
        String tError = tryToCloseRDialog(rDialog);
        if (tError.length() > 0)
            return tError;
        addToMacro("pressPickAll", "");
        lowSetAllPicked(true);
        return "";
    }

    /** This is used by the macro system.
     *
     * @return returns the result.  "" if success.
     */
    public String pressUnpickAll() {
        String tError = tryToCloseRDialog(rDialog);
        if (tError.length() > 0)
            return tError;
        addToMacro("pressUnpickAll", "");
        lowSetAllPicked(false);
        return "";
    }

    private void lowSetAllPicked(boolean setPicked) {
        coPlot.cancelRedraw();
        //for all objects of the type
        int n = drawing.getSize();
        // The count is rebuilt from every object of the type in the drawing. That includes ones
        // beyond maxMax or in hidden groups, so it can exceed nFound.
        cNPicked = 0;
        for (int i = 0; i < n; i++) {
            drawing.getBasicInfo(i);
            if (type != -1 && drawing.type != type)
                continue;
            drawing.setPicked(i, setPicked);
            if (setPicked)
                cNPicked++;
        }

        //for all visible components (constant time)
        for (int i = 0; i < nPerPage; i++)
            picked[i].setSelected(setPicked);
        coPlot.canvas.repaint();

        resetComponents();
        parent.reset(false, "");
    }

    /** This is used by the macro system.
     *
     * @return returns the result.  "" if success.
     */
    public String pressUndoAll() {
        String tError = tryToCloseRDialog(rDialog);
        if (tError.length() > 0)
            return tError;
        addToMacro("pressUndoAll", "");

        coPlot.cancelRedraw();

        //undo all
        int n = drawing.getSize();
        cNPicked = 0; //start count at 0
        for (int i = 0; i < n; i++) {
            // oPicked is the snapshot taken in the constructor, so this restores every object to
            // its state when the dialog opened.
            boolean b = oPicked.get(i);
            drawing.getBasicInfo(i);
            if (b && (type == -1 || drawing.type == type))
                cNPicked++;
            drawing.setPicked(i, b);
        }

        //reload the current page
        loadPage(currentPage);

        //update the state of the components
        coPlot.canvas.repaint();
        resetComponents();
        parent.reset(false, "");

        return "";
    }

    /** This is used by the macro system.
     *
     * @return returns the result.  "" if success.
     */
    public String pressMakeVisible() {
        String tError = tryToCloseRDialog(rDialog);
        if (tError.length() > 0)
            return tError;

        addToMacro("pressMakeVisible", "");
        // The button's label is the state: "Make Visible" means the items are currently invisible.
        // lowMakeVisible flips the label.
        boolean tVisible = makeVisible.getLabel().equals("Make Visible");
        return lowMakeVisible(tVisible);
    }

    /** This is a low level method for making all the visible items visible/invisible.
     *
     * @param tVisible true to make the items visible, false to make them invisible
     * @return returns the result.  "" if success.
     */
    String lowMakeVisible(boolean tVisible) {
        makeVisible.setLabel(tVisible ? "Make Invisible" : "Make Visible");

        //make all visible/invisible
        if (coPlot.getScreenAutomaticRedraw() == 2) {
            if (tVisible) {
                coPlot.redraw(0, null);
            } else coPlot.redraw(8, null);
        } else {
            coPlot.redraw(2, new String[]{"" + tVisible});
        }

        return "";

    }

    /** This returns the focus to the parent and closes this dialog. 
     */
    public String pressCloseWindow() {
        // Focus goes back to the parent before the window is closed.
        parent.requestFocus();
        return super.pressCloseWindow();
    }

    /** When this is closed, some things have to be done.
     *
     * @return "" if successful, else an error message
     */
    public String tryToClose() {
        String tError = tryToCloseRDialog(rDialog);
        if (tError.length() > 0)
            return tError;
        lowClose();
        return "";
    }

    public void lowClose() {
        // This undoes initializeMarkAll from the constructor before the dialog closes.
        coPlot.deinitializeMarkAll();
        super.lowClose();
        parent.reset(false, "");
    }

    /** This records the method call in the parent's macro, prefixed by "pdPickList.". */
    public void addToMacro(String name, String data) {
        parent.addToMacro("pdPickList." + name, data);
    }

    /** This lists the method names (as declared above). */
    public static String isMethod(String name) {
        // These names must stay in step with the cases in processMethod. The empty string means
        // the name is not handled.
        if (name.equals("setName")) return "s(d,s)";
        if (name.equals("changeName")) return "s(d,s)";
        if (name.equals("getName")) return "s(d)";
        if (name.equals("setPicked")) return "s(d,d)";
        if (name.equals("getPicked")) return "d(d)";
        if (name.equals("pressPage")) return "s(d)";
        if (name.equals("pressPickAll")) return "s()";
        if (name.equals("pressUnpickAll")) return "s()";
        if (name.equals("pressUndoAll")) return "s()";
        if (name.equals("pressMakeVisible")) return "s()";
        if (name.equals("pressCloseWindow")) return "s()";
        return "";
    }

    /** This is used by the macro system: it deals with messages sent to this object. */
    public String processMethod(String name, String p[]) {
        // A null parameter array counts as zero parameters. Each method dispatches only with its
        // exact parameter count.
        int nP = p == null ? 0 : p.length;
        if (name.equals("setName") && nP == 2)
            return setName(String2.toInt(p[0]), p[1]);
        if (name.equals("changeName") && nP == 2)
            return changeName(String2.toInt(p[0]), p[1]);
        if (name.equals("getName") && nP == 1)
            return getName(String2.toInt(p[0]));
        if (name.equals("setPicked") && nP == 2)
            return setPicked(String2.toInt(p[0]), String2.toBoolean(p[1]));
        // The boolean result is returned as its String form.
        if (name.equals("getPicked") && nP == 1)
            return getPicked(String2.toInt(p[0])) + "";
        if (name.equals("pressPage") && nP == 1)
            return pressPage(String2.toInt(p[0]));
        if (name.equals("pressPickAll") && nP == 0)
            return pressPickAll();
        if (name.equals("pressUnpickAll") && nP == 0)
            return pressUnpickAll();
        if (name.equals("pressUndoAll") && nP == 0)
            return pressUndoAll();
        if (name.equals("pressMakeVisible") && nP == 0)
            return pressMakeVisible();
        if (name.equals("pressCloseWindow") && nP == 0)
            return pressCloseWindow();
        return Translate.MethodNotRecognized + name + " with " + nP + " parameters.";
    }


    /** This constructs the dialog.
     *
     * @param tCoPlot   the things drawn
     * @param tParent   the ResetableDialog which called this
     * @param tType is -1 for all, or a specific type
     */
    PDPickList(CoPlot tCoPlot, ResetableDialog tParent, int tType) {
        super(tCoPlot, "Pick List", false);
        coPlot = tCoPlot;
        drawing = coPlot.drawing;
        parent = tParent;
        type = tType;

        coPlot.cancelRedraw();

        // This fills nOfTypePicked and nOfTypeTotal, which resetComponents uses for the label.
        drawing.findLastOfTypeMaybePicked(type);
        cNPicked = drawing.nOfTypePicked;
        oNTotal = drawing.nOfTypeTotal;
        coPlot.initializeMarkAll(type, true, false);

        setResizable(true);
        Container contentPane = getContentPane();
        contentPane.setLayout( new GridBagLayout() );

        //gather the item numbers
        int tN = drawing.getSize();
        // The field index is reused as the loop counter here and below.
        for (index = 0; index < tN; index++) {
            drawing.getBasicInfo(index);
            if ((type == -1 || drawing.type == type) &&
                drawing.isGroupVisible(drawing.group)) {
                objectNumber.add(index);
                // Only the first maxMax matching, group-visible objects are listed; later ones
                // never appear in the dialog.
                if (objectNumber.getSize() >= maxMax) {
                    break;
                }
            }
        }
        nFound = objectNumber.getSize();
        nPages = Math2.hiDiv(nFound, nPerPage);

        //load oPicked
        oPicked = new ArrayBoolean();
        // Sized to all tN objects, not just the listed ones, so Undo All covers the whole drawing.
        oPicked.setSizeAndValue(tN, false);
        for (index = 0; index < tN; index++) {
            if (drawing.getPicked(index))
                oPicked.set(index, true);
        }

        JLabel label1 = new JLabel("Pick the " + Drawing.getTypeName(type) + " objects you want to edit:");
        JLabel label2 = new JLabel("Picked", SwingConstants.CENTER);
        JLabel label3 = new JLabel("Name");

        for (index = 0; index < nPerPage; index++) {
            picked[index] = newJCheckBox(" ", false);
            name[index] = newJTextField2("", 17);
            nameAmpersand[index] = newJButton("&");
            nameTag[index] = newJButton("< >");
        }

        JLabel labelP = new JLabel("Page:");
        // Buttons exist only for real pages; entries from nPages on stay null.
        for (index = 0; index < nPages; index++)
            page[index] = newJButton("" + (index + 1));

        pickAll = newJButton("Pick All");
        unpickAll = newJButton("Unpick All");
        undoAll = newJButton("Undo All");
        close = newJButton("Close");

        JComponent hline = Swing2.getSpacer(1, 1, Color.black);
        nPickedLabel = new JLabel("");
        // The initial label assumes the items start visible.
        makeVisible = newJButton("Make Invisible");

        // This must follow the creation of nPickedLabel, which it dereferences.
        resetComponents();

        //load first page
        loadPage(1);

        //make invisible what is unused
        for (int item = nFound; item < nPerPage; item++) {
            // This hides rows only when there are fewer than nPerPage objects in total. On later
            // pages, rows past nFound stay visible but are disabled by loadPage.
            picked[item].setVisible(false);
            name[item].setVisible(false);
            nameAmpersand[item].setVisible(false);
            nameTag[item].setVisible(false);
        }

        //make active when I close
        addWindowListener(this);


        int row = 0;
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 0, row, 1, 1, 0, 0, GridBagConstraints.WEST);
        row++;
        Swing2.gbConstrain(contentPane, label1, 1, row, 15, 1, 0, 0, GridBagConstraints.WEST);
        row++;
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 0, row, 1, 1, 0, 0, GridBagConstraints.WEST);
        row++;
        Swing2.gbConstrain(contentPane, label2, 1, row, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 2, row, 1, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, label3, 3, row, 10, 1, 0, 0, GridBagConstraints.WEST);
        row++;
        for (int item = 0; item < nPerPage; item++, row++) {
            Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 0, row, 1, 1, 0, 0, GridBagConstraints.WEST);
            Swing2.gbConstrain(contentPane, picked[item], 1, row, 1, 1, 0, 0, GridBagConstraints.CENTER);
            Swing2.gbConstrain(contentPane, name[item], 3, row, 11, 1, 0, 0, 100);
            Swing2.gbConstrain(contentPane, nameAmpersand[item], 14, row, 1, 1, 0, 0, 100);
            Swing2.gbConstrain(contentPane, nameTag[item], 15, row, 1, 1, 0, 0, 100);
        }
        // Page buttons go 10 per row in columns 3..12. For example, page index 10 goes to column 3
        // (10-7) on the next row.
        row++; //skip a row
        //the page buttons use 5 rows, whether or not they are shown
        if (nPages > 1) {
            Swing2.gbConstrain(contentPane, labelP, 1, row, 1, 1, 0, 0, GridBagConstraints.EAST);
            // For example, with 23 pages the rows hold 10, 10 and 3 buttons.
            int end = Math.min(10, nPages);
            for (int item = 0; item < end; item++)
                Swing2.gbConstrain(contentPane, page[item], 3 + item, row, 1, 1, 0, 0, 100);
            end = Math.min(20, nPages);
            for (int item = 10; item < end; item++)
                Swing2.gbConstrain(contentPane, page[item], item - 7, row + 1, 1, 1, 0, 0, 100);
            end = Math.min(30, nPages);
            for (int item = 20; item < end; item++)
                Swing2.gbConstrain(contentPane, page[item], item - 17, row + 2, 1, 1, 0, 0, 100);
            end = Math.min(40, nPages);
            for (int item = 30; item < end; item++)
                Swing2.gbConstrain(contentPane, page[item], item - 27, row + 3, 1, 1, 0, 0, 100);
            end = Math.min(50, nPages);
            for (int item = 40; item < end; item++)
                Swing2.gbConstrain(contentPane, page[item], item - 37, row + 4, 1, 1, 0, 0, 100);
        }
        // Five rows are always reserved so the rows below do not shift with the page count.
        row += 5;
        // A weight of 1 lets this column absorb extra width when resized.
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 13, row, 1, 1, 1, 0, 100); //expand to right
        row++;
        Swing2.gbConstrain(contentPane, pickAll, 1, row, 3, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, unpickAll, 4, row, 4, 1, 0, 0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(contentPane, undoAll, 8, row, 4, 1, 0, 0, GridBagConstraints.CENTER);
        Swing2.gbConstrain(contentPane, close, 12, row, 4, 1, 0, 0, GridBagConstraints.EAST);
        row++;
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 0, row, 1, 1, 0, 0, GridBagConstraints.WEST);
        row++;
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 0, row, 1, 1, 0, 0, GridBagConstraints.WEST);
        row++;
        Swing2.gbConstrain(contentPane, hline, 1, row, 15, 1, 0, 0, 100);
        row++;
        Swing2.gbConstrain(contentPane, nPickedLabel, 1, row, 15, 1, 0, 0, 100);
        row++;
        Swing2.gbConstrain(contentPane, makeVisible, 1, row, 15, 1, 0, 0, GridBagConstraints.WEST);
        row++;
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 16, row, 1, 1, 0, 0, GridBagConstraints.WEST);

        pack();

    }

}
