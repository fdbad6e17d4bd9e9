/*
 * Statistics of a Solaris processor: its sysinfo and vminfo counters.
 */
package com.sun.cmm.statistics;

/**
 * Represent the CMM_SolarisProcessorVmStats interface in CMM
 */
public interface CMM_SolarisProcessorVmStats extends CMM_SolarisProcessorSysinfoStats {

    public static final String CMM_CREATIONCLASSNAME = "CMM_SolarisProcessorVmStats";

    /**
     * Returns the Page Reclaims.
     */
    public long getPageReclaims();

    /**
     * Returns the Pg Reclaims Flst.
     */
    public long getPgReclaimsFlst();

    /**
     * Returns the Page Ins.
     */
    public long getPageIns();

    /**
     * Returns the Pages Paged In.
     */
    public long getPagesPagedIn();

    /**
     * Returns the Page Outs.
     */
    public long getPageOuts();

    /**
     * Returns the Pages Paged Out.
     */
    public long getPagesPagedOut();

    /**
     * Returns the Swap Ins.
     */
    public long getSwapIns();

    /**
     * Returns the Pages Swapped In.
     */
    public long getPagesSwappedIn();

    /**
     * Returns the Swap Outs.
     */
    public long getSwapOuts();

    /**
     * Returns the Pages Swapped Out.
     */
    public long getPagesSwappedOut();

    /**
     * Returns the Pages Zfilled Od.
     */
    public long getPagesZfilledOd();

    /**
     * Returns the Pages Dfreed.
     */
    public long getPagesDfreed();

    /**
     * Returns the Pageout Dscan.
     */
    public long getPageoutDscan();

    /**
     * Returns the Page Daemon Revs.
     */
    public long getPageDaemonRevs();

    /**
     * Returns the Hat Page Faults.
     */
    public long getHatPageFaults();

    /**
     * Returns the As Page Faults.
     */
    public long getAsPageFaults();

    /**
     * Returns the Maj Page Faults.
     */
    public long getMajPageFaults();

    /**
     * Returns the Cow Faults.
     */
    public long getCowFaults();

    /**
     * Returns the Prot Faults.
     */
    public long getProtFaults();

    /**
     * Returns the Soft Lock Faults.
     */
    public long getSoftLockFaults();

    /**
     * Returns the Kernel As Faults.
     */
    public long getKernelAsFaults();

    /**
     * Returns the Pager Run.
     */
    public long getPagerRun();

    /**
     * Returns the Exec Pagein.
     */
    public long getExecPagein();

    /**
     * Returns the Exec Pageout.
     */
    public long getExecPageout();

    /**
     * Returns the Exec Free Pages.
     */
    public long getExecFreePages();

    /**
     * Returns the Anon Pagein.
     */
    public long getAnonPagein();

    /**
     * Returns the Anon Pageout.
     */
    public long getAnonPageout();

    /**
     * Returns the Anon Pages Freed.
     */
    public long getAnonPagesFreed();

    /**
     * Returns the Fs Pagein.
     */
    public long getFsPagein();

    /**
     * Returns the Fs Pageout.
     */
    public long getFsPageout();

    /**
     * Returns the Fs Pages Free.
     */
    public long getFsPagesFree();
}
