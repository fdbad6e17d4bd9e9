/*
 * A JTA resource.
 */
package com.sun.cmm.j2ee;

import com.sun.cmm.cim.j2ee.CIM_J2eeJTAResource;

/**
 * Represent the CMM_J2eeJTAResource interface in CMM
 */
public interface CMM_J2eeJTAResource extends CIM_J2eeJTAResource, CMM_J2eeResource {

    public static final String CMM_CREATIONCLASSNAME = "CMM_J2eeJTAResource";
}
