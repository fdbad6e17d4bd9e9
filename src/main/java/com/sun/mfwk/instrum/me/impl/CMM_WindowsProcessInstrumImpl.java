/*
 * Adds a string Handle attribute to the inherited monitored-object behaviour, taking the same
 * steps as the Unix process class without deriving from it. setHandle logs entry, checks through
 * enteringSetChecking, then stores what updateAttribute returns; getHandle reads it under the same
 * instance lock.
 */
package com.sun.mfwk.instrum.me.impl;

import com.sun.mfwk.instrum.me.CMM_WindowsProcessInstrum;
import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_WindowsProcessInstrum</CODE> interface.
 *
 * @see CMM_WindowsProcessInstrum
 */
public class CMM_WindowsProcessInstrumImpl extends CMM_MonitoredObjectInstrumImpl implements CMM_WindowsProcessInstrum {

    private String handle;
    private Logger logger = getLogger();

    public synchronized void setHandle(String value) throws MfManagedElementInstrumException {
        logger.entering("CMM_WindowsProcessInstrumImpl", "setHandle", value);
        enteringSetChecking(value);
        handle = (String) updateAttribute("Handle", handle, value);
    }

    public synchronized String getHandle() throws MfManagedElementInstrumException {
        return handle;
    }
}
