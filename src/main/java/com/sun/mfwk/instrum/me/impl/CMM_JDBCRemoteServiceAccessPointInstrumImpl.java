/*
 * Adds a JDBC driver and a user name to the access-point attributes it inherits. Each setter is
 * synchronized, logs its entry, throws if the object has been invalidated, and stores the value
 * updateAttribute returns after it reports any change found by equals. Getters return the stored
 * strings, which are null before the first set.
 */
package com.sun.mfwk.instrum.me.impl;

import com.sun.mfwk.instrum.me.CMM_JDBCRemoteServiceAccessPointInstrum;
import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_JDBCRemoteServiceAccessPointInstrum</CODE> interface.
 *
 * @see CMM_JDBCRemoteServiceAccessPointInstrum
 */
public class CMM_JDBCRemoteServiceAccessPointInstrumImpl extends CMM_RemoteServiceAccessPointInstrumImpl implements CMM_JDBCRemoteServiceAccessPointInstrum {

    private String jDBCDriver;
    /**
     * Reported under the attribute name "UserName". A null value clears it, and a move from null
     * to a string, or back, counts as a change.
     */
    private String userName;
    private Logger logger = getLogger();

    public synchronized void setJDBCDriver(String value) throws MfManagedElementInstrumException {
        logger.entering("CMM_JDBCRemoteServiceAccessPointInstrumImpl", "setJDBCDriver", value);
        enteringSetChecking(value);
        jDBCDriver = (String) updateAttribute("JDBCDriver", jDBCDriver, value);
    }

    public synchronized void setUserName(String value) throws MfManagedElementInstrumException {
        logger.entering("CMM_JDBCRemoteServiceAccessPointInstrumImpl", "setUserName", value);
        enteringSetChecking(value);
        userName = (String) updateAttribute("UserName", userName, value);
    }

    public synchronized String getJDBCDriver() throws MfManagedElementInstrumException {
        return jDBCDriver;
    }

    public synchronized String getUserName() throws MfManagedElementInstrumException {
        return userName;
    }
}
