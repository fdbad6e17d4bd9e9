/*
 * Declares four long thread-pool settings and a string pool id. These add to the upper allocation,
 * input and output limits it inherits from CMM_SWRBufferSettingInstrum through
 * CMM_SWRPoolSettingInstrum.
 */
package com.sun.mfwk.instrum.me.settings;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

/**
 * Instrumentation interface for the CMM class : CMM_ThreadPoolSetting.
 */
public interface CMM_ThreadPoolSettingInstrum extends CMM_SWRPoolSettingInstrum {

    public void setIdleThreadTimeoutInSeconds(long value) throws MfManagedElementInstrumException;

    public void setMaxThreadPoolSize(long value) throws MfManagedElementInstrumException;

    /**
     * Set apart from setMaxThreadPoolSize, and no ordering between the two is declared.
     */
    public void setMinThreadPoolSize(long value) throws MfManagedElementInstrumException;

    public void setNumWorkQueues(long value) throws MfManagedElementInstrumException;

    public void setThreadPoolId(String value) throws MfManagedElementInstrumException;
}
