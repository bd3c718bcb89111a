import java.applet.Applet;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * This shows a calculator applet in a window, doing the part a browser or applet viewer did:
 * java AppletHost CoCalc  or  java AppletHost CoCalc2 601 243  (the applet's width and height;
 * the default 401 166 fits CoCalc).
 */
public class AppletHost {

    /**
     * @param args the applet's class name, then optionally its width and height in pixels
     */
    public static void main(String args[]) throws Exception {

        // args[0] names the applet class. It needs a no-argument constructor, and a class that is
        // not an Applet fails at the cast.
        final Applet applet = (Applet)Class.forName(args[0]).getDeclaredConstructor().newInstance();
        // Width and height are used only when both are given; a lone width falls back to the
        // defaults. CoCalc2 needs 601 by 243: its frame spans ten 60-pixel keys plus one pixel,
        // and eleven 22-pixel rows plus one.
        int width = args.length > 2 ? Integer.parseInt(args[1]) : 401;
        int height = args.length > 2 ? Integer.parseInt(args[2]) : 166;
        applet.setPreferredSize(new Dimension(width, height));
        // The page colour. init sets the same white, so the window does not paint the applet
        // before init has its fonts.
        applet.setBackground(Color.white);

        final Frame frame = new Frame(args[0]);
        frame.add(applet);
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                // stop comes before destroy, following the applet life cycle, and the frame is
                // disposed last.
                applet.stop();
                applet.destroy();
                frame.dispose();
            }
        });
        // The applets call getGraphics in init, so the applet must be displayable (packed) first.
        // This runs on the event thread, so no paint comes before init.
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                frame.pack();
                applet.init();
                applet.start();
                frame.setVisible(true);
            }
        });
    }
}
