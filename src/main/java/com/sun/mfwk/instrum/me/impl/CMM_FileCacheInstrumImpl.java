package com.sun.mfwk.instrum.me.impl;

import com.sun.mfwk.instrum.me.CMM_FileCacheInstrum;

import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_FileCacheInstrum</CODE> interface.
 *
 * @see CMM_FileCacheInstrum
 */
public class CMM_FileCacheInstrumImpl extends CMM_SoftwareResourceInstrumImpl implements CMM_FileCacheInstrum {

    private Logger logger = getLogger();
}
