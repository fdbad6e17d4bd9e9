/*
 * The registry of a Windows host.
 */
package com.sun.cmm;

/**
 * Represent the CMM_WindowsRegistry interface in CMM
 */
public interface CMM_WindowsRegistry extends CMM_MonitoredObject {

    public static final String CMM_CREATIONCLASSNAME = "CMM_WindowsRegistry";
}
