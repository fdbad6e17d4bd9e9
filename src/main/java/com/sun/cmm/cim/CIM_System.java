/*
 * A system: it hosts services, access points, file systems, devices and resources.
 */
package com.sun.cmm.cim;

/**
 * Represent the CIM_System interface in CIM
 */
public interface CIM_System extends CIM_EnabledLogicalElement {

    public static final String CIM_CREATIONCLASSNAME = "CIM_System";

    /**
     * Returns the Primary Owner Contact.
     */
    public String getPrimaryOwnerContact();

    /**
     * Returns the Primary Owner Name.
     */
    public String getPrimaryOwnerName();

    /**
     * Returns the Roles.
     */
    public String[] getRoles();

    /**
     * Returns the Name Format.
     */
    public NameFormat getNameFormat();

    /**
     * Returns the instance IDs of the Service objects related through the HostedService association.
     */
    public String[] hostedService_Service() throws UnsupportedOperationException;

    /**
     * Returns the instance IDs of the Service Access Point objects related through the HostedAccessPoint association.
     */
    public String[] hostedAccessPoint_ServiceAccessPoint() throws UnsupportedOperationException;

    /**
     * Returns the instance IDs of the File System objects related through the HostedFileSystem association.
     */
    public String[] hostedFileSystem_FileSystem() throws UnsupportedOperationException;

    /**
     * Returns the instance IDs of the Managed System Element objects related through the SystemComponent association.
     */
    public String[] systemComponent_ManagedSystemElement() throws UnsupportedOperationException;

    /**
     * Returns the instance IDs of the Logical Device objects related through the SystemDevice association.
     */
    public String[] systemDevice_LogicalDevice() throws UnsupportedOperationException;

    /**
     * Returns the instance IDs of the System Resource objects related through the ResourceOfSystem association.
     */
    public String[] resourceOfSystem_SystemResource() throws UnsupportedOperationException;
}
