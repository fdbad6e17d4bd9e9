package com.sun.mfwk.instrum.me.impl;

import com.sun.mfwk.instrum.me.CMM_LogicalComponentInstrum;

import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_LogicalComponentInstrum</CODE> interface.
 *
 * @see CMM_LogicalComponentInstrum
 */
public class CMM_LogicalComponentInstrumImpl extends CMM_MonitoredObjectInstrumImpl implements CMM_LogicalComponentInstrum {

    private Logger logger = getLogger();
}
