/*
 * The CMM_HostingCS association of the CMM model. It extends CIM_HostingCS, so a lookup of
 * relations by the CIM name finds it too.
 */
package com.sun.cmm.relations;

import com.sun.cmm.cim.relations.CIM_HostingCS;

/**
 * Represent the CMM_HostingCS interface in CMM
 */
public interface CMM_HostingCS extends CIM_HostingCS {

    public static final String CMM_CREATIONCLASSNAME = "CMM_HostingCS";
}
