package com.sun.cmm.statistics;

/**
 * Represents the parameters of a Linux process.
 */
public interface CMM_LinuxProcessStats extends CMM_UnixProcessStats {

    /** The class name of this statiscics interface */
    public static final String CMM_CREATIONCLASSNAME = "CMM_LinuxProcessStats";

    /**
     * Returns the process shared memory size.
     *
     * @return process shared memory size.
     */
    public long getSharedMemorySize();

    /**
     * Returns the process virtual text.
     *
     * @return process virtual text.
     */
    public long getVirtualText();

    /**
     * Returns the process virtual data.
     *
     * @return process virtual data.
     */
    public long getVirtualData();

    /**
     * Returns the process virtual stack.
     *
     * @return process virtual stack.
     */
    public long getVirtualStack();

    /**
     * Returns the process real space.
     *
     * @return process real space.
     */
    public long getRealSpace();

    /**
     * Returns the process owning PGRPO.
     *
     * @return process owning PGRPO.
     */
    public int getOwningPGRPOfTTY();

    /**
     * Returns the process max number of open files.
     *
     * @return process max number of open files.
     */
    public long getMaxNumberOfOpenFiles();

    /**
     * Returns the process max number of child processes.
     *
     * @return process max number of child processes.
     */
    public long getMaxNumberOfChildProcesses();

    /**
     * Returns the process max real stack.
     *
     * @return process max real stack.
     */
    public long getMaxRealStack();

}
