/*
 * A JMS resource.
 */
package com.sun.cmm.j2ee;

import com.sun.cmm.cim.j2ee.CIM_J2eeJMSResource;

/**
 * Represent the CMM_J2eeJMSResource interface in CMM
 */
public interface CMM_J2eeJMSResource extends CIM_J2eeJMSResource, CMM_J2eeResource {

    public static final String CMM_CREATIONCLASSNAME = "CMM_J2eeJMSResource";
}
