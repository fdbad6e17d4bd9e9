package com.sun.mfwk.discovery;

import com.sun.mfwk.util.log.MfLogService;

import java.io.IOException;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.UnknownHostException;
import java.util.logging.Logger;

/**
 * Abstract base class providing common services for the discovery
 * requestor and the discovery responder.
 */
abstract class MfDiscoveryCommon extends MulticastSocket {

    /**
     * Multicast port of the multicast socket
     */
    protected int multicastPort;

    /**
     * Multicast group of the multicast socket
     */
    protected InetAddress multicastGroup;

       
    /**
     * Address of the local host.
     */
    protected InetAddress localHost;

    /**
     * Name of the local host.
     */
    protected String localHostName;

    /**
     * Address of the selected host.
     */
    protected InetAddress selectedHost;

    /**
     * Name of the selected host.
     */
    protected String selectedHostName;

    /**
     * TimeToLive for multicast discovery...
     */
    private int ttl = 1;

    /** 
     * default time-to-live
     */
    private int defaultTtl = 1 ;

   /**
    * Boolean used to stop listening thread
    */
    protected boolean stopListeningThread = false;

    /**
     * Listening thread...
     */
    Thread rcvThread = null;

    // Logger
    protected static Logger logger = MfLogService.getLogger("Discovery");
    
       
    /**
     * Unique constructor.
     *
     * @param group The multicast group on which to create the multicast socket.
     * @param port The multicast port on which to create the multicast socket.
     *
     * @exception IOException if an error occurs while handling the multicast socket.
     */
    public MfDiscoveryCommon(String group, int port) throws IOException {

        super(port);
        logger.entering("MfDiscoveryCommon", "MfDiscoveryCommon (after super)");

        logger.finer("group = " + group + ", " +
            "port  = " + port);


        /*
         * Get multicast transfer group.
         */
        try {

            multicastGroup = InetAddress.getByName(group);

        } catch (UnknownHostException e) {
        
            logger.finer("constructor");
            logger.throwing(null, null, e);

        }

        multicastPort = port;

        /*
         * Get network configuration.
         */
        try {
      
            // by default local host and selected host are the same
            localHost    = InetAddress.getLocalHost();
            localHostName = InetAddress.getLocalHost().getHostName();

            selectedHost    = InetAddress.getLocalHost();
            selectedHostName = InetAddress.getLocalHost().getHostName();

        } catch (UnknownHostException e) {

            logger.finer("constructor");
            logger.throwing(null, null, e);

        }
        
        logger.exiting("MfDiscoveryCommon",
                        "MfDiscoveryCommon");
                        
    }

    /**
    * Sets the Time to Live for this socket
    * 
    */
    public void setTimeToLive(int ttl) throws IOException {

        try {
            super.setTimeToLive(ttl) ;
        } catch (IOException e) {
            logger.finer("Unable to set Time-to-live to" + ttl);
            
            logger.throwing(null, null, e);
        }
        
        logger.info("Set Time-to-live to " + ttl);
        this.ttl = ttl;

        logger.exiting("MfDiscoveryCommon", "setTimeToLive");
    }

    /**
    * Gets the Time to Live
    * 
    */
    public int getTimeToLive() {
        logger.entering("MfDiscoveryCommon",
                        "getTimeToLive");
        
        logger.exiting("MfDiscoveryCommon", "getTimeToLive");
        return ttl;
    }
    
    /**
     * Joins the multicast group.
     */
    void connectToGroup() throws IOException {
        logger.entering("MfDiscoveryCommon",
                        "connectToGroup");


        logger.info("join Group " + multicastGroup);
        joinGroup(multicastGroup);

        logger.exiting("MfDiscoveryCommon",
                        "connectToGroup");
    }


    /**
     * Leaves the multicast group.
     */
    void disconnectFromGroup() throws IOException {

        logger.entering("MfDiscoveryCommon",
                        "disconnectFromGroup");
        logger.info("leave Group " + multicastGroup);

        leaveGroup(multicastGroup);
        
        logger.exiting("MfDiscoveryCommon",
                        "disconnectFromGroup");

    }

    /**
     * Returns the name of the local host.
     *
     * @return The name of the local host.
     */
    public String getLocalHostName() {
        
        return(localHostName);
    }

    /**
     * Returns the address of the local host.
     *
     * @return The address of the local host.
     */
    public InetAddress getLocalHostAddr() {

        return(localHost);
    }

    /**
     * Returns the name of the selected host.
     *
     * @return The name of the selected host.
     */
    public String getHostName() {

        return(selectedHostName);
    }

    /**
     * Returns the address of the selected host.
     *
     * @return The address of the selected host.
     */
    public InetAddress getHostAddr() {

        return(selectedHost);
    }
    
        
    /**
     * Base protocol to be implemented in subclasses.
     *
     */
    abstract void applyProtocol();
     
    /**
     * Start the thread listening to received DISCOVERY packets
     */
    public void startListeningThread() {

        logger.entering("MfDiscoveryCommon",
                        "startListeningThread");

        ReceivedMsgObj receivedMsgObj = new ReceivedMsgObj(this);
        rcvThread = new Thread (receivedMsgObj);

        logger.info("Starting listening thread");
        rcvThread.start();
        
        
        logger.exiting("MfDiscoveryCommon",
                        "startListeningThread");

        
    }

    /** 
     * Stop the thread listening to received DISCOVERY packets
     */
    public void stopListeningThread() {
        logger.entering("MfDiscoveryCommon",
                        "stopListeningThread");
        stopListeningThread = true;
        try {
            rcvThread.join();
        }
        catch (InterruptedException ie) {
            logger.warning("Discovery listening thread has been interrupted");
        }
    }


    /**
     * Listening thread called by startListeningThread()
     */
    class ReceivedMsgObj implements Runnable {

        private MfDiscoveryCommon responder;

        /**
         * Unique constructor.
         *
         * @param responder The responder.
         */
        ReceivedMsgObj(MfDiscoveryCommon responder) {
        this.responder = responder;
        }

        /**
         * Start waiting for Discovery packets.
         */
        public void run() {
        responder.applyProtocol();
        }
    }
    
}
