package com.sun.mfwk;

/**
 * Management interface of the states manager.
 */
public interface MfStatesManagerMBean {

    /**
     * Returns the monitoring state of an object, or null if it has none.
     */
    public Integer getState(String instanceID);
}
