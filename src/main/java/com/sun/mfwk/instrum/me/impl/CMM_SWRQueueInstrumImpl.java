package com.sun.mfwk.instrum.me.impl;

import com.sun.mfwk.instrum.me.CMM_SWRQueueInstrum;

import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_SWRQueueInstrum</CODE> interface.
 *
 * @see CMM_SWRQueueInstrum
 */
public class CMM_SWRQueueInstrumImpl extends CMM_SoftwareResourceInstrumImpl implements CMM_SWRQueueInstrum {

    private Logger logger = getLogger();
}
