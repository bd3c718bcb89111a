package com.selvinex;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Font;
import java.awt.FontMetrics;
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
import java.io.File;

/** O2 contains statics and methods for com.selvinex. */
public class O2 {

    /** init does nothing; it can be called to make sure this class is loaded. */
    public static void init() {
    }

     /**
      * minMax is a shorthand for Math.max(min, Math.min(max, value)).
      *
      * @param min the minimum permitted value
      * @param max the max permitted value
      * @param value the value to be tested. 
      * @return the value, or min if &lt; min, or max if &gt; max.  
      */
    public static final int minMax(int min, int max, int value) {
        // Returns min when max < min, because the value < min test comes first; no exception is
        // thrown for a reversed range.
        return value < min? min : value > max? max : value;
    }

    /** unusableScreenPixelsX/Y can be set if you don't want anything drawn too near the bottom or right edge of the screen */
    private static int unusableScreenPixelsX = 0;
    /**
     * The default of 30 keeps windows clear of a bottom strip. It is subtracted in
     * getUsableScreenHeight and ensureOnScreenY.
     */
    private static int unusableScreenPixelsY = 30;
    public static int getUnusableScreenPixelsX() {return unusableScreenPixelsX; }
    public static int getUnusableScreenPixelsY() {return unusableScreenPixelsY; }
    /**
     * There is no range check, so a negative value enlarges the usable area past the screen edge.
     */
    public static void setUnusableScreenPixelsX(int tusp) {unusableScreenPixelsX = tusp; }
    public static void setUnusableScreenPixelsY(int tusp) {unusableScreenPixelsY = tusp; }

    /** the alignment flags */
    public static final int C     =  10;

    /**
     * These flags do not match GridBagConstraints values. constrain passes a non-F anchor straight
     * through, so only the GridBagConstraints constants are meaningful there.
     */
    public static final int E     =  13;
    public static final int N     =  11;
    public static final int NE    =  12;
    public static final int NW    =  18;
    public static final int S     =  15;
    public static final int SE    =  14;
    public static final int SW    =  16;
    public static final int W     =  17;

    /**
     * F is a sentinel for constrain that selects fill BOTH with a WEST anchor. It is not a valid
     * GridBagConstraints anchor value.
     */
    public static final int F     = 100;
    public static final int R     =   0;


    /** lookAndFeel is one of the LAF constants */
    public static final int LAF_DEFAULT = 0;
    private static int lookAndFeel=LAF_DEFAULT;

    /** pad is the padding used around some buttons. */
    public static final int DEFAULT_PAD = 4;
    private static int pad = DEFAULT_PAD;

    /**
     * The range is LAF_DEFAULT..0, so every input is clamped to 0 and lookAndFeel is always
     * LAF_DEFAULT.
     */
    public static void setLookAndFeel(int laf)      { lookAndFeel = minMax(LAF_DEFAULT, 0, laf); }
    public static int getLookAndFeel() { return lookAndFeel; }

    public static void setPad(int toPad)        { pad = validatePad(toPad); }
    public static int getPad() { return pad; }

    /**
     * Pads are clamped to 0..20; for example, 25 becomes 20 and -3 becomes 0.
     */
    public static int validatePad(int toPad)        { return minMax(0, 20, toPad); }

    private static int choiceNRows = 8;
    public static void setChoiceNRows(int n) { choiceNRows = validateChoiceNRows(n); }
    public static int getChoiceNRows() { return choiceNRows; }

    /**
     * Row counts are clamped to 3..50; for example, 1 becomes 3.
     */
    public static int validateChoiceNRows(int n) { return minMax(3, 50, n); }

    /** this sets/gets the doubleClickMS, the time window (in ms) for a double click,
        with range=1..5000 ms.
    */
    public static final int DEFAULT_DOUBLECLICKMS = 500;
    private static int doubleClickMS = DEFAULT_DOUBLECLICKMS;
    public static void setDoubleClickMS(int n) { doubleClickMS = minMax(1, 5000, n); }
    public static int getDoubleClickMS() { return doubleClickMS; }

    /** This estimates the string height for this font, not counting descent 
     * (70% of the font height, minus 1). */
    public static int getStringHeight(FontMetrics metrics) {
        // Integer arithmetic multiplies before dividing. For a height of 15, 15*7 = 105, 105/10 =
        // 10, minus 1 gives 9.
        return O2Graphics.getHeight(metrics) * 7/10 - 1;
    }

    /**
     * The font is created lazily on first use and shared after that. There is no synchronization,
     * so concurrent first calls may each create one.
     */
    private static Font arrowFont = null;
    public static Font getArrowFont() {
        if (arrowFont == null)
            arrowFont = O2Graphics.newFont("Dialog", Font.PLAIN, 12);
        return arrowFont;
    }

    /** Draw a 3d outline box using lines.
     *
     * @param g the graphics context
     * @param x the upper left corner x
     * @param y the upper left corner y
     * @param w the width
     * @param h the height
     * @param bidirectional selects which set of edge colors to use.
     * @param inset if true, a 2 pixel wide border is drawn; 
     *   otherwise a 1 pixel wide border is drawn.
     * @param color the interior color.
     *   If color==null, nothing is drawn in the center.
     */
    public static void drawBox(Graphics g, int x, int y, int w, int h, 
        boolean bidirectional, boolean inset, Color color) {
        int xPoint[] = new int[3];
        int yPoint[] = new int[3];

        // The inset border is two 1-pixel rings, so the fill starts 2 pixels in and shrinks by 4
        // in each dimension.
        if (inset) {
            //outer top and left
            xPoint[0] = x;          yPoint[0] = y + h - 1;
            xPoint[1] = x;          yPoint[1] = y;
            xPoint[2] = x + w - 1;  yPoint[2] = y;
            O2Graphics.setColor(g, bidirectional? Color.white : Color.gray);
            O2Graphics.drawPolyline(g, xPoint, yPoint, 3);

            //outer bottom and right
            xPoint[1] = x + w - 1;  yPoint[1] = y + h - 1;
            O2Graphics.setColor(g, bidirectional? Color.black : Color.white);
            O2Graphics.drawPolyline(g, xPoint, yPoint, 3);

            //inner top and left
            xPoint[0] = x + 1;          yPoint[0] = y + h - 2;
            xPoint[1] = x + 1;          yPoint[1] = y + 1;
            xPoint[2] = x + w - 1 - 1;  yPoint[2] = y + 1;
            O2Graphics.setColor(g, bidirectional? Color.lightGray : Color.black);
            O2Graphics.drawPolyline(g, xPoint, yPoint, 3);

            //inner bottom and right
            xPoint[1] = x + w - 1 - 1;  yPoint[1] = y + h - 1 - 1;
            O2Graphics.setColor(g, bidirectional? Color.gray : Color.lightGray);
            O2Graphics.drawPolyline(g, xPoint, yPoint, 3);

            //fill
            if (color != null) {
                O2Graphics.setColor(g, color);
                O2Graphics.fillRect(g, x + 2, y + 2, w - 4, h - 4);
            }

        } else {

            //top and left
            xPoint[0] = x;          yPoint[0] = y + h - 1;
            xPoint[1] = x;          yPoint[1] = y;
            xPoint[2] = x + w - 1;  yPoint[2] = y;
            O2Graphics.setColor(g, bidirectional? Color.white : Color.black);
            O2Graphics.drawPolyline(g, xPoint, yPoint, 3);

            //bottom and right
            xPoint[1] = x + w - 1;  yPoint[1] = y + h - 1;
            O2Graphics.setColor(g, bidirectional? Color.black : Color.white);
            O2Graphics.drawPolyline(g, xPoint, yPoint, 3);

            //fill
            if (color != null) {
                O2Graphics.setColor(g, color);
                // The fill is inset by 1 pixel so it does not overwrite the single-pixel border
                // drawn above.
                O2Graphics.fillRect(g, x + 1, y + 1, w - 2, h - 2);
            }
            
       }
    }

    /** Draw a circular box using arcs.
     *
     * @param g the graphics context
     * @param x the upper left corner x
     * @param y the upper left corner y
     * @param wh the width and height
     * @param bidirectional If bidirectional, a 2 pixel wide edge is drawn.
     * @param color the interior color.
     *   If color==null, nothing is drawn in the middle.
     */
    public static void drawCircularBox(Graphics g,int x, int y, int wh, 
        boolean bidirectional, Color color) {
        //fill
        if (color != null) {
            O2Graphics.setColor(g, color);
            // The fill is drawn before the arcs so the edge arcs stay on top of the interior
            // color.
            if (bidirectional) 
                O2Graphics.fillOval(g, x + 2, y + 2, wh - 4, wh - 4);
            else 
                O2Graphics.fillOval(g, x + 1, y + 1, wh - 2, wh - 2);
        }
        //upper left arc
        O2Graphics.setColor(g, bidirectional? Color.gray : Color.black);
        // Arc angles are in degrees counterclockwise from 3 o'clock. 45..225 covers the upper-left
        // half and 225..405 covers the lower-right half.
        O2Graphics.drawArc(g, x, y, wh, wh, 45, 180);
        if (bidirectional) {
            O2Graphics.setColor(g, Color.black);
            O2Graphics.drawArc(g, x + 1, y + 1, wh - 2, wh - 2, 45, 180);
        }
        //lower right arc
        O2Graphics.setColor(g, Color.white);
        O2Graphics.drawArc(g, x, y, wh, wh, 225, 180);
        if (bidirectional) {
            O2Graphics.setColor(g, Color.lightGray);
            O2Graphics.drawArc(g, x + 1, y + 1, wh - 2, wh - 2, 225, 180);
        }
    }

    /** Draw a circular check mark (a filled oval).
     *
     * @param g the graphics context
     * @param x the upper left corner x
     * @param y the upper left corner y
     * @param wh the width and height
     * @param checked If checked, the ink is black, otherwise gray.
     */
    public static void drawCircularCheck(Graphics g, int x, int y, int wh, 
        boolean checked) {
        //the margin grows with the size
        int extra = wh < 12? 1 : wh <= 18? 2 : 4;
        // Examples: wh=10 gives extra=1 and a 4x4 oval at offset 3; wh=16 gives a 8x8 oval at
        // offset 4; wh=20 gives a 8x8 oval at offset 6. An wh of 6 or less gives a size of 0 or
        // below.
        int wh2 = wh - 2*(2 + extra);
        int element = 2 + extra;
        O2Graphics.setColor(g, checked? Color.black : Color.gray);
        O2Graphics.fillOval(g, x + element, y + element, wh2, wh2);
    }

    /** Draw a box checkmark using a polygon.
     *
     * @param g the graphics context
     * @param x the upper left corner x
     * @param y the upper left corner y
     * @param wh the size of the check
     * @param checked If checked, the ink is black, otherwise gray.
     *   (The check fills only the middle part of the width x height box.)
     */
    public static void drawCheck(Graphics g, int x, int y, int wh, 
        boolean checked) {
        int right  = wh / 2;
        int up     = wh / 4;
        int gap    = Math.max(wh / 8, 1);
        // The max(wh/8, 1) result is overwritten at once, so the stroke thickness equals up =
        // wh/4.
        gap = up;
        // x5 centers the check horizontally and also serves as the top offset. For wh=16: right=8,
        // up=4, x5=2, and the polygon spans x+2..x+14.
        int x5     = (wh - right - up)/2; 
        int xPoint[] = new int[6];
        int yPoint[] = new int[6];
        // The six points trace the upper edge of the check (right tip, bottom vertex, left tip),
        // then come back along a copy shifted down by gap.
        xPoint[0] = x+x5+up+right;  yPoint[0] = y+x5;
        xPoint[1] = x+x5+up;        yPoint[1] = y+x5+right;
        xPoint[2] = x+x5;           yPoint[2] = y+x5+right-up;
        xPoint[3] = x+x5;           yPoint[3] = y+x5+right-up+gap;
        xPoint[4] = x+x5+up;        yPoint[4] = y+x5+right+gap;
        xPoint[5] = x+x5+up+right;  yPoint[5] = y+x5+gap;

        O2Graphics.setColor(g, checked? Color.black : Color.gray);
        O2Graphics.fillPolygon(g, xPoint, yPoint, 6);       
    }

    /** Draw a 1 pixel dotted outline using lines.
     *
     * @param g the graphics context
     * @param x the upper left corner x
     * @param y the upper left corner y
     * @param w the width
     * @param h the height
     */
    public static void drawDottedRect(Graphics g, int x, int y, int w, int h) {
        // x2 and y2 are x+w and y+h, so the outline covers w+1 by h+1 pixels, one more than
        // fillRect would.
        int x2 = x + w;
        int y2 = y + h;
        //top and bottom
        for (int xx = x; xx <= x2; xx += 2) {
            O2Graphics.drawLine(g, xx, y, xx, y);
            O2Graphics.drawLine(g, xx, y2, xx, y2);
        }

        //left and right
        for (int yy = y; yy <= y2; yy += 2) {
            O2Graphics.drawLine(g, x, yy, x, yy);
            O2Graphics.drawLine(g, x2, yy, x2, yy);
        }
    }

    /** drawString draws the string either plainly (condition=true) or embossed.
     * 
     * @param condition If true, this just uses fillColor0, with no borders.
     *   If false, this uses Color.white and fillColor.darker().
     */
    public static void drawString(Graphics g, String text, 
        int x, int y, boolean condition, Color fillColor, Color fillColor0) {

        if (condition) {
            O2Graphics.setColor(g, fillColor0);
            O2Graphics.drawString(g, text, x, y); 
        } else {
            O2Graphics.setColor(g, Color.white);
            // The white copy is offset right and the darker copy up, which gives the embossed
            // look. fillColor must be non-null on this branch.
            O2Graphics.drawString(g, text, x + 1, y); //shadow
            O2Graphics.setColor(g, fillColor.darker());
            O2Graphics.drawString(g, text, x, y - 1); //highlight
        }
    }

    /** multiLineLabel makes a panel with one label per line of text.
     * A line starting with &lt;tt&gt; switches to a monospaced font, &lt;/tt&gt; switches back. */
    public static O2Panel multiLineLabel(String text, int alignment, boolean tt, int fontSize) {

        //break text into pieces
        char delimiter = text.indexOf('\n') >= 0? '\n' : '\r';
        int nChar = text.length();
        char c;
        // Each line keeps at most 1000 characters; any extra characters are dropped silently.
        int arSize = 1000;
        char ar[] = new char[arSize];
        int nc = 0;
        O2Panel mlLabel = new O2Panel();
        // Out-of-range sizes fall back to 12. The decrement then makes the monospaced font one
        // point smaller than requested, so 12 gives 11.
        if (fontSize < 8 || fontSize > 24)
            fontSize = 12;
        fontSize--;
        Font font = null;

        //make the panel for the labels
        mlLabel.setLayout(new GridLayout(0, 1));

        //scan the string and make the labels
        for (int i = 0; i < nChar; i++) {  //handle last char which perhaps isn't followed by delimiter
            c = text.charAt(i);
            if (c != '\r' && c != '\n' && nc < arSize) //strip out \r and \n chars
                ar[nc++] = c;
            // The last character also ends a line, so trailing text without a delimiter still gets
            // a label. Empty text produces an empty panel.
            if (c == delimiter || i == nChar - 1) {
                String s = new String(ar, 0, nc);

                //does this line start with a tt modifier?
                if (s.startsWith("<")) {
                    // Only a prefix at the start of a line toggles the font. The state carries
                    // over to later lines until it is switched back.
                    if (s.startsWith("<tt>") || s.startsWith("<TT>")) {
                        tt = true;
                        s = s.substring(4);
                    }
                    if (s.startsWith("</tt>") || s.startsWith("</TT>")) {
                        tt = false;
                        s = s.substring(5);
                    }
                }

                //make the label
                O2Label label = new O2Label(s, alignment);
                if (tt) {
                    // The monospaced font is created once and shared by every tt label in this
                    // panel.
                    if (font == null)
                        font = O2Graphics.newFont("Monospaced", Font.PLAIN, fontSize);
                    label.setFont(font);
                }
                mlLabel.add(label);
                nc = 0;
            }
        }
        return mlLabel;
    }

    /** getCorner makes and returns a 14x14 spacer to place in a corner */
    public static O2Spacer getCorner() {
        return new O2Spacer(14, 14); }


    /** getClipboard gets the system clipboard (as a String).
     * @return the clipboard's contents (or "" if no clipboard buffer or trouble)
     */
    public static String getClipboard() {
        // Any failure, including a non-string flavor or an unavailable clipboard, is reported as
        // "" rather than thrown.
        try {Transferable clipTran = Toolkit.getDefaultToolkit().
            getSystemClipboard().getContents("");
            if (clipTran == null) return "";
            Object clpData = clipTran.
                getTransferData(DataFlavor.stringFlavor);

            if (clpData == null) return "";
            return  (String) clpData;

        } catch (java.lang.Throwable t) {
            return "";
        }
    }

    /** getClipboardMaxSize returns the max nChars for the clipboard:
     * on Windows 105000 for Java 1.0, 1.2 and 1.3.0, otherwise 1200000;
     * on other systems 2000000000.
     */
    public static int getClipboardMaxSize() {
        String javaVersion = System.getProperty("java.version");
        String osName = System.getProperty("os.name");
        // Non-Windows systems return at once. Windows falls through to 1200000 unless the
        // java.version prefix matches one of the listed older versions.
        if (osName.indexOf("Windows") >= 0) {
            if (javaVersion.startsWith("1.0") ||
                javaVersion.startsWith("1.2") ||
                javaVersion.startsWith("1.3.0"))
                return 100000 + 5000; //5000 is safety buffer
        } else {
            return 2000000000;
        }
        return 1200000;
    }

    /** setClipboard puts a string into the system clipboard.
     * If the string is too long, nothing is done and an error message is returned.
     * @return an error message (or "" if all is ok)
     */
    public static String setClipboard(String s) {
        try { int max = getClipboardMaxSize();
            // Lengths above 100000 are logged even when they are still under the limit.
            if (s.length() > 100000)
                Log.println("O2.setClipboard nChar=" + s.length() + " max=" + max);
            // The message mentions the Windows clipboard even on other systems, though those
            // systems rarely hit the 2000000000 limit.
            if (s.length() > max)
                return "Error: Too much data (>" + max + " characters)" + 
                    System.getProperty("line.separator") +
                    "for the Windows clipboard "+
                    "for Java version " + 
                    System.getProperty("java.version") + "."; 
            StringSelection ss = new StringSelection(s);
            Toolkit.getDefaultToolkit().getSystemClipboard().setContents(ss,ss);
            return "";
        } catch (java.lang.Throwable t) {return t.toString(); }
    }

    /** constrain places comp in container using a gridBagLayout with gridBagConstraints.
     * 
     * @param container the container, which must use a GridBagLayout
     * @param comp the component to be added
     * @param gridx the component's XY position
     * @param gridy the component's XY position
     * @param anchor a GridBagConstraints anchor, or F to stretch the component in both directions
     */
    public static void constrain(Container container, Component comp, 
        int gridx, int gridy, int gridwidth, int gridheight,
        int weightx, int weighty, int inset, int anchor) {
        GridBagConstraints c = new GridBagConstraints();
        c.gridx=gridx; c.gridy=gridy; c.gridwidth=gridwidth; c.gridheight=gridheight;
        c.weightx=weightx; c.weighty=weighty; c.insets=new Insets(inset, inset, inset, inset);

        //stretch the component?  
        if (anchor == F) {
            c.anchor=GridBagConstraints.WEST;
            c.fill=   GridBagConstraints.BOTH;
        } else {
            c.anchor = anchor;
            c.fill   = GridBagConstraints.NONE;
        }
        ((GridBagLayout) container.getLayout()).setConstraints(comp, c); 
        container.add(comp);
    }


    /** setWaitCursor sets the cursor to be the wait (hourglass) cursor.
     * @param target the comp which will have its cursor changed
     */
    public static void setWaitCursor(Component target) {
        target.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR)); 
    }

    /** setDefaultCursor sets the cursor back to the default.
     * @param target the comp which will have its cursor changed
     */
    public static void setDefaultCursor(Component target) {
         target.setCursor(Cursor.getDefaultCursor());
    }

    /** setTextCursor sets the cursor to be an I beam.
      * @param target the comp which will have its cursor changed
      */
    public static void setTextCursor(Component target) {
        target.setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR)); 
    }

    private static int screenWidth=0;
    private static int screenHeight=0;

    /** the width of the screen (cached) */
    public static int screenWidth() {
        // 0 means "not yet read". The size is read once, so later changes to the screen resolution
        // are not seen.
        if (screenWidth == 0) 
            screenWidth = Toolkit.getDefaultToolkit().getScreenSize().width;
        return screenWidth;
    }
    /** the height of the screen (cached) */
    public static int screenHeight() {
        if (screenHeight == 0)
            screenHeight = Toolkit.getDefaultToolkit().getScreenSize().height;
        return screenHeight;
    }

    /** These are the usable (width, height), considering unusableScreenPixels.. */
    public static int getUsableScreenWidth()  {return screenWidth() - unusableScreenPixelsX; }
    public static int getUsableScreenHeight() {return screenHeight() - unusableScreenPixelsY; }

    /** ensureOnScreenX returns an X point that will keep a window of width on screen.
     * (If a window is completely off the left of the screen, users may be unable to find it and move it.)
     * 
     * @param x the suggested place
     * @param width the width of the window
     * @return an X point that will keep the window on the screen
     */
    public static int ensureOnScreenX(int x, int width) {
        // If the window is wider than the usable width, the min goes negative and the max pins x
        // to 0, so the left edge stays reachable.
        return Math.max(Math.min(x, 
            screenWidth() - width - unusableScreenPixelsX), 0);
    }

    /** ensureOnScreenY returns an Y point that will keep a window of height on screen.
     * (If a window is completely off the top of the screen, users may be unable to find it and move it.)
     * 
     * @param y the suggested place
     * @param height the height of the window
     * @return an Y point that will keep the window on the screen
     */
    public static int ensureOnScreenY(int y, int height) {
        return Math.max(Math.min(y, 
            screenHeight() - height - unusableScreenPixelsY), 0);
    }

    /** Set the window's location, ensuring that it is on the screen (if the window isn't too big). */
    public static void setLocation(Window window, int x, int y) {
        window.setLocation(ensureOnScreenX(x, window.getSize().width),
            ensureOnScreenY(y, window.getSize().height));
    }

    /** Set the window's bounds, adjusting X,Y as needed to ensure that it is on the screen (if the window isn't too big). */
    public static void setBounds(Window window, int x, int y, int width, int height) {
        window.setBounds(ensureOnScreenX(x, width),
            ensureOnScreenY(y, height), width, height);
    }

    /** showWindow shows the window, shrinking it if needed to fit on the screen.
     * @param window a new component which may be a frame or dialog
     * @param x the x position of the desired location of the Window
     * @param y the y position of the desired location of the Window
     */
    public static void showWindow(Window window, int x, int y) {
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension wDim = window.getSize();
        // The margins here (50 and 10) are separate from unusableScreenPixelsX/Y, which apply only
        // when positioning.
        int wH = screenSize.height - 50; //the 50 allows room for a taskbar
        int wW = screenSize.width  - 10;
        // The window is resized only if it is too big. The width and the height are each capped on
        // their own.
        if (wDim.height > wH || wDim.width > wW) {
            //reshape to fit on screen   
            showWindow(window, x, y,
                Math.min(wDim.width,  wW),
                Math.min(wDim.height, wH));
            return;
        }
        // Placement uses the current size. ensureOnScreen clamps x and y into the range 0..(screen
        // - size - unusable).
        setLocation(window, x, y);
        window.setVisible(true);
    }

    /** showWindow calls setBounds to shape the window
     * (correcting for a partially off-the-screen window location)
     * and makes it visible.
     * @param window a new component which may be a frame or dialog
     * @param x the x position of the desired location of the Window
     * @param y the y position of the desired location of the Window
     */
    public static void showWindow(Window window, int x, int y, int width, int height) {

        setBounds(window, x, y, width, height);
        window.setVisible(true);
    }

    /** showOffsetWindow shows a window offset by 20 pixels down (and same x) from r. */
    public static void showOffsetWindow(Window window, Rectangle r) {
        showWindow(window, r.x, r.y + 20);
    }

    /** showLeftWindow shows a window to the left of r */
    public static void showLeftWindow(Window window, Rectangle r) {
        Dimension wDim = window.getSize();
        // With the width, the right edge of the window meets r.x. ensureOnScreenX pins it to 0
        // when there is no room on the left.
        showWindow(window, r.x - wDim.width, r.y);
    }

    /** isFile returns true if the directory + fileName is an existing file */
    public static boolean isFile(String directory, String fileName) {
        try {
            File file = new File(directory, fileName);
            // A directory path or a missing path gives false. Errors, such as a null fileName,
            // also give false.
            return file.isFile();
        } catch (Exception e) {
            return false;
        }
    }

    /** getImage gets an image from the directory+fileName (or returns null if not successful).  
     * 
     * @param directory the directory of the image
     * @param fileName the name of the image file
     * @param timeoutMS timeout in ms
     * @return the loaded image, or null
     */
    public static Image getImage(String directory, String fileName, int timeoutMS) {
        try {
            if (!isFile(directory, fileName)) {
                Log.println("O2.getImage: File doesn't exist: " + directory + fileName);
                return null;
            }

            Toolkit tool = Toolkit.getDefaultToolkit();
            // The path is plain concatenation, so directory must end with a separator. isFile uses
            // File(directory, fileName), which does not need one.
            Image img =    tool.getImage(directory + fileName);

            // The wait is polled in 100 ms steps. A timeoutMS below 100 gives 0 steps, so the
            // method always reports a timeout and returns null.
            int nSleep = timeoutMS / 100;
            int i=0;
            // prepareImage with a null observer starts loading and returns true once the image is
            // fully loaded. -1,-1 keeps the native size.
            while (i<nSleep && !tool.prepareImage(img, -1, -1, null)) {
                i++;
                O2.sleep(100); } 
            // Reaching nSleep counts as a timeout even if the last sleep finished the load, since
            // the check is not repeated.
            if (i >= nSleep) {
                Log.println("O2.getImage: Timeout while loading: " + directory + fileName);
                return null;
            }
            return img;
        } catch (java.lang.Throwable t) {
            Log.println("O2.getImage threw exception loading\n" +
                directory + fileName + "\n" + t.toString());
            return null;
        }
    }

    /** setFrameIcon sets the icon for a frame. */
    public static String setFrameIcon(Frame frame, String directory, String fileName) {
        Image image = getImage(directory, fileName, 2000);
        if (image != null) 
            frame.setIconImage(image);
        // Returns "" whether or not the icon loaded. The failure only shows in the log from
        // getImage.
        return "";
    }

    /** fileDialog shows a FileDialog and returns the choice (or "" if nothing chosen).
     * 
     * @param parent the parent frame
     * @param title the title of the dialog
     * @param iod the FileDialog mode (LOAD or SAVE)
     * @param directory the suggested starting directory (ignored if "")
     * @param suggestedFileName the suggested starting fileName
     * @return the directory and file name chosen
     */
    public static String fileDialog(Frame parent, String title, int iod, String directory, String suggestedFileName) {
        //display a waitCursor
        parent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR)); 

        //make a dialog
        FileDialog dialog = new FileDialog(parent, title, iod); 
        // An empty directory leaves the dialog at its default directory.
        if (directory.length() > 0)
            dialog.setDirectory(directory);  
        dialog.setFile(suggestedFileName); 
        O2Window.pack(dialog);
        Rectangle r = parent.getBounds();
        setLocation(dialog, r.x, r.y);  

        //show the dialog
        O2.setDefaultCursor(parent); //before dialog pops up
        dialog.setVisible(true);
        // A null file means the user cancelled.
        return dialog.getFile() == null? "" : dialog.getDirectory() + dialog.getFile();
    }

    public static void select(O2Choice choice, int index) {choice.select(index); }

    public static void select(O2Choice choice, String item) {choice.select(item); }
 
    public static void sleep(int ms) {
        try {
            // A zero or negative ms only yields; interruptions are swallowed.
            if (ms <= 0) 
                Thread.yield();
            else 
                Thread.sleep(ms);
        } catch (Exception e){}
    }

    private static O2Caret o2Caret = null;
    public static O2Caret getCaret() {
        // Not synchronized, so two threads making their first call together could each start a
        // caret thread.
        if (o2Caret == null) {  //don't make more than 1 caret
            o2Caret = new O2Caret();

            //start the caret thread
            Thread thread = new Thread(o2Caret);  
            thread.setName("O2Caret");
            // The priority is one above the caller's. Thread.setPriority throws if the caller is
            // already at MAX_PRIORITY.
            thread.setPriority(Thread.currentThread().getPriority() + 1);
            thread.start();  
        }
        return o2Caret;
    }

    public static boolean printDiagnostics = false;

    /** isPrintable returns true if the char is a standard character. 
      * Range is 32..126 ascii and 160..255 extended ascii
      */
    public final static boolean isPrintable(int c) {
        // This excludes the control ranges 0..31 and 127..159, and everything above 255.
        return (c >= 32 && c < 127) || (c >= 160 && c <= 255);
    }

     /** Return a version of the input String where all non-printable chars are converted to space.
     */
    public final static String makePrintable(String s) {
        // Works on a copy; the length is unchanged and each rejected char becomes one space.
        char sc[] = s.toCharArray();
        int scLength = sc.length;
        for (int i = 0; i < scLength; i++)
            if (!isPrintable(sc[i]))
                sc[i] = ' ';
        return new String(sc);
    }
}
