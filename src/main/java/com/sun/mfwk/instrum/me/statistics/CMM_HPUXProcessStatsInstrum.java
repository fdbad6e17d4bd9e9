/*
 * Adds set-only HP-UX process statistics to CMM_UnixProcessStatsInstrum: child-process and
 * open-file limits, real stack and space, shared memory, virtual data, stack and text sizes, and
 * OwningPGRPOfTTY.
 */
package com.sun.mfwk.instrum.me.statistics;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

/**
 * Instrumentation interface for the CMM class : CMM_HPUXProcessStats.
 */
public interface CMM_HPUXProcessStatsInstrum extends CMM_UnixProcessStatsInstrum {

    public void setMaxNumberOfChildProcesses(long value) throws MfManagedElementInstrumException;

    public void setMaxNumberOfOpenFiles(long value) throws MfManagedElementInstrumException;

    public void setMaxRealStack(long value) throws MfManagedElementInstrumException;

    /**
     * The only int attribute here; every other value is a long.
     */
    public void setOwningPGRPOfTTY(int value) throws MfManagedElementInstrumException;

    public void setRealSpace(long value) throws MfManagedElementInstrumException;

    public void setSharedMemorySize(long value) throws MfManagedElementInstrumException;

    public void setVirtualData(long value) throws MfManagedElementInstrumException;

    public void setVirtualStack(long value) throws MfManagedElementInstrumException;

    public void setVirtualText(long value) throws MfManagedElementInstrumException;
}
