/*
 * Adds two session alive-time setters, both taking int, to the web module statistics inherited
 * from CMM_WebModuleStatsInstrum; unlike several inherited counters, neither has an increment
 * form.
 */
package com.sun.mfwk.instrum.me.statistics;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

/**
 * Instrumentation interface for the CMM class : CMM_VirtualServerWebModuleStats.
 */
public interface CMM_VirtualServerWebModuleStatsInstrum extends CMM_WebModuleStatsInstrum {

    public void setSessionAverageAliveTime(int value) throws MfManagedElementInstrumException;

    public void setSessionMaxAliveTime(int value) throws MfManagedElementInstrumException;
}
