/*
 * An Ethernet port of an HP-UX host.
 */
package com.sun.cmm;

/**
 * Represent the CMM_HPUXEthernetPort interface in CMM
 */
public interface CMM_HPUXEthernetPort extends CMM_EthernetPort {

    public static final String CMM_CREATIONCLASSNAME = "CMM_HPUXEthernetPort";
}
