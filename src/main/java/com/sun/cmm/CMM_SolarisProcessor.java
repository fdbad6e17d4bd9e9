/*
 * A processor of a Solaris host.
 */
package com.sun.cmm;

import com.sun.cmm.cim.CIM_Processor;

/**
 * Represent the CMM_SolarisProcessor interface in CMM
 */
public interface CMM_SolarisProcessor extends CIM_Processor, CMM_MonitoredObject {

    public static final String CMM_CREATIONCLASSNAME = "CMM_SolarisProcessor";
}
