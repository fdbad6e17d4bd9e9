package com.sun.mfwk.cmmnative.hpux;

import com.sun.cmm.CMM_Object;
import com.sun.cmm.cim.EnabledDefault;
import com.sun.cmm.cim.EnabledState;
import com.sun.cmm.cim.OSType;
import com.sun.cmm.cim.OperationalStatus;
import com.sun.cmm.cim.RequestedState;
import com.sun.mfwk.cmmnative.utils.DirFilter;
import com.sun.mfwk.cmmnative.utils.Utils;
import com.sun.mfwk.config.MfConfig;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Serializable;
import java.net.InetAddress;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.TimeZone;

public class HPUXOperatingSystem implements CMM_Object, Serializable {
  
    /*============================================================================
    ATTRIBUTE: hostAddr 
   ============================================================================*/
    private String hostAddr = null;

    /*============================================================================
    ATTRIBUTE: lastChange 
    ============================================================================*/
    private long lastChange = System.currentTimeMillis();

    /*============================================================================
    CONSTANT:defaultOS
    ============================================================================*/
    private static HPUXOperatingSystem defaultOS = new HPUXOperatingSystem();
    
    private static final String domain = "com.sun.cmm.mfwk:";

    /*============================================================================
    CONSTANT: EMPTY Returned by the getters that have no value, so that they
    never return null.
   ============================================================================*/
    private static String EMPTY = "";
    
    private String hostName = "unknown";
    
    /*============================================================================
    ATTRIBUTE: instanceID
   ============================================================================*/
    private String instanceID = null;
    
    /*============================================================================
    ATTRIBUTE:release
    ===========================================================================*/
    private String release = null;

    private Date Start = new Date();
    private Date Now = new Date();

    private static final int PROCESS_SLEEPING = 1;
    private static final int PROCESS_STOPPED = 2;
    private static final int PROCESS_ZOMBIE = 3;
    private static final int PROCESS_RUNNING = 4;
    private static final int PROCESS_TOTAL = 5;
    private static final int THREADS_TOTAL = 6;
    private static final int LAST_PROCESS_PID = 7;
    
    
    /*============================================================================
    Makes sure the framework configuration is loaded.
    ============================================================================*/
    static {
        MfConfig.getConfig();
    }
    
    public static HPUXOperatingSystem getDefault() {
        return defaultOS;
    }
    
    private HPUXOperatingSystem() {
                
        try{
            hostName = InetAddress.getLocalHost().getHostName();
        }catch(Exception e){
            
        }
        
        initialize();
        
        String osName = System.getProperty("os.name");

        instanceID = domain                                 + 
                     "name"   + "=" + osName       + "@"  +
                     hostName                               + 
                     ","                                    +
                     "type"   + "=" + "CMM_HPUXOperatingSystem";
   
    }

    private void initialize() {
    }
    
    /** Gets the scoping ComputerSystem's CreationClassName.
     *
     * @return the scoping ComputerSystem's CreationClassName
     */
    public String getCSCreationClassName() {
        return "CMM_HPUXComputerSystem";
    }

    /** 
     * Gets the scoping ComputerSystem's Name.
     * @return the scoping ComputerSystem's Name
     */
    public String getCSName() {
      
        try{
            hostName = InetAddress.getLocalHost().getHostName();
        }catch(Exception e){
            
        }
      
        return hostName;
    }
    /** 
     * Gets a short description of the object--a one-line string.
     *
     * @return a short description of the object
     */
    public String getCaption(){
        return "HP-UX Operating System";
    }
    
    /** 
     * Gets CMM_HPUXOperatingSystem.
     *
     * @return CMM_HPUXOperatingSystem
     */
    public String getCreationClassName () {
        return "CMM_HPUXOperatingSystem";
    }
    
    /** 
     * Gets the current time zone of the operating system in offset minutes from 
     * Greenwich Mean Time. For example, this value for Greenwich itself would 
     * be 0 and for Los Angeles, USA, it would be -480. 
     *
     * @return the current time zone of the operating system in offset minutes 
     * from Greenwich Mean Time
     */
    public short getCurrentTimeZone () {
        int offset = TimeZone.getDefault().getOffset(System.currentTimeMillis())/60000;
        return (short)offset;
    }
    
    /** 
     * Gets the default time zone of the operating system. 
     *
     * @return the ID of the default time zone
     */
    public String getDefaultTimeZone () {  
        
        return TimeZone.getDefault().getID();
    }
    
    /** 
     * Gets the description of the object. 
     *
     * @return the description of the object 
     */
    public String getDescription () {
        return "A class derived from OperatingSystem to represents the running " + 
               "HP-UX Operating System.";
    }
    
    /** 
     * Gets a user-friendly name for the object. 
     *
     * @return the user-friendly name for the object 
     */
    //inherited
    public String getElementName () {
        
        String[] tokens;
        
        tokens = Utils.listOfTokens(Utils.openFile("/proc","version"),"\n");

        return tokens[0];
    }
    
    /** 
     * Gets the default enabled value.
     *
     * @return the default enabled value
     * <ul>
     * <li> 2 - ENABLED </li>
     * </ul>
     */
    public EnabledDefault getEnabledDefault () {
        
        return EnabledDefault.ENABLED;
    }
    
    /** 
     * Gets the enabled state of the element.
     *
     * @return the enabled state of the element
     * <ul>
     * <li> 2 - ENABLED </li>
     * </ul>
     */
    public EnabledState getEnabledState () {
        
        return EnabledState.ENABLED;
    }

    //inherited
    public long getFreePhysicalMemory () {

        return 0;
    }
    
    /** 
    * Gets the free space in the paging files.
    * @return always 0
    */
    //inherited
    public long getFreeSpaceInPagingFiles() {
        return 0;
    }
    
    //inherited
    public long getFreeVirtualMemory() {
        return 0;
    }
    
    /*=============================================================================
    METHOD :getInstallDate0()
    ARGUMENTS : None
    RETURNS : A date in the same format used by the Date() constructor.
    =============================================================================*/
    public native long getInstallDate0();
    
    /*=============================================================================
    METHOD: getInstallDate()
    ARGUMENT: NONE
    RETURNS: A Date instance representing the time of installation.
    =============================================================================*/
    public Date getInstallDate(){
        File f = new File("/etc/release");
        if(f.exists()){
            return new Date(f.lastModified());
        }else{
            return new Date(getInstallDate0());
        }
    }

    
    /** 
     * Gets the instance ID of the object.
     *
     * @return the instance ID of the object
     */
    //inherited
    public String getInstanceID () {
        return instanceID;
    }
    
    
    /*=============================================================================
    METHOD: getLastBootUpTime0()
    ARGUMENTS: none
    RETURNS: A date in the same format used in the Date constructor.
    =============================================================================*/
    public native long getLastBootUpTime0();
    
    /*=============================================================================
    METHOD: getLastBootUpTime()
    ARGUMENTS: none
    RETURNS: always null.
    =============================================================================*/
    public Date getLastBootUpTime(){
        return null;
    }
    
    /** 
     * Gets the latest date of the last update to the object.
     *
     * @return the latest date of the update
     */
    //inherited
    public Date getLastUpdateTime () {
        return Now;
    }
 
    
    /*=============================================================================
    METHOD :getLocalDateTime0()
    ARGUMENTS : none
    RETURNS : A date in the same format used by the Date constructor.
    =============================================================================*/
    public native long getLocalDateTime0();
    
    /*=============================================================================
    METHOD : getLocalDateTime()
    ARGUMENTS : none
    RETURNS : The current date and time.
    =============================================================================*/
    public Date getLocalDateTime(){
        return new Date();
    }
    
    
    /*=============================================================================
    METHOD :getMaxNumberOfProcesses()
    ARGUMENTS :none
    RETURNS :int
    =============================================================================*/
    public native int getMaxNumberOfProcesses();
    
    /*=============================================================================
    METHOD :getMaxProcessMemorySize()
    ARGUMENTS :none
    RETURNS: long
    =============================================================================*/
    public native long getMaxProcessMemorySize();
    
    /*=============================================================================
    METHOD :getMaxProcessesPerUser()
    ARGUMENTS :none
    RETURNS: int
    =============================================================================*/
    public native int getMaxProcessesPerUser();
    
    /** 
     * Gets the name of the operating system.
     *
     * @return the name of the operating system
     */
    public String getName () {
        
         return System.getProperty("os.name") + "@" + hostName; 
    }
    
    //inherited
    public int getNumberOfLicensedUsers() {
        return 0;
    }   
       
    /** 
     * Gets the number of user licenses for the operating system.
     *
     * @return the number of user licenses for the operating system
     */
    public native int getNumberOfLicensedUsers0();
    
    /** 
     * Gets the number of process contexts currently loaded or running on the operating system.
     *
     * @return the number of process contexts currently loaded or running on the 
     * operating system
     */
    public int getNumberOfProcesses() {
        String[] list = (new File("/proc")).list(new DirFilter());
        return (list == null) ? 0 : list.length;
    }
    
    /** 
     * Gets the number of processes from the native layer.
     *
     * @return the number of processes
     */
    public native int getNumberOfProcesses0();
    
    //inherited
    public native int getNumberOfUsers();
    
    
    /** Gets the type of operating system.
     *
     * @return the type of operating system
     */
    public OSType getOSType () {
        return OSType.HPUX;
    }

    
    /** 
     * Gets the status of the object. Various operational and non-operational statuses can be defined.
     *
     * @return the set of operational statuses of the object
     */
    public Set getOperationalStatus () {
        
        Set status = Collections.synchronizedSet(new HashSet());
        status.add(OperationalStatus.OK);
        return status;
    }
    
    /** 
     * Gets the datetime value that indicates when the operational status of the object last changed.
     *
     * @return the datetime value that indicates when the operational status of the object last changed 
     */
    public Date getOperationalStatusLastChange () {
        return Now;
    }
    
    /** 
     *Gets the description of the enabled state of the element. This property must be set when the EnabledState property is set to "Other".
     *
     * @return the description of the enabled state of the element
     */
    public String getOtherEnabledState () {
        return EMPTY;
    }
    
    /** 
     * Gets the type of operating system specified by this Class, when the OSType property is set to 1/"Other".
     *
     * @return the type of operating system specified by this Class, when the OSType property is set to 1/"Other".
     */
    public String getOtherTypeDescription () {
        return EMPTY;      
    }

    /*============================================================================
    METHOD: readFile
    ARGUMENT: The path of the file.
    ============================================================================*/
    public String readFile(String fileName){
       File f = new File(fileName);
       BufferedReader reader = null;
       String curLine = null;
       StringBuffer buffer = null;
       
       if(!f.exists()){
            return null;
       }
       try{
            reader = new BufferedReader(new FileReader(fileName));
            buffer = new StringBuffer();
       
            while((curLine = reader.readLine()) != null){
                buffer.append(curLine);
            } 
            return buffer.toString();
       }catch(IOException ex){
            return null;
       }finally{
            if(reader != null){
                try{
                    reader.close();
                }catch(IOException e){
                }
            }
       }
    }
    
    /*============================================================================
    METHOD: getRelease0
    ARGUMENT: None
    ============================================================================*/
    public native String getRelease0();
    /** 
     * Gets a value that indicates the release level of the operating system.
     * @return release 
     */
    public String getRelease () {
        
        if(release != null){
            return release;
        }
        
        release = getRelease0();
        return release;
    }
    
    public RequestedState getRequestedState () {
        return RequestedState.NO_CHANGE;    
    }
    
    /** 
     * Gets the size of the paging file(s).
     *
     * @return always 0
     */
    //inherited
    public long getSizeStoredInPagingFiles() {
        return 0;
    }
    
    /*============================================================================
    GETSTARTTIME0
    ============================================================================*/
    public native long getStartTime0();
    
    /*============================================================================
    METHOD: getStartTime()
    ============================================================================*/
    public Date getStartTime(){
        return null;
    }
    
    /** 
     * Gets an array of free-form strings that provide more detailed explanations for any of the operational statuses listed. An array entry could be "Completed database backup after hardware problem corrected". It is important to note that each entry in array possesses a one-to-one correlation with the items listed in the OperationalStatus property.
     *
     * @return an array of free-form strings
     */
    public Set getStatusDescriptions () {

        Set descriptions = Collections.synchronizedSet(new HashSet());
        descriptions.add(OperationalStatus.OK.toString());
        return descriptions; 
    }
    
    /** 
     * Gets the time when the element EnabledState, RequestedState, EnabledDefault, or TimeOfLastRequest last changed.
     *
     * @return the time when the element EnabledState, RequestedState, EnabledDefault, or TimeOfLastRequest last changed
     */
    public Date getTimeOfLastStateChange () {
        return Now;
    }
    
    /** 
     * Gets the total swap space size.
     *
     * @return always 0
     */
    //inherited
    public long getTotalSwapSpaceSize () {
        return 0;
    }
    
    /** 
     * Gets the total virtual memory size.
     *
     * @return always 0
     */    
    //inherited
    public long getTotalVirtualMemorySize () {
        return 0;
    }

    //inherited
    public long getTotalVisibleMemorySize() {
        return 0;
    }
    
    /** 
     * Gets the Version of operating system.
     *
     * @return the Version of operating system
     */
    public String getVersion () {
        return System.getProperty("os.version");
    }

    /** 
     * Gets a boolean indicating that the operating system is running in a distributed environment.
     *
     * @return a boolean indicating that the operating system is running in a distributed environment.
     */
    public boolean isDistributed(){
        return false;
    }
    
    //inherited
    public native long getMaxFileDescriptorCount();
    
    //inherited
    public native double getLoadAverageOneMinute();
    
    //inherited
    public native double getLoadAverageFiveMinutes();
    
    //inherited
    public native double getLoadAverageFifteenMinutes();
    
    //inherited
    public native long getAllocatedSwapSpace();
    
    //inherited
    public native long getReservedSwapSpace();
    
    //inherited
    public native long getBuffersPhysicalMemory();
    
    //inherited
    public native long getCachedPhysicalMemory();
    
    //inherited
    public native long getSharedPhysicalMemory();
    
    //inherited
    public native long getUserTime();
    
    //inherited
    public native long getSystemTime();
    
    //inherited
    public native long getIdleTime();
    
    //inherited
    public native long getTotalTime();
    
    //inherited
    public native long getWaitTime();

    /*============================================================================
    Counts the processes under /proc that are in the given state, read from
    the third field of each stat file.
    ============================================================================*/    
    public int getProcessesInState(int nState){
        String[] processIds = null;
        String[] tokens = null;
        int nProcesses = 0;
        int sleeping = 0, running = 0, 
            zombie = 0, stopped = 0;
        String content = null;
        
        processIds = (new File("/proc")).list(new DirFilter());
        if(processIds == null){
            processIds = new String[0];
        }
        
        nProcesses = processIds.length;
        
        if(nState == PROCESS_TOTAL){
            return nProcesses;
        }
        
        for (int i = 0; i<processIds.length; i++){   
            content = Utils.openFile("/proc/" + processIds[i] + "/", "stat");
            tokens = Utils.listOfTokens(content.substring(content.lastIndexOf(')') + 2), " ");
            
            switch (tokens[0].charAt(0)){
                case 'R' : running ++;
                    break;
                case 'W' : running ++;
                    break;
                case 'S' : sleeping ++;
                    break;
                case 'D' : sleeping ++;
                    break;
                case 'T' : stopped ++;
                    break;
                case 'Z' : zombie ++;
                    break;
                default: break;
            }
        }
        
        switch(nState){
            case PROCESS_SLEEPING: return sleeping;
            case PROCESS_STOPPED:  return stopped;
            case PROCESS_ZOMBIE:   return zombie;
            case PROCESS_RUNNING:  return running;
            case PROCESS_TOTAL:    return nProcesses;
            default: return -1;    
        }
    }
    
    /*============================================================================
    GETNUMBEROFRUNNINGPROCESSES
    ============================================================================*/
    //inherited
    public int getRunningProcessCount(){
        String processInfo = null;
        String[] processInfoNode = null;
        String[] tokens = null;
        int runningProcesses = 0;
        
        processInfo = Utils.openFile("/proc/", "loadavg");
        
        processInfoNode = Utils.listOfTokens(processInfo, " ");
        
        tokens = Utils.listOfTokens(processInfoNode[3], "/");
        
        runningProcesses = Integer.parseInt(tokens[0]);
        
        //NOTE: tokens[1] contains the total # of processes.
        
        return runningProcesses;
    }
    
    /*============================================================================
    GETSLEEPINGPROCESSES
    ============================================================================*/
    //inherited
    public int getSleepingProcessCount(){
        return getProcessesInState(PROCESS_SLEEPING); 
    }
    
    
    /*============================================================================
    GETSTOPPEDPROCESSES
    ============================================================================*/
    //inherited
    public int getStoppedProcessCount(){
        return getProcessesInState(PROCESS_STOPPED);
    }
   
   
    /*============================================================================
    GETZOMBIEPROCESSES.
    ============================================================================*/
    //inherited
    public int getZombieProcessCount(){
        return getProcessesInState(PROCESS_ZOMBIE);
    }
   
    //inherited
    public int getTotalProcessCount(){
        return getProcessesInState(PROCESS_TOTAL);
    }
    
    
    //inherited
    public native int getRunningProcessCount0();
    
    //inherited
    public native int getSleepingProcessCount0();
    
    //inherited
    public native int getStoppedProcessCount0();
    
    //inherited
    public native int getZombieProcessCount0();
    
    //inherited
    public native int getTotalProcessCount0();
    
    /*============================================================================
    Returns the ids of all processes listed under /proc.
    ============================================================================*/
    public long[] getAllProcessIds(){
        DirFilter filter = new DirFilter();
        String[] processIdsStr = new File("/proc").list(filter);
        if(processIdsStr == null){
            processIdsStr = new String[0];
        }
        long[] processIds = new long[processIdsStr.length];
        for(int i=0; i<processIdsStr.length; i++){
            processIds[i] = Long.parseLong(processIdsStr[i]);
        }
        return processIds;
    }
        
    /*============================================================================
    GETPAGESIZE()
    ============================================================================*/
    public native int getPageSize();
    
    /*============================================================================
    getUsedSwapSpace()
    ============================================================================*/
    public native long getUsedSwapSpace();
    
    /*============================================================================
    getAvailableSwapSpace()
    ============================================================================*/
    public native long getAvailableSwapSpace();
    
    /*============================================================================
    getMemInfo at specified index.
    ============================================================================*/
    public native long getMemInfo(int index);
    
    
    /*============================================================================
    getOtherVersionDescription()
    ============================================================================*/
    public native String getOtherVersionDescription();
    
    /*============================================================================
    getAvgQlen(int index)
    ============================================================================*/
    public native double getAvgQlen(int index);
    
    /*============================================================================
    getMajorRelease();
    ============================================================================*/
    public native long getMajorRelease();
    
     /*============================================================================
    getMinorRelease();
    ============================================================================*/
    public native long getMinorRelease();
    
    /*============================================================================
    getMinorMinorRelease();
    ============================================================================*/
    public native long getMinorMinorRelease();
    
     /*============================================================================
    getBootUpTime();
    ============================================================================*/
    public native long getBootUpTime();
    
    public native String getHPUXEnv(); 

    
    /*============================================================================
    Methods for getting the JVM attributes.
    ============================================================================*/
    public native long getMyCommittedVirtualMemorySizeBytes();
    
    public native long getFreeMemory();
    
    public native long getTotalSwapSpaceSizeBytes();
    
    public native long getFreeSwapSpaceSizeBytes();
    
    public native long getMyProcessCpuTime();
    
    public native long getFreePhysicalMemorySizeBytes();
    
    public native long getTotalPhysicalMemorySizeBytes();
    
    public native long getMyOpenFileDescriptorCount();
    
    /*============================================================================
    TOSTRING()
    ============================================================================*/
    public String toString(){
        int i = 0;
  
        String objAsString = (super.toString()) + "\n";
    
        objAsString += "  OPERATING SYSTEM INFO\n";
        objAsString += "  =====================\n";
        objAsString += "  pagesize:" + getPageSize() + "\n";
        objAsString += "  AllocatedSwapSpace:" + getAllocatedSwapSpace() + "\n";
        objAsString += "  ReservedSwapSpace:" + getReservedSwapSpace() + "\n";
        objAsString += "  UsedSwapSpace:" + getUsedSwapSpace() + "\n";
        objAsString += "  AvailableSwapSpace:" + getAvailableSwapSpace() + "\n";
        objAsString += "  TotalSwapSpaceSize:" + getTotalSwapSpaceSize() + "\n";
        objAsString += "  TotalVirtualMemorySize:" + getTotalVirtualMemorySize() + "\n";
        objAsString += "  FreeVirtualMemory:" + getFreeVirtualMemory() + "\n";
        objAsString += "  FreePhysicalMemory:" + getFreePhysicalMemory() + "\n";
        objAsString += "  TotalVisibleMemorySize:" + getTotalVisibleMemorySize() + "\n";
        objAsString += "  SizeStoredInPagingFiles:" + getSizeStoredInPagingFiles() + "\n";
        objAsString += "  FreeSpaceInPagingFiles:" + getFreeSpaceInPagingFiles() + "\n";
        objAsString += "  SwapInfo ALLOC:" + getMemInfo((int)1) + "\n";
        objAsString += "  OSName:" + getName() + "\n";
        objAsString += "  InstanceID:" + getInstanceID() + "\n";
        objAsString += "  OtherVersionDescr:" + getOtherVersionDescription() + "\n";
        objAsString += "  OSVersion:" + getVersion() + "\n";
        objAsString += "  OSCurrentTimeZone:" + getCurrentTimeZone() + "\n";
        objAsString += "  LastBootUpTime:" + getLastBootUpTime() + "\n";
        objAsString += "  LocalDateTime:" + getLocalDateTime() + "\n";
        objAsString += "  LoadAverageOne:" + getLoadAverageOneMinute() + "\n";
        objAsString += "  LoadAverageFive:" + getLoadAverageFiveMinutes() + "\n";
        objAsString += "  LoadAverageFifteen:" + getLoadAverageFifteenMinutes() + "\n";
        objAsString += "  AvgQlen1:" + getAvgQlen((int)1) + "\n";
        objAsString += "  Release:" + getRelease() + "\n";
        objAsString += "  Major Release:" + getMajorRelease() + "\n";
        objAsString += "  Minor Release:" + getMinorRelease() + "\n";
        objAsString += "  Minor Minor Release:" + getMinorMinorRelease() + "\n";
        objAsString += "  BootUpTime:" + getBootUpTime() + "\n";
        objAsString += "  NumberOfUsers:" + getNumberOfUsers() + "\n";
        objAsString += "  NumberOfProcesses:" + getNumberOfProcesses() + "\n";
        objAsString += "  FreeMemory:" + getFreeMemory() + "\n";
        objAsString += "  CommittedVirtualMemorySize:" + getMyCommittedVirtualMemorySizeBytes() + "\n";
        objAsString += "  TotalSwapSpaceSizeBytes:" + getTotalSwapSpaceSizeBytes() + "\n";
        objAsString += "  FreeSwapSpaceSizeBytes:" + getFreeSwapSpaceSizeBytes() + "\n";
        objAsString += "  MyProcessCpuTime:" + getMyProcessCpuTime() + "\n";
        objAsString += "  FreePhysicalMemorySizeBytes:" + getFreePhysicalMemorySizeBytes() + "\n";
        objAsString += "  TotalPhysicalMemorySizeBytes:" + getTotalPhysicalMemorySizeBytes() + "\n";
        objAsString += "  MyOpenFileDescriptorCount:" + getMyOpenFileDescriptorCount() + "\n";
        objAsString += "  MaxFileDescriptorCount:" + getMaxFileDescriptorCount() + "\n";

        objAsString += "  TotalProcessCount:" + getTotalProcessCount() + "\n";
        objAsString += "  ZombieProcessCount:" + getZombieProcessCount() + "\n";
        objAsString += "  StoppedProcessCount:" + getStoppedProcessCount() + "\n";
        objAsString += "  SleepingProcessCount:" + getSleepingProcessCount() + "\n";
        objAsString += "  RunningProcessCount:" + getRunningProcessCount() + "\n";
        objAsString += "  BuffersPhysicalMemory:" + getBuffersPhysicalMemory() + "\n";
        objAsString += "  CachedPhysicalMemory:" + getCachedPhysicalMemory() + "\n";
        objAsString += "  SharedPhysicalMemory:" + getSharedPhysicalMemory() + "\n";
        objAsString += "  UserTime:" + getUserTime() + "\n";
        objAsString += "  SystemTime:" + getSystemTime() + "\n";
        objAsString += "  IdleTime:" + getIdleTime() + "\n";
        objAsString += "  TotalTime:" + getTotalTime() + "\n";
        objAsString += "  WaitTime:" + getWaitTime() + "\n";
        
        objAsString += "  PROCESS LIST\n";
        long[] processIds = getAllProcessIds();
        for(i=0; i<processIds.length; i++){
            objAsString += "  " + i +" :";
            objAsString += processIds[i] + "\n";
        }
            
        objAsString += "  TotalProcessCount:" + getTotalProcessCount0() + "\n";
        objAsString += "  ZombieProcessCount:" + getZombieProcessCount0() + "\n";
        objAsString += "  StoppedProcessCount:" + getStoppedProcessCount0() + "\n";
        objAsString += "  SleepingProcessCount:" + getSleepingProcessCount0() + "\n";
        objAsString += "  RunningProcessCount:" + getRunningProcessCount0() + "\n";
        
        return objAsString;
    }

    public void refresh() throws UnsupportedOperationException{
        initialize();
    }
    
    public static void main(String[] argv){
        HPUXOperatingSystem os = HPUXOperatingSystem.getDefault();
        System.err.println(os);
    }
}
