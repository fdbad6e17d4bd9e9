/*
 * Describes one processor identified by its id. The name and instance id are built once from
 * os.arch, the id and the host name. The type, FPU, clock speed and state are read from the
 * processor's cpu_info kstat on each call, through the shared helpers of SolarisOperatingSystem.
 * refresh() only updates the last update time.
 */
package com.sun.mfwk.cmmnative.solaris;

import com.sun.cmm.CMM_Object;

import java.io.Serializable;
import java.net.InetAddress;
import java.util.Date;

/**
 * One processor of the Solaris node, described by the kstat
 * cpu_info:&lt;cpuId&gt;:cpu_info&lt;cpuId&gt;.
 */
public class SolarisProcessor implements CMM_Object, Serializable {

    private static final String domain = "com.sun.cmm.mfwk:";

    private int cpuID;
    private String procName = null;
    private String instanceID = null;
    /**
     * Fixed when the object is built; refresh() never changes it.
     */
    private Date Start = new Date();
    private Date Now = new Date();

    public SolarisProcessor(int cpuID) {
        this.cpuID = cpuID;
        String hostName = "unknown";
        try {
            hostName = InetAddress.getLocalHost().getHostName();
        } catch (Exception e) {
        }
        // With os.arch sparc, cpu 2 and host node1, the name is sparc_2@node1.
        procName = System.getProperty("os.arch") + "_" + cpuID + "@" + hostName;
        instanceID = domain + "name=" + procName + ",type=" + "CMM_SolarisProcessor";
    }

    private Object info(String stat) {
        // The kstat name repeats the id, so cpu 2 reads cpu_info:2:cpu_info2. A failed read
        // returns null.
        return SolarisOperatingSystem.kstatData("cpu_info", cpuID, "cpu_info" + cpuID, stat);
    }

    public String getCreationClassName() {
        return "CMM_SolarisProcessor";
    }

    public String getInstanceID() {
        return instanceID;
    }

    public String getName() {
        return procName;
    }

    public String getCaption() {
        return "Solaris Processor [" + procName + "]";
    }

    public int getCpuId() {
        return cpuID;
    }

    /** Processor type, e.g. sparcv9 or i386. */
    public String getCpuType() {
        // String.valueOf turns a failed read (null) into the text "null" instead of throwing.
        return String.valueOf(info("cpu_type"));
    }

    public String getFpuType() {
        return String.valueOf(info("fpu_type"));
    }

    /** Clock speed in MHz. */
    public int getCurrentClockSpeed() {
        // A failed read gives -1, so the reported speed is then -1.
        return (int) SolarisOperatingSystem.kstatLong("cpu_info", cpuID, "cpu_info" + cpuID, "clock_MHz");
    }

    /** State of the processor: on-line, off-line, ... */
    public String getState() {
        return String.valueOf(info("state"));
    }

    public Date getStartTime() {
        return Start;
    }

    public Date getLastUpdateTime() {
        return Now;
    }

    public void refresh() throws UnsupportedOperationException {
        Now = new Date();
    }

    public String toString() {
        String result = super.toString() + "\n";
        result += "  PROCESSOR " + cpuID + "\n";
        result += "  Name:" + getName() + "\n";
        result += "  InstanceID:" + getInstanceID() + "\n";
        result += "  CpuType:" + getCpuType() + "\n";
        result += "  FpuType:" + getFpuType() + "\n";
        result += "  ClockSpeed:" + getCurrentClockSpeed() + "\n";
        result += "  State:" + getState() + "\n";
        return result;
    }
}
