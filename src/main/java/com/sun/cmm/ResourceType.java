/*
 * The type of a software resource. No value is defined yet.
 */
package com.sun.cmm;

import java.io.ObjectStreamException;
import java.io.Serializable;

/**
 * Pairs a numeric code with a description. Its constructor is private and the class declares no
 * constants, so no instance exists unless one is created inside it.
 */
public class ResourceType implements Serializable {

    private final int code;
    private final String description;

    private ResourceType(int code, String description) {
	// Rejects a null description up front, so toString and getDescription can rely on it.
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
     * Renders the description followed by the code in brackets, as description " [" code "]".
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
	return ResourceType.from(code);
    }

    /**
     * Only the default branch exists, so any code, e.g. 7, throws IllegalArgumentException reading
     * Bad Code "7".
     */
    public static ResourceType from(int code) throws IllegalArgumentException {

	switch (code) {

	    default:
		throw new IllegalArgumentException(new StringBuffer().append("Bad Code \"").append(code).append("\"").toString());
	}
    }

    public boolean equals(Object x) {
	try {
	    // Equality is by code alone; a null or another type makes the cast throw, and the catch
	    // returns false.
	    return (((ResourceType) x).code == code);
	} catch (Exception e) {
	    return false;
	}
    }

    public int hashCode() {
	return super.hashCode();
    }

}
