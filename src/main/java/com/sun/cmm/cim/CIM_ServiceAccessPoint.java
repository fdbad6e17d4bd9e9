/*
 * An access point through which a service is reached.
 */
package com.sun.cmm.cim;

import javax.management.InvalidAttributeValueException;

/**
 * Represent the CIM_ServiceAccessPoint interface in CIM
 */
public interface CIM_ServiceAccessPoint extends CIM_EnabledLogicalElement {

    public static final String CIM_CREATIONCLASSNAME = "CIM_ServiceAccessPoint";

    /**
     * Returns the System Creation Class Name.
     */
    public String getSystemCreationClassName();

    /**
     * Returns the System Name.
     */
    public String getSystemName();

    /**
     * Tells whether secured.
     */
    public boolean isSecured();

    /**
     * Returns the instance IDs of the Service Access Point objects related through the ActiveConnection association.
     */
    public String[] activeConnection_ServiceAccessPoint(boolean reverse) throws UnsupportedOperationException, InvalidAttributeValueException;

    /**
     * Returns the instance ID of the System related through the HostedAccessPoint association.
     */
    public String hostedAccessPoint_System() throws UnsupportedOperationException;

    /**
     * Returns the instance IDs of the Managed Element objects related through the SapAvailableForElement association.
     */
    public String[] sapAvailableForElement_ManagedElement() throws UnsupportedOperationException;

    /**
     * Returns the instance IDs of the Service Access Point objects related through the SapSAPDependency association.
     */
    public String[] sapSAPDependency_ServiceAccessPoint(boolean reverse) throws UnsupportedOperationException, InvalidAttributeValueException;

    /**
     * Returns the instance IDs of the Service objects related through the ServiceAccessBySAP association.
     */
    public String[] serviceAccessBySAP_Service() throws UnsupportedOperationException;

    /**
     * Returns the instance IDs of the Service objects related through the ServiceSAPDependency association.
     */
    public String[] serviceSAPDependency_Service() throws UnsupportedOperationException;
}
