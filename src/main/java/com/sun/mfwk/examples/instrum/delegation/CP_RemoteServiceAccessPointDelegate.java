package com.sun.mfwk.examples.instrum.delegation;

import com.sun.cmm.CMM_RemoteServiceAccessPoint;
import com.sun.mfwk.instrum.delegation.CMM_ObjectInstrumSupport;

// 
// This class is the instrumentation associated with the target CMM_RemoteServiceAccessPoint.
// Its getters and association methods return fixed placeholder values.


public class CP_RemoteServiceAccessPointDelegate extends CMM_ObjectInstrumSupport implements CMM_RemoteServiceAccessPoint 
{
	// constructors
	public CP_RemoteServiceAccessPointDelegate(String  instanceName)
	{
		super(cmmRemoteServiceAccessPointClass == null ? cmmRemoteServiceAccessPointClass = loadClass("com.sun.cmm.CMM_RemoteServiceAccessPoint") : cmmRemoteServiceAccessPointClass, instanceName);
	}

	// constructors
	public CP_RemoteServiceAccessPointDelegate(String  instanceName, boolean b1, boolean b2, boolean b3)
	{
		super(cmmRemoteServiceAccessPointClass == null ? cmmRemoteServiceAccessPointClass = loadClass("com.sun.cmm.CMM_RemoteServiceAccessPoint") : cmmRemoteServiceAccessPointClass,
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

        // getters for property: accessInfo
          public java.lang.String getAccessInfo() { return null; }

        // getters for property: elementCapabilities
          public javax.management.openmbean.CompositeData getElementCapabilities() { return null; }

        // getters for property: elementSettingData
          public javax.management.openmbean.CompositeData getElementSettingData() { return null; }

          public javax.management.openmbean.CompositeData getElementSettingData(boolean  b1, boolean  b2) throws javax.management.InvalidAttributeValueException { return null; }

        // getters for property: elementStateData
          public javax.management.openmbean.CompositeData getElementStateData() { return null; }

        // getters for property: elementStatisticalData
          public javax.management.openmbean.CompositeData getElementStatisticalData() { return null; }

        // getters for property: installDate
          public java.util.Date getInstallDate() { return null; }

        // getters for property: startTime
          public java.util.Date getStartTime() { return null; }

        // getters for property: infoFormat
          public com.sun.cmm.cim.InfoFormat getInfoFormat() { return null; }

        // getters for property: otherInfoFormatDescription
          public java.lang.String getOtherInfoFormatDescription() { return null; }

        // getters for property: isSecured
          public boolean isSecured() { return false; }

        // getters for property: enabledDefault
          public com.sun.cmm.cim.EnabledDefault getEnabledDefault() { return null; }

        // getters for property: enabledState
          public com.sun.cmm.cim.EnabledState getEnabledState() { return null; }

        // getters for property: lastUpdateTime
          public java.util.Date getLastUpdateTime() { return null; }

        // getters for property: operationalStatus
          public java.util.Set getOperationalStatus() { return null; }

        // getters for property: otherEnabledState
          public java.lang.String getOtherEnabledState() { return null; }

        // getters for property: requestedState
          public com.sun.cmm.cim.RequestedState getRequestedState() { return null; }

        // getters for property: statusDescriptions
          public java.util.Set getStatusDescriptions() { return null; }

        // getters for property: systemCreationClassName
          public java.lang.String getSystemCreationClassName() { return null; }

        // getters for property: systemName
          public java.lang.String getSystemName() { return null; }

        // getters for property: operationalStatusLastChange
          public java.util.Date getOperationalStatusLastChange() { return null; }

        // getters for property: timeOfLastStateChange
          public java.util.Date getTimeOfLastStateChange() { return null; }

        // getters for property: useOfLog
          public javax.management.openmbean.CompositeData getUseOfLog() { return null; }

                    public void refresh() throws java.lang.UnsupportedOperationException
                    {
                    }

                    public java.lang.String[] component_ManagedElement(boolean  b) throws java.lang.UnsupportedOperationException, javax.management.InvalidAttributeValueException
                    {
                        // TO DO - implement method component_ManagedElement in class CP_RemoteServiceAccessPointDelegate
                        return null;
                    }
                    public java.lang.String[] activeConnection_ServiceAccessPoint(boolean  b) throws java.lang.UnsupportedOperationException, javax.management.InvalidAttributeValueException
                    {
                        // TO DO - implement method activeConnection_ServiceAccessPoint in class CP_RemoteServiceAccessPointDelegate
                        return null;
                    }
                    public java.lang.String[] dependency_ManagedElement(boolean  b) throws java.lang.UnsupportedOperationException, javax.management.InvalidAttributeValueException
                    {
                        // TO DO - implement method dependency_ManagedElement in class CP_RemoteServiceAccessPointDelegate
                        return null;
                    }
                    public java.lang.String[] hostedDependency_ManagedElement(boolean  b) throws java.lang.UnsupportedOperationException, javax.management.InvalidAttributeValueException
                    {
                        // TO DO - implement method hostedDependency_ManagedElement in class CP_RemoteServiceAccessPointDelegate
                        return null;
                    }
                    public java.lang.String hostedAccessPoint_System() throws java.lang.UnsupportedOperationException
                    {
                        // TO DO - implement method hostedAccessPoint_System in class CP_RemoteServiceAccessPointDelegate
                        return null;
                    }
                    public java.lang.String[] logicalIdentity_ManagedElement(boolean  b) throws java.lang.UnsupportedOperationException
                    {
                        // TO DO - implement method logicalIdentity_ManagedElement in class CP_RemoteServiceAccessPointDelegate
                        return null;
                    }
                    public java.lang.String[] memberOfCollection_Collection() throws java.lang.UnsupportedOperationException
                    {
                        // TO DO - implement method memberOfCollection_Collection in class CP_RemoteServiceAccessPointDelegate
                        return null;
                    }
                    public java.lang.String[] operationLog_MessageLog() throws java.lang.UnsupportedOperationException
                    {
                        // TO DO - implement method operationLog_MessageLog in class CP_RemoteServiceAccessPointDelegate
                        return null;
                    }
                    public java.lang.String[] orderedMemberOfCollection_Collection() throws java.lang.UnsupportedOperationException
                    {
                        // TO DO - implement method orderedMemberOfCollection_Collection in class CP_RemoteServiceAccessPointDelegate
                        return null;
                    }
                    public java.lang.String[] sapAvailableForElement_ServiceAccessPoint() throws java.lang.UnsupportedOperationException
                    {
                        // TO DO - implement method sapAvailableForElement_ServiceAccessPoint in class CP_RemoteServiceAccessPointDelegate
                        return null;
                    }
                    public java.lang.String[] sapAvailableForElement_ManagedElement() throws java.lang.UnsupportedOperationException
                    {
                        // TO DO - implement method sapAvailableForElement_ManagedElement in class CP_RemoteServiceAccessPointDelegate
                        return null;
                    }
                    public java.lang.String[] sapSAPDependency_ServiceAccessPoint(boolean  b) throws java.lang.UnsupportedOperationException, javax.management.InvalidAttributeValueException
                    {
                        // TO DO - implement method sapSAPDependency_ServiceAccessPoint in class CP_RemoteServiceAccessPointDelegate
                        return null;
                    }
                    public java.lang.String[] serviceAffectsElement_Service() throws java.lang.UnsupportedOperationException
                    {
                        // TO DO - implement method serviceAffectsElement_Service in class CP_RemoteServiceAccessPointDelegate
                        return null;
                    }
                    public java.lang.String[] serviceAccessBySAP_Service() throws java.lang.UnsupportedOperationException
                    {
                        // TO DO - implement method serviceAccessBySAP_Service in class CP_RemoteServiceAccessPointDelegate
                        return null;
                    }
                    public java.lang.String[] serviceSAPDependency_Service() throws java.lang.UnsupportedOperationException
                    {
                        // TO DO - implement method serviceSAPDependency_Service in class CP_RemoteServiceAccessPointDelegate
                        return null;
                    }
                    public java.lang.String[] useOfMessageLog_MessageLog() throws java.lang.UnsupportedOperationException
                    {
                        // TO DO - implement method useOfMessageLog_MessageLog in class CP_RemoteServiceAccessPointDelegate
                        return null;
                    }
                    public java.lang.String[] useOfLog_Log() throws java.lang.UnsupportedOperationException
                    {
                        // TO DO - implement method useOfLog_Log in class CP_RemoteServiceAccessPointDelegate
                        return null;
                    }
                    public java.lang.String[] serviceAvailableToElement_Service() throws java.lang.UnsupportedOperationException
                    {
                        // TO DO - implement method serviceAvailableToElement_Service in class CP_RemoteServiceAccessPointDelegate
                        return null;
                    }
                    public java.lang.String[] elementCapabilities_Capabilities() throws java.lang.UnsupportedOperationException
                    {
                        // TO DO - implement method elementCapabilities_Capabilities in class CP_RemoteServiceAccessPointDelegate
                        return null;
                    }
                    public java.lang.String[] elementSettingData_SettingData(boolean  b1, boolean  b2) throws java.lang.UnsupportedOperationException, javax.management.InvalidAttributeValueException
                    {
                        // TO DO - implement method elementSettingData_SettingData in class CP_RemoteServiceAccessPointDelegate
                        return null;
                    }
                    public java.lang.String[] elementStatisticalData_StatisticalData() throws java.lang.UnsupportedOperationException
                    {
                        // TO DO - implement method elementStatisticalData_StatisticalData in class CP_RemoteServiceAccessPointDelegate
                        return null;
                    }
                    public java.lang.String[] scopedSetting_ScopedSettingData() throws java.lang.UnsupportedOperationException
                    {
                        // TO DO - implement method scopedSetting_ScopedSettingData in class CP_RemoteServiceAccessPointDelegate
                        return null;
                    }
                    public java.lang.String[] systemComponent_System() throws java.lang.UnsupportedOperationException
                    {
                        // TO DO - implement method systemComponent_System in class CP_RemoteServiceAccessPointDelegate
                        return null;
                    }
	// interface class, loaded lazily on first construction
	static Class cmmRemoteServiceAccessPointClass;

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
