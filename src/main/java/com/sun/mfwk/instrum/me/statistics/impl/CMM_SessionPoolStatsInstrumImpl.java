/*
 * Keeps session-pool statistics on top of the pool counters inherited from
 * CMM_SWRPoolStatsInstrumImpl. There are two groups: an active-session level with low and high
 * water marks and a running total, and a session time with minimum, maximum, total and a total of
 * squares. The level and time mutators are the entry points; each writes the new value, then calls
 * the mark and total setters so the derived fields follow it. Every mutator is synchronized on the
 * instance, so these multi-field updates do not interleave with getStats or resetSelectedStats,
 * which both defer to the superclass first.
 */
package com.sun.mfwk.instrum.me.statistics.impl;

import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;
import com.sun.mfwk.instrum.me.statistics.CMM_SessionPoolStatsInstrum;

import java.math.BigInteger;
import java.util.Map;
import java.util.logging.Logger;

public class CMM_SessionPoolStatsInstrumImpl
        extends CMM_SWRPoolStatsInstrumImpl
        implements CMM_SessionPoolStatsInstrum {

    /**
     * Holds the map last built by getStats; only getStats writes it, and the same map object is
     * both kept here and returned to the caller.
     */
    private Map stats = null;

    /**
     * Current active-session level; setActiveSessions, addActiveSessions and
     * substractActiveSessions change it, and each change also drives the water marks and the
     * running total.
     */
    private long activeSessions;
    private long activeSessionsTotal;
    /**
     * The marks treat -1, the value resetSelectedStats passes to initStatAtt for them, as "no
     * level seen yet", so the first level recorded after a reset becomes both the low and the high
     * mark.
     */
    private long activeSessionsLowWaterMark;
    private long activeSessionsHighWaterMark;
    private long sessionTime;
    private long sessionTimeMaxTime;
    private long sessionTimeMinTime;
    private long sessionTimeTotalTime;
    /**
     * Sum of squares kept as a BigInteger, reset to null rather than -1, and published through
     * addObjectInMap instead of the long counter path.
     */
    private BigInteger sessionTimeTotalSquaredTime;
    /**
     * Field initializers run before the constructor body, so logger is already set when the
     * constructor's resetSelectedStats call logs its entry.
     */
    private Logger logger = getLogger();

    /**
     * Brings every statistic to its reset value by resetting with INIT_ALL; any exception from
     * that reset is swallowed, so construction itself never fails.
     */
    public CMM_SessionPoolStatsInstrumImpl() {

        try {
            resetSelectedStats(INIT_ALL);
        } catch (Exception e) {}

    }

    /**
     * Records an absolute level. Example after a reset: setActiveSessions(5) finds both marks at
     * -1 and sets low and high to 5; a later setActiveSessions(3) lowers the low mark to 3 and
     * leaves the high mark at 5. Each call also feeds the new level into the running total.
     */
    public synchronized void setActiveSessions(long value) throws MfManagedElementInstrumException {

        logger.entering("CMM_SessionPoolStatsInstrumImpl",
                    "setActiveSessions",
                    new Long(value));

        // Runs the inherited pre-update check before any field changes; if it throws, none of this
        // update's fields are written.
        enteringSetStatsChecking();

        // update stats
        activeSessions =
                updateStatsAttribute(activeSessions, value);

        // check if low/high water mark have to be updated
        if (activeSessionsLowWaterMark == -1
                || activeSessions < activeSessionsLowWaterMark)
            setActiveSessionsLowWaterMark(activeSessions);

        // The mark setters are synchronized too; Java monitors are reentrant, so these nested
        // calls proceed under the lock already held, and each one runs its own entry log and
        // check.
        if (activeSessionsHighWaterMark == -1
                || activeSessions > activeSessionsHighWaterMark)
            setActiveSessionsHighWaterMark(activeSessions);

        // update activeSessionsTotal
        setActiveSessionsTotal(addCounter(activeSessionsTotal, activeSessions));
    }

    /**
     * Changes the level by a delta: addCounter combines the current level with value, and the
     * result then goes through the same mark and total updates as setActiveSessions.
     */
    public synchronized void addActiveSessions(long value) throws MfManagedElementInstrumException {


        logger.entering("CMM_SessionPoolStatsInstrumImpl",
                    "addActiveSessions",
                    new Long(value));

        // check new value
        enteringSetStatsChecking();

        // update stats
        activeSessions =
                updateStatsAttribute(activeSessions, addCounter(activeSessions, value));

        // check if low/high water mark have to be updated
        if (activeSessionsLowWaterMark == -1
                || activeSessions < activeSessionsLowWaterMark)
            setActiveSessionsLowWaterMark(activeSessions);

        // Marks are compared against the level after the addition, not against the delta that was
        // passed in.
        if (activeSessionsHighWaterMark == -1
                || activeSessions > activeSessionsHighWaterMark)
            setActiveSessionsHighWaterMark(activeSessions);

        // update activeSessionsTotal
        setActiveSessionsTotal(addCounter(activeSessionsTotal, activeSessions));
    }

    /**
     * Counterpart of addActiveSessions using substractCounter, so a drop in the level can push the
     * low mark down; the running total is still fed the resulting level through addCounter.
     */
    public synchronized void substractActiveSessions(long value) throws MfManagedElementInstrumException {

        logger.entering("CMM_SessionPoolStatsInstrumImpl",
                    "substractActiveSessions",
                    new Long(value));

        // check new value
        enteringSetStatsChecking();

        // update stats
        activeSessions =
                updateStatsAttribute(activeSessions, substractCounter(activeSessions, value));

        // check if low/high water mark have to be updated
        if (activeSessionsLowWaterMark == -1
                || activeSessions < activeSessionsLowWaterMark)
            setActiveSessionsLowWaterMark(activeSessions);

        // The high mark can move here only if it is still -1 or was set below the current level
        // through its own public setter.
        if (activeSessionsHighWaterMark == -1
                || activeSessions > activeSessionsHighWaterMark)
            setActiveSessionsHighWaterMark(activeSessions);

        // update activeSessionsTotal
        setActiveSessionsTotal(addCounter(activeSessionsTotal, activeSessions));
    }

    /**
     * Stores the value as given; the level mutators call it with the grown total, and a direct
     * call replaces that total without touching the level or the marks.
     */
    public synchronized void setActiveSessionsTotal(long value) throws MfManagedElementInstrumException {

        logger.entering("CMM_SessionPoolStatsInstrumImpl",
                    "setActiveSessionsTotal",
                    new Long(value));

        // check new value
        enteringSetStatsChecking();

        // update stats
        activeSessionsTotal =
                updateStatsAttribute(activeSessionsTotal, value);
    }

    /**
     * Public, so a caller can set the low mark directly; the next level below it will replace it
     * again.
     */
    public synchronized void setActiveSessionsLowWaterMark(long value) throws MfManagedElementInstrumException {

        logger.entering("CMM_SessionPoolStatsInstrumImpl",
                    "setActiveSessionsLowWaterMark",
                    new Long(value));

        // check new value
        enteringSetStatsChecking();

        // update stats
        activeSessionsLowWaterMark =
                updateStatsAttribute(activeSessionsLowWaterMark, value);
    }

    /**
     * Public like the low-mark setter; the next level above this value will replace it.
     */
    public synchronized void setActiveSessionsHighWaterMark(long value) throws MfManagedElementInstrumException {

        logger.entering("CMM_SessionPoolStatsInstrumImpl",
                    "setActiveSessionsHighWaterMark",
                    new Long(value));

        // check new value
        enteringSetStatsChecking();

        // update stats
        activeSessionsHighWaterMark =
                updateStatsAttribute(activeSessionsHighWaterMark, value);
    }


    /**
     * Records one session time and derives the rest: min and max follow the same -1-means-empty
     * rule as the water marks, the total receives the time, and addCounterSquared folds the time
     * into the BigInteger sum of squares. Example after a reset: times 40 then 10 leave max at 40
     * and min at 10.
     */
    public synchronized void setSessionTime(long value) throws MfManagedElementInstrumException {

        logger.entering("CMM_SessionPoolStatsInstrumImpl",
                    "setSessionTime",
                    new Long(value));

        // check new value
        enteringSetStatsChecking();

        // update stats
        sessionTime =
                updateStatsAttribute(sessionTime, value);

        // check if min/max time have to be updated
        if (sessionTimeMinTime == -1
                || sessionTime < sessionTimeMinTime)
            setSessionTimeMinTime(sessionTime);

        if (sessionTimeMaxTime == -1
                || sessionTime > sessionTimeMaxTime)
            setSessionTimeMaxTime(sessionTime);

        // update sessionTimeTotalTime
        setSessionTimeTotalTime(addCounter(sessionTimeTotalTime, sessionTime));

        // update sessionTimeTotalSquaredTime
        setSessionTimeTotalSquaredTime(addCounterSquared(sessionTimeTotalSquaredTime, sessionTime));
    }

    /**
     * Grows sessionTime by value instead of replacing it, then feeds the accumulated sessionTime,
     * not the increment, to min, max, the total and the sum of squares.
     */
    public synchronized void addSessionTime(long value) throws MfManagedElementInstrumException {

        logger.entering("CMM_SessionPoolStatsInstrumImpl",
                    "addSessionTime",
                    new Long(value));

        // check new value
        enteringSetStatsChecking();

        // update stats
        sessionTime =
                updateStatsAttribute(sessionTime, addCounter(sessionTime, value));

        // check if min/max time have to be updated
        if (sessionTimeMinTime == -1
                || sessionTime < sessionTimeMinTime)
            setSessionTimeMinTime(sessionTime);

        if (sessionTimeMaxTime == -1
                || sessionTime > sessionTimeMaxTime)
            setSessionTimeMaxTime(sessionTime);

        // update sessionTimeTotalTime
        setSessionTimeTotalTime(addCounter(sessionTimeTotalTime, sessionTime));

        // update sessionTimeTotalSquaredTime
        setSessionTimeTotalSquaredTime(addCounterSquared(sessionTimeTotalSquaredTime, sessionTime));
    }

    /**
     * Written by the time mutators whenever a time exceeds the current maximum or the maximum is
     * still -1.
     */
    public synchronized void setSessionTimeMaxTime(long value) throws MfManagedElementInstrumException {

        logger.entering("CMM_SessionPoolStatsInstrumImpl",
                    "setSessionTimeMaxTime",
                    new Long(value));

        // check new value
        enteringSetStatsChecking();

        // update stats
        sessionTimeMaxTime =
                updateStatsAttribute(sessionTimeMaxTime, value);
    }

    /**
     * Written by the time mutators whenever a time is below the current minimum or the minimum is
     * still -1.
     */
    public synchronized void setSessionTimeMinTime(long value) throws MfManagedElementInstrumException {

        logger.entering("CMM_SessionPoolStatsInstrumImpl",
                    "setSessionTimeMinTime",
                    new Long(value));

        // check new value
        enteringSetStatsChecking();

        // update stats
        sessionTimeMinTime =
                updateStatsAttribute(sessionTimeMinTime, value);
    }

    /**
     * Receives the grown total from the time mutators; a direct call overwrites it without
     * adjusting the sum of squares.
     */
    public synchronized void setSessionTimeTotalTime(long value) throws MfManagedElementInstrumException {

        logger.entering("CMM_SessionPoolStatsInstrumImpl",
                    "setSessionTimeTotalTime",
                    new Long(value));

        // check new value
        enteringSetStatsChecking();

        // update stats
        sessionTimeTotalTime =
                updateStatsAttribute(sessionTimeTotalTime, value);
    }

    /**
     * Uses the enteringSetStatsChecking overload that takes the new value, unlike the long
     * setters, and casts updateStatsAttribute's result back to BigInteger.
     */
    public synchronized void setSessionTimeTotalSquaredTime(BigInteger squaredTime) throws MfManagedElementInstrumException {

        logger.entering("CMM_SessionPoolStatsInstrumImpl",
                    "setSessionTimeTotalSquaredTime",
                    squaredTime);

        // check new value
        enteringSetStatsChecking(squaredTime);

        // update stats
        sessionTimeTotalSquaredTime =
                (BigInteger)updateStatsAttribute(sessionTimeTotalSquaredTime, squaredTime);
    }

    /**
     * Starts from the superclass map so the pool counters are included, then adds this class's
     * fields; each key here must match the name resetSelectedStats checks for that field.
     */
    public synchronized Map getStats() throws MfManagedElementInstrumException {

        stats = super.getStats();

        // add counter in map
        addCounterInMap(stats, "ActiveSessions", activeSessions);
        addCounterInMap(stats, "ActiveSessionsTotal", activeSessionsTotal);
        addCounterInMap(stats, "ActiveSessionsLowWaterMark", activeSessionsLowWaterMark);
        addCounterInMap(stats, "ActiveSessionsHighWaterMark", activeSessionsHighWaterMark);
        addCounterInMap(stats, "SessionTime", sessionTime);
        addCounterInMap(stats, "SessionTimeMaxTime", sessionTimeMaxTime);
        addCounterInMap(stats, "SessionTimeMinTime", sessionTimeMinTime);
        addCounterInMap(stats, "SessionTimeTotalTime", sessionTimeTotalTime);

        // add non counter object in map
        addObjectInMap(stats, "SessionTimeTotalSquaredTime", sessionTimeTotalSquaredTime);
        return stats;
    }

    /**
     * Resets the superclass attributes first, then offers each name in attNames to every field
     * through initStatAtt, together with its key and reset value: -1 for the longs, null for the
     * BigInteger. A null array throws NullPointerException no later than attNames.length; an empty
     * one skips the loop but still reaches checkAttList. Whenever it returns normally the result
     * is 0.
     */
    public synchronized int resetSelectedStats(String[] attNames) {

        logger.entering("CMM_SessionPoolStatsInstrumImpl",
                    "resetSelectedStats",
                    attNames);

        // reset attributes specific to CMM_SWRPoolStatsInstrumImpl
        super.resetSelectedStats(attNames);

        for (int i = 0; i < attNames.length; i++) {

            // specific implementation for CMM_SessionPoolStatsInstrumImpl
            activeSessions = initStatAtt(attNames[i], "ActiveSessions", activeSessions,
                    ((long) -1));
            activeSessionsTotal = initStatAtt(attNames[i], "ActiveSessionsTotal", activeSessionsTotal,
                    ((long) -1));
            activeSessionsLowWaterMark = initStatAtt(attNames[i], "ActiveSessionsLowWaterMark", activeSessionsLowWaterMark,
                    ((long) -1));
            activeSessionsHighWaterMark = initStatAtt(attNames[i], "ActiveSessionsHighWaterMark", activeSessionsHighWaterMark,
                    ((long) -1));
            sessionTime = initStatAtt(attNames[i], "SessionTime", sessionTime,
                    ((long) -1));
            sessionTimeMaxTime = initStatAtt(attNames[i], "SessionTimeMaxTime", sessionTimeMaxTime,
                    ((long) -1));
            sessionTimeMinTime = initStatAtt(attNames[i], "SessionTimeMinTime", sessionTimeMinTime,
                    ((long) -1));
            sessionTimeTotalTime = initStatAtt(attNames[i], "SessionTimeTotalTime", sessionTimeTotalTime,
                    ((long) -1));

            // reset non counter
            sessionTimeTotalSquaredTime = (BigInteger)initStatAtt(attNames[i], "SessionTimeTotalSquaredTime", sessionTimeTotalSquaredTime,
                    null);
        }

        // check attList for error
        checkAttList(attNames);

        return 0;
    }
}
