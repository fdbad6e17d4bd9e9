/*
 * A monitored Unix operating system.
 */
package com.sun.cmm;

import com.sun.cmm.cim.OSType;
import java.util.Date;

/**
 * Represent the CMM_UnixOperatingSystem interface in CMM
 */
public interface CMM_UnixOperatingSystem extends CMM_OperatingSystem {

    public static final String CMM_CREATIONCLASSNAME = "CMM_UnixOperatingSystem";

    /**
     * Returns the CS Creation Class Name.
     */
    public String getCSCreationClassName();

    /**
     * Returns the CS Name.
     */
    public String getCSName();

    /**
     * Returns the Current Time Zone.
     */
    public short getCurrentTimeZone();

    /**
     * Returns the Default Time Zone.
     */
    public String getDefaultTimeZone();

    /**
     * Returns the Free Physical Memory.
     */
    public long getFreePhysicalMemory();

    /**
     * Returns the Free Space In Paging Files.
     */
    public long getFreeSpaceInPagingFiles();

    /**
     * Returns the Free Virtual Memory.
     */
    public long getFreeVirtualMemory();

    /**
     * Returns the Last Boot Up Time.
     */
    public Date getLastBootUpTime();

    /**
     * Returns the Local Date Time.
     */
    public Date getLocalDateTime();

    /**
     * Returns the Max Number Of Processes.
     */
    public int getMaxNumberOfProcesses();

    /**
     * Returns the Max Process Memory Size.
     */
    public long getMaxProcessMemorySize();

    /**
     * Returns the Max Processes Per User.
     */
    public int getMaxProcessesPerUser();

    /**
     * Returns the Number Of Licensed Users.
     */
    public int getNumberOfLicensedUsers();

    /**
     * Returns the Number Of Processes.
     */
    public int getNumberOfProcesses();

    /**
     * Returns the Number Of Users.
     */
    public int getNumberOfUsers();

    /**
     * Returns the OS Type.
     */
    public OSType getOSType();

    /**
     * Returns the Other Type Description.
     */
    public String getOtherTypeDescription();

    /**
     * Returns the Release.
     */
    public String getRelease();

    /**
     * Returns the Size Stored In Paging Files.
     */
    public long getSizeStoredInPagingFiles();

    /**
     * Returns the Total Swap Space Size.
     */
    public long getTotalSwapSpaceSize();

    /**
     * Returns the Total Virtual Memory Size.
     */
    public long getTotalVirtualMemorySize();

    /**
     * Returns the Total Visible Memory Size.
     */
    public long getTotalVisibleMemorySize();

    /**
     * Returns the Version.
     */
    public String getVersion();

    /**
     * Returns the Distributed.
     */
    public boolean isDistributed();

    /**
     * Returns the Max File Descriptor Count.
     */
    public long getMaxFileDescriptorCount();

    /**
     * Returns the Load Average One Minute.
     */
    public double getLoadAverageOneMinute();

    /**
     * Returns the Load Average Five Minutes.
     */
    public double getLoadAverageFiveMinutes();

    /**
     * Returns the Load Average Fifteen Minutes.
     */
    public double getLoadAverageFifteenMinutes();

    /**
     * Returns the Allocated Swap Space.
     */
    public long getAllocatedSwapSpace();

    /**
     * Returns the Reserved Swap Space.
     */
    public long getReservedSwapSpace();

    /**
     * Returns the Buffers Physical Memory.
     */
    public long getBuffersPhysicalMemory();

    /**
     * Returns the Cached Physical Memory.
     */
    public long getCachedPhysicalMemory();

    /**
     * Returns the Shared Physical Memory.
     */
    public long getSharedPhysicalMemory();

    /**
     * Returns the User Time.
     */
    public long getUserTime();

    /**
     * Returns the System Time.
     */
    public long getSystemTime();

    /**
     * Returns the Idle Time.
     */
    public long getIdleTime();

    /**
     * Returns the Total Time.
     */
    public long getTotalTime();

    /**
     * Returns the Wait Time.
     */
    public long getWaitTime();

    /**
     * Returns the Running Process Count.
     */
    public int getRunningProcessCount();

    /**
     * Returns the Sleeping Process Count.
     */
    public int getSleepingProcessCount();

    /**
     * Returns the Stopped Process Count.
     */
    public int getStoppedProcessCount();

    /**
     * Returns the Zombie Process Count.
     */
    public int getZombieProcessCount();

    /**
     * Returns the Total Process Count.
     */
    public int getTotalProcessCount();

    /**
     * Returns the All Process Ids.
     */
    public long[] getAllProcessIds();

    /**
     * Returns the Page Size.
     */
    public int getPageSize();

    /**
     * Returns the Used Swap Space.
     */
    public long getUsedSwapSpace();

    /**
     * Returns the Available Swap Space.
     */
    public long getAvailableSwapSpace();

    /**
     * Returns the Other Version Description.
     */
    public String getOtherVersionDescription();

    /**
     * Returns the Major Release.
     */
    public long getMajorRelease();

    /**
     * Returns the Minor Release.
     */
    public long getMinorRelease();

    /**
     * Returns the Minor Minor Release.
     */
    public long getMinorMinorRelease();

    /**
     * Returns the Boot Up Time.
     */
    public long getBootUpTime();

    /**
     * Returns the My Committed Virtual Memory Size Bytes.
     */
    public long getMyCommittedVirtualMemorySizeBytes();

    /**
     * Returns the Free Memory.
     */
    public long getFreeMemory();

    /**
     * Returns the Total Swap Space Size Bytes.
     */
    public long getTotalSwapSpaceSizeBytes();

    /**
     * Returns the Free Swap Space Size Bytes.
     */
    public long getFreeSwapSpaceSizeBytes();

    /**
     * Returns the My Process Cpu Time.
     */
    public long getMyProcessCpuTime();

    /**
     * Returns the Free Physical Memory Size Bytes.
     */
    public long getFreePhysicalMemorySizeBytes();

    /**
     * Returns the Total Physical Memory Size Bytes.
     */
    public long getTotalPhysicalMemorySizeBytes();

    /**
     * Returns the My Open File Descriptor Count.
     */
    public long getMyOpenFileDescriptorCount();
}
