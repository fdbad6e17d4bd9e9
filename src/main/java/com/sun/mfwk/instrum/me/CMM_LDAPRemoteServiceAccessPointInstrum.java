/*
 * Adds setters for the base, group base and user name to the access info and secured flag
 * inherited from CMM_RemoteServiceAccessPointInstrum.
 */
package com.sun.mfwk.instrum.me;

/**
 * Instrumentation interface for the CMM class : CMM_LDAPRemoteServiceAccessPoint.
 */
public interface CMM_LDAPRemoteServiceAccessPointInstrum extends CMM_RemoteServiceAccessPointInstrum {

    public void setBase(String value) throws MfManagedElementInstrumException;

    public void setGroupBase(String value) throws MfManagedElementInstrumException;

    public void setUserName(String value) throws MfManagedElementInstrumException;
}
