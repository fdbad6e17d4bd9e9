package com.sun.mfwk.console.clientApi;

import com.sun.mfwk.util.log.MfLogService;

import java.io.IOException;
import java.net.Socket;
import java.util.Hashtable;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.logging.Logger;

/**
 * The registry of the monitored hosts (node agents): their port, monitoring
 * status (1 enabled, 2 disabled, 4 unknown) and connection status (1 normal,
 * 2 unreachable, 4 unknown), the latter checked by a TCP connection every
 * heart beat period.
 */
public class MfHostManager {

    private static Logger logger = MfLogService.getLogger("console.clientApi");
    private static String LOGGER_SOURCECLASS = MfHostManager.class.getName();

    private static final Integer UNKNOWN = new Integer(4);

    private static MfHostManager myHostManager = null;

    // Map of hosts where key is the host name and value the Host
    private Map hosts = new Hashtable();

    private Timer heartBeat = new Timer("MfHostManager", true);

    /** One monitored host */
    private static class Host {
        String user;
        String password;
        Integer port;
        Integer monitoringStatus = new Integer(1);
        Integer connectionStatus = UNKNOWN;
        TimerTask task;
    }

    /**
     * Gets the host manager of this agent.
     * @return The host manager
     */
    public static synchronized MfHostManager getMfHostManager() {
        if (myHostManager == null)
            myHostManager = new MfHostManager();
        return myHostManager;
    }

    public Integer getHostMonitoringStatus(String host) {
        Host h = (Host) hosts.get(host);
        return h == null ? UNKNOWN : h.monitoringStatus;
    }

    public Integer getHostConnectionStatus(String host) {
        Host h = (Host) hosts.get(host);
        return h == null ? UNKNOWN : h.connectionStatus;
    }

    public Integer getHostPort(String host) {
        Host h = (Host) hosts.get(host);
        return h == null ? null : h.port;
    }

    /**
     * Sets the monitoring status of a host.
     * @param host The host name
     * @param status 1 enabled, 2 disabled
     * @throws HostNotFoundException if the host is not known
     */
    public void setHostMonitoringStatus(String host, Integer status) throws HostNotFoundException {
        Host h = (Host) hosts.get(host);
        if (h == null)
            throw new HostNotFoundException(host);
        h.monitoringStatus = status;
    }

    /**
     * Adds a host to monitor.
     * @param host The host name
     * @param user The user name to connect to the host's agent
     * @param password The password to connect to the host's agent
     * @param port The port of the host's agent
     * @param heartBeatPeriod Seconds between two connectivity checks, none if null or not positive
     * @throws InvalidArgumentException if host or port is null
     * @throws HostProcessingException if the host is already known
     */
    public void addHost(String host, String user, String password, Integer port, Integer heartBeatPeriod)
        throws InvalidArgumentException, HostProcessingException {
        logger.entering(LOGGER_SOURCECLASS, "addHost", new Object[] {host, user, port, heartBeatPeriod});
        if (host == null || port == null)
            throw new InvalidArgumentException("host and port cannot be null");
        final Host h = new Host();
        h.user = user;
        h.password = password;
        h.port = port;
        final String name = host;
        synchronized (hosts) {
            if (hosts.containsKey(host))
                throw new HostProcessingException("Host already added: " + host);
            hosts.put(host, h);
        }
        if (heartBeatPeriod != null && heartBeatPeriod.intValue() > 0) {
            h.task = new TimerTask() {
                public void run() {
                    h.connectionStatus = new Integer(isReachable(name, h.port.intValue()) ? 1 : 2);
                }
            };
            heartBeat.schedule(h.task, 0, heartBeatPeriod.intValue() * 1000L);
        }
    }

    /**
     * Removes a host.
     * @param host The host name
     * @throws HostNotFoundException if the host is not known
     */
    public void removeHost(String host) throws HostNotFoundException {
        Host h = (Host) hosts.remove(host);
        if (h == null)
            throw new HostNotFoundException(host);
        if (h.task != null)
            h.task.cancel();
    }

    private static boolean isReachable(String host, int port) {
        try {
            new Socket(host, port).close();
            return true;
        } catch (IOException e) {
            logger.finest("Host " + host + ":" + port + " unreachable: " + e);
            return false;
        }
    }
}
