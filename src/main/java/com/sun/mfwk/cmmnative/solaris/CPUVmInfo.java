/*
 * Exposes the per-processor vminfo paging, swapping and fault counters as named getters. Each
 * getter only passes one kstat field name to value(), which is inherited from CPUKstatInfo. Adding
 * a counter therefore means adding a one-line getter with the field name exactly as it appears in
 * the kstat. The class keeps no state of its own beyond what its parent holds.
 */
package com.sun.mfwk.cmmnative.solaris;

/**
 * Reader of the virtual memory (vminfo) counters of one processor: the Solaris named kstat
 * cpu:&lt;cpuId&gt;:vm. The getters return the counters of the last read, or -1
 * when the kstat could not be read.
 */
class CPUVmInfo extends CPUKstatInfo {

    CPUVmInfo(int cpuId) {
        // The parent gets the processor id and the kstat name vm, so an instance built with cpuId
        // 3 targets cpu:3:vm and each getter supplies only the field.
        super(cpuId, "vm");
    }

    public long getPageReclaims() { return value("pgrec"); }
    public long getPgReclaimsFlst() { return value("pgfrec"); }
    public long getPageIns() { return value("pgin"); }
    public long getPagesPagedIn() { return value("pgpgin"); }
    public long getPageOuts() { return value("pgout"); }
    public long getPagesPagedOut() { return value("pgpgout"); }
    public long getSwapIns() { return value("swapin"); }
    public long getPagesSwappedIn() { return value("pgswapin"); }
    public long getSwapOuts() { return value("swapout"); }
    public long getPagesSwappedOut() { return value("pgswapout"); }
    public long getPagesZfilledOd() { return value("zfod"); }
    public long getPagesDfreed() { return value("dfree"); }
    public long getPageoutDscan() { return value("scan"); }
    public long getPageDaemonRevs() { return value("rev"); }
    /**
     * SolarisOperatingSystemStats.getPageFaults adds these two fields, hat_fault and as_fault,
     * after summing each one over all processors.
     */
    public long getHatPageFaults() { return value("hat_fault"); }
    public long getAsPageFaults() { return value("as_fault"); }
    public long getMajPageFaults() { return value("maj_fault"); }
    public long getCowFaults() { return value("cow_fault"); }
    public long getProtFaults() { return value("prot_fault"); }
    public long getSoftLockFaults() { return value("softlock"); }
    public long getKernelAsFaults() { return value("kernel_asflt"); }
    public long getPagerRun() { return value("pgrrun"); }
    public long getExecPagein() { return value("execpgin"); }
    public long getExecPageout() { return value("execpgout"); }
    public long getExecFreePages() { return value("execfree"); }
    public long getAnonPagein() { return value("anonpgin"); }
    public long getAnonPageout() { return value("anonpgout"); }
    public long getAnonPagesFreed() { return value("anonfree"); }
    public long getFsPagein() { return value("fspgin"); }
    public long getFsPageout() { return value("fspgout"); }
    public long getFsPagesFree() { return value("fsfree"); }
}
