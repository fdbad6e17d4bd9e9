/*
 * Standard MBean interface: getName is read as the Name attribute, and start and stop are
 * operations.
 */
package com.sun.mfwk.tests.agent;

/**
 * This class represents the module MBean interface.
 *
 *
 */

public interface MfModuleMBean 
{

   
  public String getName();

  public void stop();

  public void start();


}
