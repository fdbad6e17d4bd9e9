/*
 * Exposes a file cache statistics managed element through the CMM_FileCacheStats interface, with
 * every attribute answered by a fixed value. The three naming getters return constant text,
 * numeric getters return zero, the boolean flag returns false, and object getters and relationship
 * queries return null. Each constructor passes the CMM interface Class and the managed element
 * name to CMM_ObjectInstrumSupport, loading the Class by name once and caching it in a static
 * field shared by all instances. getStats gathers the attribute getters into a fresh map keyed by
 * attribute name, so each snapshot reflects whatever the getters return at call time.
 */
package com.sun.mfwk.examples.instrum.delegation;

import com.sun.cmm.statistics.CMM_FileCacheStats;
import com.sun.mfwk.instrum.delegation.CMM_ObjectInstrumSupport;
import com.sun.mfwk.instrum.me.MfCoherentStatistics;
import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

import java.util.HashMap;
import java.util.Map;

/**
 * Delegation instrumentation for class com.sun.cmm.statistics.CMM_FileCacheStats.
 */
public class CP_FileCacheStatsDelegate extends CMM_ObjectInstrumSupport
  implements CMM_FileCacheStats, MfCoherentStatistics {

  // === Static fields ===
  static Class cmmFileCacheStatsClass;

    
    /**
     * Creates the delegate with the superclass defaults.
     * @param meName name of the managed element
     */
    public CP_FileCacheStatsDelegate(String meName) {
        // The conditional assignment loads the CMM_FileCacheStats interface only while the static
        // field is null and stores it there, so later constructions reuse the cached Class. It
        // sits inside the super(...) argument because no statement may run before the superclass
        // constructor call.
        super((cmmFileCacheStatsClass == null) ? cmmFileCacheStatsClass =  classForName("com.sun.cmm.statistics.CMM_FileCacheStats") : cmmFileCacheStatsClass, meName);
    }

    /**
     * Creates the delegate with explicit instrumentation flags.
     * @param meName name of the managed element
     */
    public CP_FileCacheStatsDelegate(String meName, boolean silenceMode, boolean forcedClient, boolean forcedStandard) {
        // Same lazy load and cache as the one-argument constructor; silenceMode, forcedClient and
        // forcedStandard are forwarded unchanged to the superclass, which alone interprets them.
        super((cmmFileCacheStatsClass == null) ? cmmFileCacheStatsClass =  classForName("com.sun.cmm.statistics.CMM_FileCacheStats") : cmmFileCacheStatsClass, meName, silenceMode, forcedClient, forcedStandard);
    }


    // CMM Methods
    
    public java.lang.String getCaption() {
// getStats copies this fixed text into its "Caption" entry, so every delegate instance reports the
// same caption whatever meName it was built with.
return  "MEServer.next caption";
    }

    
    public java.lang.String getDescription() {
// Feeds the "Description" entry of getStats, again independent of the element name.
return  "MEServer.next description";
    }

    
    public java.lang.String getElementName() {
// Feeds the "ElementName" entry of getStats; meName given to the constructor does not change this
// value.
return  "MEServer.next elementName";
    }

    
    
    // CMM Relationships Methods
    public java.lang.String[] component_ManagedElement(boolean active) throws UnsupportedOperationException, javax.management.InvalidAttributeValueException {
        // Relationship queries in this class return null rather than an empty array and do not
        // read the active flag, so callers must test for null before iterating.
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
  
    /**
     * Unlike its neighbours this query yields a single String rather than an array; it is also
     * null.
     */
    public java.lang.String elementStatisticalData_ManagedElement() {
        return null;
        }
    
    public java.lang.String[] elementStatisticalData_StatisticalData() throws UnsupportedOperationException {
        return null;
  }
  
    public java.lang.String[] hostedDependency_ManagedElement(boolean active) throws UnsupportedOperationException, javax.management.InvalidAttributeValueException {
        return null;
  }
  
    /**
     * Returns null whatever the active flag, and never raises the declared
     * UnsupportedOperationException.
     */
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
     * The body is empty, so a refresh changes no state and the getters and getStats answer the
     * same after it as before.
     */
    public void refresh() throws UnsupportedOperationException {
  }
  
    public java.lang.String[] relatedStatisticalData_StatisticalData(boolean active) throws UnsupportedOperationException, javax.management.InvalidAttributeValueException {
        return null;
  }
  
    /**
     * capabilityIDs is not read, so a null, empty or duplicate list of IDs gives the same reset
     * count of 0.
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
     * Returns null and never raises the declared OpenDataException, so callers get no
     * CompositeData view of these statistics and must handle null.
     */
    public javax.management.openmbean.CompositeData toCompositeData() throws UnsupportedOperationException, javax.management.openmbean.OpenDataException {
        return null;
  }
  

	
	// CMM Attributes Methods
    public long getBufferSize() {
 // getStats boxes this as Long 0 under the "BufferSize" key.
 return  0L;
        }
        
    public float getCacheHitRate() {
 // The int literal 0 widens to 0.0f; getStats wraps it as Float 0.0 under "CacheHitRate".
 return  0;
        }
        
    public long getCacheHits() {
 return  0L;
        }
        
    public long getCacheMisses() {
 return  0L;
        }
        
    public com.sun.cmm.statistics.Characteristic getCharacteristic() {
 // Object-valued getters such as this one return null, and getStats stores that null under its
 // key, so the key is present in the map but maps to null.
 return  null;
        }
        
    public long getCountContentHits() {
 return  0L;
        }
        
    public long getCountContentMisses() {
 return  0L;
        }
        
    public long getCountEntries() {
 return  0L;
        }
        
    public long getCountHits() {
 return  0L;
        }
        
    public long getCountInfoHits() {
 return  0L;
        }
        
    public long getCountInfoMisses() {
 return  0L;
        }
        
    public long getCountMisses() {
 return  0L;
        }
        
    public long getCountOpenEntries() {
 return  0L;
        }
        
    public long getCreateTime() {
 // A long like the counters, so it is boxed as Long in the snapshot rather than converted to a
 // Date.
 return  0L;
        }
        
    public long getEntriesCount() {
 return  0L;
        }
        
    public long getEntriesHighWaterMark() {
 return  0L;
        }
        
    public long getEntriesLowWaterMark() {
 return  0L;
        }
        
    public long getEntriesTotal() {
 return  0L;
        }
        
    public int getErrorCount() {
 // ErrorCount is an int, so getStats wraps it as Integer rather than Long; the Map and Page
 // attributes are ints too.
 return  0;
        }
        
    public long getFailedOperations() {
 return  0L;
        }
        
    public java.lang.String getFileName() {
 return  null;
        }
        
    public com.sun.cmm.statistics.SWRError getFirstError() {
 return  null;
        }
        
    public java.util.Date getFirstErrorTimeStamp() {
 return  null;
        }
        
    public long getLastAccessTime() {
 return  0L;
        }
        
    public com.sun.cmm.statistics.SWRError getLastError() {
 return  null;
        }
        
    public java.util.Date getLastErrorTimeStamp() {
 return  null;
        }
        
    public long getLowerLimit() {
 return  0L;
        }
        
    public int getMap() {
 // int attribute; appears in the snapshot as Integer 0 under the key "Map".
 return  0;
        }
        
    public long getMaxEntries() {
 return  0L;
        }
        
    public long getMaxHeapCacheSize() {
 return  0L;
        }
        
    public long getMaxMmapCacheSize() {
 return  0L;
        }
        
    public long getMaxOpenEntries() {
 return  0L;
        }
        
    public com.sun.cmm.cim.SizeUnits getMetricsUnit() {
 return  null;
        }
        
    public float getMissRate() {
 // Widened from int 0 to 0.0f, boxed as Float under "MissRate".
 return  0;
        }
        
    public long getOperationsCount() {
 return  0L;
        }
        
    public long getOtherLowerLimit() {
 return  0L;
        }
        
    public java.lang.String getOtherUnit() {
 return  null;
        }
        
    public long getOtherUpperLimit() {
 return  0L;
        }
        
    public int getPageCreate() {
 return  0;
        }
        
    public int getPageIn() {
 return  0;
        }
        
    public int getPageOut() {
 return  0;
        }
        
    public int getPageSize() {
 return  0;
        }
        
    public float getReadRate() {
 return  0;
        }
        
    public long getReads() {
 return  0L;
        }
        
    public long getSampleInterval() {
 return  0L;
        }
        
    public long getSecondsMaxAge() {
 return  0L;
        }
        
    public long getSizeHeapCache() {
 return  0L;
        }
        
    public long getSizeMmapCache() {
 return  0L;
        }
        
    public java.util.Date getStartStatisticTime() {
 return  null;
        }
        
    public java.util.Date getStatisticTime() {
 return  null;
        }
        
    public com.sun.cmm.statistics.StatisticsType getStatisticsType() {
 return  null;
        }
   
    public com.sun.cmm.statistics.TimeUnit getTimeUnit() {
 return  null;
        }
   
    public long getUpperLimit() {
 return  0L;
        }
        
    public float getWriteRate() {
 return  0;
        }
        
    public long getWrites() {
 return  0L;
        }
        
    public boolean isFlagEnabled() {
 return  false;
        }
        
	// MfCoherentStatistics interface methods
	
	public Map getStats() throws MfManagedElementInstrumException {
		// A new HashMap on each call means every caller owns its snapshot, and changes to it do
		// not reach this delegate. HashMap accepts the null values put by the object getters and
		// keeps no insertion order.
		Map stats = new HashMap();
		
		
// Keys are the getter names without the get prefix, and each primitive is boxed in the wrapper
// matching its return type: long to Long, int to Integer, float to Float. For example
// getBufferSize gives "BufferSize" mapped to Long 0.
stats.put("BufferSize", new Long( getBufferSize() ));
stats.put("CacheHitRate", new Float( getCacheHitRate() ));
stats.put("CacheHits", new Long( getCacheHits() ));
stats.put("CacheMisses", new Long( getCacheMisses() ));
stats.put("Caption", getCaption() );
stats.put("Characteristic", getCharacteristic() );
stats.put("CountContentHits", new Long( getCountContentHits() ));
stats.put("CountContentMisses", new Long( getCountContentMisses() ));
stats.put("CountEntries", new Long( getCountEntries() ));
stats.put("CountHits", new Long( getCountHits() ));
stats.put("CountInfoHits", new Long( getCountInfoHits() ));
stats.put("CountInfoMisses", new Long( getCountInfoMisses() ));
stats.put("CountMisses", new Long( getCountMisses() ));
stats.put("CountOpenEntries", new Long( getCountOpenEntries() ));
stats.put("CreateTime", new Long( getCreateTime() ));
stats.put("Description", getDescription() );
stats.put("ElementName", getElementName() );
stats.put("EntriesCount", new Long( getEntriesCount() ));
stats.put("EntriesHighWaterMark", new Long( getEntriesHighWaterMark() ));
stats.put("EntriesLowWaterMark", new Long( getEntriesLowWaterMark() ));
stats.put("EntriesTotal", new Long( getEntriesTotal() ));
// A consumer that casts every numeric entry to Long fails here with ClassCastException, since this
// value is an Integer.
stats.put("ErrorCount", new Integer( getErrorCount() ));
stats.put("FailedOperations", new Long( getFailedOperations() ));
stats.put("FileName", getFileName() );
stats.put("FirstError", getFirstError() );
stats.put("FirstErrorTimeStamp", getFirstErrorTimeStamp() );
stats.put("LastAccessTime", new Long( getLastAccessTime() ));
stats.put("LastError", getLastError() );
stats.put("LastErrorTimeStamp", getLastErrorTimeStamp() );
stats.put("LowerLimit", new Long( getLowerLimit() ));
stats.put("Map", new Integer( getMap() ));
stats.put("MaxEntries", new Long( getMaxEntries() ));
stats.put("MaxHeapCacheSize", new Long( getMaxHeapCacheSize() ));
stats.put("MaxMmapCacheSize", new Long( getMaxMmapCacheSize() ));
stats.put("MaxOpenEntries", new Long( getMaxOpenEntries() ));
stats.put("MetricsUnit", getMetricsUnit() );
// Float, like CacheHitRate, ReadRate and WriteRate; the rates go in as the getters report them,
// not derived from the hit and miss counts.
stats.put("MissRate", new Float( getMissRate() ));
stats.put("OperationsCount", new Long( getOperationsCount() ));
stats.put("OtherLowerLimit", new Long( getOtherLowerLimit() ));
stats.put("OtherUnit", getOtherUnit() );
stats.put("OtherUpperLimit", new Long( getOtherUpperLimit() ));
stats.put("PageCreate", new Integer( getPageCreate() ));
stats.put("PageIn", new Integer( getPageIn() ));
stats.put("PageOut", new Integer( getPageOut() ));
stats.put("PageSize", new Integer( getPageSize() ));
stats.put("ReadRate", new Float( getReadRate() ));
stats.put("Reads", new Long( getReads() ));
stats.put("SampleInterval", new Long( getSampleInterval() ));
stats.put("SecondsMaxAge", new Long( getSecondsMaxAge() ));
stats.put("SizeHeapCache", new Long( getSizeHeapCache() ));
stats.put("SizeMmapCache", new Long( getSizeMmapCache() ));
stats.put("StartStatisticTime", getStartStatisticTime() );
stats.put("StatisticsType", getStatisticsType() );
stats.put("StatisticTime", getStatisticTime() );
stats.put("TimeUnit", getTimeUnit() );
stats.put("UpperLimit", new Long( getUpperLimit() ));
stats.put("WriteRate", new Float( getWriteRate() ));
stats.put("Writes", new Long( getWrites() ));

		// Every key above is distinct, so the returned map holds 58 entries, one per put.
		return stats;
	}

	// Loads the CMM interface class by name
	static Class classForName(String className) {
		// Class.forName with one argument uses the class loader that defined this delegate class.
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// ClassNotFoundException is checked and cannot be caught inside a super(...) argument,
			// so it is rethrown as the unchecked NoClassDefFoundError with the original kept as
			// its cause. The cast is needed because initCause returns Throwable.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}
