package com.sun.mfwk.instrum.me.settings.impl;

import com.sun.mfwk.instrum.me.settings.CMM_SWRCacheSettingInstrum;

import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_SWRCacheSettingInstrum</CODE> interface.
 *
 * @see CMM_SWRCacheSettingInstrum
 */
public class CMM_SWRCacheSettingInstrumImpl extends CMM_SWRBufferSettingInstrumImpl implements CMM_SWRCacheSettingInstrum {

    private Logger logger = getLogger();
}
