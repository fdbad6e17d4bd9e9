/*
 * A monitored administrative domain.
 */
package com.sun.cmm;

import com.sun.cmm.cim.CIM_AdminDomain;

/**
 * Represent the CMM_AdminDomain interface in CMM
 */
public interface CMM_AdminDomain extends CIM_AdminDomain, CMM_MonitoredObject {

    public static final String CMM_CREATIONCLASSNAME = "CMM_AdminDomain";
}
