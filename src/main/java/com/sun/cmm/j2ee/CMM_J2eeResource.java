/*
 * A J2EE resource.
 */
package com.sun.cmm.j2ee;

import com.sun.cmm.cim.j2ee.CIM_J2eeResource;

/**
 * Represent the CMM_J2eeResource interface in CMM
 */
public interface CMM_J2eeResource extends CIM_J2eeResource {

    public static final String CMM_CREATIONCLASSNAME = "CMM_J2eeResource";
}
