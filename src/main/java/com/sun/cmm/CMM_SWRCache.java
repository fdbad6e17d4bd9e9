/*
 * A monitored cache.
 */
package com.sun.cmm;

/**
 * Represent the CMM_SWRCache interface in CMM
 */
public interface CMM_SWRCache extends CMM_SoftwareResource {

    public static final String CMM_CREATIONCLASSNAME = "CMM_SWRCache";
}
