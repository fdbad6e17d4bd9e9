/*
 * A JavaMail resource.
 */
package com.sun.cmm.j2ee;

import com.sun.cmm.cim.j2ee.CIM_J2eeJavaMailResource;

/**
 * Represent the CMM_J2eeJavaMailResource interface in CMM
 */
public interface CMM_J2eeJavaMailResource extends CIM_J2eeJavaMailResource, CMM_J2eeResource {

    public static final String CMM_CREATIONCLASSNAME = "CMM_J2eeJavaMailResource";
}
