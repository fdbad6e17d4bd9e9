package com.sun.mfwk.instrum.me.settings.impl;

import com.sun.mfwk.instrum.me.settings.CMM_SessionPoolSettingInstrum;

import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_SessionPoolSettingInstrum</CODE> interface.
 *
 * @see CMM_SessionPoolSettingInstrum
 */
public class CMM_SessionPoolSettingInstrumImpl extends CMM_SWRPoolSettingInstrumImpl implements CMM_SessionPoolSettingInstrum {

    private Logger logger = getLogger();
}
