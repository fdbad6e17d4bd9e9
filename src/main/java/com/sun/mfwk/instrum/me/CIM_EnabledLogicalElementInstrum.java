/*
 * Declares the setters through which instrumentation code changes the state attributes of an
 * enabled logical element, on top of the caption, description and element name setters it inherits
 * from CIM_ManagedElementInstrum.
 */
package com.sun.mfwk.instrum.me;

import com.sun.cmm.cim.EnabledDefault;
import com.sun.cmm.cim.EnabledState;
import com.sun.cmm.cim.RequestedState;

import java.util.Set;

/**
 * Instrumentation interface for the CMM class : CIM_EnabledLogicalElement.
 */
public interface CIM_EnabledLogicalElementInstrum extends CIM_ManagedElementInstrum {

    public void setOperationalStatus(Set value) throws MfManagedElementInstrumException;

    public void setStatusDescriptions(Set value) throws MfManagedElementInstrumException;

    /**
     * The implementation also stamps TimeOfLastStateChange on each call, and that attribute has no
     * setter of its own.
     */
    public void setEnabledState(EnabledState value) throws MfManagedElementInstrumException;

    public void setOtherEnabledState(String value) throws MfManagedElementInstrumException;

    public void setRequestedState(RequestedState value) throws MfManagedElementInstrumException;

    public void setEnabledDefault(EnabledDefault value) throws MfManagedElementInstrumException;
}
