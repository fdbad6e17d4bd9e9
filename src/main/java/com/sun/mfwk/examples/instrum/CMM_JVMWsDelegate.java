/*
 * Presents a JVM managed element whose accessors return fixed values rather than querying the
 * running JVM: the three VM identity getters return constant strings, isDebugEnabled returns
 * false, refresh does nothing, and every other method returns null. Both constructors pass the
 * CMM_JVM interface class, loaded on the first construction by classForName and cached in the
 * static cmmJvmClass field, to CMM_ObjectInstrumSupport along with the universe string and, in the
 * longer form, three boolean flags. Results depend on neither arguments nor earlier calls, so no
 * call order is required.
 */
package com.sun.mfwk.examples.instrum;

import com.sun.cmm.CMM_JVM;
import com.sun.cmm.cim.EnabledDefault;
import com.sun.cmm.cim.EnabledState;
import com.sun.cmm.cim.RequestedState;
import com.sun.mfwk.instrum.delegation.CMM_ObjectInstrumSupport;

import javax.management.InvalidAttributeValueException;
import javax.management.openmbean.CompositeData;

/**
 * Extends the shared instrumentation support, which receives the interface class from the
 * constructors, and implements the JVM managed-element contract directly.
 */
public class CMM_JVMWsDelegate extends CMM_ObjectInstrumSupport implements CMM_JVM {

    /**
     * The conditional assignment caches the CMM_JVM class in cmmJvmClass on first use, so later
     * constructions skip Class.forName; a missing interface class makes construction fail with
     * NoClassDefFoundError.
     */
    public CMM_JVMWsDelegate(String universe) {
        super(cmmJvmClass == null ? (cmmJvmClass = classForName("com.sun.cmm.CMM_JVM")) : cmmJvmClass, universe);
    }

    /**
     * The three flags go to the superclass unchanged and are not kept by this class.
     */
    public CMM_JVMWsDelegate(String universe, boolean instGetIds, boolean instReg, boolean instMbs) {
        super(cmmJvmClass == null ? (cmmJvmClass = classForName("com.sun.cmm.CMM_JVM")) : cmmJvmClass, universe, instGetIds, instReg, instMbs);
    }

    public final java.util.Date getStartTime() {
        return null;
    }

    public final java.util.Date getLastUpdateTime() {
        return null;
    }

    public final CompositeData getElementStateData() {
        return null;
    }

    public final CompositeData getElementCapabilities() {
        return null;
    }

    public final CompositeData getElementStatisticalData() {
        return null;
    }

    /**
     * Both flags are ignored and the declared exception is never thrown; the result matches the
     * no-argument overload, null in both cases.
     */
    public final CompositeData getElementSettingData(boolean _instAll, boolean _instLimit) throws InvalidAttributeValueException {
        return null;
    }

    public final CompositeData getElementSettingData() {
        return null;
    }

    public final CompositeData getUseOfLog() {
        return null;
    }

    public final java.util.Date getOperationalStatusLastChange() {
        return null;
    }

    /**
     * Does nothing, since no state is held here; getters return the same values before and after
     * it.
     */
    public final void refresh() throws UnsupportedOperationException {
    }

    public final java.lang.String getNode() {
        return null;
    }

    public final java.lang.String getJavaVersion() {
        return null;
    }

    public final java.lang.String getJavaVendor() {
        return null;
    }

    public final String[] j2eeServerUsesJVM_J2eeServer() throws UnsupportedOperationException {
        return null;
    }

    public final String[] j2eeModuleUsesJVM_J2eeModule() throws UnsupportedOperationException {
        return null;
    }

    public final java.lang.String getDescription() {
        return null;
    }

    public final java.lang.String getCaption() {
        return null;
    }

    public final java.lang.String getElementName() {
        return null;
    }

    /**
     * The flag is ignored, and this and each association query below return null rather than an
     * empty array, so callers must check for null before iterating.
     */
    public final String[] component_ManagedElement(boolean _instAll) throws UnsupportedOperationException, InvalidAttributeValueException {
        return null;
    }

    public final String[] dependency_ManagedElement(boolean _instAll) throws UnsupportedOperationException, InvalidAttributeValueException {
        return null;
    }

    public final String[] hostedDependency_ManagedElement(boolean _instAll) throws UnsupportedOperationException, InvalidAttributeValueException {
        return null;
    }

    public final String[] elementCapabilities_Capabilities() throws UnsupportedOperationException {
        return null;
    }

    public final String[] elementStatisticalData_StatisticalData() throws UnsupportedOperationException {
        return null;
    }

    public final String[] elementSettingData_SettingData(boolean _instAll, boolean _instLimit) throws UnsupportedOperationException, InvalidAttributeValueException {
        return null;
    }

    public final String[] scopedSetting_ScopedSettingData() throws UnsupportedOperationException {
        return null;
    }

    public final String[] logicalIdentity_ManagedElement(boolean _instAll) throws UnsupportedOperationException {
        return null;
    }

    public final String[] serviceAffectsElement_Service() throws UnsupportedOperationException {
        return null;
    }

    public final String[] serviceAvailableToElement_Service() throws UnsupportedOperationException {
        return null;
    }

    public final String[] sapAvailableForElement_ServiceAccessPoint() throws UnsupportedOperationException {
        return null;
    }

    public final String[] memberOfCollection_Collection() throws UnsupportedOperationException {
        return null;
    }

    public final String[] orderedMemberOfCollection_Collection() throws UnsupportedOperationException {
        return null;
    }

    public final String[] operationLog_MessageLog() throws UnsupportedOperationException {
        return null;
    }

    /**
     * Returns null rather than an EnabledState constant, so a caller that switches on the result
     * gets a NullPointerException unless it checks first; the same holds for getRequestedState and
     * getEnabledDefault.
     */
    public final EnabledState getEnabledState() {
        return null;
    }

    public final java.lang.String getOtherEnabledState() {
        return null;
    }

    public final RequestedState getRequestedState() {
        return null;
    }

    public final EnabledDefault getEnabledDefault() {
        return null;
    }

    public final java.util.Date getTimeOfLastStateChange() {
        return null;
    }

    public final java.util.Date getInstallDate() {
        return null;
    }

    /**
     * Returns null, not an empty set, so iterating the operational status without a null check
     * throws NullPointerException; getStatusDescriptions behaves the same.
     */
    public final java.util.Set getOperationalStatus() {
        return null;
    }

    public final java.util.Set getStatusDescriptions() {
        return null;
    }

    public final String[] systemComponent_System() throws UnsupportedOperationException {
        return null;
    }

    public final String[] useOfLog_Log() throws UnsupportedOperationException {
        return null;
    }

    public final String[] useOfMessageLog_MessageLog() throws UnsupportedOperationException {
        return null;
    }

    public final java.lang.String getOSCreationClassName() {
        return null;
    }

    public final java.lang.String getOSName() {
        return null;
    }

    public final java.lang.String getOSArch() {
        return null;
    }

    public final java.lang.String getOSVersion() {
        return null;
    }

    public final java.lang.String getJavaVendorURL() {
        return null;
    }

    /**
     * Returns a constant name, the same on every call, regardless of the JVM actually running.
     */
    public final java.lang.String getVmName() {
        return "SuckSystemsVm";
    }

    public final java.lang.String getVmVendor() {
        return "Sun SuckSystems";
    }

    /**
     * The version comes back as a fixed string, so callers that compare versions must parse it
     * themselves.
     */
    public final java.lang.String getVmVersion() {
        return "3.2";
    }

    public final java.lang.String getSpecName() {
        return null;
    }

    public final java.lang.String getSpecVendor() {
        return null;
    }

    public final java.lang.String getSpecVersion() {
        return null;
    }

    public final java.lang.String getVmSpecName() {
        return null;
    }

    public final java.lang.String getVmSpecVendor() {
        return null;
    }

    public final java.lang.String getVmSpecVersion() {
        return null;
    }

    public final java.lang.String getBytecodePreprocessors() {
        return null;
    }

    /**
     * Always false, so getDebugOptions returning null is consistent with debugging reported as
     * off.
     */
    public final boolean isDebugEnabled() {
        return false;
    }

    public final java.lang.String getDebugOptions() {
        return null;
    }

    public final java.lang.String getJavacOptions() {
        return null;
    }

    public final java.lang.String getRmicOptions() {
        return null;
    }

    /**
     * Returns a single name rather than an array, unlike the other association queries, and that
     * value is null here.
     */
    public final String osJVM_OperatingSystem() throws UnsupportedOperationException {
        return null;
    }

    public final String[] serviceUsesJVM_Service() throws UnsupportedOperationException {
        return null;
    }

    // Loads the named class, reporting a missing class as NoClassDefFoundError.
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // initCause keeps the ClassNotFoundException as the cause, so the missing class name
            // remains available from the thrown error.
            NoClassDefFoundError error = new NoClassDefFoundError();
            error.initCause(e);
            throw error;
        }
    }

    // Lazily cached interface class passed to the superclass.
    static Class cmmJvmClass;

}
