/*
 * Starts one component-product instance, waits for Enter, and stops it; main runs this for test
 * number 1, the default. The instance sits in a static field shared by ceInstance and example1.
 */
package com.sun.mfwk.tests.agent.component;

import java.io.IOException;

public class CpExample3 {

    private static String WS_PRODUCT_PREFIX = "ceInstance";
    private static String WS_PRODUCT_CODE_NAME = "ce";
    private static String WS_PRODUCT_NAME = "Java ES Component Product Example";
    private static String WS_PRODUCT_COLLECTIONID = "/tmp";
    
    private static MfCpInstance instance = null;

    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) {
	int testNumber = 1;
	
	if (args != null && args.length > 0) {
	    testNumber = new Integer(args[0]).intValue();
	}
	
	switch (testNumber) {
	case 1:
	    example1(args);
	    break;
	default:
	    break;
	}
    }

    public static void example1(String[] args) {

	echo("Starting managed element server ...");

	// Must run before the stop below, because it sets the static instance that stop is called on.
	ceInstance();
	
	echo("Instance started OK");
	
	waitForEnterPressed("stop");
	instance.stop();
    }

    public static void ceInstance() {

	/**
	 * Create the new instance
	 */
	instance = MfCpInstance.getCpInstance();
	instance.start(200);
	
    }

    private static void echo(String s) {
	System.out.println(s);
    }

    private static void sleep(int i) {
	try {
	    Thread.sleep(i);
	} catch (InterruptedException e) {
	}
    }

    /**
     * Waits until a newline or the end of standard input.
     */
    private static void waitForEnterPressed(String s) {
	echo("Please Press <Enter> to " + s);
	try {
	    for (boolean flag = false; !flag;) {
		int c = System.in.read();
		if (c < 0 || c == '\n') {
		    flag = true;
		}
	    }
	} catch (IOException ioexception) {
	    ioexception.printStackTrace();
	}
    }
}
