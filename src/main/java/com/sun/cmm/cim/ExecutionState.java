/*
 * The execution state of a process.
 */
package com.sun.cmm.cim;

import java.io.ObjectStreamException;
import java.io.Serializable;

/**
 * Fixed set of twelve code and description pairs. The constructor is private, so the constants
 * below are the only instances; from turns an int back into its constant, and readResolve does the
 * same for deserialized copies.
 */
public class ExecutionState implements Serializable {

    private final int code;
    private final String description;

    /**
     * Throws NullPointerException for a null description, so the text is always present
     * afterwards.
     */
    private ExecutionState(int code, String description) {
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
     * Builds the description followed by the code in brackets; for example,
     * READY_BUT_RELINQUISHED_PROCESSOR prints "Ready But Relinquished Processor [10]".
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
     * Returns the same value as getCode.
     */
    public final int intValue() {
	return code;
    }

    // Resolve to the shared constant so deserialized values stay canonical.
    private Object readResolve() throws ObjectStreamException {
	// A stored code outside 0 to 11 makes from throw IllegalArgumentException during
	// deserialization.
	return ExecutionState.from(code);
    }

    public final static ExecutionState UNKNOWN = new ExecutionState(0, "Unknown");
    public final static ExecutionState OTHER = new ExecutionState(1, "Other");
    public final static ExecutionState READY = new ExecutionState(2, "Ready");
    public final static ExecutionState RUNNING = new ExecutionState(3, "Running");
    public final static ExecutionState BLOCKED = new ExecutionState(4, "Blocked");
    public final static ExecutionState SUSPENDED_BLOCKED = new ExecutionState(5, "Suspended Blocked");
    public final static ExecutionState SUSPENDED_READY = new ExecutionState(6, "Suspended Ready");
    public final static ExecutionState TERMINATED = new ExecutionState(7, "Terminated");
    public final static ExecutionState STOPPED = new ExecutionState(8, "Stopped");
    public final static ExecutionState GROWING = new ExecutionState(9, "Growing");
    public final static ExecutionState READY_BUT_RELINQUISHED_PROCESSOR = new ExecutionState(10, "Ready But Relinquished Processor");
    public final static ExecutionState HUNG = new ExecutionState(11, "Hung");

    /**
     * Codes 0 through 11 each return one constant. Any other value, such as 12 or a negative
     * number, reaches the default case and throws IllegalArgumentException with the code in
     * quotes.
     */
    public static ExecutionState from(int code) throws IllegalArgumentException {

	switch (code) {

	    case 0:
		return UNKNOWN;
	    case 1:
		return OTHER;
	    case 2:
		return READY;
	    case 3:
		return RUNNING;
	    case 4:
		return BLOCKED;
	    case 5:
		return SUSPENDED_BLOCKED;
	    case 6:
		return SUSPENDED_READY;
	    case 7:
		return TERMINATED;
	    case 8:
		return STOPPED;
	    case 9:
		return GROWING;
	    case 10:
		return READY_BUT_RELINQUISHED_PROCESSOR;
	    case 11:
		return HUNG;

	    default:
		throw new IllegalArgumentException(new StringBuffer().append("Bad Code \"").append(code).append("\"").toString());
	}
    }

    /**
     * Matches on the code alone. A null argument raises NullPointerException and another type
     * raises ClassCastException; both are caught and return false.
     */
    public boolean equals(Object x) {
	try {
	    return (((ExecutionState) x).code == code);
	} catch (Exception e) {
	    return false;
	}
    }

    /**
     * Uses the identity hash, which stays consistent with equals because instances are limited to
     * the shared constants.
     */
    public int hashCode() {
	return super.hashCode();
    }

}
