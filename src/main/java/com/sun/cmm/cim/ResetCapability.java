/*
 * Whether a computer system can be reset.
 */
package com.sun.cmm.cim;

import java.io.ObjectStreamException;
import java.io.Serializable;

/**
 * Typed constant telling whether a computer system can be reset, coded 1 through 5; code 0 has no
 * instance.
 */
public class ResetCapability implements Serializable {

    private final int code;
    private final String description;

    private ResetCapability(int code, String description) {
	// Guards the label so every constant carries text.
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
     * For example, NOT_IMPLEMENTED prints as "Not Implemented [5]".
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
	// A serialized value whose code falls outside 1 to 5 cannot be read back, because from throws
	// IllegalArgumentException.
	return ResetCapability.from(code);
    }

    public final static ResetCapability OTHER = new ResetCapability(1, "Other");
    public final static ResetCapability UNKNOWN = new ResetCapability(2, "Unknown");
    public final static ResetCapability DISABLED = new ResetCapability(3, "Disabled");
    public final static ResetCapability ENABLED = new ResetCapability(4, "Enabled");
    public final static ResetCapability NOT_IMPLEMENTED = new ResetCapability(5, "Not Implemented");

    public static ResetCapability from(int code) throws IllegalArgumentException {

	// Codes 1 to 5 map one-to-one onto the constants in declaration order; here 1 is OTHER and 2
	// is UNKNOWN.
	switch (code) {

	    case 1:
		return OTHER;
	    case 2:
		return UNKNOWN;
	    case 3:
		return DISABLED;
	    case 4:
		return ENABLED;
	    case 5:
		return NOT_IMPLEMENTED;

	    default:
		throw new IllegalArgumentException(new StringBuffer().append("Bad Code \"").append(code).append("\"").toString());
	}
    }

    public boolean equals(Object x) {
	try {
	    // Two instances are equal when their codes match; passing null or another type ends in a
	    // caught exception and a false result.
	    return (((ResetCapability) x).code == code);
	} catch (Exception e) {
	    return false;
	}
    }

    public int hashCode() {
	return super.hashCode();
    }

}
