/*
 * Typesafe enumeration of partition types with the same pattern as the subtype class: four
 * constants with codes 0 to 3, a private constructor, from(int) to look up a code, and readResolve
 * to swap deserialized copies for those constants.
 */
package com.sun.cmm.cim;

import java.io.ObjectStreamException;
import java.io.Serializable;

public class PartitionType implements Serializable {

  private final int code;

  private final String description;

  private PartitionType(int code, String description) {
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
    return description + " [" + code + "]";
  }

  public final int intValue() {
    return code;
  }

  private Object readResolve() throws ObjectStreamException {
    return PartitionType.from(code);
  }

  /**
   * Codes are contiguous from 0, and 0 maps to UNKNOWN rather than being rejected. Anything
   * outside 0 to 3, such as 4 or -1, throws IllegalArgumentException.
   */
  public static PartitionType from(int code) throws IllegalArgumentException {
    switch (code) {
      case 0:
        return UNKNOWN;
      case 1:
        return PRIMARY;
      case 2:
        return EXTENDED;
      case 3:
        return LOGICAL;
      default:
        throw new IllegalArgumentException("Bad Code \"" + code + "\"");
    }
  }

  /**
   * Compares codes only. A null argument or an object of another class causes an exception inside
   * the try block, so the method returns false.
   */
  public boolean equals(Object o) {
    try {
      return ((PartitionType) o).code == code;
    } catch (Exception e) {
      return false;
    }
  }

  /**
   * @see java.lang.Object#hashCode()
   */
  public int hashCode() {
    // Identity hash. It matches equals because only the four constants exist per class load.
    return super.hashCode();
  }

  public static final PartitionType UNKNOWN = new PartitionType(0, "Unknown");

  public static final PartitionType PRIMARY = new PartitionType(1, "Primary");

  public static final PartitionType EXTENDED = new PartitionType(2, "Extended");

  public static final PartitionType LOGICAL = new PartitionType(3, "Logical");

}
