package com.sun.mfwk.examples.instrum.delegation;

import com.sun.cmm.statistics.CMM_RemoteServiceAccessPointStats;
import com.sun.mfwk.instrum.delegation.CMM_ObjectInstrumSupport;
import com.sun.mfwk.instrum.me.MfCoherentStatistics;
import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

// 
// This class is the instrumentation associated with the target CMM_RemoteServiceAccessPointStats.
// Its getters and association methods return fixed placeholder values.


public class CP_RemoteServiceAccessPointStatsDelegate extends CMM_ObjectInstrumSupport implements CMM_RemoteServiceAccessPointStats, MfCoherentStatistics 
{
	// constructors
	public CP_RemoteServiceAccessPointStatsDelegate(String  instanceName)
	{
		super(cmmRemoteServiceAccessPointStatsClass == null ? cmmRemoteServiceAccessPointStatsClass = loadClass("com.sun.cmm.statistics.CMM_RemoteServiceAccessPointStats") : cmmRemoteServiceAccessPointStatsClass, instanceName);
	}

	// constructors
	public CP_RemoteServiceAccessPointStatsDelegate(String  instanceName, boolean b1, boolean b2, boolean b3)
	{
		super(cmmRemoteServiceAccessPointStatsClass == null ? cmmRemoteServiceAccessPointStatsClass = loadClass("com.sun.cmm.statistics.CMM_RemoteServiceAccessPointStats") : cmmRemoteServiceAccessPointStatsClass,
			instanceName,
			b1, 
			b2, 
			b3);
	}
           // getters for property: caption
           public String getCaption(){ return "MEServer.next caption"; }

           // getters for property: description
           public String getDescription(){ return "MEServer.next description"; }

           // getters for property: elementName
           public String getElementName(){ return "MEServer.next elementName"; }

        // getters for property: abortedConnectionsCount
          public long getAbortedConnectionsCount() { return 0L; }

        // getters for property: abortedRequestsCount
          public long getAbortedRequestsCount() { return 0L; }

        // getters for property: connectionsCount
          public long getConnectionsCount() { return 0L; }

        // getters for property: connectionsTime
          public long getConnectionsTime() { return 0L; }

        // getters for property: connectionsTimeMaxTime
          public long getConnectionsTimeMaxTime() { return 0L; }

        // getters for property: connectionsTimeMinTime
          public long getConnectionsTimeMinTime() { return 0L; }

        // getters for property: connectionsTimeTotalSquaredTime
          public java.math.BigInteger getConnectionsTimeTotalSquaredTime() { return null; }

        // getters for property: connectionsTimeTotalTime
          public long getConnectionsTimeTotalTime() { return 0L; }

        // getters for property: failedConnectionsCount
          public long getFailedConnectionsCount() { return 0L; }

        // getters for property: failedRequestsCount
          public long getFailedRequestsCount() { return 0L; }

        // getters for property: inBytesCount
          public long getInBytesCount() { return 0L; }

        // getters for property: outBytesCount
          public long getOutBytesCount() { return 0L; }

        // getters for property: requestsCount
          public long getRequestsCount() { return 0L; }

        // getters for property: requestsTime
          public long getRequestsTime() { return 0L; }

        // getters for property: requestsTimeMaxTime
          public long getRequestsTimeMaxTime() { return 0L; }

        // getters for property: requestsTimeMinTime
          public long getRequestsTimeMinTime() { return 0L; }

        // getters for property: requestsTimeTotalSquaredTime
          public java.math.BigInteger getRequestsTimeTotalSquaredTime() { return null; }

        // getters for property: requestsTimeTotalTime
          public long getRequestsTimeTotalTime() { return 0L; }

        // getters for property: sampleInterval
          public long getSampleInterval() { return 0L; }

        // getters for property: startStatisticTime
          public java.util.Date getStartStatisticTime() { return null; }

        // getters for property: statisticTime
          public java.util.Date getStatisticTime() { return null; }

        // getters for property: timeUnit
          public com.sun.cmm.statistics.TimeUnit getTimeUnit() { return null; }

                    public void refresh() throws java.lang.UnsupportedOperationException
                    {
                    }

                    public int resetSelectedStats(java.lang.String[] statNames) throws java.lang.UnsupportedOperationException
                    {
                        return 0;
                    }

                    public javax.management.openmbean.CompositeData toCompositeData() throws java.lang.UnsupportedOperationException, javax.management.openmbean.OpenDataException
                    {
                        return null;
                    }

                    public java.lang.String[] component_ManagedElement(boolean  b) throws java.lang.UnsupportedOperationException, javax.management.InvalidAttributeValueException
                    {
                        // TO DO - implement method component_ManagedElement in class CP_RemoteServiceAccessPointStatsDelegate
                        return null;
                    }
                    public java.lang.String[] dependency_ManagedElement(boolean  b) throws java.lang.UnsupportedOperationException, javax.management.InvalidAttributeValueException
                    {
                        // TO DO - implement method dependency_ManagedElement in class CP_RemoteServiceAccessPointStatsDelegate
                        return null;
                    }
                    public java.lang.String[] hostedDependency_ManagedElement(boolean  b) throws java.lang.UnsupportedOperationException, javax.management.InvalidAttributeValueException
                    {
                        // TO DO - implement method hostedDependency_ManagedElement in class CP_RemoteServiceAccessPointStatsDelegate
                        return null;
                    }
                    public java.lang.String[] logicalIdentity_ManagedElement(boolean  b) throws java.lang.UnsupportedOperationException
                    {
                        // TO DO - implement method logicalIdentity_ManagedElement in class CP_RemoteServiceAccessPointStatsDelegate
                        return null;
                    }
                    public java.lang.String[] memberOfCollection_Collection() throws java.lang.UnsupportedOperationException
                    {
                        // TO DO - implement method memberOfCollection_Collection in class CP_RemoteServiceAccessPointStatsDelegate
                        return null;
                    }
                    public java.lang.String[] orderedMemberOfCollection_Collection() throws java.lang.UnsupportedOperationException
                    {
                        // TO DO - implement method orderedMemberOfCollection_Collection in class CP_RemoteServiceAccessPointStatsDelegate
                        return null;
                    }
                    public java.lang.String[] sapAvailableForElement_ServiceAccessPoint() throws java.lang.UnsupportedOperationException
                    {
                        // TO DO - implement method sapAvailableForElement_ServiceAccessPoint in class CP_RemoteServiceAccessPointStatsDelegate
                        return null;
                    }
                    public java.lang.String[] serviceAffectsElement_Service() throws java.lang.UnsupportedOperationException
                    {
                        // TO DO - implement method serviceAffectsElement_Service in class CP_RemoteServiceAccessPointStatsDelegate
                        return null;
                    }
                    public java.lang.String[] serviceAvailableToElement_Service() throws java.lang.UnsupportedOperationException
                    {
                        // TO DO - implement method serviceAvailableToElement_Service in class CP_RemoteServiceAccessPointStatsDelegate
                        return null;
                    }
                    public java.lang.String[] elementCapabilities_Capabilities() throws java.lang.UnsupportedOperationException
                    {
                        // TO DO - implement method elementCapabilities_Capabilities in class CP_RemoteServiceAccessPointStatsDelegate
                        return null;
                    }
                    public java.lang.String[] elementSettingData_SettingData(boolean  b1, boolean  b2) throws java.lang.UnsupportedOperationException, javax.management.InvalidAttributeValueException
                    {
                        // TO DO - implement method elementSettingData_SettingData in class CP_RemoteServiceAccessPointStatsDelegate
                        return null;
                    }
                    public java.lang.String elementStatisticalData_ManagedElement() 
                    {
                        // TO DO - implement method elementStatisticalData_ManagedElement in class CP_RemoteServiceAccessPointStatsDelegate
                        return null;
                    }
                    public java.lang.String[] elementStatisticalData_StatisticalData() throws java.lang.UnsupportedOperationException
                    {
                        // TO DO - implement method elementStatisticalData_StatisticalData in class CP_RemoteServiceAccessPointStatsDelegate
                        return null;
                    }
                    public java.lang.String[] relatedStatisticalData_StatisticalData(boolean  b) throws java.lang.UnsupportedOperationException, javax.management.InvalidAttributeValueException
                    {
                        // TO DO - implement method relatedStatisticalData_StatisticalData in class CP_RemoteServiceAccessPointStatsDelegate
                        return null;
                    }
                    public java.lang.String[] scopedSetting_ScopedSettingData() throws java.lang.UnsupportedOperationException
                    {
                        // TO DO - implement method scopedSetting_ScopedSettingData in class CP_RemoteServiceAccessPointStatsDelegate
                        return null;
                    }

	/**
	 * implementation of MfCoherentStatistics interface
	 * relies upon the methods of CMM_RemoteServiceAccessPointStats interface
	 */
	public java.util.Map getStats() throws MfManagedElementInstrumException
	{
		java.util.Map statsMap = new java.util.HashMap();

		statsMap.put("AbortedConnectionsCount", new Long(getAbortedConnectionsCount()));
		statsMap.put("AbortedRequestsCount", new Long(getAbortedRequestsCount()));
		statsMap.put("Caption", getCaption());
		statsMap.put("ConnectionsCount", new Long(getConnectionsCount()));
		statsMap.put("ConnectionsTime", new Long(getConnectionsTime()));
		statsMap.put("ConnectionsTimeMaxTime", new Long(getConnectionsTimeMaxTime()));
		statsMap.put("ConnectionsTimeMinTime", new Long(getConnectionsTimeMinTime()));
		statsMap.put("ConnectionsTimeTotalSquaredTime", getConnectionsTimeTotalSquaredTime());
		statsMap.put("ConnectionsTimeTotalTime", new Long(getConnectionsTimeTotalTime()));
		statsMap.put("Description", getDescription());
		statsMap.put("ElementName", getElementName());
		statsMap.put("FailedConnectionsCount", new Long(getFailedConnectionsCount()));
		statsMap.put("FailedRequestsCount", new Long(getFailedRequestsCount()));
		statsMap.put("InBytesCount", new Long(getInBytesCount()));
		statsMap.put("OutBytesCount", new Long(getOutBytesCount()));
		statsMap.put("RequestsCount", new Long(getRequestsCount()));
		statsMap.put("RequestsTime", new Long(getRequestsTime()));
		statsMap.put("RequestsTimeMaxTime", new Long(getRequestsTimeMaxTime()));
		statsMap.put("RequestsTimeMinTime", new Long(getRequestsTimeMinTime()));
		statsMap.put("RequestsTimeTotalSquaredTime", getRequestsTimeTotalSquaredTime());
		statsMap.put("RequestsTimeTotalTime", new Long(getRequestsTimeTotalTime()));
		statsMap.put("SampleInterval", new Long(getSampleInterval()));
		statsMap.put("StartStatisticTime", getStartStatisticTime());
		statsMap.put("StatisticTime", getStatisticTime());
		statsMap.put("TimeUnit", getTimeUnit());
	
		return statsMap;	
	}
	// interface class, loaded lazily on first construction
	static Class cmmRemoteServiceAccessPointStatsClass;

	/**
	 * Loads a class by name, reporting a missing class as an error
	 * @throws NoClassDefFoundError if the class cannot be found
	 */
	static Class loadClass(String className) throws NoClassDefFoundError
	{
		try {
		    return Class.forName(className);
		} 
		catch(ClassNotFoundException x) 
		{
		    throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(x);
		}
	}
	
	
   
}
