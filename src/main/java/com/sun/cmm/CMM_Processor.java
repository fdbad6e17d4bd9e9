/*
 * A monitored processor.
 */
package com.sun.cmm;

import com.sun.cmm.cim.CIM_Processor;

/**
 * Represent the CMM_Processor interface in CMM
 */
public interface CMM_Processor extends CIM_Processor, CMM_MonitoredObject {

    public static final String CMM_CREATIONCLASSNAME = "CMM_Processor";
}
