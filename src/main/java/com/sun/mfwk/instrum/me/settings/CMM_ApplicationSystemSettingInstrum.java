/*
 * Declares the three string settings that can be written on a CMM_ApplicationSystemSetting
 * element. It declares no getters of its own, and CMM_ApplicationSystemSettingInstrumImpl
 * implements it.
 */
package com.sun.mfwk.instrum.me.settings;

import com.sun.mfwk.instrum.me.CIM_SettingDataInstrum;
import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

/**
 * Instrumentation interface for the CMM class : CMM_ApplicationSystemSetting.
 */
public interface CMM_ApplicationSystemSettingInstrum extends CIM_SettingDataInstrum {

    public void setConfigurationDirectory(String value) throws MfManagedElementInstrumException;

    public void setDirectoryName(String value) throws MfManagedElementInstrumException;

    public void setURL(String value) throws MfManagedElementInstrumException;
}
