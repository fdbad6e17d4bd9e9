/*
 * Declares operating-system-wide readings: CPU user, system, idle and total time; physical,
 * virtual and swap memory; run queue, blocked and swapped thread counts; context switches,
 * interrupts and system calls; paging, swapping, reclaims and faults; run queue averages; and
 * packet and error totals over all interfaces. Most values are long, but the three run queue
 * averages are double and getProcessCount is int. A ratio of CPU times must be computed in
 * floating point: with longs, 400 / 1000 gives 0, while 400.0 / 1000 gives 0.4. No units are fixed
 * for times or memory.
 */
package com.sun.cmm.statistics;

/**
 * Represents the Operating System statistics.
 */
public interface CMM_OperatingSystemStats extends CMM_Statistic {

    /**
     * Interface fields are implicitly public, static and final, so every implementation shares
     * this string. As a compile-time constant it is inlined into reading classes, which must be
     * recompiled if it changes.
     */
    public static final String CMM_CREATIONCLASSNAME = "CMM_OperatingSystemStats";

    /**
     * Gets the CPU user time.
     *
     * @return CPU user time.
     */
    public long getUserTime();

    /**
     * Gets the CPU system time.
     *
     * @return CPU system time.
     */
    public long getSystemTime();

    
    /**
     * Gets the CPU idle time.
     *
     * @return CPU idle time.
     */
    public long getIdleTime();

    /**
     * Gets the CPU total time.
     *
     * @return CPU total time.
     */
    public long getTotalTime();

    /**
     * Gets the total amount of physical memory.
     *
     * @return total physical memory.
     */
    public long getTotalPhysicalMemory();

    /**
     * Gets the amount of free physical memory.
     *
     * @return free physical memory.
     */
    public long getFreePhysicalMemory();

    /**
     * Gets the amount of used physical memory.
     *
     * @return used physical memory.
     */
    public long getUsedPhysicalMemory();

    /**
     * Gets the total amount of virtual memory.
     *
     * @return total virtual memory.
     */
    public long getTotalVirtualMemory();

    /**
     * Gets the total memory visible to the user.
     *
     * @return total memory visible to the user.
     */
    public long getTotalVisibleMemory();

    /**
     * Gets the amount of free virtual memory.
     *
     * @return free virtual memory.
     */
    public long getFreeVirtualMemory();

    /**
     * Gets the number of threads running in the CPU run queue.
     *
     * @return number of threads running in the CPU run queue.
     */
    public long getRunQueueThreadCount();

    /**
     * Gets the number of threads waiting for IO resources.
     *
     * @return number of threads waiting for IO resources.
     */
    public long getBlockedThreadCount();

    /**
     * Gets the number of processes sleeping or waiting for an event.
     *
     * @return number of processes sleeping or waiting for an event.
     */
    public long getSwappedThreadCount();

    /**
     * Gets the number of context switches between threads.
     *
     * @return number of context switches between threads.
     */
    public long getContextSwitchCount();

    /**
     * Gets the number of interrupts received by the running processes.
     *
     * @return number of interrupts received by the running processes.
     */
    public long getInterruptsCount();

    /**
     * Gets the number of system calls.
     *
     * @return number of system calls.
     */
    public long getSysCallsCount();
    
    /**
     * Gets the number of pages paged in from disk.
     *
     * @return number of pages paged in from disk.
     */
    public long getPagesPagedIn();

    /**
     * Gets the number of pages paged out to disk.
     *
     * @return number of pages paged out to disk.
     */
    public long getPagesPagedOut();
    
    /**
     * Gets the number of pages swapped in from disk.
     *
     * @return number of pages swapped in from disk.
     */
    public long getPagesSwappedIn();

    /**
     * Gets the number of pages swapped out to disk.
     *
     * @return number of pages swapped out to disk.
     */
    public long getPagesSwappedOut();

    /**
     * Gets the the CPU run queue length for the last minute.
     *
     * @return average length of the CPU run queue (1 min) 
     */
    public double getAvgRunQLengthForOneMinute();

    /**
     * Gets the the CPU run queue length for the last five minutes.
     *
     * @return average length of the CPU run queue (5 mins) 
     */
    public double getAvgRunQLengthForFiveMinutes();

    /**
     * Gets the CPU Run queue length for the last fifteen minutes.
     *
     * @return average length of the CPU run queue (15 mins) 
     */
    public double getAvgRunQLengthForFifteenMinutes();

    /**
     * Gets the total number of packets received over all interfaces.
     *
     * @return total number of packets received over all interfaces.
     */
    public long getTotalInputPackets();

    /**
     * Gets the total number of packets sent over all interfaces.
     *
     * @return total number of packets sent over all interfaces.
     */
    public long getTotalOutputPackets();

    /**
     * Gets the total number of input errors over all interfaces.
     *
     * @return total number of input errors over all interfaces.
     */
    public long getTotalInputErrors();

    /**
     * Gets the total number of output errors over all interfaces.
     *
     * @return total number of output errors over all interfaces.
     */
    public long getTotalOutputErrors();

    /**
     * Gets the total number of collisions over all interfaces.
     *
     * @return total number of collisions over all interfaces.
     */
    public long getTotalPacketCollisions();

    /**
     * Gets the total allocated swap space.
     *
     * @return total allocated swap space.
     */
    public long getAllocatedSwapSpace();

    /**
     * Gets the total reserved swap space.
     *
     * @return total reserved swap space.
     */
    public long getReservedSwapSpace();

    /**
     * Gets the total used swap sapce.
     *
     * @return total used swap sapce.
     */
    public long getUsedSwapSpace();

    /**
     * Gets the total available swap space.
     *
     * @return total available swap space.
     */
    public long getAvailableSwapSpace();

    /**
     * Gets the total swap space available to the system.
     *
     * @return total swap space available to the system.
     */
    public long getTotalSwapSpace();

    /**
     * number of processes.
     *
     * @return number of processes.
     */
    public int getProcessCount();

    /**
     * Gets the process ids.
     *
     * @return process ids.
     */
    public long[] getAllProcessIds();
    
    /**
     * Gets the system memory page reclaims.
     *
     * @return the the system memory page reclaims.
     */
    public long getPageReclaims();

    /**
     * Gets the free memory page faults.
     *
     * @return free memory page faults.
     */
    public long getPageFaults();

}
