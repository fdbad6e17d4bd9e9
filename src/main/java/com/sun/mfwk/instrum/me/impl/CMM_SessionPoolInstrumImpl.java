package com.sun.mfwk.instrum.me.impl;

import com.sun.mfwk.instrum.me.CMM_SessionPoolInstrum;

import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_SessionPoolInstrum</CODE> interface.
 *
 * @see CMM_SessionPoolInstrum
 */
public class CMM_SessionPoolInstrumImpl extends CMM_SoftwareResourceInstrumImpl implements CMM_SessionPoolInstrum {

    private Logger logger = getLogger();
}
