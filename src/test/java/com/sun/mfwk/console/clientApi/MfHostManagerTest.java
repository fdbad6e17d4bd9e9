/*
 * Adds two hosts to the host manager, one whose port has a listening socket opened by the test and
 * one whose port has none. After a short wait for heart beats it checks each host's connection
 * status, then a monitoring status change and removal.
 */
package com.sun.mfwk.console.clientApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.net.InetAddress;
import java.net.ServerSocket;

import org.junit.Test;

/**
 * Hosts added to the host manager get their connection status from a TCP
 * connection to their agent port each heart beat (ports 24010, 24011).
 */
public class MfHostManagerTest {

    @Test
    public void heartBeatGivesTheConnectionStatus() throws Exception {
        MfHostManager hosts = MfHostManager.getMfHostManager();
        // Only the first host's port gets a listener, bound to the loopback interface with a
        // backlog of 5, so connecting to the second host's port is expected to fail.
        ServerSocket agent = new ServerSocket(24010, 5, InetAddress.getByName("127.0.0.1"));
        try {
            hosts.addHost("127.0.0.1", "root", "secret", new Integer(24010), new Integer(1));
            hosts.addHost("localhost", "root", "secret", new Integer(24011), new Integer(1));
            // Half a second gives the heart beat time to try both ports before the statuses are
            // read.
            Thread.sleep(500);
            assertEquals(new Integer(1), hosts.getHostConnectionStatus("127.0.0.1"));
            // The test expects 1 for the host whose port accepted the connection and 2 for the one
            // refused.
            assertEquals(new Integer(2), hosts.getHostConnectionStatus("localhost"));
            assertEquals(new Integer(24010), hosts.getHostPort("127.0.0.1"));

            hosts.setHostMonitoringStatus("127.0.0.1", new Integer(2));
            assertEquals(new Integer(2), hosts.getHostMonitoringStatus("127.0.0.1"));
            hosts.removeHost("127.0.0.1");
            hosts.removeHost("localhost");
            // After removal the status is 4 and the port is gone, so lookups on a removed host do
            // not throw.
            assertEquals(new Integer(4), hosts.getHostConnectionStatus("127.0.0.1"));
            assertNull(hosts.getHostPort("127.0.0.1"));
        } finally {
            // Closed in finally so the port is free for later runs.
            agent.close();
        }
    }

    @Test(expected = HostNotFoundException.class)
    public void unknownHostCannotBeRemoved() throws Exception {
        MfHostManager.getMfHostManager().removeHost("no.such.host");
    }
}
