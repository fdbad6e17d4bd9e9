package com.sun.mfwk.instrum.me.impl;

import com.sun.mfwk.instrum.me.CMM_SolarisProcessInstrum;

import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_SolarisProcessInstrum</CODE> interface.
 *
 * @see CMM_SolarisProcessInstrum
 */
public class CMM_SolarisProcessInstrumImpl extends CMM_UnixProcessInstrumImpl implements CMM_SolarisProcessInstrum {

    private Logger logger = getLogger();
}
