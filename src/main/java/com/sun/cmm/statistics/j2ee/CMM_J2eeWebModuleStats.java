/*
 * Statistics of a J2EE web module.
 */
package com.sun.cmm.statistics.j2ee;

/**
 * Represent the CMM_J2eeWebModuleStats interface in CMM
 */
public interface CMM_J2eeWebModuleStats extends CMM_J2eeStatistic {

    public static final String CMM_CREATIONCLASSNAME = "CMM_J2eeWebModuleStats";
}
