package com.selvinex;

/**
 * This class is a way for a worker thread to tell another thread (e.g., a progress bar) how 
 * much of a task is done (0..100).
 * A task can hand part of its range to a sub-task: after enter(50, 50), the sub-task's
 * set(0..100) maps to 50..100 of the outer scale; exit(50, 50) returns to the outer scale
 * and leaves the value at 100 (start + width).
 */
public class PercentDone {

    /**
     * volatile so a change made by the worker thread is seen by another thread calling get().
     * The value is always on the outermost scale.
     */
    private volatile double percent = 0;

    /** The current range: outer value = base + scale * value. */
    private double base = 0, scale = 1;

    /** The ranges saved by enter (pairs of base, scale), restored by exit. */
    private double[] stack = new double[16];
    private int stackSize = 0;

    /** Gets the current value (0..100 on the outermost scale). */
    public int get() {
        // This rounds to the nearest whole percent.
        return Math2.roundi(percent);
    }

    /** Sets the value (0..100 within the current range). */
    public void set(double value) {
        percent = base + scale * value;
    }

    /** Sets the value (0..100 within the current range). */
    public void set(int value) {
        set((double)value);
    }

    /**
     * This starts a sub-task that covers start .. start+width of the current range; until the
     * matching exit, set(0..100) maps into that part.
     */
    public void enter(double start, double width) {
        // When one more base/scale pair won't fit, the array doubles, so nesting depth has no
        // fixed limit.
        if (stackSize + 2 > stack.length) {
            double[] newStack = new double[stack.length * 2];
            System.arraycopy(stack, 0, newStack, 0, stackSize);
            stack = newStack;
        }
        stack[stackSize++] = base;
        stack[stackSize++] = scale;
        // The base must be computed with the old scale, before the scale is narrowed. For example,
        // after enter(50, 50) and then enter(0, 50), base is 50 and scale is 0.25, so set(100)
        // gives 75.
        base = base + scale * start;
        scale = scale * width / 100;
        set(0);
    }

    /** See enter(double, double). */
    public void enter(int start, int width) {
        enter((double)start, (double)width);
    }

    /**
     * This ends the sub-task begun by enter(start, width): the previous range is restored and
     * the value is set to start + width.
     */
    public void exit(double start, double width) {
        // An exit without a matching enter just sets the value.
        if (stackSize >= 2) {
            // The pair was pushed base first, then scale, so it is popped in the reverse order.
            scale = stack[--stackSize];
            base = stack[--stackSize];
        }
        set(start + width);
    }

    /** See exit(double, double). */
    public void exit(int start, int width) {
        exit((double)start, (double)width);
    }
}
