/*
 * Statistics of a Solaris host.
 */
package com.sun.cmm.statistics;

/**
 * Represent the CMM_SolarisComputerSystemStats interface in CMM
 */
public interface CMM_SolarisComputerSystemStats extends CMM_UnitaryComputerSystemStats {

    public static final String CMM_CREATIONCLASSNAME = "CMM_SolarisComputerSystemStats";
}
