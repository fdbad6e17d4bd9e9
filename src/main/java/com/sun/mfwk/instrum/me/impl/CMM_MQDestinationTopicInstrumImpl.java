package com.sun.mfwk.instrum.me.impl;

import com.sun.mfwk.instrum.me.CMM_MQDestinationTopicInstrum;

import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_MQDestinationTopicInstrum</CODE> interface.
 *
 * @see CMM_MQDestinationTopicInstrum
 */
public class CMM_MQDestinationTopicInstrumImpl extends CMM_LogicalComponentInstrumImpl implements CMM_MQDestinationTopicInstrum {

    private Logger logger = getLogger();
}
