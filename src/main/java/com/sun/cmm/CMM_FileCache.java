/*
 * A monitored file cache.
 */
package com.sun.cmm;

/**
 * Represent the CMM_FileCache interface in CMM
 */
public interface CMM_FileCache extends CMM_SoftwareResource {

    public static final String CMM_CREATIONCLASSNAME = "CMM_FileCache";
}
