/*
 * Implements a command-line module that manages threshold monitoring jobs by calling operations on
 * a threshold-monitor factory MBean through an MBeanServer. It can list, inspect, create, delete,
 * suspend and resume jobs, and it can list observable classes, objects and attributes. doExecute
 * reads the parsed option map, calls one helper for each option present, and writes each returned
 * text block to the output stream. Display helpers build StringBuffer reports, while action
 * helpers first find a job by name through findThrshJobByName and then invoke the factory with
 * that job's key. The only state shared between calls is the MBeanServer given to the constructor
 * and a static logger, and every request queries the factory afresh.
 */
package com.sun.mfwk.cli;

import com.sun.management.oss.pm.measurement.PerformanceAttributeDescriptor;
import com.sun.management.oss.pm.threshold.AlarmConfig;
import com.sun.management.oss.pm.threshold.QueryByMonitorValue;
import com.sun.management.oss.pm.threshold.QueryBySimpleThresAttributesValue;
import com.sun.management.oss.pm.threshold.SimpleThresholdMonitorValue;
import com.sun.management.oss.pm.threshold.ThresholdDefinition;
import com.sun.management.oss.pm.threshold.ThresholdMonitorKey;
import com.sun.management.oss.pm.threshold.ThresholdMonitorValue;
import com.sun.management.oss.pm.threshold.ThresholdMonitorValueIterator;
import com.sun.management.oss.pm.threshold.TriggerOnAllThresholdMonitorValue;
import com.sun.management.oss.pm.threshold.TriggerOnAnyThresholdMonitorValue;
import com.sun.management.oss.pm.util.Schedule;
import com.sun.mfwk.util.log.MfLogService;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Logger;

import javax.management.MBeanException;
import javax.management.MBeanServer;
import javax.management.ObjectName;

/**
 * Module for managing threshold jobs.
 * 
 */
public class MfCliThrshJobModule extends MfCliCommand {

    /**
     * Every factory call goes through this server via invoke. It is set once in the constructor
     * and then used by every query and action, so a null value only shows up as a
     * NullPointerException at the first invoke.
     */
    private MBeanServer mbs = null;

    /**
     * One logger named MfCli, shared by all instances, receives the entering/exiting traces and
     * the finer-level messages that stand in for the exceptions swallowed by the helpers below.
     */
    private static Logger logger = MfLogService.getLogger("MfCli");

    /**
     * Default constructor.
     * 
     * @param mbs - MBeanServer
     * @throws Exception
     */
    public MfCliThrshJobModule(MBeanServer mbs) throws Exception {

        logger.entering("MfCliThrshJobModule", "ThrshJobCli", mbs);

        // The server is not checked here; the constructor only stores it for the helpers to use.
        this.mbs = mbs;

        logger.exiting("MfCliThrshJobModule", "ThrshJobCli");

    }

    /*
     * (non-Javadoc)
     * 
     * @see com.sun.mfwk.cli.MfCliCommand#doExecute(java.util.Map,
     * java.io.InputStream,
     * java.io.OutputStream, java.io.OutputStream, java.util.Map)
     */
    protected int doExecute(Map mapOptionsValues, InputStream in, OutputStream out, OutputStream err, Map context)
            throws Exception {

        logger.entering("MfCliThrshJobModule", "doExecute", new Object[] { in, out, err, context });

        // Text for every option goes through this one UTF-8 writer in the order of the checks
        // below. A map holding both list and delete therefore prints the job list first and the
        // delete result after it.
        Writer w = new OutputStreamWriter(out, "UTF-8");

        if (mapOptionsValues.containsKey("list")) {
            w.write(displayThrshJobsSimple());

        }

        if (mapOptionsValues.containsKey("info")) {
            // The option value is the job name; a null name is passed on as is and yields the
            // not-found text from the lookup.
            String jobName = (String) mapOptionsValues.get("info");

            logger.finer("JobName " + jobName);
            w.write(displayThrshJobInfo(jobName));

        }

        if (mapOptionsValues.containsKey("delete")) {
            String jobName = (String) mapOptionsValues.get("delete");

            logger.finer("JobName " + jobName);
            w.write(actionDeleteThrshJob(jobName));

        }

        if (mapOptionsValues.containsKey("suspend")) {
            String jobName = (String) mapOptionsValues.get("suspend");

            logger.finer("JobName " + jobName);
            w.write(actionSuspendThrshJob(jobName));

        }

        if (mapOptionsValues.containsKey("resume")) {
            String jobName = (String) mapOptionsValues.get("resume");

            logger.finer("JobName " + jobName);
            w.write(actionResumeThrshJob(jobName));

        }

        if (mapOptionsValues.containsKey("create")) {
            String jobName = (String) mapOptionsValues.get("create");

            logger.finer("JobName " + jobName);

            // Granularity is required for create. If it is missing or not an integer, new Integer
            // throws NumberFormatException, which is not caught, so doExecute ends before any
            // factory call and before the flush.
            String tmpGranularity = (String) mapOptionsValues.get("granularity");

            Integer granularity = new Integer(tmpGranularity);

            logger.finer("granularity" + granularity.intValue());

            String strOnbjectName = (String) mapOptionsValues.get("object");

            logger.finer("object" + strOnbjectName);

            String tmpObservedAttName = (String) mapOptionsValues.get("attributeName");

            logger.finer("attributeName" + tmpObservedAttName);
            String tmpObservedAttType = (String) mapOptionsValues.get("attributeType");

            logger.finer("attributeType" + tmpObservedAttType);

            String tmpThrshValue = (String) mapOptionsValues.get("thresholdValue");

            logger.finer("thresholdValue" + tmpThrshValue);
            String tmpThrshOffset = (String) mapOptionsValues.get("thresholdOffset");

            logger.finer("thresholdOffset" + tmpThrshOffset);
            String tmpThrshDirection = (String) mapOptionsValues.get("thresholdDirection");

            logger.finer("thresholdDirection" + tmpThrshDirection);

            // Create the objectName.
            ObjectName objectName = MfCliCommandUtils.Str2ObjectName(strOnbjectName);

            // When Str2ObjectName returns null, this branch writes nothing at all, so the user
            // gets no message for that object name.
            if (objectName != null) {
                // Create and set a new object.
                w.write(actionCreateThrsJobByObject(
                        jobName,
                        granularity.intValue(),
                        objectName,
                        tmpObservedAttName,
                        tmpObservedAttType,
                        tmpThrshValue,
                        tmpThrshOffset,
                        tmpThrshDirection));

            }

        }

        if (mapOptionsValues.containsKey("observable-classes")) {
            w.write(displayObservableClasses());

        }

        if (mapOptionsValues.containsKey("observable-objects")) {
            // Class and domain are both optional here. A null class is expanded to every
            // observable class, and a null domain is passed through unchanged and shown as ALL.
            w.write(displayObservableObjects(((String) (mapOptionsValues.get("class"))), ((String) (mapOptionsValues
                    .get("domain")))));

        }

        if (mapOptionsValues.containsKey("observable-attributes")) {
            String className = (String) mapOptionsValues.get("class");

            // This branch handles a missing class with its own message, so
            // displayObservableAttributes' own null guard is never reached from doExecute.
            if (className == null) {
                w.write("Need one class as argument!\n");

            }
            else {
                w.write(displayObservableAttributes(className));

            }

        }

        // The writer is flushed but not closed, so the caller's stream stays open. Without the
        // flush, text still held in the writer's buffer would never reach the stream.
        w.flush();

        logger.exiting("MfCliThrshJobModule", "doExecute");

        // Zero is returned whatever happened. Failures show only as text in the output, or as
        // exceptions that escape from the create branch.
        return 0;
    }

    /**
     * Returns a simple String of all threshold jobs.
     * 
     * @return String of all threshold jobs
     */
    public String displayThrshJobsSimple() {

        logger.entering("MfCliThrshJobModule", "displayThrshJobsSimple");

        StringBuffer result = new StringBuffer();
        result.append("\nSIMPLE threshold jobs:\n");
        result.append("=====================\n");
        SimpleThresholdMonitorValue stmv[] = null;
        // A null result covers both "no jobs" and "query failed", so both cases print the same No
        // jobs found line.
        stmv = getThrshJobsSimple();
        if (stmv != null) {
            logger.finer("jobs simple found");
            for (int i = 0; i < stmv.length; i++) {
                logger.finer("start processing job simple number " + i);
                // Each listed job is looked up again by name inside displayThrshJobInfo, so
                // listing N jobs costs one list query plus N name queries.
                result.append(displayThrshJobInfo(stmv[i].getName()));
                result.append("\n");
                logger.finer("finish processing job simple number " + i);
            }
        }
        else {
            result.append("\nNo jobs found.");
        }
        result.append("\n");
        logger.exiting("MfCliThrshJobModule", "displayThrshJobsSimple", result.toString());
        return result.toString();
    }

    /**
     * find one ThresholdMonitorValue within its job name.
     * 
     * @param jobName - the job name
     * @return ThresholdMonitorValue the found threshold job - null if not found
     */
    public ThresholdMonitorValue findThrshJobByName(String jobName) {

        logger.entering("MfCliThrshJobModule", "findThrshJobByName", jobName);

        // The factory first builds an empty query object of the by-monitor query type. Its name is
        // filled in afterwards, so the query selects jobs by job name.
        String methodName = "makeQueryValue";
        Object args[] = new Object[1];
        String signature[] = new String[1];
        args[0] = QueryByMonitorValue.QUERY_TYPE;
        signature[0] = new String("java.lang.String");
        QueryByMonitorValue queryByMonitorValue = null;
        try {
            queryByMonitorValue = (QueryByMonitorValue) mbs.invoke(
                    MfCliCommandUtils.tmFactory,
                    methodName,
                    args,
                    signature);

        }
        catch (Exception e) {
            logger.finer("Cannot invoke 'makeQueryValue'; exception " + e);
            logger.exiting("MfCliThrshJobModule", "findThrshJobByName", null);
            // Every failure step logs the exception and returns null, so callers cannot tell a
            // missing job from a factory error.
            return null;

        }
        // This step sits outside any try block, so an exception here leaves the method instead of
        // becoming null.
        queryByMonitorValue.setName(jobName);

        // Query!
        ThresholdMonitorValueIterator iter = null;
        methodName = "queryThresholdMonitors";
        Object arrgs[] = new Object[2];
        String sign[] = new String[2];
        arrgs[0] = queryByMonitorValue;
        // The second argument is an empty String array. The signature strings name the parameter
        // types for the MBean operation; "[Ljava.lang.String;" is the JVM's name for String[].
        arrgs[1] = new String[0];
        sign[0] = new String("QueryValue");
        sign[1] = new String("[Ljava.lang.String;");
        try {
            iter = (ThresholdMonitorValueIterator) mbs.invoke(
                    MfCliCommandUtils.tmFactory,
                    methodName,
                    arrgs,
                    sign);

        }
        catch (Exception e) {
            logger.finer("Cannot invoke 'queryThresholdMonitors'; exception " + e);
            logger.exiting("MfCliThrshJobModule", "findThrshJobByName", null);
            return null;

        }
        ThresholdMonitorValue thresholdMonitorValues[] = null;
        try {
            // Only one value is requested, so when several jobs share a name, the first one the
            // iterator yields is returned. A null iterator or a null array raises an exception
            // here that the catch turns into null.
            thresholdMonitorValues = iter.getNextThresholdMonitors(1);

            if (thresholdMonitorValues.length == 0) {
                logger.warning("no monitor job found");
                logger.exiting("MfCliThrshJobModule", "findThrshJobByName", null);
                return null;

            }

        }
        catch (Exception e) {
            logger.finer("Cannot getNextThresholdMonitors; exception " + e);
            logger.exiting("MfCliThrshJobModule", "findThrshJobByName", null);
            return null;

        }

        logger.exiting("MfCliThrshJobModule", "findThrshJobByName", thresholdMonitorValues[0]);
        return thresholdMonitorValues[0];
    }

    /**
     * Parses the command line arguments.
     * 
     * @param args - the arguments of the tool
     * @return Map Map contains the options and their values
     * @throws Exception
     */
    protected Map parse(String[] args) throws Exception {
        // Parsing is delegated entirely to the shared utility; this module adds no options of its
        // own at this step.
        return MfCliCommandUtils.parse(args);

    }

    /**
     * Returns an array of simple threshold jobs.
     * 
     * @return SimpleThresholdMonitorValue[] - null if none found
     */
    public SimpleThresholdMonitorValue[] getThrshJobsSimple() {

        logger.entering("MfCliThrshJobModule", "getThrshJobsSimple");

        QueryBySimpleThresAttributesValue queryBySimpleThresAttributesValue = null;
        String methodName = "makeQueryValue";
        Object args[] = new Object[1];
        String signature[] = new String[1];
        args[0] = QueryBySimpleThresAttributesValue.QUERY_TYPE;
        signature[0] = new String("java.lang.String");
        try {

            Object queryValue = mbs.invoke(
                    MfCliCommandUtils.tmFactory,
                    methodName,
                    args,
                    signature);
            // The cast sits inside the try block, so a factory result of the wrong type is logged
            // and gives null, like a failed invoke.
            queryBySimpleThresAttributesValue = (QueryBySimpleThresAttributesValue) queryValue;

        }
        catch (Exception e) {
            logger.finer("Cannot invoke 'makeQueryValue'; exception " + e);
            logger.exiting("MfCliThrshJobModule", "getThrshJobsSimple", null);
            return null;

        }
        // The query is narrowed to the simple monitor value type, which is also the element type
        // of the array built at the end.
        queryBySimpleThresAttributesValue.setValueType(SimpleThresholdMonitorValue.VALUE_TYPE);
        ThresholdMonitorValueIterator iter = null;
        methodName = "queryThresholdMonitors";
        Object arrgs[] = new Object[2];
        String sign[] = new String[2];
        arrgs[0] = queryBySimpleThresAttributesValue;
        arrgs[1] = new String[0];
        sign[0] = new String("QueryValue");
        sign[1] = new String("[Ljava.lang.String;");
        try {
            iter = (ThresholdMonitorValueIterator) mbs.invoke(
                    MfCliCommandUtils.tmFactory,
                    methodName,
                    arrgs,
                    sign);

        }
        catch (Exception e) {
            logger.finer("Cannot invoke 'queryThresholdMonitors'; exception " + e);
            logger.exiting("MfCliThrshJobModule", "getThrshJobsSimple", null);
            return null;

        }
        ThresholdMonitorValue thresholdMonitorValues[] = null;
        // Results are pulled 50 at a time until an empty chunk comes back. For example, 120 jobs
        // arrive as 50, 50 and 20, and the next, empty chunk ends the loop with 120 entries in
        // retVal.
        int sizeChunk = 50;
        Vector retVal = new Vector();

        try {
            thresholdMonitorValues = iter.getNextThresholdMonitors(sizeChunk);

            while (thresholdMonitorValues.length != 0) {
                for (int i = 0; i < thresholdMonitorValues.length; i++) {
                    logger.finer("Processing job " + i + " in job chunk");
                    retVal.add(thresholdMonitorValues[i]);

                }
                thresholdMonitorValues = iter.getNextThresholdMonitors(sizeChunk);

            }

        }
        catch (Exception e) {
            logger.finer("Exception " + e);
            logger.exiting("MfCliThrshJobModule", "getThrshJobsSimple", null);
            // A failure partway through drops the jobs already gathered and returns null rather
            // than a partial list.
            return null;

        }
        SimpleThresholdMonitorValue stmv[] = null;
        // An empty result gives null, not an empty array, and displayThrshJobsSimple tests for
        // exactly that.
        if (!retVal.isEmpty()) {
            stmv = (SimpleThresholdMonitorValue[]) retVal.toArray(new SimpleThresholdMonitorValue[retVal.size()]);

        }

        logger.exiting("MfCliThrshJobModule", "getThrshJobsSimple", stmv);
        return stmv;
    }

    /**
     * Prints out information of one threshold job.
     * 
     * @param jobName - Name of the job to print the information from
     */
    public String displayThrshJobInfo(String jobName) {

        logger.entering("MfCliThrshJobModule", "displayThrshJobInfo", jobName);
        StringBuffer jobBuf = new StringBuffer();
        jobBuf.append("\nThreshold job information for: ");
        jobBuf.append(jobName);
        jobBuf.append("\n");
        jobBuf.append("-----------------------------\n");
        String jobInfo = null;
        // getThrshJobReportData already returns its own not-found text, so this null guard only
        // replaces a null with an empty body.
        jobInfo = getThrshJobReportData(jobName);

        if (null == jobInfo) {
            jobInfo = "";

        }
        jobBuf.append(jobInfo);
        jobBuf.append("\n");

        logger.exiting("MfCliThrshJobModule", "displayThrshJobInfo", jobBuf.toString());

        return jobBuf.toString();
    }

    /**
     * Prints the observable objects of the given class.
     * 
     * @param className - fully-qualified name of the class to print the
     * objects of
     * @param domain - domain of the object names
     */
    public String displayObservableObjects(String className, String domain) {

        logger.entering("MfCliThrshJobModule", "displayObservableObjects", new Object[] {
            className,
            domain });

        StringBuffer buf = new StringBuffer();
        buf.append("\nThreshold jobs observable objects:");
        buf.append("\n=================================");

        buf.append("\n\nDomain: ");
        // A null domain is shown as ALL but passed on as null to the object lookup, so the lookup
        // itself decides what null matches.
        if (domain == null) {
            buf.append("ALL");
        }
        else {
            buf.append(domain);

        }

        buf.append("\n\n");
        // Without a class name, every observable class known to the factory is listed. With one, a
        // one-element list lets both cases share the same formatter.
        if (className == null) {
            ArrayList classes = null;
            classes = MfCliCommandUtils.getObservableClasses(mbs, MfCliCommandUtils.tmFactory);

            buf.append(getObservableObjectsForClassesString(classes, domain));

        }
        else {
            ArrayList classes = new ArrayList();
            classes.add(className);
            buf.append(getObservableObjectsForClassesString(classes, domain));

        }

        logger.exiting("MfCliThrshJobModule", "displayObservableObjects", buf);
        return buf.toString();
    }

    /**
     * Returns observable objects of the given classes as String.
     * 
     * @param domain - domain of the object names
     * @param classes - list of classes to get the observable objects for
     * @return a String
     */
    public String getObservableObjectsForClassesString(ArrayList classes, String domain) {

        logger.entering("MfCliThrshJobModule", "getObservableObjectsForClassesString", new Object[] {
            classes,
            domain });

        StringBuffer buf = new StringBuffer();

        // An empty class list returns at once with a single line, so the per-class headings are
        // skipped.
        if (classes.size() == 0) {
            buf.append("No objects found.");
            return buf.toString();

        }

        Iterator iter = classes.iterator();
        while (iter.hasNext()) {
            buf.append("Objects for class: ");
            String className = (String) iter.next();
            buf.append(className);
            buf.append("\n");
            buf.append("-----------------");
            buf.append("\n");
            ArrayList objects = null;
            // Objects are fetched separately for each class with the same domain, so one domain
            // value narrows every class's list.
            objects = MfCliCommandUtils.getObservableObjects(
                    mbs,
                    MfCliCommandUtils.tmFactory,
                    className,
                    domain);

            if (objects.size() == 0) {
                buf.append("\n");
                buf.append("No objects found.");
            }
            else {
                Iterator iter2 = objects.iterator();
                while (iter2.hasNext()) {
                    buf.append("\n");
                    ObjectName currObject = (ObjectName) iter2.next();
                    // Canonical names list key properties in lexical order, so an object prints
                    // the same way however its name was first written.
                    buf.append(currObject.getCanonicalName());

                }

            }
            buf.append("\n\n");

        }

        logger.exiting("MfCliThrshJobModule", "getObservableObjectsForClassesString", buf);
        return buf.toString();
    }

    /**
     * Prints a list of all observable classes.
     */
    public String displayObservableClasses() {

        logger.entering("MfCliThrshJobModule", "displayObservableClasses");

        StringBuffer buf = new StringBuffer();
        buf.append("\nThreshold jobs observable classes:");
        buf.append("\n=================================");
        buf.append("\n");

        // Classes come straight from the factory MBean. An empty list ends the report early
        // without the trailing blank lines.
        ArrayList classes = MfCliCommandUtils.getObservableClasses(mbs, MfCliCommandUtils.tmFactory);

        if (classes.size() == 0) {
            buf.append("\n");
            buf.append("No classes found.");

            return buf.toString();

        }
        Iterator iter = classes.iterator();
        while (iter.hasNext()) {
            buf.append("\n");
            String currClasse = (String) iter.next();
            buf.append(currClasse);

        }

        buf.append("\n");
        buf.append("\n");

        logger.exiting("MfCliThrshJobModule", "displayObservableClasses", buf);

        return buf.toString();
    }

    /**
     * Prints the observable attributes of the given class.
     * 
     * @param className - fully-qualified name of the class to show the attributes of
     */
    public String displayObservableAttributes(String className) {

        logger.entering("MfCliThrshJobModule", "displayObservableAttributes", className);

        // A null class gets an error text instead of a report, and no factory call is made.
        if (className == null) {
            return "\n\nError: Class is null !\n\n";

        }

        StringBuffer buf = new StringBuffer();
        buf.append("\nThreshold jobs observable attributes:");
        buf.append("\n====================================");
        buf.append("\n");

        buf.append("\nClass: ");
        buf.append(className);

        buf.append("\n\nAttributes: ");
        // Attributes are fetched for the class from the factory. An empty array ends the report
        // early with a No attributes found line.
        PerformanceAttributeDescriptor attributes[] =
                MfCliCommandUtils.getObservableAtrributes(mbs, MfCliCommandUtils.tmFactory, className);
        buf.append("\n");

        if (attributes.length == 0) {
            buf.append("\n");
            buf.append("No attributes found.");
            buf.append("\n\n");

            return buf.toString();

        }

        for (int i = 0; i < attributes.length; i++) {
            buf.append("\n");
            // Each descriptor is formatted by the same helper that computeThrshDefString uses, so
            // the listed attributes and the job details look alike.
            buf.append(MfCliCommandUtils.getAttributeString(attributes[i]));

        }
        buf.append("\n");
        buf.append("\n");

        logger.exiting("MfCliThrshJobModule", "displayObservableAttributes", buf);

        return buf.toString();

    }

    /**
     * Builds the detail text for one job: its type, state, granularity period, schedule, alarm
     * configuration and threshold definitions, in that order. A job that is not found yields a
     * short message instead. Exceptions raised while the report is being built are only logged.
     */
    public String getThrshJobReportData(String jobName) {

        logger.entering("MfCliThrshJobModule", "getThrshJobReportData", jobName);

        StringBuffer monitorJobStr = new StringBuffer();

        ThresholdMonitorValue monitor;
        try {
            SimpleThresholdMonitorValue simple = null;
            TriggerOnAllThresholdMonitorValue all = null;
            TriggerOnAnyThresholdMonitorValue any = null;

            // A null lookup result can mean either a missing job or a factory failure, and both
            // produce the same Could not find text.
            Object monitorObject = findThrshJobByName(jobName);
            if (monitorObject == null) {
                monitorJobStr.append("\nCould not find information for job: ");
                monitorJobStr.append(jobName);
                monitorJobStr.append("\n");
                return monitorJobStr.toString();
            }

            monitor = (ThresholdMonitorValue) monitorObject;

            logger.finer(" monitor job name " + monitor.getName());

            // SIMPLE is tested first and ON_ALL second. Anything that is neither is cast as
            // ON_ANY, and if that cast fails, control goes to the catch below with the report
            // unfinished.
            if (monitor instanceof SimpleThresholdMonitorValue) {
                simple = (SimpleThresholdMonitorValue) monitor;
                monitorJobStr.append("\nType:                " + "SIMPLE");
            }
            else {
                if (monitor instanceof TriggerOnAllThresholdMonitorValue) {
                    all = (TriggerOnAllThresholdMonitorValue) monitor;
                    monitorJobStr.append("\nType:                " + "ON_ALL");
                }
                else {
                    any = (TriggerOnAnyThresholdMonitorValue) monitor;
                    monitorJobStr.append("\nType:                " + "ON_ANY");
                }
            }

            // State, granularity and schedule are read through the common monitor interface, so
            // they are printed the same way for all three job types.
            monitorJobStr.append("\nState:               " + getThrshJobStateString(monitor));
            monitorJobStr.append("\nGranularity period:  " + monitor.getGranularityPeriod());
            monitorJobStr.append(getThrshJobScheduleString(monitor));

            if (monitor instanceof SimpleThresholdMonitorValue) {
                monitorJobStr.append(computeAlCfgString(simple.getAlarmConfig()));
                // A simple job has one object and one definition. Wrapping each in a one-element
                // array lets computeThrshDefString format all three job types the same way.
                ObjectName[] Oj = new ObjectName[1];
                Oj[0] = simple.getObservableObject();
                ThresholdDefinition[] Td = new ThresholdDefinition[1];
                Td[0] = simple.getThresholdDefinition();
                monitorJobStr.append(computeThrshDefString(Oj, Td));

            }
            else {
                if (monitor instanceof TriggerOnAllThresholdMonitorValue) {
                    monitorJobStr.append(computeAlCfgString(all.getAlarmConfig()));
                    ThresholdDefinition[] Td = all.getThresholdDefinitions();
                    // Trigger jobs supply parallel arrays of objects and definitions, which
                    // computeThrshDefString pairs by index.
                    monitorJobStr.append(computeThrshDefString(all.getObservableObjects(), Td));

                }
                else {
                    monitorJobStr.append(computeAlCfgString(any.getAlarmConfig()));
                    ThresholdDefinition[] Td = any.getThresholdDefinitions();
                    monitorJobStr.append(computeThrshDefString(any.getObservableObjects(), Td));

                }

            }

        }
        catch (Exception exc) {
            // Any exception, such as a null alarm config or a failed cast, is only logged. The
            // text built so far is returned, so the report can stop partway through without any
            // error line.
            logger.finer("Exception " + exc);

        }

        logger.exiting("MfCliThrshJobModule", "getThrshJobReportData", monitorJobStr);
        return monitorJobStr.toString();

    }

    /**
     * Formats threshold definitions paired by index, the i-th object with the i-th definition. The
     * loop runs over the first array's length, so the second must be at least as long, and a null
     * element in either throws NullPointerException.
     */
    public static String computeThrshDefString(ObjectName[] Oj, ThresholdDefinition[] Td) {

        String retStr = "";
        int i;
        StringBuffer threshDefStr = new StringBuffer();
        threshDefStr.append("\nThreshold definition(s):");

        for (i = 0; i < Oj.length; i++) {
            threshDefStr.append("\n");
            threshDefStr.append("\t\tObject: ");
            threshDefStr.append(Oj[i].toString());

            threshDefStr.append("\n");
            threshDefStr.append("\t\t\tAttribute: ");
            // The attribute descriptor is formatted by the shared utility; a null descriptor is
            // handed to it as is.
            threshDefStr.append(MfCliCommandUtils.getAttributeString(Td[i].getAttributeDescriptor()));

            threshDefStr.append("\n");
            threshDefStr.append("\t\t\tValue: ");
            // Value and offset are appended as objects, so each one's own toString decides the
            // format; for example, a BigDecimal of 1.50 prints as 1.50 and a null prints as null.
            threshDefStr.append(Td[i].getValue());

            threshDefStr.append("\n");
            threshDefStr.append("\t\t\tDirection: ");
            threshDefStr.append(threshDirToString(Td[i].getDirection()));

            threshDefStr.append("\n");
            threshDefStr.append("\t\t\tOffset: ");
            threshDefStr.append(Td[i].getOffset());

        }

        retStr = threshDefStr.toString();

        return retStr;
    }

    /**
     * Convert threshold direction to String.
     * 
     * @param direction from Td[i].getDirection()
     * @return String the threshold description
     */
    public static String threshDirToString(int direction) {

        // Code 1 maps to FALLING, and 0 as well as every other value maps to RISING. This matches
        // the 0 and 1 that actionCreateThrsJobByObject stores for RISING and FALLING.
        switch (direction) {

            case 1:
                return "FALLING";
            case 0:
            default:
                return "RISING";
        }
    }

    /**
     * Compute Alarm configuration.
     */
    public static String computeAlCfgString(AlarmConfig alcfg) {

        String retStr = "";
        StringBuffer alCfgStr = new StringBuffer();
        alCfgStr.append("\nAlarm configuration:");

        alCfgStr.append("\n");
        alCfgStr.append("\t\tType: ");
        // A null config throws NullPointerException here, which getThrshJobReportData catches and
        // only logs.
        alCfgStr.append(alcfg.getAlarmType());

        alCfgStr.append("\n");
        alCfgStr.append("\t\tSeverity: ");
        alCfgStr.append(severityToString(alcfg.getPerceivedSeverity()));

        retStr = alCfgStr.toString();
        return retStr;
    }

    /**
     * Convert severity to String.
     * 
     * @param severity - the perceived severity code
     * @return String having the severity as English text
     */
    public static String severityToString(int severity) {

        // Codes 1 to 6 each have a name, and any other code prints an UNKNOWN marker. For example,
        // the severity 1 set by actionCreateThrsJobByObject prints as INDETERMINATE.
        switch (severity) {

            case 5:
                return "WARNING";
            case 2:
                return "CRITICAL";
            case 6:
                return "CLEARED";
            case 1:
                return "INDETERMINATE";
            case 3:
                return "MAJOR";
            case 4:
                return "MINOR";
            default:
                return "!!! UNKNOWN !!!";
        }
    }

    /**
     * Deletes one threshold job
     * 
     * @param jobName - name of the job to be deleted
     */
    public String actionDeleteThrshJob(String jobName) {

        logger.entering("MfCliThrshJobModule", "actionDeleteThrshJob", jobName);

        ThresholdMonitorValue monitor = null;
        try {
            // Lookup failures inside findThrshJobByName already come back as null, so No such job
            // covers both a missing job and a factory error. The catch handles only exceptions
            // that escape the lookup.
            monitor = findThrshJobByName(jobName);
            if (null == monitor) {
                logger.finer("Cannot make findThrshJobByName of " + jobName);
                logger.exiting("MfCliThrshJobModule", "actionDeleteThrshJob");
                return "\nNo such job.\n";

            }

        }
        catch (Exception e) {
            logger.finer("Cannot 'findThrshJobByName'; exception " + e);
            logger.exiting("MfCliThrshJobModule", "actionDeleteThrshJob");
            return "\nProblem using job factory.\n";

        }

        String methodName = "removeThresholdMonitorByKey";
        Object args[] = new Object[1];
        String signature[] = new String[1];
        // The delete targets the key of the value found, not its name, so the factory removes
        // exactly the job the lookup returned.
        args[0] = monitor.getThresholdMonitorKey();
        signature[0] = new String("ThresholdMonitorKey");
        try {
            mbs.invoke(
                    MfCliCommandUtils.tmFactory,
                    methodName,
                    args,
                    signature);

        }
        catch (Exception e) {
            logger.finer("Cannot invoke 'removeThresholdMonitorByKey'; exception " + e);
            logger.exiting("MfCliThrshJobModule", "actionDeleteThrshJob");
            return "\nProblem using job factory.\n";

        }
        logger.exiting("MfCliThrshJobModule", "actionDeleteThrshJob");
        // Success here only means invoke returned without an exception; the factory's result is
        // not checked.
        return "\nJob deleted successfully.\n";
    }

    /**
     * Suspend one threshold job.
     * 
     * @param jobName - name of the job that has to be suspended
     */
    public String actionSuspendThrshJob(String jobName) {

        logger.entering("MfCliThrshJobModule", "actionSuspendThrshJob", jobName);

        ThresholdMonitorValue monitor = null;
        try {
            // The lookup and its messages follow the same pattern as actionDeleteThrshJob, so a
            // missing job and a factory failure both read as No such job.
            monitor = findThrshJobByName(jobName);
            if (null == monitor) {
                logger.finer("Cannot make findThrshJobByName of " + jobName);
                logger.exiting("MfCliThrshJobModule", "actionSuspendThrshJob");
                return "\nNo such job.\n";
            }

        }
        catch (Exception e) {
            logger.finer("Cannot findThrshJobByName; exception " + e);
            logger.exiting("MfCliThrshJobModule", "actionSuspendThrshJob");
            return "\nProblem using job factory.\n";

        }
        String methodName = "suspendThresholdMonitorByKey";
        Object args[] = new Object[1];
        String signature[] = new String[1];
        // The suspend call is addressed by the key of the found job, so it acts on the first match
        // when several jobs share the name.
        args[0] = monitor.getThresholdMonitorKey();
        signature[0] = new String("ThresholdMonitorKey");
        try {
            mbs.invoke(
                    MfCliCommandUtils.tmFactory,
                    methodName,
                    args,
                    signature);

        }
        catch (Exception e) {
            logger.finer("Cannot invoke 'suspendThresholdMonitorByKey'; exception " + e);
            logger.exiting("MfCliThrshJobModule", "actionSuspendThrshJob");
            return "\nProblem using job factory.\n";

        }
        logger.exiting("MfCliThrshJobModule", "actionSuspendThrshJob");
        return "\nJob suspended successfully.\n";
    }

    /**
     * Resume one threshold job.
     * 
     * @param jobName - job to be resumed
     */
    public String actionResumeThrshJob(String jobName) {

        logger.entering("MfCliThrshJobModule", "actionResumeThrshJob", jobName);

        ThresholdMonitorValue monitor = null;
        try {
            // The lookup and its messages follow the same pattern as suspend and delete.
            monitor = findThrshJobByName(jobName);
            if (null == monitor) {
                logger.finer("Cannot make findThrshJobByName of " + jobName);
                logger.exiting("MfCliThrshJobModule", "actionResumeThrshJob");
                return "\nNo such job.\n";

            }

        }
        catch (Exception e) {
            logger.finer("Cannot findThrshJobByName; exception " + e);
            logger.exiting("MfCliThrshJobModule", "actionResumeThrshJob");
            return "\nProblem using job factory.\n";

        }
        String methodName = "resumeThresholdMonitorByKey";
        Object args[] = new Object[1];
        String signature[] = new String[1];
        // The resume call uses the found job's key, like suspend. The success text only reflects
        // that invoke did not throw.
        args[0] = monitor.getThresholdMonitorKey();
        signature[0] = new String("ThresholdMonitorKey");
        try {
            mbs.invoke(
                    MfCliCommandUtils.tmFactory,
                    methodName,
                    args,
                    signature);

        }
        catch (Exception e) {
            logger.finer("Cannot invoke 'resumeThresholdMonitorByKey'; exception " + e);
            logger.exiting("MfCliThrshJobModule", "actionResumeThrshJob", null);
            return "\nProblem using job factory.\n";

        }
        logger.exiting("MfCliThrshJobModule", "actionResumeThrshJob");
        return "\nJob resumed successfully.\n";
    }

    /**
     * Creates one threshold job.
     * 
     * @param jobName - threshold job name
     * @param granularity - granularity of the job
     * @param objectName - object name the measures are taken from
     * @param attributeName - attribute of the object the measures are taken from
     * @param attributeType - attribute type of the measured value
     * @param thresholdValue - the threshold value
     * @param thresholdOffset - the threshold offset
     * @param thresholdDirection - threshold direction, rising or falling
     */

    public String actionCreateThrsJobByObject(
            String jobName,
            int granularity,
            ObjectName objectName,
            String attributeName,
            String attributeType,
            String thresholdValue,
            String thresholdOffset,
            String thresholdDirection) {

        logger.entering("MfCliThrshJobModule", "actionCreateThrsJobByObject", new Object[] {
            jobName,
            new Integer(granularity),
            objectName,
            attributeName,
            attributeType,
            thresholdValue,
            thresholdOffset,
            thresholdDirection });

        SimpleThresholdMonitorValue monitor;
        // Offset and value are both parsed as BigDecimal first, so a null or non-numeric string
        // throws out of this method before any factory call; an offset of abc, for example, gives
        // NumberFormatException.
        BigDecimal BoffSet = new BigDecimal(thresholdOffset);
        // Parsed only to reject a malformed threshold value early
        new BigDecimal(thresholdValue);
        // A negative offset is rejected. An offset of -0 has signum 0 and is accepted.
        if (BoffSet.signum() < 0) {
            logger.finer("Offset should be positive");
            logger.exiting("MfCliThrshJobModule", "actionCreateThrsJobByObject", null);
            return "\nOffset should be positive.\n";
        }

        String methodName = "makeThresholdMonitorValue";
        Object args[] = new Object[1];
        String signature[] = new String[1];
        // The factory builds an empty simple monitor value. It is filled in locally and handed
        // back to the factory at the end, and nothing exists on the factory side until that final
        // call.
        args[0] = SimpleThresholdMonitorValue.VALUE_TYPE;
        signature[0] = new String("java.lang.String");
        try {
            monitor = (SimpleThresholdMonitorValue) mbs.invoke(
                    MfCliCommandUtils.tmFactory,
                    methodName,
                    args,
                    signature);

        }
        catch (Exception e) {
            logger.finer("Cannot invoke 'makeThresholdMonitorValue'; exception " + e);
            logger.exiting("MfCliThrshJobModule", "actionCreateThrsJobByObject", null);
            return "\nProblem using job factory.\n";

        }
        monitor.setName(jobName);
        monitor.setGranularityPeriod(granularity);
        monitor.setObservableObject(objectName);
        // The schedule comes from the value's own factory method and is set without changes.
        Schedule schedule = monitor.makeSchedule();
        monitor.setSchedule(schedule);

        monitor.setName(jobName);

        // Alarm settings are fixed for every job created here. Severity 1 prints as INDETERMINATE
        // through severityToString, and the probable cause and the single-space specific problem
        // are passed as they stand.
        AlarmConfig alarmCfg = monitor.makeAlarmConfig();
        alarmCfg.setAlarmType("QualityOfServiceAlarm");
        alarmCfg.setPerceivedSeverity((short) 1);
        alarmCfg.setProbableCause((short) 133);
        alarmCfg.setSpecificProblem(" ");
        monitor.setAlarmConfig(alarmCfg);

        ThresholdDefinition thresholdDef = monitor.makeThresholdDefinition();
        PerformanceAttributeDescriptor performAtt = thresholdDef.makePerformanceAttributeDescriptor();
        // convAttType gives -1 for any name it does not know, and that is tested here after
        // reading the type back. Names it does know but that are not numeric, such as BOOLEAN,
        // pass this check and are rejected later by the final else branch.
        performAtt.setType(convAttType(attributeType));
        if (performAtt.getType() == -1) {
            logger.finer("Not a good type [" + attributeType + "]");
            logger.exiting("MfCliThrshJobModule", "actionCreateThrsJobByObject", null);
            return "\nUnsupported attribute type.\n";

        }
        performAtt.setName(attributeName);
        performAtt.setIsArray(false);
        performAtt.setCollectionMethod("DER");
        thresholdDef.setAttributeDescriptor(performAtt);

        // Direction is checked for null before equals is called, and the match is exact: rising in
        // lower case is rejected with the same message.
        if (null == thresholdDirection) {
            logger.finer("Direction should be set RISING or FALLING");
            logger.exiting("MfCliThrshJobModule", "actionCreateThrsJobByObject", null);
            return "\nDirection should be set RISING or FALLING.\n";
        }
        if (thresholdDirection.equals("RISING")) {
            thresholdDef.setDirection(0);
        }
        else {
            if (thresholdDirection.equals("FALLING")) {
                thresholdDef.setDirection(1);
            }
            else {
                logger.finer("Direction should be set RISING or FALLING");
                logger.exiting("MfCliThrshJobModule", "actionCreateThrsJobByObject", null);
                return "\nDirection should be set RISING or FALLING.\n";
            }
        }
        // The offset for the primitive wrapper types goes through a double, so the casts truncate
        // fractions toward zero. An offset of 2.7 with INTEGER stores 2. With BYTE, the cast
        // narrows through int, so 300 becomes 44.
        double offSetwoSign = Math.abs(Double.parseDouble(thresholdOffset));
        // BIGDECIMAL and BIGINTEGER reparse the strings instead. BIGINTEGER rejects a fractional
        // string such as 2.5 with NumberFormatException, and that exception is not caught.
        if (attributeType.equals("BIGDECIMAL")) {
            BigDecimal Boffset = new BigDecimal(thresholdOffset);
            BigDecimal BthresholdVal = new BigDecimal(thresholdValue);
            thresholdDef.setOffset(Boffset.abs());
            thresholdDef.setValue(BthresholdVal);
        }
        else if (attributeType.equals("BIGINTEGER")) {
            BigInteger BIoffset = new BigInteger(thresholdOffset);
            BigInteger BIthresholdVal = new BigInteger(thresholdValue);
            thresholdDef.setOffset(BIoffset.abs());
            thresholdDef.setValue(BIthresholdVal);
        }
        else if (attributeType.equals("BYTE")) {
            Byte Boffset = new Byte((byte) offSetwoSign);
            // Value strings for the wrapper types are parsed by each wrapper's String constructor,
            // so 2.7 for INTEGER or 200 for BYTE throws NumberFormatException out of this method.
            Byte BthresholdVal = new Byte(thresholdValue);
            thresholdDef.setOffset(Boffset);
            thresholdDef.setValue(BthresholdVal);
        }
        else if (attributeType.equals("DOUBLE")) {
            Double Boffset = new Double(offSetwoSign);
            Double BthresholdVal = new Double(thresholdValue);
            thresholdDef.setOffset(Boffset);
            thresholdDef.setValue(BthresholdVal);
        }
        else if (attributeType.equals("FLOAT")) {
            Float Boffset = new Float((float) offSetwoSign);
            Float BthresholdVal = new Float(thresholdValue);
            thresholdDef.setOffset(Boffset);
            thresholdDef.setValue(BthresholdVal);
        }
        else if (attributeType.equals("INTEGER")) {
            Integer Boffset = new Integer((int) offSetwoSign);
            Integer BthresholdVal = new Integer(thresholdValue);
            thresholdDef.setOffset(Boffset);
            thresholdDef.setValue(BthresholdVal);
        }
        else if (attributeType.equals("LONG")) {
            Long Boffset = new Long((long) offSetwoSign);
            Long BthresholdVal = new Long(thresholdValue);
            thresholdDef.setOffset(Boffset);
            thresholdDef.setValue(BthresholdVal);
        }
        else if (attributeType.equals("SHORT")) {
            Short Boffset = new Short((short) offSetwoSign);
            Short BthresholdVal = new Short(thresholdValue);
            thresholdDef.setOffset(Boffset);
            thresholdDef.setValue(BthresholdVal);
        }
        else {
            logger.finer("Not suppported type [" + attributeType + "]");
            logger.exiting("MfCliThrshJobModule", "actionCreateThrsJobByObject", null);
            return "\nUnsupported attribute type.\n";

        }
        // The definition is attached only after its type, direction, offset and value are all set,
        // so every early return above leaves the local monitor unused.
        monitor.setThresholdDefinition(thresholdDef);

        methodName = "createThresholdMonitorByValue";
        Object aargs[] = new Object[1];
        String ssignature[] = new String[1];
        // The whole populated value is sent in one call, and the factory returns the new job's
        // key.
        aargs[0] = monitor;
        ssignature[0] = new String("ThresholdMonitorValue");
        ThresholdMonitorKey key;
        try {
            key = (ThresholdMonitorKey) mbs.invoke(
                    MfCliCommandUtils.tmFactory,
                    methodName,
                    aargs,
                    ssignature);

        }
        catch (MBeanException e) {
            // MBeanException wraps what the factory threw. An IllegalArgumentException inside it
            // becomes the wrong-parameters text, and any other cause becomes the factory-problem
            // text.
            if (e.getTargetException() instanceof IllegalArgumentException) {
                return "\nWrong paramter(s).\n";

            }
            logger.finer("Cannot invoke 'createThresholdMonitorByValue'; exception "
                    + e);
            logger.exiting("MfCliThrshJobModule", "actionCreateThrsJobByObject", null);
            return "\nProblem using job factory.\n";

        }
        catch (Exception e) {
            logger.finer("Cannot invoke 'createThresholdMonitorByValue'; exception "
                    + e);
            logger.exiting("MfCliThrshJobModule", "actionCreateThrsJobByObject", null);
            return "\nProblem using job factory.\n";

        }

        // A non-null key is the only outcome reported as success.
        if (key != null) {
            logger.finer("Job created successfully, key is " + key.getThresholdMonitorPrimaryKey());
            logger.exiting("MfCliThrshJobModule", "actionCreateThrsJobByObject");
            return "\nJob created successfully.\n";

        }

        // A null key throws IllegalStateException, which doExecute does not catch, so it ends the
        // command before the flush.
        throw (new IllegalStateException("Key is null. Job created?"));
    }

    /**
     * Inverse of convAttType for codes 1 to 18: for example, 9 gives LONG and convAttType("LONG")
     * gives 9. Any other code gives a single space.
     */
    public static String convInvAttType(int type) {

        if (type == 1) {
            return "BIGDECIMAL";

        }
        else if (type == 2) {
            return "BIGINTEGER";

        }
        else if (type == 3) {
            return "BOOLEAN";

        }
        else if (type == 4) {
            return "BYTE";

        }
        else if (type == 5) {
            return "CHARACTER";

        }
        else if (type == 6) {
            return "DOUBLE";

        }
        else if (type == 7) {
            return "FLOAT";

        }
        else if (type == 8) {
            return "INTEGER";

        }
        else if (type == 9) {
            return "LONG";

        }
        else if (type == 10) {
            return "SHORT";

        }
        else if (type == 11) {
            return "STRING";

        }
        else if (type == 12) {
            return "DATE";

        }
        else if (type == 13) {
            return "SET";

        }
        else if (type == 14) {
            return "ENABLED_STATE";

        }
        else if (type == 15) {
            return "ENABLED_DEFAULT";

        }
        else if (type == 16) {
            return "REQUESTED_STATE";

        }
        else if (type == 17) {
            return "CLUSTER_STATE";

        }
        else if (type == 18) {
            return "SERVING_STATUS";

        }
        return " ";

    }

    /**
     * Maps an exact upper-case type name to the code stored in the attribute descriptor. Unknown
     * names give -1, which actionCreateThrsJobByObject treats as unsupported, and a null name
     * throws NullPointerException from equals.
     */
    public static int convAttType(String attributeType) {

        if (attributeType.equals("BIGDECIMAL")) {
            return 1;

        }
        else if (attributeType.equals("BIGINTEGER")) {
            return 2;

        }
        else if (attributeType.equals("BOOLEAN")) {
            return 3;

        }
        else if (attributeType.equals("BYTE")) {
            return 4;

        }
        else if (attributeType.equals("CHARACTER")) {
            return 5;

        }
        else if (attributeType.equals("DOUBLE")) {
            return 6;

        }
        else if (attributeType.equals("FLOAT")) {
            return 7;

        }
        else if (attributeType.equals("INTEGER")) {
            return 8;

        }
        else if (attributeType.equals("LONG")) {
            return 9;

        }
        else if (attributeType.equals("SHORT")) {
            return 10;

        }
        else if (attributeType.equals("STRING")) {
            return 11;

        }
        else if (attributeType.equals("DATE")) {
            return 12;

        }
        else if (attributeType.equals("SET")) {
            return 13;

        }
        else if (attributeType.equals("ENABLED_STATE")) {
            return 14;

        }
        else if (attributeType.equals("ENABLED_DEFAULT")) {
            return 15;

        }
        else if (attributeType.equals("REQUESTED_STATE")) {
            return 16;

        }
        else if (attributeType.equals("CLUSTER_STATE")) {
            return 17;

        }
        else if (attributeType.equals("SERVING_STATUS")) {
            return 18;

        }
        else {
            return -1;

        }

    }

    /**
     * Gets a string representation of the ThresholdMonitorValue's state.
     * 
     * @param monitor - get string from this monitor value
     * @return String - the resulting string
     */
    public String getThrshJobStateString(ThresholdMonitorValue monitor) {

        logger.entering("MfCliThrshJobModule", "getThrshJobStateString", monitor);

        String state = "UNKNOWN";
        // Codes 1, 2 and 3 have names; any other state code keeps the UNKNOWN default.
        switch (monitor.getState()) {
            case 1:
                state = "ACTIVE_ON_DUTY";
                break;
            case 2:
                state = "ACTIVE_OFF_DUTY";
                break;
            case 3:
                state = "SUSPENDED";
                break;
        }

        logger.exiting("MfCliThrshJobModule", "getThrshJobStateString", state);

        return state;
    }

    /**
     * Gets a string representation of the ThresholdMonitorValue's schedule.
     * 
     * @param monitor - get string from this monitor value
     * @return String - the resulting string
     */
    public String getThrshJobScheduleString(ThresholdMonitorValue monitor) {

        StringBuffer sb = new StringBuffer();
        sb.append("\nSchedule:           ");
        Schedule sched = null;

        logger.entering("MfCliThrshJobModule", "getThrshJobScheduleString", monitor);

        // An IllegalStateException from getSchedule is handled like a null schedule and prints No
        // schedule found.
        try {
            sched = monitor.getSchedule();

        }
        catch (IllegalStateException ex) {
            sb.append("No schedule found");
            logger.exiting("MfCliThrshJobModule", "getThrshJobScheduleString", sb);
            return sb.toString();
        }

        if (sched != null) {
            // The schedule text comes entirely from the shared utility, which formats it the same
            // way in other commands that use it.
            sb.append(MfCliCommandUtils.getScheduleString(sched));
        }
        else {
            sb.append("No schedule found");
        }

        logger.exiting("MfCliThrshJobModule", "getThrshJobScheduleString", sb);
        return sb.toString();
    }

}
