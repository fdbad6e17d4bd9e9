/*
 * Exposes a DNS cache as a managed element through the CMM_DnsCache interface, built on
 * CMM_ObjectInstrumSupport. Both constructors hand the support class the interface Class object,
 * looked up by name on first use and then cached in a static field. Every getter and association
 * method returns a constant: fixed text for caption, description and element name, false for
 * isShareable, 0 for reinitialize and null elsewhere. Unlike the connection-queue delegate, it
 * offers no statistics map.
 */
package com.sun.mfwk.examples.instrum.delegation;

import com.sun.cmm.AspectInUse;
import com.sun.cmm.ByReference;
import com.sun.cmm.CMM_DnsCache;
import com.sun.cmm.IsAspect;
import com.sun.cmm.ResourceType;
import com.sun.cmm.cim.EnabledDefault;
import com.sun.cmm.cim.EnabledState;
import com.sun.cmm.cim.ImplementationInfo;
import com.sun.cmm.cim.RequestedState;
import com.sun.mfwk.instrum.delegation.CMM_ObjectInstrumSupport;

import java.util.Date;
import java.util.Set;

import javax.management.InvalidAttributeValueException;
import javax.management.openmbean.CompositeData;

public class CP_DnsCacheDelegate extends CMM_ObjectInstrumSupport
        implements CMM_DnsCache {
    // Lazily resolved interface class passed to the instrumentation support
    static Class dnsCacheClass;

    public CP_DnsCacheDelegate(String instanceName) {
        // The interface class is resolved through classForName only while the static cache is null
        // and is stored in the same expression, because no statement may run before super().
        super(CP_DnsCacheDelegate.dnsCacheClass != null ? CP_DnsCacheDelegate.dnsCacheClass : (CP_DnsCacheDelegate.dnsCacheClass = CP_DnsCacheDelegate.classForName("com.sun.cmm.CMM_DnsCache")), instanceName);
    }

    public CP_DnsCacheDelegate(String instanceName, boolean autoSerial, boolean autoSetter, boolean autoStatistics) {
        // Uses the same cached lookup; the three boolean flags go unchanged to the support class,
        // which decides what they enable.
        super(CP_DnsCacheDelegate.dnsCacheClass != null ? CP_DnsCacheDelegate.dnsCacheClass : (CP_DnsCacheDelegate.dnsCacheClass = CP_DnsCacheDelegate.classForName("com.sun.cmm.CMM_DnsCache")), instanceName, autoSerial, autoSetter, autoStatistics);
    }

    /**
     * Caption, description and element name are fixed strings, the same for every instance
     * regardless of instanceName.
     */
    public String getCaption() {
        return "MEServer.next caption";
    }

    public String getDescription() {
        return "MEServer.next description";
    }

    public String getElementName() {
        return "MEServer.next elementName";
    }

    /**
     * Association methods here ignore their flags and return null rather than an empty array, so
     * callers must check for null before iterating.
     */
    public String[] component_ManagedElement(final boolean byDelegate) throws UnsupportedOperationException, InvalidAttributeValueException {
        return null;
    }

    public String computerSystemResource_ComputerSystem() throws UnsupportedOperationException {
        return null;
    }

    public String[] dependency_ManagedElement(final boolean byDelegate) throws UnsupportedOperationException, InvalidAttributeValueException {
        return null;
    }

    public String[] elementCapabilities_Capabilities() throws UnsupportedOperationException {
        return null;
    }

    public String[] elementSettingData_SettingData(final boolean byDelegate, final boolean byDelegator) throws UnsupportedOperationException, InvalidAttributeValueException {
        return null;
    }

    public String[] elementStatisticalData_StatisticalData() throws UnsupportedOperationException {
        return null;
    }

    /**
     * Enumerated, date and CompositeData attributes from here on all report null, so code reading
     * them must handle a missing value.
     */
    public AspectInUse getAspectInUse() {
        return null;
    }

    public ByReference getByReference() {
        return null;
    }

    public CompositeData getElementCapabilities() {
        return null;
    }

    public CompositeData getElementSettingData() {
        return null;
    }

    /**
     * Gives the same null as the no-argument overload; neither flag is read, so no
     * InvalidAttributeValueException is thrown here.
     */
    public CompositeData getElementSettingData(final boolean byDelegate, final boolean byDelegator) throws InvalidAttributeValueException {
        return null;
    }

    public CompositeData getElementStateData() {
        return null;
    }

    public CompositeData getElementStatisticalData() {
        return null;
    }

    public EnabledDefault getEnabledDefault() {
        return null;
    }

    public EnabledState getEnabledState() {
        return null;
    }

    public ImplementationInfo getImplementationInfo() {
        return null;
    }

    public Date getInstallDate() {
        return null;
    }

    public IsAspect getIsAspect() {
        return null;
    }

    public Date getLastUpdateTime() {
        return null;
    }

    /**
     * Returns null instead of an empty Set, so iterating the result without a check throws
     * NullPointerException.
     */
    public Set getOperationalStatus() {
        return null;
    }

    public Date getOperationalStatusLastChange() {
        return null;
    }

    public String getOtherEnabledState() {
        return null;
    }

    public RequestedState getRequestedState() {
        return null;
    }

    public ResourceType getResourceType() {
        return null;
    }

    public Date getStartTime() {
        return null;
    }

    public Set getStatusDescriptions() {
        return null;
    }

    public String getSystemCreationClassName() {
        return null;
    }

    public String getSystemName() {
        return null;
    }

    public Date getTimeOfLastStateChange() {
        return null;
    }

    public CompositeData getUseOfLog() {
        return null;
    }

    public String[] hostedDependency_ManagedElement(final boolean byDelegate) throws UnsupportedOperationException, InvalidAttributeValueException {
        return null;
    }

    /**
     * Always reports the cache as not shareable.
     */
    public boolean isShareable() {
        return false;
    }

    public String j2eeResourceOnServer_J2eeServer() throws UnsupportedOperationException {
        return null;
    }

    public String[] logicalIdentity_ManagedElement(final boolean byDelegator) throws UnsupportedOperationException {
        return null;
    }

    public String[] memberOfCollection_Collection() throws UnsupportedOperationException {
        return null;
    }

    public String[] operationLog_MessageLog() throws UnsupportedOperationException {
        return null;
    }

    public String[] orderedMemberOfCollection_Collection() throws UnsupportedOperationException {
        return null;
    }

    /**
     * Does nothing, because no value is computed or stored that a refresh could reload.
     */
    public void refresh() throws UnsupportedOperationException {
    }

    /**
     * Returns 0 without touching any state, so repeated calls all report the same result.
     */
    public int reinitialize() throws UnsupportedOperationException {
        return 0;
    }

    public String resourceOfSystem_System() throws UnsupportedOperationException {
        return null;
    }

    public String[] sapAvailableForElement_ServiceAccessPoint() throws UnsupportedOperationException {
        return null;
    }

    public String[] scopedSetting_ScopedSettingData() throws UnsupportedOperationException {
        return null;
    }

    public String[] serviceAffectsElement_Service() throws UnsupportedOperationException {
        return null;
    }

    public String[] serviceAvailableToElement_Service() throws UnsupportedOperationException {
        return null;
    }

    public String[] serviceResource_Service() throws UnsupportedOperationException {
        return null;
    }

    public String[] systemComponent_System() throws UnsupportedOperationException {
        return null;
    }

    public String[] useOfLog_Log() throws UnsupportedOperationException {
        return null;
    }

    public String[] useOfMessageLog_MessageLog() throws UnsupportedOperationException {
        return null;
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, keeping the cause, so
     * the lookup can run inside a constructor's super(...) argument, which cannot throw checked
     * exceptions.
     */
    static Class classForName(final String className) {
        try {
            return Class.forName(className);
        } catch (final ClassNotFoundException cause) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cause);
        }
    }
}
