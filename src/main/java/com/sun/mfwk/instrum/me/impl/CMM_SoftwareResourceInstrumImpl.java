package com.sun.mfwk.instrum.me.impl;

import com.sun.mfwk.instrum.me.CMM_SoftwareResourceInstrum;

import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_SoftwareResourceInstrum</CODE> interface.
 *
 * @see CMM_SoftwareResourceInstrum
 */
public class CMM_SoftwareResourceInstrumImpl extends CMM_MonitoredObjectInstrumImpl implements CMM_SoftwareResourceInstrum {

    private Logger logger = getLogger();
}
