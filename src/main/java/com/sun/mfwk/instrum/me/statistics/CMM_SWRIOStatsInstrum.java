/*
 * Declares transfer statistics on top of the upper and lower limit setters. Transferred
 * quantities, transfers, successful transfers and successful quantity each have a setter and an
 * add form. Active transfers also have a substract form. Average transfer time and last activity
 * are only set outright.
 */
package com.sun.mfwk.instrum.me.statistics;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

import java.util.Date;

/**
 * Instrumentation interface for the CMM class : CMM_SWRIOStats.
 */
public interface CMM_SWRIOStatsInstrum extends CMM_SWRLimitStatsInstrum {

    public void setTransferredQuantity(long value) throws MfManagedElementInstrumException;

    public void addTransferredQuantity(long value) throws MfManagedElementInstrumException;

    public void setOtherTransferredQuantity(long value) throws MfManagedElementInstrumException;

    public void addOtherTransferredQuantity(long value) throws MfManagedElementInstrumException;

    public void setTransfers(long value) throws MfManagedElementInstrumException;

    public void addTransfers(long value) throws MfManagedElementInstrumException;

    public void setAverageTransferTime(long value) throws MfManagedElementInstrumException;

    public void setSuccessfulTransfers(long value) throws MfManagedElementInstrumException;

    public void addSuccessfulTransfers(long value) throws MfManagedElementInstrumException;

    public void setSuccessfulQuantity(long value) throws MfManagedElementInstrumException;

    public void addSuccessfulQuantity(long value) throws MfManagedElementInstrumException;

    /**
     * Active transfers are the only value here with a substract form, so this is the one count a
     * caller can lower without passing a new total.
     */
    public void setCountOfActiveTransfers(long value) throws MfManagedElementInstrumException;

    public void addCountOfActiveTransfers(long value) throws MfManagedElementInstrumException;

    public void substractCountOfActiveTransfers(long value) throws MfManagedElementInstrumException;

    /**
     * Last activity takes a java.util.Date, while every other value in this interface is a long.
     */
    public void setLastActivity(Date date) throws MfManagedElementInstrumException;
}
