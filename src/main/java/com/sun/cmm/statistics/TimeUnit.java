/*
 * The unit of the times a statistic reports.
 */
package com.sun.cmm.statistics;

import java.io.ObjectStreamException;
import java.io.Serializable;

/**
 * Seven shared instances, with codes 0 through 6 from nanoseconds up to days, are the only values,
 * and from maps a code back to its instance.
 */
public class TimeUnit implements Serializable {

    private final int code;
    private final String description;

    /**
     * Private, so the constants below are the only instances; a null description throws
     * NullPointerException.
     */
    private TimeUnit(int code, String description) {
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
     * For example, SECONDS gives "Seconds [3]".
     */
    public final String toString() {
	return new StringBuffer()
	    .append(description)
	    .append(" [")
	    .append(code)
	    .append("]")
	    .toString();
    }

    /**
     * Returns the same number as getCode.
     */
    public final int intValue() {
	return code;
    }

    // Resolve to the shared constant so deserialized values stay canonical.
    private Object readResolve() throws ObjectStreamException {
	return TimeUnit.from(code);
    }

    /**
     * Each code maps to exactly one constant, which from and readResolve rely on to hand back the
     * shared instance.
     */
    public final static TimeUnit NANOSECONDS = new TimeUnit(0, "Nanoseconds");
    public final static TimeUnit MICROSECONDS = new TimeUnit(1, "Microseconds");
    public final static TimeUnit MILLISECONDS = new TimeUnit(2, "Milliseconds");
    public final static TimeUnit SECONDS = new TimeUnit(3, "Seconds");
    public final static TimeUnit MINUTES = new TimeUnit(4, "Minutes");
    public final static TimeUnit HOURS = new TimeUnit(5, "Hours");
    public final static TimeUnit DAYS = new TimeUnit(6, "Days");

    /**
     * Returns the shared constant for a code, so values got this way can be compared with ==; e.g.
     * from(2) returns MILLISECONDS. A code outside 0..6, such as 7, throws
     * IllegalArgumentException with the message Bad Code "7".
     */
    public static TimeUnit from(int code) throws IllegalArgumentException {

	switch (code) {

	    case 0:
		return NANOSECONDS;
	    case 1:
		return MICROSECONDS;
	    case 2:
		return MILLISECONDS;
	    case 3:
		return SECONDS;
	    case 4:
		return MINUTES;
	    case 5:
		return HOURS;
	    case 6:
		return DAYS;

	    default:
		throw new IllegalArgumentException(new StringBuffer().append("Bad Code \"").append(code).append("\"").toString());
	}
    }

    /**
     * Compares codes only; a null or non-TimeUnit argument raises an exception inside the try and
     * yields false.
     */
    public boolean equals(Object x) {
	try {
	    return (((TimeUnit) x).code == code);
	} catch (Exception e) {
	    return false;
	}
    }

    public int hashCode() {
	return super.hashCode();
    }

}
