/*
 * Type-safe enumeration of the four execution-type codes 0 to 3, each a fixed instance pairing an
 * int code with a description. Only the static constants exist because the constructor is private.
 * The from method turns a code back into its constant, and readResolve relies on from so that
 * deserialized objects resolve to those same constants.
 */
package com.sun.cmm.cim.relations;

import java.io.ObjectStreamException;
import java.io.Serializable;

/**
 * Type-safe enum for CIM_ServiceProcess : ExecutionType
 */
public class ExecutionType
	implements Serializable
{
	private final int code;
	private final String description;
	
	private ExecutionType(int code, String description) {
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
		return description+" ["+code+"]";
	}
	
	public final int intValue() {
		return code;
	}
	
	private Object readResolve() throws ObjectStreamException {
		// A code outside the known range in a serialized stream makes from throw
		// IllegalArgumentException out of deserialization.
		return from(code);
	}
	
	//Instances

	public static final ExecutionType UNKNOWN = new ExecutionType(0, "Unknown");
	public static final ExecutionType OTHER = new ExecutionType(1, "Other");
	public static final ExecutionType EXECUTES_IN_EXISTING_PROCESS = new ExecutionType(2, "Executes in Existing Process");
	public static final ExecutionType EXECUTES_AS_INDEPENDENT_PROCESS = new ExecutionType(3, "Executes as Independent Process");


	//ExecutionType from values

	public static ExecutionType from(int i) throws IllegalArgumentException {
		switch (i) {
			case 0:
				return UNKNOWN;
			case 1:
				return OTHER;
			case 2:
				return EXECUTES_IN_EXISTING_PROCESS;
			case 3:
				return EXECUTES_AS_INDEPENDENT_PROCESS;
			default:
				// Codes outside 0 to 3, such as 4, are rejected rather than defaulted.
				throw new IllegalArgumentException("Bad Code \""+i+"\"");
		}
	}

	public boolean equals(Object o) {
		try {
			// Equality rests on code alone; a null or other-type argument throws in the cast and
			// is caught as false.
			return ((ExecutionType)o).code == code;
		} catch (Exception e) {
			return false;
		}
	}
	
	public int hashCode() {
		return super.hashCode();
	}
}
