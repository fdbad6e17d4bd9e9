package com.sun.mfwk.instrum.me.impl;

import com.sun.mfwk.instrum.me.CMM_HPUXProcessInstrum;

import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_HPUXProcessInstrum</CODE> interface.
 *
 * @see CMM_HPUXProcessInstrum
 */
public class CMM_HPUXProcessInstrumImpl extends CMM_UnixProcessInstrumImpl implements CMM_HPUXProcessInstrum {

    private Logger logger = getLogger();
}
