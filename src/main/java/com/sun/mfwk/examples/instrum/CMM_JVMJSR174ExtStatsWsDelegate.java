/*
 * Exposes a set of JVM statistics whose accessors all return fixed values instead of reading the
 * running JVM: most getters return null, 0 or false, a few counters return fixed nonzero
 * constants, and the void methods do nothing. Both constructors pass the superclass the
 * CMM_JVMJSR174ExtStats interface class, loaded on the first construction by classForName and kept
 * in the static cmmJvmStatsClass field, together with the universe string and, in the longer form,
 * three boolean flags. Results never depend on arguments or on earlier calls, so callers may
 * invoke the methods in any order and get the same answers each time.
 */
package com.sun.mfwk.examples.instrum;

import com.sun.cmm.statistics.CMM_JVMJSR174ExtStats;
import com.sun.mfwk.instrum.delegation.CMM_ObjectInstrumSupport;
import com.sun.mfwk.instrum.me.MfCoherentStatistics;
import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

import javax.management.InvalidAttributeValueException;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.OpenDataException;

/**
 * Implements both the coherent-statistics contract and the JVM statistics contract, so one
 * instance answers the generic statistical-data queries and the JVM-specific counters.
 */
public class CMM_JVMJSR174ExtStatsWsDelegate extends CMM_ObjectInstrumSupport implements MfCoherentStatistics, CMM_JVMJSR174ExtStats {

    /**
     * The conditional assignment fills cmmJvmStatsClass on first use, so later constructions reuse
     * the cached class and skip Class.forName; if the interface class cannot be found,
     * construction fails with the NoClassDefFoundError thrown by classForName.
     */
    public CMM_JVMJSR174ExtStatsWsDelegate(String universe) {
        super(cmmJvmStatsClass == null ? (cmmJvmStatsClass = classForName("com.sun.cmm.statistics.CMM_JVMJSR174ExtStats")) : cmmJvmStatsClass, universe);
    }

    /**
     * The three flags reach the superclass unchanged; this class never reads them again.
     */
    public CMM_JVMJSR174ExtStatsWsDelegate(String universe, boolean instGetIds, boolean instReg, boolean instMbs) {
        super(cmmJvmStatsClass == null ? (cmmJvmStatsClass = classForName("com.sun.cmm.statistics.CMM_JVMJSR174ExtStats")) : cmmJvmStatsClass, universe, instGetIds, instReg, instMbs);
    }

    /**
     * Returns null rather than an empty map, so a caller that iterates the result must check for
     * null first; the declared exception is never thrown here.
     */
    public final java.util.Map getStats() throws MfManagedElementInstrumException {
        return null;
    }

    public final java.util.Date getStartTime() {
        return null;
    }

    public final java.util.Date getLastSampleTime() {
        return null;
    }

    public final java.lang.String getElementName() {
        return null;
    }

    public final java.util.Date getStartStatisticTime() {
        return null;
    }

    public final java.util.Date getStatisticTime() {
        return null;
    }

    /**
     * A sample interval of 0 is returned whatever the construction arguments were.
     */
    public final long getSampleInterval() {
        return 0;
    }

    /**
     * The names are never read, so a null or empty array is accepted, and 0 is reported as the
     * count of statistics reset.
     */
    public final int resetSelectedStats(String[] _statNames) throws UnsupportedOperationException {
        return 0;
    }

    public final java.lang.String elementStatisticalData_ManagedElement() {
        return null;
    }

    public final String[] relatedStatisticalData_StatisticalData(boolean _instAll) throws UnsupportedOperationException, InvalidAttributeValueException {
        return null;
    }

    public final CompositeData toCompositeData() throws UnsupportedOperationException, OpenDataException {
        return null;
    }

    /**
     * Has no effect, because no value here is cached or sampled; every getter returns the same
     * result before and after the call.
     */
    public final void refresh() throws UnsupportedOperationException {
    }

    public final long getAvailableProcessors() {
        return 0;
    }

    public final long getFreeMemory() {
        return 0;
    }

    public final long getTotalMemory() {
        return 0;
    }

    public final long getMaxMemory() {
        return 0;
    }

    public final java.lang.String getCaption() {
        return null;
    }

    public final java.lang.String getDescription() {
        return null;
    }

    public final String[] component_ManagedElement(boolean _instAll) throws UnsupportedOperationException, InvalidAttributeValueException {
        return null;
    }

    public final String[] dependency_ManagedElement(boolean _instAll) throws UnsupportedOperationException, InvalidAttributeValueException {
        return null;
    }

    public final String[] hostedDependency_ManagedElement(boolean _instAll) throws UnsupportedOperationException, InvalidAttributeValueException {
        return null;
    }

    public final String[] elementCapabilities_Capabilities() throws UnsupportedOperationException {
        return null;
    }

    public final String[] elementStatisticalData_StatisticalData() throws UnsupportedOperationException {
        return null;
    }

    public final String[] elementSettingData_SettingData(boolean _instAll, boolean _instLimit) throws UnsupportedOperationException, InvalidAttributeValueException {
        return null;
    }

    public final String[] scopedSetting_ScopedSettingData() throws UnsupportedOperationException {
        return null;
    }

    public final String[] logicalIdentity_ManagedElement(boolean _instAll) throws UnsupportedOperationException {
        return null;
    }

    public final String[] serviceAffectsElement_Service() throws UnsupportedOperationException {
        return null;
    }

    public final String[] serviceAvailableToElement_Service() throws UnsupportedOperationException {
        return null;
    }

    public final String[] sapAvailableForElement_ServiceAccessPoint() throws UnsupportedOperationException {
        return null;
    }

    public final String[] memberOfCollection_Collection() throws UnsupportedOperationException {
        return null;
    }

    public final String[] orderedMemberOfCollection_Collection() throws UnsupportedOperationException {
        return null;
    }

    public final java.util.Date getJVMStartTime() {
        return null;
    }

    /**
     * Returns a fixed constant rather than a live class count; the other counters that return
     * nonzero values work the same way, so only these counters show data to a consumer.
     */
    public final int getLoadedClassCount() {
        return 666;
    }

    public final long getTotalLoadedClassCount() {
        return 0;
    }

    public final long getUnloadedClassCount() {
        return 777;
    }

    public final long getTotalCompilationTime() {
        return 0;
    }

    /**
     * Returns 0 regardless of finalization activity in the running JVM.
     */
    public final int getObjectPendingFinalizationCount() {
        return 0;
    }

    public final long getUsedHeapSize() {
        return 888;
    }

    public final long getCommittedHeapSize() {
        return 0;
    }

    public final long getUsedNonHeapSize() {
        return 0;
    }

    public final long getCommittedNonHeapSize() {
        return 0;
    }

    public final int getThreadCount() {
        return 999;
    }

    public final int getPeakThreadCount() {
        return 0;
    }

    public final long getTotalStartedThreadCount() {
        return 0;
    }

    public final int getDaemonThreadCount() {
        return 0;
    }

    /**
     * Returns null, not an empty array, so a caller that takes the length or loops over the ids
     * must guard against null.
     */
    public final long[] getAllThreadIds() {
        return null;
    }

    public final long getCurrentThreadCpuTime() {
        return 0;
    }

    public final long getCurrentThreadUserTime() {
        return 0;
    }

    /**
     * The thread id is ignored; any id, including one that does not exist, yields 0.
     */
    public final long getThreadCpuTime(long _id) {
        return 0;
    }

    public final long getThreadUserTime(long _id) {
        return 0;
    }

    public final long[] getMonitorDeadlockedThreads() {
        return null;
    }

    public final java.lang.String[] getGarbageCollectorNames() {
        return null;
    }

    /**
     * The collector name is ignored, so every name, known or unknown, reports 0 collections.
     */
    public final long getCollectionCount(String _name) {
        return 0;
    }

    public final long getCollectionTime(String _name) {
        return 0;
    }

    public final java.lang.String[] getMemoryManagerNames() {
        return null;
    }

    public final String[] getMemoryManagerNames(String poolName) {
        return null;
    }

    public final java.lang.String[] getMemoryPoolNames(String name) {
        return null;
    }

    public final java.lang.String[] getMemoryPoolNames() {
        return null;
    }

    /**
     * Returns false for every name, so a caller that checks validity before a per-name lookup
     * treats every memory manager as invalid.
     */
    public final boolean isMemoryManagerValid(String _name) {
        return false;
    }

    public final java.lang.String getMemoryPoolType(String _name) {
        return null;
    }

    /**
     * The pool type argument is ignored here and by every per-pool getter that follows, each
     * returning 0 or false for any type.
     */
    public final long getCommittedUsage(String _type) {
        return 0;
    }

    public final long getInitUsage(String _type) {
        return 0;
    }

    public final long getMaxUsage(String _type) {
        return 0;
    }

    public final long getUsedUsage(String _type) {
        return 0;
    }

    public final long getCommittedPeakUsage(String _type) {
        return 0;
    }

    public final long getInitPeakUsage(String _type) {
        return 0;
    }

    public final long getMaxPeakUsage(String _type) {
        return 0;
    }

    public final long getUsedPeakUsage(String _type) {
        return 0;
    }

    public final boolean isMemoryPoolValid(String _type) {
        return false;
    }

    /**
     * Discards the request; peak getters keep returning 0 afterwards.
     */
    public final void resetPeakUsage(String _type) {
    }

    public final long getUsageThreshold(String _type) {
        return 0;
    }

    /**
     * The value is discarded, so a later getUsageThreshold for the same type still returns 0.
     */
    public final void setUsageThreshold(String _type, long _value) {
    }

    public final boolean isUsageThresholdExceeded(String _type) {
        return false;
    }

    public final long getUsageThresholdCount(String _type) {
        return 0;
    }

    public final boolean isUsageThresholdSupported(String _type) {
        return false;
    }

    public final long getCollectionUsageThreshold(String _type) {
        return 0;
    }

    /**
     * Like setUsageThreshold, stores nothing; getCollectionUsageThreshold keeps returning 0.
     */
    public final void setCollectionUsageThreshold(String _type, long _value) {
    }

    public final boolean isCollectionUsageThresholdExceeded(String _type) {
        return false;
    }

    public final long getCollectionUsageThresholdCount(String _type) {
        return 0;
    }

    public final long getCommittedCollectionUsage(String _type) {
        return 0;
    }

    public final long getInitCollectionUsage(String _type) {
        return 0;
    }

    public final long getMaxCollectionUsage(String _type) {
        return 0;
    }

    public final long getUsedCollectionUsage(String _type) {
        return 0;
    }

    public final boolean isCollectionUsageThresholdSupported(String _type) {
        return false;
    }

    public final long getUpTime() {
        return 0;
    }

    public final long getHeapSize() {
        return 0;
    }

    public final long getHeapSizeUpperBound() {
        return 0;
    }

    public final long getHeapSizeLowerBound() {
        return 0;
    }

    public final long getHeapSizeLowWaterMark() {
        return 0;
    }

    public final long getHeapSizeHighWaterMark() {
        return 0;
    }

    /**
     * Unlike the other accessors this one and getTotalCollectionTime are not final, so a subclass
     * can override them; both return fixed constants.
     */
    public long getTotalCollectionCount() {
        return 444;
    }

    public long getTotalCollectionTime() {
        return 555;
    }

    // Loads the named class, reporting a missing class as NoClassDefFoundError.
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // initCause attaches the ClassNotFoundException, so the missing class name stays
            // reachable through getCause of the thrown error.
            NoClassDefFoundError error = new NoClassDefFoundError();
            error.initCause(e);
            throw error;
        }
    }

    // Lazily cached interface class passed to the superclass.
    static Class cmmJvmStatsClass;

}
