/*
 * Statistics of a JMS resource.
 */
package com.sun.cmm.cim.statistics.j2ee;

import com.sun.cmm.cim.CIM_StatisticalData;

/**
 * Represent the CIM_J2eeJMSStats interface in CIM
 */
public interface CIM_J2eeJMSStats extends CIM_StatisticalData {

    public static final String CIM_CREATIONCLASSNAME = "CIM_J2eeJMSStats";
}
