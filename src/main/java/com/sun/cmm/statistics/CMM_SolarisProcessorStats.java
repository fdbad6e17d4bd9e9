/*
 * Statistics of a processor of a Solaris host.
 */
package com.sun.cmm.statistics;

/**
 * Represent the CMM_SolarisProcessorStats interface in CMM
 */
public interface CMM_SolarisProcessorStats extends CMM_ProcessorStats {

    public static final String CMM_CREATIONCLASSNAME = "CMM_SolarisProcessorStats";
}
