/*
 * Checked exception used by every server operation; its constructors pass the message and cause to
 * Exception unchanged.
 */
package com.sun.mfwk.instrum.server;

public class MfManagedElementServerException extends Exception { 
    public MfManagedElementServerException () {
	super();
    }
    
    public MfManagedElementServerException (String message) {
	super(message);
    }
    
    public MfManagedElementServerException (String message, Throwable cause) {
	super(message, cause);
    }

    public MfManagedElementServerException (Throwable cause) {
	super(cause);
    }
}
