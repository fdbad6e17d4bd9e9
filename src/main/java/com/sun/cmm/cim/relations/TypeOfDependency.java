/*
 * Type-safe enumeration of the five service-dependency codes 0 to 4, each a fixed instance pairing
 * an int code with a description. With a private constructor, the static constants are the only
 * instances. The from method maps an int back to its constant, and readResolve routes
 * deserialization through from so that a read-back object is replaced by the constant with the
 * same code.
 */
package com.sun.cmm.cim.relations;

import java.io.ObjectStreamException;
import java.io.Serializable;

/**
 * Type-safe enum for CIM_ServiceServiceDependency : TypeOfDependency
 */
public class TypeOfDependency
	implements Serializable
{
	private final int code;
	private final String description;
	
	private TypeOfDependency(int code, String description) {
		// A null description is refused so that toString and getDescription always have text.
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
		// SERVICE_MUST_BE_STARTED, for example, prints as "Service Must Be Started [3]".
		return description+" ["+code+"]";
	}
	
	public final int intValue() {
		return code;
	}
	
	private Object readResolve() throws ObjectStreamException {
		return from(code);
	}
	
	//Instances

	public static final TypeOfDependency UNKNOWN = new TypeOfDependency(0, "Unknown");
	public static final TypeOfDependency OTHER = new TypeOfDependency(1, "Other");
	public static final TypeOfDependency SERVICE_MUST_HAVE_COMPLETED = new TypeOfDependency(2, "Service Must Have Completed");
	public static final TypeOfDependency SERVICE_MUST_BE_STARTED = new TypeOfDependency(3, "Service Must Be Started");
	public static final TypeOfDependency SERVICE_MUST_NOT_BE_STARTED = new TypeOfDependency(4, "Service Must Not Be Started");


	//TypeOfDependency from values

	public static TypeOfDependency from(int i) throws IllegalArgumentException {
		switch (i) {
			case 0:
				return UNKNOWN;
			case 1:
				return OTHER;
			case 2:
				return SERVICE_MUST_HAVE_COMPLETED;
			case 3:
				return SERVICE_MUST_BE_STARTED;
			case 4:
				return SERVICE_MUST_NOT_BE_STARTED;
			default:
				// Codes outside 0 to 4, such as 5, are rejected rather than mapped to UNKNOWN.
				throw new IllegalArgumentException("Bad Code \""+i+"\"");
		}
	}

	public boolean equals(Object o) {
		try {
			// Compares codes only; a null or other-type argument throws in the cast and is caught
			// as false.
			return ((TypeOfDependency)o).code == code;
		} catch (Exception e) {
			return false;
		}
	}
	
	public int hashCode() {
		return super.hashCode();
	}
}
