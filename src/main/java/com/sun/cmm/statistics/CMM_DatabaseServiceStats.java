/*
 * Statistics of a database service.
 */
package com.sun.cmm.statistics;

import com.sun.cmm.cim.statistics.CIM_DatabaseServiceStatistics;

/**
 * Represent the CMM_DatabaseServiceStats interface in CMM
 */
public interface CMM_DatabaseServiceStats extends CIM_DatabaseServiceStatistics {

    public static final String CMM_CREATIONCLASSNAME = "CMM_DatabaseServiceStats";
}
