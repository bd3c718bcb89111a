/*
 * Runs a modeless dialog where the user types or drags two corner points of a box and presses OK
 * to have the drawing pick objects of one type inside it. The text fields, the plus and minus
 * buttons and the drag handler all feed the lowSet methods, which keep the oX1..oY2 strings, the
 * fields and the PDragMouse points in step. Most user actions are first recorded through
 * addToMacro under a "pdPickBox." prefix, and isMethod with processMethod let a macro replay those
 * actions by name. Each OK pushes the box and the picked object numbers onto stacks that pressUndo
 * pops in reverse. Closing releases the drag handler and the mark mode and resets the parent
 * dialog.
 */
package com.selvinex;

import java.awt.Color;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * Implements ListenerID2 so the PDragMouse can report moved points through changeID2, and the rest
 * of the program stays usable while the dialog is open.
 */
class PDPickBox extends BufferedResetableDialog implements ListenerID2 {

    /*== This is modeless. */
    CoPlot coPlot;
    /**
     * Parent dialog that receives every macro entry and is reset after each pick, undo and close.
     */
    ResetableDialog parent;
    Drawing drawing;
    /**
     * Object type passed to pickBox and nPickedMessage; it is set once in the constructor.
     */
    int type;

    /**
     * Created as the constructor's last step and set to null by lowClose; every lowSet method
     * dereferences it, so they need it open.
     */
    PDragMouse pDragMouse;

    JTextField2 x1, y1, x2, y2;
    /**
     * Last accepted value of each field, as reformatted by String2.gen; the change methods compare
     * against these to skip redundant macro entries, and the lowSet methods fall back to them when
     * a new value is rejected.
     */
    String oX1 = "", oY1 = "", oX2 = "", oY2 = ""; //o=old value
    JButton   x1Plus,  x1Minus, y1Plus,  y1Minus,
              x2Plus,  x2Minus, y2Plus,  y2Minus,
              makeVisible, ok, undo, close;
    JLabel nPickedLabel;
    /**
     * Counts of picked and total objects of this type when the dialog opened; resetComponents adds
     * the objects picked here to the first.
     */
    int oNPicked, oNTotal;

    /**
     * Undo stack holding four values per OK, pushed as X1, Y1, X2, Y2, so pressUndo pops them as
     * Y2, X2, Y1, X1.
     */
    ArrayDouble lastXY = new ArrayDouble();
    /**
     * Object numbers picked by every OK still undoable, in one flat list.
     */
    ArrayInt objectN = new ArrayInt();
    /**
     * For each OK, the size objectN had before that pick's numbers were added, which is where that
     * pick's numbers start.
     */
    ArrayInt startsAt = new ArrayInt();

    /** ListenerKey */
    public void keyPressed(KeyEvent event) {
        // Escape closes the dialog as Close would; any other key is offered to the macro-key
        // handler and consumed only if the handler accepts it.
        if (event.getKeyCode() == KeyEvent.VK_ESCAPE) {
            pressCloseWindow();
            event.consume();
        } else if (coPlot.pressMacroKey(event.getKeyCode(), event.getModifiers())) {
            event.consume();
        }
    }

    /** listens for components */
    public void actionPerformed(ActionEvent event) {
        Object source = event.getSource();

        // Sources are matched by identity, and an unmatched source does nothing; pressing return
        // in a field goes through a set method, so it is always recorded even when the text is
        // unchanged.
        if (source == x1Plus) { pressX1Plus(); }
        else if (source == x1Minus) { pressX1Minus(); }
        else if (source == y1Plus) { pressY1Plus(); }
        else if (source == y1Minus) { pressY1Minus(); }
        else if (source == x2Plus) { pressX2Plus(); }
        else if (source == x2Minus) { pressX2Minus(); }
        else if (source == y2Plus) { pressY2Plus(); }
        else if (source == y2Minus) { pressY2Minus(); }
        else if (source == makeVisible) { pressMakeVisible(); }
        else if (source == ok) { pressOK(); }
        else if (source == undo) { pressUndo(); }
        else if (source == close) { pressCloseWindow(); }

        //e.g., user hits return in a textfield
        else if (source == x1) { setX1(getX1()); }
        else if (source == y1) { setY1(getY1()); }
        else if (source == x2) { setX2(getX2()); }
        else if (source == y2) { setY2(getY2()); }
    }

    /**
     * Loads the two corners into coPlot's marked lists, index 0 for X1,Y1 and index 1 for X2,Y2,
     * matching the ids used by lowMovePoint and changeID2; the lists are cleared first so only
     * these two points are present.
     */
    void openPDragMouse(double x1, double y1, double x2, double y2) {
        coPlot.markedX.clear();
        coPlot.markedY.clear();
        coPlot.markedX.add(x1);
        coPlot.markedY.add(y1);
        coPlot.markedX.add(x2);
        coPlot.markedY.add(y2);
        pDragMouse = new PDragMouse(coPlot, 1, this);
    }

    /** imple interface ListenerID2. When pdragMouse moves the point. */
    public void changeID2(int id, double v2X, double v2Y) {
        // Id 0 is the first corner and id 1 the second, and any other id is ignored; going through
        // setX1Y1 or setX2Y2 records the drag in the macro and updates both fields.
        if (id == 0) setX1Y1(String2.gen(v2X, 9, 0), String2.gen(v2Y, 9, 0));
        if (id == 1) setX2Y2(String2.gen(v2X, 9, 0), String2.gen(v2Y, 9, 0));
    }


    // *** response to user interactions / external world

    public String setX1(String newValue) {
        // Records unconditionally, unlike changeX1, so an explicit set always appears in the
        // macro.
        addToMacro("setX1", String2.quote(newValue));
        return lowSetX1(newValue);        
    }

    public String changeX1(String newValue) {
        // Only a differing value is recorded, so committing untouched text before another action
        // adds nothing to the macro.
        if (!newValue.equals(oX1)) {
            addToMacro("changeX1", String2.quote(newValue));
        }
        return lowSetX1(newValue);        
    }

    /**
     * Makes no macro entry, so callers record first; it parses the text, keeps the previous oX1
     * for values above 1E295, reformats, shows the result, and moves drag point 0 using the new X
     * with the last accepted Y.
     */
    public String lowSetX1(String newValue) {
        double newD = String2.toDouble(newValue);
        if (newD > 1E295)
            newD = String2.toDouble(oX1); //it shouldn't be off screen
        oX1 = String2.gen(newD, 9, 0);
        x1.setText(oX1);
        pDragMouse.lowMovePoint(0, newD, String2.toDouble(oY1));
        return "";
    }

    public String getX1() {return x1.getText();}

    public String pressX1Plus() { 
        // Commits any pending Y1 edit first, because lowSetX1 pairs the new X with oY1; without
        // it, a typed but unentered Y1 would be left out of both the drag point and the macro.
        changeY1(getY1());
        addToMacro("pressX1Plus", "");
        // The new X comes from String2.biggerDouble with the drawing's grid size and the current
        // field text, then passes through lowSetX1's range check.
        return lowSetX1(String2.biggerDouble(1E300,  
            drawing.getGridSize(),
            getX1()));
    }

    public String pressX1Minus() { 
        // Works as pressX1Plus does, stepping with String2.smallerDouble instead.
        changeY1(getY1());
        addToMacro("pressX1Minus", "");
        return lowSetX1(String2.smallerDouble(1E300,  
            drawing.getGridSize(), 
            getX1()));
    }

    public String setY1(String newValue) {
        addToMacro("setY1", String2.quote(newValue));
        return lowSetY1(newValue);        
    }

    /**
     * Records only when the text differs from oY1, then applies it either way.
     */
    public String changeY1(String newValue) {
        if (!newValue.equals(oY1)) {
            addToMacro("changeY1", String2.quote(newValue));
        }
        return lowSetY1(newValue);        
    }

    /**
     * Does for Y1 what lowSetX1 does for X1, moving point 0 with the last accepted X.
     */
    public String lowSetY1(String newValue) {
        double newD = String2.toDouble(newValue);
        if (newD > 1E295)
            newD = String2.toDouble(oY1); //it shouldn't be off screen
        oY1 = String2.gen(newD, 9, 0);
        y1.setText(oY1);
        pDragMouse.lowMovePoint(0, String2.toDouble(oX1), newD);
        return "";
    }

    public String getY1() {return y1.getText();}

    public String pressY1Plus() { 
        // Commits a pending X1 edit first, because lowSetY1 pairs the new Y with oX1.
        changeX1(getX1());
        addToMacro("pressY1Plus", "");
        return lowSetY1(String2.biggerDouble(1E300,  
            drawing.getGridSize(), 
            getY1()));
    }

    public String pressY1Minus() { 
        changeX1(getX1());
        addToMacro("pressY1Minus", "");
        return lowSetY1(String2.smallerDouble(1E300,  
            drawing.getGridSize(), getY1()));
    }

    /** This is not a method that is intended to be called directly. */
    public String setX1Y1(String newX, String newY) {
        // One combined entry is recorded, so a drag replays as a single step; each coordinate
        // falls back to its own old value, and point 0 moves with one call.
        addToMacro("setX1Y1", String2.quote(newX) + ", " +
            String2.quote(newY));
        double newXd = String2.toDouble(newX);
        double newYd = String2.toDouble(newY);
        if (newXd > 1E295)
            newXd = String2.toDouble(oX1); //it shouldn't be off screen
        if (newYd > 1E295)
            newYd = String2.toDouble(oY1); //it shouldn't be off screen
        oX1 = String2.gen(newXd, 9, 0);
        oY1 = String2.gen(newYd, 9, 0);
        x1.setText(oX1);
        y1.setText(oY1);
        pDragMouse.lowMovePoint(0, newXd, newYd);
        return "";
    }

    public String setX2(String newValue) {
        // Same pattern as setX1, for the second corner's X.
        addToMacro("setX2", String2.quote(newValue));
        return lowSetX2(newValue);        
    }

    public String changeX2(String newValue) {
        if (!newValue.equals(oX2)) {
            addToMacro("changeX2", String2.quote(newValue));
        }
        return lowSetX2(newValue);        
    }

    /**
     * Same as lowSetX1, but for drag point 1 and the oX2 and oY2 pair.
     */
    public String lowSetX2(String newValue) {
        double newD = String2.toDouble(newValue);
        if (newD > 1E295)
            newD = String2.toDouble(oX2); //it shouldn't be off screen
        oX2 = String2.gen(newD, 9, 0);
        x2.setText(oX2);
        pDragMouse.lowMovePoint(1, newD, String2.toDouble(oY2));
        return "";
    }

    public String getX2() {return x2.getText();}

    public String pressX2Plus() { 
        // Commits a pending Y2 edit first, because lowSetX2 pairs the new X with oY2.
        changeY2(getY2());
        addToMacro("pressX2Plus", "");
        return lowSetX2(String2.biggerDouble(1E300,  
            drawing.getGridSize(), 
            getX2()));
    }

    public String pressX2Minus() { 
        changeY2(getY2());
        addToMacro("pressX2Minus", "");
        return lowSetX2(String2.smallerDouble(1E300,  
            drawing.getGridSize(), getX2()));
    }

    public String setY2(String newValue) {
        addToMacro("setY2", String2.quote(newValue));
        return lowSetY2(newValue);        
    }

    public String changeY2(String newValue) {
        if (!newValue.equals(oY2)) {
            addToMacro("changeY2", String2.quote(newValue));
        }
        return lowSetY2(newValue);        
    }

    /**
     * Same as lowSetY1, but for drag point 1.
     */
    public String lowSetY2(String newValue) {
        double newD = String2.toDouble(newValue);
        if (newD > 1E295)
            newD = String2.toDouble(oY2); //it shouldn't be off screen
        oY2 = String2.gen(newD, 9, 0);
        y2.setText(oY2);
        pDragMouse.lowMovePoint(1, String2.toDouble(oX2), newD);
        return "";
    }

    public String getY2() {return y2.getText();}

    public String pressY2Plus() { 
        // Commits a pending X2 edit first, because lowSetY2 pairs the new Y with oX2.
        changeX2(getX2());
        addToMacro("pressY2Plus", "");
        return lowSetY2(String2.biggerDouble(1E300,  
            drawing.getGridSize(), 
            getY2()));
    }

    public String pressY2Minus() { 
        changeX2(getX2());
        addToMacro("pressY2Minus", "");
        return lowSetY2(String2.smallerDouble(1E300,  
            drawing.getGridSize(), 
            getY2()));
    }

    /** This is not a method that is intended to be called directly. */
    public String setX2Y2(String newX, String newY) {
        // Second-corner counterpart of setX1Y1, moving point 1 once with both checked values.
        addToMacro("setX2Y2", String2.quote(newX) + ", " +
            String2.quote(newY));
        double newXd = String2.toDouble(newX);
        double newYd = String2.toDouble(newY);
        if (newXd > 1E295)
            newXd = String2.toDouble(oX2); //it shouldn't be off screen
        if (newYd > 1E295)
            newYd = String2.toDouble(oY2); //it shouldn't be off screen
        oX2 = String2.gen(newXd, 9, 0);
        oY2 = String2.gen(newYd, 9, 0);
        x2.setText(oX2);
        y2.setText(oY2);
        pDragMouse.lowMovePoint(1, newXd, newYd);
        return "";
    }

    public String pressOK() { 
        String tError;
        // Commits all four fields first, recording only those that changed, so a replayed macro
        // rebuilds the box before the OK entry.
        changeX1(getX1());
        changeY1(getY1());
        changeX2(getX2());
        changeY2(getY2());
        addToMacro("pressOK", "");

        double x1 = String2.toDouble(getX1()), 
               y1 = String2.toDouble(getY1()), 
               x2 = String2.toDouble(getX2()), 
               y2 = String2.toDouble(getY2());

        tError = "";
        String errorIn = "PickBox.pressOK";
        // Only the first bad coordinate is reported; for example, if X1 and Y2 are both above
        // 1E295, only the X1 message is shown.
        if (       x1 > 1E295) tError = MustBe.aNumber(errorIn,        "X1");
        else if (y1 > 1E295) tError = MustBe.aNumber(errorIn,        "Y1");
        else if (x2 > 1E295) tError = MustBe.aNumber(errorIn,        "X2");
        else if (y2 > 1E295) tError = MustBe.aNumber(errorIn,        "Y2");

        // The code takes the count returned by pickBox and copies that many entries from the start
        // of drawing.justPicked into objectN.
        if (tError.length() == 0) {
            //do the selection
            int nPickedNow = drawing.pickBox(type, x1, y1, x2, y2); 

            //remember info for undo
            lastXY.add(x1);
            lastXY.add(y1);
            lastXY.add(x2);
            lastXY.add(y2);
            // Example: a first OK picking 3 objects leaves startsAt [0] and objectN with 3
            // entries; a second OK picking 2 gives startsAt [0, 3] and objectN with 5 entries.
            startsAt.add(objectN.getSize());
            for (int i = 0; i < nPickedNow; i++)
                objectN.add(drawing.justPicked.get(i));

            // The label and undo button are updated before the parent is reset and the new picks
            // blink.
            resetComponents();
            parent.reset(false, "");

            //blink those that were just picked  
            coPlot.blinkJustPicked(Swing2.BlinkMillis, 
                nPickedNow + " object(s) found.");

            return tError;
        }
        // On an error nothing is pushed, so the undo state stays as it was.
        coPlot.showBadNewsDialog(tError);
        return tError;               
    }

    public String pressUndo() { 
        addToMacro("pressUndo", "");
        // With nothing to undo, it returns after the macro entry; otherwise the four coordinates
        // are popped in reverse push order, and the set methods record each one and move the drag
        // points back to the undone pick's box.
        if (startsAt.getSize() == 0)
            return "";
        
        //new x1,y1, x2, y2
        setY2(String2.gen(lastXY.pop(), 9, 0));
        setX2(String2.gen(lastXY.pop(), 9, 0));
        setY1(String2.gen(lastXY.pop(), 9, 0));
        setX1(String2.gen(lastXY.pop(), 9, 0));

        //undo the pick
        int startIndex = startsAt.pop();
        // justPicked is refilled with just the last pick's numbers, popped from the end of
        // objectN, so undoJustPicked acts only on them; in the example above, startIndex 3 moves
        // the last two numbers and leaves objectN with 3 entries.
        drawing.justPicked.clear();
        while (objectN.getSize() > startIndex) {
            int tN = objectN.pop();
            drawing.justPicked.add(tN);
        }
        drawing.undoJustPicked();

        //and redraw
        resetComponents();
        parent.reset(false, "");
        // The canvas is repainted after the parent reset, so the undone picks are shown unpicked.
        coPlot.canvas.repaint();
        return "";
    }

    /**
     * The shown count is the starting count plus every pick still in objectN; Undo is enabled only
     * while a pick remains, and its label shows how many, padded by String2.left.
     */
    void resetComponents() {
        nPickedLabel.setText(
            Drawing.nPickedMessage(oNPicked + objectN.getSize(), oNTotal, type));
        undo.setEnabled(startsAt.getSize() > 0);
        undo.setLabel("Undo #" + 
            String2.left("" + startsAt.getSize(), 5));
    }

    /**
     * The current label decides the direction: "Make Visible" passes true, and any other label
     * passes false.
     */
    public String pressMakeVisible() {
        addToMacro("pressMakeVisible", "");
        return lowMakeVisible(makeVisible.getLabel().equals("Make Visible"));
    }

    String lowMakeVisible(boolean nextMakeVisible) {
        // The label flips to name the opposite action; the redraw call then depends on whether
        // getScreenAutomaticRedraw returns 2, and otherwise the flag is passed as a string
        // parameter.
        makeVisible.setLabel(nextMakeVisible? "Make Invisible" : "Make Visible");
        if (coPlot.getScreenAutomaticRedraw() == 2) {
            if (nextMakeVisible)
                 coPlot.redraw(0, null);
            else coPlot.redraw(8, null);                
        } else {
            coPlot.redraw(2, 
                new String[]{"" + nextMakeVisible});
        }
        return "";
    }

    /** This cleans up pickBox and lets the parent handle the close. */
    public String pressCloseWindow() {
        // Focus moves to the parent before the superclass closes the dialog.
        parent.requestFocus();
        return super.pressCloseWindow();
    }

    /** This tells coplot it is done picking boxes and closes the dialog. */
    public void lowClose() { 
        // Ends the mark mode started by initializeMarkAll in the constructor.
        coPlot.deinitializeMarkAll(); 
        coPlot.setStatusLine(" ");
        // The null check skips the drag handler when it is already closed.
        if (pDragMouse != null) {
            pDragMouse.close();
            pDragMouse = null;
        }
        super.lowClose();
        // The parent is reset after the close, so it shows the final picks.
        parent.reset(false, "");
    }
      
 
    // *** special for macro commands 

    public void addToMacro(String name, String param) {
        // The prefix lets the parent's macro tell this dialog's entries apart; the names match
        // those accepted by isMethod and processMethod.
        parent.addToMacro("pdPickBox." + name, param);
    }

    /** 
     * This returns the signature string of a recognized pdPickBox method,
     * or "" if name isn't recognized.
     */
    public static String isMethod(String name) {
        // The number of s letters inside the parentheses matches the parameter count that
        // processMethod requires for the same name.
        if (name.equals("setX1"))               return "s(s)"  ;
        if (name.equals("changeX1"))            return "s(s)"  ;
        if (name.equals("getX1"))               return "s()"  ;
        if (name.equals("pressX1Plus"))         return "s()"  ;
        if (name.equals("pressX1Minus"))        return "s()"  ;
        if (name.equals("setY1"))               return "s(s)"  ;
        if (name.equals("changeY1"))            return "s(s)"  ;
        if (name.equals("getY1"))               return "s()"  ;
        if (name.equals("pressY1Plus"))         return "s()"  ;
        if (name.equals("pressY1Minus"))        return "s()"  ;
        if (name.equals("setX1Y1"))             return "s(s,s)";
        if (name.equals("setX2"))               return "s(s)"  ;
        if (name.equals("changeX2"))            return "s(s)"  ;
        if (name.equals("getX2"))               return "s()"  ;
        if (name.equals("pressX2Plus"))         return "s()"  ;
        if (name.equals("pressX2Minus"))        return "s()"  ;
        if (name.equals("setY2"))               return "s(s)"  ;
        if (name.equals("changeY2"))            return "s(s)"  ;
        if (name.equals("getY2"))               return "s()"  ;
        if (name.equals("pressY2Plus"))         return "s()"  ;
        if (name.equals("pressY2Minus"))        return "s()"  ;
        if (name.equals("setX2Y2"))             return "s(s,s)";
        if (name.equals("pressOK"))             return "s()"  ;
        if (name.equals("pressUndo"))           return "s()"  ;
        if (name.equals("pressMakeVisible"))    return "s()"  ;
        if (name.equals("pressCloseWindow"))    return "s()"  ;

        // Any name not listed gets "", which marks it as unrecognized.
        return "";
    }
        
    /** 
     * This runs the named method with the given parameters.
     *
     * @return the method's result, or an error message if the method 
     *   and number of parameters aren't recognized.
     */
    public String processMethod(String name, String[] params) {   

        // Null params count as zero, so only the no-argument methods can match.
        int np = params == null? 0 : params.length;
        if (name.equals("setX1") && np == 1)              return setX1(params[0]);
        if (name.equals("changeX1") && np == 1)           return changeX1(params[0]);
        if (name.equals("getX1") && np == 0)              return getX1();
        if (name.equals("pressX1Plus") && np == 0)        return pressX1Plus();
        if (name.equals("pressX1Minus") && np == 0)       return pressX1Minus();
        if (name.equals("setY1") && np == 1)              return setY1(params[0]);
        if (name.equals("changeY1") && np == 1)           return changeY1(params[0]);
        if (name.equals("getY1") && np == 0)              return getY1();
        if (name.equals("pressY1Plus") && np == 0)        return pressY1Plus();
        if (name.equals("pressY1Minus") && np == 0)       return pressY1Minus();
        if (name.equals("setX1Y1") && np == 2)            return setX1Y1(params[0], params[1]);
        if (name.equals("setX2") && np == 1)              return setX2(params[0]);
        if (name.equals("changeX2") && np == 1)           return changeX2(params[0]);
        if (name.equals("getX2") && np == 0)              return getX2();
        if (name.equals("pressX2Plus") && np == 0)        return pressX2Plus();
        if (name.equals("pressX2Minus") && np == 0)       return pressX2Minus();
        if (name.equals("setY2") && np == 1)              return setY2(params[0]);
        if (name.equals("changeY2") && np == 1)           return changeY2(params[0]);
        if (name.equals("getY2") && np == 0)              return getY2();
        if (name.equals("pressY2Plus") && np == 0)        return pressY2Plus();
        if (name.equals("pressY2Minus") && np == 0)       return pressY2Minus();
        if (name.equals("setX2Y2") && np == 2)            return setX2Y2(params[0], params[1]);
        if (name.equals("pressOK") && np == 0)            return pressOK();
        if (name.equals("pressUndo") && np == 0)          return pressUndo();
        if (name.equals("pressMakeVisible") && np == 0)   return pressMakeVisible();
        if (name.equals("pressCloseWindow") && np == 0)   return pressCloseWindow();

        // Reached by an unknown name or a wrong count, for example setX1 with two parameters.
        return Translate.MethodNotRecognized + name + " with " + np + " parameters.";

    }
                  


    /** the constructor */
    PDPickBox(CoPlot parent, ResetableDialog parentDialog, int type) {
        //false=nonmodal because can pick during dialog
        super(parent, "Pick Box", false); //false=not modal 
        coPlot = parent;
        this.parent = parentDialog;
        // The Drawing is taken from coPlot once and used for every pick, undo and grid step.
        drawing = coPlot.drawing;

        coPlot.cancelRedraw(); //just in case

        //get the picked objects to start
        drawing.justPicked.clear();//so it is fresh
        // The type is stored before the search; the counts read next become the baseline used by
        // resetComponents.
        this.type = type;
        drawing.findLastOfTypeMaybePicked(this.type);
        oNPicked = drawing.nOfTypePicked;
        oNTotal = drawing.nOfTypeTotal;

        // Paired with deinitializeMarkAll in lowClose.
        coPlot.initializeMarkAll(this.type, true,false);

        setResizable(true);

        //build the gui      
        Container contentPane = getContentPane();
        // Rows from top to bottom: message, first corner, second corner, OK, the undo and close
        // instructions, the picked-count label, and the visibility button.
        contentPane.setLayout(new GridBagLayout());

        //make the components
        JComponent topMessage = coPlot.multiLineLabel(
            coPlot.pTranslate.pickBox1a() + Drawing.getTypeName(this.type) + coPlot.pTranslate.pickBox1b());

        // The initial corners are screen pixels (20, 100) and (100, 20) converted to grid units,
        // and these same values are later passed to openPDragMouse.
        double dX = drawing.screenToGridX(20);
        double dY = drawing.screenToGridY(100);
        double dX2 = drawing.screenToGridX(100);
        double dY2 = drawing.screenToGridY( 20);
        JLabel x1Y1Label = new JLabel("X1, Y1: ");
        x1 = newJTextField2(String2.gen(dX,9,0),6);
        // oX1 is read back from the field so it holds the formatted text, and changeX1 sees no
        // change until the user edits it.
        oX1 = getX1(); 
        x1Plus = newJButton("+");
        x1Minus = newJButton("-");
        y1 = newJTextField2(String2.gen(dY,9,0),6);
        oY1 = getY1(); 
        y1Plus = newJButton("+");
        y1Minus = newJButton("-");
        JLabel x2Y2Label = new JLabel("X2, Y2: ");
        x2 = newJTextField2(String2.gen(dX2,9,0),6);
        oX2 = getX2(); 
        x2Plus = newJButton("+");
        x2Minus = newJButton("-");
        y2 = newJTextField2(String2.gen(dY2,9,0),6);
        oY2 = getY2(); 
        y2Plus = newJButton("+");
        y2Minus = newJButton("-");

        JLabel pickOkLabel = new JLabel("2) Press OK: ");
        ok = newJButton("OK");

        JLabel undoFrom3 = new JLabel("3) ");
        JLabel undoFrom4 = new JLabel("Then:");
        JLabel undoFrom5 = new JLabel("Pick the objects in another box (steps 1 and 2), or");
        JLabel undoFrom6 = new JLabel(" Undo the last pick, or");
        // Blank here; resetComponents sets the real label and enabled state.
        undo = newJButton(" ");
        JLabel undoFrom7 = new JLabel(" Close this dialog box.");
        close = newJButton("Close");

        JComponent bottomSpacerN = Swing2.getSpacer(1, 1, Color.black);
        nPickedLabel = new JLabel( "");
        // Starts as "Make Invisible", so the first press passes false to lowMakeVisible.
        makeVisible = newJButton("Make Invisible");

        // Called after nPickedLabel and undo exist; with empty stacks it shows the starting count
        // and disables Undo.
        resetComponents(); 

        //add listeners
        addWindowListener(this);

        //add to contentPane
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 
            0, 0, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, topMessage,
            1, 1, 8, 1, 0, 0, GridBagConstraints.WEST);
        //x1 row
        Swing2.gbConstrain(contentPane, x1Y1Label, 
            2, 2, 1, 1, 0, 0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(contentPane, x1, 
            3, 2, 1, 1, 1, 0, 100);  
        Swing2.gbConstrain(contentPane, x1Plus, 
            4, 2, 1, 1, 0, 0, 100); 
        Swing2.gbConstrain(contentPane, x1Minus, 
            5, 2, 1, 1, 0, 0, 100); 
        Swing2.gbConstrain(contentPane, y1, 
            6, 2, 1, 1, 1, 0, 100);  
        Swing2.gbConstrain(contentPane, y1Plus, 
            7, 2, 1, 1, 0, 0, 100); 
        Swing2.gbConstrain(contentPane, y1Minus, 
            8, 2, 1, 1, 0, 0, 100); 
        //x2 row
        Swing2.gbConstrain(contentPane, x2Y2Label, 
            2, 3, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, x2, 
            3, 3, 1, 1, 0, 0, 100);  
        Swing2.gbConstrain(contentPane, x2Plus, 
            4, 3, 1, 1, 0, 0, 100); 
        Swing2.gbConstrain(contentPane, x2Minus, 
            5, 3, 1, 1, 0, 0, 100); 
        Swing2.gbConstrain(contentPane, y2, 
            6, 3, 1, 1, 0, 0, 100);  
        Swing2.gbConstrain(contentPane, y2Plus, 
            7, 3, 1, 1, 0, 0, 100); 
        Swing2.gbConstrain(contentPane, y2Minus, 
            8, 3, 1, 1, 0, 0, 100); 
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 
            0, 4, 1, 1, 0, 0, GridBagConstraints.WEST);

        //pick ok row
        Swing2.gbConstrain(contentPane, pickOkLabel, 
            1, 5, 8, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, ok, 
            3, 5, 6, 1, 0, 0, GridBagConstraints.WEST);

        //spacer and undoFrom row
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 
            0, 6, 1, 1, 0, 0, GridBagConstraints.WEST);

        Swing2.gbConstrain(contentPane, undoFrom3, 
            1, 7, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, undoFrom4, 
            2, 7, 7, 1, 0, 0, GridBagConstraints.WEST);

        Swing2.gbConstrain(contentPane, undoFrom5, 
            2, 8, 7, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, undo, 
            2, 9, 1, 1, 0, 0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(contentPane, undoFrom6, 
            3, 9, 6, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, close, 
            2,10, 1, 1, 0, 0, GridBagConstraints.WEST); 
        Swing2.gbConstrain(contentPane, undoFrom7, 
            3,10, 6, 1, 0, 0, GridBagConstraints.WEST);

        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 
            0,11, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 
            0,12, 1, 1, 0, 0, GridBagConstraints.WEST);
        Swing2.gbConstrain(contentPane, bottomSpacerN, 
            1,13, 8, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, nPickedLabel, 
            1,14, 8, 1, 0, 0, 100);
        Swing2.gbConstrain(contentPane, makeVisible, 
            1,15, 8, 1, 0, 0, GridBagConstraints.WEST);

        Swing2.gbConstrain(contentPane, Swing2.getSpacer(), 
            9, 16, 1, 1, 0, 0, GridBagConstraints.WEST);

        // The window is sized first, and openPDragMouse runs last, so the drag handler exists only
        // once every field it updates has been built.
        pack(); 

        //open PDragMouse
        openPDragMouse(dX, dY, dX2, dY2);
    }

}
