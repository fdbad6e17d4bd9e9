package com.sun.mfwk.instrum.me;

import com.sun.cmm.RFC2788Association;

/**
 * Instrumentation interface for the CMM class : CMM_RFC2788AssocTable.
 */
public interface CMM_RFC2788AssocTableInstrum extends CMM_LogicalComponentInstrum {

    public void setTable(RFC2788Association[] value) throws MfManagedElementInstrumException;
}
