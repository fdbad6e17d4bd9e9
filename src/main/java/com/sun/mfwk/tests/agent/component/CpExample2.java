/*
 * Drives a component-product instance from MfCpInstance.getCpInstance through start, stop and
 * attribute updates, and main picks a scenario from the first argument. Only scenario 1 is wired,
 * and it runs example3, which times two full start, setAttributes and stop cycles on one instance.
 */
package com.sun.mfwk.tests.agent.component;

import java.io.IOException;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

public class CpExample2 {

    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) {

	int testNumber = 1;
	// A non-numeric first argument makes the Integer constructor throw NumberFormatException; with
	// no arguments, test 1 runs.
	if (args != null && args.length > 0) {
	    testNumber = new Integer(args[0]).intValue();
	}
	switch (testNumber) {
	case 1:
	    example3(args);
	    break;

	default:
	break;
	}
	// Exits with status 0 for every test number, including numbers that match no case.
	System.exit(0);
    }

    public static void example1(String[] args) {

	int numberOfInstances = 1;
	Set      mfwkThreadSet = new HashSet();
	MfCpInstance instance = null;
	// Create a set of mfwk instances
	for (int i = 0; i < numberOfInstances; i++) {
	    System.out.println("Starting managed element server ..." + i);
	    // run is called directly, so it executes on this thread before the next instance is
	    // fetched.
	    instance = MfCpInstance.getCpInstance();
	    instance.run();
	    mfwkThreadSet.add(instance);
	}

	waitForEnterPressed("to stop");

	// Stop the first mfwk instance and remove it from the set
	int               mfwkIndexToStop = 0;
	System.out.println("Stopping managed element server ..." + mfwkIndexToStop);
	// Fetches the instance at index 0, the first one, and stops it.
	instance = MfCpInstance.getCpInstance(mfwkIndexToStop);
	instance.stop();
	mfwkThreadSet.remove(instance);

    }

    public static void example2(String[] args) {

	MfCpInstance instance = null;
	
	instance = MfCpInstance.getCpInstance();
	instance.start(217);


	waitForEnterPressed("Please press a key to continue...");

	instance.stop();

	System.out.println("End Example 2");
	
    }

    public static void example3(String[] args) {

	MfCpInstance    instance = null;
	long            startInstant;
	long            stopInstant;
	// Each cycle sleeps this long three times, so every printed duration is at least 60000 ms.
	long            waitForMillis = 20000;

	instance = MfCpInstance.getCpInstance();


	// Start and stop the instance twice, timing each cycle
	for (int i = 0; i < 2; i++) {
	    startInstant = Calendar.getInstance().getTimeInMillis();
	    System.out.println("Start instance index = " + i);
	    // The same instance object is used in each cycle, so the second start follows the first
	    // stop.
	    instance.start(200);

	    try {
		System.out.println("Sleep");
		Thread.currentThread().sleep(waitForMillis);
		System.out.println("Set attributes");
		instance.setAttributes();
		System.out.println("Sleep");
		Thread.currentThread().sleep(waitForMillis);

		System.out.println("Stop instance");
		instance.stop();
		System.out.println("Sleep");		
		Thread.currentThread().sleep(waitForMillis);

		stopInstant = Calendar.getInstance().getTimeInMillis();
		System.out.println("******************************** Stop - Start index " + i 
		    + " = " + (stopInstant - startInstant) + " millis ");
		
	    }
	    catch (Exception e) {
		System.out.println("Cannot sleep for a while");
	    }
	}
	
	waitForEnterPressed("stop");
	

	System.out.println("End Example 3");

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

    private static void waitForEnterPressed(String mofwkInstance) {
	// The text is appended after "for instance", so "stop" prints "Please Press <Enter> for
	// instance stop".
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
