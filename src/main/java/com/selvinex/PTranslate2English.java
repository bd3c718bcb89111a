/*
 * Supplies the English text for a set of help lessons, two quick-start guides and a guide for
 * users of the older DOS programs. Each public method returns one long string built from string
 * literals joined with +, with every line break written out as \n. The class has no fields, so the
 * methods share no state and can be called in any order, any number of times. Only three methods
 * draw on other code. lesson1 inserts the static field String2.Pro. lesson3 and lesson4 each
 * create a TTranslate2English and splice text returned by its methods into their result.
 */
package com.selvinex;

/**
 * English text for CoPlot's help lessons and quick-start instructions.
 */
public class PTranslate2English implements PTranslate2 {

    /**
     * Returns the first lesson. It walks the reader through creating a text object and editing its
     * font, height, colors and shape in the object's edit dialog. It then covers entering special
     * characters and formatting tags, the buttons at the bottom of every edit dialog, and the
     * other object types. It ends with the ways to reach an edit dialog again. Steps the reader
     * should perform start with '-> ' and notes start with '* '. Nested steps are indented with
     * spaces inside the literals, so that indentation reaches the output unchanged.
     */
    public String lesson1() {
        // String2.Pro is the only part of this text that is not a literal. Its value goes between
        // the welcome phrase and the period, with no space added on either side. If that field
        // were null, Java string concatenation would put the four letters null there instead.
        // Lines are broken by hand at about 72 columns, so edits should keep that width to keep
        // the paragraphs even. The string ends with two blank lines and then a line holding a
        // single space.
        return
            "Welcome to CoPlot" + String2.Pro + ".\n" +
            "\n" +
            "What is CoPlot? CoPlot is a program for making drawings, notably\n" +
            "drawings with graphs.  To use it:\n" +
            "\n" +
            "* You can create different types of objects (lines, filled areas,\n" +
            "markers, text objects, ellipses, images, graphs, etc.)\n" +
            "\n" +
            "* You can edit the attributes of the objects until they look like you\n" +
            "want them to look.\n" +
            "\n" +
            "\n" +
            "====== Lesson 1 - Creating and Editing Drawing Objects ======\n" +
            "\n" +
            "CREATING A TEXT OBJECT\n" +
            "\n" +
            "Let's start by creating a text object. The things you learn by creating\n" +
            "a text object will be useful when you create other types of objects.\n" +
            "\n" +
            "-> On the menu bar, 'Create : Text' (not 'Create : Big Text').\n" +
            "\n" +
            "-> Read the instructions in the 'Create : Text' dialog box and create a\n" +
            "   text object which displays the text 'Hello, World!'.\n" +
            "\n" +
            "\n" +
            "EDITING A TEXT OBJECT'S ATTRIBUTES\n" +
            "\n" +
            "As the dialog box says, you can now create more text objects, or you\n" +
            "can edit the text object you just created.\n" +
            "\n" +
            "-> Click on 'Edit'.\n" +
            "\n" +
            "A dialog box entitled 'Edit : Text' should appear. It has all of the\n" +
            "attributes for the text object you just created.\n" +
            "\n" +
            "Note that if you position the cursor over an attribute, a short\n" +
            "description of the attribute appears at the bottom left of the CoPlot\n" +
            "window (although it may be obscured by this lesson's window).\n" +
            "\n" +
            "Let us change a few of the attributes.\n" +
            "\n" +
            "-> Click on the pull down list to the right of 'Font'.\n" +
            "\n" +
            "-> Click on '1) tmsrmn' (Times Roman).\n" +
            "\n" +
            "Note that the change is reflected in the appearance of the object.\n" +
            "\n" +
            "-> Click on the textfield to the right of 'Height'.\n" +
            "\n" +
            "-> Change the text to 0.2.\n" +
            "\n" +
            "-> Press the 'Enter' key.\n" +
            "\n" +
            "When you are entering information in a textfield, you should press\n" +
            "the 'Enter' key to tell the program you are finished entering the\n" +
            "information.\n" +
            "\n" +
            "When the information in a textfield is numeric, there are usually\n" +
            "buttons to the right of the textfield to simplify increasing ('+') or\n" +
            "decreasing ('-') the value.  Often, there is also a button ('.') to get\n" +
            "the default value.\n" +
            "\n" +
            "-> Press the '+' button to the right of 'Text Height' and note the\n" +
            "   change to the value in the textfield and the change in the height\n" +
            "   of the text in the drawing.\n" +
            "\n" +
            "Text objects can have a shape drawn around them. The button to the\n" +
            "right of 'Background Color' indicates the current background color\n" +
            "(notDrawn).  Clicking on that button should lead to a dialog with lots\n" +
            "of colors.\n" +
            "\n" +
            "-> Click on the 'notDrawn' button to the right of 'Background Color'.\n" +
            "\n" +
            "-> Click on a color (for example, red 1). The background color of the\n" +
            "   object will change immediately.\n" +
            "\n" +
            "-> Double-click on a color. The color will be selected and the\n" +
            "   color-chooser dialog box will close.\n" +
            "\n" +
            "The color of the outline of the shape is specified by the 'Line Color'\n" +
            "attribute.  For most color attributes, there are a few buttons to the\n" +
            "far right to simplify picking common colors (for example, 'B' for\n" +
            "black, or 'W' for white) or for setting the color to 'notDrawn' (a\n" +
            "blank button).\n" +
            "\n" +
            "-> Click on the 'B' button to the far right of 'Line Color' to change\n" +
            "the line color to black.\n" +
            "\n" +
            "The default shape is a rectangle, but many shapes are available.\n" +
            "\n" +
            "-> Click on 'Shape Type'.\n" +
            "\n" +
            "-> Click on 'Ellipse, 2 wide'.\n" +
            "\n" +
            "Text attributes have lots of other attributes.\n" +
            "\n" +
            "* By default, the 'Width' and 'Height' attributes of the shape are set\n" +
            "to '.' which means the default (which is just larger than is necessary\n" +
            "to surround the text).  You can specify a width or height value if you\n" +
            "want.  If the width or height value you specify is smaller than the\n" +
            "default, CoPlot will still use the default.\n" +
            "\n" +
            "* You can make a text object that displays a shape, but no text, by\n" +
            "setting the 'Text Color' to notDrawn (just click on the blank button to\n" +
            "the right of 'Text Color').  The default size will be very small, since\n" +
            "there is no text.  So, use 'Width' and 'Height' to set the shape's size.\n" +
            "\n" +
            "* By default, the text's shape is centered on the point that you\n" +
            "clicked on when you created the text object.  You can use 'Shape V\n" +
            "Align' and 'Shape H Align' to change the vertical and horizontal\n" +
            "alignment of the shape relative to that point.\n" +
            "\n" +
            "* By default, the text is centered within the text's shape. You can use\n" +
            "text position to change position of the text within the shape (although\n" +
            "the effects are minimal, unless the 'Shape Width' and 'Shape Height'\n" +
            "are larger than the default values).\n" +
            "\n" +
            "* The text itself can have characters other than the characters on your\n" +
            "keyboard.  All of these other characters have been given names which\n" +
            "start with '&' and end with ';'. For example,\n" +
            "\n" +
            "  -> Type '&Aacute;' in the text field to the right of 'Text' and\n" +
            "     press the 'Enter' key. The text on the drawing should change to\n" +
            "     '\u00c1'.\n" +
            "\n" +
            "     People familiar with HTML will recognize these names as HTML\n" +
            "     'character entities'. CoPlot supports all of the standard HTML\n" +
            "     character entities, but also adds hundreds of others.\n" +
            "\n" +
            "     Since it is hard to remember all of the character entities,\n" +
            "     CoPlot has a system to simplify picking characters.\n" +
            "\n" +
            "  -> Click on the '&' button to the right of the 'Text' textfield.\n" +
            "     A dialog box should pop up.\n" +
            "\n" +
            "  -> Change the 'Group', to a group of characters you are\n" +
            "     interested in (for example, 'Greek'). You should then see all of\n" +
            "     the available characters in that group.\n" +
            "\n" +
            "  -> Click on a character (for example, the pi symbol) to insert\n" +
            "     the corresponding character entity in the text at the current\n" +
            "     location of the text insertion caret.\n" +
            "\n" +
            "  -> Click on the 'Close' button to close the character-picker\n" +
            "     dialog box. Hint: In the future, if you click twice, the character\n" +
            "     will be inserted and the character-picker dialog box will be\n" +
            "     closed.\n" +
            "\n" +
            "  -> Remember to press the 'Enter' key in the 'Text' textfield\n" +
            "     when you are done editing the text, in order to enter the change\n" +
            "     and see the change on the drawing.\n" +
            "\n" +
            "* You can add commands to the text to make parts of the text bold,\n" +
            "italic, underlined, etc.  All of these attributes are specified by\n" +
            "little commands that you type within the text.  For example, '<b>' will\n" +
            "make subsequent text bold and '</b>' will make subsequent text not bold.\n" +
            "\n" +
            "  -> Type 'This is <b>bold</b>.' in the text field to the right of\n" +
            "     'Text' and press the 'Enter' key. The text on the drawing should\n" +
            "     change to 'This is bold', but with the word 'bold' drawn bolder\n" +
            "     than the other text.\n" +
            "\n" +
            "     If you know HTML, you will recognize these as standard HTML\n" +
            "     tags. CoPlot supports many of the standard HTML tags, but also\n" +
            "     adds many others.\n" +
            "\n" +
            "     Since it is hard to remember all of the tags, CoPlot has a\n" +
            "     system to simplify picking tags.\n" +
            "\n" +
            "  -> Click on the '< >' button to the right of the 'Text' textfield.\n" +
            "\n" +
            "  -> Click on one of the tag names on the list (for example,\n" +
            "     'italics - on'). The actual tag (for example, '<i>') will be\n" +
            "     inserted in the text at the current location of the text insertion\n" +
            "     caret.\n" +
            "\n" +
            "  -> Remember to press the 'Enter' key in the 'Text' textfield\n" +
            "     when you are done editing the text, to enter the change and see\n" +
            "     the change on the drawing.\n" +
            "\n" +
            "\n" +
            "-> To close the 'Edit : Text' dialog, click on the 'X' button at the\n" +
            "   far upper right of the dialog or click on the 'Close' button at the far\n" +
            "   lower right.\n" +
            "\n" +
            "\n" +
            "BUTTONS AT THE BOTTOM OF THE 'Edit : Text' DIALOG BOX\n" +
            "\n" +
            "There are several other buttons at the bottom of the 'Edit : Text'\n" +
            "dialog box.  Most have explanations on the dialog boxes that pop up,\n" +
            "but here is an overview:\n" +
            "\n" +
            "* 'Pick' - Earlier in this lesson, you saw how to edit an object that\n" +
            "you had just created.  But the 'Edit' dialog boxes can edit more than\n" +
            "one object at a time.  The 'Pick' buttons lead to a few different ways\n" +
            "to pick additional objects of the same type so that you can edit them\n" +
            "at the same time.\n" +
            "\n" +
            "* 'Unpick One' - If you have picked some objects that you don't want to\n" +
            "edit, this lets you undo-pick them.\n" +
            "\n" +
            "* 'Move', 'Copy' - There are several options for moving and copying the\n" +
            "picked objects.  There are simple options: 'Move One', 'Move All',\n" +
            "'Move Point' lets you drag points or objects with your mouse.  And there\n" +
            "are fancier options: 'Move' and 'Copy' let you precisely describe how you\n" +
            "want to move, scale, and rotate the picked objects.\n" +
            "\n" +
            "* 'Hide', 'Show' - When you create a new drawing object, it is added to\n" +
            "a list of drawing objects.  When the drawing is redrawn, the objects\n" +
            "are drawn based on their order in that list.  If objects overlap, the\n" +
            "object later on the list will appear to overwrite the object earlier on\n" +
            "the list.  If this isn't what you want, you can use 'Hide' (which moves\n" +
            "the picked objects to the beginning of the list) or 'Show' which moves\n" +
            "objects to the end of the list.\n" +
            "\n" +
            "* 'Make Invisible' - Sometimes it is useful to be able to make the\n" +
            "currently picked objects invisible and then visible again.  Initially,\n" +
            "this button is labeled 'Make Invisible' and clicking it makes the\n" +
            "picked objects invisible.  Then, it is labeled 'Make Visible' and\n" +
            "clicking it makes them visible.  You might, for example, use this to\n" +
            "verify which items are currently picked.\n" +
            "\n" +
            "* 'Save In File' - saves just the currently picked objects in a drawing\n" +
            "file.  This can be useful when you want to save just a portion of a\n" +
            "drawing.\n" +
            "\n" +
            "* 'Load From File' - (available only on the 'Edit : Any Type' dialog\n" +
            "box) loads another drawing into this one.  It is useful that the loaded\n" +
            "drawing objects are treated as picked objects --  that makes it easy to\n" +
            "move (or scale or rotate) the new objects.\n" +
            "\n" +
            "* 'Visible Groups' - Each object belongs to a group. Groups are\n" +
            "numbered 0 - 65535.  'Visible Groups' lets you can choose which groups\n" +
            "of objects are visible by specifying a list of visible groups (for\n" +
            "example '0-3, 5' or 'all').  See also 'Drawing : Groups'.\n" +
            "\n" +
            "\n" +
            "CREATING OTHER TYPES OF DRAWING OBJECTS\n" +
            "\n" +
            "Most of the other types of objects in CoPlot are very similar to Text\n" +
            "objects: You create an object by using a 'Create' dialog (for example,\n" +
            "'Create : Path').  Later, you can edit any existing objects by using an\n" +
            "'Edit' dialog (for example, 'Edit : Path').  This is true for Big Text,\n" +
            "Dimension, Ellipse, Image, and Path objects.  Graph objects are very\n" +
            "similar, but they have more attributes and thus have a more complex\n" +
            "'Edit : Graph' dialog box.\n" +
            "\n" +
            "Only Graph Array is really different.  Graph Array isn't a type of\n" +
            "object; instead, one dialog box (called 'Graph Array' whether you\n" +
            "access it via 'Create : Graph Array' or 'Edit : Graph Array') is used\n" +
            "to set up and manipulate an array of Graph objects.\n" +
            "\n" +
            "\n" +
            "Here is a description of the other types of drawing objects:\n" +
            "\n" +
            "* 'Create : Big Text' - Big Text objects are virtually identical to\n" +
            "Text objects.  The only difference is that you will edit the text of\n" +
            "Text objects in a simple text field (one line for entry, although the\n" +
            "text can have paragraph and linebreak tags).  When you edit the text of\n" +
            "Big Text objects, a text editor will appear so that you can edit lots\n" +
            "of text.\n" +
            "\n" +
            "* 'Create : Dimension' - A dimension object is a piece of text with\n" +
            "arrows extending to the left and right of the text to the two points\n" +
            "that you specify.  The text can include tags, just like a Text object,\n" +
            "including a special tag, <dimension g>, which displays the distance\n" +
            "between the two points.\n" +
            "\n" +
            "* 'Create : Ellipse' - Ellipses have a large number of attributes which\n" +
            "allow them to be drawn many ways, for example: as circles, arcs,\n" +
            "ellipses, pies, pie slices, doughnuts (torus), etc.  Ellipses can have\n" +
            "text to identify the ellipse.  The text can include tags, just like a\n" +
            "Text object, including a special tag, <arcdimension d g>, which\n" +
            "displays the Finish Angle minus the Start Angle.\n" +
            "\n" +
            "* 'Create : Graph' - 'Create : Graph' initially creates a standard XY\n" +
            "graph, but you can change the attributes of the graph to make it into\n" +
            "any of several types of graphs.  You can plot data and equations on a\n" +
            "graph.  Each part of a graph (for example, the 'X Axis Title') has its\n" +
            "own set of attributes and therefore its own dialog box to manage those\n" +
            "attributes.  All of those dialog boxes are accessible from the 'Edit :\n" +
            "Graph' dialog box.\n" +
            "\n" +
            "* 'Create : Image' - An image stored in a file can be imported and\n" +
            "drawn as part of the drawing.  Images can be scaled to any size and\n" +
            "rotated to any angle.\n" +
            "\n" +
            "* 'Create : Path' - A path is basically a series of points and a set of\n" +
            "attributes describing how the path should be drawn.  The attributes\n" +
            "allow paths to be drawn many ways, for example: as simple lines, curved\n" +
            "lines, curved lines with arrows, a series of markers, filled areas, etc.\n" +
            "\n" +
            "* 'Create : Rectangle' - This is a simple way to create a Text object\n" +
            "with a (usually) rectangular shape. Unlike 'Create : Text', this dialog\n" +
            "box does not insist that you enter text for the object. Also, the object's\n" +
            "position is initially defined by two points (two opposite corners of the\n" +
            "rectangle), not one. Afterwards, you can use 'Edit : Text' to edit the\n" +
            "Text object.\n" +
            "\n" +
            "* What, No Xxx Object? Often, if you are looking for a type of drawing\n" +
            "object that you know from some other program, you should consider using\n" +
            "the 'Ellipse' or the 'Path' drawing objects.  They are both far more\n" +
            "flexible than they initially appear to be.\n" +
            "\n" +
            "-> Please experiment with creating and editing each of the different\n" +
            "   types of objects.\n" +
            "\n" +
            "\n" +
            "BUTTONS FOR CREATING DRAWING OBJECTS\n" +
            "\n" +
            "The top group of buttons along the left edge of the CoPlot window are\n" +
            "shortcuts to the options on the 'Create' menu.  For example, pressing\n" +
            "the 't' button is equivalent to choosing 'Create : Text'.  Note that if\n" +
            "you position the cursor over one of the buttons, a short description\n" +
            "will be shown at the bottom of the CoPlot window.\n" +
            "\n" +
            "\n" +
            "OTHER WAYS TO EDIT DRAWING OBJECTS\n" +
            "\n" +
            "Most drawing programs expect you to specify the attributes of an object\n" +
            "before you create the object.  CoPlot is the opposite:  you create the\n" +
            "object, then edit its attributes (immediately, or any time in the\n" +
            "future).  There are several ways to get back to the 'Edit' dialog boxes\n" +
            "so that you can further edit the drawing objects you have already\n" +
            "created.\n" +
            "\n" +
            "1) You can choose 'Edit : Pick One' from the menu bar. This leads to a\n" +
            "dialog box that lets you click on any object (their pick-points are\n" +
            "shown as blocks) to get to the edit dialog for that object.\n" +
            "\n" +
            "2) Pressing the 'Pick One' icon button on the button bar is equivalent\n" +
            "to choosing 'Edit : Pick One' from the menu.\n" +
            "\n" +
            "3) You can choose the appropriate object type from the 'Edit' menu (for\n" +
            "example 'Edit : Text'). Then, use one of the 'Pick' options to pick\n" +
            "the object or objects that you want to edit. 'Pick : One' is the most\n" +
            "commonly used, but they are all useful in different situations.\n" +
            "\n" +
            "4) You can click on the appropriate button in the second group of\n" +
            "buttons along the left edge of the CoPlot window.  For example, the\n" +
            "button which has a blue 'E' in the background and a black 't', is\n" +
            "equivalent to choosing 'Edit : Text' from the menu bar and then\n" +
            "pressing 'Pick One' in that dialog box.\n" +
            "\n" +
            "5) If no dialog boxes are open, you can right click on the object\n" +
            "(preferrably, near the point that you clicked on when you created the\n" +
            "object). (Mac OS X: use Apple click.)\n" +
            "\n" +
            "When you are using one of the 'Edit' dialog boxes, you may edit more\n" +
            "than one object (of the same type) at a time.  Any changes you make to\n" +
            "the attributes will be applied to all of the picked objects.  See the\n" +
            "'Pick' buttons near the bottom of the 'Edit' dialog boxes for various\n" +
            "ways to pick additional objects to be edited simultaneously.\n" +
            "\n" +
            "-> Experiment with the different ways of creating and editing text\n" +
            "   objects.\n" +
            "\n" +
            "\n" +
            "THE ONLINE MANUAL\n" +
            "\n" +
            "If you can't figure something out, try to find and read the relevant\n" +
            "section of the online manual (use a browser to view coplot.htm).\n" +
            "\n" +
            "\n" +
            " ";
    }

    /**
     * Returns the second lesson, which continues from the first. It covers the Edit menu's other
     * options ('Any Type', 'Objects', 'Points Move'), the Drawing menu's drawing-wide settings,
     * and the Screen menu's saved preferences. Sections are set off by banner lines made of '='
     * characters. The scale example works out as follows: a drawing 0 to 10 km wide, with a scale
     * of 2 km per inch, prints 10 / 2 = 5 inches wide. The landscape rule it states is that a page
     * width of 11 and a page height of 8.5 prints in landscape, because 11 > 8.5.
     */
    public String lesson2() {
        // The paragraph on groups repeats the range 0 - 65535 and the example '0-3, 5' from the
        // first lesson's 'Visible Groups' note. Both texts have to change together, or the lessons
        // will disagree. The Screen menu section names 'Redraw' as the one item that is applied at
        // once and not kept with the saved preferences. The other items it lists are described as
        // stored. Like the first lesson, the string ends with a line holding a single space.
        return
            "This lesson describes other parts of CoPlot, notably:\n" +
            " * Other options on the 'Edit' menu.\n" +
            " * The 'Drawing' menu.\n" +
            " * The 'Screen' menu.\n" +
            "\n" +
            "\n" +
            "===============  Other Options On The 'Edit' Menu  ===============\n" +
            "\n" +
            "The 'Edit' menu has many ways to edit existing objects:\n" +
            "\n" +
            "* As described in Lesson 1, you can choose the appropriate object type\n" +
            "from the 'Edit' menu (for example 'Edit : Text'). Then, use one of the\n" +
            "'Pick' options to pick the object or objects that you want to edit.\n" +
            "'Pick : One' is the most commonly used, but they are all useful in\n" +
            "different situations.  'Pick : One' lets you click on one or more of\n" +
            "that type of object that you want to edit at the same time.\n" +
            "\n" +
            "Or, you can click on one of the 'E'dit buttons on the left edge of the\n" +
            "CoPlot window.\n" +
            "\n" +
            "Hints for Picking Objects - When you create an object, you identify its\n" +
            "location by marking a path (one or more points connected by straight\n" +
            "lines).  When you want to pick an object, you need to click on or near\n" +
            "that path.  Thus, you need to click at the center of a graph, but you\n" +
            "can click anywhere along a path object.\n" +
            "\n" +
            "* 'Edit : Any Type' - lets you pick one or more objects of different\n" +
            "types and edit them as a group.  Because different types of objects\n" +
            "have different attributes, you can't edit their attributes, but you can\n" +
            "move, copy, or delete the objects as a group.\n" +
            "\n" +
            "* 'Edit : Objects' - lets you quickly move, copy, delete, hide, or show\n" +
            "individual objects.\n" +
            "\n" +
            "* 'Edit : Points Move' - lets you move the individual points used to\n" +
            "define the location of an object.\n" +
            "\n" +
            "* Remember that if all dialog boxes are closed, you can edit an object\n" +
            "by right clicking on or near the points that you used to position the\n" +
            "object (just like 'Edit : Pick One') (Mac OS X: use Apple click).  You\n" +
            "can then edit that object's attributes.  You can also pick additional\n" +
            "objects of the same type to edit simultaneously.\n" +
            "\n" +
            "\n" +
            "====================  The 'Drawing' Menu  ====================\n" +
            "\n" +
            "The 'Drawing' menu has options that affect the entire drawing,\n" +
            "including:\n" +
            "\n" +
            "* 'Background Color' - lets you specify the background color of the\n" +
            "drawing.\n" +
            "\n" +
            "* 'Coordinates' - This lets you set up the drawing coordinate system\n" +
            "(the minimum and maximum values of the units you work with on your\n" +
            "drawing).  It also connects the drawing coordinates to physical\n" +
            "coordinates (for the screen and the printer) via a 'Scale' factor\n" +
            "(drawing coordinate units per inch, or per cm).\n" +
            "\n" +
            "The drawing area is a rectangular box.  You can specify any coordinate\n" +
            "system you want for the drawing area; the default is inches.  The\n" +
            "coordinate system is always based at the lower left of the drawing,\n" +
            "with x,y values increasing to the right and up.  The coordinate system\n" +
            "is always isotropic (a unit along the x axis is as long as a unit along\n" +
            "the y axis).  The coordinate information is saved in the .draw drawing\n" +
            "file.\n" +
            "\n" +
            "On the screen and when printing or saving to a graphics file, the\n" +
            "'Scale' setting converts the drawing's user-defined coordinates into\n" +
            "the actual physical size.  For example, you might set up a drawing with\n" +
            "x coordinates of 0 to 10 km and set the 'Scale' so that '2 km' on the\n" +
            "drawing becomes 1 physical inch on the screen or printer.\n" +
            "\n" +
            "When you print a drawing or save it to some types of vector graphics\n" +
            "files (for example, PostScript eps, Acrobat pdf, HPGL/2 B*W and Color),\n" +
            "the drawing area is positioned on the page based on the Page\n" +
            "Width, Page Height, Left Margin, and Bottom Margin settings.  If the\n" +
            "Page Width value is greater than the Page Height value, the drawing\n" +
            "will be printed in landscape orientation.\n" +
            "\n" +
            "* 'Groups' - Each object belongs to a group. Groups are numbered\n" +
            "0 - 65535.  'Drawing : Groups' lets you can choose which groups of\n" +
            "objects are visible by specifying a list of visible groups (for example\n" +
            "'0-3, 5' or 'all').  You can use groups as if they were separate\n" +
            "drawings (that is, layers) within one .draw file.  Or, you can use\n" +
            "groups as a way for CoPlot to 'remember' a group of picked objects (for\n" +
            "example, for a component that is drawn with several objects that is\n" +
            "part of a drawing) since it is easy to pick objects by their group\n" +
            "number.\n" +
            "\n" +
            "'Drawing : Groups' also has buttons that let you use groups for\n" +
            "animation.  Animation is possible because CoPlot can show a series of\n" +
            "groups very quickly.\n" +
            "\n" +
            "* 'List Of Files' - This dialog box shows a list of data and image\n" +
            "files used by this drawing.  This is useful if you want to send the\n" +
            "drawing (and all related files) to someone else.\n" +
            "\n" +
            "* 'Load Fonts' - lets you load other fonts for use in this drawing.\n" +
            "\n" +
            "* 'Other' - has several other settings related to the current drawing:\n" +
            "    * 'Author'\n" +
            "    * 'Minimum line width'\n" +
            "    * 'Use system fonts'\n" +
            "    * 'Draw bold markers'\n" +
            "    * 'Draw lines through markers'\n" +
            "    * 'Draw error bars through markers'\n" +
            "    * 'Draw caps on error bars'\n" +
            "    * 'Ignore missing values'\n" +
            "\n" +
            "* 'Zoom Box' - let's you zoom in to see a portion of the drawing in\n" +
            "detail, or zoom out.\n" +
            "\n" +
            "\n" +
            "====================  The 'Screen' Menu  ====================\n" +
            "\n" +
            "The 'Screen' menu has options which affect the appearance of the screen\n" +
            "and the appearance of the drawing on the screen.  These preferences are\n" +
            "automatically saved (in a file called coplot.pref) for the next time\n" +
            "you use CoPlot.\n" +
            "\n" +
            "* 'Redraw' - redraws the screen when the screen image has been\n" +
            "damaged. This is the one setting on this menu that is applied\n" +
            "immediately and isn't stored in the coplot.pref file.\n" +
            "\n" +
            "* 'Automatic Redraw' - This is a check-able item that determines\n" +
            "if the drawing is redrawn each time a change is made.\n" +
            "\n" +
            "* 'Dialog Boxes Inside Main Window' - This controls where the\n" +
            "dialog box appear (inside the main window or outside).\n" +
            "\n" +
            "* 'Fix MenuBar' - Sometimes the text of the items on the menu bar\n" +
            "is garbled when you first load the program. Choosing this will\n" +
            "fix it.\n" +
            "\n" +
            "* 'Font Size' - This lets you change the size of the system fonts\n" +
            "used for menus, dialog boxes, and the help line.\n" +
            "\n" +
            "* 'Language' - This lets you choose the language used for most of\n" +
            "the one-line help messages displayed on the main window's status\n" +
            "line.\n" +
            "\n" +
            "* 'Path Alias' - To simplify moving files to different directories\n" +
            "on different computers, this lets you define path aliases.\n" +
            "\n" +
            "* 'Show CoText' - This creates an instance of CoText, the text\n" +
            "editor that is built into CoPlot, and displays it.\n" +
            "\n" +
            "* 'Text-Only Buttons' - When this is checked, the buttons right\n" +
            "below the main menu will show text only, not images and text.\n" +
            "\n" +
            "\n" +
            " ";
    }

    /**
     * Returns the third lesson, a list of shortcuts that are not shown on the menus. Each shortcut
     * is written as a pair of bullet lines: the first names the action and the second tells how to
     * do it. Keeping that pairing is what lets readers scan the list. After the last pair, the
     * text that dialogShortcuts() returns is appended, so this lesson's final content comes from
     * another class. The trailing + "" adds no characters.
     */
    public String lesson3() {
        // A new TTranslate2English is created on each call, used for a single method call, and
        // then dropped. Nothing is stored in a field, so repeated calls neither share nor build up
        // state. The list describes the '+' and '-' buttons as moving a value to a number with few
        // significant digits that is 10 - 20% larger or smaller. For a value of 1.0, that range is
        // 1.1 to 1.2 going up.
        TTranslate2 translate = new TTranslate2English();
        return
"Listed below are the commands (often called shortcuts) which are not\n" +
"listed on the menus.\n" +
"\n" +
"* Right click on an object to edit it. (Mac OS X: use Apple click.)\n" +
"* If no dialog box is active, you can edit an object by just clicking\n" +
"  on or near it (just like 'Edit : Pick One').  You can then edit that\n" +
"  object's attributes.  You can also pick additional objects of the same\n" +
"  type to edit simultaneously.\n" +
"\n" +
"* Move the '+' cursor.\n" +
"* The '+' cursor appears when the grid system is in effect (see\n" +
"  'Drawing : Coordinates').  It indicates the location of the nearest\n" +
"  grid point.  When it appears, you can move it with your mouse or the\n" +
"  arrow keys on your keyboard.  You can also press Enter (like the left\n" +
"  mouse button) or Esc (like the right mouse button).  If you use the\n" +
"  arrow keys and then move the mouse (even a tiny bit), the '+' will jump\n" +
"  back to near the mouse's cursor, so you may want to move the mouse's\n" +
"  cursor so it isn't over the drawing.\n" +
"\n" +
"* Scroll a little up, down, right, or left.\n" +
"* Use the arrow buttons at the ends of the scroll bars.\n" +
"\n" +
"* Scroll up or down a screenfull.\n" +
"* Use the PgUp or PgDn keys. Or, use the Alt UpArrow or Alt DownArrow\n" +
"  keys. Or, click above or below the vertical scrollbar's\n" +
"  active-area-bar.\n" +
"\n" +
"* Scroll to the top or bottom of the drawing.\n" +
"* Use the Ctrl PgUp or Ctrl PgDn keys. (Mac OS X: Use the Home or End\n" +
"  keys.) Or, drag the vertical scrollbar's active-area-bar to the top\n" +
"  or bottom of its range.\n" +
"\n" +
"* Scroll left or right a screenfull.\n" +
"* Use the Home or End keys. (Mac OS X: Use Alt LeftArrow or Alt\n" +
"  RightArrow.) Or, click to the left or right of the horizontal\n" +
"  scrollbar's active-area-bar.\n" +
"\n" +
"* Scroll to the far left or far right of the drawing.\n" +
"* Use the Ctrl Home or Ctrl End keys. (Mac OS X: Use Apple LeftArrow\n" +
"  or Apple RightArrow.) Or, drag the horizontal scrollbar's\n" +
"  active-area-bar to the far left or right of its range.\n" +
"\n" +
"* '+' and '-' Buttons.\n" +
"* Many dialog boxes have a textfield widget for entering a number and a\n" +
"  + and a - button to the right.  The buttons provide a fast way to\n" +
"  increase or decrease the value.  In most cases, if you click on the\n" +
"  buttons, the program will change the value in the textfield to be a\n" +
"  nice number (one with few significant digits) that is 10 - 20% larger\n" +
"  or smaller.\n" +
"\n" +
"* '.' Buttons.\n" +
"* Some dialog boxes have a textfield widget for entering a number and a\n" +
"  '.' button to the right.  These buttons provide a fast way to return to\n" +
"  the default value for that attribute.\n" +
"\n" +
"* Press the Esc key to close any dialog box.\n" +
"* Press the Esc key to close any dialog box just as if you had clicked on\n" +
"  the dialog box's upper right close-window icon.\n" +
"\n" +
"\n" + //separate groups
translate.dialogShortcuts() +
"";
    }

    /**
     * Returns the fourth lesson, which consists entirely of text from another class. The three
     * pieces are joined in a fixed order: macroMenu(), then macroMenuCoPlot(), then macroMenu2().
     * Nothing is inserted between them, so any blank line or heading that separates the pieces
     * must already be part of their own text. Reordering the three calls reorders the lesson's
     * sections.
     */
    public String lesson4() {
        // As in lesson3, a fresh TTranslate2English is made for each call. Here it serves three
        // calls in a row, and the instance is not kept after the return.
        TTranslate2 translate = new TTranslate2English();
        return
             translate.macroMenu() +
             translate.macroMenuCoPlot() +
             translate.macroMenu2();
    }

    /**
     * Returns the fifth lesson, on making four kinds of drawings: block diagrams, electrical
     * schematics, pie charts or plasmid maps, and chemical structures. Each kind follows a line of
     * asterisks and names a sample .draw file to open. The block diagram advice works out as
     * follows. With a grid of 0.1, a shape 0.6 wide extends 0.3 from its center, which is 3 whole
     * grid steps on each side, so lines can end exactly on its edges. That is why sizes should be
     * multiples of twice the grid.
     */
    public String lesson5() {
        return
            "Different Types of Drawings\n" +
            "\n" +
            "CoPlot has several features that make it quite easy to make several different\n" +
            "types of drawings that would otherwise require specialized software programs.\n" +
            "These include block diagrams, electrical schematics, plasmids (genetic maps),\n" +
            "and chemical structures. Here are instructions and suggestions for making\n" +
            "these types of drawings.\n" +
            "\n" +
            "Grid Size - For all of these drawings, we recommend that you set 'Drawing :\n" +
            "Coordinates : Grid Size' to a coarse value (usually 0.1 if you are working in\n" +
            "inches, or 0.5 if you are working in cm).  This makes it easy to position\n" +
            "objects by hand and still have them be nicely aligned.\n" +
            "\n" +
            "Annotation - All of these types of drawings frequently need text labels and\n" +
            "arrows.  These annotations can be easily created with 'Create : Text' and\n" +
            "'Create : Path' (use 'Edit : Path : Arrow Type Finish').\n" +
            "\n" +
            "Embedded Text Commands - The text in these drawings often needs unusual\n" +
            "characters (for example, Greek characters).  Use the '&' button to the right\n" +
            "of the textfields to see lists of HTML-like character entities (named\n" +
            "characters) that you can pick from.  The text in these drawings also often\n" +
            "needs special formatting (for example, subscripts, superscripts, italics).\n" +
            "Use the '<>' button to the right of the textfields to see a list of HTML-like\n" +
            "formatting options.\n" +
            "\n" +
            "Big Changes - For all of these drawings, it helps if you know exactly (or at\n" +
            "least vaguely) what you want the finished drawing to look like. But if you\n" +
            "don't, that is okay, too.  The program has features to facilitate making big\n" +
            "changes to a drawing.  For example:\n" +
            "   * When you need to move a few shapes or their attached lines, use 'Edit :\n" +
            "     Points Move' or the 'Move Point' button on the toolbar.\n" +
            "   * When you need to move a section of the diagram, use 'Edit : Points\n" +
            "     Boxed Move'.\n" +
            "   * The various 'Pick' options on the 'Edit : Xxx' dialogs let you pick\n" +
            "     several objects so that you can edit them simultaneously. For example,\n" +
            "     you could pick all of the Text objects in a block diagram\n" +
            "     and change all of their 'Shape Width' and 'Shape Height' settings\n" +
            "     simultaneously.\n" +
            "\n" +
            "\n" +
            "******************************************************************\n" +
            "Drawing Block Diagrams\n" +
            "\n" +
            "Because Text objects can be drawn with various shapes around the text, they\n" +
            "can be used to draw the 'blocks' in various types of block diagrams (for\n" +
            "example, traditional block diagrams, flow charts, organization charts, quality\n" +
            "control charts, and UML diagrams).  If you follow the suggestions below,\n" +
            "drawing block diagrams will be easier and the results will be better.\n" +
            "\n" +
            "Use 'File : Open : CoPlot' to open the sample drawing, 'orgchart.draw', in the\n" +
            "cohort6 directory (c:\\cohort6\\orgchart.draw?).  As an exercise, you might\n" +
            "try to duplicate the sample drawing.\n" +
            "\n" +
            "* Set the 'Drawing : Coordinates : Grid Size' to 0.1 inches (or 0.5 cm).  *\n" +
            "The basic building block of a block diagram is a Text object with some shape\n" +
            "drawn around the text.\n" +
            "   * Use 'Create : Text' to create a Text object.\n" +
            "   * 'Edit' the text object.\n" +
            "   * The sample drawing uses 'Text Height: 0.07'.\n" +
            "       You may want to use slightly larger or slightly smaller text.\n" +
            "   * Change 'Background Color' to something other than 'notDrawn' so that the\n" +
            "       shape is visible.\n" +
            "   * Select a suitable 'Shape Type'.\n" +
            "   * Keep 'Shape VAlign: Text Center'\n" +
            "   * Keep 'Shape HAlign: Center'\n" +
            "   * Usually, you will set 'Shape Width' and 'Shape Height' to the same,\n" +
            "     specific values (not just the default '.') so that all of the shapes\n" +
            "     are the same size. 'Shape Width' and 'Shape Height' should be a\n" +
            "     multiple of 2 times the grid size. For example, if the grid size\n" +
            "     is 0.1, good widths and heights include 0.6, 0.8, 1.0, 1.2, etc.).\n" +
            "     Since the shapes are centered, the shape will extend up, down, right,\n" +
            "     and left from the center point by a multiple of the grid size.\n" +
            "     That ensures that it will be easy to attach lines (Path objects)\n" +
            "     to the exact edges of the shapes.\n" +
            "   * The sample drawing has 'Line Color: notDrawn' but uses 'Shape Shadow:\n" +
            "     Lower Right'. You may prefer to use different settings. We also\n" +
            "     like light Background Colors (for example, red0) and less light\n" +
            "     Line Colors (for example, red2).\n" +
            "       * Use 'Create : Path' to draw the lines that connect the edges\n" +
            "         of the shapes.\n" +
            "       * When you need to move a few shapes or their attached lines,\n" +
            "         use 'Edit : Points Move'.\n" +
            "       * When you need to move a section of the diagram, use 'Edit :\n" +
            "         Points Boxed Move'.\n" +
            "\n" +
            "\n" +
            "******************************************************************\n" +
            "Drawing Electrical Schematics\n" +
            "\n" +
            "Schematic drawings of electrical circuits can be drawn with the symbols in\n" +
            "the Elec font.  If you follow the suggestions below, drawing circuits will be\n" +
            "easier and the results will be better.\n" +
            "\n" +
            "Use 'File : Open : CoPlot' to open the sample drawing, 'circuit.draw', in the\n" +
            "cohort6 directory (c:\\cohort6\\circuit.draw?).  As an exercise, you might try\n" +
            "to duplicate the sample drawing.\n" +
            "\n" +
            "* Use 'Drawing : Coordinates : Grid Size' to 0.05 inches (or 0.1 cm).\n" +
            "\n" +
            "* Use 'Drawing : Zoom : In' (or the 'Zoom +' button on the toolbar) once so\n" +
            "that the zoom factor is 2.  This makes it easier to work when the 'Grid Size'\n" +
            "is relatively small.  The bad news is that the electrical components may\n" +
            "appear too bold on the screen as you work.  But they will look fine when you\n" +
            "use 'Drawing : Zoom : Out' (or the 'Zoom -' button) when you are finished.\n" +
            "\n" +
            "* Use 'Create : Text' to draw electrical symbols. The '&' button to the right\n" +
            "of the 'Text' textfield can show you all of the characters in 'Group:\n" +
            "Electrical' and let you pick one.  When you edit the text objects, the\n" +
            "following Text attributes are convenient:\n" +
            "   * Set 'Text Height: 0.2 inches' (or 0.4 cm) (4 times the Grid Size).\n" +
            "      This simplifies drawing lines from the connecting point of one symbol to\n" +
            "      the connecting point of another symbol.\n" +
            "   * Keep 'Shape VAlign: Text Center'\n" +
            "   * Keep 'Shape HAlign: Center'\n" +
            "   * 'Shape Angle' will usually be 0, but sometimes 90, 180, or 270 degrees so\n" +
            "     that the symbol is oriented correctly.\n" +
            "\n" +
            "* Use 'Create : Path' to draw the lines that connect the connecting points of\n" +
            "the electrical symbols.\n" +
            "\n" +
            "      Sometimes the symbols will not connect perfectly to the lines. Usually\n" +
            "      the error is only 1 pixel. It is an unfortunate consequence of\n" +
            "      allowing text to be any size.  The effect is more noticeable on\n" +
            "      screens and should go away on printers.  Placing a connector dot\n" +
            "      (one of the electrical symbols) at the junction (if one is warranted)\n" +
            "      certainly hides the problem.\n" +
            "\n" +
            "* Drawing Text Labels - It is convenient make all text labels be centered (as\n" +
            "are the electrical symbols), but to change 'Text Height' of 0.07 inches (or\n" +
            "0.14 cm) for labels (two times the 'Grid Size').  The '&' button to the right\n" +
            "of the 'Text' textfield makes it easy to add Greek characters (like '&Omega;'\n" +
            "for the Ohms symbol).\n" +
            "\n" +
            "* When you need to move a few symbols or their attached lines, use 'Edit :\n" +
            "Points Move'.\n" +
            "\n" +
            "* When you need to move a section of the diagram, use 'Edit : Points Boxed\n" +
            "Move'.\n" +
            "\n" +
            "\n" +
            "******************************************************************\n" +
            "Drawing a Pie Chart or a Plasmid Map\n" +
            "\n" +
            "Although 'Graph' objects can't be used to draw pie charts, CoPlot has a\n" +
            "procedure ('Create : Pie Chart') that makes it quite easy to draw pie charts\n" +
            "and plasmid maps (genetic maps).  Given a 'Datafile' with a 'Labels' column\n" +
            "and a 'Data' column, this procedure creates a pie chart (or plasmid map) by\n" +
            "creating a set of 'Ellipse' objects.\n" +
            "\n" +
            "Use 'File : Open : CoPlot' to open the sample pie chart drawing, 'pie.draw',\n" +
            "in the cohort6 directory (c:\\cohort6\\pie.draw?).  Or, open 'genetic.draw' to\n" +
            "see a plasmid map.\n" +
            "\n" +
            "As an exercise, you might try to duplicate one of these sample drawings.  Here\n" +
            "are the instructions:\n" +
            "\n" +
            "* Use 'Datafile : 1' to open CoStat.\n" +
            "\n" +
            "* Use CoStat's 'File : New' to create a datafile with 2 columns:\n" +
            "   a 'Labels' column (with 'String' data) and\n" +
            "   a 'Data' column (with 'Double' data).\n" +
            "   The 'Number of rows' will be the number of pie slices (or plasmid sections)\n" +
            "   that you want.\n" +
            "\n" +
            "   For the sample pie chart drawing, the datafile looks like this:\n" +
            "\n" +
            "     Labels           Data\n" +
            "     ---------            -------\n" +
            "     Solutions             3\n" +
            "     Problems          97\n" +
            "\n" +
            "   For the sample plasmid map drawing, the datafile looks like this (note the\n" +
            "   HTML embedded text commands):\n" +
            "\n" +
            "     Name                                              N Base Pairs\n" +
            "     ----------------                               ----------------------\n" +
            "     Yeast 2\u00b5<br><i>ori</i>                               1247\n" +
            "     &alpha;-Factor<br>Promoter                      622\n" +
            "     pBR323<br><i>ori</i>                               2509\n" +
            "     TRP1<br>Gene                                             647\n" +
            " \n" +
            "   Use 'File : Save As' to give the file a name and save it.\n" +
            "   Use 'File : Exit' to exit CoStat.\n" +
            "\n" +
            "* Use CoPlot's 'Create : Pie Chart':\n" +
            "   Choose 'Datafile: 1'\n" +
            "   Choose 'Labels: 1) Labels'  (or '1) Name' for the plasmid data)\n" +
            "   Choose 'Data: 2) Data'      (or '2) N Base Pairs' for the plasmid data)\n" +
            "   Set 'Keep If: ' (blank)\n" +
            "   Set 'Initial Angle: 0'\n" +
            "   Click on the location for the center of the chart.\n" +
            "\n" +
            "* Right after you create a chart, you can press the 'Edit' button to edit the\n" +
            "ellipse objects in that chart.  Or, at any time, you can use 'Edit : Ellipse'\n" +
            "to edit the ellipses in a pie chart individually (use 'Pick List') or as a\n" +
            "group (use 'Pick Box', 'Pick List', or 'Pick All').  Attributes that you may\n" +
            "want to change are:\n" +
            "\n" +
            "  * 'Ellipse Size' - to change the size of the pie chart.\n" +
            "  * 'Ellipse Inner Size' - to change the inner size of the pie slices.  For\n" +
            "    pie charts, set this to '0'. For plasmid maps, set this to slightly less\n" +
            "    than the 'Ellipse Size'.\n" +
            "  * 'Line Color' - If adjacent pie slices are not sufficiently differently\n" +
            "    colored, choose 'Line Color: black'.\n" +
            "  * 'Text options - These are all useful. If you have a large number of pie\n" +
            "    slices, you may want to chose 'Text Position: 2) Radial, out'.\n" +
            "  * 'Move One Point' - If you want an 'exploded' pie slice (one that is pulled\n" +
            "    away from the pie), use 'Pick List' to pick just that pie slice.  Then use\n" +
            "    'Move One Point' to reposition it.\n" +
            "\n" +
            "* Annotation - Remember that you can annotate your drawing with 'Create :\n" +
            "Text' and 'Create : Path' (for lines and arrows).\n" +
            "\n" +
            "\n" +
            "******************************************************************\n" +
            "Drawing Chemical Symbols\n" +
            "\n" +
            "Chemical symbols can easily be drawn with CoDraw with just Path and Text\n" +
            "objects.  We experimented with templates and found them limiting and hard to\n" +
            "use.  Although CoPlot is no match for expensive programs created specifically\n" +
            "for drawing chemical structures, CoPlot does have features which make it\n" +
            "relatively easy to draw even complex chemical structures.  If you follow the\n" +
            "suggestions below, drawing chemicals will be easier and the results will be\n" +
            "better.\n" +
            "\n" +
            "Use 'File : Open : CoPlot' to open the sample drawing, 'chem2.draw', in the\n" +
            "cohort6 directory (c:\\cohort6\\chem2.draw?).  As an exercise, you might try\n" +
            "to duplicate the sample drawing.\n" +
            "\n" +
            "* Use 'Drawing : Coordinates : Grid Size' to 0.05 inches (or 0.1 cm).  For the\n" +
            "suggestions below, a 'unit' is the cursor grid size, that is, the distance the\n" +
            "cursor moves after 1 press of an arrow key (for example, 0.05 inches) and '8\n" +
            "right' indicates that you should press the right arrow key (or whatever key is\n" +
            "mentioned) 8 times.\n" +
            "\n" +
            "* Drawing chemical symbols is easier if you use a mouse to mark the first\n" +
            "point, and then use the arrow keys for subsequent points (pressing 'Enter' to\n" +
            "actually mark a point).  Using the arrow keys is easier because they allow you\n" +
            "to accurately move the cursor a specific number of units in different\n" +
            "directions.\n" +
            "\n" +
            "* To draw rings, use the dimensions specified on the samples below.  For\n" +
            "example, to draw a hexagon:\n" +
            "\n" +
            "   * Choose 'Create : Path'.\n" +
            "   * Click to mark the desired location of the top point.\n" +
            "   * Press 8 right, 4 down, Enter.\n" +
            "   * Press 8 down, Enter.\n" +
            "   * Press 8 left, 4 down, Enter.\n" +
            "   * Press 8 left, 4 up, Enter.\n" +
            "   * Press 8 up, Enter.\n" +
            "   * Press 8 right, 4 up, Enter.\n" +
            "   * Press Enter again to end the line.\n" +
            "\n" +
            "That may seem like a lot of work, but after a few rings you get so you can do\n" +
            "it very quickly.  It also becomes very easy to start at different points on\n" +
            "the ring or make partial rings (to attach one ring to another) or make other\n" +
            "variations.\n" +
            "\n" +
            "* To draw a diagonal double bond inside a hexagonal ring:\n" +
            "   * Choose 'Create : Path'.\n" +
            "   * Click to mark the point one unit below the top.\n" +
            "   * Use 3 down, 6 right, Enter.\n" +
            "\n" +
            "* To draw a vertical double bond inside a hexagonal ring:\n" +
            "   * Choose 'Create : Path'.\n" +
            "   * Click to mark the point inside an upper shoulder.\n" +
            "   * Use 6 down, Enter.\n" +
            "\n" +
            "* To draw a pentagon, replace the top 2 line segments of a hexagon with one\n" +
            "horizontal line segment (16 units long).\n" +
            "\n" +
            "* To draw a long hydrocarbon chain,\n" +
            "   * Choose 'Create : Path'.\n" +
            "   * Click to mark the leftmost point.\n" +
            "   * Repeatedly use: 8 right, 4 up, Enter, 8 right, 4 down, Enter.\n" +
            "\n" +
            "* To draw letters (for example, N in a ring, or H off of a ring),\n" +
            "   * Use 'Create : Text' to create the text object.\n" +
            "   * Press the 'Edit' button.\n" +
            "   * 'Text Height: 0.14 inches' (or 0.28 cm)\n" +
            "     (which corresponds to about 3 units)\n" +
            "   * 'Shape VAlign: Text Center'\n" +
            "   * 'Shape HAlign: Center'\n" +
            "   * Vertically, leave a gap for the text of 6 units between connecting lines\n" +
            "      (three below and three above the center point). You can then\n" +
            "      vertically center the text by putting it 3 units above the bottom\n" +
            "      connecting line.\n" +
            "\n" +
            "* Drawing an N substitution in a ring is similar to drawing a hexagon. But:\n" +
            "    * Shorten the connecting lines to 6 right, 3 down.\n" +
            "    * Center the text for the substituted atom.\n" +
            "    * To add a substitution to an existing ring, you might want to use 'Edit :\n" +
            "      Path : Break Path' and 'Move One Point' to open up space for the text.\n" +
            "\n" +
            "* To draw the depth perception detail (a small triangle at a vertex), choose\n" +
            "from these 3 styles:\n" +
            "   * Use 'Create : Path' draw a small triangle and set its 'Background Color'\n" +
            "     to 'black'.  Or,\n" +
            "   * Use 'Create : Path' to draw a very short linesegment and set 'Arrow Type\n" +
            "     Start: 2) Filled', 'Arrow Headsize: 0.25 inches' (or 0.5 cm),\n" +
            "     'Arrow Angle: 30'.\n" +
            "      Since the linesegment is very short, it will be hidden by the arrowhead.\n" +
            "   * Use 'Create : Path' to draw a series of diagonal lines with lengths of 0,\n" +
            "     1, 2, and 3 units.\n" +
            "\n" +
            "* To draw bonds off of rings, remember the ratio of 2 to 1:\n" +
            "   * Choose 'Create : Path'.\n" +
            "   * Click to mark the first point.\n" +
            "   * Use 2 up, 1 right, Enter. Or use 4 left, 2 down, Enter; etc.\n" +
            "\n" +
            "* When you need to move a few lines or text objects, use 'Edit : Points\n" +
            "Move'.\n" +
            "\n" +
            "* When you need to move a section of the diagram, use 'Edit : Points Boxed\n" +
            "Move'.\n" +
            "\n" +
            "\n";
    }

    /**
     * Returns the sixth lesson, on graphs. It introduces functions and datasets, walks through
     * editing an axis title, creating a dataset and resizing the graph, and then describes each
     * pull-down menu of the graph edit dialog and related features. A worked reading of its
     * examples: the function '0.1 + 0.22*x' gives 0.1 + 2.2 = 2.3 at x = 10. The 3D example at x =
     * 1, y = 1 gives 0.1 + 0.22 + 1.3 = 1.62. A grouped bar graph with 3 bars per group needs 3 Y
     * columns and 3 datasets.
     */
    public String lesson6() {
        // The text sends readers to 'Help : Lesson 1' for the buttons at the bottom of the dialog,
        // and to the datafile editor's own Lesson 3 for gridding. Renumbering the lessons means
        // updating those references by hand. The dataset walkthrough depends on the sample file
        // named in the introduction: it picks columns '4) Height' and '5) Yield' by their number
        // and name. The string ends with an empty literal, so it closes with the blank line before
        // it.
        return
            "Introduction\n" +
            "\n" +
            "In CoPlot, Graph objects are used to make graphs which plot Functions and\n" +
            "Datasets.\n" +
            "\n" +
            "Functions are equations that you type into CoPlot that refer to 'x' (for\n" +
            "example, '0.1 + 0.22*x').  (3D functions also refer to 'y',  for example, '0.1\n" +
            "+ 0.22*x + 1.3*y'.)\n" +
            "\n" +
            "A 'Dataset' has attributes which specify which columns of data from which\n" +
            "datafile will be used for the X and Y data and how the data will be plotted\n" +
            "(for example, as '+' markers or as a thin, dashed line).  It is useful (but\n" +
            "not essential) to open a Datafile before you create a graph.\n" +
            "\n" +
            " -> Choose 'Datafile : 1' to load CoStat, the datafile editor.\n" +
            " -> Choose 'File : Open : CoStat (*.dt)'.\n" +
            " -> 'Browse' to pick the 'wheat.dt' file in the cohort directory and press\n" +
            "    'OK'.\n" +
            " -> If you aren't familiar with CoStat, read CoStat's 'Help : Lessons'.\n" +
            " -> Choose 'File : Exit' to exit CoStat.  The datafile will remain loaded in\n" +
            "    Datafile slot #1.  A shortcut alternative is to press the 'X' at the \n" +
            "    upper left of the CoStat window.\n" +
            "\n" +
            "\n" +
            "Graph Objects\n" +
            "\n" +
            "In many ways, a Graph object is like any other drawing object.\n" +
            "\n" +
            " -> Choose 'Create : Graph'.\n" +
            " -> Click on the drawing area. An XY graph should appear.\n" +
            " \n" +
            "Right after you create a graph, the 'Edit : Graph' dialog is displayed so you\n" +
            "can edit the graph's attributes.\n" +
            "\n" +
            "At any time in the future, you can pick the graph (for example, with the 'Edit\n" +
            ": Pick One' or the 'Pick One' icon) and then further edit the graph's\n" +
            "attributes.\n" +
            "\n" +
            "You can put as many graphs on your drawing as you want by using 'Edit : Graph'\n" +
            "repeatedly.  Or, you can use 'Copy' on the 'Edit : Graph' dialog box.\n" +
            "\n" +
            "\n" +
            "Parts Of A Graph\n" +
            "\n" +
            "The 'Edit : Graph' dialog box is different from the 'Edit' dialog boxes for\n" +
            "other drawing objects because graphs have so many attributes.  Each graph is\n" +
            "composed of many parts and each part has its own attributes.  Basically, to\n" +
            "edit graphs:\n" +
            "  * Identify a part of the graph you want to change.\n" +
            "  * Change the attributes of that part of the graph.\n" +
            "\n" +
            "Each graph part has a two part name.  The first parts of the names are\n" +
            "'Graph', 'Map', 'Dataset', 'Function', 'Comment', 'X Axis', etc.  You can see\n" +
            "the second parts of the names on the drop-down lists.  For example:\n" +
            "\n" +
            " -> From the 'X Axis' pull-down list, pick 'Title 1'.\n" +
            "\n" +
            "You should now see a secondary dialog box with all of the attributes for the\n" +
            "'X Axis : Title 1'.\n" +
            "\n" +
            " -> Change the 'Text Height'. The text will be redrawn at the new height.\n" +
            " -> Change the 'Text Color'.\n" +
            " -> Change the title's position by dragging the block that is partly obscuring\n" +
            "    the x axis title on the drawing.\n" +
            " -> Feel free to change other attributes.\n" +
            " -> Close that dialog box when you are done.\n" +
            " \n" +
            "To plot data, you need to create a dataset:\n" +
            "\n" +
            " -> From the 'Dataset' pull-down list, pick 'New Dataset'.\n" +
            "\n" +
            "You should now see a secondary dialog box with all of the attributes for\n" +
            "'Dataset : 1'.\n" +
            "\n" +
            " -> Change the 'Representation' to be 'Markers'.\n" +
            " -> Change the 'X' column to be '4) Height'.\n" +
            " -> Change the 'Y' column to be '5) Yield'.\n" +
            " -> Change the 'Marker Type'.\n" +
            " -> Feel free to change other attributes.\n" +
            " -> Close that dialog box when you are done.\n" +
            " \n" +
            "A particularly important dialog box is 'Graph : Overview', because it lets you\n" +
            "set the graph's type, position, and size (specified by the length of the axes).\n" +
            "\n" +
            " -> Choose 'Graph : Overview'.\n" +
            " -> Press the '+' button to the right of 'X Axis Size'.\n" +
            "    The X axis should become longer.\n" +
            " -> Drag the block at the center of the graph to change the graph's position.\n" +
            " -> Feel free to change other attributes.\n" +
            " -> Close that dialog box when you are done.\n" +
            " \n" +
            "Basically, that is how you edit graphs:\n" +
            " -> Identify a part of the graph that you want to edit.\n" +
            " -> Change the attributes of that part of the graph.\n" +
            "\n" +
            "\n" +
            "***************************************************** \n" +
            "A More Detailed Description of the 'Edit : Graph' Dialog Box\n" +
            "\n" +
            "\n" +
            "* The 'Graph' pull-down menu lets you choose from:\n" +
            "  * 'Overview' lets you change the graph's type, position, and size (specified\n" +
            "    by the length of the axes).\n" +
            "  * 'Title 1' is the primary graph title.\n" +
            "  * 'Title 2' is the secondary graph title.\n" +
            "  * 'Drawing Order' lets you change the order in which parts of the graph are\n" +
            "    drawn.\n" +
            "  * 'Get' lets you get various types of information from a graph.\n" +
            "    For example, you can click on a data point to get its numerical value and\n" +
            "    to find out what row it is on in the data file.\n" +
            "  * 'Make Map' lets you set up a map (for example, by specifying a place that\n" +
            "    you would like the map centered on).\n" +
            "  * 'Save As Drawing Objects' lets you save all of the parts the currently\n" +
            "    picked graph(s) as drawing objects so that they can be edited in unusual ways.\n" +
            "\n" +
            "* 'Map: All, 1, 2, ..., New Layer' - These options let you edit existing map\n" +
            "layers or create a new layer.  Each map layer has attributes which specify\n" +
            "which type of map data (for example, nation boundaries or state boundaries)\n" +
            "will be drawn on the graph.  You can create as many map layers as you want on\n" +
            "each graph.\n" +
            "\n" +
            "* 'Dataset: All, 1, 2, ..., New Dataset' - These options let you edit existing\n" +
            "datasets or create a new dataset.  Each dataset has attributes which specify\n" +
            "which columns of data from which datafile will be used and how they will be\n" +
            "plotted. You can create and display as many datasets as you want on each graph.\n" +
            "\n" +
            "* 'Function: All, 1, 2, ..., New Function' - These options let you edit\n" +
            "existing functions or create a new function.  Each function has attributes\n" +
            "which specify what the function is and how it will be plotted. You can create\n" +
            "and display as many functions as you want on each graph.\n" +
            "\n" +
            "* 'Comment: All, 1, 2, ..., New Comment' - These options let you edit existing\n" +
            "comments or create a new comment.  Each comment has attributes which specify\n" +
            "what the text is and how and where it will be plotted.  'Comments' are like\n" +
            "CoPlot's Text objects; but a Comment's position is specified in graph\n" +
            "coordinates, whereas a Text object's position is specified in Drawing\n" +
            "Coordinates.  You can create and display as many comments as you want on each\n" +
            "graph.\n" +
            "\n" +
            "* 'X/Y/Z/All Axes:'\n" +
            "  * 'Overview' - the 'Axis Type' and range.\n" +
            "  * 'Title 1' - the primary title.\n" +
            "  * 'Title 2' - the secondary title.\n" +
            "  * 'Labels' - the series of text labels, usually near the ticks.\n" +
            "  * 'Axis Line' - the actual axis line.\n" +
            "  * 'Ticks 1' - the primary ticks.\n" +
            "  * 'Ticks 2' - the secondary ticks.\n" +
            "  * 'Grid 1' - the primary grid lines.\n" +
            "  * 'Grid 2' - the secondary grid lines.\n" +
            "  * 'Zero Line' - a line based at 0 on the current axis.\n" +
            "\n" +
            "  'All Axes' is particularly useful because it lets you edit all of the axes\n" +
            "  simultaneously. Since people often want all of the axes to look the same, \n" +
            "  this is a quick way make the same changes to all of the axes.\n" +
            "\n" +
            "* 'Legend...' - This button leads to the 'Legend' dialog box which lists all\n" +
            "of the attributes for the legend.  A legend entry is automatically created for\n" +
            "each Dataset and Function.  You can modify the text for those entries with\n" +
            "'Dataset : 1 : Legend' (or 2, 3, 4, ...) or 'Function : 1 : Legend' (or 2, 3,\n" +
            "4, ...).  But the overall features of the legend (the font, format, position,\n" +
            "etc.) are specified on the 'Legend' dialog box.\n" +
            "\n" +
            "* 'Visible' - lets you quickly make the entire graph visible (checked) or not\n" +
            "visible (not checked).\n" +
            "\n" +
            "* 'Group' - lets you specify the group number for the picked graph objects.\n" +
            "\n" +
            "Buttons At The Bottom - There are several buttons at the bottom of the dialog\n" +
            "box which let you pick additional graph objects, move, copy or delete the\n" +
            "picked objects, and hide and show the picked objects.  There are just like the\n" +
            "buttons at the bottom of the other 'Edit' dialog boxes. See 'Help : Lesson 1'\n" +
            "for a description of what they do.\n" +
            "\n" +
            "********************************************************** \n" +
            "More About Graphs\n" +
            "\n" +
            "* Edit Many Graphs At Once - If you pick more than one graph object to edit\n" +
            "simultaneously, any attributes that you change will be changed on all of the\n" +
            "picked graphs.\n" +
            "\n" +
            "* Related Settings - Usually, all attributes related to a part of a graph can\n" +
            "be found on the dialog box for that part of the graph (for example, 'Edit :\n" +
            "Graph : X Axis : Title 1').  Sometimes there are related settings in other\n" +
            "dialog boxes.\n" +
            "\n" +
            "  * The 'Edit : Graph : Axis : Overview' dialog box has several 'wizards'\n" +
            "  ('Color', 'Division 1', 'Division 2', and 'Visible').  When you change one of\n" +
            "  these settings, CoPlot actually makes several changes to several individual\n" +
            "  parts of the graph.\n" +
            "\n" +
            "  * The 'Edit : Graph : Graph : Overview' dialog box has some settings that\n" +
            "  apply to all datasets ('Dataset Labels Font', and 'Dataset Labels Font Style')\n" +
            "  and to all datasets and functions ('Draw Color Arrays Dark To Light', which\n" +
            "  applies to 'Grid' representations of Datasets and Functions, see below).\n" +
            "\n" +
            "\n" +
            "  * The 'Drawing : Other' dialog box has several settings which apply to all\n" +
            "    Graph objects, including:\n" +
            "     * 'Minimum Line Width' - Minimum Line Width.\n" +
            "     * 'Draw bold markers' - Draw bold markers.\n" +
            "     * 'Draw lines through markers' - Draw lines through markers.\n" +
            "     * 'Draw error bars through markers' - Draw error bars through markers.\n" +
            "     * 'Draw caps on error bars' - Draw caps on error bars.\n" +
            "     * 'Missing values make gaps' - Missing values make gaps.\n" +
            "\n" +
            "* Grouped, Stacked, and 100% Bar Graphs - In CoPlot, these are all drawn with\n" +
            "XY graphs, not separate types of graphs.  For example, if you want a grouped\n" +
            "bar graph with 3 bars in each group, you will need a datafile with 3 Y columns\n" +
            "and a row of data for each group of bars.  The 'Row #' column can be used for\n" +
            "the X values.  And you will make a graph with 3 datasets.  For all of the\n" +
            "datasets, set 'Representation' to 'BarGraph/Grouped'.  When CoPlot draws the\n" +
            "graph, it notices if these representations are in use, looks for all of the\n" +
            "datasets which are using each of these, and plots them appropriately.  Stacked\n" +
            "bar graphs and 100% bar graphs work exactly the same way, just set all of the\n" +
            "'Dataset Representations' to 'BarGraph/Stacked' or 'BarGraph/100%'.\n" +
            "\n" +
            "* Contour Graphs and 3D Surfaces - are drawn on 'Graph : Overview : Type : XY'\n" +
            "graphs and '3D' graphs, respectively.  They both require gridded data.\n" +
            "Gridded data has columns with X, Y, and Z data, where the values in the X,Y\n" +
            "columns form a perfect rectangular grid and where there is a Z value for each\n" +
            "X,Y point.  CoStat has a procedure ('Transformations : Grid') to convert\n" +
            "scattered X,Y,Z data into gridded data.  Gridding is described in CoStat's\n" +
            "'Help : Lesson 3'.  All of the dataset representations which use gridded data\n" +
            "on 2D graphs (for example, XY graphs) start with 'Grid/2D' (for example,\n" +
            "'Grid/2D/bold nth line').  All of the dataset representations which use\n" +
            "gridded data on 3D graphs start with 'Grid/3D' (for example, 'Grid/3D/colored\n" +
            "surface').\n" +
            "\n" +
            "* Maps - Maps are made with graphs.  Maps are usually made on 'Graph :\n" +
            "Overview : Type : Conic', 'Mercator', or 'Orthographic' graphs, although you\n" +
            "can use XY graphs, too.  Maps use Map Layers (see 'Map' in the 'Edit : Graph'\n" +
            "dialog box) to plot data from special map data files that come with CoPlot.\n" +
            "You may plot datasets and functions on maps, just as you would on other types\n" +
            "of graphs.  You may change the X and Y axis ranges to make maps of different\n" +
            "parts of the world.  (See 'Graph : Make Map', which simplifies this.) If you\n" +
            "want to make a map, it is usually easier to start with an existing map and\n" +
            "then edit its attributes.  For example, use 'File : Open : CoPlot (.draw)' to\n" +
            "open mapusa.draw or mapworld.draw in the cohort directory.\n" +
            "\n" +
            "* 'Create : Graph Array' - creates a 2D array of graph objects.  This is\n" +
            "useful when you want to make what appears to be a graph with 2 Y axes, a graph\n" +
            "with multiple Y axes, an n Channel graph, a Correlation Matrix, or a 2D array\n" +
            "of separate graphs.  After creating the graph array, you can edit the graphs\n" +
            "as you would edit any other graphs (individually, or simultaneously).\n" +
            "\n" +
            "";
    }

    /**
     * Returns a short text on two points. First, a typed attribute value is applied only when
     * Enter is pressed. Second, erasing a numeric value and pressing Enter restores its default.
     * It closes with the same paragraph pointing to the online manual that ends the first lesson.
     * If that paragraph changes, both copies need the same edit. The first lesson describes a '.'
     * button for defaults, and this text describes erasing the value: these are two separate ways
     * to reach the default.
     */
    public String unusedLesson10() {
        // The literals here start at the left margin rather than being indented. Indentation
        // outside the quotes does not affect the result, so only the spaces inside each literal
        // reach the output. As in lessons one and two, the text ends with a line holding a single
        // space.
        return
"* Typing an Attribute? Press Enter. - When you change an attribute of\n" +
"  an object, the change is made right away.  For example, when editing a\n" +
"  text object, if you choose a different font from the list of fonts, the\n" +
"  text object is immediately redrawn with the new font.\n" +
"\n" +
"  For many attributes (like the Height attribute of a text object), you\n" +
"  have to type a new value.  In this case, you must press Enter when you\n" +
"  are through typing, so that CoPlot knows you are done and can proceed\n" +
"  with making the change.\n" +
"\n" +
"  Default Value - For numeric attributes that you type in (for example,\n" +
"  'Text Height'), you can return the attribute to the default value by\n" +
"  erasing the current value and pressing Enter.\n" +
"\n" +
"\n" +
"=========================  Online Manual  =========================\n" +
"\n" +
"If you can't figure something out, try to find and read the relevant\n" +
"section of the online manual (use a browser to view coplot.htm).\n" +
"\n" +
" ";
    }

    /**
     * Returns a section on the Datafile menu. It says data comes from one of up to 15 datafile
     * slots, loaded or created in the built-in data editor and cleared with its 'File : Close'.
     * The same 15-slot figure appears in switchingFromDOS, so the two texts should agree. The
     * method name is spelled with a lowercase l in 'lesson'. This differs from unusedLesson10, and
     * because Java names are case sensitive, callers must use this exact spelling.
     */
    public String unusedlesson11() {
        // The blank line after return and the deeper indentation of one literal line both fall
        // outside the string, so neither changes the returned text. The string ends with a line
        // holding a single space.
        return

            "====================  The 'Datafile' Menu  ====================\n" +
            "\n" +
            "Datafiles (data files) are the source of data to be plotted on graphs.\n" +
            "CoPlot has slots to hold up to 15 datafiles.  Choosing one of the slots\n" +
            "on the 'Datafile' menu lets you load data into that slot and edit it.\n" +
            "It is useful (but not required) to load the data before creating the\n" +
            "graph.  The data editor that is built into CoPlot is called CoStat.\n" +
            "CoStat also has many options for editing and transforming the data and\n" +
            "for doing statistical tests (like regressions) with the data.\n" +
            "\n" +
            "To load data into a datafile slot, choose the slot ('Datafile: x'),\n" +
            "then use CoStat's 'File : Open' to load data from an existing data\n" +
            "file, or 'File : New' to set up a new datafile (so you can type in the\n" +
            "data).\n" +
            "\n" +
            "After you have loaded data from a datafile, you can use 'Create :\n" +
            "Graph' to create a graph.  The data will be available for plotting on\n" +
            "the graph.\n" +
            "\n" +
            "To clear a datafile slot, choose the slot ('Datafile: x'), then use\n" +
            "CoStat's 'File : Close'.\n" +
           "\n" +
            " ";
    }

    /**
     * Returns a guide for users moving from the older DOS programs. It pairs each old menu, object
     * type, file format or habit with its counterpart in the Java program. Each topic is a bullet
     * heading followed by one or more paragraphs. One comparison works out as follows: the older
     * programs had 9 palettes of 16 colors, which is 9 x 16 = 144 colors. The new one has a single
     * palette of 142 colors plus custom colors. A numbered five-step recipe, laid out as indented
     * literals, explains how to imitate a second Y axis with two graphs.
     */
    public String switchingFromDOS() {
        return
"                        Switching from DOS CoPlot to Java CoPlot\n" +
"\n" +
"Here are items of interest to people switching from DOS CoStat, CoPlot, and\n" +
"CoDraw to Java CoPlot.\n" +
"\n" +
"\n" +
"* DOS CoPlot and DOS CoDraw\n" +
"\n" +
"The features of DOS CoPlot and CoDraw are now combined in Java CoPlot.  Java\n" +
"CoPlot works basically like DOS CoDraw did: it is  a drawing program.  You\n" +
"create drawings by creating drawing objects and manipulating their attributes.\n" +
"Java CoPlot has a new object type that DOS CoDraw didn't have, Graph.  With\n" +
"it, you can create one or more graphs in the drawing.  See CoPlot's 'Help :\n" +
"Lesson 1'.\n" +
"\n" +
"* DOS CoStat\n" +
"\n" +
"The DOS CoStat is replaced very directly by Java CoStat, which exists as a\n" +
"separate program and as a fully-integrated part of CoPlot.  CoPlot's\n" +
"'Datafile' menu lets you load and work with up to 15 data files per drawing.\n" +
"See CoStat's 'Help : Getting Started'.\n" +
"\n" +
"* DOS CoText\n" +
"\n" +
"The DOS CoText is replaced very directly by Java CoText, which exists as a\n" +
"separate program and a fully-integrated part of CoPlot and CoStat (where it\n" +
"captures and displays results from statistical procedures).  See CoText's\n" +
"'Help : Getting Started'.\n" +
"\n" +
"* Menus\n" +
"\n" +
"The DOS programs had their own unique graphical user interface.  Java CoPlot\n" +
"uses a more standard interface with a menu and various dialog boxes with\n" +
"standard widgets.  See the Menu Tree.\n" +
"\n" +
"* What!? The DOS keystroke menu system is gone!\n" +
"\n" +
"Yes. Sorry.  We liked it, too.  You could work very quickly if you knew the\n" +
"programs well and were a touch typist.  But most users nowadays want to see a\n" +
"typical Windows/Mac/UNIX graphical user interface, so we have done our best to\n" +
"meld the two styles.  Once you get used to it, you will see that all of the\n" +
"features of the DOS programs are still there, often with basically the same\n" +
"names, but with a somewhat altered interface.\n" +
"\n" +
"* DOS CoPlot's 'Graph : File' and DOS CoDraw's 'Global : File' Menus\n" +
"\n" +
"These are replaced by Java CoPlot's 'File' menu.  For example, DOS CoPlot's\n" +
"'Graph : File : Save' is replaced by Java CoPlot's 'File : Save'.\n" +
"\n" +
"* CoPlot's and CoDraw's 'Update Screen' Menus\n" +
"\n" +
"These are replaced by Java CoPlot's 'Drawing' menu (for settings related just\n" +
"to the current drawing) and Java CoPlot's 'Screen' menu (for settings related\n" +
"just to the screen and for all drawings).\n" +
"\n" +
"* DOS CoPlot's and CoDraw's 'Update Screen : Coordinates' Menu\n" +
"\n" +
"These are replaced by Java CoPlot's 'Drawing : Coordinates' dialog box.  That\n" +
"dialog box also controls the scaling and positioning of the drawing on the\n" +
"printed page (which used to be part of DOS CoPlot's and CoDraw's printing\n" +
"procedure).\n" +
"\n" +
"* DOS CoDraw's 'Line, Arrow, Bezier Line, Marker, Spline, Filled Area,\n" +
"Rectangle, Bezier Filled Area and Spline Filled Area' Objects\n" +
"\n" +
"All of those DOS CoDraw object types are replaced by Java CoPlot's 'Path'\n" +
"object type.  A path is a series of points and a set of attributes describing\n" +
"how the object should be drawn.  By changing the attributes, you can draw\n" +
"anything the DOS objects could have drawn, and much more.  There is an\n" +
"attribute which specifies if the points should be connected by straight line\n" +
"segments, spline sections, or used as Bezier control points.  There are\n" +
"separate attributes for the background color, fill (hatch) color, and line\n" +
"(perimeter) color.  There are many other attributes.\n" +
"\n" +
"* DOS CoDraw's 'Circle' and 'Pie'\n" +
"\n" +
"These are replaced by Java CoPlot's 'Ellipse' object.  Like the Path object,\n" +
"Ellipse objects have many attributes so they can be used to draw many\n" +
"different types of objects.\n" +
"\n" +
"* DOS CoPlot Always Had One Graph\n" +
"\n" +
"In DOS CoPlot, there was always one active graph on the screen.  But\n" +
"initially, Java CoPlot shows you an empty drawing with no drawing objects, not\n" +
"even a graph.  If you want to draw a graph, you must first use 'Create :\n" +
"Graph' (or press the graph icon on the left edge of the main window) to create\n" +
"a graph.\n" +
"\n" +
"* DOS CoDraw's and CoPlot's Menus\n" +
"\n" +
"In DOS CoPlot, there was only one active Graph, so the menu system was focused\n" +
"on that one graph.  At any time, you could identify a part of a graph (for\n" +
"example, the 'X Axis : Title') and then edit the attributes of that part of\n" +
"the graph. In Java CoPlot, there may be many graphs (and other drawing\n" +
"objects) in the drawing, so you must first pick the graph (identify it as the\n" +
"drawing object you want to edit).  Then you can identify a part of the graph\n" +
"(for example, 'X Axis : Title 1' on the 'Edit : Graph' dialog box) and edit\n" +
"its attributes.\n" +
"\n" +
"* DOS CoDraw's 'Edit' Procedure\n" +
"\n" +
"To pick an object by clicking on it, use Java CoPlot's 'Edit : Pick One'\n" +
"procedure or the 'Pick One' button on the toolbar.  Or, if no dialog boxes are\n" +
"open, just right click on the object. (Mac OS X: use Apple click.)\n" +
"\n" +
"* DOS CoDraw's 'Variety Edit' Procedure\n" +
"\n" +
"To pick a variety of objects of different types, use Java CoPlot's 'Edit : Any\n" +
"Type' procedure.  Or, use the light blue 'E' button on the left side of the\n" +
"main window.\n" +
"\n" +
"* DOS CoDraw's 'Just Edit' Procedure\n" +
"\n" +
"To identify a type of object and then click on objects of that type which you\n" +
"want to edit, use one of the 'Edit : Type' options.  Or, use one of the light\n" +
"blue 'E' buttons on the left side of the main window.\n" +
"\n" +
"* DOS CoDraw's 'Individual Edit'\n" +
"\n" +
"DOS CoDraw's 'Individual Edit' offered a quick way to edit individual objects\n" +
"or individual points within an object.  Those procedures are replaced by Java\n" +
"CoPlot's 'Edit : Objects' and 'Edit : Points' procedures.  Procedures like\n" +
"these which are specific to Path objects ('Insert Point, Delete Point, Break\n" +
"Path, Join Paths') can be found in the 'Edit : Path' dialog box.\n" +
"\n" +
"* Importing .dra and .gra Files\n" +
"\n" +
"Use Java CoPlot's 'File : Open : CoDraw DOS (.dra)' or 'File : Open : CoPlot\n" +
"DOS (.gra)' to convert .dra or .gra files into Java CoPlot's .draw file\n" +
"format.  .dra imports work quite well. .gra imports work pretty well, but\n" +
"there may be small imperfections in the converted graphs that you will need to\n" +
"fix by hand.  Java CoPlot's  .draw files are ASCII files; so if you need to,\n" +
"you can edit them with a text editor.\n" +
"\n" +
"* .dt Data Files\n" +
"\n" +
"DOS CoStat encouraged you to describe the data file in terms of variables,\n" +
"replicates, and factors with treatments.  Java CoStat just has rows and\n" +
"columns.  DOS CoStat only stored double precision floating point numerical\n" +
"data.  Java CoStat lets you store different types of data, including text data.\n" +
"\n" +
"* Importing .dt Files\n" +
"\n" +
"Use Java CoStat's 'File : Open : CoStat (.dt)' to import older .dt files into\n" +
"Java CoPlot's newer .dt file format.  The new .dt files support many different\n" +
"data types (not just double precision real numbers), including Strings of any\n" +
"length.  Strings are handy in CoPlot because they allow you to plot text\n" +
"labels beside data points.\n" +
"\n" +
"* DOS CoPlot's and CoDraw's .fnt Font Files\n" +
"\n" +
"Java CoPlot can use the DOS .fnt font files if you copy them into the new\n" +
"cohort6 directory.  It is best if you have three files for each font family:\n" +
"name (the regular weight font), name-l (the light weight font), name-b (the\n" +
"bold font).  DOS CoPlot and CoDraw's 'Update Screen : Font Load' is replaced\n" +
"by Java CoPlot's 'Drawing : Load Fonts'.  Unfortunately, Java CoPlot does not\n" +
"yet have a character editor to replace the one in DOS CoDraw.  Java CoPlot\n" +
"supports system fonts on screen and when saving to some types of graphics\n" +
"files (notably PostScript).\n" +
"\n" +
"* DOS CoPlot's .mp Map Files\n" +
"\n" +
"Java CoPlot can use the DOS .mp map files if you copy them into the new\n" +
"cohort6 directory.\n" +
"\n" +
"* Saving Java CoPlot's .draw Files As .dra or .gra Files\n" +
"\n" +
"Sorry. You can't.  Java CoPlot has so many new features that it would be\n" +
"impossible to do even a reasonably good job of generating .gra files.  It\n" +
"would be possible to do a simplistic job of generating .dra files, but too\n" +
"much information would be lost and the results would be hard to work with and\n" +
"not what you are hoping for.  Please move forward to the new programs, not\n" +
"back to the old programs.\n" +
"\n" +
"* Saving Java CoStat's .dt Files As DOS CoStat .dt Files\n" +
"\n" +
"Sorry. You can't.  Java CoStat supports String data (DOS CoStat didn't), so\n" +
"data would be lost.  If you really need to get data from Java CoStat into DOS\n" +
"CoStat, use Java CoStat's 'File : Save As : File Type : ASCII - Comma\n" +
"Separated'.  At least the numeric data can be transferred.\n" +
"\n" +
"* Colors\n" +
"\n" +
"In DOS CoPlot and DOS CoDraw, there were 9 palettes of 16 colors each.  In\n" +
"Java CoPlot, there is one palette of 142 colors.  And you can also create and\n" +
"use any custom color that you want.\n" +
"\n" +
"* CoPlot's 'Top X Axis' and 'Right Y Axis'\n" +
"\n" +
"If you just want to have the same ticks and labels on the Top X axis or the\n" +
"Right Y axis, use Java CoPlot's 'Edit : Graph : X (or Y) Axis : Overview :\n" +
"Visible : Both Axes'.  Or you can use the 'Visible : Both Axes' setting for\n" +
"individual parts of the graph, for example the 'X Axis : Labels'.\n" +
"\n" +
"If you want a different axis range, different ticks, different labels or you\n" +
"want to plot a dataset with the Right Y axis, you need to make two graphs.\n" +
"\n" +
"   1) Create one graph which plots one of the datasets and uses the left Y\n" +
"      axis only.\n" +
"\n" +
"   2) Press the 'X Axis' button and set 'Low' and 'High' to  specific\n" +
"      numeric values.\n" +
"\n" +
"   3) Use 'Copy' on the 'Edit : Graph' dialog box to make a copy of the\n" +
"      graph without moving it.\n" +
"\n" +
"   4) Now that the second graph is the picked graph, change the Dataset's Y\n" +
"      variable and press the 'Y Axis' button and set 'Visible' to 'Opposite'\n" +
"      axis.\n" +
"\n" +
"   5) For future editing, remember that you can use the 'Pick List'\n" +
"      procedure to pick either or both of the graphs.\n" +
"\n" +
"* DOS CoPlot's 'Graph : File : Group' and 'Quick Switch'\n" +
"\n" +
"Now that Graphs are just another type of drawing object, it is easy to have\n" +
"muliple graphs in a drawing.  There is no longer a need for DOS CoPlot's\n" +
"'Grouped Graph' (to get multiple graphs on the screen) or 'Graph : File :\n" +
"Quick Switch' (to quickly switch between several different graphs).  In Java\n" +
"CoPlot, you can get multiple graphs in a couple of different ways:\n" +
"\n" +
"  * Use 'Create : Graph' repeatedly.\n" +
"\n" +
"  * Use 'Edit : Graph : Copy' to make copies of an existing graph.\n" +
"\n" +
"  * Use the new 'Create : Graph Array' to make an array of graphs in one step.\n" +
"\n" +
"* DOS CoPlot's 'Graph : File : Save As Draw'\n" +
"\n" +
"In DOS CoPlot, if you wanted to draw something other than a graph, you had to\n" +
"use 'Graph : File : Save As Draw' and then use DOS CoDraw.  In Java CoPlot,\n" +
"the graph is already part of a drawing, so you can use the various 'Create'\n" +
"options to draw other things on the drawing.  See 'Help : Lesson 1'.\n" +
"\n" +
"In DOS CoPlot, you also had to use 'Graph : File : Save As Draw' to edit the\n" +
"parts of a graph in unusual ways in CoDraw.  In Java CoPlot, you can use 'Edit\n" +
": Graph : Graph : Save As Drawing Objects' to convert a graph into a\n" +
"collection of drawing objects and immediately edit them.\n" +
"\n" +
"* DOS CoPlot's 'Origin' Graph\n" +
"\n" +
"In DOS CoPlot, this was a separate graph type.  In Java CoPlot, use an XY\n" +
"graph, but set 'Edit : Graph : Graph : Overview : Draw XY Graph As Origin\n" +
"Graph'.\n" +
"\n" +
"* DOS CoPlot's 'Histogram' and '3D Histogram' Graphs\n" +
"\n" +
"In DOS CoPlot, these were separate graph types.  In Java CoPlot, 'Histogram'\n" +
"is just one type of dataset representation on XY graphs, and '3D Histogram' is\n" +
"just one type of 'Dataset Representation' on 3D graphs.\n" +
"\n" +
"* DOS CoPlot's 'Grouped Bars, Stacked Bars, 100% Bars' Graphs\n" +
"\n" +
"In DOS CoPlot, these were separate graph types.  In Java CoPlot, they are just\n" +
"different 'Dataset Representations' on XY graphs.  When Java CoPlot draws a\n" +
"graph, it notices if these representations are in use, looks for all of the\n" +
"datasets which are using each of these, and plots them appropriately.  An\n" +
"advantage of this approach is that you can easily mix these representations\n" +
"with other representations on the same XY graph.\n" +
"\n" +
"* DOS CoPlot's 'N-Channel, Matrix, Multivariate Bar' Graphs\n" +
"\n" +
"In DOS CoPlot, these were a separate graph types that were plotted as what\n" +
"looked like an array of XY graphs.  In Java CoPlot, they are all replaced by\n" +
"'Create : Graph Array' which helps you set up and manage a 2D array of XY\n" +
"graphs.  An advantage of this approach is that you can make different Y Axis\n" +
"ranges for each of the graphs.  Or, you can put two datasets in one of the\n" +
"graphs.\n" +
"\n" +
"* DOS CoPlot's 'Data Indicates'\n" +
"\n" +
" * For the dataset, select 'Representation : Markers/Labels'.\n" +
" * Set 'Labels' to the column with the values you want to display. You might\n" +
"   want to use CoStat's 'Edit : Insert Columns' and 'Transformations :\n" +
"   Indices To Strings' to make a new column with values derived from some\n" +
"   other column.\n" +
" * Select 'Position: 5) Center Center'.\n" +
" * Set 'Marker Type' to one of the unused markers (#48?).\n" +
"\n" +
"* CoPlot and CoDraw's Embedded Text Commands\n" +
"\n" +
"DOS CoPlot's and CoDraw's embedded text commands which generated unusual\n" +
"characters are replaced by Java CoPlot's HTML-like character entities, which\n" +
"all start with '&' and all end with ';'.  For example, '&Aacute;' generates \u00c1.\n" +
"In every situation where character entities can be used, Java CoPlot has a '&'\n" +
"button which pops up a window to help you pick the characters from lists.  Or,\n" +
"you can just type the names into the textfields.  All of the characters which\n" +
"were available in the DOS programs are available in Java CoPlot, and more.\n" +
"\n" +
"DOS CoPlot's and CoDraw's embedded text commands which were formatting\n" +
"commands are replaced by Java CoPlot's HTML-like embedded text tags, which all\n" +
"start with '<' and all end with '>'.  For example, '<b>' makes subsequent text\n" +
"bold and '</b>' makes subsequent text not bold.  In every situation where tags\n" +
"can be used, Java CoPlot has a '<>' button which pops up a window to help you\n" +
"pick the tags from a list.  Or, you can just type the tags into the\n" +
"textfields.  All of the formatting commands which were available in the DOS\n" +
"programs are available in Java CoPlot, and more.\n" +
"\n" +
"* DOS CoStat's and CoPlot's Equations\n" +
"\n" +
"Java CoStat and CoPlot support equations which are very similar to DOS\n" +
"CoStat's and CoPlot's equations (see Using Equations), but the new equations\n" +
"support a much larger number of built-in functions and can be used for String\n" +
"processing as well as numeric processing.  See 'Using Equations'.\n" +
"\n" +
"* Macros\n" +
"\n" +
"Macros in Java CoPlot and CoStat are just as easy to use as macros in the DOS\n" +
"programs (start recording with 'Macro : Record'; later play them with 'Macro :\n" +
"Play').  But the new macros can be greatly extended because they stored named\n" +
"commands (not just keystrokes) and because they use a language (see The Macro\n" +
"Language) which supports variables, control structures ('if, else, for, while'\n" +
"etc.), procedures, etc.\n" +
"\n" +
"Because the DOS macros just stored keystrokes, there is no way for Java CoPlot\n" +
"or Java CoStat to automatically convert them for use in Java CoPlot or CoStat.\n" +
"We recommend you open the old macro files in a text editor (like CoPlot's\n" +
"'Edit : Show CoText') so you can view them while recording replacement macros\n" +
"in Java CoPlot.\n" +
"\n" +
"The DOS macros supported a feature called 'Display Yes/No/Off'.  Currently,\n" +
"there is no comparable feature in the new programs.\n" +
"\n" +
"* Technical Support\n" +
"\n" +
"Technical support remains the same - free.  You can call, email\n" +
"(info@vendor.example), fax, or mail your questions to CoHort Software (note our\n" +
"new address and fax number as we have moved again).\n" +
"\n" +
"";
    }

    /**
     * Returns a 12-step quick guide to plotting data on a graph. The steps are: import data
     * through the built-in data editor, create a graph, add a dataset, size the drawing area
     * around the graph, then save, export and print. Sub-steps are labelled 2a to 2d and 4a to 4f.
     * All numbers and letters are typed into the literals, so inserting a step means renumbering
     * the later ones by hand.
     */
    public String helpQuickGraph() {
        // Step 5 zooms out before step 6 opens 'Drawing : Coordinates'. The order matters because
        // the blocks at the edges of the drawing area, which step 7 drags, must be in view. Step
        // 12 tells the reader to pick the graph before editing it again, which matches the picking
        // described in the lessons. Several literals end with a space before \n, and those spaces
        // are part of the returned text.
        return
"Quick: Plot your data on a graph.\n" +
"\n" +
"It is best to read all of the 'Help : Lessons' first.\n" +
"But if you are adventuresome, just follow these brief instructions.\n" +
"\n" +
"[Note: We could have made this a 'wizard'. But it is better that you learn how\n" +
"to use the different parts of the program so that you can use them in any order\n" +
"and in other ways.]\n" +
"\n" +
"1) Choose 'Datafile : 1' to load CoStat.\n" +
"\n" +
"2) In CoStat:\n" +
"\n" +
"  2a) If you have a datafile from Excel, Quattro, dBASE, Paradox, etc., choose:\n" +
"     'File : Open : MS Windows' to open the datafile.\n" +
"\n" +
"      Or, if you have an ASCII datafile, choose: 'File : Open : ASCII'.\n" +
"\n" +
"  2b) Check the data to make sure it all imported correctly.\n" +
"      If you need to make changes to the datafile, do them now. \n" +
"      For example, see 'Transformations : Transform (numeric)'.\n" +
"\n" +
"  2c) Choose 'File : Save As' to save the data as a CoStat .dt file.\n" +
"      Please change the file name from 'untitled' to something else.\n" +
"\n" +
"  2d) Choose 'File : Exit'.\n" +
"\n" +
"3) Choose 'Create : Graph' and click on the drawing to actually create the graph.\n" +
"\n" +
"4) On the 'Edit : Graph' dialog box:\n" +
"\n" +
"  4a) Choose 'Dataset : New Dataset' and change 'X', 'Y', 'Representation',\n" +
"      'Color' or other attributes of the dataset until it looks like you want it \n" +
"      to look.\n" +
"\n" +
"  4b) Choose 'Graph : Overview' if you want to change the size or position of the \n" +
"      graph.\n" +
"\n" +
"  4c) Choose 'Graph : Title 1' if you want to change the title of the graph.\n" +
"\n" +
"  4d) Choose 'X Axis : Overview' if you want to change the range of the axis \n" +
"      ('Low' and 'High') or the 'Type' of axis (for example, a 'Log' axis).\n" +
"\n" +
"  4e) Choose 'Legend' if you want to change the legend.\n" +
"\n" +
"  4f) Choose other parts of the graph (for example, 'X Axis : Title 1') and \n" +
"      change their attributes until the graph looks like you want it to look.\n" +
"\n" +
"5) Press the 'Zoom-' toolbar button.\n" +
"   The white area is the drawing area. \n" +
"   Drawing objects (like graphs) that you create in the drawing area will be \n" +
"   visible when you print the drawing or save it in a .gif file.\n" +
"   The light graph area represents the paper (if you print the drawing).\n" +
"\n" +
"6) Choose 'Drawing : Coordinates'.\n" +
"\n" +
"7) Drag each of the blocks at the edges of the drawing area inward, so that the \n" +
"   drawing area is slightly larger than your graph.\n" +
"\n" +
"8) Press 'Center The Drawing' to center the drawing. Or, or drag the block at \n" +
"   the lower left corner of the drawing area in order to position the drawing on \n" +
"   the page. \n" +
"\n" +
"9) Choose 'File : Save As : CoPlot (.draw)' to give the drawing a new name and\n" +
"   save it in a file.\n" +
"\n" +
"10) Choose 'File : Save As : GIF89a' to save the drawing in a .gif file.\n" +
"\n" +
"11) Use 'File : Print' to print the drawing.\n" +
"\n" +
"12) If you want to make some changes to the graph, you need to pick the graph \n" +
"    first: press the 'Pick One' button on the toolbar, then click on the center \n" +
"    of the graph. \n" +
"\n";
    }

    /**
     * Returns an 8-step quick guide to plotting data on a map. Instead of building a map from a
     * new graph, it starts from one of the sample map*.draw files, then loads data, picks the
     * graph, and edits its projection, center, range, map layers and datasets. A note marked with
     * '!!!' covers the case where no map files are found. Sub-steps are labelled 1a to 1d, 3a to
     * 3c and 5a to 5g, and all labels are typed by hand.
     */
    public String helpQuickMap() {
        // The doubled backslashes in the Windows directory example become single backslashes in
        // the output. Many literals end with two spaces before \n, and those spaces are returned
        // as part of the text. The warning that Conic maps cannot cross the equator sits in step
        // 5a, beside the list of projections. Unlike the graph guide, this guide ends with
        // printing at step 8 and does not cover sizing the drawing area.
        return
"Quick: Plot your data on a map.  \n" +
"\n" +
"It is best to read all of the 'Help : Lessons' first.  \n" +
"But if you are adventuresome, just follow these brief instructions. \n" +
"\n" +
"[Note: We could have made this a 'wizard'.  But it is better that you learn how\n" +
"to use the different parts of the program so that you can use them in any order\n" +
"and in other ways.] \n" +
"\n" +
"In CoPlot, 'maps' are graphs that plot data from special map data files that come\n" +
"with CoPlot.  CoPlot comes with world map data files which are useful for plotting\n" +
"maps of the whole world down to maps of one U.S. state.  CoPlot also comes with\n" +
"detailed map data files for the U.S. (divided in to 21 regions).  \n" +
"\n" +
"You can also plot your latitude and longitude data on CoPlot's maps. As with other\n" +
"datasets in CoPlot, you can plot the data in many different ways (for example, as\n" +
"markers, lines, or filled areas).  \n" +
"\n" +
"1) Although you can make a map by starting with 'Create : Graph' and then using\n" +
"   'Map : New Layer' repeatedly, there is an easier way. \n" +
"   We recommend that you start with one of the sample maps that comes with CoPlot;\n" +
"   modify it; then save it under a different name.  \n" +
"\n" +
"   1a) Select 'File : Open : CoPlot (.draw)'.  \n" +
"\n" +
"   1b) Change directories to the CoHort directory (on Windows, probably\n" +
"       c:\\Program File\\cohort6).  \n" +
"\n" +
"   1c) Look for files that start with 'map'.  \n" +
"       You should be able to choose from mapworld.draw (for a map of the whole world),\n" +
"       mapusa.draw (for maps of large regions), and one or more files named\n" +
"       map[a number].draw (for detailed U.S. maps).  \n" +
"\n" +
"   !!! If you don't see any map*.draw files, you need to reinstall CoPlot from the\n" +
"       CD into the same directory.  \n" +
"       If you want just the world map data files, select the 'Standard' CD installation.\n" +
"       If you want the world and the detailed U.S. map data files, select the\n" +
"       'Everything' CD installation.  \n" +
"       Or, if you are using the trial version of CoPlot, you can download the map\n" +
"       data files for free from the CoHort web site\n" +
"       (http://www.vendor.example/optional.html) and unzip them in the CoHort directory.\n" +
"\n" +
"   1d) Open the map .draw file that interests you most. In a few seconds, you should\n" +
"       see that map.  \n" +
"\n" +
"2) Choose 'Datafile : 1' to load CoStat.  \n" +
"\n" +
"3) In CoStat:  \n" +
"\n" +
"  3a) If you have a datafile from Excel, Quattro, dBASE, Paradox, etc., choose:\n" +
"     'File : Open : MS Windows' to open the datafile.  \n" +
"\n" +
"      Or, if you have an ASCII datafile, choose: 'File : Open : ASCII'.   \n" +
"\n" +
"  3b) Check the data to make sure it all imported correctly.  \n" +
"      If you need to make changes to the datafile, do them now.   \n" +
"      For example, see 'Transformations : Transform (numeric)'.  \n" +
"\n" +
"  3c) Choose 'File : Exit'.  \n" +
"\n" +
"4) To edit the map, you first need to 'pick' it.  \n" +
"   Press the 'Pick One' button on the toolbar, then click on the center of the graph. \n" +
"\n" +
"5) On the 'Edit : Graph' dialog box:  \n" +
"\n" +
"  5a) Choose 'Graph : Overview'.   \n" +
"      The 'type' attribute lets you change the projection used for the map. \n" +
"      The supported projections are: Conic, Mercator, and Orthographic (for\n" +
"      views of the entire world).  \n" +
"      (Note that Conic maps can't span the equator. You'll get crazy results\n" +
"      if you try.)  \n" +
"\n" +
"  5b) Choose 'Graph : Make Map'.  \n" +
"\n" +
"      If you opened the mapusa.draw or mapworld.draw file and if you want to\n" +
"      change the center of the map dramatically, use 'Search For' and then 'Pick'\n" +
"      to pick a different center for the map.  \n" +
"\n" +
"      Or you can change the center and range of any map with 'Center X,Y' and\n" +
"      'Range X,Y'. The '+' and '-' buttons are particularly useful.  \n" +
"\n" +
"  5c) The geographic information on maps (for example, national and state\n" +
"      boundaries, lakes, rivers, cities) comes from the map data files and is\n" +
"      plotted as a series of 'layers' (see 'Map : 1,2,3').  \n" +
"      Each type of information is plotted as a separate layer.  \n" +
"      CoPlot lets you add new layers, delete layers, and change the order in\n" +
"      which the layers are drawn.  \n" +
"      And for each layer there are many attributes (like 'Background Color' and\n" +
"      'Line Color') that determine the appearance of that layer.  \n" +
"\n" +
"      For example, if you want to change the background color of the nations,\n" +
"      choose the 'Map' layer for 'Nation' and change the 'Background Color' attribute.\n" +
"\n" +
"      This is a good time to experiment with the map layers and their attributes.\n" +
"\n" +
"  5d) Choose 'Dataset : New Dataset' and change 'X', 'Y', 'Representation', 'Color'\n" +
"      or other attributes of the dataset until your data looks like you want it to\n" +
"      look.  \n" +
"  5e) Choose 'Graph : Title 1' if you want to change the title of the graph.  \n" +
"\n" +
"  5f) Choose 'Legend' if you want to change the legend.  \n" +
"\n" +
"  5g) Choose other parts of the graph (for example, 'All Axes : Grid 1') and change\n" +
"      their attributes until the graph looks like you want it to look.  \n" +
"\n" +
"6) Choose 'File : Save As : CoPlot (.draw)' to give the drawing a new name and save\n" +
"   it in a file.  \n" +
"\n" +
"7) Choose 'File : Save As : GIF89a' to save the drawing in a .gif file.  \n" +
"\n" +
"8) Use 'File : Print' to print the drawing.  \n" +
"\n";
    }

}
