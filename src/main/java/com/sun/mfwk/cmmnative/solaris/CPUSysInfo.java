/*
 * Exposes the sys kstat of one processor as named long getters, each a one-line call to the
 * inherited value() with the kstat field it reads. The constructor reads the kstat once through
 * the superclass. Values change only after refresh(), so every getter called between two refreshes
 * reads the same snapshot.
 */
package com.sun.mfwk.cmmnative.solaris;

/**
 * Reader of the system activity (sysinfo) counters of one processor: the Solaris named kstat
 * cpu:&lt;cpuId&gt;:sys. The getters return the counters of the last read, or -1
 * when the kstat could not be read.
 */
class CPUSysInfo extends CPUKstatInfo {

    /**
     * If no KstatCtl can be opened, refresh() does nothing and every getter returns -1 for the
     * life of the object.
     */
    CPUSysInfo(int cpuId) {
        super(cpuId, "sys");
    }

    /**
     * The strings are keys into the data of the last read; a key missing from that data, or
     * holding a non-number, also gives -1 rather than an exception.
     */
    public long getPhysicalBlockReads() { return value("bread"); }
    public long getPhysicalBlockWrites() { return value("bwrite"); }
    public long getLogicalBlockReads() { return value("lread"); }
    public long getLogicalBlockWrites() { return value("lwrite"); }
    public long getRawIOReads() { return value("phread"); }
    public long getRawIOWrites() { return value("phwrite"); }
    public long getContextSwitches() { return value("pswitch"); }
    public long getTraps() { return value("trap"); }
    public long getDeviceInterrupts() { return value("intr"); }
    public long getSysCalls() { return value("syscall"); }
    public long getSysReads() { return value("sysread"); }
    public long getSysWrites() { return value("syswrite"); }
    public long getSysForks() { return value("sysfork"); }
    public long getSysVforks() { return value("sysvfork"); }
    public long getSysExec() { return value("sysexec"); }
    public long getReadChar() { return value("readch"); }
    public long getWriteChar() { return value("writech"); }
    public long getRawChar() { return value("rawch"); }
    public long getCanonicalChar() { return value("canch"); }
    public long getOutputChar() { return value("outch"); }
    public long getMsgCount() { return value("msg"); }
    public long getSemaOpsCount() { return value("sema"); }
    public long getPnameLookups() { return value("namei"); }
    public long getUfsInodeGets() { return value("ufsiget"); }
    public long getUfsDirBlksRead() { return value("ufsdirblk"); }
    public long getUfsInodePages() { return value("ufsipage"); }
    public long getUfsInodeNoPages() { return value("ufsinopage"); }
    public long getInodeTableOvfs() { return value("inodeovf"); }
    public long getFileTableOvfs() { return value("fileovf"); }
    public long getProcTableOvfs() { return value("procovf"); }
    public long getIntrThreads() { return value("intrthread"); }
    public long getIntrBlkd() { return value("intrblk"); }
    public long getIdleThread() { return value("idlethread"); }
    public long getInvolSwtch() { return value("inv_swtch"); }
    /**
     * Getter names do not always echo their key: this one reads nthreads, and getInvolSwtch reads
     * inv_swtch.
     */
    public long getThreadCreates() { return value("nthreads"); }
    public long getCpuMigrate() { return value("cpumigrate"); }
    public long getXCalls() { return value("xcalls"); }
    public long getMutexAdEnters() { return value("mutex_adenters"); }
    public long getReaderFailures() { return value("rw_rdfails"); }
    public long getWriterFailures() { return value("rw_wrfails"); }
    public long getModLoad() { return value("modload"); }
    public long getModUnload() { return value("modunload"); }
    public long getAsyncBlkWrites() { return value("bawrite"); }
}
