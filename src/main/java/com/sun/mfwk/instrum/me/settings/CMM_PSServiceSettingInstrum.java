/*
 * Declares two lower and upper bound pairs, one for resident time and one for service time rolling
 * averages, on top of CMM_ServiceSettingInstrum. Each bound has its own setter, so nothing here
 * ties a lower bound to its upper.
 */
package com.sun.mfwk.instrum.me.settings;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

/**
 * Instrumentation interface for the CMM class : CMM_PSServiceSetting.
 */
public interface CMM_PSServiceSettingInstrum extends CMM_ServiceSettingInstrum {

    public void setResidentTimeRollingAvgLowerBound(int value) throws MfManagedElementInstrumException;

    public void setResidentTimeRollingAvgUpperBound(int value) throws MfManagedElementInstrumException;

    public void setServiceTimeRollingAvgLowerBound(int value) throws MfManagedElementInstrumException;

    public void setServiceTimeRollingAvgUpperBound(int value) throws MfManagedElementInstrumException;
}
