/*
 * Statistics of the Solaris operating system.
 */
package com.sun.cmm.statistics;

/**
 * Represent the CMM_SolarisOperatingSystemStats interface in CMM
 */
public interface CMM_SolarisOperatingSystemStats extends CMM_UnixOperatingSystemStats {

    public static final String CMM_CREATIONCLASSNAME = "CMM_SolarisOperatingSystemStats";
}
