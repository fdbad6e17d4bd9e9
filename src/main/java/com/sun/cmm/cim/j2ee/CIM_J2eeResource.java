/*
 * A resource of a system (a J2EE server or a computer system).
 */
package com.sun.cmm.cim.j2ee;

import com.sun.cmm.cim.CIM_EnabledLogicalElement;

/**
 * Represent the CIM_J2eeResource interface in CIM
 */
public interface CIM_J2eeResource extends CIM_EnabledLogicalElement {

    public static final String CIM_CREATIONCLASSNAME = "CIM_J2eeResource";

    /**
     * Returns the System Creation Class Name.
     */
    public String getSystemCreationClassName();

    /**
     * Returns the System Name.
     */
    public String getSystemName();

    /**
     * Returns the instance ID of the System related through the ResourceOfSystem association.
     */
    public String resourceOfSystem_System() throws UnsupportedOperationException;

    /**
     * Returns the instance ID of the Computer System related through the ComputerSystemResource association.
     */
    public String computerSystemResource_ComputerSystem() throws UnsupportedOperationException;

    /**
     * Returns the instance ID of the J2ee Server related through the J2eeResourceOnServer association.
     */
    public String j2eeResourceOnServer_J2eeServer() throws UnsupportedOperationException;
}
