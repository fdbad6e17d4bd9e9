/*
 * Adds the JDBC driver and user name to the access info and secured flag that a remote service
 * access point already sets.
 */
package com.sun.mfwk.instrum.me;

/**
 * Instrumentation interface for the CMM class : CMM_JDBCRemoteServiceAccessPoint.
 */
public interface CMM_JDBCRemoteServiceAccessPointInstrum extends CMM_RemoteServiceAccessPointInstrum {

    public void setJDBCDriver(String value) throws MfManagedElementInstrumException;

    public void setUserName(String value) throws MfManagedElementInstrumException;
}
