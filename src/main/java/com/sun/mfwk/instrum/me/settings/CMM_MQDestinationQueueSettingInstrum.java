/*
 * Declares four int limits that can be written on a CMM_MQDestinationQueueSetting element. Its
 * setters match CMM_MQDestinationTopicSettingInstrum one for one, yet each interface extends
 * CIM_SettingDataInstrum directly, so neither can stand in for the other.
 */
package com.sun.mfwk.instrum.me.settings;

import com.sun.mfwk.instrum.me.CIM_SettingDataInstrum;
import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

/**
 * Instrumentation interface for the CMM class : CMM_MQDestinationQueueSetting.
 */
public interface CMM_MQDestinationQueueSettingInstrum extends CIM_SettingDataInstrum {

    public void setMaxBytesPerMsg(int value) throws MfManagedElementInstrumException;

    public void setMaxNumActiveConsumers(int value) throws MfManagedElementInstrumException;

    public void setMaxNumMsgs(int value) throws MfManagedElementInstrumException;

    public void setMaxNumProducers(int value) throws MfManagedElementInstrumException;
}
