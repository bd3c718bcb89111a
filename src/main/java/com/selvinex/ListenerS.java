package com.selvinex;

  /**
   * Like ListenerI, but the change is reported with a String argument.
   */
  public interface ListenerS  {

    /**
     * Objects use this (with methods in an object implementing this interface) 
     * to tell objects with ListenerS's when something has changed.
     *
     * <p>There are no constraints on this call.
     *
     */
    public void changeS(String someArg);

}
