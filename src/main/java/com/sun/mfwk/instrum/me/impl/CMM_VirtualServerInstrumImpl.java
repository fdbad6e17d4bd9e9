package com.sun.mfwk.instrum.me.impl;

import com.sun.mfwk.instrum.me.CMM_VirtualServerInstrum;

import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_VirtualServerInstrum</CODE> interface.
 *
 * @see CMM_VirtualServerInstrum
 */
public class CMM_VirtualServerInstrumImpl extends CMM_LogicalComponentInstrumImpl implements CMM_VirtualServerInstrum {

    private Logger logger = getLogger();
}
