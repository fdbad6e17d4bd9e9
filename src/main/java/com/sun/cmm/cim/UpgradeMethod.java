/*
 * Models eighteen processor packaging kinds, each an immutable integer code with a display
 * description. The constructor is private, so the public constants are the only instances, and
 * from is the single path from a stored code to a constant. readResolve uses from during
 * deserialization, so every read object becomes the shared constant with the same code, and equals
 * compares by code alone.
 */
package com.sun.cmm.cim;

/**
 * The Method of Processor Upgrade: indicates the pluggable processor packaging
 */
public class UpgradeMethod implements java.io.Serializable {

	public final int getCode() {
		return code;
	}

	public String getDescription() {
		return description;
	}
	
	/**
	 * For example, PIN_SOCKET_370 prints as "370 Pin Socket [10]".
	 */
	public final String toString() {
		return description+" ["+code+"]";
	}

	public final int intValue() {
		return code;
	}

	/**
	 * A stream holding a code that from does not know makes this throw IllegalArgumentException
	 * rather than yield a new instance.
	 */
	private Object readResolve() throws java.io.ObjectStreamException {
		return from(code);
	}
	
	/**
	 * Codes 1 to 18 follow the order the constants are declared; for example, 14 returns
	 * SOCKET_A_SOCKET_462 and 18 returns SOCKET_939. Zero, negatives and values from 19 upward
	 * throw IllegalArgumentException. A new constant needs a matching case here, or reading it
	 * back through readResolve fails.
	 */
	public static UpgradeMethod from(int i) throws IllegalArgumentException {
		switch (i) {
		  case 1: return OTHER;
		  case 2: return UNKNOWN;
		  case 3: return DAUGHTER_BOARD;
		  case 4: return ZIF_SOCKET;
		  case 5: return REPLACEMENT_PIGGY_BACK;
		  case 6: return NONE;
		  case 7: return LIF_SOCKET;
		  case 8: return SLOT_1;
		  case 9: return SLOT_2;
		  case 10: return PIN_SOCKET_370;
		  case 11: return SLOT_A;
		  case 12: return SLOT_M;
		  case 13: return SOCKET_423;
		  case 14: return SOCKET_A_SOCKET_462;
		  case 15: return SOCKET_478;
		  case 16: return SOCKET_754;
		  case 17: return SOCKET_940;
		  case 18: return SOCKET_939;
			
			default:
				throw new IllegalArgumentException("Bad Code \""+i+"\"");
		}
	}

	public boolean equals(Object o) {
		try {
			// Null or a different type fails the cast or dereference and comes back as false
			// through the catch.
			return ((UpgradeMethod) o).code == this.code;
		} catch (Exception e) {
			return false;
		}
	}

	public int hashCode() {
		return super.hashCode();
	}

	private final int code;
	private final String description;

	private UpgradeMethod (int code, String description) {
		// Rejecting a null description means getDescription never returns null.
		if (description == null)
			throw new NullPointerException();
		this.code = code;
		this.description = description;
	}

	/**
	 * CONSTANTS
	 */
	 
	/** Other */
	public static final UpgradeMethod OTHER = new UpgradeMethod(1, "Other");
	/** Unknown */
	public static final UpgradeMethod UNKNOWN = new UpgradeMethod(2, "Unknown");
	/** Daughter Board */
	public static final UpgradeMethod DAUGHTER_BOARD = new UpgradeMethod(3, "Daughter Board");
	/** ZIF Socket */
	public static final UpgradeMethod ZIF_SOCKET = new UpgradeMethod(4, "ZIF Socket");
	/** Replacement/Piggy Back */
	public static final UpgradeMethod REPLACEMENT_PIGGY_BACK = new UpgradeMethod(5, "Replacement/Piggy Back");
	/** None */
	public static final UpgradeMethod NONE = new UpgradeMethod(6, "None");
	/** LIF Socket */
	public static final UpgradeMethod LIF_SOCKET = new UpgradeMethod(7, "LIF Socket");
	/** Slot 1 */
	public static final UpgradeMethod SLOT_1 = new UpgradeMethod(8, "Slot 1");
	/** Slot 2 */
	public static final UpgradeMethod SLOT_2 = new UpgradeMethod(9, "Slot 2");
	/** 370 Pin Socket */
	public static final UpgradeMethod PIN_SOCKET_370 = new UpgradeMethod(10, "370 Pin Socket");
	/** Slot A */
	public static final UpgradeMethod SLOT_A = new UpgradeMethod(11, "Slot A");
	/** Slot M */
	public static final UpgradeMethod SLOT_M = new UpgradeMethod(12, "Slot M");
	/** Socket 423 */
	public static final UpgradeMethod SOCKET_423 = new UpgradeMethod(13, "Socket 423");
	/** Socket A (Socket 462) */
	public static final UpgradeMethod SOCKET_A_SOCKET_462 = new UpgradeMethod(14, "Socket A (Socket 462)");
	/** Socket 478 */
	public static final UpgradeMethod SOCKET_478 = new UpgradeMethod(15, "Socket 478");
	/** Socket 754 */
	public static final UpgradeMethod SOCKET_754 = new UpgradeMethod(16, "Socket 754");
	/** Socket 940 */
	public static final UpgradeMethod SOCKET_940 = new UpgradeMethod(17, "Socket 940");
	/** Socket 939 */
	public static final UpgradeMethod SOCKET_939 = new UpgradeMethod(18, "Socket 939");
}
