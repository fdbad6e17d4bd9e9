/*
 * Statistics of a computer system.
 */
package com.sun.cmm.statistics;

/**
 * Represent the CMM_UnitaryComputerSystemStats interface in CMM
 */
public interface CMM_UnitaryComputerSystemStats extends CMM_Statistic {

    public static final String CMM_CREATIONCLASSNAME = "CMM_UnitaryComputerSystemStats";
}
