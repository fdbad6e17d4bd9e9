/*
 * A monitored Unix operating system.
 */
package com.sun.cmm;

/**
 * Represent the CMM_UnixOperatingSystem interface in CMM
 */
public interface CMM_UnixOperatingSystem extends CMM_OperatingSystem {

    public static final String CMM_CREATIONCLASSNAME = "CMM_UnixOperatingSystem";
}
