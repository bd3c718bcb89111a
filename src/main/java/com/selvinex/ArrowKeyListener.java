package com.selvinex;

/**
 * This is the interface to a class which does something in response to arrow-key moves.
 */
public interface ArrowKeyListener {

    /** This is called to act on a move.
     *
     *@param dx
     *@param dy
     *@param grow
     */
    public void lowClickMouse(double dx, double dy, boolean grow);


}
