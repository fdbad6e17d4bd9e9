/*
 * Implements a command-line module that lists, inspects, creates, suspends, resumes and deletes
 * operational status monitor jobs, and lists the classes, objects and attributes such jobs can
 * observe. Every job operation goes through the MBeanServer given to the constructor, invoking
 * operations by name on the factory MBean named by MfCliCommandUtils.osFactory. doExecute reads
 * option keys from the parsed argument map and, for each key present, writes to stdout the text
 * built by a display or action method. Display methods query jobs with a factory-made query value,
 * page through the returned iterator, and then look up each job again by name to format its
 * details; action methods look a job up by name first and then call the factory with its key.
 */
package com.sun.mfwk.cli;

import com.sun.management.oss.pm.measurement.PerformanceAttributeDescriptor;
import com.sun.management.oss.pm.opstatus.OperationalStatusMonitorByClassesValue;
import com.sun.management.oss.pm.opstatus.OperationalStatusMonitorByObjectsValue;
import com.sun.management.oss.pm.opstatus.OperationalStatusMonitorKey;
import com.sun.management.oss.pm.opstatus.OperationalStatusMonitorValue;
import com.sun.management.oss.pm.opstatus.OperationalStatusMonitorValueIterator;
import com.sun.management.oss.pm.opstatus.QueryByDNValue;
import com.sun.management.oss.pm.opstatus.QueryOperationalStatusMonitorValue;
import com.sun.management.oss.pm.opstatus.ReportFormat;
import com.sun.management.oss.pm.util.Schedule;
import com.sun.mfwk.util.log.MfLogService;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Logger;

import javax.management.MBeanException;
import javax.management.MBeanServer;
import javax.management.ObjectName;

public class MfCliOpStatusJobModule extends MfCliCommand {

	/**
	 * One logger obtained from MfLogService under the name "MfCli" and shared by all instances;
	 * most methods trace entry and exit through it, and failed factory calls are logged only at
	 * finer level.
	 */
	private static  Logger logger = MfLogService.getLogger("MfCli");
	/**
	 * Server through which every factory operation and attribute read is made; it is assigned once
	 * in the constructor and never changed afterwards.
	 */
	private MBeanServer mbs = null;

	/**
	 * Only stores the server and logs it, so a bad or unreachable server shows up only when a
	 * command actually runs.
	 */
	public MfCliOpStatusJobModule(MBeanServer mbs) throws Exception {
		logger.entering("MfCliOpStatusJobModule", "MfCliOpStatusJobModule", mbs);
		this.mbs = mbs;
		logger.exiting("MfCliOpStatusJobModule", "MfCliOpStatusJobModule");
	}

	/**
	 * Handles each recognised option key found in parsed in a fixed order: list, info, delete,
	 * suspend, resume, create, observable-classes, observable-objects, observable-attributes. One
	 * command line can therefore run several operations, and their texts appear in that order.
	 * stdin, stderr and map are only logged. Every path that finishes returns 0; failures inside
	 * the helpers come back as message text, while exceptions from the create path propagate to
	 * the caller.
	 */
	protected int doExecute(Map parsed, InputStream stdin, OutputStream stdout,
        		OutputStream stderr, Map map) throws Exception {

		logger.entering("MfCliOpStatusJobModule", "doExecute", new Object[] { stdin, 
				stdout, stderr, map });

		// The writer wraps stdout without closing it, so the stream stays open for the caller;
		// each returning path flushes it because buffered text would otherwise be lost.
		Writer out = new OutputStreamWriter(stdout, "UTF-8");

		// A null map means parsing produced nothing; nothing is written and 0 is still returned.
		if (null == parsed) {
            		out.flush();
	                logger.severe("Bad arguments, arguments == null from parse");
			logger.exiting("MfCliOpStatusJobModule", "doExecute");
	                return 0;
        	}

		// Reused by each option below; it holds the argument given with that option, so info,
		// delete, suspend, resume and create each name the job they act on.
		String jobName;
	       	// Lists both kinds of job, by-objects first and then by-classes, each under its own
	       	// heading.
	       	if (parsed.containsKey("list")) {
               		out.write(displayOpStatusJobsByObjects());
               		out.write(displayOpStatusJobsByClasses());
	        }

		if (parsed.containsKey("info")) {
			jobName = (String) parsed.get("info");
			logger.finer("JobName " + jobName);
                	out.write(displayOpStatusJobInfo(jobName));
		}	

		if (parsed.containsKey("delete")) {
			jobName = (String) parsed.get("delete");
			logger.finer("JobName " + jobName);
			out.write(actionDeleteOpStatusJob(jobName));
		}

		if (parsed.containsKey("suspend")) {
                        jobName = (String) parsed.get("suspend");
                        logger.finer("JobName " + jobName);
                        out.write(actionSuspendOpStatusJob(jobName));
                }

		if (parsed.containsKey("resume")) {
                        jobName = (String) parsed.get("resume");
                        logger.finer("JobName " + jobName);
                        out.write(actionResumeOpStatusJob(jobName));
                }

		if (parsed.containsKey("create")) {
                        jobName = (String) parsed.get("create");
                        logger.finer("JobName " + jobName);
			// granularity is required here: if the key is missing or not an integer, new Integer
			// throws NumberFormatException and doExecute ends with that exception.
			String granularityString = (String) parsed.get("granularity");
			Integer granularity = new Integer(granularityString);
			logger.finer("granularity " + granularity.intValue());

			// jobs are created by objects only
			Object o = parsed.get("objarray");
			String[] tmpoa = null;
			// objarray holds a String[] when several objects were given and a single String
			// otherwise; the single value is wrapped so both cases become an array. If the key is
			// absent, the cast of null succeeds and the array holds one null element.
			if (o instanceof String[]) {
				tmpoa =  (String[]) o;
			} else {
				tmpoa =   new String[] {(String) o};
			}
			// Each string is converted in order, so oa[i] corresponds to tmpoa[i].
			ObjectName[]  oa = new ObjectName[tmpoa.length];
			for (int i = 0; i < tmpoa.length; i++)
				oa[i] = MfCliCommandUtils.Str2ObjectName(tmpoa[i]);
			out.write(actionCreateOpStatusJobByObject(jobName, granularity.intValue(), oa));
		}

		if (parsed.containsKey("observable-classes")) {
			out.write(displayObservableClasses());
		}

		// class and domain may each be absent; a null class means every observable class is
		// searched, and a null domain is shown as ALL.
		if (parsed.containsKey("observable-objects")) {
			out.write(displayObservableObjects((String) parsed.get("class"), (String) parsed.get("domain")));
		}

		// Unlike observable-objects, this option needs a class; a missing one is reported inline
		// and the rest of the output is still flushed.
		if (parsed.containsKey("observable-attributes")) {
			String clazz = (String) parsed.get("class");
			if (clazz == null){
				out.write("Need one class as argument!\n");
			} else {
				out.write(displayObservableAttributes(clazz));
			}
		}

		out.flush();
		logger.exiting("MfCliOpStatusJobModule", "doExecute");
		return 0;
	}

	/**
	 * get All of operational status jobs that listen for some objects
	 */
	public OperationalStatusMonitorByObjectsValue[] getOpStatusJobsByObjects() {

		// Makes two factory calls: makeQueryValue builds a query of the QueryByDNValue type, which
		// is narrowed to by-objects jobs, and queryOperationalStatusMonitors then runs it and
		// returns an iterator. Returns null, not an empty array, when either call fails or no job
		// matches, so callers must test for null.
		logger.entering("MfCliOpStatusJobModule", "getOpStatusJobsByObjects");

    		/* create the Query value */
                QueryByDNValue qValue = null;
    		Object[] opaQuery = new Object[1];
        	String[] sigQuery = new String[1];
		// The only argument is the query type constant; the signature entry names its Java type so
		// the server can match the operation.
		opaQuery[0] = QueryByDNValue.QUERY_TYPE;
                sigQuery[0] = new String("java.lang.String");

		try {
			qValue = (QueryByDNValue) mbs.invoke(MfCliCommandUtils.osFactory, "makeQueryValue", opaQuery, sigQuery);
        	} catch (Exception ex) {
			logger.finer("Cannot invoke 'makeQueryValue'; exception " + ex); 
			logger.exiting("MfCliOpStatusJobModule", "getOpStatusJobsByObjects", null);
			return null;
		}

		// Restricts results to jobs that watch explicit object names; the by-classes query sets
		// the other value type.
		qValue.setValueType("OperationalStatusMonitorByObjectsValue");

		OperationalStatusMonitorValueIterator osivIterator = null;

		Object[] opa = new Object[2];
        	String[] sig = new String[2];

        	opa[0] = qValue;
       		// An empty String array is passed as the second argument; "[Ljava.lang.String;" is the
       		// JVM class name for String[] that the signature must use.
       		opa[1] = new String[0];
        
        	sig[0] = new String("QueryValue");
        	sig[1] = new String("[Ljava.lang.String;");

        	try {
           		osivIterator = (OperationalStatusMonitorValueIterator)
                       		mbs.invoke(MfCliCommandUtils.osFactory,
                        		"queryOperationalStatusMonitors", opa, sig);
        	} catch (Exception ex) {
			logger.finer("Cannot invoke 'queryOperationalStatusMonitors'; exception " + ex); 
			logger.exiting("MfCliOpStatusJobModule", "getOpStatusJobsByObjects", null);
			return null;
        	}

		// Jobs are fetched 50 at a time until the iterator returns an empty page; for 120 jobs the
		// pages hold 50, 50 and 20, and the fourth call returns 0 and ends the loop.
		int increment = 50;

           	OperationalStatusMonitorValue[] osmvc = null;

		// iterate over jobs; we might have several pages

		Vector<OperationalStatusMonitorValue> v = new Vector<OperationalStatusMonitorValue>();

		osmvc = osivIterator.getNextOperationalStatusMonitors(increment);
           	while (osmvc.length != 0) {
			for (int i = 0; i < osmvc.length; i++) {
				logger.finer("Processing job " + i + " in job chunk");
				v.add(osmvc[i]);				
			}
			osmvc = osivIterator.getNextOperationalStatusMonitors(increment);
		}

		OperationalStatusMonitorByObjectsValue[] ret = null;

		// The collected values are copied into a by-objects array; when nothing was collected, ret
		// stays null.
		if (!v.isEmpty()) ret = v.toArray(new OperationalStatusMonitorByObjectsValue[v.size()]);
		logger.exiting("MfCliOpStatusJobModule", "getOpStatusJobsByObjects", ret);
		return ret;
	}

	/**
	 * get all of operational status jobs that listen for some classes of objects
	 */
	public OperationalStatusMonitorByClassesValue[] getOpStatusJobsByClasses() {

		// Uses the same two-step query as getOpStatusJobsByObjects, but with the
		// QueryOperationalStatusMonitorValue type narrowed to by-classes jobs; null means either a
		// failed factory call or no matching job.
		logger.entering("MfCliOpStatusJobModule", "getOpStatusJobsByClasses");

		OperationalStatusMonitorByClassesValue[] osmbcv = null;

		Vector<OperationalStatusMonitorValue> v = new Vector<OperationalStatusMonitorValue>();

		QueryOperationalStatusMonitorValue qValue = null;
		OperationalStatusMonitorValueIterator osivIterator = null;

    		/* create the Query value */
    		Object[] opaQuery = new Object[1];
        	String[] sigQuery = new String[1];
		opaQuery[0] = QueryOperationalStatusMonitorValue.QUERY_TYPE;
                sigQuery[0] = new String("java.lang.String");

		try {
			qValue = (QueryOperationalStatusMonitorValue) mbs.invoke(MfCliCommandUtils.osFactory, "makeQueryValue", opaQuery, sigQuery);
        	} catch (Exception ex) {
			logger.finer("Cannot invoke 'makeQueryValue'; exception " + ex);
			logger.exiting("MfCliOpStatusJobModule", "getOpStatusJobsByClasses", null);
			return null;
        	}

		qValue.setValueType("OperationalStatusMonitorByClassesValue");

		 Object[] opa = new Object[2];
                String[] sig = new String[2];

                opa[0] = qValue;
                opa[1] = new String[0];

                sig[0] = new String("QueryValue");
                sig[1] = new String("[Ljava.lang.String;");

        	try {
           		osivIterator = (OperationalStatusMonitorValueIterator)
                       		mbs.invoke(MfCliCommandUtils.osFactory,
                        		"queryOperationalStatusMonitors", opa, sig);
        	} catch (Exception ex) {
			logger.finer("Cannot invoke 'queryOperationalStatusMonitors'; exception " + ex);
			logger.exiting("MfCliOpStatusJobModule", "getOpStatusJobsByClasses", null);
			return null;
        	}

        	// Uses the same 50-job paging; the loop ends at the first empty page.
        	int increment = 50;
        	OperationalStatusMonitorValue[] osmvc =  (OperationalStatusMonitorValue[]) osivIterator.
                	getNextOperationalStatusMonitors(increment);

		// iterate over jobs; we might have several pages
        	while (osmvc.length != 0) {
        	        for (int i = 0; i < osmvc.length; i++) v.add(osmvc[i]);
        	        osmvc = (OperationalStatusMonitorValue[]) osivIterator.
                        	getNextOperationalStatusMonitors(increment);
        	}

		if (!v.isEmpty())  osmbcv =  v.toArray(new OperationalStatusMonitorByClassesValue[v.size()]);
		logger.exiting("MfCliOpStatusJobModule", "getOpStatusJobsByClasses", osmbcv);
		return osmbcv;
	}

	/* get the operational status job associated to the statJobName */
	public OperationalStatusMonitorValue findOpStatusJobByName(String statJobName) {

		// Looks up one job with a query by name. No value type is set, and
		// getOpStatusJobReportData handles a result of either kind. Returns null when a factory
		// call fails or nothing matches.
		logger.entering("MfCliOpStatusJobModule", "findOpStatusJobByName", statJobName);

    		/* create the Query value */
    		Object[] opaQuery = new Object[1];
        	String[] sigQuery = new String[1];

		opaQuery[0] = QueryOperationalStatusMonitorValue.QUERY_TYPE;
        	sigQuery[0] = new String("java.lang.String");

		QueryOperationalStatusMonitorValue qVal = null;

		try {
			qVal = (QueryOperationalStatusMonitorValue) mbs.invoke(MfCliCommandUtils.osFactory, "makeQueryValue", opaQuery, sigQuery);
        	} catch (Exception ex) {
			logger.finer("Cannot invoke 'makeQueryValue'; exception " + ex);
			logger.exiting("MfCliOpStatusJobModule", "findOpStatusJobByName", null);
			return null;
        	}

        	// The name is the only criterion placed on the query.
        	qVal.setName(statJobName);    

		OperationalStatusMonitorValueIterator osivIterator;

        	/* call the method */
        	Object[] opa = new Object[2];
        	String[] sig = new String[2];

        	opa[0] = qVal;
        	opa[1] = new String[0];
        
        	sig[0] = new String("QueryValue");
        	sig[1] = new String("[Ljava.lang.String;");

        	try {
			osivIterator = (OperationalStatusMonitorValueIterator)
                       	mbs.invoke(MfCliCommandUtils.osFactory,
                        	"queryOperationalStatusMonitors", opa, sig);
        	} catch (Exception ex) {
			logger.finer("Cannot invoke 'queryOperationalStatusMonitors'; exception " + ex);
			logger.exiting("MfCliOpStatusJobModule", "findOpStatusJobByName", null);
			return null;
        	}

        	OperationalStatusMonitorValue[] osmvArray = null;

        	// Only one value is requested, so if several jobs matched, only the first one the
        	// iterator returns is used.
        	int increment = 1;
        	osmvArray = (OperationalStatusMonitorValue[]) osivIterator.
                	getNextOperationalStatusMonitors(increment);
        	// An empty page means no job has that name; callers turn the null into their own "No
        	// such job" or "Could not find" text.
        	if (osmvArray.length == 0) {
			logger.warning("no monitor job found"); 
                	return null;
        	} 

		logger.exiting("MfCliOpStatusJobModule", "findOpStatusJobByName", osmvArray[0]);
        	return osmvArray[0];
    	}

	/**
	 * Option parsing is delegated unchanged to MfCliCommandUtils.parse.
	 */
	protected Map parse(String[] args) throws Exception {
		return MfCliCommandUtils.parse(args);
	}

	/**
	 * Prints a heading, then one info block per by-classes job, each followed by a blank line.
	 * Each block comes from displayOpStatusJobInfo, which queries the factory again by the job's
	 * name, so n jobs cost one list query plus n lookups. A null result, which covers both no jobs
	 * and a failed call, prints "No jobs found."
	 */
	public String displayOpStatusJobsByClasses() {

		logger.entering("MfCliOpStatusJobModule", "displayOpStatusJobsByClasses");

		OperationalStatusMonitorByClassesValue[] osmbcv = null;
		StringBuffer buf = new StringBuffer("\nBY_CLASSES operational status jobs:\n");
		buf.append("==================================\n");

		osmbcv = getOpStatusJobsByClasses();
		if (osmbcv != null) {
			logger.finer("jobs by classes found");
        		for (int i = 0; i < osmbcv.length; i++) {
				logger.finer("start processing job by classes number " + i);
				buf.append(displayOpStatusJobInfo(osmbcv[i].getName()));
                		buf.append("\n");
				logger.finer("finish processing job by classes number " + i);
        		}
		} else {
        		buf.append("\nNo jobs found.");
		}
     		buf.append("\n");

		logger.exiting("MfCliOpStatusJobModule", "displayOpStatusJobsByClasses", buf.toString());
		return buf.toString();
	}

	/**
	 * Same layout as displayOpStatusJobsByClasses, for by-objects jobs; the list option in
	 * doExecute prints this section first.
	 */
	public String displayOpStatusJobsByObjects() {

		logger.entering("MfCliOpStatusJobModule", "displayOpStatusJobsByObjects");

		OperationalStatusMonitorByObjectsValue[] osmbovArray = null;
		StringBuffer buf = new StringBuffer("\nBY_OBJECTS operational status jobs:\n");
		buf.append("==================================\n");

		osmbovArray = getOpStatusJobsByObjects();
		if (osmbovArray != null) {
			logger.finer("jobs by objects found");
        		for (int i = 0; i < osmbovArray.length; i++) {
				logger.finer("start processing job by objects number " + i);
				buf.append(displayOpStatusJobInfo(osmbovArray[i].getName()));
                		buf.append("\n");
				logger.finer("finish processing job by objects number " + i);
        		}
		} else {
        		buf.append("\nNo jobs found.");
		}
		buf.append("\n");

		logger.exiting("MfCliOpStatusJobModule", "displayOpStatusJobsByObjects", buf.toString());
		return buf.toString();
	}

	/**
	 * The header is printed even when the job is missing; in that case the body is the "Could not
	 * find information" line from getOpStatusJobReportData.
	 */
	public String displayOpStatusJobInfo(String jobName) {

		logger.entering("MfCliOpStatusJobModule", "displayOpStatusJobInfo", jobName);
		String ret = "\nOperational Status job information for: " +	
			 	jobName + "\n--------------------------------------\n";

		String dataReport = getOpStatusJobReportData(jobName);

		if (dataReport == null) dataReport = "";
        	ret += (dataReport + "\n");
		logger.exiting("MfCliOpStatusJobModule", "displayOpStatusJobInfo", ret);
		return ret;
	}

	/**
	 * With a class given, only that class is searched; without one, the list of observable classes
	 * is fetched from the factory first and each class is searched. A null domain is passed
	 * through as null and shown in the header as ALL.
	 */
	public String displayObservableObjects(String clazz, String domain) {

		logger.entering("MfCliOpStatusJobModule", "displayObservableObjects", new Object[] { clazz, domain});
		StringBuffer str = new StringBuffer("\nOperational status jobs observable objects:");
		str.append("\n==========================================");
		str.append("\n\nDomain: ");
		if (domain == null) str.append("ALL");
		else str.append(domain);
		str.append("\n\n");
		ArrayList<String> toFind;
		if (clazz == null) { 
			toFind = MfCliCommandUtils.getObservableClasses(mbs, MfCliCommandUtils.osFactory);
			str.append(getObservableObjectsForClassesString(toFind, domain));
		} else {
			toFind = new ArrayList<String>();	
			toFind.add(clazz);
			str.append(getObservableObjectsForClassesString(toFind, domain));
		}
		logger.exiting("MfCliOpStatusJobModule", "displayObservableObjects", str);
		return str.toString();
	}

	/**
	 * For each class, asks MfCliCommandUtils for the observable ObjectNames in the given domain
	 * and prints them one per line under a class header. An empty class list returns only "No
	 * objects found.", with no header.
	 */
	public String getObservableObjectsForClassesString(ArrayList<String> clazzes, String domain) {

		logger.entering("MfCliOpStatusJobModule", "getObservableObjectsForClassesString", new Object[] { clazzes, domain});
		StringBuffer str = new StringBuffer();
		if  (clazzes.size() == 0) {
			str.append("No objects found.");
			return str.toString();
		}
		for (String clazz:clazzes) {
			str.append("Objects for class: ");
			str.append(clazz);
			str.append("\n-----------------\n");
			ArrayList<ObjectName> objs = MfCliCommandUtils.getObservableObjects(mbs, MfCliCommandUtils.osFactory, clazz, domain);
			if  (objs.size() == 0)
				str.append("\nNo objects found.");
			else {
				// getCanonicalName sorts key properties lexically, so the printed names may list
				// keys in a different order from the names used to create jobs.
				for (ObjectName obj:objs) {
					str.append("\n");
					str.append(obj.getCanonicalName());
				}
			}
			str.append("\n\n");
		}
		logger.exiting("MfCliOpStatusJobModule", "getObservableObjectsForClassesString", str);
		return str.toString();
	}

	/**
	 * Lists each observable class name reported by the factory, one per line; an empty list
	 * returns early with "No classes found." and without the closing blank line.
	 */
	public String displayObservableClasses() {

		logger.entering("MfCliOpStatusJobModule", "displayObservableClasses");
		StringBuffer str = new StringBuffer("\nOperational status jobs observable classes:");
		str.append("\n==========================================\n");
		ArrayList<String> clazzes = MfCliCommandUtils.getObservableClasses(mbs, MfCliCommandUtils.osFactory);
		if  (clazzes.size() == 0) {
			str.append("\nNo classes found.");
			return str.toString();
		}
		for (String clazz:clazzes) {
			str.append("\n");
			str.append(clazz);
		}
		str.append("\n\n");
		logger.exiting("MfCliOpStatusJobModule", "displayObservableClasses", str);
		return str.toString();
	}

	/**
	 * Prints each performance attribute descriptor of the class through
	 * MfCliCommandUtils.getAttributeString. The null check covers callers other than doExecute,
	 * which tests for a null class before calling.
	 */
	public String displayObservableAttributes(String clazz) {

		logger.entering("MfCliOpStatusJobModule", "displayObservableAttributes", clazz);
		if (clazz == null) return("\n\nError: Class is null !\n\n");
		StringBuffer str = new StringBuffer("\nOperational status jobs observable attributes:");
		str.append("\n=============================================\n");
		str.append("\nClass: "); 
		str.append(clazz);
		str.append("\n\nAttributes: \n");
	
		PerformanceAttributeDescriptor[] perfs = MfCliCommandUtils.getObservableAtrributes(mbs, MfCliCommandUtils.osFactory, clazz);
		// An empty descriptor array returns early with its own message.
		if (perfs.length == 0) {
			str.append("\nNo attributes found.\n\n"); 
			return str.toString();
		}

		for (int i = 0; i < perfs.length; i++) {
			str.append("\n");
			str.append(MfCliCommandUtils.getAttributeString(perfs[i]));
		}

		str.append("\n\n");
		logger.exiting("MfCliOpStatusJobModule", "displayObservableAttributes", str);
		return str.toString();
	}

    	/**
    	 * Builds the labelled detail block for one job: type, state, granularity, report modes,
    	 * format and schedule, then either the observed object names or the scope and observed
    	 * classes. Labels are padded with spaces so the values line up in one column. The job is
    	 * fetched through findOpStatusJobByName, so a missing job and a failed factory call both
    	 * give the "Could not find information" line.
    	 */
    	public String getOpStatusJobReportData(String jobName) {

		logger.entering("MfCliOpStatusJobModule", "getOpStatusJobReportData", jobName);
        	StringBuffer buf = new StringBuffer();

		OperationalStatusMonitorByObjectsValue osmbov = null;
		OperationalStatusMonitorByClassesValue osmbcv = null; 
		OperationalStatusMonitorValue osmv = findOpStatusJobByName(jobName);

		if (osmv != null) {
       			logger.finer(" monitor job name " + osmv.getName());

       			// Any job that is not by-objects is treated as by-classes; the typed reference is
       			// kept so the type-specific section below can read its own fields.
       			if (osmv instanceof OperationalStatusMonitorByObjectsValue) {
            			osmbov = (OperationalStatusMonitorByObjectsValue) osmv;
            			buf.append("\nType:                BY_OBJECTS");
       			} else {
           			osmbcv = (OperationalStatusMonitorByClassesValue) osmv;
           			buf.append("\nType:                BY_CLASSES");
       			}

        		buf.append("\nState:               ");
        		buf.append(getOpStatusJobStateString(osmv));

			buf.append("\nGranularity period:  ");
			// The granularity period is appended as the raw number stored in the job, with no
			// unit.
			buf.append(osmv.getGranularityPeriod());
			buf.append("\nBy event:            ");
        		buf.append(getOpStatusJobReportByEventString(osmv));
			buf.append("\nBy file:             ");
        		buf.append(getOpStatusJobReportByFileString(osmv));
			buf.append("\nReport format:       ");
        		buf.append(getOpStatusJobReportFormatString(osmv));
			// The schedule helper supplies its own label line, so no label is appended here.
			buf.append(getOpStatusJobScheduleString(osmv));
        		if (osmv instanceof OperationalStatusMonitorByObjectsValue) {
				buf.append("\nObserved objects:    ");
            			ObjectName[] onArray = osmbov.getObservedObjects();
            			// A null or empty array leaves the label with nothing under it; otherwise
            			// each name goes on its own line, indented by two tabs.
            			if ((onArray != null) && (onArray.length > 0)) {
                			for (int i = 0; i < onArray.length; i++) {
                   				buf.append("\n\t\t");
                   				buf.append(onArray[i].toString());
                			}
            			}
        		} else {
				buf.append("\nScope:               ");
				buf.append(osmbcv.getScope().toString()); 
				buf.append("\nObserved classes: ");
            			String[] clArray = osmbcv.getObservedObjectClasses();
            			if ((clArray != null) && (clArray.length > 0)) {
                			for (int i = 0; i < clArray.length; i++) {
                   				buf.append("\n\t\t" + clArray[i]);
                			}
            			}
        		}

			logger.exiting("MfCliOpStatusJobModule", "getOpStatusJobReportData", buf);
			return buf.toString();
    		} else return ("\nCould not find information for job: " + jobName + "\n");
	}

	/**
	 * Finds the job by name and asks the factory to remove it by its OperationalStatusMonitorKey.
	 * Returns one of three texts: no such job, a factory problem (an exception during lookup or a
	 * failed remove), or success.
	 */
	public String actionDeleteOpStatusJob(String jobName) {

		logger.entering("MfCliOpStatusJobModule", "actionDeleteOpStatusJob", jobName);

		OperationalStatusMonitorValue v = null;

		try {
			if (null == (v = findOpStatusJobByName(jobName))) {
				logger.finer("Cannot MfCliOpStatusJobModule findOpStatusJobByName of "  + jobName);
				logger.exiting("MfCliOpStatusJobModule", "actionDeleteOpStatusJob");
				return "\nNo such job.\n";
			}
		} catch (Exception ex) {
			logger.finer("Cannot 'findOpStatusJobByName'; exception " + ex);
			logger.exiting("MfCliOpStatusJobModule", "actionDeleteOpStatusJob");
			return "\nProblem using job factory.\n";
		}

		Object[] opa = new Object[1];
		String[] sig = new String[1];
		// The key comes from the value found above, so the job removed is the first one whose name
		// matched.
		opa[0] = v.getOperationalStatusMonitorKey();
		sig[0] = new String("OperationalStatusMonitorKey");

		try {
			mbs.invoke(MfCliCommandUtils.osFactory,
                              	"removeOperationalStatusMonitorByKey", opa, sig);
		} catch (Exception ex) {
			logger.finer("Cannot invoke 'removeOperationalStatusMonitorByKey'; exception " + ex);
			logger.exiting("MfCliOpStatusJobModule", "actionDeleteOpStatusJob");
			return "\nProblem using job factory.\n";
		}	
		logger.exiting("MfCliOpStatusJobModule", "actionDeleteOpStatusJob");
		return "\nJob deleted successfully.\n";
	}

	/**
	 * Follows the same lookup-then-invoke pattern as actionDeleteOpStatusJob, calling
	 * suspendOperationalStatusMonitorByKey with the value's managed entity key under the
	 * OperationalStatusMonitorKey signature.
	 */
	public String actionSuspendOpStatusJob(String jobName) {

		logger.entering("MfCliOpStatusJobModule", "actionSuspendOpStatusJob", jobName);
		OperationalStatusMonitorValue v = null;

		try {
			if (null == (v = findOpStatusJobByName(jobName))) {
				logger.finer("Cannot MfCliOpStatusJobModule findOpStatusJobByName of " + jobName); 
				logger.exiting("MfCliOpStatusJobModule", "actionSuspendOpStatusJob");
				return "\nNo such job.\n";
			}
		} catch (Exception ex) {
			logger.finer("Cannot 'findOpStatusJobByName'; exception " + ex);
			logger.exiting("MfCliOpStatusJobModule", "actionSuspendOpStatusJob");
			return "\nProblem using job factory.\n";
		}


		Object[] opa = new Object[1];
		String[] sig = new String[1];
		opa[0] = v.getManagedEntityKey();
		sig[0] = new String("OperationalStatusMonitorKey");

        	try {
                	mbs.invoke(MfCliCommandUtils.osFactory,
                        	"suspendOperationalStatusMonitorByKey", opa, sig);
        	} catch (Exception ex) {
			logger.finer("Cannot invoke 'suspendOperationalStatusMonitorByKey'; exception " + ex);
			logger.exiting("MfCliOpStatusJobModule", "actionSuspendOpStatusJob");
                	return "\nProblem using job factory.\n";
        	}
		logger.exiting("MfCliOpStatusJobModule", "actionSuspendOpStatusJob");
		return "\nJob suspended successfully.\n";

	}
	/**
	 * Mirrors actionSuspendOpStatusJob with resumeOperationalStatusMonitorByKey; success is
	 * reported whenever the invoke returns without an exception.
	 */
	public String actionResumeOpStatusJob(String jobName) {

		logger.entering("MfCliOpStatusJobModule", "actionResumeOpStatusJob", jobName);
		OperationalStatusMonitorValue v = null;

		try {
			if (null == (v = findOpStatusJobByName(jobName))) {
				logger.finer("Cannot MfCliOpStatusJobModule findOpStatusJobByName of " + jobName);
				logger.exiting("MfCliOpStatusJobModule", "actionResumeOpStatusJob");
				return "\nNo such job.\n";
			}
		} catch (Exception ex) {
			logger.finer("Cannot 'findOpStatusJobByName'; exception " + ex); 
			logger.exiting("MfCliOpStatusJobModule", "actionResumeOpStatusJob");
			return "\nProblem using job factory.\n";
		}

		Object[] opa = new Object[1];
		String[] sig = new String[1];
		opa[0] = v.getManagedEntityKey();
		sig[0] = new String("OperationalStatusMonitorKey");

        	try {
                	mbs.invoke(MfCliCommandUtils.osFactory,
                        	"resumeOperationalStatusMonitorByKey", opa, sig);
        	} catch (Exception ex) {
			logger.finer("Cannot invoke 'resumeOperationalStatusMonitorByKey'; exception " + ex);
			logger.exiting("MfCliOpStatusJobModule", "actionResumeOpStatusJob");
                	return "\nProblem using job factory.\n";
        	}

		logger.exiting("MfCliOpStatusJobModule", "actionResumeOpStatusJob");
		return "\nJob resumed successfully.\n";
	}

    	/**
    	 * Builds a by-objects job value through the factory and fills in the name, granularity,
    	 * report settings, an XML report format and the observed objects, then submits it with
    	 * createOperationalStatusMonitorByValue. Factory call failures come back as message text,
    	 * but a missing XML format or a null returned key is thrown as IllegalStateException and
    	 * reaches the caller of doExecute.
    	 */
    	public String actionCreateOpStatusJobByObject(String jobName, int granularity, 
			ObjectName[] oArray) throws Exception {

		logger.entering("MfCliOpStatusJobModule", "actionCreateOpStatusJobByObject", 
				new Object[] {jobName, new Integer(granularity), oArray});
		OperationalStatusMonitorByObjectsValue osmbov = null;
    		ReportFormat rfmt = null;
    		ReportFormat[] rfmtArray = null;

		/* create the job reference */
		Object[] opaM = new Object[1];
        	String[] sigM = new String[1];
		// The factory makes an empty value of the named type; the cast below relies on the factory
		// honouring that type name.
		opaM[0] = "OperationalStatusMonitorByObjectsValue";
		sigM[0] = new String("java.lang.String");
    		try {
			osmbov = (OperationalStatusMonitorByObjectsValue) mbs.invoke(MfCliCommandUtils.osFactory, "makeOperationalStatusMonitorValue", opaM, sigM);
        	} catch (Exception ex) {
			logger.finer("Cannot invoke 'makeOperationalStatusMonitorValue'; exception " + ex);
			logger.exiting("MfCliOpStatusJobModule", "actionCreateOpStatusJobByObject");
			return "\nProblem using job factory.\n";
        	}

		// Initialize the report type, job name and granularity set by caller

		// EVENT_SINGLE
    		osmbov.setReportByEvent(1);

		// FILE_SINGLE
    		osmbov.setReportByFile(3);
    		osmbov.setName(jobName);
    		// The granularity value is passed through unchanged from doExecute. The event code 1
    		// and file code 3 set above print as EVENT_SINGLE and FILE_SINGLE in the job's info.
    		osmbov.setGranularityPeriod(granularity);

		//
    		// Look for a supported XML format
    		//

		try {
			// The factory's supported formats are read from its ReportFormats attribute. The loop
			// below picks the first entry whose technology is JMX_OSSJ and whose type is 0, which
			// getOpStatusJobReportFormatString prints as XML.
			rfmtArray = (ReportFormat[]) mbs.getAttribute(MfCliCommandUtils.osFactory, "ReportFormats");
		} catch (Exception ex) {
			logger.finer("Cannot getAttribute of 'ReportFormats'; exception " + ex);
			logger.exiting("MfCliOpStatusJobModule", "actionCreateOpStatusJobByObject");
			return "\nProblem using job factory.\n";
        	}

		for (int i = 0; i < rfmtArray.length; i++) {
			// type 0 is XML
     			if ((rfmtArray[i].getTechnology().equals("JMX_OSSJ")) &&
        			(rfmtArray[i].getType() == 0)) {
        				rfmt = rfmtArray[i];
        				break;
			}
		}

		// Without such a format the job is never submitted, and the exception leaves the method,
		// unlike the factory failures above, which return text.
		if (rfmt == null) throw new IllegalStateException("XML format for JMX_OSSJ not supported");

    		osmbov.setReportFormat(rfmt);
   		osmbov.setObservedObjects(oArray); 
    		// The schedule is made by the value itself and set back unchanged, so the job gets
    		// whatever makeSchedule returns.
    		osmbov.setSchedule(osmbov.makeSchedule());

		Object[] opa = new Object[1];
        	String[] sig = new String[1];

		opa[0] = osmbov;
		sig[0] = new String("OperationalStatusMonitorValue");

		OperationalStatusMonitorKey key = null;

    		// An IllegalArgumentException raised inside the factory arrives wrapped in
    		// MBeanException and is reported as a parameter problem; every other failure gives the
    		// generic factory message.
    		try {
			key = (OperationalStatusMonitorKey) mbs.
				invoke(MfCliCommandUtils.osFactory,
                       		"createOperationalStatusMonitorByValue", opa, sig);
		} catch (MBeanException mbe) {
			if (mbe.getTargetException() instanceof java.lang.IllegalArgumentException) {
				return ("\nWrong paramter(s).\n");
			} else {
				logger.finer("Cannot invoke 'createOperationalStatusMonitorByValue'; exception " + mbe);
				logger.exiting("MfCliOpStatusJobModule", "actionCreateOpStatusJobByObject");
                		return "\nProblem using job factory.\n";
			}
    		} catch (Exception ex) {
			logger.finer("Cannot invoke 'createOperationalStatusMonitorByValue'; exception " + ex);
			logger.exiting("MfCliOpStatusJobModule", "actionCreateOpStatusJobByObject");
                	return "\nProblem using job factory.\n";
    		}

    		// A null key returned without an exception leaves the outcome unknown, so it is thrown
    		// rather than reported as success.
    		if (key != null) {
			logger.finer("Job created successfully, primary key is " + key.getOperationalStatusMonitorPrimaryKey());
			logger.exiting("MfCliOpStatusJobModule", "actionCreateOpStatusJobByObject");
        		return "\nJob created successfully.\n";
    		} else throw new IllegalStateException(
				"Primary key is null. Job created?");
	}

	/**
	 * Maps the state code 1, 2 or 3 to its name; any other value prints as UNKNOWN.
	 */
	public String getOpStatusJobStateString(OperationalStatusMonitorValue v) {

		logger.entering("MfCliOpStatusJobModule", "getOpStatusJobStateString", v);

		int state = -1;
		String st = "UNKNOWN";

		state = v.getState();
		switch (state) {
          		case 1:
              			st = "ACTIVE_ON_DUTY";
              			break;
          		case 2:
              			st = "ACTIVE_OFF_DUTY";
              			break;
          		case 3:
              			st = "SUSPENDED";
              			break;
      		}

		logger.exiting("MfCliOpStatusJobModule", "getOpStatusJobStateString",  st);
		return st;
	}

	/**
	 * Only codes 1 and 2 are named; any other value prints as "no".
	 */
	public String getOpStatusJobReportByEventString(OperationalStatusMonitorValue v) {

		logger.entering("MfCliOpStatusJobModule", "getOpStatusJobReportByEventString", v);

		int event = -1;
		String byEvent = "no";

		event = v.getReportByEvent();
		switch (event) {
            		case 1:
                		byEvent = "EVENT_SINGLE";
                		break;
            		case 2:
                		byEvent = "EVENT_MULTIPLE";
                		break;
        	}

		logger.exiting("MfCliOpStatusJobModule", "getOpStatusJobReportByEventString", byEvent);
		return byEvent;
	}

	/**
	 * Only codes 3 and 4 are named, which include the 3 that actionCreateOpStatusJobByObject sets;
	 * other values print as "no".
	 */
	public String getOpStatusJobReportByFileString(OperationalStatusMonitorValue v) {

		logger.entering("MfCliOpStatusJobModule", "getOpStatusJobReportByFileString", v);

		int file = -1;
		String byFile = "no";

		file = v.getReportByFile();
		switch (file) {
			case 3:
                		byFile = "FILE_SINGLE";
                		break;
            		case 4:
                		byFile = "FILE_MULTIPLE";
                		break;
       		}

		logger.exiting("MfCliOpStatusJobModule", "getOpStatusJobReportByFileString", byFile);
		return byFile;
	}

	/**
	 * Maps the type of the job's report format, 0 to 3, to XML, ASN1, ASCII or BINARY; other types
	 * print as UNKNOWN. Type 0 is the one actionCreateOpStatusJobByObject selects.
	 */
	public String getOpStatusJobReportFormatString(OperationalStatusMonitorValue v) {

		logger.entering("MfCliOpStatusJobModule", "getOpStatusJobReportFormatString", v);

		int format = -1;
		String str = "UNKNOWN";

		format = v.getReportFormat().getType();
		switch (format) {
            		case 0:
                		str = "XML";
                		break;
            		case 1:
                		str = "ASN1";
                		break;
           
	    		case 2:
                		str = "ASCII";
                		break;
            		case 3:
                		str = "BINARY";
                		break;
        	}
		
		logger.exiting("MfCliOpStatusJobModule", "getOpStatusJobReportFormatString", str);
		return str;
	}

	/**
	 * Returns the schedule line with its own leading newline and label. An IllegalStateException
	 * from getSchedule is handled like a null schedule and prints "No schedule found"; otherwise
	 * MfCliCommandUtils formats the schedule.
	 */
	public String getOpStatusJobScheduleString(OperationalStatusMonitorValue v) {

		StringBuffer ret = new StringBuffer("\nSchedule:           ");
		Schedule schedule = null;

		logger.entering("MfCliOpStatusJobModule", "getOpStatusJobScheduleString", v);

		try {
			schedule = v.getSchedule();
		} catch (IllegalStateException e) {
			ret.append("No schedule found");
			logger.exiting("PerfJobCli", "getPerfJobScheduleString", ret);
			return ret.toString();
		}

		if (schedule != null) ret.append(MfCliCommandUtils.getScheduleString(schedule));
		else ret.append("No schedule found");	

		logger.exiting("MfCliOpStatusJobModule", "getOpStatusJobScheduleString", ret);
		return ret.toString();
	}
}
