/*
 * Exposes an instrumentation delegate as a JMX DynamicMBean. Attribute reads, statistics maps and
 * operations go to the superclass when it handles the name, and otherwise to the delegate through
 * getter lookup or reflection. Capabilities instances accept Boolean writes to the *Enabled flags.
 * A MonitoringEnabled write cascades through the relation service from a capabilities object to
 * its owner, the owner's contained objects and their own capabilities. The
 * ignoreMonitoringEnabledEvent flag links propagation and sendAttributeChangeNotification, so a
 * MonitoringEnabled event raised while propagating is not routed back into propagation. Statistics
 * instances need a delegate that implements MfCoherentStatistics, which the constructor enforces.
 */
package com.sun.mfwk.impl;

import com.sun.cmm.CMM_Capabilities;
import com.sun.cmm.CMM_MonitoredObject;
import com.sun.cmm.CMM_Object;
import com.sun.mfwk.instrum.me.CMM_CapabilitiesInstrum;
import com.sun.mfwk.instrum.me.CMM_ObjectInstrum;
import com.sun.mfwk.instrum.me.MfCoherentStatistics;
import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;
import com.sun.mfwk.relations.Relation;
import com.sun.mfwk.relations.RelationType;
import com.sun.mfwk.util.log.MfLogService;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.DynamicMBean;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanException;
import javax.management.ReflectionException;

/**
 * Implements MfCoherentStatistics itself by forwarding getStats and resetSelectedStats to the
 * delegate, so callers can query statistics through the MBean directly.
 */
public class MfInstrumentationMBean extends MfAbstractMBean implements MfCoherentStatistics {

    /**
     * Exception's message for the refresh operation - Unsupported operation for MF 2.0
     */
    private static final String REFRESH_NOT_SUPPORTED_EXCEPTION_MESSAGE = "The refresh() method is not supported at instrumentation level.";

    /**
     * Exception's message for the resetSelectedStats operation -
     * Unable to reset statistics for
     */
    private static final String RESET_SELECTED_STATS_EXCEPTION_MESSAGE = "Unable to reset statistics for ";

    /**
     * Exception for unsupported action for MF 2.0
     */
    private static final String UNSUPPORTED_OPERATION_MESSAGE = "Unsupported action for MF 2.0";

    /**
     * Warning's message to notify that a monitored object without capabilities has
     * been found
     */
    private static final String MONITORED_OBJECT_WITHOUT_CAPABILITIES_EXCEPTION_MESSAGE = "Monitored Object without associated capabilities.";

    /**
     * Warning's message to notify that it is not possible to change the state
     * 'Monitoring Enabled' as the object is not supported
     */
    private static final String UNABLE_TO_SET_MONITORING_ENABLED_UNSUPPORTED_OBJECT_TYPE_WARNING_MESSAGE = "Unable to change the MonitoringEnabled state as this object is not a MF MBean nor a DynamicMBean";

    /**
     * Error message to notify that the provided delegate instance is not
     * coherent with the type being instrumented
     */
    private static final String INCOMPATIBLE_DELEGATE_TYPE_MESSAGE = "The exposed CMM interface is a statistics whereas the associated delegate does not implement the " +
                                                                     MfCoherentStatistics.class.getName() + " interface.";

    /**
     * Exception's message for not supported actions for MF 2.0,
     */
    private static final String NOT_SUPPORTED_ACTION_MESSAGE = "Not supported at CMM native level : ";

    /**
     * MF_MES instance.
     */
    private CMM_ObjectInstrum delegate = null;

    static {
        // Assigns the logger field inherited from the superclass when this class is initialized,
        // so it is set before any instance method logs.
        LOGGER = MfLogService.getLogger("cmm");
    }
    /**
     * Source class name passed to every entering, exiting and throwing log call made by this
     * class.
     */
    private static String LOGGER_SOURCECLASS = MfInstrumentationMBean.class.getName();

    /**
     * Attribute used to determine if statistics update must cause to propagate
     * the state of the monitoring enabled state
     */
    private boolean ignoreMonitoringEnabledEvent=false;


    /**
     * Creates new MF_MEMBean.
     */
    public MfInstrumentationMBean(Class cmmInterface, CMM_ObjectInstrum delegate,
                                  String instanceID) {
        // The superclass is built first because isStatistics(), used just below, is inherited from
        // it.
        super(cmmInterface, instanceID);
        this.delegate = delegate;

        // Rejecting the mismatch here is what lets getStats and resetSelectedStats cast the
        // delegate to MfCoherentStatistics without a further check.
        if (isStatistics() && !(this.delegate instanceof MfCoherentStatistics)) {
            throw new RuntimeException(INCOMPATIBLE_DELEGATE_TYPE_MESSAGE);
        }
    }

    /**
     * Refreshes this MBean and then its delegate.
     */
    public void refresh() throws UnsupportedOperationException {
        // The superclass refresh runs before the delegate's. If the superclass throws, the
        // delegate is not refreshed and the exception reaches the caller.
        super.refresh();
        delegate.refresh();
    }

    /**
     * Updates Valid state of delegate
     */
    public void setValid(boolean newValid) {
        // The flag is boxed because entering takes an Object parameter.
        LOGGER.entering(LOGGER_SOURCECLASS, "setValid", newValid ? Boolean.TRUE : Boolean.FALSE);
        this.delegate.setValid(newValid);
        LOGGER.exiting(LOGGER_SOURCECLASS, "setValid");
    }

    /**
     * Reads the value of a given attribute
     *
     * @param name name of attribute
     * @return attribute value
     * @throws AttributeNotFoundException when specified attribute does not exist
     * @throws MBeanException when specified attribute throws an exception
     * @throws ReflectionException when specified attribute not valid
     */
    public Object getAttribute(String name) throws AttributeNotFoundException, MBeanException, ReflectionException {
        Object result = null;

        // The superclass answers the names it handles. Any other name is read from the delegate
        // through getFlatGetterAttribute, so the delegate's getters decide whether that attribute
        // exists.
        if (isAttributeHandledByAbstractMBean(name)) {
            result = super.getAttribute(name);
        } else {
            result = getFlatGetterAttribute(name, delegate);
        }
        return result;
    }


    /**
     * Returns list of attribute values for given attribute names.
     *
     * @param names names of attributes
     * @return list of attribute values (type javax.management.AttributeList)
     */
    public AttributeList getAttributes(String[] names) {
        Object result = null;

        AttributeList resultAttributes = null;

        // Empty input gives an empty list without touching the delegate's statistics. So does a
        // non-capabilities object whose delegate reports monitoring disabled or whose check threw.
        if ((names.length == 0) || (!isDelegateMonitoringEnabled() && !isCapabilities())) {
            resultAttributes = new AttributeList();
        } else {
            Map statsMap = null;
            try {
                // Statistics are fetched once as a map for all requested names. A failure is only
                // logged and leaves statsMap null, so the superclass path below is taken.
                statsMap = getStats();
            } catch (Exception e) {
                LOGGER.throwing(LOGGER_SOURCECLASS, "getAttributes", e);
            }

            if (statsMap != null) {
                resultAttributes = new AttributeList(names.length);
                for (int i = 0; i < names.length; i++) {
                    String attributeName = names[i];

                    // For example, with names {A,B,C} and a map {A=5, B=an Exception}: A is
                    // returned as 5, B is dropped, and C, being absent from the map, is read
                    // through getAttribute.
                    Object stat = statsMap.get(attributeName);
                    if (stat instanceof Exception) {
                        // statistics that failed to be read are skipped
                    } else if (stat != null) {
                        resultAttributes.add(new Attribute(attributeName, stat));
                    } else {
                        // handle non statistics attribute such as capabilities
                        try {
                            // A name that getAttribute cannot read is logged and left out, so the
                            // returned list can be shorter than names.
                            resultAttributes.add(new Attribute(attributeName, getAttribute(attributeName)));
                        } catch (Throwable e) {
                            LOGGER.throwing(LOGGER_SOURCECLASS, "getAttributes", e);
                        }
                    }
                }
                // Releases capacity that was reserved for names that ended up skipped.
                resultAttributes.trimToSize();
            } else {
                // getStats returns null for non-statistics objects, so these objects, like failed
                // statistics reads, fall back to the superclass bulk read.
                resultAttributes = super.getAttributes(names);
            }
        }

        return (AttributeList)resultAttributes;
    }

    /**
     * Sets the value of a given attribute
     *
     * @param attribute attribute that needs to be set
     * @throws AttributeNotFoundException when specified attribute not found
     * @throws InvalidAttributeValueException when set value is not correct
     * @throws MBeanException when specified attribute throws an exception
     * @throws ReflectionException when specified attribute not valid
     */
    public void setAttribute(Attribute attribute)
        throws AttributeNotFoundException, InvalidAttributeValueException,
               MBeanException, ReflectionException {
        // The superclass write runs first, and if it throws nothing below runs. Otherwise the
        // method ends either in a handled Boolean flag or in an AttributeNotFoundException.
        super.setAttribute(attribute);

        String attributeName = attribute.getName();
        Object value = attribute.getValue();

        // The value must be non-null, since getClass() is called on it before any name check.
        Class valueClass = value.getClass();
        boolean handleBooleanType = false;

        boolean shouldThrowException = true;

        // Only a capabilities object receiving a Boolean value reaches the flag handlers. In every
        // other case shouldThrowException stays true.
        if (isCapabilities()) {
            if (valueClass.equals(Boolean.class)) {
                handleBooleanType = true;
            }
        }

        if (handleBooleanType) {
            boolean newValue = ((Boolean)value).booleanValue();
            try {
                if (attributeName.equals("MonitoringEnabled")) {
                    shouldThrowException = false;
                    // MonitoringEnabled does not use a capability setter on the delegate. It walks
                    // the owner's containment tree instead.
                    propagateMonitoringEnabled(newValue);
                }
                else if (attributeName.equals("EventsEnabled")) {
                    shouldThrowException = false;
                    if (!(delegate instanceof CMM_Capabilities)) {
                        // The Throwable handler below catches this MBeanException and wraps it
                        // again, so callers receive it nested inside another MBeanException.
                        throw new MBeanException(new Exception(UNSUPPORTED_OPERATION_MESSAGE));
                    }
                    ((CMM_Capabilities)delegate).setEventsEnabled(newValue);
                }
                else if (attributeName.equals("LogsEnabled")) {
                    shouldThrowException = false;
                    if (!(delegate instanceof CMM_Capabilities)) {
                        throw new MBeanException(new Exception(UNSUPPORTED_OPERATION_MESSAGE));
                    }
                    ((CMM_Capabilities)delegate).setLogsEnabled(newValue);
                }
                else if (attributeName.equals("ServiceTimeEnabled")) {
                    shouldThrowException = false;
                    // A delegate that is not a CMM_Capabilities is cast to
                    // CMM_CapabilitiesInstrum. If it implements neither type, the
                    // ClassCastException is rewrapped below as an MBeanException.
                    if (!(delegate instanceof CMM_Capabilities)) {
                      ((CMM_CapabilitiesInstrum)delegate).setServiceTimeEnabled(newValue);
                    }
                    else {
                         ((CMM_Capabilities)delegate).setServiceTimeEnabled(newValue);
                    }
                }
                else if (attributeName.equals("SettingsEnabled")) {
                    shouldThrowException = false;
                    if (!(delegate instanceof CMM_Capabilities)) {
                        throw new MBeanException(new Exception(UNSUPPORTED_OPERATION_MESSAGE));
                    }
                    ((CMM_Capabilities)delegate).setSettingsEnabled(newValue);
                }
                else if (attributeName.equals("StatesEnabled")) {
                    shouldThrowException = false;
                    if (!(delegate instanceof CMM_Capabilities)) {
                        throw new MBeanException(new Exception(UNSUPPORTED_OPERATION_MESSAGE));
                    }
                    ((CMM_Capabilities)delegate).setStatesEnabled(newValue);
                }
                else if (attributeName.equals("StatisticsEnabled")) {
                    shouldThrowException = false;
                    if (!(delegate instanceof CMM_Capabilities)) {
                        throw new MBeanException(new Exception(UNSUPPORTED_OPERATION_MESSAGE));
                    }
                    ((CMM_Capabilities)delegate).setStatisticsEnabled(newValue);
                }
            } catch (Throwable e) {
                LOGGER.throwing(LOGGER_SOURCECLASS, "", e);
                // Every handler failure, including the MBeanExceptions thrown above, is logged and
                // rethrown wrapped in a new MBeanException.
                throw new MBeanException(new Exception(e));
            }
        }

        // A Boolean with an unrecognised name, or any write to a non-capabilities object or with a
        // non-Boolean value, ends here.
        if (shouldThrowException) {
            throw new AttributeNotFoundException(attributeName);
        }
    }

    /**
     * Returns all the statistics for the "resetable" stats and the "Read only
     * Statistics" attributes
     *
     * @return a Map with all the pairs &lt;Statistics name, Statistics
     * Value&gt;
     */
    public Map getStats() throws MfManagedElementInstrumException {

        // Returns null rather than throwing for non-statistics objects. getAttributes relies on
        // this null to choose the superclass path.
        if (isStatistics()) {
            return ((MfCoherentStatistics)delegate).getStats();
        } else {
            return null;
        }
    }

    /**
     * Reset the selected "resetable" stats.
     *
     * @return 0 on success else a code describing the error
     * @throws InvalidAttributeValueException
     */
    public int resetSelectedStats(String[] statNames) throws InvalidAttributeValueException {

        // A non-statistics object gets 1 without the delegate being called. Otherwise the
        // delegate's return code is passed through.
        if (isStatistics()) {
            return ((MfCoherentStatistics)delegate).resetSelectedStats(statNames);
        } else {
            // not a statistics object : return code is 1
            return 1;
        }
    }

    /**
     * Get MonitoringEnabled state of MFWK delegate.
     *
     * @return MonitoringEnabled state
     */
    private boolean isDelegateMonitoringEnabled() {
        boolean result = false;

        try {
            // Any failure counts as disabled. getAttributes then returns an empty list for
            // non-capabilities objects.
            result = delegate.isMonitoringEnabled();
        } catch (Throwable e) {
            LOGGER.throwing(LOGGER_SOURCECLASS, "isDelegateMonitoringEnabled", e);
        }
        return result;
    }

    /**
     * Set MonitoringEnabled state of MFWK delegate.
     *
     * @param b MonitoringEnabled state
     */
    private void setDelegateMonitoringEnabled(boolean b) {
        try {
            // While the flag is set, sendAttributeChangeNotification on this instance drops
            // MonitoringEnabled events, so a notification raised during the delegate call does not
            // start a new propagation. The finally block clears the flag even when the call fails.
            ignoreMonitoringEnabledEvent = true;
            delegate.setMonitoringEnabled(b);
        } catch (Throwable e) {
            LOGGER.throwing(LOGGER_SOURCECLASS, "setDelegateMonitoringEnabled", e);
        } finally {
            ignoreMonitoringEnabledEvent = false;
        }

        // Enabling a statistics object resets all its statistics, while disabling leaves them as
        // they are. A reset failure is only logged.
        if (isStatistics() && b) {

            // if set as 'true', stats are reseted by default
            try {
                resetSelectedStats(MfCoherentStatistics.ALL);
            } catch (Throwable e) {
                LOGGER.throwing(LOGGER_SOURCECLASS,
                                RESET_SELECTED_STATS_EXCEPTION_MESSAGE + instanceID,
                                e);
            }
        }
    }

    /**
     * Propagates the monitoring enabled attribute to the contained objects
     */
    private void propagateMonitoringEnabled(boolean newValue) throws MBeanException {
        // The old state is read before any change, so the notification below fires only on a real
        // transition.
        boolean oldValue = isDelegateMonitoringEnabled();

        // The first CIM_ElementCapabilities relation found for this capabilities instance supplies
        // the owning object as its source. Finding no relation is an error, raised before any
        // state changes.
        Relation relations[] =
                RELATION_SERVICE.getRelations(instanceID,
                                              "CIM_ElementCapabilities",
                                              false);
        if (relations.length == 0) {
            throw new MBeanException(new RuntimeException("Unable to retrieve owner of capabilities " +
                                                          instanceID));
        }

        // Setting the flag makes MonitoringEnabled events from this instance be dropped during the
        // walk. The flag is cleared by the finally block of setDelegateMonitoringEnabled when this
        // instance's own state is set near the end.
        ignoreMonitoringEnabledEvent = true;
        CMM_Object mo = relations[0].getSourceReference();
        setMonitoringEnabled(mo, newValue);
        List monitoredObjectCapabilities = new ArrayList();
        // Every relation of the owner is scanned. Only local containment children are handled,
        // excluding the capabilities link itself.
        relations = RELATION_SERVICE.getRelations(mo.getInstanceID(), true);
        for (int i = 0; i < relations.length; i++) {
            Relation relation = relations[i];
            RelationType relationType = relation.getRelationType();

            if (relation.isDestinationLocal() &&
                relationType.isContainmentRelation() &&
                relationType != RelationType.CMM_ElementCapabilities) {
                CMM_Object cmmObject = relation.getDestinationReference();

                Class cmmInterface = getCMMInterface(cmmObject.getCreationClassName());

                // A contained monitored object is not set directly. If both it and its first
                // capabilities object are DynamicMBeans, that capabilities object is queued and
                // updated after this node. When it is an MfInstrumentationMBean, its setAttribute
                // repeats this propagation for that sub-tree. A monitored child without
                // capabilities only triggers a warning.
                if (CMM_MonitoredObject.class.isAssignableFrom(cmmInterface)) {
                    Relation capabilityRelations[] = RELATION_SERVICE.getRelations(cmmObject.getInstanceID(), "CIM_ElementCapabilities", true);
                    if (capabilityRelations.length == 0) {
                        LOGGER.warning(MONITORED_OBJECT_WITHOUT_CAPABILITIES_EXCEPTION_MESSAGE +
                                       instanceID);
                    } else if (cmmObject instanceof DynamicMBean &&
                               capabilityRelations[0].getDestinationReference() instanceof DynamicMBean) {
                        monitoredObjectCapabilities.add(capabilityRelations[0].getDestinationReference());
                    }
                } else {
                    // Other contained objects get the new state directly through the type
                    // dispatch.
                    setMonitoringEnabled(cmmObject, newValue);
                }
            }
        }

        // This capabilities instance is updated after its owner and direct children, and before
        // the queued child capabilities.
        setMonitoringEnabled(this, newValue);

        if (oldValue != newValue) {
            // Calling the superclass directly bypasses this class's override, which would
            // otherwise redirect a MonitoringEnabled event back into propagation.
            super.sendAttributeChangeNotification("MonitoringEnabled",
                                                  oldValue ? Boolean.TRUE : Boolean.FALSE,
                                                  newValue ? Boolean.TRUE : Boolean.FALSE);
        }

        Attribute attr = new Attribute("MonitoringEnabled", newValue ? Boolean.TRUE : Boolean.FALSE);

        // Queued capabilities are updated one at a time. A failure on one is logged and the rest
        // still run.
        Iterator iterator = monitoredObjectCapabilities.iterator();
        while (iterator.hasNext()) {
            DynamicMBean cmmObject = (DynamicMBean)iterator.next();
            try {

                cmmObject.setAttribute(attr);
            } catch (Throwable e) {
                LOGGER.throwing(LOGGER_SOURCECLASS, "propagateMonitoringEnabled", e);
            }
        }
    }

    public void setMonitoringEnabled(CMM_Object object, boolean monitoringEnabled) {
        // Dispatches by type. MfInstrumentationMBeans set their delegate directly, resetting
        // statistics when enabling. Other DynamicMBeans receive a MonitoringEnabled attribute
        // write, with failures logged. Anything else only logs a warning.
        if (object instanceof MfInstrumentationMBean) {
            ((MfInstrumentationMBean)object).setDelegateMonitoringEnabled(monitoringEnabled);
        } else if (object instanceof DynamicMBean) {
            DynamicMBean dm = (DynamicMBean)object;
            try {
                dm.setAttribute(new Attribute("MonitoringEnabled", monitoringEnabled ? Boolean.TRUE : Boolean.FALSE));
            } catch (Throwable e) {
                LOGGER.throwing(LOGGER_SOURCECLASS, "setMonitoringEnabled", e);
            }
        } else {
            LOGGER.warning(UNABLE_TO_SET_MONITORING_ENABLED_UNSUPPORTED_OBJECT_TYPE_WARNING_MESSAGE);
        }
    }

    /**
     * Invokes specified operation
     *
     * @param operationName name of operation to invoke
     * @param params parameters for operation invocation
     * @param signature signature of operation
     * @throws MBeanException when specified operation fails
     * @throws ReflectionException when specified operation is not a valid one
     */
    public Object invoke(String operationName, Object[] params, String[] signature)
        throws MBeanException, ReflectionException {
        Object result = null;
        // Superclass operations are checked first. A resetSelectedStats call with exactly one
        // String[] argument is served locally, and its int result is boxed. Every other call goes
        // through supportedOperations.
        if (isOperationHandledByAbstractMBean(operationName)) {
            result = super.invoke(operationName, params, signature);
        } else if (operationName.equals("resetSelectedStats")
                   && params.length == 1
                   && params[0] != null
                   && params[0] instanceof String[]) {
            try {
                return new Integer(resetSelectedStats((String[])params[0]));
            } catch (Throwable e) {
                LOGGER.throwing(LOGGER_SOURCECLASS, "invoke", e);
                throw new MBeanException(new Exception(e));
            }

        } else {
            // The stored Method is found by name alone. signature must be non-null and match its
            // parameter class names element by element; for example, a (String,int) method needs
            // {"java.lang.String","int"}.
            Method m = (Method)supportedOperations.get(operationName);

            if (m == null) {
                throw new MBeanException(new Exception("Unknown operation : " +
                                                       operationName));
            } else {
                Class[] parameterTypes = m.getParameterTypes();

                if (parameterTypes.length != signature.length) {
                    throw new MBeanException(new IllegalArgumentException("Wrong number of arguments"));
                }

                for (int i = 0; i < parameterTypes.length; i++) {
                    if (!(signature[i].equals(parameterTypes[i].getName()))) {
                        throw new MBeanException(new IllegalArgumentException("Incorrect signature"));
                    }
                }

                try {
                    // The method is resolved again on the delegate's runtime class with the same
                    // parameter types. If the delegate has no matching public method, the lookup
                    // failure ends as an UnsupportedOperationException.
                    return delegate.getClass().
                            getMethod(operationName, parameterTypes).
                            invoke(delegate, params);
                } catch (Throwable e) {
                    LOGGER.throwing(LOGGER_SOURCECLASS, "invoke", e);
                    // An exception thrown by the delegate method itself is unwrapped from the
                    // InvocationTargetException and passed on as the cause.
                    if (e instanceof InvocationTargetException) {
                        throw new MBeanException(new Exception(((InvocationTargetException)e).getTargetException()));
                    }
                    throw new MBeanException(new UnsupportedOperationException(NOT_SUPPORTED_ACTION_MESSAGE +
                                                                               operationName));
                }
            }
        }

        return result;
    }

    public void sendAttributeChangeNotification(java.lang.String attributeName,
                                                java.lang.Object oldValue,
                                                java.lang.Object newValue) {
        // Only MonitoringEnabled is intercepted. Every other attribute notifies through the
        // superclass unchanged.
        if (!"MonitoringEnabled".equals(attributeName)) {
            super.sendAttributeChangeNotification(attributeName, oldValue, newValue);
        } else if (!ignoreMonitoringEnabledEvent) {
            CMM_Object componentCapabilities = this;

            if (!isCapabilities()) {
                String sourceInstanceId = instanceID;
                // For a non-capabilities object, a monitored object uses its own ID. Any other
                // object with exactly one relation uses that relation's source. Otherwise the
                // object's own ID is kept.
                if (!isMonitoredObject()) {
                    Relation relations[] = RELATION_SERVICE.getRelations(instanceID, false);
                    if (relations.length == 1) {
                        sourceInstanceId = relations[0].getSourceInstanceID();

                    }
                }
                Relation capabilityRelations[] = RELATION_SERVICE.getRelations(sourceInstanceId,
                                                                               "CIM_ElementCapabilities");
                // When no capabilities are found, the event is dropped after a warning.
                if (capabilityRelations.length == 0) {
                    LOGGER.warning(MONITORED_OBJECT_WITHOUT_CAPABILITIES_EXCEPTION_MESSAGE +
                                   sourceInstanceId);
                    return;
                }
                componentCapabilities = capabilityRelations[0].getDestinationReference();
            }

            try {
                if (componentCapabilities instanceof MfInstrumentationMBean) {
                    ((MfInstrumentationMBean)componentCapabilities).propagateMonitoringEnabled(newValue.equals(Boolean.TRUE));
                }
                else if (componentCapabilities instanceof DynamicMBean) {
                    DynamicMBean dm = (DynamicMBean)componentCapabilities;
                    dm.setAttribute(new Attribute(attributeName, newValue));
                } else {
                    LOGGER.warning(UNABLE_TO_SET_MONITORING_ENABLED_UNSUPPORTED_OBJECT_TYPE_WARNING_MESSAGE);
                }
            } catch (Throwable e) {
                LOGGER.throwing(LOGGER_SOURCECLASS, "sendAttributeChangeNotification", e);
            }
        }
    }

}
