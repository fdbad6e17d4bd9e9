/*
 * Statistics of an EJB pool.
 */
package com.sun.cmm.statistics.j2ee;

/**
 * Represent the CMM_J2eeEJBPoolStats interface in CMM
 */
public interface CMM_J2eeEJBPoolStats extends CMM_J2eeStatistic {

    public static final String CMM_CREATIONCLASSNAME = "CMM_J2eeEJBPoolStats";
}
