package com.sun.mfwk.examples.instrum.delegation;

import com.sun.cmm.settings.CMM_SWRBufferSetting;
import com.sun.mfwk.instrum.delegation.CMM_ObjectInstrumSupport;

// 
// This class is the instrumentation associated with the target CMM_SWRBufferSetting.
// Its getters and association methods return fixed placeholder values.


public class CP_SWRBufferSettingDelegate extends CMM_ObjectInstrumSupport implements CMM_SWRBufferSetting 
{
	// constructors
	public CP_SWRBufferSettingDelegate(String  instanceName)
	{
		super(cmmSWRBufferSettingClass == null ? cmmSWRBufferSettingClass = loadClass("com.sun.cmm.settings.CMM_SWRBufferSetting") : cmmSWRBufferSettingClass, instanceName);
	}

	// constructors
	public CP_SWRBufferSettingDelegate(String  instanceName, boolean b1, boolean b2, boolean b3)
	{
		super(cmmSWRBufferSettingClass == null ? cmmSWRBufferSettingClass = loadClass("com.sun.cmm.settings.CMM_SWRBufferSetting") : cmmSWRBufferSettingClass,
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

        // getters for property: lowerAllocationLimit
          public long getLowerAllocationLimit() { return 0L; }

        // getters for property: lowerInputLimit
          public long getLowerInputLimit() { return 0L; }

        // getters for property: lowerOutputLimit
          public long getLowerOutputLimit() { return 0L; }

        // getters for property: upperAllocationLimit
          public long getUpperAllocationLimit() { return 0L; }

        // getters for property: upperInputLimit
          public long getUpperInputLimit() { return 0L; }

        // getters for property: upperOutputLimit
          public long getUpperOutputLimit() { return 0L; }

        // getters for property: allocationUnit
          public java.lang.String getAllocationUnit() { return null; }

        // getters for property: inputUnit
          public java.lang.String getInputUnit() { return null; }

        // getters for property: limitSettingType
          public com.sun.cmm.settings.LimitSettingType getLimitSettingType() { return null; }

        // getters for property: otherAllocationUnit
          public java.lang.String getOtherAllocationUnit() { return null; }

        // getters for property: otherInputUnit
          public java.lang.String getOtherInputUnit() { return null; }

        // getters for property: otherLowerAllocationLimit
          public long getOtherLowerAllocationLimit() { return 0L; }

        // getters for property: otherLowerInputLimit
          public long getOtherLowerInputLimit() { return 0L; }

        // getters for property: otherLowerOutputLimit
          public long getOtherLowerOutputLimit() { return 0L; }

        // getters for property: otherOutputUnit
          public java.lang.String getOtherOutputUnit() { return null; }

        // getters for property: otherUpperAllocationLimit
          public long getOtherUpperAllocationLimit() { return 0L; }

        // getters for property: otherUpperInputLimit
          public long getOtherUpperInputLimit() { return 0L; }

        // getters for property: otherUpperOutputLimit
          public long getOtherUpperOutputLimit() { return 0L; }

        // getters for property: outputUnit
          public java.lang.String getOutputUnit() { return null; }

                    public void refresh() throws java.lang.UnsupportedOperationException
                    {
                    }

                    public javax.management.openmbean.CompositeData toCompositeData() throws java.lang.UnsupportedOperationException, javax.management.openmbean.OpenDataException
                    {
                        return null;
                    }

                    public java.lang.String[] component_ManagedElement(boolean  b) throws java.lang.UnsupportedOperationException, javax.management.InvalidAttributeValueException
                    {
                        // TO DO - implement method component_ManagedElement in class CP_SWRBufferSettingDelegate
                        return null;
                    }
                    public java.lang.String[] dependency_ManagedElement(boolean  b) throws java.lang.UnsupportedOperationException, javax.management.InvalidAttributeValueException
                    {
                        // TO DO - implement method dependency_ManagedElement in class CP_SWRBufferSettingDelegate
                        return null;
                    }
                    public java.lang.String[] hostedDependency_ManagedElement(boolean  b) throws java.lang.UnsupportedOperationException, javax.management.InvalidAttributeValueException
                    {
                        // TO DO - implement method hostedDependency_ManagedElement in class CP_SWRBufferSettingDelegate
                        return null;
                    }
                    public java.lang.String[] logicalIdentity_ManagedElement(boolean  b) throws java.lang.UnsupportedOperationException
                    {
                        // TO DO - implement method logicalIdentity_ManagedElement in class CP_SWRBufferSettingDelegate
                        return null;
                    }
                    public java.lang.String[] memberOfCollection_Collection() throws java.lang.UnsupportedOperationException
                    {
                        // TO DO - implement method memberOfCollection_Collection in class CP_SWRBufferSettingDelegate
                        return null;
                    }
                    public java.lang.String[] orderedMemberOfCollection_Collection() throws java.lang.UnsupportedOperationException
                    {
                        // TO DO - implement method orderedMemberOfCollection_Collection in class CP_SWRBufferSettingDelegate
                        return null;
                    }
                    public java.lang.String[] sapAvailableForElement_ServiceAccessPoint() throws java.lang.UnsupportedOperationException
                    {
                        // TO DO - implement method sapAvailableForElement_ServiceAccessPoint in class CP_SWRBufferSettingDelegate
                        return null;
                    }
                    public java.lang.String[] serviceAffectsElement_Service() throws java.lang.UnsupportedOperationException
                    {
                        // TO DO - implement method serviceAffectsElement_Service in class CP_SWRBufferSettingDelegate
                        return null;
                    }
                    public java.lang.String[] serviceAvailableToElement_Service() throws java.lang.UnsupportedOperationException
                    {
                        // TO DO - implement method serviceAvailableToElement_Service in class CP_SWRBufferSettingDelegate
                        return null;
                    }
                    public java.lang.String[] elementCapabilities_Capabilities() throws java.lang.UnsupportedOperationException
                    {
                        // TO DO - implement method elementCapabilities_Capabilities in class CP_SWRBufferSettingDelegate
                        return null;
                    }
                    public java.lang.String[] elementSettingData_ManagedElement() 
                    {
                        // TO DO - implement method elementSettingData_ManagedElement in class CP_SWRBufferSettingDelegate
                        return null;
                    }
                    public java.lang.String[] elementSettingData_SettingData(boolean  b1, boolean  b2) throws java.lang.UnsupportedOperationException, javax.management.InvalidAttributeValueException
                    {
                        // TO DO - implement method elementSettingData_SettingData in class CP_SWRBufferSettingDelegate
                        return null;
                    }
                    public java.lang.String[] elementStatisticalData_StatisticalData() throws java.lang.UnsupportedOperationException
                    {
                        // TO DO - implement method elementStatisticalData_StatisticalData in class CP_SWRBufferSettingDelegate
                        return null;
                    }
                    public java.lang.String scopedSetting_ManagedElement() 
                    {
                        // TO DO - implement method scopedSetting_ManagedElement in class CP_SWRBufferSettingDelegate
                        return null;
                    }
                    public java.lang.String[] scopedSetting_ScopedSettingData() throws java.lang.UnsupportedOperationException
                    {
                        // TO DO - implement method scopedSetting_ScopedSettingData in class CP_SWRBufferSettingDelegate
                        return null;
                    }
	// interface class, loaded lazily on first construction
	static Class cmmSWRBufferSettingClass;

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
