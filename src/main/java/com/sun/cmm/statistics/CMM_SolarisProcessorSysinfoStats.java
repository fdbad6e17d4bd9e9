/*
 * Statistics of a Solaris processor: its sysinfo counters.
 */
package com.sun.cmm.statistics;

/**
 * Represent the CMM_SolarisProcessorSysinfoStats interface in CMM
 */
public interface CMM_SolarisProcessorSysinfoStats extends CMM_Statistic {

    public static final String CMM_CREATIONCLASSNAME = "CMM_SolarisProcessorSysinfoStats";

    /**
     * Returns the Cpu Id.
     */
    public int getCpuId();

    /**
     * Returns the Physical Block Reads.
     */
    public long getPhysicalBlockReads();

    /**
     * Returns the Physical Block Writes.
     */
    public long getPhysicalBlockWrites();

    /**
     * Returns the Logical Block Reads.
     */
    public long getLogicalBlockReads();

    /**
     * Returns the Logical Block Writes.
     */
    public long getLogicalBlockWrites();

    /**
     * Returns the Raw IO Reads.
     */
    public long getRawIOReads();

    /**
     * Returns the Raw IO Writes.
     */
    public long getRawIOWrites();

    /**
     * Returns the Context Switches.
     */
    public long getContextSwitches();

    /**
     * Returns the Traps.
     */
    public long getTraps();

    /**
     * Returns the Device Interrupts.
     */
    public long getDeviceInterrupts();

    /**
     * Returns the Sys Calls.
     */
    public long getSysCalls();

    /**
     * Returns the Sys Reads.
     */
    public long getSysReads();

    /**
     * Returns the Sys Writes.
     */
    public long getSysWrites();

    /**
     * Returns the Sys Forks.
     */
    public long getSysForks();

    /**
     * Returns the Sys Vforks.
     */
    public long getSysVforks();

    /**
     * Returns the Sys Exec.
     */
    public long getSysExec();

    /**
     * Returns the Read Char.
     */
    public long getReadChar();

    /**
     * Returns the Write Char.
     */
    public long getWriteChar();

    /**
     * Returns the Raw Char.
     */
    public long getRawChar();

    /**
     * Returns the Canonical Char.
     */
    public long getCanonicalChar();

    /**
     * Returns the Output Char.
     */
    public long getOutputChar();

    /**
     * Returns the Msg Count.
     */
    public long getMsgCount();

    /**
     * Returns the Sema Ops Count.
     */
    public long getSemaOpsCount();

    /**
     * Returns the Pname Lookups.
     */
    public long getPnameLookups();

    /**
     * Returns the Ufs Inode Gets.
     */
    public long getUfsInodeGets();

    /**
     * Returns the Ufs Dir Blks Read.
     */
    public long getUfsDirBlksRead();

    /**
     * Returns the Ufs Inode Pages.
     */
    public long getUfsInodePages();

    /**
     * Returns the Ufs Inode No Pages.
     */
    public long getUfsInodeNoPages();

    /**
     * Returns the Inode Table Ovfs.
     */
    public long getInodeTableOvfs();

    /**
     * Returns the File Table Ovfs.
     */
    public long getFileTableOvfs();

    /**
     * Returns the Proc Table Ovfs.
     */
    public long getProcTableOvfs();

    /**
     * Returns the Intr Threads.
     */
    public long getIntrThreads();

    /**
     * Returns the Intr Blkd.
     */
    public long getIntrBlkd();

    /**
     * Returns the Idle Thread.
     */
    public long getIdleThread();

    /**
     * Returns the Invol Swtch.
     */
    public long getInvolSwtch();

    /**
     * Returns the Thread Creates.
     */
    public long getThreadCreates();

    /**
     * Returns the Cpu Migrate.
     */
    public long getCpuMigrate();

    /**
     * Returns the X Calls.
     */
    public long getXCalls();

    /**
     * Returns the Mutex Ad Enters.
     */
    public long getMutexAdEnters();

    /**
     * Returns the Reader Failures.
     */
    public long getReaderFailures();

    /**
     * Returns the Writer Failures.
     */
    public long getWriterFailures();

    /**
     * Returns the Mod Load.
     */
    public long getModLoad();

    /**
     * Returns the Mod Unload.
     */
    public long getModUnload();

    /**
     * Returns the Async Blk Writes.
     */
    public long getAsyncBlkWrites();
}
