/*
 * Supplies the CMM_ApplicationSystemSetting attributes for the example by giving that interface to
 * CMM_ObjectInstrumSupport. The caption, description and element name are fixed strings. No state
 * is kept between calls, and refresh does nothing.
 */
package com.sun.mfwk.examples.instrum.delegation;

import com.sun.cmm.settings.CMM_ApplicationSystemSetting;
import com.sun.mfwk.instrum.delegation.CMM_ObjectInstrumSupport;

import javax.management.InvalidAttributeValueException;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.OpenDataException;

public class CP_ApplicationSystemSettingDelegate extends CMM_ObjectInstrumSupport implements CMM_ApplicationSystemSetting {

    /**
     * The interface class passed to the superclass names the set of attributes this delegate
     * answers for.
     */
    public CP_ApplicationSystemSettingDelegate(String aName) {
        super(CMM_ApplicationSystemSetting.class, aName);
    }

    /**
     * The three flags are forwarded to the superclass unchanged. Unlike the application system
     * delegate, no start attributes are set here.
     */
    public CP_ApplicationSystemSettingDelegate(String aName, boolean getType, boolean getKey, boolean doInit) {
        super(CMM_ApplicationSystemSetting.class, aName, getType, getKey, doInit);
    }


    // Attributes

    public String getCaption() {
            // Returns the same string on every call.
            return "MEServer.next caption";
    }

    public String getDescription() {
            return "MEServer.next description";
    }

     public String getElementName() {
            return "MEServer.next elementName";
    }


    /**
     * No value is cached, since every attribute is a constant, so a refresh has nothing to reload.
     */
    public  void refresh() throws UnsupportedOperationException {
            //do nothing : because method not implemented
    }



    //Inherited from CMM_ApplicationSystemSetting


    public String getConfigurationDirectory() {
        return null;
    }

    public String getDirectoryName() {
        return null;
    }


    public String getURL() {
        return null;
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

    
    public String[] elementSettingData_ManagedElement () {
        return null;
    }

    
    public String[] elementSettingData_SettingData (boolean isDefault, boolean isNext)  throws UnsupportedOperationException, InvalidAttributeValueException {
            // TODO: implement method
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

    
    public String[] sapAvailableForElement_ServiceAccessPoint ()  throws UnsupportedOperationException {
            // TODO: implement method
            return null;
    }

    
    public String scopedSetting_ManagedElement () {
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
