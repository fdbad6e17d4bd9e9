/*
 * The power state of a computer system.
 */
package com.sun.cmm.cim;

import java.io.ObjectStreamException;
import java.io.Serializable;

/**
 * Typed constant for a computer system's power state, with only two codes: 0 for unknown and 1 for
 * full power.
 */
public class PowerState implements Serializable {

    private final int code;
    private final String description;

    private PowerState(int code, String description) {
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
	// A stream carrying any code other than 0 or 1 makes from throw IllegalArgumentException,
	// which propagates out of deserialization.
	return PowerState.from(code);
    }

    public final static PowerState UNKNOWN = new PowerState(0, "Unknown");
    public final static PowerState FULL_POWER = new PowerState(1, "Full Power");

    public static PowerState from(int code) throws IllegalArgumentException {

	// Returns a shared static instance rather than creating one, so from(1) is the same object as
	// FULL_POWER.
	switch (code) {

	    case 0:
		return UNKNOWN;
	    case 1:
		return FULL_POWER;

	    default:
		throw new IllegalArgumentException(new StringBuffer().append("Bad Code \"").append(code).append("\"").toString());
	}
    }

    public boolean equals(Object x) {
	try {
	    return (((PowerState) x).code == code);
	} catch (Exception e) {
	    return false;
	}
    }

    public int hashCode() {
	// Uses Object's identity hash, which stays consistent with equals because each code has one
	// instance: the constructor is private and from replaces deserialized copies.
	return super.hashCode();
    }

}
