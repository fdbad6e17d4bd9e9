package com.sun.mfwk.instrum.me.impl;

import com.sun.mfwk.instrum.me.CMM_ThreadPoolInstrum;

import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_ThreadPoolInstrum</CODE> interface.
 *
 * @see CMM_ThreadPoolInstrum
 */
public class CMM_ThreadPoolInstrumImpl extends CMM_SoftwareResourceInstrumImpl implements CMM_ThreadPoolInstrum {

    private Logger logger = getLogger();
}
