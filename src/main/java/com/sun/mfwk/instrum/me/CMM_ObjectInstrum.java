package com.sun.mfwk.instrum.me;

import com.sun.cmm.CMM_Object;
import com.sun.mfwk.instrum.server.MfManagedElementServerInstrumentation;

/**
 * Root of the instrumentation interfaces: a CMM object that its server can attach to an
 * exporting MBean, and whose monitoring can be switched on and off.
 */
public interface CMM_ObjectInstrum extends CMM_Object, MfManagedElementServerInstrumentation {

    public boolean isMonitoringEnabled() throws MfManagedElementInstrumException;

    public void setMonitoringEnabled(boolean monitoringEnabled)
        throws MfManagedElementInstrumException;
}
