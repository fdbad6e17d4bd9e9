/*
 * An Ethernet port of a Windows host.
 */
package com.sun.cmm;

/**
 * Represent the CMM_WindowsEthernetPort interface in CMM
 */
public interface CMM_WindowsEthernetPort extends CMM_EthernetPort {

    public static final String CMM_CREATIONCLASSNAME = "CMM_WindowsEthernetPort";
}
