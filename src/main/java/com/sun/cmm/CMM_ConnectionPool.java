/*
 * A monitored connection pool.
 */
package com.sun.cmm;

/**
 * Represent the CMM_ConnectionPool interface in CMM
 */
public interface CMM_ConnectionPool extends CMM_SoftwareResource {

    public static final String CMM_CREATIONCLASSNAME = "CMM_ConnectionPool";
}
