/*
 * The CMM_OSJVM association of the CMM model. It extends CIM_Component, so a lookup of relations by
 * the CIM name finds it too.
 */
package com.sun.cmm.relations;

import com.sun.cmm.cim.relations.CIM_Component;

/**
 * Represent the CMM_OSJVM interface in CMM
 */
public interface CMM_OSJVM extends CIM_Component {

    public static final String CMM_CREATIONCLASSNAME = "CMM_OSJVM";
}
