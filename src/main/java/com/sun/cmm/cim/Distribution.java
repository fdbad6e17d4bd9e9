/*
 * Whether an application system runs on one host or is distributed.
 */
package com.sun.cmm.cim;

import java.io.ObjectStreamException;
import java.io.Serializable;

/**
 * Fixed set of code and description pairs. Because the constructor is private, the three constants
 * below are the only instances, and from maps codes back to them.
 */
public class Distribution implements Serializable {

    private final int code;
    private final String description;

    /**
     * A null description fails here with NullPointerException, so later formatting can rely on it.
     */
    private Distribution(int code, String description) {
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
     * Prints the description with the code in brackets; for example, LOCAL prints "Local [2]".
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
	// Deserialization fails with IllegalArgumentException if the stored code has no constant.
	return Distribution.from(code);
    }

    public final static Distribution UNKNOWN = new Distribution(0, "Unknown");
    public final static Distribution LOCAL = new Distribution(2, "Local");
    public final static Distribution DISTRIBUTED = new Distribution(3, "Distributed");

    /**
     * The codes are not contiguous: 0, 2 and 3 map to constants. Code 1, like any other unlisted
     * value, throws IllegalArgumentException.
     */
    public static Distribution from(int code) throws IllegalArgumentException {

	switch (code) {

	    case 0:
		return UNKNOWN;
	    case 2:
		return LOCAL;
	    case 3:
		return DISTRIBUTED;

	    default:
		throw new IllegalArgumentException(new StringBuffer().append("Bad Code \"").append(code).append("\"").toString());
	}
    }

    /**
     * Compares codes only. Null or a non-Distribution argument throws inside the try and yields
     * false.
     */
    public boolean equals(Object x) {
	try {
	    return (((Distribution) x).code == code);
	} catch (Exception e) {
	    return false;
	}
    }

    /**
     * Uses the identity hash, which stays consistent with equals because every instance is a
     * shared constant.
     */
    public int hashCode() {
	return super.hashCode();
    }

}
