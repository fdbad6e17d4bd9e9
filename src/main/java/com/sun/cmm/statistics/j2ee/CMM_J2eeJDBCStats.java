/*
 * Statistics of a JDBC resource.
 */
package com.sun.cmm.statistics.j2ee;

import com.sun.cmm.cim.CIM_StatisticalData;

/**
 * Represent the CMM_J2eeJDBCStats interface in CMM
 */
public interface CMM_J2eeJDBCStats extends CIM_StatisticalData {

    public static final String CMM_CREATIONCLASSNAME = "CMM_J2eeJDBCStats";
}
