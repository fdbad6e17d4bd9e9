/*
 * A J2EE server.
 */
package com.sun.cmm.cim.j2ee;

import com.sun.cmm.cim.CIM_ApplicationSystem;

/**
 * Represent the CIM_J2eeServer interface in CIM
 */
public interface CIM_J2eeServer extends CIM_ApplicationSystem {

    public static final String CIM_CREATIONCLASSNAME = "CIM_J2eeServer";
}
