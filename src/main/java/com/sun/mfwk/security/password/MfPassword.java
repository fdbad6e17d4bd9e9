/*
 * Builds a random string of digits and upper and lower case letters drawn from a SecureRandom;
 * main prints one of 128 characters.
 */
package com.sun.mfwk.security.password;

import java.security.SecureRandom;
import java.util.Random;

public class MfPassword
{

  public static void main(String[] argv)
  {
    System.out.print(getMfPassword(128));
  }

  public static String getMfPassword(int size)
  {
    Random random = new SecureRandom();
    int rand = 0;
    String str = "";
    // Zero or negative size returns null, not an empty string.
    if (size <= 0)
    {
      return null;
    }
    for (int i = 0; i < size; i++)
    {
      // Each character first picks one of three classes with equal odds, so a given digit has
      // chance 1/30 and a given letter 1/78.
      switch (random.nextInt(3))
      {
        case 0: // 随机选取0-9之间的数字。
          rand = '0' + random.nextInt(10);
          break;
        case 1: // 随机选取26个小写字母中的一个。
          rand = 'a' + random.nextInt(26);
          break;
        case 2: // 随机选取26个大写字母中的一个。
          rand = 'A' + random.nextInt(26);
          break;
      }
      str = str + (char) rand;
    }
    return str;
  }
}
