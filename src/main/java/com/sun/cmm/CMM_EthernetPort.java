/*
 * A monitored Ethernet port.
 */
package com.sun.cmm;

/**
 * Represent the CMM_EthernetPort interface in CMM
 */
public interface CMM_EthernetPort extends CMM_NetworkPort {

    public static final String CMM_CREATIONCLASSNAME = "CMM_EthernetPort";
}
