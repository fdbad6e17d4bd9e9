/*
 * Statistics of a J2EE connection pool.
 */
package com.sun.cmm.statistics.j2ee;

/**
 * Represent the CMM_J2eeConnectionPoolStats interface in CMM
 */
public interface CMM_J2eeConnectionPoolStats extends CMM_J2eeConnectionStats {

    public static final String CMM_CREATIONCLASSNAME = "CMM_J2eeConnectionPoolStats";
}
