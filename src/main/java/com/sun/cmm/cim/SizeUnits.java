/*
 * Models a fixed set of five size units, each an immutable pair of an integer code and a
 * description. The constructor is private, so the public constants are the only instances, and
 * from maps a code back to its constant. Deserialization goes through readResolve, which swaps a
 * freshly read object for the matching shared constant.
 */
package com.sun.cmm.cim;

/**
 * The type of the Units.
 */
public class SizeUnits implements java.io.Serializable {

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
	 * Codes 1 to 5 map to BYTES through TERABYTES in declaration order; any other value, such as 0
	 * or 6, throws IllegalArgumentException.
	 */
	public static SizeUnits from(int i) throws IllegalArgumentException {
		switch (i) {
		  case 1: return BYTES;
		  case 2: return KILOBYTES;
		  case 3: return MEGABYTES;
		  case 4: return GIGABYTES;
		  case 5: return TERABYTES;
			
			default:
				throw new IllegalArgumentException("Bad Code \""+i+"\"");
		}
	}

	public boolean equals(Object o) {
		try {
			// A null or non-SizeUnits argument makes the cast or field read throw, and the catch
			// turns that into false.
			return ((SizeUnits) o).code == this.code;
		} catch (Exception e) {
			return false;
		}
	}

	public int hashCode() {
		return super.hashCode();
	}

	private final int code;
	private final String description;

	private SizeUnits (int code, String description) {
		if (description == null)
			throw new NullPointerException();
		this.code = code;
		this.description = description;
	}

	/**
	 * CONSTANTS
	 */
	 
	/** Bytes */
	public static final SizeUnits BYTES = new SizeUnits(1, "BYTES");
	/** Kilobytes */
	public static final SizeUnits KILOBYTES = new SizeUnits(2, "KILOBYTES");
	/** Megabytes */
	public static final SizeUnits MEGABYTES = new SizeUnits(3, "MEGABYTES");
	/** Gigabytes */
	public static final SizeUnits GIGABYTES = new SizeUnits(4, "GIGABYTES");
  /** Terabytes */
	public static final SizeUnits TERABYTES = new SizeUnits(5, "TERABYTES");
}
