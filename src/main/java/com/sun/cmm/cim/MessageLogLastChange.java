/*
 * Names the kind of last change to a message log as five shared constants coded 0 to 4, converted
 * from a code with from and back with getCode or intValue.
 */
package com.sun.cmm.cim;

import java.io.ObjectStreamException;
import java.io.Serializable;

public class MessageLogLastChange implements Serializable {

    private final int code;
    private final String description;

    /**
     * A null description throws NullPointerException; only the constants below are built.
     */
    private MessageLogLastChange(int code, String description) {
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
     * Resolves a deserialized object through from so the shared constant with its code replaces
     * it; a code above 4 or below 0 fails the read with IllegalArgumentException.
     */
    private Object readResolve() throws ObjectStreamException {
	return MessageLogLastChange.from(code);
    }

    public final static MessageLogLastChange UNKNOWN = new MessageLogLastChange(0, "Unknown");
    public final static MessageLogLastChange ADD = new MessageLogLastChange(1, "Add");
    public final static MessageLogLastChange DELETE = new MessageLogLastChange(2, "Delete");
    public final static MessageLogLastChange MODIFY = new MessageLogLastChange(3, "Modify");
    public final static MessageLogLastChange LOG_CLEARED = new MessageLogLastChange(4, "Log Cleared");

    /**
     * For example, from(4) returns LOG_CLEARED and from(5) throws with Bad Code "5".
     */
    public static MessageLogLastChange from(int code) throws IllegalArgumentException {

	switch (code) {

	    case 0:
		return UNKNOWN;
	    case 1:
		return ADD;
	    case 2:
		return DELETE;
	    case 3:
		return MODIFY;
	    case 4:
		return LOG_CLEARED;

	    default:
		throw new IllegalArgumentException(new StringBuffer().append("Bad Code \"").append(code).append("\"").toString());
	}
    }

    /**
     * Matches on codes; a null or foreign argument throws inside the try and gives false.
     */
    public boolean equals(Object x) {
	try {
	    return (((MessageLogLastChange) x).code == code);
	} catch (Exception e) {
	    return false;
	}
    }

    public int hashCode() {
	return super.hashCode();
    }

}
