package com.sun.mfwk.instrum.me.settings.impl;

import com.sun.mfwk.instrum.me.settings.CMM_SWRQueueSettingInstrum;

import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_SWRQueueSettingInstrum</CODE> interface.
 *
 * @see CMM_SWRQueueSettingInstrum
 */
public class CMM_SWRQueueSettingInstrumImpl extends CMM_SWRBufferSettingInstrumImpl implements CMM_SWRQueueSettingInstrum {

    private Logger logger = getLogger();
}
