package com.selvinex;

/** This is the interface for a C++-like "listener". */
public  interface ListenerI  {

    /**
     * Objects use this (with methods in an object implementing this interface) 
     * to tell objects with ListenerI's when something has changed.
     *
     * <p>There are no constraints on this call.
     *
     */
    public void changeI(int someArg);

}
