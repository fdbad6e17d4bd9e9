/*
 * Checked exception raised by the relation accessors; its four constructors pass the message and
 * cause to Exception unchanged.
 */
package com.sun.mfwk.instrum.relations;

public class MfRelationInstrumException extends Exception { 
    public MfRelationInstrumException () {
	super();
    }
    
    public MfRelationInstrumException (String message) {
	super(message);
    }
    
    public MfRelationInstrumException (String message, Throwable cause) {
	super(message, cause);
    }

    public MfRelationInstrumException (Throwable cause) {
	super(cause);
    }
}
