/*
 * Settings of a pool: the bounds of its size and free size.
 */
package com.sun.cmm.settings;

/**
 * Represent the CMM_SWRPoolSetting interface in CMM
 */
public interface CMM_SWRPoolSetting extends CMM_SWRBufferSetting {

    public static final String CMM_CREATIONCLASSNAME = "CMM_SWRPoolSetting";

    /**
     * Returns the Free Pool Size Lower Bound.
     */
    public long getFreePoolSizeLowerBound();

    /**
     * Returns the Free Pool Size Upper Bound.
     */
    public long getFreePoolSizeUpperBound();

    /**
     * Returns the Pool Size Lower Bound.
     */
    public long getPoolSizeLowerBound();

    /**
     * Returns the Pool Size Upper Bound.
     */
    public long getPoolSizeUpperBound();

    /**
     * Returns the Pool Id.
     */
    public String getPoolId();
}
