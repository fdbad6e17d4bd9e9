package com.sun.mfwk.instrum.me.impl;

import com.sun.mfwk.instrum.me.CMM_ConnectionQueueInstrum;

import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_ConnectionQueueInstrum</CODE> interface.
 *
 * @see CMM_ConnectionQueueInstrum
 */
public class CMM_ConnectionQueueInstrumImpl extends CMM_SoftwareResourceInstrumImpl implements CMM_ConnectionQueueInstrum {

    private Logger logger = getLogger();
}
