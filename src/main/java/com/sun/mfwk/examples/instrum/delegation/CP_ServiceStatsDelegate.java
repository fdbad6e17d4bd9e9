/*
 * Exposes service statistics through CMM_ServiceStats and MfCoherentStatistics on top of
 * CMM_ObjectInstrumSupport. The interface Class is loaded once into a static cache shared by both
 * constructors. Each counter and timing getter returns 0, the BigInteger, Date and TimeUnit
 * getters return null, and the naming getters return fixed text. getStats calls each statistic
 * getter in turn and collects the answers into one new map keyed by attribute name, so that map
 * reflects whatever the individual getters return at the moment of the call.
 */
package com.sun.mfwk.examples.instrum.delegation;

import com.sun.cmm.statistics.CMM_ServiceStats;
import com.sun.mfwk.instrum.delegation.CMM_ObjectInstrumSupport;
import com.sun.mfwk.instrum.me.MfCoherentStatistics;
import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

import java.util.HashMap;
import java.util.Map;

import javax.management.InvalidAttributeValueException;
import javax.management.openmbean.OpenDataException;

/**
 * This object is in charge of providing an implementation of the <code>CMM_ServiceStats</code>
 * management interface.
 */
public class CP_ServiceStatsDelegate extends CMM_ObjectInstrumSupport implements CMM_ServiceStats, MfCoherentStatistics
{
    // Variables --------------------------------------------------

    /**
     * Internal cache for the class instance representing  
     * <code>com.sun.cmm.statistics.CMM_ServiceStats</code> interface.
     * This variable needs to be defined in each target class representing JMX interface.
     */
    static private Class  cmmServiceStatsClass;

    // Constuctors ------------------------------------------------
    /**
     * Creates a new CP_ServiceStatsDelegate object.
     */
    public  CP_ServiceStatsDelegate(String name)
    {
        // Loads CMM_ServiceStats only while the cache is null, inside the super call, because
        // nothing may run before that call.
        super((cmmServiceStatsClass == null)?(cmmServiceStatsClass =
            classForName("com.sun.cmm.statistics.CMM_ServiceStats")):cmmServiceStatsClass, name);
    }

    /**
     * Creates a new CP_ServiceStatsDelegate object.
     */
    public  CP_ServiceStatsDelegate(String name, boolean checkValidity, boolean useMO, boolean setMO)
    {
        // The three flags are passed through to the superclass unchanged and are not kept here.
        super((cmmServiceStatsClass == null)?(cmmServiceStatsClass =
            classForName("com.sun.cmm.statistics.CMM_ServiceStats")):cmmServiceStatsClass, name, checkValidity, useMO, setMO);
    }

    // Properties -------------------------------------------------
    public String getCaption()
    {
        // These fixed strings also end up in the getStats map under Caption, Description and
        // ElementName.
        return "MEServer.next caption";
    }

    public String getDescription()
    {
        return "MEServer.next description";
    }

    public String getElementName()
    {
        return "MEServer.next elementName";
    }

    /**
     * isHierarchical is not read, and the declared exceptions are never thrown here; callers get
     * null.
     */
    public String[] component_ManagedElement(boolean isHierarchical) throws UnsupportedOperationException, InvalidAttributeValueException
    {
        return null;
    }

    public String[] dependency_ManagedElement(boolean isHierarchical) throws UnsupportedOperationException, InvalidAttributeValueException
    {
        return null;
    }

    public String[] elementCapabilities_Capabilities() throws UnsupportedOperationException
    {
        return null;
    }

    public String[] elementSettingData_SettingData(boolean isHierarchical, boolean allElement) throws UnsupportedOperationException, InvalidAttributeValueException
    {
        return null;
    }

    /**
     * Unlike the array-valued association queries, this one returns a single String and declares
     * no exceptions.
     */
    public String elementStatisticalData_ManagedElement()
    {
        return null;
    }

    public String[] elementStatisticalData_StatisticalData() throws UnsupportedOperationException
    {
        return null;
    }

    /**
     * Request counters all report 0. getStats boxes whatever these return, so a change here shows
     * up in its map without editing getStats.
     */
    public long getAbortedRequests()
    {
        return 0;
    }

    public long getFailedRequests()
    {
        return 0;
    }

    public long getInRequests()
    {
        return 0;
    }

    public long getInRequestsInBytes()
    {
        return 0;
    }

    public long getOutRequests()
    {
        return 0;
    }

    public long getOutRequestsInBytes()
    {
        return 0;
    }

    /**
     * Resident-time current, max, min and total values are all 0, so min is not kept below max by
     * any check in this class.
     */
    public long getResidentTime()
    {
        return 0;
    }

    public long getResidentTimeMaxTime()
    {
        return 0;
    }

    public long getResidentTimeMinTime()
    {
        return 0;
    }

    /**
     * Returns null rather than BigInteger.ZERO, so getStats stores a null value under
     * ResidentTimeTotalSquaredTime.
     */
    public java.math.BigInteger getResidentTimeTotalSquaredTime()
    {
        return null;
    }

    public long getResidentTimeTotalTime()
    {
        return 0;
    }

    public long getSampleInterval()
    {
        return 0;
    }

    public long getServiceTime()
    {
        return 0;
    }

    public long getServiceTimeMaxTime()
    {
        return 0;
    }

    public long getServiceTimeMinTime()
    {
        return 0;
    }

    /**
     * Same as the resident-time squared total: a null result becomes a null map value in getStats.
     */
    public java.math.BigInteger getServiceTimeTotalSquaredTime()
    {
        return null;
    }

    public long getServiceTimeTotalTime()
    {
        return 0;
    }

    /**
     * Both statistic timestamps are null, so any elapsed-time calculation between them would need
     * a null check first.
     */
    public java.util.Date getStartStatisticTime()
    {
        return null;
    }

    public java.util.Date getStatisticTime()
    {
        return null;
    }

    /**
     * A null TimeUnit leaves the timing figures with no unit attached, in the getters and in the
     * getStats map.
     */
    public com.sun.cmm.statistics.TimeUnit getTimeUnit()
    {
        return null;
    }

    public String[] hostedDependency_ManagedElement(boolean isHierarchical) throws UnsupportedOperationException, InvalidAttributeValueException
    {
        return null;
    }

    public String[] logicalIdentity_ManagedElement(boolean isHierarchical) throws UnsupportedOperationException
    {
        return null;
    }

    public String[] memberOfCollection_Collection() throws UnsupportedOperationException
    {
        return null;
    }

    public String[] orderedMemberOfCollection_Collection() throws UnsupportedOperationException
    {
        return null;
    }

    public void refresh() throws UnsupportedOperationException
    {
    }

    public String[] relatedStatisticalData_StatisticalData(boolean isHierarchical) throws UnsupportedOperationException, InvalidAttributeValueException
    {
        return null;
    }

    /**
     * statNames is not read, so null, empty or unknown names all give 0 and reset nothing.
     */
    public int resetSelectedStats(String[] statNames) throws UnsupportedOperationException
    {
        return 0;
    }

    /**
     * Access-point and setting associations return null, like the other association queries in
     * this class.
     */
    public String[] sapAvailableForElement_ServiceAccessPoint() throws UnsupportedOperationException
    {
        return null;
    }

    public String[] scopedSetting_ScopedSettingData() throws UnsupportedOperationException
    {
        return null;
    }

    public String[] serviceAffectsElement_Service() throws UnsupportedOperationException
    {
        return null;
    }

    public String[] serviceAvailableToElement_Service() throws UnsupportedOperationException
    {
        return null;
    }

    /**
     * Returns null without throwing OpenDataException, so callers receive no composite view of
     * these statistics.
     */
    public javax.management.openmbean.CompositeData toCompositeData() throws UnsupportedOperationException, OpenDataException
    {
        return null;
    }

    /**
     * Builds a fresh HashMap on each call, so the caller owns it and may change it without
     * affecting this object. Primitive long results are boxed into Long, while String, BigInteger,
     * Date and TimeUnit results go in as returned. HashMap accepts null values, so a null getter
     * still leaves its key present. With the current getters, AbortedRequests maps to Long 0 and
     * StatisticTime maps to null, giving 23 entries in all.
     */
    public Map getStats() throws MfManagedElementInstrumException {
        Map result = new HashMap();
        
        // Keys are written out by hand, so a statistic added to the interface needs its own put
        // here or it will be missing from the map.
        result.put ("AbortedRequests",           new Long (getAbortedRequests()));
        result.put ("Caption",                   getCaption());
        result.put ("Description",               getDescription());
        result.put ("ElementName",               getElementName());
        result.put ("FailedRequests",            new Long (getFailedRequests()));
        result.put ("InRequestsInBytes",         new Long (getInRequestsInBytes()));
        result.put ("InRequests",                new Long (getInRequests()));
        result.put ("OutRequestsInBytes",        new Long (getOutRequestsInBytes()));
        result.put ("OutRequests",               new Long (getOutRequests()));
        result.put ("ResidentTime",              new Long (getResidentTime()));
        result.put ("ResidentTimeMaxTime",       new Long (getResidentTimeMaxTime()));
        result.put ("ResidentTimeMinTime",       new Long (getResidentTimeMinTime()));
        result.put ("ResidentTimeTotalSquaredTime", getResidentTimeTotalSquaredTime());
        result.put ("ResidentTimeTotalTime",     new Long (getResidentTimeTotalTime()));
        result.put ("SampleInterval",            new Long (getSampleInterval()));
        result.put ("ServiceTime",               new Long (getServiceTime()));
        result.put ("ServiceTimeMaxTime",        new Long (getServiceTimeMaxTime()));
        result.put ("ServiceTimeMinTime",        new Long (getServiceTimeMinTime()));
        result.put ("ServiceTimeTotalSquaredTime", getServiceTimeTotalSquaredTime());
        result.put ("ServiceTimeTotalTime",      new Long (getServiceTimeTotalTime()));
        result.put ("StartStatisticTime",        getStartStatisticTime());
        result.put ("StatisticTime",             getStatisticTime());
        result.put ("TimeUnit",                  getTimeUnit());

        return result;
    }
    /**
     * Converts the checked ClassNotFoundException into an Error, because the constructors call
     * this inside super and cannot catch it there.
     */
    static private Class classForName(String name) {
      try {
        return Class.forName(name);

      } catch ( ClassNotFoundException e ) {
        // The cast is needed because initCause returns Throwable. If the lookup fails, the cache
        // stays null and the next constructor call retries it.
        throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
      }
    }
}
