/*
 * Holds one labeled URI string for a service access point. Its synchronized setter checks
 * validity, reports a changed value through updateAttribute and stores it. The getter returns the
 * string, which is null until set.
 */
package com.sun.mfwk.instrum.me.impl;

import com.sun.mfwk.instrum.me.CMM_ServiceAccessURIInstrum;
import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_ServiceAccessURIInstrum</CODE> interface.
 *
 * @see CMM_ServiceAccessURIInstrum
 */
public class CMM_ServiceAccessURIInstrumImpl extends CMM_MonitoredObjectInstrumImpl implements CMM_ServiceAccessURIInstrum {

    private String labeledURI;
    private Logger logger = getLogger();

    public synchronized void setLabeledURI(String value) throws MfManagedElementInstrumException {
        logger.entering("CMM_ServiceAccessURIInstrumImpl", "setLabeledURI", value);
        enteringSetChecking(value);
        // Storing null is allowed, and going from null to null counts as no change.
        labeledURI = (String) updateAttribute("LabeledURI", labeledURI, value);
    }

    public synchronized String getLabeledURI() throws MfManagedElementInstrumException {
        return labeledURI;
    }
}
