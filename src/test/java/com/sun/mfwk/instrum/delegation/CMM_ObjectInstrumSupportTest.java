/*
 * Each test starts its own managed element server with a private JMXMP connector on its own port
 * and a fixed product context. It exports a CP_ApplicationSystemDelegate and drives that delegate
 * through a JMX client connected to the server's private URL. One test reads attributes and waits
 * for attribute change notifications, then marks the delegate invalid and expects no more. The
 * other switches monitoring off through the capabilities MBean and checks both the delegate's flag
 * and the emptied attribute reads. Both close the connector and stop the server in finally.
 */
package com.sun.mfwk.instrum.delegation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.sun.cmm.cim.ServingStatus;
import com.sun.mfwk.examples.instrum.delegation.CP_ApplicationSystemDelegate;
import com.sun.mfwk.instrum.server.MfExtendedManagedElementServer;
import com.sun.mfwk.instrum.server.MfManagedElementServerFactory;

import java.util.Hashtable;
import java.util.Properties;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.management.Attribute;
import javax.management.AttributeChangeNotification;
import javax.management.MBeanServerConnection;
import javax.management.Notification;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

import org.junit.Test;

/**
 * A hand-written delegate exported by the managed element server, seen by a JMX client.
 */
public class CMM_ObjectInstrumSupportTest {

    /**
     * Casts to the extended server type, which gives the tests createManagedElement and publish.
     * initialize must get the properties and product context before start.
     */
    private static MfExtendedManagedElementServer startServer(int port) throws Exception {
        MfExtendedManagedElementServer server =
            (MfExtendedManagedElementServer) MfManagedElementServerFactory.makeManagedElementServer();
        Properties props = new Properties();
        // Each test passes its own port, so the two servers never share an address.
        props.setProperty("PrivateConnectorServerUrl", "service:jmx:jmxmp://127.0.0.1:" + port);
        Hashtable context = new Hashtable();
        context.put("ProductCodeName", "ws");
        // The prefix and code name set here reappear in the capabilities object name used by the
        // second test.
        context.put("ProductPrefix", "wsDelegationTest");
        context.put("ProductName", "WebServer");
        context.put("ProductCollectionId", "/opt/test");
        server.initialize(props, context);
        server.start();
        return server;
    }

    @Test
    public void delegateIsReadAndNotifiesThroughItsMBean() throws Exception {
        MfExtendedManagedElementServer server = startServer(26001);
        JMXConnector connector = null;
        try {
            CP_ApplicationSystemDelegate appli = new CP_ApplicationSystemDelegate("testInstance");
            server.createManagedElement(appli);
            // The second test skips publish and still reads the element, so the client can reach
            // it once it has been created.
            server.publish();

            connector = JMXConnectorFactory.connect(new JMXServiceURL(server.getPrivateConnectorServerUrl()));
            MBeanServerConnection mbsc = connector.getMBeanServerConnection();
            // The delegate's instance ID is also its object name string.
            ObjectName name = new ObjectName(appli.getInstanceID());
            assertEquals("testInstance", mbsc.getAttribute(name, "Name"));
            assertEquals("CMM_ApplicationSystem", mbsc.getAttribute(name, "CreationClassName"));
            assertEquals("Reachable by email", mbsc.getAttribute(name, "PrimaryOwnerContact"));
            assertEquals(ServingStatus.SERVING, mbsc.getAttribute(name, "ServingStatus"));

            final BlockingQueue received = new LinkedBlockingQueue();
            mbsc.addNotificationListener(name, new NotificationListener() {
                public void handleNotification(Notification n, Object handback) {
                    received.add(n);
                }
            }, null, null);
            appli.setStartAttributes();
            // StartTime is expected to be the first change sent by setStartAttributes, with the
            // delegate's own start time as the new value.
            AttributeChangeNotification n = (AttributeChangeNotification) received.poll(5, TimeUnit.SECONDS);
            assertNotNull(n);
            assertEquals("StartTime", n.getAttributeName());
            assertEquals(appli.getStartTime(), n.getNewValue());

            // once removed from its server, the delegate's changes are refused
            while (received.poll(500, TimeUnit.MILLISECONDS) != null) {
                // the other changes of the first call are still on their way
            }
            // The queue has been drained first, so any notification seen in the next 500 ms can
            // only come from the second setStartAttributes call.
            appli.setValid(false);
            appli.setStartAttributes();
            assertNull(received.poll(500, TimeUnit.MILLISECONDS));
        } finally {
            if (connector != null)
                connector.close();
            server.stop();
        }
    }

    @Test
    public void monitoringSwitchedOffThroughTheCapabilitiesReachesTheDelegate() throws Exception {
        MfExtendedManagedElementServer server = startServer(26002);
        JMXConnector connector = null;
        try {
            CP_ApplicationSystemDelegate appli = new CP_ApplicationSystemDelegate("testInstance");
            server.createManagedElement(appli);
            connector = JMXConnectorFactory.connect(new JMXServiceURL(server.getPrivateConnectorServerUrl()));
            MBeanServerConnection mbsc = connector.getMBeanServerConnection();
            ObjectName name = new ObjectName(appli.getInstanceID());
            // The domain is built from the context's ProductPrefix and ProductCodeName, and the
            // name key joins the creation class and the instance name with "#".
            ObjectName capabilities = new ObjectName(
                "/wsDelegationTest/com.sun.cmm.ws:name=CMM_ApplicationSystem#testInstance,type=CMM_Capabilities");
            String[] attributes = {"PrimaryOwnerName"};
            // getAttributes returns a list holding only the attributes it could read, so a size of
            // 1 means PrimaryOwnerName was served.
            assertEquals(1, mbsc.getAttributes(name, attributes).size());

            mbsc.setAttribute(capabilities, new Attribute("MonitoringEnabled", Boolean.FALSE));
            // The flag set on the capabilities MBean is read straight from the delegate object in
            // this JVM.
            assertFalse(appli.isMonitoringEnabled());
            // With monitoring off, the same request gives an empty list instead of an exception.
            assertEquals(0, mbsc.getAttributes(name, attributes).size());
        } finally {
            if (connector != null)
                connector.close();
            server.stop();
        }
    }
}
