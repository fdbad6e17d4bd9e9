/*
 * Pairs the CMM_ServiceSettingInstrum interface with the behaviour inherited from
 * CIM_SettingDataInstrumImpl, and adds no attributes of its own.
 */
package com.sun.mfwk.instrum.me.settings.impl;

import com.sun.mfwk.instrum.me.impl.CIM_SettingDataInstrumImpl;
import com.sun.mfwk.instrum.me.settings.CMM_ServiceSettingInstrum;

import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_ServiceSettingInstrum</CODE> interface.
 *
 * @see CMM_ServiceSettingInstrum
 */
public class CMM_ServiceSettingInstrumImpl extends CIM_SettingDataInstrumImpl implements CMM_ServiceSettingInstrum {

    /**
     * Taken from the inherited getLogger when each instance is built.
     */
    private Logger logger = getLogger();
}
