/*
 * The state last requested for a logical element.
 */
package com.sun.cmm.cim;

import java.io.ObjectStreamException;
import java.io.Serializable;

/**
 * Typed constant for the state last requested for a logical element, coded 2 to 11; there is no
 * instance for 0 or 1.
 */
public class RequestedState implements Serializable {

    private final int code;
    private final String description;

    private RequestedState(int code, String description) {
	// Rejecting a null label here keeps toString from printing "null" for a constant.
	if (description == null) {
	    throw new NullPointerException();
	}
	this.description = description;
	this.code = code;
    }

    public final int getCode() {
	return code;
    }

    public String getDescription() {
	return description;
    }

    /**
     * Text form is the label then the bracketed code, so SHUT_DOWN prints "Shut Down [4]".
     */
    public final String toString() {
	return new StringBuffer()
	    .append(description)
	    .append(" [")
	    .append(code)
	    .append("]")
	    .toString();
    }

    public final int intValue() {
	return code;
    }

    // Resolve to the shared constant so deserialized values stay canonical.
    private Object readResolve() throws ObjectStreamException {
	return RequestedState.from(code);
    }

    public final static RequestedState ENABLED = new RequestedState(2, "Enabled");
    public final static RequestedState DISABLED = new RequestedState(3, "Disabled");
    public final static RequestedState SHUT_DOWN = new RequestedState(4, "Shut Down");
    public final static RequestedState NO_CHANGE = new RequestedState(5, "No Change");
    public final static RequestedState OFFLINE = new RequestedState(6, "Offline");
    public final static RequestedState TEST = new RequestedState(7, "Test");
    public final static RequestedState DEFERRED = new RequestedState(8, "Deferred");
    public final static RequestedState QUIESCE = new RequestedState(9, "Quiesce");
    public final static RequestedState REBOOT = new RequestedState(10, "Reboot");
    public final static RequestedState RESET = new RequestedState(11, "Reset");

    public static RequestedState from(int code) throws IllegalArgumentException {

	// Each case returns the existing static field, so from(10) == REBOOT holds by reference; codes
	// below 2 or above 11 go to default.
	switch (code) {

	    case 2:
		return ENABLED;
	    case 3:
		return DISABLED;
	    case 4:
		return SHUT_DOWN;
	    case 5:
		return NO_CHANGE;
	    case 6:
		return OFFLINE;
	    case 7:
		return TEST;
	    case 8:
		return DEFERRED;
	    case 9:
		return QUIESCE;
	    case 10:
		return REBOOT;
	    case 11:
		return RESET;

	    default:
		// from(0) therefore fails with the message Bad Code "0".
		throw new IllegalArgumentException(new StringBuffer().append("Bad Code \"").append(code).append("\"").toString());
	}
    }

    public boolean equals(Object x) {
	try {
	    // Compares codes only, never descriptions; a null or non-RequestedState argument makes the
	    // dereference or cast throw, and the catch turns that into false.
	    return (((RequestedState) x).code == code);
	} catch (Exception e) {
	    return false;
	}
    }

    public int hashCode() {
	// Uses Object's identity hash; because from and readResolve hand out one instance per code,
	// equal constants also hash alike.
	return super.hashCode();
    }

}
