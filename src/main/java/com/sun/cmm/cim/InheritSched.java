/*
 * Holds three shared constants that pair an integer code with a text label; from looks them up by
 * code and readResolve re-canonicalizes them after deserialization.
 */
package com.sun.cmm.cim;

import java.io.ObjectStreamException;
import java.io.Serializable;

public class InheritSched implements Serializable {

    private final int code;
    private final String description;

    /**
     * A null description is rejected with NullPointerException before the fields are assigned.
     */
    private InheritSched(int code, String description) {
	if (description == null) {
	    throw new NullPointerException();
	}
	this.code = code;
	this.description = description;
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

    // Resolve to the shared constant so deserialized values stay canonical.
    private Object readResolve() throws ObjectStreamException {
	return InheritSched.from(code);
    }

    public final static InheritSched UNKNOWN = new InheritSched(0, "Unknown");
    public final static InheritSched PTHREAD_INHERIT_SCHED = new InheritSched(2, "PTHREAD_INHERIT_SCHED");
    public final static InheritSched PTHREAD_CREATE_JOINABLE = new InheritSched(3, "PTHREAD_CREATE_JOINABLE");

    /**
     * Only 0, 2 and 3 map to constants; 1 and every other value throw IllegalArgumentException, so
     * from(1) fails with Bad Code "1".
     */
    public static InheritSched from(int code) throws IllegalArgumentException {

	switch (code) {

	    case 0:
		return UNKNOWN;
	    case 2:
		return PTHREAD_INHERIT_SCHED;
	    case 3:
		return PTHREAD_CREATE_JOINABLE;

	    default:
		throw new IllegalArgumentException(new StringBuffer().append("Bad Code \"").append(code).append("\"").toString());
	}
    }

    /**
     * Equal when the codes match; a null or non-InheritSched argument raises an exception inside
     * the try and yields false.
     */
    public boolean equals(Object x) {
	try {
	    return (((InheritSched) x).code == code);
	} catch (Exception e) {
	    return false;
	}
    }

    public int hashCode() {
	return super.hashCode();
    }

}
