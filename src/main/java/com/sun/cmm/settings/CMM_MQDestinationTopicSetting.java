/*
 * Settings of a message queue topic destination.
 */
package com.sun.cmm.settings;

import com.sun.cmm.cim.CIM_ScopedSettingData;

/**
 * Represent the CMM_MQDestinationTopicSetting interface in CMM
 */
public interface CMM_MQDestinationTopicSetting extends CIM_ScopedSettingData {

    public static final String CMM_CREATIONCLASSNAME = "CMM_MQDestinationTopicSetting";

    /**
     * Returns the Max Bytes Per Msg.
     */
    public int getMaxBytesPerMsg();

    /**
     * Returns the Max Num Active Consumers.
     */
    public int getMaxNumActiveConsumers();

    /**
     * Returns the Max Num Msgs.
     */
    public int getMaxNumMsgs();

    /**
     * Returns the Max Num Producers.
     */
    public int getMaxNumProducers();
}
