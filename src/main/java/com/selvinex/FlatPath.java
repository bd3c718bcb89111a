package com.selvinex;

/** Flattens and draws a path. */
public class FlatPath {
  public static final int p8PP = 8;

  private Path path = null;
  private NPS nps = null;

  // Class objects that must be created anew for each "new FlatPath()".
  private DashedLine dashedLine = null;

  /** the flattened path (pixel coordinates); x >= 2000000000 marks a break between sub-paths. */
  public PixelArray thisFlatPath = new PixelArray(128);

  /** true where a marker is drawn at the corresponding point of thisFlatPath */
  public ArrayBoolean markerAt = new ArrayBoolean(128);

  /** these are set by lineCrossSegment() when there is a cross. */
  private int lineCrossX, lineCrossY;

  private DisjointPath crossPath = null;

  private int[] arrowheadX = new int[5], arrowheadY = new int[5];
  private PixelArray tempPath = new PixelArray(8);

  // stuff used by drawFill
  private MonoImage fillImage = null;
  private DisjointPath fillImageCrossPath = null;
  private int minX, maxX, minY, maxY;
  private ClipPixel clipPixel = new ClipPixel(0, 0, 1, 1);

  // arrays used by widePolyline
  private int[] widePolylineXArray = new int[64];
  private int[] widePolylineYArray = new int[64];

  /** This is true if thisFlatPath contains multiple sub-paths (e.g., a doughnut). */
  private boolean hasSubpath;

  /**
   * For each character of the "marker" font, the character which is drawn as its background
   * (0 = none).
   */
  private byte[] backgroundMarker = {
    0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
    34, 34, 0, 34, 37, 0, 34, 34, 0, 0, 0, 0, 45, 0, 47, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
    0, 0, 66, 66, 0, 66, 66, 66, 66, 66, 66, 66, 66, 66, 66, 66, 66, 66, 66, 66, 66, 66, 85, 0, 87,
    0, 89, 0, 91, 0, 93, 0, 95, 0, 98, 98, 0, 98, 98, 98, 98, 98, 98, 98, 107, 0, 109, 0, 111, 0,
    113, 0, 98, 98, 98, 98, 98, 98, 98, 98, 0, 0, 0, 126, 0, 0
  };

  /** Return the number of points in the path */
  public int getSize() {
    return thisFlatPath.getSize();
  }

  /** Clears the path. */
  public void newPath() {
    // clear the paths and markerAt's
    thisFlatPath.clear();
    markerAt.clear();
    hasSubpath = false;
  }

  /** Set markerAt=true for the last point. */
  public void markerAtLastPixel() {
    int lastI = thisFlatPath.getSize();
    markerAt.setSizeAndValue(lastI, false);
    markerAt.set(lastI - 1, true);
  }

  /** Adds a point to thisFlatPath. */
  public void lineTo(int x, int y) {
    thisFlatPath.add(x, y);
  }

  /** Adds a break, so that the next point starts a new sub-path. */
  public void moveTo() {
    thisFlatPath.add(2000000001, 3);
    hasSubpath = true;
  }

  public Path path() {
    return path;
  }

  public NPS nps() {
    return nps;
  }

  /**
   * This removes consecutive duplicate points. Points with |x| or |y| >= 2000000000 become
   * 2000000000,2000000000 (breaks without markers). If the markers of two duplicate points differ,
   * the kept point gets a marker.
   */
  public void removeDuplicates() {
    // Breaks are normalized to 2000000000,2000000000 so that consecutive breaks compare equal and
    // collapse to one.
    int removedSize, size = thisFlatPath.getSize();
    if (size <= 1) return;
    removedSize = 0;
    // Grows markerAt to match the path so that get(i) is valid for every point.
    markerAt.setSizeAndValue(size, false);
    int newX = thisFlatPath.x[0];
    int newY = thisFlatPath.y[0];
    boolean newM = markerAt.get(0);
    if (Math.max(Math.abs(newX), Math.abs(newY)) >= 2000000000) {
      newX = 2000000000;
      newY = 2000000000;
      newM = false;
      thisFlatPath.x[0] = newX;
      thisFlatPath.y[0] = newY;
      markerAt.set(0, newM);
    }

    for (int i = 1; i < size; i++) {
      // get old and new
      int oldX = newX;
      int oldY = newY;
      boolean oldM = newM;
      newX = thisFlatPath.x[i];
      newY = thisFlatPath.y[i];
      newM = markerAt.get(i);
      if (Math.max(Math.abs(newX), Math.abs(newY)) >= 2000000000) {
        newX = 2000000000;
        newY = 2000000000;
        newM = false;
      }

      // remove new identical to old
      if (oldX == newX && oldY == newY) {
        if (newM != oldM) markerAt.set(removedSize, true);
      } else if (i != ++removedSize) {
        thisFlatPath.x[removedSize] = newX;
        thisFlatPath.y[removedSize] = newY;
        markerAt.set(removedSize, newM);
      }
    }

    // The size is removedSize + 1 because removedSize is an index, not a count.
    thisFlatPath.setSize(removedSize + 1);
    markerAt.setSize(removedSize + 1);
  }

  /**
   * Set minX..maxY to min and maxes of pix (ignoring breaks after the first point).
   *
   * @param pix a PixelArray from which the calculatations are made
   */
  public void calculateMinMax(PixelArray pix) {
    int size = pix.getSize();
    // An empty path yields max < min, so loops from minY to maxY run zero times.
    if (size <= 0) {
      minX = 0;
      minY = 0;
      maxX = -1;
      maxY = -1;
      return;
    }
    // The first point is used as the seed even if it is a break; only later breaks are skipped.
    minX = pix.x[0];
    minY = pix.y[0];
    maxX = minX;
    maxY = minY;
    for (int i = 1; i < size; i++) {
      int tX = pix.x[i];
      if (tX < 2000000000) {
        int tY = pix.y[i];
        minX = Math.min(tX, minX);
        minY = Math.min(tY, minY);
        maxX = Math.max(tX, maxX);
        maxY = Math.max(tY, maxY);
      }
    }
  }

  /**
   * This determines if the segment (x1,y1)-(x2,y2) crosses a line (see lineCross for the types).
   * If so, lineCrossX and lineCrossY are set to the crossing point and true is returned.
   *
   * @return true if a crossing point was found.
   */
  public boolean lineCrossSegment(int type, int val, int x1, int y1, int x2, int y2) {
    if (type == 0) { // y==val
      // The XOR is true only when val lies strictly above one endpoint and at or below the other,
      // so a segment touching the line at one vertex counts once, not twice, and a horizontal
      // segment on the line gives no crossing and no division by zero.
      if ((val >= y1) ^ (val >= y2)) {
        // Interpolates x along the segment. Example: (0,0)-(10,4) with val 2 gives 0 + 10*2/4 = 5.
        lineCrossX = x1 + Math2.mulDiv(x2 - x1, val - y1, y2 - y1);
        lineCrossY = val;
        return true;
      }
      return false;
    } else if (type == 1) { // x==val
      if ((val >= x1) ^ (val >= x2)) {
        lineCrossX = val;
        lineCrossY = y1 + Math2.mulDiv(y2 - y1, val - x1, x2 - x1);
        return true;
      }
      return false;
    } else if (type == 2) { // x+y==val
      // The same half-open test applied to x+y, so a horizontal or vertical segment is handled by
      // the direct cases below without interpolation.
      if ((val >= x1 + y1) ^ (val >= x2 + y2)) {
        if (x1 == x2) lineCrossX = x1;
        else if (y1 == y2) lineCrossX = val - y1;
        else lineCrossX = x1 + Math2.mulDiv(x2 - x1, val - (x1 + y1), x2 + y2 - (x1 + y1));
        lineCrossY = val - lineCrossX;
        return true;
      }
      return false;
    } else if (type == 3) { // x-y==val
      // The same half-open test applied to x-y; the crossing y is then lineCrossX - val.
      if ((val >= x1 - y1) ^ (val >= x2 - y2)) {
        if (x1 == x2) lineCrossX = x1;
        else if (y1 == y2) lineCrossX = val + y1;
        else lineCrossX = x1 + Math2.mulDiv(x2 - x1, val - (x1 - y1), x2 - y2 - (x1 - y1));
        lineCrossY = lineCrossX - val;
        return true;
      }
      return false;
    } else {
      nps.setError(MustBe.error("FlatPath.lineCrossSegment", "Bad Parameter: mode=" + type + "."));
      return false;
    }
  }

  /**
   * This determines where the segments of pathIn cross a line. The crossing points are put into
   * this class's crossPath.
   *
   * @param pathIn the path to be checked. It can contain breaks; each sub-path is treated as
   *     closed.
   * @param mode 0 for the line y=val, 1 for x=val, 2 for x+y=val, 3 for x-y=val
   * @param val the value which defines the line
   * @param sortPair if true, a result with exactly 2 crossings is sorted, too (results with more
   *     than 2 crossings are always sorted: by y for mode 1, else by x)
   */
  public void lineCross(PixelArray pathIn, int mode, int val, boolean sortPair) {
    crossPath.clear();

    int pathInSize = pathIn.getSize();
    if (pathInSize <= 1) return;
    int x1 = pathIn.x[0];
    int y1 = pathIn.y[0];
    int originX = x1; // the start of the current sub-path
    int originY = y1;
    int x0, y0;

    for (int i = 1; i < pathInSize; i++) {
      // get old and new
      x0 = x1;
      y0 = y1;
      x1 = pathIn.x[i];
      y1 = pathIn.y[i];

      // a break: close the sub-path back to its origin
      if (x1 >= 2000000000) {
        // A break closes the current sub-path back to its origin, so each sub-path is tested as a
        // closed polygon; originX is then set to the break value so a run of breaks adds nothing.
        if (originX < 2000000000 && x0 < 2000000000)
          if ((x0 != originX || y0 != originY)
              && lineCrossSegment(mode, val, x0, y0, originX, originY)) {
            crossPath.add(lineCrossX, lineCrossY);
          }
        originX = 2000000000;
        continue;
      }

      // first point after a break is the new origin
      if (x0 >= 2000000000) {
        originX = x1;
        originY = y1;
        continue;
      }

      // is there a line crossing?
      if (lineCrossSegment(mode, val, x0, y0, x1, y1)) {
        crossPath.add(lineCrossX, lineCrossY);
      }
    }

    // close the last sub-path
    if (originX < 2000000000 && x1 < 2000000000)
      if ((x1 != originX || y1 != originY)
          && lineCrossSegment(mode, val, x1, y1, originX, originY)) {
        crossPath.add(lineCrossX, lineCrossY);
      }

    int resultSize = crossPath.getSize();
    // Sorting pairs crossings left to right (or top to bottom for mode 1), so consecutive pairs
    // are inside spans for filling and hatching.
    if ((resultSize == 2 && sortPair) || resultSize > 2) {
      if (mode == 1) crossPath.sort(false, true);
      else crossPath.sort(true, true);
    }
  }

  /**
   * Is the pixel in the closed pathIn?
   *
   * @param pathIn the path to be checked. It can have sub-paths (e.g., a donut shape). It needn't
   *     be closed.
   * @param x the pixel
   * @param y the pixel
   * @return true if the pixel is enclosed by the path, or on a crossing point of the path with
   *     the pixel's row.
   */
  public boolean pixelInside(PixelArray pathIn, int x, int y) {
    // get crossing points
    lineCross(pathIn, 0, y, true);

    // count crossings left of x. If a crossing is at x, the pixel is inside.
    int size = crossPath.getSize();
    int crossesLeftOfX = 0;
    boolean done = false;
    // crossPath is sorted by x here because sortPair is true; an odd count of
    // crossings to the left means inside (even-odd rule).
    for (int i = 0; i < size && !done; i++) {
      int xi = crossPath.x[i];
      if (xi < x) crossesLeftOfX++;
      else if (xi <= x) return true; // same
      else done = true; // none left
    }

    return (crossesLeftOfX & 1) == 1;
  }

  /**
   * Draw the solid fill for the path.
   *
   * @param pathIn the path to drawSolidFill. It is temporarily closed if needed.
   * @param hasSubpath if true, pathIn may have sub-paths and is filled raster by raster. If false
   *     (or no break is found), pathIn is filled as one polygon.
   */
  public void drawSolidFill(PixelArray pathIn, boolean hasSubpath) {
    int size = pathIn.getSize();
    boolean temporarilyClosed = false; // add an extra point to duplicate the first point

    if (hasSubpath) {
      // find the break before the last sub-path (or -1 if no breaks)
      int pathInI;
      // Searches backward for the last break, so temporary closing applies to the final sub-path
      // only.
      for (pathInI = size - 1; pathInI >= 0; pathInI--) {
        if (pathIn.x[pathInI] >= 2000000000) break;
      }
      if (pathInI == -1) hasSubpath = false; // no sub-paths were found
      // The loop leaves pathInI at the last break, so pathInI + 1 is the first point of the last
      // sub-path; with no break it is -1 and index 0 is used, which is the whole path. Only that
      // last sub-path is closed here.
      if (pathIn.x[pathInI + 1] != pathIn.x[size - 1]
          || pathIn.y[pathInI + 1] != pathIn.y[size - 1]) {
        temporarilyClosed = true;
        pathIn.add(pathIn.x[pathInI + 1], pathIn.y[pathInI + 1]);
        size++;
      }
    } else {
      if (pathIn.x[0] != pathIn.x[size - 1] || pathIn.y[0] != pathIn.y[size - 1]) {
        temporarilyClosed = true;
        pathIn.add(pathIn.x[0], pathIn.y[0]);
        size++;
      }
    }

    // a simple polygon?
    if (hasSubpath == false) {
      // The path is restored after the call because the closing point was appended to the caller's
      // array.
      nps.fillPolygon(pathIn.x, pathIn.y, size, true);
      // restore pathIn to original size
      if (temporarilyClosed) pathIn.setSize(size - 1);
      return;
    }

    int yInc = 1;

    // get pathIn minX...maxY
    calculateMinMax(pathIn);

    // for all rasters
    for (int y = minY; y <= maxY; y += yInc) {
      if (nps.cancelRedraw) {
        // restore pathIn to original size
        if (temporarilyClosed) pathIn.setSize(size - 1);
        return;
      }
      // get line crossings
      lineCross(pathIn, 0, y, false);
      int crossPathSize = crossPath.getSize();
      // draw the pairs
      for (int i = 1; i < crossPathSize; i += 2) {
        int tx0 = crossPath.x[i - 1];
        int ty0 = crossPath.y[i - 1];
        int tx1 = crossPath.x[i];
        int ty1 = crossPath.y[i];
        nps.drawLine(tx0, ty0, tx1, ty1);
      }
    }

    // outline the shape
    drawWidePolylineMoveTo(pathIn.x, pathIn.y, pathIn.getSize(), 1);

    // restore pathIn to original size
    if (temporarilyClosed) pathIn.setSize(size - 1);
  }

  /**
   * This draws x,y in a widePolyline. It isolates sub-groups of x,y (separated by breaks) and
   * sends them to nps.drawWidePolyline.
   */
  public void drawWidePolylineMoveTo(int tx[], int ty[], int txSize, int width) {
    if (txSize <= 0 || width <= 0) return;

    // special case: a single point
    if (txSize == 1) {
      // A lone break point draws nothing.
      if (tx[0] >= 2000000000) return;
      nps.drawWidePolyline(tx, ty, txSize, width);
      return;
    }

    int txPa1s = 0;
    for (int i = 0; i < txSize; i++) {
      // Each run between breaks is copied into a reused buffer, because drawWidePolyline takes
      // arrays starting at index 0.
      if (tx[i] >= 2000000000) {
        if (txPa1s < i) {
          if (nps.cancelRedraw) return;
          // copy subpolyline to widePolylineXArray
          int newSize = i - txPa1s;
          // The buffers only grow, so later calls reuse the larger arrays.
          if (widePolylineXArray.length < newSize) {
            widePolylineXArray = new int[newSize];
            widePolylineYArray = new int[newSize];
          }
          System.arraycopy(tx, txPa1s, widePolylineXArray, 0, newSize);
          System.arraycopy(ty, txPa1s, widePolylineYArray, 0, newSize);
          nps.drawWidePolyline(widePolylineXArray, widePolylineYArray, newSize, width);
        }
        txPa1s = i + 1;
      }
    }
    if (nps.cancelRedraw) return;

    // txPa1s still 0 means no break was seen, so the input arrays are passed directly without
    // copying.
    if (txPa1s == 0) {
      // no breaks: draw all of it
      nps.drawWidePolyline(tx, ty, txSize, width);
    } else if (txPa1s < txSize) {
      // draw the final sub-polyline
      int newSize = txSize - txPa1s;
      if (widePolylineXArray.length < newSize) {
        widePolylineXArray = new int[newSize];
        widePolylineYArray = new int[newSize];
      }
      System.arraycopy(tx, txPa1s, widePolylineXArray, 0, newSize);
      System.arraycopy(ty, txPa1s, widePolylineYArray, 0, newSize);
      nps.drawWidePolyline(widePolylineXArray, widePolylineYArray, newSize, width);
    }
  }

  /** Draws the line according to path.lineType2 and path.lineWidth. */
  public void drawDashedLine(PixelArray beforeDash) {
    int size = beforeDash.getSize();
    if (size <= 0) return;
    if (size == 1 || path.lineType2 == 0) {
      drawWidePolylineMoveTo(beforeDash.x, beforeDash.y, beforeDash.getSize(), path.lineWidth);
      return;
    }

    // For lineType2 2 the points are drawn as separate segments in pairs; an odd leftover point
    // before a break is dropped so pairs never span sub-paths.
    if (path.lineType2 == 2) {
      // draw segments between pairs of points; at a break, drop an unpaired point
      crossPath.clear();
      for (int i = 0; i < size; i++) {
        int x = beforeDash.x[i];
        int y = beforeDash.y[i];
        if (x < 2000000000) crossPath.add(x, y);
        else if (Math2.odd(crossPath.getSize())) crossPath.setSize(crossPath.getSize() - 1);
      }
      crossPath.draw(path.lineWidth);
    } else {
      dashedLine.draw(beforeDash);
    }
  }

  /**
   * Draw one arrowhead at one end of a line.
   *
   * @param arrowheadX0 the x of the pixel before the end of the line
   * @param arrowheadY0 the y of the pixel before the end of the line
   * @param tipX the x of the end of the line
   * @param tipY the y of the end of the line
   * @param atStart true if at the first point of the line
   */
  public void drawOneArrowhead(int arrowheadX0, int arrowheadY0, int tipX, int tipY, boolean atStart) {

    // do nothing?
    if (Math.max(arrowheadX0, tipX) >= 2000000000 || (arrowheadX0 == tipX && arrowheadY0 == tipY))
      return;

    double halfAngle = Math2.radians(path.arrowAngle) / 2;
    // angle points from the tip back along the line; the two barbs are at angle ± halfAngle,
    // arrowHeadsize long.
    double angle = Math2.atanXY(arrowheadX0 - tipX, arrowheadY0 - tipY);
    arrowheadX[0] = tipX + Math2.roundi(path.arrowHeadsize * Math2.cos(angle - halfAngle));
    arrowheadY[0] = tipY + Math2.roundi(path.arrowHeadsize * Math2.sin(angle - halfAngle));
    arrowheadX[1] = tipX;
    arrowheadY[1] = tipY;
    arrowheadX[2] = tipX + Math2.roundi(path.arrowHeadsize * Math2.cos(angle + halfAngle));
    arrowheadY[2] = tipY + Math2.roundi(path.arrowHeadsize * Math2.sin(angle + halfAngle));

    int type2 = atStart ? path.arrowTypeStart : path.arrowTypeFinish;
    if (type2 == 2) {
      // triangle
      arrowheadX[3] = arrowheadX[0];
      arrowheadY[3] = arrowheadY[0];
      nps.fillPolygon(arrowheadX, arrowheadY, 4, true);
    } else if (type2 == 3) {
      // line
      nps.drawWidePolyline(arrowheadX, arrowheadY, 3, path.lineWidth);
    } else {
      // filled, with a notch at the back
      double a0 = Math2.cos(halfAngle);
      double w = path.arrowHeadsize * a0 * .7;
      arrowheadX[3] = tipX + Math2.roundi(w * Math.cos(angle));
      arrowheadY[3] = tipY + Math2.roundi(w * Math.sin(angle));
      arrowheadX[4] = arrowheadX[0];
      arrowheadY[4] = arrowheadY[0];
      nps.fillPolygon(arrowheadX, arrowheadY, 5, true);
    }
  }

  /** This adds arrowhead at the start and/or finish of the flatPath path. */
  public void drawArrow() {

    int size = thisFlatPath.getSize();
    if (size < 2) return;
    nps.setColor(path.lineColor);
    int i;

    // at start of path
    if (path.arrowTypeStart > 0) {
      // The loop stops at size - 2 so that i + 1 is always a valid index.
      for (i = 0; i < size - 1; i++) {
        // find the first real point (not a break)
        if (thisFlatPath.x[i] < 2000000000) break;
      }
      if (i < size - 1)
        drawOneArrowhead(
            thisFlatPath.x[i + 1], thisFlatPath.y[i + 1], thisFlatPath.x[i], thisFlatPath.y[i], true);
    }

    // at end of path
    if (path.arrowTypeFinish > 0) {
      // find the last real point (not a break)
      for (i = size - 1; i >= 1; i--) {
        if (thisFlatPath.x[i] < 2000000000) break;
      }
      // The finish arrowhead always uses the last two points, even if the last real point found
      // lies earlier.
      if (i >= 1) {
        drawOneArrowhead(
            thisFlatPath.x[size - 2],
            thisFlatPath.y[size - 2],
            thisFlatPath.x[size - 1],
            thisFlatPath.y[size - 1],
            false);
      }
    }
  }

  /**
   * This draws beforeDash in path.lineColor.
   *
   * @param beforeDash the path to be drawn
   */
  private void drawColoredDashedLine(PixelArray beforeDash) {
    nps.setColor(path.lineColor);
    drawDashedLine(beforeDash);
  }

  /**
   * This draws the line and the arrowheads. The line is shortened at the ends with arrowheads, so
   * that it doesn't stick out of them.
   *
   * @param drawLine if true, the line is drawn, too
   */
  public void drawLineAndArrow(boolean drawLine) {

    int size = thisFlatPath.getSize();
    if (path.arrowHeadsize >= 1 && size > 1) {

      // At 180 degrees or more the barbs point backward, so the line is drawn unshortened.
      if (path.arrowAngle >= 180) {
        if (drawLine) drawColoredDashedLine(thisFlatPath);
        nps.setColor(path.lineColor);
        drawArrow();
        return;
      }

      nps.setColor(path.lineColor);

      // find first real point
      int aStart;
      for (aStart = 0; aStart < size - 1; aStart++) {
        if (thisFlatPath.x[aStart] < 2000000000) break;
      }
      if (aStart == size - 1) {
        // there were no line segments
        if (drawLine) drawColoredDashedLine(thisFlatPath);
        return;
      }

      // find last real point
      int aEnd;
      for (aEnd = size - 1; aEnd >= 1; aEnd--) {
        if (thisFlatPath.x[aEnd] < 2000000000) break;
      }
      if (aEnd == 0) {
        // there were no line segments
        if (drawLine) drawColoredDashedLine(thisFlatPath);
        return;
      }

      // shrink lines to end near the back of the arrowheads
      double lineShrink = path.arrowHeadsize * Math.cos(Math2.radians(path.arrowAngle / 2.0));
      double arrowSplitStart = 0.7;
      double arrowSplitFinish = 0.7;
      if (path.arrowTypeStart == 2) arrowSplitStart = 0.9;
      if (path.arrowTypeFinish == 2) arrowSplitFinish = 0.9;
      double maxLineShrinkStart = arrowSplitStart * lineShrink;
      double maxLineShrinkFinish = arrowSplitFinish * lineShrink;

      double segmentLength = 1.0;
      int pPStart = thisFlatPath.x[aStart];
      int pPStartY = thisFlatPath.y[aStart];
      int pPFinish = thisFlatPath.x[aEnd];
      int pPFinishY = thisFlatPath.y[aEnd];
      int startX = 2000000000; // if not changed from here, the arrowhead isn't drawn
      int startY = 0;
      int finishX = 2000000000;
      int finishY = 0;
      int firstXInFinish = 2000000000;
      int firstYInFinish = 2000000000;
      tempPath.clear();
      int firstStore;
      int lastStore;
      if (path.arrowTypeStart > 0) {
        // Walks forward until a point at least maxLineShrinkStart from the tip, which becomes the
        // arrow direction and the place where the line resumes.
        for (firstStore = aStart + 1; firstStore < size; firstStore++) {
          startX = thisFlatPath.x[firstStore];
          startY = thisFlatPath.y[firstStore];
          if (startX >= 2000000000) {
            startX = 2000000000;
            break;
          }
          segmentLength = Math2.hypot(startX - pPStart, startY - pPStartY);
          if (segmentLength >= maxLineShrinkStart) break;
        }
        // If no point is far enough, the whole line fits inside the arrowhead, so only the
        // arrowheads are drawn.
        if (firstStore == size && path.arrowTypeStart <= 2) {
          // the whole line is within the arrowhead
          drawOneArrowhead(pPFinish, pPFinishY, pPStart, pPStartY, true);
          if (path.arrowTypeFinish > 0)
            drawOneArrowhead(pPStart, pPStartY, pPFinish, pPFinishY, false);
          return;
        }
        // When a break is hit first, the last point before it gives the direction and the line
        // restarts after the break.
        if (startX == 2000000000) {
          // the sub-path ended within the arrowhead
          startX = thisFlatPath.x[firstStore - 1];
          startY = thisFlatPath.y[firstStore - 1];
          firstStore++;
        } else if (path.arrowTypeStart == 3) {
          firstStore = aStart;
        } else {
          // The new line start is placed maxLineShrinkStart along the segment from the tip.
          // Example: a segment 20 long with a shrink of 6 gives fraction 0.3.
          double fraction = maxLineShrinkStart / segmentLength;
          tempPath.add(
              pPStart + Math2.roundi(fraction * (startX - pPStart)),
              pPStartY + Math2.roundi(fraction * (startY - pPStartY)));
        }
      } else {
        firstStore = 0;
      }
      if (path.arrowTypeFinish > 0) {
        // This mirrors the start search, walking backward from the last real point.
        for (lastStore = aEnd - 1; lastStore >= 0; lastStore--) {
          finishX = thisFlatPath.x[lastStore];
          finishY = thisFlatPath.y[lastStore];
          if (finishX >= 2000000000) {
            finishX = 2000000000;
            break;
          }
          segmentLength = Math2.hypot(finishX - pPFinish, finishY - pPFinishY);
          if (segmentLength >= maxLineShrinkFinish) break;
        }
        if (lastStore == -1 && path.arrowTypeFinish <= 2) {
          // the whole line is within the arrowhead
          drawOneArrowhead(pPStart, pPStartY, pPFinish, pPFinishY, false);
          return;
        }
        if (finishX == 2000000000) {
          // the sub-path started within the arrowhead
          finishX = thisFlatPath.x[lastStore + 1];
          finishY = thisFlatPath.y[lastStore + 1];
          lastStore--;
        } else if (path.arrowTypeFinish == 3) {
          lastStore = aEnd;
        } else {
          double fraction = maxLineShrinkFinish / segmentLength;
          firstXInFinish = pPFinish + Math2.roundi(fraction * (finishX - pPFinish));
          firstYInFinish = pPFinishY + Math2.roundi(fraction * (finishY - pPFinishY));
        }
      } else {
        lastStore = size - 1;
      }

      // the middle of the line
      for (int i = firstStore; i <= lastStore; i++) {
        tempPath.add(thisFlatPath.x[i], thisFlatPath.y[i]);
      }
      // the shortened end
      if (firstXInFinish < 2000000000) tempPath.add(firstXInFinish, firstYInFinish);

      if (drawLine) drawColoredDashedLine(tempPath);

      // draw arrowheads
      nps.setColor(path.lineColor);
      drawOneArrowhead(startX, startY, pPStart, pPStartY, true);
      drawOneArrowhead(finishX, finishY, pPFinish, pPFinishY, false);
    } else {
      // line only
      if (drawLine) drawColoredDashedLine(thisFlatPath);
    }
  }

  /** This fills the flatPath path according to path's fill settings. */
  public void drawFill() {

    // Zero or negative fillType means no fill.
    if (path.fillType <= 0) return;
    int fillSizeX = path.fillSize;
    int fillSizeY = path.fillSize;
    int fillSizeEH = (fillSizeX + fillSizeY) / 2;
    int linewidth = path.fillLinewidth;
    // If the line width covers the spacing, hatching would leave no gaps, so a solid fill is used
    // instead.
    if (Math.max(fillSizeX, fillSizeY) <= linewidth) {
      // nearly solid fill
      drawSolidFill(thisFlatPath, true);
      return;
    }

    if (path.fillType <= 15) {
      // hatching: each bit is one direction of lines
      calculateMinMax(thisFlatPath);
      if ((path.fillType & 1) == 1)
        for (int y = Math2.floorDiv(minY, fillSizeY) * fillSizeY; y <= maxY; y += fillSizeY) {
          if (nps.cancelRedraw) return;
          lineCross(thisFlatPath, 0, y, false);
          crossPath.draw(linewidth);
        }
      if ((path.fillType & 2) == 2)
        for (int x = Math2.floorDiv(minX, fillSizeX) * fillSizeX; x <= maxX; x += fillSizeX) {
          if (nps.cancelRedraw) return;
          lineCross(thisFlatPath, 1, x, false);
          crossPath.draw(linewidth);
        }
      if ((path.fillType & 4) == 4)
        for (int x = Math2.floorDiv(minX + minY, fillSizeEH) * fillSizeEH; x <= maxX + maxY; x += fillSizeEH) {
          if (nps.cancelRedraw) return;
          lineCross(thisFlatPath, 2, x, false);
          crossPath.draw(linewidth);
        }
      if ((path.fillType & 8) == 8)
        for (int x = Math2.floorDiv(minX - maxY, fillSizeEH) * fillSizeEH; x <= maxX - minY; x += fillSizeEH) {
          if (nps.cancelRedraw) return;
          lineCross(thisFlatPath, 3, x, false);
          crossPath.draw(linewidth);
        }

    } else if (path.fillType == 16) {
      // fill with a tiled image
      int scaleFactor = Math.max(1, Math2.mulDiv(1, fillSizeY, path.fillImage.getSizeY()));
      int scaledX = path.fillImage.sizeX * scaleFactor;
      int scaledY = path.fillImage.sizeY * scaleFactor;
      fillImage.setSize(scaledX, scaledY);
      path.fillImage.scale(fillImage);
      calculateMinMax(thisFlatPath);
      // For each tile row, the image row's runs are intersected with the shape's span on every
      // raster row that repeats that tile row.
      for (int ti = 0; ti < scaledY; ti++) {
        if (nps.cancelRedraw) return;
        fillImage.toDisjointPath(ti, fillImageCrossPath, minX / scaledX, maxX / scaledX + 1);
        for (int y = Math2.floorDiv(minY, scaledY) * scaledY + ti; y <= maxY; y += scaledY) {
          // sortPair is true here because drawAnd needs the crossings in order even when there are
          // only two.
          lineCross(thisFlatPath, 0, y, true);
          crossPath.drawAnd(fillImageCrossPath);
        }
      }
    }
  }

  /**
   * This draws the markers (as HTML text, with an optional background box) on the points in
   * thisFlatPath where markerAt is true.
   */
  public void oldDrawMarker() {
    if (path.markerColor < 0 || path.markerSize == 0) return;

    int size = markerAt.getSize();
    String tS;
    if (path.drawBoldMarkers) tS = "<B>";
    else tS = "";
    if (path.markerType == 32) tS = tS + "&nbsp;";
    else if (path.markerType == 60) tS = tS + "&lt;";
    else if (path.markerType == 38) tS = tS + "&amp;";
    else tS = tS + (char) path.markerType;

    int backgroundColor = nps.drawColorAs(path.markerBackgroundColor);
    int halfBox = 0;
    int boxSize = 0;
    boolean drawBackground = backgroundColor >= 0;
    if (drawBackground) {
      // The box half-size is about two thirds of the text height in pixels.
      halfBox = Math2.roundi(Math.floor(0.67 * ((path.markerSize * p8PP - 4) / 8.0)));
      boxSize = halfBox * 2 + 1;
    }
    path.setTextFont(path.markerFont);
    path.setTextColor(path.markerColor);
    path.setTextHeight8(path.markerSize * p8PP - 4);
    path.setTextAngle1000(0);
    path.setTextHAlign(1);
    path.setTextVAlign(2);
    for (int i = 0; i < size; i++) {
      if (markerAt.get(i)) {
        if (nps.cancelRedraw) return;
        if (drawBackground) {
          nps.setColor(backgroundColor);
          nps.fillRect(thisFlatPath.x[i] - halfBox, thisFlatPath.y[i] - halfBox - 1, boxSize, boxSize);
        }
        path.drawHTMLText(tS, thisFlatPath.x[i] * p8PP, thisFlatPath.y[i] * p8PP);
      }
    }
  }

  /**
   * This draws the marker (and its background) on the points in thisFlatPath where markerAt is
   * true.
   */
  public void drawMarker() {
    int markerSize = path.markerSize;
    if (path.markerColor < 0 || markerSize == 0) return;
    int size = markerAt.getSize();
    if (size == 0) return;
    char markerChar = (char) path.markerType;
    // Only characters up to 0x7f are drawn, which also keeps the backgroundMarker lookup within
    // the table's 128 entries.
    if (markerChar > '\u007f') return;
    String markerString = String.valueOf(markerChar);
    int boldness = path.drawBoldMarkers ? 2 : 1;
    int color = nps.drawColorAs(path.markerColor);
    nps.setColor(color);
    boolean systemFonts = path.getTextSystemFonts();
    path.setTextFont(path.markerFont);
    // If the marker font could not be set, font 0 is used instead.
    if (path.getTextFont() != path.markerFont) path.setTextFont(0);
    Font2 font = path.getTextFont2Array()[path.getTextFont()];
    if (font == null) return;

    // the background is a character of the "marker" font or else a box
    int backgroundColor = path.markerBackgroundColor;
    String backgroundString = "";
    if (backgroundColor >= 0) {
      backgroundColor = nps.drawColorAs(backgroundColor);
      if (font.name.equals("marker")) {
        char backgroundChar = (char) backgroundMarker[markerChar];
        // A 0 entry means the marker character has no background character, so no background is
        // drawn at all, not even a box.
        if (backgroundChar == '\0') backgroundColor = -1;
        else backgroundString = String.valueOf(backgroundChar);
      }
    }
    boolean drawBackgroundChar = backgroundString.length() > 0;
    boolean drawBackgroundBox = backgroundColor >= 0 && !drawBackgroundChar;

    double height8 = markerSize * p8PP - 4;
    double height = height8 / 8.0;
    int halfBox = Math2.roundi(Math.floor(0.67 * height));
    int boxSize = halfBox * 2 + 1;
    double angle = 0.0;
    int fontSize64 = Math2.roundi(height8 * 8.0);
    int xOffset =
        -(int) Math.floor(font.width(systemFonts, markerString, height, boldness, false) * fontSize64 / 128.0);
    int yOffset = (markerSize - 1) / 2;
    // Without a background character, only the first marker is drawn with font.draw, and later
    // ones reuse it through drawLastCh.
    boolean drawWithFont = true; // after the first marker, drawLastCh may be used
    // Markers are clipped only when drawing to the image; the margin of markerSize keeps partly
    // visible markers.
    boolean clipToImage = nps.getTo() == -1;
    int clipMinX = -markerSize;
    int clipMaxX = nps.getImageWidth() + markerSize;
    int clipMinY = -markerSize;
    int clipMaxY = nps.getImageHeight() + markerSize;
    boolean suspendSmoothing = nps.shouldSuspendSmoothing(markerSize, angle, false);

    for (int i = 0; i < size; i++) {
      if (!markerAt.get(i)) continue;
      if (nps.cancelRedraw) return;
      int x = thisFlatPath.x[i];
      int y = thisFlatPath.y[i];
      if (!clipToImage || (x >= clipMinX && x <= clipMaxX && y >= clipMinY && y <= clipMaxY)) {
        if (drawBackgroundBox) {
          nps.setColor(backgroundColor);
          nps.fillRect(x - halfBox, y - halfBox - 1, boxSize, boxSize);
          nps.setColor(color);
        }
        if (drawWithFont) {
          int x8 = (x + xOffset) * 8;
          int y8 = (y + yOffset) * 8;
          if (drawBackgroundChar) {
            nps.setColor(backgroundColor);
            if (!font.draw(boldness, backgroundString, x8, y8, height, angle, fontSize64, 0,
                systemFonts, false, false)) return;
            nps.setColor(color);
          } else {
            drawWithFont = false;
          }
          if (!font.draw(boldness, markerString, x8, y8, height, angle, fontSize64, 0,
              systemFonts, false, false)) return;
          // Smoothing is turned off only after the first full draw and turned back on after the
          // loop.
          if (suspendSmoothing && !drawWithFont) nps.setToImageAntiAliasing(false);
        } else {
          font.drawLastCh(x, y + yOffset, xOffset);
        }
      }
    }
    if (suspendSmoothing) nps.setToImageAntiAliasing(true);
  }

  /** This draws the line, leaving gaps around the markers. */
  public void drawMarkerLine() {
    int size = thisFlatPath.getSize();
    // The box size is forced odd so the marker centre lies at its middle. Example: markerSize 5
    // gives 9, halfBox 4.
    int boxSize = path.markerSize + 4;
    if ((boxSize & 1) == 0) boxSize++;
    int halfBox = boxSize / 2;
    if (halfBox == 0) {
      drawDashedLine(thisFlatPath);
      return;
    }
    ClipPixel startBox = new ClipPixel(0, 0, 1, 1);
    ClipPixel endBox = new ClipPixel(0, 0, 1, 1);
    tempPath.clear();
    int start = 0;
    while (!nps.cancelRedraw) {
      // skip breaks
      for (; start < size && thisFlatPath.x[start] >= 2000000000; start++) {}
      if (start >= size) return;
      int startX = thisFlatPath.x[start];
      int startY = thisFlatPath.y[start];
      boolean startMarker = markerAt.get(start);
      if (startMarker) startBox.reset(startX - halfBox, startY - halfBox, startX + halfBox, startY + halfBox);

      // find the end of this piece: the next marker, break, or end of path
      int end;
      for (end = start + 1;
          end < size && thisFlatPath.x[end] < 2000000000 && !markerAt.get(end);
          end++) {}
      int next = end;
      // next stays at the stopping point, so a marker ending this piece also starts the next
      // piece; end steps back only from a break or the path end.
      if (end == size || thisFlatPath.x[end] >= 2000000000) end--;
      int endX = thisFlatPath.x[end];
      int endY = thisFlatPath.y[end];
      boolean endMarker = markerAt.get(end);
      if (endMarker) endBox.reset(endX - halfBox, endY - halfBox, endX + halfBox, endY + halfBox);

      if (start == end) {
        if (!markerAt.get(start) && !markerAt.get(end)) {
          tempPath.add(thisFlatPath.x[start], thisFlatPath.y[start]);
          drawDashedLine(tempPath);
          tempPath.clear();
        }
      } else if (end != start + 1 || !startMarker || !endMarker
          || Math.abs(endX - startX) > boxSize || Math.abs(endY - startY) > boxSize) {
        int first;
        if (startMarker) {
          // skip the points within the start marker's box
          for (first = start + 1;
              first <= end && startBox.code(thisFlatPath.x[first], thisFlatPath.y[first]) == 0;
              first++) {}
          if (first > end) {
            start = next;
            continue;
          }
          // The line is joined to where it leaves the start box, unless that point lies inside the
          // end box.
          if (startBox.half(thisFlatPath.x[first - 1], thisFlatPath.y[first - 1],
                  thisFlatPath.x[first], thisFlatPath.y[first]) == 0
              && (!endMarker || endBox.code(startBox.halfX, startBox.halfY) != 0)) {
            tempPath.add(startBox.halfX, startBox.halfY);
          }
        } else {
          first = start;
        }
        int last;
        if (endMarker) {
          // skip the points within the end marker's box
          for (last = end - 1;
              last >= start && endBox.code(thisFlatPath.x[last], thisFlatPath.y[last]) == 0;
              last--) {}
          if (last < start) {
            start = next;
            continue;
          }
        } else {
          last = end;
        }
        for (; first <= last; first++) {
          tempPath.add(thisFlatPath.x[first], thisFlatPath.y[first]);
        }
        // last + 1 is in range here because last < end whenever endMarker is true.
        if (endMarker
            && endBox.half(thisFlatPath.x[last + 1], thisFlatPath.y[last + 1],
                    thisFlatPath.x[last], thisFlatPath.y[last]) == 0
            && (!startMarker || startBox.code(endBox.halfX, endBox.halfY) != 0)) {
          tempPath.add(endBox.halfX, endBox.halfY);
        }
        drawDashedLine(tempPath);
        tempPath.clear();
      }
      start = next;
    }
  }

  /**
   * Adds a flattened Bezier curve to thisFlatPath. The control points are in 1/8 pixels; the
   * added points are in pixels.
   */
  public void addFlattenedCurve(int x0, int y0, int x1, int y1, int x2, int y2, int x3, int y3) {
    if (x0 >= 2000000000 || x3 >= 2000000000) return;
    // A break value in a control point means no curve, so a straight line is added.
    if (x1 >= 2000000000 || x2 >= 2000000000) {
      // no control points: a straight line
      thisFlatPath.add(x0 / 8, y0 / 8);
      thisFlatPath.add(x3 / 8, y3 / 8);
      return;
    }
    thisFlatPath.add(x0 / 8, y0 / 8);
    if (x0 == x1 && y0 == y1 && x2 == x3 && y2 == y3) {
      thisFlatPath.add(x3 / 8, y3 / 8);
      return;
    }
    int minCX = Math.min(x0, Math.min(x1, Math.min(x2, x3)));
    int minCY = Math.min(y0, Math.min(y1, Math.min(y2, y3)));
    int maxCX = Math.max(x0, Math.max(x1, Math.max(x2, x3)));
    int maxCY = Math.max(y0, Math.max(y1, Math.max(y2, y3)));
    // Widths are in whole pixels; a curve under one pixel wide or high is drawn as its chord.
    int width = (maxCX - minCX) >> 3;
    int height = (maxCY - minCY) >> 3;
    if (width == 0 || height == 0) {
      thisFlatPath.add(x3 / 8, y3 / 8);
      return;
    }
    // The step count grows with the curve's size and is kept between 4 and 50.
    int nSteps = Math2.minMax(4, 50, Math.max(Math.min(width + height, 10), Math.max(width, height) >> 3));
    int scale = 50;
    // polynomial coefficients
    int ax = 3 * (x1 - x0);
    int bx = 3 * (x2 - x1) - ax;
    int cx = x3 - x0 - ax - bx;
    int ay = 3 * (y1 - y0);
    int by = 3 * (y2 - y1) - ay;
    int cy = y3 - y0 - ay - by;
    int px = x0 / 8;
    int py = y0 / 8;
    for (int step = 1; step < nSteps; step++) {
      int oldPx = px;
      int oldPy = py;
      // t runs in fixed point from 0 to scale (50), so each mulDiv by t/scale evaluates the
      // polynomial in integers by Horner's rule.
      int t = Math2.smallMulDiv(scale, step, nSteps);
      px = (x0 + Math2.mulDiv(t, ax + Math2.mulDiv(t, bx + Math2.mulDiv(t, cx, scale), scale), scale)) / 8;
      py = (y0 + Math2.mulDiv(t, ay + Math2.mulDiv(t, by + Math2.mulDiv(t, cy, scale), scale), scale)) / 8;
      // Steps that round to the same pixel are skipped, so no consecutive duplicates are added.
      if (px != oldPx || py != oldPy) thisFlatPath.add(px, py);
    }
    thisFlatPath.add(x3 / 8, y3 / 8);
  }

  /**
   * Adds a flattened spline segment from (x1,y1) to (x2,y2) to thisFlatPath. (x0,y0) and (x3,y3)
   * are the neighboring points (x >= 2000000000 if there is none); they determine the directions
   * at the ends. The coordinates are in 1/8 pixels.
   */
  public void addFlattenedSpline(int x0, int y0, int x1, int y1, int x2, int y2, int x3, int y3) {
    if (x1 >= 2000000000 || x2 >= 2000000000) return;
    if (x1 == x2 && y1 == y2) {
      thisFlatPath.add(x1 / 8, y1 / 8);
      thisFlatPath.add(x2 / 8, y2 / 8);
      return;
    }
    if (x1 == x2 && y1 == y2
        || x0 == x1 && y0 == y1 && x2 == x3 && y2 == y3
        || x0 >= 2000000000 && x3 >= 2000000000) {
      thisFlatPath.add(x1 / 8, y1 / 8);
      thisFlatPath.add(x2 / 8, y2 / 8);
      return;
    }
    double endAngle;
    double startAngle;
    // With no previous point, the start direction is the end direction reflected about the chord.
    if (x0 >= 2000000000) {
      double chordAngle = Math2.atanXY(x2 - x1, y2 - y1);
      endAngle = Math2.atanXY(x3 - x1, y3 - y1);
      startAngle = chordAngle + chordAngle - endAngle;
    } else if (x3 >= 2000000000) {
      double chordAngle = Math2.atanXY(x2 - x1, y2 - y1);
      startAngle = Math2.atanXY(x2 - x0, y2 - y0);
      endAngle = chordAngle + chordAngle - startAngle;
    } else {
      startAngle = Math2.atanXY(x2 - x0, y2 - y0);
      endAngle = Math2.atanXY(x3 - x1, y3 - y1);
    }
    // Matching start and end directions mean a straight chord, so no curve is needed.
    if (Math2.almost0(startAngle - endAngle)) {
      thisFlatPath.add(x1 / 8, y1 / 8);
      thisFlatPath.add(x2 / 8, y2 / 8);
      return;
    }
    // the control points are 1/3 of the chord length from the ends
    double handle = Math.sqrt(Math2.sqr((double) x2 - x1) + Math2.sqr((double) y2 - y1)) / 3.0;
    addFlattenedCurve(
        x1,
        y1,
        Math2.roundi(x1 + handle * Math.cos(startAngle)),
        Math2.roundi(y1 + handle * Math.sin(startAngle)),
        Math2.roundi(x2 - handle * Math.cos(endAngle)),
        Math2.roundi(y2 - handle * Math.sin(endAngle)),
        x2,
        y2);
  }

  /**
   * Draws thisFlatPath.
   *
   * @param drawWhat bit flags: 1=background, 4=fill, 8=line, 0x10=arrowheads, 0x20=markers
   */
  public void draw(int drawWhat) {
    if (nps.cancelRedraw) return;
    // Duplicates are removed before drawing, which also normalizes breaks and merges marker flags
    // for the marker code.
    removeDuplicates();
    if ((drawWhat & 1) != 0 && path.backgroundColor >= 0) {
      nps.setColor(path.backgroundColor);
      drawSolidFill(thisFlatPath, hasSubpath);
    }
    if ((drawWhat & 4) != 0 && path.fillColor >= 0) {
      nps.setColor(path.fillColor);
      drawFill();
    }
    // With markers, the line is drawn first (with gaps unless drawLinesThroughMarkers), then
    // markers, then arrowheads without redrawing the line.
    if ((drawWhat & 0x20) != 0 && path.markerColor >= 0 && path.markerSize >= 1) {
      if ((drawWhat & 8) != 0 && path.lineColor >= 0) {
        nps.setColor(path.lineColor);
        if (path.drawLinesThroughMarkers) drawDashedLine(thisFlatPath);
        else drawMarkerLine();
      }
      drawMarker();
      if ((drawWhat & 0x10) != 0 && path.lineColor >= 0
          && (path.arrowTypeStart > 0 || path.arrowTypeFinish > 0)) {
        drawLineAndArrow(false);
      }
    } else if ((drawWhat & 0x10) != 0 && path.lineColor >= 0
        && (path.arrowTypeStart > 0 || path.arrowTypeFinish > 0)) {
      drawLineAndArrow((drawWhat & 8) != 0);
    } else if ((drawWhat & 8) != 0 && path.lineColor >= 0) {
      nps.setColor(path.lineColor);
      // The faster direct polyline call is used only for a solid line with no breaks, because
      // break values would be drawn as coordinates.
      if (!hasSubpath && path.lineType == 0) {
        nps.drawWidePolyline(thisFlatPath.x, thisFlatPath.y, thisFlatPath.getSize(), path.lineWidth);
      } else {
        drawDashedLine(thisFlatPath);
      }
    }
  }

  public FlatPath(Path path) {
    this.path = path;
    nps = this.path.nps;
    crossPath = new DisjointPath(this);
    fillImageCrossPath = new DisjointPath(this);
    dashedLine = new DashedLine(this);
    fillImage = new MonoImage(nps, 9, 9);
  }
}
