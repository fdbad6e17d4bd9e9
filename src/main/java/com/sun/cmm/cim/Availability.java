/*
 * The availability of a logical device.
 */
package com.sun.cmm.cim;

import java.io.ObjectStreamException;
import java.io.Serializable;

/**
 * Closed set of availability values, each a shared constant pairing a numeric code with a
 * description.
 */
public class Availability implements Serializable {

    private final int code;
    private final String description;

    private Availability(int code, String description) {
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
     * For RUNNING_FULL_POWER this yields "Running/Full Power [3]".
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
	return Availability.from(code);
    }

    /**
     * The constructor is private, so these three are the only instances this class creates; from
     * and readResolve hand them back instead of building new ones.
     */
    public final static Availability OTHER = new Availability(1, "Other");
    public final static Availability UNKNOWN = new Availability(2, "Unknown");
    public final static Availability RUNNING_FULL_POWER = new Availability(3, "Running/Full Power");

    /**
     * Maps codes 1 to 3 to their constants; any other code, e.g. 4, throws
     * IllegalArgumentException with the message Bad Code "4".
     */
    public static Availability from(int code) throws IllegalArgumentException {

	switch (code) {

	    case 1:
		return OTHER;
	    case 2:
		return UNKNOWN;
	    case 3:
		return RUNNING_FULL_POWER;

	    default:
		throw new IllegalArgumentException(new StringBuffer().append("Bad Code \"").append(code).append("\"").toString());
	}
    }

    public boolean equals(Object x) {
	try {
	    // Compares codes only; a null or non-Availability argument throws in the cast and is
	    // caught, giving false.
	    return (((Availability) x).code == code);
	} catch (Exception e) {
	    return false;
	}
    }

    public int hashCode() {
	return super.hashCode();
    }

}
