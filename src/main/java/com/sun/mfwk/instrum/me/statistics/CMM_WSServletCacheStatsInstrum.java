/*
 * Declares how servlet cache counters are fed, extending CMM_SWRCacheStatsInstrum. Every counter
 * has a set form and most also have an add form. Each method takes the value or amount as its only
 * argument and may throw MfManagedElementInstrumException.
 */
package com.sun.mfwk.instrum.me.statistics;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

/**
 * Instrumentation interface for the CMM class : CMM_WSServletCacheStats.
 */
public interface CMM_WSServletCacheStatsInstrum extends CMM_SWRCacheStatsInstrum {

    public void setRemovalCount(int removalCount) throws MfManagedElementInstrumException;

    public void addRemovalCount(int removalCount) throws MfManagedElementInstrumException;

    public void setRefreshCount(int refreshCount) throws MfManagedElementInstrumException;

    public void addRefreshCount(int refreshCount) throws MfManagedElementInstrumException;

    public void setOverflowCount(int overflowCount) throws MfManagedElementInstrumException;

    public void addOverflowCount(int overflowCount) throws MfManagedElementInstrumException;

    /**
     * LRU list length is the only long value here and the only one that also has a substract form,
     * so it can move both ways.
     */
    public void setLruListLength(long lruListLength) throws MfManagedElementInstrumException;

    public void addLruListLength(long lruListLength) throws MfManagedElementInstrumException;

    public void substractLruListLength(long lruListLength) throws MfManagedElementInstrumException;

    /**
     * Trim count and table size have setters only, with no add form.
     */
    public void setTrimCount(int trimCount) throws MfManagedElementInstrumException;

    public void setAddCount(int addCount) throws MfManagedElementInstrumException;

    public void addAddCount(int addCount) throws MfManagedElementInstrumException;

    public void setTableSize(int tableSize) throws MfManagedElementInstrumException;
}
