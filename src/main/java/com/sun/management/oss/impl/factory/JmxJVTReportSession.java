/*
 * Collects observed MBean attributes into per-monitor lists of XML object records, and turns them
 * into report documents once a monitor's report period is reached. check validates a monitor value
 * before it is accepted. collect runs each granularity period and calls record for each observed
 * object. After every reportPeriod calls, collect hands the accumulated list to report, which
 * sends notifications and/or calls write to save files. The records and periods maps, keyed by
 * monitor primary key, carry state between collect calls of the same monitor, and subclasses
 * supply the report directory.
 */
package com.sun.management.oss.impl.factory;

import com.sun.management.oss.impl.pm.util.AbstractMonitorValueImpl;
import com.sun.management.oss.impl.pm.util.ReportMonitorValueImpl;
import com.sun.management.oss.pm.measurement.PerformanceAttributeDescriptor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.management.MBeanAttributeInfo;
import javax.management.ObjectName;

/**
 * What the performance and operational status monitor sessions share: each
 * granularity period on duty, a monitor reads the observed attributes of its
 * objects; every report period it reports them as XML, by event (a
 * notification of type "&lt;prefix&gt;.report" whose user data is the report)
 * and/or by file under the report directory. SINGLE modes make one report of
 * all objects, MULTIPLE modes one report per object.
 */
public abstract class JmxJVTReportSession extends JmxJVTMonitorSession {

    /**
     * Notification type prefix; every report goes out as prefix + ".report".
     */
    private final String prefix;
    // Map of the records not reported yet, key is the monitor primary key, value a List of XML strings
    private final Map records = new Hashtable();
    // Map of the periods since the last report, key is the monitor primary key
    private final Map periods = new Hashtable();
    /**
     * Incremented under the instance lock in write, so two reports written in the same millisecond
     * still get distinct file names.
     */
    private long fileSequence;

    protected JmxJVTReportSession(Class mbeanInterface, String prefix, Class valueClass) {
        super(mbeanInterface, prefix, valueClass);
        this.prefix = prefix;
    }

    /**
     * @return The directory of the report files
     */
    protected abstract String getReportDirectory();

    protected void check(AbstractMonitorValueImpl monitor) {
        ReportMonitorValueImpl value = (ReportMonitorValueImpl) monitor;
        // A monitor needs at least one named object or one object class; a null array and an empty
        // array both count as none.
        if ((value.getObservedObjects() == null || value.getObservedObjects().length == 0)
            && (value.getObservedObjectClasses() == null || value.getObservedObjectClasses().length == 0))
            throw new IllegalArgumentException("No observed objects or classes");
        // Every named object must be non-null and registered in the MBean server at the time of
        // the check.
        for (int i = 0; value.getObservedObjects() != null && i < value.getObservedObjects().length; i++) {
            if (value.getObservedObjects()[i] == null || !mbs.isRegistered(value.getObservedObjects()[i]))
                throw new IllegalArgumentException("No observed object " + value.getObservedObjects()[i]);
        }
        // The returned list is unused here; an exception thrown from this call rejects the
        // monitor.
        observableObjects(value.getObservedObjectClasses(), value.getScope());
        // Accepted modes are by event 0, 1 (one report of all objects) or 2 (one per object), and
        // by file 0, 3 (single) or 4 (multiple); the report period must be at least 1.
        if (value.getReportByEvent() < 0 || value.getReportByEvent() > 2
            || (value.getReportByFile() != 0 && value.getReportByFile() != 3 && value.getReportByFile() != 4)
            || value.getReportPeriod() <= 0)
            throw new IllegalArgumentException("Invalid report modes or period");
    }

    protected void collect(AbstractMonitorValueImpl monitor) {
        ReportMonitorValueImpl value = (ReportMonitorValueImpl) monitor;
        Object key = monitor.getKey().getPrimaryKey();
        // Named objects take precedence over classes, and class members are resolved again on
        // every call.
        List objects = value.getObservedObjects() != null && value.getObservedObjects().length > 0
            ? Arrays.asList(value.getObservedObjects())
            : observableObjects(value.getObservedObjectClasses(), value.getScope());
        // Records accumulate in this list across calls until the report period is reached.
        List pending = (List) records.get(key);
        if (pending == null)
            records.put(key, pending = new ArrayList());
        String time = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(new Date());
        for (int i = 0; i < objects.size(); i++) {
            try {
                // An object whose read fails is logged and left out of this period, while the
                // others are still recorded.
                pending.add(record((ObjectName) objects.get(i), value, time));
            } catch (Exception e) {
                logger.fine("Cannot read " + objects.get(i) + " for monitor " + key + ": " + e);
            }
        }
        // The stored counter wraps at the period: with reportPeriod 3, successive calls give count
        // 1, 2, 3, the third stores 0 and reports, and the next call starts again at 1.
        int count = periods.containsKey(key) ? ((Integer) periods.get(key)).intValue() + 1 : 1;
        periods.put(key, new Integer(count % value.getReportPeriod()));
        if (count >= value.getReportPeriod()) {
            // Removing the list before reporting makes the next collect start a fresh one.
            records.remove(key);
            report(value, pending);
        }
    }

    private String record(ObjectName object, ReportMonitorValueImpl value, String time) throws Exception {
        List names = new ArrayList();
        PerformanceAttributeDescriptor[] wanted = value.getMeasurementAttributes();
        for (int i = 0; wanted != null && i < wanted.length; i++)
            names.add(wanted[i].getName());
        // Without measurement attributes, the record reads every readable attribute that
        // isObservable accepts for its name and type code.
        if (names.isEmpty()) {
            MBeanAttributeInfo[] attributes = mbs.getMBeanInfo(object).getAttributes();
            for (int i = 0; i < attributes.length; i++) {
                if (attributes[i].isReadable() && isObservable(attributes[i].getName(), typeCode(attributes[i].getType())))
                    names.add(attributes[i].getName());
            }
        }
        StringBuffer xml = new StringBuffer("  <object name=\"" + escape(object.toString()) + "\" time=\"" + time + "\">\n");
        // getAttributes returns only the attributes it could read, so missing or failing ones are
        // silently absent from the record.
        List read = mbs.getAttributes(object, (String[]) names.toArray(new String[0])).asList();
        for (int i = 0; i < read.size(); i++) {
            javax.management.Attribute attribute = (javax.management.Attribute) read.get(i);
            // Values go through String.valueOf, so a null value appears as the text "null".
            xml.append("    <attribute name=\"" + escape(attribute.getName()) + "\">"
                + escape(String.valueOf(attribute.getValue())) + "</attribute>\n");
        }
        return xml.append("  </object>\n").toString();
    }

    private void report(ReportMonitorValueImpl value, List pending) {
        // The same header opens the single report and each per-object report.
        String head = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<report monitor=\"" + value.getKey()
            + "\" name=\"" + escape(value.getName()) + "\">\n";
        StringBuffer all = new StringBuffer(head);
        for (int i = 0; i < pending.size(); i++)
            all.append(pending.get(i));
        String single = all.append("</report>\n").toString();
        // File and event modes are independent, so one report can go both to a file and to
        // listeners.
        if (value.getReportByFile() == 3)
            write(value, single);
        if (value.getReportByEvent() == 1)
            notify(prefix + ".report", single);
        // Each per-object report wraps exactly one record in its own header and closing tag.
        for (int i = 0; i < pending.size(); i++) {
            String one = head + pending.get(i) + "</report>\n";
            if (value.getReportByFile() == 4)
                write(value, one);
            if (value.getReportByEvent() == 2)
                notify(prefix + ".report", one);
        }
    }

    private void write(ReportMonitorValueImpl value, String report) {
        File dir = new File(getReportDirectory());
        dir.mkdirs();
        File file;
        synchronized (this) {
            file = new File(dir, value.getKey() + "-" + System.currentTimeMillis() + "-" + (++fileSequence) + ".xml");
        }
        // An IOException only logs a warning and that report file is lost; try-with-resources
        // closes the writer in every case.
        try (Writer out = new OutputStreamWriter(new FileOutputStream(file), "UTF-8")) {
            out.write(report);
        } catch (IOException e) {
            logger.warning("Cannot write report " + file + ": " + e);
        }
    }

    /**
     * The & is replaced first so the entities added by the later replacements are not escaped
     * again; null gives an empty string.
     */
    private static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
