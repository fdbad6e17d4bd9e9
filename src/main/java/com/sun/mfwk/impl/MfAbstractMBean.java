/*
 * Base of the MBeans that expose a CMM interface (MfInstrumentationMBean, MfNativeMBean,
 * MfAgentMBean). It builds the MBeanInfo from the getters and operations of the CMM interface,
 * emits attribute change notifications, serves the instance id, name and creation class name
 * itself, and answers the relation navigation operations (such as
 * "elementStatisticalData_StatisticalData") from the relation service. Subclasses read the other
 * attributes from their delegate, through getFlatGetterAttribute or their own path.
 */
package com.sun.mfwk.impl;

import com.sun.cmm.CMM_Capabilities;
import com.sun.cmm.CMM_MonitoredObject;
import com.sun.cmm.cim.CIM_StatisticalData;
import com.sun.mfwk.CMM_MBean;
import com.sun.mfwk.MfInstanceID;
import com.sun.mfwk.MfSupportedCreationClassName;
import com.sun.mfwk.instrum.me.MfCoherentStatistics;
import com.sun.mfwk.relations.Relation;
import com.sun.mfwk.relations.RelationServiceImpl;
import com.sun.mfwk.util.log.MfLogService;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.management.Attribute;
import javax.management.AttributeChangeNotification;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.InvalidAttributeValueException;
import javax.management.ListenerNotFoundException;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanConstructorInfo;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanNotificationInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;
import javax.management.MBeanServer;
import javax.management.NotificationBroadcasterSupport;
import javax.management.NotificationFilter;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.management.ReflectionException;
import javax.management.openmbean.CompositeData;

/**
 * Dynamic MBean exposing a CMM interface.
 */
public abstract class MfAbstractMBean implements CMM_MBean {

    /** Logger, set again by the subclasses' static blocks. */
    protected static Logger LOGGER = MfLogService.getLogger("cmm");

    /** The relation service used to navigate the relations. */
    protected static RelationServiceImpl RELATION_SERVICE = RelationServiceImpl.getRelationService();

    /**
     * Attributes served by this class, whatever the delegate: the last four give the CompositeData
     * of the elements this one is the source of by the relation of that name.
     */
    private static final String[] HANDLED_ATTRIBUTES = {"InstanceID", "Name", "CreationClassName",
        "LastUpdateTime", "ElementCapabilities", "ElementSettingData", "ElementStatisticalData", "UseOfLog"};

    /**
     * Source class name passed to LOGGER.throwing when a failure inside getAttributes,
     * setAttributes or invoke is logged and then skipped.
     */
    private static final String LOGGER_SOURCECLASS = MfAbstractMBean.class.getName();

    /** Instance id of the element, also its ObjectName. */
    protected String instanceID;

    /** Operations of the CMM interface: name to Method. */
    protected Map supportedOperations = new HashMap();

    /** Time of the last refresh. */
    protected long lastUpdateTime = System.currentTimeMillis();

    /**
     * The interface is fixed at construction, and mbeanInfo is built from it once there and never
     * rebuilt. sequenceNumber is only changed under the lock on this. The broadcaster holds the
     * listeners that sendAttributeChangeNotification reaches.
     */
    private Class cmmInterface;
    private MBeanInfo mbeanInfo;
    private long sequenceNumber = 0;
    private NotificationBroadcasterSupport broadcaster = new NotificationBroadcasterSupport();

    /**
     * Creates the MBean of the given CMM interface.
     *
     * @param cmmInterface the CMM interface exposed.
     * @param instanceID the instance id of the element.
     */
    public MfAbstractMBean(Class cmmInterface, String instanceID) {
        this.cmmInterface = cmmInterface;
        this.instanceID = instanceID;

        // getMethods also returns the methods this interface inherits from its super interfaces,
        // so their getters and operations are exposed as well.
        List attributes = new ArrayList();
        List operations = new ArrayList();
        Method[] methods = cmmInterface.getMethods();
        for (int i = 0; i < methods.length; i++) {
            Method m = methods[i];
            String attribute = getterAttributeName(m);
            if (attribute != null) {
                // An attribute is writable only if the interface has a setter whose single
                // parameter is exactly the getter's return type. For getStatus returning int, that
                // means setStatus(int).
                boolean writable = hasMethod("set" + attribute, m.getReturnType());
                attributes.add(new MBeanAttributeInfo(attribute, m.getReturnType().getName(),
                        attribute, true, writable, m.getName().startsWith("is")));
            } else if (!m.getName().startsWith("set") && !supportedOperations.containsKey(m.getName())) {
                supportedOperations.put(m.getName(), m);
                Class[] types = m.getParameterTypes();
                MBeanParameterInfo[] params = new MBeanParameterInfo[types.length];
                for (int j = 0; j < types.length; j++) {
                    // Parameter names carry no meaning: they are p0, p1 and so on, by position.
                    params[j] = new MBeanParameterInfo("p" + j, types[j].getName(), "");
                }
                operations.add(new MBeanOperationInfo(m.getName(), m.getName(), params,
                        m.getReturnType().getName(), MBeanOperationInfo.UNKNOWN));
            }
        }
        // The MBeanInfo has no constructors and exactly one notification type, the attribute
        // change sent by sendAttributeChangeNotification.
        mbeanInfo = new MBeanInfo(cmmInterface.getName(), instanceID,
                (MBeanAttributeInfo[]) attributes.toArray(new MBeanAttributeInfo[attributes.size()]),
                new MBeanConstructorInfo[0],
                (MBeanOperationInfo[]) operations.toArray(new MBeanOperationInfo[operations.size()]),
                new MBeanNotificationInfo[] {new MBeanNotificationInfo(
                        new String[] {AttributeChangeNotification.ATTRIBUTE_CHANGE},
                        AttributeChangeNotification.class.getName(), "Attribute change")});
    }

    /** Attribute name of a getter, or null. */
    private static String getterAttributeName(Method m) {
        String name = m.getName();
        // A method with parameters, or one returning void, is never a getter, so a zero-argument
        // void method becomes an operation instead.
        if (m.getParameterTypes().length != 0 || m.getReturnType() == Void.TYPE) {
            return null;
        }
        // A bare "get" yields no name, because the length must exceed the prefix. For example,
        // getName gives "Name".
        if (name.startsWith("get") && name.length() > 3) {
            return name.substring(3);
        }
        // The "is" form needs the primitive boolean. isValid returning java.lang.Boolean is not a
        // getter, so it is listed as an operation.
        if (name.startsWith("is") && name.length() > 2 && m.getReturnType() == Boolean.TYPE) {
            return name.substring(2);
        }
        return null;
    }

    private boolean hasMethod(String name, Class parameter) {
        try {
            // The parameter type must match exactly. A setter taking a super type of the getter's
            // type does not count.
            cmmInterface.getMethod(name, new Class[] {parameter});
            return true;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    //**********************************************************************
    // CMM interface helpers
    //**********************************************************************
    public Class getCMMInterface() {
        return cmmInterface;
    }

    /**
     * Returns the CMM interface of a creation class name, null if unknown.
     */
    public Class getCMMInterface(String creationClassName) {
        // Returns null for a creation class name missing from the supported map. isOfRole then
        // treats that null as no match.
        return (Class) MfSupportedCreationClassName.CMMSupportedCreationClassName.get(creationClassName);
    }

    public boolean isStatistics() {
        return CIM_StatisticalData.class.isAssignableFrom(cmmInterface);
    }

    public boolean isCapabilities() {
        return CMM_Capabilities.class.isAssignableFrom(cmmInterface);
    }

    public boolean isMonitoredObject() {
        return CMM_MonitoredObject.class.isAssignableFrom(cmmInterface);
    }

    /**
     * Linear scan over the eight names. An attribute outside the list must be served by the
     * subclass, or getAttribute reports it as not found.
     */
    public boolean isAttributeHandledByAbstractMBean(String name) {
        for (int i = 0; i < HANDLED_ATTRIBUTES.length; i++) {
            if (HANDLED_ATTRIBUTES[i].equals(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Relation navigation operations ("relation_Role") and toCompositeData are served here.
     */
    public boolean isOperationHandledByAbstractMBean(String name) {
        // The underscore must come after at least one character, and the name must be a registered
        // operation. This mirrors the checks invoke makes before it navigates.
        return "toCompositeData".equals(name)
                || (name.indexOf('_') > 0 && supportedOperations.containsKey(name));
    }

    /**
     * Reads an attribute from a delegate: from its statistics map for a statistics delegate, else
     * through its get or is method.
     */
    public Object getFlatGetterAttribute(String name, Object delegate)
        throws AttributeNotFoundException, MBeanException, ReflectionException {
        // The statistics map is used only when the delegate provides it and the exposed interface
        // is statistical. A null map or a missing key falls through to the reflective getter
        // lookup below.
        if (delegate instanceof MfCoherentStatistics && isStatistics()) {
            try {
                Map stats = ((MfCoherentStatistics) delegate).getStats();
                if (stats != null && stats.containsKey(name)) {
                    return stats.get(name);
                }
            } catch (Exception e) {
                throw new MBeanException(e);
            }
        }
        Method m = null;
        try {
            // Passing a null parameter array asks for a public method with no arguments. getX is
            // tried before isX.
            m = delegate.getClass().getMethod("get" + name, null);
        } catch (NoSuchMethodException e) {
            try {
                m = delegate.getClass().getMethod("is" + name, null);
            } catch (NoSuchMethodException e2) {
                throw new AttributeNotFoundException(name);
            }
        }
        try {
            return m.invoke(delegate, null);
        } catch (InvocationTargetException e) {
            // The exception thrown by the getter is unwrapped. A thrown Error is wrapped in a
            // plain Exception, because MBeanException only carries exceptions.
            Throwable t = e.getTargetException();
            throw new MBeanException(t instanceof Exception ? (Exception) t : new Exception(t));
        } catch (Exception e) {
            // Access or argument failures while calling the getter are reported as reflection
            // failures, not as delegate failures.
            throw new ReflectionException(e);
        }
    }

    //**********************************************************************
    // DynamicMBean
    //**********************************************************************
    public Object getAttribute(String name)
        throws AttributeNotFoundException, MBeanException, ReflectionException {
        if ("InstanceID".equals(name)) {
            return getInstanceID();
        } else if ("Name".equals(name)) {
            return getName();
        } else if ("CreationClassName".equals(name)) {
            return getCreationClassName();
        } else if ("LastUpdateTime".equals(name)) {
            // Returned as a fresh Date built from the stored milliseconds, so callers cannot
            // change lastUpdateTime.
            return new Date(lastUpdateTime);
        } else if (!isAttributeHandledByAbstractMBean(name)) {
            throw new AttributeNotFoundException(name);
        }
        // The remaining handled names are relation names. For example, "ElementStatisticalData" is
        // looked up as "_ElementStatisticalData", and only destination objects that can build
        // CompositeData are kept.
        Relation[] relations = RELATION_SERVICE.getRelations(instanceID, "_" + name, true);
        List providers = new ArrayList();
        for (int i = 0; i < relations.length; i++) {
            if (relations[i].getDestinationReference() instanceof CompositeDataProvider) {
                providers.add(relations[i].getDestinationReference());
            }
        }
        return CompositeDataBuilder.toCompositeData(
                (CompositeDataProvider[]) providers.toArray(new CompositeDataProvider[providers.size()]));
    }

    /**
     * An attribute that fails is logged and left out, so the returned list can be shorter than
     * names.
     */
    public AttributeList getAttributes(String[] names) {
        AttributeList list = new AttributeList();
        for (int i = 0; i < names.length; i++) {
            try {
                list.add(new Attribute(names[i], getAttribute(names[i])));
            } catch (Exception e) {
                LOGGER.throwing(LOGGER_SOURCECLASS, "getAttributes", e);
            }
        }
        return list;
    }

    /**
     * Nothing is set here: the subclasses set the attributes they support.
     */
    public void setAttribute(Attribute attribute)
        throws AttributeNotFoundException, InvalidAttributeValueException,
               MBeanException, ReflectionException {
        // Only a null attribute is rejected here. A non-null attribute passes silently unless a
        // subclass overrides this method.
        if (attribute == null) {
            throw new AttributeNotFoundException("null attribute");
        }
    }

    /**
     * The returned list holds just the attributes that setAttribute accepted without throwing. The
     * others are logged and omitted.
     */
    public AttributeList setAttributes(AttributeList attributes) {
        AttributeList list = new AttributeList();
        for (int i = 0; i < attributes.size(); i++) {
            Attribute attribute = (Attribute) attributes.get(i);
            try {
                setAttribute(attribute);
                list.add(attribute);
            } catch (Exception e) {
                LOGGER.throwing(LOGGER_SOURCECLASS, "setAttributes", e);
            }
        }
        return list;
    }

    /**
     * Serves toCompositeData and the relation navigation operations: "relation_Role" gives the
     * instance ids of the other ends of this element's relations of that type whose CMM
     * interface has the role's type among its super types.
     */
    public Object invoke(String operationName, Object[] params, String[] signature)
        throws MBeanException, ReflectionException {
        // toCompositeData is answered before the operation lookup, so it works even though it is
        // never registered in supportedOperations.
        if ("toCompositeData".equals(operationName)) {
            return beanToCompositeData(false);
        }
        Method m = (Method) supportedOperations.get(operationName);
        int index = operationName.indexOf('_');
        // Rejects unknown names as well as registered operations with no underscore, or with one
        // at the start, which cannot name a relation.
        if (m == null || index <= 0) {
            throw new MBeanException(new Exception("Unknown operation : " + operationName));
        }
        // Worked example: "elementStatisticalData_StatisticalData" has its underscore at index 22.
        // That gives relation "_ElementStatisticalData", with the first letter upper-cased, and
        // role "_StatisticalData".
        String relationName = "_" + Character.toUpperCase(operationName.charAt(0))
                + operationName.substring(1, index);
        String role = "_" + operationName.substring(index + 1);
        Relation[] relations = RELATION_SERVICE.getRelations(instanceID, relationName);
        List result = new ArrayList();
        for (int i = 0; i < relations.length; i++) {
            // This element may be either end of a relation, so the other end is whichever instance
            // id is not its own.
            String other = instanceID.equals(relations[i].getSourceInstanceID())
                    ? relations[i].getDestinationInstanceID() : relations[i].getSourceInstanceID();
            try {
                // An end whose type cannot be parsed or resolved is logged and skipped. Ends
                // already collected are not added twice.
                if (!result.contains(other) && isOfRole(getCMMInterface(MfInstanceID.getType(other)), role)) {
                    result.add(other);
                }
            } catch (Exception e) {
                LOGGER.throwing(LOGGER_SOURCECLASS, "invoke", e);
            }
        }
        // A single-valued navigation operation gets the first match or null. Any other return type
        // gets a String array, which is empty when nothing matches.
        if (m.getReturnType() == String.class) {
            return result.isEmpty() ? null : result.get(0);
        }
        return (String[]) result.toArray(new String[result.size()]);
    }

    /** Whether the class or one of its super types has a simple name ending with role. */
    private static boolean isOfRole(Class c, String role) {
        if (c == null) {
            return false;
        }
        // The full class name is tested. Since role begins with "_",
        // "com.sun.cmm.cim.CIM_StatisticalData" matches "_StatisticalData".
        if (c.getName().endsWith(role)) {
            return true;
        }
        // For an interface, getInterfaces gives its super interfaces. The recursion therefore
        // walks the whole interface hierarchy, depth first.
        Class[] supers = c.getInterfaces();
        for (int i = 0; i < supers.length; i++) {
            if (isOfRole(supers[i], role)) {
                return true;
            }
        }
        return false;
    }

    public MBeanInfo getMBeanInfo() {
        return mbeanInfo;
    }

    //**********************************************************************
    // CMM_Object and MfMonitoredInstrumentationObject
    //**********************************************************************
    public String getInstanceID() {
        return instanceID;
    }

    public String getName() {
        try {
            // Parsed from the instance id. A malformed id yields null instead of an exception.
            return MfInstanceID.getName(instanceID);
        } catch (Exception e) {
            return null;
        }
    }

    public String getCreationClassName() {
        try {
            // Falls back to the simple name of the interface when the instance id cannot be
            // parsed. For com.sun.cmm.cim.CIM_StatisticalData that gives "CIM_StatisticalData".
            return MfInstanceID.getType(instanceID);
        } catch (Exception e) {
            return cmmInterface.getName().substring(cmmInterface.getName().lastIndexOf('.') + 1);
        }
    }

    public void refresh() throws UnsupportedOperationException {
    }

    public void setValid(boolean valid) {
    }

    /**
     * Sends an AttributeChangeNotification to the listeners of this MBean.
     */
    public void sendAttributeChangeNotification(String attributeName, Object oldValue, Object newValue) {
        // The reported type comes from the new value's class, then the old value's class, then
        // Object. For example, null changing to Integer 5 reports "java.lang.Integer".
        String type = newValue != null ? newValue.getClass().getName()
                : (oldValue != null ? oldValue.getClass().getName() : Object.class.getName());
        long sequence;
        // Only the increment is synchronized, so concurrent senders get distinct, increasing
        // sequence numbers. Delivery happens outside the lock.
        synchronized (this) {
            sequence = ++sequenceNumber;
        }
        broadcaster.sendNotification(new AttributeChangeNotification(this, sequence,
                System.currentTimeMillis(), attributeName + " changed", attributeName, type,
                oldValue, newValue));
    }

    public CompositeData beanToCompositeData(boolean useCompositeDataName) {
        MBeanAttributeInfo[] attributes = mbeanInfo.getAttributes();
        String[] names = new String[attributes.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = attributes[i].getName();
        }
        Map values = new HashMap();
        // Reuses getAttributes, so attributes that fail to read are missing from the result rather
        // than aborting it.
        List list = getAttributes(names);
        for (int i = 0; i < list.size(); i++) {
            Attribute attribute = (Attribute) list.get(i);
            // Null values are dropped, so they appear as absent items rather than null ones.
            if (attribute.getValue() != null) {
                values.put(attribute.getName(), attribute.getValue());
            }
        }
        // The composite type is named after the CMM interface, or after CompositeData when the
        // caller asks for the generic name.
        return CompositeDataBuilder.mapToCompositeData(useCompositeDataName
                ? CompositeData.class.getName() : cmmInterface.getName(), values, null);
    }

    //**********************************************************************
    // MBeanRegistration
    //**********************************************************************
    public ObjectName preRegister(MBeanServer server, ObjectName name) throws Exception {
        // Without a requested name, the instance id itself becomes the ObjectName. The ObjectName
        // constructor throws if the id is not valid ObjectName syntax.
        return name != null ? name : new ObjectName(instanceID);
    }

    public void postRegister(Boolean registrationDone) {
    }

    public void preDeregister() throws Exception {
    }

    public void postDeregister() {
    }

    //**********************************************************************
    // NotificationEmitter
    //**********************************************************************
    public void addNotificationListener(NotificationListener listener, NotificationFilter filter,
                                        Object handback) {
        // Listeners are kept by the broadcaster, which sendAttributeChangeNotification uses to
        // reach them.
        broadcaster.addNotificationListener(listener, filter, handback);
    }

    public void removeNotificationListener(NotificationListener listener)
        throws ListenerNotFoundException {
        broadcaster.removeNotificationListener(listener);
    }

    public void removeNotificationListener(NotificationListener listener, NotificationFilter filter,
                                           Object handback) throws ListenerNotFoundException {
        broadcaster.removeNotificationListener(listener, filter, handback);
    }

    public MBeanNotificationInfo[] getNotificationInfo() {
        // Comes from the MBeanInfo built in the constructor, so it always lists just the attribute
        // change notification.
        return mbeanInfo.getNotifications();
    }
}
