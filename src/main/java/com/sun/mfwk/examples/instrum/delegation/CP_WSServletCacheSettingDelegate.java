package com.sun.mfwk.examples.instrum.delegation;

import com.sun.cmm.settings.CMM_WSServletCacheSetting;
import com.sun.cmm.settings.LimitSettingType;
import com.sun.mfwk.instrum.delegation.CMM_ObjectInstrumSupport;

import javax.management.InvalidAttributeValueException;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.OpenDataException;

public class CP_WSServletCacheSettingDelegate extends CMM_ObjectInstrumSupport implements CMM_WSServletCacheSetting  {

    /**
    * Creates a CP_WSServletCacheSettingDelegate object of the default class implementing com.sun.cmm.settings.CMM_WSServletCacheSetting
    * @param instanceName Context Instance Name (ex.: "Server 1, Service10") 
    */
   public CP_WSServletCacheSettingDelegate(String instanceName) {
        // object instrum base class init
        super((cmmWsServletCacheSettingClass == null)?
                cmmWsServletCacheSettingClass=
                loadClass("com.sun.cmm.settings.CMM_WSServletCacheSetting"):
                    cmmWsServletCacheSettingClass,
                    instanceName
               );
   }

    /**
    * Creates a CP_WSServletCacheSettingDelegate object of the default class implementing com.sun.cmm.settings.CMM_WSServletCacheSetting
    * @param instanceName Context Instance Name (ex.: "Server 1, Service10") 
    * @param autoRegister automatic registration flag
    * @param autoRegAttach automatic registration attach flag
    * @param project project flag
    */
   public CP_WSServletCacheSettingDelegate(String instanceName, boolean autoRegister, boolean autoRegAttach,
                                              boolean project) {
        // object instrum base class init
        super((cmmWsServletCacheSettingClass == null)?
                cmmWsServletCacheSettingClass=
                loadClass("com.sun.cmm.settings.CMM_WSServletCacheSetting"):
                    cmmWsServletCacheSettingClass,
                    instanceName, autoRegister, autoRegAttach, project
               );
   }

    public String getCaption() {
        return "MEServer.next caption";
    }

    public String getDescription() {
        return "MEServer.next description";
    }

    public String getElementName() {
        return "MEServer.next elementName";
    }

    public String[] elementSettingData_SettingData(boolean instrumInjectorsOnly, boolean rsrcPing)  throws java.lang.UnsupportedOperationException,
                                                                                               javax.management.InvalidAttributeValueException {
        return null;
    }

    public String[] component_ManagedElement(boolean recurse)  throws java.lang.UnsupportedOperationException,
                                                                      javax.management.InvalidAttributeValueException {
        return null;
    }

    public String[] dependency_ManagedElement(boolean recurse)  throws java.lang.UnsupportedOperationException,
                                                                          javax.management.InvalidAttributeValueException {
        return null;
    }

    public String[] hostedDependency_ManagedElement(boolean recurse)  throws java.lang.UnsupportedOperationException,
                                                                                javax.management.InvalidAttributeValueException {
        return null;
    }

    public String[] logicalIdentity_ManagedElement(boolean hasAlternateSource)  throws java.lang.UnsupportedOperationException {
        return null;
    }

    public String[] elementSettingData_ManagedElement()  {
        return null;
    }

    public String[] sapAvailableForElement_ServiceAccessPoint()  throws java.lang.UnsupportedOperationException {
        return null;
    }

    public String scopedSetting_ManagedElement()  {
        return null;
    }

    public String[] elementCapabilities_Capabilities()  throws java.lang.UnsupportedOperationException {
        return null;
    }

    public String[] elementStatisticalData_StatisticalData()  throws java.lang.UnsupportedOperationException {
        return null;
    }

    public String[] scopedSetting_ScopedSettingData()  throws java.lang.UnsupportedOperationException {
        return null;
    }

    public String[] memberOfCollection_Collection()  throws java.lang.UnsupportedOperationException {
        return null;
    }

    public String[] orderedMemberOfCollection_Collection()  throws java.lang.UnsupportedOperationException {
        return null;
    }

    public String[] serviceAffectsElement_Service()  throws java.lang.UnsupportedOperationException {
        return null;
    }

    public String[] serviceAvailableToElement_Service()  throws java.lang.UnsupportedOperationException {
        return null;
    }

    public void refresh() throws java.lang.UnsupportedOperationException {
    }

    public CompositeData toCompositeData() throws UnsupportedOperationException, OpenDataException {
        return null;
    }

    public java.lang.String getAllocationUnit() {
        // TODO MEserver genererated code for property getAllocationUnit()
        return null;
    }

    public java.lang.String getInputUnit() {
        // TODO MEserver genererated code for property getInputUnit()
        return null;
    }

    public com.sun.cmm.settings.LimitSettingType getLimitSettingType() {
        // TODO MEserver genererated code for property getLimitSettingType()
        return null;
    }

    public long getLowerAllocationLimit() {
        // TODO MEserver genererated code for property getLowerAllocationLimit()
        return 0L;
    }

    public long getLowerInputLimit() {
        // TODO MEserver genererated code for property getLowerInputLimit()
        return 0L;
    }

    public long getLowerOutputLimit() {
        // TODO MEserver genererated code for property getLowerOutputLimit()
        return 0L;
    }

    public java.lang.String getOtherAllocationUnit() {
        // TODO MEserver genererated code for property getOtherAllocationUnit()
        return null;
    }

    public java.lang.String getOtherInputUnit() {
        // TODO MEserver genererated code for property getOtherInputUnit()
        return null;
    }

    public long getOtherLowerAllocationLimit() {
        // TODO MEserver genererated code for property getOtherLowerAllocationLimit()
        return 0L;
    }

    public long getOtherLowerInputLimit() {
        // TODO MEserver genererated code for property getOtherLowerInputLimit()
        return 0L;
    }

    public long getOtherLowerOutputLimit() {
        // TODO MEserver genererated code for property getOtherLowerOutputLimit()
        return 0L;
    }

    public java.lang.String getOtherOutputUnit() {
        // TODO MEserver genererated code for property getOtherOutputUnit()
        return null;
    }

    public long getOtherUpperAllocationLimit() {
        // TODO MEserver genererated code for property getOtherUpperAllocationLimit()
        return 0L;
    }

    public long getOtherUpperInputLimit() {
        // TODO MEserver genererated code for property getOtherUpperInputLimit()
        return 0L;
    }

    public long getOtherUpperOutputLimit() {
        // TODO MEserver genererated code for property getOtherUpperOutputLimit()
        return 0L;
    }

    public java.lang.String getOutputUnit() {
        // TODO MEserver genererated code for property getOutputUnit()
        return null;
    }

    public int getSegmentSize() {
        // TODO MEserver genererated code for property getSegmentSize()
        return 0;
    }

    public int getThreshold() {
        // TODO MEserver genererated code for property getThreshold()
        return 0;
    }

    public long getUpperAllocationLimit() {
        // TODO MEserver genererated code for property getUpperAllocationLimit()
        return 0L;
    }

    public long getUpperInputLimit() {
        // TODO MEserver genererated code for property getUpperInputLimit()
        return 0L;
    }

    public long getUpperOutputLimit() {
        // TODO MEserver genererated code for property getUpperOutputLimit()
        return 0L;
    }

    // Class loading ...
    static Class cmmWsServletCacheSettingClass = null;

    static Class loadClass(String clsName) {
        try {
            return(Class.forName(clsName));
        } catch (ClassNotFoundException e) {
            NoClassDefFoundError cde = new NoClassDefFoundError();
            throw (NoClassDefFoundError)cde.initCause(e);
        }
    }
}
