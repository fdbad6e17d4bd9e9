/*
 * Binds CMM_LogicalComponentSettingInstrum to CIM_SettingDataInstrumImpl, which supplies all
 * behaviour. The class adds only a logger reference of its own.
 */
package com.sun.mfwk.instrum.me.settings.impl;

import com.sun.mfwk.instrum.me.impl.CIM_SettingDataInstrumImpl;
import com.sun.mfwk.instrum.me.settings.CMM_LogicalComponentSettingInstrum;

import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_LogicalComponentSettingInstrum</CODE> interface.
 *
 * @see CMM_LogicalComponentSettingInstrum
 */
public class CMM_LogicalComponentSettingInstrumImpl extends CIM_SettingDataInstrumImpl implements CMM_LogicalComponentSettingInstrum {

    /**
     * Filled from the inherited getLogger() once the superclass constructor has finished.
     */
    private Logger logger = getLogger();
}
