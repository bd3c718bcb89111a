package com.selvinex;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.FileDialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionListener;
import java.awt.image.FilteredImageSource;
import java.awt.image.MemoryImageSource;
import java.awt.image.PixelGrabber;
import java.io.File;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.ToolTipManager;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.InsetsUIResource;
import javax.swing.plaf.metal.MetalLookAndFeel;

/** 
 * This class has methods to deal with Swing problems.
 * 
 */
public class Swing2 {

    public static boolean OSIsWindows = System.getProperty("os.name").indexOf("Windows") >= 0;
    public static boolean OSIsOS2     = System.getProperty("os.name").indexOf("OS/2")    >= 0;
    /**
     * Mac OS X is recognized only by the mrj.version system property being set, not by os.name.
     */
    public static boolean OSIsMacOSX  = System.getProperty("mrj.version")  != null;  
    /** the screenWidth and height are set by call to getScreenSize; 0 is interpreted as a flag to read the screen size */
    private static int screenWidth=0, screenHeight=0; //dynamically set
    /** Most OS's (at least Mac OSX and Windows) don't use the full screen for the desktop (and something for the task bar).
     * I don't know how to find out how much below and left of the desktop that the task bar is.  
     * So my defaults are based on guess of pixels used by common task bar sizes.
     * This value is subtracted from the true screen height and width for use by ensureOnScreenX/Y.  */
    private static int unusableScreenPixelsX = 0, unusableScreenPixelsY = OSIsMacOSX? 100 : 34; 
    /** showOffsetWindow shifts the window down by this many pixels */
    public static int WindowOffset = 22; 
    /** A time in milliseconds less than this is probably a DoubleClick, not 2 SingleClicks. */
    public static int DoubleClickMS = 500;
    /** Most blinking will be for this duration-in-milliseconds. */
    public static int BlinkMillis = 200;    
    /** the default font size and the font sizes to choose from */
    public final static int DefaultFontSize = 13;
    /**
     * This list must stay ascending and must contain DefaultFontSize. validateFontSize relies on
     * the order to break ties, and fontSizeChoice selects by exact match.
     */
    public final static int FontSizes[] = {8,9,10,11,12, DefaultFontSize, 14,15,16,18,20,24};
    /** How long (in milliseconds) should application threads with critical time restrictions sleep? */
    public final static int ShortSleep = 10;
    public final static Toolkit toolkit = Toolkit.getDefaultToolkit();  

    /** Change JCheckBox and JList borders to this color when they have focus. */
    public final static ColorUIResource focusColor = new ColorUIResource(Color.orange);  

    
    private static Vector toolTipsFrames = new Vector(); //holds MacroConnectionFrame's that are listening to toolTips state

    //gbConstrain constants
    public static final int gbC=10, gbE=gbC+3, gbN=gbC+1, gbNE=gbC+2, gbNW=gbC+8, 
                            gbS=gbC+5, gbSE=gbC+4, gbSW=gbC+6, gbW=gbC+7, gbF=100, gbR=0;

    /** Use this to set the background color of JButtons with icons. */
    public static Color IconButtonBackground = new Color(0xe0e0e0);  //grey-silver

    /**
     * This prints the message via Log.println.
     *
     * @param s the message
     */
    private static void logPrintln(String s) {
        Log.println(s);
    }


    /**
	 * This is a convenience method to help set GridBagConstraints.
     * Set the constraints, then do gridBagLayout.setConstraints().
     *
	 * @param z This is the container that will contain the component.
     * @param c This is the component to be constrained.
     * @param gx This is the place to start gridx
     * @param gy This is the place to start gridy
     * @param gw This is the width to set gridWidth
     * @param gh This is the height to make gridHeight
     * @param wx This is the weightx to set (often 100)
     * @param wy This is the weighty to set (often 100)
     * @param inset if >0, this converts the insets to that number
     * @param anchor This is the anchor (gbC, gbE, gbN, ...) or gbF to fill (anchored at gbW)
	 */
    public static void gbConstrain(Container z, Component c, 
        int gx, int gy, int gw, int gh, int wx, int wy, int inset, int anchor) {
        // z must already use a GridBagLayout, because the cast below fails otherwise. c is added
        // only after its constraints are stored.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = gx;
        gridBagConstraints.gridy = gy;
        gridBagConstraints.gridwidth = gw;
        gridBagConstraints.gridheight = gh;
        gridBagConstraints.weightx = wx;
        gridBagConstraints.weighty = wy;
        // An inset of 0 or less keeps the default zero insets.
        if (inset > 0)
            gridBagConstraints.insets = new Insets(inset, inset, inset, inset);
        // The gb constants are used directly as GridBagConstraints anchor values, which matches
        // AWT's codes (CENTER=10 through NORTHWEST=18). gbF=100 is not an anchor, so it is turned
        // into WEST plus fill BOTH, and every other value gets fill NONE.
        gridBagConstraints.anchor = anchor == gbF? gbW : anchor;
        gridBagConstraints.fill   = anchor == gbF? GridBagConstraints.BOTH : GridBagConstraints.NONE; 
        ((GridBagLayout)(z.getLayout())).setConstraints(c, gridBagConstraints);
        z.add(c);
    }


    /**
     * This is like the other gbConstrain, but with inset=0.
     */
    public static void gbConstrain(Container z, Component c, 
        int gx, int gy, int gw, int gh, int wx, int wy, int anchor) {
        gbConstrain(z, c, gx, gy, gw, gh, wx, wy, 0, anchor);
    }


    /**
     * This is a convenience method combining frame.setLocation and frame.setSize.
     */
    public static void setBounds(Component frame, int x, int y, int w, int h) {
        // The location is clamped with the new w and h, not the component's current size.
        frame.setBounds(ensureOnScreenX(x, w), ensureOnScreenY(y, h), w, h);
    }


    /**
     * This is a convenience method to show a Window to the right of another Window.
     * The location is adjusted so the window is on screen.
     */
    public static void showWindowToRight(Window frame1, Window frame2) {
        // If there is no room to the right, frame2 is pulled back on screen and may overlap
        // frame1.
        Rectangle r = frame1.getBounds();
        showWindow(frame2, r.x + r.width, r.y);         
    }

    
    /**
     * This is a convenience method to show a Window to the left of another Window.
     * The location is adjusted so the window is on screen.
     */
    public static void showWindowToLeft(Window frame1, Window frame2) {
        // frame2's current size is used. If there is no room to the left, x is clamped to 0 and
        // the windows may overlap.
        Rectangle r = frame1.getBounds();
        Dimension d = frame2.getSize();
        showWindow(frame2, r.x - d.width, r.y);         
    }

    
    /**
     * Show this window at the bounds' location, shifted down by WindowOffset.
     *
     * @param frame2 probably just made and not showing
     * @param r the bounds to offset from
     */
    public static void showOffsetWindow(Window frame2, Rectangle r) {
        showWindow(frame2, r.x, r.y + WindowOffset);             
    }
    
    
    /**
     * Like toolkit.getScreenSize().width, but uses caching.
     *
     * @return screenWidth
     */
    public static int screenWidth() {
        // 0 means "not read yet". The size is read once, so a later change of screen resolution is
        // not seen.
        if (screenWidth == 0) screenWidth = Toolkit.getDefaultToolkit().getScreenSize().width;
        return screenWidth;
    }

    /**
     * Like toolkit.getScreenSize().height, but uses caching.
     *
     * @return screenHeight
     */
    public static int screenHeight() {
        if (screenHeight == 0) screenHeight = Toolkit.getDefaultToolkit().getScreenSize().height;
        return screenHeight;
    }

    /**
     * Get the size of the actual window that can be used by the Java window, 
     * but isn't necessarily needed to hold the task bar, etc.
     */
    public static int getUsableScreenWidth() {
        return screenWidth() - unusableScreenPixelsX;
    }

    /**
     * Get the size of the actual window that can be used by the Java window, 
     * but isn't necessarily needed to hold the task bar, etc.
     */
    public static int getUsableScreenHeight() {
        // For example, a screen 1080 high gives 1046 usable pixels when not on Mac OS X and 980 on
        // Mac OS X.
        return screenHeight() - unusableScreenPixelsY;
    }

    /**
     * Ensure that location x is legal, given the window width.
     */
    public static int ensureOnScreenX(int x, int windowWidth) {
        // The right edge is clamped first and then the left edge, so the left edge wins when the
        // window is wider than the usable screen. For example, with width 1920, a window of 800
        // and x=1500, the result is min(1500, 1120)=1120. A window of 2000 gives a negative limit,
        // so the result is 0.
        return Math.max(Math.min(x, screenWidth() - windowWidth - unusableScreenPixelsX), 0);
    }

    /**
     * Ensure that location y is legal, given the window height.
     */
    public static int ensureOnScreenY(int y, int windowHeight) {
        // With height 1080, 34 reserved pixels, a window of 600 and y=700, the result is min(700,
        // 446)=446.
        return Math.max(Math.min(y, screenHeight() - windowHeight - unusableScreenPixelsY), 0);
    }

    /**
     * Set a component's location, adjusted to be on screen.
     */
    public static void setLocation(Component frame, int x, int y) {
        // The component's current size is used for clamping, so set the size first.
        frame.setLocation(
            ensureOnScreenX(x, frame.getSize().width), 
            ensureOnScreenY(y, frame.getSize().height));
    }


    /**
     * Show this window at a certain location (and shrink it to fit on screen
     * if needed).
     */
    public static void showWindow(Component frame, int x, int y) {
        //if too big, shrink to fit on screen
        Dimension size = frame.getSize();
        // The window is shrunk before setLocation, so the clamping in setLocation uses the reduced
        // size.
        if (size.height > getUsableScreenHeight() ||
            size.width  > getUsableScreenWidth()) {
            setBounds(frame, x, y,
                Math.min(size.width,  getUsableScreenWidth()),
                Math.min(size.height, getUsableScreenHeight()));
        }

        //setLocation  
        setLocation(frame, x, y);

        //show it
        frame.setVisible(true); 
    }

    /**
     * Set the frame's cursor to WAIT_CURSOR.
     * For safety, if not in event thread, it func will be called on
     * the event thread (but it doesn't wait for completion).
     */
    public static void setWaitCursor(Component f) {
        // invokeLater returns before the cursor changes, so the caller cannot assume the wait
        // cursor is showing yet.
        if (!EventQueue.isDispatchThread())
            EventQueue.invokeLater(new RunSetWaitCursor(f));
        else f.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    }

    /**
     * Set the frame's cursor to the default cursor.
     * For safety, if not in event thread, it func will be called on
     * the event thread (but it doesn't wait for completion).
     */
    public static void setDefaultCursor(Component f) {
        if (!EventQueue.isDispatchThread())
            EventQueue.invokeLater(new RunSetDefaultCursor(f));
        else f.setCursor(Cursor.getDefaultCursor());
    }

    /**
     * This avoids getting an exception if there is no file by that fileName.
     */
    public static boolean isFile(String fileName) {
        // Any failure, such as a null name or a SecurityException, counts as "not a file". A
        // directory also gives false.
        try {
            return (new File(fileName)).isFile(); 
        } catch (Throwable t) {
            logPrintln("Swing2.isFile: " + t);
            return false;
        }
    }


    /**
     * Get an image from a file.
     *
     * @param fileName   e.g., bob.gif or c:/bob.gif (must handle "/" or "\")
     * @param maxTimeMS is max time to wait (then consider it a timeout and return null)
     * @return null if trouble
     */
    public static Image getImage(String fileName, int maxTimeMS) {
        try {
            // The file is checked first because prepareImage keeps returning false for an image
            // that failed to load. A missing file would otherwise wait out the whole timeout.
            if (!isFile(fileName)) {
                System.err.println("Swing2.getImage: File not found: " + fileName);
                return null;
            }
            Toolkit t = Toolkit.getDefaultToolkit();

            Image im = t.getImage(fileName); 
            // One try is made per 100 ms, so 5000 ms allows 50 tries. Width and height -1 ask for
            // the unscaled image.
            int nTries = 0, maxTries = maxTimeMS / 100;
            while (nTries < maxTries && !t.prepareImage(im, -1, -1, null)) {
                Thread.sleep(100); //wait 100 ms
                nTries++;
            }
            if (nTries >= maxTries) {
                System.err.println("Swing2.getImage: Timeout while loading: " + fileName);
                return null;
            }
            return im; 
        } catch (Throwable t) {
            System.err.println(MustBe.throwable("Swing2.getImage(" + fileName + ")\n", t));
            return null;
        }
    }

    /**
     * A convenience method to set a frame's icon from the file dir + iconFileName.
     *
     * @param frame the frame whose icon is set
     * @param dir the directory of the icon file
     * @param iconFileName include file type extension, e.g., .gif
     * @return ""
     */
    public static String setFrameIcon(JFrame frame, String dir, String iconFileName) {

        // The icon gets up to 5 s to load. On failure the frame's icon is left as it was. "" is
        // always returned.
        Image im = getImage(dir + iconFileName, 5000);
        if (im != null)
            frame.setIconImage(im);
        return "";
    }
  
    /**
     * This gets the pixels of the image into an array of 
     *  ints in the default format - 0xAARRGGBB (A=alpha, R=red, G=green, B=blue).
     * <br>The results array is int[width * height].
     *
     * @param image The image
     * @param w  desired width
     * @param h  desired height 
     * @param msTimeout the maximum time to wait for the pixels, in milliseconds
     * @return an intArray with the image's pixels (unscaled), or null if trouble
     */
    public static int[] makeArrayFromImage(Image image, int w, int h, int msTimeout) {

        //no need to prepare the image because the pixelGrabber does that in grabPixels
        int size = w * h;
        // The array is w*h ints, one per pixel.
        int pixelArray[] = new int[size];
        // Offset 0 and scansize w store pixel (px,py) at index py*w+px. For example, with w=4,
        // pixel (1,2) is at index 9.
        PixelGrabber pixels = new PixelGrabber(image, 0, 0, w, h, pixelArray, 0, w);
        try {
            pixels.grabPixels(msTimeout); //this returns when pixels are grabbed or abort occurs or timeout exceeded
        } catch (Throwable t) {
            System.err.println(MustBe.throwable("Swing2.makeArrayFromImage", t));
            return null;
        }
        return pixelArray;
    }

    /**
     * This converts a array (with a grid of pixels [see the default returned 
     *  by makeArrayFromImage]) into an Image.
     */
    public static Image makeImageFromArray(int pixelArray[], int w, int h, int msTimeout) {
        // This uses the same layout as makeArrayFromImage, so pixelArray needs at least w*h
        // entries.
        MemoryImageSource memoryImageSource = new MemoryImageSource(w, h, pixelArray, 0, w);
        Toolkit t = Toolkit.getDefaultToolkit();
        Image im = t.createImage(memoryImageSource);
        int nTries = 0, maxTries = msTimeout / 100;
        while (nTries < maxTries && !t.prepareImage(im, w, h, null)) {
            sleep(100); //wait 100 ms
            nTries++;
        }
        // nTries reaches maxTries only if every prepareImage check returned false.
        if (nTries == maxTries) {
            System.err.println("Swing2.createImage timed out. " + w + " " + h);
            return null;
        }
        return im;
    }

    /**
     * This makes the pixels with the specified color be completely transparent.
     *
     * @param color which color to make transparent
     */
    public static Image makeImageBackgroundTransparent(Image image, int w, int h, Color color) {
        try {
            // getRGB passes the full 0xAARRGGBB value, including alpha. A null color throws here,
            // and the method then returns null.
            TransparentFilter transparentFilter = new TransparentFilter(color.getRGB());
            FilteredImageSource imageProducer = new FilteredImageSource(image.getSource(), transparentFilter);
            // The pixels are filtered when the image is produced, not now, so this call returns
            // without waiting.
            Image im = toolkit.createImage(imageProducer);
            return im;
        } catch (Throwable t) {
            Log.println(MustBe.throwable("Swing2.makeImageBackgroundTransparent", t));
            return null;
        }
    }

    /**
     * This allows you to safely select an item by number.
     * This avoids the problem of the callback bug when you normally select an item by number.
     *
     * @param arrow is the ActionListener (not used).
     * @param list is the JList2.
     * @param item is the request item number (or -1 if none).
     * @return the selected index
     */
    public static final int select(ActionListener arrow, JList2 list, int item) {
        list.select(item);
        // The index the list reports after selecting is returned, rather than item.
        return list.getSelectedIndex();
    }

    /**
     * This allows you to safely set the state of a checkBox.
     * This avoids the problem of the callback bug when you set by yourself.
     *
     * @param arrow is the ActionListener to remove during the change (or null).
     * @param cb is the JCheckBoxMenuItem (or null).
     * @param state is the requested state.
     */
    public static final void setState(ActionListener arrow,JCheckBoxMenuItem cb, boolean state) {
        if (cb == null)
            return;
        // When the state already matches, listeners are left untouched.
        if (cb.getState() != state) 
            if (arrow == null) {
                cb.setState(state);
            } else {
                // The listener is detached so setState fires no action event to it. Re-adding puts
                // it at the end of the listener list, which can change its position relative to
                // other listeners.
                cb.removeActionListener(arrow);  //this avoids getting callbacks
                cb.setState(state);
                cb.addActionListener(arrow);
            }           
    }

    /**
     * This allows you to add a list of items to a JComboBox2.
     *
     * @param c is the JComboBox2.
     * @param list is the list of items
     * @param startPo is the start position in the list.
     * @param endPo is the end position+1 in the list.
     */
    public static final void addItems(JComboBox2 c, String list[], int startPo, int endPo) {
        c.addItems(list, startPo, endPo);
    }

    /**
     * This sets some preferences for Swing.
     * This sets Swing's "current" MetalTheme to MetalTheme2 
     *  and then sets the LookAndFeel to ...MetalLookAndFeel.
     */
    public static void setSwingPreferences() {

        //set MetalTheme2 first
        try {
            // The theme must be set before setLookAndFeel, because MetalLookAndFeel reads the
            // current theme when it is installed.
            MetalLookAndFeel.setCurrentTheme(new MetalTheme2());
            UIManager.setLookAndFeel("javax.swing.plaf.metal.MetalLookAndFeel");
        } catch (Throwable t) {
            System.err.println(MustBe.throwable("Swing2.setSwingPreferences 1", t));
        }

        // This is a separate try, so the border and focus defaults are still installed if the look
        // and feel could not be set.
        try {

            //make margins for different components
            int OSX = OSIsMacOSX? 1 : 0;
            // On Mac OS X, one extra pixel is added to each top inset.
            InsetsUIResource iButton     = new InsetsUIResource(1 + OSX, 5, 1, 4);  
            InsetsUIResource iListHor    = new InsetsUIResource(      OSX, 2, 0, 2);   
            InsetsUIResource iTextField  = new InsetsUIResource(  2 + OSX, 5, 1, 2);   

            //and borders
            JBorder2 jb1 = new JBorder2(true, iListHor);
            JBorder2 jb2 = new JBorder2(true, iButton);
            JBorder2 jb3 = new JBorder2(false, iTextField);

            //set the defaults
            UIManager.put("Button.border", jb2);   
            UIManager.put("Button.focus", focusColor);
            UIManager.put("CheckBox.border", new EmptyBorder(2 + OSX, 0, 1, 3));   
            UIManager.put("CheckBox.focus", focusColor);
            UIManager.put("CheckBoxMenuItem.border", new EmptyBorder(2 + OSX, 5, 1, 0));   
            // This is a static field, so it applies only to combo boxes created after this call.
            JComboBox2.maximumRowCount = 16;                   
            UIManager.put("Label.foreground", Color.black);
            UIManager.put("List.border", jb1);     
            UIManager.put("Menu.margin", iListHor);        
            UIManager.put("MenuItem.border", new EmptyBorder(2 + OSX, 0, 1, 0));     
  	        UIManager.put("RadioButton.border", new EmptyBorder(OSX, 1, 0, 1));                   
            UIManager.put("RadioButton.focus", focusColor);
            UIManager.put("ScrollBarUI", "com.selvinex.MetalScrollBarUI2");
            UIManager.put("TextArea.border", jb1); 
            UIManager.put("TextField.border", jb3);     
            // The dismiss delay is shared by every tooltip in the application.
            ToolTipManager.sharedInstance().setDismissDelay(15000); //15 seconds before tool tip goes away
        } catch (Throwable t) {
            System.err.println(MustBe.throwable("Swing2.setSwingPreferences 2", t));
        }

    }

    /**
     * This sets some preferences for Swing in Windows (which act differently than on other OS).
     * I don't see how I can set the margin for menu items.
     */
    public static void setSwingWindowsPreferences() {

        // The installed look-and-feel class names are printed to stdout on every call.
        UIManager.LookAndFeelInfo info[] = UIManager.getInstalledLookAndFeels();
        for (int i = 0; i < info.length; i++)
          System.out.println(info[i].getClassName());

        //use the Windows look and feel (if that fails, fall back to setSwingPreferences)
        try {
            // On failure, the Metal preferences are used instead and the Windows margins below are
            // skipped.
            UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
        } catch (Throwable t) {
            System.err.println(MustBe.throwable("Swing2.setSwingWindowsPreferences 1", t));
            setSwingPreferences();
            return;
        }

        try {

            //make margins for different components
            InsetsUIResource iCheckBox   = new InsetsUIResource(0, 0, 0, 2);  
            InsetsUIResource iTextField  = new InsetsUIResource(0, 1, 0, 2);   
            InsetsUIResource iButton     = new InsetsUIResource(0, 3, 0, 1);  
            InsetsUIResource iListHor    = new InsetsUIResource(1, 1, 1, 2);   
            //iList does setBorder too, so I don't handle these here.

            //set the defaults
            UIManager.put("Button.margin",      iButton); 
            UIManager.put("CheckBox.margin",    iCheckBox);   
            JComboBox2.maximumRowCount = 16;                   
            UIManager.put("RadioButton.margin", iCheckBox);                   
            UIManager.put("TextArea.margin",    iTextField);     
            UIManager.put("TextField.margin",   iTextField);     
            ToolTipManager.sharedInstance().setDismissDelay(15000); //15 seconds before tool tip goes away
        } catch (Throwable t) {
            System.err.println(MustBe.throwable("Swing2.setSwingWindowsPreferences 2", t));
        }

    }

    /**
     * This is called by macroConnection when it is created or destroyed.
     */
    public static void addToolTipsFrame(MacroConnectionFrame f) {
        if (f == null)
            return;
        // Vector allows duplicates, and remove drops only the first occurrence. A frame added
        // twice is updated twice and needs two removals.
        toolTipsFrames.add(f);
    }
    
    /**
     * This is called by macroConnection when it is created or destroyed.
     */
    public static void removeToolTipsFrame(MacroConnectionFrame f) {
        if (f == null)
            return;
        toolTipsFrames.remove(f);
    }
    
    /**
     * This turns on/off all of the toolTips.
     */
    public static void setToolTipsActive(boolean tf) {
        ToolTipManager manager = ToolTipManager.sharedInstance();
        // When nothing changes, the frames' checkboxes are not touched.
        if (manager.isEnabled() == tf)  //no need for change
            return;
        manager.setEnabled(tf);    

        //update the checkboxes in all macroConnectionFrames
        int n = toolTipsFrames.size();
        // Each frame is updated in its own try, so one failing frame does not stop the rest from
        // being updated.
        for (int i = n - 1; i >= 0; i--) 
            try {
                MacroConnectionFrame f = (MacroConnectionFrame)toolTipsFrames.get(i);
                // The frame itself is the ActionListener that is detached during the change.
                // Flipping its checkbox here therefore does not call back into the frame's
                // listener.
                Swing2.setState(f, f.screenToolTipsCheckbox, tf);
            } catch (Throwable t) {
                Log.println(MustBe.throwable("Swing2.setToolTipsActive", t));
            }
    }

    /**
     * This returns the state of toolTips (on/off).
     */
    public static boolean getToolTipsActive() {
        return ToolTipManager.sharedInstance().isEnabled();
    }

    /**
     * This makes a font for use by dialogs.
     * For Windows, this tries to use Arial, 
     * for other OS, or if trouble, use "Dialog".
     *
     * @param style one of the basics (Font.PLAIN, Font.BOLD, ITALIC, ...)
     * @param size the font size
     * @return the new font
     */
    public static Font newDialogFont(int style, int size) {
        Font font = null;
        // The size is snapped to FontSizes first, so 17 becomes 16.
        size = validateFontSize(size);
        
        if (OSIsWindows) 
            try {
                font = new Font("Arial", style, size);
            } catch (Throwable t) {
                font = null; 
            };      

        if (font == null) {
            font = new Font("Dialog", style, size);
        }
        return font;
    }
    

    /**
     * This sets the default font to be used by dialogs (plain only).
     * This must immediately follow set...Preferences().
     *
     * @param size  smaller sizes are less beautiful
     */
    public static void useDialogFont(int size) {
        Font font = newDialogFont(Font.PLAIN, size);
        setFont(font);        
    }

    /**
     * This sets the default font to be used by dialogs.
     * This must immediately follow set...Preferences().
     *
     * @param font  the font to use
     */
    public static void setFont(Font font) {
        // These defaults reach only components created afterwards, so this must run before the
        // dialogs are built.
        try {

            //Set defaults.
            //See java's metalLookAndFeel.class, task "installUI", seems like initComponentDefaults(table) for list of defaults
            //It appears that you can set font before or after createUI, but it doesn't take effect for components
            //that are already "established/created".
            // -> set the defaults, then set the visual stuff (e.g., text) for each component.
            UIManager.put("Button.font",          font);   
            UIManager.put("CheckBox.font",        font);                
            UIManager.put("CheckBoxMenuItem.font",font);
            UIManager.put("ComboBox.font",        font);  
            UIManager.put("Label.font",           font);
            UIManager.put("List.font",            font);                
            UIManager.put("Menu.font",            font);   
            UIManager.put("MenuItem.font",        font);   
            UIManager.put("RadioButton.font",     font);                               
            UIManager.put("TextArea.font",        font);                              
            UIManager.put("TextField.font",       font);

            } catch (Throwable t) {
                System.err.println(MustBe.throwable("Swing2.setFont", t));
            }
    }

    /**
     * This is the standard border for an iconButton.
     */
    public static JBorder2 getIconButtonBorder() {
        // A new border is made on each call, so buttons do not share one instance.
        return new JBorder2(true, new Insets(2,2, 1,1));
    }

    /**
     * This returns a multiple line label with the specified label and alignment
     * as JLabels in a Panel.
     *
     * @param alignment LEFT, CENTER, RIGHT
     * @param monospace if true, uses Monospaced font
     * @param fontSize <8 and >24 are treated as 12
     */
    public static JComponent multiLineLabel(String labelString, int alignment, boolean monospace, int fontSize) {
        char splitChar;
        // Lines are split on '\n' if the text has any. Otherwise they are split on 13 (carriage
        // return).
        if      (labelString.indexOf('\n') >= 0) splitChar = '\n';
        else
            splitChar = 13;  

        int nChar = labelString.length();
        StringBuffer buffer = new StringBuffer();
        JComponent cont = new JPanel(); 

        // Out-of-range sizes become 12, and the size is then reduced by one. A monospaced font is
        // thus one point smaller than requested: 13 gives 12, and out of range gives 11.
        if (fontSize < 8 || fontSize > 24)
            fontSize = 12;
        fontSize--;
        Font mono = null;

        // With zero rows and one column, every label gets its own row and all rows have the same
        // height.
        cont.setLayout(new GridLayout(0, 1));
        for (int i = 0; i < nChar; i++) {
            char c = labelString.charAt(i);

            // Neither '\r' nor '\n' is ever copied into a line, so "\r\n" leaves no stray '\r'. A
            // split char ends a line but is not shown.
            if (c != '\r' && c != '\n') //this is important for OS X   
                buffer.append(c);

            // The last char also ends a line, so text without a trailing newline still gets its
            // final label. Empty text yields an empty panel, and consecutive newlines yield blank
            // labels.
            if (c == splitChar || i == nChar - 1) {
                //change monospace if necessary
                if (buffer.length() >= 4 && buffer.charAt(0) == '<') {
                    String bString = buffer.toString().toUpperCase();
                    if (bString.startsWith("<TT>")) {
                        monospace = true;
                        buffer.delete(0, 4);
                    }
                    if (bString.startsWith("</TT>")) {
                        monospace = false;                           
                        buffer.delete(0, 5);
                    }
                }

                //put the line into the panel
                String bString = buffer.toString();
                JLabel label = new JLabel(bString, alignment);
                if (monospace) {
                    if (mono == null)
                        mono = new Font("Monospaced", Font.PLAIN, fontSize);
                    ((Component)label).setFont(mono);
                }
                cont.add(label);
                buffer.setLength(0);
            }
        }
        return cont;            
    }


    /**
     * A convenience method to make a horizontal JComponent with 
     * the components arranged horizontally, centered vertically,
     * with a spring to the right (to prevent spreading components out).
     * Just do cont.add(the returned JComponent), adding the components to
     * the cont with something like cont.setLayout(new BorderLayout...)
     * <br>The built-in BoxLayout spreads components out and requires minimum component 
     *   sizes.  Reading the explanation of BoxLayout doesn't explain how this works at all.

     * @param comp the components
     */
    public static JComponent makeHorizontalJComponent(Component[] comp) {
        JComponent ret = new JPanel();
        ret.setOpaque(false);
        ret.setLayout(new GridBagLayout());
        int nComp = comp.length;
        for (int i = 0; i < nComp; i++)
            gbConstrain(ret, comp[i], i, 0, 1, 1, 0, 0, gbF);
        // The spacer takes column nComp, right after the last component. An empty array yields
        // just the spacer.
        gbConstrain(ret, Swing2.getSpacer(), nComp, 0, 1, 1, 0, 0, gbF);
        return ret;        
    }


    /** Like sleep, but ignores Exception.*/
    public static void sleep(long ms) {
        try {
            // An interrupt is swallowed, and Thread.sleep clears the interrupt flag when it
            // throws, so callers cannot detect it.
            Thread.sleep(ms);
        } catch (Throwable t) {}
    }

    /**
     * Return a spacer component, 12x12 pixels.
     */
    public static JComponent getSpacer() {return getSpacer(12,12);}
  
    /**
     * Return a spacer component with the specified width and height.
     */
    public static JComponent getSpacer(int width, int height) {
        JComponent spacer = new JPanel();
        spacer.setOpaque(true);
        spacer.setMinimumSize( new Dimension(width, height));
        spacer.setPreferredSize( new Dimension(width, height));
        return spacer;
    }

    /**
     * Return a spacer component with the specified width and height.
     */
    public static JComponent getSpacer(int width, int height, Color bg) {
        JComponent spacer = getSpacer(width, height);
        spacer.setOpaque(true);
        spacer.setBackground(bg);
        return spacer;
    }


    /**
     * This gets a string from the clipboard.
     *
     * @return the string or "" if anything goes wrong
     */
    public static String getClipboard() {
        try {
            //read the clipboard
            Transferable contents = Toolkit.getDefaultToolkit().getSystemClipboard().getContents("");
            if (contents == null) 
                return "";  //probably clipboard has no text in a supported format
            // Non-text contents throw here, and the catch returns "".
            Object o = contents.getTransferData(DataFlavor.stringFlavor);
            if (o == null)
                return "";
            return (String)o;
        } catch (Throwable t) {
            return "";
        }
    }

    /**
     * This returns the maximum number of characters that can be
     * put in the Windows clipboard, based on the JVM version.
     */
    public static int getClipboardMaxSize() {
        String OSName    = System.getProperty("os.name");
        String jVersion = System.getProperty("java.version");        
        // The 105000 limit applies only on Windows with the listed Java versions ("1.3.0" but not
        // 1.3.1). Otherwise the limit is 2000000000.
        if (OSName.indexOf("Windows") >= 0 && 
            (jVersion.startsWith("1.0") ||
             jVersion.startsWith("1.2") ||
             jVersion.startsWith("1.3.0")))
            return 105000;
        return 2000000000;
    }

    /**
     * This puts a string into the clipboard.
     *
     * @param string  the text to put in the clipboard
     * @return "" if everything is ok; else error message (if too much data, for example)
     */
    public static String setClipboard(String string) {
        try {
            int maxSize = getClipboardMaxSize(); 
            // Large strings are logged whether or not they are within the limit.
            if (string.length() > 100000)
                logPrintln("Swing2.setClipboard nChar = " + string.length() + " max=" + maxSize);

            if (string.length() > maxSize)
                return "Error: Too much data (>" + maxSize + " characters)" + System.getProperty("line.separator") +
                       "for the Windows clipboard for Java version " + System.getProperty("java.version") + ".";
                
            //transfer the data
            StringSelection data = new StringSelection(string);   
            // The StringSelection is also given as the clipboard owner. A null string fails
            // earlier, at length(), and its exception text is returned.
            Toolkit.getDefaultToolkit().getSystemClipboard().setContents(data, data);
            return "";

        } catch (Throwable t) {
            return t.toString();
        }
    }

 
    /**
     * This tests if a character isPrintable as defined by 32..126 and 160..255.
     * @return true if the character is printable.
     */
    public final static boolean isPrintable(int ch) {
        // 127..159 (DEL and the C1 controls) are excluded, as is every char above 255. For
        // example, 233 is kept, while 8364 becomes a space in makePrintable.
        return (ch >= 32 && ch < 127) || (ch >= 160 && ch <= 255);
    }

    /** This converts all unprintable characters to spaces. */      
    public final static String makePrintable(String s) {
        char ca[] = s.toCharArray();
        for (int cai = 0, n = ca.length; cai < n; cai++) 
            if (!isPrintable(ca[cai])) ca[cai] = ' ';
        return new String(ca);
    }
        


    /**
      * This tests if newSize is one of the acceptable FontSizes.
      * If not, it returns the closest one.
      */
    public static int validateFontSize(int newSize) {
        // The input is clamped to 6..26 before the distance is taken, so extreme values such as
        // Integer.MIN_VALUE cannot overflow in the subtraction or in Math.abs. For example, 30
        // becomes 26 and then 24, and 2 becomes 6 and then 8.
        int tSize =minMax(6, 26, newSize);
        int closestFontSize = DefaultFontSize;
        // This starting distance exceeds any real one, which is at most 18 after clamping.
        int closestDd = 2000000000;
        for (int i = 0; i < FontSizes.length; i++) {
            int dd = Math.abs(FontSizes[i] - tSize);
            // A strict < keeps the first of two equally close sizes. Because FontSizes is
            // ascending, ties go to the smaller size: 17 gives 16 rather than 18, and 22 gives 20
            // rather than 24.
            if (dd < closestDd) {
                closestDd = dd;
                closestFontSize = FontSizes[i];
            }
        }
        return closestFontSize;
    }

    /**
     * This returns a populated JComboBox2 with font size choices (as Strings).
     *
     * @param tFontSize   if tFontSize isn't one of the acceptable fontSizes, the closest one is initially selected
     */
    public static JComboBox2 fontSizeChoice(int tFontSize) {
        JComboBox2 choice = new JComboBox2();
        tFontSize =validateFontSize(tFontSize);
        for (int i = 0; i < FontSizes.length; i++) {
            choice.addItem("" + FontSizes[i]);
            // Exactly one entry matches, since validateFontSize always returns a member of
            // FontSizes.
            if (FontSizes[i] == tFontSize)                
                choice.select(i);
        }
        return choice;
    }


    /**
     * This draws a rectangular border around an open box.
     * This is for drawing borders and empty cells (in, for example, ChoiceTable.paint).
     *
     * @param g  the graphics to draw on
     * This doesn't setClip
     * @param x, y, w, h  the rectangular region to outline
     * @param selected swaps the light and dark colors of the border
     * @param beveled if false, this draws a 1 pixel border; if true, it draws a 2 pixel bevel.
     * @param fillColor is the color to fill the region (or null)
     */
    public static void drawBox(Graphics g, int x, int y, int w, int h, 
        boolean selected, boolean beveled, Color fillColor) {

        int xpoints[] = new int[3];
        int ypoints[] = new int[3];

        // The bevel is two nested 1-pixel rings, and the fill starts inside both. With x=0 and
        // w=10, the outer right edge is column 9, the inner one is column 8, and the fill covers
        // columns 2..7.
        if (beveled) {
        
            //draw left and top
            xpoints[0] = x;            ypoints[0] = y + h - 1;
            xpoints[1] = x;            ypoints[1] = y;
            xpoints[2] = x + w - 1;  ypoints[2] = y;
            // When unselected, the top-left edges are darker than the bottom-right ones. selected
            // swaps them.
            g.setColor(selected? Color.white : Color.gray);
            g.drawPolyline(xpoints, ypoints, 3);

            //draw the right and bottom
            xpoints[1] = x + w - 1;  ypoints[1] = y + h - 1;
            // Points 0 and 2 are kept from the top-left polyline and only the corner moves, so
            // both polylines end on the same pixels.
            g.setColor(selected? Color.black : Color.white);
            g.drawPolyline(xpoints, ypoints, 3);

            //left and top
            xpoints[0] = x + 1;          ypoints[0] = y + h - 2;
            xpoints[1] = x + 1;          ypoints[1] = y + 1;
            xpoints[2] = x + w - 2;    ypoints[2] = y + 1;
            g.setColor(selected? Color.lightGray : Color.black);
            g.drawPolyline(xpoints, ypoints, 3);

            //right and bottom
            xpoints[1] = x + w - 2;    ypoints[1] = y + h - 2;
            g.setColor(selected? Color.gray : Color.lightGray);
            g.drawPolyline(xpoints, ypoints, 3);

            //fill the interior
            if (fillColor != null) {
                g.setColor(fillColor);
                g.fillRect(x + 2, y + 2, w - 4, h - 4);
            }


        } else {
            // This draws the bottom and right edges first. The top and left edges reuse the end
            // points, and the fill stays inside this 1-pixel border.
            xpoints[0] = x;            ypoints[0] = y + h - 1;
            xpoints[1] = x + w - 1;  ypoints[1] = y + h - 1;
            xpoints[2] = x + w - 1;  ypoints[2] = y;
            g.setColor(selected? Color.black : Color.white);
            g.drawPolyline(xpoints, ypoints, 3);

            //north west
            xpoints[1] = x;              ypoints[1] = y;
            g.setColor(selected? Color.white : Color.black);
            g.drawPolyline(xpoints, ypoints, 3);

            //fill the interior
            if (fillColor != null) {
                g.setColor(fillColor);
                g.fillRect(x + 1, y + 1, w - 2, h - 2);
            }
        }

    }

    /**
     * This draws a dotted rect.
     */
    public static void drawDottedRect(Graphics g, int x, int y, int w, int h) {
        // The far edge is x+w, not x+w-1, so this spans w+1 pixels. Dots fall on every second
        // pixel: with w=4, at x, x+2 and x+4.
        int x1 = x + w, y1 = y + h;
        for (int xx = x; xx <= x1; xx+=2) {
            g.drawLine(xx, y,  xx, y);
            g.drawLine(xx, y1, xx, y1);
        }
        for (int yy = y; yy <= y1; yy+=2) {
            g.drawLine(x,  yy, x,  yy);
            g.drawLine(x1, yy, x1, yy);
        }
    }

    /** 
     * This ensures that a value is between min and max (inclusive).
     */
    public final static int minMax(int min, int max, int value) {
        if (value < min) return min;
        if (value > max) return max;
        return value;
    }
    
    /**
     * Set the tooltip as multi-line text via HTML markup and wrapping.
     * @param comp the JComponent to set the toolTip of
     * @param longText  the long text that the toolTip will display
     */
    public static void setMultiLineToolTip(JComponent comp, String longText) {
        //A HTML tooltip will wrap some HTML text.  
        //PROBLEM: The HTML wrapping screws up normal line breaks,
        //so I remove those but I can't get a true paragraph (blank line).

        StringBuffer tip = new StringBuffer("<html>&nbsp;");
        // longText is inserted without escaping, so '<' and '&' in it are read as HTML. Empty text
        // gives "<html>&nbsp;</html>".
        int nChar = longText.length();
        for (int po = 0; po < nChar; ) {
            if (po > 0) 
                tip.append("<br>&nbsp;");
            // A line breaks at the first space at or after po+30, so every line but the last has
            // at least 31 chars and ends with that space. Text with no space beyond that point is
            // left unbroken.
            int nextSpacePo = longText.indexOf(' ', po + 30);
            if (nextSpacePo < 0) {
                tip.append(longText.substring(po));
                tip.append("&nbsp;");
                break;
                
            } else {
                tip.append(longText.substring(po, nextSpacePo + 1));
                po = nextSpacePo + 1; //start at char after space
                // A run of spaces is skipped, so the next line does not start with blanks.
                while (po < nChar && longText.charAt(po) == ' ') //advance po beyond any spaces
                    po++;
            }
        }
        tip.append("</html>");

        comp.setToolTipText(tip.toString());
    }


    /** On Mac OS X, this calls toolkit.sync(), which flushes the graphics state. */
    public static void synch() {
        // sync() is called only on Mac OS X.
        if (OSIsMacOSX) toolkit.sync();
    }
    

    /**
     * This returns a JButton with the icon intead of the standard filled background.
     *
     * @param iconFileName the name of the file in the appropriate directory
     * @param text if the icon can't be made, the text is used for the button label.
     * @return a JButton
     */                                         
    public static JButton newJButton(String iconFileName, String text) {

        ImageIcon imageIcon = null;
        try {
            imageIcon = new ImageIcon(iconFileName);
        } catch (Throwable t) {
            Log.println(MustBe.throwable("Swing2.newJButton", t));
        }
        if (imageIcon == null || imageIcon.getIconWidth() <= 0)
            return new JButton(text);
        
        JButton button = new JButton(imageIcon);
        // Every icon button gets the same IconButtonBackground.
        button.setBackground(IconButtonBackground);
        return button;
    }


    /**
     * This uses a FileDialog to get a fileName.
     * If the initialDir is invalid, the default dir is chosen.
     * Any error is caught and logged.
     *
     * @param owner the frame that owns the dialog
     * @param title a string with a title for the dialog
     * @param mode either FileDialog.LOAD or FileDialog.SAVE
     * @param initialDir the initial directory or ""
     * @param initialFName the initial fileName to appear in the file box
     * @return "" if the user hits 'cancel'
     */
    public static String fileDialog(Frame owner, String title, int mode, 
        String initialDir, String initialFName) {

        try {
            setWaitCursor(owner);

            FileDialog dialog = new FileDialog(owner, title, mode);
  	        // An empty initialDir leaves the dialog's default directory. A null value throws,
  	        // which makes the method return "".
  	        if (initialDir.length() > 0)
                dialog.setDirectory(initialDir);

            dialog.setFile(initialFName);

            // On Mac OS X, the displayed files are filtered by initialFName.
            if (OSIsMacOSX) {
                //on the Mac, filter the displayed files by initialFName
                dialog.setFilenameFilter(new FilenameFilter2(initialFName, true, false, false));
            }

            // The dialog is packed before setLocation so its real size is used for the on-screen
            // clamping.
            dialog.pack(); //necessary to make 'dialog' correct size when displayed the first time !!!
            Rectangle r = owner.getBounds();

            setLocation(dialog, r.x, r.y);
            // The wait cursor is removed before showing, because setVisible blocks on this modal
            // dialog until it is closed.
            setDefaultCursor(owner);
            dialog.setVisible(true);
            // getFile is null when the user cancels.
            return dialog.getFile() == null? "" : dialog.getDirectory() + dialog.getFile();

        } catch (Throwable t) {
            Log.println(MustBe.throwable("Swing2.fileDialog", t));
        }
        return "";
    }

    /** The method setInitialFocus adds a FocusSetter to a window which requests the focus for a component when the window is opened. 
     * Call setInitialFocus after the component is in its correct final position.
     * This is a work-around to help solve the "focus on wrong window" problem.
     */
    public static void setInitialFocus(Window window, Component component) {
        // A null component is ignored and no listener is added.
        if (component != null)
            window.addWindowListener(new FocusSetter(component));
    }

    /**
     * This waits for the event queue (get anywhere?) t be empty.
     * Call this after every key release in case an interruptable thread will
     * be interrupted. E.g., setStopButton.  Call this after too.
     *
     * @param maxWait is the maximum time to wait for the event queue to be empty, in milliseconds.
     * @param clName is the class and method name, for the log file
     * @return true if no trouble
     */
    public static boolean waitForEmptyEventQueue(int maxWait, String clName) {
        Thread.currentThread().yield();  

        // For example, maxWait=1000 gives 100 loops of ShortSleep (10 ms).
        int waited = 0, maxLoops = maxWait / ShortSleep;
        EventQueue tSQ = toolkit.getSystemEventQueue();
        // If this runs on the event dispatch thread, no pending event can be dispatched while it
        // sleeps, so a non-empty queue is waited on for the full maxWait.
        while (tSQ.peekEvent() != null) {  
            Swing2.sleep(ShortSleep);  
            // waited is post-incremented, so the loop gives up after maxLoops+1 sleeps. With
            // maxWait=1000, that is 101 sleeps of 10 ms.
            if (waited++ >= maxLoops) { 
                Log.println("Swing2.waitForEmptyEventQueue timeout in " + clName);
                break;
            }
        }
        // The queue is checked again instead of trusting the loop exit, so a timeout returns false
        // unless the queue emptied during the last sleep.
        return tSQ.peekEvent() == null;
    }

}
