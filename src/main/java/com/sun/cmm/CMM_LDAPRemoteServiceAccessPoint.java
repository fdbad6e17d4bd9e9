/*
 * A remote service reached through LDAP.
 */
package com.sun.cmm;

/**
 * Represent the CMM_LDAPRemoteServiceAccessPoint interface in CMM
 */
public interface CMM_LDAPRemoteServiceAccessPoint extends CMM_RemoteServiceAccessPoint {

    public static final String CMM_CREATIONCLASSNAME = "CMM_LDAPRemoteServiceAccessPoint";

    /**
     * Returns the Base.
     */
    public String getBase();

    /**
     * Returns the Group Base.
     */
    public String getGroupBase();

    /**
     * Returns the User Name.
     */
    public String getUserName();
}
