package com.sun.cmm.statistics;

import java.util.Date;

/**
 * Represents the JVM JSR 174 statistics interface in CMM
 */
public interface CMM_JVMJSR174Stats extends CMM_JVMStats {
    /**
     * Gets the uptime of the JVM.
     *
     * @return uptime in milliseconds.
     */
    public long getUpTime();
	

 	/**
    * Gets the JVM start time.
    *
    * @return JVM start time.
    */
    public Date getJVMStartTime();

    /**
    * Gets the loaded class count.
    *
    * @return loaded class count.
    */
    public int  getLoadedClassCount();

    /**
    * Gets the total loaded class count.
    *
    * @return total loaded class count.
    */
    public long getTotalLoadedClassCount();

    /**
    * Gets the unloaded class count.
    *
    * @return unloaded class count.
    */
    public long getUnloadedClassCount();

    /**
    * Gets the total Compilation Time.
    *
    * @return total Compilation Time in milliseconds.
    */
    public long getTotalCompilationTime();

    /**
    * Gets the object pending finalization.
    * count
    *
    * @return object pending finalization count.
    */
    public int getObjectPendingFinalizationCount();

    /**
    * Gets the used heap size.
    *
    * @return used heap size in bytes.
    */
    public long getUsedHeapSize();

    /**
    * Gets the committed heap size.
    *
    * @return committed heap size in bytes.
    */
    public long getCommittedHeapSize();

    /**
    * Gets the used NonHeap size.
    *
    * @return used NonHeap size in bytes.
    */
    public long getUsedNonHeapSize();

    /**
    * Gets the committed NonHeap size.
    *
    * @return committed NonHeap size in bytes.
    */
    public long getCommittedNonHeapSize();


   /**
    * Gets the thread count.
    *
    * @return thread count.
    */
    public int getThreadCount();

    /**
    * Gets the Peak thread count.
    *
    * @return Peak thread count.
    */
    public int getPeakThreadCount();

    /**
    * Gets the Total thread count.
    *
    * @return Total thread count.
    */
    public long getTotalStartedThreadCount();

    /**
    * Gets the Daemon Thread count.
    *
    * @return Daemon Thread count.
    */
    public int getDaemonThreadCount();

   /**
    * Gets the ThreadId.
    *
    * @return ThreadId.
    */
    public long[] getAllThreadIds();

    /**
    * Gets the current ThreadId CPU Time.
    *
    * @return current ThreadId Cpu Time in nanoseconds.
    */
    public long getCurrentThreadCpuTime();


    /**
    * Gets the current ThreadId User Time.
    *
    * @return current ThreadId User Time  in nanoseconds.
    */
    public long getCurrentThreadUserTime();

    /**
    * Gets the ThreadId CPU Time.
    *
    * @return ThreadId Cpu Time  in nanoseconds.
    */
    public long getThreadCpuTime(long id);


    /**
    * Gets the ThreadId User Time.
    *
    * @return ThreadId User Time  in nanoseconds.
    */
    public long getThreadUserTime(long id);

    /**
    * Gets Monitor Deadlocked Threads.
    *
    * @return Monitor Deadlocked Threads Ids.
    */
    public long[] getMonitorDeadlockedThreads();

    /**
    * Gets the garbage collector names.
    *
    * @return garbage collector names
    */
    public String[] getGarbageCollectorNames();

    /**
    * Gets the memory manager names.
    *
    * @return memory manager names
    */
    public String[] getMemoryManagerNames();

    /**
    * Gets the memory pool names.
    *
    * @return memory pool names
    */
    public String[] getMemoryPoolNames();

  
}
