package com.sun.mfwk.instrum.me.impl;

import com.sun.mfwk.instrum.me.CMM_J2eeResourceInstrum;

import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_J2eeResourceInstrum</CODE> interface.
 *
 * @see CMM_J2eeResourceInstrum
 */
public class CMM_J2eeResourceInstrumImpl extends CIM_EnabledLogicalElementInstrumImpl implements CMM_J2eeResourceInstrum {

    private Logger logger = getLogger();
}
