/*
 * The state a logical element takes when it starts.
 */
package com.sun.cmm.cim;

import java.io.ObjectStreamException;
import java.io.Serializable;

/**
 * Fixed set of code and description pairs for a start-up state. The private constructor limits
 * instances to the four constants, and from looks them up by code.
 */
public class EnabledDefault implements Serializable {

    private final int code;
    private final String description;

    /**
     * Rejects a null description at construction with NullPointerException.
     */
    private EnabledDefault(int code, String description) {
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
     * Prints the description followed by the bracketed code; for example, ENABLED_BUT_OFFLINE
     * prints "Enabled but Offline [6]".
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
	// A stored code outside 2, 3, 5 and 6 makes this throw IllegalArgumentException during
	// deserialization.
	return EnabledDefault.from(code);
    }

    public final static EnabledDefault ENABLED = new EnabledDefault(2, "Enabled");
    public final static EnabledDefault DISABLED = new EnabledDefault(3, "Disabled");
    public final static EnabledDefault NOT_APPLICABLE = new EnabledDefault(5, "Not Applicable");
    public final static EnabledDefault ENABLED_BUT_OFFLINE = new EnabledDefault(6, "Enabled but Offline");

    /**
     * Only codes 2, 3, 5 and 6 are accepted. Gaps such as 0, 1 or 4 fall through to the default
     * case and throw IllegalArgumentException naming the code.
     */
    public static EnabledDefault from(int code) throws IllegalArgumentException {

	switch (code) {

	    case 2:
		return ENABLED;
	    case 3:
		return DISABLED;
	    case 5:
		return NOT_APPLICABLE;
	    case 6:
		return ENABLED_BUT_OFFLINE;

	    default:
		throw new IllegalArgumentException(new StringBuffer().append("Bad Code \"").append(code).append("\"").toString());
	}
    }

    /**
     * Equal when the codes match. Null or a foreign type causes an exception that is caught and
     * returns false.
     */
    public boolean equals(Object x) {
	try {
	    return (((EnabledDefault) x).code == code);
	} catch (Exception e) {
	    return false;
	}
    }

    /**
     * Uses the identity hash, which matches equals while instances stay limited to the shared
     * constants.
     */
    public int hashCode() {
	return super.hashCode();
    }

}
