/*
 * Presents a file cache as a CMM_FileCache managed element built on CMM_ObjectInstrumSupport.
 * Construction resolves the CMM_FileCache interface through loadClass, keeps it in a static field
 * and passes it with the instance ID to the superclass. Every attribute and relation method
 * returns a fixed value: three constant strings for caption, description and element name, false
 * for isShareable, 0 for reinitialize and null for everything else. No map of statistics is built
 * here, so each value is read only through its own getter.
 */
package com.sun.mfwk.examples.instrum.delegation;

import com.sun.cmm.CMM_FileCache;
import com.sun.mfwk.instrum.delegation.CMM_ObjectInstrumSupport;

public class CP_FileCacheDelegate extends CMM_ObjectInstrumSupport implements CMM_FileCache {
    

/**
 * It is null until the first constructor runs, and after that both constructors reuse the loaded
 * interface.
 */
static Class cmmFileCacheClass = null;
    public CP_FileCacheDelegate(java.lang.String instanceID) {
// The interface is loaded inside the super argument because no statement may come before super. A
// load failure propagates from loadClass and stops construction.
super((cmmFileCacheClass == null) ? (cmmFileCacheClass = loadClass("com.sun.cmm.CMM_FileCache")) : cmmFileCacheClass, instanceID);
}
    /**
     * Forwards the three flags to the superclass unchanged, where their meaning is defined.
     */
    public CP_FileCacheDelegate(java.lang.String instanceID, boolean complex, boolean loadInstrumAlways, boolean useInstrum) {
super((cmmFileCacheClass == null) ? (cmmFileCacheClass = loadClass("com.sun.cmm.CMM_FileCache")) : cmmFileCacheClass, instanceID, complex, loadInstrumAlways, useInstrum);
}
    public java.lang.String getCaption() {
return "MEServer.next caption";
}
    
    public java.lang.String getDescription() {
return "MEServer.next description";
}
    
    public java.lang.String getElementName() {
return "MEServer.next elementName";
}
    
    public java.lang.String[] component_ManagedElement(boolean createIfAbsent) throws UnsupportedOperationException, javax.management.InvalidAttributeValueException {
return null;
}
    
    /**
     * Single-valued relations like this one return a null String, and multi-valued ones return a
     * null array. Callers need a null check in either case.
     */
    public java.lang.String computerSystemResource_ComputerSystem() throws UnsupportedOperationException {
return null;
}
    
    public java.lang.String[] dependency_ManagedElement(boolean createIfAbsent) throws UnsupportedOperationException, javax.management.InvalidAttributeValueException {
return null;
}
    
    public java.lang.String[] elementCapabilities_Capabilities() throws UnsupportedOperationException {
return null;
}
    
    public java.lang.String[] elementSettingData_SettingData(boolean createIfAbsent, boolean createIfRequiredDefaultSetting) throws UnsupportedOperationException, javax.management.InvalidAttributeValueException {
return null;
}
    
    public java.lang.String[] elementStatisticalData_StatisticalData() throws UnsupportedOperationException {
return null;
}
    
    public com.sun.cmm.AspectInUse getAspectInUse() {
return null;
}
    
    public com.sun.cmm.ByReference getByReference() {
return null;
}
    
    public javax.management.openmbean.CompositeData getElementCapabilities() {
return null;
}
    
    public javax.management.openmbean.CompositeData getElementSettingData() {
return null;
}
    
    /**
     * Like the no-argument overload it returns null. Both flags are ignored, and
     * InvalidAttributeValueException is never thrown by this body.
     */
    public javax.management.openmbean.CompositeData getElementSettingData(boolean createIfAbsent, boolean createIfRequiredDefaultSetting) throws javax.management.InvalidAttributeValueException {
return null;
}
    
    public javax.management.openmbean.CompositeData getElementStateData() {
return null;
}
    
    public javax.management.openmbean.CompositeData getElementStatisticalData() {
return null;
}
    
    public com.sun.cmm.cim.EnabledDefault getEnabledDefault() {
return null;
}
    
    public com.sun.cmm.cim.EnabledState getEnabledState() {
return null;
}
    
    public com.sun.cmm.cim.ImplementationInfo getImplementationInfo() {
return null;
}
    
    public java.util.Date getInstallDate() {
return null;
}
    
    public com.sun.cmm.IsAspect getIsAspect() {
return null;
}
    
    public java.util.Date getLastUpdateTime() {
return null;
}
    
    /**
     * Set-valued status attributes return null, not an empty set, so callers must test for null
     * before iterating.
     */
    public java.util.Set getOperationalStatus() {
return null;
}
    
    public java.util.Date getOperationalStatusLastChange() {
return null;
}
    
    public java.lang.String getOtherEnabledState() {
return null;
}
    
    public com.sun.cmm.cim.RequestedState getRequestedState() {
return null;
}
    
    public com.sun.cmm.ResourceType getResourceType() {
return null;
}
    
    public java.util.Date getStartTime() {
return null;
}
    
    public java.util.Set getStatusDescriptions() {
return null;
}
    
    public java.lang.String getSystemCreationClassName() {
return null;
}
    
    public java.lang.String getSystemName() {
return null;
}
    
    public java.util.Date getTimeOfLastStateChange() {
return null;
}
    
    public javax.management.openmbean.CompositeData getUseOfLog() {
return null;
}
    
    public java.lang.String[] hostedDependency_ManagedElement(boolean createIfAbsent) throws UnsupportedOperationException, javax.management.InvalidAttributeValueException {
return null;
}
    
    public boolean isShareable() {
return false;
}
    
    public java.lang.String j2eeResourceOnServer_J2eeServer() throws UnsupportedOperationException {
return null;
}
    
    public java.lang.String[] logicalIdentity_ManagedElement(boolean createIfAbsent) throws UnsupportedOperationException {
return null;
}
    
    public java.lang.String[] memberOfCollection_Collection() throws UnsupportedOperationException {
return null;
}
    
    public java.lang.String[] operationLog_MessageLog() throws UnsupportedOperationException {
return null;
}
    
    public java.lang.String[] orderedMemberOfCollection_Collection() throws UnsupportedOperationException {
return null;
}
    
    /**
     * Holds no state to reload, so later getter calls return the same constants.
     */
    public void refresh() throws UnsupportedOperationException {
}
    
    /**
     * Returns 0 without doing any work and without throwing UnsupportedOperationException.
     */
    public int reinitialize() throws UnsupportedOperationException {
return 0;
}
    
    public java.lang.String resourceOfSystem_System() throws UnsupportedOperationException {
return null;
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
    
    public java.lang.String[] serviceResource_Service() throws UnsupportedOperationException {
return null;
}
    
    public java.lang.String[] systemComponent_System() throws UnsupportedOperationException {
return null;
}
    
    public java.lang.String[] useOfLog_Log() throws UnsupportedOperationException {
return null;
}
    
    public java.lang.String[] useOfMessageLog_MessageLog() throws UnsupportedOperationException {
return null;
}
    
    
    
    /*
     * Helper Methods
     */
    
    /**
     * Fetches the class specified by {@code name}.
     * @param name
     *      Fully qualified name of the class to load.
     * @return
     *      Resulting {@code Class} object.
     */
    static Class loadClass(String name) {
        // Every Throwable leaves through rethrow, so the constructors need no throws clause even
        // though initCause yields a plain Throwable.
        try {
            try {
                return Class.forName(name);
            } catch (ClassNotFoundException ex) {
                // A missing class becomes a NoClassDefFoundError that carries the
                // ClassNotFoundException as its cause.
                throw new NoClassDefFoundError().initCause(ex);
            }
        } catch (Throwable ex) { throw rethrow(ex); }
    }

    /**
     * Rethrows any throwable without declaring it, via an unchecked generic cast.
     * @param x
     *      Exception to re-throw.
     * @param <T>
     *      Used for throwing any {@code checked} exception using generic signature.
     * @return
     *      Never returns, always throws an exception.
     * @throws T
     *      Exception to be rethrown.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        // The erased cast never fails, so x is thrown with its own type. The declared
        // RuntimeException return exists only so callers can write throw rethrow(ex).
        throw (T)x;
    }
}
