/*
 * An HP-UX host.
 */
package com.sun.cmm;

import com.sun.cmm.cim.PowerState;
import com.sun.cmm.cim.ResetCapability;
import com.sun.cmm.cim.WakeUpType;
import java.util.List;
import java.util.Set;

/**
 * Represent the CMM_HPUXComputerSystem interface in CMM
 */
public interface CMM_HPUXComputerSystem extends CMM_UnitaryComputerSystem {

    public static final String CMM_CREATIONCLASSNAME = "CMM_HPUXComputerSystem";

    /**
     * Returns the Dedicated.
     */
    public Set getDedicated();

    /**
     * Returns the Number Of File System.
     */
    public int getNumberOfFileSystem();

    /**
     * Returns the File System Count.
     */
    public int getFileSystemCount();

    /**
     * Returns the Partition Count.
     */
    public int getPartitionCount();

    /**
     * Returns the Identifying Descriptions.
     */
    public String[] getIdentifyingDescriptions();

    /**
     * Returns the Initial Load Info.
     */
    public String[] getInitialLoadInfo();

    /**
     * Returns the Last Load Info.
     */
    public String getLastLoadInfo();

    /**
     * Returns the Address.
     */
    public String getAddress();

    /**
     * Returns the Number Of Network Interface.
     */
    public int getNumberOfNetworkInterface();

    /**
     * Returns the Other Dedicated Descriptions.
     */
    public String[] getOtherDedicatedDescriptions();

    /**
     * Returns the Other Identifying Info.
     */
    public String[] getOtherIdentifyingInfo();

    /**
     * Returns the Total Physical Memory.
     */
    public long getTotalPhysicalMemory();

    /**
     * Returns the Power State.
     */
    public PowerState getPowerState();

    /**
     * Returns the Number Of Processors.
     */
    public int getNumberOfProcessors();

    /**
     * Returns the Reset Capability.
     */
    public ResetCapability getResetCapability();

    /**
     * Returns the Wake Up Type.
     */
    public WakeUpType getWakeUpType();

    /**
     * Returns the Host Id.
     */
    public String getHostId();

    /**
     * Returns the CPU Ids.
     */
    public String[] getCPUIds();

    /**
     * Returns the FS Names.
     */
    public String[] getFSNames();

    /**
     * Returns the Disk Names.
     */
    public String[] getDiskNames();

    /**
     * Returns the IF Names.
     */
    public List getIFNames();

    /**
     * Returns the Domain.
     */
    public String getDomain();
}
