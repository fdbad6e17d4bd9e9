/*
 * The CMM_HostedFileSystem association of the CMM model. It extends CIM_HostedFileSystem, so a
 * lookup of relations by the CIM name finds it too.
 */
package com.sun.cmm.relations;

import com.sun.cmm.cim.relations.CIM_HostedFileSystem;

/**
 * Represent the CMM_HostedFileSystem interface in CMM
 */
public interface CMM_HostedFileSystem extends CIM_HostedFileSystem {

    public static final String CMM_CREATIONCLASSNAME = "CMM_HostedFileSystem";
}
