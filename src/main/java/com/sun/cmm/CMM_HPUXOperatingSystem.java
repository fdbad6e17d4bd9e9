/*
 * The HP-UX operating system.
 */
package com.sun.cmm;

/**
 * Represent the CMM_HPUXOperatingSystem interface in CMM
 */
public interface CMM_HPUXOperatingSystem extends CMM_UnixOperatingSystem {

    public static final String CMM_CREATIONCLASSNAME = "CMM_HPUXOperatingSystem";

    /**
     * Returns the HPUX Env.
     */
    public String getHPUXEnv();
}
