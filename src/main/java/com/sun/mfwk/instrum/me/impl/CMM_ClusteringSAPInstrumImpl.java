package com.sun.mfwk.instrum.me.impl;

import com.sun.mfwk.instrum.me.CMM_ClusteringSAPInstrum;

import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_ClusteringSAPInstrum</CODE> interface.
 *
 * @see CMM_ClusteringSAPInstrum
 */
public class CMM_ClusteringSAPInstrumImpl extends CMM_MonitoredObjectInstrumImpl implements CMM_ClusteringSAPInstrum {

    private Logger logger = getLogger();
}
