/*
 * Statistics of a database resource.
 */
package com.sun.cmm.statistics;

/**
 * Represent the CMM_DatabaseResourceStats interface in CMM
 */
public interface CMM_DatabaseResourceStats extends CMM_Statistic {

    public static final String CMM_CREATIONCLASSNAME = "CMM_DatabaseResourceStats";
}
