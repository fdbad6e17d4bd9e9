/*
 * The CMM_J2eeEJBInModule association of the CMM model. It extends CIM_Component, so a lookup of
 * relations by the CIM name finds it too.
 */
package com.sun.cmm.relations.j2ee;

import com.sun.cmm.cim.relations.CIM_Component;

/**
 * Represent the CMM_J2eeEJBInModule interface in CMM
 */
public interface CMM_J2eeEJBInModule extends CIM_Component {

    public static final String CMM_CREATIONCLASSNAME = "CMM_J2eeEJBInModule";
}
