/*
 * A process running on an operating system.
 */
package com.sun.cmm.cim;

import java.util.Date;
import java.util.Set;

/**
 * Represent the CIM_Process interface in CIM
 */
public interface CIM_Process extends CIM_EnabledLogicalElement {

    public static final String CIM_CREATIONCLASSNAME = "CIM_Process";

    /**
     * Returns the CS Creation Class Name.
     */
    public String getCSCreationClassName();

    /**
     * Returns the CS Name.
     */
    public String getCSName();

    /**
     * Returns the OS Creation Class Name.
     */
    public String getOSCreationClassName();

    /**
     * Returns the OS Name.
     */
    public String getOSName();

    /**
     * Returns the Handle.
     */
    public String getHandle();

    /**
     * Returns the Priority.
     */
    public int getPriority();

    /**
     * Returns the Execution State.
     */
    public ExecutionState getExecutionState();

    /**
     * Returns the Other Execution Description.
     */
    public String getOtherExecutionDescription();

    /**
     * Returns the Creation Date.
     */
    public Date getCreationDate();

    /**
     * Returns the Termination Date.
     */
    public Date getTerminationDate();

    /**
     * Returns the Kernel Mode Time.
     */
    public long getKernelModeTime();

    /**
     * Returns the User Mode Time.
     */
    public long getUserModeTime();

    /**
     * Returns the Working Set Size.
     */
    public long getWorkingSetSize();

    /**
     * Returns the instance ID of the Operating System related through the OsProcess association.
     */
    public String osProcess_OperatingSystem() throws UnsupportedOperationException;

    /**
     * Returns the instance IDs of the Service objects related through the ServiceProcess association.
     */
    public String[] serviceProcess_Service() throws UnsupportedOperationException;
}
