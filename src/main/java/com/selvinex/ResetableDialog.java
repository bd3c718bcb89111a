package com.selvinex;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/** 
 * This class holds code common to all reusable (reset-able) dialogs.
 */
public abstract class ResetableDialog extends JDialog 
        implements AddToMacroRequestFocus, ActionListener, KeyListener, 
        MouseListener, MouseMotionListener, WindowListener {


/** This makes a button via Swing2.newJButton and adds listeners.  */
public JButton newJButton(String text, String tip) {
    // Every factory below registers this dialog as the listener, so subclasses handle all events
    // in actionPerformed and keyPressed.
    JButton jb = Swing2.newJButton(text, tip);
    jb.addActionListener(this);
    jb.addKeyListener(this);
    return jb;
}

/**
 * This makes a button showing an image with a transparent background
 * (or the tip text if the image can't be loaded) and adds listeners.
 * 
 * @param gifName the place in this program's classpath to a .gif
 * @param transparentColor the background color to be made transparent
 */
public JButton newJButton(String gifName, Color transparentColor, String tip) {
    
    // If the image cannot be loaded, the button falls back to the tip text as its label.
    Image image = Swing2.getImage(gifName, 10000);
    if (image != null)
        image = Swing2.makeImageBackgroundTransparent(image, image.getWidth(null),
            image.getHeight(null), transparentColor);
    JButton jb = image == null? 
        new JButton(tip) : 
        new JButton(new ImageIcon(image));
    jb.addActionListener(this);
    jb.addKeyListener(this);
    return jb;

}

/** This variant of the super's adds listeners. */
public JButton newJButton(String text) {
    JButton jb = new JButton(text);
    jb.addActionListener(this);
    jb.addKeyListener(this);
    return jb;
}


/** This variant of the super's adds listeners. */
public JCheckBox newJCheckBox(String text, boolean toggle) {
    JCheckBox jcb = new JCheckBox(text, toggle);
    jcb.addActionListener(this);
    jcb.addKeyListener(this);
    return jcb;
}

/** This variant of the super's adds listeners. */
public JCheckBox newJCheckBox(String text) {
    JCheckBox jcb = new JCheckBox(text);
    jcb.addActionListener(this);
    jcb.addKeyListener(this);
    return jcb;
}

/** This variant of the super's adds listeners. */
public JComboBox2 newJComboBox2() {
    JComboBox2 jcb = new JComboBox2();
    jcb.addActionListener(this);
    jcb.addKeyListener(this);
    return jcb;
}

/** This variant of the super's adds listeners. */
public JComboBox2 newJComboBox2(String choices[]) {
    JComboBox2 jcb = new JComboBox2(choices);
    jcb.addActionListener(this);
    jcb.addKeyListener(this);
    return jcb;
}

/** This variant of the super's adds listeners. */
public void addListenersToJComboBox2(JComboBox2 jcb) {
    jcb.addActionListener(this);
    jcb.addKeyListener(this);
}

/** This variant of the super's adds listeners. */
public JList2 newJList2() {
    JList2 jl = new JList2();
    jl.addActionListener(this);
    jl.addKeyListener(this);
    return jl;
}

/** This variant of the super's adds listeners. */
public JList2 newJList2(String choices[]) {
    JList2 jl = new JList2(choices);
    jl.addActionListener(this);
    jl.addKeyListener(this);
    return jl;
}

/** This variant of the super's adds listeners. */
public JList2 newJList2(Vector choices) {
    JList2 jl = new JList2(choices);
    jl.addActionListener(this);
    jl.addKeyListener(this);
    return jl;
}

/** This variant of the super's adds listeners. */
public JTextArea newJTextArea() {
    JTextArea jta = new JTextArea();
    jta.addKeyListener(this);
    return jta;
}

/** This variant of the super's adds listeners. */
public JTextArea newJTextArea(String text, int nrow, int ncol) {
    JTextArea jta = new JTextArea(text, nrow, ncol);
    // The caret is moved to the start so a long initial text shows from the top, not the end.
    jta.setCaretPosition(0);
    jta.addKeyListener(this);
    return jta;
}

/** This variant of the super's adds listeners. */
public JTextField2 newJTextField2() {
    JTextField2 jt = new JTextField2();
    jt.addActionListener(this);
    jt.addKeyListener(this);
    return jt;
}

/** This variant of the super's adds listeners. */
public JTextField2 newJTextField2(String text) {
    JTextField2 jt = new JTextField2(text);
    jt.addActionListener(this);
    jt.addKeyListener(this);
    return jt;
}

/** This variant of the super's adds listeners. */
public JTextField2 newJTextField2(String text, int columns) {
    JTextField2 jt = new JTextField2(text, columns);
    jt.addActionListener(this);
    jt.addKeyListener(this);
    return jt;
}

/** This variant of the super's adds listeners. */
public JTextField newStandardJTextField(String text) {
    JTextField jt = new JTextField(text);
    jt.addActionListener(this);
    jt.addKeyListener(this);
    return jt;
}

/** This variant of the super's adds listeners. */
public JTextField newStandardJTextField(String text, int columns) {
    JTextField jt = new JTextField(text, columns);
    jt.addActionListener(this);
    jt.addKeyListener(this);
    return jt;
}

/** this creates and returns a JPasswordField2 with listeners already added. */
public JPasswordField2 newJPasswordField2(String text, int columns) {
    JPasswordField2 jt = new JPasswordField2(text, columns);
    jt.addActionListener(this);
    jt.addKeyListener(this);
    return jt;
}




/** 
 * Subclasses may override this to set the tooltips of their components.
 * This does nothing.
 */
public void setToolTips() {}



/** Event listener events for JButtons, JTextFields, JComboBox2's and JCheckBoxes 
 *   and others!  */
public void actionPerformed(ActionEvent e) {}



/** A KeyListener method. This captures the esc key and translates to pressCloseWindow().*/
public void keyPressed(KeyEvent e) {
    if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {

        //but special case if JComboBox2 popup is visible
        Object o = e.getSource();
        // While a combo box popup is open, Esc only closes the popup and leaves the dialog open.
        if (o instanceof JComboBox2 && ((JComboBox2)o).isPopupVisible()) {
            ((JComboBox2)o).hidePopup();
        } else {
            pressCloseWindow();
        }
    }
}

/** A KeyListener method. */
public void keyReleased(KeyEvent e) {}

/** A KeyListener method. */
public void keyTyped(KeyEvent e) {}



/**
 * A MouseListener method. 
 */
public void mouseClicked(MouseEvent e) {}

/**
 * A MouseListener method. 
 */
public void mouseEntered(MouseEvent e) {}

/**
 * A MouseListener method. 
 */
public void mouseExited(MouseEvent e) {}

/**
 * A MouseListener method. 
 */
public void mousePressed(MouseEvent e) {}

/**
 * A MouseListener method. 
 */
public void mouseReleased(MouseEvent e) {}

/**
 * Mouse drag
 */
public void mouseDragged(MouseEvent e) {}

/**
 * Mouse move
 */
public void mouseMoved(MouseEvent e) {}


/**
 * A WindowListener method.
 */
public void windowActivated(WindowEvent event) {}

/**
 * A WindowListener method. This does nothing.
 */
public void windowClosed(WindowEvent event) {}

/**
 * A WindowListener method. This calls pressCloseWindow().
 */
public void windowClosing(WindowEvent event) {
    pressCloseWindow();
}

/**
 * A WindowListener method.
 */
public void windowDeactivated(WindowEvent event) {}

/**
 * A WindowListener method.
 */
public void windowDeiconified(WindowEvent event) {}

/**
 * A WindowListener method.
 */
public void windowIconified(WindowEvent event) {}

/**
 * A WindowListener method.
 */
public void windowOpened(WindowEvent event) {}





/** Dialogs may override this to reset the dialog to its old values or default values.
 *  This does nothing.
 */
public void reset(boolean pressOk, String msg) { }


/**
 * This tries to close the window and, if successful, adds 
 * pressCloseWindow to the macro.
 * 
 * @return "" if successful, else an error message.
 */
public String pressCloseWindow() {
    // The close is recorded in the macro only if it succeeds, so a refused close is never
    // replayed.
    String error = tryToClose();
    if (error.length() > 0)
        return error;
    addToMacro("pressCloseWindow", "");
    return "";
}

/** 
 * This closes the dialog.
 *
 * @return "" if success or an error message
 */
public String tryToClose() {
    // Subclasses can override this to veto the close by returning a message.
    lowClose();
    return "";
}


/** This hides and disposes of the dialog. */
public void lowClose() {setVisible(false); dispose();}

/** This lists the macro methods which this class can handle (via processMethod). 
 *  This should be overwritten.
 * @return ""
 */
public static String isMethod(String what) {
    return "";
}

/**
 * This processes "methods" in the macro language.
 * This should be overwritten by ResetableDialogs that need to 
 * process their own methods.
 *
 * @return Translate.MethodNotRecognized with the method name and number of parameters.
 */
public String processMethod(String methodName, String parameters[]) {  
    // A null parameter array is counted as 0 parameters.
    int nPar = parameters == null? 0 : parameters.length;
    return Translate.MethodNotRecognized + methodName + " with " + nPar + " parameters.";
}

/** All resetable dialogs need this method to add a macro line to the current macro.
 * @param methodLine the method's parameters coded into this string.
 */
abstract public void addToMacro(String message, String methodLine);


/** 
 * This adds mainPanel to the dialog and packs it.
 * If the dialog is then too big for the screen, mainPanel is put
 * inside a JScrollPane.
 */
public void packJPanel(JPanel mainPanel, Component sampleComponent) {
    getContentPane().setLayout(new BorderLayout());
    setResizable(true);
    getContentPane().add(mainPanel, BorderLayout.CENTER);
    // The panel is packed once at its natural size first so its size can be checked against the
    // screen.
    pack();

    //if too big, remove mainPanel and put it inside a JScrollPane
    if (getWidth() >= Swing2.getUsableScreenWidth() || 
        getHeight()>= Swing2.getUsableScreenHeight()) {
        // The panel is moved into a scroll pane only when its natural size reaches the usable
        // screen size.
        getContentPane().removeAll();
        setResizable(true);
        JScrollPane scrollPane = new JScrollPane(mainPanel);
        getContentPane().add(scrollPane, BorderLayout.CENTER);

        //deal with bug on Macs
        if (Swing2.OSIsMacOSX) {
            getContentPane().add(Swing2.getSpacer(), BorderLayout.SOUTH);
        }

        scrollPane.validate();
        pack();
        Dimension size = getSize();
        // The 18 extra pixels in each direction leave room for the scroll bars.
        setSize(size.width + 18, size.height + 18);  //for the scroll bars  

        //set scrollbar increment to size of a char
        int charHeight = sampleComponent.getSize().height;
        scrollPane.getVerticalScrollBar().setUnitIncrement(charHeight);
        scrollPane.getHorizontalScrollBar().setUnitIncrement(charHeight);

    }
}

/** 
 * Call this to possibly close the dialog.
 * 
 * @param rdialog a ResetableDialog that might be open or null (in which case it does nothing)
 * @return "" or a message why it can't be closed.
 */
public static String tryToCloseRDialog(ResetableDialog rdialog) {
    // A dialog that is null or hidden counts as closed, and "" is returned.
    if (rdialog != null && rdialog.isVisible())
        return rdialog.tryToClose();
    return "";
}

/**
 * The constructor.  
 *
 * @param parent the parent window of this dialog
 * @param title the title to be displayed for the Dialog
 * @param modalDialog do you want this modalDialog?
 */
public ResetableDialog(Frame parent, String title, boolean modalDialog) {
    super(parent, title, modalDialog);
}



}
