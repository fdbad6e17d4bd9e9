/*
 * Keeps one boolean switch, ServiceTimeEnabled, which is false until set. The setter logs its
 * entry, refuses changes on an invalidated object, and stores the value returned by the boolean
 * updateAttribute, which reports the value only when it differs from the current one.
 */
package com.sun.mfwk.instrum.me.impl;

import com.sun.mfwk.instrum.me.CMM_CapabilitiesInstrum;
import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_CapabilitiesInstrum</CODE> interface.
 *
 * @see CMM_CapabilitiesInstrum
 */
public class CMM_CapabilitiesInstrumImpl extends CIM_ManagedElementInstrumImpl implements CMM_CapabilitiesInstrum {

    private boolean serviceTimeEnabled;
    private Logger logger = getLogger();

    public synchronized void setServiceTimeEnabled(boolean value) throws MfManagedElementInstrumException {
        // The flag is boxed because Logger.entering takes an Object parameter.
        logger.entering("CMM_CapabilitiesInstrumImpl", "setServiceTimeEnabled", Boolean.valueOf(value));
        enteringSetChecking();
        serviceTimeEnabled = updateAttribute("ServiceTimeEnabled", serviceTimeEnabled, value);
    }

    public synchronized boolean isServiceTimeEnabled() throws MfManagedElementInstrumException {
        return serviceTimeEnabled;
    }
}
