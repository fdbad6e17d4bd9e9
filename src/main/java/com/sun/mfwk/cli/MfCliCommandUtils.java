/*
 * Static helpers shared by the CLI modules: the ObjectNames of the performance, operational status
 * and threshold monitor sessions of the agent, the command-line split and parse, the listings of
 * what a session can observe, the one-line texts of an attribute and of a schedule, and the
 * installed products with their running instances.
 */
package com.sun.mfwk.cli;

import com.sun.management.oss.impl.factory.measurement.JmxJVTPerformanceMonitorSession;
import com.sun.management.oss.impl.factory.opstatus.JmxJVTOperationalStatusMonitorSession;
import com.sun.management.oss.impl.factory.threshold.JmxJVTThresholdMonitorSession;
import com.sun.management.oss.pm.measurement.PerformanceAttributeDescriptor;
import com.sun.management.oss.pm.util.DailySchedule;
import com.sun.management.oss.pm.util.ObservableObjectClassIterator;
import com.sun.management.oss.pm.util.ObservableObjectIterator;
import com.sun.management.oss.pm.util.Schedule;
import com.sun.management.oss.pm.util.WeeklySchedule;
import com.sun.mfwk.util.log.MfLogService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import javax.management.MBeanOperationInfo;
import javax.management.MBeanServer;
import javax.management.ObjectName;

/**
 * Utilities of the MF CLI modules.
 */
public class MfCliCommandUtils {

    private static Logger logger = MfLogService.getLogger("MfCli");

    /** The performance monitor session */
    public static ObjectName pmFactory = Str2ObjectName(JmxJVTPerformanceMonitorSession.OBJECT_NAME);

    /** The operational status monitor session */
    public static ObjectName osFactory = Str2ObjectName(JmxJVTOperationalStatusMonitorSession.OBJECT_NAME);

    /** The threshold monitor session */
    public static ObjectName tmFactory = Str2ObjectName(JmxJVTThresholdMonitorSession.OBJECT_NAME);

    // Actions without a value, and actions followed by a job name
    private static final String[] ACTIONS = {"list", "observable-classes", "observable-objects", "observable-attributes"};
    private static final String[] JOB_ACTIONS = {"info", "delete", "suspend", "resume", "create"};

    // Number of entries asked of an iterator at once
    private static final int CHUNK = 50;

    /**
     * Splits a command line into its words.
     *
     * @param args the command line, may be null
     * @return the words, none for a null or blank line
     */
    public static String[] split(String args) {
        if (args == null || args.trim().length() == 0) {
            return new String[0];
        }
        return args.trim().split("\\s+");
    }

    /**
     * Parses the words of a job command: an action, the job name for info, delete, suspend, resume
     * and create, then key=value options. The values of all "object" options also go under
     * "objarray": a String for one object, a String[] for several.
     *
     * @param args the words of the command line
     * @return a map from the action and option keys to their values
     * @throws Exception if the command is not of that form
     */
    public static Map parse(String[] args) throws Exception {
        logger.entering("MfCliCommandUtils", "parse", args);
        if (args == null || args.length == 0) {
            throw new Exception("No command given");
        }
        Map result = new HashMap();
        int first = 1;
        if (Arrays.asList(JOB_ACTIONS).contains(args[0])) {
            if (args.length < 2 || args[1].indexOf('=') >= 0) {
                throw new Exception("A job name is expected after " + args[0]);
            }
            result.put(args[0], args[1]);
            first = 2;
        } else if (Arrays.asList(ACTIONS).contains(args[0])) {
            result.put(args[0], null);
        } else {
            throw new Exception("Unknown command: " + args[0]);
        }
        ArrayList objects = new ArrayList();
        for (int i = first; i < args.length; i++) {
            int eq = args[i].indexOf('=');
            if (eq <= 0) {
                throw new Exception("key=value expected: " + args[i]);
            }
            String key = args[i].substring(0, eq);
            String value = args[i].substring(eq + 1);
            result.put(key, value);
            if (key.equals("object")) {
                objects.add(value);
            }
        }
        if (objects.size() == 1) {
            result.put("objarray", objects.get(0));
        } else if (objects.size() > 1) {
            result.put("objarray", objects.toArray(new String[objects.size()]));
        }
        logger.exiting("MfCliCommandUtils", "parse", result);
        return result;
    }

    /**
     * Returns the ObjectName of a string, null if the string is null or not an ObjectName.
     */
    public static ObjectName Str2ObjectName(String name) {
        try {
            return name == null ? null : new ObjectName(name);
        } catch (Exception e) {
            logger.finer("Not an ObjectName: " + name);
            return null;
        }
    }

    /**
     * Returns the names of the classes a monitor session can observe, none if it cannot be asked.
     */
    public static ArrayList getObservableClasses(MBeanServer mbs, ObjectName factory) {
        ArrayList result = new ArrayList();
        try {
            // getObservableObjectClasses() is read as the session's attribute
            ObservableObjectClassIterator iter = (ObservableObjectClassIterator)
                mbs.getAttribute(factory, "ObservableObjectClasses");
            for (String[] names = iter.getNext(CHUNK); names.length > 0; names = iter.getNext(CHUNK)) {
                result.addAll(Arrays.asList(names));
            }
        } catch (Exception e) {
            logger.finer("Cannot get the observable classes of " + factory + "; exception " + e);
        }
        return result;
    }

    /**
     * Returns the objects of a class that a monitor session can observe, none if it cannot be asked.
     *
     * @param className the observable class
     * @param domain the domain of the objects, all domains if null
     */
    public static ArrayList getObservableObjects(MBeanServer mbs, ObjectName factory, String className, String domain) {
        ArrayList result = new ArrayList();
        try {
            ObjectName scope = new ObjectName((domain == null ? "*" : domain) + ":*");
            ObservableObjectIterator iter = (ObservableObjectIterator) mbs.invoke(factory, "getObservableObjects",
                new Object[] {className, scope}, new String[] {"java.lang.String", "javax.management.ObjectName"});
            for (ObjectName[] names = iter.getNext(CHUNK); names.length > 0; names = iter.getNext(CHUNK)) {
                result.addAll(Arrays.asList(names));
            }
        } catch (Exception e) {
            logger.finer("Cannot get the observable objects of " + className + "; exception " + e);
        }
        return result;
    }

    /**
     * Returns the attributes a monitor session can observe on the objects of a class, none if it
     * cannot be asked.
     */
    public static PerformanceAttributeDescriptor[] getObservableAtrributes(MBeanServer mbs, ObjectName factory, String className) {
        try {
            return (PerformanceAttributeDescriptor[]) mbs.invoke(factory, "getObservableAttributes",
                new Object[] {className}, new String[] {"java.lang.String"});
        } catch (Exception e) {
            logger.finer("Cannot get the observable attributes of " + className + "; exception " + e);
            return new PerformanceAttributeDescriptor[0];
        }
    }

    /**
     * Returns an attribute as "name (TYPE)".
     */
    public static String getAttributeString(PerformanceAttributeDescriptor attribute) {
        return attribute.getName() + " (" + MfCliThrshJobModule.convInvAttType(attribute.getType()) + ")";
    }

    /**
     * Returns a schedule as text: its start and stop, its days and its daily intervals.
     */
    public static String getScheduleString(Schedule schedule) {
        SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat time = new SimpleDateFormat("HH:mm:ss");
        StringBuffer sb = new StringBuffer();
        sb.append("start ").append(schedule.getStartTime() == null ? "now" : date.format(schedule.getStartTime().getTime()));
        sb.append(", stop ").append(schedule.getStopTime() == null ? "never" : date.format(schedule.getStopTime().getTime()));
        WeeklySchedule week = schedule.getWeeklySchedule();
        if (week != null) {
            sb.append(", days:");
            boolean[] days = {week.isMondayActive(), week.isTuesdayActive(), week.isWednesdayActive(),
                week.isThursdayActive(), week.isFridayActive(), week.isSaturdayActive(), week.isSundayActive()};
            String[] names = {"Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"};
            for (int i = 0; i < days.length; i++) {
                if (days[i]) {
                    sb.append(" ").append(names[i]);
                }
            }
        }
        DailySchedule day = schedule.getDailySchedule();
        if (day != null && day.getStartTimes() != null) {
            sb.append(", daily:");
            Calendar[] starts = day.getStartTimes();
            Calendar[] stops = day.getStopTimes();
            for (int i = 0; i < starts.length; i++) {
                sb.append(" ").append(time.format(starts[i].getTime())).append("-");
                sb.append(stops == null || i >= stops.length ? "" : time.format(stops[i].getTime()));
            }
        }
        return sb.toString();
    }

    /**
     * Returns the installed products (the CMM_InstalledProduct objects) of the agent.
     */
    public static Set getCPModuleList(MBeanServer mbs) {
        return mbs.queryNames(Str2ObjectName("*:type=CMM_InstalledProduct,*"), null);
    }

    /**
     * Returns the running instances of an installed product: the objects whose RunningApplication
     * association (operation runningApplication_InstalledProduct) names it.
     */
    public static String[] getCPModuleInstanceList(MBeanServer mbs, ObjectName module) {
        ArrayList result = new ArrayList();
        for (Iterator it = mbs.queryNames(Str2ObjectName("*:type=*,*"), null).iterator(); it.hasNext();) {
            ObjectName name = (ObjectName) it.next();
            try {
                MBeanOperationInfo[] ops = mbs.getMBeanInfo(name).getOperations();
                for (int i = 0; i < ops.length; i++) {
                    if (ops[i].getName().equals("runningApplication_InstalledProduct") && ops[i].getSignature().length == 0) {
                        String product = (String) mbs.invoke(name, ops[i].getName(), new Object[0], new String[0]);
                        if (product != null && module.equals(new ObjectName(product))) {
                            result.add(name.getCanonicalName());
                        }
                    }
                }
            } catch (Exception e) {
                logger.finer("No installed product for " + name + "; exception " + e);
            }
        }
        return (String[]) result.toArray(new String[result.size()]);
    }
}
