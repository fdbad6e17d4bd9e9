/*
 * The aspect in which a software resource is used. No value is defined yet.
 */
package com.sun.cmm;

import java.io.ObjectStreamException;
import java.io.Serializable;

/**
 * Wraps an int code and a required description as an immutable serializable value, built only
 * through the private constructor; from(int) maps a code to an instance, and readResolve sends
 * deserialized objects through it.
 */
public class AspectInUse implements Serializable {

    private final int code;
    private final String description;

    /**
     * Rejects a null description before either field is set, so every instance has one.
     */
    private AspectInUse(int code, String description) {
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

    // Resolve to the shared constant so deserialized values stay canonical.
    private Object readResolve() throws ObjectStreamException {
	return AspectInUse.from(code);
    }

    public static AspectInUse from(int code) throws IllegalArgumentException {

	// The switch has only a default branch, so every code, e.g. 0, ends in
	// IllegalArgumentException quoting it.
	switch (code) {

	    default:
		throw new IllegalArgumentException(new StringBuffer().append("Bad Code \"").append(code).append("\"").toString());
	}
    }

    public boolean equals(Object x) {
	// Null or another type makes the cast throw, which is caught and gives false; otherwise only
	// codes are compared.
	try {
	    return (((AspectInUse) x).code == code);
	} catch (Exception e) {
	    return false;
	}
    }

    public int hashCode() {
	return super.hashCode();
    }

}
