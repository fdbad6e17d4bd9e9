/*
 * An Ethernet port of a Linux host.
 */
package com.sun.cmm;

/**
 * Represent the CMM_LinuxEthernetPort interface in CMM
 */
public interface CMM_LinuxEthernetPort extends CMM_EthernetPort {

    public static final String CMM_CREATIONCLASSNAME = "CMM_LinuxEthernetPort";
}
