/*
 * The CMM_ApplicationSystemHierarchy association of the CMM model; it refines
 * CIM_ApplicationSystemHierarchy, whose role types it keeps.
 */
package com.sun.cmm.relations;

import com.sun.cmm.cim.relations.CIM_ApplicationSystemHierarchy;

/**
 * Represent the CMM_ApplicationSystemHierarchy interface in CMM
 */
public interface CMM_ApplicationSystemHierarchy extends CIM_ApplicationSystemHierarchy {

    public static final String CMM_CREATIONCLASSNAME = "CMM_ApplicationSystemHierarchy";
}
