/*
 * Represents the character sets of a message log as shared constants with codes 0 to 11 and
 * labels. from converts a code to its constant, getCode and intValue return it, and toString shows
 * the label and code; deserialization goes through readResolve to the same constants.
 */
package com.sun.cmm.cim;

import java.io.ObjectStreamException;
import java.io.Serializable;

public class MessageLogCharacterSet implements Serializable {

    private final int code;
    private final String description;

    /**
     * A null description throws NullPointerException; the constructor is private, so the constants
     * are the only instances.
     */
    private MessageLogCharacterSet(int code, String description) {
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
     * Formats as the description plus the bracketed code, e.g. "UTF-8 [7]".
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

    /**
     * Swaps a deserialized object for the constant with the same code, so reference comparison
     * against the constants still holds; a code outside 0 to 11 makes from throw
     * IllegalArgumentException and the read fails.
     */
    private Object readResolve() throws ObjectStreamException {
	return MessageLogCharacterSet.from(code);
    }

    public final static MessageLogCharacterSet UNKNOWN = new MessageLogCharacterSet(0, "Unknown");
    public final static MessageLogCharacterSet OTHER = new MessageLogCharacterSet(1, "Other");
    public final static MessageLogCharacterSet ASCII = new MessageLogCharacterSet(2, "ASCII");
    public final static MessageLogCharacterSet UNICODE = new MessageLogCharacterSet(3, "Unicode");
    public final static MessageLogCharacterSet ISO2022 = new MessageLogCharacterSet(4, "ISO2022");
    public final static MessageLogCharacterSet ISO8859 = new MessageLogCharacterSet(5, "ISO8859");
    public final static MessageLogCharacterSet EXTENDED_UNIX_CODE = new MessageLogCharacterSet(6, "Extended UNIX Code");
    public final static MessageLogCharacterSet UTF_8 = new MessageLogCharacterSet(7, "UTF-8");
    public final static MessageLogCharacterSet UCS_2 = new MessageLogCharacterSet(8, "UCS-2");
    public final static MessageLogCharacterSet BITMAPPED_DATA = new MessageLogCharacterSet(9, "Bitmapped Data");
    public final static MessageLogCharacterSet OCTETSTRING = new MessageLogCharacterSet(10, "OctetString");
    public final static MessageLogCharacterSet DEFINED_BY_INDIVIDUAL_RECORDS = new MessageLogCharacterSet(11, "Defined by Individual Records");

    /**
     * Returns the constant for the code through the switch, so from(10) gives OCTETSTRING and
     * from(12) throws IllegalArgumentException reading Bad Code "12".
     */
    public static MessageLogCharacterSet from(int code) throws IllegalArgumentException {

	switch (code) {

	    case 0:
		return UNKNOWN;
	    case 1:
		return OTHER;
	    case 2:
		return ASCII;
	    case 3:
		return UNICODE;
	    case 4:
		return ISO2022;
	    case 5:
		return ISO8859;
	    case 6:
		return EXTENDED_UNIX_CODE;
	    case 7:
		return UTF_8;
	    case 8:
		return UCS_2;
	    case 9:
		return BITMAPPED_DATA;
	    case 10:
		return OCTETSTRING;
	    case 11:
		return DEFINED_BY_INDIVIDUAL_RECORDS;

	    default:
		throw new IllegalArgumentException(new StringBuffer().append("Bad Code \"").append(code).append("\"").toString());
	}
    }

    /**
     * Equal when the codes match; a null or different-class argument makes the try throw and the
     * result false.
     */
    public boolean equals(Object x) {
	try {
	    return (((MessageLogCharacterSet) x).code == code);
	} catch (Exception e) {
	    return false;
	}
    }

    public int hashCode() {
	return super.hashCode();
    }

}
