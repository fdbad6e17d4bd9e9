package com.sun.mfwk.instrum.me.impl;

import com.sun.mfwk.instrum.me.CMM_SWRFileInstrum;

import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_SWRFileInstrum</CODE> interface.
 *
 * @see CMM_SWRFileInstrum
 */
public class CMM_SWRFileInstrumImpl extends CMM_SoftwareResourceInstrumImpl implements CMM_SWRFileInstrum {

    private Logger logger = getLogger();
}
