/*
 * Settings of a thread pool.
 */
package com.sun.cmm.settings;

/**
 * Represent the CMM_ThreadPoolSetting interface in CMM
 */
public interface CMM_ThreadPoolSetting extends CMM_SWRPoolSetting {

    public static final String CMM_CREATIONCLASSNAME = "CMM_ThreadPoolSetting";

    /**
     * Returns the Idle Thread Timeout In Seconds.
     */
    public long getIdleThreadTimeoutInSeconds();

    /**
     * Returns the Max Thread Pool Size.
     */
    public long getMaxThreadPoolSize();

    /**
     * Returns the Min Thread Pool Size.
     */
    public long getMinThreadPoolSize();

    /**
     * Returns the Num Work Queues.
     */
    public long getNumWorkQueues();

    /**
     * Returns the Thread Pool Id.
     */
    public String getThreadPoolId();
}
