/*
 * Implements the virtual server managed-object type by giving the instrumentation superclass the
 * interface Class and a base object name; the Class is loaded by name once and cached statically.
 * Caption, description and element name return fixed strings. Every other query returns null,
 * including the CompositeData, Set and Date getters, and refresh does nothing. Class loading
 * failures propagate out of the constructors as errors, by way of loadClass below.
 */
package com.sun.mfwk.examples.instrum.delegation;

import javax.management.InvalidAttributeValueException;

public class CP_VirtualServerDelegate extends com.sun.mfwk.instrum.delegation.CMM_ObjectInstrumSupport implements com.sun.cmm.CMM_VirtualServer {

    /**
     * Null until the first constructor call; both constructors fill it through loadClass and reuse
     * it afterwards.
     */
    static Class virtualServerClass;

    public CP_VirtualServerDelegate(String baseObjectName) {	
	// The assignment inside the conditional caches the loaded Class, so Class.forName runs only
	// while the field is null.
	super((virtualServerClass==null)?(virtualServerClass = loadClass("com.sun.cmm.CMM_VirtualServer" )):virtualServerClass ,baseObjectName);
    }

    public CP_VirtualServerDelegate(String baseObjectName, boolean isRegistered, boolean isEmittingCreationEvents, boolean isEmittingDeletionEvents) {	
	// Same lookup, with the registration flag and the creation and deletion event flags forwarded
	// unchanged.
	super((virtualServerClass==null)?(virtualServerClass = loadClass("com.sun.cmm.CMM_VirtualServer" )):virtualServerClass, baseObjectName, isRegistered, isEmittingCreationEvents, isEmittingDeletionEvents);
    }

    public String getCaption() { return "MEServer.next caption";}
    public String getDescription() { return "MEServer.next description";}
    public String getElementName() { return "MEServer.next elementName";}
    public String applicationSystemLogicalComponent_ApplicationSystem() throws UnsupportedOperationException { return null;}
    public String[] component_ManagedElement(boolean p1) throws UnsupportedOperationException, InvalidAttributeValueException { return null;}
    public String[] dependency_ManagedElement(boolean p1) throws UnsupportedOperationException, InvalidAttributeValueException { return null;}
    public String[] elementCapabilities_Capabilities() throws UnsupportedOperationException { return null;}
    public String[] elementSettingData_SettingData(boolean p1,boolean p2) throws UnsupportedOperationException, InvalidAttributeValueException { return null;}
    public String[] elementStatisticalData_StatisticalData() throws UnsupportedOperationException { return null;}
    public javax.management.openmbean.CompositeData getElementCapabilities(){ return null;}
    public javax.management.openmbean.CompositeData getElementSettingData(){ return null;}
    /**
     * This overload ignores both flags and returns null, like the no-argument form; the declared
     * exception is never thrown.
     */
    public javax.management.openmbean.CompositeData getElementSettingData(boolean p1,boolean p2) throws InvalidAttributeValueException { return null;}
    public javax.management.openmbean.CompositeData getElementStateData(){ return null;}
    public javax.management.openmbean.CompositeData getElementStatisticalData(){ return null;}
    public com.sun.cmm.cim.EnabledDefault getEnabledDefault(){ return null;}
    public com.sun.cmm.cim.EnabledState getEnabledState(){ return null;}
    public String getID(){ return null;}
    public java.util.Date getInstallDate(){ return null;}
    public java.util.Date getLastUpdateTime(){ return null;}
    /**
     * Set-valued status getters return null rather than an empty set, so callers iterating them
     * must check for null first.
     */
    public java.util.Set getOperationalStatus(){ return null;}
    public java.util.Date getOperationalStatusLastChange(){ return null;}
    public String getOtherEnabledState(){ return null;}
    public com.sun.cmm.cim.RequestedState getRequestedState(){ return null;}
    public java.util.Date getStartTime(){ return null;}
    public java.util.Set getStatusDescriptions(){ return null;}
    public String getSystemCreationClassName(){ return null;}
    public String getSystemName(){ return null;}
    public java.util.Date getTimeOfLastStateChange(){ return null;}
    public javax.management.openmbean.CompositeData getUseOfLog(){ return null;}
    public String[] hostedDependency_ManagedElement(boolean p1) throws UnsupportedOperationException, InvalidAttributeValueException { return null;}
    public String[] logicalIdentity_ManagedElement(boolean p1) throws UnsupportedOperationException { return null;}
    public String[] memberOfCollection_Collection() throws UnsupportedOperationException { return null;}
    public String[] operationLog_MessageLog() throws UnsupportedOperationException { return null;}
    public String[] orderedMemberOfCollection_Collection() throws UnsupportedOperationException { return null;}
    /**
     * No-op: nothing is cached or recomputed.
     */
    public void refresh() throws UnsupportedOperationException { return ;}
    public String[] sapAvailableForElement_ServiceAccessPoint() throws UnsupportedOperationException { return null;}
    public String[] scopedSetting_ScopedSettingData() throws UnsupportedOperationException { return null;}
    public String[] serviceAffectsElement_Service() throws UnsupportedOperationException { return null;}
    public String[] serviceAvailableToElement_Service() throws UnsupportedOperationException { return null;}
    public String[] serviceLogicalComponent_Service() throws UnsupportedOperationException { return null;}
    public String[] systemComponent_System() throws UnsupportedOperationException { return null;}
    public String[] useOfLog_Log() throws UnsupportedOperationException { return null;}
    public String[] useOfMessageLog_MessageLog() throws UnsupportedOperationException { return null;}


    /**
     * Class.forName lookup; a ClassNotFoundException is rethrown as NoClassDefFoundError with the
     * original as its cause, and the outer catch passes every Throwable through jsyst_rethrow
     * unchanged.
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
     * Rethrows t without wrapping: the cast to T is erased, so checked throwables escape
     * undeclared. The RuntimeException return type exists only so callers can write throw before
     * the call.
     */
    private static <T extends Throwable> RuntimeException jsyst_rethrow(Throwable t) 
        throws T {
        throw (T)t;
    }
}
