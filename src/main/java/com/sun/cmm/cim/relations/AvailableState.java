/*
 * Defines a closed set of five availability states, each pairing a code from 1 to 5 with a
 * description, and maps codes back to these shared constants so that deserialization also yields
 * them.
 */
package com.sun.cmm.cim.relations;

import java.io.ObjectStreamException;
import java.io.Serializable;

public class AvailableState implements Serializable
{

	/**
	 * Private, so the five constants below are the only instances built here; a null description
	 * is rejected at once.
	 */
	private AvailableState(int code, String description){
		if (description == null) throw new NullPointerException();
		this.description = description;
		this.code = code;
	}

	public final int getCode() { return code; }

	@Override
	public final String toString(){
		// For example, ACTIVE prints as "Active [2]".
		return description + " [" + code + "]";
	}

	public final int intValue() { return code; }

	private final int code;
	private final String description;

	public static final AvailableState	OTHER = new AvailableState(1, "Other");
	public static final AvailableState	ACTIVE = new AvailableState(2, "Active");
	public static final AvailableState	AVAILABLE = new AvailableState(3, "Available");
	public static final AvailableState	RESTRICTED = new AvailableState(4, "Restricted");
	public static final AvailableState	UNAVAILABLE = new AvailableState(5, "Unavailable");


	/**
	 * Swaps a deserialized copy for the matching constant; a code outside 1 to 5 makes from throw.
	 */
	private Object readResolve() throws ObjectStreamException {
	    return from(code);
	}


	public static AvailableState from(int i) throws IllegalArgumentException {
		switch (i)
	    {
	        case 1:
	            return OTHER;
	        case 2:
	            return ACTIVE;
	        case 3:
	            return AVAILABLE;
	        case 4:
	            return RESTRICTED;
	        case 5:
	            return UNAVAILABLE;
	    }
		throw new IllegalArgumentException("Bad Code \"" + i + "\"");
	}

	public String getDescription() {
		return description;
	}
	public boolean equals(Object o){
		try{
			// Compares by code only; a null or foreign argument fails the cast and gives false.
			return ((AvailableState)o).code == this.code;
		} catch(Exception e){
			return false;
		}
	}

	public int hashCode(){
		return super.hashCode();
	}
}
