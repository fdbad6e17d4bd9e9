/*
 * A pool used as a software resource.
 */
package com.sun.cmm;

/**
 * Represent the CMM_SWRPool interface in CMM
 */
public interface CMM_SWRPool extends CMM_SoftwareResource {

    public static final String CMM_CREATIONCLASSNAME = "CMM_SWRPool";
}
