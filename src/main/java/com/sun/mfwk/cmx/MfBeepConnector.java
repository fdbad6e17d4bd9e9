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
 * MfBeepConnector is a JMXConnector BEEP Implementation It is using a
 * MfBeepConnectorClient with do the request to the BEEP server
 *
 */
class MfBeepConnector implements JMXConnector {
    
    
    private static Logger logger = MfLogService.getLogger("MfBeepConnectorClient");
    private MfBeepConnectorClient myConnectorClient = null;
    
    /**
     * constructor
     *
     * @param port the port to be used for BEEP communication
     *
     * @param host the host computer name
     *
     */

    public MfBeepConnector(int port, String host) {
        logger.entering("MfBeepConnector", "MfBeepConnector");
        
        myConnectorClient = new MfBeepConnectorClient(port ,host);
        
        logger.exiting("MfBeepConnector", "MfBeepConnector");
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
        logger.entering("MfBeepConnector", "addConnectionNotificationListener");
        
        myConnectorClient.addConnectionNotificationListener(listener, filter,
                handBackObject);
        
        logger.exiting("MfBeepConnector", "addConnectionNotificationListener");
    }
    
    /**
     * Close the client connection to its server.
     *
     */
    public void close() throws java.io.IOException  {
        logger.entering("MfBeepConnector", "disconnect");
        
        try {
            myConnectorClient.disconnect();
        }
        catch (IOException e) {
            logger.severe(e.getMessage());
            
            throw e;
        }
        
        logger.exiting("MfBeepConnector", "disconnect");
        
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
        logger.entering("MfBeepConnector", "connect(env)" + environment);
        
        try {
            myConnectorClient.connect();
        }
        catch (IOException e) {
            logger.severe(e.getMessage());
            
            throw e;
        }
        
        logger.exiting("MfBeepConnector", "connect(env)");
    }
    
    /**
     * return connection Id
     *
     */
    public String getConnectionId() {
        logger.entering("MfBeepConnector", "getConnectionId");
        
        logger.exiting("MfBeepConnector", "getConnectionId");
        
        return "TBD";
    }
    
    /**
     * Get MBeanServer Connection
     *
     */
    public MBeanServerConnection getMBeanServerConnection()  {
        logger.entering("MfBeepConnector", "getMBeanServerConnection");
        
        logger.exiting("MfBeepConnector", "getMBeanServerConnection");
        
        return getMBeanServerConnection(null);
    }
    
    /**
     * Get MBeanServer Connection
     *
     */
    public MBeanServerConnection getMBeanServerConnection(Subject subject) {
        logger.entering("MfBeepConnector",
                "getMBeanServerConnection(delegationSubject)");
        
        logger.exiting("MfBeepConnector", "getMBeanServerConnection(delegationSubject)");
        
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
        logger.entering("MfBeepConnector",
                "removeConnectionNotificationListener");
        
        if (listener == null) {
            throw new NullPointerException("listener cannot be null");
        }
        
        myConnectorClient.removeConnectionNotificationListener(listener);
        
        logger.exiting("MfBeepConnector",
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
        logger.entering("MfBeepConnector",
                "removeConnectionNotificationListener");
        
        if (listener == null) {
            throw new NullPointerException("listener cannot be null");
        }
        
        myConnectorClient.removeConnectionNotificationListener(listener,
                filter, handBackObject);
        
        logger.exiting("MfBeepConnector",
                "removeConnectionNotificationListener");
    }
}
