/*
 * Represents link technologies as shared constants with contiguous codes 0 to 11, each carrying a
 * display label. from turns a code into its constant, getCode and intValue give the code back, and
 * readResolve routes deserialized objects through from so they resolve to those constants.
 */
package com.sun.cmm.cim;

import java.io.ObjectStreamException;
import java.io.Serializable;

public class LinkTechnology implements Serializable {

    private final int code;
    private final String description;

    /**
     * Private; a null description throws NullPointerException, so every constant has a non-null
     * label.
     */
    private LinkTechnology(int code, String description) {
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
     * Output is the label followed by the bracketed code, for example "Token Ring [7]".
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
	// An out-of-range code in the stream makes from throw, and that IllegalArgumentException ends
	// the read.
	return LinkTechnology.from(code);
    }

    public final static LinkTechnology UNKNOWN = new LinkTechnology(0, "Unknown");
    public final static LinkTechnology OTHER = new LinkTechnology(1, "Other");
    public final static LinkTechnology ETHERNET = new LinkTechnology(2, "Ethernet");
    public final static LinkTechnology IB = new LinkTechnology(3, "IB");
    public final static LinkTechnology FC = new LinkTechnology(4, "FC");
    public final static LinkTechnology FDDI = new LinkTechnology(5, "FDDI");
    public final static LinkTechnology ATM = new LinkTechnology(6, "ATM");
    public final static LinkTechnology TOKEN_RING = new LinkTechnology(7, "Token Ring");
    public final static LinkTechnology FRAME_RELAY = new LinkTechnology(8, "Frame Relay");
    public final static LinkTechnology INFRARED = new LinkTechnology(9, "Infrared");
    public final static LinkTechnology BLUETOOTH = new LinkTechnology(10, "BlueTooth");
    public final static LinkTechnology WIRELESS_LAN = new LinkTechnology(11, "Wireless LAN");

    /**
     * Each code from 0 to 11 has its own case; a negative value or 12 and above reaches default
     * and throws IllegalArgumentException naming the code, e.g. Bad Code "12".
     */
    public static LinkTechnology from(int code) throws IllegalArgumentException {

	switch (code) {

	    case 0:
		return UNKNOWN;
	    case 1:
		return OTHER;
	    case 2:
		return ETHERNET;
	    case 3:
		return IB;
	    case 4:
		return FC;
	    case 5:
		return FDDI;
	    case 6:
		return ATM;
	    case 7:
		return TOKEN_RING;
	    case 8:
		return FRAME_RELAY;
	    case 9:
		return INFRARED;
	    case 10:
		return BLUETOOTH;
	    case 11:
		return WIRELESS_LAN;

	    default:
		throw new IllegalArgumentException(new StringBuffer().append("Bad Code \"").append(code).append("\"").toString());
	}
    }

    /**
     * Matches on code alone; casting a foreign type or reading code from null throws, and the
     * catch turns that into false.
     */
    public boolean equals(Object x) {
	try {
	    return (((LinkTechnology) x).code == code);
	} catch (Exception e) {
	    return false;
	}
    }

    public int hashCode() {
	return super.hashCode();
    }

}
