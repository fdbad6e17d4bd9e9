/*
 * Extends the CIM J2EE JVM statistics contract with four JVM-wide readings, all returned as long:
 * the processor count and the free, total and maximum memory figures. The memory figures share one
 * unit, so they can be compared or subtracted without conversion.
 */
package com.sun.cmm.statistics;

import com.sun.cmm.cim.statistics.j2ee.CIM_J2eeJVMStats;

/**
 * Represent the CMM_JVMStats interface in CMM
 */
public interface CMM_JVMStats extends CIM_J2eeJVMStats {

    /**
     * CMM_JVMJSR174Stats extends this type without declaring its own constant, so
     * CMM_JVMJSR174Stats.CMM_CREATIONCLASSNAME resolves to this value.
     */
    public static final String CMM_CREATIONCLASSNAME = "CMM_JVMStats";

    /**
     * Gets the number of available processors.
     *
     * @return number of available processors.
     */
    public long getAvailableProcessors();

    /**
     * Gets the the amount of free JVM memory.
     *
     * @return amount of free memory in bytes
     */    
    public long getFreeMemory();

    /**
     * Gets the the total amount of JVM memory.
     *
     * @return reserved memory in bytes.
     */    
    public long getTotalMemory();

    /**
     * Gets the maximum amount of memory that the JVM
     * will attempt to use, or Long.MAX_VALUE if there is no limit.
     *
     * @return the maximum amount of allocatable memory
     */    
    public long getMaxMemory();
    
}
