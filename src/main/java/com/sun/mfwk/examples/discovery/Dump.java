/*
 * Listens on a UDP multicast group and logs every datagram that matches a fixed binary discovery
 * format, field by field. Construction reads the group and port from configuration, binds the
 * socket, joins the group and starts a background thread. That thread runs applyProtocol, which
 * loops on receive, screens each packet with isMcastMessage and then decodes it with dumpPacket.
 * The packet is a 48-byte header of magic, sizes, versions and per-field lengths, then a body laid
 * out by message type. The thread and stopListeningThread share a volatile flag, and the loop
 * checks that flag between receives.
 */
package com.sun.mfwk.examples.discovery;

import com.sun.mfwk.config.MfConfig;
import com.sun.mfwk.security.crypto.MfCrypto;
import com.sun.mfwk.util.IOutil.MfTypeIOUtil;
import com.sun.mfwk.util.log.MfLogService;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.DatagramPacket;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.InvalidKeyException;
import java.security.PrivateKey;
import java.util.Enumeration;
import java.util.logging.Logger;


public class Dump extends MulticastSocket {

        /**
         * The packet must begin with the ASCII bytes of this string. checkMagicNumber compares
         * them byte by byte.
         */
        protected static final String MAGIC = "MFWK";
        /**
         * Smallest legal packet length: 4 magic bytes, headerSize and msgType (2 each), an 8-byte
         * timestamp, two 2-byte versions and fourteen 2-byte length fields, so 4 + 2 + 2 + 8 + 2 +
         * 2 + 28 = 48. isMcastMessage reads the header in exactly this order, so adding a header
         * field means changing both places.
         */
        protected static final short HEADERSIZE = (short)(
                (short)getMagicStringAsciiPattern().length +
                2 +
                2 +
                8 +
                2 +
                2 +
                2 +
                2 +
                2 +
                2 +
                2 +
                2 +
                2 +
                2 +
                2 +
                2 +
                2 +
                2 +
                2 +
                2
                );

    /**
     * Message type codes found in the msgType field. pduToString, isMcastMessage and dumpPacket
     * all switch on these three values.
     */
    public static final short DISCOVERY_PDU = 1;
    public static final short RESPONSE_PDU = 2;
    public static final short LEAVE_PDU = 3;

    /**
     * isMcastMessage rejects any packet whose version fields differ from these exact values.
     */
    public static final short JESVERSION = 5000;
    public static final short DISCOVERYVERSION = 2000;

    /**
     * Upper bound on an accepted packet length. The receive buffer in applyProtocol is 10 bytes
     * smaller, so a longer datagram is cut to 65526 bytes before the size checks see it.
     */
    protected static final int UDPMAXPACKETSIZE = 65536;
    protected static final  String I18NCHARSET = "UTF-8";
    protected static final  String I18NCHARSETNOTFOUND = "UTF-8 charset not found when should be there... Unexpected behaviour might occur";
    protected static final  String ASCIICHARSET = "US-ASCII";
    protected static final  String ASCIICHARSETNOTFOUND = "US-ASCII charset not found when should be there... Unexpected behaviour might occur";


    /**
     * Filled by the static block from configuration and overwritten by the three-argument
     * constructor. These fields are shared by every instance, so a later no-argument Dump() uses
     * whatever the last constructor stored.
     */
    private static String myMcastGroup = null;

    private static int myMcastPort = 0;

    private static boolean disableLoopBack = false;

    /**
     * Passed to setTimeToLive during construction. A time-to-live of 0 keeps multicast sends on
     * the local host.
     */
    private int TTL = 0;
    private PrivateKey myEncryptCredentialsKey = null;

    private static Logger logger = MfLogService.getLogger("Discovery_Dump");
    private String loopBackIP = "127.0.0.1";

    protected int multicastPort;
    protected InetAddress multicastGroup;
    protected InetAddress localHost;
    protected String localHostName;
    protected InetAddress selectedHost;
    protected String selectedHostName;
    /**
     * Last value given to setTimeToLive. It is recorded even when the socket rejected it, and
     * getTimeToLive returns it.
     */
    private int ttl = 1;
    private int defaultTtl = 1;

    /**
     * Volatile because it is written by the thread calling stopListeningThread and read by the
     * receive loop on rcvThread.
     */
    protected volatile boolean stopListeningThread = false;

    /**
     * Set only by startListeningThread. stopListeningThread joins it, so it must not be called
     * before the thread is started.
     */
    Thread rcvThread = null;

    static{


        // Runs once when the class loads. The port property must parse as an integer, or the
        // Integer constructor throws and class initialization fails. A missing loopback property
        // becomes false, so the loopback interface is used by default.
        MfConfig config = MfConfig.getConfig();

        myMcastGroup = config.getProperty("mfwk.multicast.group");
        Integer ii = new Integer(config.getProperty("mfwk.multicast.port"));
        myMcastPort = ii.intValue();
        disableLoopBack = (new Boolean(config.getProperty("mfwk.multicast.disableloopback"))).booleanValue();
        logger.config(" McastGroup = " + myMcastGroup + " \nMcastPort = " + myMcastPort);
    }
    /**
     * Walks every address of every network interface and prints it. It returns true at the first
     * address that is both a loopback and an Inet6Address. Any exception during the walk is
     * printed and the method returns false.
     */
    public static boolean hasIPv6()
    {
        boolean has = false;
        try {
            Enumeration en = NetworkInterface.getNetworkInterfaces();
            while (en.hasMoreElements())
            {
                NetworkInterface ni = (NetworkInterface) en.nextElement();
                Enumeration ee = ni.getInetAddresses();
                while (ee.hasMoreElements()) {
                        InetAddress ia = (InetAddress) ee.nextElement();
                        System.out.println("Interface name:" + ni.getName() + " display name:" + ni.getDisplayName() + " " + ia.getHostAddress());
                        if( ia.isLoopbackAddress() && ia instanceof Inet6Address) {
                                return true;
                        }
                }
            }
        } catch (Exception e) {
            System.out.println("e: " + e);
        }
        return false;
    }

    /**
     * Uses the group, port and loopback choice read from configuration by the static block.
     */
    public Dump() throws IOException {

        this(myMcastGroup, myMcastPort, disableLoopBack);

    }

    /**
     * Keeps the configured group and port but lets the caller choose whether to bind the group
     * join to the loopback interface. main uses this constructor for its -l option.
     */
    public Dump(boolean disableLoopback) throws IOException {
        this(myMcastGroup, myMcastPort, disableLoopback);
    }


    /**
     * Full start-up path. The two-argument constructor binds the port and resolves addresses. This
     * one then stores its arguments in the shared static fields, checks the RSA provider and loads
     * the private key, with failures of either only logged. It then configures TTL, loopback and
     * interface, joins the group and finally starts the listening thread. If any socket setup step
     * throws IOException, the socket is closed before the exception is rethrown, so a failed
     * constructor leaves no open socket and no thread.
     */
    public Dump(String MCastGroup, int port, boolean disableLoopBack) throws IOException {

        this(MCastGroup, port);

        logger.entering("Dump", "Dump (after super)");
        logger.info ("group = " + MCastGroup + ", port  = " + port);

        myMcastGroup = MCastGroup;
        myMcastPort = port;
        Dump.disableLoopBack = disableLoopBack;

        try {
            // A missing RSA provider is logged as severe, but construction continues.
            MfCrypto.checkRsaProvider();
        } catch(Exception e) {
            logger.severe ("No RSA Provider found!!");
        }

        try {
            logger.info ("Loading Private Key");
            // An InvalidKeyException leaves the key null instead of aborting construction. Other
            // exception types are not caught here.
            myEncryptCredentialsKey = MfCrypto.loadPrivateKey();
        } catch(InvalidKeyException e) {
            logger.severe ("Could not load discovery Private key!");
            myEncryptCredentialsKey = null;
        }

        try {
            // Goes through the overriding setTimeToLive below, which records the value in ttl and
            // only logs a failure.
            setTimeToLive(TTL);
            // With the standard MulticastSocket API, false means loopback is not disabled. Packets
            // this host sends to the group can therefore be received by this socket.
            setLoopbackMode(false);

            if (disableLoopBack == false) {
                setInterface(InetAddress.getByName(loopBackIP));
            }


            if (isBound()) {
                logger.info("socket is bound before join");
            } else {
                logger.info("socket is not bound before join");
            }

            logger.info ("joins multicast group");
            // The join must come after the interface is chosen. The listening thread starts only
            // after a successful join, so it never receives on a socket that is not yet in the
            // group.
            connectToGroup();
            logSocketInfo();
        } catch (IOException e) {
            close();
            throw e;
        }

        logger.info ("start Listening Thread");
        // The socket is already bound, joined and configured here. The new thread begins calling
        // receive on it at once.
        startListeningThread();

        logger.exiting("Dump", "Dump");

    }



    /**
     * Binds to the given port through the MulticastSocket constructor, then resolves the group
     * name and the local host. It neither joins the group nor starts a thread. Callers that need
     * those must do them afterwards, as the three-argument constructor does.
     */
    public Dump(String group, int port) throws IOException {


        super(port);

        logger.entering("Dump","Dump (after super)");
        logger.info("group = " + group + ", " + "port  = " + port);

        try {
            // An unresolvable group name is fatal. The already-bound socket is closed before the
            // exception is rethrown.
            this.multicastGroup = InetAddress.getByName(group);

        } catch (UnknownHostException exception) {
            logger.info("constructor");
            logger.throwing(null, null, exception);
            close();
            throw exception;
        }


        this.multicastPort = port;

        try {
            // localHost and selectedHost start out with the same local address and name. If the
            // lookup fails, only a log entry is written and these fields stay null, so the getters
            // below can return null.
            this.localHost=InetAddress.getLocalHost();
            this.localHostName= InetAddress.getLocalHost().getHostName();

            this.selectedHost=InetAddress.getLocalHost();
            this.selectedHostName= InetAddress.getLocalHost().getHostName();

        } catch (UnknownHostException exception) {
            logger.info("constructor");
            logger.throwing(null, null, exception);
        }

        logger.exiting("Dump","Dump");
    }



    /**
     * Overrides the socket setter so that a failure is logged instead of thrown. this.ttl is
     * updated even when the socket rejected the value.
     */
    public void setTimeToLive ( int ttl ) throws IOException {

        try{
            super.setTimeToLive(ttl);

        } catch(IOException exception) {

            logger.info ("Unable to set Time-to-live to" +  ttl );
            logger.throwing(null, null, exception);
        }

        logger.info("Set Time-to-live to " + ttl);
        this.ttl = ttl;
        logger.exiting("Dump","setTimeToLive");
    }



    /**
     * Returns the value last passed to setTimeToLive, not a value read back from the socket.
     */
    public int getTimeToLive (){

        logger.entering("Dump","getTimeToLive");

        logger.exiting("Dump","getTimeToLive");

        return this.ttl;
    }

    /**
     * Uses the single-argument joinGroup, which joins on the interface chosen by setInterface in
     * the constructor, or on the default interface if none was set.
     */
    void connectToGroup() throws IOException {

        logger.entering("Dump", "connectToGroup");
        logger.info("join Group " + this.multicastGroup);

        this.joinGroup(multicastGroup);

        logger.exiting("Dump", "connectToGroup");
    }

    /**
     * Leaves the group joined in connectToGroup. It is meant to be called only after a successful
     * join.
     */
    void disconnectFromGroup() throws IOException {

        logger.entering("Dump", "disconnectFromGroup");

        logger.info("leave Group " + multicastGroup);

        this.leaveGroup(multicastGroup);

        logger.exiting("Dump", "disconnectFromGroup");
    }


    public String getLocalHostName(){

        return localHostName;
    }

    public InetAddress getLocalHostAddr(){

        return localHost;
    }


    /**
     * Returns the selected host name, which the two-argument constructor sets equal to the local
     * host name.
     */
    public String getHostName(){

        return selectedHostName;
    }

    public InetAddress getHostAddr(){

        return selectedHost;
    }

    /**
     * Runs applyProtocol on a new thread through ReceivedMsgObj. Each call replaces rcvThread, so
     * calling it twice leaves the first thread running with no reference to it.
     */
    public void startListeningThread() {

        logger.entering("Dump", "startListeningThread");

        ReceivedMsgObj rmo = new ReceivedMsgObj (this);

        rcvThread = new Thread(rmo);

        logger.info("Starting listening thread");
        rcvThread.start();

        logger.exiting("Dump", "startListeningThread");
    }

    /**
     * Sets the stop flag and waits for the receive loop to end. The loop notices the flag only at
     * the top of an iteration or after a receive times out, so this call can block for up to the
     * 50-second receive timeout. An interrupt only logs a warning and returns without waiting
     * further.
     */
    public void stopListeningThread() {

        logger.entering("Dump", "stopListeningThread");

        stopListeningThread = true;

        try {
            rcvThread.join();
        } catch (InterruptedException ie) {
            logger.warning("Discovery listening thread has been interrupted");
        }
    }


    /**
     * Writes the socket's connection, binding, interface, TTL, ports, buffer sizes, timeout,
     * traffic class and option flags to the log. The constructor calls it right after the group
     * join.
     */
    public void logSocketInfo() throws IOException{


        if (isConnected() == true) {
            logger.info("socket is connected");
        } else {
            logger.info("socket is not connected...");
        }

        if (isBound() == true) {
            logger.info("socket is bound");
        } else {
            logger.info("socket is not bound...");
        }


        logger.info ("Interface used: "+ this.getNetworkInterface().getName());
        // Calls the overridden getter, so this logs the recorded ttl field rather than a value
        // queried from the socket.
        logger.info("Time-to-live: " + this.getTimeToLive());
        logger.info("Port number on the local host to which this socket is bound: " + this.getLocalPort());
        logger.info("Port for this socket: " + this.getPort());
        logger.info("Receive Buffer Size: " + this.getReceiveBufferSize());
        logger.info("Send Buffer Size: " + this.getSendBufferSize());
        logger.info("Timeout: " + this.getSoTimeout());
        logger.info("Traffic Class: " +this.getTrafficClass());
        if ( this.getLoopbackMode()== true){
            logger.info ("local loopback Mode: TRUE");
        }else{
            logger.info ("local loopback Mode: FALSE");
        }

        if (this.getReuseAddress() == true) {
                logger.info("reuseaddr is set");
        } else {
                logger.info("reuseaddr is not set...");
        }

        if (this.getBroadcast() == true) {
                logger.info("Broadcast is set");
        } else {
                logger.info("Broadcast is not set...");
        }

        if (this.getInetAddress() != null) {
                logger.info("Remote Address: " + this.getInetAddress().toString());
        } else {
                logger.info("Remote Address is null...");
        }

        if (this.getLocalAddress() != null) {
                logger.info("Local Address: " + this.getLocalAddress().toString());
        } else {
                logger.info("Local Address is null...");
        }

        if (this.getRemoteSocketAddress() != null) {
                logger.info("Remote Socket Address: " + this.getRemoteSocketAddress().toString());
        } else {
                logger.info("Remote Socket Address is null...");
        }

        if (this.getLocalSocketAddress() != null) {
                logger.info("Local Socket Address: " + this.getLocalSocketAddress().toString());
        } else {
                logger.info("Local Socket Address is null..");
        }
    }




    /**
     * Receive loop run by the listening thread until the stop flag is set. The socket is closed
     * when the loop exits. Each packet is copied to an exact-length array, screened by
     * isMcastMessage and, if it passes, decoded and logged by dumpPacket. Decoding errors surface
     * as IllegalArgumentException and are logged as malformed. I/O errors are logged, and the loop
     * keeps running after both.
     */
    final void applyProtocol() {

        logger.entering("Dump", "applyProtocol");

        while (true) {
            // Checked before each receive so that a stop request made while a packet was being
            // processed ends the loop without waiting for another timeout.
            if (stopListeningThread) {
                this.close();
                logger.info ("stopping listening thread");
                break;
            }
            try {
                // A fresh buffer for each packet. A datagram longer than 65526 bytes is cut to the
                // buffer size, and its reported length is the cut length.
                byte buffer[] = new byte[UDPMAXPACKETSIZE - 10];
                DatagramPacket p = new DatagramPacket(buffer, buffer.length);

                logger.finest("waiting for Packet");

                // Without a timeout, receive would block forever when no traffic arrives, and
                // stopListeningThread could never finish its join.
                this.setSoTimeout(50000);
                this.receive(p);
                logger.info("Packet received");

                int length = p.getLength();
                logger.info("Packet received length: " + length);
                // Trims the buffer to the received length. isMcastMessage compares its computed
                // size with the array length, so passing the full buffer would make every packet
                // fail that check.
                byte[] buf = new byte[length];
                System.arraycopy(p.getData(), 0, buf, 0, length);

                if (isMcastMessage(buf)) {
                        logger.info("Received packet...\n");
                        dumpPacket(buf);
                }
            } catch (SocketTimeoutException ste) {
                // the receive timeout lets the thread notice a stop request
                if (stopListeningThread) {
                        this.close();
                        logger.info ("stopping listening thread");
                        break;
                }
            } catch (IOException ioe) {
                logger.severe("Problem occured while receiving/processing Mcast Message: " + ioe.getMessage());
            } catch (IllegalArgumentException iae) {
                logger.info("Malformed Mcast Message: " + iae.getMessage());
            }

        }
    }

	/**
	 * ASCII bytes of MAGIC. If US-ASCII is unavailable it falls back to the platform default
	 * charset. A new array is built on every call.
	 */
	protected static byte[] getMagicStringAsciiPattern() {

        byte[] b = null;

        try {
                b = MAGIC.getBytes(ASCIICHARSET);
        } catch(UnsupportedEncodingException uee) {
            logger.severe(ASCIICHARSETNOTFOUND + uee.getMessage());
            b = MAGIC.getBytes();
        }

        return b;
	}

    /**
     * Reads as many bytes from the stream as the pattern holds and compares them in order. It
     * returns false at the first mismatch, which leaves the stream part-way through the magic. A
     * short stream yields -1 from read, which never equals a pattern byte, so a packet shorter
     * than the magic fails.
     */
    protected static boolean checkMagicNumber(ByteArrayInputStream stream) throws IOException{
        byte[] patern = getMagicStringAsciiPattern();

        for (int i = 0; i < patern.length; i++) {
            if (patern[i] != stream.read() ){
                    return false;
            }
        }

        return true;
    }

    /**
     * Turns a message type code into a label for the log. Unknown codes produce a marker string
     * that includes the number rather than an exception.
     */
    protected static String pduToString(short type) {
        String ret = null;
        switch (type) {
            case DISCOVERY_PDU:
                ret = "DISCOVERY";
                break;
            case RESPONSE_PDU:
                ret = "RESPONSE";
                break;
            case LEAVE_PDU:
                ret = "LEAVE";
                break;
            default:
                ret = "!!! UNKNOWN PDU TYPE (" + type + ") !!!";
                break;
       }

        return ret;
    }

    /**
     * Checks a packet without decoding its body: length within [HEADERSIZE, UDPMAXPACKETSIZE],
     * magic, known type, exact version numbers, no negative length field, and a total length that
     * adds up. The headerSize taken from the packet is the base of that sum, not the HEADERSIZE
     * constant. For example, a discovery packet declaring headerSize 48 with all lengths 0 must be
     * exactly 48 bytes long. A response with headerSize 48 and lengths 5, 3, 2, 4, 10 for the five
     * product fields must be 48 + 4 + 24 = 76 bytes.
     */
    protected static boolean isMcastMessage(byte[] packet) throws IOException{
        // Sentinel values. Each is overwritten from the packet before use, since an early return
        // happens before any of them is read.
        int headerSize = -10000;
        int msgType = -10000;
        int productNameSize = -10000;
        int productCodeNameSize = -10000;
        int productPrefixSize = -10000;
        int productCollectionIdSize = -10000;
        int uriSize = -10000;
        int userDataSize = -10000;
        int userNameSize = -10000;
        int passwordSize = -10000;
        int certificateAliasSize = -10000;
        int keystorePathSize = -10000;
        int keystorePasswordSize = -10000;
        int certificateSize = -10000;
        int reserved1Size = -10000;
        int reserved2Size = -10000;

        ByteArrayInputStream bis = new ByteArrayInputStream(packet);

        // Rejecting short packets here means the header reads below always have 48 bytes
        // available.
        if (packet.length < HEADERSIZE || packet.length > UDPMAXPACKETSIZE) {
                logger.info ("Packet too small or too big, size: " + packet.length);
                return false;
        }

        if (checkMagicNumber(bis) == false) {
            logger.info ("Magic Number not recognized");
            return false;
        }

        headerSize = MfTypeIOUtil.readShort(bis);

        msgType = MfTypeIOUtil.readShort(bis);

        // Checked before the versions and lengths are read, so an unknown type is rejected
        // cheaply.
        if (msgType != DISCOVERY_PDU && msgType != RESPONSE_PDU && msgType != LEAVE_PDU ) {
            logger.info ("Unknown message type");
            return false;
        }

        // The 8-byte timestamp is skipped here. Only dumpPacket reports it.
        MfTypeIOUtil.readLong(bis);


        short jesVersion = MfTypeIOUtil.readShort(bis);
        if (jesVersion != JESVERSION) {
            logger.info ("Unable to deal with this JES version: " + jesVersion);
            return false;
        }

        short discoveryVersion = MfTypeIOUtil.readShort(bis);
        if (discoveryVersion != DISCOVERYVERSION) {
         	logger.info ("Unable to deal with this discovery version: " + discoveryVersion);
        	return false;
         }

        productNameSize = MfTypeIOUtil.readShort(bis);

        productCodeNameSize = MfTypeIOUtil.readShort(bis);

        productPrefixSize = MfTypeIOUtil.readShort(bis);

        productCollectionIdSize = MfTypeIOUtil.readShort(bis);

        uriSize = MfTypeIOUtil.readShort(bis);

        userDataSize = MfTypeIOUtil.readShort(bis);

        userNameSize = MfTypeIOUtil.readShort(bis);

        passwordSize = MfTypeIOUtil.readShort(bis);

        certificateAliasSize = MfTypeIOUtil.readShort(bis);

        keystorePathSize = MfTypeIOUtil.readShort(bis);

        keystorePasswordSize = MfTypeIOUtil.readShort(bis);

        certificateSize = MfTypeIOUtil.readShort(bis);

        reserved1Size = MfTypeIOUtil.readShort(bis);

        reserved2Size = MfTypeIOUtil.readShort(bis);

        // The lengths are read as shorts, so a value of 32768 or more arrives negative. Rejecting
        // negative lengths keeps the sum below from being lowered into a false match, and keeps
        // dumpPacket from allocating arrays with negative sizes.
        if (productNameSize < 0
                || productCodeNameSize < 0
                || productPrefixSize < 0
                || productCollectionIdSize < 0
                || uriSize < 0
                || userDataSize < 0
                || userNameSize < 0
                || passwordSize < 0
                || certificateAliasSize < 0
                || keystorePathSize < 0
                || keystorePasswordSize < 0
                || certificateSize < 0
                || reserved1Size < 0
                || reserved2Size < 0) {
            logger.info ("Negative size field in packet header");
            bis.close();
            return false;
        }

        // fixed-size body fields: security type and encrypted flag for a response, encrypted flag and leave type for a leave
        int expectedPacketSize = headerSize;
        // Response and leave bodies each carry two extra 2-byte fields that no length field
        // covers. Discovery has none.
        switch (msgType) {
            case DISCOVERY_PDU:
                break;
            case RESPONSE_PDU:
                expectedPacketSize += 4;
                break;
            case LEAVE_PDU:
                expectedPacketSize += 4;
                break;
            default:
                break;
        }

        // Each length is at most 32767, so the fourteen terms plus headerSize stay well within int
        // range.
        expectedPacketSize += (productNameSize
                        + productCodeNameSize
                        + productPrefixSize
                        + productCollectionIdSize
                        + uriSize
                        + userDataSize
                        + userNameSize
                        + passwordSize
                        + certificateAliasSize
                        + keystorePathSize
                        + keystorePasswordSize
                        + certificateSize
                        + reserved1Size
                        + reserved2Size
                );

        // An exact match is required. Either extra or missing bytes reject the packet, and every
        // length is logged to help find the mismatch.
        if (expectedPacketSize != packet.length) {
            logger.info ("Sum of header + body size should be equal to packet length"
                + "\n" + "headerSize: " + headerSize
                + "\n" + "productNameSize: " + productNameSize
                + "\n" + "productCodeNameSize: " + productCodeNameSize
                + "\n" + "productPrefixSize: " + productPrefixSize
                + "\n" + "productCollectionIdSize: " + productCollectionIdSize
                + "\n" + "uriSize: " + uriSize
                + "\n" + "userDataSize: " + userDataSize
                + "\n" + "userNameSize: " + userNameSize
                + "\n" + "passwordSize: " + passwordSize
                + "\n" + "certificateAliasSize: " + certificateAliasSize
                + "\n" + "keystorePathSize: " + keystorePathSize
                + "\n" + "keystorePasswordSize: " + keystorePasswordSize
                + "\n" + "certificateSize: " + certificateSize
                + "\n" + "reserved1Size: " + reserved1Size
                + "\n" + "reserved2Size: " + reserved2Size
                + "\n" + "MSG TYPE: " + pduToString((short) msgType)
                + "\n" + "total size: " + expectedPacketSize
                + "\n" + "packet size: " + packet.length);
            bis.close();
            return false;
        }
        bis.close();
        bis = null;

        logger.info ("Packet seems to be a Java ES-MF packet");

        return true;
    }

    /**
     * Decodes a packet and logs every field, throwing IllegalArgumentException on any violation.
     * It first re-runs isMcastMessage, so it is safe to call on its own. It then re-reads the
     * header and checks the rules for each message type while reading the body in wire order. Each
     * body branch must consume exactly the bytes isMcastMessage counted. The final trailing-byte
     * check catches a branch that reads fewer bytes than the header declares.
     */
    protected static void dumpPacket(byte[] packet) throws IllegalArgumentException, IOException {
        InetAddress sender = null;
        int packetSize = -1;
        int headerSize = -1;
        long timeStamp = -1;
        int jesVersion = -1;
        int discoveryVersion = -1;
        int productNameSize = 0;
        int productCodeNameSize = 0;
        int productPrefixSize = 0;
        int productCollectionIdSize = 0;
        int uriSize = 0;
        int userDataSize = 0;
        int userNameSize = 0;
        int passwordSize = 0;
        int certificateAliasSize = 0;
        int keystorePathSize = 0;
        int keystorePasswordSize = 0;
        int certificateSize = 0;
        int reserved1Size = 0;
        int reserved2Size = 0;
        byte[] productName = null;
        byte[] productCodeName = null;
        byte[] productPrefix = null;
        byte[] collectionId = null;
        byte[] uri = null;
        int secuType = -1;
        short encryptedFlag = -1;
        byte[] userData = null;
        byte[] userName = null;
        byte[] password = null;
        byte[] certificateAlias = null;
        byte[] keystorePath = null;
        byte[] keystorePassword = null;
        byte[] certificate = null;
        byte[] reserved1 = null;
        byte[] reserved2 = null;
        int leaveType = -1;

        int msgType = -1;

        packetSize = packet.length;
        if (isMcastMessage(packet) == false) {
            logger.info ("Packet is not a Java ES-MF multicast Packet");
            throw new IllegalArgumentException("Packet is not a Java ES-MF multicast Packet");
        }

        ByteArrayInputStream bis = new ByteArrayInputStream(packet);

        // The magic was already checked by isMcastMessage. Here it is only read past and logged,
        // both as text and as hex.
        byte[] tmpArray = new byte[getMagicStringAsciiPattern().length];
        bis.read(tmpArray, 0, getMagicStringAsciiPattern().length);
        // new String without a charset decodes with the platform default, and the hex form shows
        // the raw bytes whatever that charset is.
        logger.info("magic: " + new String(tmpArray) + " ==> " + MfTypeIOUtil.byteArrayToHexString(tmpArray));

        headerSize = MfTypeIOUtil.readShort(bis);
        logger.info("headerSize: " + headerSize);

        msgType = MfTypeIOUtil.readShort(bis);
        logger.info("msgType: " + pduToString((short) msgType));

        timeStamp = MfTypeIOUtil.readLong(bis);
        logger.info("timeStamp: " + timeStamp);

        jesVersion = MfTypeIOUtil.readShort(bis);
        logger.info("jesVersion: " + jesVersion);

        discoveryVersion = MfTypeIOUtil.readShort(bis);
        logger.info("discoveryVersion: " + discoveryVersion);

        productNameSize = MfTypeIOUtil.readShort(bis);
        logger.info("productNameSize: " + productNameSize);
        productCodeNameSize = MfTypeIOUtil.readShort(bis);
        logger.info("productCodeNameSize: " + productCodeNameSize);
        productPrefixSize = MfTypeIOUtil.readShort(bis);
        logger.info("productPrefixSize: " + productPrefixSize);
        productCollectionIdSize = MfTypeIOUtil.readShort(bis);
        logger.info("productCollectionIdSize: " + productCollectionIdSize);
        uriSize = MfTypeIOUtil.readShort(bis);
        logger.info("uriSize: " + uriSize);

        userDataSize = MfTypeIOUtil.readShort(bis);
        logger.info("userDataSize: " + userDataSize);
        userNameSize = MfTypeIOUtil.readShort(bis);
        logger.info("userNameSize: " + userNameSize);
        passwordSize = MfTypeIOUtil.readShort(bis);
        logger.info("passwordSize: " + passwordSize);
        certificateAliasSize = MfTypeIOUtil.readShort(bis);
        logger.info("certificateAliasSize: " + certificateAliasSize);
        keystorePathSize = MfTypeIOUtil.readShort(bis);
        logger.info("keystorePathSize: " + keystorePathSize);
        keystorePasswordSize = MfTypeIOUtil.readShort(bis);
        logger.info("keystorePasswordSize: " + keystorePasswordSize);
        certificateSize = MfTypeIOUtil.readShort(bis);
        logger.info("certificateSize: " + certificateSize);

        reserved1Size = MfTypeIOUtil.readShort(bis);
        logger.info("reserved1Size: " + reserved1Size);
        reserved2Size = MfTypeIOUtil.readShort(bis);
        logger.info("reserved2Size: " + reserved2Size);

        // The fields in the body are read in a fixed order for each type. Reordering any read here
        // shifts every later field.
        switch (msgType) {
            case DISCOVERY_PDU:
                // A discovery packet has no body fields other than the two reserved ones. Any of
                // the other twelve lengths being non-zero is an error.
                if (productNameSize != 0
                        || productCodeNameSize != 0
                        || productPrefixSize != 0
                        || productCollectionIdSize != 0
                        || uriSize != 0
                        || userDataSize != 0
                        || userNameSize != 0
                        || passwordSize != 0
                        || certificateAliasSize != 0
                        || keystorePathSize != 0
                        || keystorePasswordSize != 0
                        || certificateSize != 0) {
                    logger.info ("Unexpected filled size field for " + pduToString((short) msgType) + " packet.");
                    throw new IllegalArgumentException("Unexpected filled size field for " + pduToString((short) msgType) + " packet.");
                }

                break;
            case RESPONSE_PDU:
                // In a response, all five product fields must be present: each length is checked
                // to be greater than 0 before its bytes are read.
                if (productNameSize > 0) {
                    productName = new byte[productNameSize];
                    bis.read(productName, 0, productNameSize);
                    logger.info("productName: " + (new String(productName)) + " ==> "
                            + MfTypeIOUtil.byteArrayToHexString(productName));
                } else {
                    throw new IllegalArgumentException("productNameSize should be positive.");
                }
                if (productCodeNameSize > 0) {
                    productCodeName = new byte[productCodeNameSize];
                    bis.read(productCodeName, 0, productCodeNameSize);
                    logger.info("productCodeName: " + (new String(productCodeName)) + " ==> "
                            + MfTypeIOUtil.byteArrayToHexString(productCodeName));
                } else {
                    throw new IllegalArgumentException("productCodeNameSize should be positive.");
                }
                if (productPrefixSize > 0) {
                    productPrefix = new byte[productPrefixSize];
                    bis.read(productPrefix, 0, productPrefixSize);
                    logger.info("productPrefix: " + (new String(productPrefix)) + " ==> "
                            + MfTypeIOUtil.byteArrayToHexString(productPrefix));
                } else {
                    throw new IllegalArgumentException("productPrefixSize should be positive.");
                }
                if (productCollectionIdSize > 0) {
                    collectionId = new byte[productCollectionIdSize];
                    bis.read(collectionId, 0, productCollectionIdSize);
                    logger.info("productCollectionId: " + (new String(collectionId)) + " ==> "
                            + MfTypeIOUtil.byteArrayToHexString(collectionId));
                } else {
                    throw new IllegalArgumentException("productCollectionIdSize should be positive.");
                }
                if (uriSize > 0) {
                    uri = new byte[uriSize];
                    bis.read(uri, 0, uriSize);
                    logger.info("uri: " + (new String(uri)) + " ==> "
                            + MfTypeIOUtil.byteArrayToHexString(uri));
                } else {
                    throw new IllegalArgumentException("uriSize should be positive.");
                }
                // A 2-byte security type follows the URI. Only codes 0, 1, 2, 3 and 9 are
                // accepted, and any other value throws.
                secuType = MfTypeIOUtil.readShort(bis);
                switch (secuType) {
                    case 0x0000:
                        logger.info("securityType: NO SEC");
                        break;
                    case 0x0001:
                        logger.info("securityType: SSL");
                        break;
                    case 0x0002:
                        logger.info("securityType: SASL");
                        break;
                    case 0x0003:
                        logger.info("securityType: SASL / SSL");
                        break;
                    case 0x0009:
                        logger.info("securityType: USER DEF");
                        break;
                    default:
                        throw new IllegalArgumentException("Invalid security type: " + secuType);
                }
                // A 2-byte credentials-encrypted flag comes next, and it must be 0 or 1. Together
                // with the security type, this is the extra 4 bytes isMcastMessage adds for a
                // response.
                encryptedFlag = MfTypeIOUtil.readShort(bis);
                if (encryptedFlag != 0 && encryptedFlag != 1) {
                    throw new IllegalArgumentException("Invalid credentialsEncryptedFlag: " + encryptedFlag);
                }
                logger.info("credentialsEncryptedFlag: " + encryptedFlag);
                // The credential fields are optional. A length of 0 skips the field, and present
                // fields are logged as hex only.
                if (userDataSize > 0) {
                    userData = new byte[userDataSize];
                    bis.read(userData, 0, userDataSize);
                    logger.info("userData: " + MfTypeIOUtil.byteArrayToHexString(userData));
                }
                if (userNameSize > 0) {
                    userName = new byte[userNameSize];
                    bis.read(userName, 0, userNameSize);
                    logger.info("userName: " + MfTypeIOUtil.byteArrayToHexString(userName));
                }
                if (passwordSize > 0) {
                    password = new byte[passwordSize];
                    bis.read(password, 0, passwordSize);
                    logger.info("password: " + MfTypeIOUtil.byteArrayToHexString(password));
                }
                if (certificateAliasSize > 0) {
                    certificateAlias = new byte[certificateAliasSize];
                    bis.read(certificateAlias, 0, certificateAliasSize);
                    logger.info("certificateAlias: " + MfTypeIOUtil.byteArrayToHexString(certificateAlias));
                }
                if (keystorePathSize > 0) {
                    keystorePath = new byte[keystorePathSize];
                    bis.read(keystorePath, 0, keystorePathSize);
                    logger.info("keystorePath: " + MfTypeIOUtil.byteArrayToHexString(keystorePath));
                }
                if (keystorePasswordSize > 0) {
                    keystorePassword = new byte[keystorePasswordSize];
                    bis.read(keystorePassword, 0, keystorePasswordSize);
                    logger.info("keystorePassword: " + MfTypeIOUtil.byteArrayToHexString(keystorePassword));
                }
                if (certificateSize > 0) {
                    certificate = new byte[certificateSize];
                    bis.read(certificate, 0, certificateSize);
                    logger.info("certificate: " + MfTypeIOUtil.byteArrayToHexString(certificate));
                }

                break;
            case LEAVE_PDU:
                // A leave packet must not carry any of the six credential fields. Product fields
                // and user data are allowed.
                if (userNameSize != 0
                        || passwordSize != 0
                        || certificateAliasSize != 0
                        || keystorePathSize != 0
                        || keystorePasswordSize != 0
                        || certificateSize != 0) {
                    logger.info ("Unexpected filled size field for " + pduToString((short) msgType) + " packet.");
                    throw new IllegalArgumentException("Unexpected filled size field for " + pduToString((short) msgType) + " packet.");
                }
                if (productNameSize > 0) {
                    productName = new byte[productNameSize];
                    bis.read(productName, 0, productNameSize);
                    logger.info("productName: " + (new String(productName)) + " ==> "
                            + MfTypeIOUtil.byteArrayToHexString(productName));
                } else {
                    throw new IllegalArgumentException("productNameSize should be positive.");
                }
                if (productCodeNameSize > 0) {
                    productCodeName = new byte[productCodeNameSize];
                    bis.read(productCodeName, 0, productCodeNameSize);
                    logger.info("productCodeName: " + (new String(productCodeName)) + " ==> "
                            + MfTypeIOUtil.byteArrayToHexString(productCodeName));
                } else {
                    throw new IllegalArgumentException("productCodeNameSize should be positive.");
                }
                if (productPrefixSize > 0) {
                    productPrefix = new byte[productPrefixSize];
                    bis.read(productPrefix, 0, productPrefixSize);
                    logger.info("productPrefix: " + (new String(productPrefix)) + " ==> "
                            + MfTypeIOUtil.byteArrayToHexString(productPrefix));
                } else {
                    throw new IllegalArgumentException("productPrefixSize should be positive.");
                }
                if (productCollectionIdSize > 0) {
                    collectionId = new byte[productCollectionIdSize];
                    bis.read(collectionId, 0, productCollectionIdSize);
                    logger.info("productCollectionId: " + (new String(collectionId)) + " ==> "
                            + MfTypeIOUtil.byteArrayToHexString(collectionId));
                } else {
                    throw new IllegalArgumentException("productCollectionIdSize should be positive.");
                }
                if (uriSize > 0) {
                    uri = new byte[uriSize];
                    bis.read(uri, 0, uriSize);
                    logger.info("uri: " + (new String(uri)) + " ==> "
                            + MfTypeIOUtil.byteArrayToHexString(uri));
                } else {
                    throw new IllegalArgumentException("uriSize should be positive.");
                }
                // In a leave, the encrypted flag sits between the URI and the user data. Unlike in
                // a response, its value is not validated.
                encryptedFlag = MfTypeIOUtil.readShort(bis);
                logger.info("credentialsEncryptedFlag: " + encryptedFlag);
                if (userDataSize > 0) {
                    userData = new byte[userDataSize];
                    bis.read(userData, 0, userDataSize);
                    logger.info("userData: " + MfTypeIOUtil.byteArrayToHexString(userData));
                }
                // leaveType comes after the user data and must be 0 or 1. This flag and the
                // encrypted flag are the extra 4 bytes counted for a leave.
                leaveType = MfTypeIOUtil.readShort(bis);
                if (leaveType != 0 && leaveType != 1) {
                    throw new IllegalArgumentException("Invalid leaveType: " + leaveType);
                }
                logger.info("leaveType: " + leaveType);

                break;
            default:
                break;
        }


        // The reserved fields come last for every message type. They are read and logged as hex
        // whenever their length is non-zero.
        if (reserved1Size != 0) {
            reserved1 = new byte[reserved1Size];
            bis.read(reserved1, 0, reserved1Size);
            logger.info("reserved1: " + MfTypeIOUtil.byteArrayToHexString(reserved1));
        }

        if (reserved2Size != 0) {
            reserved2 = new byte[reserved2Size];
            bis.read(reserved2, 0, reserved2Size);
            logger.info("reserved2: " + MfTypeIOUtil.byteArrayToHexString(reserved2));
        }

        // Any unread byte left means the declared lengths and the type's layout disagree, so the
        // packet is rejected.
        if (bis.read() != - 1) {
            bis.close();
            bis = null;
            logger.info ("Packet is not a Java ES-MF multicast Packet (more data than expected!)");
            throw new IllegalArgumentException("Packet is not a Java ES-MF multicast Packet (more data than expected!)");
        }

        bis.close();
        bis = null;
    }

    /**
     * Handles the command-line options, then builds one Dump. The constructor starts a non-daemon
     * listening thread, so the process keeps running after main returns. -h or --help prints usage
     * and exits before any socket is created. Unrecognized arguments are ignored after printing a
     * notice.
     */
    public static void main(String args[]) {
         boolean disableLoopback = false;

         String usage =
             "Usage: Dump [options]\n" +
             "Where [options] are:\n" +
             "\t -h\t\t display this message\n" +
             "\t --help\t\t display this message - same with -h\n" +
             "\t -4\t\t set prefer IPv4\n" +
             "\t -6\t\t set prefer IPv6\n" +
             "\t -l\t\t don't use loopback interface (force!)\n";


         for (int i = 0; i < args.length; i++) {
             if (args[i].equals("-h")) {
                 System.err.println(usage);
                 return;
             }
             if (args[i].equalsIgnoreCase("--help")) {
                 System.err.println(usage);
                 return; }

             // The IP stack preference properties are set before any socket exists, because
             // networking reads them when it is first initialized.
             if (args[i].equals("-4")) {
            	 System.setProperty("java.net.preferIPv4Stack", "true");
            	 System.out.println("IPV4 is set");
             }
             else if (args[i].equals("-6")) {
            	 System.setProperty("java.net.preferIPv6Addresses", "true");
            	 System.out.println("IPV6 is set");
             }
	     else if (args[i].equals("-l")) {
            	disableLoopback = true;
		System.out.println("Disabling loopback interface");
             }
             else {
            	 System.out.println("Using Default");
             }
         }

         try {
            // Any failure during construction, for example a port already in use or an
            // unresolvable group, is printed, and main ends without a listener.
            new Dump(disableLoopback);
         }
         catch (Exception e) {
            e.printStackTrace();
         }

     }

    /**
     * Runnable handed to the listening thread. It only forwards to applyProtocol on the Dump it
     * was built with.
     */
    class ReceivedMsgObj implements Runnable {

        private Dump responder;

        ReceivedMsgObj (Dump responder) {
                this.responder = responder;
        }

        /**
         * Returns when applyProtocol's loop ends, which happens only after the stop flag is seen.
         * The socket is closed by then.
         */
        public void run() {
                responder.applyProtocol();
        }
    }

}
