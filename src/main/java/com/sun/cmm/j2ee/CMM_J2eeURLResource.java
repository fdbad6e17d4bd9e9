/*
 * A URL resource.
 */
package com.sun.cmm.j2ee;

/**
 * Represent the CMM_J2eeURLResource interface in CMM
 */
public interface CMM_J2eeURLResource extends CMM_J2eeResource {

    public static final String CMM_CREATIONCLASSNAME = "CMM_J2eeURLResource";
}
