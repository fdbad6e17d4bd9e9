/*
 * Exposes HTTP response-code counts for a managed element through CMM_HTTPResponsesStats,
 * answering each counter with zero, and each date, time unit and relationship query with null. The
 * three naming getters return fixed text. Constructors hand the lazily loaded, statically cached
 * interface Class and the element name to CMM_ObjectInstrumSupport. getStats reads the getters
 * into a new map keyed by attribute name, so its entries track the getters exactly.
 */
package com.sun.mfwk.examples.instrum.delegation;

import com.sun.cmm.statistics.CMM_HTTPResponsesStats;
import com.sun.mfwk.instrum.delegation.CMM_ObjectInstrumSupport;
import com.sun.mfwk.instrum.me.MfCoherentStatistics;
import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

import java.util.HashMap;
import java.util.Map;

/**
 * Delegation instrumentation for class com.sun.cmm.statistics.CMM_HTTPResponsesStats.
 */
public class CP_HttpResponsesStatsDelegate extends CMM_ObjectInstrumSupport
  implements CMM_HTTPResponsesStats, MfCoherentStatistics {

  // === Static fields ===
  static Class cmmHttpResponsesStatsClass;

    
    /**
     * Creates the delegate with the superclass defaults.
     * @param meName name of the managed element
     */
    public CP_HttpResponsesStatsDelegate(String meName) {
        // Loads CMM_HTTPResponsesStats only while the static field is null and caches it for later
        // instances. The assignment lives inside the super(...) argument because nothing may
        // precede the superclass constructor call.
        super((cmmHttpResponsesStatsClass == null) ? cmmHttpResponsesStatsClass =  classForName("com.sun.cmm.statistics.CMM_HTTPResponsesStats") : cmmHttpResponsesStatsClass, meName);
    }

    /**
     * Creates the delegate with explicit instrumentation flags.
     * @param meName name of the managed element
     */
    public CP_HttpResponsesStatsDelegate(String meName, boolean silenceMode, boolean forcedClient, boolean forcedStandard) {
        // Same lazy load as above; the three flags pass through unchanged for the superclass to
        // interpret.
        super((cmmHttpResponsesStatsClass == null) ? cmmHttpResponsesStatsClass =  classForName("com.sun.cmm.statistics.CMM_HTTPResponsesStats") : cmmHttpResponsesStatsClass, meName, silenceMode, forcedClient, forcedStandard);
    }


    // CMM Methods
    
    public java.lang.String getCaption() {
// Copied by getStats into "Caption". The same text is used whatever meName the delegate was built
// with.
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
        // Relationship queries here return null, not an empty array, and ignore their flags, so
        // callers must check for null before iterating.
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
  
    public java.lang.String elementStatisticalData_ManagedElement() {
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
     * Empty body: no counter is re-read, so values seen before and after a refresh are identical.
     */
    public void refresh() throws UnsupportedOperationException {
  }
  
    public java.lang.String[] relatedStatisticalData_StatisticalData(boolean active) throws UnsupportedOperationException, javax.management.InvalidAttributeValueException {
        return null;
  }
  
    /**
     * The IDs are not read; any input, including null, yields a count of 0.
     */
    public int resetSelectedStats(java.lang.String[] capabilityIDs) throws UnsupportedOperationException {
        return  0;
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
  
  
    /**
     * Returns null and never throws the declared OpenDataException.
     */
    public javax.management.openmbean.CompositeData toCompositeData() throws UnsupportedOperationException, javax.management.openmbean.OpenDataException {
        return null;
  }
  

	
	// CMM Attributes Methods
    public long getCount200() {
 // Each specific code and each class bucket (2xx, 3xx, 4xx, 5xx) has its own getter. Nothing here
 // derives a bucket from its codes, so Count2xx is not computed from Count200.
 return  0L;
        }
        
    public long getCount2xx() {
 return  0L;
        }
        
    public long getCount302() {
 return  0L;
        }
        
    public long getCount304() {
 return  0L;
        }
        
    public long getCount3xx() {
 return  0L;
        }
        
    public long getCount400() {
 return  0L;
        }
        
    public long getCount401() {
 return  0L;
        }
        
    public long getCount403() {
 return  0L;
        }
        
    public long getCount404() {
 return  0L;
        }
        
    public long getCount4xx() {
 return  0L;
        }
        
    public long getCount503() {
 return  0L;
        }
        
    public long getCount5xx() {
 return  0L;
        }
        
    public long getCountOther() {
 return  0L;
        }
        
    /**
     * The only non-counter long; it is boxed as Long under "SampleInterval" like the counts.
     */
    public long getSampleInterval() {
 return  0L;
        }
        
    /**
     * Date and TimeUnit getters return null, and getStats stores those nulls as present keys with
     * null values.
     */
    public java.util.Date getStartStatisticTime() {
 return  null;
        }
        
    public java.util.Date getStatisticTime() {
 return  null;
        }
        
    public com.sun.cmm.statistics.TimeUnit getTimeUnit() {
 return  null;
        }
        
	// MfCoherentStatistics interface methods
	
	public Map getStats() throws MfManagedElementInstrumException {
		// A fresh HashMap per call, so each snapshot is independent of the others. HashMap permits
		// the null values that the date and unit getters supply.
		Map stats = new HashMap();
		
		
// Keys are getter names without the get prefix, and each long is boxed as Long. For example
// getCount404 yields "Count404" mapped to Long 0.
stats.put("Caption", getCaption() );
stats.put("Count200", new Long( getCount200() ));
stats.put("Count2xx", new Long( getCount2xx() ));
stats.put("Count302", new Long( getCount302() ));
stats.put("Count304", new Long( getCount304() ));
stats.put("Count3xx", new Long( getCount3xx() ));
stats.put("Count400", new Long( getCount400() ));
stats.put("Count401", new Long( getCount401() ));
stats.put("Count403", new Long( getCount403() ));
stats.put("Count404", new Long( getCount404() ));
stats.put("Count4xx", new Long( getCount4xx() ));
stats.put("Count503", new Long( getCount503() ));
stats.put("Count5xx", new Long( getCount5xx() ));
stats.put("CountOther", new Long( getCountOther() ));
stats.put("Description", getDescription() );
stats.put("ElementName", getElementName() );
stats.put("SampleInterval", new Long( getSampleInterval() ));
stats.put("StartStatisticTime", getStartStatisticTime() );
stats.put("StatisticTime", getStatisticTime() );
stats.put("TimeUnit", getTimeUnit() );

		// All twenty keys are distinct, so the map has twenty entries.
		return stats;
	}

	// Loads the CMM interface class by name
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Turns the checked ClassNotFoundException into an unchecked Error so the loader can
			// run inside the constructors' super(...) arguments. The cast is needed because
			// initCause returns Throwable.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}
