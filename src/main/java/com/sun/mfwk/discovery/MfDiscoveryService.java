package com.sun.mfwk.discovery;

import com.sun.mfwk.config.MfConfig;
import com.sun.mfwk.util.log.MfLogService;

import java.io.File;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.logging.Logger;

import javax.management.AttributeChangeNotification;
import javax.management.MBeanNotificationInfo;
import javax.management.Notification;
import javax.management.NotificationBroadcasterSupport;
import javax.management.NotificationFilter;
import javax.management.NotificationFilterSupport;
import javax.management.NotificationListener;
import javax.management.ObjectName;

/**
 * This class is the manager of the discovery subsystem (jmx multicast client).
 * The discovery service acts like a notification broadcaster
 * and manages the listeners registration.
 */
public class MfDiscoveryService extends NotificationBroadcasterSupport implements MfDiscoveryServiceMBean {

    /**
     * The name of this MBean
     */
    public static ObjectName objectName = null;
    
    static {
        try {
            objectName = new ObjectName("com.sun.mfwk:type=mfDiscoveryService");
        } catch (Exception e) {}
    }
    
    /**
     * adress of the multicast group 
     */
    private String myMcastGroup = null;

    /**
     * port for multicasting
     */
    private int myMcastPort = 0;

    private boolean disableLoopBack = false;
    
    private String loopBackIP = "127.0.0.1";
    
    /**
     * specifies in what range to publish, by setting the TTL value. 
     */
    private int TTL = 0;
    
    /**
     * discovery logger
     */
    private static Logger logger = MfLogService.getLogger("Discovery");

    /**
     * client of multicast
     */
    private MfDiscoveryActualClient myDiscoveryClient = null;
    
    /**
     * true if the discovery client is successfully started 
     */
    private boolean discoveryClientStarted = false;
    
    //keeps track of the MBeans that activated their discovery
    private static Set filters = new HashSet();
    
    /**
     * DISCOVERY: used to build notification type string passed to Agent
     */
    public final static char NOTIF_SEPARATOR = '#';
    
    /**
     * DISCOVERY: retrieve notification type string from product
     */
    public static String computeNotifType(
            final String productName,
            final String productCodeName,
            final String productCollectionId ) {

        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(productName);
        stringBuffer.append (NOTIF_SEPARATOR);
        stringBuffer.append (productCodeName);
        stringBuffer.append (NOTIF_SEPARATOR);
        try {
            logger.fine("Trying to get canonicalPath (MfDiscoveryService) from " + productCollectionId);
            String path = new File(productCollectionId).getCanonicalPath();
            logger.fine("canonicalPath = " + path);
            stringBuffer.append(path);
        } catch (Exception e) {
            // if an exception occurs on canonical path, use the given collectionId
            logger.info("Failed to get canonicalPath");
            stringBuffer.append(productCollectionId);
        }
        return stringBuffer.toString();
    }
    
    // constructors
    /**
     * Constructor.
     */
    public MfDiscoveryService() {
        logger.entering("MfDiscoveryService","MfDiscoveryService");
        MfConfig config = MfConfig.getConfig();
        myMcastGroup = config.getProperty("mfwk.multicast.group");
        myMcastPort = new Integer(config.getProperty("mfwk.multicast.port")).intValue();
        disableLoopBack = new Boolean(config.getProperty("mfwk.multicast.disableloopback")).booleanValue();
        // DEBUG info on MfConfig values
        logger.config(" McastGroup = " + myMcastGroup + " \nMcastPort = " + myMcastPort);
        if (!discoveryClientStarted) {
            try {
                discoveryClientStarted = true;
                myDiscoveryClient = new MfDiscoveryActualClient(this.myMcastGroup, this.myMcastPort, this);
                myDiscoveryClient.setTimeToLive(this.TTL);
                myDiscoveryClient.setLoopbackMode(false);
                if (!disableLoopBack) {
                    // force the multicast to be sent through the loopback interface
                    InetAddress addr = InetAddress.getByName(loopBackIP);
                    myDiscoveryClient.setInterface(addr);
                }
                logger.finer("interface used: "+myDiscoveryClient.getNetworkInterface().getName());
                // explicitely joins the multicast group
                logger.finer("joins multicast group");
                myDiscoveryClient.connectToGroup();
                // start listening incoming message thread
                logger.finer("start Listening Thread");
                myDiscoveryClient.startListeningThread();
            } catch (IOException e) {
                logger.warning("Problem occured while creating discovery client: "+e.getMessage());
            }
        }
        logger.exiting("MfDiscoveryService","MfDiscoveryService");
    }

    /**
     * Add a notification listener.
     * @param listener The listener object which will handle the notifications emitted by the broadcaster.
     * @param filter The filter object. If it's filtered to receive the notification.
     * @param handback An opaque object to be sent to the listener when a notification is emitted.
     */
    public void addNotificationListener(final NotificationListener listener,
        final NotificationFilter filter,
        final Object handback) {
        logger.entering("MfDiscoveryService","addNotificationListener",
            new Object[] {listener, filter, handback});
        super.addNotificationListener(listener, filter, handback);
        // register filters which activate discovery
        synchronized (filters) {
            filters.add(filter);
        }
        //now, let's send a 'I am here' message
        try {
            logger.finer ("DISCOVERY: new notification listener registration: sending new DISCOVERY packet");
            MfMcastMessage msg = new MfMcastMessage(null, null);
            byte [] byteArrayMcastMessage = msg.getByteArrayMcastMessage();
            DatagramPacket packet = new DatagramPacket(
                        byteArrayMcastMessage,
                        byteArrayMcastMessage.length,
                        InetAddress.getByName(this.myMcastGroup),
                        this.myMcastPort); 
            if (myDiscoveryClient != null) {
                myDiscoveryClient.send(packet);
            }
        } catch (IOException e) {
            logger.warning("Problem occured while emitting discovery frame: " + e.getMessage());
        }
        logger.exiting("MfDiscoveryService","addNotificationListener");
    }

    /**
     * Sends a notification to all listeners known to be interested in notifs of its type.
     * @param notification The notification to be sent.
     * @see javax.management.NotificationBroadcasterSupport#sendNotification
     */
    public void sendNotification(Notification notification) {
        MfDiscoveryInfo received = (MfDiscoveryInfo)notification.getUserData();
        String productName = received.getProductName(); 
        String productCollectionId = received.getProductCollectionId();
        String productCodeName = received.getProductCodeName();
        String notifType = computeNotifType(productName, productCodeName, productCollectionId);

        // Looking for the corresponding registered filter
        boolean found = false;
        try {
            synchronized (filters) {
            	for (Iterator iter = filters.iterator(); iter.hasNext() && found == false;) {
                    NotificationFilterSupport f = (NotificationFilterSupport)iter.next();
                    if ((!f.getEnabledTypes().isEmpty()) &&
                        (f.getEnabledTypes().get(0).equals(notifType))){
                        // we've found the right filter within the registered ones
                        found = true;
                    }
                }
            }
        	if (!found) {
        		logger.warning("No corresponding module descriptor for the received discovery message "+notifType);
        		logExistingFilters();
        	} else {
        		logger.info("Found the corresponding module descriptor for the discovery message "+notifType);
        	}
        } catch (Exception e) {
        	logger.info("Discovery service could not parse filters "+ e. getMessage());
        }
        super.sendNotification(notification);
    }

    /**
     * Log all existing filters
     */
    private void logExistingFilters() {
        // Retrieving all registered filters
        synchronized (filters) {
            for (Iterator iter = filters.iterator(); iter.hasNext();) {
                NotificationFilterSupport f = (NotificationFilterSupport)iter.next();
                logger.info("Registered Module descriptor "+f.getEnabledTypes().get(0).toString());   
            }
        }
    }
    
    /**
     * Stop the discovery mechanism.
     */
    public void stop() {
        logger.entering("MfDiscoveryService","stop");
        myDiscoveryClient.stopListeningThread();
        // means that no discovery Modules are registered
        synchronized (filters) {
            filters.clear();
        }
        logger.exiting("MfDiscoveryService","stop");
    }

    /**
     * Get notification descriptor.
     * @return The notification descriptor.
     * @see javax.management.NotificationBroadcasterSupport#getNotificationInfo
     */
    public MBeanNotificationInfo[] getNotificationInfo() {
        logger.entering("MfDiscoveryService","getNotificationInfo");
        MBeanNotificationInfo[] notifsInfo = new MBeanNotificationInfo[1];
        // Attribute Change notification
        String[] notifsTypes = new String[1];
        notifsTypes[0] = AttributeChangeNotification.ATTRIBUTE_CHANGE;
        notifsInfo[0] = new MBeanNotificationInfo(notifsTypes,
                "javax.management.AttributeChangeNotification",
                "Attribute change notification for the 'State' attribute.");
        logger.exiting("MfDiscoveryService","getNotificationInfo",notifsInfo);
        return notifsInfo;
    }

    /**
     * Returns the address of the multicast group.
     * @return The network interface on which the message is sent
     */
    public String getMulticastGroup() {
        logger.entering("MfDiscoveryService","getMulticastGroup");
        logger.exiting("MfDiscoveryService","getMulticastGroup");
        return this.myMcastGroup;
    }
    

    /**
     * Returns the port used by the multicast group to send its message.
     * @return The port of the multicast message.
     */
    public int getMulticastPort() {
        logger.entering("MfDiscoveryService","getMulticastPort");
        logger.exiting("MfDiscoveryService","getMulticastPort");
        return this.myMcastPort;
    }

    public Short getVersion() {
        return new Short((short)2000);
    }
    
}
