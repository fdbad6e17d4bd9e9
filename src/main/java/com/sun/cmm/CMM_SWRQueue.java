/*
 * A monitored queue.
 */
package com.sun.cmm;

/**
 * Represent the CMM_SWRQueue interface in CMM
 */
public interface CMM_SWRQueue extends CMM_SoftwareResource {

    public static final String CMM_CREATIONCLASSNAME = "CMM_SWRQueue";
}
