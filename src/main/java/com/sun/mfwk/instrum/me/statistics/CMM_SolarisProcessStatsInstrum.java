/*
 * Extends the Unix process operations with further per-process setters. These cover ids such as
 * LWPID, task, project, contract, zone and pool, processor binding, memory sizes and addresses,
 * times, and call, transfer and zombie counts. Each method is a setter that replaces one value and
 * may throw MfManagedElementInstrumException.
 */
package com.sun.mfwk.instrum.me.statistics;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

/**
 * Instrumentation interface for the CMM class : CMM_SolarisProcessStats.
 */
public interface CMM_SolarisProcessStatsInstrum extends CMM_UnixProcessStatsInstrum {

    public void setLWPID(long value) throws MfManagedElementInstrumException;

    public void setAgentID(long value) throws MfManagedElementInstrumException;

    /**
     * Bound processor number and set take int, as does the zombie count, while the ids, sizes and
     * times take long.
     */
    public void setBoundProcessorNumber(int value) throws MfManagedElementInstrumException;

    public void setBoundProcessorSet(int value) throws MfManagedElementInstrumException;

    public void setContractID(long value) throws MfManagedElementInstrumException;

    /**
     * Data model and scheduling class are passed as Strings, so the signatures fix no set of
     * allowed values.
     */
    public void setDataModel(String value) throws MfManagedElementInstrumException;

    public void setHeapSize(long value) throws MfManagedElementInstrumException;

    public void setLatencyTime(long value) throws MfManagedElementInstrumException;

    public void setMemoryAddress(long value) throws MfManagedElementInstrumException;

    public void setPoolId(long value) throws MfManagedElementInstrumException;

    public void setProjectID(long value) throws MfManagedElementInstrumException;

    public void setSchedulingClass(String value) throws MfManagedElementInstrumException;

    public void setStackSize(long value) throws MfManagedElementInstrumException;

    public void setStoppedTime(long value) throws MfManagedElementInstrumException;

    public void setSystemCallsCount(long value) throws MfManagedElementInstrumException;

    public void setTaskID(long value) throws MfManagedElementInstrumException;

    public void setTransferCount(long value) throws MfManagedElementInstrumException;

    public void setZombieCount(int value) throws MfManagedElementInstrumException;

    public void setZoneID(long value) throws MfManagedElementInstrumException;
}
