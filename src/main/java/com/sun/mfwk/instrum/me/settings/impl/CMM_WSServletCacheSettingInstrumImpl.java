/*
 * Stores two int cache settings, segment size and threshold, on top of
 * CMM_SWRCacheSettingInstrumImpl. Each synchronized setter logs entry, runs the inherited check
 * and keeps the value updateAttribute returns, and the getters read under the same lock.
 */
package com.sun.mfwk.instrum.me.settings.impl;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;
import com.sun.mfwk.instrum.me.settings.CMM_WSServletCacheSettingInstrum;

import java.util.logging.Logger;

/**
 * An implementation class for the <CODE>CMM_WSServletCacheSettingInstrum</CODE> interface.
 *
 * @see CMM_WSServletCacheSettingInstrum
 */
public class CMM_WSServletCacheSettingInstrumImpl extends CMM_SWRCacheSettingInstrumImpl implements CMM_WSServletCacheSettingInstrum {

    /**
     * Both start at 0 until first set.
     */
    private int segmentSize;
    private int threshold;
    private Logger logger = getLogger();

    /**
     * The int is boxed only for the log call; if enteringSetChecking throws, segmentSize keeps its
     * previous value.
     */
    public synchronized void setSegmentSize(int value) throws MfManagedElementInstrumException {
        logger.entering("CMM_WSServletCacheSettingInstrumImpl", "setSegmentSize", Integer.valueOf(value));
        enteringSetChecking();
        segmentSize = updateAttribute("SegmentSize", segmentSize, value);
    }

    public synchronized void setThreshold(int value) throws MfManagedElementInstrumException {
        logger.entering("CMM_WSServletCacheSettingInstrumImpl", "setThreshold", Integer.valueOf(value));
        enteringSetChecking();
        threshold = updateAttribute("Threshold", threshold, value);
    }

    public synchronized int getSegmentSize() throws MfManagedElementInstrumException {
        return segmentSize;
    }

    public synchronized int getThreshold() throws MfManagedElementInstrumException {
        return threshold;
    }
}
