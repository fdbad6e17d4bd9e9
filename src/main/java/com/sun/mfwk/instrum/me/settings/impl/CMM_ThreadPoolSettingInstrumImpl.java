/*
 * Holds thread-pool settings: idle timeout, minimum and maximum pool size, work-queue count and a
 * pool identifier. Each setter logs entry, passes the inherited enteringSetChecking gate, then
 * stores whatever the inherited updateAttribute returns for the attribute name, old value and new
 * value. Setters and getters all lock the instance, so a read never overlaps a write on the same
 * object.
 */
package com.sun.mfwk.instrum.me.settings.impl;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;
import com.sun.mfwk.instrum.me.settings.CMM_ThreadPoolSettingInstrum;

import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_ThreadPoolSettingInstrum</CODE> interface.
 *
 * @see CMM_ThreadPoolSettingInstrum
 */
public class CMM_ThreadPoolSettingInstrumImpl extends CMM_SWRPoolSettingInstrumImpl implements CMM_ThreadPoolSettingInstrum {

    /**
     * Numeric fields start at 0 and threadPoolId at null, so getters return those until a setter
     * runs.
     */
    private long idleThreadTimeoutInSeconds;
    private long maxThreadPoolSize;
    private long minThreadPoolSize;
    private long numWorkQueues;
    private String threadPoolId;
    private Logger logger = getLogger();

    /**
     * If enteringSetChecking throws, the assignment is never reached and the field keeps its old
     * value; the name handed to updateAttribute is the getter name without its get prefix.
     */
    public synchronized void setIdleThreadTimeoutInSeconds(long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_ThreadPoolSettingInstrumImpl", "setIdleThreadTimeoutInSeconds", Long.valueOf(value));
        enteringSetChecking();
        idleThreadTimeoutInSeconds = updateAttribute("IdleThreadTimeoutInSeconds", idleThreadTimeoutInSeconds, value);
    }

    public synchronized void setMaxThreadPoolSize(long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_ThreadPoolSettingInstrumImpl", "setMaxThreadPoolSize", Long.valueOf(value));
        enteringSetChecking();
        maxThreadPoolSize = updateAttribute("MaxThreadPoolSize", maxThreadPoolSize, value);
    }

    /**
     * Each size setter touches only its own field, so minimum and maximum can be set in either
     * order.
     */
    public synchronized void setMinThreadPoolSize(long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_ThreadPoolSettingInstrumImpl", "setMinThreadPoolSize", Long.valueOf(value));
        enteringSetChecking();
        minThreadPoolSize = updateAttribute("MinThreadPoolSize", minThreadPoolSize, value);
    }

    public synchronized void setNumWorkQueues(long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_ThreadPoolSettingInstrumImpl", "setNumWorkQueues", Long.valueOf(value));
        enteringSetChecking();
        numWorkQueues = updateAttribute("NumWorkQueues", numWorkQueues, value);
    }

    public synchronized void setThreadPoolId(String value) throws MfManagedElementInstrumException {
        logger.entering("CMM_ThreadPoolSettingInstrumImpl", "setThreadPoolId", value);
        // Unlike the long setters, this passes the new value to the one-argument form of the
        // check.
        enteringSetChecking(value);
        threadPoolId = (String) updateAttribute("ThreadPoolId", threadPoolId, value);
    }

    /**
     * The lock matters for long fields, since Java does not guarantee an atomic 64-bit read that
     * races an unsynchronized write.
     */
    public synchronized long getIdleThreadTimeoutInSeconds() throws MfManagedElementInstrumException {
        return idleThreadTimeoutInSeconds;
    }

    public synchronized long getMaxThreadPoolSize() throws MfManagedElementInstrumException {
        return maxThreadPoolSize;
    }

    public synchronized long getMinThreadPoolSize() throws MfManagedElementInstrumException {
        return minThreadPoolSize;
    }

    public synchronized long getNumWorkQueues() throws MfManagedElementInstrumException {
        return numWorkQueues;
    }

    public synchronized String getThreadPoolId() throws MfManagedElementInstrumException {
        return threadPoolId;
    }
}
