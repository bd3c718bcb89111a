package com.selvinex;

/** This holds an ArrayObject holding the Graphs for a Drawing.
*/
public class GraphArray {

    /** This is used in error messages to identify the source of the error. */
    public static String className = "graphArray";

    private ArrayObject graphAO;
    Drawing drawing; //the Drawing that uses this GraphArray

    /** 
     * This removes unused cells at the end of the array, then calls 
     * trimToSize for the array.
     * If no cell is in use, no cells are removed.
     *
     * @param makeExactlyEqual passed on to the array's trimToSize
     * @return an error message ("" if no error)
     */
    public String trimToSize(boolean makeExactlyEqual) {

        //find the last cell in use
        int i = graphAO.getSize() - 1;
        while (i >= 0) {
            // Null cells are unused slots, so the scan walks back from the end until it meets the
            // last Graph still in use.
            if (graphAO.ar[i] == null) i--;
            else {
                //delete all cells after last used
                if (i < graphAO.getSize() - 1)
                    graphAO.delete(i + 1, graphAO.getSize() - 1);
                // When every cell is null, the loop ends with i at -1 and nothing is deleted, so
                // the array keeps its size before trimToSize.
                break;
            }
        }

        //do the trimToSize
        return graphAO.trimToSize(makeExactlyEqual);
    }

    /** 
     * This finds the first graph not in use.
     * If none is found, it adds an empty slot (sorta).
     */
    public int findFirstNotInUse() {
        //find an unused graph
        for (int i = 0; i < graphAO.getSize(); i++)
            if (graphAO.ar[i] == null)  
                return i;

        //else create a graph
        graphAO.add(null); //value will be replaced by the caller
        // This index holds null until the caller stores a Graph there. If the caller does not, the
        // slot stays free and is returned again by the next call.
        return graphAO.getSize() - 1;
    }

    /** This creates another Graph (and returns index).
     */
    public int newGraph() {
        //need to find an unused slot
        int index = findFirstNotInUse();

        // The slot may be one freed by unloadGraph, so the indexes of the other graphs never
        // shift.
        graphAO.ar[index] = new Graph(drawing);
        return index;
    }

    /** This restores all of the graph[i] (or just one) to the default initial state. 
     * @param which 0 .. graphAO.getSize()-1  is just one. <br>
     *    -1 is all.  <br>
     *    Other values return an error message.
     * @return an error message (or "" if no error)
     */
    public String setToDefault(int which) {
        // -1 passes this check even when the array is empty; that case then returns "" on the next
        // line.
        if (which < -1 || which > graphAO.getSize() - 1)
            return MustBe.between(className + ".setToDefault", "Which", which, -1.0, graphAO.getSize() - 1);
        if (graphAO.getSize() == 0) return "";

        int first = which;
        int last = which;
        if (first == -1) {
            first = 0;
            last = graphAO.getSize() - 1;
        }
        for (int i = first; i <= last; i++) {
            // Unloaded slots stay in the array as null, so they are skipped.
            if (graphAO.ar[i] != null)
                getGraph(i).setToDefault();
        }
        return "";
    }

    /** This copies a graph.
     *
     * @param copyG the index of the Graph to copy
     * @return the index of the newly created (cloned) graph, or -1 if copyG is invalid
     */
    public int copy(int copyG) {
        if (copyG < 0 || copyG >= graphAO.getSize() || graphAO.ar[copyG] == null)
            return -1;

        //create a newG
        int newG = newGraph();

        //copy copyG -> newG
        if (newG >= 0) 
            getGraph(copyG).clone(getGraph(newG)); 
        return newG;
    }

    /** This deletes all graphs in the Drawing.
     */
    public void deleteAll() {
        graphAO.clear();
    }

    /**
     * This returns the number of entries in graphArray.
     *
     * @return the number of entries in graphArray.
     */
    public int getSize() {
        return graphAO.getSize();
    }

    /** This returns a specific graph in use.
     * No error checking is done because a frequently called method.
     * @return the graph (maybe null)
     */
    public Graph getGraph(int index) {
        return (Graph)(graphAO.get(index));
    }

    /** This unloads a graph.
     */
    public void unloadGraph(int index) {
        // Storing null frees the slot without moving later entries, so indexes held elsewhere stay
        // valid.
        graphAO.set(index, null);
    }

    /** This draws the graph in the specified location.
     * @param index index into graphArray.
     * @param centerX the x center for the graph
     * @param centerY the y center for the graph
     * @return the result of the graph's draw(), or an error message if the graph is null
     */
    public String draw(int index, double centerX, double centerY) {
        Graph graph = getGraph(index);
        if (graph == null)
            return "Internal error: graphArray[" + index + "] is null.";

        graph.setCenterX(centerX);
        graph.setCenterY(centerY);
        graph.validate();
        return graph.draw();
    }

    /** The constructor. */
    public GraphArray(Drawing tDrawing) {
        drawing = tDrawing;
        graphAO = new ArrayObject(4);
    }

}
