package com.sun.mfwk.instrum.me;

import java.util.Map;

import javax.management.InvalidAttributeValueException;

/**
 * Statistics read and reset as one coherent set.
 */
public interface MfCoherentStatistics {

    /**
     * Selects every statistic in resetSelectedStats.
     */
    public static final String[] ALL = {"ALL"};

    /**
     * Returns all the statistics as pairs &lt;statistic name, value&gt;.
     */
    public Map getStats() throws MfManagedElementInstrumException;

    /**
     * Resets the named statistics (or all of them with ALL).
     *
     * @return 0 on success else a code describing the error
     */
    public int resetSelectedStats(String[] statNames) throws InvalidAttributeValueException;
}
