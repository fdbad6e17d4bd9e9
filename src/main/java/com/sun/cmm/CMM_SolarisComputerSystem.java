/*
 * A Solaris host.
 */
package com.sun.cmm;

/**
 * Represent the CMM_SolarisComputerSystem interface in CMM
 */
public interface CMM_SolarisComputerSystem extends CMM_UnitaryComputerSystem {

    public static final String CMM_CREATIONCLASSNAME = "CMM_SolarisComputerSystem";
}
