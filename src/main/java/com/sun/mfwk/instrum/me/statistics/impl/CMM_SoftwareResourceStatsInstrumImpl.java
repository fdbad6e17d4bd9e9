/*
 * Adds a failed-operation count and a total operation count to the limit statistics inherited from
 * CMM_SWRLimitStatsInstrumImpl. Each count can be overwritten with a setter or raised by one with
 * an increment method. Every mutator is synchronized, logs its entry and runs the inherited check
 * before writing. getStats and resetSelectedStats call the superclass first, then handle the two
 * counts under the keys FailedOperations and OperationsCount.
 */
package com.sun.mfwk.instrum.me.statistics.impl;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;
import com.sun.mfwk.instrum.me.statistics.CMM_SoftwareResourceStatsInstrum;

import java.util.Map;
import java.util.logging.Logger;

public class CMM_SoftwareResourceStatsInstrumImpl
        extends CMM_SWRLimitStatsInstrumImpl
        implements CMM_SoftwareResourceStatsInstrum {

    /**
     * Holds the map last returned by getStats; only getStats assigns it.
     */
    private Map stats = null;

    private long failedOperations;
    private long operationsCount;
    private Logger logger = getLogger();

    /**
     * Resets all attributes with INIT_ALL and ignores any exception, so construction never fails
     * on a reset error.
     */
    public CMM_SoftwareResourceStatsInstrumImpl() {

        try {
            resetSelectedStats(INIT_ALL);
        } catch (Exception e) {}
    }

    /**
     * Replaces the count outright; unlike incrementFailedOperations it does not depend on the
     * current value.
     */
    public synchronized void setFailedOperations(long value) throws MfManagedElementInstrumException {

        logger.entering("CMM_SoftwareResourceStatsInstrumImpl",
                    "setFailedOperations",
                    new Long(value));

        // check new value
        enteringSetStatsChecking();

        // update stats
        failedOperations =
                updateStatsAttribute(failedOperations, value);
    }

    public synchronized void setOperationsCount(long value) throws MfManagedElementInstrumException {

        logger.entering("CMM_SoftwareResourceStatsInstrumImpl",
                    "setOperationsCount",
                    new Long(value));

        // check new value
        enteringSetStatsChecking();

        // update stats
        operationsCount =
                updateStatsAttribute(operationsCount, value);
    }

    /**
     * The new value comes from incrementCounter applied to the current count; operationsCount is
     * not touched here, so each count changes only through its own methods.
     */
    public synchronized void incrementFailedOperations() throws MfManagedElementInstrumException {

        logger.entering("CMM_SoftwareResourceStatsInstrumImpl",
                    "incrementFailedOperations");

        // check new value
        enteringSetStatsChecking();

        // update stats
        failedOperations =
                updateStatsAttribute(failedOperations,
                        incrementCounter(failedOperations));
    }

    public synchronized void incrementOperationsCount() throws MfManagedElementInstrumException {

        logger.entering("CMM_SoftwareResourceStatsInstrumImpl",
                    "incrementOperationsCount");

        // check new value
        enteringSetStatsChecking();

        // update stats
        operationsCount =
                updateStatsAttribute(operationsCount,
                        incrementCounter(operationsCount));
    }

    /**
     * The superclass map already holds the limit statistics; the two keys added here must stay
     * identical to those in resetSelectedStats.
     */
    public synchronized Map getStats() throws MfManagedElementInstrumException {

        stats = super.getStats();

        // add counter in map
        addCounterInMap(stats, "FailedOperations", failedOperations);
        addCounterInMap(stats, "OperationsCount", operationsCount);

        return stats;
    }

    /**
     * Superclass reset first, then each requested name is offered to both counts with reset value
     * -1, then checkAttList validates the list. A null array throws NullPointerException no later
     * than attNames.length, and a normal return always gives 0.
     */
    public synchronized int resetSelectedStats(String[] attNames) {

        logger.entering("CMM_SoftwareResourceStatsInstrumImpl",
                    "resetSelectedStats",
                    attNames);

        // reset attributes specific to CMM_SWRLimitStatsInstrumImpl
        super.resetSelectedStats(attNames);

        for (int i = 0; i < attNames.length; i++) {

            // specific implementation for CMM_SoftwareResourceStatsInstrumImpl
            failedOperations = initStatAtt(attNames[i], "FailedOperations", failedOperations,
                    ((long) -1));
            operationsCount = initStatAtt(attNames[i], "OperationsCount", operationsCount,
                    ((long) -1));
        }

        // check attList for error
        checkAttList(attNames);

        return 0;
    }
}
