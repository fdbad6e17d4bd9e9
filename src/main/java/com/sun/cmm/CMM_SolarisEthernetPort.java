/*
 * An Ethernet port of a Solaris host.
 */
package com.sun.cmm;

/**
 * Represent the CMM_SolarisEthernetPort interface in CMM
 */
public interface CMM_SolarisEthernetPort extends CMM_SolarisNetworkPort {

    public static final String CMM_CREATIONCLASSNAME = "CMM_SolarisEthernetPort";
}
