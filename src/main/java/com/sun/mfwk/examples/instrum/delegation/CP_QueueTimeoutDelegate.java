package com.sun.mfwk.examples.instrum.delegation;

import com.sun.cmm.AspectInUse;
import com.sun.cmm.ByReference;
import com.sun.cmm.CMM_QueueTimeout;
import com.sun.cmm.IsAspect;
import com.sun.cmm.ResourceType;
import com.sun.cmm.cim.EnabledDefault;
import com.sun.cmm.cim.EnabledState;
import com.sun.cmm.cim.ImplementationInfo;
import com.sun.cmm.cim.RequestedState;
import com.sun.mfwk.instrum.delegation.CMM_ObjectInstrumSupport;

import java.util.Date;
import java.util.Set;

import javax.management.openmbean.CompositeData;

/**
 * This class implements the original CIM_class named QueueTimeout.
 *
 * 
 *
 */
public class CP_QueueTimeoutDelegate extends CMM_ObjectInstrumSupport implements CMM_QueueTimeout 
{

	public CP_QueueTimeoutDelegate(String key)

	{
		super(cmmQueueTimeoutClass != null ? cmmQueueTimeoutClass : (cmmQueueTimeoutClass = loadClass ("com.sun.cmm.CMM_QueueTimeout")), key);
    }

	public CP_QueueTimeoutDelegate(String key,boolean load, boolean save, boolean managed)

	{
		super(cmmQueueTimeoutClass != null ? cmmQueueTimeoutClass : (cmmQueueTimeoutClass = loadClass ("com.sun.cmm.CMM_QueueTimeout")),  key, load, save, managed);
    }

	static Class cmmQueueTimeoutClass;

   /**
     * Method isShareable 
     *
     * @return  boolean
     *
     */
      public boolean isShareable() 
      {
		return (false);
	}

   /**
     * Method getByReference 
     *
     * @return  ByReference
     *
     */
      public ByReference getByReference() 
      {
		return (null);
	}

   /**
     * Method getAspectInUse 
     *
     * @return  AspectInUse
     *
     */
      public AspectInUse getAspectInUse() 
      {
		return (null);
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
     * Method getImplementationInfo 
     *
     * @return  ImplementationInfo
     *
     */
      public ImplementationInfo getImplementationInfo() 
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
     * Method getIsAspect 
     *
     * @return  IsAspect
     *
     */
      public IsAspect getIsAspect() 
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
     * Method getResourceType 
     *
     * @return  ResourceType
     *
     */
      public ResourceType getResourceType() 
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
      public CompositeData getElementSettingData(boolean useDefaults, boolean incorporateCachedData)  throws javax.management.InvalidAttributeValueException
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
      throws UnsupportedOperationException, javax.management.InvalidAttributeValueException
      {
		return (null);
	}

   /**
     * Method computerSystemResource_ComputerSystem 
     *
     * @return  String
     *
     */
      public String computerSystemResource_ComputerSystem()
      throws UnsupportedOperationException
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
      public String[] dependency_ManagedElement(boolean instances)
      throws UnsupportedOperationException, javax.management.InvalidAttributeValueException
      {
		return (null);
	}

   /**
     * Method elementCapabilities_Capabilities 
     *
     * @return  String[]
     *
     */
      public String[] elementCapabilities_Capabilities()
      throws UnsupportedOperationException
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
      throws UnsupportedOperationException, javax.management.InvalidAttributeValueException
      {
		return (null);
	}

   /**
     * Method elementStatisticalData_StatisticalData 
     *
     * @return  String[]
     *
     */
      public String[] elementStatisticalData_StatisticalData()
      throws UnsupportedOperationException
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
      public String[] hostedDependency_ManagedElement(boolean instances)
      throws UnsupportedOperationException, javax.management.InvalidAttributeValueException
      {
		return (null);
	}

   /**
     * Method j2eeResourceOnServer_J2eeServer 
     *
     * @return  String
     *
     */
      public String j2eeResourceOnServer_J2eeServer()
      throws UnsupportedOperationException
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
      public String[] logicalIdentity_ManagedElement(boolean instances)
      throws UnsupportedOperationException
      {
		return (null);
	}

   /**
     * Method memberOfCollection_Collection 
     *
     * @return  String[]
     *
     */
      public String[] memberOfCollection_Collection()
      throws UnsupportedOperationException
      {
		return (null);
	}

   /**
     * Method operationLog_MessageLog 
     *
     * @return  String[]
     *
     */
      public String[] operationLog_MessageLog()
      throws UnsupportedOperationException
      {
		return (null);
	}

   /**
     * Method orderedMemberOfCollection_Collection 
     *
     * @return  String[]
     *
     */
      public String[] orderedMemberOfCollection_Collection()
      throws UnsupportedOperationException
      {
		return (null);
	}

   /**
     * Method refresh 
     *
     */
      public void refresh()
      throws UnsupportedOperationException
      {
	}

   /**
     * Method reinitialize 
     *
     * @return  int
     *
     */
      public int reinitialize()
      throws UnsupportedOperationException
      {
		return (0);
	}

   /**
     * Method resourceOfSystem_System 
     *
     * @return  String
     *
     */
      public String resourceOfSystem_System()
      throws UnsupportedOperationException
      {
		return (null);
	}

   /**
     * Method sapAvailableForElement_ServiceAccessPoint 
     *
     * @return  String[]
     *
     */
      public String[] sapAvailableForElement_ServiceAccessPoint()
      throws UnsupportedOperationException
      {
		return (null);
	}

   /**
     * Method scopedSetting_ScopedSettingData 
     *
     * @return  String[]
     *
     */
      public String[] scopedSetting_ScopedSettingData()
      throws UnsupportedOperationException
      {
		return (null);
	}

   /**
     * Method serviceAffectsElement_Service 
     *
     * @return  String[]
     *
     */
      public String[] serviceAffectsElement_Service()
      throws UnsupportedOperationException
      {
		return (null);
	}

   /**
     * Method serviceAvailableToElement_Service 
     *
     * @return  String[]
     *
     */
      public String[] serviceAvailableToElement_Service()
      throws UnsupportedOperationException
      {
		return (null);
	}

   /**
     * Method serviceResource_Service 
     *
     * @return  String[]
     *
     */
      public String[] serviceResource_Service()
      throws UnsupportedOperationException
      {
		return (null);
	}

   /**
     * Method systemComponent_System 
     *
     * @return  String[]
     *
     */
      public String[] systemComponent_System()
      throws UnsupportedOperationException
      {
		return (null);
	}

   /**
     * Method useOfLog_Log 
     *
     * @return  String[]
     *
     */
      public String[] useOfLog_Log()
      throws UnsupportedOperationException
      {
		return (null);
	}

   /**
     * Method useOfMessageLog_MessageLog 
     *
     * @return  String[]
     *
     */
      public String[] useOfMessageLog_MessageLog()
      throws UnsupportedOperationException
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
