package com.sun.mfwk.instrum.me.impl;

import com.sun.mfwk.instrum.me.CMM_MQDestinationQueueInstrum;

import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_MQDestinationQueueInstrum</CODE> interface.
 *
 * @see CMM_MQDestinationQueueInstrum
 */
public class CMM_MQDestinationQueueInstrumImpl extends CMM_LogicalComponentInstrumImpl implements CMM_MQDestinationQueueInstrum {

    private Logger logger = getLogger();
}
