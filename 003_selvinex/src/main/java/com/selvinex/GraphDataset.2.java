package com.selvinex;

/* This class has the main graph information (representation, variables, lineWidth, color, etc)
 * about a group of related datasets.
 */
public class GraphDataset { 

    Graph graph;
    Drawing drawing;
    //Use this especially to get drawing.datafile (a Data). It is used to get names.

    /** 
     * this is the number of datasets.
     */
    private int nDatasets = 0; 

    /**
     * Each column below holds one value per dataset, indexed 0..nDatasets-1, and every delete and
     * move must touch all of them to keep them the same length.
     */
    private ArrayInt               _representation = new ArrayInt(4);

    private ArrayInt                      _datafile = new ArrayInt(4);
    private ArrayInt
        _variable1
            = new ArrayInt(4),
        _variable2
            = new ArrayInt(4),
        _variable3
            = new ArrayInt(4),
        _variable4
            = new ArrayInt(4),
        _variable5
            = new ArrayInt(4),
        _variable6
            = new ArrayInt(4),
        _variable7
            = new ArrayInt(4),
        _variable8
            = new ArrayInt(4),
        _variable9
            = new ArrayInt(4);

    private ArrayInt                  _extra1 = new ArrayInt(4);
    private ArrayDouble               _extra2 = new ArrayDouble(4);
    private ArrayInt                  _markerFont = new ArrayInt(4);

    private ArrayInt                  _markerType = new ArrayInt(4);
    private ArrayDouble               _size = new ArrayDouble(4);

    private ArrayInt                  _fillType = new ArrayInt(4),
            _backgroundColor = new ArrayInt(4);
    private ArrayDouble               _fillSize = new ArrayDouble(4);

    private ArrayDouble               
            _lineWidth = new ArrayDouble(4);  //default is 0.003

    private ArrayInt                  _lineType = new ArrayInt(4);
    private ArrayDouble               _lineDashsize = new ArrayDouble(4);

    // errorWidth is 0 to 1e295; other values become 0.003.
    private ArrayDouble  _errorWidth = new ArrayDouble(4);
    private ArrayInt                  _color = new ArrayInt(4);     

    private ArrayString
        _zDivision1 = new ArrayString(4),
        _zDivision2 = new ArrayString(4),
        _legend = new ArrayString(4),   // "." gives the variable name
        _keepIf = new ArrayString(4);
    /**
     * Valid, row conditions and row results are kept in step with the other columns by delete and
     * move.
     */
    private ArrayBoolean _valid = new ArrayBoolean(4);
    private ArrayString _rowOkCondition = new ArrayString();
    private ArrayObject _rowOk = new ArrayObject(4);

    /**
     * This deletes datasets first through last (1..nDatasets).
     *
     * @return an error message.
     */
    public String delete(int first, int last) {
        // Each end must name an existing dataset, so with zero datasets every call returns an
        // error message.
        if (first < 1 || first > nDatasets)
            return MustBe.between("graph.dataset.delete", 
                "First", first, 1.0, nDatasets);
        if (last < 1 || last > nDatasets)
            return MustBe.between("graph.dataset.delete", 
                "Last", last, 1.0, nDatasets);
        // An empty range (first after last) is not an error and changes nothing.
        if (first > last)
            return "";

        // Callers pass 1-based indexes; the parallel arrays are 0-based, so both ends shift down
        // by one before any delete.
        first--;
        last--;
        _representation.delete(first, last);
        _datafile.delete(first, last);
        _variable1.delete(first, last);
        _variable2.delete(first, last);
        _variable3.delete(first, last);
        _variable4.delete(first, last);
        _variable5.delete(first, last);
        _variable6.delete(first, last);
        _variable7.delete(first, last);
        _variable8.delete(first, last);
        _variable9.delete(first, last);
        _extra1.delete(first, last);
        _extra2.delete(first, last);
        _markerFont.delete(first, last);
        _markerType.delete(first, last);
        _size.delete(first, last);
        _fillType.delete(first, last);
        _fillSize.delete(first, last);
        _backgroundColor.delete(first, last);
        _lineWidth.delete(first, last);
        _lineType.delete(first, last);
        _lineDashsize.delete(first, last);
        _errorWidth.delete(first, last);
        _color.delete(first, last); 
        _zDivision1.delete(first, last);
        _zDivision2.delete(first, last);
        _legend.delete(first, last);
        _keepIf.delete(first, last);
        _valid.delete(first, last);
        _rowOkCondition.delete(first, last);
        _rowOk.delete(first, last);

        // The count is re-read from one column rather than computed, so every parallel array above
        // must have been deleted by the same range or the columns drift out of step.
        nDatasets = _variable1.getSize();
        return "";
    }

    /**
     * This moves or copies datasets first through last (1..nDatasets)
     * to dest (1.. nDatasets+1).
     *
     * @return an error message.
     */
    public String move(boolean isMove, int first, int last, int dest) {

        // The function name in error messages tells a move from a copy.
        String fn = "graph.dataset" + (isMove? ".move" : ".copy");
        if (first < 1 || first > nDatasets)
            return MustBe.between(fn, "First", first, 1.0, nDatasets);
        if (last < 1 || last > nDatasets)
            return MustBe.between(fn, "Last", last, 1.0, nDatasets);
        // Dest may be one past the end, which appends the moved or copied block after the last
        // dataset.
        if (dest < 1 || dest > nDatasets + 1)
            return MustBe.between(fn, "Destination", dest, 1.0, nDatasets + 1);
        // A destination inside the moved block has no defined place to land, so it is refused
        // before any array is touched.
        if (dest >= first && dest <= last)
            return MustBe.notBetween(fn, "Destination", dest, first, last);

        // All three indexes shift from 1-based to 0-based; dest must shift too, so an append lands
        // at index nDatasets.
        first--;
        last--;
        dest--;
        String err = _representation.move(isMove, first, last, dest);
        if (err.length() > 0)
            return err;

        // Each column moves only while no earlier one failed; after a failure the later columns
        // are left unmoved, so the columns may be out of step when an error is returned.
        if (err.length() == 0)
            err = _datafile.move(isMove, first, last, dest);
        if (err.length() == 0)
            err = _variable1.move(isMove, first, last, dest);
        if (err.length() == 0)
            err = _variable2.move(isMove, first, last, dest);
        if (err.length() == 0)
            err = _variable3.move(isMove, first, last, dest);
        if (err.length() == 0)
            err = _variable4.move(isMove, first, last, dest);
        if (err.length() == 0)
            err = _variable5.move(isMove, first, last, dest);
        if (err.length() == 0)
            err = _variable6.move(isMove, first, last, dest);
        if (err.length() == 0)
            err = _variable7.move(isMove, first, last, dest);
        if (err.length() == 0)
            err = _variable8.move(isMove, first, last, dest);
        if (err.length() == 0)
            err = _variable9.move(isMove, first, last, dest);
        if (err.length() == 0)
            err = _extra1.move(isMove, first, last, dest);
        if (err.length() == 0)
            err = _extra2.move(isMove, first, last, dest);
        if (err.length() == 0)
            err = _markerFont.move(isMove, first, last, dest);
        if (err.length() == 0)
            err = _markerType.move(isMove, first, last, dest);
        if (err.length() == 0)
            err = _size.move(isMove, first, last, dest);
        if (err.length() == 0)
            err = _fillType.move(isMove, first, last, dest);
        if (err.length() == 0)
            err = _fillSize.move(isMove, first, last, dest);
        if (err.length() == 0)
            err = _backgroundColor.move(isMove, first, last, dest);
        if (err.length() == 0)
            err = _lineWidth.move(isMove, first, last, dest);
        if (err.length() == 0)
            err = _lineType.move(isMove, first, last, dest);
        if (err.length() == 0)
            err = _lineDashsize.move(isMove, first, last, dest);
        if (err.length() == 0)
            err = _errorWidth.move(isMove, first, last, dest);
        if (err.length() == 0)
            err = _color.move(isMove, first, last, dest); 
        if (err.length() == 0)
            err = _zDivision1.move(isMove, first, last, dest);
        if (err.length() == 0)
            err = _zDivision2.move(isMove, first, last, dest);
        if (err.length() == 0)
            err = _legend.move(isMove, first, last, dest);  
        if (err.length() == 0)
            err = _keepIf.move(isMove, first, last, dest);
        if (err.length() == 0)
            err = _valid.move(isMove, first, last, dest);
        // For a copy, the row conditions and their cached results are not duplicated; blank
        // entries are inserted at dest instead, so a copied dataset starts with no row condition.
        if (err.length() == 0) {
            if (isMove) {
                err = _rowOkCondition.move(isMove, first, last, dest);
                if (err.length() == 0) 
                    err = _rowOk.move(isMove, first, last, dest);
            } else {
                // The count last - first + 1 keeps these two columns the same length as the
                // others, e.g. copying 2..4 inserts 3 entries.
                err = _rowOkCondition.insert(dest, last - first + 1, true);
                if (err.length() == 0) 
                    err = _rowOk.insert(dest, last - first + 1);
            }
        }
        // The count follows variable1, so it reflects the move or copy even when a later column
        // returned an error.
        nDatasets = _variable1.getSize();
        return err;

    }

    /**
     * This returns the name to be used as prompt for dataset's size
     * depending on the representation. 
     *
     * @param dim 0, 1, 2...
     * @return the name to be put in the dialog box label for this dataset's
     *     representation.
     */
    public String getSizeName(int dim) {
        // Some representations name the size prompt directly; all others fall through to the
        // legend type.
        int r = getRepresentation(dim);
        if (r == 27 || r == 28 || r == 30 || r == 31 || r == 32)
            return "Size (Labels): ";
        else if (r == 0 || r == 1 || r == 41 || r == 2)
            return "Size (Bar Width): ";

        // An unmatched legend type yields an empty label.
        int type = getLegendType(dim);
        return (type == 10 ||
                type == 2)? 
            "Size (Marker): " :
            type == 3? 
            "Size (Box Width): " :
            type == 11?
            "Size (Ticks): " :
            type == 4?
            "Size (Maximum): " :
            type == 5?
            "Size (Wind Barb): " :
            "";
    }

    /**
     * Maps a representation to its legend type; a representation outside the legendType table
     * gives type 0.
     */
    public int getLegendType(int dim) {
        int r = getRepresentation(dim);
        return r >= 0 && r < legendType.length? 
            legendType[r] : 0;
    }

    /**
     * This returns the suggested title for a given dimNumber/dataset,
     * based on last used data. 
     *
     * @param dim  
     * @return the suggested legend for this dataset.
     */
    public String getSuggestedLegend(int dim) {
        int varNumber;
        // getData is called for its side effect of loading this dataset's datafile into
        // drawing.datafile, which the name lookup below reads.
        getData(dim);
        if (drawing.datafile == null)
            return "";

        // With three visible axes the legend names variable3, falling back to variable2 when
        // variable3 is -1 (none).
        if (graph.nVisibleAxes == 3) {
            varNumber = getVariable3(dim);
            if (varNumber < 0)
                varNumber = getVariable2(dim);
        } else {
            varNumber = getVariable2(dim);
        }
        return drawing.datafile.getName(varNumber);
    }

    /**
     * This returns the legendString for a given dimNumber/dataset.
     * If its legend is ".", it returns the suggested legend.
     *
     * @param dim
     * @return the proper legendString for this dataset.
     */
    public String getLegendString(int dim) {
        // The stored legend is trimmed here only for the "." test and return; the stored value
        // itself keeps its spaces.
        String s = getLegend(dim).trim();
        if (s.equals(".")) 
            s = getSuggestedLegend(dim);
        return s;
    }

    /**
     * This returns the Data used by dataset dim.
     *
     * @param dim  
     */
    public Data getData(int dim) {
        // The returned Data is whatever drawing.datafile holds after the load, so it is shared
        // with other users of drawing.
        int datafile = getDatafile(dim); 
        drawing.getDatafile(datafile);
        return drawing.datafile;
    }

    /**
     * This sets the number of datasets.
     * Counts outside 0..10000 are ignored.
     */
    public void setNDatasets(int count) {
        // Out-of-range counts are ignored silently, leaving the current count unchanged.
        if (count < 0 || count > 10000)
            return;

        //adjust the dimensions
        int nd = getNDatasets(); 
        // Growing appends new datasets after the last one; shrinking removes from the end, so the
        // first count datasets keep their settings.
        if (nd < count) insert(nd  + 1, count - nd); 
        else if (nd > count) delete(count + 1, nd);
    }

    /**
     * This returns the number of datasets
     *
     * @return the number of datasets
     */
    public int getNDatasets() {
        return nDatasets;
    }

    /**
     * This sets the representation of the specified dimension
     * (0 = all dimensions).
     *
     * @param dim 0 1 2...
     * @param rep 0.., if not valid, it becomes 1
     */
    public void setRepresentation(int dim, int rep) {
        // Invalid representations become 1, never an error.
        rep = validateRepresentation(rep);
        if (dim == 0)
            _representation.setAll(rep);
        else _representation.set(dim - 1, rep);
        // These representations need a visible line, so a zero width is raised to the default
        // 0.003; a nonzero width is kept.
        if ((rep == 11 || rep == 12 || rep == 48 || rep == 17) 
                && getLineWidth(dim) == 0)
            setLineWidth(dim, .003);
    }
    public static int validateRepresentation(int tRep) {
        // Valid representations are 0 through repNames.length - 1; anything else becomes 1.
        return Math2.minMaxDef(0, repNames.length - 1, 1, tRep);
    }
    /**
     * This returns the representation of the specified dimension
     * 0 1 2..
     *
     * @param dim 0 1 2...
     * @return the representation of the specified dimension
     */
    public int getRepresentation(int dim) {
        // Dim 0 means "all dims" when setting, so reading it returns the first dataset's value.
        return (int)_representation.get(dim == 0? 0 : dim-1);
    }
    /**
     * This sets the datafile for dim (0 = all dims).
     * Note that this changes which datafile a GraphDataset uses,
     * but does not change the variables.
     *
     * @param dim 0 1 2...
     * @param ddf 1..15; if not valid, it becomes 1
     */
    public void setDatafile(int dim, int ddf) {
        ddf = validateDatafile(ddf);
        if (dim == 0)
            _datafile.setAll(ddf);
        else _datafile.set(dim-1, ddf);
    }
    public static int validateDatafile(int ddf) {
        // Datafile numbers run 1..15; anything else becomes 1.
        return Math2.minMaxDef(1, 15, 1, ddf);
    }
    /**
     * This returns the datafile for the dim.
     *
     * @return the datafile for the dim
     */
    public int getDatafile(int dim) {
        return (int)_datafile.get(dim == 0? 0 : dim-1);
    }

    /**
     * This sets variable1 for dim (0 = all dims).
     *
     * @param dim 0 1 2...
     * @param var1 -1 => none; if not valid, it becomes 1
     */
    public void setVariable1(int dim, int var1) {
        var1 = validateVariable1(var1);
        if (dim == 0)
            _variable1.setAll(var1);
        else _variable1.set(dim - 1, var1);
    }
    public static int validateVariable1(int var1) {
        // -1 means no variable; values outside -1..1000000000 become 1.
        return Math2.minMaxDef(-1, 1000000000, 1, var1);
    }
    /**
     * This returns variable1's number for the dim.
     *
     * @return variable1's number for the dim
     */
    public int getVariable1(int dim) {
        return (int)_variable1.get(dim == 0? 0 : dim-1);
    }

    /**
     * This sets variable2 for dim (0 = all dims).
     *
     * @param dim 0 1 2...
     * @param var2 -1 => none; if not valid, it becomes 2
     */
    public void setVariable2(int dim, int var2) {
        var2 = validateVariable2(var2);
        if (dim == 0)
            _variable2.setAll(var2);
        else _variable2.set(dim - 1, var2);
    }
    public static int validateVariable2(int var2) {
        // Same range as variable1, but the fallback is 2.
        return Math2.minMaxDef(-1, 1000000000, 2, var2);
    }
    /**
     * This returns variable2's number for the dim.
     *
     * @return variable2's number for the dim
     */
    public int getVariable2(int dim) {
        return (int)_variable2.get(dim == 0? 0 : dim-1);
    }

    /**
     * This sets variable3 for dim (0 = all dims).
     *
     * @param dim 0 1 2...
     * @param var3 -1 => none; if not valid, it becomes 3
     */
    public void setVariable3(int dim, int var3) {
        var3 = validateVariable3(var3);
        if (dim == 0)
            _variable3.setAll(var3);
        else _variable3.set(dim - 1, var3);
    }
    public static int validateVariable3(int var3) {
        // Same range as variable1, but the fallback is 3.
        return Math2.minMaxDef(-1, 1000000000, 3, var3);
    }
    /**
     * This returns variable3's number for the dim.
     *
     * @return variable3's number for the dim
     */
    public int getVariable3(int dim) {
        return (int)_variable3.get(dim == 0? 0 : dim-1);
    }

    /**
     * This sets variable4 for dim (0 = all dims).
     *
     * @param dim 0 1 2...
     * @param var4 -1 => none; if not valid, it becomes -1
     */
    public void setVariable4(int dim, int var4) {
        var4 = validateVariable4(var4);
        if (dim == 0)
            _variable4.setAll(var4);
        else _variable4.set(dim - 1, var4);
    }
    public static int validateVariable4(int var4) {
        // Variables 4 to 9 fall back to -1 (none) instead of a variable number.
        return Math2.minMaxDef(-1, 1000000000, -1, var4);
    }
    /**
     * This returns variable4's number for the dim.
     *
     * @return variable4's number for the dim
     */
    public int getVariable4(int dim) {
        return (int)_variable4.get(dim == 0? 0 : dim-1);
    }

    /**
     * This sets variable5 for dim (0 = all dims).
     *
     * @param dim 0 1 2...
     * @param var5 -1 => none; if not valid, it becomes -1
     */
    public void setVariable5(int dim, int var5) {
        var5 = validateVariable5(var5);
        if (dim == 0)
            _variable5.setAll(var5);
        else _variable5.set(dim - 1, var5);
    }
    public static int validateVariable5(int var5) {
        return Math2.minMaxDef(-1, 1000000000, -1, var5);
    }
    /**
     * This returns variable5's number for the dim.
     *
     * @return variable5's number for the dim
     */
    public int getVariable5(int dim) {
        return (int)_variable5.get(dim == 0? 0 : dim-1);
    }

    /**
     * This sets variable6 for dim (0 = all dims).
     *
     * @param dim 0 1 2...
     * @param var6 -1 => none; if not valid, it becomes -1
     */
    public void setVariable6(int dim, int var6) {
        var6 = validateVariable6(var6);
        if (dim == 0)
            _variable6.setAll(var6);
        else _variable6.set(dim - 1, var6);
    }
    public static int validateVariable6(int var6) {
        return Math2.minMaxDef(-1, 1000000000, -1, var6);
    }
    /**
     * This returns variable6's number for the dim.
     *
     * @return variable6's number for the dim
     */
    public int getVariable6(int dim) {
        return (int)_variable6.get(dim == 0? 0 : dim-1);
    }

    /**
     * This sets variable7 for dim (0 = all dims).
     *
     * @param dim 0 1 2...
     * @param var7 -1 => none; if not valid, it becomes -1
     */
    public void setVariable7(int dim, int var7) {
        var7 = validateVariable7(var7);
        if (dim == 0)
            _variable7.setAll(var7);
        else _variable7.set(dim - 1, var7);
    }
    public static int validateVariable7(int var7) {
        return Math2.minMaxDef(-1, 1000000000, -1, var7);
    }
    /**
     * This returns variable7's number for the dim.
     *
     * @return variable7's number for the dim
     */
    public int getVariable7(int dim) {
        return (int)_variable7.get(dim == 0? 0 : dim-1);
    }

    /**
     * This sets variable8 for dim (0 = all dims).
     *
     * @param dim 0 1 2...
     * @param var8 -1 => none; if not valid, it becomes -1
     */
    public void setVariable8(int dim, int var8) {
        var8 = validateVariable8(var8);
        if (dim == 0)
            _variable8.setAll(var8);
        else _variable8.set(dim - 1, var8);
    }
    public static int validateVariable8(int var8) {
        return Math2.minMaxDef(-1, 1000000000, -1, var8);
    }
    /**
     * This returns variable8's number for the dim.
     *
     * @return variable8's number for the dim
     */
    public int getVariable8(int dim) {
        return (int)_variable8.get(dim == 0? 0 : dim-1);
    }

    /**
     * This sets variable9 for dim (0 = all dims).
     *
     * @param dim 0 1 2...
     * @param var9 -1 => none; if not valid, it becomes -1
     */
    public void setVariable9(int dim, int var9) {
        var9 = validateVariable9(var9);
        if (dim == 0)
            _variable9.setAll(var9);
        else _variable9.set(dim - 1, var9);
    }
    public static int validateVariable9(int var9) {
        return Math2.minMaxDef(-1, 1000000000, -1, var9);
    }
    /**
     * This returns variable9's number for the dim.
     *
     * @return variable9's number for the dim
     */
    public int getVariable9(int dim) {
        return (int)_variable9.get(dim == 0? 0 : dim-1);
    }
//end of set/get VARIABLE 1..9

    /**
     * This sets extra1 for dim (0 = all dims).
     *
     * @param dim 0 1 2...
     * @param tExtra1 the new value (not changed by validation)
     */
    public void setExtra1(int dim, int tExtra1) {
        tExtra1 = validateExtra1(tExtra1);
        if (dim == 0)
            _extra1.setAll(tExtra1);
        else _extra1.set(dim - 1, tExtra1);
    }
    /**
     * Extra1 accepts any value; this hook keeps the same validate-then-set pattern as the other
     * columns.
     */
    public static int validateExtra1(int tExtra) {
        return tExtra;
    }
    /**
     * This returns extra1's number for the dim.
     *
     * @return extra1's number for the dim
     */
    public int getExtra1(int dim) {
        return (int)_extra1.get(dim == 0? 0 : dim-1);
    }

    /**
     * This sets extra2 for dim (0 = all dims).
     *
     * @param dim 0 1 2...
     * @param extra2 the new value (not changed by validation)
     */
    public void setExtra2(int dim, double extra2) {
        extra2 = validateExtra2(extra2);
        if (dim == 0)
            _extra2.setAll(extra2);
        else _extra2.set(dim - 1, extra2);
    }
    /**
     * Extra2 accepts any value, including NaN.
     */
    public static double validateExtra2(double tExtra) {
        return tExtra;
    }
    /**
     * This returns extra2's number for the dim.
     *
     * @return extra2's number for the dim
     */
    public double getExtra2(int dim) {
        return (double)_extra2.get(dim == 0? 0 : dim-1);
    }

    /**
     * This sets markerFont for dim (0 = all dims).
     *
     * @param dim 0 1 2...
     * @param markerFont validated by Path.validateMarkerFont
     */
    public void setMarkerFont(int dim, int markerFont) {
        markerFont = validateMarkerFont(markerFont);
        if (dim == 0)
            _markerFont.setAll(markerFont);
        else _markerFont.set(dim - 1, markerFont);
    }
    public static int validateMarkerFont(int markerFont) {
        return Path.validateMarkerFont(markerFont);
    }
    /**
     * This returns markerFont's number for the dim.
     *
     * @return markerFont's number for the dim
     */
    public int getMarkerFont(int dim) {
        return (int)_markerFont.get(dim == 0? 0 : dim-1);
    }

    /**
     * This sets markerType for dim (0 = all dims).
     *
     * @param dim 0 1 2...
     * @param markerType
     */
    public void setMarkerType(int dim, int markerType) {
        markerType = validateMarkerType(markerType);
        if (dim == 0)
            _markerType.setAll(markerType);
        else _markerType.set(dim - 1, markerType);
    }
    public static int validateMarkerType(int markerType) {
        return Path.validateMarkerType(markerType);
    }
    /**
     * This returns markerType's number for the dim.
     *
     * @return markerType's number for the dim
     */
    public int getMarkerType(int dim) {
        return (int)_markerType.get(dim == 0? 0 : dim-1);
    }

    /**
     * This sets size for dim (0 = all dims).
     *
     * @param dim 0 1 2...
     * @param size
     */
    public void setSize(int dim, double size) {
        size = validateSize(size);
        if (dim == 0)
            _size.setAll(size);
        else _size.set(dim - 1, size);
    }
    public static double validateSize(double size) {
        return Path.validateMarkerSizeDbl(size);
    }
    /**
     * This returns the size for the dim.
     *
     * @return the size for the dim
     */
    public double getSize(int dim) {
        return _size.get(dim == 0? 0 : dim-1);
    }

    /**
     * This sets fillType for dim (0 = all dims).
     *
     * @param dim 0 1 2...
     * @param fillType
     */
    public void setFillType(int dim, int fillType) {
        fillType = validateFillType(fillType);
        if (dim == 0)
            _fillType.setAll(fillType);
        else _fillType.set(dim - 1, fillType);
    }
    public static int validateFillType(int fillType) {
        return Path.validateFillType(fillType);
    }
    /**
     * This returns fillType's number for the dim.
     *
     * @return fillType's number for the dim
     */
    public int getFillType(int dim) {
        return (int)_fillType.get(dim == 0? 0 : dim-1);
    }

    /**
     * This sets fillSize for dim (0 = all dims).
     *
     * @param dim 0 1 2...
     * @param fillSize
     */
    public void setFillSize(int dim, double fillSize) {
        fillSize = validateFillSize(fillSize);
        if (dim == 0)
            _fillSize.setAll(fillSize);
        else _fillSize.set(dim - 1, fillSize);
    }
    public static double validateFillSize(double fillSize) {
        return Path.validateFillSizeDbl(fillSize);
    }
    /**
     * This returns the fillSize for the dim.
     *
     * @return the fillSize for the dim
     */
    public double getFillSize(int dim) {
        return _fillSize.get(dim == 0? 0 : dim-1);
    }

    /**
     * This sets backgroundColor for dim (0 = all dims).
     *
     * @param dim 0 1 2...
     * @param backgroundColor
     */
    public void setBackgroundColor(int dim, int backgroundColor) {
        backgroundColor = validateBackgroundColor(backgroundColor);
        if (dim == 0)
            _backgroundColor.setAll(backgroundColor);
        else _backgroundColor.set(dim - 1, backgroundColor);
    }
    /**
     * This sets backgroundColor for dim; dim 0 uses setAllGE0orAll.
     *
     * @param dim 0 1 2...
     * @param backgroundColor
     */
    public void setBackgroundColorGE0(int dim, int backgroundColor) {
        backgroundColor = validateBackgroundColor(backgroundColor);
        // Dim 0 goes through setAllGE0orAll instead of setAll, unlike setBackgroundColor.
        if (dim == 0)
            _backgroundColor.setAllGE0orAll(backgroundColor);
        else _backgroundColor.set(dim - 1, backgroundColor);
    }
    public static int validateBackgroundColor(int backgroundColor) {
        return Color2.validate(backgroundColor);
    }
    /**
     * This returns backgroundColor's number for the dim.
     *
     * @return backgroundColor's number for the dim
     */
    public int getBackgroundColor(int dim) {
        return (int)_backgroundColor.get(dim == 0? 0 : dim-1);
    }

    /**
     * This sets lineWidth for dim (0 = all dims).
     *
     * @param dim 0 1 2...
     * @param lineWidth
     */
    public void setLineWidth(int dim, double lineWidth) {
        lineWidth = validateLineWidth(lineWidth);
        if (dim == 0)
            _lineWidth.setAll(lineWidth);
        else _lineWidth.set(dim - 1, lineWidth);
    }
    public static double validateLineWidth(double lineWidth) {
        // Line width must be 0..1e295; anything else, such as a negative width, becomes 0.003.
        return Math2.minMaxDef(0.0, 1e295, 0.003, lineWidth);
    }
    /**
     * This returns lineWidth's number for the dim.
     *
     * @return lineWidth's number for the dim
     */
    public double getLineWidth(int dim) {
        return (double)_lineWidth.get(dim == 0? 0 : dim-1);
    }

    /**
     * This sets lineType for dim (0 = all dims).
     * 
     * @param dim 0 1 2...
     * @param lineType
     */
    public void setLineType(int dim, int lineType) {
        lineType = validateLineType(lineType);
        if (dim == 0)
            _lineType.setAll(lineType);
        else _lineType.set(dim - 1, lineType);
    }
    public static int validateLineType(int lineType) {
        return Path.validateLineType(lineType);
    }
    /**
     * This returns lineType for the dim.
     */
    public int getLineType(int dim) {
        return (int)_lineType.get(dim == 0? 0 : dim - 1);
    }

    /**
     * This sets lineDashsize for dim (0 = all dims).
     *
     * @param dim 0 1 2...
     * @param lineDashsize
     */
    public void setLineDashsize(int dim, double lineDashsize) {
        lineDashsize = validateLineDashsize(lineDashsize);
        if (dim == 0)
            _lineDashsize.setAll(lineDashsize);
        else _lineDashsize.set(dim - 1, lineDashsize);
    }
    public static double validateLineDashsize(double lineDashsize) {
        return Path.validateLineDashsizeDbl(lineDashsize);
    }
    /**
     * This returns the lineDashsize for the dim.
     *
     * @return the lineDashsize for the dim
     */
    public double getLineDashsize(int dim) {
        return _lineDashsize.get(dim == 0? 0 : dim-1);
    }

    /**
     * This sets errorWidth for dim (0 = all dims).
     *
     * @param dim 0 1 2...
     * @param tErrorWidth values below 0 or at least 1e295 become 0.003
     */
    public void setErrorWidth(int dim, double tErrorWidth) {
        tErrorWidth = validateErrorWidth(tErrorWidth);
        if (dim == 0)
            _errorWidth.setAll(tErrorWidth);
        else _errorWidth.set(dim - 1, tErrorWidth);
    }
    public static double validateErrorWidth(double tErrorWidth) {
        // Unlike lineWidth, 1e295 itself is rejected here, e.g. 1e295 becomes 0.003 while 0 stays
        // 0.
        return tErrorWidth < 0 || tErrorWidth >= 1e295? 0.003 : tErrorWidth;
    }
    /**
     * This returns errorWidth's number for the dim.
     *
     * @return errorWidth's number for the dim
     */
    public double getErrorWidth(int dim) {
        return (double)_errorWidth.get(dim == 0? 0 : dim-1);
    }

    /**
     * This sets color for dim (0 = all dims).
     *
     * @param dim 0 1 2...
     * @param color
     */
    public void setColor(int dim, int color) {
        color = validateColor(color);
        if (dim == 0)
            _color.setAll(color); 
        else _color.set(dim - 1, color); 
    }
    /**
     * This sets color for dim; dim 0 uses setAllGE0orAll.
     *
     * @param dim 0 1 2...
     * @param color
     */
    public void setColorGE0(int dim, int color) {
        color = validateColor(color);
        // Dim 0 goes through setAllGE0orAll instead of setAll, unlike setColor.
        if (dim == 0)
            _color.setAllGE0orAll(color); 
        else _color.set(dim - 1, color);
    }

    /**
     * Colors are stored as given; no range check is applied.
     */
    public static int validateColor(int tColor) {
        return tColor;
    }
    /**
     * This returns Color's number for the dim.
     *
     * @return Color's number for the dim
     */
    public int getColor(int dim) {
        return (int)_color.get(dim == 0? 0 : dim-1);
    }

    /**
     * This sets zDivision1 for dim (0 = all dims).
     *
     * @param dim 0 1 2...
     * @param s blank becomes "."
     */
    public void setZDivision1(int dim, String s) { 
        s = validateZDivision1(s);
        if (dim == 0)
            _zDivision1.setAll(s); 
        else _zDivision1.set(dim - 1, s);
    }
    public static String validateZDivision1(String s) {
        // A blank value, including one of only spaces, is stored as "."; non-blank values keep
        // their spaces. A null s throws.
        return s.trim().length() == 0? "." : s;
    }
    /**
     * This returns zDivision1's value for the dim.
     *
     * @return zDivision1's value for the dim
     */
    public String getZDivision1(int dim) {
        return _zDivision1.get(dim == 0? 0 : dim-1);
    }

    /**
     * This sets zDivision2 for dim (0 = all dims).
     *
     * @param dim 0 1 2...
     * @param s blank becomes "."
     */
    public void setZDivision2(int dim, String s) { 
        s = validateZDivision2(s);
        if (dim == 0)
            _zDivision2.setAll(s); 
        else _zDivision2.set(dim - 1, s);
    }
    public static String validateZDivision2(String s) {
        // Same rule as zDivision1: blank becomes ".", and a null s throws.
        return s.trim().length() == 0? "." : s;
    }
    /**
     * This returns zDivision2's value for the dim.
     *
     * @return zDivision2's value for the dim
     */
    public String getZDivision2(int dim) {
        return _zDivision2.get(dim == 0? 0 : dim-1);
    }

    /**
     * This sets legend for dim (0 = all dims).
     *
     * @param dim 0 1 2...
     * @param s the new value
     */
    public void setLegend(int dim, String s) {
        s = validateLegend(s);
        if (dim == 0)
            _legend.setAll(s); 
        else _legend.set(dim - 1, s);
    }
    public static String validateLegend( String s) {
        // Legends are stored untrimmed so a single space can be a legend; "." is resolved later by
        // getLegendString.
        return s; //never trim() s (e.g., " " permitted)
    }
    /**
     * This returns legend's value for the dim.
     *
     * @return legend's value for the dim
     */
    public String getLegend(int dim) {
        return _legend.get(dim == 0? 0 : dim-1);
    }

    /**
     * This sets keepIf for dim (0 = all dims).
     *
     * @param dim 0 1 2...
     * @param s the new value (it is trimmed)
     */
    public void setKeepIf(int dim, String s) {
        s = validateKeepIf(s);
        if (dim == 0)
            _keepIf.setAll(s);
        else _keepIf.set(dim - 1, s);
    }
    public static String validateKeepIf(String s) {
        // Keep-if conditions are stored trimmed, so a blank condition is stored as an empty
        // string. A null s throws.
        return s.trim();
    }
    /**
     * This returns keepIf's value for the dim.
     *
     * @return keepIf's value for the dim
     */
    public String getKeepIf(int dim) {
        return _keepIf.get(dim == 0? 0 : dim-1);
    }

}
