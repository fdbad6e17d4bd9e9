/*
 * Statistics of an HP-UX process.
 */
package com.sun.cmm.statistics;

/**
 * Represent the CMM_HPUXProcessStats interface in CMM
 */
public interface CMM_HPUXProcessStats extends CMM_UnixProcessStats {

    public static final String CMM_CREATIONCLASSNAME = "CMM_HPUXProcessStats";

    /**
     * Returns the Max Number Of Child Processes.
     */
    public long getMaxNumberOfChildProcesses();

    /**
     * Returns the Max Number Of Open Files.
     */
    public long getMaxNumberOfOpenFiles();

    /**
     * Returns the Max Real Stack.
     */
    public long getMaxRealStack();

    /**
     * Returns the Owning PGRP Of TTY.
     */
    public int getOwningPGRPOfTTY();

    /**
     * Returns the Real Space.
     */
    public long getRealSpace();

    /**
     * Returns the Shared Memory Size.
     */
    public long getSharedMemorySize();

    /**
     * Returns the Virtual Data.
     */
    public long getVirtualData();

    /**
     * Returns the Virtual Stack.
     */
    public long getVirtualStack();

    /**
     * Returns the Virtual Text.
     */
    public long getVirtualText();
}
