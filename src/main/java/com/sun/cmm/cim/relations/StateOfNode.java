/*
 * Type-safe enumeration of the seven node-state codes 0 to 6, each a fixed instance pairing an int
 * code with a description. The private constructor leaves the static constants as the only
 * instances. The from method maps a code to its constant, and readResolve uses from so that
 * deserialization yields those constants rather than new copies.
 */
package com.sun.cmm.cim.relations;

import java.io.ObjectStreamException;
import java.io.Serializable;

/**
 * Type-safe enum for StateOfNode
 */
public class StateOfNode
	implements Serializable
{
	private final int code;
	private final String description;
	
	private StateOfNode(int code, String description) {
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
		// Unlike the sibling enumerations, only the description is returned, with no bracketed
		// code; AVAILABLE prints as "Available".
		return description;
	}
	
	public final int intValue() {
		return code;
	}
	
	private Object readResolve() throws ObjectStreamException {
		// A code outside 0 to 6 in the stream makes from throw IllegalArgumentException while
		// reading.
		return from(code);
	}
	
	//Instances

	public static final StateOfNode UNKNOWN = new StateOfNode(0, "Unknown");
	public static final StateOfNode OTHER = new StateOfNode(1, "Other");
	public static final StateOfNode JOINING = new StateOfNode(2, "Joining");
	public static final StateOfNode PAUSED = new StateOfNode(3, "Paused");
	public static final StateOfNode AVAILABLE = new StateOfNode(4, "Available");
	public static final StateOfNode UNAVAILABLE = new StateOfNode(5, "Unavailable");
	public static final StateOfNode DEGRADED = new StateOfNode(6, "Degraded");


	//StateOfNode from values

	public static StateOfNode from(int i) throws IllegalArgumentException {
		switch (i) {
			case 0:
				return UNKNOWN;
			case 1:
				return OTHER;
			case 2:
				return JOINING;
			case 3:
				return PAUSED;
			case 4:
				return AVAILABLE;
			case 5:
				return UNAVAILABLE;
			case 6:
				return DEGRADED;
			default:
				// Codes such as 7 or -1 have no constant and are rejected.
				throw new IllegalArgumentException("Bad Code \""+i+"\"");
		}
	}

	public boolean equals(Object o) {
		try {
			// Equality is by code only; a null or foreign-type argument throws in the cast and is
			// caught as false.
			return ((StateOfNode)o).code == code;
		} catch (Exception e) {
			return false;
		}
	}
	
	public int hashCode() {
		return super.hashCode();
	}
}
