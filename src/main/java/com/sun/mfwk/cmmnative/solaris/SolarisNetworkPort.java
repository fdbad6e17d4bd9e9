/*
 * Models one Solaris network interface as a CMM object, built from cached command output and
 * native kstat values. Class loading loads the native library, then runs ifconfig and netstat once
 * and keeps their text in the static fields configOut and statOut. The static parsers
 * (getNumInterfaces, getDevID, getMacAddr, getDevInfo, getDevInfos) read only that cached text, so
 * they depend on class initialisation having filled it. The constructor combines the parsed
 * ifconfig fields with per-interface kstat values. Most getters return constants or values
 * captured at construction, and refresh only moves the shared timestamp Now.
 */
package com.sun.mfwk.cmmnative.solaris;

import com.sun.cmm.CMM_Object;
import com.sun.cmm.cim.Availability;
import com.sun.cmm.cim.EnabledDefault;
import com.sun.cmm.cim.EnabledState;
import com.sun.cmm.cim.LinkTechnology;
import com.sun.cmm.cim.OperationalStatus;
import com.sun.cmm.cim.PortType;
import com.sun.cmm.cim.RequestedState;
import com.sun.cmm.cim.UsageRestriction;
import com.sun.mfwk.cmmnative.solaris.kstat.Kstat;
import com.sun.mfwk.cmmnative.solaris.kstat.KstatCtl;
import com.sun.mfwk.cmmnative.solaris.kstat.KstatException;
import com.sun.mfwk.cmmnative.solaris.kstat.KstatOpenException;
import com.sun.mfwk.cmmnative.solaris.kstat.KstatTypeNotSupportedException;
import com.sun.mfwk.cmmnative.utils.UnsignedInt64;
import com.sun.mfwk.config.MfConfig;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.util.Calendar;
import java.util.Date;
import java.util.StringTokenizer;

public class SolarisNetworkPort implements CMM_Object, Serializable 
{
    /**
     * Prefix of the object name that the constructor builds in instanceID.
     */
    protected final String domain = "com.sun.cmm.mfwk:";
    private String hostName = "unknown";
    private String netName = "unknown";
    protected String instanceID = "unknown";
    private String OSName = "unknown";
    private String EMPTY = ""; 
    
     private long Mtu;
     private long duplex;
     private long autoneg;
     private long Speed;
     private long MaxSpeed;
     private long ReqSpeed;
     protected String InterfaceName = null;
     private String[] MAC;
     String addressType = "IPv4";
     String ipAddress = null; 
     String netmask = null;
     int index = -1;
     String description = null;
     String broadcast = null;
     String optionsEnabled = null;
     
     /**
      * Slot numbers into the array returned by getDevInfos, and that array's length; the
      * constructor reads the parsed ifconfig fields back through these.
      */
     public final static int NUM_FIELDS = 8;
     public final static int INTERFACENAME = 0;
     public final static int OPTIONSENABLED = 1;
     public final static int IPADDRESS = 2;
     public final static int NETMASK = 3;
     public final static int BROADCAST = 4;
     public final static int INDEX = 5;
     public final static int MTU = 6;
     public final static int DESCRIPTION = 7;
     
     int c;
     int num = 0;
 
    /**
     * Shared timestamp returned by getLastUpdateTime, getOperationalStatusLastChange,
     * getTimeOfLastStateChange and the fallback of getStartTime; only construction and refresh set
     * it.
     */
    private Date Now = new Date();
    

    /**
     * Stays null when the kstat control cannot be opened, in which case getLongValue throws and
     * getBootTimeMilli falls back to 0.
     */
    private KstatCtl kc;

    /**
     * True only after both the native library load and initData finished inside the static
     * initializer; getKstat returns 0 while it is false.
     */
    private static boolean library_loaded = false;
    /**
     * Raw output of the netstat and ifconfig commands, filled once by initData; they stay null if
     * the library load or the commands fail, and the parsers then catch the resulting exception
     * and return defaults.
     */
    public static String statOut = null;
    public static String configOut = null;
    /**
     * Command lines run by initData; changing them has effect only on a later explicit initData
     * call, since the static initializer has already run.
     */
    public static String netstat = "/usr/bin/netstat -p";
    public static String ifconfig = "/usr/sbin/ifconfig -au4";

   static {
       MfConfig config = MfConfig.getConfig();
   
       // Any Exception or UnsatisfiedLinkError from the fallback load or from initData is swallowed so the class still
       // loads; library_loaded then stays false and the caches may stay null.
       try {
       try {       
           System.load(config.getDirLib32()+"/libcmm_native.so"); 
       } catch (Exception | UnsatisfiedLinkError e) {
           System.out.println("Wrong config, enable to load: '"+ 
           config.getDirLib32()+"/libcmm_native.so"+
           "'\nThe java exception is: " + e);
           
           System.loadLibrary("cmm_native");
       }
       
       initData();
       library_loaded = true;
            
       } catch (Exception | UnsatisfiedLinkError e) { }
   }           


 

    public SolarisNetworkPort(String ifName) {
        
        // Host name lookup comes first, so a failure there also leaves kc null and hostName at
        // "unknown".
        try{
            hostName = java.net.InetAddress.getLocalHost().getHostName();
            kc = new KstatCtl();
        }catch (KstatOpenException koe){
            kc = null;
        }catch(Exception e){
        }
        
        InterfaceName = ifName;
        OSName = System.getProperty("os.name");
        netName = InterfaceName + "@" + hostName;
        // For interface lo0 on host h this gives
        // "com.sun.cmm.mfwk:name=lo0@h,type=CMM_SolarisNetworkPort".
        instanceID = domain + "name=" + netName + ",type=" + "CMM_SolarisNetworkPort";
        // An empty result from getMacAddr makes parseMac return six "00" parts.
        MAC =  parseMac(getMacAddr(InterfaceName));
        String iproperties[] = getDevInfos(InterfaceName);
        ipAddress = iproperties[IPADDRESS];
        netmask = iproperties[NETMASK];
        // getDevInfos must have filled INDEX and MTU; Integer.parseInt and Long.parseLong throw on
        // a null or non-numeric field, so the constructor fails for a name with no matching
        // ifconfig line.
        index = Integer.parseInt(iproperties[INDEX]);
        description = iproperties[DESCRIPTION];
        broadcast = iproperties[BROADCAST];
        optionsEnabled = iproperties[OPTIONSENABLED];
        Mtu = Long.parseLong(iproperties[MTU]);
        // All five values come from native kstat statistics named after the interface; each is 0
        // when the native library is not loaded.
        Speed = getKstat(InterfaceName, "speed");
        duplex =  getKstat(InterfaceName, "duplex");
        autoneg =  getKstat(InterfaceName, "sense");
        MaxSpeed =  getKstat(InterfaceName, "maxspeed");
        ReqSpeed =  getKstat(InterfaceName, "reqspeed");
        
    }
    
    
    
   public long getActiveMaximumTransmissionUnit() { 
       return(this.Mtu);
   }
   
   public Availability[] getAdditionalAvailability()  { 
       return null;
   }
   
   
   public Availability getAvailability()  { 
       return Availability.RUNNING_FULL_POWER;
   }

   public String getCaption()  { 
       return "Network Port";
   }
   
   public String getCreationClassName()  { 
       return "CMM_SolarisNetworkPort";
   }
   
   public String getDescription()  { 
       return description != null ? description : 
           "A class derived from NetworkPort to " +
           "represents the NIC.";
   }
   
   public String getDeviceID()  { 
       return InterfaceName;
   }
   
   public String getElementName()  { 
       return "Network Port [" + InterfaceName + "]";
   }
   
   public EnabledDefault getEnabledDefault()  { 
       return EnabledDefault.ENABLED;
   }
   

   public EnabledState getEnabledState()  { 
       return EnabledState.ENABLED;
   }
   
   public String getErrorDescription()  { 
       return this.EMPTY;
   }
   
   
   public String[] getIdentifyingDescriptions()  { 
       return null;
   }
   
   
   
   /**
    * Uses the modification time of /etc/release as the install date, falling back to the
    * millisecond value from SolarisOperatingSystem.getInstallDate0 when the file is absent.
    */
   public Date getInstallDate()  { 
       File f = new File("/etc/release");
       if(f.exists()) {
           return new Date(f.lastModified());
       }
       else {
           return new Date(SolarisOperatingSystem.getInstallDate0());
       }
   }
   
   
   
   
   public String getInstanceID()  { 
       return instanceID;
   }
   
   
   public int getLastErrorCode()  { 
       return -1;
   }
   
    public Date getLastUpdateTime() {
        return Now;
    }
   

    public LinkTechnology getLinkTechnology()  { 
        return LinkTechnology.ETHERNET;
    }
    
    /**
     * Scales maxspeed to bit/s, e.g. 1000 becomes 1000000000; when maxspeed is 0 it reports Speed
     * unscaled, which getPortType compares against bit/s values.
     */
    public long getMaxSpeed()  { 
        // maxspeed is reported in Mbit/s
        if(MaxSpeed != 0)
            return MaxSpeed * 1000000;
        else
            return Speed;

    }
    

   public String getName()  { 
       return netName;
   }


   public String[] getNetworkAddresses()  { 
       return MAC;
   }
   
   /**
    * Builds a new synchronized set on every call, so a caller can change its copy without
    * affecting later results.
    */
   public java.util.Set getOperationalStatus() {
       java.util.Set status=java.util.Collections.
        synchronizedSet(new java.util.HashSet());
      status.add(OperationalStatus.OK);
      return status;
   }
   
   
   public Date getOperationalStatusLastChange()  { 
       return Now;
   }
   
    public String getOtherEnabledState()  { 
        return EMPTY;
    }
    
    public String[] getOtherIdentifyingInfo()  { 
        return null;
    }

    
    public String getOtherLinkTechnology()  { 
       return EMPTY;
    }
    
    
    public String getOtherNetworkPortType()  { 
       return EMPTY;
    }
    
    public String getPermanentAddress()  { 
        return EMPTY;
    }
    
    
    /**
     * Narrows the ifconfig index to short.
     */
    public short getPortNumber()  { 
        return (short) index; 
    }
    
    /**
     * Maps the kstat speed, cast to int, to a port type: 10000000 gives PT_10_100BASET, 100000000
     * gives PT_100BASET, 1000000000 gives PT_1000BASET, and anything else, including 0 when kstat
     * is unavailable, gives PT_10BASET.
     */
    public PortType getPortType()  { 
        PortType rc;
        switch((int)Speed) {
            case 10000000:
                rc = PortType.PT_10_100BASET;
                break;
            case 100000000:
                rc = PortType.PT_100BASET;
                break;
            case 1000000000:
                rc = PortType.PT_1000BASET;
                break;
            default:
                rc = PortType.PT_10BASET;
            break;
        }
        return rc ;
    }
    
    /**
     * Whole hours since boot: a boot time 7200 seconds ago gives 2; when the boot time is unknown
     * (0) the native getPowerOnHours0 supplies the value.
     */
    public long getPowerOnHours()  { 
        long bootTime = getBootTimeMilli()/1000;
        if (bootTime != 0)         
            return ((System.currentTimeMillis()/1000)-bootTime)/3600;
        else
            return getPowerOnHours0(0);
    }
    
    
    /**
     * Unlike getMaxSpeed, reqspeed is returned without scaling; 0 falls back to Speed.
     */
    public long getRequestedSpeed()  { 
        if(ReqSpeed != 0)
            return ReqSpeed;
        else
            return Speed;
    }
    
    
    public RequestedState getRequestedState()  {
        return RequestedState.NO_CHANGE;
    }
    
    

    public long getSpeed()  { 
       return Speed;
    }
    
    
    

    /**
     * Reads the kernel boot time in seconds from the unix:0:system_misc kstat and converts it to
     * milliseconds; any failure, including a null kc, yields 0.
     */
    public long getBootTimeMilli() {
        long start = 0;
        try {
            start = getLongValue("unix", 0, "system_misc", "boot_time");
            start = start * 1000;
        } catch (Exception ex) {} 
        return start;
    }
    

    public Date getStartTime()  {
        long boot = getBootTimeMilli();
        if(boot != 0) {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(boot);
            return c.getTime();
        }
        else return Now;
    }
    
     
   public java.util.Set getStatusDescriptions() {
       java.util.Set status=java.util.Collections.
        synchronizedSet(new java.util.HashSet());
      status.add(OperationalStatus.OK.toString());
      return status;
   }
   
   
   
   public long getSupportedMaximumTransmissionUnit()  { 
       return Mtu;
   }
   
    /**
     * Chooses the computer-system class from the os.name property, matching case-insensitively.
     */
    public String getSystemCreationClassName()  { 
        if(OSName.equalsIgnoreCase("SunOS"))
            return "CMM_SolarisComputerSystem";
        else if(OSName.equalsIgnoreCase("Linux"))
            return "CMM_LinuxComputerSystem";
        else
        return "Unknown";
    }
    
    
    
    public String getSystemName()  { 
        return hostName;
    }
    
    
    public Date getTimeOfLastStateChange() { 
        return Now;
    }
     
        
    
    private native long getPowerOnHours0(int dummy); 
    /**
     * Computes the same value as getPowerOnHours.
     */
    public long getTotalPowerOnHours()  { 
        long bootTime = getBootTimeMilli()/1000;
        if (bootTime != 0)         
            return ((System.currentTimeMillis()/1000)-bootTime)/3600;
        else
            return getPowerOnHours0(0);
    }
    
     public UsageRestriction getUsageRestriction()  { 
        return UsageRestriction.NOT_RESTRICTED;
    }
     
     
     
     /**
      * True only when the kstat "sense" value is exactly 1.
      */
     public boolean isAutoSense()  { 
         if(autoneg == 1)
            return true;
         else
             return false;
     }
   
   
    public boolean isErrorCleared()  { 
        return false;
    }
    
    /**
     * Only a kstat duplex value of 2 means full duplex; 1, 0 (kstat unavailable) and any other
     * value report false.
     */
    public boolean isFullDuplex() {
        if(duplex == 1)
            return false;
        else if (duplex == 2)
            return true;
        else
            return false;
    }
    
    public String getInterfaceName() {
        return InterfaceName;
    }
    

    public String getAddressType() {
        return addressType;
    }
    
    
    public String getIPAddress() {
        return ipAddress;
    }
    
    public String getNetmask() {
        return netmask;
    }
    
    public long getMtu() {
        return Mtu;
    }
    
    public int getIndex() {
        return index;
    }
    
    
    
    public String getOptionsEnabled() {
        return optionsEnabled;
    }
    
    public String getBroadcast() {
        return broadcast;
    }
    
    
    
    /**
     * Only the timestamp changes; interface fields, kstat values and the static command output are
     * not read again.
     */
    public  void  refresh()  throws UnsupportedOperationException{
        Now = new Date();
    }
    
    public String toString( ) {
               String ret = super.toString() +"\n";

               ret += "    InterfaceName : " + InterfaceName + "\n"; 
               ret += "    AddressType : " + addressType + "\n"; 
               ret += "    IPAddress : " + ipAddress + "\n"; 
               ret += "    Netmask : " + netmask + "\n";
               ret += "    Mtu : " + Mtu + "\n";
                ret += "    Index : " + index + "\n";
                ret += "    OptionsEnabled : " + optionsEnabled + "\n";
                ret += "    Description : " + description + "\n";
                ret += "    Broadcast : " + broadcast + "\n";
                ret += "    ActiveMTU : " + getActiveMaximumTransmissionUnit() + "\n";
                ret += "    Caption : " + getCaption() + "\n";
                ret += "    CreationClassName : " + getCreationClassName() + "\n";
                ret += "    Description : " + getDescription() + "\n";
                ret += "    DeviceID : " + getDeviceID() + "\n";
                ret += "    ElementName : " + getElementName() + "\n";
                ret += "    InstanceID : " + getInstanceID() + "\n";
                ret += "    MaxSpeed : " + getMaxSpeed() + "\n";
                ret += "    Name : " + getName() + "\n";
                // parseMac always returns a six-element array, so this loop never sees null.
                String [] s = getNetworkAddresses();
                ret += "    NetworkAddresses : " ;
                for(int i = 0; i < s.length; i++)
                    ret += s[i] + " ";
                ret += "\n";
                ret += "    PortNumber : " + getPortNumber() + "\n";
                ret += "    RequestedSpeed : " + getRequestedSpeed() + "\n";
                ret += "    Speed : " + getSpeed() + "\n";
                ret += "    SupportedMTU : " + getSupportedMaximumTransmissionUnit() + "\n";
                ret += "    SystemCreationClassName : " + getSystemCreationClassName() + "\n";
                ret += "    SystemName : " + getSystemName() + "\n";
                ret += "    isAutoSense : " + isAutoSense() + "\n";
                ret += "    isFullDuplex : " + isFullDuplex() + "\n";


               return ret;
          }
        
              

    /**
     * Refreshes the kstat chain before the lookup so the named statistic reflects current kernel
     * state, then reads it and converts a Long, Double or UnsignedInt64 value to long; any other
     * value type leaves the result 0. A null kc, or a null result from lookup, ends in a
     * NullPointerException that callers must handle.
     */
    public long getLongValue(String moduleName, int moduleInstance,
            String statName, String valueName)
            throws KstatTypeNotSupportedException,
            KstatException, NullPointerException {

        long v = 0;

        kc.chainUpdate();
        Kstat ks = kc.lookup(moduleName, moduleInstance, statName);
        ks.read();
        Object o = ks.getValue(valueName);
        if (o instanceof Long) {
            v = ((Long) o).longValue();
        } else if (o instanceof Double) {
            v = ((Double) o).longValue();
        } else if (o instanceof UnsignedInt64) {
            v = ((UnsignedInt64) o).longValue();
        }

        return v;
     }
    
    
   /**
    * Runs ifconfig and then netstat, reading each process's standard output byte by byte until end
    * of stream and widening each byte to a char. An IOException is printed, leaving configOut or
    * statOut unset.
    */
   public static void initData() {

    try {
        Process ps = new ProcessBuilder(ifconfig.trim().split("\\s+")).redirectError(new File("/dev/null")).start();
        ps.getOutputStream().close();


        InputStream ips = ps.getInputStream();
        StringBuffer sb = new StringBuffer();
        int c;



        while ( (c = ips.read()) != -1)
        {
            sb.append( (char) c);
        }

        ips.close();
        configOut = sb.toString();
        ps.waitFor();

        ps = new ProcessBuilder(netstat.trim().split("\\s+")).redirectError(new File("/dev/null")).start();
        ps.getOutputStream().close();

        ips = ps.getInputStream();
        sb = new StringBuffer();


        while ( (c = ips.read()) != -1)
        {
            sb.append( (char) c);
        }

        ips.close();
        statOut  = sb.toString();
        ps.waitFor();

    } catch (IOException ie) {System.err.println(ie);}
    catch (InterruptedException ie) {Thread.currentThread().interrupt();}


  }





  public static String getMacAddr(String ifname) {

    String mac = "";
    String linkType = " ";

    try {
         int num = 0;
         String line;
         StringTokenizer lines = new StringTokenizer(statOut,"\n");
         String hostname = java.net.InetAddress.getLocalHost().getHostName().concat(" ");

         while(lines.hasMoreTokens()) {
         if( (line = lines.nextToken()) != null)
         
		if (line.indexOf(hostname , 0) > 0 && line.split("\\s+")[0].equals(ifname)) {
    
		     StringBuffer nl = new StringBuffer(line);

           		// keep the text from two characters before the first ':' (the MAC address)
           		nl.delete(0,  line.indexOf(':',0) -2);
    	   		mac = nl.substring(0);
    		
			break;
	    }
         
    	}

    } catch (Exception e) {System.err.println("getMacAddr: " + e);}


    return mac;
  }

   
   /**
    * Counts ifconfig interface header lines: a line such as "lo0: flags=... mtu 8232 index 1" has
    * ':' after column 0 and is counted, while "ether" lines, which also contain ':', are excluded.
    */
   public static int getNumInterfaces() {
    int num = 0;
    String space = " ";

    try {

         String line ;
         StringTokenizer lines = new StringTokenizer(configOut,"\n");
         while(lines.hasMoreTokens()) {
         if((line = lines.nextToken()) != null) {

              // interface header lines contain ':' and are not "ether" lines
              if ((line.indexOf(':' , 0) ) > 0 && line.indexOf("ether", 0) <= 0) {
                    num++;
             }
         }
    }

    } catch (Exception e) {System.err.println("getNUMInterfaces: " + e);}
    return num;
  }




  /**
   * Steps through the cached ifconfig lines assuming each interface has a header line followed by
   * one further line. For devNo 1 it reads the first line, then the second and third, returning
   * "hme0" when the third line is "hme0: flags=...". The label is the text before the first ':'.
   * Running out of lines prints the error and returns "".
   */
  public static String getDevID(int devNo) {
    String linkType = " ";
    String devLabel = " ";
    int num = 0;

    try {

         String line = " " ;
         StringTokenizer lines = new StringTokenizer(configOut,"\n");
         InetAddress localhost = java.net.InetAddress.getLocalHost();
         for(int i = 0; i <= devNo; i++) {

            if((line = lines.nextToken()) != null) {

                 if ( i > 0 || line.indexOf("ether", 0) > 0)
   		       line= lines.nextToken();
            }
         }

		     if (line.indexOf(':' , 0) > 0 ) {

                      StringTokenizer lt = new StringTokenizer(line, ":");

                      if (lt.hasMoreTokens()) {
                           devLabel = lt.nextToken();
                           devLabel = devLabel.trim();
                      }
    		  }


    } catch (Exception e) {System.err.println("getDevID: " + e);}


    return devLabel.trim();
  }




   /**
    * Examines only the first line starting with devFilter, which is a prefix match. "mtu" returns
    * the text between "mtu" and "index", e.g. "mtu 8232 index 1" gives "8232". "Available" returns
    * "3" when RUNNING appears and "4" otherwise, and "status" returns the whole line. Any other
    * parameter gives "Unknown", and no match gives "".
    */
   public static String getDevInfo(String devFilter, String requestedParam) {

    String line = "";
    String ival = "";
    int i = 0;
    int itemp = 0;


    try {

         StringTokenizer lines = new StringTokenizer(configOut,"\n");
         while(lines.hasMoreTokens()) {
              if((line = lines.nextToken()) != null) {
		     if (line.startsWith(devFilter)) {

                          if (requestedParam.equals("mtu")) {
    	   	     		ival = line.substring(line.indexOf("mtu", 0 ) + 3,  (line.indexOf("index", 0)  ));
                          }  else if (requestedParam.equalsIgnoreCase("Available")) {
					if (line.indexOf("RUNNING",0) > 0 )
						ival = "3";
					else
						ival = "4";
					 
                          } else if (requestedParam.equalsIgnoreCase("status")) {
						ival = line;
			  } else {
				
					ival = "Unknown";
			  }
                          break;
    		     }
              }
         }


    } catch (Exception e) {System.err.println("getDevInfo: " + e);}


    return ival.trim();
  }





   /**
    * Fills one slot per field for every ifconfig line starting with devFilter, so a later matching
    * line overwrites an earlier one. Fields not found stay null, and an exception leaves the array
    * partly filled.
    */
   public static String[] getDevInfos(String devFilter) {

    String ival = "";
    String aval = "";
    String bval = "";
    String[] vals = new String[NUM_FIELDS];
    String nextLine;


    try {

         String line ;
         StringTokenizer lines = new StringTokenizer(configOut,"\n");
         StringTokenizer fields ;

         while(lines.hasMoreTokens()) {
              if((line = lines.nextToken()) != null) {
	       if (line.startsWith(devFilter)) {
                      // For "lo0: flags=2001000849<UP,LOOPBACK,...> mtu 8232 index 1" the first
                      // token is "lo0"; switching delimiters to "<" then consumes ":
                      // flags=2001000849", leaving the cursor on '<'.
                      fields = new StringTokenizer(line, ": ");
   	   	      vals[INTERFACENAME] =  fields.nextToken();

                      // skip up to the flags list "<...>"
                      String dummy = fields.nextToken("<");

                      // With space as the only delimiter, the next token is the whole flag list
                      // including its angle brackets, e.g. "<UP,LOOPBACK,...>".
                      vals[OPTIONSENABLED] = fields.nextToken(" ");
                      while(fields.hasMoreTokens()) {
                         String tok =  fields.nextToken(" \t");
                          if(tok == null) {
                              break;
                          } else if (tok.equalsIgnoreCase("inet")) {
                              // Each keyword's value is the following token, so "mtu 8232" stores
                              // "8232" and "index 1" stores "1".
                              vals[IPADDRESS] = fields.nextToken(" \n");
                         } else if (tok.equalsIgnoreCase("netmask"))  {                         
                              vals[NETMASK] = fields.nextToken("   \n");
                         } else if (tok.equalsIgnoreCase("broadcast"))  {
                              vals[BROADCAST] = fields.nextToken("   \n");
                         } else if (tok.equalsIgnoreCase("index"))  {
                              vals[INDEX] = fields.nextToken("   \n");
                         } else if (tok.equalsIgnoreCase("mtu"))  {
                              vals[MTU] = fields.nextToken(" \n");
                         }
                      }

                      // the address details follow on the next line
                      nextLine = lines.nextToken();

                      fields = new StringTokenizer(nextLine, ": ");

                      while(fields.hasMoreTokens()) {
                         String tok =  fields.nextToken(" \t");
                          if(tok == null) {
                              break;
                          } else if (tok.equalsIgnoreCase("inet")) {
                              vals[IPADDRESS] = fields.nextToken(" \n");
                         } else if (tok.equalsIgnoreCase("netmask"))  {
                              vals[NETMASK] = fields.nextToken("   \n");
                         } else if (tok.equalsIgnoreCase("broadcast"))  {
                              vals[BROADCAST] = fields.nextToken("   \n");
                         }
                      }


                      // The complete header line is kept as the interface description.
                      vals[DESCRIPTION] = line;
    		 }

              }
         }


    } catch (Exception e) {System.err.println("getDevInfo: " + e);}


    return vals;
  }




  /**
   * Splits text on ':' into a six-slot array prefilled with "00", so fewer parts leave trailing
   * "00" slots and "" gives all "00". More than six parts overflow the array and throw.
   */
  public static String[] parseMac(String text) {
    int num = 0;
    String[] mac = {"00","00","00","00","00","00"	
		};

    
    StringTokenizer lines;
    lines = new StringTokenizer(text,":");
    num = 0;
    text.replace(':',' ');

    while (lines.hasMoreTokens()) {
       	mac[num] = lines.nextToken(); 
       	num++;
     }
			      
     return mac;
     
    }
    
    
    /**
     * Passes the interface name as the kstat module and the statistic name to the native call,
     * returning 0 whenever the library did not load.
     */
    public static long getKstat(String modName, String param) {
       long ret = 0;
       if(library_loaded)
           ret = getKstatInfo(modName, param);
       return ret; 
    }
    
    
    private static native long getKstatInfo(String modName, String param);  
     
    /**
     * Prints what the static parsers find for each counted interface, building and printing a full
     * port object only for lo0.
     */
    public static void main(String[] args) {
        int numIf = getNumInterfaces();
        System.out.println("IF Count :" + numIf);
        for (int i = 0; i < numIf; i++) {
            String devId = getDevID(i);
            System.out.println("DEVID :" + devId);
            if (devId.equalsIgnoreCase("lo0")) {
                SolarisNetworkPort port = new SolarisNetworkPort(devId);
                System.out.println(port);
            }
            String mac = getMacAddr(devId);
            System.out.println("MAC :" + mac);
            String mtu = getDevInfo(devId, "mtu");
            System.out.println("MTU :" + mtu);
            String[] infos = getDevInfos(devId);
            for (int j = 0; j < infos.length; j++) {
                System.out.println(j + " :" + infos[j]);
            }
        }
    }
 
}
