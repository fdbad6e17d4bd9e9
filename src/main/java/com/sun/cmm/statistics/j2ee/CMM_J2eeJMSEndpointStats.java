/*
 * Statistics of a JMS endpoint.
 */
package com.sun.cmm.statistics.j2ee;

/**
 * Represent the CMM_J2eeJMSEndpointStats interface in CMM
 */
public interface CMM_J2eeJMSEndpointStats extends CMM_J2eeStatistic {

    public static final String CMM_CREATIONCLASSNAME = "CMM_J2eeJMSEndpointStats";
}
