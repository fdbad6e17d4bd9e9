package com.sun.mfwk.cmmnative.hpux;

import com.sun.cmm.CMM_Object;
import com.sun.cmm.cim.Dedicated;
import com.sun.cmm.cim.EnabledDefault;
import com.sun.cmm.cim.EnabledState;
import com.sun.cmm.cim.NameFormat;
import com.sun.cmm.cim.OperationalStatus;
import com.sun.cmm.cim.PowerState;
import com.sun.cmm.cim.RequestedState;
import com.sun.cmm.cim.ResetCapability;
import com.sun.cmm.cim.WakeUpType;
import com.sun.mfwk.config.MfConfig;

import java.io.File;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;

/**
 * Represents a single node container of HP-UX OS. 
 * One way to view a Computer System is as the System
 * Element where all other CMM Elements and their
 * components are contained. <BR>
 * A Computer System is a node.
 */
public class HPUXComputerSystem implements CMM_Object { 
    private static HPUXComputerSystem 
                        currentCS = new HPUXComputerSystem();
    private static final String domain = "com.sun.cmm.mfwk:";
    private static String EMPTY = "";

    private String hostName = "unknown";
    private String hostAddr = null;
    private String instanceID = null;

    private long lastChange = System.currentTimeMillis();
    private Date Start = new Date();
    private Date Now = new Date();

    private Vector netifs = new Vector();	

    static {
	MfConfig.getConfig();
    }
			
    private HPUXComputerSystem() {
	try {
	    hostName   = InetAddress.getLocalHost().getHostName();
	}
	catch (Exception e) {}
			
	initialize();

	instanceID = domain + "name=" + hostName + ",type=" +
		"CMM_HPUXComputerSystem";			
    }
			
    /**
     * Returns the unique HP-UX Computer System element.
     */									
    public static HPUXComputerSystem getHPUXComputerSystem() {
	return currentCS;
    }
			
    private void initialize() {
	try {
	    Enumeration e = NetworkInterface.getNetworkInterfaces();
	    while(e.hasMoreElements()) {
		NetworkInterface ni = (NetworkInterface) e.nextElement();
		netifs.add(ni.getName());
	    }		
	}
	catch (Exception e) {
	    System.out.println("e: "+e);	
	}		
    }

    /**
     * A short textual description of the object.
     */
    public String getCaption() {
	return "HP-UX Computer System [" +
	    System.getProperty("os.arch") + "]";
    }

    /**
     * Creation Class Name.
     */
    public String getCreationClassName() {
	return "CMM_HPUXComputerSystem";
    }
					
    /**
     * A mask that enumerates the type of the primary system.
     * The static ComputerSystem represents an entire computer. <BR>
     *
     * Multiple hardware elements can represent this single Computer System. 
     * They contain the CPUs, memories, interfaces that make up the box 
     * called Computer. This property describes the type of the primary system.
     *
     * @return a Set containing Dedicated constants.
     */
    public Set getDedicated() {
	Set set	= Collections.synchronizedSet(new HashSet());		
	set.add(Dedicated.NOT_DEDICATED);
	return set;	
    }
		
    /**
     * The description of the HP-UX Computer System.
     */
    public String getDescription() {
	return "A class derived from ComputerSystem that represents "+
	    "the single node container of the HP-UX OS.";
    }
		
    /**
     * A string that represents the OS.
     */
    public String getElementName() {
	return "HP-UX Computer System";
    }

    /**
     * Used to indicate that a component is enabled or disabled after
     * reset. Uses the same enumeration as the EnabledState property.
     *
     * @return ENABLED.
     */
    public EnabledDefault getEnabledDefault() {
	return EnabledDefault.ENABLED;
    }

    /**
     * Indicates the enabled and disabled states of an element.
     * @return ENABLED.
     */
    public EnabledState getEnabledState() {
	return EnabledState.ENABLED;
    }		
		
    /**
     * Returns the number of file systems.
     * The keys for the file systems are found with the
     * getFSNames() method.
     */
    public int getNumberOfFileSystem() {
	return getFileSystemCount();
    }		
		
    public native int getFileSystemCount();
		
    public native int getPartitionCount();

    /**
     * Strings providing free-form descriptions 
     * to further identify the Computer System such as its asset tag.
     */
    public String[] getIdentifyingDescriptions() {
	return null;	
    }
		
    /**
     * Specifies the current initial load information for the 
     * Computer System, as text strings.
     */
    public String[] getInitialLoadInfo() {
	return null;	
    }
		
    /**
     * Indicates the time and date of OS installation, taken from the
     * modification time of /etc/release when it exists.
     */
    public static Date getInstallDate() {
        File file = new File("/etc/release");

	if (file.exists())   	    
    	    return new Date(file.lastModified());

        // otherwise ask the native layer
	return new Date(getInstallDate0());
    }
		
    public static native long getInstallDate0();
		
    /**
     * Creation Class Name and the primary keys of 
     * the object instance of this class.
     */		
    public String getInstanceID() {
	return instanceID;
    }

    /**
     * Describes the information related to the last load event.
     */
    public String getLastLoadInfo() {
	return EMPTY;
    }

    /**
     * Time within which the state and/or status has been updated. 
     */
    public Date getLastUpdateTime() {
	return Now;
    }
		
    /**
     * Returns the host name where the Computer System is running.
     * @return the host name
     */		
    public String getName() {
	return hostName;	
    }
		
    /**
     * Returns the host address where the Computer System is running.
     * @return the host address
     */		
    public String getAddress() {
	try {
	    hostAddr = InetAddress.getLocalHost().getHostAddress();
        }
        catch (Exception e) {}	
	return hostAddr;	
    }
		
    /**
     * Naming format.
     */
    public NameFormat getNameFormat() {
	return NameFormat.IP;	
    }

    /**
     * Returns the number of network interfaces.
     * The keys for the network interfaces are found with the
     * getIFNames() method.
     */
    public int getNumberOfNetworkInterface() {
	return (int) netifs.size();
    }		
		
    /**
     * Indicates the current status of the HP-UX Computer System. 
     *
     * @return a Set containing OperationalStatus constants.
     */
    public Set getOperationalStatus() {
	Set set	= Collections.synchronizedSet(new HashSet());		
	set.add(OperationalStatus.OK);
	return set;	
    }
		
    /**
     * Time when the Computer System entered its current operational state.
     */
    public Date getOperationalStatusLastChange() {
	return Now;
    }
		
    /**
     * See DedicatedDescriptions property value.
     */
    public String[] getOtherDedicatedDescriptions() {
	return null;	
    }
		
    /**
     * See EnabledState property value.
     */
    public String getOtherEnabledState() {  
	return EMPTY;
    }
		
    /**
     * Strings describing the Computer System in other ways.
     */
    public String[] getOtherIdentifyingInfo() {
	return null;	
    }

    /**
     * Total amount of physical memory available to the Computer System.
     *
     * @return 0.
     */
    public long getTotalPhysicalMemory() {
        return 0;	
    }
		
    /**
     * Returns the power state.
     *
     * @return PowerState.FULL_POWER.
     */
    public PowerState getPowerState() {
        return PowerState.FULL_POWER;
    }	
		
    /**
     * Returns the primary owner contact, "root@" followed by the domain.
     * @return the contact of the owner of the primary system element.
     */		
    public String getPrimaryOwnerContact() {
	return "root@"+getDomain();	
    }
		
    /**
     * Returns the primary owner name.
     * @return "root".
     */		
    public String getPrimaryOwnerName() {
        return "root";		
    }

    /**
     * Returns the number of processors on the Computer System.
     * @return the number of processors.		
     */		
    public int getNumberOfProcessors() {
	return Runtime.getRuntime().availableProcessors();
    }	

    /**
     * Returns the requested state.
     *
     * @return RequestedState.NO_CHANGE.
     */
    public RequestedState getRequestedState() {
        return RequestedState.NO_CHANGE;
    }

    /**
     * Returns the reset capability.
     *
     * @return ResetCapability.UNKNOWN.
     */
    public ResetCapability getResetCapability() {
        return ResetCapability.UNKNOWN;
    }		
		
    /**
     * Returns the roles.
     *
     * @return null.
     */
    public String[] getRoles() {
        return null;
    }		

    public native long getStartTime0();

    /**
     * Returns the start time of the system element.
     *
     * @return null.
     */
    public Date getStartTime() {
	return null;
    }		

    /**
     * Returns a textual description of the StatusInfos and StatusValues 
     * of the Computer System.
     *
     * @return a Set containing operational status constants as String.
     */
    public Set getStatusDescriptions() {
	Set set	= Collections.synchronizedSet(new HashSet());		
	set.add(OperationalStatus.OK.toString());
	return set;	
    }

    /**
     * Returns the time the state of this Computer System was last changed.
     */		
    public Date getTimeOfLastStateChange() {
        return Now;
    }	

/**
 * A  wake up type.
 *
 * @return WakeUpType.UNKNOWN.
 */
public WakeUpType getWakeUpType() {
            return WakeUpType.UNKNOWN;
}
		
    /**
     * Returns the Id of the host.
     */	
    public native String getHostId();
		
    public native String[] getCPUIds();
		
    /**
     * Returns the list of file systems.
     *
     * @return the list of file systems.
     */	
    public native String[] getFSNames();
		
    /**
     * Returns the list of logical disks.
     *
     * @return the list of logical disks.
     */	
    public native String[] getDiskNames();
		
    /**
     * Returns the list of interfaces.
     *
     * @return the list of interfaces.
     */	
    public List getIFNames() {
        return (List)netifs;
    }		
		
    /**
     * Returns the number of processors running on the host.
     * This method is implemented natively.
     *
     * @return the number of processors.
     */	
    public native int getProcessorCount0();
		
    /**
     * Returns the domain of the primary system owner.
     * This method is implemented natively.
     * @return the primary system owner's domain.
     */	
    public native String getDomain();
					
    /**
     * Returns a textual description of the HP-UX Computer System.
     *	
     * @return a textual description of the Computer System.	
     */	
    public String toString() {
        String output = super.toString()+"\n";
	output += "  COMPUTER SYSTEM INFO\n";
	output += "  ====================\n";	
        output += "  Caption: "+getCaption()+"\n";
        output += "  ElementName: "+getElementName()+"\n";	
	output += "  NumberOfFileSystem: "+getNumberOfFileSystem()+"\n";
	output += "  Name: "+getName()+"\n";	
	output += "  Domain: "+getDomain()+"\n";	
	output += "  NumberOfNetworkInterface: "+
		getNumberOfNetworkInterface()+"\n";	
	output += "  PhysicalMemory: "+getTotalPhysicalMemory()+"\n";		
	output += "  NumberOfProcessors(Java): "+getNumberOfProcessors()+"\n";
	output += "  NumberOfProcessors(native): "+getProcessorCount0()+"\n";
	
	output += "  Description: "+getDescription()+"\n";		
	output += "  HostId: "+ getHostId() +"\n";	
	output += "  InstanceID: "+getInstanceID()+"\n";	
	output += "  Address: "+getAddress()+"\n";	
		
	output += "  StartTime: "+getStartTime()+"\n";
	output += "  InstallDate: "+getInstallDate()+"\n";		

	output += "  FILE SYSTEMS\n";		
	String[] fsNames = getFSNames();
	for (int i=0; i < fsNames.length; i++) {
	    output += "  "+i+" : "+fsNames[i]+"\n";
	}
	output += "  NET IFS\n";
	List ifNames = getIFNames();
	for (int i=0; i < ifNames.size(); i++) {
	    output += "  "+i+" : "+ifNames.get(i)+"\n";
	}		 	 		
	output += "  DISKSs\n";		
	String[] diskNames = getDiskNames();
	for (int i=0; i < diskNames.length; i++) {
	    output += "  "+i+" : "+diskNames[i]+"\n";
	}		 	 		
	output += "  CPU IDXs 2\n";		
	String[] cpuNames = getCPUIds();
	for (int i=0; i < cpuNames.length; i++) {
	    output += "  "+i+" : "+cpuNames[i]+"\n";
	}			
	return output;
    }		
		
    /**
     * Refreshes the list of network interfaces.
     */
    public void refresh()
        throws UnsupportedOperationException {
        netifs.clear();
        initialize();
    }


	public static void main(String [] args) {

		HPUXComputerSystem css = getHPUXComputerSystem();

		System.err.println(css);
	}

}
