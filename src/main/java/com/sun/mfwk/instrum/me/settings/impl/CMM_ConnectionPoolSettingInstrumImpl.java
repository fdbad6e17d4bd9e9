package com.sun.mfwk.instrum.me.settings.impl;

import com.sun.mfwk.instrum.me.settings.CMM_ConnectionPoolSettingInstrum;

import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_ConnectionPoolSettingInstrum</CODE> interface.
 *
 * @see CMM_ConnectionPoolSettingInstrum
 */
public class CMM_ConnectionPoolSettingInstrumImpl extends CMM_SWRPoolSettingInstrumImpl implements CMM_ConnectionPoolSettingInstrum {

    private Logger logger = getLogger();
}
