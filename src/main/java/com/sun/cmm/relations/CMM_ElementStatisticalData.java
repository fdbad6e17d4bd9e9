/*
 * The CMM_ElementStatisticalData association of the CMM model. It extends
 * CIM_ElementStatisticalData, so a lookup of relations by the CIM name finds it too.
 */
package com.sun.cmm.relations;

import com.sun.cmm.cim.relations.CIM_ElementStatisticalData;

/**
 * Represent the CMM_ElementStatisticalData interface in CMM
 */
public interface CMM_ElementStatisticalData extends CIM_ElementStatisticalData {

    public static final String CMM_CREATIONCLASSNAME = "CMM_ElementStatisticalData";
}
