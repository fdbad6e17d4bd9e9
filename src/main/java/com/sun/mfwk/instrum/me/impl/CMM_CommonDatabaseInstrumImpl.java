package com.sun.mfwk.instrum.me.impl;

import com.sun.mfwk.instrum.me.CMM_CommonDatabaseInstrum;

import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_CommonDatabaseInstrum</CODE> interface.
 *
 * @see CMM_CommonDatabaseInstrum
 */
public class CMM_CommonDatabaseInstrumImpl extends CMM_MonitoredObjectInstrumImpl implements CMM_CommonDatabaseInstrum {

    private Logger logger = getLogger();
}
