/*
 * The type of an Ethernet port.
 */
package com.sun.cmm.cim;

import java.io.ObjectStreamException;
import java.io.Serializable;

/**
 * Typed constant for an Ethernet port kind: a numeric code plus a label, with six instances held
 * in static fields and looked up by code through from.
 */
public class PortType implements Serializable {

    private final int code;
    private final String description;

    private PortType(int code, String description) {
	// A null label is refused here, so getDescription and toString never see null.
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
	// Renders the label followed by the code in brackets; PT_10BASET gives "10BaseT [50]".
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
	return PortType.from(code);
    }

    public final static PortType UNKNOWN = new PortType(0, "Unknown");
    public final static PortType OTHER = new PortType(1, "Other");
    public final static PortType PT_10BASET = new PortType(50, "10BaseT");
    public final static PortType PT_10_100BASET = new PortType(51, "10-100BaseT");
    public final static PortType PT_100BASET = new PortType(52, "100BaseT");
    public final static PortType PT_1000BASET = new PortType(53, "1000BaseT");

    public static PortType from(int code) throws IllegalArgumentException {

	// Codes are not contiguous: 0 and 1, then 50 to 53, so a value such as 2 or 49 reaches the
	// default branch.
	switch (code) {

	    case 0:
		return UNKNOWN;
	    case 1:
		return OTHER;
	    case 50:
		return PT_10BASET;
	    case 51:
		return PT_10_100BASET;
	    case 52:
		return PT_100BASET;
	    case 53:
		return PT_1000BASET;

	    default:
		// For code 49 the message reads Bad Code "49".
		throw new IllegalArgumentException(new StringBuffer().append("Bad Code \"").append(code).append("\"").toString());
	}
    }

    public boolean equals(Object x) {
	try {
	    // A null argument throws NullPointerException and another class throws ClassCastException;
	    // both are caught and give false.
	    return (((PortType) x).code == code);
	} catch (Exception e) {
	    return false;
	}
    }

    public int hashCode() {
	return super.hashCode();
    }

}
