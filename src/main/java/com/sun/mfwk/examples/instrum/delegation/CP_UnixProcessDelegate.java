/*
 * Exposes a Unix process through the CMM_UnixProcess interface on top of CMM_ObjectInstrumSupport.
 * The superclass receives the interface's Class object, looked up once and cached in a static
 * field, together with the element name. The naming getters return fixed text, numeric process
 * attributes such as priority, IDs, times and working-set size return 0, and refresh does nothing.
 * Every object-valued getter and association query returns null, so callers must check object
 * results before use.
 */
package com.sun.mfwk.examples.instrum.delegation;

import com.sun.cmm.CMM_UnixProcess;
import com.sun.mfwk.instrum.delegation.CMM_ObjectInstrumSupport;

import javax.management.InvalidAttributeValueException;

/**
 * This object is in charge of providing an implementation of the <code>CMM_UnixProcess</code>
 * management interface.
 */
public class CP_UnixProcessDelegate extends CMM_ObjectInstrumSupport implements CMM_UnixProcess
{
    // Variables --------------------------------------------------

    /**
     * Internal cache for the class instance representing  
     * <code>com.sun.cmm.CMM_UnixProcess</code> interface.
     * This variable needs to be defined in each target class representing JMX interface.
     */
    static private Class  cmmUnixProcessClass;

    // Constuctors ------------------------------------------------
    /**
     * Creates a new CP_UnixProcessDelegate object.
     */
    public  CP_UnixProcessDelegate(String name)
    {
        // The lookup happens inside the super call, since nothing may run before it. It loads the
        // interface only while the cache is still null.
        super((cmmUnixProcessClass == null)?(cmmUnixProcessClass =
            classForName("com.sun.cmm.CMM_UnixProcess")):cmmUnixProcessClass, name);
    }

    /**
     * Creates a new CP_UnixProcessDelegate object.
     */
    public  CP_UnixProcessDelegate(String name, boolean checkValidity, boolean useMO, boolean setMO)
    {
        // checkValidity, useMO and setMO go to the superclass unchanged; this class never reads
        // them.
        super((cmmUnixProcessClass == null)?(cmmUnixProcessClass =
            classForName("com.sun.cmm.CMM_UnixProcess")):cmmUnixProcessClass, name, checkValidity, useMO, setMO);
    }

    // Properties -------------------------------------------------
    public String getCaption()
    {
        // These constants are the same for every instance, whatever name was passed to the
        // constructor.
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
     * isHierarchical is ignored, and the declared InvalidAttributeValueException is never thrown;
     * the answer is null.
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
     * getCSCreationClassName and getCSName, like the OS naming getters, return null and leave the
     * process without these identifying strings.
     */
    public java.lang.String getCSCreationClassName()
    {
        return null;
    }

    public java.lang.String getCSName()
    {
        return null;
    }

    public java.util.Date getCreationDate()
    {
        return null;
    }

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

    /**
     * A null ExecutionState and a null other-execution description leave no execution state
     * reported at all.
     */
    public com.sun.cmm.cim.ExecutionState getExecutionState()
    {
        return null;
    }

    public java.lang.String getHandle()
    {
        return null;
    }

    public java.util.Date getInstallDate()
    {
        return null;
    }

    /**
     * Kernel and user mode times stay 0 on every call and do not advance between calls.
     */
    public long getKernelModeTime()
    {
        return 0;
    }

    public java.util.Date getLastUpdateTime()
    {
        return null;
    }

    public java.lang.String getModulePath()
    {
        return null;
    }

    public java.lang.String getOSCreationClassName()
    {
        return null;
    }

    public java.lang.String getOSName()
    {
        return null;
    }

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

    public java.lang.String getOtherExecutionDescription()
    {
        return null;
    }

    /**
     * Returns null rather than an empty array, so code that walks the parameter list must check
     * first.
     */
    public java.lang.String[] getParameters()
    {
        return null;
    }

    public java.lang.String getParentProcessID()
    {
        return null;
    }

    /**
     * Priority, nice value, and the group, session and user IDs all return 0. Zero is a valid
     * value for each, so these results cannot signal absence.
     */
    public int getPriority()
    {
        return 0;
    }

    public long getProcessGroupID()
    {
        return 0;
    }

    public int getProcessNiceValue()
    {
        return 0;
    }

    public long getProcessSessionID()
    {
        return 0;
    }

    public java.lang.String getProcessTTY()
    {
        return null;
    }

    public java.lang.String getProcessWaitingForEvent()
    {
        return null;
    }

    public long getRealUserID()
    {
        return 0;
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

    public java.util.Date getTerminationDate()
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

    public long getUserModeTime()
    {
        return 0;
    }

    /**
     * Working-set size is 0 on every call and is not tied to refresh.
     */
    public long getWorkingSetSize()
    {
        return 0;
    }

    public java.lang.String[] hostedDependency_ManagedElement(boolean isHierarchical) throws UnsupportedOperationException, InvalidAttributeValueException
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
     * Unlike the array-valued association queries, this one returns a single String, which is
     * null.
     */
    public java.lang.String osProcess_OperatingSystem() throws UnsupportedOperationException
    {
        return null;
    }

    /**
     * refresh has an empty body, so it neither updates attributes nor throws.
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

    public java.lang.String[] serviceAffectsElement_Service() throws UnsupportedOperationException
    {
        return null;
    }

    public java.lang.String[] serviceAvailableToElement_Service() throws UnsupportedOperationException
    {
        return null;
    }

    public java.lang.String[] serviceProcess_Service() throws UnsupportedOperationException
    {
        return null;
    }

    public java.lang.String[] systemComponent_System() throws UnsupportedOperationException
    {
        return null;
    }

    /**
     * The log association queries return null, consistent with getUseOfLog.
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
     * Wraps the checked ClassNotFoundException in a NoClassDefFoundError, because the constructors
     * cannot catch exceptions around their super call.
     */
    static private Class classForName(String name) {
      try {
        return Class.forName(name);

      } catch ( ClassNotFoundException e ) {
        // The cast turns initCause's Throwable back into an Error so it compiles without a throws
        // clause. A failed lookup leaves the cache null, so a later construction retries it.
        throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
      }
    }
}
