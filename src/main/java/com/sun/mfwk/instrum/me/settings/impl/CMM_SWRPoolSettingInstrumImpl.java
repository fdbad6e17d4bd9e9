package com.sun.mfwk.instrum.me.settings.impl;

import com.sun.mfwk.instrum.me.settings.CMM_SWRPoolSettingInstrum;

import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_SWRPoolSettingInstrum</CODE> interface.
 *
 * @see CMM_SWRPoolSettingInstrum
 */
public class CMM_SWRPoolSettingInstrumImpl extends CMM_SWRBufferSettingInstrumImpl implements CMM_SWRPoolSettingInstrum {

    private Logger logger = getLogger();
}
