package com.sun.mfwk.instrum.me.impl;

import com.sun.mfwk.instrum.me.CMM_ConnectionPoolInstrum;

import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_ConnectionPoolInstrum</CODE> interface.
 *
 * @see CMM_ConnectionPoolInstrum
 */
public class CMM_ConnectionPoolInstrumImpl extends CMM_SoftwareResourceInstrumImpl implements CMM_ConnectionPoolInstrum {

    private Logger logger = getLogger();
}
