package com.sun.mfwk.discovery;

/** 
 * Management Interface that should be implemented by the discovery service 
 */
public interface MfDiscoveryServiceMBean {
    
    /**
     * Returns the port used by the multicast group to send its message.
     * @return The port of the multicast message.
     */
    int getMulticastPort();
    
    /**
     * Returns the address of the multicast group.
     * @return The network interface on which the message is sent
     */
    String getMulticastGroup();
    
    /**
     * Returns the version of the discovery MBean
     * @return The version of the discoery service
     */
    Short getVersion();
    
}//end MfDiscoveryServiceMBean
