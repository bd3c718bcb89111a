package com.selvinex;

/** 
 * This class describes a title for an axis on a Graph.
 * If the title text is ".", the data is asked for the name of the variable.
 *   
*/
public class GraphAxisTitle extends GraphText {

    /** The axis. */
    GraphAxis graphAxis;

    /** The default titles for each axis. */
    static String defaultTitle[] = {"", "", "", ""};

    /** anglePM90 restricts angle to range 270(-90) to 90. */
    public static double anglePM90(double angle) {
        // Example: 200 becomes 20 and 91 becomes -89; 90 and 270 stay as they are, so text is
        // never upside down.
        angle = Math2.angle0360(angle); 
        if (angle >= 91 && angle <= 269) angle -= 180;
        return angle;
    }

    /** This returns the desired suggested title for the axis. */
    public String getSuggestedText(int axis) {
        if (axis < 0 || axis > 3) return "";

        // Only objects whose class name ends in "1" take a title from the data; all others suggest
        // "".
        if (className.endsWith("1")) {

            int destVar = 0;
            int nDatasets = graph.dataset.getNDatasets(); 
            // Datasets are numbered from 1. The first valid dataset with a variable (greater than
            // 0) for this axis supplies the name.
            for (int ds = 1; ds <= nDatasets; ds++) {
                if (graph.dataset.getValid(ds)) {
                    int dcv = (axis == 0)? graph.dataset.getVariable1(ds) : 
                          (axis == 1)? graph.dataset.getVariable2(ds) :
                          (axis == 2)? graph.dataset.getVariable3(ds) : 
                                       graph.dataset.getVariable4(ds);
                    if (dcv > 0) {
                        Data dt = graph.dataset.getData(ds);
                        // Missing data stops the search and falls back to the default title.
                        if(dt == null) { 
                            Log.println("GraphAxisTitle.getSuggestedText: data==null!"); 
                            break; 
                        }
                        return dt.getName(dcv);            
                    }
                }
            }
            return defaultTitle[axis];

        } else if (className.endsWith("2")) {
           return "";
        } 
        else return "";
    }
            
    /** This actually draws the title.
     *  @param axis     If -1, the task is done for all visible axes.
     *      If 0..nAxes-1, the task is done for just that axis. 
     */
    public String lowLevelDraw(int axis) {
        String errorInMethod = "";
        int useAxis1, useAxis2; //axis indexes to be used in loops
        if (axis == -1) {
            useAxis1 = 0;
            useAxis2 = graph.nVisibleAxes - 1;
        } else if (axis >= 0 && axis < graph.nVisibleAxes) {
            useAxis1 = axis;
            useAxis2 = axis;
        } else return "";

        //loop to draw each axis
        int tGraphType = graph.getType();
        for (int aaa = useAxis1; aaa <= useAxis2; aaa++) {
            if (getColor(aaa) < 0) continue; 
            int tAxisVisible = getVisible(aaa);

            // Types 4 and 6, and the polar X axis, force the title onto the first side only.
            if ((tGraphType == 4) || (tGraphType == 6))
                 tAxisVisible = 0;
            if ((tGraphType == 5) && aaa == 0)
                 tAxisVisible = 0;
            if (tGraphType == 1)
                tAxisVisible = graphAxis.reverse3DXYVisibility(aaa, tAxisVisible);

            // Horizontal alignment is bounded to 0..2 (default 1) and written back before
            // attributes are applied.
            int tHAlign = Math2.minMaxDef(0, 2, 1, getHAlign(aaa));
            setHAlign(aaa, tHAlign);
            setAttributes(aaa);

            double tAngle = getAngle(aaa);
            // An angle of 1e295 or more means automatic: the title follows the axis direction
            // relative to the graph, flipped to stay readable.
            tAngle = tAngle < 1e295? tAngle : 
                anglePM90(Math2.degrees(Math2.atanXY(
                    graphAxis.rightExtentX[aaa], graphAxis.rightExtentY[aaa]) ) - 
                    graph.getAngle());
            path.setTextAngleDbl(graph.getAngle() + tAngle);
            
            //generate text
            String s = getText(aaa);
            // A title of "." (ignoring any bold prefix) is replaced by the suggested text, and the
            // prefix is kept.
            if (Text.boldRemainder(s).equals(".")) {
                String prefix = Text.boldPrefix(s);
                s = getSuggestedText(aaa);
                if (s.length() > 0)
                    s = prefix + s;
            }

            //draw text
            if (s.length() > 0) {
                s = getHTMLFontStyle(aaa) + s;
                //draw text for left and right axes
                if (tAxisVisible == 0 || tAxisVisible == 2) {
                    getPositionXY(aaa, true); 
                    path.setTextHAlign(tHAlign);
                    // Errors from both sides are collected into the returned string instead of
                    // stopping the draw.
                    errorInMethod = String2.setError2(errorInMethod, classNameNewline, 
                        drawing.captureHTMLText(s, positionX, positionY)); 
                }
                if (tAxisVisible == 1 || tAxisVisible == 2) {
                    getPositionXY(aaa, false); 
                    // For polar graphs with an automatic angle, the second-side title follows the
                    // Y2 direction.
                    if (tGraphType == 5 && getAngle(1) >= 1e295)
                        path.setTextAngleDbl(anglePM90(Math2.degrees(Math2.atanXY(
                            graphAxis.polarY2RightExtentX, graphAxis.polarY2RightExtentY) ) ) );

                    // Alignment is mirrored on the opposite side.
                    path.setTextHAlign(2 - tHAlign); //0=left -> 2=right 
                    errorInMethod = String2.setError2(errorInMethod, classNameNewline, 
                        drawing.captureHTMLText(s, positionX, positionY)); 
                }
            }
        }
        return errorInMethod;
    }

    /** A constructor. 
     * @param defaultRadius e.g., 0 
     */
    public GraphAxisTitle(Graph tGraph, GraphAxis tGraphAxis, String objectName, 
         double defaultRadius, boolean isPrimary) {

        
        super(tGraph, objectName, 4, isPrimary);

        graphAxis = tGraphAxis;
        this.defaultRadius = defaultRadius;
        radius.setAll(defaultRadius);

        // 1e300 marks the automatic angle by default.
        defaultAngle = 1e300;      
        angle.setAll(defaultAngle);
    }

}
