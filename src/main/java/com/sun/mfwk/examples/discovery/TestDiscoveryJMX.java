/*
 * Starts an MBean server, tries to add an HTML adaptor to it, and registers a Controller MBean
 * whose startDiscoveryService creates and registers an MfDiscoveryService and subscribes this
 * class's listener to it for one product's notification type. Each matching discovery notification
 * is then printed field by field on standard output. Every part shares the static fields mbs,
 * testDiscoveryJMX and the discovery service references, so mbs must exist before the adaptor or
 * Controller is registered, and testDiscoveryJMX must be set before startDiscoveryService runs.
 * Any unexpected exception ends the process with status 1.
 */
package com.sun.mfwk.examples.discovery;

import com.sun.mfwk.discovery.MfDiscoveryInfo;
import com.sun.mfwk.discovery.MfDiscoveryService;
import com.sun.mfwk.util.log.MfLogService;

import java.lang.reflect.Method;
import java.util.logging.Level;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.Notification;
import javax.management.NotificationFilterSupport;
import javax.management.NotificationListener;
import javax.management.ObjectName;

public class TestDiscoveryJMX implements NotificationListener {
    
    /**
     * These three values are joined by MfDiscoveryService.computeNotifType into the filter's one
     * enabled type, name#st#path, where path is the canonical form of the collection id, or the
     * raw id if canonicalisation throws; if the canonical path equals the given path the type ends
     * in #/productsPath/st.
     */
    private static final String PRODUCT_NAME = "JES Store";
    private static final String PRODUCT_CODE_NAME = "st";
    private static final String PRODUCT_COLLECTION_ID = "/productsPath/st";
    
    //MBeanServer
    private static MBeanServer mbs = null;
    
    // Discovery service
    private static com.sun.mfwk.discovery.MfDiscoveryService _discoveryService = null;
    /**
     * Set by startDiscoveryService and read again by stopDiscoveryService to remove the listener
     * and unregister the service.
     */
    private static ObjectName  _discoveryServiceObjectName = null;
    
    //jmx-based applicative part
    private static TestDiscoveryJMX testDiscoveryJMX = null;

    /**
     * Same string as MfDiscoveryService.objectName, so the service is registered under the name it
     * declares for itself.
     */
    private static final String DISCOVERY_OBJECTNAME = "com.sun.mfwk:type=mfDiscoveryService";
    
    //main function
    public static void main(String[] args) {
        
        //logger initialization
        new MfLogService("discovery_server");
        // ALL lets the service's fine and finer messages, such as the canonical path steps and
        // interface choice, reach the log.
        MfLogService.setLoggingLevel(Level.ALL);

        try {
            //MBeanServer creation
            mbs = MBeanServerFactory.createMBeanServer();
            // Must follow server creation because the adaptor is registered into mbs; it reports
            // its own failures and returns, so startup continues without it.
            startHtmlAdaptor();

            //jmx applicatives part instances
            testDiscoveryJMX = new TestDiscoveryJMX();
            
            //we create our applicative MBean
            Controller controller = new Controller();
            
            //let's try to register this MBean
            mbs.registerMBean(controller, new ObjectName("com.sun.mfwk:type=Controller"));
            
            // Called directly, not through the MBean server; it needs testDiscoveryJMX already
            // assigned because that object becomes the listener.
            controller.startDiscoveryService();
            
            echo("Server ready to receive discovery messages");
        } catch (Exception e) {
            e.printStackTrace();
            System.exit(1);
        }
        
    }//end main()
    
    /**
     * Reached through MfDiscoveryService.sendNotification only for notifications whose type passes
     * the filter given at registration. The user data is cast to MfDiscoveryInfo, and any failure
     * here, including a wrong cast, is caught below and exits the process.
     */
    public void handleNotification(Notification notification, Object handback) {
        
        try {
            String type = notification.getType();
            echo("\nNotification received with type: ["+type+"]");

            //extract user data
            MfDiscoveryInfo disc = (MfDiscoveryInfo) notification.getUserData();
            // Stays at the unknown label when the message type matches neither case.
            String msgType = "!!! UNKNOWN !!!";
            switch (disc.getMessageType()) {
                case 12:
                    msgType = "HELLO";
                    break;
                case 13:
                    msgType = "LEAVE";
                    break;
            }//end switch
            echo("MessageType: "+msgType);
            echo("TimeStamp: ["+disc.getTimeStamp()+"]");
            echo("ProductName: ["+disc.getProductName()+"]");
            echo("ProductCodeName: ["+disc.getProductCodeName()+"]");
            echo("ProductPrefix: ["+disc.getProductPrefix()+"]");
            echo("ProductCollectionId: ["+disc.getProductCollectionId()+"]");
            echo("Uri: ["+disc.getUri()+"]");
            // Same fallback as the message type: values outside the listed cases print the unknown
            // label.
            String secType = "!!! UNKNOWN !!!";
            switch (disc.getSecurityType()) {
                case 0 :
                     secType = "NO_SEC";
                     break;
                case 1 :
                     secType = "SSL";
                     break;
                case 2 :
                     secType = "SASL";
                     break;
                case 3 :
                     secType = "SASL_SSL";
                     break;
                case 9 :
                     secType = "USER_DEF";
                     break;
            }
            echo("SecurityType: ["+secType+"]");
            byte[] userData = disc.getUserData();
            // Byte fields are shown as text with the platform default charset, alongside their
            // length.
            if (userData!=null)
                echo("UserData : ["+new String(userData)+"] (length: "+userData.length+")");
            else
                echo("UserData : [null]");
            echo("UserName: ["+disc.getUserName()+"]");
            echo("Password: ["+disc.getPassword()+"]");
            echo("CertificateAlias: ["+disc.getCertificateAlias()+"]");
            echo("KeystorePath: ["+disc.getKeystorePath()+"]");
            echo("KeystorePassword: ["+disc.getKeystorePassword()+"]");
            echo("Certificate: ["+disc.getCertificate()+"]");
            echo("isBadLeave: ["+disc.isBadLeave()+"]");
            byte[] reservedField1 = disc.getReservedField1();
            if (reservedField1!=null)
                echo("ReservedField1 : ["+new String(reservedField1)+"] (length: "+reservedField1.length+")");
            else
                echo("ReservedField1 : [null]");
            byte[] reservedField2 = disc.getReservedField2();
            if (reservedField2!=null)
                echo("ReservedField2 : ["+new String(reservedField2)+"] (length: "+reservedField2.length+")");
            else
                echo("ReservedField2 : [null]");

        } catch (Throwable e) {
            e.printStackTrace();
            System.exit(1);
        }

    }//end handleNotification
    
    /**
     * Writes to standard output; every report in this class goes through here.
     */
    public static void echo(String s) {
        System.out.println(s);
    }//end echo
    
    // HtmlAdaptor code
    private static void startHtmlAdaptor() {
        echo("Starting HTML adaptor...");
        Method getStateMethod = null;
        Class adapterServerClass = null;
        Object adapterServerInstance = null;
        Method setPortMethod = null;
        Method startMethod = null;
        // One port value feeds both the adaptor's object name and setPort, so they stay in step.
        int adaptorPort = 8090;
        try {
            
            //load adaptor server class
            adapterServerClass = Class.forName("com.sun.jdmk.comm.HtmlAdaptorServer");
            //instanciate adaptor
            adapterServerInstance = adapterServerClass.newInstance();
            //fetch and cache "methods"
            getStateMethod = adapterServerClass.getMethod("getState", null);
            setPortMethod = adapterServerClass.getMethod("setPort", new Class[] {int.class});
            startMethod = adapterServerClass.getMethod("start", null);
        } catch (Exception e) {
            echo("!!! Cannot instanciate HTML adaptor: is jdmk in classpath ? !!!");
            return;
        }
                
        //register
        try {
            // Registered before start, so the adaptor is already an MBean of mbs when it begins
            // serving.
            mbs.registerMBean(adapterServerInstance, new ObjectName(
            "com.sun.mfwk:type=HtmlAdaptor,port="+adaptorPort));
        } catch (Exception e) {
            echo("!!! Cannot register HTML adaptor !!!");
            return;
        }
                
        //start
        try {
            setPortMethod.invoke(adapterServerInstance, new Object[] {new Integer(adaptorPort)});
            startMethod.invoke(adapterServerInstance, null);
        } catch (Exception e) {
            echo("!!! Cannot start HTML adaptor !!!");
            return;
        }
        
        // since HTML adaptor mbean will start in a thread other than main thread
        // check when start finish
        int i, state;
        try {
            // STARTING and ONLINE are read as static fields of the adaptor class and compared with
            // the values returned by getState.
            int starting = ((Integer)adapterServerClass.getField("STARTING").getInt(null)).intValue();
            int online = ((Integer)adapterServerClass.getField("ONLINE").getInt(null)).intValue();
            // Polls every 500 ms while the state is STARTING, with no limit on attempts; the first
            // other state ends the loop, reported as success if ONLINE and as failure, possibly a
            // busy port, otherwise.
            for (i=0, state=-1; true; i++) {
                state = ((Integer)getStateMethod.invoke(adapterServerInstance, null)).intValue();
                if (state == starting) {
                    echo("Sleeping on htmlAdaptor...");
                    // An interrupt during the wait abandons the check without knowing the final
                    // state.
                    try { Thread.sleep(500); } catch (InterruptedException e) {
                        echo("!!! Cannot check if HTML adaptor is started !!!");
                        return;
                    }
                    continue;
                }
                // no more STARTING so could be either ONLINE or OFFLINE
                if (state == online) {
                    echo("HTML protocol adaptor started on port "+adaptorPort);
                    return;
                }
                else {
                    echo("!!! Cannot start the HTML adaptor on port "+adaptorPort+" : already in use ? !!!");
                    return;
                }
            }// end for
        } catch (Exception e) {
            echo("!!! Cannot check if HTML adaptor is started !!!");
            return;
        }
        
    }//end startHtmlAdaptor()
    
    // MBean for managing applicative part discovery
    public static class Controller implements ControllerMBean
    {
        public Controller()
        {
        }
        
        //methods
        public void startDiscoveryService() {
            // Constructing the service reads multicast settings from MfConfig, joins the group and
            // starts its listening thread. Adding the listener through mbs reaches the service's
            // addNotificationListener, which records the filter and sends a discovery packet;
            // sendNotification later compares the filter's first enabled type with the type built
            // from each received message.
            try {
                echo("Registering discovery service");
                _discoveryServiceObjectName = new ObjectName(DISCOVERY_OBJECTNAME);
                _discoveryService = new MfDiscoveryService();
                mbs.registerMBean(_discoveryService, _discoveryServiceObjectName);
                // a filter for the certain interesting product
                NotificationFilterSupport filter = new NotificationFilterSupport();
                filter.enableType(MfDiscoveryService.computeNotifType(PRODUCT_NAME, PRODUCT_CODE_NAME, PRODUCT_COLLECTION_ID));
                //creating a notification listener for the discovery service
                mbs.addNotificationListener(_discoveryServiceObjectName, testDiscoveryJMX, filter, null);
            } catch(Exception e) {
                e.printStackTrace();
                System.exit(1);
            }
        }
        /**
         * Stops the listening thread and clears recorded filters before removing the listener and
         * unregistering. If start never ran, _discoveryService is null and the resulting exception
         * exits the process.
         */
        public void stopDiscoveryService() {
            try {
                echo("Removing discovery service");
                _discoveryService.stop();
                mbs.removeNotificationListener(_discoveryServiceObjectName, testDiscoveryJMX);
                mbs.unregisterMBean(_discoveryServiceObjectName);
           } catch(Exception e) {
                e.printStackTrace();
                System.exit(1);
            }
        }
        /**
         * Restart builds a new MfDiscoveryService and registers it under the same object name once
         * the old one is unregistered.
         */
        public void restartDiscoveryService() {
            stopDiscoveryService();
            startDiscoveryService();
        }
    }//end class Controller
    
    /**
     * Named after Controller with the MBean suffix, so these three operations become the
     * Controller's management interface, reachable through the MBean server and the HTML adaptor.
     */
    public static interface ControllerMBean {
        public void startDiscoveryService();
        public void stopDiscoveryService();
        public void restartDiscoveryService();
    }//end interface ControllerMBean

}//end TestDiscoveryJMX
