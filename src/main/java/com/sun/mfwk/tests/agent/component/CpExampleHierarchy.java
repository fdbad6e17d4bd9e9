/*
 * Fetches one component-product instance, calls its run method on the main thread, then waits for
 * Enter. main runs this for test number 1, the default, and does nothing for any other number.
 */
package com.sun.mfwk.tests.agent.component;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

public class CpExampleHierarchy {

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

	int numberOfInstances = 3;
	Set      mfwkThreadSet = new HashSet();
	MfCpInstance instance = null;
	
	instance = MfCpInstance.getCpInstance();
	// No stop call follows, so the instance is left in whatever state run leaves it when the
	// method returns.
	instance.run();
	waitForEnterPressed("to stop");

    }

    private static void sleep(int i) {
	try {
	    Thread.sleep(i);
	} catch (InterruptedException e) {
	}
    }

    private static void waitForEnterPressed(String mofwkInstance) {
	System.out.println("Please Press <Enter> for instance " + mofwkInstance);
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
