/*
 * Extends the generic processor statistics with Windows per-processor counters: C1 to C3
 * transitions and times, DPC rate and queue count, interrupts, and idle, interrupt, system, user
 * and total times.
 */
package com.sun.cmm.statistics;

public interface CMM_WindowsProcessorStats extends CMM_ProcessorStats
{
    public static final String CMM_CREATIONCLASSNAME = "CMM_WindowsProcessorStats";
    
    public long getC1Transitions();
    public long getC2Transitions();
    public long getC3Transitions();
    
    public long getDPCRate();
    public long getDPCsQueued();
    
    public long getInterrupts();
    
    public long getC1Time();
    public long getC2Time();
    public long getC3Time();
    
    public long getDPCTime();
    public long getIdleTime();
    public long getInterruptTime();
    public long getSystemTime();
    public long getTotalTime();
    public long getUserTime();
    
}
