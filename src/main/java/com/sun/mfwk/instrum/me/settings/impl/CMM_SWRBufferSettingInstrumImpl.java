/*
 * Stores the three long upper limits declared by CMM_SWRBufferSettingInstrum, on top of
 * CMM_SWRLimitSettingInstrumImpl, and adds getters for them. Each setter boxes its long for the
 * FINER entry log, calls the no-argument enteringSetChecking, then keeps the long that
 * updateAttribute returns. The cache, pool and queue setting classes extend this one and inherit
 * these members unchanged.
 */
package com.sun.mfwk.instrum.me.settings.impl;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;
import com.sun.mfwk.instrum.me.settings.CMM_SWRBufferSettingInstrum;

import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_SWRBufferSettingInstrum</CODE> interface.
 *
 * @see CMM_SWRBufferSettingInstrum
 */
public class CMM_SWRBufferSettingInstrumImpl extends CMM_SWRLimitSettingInstrumImpl implements CMM_SWRBufferSettingInstrum {

    /**
     * Each field starts at 0. Because the getters and setters are synchronized, each 64-bit read
     * and write stays whole, which plain long access does not promise.
     */
    private long upperAllocationLimit;
    private long upperInputLimit;
    private long upperOutputLimit;
    private Logger logger = getLogger();

    public synchronized void setUpperAllocationLimit(long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_SWRBufferSettingInstrumImpl", "setUpperAllocationLimit", Long.valueOf(value));
        enteringSetChecking();
        // Example: setUpperAllocationLimit(65536L) on a fresh object logs Long 65536 and passes
        // old 0 and new 65536 to updateAttribute.
        upperAllocationLimit = updateAttribute("UpperAllocationLimit", upperAllocationLimit, value);
    }

    public synchronized void setUpperInputLimit(long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_SWRBufferSettingInstrumImpl", "setUpperInputLimit", Long.valueOf(value));
        enteringSetChecking();
        upperInputLimit = updateAttribute("UpperInputLimit", upperInputLimit, value);
    }

    public synchronized void setUpperOutputLimit(long value) throws MfManagedElementInstrumException {
        logger.entering("CMM_SWRBufferSettingInstrumImpl", "setUpperOutputLimit", Long.valueOf(value));
        enteringSetChecking();
        upperOutputLimit = updateAttribute("UpperOutputLimit", upperOutputLimit, value);
    }

    public synchronized long getUpperAllocationLimit() throws MfManagedElementInstrumException {
        return upperAllocationLimit;
    }

    public synchronized long getUpperInputLimit() throws MfManagedElementInstrumException {
        return upperInputLimit;
    }

    public synchronized long getUpperOutputLimit() throws MfManagedElementInstrumException {
        return upperOutputLimit;
    }
}
