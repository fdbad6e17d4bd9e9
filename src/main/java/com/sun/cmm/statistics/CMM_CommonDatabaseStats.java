/*
 * Statistics of a database.
 */
package com.sun.cmm.statistics;

/**
 * Represent the CMM_CommonDatabaseStats interface in CMM
 */
public interface CMM_CommonDatabaseStats extends CMM_Statistic {

    public static final String CMM_CREATIONCLASSNAME = "CMM_CommonDatabaseStats";
}
