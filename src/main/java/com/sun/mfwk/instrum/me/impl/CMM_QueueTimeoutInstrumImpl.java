package com.sun.mfwk.instrum.me.impl;

import com.sun.mfwk.instrum.me.CMM_QueueTimeoutInstrum;

import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_QueueTimeoutInstrum</CODE> interface.
 *
 * @see CMM_QueueTimeoutInstrum
 */
public class CMM_QueueTimeoutInstrumImpl extends CMM_SoftwareResourceInstrumImpl implements CMM_QueueTimeoutInstrum {

    private Logger logger = getLogger();
}
