/*
 * Starts a JMXMP connector server on the fixed port 21010, given explicit keystore and truststore
 * paths. It connects a client through MfJMXConnectorFactory and checks that both sides see the
 * same MBeanServer. It also checks that the connection ID carries the client certificate's
 * subject. TestStores.create runs first to make the stores and set the properties.
 */
package com.sun.mfwk.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.mfwk.security.factory.MfJMXConnectorFactory;
import com.sun.mfwk.security.factory.MfJMXConnectorServerFactory;

import java.io.File;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXServiceURL;

import org.junit.Test;

/**
 * A TLS JMXMP connection on 127.0.0.1 between the two factories, both ends
 * authenticated by the stores that MfConfig names.
 */
public class MfJMXConnectorFactoryTest {

    @Test
    public void clientAndServerConnectOverTls() throws Exception {
        File dir = TestStores.create();
        char[] pass = TestStores.PASSWORD.toCharArray();
        MBeanServer mbs = MBeanServerFactory.newMBeanServer();
        JMXConnectorServer server = MfJMXConnectorServerFactory.newJMXConnectorServer(
                new JMXServiceURL("jmxmp", "127.0.0.1", 21010),
                new File(dir, "keystore").getPath(), pass,
                new File(dir, "truststore.cp.jks").getPath(), pass, mbs);
        server.start();
        try {
            // The client factory gets only the address; the server side is the one handed its
            // stores as arguments.
            JMXConnector client = MfJMXConnectorFactory.connect(server.getAddress());
            assertEquals(mbs.getMBeanCount(), client.getMBeanServerConnection().getMBeanCount());
            assertEquals(mbs.getDefaultDomain(), client.getMBeanServerConnection().getDefaultDomain());
            // the server knows the client by its certificate
            assertTrue(client.getConnectionId(), client.getConnectionId().contains("CN=localhost"));
            client.close();
        } finally {
            // Stopping in finally frees the fixed port even when an assertion fails.
            server.stop();
        }
    }
}
