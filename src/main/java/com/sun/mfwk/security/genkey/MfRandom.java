package com.sun.mfwk.security.genkey;

import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * Prints a random number built from SecureRandom seed bytes, in base 36.
 * The optional argument gives the number of seed bytes (default 128).
 */
public class MfRandom {


    public static void main(String [] args) {


        int len = 128;

        if (args != null && args.length >= 1) {
            try {
                len = Integer.parseInt(args[0]);
            } catch (Exception e) {
                System.out.println("wrong numeric argument " + args[0]);
                System.exit(1);
            }
        }


        byte[] buf = SecureRandom.getSeed(len);

        BigInteger n = new BigInteger(buf);
        n = n.abs();
        System.out.println(n.toString(Character.MAX_RADIX));

    }

}
