package com.selvinex;

/**
 * This class is used for the graph's title.
 */
public class GraphTitle extends GraphText {

    /** This is the "base" position of graph title, before any title radius/theta offset. */
    public void getBaseXY() { 
        // Type 1 graphs use the full Z axis size; all other types use half the Y axis size. The
        // point (0, size) is then rotated by the graph's rotation.
        double size = graph.getType() == 1?
            graph.getZAxisSize() : graph.getYAxisSize() / 2.;
        Rotate r = graph.rotateByAngle;
        r.xy(0, size);
        baseX = r.newX;
        baseY = r.newY;
    }

    /** This is the "position" of graph title, after title radius and theta offset is added to base. */
    public void getPositionXY(int which) { 
        getBaseXY();
        // Theta is measured in degrees from straight up, adding 90, and turns with the graph
        // angle.
        double radians = Math2.radians(
            graph.getAngle() + 
            getTheta(which) + 
            90);
        positionX = baseX + getRadius(which) * Math.cos(radians); 
        positionY = baseY + getRadius(which) * Math.sin(radians); 
    }

    /** This sets the radius and theta based on x,y, taking the base position into consideration.
     * If x or y is absurdly large, 
     * this sets radius to default and theta to default.
     */
    public void setPositionXY(int which, double x, double y) {
        if (Math.max(x, y) >= 1E295) { 
            setRadius(which, defaultRadius);  
            setTheta(which, defaultTheta);  
            return;
        }

        getBaseXY();
        double dx = x - baseX; 
        double dy = y - baseY; 
        setRadius(which, Math2.hypot(dx, dy));
        // This is the inverse of getPositionXY: it removes the 90 degrees and the graph angle
        // added there.
        setTheta(which, Math2.degrees(Math2.atanXY(dx, dy))  - 90 - 
            graph.getAngle());
    }
    public void setPositionX(int which, double x) {
        getPositionXY(which);
        setPositionXY(which, x, positionY);
    }
    public void setPositionY(int which, double y) {
        getPositionXY(which);
        setPositionXY(which, positionX, y);
    }

    /**
     * This gets the default "position".
     */
    public void getDefaultXY() {  
        getBaseXY();
        double radians = Math2.radians(
            graph.getAngle() + 
            defaultTheta +
            90);
        positionX = baseX + defaultRadius * Math.cos(radians); 
        positionY = baseY + defaultRadius * Math.sin(radians); 
    }

    /** 
     * This returns a suggested title (based on dataset fileName), but doesn't set it.
     *
     * @param which must be 0
     * @return the suggested title, or ""
     */
    public String getSuggestedText(int which) {
        if (which != 0) return "";
        // The suggestion comes from the file name of dataset 1, with its extension removed; an
        // empty name gives "".
        Data td = graph.dataset.getData(1);
        if (td == null) return "";
        String ttl = File2.namePartNoExtension(td.getFileName());
        if (ttl.length() == 0) 
            return "";
        return ttl + " Graph";
    }

    /** 
     * This returns the current title (using the suggested text if the text is the default,
     * but without changing the title).
     *
     * @param which the item number
     * @return the current title
     */
    public String getCurrentText(int which) {
        //get the current text
        String txt = getText(which);

        //if it is the default text, use the suggested text
        boolean isDefault = Text.boldRemainder(txt).equals(".");
        // Only the "." default text is replaced, and the bold prefix of the original text is kept
        // in front of the suggestion.
        if (isDefault) {

            //get the boldPrefix
            String tempPrefix = Text.boldPrefix(txt);

            //get the suggested text
            txt = getSuggestedText(which);
            if (txt.length() > 0) {
                //apply the bold prefix
                txt = tempPrefix + txt; 
            }
        }
        
        return txt;
    }


    /** This draws the graph's title.
     * @return "" if successful and  error message otherwise
     */
    public String draw(int which) { 
        String error = graph.validate();  
        if (error.length() == 0) 
            error = lowLevelDraw(which);
        return error;
    }

    /** This does all the work of drawing the graph's title.
     * @return "" if successful and  error message otherwise
     */
    public String lowLevelDraw(int which) { 
        int first, last;
        // There are only two title items, 0 and 1; any other index draws nothing and returns "".
        if (which == AllAxes) { first = 0; last = 1; }
        else if (which < 0 || which > 1) return "";
        else                  { first = which; last = which; }

        String errors = "";

        for (int i = first; i <= last; i++) {

            //get the color
            int textColor = getColor(i); 

            //if color is negative, skip this title
            if (textColor < 0) continue;

            //get the current text and check that it's not ""
            String text = getCurrentText(i);
            if (text.length() == 0) continue;

            //apply the font style prefix to the text
            String boldPart = getHTMLFontStyle(i);
            text = boldPart + text;

            setHAlign(i, Math2.minMaxDef(0, 2, 1, getHAlign(i)));
            setAngle(i, Math2.minMaxDef(-1E295, 
                1E295, 0.0, getAngle(i)));

            //setTextParameters
            setAttributes(i);
            // This must follow setAttributes so the text is drawn with this item's settings at the
            // position computed here.
            getPositionXY(i);

            //draw the title 
            errors = String2.setError2(
                errors, classNameNewline,
                drawing.captureHTMLText(text, positionX, positionY)); 

        }

        return errors;
    }

    /** 
     * This is the constructor.
     *
     * @param tGraph the graph that the text will belong to
     */ 
    public GraphTitle(Graph tGraph, boolean isPrimary) {
        super(tGraph, "graph.title", 2, isPrimary);
        // This must come after super, because the constructor there fills the radii with the
        // inherited default of 0.1.
        defaultRadius = 0.5;
        setRadius(AllAxes, defaultRadius);
        saveVisible = false;
    }
}
