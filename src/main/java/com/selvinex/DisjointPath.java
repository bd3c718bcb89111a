package com.selvinex;

/**
 * A DisjointPath is a PixelArray whose points come in pairs; each pair
 * (x[2i],y[2i])-(x[2i+1],y[2i+1]) is a separate segment (e.g., the crossings of a
 * hatch line with a shape, or the runs of set pixels in a row of an image).
 * An unpaired last point is ignored.
 */
public class DisjointPath extends PixelArray {

    /** The FlatPath that draws the segments. */
    private FlatPath owner;

    /** Reused 2-point arrays holding the segment being drawn. */
    private int[] segmentX = new int[2], segmentY = new int[2];

    /**
     * The constructor.
     *
     * @param owner the FlatPath whose drawWidePolylineMoveTo draws the segments
     */
    public DisjointPath(FlatPath owner) {
        super(16);
        this.owner = owner;
    }

    /**
     * This draws each pair of points as a separate line segment.
     *
     * @param lineWidth the line width (pixels)
     */
    public void draw(int lineWidth) {
        // Rounded down to an even count so an unpaired last point is skipped; 7 points give n = 6,
        // which is three segments.
        int n = getSize() / 2 * 2;
        for (int i = 0; i < n; i += 2)
            drawSegment(x[i], y[i], x[i + 1], y[i + 1], lineWidth);
    }

    /**
     * This draws (1 pixel wide) the parts of this path's segments that lie within
     * other's segments, comparing x values only.
     * This path holds the sorted crossings of one horizontal line with a shape
     * (so each pair is a span of that row) and other holds runs of x values,
     * in ascending order (e.g., from MonoImage.toDisjointPath);
     * other's y values are not used.
     *
     * @param other the runs to intersect with (inclusive x ranges)
     */
    public void drawAnd(DisjointPath other) {
        int n = getSize() / 2 * 2;
        int on = other.getSize() / 2 * 2;
        int j = 0;
        for (int i = 0; i < n; i += 2) {
            // Either end of a pair may be stored first, so a1..a2 is the span whichever way round
            // it was stored.
            int a1 = Math.min(x[i], x[i + 1]);
            int a2 = Math.max(x[i], x[i + 1]);
            int ty = y[i];
            // Runs that end before this span can't meet later spans either (both are in
            // ascending order), so j never goes back.
            while (j < on && other.x[j + 1] < a1)
                j += 2;
            // Runs that start after a2 can't overlap this span, so the scan stops there. j isn't
            // moved here because a later span may still overlap run k.
            for (int k = j; k < on && other.x[k] <= a2; k += 2) {
                int lo = Math.max(a1, other.x[k]);
                int hi = Math.min(a2, other.x[k + 1]);
                if (lo <= hi)
                    drawSegment(lo, ty, hi, ty, 1);
            }
        }
    }

    /** This draws one segment through the owner. */
    private void drawSegment(int x1, int y1, int x2, int y2, int lineWidth) {
        // The two reused arrays are refilled for each segment, and drawWidePolylineMoveTo is given
        // 2 as the point count.
        segmentX[0] = x1; segmentY[0] = y1;
        segmentX[1] = x2; segmentY[1] = y2;
        owner.drawWidePolylineMoveTo(segmentX, segmentY, 2, lineWidth);
    }
}
