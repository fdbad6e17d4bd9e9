/*
 * Stores the four int limits declared by CMM_MQDestinationTopicSettingInstrum and adds getters for
 * them. Each setter boxes its value for a FINER entry log and calls the no-argument
 * enteringSetChecking. It then keeps the int that updateAttribute returns for the attribute name,
 * old value and new value. All eight methods lock the instance, so reads and writes on one object
 * never interleave. The code matches CMM_MQDestinationQueueSettingInstrumImpl step for step.
 */
package com.sun.mfwk.instrum.me.settings.impl;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;
import com.sun.mfwk.instrum.me.impl.CIM_SettingDataInstrumImpl;
import com.sun.mfwk.instrum.me.settings.CMM_MQDestinationTopicSettingInstrum;

import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_MQDestinationTopicSettingInstrum</CODE> interface.
 *
 * @see CMM_MQDestinationTopicSettingInstrum
 */
public class CMM_MQDestinationTopicSettingInstrumImpl extends CIM_SettingDataInstrumImpl implements CMM_MQDestinationTopicSettingInstrum {

    /**
     * All four limits read 0 until their setters first run.
     */
    private int maxBytesPerMsg;
    private int maxNumActiveConsumers;
    private int maxNumMsgs;
    private int maxNumProducers;
    private Logger logger = getLogger();

    public synchronized void setMaxBytesPerMsg(int value) throws MfManagedElementInstrumException {
        // The boxing is needed because Logger.entering takes an Object, and it runs whether or not
        // FINER messages are published.
        logger.entering("CMM_MQDestinationTopicSettingInstrumImpl", "setMaxBytesPerMsg", Integer.valueOf(value));
        enteringSetChecking();
        maxBytesPerMsg = updateAttribute("MaxBytesPerMsg", maxBytesPerMsg, value);
    }

    public synchronized void setMaxNumActiveConsumers(int value) throws MfManagedElementInstrumException {
        logger.entering("CMM_MQDestinationTopicSettingInstrumImpl", "setMaxNumActiveConsumers", Integer.valueOf(value));
        enteringSetChecking();
        maxNumActiveConsumers = updateAttribute("MaxNumActiveConsumers", maxNumActiveConsumers, value);
    }

    public synchronized void setMaxNumMsgs(int value) throws MfManagedElementInstrumException {
        logger.entering("CMM_MQDestinationTopicSettingInstrumImpl", "setMaxNumMsgs", Integer.valueOf(value));
        enteringSetChecking();
        maxNumMsgs = updateAttribute("MaxNumMsgs", maxNumMsgs, value);
    }

    public synchronized void setMaxNumProducers(int value) throws MfManagedElementInstrumException {
        logger.entering("CMM_MQDestinationTopicSettingInstrumImpl", "setMaxNumProducers", Integer.valueOf(value));
        enteringSetChecking();
        // Example: setMaxNumProducers(8) on a fresh object hands updateAttribute old 0 and new 8,
        // and the field keeps the int returned.
        maxNumProducers = updateAttribute("MaxNumProducers", maxNumProducers, value);
    }

    public synchronized int getMaxBytesPerMsg() throws MfManagedElementInstrumException {
        return maxBytesPerMsg;
    }

    public synchronized int getMaxNumActiveConsumers() throws MfManagedElementInstrumException {
        return maxNumActiveConsumers;
    }

    public synchronized int getMaxNumMsgs() throws MfManagedElementInstrumException {
        return maxNumMsgs;
    }

    public synchronized int getMaxNumProducers() throws MfManagedElementInstrumException {
        return maxNumProducers;
    }
}
