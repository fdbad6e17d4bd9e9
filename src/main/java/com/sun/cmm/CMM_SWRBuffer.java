/*
 * A buffer used as a software resource.
 */
package com.sun.cmm;

/**
 * Represent the CMM_SWRBuffer interface in CMM
 */
public interface CMM_SWRBuffer extends CMM_SoftwareResource {

    public static final String CMM_CREATIONCLASSNAME = "CMM_SWRBuffer";
}
