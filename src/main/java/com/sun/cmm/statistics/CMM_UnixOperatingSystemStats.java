/*
 * Statistics of a Unix operating system.
 */
package com.sun.cmm.statistics;

/**
 * Represent the CMM_UnixOperatingSystemStats interface in CMM
 */
public interface CMM_UnixOperatingSystemStats extends CMM_OperatingSystemStats {

    public static final String CMM_CREATIONCLASSNAME = "CMM_UnixOperatingSystemStats";
}
