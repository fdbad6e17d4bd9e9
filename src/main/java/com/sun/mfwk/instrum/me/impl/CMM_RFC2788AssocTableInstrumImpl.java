/*
 * Keeps a table of RFC 2788 associations as one array attribute, which is set and read under the
 * object's lock.
 */
package com.sun.mfwk.instrum.me.impl;

import com.sun.cmm.RFC2788Association;
import com.sun.mfwk.instrum.me.CMM_RFC2788AssocTableInstrum;
import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_RFC2788AssocTableInstrum</CODE> interface.
 *
 * @see CMM_RFC2788AssocTableInstrum
 */
public class CMM_RFC2788AssocTableInstrumImpl extends CMM_LogicalComponentInstrumImpl implements CMM_RFC2788AssocTableInstrum {

    private RFC2788Association[] table;
    private Logger logger = getLogger();

    public synchronized void setTable(RFC2788Association[] value) throws MfManagedElementInstrumException {
        logger.entering("CMM_RFC2788AssocTableInstrumImpl", "setTable", value);
        enteringSetChecking(value);
        // Arrays are compared by reference, so any new array is reported as a change even when it
        // has the same entries. Refilling the stored array in place and passing it again is not
        // reported.
        table = (RFC2788Association[]) updateAttribute("Table", table, value);
    }

    public synchronized RFC2788Association[] getTable() throws MfManagedElementInstrumException {
        return table;
    }
}
