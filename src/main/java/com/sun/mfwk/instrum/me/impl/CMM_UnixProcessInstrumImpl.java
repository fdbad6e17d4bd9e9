/*
 * Adds one string attribute, Handle, to the inherited monitored-object behaviour. setHandle logs
 * entry, passes the value to enteringSetChecking, then stores whatever updateAttribute returns;
 * getHandle reads the field, and both methods lock the instance.
 */
package com.sun.mfwk.instrum.me.impl;

import com.sun.mfwk.instrum.me.CMM_UnixProcessInstrum;
import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_UnixProcessInstrum</CODE> interface.
 *
 * @see CMM_UnixProcessInstrum
 */
public class CMM_UnixProcessInstrumImpl extends CMM_MonitoredObjectInstrumImpl implements CMM_UnixProcessInstrum {

    /**
     * Null until setHandle first runs.
     */
    private String handle;
    private Logger logger = getLogger();

    public synchronized void setHandle(String value) throws MfManagedElementInstrumException {
        logger.entering("CMM_UnixProcessInstrumImpl", "setHandle", value);
        enteringSetChecking(value);
        handle = (String) updateAttribute("Handle", handle, value);
    }

    public synchronized String getHandle() throws MfManagedElementInstrumException {
        return handle;
    }
}
