package com.sun.mfwk.instrum.me.impl;

import com.sun.mfwk.instrum.me.CMM_SWRRemoteInterfaceInstrum;

import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_SWRRemoteInterfaceInstrum</CODE> interface.
 *
 * @see CMM_SWRRemoteInterfaceInstrum
 */
public class CMM_SWRRemoteInterfaceInstrumImpl extends CMM_SoftwareResourceInstrumImpl implements CMM_SWRRemoteInterfaceInstrum {

    private Logger logger = getLogger();
}
