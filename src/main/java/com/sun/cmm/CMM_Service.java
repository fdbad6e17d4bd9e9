/*
 * A monitored service: it uses logical components, software resources and JVMs.
 */
package com.sun.cmm;

import com.sun.cmm.cim.CIM_Service;

/**
 * Represent the CMM_Service interface in CMM
 */
public interface CMM_Service extends CIM_Service, CMM_MonitoredObject {

    public static final String CMM_CREATIONCLASSNAME = "CMM_Service";

    /**
     * Returns the instance IDs of the Logical Component objects related through the ServiceLogicalComponent association.
     */
    public String[] serviceLogicalComponent_LogicalComponent() throws UnsupportedOperationException;

    /**
     * Returns the instance IDs of the Software Resource objects related through the ServiceResource association.
     */
    public String[] serviceResource_SoftwareResource() throws UnsupportedOperationException;

    /**
     * Returns the instance IDs of the JVM objects related through the ServiceUsesJVM association.
     */
    public String[] serviceUsesJVM_JVM() throws UnsupportedOperationException;
}
