/*
 * Statistics of a connector connection pool.
 */
package com.sun.cmm.statistics.j2ee;

/**
 * Represent the CMM_J2eeConnectorConnectionPoolStats interface in CMM
 */
public interface CMM_J2eeConnectorConnectionPoolStats extends CMM_J2eeConnectionPoolStats {

    public static final String CMM_CREATIONCLASSNAME = "CMM_J2eeConnectorConnectionPoolStats";
}
