/*
 * A cluster. It is kept apart from CIM_ComputerSystem so that a cluster is never taken for a host.
 */
package com.sun.cmm.cim;

/**
 * Represent the CIM_Cluster interface in CIM
 */
public interface CIM_Cluster extends CIM_System {

    public static final String CIM_CREATIONCLASSNAME = "CIM_Cluster";
}
