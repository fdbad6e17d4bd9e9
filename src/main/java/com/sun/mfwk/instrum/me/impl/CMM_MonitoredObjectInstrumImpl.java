/*
 * Extends the enabled-element state with the time at which the operational status was last set.
 */
package com.sun.mfwk.instrum.me.impl;

import com.sun.mfwk.instrum.me.CMM_MonitoredObjectInstrum;
import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

import java.util.Date;
import java.util.Set;
import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_MonitoredObjectInstrum</CODE> interface.
 *
 * @see CMM_MonitoredObjectInstrum
 */
public abstract class CMM_MonitoredObjectInstrumImpl extends CIM_EnabledLogicalElementInstrumImpl implements CMM_MonitoredObjectInstrum {

    private Date operationalStatusLastChange;
    private Logger logger = getLogger();

    public synchronized void setOperationalStatus(Set value) throws MfManagedElementInstrumException {
        super.setOperationalStatus(value);
        // This runs only after the inherited setter returns, so a refused status change leaves the
        // time untouched. A stamp is taken on every call, even when the status is unchanged. Two
        // calls in the same millisecond give equal Dates, so the second call sends no
        // notification.
        operationalStatusLastChange = (Date) updateAttribute("OperationalStatusLastChange", operationalStatusLastChange, new Date());
    }

    public synchronized Date getOperationalStatusLastChange() throws MfManagedElementInstrumException {
        return operationalStatusLastChange;
    }
}
