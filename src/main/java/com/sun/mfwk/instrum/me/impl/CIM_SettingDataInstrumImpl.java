package com.sun.mfwk.instrum.me.impl;

import com.sun.mfwk.instrum.me.CIM_SettingDataInstrum;

/**
 * An implementation class for the <CODE>CIM_SettingDataInstrum</CODE> interface.
 *
 * @see CIM_SettingDataInstrum
 */
public abstract class CIM_SettingDataInstrumImpl extends CIM_ManagedElementInstrumImpl
    implements CIM_SettingDataInstrum {
}
