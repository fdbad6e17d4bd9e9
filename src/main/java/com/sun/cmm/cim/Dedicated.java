/*
 * What a computer system is dedicated to; a system reports a Set of these.
 */
package com.sun.cmm.cim;

import java.io.ObjectStreamException;
import java.io.Serializable;

/**
 * Fixed set of code and description pairs. The constructor is private, so the only instances are
 * the three public constants below, and from maps an int code back to one of them.
 */
public class Dedicated implements Serializable {

    private final int code;
    private final String description;

    /**
     * Rejects a null description when the instance is built, so getDescription and toString never
     * see null.
     */
    private Dedicated(int code, String description) {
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
     * Prints the description, then the code in brackets; for example, NOT_DEDICATED prints "Not
     * Dedicated [0]".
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
	// If the stream holds a code that from does not know, from throws IllegalArgumentException
	// from here.
	return Dedicated.from(code);
    }

    public final static Dedicated NOT_DEDICATED = new Dedicated(0, "Not Dedicated");
    public final static Dedicated UNKNOWN = new Dedicated(1, "Unknown");
    public final static Dedicated OTHER = new Dedicated(2, "Other");

    /**
     * Codes 0, 1 and 2 return their shared constants. Any other value, such as 3 or -1, throws
     * IllegalArgumentException with the code quoted in the message.
     */
    public static Dedicated from(int code) throws IllegalArgumentException {

	switch (code) {

	    case 0:
		return NOT_DEDICATED;
	    case 1:
		return UNKNOWN;
	    case 2:
		return OTHER;

	    default:
		throw new IllegalArgumentException(new StringBuffer().append("Bad Code \"").append(code).append("\"").toString());
	}
    }

    /**
     * A null argument raises NullPointerException and another type raises ClassCastException; both
     * are caught and give false. Otherwise only the codes are compared.
     */
    public boolean equals(Object x) {
	try {
	    return (((Dedicated) x).code == code);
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
