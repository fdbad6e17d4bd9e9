package com.sun.mfwk.instrum.me.impl;

import com.sun.mfwk.instrum.me.CMM_DatabaseSystemInstrum;

import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_DatabaseSystemInstrum</CODE> interface.
 *
 * @see CMM_DatabaseSystemInstrum
 */
public class CMM_DatabaseSystemInstrumImpl extends CMM_ApplicationSystemInstrumImpl implements CMM_DatabaseSystemInstrum {

    private Logger logger = getLogger();
}
