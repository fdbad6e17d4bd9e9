/*
 * Announces a product over multicast discovery for the lifetime of one object. The constructor
 * reads the group, port and loopback settings from MfConfig and builds a RESPONSE message from the
 * product attributes and optional credentials. It then opens an MfDiscoveryActualResponder, which
 * joins the group and answers DISCOVERY packets on its own thread, multicasts one initial
 * RESPONSE, and registers a JVM shutdown hook. stop sends a proper LEAVE, removes the hook and
 * stops the listening thread. If stop is never called, the hook sends a LEAVE flagged as a bad
 * leave at JVM exit. The volatile properLeaveSent flag, written by stop and read by the hook
 * thread, lets the hook skip its LEAVE once a proper one has gone out.
 */
package com.sun.mfwk.discovery;

import com.sun.mfwk.config.MfConfig;
import com.sun.mfwk.security.crypto.MfCrypto;
import com.sun.mfwk.util.IOutil.MfTypeIOUtil;
import com.sun.mfwk.util.log.MfLogService;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.security.InvalidKeyException;
import java.security.PublicKey;
import java.util.logging.Logger;

public class MfDiscoveryResponder {


    /**
     * An instance of <CODE>MfDiscoveryActualResponder</CODE>
     * used to send DISCOVERY/LEAVE packets 
     */
    private MfDiscoveryActualResponder myDiscoveryActualResponder = null;

    
    /**
     *  OFFLINE: responder not yet started
     */
    static int OFFLINE = 1;
    
    /** 
     * ONLINE: responder started
     */
    static int ONLINE = 2;

    /**
     * Set to ONLINE inside the constructor before any socket work; stop leaves it ONLINE.
     */
    private int state = OFFLINE;
    
  
    // Multicast configuration
    
    private String myMcastGroup = null;
    
    /**
     * Read from mfwk.multicast.port. The same value is both the port the socket binds to and the
     * destination port of every packet sent.
     */
    private int myMcastPort = 0;

    /**
     * False unless mfwk.multicast.disableloopback reads as true; while false, outgoing multicast
     * is pinned to the interface at loopBackIP.
     */
    private boolean disableLoopBack = false;
    
    /**
     * Used only when disableLoopBack is false, to choose the outgoing interface.
     */
    private String loopBackIP = "127.0.0.1";

    /**
     * Passed unchanged to setTimeToLive; with 0, multicast packets stay on the local host.
     */
    private int TTL = 0;
    
    /**
     * Attributes to be used in the discovery packet 
     */
    private String myProductName = null;
    private String myProductCodeName = null;
    private String myProductPrefix = null;
    private String myProductCollectionId = null;
    private String myUri = null;
    private short mySecurityType = 0;
    private boolean myEncryptCredentialsFlag = false;
    /**
     * Stays null when encryption is off or the public key fails to load; every message built here
     * receives both the flag and this key.
     */
    private PublicKey myEncryptCredentialsKey = null;    
    private byte[] myUserData = null; 
    private String myUserName = null;
    private String myPassword = null;
    private String myCertificateAlias = null;
    private String myKeystorePath = null;
    private String myKeystorePassword = null;    
    private String myCertificate = null;
    private byte[] myReserved1 = null; 
    private byte[] myReserved2 = null; 
    
    /**
     * Created by registerShutdownHook; this same instance must be passed to removeShutdownHook to
     * unregister it.
     */
    MyShutdownHook myShutdownHook = null;
 
    /**
     * boolean indicating whether a proper LEAVE packet
     * has been sent or not
     */
    private volatile boolean properLeaveSent = false;


    // Logger
    private static Logger logger = MfLogService.getLogger("Discovery");


    /**
     * Default constructor
     * 
     * @throws IOException If an problem occurs when trying to 
     *         create MfDiscoveryActualResponder.
     */
    public MfDiscoveryResponder(String productName,
                                String productCodeName,
                                String productPrefix,                                
                                String productCollectionId,
                                String uri) throws IOException {

        // Delegates with no user data and credential encryption off.
        this(productName,
             productCodeName,
             productPrefix,                                
             productCollectionId,
             uri,
             null,
             false);
    }
    
    
    /**
     * Constructor with user data and no security
     *
     * @throws IOException If an problem occurs when trying to 
     *         create MfDiscoveryActualResponder.
     */
    public MfDiscoveryResponder(String productName,
                                String productCodeName,
                                String productPrefix,                                
                                String productCollectionId,
                                String uri,
                                byte[] userData,
                                boolean encryptCredentialsFlag) throws IOException {

        // No security: SEC_TYPE_NO_SEC, with all eight credential and reserved arguments null.
        this(productName,
             productCodeName,
             productPrefix,                                
             productCollectionId,
             uri,
             userData,
             encryptCredentialsFlag,
             MfDiscoveryParameters.SEC_TYPE_NO_SEC,
             null,
             null,
             null,
             null,
             null,
             null,
             null,
             null);
    }


    /**
     * Constructor 
     * 
     * @param myProductName discovery packet product name
     * @param myProductCodeName discovery packet product code name
     * @param myProductPrefix discovery packet product prefix
     * @param myProductCollectionId discovery packet product collection id
     * @param myUri discovery packet uri
     * @param myUserData discovery packet user data
     * @param myEncryptCredentialsFlag
     * @param mySecurityType
     * @param myUserName
     * @param myPassword
     * @param myCertificateAlias
     * @param myKeystorePath
     * @param myKeystorePassword
     * @param myCertificate
     * @param myReserved1
     * @param myReserved2
     * 
     * @throws IOException If an problem occurs when trying to 
     *         create MfDiscoveryActualResponder.
     */
    public MfDiscoveryResponder(String myProductName,
                                String myProductCodeName,
                                String myProductPrefix,                                
                                String myProductCollectionId,
                                String myUri,
                                byte[] myUserData,
                                boolean myEncryptCredentialsFlag,                                
                                short mySecurityType,
                                String myUserName,
                                String myPassword,
                                String myCertificateAlias,
                                String myKeystorePath,
                                String myKeystorePassword,
                                String myCertificate,
                                byte[] myReserved1,
                                byte[] myReserved2) throws IOException {

        // passwords are masked in the log
        logger.entering("MfDiscoveryResponder",
                        "MfDiscoveryResponder",
                        new Object [] { myProductName, 
                                        myProductCodeName,
                                        myProductPrefix,                                
                                        myProductCollectionId,
                                        myUri,
                                        myUserData,
                                        new Boolean(myEncryptCredentialsFlag),
                                        new Short(mySecurityType),
                                        myUserName,
                                        (myPassword == null ? null : "****"),
                                        myCertificateAlias,
                                        myKeystorePath,
                                        (myKeystorePassword == null ? null : "****"),
                                        myCertificate,
                                        MfTypeIOUtil.byteArrayToHexString(myReserved1),
                                        MfTypeIOUtil.byteArrayToHexString(myReserved2)
                                      });
            

        // set instance variables
        this.myProductName = myProductName;
        this.myProductCodeName = myProductCodeName;
        this.myProductPrefix = myProductPrefix;                                
        this.myProductCollectionId = myProductCollectionId;
        this.myUri = myUri;
        this.myUserData = myUserData;
        this.myEncryptCredentialsFlag = myEncryptCredentialsFlag;
        
        // The public key is loaded only when encryption was requested; otherwise
        // myEncryptCredentialsKey keeps its null default.
        if (this.myEncryptCredentialsFlag == true) { 
            try {
                // Any exception from the provider check is ignored, so construction always goes on
                // to try loading the key.
                MfCrypto.checkRsaProvider();
            }
            catch (Exception e) {
                // ignore
            }

            try {
                logger.info("Loading Public Key");
                // Only InvalidKeyException is handled. It leaves the key null and construction
                // continues, so messages are then built with the encrypt flag set but no key.
                myEncryptCredentialsKey = MfCrypto.loadPublicKey();
            }
            catch (InvalidKeyException ike) {
                logger.severe("Could not load discovery public key!");
                myEncryptCredentialsKey = null;
            }
        }
        
        this.mySecurityType = mySecurityType;
        this.myUserName = myUserName;
        this.myPassword = myPassword;         
        this.myCertificateAlias = myCertificateAlias;
        this.myKeystorePath = myKeystorePath;
        this.myKeystorePassword = myKeystorePassword;
        this.myCertificate = myCertificate; 
        this.myReserved1 = myReserved1; 
        this.myReserved2 = myReserved2; 
                
        /**
         * Load multicast configuration.
         */ 
        MfConfig configurationAdaptor = MfConfig.getConfig();
        
        // The group is kept as the configured string and resolved with InetAddress.getByName each
        // time a packet is sent.
        myMcastGroup = configurationAdaptor.getProperty("mfwk.multicast.group");
        // A missing or non-numeric port property makes new Integer throw NumberFormatException,
        // which this constructor does not catch.
        myMcastPort = new Integer(configurationAdaptor.getProperty("mfwk.multicast.port")).intValue();

        // new Boolean gives true only for a case-insensitive "true", so a missing property leaves
        // loopback enabled and the loopback interface selected below.
        disableLoopBack = new Boolean(configurationAdaptor.getProperty("mfwk.multicast.disableloopback")).booleanValue();
          
        logger.config(" McastGroup = " + myMcastGroup + 
                      " \nMcastPort = " + myMcastPort);                      
        if (myEncryptCredentialsKey != null) {
            // Only the encoded public key is logged, and only when one was loaded.
            logger.config(" \nencryptCredentialsKey = " + MfTypeIOUtil.byteArrayToHexString(myEncryptCredentialsKey.getEncoded()));                      
        }
        
        // state starts as OFFLINE in every new instance, so this block runs on each construction.
        if (state == OFFLINE) {
                
            try {
                                
                // Set before any socket work. If the block throws, the exception leaves the
                // constructor, so no caller ever holds an instance that failed here.
                state = ONLINE;

                // This single message is both the reply to every DISCOVERY packet and the initial
                // announcement sent below.
                MfMcastMessage discoveryMessage = 
                                    new MfMcastMessage(myProductName, 
                                                       myProductCodeName,
                                                       myProductPrefix,                                
                                                       myProductCollectionId,
                                                       myUri,
                                                       mySecurityType,
                                                       myEncryptCredentialsFlag,
                                                       myEncryptCredentialsKey,
                                                       myUserData, 
                                                       myUserName,
                                                       myPassword,  
                                                       myCertificateAlias,
                                                       myKeystorePath,
                                                       myKeystorePassword,
                                                       myCertificate,                                                                                                                                                                      
                                                       myReserved1, 
                                                       myReserved2);

                logger.finer("RESPONSE packet that will be used:\n " +
                              discoveryMessage.printMcastMessage());
                        
                // Opens the multicast socket bound to myMcastPort. An IOException here leaves
                // myDiscoveryActualResponder null, which the catch checks before closing.
                myDiscoveryActualResponder = new MfDiscoveryActualResponder(myMcastGroup, myMcastPort, discoveryMessage);
                
                // MfDiscoveryCommon.setTimeToLive logs and swallows a socket failure, so a
                // rejected TTL does not abort construction.
                myDiscoveryActualResponder.setTimeToLive(TTL);
                // MulticastSocket takes a disable flag here, so false keeps loopback on and lets
                // listeners on this host receive what it sends.
                myDiscoveryActualResponder.setLoopbackMode(false);
              
                if (disableLoopBack == false) {
                    InetAddress loopBack_addr        = InetAddress.getByName(loopBackIP);
                    myDiscoveryActualResponder.setInterface(loopBack_addr);
                }

                // Reports the interface chosen by setInterface above, or the default one when
                // loopback was disabled.
                logger.finer("interface used: " + myDiscoveryActualResponder.getNetworkInterface().getName());
                
                // joins multicast group
                logger.finer("joins multicast group");
                // Joining must come before the listening thread starts, otherwise the thread would
                // not receive DISCOVERY packets sent to the group.
                myDiscoveryActualResponder.connectToGroup();
                
                
                // start listening thread
                logger.finer("start Listening Thread");
                // From here a separate thread owns the receive loop and may send RESPONSE packets
                // at the same time as the send below.
                myDiscoveryActualResponder.startListeningThread();
                
                // sends initial RESP message in SDK
                logger.info("sends initial RESP message in SDK");                
                // The announcement goes out unprompted, so group members learn of this product
                // without first sending DISCOVERY.
                byte[] sendData = discoveryMessage.getByteArrayMcastMessage();
                DatagramPacket responsePkt = new DatagramPacket(sendData,
                                                                sendData.length,
                                                                InetAddress.getByName(myMcastGroup),
                                                                myMcastPort);                
                // A send failure lands in the catch below, which closes the socket and rethrows.
                myDiscoveryActualResponder.send(responsePkt);                                      
                            
            } 
            
            catch (IOException ioe) {
            
                logger.warning("Problem occured while creating/sending discovery responder: " + ioe.getMessage());

                // Null when the MfDiscoveryActualResponder constructor itself failed.
                if (myDiscoveryActualResponder != null) {
                    myDiscoveryActualResponder.close();
                }

                // Rethrowing skips registerShutdownHook, so a hook is registered only after a
                // successful start.
                throw ioe;
            }
                                    
            // Registered last, so a bad LEAVE is only ever attempted for a responder that joined
            // the group and announced itself.
            registerShutdownHook();
        }
        
        logger.exiting("MfDiscoveryResponder",
                        "MfDiscoveryResponder");
    }


    /**
     * gets Product Name
     */
    public String getProductName() {
        return myProductName;
    }

    /**
     * gets Product Codename
     */
    public String getProductCodeName() {
        return myProductCodeName;
    }


    /**
     * Gets Product Prefix
     */
    public String getProductPrefix() {
         return myProductPrefix;
    }


    /**
     * Gets Product Collection Id
     */
    public String getProductCollectionId() {
         return myProductCollectionId;
    }

    /** 
     * Get Resource URI
     */
    public String getUri() {
        return myUri;
    }

    /**
     * Gets Multicast Group.
     */
    public String getMulticastGroup() {
         // Returns the configured group name, not a resolved address.
         return myMcastGroup;
    }


    /**
     * Gets Multicast port number.
     */    
    public int getMulticastPort() {
        // Both the bound port and the destination port.
        return myMcastPort;
    }


    /**
     * Gets User Data.
     */    
    public byte[] getUserData() {
        // Returns the very array passed to the constructor.
        return myUserData;
    }


    /**
     * Gets the encrypt credentials key.
     */    
    public byte[] getEncryptCredentialsKey() {
        // Stays null when encryption was off or the key failed to load.
        byte[] result = null;

        if (myEncryptCredentialsKey != null) {
            result = myEncryptCredentialsKey.getEncoded();
        }

        return result;
    }


    /**
     * Gets the state of the discovery responder
     */
    public int getState() {
        // Reports ONLINE for every constructed instance, including one already stopped.
        return state;
    }



    /**
     * Stop the responder
     */
    public void stop() throws IOException {

        logger.entering("MfDiscoveryResponder", "stop");

        logger.finer("Sending discovery LEAVE (proper) packet for: " + 
                      myProductName + "/" + 
                      myProductCodeName + "/" + 
                      myProductPrefix + "/" + 
                      myProductCollectionId + "/" + 
                      myUri);

        try {
                                
            // The LEAVE form carries the product attributes, encryption settings, user data and
            // reserved fields plus the bad-leave flag, but no security type or credentials.
            MfMcastMessage discoveryMessage = new MfMcastMessage(myProductName, 
                                                                 myProductCodeName,
                                                                 myProductPrefix,                                
                                                                 myProductCollectionId,
                                                                 myUri,
                                                                 myEncryptCredentialsFlag,
                                                                 myEncryptCredentialsKey,                                                                  
                                                                 myUserData, 
                                                                 false, // for proper LEAVE
                                                                 myReserved1, 
                                                                 myReserved2);

            logger.finer("PROPER LEAVE packet that will be sent:\n " +
                          discoveryMessage.printMcastMessage());
                                                                      
            byte[] sendData = discoveryMessage.getByteArrayMcastMessage();
            DatagramPacket responsePkt = new DatagramPacket(sendData,
                                                            sendData.length,
                                                            InetAddress.getByName(myMcastGroup),
                                                            myMcastPort);                
            // Must be sent before stopListeningThread, because the listening thread closes the
            // socket when it stops.
            myDiscoveryActualResponder.send(responsePkt);                                      
                            
        } 
        
        catch (IOException ioe) {
            
            logger.warning("Problem occured while creating/sending proper LEAVE packet: " + ioe.getMessage());
            
            // On failure the hook is still removed and the listener stopped. properLeaveSent stays
            // false, but with the hook gone no bad LEAVE follows either.
            unregisterShutdownHook();
            myDiscoveryActualResponder.stopListeningThread();

            throw ioe;
        }

        // Set before unregistering, so a hook that can no longer be removed because shutdown has
        // begun finds it true if it has not yet passed its check.
        properLeaveSent = true;
        unregisterShutdownHook();
        // Blocks until the listening thread exits, which can take up to its 5-second receive
        // timeout.
        myDiscoveryActualResponder.stopListeningThread();
        
        logger.exiting("MfDiscoveryResponder", "stop");

    }


    /**
     * Creates a new hook thread on each call and stores it in myShutdownHook, replacing any
     * earlier one.
     */
    protected void registerShutdownHook() {
        
        logger.finer("Registering discovery shutdown hook for: " +
                      myProductName + "/" +
                      myProductCodeName + "/" + 
                      myProductPrefix + "/" + 
                      myProductCollectionId + "/" + 
                      myUri);
        
        Runtime runtime = Runtime.getRuntime();
        myShutdownHook = new MyShutdownHook();
        
        try {
            // addShutdownHook throws IllegalStateException once JVM shutdown has begun; no hook is
            // then registered and no bad LEAVE will be sent.
            runtime.addShutdownHook(myShutdownHook);
                
        } catch (IllegalStateException ise) {
            /*
              if already in the process of shutting down, there is nothing to do.
             */
        }

    }
    
    
    /**
     * Called from stop on both its success and failure paths.
     */
    protected void unregisterShutdownHook() {

        logger.finer("Unregistering discovery shutdown hook for: " +
                      myProductName + "/" + 
                      myProductCodeName + "/" + 
                      myProductPrefix + "/" + 
                      myProductCollectionId + "/" + 
                      myUri);

        Runtime runtime = Runtime.getRuntime();

        
        try {
            // When the JVM is already shutting down this throws; the hook then still runs and
            // relies on properLeaveSent to decide whether to send.
            runtime.removeShutdownHook(myShutdownHook);

        } catch (IllegalStateException ise) {
            logger.finer("Discovery shutdown hook not unregistered as already in a shutdown hook: " +
                          myProductName + "/" + 
                          myProductCodeName + "/" + 
                          myProductPrefix + "/" + 
                          myProductCollectionId + "/" + 
                          myUri);

        }
    }
    
    
    /**
     * Runs on its own thread at JVM exit, only if construction registered it and stop has not
     * removed it.
     */
    private class MyShutdownHook extends Thread {
        
        public void run() {
            
            // Reads the volatile flag written by stop on another thread.
            if (properLeaveSent == false) {
    
                logger.finer("Shutdown hook: sending discovery LEAVE (badLeave) packet for: " + 
                             myProductName + "/" + 
                             myProductCodeName + "/" + 
                             myProductPrefix + "/" + 
                             myProductCollectionId + "/" + 
                             myUri);
                
                try {
                                        
                    // The same LEAVE that stop sends, except that the bad-leave flag is true.
                    MfMcastMessage discoveryMessage = new MfMcastMessage(myProductName, 
                                                                         myProductCodeName,
                                                                         myProductPrefix,                                
                                                                         myProductCollectionId,
                                                                         myUri,
                                                                         myEncryptCredentialsFlag,
                                                                         myEncryptCredentialsKey,                                                                          
                                                                         myUserData, 
                                                                         true, // for bad LEAVE
                                                                         myReserved1, 
                                                                         myReserved2);
    
                    logger.finer("BAD LEAVE packet that will be sent:\n " +
                                  discoveryMessage.printMcastMessage());
                                                                          
                    byte[] sendData = discoveryMessage.getByteArrayMcastMessage();
                    DatagramPacket responsePkt = new DatagramPacket(sendData,
                                                                    sendData.length,
                                                                    InetAddress.getByName(myMcastGroup),
                                                                    myMcastPort);                
                    // The hook only sends; it neither stops the listening thread nor closes the
                    // socket.
                    myDiscoveryActualResponder.send(responsePkt);                                      
                                
                } 
                
                catch (IOException ioe) {
                
                    // Failures are only logged, and the hook returns so JVM shutdown can continue.
                    logger.warning("Problem occured while creating/sending badLeave LEAVE packet: " + ioe.getMessage());
                }
                
            }
        }

    }

    
}
