/*
 * A service hosted by a system, reached through access points and run by processes.
 */
package com.sun.cmm.cim;

import javax.management.InvalidAttributeValueException;

/**
 * Represent the CIM_Service interface in CIM
 */
public interface CIM_Service extends CIM_EnabledLogicalElement {

    public static final String CIM_CREATIONCLASSNAME = "CIM_Service";

    /**
     * Returns the System Creation Class Name.
     */
    public String getSystemCreationClassName();

    /**
     * Returns the System Name.
     */
    public String getSystemName();

    /**
     * Returns the Primary Owner Contact.
     */
    public String getPrimaryOwnerContact();

    /**
     * Returns the Primary Owner Name.
     */
    public String getPrimaryOwnerName();

    /**
     * Tells whether started.
     */
    public boolean isStarted();

    /**
     * Returns the instance ID of the System related through the HostedService association.
     */
    public String hostedService_System() throws UnsupportedOperationException;

    /**
     * Returns the instance IDs of the Service Access Point objects related through the ServiceAccessBySAP association.
     */
    public String[] serviceAccessBySAP_ServiceAccessPoint() throws UnsupportedOperationException;

    /**
     * Returns the instance IDs of the Managed Element objects related through the ServiceAffectsElement association.
     */
    public String[] serviceAffectsElement_ManagedElement() throws UnsupportedOperationException;

    /**
     * Returns the instance IDs of the Managed Element objects related through the ServiceAvailableToElement association.
     */
    public String[] serviceAvailableToElement_ManagedElement() throws UnsupportedOperationException;

    /**
     * Returns the instance IDs of the Service objects related through the ServiceComponent association.
     */
    public String[] serviceComponent_Service(boolean reverse) throws UnsupportedOperationException, InvalidAttributeValueException;

    /**
     * Returns the instance IDs of the Process objects related through the ServiceProcess association.
     */
    public String[] serviceProcess_Process() throws UnsupportedOperationException;

    /**
     * Returns the instance IDs of the Service Access Point objects related through the ServiceSAPDependency association.
     */
    public String[] serviceSAPDependency_ServiceAccessPoint() throws UnsupportedOperationException;

    /**
     * Returns the instance IDs of the Service objects related through the ServiceServiceDependency association.
     */
    public String[] serviceServiceDependency_Service(boolean reverse) throws UnsupportedOperationException, InvalidAttributeValueException;
}
