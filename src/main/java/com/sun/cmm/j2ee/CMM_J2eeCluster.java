/*
 * A monitored cluster of J2EE servers.
 */
package com.sun.cmm.j2ee;

import com.sun.cmm.CMM_Cluster;

/**
 * Represent the CMM_J2eeCluster interface in CMM
 */
public interface CMM_J2eeCluster extends CMM_Cluster {

    public static final String CMM_CREATIONCLASSNAME = "CMM_J2eeCluster";
}
