/*
 * Implements a Unix process statistics managed-object type by handing its interface Class and a
 * base object name to the instrumentation superclass, and answering every attribute and
 * association query with a fixed value. The interface Class is loaded by name on the first
 * constructor call and cached in a static field, so later instances reuse it. Caption, description
 * and element name return fixed strings; every other getter returns null or zero, and refresh does
 * nothing. getStats gathers the getters into a name-keyed map, so its contents follow whatever the
 * getters return.
 */
package com.sun.mfwk.examples.instrum.delegation;

import javax.management.InvalidAttributeValueException;
import javax.management.openmbean.OpenDataException;

public class CP_UnixProcessStatsDelegate extends com.sun.mfwk.instrum.delegation.CMM_ObjectInstrumSupport implements com.sun.cmm.statistics.CMM_UnixProcessStats,com.sun.mfwk.instrum.me.MfCoherentStatistics {

    /**
     * Cached Class for the statistics interface; null until the first constructor runs, then set
     * by loadClass and passed to the superclass by both constructors.
     */
    static Class unixProcessStatsClass;

    /**
     * Loads the interface Class only when the cached field is still null; the assignment inside
     * the conditional stores it, so the next construction skips Class.forName. A missing class
     * surfaces here as NoClassDefFoundError before the superclass constructor runs.
     */
    public CP_UnixProcessStatsDelegate(String baseObjectName) {	
	super((unixProcessStatsClass==null)?(unixProcessStatsClass = loadClass("com.sun.cmm.statistics.CMM_UnixProcessStats" )):unixProcessStatsClass ,baseObjectName);
    }

    /**
     * Same lazy class lookup as the one-argument constructor, with the three flags forwarded
     * unchanged to the superclass.
     */
    public CP_UnixProcessStatsDelegate(String baseObjectName, boolean isRegistered, boolean isEmittingCreationEvents, boolean isEmittingDeletionEvents) {	
	super((unixProcessStatsClass==null)?(unixProcessStatsClass = loadClass("com.sun.cmm.statistics.CMM_UnixProcessStats" )):unixProcessStatsClass, baseObjectName, isRegistered, isEmittingCreationEvents, isEmittingDeletionEvents);
    }

    /**
     * Caption, description and element name are the only getters returning non-null text; getStats
     * copies these fixed strings into its map.
     */
    public String getCaption() { return "MEServer.next caption";}
    public String getDescription() { return "MEServer.next description";}
    public String getElementName() { return "MEServer.next elementName";}
    /**
     * Association queries ignore their boolean arguments and return null; none of these bodies
     * throws the exceptions they declare.
     */
    public String[] component_ManagedElement(boolean p1) throws UnsupportedOperationException, InvalidAttributeValueException { return null;}
    public String[] dependency_ManagedElement(boolean p1) throws UnsupportedOperationException, InvalidAttributeValueException { return null;}
    public String[] elementCapabilities_Capabilities() throws UnsupportedOperationException { return null;}
    public String[] elementSettingData_SettingData(boolean p1,boolean p2) throws UnsupportedOperationException, InvalidAttributeValueException { return null;}
    public String elementStatisticalData_ManagedElement(){ return null;}
    public String[] elementStatisticalData_StatisticalData() throws UnsupportedOperationException { return null;}
    public long[] getAllThreadIds(){ return null;}
    public java.util.Date getCreationDate(){ return null;}
    public long getCumulativeExecutionTime(){ return 0;}
    public long getCumulativeTimeDeadChildren(){ return 0;}
    public String getCurrentWorkingDirectory(){ return null;}
    public String[]  getEnvironment(){ return null;}
    public com.sun.cmm.cim.ExecutionState getExecutionState(){ return null;}
    public long getFlags(){ return 0;}
    public long getGroupID(){ return 0;}
    public String getGroups(){ return null;}
    public int getGroupsCount(){ return 0;}
    public long getInvoluntarilyContextSwitchCount(){ return 0;}
    public long getKernelModeTime(){ return 0;}
    public long getKernelTimeDeadChildren(){ return 0;}
    public long getMessageReceiveCount(){ return 0;}
    public long getMessageSentCount(){ return 0;}
    public String getModulePath(){ return null;}
    public int getNiceValue(){ return 0;}
    public long getOnProcessor(){ return 0;}
    public int getOpenFileCount(){ return 0;}
    public String getOwner(){ return null;}
    public int getPageFaults(){ return 0;}
    public int getPageReclaims(){ return 0;}
    public String[] getParameters(){ return null;}
    public int getParentProcessID(){ return 0;}
    /**
     * Percent values are typed as String, so getStats stores them as returned without boxing.
     */
    public String getPercentCPU(){ return null;}
    public String getPercentMem(){ return null;}
    public int getPriority(){ return 0;}
    public int getProcessID(){ return 0;}
    public String getProcessTTY(){ return null;}
    public long getReadOperationCount(){ return 0;}
    public long getRealData(){ return 0;}
    public long getRealGroupID(){ return 0;}
    public long getRealStack(){ return 0;}
    public long getRealText(){ return 0;}
    public long getRealUserID(){ return 0;}
    public long getSampleInterval(){ return 0;}
    public long getSessionID(){ return 0;}
    public long getSignalsReceiveCount(){ return 0;}
    public java.util.Date getStartStatisticTime(){ return null;}
    public java.util.Date getStatisticTime(){ return null;}
    public long getSwapCount(){ return 0;}
    public java.util.Date getTerminationDate(){ return null;}
    public int getThreadCount(){ return 0;}
    public int getThreadIdleCount(){ return 0;}
    public com.sun.cmm.statistics.TimeUnit getTimeUnit(){ return null;}
    public long getUserID(){ return 0;}
    public long getUserModeTime(){ return 0;}
    public long getUserTimeDeadChildren(){ return 0;}
    public long getVirtualMemoryMappedFileSize(){ return 0;}
    public long getVirtualSharedMemory(){ return 0;}
    public long getVirtualSize(){ return 0;}
    public long getVirtualSizeHighWaterMark(){ return 0;}
    public long getVirtualSizeLowWaterMark(){ return 0;}
    public long getVoluntarilyContextSwitchCount(){ return 0;}
    public long getWaitingAddress(){ return 0;}
    public long getWorkingSetSize(){ return 0;}
    public int getWorkingSetSizeHighWaterMark(){ return 0;}
    public int getWorkingSetSizeLowWaterMark(){ return 0;}
    public long getWriteOperationCount(){ return 0;}
    public String[] hostedDependency_ManagedElement(boolean p1) throws UnsupportedOperationException, InvalidAttributeValueException { return null;}
    public String[] logicalIdentity_ManagedElement(boolean p1) throws UnsupportedOperationException { return null;}
    public String[] memberOfCollection_Collection() throws UnsupportedOperationException { return null;}
    public String[] orderedMemberOfCollection_Collection() throws UnsupportedOperationException { return null;}
    /**
     * Does nothing, so every getter keeps returning the same value after a refresh.
     */
    public void refresh() throws UnsupportedOperationException { return ;}
    public String[] relatedStatisticalData_StatisticalData(boolean p1) throws UnsupportedOperationException, InvalidAttributeValueException { return null;}
    /**
     * Ignores the requested stat names, including a null array, and reports 0.
     */
    public int resetSelectedStats(java.lang.String[] p1) throws UnsupportedOperationException { return 0;}
    public String[] sapAvailableForElement_ServiceAccessPoint() throws UnsupportedOperationException { return null;}
    public String[] scopedSetting_ScopedSettingData() throws UnsupportedOperationException { return null;}
    public String[] serviceAffectsElement_Service() throws UnsupportedOperationException { return null;}
    public String[] serviceAvailableToElement_Service() throws UnsupportedOperationException { return null;}
    /**
     * Returns null rather than building open data; callers must handle a null CompositeData.
     */
    public javax.management.openmbean.CompositeData toCompositeData() throws UnsupportedOperationException, OpenDataException { return null;}


    /**
     * Builds a new HashMap on each call, keyed by the getter name without its get prefix.
     * Primitive results are boxed by their declared type, so int getters become Integer and long
     * getters become Long. For example, WorkingSetSize maps to a Long 0 while
     * WorkingSetSizeHighWaterMark maps to an Integer 0, and a caller casting both to Long would
     * fail. Object getters are stored as returned, and HashMap accepts the null values most of
     * them give, so every key is present even when its value is null.
     */
    public java.util.Map getStats() throws com.sun.mfwk.instrum.me.MfManagedElementInstrumException {
        java.util.Map statsMap = new java.util.HashMap();

        // Array-valued stats go in as the array reference; getAllThreadIds returns null here, so
        // the entry holds null.
        statsMap.put("AllThreadIds",getAllThreadIds());
        statsMap.put("Caption",getCaption());
        statsMap.put("CreationDate",getCreationDate());
        statsMap.put("CumulativeExecutionTime",new Long(getCumulativeExecutionTime()));
        statsMap.put("CumulativeTimeDeadChildren",new Long(getCumulativeTimeDeadChildren()));
        statsMap.put("CurrentWorkingDirectory",getCurrentWorkingDirectory());
        statsMap.put("Description",getDescription());
        statsMap.put("ElementName",getElementName());
        statsMap.put("Environment",getEnvironment());
        statsMap.put("ExecutionState",getExecutionState());
        statsMap.put("Flags",new Long(getFlags()));
        statsMap.put("GroupID",new Long(getGroupID()));
        // GroupsCount and Groups are separate entries: an Integer count and the String from
        // getGroups.
        statsMap.put("GroupsCount",new Integer(getGroupsCount()));
        statsMap.put("Groups",getGroups());
        statsMap.put("InvoluntarilyContextSwitchCount",new Long(getInvoluntarilyContextSwitchCount()));
        statsMap.put("KernelModeTime",new Long(getKernelModeTime()));
        statsMap.put("KernelTimeDeadChildren",new Long(getKernelTimeDeadChildren()));
        statsMap.put("MessageReceiveCount",new Long(getMessageReceiveCount()));
        statsMap.put("MessageSentCount",new Long(getMessageSentCount()));
        statsMap.put("ModulePath",getModulePath());
        statsMap.put("NiceValue",new Integer(getNiceValue()));
        statsMap.put("OnProcessor",new Long(getOnProcessor()));
        statsMap.put("OpenFileCount",new Integer(getOpenFileCount()));
        statsMap.put("Owner",getOwner());
        statsMap.put("PageFaults",new Integer(getPageFaults()));
        statsMap.put("PageReclaims",new Integer(getPageReclaims()));
        statsMap.put("Parameters",getParameters());
        statsMap.put("ParentProcessID",new Integer(getParentProcessID()));
        statsMap.put("PercentCPU",getPercentCPU());
        statsMap.put("PercentMem",getPercentMem());
        statsMap.put("Priority",new Integer(getPriority()));
        statsMap.put("ProcessID",new Integer(getProcessID()));
        statsMap.put("ProcessTTY",getProcessTTY());
        statsMap.put("ReadOperationCount",new Long(getReadOperationCount()));
        statsMap.put("RealData",new Long(getRealData()));
        statsMap.put("RealGroupID",new Long(getRealGroupID()));
        statsMap.put("RealStack",new Long(getRealStack()));
        statsMap.put("RealText",new Long(getRealText()));
        statsMap.put("RealUserID",new Long(getRealUserID()));
        statsMap.put("SampleInterval",new Long(getSampleInterval()));
        statsMap.put("SessionID",new Long(getSessionID()));
        statsMap.put("SignalsReceiveCount",new Long(getSignalsReceiveCount()));
        statsMap.put("StartStatisticTime",getStartStatisticTime());
        statsMap.put("StatisticTime",getStatisticTime());
        statsMap.put("SwapCount",new Long(getSwapCount()));
        statsMap.put("TerminationDate",getTerminationDate());
        statsMap.put("ThreadCount",new Integer(getThreadCount()));
        statsMap.put("ThreadIdleCount",new Integer(getThreadIdleCount()));
    	    statsMap.put("TimeUnit",getTimeUnit());
        statsMap.put("UserID",new Long(getUserID()));
        statsMap.put("UserModeTime",new Long(getUserModeTime()));
        statsMap.put("UserTimeDeadChildren",new Long(getUserTimeDeadChildren()));
        statsMap.put("VirtualMemoryMappedFileSize",new Long(getVirtualMemoryMappedFileSize()));
        statsMap.put("VirtualSharedMemory",new Long(getVirtualSharedMemory()));
        statsMap.put("VirtualSizeHighWaterMark",new Long(getVirtualSizeHighWaterMark()));
        statsMap.put("VirtualSize",new Long(getVirtualSize()));
        statsMap.put("VirtualSizeLowWaterMark",new Long(getVirtualSizeLowWaterMark()));
        statsMap.put("VoluntarilyContextSwitchCount",new Long(getVoluntarilyContextSwitchCount()));
        statsMap.put("WaitingAddress",new Long(getWaitingAddress()));
        statsMap.put("WorkingSetSizeHighWaterMark",new Integer(getWorkingSetSizeHighWaterMark()));
        statsMap.put("WorkingSetSize",new Long(getWorkingSetSize()));
        statsMap.put("WorkingSetSizeLowWaterMark",new Integer(getWorkingSetSizeLowWaterMark()));
        statsMap.put("WriteOperationCount",new Long(getWriteOperationCount()));

        return statsMap;
    }


    /**
     * Resolves a class by name with Class.forName. A ClassNotFoundException is turned into a
     * NoClassDefFoundError carrying it as the cause, so the caller sees an unchecked error. The
     * outer catch then passes that error, or any other Throwable from the lookup such as an
     * initializer failure, to jsyst_rethrow, which throws it unchanged.
     */
    static Class loadClass(String cName) {
try {
    try {
        return Class.forName(cName);
    } catch (ClassNotFoundException ex) {
        // initCause returns Throwable, hence the cast back to NoClassDefFoundError before
        // throwing.
        throw(NoClassDefFoundError) new NoClassDefFoundError().initCause(ex); 
    }
} catch (Throwable t){
    throw jsyst_rethrow(t);
}
    }

    /**
     * Throws t as given, without wrapping. The cast to the type variable is erased at run time, so
     * any checked or unchecked Throwable passes through while the compiler sees only the generic
     * throws clause. The RuntimeException return type is never produced; it lets callers write
     * throw jsyst_rethrow(t) so the compiler knows control does not continue.
     */
    private static <T extends Throwable> RuntimeException jsyst_rethrow(Throwable t) 
        throws T {
        throw (T)t;
    }
}
