/*
 * Binds CMM_ServiceAccessURISettingInstrum to CIM_SettingDataInstrumImpl and adds no attributes.
 * Every method it offers is inherited from that superclass.
 */
package com.sun.mfwk.instrum.me.settings.impl;

import com.sun.mfwk.instrum.me.impl.CIM_SettingDataInstrumImpl;
import com.sun.mfwk.instrum.me.settings.CMM_ServiceAccessURISettingInstrum;

import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_ServiceAccessURISettingInstrum</CODE> interface.
 *
 * @see CMM_ServiceAccessURISettingInstrum
 */
public class CMM_ServiceAccessURISettingInstrumImpl extends CIM_SettingDataInstrumImpl implements CMM_ServiceAccessURISettingInstrum {

    /**
     * Set from the inherited getLogger() after the superclass constructor completes.
     */
    private Logger logger = getLogger();
}
