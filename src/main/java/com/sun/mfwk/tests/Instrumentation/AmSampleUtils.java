package com.sun.mfwk.tests.Instrumentation;

import java.io.IOException;

public class AmSampleUtils {

    public AmSampleUtils() {
    }

    /**
     * Reads a line from stdin (system.in).
     *
     */
    public String getLine() {
	StringBuffer strBuf = new StringBuffer(80);
	char c;
	int intC;
        try {
	    while((intC = System.in.read()) != -1) {
		c = (char) intC; // may cause truncation

		if (c == '\n') {
		    break;
		}

		strBuf.append(c);
	    }
        }
        catch (IOException e) {
	    System.err.println("getLine: " + e.getMessage());
        }

        return strBuf.toString();
    }

    /**
     * Reads a line from stdin but prompts first.
     *
     */
    public String getLine(String prompt) {
	System.out.print(prompt);
	return getLine();
    }

    /**
     * Reads a selection from stdin, and returns a numeric value.
     */
    public int getSelection(String prompt, int defaultValue) {
	String line = getLine(prompt);
	int value = defaultValue;
        
        try {
	    value = Integer.parseInt(line);
        }
        catch (NumberFormatException e) {
	    System.err.println("'" + line + 
			       "' doesn't appear to be an integer.");
        }

	return value;
    }

    /**
     * Reads a line from stdin but prompts first.
     *
     * Hitting RETURN will accept the default and return that instead
     * of the empty string.
     *
     */
    public String getLine(String prompt, String defaultValue) {
	System.out.print(prompt + " [" + defaultValue + "]: ");
	String line = getLine();
	if (line.length() == 0) {
	    line = defaultValue;
	}
	return line;
    }


    /**
     * Call this method to wait for input before continuing.
     */
    public void waitForReturn() {
	System.out.print("Hit <return> when ready: ");
	getLine();
    }
}
