/*
 * The monitoring capabilities of a monitored object: which of events, logs, service time, settings,
 * states and statistics it provides and whether they are switched on.
 */
package com.sun.cmm;

import com.sun.cmm.cim.CIM_Capabilities;
import java.util.List;

/**
 * Represent the CMM_Capabilities interface in CMM
 */
public interface CMM_Capabilities extends CIM_Capabilities {

    public static final String CMM_CREATIONCLASSNAME = "CMM_Capabilities";

    /**
     * Tells whether monitoring Enabled.
     */
    public boolean isMonitoringEnabled();

    /**
     * Tells whether events Enabled.
     */
    public boolean isEventsEnabled();

    /**
     * Tells whether events Provider.
     */
    public boolean isEventsProvider();

    /**
     * Tells whether event Manageable.
     */
    public boolean isEventManageable();

    /**
     * Tells whether logs Enabled.
     */
    public boolean isLogsEnabled();

    /**
     * Tells whether log Manageable.
     */
    public boolean isLogManageable();

    /**
     * Tells whether management Chain Activated.
     */
    public boolean isManagementChainActivated();

    /**
     * Tells whether service Time Enabled.
     */
    public boolean isServiceTimeEnabled();

    /**
     * Tells whether service Time Supported.
     */
    public boolean isServiceTimeSupported();

    /**
     * Tells whether settings Enabled.
     */
    public boolean isSettingsEnabled();

    /**
     * Tells whether setting Manageable.
     */
    public boolean isSettingManageable();

    /**
     * Tells whether states Enabled.
     */
    public boolean isStatesEnabled();

    /**
     * Tells whether state Manageable.
     */
    public boolean isStateManageable();

    /**
     * Tells whether states Provider.
     */
    public boolean isStatesProvider();

    /**
     * Tells whether statistics Enabled.
     */
    public boolean isStatisticsEnabled();

    /**
     * Tells whether statistic Manageable.
     */
    public boolean isStatisticManageable();

    /**
     * Returns the Management Chain States.
     */
    public List getManagementChainStates();

    /**
     * Sets Events Enabled for the given enabled.
     */
    public void setEventsEnabled(boolean enabled) throws UnsupportedOperationException;

    /**
     * Sets Logs Enabled for the given enabled.
     */
    public void setLogsEnabled(boolean enabled) throws UnsupportedOperationException;

    /**
     * Sets Service Time Enabled for the given enabled.
     */
    public void setServiceTimeEnabled(boolean enabled) throws UnsupportedOperationException;

    /**
     * Sets Settings Enabled for the given enabled.
     */
    public void setSettingsEnabled(boolean enabled) throws UnsupportedOperationException;

    /**
     * Sets States Enabled for the given enabled.
     */
    public void setStatesEnabled(boolean enabled) throws UnsupportedOperationException;

    /**
     * Sets Statistics Enabled for the given enabled.
     */
    public void setStatisticsEnabled(boolean enabled) throws UnsupportedOperationException;
}
