/*
 * A Windows host.
 */
package com.sun.cmm;

/**
 * Represent the CMM_WindowsComputerSystem interface in CMM
 */
public interface CMM_WindowsComputerSystem extends CMM_UnitaryComputerSystem {

    public static final String CMM_CREATIONCLASSNAME = "CMM_WindowsComputerSystem";
}
