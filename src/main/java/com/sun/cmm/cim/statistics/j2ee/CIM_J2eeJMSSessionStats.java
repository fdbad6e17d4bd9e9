/*
 * Statistics of a JMS session.
 */
package com.sun.cmm.cim.statistics.j2ee;

import com.sun.cmm.cim.CIM_StatisticalData;

/**
 * Represent the CIM_J2eeJMSSessionStats interface in CIM
 */
public interface CIM_J2eeJMSSessionStats extends CIM_StatisticalData {

    public static final String CIM_CREATIONCLASSNAME = "CIM_J2eeJMSSessionStats";
}
