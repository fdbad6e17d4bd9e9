/*
 * Statistics of a database cache.
 */
package com.sun.cmm.statistics;

/**
 * Represent the CMM_DBCacheStats interface in CMM
 */
public interface CMM_DBCacheStats extends CMM_Statistic {

    public static final String CMM_CREATIONCLASSNAME = "CMM_DBCacheStats";
}
