package com.sun.mfwk.examples.instrum.delegation;

import com.sun.cmm.cim.SizeUnits;
import com.sun.cmm.statistics.CMM_WSServletCacheStats;
import com.sun.cmm.statistics.Characteristic;
import com.sun.cmm.statistics.SWRError;
import com.sun.cmm.statistics.StatisticsType;
import com.sun.cmm.statistics.TimeUnit;
import com.sun.mfwk.instrum.delegation.CMM_ObjectInstrumSupport;
import com.sun.mfwk.instrum.me.MfCoherentStatistics;
import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.management.InvalidAttributeValueException;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.OpenDataException;

public class CP_WSServletCacheStatsDelegate extends CMM_ObjectInstrumSupport implements CMM_WSServletCacheStats, MfCoherentStatistics  {

    /**
    * Creates a CP_WSServletCacheStatsDelegate object of the default class implementing com.sun.cmm.statistics.CMM_WSServletCacheStats
    * @param instanceName Context Instance Name (ex.: "Server 1, Service10") 
    */
   public CP_WSServletCacheStatsDelegate(String instanceName) {
        // object instrum base class init
        super((cmmWsServletCacheStatsClass == null)?
                cmmWsServletCacheStatsClass=
                loadClass("com.sun.cmm.statistics.CMM_WSServletCacheStats"):
                    cmmWsServletCacheStatsClass,
                    instanceName
               );
   }

    /**
    * Creates a CP_WSServletCacheStatsDelegate object of the default class implementing com.sun.cmm.statistics.CMM_WSServletCacheStats
    * @param instanceName Context Instance Name (ex.: "Server 1, Service10") 
    * @param autoRegister automatic registration flag
    * @param autoRegAttach automatic registration attach flag
    * @param project project flag
    */
   public CP_WSServletCacheStatsDelegate(String instanceName, boolean autoRegister, boolean autoRegAttach,
                                              boolean project) {
        // object instrum base class init
        super((cmmWsServletCacheStatsClass == null)?
                cmmWsServletCacheStatsClass=
                loadClass("com.sun.cmm.statistics.CMM_WSServletCacheStats"):
                    cmmWsServletCacheStatsClass,
                    instanceName, autoRegister, autoRegAttach, project
               );
   }

    public String getCaption() {
        return "MEServer.next caption";
    }

    public String getDescription() {
        return "MEServer.next description";
    }

    public String getElementName() {
        return "MEServer.next elementName";
    }

    public String[] elementSettingData_SettingData(boolean instrumInjectorsOnly, boolean rsrcPing)  throws java.lang.UnsupportedOperationException,
                                                                                               javax.management.InvalidAttributeValueException {
        return null;
    }

    public String[] component_ManagedElement(boolean recurse)  throws java.lang.UnsupportedOperationException,
                                                                      javax.management.InvalidAttributeValueException {
        return null;
    }

    public String[] dependency_ManagedElement(boolean recurse)  throws java.lang.UnsupportedOperationException,
                                                                          javax.management.InvalidAttributeValueException {
        return null;
    }

    public String[] hostedDependency_ManagedElement(boolean recurse)  throws java.lang.UnsupportedOperationException,
                                                                                javax.management.InvalidAttributeValueException {
        return null;
    }

    public String[] logicalIdentity_ManagedElement(boolean hasAlternateSource)  throws java.lang.UnsupportedOperationException {
        return null;
    }

    public String[] elementCapabilities_Capabilities()  throws java.lang.UnsupportedOperationException {
        return null;
    }

    public String[] elementStatisticalData_StatisticalData()  throws java.lang.UnsupportedOperationException {
        return null;
    }

    public String[] memberOfCollection_Collection()  throws java.lang.UnsupportedOperationException {
        return null;
    }

    public String[] orderedMemberOfCollection_Collection()  throws java.lang.UnsupportedOperationException {
        return null;
    }

    public String[] sapAvailableForElement_ServiceAccessPoint()  throws java.lang.UnsupportedOperationException {
        return null;
    }

    public String[] scopedSetting_ScopedSettingData()  throws java.lang.UnsupportedOperationException {
        return null;
    }

    public String[] serviceAffectsElement_Service()  throws java.lang.UnsupportedOperationException {
        return null;
    }

    public String[] serviceAvailableToElement_Service()  throws java.lang.UnsupportedOperationException {
        return null;
    }

    public void refresh() throws java.lang.UnsupportedOperationException {
    }

    public CompositeData toCompositeData() throws UnsupportedOperationException, OpenDataException {
        return null;
    }

    public StatisticsType getStatisticsType() {
        // TODO MEserver genererated code for property getStatisticsType()
        return null;
    }

    public long getBufferSize() {
        // TODO MEserver genererated code for property getBufferSize()
        return 0L;
    }

    public long getEntriesTotal() {
        // TODO MEserver genererated code for property getEntriesTotal()
        return 0L;
    }

    public java.lang.String elementStatisticalData_ManagedElement() {
        // TODO MEserver genererated code for property elementStatisticalData_ManagedElement()
        return null;
    }

    public int getAddCount() {
        // TODO MEserver genererated code for property getAddCount()
        return 0;
    }

    public long getLowerLimit() {
        // TODO MEserver genererated code for property getLowerLimit()
        return 0L;
    }

    public SizeUnits getMetricsUnit() {
        // TODO MEserver genererated code for property getMetricsUnit()
        return null;
    }

    public Date getFirstErrorTimeStamp() {
        // TODO MEserver genererated code for property getFirstErrorTimeStamp()
        return null;
    }

    public long getOperationsCount() {
        // TODO MEserver genererated code for property getOperationsCount()
        return 0L;
    }

    public int getTableSize() {
        // TODO MEserver genererated code for property getTableSize()
        return 0;
    }

    public long getCacheHits() {
        // TODO MEserver genererated code for property getCacheHits()
        return 0L;
    }

    public long getEntriesCount() {
        // TODO MEserver genererated code for property getEntriesCount()
        return 0L;
    }

    public float getCacheHitRate() {
        // TODO MEserver genererated code for property getCacheHitRate()
        return 0F;
    }

    public long getEntriesLowWaterMark() {
        // TODO MEserver genererated code for property getEntriesLowWaterMark()
        return 0L;
    }

    public SWRError getFirstError() {
        // TODO MEserver genererated code for property getFirstError()
        return null;
    }

    public long getLruListLength() {
        // TODO MEserver genererated code for property getLruListLength()
        return 0L;
    }

    public long getEntriesHighWaterMark() {
        // TODO MEserver genererated code for property getEntriesHighWaterMark()
        return 0L;
    }

    public java.lang.String getOtherUnit() {
        // TODO MEserver genererated code for property getOtherUnit()
        return null;
    }

    public long getReads() {
        // TODO MEserver genererated code for property getReads()
        return 0L;
    }

    public long getCacheMisses() {
        // TODO MEserver genererated code for property getCacheMisses()
        return 0L;
    }

    public long getSampleInterval() {
        // TODO MEserver genererated code for property getSampleInterval()
        return 0L;
    }

    public Characteristic getCharacteristic() {
        // TODO MEserver genererated code for property getCharacteristic()
        return null;
    }

    public long getFailedOperations() {
        // TODO MEserver genererated code for property getFailedOperations()
        return 0L;
    }

    public float getWriteRate() {
        // TODO MEserver genererated code for property getWriteRate()
        return 0F;
    }

    public SWRError getLastError() {
        // TODO MEserver genererated code for property getLastError()
        return null;
    }

    public float getReadRate() {
        // TODO MEserver genererated code for property getReadRate()
        return 0F;
    }

    public int getRemovalCount() {
        // TODO MEserver genererated code for property getRemovalCount()
        return 0;
    }

    public int getTrimCount() {
        // TODO MEserver genererated code for property getTrimCount()
        return 0;
    }

    public long getOtherLowerLimit() {
        // TODO MEserver genererated code for property getOtherLowerLimit()
        return 0L;
    }

    public long getOtherUpperLimit() {
        // TODO MEserver genererated code for property getOtherUpperLimit()
        return 0L;
    }

    public int getErrorCount() {
        // TODO MEserver genererated code for property getErrorCount()
        return 0;
    }

    public java.util.Date getStartStatisticTime() {
        // TODO MEserver genererated code for property getStartStatisticTime()
        return null;
    }

    public java.util.Date getStatisticTime() {
        // TODO MEserver genererated code for property getStatisticTime()
        return null;
    }

    public long getLastAccessTime() {
        // TODO MEserver genererated code for property getLastAccessTime()
        return 0L;
    }

    public long getWrites() {
        // TODO MEserver genererated code for property getWrites()
        return 0L;
    }

    public TimeUnit getTimeUnit() {
        // TODO MEserver genererated code for property getTimeUnit()
        return null;
    }

    public java.util.Date getLastErrorTimeStamp() {
        // TODO MEserver genererated code for property getLastErrorTimeStamp()
        return null;
    }

    public long getCreateTime() {
        // TODO MEserver genererated code for property getCreateTime()
        return 0L;
    }

    public long getUpperLimit() {
        // TODO MEserver genererated code for property getUpperLimit()
        return 0L;
    }

    public int getRefreshCount() {
        // TODO MEserver genererated code for property getRefreshCount()
        return 0;
    }

    public int getOverflowCount() {
        // TODO MEserver genererated code for property getOverflowCount()
        return 0;
    }

    public float getMissRate() {
        // TODO MEserver genererated code for property getMissRate()
        return 0F;
    }

    public int resetSelectedStats(String[] statNames) throws java.lang.UnsupportedOperationException {
 // TODO MEserver genererated code for method resetSelectedStats()
return 0;
    }

    public java.lang.String[] relatedStatisticalData_StatisticalData(boolean recurse) throws java.lang.UnsupportedOperationException, InvalidAttributeValueException {
 // TODO MEserver genererated code for method relatedStatisticalData_StatisticalData()
return null;
    }

    // Class loading ...
    static Class cmmWsServletCacheStatsClass = null;

    static Class loadClass(String clsName) {
        try {
            return(Class.forName(clsName));
        } catch (ClassNotFoundException e) {
            NoClassDefFoundError cde = new NoClassDefFoundError();
            throw (NoClassDefFoundError)cde.initCause(e);
        }
    }


    public java.util.Map getStats() throws MfManagedElementInstrumException {
        Map newMap = new HashMap();
        
        newMap.put("AddCount", new Integer(getAddCount()));
        newMap.put("BufferSize", new Long(getBufferSize()));
        newMap.put("CacheHitRate", new Float(getCacheHitRate()));
        newMap.put("CacheHits", new Long(getCacheHits()));
        newMap.put("CacheMisses", new Long(getCacheMisses()));
        newMap.put("Caption", getCaption());
        newMap.put("Characteristic", getCharacteristic());
        newMap.put("CreateTime", new Long(getCreateTime()));
        newMap.put("Description", getDescription());
        newMap.put("ElementName", getElementName());
        newMap.put("EntriesCount", new Long(getEntriesCount()));
        newMap.put("EntriesHighWaterMark", new Long(getEntriesHighWaterMark()));
        newMap.put("EntriesLowWaterMark", new Long(getEntriesLowWaterMark()));
        newMap.put("EntriesTotal", new Long(getEntriesTotal()));
        newMap.put("ErrorCount", new Integer(getErrorCount()));
        newMap.put("FailedOperations", new Long(getFailedOperations()));
        newMap.put("FirstError", getFirstError());
        newMap.put("FirstErrorTimeStamp", getFirstErrorTimeStamp());
        newMap.put("LastAccessTime", new Long(getLastAccessTime()));
        newMap.put("LastError", getLastError());
        newMap.put("LastErrorTimeStamp", getLastErrorTimeStamp());
        newMap.put("LowerLimit", new Long(getLowerLimit()));
        newMap.put("LruListLength", new Long(getLruListLength()));
        newMap.put("MetricsUnit", getMetricsUnit());
        newMap.put("MissRate", new Float(getMissRate()));
        newMap.put("OperationsCount", new Long(getOperationsCount()));
        newMap.put("OtherLowerLimit", new Long(getOtherLowerLimit()));
        newMap.put("OtherUnit", getOtherUnit());
        newMap.put("OtherUpperLimit", new Long(getOtherUpperLimit()));
        newMap.put("OverflowCount", new Integer(getOverflowCount()));
        newMap.put("ReadRate", new Float(getReadRate()));
        newMap.put("Reads", new Long(getReads()));
        newMap.put("RefreshCount", new Integer(getRefreshCount()));
        newMap.put("RemovalCount", new Integer(getRemovalCount()));
        newMap.put("SampleInterval", new Long(getSampleInterval()));
        newMap.put("StartStatisticTime", getStartStatisticTime());
        newMap.put("StatisticsType", getStatisticsType());
        newMap.put("StatisticTime", getStatisticTime());
        newMap.put("TableSize", new Integer(getTableSize()));
        newMap.put("TimeUnit", getTimeUnit());
        newMap.put("TrimCount", new Integer(getTrimCount()));
        newMap.put("UpperLimit", new Long(getUpperLimit()));
        newMap.put("WriteRate", new Float(getWriteRate()));
        newMap.put("Writes", new Long(getWrites()));

        return newMap;
    }
}
