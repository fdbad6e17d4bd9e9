/*
 * A JCA resource.
 */
package com.sun.cmm.j2ee;

import com.sun.cmm.cim.j2ee.CIM_J2eeJCAResource;

/**
 * Represent the CMM_J2eeJCAResource interface in CMM
 */
public interface CMM_J2eeJCAResource extends CIM_J2eeJCAResource, CMM_J2eeResource {

    public static final String CMM_CREATIONCLASSNAME = "CMM_J2eeJCAResource";
}
