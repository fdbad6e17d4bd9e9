package com.sun.mfwk.instrum.me.settings.impl;

import com.sun.mfwk.instrum.me.settings.CMM_KeepAliveSettingInstrum;

import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_KeepAliveSettingInstrum</CODE> interface.
 *
 * @see CMM_KeepAliveSettingInstrum
 */
public class CMM_KeepAliveSettingInstrumImpl extends CMM_QueueTimeoutSettingInstrumImpl implements CMM_KeepAliveSettingInstrum {

    private Logger logger = getLogger();
}
