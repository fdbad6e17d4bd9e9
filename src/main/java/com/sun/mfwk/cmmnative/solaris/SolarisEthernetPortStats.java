/*
 * Exposes the Ethernet counters of one named network port. Each getter passes the inherited
 * InterfaceName and a fixed statistic key to the inherited getKstat and returns the long it
 * yields. A static initializer loads the native libcmm_native library before any instance can be
 * built. It tries the configured 32-bit library directory first, then the library path. The
 * constructor builds an instance ID from the port name and the local host name, and toString
 * appends every counter to the parent's text, reading each one anew at call time.
 */
package com.sun.mfwk.cmmnative.solaris;

import com.sun.mfwk.config.MfConfig;

import java.net.InetAddress;

/**
 * Solaris Ethernet Port statistics.
 */
public class SolarisEthernetPortStats
    extends SolarisNetworkPortStats {

    /**
     * Loads the Common Native interface library from the configured directory,
     * falling back to the library path.
     */
    static {
        // The configuration is fetched once, and its getDirLib32 value is used both to build the
        // load path and to report a failed load.
        MfConfig                   mfConfig ;


        mfConfig = MfConfig.getConfig();

        // The catch names UnsatisfiedLinkError as well as Exception because System.load reports a
        // missing or unloadable file with that Error, which a plain Exception catch would let
        // escape.
        try {
            System.load(mfConfig.getDirLib32() + "/" + "libcmm_native.so" );
        }
        catch (Exception | UnsatisfiedLinkError e) {
            System.out.println("Wrong config, enable to load: '" +
                mfConfig.getDirLib32() + "/" + "libcmm_native.so" +
                     "'\nThe java exception is: " + e);
            // The bare name is mapped by the platform to libcmm_native.so and searched for on
            // java.library.path. If this also fails, its UnsatisfiedLinkError leaves the static
            // initializer, so the class cannot be initialized and cannot be used.
            System.loadLibrary( "cmm_native" );
        }
    }

    /**
     * The argument is given to the parent and built into the instance ID, while the getters read
     * InterfaceName rather than this argument.
     */
    public SolarisEthernetPortStats(String networkPortName) {

        // The parent constructor must run first, as Java requires, so that the inherited fields
        // exist before instanceID is assigned below.
        super(networkPortName);

        String          hostName;

        // This default stays in place whenever the host lookup below does not complete.
        hostName = "unknown";

        // getLocalHost can throw UnknownHostException, and any exception here is swallowed, so
        // construction never fails because of name lookup.
        try {
            hostName =  InetAddress.getLocalHost().getHostName();
        }
        catch ( Exception e ) {
            // keep "unknown" as the host name
        }

        // For port "hme0" on host "alpha" this yields
        // "com.sun.cmm.mfwk:name=hme0@alpha,type=CMM_SolarisEthernetPortStats". It is written into
        // the inherited instanceID field, replacing any value the parent left there.
        instanceID= "com.sun.cmm.mfwk:" +
            "name=" +
            networkPortName + "@" + hostName +
            ",type=" +
            "CMM_SolarisEthernetPortStats";

    }
    
    public String getCaption() {
        return "Ethernet Port";
    }
    
    public String getCreationClassName() {
        // This name is the same string used as the type part of instanceID, so the two stay in
        // step only if both are changed together.
        return "CMM_SolarisEthernetPortStats";
    }
    
    public String getElementName() {
        // With InterfaceName "hme0" the bracketed suffix reads " [hme0]", so the text varies per
        // port while the label stays fixed.
        return "Ethernet Port Statiscal Information" + " [" + InterfaceName + "]";
    }
    
    public String getInstanceID() {
        return instanceID;
    }

    /**
     * Reports the number of symbol errors detected on a particular interface.
     */
    public long getSymbolErrors() {
        // The key string is passed through unchanged, so it must match exactly the statistic name
        // getKstat looks up. Every getter below follows this same pattern with its own key.
        return getKstat(InterfaceName, "symbErr");
    }

    /**
     * Reports the number of misaligned frames received on a particular interface. An alignment error is a frame that does
     * not end with a whole number of bytes.
     */
    public long getAlignmentErrors() {
        return getKstat(InterfaceName, "alignErr");
    }

    /**
     * Reports the number of frames received on a particular interface that are an integral number of octets in length
     * but do not pass the FCS check.
     */
    public long getFCSErrors() {
        return getKstat(InterfaceName, "fcsErr");
    }

     /**
      * Reports the number of frames involved in a single collision, but successfully transmitted afterwards.
     */
    public long getSingleCollisionFrames() {
        return getKstat(InterfaceName, "collisions");
    }

     /**
      * Reports the number of frames involved in more than one collision, but successfully transmitted afterwards.
     */
    public long getMultipleCollisionFrames() {
        return getKstat(InterfaceName, "mulCol");
    }
    
     /**
      * Reports the number of times that the SQE Tests (also known as Heartbeat Tests) error is detected.
     */
    public long getSQETestErrors() {
        return getKstat(InterfaceName, "sqeErr");
    }

     /**
      * Reports the number of frames that have their first transmission attempt deferred because when they were ready, the
      * media was busy.
     */
    public long getDeferredTransmissions() {
        return getKstat(InterfaceName, "deferTX");
    }

     /**
      * Reports the number of late collisions detected on an interface.
     */
    public long getLateCollisions() {
        return getKstat(InterfaceName, "rxlateCol");
    }

     /**
      * Reports the number of frames that were transmitted unsuccessfully from a particular interface because of
      * excessive collisions.
     */
    public long getExcessiveCollisions() {
        return getKstat(InterfaceName, "excessiveCol");
    }

     /**
      * Reports the number of frames dropped from a particular interface because of an internal error in the transmit medium
      * access control (MAC) sublayer.
     */
    public long getInternalMACTransmitErrors() {
        return getKstat(InterfaceName, "outErr");
    }

     /**
      * Reports the number of frames dropped from a particular interface because of an internal error in the receive medium
      * access control (MAC) sublayer.
     */
    public long getInternalMACReceiveErrors() {
        return getKstat(InterfaceName, "inErr");
    }

     /**
      * Reports the number of carrier sense errors detected on a particular interface.
     */
    public long getCarrierSenseErrors() {
        return getKstat(InterfaceName, "carrierErr");
    }

     /**
      * Reports the number of frames received on a particular interface that exceed the maximum permitted frame size.
     */
    public long getFrameTooLongs() {
        return getKstat(InterfaceName, "toolongErr");
    }

     /**
      * Reports the total number of broadcast frames transmitted by a particular interface.
     */
    public long getBroadcastsTransmitted() {
        return getKstat(InterfaceName, "outBcast");
    }

     /**
      * Reports the total number of broadcast frames received by a particular interface. This number does not include
     * multicast frames.
     */
    public long getBroadcastsReceived() {
        return getKstat(InterfaceName, "inBcast");
    }

     /**
      * Reports the total number of multicast frames transmitted by a particular interface.
     */
    public long getMulticastsTransmitted() {
        return getKstat(InterfaceName, "outMcast");
    }

     /**
      * Reports the total number of multicast frames received by a particular interface. This number does not include
     * broadcast frames.
     */
    public long getMulticastsReceived() {
        return getKstat(InterfaceName, "inMcast");
    }

    /**
     * Reports the total number of outbound errors detected.
     */
    public long getTransmitErrors() {
        return getKstat(InterfaceName, "oerrors");
    }

    /**
     * Reports the total number of inbound errors detected.
     */
    public long getReceiveErrors() {
        return getKstat(InterfaceName, "ierrors");
    }

    /**
     * Each getter called below makes its own getKstat call, so the counters are read one after
     * another, not as one snapshot. Building this text costs one native read per line.
     */
    public String toString() {

            String                  string;


            // The parent's lines come first, and the added newline makes the Ethernet counters
            // start on a fresh line.
            string = super.toString() + "\n";

            // Every entry is indented by four spaces and ends in a newline, so the returned text
            // always ends with a line break after the last counter.
            string += "    SymbolErrors : " +
                getSymbolErrors() + "\n";

            string += "    AlignmentErrors : " +
                getAlignmentErrors() + "\n";

            string += "    FCSErrors : " +
                getFCSErrors() + "\n";

            string += "    SingleCollisionFrames : " +
                getSingleCollisionFrames() + "\n";

            string += "    MultipleCollisionFrames : " +
                getMultipleCollisionFrames() + "\n";

            string += "    SQETestErrors : " +
                getSQETestErrors() + "\n";

            string += "    LateCollisions : " +
                getLateCollisions() + "\n";

            string += "    InternalMACTransmitErrors : " +
                getInternalMACTransmitErrors() + "\n";

            string += "    InternalMACReceiveErrors : " +
                getInternalMACReceiveErrors() + "\n";

            string += "    DeferredTransmissions : " +
                getDeferredTransmissions() + "\n";

            string += "    ExcessiveCollisions : " +
                getExcessiveCollisions() + "\n";

            string += "    CarrierSenseErrors : " +
                getCarrierSenseErrors() + "\n";

            string += "    FrameTooLongs : " +
                getFrameTooLongs() + "\n";

            string += "    BroadcastsTransmitted : " +
                getBroadcastsTransmitted() + "\n";

            string += "    BroadcastsReceived : " +
                getBroadcastsReceived() + "\n";

            string += "    MulticastsTransmitted : " +
                getMulticastsTransmitted() + "\n";

            string += "    MulticastsReceived : " +
                getMulticastsReceived() + "\n";

            // The result is built by repeated string concatenation, which is adequate for this
            // fixed, small number of lines.
            return string;
    }
}
