/*
 * Presents a J2EE servlet managed element through CMM_J2eeServlet. It answers the naming getters
 * with fixed text, every other attribute, CompositeData view and relationship query with null, and
 * isStarted with false. Like the statistics delegates, it passes a lazily loaded, statically
 * cached interface Class and the element name to CMM_ObjectInstrumSupport. It does not implement
 * MfCoherentStatistics, so there is no getStats snapshot and callers read each getter directly.
 */
package com.sun.mfwk.examples.instrum.delegation;

import com.sun.cmm.j2ee.CMM_J2eeServlet;
import com.sun.mfwk.instrum.delegation.CMM_ObjectInstrumSupport;

/**
 * Delegation instrumentation for class com.sun.cmm.j2ee.CMM_J2eeServlet.
 */
public class CP_J2eeServletDelegate extends CMM_ObjectInstrumSupport
  implements CMM_J2eeServlet {

  // === Static fields ===
  static Class cmmJ2eeServletClass;

    
    /**
     * Creates the delegate with the superclass defaults.
     * @param meName name of the managed element
     */
    public CP_J2eeServletDelegate(String meName) {
        // Loads CMM_J2eeServlet by name only while the static field is null and caches it for
        // later instances. It runs inside the super(...) argument because no statement may come
        // before the superclass constructor call.
        super((cmmJ2eeServletClass == null) ? cmmJ2eeServletClass =  classForName("com.sun.cmm.j2ee.CMM_J2eeServlet") : cmmJ2eeServletClass, meName);
    }

    /**
     * Creates the delegate with explicit instrumentation flags.
     * @param meName name of the managed element
     */
    public CP_J2eeServletDelegate(String meName, boolean silenceMode, boolean forcedClient, boolean forcedStandard) {
        // Same lazy load and cache; the three flags go to the superclass unchanged.
        super((cmmJ2eeServletClass == null) ? cmmJ2eeServletClass =  classForName("com.sun.cmm.j2ee.CMM_J2eeServlet") : cmmJ2eeServletClass, meName, silenceMode, forcedClient, forcedStandard);
    }


    // CMM Methods
    
    public java.lang.String getCaption() {
// Fixed text, the same for every instance regardless of meName; getDescription and getElementName
// follow the same pattern.
return  "MEServer.next caption";
    }

    
    public java.lang.String getDescription() {
return  "MEServer.next description";
    }

    
    public java.lang.String getElementName() {
return  "MEServer.next elementName";
    }

    
    
    // CMM Relationships Methods
    public java.lang.String[] component_ManagedElement(boolean active) throws UnsupportedOperationException, javax.management.InvalidAttributeValueException {
        // Relationship queries return null rather than an empty array and ignore their flags.
        // Callers must test for null before iterating.
        return null;
  }
  
    public java.lang.String[] dependency_ManagedElement(boolean active) throws UnsupportedOperationException, javax.management.InvalidAttributeValueException {
        return null;
  }
  
    public java.lang.String[] elementCapabilities_Capabilities() throws UnsupportedOperationException {
        return null;
  }
  
    public java.lang.String[] elementSettingData_SettingData(boolean active, boolean asCharacteristics) throws UnsupportedOperationException, javax.management.InvalidAttributeValueException {
        return null;
  }
  
    public java.lang.String[] elementStatisticalData_StatisticalData() throws UnsupportedOperationException {
        return null;
  }
  
    public java.lang.String[] hostedDependency_ManagedElement(boolean active) throws UnsupportedOperationException, javax.management.InvalidAttributeValueException {
        return null;
  }
  
    public java.lang.String[] logicalIdentity_ManagedElement(boolean active) throws UnsupportedOperationException {
        return null;
  }
  
    public java.lang.String[] memberOfCollection_Collection() throws UnsupportedOperationException {
        return null;
  }
  
    public java.lang.String[] orderedMemberOfCollection_Collection() throws UnsupportedOperationException {
        return null;
  }
  
  
    /**
     * Empty body, so calling refresh leaves every getter's answer unchanged.
     */
    public void refresh() throws UnsupportedOperationException {
  }
  
    public java.lang.String[] sapAvailableForElement_ServiceAccessPoint() throws UnsupportedOperationException {
        return null;
  }
  
    public java.lang.String[] scopedSetting_ScopedSettingData() throws UnsupportedOperationException {
        return null;
  }
  
    public java.lang.String[] serviceAffectsElement_Service() throws UnsupportedOperationException {
        return null;
  }
  
    public java.lang.String[] serviceAvailableToElement_Service() throws UnsupportedOperationException {
        return null;
  }
  

	
	// CMM Attributes Methods
    public java.lang.String getPrimaryOwnerContact() {
 return  null;
        }
        
    public java.lang.String getPrimaryOwnerName() {
 return  null;
        }
        
    public java.util.Date getInstallDate() {
 return  null;
        }
        
    /**
     * Returns null rather than an empty Set, so callers must test before iterating or calling
     * contains; getStatusDescriptions behaves the same.
     */
    public java.util.Set getOperationalStatus() {
 return  null;
        }
        
    public java.util.Set getStatusDescriptions() {
 return  null;
        }
        
    public java.util.Date getLastUpdateTime() {
 return  null;
        }
        
    /**
     * The CIM state getters return null, so no enabled, requested or default state is reported and
     * callers must handle a missing value.
     */
    public com.sun.cmm.cim.EnabledState getEnabledState() {
 return  null;
        }
        
    public java.lang.String getOtherEnabledState() {
 return  null;
        }
        
    public com.sun.cmm.cim.RequestedState getRequestedState() {
 return  null;
        }
        
    public com.sun.cmm.cim.EnabledDefault getEnabledDefault() {
 return  null;
        }
        
    public java.util.Date getTimeOfLastStateChange() {
 return  null;
        }
        
    public java.util.Date getStartTime() {
 return  null;
        }
        
	
    public java.lang.String getSystemName() {
 return  null;
        }
        
    public java.lang.String getSystemCreationClassName() {
 return  null;
        }
        
    public java.util.Date getOperationalStatusLastChange() {
 return  null;
        }
	
	/**
	 * The CompositeData views all return null; callers converting them to open types must test
	 * first.
	 */
	public javax.management.openmbean.CompositeData getElementCapabilities() {
 return  null;
        }

	public javax.management.openmbean.CompositeData getElementSettingData() {
 return  null;
        }

	/**
	 * This overload returns null whatever the two flags are, and never raises the declared
	 * InvalidAttributeValueException.
	 */
	public javax.management.openmbean.CompositeData getElementSettingData(boolean active, boolean asCharacteristics) throws javax.management.InvalidAttributeValueException {
 return  null;
        }

	public javax.management.openmbean.CompositeData getElementStatisticalData() {
 return  null;
        }

	public javax.management.openmbean.CompositeData getElementStateData() {
 return  null;
        }

	public javax.management.openmbean.CompositeData getUseOfLog() {
 return  null;
        }

	public java.lang.String hostedService_System() throws UnsupportedOperationException {
 return  null;
        }

	public java.lang.String[] operationLog_MessageLog() throws UnsupportedOperationException {
 return  null;
        }

	/**
	 * Returns a single module reference rather than an array, also null.
	 */
	public java.lang.String j2eeServletInModule_J2eeWebModule() throws UnsupportedOperationException {
 return  null;
        }

	public java.lang.String[] serviceComponent_Service(boolean active) throws UnsupportedOperationException, javax.management.InvalidAttributeValueException {
 return  null;
        }

	public java.lang.String[] serviceAccessBySAP_ServiceAccessPoint() throws UnsupportedOperationException {
 return  null;
        }

	public java.lang.String[] serviceProcess_Process() throws UnsupportedOperationException {
 return  null;
        }

	public java.lang.String[] serviceSAPDependency_ServiceAccessPoint() throws UnsupportedOperationException {
 return  null;
        }

	public java.lang.String[] systemComponent_System() throws UnsupportedOperationException {
 return  null;
        }

	/**
	 * Null for either value of active; the declared exceptions are never thrown.
	 */
	public java.lang.String[] serviceServiceDependency_Service(boolean active) throws UnsupportedOperationException, javax.management.InvalidAttributeValueException {
 return  null;
        }

	public java.lang.String[] useOfLog_Log() throws UnsupportedOperationException {
 return  null;
        }

	public java.lang.String[] useOfMessageLog_MessageLog() throws UnsupportedOperationException {
 return  null;
        }

	public java.lang.String[] serviceAffectsElement_ManagedElement() throws UnsupportedOperationException {
 return  null;
        }

	public java.lang.String[] serviceAvailableToElement_ManagedElement() throws UnsupportedOperationException {
 return  null;
        }
// Getter/Setter Methods
	public boolean isStarted() {
		// Reads no field, so it reports false for any instance at any time.
		return false;
	}

	// Loads the CMM interface class by name
	static Class classForName(String className) {
		try {
			// Uses the class loader that defined this delegate class to resolve the interface.
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// The checked ClassNotFoundException becomes an unchecked NoClassDefFoundError, with
			// the original kept as its cause, so constructors can call this inside super(...). The
			// cast is needed because initCause returns Throwable.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}

}
