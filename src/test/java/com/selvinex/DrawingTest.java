package com.selvinex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import javax.imageio.ImageIO;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Tests of Drawing: saving, the .draw round trip, coordinates and picking. */
class DrawingTest {

    @TempDir
    static Path dir;

    /** The fonts' .fnt files are read from the cohort folder; the shipped ones are copied there. */
    @BeforeAll
    static void cohort() throws Exception {
        for (File f : new File("cohort").listFiles((d, name) -> name.endsWith(".fnt")))
            Files.copy(f.toPath(), dir.resolve(f.getName()));
        System.setProperty("cohort", dir.toString() + File.separator);
    }

    /** The HelloWorld example's drawing (unregistered). */
    private static Drawing helloWorld() {
        Drawing draw = new Drawing("Your Name", "RegistrationNumber");
        draw.setXBounds(0, 1.2);
        draw.setYBounds(0, .4);
        draw.setTextColor(0xFF0000);
        draw.setTextFont(0);
        draw.setTextHeight(.1);
        draw.setShapeAngle(0);
        draw.setCharacters("Hello, World!");
        assertEquals("", draw.create("text", "0.6, 0.2"));
        return draw;
    }

    /** @return the drawing as a .draw script */
    private static String toDraw(Drawing draw) {
        ArrayByte ab = new ArrayByte(1024);
        assertEquals("", draw.lowFileSaveAsDraw(ab, false));
        return ab.toRegularString();
    }

    /** A .draw script written and read back (as Undo All does) gives the same drawing. */
    @Test
    void drawRoundTrip() throws Exception {
        Drawing draw = helloWorld();
        draw.setCharacters("a \"quoted\"\\ line\nand <b>2</b>");
        draw.setGroup(3);
        draw.create("big text", "0.1, 0.3");
        draw.setLineColor(0x00ff00);
        draw.setLineWidth(0.01);
        draw.setPathType(1);
        draw.create("path", "0, 0, 0.5, 0.25, 1, 0.1, 1.1, 0.3, 0.2, 0.2");
        draw.setEllipseSize(0.15);
        draw.setEllipseInnerSize(0.05);
        draw.create("ellipse", "0.7, 0.2");
        draw.create("dimension", "0.1, 0.1, 0.9, 0.1");
        draw.newGraph();
        draw.graph.setXAxisSize(0.5);
        draw.create("graph", "0.6, 0.2");
        draw.setPicked(1, true);
        draw.hidePicked();
        draw.setVisibleGroups("0, 3, 7");
        String script = toDraw(draw);
        assertTrue(script.indexOf("create(\"Graph\", \"0.6, 0.2\");") > 0, script);

        ArrayBoolean picked = draw.getPickedArray();
        draw.reset();
        assertEquals(0, draw.getSize());
        FileInput fi = new FileInput();
        fi.open(new ByteArrayInputStream(script.getBytes("UTF-8")));
        assertEquals("", draw.processDraw(fi));
        draw.setPickedArray(picked);
        assertEquals(6, draw.getSize());
        assertEquals(script, toDraw(draw));
        assertEquals("0, 3, 7", draw.getVisibleGroups());
        draw.storageToAtt(1);
        assertEquals("a \"quoted\"\\ line\nand <b>2</b>", draw.characters.toString());
        assertEquals(3, draw.group);
        assertTrue(draw.getPicked(1));
        draw.storageToAtt(5);
        assertEquals(0.5, draw.graph.getXAxisSize());

        //a bad command is reported, the rest is read
        draw.reset();
        fi.open(new ByteArrayInputStream("nonsense(1);\ncreate(\"text\", \"1, 2\");".getBytes()));
        assertTrue(draw.processDraw(fi).length() > 0);
        assertEquals(1, draw.getSize());
        //a long file that isn't a .draw script is refused, not a stack overflow
        draw.reset();
        fi.open(new ByteArrayInputStream("word ".repeat(300000).getBytes()));
        assertTrue(draw.processDraw(fi).length() > 0);
        assertEquals(0, draw.getSize());
        assertTrue(draw.create("triangle", "1, 2").length() > 0);
        assertTrue(draw.create("text", "1").length() > 0);
    }

    /** Each type File : Save As offers writes a readable file; other types are refused. */
    @Test
    void saveAsTypes() throws Exception {
        Drawing draw = helloWorld();
        draw.setLineColor(0x0000ff);
        draw.create("path", "0.1, 0.1, 1.1, 0.3");
        int types[] = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22};
        for (int to : types) {
            String name = dir.resolve("save" + to).toString();
            assertEquals("", draw.fileSaveAs(to, name), "to=" + to);
            byte b[] = Files.readAllBytes(new File(name).toPath());
            assertTrue(b.length > 20, "to=" + to);
            if (to == 2 || to == 10 || to == 11 || to == 16 || to == 20 || to == 21)
                assertEquals(121, ImageIO.read(new File(name)).getWidth(), "to=" + to);
        }
        assertEquals("P6\n121 41\n255\n", new String(
            Files.readAllBytes(dir.resolve("save1")), "ISO-8859-1").substring(0, 14));
        assertEquals(10, Files.readAllBytes(dir.resolve("save13"))[0]); //pcx
        //CoPlot's CGM and WMF files open again (File : Open CGM/WMF); text saved as text stays text
        for (int to : new int[]{6, 7, 17, 18}) {
            Drawing d2 = new Drawing("", "");
            assertEquals("", d2.fileOpen(to == 7 || to == 17? 5 : 3, 
                dir.toString() + File.separator, "save" + to, false), "to=" + to);
            boolean hello = false;
            for (int i = 0; i < d2.getSize(); i++) {
                d2.storageToAtt(i);
                hello |= d2.type == 5 && d2.characters.toString().equals("Hello,");
            }
            assertTrue(d2.getSize() > 2 && hello == (to >= 17), "to=" + to);
        }
        assertEquals("", draw.convertDrawing(dir.resolve("save0").toString(), 0, 
            dir.resolve("converted.png").toString(), 16, false));
        assertEquals(2, draw.getSize());
        assertTrue(draw.fileSaveAs(12, dir.resolve("x").toString()).length() > 0);
        assertTrue(draw.fileSaveAs(24, dir.resolve("x").toString()).length() > 0);
    }

    /** Grid snapping, pixel to drawing coordinates, and the picking rules. */
    @Test
    void coordinatesAndPicking() {
        Drawing draw = new Drawing("", "");
        draw.setXBounds(0, 8);
        draw.setYBounds(0, 10);
        draw.setGridSize(0.5);
        assertEquals(1.5, draw.getNearestGridValue(1.3));
        assertEquals(-0.5, draw.getNearestGridValue(-0.6));
        //100 pixels per drawing unit; y is measured down from the top
        assertEquals(2.5, draw.screenToGridX(248));
        assertEquals(9.0, draw.screenToGridY(103));

        draw.create("path", "1, 1, 3, 1");          //0
        draw.setGroup(2);
        draw.create("path", "1, 5, 3, 5");          //1
        draw.setGroup(0);
        draw.setTextColor(0x123456);
        draw.create("text", "6, 6");                //2
        //closest object, within 8 pixels of a segment
        assertEquals(0, draw.pickOne(-1, 2, 1.05, false));
        assertEquals(1.0, draw.pickOneY);
        assertTrue(draw.getPicked(0));
        assertEquals(-1, draw.pickOne(-1, 2, 1.5, false));        //too far
        assertEquals(-1, draw.pickOne(1, 2, 1.05, false));        //already picked
        assertEquals(0, draw.pickOne(1, 2, 1.05, true));          //unpick mode
        assertFalse(draw.getPicked(0));
        assertEquals(1, (int)Math.round(draw.getPointToObjectDistance(0, 2, 2)));
        assertEquals(1, draw.closestPoint);
        draw.getPointToObjectDistance(0, 0.5, 1);  //before the first point: insert at 0
        assertEquals(0, draw.closestPoint);
        //objects in groups which aren't visible can't be picked one at a time or by box
        draw.setVisibleGroups("0");
        assertEquals(-1, draw.pickOne(-1, 2, 5, false));
        assertEquals(1, draw.pickBox(-1, 0, 0, 4, 9));
        assertEquals(0, draw.justPicked.get(0));
        assertEquals(1, draw.pickGroups(1, "All"));
        assertEquals(1, draw.justPicked.get(0));
        draw.undoJustPicked();
        assertFalse(draw.getPicked(1));
        assertEquals(1, draw.pickColor(-1, 0x123456));
        assertEquals(2, draw.findLastOfTypeMaybePicked(-1));
        assertEquals(2, draw.nOfTypePicked);
        assertEquals(3, draw.nOfTypeTotal);
        assertEquals(0, draw.findLastOfTypeMaybePicked(1));
        assertEquals("1 of 2 Path objects are picked.", 
            Drawing.nPickedMessage(draw.nOfTypePicked, draw.nOfTypeTotal, 1));
        //move picked: origin goes to destination
        assertEquals("", draw.movePicked(1, 1, 2, 3, 1, 1, 0));
        draw.storageToAtt(0);
        assertEquals(4.0, draw.points.get(2));
        assertEquals(3.0, draw.points.get(3));
        draw.undoMovePicked(1, 1, 2, 3, 1, 1, 0);
        draw.storageToAtt(0);
        assertEquals(3.0, draw.points.get(2), 1e-12);
        assertTrue(draw.movePicked(1, 1, 2, 3, 0, 1, 0).length() > 0);
        //a new text made (as PDCreateText does) from a hidden one is shown
        draw.clearPicked();
        draw.setPicked(2, true);
        draw.hidePicked();
        draw.setDefaultsFrom(2);
        draw.picked = false;
        draw.addAttToStorage();
        assertEquals(3, draw.pickOne(5, 6, 6, false));
    }
}
