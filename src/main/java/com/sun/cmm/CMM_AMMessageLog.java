/*
 * The message log of an access manager.
 */
package com.sun.cmm;

/**
 * Represent the CMM_AMMessageLog interface in CMM
 */
public interface CMM_AMMessageLog extends CMM_MessageLog {

    public static final String CMM_CREATIONCLASSNAME = "CMM_AMMessageLog";
}
