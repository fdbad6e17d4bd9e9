/*
 * Whether an application system serves requests.
 */
package com.sun.cmm.cim;

import java.io.ObjectStreamException;
import java.io.Serializable;

/**
 * Typed constant for whether an application system is serving requests, coded 0 to 3, with from
 * turning a raw code back into one of the four static instances.
 */
public class ServingStatus implements Serializable {

    private final int code;
    private final String description;

    private ServingStatus(int code, String description) {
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

    public final String toString() {
	// SERVING, for instance, renders as "Serving [3]".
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
	return ServingStatus.from(code);
    }

    public final static ServingStatus UNKNOWN = new ServingStatus(0, "Unknown");
    public final static ServingStatus OTHER = new ServingStatus(1, "Other");
    public final static ServingStatus NOT_SERVING = new ServingStatus(2, "Not Serving");
    public final static ServingStatus SERVING = new ServingStatus(3, "Serving");

    public static ServingStatus from(int code) throws IllegalArgumentException {

	// Returns the existing constant for 0 to 3; a negative code, or 4 and above, throws
	// IllegalArgumentException with the code quoted in the message.
	switch (code) {

	    case 0:
		return UNKNOWN;
	    case 1:
		return OTHER;
	    case 2:
		return NOT_SERVING;
	    case 3:
		return SERVING;

	    default:
		throw new IllegalArgumentException(new StringBuffer().append("Bad Code \"").append(code).append("\"").toString());
	}
    }

    public boolean equals(Object x) {
	try {
	    // The cast throws ClassCastException for other types, and reading code from null throws
	    // NullPointerException; both are caught and give false.
	    return (((ServingStatus) x).code == code);
	} catch (Exception e) {
	    return false;
	}
    }

    public int hashCode() {
	// Uses the identity hash, consistent with equals while only the four constants exist, which
	// the private constructor and readResolve ensure.
	return super.hashCode();
    }

}
