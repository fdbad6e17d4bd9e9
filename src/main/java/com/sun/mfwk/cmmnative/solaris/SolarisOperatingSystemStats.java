/*
 * Gives system-wide figures by adding up per-processor kstat fields. sum() asks Utils for the
 * current processor ids and reads one field of cpu:N:sys or cpu:N:vm for each id. The load
 * averages come from a single kstat, scaled down by FSCALE. Every getter performs fresh kstat
 * reads, so two getters called in a row can describe slightly different moments. getTotalTime and
 * getPageFaults make several full passes over the processors. refresh() only records the snapshot
 * time returned by getStatisticTime; it does not freeze the counters.
 */
package com.sun.mfwk.cmmnative.solaris;

import com.sun.cmm.CMM_Object;
import com.sun.mfwk.cmmnative.utils.DirFilter;

import java.io.File;
import java.io.Serializable;
import java.net.InetAddress;
import java.util.Date;

/**
 * Statistics of the running Solaris Operating System (a single instance, see
 * getDefault()): the per-processor kstats cpu:N:sys and cpu:N:vm summed over
 * the processors, and the load averages of unix:0:system_misc.
 */
public class SolarisOperatingSystemStats implements CMM_Object, Serializable {

    private static final String domain = "com.sun.cmm.mfwk:";
    /**
     * Built at class initialisation, so the host name, and with it the name and instance id, are
     * fixed from then on.
     */
    private static SolarisOperatingSystemStats defaultStats = new SolarisOperatingSystemStats();

    /** The kernel keeps the load averages in fixed point, scaled by 256. */
    private static final double FSCALE = 256.0;

    private String name = null;
    private String instanceID = null;
    /**
     * Milliseconds since the epoch, set at construction and afterwards only by refresh().
     */
    private long SnapTime = System.currentTimeMillis();

    private SolarisOperatingSystemStats() {
        String hostName = "unknown";
        try {
            hostName = InetAddress.getLocalHost().getHostName();
        } catch (Exception e) {
        }
        name = System.getProperty("os.name") + "@" + hostName;
        instanceID = domain + "name=" + name + ",type=" + "CMM_SolarisOperatingSystemStats";
    }

    /** Returns the statistics of the running Solaris Operating System. */
    public static SolarisOperatingSystemStats getDefault() {
        return defaultStats;
    }

    /** Sum of a per-processor kstat value over all the processors. */
    private long sum(String kstatName, String stat) {
        long total = 0;
        int[] ids = Utils.getIntCPUIds();
        for (int i = 0; i < ids.length; i++) {
            // A processor whose read fails adds -1. With four processors, three reading 100 and
            // one failing, the total is 299.
            total += SolarisOperatingSystem.kstatLong("cpu", ids[i], kstatName, stat);
        }
        return total;
    }

    private double loadAverage(String stat) {
        // The raw value is fixed point: 512 gives 2.0 and 384 gives 1.5. A failed read gives
        // -1/256, about -0.0039.
        return SolarisOperatingSystem.kstatLong("unix", 0, "system_misc", stat) / FSCALE;
    }

    public String getCreationClassName() {
        return "CMM_SolarisOperatingSystemStats";
    }

    public String getInstanceID() {
        return instanceID;
    }

    public String getName() {
        return name;
    }

    public void refresh() throws UnsupportedOperationException {
        SnapTime = System.currentTimeMillis();
    }

    public Date getStatisticTime() {
        return new Date(SnapTime);
    }

    /** CPU times in milliseconds. */
    public long getUserTime()   { return Utils.ticks2Millis(sum("sys", "cpu_ticks_user")); }
    public long getSystemTime() { return Utils.ticks2Millis(sum("sys", "cpu_ticks_kernel")); }
    public long getIdleTime()   { return Utils.ticks2Millis(sum("sys", "cpu_ticks_idle")); }
    public long getWaitTime()   { return Utils.ticks2Millis(sum("sys", "cpu_ticks_wait")); }
    public long getTotalTime() {
        // Each term re-reads and re-sums its field over all processors, so the total comes from
        // four separate passes.
        return getUserTime() + getSystemTime() + getIdleTime() + getWaitTime();
    }

    public long getContextSwitchCount() { return sum("sys", "pswitch"); }
    public long getInterruptsCount()    { return sum("sys", "intr"); }
    public long getSysCallsCount()      { return sum("sys", "syscall"); }
    public long getPagesPagedIn()       { return sum("vm", "pgpgin"); }
    public long getPagesPagedOut()      { return sum("vm", "pgpgout"); }
    public long getPagesSwappedIn()     { return sum("vm", "pgswapin"); }
    public long getPagesSwappedOut()    { return sum("vm", "pgswapout"); }
    public long getPageReclaims()       { return sum("vm", "pgrec"); }
    public long getPageFaults() {
        // Two fields, each summed over every processor, so this makes two passes. Each failed read
        // lowers the result by one per processor and field.
        return sum("vm", "hat_fault") + sum("vm", "as_fault");
    }

    public double getAvgRunQLengthForOneMinute()      { return loadAverage("avenrun_1min"); }
    public double getAvgRunQLengthForFiveMinutes()    { return loadAverage("avenrun_5min"); }
    public double getAvgRunQLengthForFifteenMinutes() { return loadAverage("avenrun_15min"); }

    public int getProcessCount() {
        // Counts the all-digit directory names under /proc that DirFilter accepts, rescanning on
        // each call.
        return (new File("/proc")).list(new DirFilter()).length;
    }

    public String toString() {
        // Each line below triggers its own kstat reads, so the printed values do not form one
        // consistent snapshot.
        String result = super.toString() + "\n";
        result += "  OPERATING SYSTEM STATS\n";
        result += "  InstanceID:" + getInstanceID() + "\n";
        result += "  UserTime:" + getUserTime() + "\n";
        result += "  SystemTime:" + getSystemTime() + "\n";
        result += "  IdleTime:" + getIdleTime() + "\n";
        result += "  WaitTime:" + getWaitTime() + "\n";
        result += "  ContextSwitchCount:" + getContextSwitchCount() + "\n";
        result += "  InterruptsCount:" + getInterruptsCount() + "\n";
        result += "  SysCallsCount:" + getSysCallsCount() + "\n";
        result += "  PagesPagedIn:" + getPagesPagedIn() + "\n";
        result += "  PagesPagedOut:" + getPagesPagedOut() + "\n";
        result += "  PagesSwappedIn:" + getPagesSwappedIn() + "\n";
        result += "  PagesSwappedOut:" + getPagesSwappedOut() + "\n";
        result += "  LoadAverageOne:" + getAvgRunQLengthForOneMinute() + "\n";
        result += "  LoadAverageFive:" + getAvgRunQLengthForFiveMinutes() + "\n";
        result += "  LoadAverageFifteen:" + getAvgRunQLengthForFifteenMinutes() + "\n";
        result += "  ProcessCount:" + getProcessCount() + "\n";
        return result;
    }
}
