/*
 * Exercises the statistics implementations directly, with no server. Setters and increments update
 * a current value together with its water marks and running totals, getStats returns these in a
 * map keyed by attribute name, and resetSelectedStats clears only the named entries. Updates throw
 * once monitoring is disabled or the object is invalid, and a service's transaction timing feeds
 * its request count and resident time.
 */
package com.sun.mfwk.instrum.me.statistics.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.cmm.statistics.TimeUnit;
import com.sun.mfwk.instrum.me.MfCoherentStatistics;
import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;
import com.sun.mfwk.instrum.me.statistics.CMM_ServiceStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.MfTransactionInstrum;

import java.math.BigInteger;
import java.util.Map;

import org.junit.Test;

/**
 * The statistics instrumentation: counters, gauges, water marks and totals kept by the
 * statistics implementations, their getStats maps, selective resets and refused updates.
 */
public class StatisticsInstrumTest {

    /**
     * Reads a long statistic from a getStats map; a missing key fails on unboxing null, and a
     * value that is not a Long fails the cast.
     */
    private static long stat(Map stats, String name) {
        return ((Long) stats.get(name)).longValue();
    }

    /**
     * The queued count goes 3, 7, 5, then 6 and back to 5; the high water keeps 7, and the total
     * adds every value the count took, 3+7+5+6+5 = 26.
     */
    @Test
    public void queueCountsKeepHighWaterMarkAndTotal() throws Exception {
        CMM_SWRQueueStatsInstrumImpl queue = new CMM_SWRQueueStatsInstrumImpl();
        queue.setQueuedCount(3);
        queue.setQueuedCount(7);
        queue.setQueuedCount(5);
        queue.incrementQueuedCount();
        queue.decrementQueuedCount();
        queue.incrementOverflowsCount();
        queue.incrementOverflowsCount();

        Map stats = queue.getStats();
        assertEquals(5L, stat(stats, "QueuedCount"));
        assertEquals(7L, stat(stats, "QueuedHighWater"));
        assertEquals(3 + 7 + 5 + 6 + 5, stat(stats, "TotalQueuedCount"));
        assertEquals(2L, stat(stats, "OverflowsCount"));
        assertEquals(TimeUnit.MICROSECONDS, stats.get("TimeUnit"));
        assertTrue(stats.containsKey("StatisticTime") && stats.containsKey("SampleInterval"));
    }

    /**
     * Pool size goes 5, 8, 3, 4, giving high 8, low 3 and total 20. Waiting time is set to 4 and
     * then raised by 2 to 6, so min is 4, max 6, total 10 and squared total 16+36 = 52. Threads go
     * 10, 6, 7, giving high 10 and low 6.
     */
    @Test
    public void poolGaugesKeepBothWaterMarksAndWaitingTimes() throws Exception {
        CMM_ThreadPoolStatsInstrumImpl pool = new CMM_ThreadPoolStatsInstrumImpl();
        pool.setPoolSize(5);
        pool.setPoolSize(8);
        pool.setPoolSize(3);
        pool.incrementPoolSize();
        pool.setWaitingTime(4);
        pool.addWaitingTime(2);
        pool.addCurrentNumberOfThreads(10);
        pool.substractCurrentNumberOfThreads(4);
        pool.addCurrentNumberOfThreads(1);

        Map stats = pool.getStats();
        assertEquals(4L, stat(stats, "PoolSize"));
        assertEquals(8L, stat(stats, "PoolSizeHighWaterMark"));
        assertEquals(3L, stat(stats, "PoolSizeLowWaterMark"));
        assertEquals(5 + 8 + 3 + 4, stat(stats, "PoolSizeTotal"));
        assertEquals(6L, stat(stats, "WaitingTime"));
        assertEquals(4L, stat(stats, "WaitingTimeMinTime"));
        assertEquals(6L, stat(stats, "WaitingTimeMaxTime"));
        assertEquals(10L, stat(stats, "WaitingTimeTotalTime"));
        assertEquals(BigInteger.valueOf(16 + 36), stats.get("WaitingTimeTotalSquaredTime"));
        assertEquals(7L, stat(stats, "CurrentNumberOfThreads"));
        assertEquals(10L, stat(stats, "CurrentNumberOfThreadsHighWaterMark"));
        assertEquals(6L, stat(stats, "CurrentNumberOfThreadsLowWaterMark"));
        assertEquals(TimeUnit.NANOSECONDS, stats.get("TimeUnit"));

        // Resetting only the low water mark makes the next sample, 6, its new value, while the
        // high water mark keeps 8.
        pool.resetSelectedStats(new String[] {"PoolSizeLowWaterMark"});
        pool.setPoolSize(6);
        stats = pool.getStats();
        assertEquals(8L, stat(stats, "PoolSizeHighWaterMark"));
        assertEquals(6L, stat(stats, "PoolSizeLowWaterMark"));
    }

    /**
     * Sessions go 1, 2, 3, 2, 3: current and high are 3, while the total counts the four
     * increments and ignores the decrement.
     */
    @Test
    public void webModuleSessionsTotalCountsTheSessionsBegun() throws Exception {
        CMM_WebModuleStatsInstrumImpl module = new CMM_WebModuleStatsInstrumImpl();
        module.incrementActiveSessionsCurrent();
        module.incrementActiveSessionsCurrent();
        module.incrementActiveSessionsCurrent();
        module.decrementActiveSessionsCurrent();
        module.incrementActiveSessionsCurrent();

        Map stats = module.getStats();
        assertEquals(3L, stat(stats, "ActiveSessionsCurrent"));
        assertEquals(3L, stat(stats, "ActiveSessionsHigh"));
        assertEquals(4L, stat(stats, "SessionsTotal"));
    }

    @Test
    public void resetSelectedStatsResetsTheNamedOnesOrAll() throws Exception {
        CMM_ConnectionQueueStatsInstrumImpl queue = new CMM_ConnectionQueueStatsInstrumImpl();
        queue.setQueuedCount(4);
        queue.setCountTotalConnections(9);
        queue.setID("q1");
        queue.setUpperLimit(100);

        // A return of 0 is expected; the named count reads -1 and the named ID reads null, while
        // the statistics not named keep their values.
        assertEquals(0, queue.resetSelectedStats(new String[] {"QueuedCount", "ID"}));
        Map stats = queue.getStats();
        assertEquals(-1L, stat(stats, "QueuedCount"));
        assertNull(stats.get("ID"));
        assertEquals(4L, stat(stats, "QueuedHighWater"));
        assertEquals(9L, stat(stats, "CountTotalConnections"));
        assertEquals(100L, stat(stats, "UpperLimit"));

        // ALL resets every statistic, including the high water, which the named reset left at 4.
        queue.resetSelectedStats(MfCoherentStatistics.ALL);
        stats = queue.getStats();
        assertEquals(-1L, stat(stats, "QueuedHighWater"));
        assertEquals(-1L, stat(stats, "CountTotalConnections"));
        assertEquals(-1L, stat(stats, "UpperLimit"));
        // after a reset, counting starts again from no sample
        queue.incrementQueuedCount();
        // Incrementing from the reset value -1 yields 1, not 0.
        assertEquals(1L, stat(queue.getStats(), "QueuedCount"));
    }

    @Test
    public void updatesAreRefusedWhenInvalidOrNotMonitored() throws Exception {
        CMM_SWRQueueStatsInstrumImpl queue = new CMM_SWRQueueStatsInstrumImpl();
        queue.setQueuedCount(2);

        // While monitoring is off the update throws, and enabling monitoring again lets the same
        // update through.
        queue.setMonitoringEnabled(false);
        try {
            queue.setQueuedCount(3);
            fail("update accepted while monitoring is disabled");
        } catch (MfManagedElementInstrumException e) {
        }
        queue.setMonitoringEnabled(true);
        queue.setQueuedCount(3);

        queue.setValid(false);
        try {
            queue.incrementQueuedCount();
            fail("update accepted on an invalid object");
        } catch (MfManagedElementInstrumException e) {
        }
        // The refused increment left the count at the 3 set before invalidation.
        assertEquals(3L, stat(queue.getStats(), "QueuedCount"));
    }

    @Test
    public void transactionsFeedTheServiceStatistics() throws Exception {
        CMM_ServiceStatsInstrum service = new CMM_ServiceStatsInstrumImpl();
        // A resident time that is set directly already shows as the maximum.
        service.setResidentTime(50);
        assertEquals(50L, stat(service.getStats(), "ResidentTimeMaxTime"));

        MfTransactionInstrum transaction = service.getTransaction();
        // Both start and stop are expected to return 0, and the sleep makes the measured resident
        // time positive.
        assertEquals(0, transaction.start());
        Thread.sleep(20);
        assertEquals(0, transaction.stop(0));

        Map stats = service.getStats();
        assertEquals(1L, stat(stats, "InRequests"));
        assertTrue(stat(stats, "ResidentTime") > 0);
        assertEquals(stat(stats, "ResidentTime"), stat(stats, "ResidentTimeTotalTime"));
    }
}
