/*
 * Reports the identity and run-time facts of the local operating system. Name, version and type
 * come from system properties, and the install date from the timestamp of /etc/release or a native
 * call. Boot time comes from a kstat and the process count from /proc. SolarisOperatingSystemStats
 * and SolarisProcessor read their kstats through the package-level kstatData and kstatLong
 * helpers. Only the host name and instance id are fixed at construction; the other values are read
 * again on each call, and refresh() only updates the last update time.
 */
package com.sun.mfwk.cmmnative.solaris;

import com.sun.cmm.CMM_Object;
import com.sun.cmm.cim.OSType;
import com.sun.mfwk.cmmnative.solaris.kstat.Kstat;
import com.sun.mfwk.cmmnative.solaris.kstat.KstatCtl;
import com.sun.mfwk.cmmnative.utils.DirFilter;

import java.io.File;
import java.io.Serializable;
import java.net.InetAddress;
import java.util.Date;

/**
 * The running Solaris Operating System (a single instance, see getDefault()).
 * Its values come from /etc/release, /proc and the kstat unix:0:system_misc.
 */
public class SolarisOperatingSystem implements CMM_Object, Serializable {

    private static final String domain = "com.sun.cmm.mfwk:";
    private static SolarisOperatingSystem defaultOS = new SolarisOperatingSystem();

    private String hostName = "unknown";
    private String instanceID = null;
    private Date Now = new Date();

    private SolarisOperatingSystem() {
        try {
            hostName = InetAddress.getLocalHost().getHostName();
        } catch (Exception e) {
        }
        // getName() is called from the constructor after hostName is set. With os.name SunOS on
        // host node1, the id ends in name=SunOS@node1,type=CMM_SolarisOperatingSystem.
        instanceID = domain + "name=" + getName() + ",type=" + "CMM_SolarisOperatingSystem";
    }

    /** Returns the running Solaris Operating System. */
    public static SolarisOperatingSystem getDefault() {
        return defaultOS;
    }

    /** Installation date (ms) from the native layer, when /etc/release is absent. */
    public static native long getInstallDate0();

    /**
     * Returns a value of a named kstat (Long, UnsignedInt64 or String), or null
     * when it cannot be read.
     */
    static Object kstatData(String module, int instance, String name, String stat) {
        try {
            // Nothing is kept between calls: each value is looked up and read afresh. Any
            // exception from lookup, read or getData turns into a null result.
            KstatCtl kc = new KstatCtl();
            Kstat ks = kc.lookup(module, instance, name);
            ks.read();
            return ks.getData(stat);
        } catch (Exception e) {
            return null;
        }
    }

    /** Returns a numeric kstat value, or -1. */
    static long kstatLong(String module, int instance, String name, String stat) {
        Object v = kstatData(module, instance, name, stat);
        // Only a Number result is converted. A String, or the null of a failed read, gives -1, and
        // callers such as the stats sums add that -1 in as it is.
        return (v instanceof Number) ? ((Number) v).longValue() : -1;
    }

    public String getCreationClassName() {
        return "CMM_SolarisOperatingSystem";
    }

    public String getInstanceID() {
        return instanceID;
    }

    public String getName() {
        return System.getProperty("os.name") + "@" + hostName;
    }

    public String getCaption() {
        return "Solaris Operating System";
    }

    public String getCSCreationClassName() {
        return "CMM_SolarisComputerSystem";
    }

    public String getCSName() {
        return hostName;
    }

    public OSType getOSType() {
        return OSType.SOLARIS;
    }

    public String getVersion() {
        return System.getProperty("os.version");
    }

    public Date getInstallDate() {
        File f = new File("/etc/release");
        // The modification time of /etc/release stands in for the install date; the native layer
        // is asked only when that file is absent.
        if (f.exists()) {
            return new Date(f.lastModified());
        }
        return new Date(getInstallDate0());
    }

    public Date getLastBootUpTime() {
        // boot_time is in seconds and Date takes milliseconds, hence the factor 1000. A failed
        // read gives -1, which becomes -1000 ms.
        return new Date(kstatLong("unix", 0, "system_misc", "boot_time") * 1000L);
    }

    public Date getLocalDateTime() {
        return new Date();
    }

    public int getNumberOfProcesses() {
        return (new File("/proc")).list(new DirFilter()).length;
    }

    public Date getLastUpdateTime() {
        return Now;
    }

    public void refresh() throws UnsupportedOperationException {
        Now = new Date();
    }

    public String toString() {
        String result = super.toString() + "\n";
        result += "  OPERATING SYSTEM INFO\n";
        result += "  Name:" + getName() + "\n";
        result += "  InstanceID:" + getInstanceID() + "\n";
        result += "  Version:" + getVersion() + "\n";
        result += "  InstallDate:" + getInstallDate() + "\n";
        result += "  LastBootUpTime:" + getLastBootUpTime() + "\n";
        result += "  NumberOfProcesses:" + getNumberOfProcesses() + "\n";
        return result;
    }
}
