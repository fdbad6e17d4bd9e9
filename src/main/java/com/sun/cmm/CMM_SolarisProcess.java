/*
 * A monitored Solaris process.
 */
package com.sun.cmm;

/**
 * Represent the CMM_SolarisProcess interface in CMM
 */
public interface CMM_SolarisProcess extends CMM_UnixProcess {

    public static final String CMM_CREATIONCLASSNAME = "CMM_SolarisProcess";
}
