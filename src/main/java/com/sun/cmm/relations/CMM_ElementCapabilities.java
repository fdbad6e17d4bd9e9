/*
 * The CMM_ElementCapabilities association of the CMM model. It extends CIM_ElementCapabilities, so
 * a lookup of relations by the CIM name finds it too.
 */
package com.sun.cmm.relations;

import com.sun.cmm.cim.relations.CIM_ElementCapabilities;

/**
 * Represent the CMM_ElementCapabilities interface in CMM
 */
public interface CMM_ElementCapabilities extends CIM_ElementCapabilities {

    public static final String CMM_CREATIONCLASSNAME = "CMM_ElementCapabilities";
}
