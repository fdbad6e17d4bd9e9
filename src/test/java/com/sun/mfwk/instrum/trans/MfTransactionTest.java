/*
 * Drives a transaction built by MfTransactionFactoryImpl against a MfTransactionMetricsImpl that
 * counts what each start and stop reports. One test reads the counters as attributes of the
 * registered MBean. Another reads a counter directly after a single failed stop. A third checks
 * that stop without a start is refused.
 */
package com.sun.mfwk.instrum.trans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;

import org.junit.Test;

/**
 * A transaction measured as in examples.trans: its metrics MBean counts the requests.
 */
public class MfTransactionTest {

    @Test
    public void metricsAfterStartAndStop() throws Exception {
        MBeanServer mbs = MBeanServerFactory.newMBeanServer();
        MfTransactionMetricsImpl metrics = new MfTransactionMetricsImpl();
        ObjectName name = new ObjectName("test:type=MfTransactionMetrics,uri=hello");
        // Registered so the counters are read back as JMX attributes through the server, by
        // attribute name, rather than through getters.
        mbs.registerMBean(metrics, name);
        MfTransactionFactory factory = new MfTransactionFactoryImpl();
        MfTransaction parent = factory.newTransaction(
                factory.newTransactionDefinition("parent", "hello:/xx", metrics), null);

        assertEquals(0, parent.start());
        // The sleep makes the first request last at least 20 ms, the lower bound later checked on
        // AccumulatedResponseTime.
        Thread.sleep(20);
        assertEquals(0, parent.stop(0));
        assertEquals(0, parent.start());
        // A nonzero status: the test expects it counted as failed and not as out, which gives 2
        // in, 1 out and 1 failed.
        assertEquals(0, parent.stop(2));

        assertEquals(Long.valueOf(2), mbs.getAttribute(name, "NbInRequests"));
        assertEquals(Long.valueOf(1), mbs.getAttribute(name, "NbOutRequests"));
        assertEquals(Long.valueOf(1), mbs.getAttribute(name, "NbFailedRequests"));
        assertTrue(((Long) mbs.getAttribute(name, "AccumulatedResponseTime")).longValue() >= 20);
    }

    @Test
    public void firstFailureCountsOneConsecutiveFailure() {
        MfTransactionFactory factory = new MfTransactionFactoryImpl();
        MfTransactionMetricsImpl metrics = new MfTransactionMetricsImpl();
        MfTransaction t = factory.newTransaction(
                factory.newTransactionDefinition("t", "hello:/t", metrics, true, 0x02 | 0x08), null);
        assertEquals(0, t.start());
        assertEquals(0, t.stop(2));
        assertEquals(1, metrics.getNbLastFailedRequests());
    }

    @Test
    public void stopWithoutStartIsRefused() {
        MfTransactionFactory factory = new MfTransactionFactoryImpl();
        MfTransactionMetricsImpl metrics = new MfTransactionMetricsImpl();
        MfTransaction t = factory.newTransaction(factory.newTransactionDefinition("t", "hello:/t", metrics), null);
        // Stop is expected to return a nonzero status here, and the out counter stays at 0.
        assertTrue(t.stop(0) != 0);
        assertEquals(0, metrics.getNbOutRequests());
    }
}
