/*
 * A managed element with an operational status (a Set of OperationalStatus) and an enabled,
 * requested and default state, and the logs it uses.
 */
package com.sun.cmm.cim;

import java.util.Date;
import java.util.Set;

/**
 * Represent the CIM_EnabledLogicalElement interface in CIM
 */
public interface CIM_EnabledLogicalElement extends CIM_ManagedElement {

    public static final String CIM_CREATIONCLASSNAME = "CIM_EnabledLogicalElement";

    /**
     * Returns the Install Date.
     */
    public Date getInstallDate();

    /**
     * Returns the Operational Status.
     */
    public Set getOperationalStatus();

    /**
     * Returns the Status Descriptions.
     */
    public Set getStatusDescriptions();

    /**
     * Returns the Enabled State.
     */
    public EnabledState getEnabledState();

    /**
     * Returns the Other Enabled State.
     */
    public String getOtherEnabledState();

    /**
     * Returns the Requested State.
     */
    public RequestedState getRequestedState();

    /**
     * Returns the Enabled Default.
     */
    public EnabledDefault getEnabledDefault();

    /**
     * Returns the Time Of Last State Change.
     */
    public Date getTimeOfLastStateChange();

    /**
     * Returns the instance IDs of the System objects related through the SystemComponent association.
     */
    public String[] systemComponent_System() throws UnsupportedOperationException;

    /**
     * Returns the instance IDs of the Message Log objects related through the OperationLog association.
     */
    public String[] operationLog_MessageLog() throws UnsupportedOperationException;

    /**
     * Returns the instance IDs of the Log objects related through the UseOfLog association.
     */
    public String[] useOfLog_Log() throws UnsupportedOperationException;

    /**
     * Returns the instance IDs of the Message Log objects related through the UseOfMessageLog association.
     */
    public String[] useOfMessageLog_MessageLog() throws UnsupportedOperationException;
}
