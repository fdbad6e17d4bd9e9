/*
 * The Windows operating system.
 */
package com.sun.cmm;

/**
 * Represent the CMM_WindowsOperatingSystem interface in CMM
 */
public interface CMM_WindowsOperatingSystem extends CMM_OperatingSystem {

    public static final String CMM_CREATIONCLASSNAME = "CMM_WindowsOperatingSystem";
}
