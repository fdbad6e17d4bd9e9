/*
 * Runs as a cacao module that listens for discovery announcements, connects back to each announced
 * JMX connector server and checks the instrumentation MBeans found there. start first loads the
 * keystore password into the shared config. It then finds the temporary directory, registers its
 * own discovery service MBean and subscribes to it with a filter built from the class's product
 * constants. For each HELLO message, processDiscovery closes the previous connector kept in c and
 * picks a connection mode from the message's user data. browseInstrumMBeans then lists the
 * product's domain and creates a file named after the application system marker when the expected
 * MBeans are present. stop removes the listener, unregisters the service and closes the connector.
 */
package com.sun.mfwk.tests.Instrumentation;

import com.sun.cacao.DeploymentDescriptor;
import com.sun.cacao.Module;
import com.sun.mfwk.config.MfConfig;
import com.sun.mfwk.discovery.MfDiscoveryInfo;
import com.sun.mfwk.discovery.MfDiscoveryParameters;
import com.sun.mfwk.discovery.MfDiscoveryService;
import com.sun.mfwk.instrum.server.impl.MfInstanceIdFactory;
import com.sun.mfwk.security.factory.MfJMXConnectorFactory;
import com.sun.mfwk.util.log.MfLogService;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.Iterator;
import java.util.Set;
import java.util.logging.Logger;

import javax.management.MBeanServerConnection;
import javax.management.Notification;
import javax.management.NotificationFilterSupport;
import javax.management.NotificationListener;
import javax.management.ObjectInstance;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

/**
 * Test module listening for discovery HELLO messages. On each message it
 * connects to the announced connector server (secured, unsecured or the
 * special CP public server, depending on the user data), lists the
 * instrumentation MBeans and creates a success file in the temporary
 * directory when the expected MBeans are found.
 */
public class SecurityTestModule extends Module implements NotificationListener {

    /**
     * These values are used only to build the notification filter in start; handleNotification
     * declares locals with the same names that hold the values from each message instead.
     */
    private final static String productName = "JES Store";
    private final static String productCodeName= "st";
    private final static String productPrefix= "stPrefix";
    private final static String productCollectionId= "/productsPath/st";
 
    /**
     * Filled in prepareSecurityData, which also stores the keystore password in it before any
     * connection is attempted.
     */
    private MfConfig commonConfig;
    
    /**
     * Set in registerDiscoveryService and used to add the listener in start and to remove it and
     * unregister in stop; it stays null if the name could not be built.
     */
    private ObjectName discoveryServiceObjectName=null;
    private MfDiscoveryService discoveryService=null;

    /**
     * The one current connector, replaced by each connect method; cleanupConnection closes it at
     * the next discovery and in stop.
     */
    private JMXConnector c = null;
    
    private static Logger logger =
        MfLogService.getLogger("SecurityTestModule");
    
    /**
     * Directory in which createSuccessFile places its files; it is set once in start.
     */
    private String tmpDir=null;
    
    public SecurityTestModule(DeploymentDescriptor dd) {
        super(dd);
    }

    /**
     * The order matters: loadKeystorePassword throws IllegalStateException if the password file
     * cannot be read, which aborts start before the listener is added. getTmpDir ends the JVM on
     * failure.
     */
    protected void start() {
        logger.info("SecurityTestModule is starting");
        prepareSecurityData();
        getTmpDir();
        registerDiscoveryService();
        
        NotificationFilterSupport nfs = new NotificationFilterSupport();

        // NotificationFilterSupport passes only types that start with the enabled string, so only
        // discovery messages for this product reach handleNotification.
        nfs.enableType(MfDiscoveryService.computeNotifType(productName,
                productCodeName, productCollectionId));
        
        try { 
            getMbs().addNotificationListener(discoveryServiceObjectName, 
                    this, nfs, null);
        } catch(Exception e) {
            logger.warning("Cannot succeed in adding listener on MfDiscoveryService: "+e.getMessage());
        }
    }
    
    private void prepareSecurityData() {
        commonConfig = MfConfig.getConfig();
        loadKeystorePassword();
    }

    /**
     * Catching Throwable keeps any failure of one discovery from propagating back into the
     * discovery service's notification delivery. That includes a failed cast of the user data,
     * connect and browse errors, and the IllegalStateExceptions below.
     */
    public void handleNotification(final Notification notification, final Object handback) {
        try {
            logger.info("Notification type: "+notification.getType());
            Object userData=null;
            MfDiscoveryInfo info = (MfDiscoveryInfo)notification.getUserData();
            
            // Only HELLO messages lead to a connection; every other message type returns here.
            if (info.getMessageType()!=MfDiscoveryParameters.MSG_TYPE_HELLO) {
                logger.finest("Not a DISCOVERY HELLO message...forget it.");
                return;
            }
       
            String productName = info.getProductName();
            logger.info("Discovery product name: "+productName);
            
            String productCodeName = info.getProductCodeName();
            logger.info("Discovery product code name: "+productCodeName);
            
            String productPrefix = info.getProductPrefix();
            logger.info("Discovery product prefix: "+productPrefix);
            
            String productCollectionId = info.getProductCollectionId();
            logger.info("Discovery product collection id: "+productCollectionId);
 
            String uri = info.getUri();
            logger.info("Discovery uri: "+uri);

            String userDataAsAString=null;
            
            // The bytes are decoded with the platform default charset; absent user data stays
            // null, which processDiscovery treats as the special CP case.
            byte[] userDataAsBytes = info.getUserData();
            if (userDataAsBytes!=null) {  
                userDataAsAString = new String(userDataAsBytes);
            }
         
            logger.info("Discovery user data as a string: "+userDataAsAString);
           
            processDiscovery(productCodeName,productPrefix,userDataAsAString,uri);
        } catch(Throwable e) {
            logger.warning("Caught Exception : "+e.toString()+" message : "+e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Dispatch on userDataAsAString: null or "userDataForPublicConnectorServer" calls
     * specialConnect, "secured" calls securedConnect, and "unsecured" calls nonSecuredConnect. Any
     * other value throws before browsing. The old connector is closed first so only the new one is
     * used.
     */
    private void processDiscovery(String productCodeName, String productPrefix, String userDataAsAString, String uri) {
        cleanupConnection();
        
        // check if special case to test CP "special" authentication procedure
        // (public mbeanserver / private mbean server). 
        if ((userDataAsAString == null) ||
            (userDataAsAString.equals("userDataForPublicConnectorServer"))) {
            if (userDataAsAString == null) {
                logger.info("Emulating connection to special CP connector server without credentials");
            } else {
                logger.info("Emulating connection to special CP connector server with credentials: "+userDataAsAString);
            }
            specialConnect(uri,productCodeName,productPrefix);
        } else if (userDataAsAString.equals("secured")) {
            securedConnect(uri);
        } else if (userDataAsAString.equals("unsecured")) {
            nonSecuredConnect(uri);
        } else {
            throw new IllegalStateException("Don't know what to do with discovery this user data: "+userDataAsAString);
        }

        browseInstrumMBeans(productCodeName,productPrefix);
    }

    private void cleanupConnection() {
        logger.info("Cleaning previous connection if any...");
        
        // Nothing to close on the first discovery; a failed close is only logged so a new
        // connection can still be made.
        if (c == null) {
            return;
        }
        
        try {
            c.close();
        } catch(Exception e) {
            logger.info("Problem during connection closing...(was CP here ?): "+e.getMessage());
        }
    }
    
    /**
     * Lists every MBean in the product's domain and decides success from two markers. One is an
     * application system whose name contains '~', which also becomes the success file name. The
     * other is the public server marker MBean.
     */
    private void browseInstrumMBeans(String productCodeName, String productPrefix) {
        logger.info("Browsing instrum MBeans");
        if (c == null) {
            throw new IllegalStateException("Cannot browse MBeans, connector is null");
        }
        
        try {
            MBeanServerConnection mbsc;
            mbsc = c.getMBeanServerConnection();
            
            // Only the domain of this id is used below, so the "dontCare" placeholders do not
            // affect the query.
            String instrumId = MfInstanceIdFactory.computeInstanceId(productCodeName,productPrefix,"dontCare","dontCare",null);
            ObjectName name=new ObjectName(instrumId);
            
            String domain = name.getDomain();
            Set set = mbsc.queryMBeans(new ObjectName(domain+":*"), null);

            Iterator it = set.iterator();

            StringBuffer sb = new StringBuffer();
            boolean success = false;
            String successFileName = null;
            
            sb.append("\n###################### --- LISTING INSTRUMENTATION MBEANS ---");

            // foundXXX keep track of SSL mode found on the wire into the CMM model.
            boolean foundSslMode = false;
            boolean foundPublic = false;

            while(it.hasNext()) {
                ObjectInstance oi = (ObjectInstance)it.next();
                ObjectName on = oi.getObjectName(); 
                sb.append("\n########### FOUND: "+on.toString());

                String type = on.getKeyProperty("type");
                String marker = null;
                
                if ((type!=null) && (type.equals("CMM_ApplicationSystem"))) {
                    marker = on.getKeyProperty("name");
                    // If several application systems carry '~', the last one iterated supplies the
                    // file name.
                    if ((marker!=null) && (marker.lastIndexOf('~')!=-1)) {
                        foundSslMode = true;
                        successFileName = marker;
                    }
                }
                
                // look for the public MBS if one
                String publicMarkerId = MfInstanceIdFactory.computeInstanceId(productCodeName,productPrefix,
                        "dummyMBeanForMarkingPublicMBeanServer","dummyMBeanForMarkingPublicMBeanServer",null); 
                if (on.equals(new ObjectName(publicMarkerId))) {
                    sb.append("\n ### -> PUBLIC SERVER ###");
                    foundPublic = true;
                }
            }
            // No marker means failure. A marker whose characters 9 to 14 read "Public" also needs
            // the public marker MBean to be found, and any other marker is enough on its own.
            if (successFileName == null) {
                sb.append("\n###################### no name value found in any ObjectName, TEST FAILED");
            } else {
                if (foundSslMode) {
                    if (shouldSeePublicMbsMarker(successFileName)) {
                        if (foundPublic) {
                            success = true;
                        }
                    } else {
                        success = true;
                    }
                }
            }
            sb.append("\n###################### --- LISTING END ---");
            logger.info(sb.toString());
            if (success) {
                createSuccessFile(successFileName);
            }
        } catch(Exception e) {
            // Wraps every failure, including one from createSuccessFile, and keeps only the
            // message.
            throw new IllegalStateException("Cannot browse MBeans: "+e.getMessage());
        }
    }

    private boolean shouldSeePublicMbsMarker(String successFileName) {
        // Takes the characters at indexes 9 to 14; a marker shorter than 15 characters throws
        // StringIndexOutOfBoundsException, which browseInstrumMBeans turns into an
        // IllegalStateException.
        String publicCount = successFileName.substring(9,15);
        logger.info("############ PARSED MBS MODE: "+publicCount);
        if (publicCount.equals("Public")) {
            return true;
        } else {
            return false;
        }
    }

    private void createSuccessFile(String successFileName) {
        try {
            File f=new File(tmpDir+File.separator+successFileName);
            try{
                // createNewFile returns false when the file already exists; that case and any I/O
                // error end the whole JVM hosting the module with status 1.
                if (!f.createNewFile()) {    
                    System.out.println("File " + f.toString() + " already exists!");    
                    System.exit(1);    
                }
            }catch(Exception e) {
                e.printStackTrace();
                System.exit(1);
            }
            
            logger.info("######################### Created success file: "+f.toString());            
        }catch(Exception e ) {
            e.printStackTrace();
            throw new IllegalStateException("Cannot create success file: "+e.getMessage());
        }
    }
    
    private void getTmpDir() {
        try{
            // A temporary file is created only to learn the default temporary directory from its
            // parent; the current time in milliseconds is long enough to satisfy the
            // three-character prefix minimum.
            File f = File.createTempFile(new Long(System.currentTimeMillis()).toString(), null);
            tmpDir = f.getParentFile().toString();        
        }catch(Exception e) {
            e.printStackTrace();
            System.exit(1);
        }
    }

    private void nonSecuredConnect(String uri) {
        logger.info("Non secured connection");
        try {
            // Uses the standard JMX connector factory with no credentials or environment.
            c=JMXConnectorFactory.connect(new JMXServiceURL(uri));
        } catch(Exception e) {
            throw new IllegalStateException("Could not connect to non secured url: "+uri+"("+e.getMessage()+")");
        }
    }

    private void securedConnect(String uri) {
        logger.info("Secured connection");
        try {
            // Uses the framework's own connector factory instead of the standard one; a failure is
            // wrapped with the URI for the log.
            c=MfJMXConnectorFactory.connect(new JMXServiceURL(uri));
        } catch(Exception e) {
            throw new IllegalStateException("Could not connect to secured url: "+uri+"("+e.getMessage()+")");
        }
    }

    /**
     * Connects without security and then requires the exact public marker MBean. If it is absent
     * the method throws, so processDiscovery never browses this server.
     */
    private void specialConnect(String uri, String productCodeName, String productPrefix) {
        logger.info("Special connection");
        nonSecuredConnect(uri);

        logger.info("Validating special connection, looking for CP user Mbean...");
        
        try {
            MBeanServerConnection mbsc;
            mbsc = c.getMBeanServerConnection();
            
            String instrumId = MfInstanceIdFactory.computeInstanceId(productCodeName,productPrefix,"dummyMBeanForMarkingPublicMBeanServer","dummyMBeanForMarkingPublicMBeanServer",null);
            ObjectName name=new ObjectName(instrumId);
            
            // The name is not a pattern, so the query returns that single MBean or nothing.
            Set set = mbsc.queryMBeans(name, null);

            Iterator it = set.iterator();

            StringBuffer sb = new StringBuffer();
            boolean foundCpUserMBean = false;

            sb.append("\n###################### --- LISTING CP USER MBEAN ---");

            while(it.hasNext()) {
                ObjectInstance oi = (ObjectInstance)it.next();
                ObjectName on = oi.getObjectName(); 
                sb.append("\n########### FOUND: "+on.toString());

                // look for our CP user MBean
                if (oi.getObjectName().equals(name)) {
                    foundCpUserMBean = true;
                }
            }
            sb.append("\n###################### --- LISTING END ---");
            logger.info(sb.toString());
            
            if (!foundCpUserMBean) {
                throw new IllegalStateException("Could not find CP user MBean");
            }
        } catch(Exception e) {
            throw new IllegalStateException("Cannot browse MBeans: "+e.getMessage());
        }
        logger.info("Ok, found user Mbean :)");
    }
    
    private void registerDiscoveryService() {
        try {
            // The domain is the module name, so each module instance registers its own discovery
            // service.
            discoveryServiceObjectName = new ObjectName(getName()+":type=MfDiscoveryService,name=GlobalDiscovery");
            logger.info("Registering MfDiscoveryService MBean"+discoveryServiceObjectName);
            discoveryService=new MfDiscoveryService();
            getMbs().registerMBean(discoveryService,discoveryServiceObjectName);
        } catch(Exception e) {
            logger.severe("Cannot register MfDiscoveryService : "+e.getMessage());
        }
    }
    
    private void unRegisterDiscoveryService() {
        logger.info("Unregistering MfDiscoveryService MBean"+discoveryServiceObjectName);    
        try {
            // If registration failed, discoveryService is null and the resulting exception is
            // logged as severe instead of stopping shutdown.
            discoveryService.stop();
            getMbs().unregisterMBean(discoveryServiceObjectName);
        } catch(Exception e) {
            logger.severe("Cannot unregister MfDiscoveryService : "+e.getMessage());
        }
    }
    
    protected void stop() {
        try { 
            // Removing the listener first stops new discoveries from opening a connector during
            // teardown.
            getMbs().removeNotificationListener(discoveryServiceObjectName, this);
        } catch(Exception e) {
            logger.warning("Cannot succeed in removing listener on MfDiscoveryService: "+e.getMessage());
        }
        unRegisterDiscoveryService();
        cleanupConnection();
    }

    /*
     * Loads the keystore password from the file named in the agent configuration.
     */
    private void loadKeystorePassword() {
        String pathName =
            commonConfig.getProperty("mfwk.agent.security.keystore.passfile");
        try {
            FileInputStream fis = new FileInputStream(pathName);
            InputStreamReader isr = new InputStreamReader(fis);
            BufferedReader br = new BufferedReader(isr);
            // Only the first line is used, without its line terminator; an empty file yields null,
            // toCharArray then throws, and the catch reports the path.
            String passwdStr = br.readLine();
            br.close();
            isr.close();
            fis.close();
            commonConfig.setKeystorePassword(passwdStr.toCharArray());
        } catch(Exception e) {
            throw new IllegalStateException("Cannot initialize: cannot read keystore password file: "+pathName+": "+e.getMessage());
        }
    }
}
