/*
 * A logical disk of a Windows host.
 */
package com.sun.cmm;

/**
 * Represent the CMM_WindowsLogicalDisk interface in CMM
 */
public interface CMM_WindowsLogicalDisk extends CMM_LogicalDisk {

    public static final String CMM_CREATIONCLASSNAME = "CMM_WindowsLogicalDisk";
}
