/*
 * Contract for a numbered test that runs from a Properties set.
 */
package com.sun.mfwk.tests.agent;

import java.util.Properties;

public interface MfTest {
 
  public void run(Properties Props) throws Exception;

  public void setTestNumber(String testNum);

}
