/*
 * A monitored message log.
 */
package com.sun.cmm;

/**
 * Represent the CMM_MessageLog interface in CMM
 */
public interface CMM_MessageLog extends CMM_Log {

    public static final String CMM_CREATIONCLASSNAME = "CMM_MessageLog";
}
