import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selvinex.Drawing;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import javax.imageio.ImageIO;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The API examples (HelloWorld, Linear, Minimal), each run as a user runs it: its own main in a child JVM
 * (they end with System.exit), in a folder which is also the cohort folder. Unregistered.
 */
class ExamplesTest {

    /**
     * Static, so every test shares one folder, and the fonts copied once in cohort() serve all the
     * child JVMs.
     */
    @TempDir
    static Path dir;

    /** The cohort folder gets the fonts' .fnt files (the project's cohort folder), which text and markers need. */
    @BeforeAll
    static void cohort() throws Exception {
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(Paths.get("cohort"), "*.fnt")) {
            for (Path p : ds) 
                Files.copy(p, dir.resolve(p.getFileName()));
        }
        // Also set in this JVM for the Drawing that minimal() runs in process; the value ends in a
        // separator, as on the child's command line.
        System.setProperty("cohort", dir.toString() + File.separator);
    }

    /** Runs an example in a child JVM in dir; @return what it printed (trimmed) */
    private static String run(String example) throws Exception {
        // The child uses this test's java and class path, so it runs the same compiled examples.
        Process p = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
            "-Dcohort=" + dir + File.separator,
            "-cp", System.getProperty("java.class.path"), example)
            .directory(dir.toFile()).redirectErrorStream(true).start();
        // All output is read before waitFor, so a child cannot stall on a full pipe; removing \r
        // lets the expected \n text match on every platform.
        String out = new String(p.getInputStream().readAllBytes(), "UTF-8").replace("\r", "").trim();
        assertEquals(0, p.waitFor(), out);
        return out;
    }

    private static boolean isRed(int rgb) {
        // Ranges rather than exact colours, because the JPEG is lossy and shifts pixel values.
        return ((rgb >> 16) & 255) > 150 && ((rgb >> 8) & 255) < 110 && (rgb & 255) < 110;
    }

    private static boolean isDark(int rgb) {
        return ((rgb >> 16) & 255) < 80 && ((rgb >> 8) & 255) < 80 && (rgb & 255) < 80;
    }

    /** HelloWorld writes HelloWorld.jpg: "Hello, World!" in red, centred (the notice is below it). */
    @Test
    void helloWorld() throws Exception {
        assertEquals("Creating HelloWorld.jpg...\nDone.", run("HelloWorld"));
        BufferedImage bi = ImageIO.read(dir.resolve("HelloWorld.jpg").toFile());
        assertEquals(121, bi.getWidth());
        assertEquals(41, bi.getHeight());
        int n = 0, x0 = 999, x1 = -1, y0 = 999, y1 = -1;
        for (int y = 0; y < 25; y++)      //the red not-registered notice starts at row 25
            for (int x = 0; x < 121; x++)
                if (isRed(bi.getRGB(x, y))) {
                    n++;
                    x0 = Math.min(x0, x); x1 = Math.max(x1, x);
                    y0 = Math.min(y0, y); y1 = Math.max(y1, y);
                }
        assertTrue(n > 50, "n=" + n);
        // The image is 121 by 41, so the text's centre should be near (60, 20).
        assertEquals(60, (x0 + x1) / 2.0, 6);
        assertEquals(20, (y0 + y1) / 2.0, 3);
        assertTrue(x1 - x0 > 60, x0 + ".." + x1);
    }

    /** Linear regresses cohort/linear.csv, prints the equation and saves the points and the line as linear.gif. */
    @Test
    void linear() throws Exception {
        Files.write(dir.resolve("linear.csv"), 
            "X,Y\n1,3.1\n2,4.9\n3,7.2\n4,8.8\n5,11.1\n6,12.9\n7,15.2\n8,16.8\n".getBytes());
        String out = run("Linear");
        // Least squares on the eight points gives mean x 4.5 and mean y 10, slope 83.4 / 42 =
        // 1.985714, and intercept 10 - 1.985714 * 4.5 = 1.064286.
        assertTrue(out.contains("\nEquation: 1.064285714286 +1.985714285714*x^1\n"), out);
        assertTrue(out.endsWith("\nDone."), out);
        BufferedImage bi = ImageIO.read(dir.resolve("linear.gif").toFile());
        assertEquals(361, bi.getWidth());
        //the red line (above the red notice at the bottom): the lowest red pixel in each column
        int w = bi.getWidth(), redY[] = new int[w], x0 = -1, x1 = -1;
        for (int x = 0; x < w; x++) {
            redY[x] = -1;
            for (int y = 0; y < 400; y++)
                if (isRed(bi.getRGB(x, y))) {
                    redY[x] = y;
                    if (x0 < 0) x0 = x;
                    x1 = x;
                }
        }
        assertTrue(x1 - x0 > 200, x0 + ".." + x1);
        // Image y grows downward, so a smaller y at x1 than at x0 means the line rises.
        assertTrue(redY[x0] - redY[x1] > 150, redY[x0] + " " + redY[x1]); //rises to the right
        //the line spans the X axis 0..8: a marker (dark) sits on the line at x = 1..7
        for (int i = 1; i <= 7; i++) {
            // x0..x1 spans X 0..8, so marker i sits i/8 of the way along that span.
            int cx = x0 + (int)Math.round(i * (x1 - x0) / 8.0), nDark = 0;
            // The loop condition skips neighbouring columns with no red (redY is -1).
            for (int x = cx - 3; x <= cx + 3; x++)
                for (int y = redY[x] - 8; redY[x] >= 0 && y <= redY[x] + 8; y++) //columns with a line
                    if (isDark(bi.getRGB(x, y))) nDark++;
            assertTrue(nDark > 5, "x=" + i + " nDark=" + nDark);
        }
    }

    /** Minimal converts a wheat.draw (a graph of wheat.csv, saved by Drawing's File : Save As) to wheat.jpg. */
    @Test
    void minimal() throws Exception {
        Files.write(dir.resolve("wheat.csv"), ("Location,Variety,Block,Height,Yield\n" +
            "1,1,1,95,42.1\n1,1,2,97,44.3\n1,2,1,88,38.0\n1,2,2,90,39.6\n" +
            "2,1,1,102,48.2\n2,1,2,100,46.9\n2,2,1,93,41.5\n2,2,2,94,43.0\n" +
            "3,1,1,85,35.2\n3,1,2,87,36.8\n3,2,1,80,31.9\n3,2,2,82,33.4\n").getBytes());
        String d = dir.toString() + File.separator;
        Drawing draw = new Drawing("Your Name", "RegistrationNumber");
        draw.setXBounds(0, 6);
        draw.setYBounds(0, 5);
        // Each Drawing call here is expected to return an empty string.
        assertEquals("", draw.openDatafile(1, 1, 0, d, "wheat.csv", 1, 0, ""));
        draw.newGraph();
        draw.graph.dataset.setNDatasets(1);
        draw.graph.dataset.variable1("4");
        draw.graph.dataset.variable2("5");
        assertEquals("", draw.create("graph", "3, 2.5"));
        assertEquals("", draw.fileSaveAs(0, d + "wheat.draw"));
        // direct.jpg is saved in this JVM from the same drawing, so the byte comparison below
        // shows that Minimal's conversion reproduces it.
        assertEquals("", draw.fileSaveAs(10, d + "direct.jpg"));

        // Minimal prints only this line, with no "Done.".
        assertEquals("Creating wheat.jpg...", run("Minimal"));
        //the converted drawing is the drawing, graph and data included
        assertArrayEquals(Files.readAllBytes(dir.resolve("direct.jpg")), 
            Files.readAllBytes(dir.resolve("wheat.jpg")));
        BufferedImage bi = ImageIO.read(dir.resolve("wheat.jpg").toFile());
        assertEquals(601, bi.getWidth());
        assertEquals(501, bi.getHeight());
        int nDark = 0;
        for (int y = 150; y < 360; y++)   //inside the graph's frame
            for (int x = 190; x < 410; x++)
                if (isDark(bi.getRGB(x, y))) nDark++;
        assertTrue(nDark > 100, "nDark=" + nDark);
    }
}
