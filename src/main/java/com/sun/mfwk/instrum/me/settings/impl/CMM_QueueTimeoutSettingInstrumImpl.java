package com.sun.mfwk.instrum.me.settings.impl;

import com.sun.mfwk.instrum.me.settings.CMM_QueueTimeoutSettingInstrum;

import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_QueueTimeoutSettingInstrum</CODE> interface.
 *
 * @see CMM_QueueTimeoutSettingInstrum
 */
public class CMM_QueueTimeoutSettingInstrumImpl extends CMM_SWRQueueSettingInstrumImpl implements CMM_QueueTimeoutSettingInstrum {

    private Logger logger = getLogger();
}
