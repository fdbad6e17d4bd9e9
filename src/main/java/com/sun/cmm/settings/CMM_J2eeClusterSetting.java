/*
 * Settings of a J2EE cluster.
 */
package com.sun.cmm.settings;

/**
 * Represent the CMM_J2eeClusterSetting interface in CMM
 */
public interface CMM_J2eeClusterSetting extends CMM_ClusterSetting {

    public static final String CMM_CREATIONCLASSNAME = "CMM_J2eeClusterSetting";
}
