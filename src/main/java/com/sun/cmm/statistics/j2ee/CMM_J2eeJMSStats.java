/*
 * Statistics of a JMS resource.
 */
package com.sun.cmm.statistics.j2ee;

import com.sun.cmm.cim.statistics.j2ee.CIM_J2eeJMSStats;

/**
 * Represent the CMM_J2eeJMSStats interface in CMM
 */
public interface CMM_J2eeJMSStats extends CIM_J2eeJMSStats {

    public static final String CMM_CREATIONCLASSNAME = "CMM_J2eeJMSStats";
}
