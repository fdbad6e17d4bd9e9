/*
 * Declares six long counts of Windows kernel objects (events, mutexes, processes, sections,
 * semaphores and threads), reported together as one statistic.
 */
package com.sun.cmm.statistics;

public interface CMM_WindowsOperatingSystemObjectsStats extends CMM_Statistic
{
    public static final String CMM_CREATIONCLASSNAME = "CMM_WindowsOperatingSystemObjectsStats";

    public long getEvents();
    public long getMutexes();
    public long getProcesses();
    public long getSections();
    public long getSemaphores();
    public long getThreads();
    
}
