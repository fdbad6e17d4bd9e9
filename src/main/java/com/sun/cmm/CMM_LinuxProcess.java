/*
 * A monitored Linux process.
 */
package com.sun.cmm;

/**
 * Represent the CMM_LinuxProcess interface in CMM
 */
public interface CMM_LinuxProcess extends CMM_UnixProcess {

    public static final String CMM_CREATIONCLASSNAME = "CMM_LinuxProcess";
}
