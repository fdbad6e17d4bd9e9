package com.sun.mfwk.instrum.me.impl;

import com.sun.mfwk.instrum.me.CMM_DnsCacheInstrum;

import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_DnsCacheInstrum</CODE> interface.
 *
 * @see CMM_DnsCacheInstrum
 */
public class CMM_DnsCacheInstrumImpl extends CMM_SoftwareResourceInstrumImpl implements CMM_DnsCacheInstrum {

    private Logger logger = getLogger();
}
