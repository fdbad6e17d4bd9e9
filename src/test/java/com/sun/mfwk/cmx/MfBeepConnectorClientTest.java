/*
 * Serves a per-test MBeanServer holding one Counter MBean through MfCmxConnectorServer, and
 * connects with a client that the standard JMXConnectorFactory creates for the cmx protocol. The
 * tests check that queries, reads, writes and invocations reach the MBean, and that server-side
 * errors come back as the matching JMX exceptions. They also check that notifications, handbacks,
 * listener removal and connection close reach the client. tearDown closes the client and stops the
 * server only if connect got that far.
 */
package com.sun.mfwk.cmx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.mfwk.cmx.server.MfCmxConnectorServer;

import java.io.IOException;
import java.net.BindException;
import java.util.HashMap;
import java.util.Random;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.management.Attribute;
import javax.management.AttributeChangeNotification;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanInfo;
import javax.management.MBeanServer;
import javax.management.MBeanServerConnection;
import javax.management.MBeanServerDelegate;
import javax.management.MBeanServerFactory;
import javax.management.MBeanServerNotification;
import javax.management.Notification;
import javax.management.NotificationBroadcasterSupport;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.management.Query;
import javax.management.ReflectionException;
import javax.management.RuntimeOperationsException;
import javax.management.remote.JMXConnectionNotification;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

import org.junit.After;
import org.junit.Test;

/**
 * The cmx connector client against the stand-in connector server, in one JVM,
 * over a plain MBeanServer holding one test MBean.
 */
public class MfBeepConnectorClientTest {

    /**
     * Owner is read-write, Count read-only and add the only operation, so the MBeanInfo has two
     * attributes and one operation.
     */
    public interface CounterMBean {
        String getOwner();
        void setOwner(String owner);
        long getCount();
        long add(int n);
    }

    /**
     * Extends NotificationBroadcasterSupport so setOwner can send an attribute change notification
     * carrying the old and new owner.
     */
    public static class Counter extends NotificationBroadcasterSupport implements CounterMBean {
        private String owner = "John Smith";
        private long count = 0;
        private long seq = 0;

        public String getOwner() {
            return owner;
        }

        public void setOwner(String owner) {
            String old = this.owner;
            this.owner = owner;
            // The sequence number is incremented before sending, so the first notification carries
            // number 1.
            sendNotification(new AttributeChangeNotification(this, ++seq, 0, "owner changed",
                    "Owner", "java.lang.String", old, owner));
        }

        public long getCount() {
            return count;
        }

        /**
         * Returns the running total, so add(5) on a new counter returns 5 and Count then reads 5.
         */
        public long add(int n) {
            return count += n;
        }
    }

    private MfCmxConnectorServer server;
    private JMXConnector jmxc;
    private ObjectName counter;
    /**
     * Kept so the notification test can register a second MBean directly on the server side.
     */
    private MBeanServer mbs;

    /** Serves a new MBeanServer on a free port of 25000-25099 and connects to it. */
    private MBeanServerConnection connect() throws Exception {
        mbs = MBeanServerFactory.newMBeanServer();
        counter = new ObjectName("test:type=Counter,name=c1");
        mbs.registerMBean(new Counter(), counter);
        // Starts at a random port in the range; on BindException the next port is tried, wrapping
        // at the top, so 25005 moves to 25006 and 25099 to 25000, until a server is made.
        int port = 25000 + new Random().nextInt(100);
        while (server == null) {
            try {
                server = new MfCmxConnectorServer(mbs, "127.0.0.1", port);
            } catch (BindException e) {
                port = 25000 + (port - 24999) % 100;
            }
        }
        HashMap env = new HashMap();
        // In JMX Remote, this package list tells the factory where to look for the client provider
        // of the cmx protocol.
        env.put("jmx.remote.protocol.provider.pkgs", "com.sun.mfwk");
        jmxc = JMXConnectorFactory.connect(
                new JMXServiceURL("service:jmx:cmx://127.0.0.1:" + port), env);
        return jmxc.getMBeanServerConnection();
    }

    @After
    public void tearDown() throws Exception {
        if (jmxc != null) {
            jmxc.close();
        }
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void queryGetSetInvoke() throws Exception {
        MBeanServerConnection c = connect();
        assertTrue(c.queryNames(new ObjectName("test:*"), null).contains(counter));
        // The MBeanServerDelegate is registered alongside the counter, which makes the count two.
        assertEquals(2, c.queryNames(null, null).size());
        assertEquals(Integer.valueOf(2), c.getMBeanCount());
        assertTrue(c.isRegistered(counter));
        assertFalse(c.isRegistered(new ObjectName("test:type=None")));

        assertEquals("John Smith", c.getAttribute(counter, "Owner"));
        c.setAttribute(counter, new Attribute("Owner", "Jane Doe"));
        assertEquals("Jane Doe", c.getAttribute(counter, "Owner"));
        // without a signature, as TestInstrumInvoke calls it
        assertEquals(Long.valueOf(5), c.invoke(counter, "add", new Object[] {Integer.valueOf(5)}, null));
        // The unknown None is left out, so two values come back, with Count (5 after the add)
        // first.
        AttributeList list = c.getAttributes(counter, new String[] {"Count", "Owner", "None"});
        assertEquals(2, list.size());
        assertEquals(Long.valueOf(5), ((Attribute) list.get(0)).getValue());

        // getAttributesAll is an extra call of the cmx client, reached by casting the connection;
        // it returns both of the counter's attributes.
        AttributeList all = ((MfBeepExtendedConnectorClient) c).getAttributesAll(counter);
        assertEquals(2, all.size());

        MBeanInfo info = c.getMBeanInfo(counter);
        assertEquals(Counter.class.getName(), info.getClassName());
        assertEquals(2, info.getAttributes().length);
        assertEquals("add", info.getOperations()[0].getName());
        // The operation's parameter type is reported as the primitive int.
        assertEquals("int", info.getOperations()[0].getSignature()[0].getType());
    }

    @Test
    public void errorsComeBackAsJmxExceptions() throws Exception {
        MBeanServerConnection c = connect();
        ObjectName unknown = new ObjectName("test:type=None");
        // Each call must fail with the named JMX exception: unknown MBean, unknown attribute,
        // unknown operation, arguments that don't fit add, a null name, and a query expression.
        try {
            c.getAttribute(unknown, "Owner");
            fail();
        } catch (InstanceNotFoundException e) {
        }
        try {
            c.getAttribute(counter, "None");
            fail();
        } catch (AttributeNotFoundException e) {
        }
        try {
            c.setAttribute(unknown, new Attribute("Owner", "x"));
            fail();
        } catch (InstanceNotFoundException e) {
        }
        try {
            c.invoke(counter, "notImplementedMethod", null, null);
            fail();
        } catch (ReflectionException e) {
        }
        try {
            // A string where an int is declared and, below, two booleans with no signature are
            // both refused as RuntimeOperationsException.
            c.invoke(counter, "add", new Object[] {"many"}, new String[] {"int"});
            fail();
        } catch (RuntimeOperationsException e) {
        }
        try {
            c.invoke(counter, "add", new Object[] {Boolean.TRUE, Boolean.FALSE}, null);
            fail();
        } catch (RuntimeOperationsException e) {
        }
        try {
            c.isRegistered(null);
            fail();
        } catch (RuntimeOperationsException e) {
        }
        try {
            c.queryNames(null, Query.gt(Query.attr("Count"), Query.value(5)));
            fail();
        } catch (RuntimeOperationsException e) {
        }
        // the connection still serves after the errors
        assertEquals("John Smith", c.getAttribute(counter, "Owner"));
    }

    @Test
    public void notificationsAndClose() throws Exception {
        MBeanServerConnection c = connect();
        final LinkedBlockingQueue received = new LinkedBlockingQueue();
        NotificationListener listener = new NotificationListener() {
            public void handleNotification(Notification n, Object handback) {
                received.add(new Object[] {n, handback});
            }
        };
        // One listener serves all three registrations: the counter registration has handback "hb",
        // the delegate registration none and the connection listener "conn", so queue entries are
        // told apart by handback and type.
        c.addNotificationListener(counter, listener, null, "hb");
        c.addNotificationListener(MBeanServerDelegate.DELEGATE_NAME, listener, null, null);
        jmxc.addConnectionNotificationListener(listener, null, "conn");

        c.setAttribute(counter, new Attribute("Owner", "Jane Doe"));
        Object[] got = (Object[]) received.poll(5, TimeUnit.SECONDS);
        AttributeChangeNotification change = (AttributeChangeNotification) got[0];
        assertEquals("hb", got[1]);
        // The source arrives as the counter's name in string form, not as the MBean or an
        // ObjectName.
        assertEquals(counter.toString(), change.getSource());
        assertEquals("Owner", change.getAttributeName());
        assertEquals("John Smith", change.getOldValue());
        assertEquals("Jane Doe", change.getNewValue());

        // Once the listener is removed, the next owner change must send nothing, so the next
        // queued entry has to be the delegate's registration notification; the cast below fails if
        // an owner change arrived instead.
        c.removeNotificationListener(counter, listener);
        c.setAttribute(counter, new Attribute("Owner", "Nobody"));

        ObjectName second = new ObjectName("test:type=Counter,name=c2");
        mbs.registerMBean(new Counter(), second);
        got = (Object[]) received.poll(5, TimeUnit.SECONDS);
        MBeanServerNotification registration = (MBeanServerNotification) got[0];
        assertEquals(MBeanServerNotification.REGISTRATION_NOTIFICATION, registration.getType());
        assertEquals(second, registration.getMBeanName());

        // Stopping the server must reach the client as a CLOSED connection notification, and later
        // calls on the connection must fail with IOException.
        server.stop();
        got = (Object[]) received.poll(5, TimeUnit.SECONDS);
        assertEquals(JMXConnectionNotification.CLOSED, ((Notification) got[0]).getType());
        assertEquals("conn", got[1]);
        try {
            c.getAttribute(counter, "Owner");
            fail();
        } catch (IOException e) {
        }
    }
}
