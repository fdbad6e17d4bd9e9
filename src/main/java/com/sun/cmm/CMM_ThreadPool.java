/*
 * A thread pool.
 */
package com.sun.cmm;

/**
 * Represent the CMM_ThreadPool interface in CMM
 */
public interface CMM_ThreadPool extends CMM_SoftwareResource {

    public static final String CMM_CREATIONCLASSNAME = "CMM_ThreadPool";
}
