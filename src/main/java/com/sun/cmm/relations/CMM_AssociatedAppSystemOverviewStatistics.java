/*
 * The CMM_AssociatedAppSystemOverviewStatistics association of the CMM model. It extends
 * CIM_AssociatedAppSystemOverviewStatistics, so a lookup of relations by the CIM name finds it too.
 */
package com.sun.cmm.relations;

import com.sun.cmm.cim.relations.CIM_AssociatedAppSystemOverviewStatistics;

/**
 * Represent the CMM_AssociatedAppSystemOverviewStatistics interface in CMM
 */
public interface CMM_AssociatedAppSystemOverviewStatistics extends CIM_AssociatedAppSystemOverviewStatistics {

    public static final String CMM_CREATIONCLASSNAME = "CMM_AssociatedAppSystemOverviewStatistics";
}
