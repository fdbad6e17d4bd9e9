/*
 * A monitored logical component of an application system or service.
 */
package com.sun.cmm;

/**
 * Represent the CMM_LogicalComponent interface in CMM
 */
public interface CMM_LogicalComponent extends CMM_MonitoredObject {

    public static final String CMM_CREATIONCLASSNAME = "CMM_LogicalComponent";

    /**
     * Returns the System Creation Class Name.
     */
    public String getSystemCreationClassName();

    /**
     * Returns the System Name.
     */
    public String getSystemName();

    /**
     * Returns the instance ID of the Application System related through the ApplicationSystemLogicalComponent association.
     */
    public String applicationSystemLogicalComponent_ApplicationSystem() throws UnsupportedOperationException;

    /**
     * Returns the instance IDs of the Service objects related through the ServiceLogicalComponent association.
     */
    public String[] serviceLogicalComponent_Service() throws UnsupportedOperationException;
}
