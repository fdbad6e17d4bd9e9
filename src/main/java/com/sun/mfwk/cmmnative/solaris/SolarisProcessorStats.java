/*
 * Adds the processor time counters and their percentage shares to the vminfo statistics inherited
 * from SolarisProcessorVmStats. Each time getter reads a field of cpu:N:sys through the inherited
 * getLongValue and converts it with Utils.ticks2Millis. Each percentage divides one time by a
 * freshly computed total.
 */
package com.sun.mfwk.cmmnative.solaris;

/**
 * Statistics of one Solaris processor: the sysinfo and vminfo counters of
 * SolarisProcessorVmStats, and the processor times of the kstat cpu:&lt;cpuId&gt;:sys.
 */
public class SolarisProcessorStats extends SolarisProcessorVmStats {

    public SolarisProcessorStats(int cpuID) {
        super(cpuID);
        // Must follow super(), which sets procName and an instance id; this line replaces that id
        // with the CMM_SolarisProcessorStats type.
        instanceID = domain + "name=" + procName + "," + "type=" + "CMM_SolarisProcessorStats";
    }

    public String getCreationClassName() {
        return "CMM_SolarisProcessorStats";
    }

    /** A processor time of cpu:&lt;cpuId&gt;:sys in milliseconds, or -1. */
    private long time(String stat) {
        try {
            return Utils.ticks2Millis(getLongValue("cpu", "sys", stat));
        } catch (Exception e) {
            // Any exception from the read or the conversion gives -1, and getTotalTime then adds
            // that -1 in as it is.
            return -1;
        }
    }

    public long getUserTime()   { return time("cpu_ticks_user"); }
    public long getSystemTime() { return time("cpu_ticks_kernel"); }
    public long getIdleTime()   { return time("cpu_ticks_idle"); }
    public long getWaitTime()   { return time("cpu_ticks_wait"); }
    public long getTotalTime() {
        return getUserTime() + getSystemTime() + getIdleTime() + getWaitTime();
    }
    public long getInterrupts() { return getDeviceInterrupts(); }

    private float percent(long part) {
        long total = getTotalTime();
        // User 300 out of a total of 1200 gives 25.0; a total of zero or less gives 0.
        return (total > 0) ? (100f * part) / total : 0f;
    }

    public float getPercentUserTime()   { return percent(getUserTime()); }
    public float getPercentSystemTime() { return percent(getSystemTime()); }
    public float getPercentIdleTime()   { return percent(getIdleTime()); }
    public float getPercentWaitTime()   { return percent(getWaitTime()); }

    public String toString() {
        String r = super.toString() + "\n";
        r += "  UserTime:" + getUserTime() + "\n";
        r += "  SystemTime:" + getSystemTime() + "\n";
        r += "  IdleTime:" + getIdleTime() + "\n";
        r += "  WaitTime:" + getWaitTime() + "\n";
        r += "  Interrupts:" + getInterrupts() + "\n";
        return r;
    }
}
