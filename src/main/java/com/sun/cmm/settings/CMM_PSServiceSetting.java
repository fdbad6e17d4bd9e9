/*
 * Settings of a portal server service.
 */
package com.sun.cmm.settings;

/**
 * Represent the CMM_PSServiceSetting interface in CMM
 */
public interface CMM_PSServiceSetting extends CMM_ServiceSetting {

    public static final String CMM_CREATIONCLASSNAME = "CMM_PSServiceSetting";

    /**
     * Returns the Resident Time Rolling Avg Lower Bound.
     */
    public int getResidentTimeRollingAvgLowerBound();

    /**
     * Returns the Resident Time Rolling Avg Upper Bound.
     */
    public int getResidentTimeRollingAvgUpperBound();

    /**
     * Returns the Service Time Rolling Avg Lower Bound.
     */
    public int getServiceTimeRollingAvgLowerBound();

    /**
     * Returns the Service Time Rolling Avg Upper Bound.
     */
    public int getServiceTimeRollingAvgUpperBound();
}
