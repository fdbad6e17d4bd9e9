/*
 * Declares three long upper limits on the CMM_SWRLimitSettingInstrum base. The cache, pool and
 * queue setting interfaces, and those that derive from them, inherit these setters.
 */
package com.sun.mfwk.instrum.me.settings;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

/**
 * Instrumentation interface for the CMM class : CMM_SWRBufferSetting.
 */
public interface CMM_SWRBufferSettingInstrum extends CMM_SWRLimitSettingInstrum {

    public void setUpperAllocationLimit(long value) throws MfManagedElementInstrumException;

    public void setUpperInputLimit(long value) throws MfManagedElementInstrumException;

    public void setUpperOutputLimit(long value) throws MfManagedElementInstrumException;
}
