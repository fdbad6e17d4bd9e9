/*
 * Joins the CIM network port statistics with the CMM_Statistic contract and adds the network
 * interface name, so a single object satisfies both parent types.
 */
package com.sun.cmm.statistics;

import com.sun.cmm.cim.statistics.CIM_NetworkPortStatistics;

/**
 * Represents Network Port information.
 * {@link com.sun.cmm.cim.statistics.CIM_NetworkPortStatistics} 
 */
public interface CMM_NetworkPortStats extends CIM_NetworkPortStatistics, CMM_Statistic {

    /**
     * CMM_LinuxNetworkPortStats declares its own constant that hides this one. Which string a
     * reader gets depends on the type named in the reference.
     */
    public static final String CMM_CREATIONCLASSNAME = "CMM_NetworkPortStats";
    
    /**
     * Gets the network interface name.
     *
     * @return name network interface..
     */
    public String getInterfaceName();
}
