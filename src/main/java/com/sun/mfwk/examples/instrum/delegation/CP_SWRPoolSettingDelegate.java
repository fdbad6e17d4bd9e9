/*
 * Implements CMM_SWRPoolSetting by extending CMM_ObjectInstrumSupport. The CMM_SWRPoolSetting
 * interface class is looked up by name on first construction, kept in a static field, and passed
 * to the superclass with either an instance name or a domain name and three flags. The caption,
 * description and element name getters return fixed literals. Every long limit or bound getter
 * returns 0 and refresh does nothing. All remaining methods, toCompositeData included, return
 * null.
 */
package com.sun.mfwk.examples.instrum.delegation;

import com.sun.cmm.settings.CMM_SWRPoolSetting;
import com.sun.cmm.settings.LimitSettingType;
import com.sun.mfwk.instrum.delegation.CMM_ObjectInstrumSupport;

import javax.management.InvalidAttributeValueException;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.OpenDataException;

public class CP_SWRPoolSettingDelegate
    extends CMM_ObjectInstrumSupport
    implements CMM_SWRPoolSetting
{
	/**
	 * Stays null until a constructor first resolves the CMM_SWRPoolSetting interface class, then
	 * serves every later construction without another lookup.
	 */
	static Class cmmSWRPoolSettingClass;
        // public constructors ---------------------------------------------
        public CP_SWRPoolSettingDelegate(String instanceName)
        {
            // Resolves and caches the class inside the super(...) argument, since nothing may run
            // before the superclass constructor call. A missing interface makes loadClass throw
            // NoClassDefFoundError.
            super((cmmSWRPoolSettingClass == null) ? (cmmSWRPoolSettingClass = loadClass("com.sun.cmm.settings.CMM_SWRPoolSetting")) : cmmSWRPoolSettingClass, instanceName);
        }

        /**
         * Forwards the domain name and the three flags untouched, sharing the cached class lookup
         * with the other constructor.
         */
        public CP_SWRPoolSettingDelegate(String		domainName,
		   		                          boolean flagForApplicationDiscovery,
		   		                          boolean flagForNodeDiscovery,
		   		                          boolean flagForKeepPropertyValues)
        {
      		  super((cmmSWRPoolSettingClass == null) ? (cmmSWRPoolSettingClass = loadClass("com.sun.cmm.settings.CMM_SWRPoolSetting")) : cmmSWRPoolSettingClass, domainName, flagForApplicationDiscovery, flagForNodeDiscovery, flagForKeepPropertyValues);
        }

        // public methods ------------------------------------------------
        public String getCaption() {return "MEServer.next caption";}
        /**
         * Like getCaption, returns a fixed literal that is the same for every instance.
         */
        public String getDescription() {return "MEServer.next description";}
        public String getElementName() {return "MEServer.next elementName";}
        /**
         * This association method and those after it return null rather than an empty array, and
         * never throw the exceptions they declare.
         */
        public String[] component_ManagedElement(boolean checkExistence)
        throws UnsupportedOperationException, InvalidAttributeValueException
        {return null;}
        public String[] dependency_ManagedElement(boolean checkExistence)
        throws UnsupportedOperationException, InvalidAttributeValueException
        {return null;}
        public String[] elementCapabilities_Capabilities()
        throws UnsupportedOperationException
        {return null;}
        public String[] elementSettingData_ManagedElement()
        {return null;}
        public String[] elementSettingData_SettingData(boolean networkDiscovery,
		   boolean checkExistence)
        throws UnsupportedOperationException, InvalidAttributeValueException
        {return null;}
        public String[] elementStatisticalData_StatisticalData()
        throws UnsupportedOperationException
        {return null;}
        /**
         * Unit and pool-id getters return null. Every long limit and bound getter returns 0, so a
         * lower bound and an upper bound always compare equal.
         */
        public String getAllocationUnit(){return null;}
        public long getFreePoolSizeLowerBound(){return 0;}
        public long getFreePoolSizeUpperBound(){return 0;}
        public String getInputUnit(){return null;}
        public LimitSettingType getLimitSettingType(){return null;}
        public long getLowerAllocationLimit(){return 0;}
        public long getLowerInputLimit(){return 0;}
        public long getLowerOutputLimit(){return 0;}
        public String getOtherAllocationUnit(){return null;}
        public String getOtherInputUnit(){return null;}
        public long getOtherLowerAllocationLimit(){return 0;}
        public long getOtherLowerInputLimit(){return 0;}
        public long getOtherLowerOutputLimit(){return 0;}
        public String getOtherOutputUnit(){return null;}
        public long getOtherUpperAllocationLimit(){return 0;}
        public long getOtherUpperInputLimit(){return 0;}
        public long getOtherUpperOutputLimit(){return 0;}
        public String getOutputUnit(){return null;}
        public String getPoolId(){return null;}
        public long getPoolSizeLowerBound(){return 0;}
        public long getPoolSizeUpperBound(){return 0;}
        public long getUpperAllocationLimit(){return 0;}
        public long getUpperInputLimit(){return 0;}
        public long getUpperOutputLimit(){return 0;}
        public String[] hostedDependency_ManagedElement(boolean checkExistence)
        throws UnsupportedOperationException, InvalidAttributeValueException
        {return null;}
        public String[] logicalIdentity_ManagedElement(boolean checkExistence)
        throws UnsupportedOperationException
        {return null;}
        public String[] memberOfCollection_Collection()
        throws UnsupportedOperationException
        {return null;}
        public String[] orderedMemberOfCollection_Collection()
        throws UnsupportedOperationException
        {return null;}
        /**
         * Does nothing, so a refresh cannot change any value reported above.
         */
        public void refresh()
        throws UnsupportedOperationException
        {return;}
        public String[] sapAvailableForElement_ServiceAccessPoint()
        throws UnsupportedOperationException
        {return null;}
        public String scopedSetting_ManagedElement()
        {return null;}
        public String[] scopedSetting_ScopedSettingData()
        throws UnsupportedOperationException
        {return null;}
        public String[] serviceAffectsElement_Service()
        throws UnsupportedOperationException
        {return null;}
        public String[] serviceAvailableToElement_Service()
        throws UnsupportedOperationException
        {return null;}
        /**
         * Returns null without building CompositeData, so callers converting this setting to open
         * data get null rather than an OpenDataException.
         */
        public CompositeData toCompositeData()
        throws UnsupportedOperationException, OpenDataException
        {return null;}

        // package method --------------------------------------------------
        static Class loadClass(String className)
        {
            try
            {
	               // Class.forName loads and initializes the named class with the caller's loader.
	               // It throws the checked ClassNotFoundException when the name cannot be
	               // resolved.
	               return Class.forName(className);
            }
            catch(ClassNotFoundException e)
            {
		            // Wraps the checked exception in an unchecked NoClassDefFoundError so the
		            // constructors can call this from their super(...) arguments. The error itself
		            // has no message, so the class name is only in the cause attached by
		            // initCause. The cast back is needed because initCause returns Throwable.
		            NoClassDefFoundError error;
                error = new NoClassDefFoundError();
                throw (NoClassDefFoundError) error.initCause(e);
            }
        }

}
