/*
 * How the name of a system is formed.
 */
package com.sun.cmm.cim;

import java.io.ObjectStreamException;
import java.io.Serializable;

/**
 * Fixed set of three code and description pairs. The private constructor limits instances to the
 * constants below, and from maps a code back to its constant.
 */
public class NameFormat implements Serializable {

    private final int code;
    private final String description;

    /**
     * Throws NullPointerException on a null description at construction.
     */
    private NameFormat(int code, String description) {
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
     * Prints the description and the bracketed code; for example, IP prints "IP [2]".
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
	// Deserialization fails with IllegalArgumentException for any code other than 1, 2 or 3.
	return NameFormat.from(code);
    }

    public final static NameFormat OTHER = new NameFormat(1, "Other");
    public final static NameFormat IP = new NameFormat(2, "IP");
    public final static NameFormat ATM = new NameFormat(3, "ATM");

    /**
     * Accepts codes 1 to 3. Code 0 is not mapped and throws IllegalArgumentException, as does any
     * other value.
     */
    public static NameFormat from(int code) throws IllegalArgumentException {

	switch (code) {

	    case 1:
		return OTHER;
	    case 2:
		return IP;
	    case 3:
		return ATM;

	    default:
		throw new IllegalArgumentException(new StringBuffer().append("Bad Code \"").append(code).append("\"").toString());
	}
    }

    /**
     * Compares codes only. Null or a non-NameFormat argument gives false through the caught
     * exception.
     */
    public boolean equals(Object x) {
	try {
	    return (((NameFormat) x).code == code);
	} catch (Exception e) {
	    return false;
	}
    }

    /**
     * Uses the identity hash, consistent with equals while instances are only the shared
     * constants.
     */
    public int hashCode() {
	return super.hashCode();
    }

}
