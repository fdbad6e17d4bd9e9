/*
 * Exposes a fixed set of web-module session and JSP statistics through
 * CMM_VirtualServerWebModuleStats, with every getter returning a constant, so it works as a
 * template for real instrumentation. Each constructor looks up the CMM_VirtualServerWebModuleStats
 * interface class once, keeps it in a static field, and hands it with the key to
 * CMM_ObjectInstrumSupport. getStats calls each statistic getter and collects the results in a new
 * map keyed by attribute name. The relationship queries, the reset and the composite conversion
 * return null or 0. classForName turns a missing interface class into a NoClassDefFoundError, so
 * the constructors declare no checked exceptions.
 */
package com.sun.mfwk.examples.instrum.delegation;

import com.sun.cmm.statistics.CMM_VirtualServerWebModuleStats;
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

/**
 * Implements MfCoherentStatistics through refresh and getStats; since refresh does nothing and
 * every getter returns a constant, two getStats calls in a row produce equal maps.
 */
public class CP_VirtualServerWebModuleStatsDelegate extends CMM_ObjectInstrumSupport implements CMM_VirtualServerWebModuleStats, MfCoherentStatistics
	{
	// Public constructors -----------------------------------------------------

	public CP_VirtualServerWebModuleStatsDelegate(String uniqueKeyValue)
		{
		// call super
		super(cmmVirtualServerWebModuleStatsClass != null ? cmmVirtualServerWebModuleStatsClass : (cmmVirtualServerWebModuleStatsClass = classForName("com.sun.cmm.statistics.CMM_VirtualServerWebModuleStats")), uniqueKeyValue);
		} // CP_VirtualServerWebModuleStatsDelegate()

	/**
	 * Does the same class lookup as the one-argument constructor and passes the three data options
	 * to the superclass unchanged; the ternary calls classForName only while
	 * cmmVirtualServerWebModuleStatsClass is still null, so later constructions reuse the stored
	 * Class.
	 */
	public CP_VirtualServerWebModuleStatsDelegate(String uniqueKeyValue, boolean persistDataOption, boolean businessLogicDataOption, boolean cachedDataOption)
		{
		// call super
		super(cmmVirtualServerWebModuleStatsClass != null ? cmmVirtualServerWebModuleStatsClass : (cmmVirtualServerWebModuleStatsClass = classForName("com.sun.cmm.statistics.CMM_VirtualServerWebModuleStats")), uniqueKeyValue, persistDataOption, businessLogicDataOption, cachedDataOption);
		} // CP_VirtualServerWebModuleStatsDelegate()

	// Implementation of CMM_VirtualServerWebModuleStats ----------------

	@Override
	public long getActiveSessionsCurrent()
		{
		// for example
		return 0;
		} // getActiveSessionsCurrent()

	/**
	 * Returns 0 like the other session counters, so in getStats the high mark equals the current
	 * value, both Long 0.
	 */
	@Override
	public long getActiveSessionsHigh()
		{
		// for example
		return 0;
		} // getActiveSessionsHigh()

	/**
	 * Fixed caption text; getStats stores this same string under the key Caption.
	 */
	@Override
	public String getCaption()
		{
		// for example
		return "MEServer.next caption";
		} // getCaption()

	@Override
	public String getDescription()
		{
		// for example
		return "MEServer.next description";
		} // getDescription()

	@Override
	public String getElementName()
		{
		// for example
		return "MEServer.next elementName";
		} // getElementName()

	@Override
	public long getExpiredSessionsTotal()
		{
		// for example
		return 0;
		} // getExpiredSessionsTotal()

	@Override
	public long getJspCount()
		{
		// for example
		return 0;
		} // getJspCount()

	@Override
	public long getJspReloadCount()
		{
		// for example
		return 0;
		} // getJspReloadCount()

	@Override
	public long getRejectedSessionsTotal()
		{
		// for example
		return 0;
		} // getRejectedSessionsTotal()

	@Override
	public long getSampleInterval()
		{
		// for example
		return 0;
		} // getSampleInterval()

	@Override
	public int getSessionAverageAliveTime()
		{
		// for example
		return 0;
		} // getSessionAverageAliveTime()

	@Override
	public int getSessionMaxAliveTime()
		{
		// for example
		return 0;
		} // getSessionMaxAliveTime()

	@Override
	public long getSessionsTotal()
		{
		// for example
		return 0;
		} // getSessionsTotal()

	/**
	 * Returns null, so getStats maps StartStatisticTime to null; HashMap accepts null values, and
	 * a caller has to use containsKey to tell this entry from a missing key.
	 */
	@Override
	public Date getStartStatisticTime()
		{
		// for example
		return null;
		} // getStartStatisticTime()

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
	 * The relationship queries from here down return null rather than an empty array, whatever
	 * flags are passed, so callers must check for null before iterating.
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
	 * Ignores resetProperties, even when it is null, and reports 0 without changing any value.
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


	// Implementation of CMM_VirtualServerWebModuleStats ----------------

	@Override
	public CompositeData toCompositeData() throws UnsupportedOperationException, OpenDataException
	{	
		// example
		return null;
	}
	
	/**
	 * Returns without doing anything, so getStats sees whatever the getters return at the moment
	 * it is called.
	 */
	public void refresh() throws UnsupportedOperationException
	{
		// Could refresh the statistics using some custom mechanism...
	}

	/**
	 * Builds a snapshot by calling each statistic getter once; nothing is cached between calls.
	 */
	public Map getStats() throws MfManagedElementInstrumException
	{
		// A new HashMap is built on each call, so a caller can change it without affecting later
		// snapshots; its iteration order need not follow the put order below.
		Map stats = new HashMap();

		// Keys are the getter names without the get prefix, e.g. getActiveSessionsCurrent yields
		// ActiveSessionsCurrent mapped to Long 0.
		stats.put("ActiveSessionsCurrent", new Long(getActiveSessionsCurrent()));
		stats.put("ActiveSessionsHigh", new Long(getActiveSessionsHigh()));
		stats.put("Caption", getCaption());
		stats.put("Description", getDescription());
		stats.put("ElementName", getElementName());
		stats.put("ExpiredSessionsTotal", new Long(getExpiredSessionsTotal()));
		stats.put("JspCount", new Long(getJspCount()));
		stats.put("JspReloadCount", new Long(getJspReloadCount()));
		stats.put("RejectedSessionsTotal", new Long(getRejectedSessionsTotal()));
		stats.put("SampleInterval", new Long(getSampleInterval()));
		// The two alive-time getters return int and are boxed as Integer, not Long, so a consumer
		// that casts SessionAverageAliveTime to Long gets a ClassCastException.
		stats.put("SessionAverageAliveTime", new Integer(getSessionAverageAliveTime()));
		stats.put("SessionMaxAliveTime", new Integer(getSessionMaxAliveTime()));
		stats.put("SessionsTotal", new Long(getSessionsTotal()));
		stats.put("StartStatisticTime", getStartStatisticTime());
		stats.put("StatisticTime", getStatisticTime());
		stats.put("TimeUnit", getTimeUnit());

		// Sixteen distinct keys are put, so the map always holds 16 entries, three of them
		// (StartStatisticTime, StatisticTime, TimeUnit) with null values.
		return stats;
	}

	/**
	 * Loads a class with Class.forName; a ClassNotFoundException is wrapped as the cause of a
	 * NoClassDefFoundError, and the outer catch passes that error, or any other Throwable, such as
	 * ExceptionInInitializerError, through rethrow unchanged.
	 */
	static Class classForName(String className)
		{
		// for example
		try
			{
			try
				{
				// got it
				return Class.forName(className);
				}
			catch (ClassNotFoundException ex)
				{
				throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(ex);
				}
			}
		catch (Throwable th)
			{
			// rethrow never returns; its RuntimeException return type only lets this line be
			// written as a throw, so the compiler accepts that the method ends without a return
			// value.
			throw rethrow(th);
			}
		} // classForName()

	/**
	 * Throws th as its own runtime type through an unchecked cast to T; at the call site T is
	 * inferred as RuntimeException, so callers need no throws clause even when th is a checked
	 * exception.
	 */
	@SuppressWarnings({"unchecked"})
	private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T
		{
		// throw throwable reference as any type, even a checked one!
		throw (T)th;
		} // rethrow

	// Members -------------------------------------------------------------------

	static Class cmmVirtualServerWebModuleStatsClass;
	} // class CP_VirtualServerWebModuleStatsDelegate
