/*
 * Adds Linux nice time and SoftIRQ readings to the processor contract. Each is offered as a raw
 * long and as a float percentage of working time, matching the raw and percent getter pairs of
 * CMM_ProcessorStats.
 */
package com.sun.cmm.statistics;

/**
 * Represents the processor statistics of Linux platform.
 */
public interface CMM_LinuxProcessorStats extends CMM_ProcessorStats {

    /**
     * Hides the constant of the same name in CMM_ProcessorStats.
     */
    public static final String CMM_CREATIONCLASSNAME = "CMM_LinuxProcessorStats";

    /**
     * Gets the linux specific CPU nice time in clock ticks from the time the machine was booted.
     *
     * @return linux specific CPU nice time.
     */
    public long getNiceTime();

    /**
     * Gets the SoftIRQ.
     *
     * @return SoftIRQ.
     */
    public long getSoftIRQ();

    /**
     * Gets the percentage of NiceTime within the total time the processor is working.
     *
     * @return percentage NiceTime.
     */
    public float getPercentNiceTime();

    /**
     * Gets the percentage of SoftIRQ within the total time the processor is working.
     *
     * @return percentage SoftIRQ.
     */
    public float getPercentSoftIRQ();
   
}
