/*
 * Implements the CMM_ApplicationSystem attributes for an example application system by giving the
 * interface to the CMM_ObjectInstrumSupport superclass and supplying the values itself. The
 * descriptive getters return fixed constants, while the state getters read private fields. An
 * instance initializer first puts the element into a starting state stamped with the construction
 * time. Each constructor then calls setStartAttributes, which moves every state field to its
 * running value and sends an attribute change notification carrying the old and new value of each
 * one.
 */
package com.sun.mfwk.examples.instrum.delegation;

import com.sun.cmm.CMM_ApplicationSystem;
import com.sun.cmm.cim.Distribution;
import com.sun.cmm.cim.EnabledDefault;
import com.sun.cmm.cim.EnabledState;
import com.sun.cmm.cim.NameFormat;
import com.sun.cmm.cim.OperationalStatus;
import com.sun.cmm.cim.RequestedState;
import com.sun.cmm.cim.ServingStatus;
import com.sun.mfwk.instrum.delegation.CMM_ObjectInstrumSupport;
import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.management.InvalidAttributeValueException;
import javax.management.openmbean.CompositeData;

/**
  *   An example class to show how one could use the delegation mechanism to write 
  *  MBean (instrumentation) class.
  *
  *   In that example we just focus on the AttributeAccessors and don't take into account
  * the operation methods.
**/

public class CP_ApplicationSystemDelegate extends CMM_ObjectInstrumSupport implements CMM_ApplicationSystem {

    /**
     * Java runs the instance initializer right after super returns, so it has already run when
     * setStartAttributes is called here. The notifications therefore report the starting values as
     * the old values.
     */
    public CP_ApplicationSystemDelegate(String aName) {
        super(CMM_ApplicationSystem.class, aName);
        setStartAttributes();
    }

    /**
     * Follows the same order as the one-argument constructor. The three flags are passed to the
     * superclass unchanged and do not change which start attributes are set.
     */
    public CP_ApplicationSystemDelegate(String aName, boolean getType, boolean getKey, boolean doInit) {
        super(CMM_ApplicationSystem.class, aName, getType, getKey, doInit);
        setStartAttributes();
    }

    public String getCaption() {
            return "An example for CMM_ApplicationSystem delegation";
    }

    public String getDescription() {
            return "This example shows how the delegation mechanism works in case of CMM_ApplicationSystem";  
    }

    public  Distribution getDistribution() {
            return Distribution.LOCAL;
    }

    public String getElementName() {
            return "CP_ApplicationSystemDelegate";
    }

    public EnabledDefault getEnabledDefault() {
            return EnabledDefault.ENABLED;
    }

    /**
     * Holds STARTING from the instance initializer and ENABLED once setStartAttributes has run.
     */
    public EnabledState getEnabledState() {
            return enabledState;
    }

    public Date getInstallDate() {
            //doesn't apply
            return null;
    }

    public Date getLastServingStatusUpdate() {
            return lastServingStatusUpdate;
    }

    public NameFormat getNameFormat() {
            //doesn't apply
            return null;
    }

    /**
     * The set is created here only while the field is still null. After setStartAttributes has
     * assigned it, the set holds OK and IN_SERVICE and this branch is skipped. The live set itself
     * is returned, so a caller that changes it changes the field.
     */
    public Set getOperationalStatus() {
            if (operationalStatus == null) {
                    operationalStatus = new HashSet(1);
                    operationalStatus.add(OperationalStatus.STARTING);
            }

            return operationalStatus;
    }

    public Date getOperationalStatusLastChange() {
            return operationalStatusLastChange;
    }

    public String getOtherEnabledState() {
            //doesn't apply
            return null;
    }

    public String getPrimaryOwnerContact() {
            //identity of the entity responsible for the instrumented resource
            return "Reachable by email";
    }

    public String getPrimaryOwnerName() {
            //identity of the entity responsible for the instrumented resource
            return "Primary owner contact's name";
    }

    public RequestedState getRequestedState() {
            return RequestedState.NO_CHANGE;
    }

    public String[] getRoles() {
            return null;
    }

    public ServingStatus getServingStatus() {
            return servingStatus;
    }

    public Date getStartTime() {
            return startTime;
    }

    /**
     * startUpTime is fixed by the instance initializer and never reassigned by setStartAttributes,
     * so it is always at or before StartTime.
     */
    public Date getStartupTime() {
            //Time at which ME has started up.
            return startUpTime;
    }

    /**
     * Yields "Starting..." only while the field is null. After setStartAttributes it holds the two
     * running messages.
     */
    public Set getStatusDescriptions() {
            //string describing the current status
            if (statusDescriptions == null) {
                    statusDescriptions = new HashSet(1);
                    statusDescriptions.add("Starting...");
            }

            return statusDescriptions;
    }

    public Date getTimeOfLastStateChange() {
            //Time of last change to the value of the 'EnabledState' attribute
            return timeOfLastStateChange;
    }

    public void refresh() throws UnsupportedOperationException {
        //nothing to do here
    }


    /**
     * startTime is assigned first because TimeOfLastStateChange, OperationalStatusLastChange and
     * LastServingStatusUpdate copy it. Each attribute has its own try block, so a failed
     * notification for one attribute does not stop the later ones from being set and reported.
     * Every field is assigned before its notification is sent, so a failure leaves the new value
     * in place. A later call stamps a fresh startTime and reports the previous running values as
     * the old values.
     */
    public void setStartAttributes() {
        Date oldStartTime;
        Set oldSet;
        EnabledState oldEnabledState;
        ServingStatus oldServingStatus;

        try {
                // startTime has no initializer, so on the call from a constructor the old value
                // sent is null.
                oldStartTime = startTime;
                startTime = new Date();
                sendAttributeChangeNotification("StartTime", oldStartTime, startTime);
        } catch (MfManagedElementInstrumException me) {
                //ignore it
        }

        try {
                oldEnabledState = enabledState;
                enabledState = EnabledState.ENABLED;
                sendAttributeChangeNotification("EnabledState", oldEnabledState, enabledState);
        } catch (MfManagedElementInstrumException me) {
                //ignore it
        }

        try {
                // oldStartTime is reused to hold the previous value of whichever Date field is
                // being changed. From a constructor, the old value here is startUpTime and the new
                // value is startTime.
                oldStartTime = timeOfLastStateChange;
                // This assigns a reference, not a copy, so timeOfLastStateChange,
                // operationalStatusLastChange and lastServingStatusUpdate all point at the same
                // Date object as startTime.
                timeOfLastStateChange = startTime;
                sendAttributeChangeNotification("TimeOfLastStateChange", oldStartTime, timeOfLastStateChange);
        } catch (MfManagedElementInstrumException me) {
                //ignore it
        }

        try {
                oldSet = operationalStatus;
                // A new set is built instead of clearing the old one, so oldSet still shows the
                // previous contents in the notification.
                operationalStatus = new HashSet();
                operationalStatus.add(OperationalStatus.OK);
                operationalStatus.add(OperationalStatus.IN_SERVICE);
                sendAttributeChangeNotification("OperationalStatus", oldSet, operationalStatus);
        } catch (MfManagedElementInstrumException me) {
                //ignore it
        }

        try {
                oldStartTime = operationalStatusLastChange;
                operationalStatusLastChange = startTime;
                sendAttributeChangeNotification("OperationalStatusLastChange", oldStartTime, operationalStatusLastChange);
        } catch (MfManagedElementInstrumException me) {
                //ignore it
        }

        try {
                // A new set is built here for the same reason, so the old descriptions reach the
                // notification intact.
                oldSet = statusDescriptions;
                statusDescriptions = new HashSet();
                statusDescriptions.add("Application is running.");
                statusDescriptions.add("All services are running.");
                sendAttributeChangeNotification("StatusDescriptions", oldSet, statusDescriptions);
        } catch (MfManagedElementInstrumException me) {
                //ignore it
        }

        try {
                // From a constructor this reports NOT_SERVING, set by the instance initializer, as
                // the old value and SERVING as the new one.
                oldServingStatus = servingStatus;
                servingStatus = ServingStatus.SERVING;
                sendAttributeChangeNotification("ServingStatus", oldServingStatus, servingStatus);
        } catch (MfManagedElementInstrumException me) {
                //ignore it
        }

        try {
                oldStartTime = lastServingStatusUpdate;
                lastServingStatusUpdate = startTime;
                sendAttributeChangeNotification("LastServingStatusUpdate", oldStartTime, lastServingStatusUpdate);
        } catch (MfManagedElementInstrumException me) {
                //ignore it
        }
    }


    //----------------------------------------------------------------------------
    //  The attributes aren't relayed in this class
    //----------------------------------------------------------------------------

    public Date getLastUpdateTime() {
        return null;
    }

    public CompositeData getElementCapabilities() {
        return null;
    }

    public CompositeData getElementSettingData() {
        return null;
    }

    public CompositeData getElementStateData() {
        return null;
    }

    public CompositeData getElementStatisticalData() {
        return null;
    }

    public CompositeData getUseOfLog() {
        return null;
    }

    public CompositeData getElementSettingData(boolean isScoping, boolean isScoped) throws InvalidAttributeValueException {
        return null;
    }

    
    public String applicationInDomain_AdminDomain ()  throws UnsupportedOperationException {
            // TODO: implement method
            return null;
    }

    
    public String[] applicationSystemDependency_ApplicationSystem (boolean isAntecedent)  throws UnsupportedOperationException, InvalidAttributeValueException {
            // TODO: implement method
            return null;
    }

    
    public String[] applicationSystemHierarchy_ApplicationSystem (boolean isAntecedent)  throws UnsupportedOperationException, InvalidAttributeValueException {
            // TODO: implement method
            return null;
    }

    
    public String[] applicationSystemLogicalComponent_LogicalComponent ()  throws UnsupportedOperationException {
            // TODO: implement method
            return null;
    }

    
    public String[] applicationSystemSoftwareFeature_SoftwareFeature ()  throws UnsupportedOperationException {
            // TODO: implement method
            return null;
    }

    
    public String associatedAppSystemOverviewStatistics_StatisticalRuntimeOverview ()  throws UnsupportedOperationException {
            // TODO: implement method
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

    
    public String[] elementSettingData_SettingData (boolean isDefault, boolean isNext)  throws UnsupportedOperationException, InvalidAttributeValueException {
            // TODO: implement method
            return null;
    }

    
    public String[] elementStatisticalData_StatisticalData ()  throws UnsupportedOperationException {
            // TODO: implement method
            return null;
    }

    
    public String[] hostedAccessPoint_ServiceAccessPoint ()  throws UnsupportedOperationException {
            // TODO: implement method
            return null;
    }

    
    public String[] hostedDependency_ManagedElement (boolean isAntecedent)  throws UnsupportedOperationException, InvalidAttributeValueException {
            // TODO: implement method
            return null;
    }

    
    public String[] hostedFileSystem_FileSystem ()  throws UnsupportedOperationException {
            // TODO: implement method
            return null;
    }

    
    public String[] hostedService_Service ()  throws UnsupportedOperationException {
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

    
    public String[] operationLog_MessageLog ()  throws UnsupportedOperationException {
            // TODO: implement method
            return null;
    }

    
    public String[] orderedMemberOfCollection_Collection ()  throws UnsupportedOperationException {
            // TODO: implement method
            return null;
    }

    
    public String[] resourceOfSystem_SystemResource ()  throws UnsupportedOperationException {
            // TODO: implement method
            return null;
    }

    
    public String runningApplication_InstalledProduct ()  throws UnsupportedOperationException {
            // TODO: implement method
            return null;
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

    
    public String[] systemComponent_ManagedSystemElement ()  throws UnsupportedOperationException {
            // TODO: implement method
            return null;
    }

    
    public String[] systemComponent_System ()  throws UnsupportedOperationException {
            // TODO: implement method
            return null;
    }

    
    public String[] systemDevice_LogicalDevice ()  throws UnsupportedOperationException {
            // TODO: implement method
            return null;
    }

    
    public String[] useOfLog_Log ()  throws UnsupportedOperationException {
            // TODO: implement method
            return null;
    }

    
    public String[] useOfMessageLog_MessageLog ()  throws UnsupportedOperationException {
            // TODO: implement method
            return null;
    }  


    /**
     * Shared by the instance initializer, setStartAttributes and the getters. Only startTime,
     * operationalStatus and statusDescriptions get no initial value.
     */
    private Date startTime;
    private Date startUpTime;
    private EnabledState enabledState;
    private Set operationalStatus;
    private Set statusDescriptions;
    private Date lastServingStatusUpdate;
    private Date operationalStatusLastChange;
    private Date timeOfLastStateChange;
    private ServingStatus servingStatus;

    {
        // A single Date is taken, so the three timestamps below start out equal to the start-up
        // time.
        startUpTime = new Date();
        enabledState = EnabledState.STARTING;
        lastServingStatusUpdate = startUpTime;
        operationalStatusLastChange = startUpTime;
        timeOfLastStateChange = startUpTime;
        servingStatus = ServingStatus.NOT_SERVING;
    }
    
}
