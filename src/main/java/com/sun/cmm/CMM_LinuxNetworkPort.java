/*
 * A network port of a Linux host.
 */
package com.sun.cmm;

/**
 * Represent the CMM_LinuxNetworkPort interface in CMM
 */
public interface CMM_LinuxNetworkPort extends CMM_NetworkPort {

    public static final String CMM_CREATIONCLASSNAME = "CMM_LinuxNetworkPort";
}
