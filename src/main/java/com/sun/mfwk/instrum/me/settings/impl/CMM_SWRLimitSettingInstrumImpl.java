/*
 * Adds no attributes to CIM_SettingDataInstrumImpl. It is the base that
 * CMM_SWRBufferSettingInstrumImpl extends to add its upper limits.
 */
package com.sun.mfwk.instrum.me.settings.impl;

import com.sun.mfwk.instrum.me.impl.CIM_SettingDataInstrumImpl;
import com.sun.mfwk.instrum.me.settings.CMM_SWRLimitSettingInstrum;

import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_SWRLimitSettingInstrum</CODE> interface.
 *
 * @see CMM_SWRLimitSettingInstrum
 */
public class CMM_SWRLimitSettingInstrumImpl extends CIM_SettingDataInstrumImpl implements CMM_SWRLimitSettingInstrum {

    /**
     * Private, so each subclass holds its own logger field.
     */
    private Logger logger = getLogger();
}
