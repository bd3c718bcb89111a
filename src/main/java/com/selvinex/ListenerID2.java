package com.selvinex;

/** 
 * ListenerID2 is an interface for classes that want to know if the ID2 changes.
 */
public interface ListenerID2 {

/** 
 * changeID2 is called when the id2 changes.
 *
 * @param IDType the type of the id2
 * @param x the x of the id2
 * @param y the y of the id2
 */
abstract public void changeID2(int IDType, double x, double y);


}
