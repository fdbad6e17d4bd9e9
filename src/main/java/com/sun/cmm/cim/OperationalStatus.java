/*
 * The operational status of a managed element; an element reports a Set of these.
 */
package com.sun.cmm.cim;

import java.io.ObjectStreamException;
import java.io.Serializable;

/**
 * Fixed set of nineteen code and description pairs. The constructor is private, so the constants
 * below are the only instances. from maps an int code to its constant, and readResolve routes
 * deserialized copies through from, so each code stays one object in the running JVM.
 */
public class OperationalStatus implements Serializable {

    /**
     * The numeric code is the identity used by equals, from and readResolve. The description is
     * only used for display.
     */
    private final int code;
    private final String description;

    /**
     * Throws NullPointerException for a null description, so toString never appends "null".
     */
    private OperationalStatus(int code, String description) {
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
     * Builds the description, a space and the code in brackets; for example, NON_RECOVERABLE_ERROR
     * prints "Non-Recoverable Error [7]".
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
	// Swaps the deserialized copy for the shared constant. A code outside 0 to 18 throws
	// IllegalArgumentException from from instead.
	return OperationalStatus.from(code);
    }

    public final static OperationalStatus UNKNOWN = new OperationalStatus(0, "Unknown");
    public final static OperationalStatus OTHER = new OperationalStatus(1, "Other");
    public final static OperationalStatus OK = new OperationalStatus(2, "OK");
    public final static OperationalStatus DEGRADED = new OperationalStatus(3, "Degraded");
    public final static OperationalStatus STRESSED = new OperationalStatus(4, "Stressed");
    public final static OperationalStatus PREDICTIVE_FAILURE = new OperationalStatus(5, "Predictive Failure");
    public final static OperationalStatus ERROR = new OperationalStatus(6, "Error");
    public final static OperationalStatus NON_RECOVERABLE_ERROR = new OperationalStatus(7, "Non-Recoverable Error");
    public final static OperationalStatus STARTING = new OperationalStatus(8, "Starting");
    public final static OperationalStatus STOPPING = new OperationalStatus(9, "Stopping");
    public final static OperationalStatus STOPPED = new OperationalStatus(10, "Stopped");
    public final static OperationalStatus IN_SERVICE = new OperationalStatus(11, "In Service");
    public final static OperationalStatus NO_CONTACT = new OperationalStatus(12, "No Contact");
    public final static OperationalStatus LOST_COMMUNICATION = new OperationalStatus(13, "Lost Communication");
    public final static OperationalStatus ABORTED = new OperationalStatus(14, "Aborted");
    public final static OperationalStatus DORMANT = new OperationalStatus(15, "Dormant");
    public final static OperationalStatus SUPPORTING_ENTITY_IN_ERROR = new OperationalStatus(16, "Supporting Entity in Error");
    public final static OperationalStatus COMPLETED = new OperationalStatus(17, "Completed");
    public final static OperationalStatus POWER_MODE = new OperationalStatus(18, "Power Mode");

    /**
     * Codes 0 through 18 each return exactly one constant. Any other value, such as 19 or -1,
     * reaches the default case and throws IllegalArgumentException with the code in quotes, for
     * example: Bad Code "19".
     */
    public static OperationalStatus from(int code) throws IllegalArgumentException {

	switch (code) {

	    case 0:
		return UNKNOWN;
	    case 1:
		return OTHER;
	    case 2:
		return OK;
	    case 3:
		return DEGRADED;
	    case 4:
		return STRESSED;
	    case 5:
		return PREDICTIVE_FAILURE;
	    case 6:
		return ERROR;
	    case 7:
		return NON_RECOVERABLE_ERROR;
	    case 8:
		return STARTING;
	    case 9:
		return STOPPING;
	    case 10:
		return STOPPED;
	    case 11:
		return IN_SERVICE;
	    case 12:
		return NO_CONTACT;
	    case 13:
		return LOST_COMMUNICATION;
	    case 14:
		return ABORTED;
	    case 15:
		return DORMANT;
	    case 16:
		return SUPPORTING_ENTITY_IN_ERROR;
	    case 17:
		return COMPLETED;
	    case 18:
		return POWER_MODE;

	    default:
		throw new IllegalArgumentException(new StringBuffer().append("Bad Code \"").append(code).append("\"").toString());
	}
    }

    /**
     * Compares codes only. A null argument raises NullPointerException and a different type raises
     * ClassCastException; both are caught and return false.
     */
    public boolean equals(Object x) {
	try {
	    return (((OperationalStatus) x).code == code);
	} catch (Exception e) {
	    return false;
	}
    }

    /**
     * Uses the identity hash. It agrees with equals only while each instance is one of the shared
     * constants, which the private constructor and readResolve keep so.
     */
    public int hashCode() {
	return super.hashCode();
    }

}
