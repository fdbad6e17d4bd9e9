/*
 * The enabled state of a logical element.
 */
package com.sun.cmm.cim;

import java.io.ObjectStreamException;
import java.io.Serializable;

/**
 * Fixed set of eleven code and description pairs. The private constructor means the constants
 * below are the only instances, and from returns the constant for a code, so identical codes share
 * one object.
 */
public class EnabledState implements Serializable {

    private final int code;
    private final String description;

    /**
     * A null description is refused with NullPointerException, so getDescription and toString
     * always have text.
     */
    private EnabledState(int code, String description) {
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
     * Prints the description, then the code in brackets; for example, SHUTTING_DOWN prints
     * "Shutting Down [4]".
     */
    public final String toString() {
	return new StringBuffer()
	    .append(description)
	    .append(" [")
	    .append(code)
	    .append("]")
	    .toString();
    }

    /**
     * Returns the same value as getCode.
     */
    public final int intValue() {
	return code;
    }

    // Resolve to the shared constant so deserialized values stay canonical.
    private Object readResolve() throws ObjectStreamException {
	// Swaps the deserialized copy for the shared constant. Any code outside 0 to 10 throws
	// IllegalArgumentException instead.
	return EnabledState.from(code);
    }

    public final static EnabledState UNKNOWN = new EnabledState(0, "Unknown");
    public final static EnabledState OTHER = new EnabledState(1, "Other");
    public final static EnabledState ENABLED = new EnabledState(2, "Enabled");
    public final static EnabledState DISABLED = new EnabledState(3, "Disabled");
    public final static EnabledState SHUTTING_DOWN = new EnabledState(4, "Shutting Down");
    public final static EnabledState NOT_APPLICABLE = new EnabledState(5, "Not Applicable");
    public final static EnabledState ENABLED_BUT_OFFLINE = new EnabledState(6, "Enabled but Offline");
    public final static EnabledState IN_TEST = new EnabledState(7, "In Test");
    public final static EnabledState DEFERRED = new EnabledState(8, "Deferred");
    public final static EnabledState QUIESCE = new EnabledState(9, "Quiesce");
    public final static EnabledState STARTING = new EnabledState(10, "Starting");

    /**
     * Codes 0 through 10 each map to one constant. Anything else, for example 11 or -1, throws
     * IllegalArgumentException whose message quotes the code.
     */
    public static EnabledState from(int code) throws IllegalArgumentException {

	switch (code) {

	    case 0:
		return UNKNOWN;
	    case 1:
		return OTHER;
	    case 2:
		return ENABLED;
	    case 3:
		return DISABLED;
	    case 4:
		return SHUTTING_DOWN;
	    case 5:
		return NOT_APPLICABLE;
	    case 6:
		return ENABLED_BUT_OFFLINE;
	    case 7:
		return IN_TEST;
	    case 8:
		return DEFERRED;
	    case 9:
		return QUIESCE;
	    case 10:
		return STARTING;

	    default:
		throw new IllegalArgumentException(new StringBuffer().append("Bad Code \"").append(code).append("\"").toString());
	}
    }

    /**
     * Compares codes only. A null argument or another type throws inside the try, and the catch
     * turns that into false.
     */
    public boolean equals(Object x) {
	try {
	    return (((EnabledState) x).code == code);
	} catch (Exception e) {
	    return false;
	}
    }

    /**
     * Uses the identity hash, which agrees with equals as long as each value is one of the shared
     * constants.
     */
    public int hashCode() {
	return super.hashCode();
    }

}
