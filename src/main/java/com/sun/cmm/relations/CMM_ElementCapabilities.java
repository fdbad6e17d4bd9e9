/*
 * The CMM_ElementCapabilities association of the CMM model; it refines CIM_ElementCapabilities,
 * whose role types it keeps.
 */
package com.sun.cmm.relations;

import com.sun.cmm.cim.relations.CIM_ElementCapabilities;

/**
 * Represent the CMM_ElementCapabilities interface in CMM
 */
public interface CMM_ElementCapabilities extends CIM_ElementCapabilities {

    public static final String CMM_CREATIONCLASSNAME = "CMM_ElementCapabilities";
}
