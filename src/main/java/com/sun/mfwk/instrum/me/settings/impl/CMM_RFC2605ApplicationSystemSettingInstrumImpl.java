/*
 * Binds CMM_RFC2605ApplicationSystemSettingInstrum to CIM_SettingDataInstrumImpl without adding
 * attributes or methods. All setting-data behaviour comes from that superclass.
 */
package com.sun.mfwk.instrum.me.settings.impl;

import com.sun.mfwk.instrum.me.impl.CIM_SettingDataInstrumImpl;
import com.sun.mfwk.instrum.me.settings.CMM_RFC2605ApplicationSystemSettingInstrum;

import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_RFC2605ApplicationSystemSettingInstrum</CODE> interface.
 *
 * @see CMM_RFC2605ApplicationSystemSettingInstrum
 */
public class CMM_RFC2605ApplicationSystemSettingInstrumImpl extends CIM_SettingDataInstrumImpl implements CMM_RFC2605ApplicationSystemSettingInstrum {

    /**
     * Private to this class and filled from the inherited getLogger() during construction.
     */
    private Logger logger = getLogger();
}
