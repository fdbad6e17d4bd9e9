/*
 * A Linux host.
 */
package com.sun.cmm;

/**
 * Represent the CMM_LinuxComputerSystem interface in CMM
 */
public interface CMM_LinuxComputerSystem extends CMM_UnitaryComputerSystem {

    public static final String CMM_CREATIONCLASSNAME = "CMM_LinuxComputerSystem";
}
