package com.sun.mfwk.examples.instrum.delegation;

import com.sun.cmm.AspectInUse;
import com.sun.cmm.ByReference;
import com.sun.cmm.CMM_ConnectionQueue;
import com.sun.cmm.IsAspect;
import com.sun.cmm.ResourceType;
import com.sun.cmm.cim.EnabledDefault;
import com.sun.cmm.cim.EnabledState;
import com.sun.cmm.cim.ImplementationInfo;
import com.sun.cmm.cim.RequestedState;
import com.sun.mfwk.instrum.delegation.CMM_ObjectInstrumSupport;

import java.util.Date;
import java.util.Set;

import javax.management.openmbean.CompositeData;

/**
 * CMM_ConnectionQueue delegate.
 */
public class CP_ConnectionQueueDelegate extends CMM_ObjectInstrumSupport implements CMM_ConnectionQueue {

    /** Creates a new instance of CP_ConnectionQueueDelegate */
    public CP_ConnectionQueueDelegate(java.lang.String instanceID) {
        super(queueClass != null ? queueClass : (queueClass = loadClass("com.sun.cmm.CMM_ConnectionQueue")), instanceID);
    }

    public CP_ConnectionQueueDelegate(java.lang.String instanceID, boolean configuration, boolean statistics, boolean operations) {
        super(queueClass != null ? queueClass : (queueClass = loadClass("com.sun.cmm.CMM_ConnectionQueue")), instanceID, configuration, statistics, operations);
    }

    /**
     * Returns a brief description of this instance.
     */
    @Override
    public java.lang.String getCaption() {
        return "MEServer.next caption";
    }

    /**
     * Returns a description of this instance.
     */
    @Override
    public java.lang.String getDescription() {
        return "MEServer.next description";
    }

    /**
     * Returns a user-friendly name of this instance.
     */
    @Override
    public java.lang.String getElementName() {
        return "MEServer.next elementName";
    }

    /**
     * Returns a
     * <code>CMM_ManagedElement[]</code>
     * instance relative to the target <code>component</code> classifier object.
     * @param reverse if <code>true</code>, the association is browsed backwards. Default is <code>false</code>.
     * @return a String[] instance.
     * @throws java.lang.UnsupportedOperationException if <code>component</code> property is not defined.
     * @throws javax.management.InvalidAttributeValueException if the <code>reverse</code> argument is invalid for this <code>component</code> property. Lower bound is 1.
     */
    @Override
    public String[] component_ManagedElement(boolean reverse) throws java.lang.UnsupportedOperationException, javax.management.InvalidAttributeValueException {
        return null;
    }

    /**
     * Returns a
     * <code>CMM_ComputerSystemResource</code>
     * instance relative to the target <code>computerSystemResource</code> classifier object.
     * @return a String instance.
     * @throws java.lang.UnsupportedOperationException if <code>computerSystemResource</code> property is not defined.
     */
    @Override
    public String computerSystemResource_ComputerSystem() throws java.lang.UnsupportedOperationException {
        return null;
    }

    /**
     * Returns a
     * <code>CMM_ManagedElement[]</code>
     * instance relative to the target <code>dependency</code> classifier object.
     * @param reverse if <code>true</code>, the association is browsed backwards. Default is <code>false</code>.
     * @return a String[] instance.
     * @throws java.lang.UnsupportedOperationException if <code>dependency</code> property is not defined.
     * @throws javax.management.InvalidAttributeValueException if the <code>reverse</code> argument is invalid for this <code>dependency</code> property. Lower bound is 1.
     */
    @Override
    public String[] dependency_ManagedElement(boolean reverse) throws java.lang.UnsupportedOperationException, javax.management.InvalidAttributeValueException {
        return null;
    }

    /**
     * Returns a
     * <code>javax.management.j2ee.statistics.Stats[]</code>
     * instance relative to the target <code>elementCapabilities</code> classifier object.
     * @return a String[] instance.
     * @throws java.lang.UnsupportedOperationException if <code>elementCapabilities</code> property is not defined.
     */
    @Override
    public String[] elementCapabilities_Capabilities() throws java.lang.UnsupportedOperationException {
        return null;
    }

    /**
     * Returns a
     * <code>CMM_ConfigurationData[]</code>
     * instance relative to the target <code>elementSettingData</code> classifier object.
     * @param all if <code>true</code>, all objects related to this CMM_ConnectionQueue are returned. Otherwise, only one instance is returned.
     * @param ie indicates whether only configuration data that are explicitly associated to this CMM_ConnectionQueue should be returned (value set to <code>false</code>), or if implicitly associated configuration data should also be returned (value set to <code>true</code>). Default value is <code>false</code>
     * @return a String[] instance.
     * @throws java.lang.UnsupportedOperationException if <code>elementSettingData</code> property is not defined.
     * @throws javax.management.InvalidAttributeValueException if the <code>all</code> argument is invalid for this <code>elementSettingData</code> property. Lower bound is 1 if <code>all</code> is <code>false</code>.
     */
    @Override
    public String[] elementSettingData_SettingData(boolean all, boolean ie) throws java.lang.UnsupportedOperationException, javax.management.InvalidAttributeValueException {
        return null;
    }

    /**
     * Returns a
     * <code>CMM_ConnectionQueueStats[]</code>
     * instance relative to the target <code>elementStatisticalData</code> classifier object.
     * @return a String[] instance.
     * @throws java.lang.UnsupportedOperationException if <code>elementStatisticalData</code> property is not defined.
     */
    @Override
    public String[] elementStatisticalData_StatisticalData() throws java.lang.UnsupportedOperationException {
        return null;
    }

    /**
     * An aspect is a view in the way a Managed Element is used within other Managed Elements. For example, an Interface could be used as a module or as a JarFile. This attribute describes the aspect a Managed Element is relative to a particular Service.
     */
    @Override
    public AspectInUse getAspectInUse() {
        return null;
    }

    /**
     * Unambiguous reference to an instance of a Managed Element.
     */
    @Override
    public ByReference getByReference() {
        return null;
    }

    /**
     * Represent the entire relationship instance. This attribute is used by the class browser to propose relationship values for this particular Managed Element.
     */
    @Override
    public CompositeData getElementCapabilities() {
        return null;
    }

    /**
     * Represent the entire relationship instance. This attribute is used by the class browser to propose relationship values for this particular Managed Element.
     */
    @Override
    public CompositeData getElementSettingData() {
        return null;
    }

    /**
     * Represent the entire relationship instance. This attribute is used by the class browser to propose relationship values for this particular Managed Element.
     */
    @Override
    public CompositeData getElementSettingData(boolean returnAll, boolean returnExplicitlyAssociated) throws javax.management.InvalidAttributeValueException {
        return null;
    }

    /**
     * Represent the entire relationship instance. This attribute is used by the class browser to propose relationship values for this particular Managed Element.
     */
    @Override
    public CompositeData getElementStateData() {
        return null;
    }

    /**
     * Represent the entire relationship instance. This attribute is used by the class browser to propose relationship values for this particular Managed Element.
     */
    @Override
    public CompositeData getElementStatisticalData() {
        return null;
    }

    /**
     * EnabledDefault is an integer enumeration indicating an administrator's default or startup configuration for the Enabled State of  an element. By default, the element is disabled (value=3).
     */
    @Override
    public EnabledDefault getEnabledDefault() {
        return null;
    }

    /**
     * An enumerated integer indicating the operational and administrative states. Different from Operational Status, the Enabled State does not include the stopping or starting transitions. However, it does include detailed states along with deferred state transitions (value=6) and unknown (value=0). Additional detail can be specified using the OtherEnabledState attribute.
     */
    @Override
    public EnabledState getEnabledState() {
        return null;
    }

    /**
     * implementation information for a physical Managed Element.
     */
    @Override
    public ImplementationInfo getImplementationInfo() {
        return null;
    }

    /**
     * The install date of the Managed Element.
     */
    @Override
    public Date getInstallDate() {
        return null;
    }

    /**
     * Specifies if the ByReference field identifies a ManagedElement object and is an aspect of the ManagedElement.
     */
    @Override
    public IsAspect getIsAspect() {
        return null;
    }

    /**
     * Indicates the time at which the Instance's state was last updated in the ManagedElement repository.
     */
    @Override
    public Date getLastUpdateTime() {
        return null;
    }

    /**
     * Indicates the current statuses of the element. Various operational statuses are defined. Many of the enumeration's values are self-explanatory. In addition, some are defined in that their English meaning does not really apply to manageable entities. For these values, describe the differences, including the probable cause (#4: Error) and suggested actions (#5: Non-Recoverable Error). With regard to #15: Starting, #16: Stopping and #17: Stopped, it is expected that the actual state of the element (as determined from the basic CMM_InstrumentedObject attributes) will have more detailed information about this transition. Finally, there is #18: In Service (value=18). This value indicates that the element is being configured, maintained, cleaned, or otherwise administered.
     */
    @Override
    public Set getOperationalStatus() {
        return null;
    }

    /**
     * Time of the last state change.
     */
    @Override
    public Date getOperationalStatusLastChange() {
        return null;
    }

    /**
     * If the Enabled State property is set to “Other” (value=1), then this string describes the other state.
     */
    @Override
    public String getOtherEnabledState() {
        return null;
    }

    /**
     * RequestedState is an integer enumeration that indicates the last requested or desired state for the element, irrespective of the mechanism through which it was requested. The actual state of the element is represented by EnabledState. This property is provided to compare the last requested and current enabled or disabled states.
     */
    @Override
    public RequestedState getRequestedState() {
        return null;
    }

    /**
     * The resource type of the Managed Element.
     */
    @Override
    public ResourceType getResourceType() {
        return null;
    }

    /**
     * The start time of the Managed Element.
     */
    @Override
    public Date getStartTime() {
        return null;
    }

    /**
     * Strings describing the various statuses of the element.
     */
    @Override
    public Set getStatusDescriptions() {
        return null;
    }

    /**
     * The class name of the system that has this resource.
     */
    @Override
    public String getSystemCreationClassName() {
        return null;
    }

    /**
     * The name of the system that has this resource.
     */
    @Override
    public String getSystemName() {
        return null;
    }

    /**
     * The last time of the state change of the Managed Element.
     */
    @Override
    public Date getTimeOfLastStateChange() {
        return null;
    }

    /**
     * Represent the entire relationship instance. This attribute is used by the class browser to propose relationship values for this particular Managed Element.
     */
    @Override
    public CompositeData getUseOfLog() {
        return null;
    }

    /**
     * Returns a
     * <code>CMM_ManagedElement[]</code>
     * instance relative to the target <code>hostedDependency</code> classifier object.
     * @param reverse if <code>true</code>, the association is browsed backwards. Default is <code>false</code>.
     * @return a String[] instance.
     * @throws java.lang.UnsupportedOperationException if <code>hostedDependency</code> property is not defined.
     * @throws javax.management.InvalidAttributeValueException if the <code>reverse</code> argument is invalid for this <code>hostedDependency</code> property. Lower bound is 1.
     */
    @Override
    public String[] hostedDependency_ManagedElement(boolean reverse) throws java.lang.UnsupportedOperationException, javax.management.InvalidAttributeValueException {
        return null;
    }

    /**
     * Indicates whether this resource is shareable.
     */
    @Override
    public boolean isShareable() {
        return false;
    }

    /**
     * Returns a
     * <code>CMM_J2eeServer</code>
     * instance relative to the target <code>j2eeResourceOnServer</code> classifier object.
     * @return a String instance.
     * @throws java.lang.UnsupportedOperationException if <code>j2eeResourceOnServer</code> property is not defined.
     */
    @Override
    public String j2eeResourceOnServer_J2eeServer() throws java.lang.UnsupportedOperationException {
        return null;
    }

    /**
     * Returns a
     * <code>CMM_ManagedElement[]</code>
     * instance relative to the target <code>logicalIdentity</code> classifier object.
     * @param all if <code>true</code>, all objects related to this CMM_ConnectionQueue are returned. Otherwise, only one instance is returned.
     * @return a String[] instance.
     * @throws java.lang.UnsupportedOperationException if <code>logicalIdentity</code> property is not defined.
     */
    @Override
    public String[] logicalIdentity_ManagedElement(boolean all) throws java.lang.UnsupportedOperationException {
        return null;
    }

    /**
     * Returns a
     * <code>CMM_Collection[]</code>
     * instance relative to the target <code>memberOfCollection</code> classifier object.
     * @return a String[] instance.
     * @throws java.lang.UnsupportedOperationException if <code>memberOfCollection</code> property is not defined.
     */
    @Override
    public String[] memberOfCollection_Collection() throws java.lang.UnsupportedOperationException {
        return null;
    }

    /**
     * Returns a
     * <code>CMM_MessageLog[]</code>
     * instance relative to the target <code>operationLog</code> classifier object.
     * @return a String[] instance.
     * @throws java.lang.UnsupportedOperationException if <code>operationLog</code> property is not defined.
     */
    @Override
    public String[] operationLog_MessageLog() throws java.lang.UnsupportedOperationException {
        return null;
    }

    /**
     * Returns a
     * <code>CMM_Collection[]</code>
     * instance relative to the target <code>orderedMemberOfCollection</code> classifier object.
     * @return a String[] instance.
     * @throws java.lang.UnsupportedOperationException if <code>orderedMemberOfCollection</code> property is not defined.
     */
    @Override
    public String[] orderedMemberOfCollection_Collection() throws java.lang.UnsupportedOperationException {
        return null;
    }

    /**
     * Initializes this instance.
     * @throws java.lang.UnsupportedOperationException if <code>refresh</code> operation is not defined.
     */
    @Override
    public void refresh() throws java.lang.UnsupportedOperationException {
    }

    /**
     * Reinitializes this instance.
     * @return the status of the reinitialize request.
     * @throws java.lang.UnsupportedOperationException if <code>reinitialize</code> operation is not defined.
     */
    public int reinitialize() throws java.lang.UnsupportedOperationException {
        return 0;
    }

    /**
     * Returns a
     * <code>CMM_ManagedSystemResource[]</code>
     * instance relative to the target <code>resourceOfSystem</code> classifier object.
     * @return a String instance.
     * @throws java.lang.UnsupportedOperationException if <code>resourceOfSystem</code> property is not defined.
     */
    @Override
    public String resourceOfSystem_System() throws java.lang.UnsupportedOperationException {
        return null;
    }

    /**
     * Returns a
     * <code>CMM_ServiceAccessPoint[]</code>
     * instance relative to the target <code>sapAvailableForElement</code> classifier object.
     * @return a String[] instance.
     * @throws java.lang.UnsupportedOperationException if <code>sapAvailableForElement</code> property is not defined.
     */
    @Override
    public String[] sapAvailableForElement_ServiceAccessPoint() throws java.lang.UnsupportedOperationException {
        return null;
    }

    /**
     * Returns a
     * <code>CMM_ScopedSettingData[]</code>
     * instance relative to the target <code>scopedSetting</code> classifier object.
     * @return a String[] instance.
     * @throws java.lang.UnsupportedOperationException if <code>scopedSetting</code> property is not defined.
     */
    @Override
    public String[] scopedSetting_ScopedSettingData() throws java.lang.UnsupportedOperationException {
        return null;
    }

    /**
     * Returns a
     * <code>CMM_Service[]</code>
     * instance relative to the target <code>serviceAffectsElement</code> classifier object.
     * @return a String[] instance.
     * @throws java.lang.UnsupportedOperationException if <code>serviceAffectsElement</code> property is not defined.
     */
    @Override
    public String[] serviceAffectsElement_Service() throws java.lang.UnsupportedOperationException {
        return null;
    }

    /**
     * Returns a
     * <code>CMM_Service[]</code>
     * instance relative to the target <code>serviceAvailableToElement</code> classifier object.
     * @return a String[] instance.
     * @throws java.lang.UnsupportedOperationException if <code>serviceAvailableToElement</code> property is not defined.
     */
    @Override
    public String[] serviceAvailableToElement_Service() throws java.lang.UnsupportedOperationException {
        return null;
    }

    /**
     * Returns a
     * <code>CMM_Service[]</code>
     * instance relative to the target <code>serviceResource</code> classifier object.
     * @return a String[] instance.
     * @throws java.lang.UnsupportedOperationException if <code>serviceResource</code> property is not defined.
     */
    @Override
    public String[] serviceResource_Service() throws java.lang.UnsupportedOperationException {
        return null;
    }

    /**
     * Returns a
     * <code>CMM_System[]</code>
     * instance relative to the target <code>systemComponent</code> classifier object.
     * @return a String[] instance.
     * @throws java.lang.UnsupportedOperationException if <code>systemComponent</code> property is not defined.
     */
    @Override
    public String[] systemComponent_System() throws java.lang.UnsupportedOperationException {
        return null;
    }

    /**
     * Returns a
     * <code>CMM_Log[]</code>
     * instance relative to the target <code>useOfLog</code> classifier object.
     * @return a String[] instance.
     * @throws java.lang.UnsupportedOperationException if <code>useOfLog</code> property is not defined.
     */
    @Override
    public String[] useOfLog_Log() throws java.lang.UnsupportedOperationException {
        return null;
    }

    /**
     * Returns a
     * <code>CMM_MessageLog[]</code>
     * instance relative to the target <code>useOfMessageLog</code> classifier object.
     * @return a String[] instance.
     * @throws java.lang.UnsupportedOperationException if <code>useOfMessageLog</code> property is not defined.
     */
    @Override
    public String[] useOfMessageLog_MessageLog() throws java.lang.UnsupportedOperationException {
        return null;
    }

    static Class loadClass(String name) {
        Class c_name = null;
        try {
            c_name = Class.forName(name);
        } catch (ClassNotFoundException ex) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
        }
        return c_name;
    }

    static Class queueClass;
}
