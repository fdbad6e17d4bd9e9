/*
 * An RMI-IIOP resource.
 */
package com.sun.cmm.j2ee;

/**
 * Represent the CMM_J2eeRMI_IIOPResource interface in CMM
 */
public interface CMM_J2eeRMI_IIOPResource extends CMM_J2eeResource {

    public static final String CMM_CREATIONCLASSNAME = "CMM_J2eeRMI_IIOPResource";
}
