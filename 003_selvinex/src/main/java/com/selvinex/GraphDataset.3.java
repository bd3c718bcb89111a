package com.selvinex;

public class GraphDataset {

  private static final byte[] allowedXYReps = {  //indices into repNames[]
      0, 45, 44, 43, 3, 4, 5, 6, 7, 8,
      47, 49, 9, 27, 28,
      18, 19, 29, 30, 31, 32,
      46, 42, 11, 12,
      48, 13, 10,
      14, 15, 16, 33, 17,
      25, 26};
  private static final byte[] allowedPolarReps = {
      11, 13, 10, 14, 15, 16, 33, 17
      };
  private static final byte[] allowedTriangleReps = {
      11, 13, 10, 14, 15, 16, 33, 17
      };

  //indexed like variableNameStrings[]
  private static final boolean vnIsRequired[] = {
      false,  true,  true,  true,  false,
      false,  false, false, true,  true,
      true,   true,  true,  true,  true,
      false,  false, true,  true,  true,
      true,   true,  true,  false, false,
      false,  false, false, false, false,
      false,  true,  false, false, false,
      true,   true,  false, false
      };

  //for each representation, the indices into variableNameStrings[] of variables 1..9
  private static final byte[][] vnNumber;

  Graph graph;
  private int nDatasets = 0;
  private ArrayInt _representation = new ArrayInt(4);
  private ArrayInt _datafile = new ArrayInt(4);
  private ArrayInt _variable1 = new ArrayInt(4);
  private ArrayInt _variable2 = new ArrayInt(4);
  private ArrayInt _variable3 = new ArrayInt(4);
  private ArrayInt _variable4 = new ArrayInt(4);
  private ArrayInt _variable5 = new ArrayInt(4);
  private ArrayInt _variable6 = new ArrayInt(4);
  private ArrayInt _variable7 = new ArrayInt(4);
  private ArrayInt _variable8 = new ArrayInt(4);
  private ArrayInt _variable9 = new ArrayInt(4);
  private ArrayInt _extra1 = new ArrayInt(4);
  private ArrayDouble _extra2 = new ArrayDouble(4);
  private ArrayInt _markerFont = new ArrayInt(4);
  private ArrayInt _markerType = new ArrayInt(4);
  private ArrayDouble _size = new ArrayDouble(4);
  private ArrayInt _fillType = new ArrayInt(4);
  private ArrayDouble _fillSize = new ArrayDouble(4);
  private ArrayInt _backgroundColor = new ArrayInt(4);
  private ArrayDouble _lineWidth = new ArrayDouble(4);
  private ArrayInt _lineType = new ArrayInt(4);
  private ArrayDouble _lineDashsize = new ArrayDouble(4);
  private ArrayDouble _errorWidth = new ArrayDouble(4);
  private ArrayInt _color = new ArrayInt(4);
  private ArrayString _zDivision1 = new ArrayString(4);
  private ArrayString _zDivision2 = new ArrayString(4);
  private ArrayString _legend = new ArrayString(4);
  private ArrayString _keepIf = new ArrayString(4);
  private ArrayBoolean _valid = new ArrayBoolean(4);
  private ArrayString _rowOkCondition = new ArrayString();
  private ArrayObject _rowOk = new ArrayObject(4);

  public void setValid(int datasetNumber, boolean newValid) {
    //0 indicates -- do for all
    if (datasetNumber == 0) 
         _valid.setAll(newValid);
    else _valid.set(datasetNumber-1, newValid);
  }

  //datasetNumber 1+
  public boolean getValid(int datasetNumber) {
    // Dataset 0 is read as dataset 1 here, while setValid treats 0 as "all datasets". Any other
    // number is 1-based, so dataset 1 is index 0.
    return _valid.get(datasetNumber == 0? 0 : datasetNumber-1);
  }

  public void setRowOkCondition(int datasetNumber, String newRowOkCondition) {
    _rowOkCondition.set(datasetNumber - 1, newRowOkCondition);
  }

  //datasetNumber 1+
  public String getRowOkCondition(int datasetNumber) {
    return _rowOkCondition.get(datasetNumber-1);
  }

  public void setRowOk(int datasetNumber, ArrayBoolean newRowOk) {
    _rowOk.set(datasetNumber - 1, newRowOk);
  }

  /** This returns the needed attribute, creating it if needed.
   * datasetNumber is 1+.
  */
  public ArrayBoolean getRowOk(int datasetNumber) {
    // A missing entry comes back as null and is built lazily below, so callers always get a
    // non-null ArrayBoolean for that dataset.
    ArrayBoolean tRowOk = (ArrayBoolean)_rowOk.get(datasetNumber-1);
    if (tRowOk != null)
      return tRowOk;

    //not found, so make it
    tRowOk = new ArrayBoolean();
    // A fresh row mask defaults to true, so rows the mask has no entry for count as ok until
    // something marks them otherwise.
    tRowOk.defaultValue = true;
    // Storing the new mask before returning it means later calls get the same object, and changes
    // made by the caller stay attached to the dataset.
    setRowOk(datasetNumber, tRowOk);
    return tRowOk;
  }

  public void changeColor(int oldColor, int newColor) {
    _backgroundColor.changeTo(oldColor, newColor);
    _color.changeTo(oldColor, newColor);
  }

  public String toPrintToAble(PrintToAble ptaDatasets) {
    String newl = String2.newline;
    String report = "";

    // Every step is guarded by report.length() == 0, so the first print that returns a non-empty
    // string stops all later output. Only settings that differ from their defaults are printed.
    if (report.length() == 0 && getNDatasets() > 0)
      report = ptaDatasets.print("graph.dataset" + ".setNDatasets(" + getNDatasets() + ");" + newl);
    // Each allEqual value is that setting's default; if a default elsewhere changes, the matching
    // value here must change too, or unchanged settings will be printed. For example, markerType
    // 52, size 0.1 and lineWidth 0.003.
    if (report.length() == 0 && _representation.allEqual(1) == false) 
      report = _representation.toPrintToAble(ptaDatasets, "graph.dataset.representation(", ");" + newl);
    if (report.length() == 0 && _datafile.allEqual(1) == false) 
      report = _datafile.toPrintToAble(ptaDatasets, "graph.dataset.datafile(", ");" + newl);
    if (report.length() == 0 && _variable1.allEqual(1) == false)
      report = _variable1.toPrintToAble(ptaDatasets, "graph.dataset.variable1(", ");" + newl);
    if (report.length() == 0 && _variable2.allEqual(2) == false)
      report = _variable2.toPrintToAble(ptaDatasets, "graph.dataset.variable2(", ");" + newl);
    if (report.length() == 0 && _variable3.allEqual(3) == false)
      report = _variable3.toPrintToAble(ptaDatasets, "graph.dataset.variable3(", ");" + newl);
    if (report.length() == 0 && _variable4.allEqual(-1) == false)
      report = _variable4.toPrintToAble(ptaDatasets, "graph.dataset.variable4(", ");" + newl);
    if (report.length() == 0 && _variable5.allEqual(-1) == false)
      report = _variable5.toPrintToAble(ptaDatasets, "graph.dataset.variable5(", ");" + newl);
    if (report.length() == 0 && _variable6.allEqual(-1) == false)
      report = _variable6.toPrintToAble(ptaDatasets, "graph.dataset.variable6(", ");" + newl);
    if (report.length() == 0 && _variable7.allEqual(-1) == false)
      report = _variable7.toPrintToAble(ptaDatasets, "graph.dataset.variable7(", ");" + newl);
    if (report.length() == 0 && _variable8.allEqual(-1) == false)
      report = _variable8.toPrintToAble(ptaDatasets, "graph.dataset.variable8(", ");" + newl);
    if (report.length() == 0 && _variable9.allEqual(-1) == false)
      report = _variable9.toPrintToAble(ptaDatasets, "graph.dataset.variable9(", ");" + newl);
    if (report.length() == 0 && _extra1.allEqual(0) == false)
      report = _extra1.toPrintToAble(ptaDatasets, "graph.dataset.extra1(", ");" + newl);
    if (report.length() == 0 && _extra2.allEqual(0.0) == false)
      report = _extra2.toPrintToAble(ptaDatasets, "graph.dataset.extra2(", ");" + newl);
    if (report.length() == 0 && _markerFont.allEqual(3) == false)
      report = _markerFont.toPrintToAble(ptaDatasets, "graph.dataset.markerFont(", ");" + newl);
    if (report.length() == 0 && _markerType.allEqual(52) == false)
      report = _markerType.toPrintToAble(ptaDatasets, "graph.dataset.markerType(", ");" + newl);
    if (report.length() == 0 && _size.allEqual(0.1) == false)
      report = _size.toPrintToAble(ptaDatasets, "graph.dataset.size(", ");" + newl);

    if (report.length() == 0 && _fillType.allEqual(1) == false)
      report = _fillType.toPrintToAble(ptaDatasets, "graph.dataset.fillType(", ");" + newl);
    if (report.length() == 0 && _fillSize.allEqual(0.1) == false)
      report = _fillSize.toPrintToAble(ptaDatasets, "graph.dataset.fillSize(", ");" + newl);
    // Colors go through toPrintToAbleColor rather than toPrintToAble, unlike the other int
    // settings.
    if (report.length() == 0 && _backgroundColor.allEqual(-1) == false)
      report = _backgroundColor.toPrintToAbleColor(ptaDatasets, "graph.dataset.backgroundColor(", ");" + newl);

    if (report.length() == 0 && _lineWidth.allEqual(0.003) == false)
      report = _lineWidth.toPrintToAble(ptaDatasets, "graph.dataset.lineWidth(", ");" + newl);
    if (report.length() == 0 && _lineType.allEqual(0) == false)
      report = _lineType.toPrintToAble(ptaDatasets, "graph.dataset.lineType(", ");" + newl);
    if (report.length() == 0 && _lineDashsize.allEqual(0.02) == false)
      report = _lineDashsize.toPrintToAble(ptaDatasets, "graph.dataset.lineDashsize(", ");" + newl);
    if (report.length() == 0 && _errorWidth.allEqual(0.003) == false)
      report = _errorWidth.toPrintToAble(ptaDatasets, "graph.dataset.errorWidth(", ");" + newl);
    if (report.length() == 0 && _color.allEqual(0) == false)
      report = _color.toPrintToAbleColor(ptaDatasets, "graph.dataset.color(", ");" + newl);
    if (report.length() == 0 && _zDivision1.allEqual(".") == false)
      report = _zDivision1.toPrintToAble(ptaDatasets, "graph.dataset.zDivision1(", ");" + newl);
    if (report.length() == 0 && _zDivision2.allEqual(".") == false)
      report = _zDivision2.toPrintToAble(ptaDatasets, "graph.dataset.zDivision2(", ");" + newl);
    if (report.length() == 0 && _legend.allEqual(".") == false)
      report = _legend.toPrintToAble(ptaDatasets, "graph.dataset.legend(", ");" + newl);
    // keepIf's default is the empty string, while zDivision1, zDivision2 and legend use "." as
    // their default.
    if (report.length() == 0 && _keepIf.allEqual("") == false)
      report = _keepIf.toPrintToAble(ptaDatasets, "graph.dataset.keepIf(", ");" + newl);

    return report;
  }

  public void representation(String newValue) {
    // Every setter follows the same two steps: parse the CSV list, then pad or trim it to
    // nDatasets using the setting's default. That keeps each per-dataset array the same length as
    // the dataset count.
    _representation.resetWithCSV(newValue);
    _representation.setSizeAndValue(nDatasets, _representation.defaultValue);
  }
  public void datafile(String newValue) {
    _datafile.resetWithCSV(newValue);
    _datafile.setSizeAndValue(nDatasets, _datafile.defaultValue);
  }
  public void variable1(String newValue) {
    _variable1.resetWithCSV(newValue);
    _variable1.setSizeAndValue(nDatasets, _variable1.defaultValue);
  }
  public void variable2(String newValue) {
    _variable2.resetWithCSV(newValue);
    _variable2.setSizeAndValue(nDatasets, _variable2.defaultValue);
  }
  public void variable3(String newValue) {
    _variable3.resetWithCSV(newValue);
    _variable3.setSizeAndValue(nDatasets, _variable3.defaultValue);
  }
  public void variable4(String newValue) {
    _variable4.resetWithCSV(newValue);
    _variable4.setSizeAndValue(nDatasets, _variable4.defaultValue);
  }
  public void variable5(String newValue) {
    _variable5.resetWithCSV(newValue);
    _variable5.setSizeAndValue(nDatasets, _variable5.defaultValue);
  }
  public void variable6(String newValue) {
    _variable6.resetWithCSV(newValue);
    _variable6.setSizeAndValue(nDatasets, _variable6.defaultValue);
  }
  public void variable7(String newValue) {
    _variable7.resetWithCSV(newValue);
    _variable7.setSizeAndValue(nDatasets, _variable7.defaultValue);
  }
  public void variable8(String newValue) {
    _variable8.resetWithCSV(newValue);
    _variable8.setSizeAndValue(nDatasets, _variable8.defaultValue);
  }
  public void variable9(String newValue) {
    _variable9.resetWithCSV(newValue);
    _variable9.setSizeAndValue(nDatasets, _variable9.defaultValue);
  }
  public void extra1(String newValue) {
    _extra1.resetWithCSV(newValue);
    _extra1.setSizeAndValue(nDatasets, _extra1.defaultValue);
  }
  public void extra2(String newValue) {
    _extra2.resetWithCSV(newValue);
    _extra2.setSizeAndValue(nDatasets, _extra2.defaultValue);
  }
  public void markerFont(String newValue) {
    _markerFont.resetWithCSV(newValue);
    _markerFont.setSizeAndValue(nDatasets, _markerFont.defaultValue);
  }
  public void markerType(String newValue) {
    _markerType.resetWithCSV(newValue);
    _markerType.setSizeAndValue(nDatasets, _markerType.defaultValue);
  }
  public void size(String newValue) {
    _size.resetWithCSV(newValue);
    _size.setSizeAndValue(nDatasets, _size.defaultValue);
  }
  public void fillType(String newValue) {
    _fillType.resetWithCSV(newValue);
    _fillType.setSizeAndValue(nDatasets, _fillType.defaultValue);
  }
  public void fillSize(String newValue) {
    _fillSize.resetWithCSV(newValue);
    _fillSize.setSizeAndValue(nDatasets, _fillSize.defaultValue);
  }
  public void backgroundColor(String newValue) {
    _backgroundColor.resetWithCSV(newValue);
    _backgroundColor.setSizeAndValue(nDatasets, _backgroundColor.defaultValue);
  }
  public void lineWidth(String newValue) {
    _lineWidth.resetWithCSV(newValue);
    _lineWidth.setSizeAndValue(nDatasets, _lineWidth.defaultValue);
  }
  public void lineType(String newValue) {
    _lineType.resetWithCSV(newValue);
    _lineType.setSizeAndValue(nDatasets, _lineType.defaultValue);
  }
  public void lineDashsize(String newValue) {
    _lineDashsize.resetWithCSV(newValue);
    _lineDashsize.setSizeAndValue(nDatasets, _lineDashsize.defaultValue);
  }
  public void errorWidth(String newValue) {
    _errorWidth.resetWithCSV(newValue);
    _errorWidth.setSizeAndValue(nDatasets, _errorWidth.defaultValue);
  }
  public void color(String newValue) {
    _color.resetWithCSV(newValue);
    _color.setSizeAndValue(nDatasets, _color.defaultValue);
  }
  public void zDivision1(String newValue) {
    _zDivision1.resetWithCSV(newValue);
    _zDivision1.setSizeAndValue(nDatasets, _zDivision1.defaultValue);
  }
  public void zDivision2(String newValue) {
    _zDivision2.resetWithCSV(newValue);
    _zDivision2.setSizeAndValue(nDatasets, _zDivision2.defaultValue);
  }
  public void legend(String newValue) {
    _legend.resetWithCSV(newValue);
    _legend.setSizeAndValue(nDatasets, _legend.defaultValue);
  }
  public void keepIf(String newValue) {
    _keepIf.resetWithCSV(newValue);
    _keepIf.setSizeAndValue(nDatasets, _keepIf.defaultValue);
  }

  //********************* general info  **************************************

  /** This returns the name of the specified representation type.
   * @return the representation name (or "" if out of range)
   */
  public String getRepName(int representation) {
    // Out-of-range numbers give "" instead of throwing, so callers can pass unchecked values.
    return representation < 0 || representation >= repNames.length?
      "" : repNames[representation];
  }

  /** This is a utility method which returns an array with the allowedReps
   * for the current graph.Type.
   * @return an array with the allowedReps for the current graph.Type
   */
  public byte[] getAllowedReps() {
    // Graph types 0, 2, 3 and 4 share the XY list. An unknown type is reported on System.err and
    // also falls back to the XY list, so callers always get a non-null array.
    switch (graph.getType()) {
      case 0: 
      case 2: 
      case 3:
      case 4:  return allowedXYReps;
      case 1:  return allowed3DReps;
      case 5:  return allowedPolarReps;
      case 6:  return allowedTriangleReps;
      default: System.err.println("Error: GraphDataset.getAllowedReps  Graph.Type=" +
        graph.getType());
               return allowedXYReps;
    }
  }

  /** This determines if a representation is allowed by the graph.Type
   * of currently allowed representations.
   */
  public boolean repIsAllowed(int testRep) {
    byte takeReps[] = getAllowedReps();
    for (int i = 0; i < takeReps.length; i++)
      if (takeReps[i] == testRep)
        return true;
    return false;
  }

  /** This returns the default representation (scatter points). */
  public int getDefaultRep() {
    // 13 appears in the XY, polar and triangle lists, so setRepChoice can fall back to it for
    // those graph types.
    return 13;
  }

  /** This creates a JComboBox2 listing the currently allowed representations 
   * for the graph.Type.
   * @return a JComboBox2 listing the currently allowed representations
   *    for the graph.Type
   */
  public JComboBox2 repChoice() {
    JComboBox2 choice = new JComboBox2();
    byte repType[] = getAllowedReps();
    for (int i = 0; i < repType.length; i++)
      choice.addItem(repNames[repType[i]]);
    return choice;
  }

  /** This selects the item (of an existing repChoice JComboBox) which matches 
   * the rep. If it isn't found, the default rep will be used.
   */
  public void setRepChoice(JComboBox2 choice, int rep) {
    //choose it, if available
    byte repType[] = getAllowedReps();
    // The match is on the rep value, but select takes its position in the allowed list, because
    // the box holds only the allowed reps.
    for (int i = 0; i < repType.length; i++)
      if (repType[i] == rep) {          
        choice.select(i);   
        return;
      }

    //default!
    int defaultRep = getDefaultRep();
    // If the default rep is not in the allowed list either, nothing is selected and the box keeps
    // its current selection.
    for (int i = 0; i < repType.length; i++)
      if (repType[i] == defaultRep) {
        choice.select(i);  
        return;
      }
  }

  /** This returns the currently selected rep. */
  public int getRepChoice(JComboBox2 choice) {
    byte repType[] = getAllowedReps();
    int tRep = choice.getSelectedIndex();
    // When nothing is selected (index -1) or the index is outside the list, this returns rep 0,
    // which is the first entry of the XY list.
    return tRep >= 0 && tRep < repType.length? repType[tRep] : 0;
  }

  /** This returns the dataset's number and legend, e.g., "6: Legend Name" */
  public String getNumberName(int dataset) {
    // Datasets are 1-based; 0 or any number above nDatasets gives "".
    if (dataset < 1 || dataset > nDatasets)
      return "";
    String legendName = getLegend(dataset).trim();
    // "." and blank legends both count as unset, so a suggested legend is shown instead.
    if (legendName.equals(".") || legendName.length() == 0)
      legendName = getSuggestedLegend(dataset);
    // Valid datasets get ": " and invalid ones two spaces, so the menu marks validity without
    // changing the text width. For example, "6: Legend Name" versus "6  Legend Name".
    return dataset + (getValid(dataset) ? ": " : "  ") + legendName;
  }

  /** This uses the current datasets to set the items in the JComboBox whichChoice.
   * @param topString is the String to put in the topItem (if supplied)
   * @param bottomString is the String to put in the bottomItem (if supplied)
   */
  public JComboBox2 whichChoice(
      JComboBox2 tWhichChoice, String topString, String bottomString, int selectedI) {

    if (tWhichChoice == null)
      tWhichChoice = new JComboBox2();
    else {
      // The box is hidden while it is emptied and refilled, then shown again once the new
      // selection is set.
      tWhichChoice.setVisible(false);
      tWhichChoice.removeAllItems();
    }

    if (topString != null)
      tWhichChoice.addItem(topString);   
    // Menu position depends on whether topString is given. With a top item, dataset i sits at
    // index i; without one, it sits at index i-1. selectedI must use the same numbering.
    for (int i = 1; i <= nDatasets; i++)
      tWhichChoice.addItem(String2.copy(getNumberName(i), 0, 18));
    if (bottomString != null)
      tWhichChoice.addItem(bottomString);
    tWhichChoice.select(selectedI);

    tWhichChoice.setVisible(true);
    return tWhichChoice;
  }

  //********************* variable and setting info **************************

  /** This returns the variable name which corresponds to 
   * the specified settings.
   * @param rep  the representation
   * @param variableNumber  must be 1..9
   * @return the variable name, 
   *  or "" if there's no variable like that for that representation.
   */
  public static String getVariableName(int rep, int variableNumber) {
    // All the static lookups below check that rep is within repNames and that variableNumber is
    // 1..9 before indexing vnNumber, which stores variables 1..9 at positions 0..8.
    if (rep >= 0 && rep < repNames.length &&
        variableNumber >= 1 &&
        variableNumber <= 9)
      return variableNameStrings[
        vnNumber[rep][variableNumber - 1]];
    return "";
  }

  /** This is like getVariableName, but if the string has 1 or more characters
   * in it, a colon and space will be added to the end.
   */
  public static String getVariableNameColon(int rep, int variableNumber) {
    if (rep >= 0 && rep < repNames.length &&
        variableNumber >= 1 &&
        variableNumber <= 9) {
      String s = variableNameStrings[vnNumber[rep][variableNumber - 1]];
      if (s.length() > 0)
        s = s + ": ";
      return s;
    }
    return "";
  } 

  /** This determines if a specified variable is used by the representation. */
  public static boolean getVariableIsUsed(int rep, int variableNumber) {
    if (rep >= 0 && rep < repNames.length &&
        variableNumber >= 1 &&
        variableNumber <= 9)
      return (vnNumber[rep][variableNumber - 1] != 0);
    return false;
  }

  /** This determines if the z options are used for the dataset. */
  public boolean getZIsActive(int datasetNumber) {
    // With no data for the dataset, z is inactive; this also keeps nCols from being called on
    // null.
    Data data = getData(datasetNumber);
    if (data == null) return false;
    int variable3 = getVariable3(datasetNumber);
     // Z options need all three: three visible axes, a rep that uses variable 3, and variable 3
     // pointing at a column in range. The upper check uses <= nCols, not < nCols.
     return graph.nVisibleAxes == 3 && 
            getVariableIsUsed(getRepresentation(datasetNumber), 3) &&
            variable3 >= 0 && variable3 <= data.nCols();  //depends on col in dataset
  }

  /** This returns true if the specified representation variable can
   * not be a constant value. */
  public static boolean getVariableIsRequired(int rep, int variableNumber) {
    if (rep >= 0 && rep < repNames.length &&
        variableNumber >= 1 &&
        variableNumber <= 9)
      return vnIsRequired[
        vnNumber[rep][variableNumber - 1]];
    return false;
  }

/////////////////////// dataset-specific extra info ///////////////////////////

  /** This returns the label for extra value num (1 or 2) of the representation. */
  public static String getExtraName(int rep, int num) {
    // Only reps 14 and 15 have extra labels. Rep 15 labels just extra 2, and rep 14 labels both;
    // any other rep or number gives "".
    if (rep == 15) return num == 1? "" :  "N: ";
    if (rep == 14) return num == 1? "Position: " : num==2? "Angle (degrees): " : "";
    return ""; 
  }

  /** This fills a JComboBox with the currently valid choices for 
   * Extra1 (enabled only for representation 14) */
  public void resetExtra1Choice(JComboBox2 tChoice, int datasetNumber) {
    // The box is emptied even when the rep is not 14, so a disabled box shows no stale choices.
    if (tChoice.getItemCount() > 0)
      tChoice.removeAllItems();
    int rep = getRepresentation(datasetNumber);
    if (rep == 14) {
      tChoice.addItem("0) Default");
      tChoice.addItem("1) Upper Left");
      tChoice.addItem("2) Upper Center");
      tChoice.addItem("3) Upper Right");
      tChoice.addItem("4) Center Left");
      tChoice.addItem("5) Center Center");
      tChoice.addItem("6) Center Right");
      tChoice.addItem("7) Lower Left");
      tChoice.addItem("8) Lower Center");
      tChoice.addItem("9) Lower Right");
      // A stored extra1 outside 0..9 selects item 0, "Default", so an invalid value cannot select
      // past the ten items.
      tChoice.select(Math2.minMaxDef(0, 9, 0, getExtra1(datasetNumber)));
      tChoice.setEnabled(true);
      
    } else tChoice.setEnabled(false);
  }
  
/////////////////////// closest data point for cursor manipulation ///////////
  boolean distanceMode = false;
  double distance2, distanceOX, distanceOY, 
    distanceCX, distanceCY;
  int distanceDataset, distanceRow;
  public void setDistanceMode(boolean on, double oX, double oY) {
    distanceMode = on;
    distanceOX = oX;
    distanceOY = oY;
  }
  /**
   * A squared distance of 1e295 or more means no point has been found yet. The getters then return
   * dataset 0, row 0, or 1e300 for coordinates. distance2 must be set large before a search
   * starts, or nothing can ever replace it.
   */
  public int getDistanceDataset() {return distance2 < 1e295? distanceDataset : 0;}
  public int getDistanceRow() {return distance2 < 1e295? distanceRow : 0;}
  public double getDistanceCX() {return distance2 < 1e295? distanceCX : 1e300;}
  public double getDistanceCY() {return distance2 < 1e295? distanceCY : 1e300;}
  private void checkDistance(int datasetNumber, int row, double cx, double cy) {
    // Squared distances are compared, which gives the same nearest point as true distances without
    // a square root.
    double d2 = Math2.sqr(cx - distanceOX) + Math2.sqr(cy - distanceOY);
    // Strict < keeps the first point found when two are equally close.
    if (d2 < distance2) {
      distance2 = d2;
      distanceCX = cx;
      distanceCY = cy;
      distanceDataset = datasetNumber;
      distanceRow = row;      
    }
  }

}
