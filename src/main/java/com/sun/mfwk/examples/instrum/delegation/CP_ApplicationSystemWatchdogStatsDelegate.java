package com.sun.mfwk.examples.instrum.delegation;

import com.sun.cmm.statistics.CMM_ApplicationSystemWatchdogStats;
import com.sun.cmm.statistics.TimeUnit;
import com.sun.mfwk.instrum.delegation.CMM_ObjectInstrumSupport;
import com.sun.mfwk.instrum.me.MfCoherentStatistics;
import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

import java.util.HashMap;
import java.util.Map;

import javax.management.openmbean.CompositeData;

/**
 * CMM_ApplicationSystemWatchdogStats delegate.
 */
public class CP_ApplicationSystemWatchdogStatsDelegate extends CMM_ObjectInstrumSupport implements CMM_ApplicationSystemWatchdogStats, MfCoherentStatistics {

    /** Creates a new instance of CP_ApplicationSystemWatchdogStatsDelegate */
    public CP_ApplicationSystemWatchdogStatsDelegate(java.lang.String instanceID) {
        super(statisticsClass != null ? statisticsClass : (statisticsClass = loadClass("com.sun.cmm.statistics.CMM_ApplicationSystemWatchdogStats")), instanceID);
    }

    public CP_ApplicationSystemWatchdogStatsDelegate(java.lang.String instanceID, boolean configuration, boolean statistics, boolean operations) {
        super(statisticsClass != null ? statisticsClass : (statisticsClass = loadClass("com.sun.cmm.statistics.CMM_ApplicationSystemWatchdogStats")), instanceID, configuration, statistics, operations);
    }

    /**
     * Returns a brief description of this instance.
     */
    @Override
    public java.lang.String getCaption() {
        return "MEServer.next caption";
    }

    /**
     * Returns a description of this instance.
     */
    @Override
    public java.lang.String getDescription() {
        return "MEServer.next description";
    }

    /**
     * Returns a user-friendly name of this instance.
     */
    @Override
    public java.lang.String getElementName() {
        return "MEServer.next elementName";
    }

    /**
     * Returns a
     * <code>CMM_ManagedElement[]</code>
     * instance relative to the target <code>component</code> classifier object.
     * @param reverse if <code>true</code>, the association is browsed backwards. Default is <code>false</code>.
     * @return a String[] instance.
     * @throws java.lang.UnsupportedOperationException if <code>component</code> property is not defined.
     * @throws javax.management.InvalidAttributeValueException if the <code>reverse</code> argument is invalid for this <code>component</code> property. Lower bound is 1.
     */
    @Override
    public String[] component_ManagedElement(boolean reverse) throws java.lang.UnsupportedOperationException, javax.management.InvalidAttributeValueException {
        return null;
    }

    /**
     * Returns a
     * <code>CMM_ManagedElement[]</code>
     * instance relative to the target <code>dependency</code> classifier object.
     * @param reverse if <code>true</code>, the association is browsed backwards. Default is <code>false</code>.
     * @return a String[] instance.
     * @throws java.lang.UnsupportedOperationException if <code>dependency</code> property is not defined.
     * @throws javax.management.InvalidAttributeValueException if the <code>reverse</code> argument is invalid for this <code>dependency</code> property. Lower bound is 1.
     */
    @Override
    public String[] dependency_ManagedElement(boolean reverse) throws java.lang.UnsupportedOperationException, javax.management.InvalidAttributeValueException {
        return null;
    }

    /**
     * Returns a
     * <code>javax.management.j2ee.statistics.Stats[]</code>
     * instance relative to the target <code>elementCapabilities</code> classifier object.
     * @return a String[] instance.
     * @throws java.lang.UnsupportedOperationException if <code>elementCapabilities</code> property is not defined.
     */
    @Override
    public String[] elementCapabilities_Capabilities() throws java.lang.UnsupportedOperationException {
        return null;
    }

    /**
     * Returns a
     * <code>CMM_ConfigurationData[]</code>
     * instance relative to the target <code>elementSettingData</code> classifier object.
     * @param all if <code>true</code>, all objects related to this CMM_ApplicationSystemWatchdogStats are returned. Otherwise, only one instance is returned.
     * @param ie indicates whether only configuration data that are explicitly associated to this CMM_ApplicationSystemWatchdogStats should be returned (value set to <code>false</code>), or if implicitly associated configuration data should also be returned (value set to <code>true</code>). Default value is <code>false</code>
     * @return a String[] instance.
     * @throws java.lang.UnsupportedOperationException if <code>elementSettingData</code> property is not defined.
     * @throws javax.management.InvalidAttributeValueException if the <code>all</code> argument is invalid for this <code>elementSettingData</code> property. Lower bound is 1 if <code>all</code> is <code>false</code>.
     */
    @Override
    public String[] elementSettingData_SettingData(boolean all, boolean ie) throws java.lang.UnsupportedOperationException, javax.management.InvalidAttributeValueException {
        return null;
    }

    /**
     * Returns a
     * <code>javax.management.j2ee.statistics.Stats[]</code>
     * instance relative to the target <code>elementStatisticalData</code> classifier object.
     * @return a String instance. <code>null</code> can be returned.
     * @throws java.lang.UnsupportedOperationException if <code>elementStatisticalData</code> property is not defined.
     */
    @Override
    public String elementStatisticalData_ManagedElement() {
        return null;
    }

    /**
     * Returns a
     * <code>javax.management.j2ee.statistics.Stats[]</code>
     * instance relative to the target <code>elementStatisticalData</code> classifier object.
     * @return a String[] instance.
     * @throws java.lang.UnsupportedOperationException if <code>elementStatisticalData</code> property is not defined.
     */
    @Override
    public String[] elementStatisticalData_StatisticalData() throws java.lang.UnsupportedOperationException {
        return null;
    }

    /**
     * The number of instance death detected.
     */
    @Override
    public long getInstanceDeathCount() {
        return 0L;
    }

    /**
     * The sampling period in seconds that the Managed Element controller is using to collect statistic data.
     */
    @Override
    public long getSampleInterval() {
        return 0L;
    }

    /**
     * The date and time at which gathering of statistics of this instance is started.
     */
    @Override
    public java.util.Date getStartStatisticTime() {
        return null;
    }

    /**
     * The date and time at which the Managed Element controller updates the values of the statistics of this instance.
     */
    @Override
    public java.util.Date getStatisticTime() {
        return null;
    }

    /**
     * The time unit to qualify the initial timestamp at which gathering of statistics of this instance is started
     */
    @Override
    public TimeUnit getTimeUnit() {
        return null;
    }

    /**
     * Returns a
     * <code>CMM_ManagedElement[]</code>
     * instance relative to the target <code>hostedDependency</code> classifier object.
     * @param reverse if <code>true</code>, the association is browsed backwards. Default is <code>false</code>.
     * @return a String[] instance.
     * @throws java.lang.UnsupportedOperationException if <code>hostedDependency</code> property is not defined.
     * @throws javax.management.InvalidAttributeValueException if the <code>reverse</code> argument is invalid for this <code>hostedDependency</code> property. Lower bound is 1.
     */
    @Override
    public String[] hostedDependency_ManagedElement(boolean reverse) throws java.lang.UnsupportedOperationException, javax.management.InvalidAttributeValueException {
        return null;
    }

    /**
     * Returns a
     * <code>CMM_ManagedElement[]</code>
     * instance relative to the target <code>logicalIdentity</code> classifier object.
     * @param all if <code>true</code>, all objects related to this CMM_ApplicationSystemWatchdogStats are returned. Otherwise, only one instance is returned.
     * @return a String[] instance.
     * @throws java.lang.UnsupportedOperationException if <code>logicalIdentity</code> property is not defined.
     */
    @Override
    public String[] logicalIdentity_ManagedElement(boolean all) throws java.lang.UnsupportedOperationException {
        return null;
    }

    /**
     * Returns a
     * <code>CMM_Collection[]</code>
     * instance relative to the target <code>memberOfCollection</code> classifier object.
     * @return a String[] instance.
     * @throws java.lang.UnsupportedOperationException if <code>memberOfCollection</code> property is not defined.
     */
    @Override
    public String[] memberOfCollection_Collection() throws java.lang.UnsupportedOperationException {
        return null;
    }

    /**
     * Returns a
     * <code>CMM_Collection[]</code>
     * instance relative to the target <code>orderedMemberOfCollection</code> classifier object.
     * @return a String[] instance.
     * @throws java.lang.UnsupportedOperationException if <code>orderedMemberOfCollection</code> property is not defined.
     */
    @Override
    public String[] orderedMemberOfCollection_Collection() throws java.lang.UnsupportedOperationException {
        return null;
    }

    /**
     * Initializes this instance.
     * @throws java.lang.UnsupportedOperationException if <code>refresh</code> operation is not defined.
     */
    @Override
    public void refresh() throws java.lang.UnsupportedOperationException {
    }

    /**
     * Returns a
     * <code>CMM_ManagedElement[]</code>
     * instance relative to the target <code>relatedStatisticalData</code> classifier object.
     * @param all if <code>true</code>, all objects related to this CMM_ApplicationSystemWatchdogStats are returned. Otherwise, only one instance is returned.
     * @return a String[] instance.
     * @throws java.lang.UnsupportedOperationException if <code>relatedStatisticalData</code> property is not defined.
     * @throws javax.management.InvalidAttributeValueException if the <code>all</code> argument is invalid for this <code>relatedStatisticalData</code> property.
     */
    @Override
    public String[] relatedStatisticalData_StatisticalData(boolean all) throws java.lang.UnsupportedOperationException, javax.management.InvalidAttributeValueException {
        return null;
    }

    /**
     * sets to zero selected statistic attributes of statistic instances
     * @param statisticsNames statisticsNames  IN The selected statistic names
     * @return (int) Number of reset statistic attributes.
     * @throws java.lang.UnsupportedOperationException if <code>resetSelectedStats</code> operation is not defined.
     */
    @Override
    public int resetSelectedStats(String[] statisticsNames) throws java.lang.UnsupportedOperationException {
        return 0;
    }

    /**
     * Returns a
     * <code>CMM_ServiceAccessPoint[]</code>
     * instance relative to the target <code>sapAvailableForElement</code> classifier object.
     * @return a String[] instance.
     * @throws java.lang.UnsupportedOperationException if <code>sapAvailableForElement</code> property is not defined.
     */
    @Override
    public String[] sapAvailableForElement_ServiceAccessPoint() throws java.lang.UnsupportedOperationException {
        return null;
    }

    /**
     * Returns a
     * <code>CMM_ScopedSettingData[]</code>
     * instance relative to the target <code>scopedSetting</code> classifier object.
     * @return a String[] instance.
     * @throws java.lang.UnsupportedOperationException if <code>scopedSetting</code> property is not defined.
     */
    @Override
    public String[] scopedSetting_ScopedSettingData() throws java.lang.UnsupportedOperationException {
        return null;
    }

    /**
     * Returns a
     * <code>CMM_Service[]</code>
     * instance relative to the target <code>serviceAffectsElement</code> classifier object.
     * @return a String[] instance.
     * @throws java.lang.UnsupportedOperationException if <code>serviceAffectsElement</code> property is not defined.
     */
    @Override
    public String[] serviceAffectsElement_Service() throws java.lang.UnsupportedOperationException {
        return null;
    }

    /**
     * Returns a
     * <code>CMM_Service[]</code>
     * instance relative to the target <code>serviceAvailableToElement</code> classifier object.
     * @return a String[] instance.
     * @throws java.lang.UnsupportedOperationException if <code>serviceAvailableToElement</code> property is not defined.
     */
    @Override
    public String[] serviceAvailableToElement_Service() throws java.lang.UnsupportedOperationException {
        return null;
    }

    /**
     * Gets the Composite Data representation of this instance.
     */
    @Override
    public CompositeData toCompositeData() throws java.lang.UnsupportedOperationException, javax.management.openmbean.OpenDataException {
        return null;
    }

    /**
     * Returns a HashMap with statistics as attributes. Key is the attribute name as defined in the statistics MOF, value is an Object containing the attribute value.
     * @return statistics indexed by name.
     * @throws com.sun.mfwk.instrum.me.MfManagedElementInstrumException may be thrown by overriding
     */
    @Override
    public Map getStats() throws MfManagedElementInstrumException {
        HashMap hashMap = new HashMap();
        hashMap.put("Caption", getCaption());
        hashMap.put("Description", getDescription());
        hashMap.put("ElementName", getElementName());
        hashMap.put("InstanceDeathCount", new Long(getInstanceDeathCount()));
        hashMap.put("SampleInterval", new Long(getSampleInterval()));
        hashMap.put("StartStatisticTime", getStartStatisticTime());
        hashMap.put("StatisticTime", getStatisticTime());
        hashMap.put("TimeUnit", getTimeUnit());
        return hashMap;
    }

    static Class loadClass(String name) {
        Class c_name = null;
        try {
            c_name = Class.forName(name);
        } catch (ClassNotFoundException ex) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
        }
        return c_name;
    }

    static Class statisticsClass;
}
