/*
 * Models four usage restrictions as immutable code and description pairs. A private constructor
 * limits instances to the public constants. from maps a code back to its constant, and readResolve
 * uses it so that deserialized values become those constants.
 */
package com.sun.cmm.cim;

/**
 * This type is used to describe the usage restriction of the
 * component it is associated with.
 */
public class UsageRestriction implements java.io.Serializable {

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

	private Object readResolve() throws java.io.ObjectStreamException {
		return from(code);
	}
	
	/**
	 * Valid codes are 0, 2, 3 and 4; code 1 has no constant, so from(1) throws
	 * IllegalArgumentException just as 5 or -1 do.
	 */
	public static UsageRestriction from(int i) throws IllegalArgumentException {
		switch (i) {
		  case 0: return UNKNOWN;
		  case 2: return FRONT_END_ONLY;
		  case 3: return BACK_END_ONLY;
		  case 4: return NOT_RESTRICTED;
			
			default:
				throw new IllegalArgumentException("Bad Code \""+i+"\"");
		}
	}

	public boolean equals(Object o) {
		try {
			// A null or foreign argument makes the cast or field access throw, and the catch turns
			// that into false.
			return ((UsageRestriction) o).code == this.code;
		} catch (Exception e) {
			return false;
		}
	}

	public int hashCode() {
		return super.hashCode();
	}

	private final int code;
	private final String description;

	private UsageRestriction (int code, String description) {
		if (description == null)
			throw new NullPointerException();
		this.code = code;
		this.description = description;
	}

	/**
	 * CONSTANTS
	 */
	 
	/** Unknown */
	public static final UsageRestriction UNKNOWN = new UsageRestriction(0, "Unknown");
	/** Front-end only */
	public static final UsageRestriction FRONT_END_ONLY = new UsageRestriction(2, "Front-end only");
	/** Back-end only */
	public static final UsageRestriction BACK_END_ONLY = new UsageRestriction(3, "Back-end only");
	/** Not restricted */
	public static final UsageRestriction NOT_RESTRICTED = new UsageRestriction(4, "Not restricted");
}
