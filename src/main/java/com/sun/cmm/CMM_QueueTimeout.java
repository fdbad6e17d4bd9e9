/*
 * A monitored queue with time-outs.
 */
package com.sun.cmm;

/**
 * Represent the CMM_QueueTimeout interface in CMM
 */
public interface CMM_QueueTimeout extends CMM_SoftwareResource {

    public static final String CMM_CREATIONCLASSNAME = "CMM_QueueTimeout";
}
