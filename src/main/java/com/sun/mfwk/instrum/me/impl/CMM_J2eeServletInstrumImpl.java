package com.sun.mfwk.instrum.me.impl;

import com.sun.mfwk.instrum.me.CMM_J2eeServletInstrum;

import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_J2eeServletInstrum</CODE> interface.
 *
 * @see CMM_J2eeServletInstrum
 */
public class CMM_J2eeServletInstrumImpl extends CMM_MonitoredObjectInstrumImpl implements CMM_J2eeServletInstrum {

    private Logger logger = getLogger();
}
