package com.sun.mfwk.examples.instrum.delegation;

import com.sun.cmm.CMM_ServiceAccessURI;
import com.sun.mfwk.instrum.delegation.CMM_ObjectInstrumSupport;

public class CP_ServiceAccessURIDelegate extends CMM_ObjectInstrumSupport implements CMM_ServiceAccessURI {
	/**
	 * Create the delegation object for the instrumented class.
	 *
	 */
	public CP_ServiceAccessURIDelegate(String name) {
		super(cmmServiceAccessURIClass == null ? (cmmServiceAccessURIClass = loadClass("com.sun.cmm.CMM_ServiceAccessURI")) : cmmServiceAccessURIClass, name);
	}

	public CP_ServiceAccessURIDelegate(String name, boolean loadCapabilities, boolean loadSettings, boolean loadStatistics) {
		super(cmmServiceAccessURIClass == null ? (cmmServiceAccessURIClass = loadClass("com.sun.cmm.CMM_ServiceAccessURI")) : cmmServiceAccessURIClass, name, loadCapabilities, loadSettings, loadStatistics);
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

	public void refresh() throws java.lang.UnsupportedOperationException {

	}

	/**
	 * Mapping for implementation of the 'activeConnection' interface
	 *
	 *@param   runningSAPs
	 */
	public java.lang.String[] activeConnection_ServiceAccessPoint(boolean runningSAPs) throws java.lang.UnsupportedOperationException,javax.management.InvalidAttributeValueException {
		return null;
	}

	/**
	 * Mapping for implementation of the 'component' interface
	 *
	 *@param   manifestElement
	 */
	public java.lang.String[] component_ManagedElement(boolean manifestElement) throws java.lang.UnsupportedOperationException,javax.management.InvalidAttributeValueException {
		return null;
	}

	/**
	 * Mapping for implementation of the 'dependency' interface
	 *
	 *@param   managedElement
	 */
	public java.lang.String[] dependency_ManagedElement(boolean managedElement) throws java.lang.UnsupportedOperationException,javax.management.InvalidAttributeValueException {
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
	 *@param   managedElementSettings
	 *@param   forCMMPClient
	 */
	public java.lang.String[] elementSettingData_SettingData(boolean managedElementSettings,boolean forCMMPClient) throws java.lang.UnsupportedOperationException,javax.management.InvalidAttributeValueException {
		return null;
	}

	/**
	 * Mapping for implementation of the 'elementStatisticalData' interface
	 *
	 */
	public java.lang.String[] elementStatisticalData_StatisticalData() throws java.lang.UnsupportedOperationException {
		return null;
	}

	public javax.management.openmbean.CompositeData getElementCapabilities() {
		return null;
	}

	public javax.management.openmbean.CompositeData getElementSettingData() {
		return null;
	}

	/**
	 *@param   managedElementSettings
	 *@param   forCMMPClient
	 */
	public javax.management.openmbean.CompositeData getElementSettingData(boolean managedElementSettings,boolean forCMMPClient) throws javax.management.InvalidAttributeValueException {
		return null;
	}

	public javax.management.openmbean.CompositeData getElementStateData() {
		return null;
	}

	public javax.management.openmbean.CompositeData getElementStatisticalData() {
		return null;
	}

	/**
	 * Mapping for attribute EnabledDefault
	 *
	 */
	public com.sun.cmm.cim.EnabledDefault getEnabledDefault() {
		return null;
	}

	/**
	 * Mapping for attribute EnabledState
	 *
	 */
	public com.sun.cmm.cim.EnabledState getEnabledState() {
		return null;
	}

	/**
	 * Mapping for attribute InstallDate
	 *
	 */
	public java.util.Date getInstallDate() {
		return null;
	}

	/**
	 * Mapping for attribute LabeledURI
	 *
	 */
	public java.lang.String getLabeledURI() {
		return null;
	}

	/**
	 * Mapping for attribute LastUpdateTime
	 *
	 */
	public java.util.Date getLastUpdateTime() {
		return null;
	}

	/**
	 * Mapping for attribute OperationalStatus
	 *
	 */
	public java.util.Set getOperationalStatus() {
		return null;
	}

	/**
	 * Mapping for attribute OperationalStatusLastChange
	 *
	 */
	public java.util.Date getOperationalStatusLastChange() {
		return null;
	}

	/**
	 * Mapping for attribute OtherEnabledState
	 *
	 */
	public java.lang.String getOtherEnabledState() {
		return null;
	}

	/**
	 * Mapping for attribute RequestedState
	 *
	 */
	public com.sun.cmm.cim.RequestedState getRequestedState() {
		return null;
	}

	/**
	 * Mapping for attribute StartTime
	 *
	 */
	public java.util.Date getStartTime() {
		return null;
	}

	/**
	 * Mapping for attribute StatusDescriptions
	 *
	 */
	public java.util.Set getStatusDescriptions() {
		return null;
	}

	/**
	 * Mapping for attribute SystemCreationClassName
	 *
	 */
	public java.lang.String getSystemCreationClassName() {
		return null;
	}

	/**
	 * Mapping for attribute SystemName
	 *
	 */
	public java.lang.String getSystemName() {
		return null;
	}

	/**
	 * Mapping for attribute TimeOfLastStateChange
	 *
	 */
	public java.util.Date getTimeOfLastStateChange() {
		return null;
	}

	/**
	 * Mapping for attribute UseOfLog
	 *
	 */
	public javax.management.openmbean.CompositeData getUseOfLog() {
		return null;
	}

	/**
	 * Mapping for implementation of the 'hostedAccessPoint' interface
	 *
	 */
	public java.lang.String hostedAccessPoint_System() throws java.lang.UnsupportedOperationException {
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
	 * Mapping for attribute Secured
	 *
	 */
	public boolean isSecured() {
		return false;
	}

	/**
	 * Mapping for implementation of the 'logicalIdentity' interface
	 *
	 */
	public java.lang.String[] logicalIdentity_ManagedElement(boolean managedElement) throws java.lang.UnsupportedOperationException {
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
	 * Mapping for implementation of the 'operationLog' interface
	 *
	 */
	public java.lang.String[] operationLog_MessageLog() throws java.lang.UnsupportedOperationException {
		return null;
	}

	/**
	 * Mapping for implementation of the 'orderedMemberOfCollection' interface
	 *
	 */
	public java.lang.String[] orderedMemberOfCollection_Collection() throws java.lang.UnsupportedOperationException {
		return null;
	}

	/**
	 * Mapping for implementation of the 'sAPAvailableForElement' interface
	 *
	 */
	public java.lang.String[] sapAvailableForElement_ManagedElement() throws java.lang.UnsupportedOperationException {
		return null;
	}

	/**
	 * Mapping for implementation of the 'sAPAvailableForElement' interface
	 *
	 */
	public java.lang.String[] sapAvailableForElement_ServiceAccessPoint() throws java.lang.UnsupportedOperationException {
		return null;
	}

	/**
	 * Mapping for implementation of the 'sAPSAPDependency' interface
	 *
	 *@param   antecedent
	 */
	public java.lang.String[] sapSAPDependency_ServiceAccessPoint(boolean antecedent) throws java.lang.UnsupportedOperationException,javax.management.InvalidAttributeValueException {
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
	 * Mapping for implementation of the 'serviceAccessBySAP' interface
	 *
	 */
	public java.lang.String[] serviceAccessBySAP_Service() throws java.lang.UnsupportedOperationException {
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

	/**
	 * Mapping for implementation of the 'serviceSAPDependency' interface
	 *
	 */
	public java.lang.String[] serviceSAPDependency_Service() throws java.lang.UnsupportedOperationException {
		return null;
	}

	/**
	 * Mapping for implementation of the 'systemComponent' interface
	 *
	 */
	public java.lang.String[] systemComponent_System() throws java.lang.UnsupportedOperationException {
		return null;
	}

	/**
	 * Mapping for implementation of the 'useOfLog' interface
	 *
	 */
	public java.lang.String[] useOfLog_Log() throws java.lang.UnsupportedOperationException {
		return null;
	}

	/**
	 * Mapping for implementation of the 'useOfMessageLog' interface
	 *
	 */
	public java.lang.String[] useOfMessageLog_MessageLog() throws java.lang.UnsupportedOperationException {
		return null;
	}

	static java.lang.Class cmmServiceAccessURIClass = null;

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
