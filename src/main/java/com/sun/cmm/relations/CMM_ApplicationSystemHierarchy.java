/*
 * The CMM_ApplicationSystemHierarchy association of the CMM model. It extends
 * CIM_ApplicationSystemHierarchy, so a lookup of relations by the CIM name finds it too.
 */
package com.sun.cmm.relations;

import com.sun.cmm.cim.relations.CIM_ApplicationSystemHierarchy;

/**
 * Represent the CMM_ApplicationSystemHierarchy interface in CMM
 */
public interface CMM_ApplicationSystemHierarchy extends CIM_ApplicationSystemHierarchy {

    public static final String CMM_CREATIONCLASSNAME = "CMM_ApplicationSystemHierarchy";
}
