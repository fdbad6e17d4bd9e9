/*
 * Declares no accessors; it only gives the unitary computer system contract a Linux class name
 * constant.
 */
package com.sun.cmm.statistics;

/**
 * Represents the computer system statistics of Linux platform.
 */
public interface CMM_LinuxComputerSystemStats extends CMM_UnitaryComputerSystemStats {

    public static final String CMM_CREATIONCLASSNAME = "CMM_LinuxComputerSystemStats";

}
