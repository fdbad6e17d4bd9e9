/*
 * Describes the local machine as one shared object. The host name is resolved once, when the class
 * is initialised, and fixed into the instance id. The processor ids and file system names are
 * fetched from the native layer through Utils on every call. refresh() only moves the last update
 * time, and nothing is cached, so those getters and toString report what the native layer returns
 * at that moment.
 */
package com.sun.mfwk.cmmnative.solaris;

import com.sun.cmm.CMM_Object;

import java.io.Serializable;
import java.net.InetAddress;
import java.util.Date;

/**
 * The Solaris node (a single instance, see getSolarisComputerSystem()):
 * the container of the processors, ports and the operating system.
 */
public class SolarisComputerSystem implements CMM_Object, Serializable {

    private static final String domain = "com.sun.cmm.mfwk:";
    /**
     * Created eagerly at class initialisation, so the host lookup in the constructor runs once and
     * every caller shares this instance.
     */
    private static SolarisComputerSystem currentCS = new SolarisComputerSystem();

    private String hostName = "unknown";
    private String instanceID = null;
    private Date Now = new Date();

    private SolarisComputerSystem() {
        try {
            // Any lookup failure is swallowed and hostName keeps "unknown". On host node1 the id
            // becomes com.sun.cmm.mfwk:name=node1,type=CMM_SolarisComputerSystem.
            hostName = InetAddress.getLocalHost().getHostName();
        } catch (Exception e) {
        }
        instanceID = domain + "name=" + hostName + ",type=" + "CMM_SolarisComputerSystem";
    }

    /** Returns the unique Solaris Computer System element. */
    public static SolarisComputerSystem getSolarisComputerSystem() {
        return currentCS;
    }

    public String getCreationClassName() {
        return "CMM_SolarisComputerSystem";
    }

    public String getInstanceID() {
        return instanceID;
    }

    public String getName() {
        return hostName;
    }

    public String getCaption() {
        return "Solaris Computer System [" + System.getProperty("os.arch") + "]";
    }

    /** Ids of the processors, from the native layer. */
    public int[] getIntCPUIds() {
        return Utils.getIntCPUIds();
    }

    public int getNumberOfProcessors() {
        return getIntCPUIds().length;
    }

    public String[] getFSNames() {
        return Utils.getFSNames();
    }

    public Date getLastUpdateTime() {
        return Now;
    }

    public void refresh() throws UnsupportedOperationException {
        Now = new Date();
    }

    public String toString() {
        String result = super.toString() + "\n";
        result += "  COMPUTER SYSTEM INFO\n";
        result += "  Name:" + getName() + "\n";
        result += "  InstanceID:" + getInstanceID() + "\n";
        result += "  Caption:" + getCaption() + "\n";
        // The ids are read once here, so the printed count and the listed CPUs come from the same
        // native call.
        int[] ids = getIntCPUIds();
        result += "  NumberOfProcessors:" + ids.length + "\n";
        for (int i = 0; i < ids.length; i++) {
            result += "  CPU " + i + " : " + ids[i] + "\n";
        }
        String[] fss = getFSNames();
        for (int i = 0; i < fss.length; i++) {
            result += "  FS " + i + " : " + fss[i] + "\n";
        }
        return result;
    }
}
