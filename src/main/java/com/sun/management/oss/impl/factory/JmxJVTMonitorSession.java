package com.sun.management.oss.impl.factory;

import com.sun.management.oss.QueryValue;
import com.sun.management.oss.impl.KeyImpl;
import com.sun.management.oss.impl.KeyResultImpl;
import com.sun.management.oss.impl.pm.measurement.PerformanceAttributeDescriptorImpl;
import com.sun.management.oss.impl.pm.util.AbstractMonitorValueImpl;
import com.sun.management.oss.impl.pm.util.IteratorImpl;
import com.sun.management.oss.impl.pm.util.ObservableObjectClassIteratorImpl;
import com.sun.management.oss.impl.pm.util.QueryValueImpl;
import com.sun.management.oss.impl.pm.util.ScheduleImpl;
import com.sun.management.oss.pm.measurement.PerformanceAttributeDescriptor;
import com.sun.management.oss.pm.util.ObservableObjectClassIterator;
import com.sun.management.oss.pm.util.ObservableObjectIterator;
import com.sun.mfwk.MfSupportedCreationClassName;
import com.sun.mfwk.util.log.MfLogService;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.logging.Logger;

import javax.management.MBeanException;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;
import javax.management.MBeanServer;
import javax.management.Notification;
import javax.management.NotificationBroadcasterSupport;
import javax.management.ObjectName;
import javax.management.ReflectionException;
import javax.management.StandardEmitterMBean;

/**
 * What the threshold, performance and operational status monitor sessions
 * share: the monitors (jobs) and their timer, their create, remove, suspend,
 * resume and query operations with their notifications, and the observable
 * classes, objects and attributes.
 * The MBean also accepts operation signatures given with simple type names
 * (e.g. "QueryValue"), and returns an IllegalArgumentException thrown by an
 * operation wrapped in an MBeanException.
 */
public abstract class JmxJVTMonitorSession extends StandardEmitterMBean {

    protected static Logger logger = MfLogService.getLogger("oss");

    /** Monitor states */
    public static final int ACTIVE_ON_DUTY = 1;
    public static final int ACTIVE_OFF_DUTY = 2;
    public static final int SUSPENDED = 3;

    // Attribute types, in the order of the PerformanceAttributeDescriptor type codes 1..13
    private static final Class[][] TYPES = {{BigDecimal.class}, {BigInteger.class},
        {boolean.class, Boolean.class}, {byte.class, Byte.class}, {char.class, Character.class},
        {double.class, Double.class}, {float.class, Float.class}, {int.class, Integer.class},
        {long.class, Long.class}, {short.class, Short.class}, {String.class}, {Date.class}, {Set.class}};

    protected MBeanServer mbs;
    protected ObjectName objectName;
    private final Timer timer = new Timer(getClass().getName(), true);
    private final String prefix;
    private final Class valueClass;
    private long sequence;
    private long notificationSequence;

    // Map of monitors where key is the primary key and value the monitor value
    protected final Map monitors = new LinkedHashMap();
    // Map of the monitor timer tasks where key is the primary key
    private final Map tasks = new LinkedHashMap();

    /**
     * @param mbeanInterface The management interface of the session
     * @param prefix Prefix of the monitor keys and of the notification types, e.g. "ossj.threshold.job"
     * @param valueClass Class of the monitor values this session makes and runs
     */
    protected JmxJVTMonitorSession(Class mbeanInterface, String prefix, Class valueClass) {
        super(mbeanInterface, new NotificationBroadcasterSupport());
        this.prefix = prefix;
        this.valueClass = valueClass;
    }

    public ObjectName preRegister(MBeanServer server, ObjectName name) throws Exception {
        mbs = server;
        objectName = name;
        return super.preRegister(server, name);
    }

    public void postDeregister() {
        timer.cancel();
        super.postDeregister();
    }

    /**
     * Invokes an operation; simple type names in the signature stand for the
     * declared parameter types of the operation of that name.
     */
    public Object invoke(String operation, Object[] params, String[] signature)
        throws MBeanException, ReflectionException {
        MBeanOperationInfo[] ops = getMBeanInfo().getOperations();
        for (int i = 0; signature != null && i < ops.length; i++) {
            MBeanParameterInfo[] p = ops[i].getSignature();
            if (!ops[i].getName().equals(operation) || p.length != signature.length)
                continue;
            String[] declared = new String[p.length];
            boolean match = true;
            for (int j = 0; j < p.length; j++) {
                declared[j] = p[j].getType();
                match &= declared[j].equals(signature[j]) || declared[j].endsWith("." + signature[j]);
            }
            if (match) {
                signature = declared;
                break;
            }
        }
        try {
            return super.invoke(operation, params, signature);
        } catch (IllegalArgumentException e) {
            throw new MBeanException(e, e.getMessage());
        }
    }

    /**
     * Sends a notification whose user data is a monitor primary key or an event.
     */
    protected void notify(String type, Object userData) {
        Notification n;
        synchronized (this) {
            n = new Notification(type, objectName, ++notificationSequence, type);
        }
        n.setUserData(userData);
        sendNotification(n);
    }

    /**
     * Makes a new monitor value of this session.
     * @param valueType The value type, the simple name of its interface
     * @param valueClasses The implementation classes this session offers
     */
    protected Object makeValue(String valueType, Class[] valueClasses) {
        for (int i = 0; i < valueClasses.length; i++) {
            try {
                AbstractMonitorValueImpl value = (AbstractMonitorValueImpl) valueClasses[i].newInstance();
                if (value.getValueType().equals(valueType))
                    return value;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e.toString());
            }
        }
        throw new IllegalArgumentException("Unsupported value type: " + valueType);
    }

    /**
     * Makes a query of the monitors of this session.
     * @param queryType The query type
     * @param queryTypes The query types this session accepts
     */
    protected QueryValue makeQuery(String queryType, String[] queryTypes) {
        if (!Arrays.asList(queryTypes).contains(queryType))
            throw new IllegalArgumentException("Unsupported query type: " + queryType);
        return new QueryValueImpl();
    }

    /**
     * Checks a new monitor before it is created.
     * @throws IllegalArgumentException if the monitor cannot run
     */
    protected abstract void check(AbstractMonitorValueImpl monitor);

    /**
     * Runs one granularity period of a monitor that is on duty.
     */
    protected abstract void collect(AbstractMonitorValueImpl monitor);

    /**
     * Creates and starts a monitor, and sends the created notification.
     * @return The key of the new monitor
     * @throws IllegalArgumentException if the value is not one of this session or cannot run
     */
    protected KeyImpl createMonitor(Object value) {
        if (!valueClass.isInstance(value))
            throw new IllegalArgumentException("Not a value of this session: " + value);
        final AbstractMonitorValueImpl monitor = (AbstractMonitorValueImpl) value;
        if (monitor.getGranularityPeriod() <= 0)
            throw new IllegalArgumentException("Granularity period must be positive");
        check(monitor);
        TimerTask task = new TimerTask() {
            public void run() {
                runPeriod(monitor);
            }
        };
        synchronized (monitors) {
            monitor.setKey(new KeyImpl(prefix + "." + (++sequence)));
            if (monitor.getName() == null)
                monitor.setName(monitor.getKey().getThresholdMonitorPrimaryKey());
            if (monitor.getState() != SUSPENDED)
                monitor.setState(dutyState(monitor));
            monitors.put(monitor.getKey().getPrimaryKey(), monitor);
            tasks.put(monitor.getKey().getPrimaryKey(), task);
        }
        long period = monitor.getGranularityPeriod() * 1000L;
        timer.schedule(task, period, period);
        logger.fine("Created monitor " + monitor.getKey());
        notify(prefix + ".created", monitor.getKey().getPrimaryKey());
        return monitor.getKey();
    }

    private static int dutyState(AbstractMonitorValueImpl monitor) {
        return ScheduleImpl.isOnDuty(monitor.getSchedule(), Calendar.getInstance()) ? ACTIVE_ON_DUTY : ACTIVE_OFF_DUTY;
    }

    private void runPeriod(AbstractMonitorValueImpl monitor) {
        synchronized (monitor) {
            if (monitor.getState() == SUSPENDED)
                return;
            monitor.setState(dutyState(monitor));
        }
        if (monitor.getState() != ACTIVE_ON_DUTY)
            return;
        try {
            collect(monitor);
        } catch (RuntimeException e) {
            logger.warning("Monitor " + monitor.getKey() + " failed: " + e);
        }
    }

    /**
     * Gets a monitor of this session.
     * @throws IllegalArgumentException if the key is unknown
     */
    protected AbstractMonitorValueImpl getMonitor(Object key) {
        AbstractMonitorValueImpl monitor;
        synchronized (monitors) {
            monitor = key instanceof KeyImpl ? (AbstractMonitorValueImpl) monitors.get(((KeyImpl) key).getPrimaryKey()) : null;
        }
        if (monitor == null)
            throw new IllegalArgumentException("Unknown monitor: " + key);
        return monitor;
    }

    protected void removeMonitor(Object key) {
        AbstractMonitorValueImpl monitor = getMonitor(key);
        synchronized (monitors) {
            if (monitors.remove(monitor.getKey().getPrimaryKey()) == null)
                throw new IllegalArgumentException("Unknown monitor: " + key);
            ((TimerTask) tasks.remove(monitor.getKey().getPrimaryKey())).cancel();
        }
        notify(prefix + ".removed", monitor.getKey().getPrimaryKey());
    }

    protected void suspendMonitor(Object key) {
        AbstractMonitorValueImpl monitor = getMonitor(key);
        synchronized (monitor) {
            monitor.setState(SUSPENDED);
        }
        notify(prefix + ".suspended", monitor.getKey().getPrimaryKey());
    }

    protected void resumeMonitor(Object key) {
        AbstractMonitorValueImpl monitor = getMonitor(key);
        monitor.setState(dutyState(monitor));
        notify(prefix + ".resumed", monitor.getKey().getPrimaryKey());
    }

    /**
     * Applies an operation (0 remove, 1 suspend, 2 resume) to each key.
     * @return The outcome for each key
     */
    protected KeyResultImpl[] tryOnMonitors(Object[] keys, int operation) {
        KeyResultImpl[] results = new KeyResultImpl[keys == null ? 0 : keys.length];
        for (int i = 0; i < results.length; i++) {
            try {
                if (operation == 0)
                    removeMonitor(keys[i]);
                else if (operation == 1)
                    suspendMonitor(keys[i]);
                else
                    resumeMonitor(keys[i]);
                results[i] = new KeyResultImpl(keys[i], null);
            } catch (IllegalArgumentException e) {
                results[i] = new KeyResultImpl(keys[i], e);
            }
        }
        return results;
    }

    /**
     * Selects the monitors that match a query made by this session; a null query selects all.
     */
    protected IteratorImpl queryMonitors(QueryValue query) {
        if (query != null && !(query instanceof QueryValueImpl))
            throw new IllegalArgumentException("Unsupported query: " + query);
        List found = new ArrayList();
        synchronized (monitors) {
            for (Iterator i = monitors.values().iterator(); i.hasNext();) {
                AbstractMonitorValueImpl monitor = (AbstractMonitorValueImpl) i.next();
                if (query == null || ((QueryValueImpl) query).matches(monitor))
                    found.add(monitor);
            }
        }
        return new IteratorImpl(found);
    }

    /**
     * Tells whether this session observes an attribute.
     * @param name The attribute name
     * @param type Its PerformanceAttributeDescriptor type code
     */
    protected boolean isObservable(String name, int type) {
        return type == 1 || type == 2 || type == 4 || (type >= 6 && type <= 10);
    }

    /**
     * The PerformanceAttributeDescriptor type code of a Java type name, -1 if it has none.
     */
    protected static int typeCode(String typeName) {
        for (int i = 0; i < TYPES.length; i++) {
            for (int j = 0; j < TYPES[i].length; j++) {
                if (TYPES[i][j].getName().equals(typeName))
                    return i + 1;
            }
        }
        return -1;
    }

    private static Class observableClass(String className) {
        for (Iterator i = MfSupportedCreationClassName.CMMSupportedCreationClassName.values().iterator(); i.hasNext();) {
            Class c = (Class) i.next();
            if (c.getName().equals(className))
                return c;
        }
        throw new IllegalArgumentException("Not an observable class: " + className);
    }

    private PerformanceAttributeDescriptor[] observableAttributes(Class c) {
        List found = new ArrayList();
        Method[] methods = c.getMethods();
        Arrays.sort(methods, (a, b) -> a.getName().compareTo(b.getName()));
        for (int i = 0; i < methods.length; i++) {
            String name = methods[i].getName();
            int type = typeCode(methods[i].getReturnType().getName());
            if (name.startsWith("get") && methods[i].getParameterTypes().length == 0
                && isObservable(name.substring(3), type))
                found.add(new PerformanceAttributeDescriptorImpl(name.substring(3), type));
        }
        return (PerformanceAttributeDescriptor[]) found.toArray(new PerformanceAttributeDescriptor[0]);
    }

    /**
     * The attributes this session observes on the objects of a CMM class.
     * @throws IllegalArgumentException if the class is not a supported CMM class
     */
    public PerformanceAttributeDescriptor[] getObservableAttributes(String className) {
        return observableAttributes(observableClass(className));
    }

    /**
     * The supported CMM classes that have attributes this session observes.
     */
    public ObservableObjectClassIterator getObservableObjectClasses() {
        List names = new ArrayList();
        for (Iterator i = MfSupportedCreationClassName.CMMSupportedCreationClassName.values().iterator(); i.hasNext();) {
            Class c = (Class) i.next();
            if (observableAttributes(c).length > 0)
                names.add(c.getName());
        }
        return new ObservableObjectClassIteratorImpl(names);
    }

    /**
     * The registered objects of a CMM class (by their "type" key) within a scope.
     * @param className The CMM class name
     * @param scope An ObjectName pattern, all objects if null
     */
    public ObservableObjectIterator getObservableObjects(String className, ObjectName scope) {
        return new IteratorImpl(observableObjects(observableClass(className), scope));
    }

    protected List observableObjects(Class c, ObjectName scope) {
        List found = new ArrayList();
        for (Iterator i = mbs.queryNames(scope, null).iterator(); i.hasNext();) {
            ObjectName name = (ObjectName) i.next();
            String type = name.getKeyProperty("type");
            Class typeClass = type == null ? null : (Class) MfSupportedCreationClassName.CMMSupportedCreationClassName.get(type);
            if (typeClass != null && c.isAssignableFrom(typeClass))
                found.add(name);
        }
        return found;
    }

    protected List observableObjects(String[] classNames, ObjectName scope) {
        List found = new ArrayList();
        for (int i = 0; classNames != null && i < classNames.length; i++)
            found.addAll(observableObjects(observableClass(classNames[i]), scope));
        return found;
    }
}
