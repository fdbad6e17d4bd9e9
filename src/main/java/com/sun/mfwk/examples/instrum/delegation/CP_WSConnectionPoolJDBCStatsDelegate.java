/*
 * Exposes JDBC connection-pool statistics through CMM_WSConnectionPoolJDBCStats, with each getter
 * returning a fixed value: 0 for counters, limits and marks, null for errors, timestamps, units
 * and enumerated types, and fixed strings for caption and element name. Each constructor resolves
 * the CMM_WSConnectionPoolJDBCStats interface class once through classForName, stores it in a
 * static field, and passes it with the unique key to CMM_ObjectInstrumSupport. getStats is the
 * main read path: it calls every statistic getter and boxes each result into a new map keyed by
 * the getter name without its get prefix. refresh, the relationship queries, resetSelectedStats
 * and toCompositeData do no work. Callers can call refresh and getStats in any order.
 */
package com.sun.mfwk.examples.instrum.delegation;

import com.sun.cmm.cim.SizeUnits;
import com.sun.cmm.statistics.CMM_WSConnectionPoolJDBCStats;
import com.sun.cmm.statistics.Characteristic;
import com.sun.cmm.statistics.SWRError;
import com.sun.cmm.statistics.StatisticsType;
import com.sun.cmm.statistics.TimeUnit;
import com.sun.mfwk.instrum.delegation.CMM_ObjectInstrumSupport;
import com.sun.mfwk.instrum.me.MfCoherentStatistics;
import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

import java.math.BigInteger;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.management.InvalidAttributeValueException;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.OpenDataException;

/**
 * getStats reads only the getters, and refresh changes nothing, so the map content does not depend
 * on whether refresh was called first.
 */
public class CP_WSConnectionPoolJDBCStatsDelegate extends CMM_ObjectInstrumSupport implements CMM_WSConnectionPoolJDBCStats, MfCoherentStatistics
	{
	// Public constructors -----------------------------------------------------

	public CP_WSConnectionPoolJDBCStatsDelegate(String uniqueKeyValue)
		{
		// call super
		super(cmmWSConnectionPoolJDBCStatsClass != null ? cmmWSConnectionPoolJDBCStatsClass : (cmmWSConnectionPoolJDBCStatsClass = classForName("com.sun.cmm.statistics.CMM_WSConnectionPoolJDBCStats")), uniqueKeyValue);
		} // CP_WSConnectionPoolJDBCStatsDelegate()

	/**
	 * Same lookup as the one-argument constructor, with the persist, business-logic and
	 * cached-data options passed to the superclass unchanged; classForName runs only while
	 * cmmWSConnectionPoolJDBCStatsClass is null, and each later instance reuses the stored Class.
	 */
	public CP_WSConnectionPoolJDBCStatsDelegate(String uniqueKeyValue, boolean persistDataOption, boolean businessLogicDataOption, boolean cachedDataOption)
		{
		// call super
		super(cmmWSConnectionPoolJDBCStatsClass != null ? cmmWSConnectionPoolJDBCStatsClass : (cmmWSConnectionPoolJDBCStatsClass = classForName("com.sun.cmm.statistics.CMM_WSConnectionPoolJDBCStats")), uniqueKeyValue, persistDataOption, businessLogicDataOption, cachedDataOption);
		} // CP_WSConnectionPoolJDBCStatsDelegate()

	// Implementation of CMM_WSConnectionPoolJDBCStats -------------------------

	@Override
	public long getAverageConnWaitTime()
		{
		// for example
		return 0;
		} // getAverageConnWaitTime()

	@Override
	public long getBufferSize()
		{
		// for example
		return 0;
		} // getBufferSize()

	/**
	 * Returns null, so the Characteristic entry in getStats holds a null value rather than being
	 * left out.
	 */
	@Override
	public Characteristic getCharacteristic()
		{
		// for example
		return null;
		} // getCharacteristic()

	/**
	 * Fixed caption text, the same as the web-module delegate's caption; getStats stores it under
	 * the key Caption.
	 */
	@Override
	public String getCaption()
		{
		// for example
		return "MEServer.next caption";
		} // getCaption()

	@Override
	public long getConnRequestWaitTimeCurrent()
		{
		// for example
		return 0;
		} // getConnRequestWaitTimeCurrent()

	@Override
	public long getConnRequestWaitTimeHighWaterMark()
		{
		// for example
		return 0;
		} // getConnRequestWaitTimeHighWaterMark()

	@Override
	public long getConnRequestWaitTimeLowWaterMark()
		{
		// for example
		return 0;
		} // getConnRequestWaitTimeLowWaterMark()

	@Override
	public long getEntriesCount()
		{
		// for example
		return 0;
		} // getEntriesCount()

	@Override
	public long getEntriesHighWaterMark()
		{
		// for example
		return 0;
		} // getEntriesHighWaterMark()

	@Override
	public long getEntriesLowWaterMark()
		{
		// for example
		return 0;
		} // getEntriesLowWaterMark()

	@Override
	public long getEntriesTotal()
		{
		// for example
		return 0;
		} // getEntriesTotal()

	/**
	 * Declared int, unlike most counters here, so getStats boxes it as Integer; consumers must not
	 * cast the ErrorCount entry to Long.
	 */
	@Override
	public int getErrorCount()
		{
		// for example
		return 0;
		} // getErrorCount()

	@Override
	public long getFailedOperations()
		{
		// for example
		return 0;
		} // getFailedOperations()

	/**
	 * No error object is kept, so FirstError, FirstErrorTimeStamp, LastError and
	 * LastErrorTimeStamp all reach getStats as null.
	 */
	@Override
	public SWRError getFirstError()
		{
		// for example
		return null;
		} // getFirstError()

	@Override
	public Date getFirstErrorTimeStamp()
		{
		// for example
		return null;
		} // getFirstErrorTimeStamp()

	/**
	 * All free-pool figures return 0, so the high mark, current size, low mark and total agree at
	 * 0 and no ordering check between them can fail.
	 */
	@Override
	public long getFreePoolSizeHighWaterMark()
		{
		// for example
		return 0;
		} // getFreePoolSizeHighWaterMark()

	@Override
	public long getFreePoolSize()
		{
		// for example
		return 0;
		} // getFreePoolSize()

	@Override
	public long getFreePoolSizeLowWaterMark()
		{
		// for example
		return 0;
		} // getFreePoolSizeLowWaterMark()

	@Override
	public long getFreePoolSizeTotal()
		{
		// for example
		return 0;
		} // getFreePoolSizeTotal()

	@Override
	public String getElementName()
		{
		// for example
		return "MEServer.next elementName";
		} // getElementName()

	@Override
	public SWRError getLastError()
		{
		// for example
		return null;
		} // getLastError()

	@Override
	public Date getLastErrorTimeStamp()
		{
		// for example
		return null;
		} // getLastErrorTimeStamp()

	/**
	 * Another int-typed getter; LeasedConnections is stored as Integer in getStats.
	 */
	@Override
	public int getLeasedConnections()
		{
		// for example
		return 0;
		} // getLeasedConnections()

	@Override
	public long getLowerLimit()
		{
		// for example
		return 0;
		} // getLowerLimit()

	/**
	 * Returns null, so no size unit is reported for the numeric limits; MetricsUnit maps to null.
	 */
	@Override
	public SizeUnits getMetricsUnit()
		{
		// for example
		return null;
		} // getMetricsUnit()

	@Override
	public long getNumConnAcquired()
		{
		// for example
		return 0;
		} // getNumConnAcquired()

	@Override
	public long getNumConnCreated()
		{
		// for example
		return 0;
		} // getNumConnCreated()

	@Override
	public long getNumConnDestroyed()
		{
		// for example
		return 0;
		} // getNumConnDestroyed()

	@Override
	public long getNumConnFailedValidation()
		{
		// for example
		return 0;
		} // getNumConnFailedValidation()

	@Override
	public long getNumConnFreeCurrent()
		{
		// for example
		return 0;
		} // getNumConnFreeCurrent()

	@Override
	public long getNumConnFreeHighWaterMark()
		{
		// for example
		return 0;
		} // getNumConnFreeHighWaterMark()

	@Override
	public long getNumConnFreeLowWaterMark()
		{
		// for example
		return 0;
		} // getNumConnFreeLowWaterMark()

	@Override
	public long getNumConnNotSuccessfullyMatched()
		{
		// for example
		return 0;
		} // getNumConnNotSuccessfullyMatched()

	@Override
	public long getNumConnReleased()
		{
		// for example
		return 0;
		} // getNumConnReleased()

	@Override
	public long getNumConnSuccessfullyMatched()
		{
		// for example
		return 0;
		} // getNumConnSuccessfullyMatched()

	@Override
	public long getNumConnTimedOut()
		{
		// for example
		return 0;
		} // getNumConnTimedOut()

	@Override
	public long getNumConnUsedCurrent()
		{
		// for example
		return 0;
		} // getNumConnUsedCurrent()

	@Override
	public long getNumConnUsedHighWaterMark()
		{
		// for example
		return 0;
		} // getNumConnUsedHighWaterMark()

	@Override
	public long getNumConnUsedLowWaterMark()
		{
		// for example
		return 0;
		} // getNumConnUsedLowWaterMark()

	@Override
	public long getOperationsCount()
		{
		// for example
		return 0;
		} // getOperationsCount()

	@Override
	public long getOtherLowerLimit()
		{
		// for example
		return 0;
		} // getOtherLowerLimit()

	/**
	 * Returns null, so the OtherUnit entry is null while OtherLowerLimit and OtherUpperLimit are
	 * both Long 0.
	 */
	@Override
	public String getOtherUnit()
		{
		// for example
		return null;
		} // getOtherUnit()

	@Override
	public long getOtherUpperLimit()
		{
		// for example
		return 0;
		} // getOtherUpperLimit()

	@Override
	public long getPoolSizeHighWaterMark()
		{
		// for example
		return 0;
		} // getPoolSizeHighWaterMark()

	@Override
	public long getPoolSize()
		{
		// for example
		return 0;
		} // getPoolSize()

	@Override
	public long getPoolSizeLowWaterMark()
		{
		// for example
		return 0;
		} // getPoolSizeLowWaterMark()

	@Override
	public long getPoolSizeTotal()
		{
		// for example
		return 0;
		} // getPoolSizeTotal()

	@Override
	public long getSampleInterval()
		{
		// for example
		return 0;
		} // getSampleInterval()

	@Override
	public Date getStartStatisticTime()
		{
		// for example
		return null;
		} // getStartStatisticTime()

	@Override
	public StatisticsType getStatisticsType()
		{
		// for example
		return null;
		} // getStatisticsType()

	@Override
	public Date getStatisticTime()
		{
		// for example
		return null;
		} // getStatisticTime()

	@Override
	public TimeUnit getTimeUnit()
		{
		// for example
		return null;
		} // getTimeUnit()

	/**
	 * The three Total connection counters are int-typed and become Integer entries in getStats,
	 * like ErrorCount and LeasedConnections.
	 */
	@Override
	public int getTotalClosedConnections()
		{
		// for example
		return 0;
		} // getTotalClosedConnections()

	@Override
	public int getTotalLeasedConnections()
		{
		// for example
		return 0;
		} // getTotalLeasedConnections()

	@Override
	public int getTotalRecreatedConnections()
		{
		// for example
		return 0;
		} // getTotalRecreatedConnections()

	@Override
	public long getUpperLimit()
		{
		// for example
		return 0;
		} // getUpperLimit()

	@Override
	public long getWaitingTime()
		{
		// for example
		return 0;
		} // getWaitingTime()

	@Override
	public long getWaitingTimeMaxTime()
		{
		// for example
		return 0;
		} // getWaitingTimeMaxTime()

	@Override
	public long getWaitingTimeMinTime()
		{
		// for example
		return 0;
		} // getWaitingTimeMinTime()

	/**
	 * The squared-time total is a BigInteger, so a sum of squares cannot overflow as it could in a
	 * long; here it is null, and getStats stores it unboxed.
	 */
	@Override
	public BigInteger getWaitingTimeTotalSquaredTime()
		{
		// for example
		return null;
		} // getWaitingTimeTotalSquaredTime()

	@Override
	public long getWaitingTimeTotalTime()
		{
		// for example
		return 0;
		} // getWaitingTimeTotalTime()

	@Override
	public long getWaitQueueLengthHighWaterMark()
		{
		// for example
		return 0;
		} // getWaitQueueLengthHighWaterMark()

	@Override
	public long getWaitQueueLengthLowWaterMark()
		{
		// for example
		return 0;
		} // getWaitQueueLengthLowWaterMark()

	@Override
	public long getWaitQueueLength()
		{
		// for example
		return 0;
		} // getWaitQueueLength()

	/**
	 * The relationship queries from here on return null for any flags, not an empty array, so a
	 * caller must check for null before iterating.
	 */
	@Override
	public String[] component_ManagedElement(boolean enabledStateOnly) throws UnsupportedOperationException, InvalidAttributeValueException
		{
		// for example
		return null;
		} // component_ManagedElement()

	@Override
	public String[] dependency_ManagedElement(boolean enabledStateOnly) throws UnsupportedOperationException, InvalidAttributeValueException
		{
		// for example
		return null;
		} // dependency_ManagedElement()

	@Override
	public String[] elementCapabilities_Capabilities() throws UnsupportedOperationException
		{
		// for example
		return null;
		} // elementCapabilities_Capabilities()

	@Override
	public String[] elementSettingData_SettingData(boolean enabledStateOnly, boolean ordered) throws UnsupportedOperationException, InvalidAttributeValueException
		{
		// for example
		return null;
		} // elementSettingData_SettingData()

	@Override
	public String elementStatisticalData_ManagedElement()
		{
		// for example
		return null;
		} // elementStatisticalData_ManagedElement()

	@Override
	public String[] elementStatisticalData_StatisticalData() throws UnsupportedOperationException
		{
		// for example
		return null;
		} // elementStatisticalData_StatisticalData()

	@Override
	public String[] hostedDependency_ManagedElement(boolean enabledStateOnly) throws UnsupportedOperationException, InvalidAttributeValueException
		{
		// for example
		return null;
		} // hostedDependency_ManagedElement()

	@Override
	public String[] logicalIdentity_ManagedElement(boolean enabledStateOnly) throws UnsupportedOperationException
		{
		// for example
		return null;
		} // logicalIdentity_ManagedElement()

	@Override
	public String[] memberOfCollection_Collection() throws UnsupportedOperationException
		{
		// for example
		return null;
		} // memberOfCollection_Collection()

	@Override
	public String[] orderedMemberOfCollection_Collection() throws UnsupportedOperationException
		{
		// for example
		return null;
		} // orderedMemberOfCollection_Collection()

	@Override
	public String[] relatedStatisticalData_StatisticalData(boolean enabledStateOnly) throws UnsupportedOperationException, InvalidAttributeValueException
		{
		// for example
		return null;
		} // relatedStatisticalData_StatisticalData()

	/**
	 * Ignores resetProperties, even when it is null, and reports 0 without resetting any value.
	 */
	@Override
	public int resetSelectedStats(String[] resetProperties) throws UnsupportedOperationException
		{
		// for example
		return 0;
		} // resetSelectedStats()

	@Override
	public String[] sapAvailableForElement_ServiceAccessPoint() throws UnsupportedOperationException
		{
		// for example
		return null;
		} // sapAvailableForElement_ServiceAccessPoint()

	@Override
	public String[] scopedSetting_ScopedSettingData() throws UnsupportedOperationException
		{
		// for example
		return null;
		} // scopedSetting_ScopedSettingData()

	@Override
	public String[] serviceAffectsElement_Service() throws UnsupportedOperationException
		{
		// for example
		return null;
		} // serviceAffectsElement_Service()

	@Override
	public String[] serviceAvailableToElement_Service() throws UnsupportedOperationException
		{
		// for example
		return null;
		} // serviceAvailableToElement_Service()

	/**
	 * Returns null without throwing either declared exception, so a caller must check for null
	 * before reading any item.
	 */
	@Override
	public CompositeData toCompositeData() throws UnsupportedOperationException, OpenDataException
	{	
		// example
		return null;
	}

        /**
         * Returns straight away; the getters compute nothing and no state is held, so there is
         * nothing to refresh.
         */
        public void refresh() throws UnsupportedOperationException
        {
                // Could refresh the statistics using some custom mechanisms...

		// For the example, just return.
                return;
        }
        
	/**
	 * Calls each statistic getter exactly once and returns the values as one map.
	 */
	public Map getStats() throws MfManagedElementInstrumException
	{
		// A new HashMap is built on each call, so a caller can change the result freely; iteration
		// order need not match the put order, e.g. FreePoolSizeHighWaterMark is put before
		// FreePoolSize.
		Map stats = new HashMap();

		// Each long getter is boxed as Long; with this class's values, AverageConnWaitTime maps to
		// Long 0.
		stats.put("AverageConnWaitTime", new Long(getAverageConnWaitTime()));
		stats.put("BufferSize", new Long(getBufferSize()));
		stats.put("Caption", getCaption());
		// Null results are stored as null values, so map.get on this key returns null just as for
		// an absent key; use containsKey to tell them apart.
		stats.put("Characteristic", getCharacteristic());
		stats.put("ConnRequestWaitTimeCurrent", new Long(getConnRequestWaitTimeCurrent()));
		stats.put("ConnRequestWaitTimeHighWaterMark", new Long(getConnRequestWaitTimeHighWaterMark()));
		stats.put("ConnRequestWaitTimeLowWaterMark", new Long(getConnRequestWaitTimeLowWaterMark()));
		// getDescription is not overridden in this class, so this entry comes from
		// CMM_ObjectInstrumSupport; it is the only value that this class does not fix itself.
		stats.put("Description", getDescription());
		stats.put("ElementName", getElementName());
		stats.put("EntriesCount", new Long(getEntriesCount()));
		stats.put("EntriesHighWaterMark", new Long(getEntriesHighWaterMark()));
		stats.put("EntriesLowWaterMark", new Long(getEntriesLowWaterMark()));
		stats.put("EntriesTotal", new Long(getEntriesTotal()));
		// Five entries (ErrorCount, LeasedConnections and the three Total connection counts) are
		// boxed as Integer, because their getters return int.
		stats.put("ErrorCount", new Integer(getErrorCount()));
		stats.put("FailedOperations", new Long(getFailedOperations()));
		stats.put("FirstError", getFirstError());
		stats.put("FirstErrorTimeStamp", getFirstErrorTimeStamp());
		stats.put("FreePoolSizeHighWaterMark", new Long(getFreePoolSizeHighWaterMark()));
		stats.put("FreePoolSize", new Long(getFreePoolSize()));
		stats.put("FreePoolSizeLowWaterMark", new Long(getFreePoolSizeLowWaterMark()));
		stats.put("FreePoolSizeTotal", new Long(getFreePoolSizeTotal()));
		stats.put("LastError", getLastError());
		stats.put("LastErrorTimeStamp", getLastErrorTimeStamp());
		stats.put("LeasedConnections", new Integer(getLeasedConnections()));
		stats.put("LowerLimit", new Long(getLowerLimit()));
		stats.put("MetricsUnit", getMetricsUnit());
		stats.put("NumConnAcquired", new Long(getNumConnAcquired()));
		stats.put("NumConnCreated", new Long(getNumConnCreated()));
		stats.put("NumConnDestroyed", new Long(getNumConnDestroyed()));
		stats.put("NumConnFailedValidation", new Long(getNumConnFailedValidation()));
		stats.put("NumConnFreeCurrent", new Long(getNumConnFreeCurrent()));
		stats.put("NumConnFreeHighWaterMark", new Long(getNumConnFreeHighWaterMark()));
		stats.put("NumConnFreeLowWaterMark", new Long(getNumConnFreeLowWaterMark()));
		stats.put("NumConnNotSuccessfullyMatched", new Long(getNumConnNotSuccessfullyMatched()));
		stats.put("NumConnReleased", new Long(getNumConnReleased()));
		stats.put("NumConnSuccessfullyMatched", new Long(getNumConnSuccessfullyMatched()));
		stats.put("NumConnTimedOut", new Long(getNumConnTimedOut()));
		stats.put("NumConnUsedCurrent", new Long(getNumConnUsedCurrent()));
		stats.put("NumConnUsedHighWaterMark", new Long(getNumConnUsedHighWaterMark()));
		stats.put("NumConnUsedLowWaterMark", new Long(getNumConnUsedLowWaterMark()));
		stats.put("OperationsCount", new Long(getOperationsCount()));
		stats.put("OtherLowerLimit", new Long(getOtherLowerLimit()));
		stats.put("OtherUnit", getOtherUnit());
		stats.put("OtherUpperLimit", new Long(getOtherUpperLimit()));
		stats.put("PoolSizeHighWaterMark", new Long(getPoolSizeHighWaterMark()));
		stats.put("PoolSize", new Long(getPoolSize()));
		stats.put("PoolSizeLowWaterMark", new Long(getPoolSizeLowWaterMark()));
		stats.put("PoolSizeTotal", new Long(getPoolSizeTotal()));
		stats.put("SampleInterval", new Long(getSampleInterval()));
		stats.put("StartStatisticTime", getStartStatisticTime());
		stats.put("StatisticsType", getStatisticsType());
		stats.put("StatisticTime", getStatisticTime());
		stats.put("TimeUnit", getTimeUnit());
		// These three int getters follow the same Integer boxing as ErrorCount.
		stats.put("TotalClosedConnections", new Integer(getTotalClosedConnections()));
		stats.put("TotalLeasedConnections", new Integer(getTotalLeasedConnections()));
		stats.put("TotalRecreatedConnections", new Integer(getTotalRecreatedConnections()));
		stats.put("UpperLimit", new Long(getUpperLimit()));
		stats.put("WaitingTime", new Long(getWaitingTime()));
		stats.put("WaitingTimeMaxTime", new Long(getWaitingTimeMaxTime()));
		stats.put("WaitingTimeMinTime", new Long(getWaitingTimeMinTime()));
		// Stored as the BigInteger the getter returns, null here, with no conversion to Long.
		stats.put("WaitingTimeTotalSquaredTime", getWaitingTimeTotalSquaredTime());
		stats.put("WaitingTimeTotalTime", new Long(getWaitingTimeTotalTime()));
		stats.put("WaitQueueLengthHighWaterMark", new Long(getWaitQueueLengthHighWaterMark()));
		stats.put("WaitQueueLength", new Long(getWaitQueueLength()));
		stats.put("WaitQueueLengthLowWaterMark", new Long(getWaitQueueLengthLowWaterMark()));
		
		// Sixty-five distinct keys are put: 45 Long, 5 Integer, 3 strings (Caption, ElementName,
		// Description) and 12 null values, so the map size is always 65.
		return stats;
	}

	/**
	 * Loads a class by name; a ClassNotFoundException becomes the cause of a NoClassDefFoundError,
	 * and the outer catch hands that error, or any other Throwable raised by loading or
	 * initialising the class, to rethrow unchanged.
	 */
	static Class classForName(String className)
		{
		// for example
		try
			{
			// The inner try turns the checked ClassNotFoundException into an Error before the
			// outer catch sees it, so the caller gets a NoClassDefFoundError that still carries
			// the original exception as its cause.
			try
				{
				// got it
				return Class.forName(className);
				}
			catch (ClassNotFoundException ex)
				{
				// initCause returns Throwable, so the cast back to NoClassDefFoundError is needed
				// to throw the typed error.
				throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(ex);
				}
			}
		catch (Throwable th)
			{
			// rethrow never returns; writing throw in front of its call tells the compiler the
			// method cannot fall through without a return value.
			throw rethrow(th);
			}
		} // classForName()

	/**
	 * Throws th through an unchecked cast to T, which is erased and so never checked; with no
	 * other bound, T is inferred as RuntimeException at the call site, so a checked Throwable
	 * passes through without a throws clause.
	 */
	@SuppressWarnings({"unchecked"})
	private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T
		{
		// throw throwable reference as any type, even a checked one!
		throw (T)th;
		} // rethrow

	// Members -------------------------------------------------------------------

	static Class cmmWSConnectionPoolJDBCStatsClass;
	} // class CP_WSConnectionPoolJDBCStatsDelegate
