package com.sun.mfwk.cmmnative.utils;

import java.math.BigInteger;

/**
 * 64 bits unsigned value implementation 
 *  BigInteger add unsigned functionality.
 */
public class UnsignedInt64 extends BigInteger {
         
   public static final BigInteger MIN_VALUE = new BigInteger("0");
   public static final BigInteger MAX_VALUE = new BigInteger("18446744073709551615");
   
   /**
    * Creates new instance from String representation (native)
    * @param val String representation (base 10)
    * @throws NumberFormatException When the value is outside the 64 bits unsigned bounds
    */
   public UnsignedInt64(String val) throws NumberFormatException {
      super(val);
      validate(this);
   }

   /**
    * Creates new instance from String representation (native)
    * @param val String representation
    * @param radix of the string representation
    * @throws NumberFormatException When the value is outside the 64 bits unsigned bounds
    */
   public UnsignedInt64(String val, int radix) throws NumberFormatException {
      super(val, radix);
      validate(this);
   }

   /**
    * Creates new instance from byte[] representation (native).
    * @param  val two's-complement byte representation
    * @throws NumberFormatException When the value is outside the 64 bits unsigned bounds
    */
   public UnsignedInt64(byte[] val) throws NumberFormatException {
      super(val);
      validate(this);
   }

   /**
    * Creates new instance from BigInteger
    */
   public UnsignedInt64(BigInteger val) throws NumberFormatException {
      super(val.toByteArray());
      validate(this);
   }

   /**
    * Verify that instances is ok into a 64 bits unsigned bounds...
    * @param val number to be validate
    */
   private void validate(BigInteger val) {
      if ((val.compareTo(MIN_VALUE)<0) || (val.compareTo(MAX_VALUE)>0))
         throw new NumberFormatException();
   }
}
