/*
 * The CMM_ContainedDomain association of the CMM model. It extends CIM_ContainedDomain, so a lookup
 * of relations by the CIM name finds it too.
 */
package com.sun.cmm.relations;

import com.sun.cmm.cim.relations.CIM_ContainedDomain;

/**
 * Represent the CMM_ContainedDomain interface in CMM
 */
public interface CMM_ContainedDomain extends CIM_ContainedDomain {

    public static final String CMM_CREATIONCLASSNAME = "CMM_ContainedDomain";
}
