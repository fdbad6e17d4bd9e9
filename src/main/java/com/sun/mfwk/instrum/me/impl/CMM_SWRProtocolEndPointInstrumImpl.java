package com.sun.mfwk.instrum.me.impl;

import com.sun.mfwk.instrum.me.CMM_SWRProtocolEndPointInstrum;

import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_SWRProtocolEndPointInstrum</CODE> interface.
 *
 * @see CMM_SWRProtocolEndPointInstrum
 */
public class CMM_SWRProtocolEndPointInstrumImpl extends CMM_SoftwareResourceInstrumImpl implements CMM_SWRProtocolEndPointInstrum {

    private Logger logger = getLogger();
}
