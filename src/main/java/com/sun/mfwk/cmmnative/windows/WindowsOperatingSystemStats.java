package com.sun.mfwk.cmmnative.windows;

import com.sun.cmm.CMM_Object;
import com.sun.cmm.statistics.TimeUnit;

import java.io.Serializable;
import java.math.BigInteger;
import java.net.InetAddress;
import java.util.Date;
import java.util.Vector;

import javax.management.InvalidAttributeValueException;

/**
 * A class derived from OperatingSystemStats to provide 
 * Statiscal Information for a running Windows OS .<p>
 */

public class WindowsOperatingSystemStats implements CMM_Object, Serializable {

    private static WindowsOperatingSystemStats defaultOSStats = new WindowsOperatingSystemStats();
    
    static final private int FSHIFT = 8;                /* nbits of fractional precision */
  static final private int FSCALE = (1 << FSHIFT);     /* 1.0, scaling hint */
 private static final BigInteger MILLION = BigInteger.valueOf(1000000l);
    private static final String domain = "com.sun.cmm.mfwk:";
    private String instanceID = null;
    
    private String hostName = "unknown";
    
    private Date Start = new Date();
    private Date Now = new Date();
    
    private long SnapTime = System.currentTimeMillis();
 
    
    private long currentTime = 0;
    private long bootTime = 0;
  /**
   * A count of the total number of pages paged-in - since system boot.
   */
    private long pagesPagedIn = 0;
  /**
   * A count of the total number of pages paged-out - since system boot.
   */
    private long pagesPagedOut = 0;
  /**
   * A count of the total number of pages swapped-in - since system boot.
   */
    private long pagesSwappedIn = 0;
  /**
   * A count of the total number of pages swapped-out - since system boot.
   */
    private long pagesSwappedOut = 0;
  /**
   * The number of kernel processes in the Run Queue for the last 1 minute of activity.
   */
    private double avgRunQLengthForOneMinute = 0.0;
  /**
   * The number of kernel processes in the Run Queue for the last 5 minutes of activity.
   */
    private double avgRunQLengthForFiveMinutes = 0.0;
  /**
   * The number of kernel processes in the Run Queue for the last 15 minutes of activity.
   */
    private double avgRunQLengthForFifteenMinutes = 0.0;
    
  /**
   * The count of the total number of interrupts.
   */
    private long interruptsCount = 0;
  /**
   * The count of the total number of context switches.
   */
    private long contextSwitchCount = 0;
  /**
   * The count of the total number of system calls.
   */
    private long syscallCount = 0;
    
  /**
   * A count of the total number of inbound packets - since system boot.
   */
    private long totalInputPackets = 0;
  /**
   * A count of the total number of outbound packets  - since system boot.
   */
    private long totalOutputPackets = 0;
  /**
   * A count of the total number of input errors - since system boot.
   */
    private long totalInputErrors = 0;
  /**
   * A count of the total number of output errors  - since system boot.
   */
    private long totalOutputErrors = 0;
  /**
   * A count of the total number of packet collisions  - since system boot.
   */
    private long totalPacketCollisions = 0;
  /**
   * Total CPU time for user processes.
   */
    private long userTime = 0;
  /**
   * Total CPU time for system & kernel processes.
   */
    private long systemTime = 0;
  /**
   * Total CPU time spent waiting for I/O to complete.
   */
    private long waitTime = 0;
  /**
   * Total CPU idle time.
   */
    private long idleTime = 0;
  /**
   * The number of threads in the Run Queue.
   */
    private long runqueueThreadCount = 0;
  /**
   * The number of threads Blocked on I/O.
   */
    private long blockedThreadCount = 0;
  /**
   * The number of threads that are swapped-out.
   */
    private long swappedThreadCount = 0;
  /**
   * The number of page faults per second.
   */
    private long pageFaults = 0;
  /**
   * The number of page reclaims per second.
   */
    private long pageReclaims = 0;
    private Vector netifs = new Vector();
    private int[] cpuids;
    private String[] fsnames;
    private String[] ddnames;
    
    
  /**
   * Retrieve a singleton instance of this class.
   *
   * @return class instance
   */

    public static WindowsOperatingSystemStats getDefault() {
      return defaultOSStats;
    }

  /**
   * Initialize.
   */
   
    private WindowsOperatingSystemStats() {
    
	
	try {
	    hostName  = InetAddress.getLocalHost().getHostName();
	} catch (Exception e) {
	}
	String os = System.getProperty("os.name");
        
	instanceID = new StringBuffer()
			    .append(domain)
			    .append("name=")
			    .append(os)
			    .append("@")
			    .append(hostName)
			    .append(",type=CMM_WindowsOperatingSystemStats").toString();   
	initialize();     
    }

    // reset data members appropriately
    public void initialize() {

	SnapTime = 0;

	totalInputPackets = 0;
	totalOutputPackets = 0;
	totalInputErrors = 0;
	totalOutputErrors = 0;

    	totalPacketCollisions = 0;
	
	userTime = 0;
	systemTime = 0;
	waitTime = 0;
	idleTime = 0;
	
	interruptsCount = 0;
	syscallCount = 0;
	contextSwitchCount = 0;

	currentTime  = 0;
	
	pagesPagedIn  = 0;
	pagesPagedOut  = 0;
	pagesSwappedIn = 0;
	pagesSwappedOut = 0;
	
	avgRunQLengthForOneMinute = 0.0;
	avgRunQLengthForFiveMinutes = 0.0;
	avgRunQLengthForFifteenMinutes = 0.0;

	runqueueThreadCount  = 0;
	blockedThreadCount  = 0;
	swappedThreadCount = 0;

	pageFaults = 0;
	pageReclaims = 0;
	
    }

  /**
   * A string describing the object.
   */
    public String getCaption() {
      return "Windows Operating System Statistical Information";
    }
  /**
   * A string indicating the object class.
   */
    public String getCreationClassName() {
      return "CMM_WindowsOperatingSystemStats";
    }
  /**
   * A string describing the object.
   */
    public String getDescription() {
      return "A class derived from OperatingSystemStats to provide Statiscal Information for a running Windows OS .";
    }
  /**
   * A string containing a human-readable name for the object.
   */
    public String getElementName() {
      return "Windows Operating System Stats";
    }


  /**
   * A string containing the name of the Operating System.
   */
   
    public String getName()  {
      return new StringBuffer()
		    .append(System.getProperty("os.name"))
		    .append("@").append(hostName).toString();
    }
  /**
   * The Operating System instance identifier.
   */
    public String getInstanceID() {
	return instanceID;
    }

  public long getLongValue(String name, int key, String strkey, String arg) {
      return 0;
  }
  public long readLongValue(String name, int key, String strkey, String arg) {
      return 0;
  }

  /**
   * The number of milliseconds that the CPU has spent in USER State (#) 
   */
    public long getUserTime() {
      return 0;
    }

  /**
   * The number of milliseconds that the CPU has spent in SYSTEM State (#) 
   */
    public long getSystemTime() {
    	return 0;
    }

  /**
   * The number of milliseconds that the CPU has spent WAITING (#)
   */
    public long getWaitTime() {
	return 0;
    }

  /**
   * The number of milliseconds that the CPU has spent IDLE (#)
   */
    public long getIdleTime() {
      return 0;
    }
  /**
   * The Total time that the CPU has been running (#)
   */
    public long getTotalTime() {
      return 0;
    }

  /**
   * Count of number of interrupts (#)
   */
    public long getInterruptsCount() {
      return 0;
    }

  /**
   * Count of number of system calls (#)
   */
    public long getSysCallsCount() {
	return 0;
    }
  /**
   * Count of number of context switches (#)
   */
    public long getContextSwitchCount() {
	return 0;
    }
  /**
   * Count of the total number of inbound packets - since system boot. (Packets)
   */
    public long getTotalInputPackets() {
	return 0;
    }
  /**
   * Count of the total number of outbound packets  - since system boot. (Packets)
   */
    public long getTotalOutputPackets() {
      return 0;
    }
  /**
   * Count of the total number of input errors - since system boot. (Packets)
   */
    public long getTotalInputErrors() {
	return 0;
    }
  /**
   * Count of the total number of output errors  - since system boot. (Packets)
   */
    public long getTotalOutputErrors() {
    	return 0;
    }
  /**
   * Count of the total number of packet collisions  - since system boot. (Packets)
   */
    public long getTotalPacketCollisions() {
      return 0;
    }
  /**
   * The current Operating System date and time.
   */
    public Date getCurrentTime() {
      return new Date();
    }
  /**
   * The date and time that the Operating System was last booted.
   */
    public Date getBootTime() {
	return new Date();
    }
  /**
   * Count of the total number of pages paged-in - since system boot. (Pages)
   */
    public long getPagesPagedIn() {
      return 0;
    }
  /**
   * Count of the total number of pages paged-out - since system boot. (Pages)
   */
    public long getPagesPagedOut() {
      return 0;
    }
  /**
   * Count of the total number of pages swapped-in - since system boot. (Pages)
   */
    public long getPagesSwappedIn() {
      return 0;
    }
  /**
   * Count of the total number of pages swapped-out - since system boot. (Pages)
   */
    public long getPagesSwappedOut() {
      return 0;
    }
  /**
  * The number of kernel processes in the Run Queue for the last 1 minute of activity.  <p>
   */
    public double getAvgRunQLengthForOneMinute() {
long x;
      return 0.0;
    }
  /**
  * The number of kernel processes in the Run Queue for the last 5 minutes of activity. <p>
   */
    public double getAvgRunQLengthForFiveMinutes() {
long x;
      return 0.0;
    }
  /**
  * The number of kernel processes in the Run Queue for the last 15 minutes of activity. <p>
   */
    public double getAvgRunQLengthForFifteenMinutes() {
long y;
      return 0.0;
    }
  /**
  * The number of threads in the Run Queue.
   */

    public long getRunQueueThreadCount() {
      return 0;
    }
  /**
  * The number of threads Blocked on I/O.
   */
    public long getBlockedThreadCount() {
      return 0;
    }
  /**
  * The number of threads that are swapped-out.
   */
    public long getSwappedThreadCount() {
      return 0;
    }
  /**
  * The number of page reclaims per second. (Pages/Sec)
   */
    public long getPageReclaims() {
    	return 0;
    }
  /**
  * The number of page faults per second. (Faults/Sec)
   */
    public long getPageFaults() {
      return 0;
    }
    public long getAllocatedSwapSpace() {
      return 0;
    }
    
    public long getReservedSwapSpace() {
      return 0;
    }
    
    public long getUsedSwapSpace() {
      return 0;
    }
    
    public long getAvailableSwapSpace() {
      return 0;
    }
    
    public long getTotalSwapSpace() {
      return 0;
    }
  /**
  * The total number of Kbytes of usable physical memory.
   */
    public long getTotalPhysicalMemory() {
      return 0;
    }
    
  /**
  * The total number of Kbytes of free physical memory.
   */
    public long getFreePhysicalMemory() {
      return 0;
    }
    
  /**
  * The total number of Kbytes of used physical memory.
   */
    public long getUsedPhysicalMemory() {
      return 0;
    }
    
  /**
  * The total number of Kbytes of usable virtual memory.
   */
    public long getTotalVirtualMemory() {
      return 0;
    }
    
  /**
  * The total number of Kbytes of visible memory.
   */
    public long getTotalVisibleMemory() {
      return 0;
    }
  /**
  * The number of kbytes of Virtual Memory that are currently free and available.
   */
    public long getFreeVirtualMemory() {
      return 0;
    }
    
    
    public int getUserCount() {
      return 0;
    }
    
    
    public int getProcessCount() {
      return 0;
    }
    
    
    public int getRunningProcessCount() {
      return 0;
    }
    
    
    public int getSleepingProcessCount() {
      return 0;
    }
    
    
    public int getStoppedProcessCount() {
      return 0;
    }
    
    
    public int getZombieProcessCount() {
      return 0;
    }
    
  /**
  * An array of unique unsigned integers containing all the process IDs currently running...
   */
    public long[] getAllProcessIds() {
      return null;
    }
  /**
   * Duration of the SnapShot sample.
   */
    public long getSampleInterval() {
      return 0;
    }
  /**
   * Date and Time of last sample refresh.
   */
    public Date getStatisticTime() {
    	return new Date(SnapTime);
    }
  /**
   * Date and Time when object statistics were last reset.
   */
    public Date getStartStatisticTime() {
      return null;
    }

  /**
   * Statistics time unit
   */
    public TimeUnit getTimeUnit() {
      return TimeUnit.MILLISECONDS;
    }

    
  public void refresh() {
	SnapTime = System.currentTimeMillis();
  }


    
  /**
  * Reset miscellaneous OS statistics. 
  * @return int error code.
   */
    public int resetSelectedStats(String[] statNames) 
	throws UnsupportedOperationException, InvalidAttributeValueException {
      this.initialize();
      return 0;
    }


    /**
     * overriding toString
     * @return string representation
     */
    public String toString() {

	String out = super.toString() + "\n";
	out += "  " + "instanceID: " + getInstanceID() + "\n";

	out += "  " + "userTime: " + getUserTime() + "\n";
	out += "  " + "systemTime: " + getSystemTime() + "\n";
	out += "  " + "waitTime: " + getWaitTime() + "\n";
	out += "  " + "idleTime: " + getIdleTime() + "\n";

	out += "  " + "interruptsCount: " + getInterruptsCount() + "\n";
	out += "  " + "syscallCount: " + getSysCallsCount() + "\n";
	out += "  " + "contextSwitchCount: " + getContextSwitchCount() + "\n";

	out += "  " + "currentTime: " + getCurrentTime() + "\n";
	out += "  " + "bootTime: " + getBootTime() + "\n";

	out += "  " + "pagesPagedIn: " + getPagesPagedIn() + "\n";
	out += "  " + "pagesPagedOut: " + getPagesPagedOut() + "\n";
	out += "  " + "pagesSwappedOut: " + getPagesSwappedOut() + "\n";
	out += "  " + "pagesSwappedIn: " + getPagesSwappedIn() + "\n";
	out += "  " + "pageReclaims: " + getPageReclaims() + "\n";
	out += "  " + "pageFaults: " + getPageFaults() + "\n";


	out += "  " + "avgRunQLengthForOneMinute: " + getAvgRunQLengthForOneMinute() + "\n";
	out += "  " + "avgRunQLengthForFiveMinutes: " + getAvgRunQLengthForFiveMinutes() + "\n";
	out += "  " + "avgRunQLengthForFifteenMinutes: " + getAvgRunQLengthForFifteenMinutes() + "\n";
	

	// network statistics
	out += "  " + "totalInputPackets: " + getTotalInputPackets() + "\n";
	out += "  " + "totalOutputPackets: " + getTotalOutputPackets() + "\n";
	out += "  " + "totalInputErrors: " + getTotalInputErrors() + "\n";
	out += "  " + "totalOutputErrors: " + getTotalOutputErrors() + "\n";
	out += "  " + "totalPacketCollisions: " + getTotalPacketCollisions() + "\n";
	
	// swap statistics
	out += "  " + "AllocatedSwapSpace:" + getAllocatedSwapSpace() + "\n";
	out += "  " + "ReservedSwapSpace:" + getReservedSwapSpace() + "\n";
	out += "  " + "UsedSwapSpace:" + getUsedSwapSpace() + "\n";
	out += "  " + "AvailableSwapSpace:" + getAvailableSwapSpace() + "\n";
	out += "  " + "TotalSwapSpace:" + getTotalSwapSpace() + "\n";
	
	// memory stats
	out += "  " + "TotalVirtualMemory:" + getTotalVirtualMemory() + "\n";
	out += "  " + "FreeVirtualMemory:" + getFreeVirtualMemory() + "\n";
	
	out += "  " + "FreePhysicalMemory:" + getFreePhysicalMemory() + "\n";
	out += "  " + "TotalVisibleMemory:" + getTotalVisibleMemory() + "\n";

	// process stats
	out += "  " + "UserCount:" + getUserCount() + "\n";
	out += "  " + "TotalProcessCount:" + getProcessCount() + "\n";
	out += "  " + "ZombieProcessCount:" + getZombieProcessCount() + "\n";
	out += "  " + "StoppedProcessCount:" + getStoppedProcessCount() + "\n";
	out += "  " + "SleepingProcessCount:" + getSleepingProcessCount() + "\n";
	out += "  " + "RunningProcessCount:" + getRunningProcessCount() + "\n";
	
	// timestamps
	out += "  " + "StartStatTime:" + getStartStatisticTime() + "\n";
	out += "  " + "SnapTime:" + getStatisticTime() + "\n";
	
	return out;
    }
    private static native int[] getIntCPUIds();
    private static native String[] getFSNames();
    private static native String[] getDiskNames();	

   public static void main(String[] args) {

       WindowsOperatingSystemStats osstats = WindowsOperatingSystemStats.getDefault();
       System.err.println(osstats);
     
       osstats.refresh();
       System.err.println(osstats);
   
   }
}
