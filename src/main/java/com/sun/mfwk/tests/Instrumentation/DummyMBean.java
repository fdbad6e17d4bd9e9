/*
 * Management interface of one string getter and setter, implemented by Dummy.
 */
package com.sun.mfwk.tests.Instrumentation;

public interface DummyMBean
{
  public String getDummyValue();
  public void setDummyValue(String s);
}
