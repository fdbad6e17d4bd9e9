/*
 * Holds one mutable string, read and written through the DummyMBean getter and setter.
 */
package com.sun.mfwk.tests.Instrumentation;

public class Dummy implements DummyMBean
{
  private String value = null;

  public Dummy(String v)
  {
    value = v;
  }

  public String getDummyValue()
  {
    return value;
  }
  
  public void setDummyValue(String s)
  {
    value = s;
  }
}
