/*
 * Pairs CMM_SoftwareResourceSettingInstrum with the setting-data behaviour inherited from
 * CIM_SettingDataInstrumImpl, and declares no attributes or accessors here.
 */
package com.sun.mfwk.instrum.me.settings.impl;

import com.sun.mfwk.instrum.me.impl.CIM_SettingDataInstrumImpl;
import com.sun.mfwk.instrum.me.settings.CMM_SoftwareResourceSettingInstrum;

import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_SoftwareResourceSettingInstrum</CODE> interface.
 *
 * @see CMM_SoftwareResourceSettingInstrum
 */
public class CMM_SoftwareResourceSettingInstrumImpl extends CIM_SettingDataInstrumImpl implements CMM_SoftwareResourceSettingInstrum {

    /**
     * Set once per instance from the inherited getLogger during construction.
     */
    private Logger logger = getLogger();
}
