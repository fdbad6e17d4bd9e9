package com.sun.mfwk.instrum.me.impl;

import com.sun.mfwk.instrum.me.CMM_J2eeWebModuleInstrum;

import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_J2eeWebModuleInstrum</CODE> interface.
 *
 * @see CMM_J2eeWebModuleInstrum
 */
public class CMM_J2eeWebModuleInstrumImpl extends CMM_MonitoredObjectInstrumImpl implements CMM_J2eeWebModuleInstrum {

    private Logger logger = getLogger();
}
