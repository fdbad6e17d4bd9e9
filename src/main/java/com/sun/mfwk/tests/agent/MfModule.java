/*
 * Adapts an MfCpModule to the standard MBean interface MfModuleMBean so it can be registered with
 * an MBean server; getName, start and stop all forward to the wrapped module.
 */
package com.sun.mfwk.tests.agent;

/**
 * This class implements the MfModule.
 *
 *
 */

public class MfModule implements MfModuleMBean
{

   
  private MfCpModule _module;


  public MfModule(MfCpModule module)
  {
    _module=module;
 
  }


  //--------------------------------------------------------------------------
  //PUBLIC
  //--------------------------------------------------------------------------

 
  public String getName()
  {
    return(_module.moduleName);
  }

  public void start()
  {
    _module.start();
  }

  public void stop()
  {
    _module.stop();
  }

}
