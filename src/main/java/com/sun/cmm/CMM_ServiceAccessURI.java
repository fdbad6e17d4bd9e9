/*
 * A monitored access point given by a URI.
 */
package com.sun.cmm;

import com.sun.cmm.cim.CIM_ServiceAccessPoint;

/**
 * Represent the CMM_ServiceAccessURI interface in CMM
 */
public interface CMM_ServiceAccessURI extends CIM_ServiceAccessPoint, CMM_MonitoredObject {

    public static final String CMM_CREATIONCLASSNAME = "CMM_ServiceAccessURI";

    /**
     * Returns the Labeled URI.
     */
    public String getLabeledURI();
}
