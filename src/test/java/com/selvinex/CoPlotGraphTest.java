package com.selvinex;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.EventQueue;
import java.awt.GraphicsEnvironment;
import java.awt.image.BufferedImage;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import javax.imageio.ImageIO;
import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * CoPlot's graph jobs, run the way CoPlot's menus and a macro run them: through processMethod 
 * from another thread (needs a display: run under xvfb-run with HEADLESS=false).
 */
class CoPlotGraphTest {

    @TempDir static Path dir;
    static CoPlot cp;
    static String emptyDraw;

    @BeforeAll
    static void open() throws Exception {
        Assumptions.assumeFalse(GraphicsEnvironment.isHeadless());
        //the fonts, made in the repo's cohort folder, if there
        File fonts[] = new File("cohort").listFiles((d, n) -> n.endsWith(".fnt"));
        for (int i = 0; fonts != null && i < fonts.length; i++)
            Files.copy(fonts[i].toPath(), dir.resolve(fonts[i].getName()));
        System.setProperty("cohort", dir.toString() + File.separator);
        Files.write(dir.resolve("xy.csv"), "X,Y,Z\n1,2.1,5\n2,3.9,4\n3,6.2,6\n4,7.8,3\n5,10.1,7\n6,12.2,2\n".getBytes());
        Files.write(dir.resolve("bar.csv"), "Name,A,B\nnorth,3,5\nsouth,6,2\neast,4,4\nwest,2,7\n".getBytes());
        EventQueue.invokeAndWait(() -> cp = CoPlot.newWindow(null, ""));
        emptyDraw = file("empty.draw");
        ok(m("saveAs", "0", emptyDraw));
    }

    static String file(String name) { return dir.resolve(name).toString(); }

    /** Runs macro lines (without "coPlot."), which must all succeed. */
    static void ok(String[]... lines) {
        for (String[] line : lines) {
            String args[] = new String[line.length - 1];
            System.arraycopy(line, 1, args, 0, args.length);
            assertEquals("", cp.processMethod("coPlot." + line[0], args), line[0]);
        }
    }

    static String[] m(String... s) { return s; }

    /** Starts from an empty drawing; Datafile n opens the file in CoStat. */
    static void start(String... csvs) throws Exception {
        ok(m("openFile", "0", emptyDraw));
        for (int i = 0; i < csvs.length; i++)
            ok(m("pressDatafile", "" + (i + 1)), m("coStat.pressFileOpenASCII"), 
                m("coStat.sdFileOpenASCII.setType", "Comma Separated"),
                m("coStat.sdFileOpenASCII.setFileName", file(csvs[i])),
                m("coStat.sdFileOpenASCII.pressOK"));
        CoStat cs = cp.coStat;  //the file is read on CoStat's working thread
        if (cs != null && cs.workingDialog != null)
            cs.waitForThread(cs.workingDialog.workingThread, "test");
        EventQueue.invokeAndWait(() -> { });
    }

    /** @return the number of purple (else dark) pixels */
    static int count(BufferedImage bi, boolean purple) {
        int n = 0;
        for (int y = 0; y < bi.getHeight(); y++)
            for (int x = 0; x < bi.getWidth(); x++) {
                int rgb = bi.getRGB(x, y), r = (rgb >> 16) & 255, g = (rgb >> 8) & 255, b = rgb & 255;
                if (purple? r > 100 && g < 60 && b > 100 : r < 80 && g < 80 && b < 80)
                    n++;
            }
        return n;
    }

    /** Saves the drawing as .draw and opens it again (after an empty drawing, which leaves
     * nothing of the graphs on the screen). */
    static void saveAndReopen(String name) throws Exception {
        int n = cp.drawing.getSize();
        ok(m("saveAs", "0", file(name)), m("openFile", "0", emptyDraw));
        assertEquals(0, darkPixels(true));
        ok(m("openFile", "0", file(name)));
        assertEquals(n, cp.drawing.getSize());
        assertTrue(darkPixels(false) > 100);
    }

    /** @return the number of dark pixels on the screen image, once the redraw (on its own
     * thread) has made it empty (or not) */
    static int darkPixels(boolean empty) throws Exception {
        long stop = System.currentTimeMillis() + 10000;
        int n;
        while (((n = count((BufferedImage)cp.drawing.nps.getImage(), false)) == 0) != empty && 
            System.currentTimeMillis() < stop)
            Thread.sleep(50);
        return n;
    }

    /** @return the graph of object i */
    static Graph graph(int i) throws Exception {
        EventQueue.invokeAndWait(() -> cp.drawing.storageToAtt(i));
        return cp.drawing.graph;
    }

    /** Create : Graph from a .csv; a dataset, its regression line (fed back as a function) and a
     * typed function survive Save As .draw and Open. */
    @Test
    void graphFromCsvWithRegressionAndFunction() throws Exception {
        start("xy.csv");
        assertTrue(cp.coStat.isVisible());
        assertEquals(6, cp.drawing.datafile.nRows());
        ok(m("pressCreateGraph"), m("pdCreateGraph.clickMouse", "3", "3", "true"),
            m("pdEditGraph.setDataset", "1"),   //New Dataset
            m("pdEditGraph.pdGraphDataset.setDatafile", "1"),
            m("pdEditGraph.pdGraphDataset.setVariable", "1", "1"),
            m("pdEditGraph.pdGraphDataset.setVariable", "2", "2"),
            m("pdEditGraph.pdGraphDataset.pressRegression"),
            m("pdEditGraph.pdGraphDataset.pdGraphDatasetRegression.setSaveAsFn", "1"),
            m("pdEditGraph.pdGraphDataset.pdGraphDatasetRegression.setStandardEq", "Polynomial, degree = 1"),
            m("pdEditGraph.pdGraphDataset.pdGraphDatasetRegression.pressCloseWindow"),
            m("pdEditGraph.pdGraphDataset.pressCloseWindow"),
            m("pdEditGraph.setFunction", "3"),  //header, All, 1) regression, New Function
            m("pdEditGraph.pdGraphFunction.setEquation", "x^2/3"),
            m("pdEditGraph.pressCloseWindow"));
        saveAndReopen("g1.draw");
        Graph g = graph(0);
        assertEquals(1, g.dataset.getNDatasets());
        assertEquals(1, g.dataset.getDatafile(1));
        assertEquals(2, g.dataset.getVariable2(1));
        assertEquals(2, g.function.getNFunctions());
        assertEquals("-0.02 +2.02*x^1", g.function.getEquation(1));
        assertEquals("x^2/3", g.function.getEquation(2));
        assertEquals(file("xy.csv"), cp.drawing.getDatafileName(1));
    }

    /** Edit : Graph: title, axis, legend, comment, drawing order, Get, Save As Drawing Objects. */
    @Test
    void editGraphParts() throws Exception {
        start("xy.csv");
        ok(m("pressCreateGraph"), m("pdCreateGraph.clickMouse", "3", "3", "true"),
            m("pdEditGraph.pdGraphDataset.setDatafile", "1"),
            m("pdEditGraph.pdGraphDataset.setVariable", "2", "2"),
            m("pdEditGraph.pdGraphDataset.pressCloseWindow"),
            m("pdEditGraph.setFunction", "1"), 
            m("pdEditGraph.pdGraphFunction.setEquation", "2*x+1"),
            m("pdEditGraph.pdGraphFunction.pressCloseWindow"),
            m("pdEditGraph.setGraph", "Title 1..."), m("pdEditGraph.pdGraphTitle.setText", "My Title"),
            m("pdEditGraph.setXAxis", "Overview..."), m("pdEditGraph.pdGraphAxis.setLow", "0"),
            m("pdEditGraph.pdGraphAxis.setHigh", "8"),
            m("pdEditGraph.pressLegend"), m("pdEditGraph.pdGraphLegend.setTheTitle", "Legend T"),
            m("pdEditGraph.pdGraphLegend.pdGraphLegendOrder.pressDown", "0"),
            m("pdEditGraph.pdGraphLegend.pdGraphLegendOrder.pressCloseWindow"),
            m("pdEditGraph.setComment", "1"), m("pdEditGraph.pdGraphComment.setText", "a note"),
            m("pdEditGraph.setGraph", "Drawing Order..."), 
            m("pdEditGraph.pdGraphDrawingOrder.pressDown", "1"),
            m("pdEditGraph.setGraph", "Get..."),
            m("pdEditGraph.pdGraphGet.setWhat", "Function Evaluate"),
            m("pdEditGraph.pdGraphGet.setGraphXY", "3"), m("pdEditGraph.pdGraphGet.pressOK"));
        CoText ct = cp.getCoText();
        assertEquals("3 7", ct.getString(ct.nRows() - 2).trim().replaceAll("\\s+", " "));  //x, 2*x+1
        boolean header = false;  //the graph is named as it is in the drawing
        for (int r = 0; r < ct.nRows(); r++) header |= ct.getString(r).equals("Graph #1: My Title");
        assertTrue(header);
        ok(m("pdEditGraph.pdGraphGet.pressCloseWindow"), m("pdEditGraph.pressCloseWindow"));
        saveAndReopen("g2.draw");
        Graph g = graph(0);
        assertEquals("My Title", g.title.getText(0));
        assertEquals(8, g.axis.getRealHigh(Graph.XAxis), 1e-9);
        assertEquals("Legend T", g.legend.getTitle());
        assertTrue(g.legend.getOrder().startsWith("2, 1, 3, "), g.legend.getOrder());
        assertEquals("a note", g.comment.getText(1));
        assertEquals("1, 3, 2, 4, 5, 6, 7, 8, 9, 10, 11", g.getDrawingOrder());

        //the parts as drawing objects; the legend's text keeps the legend's font, not the markers'
        ok(m("pressEditGraph"), m("pdEditGraph.pressPickAll"),
            m("pdEditGraph.setGraph", "Save As Drawing Objects..."),
            m("pdEditGraph.pdGraphSaveAsDrawingObjects.pressOK"), m("pdEditGraph.pressCloseWindow"));
        int n = cp.drawing.getSize(), nLegend = 0;
        assertTrue(n > 20, "n=" + n);
        for (int i = 1; i < n; i++) {
            final int fi = i;
            EventQueue.invokeAndWait(() -> cp.drawing.storageToAtt(fi));
            if (cp.drawing.type == Drawing.TypeText && cp.drawing.characters.toString().indexOf("Legend T") >= 0) {
                nLegend++;
                assertEquals(0, cp.drawing.textFont);
            }
        }
        assertEquals(1, nLegend);
    }

    /** Create : Graph Array, Bar Graph, Pie Chart and Table from the datafiles. */
    @Test
    void graphArrayBarPieTable() throws Exception {
        start("xy.csv", "bar.csv");
        ok(m("pressCreateGraphArray"), m("pdCreateGraphArray.setType", "4"),  //correlation matrix
            m("pdCreateGraphArray.setDatafile", "1"),
            m("pdCreateGraphArray.setNColumns", "2"), m("pdCreateGraphArray.setNRows", "2"),
            m("pdCreateGraphArray.setX", "1", "1"), m("pdCreateGraphArray.setX", "2", "2"),
            m("pdCreateGraphArray.setY", "1", "2"), m("pdCreateGraphArray.setY", "2", "3"),
            m("pdCreateGraphArray.pressApply"), m("pdCreateGraphArray.pressCloseWindow"));
        assertEquals(4, cp.drawing.getSize());
        assertEquals(3, graph(3).dataset.getVariable2(1));
        ok(m("pressCreateBarGraph"), m("pdCreateBarGraph.setDatafile", "2"),
            m("pdCreateBarGraph.setLabelsColumn", "1"), m("pdCreateBarGraph.setDataColumn", "1", "2"),
            m("pdCreateBarGraph.setDataColumn", "2", "3"), m("pdCreateBarGraph.clickMouse", "6", "8", "true"),
            m("pdCreateBarGraph.setGraphType", "Horizontal Stacked"),
            m("pdCreateBarGraph.clickMouse", "6", "4", "true"), m("pdCreateBarGraph.pressCloseWindow"));
        Graph g = graph(4);
        assertEquals(2, g.dataset.getNDatasets());
        //the labels once, along the category axis at the bars (x = row), not on every bar
        assertEquals("north,south,east,west", g.axis.labels.getText(Graph.XAxis));
        assertEquals("1,2,3,4", g.axis.labels.getDivision(Graph.XAxis));
        assertEquals(-1, g.dataset.getVariable8(1));
        //horizontal: the graph turned -90 degrees, its text turned back upright
        g = graph(5);
        assertEquals(GraphDataset.RepBarGraphStacked, g.dataset.getRepresentation(2));
        assertEquals(0, g.getAngle() + g.axis.labels.getAngle(Graph.XAxis));
        assertEquals(0, g.getAngle() + g.title.getAngle(0));
        ok(m("pressCreatePieChart"), m("pdCreatePieChart.setDatafile", "2"),
            m("pdCreatePieChart.setLabelsColumn", "1"), m("pdCreatePieChart.setDataColumn", "3"),
            m("pdCreatePieChart.setLegendType", "3"),
            m("pdCreatePieChart.clickMouse", "2", "3", "true"), m("pdCreatePieChart.pressCloseWindow"));
        assertEquals(6 + 4, cp.drawing.getSize());  //an ellipse per row, the label its text
        EventQueue.invokeAndWait(() -> cp.drawing.storageToAtt(7));
        assertEquals(Drawing.TypeEllipse, cp.drawing.type);
        assertEquals("south (11.1%)", cp.drawing.characters.toString());  //B: 2 of 18
        ok(m("pressCreateTable"), m("pdCreateTable.setDatafile", "2"),
            m("pdCreateTable.clickMouse", "6", "3", "true"), m("pdCreateTable.pressCloseWindow"));
        assertTrue(cp.drawing.getSize() > 10 + 15);  //the cells' text and the lines
        saveAndReopen("g3.draw");
    }

    /** Writes a map record: two little-endian ints and a detail byte. */
    static void rec(DataOutputStream o, int a, int b, int detail) throws Exception {
        o.writeInt(Integer.reverseBytes(a)); o.writeInt(Integer.reverseBytes(b)); o.writeByte(detail);
    }

    /** Edit : Graph : Map (a layer) and Make Map (search a label, center, range, isotropic). */
    @Test
    void makeMap() throws Exception {
        //map tiles: a box (lon -10..10, lat 40..50) in the file's color 1, and the label "Paris"
        for (String tile : new String[] {"WORLD.MP1", "WORLD.MP2"}) 
            try (DataOutputStream o = new DataOutputStream(new FileOutputStream(file(tile)))) {
                rec(o, 2000000199, 1, 0);
                rec(o, 2000000103, 1, 0);
                for (int p[] : new int[][] {{-10, 40}, {10, 40}, {10, 50}, {-10, 50}, {-10, 40}}) 
                    rec(o, p[0] * 1000000, p[1] * 1000000, 1);
                rec(o, 2000000100, 1, 0);
                rec(o, 2350000, 48850000, 1);
                rec(o, 2000000140, 'P' | 'a' << 8 | 'r' << 16 | 'i' << 24, 0);
                rec(o, 2000000140, 's', 0);
                rec(o, 2000000100, 30, 0);
            }
        start();
        ok(m("pressCreateGraph"), m("pdCreateGraph.clickMouse", "3", "5", "true"),
            m("pdEditGraph.setMap", "1"), m("pdEditGraph.pdGraphMap.setMapFile", "WORLD"),
            m("pdEditGraph.pdGraphMap.setObjectDetail", "1-"), m("pdEditGraph.pdGraphMap.pressCloseWindow"),
            m("pdEditGraph.setGraph", "Make Map..."), m("pdEditGraph.pdMakeMap.setSearchFor", "paris"),
            m("pdEditGraph.pdMakeMap.setPick", "1"), m("pdEditGraph.pdMakeMap.setRangeX", "30"),
            m("pdEditGraph.pdMakeMap.setRangeY", "20"), m("pdEditGraph.pdMakeMap.pressMakeIsotropic"),
            m("pdEditGraph.pressCloseWindow"));
        Graph g = graph(0);
        assertEquals("WORLD", g.map.getMapFile(1));
        assertEquals(2.35 - 15, g.axis.getRealLow(Graph.XAxis), 1e-9);
        assertEquals(48.85 + 10, g.axis.getRealHigh(Graph.YAxis), 1e-9);
        assertEquals(g.getXAxisSize() * 20 / 30, g.getYAxisSize(), 1e-6);  //isotropic
        //the box is drawn in the map file's color (purple)
        ok(m("saveAs", "21", file("map.gif")));
        assertEquals("1-29", g.map.getObjectDetail(1));  //an open range runs to the last bit
        int nPurple = count(ImageIO.read(new File(file("map.gif"))), true);
        assertTrue(nPurple > 100, "nPurple=" + nPurple);
    }
}
