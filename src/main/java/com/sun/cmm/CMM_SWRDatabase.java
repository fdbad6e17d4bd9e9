/*
 * A database used as a software resource.
 */
package com.sun.cmm;

/**
 * Represent the CMM_SWRDatabase interface in CMM
 */
public interface CMM_SWRDatabase extends CMM_SoftwareResource {

    public static final String CMM_CREATIONCLASSNAME = "CMM_SWRDatabase";
}
