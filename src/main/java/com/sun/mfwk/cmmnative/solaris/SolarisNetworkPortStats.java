/*
 * Reports packet and byte counters for one named network interface, together with identity strings
 * built from that name and the local host name. Byte counts and non-loopback packet counts come
 * from a native library through getKstat, which returns 0 whenever the library failed to load. For
 * "lo0", packet counts are first read through the kstat chain in kc by getLongValue, with the
 * native call as the fallback. A timestamp taken at construction and on each refresh serves as the
 * statistic time.
 */
package com.sun.mfwk.cmmnative.solaris;

import com.sun.mfwk.cmmnative.solaris.kstat.Kstat;
import com.sun.mfwk.cmmnative.solaris.kstat.KstatChainUpdateException;
import com.sun.mfwk.cmmnative.solaris.kstat.KstatCtl;
import com.sun.mfwk.cmmnative.solaris.kstat.KstatException;
import com.sun.mfwk.cmmnative.solaris.kstat.KstatOpenException;
import com.sun.mfwk.cmmnative.solaris.kstat.KstatTypeNotSupportedException;
import com.sun.mfwk.cmmnative.utils.UnsignedInt64;
import com.sun.mfwk.config.MfConfig;

import java.math.BigInteger;
import java.net.InetAddress;
import java.util.Date;

import javax.management.InvalidAttributeValueException;

public class SolarisNetworkPortStats implements  com.sun.cmm.CMM_Object, java.io.Serializable {

    public KstatCtl kc;

    protected final String domain = "com.sun.cmm.mfwk:";

    private String hostName = "unknown";
    private String netName = "unknown";
    protected String instanceID = "unknown";

    protected String InterfaceName = null;

    /**
     * Set once by the static initializer and read by getKstat to decide whether the native method
     * may be called.
     */
    private static boolean library_loaded = false;

    private Date Start = new Date();
    private Date Now = new Date();

    // New utility for grabbing netdevice values.
    public static long getKstat(String nicName, String item)
    {
    	// Stays 0 when the library is not loaded, so callers get zero counters instead of an
    	// error.
    	long netValue = 0;    
        if (library_loaded) {
        	netValue = getKstatInfo(nicName,item);
        }
    	return  netValue;
  	}
        
    private static final BigInteger MILLION = BigInteger.valueOf(1000000L);
    private long SnapTime = System.currentTimeMillis();
    
    static {
        MfConfig config = MfConfig.getConfig();
        try {
        	// The configured absolute path is tried first; if that fails with an UnsatisfiedLinkError, the
        	// library is searched by name on the library path instead.
        	try {
 	   		System.load(config.getDirLib32()+"/libcmm_native.so");
        	}
		catch (Exception | UnsatisfiedLinkError e) {
        	System.out.println ("Wrong config, enable to load: '" + config.getDirLib32() + "/libcmm_native.so'" + "\n" +
        		       "The java exception is: " + e);
        	System.loadLibrary("cmm_native");
        	}
        	// Reached only when one of the loads returned without an exception escaping.
        	library_loaded = true;
        } catch (Exception | UnsatisfiedLinkError ex) {
	}
    }
    
    public SolarisNetworkPortStats (String interfaceName) {
        try {
            // On failure hostName keeps "unknown", so the names become for example "hme0@unknown".
            hostName = InetAddress.getLocalHost().getHostName();
        } catch (Exception ex) {
        }
        // Setup the stats.
	InterfaceName = interfaceName;
        netName = InterfaceName + "@" + hostName;
        // With interface "hme0" on host "hostA" this gives
        // "com.sun.cmm.mfwk:name=hme0@hostA,type=CMM_SolarisNetworkPortStats".
        instanceID = domain + "name=" + netName + ",type=" + "CMM_SolarisNetworkPortStats";
	// Needed for real KSTAT library calls.
        try {
            kc = new KstatCtl();
            if (kc != null)
            {
                kc.chainUpdate();
            }
        } catch(KstatChainUpdateException e){
        } catch(KstatOpenException e) {
            // A failed chain update keeps kc, but a failed open nulls it, so later kstat reads
            // throw and callers fall back.
            kc = null;
        }
    }
    
    public long getLongValue(String Module, String _Name, String Name)
				throws KstatTypeNotSupportedException,
				       KstatException,
				       NullPointerException {
	long value = 0L;
	// The chain is updated before each lookup so the read sees the current kstat set; the lookup
	// always uses instance 0.
	kc.chainUpdate();
	Kstat ks = kc.lookup(Module, 0, _Name);
	ks.read();
	Object v = ks.getValue(Name);
	// Double values are truncated toward zero, and value types other than the three handled leave
	// the result at 0.
	if (v instanceof Long)
	    value = ((Long)v).longValue();
	else if (v instanceof Double)
	    value = ((Double) v).longValue();
	else if (v instanceof UnsignedInt64)
	    value = ((UnsignedInt64)v).longValue();
	return value;
    }

    public String getCaption() {
	return "SolarisNetwork Port Stats";
    }
    
    public String getCreationClassName() {
	    return "CMM_SolarisNetworkPortStats";
    }
    
    public String getDescription() {
	    return "A class derived from NetworkPortStats to represents the NIC Statistics.";
    }
    
    public String getElementName() {
	    return ("Network Port [" + InterfaceName + "]");
    }
    
    public String getInstanceID() {
	    return instanceID;
    }
    
    public String getInterfaceName() {
	    return InterfaceName;
    }
    
    public String getName() {
	    return netName;
    }
    
    public long getBytesTransmitted() {
	    return getKstat(InterfaceName, "outOctets");
    }
    
    public long getBytesReceived() {
    	return getKstat(InterfaceName, "inOctets");

    }
    
    public long getPacketsTransmitted() {

        long tmpV = 0L;
        long PT = 0L;

        // The check ignores case, so "LO0" also takes the kstat path, which looks up the name as
        // given.
        if (InterfaceName.equalsIgnoreCase("lo0")) {
           try {
              PT = getLongValue("lo",InterfaceName, "opackets");
           } catch (Exception e) {
              // Any failure of the kstat read, including a null kc, drops to the native call with
              // "lo" as the device name.
              PT = getKstat("lo", "outPack");
           }

           return PT;
        } else {
           return getKstat(InterfaceName, "outPack");
        }
    }
    
    public long getPacketsReceived() {

        long tmpV = 0L;
        long PR = 0L;

        if (InterfaceName.equalsIgnoreCase("lo0")) {
           try {
              PR = getLongValue("lo",InterfaceName, "ipackets");
           } catch (Exception e) {
              PR = getKstat("lo", "inPack");
           }
           return PR;
        } else { 
           return getKstat(InterfaceName, "inPack");
        }
    }
    
    public long getSampleInterval() {
        return 0L;
    }
    
    public Date getStatisticTime() {
        // A new Date is built from the snapshot time taken at construction or at the last refresh.
        return new Date(SnapTime);
    }
    
    public Date getStartStatisticTime() {
        Date startTime = null;
        try {
            // boot_time in seconds is scaled to milliseconds, so 1,000 becomes 1,000,000.
            long binaryBootTime = getLongValue("unix","system_misc", "boot_time")*1000;
            Kstat ks = kc.lookup("lo", 0, "lo0");
            ks.read();
            // The loopback kstat creation value is divided by a million, so 5,000,000,000 adds
            // 5,000 and gives a start of 1,005,000 milliseconds.
            BigInteger nts = ks.getCreationTime().getValue().divide(MILLION);
            startTime = new Date(binaryBootTime + nts.longValue());
        } catch (Exception ex) {
            // If any step fails, the time this object was constructed is used instead.
            startTime = Start;
        }
        return startTime;
    }
    
    public com.sun.cmm.statistics.TimeUnit getTimeUnit() {
	    return com.sun.cmm.statistics.TimeUnit.MILLISECONDS;
    }
    
    public void refresh() throws UnsupportedOperationException {
        SnapTime = System.currentTimeMillis();
    }
    
    public int resetSelectedStats(String[] selection) throws UnsupportedOperationException, InvalidAttributeValueException {
        // The selection is not examined; only the snapshot time and Now are renewed, and 0 is
        // always returned.
        refresh();
        Now = new Date();
        return 0;
    }
    
    public String toString() {
        
        String s = super.toString()+"\n";
        s+="    Caption : "+getCaption()+"\n";
        s+="    CreationClassName : "+getCreationClassName()+"\n";
        s+="    Description : "+getDescription()+"\n";
        s+="    ElementName : "+getElementName()+"\n";
        s+="    InstanceID : "+getInstanceID()+"\n";
        s+="    Name : "+getName()+"\n";
        // Each counter line performs a fresh native or kstat read, so the output reflects values
        // at the time of the call.
        s+="    PacketsTransmitted : "+getPacketsTransmitted()+"\n";
        s+="    PacketsReceived : "+getPacketsReceived()+"\n";
        s+="    BytesTransmitted : "+getBytesTransmitted()+"\n";
        s+="    BytesReceived : "+getBytesReceived()+"\n";
        return s;
    }

    private native static long getKstatInfo(String name,String fld);
    
}
