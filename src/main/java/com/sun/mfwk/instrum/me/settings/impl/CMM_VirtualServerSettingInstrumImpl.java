/*
 * Pairs CMM_VirtualServerSettingInstrum with the behaviour inherited from
 * CIM_SettingDataInstrumImpl, and adds no attributes or methods of its own.
 */
package com.sun.mfwk.instrum.me.settings.impl;

import com.sun.mfwk.instrum.me.impl.CIM_SettingDataInstrumImpl;
import com.sun.mfwk.instrum.me.settings.CMM_VirtualServerSettingInstrum;

import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_VirtualServerSettingInstrum</CODE> interface.
 *
 * @see CMM_VirtualServerSettingInstrum
 */
public class CMM_VirtualServerSettingInstrumImpl extends CIM_SettingDataInstrumImpl implements CMM_VirtualServerSettingInstrum {

    /**
     * Obtained from the inherited getLogger when the instance is constructed.
     */
    private Logger logger = getLogger();
}
