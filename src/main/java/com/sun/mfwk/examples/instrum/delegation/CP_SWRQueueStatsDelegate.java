package com.sun.mfwk.examples.instrum.delegation;

import com.sun.cmm.statistics.CMM_SWRQueueStats;
import com.sun.mfwk.instrum.delegation.CMM_ObjectInstrumSupport;
import com.sun.mfwk.instrum.me.MfCoherentStatistics;
import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

public class CP_SWRQueueStatsDelegate extends CMM_ObjectInstrumSupport implements CMM_SWRQueueStats , MfCoherentStatistics {
	/**
	 * Create the delegation object for the instrumented class.
	 *
	 */
	public CP_SWRQueueStatsDelegate(String name) {
		super(cmmSwrQueueStatsClass == null ? (cmmSwrQueueStatsClass = loadClass("com.sun.cmm.statistics.CMM_SWRQueueStats")) : cmmSwrQueueStatsClass, name);
	}

	public CP_SWRQueueStatsDelegate(String name, boolean loadCapabilities, boolean loadSettings, boolean loadStatistics) {
		super(cmmSwrQueueStatsClass == null ? (cmmSwrQueueStatsClass = loadClass("com.sun.cmm.statistics.CMM_SWRQueueStats")) : cmmSwrQueueStatsClass, name, loadCapabilities, loadSettings, loadStatistics);
	}


	/**
	 * Mapping for attribute Caption
	 *
	 *@return MEServer.next caption
	 */
	public java.lang.String getCaption() {
		return "MEServer.next "+"caption";
	}

	/**
	 * Mapping for attribute Description
	 *
	 *@return MEServer.next description
	 */
	public java.lang.String getDescription() {
		return "MEServer.next "+"description";
	}

	/**
	 * Mapping for attribute ElementName
	 *
	 *@return MEServer.next elementName
	 */
	public java.lang.String getElementName() {
		return "MEServer.next "+"elementName";
	}

	/**
	 * Mapping for implementation of the 'component' interface
	 *
	 *@param   managedElement
	 */
	public java.lang.String[] component_ManagedElement(boolean managedElement) throws java.lang.UnsupportedOperationException,javax.management.InvalidAttributeValueException {
		return null;
	}

	/**
	 * Mapping for implementation of the 'dependency' interface
	 *
	 *@param   antecedent
	 */
	public java.lang.String[] dependency_ManagedElement(boolean antecedent) throws java.lang.UnsupportedOperationException,javax.management.InvalidAttributeValueException {
		return null;
	}

	/**
	 * Mapping for implementation of the 'elementCapabilities' interface
	 *
	 */
	public java.lang.String[] elementCapabilities_Capabilities() throws java.lang.UnsupportedOperationException {
		return null;
	}

	/**
	 * Mapping for implementation of the 'elementSettingData' interface
	 *
	 *@param   managedElement
	 *@param   forCMMPClient
	 */
	public java.lang.String[] elementSettingData_SettingData(boolean managedElement,boolean forCMMPClient) throws java.lang.UnsupportedOperationException,javax.management.InvalidAttributeValueException {
		return null;
	}

	/**
	 * Mapping for implementation of the 'elementStatisticalData' interface
	 *
	 */
	public java.lang.String elementStatisticalData_ManagedElement() {
		return null;
	}

	/**
	 * Mapping for implementation of the 'elementStatisticalData' interface
	 *
	 */
	public java.lang.String[] elementStatisticalData_StatisticalData() throws java.lang.UnsupportedOperationException {
		return null;
	}

	/**
	 * Mapping for implementation of the 'statistics' interface
	 *
	 */
	public long getBufferSize() {
		return 0L;
	}

	/**
	 * Mapping for implementation of the 'statistics' interface
	 *
	 */
	public com.sun.cmm.statistics.Characteristic getCharacteristic() {
		return null;
	}

	/**
	 * Mapping for implementation of the 'statistics' interface
	 *
	 */
	public long getEntriesCount() {
		return 0L;
	}

	/**
	 * Mapping for implementation of the 'statistics' interface
	 *
	 */
	public long getEntriesHighWaterMark() {
		return 0L;
	}

	/**
	 * Mapping for implementation of the 'statistics' interface
	 *
	 */
	public long getEntriesLowWaterMark() {
		return 0L;
	}

	/**
	 * Mapping for implementation of the 'statistics' interface
	 *
	 */
	public long getEntriesTotal() {
		return 0L;
	}

	/**
	 * Mapping for implementation of the 'statistics' interface
	 *
	 */
	public int getErrorCount() {
		return 0;
	}

	/**
	 * Mapping for implementation of the 'statistics' interface
	 *
	 */
	public long getFailedOperations() {
		return 0L;
	}

	/**
	 * Mapping for implementation of the 'statistics' interface
	 *
	 */
	public com.sun.cmm.statistics.SWRError getFirstError() {
		return null;
	}

	/**
	 * Mapping for implementation of the 'statistics' interface
	 *
	 */
	public java.util.Date getFirstErrorTimeStamp() {
		return null;
	}

	/**
	 * Mapping for implementation of the 'statistics' interface
	 *
	 */
	public com.sun.cmm.statistics.SWRError getLastError() {
		return null;
	}

	/**
	 * Mapping for implementation of the 'statistics' interface
	 *
	 */
	public java.util.Date getLastErrorTimeStamp() {
		return null;
	}

	/**
	 * Mapping for implementation of the 'statistics' interface
	 *
	 */
	public long getLowerLimit() {
		return 0L;
	}

	/**
	 * Mapping for implementation of the 'statistics' interface
	 *
	 */
	public com.sun.cmm.cim.SizeUnits getMetricsUnit() {
		return null;
	}

	/**
	 * Mapping for implementation of the 'statistics' interface
	 *
	 */
	public long getOperationsCount() {
		return 0L;
	}

	/**
	 * Mapping for implementation of the 'statistics' interface
	 *
	 */
	public long getOtherLowerLimit() {
		return 0L;
	}

	/**
	 * Mapping for implementation of the 'statistics' interface
	 *
	 */
	public java.lang.String getOtherUnit() {
		return null;
	}

	/**
	 * Mapping for implementation of the 'statistics' interface
	 *
	 */
	public long getOtherUpperLimit() {
		return 0L;
	}

	/**
	 * Mapping for implementation of the 'statistics' interface
	 *
	 */
	public long getOverflowsCount() {
		return 0L;
	}

	/**
	 * Mapping for implementation of the 'statistics' interface
	 *
	 */
	public long getQueuedCount() {
		return 0L;
	}

	/**
	 * Mapping for implementation of the 'statistics' interface
	 *
	 */
	public long getQueuedHighWater() {
		return 0L;
	}

	/**
	 * Mapping for implementation of the 'statistics' interface
	 *
	 */
	public long getSampleInterval() {
		return 0L;
	}

	/**
	 * Mapping for implementation of the 'statistics' interface
	 *
	 */
	public java.util.Date getStartStatisticTime() {
		return null;
	}

	/**
	 * Mapping for implementation of the 'statistics' interface
	 *
	 */
	public com.sun.cmm.statistics.StatisticsType getStatisticsType() {
		return null;
	}

	/**
	 * Mapping for implementation of the 'statistics' interface
	 *
	 */
	public java.util.Date getStatisticTime() {
		return null;
	}

	/**
	 * Mapping for implementation of the 'statistics' interface
	 *
	 */
	public com.sun.cmm.statistics.TimeUnit getTimeUnit() {
		return null;
	}

	/**
	 * Mapping for implementation of the 'statistics' interface
	 *
	 */
	public long getTotalQueuedCount() {
		return 0L;
	}

	/**
	 * Mapping for implementation of the 'statistics' interface
	 *
	 */
	public long getUpperLimit() {
		return 0L;
	}

	/**
	 * Mapping for implementation of the 'hostedDependency' interface
	 *
	 *@param   antecedent
	 */
	public java.lang.String[] hostedDependency_ManagedElement(boolean antecedent) throws java.lang.UnsupportedOperationException,javax.management.InvalidAttributeValueException {
		return null;
	}

	/**
	 * Mapping for implementation of the 'logicalIdentity' interface
	 *
	 */
	public java.lang.String[] logicalIdentity_ManagedElement(boolean systemElement) throws java.lang.UnsupportedOperationException {
		return null;
	}

	/**
	 * Mapping for implementation of the 'memberOfCollection' interface
	 *
	 */
	public java.lang.String[] memberOfCollection_Collection() throws java.lang.UnsupportedOperationException {
		return null;
	}

	/**
	 * Mapping for implementation of the 'orderedMemberOfCollection' interface
	 *
	 */
	public java.lang.String[] orderedMemberOfCollection_Collection() throws java.lang.UnsupportedOperationException {
		return null;
	}

	public void refresh() throws java.lang.UnsupportedOperationException {

	}

	/**
	 * Mapping for implementation of the 'relatedStatisticalData' interface
	 *
	 *@param   exclusiveRelatedStatistics
	 */
	public java.lang.String[] relatedStatisticalData_StatisticalData(boolean exclusiveRelatedStatistics) throws java.lang.UnsupportedOperationException,javax.management.InvalidAttributeValueException {
		return null;
	}

	/**
	 *@param   metricsToReset
	 */
	public int resetSelectedStats(java.lang.String[] metricsToReset) throws java.lang.UnsupportedOperationException {
		return 0;
	}

	/**
	 * Mapping for implementation of the 'sAPAvailableForElement' interface
	 *
	 */
	public java.lang.String[] sapAvailableForElement_ServiceAccessPoint() throws java.lang.UnsupportedOperationException {
		return null;
	}

	/**
	 * Mapping for implementation of the 'scopedSetting' interface
	 *
	 */
	public java.lang.String[] scopedSetting_ScopedSettingData() throws java.lang.UnsupportedOperationException {
		return null;
	}

	/**
	 * Mapping for implementation of the 'serviceAffectsElement' interface
	 *
	 */
	public java.lang.String[] serviceAffectsElement_Service() throws java.lang.UnsupportedOperationException {
		return null;
	}

	/**
	 * Mapping for implementation of the 'serviceAvailableToElement' interface
	 *
	 */
	public java.lang.String[] serviceAvailableToElement_Service() throws java.lang.UnsupportedOperationException {
		return null;
	}

	public javax.management.openmbean.CompositeData toCompositeData() throws java.lang.UnsupportedOperationException,javax.management.openmbean.OpenDataException {
		return null;
	}

	/**
	 * Get updated statistics values and return them in a Map (pairs metric id, metric value)
	 * @exception MfManagedElementInstrumException
	 */
	public java.util.Map getStats() throws MfManagedElementInstrumException {
		java.util.Map stats = new java.util.HashMap();

		stats.put("BufferSize", new Long(getBufferSize()));

		stats.put("Caption", (java.lang.String)getCaption());

		stats.put("Characteristic", getCharacteristic());

		stats.put("Description", (java.lang.String)getDescription());

		stats.put("ElementName", (java.lang.String)getElementName());

		stats.put("EntriesCount", new Long(getEntriesCount()));

		stats.put("EntriesHighWaterMark", new Long(getEntriesHighWaterMark()));

		stats.put("EntriesLowWaterMark", new Long(getEntriesLowWaterMark()));

		stats.put("EntriesTotal", new Long(getEntriesTotal()));

		stats.put("ErrorCount", new Integer(getErrorCount()));

		stats.put("FailedOperations", new Long(getFailedOperations()));

		stats.put("FirstError", getFirstError());

		stats.put("FirstErrorTimeStamp", (java.util.Date)getFirstErrorTimeStamp());

		stats.put("LastError", getLastError());

		stats.put("LastErrorTimeStamp", (java.util.Date)getLastErrorTimeStamp());

		stats.put("LowerLimit", new Long(getLowerLimit()));

		stats.put("MetricsUnit", getMetricsUnit());

		stats.put("OperationsCount", new Long(getOperationsCount()));

		stats.put("OtherLowerLimit", new Long(getOtherLowerLimit()));

		stats.put("OtherUnit", (java.lang.String)getOtherUnit());

		stats.put("OtherUpperLimit", new Long(getOtherUpperLimit()));

		stats.put("OverflowsCount", new Long(getOverflowsCount()));

		stats.put("QueuedCount", new Long(getQueuedCount()));

		stats.put("QueuedHighWater", new Long(getQueuedHighWater()));

		stats.put("SampleInterval", new Long(getSampleInterval()));

		stats.put("StartStatisticTime", (java.util.Date)getStartStatisticTime());

		stats.put("StatisticsType", getStatisticsType());

		stats.put("StatisticTime", (java.util.Date)getStatisticTime());

		stats.put("TimeUnit", getTimeUnit());

		stats.put("TotalQueuedCount", new Long(getTotalQueuedCount()));

		stats.put("UpperLimit", new Long(getUpperLimit()));

		return stats;
	}

	static java.lang.Class cmmSwrQueueStatsClass = null;

	/**
	* The static method to load class from FQN
	*
	*@param    fqn  java.lang.String : the fully qualified name of the class
	*/
	static java.lang.Class loadClass(java.lang.String fqn) {
		try {
			return java.lang.Class.forName(fqn);
		} catch ( ClassNotFoundException ncdfe ) {
			throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(ncdfe);
		}
	}

}
