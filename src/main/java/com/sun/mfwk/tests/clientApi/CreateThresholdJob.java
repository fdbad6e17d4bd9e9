/*
 * Command-line tool that reads options into static fields, connects to a remote JMX agent over
 * either cacao-rmi or JMXMP, and asks the ClientApi MBean to create a threshold job on one
 * attribute of one object. main calls readArgs first. readArgs fills the job settings and, once
 * the whole argument list is read, turns the value and offset strings into Long or Float. main
 * then opens the connector, builds a typed proxy for the ClientApi MBean and calls
 * createThresholdJob, which reads the same static fields. A failure during connection or job
 * creation prints a stack trace and exits with status 1; success exits with 0.
 */
package com.sun.mfwk.tests.clientApi;

import com.sun.mfwk.MfObjectFactory;
import com.sun.mfwk.MfObjectRegistration;
import com.sun.mfwk.console.clientApi.ClientApiMBean;
import com.sun.mfwk.relations.RelationServiceImpl;

import java.io.FileWriter;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.management.MBeanServer;
import javax.management.MBeanServerConnection;
import javax.management.MBeanServerInvocationHandler;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

public class CreateThresholdJob {


    private static MBeanServer              myMBeanServer          = null;
    private static MfObjectFactory          myObjectFactory        = null;
    private static MfObjectRegistration     myObjectRegistration   = null;
    private static RelationServiceImpl      myRelationService      = null;
    private final static String             testIdentifier         = "testClientApi";
    private static ObjectName               clientApiON            = null;
    private static MBeanServerConnection    mbsc                   = null;
    private static ClientApiMBean           api                    = null;

    private static String                   agentLoc;
    private static String                   agentPort;
    private static String                   userName;
    private static String                   userPass;
    private static String                   userCmd;

    private static String                   jobName                = "test";
    /**
     * Sampling granularity handed to the job; stays 10 unless -g supplies another integer.
     */
    private static Integer                  jobGranularity         = new Integer(10);
    private static String                   jobOID                 = null;
    private static String                   jobAttr                = null;
    /**
     * Either LONG or FLOAT; it decides whether the -v and -O strings are parsed as Long or Float.
     */
    private static String                   jobAttrType            = "LONG";
    /**
     * Holds the raw -v string until readArgs converts it to the type named by jobAttrType.
     */
    private static Object                   jobValue;
    /**
     * Holds the raw -O string until readArgs converts it; if -O is absent it becomes 1 of the
     * chosen type.
     */
    private static Object                   jobOffset; 
    // 0 = rising, 1 = falling
    private static int                      jobDir                 = 0; 
    // 16 = minor, 8 = major, 4 = critical, 2 = going down
    private static int                      jobSev                 = 16;
   

    private static JMXConnector connector;
    /**
     * Every argument that follows the first unrecognised token, in order; stays null when nothing
     * follows it.
     */
    private static String[] params;
    private static int nbParams = 0;
    private static int firstParam = 0;
    private static boolean rawMode = false;
    private static boolean cacaoMode = false;
    private static boolean verboseMode = false;
    private static boolean htmlMode = false;
    private static String htmlFileName = null;
    private static FileWriter htmlFileWriter = null;


    /**
     * Walks the arguments once, and each option that takes values moves i past them. A value
     * missing at the end makes args[i] throw ArrayIndexOutOfBoundsException, which main turns into
     * the usage text. Numbers are converted only after the loop, so option order does not matter:
     * "-v 5 -t FLOAT" still yields Float 5.0.
     */
    private static void readArgs(String[] args) {

        for (int i = 0; i < args.length; i++) {

	    // Plain JMXMP server: the next two tokens are host and port.
	    if (args[i].equals("-m")) {
	        cacaoMode = false;
	        i++;
	        agentLoc = args[i];
	        i++;
	        agentPort = args[i];
	        continue;
	    }
	    // Cacao server: the next four tokens are host, port, user name and password.
	    if (args[i].equals("-c")) {
		cacaoMode = true;
                i++;
                agentLoc = args[i];
                i++;
                agentPort = args[i];
                i++;
                userName = args[i];
                i++;
                userPass = args[i];
                continue;
            }
            if (args[i].equals("-n")) {
                i++;
                jobName = args[i];
                continue;
            }
            if (args[i].equals("-g")) {
                i++;
                jobGranularity = new Integer(args[i]);
                continue;
            }
            if (args[i].equals("-a")) {
                i++;
                jobAttr= args[i];
                continue;
            }
            if (args[i].equals("-t")) {
                i++;
                jobAttrType = args[i];
		// Usage exits the process, so an unknown type never reaches the number conversion below.
		if (!jobAttrType.equals("LONG") && !jobAttrType.equals("FLOAT")) {
    		    System.err.println("Invalid type: " + jobAttrType);
    		    Usage();
		}
                continue;
            }
            if (args[i].equals("-d")) {
                i++;
                String direction = args[i];
		if (!direction.equals("RISING") && !direction.equals("FALLING")) {
    		    System.err.println("Invalid type: " + direction);
    		    Usage();
		}
		// The check above leaves only RISING or FALLING here, so anything other than RISING maps
		// to 1.
		if (direction.equals("RISING")) {
		    jobDir = 0;
		} else {
		    jobDir = 1;
		}
                continue;
            }
            if (args[i].equals("-s")) {
                i++;
                String severity= args[i];
		if (!severity.equals("MINOR") && !severity.equals("MAJOR") && !severity.equals("CRITICAL") && !severity.equals("DOWN")) {
    		    System.err.println("Invalid type: " + severity);
    		    Usage();
		}
		// Turns the severity name into the numeric code listed in the field comment.
		if (severity.equals("MINOR")) {
		    jobSev = 16;
		} else if (severity.equals("MAJOR")) {
		    jobSev = 8;
		} else if (severity.equals("CRITICAL")) {
		    jobSev = 4;
		} else if (severity.equals("DOWN")) {
		    jobSev = 2;
		}
                continue;
            }
            if (args[i].equals("-v")) {
                // Pre-increment reads the token after -v in one step.
                jobValue = args[++i];
                continue;
            }
            if (args[i].equals("-O")) {
                jobOffset = args[++i];
                continue;
            }
            if (args[i].equals("-o")) {
                i++;
                jobOID = args[i];
                continue;
            }
            if (args[i].equals("-r")) {
                rawMode = true;
                continue;
            }
            if (args[i].equals("-V")) {
                verboseMode = true;
                continue;
            }
            // Records the HTML file name that follows -h and sets htmlMode.
            if (args[i].equals("-h")) {
                htmlMode = true;
                i++;
                htmlFileName = args[i];
                continue;
            }
            // The first token that matches no option becomes userCmd, and all later tokens are
            // copied into params. Moving i to the end stops the loop, so options placed after it
            // count as params. Example: "-V run a b" gives userCmd "run", nbParams 2 (4 minus 2),
            // params {"a","b"}.
            userCmd = args[i++];
            if (i < args.length) {
                nbParams = args.length - i;
                params = new String[nbParams];
                for (int j=0; j < nbParams; j++) {
                    params[j] = args[j + i];
                }
                i = i + nbParams;
            }
        }

	// Conversion runs after the loop; a non-numeric string makes the Long or Float constructor
	// throw NumberFormatException, which main handles with the usage text.
	if (jobValue != null) {
	    String value = (String) jobValue;
	    if (jobAttrType.equals("LONG")) {
		jobValue = new Long(value);
	    } else if (jobAttrType.equals("FLOAT")) {
		jobValue = new Float(value);
	    }
	}

	if (jobOffset != null) {
	    String offset = (String) jobOffset;
	    if (jobAttrType.equals("LONG")) {
		jobOffset = new Long(offset);
	    } else if (jobAttrType.equals("FLOAT")) {
		jobOffset = new Float(offset);
	    }
	}

	// With no -O the offset defaults to 1, boxed as Long 1 or Float 1.0 to match the attribute
	// type.
	if (jobOffset == null) {
	    if (jobAttrType.equals("LONG")) {	
		jobOffset = new Long(1);
	    } else if (jobAttrType.equals("FLOAT")) {	
		jobOffset = new Float(1.0F);
	    }
	}

	// OID, attribute and value have no defaults, so a missing one stops the program here.
	if (jobOID == null || jobAttr == null || jobValue == null) {
	    Usage();
	}
    }

    /**
     * Prints the option summary to stderr and exits with status 1; it never returns to its caller.
     */
    private static void Usage() {

        System.err.println("Usage: thresholdJob [-V] [-h] { -c <hostname> <port> <user> <password> | -m <hostname> <port>} <flag>");
        System.err.println();
	System.err.println("-c <hostname> <port> <user> <password>: use a cacao mbean server.");
	System.err.println("-m <hostname> <port>           : use a standard mbean server.");
	System.err.println("");
	System.err.println("-n job name (default is 'test'");
	System.err.println("-g granularity (default is 10)");
	System.err.println("-o oid (no default)");
	System.err.println("-a attribute name (no default)");
	System.err.println("-t <LONG|FLOAT> (default is LONG)");
	System.err.println("-v value (no default)");
	System.err.println("-O offset (default is 1)");
	System.err.println("-d <FALLING|RISING> (default is RISING");
	System.err.println("-s <CRITICAL|DOWN|MINOR|MAJOR> (default in MINOR)");
        System.exit(1);
    }

    public static void main (String[] args) {

        if (args.length == 0) {
            Usage();
            System.exit(1);
        }

	// Any exception from parsing, such as a missing option value or a malformed number, leads to
	// the usage text.
	try {
	    readArgs(args);
	} catch (Exception e) {
	    Usage();
            System.exit(1);
	}

        // The password is masked, while host and user name are printed as given.
        if (verboseMode) {
	    if (cacaoMode) {
	        System.out.println("CACAOMODE=TRUE");
                System.out.println("  agent location = " + agentLoc);
                System.out.println("  user           = " + userName);
                System.out.println("  password       = ********");
            }
	    if (rawMode) {
	        System.out.println("RAWMODE=TRUE");
	    }
            System.out.println("NpParams = " + nbParams);
            System.out.println("userCmd = " + userCmd);
            for (int k=0; k < nbParams; k++) {
                System.out.println("params[ " + k + " ] = " + params[ k ]);
            }
	}

        try {
	    JMXServiceURL url = null;
	    if (cacaoMode) {
	        // The port is parsed as an int only in cacao mode. Port 0 selects the short URL built
	        // from protocol, host and port 0; any other port builds the full URL that carries the
	        // credentials. Both forms also pass the credentials through the environment map below.
	        int agentPortNumber = Integer.valueOf(agentPort).intValue();
		if (agentPortNumber == 0) {
                        url = new JMXServiceURL("cacao-rmi", agentLoc, 0);
                } else {
		        url = new JMXServiceURL("service:jmx:cacao-rmi://" + agentLoc + ":" + agentPort + ";trustserver=true;" + "wellknown=false;username=" + userName + ";" + "userpass=" + userPass);
		}

                System.out.println("Using cacao-rmi protocol: " + url);

                // Common prefix of the cacao environment keys.
                String p    = "com.sun.cacao.";
                Map cacaoEnv = new HashMap();
                cacaoEnv.put(p + "wellknown", "false");
                cacaoEnv.put(p + "username", userName);
                cacaoEnv.put(p + "userpass", userPass);
                connector = JMXConnectorFactory.connect(url, cacaoEnv);
            } else {

                // JMXMP connection to host:port with no environment map.
                url = new JMXServiceURL("service:jmx:jmxmp://" + agentLoc + ":" + agentPort);
                connector = JMXConnectorFactory.connect(url, null);
            }
            // Fixed ObjectName under which the ClientApi MBean is looked up on the remote server.
            clientApiON = new ObjectName("com.sun.mfwk.console.mfwk_module:type=ClientApi,name=ClientApi");

            mbsc =  connector.getMBeanServerConnection();
            // The proxy forwards each ClientApiMBean call over mbsc as a remote MBean operation or
            // attribute access; false means it does not also implement NotificationBroadcaster.
            api =  (ClientApiMBean) MBeanServerInvocationHandler.newProxyInstance(mbsc, clientApiON, ClientApiMBean.class, false);

            if (api == null) {
                System.out.println("api is null");
                System.exit(1);
            }
            if (verboseMode) {
                System.out.println("********************************************");
                // In verbose mode getVersion is the first remote call, which shows whether the
                // proxy reaches the MBean.
                System.out.println("* " + api.getVersion());
                System.out.println("********************************************");
	    }

        // Uses the static job settings filled by readArgs, so it must run after parsing and after
        // api is set.
        createThresholdJob();

        } catch (Exception e) {
            e.printStackTrace();
            System.exit(1);
        }

        System.exit(0);

    }

 
    /**
     * Builds an open-type Schedule composite and then asks the remote ClientApi to create the
     * threshold job from the parsed settings; exceptions go back to main.
     */
    private static void createThresholdJob () throws Exception {
    

	// The four arrays are parallel: index k of names, descriptions, types and values describes one
	// item. CompositeDataSupport checks each value against its type, so a change to one array must
	// be matched in the others.
	String[] itemNames = {  	"StartTime",
					"StopTime",
					"IsMondayActive",
					"IsTuesdayActive",
					"IsWednesdayActive",
					"IsThursdayActive",
					"IsFridayActive",
					"IsSaturdayActive",
					"IsSundayActive"
				     };
				    
	String[] itemDescriptions = { 	"StartTime",
					"StopTime",
					"IsMondayActive",
					"IsTuesdayActive",
					"IsWednesdayActive",
					"IsThursdayActive",
					"IsFridayActive",
					"IsSaturdayActive",
					"IsSundayActive"
				    };
				    
        javax.management.openmbean.OpenType[] itemTypes = {
						      javax.management.openmbean.SimpleType.DATE,
						      javax.management.openmbean.SimpleType.DATE,
						      javax.management.openmbean.SimpleType.BOOLEAN,
						      javax.management.openmbean.SimpleType.BOOLEAN,
						      javax.management.openmbean.SimpleType.BOOLEAN,
						      javax.management.openmbean.SimpleType.BOOLEAN,
						      javax.management.openmbean.SimpleType.BOOLEAN,
						      javax.management.openmbean.SimpleType.BOOLEAN,
						      javax.management.openmbean.SimpleType.BOOLEAN};
						    
        // Start and stop both take the current time, and all seven weekday flags are true.
        Object[] itemValues = { 	new Date(),
					new Date(),
					new Boolean(true),
					new Boolean(true),
					new Boolean(true),
					new Boolean(true),
					new Boolean(true),
					new Boolean(true),
					new Boolean(true)
				      };

        // The type name "Schedule" doubles as its description; the composite is built from the
        // name and value arrays in matching order.
        javax.management.openmbean.CompositeType cType = new javax.management.openmbean.CompositeType("Schedule", "Schedule", itemNames, itemDescriptions, itemTypes);
	javax.management.openmbean.CompositeData schedule = new javax.management.openmbean.CompositeDataSupport(cType, itemNames, itemValues);
        
	// The API takes an array of attribute names; only the single -a attribute is wrapped here.
	String[] attributesNames = { jobAttr } ;
        // Direction (0 or 1) and severity code are boxed as Integer; value and offset are Long or
        // Float as chosen by -t.
        api.createThresholdJob(jobName, jobGranularity, null, jobOID, attributesNames, jobOffset, new Integer(jobDir), jobValue, new Integer(jobSev));

    }
}
