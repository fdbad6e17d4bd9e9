/*
 * A JNDI resource.
 */
package com.sun.cmm.j2ee;

import com.sun.cmm.cim.j2ee.CIM_J2eeJNDIResource;

/**
 * Represent the CMM_J2eeJNDIResource interface in CMM
 */
public interface CMM_J2eeJNDIResource extends CIM_J2eeJNDIResource, CMM_J2eeResource {

    public static final String CMM_CREATIONCLASSNAME = "CMM_J2eeJNDIResource";
}
