package com.selvinex;

/**
 * A Runnable that calls a macro server method (with gui=false)
 * and stores its result.
 */
public class ProcessMethod implements Runnable {
    //the constructor sets these
    private MacroConnectionFrame mcf;
    private String methodName;
    private String params[];

    //the results are stored here
    public String result = "";

    /**
     * This is called by it's thread to start the processMethod.
     */
    public void run() {
        result = mcf.macroServer(false, methodName, params); //sets gui=false
    }

    /**
     * The constructor.
     *
     * @param mcf 
     * @param methodName
     * @param params - a String[] of input parameters
     */
    public ProcessMethod(MacroConnectionFrame mcf, String methodName, String params[]) {
        this.mcf = mcf;
        this.methodName = methodName;
        this.params = params;
    }
}
