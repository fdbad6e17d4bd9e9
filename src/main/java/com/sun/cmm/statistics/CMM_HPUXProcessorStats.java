/*
 * Statistics of a processor of an HP-UX host.
 */
package com.sun.cmm.statistics;

/**
 * Represent the CMM_HPUXProcessorStats interface in CMM
 */
public interface CMM_HPUXProcessorStats extends CMM_ProcessorStats {

    public static final String CMM_CREATIONCLASSNAME = "CMM_HPUXProcessorStats";
}
