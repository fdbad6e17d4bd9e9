/*
 * Statistics of an EJB cache.
 */
package com.sun.cmm.statistics.j2ee;

/**
 * Represent the CMM_J2eeEJBCacheStats interface in CMM
 */
public interface CMM_J2eeEJBCacheStats extends CMM_J2eeStatistic {

    public static final String CMM_CREATIONCLASSNAME = "CMM_J2eeEJBCacheStats";
}
