/*
 * A remote service reached through JDBC.
 */
package com.sun.cmm;

/**
 * Represent the CMM_JDBCRemoteServiceAccessPoint interface in CMM
 */
public interface CMM_JDBCRemoteServiceAccessPoint extends CMM_RemoteServiceAccessPoint {

    public static final String CMM_CREATIONCLASSNAME = "CMM_JDBCRemoteServiceAccessPoint";

    /**
     * Returns the JDBC Driver.
     */
    public String getJDBCDriver();

    /**
     * Returns the User Name.
     */
    public String getUserName();
}
