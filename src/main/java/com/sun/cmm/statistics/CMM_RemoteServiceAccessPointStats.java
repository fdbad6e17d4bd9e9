/*
 * Adds only its own class name constant to the service access point contract.
 */
package com.sun.cmm.statistics;

/**
 * Represents the statistics of a Remote Service Access Point.
 */
public interface CMM_RemoteServiceAccessPointStats extends CMM_ServiceAccessPointStats {

    public static final String CMM_CREATIONCLASSNAME = "CMM_RemoteServiceAccessPointStats";

}
