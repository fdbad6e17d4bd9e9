/*
 * Type-safe enumeration of the five element-effect codes 0 to 4, each a fixed instance pairing an
 * int code with a description. The private constructor leaves the static constants as the only
 * instances. The from method maps a code back to its constant, and readResolve sends
 * deserialization through from so that an object read back is swapped for the matching constant.
 */
package com.sun.cmm.cim.relations;

import java.io.ObjectStreamException;
import java.io.Serializable;

/**
 * Type-safe enum for CIM_ServiceAffectsElement : ElementEffects
 */
public class ElementEffects
	implements Serializable
{
	private final int code;
	private final String description;
	
	private ElementEffects(int code, String description) {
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
		// EXCLUSIVE_USE, for example, prints as "Exclusive Use [2]".
		return description+" ["+code+"]";
	}
	
	public final int intValue() {
		return code;
	}
	
	private Object readResolve() throws ObjectStreamException {
		return from(code);
	}
	
	//Instances

	public static final ElementEffects UNKNOWN = new ElementEffects(0, "Unknown");
	public static final ElementEffects OTHER = new ElementEffects(1, "Other");
	public static final ElementEffects EXCLUSIVE_USE = new ElementEffects(2, "Exclusive Use");
	public static final ElementEffects PERFORMANCE_IMPACT = new ElementEffects(3, "Performance Impact");
	public static final ElementEffects ELEMENT_INTEGRITY = new ElementEffects(4, "Element Integrity");


	//ElementEffects from values

	public static ElementEffects from(int i) throws IllegalArgumentException {
		switch (i) {
			case 0:
				return UNKNOWN;
			case 1:
				return OTHER;
			case 2:
				return EXCLUSIVE_USE;
			case 3:
				return PERFORMANCE_IMPACT;
			case 4:
				return ELEMENT_INTEGRITY;
			default:
				// Any code outside 0 to 4, such as 5 or -1, is rejected here rather than mapped to
				// UNKNOWN.
				throw new IllegalArgumentException("Bad Code \""+i+"\"");
		}
	}

	public boolean equals(Object o) {
		try {
			// A null or other-type argument throws in the cast or field read, and that is caught
			// and returned as false.
			return ((ElementEffects)o).code == code;
		} catch (Exception e) {
			return false;
		}
	}
	
	public int hashCode() {
		return super.hashCode();
	}
}
