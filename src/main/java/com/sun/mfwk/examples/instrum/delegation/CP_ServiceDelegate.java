/*
 * Exposes a managed service through the CMM_Service interface by extending
 * CMM_ObjectInstrumSupport, handing the superclass the interface's Class object and the element
 * name. Both constructors share one lazily loaded static Class, so the interface is looked up by
 * name only until the first lookup succeeds. The three naming getters return fixed text, isStarted
 * reports false and refresh does nothing. Every other getter and association query returns null,
 * so callers must treat a null result as no value rather than expect an empty array or set.
 */
package com.sun.mfwk.examples.instrum.delegation;

import com.sun.cmm.CMM_Service;
import com.sun.mfwk.instrum.delegation.CMM_ObjectInstrumSupport;

import javax.management.InvalidAttributeValueException;

/**
 * This object is in charge of providing an implementation of the <code>CMM_Service</code>
 * management interface.
 */
public class CP_ServiceDelegate extends CMM_ObjectInstrumSupport implements CMM_Service
{
    // Variables --------------------------------------------------

    /**
     * Internal cache for the class instance representing  
     * <code>com.sun.cmm.CMM_Service</code> interface.
     * This variable needs to be defined in each target class representing JMX interface.
     */
    static private Class  cmmServiceClass;

    // Constuctors ------------------------------------------------
    /**
     * Creates a new CP_ServiceDelegate object.
     */
    public  CP_ServiceDelegate(String name)
    {
        // The ternary loads the interface only while the cached field is null, and stores the
        // result in the same expression. It has to be one expression because the superclass
        // constructor call must be the first statement and cannot follow a separate check. The
        // name argument is passed through unchanged.
        super((cmmServiceClass == null)?(cmmServiceClass =
            classForName("com.sun.cmm.CMM_Service")):cmmServiceClass, name);
    }

    /**
     * Creates a new CP_ServiceDelegate object.
     */
    public  CP_ServiceDelegate(String name, boolean checkValidity, boolean useMO, boolean setMO)
    {
        // Same cached lookup as the one-argument constructor. The three flags go to the superclass
        // unchanged and are not kept or read anywhere in this class.
        super((cmmServiceClass == null)?(cmmServiceClass =
            classForName("com.sun.cmm.CMM_Service")):cmmServiceClass, name, checkValidity, useMO, setMO);
    }

    // Properties -------------------------------------------------
    public String getCaption()
    {
        // The caption, description and element name are constants. They are identical for every
        // instance and do not depend on the name given to the constructor.
        return "MEServer.next caption";
    }

    public String getDescription() 
    {
        return "MEServer.next description";
    }

    public String getElementName()
    {
        return "MEServer.next elementName";
    }

    /**
     * Association queries like this one ignore isHierarchical and declare
     * InvalidAttributeValueException without throwing it. The null result means a caller cannot
     * iterate the answer without a null check.
     */
    public String[] component_ManagedElement (boolean isHierarchical) throws UnsupportedOperationException, InvalidAttributeValueException
    {
        return null;
    }

    public String[] dependency_ManagedElement (boolean isHierarchical) throws UnsupportedOperationException, InvalidAttributeValueException
    {
        return null;
    }

    public String[] elementCapabilities_Capabilities() throws UnsupportedOperationException
    {
        return null;
    }

    public String[] elementSettingData_SettingData (boolean isHierarchical, boolean allElement) throws UnsupportedOperationException, InvalidAttributeValueException
    {
        return null;
    }

    public String[] elementStatisticalData_StatisticalData () throws UnsupportedOperationException
    {
        return null;
    }

    /**
     * The CompositeData views all return null, so any code that converts them to open types must
     * handle a missing value.
     */
    public javax.management.openmbean.CompositeData getElementCapabilities()
    {
        return null;
    }

    public javax.management.openmbean.CompositeData getElementSettingData()
    {
        return null;
    }

    public javax.management.openmbean.CompositeData getElementSettingData(boolean createReplacement, boolean keyOnly) throws InvalidAttributeValueException
    {
        return null;
    }

    public javax.management.openmbean.CompositeData getElementStateData()
    {
        return null;
    }

    public javax.management.openmbean.CompositeData getElementStatisticalData()
    {
        return null;
    }

    public com.sun.cmm.cim.EnabledDefault getEnabledDefault()
    {
        return null;
    }

    public com.sun.cmm.cim.EnabledState getEnabledState()
    {
        return null;
    }

    public java.util.Date getInstallDate()
    {
        return null;
    }

    public java.util.Date getLastUpdateTime()
    {
        return null;
    }

    /**
     * Collection-valued attributes return null rather than an empty Set, so calling size() on the
     * result would throw NullPointerException.
     */
    public java.util.Set getOperationalStatus()
    {
        return null;
    }

    public java.util.Date getOperationalStatusLastChange()
    {
        return null;
    }

    public java.lang.String getOtherEnabledState()
    {
        return null;
    }

    public java.lang.String getPrimaryOwnerContact()
    {
        return null;
    }

    public java.lang.String getPrimaryOwnerName()
    {
        return null;
    }

    public com.sun.cmm.cim.RequestedState getRequestedState()
    {
        return null;
    }

    public java.util.Date getStartTime()
    {
        return null;
    }

    public java.util.Set getStatusDescriptions()
    {
        return null;
    }

    public java.lang.String getSystemCreationClassName()
    {
        return null;
    }

    public java.lang.String getSystemName()
    {
        return null;
    }

    public java.util.Date getTimeOfLastStateChange()
    {
        return null;
    }

    public javax.management.openmbean.CompositeData getUseOfLog()
    {
        return null;
    }

    /**
     * Reports the service as not started on every call; no state in this class can change that
     * answer.
     */
    public boolean isStarted()
    {
        return false;
    }

    public java.lang.String[] hostedDependency_ManagedElement(boolean isHierarchical) throws UnsupportedOperationException, InvalidAttributeValueException
    {
        return null;
    }

    public java.lang.String hostedService_System() throws UnsupportedOperationException
    {
        return null;
    }

    public java.lang.String[] logicalIdentity_ManagedElement(boolean isHierarchical) throws UnsupportedOperationException
    {
        return null;
    }

    public java.lang.String[] memberOfCollection_Collection() throws UnsupportedOperationException
    {
        return null;
    }

    public java.lang.String[] operationLog_MessageLog() throws UnsupportedOperationException
    {
        return null;
    }

    public java.lang.String[] orderedMemberOfCollection_Collection() throws UnsupportedOperationException
    {
        return null;
    }

    /**
     * The empty body means calling refresh leaves every attribute value as it was and never
     * throws.
     */
    public void refresh() throws UnsupportedOperationException
    {
    }

    public java.lang.String[] sapAvailableForElement_ServiceAccessPoint() throws UnsupportedOperationException
    {
        return null;
    }

    public java.lang.String[] scopedSetting_ScopedSettingData() throws UnsupportedOperationException
    {
        return null;
    }

    public java.lang.String[] serviceAccessBySAP_ServiceAccessPoint() throws UnsupportedOperationException
    {
        return null;
    }

    public java.lang.String[] serviceAffectsElement_ManagedElement() throws UnsupportedOperationException
    {
        return null;
    }

    public java.lang.String[] serviceAffectsElement_Service() throws UnsupportedOperationException
    {
        return null;
    }

    public java.lang.String[] serviceAvailableToElement_ManagedElement() throws UnsupportedOperationException
    {
        return null;
    }

    public java.lang.String[] serviceAvailableToElement_Service() throws UnsupportedOperationException
    {
        return null;
    }

    public java.lang.String[] serviceComponent_Service(boolean isHierarchical) throws UnsupportedOperationException, InvalidAttributeValueException
    {
        return null;
    }

    public java.lang.String[] serviceLogicalComponent_LogicalComponent() throws UnsupportedOperationException
    {
        return null;
    }

    public java.lang.String[] serviceProcess_Process() throws UnsupportedOperationException
    {
        return null;
    }

    public java.lang.String[] serviceResource_SoftwareResource() throws UnsupportedOperationException
    {
        return null;
    }

    public java.lang.String[] serviceSAPDependency_ServiceAccessPoint() throws UnsupportedOperationException
    {
        return null;
    }

    public java.lang.String[] serviceServiceDependency_Service(boolean isHierarchical) throws UnsupportedOperationException, InvalidAttributeValueException
    {
        return null;
    }

    public java.lang.String[] serviceUsesJVM_JVM() throws UnsupportedOperationException
    {
        return null;
    }

    public java.lang.String[] systemComponent_System() throws UnsupportedOperationException
    {
        return null;
    }

    /**
     * The log association queries also return null, consistent with getUseOfLog.
     */
    public java.lang.String[] useOfLog_Log() throws UnsupportedOperationException
    {
        return null;
    }

    public java.lang.String[] useOfMessageLog_MessageLog() throws UnsupportedOperationException
    {
        return null;
    }

    /**
     * Shared by both constructors to turn the checked ClassNotFoundException into an Error. This
     * is needed because a constructor's super call cannot be wrapped in try/catch.
     */
    static private Class classForName(String name) {
      try {
        return Class.forName(name);

      } catch ( ClassNotFoundException e ) {
        // initCause returns Throwable, so the cast restores the NoClassDefFoundError type, which
        // lets the throw compile without a throws clause. The original exception stays reachable
        // through getCause. The cache field stays null when this happens, so the next construction
        // tries the lookup again.
        throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
      }
    }
}
