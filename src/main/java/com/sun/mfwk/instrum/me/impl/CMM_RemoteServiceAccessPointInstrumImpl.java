/*
 * Describes a remote service access point by an access-info string and a secured flag, on top of
 * the monitored-object state; the JDBC and LDAP access points extend it. Both setters refuse
 * changes on an invalidated object and store what updateAttribute returns after it reports a
 * differing value.
 */
package com.sun.mfwk.instrum.me.impl;

import com.sun.mfwk.instrum.me.CMM_RemoteServiceAccessPointInstrum;
import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_RemoteServiceAccessPointInstrum</CODE> interface.
 *
 * @see CMM_RemoteServiceAccessPointInstrum
 */
public class CMM_RemoteServiceAccessPointInstrumImpl extends CMM_MonitoredObjectInstrumImpl implements CMM_RemoteServiceAccessPointInstrum {

    private String accessInfo;
    /**
     * False until setSecured is first called.
     */
    private boolean secured;
    private Logger logger = getLogger();

    public synchronized void setAccessInfo(String value) throws MfManagedElementInstrumException {
        logger.entering("CMM_RemoteServiceAccessPointInstrumImpl", "setAccessInfo", value);
        enteringSetChecking(value);
        accessInfo = (String) updateAttribute("AccessInfo", accessInfo, value);
    }

    public synchronized void setSecured(boolean value) throws MfManagedElementInstrumException {
        logger.entering("CMM_RemoteServiceAccessPointInstrumImpl", "setSecured", Boolean.valueOf(value));
        enteringSetChecking();
        secured = updateAttribute("Secured", secured, value);
    }

    public synchronized String getAccessInfo() throws MfManagedElementInstrumException {
        return accessInfo;
    }

    public synchronized boolean isSecured() throws MfManagedElementInstrumException {
        // The getter is synchronized like the setter, so a reader sees the latest stored flag.
        return secured;
    }
}
