/*
 * A monitored operating system.
 */
package com.sun.cmm;

/**
 * Represent the CMM_OperatingSystem interface in CMM
 */
public interface CMM_OperatingSystem extends CMM_MonitoredObject {

    public static final String CMM_CREATIONCLASSNAME = "CMM_OperatingSystem";
}
