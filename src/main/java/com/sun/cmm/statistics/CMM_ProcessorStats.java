/*
 * Declares per-processor readings: an int CPU id, raw time and interrupt counters as long, and
 * float percentage getters for interrupts and for user, system, idle and wait time. A caller
 * computing a percentage from the raw counters must avoid long arithmetic: 250 / 1000 * 100 gives
 * 0, while 250 * 100.0 / 1000 gives 25.0. A zero total time must also be checked before dividing.
 */
package com.sun.cmm.statistics;

/**
 * Represents Processor statistical info.
 */
public interface CMM_ProcessorStats extends CMM_Statistic {

    /**
     * CMM_LinuxProcessorStats hides this constant with its own. Reading it through
     * CMM_ProcessorStats still gives this string, because static field access follows the declared
     * type.
     */
    public static final String CMM_CREATIONCLASSNAME = "CMM_ProcessorStats";

    /**
     * Gets the CPU Id.
     *
     * @return CPU Id.
     */
    public int getCpuId();

    /**
     * Gets the time spent in the user mode.
     *
     * @return user time.
     */
    public long getUserTime();

    /**
     * Gets the time spent in the system (kernel) mode.
     *
     * @return system time.
     */
    public long getSystemTime();

    /**
     * Gets the time for which processor was idle.
     *
     * @return idle time.
     */
    public long getIdleTime();

    /**
     * Gets the time spent from the moment the machine is on, until now
     * (including idle and active -user and system- time).
     *
     * @return total time.
     */
    public long getTotalTime();

    /**
     * Gets the processor interrupt counter.
     *
     * @return interrupts.
     */
    public long getInterrupts();

    /**
     * Gets the time waiting on a request from an I/O device.
     *
     * @return wait time.
     */
    public long getWaitTime();

    /**
     * Gets the percentage of the interrupts within the total time
     * the processor is working.
     *
     * @return percentage interrupts.
     */
    public float getPercentInterrupts();

    /**
     * Gets the percentage of the userTime within the total time
     * the processor is working.
     *
     * @return percentage UserTime.
     */
    public float getPercentUserTime();

    /**
     * Gets the percentage of the SystemTime within the total time
     * the processor is working.
     *
     * @return percentage SystemTime.
     */
    public float getPercentSystemTime();

    /**
     * Gets the percentage of the IdleTime within the total time
     * the processor is working.
     *
     * @return percentage IdleTime.
     */
    public float getPercentIdleTime();

    /**
     * Gets the percentage of the WaitTime within the total time
     * the processor is working.
     *
     * @return percentage WaitTime.
     */
    public float getPercentWaitTime();

}
