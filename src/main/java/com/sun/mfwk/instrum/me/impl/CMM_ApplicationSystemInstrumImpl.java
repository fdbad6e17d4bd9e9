/*
 * Holds four attributes of an application system (the owner's contact, the owner's name, its roles
 * and its distribution) behind synchronized setters and getters. Each setter logs its entry and
 * refuses the change through enteringSetChecking once the object is invalid. It then stores
 * whatever updateAttribute returns, which is the new value after any change has been reported to
 * the exporting MBean. Getters just return the stored field, which is null until first set.
 */
package com.sun.mfwk.instrum.me.impl;

import com.sun.cmm.cim.Distribution;
import com.sun.mfwk.instrum.me.CMM_ApplicationSystemInstrum;
import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_ApplicationSystemInstrum</CODE> interface.
 *
 * @see CMM_ApplicationSystemInstrum
 */
public class CMM_ApplicationSystemInstrumImpl extends CMM_MonitoredObjectInstrumImpl implements CMM_ApplicationSystemInstrum {

    private String primaryOwnerContact;
    private String primaryOwnerName;
    /**
     * updateAttribute compares arrays with Object.equals, which for arrays is identity. A new
     * array with the same elements therefore still counts as a change, and the array is kept as
     * passed.
     */
    private String[] roles;
    private Distribution distribution;
    private Logger logger = getLogger();

    public synchronized void setPrimaryOwnerContact(String value) throws MfManagedElementInstrumException {
        logger.entering("CMM_ApplicationSystemInstrumImpl", "setPrimaryOwnerContact", value);
        enteringSetChecking(value);
        // If enteringSetChecking throws, this line is not reached, so the field stays unchanged
        // and no notification goes out.
        primaryOwnerContact = (String) updateAttribute("PrimaryOwnerContact", primaryOwnerContact, value);
    }

    public synchronized void setPrimaryOwnerName(String value) throws MfManagedElementInstrumException {
        logger.entering("CMM_ApplicationSystemInstrumImpl", "setPrimaryOwnerName", value);
        enteringSetChecking(value);
        primaryOwnerName = (String) updateAttribute("PrimaryOwnerName", primaryOwnerName, value);
    }

    public synchronized void setRoles(String[] value) throws MfManagedElementInstrumException {
        logger.entering("CMM_ApplicationSystemInstrumImpl", "setRoles", value);
        enteringSetChecking(value);
        roles = (String[]) updateAttribute("Roles", roles, value);
    }

    public synchronized void setDistribution(Distribution value) throws MfManagedElementInstrumException {
        logger.entering("CMM_ApplicationSystemInstrumImpl", "setDistribution", value);
        enteringSetChecking(value);
        distribution = (Distribution) updateAttribute("Distribution", distribution, value);
    }

    public synchronized String getPrimaryOwnerContact() throws MfManagedElementInstrumException {
        return primaryOwnerContact;
    }

    public synchronized String getPrimaryOwnerName() throws MfManagedElementInstrumException {
        return primaryOwnerName;
    }

    public synchronized String[] getRoles() throws MfManagedElementInstrumException {
        return roles;
    }

    public synchronized Distribution getDistribution() throws MfManagedElementInstrumException {
        return distribution;
    }
}
