/*
 * Keeps a list of numbered comment labels for a graph, each stored as one entry in twenty-one
 * parallel arrays (position, shape, colors, line style and text), and draws them. Public methods
 * count entries from 1, and for setters 0 means all entries. Insert, delete, move and setNComments
 * change every array in step, and then reset nComments from the size of _text. toPrintToAble
 * writes a setNComments line and then one line per non-default array, named like the CSV methods,
 * so output replayed in order resizes first and then fills values. lowLevelDraw restyles the
 * graph's shared path through setAttributes and hands each visible entry to the drawing's
 * captureShape.
 */
package com.selvinex;

/**
 * Entry i (from 1) of a comment is held at index i-1 of every underscore-prefixed array; methods
 * that change the count must touch all twenty-one arrays, or the entries stop lining up.
 */
public class GraphComment {

/**
 * Prefix for the lines toPrintToAble writes and for the context of the MustBe error messages; the
 * printed method names are this prefix plus a dot.
 */
static String className = "graph.comment";
/**
 * Prefix given to String2.setError2 when lowLevelDraw collects drawing errors.
 */
static String classNameNewline = className + ":" + String2.newline;

/**
 * Defaults fill new entries through setToDefault and become each array's defaultValue in the
 * constructor; toPrintToAble skips any array whose entries all equal its default, so changing one
 * changes what gets written.
 */
public static double defaultGraphX = 0; 
public static double defaultGraphY = 0; 
public static double defaultGraphZ = 0; 
public static int defaultShapeType = 34; 
public static int defaultShapeHAlign = 2; 
public static int defaultShapeVAlign = 10; 
public static double defaultShapeWidth = 1E300; 
public static double defaultShapeHeight = 1E300; 
public static double defaultShapeBorder = 1; 
public static double defaultShapeAngle = 0; 
public static int defaultShapeShadow = 0; 
public static int defaultBackgroundColor = 0xFFFFFFFF; 
public static int defaultLineColor = 0xFFFFFFFF; 
public static int defaultLineType = 0; 
public static double defaultLineDashsize = 0.02;  
public static double defaultLineWidth = 0.003;  
public static String defaultText = "."; 
public static int defaultTextColor = 0; 
public static int defaultTextFont = 0; 
public static double defaultTextHeight = 0.1; 
public static int defaultTextPosition = 3; 



   /**
    * References taken from the Graph in the constructor; path is restyled per entry by
    * setAttributes, and drawing does the actual shape capture.
    */
   Graph graph;
   Drawing drawing;
   NPS nps;
   ArrayDouble captureXY;
   Path path;

/**
 * Number of comments; after every structural change it is re-read from _text.getSize() rather than
 * computed from the arguments.
 */
private int nComments = 0; 

/**
 * Parallel per-comment arrays, 0-based internally, each created in the constructor with its
 * matching default as defaultValue.
 */
ArrayDouble   _graphX;
ArrayDouble   _graphY;
ArrayDouble   _graphZ;
ArrayInt    _shapeType;
ArrayInt    _shapeHAlign;
ArrayInt    _shapeVAlign;
ArrayDouble   _shapeWidth;
ArrayDouble   _shapeHeight;
ArrayDouble   _shapeBorder;
ArrayDouble   _shapeAngle;
ArrayInt    _shapeShadow;
ArrayInt    _backgroundColor;
ArrayInt    _lineColor;
ArrayInt    _lineType;
ArrayDouble   _lineDashsize;
ArrayDouble   _lineWidth;
ArrayString _text;
ArrayInt    _textColor;
ArrayInt    _textFont;
ArrayDouble   _textHeight;
ArrayInt    _textPosition;


/**
 * Resets one entry (1..nComments), or every entry when which is 0, to the static defaults and
 * returns "" on success or a MustBe.between message when which is out of range.
 */
public String setToDefault(int which) {

    if (which < 0 || which > nComments)
        return MustBe.between(className + ".setToDefault", "Which", 
            which, 0.0, nComments); 

    // Each default goes through its setter and so through its validator; for which 0 each setter
    // uses setAll on the whole array.
    setGraphX(which, defaultGraphX);
    setGraphY(which, defaultGraphY);
    setGraphZ(which, defaultGraphZ);
    setShapeType(which, defaultShapeType);
    setShapeHAlign(which, defaultShapeHAlign);
    setShapeVAlign(which, defaultShapeVAlign);
    setShapeWidth(which, defaultShapeWidth);
    setShapeHeight(which, defaultShapeHeight);
    setShapeBorder(which, defaultShapeBorder);
    setShapeAngle(which, defaultShapeAngle);
    setShapeShadow(which, defaultShapeShadow);
    setBackgroundColor(which, defaultBackgroundColor);
    setLineColor(which, defaultLineColor);
    setLineType(which, defaultLineType);
    setLineDashsize(which, defaultLineDashsize);
    setLineWidth(which, defaultLineWidth);
    setText(which, defaultText);
    setTextColor(which, defaultTextColor);
    setTextFont(which, defaultTextFont);
    setTextHeight(which, defaultTextHeight);
    setTextPosition(which, defaultTextPosition);
    return "";
}


/**
 * Sizes that to this object's count first, then calls clone on each of this object's arrays with
 * the matching array of that; always returns "".
 */
public String clone(GraphComment that) {

    that.setNComments(nComments);
    _graphX.clone(that._graphX);
    _graphY.clone(that._graphY);
    _graphZ.clone(that._graphZ);
    _shapeType.clone(that._shapeType);
    _shapeHAlign.clone(that._shapeHAlign);
    _shapeVAlign.clone(that._shapeVAlign);
    _shapeWidth.clone(that._shapeWidth);
    _shapeHeight.clone(that._shapeHeight);
    _shapeBorder.clone(that._shapeBorder);
    _shapeAngle.clone(that._shapeAngle);
    _shapeShadow.clone(that._shapeShadow);
    _backgroundColor.clone(that._backgroundColor);
    _lineColor.clone(that._lineColor);
    _lineType.clone(that._lineType);
    _lineDashsize.clone(that._lineDashsize);
    _lineWidth.clone(that._lineWidth);
    _text.clone(that._text);
    _textColor.clone(that._textColor);
    _textFont.clone(that._textFont);
    _textHeight.clone(that._textHeight);
    _textPosition.clone(that._textPosition);
    return "";
}


/**
 * Inserts number entries so the first new one becomes entry where; where may be nComments+1 to
 * append. Example: with 3 comments, insert(4, 2) adds entries 4 and 5.
 */
public String insert(int where, int number) {
    // The check is done on the 1-based value before it is converted to a 0-based index for the
    // arrays.
    if (where < 1 || where > nComments + 1)
        return MustBe.between(className + ".insert", "Where", 
            where, 1.0, nComments + 1);
    where--;

    // Each array insert runs only while error is still empty, so the first failure stops the chain
    // and that message is returned; the arrays after it are not touched.
    String error = "";
    if (error.length() == 0)
        error = _graphX.insert(where, number, true);
    if (error.length() == 0)
        error = _graphY.insert(where, number, true);
    if (error.length() == 0)
        error = _graphZ.insert(where, number, true);
    if (error.length() == 0)
        error = _shapeType.insert(where, number, true);
    if (error.length() == 0)
        error = _shapeHAlign.insert(where, number, true);
    if (error.length() == 0)
        error = _shapeVAlign.insert(where, number, true);
    if (error.length() == 0)
        error = _shapeWidth.insert(where, number, true);
    if (error.length() == 0)
        error = _shapeHeight.insert(where, number, true);
    if (error.length() == 0)
        error = _shapeBorder.insert(where, number, true);
    if (error.length() == 0)
        error = _shapeAngle.insert(where, number, true);
    if (error.length() == 0)
        error = _shapeShadow.insert(where, number, true);
    if (error.length() == 0)
        error = _backgroundColor.insert(where, number, true);
    if (error.length() == 0)
        error = _lineColor.insert(where, number, true);
    if (error.length() == 0)
        error = _lineType.insert(where, number, true);
    if (error.length() == 0)
        error = _lineDashsize.insert(where, number, true);
    if (error.length() == 0)
        error = _lineWidth.insert(where, number, true);
    if (error.length() == 0)
        error = _text.insert(where, number, true);
    if (error.length() == 0)
        error = _textColor.insert(where, number, true);
    if (error.length() == 0)
        error = _textFont.insert(where, number, true);
    if (error.length() == 0)
        error = _textHeight.insert(where, number, true);
    if (error.length() == 0)
        error = _textPosition.insert(where, number, true);
    // The count comes from _text, which is near the end of the chain, not from where and number.
    nComments = _text.getSize();
    return error;
}


/**
 * Removes entries first..last inclusive (1-based); both ends must lie in 1..nComments. Example:
 * with 5 comments, delete(2, 4) leaves 2.
 */
public String delete(int first, int last) {
    if (first < 1 || first > nComments)
        return MustBe.between(className + ".delete", "First", 
            first, 1.0, nComments);
    if (last < 1 || last > nComments)
        return MustBe.between(className + ".delete", "Last", 
            last, 1.0, nComments);
    // A reversed range passes the bounds checks but deletes nothing and returns "".
    if (first > last) 
        return "";
    // Converted to 0-based only after validation, since the MustBe messages report the 1-based
    // values.
    first--;
    last--;

    _graphX.delete(first, last);
    _graphY.delete(first, last);
    _graphZ.delete(first, last);
    _shapeType.delete(first, last);
    _shapeHAlign.delete(first, last);
    _shapeVAlign.delete(first, last);
    _shapeWidth.delete(first, last);
    _shapeHeight.delete(first, last);
    _shapeBorder.delete(first, last);
    _shapeAngle.delete(first, last);
    _shapeShadow.delete(first, last);
    _backgroundColor.delete(first, last);
    _lineColor.delete(first, last);
    _lineType.delete(first, last);
    _lineDashsize.delete(first, last);
    _lineWidth.delete(first, last);
    _text.delete(first, last);
    _textColor.delete(first, last);
    _textFont.delete(first, last);
    _textHeight.delete(first, last);
    _textPosition.delete(first, last);
    nComments = _text.getSize();
    return "";
}


/**
 * Moves entries first..last before entry destination when isMove is true, otherwise copies them
 * there; the operation name in messages changes to match.
 */
public String move(boolean isMove, int first, int last, int destination) {
    String operation = className + 
        (isMove? ".move" : ".copy");

    if (first < 1 || first > nComments)
        return MustBe.between(operation, "First", 
            first, 1.0, nComments);
    if (last < 1 || last > nComments)
        return MustBe.between(operation, "Last", 
            last, 1.0, nComments);
    if (destination < 1 || destination > nComments + 1)
        return MustBe.between(operation, "Destination", 
            destination, 1.0, nComments + 1);
    // The destination may not fall inside the moved block. Example: first=2, last=3 rejects
    // destination 2 or 3 but accepts 1, 4 or nComments+1.
    if (destination >= first && destination <= last)
        return MustBe.notBetween(operation, 
            "Destination", destination, first, last);
    first--;
    last--;
    destination--;

    // As in insert, the first non-empty error ends the chain, and nComments is then re-read from
    // _text so a copy that adds entries updates the count.
    String error = "";
    if (error.length() == 0)
        error = _graphX.move(isMove, first, last, destination);
    if (error.length() == 0)
        error = _graphY.move(isMove, first, last, destination);
    if (error.length() == 0)
        error = _graphZ.move(isMove, first, last, destination);
    if (error.length() == 0)
        error = _shapeType.move(isMove, first, last, destination);
    if (error.length() == 0)
        error = _shapeHAlign.move(isMove, first, last, destination);
    if (error.length() == 0)
        error = _shapeVAlign.move(isMove, first, last, destination);
    if (error.length() == 0)
        error = _shapeWidth.move(isMove, first, last, destination);
    if (error.length() == 0)
        error = _shapeHeight.move(isMove, first, last, destination);
    if (error.length() == 0)
        error = _shapeBorder.move(isMove, first, last, destination);
    if (error.length() == 0)
        error = _shapeAngle.move(isMove, first, last, destination);
    if (error.length() == 0)
        error = _shapeShadow.move(isMove, first, last, destination);
    if (error.length() == 0)
        error = _backgroundColor.move(isMove, first, last, destination);
    if (error.length() == 0)
        error = _lineColor.move(isMove, first, last, destination);
    if (error.length() == 0)
        error = _lineType.move(isMove, first, last, destination);
    if (error.length() == 0)
        error = _lineDashsize.move(isMove, first, last, destination);
    if (error.length() == 0)
        error = _lineWidth.move(isMove, first, last, destination);
    if (error.length() == 0)
        error = _text.move(isMove, first, last, destination);
    if (error.length() == 0)
        error = _textColor.move(isMove, first, last, destination);
    if (error.length() == 0)
        error = _textFont.move(isMove, first, last, destination);
    if (error.length() == 0)
        error = _textHeight.move(isMove, first, last, destination);
    if (error.length() == 0)
        error = _textPosition.move(isMove, first, last, destination);
    nComments = _text.getSize();
    return error;
}
       


/**
 * Grows or shrinks the list to number entries by appending or trimming at the end; values outside
 * 0..10000 are ignored with no message.
 */
public void setNComments(int number) {
    if (number < 0 || number > 10000)
        return;
    int oldNComments = getNComments();
    // Example: from 3 to 5 calls insert(4, 2); from 5 to 2 calls delete(3, 5); an equal count
    // changes nothing.
    if (oldNComments < number)
        insert(oldNComments + 1, number - oldNComments);
    else if (oldNComments > number)
        delete(number + 1, oldNComments);
}

public int getNComments() { 
    return nComments;
}


/**
 * which 0 writes the validated value into every entry, and any other which writes entry which-1 of
 * the array; which is not range-checked here.
 */
public void setGraphX(int which, double value) {
    value = validateGraphX(value);
    if (which == 0) _graphX.setAll(value);
    else _graphX.set(which - 1, value);
}
/**
 * Magnitudes at or above 1E295 fall back to the default 0. Example: 1E300 gives 0 and 5.5 stays
 * 5.5; NaN fails the comparison and is kept.
 */
public static double validateGraphX(double val) {
    return Math.abs(val) >= 1E295? defaultGraphX : val;
}
/**
 * which 0 reads the first entry, so the "all" index returns entry 1's value.
 */
public double getGraphX(int which) {
    return _graphX.get(which == 0? 0 : which - 1);
}

public void setGraphY(int which, double value) {
    value = validateGraphY(value);
    if (which == 0) _graphY.setAll(value);
    else _graphY.set(which - 1, value);
}
public static double validateGraphY(double val) {
    return Math.abs(val) >= 1E295? defaultGraphY : val;
}
public double getGraphY(int which) {
    return _graphY.get(which == 0? 0 : which - 1);
}

public void setGraphZ(int which, double value) {
    value = validateGraphZ(value);
    if (which == 0) _graphZ.setAll(value);
    else _graphZ.set(which - 1, value);
}
public static double validateGraphZ(double val) {
    return Math.abs(val) >= 1E295? defaultGraphZ : val;
}
public double getGraphZ(int which) {
    return _graphZ.get(which == 0? 0 : which - 1);
}

public void setShapeType(int which, int value) {
    value = validateShapeType(value);
    if (which == 0) _shapeType.setAll(value);
    else _shapeType.set(which - 1, value);
}
/**
 * Shape fields are validated by the same Path routines that path uses, so a comment accepts the
 * same values as the path it is drawn with.
 */
public static int validateShapeType(int val) {
            return Path.validateShapeType(val);
}
public int getShapeType(int which) {
    return _shapeType.get(which == 0? 0 : which - 1);
}

public void setShapeHAlign(int which, int value) {
    value = validateShapeHAlign(value);
    if (which == 0) _shapeHAlign.setAll(value);
    else _shapeHAlign.set(which - 1, value);
}
public static int validateShapeHAlign(int val) {
            return Path.validateShapeHAlign(val);
}
public int getShapeHAlign(int which) {
    return _shapeHAlign.get(which == 0? 0 : which - 1);
}

public void setShapeVAlign(int which, int value) {
    value = validateShapeVAlign(value);
    if (which == 0) _shapeVAlign.setAll(value);
    else _shapeVAlign.set(which - 1, value);
}
public static int validateShapeVAlign(int val) {
            return Path.validateShapeVAlign(val);
}
public int getShapeVAlign(int which) {
    return _shapeVAlign.get(which == 0? 0 : which - 1);
}

public void setShapeWidth(int which, double value) {
    value = validateShapeWidth(value);
    if (which == 0) _shapeWidth.setAll(value);
    else _shapeWidth.set(which - 1, value);
}
public static double validateShapeWidth(double val) {
            return Path.validateShapeWidth(val);
}
public double getShapeWidth(int which) {
    return _shapeWidth.get(which == 0? 0 : which - 1);
}

public void setShapeHeight(int which, double value) {
    value = validateShapeHeight(value);
    if (which == 0) _shapeHeight.setAll(value);
    else _shapeHeight.set(which - 1, value);
}
public static double validateShapeHeight(double val) {
            return Path.validateShapeHeight(val);
}
public double getShapeHeight(int which) {
    return _shapeHeight.get(which == 0? 0 : which - 1);
}

public void setShapeBorder(int which, double value) {
    value = validateShapeBorder(value);
    if (which == 0) _shapeBorder.setAll(value);
    else _shapeBorder.set(which - 1, value);
}
public static double validateShapeBorder(double val) {
            return Path.validateShapeBorder(val);
}
public double getShapeBorder(int which) {
    return _shapeBorder.get(which == 0? 0 : which - 1);
}

public void setShapeAngle(int which, double value) {
    value = validateShapeAngle(value);
    if (which == 0) _shapeAngle.setAll(value);
    else _shapeAngle.set(which - 1, value);
}
/**
 * The shape angle is validated with the text-angle rule, because setAttributes adds it to the
 * graph angle and passes the sum to setTextAngleDbl.
 */
public static double validateShapeAngle(double val) {
            return Path.validateTextAngleDbl(val);
}
public double getShapeAngle(int which) {
    return _shapeAngle.get(which == 0? 0 : which - 1);
}

public void setShapeShadow(int which, int value) {
    value = validateShapeShadow(value);
    if (which == 0) _shapeShadow.setAll(value);
    else _shapeShadow.set(which - 1, value);
}
public static int validateShapeShadow(int val) {
            return Path.validateShapeShadow(val);
}
public int getShapeShadow(int which) {
    return _shapeShadow.get(which == 0? 0 : which - 1);
}

public void setBackgroundColor(int which, int value) {
    value = validateBackgroundColor(value);
    if (which == 0) _backgroundColor.setAll(value);
    else _backgroundColor.set(which - 1, value);
}
/**
 * Differs from setBackgroundColor only for which 0, where setAllGE0orAll is used instead of
 * setAll; a single entry is still set with plain set.
 */
public void setBackgroundColorGE0(int which, int value) {
    value = validateBackgroundColor(value);
    if (which == 0) _backgroundColor.setAllGE0orAll(value);
    else _backgroundColor.set(which - 1, value);
}
/**
 * Like setBackgroundColorGE0, but a single entry is also written through setGE0 instead of set.
 */
public void setBackgroundColorOnlyGE0(int which, int value) {
    value = validateBackgroundColor(value);
    if (which == 0) _backgroundColor.setAllGE0orAll(value);
    else _backgroundColor.setGE0(which - 1, value);
}
/**
 * All three color kinds (background, line, text) share Color2.validate.
 */
public static int validateBackgroundColor(int val) {
            return Color2.validate(val);
}
public int getBackgroundColor(int which) {
    return _backgroundColor.get(which == 0? 0 : which - 1);
}

public void setLineColor(int which, int value) {
    value = validateLineColor(value);
    if (which == 0) _lineColor.setAll(value);
    else _lineColor.set(which - 1, value);
}
public void setLineColorGE0(int which, int value) {
    value = validateLineColor(value);
    if (which == 0) _lineColor.setAllGE0orAll(value);
    else _lineColor.set(which - 1, value);
}
public void setLineColorOnlyGE0(int which, int value) {
    value = validateLineColor(value);
    if (which == 0) _lineColor.setAllGE0orAll(value);
    else _lineColor.setGE0(which - 1, value);
}
public static int validateLineColor(int val) {
            return Color2.validate(val);
}
public int getLineColor(int which) {
    return _lineColor.get(which == 0? 0 : which - 1);
}

public void setLineType(int which, int value) {
    value = validateLineType(value);
    if (which == 0) _lineType.setAll(value);
    else _lineType.set(which - 1, value);
}
public static int validateLineType(int val) {
            return Path.validateLineType(val);
}
public int getLineType(int which) {
    return _lineType.get(which == 0? 0 : which - 1);
}

public void setLineDashsize(int which, double value) {
    value = validateLineDashsize(value);
    if (which == 0) _lineDashsize.setAll(value);
    else _lineDashsize.set(which - 1, value);
}
public static double validateLineDashsize(double val) {
            return Path.validateLineDashsizeDbl(val);
}
public double getLineDashsize(int which) {
    return _lineDashsize.get(which == 0? 0 : which - 1);
}

public void setLineWidth(int which, double value) {
    value = validateLineWidth(value);
    if (which == 0) _lineWidth.setAll(value);
    else _lineWidth.set(which - 1, value);
}
public static double validateLineWidth(double val) {
            return Path.validateLineWidthDbl(val);
}
public double getLineWidth(int which) {
    return _lineWidth.get(which == 0? 0 : which - 1);
}

/**
 * The text "." is not drawn as-is: whichChoice and lowLevelDraw replace it with the entry's Y
 * value, or its Z value when the graph shows three axes.
 */
public void setText(int which, String value) {
    value = validateText(value);
    if (which == 0) _text.setAll(value);
    else _text.set(which - 1, value);
}
/**
 * Returns its argument unchanged, null included; an empty string is stored and later skipped by
 * lowLevelDraw.
 */
public static String validateText(String val) {
    return val;
}
public String getText(int which) {
    return _text.get(which == 0? 0 : which - 1);
}

public void setTextColor(int which, int value) {
    value = validateTextColor(value);
    if (which == 0) _textColor.setAll(value);
    else _textColor.set(which - 1, value);
}
public void setTextColorGE0(int which, int value) {
    value = validateTextColor(value);
    if (which == 0) _textColor.setAllGE0orAll(value);
    else _textColor.set(which - 1, value);
}
public static int validateTextColor(int val) {
            return Color2.validate(val);
}
public int getTextColor(int which) {
    return _textColor.get(which == 0? 0 : which - 1);
}

public void setTextFont(int which, int value) {
    value = validateTextFont(value);
    if (which == 0) _textFont.setAll(value);
    else _textFont.set(which - 1, value);
}
public static int validateTextFont(int val) {
            return Path.validateTextFont(val);
}
public int getTextFont(int which) {
    return _textFont.get(which == 0? 0 : which - 1);
}

public void setTextHeight(int which, double value) {
    value = validateTextHeight(value);
    if (which == 0) _textHeight.setAll(value);
    else _textHeight.set(which - 1, value);
}
public static double validateTextHeight(double val) {
            return Path.validateTextHeightDbl(val);
}
public double getTextHeight(int which) {
    return _textHeight.get(which == 0? 0 : which - 1);
}

public void setTextPosition(int which, int value) {
    value = validateTextPosition(value);
    if (which == 0) _textPosition.setAll(value);
    else _textPosition.set(which - 1, value);
}
public static int validateTextPosition(int val) {
            return Path.validateShapeTextPosition(val);
}
public int getTextPosition(int which) {
    return _textPosition.get(which == 0? 0 : which - 1);
}



/**
 * Replaces oldColor with newColor in the background, line and text color arrays together; the
 * other arrays are left alone.
 */
public void changeColor(int oldColor, int newColor) {
    _backgroundColor.changeTo(oldColor, newColor);
    _lineColor.changeTo(oldColor, newColor);
    _textColor.changeTo(oldColor, newColor);
}


/**
 * Writes the state as calls to this class and returns the first non-empty result from printToAble,
 * after which nothing more is written.
 */
public String toPrintToAble(PrintToAble printToAble) {

    
    String classNameDot = className + ".";
    String newline = String2.newline;
    String header = "";

    // setNComments is written first because each CSV method resizes its array to the current
    // nComments; if the arrays were written first, they would be cut to the old count.
    if (header.length() == 0 &&
        getNComments() > 0) 
        header = printToAble.print(
            classNameDot + "setNComments(" + getNComments() + ");" + newline);

    // An array is written only when some entry differs from the default, so a reader that skips a
    // line keeps the default values.
    if (header.length() == 0 && !_graphX.allEqual(defaultGraphX))
        header = _graphX.toPrintToAble(printToAble, 
            classNameDot + "graphX(", ");" + newline);
    if (header.length() == 0 && !_graphY.allEqual(defaultGraphY))
        header = _graphY.toPrintToAble(printToAble, 
            classNameDot + "graphY(", ");" + newline);
    if (header.length() == 0 && !_graphZ.allEqual(defaultGraphZ))
        header = _graphZ.toPrintToAble(printToAble, 
            classNameDot + "graphZ(", ");" + newline);
    if (header.length() == 0 && !_shapeType.allEqual(defaultShapeType))
        header = _shapeType.toPrintToAble(printToAble, 
            classNameDot + "shapeType(", ");" + newline);
    if (header.length() == 0 && !_shapeHAlign.allEqual(defaultShapeHAlign))
        header = _shapeHAlign.toPrintToAble(printToAble, 
            classNameDot + "shapeHAlign(", ");" + newline);
    if (header.length() == 0 && !_shapeVAlign.allEqual(defaultShapeVAlign))
        header = _shapeVAlign.toPrintToAble(printToAble, 
            classNameDot + "shapeVAlign(", ");" + newline);
    if (header.length() == 0 && !_shapeWidth.allEqual(defaultShapeWidth))
        header = _shapeWidth.toPrintToAble(printToAble, 
            classNameDot + "shapeWidth(", ");" + newline);
    if (header.length() == 0 && !_shapeHeight.allEqual(defaultShapeHeight))
        header = _shapeHeight.toPrintToAble(printToAble, 
            classNameDot + "shapeHeight(", ");" + newline);
    if (header.length() == 0 && !_shapeBorder.allEqual(defaultShapeBorder))
        header = _shapeBorder.toPrintToAble(printToAble, 
            classNameDot + "shapeBorder(", ");" + newline);
    if (header.length() == 0 && !_shapeAngle.allEqual(defaultShapeAngle))
        header = _shapeAngle.toPrintToAble(printToAble, 
            classNameDot + "shapeAngle(", ");" + newline);
    if (header.length() == 0 && !_shapeShadow.allEqual(defaultShapeShadow))
        header = _shapeShadow.toPrintToAble(printToAble, 
            classNameDot + "shapeShadow(", ");" + newline);
    // Color arrays use toPrintToAbleColor instead of toPrintToAble.
    if (header.length() == 0 && !_backgroundColor.allEqual(defaultBackgroundColor))
        header = _backgroundColor.toPrintToAbleColor(printToAble, 
            classNameDot + "backgroundColor(", ");" + newline);
    if (header.length() == 0 && !_lineColor.allEqual(defaultLineColor))
        header = _lineColor.toPrintToAbleColor(printToAble, 
            classNameDot + "lineColor(", ");" + newline);
    if (header.length() == 0 && !_lineType.allEqual(defaultLineType))
        header = _lineType.toPrintToAble(printToAble, 
            classNameDot + "lineType(", ");" + newline);
    if (header.length() == 0 && !_lineDashsize.allEqual(defaultLineDashsize))
        header = _lineDashsize.toPrintToAble(printToAble, 
            classNameDot + "lineDashsize(", ");" + newline);
    if (header.length() == 0 && !_lineWidth.allEqual(defaultLineWidth))
        header = _lineWidth.toPrintToAble(printToAble, 
            classNameDot + "lineWidth(", ");" + newline);
    if (header.length() == 0 && !_text.allEqual(defaultText))
        header = _text.toPrintToAble(printToAble, 
            classNameDot + "text(", ");" + newline);
    if (header.length() == 0 && !_textColor.allEqual(defaultTextColor))
        header = _textColor.toPrintToAbleColor(printToAble, 
            classNameDot + "textColor(", ");" + newline);
    if (header.length() == 0 && !_textFont.allEqual(defaultTextFont))
        header = _textFont.toPrintToAble(printToAble, 
            classNameDot + "textFont(", ");" + newline);
    if (header.length() == 0 && !_textHeight.allEqual(defaultTextHeight))
        header = _textHeight.toPrintToAble(printToAble, 
            classNameDot + "textHeight(", ");" + newline);
    if (header.length() == 0 && !_textPosition.allEqual(defaultTextPosition))
        header = _textPosition.toPrintToAble(printToAble, 
            classNameDot + "textPosition(", ");" + newline);
    return header;
}



/**
 * Reads the CSV written by toPrintToAble, then calls setSizeAndValue with nComments and the
 * default, so the array count follows setNComments and not the number of CSV items.
 */
public void graphX(String csv) {
    _graphX.resetWithCSV(csv); 
    _graphX.setSizeAndValue(nComments, _graphX.defaultValue);
}

public void graphY(String csv) {
    _graphY.resetWithCSV(csv); 
    _graphY.setSizeAndValue(nComments, _graphY.defaultValue);
}

public void graphZ(String csv) {
    _graphZ.resetWithCSV(csv); 
    _graphZ.setSizeAndValue(nComments, _graphZ.defaultValue);
}

public void shapeType(String csv) {
    _shapeType.resetWithCSV(csv); 
    _shapeType.setSizeAndValue(nComments, _shapeType.defaultValue);
}

public void shapeHAlign(String csv) {
    _shapeHAlign.resetWithCSV(csv); 
    _shapeHAlign.setSizeAndValue(nComments, _shapeHAlign.defaultValue);
}

public void shapeVAlign(String csv) {
    _shapeVAlign.resetWithCSV(csv); 
    _shapeVAlign.setSizeAndValue(nComments, _shapeVAlign.defaultValue);
}

public void shapeWidth(String csv) {
    _shapeWidth.resetWithCSV(csv); 
    _shapeWidth.setSizeAndValue(nComments, _shapeWidth.defaultValue);
}

public void shapeHeight(String csv) {
    _shapeHeight.resetWithCSV(csv); 
    _shapeHeight.setSizeAndValue(nComments, _shapeHeight.defaultValue);
}

public void shapeBorder(String csv) {
    _shapeBorder.resetWithCSV(csv); 
    _shapeBorder.setSizeAndValue(nComments, _shapeBorder.defaultValue);
}

public void shapeAngle(String csv) {
    _shapeAngle.resetWithCSV(csv); 
    _shapeAngle.setSizeAndValue(nComments, _shapeAngle.defaultValue);
}

public void shapeShadow(String csv) {
    _shapeShadow.resetWithCSV(csv); 
    _shapeShadow.setSizeAndValue(nComments, _shapeShadow.defaultValue);
}

public void backgroundColor(String csv) {
    _backgroundColor.resetWithCSV(csv); 
    _backgroundColor.setSizeAndValue(nComments, _backgroundColor.defaultValue);
}

public void lineColor(String csv) {
    _lineColor.resetWithCSV(csv); 
    _lineColor.setSizeAndValue(nComments, _lineColor.defaultValue);
}

public void lineType(String csv) {
    _lineType.resetWithCSV(csv); 
    _lineType.setSizeAndValue(nComments, _lineType.defaultValue);
}

public void lineDashsize(String csv) {
    _lineDashsize.resetWithCSV(csv); 
    _lineDashsize.setSizeAndValue(nComments, _lineDashsize.defaultValue);
}

public void lineWidth(String csv) {
    _lineWidth.resetWithCSV(csv); 
    _lineWidth.setSizeAndValue(nComments, _lineWidth.defaultValue);
}

public void text(String csv) {
    _text.resetWithCSV(csv); 
    _text.setSizeAndValue(nComments, _text.defaultValue);
}

public void textColor(String csv) {
    _textColor.resetWithCSV(csv); 
    _textColor.setSizeAndValue(nComments, _textColor.defaultValue);
}

public void textFont(String csv) {
    _textFont.resetWithCSV(csv); 
    _textFont.setSizeAndValue(nComments, _textFont.defaultValue);
}

public void textHeight(String csv) {
    _textHeight.resetWithCSV(csv); 
    _textHeight.setSizeAndValue(nComments, _textHeight.defaultValue);
}

public void textPosition(String csv) {
    _textPosition.resetWithCSV(csv); 
    _textPosition.setSizeAndValue(nComments, _textPosition.defaultValue);
}


/**
 * Fills a combo box with one item per comment, optionally between a first and a last item, and
 * selects selectedItem; a null choice gets a new box, and an existing one is emptied and refilled.
 */
public JComboBox2 whichChoice(JComboBox2 choice, String firstItem, String lastItem, int selectedItem) {
    if (choice == null)
        choice = new JComboBox2();
    else {
        // The box is hidden while its items are removed and re-added, and made visible again at
        // the end.
        choice.setVisible(false);
        choice.removeAllItems();
    }

    if (firstItem != null)
        choice.addItem(firstItem);
    for (int idx = 1; idx <= nComments; idx++) {
        String t = getText(idx);
        // "." entries show ".=" plus the entry's Z value in a three-axis graph or its Y value
        // otherwise, formatted with String2.gen(…, 9, 0).
        if (t.trim().equals(".")) {
            t = ".=" + String2.gen(graph.nVisibleAxes == 3? getGraphZ(idx) : getGraphY(idx), 9, 0);
        }
        // Labels longer than 18 characters are cut to 18 and end in "...". Example: "Temperature
        // peak at noon" becomes "Temperature peak a...".
        if (t.length() > 18)
            t = String2.copy(t, 0, 18) + "...";
        // The item number matches the 1-based comment number, so entry idx is the item at position
        // idx, or idx+1 if firstItem was added.
        choice.addItem(idx + ": " + t);
    }
    if (lastItem != null)
        choice.addItem(lastItem);
    choice.select(selectedItem);
    choice.setVisible(true);
    return choice;
}

   /**
    * Copies one entry's style onto the shared path; colors pass through path.nps.drawColorAs, and
    * which 0 reads entry 1 like the getters do.
    */
   public void setAttributes(int which) {
          path.setBackgroundColor(path.nps.drawColorAs(getBackgroundColor(which)));
          path.setLineColor(       path.nps.drawColorAs(getLineColor(       which)));
          path.setLineType(                            getLineType(        which));
          path.setLineDashsizeDbl(                     getLineDashsize(    which));
          path.setLineWidthDbl(                        getLineWidth(       which));
          path.setTextColor(       path.nps.drawColorAs(getTextColor(       which)));
          path.setTextFont(                            getTextFont(        which));
          path.setTextHeightDbl(                       getTextHeight(      which));
          // The text angle is the graph's angle plus the entry's shape angle. Example: graph angle
          // 90 and shape angle 15 give 105.
          path.setTextAngleDbl(graph.getAngle() + getShapeAngle(     which));
   }
    


/**
 * Returns an empty string, so draw always goes on to lowLevelDraw.
 */
public String validate(int which) {

      String error = "";

      return error;

} //GraphComment.validate





  /**
   * Draws entry which, or every entry when which is 0, and returns the combined error text.
   */
  public String draw(int which) {
      String error = validate(which);
      if (error.length() == 0)
        error = lowLevelDraw(which); 
      return error;
  } 



   /**
    * Draws entries without validation; which outside 0..nComments returns "" and draws nothing.
    */
   public String lowLevelDraw(int which) {

      if (which < 0 || which > nComments)
          return "";
      int startAt, stopAt;
      // which 0 loops over 1..nComments, and any other value draws just that entry, so both cases
      // share the loop below.
      if (which == 0) {
          startAt = 1;
          stopAt = nComments;
      } else {
          startAt = stopAt = which;
      }

      String error = "";
      for (int idx = startAt; idx <= stopAt; idx++) {
          String t = getText(idx);

          // A "." text is replaced by the formatted Z value in a three-axis graph or the Y value
          // otherwise; unlike whichChoice, no ".=" prefix is added.
          if (t.trim().equals(".")) {
              t = String2.gen(graph.nVisibleAxes == 3? getGraphZ(idx) : getGraphY(idx), 9, 0);
          }

          // Empty texts are skipped; graph.axis.where is tested before setAttributes, so a skipped
          // entry does not restyle the path.
          if (t.length() > 0 && graph.axis.where(getGraphX(idx), getGraphY(idx), getGraphZ(idx)) == 0) { //if above/below axis area, don't print it
              // Path attributes are set for this entry before captureShape is called, so the
              // shared path holds this entry's style rather than that of the previous entry.
              setAttributes(idx);
              // The position passed to captureShape is graph.axis.whereX/whereY, read right after
              // the where call for this entry. Each result is merged into error with the class
              // prefix, and the loop goes on after a failure.
              error = String2.setError2(error,  classNameNewline,   
                 drawing.captureShape(t,
                    graph.axis.whereX, graph.axis.whereY,
                    getShapeType(idx),
                    getShapeHAlign(idx),
                    getShapeVAlign(idx),
                    getShapeWidth(idx),
                    getShapeHeight(idx),
                    getShapeBorder(idx),
                    getShapeShadow(idx), 
                    getTextPosition(idx))); 
          }
      }
      return error;
   } //GraphComment.lowLevelDraw



   /**
    * Takes drawing, nps, captureXY and path from the Graph, so g.drawing and g.path must be set
    * before this is built; the list starts with nComments 0.
    */
   public GraphComment(Graph g)  {
      graph = g;
      drawing = g.drawing;
      nps = drawing.nps;
      captureXY = drawing.captureXY;
      path = g.path;

    // Each array receives its defaultValue here; the CSV methods and the default comparisons in
    // toPrintToAble depend on it.
    _graphX = new ArrayDouble(1);
     _graphX.defaultValue = defaultGraphX;
    _graphY = new ArrayDouble(1);
     _graphY.defaultValue = defaultGraphY;
    _graphZ = new ArrayDouble(1);
     _graphZ.defaultValue = defaultGraphZ;
    _shapeType = new ArrayInt(1);
     _shapeType.defaultValue = defaultShapeType;
    _shapeHAlign = new ArrayInt(1);
     _shapeHAlign.defaultValue = defaultShapeHAlign;
    _shapeVAlign = new ArrayInt(1);
     _shapeVAlign.defaultValue = defaultShapeVAlign;
    _shapeWidth = new ArrayDouble(1);
     _shapeWidth.defaultValue = defaultShapeWidth;
    _shapeHeight = new ArrayDouble(1);
     _shapeHeight.defaultValue = defaultShapeHeight;
    _shapeBorder = new ArrayDouble(1);
     _shapeBorder.defaultValue = defaultShapeBorder;
    _shapeAngle = new ArrayDouble(1);
     _shapeAngle.defaultValue = defaultShapeAngle;
    _shapeShadow = new ArrayInt(1);
     _shapeShadow.defaultValue = defaultShapeShadow;
    _backgroundColor = new ArrayInt(1);
     _backgroundColor.defaultValue = defaultBackgroundColor;
    _lineColor = new ArrayInt(1);
     _lineColor.defaultValue = defaultLineColor;
    _lineType = new ArrayInt(1);
     _lineType.defaultValue = defaultLineType;
    _lineDashsize = new ArrayDouble(1);
     _lineDashsize.defaultValue = defaultLineDashsize;
    _lineWidth = new ArrayDouble(1);
     _lineWidth.defaultValue = defaultLineWidth;
    _text = new ArrayString(1);
     _text.defaultValue = defaultText;
    _textColor = new ArrayInt(1);
     _textColor.defaultValue = defaultTextColor;
    _textFont = new ArrayInt(1);
     _textFont.defaultValue = defaultTextFont;
    _textHeight = new ArrayDouble(1);
     _textHeight.defaultValue = defaultTextHeight;
    _textPosition = new ArrayInt(1);
     _textPosition.defaultValue = defaultTextPosition;
   }

} //class GraphComment
