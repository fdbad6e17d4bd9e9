/*
 * An access point that a cluster hosts.
 */
package com.sun.cmm.cim;

/**
 * Represent the CIM_ClusteringSAP interface in CIM
 */
public interface CIM_ClusteringSAP extends CIM_ServiceAccessPoint {

    public static final String CIM_CREATIONCLASSNAME = "CIM_ClusteringSAP";
}
