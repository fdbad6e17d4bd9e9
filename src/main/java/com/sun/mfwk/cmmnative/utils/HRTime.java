/*
 * Holds a 64-bit unsigned high-resolution time; the no-argument constructor takes the current time
 * natively, and instances compare and subtract by value.
 */
package com.sun.mfwk.cmmnative.utils;

/**
 * Represent Solaris high resolution time.
 */
public class HRTime implements Comparable {

   public HRTime() {
         value = timestamp();
   }

   public HRTime(UnsignedInt64 hrtimevalue) {
      value = hrtimevalue;
   }

   public HRTime deltaFrom(HRTime other) {
      // Only an earlier or equal time may be subtracted, so the delta never drops below zero.
      if (other.compareTo(this)>0) throw new IllegalArgumentException();
      return new HRTime(new UnsignedInt64(this.value.subtract(other.getValue())));
   }

   public UnsignedInt64 getValue() {
      return value;
   }

   public String toString() {
      return (value.toString());
   }

   public int compareTo(Object o) {
      HRTime cmp = (HRTime)o;
      return value.compareTo(cmp.getValue());
   }

   private native UnsignedInt64 timestamp();

   private UnsignedInt64 value;
}
