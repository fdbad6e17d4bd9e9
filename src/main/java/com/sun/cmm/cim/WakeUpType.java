/*
 * Models nine power-up events as immutable code and description pairs, with codes 0 to 8 held in
 * public constants. from maps a code to its constant and throws on anything else, and readResolve
 * uses from so that deserialized values become those constants. toString shows the description
 * followed by the code in brackets.
 */
package com.sun.cmm.cim;

/**
 * the event that causes the system to power up
 */
public class WakeUpType implements java.io.Serializable {

	public final int getCode() {
		return code;
	}

	public String getDescription() {
		return description;
	}
	
	/**
	 * For example, PCI_PME prints as "PCI PME# [7]".
	 */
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
	 * Code 0 gives RESERVED and 8 gives A_C_POWER_RESTORED; any code outside 0 to 8 throws
	 * IllegalArgumentException.
	 */
	public static WakeUpType from(int i) throws IllegalArgumentException {
		switch (i) {
		  case 0: return RESERVED;
		  case 1: return OTHER;
		  case 2: return UNKNOWN;
		  case 3: return APM_TIMER;
		  case 4: return MODEM_RING;
		  case 5: return LAN_REMOTE;
		  case 6: return POWER_SWITCH;
		  case 7: return PCI_PME;
		  case 8: return A_C_POWER_RESTORED;
			
			default:
				throw new IllegalArgumentException("Bad Code \""+i+"\"");
		}
	}

	public boolean equals(Object o) {
		try {
			// Null or a non-WakeUpType argument fails inside the try and yields false.
			return ((WakeUpType) o).code == this.code;
		} catch (Exception e) {
			return false;
		}
	}

	public int hashCode() {
		return super.hashCode();
	}

	private final int code;
	private final String description;

	/**
	 * The constructor is protected, so subclasses can create instances beyond the nine constants;
	 * from never returns those, and equals treats any WakeUpType with the same code as equal.
	 */
	protected WakeUpType (int code, String description) {
		if (description == null)
			throw new NullPointerException();
		this.description = description;
		this.code = code;
	}

	/**
	 * CONSTANTS
	 */
	 
	/** Reserved */
	public static final WakeUpType RESERVED = new WakeUpType(0, "Reserved");
	/** Other */
	public static final WakeUpType OTHER = new WakeUpType(1, "Other");
	/** Unknown */
	public static final WakeUpType UNKNOWN = new WakeUpType(2, "Unknown");
	/** APM Timer */
	public static final WakeUpType APM_TIMER = new WakeUpType(3, "APM Timer");
	/** Modem Ring */
	public static final WakeUpType MODEM_RING = new WakeUpType(4, "Modem Ring");
	/** LAN Remote */
	public static final WakeUpType LAN_REMOTE = new WakeUpType(5, "LAN Remote");
	/** Power Switch */
	public static final WakeUpType POWER_SWITCH = new WakeUpType(6, "Power Switch");
	/** PCI PME# */
	public static final WakeUpType PCI_PME = new WakeUpType(7, "PCI PME#");
	/** A/C Power Restored */
	public static final WakeUpType A_C_POWER_RESTORED = new WakeUpType(8, "A/C Power Restored");
}
