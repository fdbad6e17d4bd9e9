/*
 * A session pool.
 */
package com.sun.cmm;

/**
 * Represent the CMM_SessionPool interface in CMM
 */
public interface CMM_SessionPool extends CMM_SoftwareResource {

    public static final String CMM_CREATIONCLASSNAME = "CMM_SessionPool";
}
