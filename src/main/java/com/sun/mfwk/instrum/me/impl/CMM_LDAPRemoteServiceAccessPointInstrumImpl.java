/*
 * Adds three string attributes to the remote access point: a base, a group base and a user name.
 * All three follow one pattern. A synchronized setter logs its entry, refuses the call on an
 * invalidated object, and hands the old and new values to updateAttribute, whose result becomes
 * the field. A synchronized getter returns the field, which is null until set.
 */
package com.sun.mfwk.instrum.me.impl;

import com.sun.mfwk.instrum.me.CMM_LDAPRemoteServiceAccessPointInstrum;
import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_LDAPRemoteServiceAccessPointInstrum</CODE> interface.
 *
 * @see CMM_LDAPRemoteServiceAccessPointInstrum
 */
public class CMM_LDAPRemoteServiceAccessPointInstrumImpl extends CMM_RemoteServiceAccessPointInstrumImpl implements CMM_LDAPRemoteServiceAccessPointInstrum {

    private String base;
    private String groupBase;
    private String userName;
    private Logger logger = getLogger();

    public synchronized void setBase(String value) throws MfManagedElementInstrumException {
        logger.entering("CMM_LDAPRemoteServiceAccessPointInstrumImpl", "setBase", value);
        enteringSetChecking(value);
        // For example, with base at null, setting "x" reports a change from null to "x". Setting
        // "x" again stores it without a report, since the two strings are equal.
        base = (String) updateAttribute("Base", base, value);
    }

    public synchronized void setGroupBase(String value) throws MfManagedElementInstrumException {
        logger.entering("CMM_LDAPRemoteServiceAccessPointInstrumImpl", "setGroupBase", value);
        enteringSetChecking(value);
        groupBase = (String) updateAttribute("GroupBase", groupBase, value);
    }

    public synchronized void setUserName(String value) throws MfManagedElementInstrumException {
        logger.entering("CMM_LDAPRemoteServiceAccessPointInstrumImpl", "setUserName", value);
        enteringSetChecking(value);
        userName = (String) updateAttribute("UserName", userName, value);
    }

    public synchronized String getBase() throws MfManagedElementInstrumException {
        return base;
    }

    public synchronized String getGroupBase() throws MfManagedElementInstrumException {
        return groupBase;
    }

    public synchronized String getUserName() throws MfManagedElementInstrumException {
        return userName;
    }
}
