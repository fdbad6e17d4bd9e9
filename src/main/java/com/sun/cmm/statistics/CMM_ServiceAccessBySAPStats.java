/*
 * Statistics of the access to a service through a service access point.
 */
package com.sun.cmm.statistics;

/**
 * Represent the CMM_ServiceAccessBySAPStats interface in CMM
 */
public interface CMM_ServiceAccessBySAPStats extends CMM_Statistic {

    public static final String CMM_CREATIONCLASSNAME = "CMM_ServiceAccessBySAPStats";
}
