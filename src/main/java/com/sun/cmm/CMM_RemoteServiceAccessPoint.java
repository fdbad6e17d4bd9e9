/*
 * A monitored access point to a remote service, given by access information in an InfoFormat.
 */
package com.sun.cmm;

import com.sun.cmm.cim.CIM_ServiceAccessPoint;
import com.sun.cmm.cim.InfoFormat;

/**
 * Represent the CMM_RemoteServiceAccessPoint interface in CMM
 */
public interface CMM_RemoteServiceAccessPoint extends CIM_ServiceAccessPoint, CMM_MonitoredObject {

    public static final String CMM_CREATIONCLASSNAME = "CMM_RemoteServiceAccessPoint";

    /**
     * Returns the Access Info.
     */
    public String getAccessInfo();

    /**
     * Returns the Info Format.
     */
    public InfoFormat getInfoFormat();

    /**
     * Returns the Other Info Format Description.
     */
    public String getOtherInfoFormatDescription();
}
