/*
 * Models four software element states with codes 0 to 3 as a serializable class whose private
 * constructor limits instances to the public constants. from turns a stored code back into its
 * constant, and toString renders a value such as "Running [3]". readResolve sends every
 * deserialized object through from, so a read value is replaced by the shared constant.
 */
package com.sun.cmm.cim;

/**
 * EnumSoftwareElementState
 * A enumerated type to define constants for SoftwareElement State
 */
public class SoftwareElementState implements java.io.Serializable {
	public final int getCode() {
		return code;
	}

	public String getDescription() {
		return description;
	}

	public final String toString() {
		return description + " [" + code + "]";
	}

	public final int intValue() {
		return code;
	}

	/**
	 * An unknown code in the stream makes from throw IllegalArgumentException, which aborts the
	 * read.
	 */
	private Object readResolve() throws java.io.ObjectStreamException {
		return from(code);
	}

	/**
	 * Code 0 gives DEPLOYABLE and 3 gives RUNNING; negative or larger codes throw
	 * IllegalArgumentException with the code quoted in the message.
	 */
	public static SoftwareElementState from(int i) throws IllegalArgumentException {
		switch (i) {
			case 0:
				return DEPLOYABLE;
			case 1:
				return INSTALLABLE;
			case 2:
				return EXECUTABLE;
			case 3:
				return RUNNING;
			default:
				throw new IllegalArgumentException("Bad Code \"" + i + "\"");
		}
	}

	public boolean equals(Object o) {
		try {
			// Null or an object of another type fails the cast or dereference, and the catch
			// returns false.
			return ((SoftwareElementState) o).code == this.code;
		} catch (Exception e) {
			return false;
		}
	}

	public int hashCode() {
		return super.hashCode();
	}

	/**
	 * VALUES
	 */

	private final int code;
	private final String description;

	private SoftwareElementState(int code, String description) {
		if (description == null)
			throw new NullPointerException();
		this.description = description;
		this.code = code;
	}

	/**
	* CONSTANTS
	*/
	/** Deployable */
	public static final SoftwareElementState DEPLOYABLE = new SoftwareElementState(0, "Deployable");

	/** Installable */
	public static final SoftwareElementState INSTALLABLE = new SoftwareElementState(1, "Installable");

	/** Executable */
	public static final SoftwareElementState EXECUTABLE = new SoftwareElementState(2, "Executable");

	/** Running */
	public static final SoftwareElementState RUNNING = new SoftwareElementState(3, "Running");

}
