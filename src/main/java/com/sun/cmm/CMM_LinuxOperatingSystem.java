/*
 * The Linux operating system.
 */
package com.sun.cmm;

/**
 * Represent the CMM_LinuxOperatingSystem interface in CMM
 */
public interface CMM_LinuxOperatingSystem extends CMM_UnixOperatingSystem {

    public static final String CMM_CREATIONCLASSNAME = "CMM_LinuxOperatingSystem";

    /**
     * Returns the Linux Env.
     */
    public String getLinuxEnv();
}
