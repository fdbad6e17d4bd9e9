/*
 * Exposes DNS cache statistics through the CMM_DnsCacheStats and MfCoherentStatistics types, built
 * on CMM_ObjectInstrumSupport. Each constructor resolves the CMM_DnsCacheStats interface through
 * loadClass, keeps it in a static field and passes it with the instance ID to the superclass. The
 * attribute getters return fixed values: three constant strings, zero for counters and rates,
 * false for flags and null for objects, dates and relation arrays. getStats calls every statistic
 * getter and gathers the results into one map keyed by name, so a getter that starts returning
 * live data appears there with no further change.
 */
package com.sun.mfwk.examples.instrum.delegation;

import com.sun.cmm.statistics.CMM_DnsCacheStats;
import com.sun.mfwk.instrum.delegation.CMM_ObjectInstrumSupport;
import com.sun.mfwk.instrum.me.MfCoherentStatistics;
import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

public class CP_DnsCacheStatsDelegate extends CMM_ObjectInstrumSupport implements CMM_DnsCacheStats, MfCoherentStatistics {
    

/**
 * Shared by every instance. It is null until the first constructor loads the interface, and after
 * that both constructors reuse it instead of calling Class.forName again.
 */
static Class cmmDnsCacheStatsClass = null;
    /**
     * Builds a delegate for the given instance ID and leaves the options exposed by the
     * four-argument form at the superclass defaults.
     */
    public CP_DnsCacheStatsDelegate(java.lang.String instanceID) {
// The conditional assignment sits inside the super argument because no statement may run before
// super. If loading fails, the error from loadClass propagates and no object is created.
super((cmmDnsCacheStatsClass == null) ? (cmmDnsCacheStatsClass = loadClass("com.sun.cmm.statistics.CMM_DnsCacheStats")) : cmmDnsCacheStatsClass, instanceID);
}
    /**
     * Forwards the three flags to the superclass unchanged; their meaning is defined there.
     */
    public CP_DnsCacheStatsDelegate(java.lang.String instanceID, boolean complex, boolean loadInstrumAlways, boolean useInstrum) {
super((cmmDnsCacheStatsClass == null) ? (cmmDnsCacheStatsClass = loadClass("com.sun.cmm.statistics.CMM_DnsCacheStats")) : cmmDnsCacheStatsClass, instanceID, complex, loadInstrumAlways, useInstrum);
}
    /**
     * Caption, description and element name are constant literals, so getStats always reports
     * these three entries as non-null strings.
     */
    public java.lang.String getCaption() {
return "MEServer.next caption";
}
    
    public java.lang.String getDescription() {
return "MEServer.next description";
}
    
    public java.lang.String getElementName() {
return "MEServer.next elementName";
}
    
    /**
     * Relation lookups like this one ignore createIfAbsent and return null, not an empty array, so
     * callers must check for null before iterating.
     */
    public java.lang.String[] component_ManagedElement(boolean createIfAbsent) throws UnsupportedOperationException, javax.management.InvalidAttributeValueException {
return null;
}
    
    public java.lang.String[] dependency_ManagedElement(boolean createIfAbsent) throws UnsupportedOperationException, javax.management.InvalidAttributeValueException {
return null;
}
    
    public java.lang.String[] elementCapabilities_Capabilities() throws UnsupportedOperationException {
return null;
}
    
    public java.lang.String[] elementSettingData_SettingData(boolean createIfAbsent, boolean createIfRequiredDefaultSetting) throws UnsupportedOperationException, javax.management.InvalidAttributeValueException {
return null;
}
    
    public java.lang.String elementStatisticalData_ManagedElement() {
return null;
}
    
    public java.lang.String[] elementStatisticalData_StatisticalData() throws UnsupportedOperationException {
return null;
}
    
    public long getAsyncAddrLookupsCount() {
return (long)0;
}
    
    public long getAsyncLookupsInProgressCount() {
return (long)0;
}
    
    public long getAsyncNameLookupsCount() {
return (long)0;
}
    
    public long getBufferSize() {
return (long)0;
}
    
    /**
     * A constant that is not derived from getCacheHits and getCacheMisses, so changing either of
     * those getters leaves this rate unchanged.
     */
    public float getCacheHitRate() {
return 0.0F;
}
    
    public long getCacheHits() {
return (long)0;
}
    
    public long getCacheMisses() {
return (long)0;
}
    
    public com.sun.cmm.statistics.Characteristic getCharacteristic() {
return null;
}
    
    public long getCountCacheEntries() {
return (long)0;
}
    
    public long getCreateTime() {
return (long)0;
}
    
    public long getEntriesCount() {
return (long)0;
}
    
    public long getEntriesHighWaterMark() {
return (long)0;
}
    
    public long getEntriesLowWaterMark() {
return (long)0;
}
    
    public long getEntriesTotal() {
return (long)0;
}
    
    public int getErrorCount() {
return 0;
}
    
    public long getFailedOperations() {
return (long)0;
}
    
    public com.sun.cmm.statistics.SWRError getFirstError() {
return null;
}
    
    public java.util.Date getFirstErrorTimeStamp() {
return null;
}
    
    public long getLastAccessTime() {
return (long)0;
}
    
    public com.sun.cmm.statistics.SWRError getLastError() {
return null;
}
    
    public java.util.Date getLastErrorTimeStamp() {
return null;
}
    
    public long getLowerLimit() {
return (long)0;
}
    
    public long getMaxCacheEntries() {
return (long)0;
}
    
    public com.sun.cmm.cim.SizeUnits getMetricsUnit() {
return null;
}
    
    public float getMissRate() {
return 0.0F;
}
    
    public long getOperationsCount() {
return (long)0;
}
    
    public long getOtherLowerLimit() {
return (long)0;
}
    
    public java.lang.String getOtherUnit() {
return null;
}
    
    public long getOtherUpperLimit() {
return (long)0;
}
    
    public float getReadRate() {
return 0.0F;
}
    
    public long getReads() {
return (long)0;
}
    
    public long getSampleInterval() {
return (long)0;
}
    
    public java.util.Date getStartStatisticTime() {
return null;
}
    
    public java.util.Date getStatisticTime() {
return null;
}
    
    public com.sun.cmm.statistics.StatisticsType getStatisticsType() {
return null;
}
    
    public com.sun.cmm.statistics.TimeUnit getTimeUnit() {
return null;
}
    
    public long getUpperLimit() {
return (long)0;
}
    
    public float getWriteRate() {
return 0.0F;
}
    
    public long getWrites() {
return (long)0;
}
    
    public java.lang.String[] hostedDependency_ManagedElement(boolean createIfAbsent) throws UnsupportedOperationException, javax.management.InvalidAttributeValueException {
return null;
}
    
    public boolean isFlagAsyncEnabled() {
return false;
}
    
    public boolean isFlagCacheEnabled() {
return false;
}
    
    public java.lang.String[] logicalIdentity_ManagedElement(boolean createIfAbsent) throws UnsupportedOperationException {
return null;
}
    
    public java.lang.String[] memberOfCollection_Collection() throws UnsupportedOperationException {
return null;
}
    
    public java.lang.String[] orderedMemberOfCollection_Collection() throws UnsupportedOperationException {
return null;
}
    
    /**
     * Does nothing, because the getters hold no state to reload and each call reads the same
     * constants.
     */
    public void refresh() throws UnsupportedOperationException {
}
    
    public java.lang.String[] relatedStatisticalData_StatisticalData(boolean createIfAbsent) throws UnsupportedOperationException, javax.management.InvalidAttributeValueException {
return null;
}
    
    /**
     * Ignores propertyNames, including a null or empty array, and returns 0 because no counter is
     * stored that could be reset.
     */
    public int resetSelectedStats(java.lang.String[] propertyNames) throws UnsupportedOperationException {
return 0;
}
    
    public java.lang.String[] sapAvailableForElement_ServiceAccessPoint() throws UnsupportedOperationException {
return null;
}
    
    public java.lang.String[] scopedSetting_ScopedSettingData() throws UnsupportedOperationException {
return null;
}
    
    public java.lang.String[] serviceAffectsElement_Service() throws UnsupportedOperationException {
return null;
}
    
    public java.lang.String[] serviceAvailableToElement_Service() throws UnsupportedOperationException {
return null;
}
    
    /**
     * Returns null without building CompositeData, so the declared OpenDataException is never
     * thrown by this body.
     */
    public javax.management.openmbean.CompositeData toCompositeData() throws UnsupportedOperationException, javax.management.openmbean.OpenDataException {
return null;
}
    
    /**
     * Builds a new HashMap on each call with 42 entries, each keyed by the getter name without its
     * get prefix. Primitive results are boxed (long to Long, float to Float, int to Integer) and
     * object results are stored as they are, so entries such as FirstError or TimeUnit hold null,
     * which HashMap accepts. For example, "CacheHits" maps to Long 0 and "Caption" maps to
     * "MEServer.next caption". The two isFlag getters are left out.
     */
    public java.util.Map getStats() throws MfManagedElementInstrumException {
java.util.Map map = new java.util.HashMap();
map.put("AsyncAddrLookupsCount", new Long(getAsyncAddrLookupsCount()));
map.put("AsyncLookupsInProgressCount", new Long(getAsyncLookupsInProgressCount()));
map.put("AsyncNameLookupsCount", new Long(getAsyncNameLookupsCount()));
map.put("BufferSize", new Long(getBufferSize()));
map.put("CacheHitRate", new Float(getCacheHitRate()));
map.put("CacheHits", new Long(getCacheHits()));
map.put("CacheMisses", new Long(getCacheMisses()));
map.put("Caption", getCaption());
map.put("Characteristic", getCharacteristic());
map.put("CountCacheEntries", new Long(getCountCacheEntries()));
map.put("CreateTime", new Long(getCreateTime()));
map.put("Description", getDescription());
map.put("ElementName", getElementName());
map.put("EntriesCount", new Long(getEntriesCount()));
map.put("EntriesHighWaterMark", new Long(getEntriesHighWaterMark()));
map.put("EntriesLowWaterMark", new Long(getEntriesLowWaterMark()));
map.put("EntriesTotal", new Long(getEntriesTotal()));
map.put("ErrorCount", new Integer(getErrorCount()));
map.put("FailedOperations", new Long(getFailedOperations()));
map.put("FirstError", getFirstError());
map.put("FirstErrorTimeStamp", getFirstErrorTimeStamp());
map.put("LastAccessTime", new Long(getLastAccessTime()));
map.put("LastError", getLastError());
map.put("LastErrorTimeStamp", getLastErrorTimeStamp());
map.put("LowerLimit", new Long(getLowerLimit()));
map.put("MaxCacheEntries", new Long(getMaxCacheEntries()));
map.put("MetricsUnit", getMetricsUnit());
map.put("MissRate", new Float(getMissRate()));
map.put("OperationsCount", new Long(getOperationsCount()));
map.put("OtherLowerLimit", new Long(getOtherLowerLimit()));
map.put("OtherUnit", getOtherUnit());
map.put("OtherUpperLimit", new Long(getOtherUpperLimit()));
map.put("ReadRate", new Float(getReadRate()));
map.put("Reads", new Long(getReads()));
map.put("SampleInterval", new Long(getSampleInterval()));
map.put("StartStatisticTime", getStartStatisticTime());
map.put("StatisticsType", getStatisticsType());
map.put("StatisticTime", getStatisticTime());
map.put("TimeUnit", getTimeUnit());
map.put("UpperLimit", new Long(getUpperLimit()));
map.put("WriteRate", new Float(getWriteRate()));
map.put("Writes", new Long(getWrites()));
return map;
}
    
    
    /*
     * Helper Methods
     */
    
    /**
     * Fetches the class specified by {@code name}.
     * @param name
     *      Fully qualified name of the class to load.
     * @return
     *      Resulting {@code Class} object.
     */
    static Class loadClass(String name) {
        // The outer catch sends every Throwable, including the Error built below, out through
        // rethrow, so the constructors need no throws clause.
        try {
            try {
                return Class.forName(name);
            } catch (ClassNotFoundException ex) {
                // A missing class becomes an Error whose cause is the ClassNotFoundException.
                // Because initCause returns a plain Throwable, the outer catch decides how this
                // leaves the method.
                throw new NoClassDefFoundError().initCause(ex);
            }
        } catch (Throwable ex) { throw rethrow(ex); }
    }

    /**
     * Rethrows any throwable without declaring it, via an unchecked generic cast.
     * @param x
     *      Exception to re-throw.
     * @param <T>
     *      Used for throwing any {@code checked} exception using generic signature.
     * @return
     *      Never returns, always throws an exception.
     * @throws T
     *      Exception to be rethrown.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        // The cast to T is erased at runtime, so it never fails and x is thrown with its own type.
        // The RuntimeException return type exists only so callers can write throw rethrow(ex) and
        // have the compiler treat the branch as ended.
        throw (T)x;
    }
}
