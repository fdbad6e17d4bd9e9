/*
 * A monitored Unix process.
 */
package com.sun.cmm;

import com.sun.cmm.cim.CIM_Process;

/**
 * Represent the CMM_UnixProcess interface in CMM
 */
public interface CMM_UnixProcess extends CIM_Process, CMM_MonitoredObject {

    public static final String CMM_CREATIONCLASSNAME = "CMM_UnixProcess";

    /**
     * Returns the Parent Process ID.
     */
    public String getParentProcessID();

    /**
     * Returns the Real User ID.
     */
    public long getRealUserID();

    /**
     * Returns the Process Group ID.
     */
    public long getProcessGroupID();

    /**
     * Returns the Process Session ID.
     */
    public long getProcessSessionID();

    /**
     * Returns the Process TTY.
     */
    public String getProcessTTY();

    /**
     * Returns the Module Path.
     */
    public String getModulePath();

    /**
     * Returns the Parameters.
     */
    public String[] getParameters();

    /**
     * Returns the Process Nice Value.
     */
    public int getProcessNiceValue();

    /**
     * Returns the Process Waiting For Event.
     */
    public String getProcessWaitingForEvent();
}
