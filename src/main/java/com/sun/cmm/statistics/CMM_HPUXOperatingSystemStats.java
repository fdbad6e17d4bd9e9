/*
 * Statistics of the HP-UX operating system.
 */
package com.sun.cmm.statistics;

/**
 * Represent the CMM_HPUXOperatingSystemStats interface in CMM
 */
public interface CMM_HPUXOperatingSystemStats extends CMM_UnixOperatingSystemStats {

    public static final String CMM_CREATIONCLASSNAME = "CMM_HPUXOperatingSystemStats";
}
