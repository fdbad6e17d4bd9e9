package com.sun.mfwk.instrum.me.impl;

import com.sun.mfwk.instrum.me.CMM_ServiceInstrum;

import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_ServiceInstrum</CODE> interface.
 *
 * @see CMM_ServiceInstrum
 */
public class CMM_ServiceInstrumImpl extends CMM_MonitoredObjectInstrumImpl implements CMM_ServiceInstrum {

    private Logger logger = getLogger();
}
