/*
 * An overview of the runtime statistics of an application system.
 */
package com.sun.cmm.cim.statistics;

import com.sun.cmm.cim.CIM_StatisticalData;

/**
 * Represent the CIM_StatisticalRuntimeOverview interface in CIM
 */
public interface CIM_StatisticalRuntimeOverview extends CIM_StatisticalData {

    public static final String CIM_CREATIONCLASSNAME = "CIM_StatisticalRuntimeOverview";
}
