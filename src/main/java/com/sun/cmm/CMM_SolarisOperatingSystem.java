/*
 * The Solaris operating system; the native agent invokes its relation navigation by name.
 */
package com.sun.cmm;

/**
 * Represent the CMM_SolarisOperatingSystem interface in CMM
 */
public interface CMM_SolarisOperatingSystem extends CMM_OperatingSystem {

    public static final String CMM_CREATIONCLASSNAME = "CMM_SolarisOperatingSystem";

    /**
     * Returns the instance ID of the Computer System related through the InstalledOS association.
     */
    public String installedOS_ComputerSystem() throws UnsupportedOperationException;
}
