/*
 * Runs the agent's discovery service and a product's responder in the same JVM. A listener
 * filtered to one product's notification type feeds a queue. The test reads from that queue the
 * hello sent when the responder is built and the leave sent when it stops. It checks that the
 * prefix, URI, user data and credentials arrive decrypted.
 */
package com.sun.mfwk.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.sun.mfwk.security.TestStores;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.management.Notification;
import javax.management.NotificationFilterSupport;
import javax.management.NotificationListener;

import org.junit.Test;

/**
 * A product's responder and the agent's discovery service in one JVM, on the
 * loopback interface (settings' group, port 21050, TTL 0).
 */
public class MfDiscoveryTest {

    /**
     * The expected notification type: the product name, code name and path joined by "#", the same
     * value computeNotifType builds for the filter.
     */
    private static final String TYPE = "MfDiscoveryTest#st#/productsPath/st";

    @Test
    public void helloThenLeaveReachTheListenerWithDecryptedCredentials() throws Exception {
        // Keystore files are set up before either side starts.
        TestStores.create();
        // Hands notifications from the listener's thread to the test thread.
        final BlockingQueue received = new LinkedBlockingQueue();
        MfDiscoveryService service = new MfDiscoveryService();
        try {
            NotificationFilterSupport filter = new NotificationFilterSupport();
            filter.enableType(MfDiscoveryService.computeNotifType("MfDiscoveryTest", "st", "/productsPath/st"));
            service.addNotificationListener(new NotificationListener() {
                public void handleNotification(Notification n, Object handback) {
                    received.add(n);
                }
            }, filter, null);

            // No start call follows; building the responder is enough to send the hello the test
            // waits for.
            MfDiscoveryResponder responder = new MfDiscoveryResponder("MfDiscoveryTest", "st", "store1",
                    "/productsPath/st", "service:jmx:jmxmp://127.0.0.1:21001", "secured".getBytes(),
                    true, MfDiscoveryParameters.SEC_TYPE_SSL, "admin", "adminpass", "discovery",
                    "/tmp/ks", "kspass", null, null, null);

            MfDiscoveryInfo hello = next(received, MfDiscoveryParameters.MSG_TYPE_HELLO);
            assertEquals("store1", hello.getProductPrefix());
            assertEquals("service:jmx:jmxmp://127.0.0.1:21001", hello.getUri());
            assertEquals(MfDiscoveryParameters.SEC_TYPE_SSL, hello.getSecurityType());
            assertEquals("secured", new String(hello.getUserData()));
            assertEquals("admin", hello.getUserName());
            assertEquals("adminpass", hello.getPassword());
            assertEquals("kspass", hello.getKeystorePassword());

            responder.stop();
            MfDiscoveryInfo leave = next(received, MfDiscoveryParameters.MSG_TYPE_LEAVE);
            assertEquals("store1", leave.getProductPrefix());
            assertEquals("secured", new String(leave.getUserData()));
            // An orderly stop is expected to give a leave that is not flagged as bad.
            assertFalse(leave.isBadLeave());
        } finally {
            // Stopped in finally so the discovery port is released even when an assertion fails.
            service.stop();
        }
    }

    /**
     * Waits up to 10 seconds for each notification and skips messages of other types from the same
     * product, such as repeated hellos, until one of the wanted type arrives. A timeout fails the
     * test with the type in the message, and every notification must carry the expected type.
     */
    private static MfDiscoveryInfo next(BlockingQueue queue, short msgType) throws Exception {
        while (true) {
            Notification n = (Notification) queue.poll(10, TimeUnit.SECONDS);
            assertNotNull("no discovery message of type " + msgType, n);
            assertEquals(TYPE, n.getType());
            MfDiscoveryInfo info = (MfDiscoveryInfo) n.getUserData();
            if (info.getMessageType() == msgType) {
                return info;
            }
        }
    }
}
