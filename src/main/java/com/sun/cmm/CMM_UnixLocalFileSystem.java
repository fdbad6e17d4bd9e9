/*
 * A local file system of a Unix host.
 */
package com.sun.cmm;

import com.sun.cmm.cim.CIM_FileSystem;

/**
 * Represent the CMM_UnixLocalFileSystem interface in CMM
 */
public interface CMM_UnixLocalFileSystem extends CIM_FileSystem, CMM_MonitoredObject {

    public static final String CMM_CREATIONCLASSNAME = "CMM_UnixLocalFileSystem";
}
