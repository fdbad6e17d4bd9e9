/*
 * Statistics of an access point given by a URI.
 */
package com.sun.cmm.statistics;

/**
 * Represent the CMM_ServiceAccessURIStats interface in CMM
 */
public interface CMM_ServiceAccessURIStats extends CMM_ServiceAccessPointStats {

    public static final String CMM_CREATIONCLASSNAME = "CMM_ServiceAccessURIStats";
}
