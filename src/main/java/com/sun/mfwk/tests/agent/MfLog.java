/*
 * Static console helpers for the tests: echo prints a line as is, echook and echoerror prefix it
 * with an OK or ERROR banner, and the exception overload prints the exception's message and stack
 * trace.
 */
package com.sun.mfwk.tests.agent;

/**
 * This class is used to group some useful methods for the tests.
 *
 *
 */

public class MfLog {

   
  //--------------------------------------------------------------------------
  //PUBLIC
  //--------------------------------------------------------------------------
 
  public static void echo(String message)
  {
    System.out.println(message);
 
  }

  public static void echook(String message)
  {
    System.out.println("TEST : ***OK*** " +message);
  }

  public static void echoerror(String message)
  {
    System.out.println("TEST ***ERROR*** " + message);
 
  }

  public static void echoerror(Exception e, String message)
  {
 
   System.out.println("TEST ****EXCEPTION****" + message + " " + e.getMessage());
   e.printStackTrace();
 
  }

}
