/*
 * A disk partition of a Windows host.
 */
package com.sun.cmm;

/**
 * Represent the CMM_WindowsDiskPartition interface in CMM
 */
public interface CMM_WindowsDiskPartition extends CMM_DiskPartition {

    public static final String CMM_CREATIONCLASSNAME = "CMM_WindowsDiskPartition";
}
