/*
 * Runs a command-line module that reads already-parsed options and lists, inspects, creates,
 * suspends, resumes or deletes performance-monitor jobs, and lists what can be observed. It does
 * all of this through a performance-monitor factory MBean reached by the `MBeanServer` held in
 * `mbs`. `doExecute` checks each option key in a fixed order and writes each result string to
 * stdout. The display methods build their text from factory queries. `findPerfJobByName` is the
 * shared lookup behind info, delete, suspend and resume. The only state shared across calls is the
 * server given to the constructor.
 */
package com.sun.mfwk.cli;

import com.sun.management.oss.pm.measurement.PerformanceAttributeDescriptor;
import com.sun.management.oss.pm.measurement.PerformanceMonitorByClassesValue;
import com.sun.management.oss.pm.measurement.PerformanceMonitorByObjectsValue;
import com.sun.management.oss.pm.measurement.PerformanceMonitorKey;
import com.sun.management.oss.pm.measurement.PerformanceMonitorValue;
import com.sun.management.oss.pm.measurement.PerformanceMonitorValueIterator;
import com.sun.management.oss.pm.measurement.QueryByDNValue;
import com.sun.management.oss.pm.measurement.QueryPerformanceMonitorValue;
import com.sun.management.oss.pm.measurement.ReportFormat;
import com.sun.management.oss.pm.util.Schedule;
import com.sun.mfwk.util.log.MfLogService;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Logger;

import javax.management.MBeanException;
import javax.management.MBeanServer;
import javax.management.ObjectName;

/**
 * This class is responsible for displaying different informations about available performance jobs
 * 
 */
public class MfCliPerfJobModule extends MfCliCommand {
	
	/**
	 * Static, so every instance of this module logs through the one logger that `MfLogService`
	 * returns for the name "MfCli".
	 */
	private static Logger logger = MfLogService.getLogger("MfCli");

	/**
	 * Every factory operation and attribute read in this class goes through this server. Only the
	 * constructor assigns it, so each call after construction uses the same server.
	 */
	private MBeanServer mbs = null;
	
    /**
     * Only keeps the server reference and makes no factory call here, so an unreachable or failing
     * factory shows up only when a command runs.
     */
    public MfCliPerfJobModule(MBeanServer aServer) throws Exception {
        logger.entering("MfCliPerfJobModule", "PerfJobCli", aServer);

        mbs = aServer;

        logger.exiting("MfCliPerfJobModule", "PerfJobCli");
    }

    /**
     * The options are not exclusive: every key that is present is handled, in the order list,
     * info, delete, suspend, resume, create, observable-classes, observable-objects,
     * observable-attributes. For example, passing both "info" and "delete" prints the job before
     * deleting it. The method always returns 0, and failures are reported only as text. Exceptions
     * from the create branch propagate to the caller.
     */
    protected int doExecute(Map arguments, InputStream stdin, OutputStream stdout, OutputStream stderr, Map vars) throws Exception {
        logger.entering("MfCliPerfJobModule", "doExecute", new Object[]{stdin, stdout, stderr, vars});

        // Output is encoded as UTF-8. The writer is flushed before every return but not closed, so
        // the caller's stdout stream stays open.
        Writer out = new OutputStreamWriter(stdout, "UTF-8");

        // A null map means parsing produced nothing usable. Nothing is written, and the result is
        // still 0, the same as success.
        if (null == arguments) {
            out.flush();
            logger.severe("Bad arguments, arguments == null from parse");
            logger.exiting("MfCliPerfJobModule", "doExecute");
            
            return 0;
        }
        
        //Processing "list" option
        if (arguments.containsKey("list")) {
            // The BY_OBJECTS section is always printed before the BY_CLASSES section.
            out.write(displayPerfJobsByObjects());
            out.write(displayPerfJobsByClasses());
        }
        //Processing "info" option
        if (arguments.containsKey("info")) {
            // The job name is the value stored under the option key itself; the cast assumes the
            // parser stored a single String there.
            String jobName = (String)arguments.get("info");
            logger.finer("JobName " + jobName);
            out.write(displayPerfJobInfo(jobName));
        }
        //Processing "delete" option
        if (arguments.containsKey("delete")) {
            String jobName = (String)arguments.get("delete");
            logger.finer("JobName " + jobName);
            out.write(actionDeletePerfJob(jobName));
        }
        //Processing "suspend" option
        if (arguments.containsKey("suspend")) {
            String jobName = (String) arguments.get("suspend");
            logger.finer("JobName " + jobName);
            out.write(actionSuspendPerfJob(jobName));
        }
        //Processing "resume" option
        if (arguments.containsKey("resume")) {
            String jobName = (String) arguments.get("resume");
            logger.finer("JobName " + jobName);
            out.write(actionResumePerfJob(jobName));
        }
        //Processing "create" option
        if (arguments.containsKey("create")) {
            String jobName = (String) arguments.get("create");
            logger.finer("JobName " + jobName);
            String granStr = (String) arguments.get("granularity");
            // A missing or non-numeric granularity makes this constructor throw
            // `NumberFormatException`, because a null string is rejected too. Nothing here catches
            // it, so it leaves `doExecute`.
            Integer granularity = new Integer(granStr);
            logger.finer("granularity" + granularity.intValue());
            // The parser can hand back either one String or a String array for "objarray", so both
            // shapes are normalised to an array; a single value becomes an array of length 1.
            Object obj = arguments.get("objarray");
            Object[] objectArray = null;
            String[] objectArrayStr = null;
            if (obj instanceof String[])
                objectArrayStr = (String[]) obj;
            else
                objectArrayStr = new String[]{(String)obj};
            // The array is created as `ObjectName[]` even though the variable is typed `Object[]`,
            // which is what lets the cast in the call below succeed at run time. A plain `new
            // Object[...]` would make that cast throw `ClassCastException`.
            objectArray = new ObjectName[objectArrayStr.length];
            for (int i = 0; i < objectArrayStr.length; ++i)
                objectArray[i] = MfCliCommandUtils.Str2ObjectName((String)objectArrayStr[i]); 
            // The granularity is unboxed here, and each string has already been converted to an
            // `ObjectName` by `MfCliCommandUtils.Str2ObjectName`.
            out.write(actionCreatePerfJobByObject(jobName, granularity.intValue(), (ObjectName[])objectArray));
        }
        //Processing "observable-classes" option
        if (arguments.containsKey("observable-classes")) {
            out.write(displayObservableClasses());
        }
        //Processing "observable-objects" option
        if (arguments.containsKey("observable-objects")) {
            // Both "class" and "domain" are optional. A null class means every observable class,
            // and a null domain is shown as "ALL".
            out.write(displayObservableObjects((String)arguments.get("class"),(String)arguments.get("domain")));
        }
        //Processing "observable-attributes" option
        if (arguments.containsKey("observable-attributes")) {            
            // "observable-attributes" needs a class, so a missing one is reported here with a
            // short message and `displayObservableAttributes` is not called.
            String className = (String)arguments.get("class");
            if (className == null) {
                out.write("Need one class as argument!\n");
            } else {
                out.write(displayObservableAttributes(className));
            }
        }			
        // `OutputStreamWriter` buffers internally, so without this flush the text written above
        // could never reach stdout.
        out.flush();
        logger.exiting("MfCliPerfJobModule", "doExecute");
        return 0;
    }

    /**
     * Get the list of BY_CLASSES performance jobs
     * 
     * @return the list of all BY_CLASSES performance jobs
     */
    public PerformanceMonitorByClassesValue[] getPerfJobsByClasses() {
        // Works in two factory steps: `makeQueryValue` builds an empty query, and
        // `queryPerformanceMonitors` runs it and returns an iterator that is drained in batches.
        // It returns null both when a factory call fails and when no job exists, so callers cannot
        // tell the two apart.
        logger.entering("MfCliPerfJobModule", "getPerfJobsByClasses");
        
        PerformanceMonitorByClassesValue[] result = null;
        Vector allBcJobs = new Vector();

        QueryPerformanceMonitorValue query = null;

        // `sgn` holds the operation arguments and `sgns` the matching type names. The server uses
        // the type names to pick the operation, so both arrays must have the same length and
        // order.
        Object[] sgn = null;
        String[] sgns = null;

        // ask for a query model
        sgn = new Object[1];
        sgns = new String[1];

        // Passing this query-type constant tells `makeQueryValue` which kind of query value to
        // build.
        sgn[0] = QueryPerformanceMonitorValue.QUERY_TYPE;
        sgns[0] = new String("java.lang.String");

        query = null;
        try {
            query = (QueryPerformanceMonitorValue)
            mbs.invoke(MfCliCommandUtils.pmFactory, "makeQueryValue", sgn, sgns);
        } catch (Exception e) {
            logger.finer("Cannot invoke 'makeQueryValue'; exception " + e);
            logger.exiting("MfCliOpStatusJobModule", "getPerfJobsByClasses", null);
            return null;
        }

        // Restricting the value type matters for the `toArray` call below. If any returned value
        // were not a `PerformanceMonitorByClassesValue`, storing it into that typed array would
        // throw `ArrayStoreException`.
        query.setValueType("PerformanceMonitorByClassesValue");

        //Invoke queryPerformanceMonitors
        sgn = new Object[2];
        sgns = new String[2];

        sgn[0] = query;
        // An empty String array is the second argument. Its signature entry uses the JVM binary
        // name "[Ljava.lang.String;", which is how array types are spelled in an invoke signature.
        sgn[1] = new String[0];
        sgns[0] = new String("QueryValue");
        sgns[1] = new String("[Ljava.lang.String;");

        PerformanceMonitorValueIterator iterator = null;

        try {
            iterator = (PerformanceMonitorValueIterator)
            mbs.invoke(MfCliCommandUtils.pmFactory, "queryPerformanceMonitors", sgn, sgns);
        } catch (Exception e) {
            logger.finer("Cannot invoke 'queryPerformanceMonitors'; exception " + e);
            logger.exiting("MfCliOpStatusJobModule", "getPerfJobsByClasses", null);
            return null;
        }

        // The job list is pulled 50 at a time until an empty batch comes back. For example, 120
        // jobs arrive as batches of 50, 50 and 20, and the fourth call returns 0 entries and ends
        // the loop. The Vector keeps arrival order.
        int chunk = 50;
        PerformanceMonitorValue[] bcValues = iterator.getNextPerformanceMonitors(chunk);
        while (bcValues.length != 0) {
            logger.finer("Some jobs have been found, start processing them");            
            for (int i = 0; i < bcValues.length; ++i) {
                allBcJobs.add(bcValues[i]);
            }
            bcValues = iterator.getNextPerformanceMonitors(chunk);
        }
        // An empty result stays null rather than becoming an empty array, and
        // `displayPerfJobsByClasses` prints "No jobs found." for that null.
        if (!allBcJobs.isEmpty()) {
            result = 
            (PerformanceMonitorByClassesValue[]) allBcJobs.toArray(new PerformanceMonitorByClassesValue[allBcJobs.size()]);
        }
        logger.exiting("MfCliPerfJobModule", "getPerfJobsByClasses", result);
        return result;
    }

    /**
     * Find one performance job with the given name (among all jobs)
     * 
     * @param name performance job's name
     * @return found job
     */
    public PerformanceMonitorValue findPerfJobByName(String name) {
        // Uses the same two-step query as the list methods but filters by name instead of value
        // type. It returns null when the query cannot be built, when it cannot run, when fetching
        // fails or when nothing matches.
        logger.entering("MfCliPerfJobModule", "findPerfJobByName", name);        
        QueryPerformanceMonitorValue query = null;
        Object[] sgn = null;
        String[] sgns = null;

        // ask for a query model
        sgn = new Object[1];
        sgns = new String[1];

        sgn[0] = QueryPerformanceMonitorValue.QUERY_TYPE;
        sgns[0] = new String("java.lang.String");

        query = null;        
        try {
            query = (QueryPerformanceMonitorValue)
            mbs.invoke(MfCliCommandUtils.pmFactory, "makeQueryValue", sgn, sgns);
        } catch (Exception e) {
            logger.finer("Cannot invoke 'makeQueryValue'; exception " + e);
            logger.exiting("MfCliPerfJobModule", "findPerfJobByName", null);
            return null;
        }

        // Only the name is set, with no value type, so a job of either kind can match.
        query.setName(name);

        //Invoke queryPerformanceMonitors
        sgn = new Object[2];
        sgns = new String[2];

        sgn[0] = query;
        sgn[1] = new String[0];
        sgns[0] = new String("QueryValue");
        sgns[1] = new String("[Ljava.lang.String;");                

        PerformanceMonitorValueIterator iter = null;
        try {
            iter = (PerformanceMonitorValueIterator)
            mbs.invoke(MfCliCommandUtils.pmFactory, "queryPerformanceMonitors", sgn, sgns);
        } catch (Exception e) {
            logger.finer("Cannot invoke 'queryPerformanceMonitors'; exception " + e);
            logger.exiting("MfCliPerfJobModule", "findPerfJobByName", null);
            return null;
        }

        PerformanceMonitorValue[] pmValue;
        try {        
            // Only one entry is fetched, so when several jobs share a name only the first one the
            // iterator yields is returned.
            pmValue = iter.getNextPerformanceMonitors(1);
            if (pmValue.length == 0) {
                logger.warning("no monitor job found");
                logger.exiting("MfCliPerfJobModule", "findPerfJobByName", null);
                return null;
            }
        } catch (Exception e) {
            logger.finer( "Cannot getNextPerformanceMonitors; exception " + e);
            logger.exiting("MfCliPerfJobModule", "findPerfJobByName", null);
            return null;
        }
        logger.exiting("MfCliPerfJobModule", "findPerfJobByName", pmValue[0]);        
        return pmValue[0];
    }

    /**
     * Parsing is delegated entirely to `MfCliCommandUtils.parse`; `doExecute` receives its result
     * as `arguments`.
     */
    protected Map parse(String[] args) throws Exception {
        return MfCliCommandUtils.parse(args);
    }

    /**
     * Returns a formatted string with all BY_CLASSES performance jobs names and status
     * to be displayed in console
     * 
     * @return a formatted string with all BY_CLASSES performance jobs names and status
     */
    public String  displayPerfJobsByClasses() {
        // Builds a header and then one detail block per job found by `getPerfJobsByClasses`.
        logger.entering("MfCliPerfJobModule", "displayPerfJobsByClasses");
        
        StringBuffer sb = new StringBuffer("\nBY_CLASSES performance jobs:\n");
        sb.append("===========================\n");
        
        PerformanceMonitorByClassesValue[] jobs = getPerfJobsByClasses();
        if (jobs != null) {
            logger.finer("jobs by classes found");
            for (int i = 0; i < jobs.length; ++i ) {
                logger.finer("start processing job by classes number " + i);                
                // Each job is looked up again by name inside `displayPerfJobInfo`, so each listed
                // job costs one more factory query. A job removed between the listing and that
                // lookup prints the "Could not find information for job:" line instead.
                sb.append(displayPerfJobInfo(jobs[i].getName()));
                sb.append("\n");
                logger.finer("finish processing job by classes number " + i);
            }
        } else {
            // Reached both when no by-classes job exists and when the factory calls failed, since
            // both give null.
            sb.append("\nNo jobs found.");
        }
        sb.append("\n");
        logger.exiting("MfCliPerfJobModule", "displayPerfJobsByClasses", sb.toString());        
        return sb.toString();    
    }

    /**
     * Returns a formatted string with all BY_OBJECT performance jobs names and status
     * to be displayed in console
     * 
     * @return a formatted string with all BY_OBJECT performance jobs names and status
     */
    public String  displayPerfJobsByObjects() {
        // Mirrors `displayPerfJobsByClasses` but takes its job list from `getPerfJobsByObjects`,
        // so the two sections differ only in their source and heading.
        logger.entering("MfCliPerfJobModule", "displayPerfJobsByObjects");
        
        StringBuffer sb = new StringBuffer("\nBY_OBJECTS performance jobs:\n");
        sb.append("===========================\n");

        PerformanceMonitorByObjectsValue[] jobs = getPerfJobsByObjects();

        if (jobs != null) {
            logger.finer("jobs by objects found");            
            for (int i = 0; i < jobs.length; ++i ) {
                logger.finer("start processing job by objects number " + i);                                
                sb.append(displayPerfJobInfo(jobs[i].getName()));
                sb.append("\n");
                logger.finer("finish processing job by objects number " + i);                                
            }
        } else {
            sb.append("\nNo jobs found.");
        }
        sb.append("\n");
        logger.exiting("MfCliPerfJobModule", "displayPerfJobsByObjects", sb.toString());                                
        return sb.toString();    
    }

    /**
     * Get the list of BY_OBJECTS performance jobs
     * 
     * @return the list of all BY_OBJECTS performance jobs
     */
    public PerformanceMonitorByObjectsValue[] getPerfJobsByObjects() { 
        // Same flow as `getPerfJobsByClasses`, except that the factory is asked for a
        // `QueryByDNValue` instead of a `QueryPerformanceMonitorValue`.
        logger.entering("MfCliPerfJobModule", "getPerfJobsByObjects");

        Object[] sgn = null;
        String[] sgns = null;
        PerformanceMonitorByObjectsValue[] result = null;

        QueryByDNValue query = null;

        // ask for a query model
        sgn = new Object[1];
        sgns = new String[1];

        sgn[0] = QueryByDNValue.QUERY_TYPE;
        sgns[0] = new String("java.lang.String");

        try {
            query = (QueryByDNValue)
            mbs.invoke(MfCliCommandUtils.pmFactory, "makeQueryValue", sgn, sgns);
        } catch (Exception e) {
            logger.finer("Cannot invoke 'makeQueryValue'; exception " + e);
            logger.exiting("MfCliPerfJobModule", "getPerfJobsByObjects", null);
            return null;
        }
        
        // As in the by-classes query, this filter keeps the typed `toArray` below free of values
        // of the other job kind.
        query.setValueType("PerformanceMonitorByObjectsValue");

        //Invoke queryPerformanceMonitors
        sgn = new Object[2];
        sgns = new String[2];

        sgn[0] = query;
        sgn[1] = new String[0];
        sgns[0] = new String("QueryValue");
        sgns[1] = new String("[Ljava.lang.String;");

        PerformanceMonitorValueIterator iterator = null;        
        try {
            iterator = (PerformanceMonitorValueIterator)
            mbs.invoke(MfCliCommandUtils.pmFactory, "queryPerformanceMonitors", sgn, sgns);
        } catch (Exception e) {
            logger.finer("Cannot invoke 'queryPerformanceMonitors'; exception " + e);
            logger.exiting("MfCliPerfJobModule", "getPerfJobsByObjects", null);
            return null;
        }

        int chunk = 50;
        
        Vector allBoJobs = new Vector();
        // Batches of `chunk` entries are collected until the iterator returns an empty array; the
        // loop logs once per job.
        PerformanceMonitorValue[] boValues = iterator.getNextPerformanceMonitors(chunk);
        while (boValues.length != 0) {
            for (int i = 0; i < boValues.length; ++i) {
                logger.finer("Processing job " + i + " in job chunk");
                allBoJobs.add(boValues[i]);
            }
            boValues = iterator.getNextPerformanceMonitors(chunk);
        }

        // As with by-classes jobs, no jobs and a failed query both end as null.
        if (!allBoJobs.isEmpty()) {
            result = 
            (PerformanceMonitorByObjectsValue[]) allBoJobs.toArray(new PerformanceMonitorByObjectsValue[allBoJobs.size()]);
        }
        logger.exiting("MfCliPerfJobModule", "getPerfJobsByObjects", result);
        return result;
    }

    /**
     * Returns a formatted string with all details about a performance job having the given name
     * to be displayed in console
     * 
     * @param name performance job name
     * @return a formatted string with all details about a performance job having the given name
     */
    public String displayPerfJobInfo(String name) {
        // Wraps the report body from `getPerfJobReportData` in a header naming the job. A job that
        // cannot be found still gets the header, followed by the not-found line.
        logger.entering("MfCliPerfJobModule", "displayPerfJobInfo", name);

        String result = "";

        //Display header part of the performance job information
        StringBuffer sb = new StringBuffer("\nPerformance job information for: ");
        sb.append(name);
        sb.append("\n-------------------------------\n");

        result  = getPerfJobReportData(name);
        if (result == null) result = "";
        sb.append(result);
        sb.append("\n");
        result  = sb.toString();        

        logger.exiting("MfCliPerfJobModule", "displayPerfJobInfo", result);                                
        return result;
    }

    /**
     * Returns a formatted string with all observable objects (ObjectName) that have registered measurement
     * information for one or all classes and one domain.
     * 
     * @param className class name
     * @param domain domain name
     * @return a formatted string with all observable objects (ObjectName)
     */
    public String displayObservableObjects(String className, String domain) {
        // Both branches build a list of class names and hand it to one formatter, so a single
        // class and all classes produce the same layout.
        logger.entering("MfCliPerfJobModule", "displayObservableObjects", new Object[]{className, domain});

        StringBuffer sb = new StringBuffer("\nPerformance jobs observable objects:");
        sb.append("\n===================================");
        sb.append("\n\nDomain: ");
        if (domain == null) {
            sb.append("ALL");
        } else {
            sb.append(domain);
        }
        sb.append("\n\n");
        
        if (className == null) {
            // Without a class filter, the factory is asked for every class that has registered
            // measurement information.
            ArrayList cls = MfCliCommandUtils.getObservableClasses(mbs, MfCliCommandUtils.pmFactory);
            sb.append(getObservableObjectsForClassesString(cls, domain));
        } else {
            ArrayList cls = new ArrayList();
            
            cls.add(className);
            sb.append(getObservableObjectsForClassesString(cls, domain));
        }
        logger.exiting("MfCliPerfJobModule", "displayObservableObjects", sb);                
        return sb.toString();
    }

    /**
     * Returns a string with all observable object names based on a class names ArrayList
     * 
     * @param cls ArrayList of class names
     * @param domain domain name
     * @return a string with all observable object names for the given class names ArrayList
     */
    public String getObservableObjectsForClassesString(ArrayList cls, String domain) {
        // For each class, one factory lookup is made for its observable objects, restricted to the
        // domain if one is given. An empty class list returns only "No objects found.", with no
        // per-class header.
        logger.entering("MfCliPerfJobModule", "getObservableObjectsForClassesString", new Object[]{cls, domain});                        
        StringBuffer sb = new StringBuffer();
        if (cls.size() == 0) {
            sb.append("No objects found.");
            return sb.toString();
        }
        for (Iterator it = cls.iterator(); it.hasNext(); ) {
            String className = (String) it.next();

            sb.append("Objects for class: ");
            sb.append(className);
            sb.append("\n-----------------\n");
            ArrayList objs = MfCliCommandUtils.getObservableObjects(mbs, MfCliCommandUtils.pmFactory, className, domain);
            // A class with no objects still gets its header, followed by the not-found line.
            if (objs.size() == 0 ) {
                sb.append("\nNo objects found.");
            } else {
                for (Iterator it2 = objs.iterator(); it2.hasNext();) {
                    ObjectName on = (ObjectName) it2.next();
                    sb.append("\n");
                    // Canonical form lists key properties in sorted order, so the same object
                    // always prints identically whatever order its keys were given in.
                    sb.append(on.getCanonicalName());
                }
            }
            sb.append("\n\n");
        }
        
        logger.exiting("MfCliPerfJobModule", "getObservableObjectsForClassesString", sb);                        
        return sb.toString();
    }

    /**
     * Returns a formatted string with all classes that have registered measurement information.
     * 
     * @return a formatted string with all classes that have registered measurement information
     */
    public String displayObservableClasses() {
        // Lists every class that the factory reports as having measurement information, one per
        // line. An empty list returns the header with "No classes found.".
        logger.entering("MfCliPerfJobModule", "displayObservableClasses");        
        StringBuffer sb = new StringBuffer("\nPerformance jobs observable classes:");
        sb.append("\n===================================\n");
        ArrayList cls = MfCliCommandUtils.getObservableClasses(mbs, MfCliCommandUtils.pmFactory);
        if (cls.size() == 0) {
            sb.append("\nNo classes found.");
            return sb.toString();
        }
        for (Iterator it = cls.iterator(); it.hasNext(); ) {
            String className = (String) it.next();
            sb.append("\n");
            sb.append(className);
        }
        sb.append("\n\n");
        logger.exiting("MfCliPerfJobModule", "displayObservableClasses", sb);                        
        return sb.toString();
    }

    /**
     * Returns a formatted string with all observable attributes (PerformanceAttributeDescriptor)
     * that can be measured for a class
     * 
     * @param className class name
     * @return a formatted string with all observable attributes (PerformanceAttributeDescriptor)
     */
    public String displayObservableAttributes(String className) {
        logger.entering("MfCliPerfJobModule", "displayObservableAttributes", className);
        
        // `doExecute` already rejects a null class, so this guard only affects other callers,
        // which get an error string instead of a factory lookup.
        if (className == null) return "\n\nError: Class is null !\n\n";        
        StringBuffer sb = new StringBuffer("\nPerformance jobs observable attributes:");
        sb.append("\n======================================\n");
        sb.append("\nClass: ");
        sb.append(className);
        sb.append("\n\nAttributes: \n");        
        PerformanceAttributeDescriptor[] attrs; 
        // Each descriptor returned for the class is rendered by
        // `MfCliCommandUtils.getAttributeString`, the same formatter used in job reports.
        attrs = MfCliCommandUtils.getObservableAtrributes(mbs, MfCliCommandUtils.pmFactory, className);
        if (attrs.length == 0) {
            sb.append("\nNo attributes found.\n\n");
            return sb.toString();
        }
        for (int i = 0; i < attrs.length; i++) {
            sb.append("\n");
            sb.append(MfCliCommandUtils.getAttributeString(attrs[i]));
        }
        sb.append("\n\n");
        logger.exiting("MfCliPerfJobModule", "displayObservableAttributes", sb);
        return sb.toString();
    }

    /**
     * 
     * Get information about performance job
     * 
     * @param name performance job name
     * @return a formatted string with all details about a performance job having the given name
     */
    public String getPerfJobReportData(String name) {
        // Looks the job up by name, then prints the fields common to all jobs between the
        // type-specific header and the type-specific lists.
        logger.entering("MfCliPerfJobModule", "getPerfJobReportData", name);
        
        StringBuffer sb = new StringBuffer();

        PerformanceMonitorValue cpv = findPerfJobByName(name);
        PerformanceMonitorByObjectsValue boval = null;
        PerformanceMonitorByClassesValue bcval = null;
        // A missing job yields a message string rather than null, so `displayPerfJobInfo` still
        // prints it under its header.
        if (cpv == null)
            return "\nCould not find information for job: " + name + "\n";

        logger.finer(" monitor job name " + cpv.getName());
        // Classification specific attributes
        if (cpv instanceof PerformanceMonitorByObjectsValue ) {
            boval = (PerformanceMonitorByObjectsValue)cpv;
            sb.append("\nType:                ");
            sb.append("BY_OBJECTS");            
        } else {
            // Any value that is not a by-objects job is treated as a by-classes job. Another
            // `PerformanceMonitorValue` subtype would fail this cast with `ClassCastException`.
            bcval = (PerformanceMonitorByClassesValue)cpv;
            sb.append("\nType:                ");
            sb.append("BY_CLASSES");            
        }
        
        // Display information common to all classifications
        sb.append("\nState:               ");
        // The labels are padded with spaces so that the values line up in one column. Each coded
        // field goes through a helper that turns its number into a word.
        sb.append(getPerfJobStateString(cpv));
        sb.append("\nGranularity period:  ");        
        sb.append(cpv.getGranularityPeriod());
        sb.append("\nReporting period:    ");        
        sb.append(cpv.getReportPeriod());
        sb.append("\nBy event:            ");        
        sb.append(getPerfJobReportByEventString(cpv));
        sb.append("\nBy file:             ");        
        sb.append(getPerfJobReportByFileString(cpv));
        sb.append("\nReport format:       ");        
        sb.append(getPerfJobReportFormatString(cpv));        
        // The schedule helper supplies its own label, and a missing schedule appears as "No
        // schedule found".
        sb.append(getPerfJobScheduleString(cpv));
        
        // Classification specific attributes
        if (cpv instanceof PerformanceMonitorByObjectsValue ) {
            sb.append("\nObserved objects:    ");
            // When the observed-object list is null or empty, the label is printed with nothing
            // under it.
            ObjectName[] ons = boval.getObservedObjects();
            if (ons != null && ons.length > 0)          
            for(int i = 0; i < ons.length; ++i){
              sb.append("\n\t\t");
              sb.append(ons[i].toString());
            }
            sb.append("\nObserved attributes: ");
            // An empty or null attribute list is printed as "All available", matching the empty
            // array that `actionCreatePerfJobByObject` stores to mean every attribute.
            PerformanceAttributeDescriptor[] attrs = boval.getMeasurementAttributes();
            if (null != attrs && attrs.length > 0) {
                for (int i = 0; i < attrs.length; ++i) {
                    sb.append("\n\t\t");
                    sb.append(MfCliCommandUtils.getAttributeString(attrs[i]));
                }
            } else {
                sb.append("\n\t\tAll available");
            }
      } else {
          sb.append("\nScope:               ");          
          sb.append(bcval.getScope().toString());
          sb.append("\nObserved classes: ");
          // Observed classes are listed one per tab-indented line; a null or empty array leaves
          // the label bare.
          String[] clazzes = bcval.getObservedObjectClasses();
            if (null != clazzes && clazzes.length > 0) {
                for (int i = 0; i < clazzes.length; ++i) {
                    sb.append("\n\t\t");
                    sb.append(clazzes[i]);
                }
            }
            sb.append("\nMeasured attributes: ");
            // As for by-objects jobs, no attributes listed means all attributes are measured.
            PerformanceAttributeDescriptor[] attrs = bcval.getMeasurementAttributes();
            if (null != attrs && attrs.length > 0) {
                for (int i = 0; i < attrs.length; ++i) {
                    sb.append("\n\t\t");
                    sb.append(MfCliCommandUtils.getAttributeString(attrs[i]));
                }
            } else {
                sb.append("\n\t\tAll available");
            }       
      }
      logger.exiting("MfCliPerfJobModule", "getPerfJobReportData", sb);                        
      return sb.toString();
    }

    /**
     * 
     * Deletes a performance job, based on its name
     * 
     * @param name performance job name
     * @return the delete operation status
     */
    public String actionDeletePerfJob(String name) {
        // Finds the job by name and removes it by its `PerformanceMonitorKey`. Because
        // `findPerfJobByName` also returns null when the factory fails, a factory error during the
        // lookup is reported as "No such job.".
        logger.entering("MfCliPerfJobModule", "actionDeletePerfJob", name);                                
        PerformanceMonitorValue pmvalue = null;
        Object[] sgn = null;
        String[] sgns = null;

        try {
            pmvalue = findPerfJobByName(name);
            if (null == pmvalue) {
                logger.finer("Cannot make findPerfJobByName of " + name);
                logger.exiting("MfCliPerfJobModule", "actionDeletePerfJob");
                return "\nNo such job.\n";
            }
        } catch (Exception e) {
            logger.finer("Cannot 'findPerfJobByName'; exception " + e);
            logger.exiting("MfCliPerfJobModule", "actionDeletePerfJob");                                
            
            return "\nProblem using job factory.\n";
        }

        // invoke the delete method on the PM Factory
        // with the job's monitor key
        sgn = new Object[1];
        sgns = new String[1];

        // The key comes from the job value that the lookup just returned, so the removal targets
        // exactly the job that was found.
        sgn[0] = pmvalue.getPerformanceMonitorKey();
        sgns[0] = new String("PerformanceMonitorKey");

        try {
            mbs.invoke(MfCliCommandUtils.pmFactory, "removePerformanceMonitorByKey", sgn, sgns);
        } catch (Exception e) {
            logger.finer("Cannot invoke 'removePerformanceMonitorByKey'; exception " + e);
            logger.exiting("MfCliPerfJobModule", "actionDeletePerfJob");                                            
            return "\nProblem using job factory.\n";
        }

        logger.exiting("MfCliPerfJobModule", "actionDeletePerfJob");                                                    
        return "\nJob deleted successfully.\n";
    }

    /**
     * 
     * Suspends a performance job, based on its name
     * 
     * @param name performance job name
     * @return the suspend operation status
     */
    public String actionSuspendPerfJob(String name) {
        // Finds the job by name, then asks the factory to suspend it. The lookup has the same null
        // semantics as delete, so a failed lookup reads as "No such job.".
        logger.entering("MfCliPerfJobModule", "actionSuspendPerfJob", name);                                                            
        PerformanceMonitorValue pmvalue = null;
        
        try {
            pmvalue = findPerfJobByName(name);
            if (null == pmvalue) {
                logger.finer("Cannot make findPerfJobByName of " + name);
                logger.exiting("MfCliPerfJobModule", "actionSuspendPerfJob");
                return "\nNo such job.\n";
            }
        } catch (Exception e) {
            logger.finer("Cannot findPerfJobByName; exception " + e);            
            logger.exiting("MfCliPerfJobModule", "actionSuspendPerfJob");                                                        
            return "\nProblem using job factory.\n";
        }
        
        Object[] sgn = null;
        String[] sgns = null;

        // invoke the suspend method on the PMFactory
        // with the job's managed entity key
        sgn = new Object[1];
        sgns = new String[1];

        // The argument is the value's managed-entity key, declared in the signature under the type
        // name "PerformanceMonitorKey".
        sgn[0] = pmvalue.getManagedEntityKey();
        sgns[0] = new String("PerformanceMonitorKey");

        try {
            mbs.invoke(MfCliCommandUtils.pmFactory, "suspendPerformanceMonitorByKey", sgn, sgns);
        } catch (Exception e) {
            logger.finer("Cannot invoke 'suspendPerformanceMonitorByKey'; exception " + e);
            logger.exiting("MfCliPerfJobModule", "actionSuspendPerfJob");
            return "\nProblem using job factory.\n";
        }
        logger.exiting("MfCliPerfJobModule", "actionSuspendPerfJob");
        return "\nJob suspended successfully.\n";
    }

    /**
     * 
     * Resumes a performance job, based on its name
     * 
     * @param name performance job name
     * @return the resume operation status
     */
    public String actionResumePerfJob(String name) {
        // Same flow as suspend, but it calls the factory's resume operation.
        logger.entering("MfCliPerfJobModule", "actionResumePerfJob", name);
        PerformanceMonitorValue pmvalue = null;
        try {
            pmvalue = findPerfJobByName(name);
            if (null == pmvalue) {
                logger.finer("Cannot make findPerfJobByName of " + name);
                logger.exiting("MfCliPerfJobModule", "actionResumePerfJob");
                return "\nNo such job.\n";
            }
        } catch (Exception e) {
            logger.finer("Cannot findPerfJobByName; exception " + e);
            logger.exiting("MfCliPerfJobModule", "actionResumePerfJob");
            return "\nProblem using job factory.\n";
        }

        Object[] sgn = null;
        String[] sgns = null;

        // invoke the resume method on the PM Factory
        // with the job's managed entity key
        sgn = new Object[1];
        sgns = new String[1];

        // As in suspend, the managed-entity key is sent with the "PerformanceMonitorKey" signature
        // entry.
        sgn[0] = pmvalue.getManagedEntityKey();
        sgns[0] = new String("PerformanceMonitorKey");

        try {
            mbs.invoke(MfCliCommandUtils.pmFactory, "resumePerformanceMonitorByKey", sgn, sgns);
        } catch (Exception e) {
            logger.finer("Cannot invoke 'resumePerformanceMonitorByKey'; exception " + e);
            logger.exiting("MfCliPerfJobModule", "actionResumePerfJob", null);
            return "\nProblem using job factory.\n";
        }

        logger.exiting("MfCliPerfJobModule", "actionResumePerfJob");
        return "\nJob resumed successfully.\n";
    }

    /**
     * 
     * Creates a performance job, based on its name, granularity period and observed objects
     * 
     * @param name performance job name
     * @param granularity performance job granularity period
     * @param obs performance job observed objects
     * @return the create operation status
     */
    public String actionCreatePerfJobByObject(String name, int granularity, ObjectName[] obs) throws Exception {
        // The factory hands back a blank by-objects value. This method fills in the report
        // options, name, granularity, a report format from the factory's list, the observed
        // objects and a schedule, then asks the factory to create the job. Most failures return a
        // message string. A missing report format or a null key throws `IllegalStateException`,
        // which reaches `doExecute`.
        logger.entering("MfCliPerfJobModule", "actionCreatePerfJobByObject", new Object[]{name, new Integer(granularity), obs});
        String result;

        Object[] sgn = null;
        String[] sgns = null;
        PerformanceMonitorByObjectsValue value = null;

        // ask for the new structured value model
        
        sgn = new Object[1];
        sgns = new String[1];

        sgn[0] = "PerformanceMonitorByObjectsValue";
        sgns[0] = new String("java.lang.String");

        try {
            // The value model must come from the factory; the string argument names which value
            // class to build.
            value = (PerformanceMonitorByObjectsValue)
                    mbs.invoke(MfCliCommandUtils.pmFactory, "makePerformanceMonitorValue", sgn, sgns);
        } catch (Exception e) {
            logger.finer("Cannot invoke 'makePerformanceMonitorValue'; exception " + e);
            logger.exiting("MfCliPerfJobModule", "actionCreatePerfJobByObject");
            return "\nProblem using job factory.\n";
        }

        // fill the value
        value.setReportByEvent(1);
        // These codes show as "EVENT_SINGLE" in both the by-event and by-file fields of the job
        // report, because the by-event helper maps 1 and the by-file helper maps 3 to that word.
        // The report period is fixed at 1 whatever the granularity.
        value.setReportByFile(3);
        // We have to set a ReportPeriod !
        value.setReportPeriod(1);
        // set the name...
        value.setName(name);
        // The granularity is passed through unchecked; any range check is left to the factory when
        // the job is created.
        value.setGranularityPeriod(granularity);
        
        ReportFormat[] someFormats = null;
        try {
            // The available formats are read as an attribute of the factory, not through an
            // operation.
            someFormats = (ReportFormat[]) mbs.getAttribute(MfCliCommandUtils.pmFactory, "ReportFormats");
        } catch (Exception e) {
            logger.finer("Cannot getAttribute 'ReportFormats'; exception " + e);
            logger.exiting("MfCliPerfJobModule", "actionCreatePerfJobByObject", null);            
            return "\nProblem using job factory.\n";
        }
        ReportFormat rf = null;
        // look for the XML report format of the JMX_OSSJ technology
        for (int i = 0; i < someFormats.length; i++) {
            // The first format whose technology string equals "JMX_OSSJ" and whose type is 0 wins;
            // `getPerfJobReportFormatString` shows type 0 as "XML".
            if ((someFormats[i].getTechnology().equals("JMX_OSSJ")) && (someFormats[i].getType() == 0)) {
                rf = someFormats[i];
                break;
            }
        }
        if (rf == null) throw new IllegalStateException("XML format for JMX_OSSJ not supported");
               
        value.setReportFormat(rf);

        // The observed objects are stored as given. The empty attribute array set next means all
        // attributes, and the job report shows it as "All available".
        value.setObservedObjects(obs);

        // by default we measure ALL attributes
        value.setMeasurementAttributes(new PerformanceAttributeDescriptor[0]);

        // The schedule is built by the value itself and stored back on it; the job report later
        // reads it through `getSchedule`.
        Schedule sched = value.makeSchedule();
        
        value.setSchedule(sched);
        
        PerformanceMonitorKey monitorKey = null;

        // ask for a monitor with the structured value
        sgn = new Object[1];
        // The whole filled value is the single argument, with its signature typed by the name
        // "PerformanceMonitorValue".
        sgns = new String[1];

        sgn[0] = value;
        sgns[0] = new String("PerformanceMonitorValue");

        // The `MBeanException` handler must come before the general `Exception` one, because Java
        // rejects a subclass catch placed after its superclass. An `IllegalArgumentException`
        // raised inside the factory arrives wrapped and becomes the "Wrong paramter(s)." reply;
        // every other failure gets the generic factory message.
        try {        
            monitorKey = (PerformanceMonitorKey)
            mbs.invoke(MfCliCommandUtils.pmFactory, "createPerformanceMonitorByValue", sgn, sgns);
        } catch (MBeanException e) {
            if (e.getTargetException() instanceof IllegalArgumentException) {
                result = "\nWrong paramter(s).\n";
                return result;
            } else {
                logger.finer("Cannot invoke 'createPerformanceMonitorByValue'; exception " + e);
                logger.exiting("MfCliPerfJobModule", "actionCreatePerfJobByObject");            
                return "\nProblem using job factory.\n";
            }
        } catch (Exception e) {
            logger.finer("Cannot invoke 'createPerformanceMonitorByValue'; exception " + e);            
            logger.exiting("MfCliPerfJobModule", "actionCreatePerfJobByObject");            
            return "\nProblem using job factory.\n";
        }
        // A non-null key is the only sign of success. A null key makes the method throw, because
        // the job's creation cannot be confirmed.
        if (monitorKey != null) {
            logger.finer("Job created successfully, primary key is " + monitorKey.getPerformanceMonitorPrimaryKey());
            logger.exiting("MfCliPerfJobModule", "actionCreatePerfJobByObject");
            return "\nJob created successfully.\n";
        }
        throw new IllegalStateException("Primary key is null. Job created?");
    }

    /**
     * Returns one of the jobs states to be displayed in console
     * 
     * @param cpv performance job
     * @return job state
     */
    public String getPerfJobStateString(PerformanceMonitorValue cpv) {
        logger.entering("MfCliPerfJobModule", "getPerfJobStateString", cpv);        
        // Codes 1 to 3 get names and any other value prints "UNKNOWN"; for example, state 3 prints
        // "SUSPENDED".
        int status = cpv.getState();
        String result = "UNKNOWN"; 

        switch (status) {
            case 1: result = "ACTIVE_ON_DUTY"; 
                    break;
            case 2: result = "ACTIVE_OFF_DUTY";
                    break;
            case 3: result = "SUSPENDED";
                    break;
        }
        logger.exiting("MfCliPerfJobModule", "getPerfJobStateString", result);                
        return result;
    }

    /**
     * Returns report by event options to be displayed in console
     * 
     * @param cpv performance job
     * @return job  by event options
     */
    public String getPerfJobReportByEventString(PerformanceMonitorValue cpv) {
        logger.entering("MfCliPerfJobModule", "getPerfJobReportByEventString", cpv);                
        // Only 1 and 2 are named, so 0 or any other code prints "no".
        int status = cpv.getReportByEvent();
        String result = "no"; 
        switch (status) {
            case 1: result = "EVENT_SINGLE"; 
                    break;
            case 2: result = "EVENT_MULTIPLE";
                    break;
        }
        logger.exiting("MfCliPerfJobModule", "getPerfJobReportByEventString", result);                
        return result;
    }

    /**
     * Returns report by file options to be displayed in console
     * 
     * @param cpv performance job
     * @return job  by file options
     */
    public String getPerfJobReportByFileString(PerformanceMonitorValue cpv) {
        logger.entering("MfCliPerfJobModule", "getPerfJobReportByFileString", cpv);                        
        // This field uses codes 3 and 4 for the same two words, so a by-file value of 1 prints
        // "no". A job from `actionCreatePerfJobByObject`, with by-file 3, prints "EVENT_SINGLE".
        int status = cpv.getReportByFile();
        String result = "no"; 
        switch (status) {
            case 3: result = "EVENT_SINGLE"; 
                break;
            case 4: result = "EVENT_MULTIPLE";
                break;
        }
        logger.exiting("MfCliPerfJobModule", "getPerfJobReportByFileString", result);                        
        return result;
    }

    /**
     * Returns report format options to be displayed in console
     * 
     * @param cpv performance job
     * @return job  report format options
     */
    public String getPerfJobReportFormatString(PerformanceMonitorValue cpv) {
        logger.entering("MfCliPerfJobModule", "getPerfJobReportFormatString", cpv);                        
        // The format's type code picks one of four names, and unknown codes print "UNKNOWN".
        ReportFormat repformat = cpv.getReportFormat();
        String result = "UNKNOWN"; 
        switch (repformat.getType()) {
            case 0: result = "XML"; 
                    break;
            case 1: result = "ASN1";
                    break;
            case 2: result = "ASCII";
                    break;
            case 3: result = "BINARY";
                    break;
        }
        logger.exiting("MfCliPerfJobModule", "getPerfJobReportFormatString", result);                        
        return result;
    }

    /**
     * Returns schedule options to be displayed in console
     * 
     * @param cpv performance job
     * @return job schedule options
     */
    public String getPerfJobScheduleString(PerformanceMonitorValue cpv) {
        // The label is built before anything else, so every return path starts with it.
        StringBuffer sb = new StringBuffer("\nSchedule:           ");
        Schedule sched = null;
        logger.entering("MfCliPerfJobModule", "getPerfJobScheduleString", cpv);                                
        // `getSchedule` throwing `IllegalStateException` is treated the same as a null schedule.
        // Both print "No schedule found", so the job report never fails on a job without a
        // schedule.
        try {
            sched = cpv.getSchedule();
        } catch (IllegalStateException ise) {
            sb.append("No schedule found");
            logger.exiting("MfCliPerfJobModule", "getPerfJobScheduleString", sb);                                            
            return sb.toString();
        }
        if (sched != null) 
            sb.append(MfCliCommandUtils.getScheduleString(sched));
        else sb.append("No schedule found");
        logger.exiting("MfCliPerfJobModule", "getPerfJobScheduleString", sb);                                            
        return sb.toString();
    }
}
