package com.sun.mfwk.instrum.me.impl;

import com.sun.mfwk.instrum.me.CMM_SWRBufferInstrum;

import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_SWRBufferInstrum</CODE> interface.
 *
 * @see CMM_SWRBufferInstrum
 */
public class CMM_SWRBufferInstrumImpl extends CMM_SoftwareResourceInstrumImpl implements CMM_SWRBufferInstrum {

    private Logger logger = getLogger();
}
