/*
 * A file system.
 */
package com.sun.cmm.cim;

/**
 * Represent the CIM_FileSystem interface in CIM
 */
public interface CIM_FileSystem extends CIM_EnabledLogicalElement {

    public static final String CIM_CREATIONCLASSNAME = "CIM_FileSystem";
}
