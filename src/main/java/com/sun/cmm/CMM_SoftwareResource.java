/*
 * A monitored software resource (pool, queue, cache ...) of an application system or service.
 */
package com.sun.cmm;

import com.sun.cmm.cim.ImplementationInfo;
import com.sun.cmm.cim.j2ee.CIM_J2eeResource;

/**
 * Represent the CMM_SoftwareResource interface in CMM
 */
public interface CMM_SoftwareResource extends CIM_J2eeResource, CMM_MonitoredObject {

    public static final String CMM_CREATIONCLASSNAME = "CMM_SoftwareResource";

    /**
     * Returns the Aspect In Use.
     */
    public AspectInUse getAspectInUse();

    /**
     * Returns the By Reference.
     */
    public ByReference getByReference();

    /**
     * Returns the Implementation Info.
     */
    public ImplementationInfo getImplementationInfo();

    /**
     * Returns the Is Aspect.
     */
    public IsAspect getIsAspect();

    /**
     * Returns the Resource Type.
     */
    public ResourceType getResourceType();

    /**
     * Tells whether shareable.
     */
    public boolean isShareable();

    /**
     * Reinitialize.
     */
    public int reinitialize() throws UnsupportedOperationException;

    /**
     * Returns the instance IDs of the Service objects related through the ServiceResource association.
     */
    public String[] serviceResource_Service() throws UnsupportedOperationException;
}
