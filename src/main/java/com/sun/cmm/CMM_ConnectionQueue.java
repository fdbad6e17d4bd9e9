/*
 * A monitored connection queue.
 */
package com.sun.cmm;

/**
 * Represent the CMM_ConnectionQueue interface in CMM
 */
public interface CMM_ConnectionQueue extends CMM_SoftwareResource {

    public static final String CMM_CREATIONCLASSNAME = "CMM_ConnectionQueue";
}
