/*
 * Statistics of a Solaris process.
 */
package com.sun.cmm.statistics;

/**
 * Represent the CMM_SolarisProcessStats interface in CMM
 */
public interface CMM_SolarisProcessStats extends CMM_UnixProcessStats {

    public static final String CMM_CREATIONCLASSNAME = "CMM_SolarisProcessStats";

    /**
     * Returns the LWPID.
     */
    public long getLWPID();

    /**
     * Returns the Agent ID.
     */
    public long getAgentID();

    /**
     * Returns the Bound Processor Number.
     */
    public int getBoundProcessorNumber();

    /**
     * Returns the Bound Processor Set.
     */
    public int getBoundProcessorSet();

    /**
     * Returns the Contract ID.
     */
    public long getContractID();

    /**
     * Returns the Data Model.
     */
    public String getDataModel();

    /**
     * Returns the Heap Size.
     */
    public long getHeapSize();

    /**
     * Returns the Latency Time.
     */
    public long getLatencyTime();

    /**
     * Returns the Memory Address.
     */
    public long getMemoryAddress();

    /**
     * Returns the Pool Id.
     */
    public long getPoolId();

    /**
     * Returns the Project ID.
     */
    public long getProjectID();

    /**
     * Returns the Scheduling Class.
     */
    public String getSchedulingClass();

    /**
     * Returns the Stack Size.
     */
    public long getStackSize();

    /**
     * Returns the Stopped Time.
     */
    public long getStoppedTime();

    /**
     * Returns the System Calls Count.
     */
    public long getSystemCallsCount();

    /**
     * Returns the Task ID.
     */
    public long getTaskID();

    /**
     * Returns the Transfer Count.
     */
    public long getTransferCount();

    /**
     * Returns the Zombie Count.
     */
    public int getZombieCount();

    /**
     * Returns the Zone ID.
     */
    public long getZoneID();
}
