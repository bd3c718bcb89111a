/*
 * Supplies the English wording of the program's interface through the PTranslate interface. Each
 * method takes no arguments and returns a constant string, and the class has no fields, so calls
 * need no order and share no state. The strings come in a few shapes: lower-case noun phrases such
 * as "the fill color", labels ending in ": ", full tooltip sentences, and multi-line instructions
 * whose lines are split by \n. Several methods return fragments with a leading or trailing space
 * that only read as a sentence when joined around another string. A few methods build their result
 * by appending dotEqualsDefault() or inDrawingCoordinates().
 */
package com.selvinex;

/** This class holds the English versions of the messages. */
public class PTranslateEnglish implements PTranslate {

    /**
     * Returns two lines split by \n, the second indented by five spaces; there is no trailing
     * newline. The "1) " prefix starts a numbering that saveAsZipMessage2 continues with "2) ".
     */
    public String saveAsZipMessage1() {return
(           "1) Since saving the drawing may change the names of\n" +
            "     the datafiles, you must save the drawing first");}
    /**
     * Continues the numbering from saveAsZipMessage1 and ends with a colon, but the string holds
     * no file names itself; whatever lists the files has to supply them separately.
     */
    public String saveAsZipMessage2() {return
            "2) Here is the list of the files related to this drawing:";}

    /**
     * Three lines joined by \n with no newline at the end. Similar wording appears in hideMessage,
     * showMessage and deleteMessage, but each is its own literal, so editing one leaves the others
     * unchanged.
     */
    public String editPickOne() {return 
      "Click on one of the points that defines an object's\n" +
      "location (or on a line between two points), or\n" +
      "enter an x,y location below.";}

    /**
     * Begins with a space so it can be appended straight after a phrase. theShapeWidth,
     * theShapeHeight, division1 and division2 append it; for example theShapeWidth() returns "the
     * shape's width ( . = default)".
     */
    public String dotEqualsDefault() {return " ( . = default)";}
    /**
     * Methods named "the..." return lower-case phrases with no closing punctuation so they can sit
     * in the middle of a joined sentence. For example specify() + thePositionX() +
     * inDrawingCoordinates() gives "Specify the X Position (in 'Drawing Coordinates')."
     */
    public String theGroup() {return "the Group (that the object is in)";}
    public String thePositionX() {return "the X Position";}
    public String thePositionY() {return "the Y Position";}
    public String thePositionZ() {return "the Z Position";}

    /**
     * Many attributes come in up to three forms: a full-sentence description, a lower-case "the
     * ..." phrase, and a capitalized label ending in ": ". Only some attributes, such as this one,
     * have the description form.
     */
    public String backgroundColorDescription() {return "The background color is a solid fill color for the object.";}
    /**
     * Joined with the color fragments further down: select() + theBackgroundColor() +
     * fromAColorPalette() gives "Select the background color from a color palette."
     */
    public String theBackgroundColor() {return "the background color";} 
    /**
     * The trailing colon and space let a value be appended directly, so "Background Color: "
     * followed by a color name needs no extra spacing.
     */
    public String backgroundColor() {return "Background Color: ";} 

    public String theFillColor() {return "the fill color";} 
    public String fillColor() {return "Fill Color: ";} 

    /**
     * The doubled backslash is a Java escape, so the returned text holds one backslash and reads
     * "( \ / )"; the "|" needs no escape.
     */
    public String fillTypeDescription() {return "Fill types are a combination of horizontal (-), vertical ( | ), and diagonal lines ( \\ / ).";}
    public String theFillType() {return "the fill type";} 
    public String fillType() {return "Fill Type: ";} 

    public String theFillLinewidth() {return "the fill linewidth";} 
    public String fillLinewidth() {return "Fill Linewidth: ";} 

    /**
     * The escaped quotes put literal double quotes around fill size in the returned text.
     */
    public String fillSizeDescription() {return "The \"fill size\" is the size of the repeating pattern in the fill type.";}
    public String theFillSize() {return "the size of the fill pattern";} 
    public String fillSize() {return "Fill Size: ";} 

    public String theLineColor() {return "the line color";} 
    public String lineColor() {return "Line Color: ";} 

    /**
     * Full sentence; the matching lower-case phrase and label for the same attribute follow on the
     * next two lines.
     */
    public String lineTypeDescription() {return "Line types are described by a series of dashes and spaces.";}
    public String theLineType() {return "the line type";} 
    public String lineType() {return "Line Type: ";} 

    public String theLineWidth() {return "the line width";} 
    public String lineWidth() {return "Line Width: ";} 

    /**
     * Like fillSizeDescription, the \" escapes yield literal double quotes around line dashsize.
     */
    public String lineDashsizeDescription() {return "The \"line dashsize\" is the size of the dashes and spaces in the line.";}
    public String theLineDashsize() {return "the line dashsize";} 
    public String lineDashsize() {return "Line Dashsize: ";} 

    public String theMarkerColor() {return "the marker color";}
    public String markerColor() {return "Marker Color: ";} 

    public String theMarkerBackgroundColor() {return "the marker background color";}
    public String markerBackgroundColor() {return "Marker Background Color: ";} 

    public String theMarkerFont() {return "the marker font";}
    public String markerFont() {return "Marker Font: ";} 

    public String theMarkerType() {return "the marker type";}
    public String markerType() {return "Marker Type: ";} 
    /**
     * Unlike its neighbors this is a complete sentence, matching the tooltip style of originalIcon
     * further down.
     */
    public String originalMarkerType() {return "Return to the original marker type.";} 

    public String theMarkerSize() {return "the marker size";}
    public String markerSize() {return "Marker Size: ";} 

    /**
     * Two phrases name the start and end arrows separately, while the single label arrowType
     * covers both, giving the order as (start, finish).
     */
    public String theArrowType1() {return "the arrow type (at the beginning)";}
    public String theArrowType2() {return "the arrow type (at the end)";}
    public String arrowType() {return "Arrow Type (start, finish): ";} 

    public String theArrowSize() {return "the arrowhead size";} 
    public String arrowSize() {return "Arrowhead Size: ";}

    public String theArrowAngle() {return "the arrowhead angle";} 
    public String arrowAngle() {return "Arrowhead Angle: ";} 

    //most ellipse
    public String theEllipseSize() {return "the ellipse size";}
    /**
     * Label for the ellipse size; like the other labels it ends with ": " so a value can follow
     * directly.
     */
    public String ellipseSize() {return "Ellipse Size: ";} 

    /**
     * The text states that width is measured relative to height, so the value shown next to this
     * phrase is a ratio rather than a length.
     */
    public String theEllipseWidth() {return "the ellipse width (relative to height)";}
    public String ellipseWidth() {return "Ellipse Width: ";} 

    public String theEllipseInnerSize() {return "the ellipse inner size";}
    public String ellipseInnerSize() {return "Ellipse Inner Size: ";} 

    /**
     * The 2 - 360 range appears only as text, written twice: here and in the ellipseNSides label
     * below. Changing the accepted range means editing both literals.
     */
    public String theEllipseNSides() {return "the number of sides (2 - 360)";} 
    public String ellipseNSides() {return "Ellipse N Sides (2 - 360): ";} 

    public String theEllipseStart() {return "the start angle for the ellipse";} 
    public String ellipseStart() {return "Ellipse Start Angle: ";} 

    public String theEllipseFinish() {return "the finish angle for the ellipse";} 
    public String ellipseFinish() {return "Ellipse Finish Angle: ";} 

    /**
     * The parenthesis tells the user that this angle rotates the ellipse, which sets it apart from
     * the start, finish and skew angles around it.
     */
    public String theEllipseAngle() {return "the ellipse angle (which rotates the ellipse)";} 
    public String ellipseAngle() {return "Ellipse Angle: ";} 

    /**
     * Capitalized differently from the other "the..." phrases; it is returned exactly as written.
     */
    public String theEllipseSkewAngle() {return "the Ellipse Skew Angle (usually 0)";}
    public String ellipseSkewAngle() {return "Ellipse Skew Angle: ";} 


    //most text objects
    public String theText() {return "the text";} 
    /**
     * Named textColon, not text, because text() further down returns the object-type name "Text"
     * instead of this label.
     */
    public String textColon() {return "Text: ";} 
    public String insertHTMLTag() {return "Insert an HTML tag (for bold, underline, etc.) in the text.";} 
    /**
     * Ends with ", " so an example string can be joined after it, e.g. forExample() + "<b>" gives
     * "For example, <b>".
     */
    public String forExample() {return "For example, ";}
    /**
     * Tooltips for inserting HTML tags, entities and single characters into text; each is a full
     * sentence with a period.
     */
    public String chooseEntityGroup() {return "Choose the character entity group.";} 
    public String insertEntity() {return "Insert an entity (the name of a non-ASCII character) in the text.";} 
    public String insertASCII() {return "Insert an ASCII or Latin 1 character into the textfield.";} 
    public String theTextColor() {return "the text color";}
    public String textColor() {return "Text Color: ";} 

    public String theTextFont() {return "the text font";}
    public String textFont() {return "Text Font: ";} 

    public String theTextHeight() {return "the text height";}
    public String textHeight() {return "Text Height: ";} 

    public String theTextAngle() {return "the text angle";}
    public String textAngle() {return "Text Angle: ";} 

    public String theTextPosition() {return "the text position";}
    public String textPosition() {return "Text Position: ";} 

    /**
     * Full sentence describing path types; unlike most entries it has no matching "the..." phrase
     * or label.
     */
    public String pathTypeDetermines() {return "The type of path determines how the points are connected.";}

    //Text and Ellipse objects
    public String theShapeWidth() {return "the shape's width" + dotEqualsDefault();}
    public String shapeWidth() {return "Shape Width: ";} 

    /**
     * Built by appending dotEqualsDefault(), so it returns "the shape's height ( . = default)";
     * editing dotEqualsDefault changes this text too.
     */
    public String theShapeHeight() {return "the shape's height" + dotEqualsDefault();}
    public String shapeHeight() {return "Shape Height: ";} 

    /**
     * States its default inline as "(1=default)" instead of calling dotEqualsDefault, so the two
     * default notations are edited separately.
     */
    public String theShapeBorder() {return "the shape's border width (1=default)";}
    public String shapeBorder() {return "Shape Border: ";} 

    public String theShapeType() {return "the shape's type";} 
    public String shapeType() {return "Shape Type";} 

    /**
     * The parenthesis marks this angle as rotating the whole shape, unlike theTextAngle, which
     * names only the text angle.
     */
    public String theShapeAngle() {return "the shape's angle (which rotates the entire shape)";} 
    public String shapeAngle() {return "Shape Angle: ";} 

    /**
     * The vertical and horizontal alignment phrases both say the alignment is relative to the
     * original point.
     */
    public String theShapeVAlign() {return "the shape's vertical alignment (relative to the original point)";} 
    public String shapeVAlign() {return "Shape Vertical Alignment: ";} 

    public String theShapeHAlign() {return "the shape's horizontal alignment (relative to the original point)";} 
    public String shapeHAlign() {return "Shape Horizontal Alignment: ";} 

    public String theShapeShadow() {return "the shape's shadow type";} 
    public String shapeShadow() {return "Shape Shadow: ";} 

    /**
     * Different from theTextPosition: this phrase adds "(within the shape)" and has no matching
     * label method.
     */
    public String theShapeTextPosition() {return "the text position (within the shape)";} 

    //bigText object
    public String textEditor() {return "Press here to edit the text in a text editor.";} 

    //image object
    public String theSize() {return "the size";} 
    /**
     * Short generic phrases for image settings; they carry no attribute-specific words, so they
     * fit after select(), change() or specify().
     */
    public String theAngle() {return "the angle";} 
    public String theContrast() {return "the contrast";}
    public String theBrightness() {return "the brightness";}
    /**
     * Full-sentence tooltip; the "photographic negative" comparison explains what inverting the
     * colors looks like.
     */
    public String negativeColor() {return "Change all of the colors in the image to their opposite, as if this were a photographic negative.";}
    public String paletteColorsOnly() {return "Change all of the colors in the image to the nearest palette colors.";}
    public String theImageFileName() {return "the image file name";} 
    /**
     * Pairs with theImageFileName above: one names the field, the other is the tooltip for a
     * browse action.
     */
    public String browseImageFileName() {return "Browse to select an image file name.";} 

    //icon objects
    public String selectIconGroup() {return "Select a group of icons.";} 
    /**
     * Says both what a single click and a double-click do, the same two-action wording used by
     * clickToPickAColor and its neighbors.
     */
    public String pickIcon() {return "Click to pick an icon. Double-click to close the dialog box.";}
    public String originalIcon() {return "Return to the original icon selection.";}

    // Edit Graph dialog box
    public String editGraph() {return 
"Edit the Graph Overview (Type, Position), Title 1, or Title 2. Or Get information about the graph.";}

    /**
     * Map, dataset and function tooltips share the "Edit an existing ..., or create a new one."
     * form.
     */
    public String editMap() {return "Edit an existing map layer, or create a new one.";}
    public String editDataset() {return "Edit an existing dataset, or create a new one.";}
    public String editFunction() {return "Edit an existing function, or create a new one.";}


    // Axis 1
    public String editAxis1() {return "Edit some part of the ";}
    /**
     * Closes the sentence that editAxis1 opens: editAxis1() + "X" + editAxis2() gives "Edit some
     * part of the X Axis."
     */
    public String editAxis2() {return " Axis.";}

    // Axes tab
    public String editAxes() {return "Edit some part of all axes simultaneously.";}

    /**
     * Full-sentence tooltip; like editComment just below, it ends with a period.
     */
    public String editLegend() {return "Edit the legend's attributes.";}

    /**
     * The parenthesis tells the user that comments are placed in graph coordinates, not drawing
     * coordinates.
     */
    public String editComment() {return "Edit an existing comment (positioned via graph coordinates), or create a new one.";}

    //Graph tab
    public String graphOverview() {return 
"'Graph : Overview': Change the type of graph, the graph's size and shape, the background color, etc.";}

    //Axis tab
    public String axisOverview() {return 
"'Axis : Overview': Edit the axis Type, Low and High Values, overall Color, etc.";}

    /**
     * Full sentence, separate from markerType and theMarkerType, naming the palette as where the
     * choice is made.
     */
    public String selectTheMarkerType() {return "Select the Marker Type from a palette.";}

    /**
     * select() and change() end with a space and the following "to..." and "from..." fragments
     * begin with one, so a noun phrase placed between them needs no extra spacing: change() +
     * theLineColor() + toBlack() gives "Change the line color to black."
     */
    public String select() {return "Select ";}
    public String fromAColorPalette() {return " from a color palette.";}
    public String change() {return "Change ";}
    public String toWhite() {return " to white.";}
    public String toBlack() {return " to black.";}
    public String toTheDefault() {return " to the default.";}
    /**
     * Like the other "to..." fragments it starts with a space and ends with a period, closing the
     * sentence.
     */
    public String to0() {return " to 0.";}
    public String toNotDrawn() {return " to 'notDrawn'.";}
    /**
     * A noun phrase, not a fragment, so it can fill the middle slot: change() + theNotDrawnColor()
     * + toWhite() gives "Change the 'notDrawn' color to white."
     */
    public String theNotDrawnColor() {return "the 'notDrawn' color";}


    /**
     * Another verb-and-ending set: increase() + theMarkerSize() + aLittleBit() gives "Increase the
     * marker size a little bit."
     */
    public String increase() {return "Increase ";}
    public String aLittleBit() {return " a little bit.";}
    /**
     * The menu path inside quotes uses " : " between levels, the same notation as the toolbar
     * tooltips further down.
     */
    public String byTheDrawingGridSize() {return " by the 'Drawing : Coordinates : Grid Size'.";}
    public String decrease() {return "Decrease  ";}
    public String fromAList() {return " from a list.";}
    public String specify() {return "Specify ";}
    /**
     * Also appended by specifyXPosition and specifyYPosition, so editing it changes those strings
     * too.
     */
    public String inDrawingCoordinates() {return " (in 'Drawing Coordinates').";}
    /**
     * For example specify() + theTextAngle() + inDegrees() gives "Specify the text angle (in
     * degrees)."
     */
    public String inDegrees() {return " (in degrees).";}

    /**
     * Each animation tooltip names a single playback action as a full sentence.
     */
    public String animationRewind() {return "Rewind to the beginning of the animation.";}
    public String animationBack() {return "Play the animation backwards.";}
    public String animationStop() {return "Stop the animation.";}
    public String animationForward() {return "Play the animation forwards.";}
    public String animationBack1Step() {return "Play the animation backwards one step.";}
    public String animationForward1Step() {return "Play the animation forwards one step.";}
    public String animationFastForward() {return "Fast forward to the end of the animation.";}
    /**
     * The name says frames per second, but the text returned is a "the..." phrase about the
     * maximum animation speed.
     */
    public String framesPerSecond() {return "the maximum speed of the animation";}

    /**
     * Full-sentence tooltip for choosing which image file type to search for.
     */
    public String browseImageFileTypes() {return "Choose which type of Image file you want to search for.";}

    /**
     * Opens a sentence that one of the margin phrases and specifyPixels2 complete:
     * specifyPixels1() + theLeftMargin() + specifyPixels2() gives "Specify the number of pixels
     * (in the original image) to be removed from the Left Margin."
     */
    public String specifyPixels1() {return "Specify the number of pixels (in the original image) to be removed from ";}
    public String specifyPixels2() {return ".";}
    /**
     * Margin phrases are capitalized ("Left Margin"), unlike most lower-case "the..." phrases.
     */
    public String theLeftMargin() {return "the Left Margin";}
    public String theRightMargin() {return "the Right Margin";}
    public String theTopMargin() {return "the Top Margin";}
    public String theBottomMargin() {return "the Bottom Margin";}

    /**
     * Each pair wraps an object-type name: pickOne1() + path() + pickOne2() gives "Pick additional
     * Path objects one-by-one, by clicking on or near them."
     */
    public String pickOne1() {return "Pick additional ";}
    public String pickOne2() {return " objects one-by-one, by clicking on or near them.";}
    public String unpickOne1() {return "Unpick ";}
    public String unpickOne2() {return " objects one-by-one, by clicking on or near them.";}
    public String pickAll1() {return "Pick all ";}
    public String pickAll2() {return " objects.";}
    public String unpickAll1() {return "Unpick all ";}
    public String unpickAll2() {return " objects.";}

    /**
     * Capitalized object-type names that fill the gaps in the pick fragments around them; they
     * carry no surrounding spaces.
     */
    public String graph() {return "Graph";}
    public String path() {return "Path";}
    public String image() {return "Image";}
    public String ellipse() {return "Ellipse";}
    public String text() {return "Text";}
    public String bigText() {return "Big Text";}
    public String dimension() {return "Dimension";}
    /**
     * In parentheses so it still reads as a type: pickAll1() + anyType() + pickAll2() gives "Pick
     * all (any type) objects."
     */
    public String anyType() {return "(any type)";}

    /**
     * Same text as pickOne1 but a separate literal, so changing one does not change the other.
     */
    public String pickAdditional() {return "Pick additional ";}
    public String objectsBySpecifyingABox() {return " objects by specifying a box.";}
    public String objectsBySpecifyingGroups() {return " objects by specifying groups.";}
    public String objectsBySpecifyingTheirColor() {return " objects by specifying their color.";}
    /**
     * Three fragments wrap two type names: pickList1() + text() + pickList2() + text() +
     * pickList3() gives "Pick or unpick Text objects from a list of Text objects."
     */
    public String pickList1() {return "Pick or unpick ";}
    public String pickList2() {return " objects from a list of ";}
    public String pickList3() {return " objects.";}


    /**
     * Tooltips for actions on picked objects; each is a full sentence ending in a period.
     */
    public String scaleRotateMove() {return "Scale, rotate, and/or move all of the picked objects.";}

    public String makeCopies() {return "Make copies (scaled, rotated, and/or moved) of the picked objects.";}
    public String deleteAll() {return "Delete all of the picked objects.";}
    public String deletePoint() {return "Delete individual points in the picked path objects.";}
    public String insertPoint() {return "Insert points in the picked path objects.";}
    /**
     * Numbered steps separated by blank lines (a "\n" on its own). Like many messages here it ends
     * with a line holding one space, so the text finishes with an extra line that is not empty.
     */
    public String insertPointMessage() {
        return (
            "1) To insert a point, press the left mouse button between\n" +
            "     two existing points (or at either end of a path).\n" +
            "\n" +
            "2) Drag the new point to the desired location.\n" +
            "\n" +
            "3) Release the mouse button.\n" +
            " ");}

    /**
     * The tooltip; moveOnePoint1 and moveOnePoint2 return the numbered steps shown while points
     * are moved.
     */
    public String moveOnePoint() {return "Move individual points in the picked objects.";}
    public String moveOnePoint1() {
        return (
            "1) Drag a block to move a point.\n" +
            " ");}

    /**
     * Step 2 ends with a colon and then the final one-space line; the words after the colon are
     * not part of this string.
     */
    public String moveOnePoint2() {
        return (
            "2) Drag another block (step 1),\n" +
            "    or further change the position of the point\n" +
            "        you just dragged:\n" +
            " ");}

    /**
     * Same pattern as the point-moving strings above, worded for whole objects instead of points.
     */
    public String moveOne() {return "Move individual picked objects.";}
    public String moveOne1() {
        return (
            "1) Drag a block to move an object.\n" +
            " ");}

    /**
     * Mirrors moveOnePoint2 with "object" in place of "point", including the trailing colon and
     * one-space line.
     */
    public String moveOne2() {
        return (
            "2) Drag another block (step 1),\n" +
            "    or further change the position of the object\n" +
            "        you just dragged:\n" +
            " ");}

    /**
     * moveAll1 has no step number, unlike moveOne1 and moveOnePoint1.
     */
    public String moveAll() {return "Move all picked objects simultaneously.";}
    public String moveAll1() {
        return (
            "Drag the block to move all of the picked objects\n" +
            "or enter the position directly.\n" +
            " ");}


    /**
     * Tooltip and instruction for breaking a path; breakPathMessage is one line with no newline.
     */
    public String breakPath() {return "Break one path into two paths.";}
    public String breakPathMessage() {return "Click on the point where you want to break a path.";}

    public String joinPaths() {return "Join two paths.";}
    /**
     * Tells the user that the joined path takes the first path's attributes; the message ends with
     * the one-space line.
     */
    public String joinPathsMessage() {return 
"To join two paths, drag the mouse from an endpoint\n" +
"of one path to an endpoint of a different path.\n" +
"The combined path will have the attributes of the\n" + 
"first path.\n" +
" ";}

    /**
     * hide and show describe the same control of drawing order from opposite ends: drawn first
     * versus drawn last.
     */
    public String hide() {return "'Hide' the picked objects by drawing them first.";}
    public String show() {return "'Show' the picked objects by drawing them last.";}
    public String hideMessage() {return 
"If you 'Hide' an object, it will be drawn first and\n" +
"thus might be partially hidden by other objects.\n" +
"To hide an object, click on one of the points that\n" +
"defines the object's location (or on a line between\n" +
"two points), or enter an x,y location below.";}

    /**
     * Differs from hideMessage only in "Show"/"show", "last" and "won't"; the two are separate
     * literals.
     */
    public String showMessage() {return 
"If you 'Show' an object, it will be drawn last and\n" +
"thus won't be partially hidden by other objects.\n" +
"To show an object, click on one of the points that\n" +
"defines the object's location (or on a line between\n" +
"two points), or enter an x,y location below.";}

    /**
     * Only the instruction part of hideMessage and showMessage, with no opening explanation.
     */
    public String deleteMessage() {return 
"To delete an object, click on one of the points that\n" +
"defines the object's location (or on a line between\n" +
"two points), or enter an x,y location below.";}

    /**
     * The 0 - 65535 group range appears only as text here; nothing in this string checks it.
     */
    public String groupsDescription() {return 
"Each object belongs to a group (numbered 0 - 65535).\n" + 
"Because you can choose which groups of objects are\n" +
"visible, you can use groups as if they were separate\n" +
"drawings (that is, layers) within one .draw file.\n" +
"Or, you can use groups as a way for CoPlot to\n" + 
"'remember' a group of picked objects.\n" +
"Animation lets you quickly see a series of groups.\n" +
" ";}
    /**
     * The example '0-3, 5' uses the same range-and-comma form as the example in
     * visibleGroupsMessage1.
     */
    public String visibleGroups() {return "Change which groups are visible, for example '0-3, 5'.";}
    /**
     * Ends with "\n" plus two spaces, opening an indented line that visibleGroupsMessage2 closes
     * with its leading "\n". Joining message1 + "3, 4" + message2 puts "  3, 4" on its own line
     * between "Groups with picked objects" and "will automatically be added to the list."
     */
    public String visibleGroupsMessage1() {return 
"Specify which groups of objects you want to be visible.\n" +
"For example: \"0, 2, 5-10\".\n" +
"To see everything, use: \"All\".\n" +
"Groups with picked objects\n" +
"  ";} 
    public String visibleGroupsMessage2() {return 
"\n" +
"will automatically be added to the list.\n" +
" ";}
    /**
     * Returns just the word, with no spaces or punctuation around it.
     */
    public String visibleGroupsNone() {return "none";}
    public String visibleGroupsAll() {return "Make all groups visible.";}
    public String visibleGroups0() {return "Make group 0 visible.";}
    /**
     * Plus and minus step to the next or previous group; both are full sentences.
     */
    public String visibleGroupsPlus() {return "Make the next group visible.";}
    public String visibleGroupsMinus() {return "Make the previous group visible.";}
    /**
     * The parenthesis points to the 'Create : Xxx' dialog boxes, using the same " : " menu
     * notation as elsewhere.
     */
    public String groupForNewObjects() {return 
"the group number for new objects (on 'Create : Xxx' dialog boxes)";}

    /**
     * Full-sentence tooltip; "temporarily" separates this from the visibleGroups setting.
     */
    public String makeVisible() {return "Make the picked objects temporarily visible or invisible."; }
    public String saveInDrawFile() {return "Save the picked objects in a .draw file.";}

    public String addFile() {return "Add the drawing objects from another graphics file.";}
    /**
     * Uses "* " bullet lines after a two-line intro and ends with the one-space line, like several
     * other dialog descriptions.
     */
    public String addFileDescription() {return 
"This procedure adds the drawing objects from\n" +
"another graphics file to the current drawing.\n" +
"* No 'Drawing' settings will be changed.\n" +
"* The new objects are 'picked'.\n" +
" ";} 

    /**
     * Each toolbar tooltip ends with the matching menu path in parentheses; renaming a menu item
     * means updating the text here as well.
     */
    public String redrawButton() {return "Redraw this drawing. ('Screen : Redraw')";}
    public String newButton() {return "Create a new drawing. ('File : New')";}
    public String openButton() {return "Open an existing drawing. ('File : Open')";}
    public String saveButton() {return "Save this drawing. (Use the same name.) ('File : Save')";}
    public String printButton() {return "Print this drawing. ('File : Print')";}
    public String pickOneButton() {return "Click on an object you want to edit. ('Edit : Pick One')";}
    public String movePointsButton() {return "Move points. ('Edit : Points Move')";}
    public String moveObjectsButton() {return "Move objects. ('Edit : Objects : Move')";}
    /**
     * The zoom step of about 1.2x appears only as text in both zoom tooltips.
     */
    public String zoomInButton() {return "Zoom in ~1.2x. ('Drawing : Zoom Box : Zoom In')";}
    public String zoomOutButton() {return "Zoom out ~1.2x. ('Drawing : Zoom Box : Zoom Out')";}
    public String gridPlusButton() {return "Make the grid size larger. ('Drawing : Coordinates : Grid Size : +')";}
    public String gridMinusButton() {return "Make the grid size smaller. ('Drawing : Coordinates : Grid Size : -')";}

    /**
     * The color, marker and character pickers share the "Click to pick ... Double-click to close
     * the dialog box." wording.
     */
    public String clickToPickAColor() {return "Click to pick a color. Double-click to close the dialog box.";}

    public String clickToPickAMarker() {return "Click to pick a marker. Double-click to close the dialog box.";}

    public String clickToPickACharacter() {return "Click to pick a character. Double-click to close the dialog box.";} 

    /**
     * Object descriptions are multi-line strings split by \n; this one and the other descriptions
     * up to dimensionDescription have no trailing newline.
     */
    public String graphDescription() {return 
"A graph can plot datasets (from a datafile) and\n" +
"functions.";}

    public String pathDescription() {return 
"A path is a series of points and a set of attributes\n" +
"describing how the path should be drawn. Paths can\n" +
"be drawn as simple lines, curved lines, curved lines\n" +
"with arrows, a series of markers, filled areas, etc.";}

    /**
     * Explains that a rectangle is made as a Text object and points to 'Edit : Text' for later
     * changes.
     */
    public String rectangleDescription() {return
"This is a simple way to create a Text object with a\n" +
"rectangular shape. Later, you can use 'Edit : Text'\n" +
"to edit the object.";}

    public String ellipseDescription() {return 
"Ellipse objects can be drawn as circles, arcs, ellipses,\n" + 
"pies, pie slices, and doughnut (torus) shapes.";}

    /**
     * Tells the user that .draw files keep image file names, not the image data.
     */
    public String imageDescription() {return 
"Image objects display images from standard image\n" +
"files (.gif, .jpg, etc.).  CoPlot's .draw files store\n" +
"the file names, not the image data.";}

    public String textDescription() {return 
"Text objects are actually text drawn within shapes (for\n" +
"example, rectangles, triangles, circles), although you\n" +
"can draw the text alone or the shape alone.";}

    public String bigTextDescription() {return 
"Big Text objects are like text objects, but the text is\n" +
"edited in a text editor, not just a one line text field.";}

    /**
     * The literal "<dimension g>" is part of the displayed text here, naming the tag the user can
     * type.
     */
    public String dimensionDescription() {return 
"A dimension object is a piece of text with arrows\n" +
"extending to the left and right of the text to the two\n" +
"points that you specify. The text can include a special\n" +
"tag, <dimension g>, which displays the distance\n" +
"between the two points.";}


    public String graphVisible() {return "This enables or supresses the drawing of this graph.";}
    /**
     * Names the graph's location by its center point, unlike the other size and angle phrases
     * around it.
     */
    public String theGraphCenter() {return "the graph's location by specifying the center point's x,y";}
    public String theSpinAngle() {return "the spin angle (around the z axis)";}
    /**
     * Ties the spin increment to the Left and Right actions, which spinLeft and spinRight describe
     * below.
     */
    public String theSpinAngleIncrement() {return "the amount the spin angle changes (with Left or Right)";}
    public String theAttitudeAngle() {return "the angle of tilt for the XY plane";}
    public String theBarWidthPercent() {return "the relative width of grouped, stacked, and 100% bars (% of normal)";}
    public String theGraphSize() {return "the size of the graph";}
    public String theXAxisSize() {return "the length of the x axis";}
    public String theYAxisSize() {return "the length of the y axis";}
    public String theZAxisSize() {return "the length of the z axis";}
    public String theGraphAngle() {return "the rotation angle for the entire graph";} 
    public String graphType() {return "Choose the type of graph.";}
    public String labelsFont() {return "Choose the font to be used for dataset labels on this graph.";}
    public String labelsFontStyle() {return "Choose the font style to be used for dataset labels on this graph.";}
    public String drawXYGraphAsOriginGraph() {return "Draw an XY graph as an Origin graph (axis lines cross at 0,0).";}
    /**
     * Sets the two conventions side by side: start point, direction and angle unit for Polar
     * versus Compass.
     */
    public String drawPolarAsCompassGraph() {return "Polar (3 o'clock, counterclockwise, radians) vs. Compass (12 o'clock, clockwise, degrees).";}
    public String drawTriangleGraphReversed() {return "Draw a triangle graph with the x axis reversed.";}
    public String drawColorArraysDarkToLight() {return "Draw color arrays as dark=low value, light=high value.";}
    public String spinLeft() {return "Spin the graph (around the z axis) to the left.";}
    public String spinRight() {return "Spin the graph (around the z axis) to the right.";}
    public String attitudeUp() {return "Tilt the graph upward.";}
    public String attitudeDown() {return "Tilt the graph downward.";}
    /**
     * Ends with the one-space line, as graphLegendOrder does for the legend-order dialog.
     */
    public String graphDrawingOrder() {return 
"This dialog box lets you change the order in which\n" +
"parts of the graph are drawn. Parts which are drawn\n" +
"later may partially hide parts which are drawn earlier.\n" +
" ";}
    public String orderUp() {return "Put this item higher on the list.";}
    public String orderDown() {return "Put this item lower on the list.";}
    public String defaults() {return "Change everything back to the defaults.";}
    public String graphSaveAsDrawingObjects() {return "Save the parts of the graph as drawing objects.";}
    /**
     * Tells the user that saving also sets 'Edit : Graph : Visible' to False.
     */
    public String graphSaveAsDrawingObjectsMessage() {return 
"This dialog box lets you save the parts of the graph as\n" +
"drawing objects (which can then be edited separately).\n" +
"It also sets 'Edit : Graph : Visible' to False to hide\n" +
"the graph so you can see the new drawing objects.\n" +
" ";}

    //axis tab
    public String theAxisRangeLow() {return "the low end of the range of values on this axis";}
    /**
     * Pairs with theAxisRangeLow above for the two ends of the axis range.
     */
    public String theAxisRangeHigh() {return "the high end of the range of values on this axis";}
    public String theAxisOffset() {return "the distance this axis should be pulled away from the graph";}

    public String chooseXYZAllAxis() {return "Choose the X, Y, or Z axis (or all axes).";}
    public String typeOfAxis() {return "The type of axis can be: linear, log, date, time, degrees, etc.";}

    /**
     * Defines the ".list" term that labelList, labelDivision, lineDivision, zDivision1 and
     * zDivision2 rely on.
     */
    public String dotList() {return "[.list = a value (.=default) or a comma-separated list.]";}
    public String labelList() {return "A .list of labels. Option: You can put \"'s around each label in the list.";}
    public String labelDivision() {return "A .list of values where the labels will be drawn.";}
    /**
     * Built by appending inDrawingCoordinates(), so it returns "Specify the x position (in
     * 'Drawing Coordinates')."
     */
    public String specifyXPosition() {return "Specify the x position" + inDrawingCoordinates();}
    public String specifyYPosition() {return "Specify the y Position" + inDrawingCoordinates();}
    public String specifyPrefix() {return "Specify the prefix for each label (usually nothing).";}
    public String specifySuffix() {return "Specify the suffix for each label (usually nothing).";}
    public String chooseTextStyle() {return "Choose the text style (for example, bold, italic).";}
    public String chooseTextHAlign() {return "Choose the text's horizontal alignment (left, center, right).";}
    public String chooseFormat1() {return "Choose how to format the numbers (general, date, time, fraction, etc.).";}
    public String chooseFormat2() {return "Choose the secondary format of the numbers.";}
    public String chooseDecimalPoint() {return "Choose the decimal point ('.' or ',') and thousands separator.";}
    public String chooseWhereVisible() {return "Choose where it will be visible.";}
    /**
     * Both first- and last-label tooltips give their default as true inside the text.
     */
    public String drawFirstLabel() {return "Choose whether the first label is drawn or suppressed (default=true).";}
    public String drawLastLabel() {return "Choose whether the last label is drawn or suppressed (default=true).";}

    public String getAxisLabelsFromADatafile() {return "Get the text for the axis labels from a data file.";}
    /**
     * Repeats getAxisLabelsFromADatafile and adds two newline characters, so the text ends with an
     * empty line.
     */
    public String getAxisLabelsFromADatafile2() {return
          ("Get the text for the axis labels from a data file.\n" +
           "\n");}


    public String lineDivision() {return "A .list of values where the lines will be drawn.";}
    /**
     * The "out" and "in" phrases differ only in the direction of the ticks from the axis line.
     */
    public String theDistanceOut() {return "the distance the ticks go outward from the axis line";}
    public String theDistanceIn() {return "the distance the ticks go inward from the axis line";}

    public String whichAxisPart() {return "Specify which part of the axis you want to edit.";}

    //comment tab
    public String commentXYZ1() {return "Specify the ";}//xyz
    /**
     * Closes the sentence that commentXYZ1 opens: commentXYZ1() + "z" + commentXYZ2() gives
     * "Specify the z coordinate for positioning the comment (in Graph Coordinates)."
     */
    public String commentXYZ2() {return " coordinate for positioning the comment (in Graph Coordinates).";}
    public String whichComment() {return "Specify which comment you want to edit.";}
    public String clickEquals() {return "Choose how a click on the graph should be interpreted.";}
    public String commentUp() {return "Move this comment up higher on the list of comments.";}
    public String commentDown() {return "Move this comment down lower on the list of comments.";}
    public String commentCopy() {return "Make another comment which is a copy of this comment.";}
    public String commentDelete() {return "Delete this comment.";}

    //Dataset tab
    public String whichDataset() {return "Specify which dataset you want to edit.";}
    /**
     * Up, down, copy and delete tooltips repeat for comments, datasets, functions and map layers
     * with only the noun changed.
     */
    public String datasetUp() {return "Move this dataset up higher on the list of datasets.";}
    public String datasetDown() {return "Move this dataset down lower on the list of datasets.";}
    public String datasetCopy() {return "Make another dataset which is a copy of this dataset.";}
    public String datasetDelete() {return "Delete this dataset.";}
    public String datasetRegression() {return "Generate a regression equation for this data set.";}
    /**
     * Multi-line advice ending with the one-space line; the "2a" step it names is not part of this
     * string.
     */
    public String datasetRegressionMessage() {return 
"Suggestion: After using 2a, you can use the upArrow or downArrow keys\n" +
"to quickly change the type of regression and see the new results.\n" +
" ";}

    public String whichColumn() {return "Choose a column in the data file.";} 
    /**
     * The parenthesis says a single space means no legend text.
     */
    public String legendText() {return "Specify the text that will appear in the legend ( ' ' = nothing).";}
    public String theColor() {return "the color";}
    public String theDatasetSize() {return "the marker or fill size";}
    public String theErrorLinewidth() {return "the line width of the error bars";}
    /**
     * Describes the keep-if entry as a boolean equation that selects which data rows are used.
     */
    public String keepIf() {return "Specify a boolean equation that determines which rows of data are used.";}

    //Dataset Behavior tab
    public String dataRepresentation() {return "Choose how the dataset will be drawn."; }
    /**
     * Full-sentence tooltip for choosing the data file that supplies the dataset.
     */
    public String dataDatafile() {return "Choose which data file will be the source of data.";}

    //Dataset Contours tab
    public String zDivision1() {return "A .list of z values where primary contour lines will be drawn.";} 
    /**
     * Secondary contour values, also written as a ".list" as defined by dotList.
     */
    public String zDivision2() {return "A .list of z values where secondary contour lines will be drawn.";} 

    //Dataset Equation tab
    public String insertFunction() {return "Choose a function to be inserted into the equation.";}

    //Function tab
    public String whichFunction() {return "Specify which function you want to edit.";}
    /**
     * Same up, down, copy and delete wording as the dataset tooltips, with "function" as the noun.
     */
    public String functionUp() {return "Move this function up higher on the list of functions.";}
    public String functionDown() {return "Move this function down lower on the list of functions.";}
    public String functionCopy() {return "Make another function which is a copy of this function.";}
    public String functionDelete() {return "Delete this function.";}
    public String functionEquation() {return "The function (equation) to be plotted."; }
    public String functionRepresentation() {return "Choose how the function will be drawn.";}

    /**
     * Wraps an axis name: evaluate1() + "x" + evaluate2() gives "The number of times to evaluate
     * the equation along the x axis."
     */
    public String evaluate1() {return "The number of times to evaluate the equation along the ";}
    public String evaluate2() {return " axis.";}

    /**
     * The \" escapes put literal quotes around the dot, so the text reads (".") = default.
     */
    public String functionFrom() {return "The low end of the range for the function (\".\" = default).";}
    public String functionTo() {return "The high end of the range for the function (\".\" = default).";}

    public String theTitle() {return "the title";} 

    //Legend tab
    public String legendOrder() {return "Specify the order of entries in the legend.";}
    /**
     * Dialog header ending with the one-space line, like graphDrawingOrder.
     */
    public String graphLegendOrder() {return 
"This dialog box lets you change the order of entries\n" +
"in the legend.\n" +
" ";}
    public String legendType() {return "Choose the layout of the entries in the legend.";}
    /**
     * Names the Grid representation for both datasets and functions.
     */
    public String legendGridColors() {return "Choose how many colors are displayed for colored dataset and function Grid representations.";}
    public String theLegendInterline() {return "the distance between entries in the legend (relative to 1)";}
    public String theLegendExampleSize() {return "the size of line and fill examples in the legend (relative to 1)";}
    public String legendEdit() {return "Edit the text of the custom legend.";}
    public String legendResetToDefault() {return "Reset the text of the custom legend to the default.";}
    public String legendUseCustomLegend() {return "Use the custom legend text, not automatically generated legend text.";}

    //map tab
    public String whichMapLayer() {return "Specify which map layer you want to edit.";}
    public String mapLayerUp() {return "Move this map layer up higher on the list of map layers.";}
    public String mapLayerDown() {return "Move this map layer down lower on the list of map layers.";}
    public String mapLayerCopy() {return "Make another map layer which is a copy of this map layer.";}
    public String mapLayerDelete() {return "Delete this map layer.";}
    /**
     * Gives the accepted forms as quoted examples: ".", "1" and "1-15"; textDetail uses the same
     * three forms.
     */
    public String objectDetail() {return 
        "Specify which types of items to draw (\".\"=the default, \"1\"=a few, or \"1-15\"=all).";}
    public String mapHelp() {return "Display a description of what is in each map data file.";}
    public String textDetail() {return 
        "Specify which text items to draw (\".\"=the default, \"1\"=a few, or \"1-15\"=all).";}

    /**
     * Tooltip for choosing the source map file, worded like dataDatafile.
     */
    public String mapFile() {return "Choose which map file will be the source of the map data.";}

    //center
    public String toMapDefault() {return " to the map default.";}
    /**
     * Tells the user that place search matches partial names and ignores case.
     */
    public String searchFor() {return "Search for a place (partial names are okay) (not case sensitive).";}
    public String theCenterOfTheAxis() {return "the center of the axis";}
    /**
     * theCenter() + "X" + theCenter2() gives "the center of the X axis"; the result fits between
     * change() and toMapDefault().
     */
    public String theCenter() {return "the center of the ";}
    public String theCenter2() {return " axis";}
    public String toTheBeginning() {return " to the beginning.";}
    /**
     * Says that the shift applies to the Center + and - actions and is a percentage of the graph.
     */
    public String theCenterShift() {return "the percentage of the graph which is shifted with Center + -";}

    //range
    public String theAxisRange() {return "the range of the axis";}
    /**
     * Same wrapping form as theCenter: theRange() + "Y" + theRange2() gives "the range of the Y
     * axis".
     */
    public String theRange() {return "the range of the ";}
    public String theRange2() {return " axis";}
    /**
     * Full sentence about conic map parallels; it has no matching label.
     */
    public String conicParallel() {return "Along these two parallels, the map scale is exactly correct.";}
    public String pick() {return "Pick a place name from the list of matching names.";}
    public String lineDetail() {return "Specify the level of detail used to draw lines on the map.";} 
    public String isotropic() {return "Make the scale on the X and Y axes the same."; }

    //Miscellaneous
    public String division1() {return "The Division distance for Ticks 1, Grid 1, and Labels" + dotEqualsDefault() + ".";}
    /**
     * Like division1 it puts dotEqualsDefault() before the period, giving "The Division distance
     * for Ticks 2, and Grid 2 ( . = default)."
     */
    public String division2() {return "The Division distance for Ticks 2, and Grid 2" + dotEqualsDefault() + ".";}
    /**
     * Full-sentence tooltip that resets Low, High and Divisions together.
     */
    public String lowHighDivisionsDefault() {return "Set Low, High, and Divisions to default.";}


    //Messages
    public String moveObject() {return 
"To move an object, drag it to its new position.\n" +
"Objects are pickable at the marked points and\n" +
"along the lines between marked points.\n" +
" ";}

    /**
     * A warning in its own paragraph after a blank line; the message ends with the one-space line.
     */
    public String copyObject() {return 
"To copy an object, drag it to where you want\n" +
"the copy to be. Objects are pickable at the\n" +
"marked points and along the lines between marked\n" +
"points.\n" +
"\n" +
"Beware! A simple mouse click in the drawing\n" +
"area will make a copy of the nearest object\n" +
"in the original location. Later, you will wonder\n" +
"why there are two copies of that object.\n" +
" ";}

    /**
     * Ends with a newline and five spaces so the object-type name starts the indented third line:
     * pickBox1a() + "Path" + pickBox1b() gives "...additional\n     Path objects that you want to
     * edit\n     (or enter X,Y's below)."
     */
    public String pickBox1a() {return 
"1) Specify the position of a box (by dragging the corners)\n" +
"     which contains one or more points of additional\n" +
"     ";}
    public String pickBox1b() {return 
" objects that you want to edit\n" +
"     (or enter X,Y's below).";}

    /**
     * pickGroups1a() + "Text" + pickGroups1b() gives a two-line message ending "additional Text
     * objects that you want to edit."
     */
    public String pickGroups1a() {return 
"1) Specify which groups (for example, '0-3, 5') have\n" +
"     additional ";}
    public String pickGroups1b() {return 
" objects that you want to edit.";}

    /**
     * Intro paragraph plus step 1, ending with the one-space line; steps 2 and 3 come from the
     * methods after it.
     */
    public String pointsBoxedMove1() {return 
"This lets you move all of the points in the box (or\n" +
"on the edges) by the distance and direction specified\n" + 
"by the arrow.\n" +
"\n" +
"1) Specify the position of the box (by dragging the\n" +
"     corners) and the arrow (by dragging the base and\n" +
"     the tip).\n" +
" ";}

    public String pointsBoxedMove2() {return 
"2) Press OK.";}

    /**
     * Step 3 ends with "or" with no space after it; pointsBoxedMove3b and pointsBoxedMove3c give
     * the choices that follow.
     */
    public String pointsBoxedMove3() {return 
"3) Then:\n" +
"     Do it again (steps 1 and 2), or";}
    /**
     * Begins with two spaces and ends with "or " so the next choice can follow on the same line.
     */
    public String pointsBoxedMove3b() {return 
"  Undo the last change, or ";}
    public String pointsBoxedMove3c() {return 
"  Close this dialog box.";}

    /**
     * Explains that references to the old color are replaced by the new color.
     */
    public String changeColor() {return 
"This lets you change all references to the old color\n" +
"into references to the new color.\n" +
" ";}

    /**
     * The count of 15 font slots appears only as text here.
     */
    public String loadFontsMessage() {return 
"This lets you load different font families\n" +
"into the 15 font slots. Objects with text\n" +
"(for example, Text and Ellipse objects) have\n" +
"a font attribute that specifies which font\n" +
"(based on the font slot number) is to be used.\n" +
" ";}

    public String fontSizeMessage() {return
"The 'Screen : Font Size' determines the\n" +
"height of the font used for the menus,\n" +
"dialog boxes, and help messages.\n" +
" ";}

    /**
     * Names inches, cm and pixels as examples of unit names.
     */
    public String unitsName() {return 
"The name of the units that you want to work with: inches, cm, pixels.";}

    public String xMinMaxBounds() {return "The minimum and maximum x values that you want to work with on the drawing.";}

    public String yMinMaxBounds() {return "The minimum and maximum y values that you want to work with on the drawing.";}

    /**
     * scale and scaleCM are the same sentence except for "inch" or "cm"; the two literals must be
     * edited together.
     */
    public String scale() {return 
"The scale for the drawing (1 inch on the screen or printer represents 'x' units).";}

    public String scaleCM() {return 
"The scale for the drawing (1 cm on the screen or printer represents 'x' units).";}

    public String display() {return
"Determines which units are displayed for drawing coordinates when you move the cursor.";}

    public String resultingSize() {return
"This size of the drawing (given the x and y bounds and the drawing scale).";}

    /**
     * Explains that the grid spacing is used when positioning objects during create or move.
     */
    public String gridSize() {return
"The distance between grid points when you position objects when you create or move them.";}

    public String drawGrid() {return
"When checked, the grid (an array of dots) is drawn on the screen."; }

    /**
     * pageSize and pageSizeCM differ only in "inches" or "cm", as do margins and marginsCM.
     */
    public String pageSize() {return
"The page size, in inches, is used for printing and some 'File : Save As' file types.";}

    public String pageSizeCM() {return
"The page size, in cm, is used for printing and some 'File : Save As' file types.";}

    public String commonNames() {return
"This sets 'Units Name' with a common, standard unit name.";}

    public String commonSizes() {return
"This sets 'Page Width, Height' with a common, standard page size.";}

    public String margins() {return
"For printing, the margins (in inches) from the edge of the paper to the drawing.";}

    public String marginsCM() {return
"For printing, the margins (in cm) from the edge of the paper to the drawing.";}

    /**
     * Describes centering as an adjustment of the left and bottom margins only.
     */
    public String centerTheDrawing() {return
"Adjust the left and bottom margins to center the drawing on the paper.";}

    /**
     * Names eps, pdf and cgm as the file types the author is written into.
     */
    public String author() {return
"This identifies the author and is put in eps, pdf, and cgm files."; }
    public String minimumLineWidth() {return "the minimum line width for all lines in the drawing";}

    public String drawColorsAs() {return
"This changes (on-the-fly) how colors other than black and white are drawn.";}

    /**
     * Full-sentence tooltip naming antialiasing as the smoothing method.
     */
    public String smoothing() {return "Specify whether graphics and text should be smoothed by antialiasing.";}

    public String systemFonts() {return "When checked, system fonts are used whenever possible.";}

    public String drawBoldMarkers() {return "When checked, markers are drawn with a bold font.";}

    /**
     * The checkbox tooltips from here on share the "When checked, ..." opening.
     */
    public String drawLinesThroughMarkers() {return 
        "When checked, lines connecting markers are drawn through the markers.";}

    public String drawErrorBarsThroughMarkers() {return 
        "When checked, error bar lines are drawn through markers in graph objects.";}

    public String drawCapsOnErrorBars() {return 
        "When checked, little horizontal lines are drawn at the ends of error bars in graph objects.";}

    public String missingValuesMakeGaps() {return 
        "When checked, missing values make gaps when graphing data.";}

    /**
     * The parenthesis warns that Undo All may be slow on very large files.
     */
    public String enableUndoAll() {return 
"When checked, 'Undo All' buttons on many dialog boxes will be enabled (may be slow for very large files).";}

    public String settingUpUndoAll() {return "Setting up 'Undo All'...";}

    /**
     * The first line is flush left and the lines after it are indented four spaces; the doubled
     * backslashes in the example paths each show as one backslash.
     */
    public String pathAliasesMessage() {return
"When you move a .draw file to another computer, references to data\n" +
"    and image files can become incorrect. Path Aliases solve this\n" +
"    problem by giving names (called 'Path Aliases', for example\n" +
"    'data::') to commonly used directories (called 'Real Paths',\n" +
"    for example 'c:\\users\\bob\\data\\' on one computer and 'd:\\data\\'\n" + 
"    on another computer).\n" +
"When a .draw file is saved, data and image file names that start\n" +
"    with a Real Path name will be saved with a Path Alias instead.\n" +
"Then, when the .draw file is opened on the other computer, file\n" +
"    names that start with Path Aliases will be changed to the new\n" +
"    Real Path names.\n" +
" ";}

    /**
     * Bullet list of rules for graph arrays, including that column 1 is at the left, row 1 at the
     * top, and one graph array per drawing.
     */
    public String createGraphArray() {return
"This dialog box helps you create and manage a 2D array of\n" + 
"graph objects.\n" +
"* This creates or deletes graphs as needed.\n" + 
"* This doesn't affect graphs which aren't in the graph array.\n" +
"* Each graph will have one dataset, using X[column] and Y[row].\n" +
"* Column 1 (X1) is at the left. Row 1 (Y1) is at the top.\n" +
"* 'Type : Layout' just positions graphs; all other types set\n" +
"  X's and Y's.\n" +
"* After creating a graph array, you can edit the graphs as\n" +
"  you would edit any other graphs.\n" +
"* There is only one Graph Array per drawing. Subsequent uses\n" +
"  of 'Create : Graph Array' just modify the original array of\n" +
"  graphs.\n" +
" ";}

    /**
     * Says that this dialog acts as if 'Type' were 'Layout Only' and points to 'Create : Graph
     * Array' for larger changes.
     */
    public String editGraphArray() {return
"This dialog box lets you change the size, shape and position\n" + 
"of the graphs in the array of graphs.\n" +
"* It pretends that 'Type' is set to 'Layout Only'.\n" +
"* If you want to make more extensive changes to the graph\n" +
"  array, use 'Create : Graph Array'.\n" +
"* At any time, you can edit the graphs as you would edit any\n" +
"  other graphs.\n" +
" ";}

    /**
     * Phrases for the graph array's grid settings: counts, center position, spacing and the Y axis
     * offset.
     */
    public String theNColumns() {return "the number of columns";}
    public String theNRows() {return "the number of rows";}
    public String theXCenter() {return "the x position for the center of the array";}
    public String theYCenter() {return "the y position for the center of the array";}
    public String theBetweenColumns() {return "the distance between the centers of the columns";}
    public String theBetweenRows() {return "the distance between the centers of the rows";} 
    public String theYAxisOffset() {return "the progressive offset for the Y axis";}
    public String editTheGraphs() {return "Edit the relevant graphs.";}

    public String barGraphDescription() {return 
"0) If you haven't already done so, use 'Datafile : 1' to\n" +
"    open or create a datafile with a column of labels\n" +
"    and one or more columns of data. (See CoStat's\n" +
"    'Statisics : Miscellaneous : Mean\u00b12SD for Bar\n" +
"    Graphs.)\n" +
" ";}

    /**
     * Explains that the pie chart is built from Ellipse objects.
     */
    public String pieDescription() {return
"Given a 'Datafile' with a 'Labels' column and a\n" +
"'Data' column, this procedure creates a pie chart\n" +
"(or plasmid map) by creating a set of Ellipse\n" +
"objects.\n" +
" ";}

    /**
     * Explains that the table is built from Path and Text objects.
     */
    public String tableDescription() {return
"Given a Datafile, this procedure creates a table of\n" +
"data by creating a set of Path and Text objects.\n" +
"The basic appearance of the table mimics the data's\n" + 
"appearance in CoStat. (See CoStat's 'Edit : Format\n" +
"Column'.)\n" +
" ";}

    public String close() {return "Close this dialog box.";}
    public String apply() {return "Apply the changes.";}

    /**
     * Three levels of undo wording: the last change, everything since the dialog opened, and
     * nothing left to undo.
     */
    public String undoLastChange() {return "Undo the last change.";}
    public String undoDialog() {return "Undo all changes made since entering this dialog box.";}
    public String nothingToUndo() {return "There is nothing to undo.";}

    /**
     * Step 1 of the zoom box instructions, with continuation lines indented five spaces.
     */
    public String zoomBoxMessage1() {return 
"1) Specify a boxed area on the drawing\n" +
"     by dragging the corners of the box\n" +
"     (or enter x,y's below).";}

    public String zoomBoxMessage2() {return "2) Press OK to zoom in on the boxed area.";}

    /**
     * An alternative to steps 1 and 2, giving the Zoom Factor default of 1 in the text.
     */
    public String zoomBoxMessageOr() {return
"Or, specify the 'Zoom Factor' directly\n" +
"     (default=1).";}


}
