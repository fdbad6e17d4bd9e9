/*
 * The kind of the statistics of a software resource. No value is defined yet.
 */
package com.sun.cmm.statistics;

import java.io.ObjectStreamException;
import java.io.Serializable;

/**
 * Instances come only from the private constructor, so the class fixes its own set of values, and
 * equality goes by code alone.
 */
public class StatisticsType implements Serializable {

    private final int code;
    private final String description;

    /**
     * A null description is rejected with NullPointerException before any field is set.
     */
    private StatisticsType(int code, String description) {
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
     * Gives the description followed by the code in brackets, in the form "Description [code]".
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
	return StatisticsType.from(code);
    }

    /**
     * Maps a code to its shared instance; a code with no case throws IllegalArgumentException
     * whose message quotes the code, e.g. Bad Code "7".
     */
    public static StatisticsType from(int code) throws IllegalArgumentException {

	switch (code) {

	    default:
		throw new IllegalArgumentException(new StringBuffer().append("Bad Code \"").append(code).append("\"").toString());
	}
    }

    /**
     * A null argument or an object of another class makes the field access or the cast throw,
     * which is caught and yields false.
     */
    public boolean equals(Object x) {
	try {
	    return (((StatisticsType) x).code == code);
	} catch (Exception e) {
	    return false;
	}
    }

    public int hashCode() {
	return super.hashCode();
    }

}
