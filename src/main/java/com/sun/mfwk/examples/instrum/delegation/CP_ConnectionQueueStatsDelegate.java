/*
 * Exposes connection-queue statistics through the CMM_ConnectionQueueStats interface on top of
 * CMM_ObjectInstrumSupport, and gathers them into a name-to-value map for MfCoherentStatistics.
 * Both constructors hand the support class the same interface Class object, resolved by name once
 * and then cached in a static field. Every attribute getter returns a constant: the three
 * descriptive strings are fixed text, numeric counters are zero and object-valued attributes are
 * null. getStats reads each value through the getters on this, so a subclass that overrides a
 * getter changes what the map reports.
 */
package com.sun.mfwk.examples.instrum.delegation;

import com.sun.cmm.cim.SizeUnits;
import com.sun.cmm.statistics.CMM_ConnectionQueueStats;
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

/**
 * The two interfaces are served by one object, so the same getters feed both the CMM attribute
 * view and the map built by getStats.
 */
public class CP_ConnectionQueueStatsDelegate extends CMM_ObjectInstrumSupport
        implements CMM_ConnectionQueueStats, MfCoherentStatistics {
    // Lazily resolved interface class passed to the instrumentation support
    static Class connectionQueueStatsClass;

    public CP_ConnectionQueueStatsDelegate(String instanceName) {
        // The class is looked up through classForName only while the static cache is still null,
        // and the result is stored in the same expression so later constructions skip the lookup;
        // it has to be a single expression because nothing may run before super().
        super(CP_ConnectionQueueStatsDelegate.connectionQueueStatsClass != null ? CP_ConnectionQueueStatsDelegate.connectionQueueStatsClass : (CP_ConnectionQueueStatsDelegate.connectionQueueStatsClass = CP_ConnectionQueueStatsDelegate.classForName("com.sun.cmm.statistics.CMM_ConnectionQueueStats")), instanceName);
    }

    public CP_ConnectionQueueStatsDelegate(String instanceName, boolean autoSerial, boolean autoSetter, boolean autoStatistics) {
        // Uses the same cached lookup as the one-argument constructor; the three boolean flags are
        // passed unchanged to the support class, which decides what they enable.
        super(CP_ConnectionQueueStatsDelegate.connectionQueueStatsClass != null ? CP_ConnectionQueueStatsDelegate.connectionQueueStatsClass : (CP_ConnectionQueueStatsDelegate.connectionQueueStatsClass = CP_ConnectionQueueStatsDelegate.classForName("com.sun.cmm.statistics.CMM_ConnectionQueueStats")), instanceName, autoSerial, autoSetter, autoStatistics);
    }

    /**
     * Caption, description and element name are fixed strings, the same for every instance
     * whatever instanceName was given.
     */
    public String getCaption() {
        return "MEServer.next caption";
    }

    public String getDescription() {
        return "MEServer.next description";
    }

    public String getElementName() {
        return "MEServer.next elementName";
    }

    /**
     * Association lookups like this one ignore their flags and return null, not an empty array, so
     * callers must check for null before iterating.
     */
    public String[] component_ManagedElement(final boolean byDelegate) throws UnsupportedOperationException, InvalidAttributeValueException {
        return null;
    }

    public String[] dependency_ManagedElement(final boolean byDelegate) throws UnsupportedOperationException, InvalidAttributeValueException {
        return null;
    }

    public String[] elementCapabilities_Capabilities() throws UnsupportedOperationException {
        return null;
    }

    public String[] elementSettingData_SettingData(final boolean byDelegate, final boolean byDelegator) throws UnsupportedOperationException, InvalidAttributeValueException {
        return null;
    }

    public String elementStatisticalData_ManagedElement() {
        return null;
    }

    public String[] elementStatisticalData_StatisticalData() throws UnsupportedOperationException {
        return null;
    }

    /**
     * From here on, counters and limits report 0 and object attributes report null; a zero is a
     * constant, not a measured empty queue.
     */
    public long getBufferSize() {
        return 0L;
    }

    public Characteristic getCharacteristic() {
        return null;
    }

    public long getCountQueued15MinuteAverage() {
        return 0L;
    }

    public long getCountQueued1MinuteAverage() {
        return 0L;
    }

    public long getCountQueued5MinuteAverage() {
        return 0L;
    }

    public long getCountTotalConnections() {
        return 0L;
    }

    public long getEntriesCount() {
        return 0L;
    }

    public long getEntriesHighWaterMark() {
        return 0L;
    }

    public long getEntriesLowWaterMark() {
        return 0L;
    }

    public long getEntriesTotal() {
        return 0L;
    }

    /**
     * ErrorCount is an int, unlike the long counters, which is why getStats boxes it as Integer.
     */
    public int getErrorCount() {
        return 0;
    }

    public long getFailedOperations() {
        return 0L;
    }

    public SWRError getFirstError() {
        return null;
    }

    public Date getFirstErrorTimeStamp() {
        return null;
    }

    public String getID() {
        return null;
    }

    public SWRError getLastError() {
        return null;
    }

    public Date getLastErrorTimeStamp() {
        return null;
    }

    public long getLowerLimit() {
        return 0L;
    }

    public SizeUnits getMetricsUnit() {
        return null;
    }

    public long getOperationsCount() {
        return 0L;
    }

    public long getOtherLowerLimit() {
        return 0L;
    }

    public String getOtherUnit() {
        return null;
    }

    public long getOtherUpperLimit() {
        return 0L;
    }

    public long getOverflowsCount() {
        return 0L;
    }

    public long getQueuedCount() {
        return 0L;
    }

    public long getQueuedHighWater() {
        return 0L;
    }

    public long getSampleInterval() {
        return 0L;
    }

    public Date getStartStatisticTime() {
        return null;
    }

    public Date getStatisticTime() {
        return null;
    }

    public StatisticsType getStatisticsType() {
        return null;
    }

    public long getTicksTotalQueued() {
        return 0L;
    }

    public TimeUnit getTimeUnit() {
        return null;
    }

    public long getTotalQueuedCount() {
        return 0L;
    }

    public long getUpperLimit() {
        return 0L;
    }

    public long getCountMaxQueued() {
        return 0L;
    }

    public String[] hostedDependency_ManagedElement(final boolean byDelegate) throws UnsupportedOperationException, InvalidAttributeValueException {
        return null;
    }

    public String[] logicalIdentity_ManagedElement(final boolean byDelegator) throws UnsupportedOperationException {
        return null;
    }

    public String[] memberOfCollection_Collection() throws UnsupportedOperationException {
        return null;
    }

    public String[] orderedMemberOfCollection_Collection() throws UnsupportedOperationException {
        return null;
    }

    /**
     * Does nothing, since every reported value is a constant and there is nothing to reload.
     */
    public void refresh() throws UnsupportedOperationException {
    }

    public String[] relatedStatisticalData_StatisticalData(final boolean byDelegate) throws UnsupportedOperationException, InvalidAttributeValueException {
        return null;
    }

    /**
     * inStatToClear is never read, so any array, empty or null, yields 0 and leaves the object
     * unchanged.
     */
    public int resetSelectedStats(final String[] inStatToClear) throws UnsupportedOperationException {
        return 0;
    }

    public String[] sapAvailableForElement_ServiceAccessPoint() throws UnsupportedOperationException {
        return null;
    }

    public String[] scopedSetting_ScopedSettingData() throws UnsupportedOperationException {
        return null;
    }

    public String[] serviceAffectsElement_Service() throws UnsupportedOperationException {
        return null;
    }

    public String[] serviceAvailableToElement_Service() throws UnsupportedOperationException {
        return null;
    }

    /**
     * Returns null instead of a CompositeData, so callers get no open-type view of these
     * statistics.
     */
    public CompositeData toCompositeData() throws UnsupportedOperationException, OpenDataException {
        return null;
    }

    /**
     * Builds a new HashMap on each call with 38 entries keyed by attribute name without the get
     * prefix. Primitive results are boxed, mostly as Long but ErrorCount as Integer, so a reader
     * that casts every number to Long fails on that key. Null getter results are stored as null
     * values rather than skipped, so containsKey is true for all 38 names. With the current
     * getters, BufferSize maps to Long 0, Caption to the fixed caption text and FirstError to
     * null. The caller owns the returned map; changing it does not affect this object.
     */
    public Map getStats() throws MfManagedElementInstrumException {
        HashMap statsMap = new HashMap();
        statsMap.put("BufferSize", new Long(this.getBufferSize()));
        statsMap.put("Caption", this.getCaption());
        statsMap.put("Characteristic", this.getCharacteristic());
        statsMap.put("CountQueued15MinuteAverage", new Long(this.getCountQueued15MinuteAverage()));
        statsMap.put("CountQueued1MinuteAverage", new Long(this.getCountQueued1MinuteAverage()));
        statsMap.put("CountQueued5MinuteAverage", new Long(this.getCountQueued5MinuteAverage()));
        statsMap.put("CountTotalConnections", new Long(this.getCountTotalConnections()));
        statsMap.put("Description", this.getDescription());
        statsMap.put("ElementName", this.getElementName());
        statsMap.put("EntriesCount", new Long(this.getEntriesCount()));
        statsMap.put("EntriesHighWaterMark", new Long(this.getEntriesHighWaterMark()));
        statsMap.put("EntriesLowWaterMark", new Long(this.getEntriesLowWaterMark()));
        statsMap.put("EntriesTotal", new Long(this.getEntriesTotal()));
        statsMap.put("ErrorCount", new Integer(this.getErrorCount()));
        statsMap.put("FailedOperations", new Long(this.getFailedOperations()));
        statsMap.put("FirstError", this.getFirstError());
        statsMap.put("FirstErrorTimeStamp", this.getFirstErrorTimeStamp());
        statsMap.put("ID", this.getID());
        statsMap.put("LastError", this.getLastError());
        statsMap.put("LastErrorTimeStamp", this.getLastErrorTimeStamp());
        statsMap.put("LowerLimit", new Long(this.getLowerLimit()));
        statsMap.put("MetricsUnit", this.getMetricsUnit());
        statsMap.put("OperationsCount", new Long(this.getOperationsCount()));
        statsMap.put("OtherLowerLimit", new Long(this.getOtherLowerLimit()));
        statsMap.put("OtherUnit", this.getOtherUnit());
        statsMap.put("OtherUpperLimit", new Long(this.getOtherUpperLimit()));
        statsMap.put("OverflowsCount", new Long(this.getOverflowsCount()));
        statsMap.put("QueuedCount", new Long(this.getQueuedCount()));
        statsMap.put("QueuedHighWater", new Long(this.getQueuedHighWater()));
        statsMap.put("SampleInterval", new Long(this.getSampleInterval()));
        statsMap.put("StartStatisticTime", this.getStartStatisticTime());
        statsMap.put("StatisticsType", this.getStatisticsType());
        statsMap.put("StatisticTime", this.getStatisticTime());
        statsMap.put("TicksTotalQueued", new Long(this.getTicksTotalQueued()));
        statsMap.put("TimeUnit", this.getTimeUnit());
        statsMap.put("TotalQueuedCount", new Long(this.getTotalQueuedCount()));
        statsMap.put("UpperLimit", new Long(this.getUpperLimit()));
        statsMap.put("CountMaxQueued", new Long(this.getCountMaxQueued()));
        return statsMap;
    }

    /**
     * Wraps Class.forName so the constructors can call it inside their super(...) argument:
     * ClassNotFoundException is checked and the constructors declare no throws, so it is rethrown
     * as NoClassDefFoundError with the original exception kept as its cause.
     */
    static Class classForName(final String className) {
        try {
            return Class.forName(className);
        } catch (final ClassNotFoundException cause) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cause);
        }
    }
}
