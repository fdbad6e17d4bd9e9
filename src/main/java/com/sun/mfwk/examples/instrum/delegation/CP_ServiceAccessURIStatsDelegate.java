package com.sun.mfwk.examples.instrum.delegation;

import com.sun.cmm.statistics.CMM_ServiceAccessURIStats;
import com.sun.mfwk.instrum.delegation.CMM_ObjectInstrumSupport;
import com.sun.mfwk.instrum.me.MfCoherentStatistics;
import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

public class CP_ServiceAccessURIStatsDelegate extends CMM_ObjectInstrumSupport implements CMM_ServiceAccessURIStats , MfCoherentStatistics {
	/**
	 * Create the delegation object for the instrumented class.
	 *
	 */
	public CP_ServiceAccessURIStatsDelegate(String name) {
		super(cmmServiceAccessURIStatsClass == null ? (cmmServiceAccessURIStatsClass = loadClass("com.sun.cmm.statistics.CMM_ServiceAccessURIStats")) : cmmServiceAccessURIStatsClass, name);
	}

	public CP_ServiceAccessURIStatsDelegate(String name, boolean loadCapabilities, boolean loadSettings, boolean loadStatistics) {
		super(cmmServiceAccessURIStatsClass == null ? (cmmServiceAccessURIStatsClass = loadClass("com.sun.cmm.statistics.CMM_ServiceAccessURIStats")) : cmmServiceAccessURIStatsClass, name, loadCapabilities, loadSettings, loadStatistics);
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
	public long getAbortedConnectionsCount() {
		return 0L;
	}

	/**
	 * Mapping for implementation of the 'statistics' interface
	 *
	 */
	public long getAbortedRequestsCount() {
		return 0L;
	}

	/**
	 * Mapping for implementation of the 'statistics' interface
	 *
	 */
	public long getConnectionsCount() {
		return 0L;
	}

	/**
	 * Mapping for implementation of the 'statistics' interface
	 *
	 */
	public long getConnectionsTime() {
		return 0L;
	}

	/**
	 * Mapping for implementation of the 'statistics' interface
	 *
	 */
	public long getConnectionsTimeMaxTime() {
		return 0L;
	}

	/**
	 * Mapping for implementation of the 'statistics' interface
	 *
	 */
	public long getConnectionsTimeMinTime() {
		return 0L;
	}

	/**
	 * Mapping for implementation of the 'statistics' interface
	 *
	 */
	public java.math.BigInteger getConnectionsTimeTotalSquaredTime() {
		return null;
	}

	/**
	 * Mapping for implementation of the 'statistics' interface
	 *
	 */
	public long getConnectionsTimeTotalTime() {
		return 0L;
	}

	/**
	 * Mapping for implementation of the 'statistics' interface
	 *
	 */
	public long getFailedConnectionsCount() {
		return 0L;
	}

	/**
	 * Mapping for implementation of the 'statistics' interface
	 *
	 */
	public long getFailedRequestsCount() {
		return 0L;
	}

	/**
	 * Mapping for implementation of the 'statistics' interface
	 *
	 */
	public long getInBytesCount() {
		return 0L;
	}

	/**
	 * Mapping for implementation of the 'statistics' interface
	 *
	 */
	public long getOutBytesCount() {
		return 0L;
	}

	/**
	 * Mapping for implementation of the 'statistics' interface
	 *
	 */
	public long getRequestsCount() {
		return 0L;
	}

	/**
	 * Mapping for implementation of the 'statistics' interface
	 *
	 */
	public long getRequestsTime() {
		return 0L;
	}

	/**
	 * Mapping for implementation of the 'statistics' interface
	 *
	 */
	public long getRequestsTimeMaxTime() {
		return 0L;
	}

	/**
	 * Mapping for implementation of the 'statistics' interface
	 *
	 */
	public long getRequestsTimeMinTime() {
		return 0L;
	}

	/**
	 * Mapping for implementation of the 'statistics' interface
	 *
	 */
	public java.math.BigInteger getRequestsTimeTotalSquaredTime() {
		return null;
	}

	/**
	 * Mapping for implementation of the 'statistics' interface
	 *
	 */
	public long getRequestsTimeTotalTime() {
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

		stats.put("AbortedConnectionsCount", new Long(getAbortedConnectionsCount()));

		stats.put("AbortedRequestsCount", new Long(getAbortedRequestsCount()));

		stats.put("Caption", (java.lang.String)getCaption());

		stats.put("ConnectionsCount", new Long(getConnectionsCount()));

		stats.put("ConnectionsTime", new Long(getConnectionsTime()));

		stats.put("ConnectionsTimeMaxTime", new Long(getConnectionsTimeMaxTime()));

		stats.put("ConnectionsTimeMinTime", new Long(getConnectionsTimeMinTime()));

		stats.put("ConnectionsTimeTotalSquaredTime", getConnectionsTimeTotalSquaredTime());

		stats.put("ConnectionsTimeTotalTime", new Long(getConnectionsTimeTotalTime()));

		stats.put("Description", (java.lang.String)getDescription());

		stats.put("ElementName", (java.lang.String)getElementName());

		stats.put("FailedConnectionsCount", new Long(getFailedConnectionsCount()));

		stats.put("FailedRequestsCount", new Long(getFailedRequestsCount()));

		stats.put("InBytesCount", new Long(getInBytesCount()));

		stats.put("OutBytesCount", new Long(getOutBytesCount()));

		stats.put("RequestsCount", new Long(getRequestsCount()));

		stats.put("RequestsTime", new Long(getRequestsTime()));

		stats.put("RequestsTimeMaxTime", new Long(getRequestsTimeMaxTime()));

		stats.put("RequestsTimeMinTime", new Long(getRequestsTimeMinTime()));

		stats.put("RequestsTimeTotalSquaredTime", getRequestsTimeTotalSquaredTime());

		stats.put("RequestsTimeTotalTime", new Long(getRequestsTimeTotalTime()));

		stats.put("SampleInterval", new Long(getSampleInterval()));

		stats.put("StartStatisticTime", (java.util.Date)getStartStatisticTime());

		stats.put("StatisticTime", (java.util.Date)getStatisticTime());

		stats.put("TimeUnit", getTimeUnit());

		return stats;
	}

	static java.lang.Class cmmServiceAccessURIStatsClass = null;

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
