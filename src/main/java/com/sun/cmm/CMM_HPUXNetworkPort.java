/*
 * A network port of an HP-UX host.
 */
package com.sun.cmm;

/**
 * Represent the CMM_HPUXNetworkPort interface in CMM
 */
public interface CMM_HPUXNetworkPort extends CMM_NetworkPort {

    public static final String CMM_CREATIONCLASSNAME = "CMM_HPUXNetworkPort";
}
