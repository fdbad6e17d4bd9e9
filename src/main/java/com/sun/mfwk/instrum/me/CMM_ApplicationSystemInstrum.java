/*
 * Adds setters for the owner contact, owner name, roles and distribution of an application system
 * to those it inherits from CMM_MonitoredObjectInstrum.
 */
package com.sun.mfwk.instrum.me;

import com.sun.cmm.cim.Distribution;

/**
 * Instrumentation interface for the CMM class : CMM_ApplicationSystem.
 */
public interface CMM_ApplicationSystemInstrum extends CMM_MonitoredObjectInstrum {

    public void setPrimaryOwnerContact(String value) throws MfManagedElementInstrumException;

    public void setPrimaryOwnerName(String value) throws MfManagedElementInstrumException;

    public void setRoles(String[] value) throws MfManagedElementInstrumException;

    public void setDistribution(Distribution value) throws MfManagedElementInstrumException;
}
