package com.sun.mfwk.instrum.me.impl;

import com.sun.mfwk.instrum.me.CMM_SWRDatabaseInstrum;

import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_SWRDatabaseInstrum</CODE> interface.
 *
 * @see CMM_SWRDatabaseInstrum
 */
public class CMM_SWRDatabaseInstrumImpl extends CMM_SoftwareResourceInstrumImpl implements CMM_SWRDatabaseInstrum {

    private Logger logger = getLogger();
}
