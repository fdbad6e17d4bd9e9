/*
 * Lists message log capabilities as shared constants coded 0 to 10, each with a description. from
 * converts a stored code into its constant, and getCode, intValue and toString convert back.
 * readResolve sends each deserialized instance through from, so a code read from a stream becomes
 * the matching constant and a code without one fails the read.
 */
package com.sun.cmm.cim;

import java.io.ObjectStreamException;
import java.io.Serializable;

public class MessageLogCapabilities implements Serializable {

    private final int code;
    private final String description;

    /**
     * Private constructor, so only the constants below are made; a null description throws
     * NullPointerException.
     */
    private MessageLogCapabilities(int code, String description) {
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
     * Joins the description and the bracketed code, giving e.g. "Clear Log Supported [6]".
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
	// The IllegalArgumentException from from is unchecked, so a bad code aborts deserialization
	// with it rather than with an ObjectStreamException.
	return MessageLogCapabilities.from(code);
    }

    public final static MessageLogCapabilities UNKNOWN = new MessageLogCapabilities(0, "Unknown");
    public final static MessageLogCapabilities OTHER = new MessageLogCapabilities(1, "Other");
    public final static MessageLogCapabilities WRITE_RECORD_SUPPORTED = new MessageLogCapabilities(2, "Write Record Supported");
    public final static MessageLogCapabilities DELETE_RECORD_SUPPORTED = new MessageLogCapabilities(3, "Delete Record Supported");
    public final static MessageLogCapabilities CAN_MOVE_BACKWARD_IN_LOG = new MessageLogCapabilities(4, "Can Move Backward in Log");
    public final static MessageLogCapabilities FREEZE_LOG_SUPPORTED = new MessageLogCapabilities(5, "Freeze Log Supported");
    public final static MessageLogCapabilities CLEAR_LOG_SUPPORTED = new MessageLogCapabilities(6, "Clear Log Supported");
    public final static MessageLogCapabilities SUPPORTS_ADDRESSING_BY_ORDINAL_RECORD_NUMBER = new MessageLogCapabilities(7, "Supports Addressing by Ordinal Record Number");
    public final static MessageLogCapabilities VARIABLE_LENGTH_RECORDS_SUPPORTED = new MessageLogCapabilities(8, "Variable Length Records Supported");
    public final static MessageLogCapabilities VARIABLE_FORMATS_FOR_RECORDS = new MessageLogCapabilities(9, "Variable Formats for Records");
    /**
     * Codes are contiguous from 0 to 10; a new constant needs a matching case in from.
     */
    public final static MessageLogCapabilities CAN_FLAG_RECORDS_FOR_OVERWRITE = new MessageLogCapabilities(10, "Can Flag Records for Overwrite");

    /**
     * Returns the constant for codes 0 to 10, so from(4) returns CAN_MOVE_BACKWARD_IN_LOG, while
     * from(-1) or from(11) throws IllegalArgumentException with Bad Code "-1" or Bad Code "11".
     */
    public static MessageLogCapabilities from(int code) throws IllegalArgumentException {

	switch (code) {

	    case 0:
		return UNKNOWN;
	    case 1:
		return OTHER;
	    case 2:
		return WRITE_RECORD_SUPPORTED;
	    case 3:
		return DELETE_RECORD_SUPPORTED;
	    case 4:
		return CAN_MOVE_BACKWARD_IN_LOG;
	    case 5:
		return FREEZE_LOG_SUPPORTED;
	    case 6:
		return CLEAR_LOG_SUPPORTED;
	    case 7:
		return SUPPORTS_ADDRESSING_BY_ORDINAL_RECORD_NUMBER;
	    case 8:
		return VARIABLE_LENGTH_RECORDS_SUPPORTED;
	    case 9:
		return VARIABLE_FORMATS_FOR_RECORDS;
	    case 10:
		return CAN_FLAG_RECORDS_FOR_OVERWRITE;

	    default:
		throw new IllegalArgumentException(new StringBuffer().append("Bad Code \"").append(code).append("\"").toString());
	}
    }

    /**
     * Compares codes only; null leads to a NullPointerException on the field read and another type
     * to a ClassCastException, both caught and returned as false.
     */
    public boolean equals(Object x) {
	try {
	    return (((MessageLogCapabilities) x).code == code);
	} catch (Exception e) {
	    return false;
	}
    }

    public int hashCode() {
	return super.hashCode();
    }

}
