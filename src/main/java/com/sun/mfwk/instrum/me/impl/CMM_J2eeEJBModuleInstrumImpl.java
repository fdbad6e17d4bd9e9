/*
 * Stores one string attribute, the server-specific deployment descriptor, on top of the
 * monitored-object state it inherits. The setter checks validity, lets updateAttribute report a
 * changed value to the exporting MBean, and stores the new value. The getter returns that value,
 * which is null until set.
 */
package com.sun.mfwk.instrum.me.impl;

import com.sun.mfwk.instrum.me.CMM_J2eeEJBModuleInstrum;
import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_J2eeEJBModuleInstrum</CODE> interface.
 *
 * @see CMM_J2eeEJBModuleInstrum
 */
public class CMM_J2eeEJBModuleInstrumImpl extends CMM_MonitoredObjectInstrumImpl implements CMM_J2eeEJBModuleInstrum {

    private String serverSpecificDeploymentDescriptor;
    private Logger logger = getLogger();

    public synchronized void setServerSpecificDeploymentDescriptor(String value) throws MfManagedElementInstrumException {
        logger.entering("CMM_J2eeEJBModuleInstrumImpl", "setServerSpecificDeploymentDescriptor", value);
        enteringSetChecking(value);
        // Setting a string equal to the current one stores it without a notification.
        serverSpecificDeploymentDescriptor = (String) updateAttribute("ServerSpecificDeploymentDescriptor", serverSpecificDeploymentDescriptor, value);
    }

    public synchronized String getServerSpecificDeploymentDescriptor() throws MfManagedElementInstrumException {
        return serverSpecificDeploymentDescriptor;
    }
}
