package com.sun.mfwk.cmx;

import com.sun.mfwk.util.log.MfLogService;

import java.io.IOException;
import java.util.Map;
import java.util.logging.Logger;

import javax.management.ListenerNotFoundException;
import javax.management.MBeanServerConnection;
import javax.management.NotificationFilter;
import javax.management.NotificationListener;
import javax.management.remote.JMXConnector;
import javax.security.auth.Subject;

/**
 * MfBeepExtendedConnector is a JMXConnector BEEP Implementation It is using a
 * MfBeepExtendedConnectorClient with do the request to the BEEP server
 *
 */
class MfBeepExtendedConnector implements JMXConnector {
    
    
    private static Logger logger = MfLogService.getLogger("MfBeepExtendedConnectorClient");
    private MfBeepExtendedConnectorClient myConnectorClient =
            null;
    
    /**
     * constructor
     *
     * @param port the port to be used for BEEP communication
     *
     * @param host the host computer name
     *
     */

    public MfBeepExtendedConnector(int port, String host) {
        logger.entering("MfBeepExtendedConnector", "MfBeepExtendedConnector");
        
        myConnectorClient = new
                MfBeepExtendedConnectorClient(port ,host);
        
        logger.exiting("MfBeepExtendedConnector", "MfBeepExtendedConnector");
    }
    
    /**
     * Adds an object to listen for connection notifications from this
     * JMXConnector. The listener is registered with the underlying
     * connector client.
     *
     * @param listener The listener class that implements the
     * NotificationListener and Dispatch the Notification
     *
     * @param filter The notification Filter
     *
     * @param handBackObject Object The handback object to be sent along with the notification.
     *
     */
    public void addConnectionNotificationListener(NotificationListener listener,
            NotificationFilter filter, Object handBackObject) {
        logger.entering("MfBeepExtendedConnector", "addConnectionNotificationListener");
        
        myConnectorClient.addConnectionNotificationListener(listener, filter,
                handBackObject);
        
        logger.exiting("MfBeepExtendedConnector", "addConnectionNotificationListener");
    }
    
    /**
     * Close the client connection to its server.
     *
     */
    public void close() throws java.io.IOException  {
        logger.entering("MfBeepExtendedConnector", "close");
        
        try {
            myConnectorClient.disconnect();
        }
        catch (IOException e) {
            logger.severe(e.getMessage());
            
            throw e;
        }
        
        logger.exiting("MfBeepExtendedConnector", "close");
        
    }
    
    /**
     * Establishes the connection to the connector server. This is equivalent to
     * connect(null).
     *
     */
    public void connect() throws java.io.IOException {
        connect(null);
    }
    
    /**
     * Establishes the client connection to the remote connector server so that
     * operations can subsequently be forwarded to the server.
     *
     * @param environment a set of name-value pairs to configure the
     * connection, currently not used
     *
     */
    public void connect(Map environment) throws java.io.IOException {
        logger.entering("MfBeepExtendedConnector", "connect(env)" + environment);
        
        try {
            myConnectorClient.connect();
        }
        catch (IOException e) {
            logger.severe(e.getMessage());
            
            throw e;
        }
        
        logger.exiting("MfBeepExtendedConnector", "connect(env)");
    }
    
    /**
     * return connection Id
     *
     */
    public String getConnectionId() {
        logger.entering("MfBeepExtendedConnector", "getConnectionId");
        
        logger.exiting("MfBeepExtendedConnector", "getConnectionId");
        
        return "TBD";
    }
    
    /**
     * Get MBeanServer Connection
     *
     */
    public MBeanServerConnection getMBeanServerConnection()  {
        logger.entering("MfBeepExtendedConnector", "getMBeanServerConnection");
        
        logger.exiting("MfBeepExtendedConnector", "getMBeanServerConnection");
        
        return getMBeanServerConnection(null);
    }
    
    /**
     * Get MBeanServer Connection
     *
     */
    public MBeanServerConnection getMBeanServerConnection(Subject subject) {
        logger.entering("MfBeepExtendedConnector",
                "getMBeanServerConnection(delegationSubject)");
        
        logger.exiting("MfBeepExtendedConnector", "getMBeanServerConnection(delegationSubject)");
        
        return myConnectorClient;
    }
    
    /**
     * Removes a connection notification listener from this JMXConnector.
     * If listener is null, a NullPointerException is thrown.
     *
     * @param listener
     *
     */
    public void removeConnectionNotificationListener(NotificationListener
            listener)
            throws ListenerNotFoundException, NullPointerException {
        logger.entering("MfBeepExtendedConnector",
                "removeConnectionNotificationListener");
        
        if (listener == null) {
            throw new NullPointerException("listener cannot be null");
        }
        
        myConnectorClient.removeConnectionNotificationListener(listener);
        
        logger.exiting("MfBeepExtendedConnector",
                "removeConnectionNotificationListener");
    }
    
    /**
     * Removes a a connection notification listener.
     *
     * @param listener The listener class that implements the
     * NotificationListener and Dispatch the Notification
     *
     * @param filter The notification Filter
     *
     * @param handBackObject handBackObject Object The handback object to be
     * sent along with the notification.
     *
     */
    public void removeConnectionNotificationListener(NotificationListener
            listener, NotificationFilter filter, Object handBackObject)
            throws ListenerNotFoundException, NullPointerException {
        logger.entering("MfBeepExtendedConnector",
                "removeConnectionNotificationListener");
        
        if (listener == null) {
            throw new NullPointerException("listener cannot be null");
        }
        
        myConnectorClient.removeConnectionNotificationListener(listener,
                filter, handBackObject);
        
        logger.exiting("MfBeepExtendedConnector",
                "removeConnectionNotificationListener");
    }
}
