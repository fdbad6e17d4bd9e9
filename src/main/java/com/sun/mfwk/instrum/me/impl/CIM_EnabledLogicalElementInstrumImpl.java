/*
 * Holds the state attributes of an enabled logical element behind the setters of
 * CIM_EnabledLogicalElementInstrum. Each setter logs its entry and runs enteringSetChecking on the
 * value. It then stores whatever updateAttribute returns for the attribute name, the old value and
 * the new value. Each getter returns the stored field. Every method here is synchronized on the
 * object, so these reads and writes never overlap. Setting the enabled state also updates
 * TimeOfLastStateChange, which can be read but not set.
 */
package com.sun.mfwk.instrum.me.impl;

import com.sun.cmm.cim.EnabledDefault;
import com.sun.cmm.cim.EnabledState;
import com.sun.cmm.cim.RequestedState;
import com.sun.mfwk.instrum.me.CIM_EnabledLogicalElementInstrum;
import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

import java.util.Date;
import java.util.Set;
import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CIM_EnabledLogicalElementInstrum</CODE> interface.
 *
 * @see CIM_EnabledLogicalElementInstrum
 */
public abstract class CIM_EnabledLogicalElementInstrumImpl extends CIM_ManagedElementInstrumImpl implements CIM_EnabledLogicalElementInstrum {

    private Set operationalStatus;
    private Set statusDescriptions;
    private EnabledState enabledState;
    private String otherEnabledState;
    private RequestedState requestedState;
    private EnabledDefault enabledDefault;
    /**
     * Written only by setEnabledState, since the field is private, so it stays null until that
     * method has run once.
     */
    private Date timeOfLastStateChange;
    /**
     * Filled from getLogger as the instance fields are initialized, which happens after the
     * superclass constructor has run.
     */
    private Logger logger = getLogger();

    public synchronized void setOperationalStatus(Set value) throws MfManagedElementInstrumException {
        logger.entering("CIM_EnabledLogicalElementInstrumImpl", "setOperationalStatus", value);
        enteringSetChecking(value);
        // The field takes updateAttribute's result rather than value itself, so what is stored is
        // whatever that call hands back.
        operationalStatus = (Set) updateAttribute("OperationalStatus", operationalStatus, value);
    }

    public synchronized void setStatusDescriptions(Set value) throws MfManagedElementInstrumException {
        logger.entering("CIM_EnabledLogicalElementInstrumImpl", "setStatusDescriptions", value);
        enteringSetChecking(value);
        statusDescriptions = (Set) updateAttribute("StatusDescriptions", statusDescriptions, value);
    }

    public synchronized void setEnabledState(EnabledState value) throws MfManagedElementInstrumException {
        logger.entering("CIM_EnabledLogicalElementInstrumImpl", "setEnabledState", value);
        enteringSetChecking(value);
        // This state update runs first, so if it throws, the time below is not stamped.
        enabledState = (EnabledState) updateAttribute("EnabledState", enabledState, value);
        // This line is reached on every call that gets past the line above, even when the new
        // state equals the stored one. The new Date is passed through the same updateAttribute
        // path as an ordinary attribute.
        timeOfLastStateChange = (Date) updateAttribute("TimeOfLastStateChange", timeOfLastStateChange, new Date());
    }

    public synchronized void setOtherEnabledState(String value) throws MfManagedElementInstrumException {
        logger.entering("CIM_EnabledLogicalElementInstrumImpl", "setOtherEnabledState", value);
        enteringSetChecking(value);
        otherEnabledState = (String) updateAttribute("OtherEnabledState", otherEnabledState, value);
    }

    public synchronized void setRequestedState(RequestedState value) throws MfManagedElementInstrumException {
        logger.entering("CIM_EnabledLogicalElementInstrumImpl", "setRequestedState", value);
        enteringSetChecking(value);
        requestedState = (RequestedState) updateAttribute("RequestedState", requestedState, value);
    }

    public synchronized void setEnabledDefault(EnabledDefault value) throws MfManagedElementInstrumException {
        logger.entering("CIM_EnabledLogicalElementInstrumImpl", "setEnabledDefault", value);
        enteringSetChecking(value);
        enabledDefault = (EnabledDefault) updateAttribute("EnabledDefault", enabledDefault, value);
    }

    public synchronized Set getOperationalStatus() throws MfManagedElementInstrumException {
        // Returns the stored set as it is.
        return operationalStatus;
    }

    public synchronized Set getStatusDescriptions() throws MfManagedElementInstrumException {
        return statusDescriptions;
    }

    public synchronized EnabledState getEnabledState() throws MfManagedElementInstrumException {
        return enabledState;
    }

    public synchronized String getOtherEnabledState() throws MfManagedElementInstrumException {
        return otherEnabledState;
    }

    public synchronized RequestedState getRequestedState() throws MfManagedElementInstrumException {
        return requestedState;
    }

    public synchronized EnabledDefault getEnabledDefault() throws MfManagedElementInstrumException {
        return enabledDefault;
    }

    public synchronized Date getTimeOfLastStateChange() throws MfManagedElementInstrumException {
        // Null until setEnabledState has been called once.
        return timeOfLastStateChange;
    }
}
