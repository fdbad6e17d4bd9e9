/*
 * The type of an operating system.
 */
package com.sun.cmm.cim;

import java.io.ObjectStreamException;
import java.io.Serializable;

/**
 * Fixed set of five code and description pairs. Because the constructor is private, the constants
 * below are the only instances, and from returns them by code.
 */
public class OSType implements Serializable {

    private final int code;
    private final String description;

    /**
     * Rejects a null description with NullPointerException.
     */
    private OSType(int code, String description) {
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
     * Prints the description with the code in brackets; for example, SOLARIS prints "Solaris
     * [29]".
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
	// A stored code that from does not list throws IllegalArgumentException here during
	// deserialization.
	return OSType.from(code);
    }

    public final static OSType UNKNOWN = new OSType(0, "Unknown");
    public final static OSType OTHER = new OSType(1, "Other");
    public final static OSType HPUX = new OSType(8, "HPUX");
    public final static OSType SOLARIS = new OSType(29, "Solaris");
    public final static OSType LINUX = new OSType(36, "LINUX");

    /**
     * The accepted codes are sparse: 0, 1, 8, 29 and 36. Every value in between, such as 2 or 30,
     * throws IllegalArgumentException naming the code.
     */
    public static OSType from(int code) throws IllegalArgumentException {

	switch (code) {

	    case 0:
		return UNKNOWN;
	    case 1:
		return OTHER;
	    case 8:
		return HPUX;
	    case 29:
		return SOLARIS;
	    case 36:
		return LINUX;

	    default:
		throw new IllegalArgumentException(new StringBuffer().append("Bad Code \"").append(code).append("\"").toString());
	}
    }

    /**
     * Equal when codes match. A null or foreign argument throws inside the try and yields false.
     */
    public boolean equals(Object x) {
	try {
	    return (((OSType) x).code == code);
	} catch (Exception e) {
	    return false;
	}
    }

    /**
     * Uses the identity hash, which agrees with equals as long as every value is a shared
     * constant.
     */
    public int hashCode() {
	return super.hashCode();
    }

}
