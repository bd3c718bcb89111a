package com.selvinex;

import java.awt.BasicStroke;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

/**
 * Draws lines, polygons, Bezier curves and text to an image, to a Graphics2D object,
 * or to a vector file format (EPS, PDF, WPG, CGM, WMF, HPGL/2, SVG).
 * <p>This class does the coordinate transformations and the primitive drawing functions.
 */
public class NPS { 

    /** g2D draws as Shapes and paths in coordinate systems.
        This is the size of a pixel in g2D coordinates.
    */
    public final static float g2DPtsPerPx = 0.05f;

    /** p8PP = the pixel8's Per Pixel, a basic spatial unit in this class. 
     */
    public final static int p8PP = 8; 

    /** Half of p8PP. */
    public final static int p8PP2 = p8PP/2;

    /** The default name of the units. */
    static final String defaultUnitsName = "drawing units";

    /** Numbers >= <code>TooBig8</code> are too big for points (8ths), 
        but may be legit pixels.
    */
    public final static int TooBig8 = 250000000;    

    public final static int MaxNFonts = 15;

    /** "to" - the destination of the drawing. */
    public final static int ToImage = -1;
    public final static int ToDraw = 0;
    public final static int ToPPM = 1;
    public final static int ToGIF = 2;
    public final static int ToEPSRGB = 3;
    public final static int ToPDF = 4;
    public final static int ToWPG = 5;
    public final static int ToCGM = 6;
    public final static int ToWMF = 7;
    public final static int ToHPGL2BW = 8;
    public final static int ToHPGL2Color = 9;
    public final static int ToJPGHighQuality = 10;
    public final static int ToJPGSmallFile = 11;
    public final static int ToGraphics2D = 12; 
    public final static int ToPCXBW = 13;
    public final static int ToPCXColor = 14;
    public final static int ToSVG = 15;
    public final static int ToPNG = 16;
    public final static int ToWMFText = 17;
    public final static int ToCGMText = 18;
    public final static int ToSVGText = 19;
    public final static int ToGIFWebPalette = 20;
    public final static int ToGIFCoHortPalette = 21;
    public final static int ToEPSCMYK = 22;
    public final static int ToAnimatedGIF = 23;
    /**
     * LastTo is the highest destination number with an entry in NameExtension, pdClassName,
     * Extension and UsesImage, which are indexed directly by the "to" value. ToImage (-1) and ToAI
     * lie outside 0..LastTo, so code that indexes those arrays with a destination has to check the
     * range first.
     */
    public final static int LastTo = 23; 
    public final static int ToAI = 1004;  //Adobe Illustrator

    /** NameExtension has an entry for each "to" number 0..LastTo. */
    public final static String[] NameExtension = {
        "CoPlot (.draw)",
        "",
        "GIF (.gif)",
        "PostScript (.eps) RGB",
        "Acrobat (.pdf)",
        "WordPerfect (.wpg)",
        "CGM Save text as graphics (.cgm)",
        "WMF Save text as graphics (.wmf)",
        "",
        "",
        "JPG High Quality (.jpg)",
        "JPG Small File (.jpg)",
        "Graphics 2D (.g2d)",
        "",
        "",
        "SVG Save text as graphics (.svg)",
        "PNG (.png)",
        "WMF Save text as text (.wmf)",
        "CGM Save text as text (.cgm)",
        "SVG Save text as text (.svg)",
        "GIF Web Palette (.gif)",
        "GIF CoHort Palette (.gif)",
        "",
        "Animated GIF (.gif)"};

    /** The class name used for each "to" number. 
        It must match the NameExtension and "to" numbers. */
    public final static String[] pdClassName = {
        "pdFileSaveAsCoPlot",
        "",
        "pdFileSaveAsGIF",
        "",
        "pdFileSaveAsPDF",  
        "",
        "",
        "",
        "",
        "pdFileSaveAsHPGL2Color",
        "pdFileSaveAsJPGHighQuality",
        "pdFileSaveAsJPGSmallFile",
        "pdFileSaveAsGraphics2D",
        "",
        "pdFileSaveAsPCXColor",
        "pdFileSaveAsSVG",
        "pdFileSaveAsPNG",
        "pdFileSaveAsWMFText",
        "pdFileSaveAsCGMText",
        "pdFileSaveAsSVGText",
        "pdFileSaveAsGIFWebPalette",
        "pdFileSaveAsGIFCoHortPalette",
        "",
        "pdFileSaveAsAnimatedGIFOpenFile"};

    /** The file extension for each "to" number. */
    public final static String[] Extension = {
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        ""};

    /** UsesImage[to] indicates if the "to" type uses an image. */
    public final static boolean[] UsesImage = {
        false, //.draw
        true,  //PPM
        true,  //GIF
        false, //EPS RGB
        false, //PDF
        false, //WPG
        false, //CGM
        false, //WMF
        false, //HPGL/2 B/W
        false, //HPGL/2 color
        true,  //jpg
        true,  //jpg
        false, //g2d
        true,  //pcx
        true,  //pcx
        false, //svg
        true,  //png
        false, //wmf text
        false, //cgm text
        false, //svg text
        true,  //gif web palette
        true,  //gif cohort palette
        false, //eps CMYK
        true}; //animated gif

    /** Used by biggerZoom and smallerZoom. */
    private static final double[] niceZoomNumbers = {
        0.01, 0.011764705882352941, 0.014285714285714285, 0.016666666666666666, 0.02, 0.025,
        0.02857142857142857, 0.03333333333333333, 0.04, 0.05,
        0.058823529411764705, 0.07142857142857142, 0.08333333333333333, 0.1,
        0.11764705882352941, 0.14285714285714285, 0.16666666666666666, 0.2,
        0.25, 0.2857142857142857, 0.3333333333333333, 0.4,
        0.5, 0.5882352941176471, 0.7142857142857143, 0.8333333333333334,
        1.0, 1.1764705882352942, 1.4285714285714286, 1.6666666666666667,
        2.0, 2.5, 2.857142857142857, 3.3333333333333335,
        4.0, 5.0, 5.88235294117647, 7.142857142857142,
        8.333333333333334, 10.0, 11.76470588235294, 14.285714285714285,
        16.666666666666668, 20.0, 25.0, 28.57142857142857,
        33.333333333333336, 40.0, 50.0, 58.8235294117647,
        71.42857142857143, 83.33333333333333, 100.0};

    /** basicStroke1 and basicStroke2 are 2 commonly used BasicStrokes. */
    public static BasicStroke basicStroke1 = new BasicStroke(1, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL);
    /**
     * setStrokeWidth hands these two shared instances to Graphics2D for widths 1 and 2 instead of
     * building a new stroke each time; both use butt caps and bevel joins, like the strokes built
     * for other widths.
     */
    public static BasicStroke basicStroke2 = new BasicStroke(2, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL);

    
    //smoothing constants
    public final static int SmoothingOn = 0;
    public final static int SmoothingMostlyOn = 1;
    public final static int SmoothingOff = 2;
    /**
     * setSmoothing bounds its argument by SmoothingNames.length - 1, so adding a smoothing level
     * means adding a name here too; with three names the legal values are 0, 1 and 2.
     */
    public final static String[] SmoothingNames = {"", "Mostly On", "Off"};

    /** DefaultSmoothing is the smoothing setting used when an NPS is created. */
    public static int DefaultSmoothing = SmoothingOn; 
    public boolean printErrors = true;

    /** The graphics object for drawing on the image. */
    Graphics         graphics;
    /**
     * Holds the same object as graphics, cast to Graphics2D, so strokes, rendering hints, paths
     * and fonts can be used on the image. resetGraphics and setGraphics set the pair together, and
     * both are null when there is no image to draw on.
     */
    Graphics2D            imageG2D;

    //to speedup imageG2D operations
    GeneralPath           imageG2DPath = new GeneralPath(GeneralPath.WIND_EVEN_ODD);
    ArrayInt              crossX = new ArrayInt(64);

    /** Flattened Bezier points, reused. */
    ArrayInt              flatX = new ArrayInt(64);

    /** Flattened Bezier points, reused. */
    ArrayInt              flatY = new ArrayInt(64);

    //to speedup graphics2D operations
    Graphics2D            graphics2D;
    /**
     * Created by startTo for ToGraphics2D and set to null by finishTo. drawWidePolyline,
     * fillPolygon and drawBezier reset and refill this single path in that mode, so
     * startTo(ToGraphics2D) has to run before any of them draws.
     */
    GeneralPath           graphics2DPath;
    /**
     * Reused by fillRect in Graphics2D mode, so each rectangle only rewrites its fields; the
     * values stored in it are already multiplied by g2DPtsPerPx.
     */
    Rectangle2D.Float     graphics2DRectangle = new Rectangle2D.Float();

    /**
     * Rotation reused by drawString to derive a rotated font whenever the text angle differs from
     * lastFontDegrees.
     */
    AffineTransform       g2DTransform = new AffineTransform();  

    /**
     * upperPixel8 and leftPixel8 are offsets in pixel8 units. pointToPixel8X/Y subtract them after
     * scaling and the inverse conversions add them back, so a view can show a scrolled part of the
     * drawing. The setters take whole pixels and multiply by p8PP.
     */
    private int upperPixel8 = 0;

    private int leftPixel8 = 0;

    //general
    double scale = 1;
    /**
     * The zoom factor, kept within 0.01..100 by validateZoom; setZoom and setScale combine it with
     * scale into scaleZoom.
     */
    double zoom = 1;
    /**
     * Equals scale / zoom; setScale and setZoom set pixels per user unit to pixelsPerInch /
     * scaleZoom. For example, 100 pixels per inch, scale 1 and zoom 2 give scaleZoom 0.5 and 200
     * pixels per user unit.
     */
    double scaleZoom = 1;

    /**
     * Page size and margins are in inches. startTo multiplies them by 72 for the PostScript and
     * PDF page and bounding box and by 1200 for the EPS origin translation, and subtracts constant
     * inch offsets from the margins for HPGL/2.
     */
    double pageWidth = 8.5;
    double pageHeight = 11;
    double leftMargin = .25;
    double bottomMargin = .25;

    /** pixel8sPerUserUnitY = 8 * pixels per user unit. */
    double pixel8sPerUserUnitY = 100*p8PP;

    double printerResolution = 1;

    int resolutionPer = 0;

    /** The number of pixels per inch. The default is 100. */
    int pixelsPerInch = 100;

    /**
     * The user-coordinate window that is drawn. xMinBound maps to the left pixel8 edge and
     * yMaxBound to the top one, so y grows upward in user units but downward in pixels.
     * getFullWidth and getFullHeight size every output from these differences.
     */
    double xMinBound = 0;
    double xMaxBound = 8;
    double yMinBound = 0;
    double yMaxBound = pageHeight - 2*bottomMargin; //10.5
    String unitsName = "drawing units";

    /** This will be included in the header of the file. */
    String author = "";
  
    /** pointToPixel8x = the number of 8ths of a pixel in a user unit in the x direction. */
    double pointToPixel8x;
    /** pointToPixel8y = the number of 8ths of a pixel in a user unit in the y direction. */
    double pointToPixel8y; 

    /**
     * Passes the value through Math2.minMaxDef with limits 1e-10 and 1e10 and a default of 100,
     * stores the result times p8PP and refreshes both axis factors, so every conversion after this
     * call uses the new density. For example, 100 pixels per unit becomes 800 pixel8s per unit.
     */
    private void setPixelsPerUserUnit(double pixelsPerUserUnit) {
        pixel8sPerUserUnitY = Math2.minMaxDef(1e-10, 1e10, 100.0, pixelsPerUserUnit) * p8PP;
        setPointToPixel8();
    }

    /**
     * Undoes the p8PP factor: 800 pixel8s per unit reads back as 100 pixels per unit.
     */
    public double getPixelsPerUserUnit() {
        return pixel8sPerUserUnitY / p8PP;
    }

    /**
     * Both axes get the same factor, so a user unit is as many pixels wide as it is tall. The
     * constructor calls this so the factors are not zero before the first conversion.
     */
    public void setPointToPixel8() {
        pointToPixel8x = pixel8sPerUserUnitY;
        pointToPixel8y = pixel8sPerUserUnitY;
    }

    /**
     * Measures from the left bound, scales, rounds and then removes the left offset. For example,
     * xMinBound 0, 800 pixel8s per unit and no offset turn x = 1.25 into 1000 pixel8s, which is
     * pixel 125.
     */
    public int pointToPixel8X(double x) {
        return Math2.roundi((x - xMinBound) * pointToPixel8x) - leftPixel8;
    }

    /**
     * Measures down from the top bound, so larger y values give smaller results. For example,
     * yMaxBound 10.5 and 800 pixel8s per unit turn y = 10 into 400 pixel8s, 50 pixels below the
     * top edge.
     */
    public int pointToPixel8Y(double y) {
        return Math2.roundi((yMaxBound - y) * pointToPixel8y) - upperPixel8;
    }

    /**
     * Inverse of pointToPixel8X without rounding; a round trip returns the user value only to
     * within one pixel8, because the forward conversion rounds.
     */
    public double pixel8ToPointX(int x) {
        return (xMinBound + (( x + leftPixel8) / pointToPixel8x ));
    }

    /**
     * Inverse of pointToPixel8Y: adds the upper offset back and subtracts the scaled distance from
     * yMaxBound, so pixel8 0 maps to the top bound.
     */
    public double pixel8ToPointY(int y) {
        return (yMaxBound - (( y + upperPixel8) / pointToPixel8y ));
    }

    /**
     * Scales whole pixels by 8; the result overflows int for pixel counts above about 268 million.
     */
    public static int pixelToPixel8(int tempSomePixels) { 
        return p8PP * tempSomePixels;
    }

    /** Negative values are floored, so they are consistent with positive values. */
    public static int pixel8ToPixel(int tempSomePixel8s) { 
        // Plain integer division truncates toward zero, which would put pixel8s -1..-7 into pixel
        // 0 together with 0..7. floorDiv sends them to pixel -1 instead, so each pixel holds
        // exactly 8 pixel8 values on both sides of zero.
        return (tempSomePixel8s < 0)?
            Math2.floorDiv(tempSomePixel8s, p8PP) : tempSomePixel8s / p8PP; 
    }

    /**
     * Goes through pixel8, so rounding happens once at the pixel8 level and the result is then
     * floored to the pixel containing that pixel8.
     */
    public int pointToPixelX(double x) { 
        return pixel8ToPixel(pointToPixel8X(x));
    }

    public int pointToPixelY(double y) { 
        return pixel8ToPixel(pointToPixel8Y(y));
    }

    /**
     * Returns the user coordinate of the pixel's first pixel8, which is its left edge rather than
     * its centre.
     */
    public double pixelToPointX(int x) { 
        return pixel8ToPointX(pixelToPixel8(x));
    }

    public double pixelToPointY(int y) { 
        return pixel8ToPointY(pixelToPixel8(y));
    }

    /**
     * Floors the size in pixel8s, then integer-divides by 8, so the result can be 0. For example,
     * 0.005 units at 800 pixel8s per unit is 4 pixel8s, which becomes 0 pixels. Negative sizes
     * truncate toward zero in the division.
     */
    public int userSizeToSize0X(double size) {
        return (Math2.roundi(Math.floor((size * pointToPixel8x))))/ p8PP;
    }  

    public int userSizeToSize0Y(double size) {
        return (Math2.roundi(Math.floor((size * pointToPixel8y))))/ p8PP;
    }  

    /** The result is at least 1 pixel. */
    public int userSizeToSize1X(double size) {
        // For features that must stay visible: the 0 that a tiny size produces becomes 1.
        return Math.max(1, userSizeToSize0X(size));
    }

    /** The result is at least 1 pixel. */
    public int userSizeToSize1Y(double size) {
        return Math.max(1, userSizeToSize0Y(size));
    }

    /**
     * Same floor as userSizeToSize0X but without the division, keeping eighth-of-a-pixel
     * resolution.
     */
    public int userSizeToSize8X(double size) {
        return Math2.roundi(Math.floor(size * pointToPixel8x));
    }

    public int userSizeToSize8Y(double size) {
        return Math2.roundi(Math.floor(size * pointToPixel8y));
    }

    /**
     * Unrounded form, for callers that need fractional pixel8 sizes.
     */
    public double userSizeToSize8XD(double size) { 
        return size * (pointToPixel8x);
    }  

    public double userSizeToSize8YD(double size) { 
        return size * (pointToPixel8y);
    }

    /**
     * Uses only the x factor; setPointToPixel8 makes both factors equal, so the result holds for y
     * as well.
     */
    public double size8ToUserSize(double size8) { 
        return size8 / (pointToPixel8x);
    }  

    /** Returns the number of pixels in the width of the drawing. */
    public int getFullWidth() { 
        // The +1 counts both edge pixels; for example, bounds 0..8 at 100 pixels per unit give 800
        // + 1 = 801 pixels. The header writers in startTo use this as the output width.
        return userSizeToSize0X(xMaxBound - xMinBound) + 1;
    }  
    
    /** Returns the number of pixels in the height of the drawing. */
    public int getFullHeight() { 
        // Likewise for height: 0..10.5 at 100 pixels per unit gives 1051 pixels. flipY is set from
        // this value for the formats whose y axis points up.
        return userSizeToSize0Y(yMaxBound - yMinBound) + 1;
    }

    /**
     * Size of the drawing in page inches. startTo adds it to the margins and multiplies by 72 for
     * the EPS bounding box; for example, width 8 at scale 1 with a 0.25 margin gives an upper x of
     * 594.
     */
    public double getSizeX() { 
        return (xMaxBound - xMinBound)/scale;
    }

    public double getSizeY() { 
        return (yMaxBound - yMinBound)/scale;
    }

    private String error = ""; //only to be set by setError

    /** If an NPS error occurs, a message is put here. */
    public String getError() {
        return error;
    }

    /** 
     * This sets the error String and prints it to Log if it isn't "".
     */
    public void setError(String message) { 
        // A null message throws at length(); an empty message clears the error without logging.
        error = message;
        if (message.length() > 0)
            Log.println(message);
    }


    /** The color of the drawing's background. Initially, it is white. */
    private int drawingBackgroundColor = 0xffffff;
    /**
     * Negative colors mean transparent. CGM's startTo writes a background color record only when
     * this value is not negative.
     */
    public void setDrawingBackgroundColor(int tBackgroundColor) {drawingBackgroundColor = tBackgroundColor;}
    public int getDrawingBackgroundColor() {return drawingBackgroundColor;}

    /** Returns white if the drawing background color is transparent (negative). */
    public int getSafeDrawingBackgroundColor() {
        // Used wherever a real color is required, such as drawColorAs when drawIt is false.
        return drawingBackgroundColor < 0? 0xffffff : drawingBackgroundColor;
    }

    /** drawColorsAs indicates how colors are changed before they are drawn. */
    private int drawColorsAs = 0;
    public int getDrawColorsAs() {return drawColorsAs;}
    /**
     * Mode 0 leaves colors alone, 1 converts to gray, 2 to black, 3 to the web palette and 4 to
     * the nearest Color2.palette entry. Values outside 0..4 go through Math2.minMaxDef with
     * default 0.
     */
    public void setDrawColorsAs(int mode) {drawColorsAs = Math2.minMaxDef(0, 4, 0, mode);}

    /**
     * When false, drawColorAs returns the background color, so shapes are drawn in the background
     * color instead of their own.
     */
    public boolean drawIt;
    public int lineCap = 0;

    /** This returns a color (or transparent if color is transparent) 
     * with the desired modifications applied.
     */
    public int drawColorAs(int color) {
        // The checks run in a set order. Transparent colors pass through unchanged even when
        // drawIt is false, and drawIt is checked before any mode conversion.
        if (color < 0)
            return color; //i.e., transparent
        if (!drawIt)
            return getSafeDrawingBackgroundColor();
        // White is returned as it is in every mode, so mode 2 does not turn white into black.
        if (drawColorsAs == 0 || color == 0xffffff)
            return color;
        if (drawColorsAs == 1) 
            return Color2.intToGray(color); 
        if (drawColorsAs == 2)
            return 0x000000;
        if (drawColorsAs == 3)
            return Color2.convertIntToWebPalette(color);
        // The mask drops any bits above the 24 RGB bits before the nearest-palette lookup.
        if (drawColorsAs == 4)
            return Color2.palette[Color2.intToClosestIndex(color & 0xFFFFFF)];
        return color;
    }

    /**
     * Scale is bounded to 1e-10..1e10 with default 1, then pixel density is recomputed. For
     * example, 100 pixels per inch, scale 2 and zoom 1 give 50 pixels per user unit.
     */
    public void setScale(double tScale) {
        scale = Math2.minMaxDef(.0000000001, 10000000000.0, 1.0, tScale);
        scaleZoom = scale / zoom;
        setPixelsPerUserUnit(pixelsPerInch / scaleZoom);
    }
    public double getScale() {return scale;}

    /**
     * Values that are not positive or are above 1e295 are replaced by the current zoom. The result
     * is then clamped to 0.01..100, the same range that niceZoomNumbers covers.
     */
    public double validateZoom(double zoomNumero) {
        if (zoomNumero <= 0 || zoomNumero > 1e295)
            zoomNumero = zoom;
        return Math2.minMax(.01, 100.0, zoomNumero);
    } 

    /**
     * Zoom divides scale. For example, zoom 2 with scale 1 and 100 pixels per inch gives 200
     * pixels per user unit, which doubles every drawn size.
     */
    public void setZoom(double tZoom) {
        zoom = validateZoom(tZoom);
        scaleZoom = scale / zoom;
        setPixelsPerUserUnit(pixelsPerInch / scaleZoom);
    }
    public double getZoom() {return zoom;}

    /**
     * By default, it is 100.
     */
    public void setPixelsPerInch(int tPixelsPerInch) {
        // startTo calls this with each format's resolution before computing any size: 1200 for EPS
        // and PDF, 600 for WPG and CGM, 1000 for WMF and SVG, and 1016 for HPGL/2. Pixels per user
        // unit becomes pixelsPerInch / scale.
        pixelsPerInch = Math2.minMaxDef(-1000000000, 1000000000, 100, tPixelsPerInch);
        setPixelsPerUserUnit(pixelsPerInch /(scale));
    }
    public int getPixelsPerInch() {return pixelsPerInch;}

    public void setUnitsName(String tUnitsName) {
        // A blank or whitespace-only name is replaced with a default name; a null name throws at
        // trim().
        if (tUnitsName.trim().length() == 0)
            tUnitsName = "user units";
        unitsName = tUnitsName;
    }
    public String getUnitsName() {return unitsName;}
    public void setAuthor(String tAuthor) {author = tAuthor;}
    public String getAuthor() {return author;}
    /**
     * Each bound setter limits its value to ±1e10, with the field's initial value as the default.
     * Min and max are set independently, and their order is not compared here.
     */
    public void setXMinBound(double tXmin) {xMinBound = Math2.minMaxDef(-1.0e10, 1.0e10, 0.0, tXmin);}
    public double getXMinBound() {return xMinBound;}
    public void setYMinBound(double tYmin) {yMinBound = Math2.minMaxDef(-1.0e10, 1.0e10, 0.0, tYmin);}
    public double getYMinBound() {return yMinBound;}
    public void setXMaxBound(double tXmax) {xMaxBound = Math2.minMaxDef(-1.0e10, 1.0e10, 8.0, tXmax);}
    public double getXMaxBound() {return xMaxBound;}

    public void setYMaxBound(double tYmax) {yMaxBound = Math2.minMaxDef(-1.0e10, 1.0e10, 10.5, tYmax);} 
    public double getYMaxBound() {return yMaxBound;}

    /**
     * Page size is kept within 0.001..10000 inches and margins within ±10000 inches, with
     * Math2.minMaxDef supplying the defaults shown.
     */
    public void setPageWidth(double tPageWidth) {pageWidth = Math2.minMaxDef(0.001, 10000.0, 8.5, tPageWidth);}
    public double getPageWidth() {return pageWidth;}
    public void setPageHeight(double tPageHeight) {pageHeight = Math2.minMaxDef(0.001, 10000.0, 11.0, tPageHeight);}
    public double getPageHeight() {return pageHeight;}
    public void setLeftMargin(double tLeftMargin) {leftMargin = Math2.minMaxDef(-10000.0, 10000.0, 0.0, tLeftMargin);}
    public double getLeftMargin() {return leftMargin;}
    public void setBottomMargin(double tBottomMargin) {bottomMargin = Math2.minMaxDef(-10000.0, 10000.0, 0.0, tBottomMargin);}
    public double getBottomMargin() {return bottomMargin;}

    /**
     * Stored in pixel8s, so getLeftPixel returns whole pixels by dividing by 8.
     */
    public void setLeftPixel(int tLeftPixel) {leftPixel8 = pixelToPixel8(tLeftPixel);}
    public int getLeftPixel() {return leftPixel8 / p8PP;}
    public void setUpperPixel(int tUpperPixel) {upperPixel8 = pixelToPixel8(tUpperPixel);} 
    public int getUpperPixel() {return upperPixel8 / p8PP;}

    /**
     * Keeps the low 8 bits as a one-character string, used to build binary records out of strings;
     * for example, 300 becomes character 44.
     */
    String chr(int ic) {return "" + (char)(ic & 255);}
    /** Writes hi byte first, then low byte (big-endian).
    */
    String strfhl(int ln) {
        // Two characters, high byte first: 0x1234 gives 0x12 then 0x34. Negative values keep their
        // two's-complement low 16 bits, so -1 gives 0xFF 0xFF; setCGMTextDegrees passes negative
        // vector components through this.
        return "" + (char)(ln>>8 & 255) + "" + (char)(ln & 255);
    } 
    /** Writes low byte first, then high byte (little-endian).
      */
    String strflh(int ln) {
        // Low byte first: 0x1234 gives 0x34 then 0x12. This is the order used for the WPG page
        // size and the WMF headers.
        return "" + (char)(ln & 255) + "" + (char)(ln>>8 & 255);
    }


    /** The destination of the drawing (one of the To constants). */
    private int to = ToImage;

    /** the current fileOutput. Note that it is never closed by NPS.finishTo. */
    private FileOutput fileOutput;

    private String newline = String2.newline; 

    /** lastWidth is the width of the last line used 
      * (so you don't write it every time).
      */
    private int lastWidth;

    /** used by some formats to tell if changes need to be emitted. */
    private int lastColor;

    /**
     * Set by startTo to the full height for EPS, PDF, WPG, CGM and HPGL/2. Their writers output
     * flipY - y, which turns top-down pixel rows into bottom-up coordinates. WMF and SVG write y
     * unchanged.
     */
    private int flipY;


    /////  font attributes
    private String lastFontName = "";
    /**
     * lastFontName, lastFontSize, lastFontWeight and lastFontItalic cache the current font. An
     * empty lastFontName means no valid font is set, and drawString then returns false.
     */
    private int lastFontWeight;   
    private double lastFontSize; 
    private double lastFontDegrees;
    /**
     * Cosine and sine of lastFontDegrees. drawString advances rotated text along them, and
     * setCGMTextDegrees turns them into orientation vectors.
     */
    private float lastFontSin, lastFontCos;
    private boolean lastFontItalic;
    /**
     * Set by setFont in image and Graphics2D modes from the unscaled font, so widths come out in
     * pixels; read by getJavaFontWidth and drawString.
     */
    private FontMetrics lastFontMetrics;

    //pdf
    private int[] pdfStart;
    /**
     * True between the text-mode start written by setFont and endPDFTextMode; each PDF drawing
     * branch calls endPDFTextMode before writing a path. pdfStart holds the byte offsets of
     * objects 1..20 for the cross-reference table. Its index 0 first holds the stream start and
     * later the table start.
     */
    private boolean pdfTextMode = false;

    //wpg
    private int wpgColor;
 
    /**
     * The last fill, line and font colors emitted by the PDF, WPG, CGM and WMF writers. startTo
     * sets them to -1 so the first real color differs and gets written.
     */
    private int lastFillColor;
    private int lastLineColor;
    private int lastFontColor;

    //wmf
    private boolean lastFilled;

    //hpgl
    private int adjustX, adjustY;

    /**
     * Computes the perpendicular start and finish offsets that simplifyWidePolyline reads from its
     * fields for each segment.
     */
    private Arms arms    = new Arms();
    /**
     * Scratch vertices shared by fillRect, drawLineConnect and drawSmallCircle. Each fills them
     * and passes them straight to fillPolygon, so their contents are only valid until the next of
     * these calls. Nine entries fit the octagon's closed outline.
     */
    private int[] hourglassX = new int[9];   //reused for small shapes, up to 9 vertices
    private int[] hourglassY = new int[9];
    /**
     * Separate scratch arrays for drawWideLine, so a wide segment does not overwrite the hourglass
     * vertices used for joints and caps.
     */
    private int[] wideSegmentX = new int[5];
    private int[] wideSegmentY = new int[5];

    /**
     * Filled by Color2.intToCMYK in setPSCMYKColor; index 3 is read as the black component and
     * indexes 0..2 as the colored ones.
     */
    private int[] cmyk = new int[4]; //for setPSCMYKColor(int)

    /** Set to true to indicate that drawing should stop. */
    public volatile boolean cancelRedraw = false; 

    /* WMF temps */
    private FileOutput wmfOriginalFileOutput;
    /**
     * While WMF is the destination, fileOutput writes into this buffer. finishTo patches the size
     * fields in it and then copies it to the original output.
     */
    private ArrayByteOutputStream wmfABOS;
    /**
     * Largest record size in 16-bit words seen so far, starting at 256 in startTo. setWMFPath
     * raises it for long polylines, and finishTo writes it into the header.
     */
    private int wmfNWordsInLargestRecord;


    //////////////////////////////////////////////////////// 

    public String startTo(int tTo, FileOutput tFileOutput) {        
        // Resets the cached color, width and font so the first setting sent to the new destination
        // is written. It then chooses the destination's resolution before any size is computed,
        // because getFullWidth, getFullHeight and flipY depend on it. Returns an empty string for
        // image and Graphics2D modes, fileOutput.error after writing a file header, a message
        // naming the number for an unknown destination, and the exception text, also logged, if
        // anything throws.
        try {

            to = tTo;
            fileOutput = tFileOutput;
            lastColor = -1;
            lastWidth = -1;
            lastFontName = "";

        //graphics mode
        if (to == ToImage) {
            // Image mode writes nothing; 100 pixels per inch matches the default pixelsPerInch.
            setPixelsPerInch(100);
            return "";
        } else if (to == ToGraphics2D) {
            // Graphics2D coordinates use 1440 pixels per inch, and every coordinate is multiplied
            // by g2DPtsPerPx when drawn, so 20 pixels make one Graphics2D unit.
            setPixelsPerInch(1440);
            graphics2DPath = new GeneralPath(GeneralPath.WIND_EVEN_ODD);
            return "";
        }

        //eps
        else if (to == ToEPSRGB  ||  to == ToEPSCMYK) { 
            // EPS uses a 1200-per-inch grid; the setup written below scales by .06 to get back to
            // 72 points per inch.
            setPixelsPerInch(1200);
            // Has to come after setPixelsPerInch, since the height in pixels depends on the
            // resolution just set.
            flipY = getFullHeight();
            // Corners are in points. The lower-left corner is floored and the upper-right ceiled,
            // so the box covers the whole drawing; for example, 0.25 margins and an 8 by 10.5
            // drawing at scale 1 give 18 18 594 774.
            String boundingBox = "BoundingBox: " +  
                Math2.roundi(Math.floor(getLeftMargin() * 72)) + " " +
                Math2.roundi(Math.floor(getBottomMargin() * 72)) + " " +
                Math2.roundi(Math.ceil((getLeftMargin() + getSizeX()) * 72)) + " " +
                Math2.roundi(Math.ceil((getBottomMargin() + getSizeY()) * 72));
            // The prolog binds short names to PostScript operators, so each command in the body
            // can use them. The setup translates by the margins in 1200ths of an inch and clips to
            // the full width and height.
            fileOutput.writeBytes(
                "" + newline + 
                "%%Title: " + File2.namePart(fileOutput.getFullFileName()) + newline +
                "%%Creator: " + (author.length() > 0? author + " using " : "") + "CoPlot " + 
                    String2.versionString() + "" + newline + 
                "%%CreationDate: " + Format.standardCurrentDateTime() + newline + 
                "%%" + boundingBox + newline + 
                (pageWidth > pageHeight? "%%Orientation: Landscape" + newline : "") + 
                "%%Pages: 1" + newline + 
                "%%EndComments" + newline + 
                "%%BeginProlog" + newline + 
                "/m /moveto load def" + newline + 
                "/l /lineto load def" + newline + 
                "/S /stroke load def" + newline + 
                "/f* /eofill load def" + newline + 
                "/b* {closepath gsave eofill grestore stroke} def" + newline + 
                "/B* {gsave eofill grestore stroke} def" + newline + 
                "/h /closepath load def" + newline + 
                "/g /setgray load def" + newline + 
                (to == ToEPSRGB? "/r /setrgbcolor load def" + newline : "") + 
                (to == ToEPSCMYK? "/y /setcmykcolor load def" + newline : "") + 
                "/w /setlinewidth load def" + newline + 
                "/c /curveto load def" + newline +
                "/t {moveto show} def" + newline + 
                "/T {gsave translate 0 0 moveto " + "rotate show grestore} def" + newline + 
                "/FS {findfont exch scalefont setfont} def" + newline + 
                "%%EndProlog" + newline + 
                "%%BeginSetup" + newline + 
                "gsave" + newline + 
                (pageWidth > pageHeight? "systemdict /setpagedevice " +
                    "known { << /PageSize [" + Math2.roundi(pageWidth * 72) + " " + 
                    Math2.roundi(pageHeight * 72) + "] >> setpagedevice } if" + newline : "") +  
                ".06 .06 scale " + //1200 units per inch -> 72 points per inch
                Math2.roundi(leftMargin * 1200) + " " + Math2.roundi(bottomMargin * 1200) + " translate" + newline + 
                "" + "0 " +  getFullHeight() + "" +  
                getFullWidth() + " " +  getFullHeight() + "" + getFullWidth() + "" + "eoclip newpath" + newline + 
                "1 setlinejoin" + newline +   
                "%%EndSetup" + newline +
                "%%Page: 1 1" + newline + 
                "%%Page" + boundingBox + newline + 
                "systemdict /setstrokeadjust " + "known {true setstrokeadjust} if" + newline);
            return fileOutput.error; //"" if no error
        }

        //pdf
        else if (to == ToPDF) { 
            // PDF also uses 1200 per inch, and the content stream is drawn in those units.
            setPixelsPerInch(1200);
            flipY = getFullHeight();
            // Indexes 1..20 will hold the byte offset of the object with the same number; finishTo
            // reads them back for the cross-reference table.
            pdfStart = new int[21];
            pdfTextMode = false;
            lastFillColor = -1; 
            lastLineColor = -1;
            fileOutput.writeBytes("" + newline);
            // Each offset is read just before its object is written, so it points at the object's
            // first byte.
            pdfStart[1] = fileOutput.getBytesWritten();
            String creator = "(" + //the () makes a string
                "CoPlot " + String2.versionString() + ""; 
            fileOutput.writeBytes(  
                "1 0 obj" + newline + 
                "<<" + newline + 
                (author.length() > 0? 
                    "/Author (" + psSafeString(author) + ")"  + newline : "") +
                "/Creator " + creator + newline + 
                "/CreationDate (" + Format.standardCurrentDateTime() + ")"  + newline +
                "/Producer " + creator + newline + 
                ">>" + newline +
                "endobj" + newline);
            pdfStart[2] = fileOutput.getBytesWritten();
            fileOutput.writeBytes(
                "2 0 obj" + newline + 
                "<<" + newline + 
                "/Type /Catalog" + newline + 
                "/Pages 4 0 R" + newline + 
                "/Outlines 3 0 R" + newline +
                ">>" + newline + 
                "endobj" + newline);
            pdfStart[3] = fileOutput.getBytesWritten();
            fileOutput.writeBytes(
                "3 0 obj" + newline + 
                "<<" + newline + 
                "/Type /Outlines" + newline +
                "/Count 0" + newline + 
                ">>" + newline + 
                "endobj" + newline);
            pdfStart[4] = fileOutput.getBytesWritten();
            fileOutput.writeBytes(            
                "4 0 obj" + newline + 
                "<<" + newline + 
                "/Type /Pages" + newline + 
                "/Count 1" + newline + //page count
                "/Kids [ 5 0 R ]" + newline + //page references
                ">>" + newline + 
                "endobj" + newline);
            pdfStart[5] = fileOutput.getBytesWritten();
            fileOutput.writeBytes(
                "5 0 obj" + newline + 
                "<<" + newline + 
                "/Type /Page" + newline + 
                "/Parent 4 0 R" + newline + 
                "/Resources <<" + newline + 
                "/Font <<" + newline + 
                ""  + newline +
                ""  + newline + 
                ""  + newline +
                ">> " + newline + 
                "/ProcSet 7 0 R " + newline +
                ">>" + newline + 
                "/MediaBox [ 0 0 " + Math2.roundi(pageWidth * 72)+ " " +  //order is x0 y0 x1 y1
                Math2.roundi(pageHeight * 72)+ " ]" + newline + 
                "/Contents 6 0 R" + newline + 
                ">>" + newline + 
                "endobj" + newline);
            // Object 6 is the page content stream. Its /Length refers to object 20, which finishTo
            // writes once the stream's length is known.
            pdfStart[6] = fileOutput.getBytesWritten();
            fileOutput.writeBytes(
                "6 0 obj" + newline + 
                "<< /Length 20 0 R >>" + newline + 
                "stream" + newline);
            pdfStart[0] = fileOutput.getBytesWritten();  //start of the stream, for its length
            fileOutput.writeBytes(
                ""                   + newline +
                ""                 + Math2.roundi(leftMargin * 72) +" "+ Math2.roundi(bottomMargin * 72) + ""  + newline + 
                "" + "0 " + getFullHeight() + "" + getFullWidth() + " " + getFullHeight() + "" + getFullWidth() + "" + ""      + newline);
            return fileOutput.error; //"" if no error
        }

            
        // WPG
        else if (to == ToWPG) { 
            // WPG output uses 600 units per inch and a constant binary header, with the page width
            // and height written low byte first.
            setPixelsPerInch(600);
            flipY = getFullHeight();
            wpgColor = -1;
            lastFillColor = -1; 
            lastLineColor = -1;
            fileOutput.writeBytes(
                "" + (char)255 + ""+
                "" + strfhl(0x1000) +
                "" + strfhl(0) +
                "" + (char)1 +
                "" + (char)22 +
                "" + (char)1 +
                "" + (char)0 +
                "" + strflh( 0) +
                "" + strflh( 0) +
                "" + (char)15 +
                "" + (char)6 +
                "" + (char)1 +
                "" + (char)0 +
                "" + strflh(getFullWidth()) + //page width
                "" + strflh(getFullHeight()) + //page height
                "" + (char)25 +
                "" + (char)5 +
                "" + (char)0 +
                "" + strflh(2) +
                "" + (char)15 +
                ""	+ (char)0);						
            return fileOutput.error; //"" if no error
        }

        //CGM
        else if (to == ToCGM || to == ToCGMText) {
            // CGM uses 600 units per inch, and its records are written high byte first with
            // strfhl.
            setPixelsPerInch(600);
            flipY = getFullHeight();
            lastFillColor = -1;
            lastLineColor = -1;
            lastFontColor = -1;

            //metafile descriptor
            fileOutput.writeBytes(
                "" + strfhl(4130) + strfhl(1) +
                strfhl(4174) + chr(13) + "CoPlot " + String2.versionString() +
                strfhl(4194) + strfhl(0) +
                strfhl(4226) + strfhl(16) +
                strfhl(4262) + strfhl(1) + strfhl(16) + strfhl(16) +
                strfhl(4290) + strfhl(16) +
                strfhl(4322) + strfhl(8));

            // ToCGM and ToCGMText write different constant lists here; the ToCGMText list is the
            // longer one.
            if (to == ToCGM) {
                fileOutput.writeBytes(
                    strfhl(4479) + strfhl(106) + strfhl(26) +
                    strfhl(0) + strfhl(1) + strfhl(0) + strfhl(2) + strfhl(0) + strfhl(3) +
                    strfhl(0) + strfhl(4) + strfhl(0) + strfhl(5) +
                    strfhl(1) + strfhl(1) + strfhl(1) + strfhl(2) + strfhl(1) + strfhl(3) +
                    strfhl(1) + strfhl(4) + strfhl(1) + strfhl(5) + strfhl(1) + strfhl(6) +
                    strfhl(1) + strfhl(7) + strfhl(1) + strfhl(10) + strfhl(1) + strfhl(11) +
                    strfhl(2) + strfhl(1) + strfhl(2) + strfhl(2) + strfhl(2) + strfhl(3) +
                    strfhl(2) + strfhl(6) + strfhl(2) + strfhl(7) +
                    strfhl(3) + strfhl(1) +
                    strfhl(4) + strfhl(1) + strfhl(4) + strfhl(7) +
                    strfhl(5) + strfhl(3) + strfhl(5) + strfhl(4) + strfhl(5) + strfhl(22) +
                    strfhl(5) + strfhl(23));
            }
            if (to == ToCGMText) {
                fileOutput.writeBytes(
                    strfhl(4479) + strfhl(138) + strfhl(34) +
                    strfhl(0) + strfhl(1) + strfhl(0) + strfhl(2) + strfhl(0) + strfhl(3) +
                    strfhl(0) + strfhl(4) + strfhl(0) + strfhl(5) +
                    strfhl(1) + strfhl(1) + strfhl(1) + strfhl(2) + strfhl(1) + strfhl(3) +
                    strfhl(1) + strfhl(4) + strfhl(1) + strfhl(5) + strfhl(1) + strfhl(6) +
                    strfhl(1) + strfhl(7) + strfhl(1) + strfhl(10) + strfhl(1) + strfhl(11) +
                    strfhl(1) + strfhl(13) +
                    strfhl(2) + strfhl(1) + strfhl(2) + strfhl(2) + strfhl(2) + strfhl(3) +
                    strfhl(2) + strfhl(6) + strfhl(2) + strfhl(7) +
                    strfhl(3) + strfhl(1) +
                    strfhl(4) + strfhl(1) + strfhl(4) + strfhl(4) + strfhl(4) + strfhl(7) +
                    strfhl(5) + strfhl(3) + strfhl(5) + strfhl(4) + strfhl(5) + strfhl(10) +
                    strfhl(5) + strfhl(11) + strfhl(5) + strfhl(14) + strfhl(5) + strfhl(15) +
                    strfhl(5) + strfhl(16) + strfhl(5) + strfhl(18) + strfhl(5) + strfhl(22) +
                    strfhl(5) + strfhl(23));
            }

            // Strings in these records are prefixed by their length byte: chr(9) matches the nine
            // characters of "PICTURE 1".
            fileOutput.writeBytes(strfhl(106) + chr(9) + "PICTURE 1");

            //font list
            if (to == ToCGMText) {
                // Each font name is preceded by its length, for example chr(7) for "Courier".
                // Positions in this list count from 1, and setFont's CGMText branch selects fonts
                // by position: Courier is 1, Helvetica 5 and Times-Roman 9.
                fileOutput.writeBytes(
                    strfhl(4543) + strfhl(175) +
                    chr(7) + "Courier" +
                    chr(12) + "Times-Italic" +
                    chr(10) + "Times-Bold" +
                    chr(16) + "Times-BoldItalic" +
                    chr(9) + "Helvetica" +
                    chr(17) + "Helvetica-Oblique" +
                    chr(14) + "Helvetica-Bold" +
                    chr(21) + "Helvetica-BoldOblique" +
                    chr(11) + "Times-Roman" +
                    chr(15) + "Courier-Oblique" +
                    chr(12) + "Courier-Bold" +
                    chr(19) + "Courier-BoldOblique" +
                    chr(0));
            }

            fileOutput.writeBytes(
                strfhl(8230) + strfhl(0) + strfhl(0) + strfhl(0) +
                strfhl(8258) + strfhl(1) +
                strfhl(8290) + strfhl(0) +
                strfhl(8392) + strfhl(0) + strfhl(0) + strfhl(getFullWidth()) + strfhl(getFullHeight()));

            //background color
            if (getDrawingBackgroundColor() >= 0) {
                int backgroundColor = getSafeDrawingBackgroundColor();
                fileOutput.writeBytes(
                    strfhl(8419) + 
                    chr(Color2.red(backgroundColor)) + 
                    chr(Color2.green(backgroundColor)) + 
                    chr(Color2.blue(backgroundColor)) + chr(0));
            }

            fileOutput.writeBytes(
                strfhl(128) +
                strfhl(12322) + strfhl(16) +
                strfhl(21186) + strfhl(1));

            if (to == ToCGMText) {
                fileOutput.writeBytes(
                    strfhl(20834) + strfhl(1) +
                    strfhl(21068) + strfhl(1) + strfhl(4) + 
                    strfhl(0) + strfhl(0) + strfhl(0) + strfhl(0));
            }
            return fileOutput.error; //"" if no error
           
        // WMF
        } else if (to == ToWMF || to == ToWMFText) { 
            // WMF uses 1000 units per inch and keeps y growing downward, so flipY is not set here.
            setPixelsPerInch(1000);      

            lastLineColor = -1;
            lastFontColor = -1;
            lastFilled = false;

            //the records are written to a byte array, so the header's sizes can be filled in later
            wmfOriginalFileOutput = fileOutput; 
            wmfABOS = new ArrayByteOutputStream();
            wmfNWordsInLargestRecord = 256;
            // From here on, every WMF writer uses this in-memory FileOutput; finishTo restores
            // wmfOriginalFileOutput after filling in the header sizes.
            fileOutput = new FileOutput();
            fileOutput.open(wmfABOS);

            //placeable header checksum
            int xor = 0x5711 ^ getFullWidth() ^ getFullHeight() ^ 1000;

                // The placeable header is 22 bytes, so the standard header starts at offset 22 and
                // its total-size field occupies bytes 28..31, which finishTo overwrites.
                fileOutput.writeBytes(
                //Placeable WMF Header
                chr(0xd7) + chr(0xcd) + chr(0xc6) + chr(0x9a) + //magic key
                strflh(0) + //metafile handle
                strflh( 0) + strflh( 0) + //bounding rectangle
                strflh(getFullWidth() ) + strflh(getFullHeight()) + 
                strflh(1000) + //units per inch
                strflh( 0 ) + strflh(0) + //reserved
                strflh(xor) + //checksum

                //Standard WMF Header
                strflh(1) + 
                strflh(9) +     //headerSize, in 16bit words
                strflh(0x300) + //version 3.00
                strflh( 0) + strflh(0) + //total size in words, filled in by finishTo
                strflh(7) + 
                strflh(65535) +
                strflh( 0) + strflh(0) + //largest record, filled in by finishTo

                //SETMAPMODE
                strflh(  4) + strflh(0) + strflh(0x103) + strflh(  8) + 

                //SETWINDOWORG 0,0
                strflh(  5) + strflh(0) + strflh(0x20B) + strflh(0) + strflh(0) + 

                //SETWINDOWEXT height, width
                strflh(  5) + strflh(0) + strflh(0x20C) + strflh(getFullHeight()) + strflh(getFullWidth())
                );
                
                //SETPOLYFILLMODE
                fileOutput.writeBytes(
                strflh(  4) + strflh( 0) + strflh(0x106) + strflh(1)
                );
                //SETBKMODE
                fileOutput.writeBytes(
                strflh(  4) + strflh( 0) + strflh(0x102) + strflh(1)
                );

            // Creates pen and brush pairs at object indexes 0-1 and 2-3, and fonts at 4 and 5.
            // setWMFPath replaces only 2 and 3, and setFont and drawString replace only 5, each
            // after selecting 0, 1 or 4, so a replaced object is not the selected one when it is
            // deleted.
            createWMFObject(0, false, 0, 1);
            createWMFObject(2, false, 0, 1);
            createWMFFont(4, true, "helvet", 8.0, 1, false, 0.0);
            createWMFFont(5, true, "helvet", 10.0, 1, false, 0.0);
            return fileOutput.error; //"" if no error
            
        // HPGL/2
        } else if (to == ToHPGL2BW || to == ToHPGL2Color) {
            // HPGL/2 uses 1016 units per inch, which is 40 per millimetre.
            setPixelsPerInch(1016);
            flipY = getFullHeight();

            // Offsets in plotter units, taken from the margins less 0.2 inch horizontally and 0.5
            // inch vertically; for example, a 0.25-inch left margin gives round(0.05 × 1016) = 51.
            // Every coordinate written for HPGL/2 adds these offsets.
            adjustX = Math2.roundi((leftMargin - 0.2) * pixelsPerInch);
            adjustY = Math2.roundi((bottomMargin - 0.5) * pixelsPerInch);

            // The first number written is the larger of 11176 units (11 inches at 1016 per inch)
            // and the drawing's right edge plus 2 inches. The next four numbers are the drawing's
            // corners after adjustment.
            fileOutput.writeBytes( 
                "" + chr(27) + "" + //UEL
                "" + "" + "" + 
                Math2.roundi(Math.max(adjustX + getFullWidth() + 2 * pixelsPerInch, 11176)) + ";" +
                "" + adjustX + "," + adjustY + "," + (adjustX + getFullWidth()) + "," + (adjustY + getFullHeight())+ ";" +
                "" + newline);
    
            // The color variant lists one entry per Color2.palette index with its red, green and
            // blue values, so setColor can later pick a color by its palette index.
            if (to != ToHPGL2BW) {
                fileOutput.writeBytes("" + newline);
                for (int i = 0; i < Color2.palette.length; i++) 
                    fileOutput.writeBytes("" + i +
                                          "," + Color2.red(Color2.palette[i]) +
                                          "," + Color2.green(Color2.palette[i]) +
                                          "," + Color2.blue(Color2.palette[i]) + ";" +
                                           newline);
            } else {
                fileOutput.writeBytes("" + "" + newline);
            }

            fileOutput.writeBytes(
                "" + 
                "" + 
                ""  +
                ""  + newline);

            return fileOutput.error; //"" if no error

        // SVG
        } else if (to == ToSVG || to == ToSVGText) {
            // SVG uses 1000 units per inch, and svgUnits divides by 10 when writing. For example,
            // bounds 0..8 at scale 1 give 8001 pixels; adding 9 gives 8010, written as 801.0.
            setPixelsPerInch(1000);
            fileOutput.writeBytes(
                "<?xml version=\"1.0\" standalone=\"yes\"?>" + newline +
                "<!DOCTYPE svg SYSTEM \"SVG-20000202.dtd\" [" + newline);
            if (to == ToSVGText) {
                fileOutput.writeBytes(
                    "<!ENTITY ffT \"font-family: Times, serif; font-size:\">" + newline +
                    "<!ENTITY ffC \"font-family: Courier New, Courier;  font-size:\">" + newline +
                    "<!ENTITY ffH \"font-family: Arial, Helvetica, sansserif;  font-size:\">" + newline +
                    "<!ENTITY fsI \"font-style: italic; \">" + newline +
                    "<!ENTITY fwL \"font-weight: lighter; fill:\">" + newline +
                    "<!ENTITY fwN \"fill:\">" + newline +
                    "<!ENTITY fwB \"font-weight: bold; fill:\">" + newline);
            }
            fileOutput.writeBytes(
                "<!ENTITY pN \"fill:none; stroke:\">" + newline +
                "<!ENTITY pS \"; stroke:\">" + newline +
                "<!ENTITY pW \"; stroke-width:\">" + newline +
                "]>" + newline +
                "<svg width=\"" + svgUnits(getFullWidth() + 9) + 
                "px\" height=\"" + svgUnits(getFullHeight() + 9) + "" + newline +
                "<title>" + File2.namePart(fileOutput.getFullFileName()) + "</title>" + newline +
                "<desc>" + newline +
                "FILENAME: " + File2.namePart(fileOutput.getFullFileName()) + " " + newline +
                "CREATOR: " + author + " " + newline +
                "SOFTWARE: CoPlot " + String2.versionString() + "" + newline +
                "CREATION_DATE: " + Format.standardCurrentDateTime() + newline +
                "</desc>" + newline);
            return fileOutput.error; //"" if no error
        }

        // Reached for destination numbers without a branch above. to and fileOutput were already
        // replaced, so the draw methods' branches do not match and write nothing.
        return "" + to + ") not valid.";

        } catch (Throwable t) {
            // Any exception while writing, including one from fileOutput, is logged and returned
            // as text rather than thrown.
            String msg = MustBe.throwable("", t);
            Log.println(msg);
            return msg;
        }
    }

    public int getTo() {return to;}

    /**
     * Has to follow startTo and the drawing calls, with to unchanged. It writes each format's
     * trailer but does not close fileOutput, and it returns no error text.
     */
    public void finishTo() {
        if (to == ToImage) {
        } else if (to == ToGraphics2D) {
            // Drops the caller's Graphics2D and the shared path, so drawing in this mode again
            // needs setGraphics2D and startTo.
            graphics2D = null;
            graphics2DPath = null;

        //eps
        } else if (to == ToEPSRGB  ||  to == ToEPSCMYK) {
            fileOutput.writeBytes("showpage" + newline +
                "%%Trailer" + newline +
                "grestore" + newline); 

        // pdf
        } else if (to == ToPDF) { 
            // Closes an open text object first, so the stream does not end inside one.
            endPDFTextMode();
            fileOutput.writeBytes("" + newline);           
            // The stream length counts bytes from the first byte after "stream" up to here, before
            // "endstream" is written; object 20 stores it.
            int len = fileOutput.getBytesWritten() - pdfStart[0];
            fileOutput.writeBytes(
                "endstream" + newline + 
                "endobj" + newline);            
            // Objects 7..19 are written after the stream: a procedure set, then twelve standard
            // Type 1 fonts, filling the indexes pdfStart reserves.
            pdfStart[7] = fileOutput.getBytesWritten();
            fileOutput.writeBytes(  
                "7 0 obj" + newline +
                "[/PDF /Text]" + newline + 
                "endobj" + newline);
            pdfStart[8] = fileOutput.getBytesWritten();
            fileOutput.writeBytes(            
                "8 0 obj" + newline + 
                "<<" + newline + 
                "/Type /Font" + newline +
                "/Subtype /Type1" + newline + 
                "" + newline + 
                "/BaseFont /Courier" + newline +
                "/Encoding /WinAnsiEncoding" + newline + 
                ">>" + newline + 
                "endobj" + newline);
            pdfStart[9] = fileOutput.getBytesWritten();
            fileOutput.writeBytes(            
                "9 0 obj" + newline + 
                "<<" + newline + 
                "/Type /Font" + newline +
                "/Subtype /Type1" + newline + 
                "" + newline + 
                "/BaseFont /Courier-Bold" + newline +
                "/Encoding /WinAnsiEncoding" + newline + 
                ">>" + newline + 
                "endobj" + newline);
            pdfStart[10] = fileOutput.getBytesWritten();
            fileOutput.writeBytes(            
                "10 0 obj" + newline + 
                "<<" + newline + 
                "/Type /Font" + newline +
                "/Subtype /Type1" + newline + 
                "" + newline + 
                "/BaseFont /Courier-Oblique" + newline +
                "/Encoding /WinAnsiEncoding" + newline + 
                ">>" + newline + 
                "endobj" + newline);
            pdfStart[11] = fileOutput.getBytesWritten();
            fileOutput.writeBytes(            
                "11 0 obj" + newline + 
                "<<" + newline + 
                "/Type /Font" + newline +
                "/Subtype /Type1" + newline + 
                "" + newline + 
                "/BaseFont /Courier-BoldOblique" + newline +
                "/Encoding /WinAnsiEncoding" + newline + 
                ">>" + newline + 
                "endobj" + newline);
            pdfStart[12] = fileOutput.getBytesWritten();
            fileOutput.writeBytes(            
                "12 0 obj" + newline + 
                "<<" + newline + 
                "/Type /Font" + newline +
                "/Subtype /Type1" + newline + 
                "" + newline + 
                "/BaseFont /Helvetica" + newline +
                "/Encoding /WinAnsiEncoding" + newline + 
                ">>" + newline + 
                "endobj" + newline);
            pdfStart[13] = fileOutput.getBytesWritten();
            fileOutput.writeBytes(            
                "13 0 obj" + newline + 
                "<<" + newline + 
                "/Type /Font" + newline +
                "/Subtype /Type1" + newline + 
                "" + newline + 
                "/BaseFont /Helvetica-Bold" + newline +
                "/Encoding /WinAnsiEncoding" + newline + 
                ">>" + newline + 
                "endobj" + newline);
            pdfStart[14] = fileOutput.getBytesWritten();
            fileOutput.writeBytes(            
                "14 0 obj" + newline + 
                "<<" + newline + 
                "/Type /Font" + newline +
                "/Subtype /Type1" + newline + 
                "" + newline + 
                "/BaseFont /Helvetica-Oblique" + newline +
                "/Encoding /WinAnsiEncoding" + newline + 
                ">>" + newline + 
                "endobj" + newline);
            pdfStart[15] = fileOutput.getBytesWritten();
            fileOutput.writeBytes(            
                "15 0 obj" + newline + 
                "<<" + newline + 
                "/Type /Font" + newline +
                "/Subtype /Type1" + newline + 
                "" + newline + 
                "/BaseFont /Helvetica-BoldOblique" + newline +
                "/Encoding /WinAnsiEncoding" + newline + 
                ">>" + newline + 
                "endobj" + newline);
            pdfStart[16] = fileOutput.getBytesWritten();
            fileOutput.writeBytes(            
                "16 0 obj" + newline + 
                "<<" + newline + 
                "/Type /Font" + newline +
                "/Subtype /Type1" + newline + 
                "" + newline + 
                "/BaseFont /Times-Roman" + newline +
                "/Encoding /WinAnsiEncoding" + newline + 
                ">>" + newline + 
                "endobj" + newline);
            pdfStart[17] = fileOutput.getBytesWritten();
            fileOutput.writeBytes(            
                "17 0 obj" + newline + 
                "<<" + newline + 
                "/Type /Font" + newline +
                "/Subtype /Type1" + newline + 
                "" + newline + 
                "/BaseFont /Times-Bold" + newline +
                "/Encoding /WinAnsiEncoding" + newline + 
                ">>" + newline + 
                "endobj" + newline);
            pdfStart[18] = fileOutput.getBytesWritten();
            fileOutput.writeBytes(            
                "18 0 obj" + newline + 
                "<<" + newline + 
                "/Type /Font" + newline +
                "/Subtype /Type1" + newline + 
                "" + newline + 
                "/BaseFont /Times-Italic" + newline +
                "/Encoding /WinAnsiEncoding" + newline + 
                ">>" + newline + 
                "endobj" + newline);
            pdfStart[19] = fileOutput.getBytesWritten();
            fileOutput.writeBytes(            
                "19 0 obj" + newline + 
                "<<" + newline + 
                "/Type /Font" + newline +
                "/Subtype /Type1" + newline + 
                "" + newline + 
                "/BaseFont /Times-BoldItalic" + newline +
                "/Encoding /WinAnsiEncoding" + newline + 
                ">>" + newline + 
                "endobj" + newline);
            pdfStart[20] = fileOutput.getBytesWritten();
            // Object 20 is the stream length that object 6's /Length points to.
            fileOutput.writeBytes(            
                "20 0 obj" + newline + 
                len + newline +
                "endobj" + newline);

            //cross-reference table
            final String END_OF_LINE = String2.right(newline, 2);
            // pdfStart[0] is reused for the table's own offset, which the trailer writes after
            // startxref.
            pdfStart[0] = fileOutput.getBytesWritten();
            fileOutput.writeBytes( 
                ""                   + newline +
                "0 21" + newline + 
                "" + END_OF_LINE);
            // Each offset is zero-padded to 10 digits, one line per object 1..20, in object order.
            for (int i = 1; i <= 20; i++) fileOutput.writeBytes(String2.zeroPad(pdfStart[i]+"", 10)
                    + ""               + END_OF_LINE);

            fileOutput.writeBytes(            
                "trailer" + newline + 
                "<<" + newline + 
                "/Size 21" + newline +
                "/Root 2 0 R" + newline +
                "/Info 1 0 R"  + newline + 
                ">>" + newline +
                "startxref" + newline + 
                pdfStart[0] + newline + 
                "%%EOF" + newline);


        } else if (to == ToWPG) {
            fileOutput.writeHL(4096);

        //cgm
        } else if (to == ToCGM || to == ToCGMText) { 
            fileOutput.writeHL(160);
            fileOutput.writeHL(64);

        } else if (to == ToWMF || to == ToWMFText) {
            // Stock objects 0, 1 and 4 are selected first, so 2, 3 and 5 are not the current
            // objects when they are deleted.
            selectWMFObject(0);
            selectWMFObject(1);
            deleteWMFObject(2);
            deleteWMFObject(3);
            selectWMFObject(4);
            deleteWMFObject(5);

            fileOutput.writeLH(3);  // 3 words in record
            fileOutput.writeLH(0); // end of file record
            fileOutput.writeLH(0);
            // Flushes so that wmfABOS holds every record before its bytes are patched and copied.
            fileOutput.flush();

            //wmf file is complete except for the total size and the largest record size
            ArrayByte ba = wmfABOS.ba;
            int len = ba.getSize();
                // Total size in 16-bit words, excluding the 22-byte placeable header, stored low
                // byte first in bytes 28..31; for example, a 1022-byte buffer gives 500 words.
                int b = (len - 22) / 2;
                ba.ar[28] = (byte)b;
                b >>= 8;
                ba.ar[29] = (byte)b;
                b >>= 8;
                ba.ar[30] = (byte)b;
                b >>= 8;
                ba.ar[31] = (byte)b;
            b = wmfNWordsInLargestRecord + 10;
            ba.ar[34] = (byte)b;
            b >>= 8;
            ba.ar[35] = (byte)b;
            b >>= 8;
            ba.ar[36] = (byte)b;
            b >>= 8;
            ba.ar[37] = (byte)b;

            // Restores the caller's output and copies the whole patched buffer to it.
            fileOutput = wmfOriginalFileOutput;
            fileOutput.write(ba.ar, 0, len);  

            // Clears the WMF temporaries so a later startTo begins with a fresh buffer.
            wmfOriginalFileOutput = null;
            wmfABOS = null;


        } else if (to == ToHPGL2BW || to == ToHPGL2Color) {
            fileOutput.writeBytes( 
                "" + chr(27) + "" +
                "" + chr(27) + "");

        } else if (to == ToSVG || to == ToSVGText) {
            // Closes the root element opened in startTo.
            fileOutput.writeBytes("</svg>" + newline);
        }
    }

    /** The image that is drawn on in ToImage mode. */
    Image image;

    public Image getImage() {return image;}

    private int imageHeight;
    private int imageWidth;

    public int getImageWidth() {return imageWidth;}

    public int getImageHeight() {return imageHeight;}

    /** componentForImage is used by resetImage to createImage. */
    Component componentForImage;

    /** 
     * This makes the image the right size.
     * If the image size is already the same, the image is reused.
     *
     * @param component the component that will create the image (used if componentForImage isn't set yet)
     * @return true if a new image was made
     */
    public boolean resetImage(Component component, int width, int height) {
        try {
            // Only the first non-null component is kept; once componentForImage is set, later
            // calls ignore their component argument.
            if (componentForImage == null)
                componentForImage = component;
            // Outside image mode nothing is made or reset, and false is returned.
            if (to != ToImage)
                return false;

            // Sizes below 1 become 1, so a zero-sized view still gets a 1 by 1 image.
            int tWidth = Math.max(1, width);
            int tHeight = Math.max(1, height);
            boolean heSaidYes = 
                image == null ||
                image.getWidth(null) != tWidth || 
                image.getHeight(null) != tHeight;

            if (heSaidYes) { //need a whole new image
                try {
                    // Refuses images over a billion bytes at 4 bytes per pixel, leaving image
                    // null. The product is computed in double so it cannot overflow int; for
                    // example, 20000 by 20000 is 1.6e9 and is refused.
                    if (tWidth * 4.0 * tHeight > 1000000000) {
                        image = null;
                        Log.println(MustBe.error("NPS.resetImage", 
                            "Requested image is too big (" + tWidth + ", " + tHeight + ")."));
                    } else if (componentForImage == null)
                        image = new BufferedImage(tWidth, tHeight, BufferedImage.TYPE_INT_ARGB);
                    else image = componentForImage.createImage(tWidth, tHeight);
                } catch (Throwable t) {
                    Log.println(MustBe.throwableWithMessage("NPS.resetImage", 
                        "Image is null (" + tWidth + ", " + tHeight + ").", t));
                    image = null;
                }
                // The size fields are updated even when image ended up null, so getImageWidth and
                // getImageHeight report the requested size.
                imageWidth = tWidth;
                imageHeight = tHeight;
            }
        
            // Also runs for reused images, so the cached color, width and font are cleared and the
            // graphics are rebound on every call.
            resetGraphics();
        
            return heSaidYes;
        } catch (Throwable t) {
            Log.println(MustBe.throwable("NPS.resetImage", t));
            image = null;
            // A failure reports true, as if a new image had been made, with image left null.
            return true;
        }
    }

    /** This sets graphics to the image's graphics.
     * This resets the remembered color, lineWidth, and font.
     */
    public void resetGraphics() {

            // Clears the caches because a fresh Graphics starts with its own color, stroke and
            // font, while setColor, setFont and the width setters skip values equal to the cached
            // ones.
            lineCap = 0;
        lastColor = -1;
        lastWidth = -1;
        lastFontName = "";
        // Starts off; setToImageAntiAliasing turns it back on below when smoothing is not off.
        antiAliasingIsOn = false;

        //set graphics
        if (to == ToImage && image != null) {
            // Each call gets a new Graphics from the image; imageG2D is the same object, cast.
            graphics = image.getGraphics();
            imageG2D = (Graphics2D)graphics;
            // With smoothing on or mostly on, antialiasing is enabled and the stroke is set to
            // width 1. lastWidth stays -1, so the next width request is applied again.
            if (smoothing != SmoothingOff) {
                setToImageAntiAliasing(true);
                setStrokeWidth(imageG2D, 1);
            }
            // Quality rendering and nearest-neighbour interpolation are set in every smoothing
            // mode.
            imageG2D.setRenderingHint(RenderingHints.KEY_RENDERING,      RenderingHints.VALUE_RENDER_QUALITY);
            imageG2D.setRenderingHint(RenderingHints.KEY_INTERPOLATION,  RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR);
        } else 
           graphics = imageG2D = null;
    }

    /** This sets the object which draws in graphics2D mode. */
    public void setGraphics2D(Graphics2D tG2D) {
        // The caches are cleared because the new object has its own state; a null argument throws
        // at setRenderingHint.
        graphics2D = tG2D;
            lastColor = -1;
        lastWidth = -1;
        lastFontName = "";
        graphics2D.setRenderingHint(RenderingHints.KEY_INTERPOLATION,  RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR);
    }

    /** This returns the object which draws in graphics2D mode. */
    public Graphics2D getGraphics2D() {return graphics2D;}

    /** This sets the graphics object which is drawn on in ToImage mode. */
    public void setGraphics(Graphics tG) {
        // The cast requires a Graphics2D or null; null clears both fields.
        graphics = tG;
        imageG2D = graphics == null? null : (Graphics2D)graphics;
            lastColor = -1;
        lastWidth = -1;
        lastFontName = "";
    }

    public Graphics getGraphics() {return graphics;}


    /** Set the color of what's to be drawn. */
    public void setColor(int color) {
        // Skips repeats. lastColor is also what the PDF, CGM, WMF and SVG writers read when they
        // draw, so their branches below emit nothing here.
        if (color == lastColor)
            return;
        if (to == ToImage) {
            graphics.setColor(Color2.intToColor(color));
        } else if (to == ToGraphics2D) {
            graphics2D.setColor(Color2.intToColor(color));
        } else if (to == ToEPSRGB) {
            setPSColor(color, "", "");
        } else if (to == ToEPSCMYK) {
            setPSCMYKColor(color, "", "");
        } else if (to == ToPDF) {
            //pdf colors are set when drawing
        } else if (to == ToWPG) {
            // WPG stores the nearest palette color mapped through Color2.wpg; the fill and line
            // attribute writers pick it up later.
            wpgColor = Color2.wpg[Color2.intToClosestIndex(color)];
        } else if (to == ToCGM || to == ToCGMText) { 
        } else if (to == ToWMF || to == ToWMFText) {
        } else if (to == ToHPGL2BW) {
            // Converts the gray level 0..255 to a percentage and inverts it, so white gives 0 and
            // black 100; for example, level 128 gives 100 - round(50.2) = 50.
            int gray = 100 - Math2.roundi(Color2.grayLevel(color) / 2.55);
            fileOutput.writeBytes( 
                "" + gray +";" +
                "" + gray +";" + newline); 
        } else if (to == ToHPGL2Color) {
            // Selects the palette index that startTo defined with the same red, green and blue.
            fileOutput.writeBytes( 
                "" + Color2.intToClosestIndex(color) + newline); 
        } else if (to == ToSVG || to == ToSVGText) {
        }
        // Recorded after every branch, including the formats that only read it later.
        lastColor = color;
    }
 
 
 /******************** draw primitives *********************************************/
 
    /** Draw a line between the two points. */
    public void drawLine(int x0, int y0, int x1, int y1) {
        // Image mode draws directly with a width-1 stroke; other destinations draw the segment as
        // a two-point polyline of width 1.
        if (to == ToImage) {
            setImageG2DWidth(1);
            // A zero-length line is one pixel. Antialiasing is turned off for that pixel and
            // turned back on afterwards.
            if (x0 == x1 && y0 == y1 && antiAliasingIsOn) { //draw a single pixel without anti-aliasing
                setToImageAntiAliasing(false);
                graphics.drawLine(x0, y0, x1, y1);
                setToImageAntiAliasing(true);
            } else {
                graphics.drawLine(x0, y0, x1, y1); 
            }
        } else 
            drawWidePolyline(
                new int[]{x0, x1}, 
                new int[]{y0, y1}, 
                2, 1);
    }

    /** Draw a polyline in the specified width. */
    public void drawWidePolyline(int x[], int y[], int points, int width) {
        // A cancelled redraw or an empty point list returns before any output, including the round
        // caps.
        if (cancelRedraw) return;
        if (points <= 0) return;
        // Round caps are filled circles of radius (width - 1) / 2 at the first and last points,
        // for example radius 2 for width 5. They are drawn before the line itself.
        if (width >= 3 && lineCap == 1) { //round caps
            int rad = (width - 1) / 2;
            drawSmallCircle(x[0], y[0], rad);
            drawSmallCircle(x[points - 1], y[points - 1], rad);
        }
        boolean tClosed;

            
        if (to == ToImage) {
            setImageG2DWidth(width);
            // On macOS, width-1 lines go segment by segment through drawLine, which also turns
            // zero-length segments into single pixels.
            if (width == 1  && Swing2.OSIsMacOSX) {
                for (int po = 1; po < points; po++) 
                    drawLine(x[po - 1], y[po - 1], x[po], y[po]);
            } else {
                // A closed polyline draws points - 1 vertices and then closes the path, so the
                // stroke joins at the start instead of ending in two caps.
                tClosed = x[0] == x[points - 1] && y[0] == y[points - 1];
                if (tClosed) {
                    //if all points are the same, draw one pixel
                    int po = 1; 
                    while (po < points && x[po - 1] == x[po] && y[po - 1] == y[po]) po++;
                    if (po == points) drawLine(x[0], y[0], x[0], y[0]);
                    else {
                        resetPath(imageG2DPath, x, y, points - 1);
                        imageG2DPath.closePath();
                        imageG2D.draw(imageG2DPath);
                    } 
                } else {
                    resetPath(imageG2DPath, x, y, points);
                    imageG2D.draw(imageG2DPath);
                }
            }

        } else if (to == ToGraphics2D) {
            // Uses the same closing rule as image mode; setGraphics2DPath scales the coordinates
            // by g2DPtsPerPx.
            tClosed = x[0] == x[points - 1] && y[0] == y[points - 1];
            setGraphics2DWidth(width);
            setGraphics2DPath(x, y, tClosed? points - 1 : points);
            if (tClosed) graphics2DPath.closePath();
            graphics2D.draw(graphics2DPath);

        } else if (to == ToEPSRGB  || to == ToEPSCMYK  || to == ToPDF) {
            // setColor does not emit PDF colors, so the stroke color is written here, after
            // leaving text mode.
            if (to == ToPDF) { 
                endPDFTextMode();
                setPDFLineColor(lastColor); 
            }
            // Widths are in grid units, which are 1200 per inch for both EPS and PDF.
            setPSWidth(width); //only sets if changed
            setPSPath(x, y, points);
            fileOutput.writeBytes("" + newline);

        } else if (to == ToWPG) {
            // setWPGLineAtt writes a line attribute record only when width or color changed.
            setWPGLineAtt(width); 
            setWPGPath(6, x, y, points); 
            return;

        } else if (to == ToCGM || to == ToCGMText) { 
            // 16416 is the command word that setCGMPath treats as a polyline; it writes line color
            // and width records first when they changed.
            setCGMPath(16416, width, x, y, points); //polyline
            return;
         
        } else if (to == ToWMF || to == ToWMFText) {
            // setWMFPath rebuilds the pen and brush when width, color or fill state differ from
            // the last ones.
            setWMFPath(false, width, x, y, points);

        } else if (to == ToHPGL2BW || to == ToHPGL2Color) {
            // Command 2 is the stroke form of setHPGL2Path; fillPolygon passes 8.
            setHPGL2Path(2, width, x, y, points); 

        } else if (to == ToSVG || to == ToSVGText) {
            // The style holds the stroke color from lastColor and the width through svgUnits;
            // setSVGPoints then lists all points and closes the element.
            fileOutput.writeBytes("<polyline style=\"" +
                "" + svgColor() + "" + svgUnits(width) + "\" points=" + newline +
                " \"");
            setSVGPoints(x, y, points);
        }
    }

    /** Fill a rectangle. */
    public void fillRect(int x, int y, int w, int h) {
        // Image mode fills directly. Every other mode except Graphics2D builds a closed five-point
        // outline spanning x..x+w and y..y+h in the hourglass arrays and sends it to fillPolygon
        // without an outline.
        if (cancelRedraw) return;
        if (to == ToImage) {
            graphics.fillRect(x, y, w, h);
        } else if (to == ToGraphics2D) {
            // All four values are scaled into Graphics2D units; for example, a 200-pixel width
            // becomes 10.
            graphics2DRectangle.setRect(x * g2DPtsPerPx, y * g2DPtsPerPx, w * g2DPtsPerPx, h * g2DPtsPerPx);
            graphics2D.fill(graphics2DRectangle);
        } else { //EPS, PDF, etc
            hourglassX[0] = x; hourglassY[0] = y;
            hourglassX[1] = x+w; hourglassY[1] = y;
            hourglassX[2] = x+w; hourglassY[2] = y+h;
            hourglassX[3] = x; hourglassY[3] = y+h;
            hourglassX[4] = x; hourglassY[4] = y;
            fillPolygon(hourglassX, hourglassY, 5/*points*/, false);
        }
    }

    /** fillPolygon needs the last point to be the same as the first 
      (points-1 vertices in the polygon).
     */
    public void fillPolygon(int x[], int y[], int points, boolean outlineItToo) {
        // At least two points are needed, and callers repeat the first point at the end.
        if (cancelRedraw) return;
        if (points <= 1) return;
 
        if (to == ToImage) {
            // Java fills the polygon from all points; the repeated last point adds no area.
            graphics.fillPolygon(x, y, points);
            if (outlineItToo) drawWidePolyline(x, y, points, 1);

        } else if (to == ToGraphics2D) {
            // Drops the repeated last point and closes the path instead.
            setGraphics2DPath(x, y, points - 1);
            graphics2DPath.closePath();
            graphics2D.fill(graphics2DPath);
            if (outlineItToo) {
                setGraphics2DWidth(1);
                graphics2D.draw(graphics2DPath);
            }

        } else if (to == ToEPSRGB  || to == ToEPSCMYK  || to == ToPDF) {
            // Both colors come from lastColor; the stroke color is written only when an outline is
            // drawn.
            if (to == ToPDF) { 
                endPDFTextMode();
                if (outlineItToo) setPDFLineColor(lastColor);
                setPDFFillColor(lastColor);
            }
            setPSPath(x, y, points);
            if (outlineItToo) {
                // Outlines are 1 grid unit wide.
                setPSWidth(1); 
                fileOutput.writeBytes("" + newline); 
            } else fileOutput.writeBytes("" + newline);  

        } else if (to == ToWPG) {
            // WPG writes the fill color and a width-1 line attribute before the polygon record.
            setWPGFillColor(); 
            setWPGLineAtt(1); 
            setWPGPath(8, x, y, points);
            return;

        } else if (to == ToCGM || to == ToCGMText) { 
            // When outlined, the polyline record is written before the polygon record, so the
            // outline comes before the fill in the file.
            if (outlineItToo) 
                setCGMPath(16416, 1, x, y, points);
            setCGMPath(16608, 1, x, y, points);
            return;

        } else if (to == ToWMF || to == ToWMFText) {
            // Filled WMF polygons use width 1, and setWMFPath switches to a filled brush if the
            // last one was hollow.
            setWMFPath(true, 1, x, y, points);

        } else if (to == ToHPGL2BW || to == ToHPGL2Color) {
            setHPGL2Path(8, 1, x, y, points);

        } else if (to == ToSVG || to == ToSVGText) {
            fileOutput.writeBytes("<polygon style=\"fill:" +
                "" + svgColor() + "" + (outlineItToo? svgColor() : "none") +
                "" + svgUnits(1) + "\" points=" + newline +
                " \"");
            // The closing point is left out because an SVG polygon closes itself.
            setSVGPoints(x, y, points -1);
        }
    }

    /** This draws (and optionally fills) a cubic Bezier curve. 
     * x and y hold the start point, then 3 points for each segment.
     */
    public void drawBezier(int[] x, int[] y, int points, int width, boolean fill) {
        // Needs the start point plus at least one 3-point segment. With points = 7 the loops below
        // use indexes 1..3 and 4..6; points beyond the last full segment are ignored.
        if (cancelRedraw) return;
        if (points <= 3)
            return;

        // Graphics2D draws true curves: the filled path is closed, and a width above 0 also
        // strokes it.
        if (to == ToGraphics2D) {
            graphics2DPath.reset();
            graphics2DPath.moveTo(x[0] * g2DPtsPerPx, y[0] * g2DPtsPerPx);
            for (int po = 1; po <= points - 3; po = po + 3)
                graphics2DPath.curveTo(x[po] * g2DPtsPerPx,   y[po] * g2DPtsPerPx,
                                       x[po+1] * g2DPtsPerPx, y[po+1] * g2DPtsPerPx,
                                       x[po+2] * g2DPtsPerPx, y[po+2] * g2DPtsPerPx);

            if (fill) {
                graphics2DPath.closePath();
                graphics2D.fill(graphics2DPath);
            }    
            if (width > 0) {
                setGraphics2DWidth(width);
                graphics2D.draw(graphics2DPath);
            }
            return;

        } else if (to == ToEPSRGB  || to == ToEPSCMYK  || to == ToPDF) {
            if (to == ToPDF) { 
                endPDFTextMode();
                if (width > 0) setPDFLineColor(lastColor);
                setPDFFillColor(lastColor);
            }
            // PostScript and PDF also keep true curves: a start point, then control, control and
            // end point for each segment, with y flipped.
            fileOutput.writeBytes(
                x[0] + " " + (flipY - y[0]) + "" + newline);
            for (int po = 1; po <= points - 3; po = po + 3)
                fileOutput.writeBytes( //control point, control point, end point
                   x[po] + " " + (flipY - y[po])         + " " + 
                   x[po+1] + " " + (flipY - y[po+1]) + " " + 
                   x[po+2] + " " + (flipY - y[po+2]) + "" + newline);
            if (width > 0) setPSWidth(width);
            fileOutput.writeBytes((width > 0? (fill? "" : "") : (fill?"":"newpath")) + newline); 
            return;

        } else if (to == ToHPGL2BW || to == ToHPGL2Color) {
            // HPGL/2 separates coordinates with commas and ends the last segment with a semicolon.
            // For example, with 7 points the first segment ends with a comma (1 <= 1) and the
            // second with a semicolon.
            setHPGL2Width(width);
            fileOutput.writeBytes("" +
                "" + (adjustX + x[0]) + "," + (adjustY + flipY - y[0]) +   
                    (fill? "" : "") + "" + newline);
            for (int po = 1; po <= points - 3; po = po + 3)
                fileOutput.writeBytes( //control point, control point, end point
                   (adjustX + x[po])   + "," + (adjustY + flipY - y[po])   + "," + 
                   (adjustX + x[po+1]) + "," + (adjustY + flipY - y[po+1]) + "," + 
                   (adjustX + x[po+2]) + "," + (adjustY + flipY - y[po+2]) + 
                   (po <= points - 6? "," : ";") +  newline);
            if (fill) fileOutput.writeBytes("" + newline);
            return;

        } else if (to == ToSVG || to == ToSVGText) {
            // SVG writes the fill and stroke style from lastColor; a width of 0 gives no stroke.
            fileOutput.writeBytes("<path style=\"" +
                (fill? "fill:" + svgColor() + "" : "") +
                (width > 0? svgColor() : "none") + "" + svgUnits(width) + "\"" + newline +
                "" + svgUnits(x[0]) + "," + svgUnits(y[0]) + newline);
            for (int po = 1; po <= points - 3; po = po + 3)
                fileOutput.writeBytes(
                    "" + svgUnits(x[po]) + "," + svgUnits(y[po]) + " " +
                    svgUnits(x[po+1]) + "," + svgUnits(y[po+1]) + " " +
                    svgUnits(x[po+2]) + "," + svgUnits(y[po+2]) + newline);
            fileOutput.writeBytes(
                (!fill && (x[0] != x[points - 1] || y[0] != y[points - 1])? "" : "") + "\"/>" + newline);
            return;
        }

        //other destinations: approximate the curve with a polyline
        flatX.clear();
        flatY.clear();
        flatX.add(x[0]); flatY.add(y[0]);
        // Each segment starts at the previous segment's end point, so only its intermediate points
        // and its end are added.
        for (int po = 0; po < points - 3; po = po + 3) {
            int x0 = x[po]; int y0 = y[po]; int x1 = x[po+1]; int y1 = y[po+1]; 
            int x2 = x[po+2]; int y2 = y[po+2]; int x3 = x[po+3]; int y3 = y[po+3];
            // Control points that sit on their end points make the segment a straight line, so
            // only the end is added.
            if (x0==x1 && y0==y1 && x2==x3 && y2==y3) //straight line
                {flatX.add(x3); flatY.add(y3); continue; 
            }
            // The bounding box of the four points decides how many steps the segment gets.
            int bl = Math.min(x0, Math.min(x1, Math.min(x2, x3)));
            int bu = Math.min(y0, Math.min(y1, Math.min(y2, y3)));
            int br = Math.max(x0, Math.max(x1, Math.max(x2, x3)));
            int bb = Math.max(y0, Math.max(y1, Math.max(y2, y3)));
            int dx = br - bl;
            int dy = bb - bu;
            // A box of zero width or zero height is treated as a straight segment.
            if (dx == 0 || dy == 0) //straight line
                {flatX.add(x3); flatY.add(y3); continue;
            }
            // The step count is the larger of min(dx+dy, 10) and an eighth of the larger side. For
            // example, a 40 by 30 box gives max(10, 5) = 10 steps, 400 by 100 gives 50, and 2 by 1
            // gives 3, which takes the short path below.
            int tpx = Math.max(Math.min(dx + dy, 10), Math.max(dx, dy) >> 3);    
            if (tpx >= 4) {
                //polynomial coefficients of the curve
                tpx = Math2.minMax(4, 50, tpx);     
                // Power-form coefficients of the cubic: x(t) = x0 + naf·t + ncf·t² + nef·t³,
                // evaluated below in Horner form; y uses nbf, ndf and ngf the same way.
                double naf = 3.0 * (x1 - x0);
                double ncf = 3.0 * (x2 - x1) - naf;
                double nef = (x3 - x0) - naf - ncf;
                double nbf = 3.0 * (y1 - y0);
                double ndf = 3.0 * (y2 - y1) - nbf;
                double ngf = (y3 - y0) - nbf - ndf;
  
                double f = 0;
                double tlf = 1.0 / tpx;
                int lx = x0; int ly = y0;
                // Samples t = 1/tpx up to (tpx-1)/tpx; t = 1 is the exact end point, added after
                // the loop. Samples that round to the previous point are skipped.
                for (int xr = 1; xr < tpx; xr++) {
                    int ox = lx;  int oy = ly;
                    f += tlf;
                    lx = x0 + Math2.roundi(f * (naf + f*(ncf + f*nef)));
                    ly = y0 + Math2.roundi(f * (nbf + f*(ndf + f*ngf)));
                    if (lx != ox || ly != oy) {
                        flatX.add(lx);
                        flatY.add(ly);
                    }
                }
            } else {
                // With too few steps to sample, the control points themselves are used as
                // vertices.
                flatX.add(x1); flatY.add(y1);
                flatX.add(x2); flatY.add(y2);
            }
            flatX.add(x3); flatY.add(y3);
        }

        int nFlats = flatX.getSize();
        // A filled curve is closed by repeating the first point if needed. The fill is outlined in
        // width 1 only when no wide line follows.
        if (fill) {
            //close the polygon
            if (flatX.ar[nFlats-1] != flatX.ar[0] || 
                flatY.ar[nFlats-1] != flatY.ar[0]) {
                flatX.add(flatX.ar[0]); 
                flatY.add(flatY.ar[0]); 
                nFlats++;
            }
            fillPolygon(flatX.ar, flatY.ar, nFlats, width==0);
        }

        // The stroke goes through drawWidePolyline with the requested width, after the fill.
        if (width > 0) {
            drawWidePolyline(flatX.ar, flatY.ar, nFlats, width);
        }
    }


 /******************** text drawing and associated methods *****************************/

    /** Sets the font family, point size, weight, and italic flag.
     *  This should be called before calls to getJavaFontWidth and drawString.
     * 
     * @param fontName "helvet", "", "cour", or (for EPS) "cent"
     * @param fontSize the point size desired
     * @param fontWeight 0, 1, or 2 (bold)
     * @return false if font wasn't set
     */
    public boolean setFont(String fontName, double fontSize, int fontWeight, boolean fontItalic) { 

        // Image and Graphics2D modes build a Java font; as in the other branches, a request for
        // the same font as last time returns at once.
        if (to == ToImage || to == ToGraphics2D) {

            if (lastFontName.equals(fontName) &&
                lastFontSize == fontSize &&
                lastFontWeight == fontWeight && 
                lastFontItalic == fontItalic) 
                return true;
            
            // Notes whether no font was set before, then clears the name so a rejected font leaves
            // none set.
            boolean macWorkaround = lastFontName.length() == 0; 
            lastFontName = "";

            if (fontWeight < 0 || fontWeight > 2) 
                return false;
            String tName = ""; 
            int tFacePts = 0;

            // Each family has a face figure, and the Java point size is fontSize × 1000 / that
            // figure; for example, a 10-point "helvet" becomes round(13.93) = 14.
            if (fontName.equals("helvet")) {
                tName = "SansSerif";
                tFacePts = 718;
            } else if (fontName.equals("")) {
                tName = "Serif";
                tFacePts = 662;
            } else if (fontName.equals("cour")) {
                tName = "Monospaced";
                tFacePts = 583;
            }

            if (tName.length() == 0)
                return false;

            // Weight 2 means bold; weights 0 and 1 give a regular face.
            int tStyle = fontWeight >= 2 && fontItalic? Font.BOLD + Font.ITALIC : 
                         fontWeight >= 2? Font.BOLD : 
                         fontItalic? Font.ITALIC : 
                         Font.PLAIN;

            if (to == ToImage) {
            
                Graphics2D g2 = imageG2D;
                // On macOS, before the first font is set, a size-1 font (plain if the target is
                // bold, bold otherwise) draws "!" outside the visible area at (-5, -5).
                if (Swing2.OSIsMacOSX && macWorkaround) { 
                    g2.setFont(new Font(tName, tStyle == Font.BOLD? Font.PLAIN : Font.BOLD, 1));
                    g2.drawString("!", -5f, -5f);
                }

                g2.setFont(new Font(tName, tStyle, Math2.roundi(fontSize * 1000/tFacePts)));
                lastFontMetrics = g2.getFontMetrics();

            } else { //to == ToGraphics2D

                // Metrics come from the integer-size font, so widths are in pixels. The font
                // actually set is then scaled by g2DPtsPerPx to match the scaled coordinates.
                int pointSize = Math2.roundi(fontSize*1000/tFacePts);
                Font font = new Font(tName, tStyle, pointSize);
                Graphics2D g2 = graphics2D;
                g2.setFont(font);
                lastFontMetrics = g2.getFontMetrics();
                g2.setFont(font.deriveFont(pointSize * g2DPtsPerPx));
            }
            lastFontName = fontName;
            lastFontSize = fontSize;
            lastFontWeight = fontWeight;
            lastFontItalic = fontItalic;
            // A new font is unrotated, so drawString derives a rotated one when it needs to.
            setLastFontDegrees(0);
            return true;
            
        } else if (to == ToEPSRGB  || to == ToEPSCMYK) { 

            // EPS uses the same cache check and writes a size and font name only when the font
            // changes.
            if (lastFontName.equals(fontName) &&
                lastFontSize == fontSize &&
                lastFontWeight == fontWeight && 
                lastFontItalic == fontItalic) 
                return true;
            lastFontName = "";

            if (fontWeight < 0 || fontWeight > 2) 
                return false;
            String tName = ""; 
            int tFacePts = 0;
            if (fontName.equals("helvet")) {
                tName = "Helvetica";
                // Weight 2 picks the bold names, and italic picks the oblique or italic names.
                tName += (fontWeight <= 1? fontItalic? "-Oblique" : "" : 
                                           fontItalic? "-BoldOblique" : "-Bold");
                tFacePts = 730;
            } else if (fontName.equals("")) {
                tName = "Times";
                if (fontWeight <= 1) {
                    tName += fontItalic? "-Italic" : "-Roman";
                    tFacePts = 662;
                } else {
                    tName += fontItalic? "-BoldItalic" : "-Bold";
                    tFacePts = 670;
                }
            } else if (fontName.equals("cour")) {
                tName = "Courier";
                tName += (fontWeight <= 1? fontItalic? "-Oblique" : "" : 
                                           fontItalic? "-BoldOblique" : "-Bold");
                tFacePts = 580;
            } else if (fontName.equals("cent")) {
                tName = "NewCenturySchlbk";
                tName += (fontWeight <= 1? fontItalic? "-Italic" : "-Roman" : 
                                           fontItalic? "-BoldItalic" : "-Bold");
                tFacePts = 722;
            }
            if (tName.length() == 0)  //invalid font
                return false;
            // The size is scaled by 1000 over the face figure; for example, 10-point Helvetica at
            // 730 gives round(13.70) = 14.
            fileOutput.writeBytes(
                (Math2.roundi(fontSize * (1000.0 / tFacePts))) + 
                " /" + tName + "" + newline);
            lastFontName = fontName;
            lastFontSize = fontSize;
            lastFontWeight = fontWeight;
            lastFontItalic = fontItalic;
            return true;

        } else if (to == ToPDF) {

            // Unlike the other branches, this one checks the weight before the cache.
            if (fontWeight < 0 || fontWeight > 2) return false;
            if (lastFontName.equals(fontName) &&
                lastFontSize == fontSize &&
                lastFontWeight == fontWeight && 
                lastFontItalic == fontItalic) 
                return true;
            lastFontName = "";

            String tString = ""; 
            int tWidth = 0;
            if (fontName.equals("helvet")) {
                tString = fontWeight <= 1? fontItalic? "" : "" : 
                          fontItalic? "" : "";
                tWidth = 735;
            } else if (fontName.equals("")) {
                if (fontWeight <= 1) {
                    tString = fontItalic? "" : "";
                    tWidth = 662;
                } else {
                    tString = fontItalic? "" : "";
                    tWidth = 670;
                }
            } else if (fontName.equals("cour")) {
                tString = fontWeight <= 1? fontItalic? "" : "" : 
                          fontItalic? "" : "";
                tWidth = 580;
            }
            if (tString.length() == 0) return false;
            // Enters text mode at the first font request after graphics. endPDFTextMode leaves it
            // before paths and clears lastFontName, so the font is written again afterwards.
            if (!pdfTextMode) {  
                fileOutput.writeBytes("" + newline);
                pdfTextMode = true;
            } else fileOutput.writeBytes("" + newline); 
            fileOutput.writeBytes(
                tString + " " + Math2.roundi(fontSize * (1000.0 / tWidth)) + "" + newline);
            lastFontName = fontName;
            lastFontSize = fontSize;
            lastFontWeight = fontWeight;
            lastFontItalic = fontItalic;
            return true;

        } else if (to == ToWMFText) { 
            // WMF text fonts replace object 5 each time the font or the angle changes.
            return createWMFFont(5, false, fontName, fontSize, fontWeight, fontItalic, 0);

        } else if (to == ToSVGText) {
            // SVG only records the font here; drawString writes it into each text element's style.
            if (lastFontName.equals(fontName) &&
                lastFontSize == fontSize &&
                lastFontWeight == fontWeight && 
                lastFontItalic == fontItalic) 
                return true;
            lastFontName = "";

            if (!(fontName.equals("helvet") || fontName.equals("") || 
                  fontName.equals("cour"))) 
                return false;
            if (fontWeight < 0 || fontWeight > 2) return false;
            lastFontName = fontName;
            lastFontSize = fontSize;
            lastFontWeight = fontWeight;
            lastFontItalic = fontItalic;
            return true;

        } else if (to == ToCGMText) { 
            if (lastFontName.equals(fontName) &&
                lastFontSize == fontSize &&
                lastFontWeight == fontWeight && 
                lastFontItalic == fontItalic) 
                return true;
            lastFontName = "";
            // Computes a 1-based index into the font list written by startTo: a family base of 1,
            // 5 ("helvet") or 9 ("cour"), plus 1 for italic and 2 for bold. For example, bold
            // italic "helvet" gives 8, Helvetica-BoldOblique.
            int ti = 0;
            if (fontName.equals("")) ti = 1; 
            else if (fontName.equals("helvet")) ti = 5; 
            else if (fontName.equals("cour")) ti = 9; 
            else return false;
            if (fontItalic) ti++; 
            if (fontWeight != 0 && fontWeight != 1) {
                if (fontWeight == 2) ti += 2; 
                else return false;
            }
            // Positions 1 and 9 are swapped after the offsets are added, so plain "cour" becomes
            // 1, Courier, and a plain base-1 font becomes 9, Times-Roman.
            if (ti == 1) ti = 9; //Courier and Times-Roman are swapped in the font list
            else if (ti == 9) ti = 1; 
            lastFontName = fontName;
            lastFontSize = fontSize;
            lastFontWeight = fontWeight;
            lastFontItalic = fontItalic;
            setCGMTextDegrees(0);
            fileOutput.writeBytes(
                strfhl(20802) + strfhl(ti) + //text font index
                strfhl(20962) + strfhl(Math2.roundi(0.95 * fontSize))); //character height
            return true;
        }
        // No other destination has font support here.
        return false;
    }

    /** Create a WMF font and select it.
     *
     * @param oi  the object index to use
     * @param keepObject if false and oi is 5, the previous object 5 is deleted first
     */
    public boolean createWMFFont(int oi, boolean keepObject, String fontName, double fontSize,
                                 int fontWeight, boolean fontItalic, double degrees) {
        // The angle is normalised with Math2.angle0360 and kept in tenths of a degree, so 45
        // becomes 450; it is written as both escapement and orientation.
        int tAngle = Math2.roundi(Math2.angle0360(degrees) * 10);
        if (lastFontName.equals(fontName) &&
            lastFontSize == fontSize &&
            lastFontWeight == fontWeight && 
            lastFontItalic == fontItalic && 
            lastFontDegrees == tAngle)
            return true; 
        lastFontName = "";
        if (fontWeight < 0 || fontWeight > 2) return false;

        String tName = "";
        int tWidth = 0;
        double fs = fontSize;
        // Weight 0 maps to 200, 1 to 400 and 2 to 700.
        int tBold =   fontWeight == 0? 200 : fontWeight == 2? 700 : 400;
        // Each family has its own height multiplier and a byte, tWidth, written just before the
        // face name.
        if (fontName.equals("helvet")) {
            tName = "Arial";
            tWidth = 34;
            fs *= 1.5;
        } else if (fontName.equals("")) {
            tName = "Times New Roman";
            tWidth = 18;
            fs *= 1.62;
        } else if (fontName.equals("cour")) {
            tName = "Courier New";
            tWidth = 49; 
            fs *= 1.85;
        }
        if (tName.length() == 0) 
            return false;
       
        // Object 5 is replaced only after object 4 is selected, so the deleted font is not the
        // current one.
        if (oi == 5 && !keepObject) {
            selectWMFObject(4);
            deleteWMFObject(5);
        }

        // The face name plus its terminating zero is padded to an even length. "Arial" plus the
        // zero is 6 bytes, so tLen is 12 + 12 + 6 = 30 bytes, or 15 words.
        boolean tOS = Math2.odd((tName + (char)0).length()); //pad to an even number of bytes
        int tLen = 12 + 12 + (tName + (char)0).length() + (tOS? 1 : 0);
        fileOutput.writeLH(tLen/2);
        fileOutput.writeLH(0);
        fileOutput.writeLH(763); //CreateFontIndirect
        fileOutput.writeLH(Math2.trunci(fs)); //height
        fileOutput.writeLH(0); //width
        fileOutput.writeLH(tAngle); //escapement
        fileOutput.writeLH(tAngle); //orientation
        fileOutput.writeLH(tBold);  //weight
        fileOutput.writeByte(fontItalic? 1 : 0); //italic
        fileOutput.writeLH(0);
        fileOutput.writeByte(0);
        fileOutput.writeLH(0);
        fileOutput.writeByte(0);
        fileOutput.writeByte(tWidth);
        fileOutput.writeBytes(tName + (char)0);
        if (tOS) fileOutput.writeByte(0);
        // Selects the new font as object oi, then sets the text alignment.
        selectWMFObject(oi); 
      
        fileOutput.writeLH(4);
        fileOutput.writeLH(0);
        fileOutput.writeLH(302); //SetTextAlign
        fileOutput.writeLH(24);

        lastFontName = fontName;
        lastFontSize = fontSize;
        lastFontWeight = fontWeight;
        lastFontItalic = fontItalic;
        // Stored here in tenths of a degree.
        lastFontDegrees = tAngle;
        return true;
    }

    /**
     * Caches cosine and sine; 0 degrees sets exactly 1 and 0, so unrotated text needs no
     * trigonometry.
     */
    private void setLastFontDegrees(double degrees) {
        lastFontDegrees = degrees;
        if (degrees == 0) {
            lastFontCos = 1f;
            lastFontSin = 0f;
        } else {
            double a = Math2.radians(degrees);
            lastFontCos = (float)Math.cos(a);
            lastFontSin = (float)Math.sin(a);
        }
    }

    /**
     * Writes an up vector (-y, x) and a base vector (x, y) of length 1000. For example, 90 degrees
     * gives x 0 and y 1000, so up is (-1000, 0) and base is (0, 1000).
     */
    private void setCGMTextDegrees(double degrees) {
        setLastFontDegrees(degrees);
        int x = Math2.roundi(1000f * lastFontCos);
        int y = Math2.roundi(1000f * lastFontSin);
        fileOutput.writeBytes( 
            strfhl(21000) + //character orientation
                strfhl(-y) + strfhl(x) + strfhl(x) + strfhl(y));   // up vector, base vector
    }


    /** Gets the width of a string in the specified font.
     * This only works for ToImage and ToGraphics2D.
     *
     * @param s   the string to be measured
     * @return the width, or -1 if not available
     */
    public int getJavaFontWidth(String s, String fontName, double fontSize, int fontWeight, boolean fontItalic) { 
        // Calls setFont, so it also changes the current font. Returns -1 in other modes or when
        // setFont rejects the font.
        if (to == ToImage || to == ToGraphics2D) {
            if (setFont(fontName, fontSize, fontWeight, fontItalic))
                return lastFontMetrics.stringWidth(s);
        }

        return -1;
    }

    /** Draws a string (trailing spaces are removed) with the current font and color.
     *
     * @param degrees the rotation angle of the text
     * @return false if the string couldn't be drawn
     */
    public boolean drawString(String s, int x, int y, double degrees) {
        // Trailing spaces are trimmed, and a blank string counts as drawn; without a valid font
        // nothing is drawn and false is returned. The file branches below follow the same rules.
        if (to == ToImage || to == ToGraphics2D) {
            String ts = String2.trimEnd(s);
            if (ts.length() == 0)
                return true;
            if (lastFontName.length() == 0)
                return false;
            Graphics2D g2 = to == ToImage? imageG2D : graphics2D;
            // The rotation is negated because y grows downward on the image; the font is derived
            // again only when the angle changes.
            if (degrees != lastFontDegrees) {
                g2DTransform.setToRotation(Math2.radians(-degrees));
                g2.setFont(g2.getFont().deriveFont(g2DTransform));
                setLastFontDegrees(degrees);
            }
            // Rotated text is placed one character at a time, each advanced by its metrics width
            // along the angle; at 90 degrees, for example, x stays fixed and y decreases by each
            // width. On macOS, rotated text returns false.
            if (degrees != 0) {
                if (Swing2.OSIsMacOSX)
                    return false;
                //draw rotated text one character at a time
                float fx = x;
                float fy = y;
                int n = ts.length();
                for (int i = 0; i < n; i++) {
                    char ch = ts.charAt(i);
                    if (to == ToImage)
                        g2.drawString("" + ch, fx, fy);
                    else g2.drawString("" + ch, fx * g2DPtsPerPx, fy * g2DPtsPerPx);
                    int charWidth = lastFontMetrics.charWidth(ts.charAt(i));
                    fx += lastFontCos * charWidth;
                    fy -= lastFontSin * charWidth;
                }
                return true;
            }
            // Graphics2D coordinates are scaled by g2DPtsPerPx; image coordinates are not.
            if (to == ToImage)
                g2.drawString(ts, (float)x, (float)y);
            else g2.drawString(ts, x * g2DPtsPerPx, y * g2DPtsPerPx);
            return true;

        } else if (to == ToEPSRGB || to == ToEPSCMYK) {
            String ts = String2.trimEnd(s);
            if (ts.length() == 0)
                return true;
            if (lastFontName.length() == 0)
                return false;
            // The escaped text comes first, then the angle with up to 5 decimals when it is not 0,
            // then x and the flipped y.
            fileOutput.writeBytes("(" + psSafeString(ts) + ") ");
            if (degrees == 0)
                fileOutput.writeBytes(x + " " + (flipY - y) + "" + newline);
            else fileOutput.writeBytes(String2.fix(degrees, 5, 0, false, true) + " " + 
                x + " " + (flipY - y) + "" + newline);
            return true;

        } else if (to == ToPDF) {
            String ts = String2.trimEnd(s);
            if (ts.length() == 0)
                return true;
            if (lastFontName.length() == 0)
                return false;
            // Text uses lastColor for both stroke and fill.
            setPDFLineColor(lastColor);
            setPDFFillColor(lastColor);
            // A text matrix places the string: 1 0 0 1 x y for unrotated text, or cos sin -sin cos
            // x y otherwise; for example, 90 degrees gives 0 1 -1 0.
            if (degrees == 0) {
                fileOutput.writeBytes("1 0 0 1 " + x + " " + (flipY - y) + "");
            } else {
                double sin = Math.sin(Math2.radians(degrees));
                double cos = Math.cos(Math2.radians(degrees));
                fileOutput.writeBytes(
                    String2.fix(cos, 5, 0, false, true) + " " + 
                    String2.fix(sin, 5, 0, false, true) + " " + 
                    String2.fix(-sin, 5, 0, false, true) + " " + 
                    String2.fix(cos, 5, 0, false, true) + " " + 
                    x + " " + (flipY - y) + "");
            }
            fileOutput.writeBytes("(" + psSafeString(ts) + "" + newline);
            return true;

        } else if (to == ToWMFText) {
            String ts = String2.trimEnd(s);
            if (ts.length() == 0)
                return true;
            if (lastFontName.length() == 0)
                return false;
            // createWMFFont returns at once when font and angle are unchanged, so the font record
            // is rewritten only when something differs.
            if (!createWMFFont(5, false, lastFontName, lastFontSize, lastFontWeight, lastFontItalic, degrees))
                return false;
            // The text color record is written only when lastColor changed since the last one.
            if (lastColor != lastFontColor) {
                fileOutput.writeLH(5);
                fileOutput.writeLH(0);
                fileOutput.writeLH(521); //SetTextColor
                fileOutput.writeInt(lastColor << 8);
                lastFontColor = lastColor;
            }
            // The record is 12 bytes plus the string padded to an even length, counted in words;
            // for example, "abc" gives (12 + 3 + 1) / 2 = 8. y is written before x.
            int pad = Math2.odd(ts.length())? 1 : 0;
            fileOutput.writeLH((12 + ts.length() + pad) / 2);
            fileOutput.writeLH(0);
            fileOutput.writeLH(1313); //TextOut
            fileOutput.writeLH(ts.length());
            fileOutput.writeBytes(ts);
            if (pad == 1)
                fileOutput.writeByte(0);
            fileOutput.writeLH(y);
            fileOutput.writeLH(x);
            return true;

        } else if (to == ToSVGText) {
            String ts = String2.trimEnd(s);
            if (ts.length() == 0)
                return true;
            // Leading spaces are logged but still drawn.
            if (ts.charAt(0) == ' ')
                Log.println("NPS.drawString ToSVGText: s has leading spaces (" + ts + ").");
            if (lastFontName.length() == 0)
                return false;
            // The SVG size is the point size times a per-family factor; in the default branch, for
            // example, 10 points times 1.36 rounds to 14, written through svgUnits as 1.4.
            double fontSize = lastFontSize;
            String family;
            double size;
            if (lastFontName.equals("")) {
                family = "";
                size = fontSize * 1.51;
            } else if (lastFontName.equals("cour")) {
                family = "";
                size = fontSize * 1.72;
            } else {
                family = "";
                size = fontSize * 1.36;
            }
            String italic = lastFontItalic? "" : "";
            String weight = lastFontWeight == 0? "" : lastFontWeight == 2? "" : "";
            int tx = x;
            int ty = y;
            // Rotated text goes in a group translated to x, y and rotated by -degrees, with the
            // text placed at 0, 0.
            if (degrees != 0) {
                fileOutput.writeBytes("<g transform=\"translate(" + svgUnits(x) + "," + svgUnits(y) + 
                    ") rotate(" + String2.fix(-degrees, 3, 0, false, true) + ")\">" + newline + " ");
                tx = 0;
                ty = 0;
            }
            fileOutput.writeBytes("<text x=\"" + svgUnits(tx) + "" + svgUnits(ty) + 
                "\" style=\"" + family + svgUnits(Math2.roundi(size)) + ";" + 
                italic + weight + svgColor() + ";\">" + 
                Text.convertTextToHTML(ts) + "</text>" + newline);
            if (degrees != 0)
                fileOutput.writeBytes("" + newline);
            return true;

        } else if (to == ToCGMText) {
            String ts = String2.trimEnd(s);
            if (ts.length() == 0)
                return true;
            if (lastFontName.length() == 0)
                return false;
            // The text color record is written only when lastColor changed.
            if (lastColor != lastFontColor) {
                fileOutput.writeBytes(strfhl(20931)); //text color
                fileOutput.writeByte(Color2.red(lastColor));
                fileOutput.writeByte(Color2.green(lastColor));
                fileOutput.writeByte(Color2.blue(lastColor));
                fileOutput.writeByte(0);
                lastFontColor = lastColor;
            }
            // The orientation record is written only when the angle changed.
            if (degrees != lastFontDegrees)
                setCGMTextDegrees(degrees);
            // Strings up to 254 characters get a one-byte length; longer ones get 255 and then a
            // two-byte length, so 300 characters give 255, 0x01, 0x2C.
            String cgmString = ts.length() <= 254? 
                chr(ts.length()) + ts : 
                chr(255) + strfhl(ts.length()) + ts;
            // Padded to an even byte count; the record length adds 6 bytes for x, the flipped y
            // and the flag word.
            if (Math2.odd(cgmString.length()))
                cgmString += chr(0);
            fileOutput.writeBytes(strfhl(16543) + strfhl(6 + cgmString.length()) + 
                strfhl(x) + strfhl(flipY - y) + strfhl(1) + cgmString);
            return true;
        }
        return false;
    }

    /**
     * Clears lastFontName, so the next setFont writes its font again inside the new text object.
     */
    private void endPDFTextMode() {
        if (pdfTextMode) {
            fileOutput.writeBytes("" + newline);
            pdfTextMode = false;
            lastFontName = "";
        }
    }

    /**
     * Fill and stroke colors are cached separately, so a change of stroke color does not force the
     * fill color to be rewritten.
     */
    private void setPDFFillColor(int color) {
        if (color != lastFillColor) {
            setPSColor(color, "", "");
            lastFillColor = color;
        }
    }

    private void setPDFLineColor(int color) {  
        if (color != lastLineColor) {
            setPSColor(color, "", "");
            lastLineColor = color;
        }
    }

    /**
     * Equal components are written as one gray value followed by g; otherwise three values are
     * written followed by suffix. Each is divided by 255 and printed with 3 decimals; for example,
     * 0x808080 gives 0.502.
     */
    private void setPSColor(int color, String g, String suffix) {
        int r = Color2.red(color);
        int g2 = Color2.green(color);
        int b = Color2.blue(color);
        if (r == g2 && g2 == b)
            fileOutput.writeBytes(
                String2.fix(r/255.0, 3, 0, false, true) + " " + g + newline);
        else fileOutput.writeBytes(
                String2.fix(r/255.0, 3, 0, false, true) + " " + 
                String2.fix(g2/255.0, 3, 0, false, true) + " " + 
                String2.fix(b/255.0, 3, 0, false, true) + " " + suffix + newline);
    }

    /**
     * When cyan, magenta and yellow are zero, a single gray value of 1 - k/255 is written, so k
     * 255 gives 0; otherwise all four components are written, each divided by 255.
     */
    private void setPSCMYKColor(int color, String g, String suffix) {
        Color2.intToCMYK(color, cmyk);
        if (cmyk[0] == 0 && cmyk[1] == 0 && cmyk[2] == 0) //gray
            fileOutput.writeBytes(
                String2.fix((255-cmyk[3])/255.0, 3, 0, false, true) + " " + g + newline); 
        else fileOutput.writeBytes(
                String2.fix(cmyk[0]/255.0, 3, 0, false, true) + " " + 
                String2.fix(cmyk[1]/255.0, 3, 0, false, true) + " " + 
                String2.fix(cmyk[2]/255.0, 3, 0, false, true) + " " + 
                String2.fix(cmyk[3]/255.0, 3, 0, false, true) + " " + suffix + newline);
    }

    /**
     * PDF leaves text mode before a width change, and the width is cached so repeats are not
     * written.
     */
    private void setPSWidth(int width) {
        if (width != lastWidth) {
            lastWidth = width;
            if (to == ToPDF) endPDFTextMode();
            fileOutput.writeBytes("" + width + "" + newline);
        }
    }

    /**
     * Converts 1200-per-inch units to points; for example, width 24 gives 1.44.
     */
    private void setAIWidth(int width) {
        if (width != lastWidth) {
            lastWidth = width;
            fileOutput.writeBytes(
                String2.gen(width * 72.0 / 1200, 9, 0) + "" + newline);
        }
    }
 
    /**
     * Short paths (under 5 points) stay on one line, separated by spaces; longer ones get one
     * point per line. Each y is flipped.
     */
    private void setPSPath(int x[], int y[], int points) {
        String terminator = points < 5? " " : newline; 
        String closer = "";
        for (int po = 0; po < points; po++) {
            fileOutput.writeBytes( 
                x[po] + " " + (flipY - y[po]) + closer + terminator);
            if (po == 0) closer = "";
        }
        //a 1 or 2 point path that starts and ends at the same place gets an extra point
        if (points > 0 && x[0] == x[points - 1] && y[0] == y[points - 1] && points <= 2) {
            fileOutput.writeBytes(
                (x[0] + 4) + " " + (flipY - y[0]) + "" + terminator);  
        }
    }

    /** Escapes backslashes and parentheses for a PostScript or PDF string. */
    private String psSafeString(String tString) {
        // Backslashes are doubled first, so the backslashes added before parentheses are not
        // doubled again; for example, a(b becomes a\(b.
        tString = String2.replaceAll(tString, "\\", "\\\\");
        tString = String2.replaceAll(tString, "(", "\\(");
        tString = String2.replaceAll(tString, ")", "\\)");
        return tString;
    }

    /** Sets the line width in the image's Graphics2D object.
     */
    void setImageG2DWidth(int w) {
        // Skips the stroke change when the width equals the cached one.
        if (lastWidth != w) {
            setStrokeWidth(imageG2D, w);
            lastWidth = w;
        }
    }

    /** Sets the line width in a Graphics2D object.
     */
    public static void setStrokeWidth(Graphics2D g2d, int w) {
            // Widths 1 and 2 reuse the shared strokes; any other width builds a new stroke with
            // the same caps and joins.
            if (w == 1) g2d.setStroke(basicStroke1);
            else if (w == 2) g2d.setStroke(basicStroke2);
            else g2d.setStroke(new BasicStroke(w, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL)); 
    }

    /** Sets the line width in the graphics2D object.
     */
    private void setGraphics2DWidth(int w) {
        if (lastWidth != w) {
            // The width is scaled like the coordinates, so a 20-pixel line is 1 Graphics2D unit
            // wide.
            graphics2D.setStroke(new BasicStroke(w * g2DPtsPerPx, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL)); 
            lastWidth = w;
        }
    }

    /**
     * Needs at least one point, since x[0] is read even when points is 0.
     */
    public static void resetPath(GeneralPath gp, int x[], int y[], int points) {
        gp.reset();
        gp.moveTo(x[0], y[0]);
        for (int po = 1; po < points; po++)
            gp.lineTo(x[po], y[po]);
    }

    private void setGraphics2DPath(int x[], int y[], int points) {
        graphics2DPath.reset();
        // Coordinates are scaled into Graphics2D units, like every path in that mode.
        graphics2DPath.moveTo(x[0] * g2DPtsPerPx, y[0] * g2DPtsPerPx);
        for (int po = 1; po < points; po++)
            graphics2DPath.lineTo(x[po] * g2DPtsPerPx, y[po] * g2DPtsPerPx);
    }

    /** Converts drawing units to SVG units (with 1 decimal digit). */
    public static String svgUnits(int r) {
        // Divides by 10 and keeps one decimal; for example, 1234 becomes 123.4.
        return String2.fix(r / 10.0, 1, 0, false, true);
    }
    /**
     * Hex RGB zero-padded to 6 digits; for example, 0xff becomes #0000ff.
     */
    private String svgColor() {return "#" + String2.zeroPad(Integer.toString(lastColor,16),6);}
    private void setSVGPoints(int x[], int y[], int points) {
        for (int po = 0; po < points; po++) {
            // Breaks the points list into lines of 5 points.
            if (po > 0 && po % 5 == 0)
                fileOutput.writeBytes(newline);
            fileOutput.writeBytes(
                    svgUnits(x[po]) + "," + svgUnits(y[po]) + " ");
        }
        fileOutput.writeBytes("\"/>" + newline);
    }


    /**
     * Nothing is written for an empty list. The length counts 4 bytes per point plus 2 for the
     * count.
     */
    private void setWPGPath(int command, int xs[], int ys[], int points) {
        if (points <= 0) 
            return;
        // Up to 63 points the length fits in one byte, with 63 giving 254; larger counts write 255
        // and then the length as a 16-bit word. For example, 10 points give 42.
        if (points <= 63) {
            fileOutput.writeByte(command); 
            fileOutput.writeByte((points << 2) + 2);
            fileOutput.writeLH(points);
        } else {
            fileOutput.writeByte(command); 
            fileOutput.writeByte(255);
            fileOutput.writeLH((points << 2) + 2);
            fileOutput.writeLH(points);
        }
        for (int po = 0; po < points; po++) {
            fileOutput.writeLH(xs[po]);
            fileOutput.writeLH(flipY - ys[po]);
        }
    }


    private void setWPGFillColor() {
        // The fill color record is written only when the palette color changed.
        if (wpgColor != lastFillColor) {
            lastFillColor = wpgColor;
            fileOutput.writeHL(258);
            fileOutput.writeByte(1);
            fileOutput.writeByte(lastFillColor);
        }
    }



    private void setWPGLineAtt(int width) {
        // Written when either width or color changed; both are then cached.
        if (lastWidth != width || lastLineColor != wpgColor) {
            lastWidth = width;
            lastLineColor = wpgColor;
            fileOutput.writeHL(516);
            fileOutput.writeByte(1);
            fileOutput.writeByte(wpgColor);
            fileOutput.writeLH(width);
        }
    }


    /** Writes a CGM polyline (16416) or polygon (16608). */
    private void setCGMPath(int command, int width, int[] x, int[] y, int points) {
        // Nothing is written for an empty list, and command values other than 16416 and 16608
        // return without writing.
        if (points <= 0)
            return;
 
        // Polylines write line color and width records when these differ from the cache; polygons
        // write the fill color.
        if (command == 16416) {  //polyline
            if (lastLineColor != lastColor) {
                fileOutput.writeHL(20611);    //line color
                fileOutput.writeByte(Color2.red(lastColor));
                fileOutput.writeByte(Color2.green(lastColor));
                fileOutput.writeByte(Color2.blue(lastColor));
                fileOutput.writeByte(0);
                lastLineColor = lastColor;
            }
            if (width != lastWidth) {
                fileOutput.writeHL(20512 + 64 + 2); //line width
                fileOutput.writeHL(width);
                lastWidth = width;
            }
        } else if (command == 16608) { //polygon
            if (lastFillColor != lastColor) {
                fileOutput.writeHL(20800 + 416 + 3);    //fill color
                fileOutput.writeByte(Color2.red(lastColor));
                fileOutput.writeByte(Color2.green(lastColor));
                fileOutput.writeByte(Color2.blue(lastColor));
                fileOutput.writeByte(0);
                lastFillColor = lastColor;
            }
        } else return;
        // The short form holds the byte length, 4 per point, in the command word: 7 points give
        // 28, the largest value below 31, which marks the long form.
        if (points <= 7) {    //short form: length in the command word
            fileOutput.writeHL(command + (points << 2));
        } else {
            fileOutput.writeHL(command + 31); //long form: length follows
            fileOutput.writeHL(points << 2);
        }
        // Coordinates are written high byte first, with y flipped.
        for (int po = 0; po < points; po++) {
            fileOutput.writeHL(x[po]);
            fileOutput.writeHL(flipY - y[po]);
        }
    }


    /**
     * A four-word record: a two-word size, the function number and the object index.
     */
    private void selectWMFObject(int n) {
        fileOutput.writeLH(4);
        fileOutput.writeLH(0);
        fileOutput.writeLH(301);  //SelectObject
        fileOutput.writeLH(n);
    }

    private void deleteWMFObject(int n) {
        fileOutput.writeLH(4);
        fileOutput.writeLH(0);
        fileOutput.writeLH(496);  //DeleteObject
        fileOutput.writeLH(n);
    }


    /** Creates a pen and a brush and selects them as objects oi and oi+1. */
    private void createWMFObject(int oi, boolean filled, int lc, int width) {
        // The pen record is 8 words and the brush record 7. The brush style depends on filled, and
        // both records use the color shifted left by 8 bits.
        fileOutput.writeLH(8);
        fileOutput.writeLH(0);
        fileOutput.writeLH(762);      //CreatePenIndirect
        fileOutput.writeLH(0); //PS_SOLID
        fileOutput.writeLH(width);
        fileOutput.writeLH(0);
        fileOutput.writeInt(lc << 8); 


        fileOutput.writeLH(7);
        fileOutput.writeLH(0);
        fileOutput.writeLH(764); //CreateBrushIndirect
        fileOutput.writeLH(filled?  0 : 1);
        fileOutput.writeInt(lc << 8);
        fileOutput.writeLH(0);
  
        // Caches what was created, so setWMFPath rebuilds only when width, color or fill state
        // change.
        lastWidth = width;
        lastLineColor = lc;
        lastFilled = filled;

        selectWMFObject(oi);  
        selectWMFObject(oi + 1);
    }

    /**
     * Nothing is written for an empty list; otherwise the pen and brush are brought up to date
     * before the record.
     */
    private void setWMFPath(boolean fill, int width, int x[], int y[], int points) {
        if (points <= 0) 
            return;
        
        if (lastWidth != width || lastLineColor != lastColor || lastFilled != fill) {
            //replace the pen and brush
            selectWMFObject(0);
            selectWMFObject(1);
            deleteWMFObject(2);
            deleteWMFObject(3);
            createWMFObject(2, fill, lastColor, width);
        }

        // Size in words: a 2-word size, the function word, the count and 2 words per point; for
        // example, 5 points give 14.
        int recordSize = 4 + 2 * points;

                // The largest record feeds the header value that finishTo writes.
                wmfNWordsInLargestRecord = Math.max(recordSize, wmfNWordsInLargestRecord);       
        fileOutput.writeIntelInt(recordSize); 
        fileOutput.writeLH(fill? 804 : 805); //Polygon : Polyline
        fileOutput.writeLH(points);
        
        for (int po = 0; po < points; po++) {
            fileOutput.writeLH(x[po]);
            // WMF coordinates are written unflipped, x then y.
            fileOutput.writeLH(y[po]);
        }
    }


    /**
     * Cached like the other widths. The value divided by 39.37 is written with String2.gen; for
     * example, width 40 gives about 1.016.
     */
    private void setHPGL2Width(int width) {
        if (width != lastWidth) {
            fileOutput.writeBytes(
                "" + String2.gen(width / 39.37, 9, 0) + ";" + newline);
            lastWidth = width;
        }
    }
 
    /**
     * The first point is written with the command prefix, the middle points comma-separated with a
     * line break after every fifth, and the last point ends the command; with 2 points, for
     * example, the middle loop is skipped.
     */
    private void setHPGL2Path(int command, int width, int x[], int y[], int points) {
        if (points <= 0) 
            return;

        setHPGL2Width(width);
        
                fileOutput.writeBytes(
                    ""+
                    "" + (adjustX + x[0]) + "," + (adjustY + flipY - y[0]) +    
                    (command == 8? "" : "") + "" + newline);
        
        for (int po = 1; po < points - 1; po++) {  
            fileOutput.writeBytes(
                (adjustX + x[po]) + "," + (adjustY + flipY - y[po]) + ",");
            if (po % 5 == 0) fileOutput.writeBytes(newline);
        }
        fileOutput.writeBytes(
            (adjustX + x[points - 1]) + "," + (adjustY + flipY - y[points - 1]) + (command == 8? "" : "") + newline);
    }


    /**
     * Fills the four-sided gap at a joint, between the previous segment's end offsets (e0, e1) and
     * the next segment's start offsets (e6, e7). The shape is closed back at the first corner and
     * outlined, so wide lines show no notch at bends.
     */
    private void  drawLineConnect(int xPo, int yPo, int e0X, int e0Y, int e1X, int e1Y, int e6X, int e6Y, int e7X, int e7Y)
    {
        hourglassX[0] = xPo + e0X;  
        hourglassY[0] = yPo + e0Y;  
        hourglassX[1] = xPo + e6X;  
        hourglassY[1] = yPo + e6Y;  
        hourglassX[2] = xPo + e7X;  
        hourglassY[2] = yPo + e7Y;  
        hourglassX[3] = xPo + e1X;  
        hourglassY[3] = yPo + e1Y;  
        hourglassX[4] = xPo + e0X;  
        hourglassY[4] = yPo + e0Y;  
        fillPolygon(hourglassX, hourglassY, 5, true);
    }

    /** Draw a small circle.
     * This approximates a circle with a polygon, so it can be smoothed.
     */
    private void drawSmallCircle(int cx, int cy, int radius) {
        // A radius of 0 or below draws nothing. Radius 1 is a diamond, radius 2 a square at ±1,
        // and larger radii an octagon.
        if (radius <= 0)
            return;
        if (radius == 1) {
            hourglassX[0] = cx + 1; hourglassY[0] = cy + 0;
            hourglassX[1] = cx + 0; hourglassY[1] = cy + 1;
            hourglassX[2] = cx - 1; hourglassY[2] = cy + 0;
            hourglassX[3] = cx + 0; hourglassY[3] = cy - 1;
            hourglassX[4] = cx + 1; hourglassY[4] = cy + 0;
            fillPolygon(hourglassX, hourglassY, 5, true); 
            return;
        }
        if (radius == 2) {
            hourglassX[0] = cx - 1; hourglassY[0] = cy + 1;
            hourglassX[1] = cx - 1; hourglassY[1] = cy - 1;
            hourglassX[2] = cx + 1; hourglassY[2] = cy - 1;
            hourglassX[3] = cx + 1; hourglassY[3] = cy + 1;
            hourglassX[4] = cx - 1; hourglassY[4] = cy + 1;
            fillPolygon(hourglassX, hourglassY, 5, true); 
            return;
        }
        //radius >= 3: an octagon
        int rad  = radius;
        // 707/1000 approximates cos 45°, which places the diagonal vertices on the circle; for
        // example, radius 10 gives 7.
        int rad2 = radius * 707 / 1000;
        hourglassX[0] = cx + rad;  hourglassY[0] = cy + 0;  
        hourglassX[1] = cx + rad2; hourglassY[1] = cy + rad2;  
        hourglassX[2] = cx + 0;    hourglassY[2] = cy + rad;  
        hourglassX[3] = cx - rad2; hourglassY[3] = cy + rad2;
        hourglassX[4] = cx - rad;  hourglassY[4] = cy + 0;
        hourglassX[5] = cx - rad2; hourglassY[5] = cy - rad2;
        hourglassX[6] = cx + 0;    hourglassY[6] = cy - rad; 
        hourglassX[7] = cx + rad2; hourglassY[7] = cy - rad2; 
        hourglassX[8] = cx + rad;  hourglassY[8] = cy + 0; 
        fillPolygon(hourglassX, hourglassY, 9, true);
        return;
    }

    /** 
     * Draws a wide polyline as a series of filled segments,
     * with the joints filled by connecting polygons.
     */
    private void simplifyWidePolyline(int x[], int y[], int points, int width) {
        // Widths of 1 or less fall back to a normal polyline; wider lines become one filled
        // quadrilateral per segment plus joint fillers.
        if (points <= 0 || width <= 0)
            return;
        if (width <= 1) {
            drawWidePolyline(x, y, points, 1);
            return;
        }
        //2000000000 marks "no segment yet"
        int startX = 2000000000, startY = 0, finishX = 0, finishY = 0;
        // 2000000000 in firstStartX marks that no segment has been measured yet; it stays there
        // when every point is the same.
        int firstStartX = 2000000000, firstStartY = 0, firstFinishX = 0, firstFinishY = 0;
        // Sets up arms for this width before any segment is calculated.
        arms.setUp(width, width);
        
        int curX = x[0];
        int curY = y[0]; 
        for (int po = 1; po < points; po++) {
            if (cancelRedraw) return;
            int prevX = curX;
            int prevY = curY;
            curX = x[po];
            curY = y[po];
            // Zero-length segments are skipped, so they neither draw nor replace the previous
            // segment's offsets.
            if (prevX != curX || prevY != curY) { //skip segments with length 0
                int lastStartX = startX;
                int lastStartY = startY;
                int lastFinishX = finishX;
                int lastFinishY = finishY;
                arms.calculate(prevX, prevY, curX, curY);
                if (firstStartX == 2000000000) {
                    firstStartX = arms.startX;
                    firstStartY = arms.startY;
                    firstFinishX = arms.finishX;
                    firstFinishY = arms.finishY;
                }
                startX = arms.startX;
                startY = arms.startY;
                finishX = arms.finishX;
                finishY = arms.finishY;
                // Joints are filled only for widths above 3, and only once a previous segment
                // exists.
                if (width > 3 && lastStartX < 2000000000)
                    drawLineConnect(prevX, prevY, lastStartX, lastStartY, lastFinishX, lastFinishY, 
                        startX, startY, finishX, finishY);
                drawWideLine(prevX, prevY, curX, curY, startX, startY, finishX, finishY);
            }
        }
        // A closed polyline gets a joint from its last segment back to its first. If no segment
        // had length, a vertical span of width pixels is drawn instead; width 4, for example,
        // gives offsets +1 and -2.
        if (x[0] == x[points - 1] && y[0] == y[points - 1]) { //closed
            if (firstStartX == 2000000000) { //all points are the same
                drawWideLine(x[0], y[0], x[0], y[0], 0, Math.max(0, width - width/2 - 1), 0, -width/2);
            } else if (width > 3) {
                drawLineConnect(x[0], y[0], startX, startY, finishX, finishY, 
                    firstStartX, firstStartY, firstFinishX, firstFinishY);
            }
        }
    }

    /**
     * Builds the quadrilateral from the offsets applied at both ends and closes it at the first
     * corner before filling and outlining it.
     */
    private void drawWideLine(int xPrev, int yPrev, int xCur, int yCur,
            int startX, int startY, int finishX, int finishY) {
        wideSegmentX[0] = xPrev + startX;
        wideSegmentY[0] = yPrev + startY;
        wideSegmentX[1] = xPrev + finishX;
        wideSegmentY[1] = yPrev + finishY;
        wideSegmentX[2] = xCur + finishX;
        wideSegmentY[2] = yCur + finishY;
        wideSegmentX[3] = xCur + startX;
        wideSegmentY[3] = yCur + startY;
        wideSegmentX[4] = wideSegmentX[0]; 
        wideSegmentY[4] = wideSegmentY[0]; 
        fillPolygon(wideSegmentX, wideSegmentY, 5, true);
    }

    /** Returns the next bigger nice zoom value (or 1 if d is NaN or negative). */
    public static double biggerZoom(double d) {
        // Scans down from the second-largest value for the first one not above d and returns the
        // value after it. For example, 1.0 gives 1.1764..., 150 gives 100, and values below 0.01,
        // including 0, give 0.01.
        if (Math2.isNaN(d) || d < 0)
            return 1;
        for (int ce = niceZoomNumbers.length - 2; ce >= 0; ce--)
            if (niceZoomNumbers[ce] <= d)
                return niceZoomNumbers[ce + 1];
        return niceZoomNumbers[0];
    }

    /** Returns the next smaller nice zoom value (or 1 if d is NaN or negative). */
    public static double smallerZoom(double d) {
        // Scans up from index 1 for the first value not below d and returns the one before it. For
        // example, 1.0 gives 0.8333..., 0.005 gives 0.01, and anything above 100 gives 100.
        if (Math2.isNaN(d) || d < 0)
            return 1;
        for (int ce = 1; ce < niceZoomNumbers.length; ce++)
            if (niceZoomNumbers[ce] >= d)
                return niceZoomNumbers[ce-1];
        return niceZoomNumbers[niceZoomNumbers.length-1];
    }

    /** One of the Smoothing constants. */
    private int smoothing = DefaultSmoothing;

    /**
     * Tracks the antialiasing hint set on imageG2D, so drawLine knows whether to switch it off for
     * single pixels.
     */
    private boolean antiAliasingIsOn;

    /** Sets the smoothing level (SmoothingOn, SmoothingMostlyOn, SmoothingOff).
     *
     * @return the new smoothing level
     */
    public int setSmoothing(int nSmoothing) {
        // Values outside 0..2 go through Math2.minMaxDef, with DefaultSmoothing as the default.
        smoothing = Math2.minMaxDef(SmoothingOn, SmoothingNames.length - 1, DefaultSmoothing, nSmoothing);
        return smoothing;
    }

    public int getSmoothing() {return smoothing;}

    /** Returns true if smoothing is MostlyOn, drawing is to an image,
     * the size is small, the angle is a multiple of 90 degrees, and force is false.
     */
    public boolean shouldSuspendSmoothing(double lineSize, double angle, boolean force) {
        // Multiples of 90 give a zero fraction, so 180 passes and 45 (fraction 0.5) fails. Sizes
        // of 14 or more, other destinations, or force also give false.
        return smoothing == SmoothingMostlyOn && to == ToImage && lineSize < 14 &&
            Math2.frac(angle / 90) == 0 && !force;
    }

    public boolean getAntiAliasingIsOn() {return antiAliasingIsOn;}

    /**
     * Does nothing outside image mode, so antiAliasingIsOn keeps its value there.
     */
    public void setToImageAntiAliasing(boolean anti) {
        if (to == ToImage) {
            antiAliasingIsOn = anti;
            setOtherAntiAliasing(imageG2D, anti);
        }
    }

    /**
     * Sets the antialiasing hint on any Graphics2D, imageG2D included.
     */
    public static void setOtherAntiAliasing(Graphics2D g2, boolean anti) {
        if (anti) g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,      RenderingHints.VALUE_ANTIALIAS_ON);
        else      g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,      RenderingHints.VALUE_ANTIALIAS_OFF);
    }


    /**
     * Sets both axis factors from the default of 800 pixel8s per unit, so conversions work before
     * any scale or resolution is set.
     */
    public NPS() {
        setPointToPixel8();
    }


}
