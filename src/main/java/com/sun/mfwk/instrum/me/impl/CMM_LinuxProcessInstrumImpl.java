package com.sun.mfwk.instrum.me.impl;

import com.sun.mfwk.instrum.me.CMM_LinuxProcessInstrum;

import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_LinuxProcessInstrum</CODE> interface.
 *
 * @see CMM_LinuxProcessInstrum
 */
public class CMM_LinuxProcessInstrumImpl extends CMM_UnixProcessInstrumImpl implements CMM_LinuxProcessInstrum {

    private Logger logger = getLogger();
}
