/*
 * Models a message log's overwrite policy as shared constants with codes 0 to 7 and a label each.
 * The private constructor limits instances to those constants, from maps a code to one of them,
 * and readResolve uses from so a deserialized value becomes the same constant.
 */
package com.sun.cmm.cim;

import java.io.ObjectStreamException;
import java.io.Serializable;

public class MessageLogOverwritePolicy implements Serializable {

    private final int code;
    private final String description;

    /**
     * Throws NullPointerException on a null description, so getDescription and toString never see
     * null.
     */
    private MessageLogOverwritePolicy(int code, String description) {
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
     * Yields, for example, "Wraps When Full [2]".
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
     * Gives back the shared constant for the stored code; a code without a case in from throws
     * IllegalArgumentException and ends the read.
     */
    private Object readResolve() throws ObjectStreamException {
	return MessageLogOverwritePolicy.from(code);
    }

    public final static MessageLogOverwritePolicy UNKNOWN = new MessageLogOverwritePolicy(0, "Unknown");
    public final static MessageLogOverwritePolicy OTHER = new MessageLogOverwritePolicy(1, "Other");
    public final static MessageLogOverwritePolicy WRAPS_WHEN_FULL = new MessageLogOverwritePolicy(2, "Wraps When Full");
    public final static MessageLogOverwritePolicy CLEAR_WHEN_NEAR_FULL = new MessageLogOverwritePolicy(3, "Clear When Near Full");
    public final static MessageLogOverwritePolicy OVERWRITE_OUTDATED_WHEN_NEEDED = new MessageLogOverwritePolicy(4, "Overwrite Outdated When Needed");
    public final static MessageLogOverwritePolicy REMOVE_OUTDATED_RECORDS = new MessageLogOverwritePolicy(5, "Remove Outdated Records");
    public final static MessageLogOverwritePolicy OVERWRITE_SPECIFIC_RECORDS = new MessageLogOverwritePolicy(6, "Overwrite Specific Records");
    public final static MessageLogOverwritePolicy NEVER_OVERWRITE = new MessageLogOverwritePolicy(7, "Never Overwrite");

    /**
     * Cases cover 0 to 7, so from(7) returns NEVER_OVERWRITE, while from(8) hits default and
     * throws IllegalArgumentException with Bad Code "8".
     */
    public static MessageLogOverwritePolicy from(int code) throws IllegalArgumentException {

	switch (code) {

	    case 0:
		return UNKNOWN;
	    case 1:
		return OTHER;
	    case 2:
		return WRAPS_WHEN_FULL;
	    case 3:
		return CLEAR_WHEN_NEAR_FULL;
	    case 4:
		return OVERWRITE_OUTDATED_WHEN_NEEDED;
	    case 5:
		return REMOVE_OUTDATED_RECORDS;
	    case 6:
		return OVERWRITE_SPECIFIC_RECORDS;
	    case 7:
		return NEVER_OVERWRITE;

	    default:
		throw new IllegalArgumentException(new StringBuffer().append("Bad Code \"").append(code).append("\"").toString());
	}
    }

    /**
     * Compares the code fields; a null or differently typed argument throws in the try block and
     * yields false.
     */
    public boolean equals(Object x) {
	try {
	    return (((MessageLogOverwritePolicy) x).code == code);
	} catch (Exception e) {
	    return false;
	}
    }

    public int hashCode() {
	return super.hashCode();
    }

}
