/*
 * A statistic of a J2EE managed object.
 */
package com.sun.cmm.statistics.j2ee;

import com.sun.cmm.cim.CIM_StatisticalData;

/**
 * Represent the CMM_J2eeStatistic interface in CMM
 */
public interface CMM_J2eeStatistic extends CIM_StatisticalData {

    public static final String CMM_CREATIONCLASSNAME = "CMM_J2eeStatistic";
}
