/*
 * A small tagged CMM interface, the input of the code generators in the README's runs and in the
 * generator tests: @mfwk.instrum for the instrumentation generators, @mfwk.console for the
 * console resources and @mfwk.relation for the relation tables.
 */
package com.sun.cmm.statistics;

import com.sun.cmm.cim.SizeUnits;

import java.math.BigInteger;

/**
 * Statistics of a request queue.
 *
 * @version 1.0
 */
public interface CMM_ExampleQueueStats extends CMM_Statistic {

    public static final String CMM_CREATIONCLASSNAME = "CMM_ExampleQueueStats";

    /**
     * Number of requests served since the start.
     *
     * @mfwk.instrum Exposed=true
     *               AttributeType=Counter
     * @mfwk.console UIname=Requests Served
     *               HLPtext=Number of requests served since the start.
     */
    public long getRequestsServed();

    /**
     * Number of bytes served since the start.
     *
     * @mfwk.instrum Exposed=true
     */
    public BigInteger getBytesServed();

    /**
     * Number of requests waiting in the queue.
     *
     * @mfwk.instrum Exposed=true
     *               AttributeType=Gauge
     *               Dependancy=QueueLengthHighWaterMark
     * @mfwk.console UIname=Queue Length
     *               HLPtext=Number of requests waiting now.
     */
    public int getQueueLength();

    /**
     * Highest number of requests that waited in the queue.
     *
     * @mfwk.instrum Exposed=false
     *               AttributeType=HighWaterMark
     * @mfwk.console UIname=Queue Length High Water Mark
     *               HLPtext=Highest number of requests that waited.
     */
    public int getQueueLengthHighWaterMark();

    /**
     * Average time a request waited, in milliseconds.
     *
     * @mfwk.instrum Exposed=true
     * @mfwk.console UIname=Average Wait Time
     *               HLPtext=Mean time a request spent in the queue.
     *               DisplayType=TimeInterval
     */
    public long getAverageWaitTime();

    /**
     * Unit of the queue's buffer sizes.
     *
     * @mfwk.instrum Exposed=true
     * @mfwk.console UIname=
     */
    public SizeUnits getBufferSizeUnits();

    /**
     * Statistics of the queues that this one feeds.
     *
     * @mfwk.relation Name={@link CIM_RelatedStatisticalData}
     *                Type=Association
     *                Source={@link CMM_ExampleQueueStats}
     *                Destination={@link CMM_ExampleQueueStats}
     *                Cardinality=*-0..1
     *                Create=true
     */
    public CMM_ExampleQueueStats[] relatedStatisticalData();
}
