/*
 * The CMM_RelatedStatisticalData association of the CMM model. It extends
 * CIM_RelatedStatisticalData, so a lookup of relations by the CIM name finds it too.
 */
package com.sun.cmm.relations;

import com.sun.cmm.cim.relations.CIM_RelatedStatisticalData;

/**
 * Represent the CMM_RelatedStatisticalData interface in CMM
 */
public interface CMM_RelatedStatisticalData extends CIM_RelatedStatisticalData {

    public static final String CMM_CREATIONCLASSNAME = "CMM_RelatedStatisticalData";
}
