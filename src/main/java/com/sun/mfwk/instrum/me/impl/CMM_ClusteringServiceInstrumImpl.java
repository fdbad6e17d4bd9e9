package com.sun.mfwk.instrum.me.impl;

import com.sun.mfwk.instrum.me.CMM_ClusteringServiceInstrum;

import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_ClusteringServiceInstrum</CODE> interface.
 *
 * @see CMM_ClusteringServiceInstrum
 */
public class CMM_ClusteringServiceInstrumImpl extends CMM_MonitoredObjectInstrumImpl implements CMM_ClusteringServiceInstrum {

    private Logger logger = getLogger();
}
