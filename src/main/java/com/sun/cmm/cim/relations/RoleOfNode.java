/*
 * Type-safe enumeration of the eight node-role codes 0 to 7, each a fixed instance pairing an int
 * code with a description. The private constructor makes the static constants the only instances.
 * The from method is the lookup from code to constant, and readResolve goes through it so that a
 * deserialized role becomes the existing constant with the same code.
 */
package com.sun.cmm.cim.relations;

import java.io.ObjectStreamException;
import java.io.Serializable;

/**
 * Type-safe enum for RoleOfNode
 */
public class RoleOfNode
	implements Serializable
{
	private final int code;
	private final String description;
	
	private RoleOfNode(int code, String description) {
		// Rejecting a null description keeps getDescription and toString from ever producing null
		// text.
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
		// PRIMARY, for example, prints as "Primary [3]".
		return description+" ["+code+"]";
	}
	
	public final int intValue() {
		return code;
	}
	
	private Object readResolve() throws ObjectStreamException {
		return from(code);
	}
	
	//Instances

	public static final RoleOfNode UNKNOWN = new RoleOfNode(0, "Unknown");
	public static final RoleOfNode OTHER = new RoleOfNode(1, "Other");
	public static final RoleOfNode PEER = new RoleOfNode(2, "Peer");
	public static final RoleOfNode PRIMARY = new RoleOfNode(3, "Primary");
	public static final RoleOfNode SECONDARY = new RoleOfNode(4, "Secondary");
	public static final RoleOfNode STANDBY = new RoleOfNode(5, "Standby");
	public static final RoleOfNode BASE_PLEX = new RoleOfNode(6, "Base Plex");
	public static final RoleOfNode ENHANCED_PLEX = new RoleOfNode(7, "Enhanced Plex");


	//RoleOfNode from values

	public static RoleOfNode from(int i) throws IllegalArgumentException {
		switch (i) {
			case 0:
				return UNKNOWN;
			case 1:
				return OTHER;
			case 2:
				return PEER;
			case 3:
				return PRIMARY;
			case 4:
				return SECONDARY;
			case 5:
				return STANDBY;
			case 6:
				return BASE_PLEX;
			case 7:
				return ENHANCED_PLEX;
			default:
				// Any code past 7 or below 0 is refused here instead of being mapped to UNKNOWN.
				throw new IllegalArgumentException("Bad Code \""+i+"\"");
		}
	}

	public boolean equals(Object o) {
		try {
			// Only code is compared; a null or non-RoleOfNode argument makes the cast throw, which
			// is caught and reported as false.
			return ((RoleOfNode)o).code == code;
		} catch (Exception e) {
			return false;
		}
	}
	
	public int hashCode() {
		return super.hashCode();
	}
}
