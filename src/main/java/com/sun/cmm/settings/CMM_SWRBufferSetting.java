/*
 * Settings of a buffering software resource: the upper and lower allocation, input and output
 * limits and their units.
 */
package com.sun.cmm.settings;

import com.sun.cmm.cim.CIM_ScopedSettingData;

/**
 * Represent the CMM_SWRBufferSetting interface in CMM
 */
public interface CMM_SWRBufferSetting extends CIM_ScopedSettingData {

    public static final String CMM_CREATIONCLASSNAME = "CMM_SWRBufferSetting";

    /**
     * Returns the Upper Allocation Limit.
     */
    public long getUpperAllocationLimit();

    /**
     * Returns the Lower Allocation Limit.
     */
    public long getLowerAllocationLimit();

    /**
     * Returns the Other Upper Allocation Limit.
     */
    public long getOtherUpperAllocationLimit();

    /**
     * Returns the Other Lower Allocation Limit.
     */
    public long getOtherLowerAllocationLimit();

    /**
     * Returns the Upper Input Limit.
     */
    public long getUpperInputLimit();

    /**
     * Returns the Lower Input Limit.
     */
    public long getLowerInputLimit();

    /**
     * Returns the Other Upper Input Limit.
     */
    public long getOtherUpperInputLimit();

    /**
     * Returns the Other Lower Input Limit.
     */
    public long getOtherLowerInputLimit();

    /**
     * Returns the Upper Output Limit.
     */
    public long getUpperOutputLimit();

    /**
     * Returns the Lower Output Limit.
     */
    public long getLowerOutputLimit();

    /**
     * Returns the Other Upper Output Limit.
     */
    public long getOtherUpperOutputLimit();

    /**
     * Returns the Other Lower Output Limit.
     */
    public long getOtherLowerOutputLimit();

    /**
     * Returns the Allocation Unit.
     */
    public String getAllocationUnit();

    /**
     * Returns the Other Allocation Unit.
     */
    public String getOtherAllocationUnit();

    /**
     * Returns the Input Unit.
     */
    public String getInputUnit();

    /**
     * Returns the Other Input Unit.
     */
    public String getOtherInputUnit();

    /**
     * Returns the Output Unit.
     */
    public String getOutputUnit();

    /**
     * Returns the Other Output Unit.
     */
    public String getOtherOutputUnit();

    /**
     * Returns the Limit Setting Type.
     */
    public LimitSettingType getLimitSettingType();
}
