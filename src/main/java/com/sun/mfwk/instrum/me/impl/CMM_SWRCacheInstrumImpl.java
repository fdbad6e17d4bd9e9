package com.sun.mfwk.instrum.me.impl;

import com.sun.mfwk.instrum.me.CMM_SWRCacheInstrum;

import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_SWRCacheInstrum</CODE> interface.
 *
 * @see CMM_SWRCacheInstrum
 */
public class CMM_SWRCacheInstrumImpl extends CMM_SoftwareResourceInstrumImpl implements CMM_SWRCacheInstrum {

    private Logger logger = getLogger();
}
