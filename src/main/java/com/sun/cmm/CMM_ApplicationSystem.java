/*
 * A monitored application system: it runs an installed product, belongs to an admin domain and
 * holds logical components.
 */
package com.sun.cmm;

import com.sun.cmm.cim.CIM_ApplicationSystem;

/**
 * Represent the CMM_ApplicationSystem interface in CMM
 */
public interface CMM_ApplicationSystem extends CIM_ApplicationSystem, CMM_MonitoredObject {

    public static final String CMM_CREATIONCLASSNAME = "CMM_ApplicationSystem";

    /**
     * Returns the instance ID of the Admin Domain related through the ApplicationInDomain association.
     */
    public String applicationInDomain_AdminDomain() throws UnsupportedOperationException;

    /**
     * Returns the instance IDs of the Logical Component objects related through the ApplicationSystemLogicalComponent association.
     */
    public String[] applicationSystemLogicalComponent_LogicalComponent() throws UnsupportedOperationException;

    /**
     * Returns the instance ID of the Installed Product related through the RunningApplication association.
     */
    public String runningApplication_InstalledProduct() throws UnsupportedOperationException;
}
