/*
 * Statistics of an HP-UX host.
 */
package com.sun.cmm.statistics;

/**
 * Represent the CMM_HPUXComputerSystemStats interface in CMM
 */
public interface CMM_HPUXComputerSystemStats extends CMM_UnitaryComputerSystemStats {

    public static final String CMM_CREATIONCLASSNAME = "CMM_HPUXComputerSystemStats";
}
