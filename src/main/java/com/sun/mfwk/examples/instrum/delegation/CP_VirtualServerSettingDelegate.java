/*
 * Implements the virtual server settings type on the instrumentation superclass. It passes the
 * superclass the settings interface Class, loaded by name once and kept in a static field,
 * together with a base object name. Caption, description and element name are fixed strings, while
 * hosts, interfaces, mode, the association queries and toCompositeData all return null, and
 * refresh does nothing.
 */
package com.sun.mfwk.examples.instrum.delegation;

import javax.management.InvalidAttributeValueException;
import javax.management.openmbean.OpenDataException;

public class CP_VirtualServerSettingDelegate extends com.sun.mfwk.instrum.delegation.CMM_ObjectInstrumSupport implements com.sun.cmm.settings.CMM_VirtualServerSetting {

    /**
     * Shared by all instances; set by the first constructor call through loadClass.
     */
    static Class virtualServerSettingClass;

    public CP_VirtualServerSettingDelegate(String baseObjectName) {	
	// Loads the settings interface only while the cache is null; a missing class ends construction
	// with NoClassDefFoundError.
	super((virtualServerSettingClass==null)?(virtualServerSettingClass = loadClass("com.sun.cmm.settings.CMM_VirtualServerSetting" )):virtualServerSettingClass ,baseObjectName);
    }

    public CP_VirtualServerSettingDelegate(String baseObjectName, boolean isRegistered, boolean isEmittingCreationEvents, boolean isEmittingDeletionEvents) {	
	// Same cached lookup, forwarding the registration and event flags unchanged.
	super((virtualServerSettingClass==null)?(virtualServerSettingClass = loadClass("com.sun.cmm.settings.CMM_VirtualServerSetting" )):virtualServerSettingClass, baseObjectName, isRegistered, isEmittingCreationEvents, isEmittingDeletionEvents);
    }

    public String getCaption() { return "MEServer.next caption";}
    public String getDescription() { return "MEServer.next description";}
    public String getElementName() { return "MEServer.next elementName";}
    public String[] component_ManagedElement(boolean p1) throws UnsupportedOperationException, InvalidAttributeValueException { return null;}
    public String[] dependency_ManagedElement(boolean p1) throws UnsupportedOperationException, InvalidAttributeValueException { return null;}
    public String[] elementCapabilities_Capabilities() throws UnsupportedOperationException { return null;}
    /**
     * Unlike the other association queries, these settings-side ones take no arguments and declare
     * no exceptions; all of them still return null.
     */
    public String[] elementSettingData_ManagedElement(){ return null;}
    public String[] elementSettingData_SettingData(boolean p1,boolean p2) throws UnsupportedOperationException, InvalidAttributeValueException { return null;}
    public String[] elementStatisticalData_StatisticalData() throws UnsupportedOperationException { return null;}
    public String getHosts(){ return null;}
    public String getInterfaces(){ return null;}
    public String getMode(){ return null;}
    public String[] hostedDependency_ManagedElement(boolean p1) throws UnsupportedOperationException, InvalidAttributeValueException { return null;}
    public String[] logicalIdentity_ManagedElement(boolean p1) throws UnsupportedOperationException { return null;}
    public String[] memberOfCollection_Collection() throws UnsupportedOperationException { return null;}
    public String[] orderedMemberOfCollection_Collection() throws UnsupportedOperationException { return null;}
    public void refresh() throws UnsupportedOperationException { return ;}
    public String[] sapAvailableForElement_ServiceAccessPoint() throws UnsupportedOperationException { return null;}
    public String scopedSetting_ManagedElement(){ return null;}
    public String[] scopedSetting_ScopedSettingData() throws UnsupportedOperationException { return null;}
    public String[] serviceAffectsElement_Service() throws UnsupportedOperationException { return null;}
    public String[] serviceAvailableToElement_Service() throws UnsupportedOperationException { return null;}
    /**
     * Returns null instead of open data, so a caller converting these settings must handle a
     * missing CompositeData.
     */
    public javax.management.openmbean.CompositeData toCompositeData() throws UnsupportedOperationException, OpenDataException { return null;}


    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError with the cause kept; every Throwable
     * then leaves through jsyst_rethrow unchanged.
     */
    static Class loadClass(String cName) {
try {
    try {
        return Class.forName(cName);
    } catch (ClassNotFoundException ex) {
        throw(NoClassDefFoundError) new NoClassDefFoundError().initCause(ex); 
    }
} catch (Throwable t){
    throw jsyst_rethrow(t);
}
    }

    /**
     * The erased cast lets any Throwable, checked or not, be thrown as is; the return value is
     * never produced and serves only so callers can write throw before the call.
     */
    private static <T extends Throwable> RuntimeException jsyst_rethrow(Throwable t) 
        throws T {
        throw (T)t;
    }
}
