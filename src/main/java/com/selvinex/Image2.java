package com.selvinex;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.geom.AffineTransform;
import java.awt.image.MemoryImageSource;
import java.awt.image.PixelGrabber;
import java.io.FileInputStream;

/** Image2 manages an image.
 */
public class Image2 {

    /** These are offered for users to choose from. */ 
    public final static String[] 
        brightnessLevels = {"10 Lighter", "9 Lighter", "8 Lighter",
            "7 Lighter", "6 Lighter", "5 Lighter", "4 Lighter", "3 Lighter",
            "2 Lighter", "1 Lighter", "Regular", 
            "1 Darker", "2 Darker", "3 Darker", "4 Darker",
            "5 Darker", "6 Darker", "7 Darker", "8 Darker",
            "9 Darker", "10 Darker"},
        displayLevels = {"All Colors", "Web Palette Colors", 
            "CoHort Palette Colors", "Grays"};

    /**
     * Index of "Regular" in brightnessLevels; brightness holds an index into that array, so 0 is
     * "10 Lighter" and 20 is "10 Darker".
     */
    public final static int regularBrightness = 10;
    public final static String[] 
        contrastLevels = {"10 More", "9 More", "8 More",
            "7 More", "6 More", "5 More", "4 More", "3 More",
            "2 More", "1 More", "Regular", 
            "1 Less", "2 Less", "3 Less", "4 Less",
            "5 Less", "6 Less", "7 Less", "8 Less",
            "9 Less", "10 Less"};
    /**
     * Index of "Regular" in contrastLevels; contrast is an index into that array, from 0 ("10
     * More") to 20 ("10 Less").
     */
    public final static int regularContrast = 10;

    /**
     * File-chooser filter entries: a heading, the icon collection, and wildcard patterns for the
     * formats that load handles.
     */
    public final static String browse[] = new String[]{
        "--- Choose From ---", "Icons", 
        "*.*", "*.gif", "*.jpg", "*.pcx", "*.png", "*.ppm"};
    /**
     * Upper-case with a leading dot, the same form load gets from
     * File2.extensionPart(...).toUpperCase() before comparing.
     */
    public final static String allowedExtensions[] = {
        ".GIF", ".JPG", ".JPEG", ".PCX", ".PNG", ".PPM"}; 

    /**
     * Width in user units for new images, and the fallback that validateSize passes to
     * Math2.minMaxDef.
     */
    private static double defaultSize = 1.0;

    private static int printerImageSize = 500;

    /**
     * The drawing supplies the file directory for resolving names; path supplies the minimum line
     * width and, through the constructor, nps.
     */
    private Drawing drawing; private Path path; //nps is accessed via path
    /**
     * Output target for all drawing: converts user points to pixels and receives fills, lines and
     * images.
     */
    private NPS nps;
    /**
     * Empty means no image, and draw then returns "" without drawing. After a successful non-icon
     * load it holds the resolved path.
     */
    private String fileName = "";   //initially nothing is loaded 
    /**
     * Each image2* field records the value its plain counterpart had when pixels2 was last built;
     * draw compares the pairs to decide whether pixels2 is stale.
     */
    private int leftMargin   = 0, image2LeftMargin   = 0; //if image2 not updated, these will differ from leftMargin
    private int bottomMargin = 0, image2BottomMargin = 0;
    private int topMargin    = 0, image2TopMargin    = 0;
    private int rightMargin  = 0, image2RightMargin  = 0;
    /**
     * -1 means no colour is removed; image3NotDrawnColor records the value applied to image3 so
     * draw can detect a change.
     */
    private int notDrawnColor = -1, image3NotDrawnColor = -1; //if image3 not updated, this will differ from notDrawnColor
    private int backgroundColor = -1;
    private int lineColor = -1;
    /**
     * Colour mode taken from nps.getDrawColorsAs() the last time image3 was built: 1 grays, 2
     * mono, 3 web palette, 4 palette; other values leave colours alone.
     */
    private int image3DrawColorsAs = 0;
    /**
     * Indexes into brightnessLevels, displayLevels and contrastLevels; the image3* copies are the
     * values image3 was built with.
     */
    private int brightness = regularBrightness, image3Brightness = regularBrightness;
    private int display = 0, image3Display = 0;
    private int contrast = regularContrast, image3Contrast = regularContrast;
    /**
     * image0 is the loaded file's size; image1 is that size minus the four margins, recomputed by
     * each draw.
     */
    private int image0width, image0height, image1width, image1height;
    /**
     * image2 is the size of the rotated buffer pixels2; image3 is the size after down-scaling to
     * the display scale.
     */
    private int image2width, image2height, image3width, image3height;
    /**
     * Position, inside pixels2 and image3 respectively, of the pixel that maps to source pixel
     * (0,0), which is the p1 corner on screen; draw subtracts the scaled offset from p1 to place
     * the image.
     */
    private int offsetx2, offsety2, offsetx3, offsety3;
    private boolean negativeColors = false, image3NegativeColors = false;
    /**
     * Whether pixels2 was built unmirrored; while makePixels2 runs it also decides whether
     * getColor reads columns backwards.
     */
    private boolean image2SizePositive = true; //if image2 not updated, this will differ from size>=0
    /**
     * size is signed: its absolute value is the width in user units and a negative value mirrors
     * the image. angle is in degrees, counterclockwise.
     */
    private double size = defaultSize, angle;
    /**
     * scale2 is pixels2 pixels per trimmed-source pixel; scale3 is image3 pixels per
     * trimmed-source pixel and is never above scale2.
     */
    private double scale2, scale3;
    private double lineWidth = 0.003; //in user units
    private String newline = String2.newline;
    /**
     * pixels0 is the whole loaded image as ARGB, row-major with image0width per row. pixels2 is
     * the trimmed, rotated and mirrored copy and may be the same array as pixels0 when nothing
     * needs changing.
     */
    private int[] pixels0, pixels2;
    /**
     * image3 is the finished AWT image drawn to the output; null means it must be rebuilt.
     */
    private Image printerImage, image3;
    /**
     * Reused transform from image-local user offsets to user coordinates; draw resets it for each
     * call.
     */
    private Rotate rotate = new Rotate(0,0,0);  
    /**
     * Screen-pixel corners of the rotated image: p1 and p2 end the edge at +height/2, p3 is the
     * other corner on p1's side, and p4 = p3 + (dx, dy), where (dx, dy) runs from p1 to p2.
     */
    private int p1x, p1y, p2x, p2y, p3x, p3y, p4x, p4y, dx, dy;
    /**
     * radians is the on-screen angle of p1→p2; radians2 is the angle pixels2 was built for;
     * displayScale is screen pixels per trimmed-source pixel along that edge.
     */
    private double radians, radians2, displayScale; //radians are counterclockwise 

    /** 
     * Set the file name of the image to load.
     * If this differs from the current file name, the image will be reloaded when it is next drawn.
     *
     * @param tFileName the new FileName.
     *    If it starts with "Icons:", it refers to an icon ("Icons:name:nn").
     */
    public void setFileName(String tFileName) {
        // Trimming makes names that differ only in surrounding spaces count as the same file, so
        // they trigger no reload.
        tFileName = tFileName.trim();
        if ( !tFileName.equals(fileName)) {
            fileName = tFileName;
            // Discarding all three caches makes the next draw or convert2To1Points call load(),
            // since both load only when pixels0 is null.
            pixels0 = null; //invalidate pixels0,2. They will be updated when drawn.
            pixels2 = null;
            image3 = null;     } }
    
    /**
     * This returns the file name of the image to load.
     */
    public String getFileName() {
        return fileName; }

    /**
     * Load the image specified by fileName into pixels0.
     * .pcx files are handled specially.
     *
     * @return "" if no trouble, or an error message.
     */
    String load() { 
        // Caches and sizes are cleared first, so an early return below leaves pixels0 null and the
        // sizes 0.
        pixels0 = null; //invalidate all the stored images. They will be updated when drawn.
        pixels2 = null;
        image3 = null;
        image0width = 0;
        image0height = 0;
        // An empty name loads nothing and reports no error; pixels0 stays null and draw then draws
        // nothing.
        if (fileName.length() > 0) {
            try {
                //if it is an icon, get the full filename
                String tFileName = fileName;
                int iconIndex = -1;
                // Icon names have the form "Icons:name:nn": the name selects a GIF sheet in the
                // directory given by the "cohort" system property and nn selects a 32x32 cell. For
                // example "Icons:Arrows:23" gives the file <cohort>IconsArrows.gif and iconIndex
                // 23.
                if (fileName.startsWith("Icons:")) {
                    String temp = String2.copy(fileName, 6, fileName.length() - 6);
                    int cpo = temp.indexOf(':');
                    if (cpo > 0) {
                        iconIndex = String2.toInt(String2.copy(temp, cpo + 1, temp.length() - (cpo + 1)));
                        tFileName = System.getProperty("cohort") + "Icons" + 
                            String2.copy(temp, 0, cpo) + ".gif";
                        // Only indexes 0..59 fit the sheet (iconIndex/10 gives 0..5 across,
                        // iconIndex%10 gives 0..9 down); any other index makes the whole text be
                        // treated as an ordinary file name.
                        if (iconIndex < 0 || iconIndex > 59) { //must be 0..59
                            iconIndex = -1;
                            tFileName = fileName;
                        }
                    } else tFileName = fileName;
                }

                // Resolves the name against the drawing's file directory; an empty result means
                // the file was not found, and fileName is left as it was.
                String tFileName2 = File2.whereIsFile(tFileName, drawing.getFileDirectory());
                if (tFileName2.length() == 0)    
                    return MustBe.error("Image2.load", 
                        Translate.FileNotFound + tFileName + ".");
                // Non-icon names are replaced by the resolved path, while icon names keep their
                // "Icons:" form because makeImage3 checks that prefix to make the icon background
                // transparent.
                if (iconIndex < 0) {
                    tFileName = tFileName2;
                    fileName = tFileName2; 
                } else {
                    tFileName = tFileName2;
                }

                // Upper-casing lets ".jpg" and ".JPG" take the same branch.
                String extension = File2.extensionPart(tFileName).toUpperCase();
                if (extension.equals(".PCX")) {
                    // PCX is decoded by loadPCX, which fills pixels0 and the image0 sizes itself;
                    // on error fileName is cleared so the next draw does not try the same file
                    // again.
                    String msg = loadPCX(tFileName);
                    if (msg.length() > 0) {
                        fileName = "";
                        return msg;
                    }
                } else {
                    Image loadImage;
                    Toolkit toolkit = Toolkit.getDefaultToolkit();
                    // PPM is read through PpmDecoder as an image producer, which receives the
                    // FileInput opened here.
                    if (extension.equals(".PPM")) {
                        FileInput fi = new FileInput();
                        fi.open(tFileName);
                        loadImage = toolkit.createImage(
                            new PpmDecoder(fi));
                    } else if (String2.getJavaVersion() < 1.3 && 
                        extension.equals(".PNG")) {
                        loadImage = toolkit.createImage(
                            new PNGImageProducer(new FileInputStream(tFileName)));
                    } else if (extension.equals(".JPG") || 
                               extension.equals(".JPEG") ||
                               extension.equals(".PNG") ||
                               extension.equals(".GIF")) {
                        loadImage = toolkit.createImage(tFileName);
                    } else {
                        // Unknown extensions return an error with fileName still set, so each
                        // later draw tries the load again.
                        return MustBe.error("Image2.load", 
                            "File type not supported: " + extension);
                    }
                    //wait until the image is loaded, so the width and height are known
                    int cTime = 0, timeOut = 200;
                    while (cTime < timeOut && 
                           !toolkit.prepareImage(loadImage, -1, -1, null)) { cTime++; Math2.sleep(100); }
                    if (cTime >= timeOut) {
                        Log.println("Image2: prepare image time out: " + tFileName); }
                    // Icons take one 32x32 cell of the sheet rather than the sheet's full size.
                    if (iconIndex < 0) {
                        image0width = loadImage.getWidth(null);
                        image0height = loadImage.getHeight(null);
                    } else {
                        image0width = 32; //icons are 32x32
                        image0height = 32;
                    }

                    // pixels0 receives the grabbed ARGB values row by row. For icons the grab
                    // rectangle starts 21 pixels in and steps 34 per cell: iconIndex 23 grabs from
                    // x = 21 + 34*2 = 89, y = 21 + 34*3 = 123.
                    pixels0 = new int[image0width * image0height];
                    //icons are in cells 34 pixels apart
                    PixelGrabber tPixelGrabber = new PixelGrabber(loadImage, 
                        iconIndex < 0? 0 : 21 + 34 * (iconIndex / 10),  
                        iconIndex < 0? 0 : 21 + 34 * (iconIndex % 10),
                        image0width, image0height, 
                        pixels0, 0, image0width);
                    // grabPixels waits up to 10000 ms for the pixels to be copied into pixels0.
                    tPixelGrabber.grabPixels(10000);
                }
            } catch (Throwable t) {
                // Any Throwable resets to the unloaded state with an empty fileName and returns
                // the error text.
                fileName = "";
                pixels0 = null;
                image0width = 0;
                image0height = 0;
                return MustBe.throwable("Image2.load", t);
            }
        } 
        return "";
    }

    /** 
     * Loads a .PCX file into pixels0.
     *
     * @return "" if no trouble, or an error message.
     */
    private String loadPCX(String tFileName) {
        
        // palette maps decoded index values to opaque ARGB; its first 16 entries come from the
        // header, and for version 5 all 256 may be replaced by the palette at the end of the file.
        int palette[] = new int[256];
        // bitSwapper rearranges each data byte so pcxDraw can take pixels from the low bits
        // upward; the table is filled once the header shows the layout.
        int bitSwapper[] = new int[256]; //table for reversing the bit order
        final String errorInMethod = "Image2.loadPCX:" + newline;
        int a, i, j;
        FileInput fi = new FileInput();
        fi.open(tFileName);
        // fi.error holds the text of any read failure; the method checks it after groups of reads
        // instead of relying on exceptions.
        if (fi.error.length() > 0)
            return errorInMethod + fi.error;

        try {

            // The first header byte must be 10; anything else is rejected as not a PCX file.
            a = fi.readByte(); 
            if (a != 10) {
                fi.close();
                return errorInMethod +
                           "'" + tFileName + "'" + newline +
                           "is not a .pcx file.";
            }
            int pcxVersion = fi.readByte();
            int pcxEncoding = fi.readByte(); 
            // Encodings other than 1 are only logged; the data is still decoded as run-length
            // encoded.
            if (pcxEncoding != 1) Log.println("Image2.loadPCX encoding " + pcxEncoding + "= 1!"); 
            int bpp = fi.readByte(); //bits (not bytes) per pixel per plane: good value: 1,2,4,8
            int imageX = fi.readIntelUnsignedShort(); 
            int imageY = fi.readIntelUnsignedShort();
            // The header stores inclusive corner coordinates, hence the +1: xMin 0 and xMax 639
            // give a width of 640.
            image0width = fi.readIntelUnsignedShort() - imageX + 1;
            image0height = fi.readIntelUnsignedShort() - imageY + 1;
            fi.readIntelShort(); //horizontal dpi
            fi.readIntelShort(); //vertical dpi
            // Reads the 16-entry header palette as three unsigned bytes per entry (red, green,
            // blue) and forces alpha to fully opaque.
            for (a = 0; a < 16; a++) palette[a] = 0xFF000000 | 
                Color2.rgbToInt(fi.readUnsignedByte(), fi.readUnsignedByte(), fi.readUnsignedByte());
            fi.readByte(); //reserved
            int nPlanes = fi.readByte(); //number of planes
            // nBits, planes times bits per plane, is the total bits per pixel and decides which
            // palette is built below.
            int nBits = nPlanes * bpp;
            int bpln1 = fi.readIntelUnsignedShort(); //bytes per line per plane
            // bpln counts the encoded bytes of one image row across all planes; the decoder
            // consumes this many bytes per row.
            int bpln = bpln1 * nPlanes; //bytes per line, all planes
            int palType = fi.readIntelUnsignedShort();
            fi.readIntelUnsignedShort(); //screen width
            fi.readIntelUnsignedShort(); //screen height
            // The fields read so far take 74 bytes, so skipping 54 filler bytes puts the read
            // position at byte 128, the end of the fixed header.
            fi.skipBytes(54);

            String caption;
            // One bit per pixel: index 0 is opaque black and index 1 is -1, opaque white.
            if (nBits == 1) {
                caption = "Mono image, ";
                palette[0] = 0xff000000;
                palette[1] = -1; }
            else if (pcxVersion == 3 || palType == 2) {
                caption = "Grayscale (" + nBits + " bit palette), ";
                if (nBits == 4) {
                    for (i = 0; i < 16; i++) {
                        // For 4-bit grays the ramp is i*15-1 clamped at 0: index 0 gives 0, 1
                        // gives 14, 15 gives 224.
                        int tGray = i*15 - 1;
                        if (tGray < 0) tGray = 0;
                        palette[i] = 0xFF000000 | Color2.rgbToInt(tGray, tGray, tGray);
                    }
                } else {
                    for (i = 0; i < 256; i++) {
                        palette[i] = 0xFF000000 | Color2.rgbToInt(i, i, i); 
                    } 
                }
            } else 
                caption = 
                    "Color palette " + (pcxVersion == 5 ? "256" : "16") + ", ";

            // iPerByte is 8 / bpp, the number of pixels packed into each byte of one plane; bpp
            // values other than 1, 2, 4 or 8 are rejected.
            int iPerByte; //number of pixels per byte
            if (bpp == 1) iPerByte = 8;
            else if (bpp == 2) iPerByte = 4;
            else if (bpp == 4) iPerByte = 2;
            else if (bpp != 8) {
                fi.close();
                return errorInMethod +
                       "Bits per pixel per plane (" + bpp + ")" + newline +
                       "is not valid (1, 2, 4, or 8).";
            } else iPerByte = 1;

            //set the bit order
            if (nPlanes == 1 && bpp == 4) {
                // Single-plane 4-bit data swaps nibbles, so pcxDraw's low nibble is the file's
                // high nibble and the file's first pixel is written first: 0x3A becomes 0xA3,
                // giving pixels 3 then 10.
                for (a = 0; a < 256; a++)
                    bitSwapper[a] = (a >> 4) | ((a & 0x0f) << 4); 
            } else if (nPlanes == 1 && bpp == 8) { 
                // Single-plane 8-bit bytes are whole pixel values and are kept as they are.
                for (a = 0; a < 256; a++)
                    bitSwapper[a] = a;
            } else {
                // All other layouts reverse the bit order of the byte, so the file's most
                // significant bit (the first pixel) becomes bit 0, which pcxDraw tests first: 0x01
                // becomes 0x80 and 0xC0 becomes 0x03.
                for (a = 0; a < 256; a++) {
                    int tByte = a;
                    int tb = 0;
                    for (int i2 = 0; i2 < 8; i2++) {
                        if (Math2.odd(tByte >> i2)) tb |= 0x80 >> i2;
                    }
                    bitSwapper[a] = tb;
                }
            }
            Log.println(
                "pcx ver=" + pcxVersion + ", " + 
                caption + 
                image0width + 'x' + image0height + ", nPlanes=" + nPlanes + 
                ", bitsPPPP=" + bpp + //bits per pixel per plane
                ", paletteInfo=" + palType);
            if (fi.error.length() > 0) {
                fi.close();
                return errorInMethod + fi.error;
            }
            // While decoding, pixels0 holds palette indexes rather than colours; they become ARGB
            // once the palette is final. A new array starts at 0, which is why pcxDraw can skip
            // zero bytes and OR plane bits in.
            pixels0 = new int[image0width * image0height];

            //read the image   
            int j2 = bpln * image0height; //bytes left to read
            int runLength, lineNum = 0;
            // nextPixel is the next index written in pixels0 and lineEnd the first index of the
            // following row, which pcxDraw uses to drop padding bytes.
            int nextPixel = 0, lineEnd = image0width; 
            int planeBytesRead = 0, whichLinePos = 0; 
            // shiftFactor is the value each set bit contributes: 1 for single-plane data, else the
            // Math2.Two entry for the current plane, so for 1-bit planes each plane ORs its own
            // value into the same pixel and builds one index.
            int errorReported = 0, shiftFactor = nPlanes==1? 1 : Math2.Two[whichLinePos]; 
            do {
                i = fi.readUnsignedByte();
                // A byte with both high bits set is a run count in its low six bits followed by
                // the byte to repeat: 0xC3 0x55 gives three copies of 0x55. Any other byte is one
                // literal data byte.
                if ((i & 0xC0) == 0xC0) { //it is a run: the 2 high bits are set
                    runLength = i & 0x3F;
                    i = fi.readUnsignedByte(); //the byte to be repeated
                } else runLength = 1;
                if (fi.error.length() > 0) {
                    fi.close();
                    return errorInMethod + fi.error;
                }
                // j is the data byte rearranged by bitSwapper into the order pcxDraw expects.
                j = bitSwapper[i];
                // When the run reaches or crosses the end of this plane's row, only the bytes that
                // fit are drawn and the rest carry into the next plane or row: with bpln 80, 78
                // bytes already read and a run of 5, 2 bytes finish this plane and 3 remain.
                if (planeBytesRead + runLength >= bpln) { //this run finishes the line for this plane
                    pcxDraw(nextPixel, bpln - planeBytesRead, 
                        j, bpp, iPerByte, shiftFactor, lineEnd);
                    runLength = planeBytesRead + runLength - bpln;
                    whichLinePos++;
                    planeBytesRead = 0;
                    // After the last plane of a row the decoder moves to the next row and reduces
                    // j2; a run with bytes still left at this point spans rows, which is logged
                    // once.
                    if (whichLinePos == nPlanes) { 
                        lineNum++;
                        whichLinePos = 0;
                        j2 -= bpln;
                        lineEnd = (lineNum + 1) * image0width;
                        if (runLength != 0 && errorReported == 0) {
                            errorReported = 1; 
                            Log.println("Image2.loadPCX: Data left at end of line " + 
                                (lineNum - 1));
                        }
                    }
                    // Each plane of a row starts again at the row's first pixel, so later planes
                    // overlay the same pixels with their own bit value.
                    nextPixel = lineNum * image0width;
                    if (nPlanes != 1)
                        shiftFactor = Math2.Two[whichLinePos]; //this moves to correct color bit plane
                }
                // planeBytesRead tracks bytes consumed in the current plane's row; after a carry
                // it starts from the leftover count.
                planeBytesRead += runLength;
                if (runLength > 0) {
                    nextPixel = pcxDraw(nextPixel, runLength, 
                        j, bpp, iPerByte, shiftFactor, lineEnd);
                }
            } while (j2 > 0);

            if (fi.error.length() > 0) {
                fi.close();
                return errorInMethod + fi.error;
            }
            
            //read the palette
            if (pcxVersion == 5) { 
                if (fi.available() >= 769) {
                    fi.skip(fi.available() - 769);
                    a = fi.readByte();  
                    if (a == 12) {
                        for (a = 0; a < 256; a++) palette[a] = 0xFF000000 | 
                            Color2.rgbToInt(fi.readUnsignedByte(), fi.readUnsignedByte(), fi.readUnsignedByte());
                    } else {
                        Log.println("Image2.loadPCX: 256 color palette expected but not found (no \'12\')."); }
                } else if (bpp == 8) {
                    // A missing end palette is logged only for 8-bit data; the header or gray
                    // palette is then kept.
                    Log.println("Image2.loadPCX: 256 color palette expected but not found (" + 
                        fi.available() + " bytes).");
                }
            }
            if (fi.error.length() > 0) {
                fi.close();
                return errorInMethod + fi.error;
            }

            //convert palette indexes to colors
            j2 = image0width * image0height;
            // Replaces each decoded index with its ARGB colour from the final palette.
            for (i = 0; i < j2; i++) 
                pixels0[i] = palette[pixels0[i]]; 
        } catch (Throwable t) {
            // Any exception closes the file and is returned as the error text, which load handles
            // like any other loadPCX failure.
            fi.close();
            return MustBe.throwable("Image2.loadPCX", t);}

        fi.close();
        return ""; }

    /** This draws a run of .pcx data into pixels0 and returns the next pixel. */
    private int pcxDraw(int nextPixel, int runLength, int color, int bpp, int iPerByte, 
            int shiftFactor, int lineEnd) {

        int runEnd, j, pixelsDone;
        // Zero bytes add nothing because pixels0 starts at 0, so the position only advances by the
        // pixels the run covers: a run of 3 zero bytes at 8 pixels per byte advances 24 pixels.
        if (color == 0) { // color = 0 is always background
            nextPixel += runLength * iPerByte;
        } else if (bpp == 1) {
            // A byte of all ones at 1 bit per pixel sets every pixel it covers, so the whole run
            // is filled at once, stopping at the row end.
            if (color == 255) { 
                runEnd = Math.min(runLength * iPerByte, lineEnd - nextPixel);
                for (int i2 = 0; i2 < runEnd; i2++)
                    pixels0[nextPixel++] |= shiftFactor;
            } else for (j = 0; j < runLength; j++) {
                // Other 1-bit bytes are tested bit by bit from bit 0, which bitSwapper made the
                // first pixel; each set bit ORs the plane's shiftFactor into its pixel.
                int tByte = color;
                // Each byte covers up to 8 pixels, fewer at the row end, so padding bits past the
                // row width are dropped.
                runEnd = Math.min(8, lineEnd - nextPixel);
                for (int i2 = 0; i2 < runEnd; i2++) {
                    if (Math2.odd(tByte)) pixels0[nextPixel] |= shiftFactor;
                    nextPixel++;
                    tByte >>= 1;
                }
            }

        } else if (bpp == 4) {
            // After the nibble swap the low nibble is the first pixel and the high nibble the
            // second; both writes check lineEnd so padding is dropped.
            int tHigh = color >> 4;
            int tLow = color & 0x0F;
            for (j = 0; j < runLength; j++) {
                if (nextPixel >= lineEnd) break;
                pixels0[nextPixel++] = tLow; //low end is first
                if (nextPixel >= lineEnd) break;
                pixels0[nextPixel++] = tHigh; 
            }
        } else if (bpp == 8) { 
            // Each 8-bit byte is one pixel index; the run stops at the row end.
            pixelsDone = Math.min(runLength, lineEnd - nextPixel);
            for (j = 0; j < pixelsDone; j++) pixels0[nextPixel++] = color;

        } else if (bpp == 2) {
            // Two bits per pixel: four pixels per byte, taken from the low bits upward and stopped
            // at the row end.
            for (j = 0; j < runLength; j++) {
                int tByte = color;
                runEnd = Math.min(4, lineEnd - nextPixel);
                for (int i2 = 0; i2 < runEnd; i2++) {
                    pixels0[nextPixel++] = tByte & 0x03;
                    tByte >>= 2;
                } 
            } 
        }
        // The returned index is where the caller continues with the next run.
        return nextPixel; 
    }

    /**
     * Get the width of the original image.
     */
    public int getWidth() {
        // Zero until a load succeeds; margins are not subtracted.
        return image0width; }

    /**
     * Get the height of the original image.
     */
    public int getHeight() {
        return image0height; }

    /**
     * Set the size (width) of the image (in user units).
     * The height is determined by the aspect ratio of the image.
     * A negative size mirrors the image horizontally.
     * Default size for any image is 1.0.
     */
    public void setSize(double tSize) { 
        size = validateSize(tSize); }
    public static double validateSize(double tSize) {
        // Math2.minMaxDef is given bounds of ±1e295 and defaultSize as the fallback value.
        return Math2.minMaxDef(-1e295, 1e295, defaultSize, tSize); }
    public double getSize() {
        return size; }
    
    /**
     * Set the angle of rotation of the image (in degrees).
     */
    public void setAngle(double tAngle) { 
        angle = validateAngle(tAngle); }
    public static double validateAngle(double tAngle) { 
        return Math2.minMaxDef(-1e295, 1e295, 0.0, tAngle); }
    public double getAngle() {
        return angle; }
    
    /** The margins (in pixels) are trimmed from the original image. */
    public void setTopMargin(int tTopMargin) {
        // Margins are pixel counts passed through Math2.minMaxDef with range 0..32000 and fallback
        // 0; changing any of them makes the next draw rebuild pixels2.
        topMargin = validateTopMargin(tTopMargin); }
    public static int validateTopMargin(int tTopMargin) {
        return Math2.minMaxDef(0, 32000, 0, tTopMargin); }
    public int getTopMargin() {
        return topMargin; }

    public void setBottomMargin(int tBottomMargin) {
        bottomMargin = validateBottomMargin(tBottomMargin); }
    public static int validateBottomMargin(int tBottomMargin) {
        return Math2.minMaxDef(0, 32000, 0, tBottomMargin); }
    public int getBottomMargin() {
        return bottomMargin; }

    public void setLeftMargin(int tLeftMargin) {
        leftMargin = validateLeftMargin(tLeftMargin); }
    public static int validateLeftMargin(int tLeftMargin) {
        return Math2.minMaxDef(0, 32000, 0, tLeftMargin); }
    public int getLeftMargin() {
        return leftMargin; }

    public void setRightMargin(int tRightMargin) {
        rightMargin = validateRightMargin(tRightMargin); }
    public static int validateRightMargin(int tRightMargin) {
        return Math2.minMaxDef(0, 32000, 0, tRightMargin); }
    public int getRightMargin() {
        return rightMargin; }

    /** The specified notDrawnColor of the image
     * won't be drawn. Others will be.
     * Use -1 if you always want to see all the colors.
     */
    public void setNotDrawnColor(int tNotDrawnColor) {
        // notDrawnColor is compared against each image3 pixel with alpha forced opaque, so only
        // exactly matching pixels become transparent; negative values turn this off.
        notDrawnColor = validateNotDrawnColor(tNotDrawnColor); }
    public static int validateNotDrawnColor(int tNotDrawnColor) {
        return Color2.validate(tNotDrawnColor); }
    public int getNotDrawnColor() {
        return notDrawnColor; }

    /** Set the backgroundColor, which fills the image's area before the image is drawn.
     * -1 draws no background.
     */
    public void setBackgroundColor(int tBackgroundColor) {
        // draw fills the rotated outline with backgroundColor before the image only when the value
        // is 0 or more.
        backgroundColor = validateBackgroundColor(tBackgroundColor); }
    public static int validateBackgroundColor(int tBackgroundColor) {
        return Color2.validate(tBackgroundColor); }
    public int getBackgroundColor() {
        return backgroundColor; }

    /** Set the lineColor of the line drawn around the image.
     * -1 makes no line.
     */
    public void setLineColor(int tLineColor) {
        // When lineColor is 0 or more and lineWidth is positive, draw strokes the rotated outline
        // after the image.
        lineColor = validateLineColor(tLineColor); }
    public static int validateLineColor(int tLineColor) {
        return Color2.validate(tLineColor); }
    public int getLineColor() {
        return lineColor; }

    /** Set the line width (in user units) for the border.
     * Default=0.003
     */
    public void setLineWidth(double tLineWidth) {
        // draw converts this width to pixels with nps.userSizeToSize1Y and never goes thinner than
        // path.minimumLineWidth.
        lineWidth = validateLineWidth(tLineWidth); }
    public static double validateLineWidth(double tLineWidth) {
        return Path.validateLineWidthDbl(tLineWidth); }
    public double getLineWidth() {
        return lineWidth; }

    /** Set the brightness (brightnessLevels) of the image, e.g., change the
     * pixels altered from black towards white; 
     */
    public void setBrightness(String tBrightness) {
        brightness = validateBrightness(tBrightness); }
    public static int validateBrightness(String tBrightness) {
        // Returns the position of the matching label, so "3 Lighter" gives 7 and an unknown label
        // gives 10 ("Regular").
        for (int i = 0; i < brightnessLevels.length; i++)
            if (tBrightness.equals(brightnessLevels[i]))
                return i;
        return regularBrightness; //invalid brightness is ignored
    }
    public String getBrightness() {
        return brightnessLevels[brightness]; }

    public void setDisplay(String newValue) {
        display = validateDisplay(newValue); }
    public static int validateDisplay(String newValue) {
        // Unknown labels map to 0, "All Colors".
        for (int i = 0; i < displayLevels.length; i++)
            if (newValue.equals(displayLevels[i]))
                return i; 
        return 0; 
    }
    public String getDisplay() {
        return displayLevels[display]; }

    /** Set the contrast (contrastLevels) of the image. */
    public void setContrast(String tContrast) {
        contrast = validateContrast(tContrast); }
    public static int validateContrast(String tContrast) {
        // Matches like validateBrightness: "2 Less" gives 12 and an unknown label gives 10.
        for (int i = 0; i < contrastLevels.length; i++)
            if (tContrast.equals(contrastLevels[i]))
                return i;
        return regularContrast; //invalid contrast is ignored
    }
    public String getContrast() {
        return contrastLevels[contrast]; }

    /** Set negativeColors (default=false). */
    public void setNegativeColors(boolean tNegativeColors) {
        // Inverts the RGB bits of every non-transparent pixel the next time image3 is built.
        negativeColors = tNegativeColors; }
    public boolean getNegativeColors() {
        return negativeColors; }


    /**
     * If backgroundColor or lineColor is oldColor, change it to tColor.
     */
    public void changeColor(int oldColor, int tColor) {
        // Only backgroundColor and lineColor are swapped; notDrawnColor is not changed.
        if (backgroundColor == oldColor) setBackgroundColor(tColor); 
        if (lineColor == oldColor) setLineColor(tColor); 
    }

    /** 
     * This copies this image's settings to tImage2.
     */
    public void clone(Image2 tImage2) {
        // Settings go through the setters so the target validates them again; setFileName clears
        // the target's caches only when the name differs. No loaded pixels are copied.
        tImage2.setFileName(fileName);
        tImage2.setSize(getSize());
        tImage2.setAngle(getAngle());
        tImage2.setTopMargin(getTopMargin());
        tImage2.setBottomMargin(getBottomMargin());
        tImage2.setLeftMargin(getLeftMargin());
        tImage2.setRightMargin(getRightMargin());
        tImage2.setNotDrawnColor(notDrawnColor);
        tImage2.setBrightness(getBrightness());
        tImage2.setDisplay(getDisplay());
        tImage2.setContrast(getContrast());
        tImage2.setNegativeColors(negativeColors);
        tImage2.setBackgroundColor(backgroundColor);
        tImage2.setLineColor(lineColor);
        tImage2.setLineWidth(lineWidth);
    }

    /** 
     * This sets the angle and size of the image from the 2 points
     * and calculates the corresponding 1-point image point.
     */
    public double[] convert2To1Points(String tFileName, 
            double x1, double y1, double x2, double y2) {

        // The image is loaded if needed because the aspect ratio, and so the returned point,
        // depends on its pixel size.
        setFileName(tFileName);

        //load
        if (pixels0 == null && fileName.length() > 0) {
            load(); }

        //set angle
        setAngle(Math2.degrees(Math2.atanXY(x2 - x1, y2 - y1)));

        //set size
        setSize(Math2.hypot(x2 - x1, y2 - y1));

        //calculate resulting position
        double aspectRatio = 
             Math.max(1,   image0height - topMargin - bottomMargin) / 
             Math.max(1.0, image0width  - leftMargin - rightMargin);
        // Worked example: points (0,0) and (2,0) with a 100x50 image give angle 0, size 2, aspect
        // 0.5 and half-height 0.5, so the centre is (1, -0.5). If nothing loads, both max() guards
        // give an aspect of 1.
        double newImageHeight = size * aspectRatio / 2.0; //in user units
        double tAngle = Math2.radians(angle - 90); //radians
        // The two points become the p1-p2 edge that draw places at +height/2, so the centre lies
        // half a height away in the direction angle - 90 degrees.
        return new double[]{ (x1 + x2) / 2 + Math.cos(tAngle) * newImageHeight,
                             (y1 + y2) / 2 + Math.sin(tAngle) * newImageHeight};
    }

    /** 
     * This draws the image centered at var1x,var1y (user units).
     * See the Rotate class documentation for an explanation
     * of user and screen units.
     *
     * @return "" if no trouble, or an error message.
     */
    public String draw(String tFileName, double var1x, double var1y) {

        // nps.cancelRedraw is checked between expensive steps so a pending redraw can abandon this
        // one; every abandon returns "".
        if (nps.cancelRedraw) return "";

        //local vars that need to be cached because something else may 
        //  change the nps version of them
        String msg;
        int drawColorsAs = nps.getDrawColorsAs();

        setFileName(tFileName);

        //load
        if (pixels0 == null && fileName.length() > 0) {
            // Loading happens lazily here, after setFileName has cleared pixels0 for a new name.
            msg = load(); 
        } else msg = "";
        if (msg.length() > 0) return msg;

        // No file name, or a load that produced no pixels, draws nothing and reports no error.
        if (pixels0 == null) return "";

        if (nps.cancelRedraw) return "";

        //calculate image1width and image1height
        image1width  = image0width  - leftMargin - rightMargin;    
        image1height = image0height - topMargin  - bottomMargin;
        // Margins that leave no pixels draw nothing: a 100-pixel-wide image with left 60 and right
        // 40 margins has image1width 0.
        if (image1width <= 0 || image1height <= 0)
            return "";

        // Rotation is about the centre point, so the corner offsets below are relative to it.
        rotate.reset(var1x, var1y, angle); //angle is counterclockwise

        //set 4 corners of the image
        double tHeight = Math.abs(size) * image1height / image1width;
        // The height in user units keeps the trimmed aspect ratio and uses |size|, so mirroring
        // never flips the image vertically: width 2.0 for a 200x100 area gives height 1.0.
        rotate.xy(-Math.abs(size) / 2, tHeight / 2); 
        p1x=nps.pointToPixelX(rotate.newX); p1y=nps.pointToPixelY(rotate.newY);

        rotate.xy( Math.abs(size) / 2, tHeight / 2); 
        p2x=nps.pointToPixelX(rotate.newX); p2y=nps.pointToPixelY(rotate.newY);
        dx = p2x - p1x; dy = p2y - p1y; //horizontal edge
        // A top edge shorter than one screen pixel cannot be drawn and would make displayScale 0.
        if (dx == 0 && dy == 0) return ""; //too small to see

        // The rotation for pixels2 is taken from the edge in screen pixels rather than from angle,
        // because pixels2 is built in screen pixels.
        radians = Math2.atanXY(dx, dy); 

        // Screen pixels per trimmed-source pixel: an edge 200 pixels long for 100 source columns
        // gives 2.
        displayScale = Math2.hypot(dx, dy + 0.0) / image1width;

        rotate.xy(-Math.abs(size) / 2, -tHeight / 2);
        p3x=nps.pointToPixelX(rotate.newX); p3y=nps.pointToPixelY(rotate.newY);

        // The fourth corner is the third moved by the top edge's vector, so the four corners
        // always form a parallelogram even after rounding.
        p4x = p3x + dx; p4y = p3y + dy;

        //draw it if 'to' doesn't use images or if any of it is in nps's view
        if ((nps.getTo() != -1 && !NPS.UsesImage[nps.getTo()]) ||
            (Math.min( Math.min(p1x, p2x), Math.min(p3x, p4x)) <= nps.getImageWidth() &&
             Math.max( Math.max(p1x, p2x), Math.max(p3x, p4x)) >= 0 &&
             Math.min( Math.min(p1y, p2y), Math.min(p3y, p4y)) <= nps.getImageHeight() &&
             Math.max( Math.max(p1y, p2y), Math.max(p3y, p4y)) >= 0)) {

            //make path of rotated image and fill with backgroundColor
            int tpx[] = {p1x, p2x, p4x, p3x, p1x};
            // The outline is closed by repeating p1; the order p1, p2, p4, p3 walks round the
            // parallelogram.
            int tpy[] = {p1y, p2y, p4y, p3y, p1y};
            // Border width in pixels, never thinner than path.minimumLineWidth; without a line
            // colour the width 3 is used only for the outline drawn when nps.drawIt is false.
            int lineWidth1 = lineColor >= 0? 
                nps.userSizeToSize1Y(Math.max(path.minimumLineWidth, this.lineWidth)) :
                3; 

            // When nps.drawIt is false only the outline is filled and stroked in nps's safe
            // drawing background colour, and the image itself is skipped.
            if (!nps.drawIt) {
                nps.setColor(nps.getSafeDrawingBackgroundColor()); 
                nps.fillPolygon(tpx, tpy, 5, true); 
                nps.drawWidePolyline(tpx, tpy, 5, lineWidth1);
                return "";
            }

            // The background is painted first so transparent image pixels show it.
            if (backgroundColor >= 0) {
                nps.setColor(nps.drawColorAs(backgroundColor));
                nps.fillPolygon(tpx, tpy, 5, false);
            }

            //make pixels2 from pixels0
            if (pixels2 == null || 
                topMargin != image2TopMargin || 
                bottomMargin != image2BottomMargin || 
                leftMargin != image2LeftMargin || 
                rightMargin != image2RightMargin || 
                (size >= 0) != image2SizePositive ||
                Math2.roundTo(radians, 3) != Math2.roundTo(radians2, 3)) {
                //if margins or size changed since pixels2 made, clear everything.
                image2TopMargin = topMargin;
                // Recording the inputs means the staleness test fails again only when a setting or
                // the rounded screen angle changes; rounding radians to 3 decimals ignores
                // differences below about 0.0005.
                image2BottomMargin = bottomMargin;
                image2LeftMargin = leftMargin;
                image2RightMargin = rightMargin;
                image2SizePositive = (size >= 0);

                // A top edge pointing straight right on screen needs no rotation, so only the
                // margins and mirroring are applied.
                if (dy == 0 && dx > 0) { //if no rotation, just extract the margins
                    if (topMargin != 0  || 
                        leftMargin != 0 || 
                        bottomMargin != 0 || 
                        rightMargin != 0 || 
                        !(size >= 0)) {
                        //extract needed data into pixels2
                        pixels2 = new int[image1width * image1height]; 
                        // Copies the trimmed area row by row, starting at source row y+topMargin
                        // and column leftMargin; a negative size writes each row backwards to
                        // mirror it.
                        for (int y = 0; y < image1height; y++) {
                            int p0 = (y+topMargin) * image0width + leftMargin;
                            int p2 = y * image1width;
                            if (!image2SizePositive) {
                                int p2b = p2 + image1width - 1;
                                for (int x = 0; x < image1width; x++)
                                    pixels2[p2b - x] = pixels0[p0 + x];
                            } else {
                                System.arraycopy(pixels0, p0, pixels2, p2, image1width);
                            }
                        }
                    } else {
                        // With nothing to trim or mirror, pixels2 shares pixels0; makeImage3
                        // copies before changing pixels, so pixels0 stays untouched.
                        pixels2 = pixels0;
                    }
                    // invalidate 3
                    image2width = image1width;
                    image2height = image1height;
                    // Unrotated pixels2 matches image1 one to one with source pixel (0,0) at its
                    // top-left, and image3 is cleared so it is rebuilt from the new pixels2.
                    scale2 = 1; radians2 = 0; offsetx2 = 0; offsety2 = 0;
                    image3 = null;  //get it below

                } else {
                    // Every other orientation goes through makePixels2, which also sets scale2,
                    // radians2, the offsets and the sizes.
                    msg = makePixels2();
                    if (pixels2 == null || msg.length() > 0) return msg;
                }
            }

            if (nps.cancelRedraw) return "";

            //make image3
            if (image3 == null ||
                drawColorsAs   != image3DrawColorsAs ||
                notDrawnColor  != image3NotDrawnColor || 
                brightness     != image3Brightness || 
                display        != image3Display ||
                contrast       != image3Contrast ||
                negativeColors != image3NegativeColors ||
                (displayScale >= scale2 && scale3 != scale2) ||
                (displayScale < scale2  && scale3 != displayScale)) { 

                // image3 is rebuilt when any colour setting differs from the values it was built
                // with, or when the wanted scale, min(displayScale, scale2), differs from scale3.
                image3DrawColorsAs = drawColorsAs;
                image3NotDrawnColor = notDrawnColor;
                image3Brightness = brightness;
                image3Display = display;
                image3Contrast = contrast;
                image3NegativeColors = negativeColors;
                msg = makeImage3();
                if (image3 == null || msg.length() > 0) return msg;
            }

            if (nps.cancelRedraw) return "";
            // Screen pixels per image3 pixel: 1 when image3 was down-scaled to the display scale,
            // above 1 when the screen magnifies.
            double newScale = displayScale / scale3;
            // Destination -1 draws straight to the Graphics, which scales image3 to fit; p1 minus
            // the scaled offset is image3's top-left corner.
            if (nps.getTo() == -1) {  //to screen
                nps.getGraphics().drawImage(image3, 
                    p1x - Math2.roundi(newScale * offsetx3),
                    p1y - Math2.roundi(newScale * offsety3),
                    Math2.roundi(newScale * image3width),
                    Math2.roundi(newScale * image3height),
                    null);
            } else if (nps.getTo() == 12 &&
                (!(newScale >= 20) || image3width * image3height > 2500)) {
                // Destination 12 uses a Graphics2D transform unless the image is small and greatly
                // magnified (newScale 20 or more and at most 2500 pixels), which goes to
                // printImage3: 40x40 at scale 25 uses rectangles, 100x100 at scale 25 uses the
                // transform.
                try {
                    //scale the image up by an integer factor before transforming it
                    int scale = Math.max(1, (int)Math.floor(newScale / 5.0));
                    Image tImage;
                    if (scale == 1) {
                        tImage = image3; //don't make a copy at 1:1
                    } else {
                        tImage = image3.getScaledInstance(image3width * scale, image3height * scale, Image.SCALE_DEFAULT);
                        // The scaled copy is polled up to 100 times with Math2.sleep(100); if it
                        // is still not ready, printImage3 draws instead.
                        int cTime = 0, timeOut = 100;
                        Toolkit toolkit = Toolkit.getDefaultToolkit();
                        while (cTime < timeOut && 
                               !toolkit.prepareImage(tImage, image3width * scale, image3height * scale, null)) {
                            cTime++; Math2.sleep(100); }
                        if (cTime == timeOut) {
                            tImage = null;
                            Log.println("Image2.drawImage getScaledInstance timed out. " + scale);
                            msg = printImage3(); //fall back to rectangles
                        } 
                    }
                    if (tImage != null) {
                        // Both the translation and the scale are multiplied by nor, so the
                        // transform maps image pixels into these smaller graphics units.
                        double nor = 0.05f; //scale of the graphics units
                        AffineTransform at = AffineTransform.getTranslateInstance(
                            (p1x - newScale*offsetx3) * nor,
                            (p1y - newScale*offsety3) * nor);
                        at.scale(newScale/scale * nor, newScale/scale * nor);
                        nps.getGraphics2D().drawImage(tImage, at, null);
                    }
                } catch (Throwable t) {
                    // Any failure in the transform path falls back to printImage3.
                    Log.println("Image2.drawImage: using safer (but slower) method.");
                    msg = printImage3();
                }
            } else {
                // All other destinations get the rectangle-based drawing.
                msg = printImage3();
            } 

            //draw the path around the outside of the image
            if (lineColor >= 0 && lineWidth > 0) {
                // The border is drawn last so it sits on top of the image edges.
                nps.setColor(nps.drawColorAs(lineColor)); 
                nps.drawWidePolyline(tpx, tpy, 5, lineWidth1);
            }
            // msg is non-empty only if the rectangle drawing reported an error.
            return msg;
        }

        // Reached when the destination uses images and the parallelogram lies wholly outside nps's
        // image area.
        return ""; }

    /**
     * Running sums for averaging a block of pixels: one per channel, plus averageN, the number of
     * pixels counted.
     */
    private int averageB, averageG, averageR, averageA, averageN;  
    private void averageClear() {
        averageB = 0; averageG = 0; averageR = 0; averageA = 0; averageN = 0; }
    private void averageAdd(int argb) {
        // Fully transparent pixels are left out so they do not darken the average.
        if ((argb & 0xff000000) == 0) return; 
        averageB += argb & 0x000000ff;
        argb >>>= 8;
        averageG += argb & 0x000000ff;
        argb >>>= 8;
        averageR += argb & 0x000000ff;
        // After two 8-bit unsigned shifts, one more shift leaves only the alpha byte.
        averageA += argb >>> 8;
        averageN++; }
    private int averageColor() {
        // A block with no counted pixels becomes 0, fully transparent.
        if (averageN <= 0) return 0;
        // Each channel average comes from Math2.roundDiv and is packed back, alpha first, into one
        // ARGB int.
        return ((Math2.roundDiv(averageA, averageN) << 8 |
                 Math2.roundDiv(averageR, averageN)) << 8 |
                 Math2.roundDiv(averageG, averageN)) << 8 |
                 Math2.roundDiv(averageB, averageN);
    }

    /** This makes image3 from pixels2.
     * It reduces the image size to match the current display scale if needed,
     * and applies the color settings.
     */
    private String makeImage3() {
        // Cleared first so a failure or cancel leaves image3 null, and draw then returns without
        // drawing.
        image3 = null;
        try {

        //scale the image pixels to pixels3, or clone if no scaling
        int[] pixels3;
        // Nothing is down-scaled when the screen shows pixels2 at or above its own resolution;
        // pixels2 is copied because the steps below change pixels3 in place.
        if (displayScale >= scale2 ||
            Math2.almostEqual(displayScale,scale2)) { 
            //no scaling needed -- make clone
            scale3 = scale2;
            image3width = image2width;
            image3height = image2height;
            offsetx3 = offsetx2;
            offsety3 = offsety2;
            pixels3 = new int[image3width * image3height]; 
            System.arraycopy(pixels2, 0, pixels3, 0, pixels3.length);
            if (nps.cancelRedraw) return ""; 
        } else {
            // Otherwise image3 is reduced to the display scale: scaleFactor 0.5 turns a 200x100
            // pixels2 into 100x50 and halves the offsets.
            scale3 = displayScale;
            double scaleFactor = displayScale / scale2;
            image3width  = Math2.roundi(scaleFactor * image2width); 
            image3height = Math2.roundi(scaleFactor * image2height);
            pixels3 = new int[image3width * image3height]; 
            offsetx3 = Math2.roundi(scaleFactor * offsetx2);
            offsety3 = Math2.roundi(scaleFactor * offsety2);

            //average the source pixels that fall in each destination pixel
            int srcRow1, srcRow2 = 0, srcCol1, srcCol2, srcP, rowOffset, destP = 0;
            averageClear();
            // Each destination pixel averages the source block between consecutive boundaries
            // n*size2/size3 (integer division): 10 source rows into 4 give boundaries 0, 2, 5, 7,
            // 10, so blocks of 2, 3, 2 and 3 rows.
            for (int y = 0; y < image3height; y++) { 
                if (nps.cancelRedraw) return "";
                srcRow1 = srcRow2;
                srcRow2 = (y + 1) * image2height / image3height; 
                rowOffset = srcRow1 * image2width;
                srcCol2 = 0;
                for (int x = 0; x < image3width; x++) { 
                    srcCol1 = srcCol2;
                    srcCol2 = (x + 1) * image2width / image3width;
                    averageClear();
                    srcP = rowOffset;
                    for (int srcRow = srcRow1; srcRow < srcRow2; srcRow++) {
                        int p = srcP + srcCol1;
                        for (int srcCol = srcCol1; srcCol < srcCol2; srcCol++)
                            averageAdd(pixels2[p++]);
                        srcP += image2width;
                    }
                    pixels3[destP++] = averageColor();
                }
            }
        }

        //icons: make the plain background color clear
        if (fileName.startsWith("Icons:"))
            for (int i = image3width * image3height - 1; i >= 0; i--) 
                if (pixels3[i] == 0xFFFEFEFE)
                    pixels3[i] = 0;  

        //do notDrawnColor processing
        if (notDrawnColor >= 0) {
            final int drawThisInstead = 0; //totally transparent
            // Pixels are compared with alpha forced fully opaque, so only opaque pixels of exactly
            // that RGB are cleared.
            int notDrawnColor2 = 0xff000000 | notDrawnColor;
            for (int i = image3width * image3height - 1; i >= 0; i--) 
                if (pixels3[i] == notDrawnColor2) 
                    pixels3[i] = drawThisInstead;
        }
        image3NotDrawnColor = notDrawnColor;
        if (nps.cancelRedraw) return "";

        //do other colors processing
        if (image3DrawColorsAs == 1) { //greys
            for (int i = image3width * image3height - 1; i >= 0; i--) {
                int col = pixels3[i];
                pixels3[i] = (col & 0xff000000) | 
                    Color2.intToGray(col & 0x00ffffff);  
            }
        }
        // Mono keeps only pure white as white; every other RGB becomes black.
        if (image3DrawColorsAs == 2) { //mono
            for (int i = image3width * image3height - 1; i >= 0; i--) {
                int col = pixels3[i];
                pixels3[i] = (col & 0xff000000) | (
                    (col & 0x00ffffff) == 0x00ffffff? 0x00ffffff : 0);
            }
        }
        if (image3DrawColorsAs == 3) { //forceColorsToWebPalette
            for (int i = image3width * image3height - 1; i >= 0; i--) {
                int col = pixels3[i];
                pixels3[i] = (col & 0xff000000) | Color2.convertIntToWebPalette(col);  
            }
        }
        if (image3DrawColorsAs == 4) { //forceColorsToPalette
            for (int i = image3width * image3height - 1; i >= 0; i--) {
                int col = pixels3[i];
                pixels3[i] = (col & 0xff000000) | 
                    Color2.palette[Color2.intToClosestIndex(col & 0x00ffffff)];
            }
        }
        // XOR with 0x00ffffff inverts red, green and blue; fully transparent pixels are skipped so
        // they stay 0.
        if (negativeColors) { 
            if (nps.cancelRedraw) return "";
            for (int i = image3width * image3height - 1; i >= 0; i--) 
                if ((pixels3[i] & 0xff000000) != 0) 
                    pixels3[i] ^= 0x00ffffff;
        }
        
        if (nps.cancelRedraw) return "";

        //display modes
        if (display == 1) { //forceColorsToWebPalette
            // The display modes skip fully transparent pixels and the value -65794, and make every
            // pixel they change fully opaque.
            for (int i = image3width * image3height - 1; i >= 0; i--) { //ignore totally transparent colors, especially plainBackgroundColor
                if (pixels3[i] == -65794 || (pixels3[i] & 0xff000000) == 0) 
                    continue;
                pixels3[i] = 0xff000000 |
                    Color2.convertIntToWebPalette(pixels3[i]);  
            }

        } else if (display == 2) { //forceColorsToPalette
            for (int i = image3width * image3height - 1; i >= 0; i--) { //ignore totally transparent colors, especially plainBackgroundColor
                if (pixels3[i] == -65794 || (pixels3[i] & 0xff000000) == 0) 
                    continue;
                pixels3[i] = 0xff000000 | 
                    Color2.indexToInt(
                        Color2.intToClosestIndex(pixels3[i] & 0x00ffffff)); 
            }

        } else if (display == 3) { //greys
            for (int i = image3width * image3height - 1; i >= 0; i--) { //ignore totally transparent colors, especially plainBackgroundColor
                if (pixels3[i] == -65794 || (pixels3[i] & 0xff000000) == 0) 
                    continue;
                pixels3[i] = 0xff000000 | 
                    Color2.intToGray(pixels3[i] & 0x00ffffff) ;  
            }
        }

        //contrast
        if (contrast != regularContrast) { 
            if (nps.cancelRedraw) return "";
            // contrastLevels index 0 ("10 More") gives +10 and index 20 ("10 Less") gives -10 for
            // Color2.changeContrast.
            int tContrast = regularContrast - contrast; //how much to change contrast
            for (int i = image3width * image3height - 1; i >= 0; i--) { 
                int col = pixels3[i];
                pixels3[i] = (col & 0xff000000) | 
                    Color2.changeContrast(col & 0x00ffffff, tContrast);  
            }
        }

        //brightness
        if (brightness != regularBrightness) { 
            if (nps.cancelRedraw) return "";
            // brightnessLevels index 0 ("10 Lighter") gives +10 and index 20 ("10 Darker") gives
            // -10 for Color2.changeBrightness; alpha is kept.
            int tBrightness = regularBrightness - brightness; //how much to change brightness
            for (int i = image3width * image3height - 1; i >= 0; i--) { 
                int col = pixels3[i];
                pixels3[i] = (col & 0xff000000) | 
                    Color2.changeBrightness(col & 0x00ffffff, tBrightness);  
            }
        }

        // Only a fully processed pixel array becomes image3, through createImage.
        image3 = createImage(pixels3, image3width, image3height);
        } catch (Throwable t) {
            image3 = null;
            // Errors leave image3 null, which draw treats as nothing to draw, and this message is
            // returned.
            return MustBe.throwable("Image2.makeImage3", t);}
        return ""; }

    /** 
     * This creates an image from the pixels and waits (up to 10 seconds)
     * for it to be prepared.
     *
     * @param pixels
     * @param width
     * @param height
     * @return image 
     */
    public static Image createImage(int[] pixels, int width, int height) {

        // MemoryImageSource reads the array row by row with a scan width equal to width, so pixels
        // must hold at least width*height values.
        MemoryImageSource mis = new MemoryImageSource(width, height, pixels, 0, width);
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Image image = toolkit.createImage(mis);
        // prepareImage is polled up to 100 times with Math2.sleep(100) between polls; on timeout
        // the image is still returned after a log line.
        int cTime = 0, timeOut = 100;
        while (cTime < timeOut && 
               !toolkit.prepareImage(image, width, height, null)) { cTime++; Math2.sleep(100); }
        if (cTime == timeOut) 
            Log.println("Image2.createImage timed out. " + width + " " + height);
        return image;
    }

    /** Get the color at point (x in range 0 .. image1width-1,
        y in range 0 .. image1height-1).
        If the point is out of bounds, this returns 0 (totally transparent black).
    */
    private int getColor(int x, int y) {
        // Points outside the trimmed area return 0, which drawLine skips, so the corners of
        // pixels2 outside the rotated image stay transparent.
        if (x < 0 || x >= image1width ||
            y < 0 || y >= image1height) 
            return 0; //transparent
        // Adds the top and left margins to map trimmed coordinates into pixels0.
        return pixels0[(y + topMargin) * image0width + (x + leftMargin)];      }

    /** 
     * Draw color from x1 to x2 (inclusive) at row y in pixels2
     *   (coordinates are relative to the var1 point).
     * Totally transparent colors aren't drawn.
     */
    private void drawLine(int color, int x1, int x2, int y) { 

        // Skipping transparent colours leaves pixels2's initial 0 in place.
        if ((color & 0xff000000) == 0) return; //total transparent
        // The offsets turn coordinates relative to source pixel (0,0)'s position into array
        // indexes.
        x1 = x1 + offsetx2;
        x2 = x2 + offsetx2;
        y  = y  + offsety2;
        // Run ends are clipped to the buffer width and rows outside it are dropped, so rounded end
        // points cannot index outside pixels2.
        if (x1 < 0) x1 = 0;
        if (x2 >= image2width) x2 = image2width - 1;
        if (y < 0 || y >= image2height) 
            return;
        int tP = y * image2width;
        for (int x = x1; x <= x2; x++) 
            pixels2[tP + x] = color;
    }

    /** This makes a new pixels2 matrix: pixels0 (without the margins)
     * rotated and scaled.
     *
     * @returns "" (no trouble) or error
     */
    private String makePixels2() {

        double cos, sin;
        int px, py, px0, py0, px1, py1, absDx, absDy, stepX, stepY,
            slope, error, runStart, runEnd, color1, color2, dxOsy;
        // radians2 records the angle this buffer is built for, which draw compares on later calls.
        radians2 = radians;
        sin = Math.sin(radians2);
        cos = Math.cos(radians2);
        // Both caches are cleared first, so an error or cancel leaves pixels2 null and image3 to
        // be rebuilt.
        pixels2 = null;
        image3 = null;

        //calculate scale2 (how image1 must be scaled to get image2)
        if ( Math.abs(dy) > Math.abs(dx) )
            scale2 = Math.abs(1 / sin);
        else
            scale2 = Math.abs(1 / cos);

        //find the corners of the rotated image relative to the var1 point
        double big0 = image1width  * scale2, 
               big1 = image1height * scale2;
        // scale2, set just above as 1/|sin| or 1/|cos| for the larger screen component, stretches
        // the edges so the dominant axis spans image1width pixels: at 45 degrees scale2 is about
        // 1.414 and the top edge spans 1.414*w*0.707 = w pixels across. bigCos and bigSin are the
        // far end of the top edge.
        int bigCos = Math2.roundi(big0 * cos);
        int bigSin = Math2.roundi(big0 * sin);
        // bigCos3 and bigSin3 give the end of the side edge, the height turned a quarter turn
        // further; corner3 is the opposite corner.
        int bigCos3 = Math2.roundi(big1 * Math.cos(-radians - Math.PI / 2.0));
        int bigSin3 = -Math2.roundi(big1 * Math.sin(-radians - Math.PI / 2.0));
        int corner3x = bigCos3 + bigCos;
        int corner3y = bigSin3 + bigSin;
        int minX, minY, maxX, maxY;
        // The quadrant of the screen edge decides which corners give the bounding box's minimum
        // and maximum x and y.
        if (dy >= 0) {
            if (dx >= 0) {
                minX = bigCos3;  maxX = bigCos;
                minY = 0;        maxY = corner3y;
            } else {
                minX = corner3x; maxX = 0;
                minY = bigSin3;  maxY = bigSin;
            }
        } else {
            if (dx >= 0) {
                minX = 0;        maxX = corner3x;
                minY = bigSin;   maxY = bigSin3;
            } else {
                minX = bigCos;   maxX = bigCos3;
                minY = corner3y; maxY = 0;
            }
        }

        // Bounds are inclusive, hence the +1; negating the minimums shifts the box so source pixel
        // (0,0) lands at (offsetx2, offsety2).
        image2width = maxX - minX + 1;       
        image2height = maxY - minY + 1;     
        offsetx2 = -minX;
        offsety2 = -minY;

        //make the matrix
        try {
        pixels2 = new int[image2width * image2height]; 

        // Each row of the box is filled by walking the matching line back through source
        // coordinates rather than rotating each source pixel forward, so every destination pixel
        // in the row is covered.
        for (int y = minY; y <= maxY; y++) {
            // On cancel pixels2 is dropped so the next draw rebuilds it.
            if (nps.cancelRedraw) {
                pixels2 = null;
                return ""; }

            //find the source pixels (in image1) at the ends of this row
            px0 = Math2.roundi((minX * cos - y * -sin) / scale2);
            // The row's two ends are rotated back by the screen angle and divided by scale2,
            // giving source pixels (px0, py0) and (px1, py1).
            py0 = Math2.roundi((minX * -sin + y * cos) / scale2);
            px1 = Math2.roundi((maxX * cos - y * -sin) / scale2); 
            py1 = Math2.roundi((maxX * -sin + y * cos) / scale2);

            runStart = minX;
            px = px0; 
            py = py0;
            // For a mirrored image the source column is read as image1width - px - 1, so x 0 reads
            // the last column.
            color1 = getColor(image2SizePositive? px : image1width - px - 1, py);  
            absDx = Math.abs(px1 - px0);
            absDy = Math.abs(py1 - py0);
            stepX = px0 < px1? 1 : -1;
            stepY = py0 < py1? 1 : -1;
            dxOsy = maxX - minX;
            // The line is walked Bresenham-style along its longer source axis: error accumulates
            // the shorter axis and steps it whenever it passes the longer length, so each source
            // pixel on the line is visited once.
            if (absDx > absDy) { //step along the source x axis
                slope = px1 - px0;
                error = absDx >> 1;
                while (px != px1) {
                    error += absDy;
                    px += stepX;
                    if (error >= absDx) { error -= absDx; py += stepY; }
                    color2 = getColor(image2SizePositive? px : image1width - px - 1, py);    
                    if (color1 != color2) {
                        // Each colour change closes a run, and the source step is mapped back
                        // proportionally to an x in pixels2: with minX -10, maxX 90 and slope 50,
                        // step 25 gives runEnd -10 + 25*100/50 = 40.
                        runEnd = minX + (px - px0) * dxOsy / slope; //convert to x in pixels2
                        drawLine(color1, runStart, Math.max(runStart, runEnd - 1), y);
                        runStart = runEnd; //look for next color
                        color1 = color2; 
                    } 
                }
            } else { //step along the source y axis
                slope = py1 - py0; 
                error = absDy >> 1;
                while (py != py1) {
                    error += absDx;
                    py += stepY;
                    if (error >= absDy) { error -= absDy; px += stepX; }
                    color2 = getColor(image2SizePositive? px : image1width - px - 1, py);    
                    if (color1 != color2) {
                        // Same proportional mapping, using the step along the source y axis.
                        runEnd = minX + (py - py0) * dxOsy / slope; //convert to x in pixels2
                        drawLine(color1, runStart, Math.max(runStart, runEnd - 1), y);
                        runStart = runEnd; //look for next color
                        color1 = color2; 
                    } 
                }
            }

            // The final run reaches the right edge of the box.
            if (runStart <= maxX) drawLine(color1, runStart, maxX, y);
        }
        } catch (Throwable t) {
            // A failure leaves pixels2 null and returns the error.
            pixels2 = null;
            return MustBe.throwable("Image2.makePixels2", t);}

        return ""; }

    /** 
     * This does a safer (less efficient) version of drawImage.
     * It draws each run of same-colored pixels in each row as a rectangle.
     */
    private String printImage3() {
        // Pixels are grabbed back from image3 because only the AWT image is kept after makeImage3.
        try {
            Log.println("Image2.printImage3 " + fileName);
            int[] pixels = new int[image3width * image3height];
            new PixelGrabber(image3, 0, 0, image3width, image3height, pixels, 0, image3width).
                grabPixels(10000); //10s timeout

            int i = 0;
            // scale is screen pixels per image3 pixel, the same value as newScale in draw.
            double scale = displayScale / scale3;
            int x0 = p1x - Math2.roundi(scale * offsetx3);       
            int y0 = p1y - Math2.roundi(scale * offsety3);
            int ty1 = y0;
            int[] x = new int[image3width + 1]; //the left edge of each column
            // Column edges are computed once from the start x, so neighbouring rectangles share
            // edges with no gaps or overlaps: scale 2.5 gives edges 0, 2, 5, 7, 10 past x0.
            for (int col = 0; col <= image3width; col++) 
                x[col] = x0 + (int)(scale * col);    
            for (int row = 1; row <= image3height; row++) {
                if (nps.cancelRedraw) return "";
                int runX = x0;
                int y1 = ty1;
                ty1 = y0 + (int)(scale * row);
                int h1 = ty1 - y1;
                if (row == image3height) h1++; //else the last row isn't drawn
                int color = pixels[i++];
                // Runs of equal colour along a row are merged into one fillRect, drawn when the
                // colour changes.
                for (int col = 1; col < image3width; col++) {
                    int color2 = pixels[i++];
                    if (color2 != color) {
                        int x1 = x[col];
                        if (color >>> 24 > 127) { //mostly opaque
                            // Alpha is dropped, so the rectangle is drawn fully opaque.
                            nps.setColor(color & 0xffffff);
                            nps.fillRect(runX, y1, x1 - runX, h1);
                        }
                        runX = x1;
                        color = color2;
                    }
                }
                // The row's last run reaches the right edge x[image3width].
                if (color >>> 24 > 127) {
                    nps.setColor(color & 0xffffff);
                    nps.fillRect(runX, y1, x[image3width] - runX, h1);
                }
            }
            return "";
        } catch (Throwable t) {
            return MustBe.throwable("Image2.printImage3", t);
        }
    }

    /** This prints the commands needed to recreate this image's settings.
     *
     * @return "" if no trouble, or an error message.
     */
    public String toPrintToAble(PrintToAble tDestination) { 
        // Each step runs only while no earlier print failed, so the first error stops output and
        // is returned.
        String msg = "";

        // The output starts with newImage(); followed by one setter line for each setting that
        // differs from its default. The file name is not written here.
        if (msg.length() == 0) 
            msg = tDestination.print("newImage();" + newline);
        if (msg.length() == 0 && size != defaultSize) 
            msg = tDestination.print("image.setSize(" + String2.gen(size, 9, 0) + ");" + newline);
        if (msg.length() == 0 && angle != 0) 
            msg = tDestination.print("image.setAngle(" + String2.gen(angle, 9, 0) + ");" + newline);
        if (msg.length() == 0 && leftMargin != 0) 
            msg = tDestination.print("image.setLeftMargin(" + leftMargin + ");" + newline);
        if (msg.length() == 0 && rightMargin != 0) 
            msg = tDestination.print("image.setRightMargin(" + rightMargin + ");" + newline);
        if (msg.length() == 0 && topMargin != 0) 
            msg = tDestination.print("image.setTopMargin(" + topMargin + ");" + newline);
        if (msg.length() == 0 && bottomMargin != 0) 
            msg = tDestination.print("image.setBottomMargin(" + bottomMargin + ");" + newline);
        // Colours are written as names from Color2.intToColor2Name.
        if (msg.length() == 0 && notDrawnColor != -1) 
            msg = tDestination.print("image.setNotDrawnColor(" + Color2.intToColor2Name(notDrawnColor) + ");" + newline);
        if (msg.length() == 0 && negativeColors) 
            msg = tDestination.print("image.setNegativeColors(true);" + newline);
        if (msg.length() == 0 && display != 0) 
            msg = tDestination.print("image.setDisplay(\"" + getDisplay() + "\");" + newline);
        if (msg.length() == 0 && contrast != regularContrast) 
            msg = tDestination.print("image.setContrast(\"" + getContrast() + "\");" + newline);
        if (msg.length() == 0 && brightness != regularBrightness) 
            msg = tDestination.print("image.setBrightness(\"" + getBrightness() + "\");" + newline);
        if (msg.length() == 0 && backgroundColor != -1) 
            msg = tDestination.print("image.setBackgroundColor(" + Color2.intToColor2Name(backgroundColor) + ");" + newline);
        if (msg.length() == 0 && lineColor != -1) 
            msg = tDestination.print("image.setLineColor(" + Color2.intToColor2Name(lineColor) + ");" + newline);
        // 0.003 is the field's initial width.
        if (msg.length() == 0 && lineWidth != 0.003) 
            msg = tDestination.print("image.setLineWidth(" + String2.gen(lineWidth, 9, 0) + ");" + newline);

        return msg; }
    
    /** This carries out an "image." command with its parameters.
     *
     * @return false if the command isn't recognized.
     */
    public boolean call(ArrayChar command, ArrayString parameters) {

        // Commands are matched from offset 6, after the "image." prefix.
        int startPo = 6; //skip "image."
        
        int nParameters = parameters.getSize();
        // Each command needs exactly one parameter; a known name with another count falls through
        // to false, like an unknown name. setPaletteColorsOnly(true) selects display level 2 and
        // false selects level 0.
        if (command.startsWith("setSize(", startPo) &&                            //dbl
            nParameters == 1) setSize(String2.toDouble(parameters.get(0))); 
        else if (command.startsWith("setAngle(", startPo) &&                      //dbl
            nParameters == 1) setAngle(String2.toDouble(parameters.get(0))); 
        else if (command.startsWith("setLeftMargin(", startPo) &&                    //int
            nParameters == 1) setLeftMargin(String2.toInt(parameters.get(0))); 
        else if (command.startsWith("setRightMargin(", startPo) &&                    //int
            nParameters == 1) setRightMargin(String2.toInt(parameters.get(0))); 
        else if (command.startsWith("setTopMargin(", startPo) &&                    //int
            nParameters == 1) setTopMargin(String2.toInt(parameters.get(0))); 
        else if (command.startsWith("setBottomMargin(", startPo) &&                    //int
            nParameters == 1) setBottomMargin(String2.toInt(parameters.get(0))); 
        else if (command.startsWith("setNotDrawnColor(", startPo) &&                    //int
            nParameters == 1) setNotDrawnColor(String2.toInt(parameters.get(0))); 
        else if (command.startsWith("setNegativeColors(", startPo) &&                 //boolean
            nParameters == 1) setNegativeColors(String2.toBoolean(parameters.get(0))); 
        else if (command.startsWith("setPaletteColorsOnly(", startPo) &&                 //boolean
            nParameters == 1) setDisplay(String2.toBoolean(parameters.get(0))? 
                displayLevels[2] : displayLevels[0]); 
        else if (command.startsWith("setDisplay(", startPo) &&                  //String
            nParameters == 1) setDisplay(parameters.get(0)); 
        else if (command.startsWith("setContrast(", startPo) &&                  //String
            nParameters == 1) setContrast(parameters.get(0)); 
        else if (command.startsWith("setBrightness(", startPo) &&                  //String
            nParameters == 1) setBrightness(parameters.get(0)); 
        else if (command.startsWith("setBackgroundColor(", startPo) &&                    //int
            nParameters == 1) setBackgroundColor(String2.toInt(parameters.get(0))); 
        else if (command.startsWith("setLineColor(", startPo) &&                    //int
            nParameters == 1) setLineColor(String2.toInt(parameters.get(0))); 
        else if (command.startsWith("setLineWidth(", startPo) &&                 //dbl
            nParameters == 1) setLineWidth(String2.toDouble(parameters.get(0))); 

        else return false;
        
        // Reached only after a setter ran.
        return true; }
    
    /**
     * The constructor.
     */
    public Image2(Drawing tDrawing) {
        // nps is fetched through the drawing's path, so drawing.path and path.nps must be set
        // before construction.
        drawing = tDrawing;
        path = drawing.path;
        nps = path.nps;
    }

}
