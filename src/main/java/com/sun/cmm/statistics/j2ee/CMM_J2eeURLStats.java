/*
 * Statistics of a URL resource.
 */
package com.sun.cmm.statistics.j2ee;

/**
 * Represent the CMM_J2eeURLStats interface in CMM
 */
public interface CMM_J2eeURLStats extends CMM_J2eeStatistic {

    public static final String CMM_CREATIONCLASSNAME = "CMM_J2eeURLStats";
}
