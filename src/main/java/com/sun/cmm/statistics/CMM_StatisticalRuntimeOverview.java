/*
 * Statistics of an application system: a runtime overview.
 */
package com.sun.cmm.statistics;

import com.sun.cmm.cim.statistics.CIM_StatisticalRuntimeOverview;

/**
 * Represent the CMM_StatisticalRuntimeOverview interface in CMM
 */
public interface CMM_StatisticalRuntimeOverview extends CIM_StatisticalRuntimeOverview {

    public static final String CMM_CREATIONCLASSNAME = "CMM_StatisticalRuntimeOverview";
}
