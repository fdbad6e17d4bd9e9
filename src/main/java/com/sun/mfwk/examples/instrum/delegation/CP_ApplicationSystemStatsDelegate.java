/*
 * Gives example statistics for an application system through CMM_ObjectInstrumSupport. Every
 * counter reads 0, the two activity dates read the current time, and the sampling times and time
 * unit read null. getStats reads every attribute through its getter in one pass and returns the
 * results as a single map, so a caller gets all the values together.
 */
package com.sun.mfwk.examples.instrum.delegation;

import com.sun.cmm.statistics.CMM_ApplicationSystemStats;
import com.sun.cmm.statistics.TimeUnit;
import com.sun.mfwk.instrum.delegation.CMM_ObjectInstrumSupport;
import com.sun.mfwk.instrum.me.MfCoherentStatistics;
import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.management.InvalidAttributeValueException;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.OpenDataException;

/**
 * Also implements MfCoherentStatistics alongside the CMM statistics interface. The getStats method
 * below gathers the attribute values into one map.
 */
public class CP_ApplicationSystemStatsDelegate extends CMM_ObjectInstrumSupport implements CMM_ApplicationSystemStats, MfCoherentStatistics {

    public CP_ApplicationSystemStatsDelegate(String aName) {
        super(CMM_ApplicationSystemStats.class, aName);
    }

    /**
     * The flags are forwarded unchanged. No statistics state is set up, because every value is
     * computed in its getter.
     */
    public CP_ApplicationSystemStatsDelegate(String aName, boolean getType, boolean getKey, boolean doInit) {
        super(CMM_ApplicationSystemStats.class, aName, getType, getKey, doInit);
    }

    // Attributes

    public String getCaption() {
            return "MEServer.next caption";
    }

    public String getDescription() {
            return "MEServer.next description";
   }

   public String getElementName() {
            return "MEServer.next elementName";
   }



   //Inherited from CMM_ApplicationSystemStats
   public long getFailedOutboundAssociations() {
       return 0;
   }

   public long getInboundAssociations() {
       return 0;
   }

   public long getInboundAssociationsHighWaterMark() {
       return 0;
   }

   public long getInboundAssociationsLowWaterMark() {
       return 0;
   }

   /**
    * A new Date is created on each call, so two reads give different times.
    */
   public Date getLastInboundActivity() {
       return new Date();
   }

   public Date getLastOutboundActivity () {
       return new Date();
   }

   public long getOutboundAssociations () {
       return 0;
   }

   public long getOutboundAssociationsHighWaterMark () {
       return 0;
   }

   public long getOutboundAssociationsLowWaterMark () {
       return 0;
   }

   public long getRejectedInboundAssociations () {
       return 0;
   }

   public long getSampleInterval () {
       return 0;
   }

   public Date getStartStatisticTime () {
       return null;
   }

   public Date getStatisticTime () {
       return null;
   }

  public  TimeUnit getTimeUnit () {
      return null;
  }

   public long getTotalInboundAssociations () {
       return 0;
   }

   public long getTotalOutboundAssociations () {
       return 0;
   }


   public  void refresh() throws UnsupportedOperationException {
        //do nothing : because method not implemented
   }

   /**
    * Builds a new HashMap on each call, holding 19 entries keyed by attribute name without the
    * "get" prefix. The long counters are boxed as Long, because a map holds only objects.
    */
   public Map getStats () throws MfManagedElementInstrumException {

       Map statsMap = new HashMap();

       // Each value is read through this object's getter, so a subclass that overrides a getter is
       // what reaches the map.
       statsMap.put("Caption", this.getCaption());
       statsMap.put("Description", this.getDescription());
       statsMap.put("ElementName", this.getElementName());
       // For example, getFailedOutboundAssociations returns 0, which is stored as a Long with
       // value 0.
       statsMap.put("FailedOutboundAssociations", new Long(this.getFailedOutboundAssociations()));
       statsMap.put("InboundAssociationsHighWaterMark", new Long(this.getInboundAssociationsHighWaterMark()));
       statsMap.put("InboundAssociations", new Long(this.getInboundAssociations()));
       statsMap.put("InboundAssociationsLowWaterMark", new Long(this.getInboundAssociationsLowWaterMark()));
       // Each activity getter creates its own Date, so LastInboundActivity and
       // LastOutboundActivity may differ by a few milliseconds.
       statsMap.put("LastInboundActivity", this.getLastInboundActivity());
       statsMap.put("LastOutboundActivity", this.getLastOutboundActivity());
       statsMap.put("OutboundAssociationsHighWaterMark", new Long(this.getOutboundAssociationsHighWaterMark()));
       statsMap.put("OutboundAssociations", new Long(this.getOutboundAssociations()));
       statsMap.put("OutboundAssociationsLowWaterMark", new Long(this.getOutboundAssociationsLowWaterMark()));
       statsMap.put("RejectedInboundAssociations", new Long(this.getRejectedInboundAssociations()));
       statsMap.put("SampleInterval", new Long(this.getSampleInterval()));
       // StartStatisticTime, StatisticTime and TimeUnit are stored as null values, which HashMap
       // allows. containsKey is true for these keys, but get returns null.
       statsMap.put("StartStatisticTime", this.getStartStatisticTime());
       statsMap.put("StatisticTime", this.getStatisticTime());
       statsMap.put("TimeUnit", this.getTimeUnit());
       statsMap.put("TotalInboundAssociations", new Long(this.getTotalInboundAssociations()));
       statsMap.put("TotalOutboundAssociations", new Long(this.getTotalOutboundAssociations()));

       // A fresh map is returned on each call, so changes the caller makes to it never reach this
       // object.
       return statsMap;
   }


    public String[] component_ManagedElement (boolean isGroupComponent)  throws UnsupportedOperationException, InvalidAttributeValueException {
            // TODO: implement method
            return null;
    }

    
    public String[] dependency_ManagedElement (boolean isAntecedent)  throws UnsupportedOperationException, InvalidAttributeValueException {
            // TODO: implement method
            return null;
    }

    
    public String[] elementCapabilities_Capabilities ()  throws UnsupportedOperationException {
            // TODO: implement method
            return null;
    }

    
    public String[] elementSettingData_SettingData (boolean isDefault, boolean isNext)  throws UnsupportedOperationException, InvalidAttributeValueException {
            // TODO: implement method
            return null;
    }

    
    public String elementStatisticalData_ManagedElement () {
        return null;
    }

    
    public String[] elementStatisticalData_StatisticalData ()  throws UnsupportedOperationException {
            // TODO: implement method
            return null;
    }

    
    public String[] hostedDependency_ManagedElement (boolean isAntecedent)  throws UnsupportedOperationException, InvalidAttributeValueException {
            // TODO: implement method
            return null;
    }

    
    public String[] logicalIdentity_ManagedElement (boolean isSameElement)  throws UnsupportedOperationException {
            // TODO: implement method
            return null;
    }

    
    public String[] memberOfCollection_Collection ()  throws UnsupportedOperationException {
            // TODO: implement method
            return null;
    }

    
    public String[] orderedMemberOfCollection_Collection ()  throws UnsupportedOperationException {
            // TODO: implement method
            return null;
    }

    
    public String[] relatedStatisticalData_StatisticalData (boolean isAggregated)  throws UnsupportedOperationException, InvalidAttributeValueException {
            // TODO: implement method
            return null;
    }

    
    public int resetSelectedStats (String[] StatisticNames1)  throws UnsupportedOperationException {
            // TODO: implement method
            return 0;
    }

    
    public String[] sapAvailableForElement_ServiceAccessPoint ()  throws UnsupportedOperationException {
            // TODO: implement method
            return null;
    }

    
    public String[] scopedSetting_ScopedSettingData ()  throws UnsupportedOperationException {
            // TODO: implement method
            return null;
    }

    
    public String[] serviceAffectsElement_Service ()  throws UnsupportedOperationException {
            // TODO: implement method
            return null;
    }

    
    public String[] serviceAvailableToElement_Service ()  throws UnsupportedOperationException {
            // TODO: implement method
            return null;
    }


    

    public CompositeData toCompositeData() throws UnsupportedOperationException, OpenDataException {
        return null;
    }

       



}
