/*
 * Typesafe enumeration of persistence kinds: four constants with codes 1 to 4 that are looked up
 * by from(int). readResolve maps deserialized copies back to those constants, and equals compares
 * codes.
 */
package com.sun.cmm.cim;

import java.io.ObjectStreamException;
import java.io.Serializable;

public class PersistenceType implements Serializable {
  private final String description;

  private final int code;

  /**
   * Fields are assigned in the opposite order from the other enumerations, but neither depends on
   * the other.
   */
  private PersistenceType(int code, String description) {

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
    return description + " [" + code + "]";
  }

  public final int intValue() {
    return code;
  }

  /**
   * A stream code outside 1 to 4 makes this throw IllegalArgumentException during deserialization.
   */
  private Object readResolve() throws ObjectStreamException {
    return PersistenceType.from(code);
  }

  /**
   * Codes start at 1 and there is no constant for 0, so from(0) throws, unlike the partition type
   * lookup where 0 means UNKNOWN.
   */
  public static PersistenceType from(int code) throws IllegalArgumentException {
    switch (code) {
      case 1:
        return OTHER;
      case 2:
        return PERSISTENT;
      case 3:
        return TEMPORARY;
      case 4:
        return EXTERNAL;
      default:
        throw new IllegalArgumentException("Bad Code \"" + code + "\"");
    }
  }

  public boolean equals(Object o) {
    try {
      return ((PersistenceType) o).code == code;
    } catch (Exception e) {
      return false;
    }
  }

  /**
   * @see java.lang.Object#hashCode()
   */
  public int hashCode() {
    // Identity hash, consistent with equals only because each code has one instance.
    return super.hashCode();
  }

  public static final PersistenceType OTHER = new PersistenceType(1, "Other");

  public static final PersistenceType PERSISTENT = new PersistenceType(2,
      "Persistent");

  public static final PersistenceType TEMPORARY = new PersistenceType(3,
      "Temporary");

  public static final PersistenceType EXTERNAL = new PersistenceType(4,
      "External");

}
