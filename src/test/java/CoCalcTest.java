import static org.junit.jupiter.api.Assertions.assertEquals;

import java.applet.Applet;
import java.awt.Event;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import javax.swing.DebugGraphics;
import org.junit.jupiter.api.Test;

/**
 * Drives CoCalc and CoCalc2 through their own keyDown and mouseDown and reads what they draw.
 * An Applet cannot be made with java.awt.headless=true, so this needs a display (xvfb-run).
 */
public class CoCalcTest {

    /** One calculator, its button size and the strings it has drawn. */
    static class Calc {
        /**
         * drawn and drawnY grow together, so index i in one matches index i in the other.
         */
        final List<String> drawn = new ArrayList<>();
        final List<Integer> drawnY = new ArrayList<>();
        final Applet applet;
        final int sizeX, sizeY;

        Calc(String name) {
            BufferedImage image = new BufferedImage(700, 300, BufferedImage.TYPE_INT_RGB);
            final Graphics g = new DebugGraphics(image.createGraphics()) {
                public void drawString(String s, int x, int y) {
                    drawn.add(s);
                    // Only strings that start within five button widths from the left keep their
                    // y; the rest get -1, which x() and y() never match.
                    drawnY.add(x < 5 * sizeX ? y : -1);
                    super.drawString(s, x, y);
                }
            };
            // The applets draw through getGraphics() outside paint.
            applet = name.equals("CoCalc")
                ? new CoCalc() { public Graphics getGraphics() { return g; } }
                : new CoCalc2() { public Graphics getGraphics() { return g; } };
            sizeX = name.equals("CoCalc") ? 40 : 60;
            sizeY = name.equals("CoCalc") ? 15 : 22;
            // Must come after sizeX and sizeY are set, because drawString reads sizeX while init
            // draws.
            applet.init();
        }

        /** Types the keys; returns x as shown afterwards. */
        String keys(String keys) {
            for (char c : keys.toCharArray()) {
                applet.keyDown(new Event(applet, Event.KEY_PRESS, null), c);
            }
            return x();
        }

        /** Clicks the button at col, row; returns x as shown afterwards. */
        String click(int col, int row) {
            // One pixel in from the button's top-left corner, so the click lands on col, row.
            applet.mouseDown(null, col * sizeX + 1, row * sizeY + 1);
            return x();
        }

        // x is drawn in row 4, y in row 3, at the text offset of 4/5 of a row, left of the keys
        String x() { return last("", 4 * sizeY + sizeY * 4 / 5); }
        String y() { return last("", 3 * sizeY + sizeY * 4 / 5); }
        String last(String prefix) { return last(prefix, -1); }

        String last(String prefix, int y) {
            for (int i = drawn.size() - 1; i >= 0; i--) {
                // A negative y matches any row.
                if (drawn.get(i).startsWith(prefix) && (y < 0 || drawnY.get(i) == y)) {
                    return drawn.get(i);
                }
            }
            // An empty result makes the assertion fail on the comparison rather than with an
            // exception.
            return "";
        }
    }

    static final String[] NAMES = {"CoCalc", "CoCalc2"};

    @Test
    void stackAndRegisters() {
        for (String name : NAMES) {
            Calc c = new Calc(name);
            assertEquals("5.0000", c.keys("2\n3+"), name);
            assertEquals("1.6667", c.keys("3/"), name);  // y / x
            // store 5, recall 5 (the '5' key is col 6, row 3)
            c.keys("42");
            c.click(6, 6);
            c.keys("5");
            c.click(8, 6);  // clx
            assertEquals("0.0000", c.x(), name);
            c.click(6, 7);
            assertEquals("42.0000", c.keys("5"), name);
            // store then a key that is no digit
            c.click(6, 6);
            c.keys("+");
            assertEquals("Sorry.  To store x, press 'store' then a digit ('0' - 'F').",
                c.last("Sorry"), name);
        }
    }

    @Test
    void regression() {
        for (String name : NAMES) {
            Calc c = new Calc(name);
            c.click(6, 8);  // clrReg
            // y Enter x Sig+ for points on y = 2x + 1
            c.keys("3\n1");
            // Each Sig+ shows the number of points so far: 1 here, 3 after the third.
            assertEquals("1.0000", c.click(9, 9), name);
            c.keys("5\n2");
            c.click(9, 9);
            c.keys("9\n4");
            assertEquals("3.0000", c.click(9, 9), name);
            assertEquals("1.0000", c.click(6, 9), name);  // L.R.: intercept
            assertEquals("2.0000", c.y(), name);          // slope
            // mean of the x's and y's
            assertEquals("2.3333", c.click(7, 9), name);
            assertEquals("5.6667", c.y(), name);
        }
    }

    @Test
    void hexAndBin() {
        for (String name : NAMES) {
            Calc c = new Calc(name);
            c.click(3, 5);  // Hex
            assertEquals("FF", c.keys("ff"), name);
            assertEquals("FF", c.keys("\n"), name);
            // FF Enter leaves FF in y, so y - x = FF - 80 = 7F (255 - 128 = 127).
            assertEquals("7F", c.keys("80-"), name);
            c.click(4, 5);  // Bin
            // 127 in binary is seven ones.
            assertEquals("1111111", c.x(), name);
            c.keys("2");
            assertEquals("Sorry.  This key has no effect in Bin mode.", c.last("Sorry"), name);
            c.keys(".");
            assertEquals("Sorry.  This key only works in Fix/Sci/Eng modes.", c.last("Sorry"), name);
            assertEquals("101", c.keys("101"), name);
        }
    }
}
