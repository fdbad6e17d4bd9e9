package com.sun.mfwk.examples.instrum.delegation;

import com.sun.cmm.cim.EnabledDefault;
import com.sun.cmm.cim.EnabledState;
import com.sun.cmm.cim.RequestedState;
import com.sun.cmm.j2ee.CMM_J2eeWebModule;
import com.sun.mfwk.instrum.delegation.CMM_ObjectInstrumSupport;

import java.util.Date;
import java.util.Set;

import javax.management.InvalidAttributeValueException;
import javax.management.openmbean.CompositeData;

/**
 * This class implements the original CIM_class named J2eeWebModule.
 *
 * The CIM_J2eeWebModule represents Web application modules that can be deployed 
 * in a J2eeServer.
 *
 */
public class CP_J2eeWebModuleDelegate extends CMM_ObjectInstrumSupport implements CMM_J2eeWebModule 
{

	public CP_J2eeWebModuleDelegate(String key)

	{
		super(cmmJ2eeWebModuleClass != null ? cmmJ2eeWebModuleClass : (cmmJ2eeWebModuleClass = loadClass ("com.sun.cmm.j2ee.CMM_J2eeWebModule")), key);
    }

	public CP_J2eeWebModuleDelegate(String key,boolean load, boolean save, boolean managed)

	{
		super(cmmJ2eeWebModuleClass != null ? cmmJ2eeWebModuleClass : (cmmJ2eeWebModuleClass = loadClass ("com.sun.cmm.j2ee.CMM_J2eeWebModule")),  key, load, save, managed);
    }

	static Class cmmJ2eeWebModuleClass;

   /**
     * Method isStarted 
     *
     * @return  boolean
     *
     */
      public boolean isStarted() 
      {
		return (false);
	}

   /**
     * Method getCaption 
     *
     * @return  String
     *
     */
      public String getCaption() 
      {
		return ("MEServer.next caption");
	}

   /**
     * Method getDescription 
     *
     * @return  String
     *
     */
      public String getDescription() 
      {
		return ("MEServer.next description");
	}

   /**
     * Method getDeploymentDescriptor 
     *
     * @return  String
     *
     */
      public String getDeploymentDescriptor() 
      {
		return (null);
	}

   /**
     * Method getElementCapabilities 
     *
     * @return  CompositeData
     *
     */
      public CompositeData getElementCapabilities() 
      {
		return (null);
	}

   /**
     * Method getElementName 
     *
     * @return  String
     *
     */
      public String getElementName() 
      {
		return ("MEServer.next elementName");
	}

   /**
     * Method getElementSettingData 
     *
     * @return  CompositeData
     *
     */
      public CompositeData getElementSettingData() 
      {
		return (null);
	}

   /**
     * Method getElementStateData 
     *
     * @return  CompositeData
     *
     */
      public CompositeData getElementStateData() 
      {
		return (null);
	}

   /**
     * Method getElementStatisticalData 
     *
     * @return  CompositeData
     *
     */
      public CompositeData getElementStatisticalData() 
      {
		return (null);
	}

   /**
     * Method getEnabledDefault 
     *
     * @return  EnabledDefault
     *
     */
      public EnabledDefault getEnabledDefault() 
      {
		return (null);
	}

   /**
     * Method getEnabledState 
     *
     * @return  EnabledState
     *
     */
      public EnabledState getEnabledState() 
      {
		return (null);
	}

   /**
     * Method getInstallDate 
     *
     * @return  Date
     *
     */
      public Date getInstallDate() 
      {
		return (null);
	}

   /**
     * Method getLastUpdateTime 
     *
     * @return  Date
     *
     */
      public Date getLastUpdateTime() 
      {
		return (null);
	}

   /**
     * Method getOperationalStatus 
     *
     * @return  Set
     *
     */
      public Set getOperationalStatus() 
      {
		return (null);
	}

   /**
     * Method getOperationalStatusLastChange 
     *
     * @return  Date
     *
     */
      public Date getOperationalStatusLastChange() 
      {
		return (null);
	}

   /**
     * Method getOtherEnabledState 
     *
     * @return  String
     *
     */
      public String getOtherEnabledState() 
      {
		return (null);
	}

   /**
     * Method getPrimaryOwnerContact 
     *
     * @return  String
     *
     */
      public String getPrimaryOwnerContact() 
      {
		return (null);
	}

   /**
     * Method getPrimaryOwnerName 
     *
     * @return  String
     *
     */
      public String getPrimaryOwnerName() 
      {
		return (null);
	}

   /**
     * Method getRequestedState 
     *
     * @return  RequestedState
     *
     */
      public RequestedState getRequestedState() 
      {
		return (null);
	}

   /**
     * Method getServerSpecificDeploymentDescriptor 
     *
     * @return  String
     *
     */
      public String getServerSpecificDeploymentDescriptor() 
      {
		return (null);
	}

   /**
     * Method getStartTime 
     *
     * @return  Date
     *
     */
      public Date getStartTime() 
      {
		return (null);
	}

   /**
     * Method getStatusDescriptions 
     *
     * @return  Set
     *
     */
      public Set getStatusDescriptions() 
      {
		return (null);
	}

   /**
     * Method getSystemCreationClassName 
     *
     * @return  String
     *
     */
      public String getSystemCreationClassName() 
      {
		return (null);
	}

   /**
     * Method getSystemName 
     *
     * @return  String
     *
     */
      public String getSystemName() 
      {
		return (null);
	}

   /**
     * Method getTimeOfLastStateChange 
     *
     * @return  Date
     *
     */
      public Date getTimeOfLastStateChange() 
      {
		return (null);
	}

   /**
     * Method getUseOfLog 
     *
     * @return  CompositeData
     *
     */
      public CompositeData getUseOfLog() 
      {
		return (null);
	}

   /**
     * Method getElementSettingData 
     *
     * @param  useDefaults  boolean
     * @param  incorporateCachedData  boolean
     *
     * @return  CompositeData
     *
     */
      public CompositeData getElementSettingData(boolean useDefaults, boolean incorporateCachedData)  throws InvalidAttributeValueException
      {
		return (null);
	}

   /**
     * Method component_ManagedElement 
     *
     * @param  instances  boolean
     *
     * @return  String[]
     *
     */
      public String[] component_ManagedElement(boolean instances) 
      throws UnsupportedOperationException, InvalidAttributeValueException
      {
		return (null);
	}

   /**
     * Method dependency_ManagedElement 
     *
     * @param  instances  boolean
     *
     * @return  String[]
     *
     */
      public String[] dependency_ManagedElement(boolean instances)throws UnsupportedOperationException, InvalidAttributeValueException
      {
		return (null);
	}

   /**
     * Method elementCapabilities_Capabilities 
     *
     * @return  String[]
     *
     */
      public String[] elementCapabilities_Capabilities()throws UnsupportedOperationException
      {
		return (null);
	}

   /**
     * Method elementSettingData_SettingData 
     *
     * @param  useDefaults  boolean
     * @param  incorporateCachedData  boolean
     *
     * @return  String[]
     *
     */
      public String[] elementSettingData_SettingData(boolean useDefaults, boolean incorporateCachedData)
      throws UnsupportedOperationException, InvalidAttributeValueException
      {
		return (null);
	}

   /**
     * Method elementStatisticalData_StatisticalData 
     *
     * @return  String[]
     *
     */
      public String[] elementStatisticalData_StatisticalData()throws UnsupportedOperationException
      {
		return (null);
	}

   /**
     * Method hostedDependency_ManagedElement 
     *
     * @param  instances  boolean
     *
     * @return  String[]
     *
     */
      public String[] hostedDependency_ManagedElement(boolean instances)throws UnsupportedOperationException, InvalidAttributeValueException
      {
		return (null);
	}

   /**
     * Method hostedService_System 
     *
     * @return  String
     *
     */
      public String hostedService_System()throws UnsupportedOperationException
      {
		return (null);
	}

   /**
     * Method j2eeApplicationModule_J2eeApplication 
     *
     * @return  String[]
     *
     */
      public String[] j2eeApplicationModule_J2eeApplication()throws UnsupportedOperationException
      {
		return (null);
	}

   /**
     * Method j2eeModuleUsesJVM_J2eeJVM 
     *
     * @return  String[]
     *
     */
      public String[] j2eeModuleUsesJVM_J2eeJVM()throws UnsupportedOperationException
      {
		return (null);
	}

   /**
     * Method j2eeServletInModule_J2eeServlet 
     *
     * @return  String[]
     *
     */
      public String[] j2eeServletInModule_J2eeServlet()throws UnsupportedOperationException
      {
		return (null);
	}

   /**
     * Method logicalIdentity_ManagedElement 
     *
     * @param  instances  boolean
     *
     * @return  String[]
     *
     */
      public String[] logicalIdentity_ManagedElement(boolean instances)throws UnsupportedOperationException
      {
		return (null);
	}

   /**
     * Method memberOfCollection_Collection 
     *
     * @return  String[]
     *
     */
      public String[] memberOfCollection_Collection()throws UnsupportedOperationException
      {
		return (null);
	}

   /**
     * Method operationLog_MessageLog 
     *
     * @return  String[]
     *
     */
      public String[] operationLog_MessageLog()throws UnsupportedOperationException
      {
		return (null);
	}

   /**
     * Method orderedMemberOfCollection_Collection 
     *
     * @return  String[]
     *
     */
      public String[] orderedMemberOfCollection_Collection()throws UnsupportedOperationException
      {
		return (null);
	}

   /**
     * Method refresh 
     *
     */
      public void refresh()throws UnsupportedOperationException
      {
	}

   /**
     * Method sapAvailableForElement_ServiceAccessPoint 
     *
     * @return  String[]
     *
     */
      public String[] sapAvailableForElement_ServiceAccessPoint()throws UnsupportedOperationException
      {
		return (null);
	}

   /**
     * Method scopedSetting_ScopedSettingData 
     *
     * @return  String[]
     *
     */
      public String[] scopedSetting_ScopedSettingData()throws UnsupportedOperationException
      {
		return (null);
	}

   /**
     * Method serviceAccessBySAP_ServiceAccessPoint 
     *
     * @return  String[]
     *
     */
      public String[] serviceAccessBySAP_ServiceAccessPoint()throws UnsupportedOperationException
      {
		return (null);
	}

   /**
     * Method serviceAffectsElement_ManagedElement 
     *
     * @return  String[]
     *
     */
      public String[] serviceAffectsElement_ManagedElement()throws UnsupportedOperationException
      {
		return (null);
	}

   /**
     * Method serviceAffectsElement_Service 
     *
     * @return  String[]
     *
     */
      public String[] serviceAffectsElement_Service()throws UnsupportedOperationException
      {
		return (null);
	}

   /**
     * Method serviceAvailableToElement_ManagedElement 
     *
     * @return  String[]
     *
     */
      public String[] serviceAvailableToElement_ManagedElement()throws UnsupportedOperationException
      {
		return (null);
	}

   /**
     * Method serviceAvailableToElement_Service 
     *
     * @return  String[]
     *
     */
      public String[] serviceAvailableToElement_Service()throws UnsupportedOperationException
      {
		return (null);
	}

   /**
     * Method serviceComponent_Service 
     *
     * @param  instances  boolean
     *
     * @return  String[]
     *
     */
      public String[] serviceComponent_Service(boolean instances)throws UnsupportedOperationException, InvalidAttributeValueException
      {
		return (null);
	}

   /**
     * Method serviceProcess_Process 
     *
     * @return  String[]
     *
     */
      public String[] serviceProcess_Process()throws UnsupportedOperationException
      {
		return (null);
	}

   /**
     * Method serviceSAPDependency_ServiceAccessPoint 
     *
     * @return  String[]
     *
     */
      public String[] serviceSAPDependency_ServiceAccessPoint()throws UnsupportedOperationException
      {
		return (null);
	}

   /**
     * Method serviceServiceDependency_Service 
     *
     * @param  instances  boolean
     *
     * @return  String[]
     *
     */
      public String[] serviceServiceDependency_Service(boolean instances)throws UnsupportedOperationException, InvalidAttributeValueException
      {
		return (null);
	}

   /**
     * Method systemComponent_System 
     *
     * @return  String[]
     *
     */
      public String[] systemComponent_System()throws UnsupportedOperationException
      {
		return (null);
	}

   /**
     * Method useOfLog_Log 
     *
     * @return  String[]
     *
     */
      public String[] useOfLog_Log()throws UnsupportedOperationException
      {
		return (null);
	}

   /**
     * Method useOfMessageLog_MessageLog 
     *
     * @return  String[]
     *
     */
      public String[] useOfMessageLog_MessageLog()throws UnsupportedOperationException
      {
		return (null);
	}

static Class loadClass(String className )
{
	try
	{
			return (Class.forName(className));
	} catch (ClassNotFoundException excp)
	{
			throw (NoClassDefFoundError) new NoClassDefFoundError ().initCause (excp);
	}
}

}
