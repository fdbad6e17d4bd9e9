package com.sun.mfwk.cmmnative.solaris;

/**
 * A Solaris Ethernet port: a network port other than the loopback.
 */
public class SolarisEthernetPort extends SolarisNetworkPort {

    public SolarisEthernetPort(String devId) {
        super(devId);
        instanceID = domain + "name=" + getName() + ",type=" + "CMM_SolarisEthernetPort";
    }

    public String getCreationClassName() {
        return "CMM_SolarisEthernetPort";
    }

    public String getCaption() {
        return "Ethernet Port";
    }
}
