/*
 * A network port of a Windows host.
 */
package com.sun.cmm;

/**
 * Represent the CMM_WindowsNetworkPort interface in CMM
 */
public interface CMM_WindowsNetworkPort extends CMM_NetworkPort {

    public static final String CMM_CREATIONCLASSNAME = "CMM_WindowsNetworkPort";
}
