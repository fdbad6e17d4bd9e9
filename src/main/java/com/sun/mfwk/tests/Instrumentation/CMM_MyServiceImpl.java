/*
 * Service instrumentation subclass whose getter reports the current time, as a new Date on every
 * call, as the time of last state change.
 */
package com.sun.mfwk.tests.Instrumentation;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;
import com.sun.mfwk.instrum.me.impl.CMM_ServiceInstrumImpl;

import java.util.Date;

public class CMM_MyServiceImpl extends CMM_ServiceInstrumImpl
{
  public Date getTimeOfLastStateChange() 
    throws MfManagedElementInstrumException
  {
    /*
     * Target Status to be supplied by the Product
     */
    Date target_date = null;
    target_date = new Date();
    return target_date;
  }

}
