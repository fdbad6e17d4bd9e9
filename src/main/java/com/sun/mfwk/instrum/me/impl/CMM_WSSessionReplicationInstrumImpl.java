/*
 * Adds one string attribute, SessionReplicationState, to the inherited service behaviour. The
 * setter logs entry, passes the new value to enteringSetChecking, then stores whatever
 * updateAttribute returns for the old and new values. The getter reads the field under the same
 * instance lock.
 */
package com.sun.mfwk.instrum.me.impl;

import com.sun.mfwk.instrum.me.CMM_WSSessionReplicationInstrum;
import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_WSSessionReplicationInstrum</CODE> interface.
 *
 * @see CMM_WSSessionReplicationInstrum
 */
public class CMM_WSSessionReplicationInstrumImpl extends CMM_ServiceInstrumImpl implements CMM_WSSessionReplicationInstrum {

    private String sessionReplicationState;
    private Logger logger = getLogger();

    public synchronized void setSessionReplicationState(String value) throws MfManagedElementInstrumException {
        logger.entering("CMM_WSSessionReplicationInstrumImpl", "setSessionReplicationState", value);
        enteringSetChecking(value);
        // The cast is needed because the value updateAttribute returns here is not typed as
        // String.
        sessionReplicationState = (String) updateAttribute("SessionReplicationState", sessionReplicationState, value);
    }

    public synchronized String getSessionReplicationState() throws MfManagedElementInstrumException {
        return sessionReplicationState;
    }
}
