/*
 * Reports queue-timeout statistics through fixed values: numeric getters return 0, object getters
 * return null, and caption, description and element name return constant strings that are the same
 * for every key. Both constructors hand the superclass the statistics interface's Class object,
 * which loadClass resolves on first construction and the static field caches for later ones.
 * getStats reads each get-prefixed attribute getter once and collects the results into a new map
 * keyed by the getter name without its "get" prefix. Association-style methods, refresh, reset and
 * toCompositeData do no work and return null, 0 or nothing.
 */
package com.sun.mfwk.examples.instrum.delegation;

import com.sun.cmm.cim.SizeUnits;
import com.sun.cmm.statistics.CMM_QueueTimeoutStats;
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

import javax.management.openmbean.CompositeData;
import javax.management.openmbean.OpenDataException;

/**
 * This class implements the original CIM_class named QueueTimeoutStats.
 *
 * 
 *
 */
public class CP_QueueTimeoutStatsDelegate extends CMM_ObjectInstrumSupport implements CMM_QueueTimeoutStats, MfCoherentStatistics 
{

	/**
	 * Builds a delegate identified only by key; the superclass receives the cached or freshly
	 * loaded interface Class together with the key.
	 */
	public CP_QueueTimeoutStatsDelegate(String key)

	{
		// The lookup has to sit inside the super argument because the superclass call must be the
		// first statement; the assignment inside the conditional stores the loaded class so later
		// constructions skip Class.forName, and a missing interface class surfaces here as
		// NoClassDefFoundError.
		super(cmmQueueTimeoutStatsClass != null ? cmmQueueTimeoutStatsClass : (cmmQueueTimeoutStatsClass = loadClass ("com.sun.cmm.statistics.CMM_QueueTimeoutStats")), key);
    }

	/**
	 * Passes the load, save and managed flags to the superclass unchanged; this class never reads
	 * them itself.
	 */
	public CP_QueueTimeoutStatsDelegate(String key,boolean load, boolean save, boolean managed)

	{
		super(cmmQueueTimeoutStatsClass != null ? cmmQueueTimeoutStatsClass : (cmmQueueTimeoutStatsClass = loadClass ("com.sun.cmm.statistics.CMM_QueueTimeoutStats")),  key, load, save, managed);
    }

	/**
	 * Shared by both constructors and every instance; it stays null until the first constructor
	 * call resolves it.
	 */
	static Class cmmQueueTimeoutStatsClass;

   /**
     * Method getSampleInterval 
     *
     * @return  long
     *
     */
      public long getSampleInterval() 
      {
		// Always 0 here, so a caller cannot tell an unconfigured interval from a real zero.
		return (0);
	}

   /**
     * Method getLowerLimit 
     *
     * @return  long
     *
     */
      public long getLowerLimit() 
      {
		return (0);
	}

   /**
     * Method getCaption 
     *
     * @return  String
     *
     */
      public String getCaption() 
      {
		// A constant string, identical for every instance whatever key it was built with; getStats
		// stores it under "Caption".
		return ("MEServer.next caption");
	}

   /**
     * Method getEntriesLowWaterMark 
     *
     * @return  long
     *
     */
      public long getEntriesLowWaterMark() 
      {
		return (0);
	}

   /**
     * Method getFailedOperations 
     *
     * @return  long
     *
     */
      public long getFailedOperations() 
      {
		return (0);
	}

   /**
     * Method getLastErrorTimeStamp 
     *
     * @return  Date
     *
     */
      public Date getLastErrorTimeStamp() 
      {
		// Returning null means getStats maps "LastErrorTimeStamp" to null; HashMap accepts null
		// values, so the key is still present.
		return (null);
	}

   /**
     * Method getOtherLowerLimit 
     *
     * @return  long
     *
     */
      public long getOtherLowerLimit() 
      {
		return (0);
	}

   /**
     * Method getErrorCount 
     *
     * @return  int
     *
     */
      public int getErrorCount() 
      {
		// Declared int, unlike most counters here, which is why getStats boxes it as Integer
		// rather than Long.
		return (0);
	}

   /**
     * Method getOtherUpperLimit 
     *
     * @return  long
     *
     */
      public long getOtherUpperLimit() 
      {
		return (0);
	}

   /**
     * Method getEntriesHighWaterMark 
     *
     * @return  long
     *
     */
      public long getEntriesHighWaterMark() 
      {
		return (0);
	}

   /**
     * Method getOverflowsCount 
     *
     * @return  long
     *
     */
      public long getOverflowsCount() 
      {
		return (0);
	}

   /**
     * Method getQueuedHighWater 
     *
     * @return  long
     *
     */
      public long getQueuedHighWater() 
      {
		return (0);
	}

   /**
     * Method getMetricsUnit 
     *
     * @return  SizeUnits
     *
     */
      public SizeUnits getMetricsUnit() 
      {
		// Null here, so consumers of getStats must handle a null "MetricsUnit" value.
		return (null);
	}

   /**
     * Method getFirstError 
     *
     * @return  SWRError
     *
     */
      public SWRError getFirstError() 
      {
		return (null);
	}

   /**
     * Method getTimeUnit 
     *
     * @return  TimeUnit
     *
     */
      public TimeUnit getTimeUnit() 
      {
		return (null);
	}

   /**
     * Method getStatisticsType 
     *
     * @return  StatisticsType
     *
     */
      public StatisticsType getStatisticsType() 
      {
		return (null);
	}

   /**
     * Method getOperationsCount 
     *
     * @return  long
     *
     */
      public long getOperationsCount() 
      {
		return (0);
	}

   /**
     * Method getTotalQueuedCount 
     *
     * @return  long
     *
     */
      public long getTotalQueuedCount() 
      {
		return (0);
	}

   /**
     * Method getOtherUnit 
     *
     * @return  String
     *
     */
      public String getOtherUnit() 
      {
		return (null);
	}

   /**
     * Method getTimeoutCount 
     *
     * @return  int
     *
     */
      public int getTimeoutCount() 
      {
		// Another int-typed counter; getStats stores it as Integer under "TimeoutCount".
		return (0);
	}

   /**
     * Method getBufferSize 
     *
     * @return  long
     *
     */
      public long getBufferSize() 
      {
		return (0);
	}

   /**
     * Method getEntriesTotal 
     *
     * @return  long
     *
     */
      public long getEntriesTotal() 
      {
		return (0);
	}

   /**
     * Method getDescription 
     *
     * @return  String
     *
     */
      public String getDescription() 
      {
		return ("MEServer.next description");
	}

   /**
     * Method getEntriesCount 
     *
     * @return  long
     *
     */
      public long getEntriesCount() 
      {
		return (0);
	}

   /**
     * Method getElementName 
     *
     * @return  String
     *
     */
      public String getElementName() 
      {
		return ("MEServer.next elementName");
	}

   /**
     * Method getLastError 
     *
     * @return  SWRError
     *
     */
      public SWRError getLastError() 
      {
		return (null);
	}

   /**
     * Method getQueuedCount 
     *
     * @return  long
     *
     */
      public long getQueuedCount() 
      {
		return (0);
	}

   /**
     * Method getUpperLimit 
     *
     * @return  long
     *
     */
      public long getUpperLimit() 
      {
		return (0);
	}

   /**
     * Method getFirstErrorTimeStamp 
     *
     * @return  Date
     *
     */
      public Date getFirstErrorTimeStamp() 
      {
		return (null);
	}

   /**
     * Method getStartStatisticTime 
     *
     * @return  Date
     *
     */
      public Date getStartStatisticTime() 
      {
		return (null);
	}

   /**
     * Method getStatisticTime 
     *
     * @return  Date
     *
     */
      public Date getStatisticTime() 
      {
		return (null);
	}

   /**
     * Method getCharacteristic 
     *
     * @return  Characteristic
     *
     */
      public Characteristic getCharacteristic() 
      {
		return (null);
	}

   /**
     * Method sapAvailableForElement_ServiceAccessPoint 
     *
     * @return  String[]
     *
     */
      public String[] sapAvailableForElement_ServiceAccessPoint()
      throws UnsupportedOperationException
      {
		// Returns null rather than an empty array, so callers must null-check before iterating.
		return (null);
	}

   /**
     * Method resetSelectedStats 
     *
     * @param  statName  String[]
     *
     * @return  int
     *
     */
      public int resetSelectedStats(String[] statName)
      throws UnsupportedOperationException
      {
		// Ignores statName entirely and reports 0; since every getter returns a constant, there is
		// no stored state to reset.
		return (0);
	}

   /**
     * Method refresh 
     *
     */
      public void refresh()
      throws UnsupportedOperationException
      {
	}

   /**
     * Method toCompositeData 
     *
     * @return  CompositeData
     *
     */
      public CompositeData toCompositeData()
      throws UnsupportedOperationException, OpenDataException
      {
		// Returns null without throwing OpenDataException, so callers of the declared exception
		// never see it from this method.
		return (null);
	}

   /**
     * Method logicalIdentity_ManagedElement 
     *
     * @param  instances  boolean
     *
     * @return  String[]
     *
     */
      public String[] logicalIdentity_ManagedElement(boolean instances)
      throws UnsupportedOperationException
      {
		return (null);
	}

   /**
     * Method elementStatisticalData_StatisticalData 
     *
     * @return  String[]
     *
     */
      public String[] elementStatisticalData_StatisticalData()
      throws UnsupportedOperationException
      {
		return (null);
	}

   /**
     * Method scopedSetting_ScopedSettingData 
     *
     * @return  String[]
     *
     */
      public String[] scopedSetting_ScopedSettingData()
      throws UnsupportedOperationException
      {
		return (null);
	}

   /**
     * Method memberOfCollection_Collection 
     *
     * @return  String[]
     *
     */
      public String[] memberOfCollection_Collection()
      throws UnsupportedOperationException
      {
		return (null);
	}

   /**
     * Method orderedMemberOfCollection_Collection 
     *
     * @return  String[]
     *
     */
      public String[] orderedMemberOfCollection_Collection()
      throws UnsupportedOperationException
      {
		return (null);
	}

   /**
     * Method dependency_ManagedElement 
     *
     * @param  instances  boolean
     *
     * @return  String[]
     *
     */
      public String[] dependency_ManagedElement(boolean instances)
      throws UnsupportedOperationException, javax.management.InvalidAttributeValueException
      {
		return (null);
	}

   /**
     * Method relatedStatisticalData_StatisticalData 
     *
     * @param  instances  boolean
     *
     * @return  String[]
     *
     */
      public String[] relatedStatisticalData_StatisticalData(boolean instances)
      throws UnsupportedOperationException, javax.management.InvalidAttributeValueException
      {
		return (null);
	}

   /**
     * Method hostedDependency_ManagedElement 
     *
     * @param  instances  boolean
     *
     * @return  String[]
     *
     */
      public String[] hostedDependency_ManagedElement(boolean instances)
      throws UnsupportedOperationException, javax.management.InvalidAttributeValueException
      {
		return (null);
	}

   /**
     * Method elementStatisticalData_ManagedElement 
     *
     * @return  String
     *
     */
      public String elementStatisticalData_ManagedElement()
      {
		// Unlike the neighbouring association methods, this one declares no exceptions and yields
		// a single String, null here.
		return (null);
	}

   /**
     * Method component_ManagedElement 
     *
     * @param  instances  boolean
     *
     * @return  String[]
     *
     */
      public String[] component_ManagedElement(boolean instances)
      throws UnsupportedOperationException, javax.management.InvalidAttributeValueException
      {
		return (null);
	}

   /**
     * Method serviceAffectsElement_Service 
     *
     * @return  String[]
     *
     */
      public String[] serviceAffectsElement_Service()
      throws UnsupportedOperationException
      {
		return (null);
	}

   /**
     * Method elementSettingData_SettingData 
     *
     * @param  useDefaults  boolean
     * @param  incorporateCachedData  boolean
     *
     * @return  String[]
     *
     */
      public String[] elementSettingData_SettingData(boolean useDefaults, boolean incorporateCachedData)
      throws UnsupportedOperationException, javax.management.InvalidAttributeValueException
      {
		return (null);
	}

   /**
     * Method elementCapabilities_Capabilities 
     *
     * @return  String[]
     *
     */
      public String[] elementCapabilities_Capabilities()
      throws UnsupportedOperationException
      {
		return (null);
	}

   /**
     * Method serviceAvailableToElement_Service 
     *
     * @return  String[]
     *
     */
      public String[] serviceAvailableToElement_Service()
      throws UnsupportedOperationException
      {
		return (null);
	}

   /**
     * Method getStats 
     *
     * @return  Map
     *
     */
      public Map getStats()
      throws MfManagedElementInstrumException
      {
      	// A new map is built on each call, so the caller owns it and later calls never alias it;
      	// HashMap keeps no insertion order.
      	Map statMap = new HashMap();
		// The getter already returns long; wrapping in Long is what lets the primitive go into the
		// raw Map as an object.
		statMap.put("BufferSize", new Long((long) getBufferSize()));
		statMap.put("Caption", getCaption());
		statMap.put("Characteristic", getCharacteristic());
		statMap.put("Description", getDescription());
		statMap.put("ElementName", getElementName());
		statMap.put("EntriesCount", new Long((long) getEntriesCount()));
		statMap.put("EntriesHighWaterMark", new Long((long) getEntriesHighWaterMark()));
		statMap.put("EntriesLowWaterMark", new Long((long) getEntriesLowWaterMark()));
		statMap.put("EntriesTotal", new Long((long) getEntriesTotal()));
		// Stored as Integer, not Long, because getErrorCount returns int; with the current getters
		// the map holds Integer 0 here but Long 0 under "BufferSize", so a consumer casting every
		// numeric value to Long would fail with ClassCastException on this key.
		statMap.put("ErrorCount", new Integer(getErrorCount()));
		statMap.put("FailedOperations", new Long((long) getFailedOperations()));
		// Null from getFirstError is stored as the value, so containsKey("FirstError") is true
		// while get returns null.
		statMap.put("FirstError", getFirstError());
		statMap.put("FirstErrorTimeStamp", getFirstErrorTimeStamp());
		statMap.put("LastError", getLastError());
		statMap.put("LastErrorTimeStamp", getLastErrorTimeStamp());
		statMap.put("LowerLimit", new Long((long) getLowerLimit()));
		statMap.put("MetricsUnit", getMetricsUnit());
		statMap.put("OperationsCount", new Long((long) getOperationsCount()));
		statMap.put("OtherLowerLimit", new Long((long) getOtherLowerLimit()));
		statMap.put("OtherUnit", getOtherUnit());
		statMap.put("OtherUpperLimit", new Long((long) getOtherUpperLimit()));
		statMap.put("OverflowsCount", new Long((long) getOverflowsCount()));
		statMap.put("QueuedCount", new Long((long) getQueuedCount()));
		statMap.put("QueuedHighWater", new Long((long) getQueuedHighWater()));
		statMap.put("SampleInterval", new Long((long) getSampleInterval()));
		statMap.put("StartStatisticTime", getStartStatisticTime());
		statMap.put("StatisticsType", getStatisticsType());
		statMap.put("StatisticTime", getStatisticTime());
		// Integer, matching the int return type of getTimeoutCount, as with "ErrorCount".
		statMap.put("TimeoutCount", new Integer(getTimeoutCount()));
		statMap.put("TimeUnit", getTimeUnit());
		statMap.put("TotalQueuedCount", new Long((long) getTotalQueuedCount()));
		statMap.put("UpperLimit", new Long((long) getUpperLimit()));
		// The map carries 32 entries, one per get-prefixed attribute getter; a new getter needs a
		// matching put here to appear in the snapshot.
		return statMap;
	}

/**
 * Static so it can be called inside the super argument, before any instance fields exist.
 */
static Class loadClass(String className )
{
	try
	{
			// Class.forName resolves the name through the class loader of this class.
			return (Class.forName(className));
	} catch (ClassNotFoundException excp)
	{
			// Turns the checked ClassNotFoundException into an unchecked Error so the constructors
			// need no throws clause; initCause keeps the original exception as the cause, and the
			// cast is needed because initCause returns Throwable.
			throw (NoClassDefFoundError) new NoClassDefFoundError ().initCause (excp);
	}
}

}
