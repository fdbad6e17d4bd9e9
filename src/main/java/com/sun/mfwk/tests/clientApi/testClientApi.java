/*
 * Command-line client that connects to a remote JMX agent, either through the cacao-rmi protocol
 * with a user name and password or through JMXMP, makes a ClientApiMBean proxy for one fixed
 * ObjectName, runs one named API call with the remaining arguments and prints the result. main
 * calls setCmds and then readArgs, which fills the static fields. It then connects, finds the
 * command's position in the cmds list and dispatches through a switch to a static helper. Helpers
 * call the proxy in the static api field and print CompositeData trees as indented text, or with
 * -h as nested HTML tables appended to a file. A normal run ends with System.exit(0), and usage
 * errors or exceptions caught in main end it with status 1.
 */
package com.sun.mfwk.tests.clientApi;

import com.sun.cacao.agent.MBeanServerInvocationHandler;
import com.sun.mfwk.MfObjectFactory;
import com.sun.mfwk.MfObjectRegistration;
import com.sun.mfwk.console.clientApi.ClientApiMBean;
import com.sun.mfwk.relations.RelationServiceImpl;

import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.management.MBeanServer;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

/**
 * All state is static and is set once by readArgs and main before any helper runs, so the helpers
 * read the fields directly instead of taking them as arguments.
 */
public class testClientApi {
    // Classes loaded lazily by name.
    static Class clientApiMBeanClass;
    /**
     * Each is filled on first use by the ternary in displayCompositeDataText or
     * displayCompositeDataHtml and then compared with ==. Only an OpenType whose exact class is
     * SimpleType or ArrayType therefore matches.
     */
    static Class simpleTypeClass;
    static Class arrayTypeClass;

    private static MBeanServer myMBeanServer = null;
    private static MfObjectFactory myObjectFactory = null;
    private static MfObjectRegistration myObjectRegistration = null;
    private static RelationServiceImpl myRelationService = null;
    private static final String testIdentifier = "testClientApi";
    private static ObjectName clientApiON = null;

    // The MBeanServer connection we use to access the agent.
    private static MBeanServerConnection mbsc = null;
    /**
     * Assigned once in main after the connection is made; every helper calls through it, so
     * calling a helper before main has connected would dereference null.
     */
    private static ClientApiMBean api = null;

    // Data read in command line.
    private static String agentLoc;
    /**
     * Kept as the raw argument string; cacao mode parses it with Integer.valueOf, and "0" picks a
     * different JMXServiceURL form, while JMXMP mode concatenates it into the URL unchanged.
     */
    private static String agentPort;
    private static String userName;
    private static String userPass;
    private static String userCmd;
    /**
     * Opened in main by JMXConnectorFactory.connect; its MBeanServerConnection backs the api
     * proxy.
     */
    private static JMXConnector connector;

    /**
     * Starts as an empty array so commands given without arguments see params.length == 0 rather
     * than a null array.
     */
    private static String[] params = new String[0];
    private static int nbParams = 0;
    private static int firstParam = 0;
    /**
     * Set by -r; the display helpers then print bare values without counts or index labels, which
     * makes the output easy to pipe into other tools.
     */
    private static boolean rawMode = false;
    private static boolean cacaoMode = false;
    private static boolean verboseMode = false;
    private static boolean hasT = false;
    private static boolean htmlMode = false;
    /**
     * Only set by -h; the FileWriter below is created lazily on the first HTML node and then
     * reused, so later nodes append to the same file.
     */
    private static String htmlFileName = null;
    private static FileWriter htmlFileWriter = null;

    // Commands.
    private static List cmds = new ArrayList();
    /**
     * Parallel to cmds: signs.get(i) is the argument signature printed for cmds.get(i), so both
     * lists must grow together.
     */
    private static List signs = new ArrayList();

    /**
     * The position at which each name is added is the number main switches on after cmds.indexOf,
     * so a new command must be appended to both lists and given a switch case with the same
     * number.
     */
    private static void setCmds() {
        // Command #0
        cmds.add("getVersion");
        signs.add("");

        // Command #1
        cmds.add("getNodeByOID");
        signs.add("<oid>");

        // Command #2
        cmds.add("getNodeByOID2");
        signs.add("<oid> <attrNames>");

        // Command #3
        cmds.add("getNodeByON");
        signs.add("<object name>");

        // Command #4
        cmds.add("getNodeByON2");
        signs.add("<object name> <attrNames>");

        // Command #5
        cmds.add("getChildren");
        signs.add("<oid> <typeMaks> <statusMask> <attrNames|null|empty>");

        // Command #6
        cmds.add("getChildren2");
        signs.add("<oid> <hop> <typeMaks> <statusMask> <attrNames|null|empty>");

        // Command #7
        cmds.add("getChildrenOID");
        signs.add("<oid> <typeMaks> <statusMask>");

        // Command #8
        cmds.add("getChildrenOID");
        // This name repeats position 7, and indexOf returns the first match, so main always gets 7
        // here and case 7/8 picks the overload by argument count; the same holds for the other
        // repeated names below.
        signs.add("<oid> <hop> <typeMaks> <statusMask>");

        // Command #9
        cmds.add("getParent");
        signs.add("<oid>");

        // Command #10
        cmds.add("getParentOID");
        signs.add("<oid>");

        // Command #11
        cmds.add("getOIDFromON");
        signs.add("<object name>");

        // Command #12
        cmds.add("getONFromOID");
        signs.add("<oid>");

        // Command #13
        cmds.add("getUsedNodes");
        signs.add("<oid> <typeMask> <statusMask> <attrNames>");

        // Command #14
        cmds.add("getUsedNodesOID");
        signs.add("<oid> <typeMask> <statusMask>");

        // Command #15
        cmds.add("getUserNodes");
        signs.add("<oid> <typeMask> <statusMask> <attrNames>");

        // Command #16
        cmds.add("getUserNodesOID");
        signs.add("<oid> <typeMask> <statusMask>");

        // Command #17
        cmds.add("getHostByOID");
        signs.add("<oid>");

        // Command #18
        cmds.add("getNodesByHost");
        signs.add("<host> <typeMask> <statusMask> <attrNames>");

        // Command #19
        cmds.add("getNodesOIDByHost");
        signs.add("<host>");

        // Command #20
        cmds.add("addHost");
        signs.add("<hostname> <password> <port> <status>");

        // Command #21
        cmds.add("removeHost");
        signs.add("<hostname>");

        // Command #22
        cmds.add("setHostMonitoringStatus");
        signs.add("<hostname> <status>");

        // Command #23
        cmds.add("getNodes");
        signs.add("<typeMask> <statusMask> <attrNames>");

        // Command #24
        cmds.add("getNodesOID");
        signs.add("<typeMask> <statusMask>");

        // Command #25
        cmds.add("getMonitoredObjectsType");
        signs.add("");

        // Command #26
        cmds.add("getAlarms");
        signs.add("");

        // Command #27
        cmds.add("getAlarms");
        // Repeats the name at position 26, so main lands on 26 and chooses between zero and one
        // severity argument at run time.
        signs.add("<severityMask>");

        // Command #28
        cmds.add("getAlarmsCount");
        signs.add("");

        // Command #29
        cmds.add("getAlarmsCount");
        signs.add("<severityMask>");

        // Command #30
        cmds.add("getAlarmsByJob");
        signs.add("<jobKey> <severityMask>");

        // Command #31
        cmds.add("getAlarmsCountByJob");
        signs.add("<jobKey>");

        // Command #32
        cmds.add("getAlarmsCountByJob");
        signs.add("<jobKey> <severityMask>");

        // Command #33
        cmds.add("getAlarmsCountByOID");
        signs.add("<oid> <severityMask>");

        // Command #34
        cmds.add("getAlarmsByOID");
        signs.add("<oid>");

        // Command #35
        cmds.add("getAlarmsByOID");
        signs.add("<oid> <severityMask>");

        // Command #36
        cmds.add("getHighestSeverityByOID");
        signs.add("<oid> <typeMask> <statusMask> <recursive>");

        // Command #37
        cmds.add("getAlarm");
        signs.add("<alarmKey>");

        // Command #38
        cmds.add("acknowledgeAlarm");
        signs.add("<alarmKeys>");

        // Command #39
        cmds.add("getSpecialAttributes");
        signs.add("");

        // Command #40
        cmds.add("getChildrenCount");
        signs.add("<oid> <hop> <typeMaks> <statusMask>");

        // Command #41
        cmds.add("setUserPreferences");
        signs.add("<number of preferences> <userName>");

        // Command #42
        cmds.add("getUserPreferences");
        signs.add("<userName>");

        // Command #43
        cmds.add("getHosts");
        signs.add("<connectionMask> <monitoringMask> <attributes>");

        // Command #44
        cmds.add("getObservableObjectsOID");
        signs.add("");

        // Command #45
        cmds.add("getObservableObjectsON");
        signs.add("");

        // Command #46
        cmds.add("getObservableAttributes");
        signs.add("<oid>");

        // Command #47
        cmds.add("getThresholdJobs");
        signs.add("");

        // Command #48
        cmds.add("deleteThresholdJobs");
        signs.add("<jobkey> <jobkey>...");

        // Command #49
        cmds.add("getObservableObjects");
        signs.add("<oid> <hop> <attrNames>");

        // Command #50
        cmds.add("getThresholdJobsByNode");
        signs.add("<oid> <recursive>");

        // Command #51
        cmds.add("getThresholdJobsByAttribute");
        signs.add("<oid> <attribute name>");
    }

    /**
     * Prints the type mask values that the user can pass as typeMask arguments; getHosts and
     * getHostsOID below pass 4096, the TYPE_HOST value listed here.
     */
    private static void displayTypeMasks() {
        System.out.println("*****************************");
        System.out.println("*       Type masks          *");
        System.out.println("*****************************");
        System.out.println("TYPE_ACCESSPOINT=64");
        System.out.println("TYPE_APPLICATION=4");
        System.out.println("TYPE_CLUSTER=1024");
        System.out.println("TYPE_COMPONENT=16");
        System.out.println("TYPE_DOMAIN=2048");
        System.out.println("TYPE_HOST=4096");
        System.out.println("TYPE_JVM=512");
        System.out.println("TYPE_OPERATINGSYSTEM=128");
        System.out.println("TYPE_PROCESS=256");
        System.out.println("TYPE_PRODUCT=2");
        System.out.println("TYPE_RESOURCE=32");
        System.out.println("TYPE_SERVICE=8");
        // This value is Integer.MIN_VALUE, the sign bit, while every other value listed is a
        // distinct power of two.
        System.out.println("TYPE_UNKNOWN=-2147483648");
    }

    /**
     * Prints the full command table and exits with status 1, so no code after a call to Usage()
     * ever runs.
     */
    private static void Usage() {
        System.err
                .println("Usage: testClientApi [-h < file>] [-v] [-r] [-t] { -c <hostname> <port> <user> <password> | -m <hostname> <port>}  <command> [param]");
        System.err.println();
        System.err.println("-c <hostname> <user> <password>: use a cacao mbean server.");
        System.err.println("-m <hostname> <port>           : use a standard mbean server.");
        System.err.println("-t                             : list type masks.");
        System.err.println();
        System.err.println("   where command is:");
        System.err
                .println("-----------------------------------------------------------------------------------");
        int i = 0;
        // Walks cmds and signs by the same index, which relies on the two lists having equal
        // length.
        for (i = 0; i < cmds.size(); i++)
            System.err.println(cmds.get(i) + " " + signs.get(i));
        System.err
                .println("-----------------------------------------------------------------------------------");
        System.exit(1);
    }

    /**
     * Looks the name up with indexOf, so for a repeated name it prints only the signature at the
     * first position; callers pass names taken from cmds, so the index is never -1.
     */
    private static void Usage(String cmd) {
        int i = cmds.indexOf(cmd);
        System.err.println("Usage: " + cmd + " " + signs.get(i));
        System.exit(1);
    }

    /**
     * Prints one usage line for each name given, for example both getNodeByOID and getNodeByOID2
     * when the one-argument form gets the wrong count, then exits with status 1.
     */
    private static void Usage(String[] commands) {
        int i = 0;
        for (i = 0; i < commands.length; i++) {
            int j = cmds.indexOf(commands[i]);
            System.err.println("Usage: " + commands[i] + " " + signs.get(j));
        }
        System.exit(1);
    }

    /**
     * Order matters: setCmds must fill the tables before any Usage call, and readArgs must run
     * before the connection because it supplies host, port and credentials.
     */
    public static void main(String[] args) {
        setCmds();
        if (args.length == 0)
            Usage();

        try {
            // A flag given without its value (for example "-m host") makes readArgs index past the
            // end of args; the exception is caught here and turned into the usage text.
            testClientApi.readArgs(args);
        } catch (Exception x) {
            Usage();
        }
        // Checked before connecting, so "-t" anywhere before the command prints the masks and
        // exits 0 without touching the network.
        if (hasT) {
            displayTypeMasks();
            System.exit(0);
        }

        if (verboseMode) {
            if (cacaoMode) {
                System.out.println("CACAOMODE=TRUE");
                System.out.println("  agent location = " + agentLoc);
                System.out.println("  user           = " + userName);
                System.out.println("  password       = ********");
            } else {
                System.out.println("CACAOMODE=FALSE");
                System.out.println("  agent location = " + agentLoc);
                System.out.println("  agent port     = " + agentPort);
            }
            if (rawMode)
                System.out.println("RAWMODE=TRUE");
            System.out.println("NpParams = " + nbParams);
            System.out.println("userCmd = " + userCmd);
            for (int j = 0; j < nbParams; j++)
                System.out.println("params[ " + j + " ] = " + params[j]);
        }

        // Reached when only flags were given; readArgs sets userCmd only for the first token that
        // is not a recognised flag.
        if (userCmd == null)
            Usage();

        try {
            if (cacaoMode) {
                // A non-numeric port throws NumberFormatException, which the catch at the end of
                // main prints before exiting with status 1.
                int port = Integer.valueOf(agentPort);
                JMXServiceURL jmxsu = null;
                // With port 0 the URL is built from protocol and host only, so the credentials
                // reach the connector through the env map alone; any other port puts them into the
                // URL string as well.
                if (port == 0) {
                    jmxsu = new JMXServiceURL("cacao-rmi", agentLoc, 0);
                } else {
                    jmxsu = new JMXServiceURL("service:jmx:cacao-rmi://"
                            + agentLoc + ":" + agentPort
                            + ";trustserver=true;wellknown=false;username="
                            + userName + ";userpass=" + userPass);
                }
                System.out.println("Using cacao-rmi protocol: " + jmxsu);
                Map env = null;
                // Keys are the "com.sun.cacao." prefix plus an option name, and the map carries
                // the same user name and password as the URL.
                Map configuredEnv = new HashMap();
                final String protoPrefix = "com.sun.cacao.";
                configuredEnv.put(protoPrefix + "wellknown", "false");
                configuredEnv.put(protoPrefix + "username", userName);
                configuredEnv.put(protoPrefix + "userpass", userPass);
                env = configuredEnv;

                connector = JMXConnectorFactory.connect(jmxsu, env);

            } else {
                // JMXMP mode passes no environment map and sends no credentials.
                connector = JMXConnectorFactory.connect(new JMXServiceURL(
                        "service:jmx:jmxmp://" + agentLoc + ":" + agentPort),
                        null);
            }

            // The proxy targets this single fixed ObjectName, so every command in the table
            // addresses the same remote MBean.
            clientApiON = new ObjectName(
                    "com.sun.mfwk.console.mfwk_module:type=ClientApi,name=ClientApi");

            // Get an MBeanServerConnection on the remote VM.
            mbsc = connector.getMBeanServerConnection();

            // The interface class is loaded by name through loadClass on first use and cached in
            // clientApiMBeanClass; the returned object is cast to ClientApiMBean and all later api
            // calls go through it.
            api = (ClientApiMBean) MBeanServerInvocationHandler
                    .newProxyInstance(
                            mbsc,
                            clientApiON,
                            clientApiMBeanClass != null ? clientApiMBeanClass
                                    : (clientApiMBeanClass = loadClass("com.sun.mfwk.console.clientApi.ClientApiMBean")),
                            false);
            if (api == null) {
                System.err.println("ERROR: api is null");
                System.exit(1);
            }

            if (verboseMode) {
                System.out.println("********************************************");
                System.out.println("* " + api.getVersion());
                System.out.println("********************************************");
            }

            // An unknown name gives -1 and Usage() exits, so the switch only ever sees a position
            // from the table.
            int cmd = cmds.indexOf(userCmd);
            if (cmd == -1)
                Usage();
            else
                System.out.println("Executing command " + cmd);

            // Each case checks the argument count before calling a helper; Integer.valueOf on a
            // non-numeric mask throws NumberFormatException, which is handled by the catch at the
            // end of main.
            switch (cmd) {
            case 0:
                testClientApi.getVersion();
                break;
            case 1:
                // Exactly one argument selects the plain form; any other count prints the
                // signatures of both the plain and the attribute form.
                if (params.length == 1)
                    testClientApi.getNodeByOID(params[0]);
                else
                    Usage(new String[] { (String) cmds.get(1),
                            (String) cmds.get(2) });
                break;
            case 2:
                // getAttributes(2) collects the second argument onward; prefixing the array with
                // "attrs = " prints the array object's default toString, not its elements, or
                // "null" when the first attribute was "null".
                if (params.length >= 2) {
                    String[] attrsOID = testClientApi.getAttributes(2);
                    System.out.println("attrs = " + attrsOID);
                    testClientApi.getNodeByOID(params[0], attrsOID);
                } else
                    Usage(new String[] { (String) cmds.get(1),
                            (String) cmds.get(2) });
                break;
            case 3:
                if (params.length == 1)
                    testClientApi.getNodeByON(params[0]);
                else
                    Usage(new String[] { (String) cmds.get(3),
                            (String) cmds.get(4) });
                break;
            case 4:
                if (params.length >= 2) {
                    String[] attrsON = testClientApi.getAttributes(2);
                    testClientApi.getNodeByON(params[0], attrsON);
                } else
                    Usage(new String[] { (String) cmds.get(3),
                            (String) cmds.get(4) });
                break;
            case 5:
                if (params.length >= 4) {
                    // Arguments are oid, typeMask, statusMask and then attribute names, so
                    // getAttributes(4) starts at the fourth argument; "getChildren 1.2 4 0 Name
                    // Type" yields {"Name","Type"}.
                    String[] attrsChildren = testClientApi.getAttributes(4);
                    testClientApi.getChildren(params[0], Integer
                            .valueOf(params[1]), Integer.valueOf(params[2]),
                            attrsChildren);
                } else
                    Usage(new String[] { (String) cmds.get(5),
                            (String) cmds.get(6) });
                break;
            case 6:
                if (params.length >= 5) {
                    // The extra hop argument shifts the masks to the second through fourth
                    // arguments and the attribute names to the fifth argument onward.
                    String[] attrsChildren = testClientApi.getAttributes(5);
                    testClientApi.getChildren(params[0], Integer
                            .valueOf(params[1]), Integer.valueOf(params[2]),
                            Integer.valueOf(params[3]), attrsChildren);
                } else
                    Usage(new String[] { (String) cmds.get(5),
                            (String) cmds.get(6) });
                break;
            case 7:
            case 8:
                // Three arguments call the (oid, typeMask, statusMask) overload and four call the
                // (oid, hop, typeMask, statusMask) overload; a different count prints the full
                // usage.
                if (params.length == 3)
                    testClientApi.getChildrenOID(params[0], Integer
                            .valueOf(params[1]), Integer.valueOf(params[2]));
                else if (params.length == 4)
                    testClientApi.getChildrenOID(params[0], Integer
                            .valueOf(params[1]), Integer.valueOf(params[2]),
                            Integer.valueOf(params[3]));
                else
                    Usage();
                break;
            case 9:
                if (params.length == 1)
                    testClientApi.getParent(params[0]);
                else
                    Usage();
                break;
            case 10:
                if (params.length == 1)
                    testClientApi.getParentOID(params[0]);
                else
                    Usage();
                break;
            case 11:
                if (params.length == 1)
                    testClientApi.getOIDFromON(params[0]);
                else
                    Usage();
                break;
            case 12:
                if (params.length == 1)
                    testClientApi.getONFromOID(params[0]);
                else
                    Usage();
                break;
            case 13:
                // Attribute names start at the fourth argument, after the oid and the two masks.
                if (params.length >= 4) {
                    String attrsUN[] = testClientApi.getAttributes(4);
                    testClientApi
                            .getUsedNodes(params[0], Integer
                                    .valueOf(params[1]), Integer
                                    .valueOf(params[2]), attrsUN);
                } else
                    Usage();
                break;
            case 14:
                if (params.length == 3)
                    testClientApi.getUsedNodesOID(params[0], Integer
                            .valueOf(params[1]), Integer.valueOf(params[2]));
                else
                    Usage();
                break;
            case 15:
                if (params.length >= 4) {
                    String attrsUN[] = testClientApi.getAttributes(4);
                    testClientApi.getUserNodes(params[0], Integer
                            .valueOf(params[1]), Integer.valueOf(params[2]),
                            attrsUN);
                } else
                    Usage();
                break;
            case 16:
                if (params.length == 3)
                    testClientApi.getUserNodesOID(params[0], Integer
                            .valueOf(params[1]), Integer.valueOf(params[2]));
                else
                    Usage();
                break;
            case 17:
                if (params.length == 1)
                    testClientApi.getHostByOID(params[0]);
                else
                    Usage();
                break;
            case 18:
                if (params.length >= 4) {
                    String attrsUN[] = testClientApi.getAttributes(4);
                    testClientApi.getNodesByHost(params[0], Integer
                            .valueOf(params[1]), Integer.valueOf(params[2]),
                            attrsUN);
                } else
                    Usage((String) cmds.get(18));
                break;
            case 19:
                if (params.length == 1)
                    testClientApi.getNodesOIDByHost(params[0]);
                else
                    Usage();
                break;
            case 20:
                // The port stays a string here and is converted inside addHost, where a bad number
                // is caught locally rather than here.
                if (params.length == 4)
                    testClientApi.addHost(params[0], params[1], params[2],
                            Integer.valueOf(params[3]));
                else
                    Usage();
                break;
            case 21:
                if (params.length == 1)
                    testClientApi.removeHost(params[0]);
                else
                    Usage();
                break;
            case 22:
                if (params.length == 2)
                    testClientApi.setHostMonitoringStatus(params[0], Integer
                            .valueOf(params[1]));
                else
                    Usage();
                break;
            case 23:
                // getNodes has no oid, so the two masks come first and attribute names start at
                // the third argument.
                if (params.length >= 3) {
                    String attrsUN[] = testClientApi.getAttributes(3);
                    testClientApi.getNodes(Integer.valueOf(params[0]), Integer
                            .valueOf(params[1]), attrsUN);
                } else
                    Usage();
                break;
            case 24:
                if (params.length == 2)
                    testClientApi.getNodesOID(Integer.valueOf(params[0]),
                            Integer.valueOf(params[1]));
                else
                    Usage();
                break;
            case 25:
                testClientApi.getMonitoredObjectsType();
                break;
            case 26:
            case 27:
                // Shared by positions 26 and 27: no arguments lists all alarms, and one argument
                // is parsed as the severity mask.
                if (params.length == 0)
                    testClientApi.getAlarms();
                else if (params.length == 1)
                    testClientApi.getAlarms(Integer.valueOf(params[0]));
                else
                    Usage();
                break;
            case 28:
            case 29:
                if (params.length == 0)
                    testClientApi.getAlarmsCount();
                else if (params.length == 1)
                    testClientApi.getAlarmsCount(Integer.valueOf(params[0]));
                else
                    Usage();
                break;
            case 30:
                if (params.length == 2)
                    testClientApi.getAlarmsByJob(params[0], Integer
                            .valueOf(params[1]));
                else
                    Usage();
                break;
            case 31:
            case 32:
                if (params.length == 1)
                    testClientApi.getAlarmsCountByJob(params[0]);
                else if (params.length == 2)
                    testClientApi.getAlarmsCountByJob(params[0], Integer
                            .valueOf(params[1]));
                else
                    Usage();
                break;
            case 33:
                if (params.length == 2)
                    testClientApi.getAlarmsCountByOID(params[0], Integer
                            .valueOf(params[1]));
                else
                    Usage();
                break;
            case 34:
            case 35:
                if (params.length == 1)
                    testClientApi.getAlarmsByOID(params[0]);
                else if (params.length == 2)
                    testClientApi.getAlarmsByOID(params[0], Integer
                            .valueOf(params[1]));
                else
                    Usage();
                break;
            case 36:
                // Boolean.valueOf yields true only for "true" in any letter case; any other text,
                // "yes" included, becomes false.
                if (params.length == 4)
                    testClientApi
                            .getHighestSeverityByOID(params[0], Integer
                                    .valueOf(params[1]), Integer
                                    .valueOf(params[2]), Boolean
                                    .valueOf(params[3]));
                else
                    Usage();
                break;
            case 37:
                if (params.length == 1)
                    testClientApi.getAlarm(params[0]);
                else
                    Usage();
                break;
            case 38:
                // Every argument is taken as an alarm key, so "acknowledgeAlarm k1 k2" sends
                // {"k1","k2"}.
                if (params.length > 0)
                    testClientApi.acknowledgeAlarm(params);
                else
                    Usage();
                break;
            case 40:
                if (params.length == 4)
                    testClientApi
                            .getChildrenCount(params[0], Integer
                                    .valueOf(params[1]), Integer
                                    .valueOf(params[2]), Integer
                                    .valueOf(params[3]));
                else
                    Usage();
                break;
            case 41:
                // The first argument is a count of generated preferences, not a preference value;
                // it is unboxed to the int parameter.
                if (params.length == 2)
                    testClientApi.setUserPreferences(
                            Integer.valueOf(params[0]), params[1]);
                else
                    Usage();
                break;
            case 42:
                if (params.length == 1)
                    testClientApi.getUserPreferences(params[0]);
                else
                    Usage();
                break;
            case 43:
                if (params.length >= 3) {
                    String attrs[] = testClientApi.getAttributes(3);
                    testClientApi.getHosts(Integer.valueOf(params[0]), Integer
                            .valueOf(params[1]), attrs);
                } else
                    Usage((String) cmds.get(43));
                break;
            case 44:
                // The proxy result goes straight to displayStringArray, which reports a null array
                // instead of failing.
                if (params.length == 0)
                    testClientApi
                            .displayStringArray(api.getObservableObjectsOID());
                else
                    Usage((String) cmds.get(44));
                break;
            case 45:
                if (params.length == 0)
                    testClientApi
                            .displayStringArray(api.getObservableObjectsON());
                else
                    Usage((String) cmds.get(45));
                break;
            case 46:
                if (params.length == 1)
                    testClientApi.getObservableAttributes(params[0]);
                else
                    Usage((String) cmds.get(46));
                break;
            case 47:
                if (params.length == 0)
                    testClientApi.getThresholdJobs();
                else
                    Usage((String) cmds.get(47));
                break;
            case 48:
                if (params.length > 0)
                    testClientApi.deleteThresholdJob(params);
                else
                    Usage((String) cmds.get(48));
                break;
            case 49:
                // With fewer than three arguments this case does nothing and the run still exits
                // 0.
                if (params.length >= 3) {
                    String attrsUN[] = testClientApi.getAttributes(3);
                    testClientApi.getObservableObjects(params[0], Integer
                            .valueOf(params[1]), attrsUN);
                }
                break;
            case 50:
                if (params.length == 2) {
                    testClientApi.getThresholdJobsByNode(params[0], Boolean
                            .valueOf(params[1]));
                } else
                    Usage((String) cmds.get(50));
                break;
            case 51:
                if (params.length == 2) {
                    testClientApi.getThresholdJobsByAttribute(params[0],
                            params[1]);
                } else
                    Usage((String) cmds.get(51));
                break;
            default:
                Usage();
                break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.exit(1);
        }
        // Reached after any command that did not exit earlier, even when a catching helper printed
        // a stack trace.
        System.exit(0);
    }

    /**
     * Routes one node either to an HTML block in the output file or to indented text on standard
     * output.
     */
    private static void displayNode(CompositeData node) {

        if (htmlMode)
            displayNodeHtml(node);
        else
            displayCompositeData("Node", node, 0);
    }

    /**
     * Each call appends a complete html, head and body block to the same file, so a command that
     * displays several nodes writes several such blocks one after another.
     */
    private static void displayNodeHtml(CompositeData node) {
        try {
            // The writer is opened on the first call only; FileWriter(String) truncates the file
            // at that point, and later calls in the same run append to it.
            if (htmlFileWriter == null)
                htmlFileWriter = new FileWriter(htmlFileName);
            htmlFileWriter.write("<html>\n");
            htmlFileWriter.write("<head>\n");
            htmlFileWriter.write("<title>Composite Data Display</title>\n");
            htmlFileWriter.write("</head>\n");
            htmlFileWriter.write("<body>\n");

            displayCompositeDataHtml("Node", node, 0);

            htmlFileWriter.write("</html>\n");
            // Flushing after each node matters because main ends in System.exit, which does not
            // flush the buffered FileWriter.
            htmlFileWriter.flush();
        } catch (Exception e) {
            System.err.println("Cannot create html file:");
            e.printStackTrace();
        }
    }

    /**
     * For {"a","b"} outside raw mode this prints "Found 2 oids." and then "  oids[ 0 ] = a" and "
     * oids[ 1 ] = b"; raw mode prints just "a" and "b".
     */
    private static void displayOIDArray(String[] oids) {
        if (!rawMode)
            System.out.println("Found " + oids.length + " oids.");
        for (int j = 0; j < oids.length; j++) {
            if (rawMode)
                System.out.println(oids[j]);
            else
                System.out.println("  oids[ " + j + " ] = " + oids[j]);
        }
    }

    /**
     * Unlike displayOIDArray it checks for a null array first and prints a message in its place.
     */
    private static void displayStringArray(String[] strings) {
        if (strings == null) {
            System.out.println("Array is null.");
            return;
        }
        if (!rawMode)
            System.out.println("Found " + strings.length + " strings.");
        for (int j = 0; j < strings.length; j++) {
            if (rawMode)
                System.out.println(strings[j]);
            else
                System.out.println("  s[ " + j + " ] = " + strings[j]);
        }
    }

    /**
     * A null array prints nothing at all, not even a count.
     */
    private static void displayCompositeDataArray(CompositeData[] compDatas) {
        if (compDatas == null)
            return;
        if (!rawMode)
            System.out.println("Found " + compDatas.length
                    + " composite data.");
        for (int j = 0; j < compDatas.length; j++)
            displayCompositeData("CompositeData[ " + j + " ]", compDatas[j], 0);
    }

    /**
     * In HTML mode the title and depth are dropped and the data becomes a new top-level node block
     * through displayNode.
     */
    private static void displayCompositeData(String title,
            CompositeData compData, int depth) {
        if (htmlMode) {
            displayNode(compData);
        } else
            displayCompositeDataText(title, compData, depth);

    }

    /**
     * Keys are sorted into three lists so that simple items print first, arrays second and nested
     * composites last, whatever order the keys come in.
     */
    private static void displayCompositeDataText(String title,
            CompositeData compData, int depth) {
        List sdNames = new ArrayList();
        List cdNames = new ArrayList();
        List arNames = new ArrayList();
        for (int k = 0; k < depth; k++)
            System.out.print("  ");
        System.out.println("CompositeData " + title);
        if (compData == null) {
            System.out.println("null");
            return;
        }

        // First loop: find out the type of each key.
        CompositeType cType = compData.getCompositeType();
        // The exact class of each item's OpenType decides the bucket; anything that is neither
        // SimpleType nor ArrayType is later cast to CompositeData and recursed into.
        for (Object o : cType.keySet()) {
            String name = (String) o;
            OpenType oType = cType.getType(name);
            Class oTypeClass = oType.getClass();
            // The assignment inside the ternary caches the loaded Class, so loadClass runs at most
            // once per type for the whole run.
            if (oTypeClass == (simpleTypeClass != null ? simpleTypeClass
                    : (simpleTypeClass = loadClass("javax.management.openmbean.SimpleType"))))
                sdNames.add(name);
            else if (oTypeClass == (arrayTypeClass != null ? arrayTypeClass
                    : (arrayTypeClass = loadClass("javax.management.openmbean.ArrayType"))))
                arNames.add(name);
            else
                cdNames.add(name);
        }

        // Display simple data.
        for (Object o : sdNames) {
            String name = (String) o;
            for (int k = 0; k < depth; k++)
                System.out.print("  ");
            // Indentation is two spaces per depth level plus two more, so at depth 1 an item
            // prints as four spaces followed by "name=value".
            System.out.println("  " + name + "=" + compData.get(name));
        }

        // Display array data
        for (Object o : arNames) {
            String name = (String) o;
            // Array items are cast to Object[], so each element prints through its own toString.
            Object[] oa = (Object[]) compData.get(name);
            for (int k = 0; k < depth + 1; k++)
                System.out.print("  ");
            System.out.println("Array " + name);
            // Elements are indented one level deeper than the array header; at depth 0 the header
            // gets two spaces and each element four.
            for (int k = 0; k < oa.length; k++) {
                for (int kd = 0; kd < depth + 1; kd++)
                    System.out.print("  ");
                System.out.println("  " + oa[k]);
            }
        }

        // Display composite data in an indented way.
        for (Object o : cdNames) {
            String name = (String) o;
            // Recursion goes through displayCompositeData, which sends it back here in text mode
            // with the depth raised by one.
            displayCompositeData(name, (CompositeData) compData.get(name),
                    depth + 1);
        }
    }

    /**
     * Writes one HTML table per composite; nested composites become tables inside a header cell of
     * the parent's row, so the nesting comes from the markup and depth does not change the output.
     */
    private static void displayCompositeDataHtml(String title,
            CompositeData compData, int depth) {
        List sdNames = new ArrayList();
        List cdNames = new ArrayList();
        List arNames = new ArrayList();

        try {
            // Open composite data table
            htmlFileWriter
                    .write("<table border=0 CELLSPACING=2 STYLE=\"font-family: Monospaced\" >\n");
            htmlFileWriter.write("<tbody>\n");

            // A null composite writes a single "null" row and returns early.
            if (compData == null) {
                htmlFileWriter
                        .write("<tr ALIGN=LEFT><th>null</th><th></th></tr>\n");
                return;
            }

            // The title row spans both columns with an empty second cell, so names and values line
            // up under it.
            htmlFileWriter.write("<tr ALIGN=LEFT VALIGN=TOP BGCOLOR=#4169E1>"
                    + "<th>" + title + "</th>"
                    + "<th></th></tr>\n");

            // First loop: find out the type of each key.
            CompositeType cType = compData.getCompositeType();
            for (Object o : cType.keySet()) {
                String name = (String) o;
                OpenType oType = cType.getType(name);
                Class oTypeClass = oType.getClass();
                if (oTypeClass == (simpleTypeClass != null ? simpleTypeClass
                        : (simpleTypeClass = loadClass("javax.management.openmbean.SimpleType"))))
                    sdNames.add(name);
                else if (oTypeClass == (arrayTypeClass != null ? arrayTypeClass
                        : (arrayTypeClass = loadClass("javax.management.openmbean.ArrayType"))))
                    arNames.add(name);
                else
                    cdNames.add(name);
            }

            // Display simple data.
            for (Object o : sdNames) {
                String name = (String) o;
                htmlFileWriter
                        .write("<tr ALIGN=LEFT BGCOLOR=#FFA07A><td>" + name
                                + "</td><td>" + compData.get(name) + "</td></tr>\n");
            }

            // Display array data
            for (Object o : arNames) {
                String name = (String) o;
                // Each array gets a header row with its name, then one row per element with the
                // element's index on the left.
                Object[] oa = (Object[]) compData.get(name);
                htmlFileWriter
                        .write("<tr ALIGN=LEFT BGCOLOR=#4169E1><th>" + name
                                + "</th><th></th></tr>\n");
                for (int k = 0; k < oa.length; k++) {
                    htmlFileWriter
                            .write("<tr ALIGN=LEFT BGCOLOR=#FFA07A><td>"
                                    + k + "</td><td>" + oa[k]
                                    + "</td></tr>\n");
                }
            }

            // Display composite data.
            for (Object o : cdNames) {
                String name = (String) o;
                htmlFileWriter
                        .write("<tr ALIGN=LEFT BGCOLOR=#4169E1><th>" + name
                                + "</th><th BGCOLOR=#FFFFF>");
                // The nested table is written between the opening header cell and its closing
                // tags, which places it in the second column of the parent row.
                displayCompositeDataHtml(name, (CompositeData) compData
                        .get(name), depth + 1);
                htmlFileWriter.write("</th></tr>\n");
            }

            // Close composite data table
            htmlFileWriter.write("</tbody>\n");
            htmlFileWriter.write("</table>\n");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Flags and their values may appear in any order before the command; the first token that is
     * not a known flag becomes the command, and every token after it becomes a parameter.
     */
    private static void readArgs(String args[]) {
        for (int j = 0; j < args.length; j++) {
            if (args[j].equals("-t")) {
                hasT = true;
            } else if (args[j].equals("-m")) {
                // Consumes the next two tokens as host and port; if they are missing, the index
                // runs off the end of args and main shows the usage text.
                cacaoMode = false;
                j++;
                agentLoc = args[j];
                j++;
                agentPort = args[j];
            } else if (args[j].equals("-c")) {
                // Consumes four tokens in the order host, port, user, password; "-c h 0 u p
                // getVersion" sets port "0" and leaves getVersion as the command.
                cacaoMode = true;
                j++;
                agentLoc = args[j];
                j++;
                agentPort = args[j];
                j++;
                userName = args[j];
                j++;
                userPass = args[j];
            } else if (args[j].equals("-r")) {
                rawMode = true;
            } else if (args[j].equals("-v")) {
                verboseMode = true;
            } else if (args[j].equals("-h")) {
                // The next token is the output file name, and turning on htmlMode reroutes every
                // later displayCompositeData call to the file.
                htmlMode = true;
                j++;
                htmlFileName = args[j];
            } else {
                // The post-increment records the command and moves j to the first parameter; a
                // command given last leaves params as the empty default.
                userCmd = args[j++];
                if (j < args.length) {
                    nbParams = args.length - j;
                    params = new String[nbParams];
                    for (int k = 0; k < nbParams; k++) {
                        params[k] = args[k + j];
                    }
                    // Moves j to args.length so the outer loop ends; flags written after the
                    // command are therefore passed along as parameters.
                    j += nbParams;
                }
            }
        }
    }

    private static void getVersion() {
        try {
            System.out.println(api.getVersion());
        } catch (Exception x) {
            x.printStackTrace();
        }
    }

    /**
     * 4096 is the TYPE_HOST value from displayTypeMasks, and a null status mask is passed through
     * unchanged.
     */
    private static void getHostsOID() {
        try {
            displayOIDArray(api.getNodesOID(new Integer(4096), null));
        } catch (Exception x) {
            x.printStackTrace();
        }
    }

    /**
     * Same host type mask as getHostsOID, with null status mask and null attribute names.
     */
    private static void getHosts() {
        try {
            displayCompositeDataArray(api.getNodes(new Integer(4096), null,
                    null));
        } catch (Exception x) {
            x.printStackTrace();
        }
    }

    private static void getHostByOID(String oid) {
        try {
            String host = api.getHostByOID(oid);
            System.out.println("Host = " + host);
        } catch (Exception x) {
            x.printStackTrace();
        }
    }

    /**
     * Both masks are passed as null; only the host name comes from the caller.
     */
    private static void getNodesOIDByHost(String host) {
        try {
            displayOIDArray(api.getNodesOIDByHost(host, null, null));
        } catch (Exception x) {
            x.printStackTrace();
        }
    }

    private static void getNodesByHost(String host, Integer typeMask,
            Integer statusMask, String[] attrNames) {
        try {
            displayCompositeDataArray(api.getNodesByHost(host, typeMask,
                    statusMask, attrNames));
        } catch (Exception x) {
            x.printStackTrace();
        }
    }

    private static void getNodesOID(Integer typeMask, Integer statusMask) {
        try {
            displayOIDArray(api.getNodesOID(typeMask, statusMask));
        } catch (Exception x) {
            x.printStackTrace();
        }
    }

    private static void getNodes(Integer typeMask, Integer statusMask,
            String[] attrNames) {
        try {
            // Echoes the call before making it; for masks 4096 and 0 and names {"a","b"} it prints
            // "Calling api.getNodes( 4096 , 0a , b ,  )".
            System.out.print("Calling api.getNodes( " + typeMask + " , "
                    + statusMask);
            if (attrNames == null)
                System.out.println(", null )");
            else {
                for (int j = 0; j < attrNames.length; j++) {
                    System.out.print(attrNames[j] + " , ");
                }
                System.out.println(" )");
            }
            displayCompositeDataArray(api.getNodes(typeMask, statusMask,
                    attrNames));
        } catch (Exception x) {
            x.printStackTrace();
        }
    }

    private static void getMonitoredObjectsType() {
        try {
            String[] types = api.getMonitoredObjectsType();
            for (int j = 0; j < types.length; j++) {
                if (rawMode)
                    System.out.println(types[j]);
                else
                    System.out.println("type[ " + j + " ] = " + types[j]);
            }
        } catch (Exception x) {
            x.printStackTrace();
        }
    }

    private static void getAllChildrenOID() {
        try {
            displayOIDArray(api.getChildrenOID(null, null, null));
        } catch (Exception x) {
            x.printStackTrace();
        }
    }

    private static void getAllChildren() {
        try {
            displayCompositeDataArray(api
                    .getChildren(null, null, null, null));
        } catch (Exception x) {
            x.printStackTrace();
        }
    }

    /**
     * The literal "null" (exact case) becomes a null oid. This method throws instead of catching,
     * so a failure reaches main's catch and exits with status 1.
     */
    private static void getNodeByOID(String oid) throws Exception {
        if (oid.equals("null"))
            oid = null;
        testClientApi.displayNode(api.getNodeByOID(oid));
    }

    private static void getNodeByOID(String oid, String[] attrNames)
            throws Exception {
        if (oid.equals("null"))
            oid = null;
        testClientApi.displayNode(api.getNodeByOID(oid, attrNames));
    }

    /**
     * Catches its own exceptions, so a failing lookup prints a trace and the run still exits 0.
     */
    private static void getNodeByON(String objectName) {
        try {
            testClientApi.displayNode(api.getNodeByON(objectName));
        } catch (Exception x) {
            x.printStackTrace();
        }
    }

    private static void getNodeByON(String objectName, String[] attrNames) {
        try {
            testClientApi.displayNode(api.getNodeByON(objectName, attrNames));
        } catch (Exception x) {
            x.printStackTrace();
        }
    }

    private static void getONFromOID(String oid) {
        try {
            System.out.println(api.getONFromOID(oid));
        } catch (Exception x) {
            x.printStackTrace();
        }
    }

    private static void addHost(String host, String password, String port,
            Integer status) {
        try {
            // new Integer(port) throws NumberFormatException for a non-numeric port; the local
            // catch prints it and no host is added.
            api.addHost(host, password, new Integer(port), status);
        } catch (Exception x) {
            x.printStackTrace();
        }
    }

    private static void setHostMonitoringStatus(String host, Integer state) {
        try {
            api.setHostMonitoringStatus(host, state);
        } catch (Exception x) {
            x.printStackTrace();
        }
    }

    private static void removeHost(String host) {
        try {
            api.removeHost(host);
        } catch (Exception x) {
            x.printStackTrace();
        }
    }

    private static void getOIDFromON(String objectName) {
        try {
            System.out.println(api.getOIDFromON(objectName));
        } catch (Exception x) {
            x.printStackTrace();
        }
    }

    private static void getChildrenOID(String oid) throws Exception {
        testClientApi.displayOIDArray(api.getChildrenOID(oid, null, null));
    }

    private static void getChildrenOID(String oid, Integer hop)
            throws Exception {
        testClientApi.displayOIDArray(api.getChildrenOID(oid, hop, null, null));
    }

    private static void getChildrenOID(String oid, Integer hop,
            Integer typeMask, Integer statusMask) throws Exception {
        // Unlike getNodeByOID this uses equalsIgnoreCase, so "NULL" or "Null" also becomes a null
        // oid.
        if (oid.equalsIgnoreCase("null"))
            oid = null;

        testClientApi.displayOIDArray(api.getChildrenOID(oid, hop, typeMask,
                statusMask));
    }

    private static void getChildrenOID(String oid, Integer typeMask,
            Integer statusMask) throws Exception {
        if (oid.equalsIgnoreCase("null"))
            oid = null;
        testClientApi.displayOIDArray(api.getChildrenOID(oid, typeMask,
                statusMask));
    }

    /**
     * Loops over the result directly and titles each entry "Node[ j]", where
     * displayCompositeDataArray would use "CompositeData[ j ]".
     */
    private static void getChildren(String oid) throws Exception {
        if (oid.equalsIgnoreCase("null"))
            oid = null;
        CompositeData[] nodes = api.getChildren(oid, null, null, null);
        for (int j = 0; j < nodes.length; j++)
            displayCompositeData("Node[ " + j + "]", nodes[j], 0);
    }

    private static void getChildren(String oid, Integer hop) throws Exception {
        if (oid.equalsIgnoreCase("null"))
            oid = null;
        testClientApi.displayCompositeDataArray(api.getChildren(oid, hop, null,
                null));
    }

    private static void getChildren(String oid, Integer hop, Integer typeMask,
            Integer statusMask, String[] attributeNames) throws Exception {
        if (oid.equalsIgnoreCase("null"))
            oid = null;
        testClientApi.displayCompositeDataArray(api.getChildren(oid, hop,
                typeMask, statusMask, attributeNames));
    }

    private static void getChildrenCount(String oid, Integer hop,
            Integer typeMask, Integer statusMask) throws Exception {
        if (oid.equalsIgnoreCase("null"))
            oid = null;
        Integer count = api.getChildrenCount(oid, hop, typeMask, statusMask);
        System.out.println("Count=" + count);
    }

    /**
     * In verbose mode the attribute array prints as its default toString, not as its elements.
     */
    private static void getChildren(String oid, Integer typeMask,
            Integer statusMask, String[] attributeNames) throws Exception {
        if (verboseMode) {
            System.out.println("getChildren oid=" + oid + " typeMask="
                    + typeMask + " statusMask=" + statusMask + " attrs="
                    + attributeNames);
        }

        if (oid.equalsIgnoreCase("null"))
            oid = null;
        testClientApi.displayCompositeDataArray(api.getChildren(oid, typeMask,
                statusMask, attributeNames));
    }

    /**
     * The oid is passed unchanged, so "null" here is sent as the four-letter string.
     */
    private static void getParentOID(String oid) throws Exception {
        String parentOID = api.getParentOID(oid);

        // If in raw mode, print only the oid.
        if (rawMode)
            System.out.println(parentOID);
        else
            System.out.println("parent OID = " + parentOID);
    }

    private static void getParent(String oid) throws Exception {
        testClientApi.displayNode(api.getParent(oid));
    }

    /**
     * Entries are displayed one by one with a "Node[ j]" title, and no count line is printed.
     */
    private static void getUsedNodes(String oid, Integer typeMask,
            Integer statusMask, String[] attributeNames) throws Exception {
        CompositeData[] nodes = api.getUsedNodes(oid, typeMask, statusMask,
                attributeNames);
        for (int j = 0; j < nodes.length; j++)
            displayCompositeData("Node[ " + j + "]", nodes[j], 0);

    }

    private static void getUsedNodesOID(String oid, Integer typeMask,
            Integer statusMask) throws Exception {
        testClientApi.displayOIDArray(api.getUsedNodesOID(oid, typeMask,
                statusMask));
    }

    private static void getUserNodes(String oid, Integer typeMask,
            Integer statusMask, String[] attributeNames) throws Exception {
        CompositeData[] nodes = api.getUserNodes(oid, typeMask, statusMask,
                attributeNames);
        for (int j = 0; j < nodes.length; j++)
            displayCompositeData("Node[ " + j + "]", nodes[j], 0);
    }

    private static void getUserNodesOID(String oid, Integer typeMask,
            Integer statusMask) throws Exception {
        testClientApi.displayOIDArray(api.getUserNodesOID(oid, typeMask,
                statusMask));
    }

    private static void createThresholdJob(String oid, String attrName)
            throws Exception {
        String[] itemNames = { "StartTime", "StopTime", "IsMondayActive",
                "IsTuesdayActive", "IsWednesdayActive", "IsThursdayActive",
                "IsFridayActive", "IsSaturdayActive", "IsSundayActive" };
        String[] itemDesc = { "StartTime", "StopTime", "IsMondayActive",
                "IsTuesdayActive", "IsWednesdayActive", "IsThursdayActive",
                "IsFridayActive", "IsSaturdayActive", "IsSundayActive" };
        OpenType[] itemTypes = { SimpleType.DATE, SimpleType.DATE,
                SimpleType.BOOLEAN, SimpleType.BOOLEAN, SimpleType.BOOLEAN,
                SimpleType.BOOLEAN, SimpleType.BOOLEAN, SimpleType.BOOLEAN,
                SimpleType.BOOLEAN };
        // Built in the same order as itemNames and itemTypes: two Date values followed by seven
        // true Booleans.
        Object[] values = { new Date(), new Date(), new Boolean(true),
                new Boolean(true), new Boolean(true), new Boolean(true),
                new Boolean(true), new Boolean(true), new Boolean(true) };
        CompositeType compType = new CompositeType("Schedule", "Schedule",
                itemNames, itemDesc, itemTypes);
        // Constructing CompositeDataSupport checks every value against its declared item type and
        // throws OpenDataException on a mismatch, so a bad schedule fails here before any remote
        // call.
        new CompositeDataSupport(compType, itemNames, values);

        // Wraps the single attribute name into the one-element array that createThresholdJob
        // takes.
        String[] thresholdSet = { attrName };

        api.createThresholdJob("Client API test client", new Integer(10), null,
                oid, thresholdSet, new Long(2), new Integer(1),
                new Long(100), new Integer(16));
    }

    private static void getObservableObjectsOID() throws Exception {
        testClientApi.displayOIDArray(api.getObservableObjectsOID());
    }

    private static void getObservableObjects(String oid, Integer hop,
            String[] attrs) throws Exception {
        if (oid.equals("null"))
            oid = null;
        testClientApi.displayCompositeDataArray(api.getObservableObjects(oid,
                hop, attrs));
    }

    private static void getObservableObjectsON() throws Exception {
        testClientApi.displayOIDArray(api.getObservableObjectsON());
    }

    private static void getObservableAttributes(String oid) throws Exception {
        testClientApi.displayStringArray(api.getObservableAttributes(oid));
    }

    private static void getThresholdJobs() throws Exception {
        CompositeData[] data = api.getThresholdJobs();
        displayCompositeDataArray(data);
    }

    private static void getThresholdJob(String jobKey) throws Exception {
        CompositeData data = api.getThresholdJob(jobKey);
        // Calls the text renderer directly, so this output goes to the console even when -h is
        // set.
        displayCompositeDataText("job", data, 0);

    }

    private static void getThresholdMonitoredNode(String oid) throws Exception {
        CompositeData data = api.getThresholdMonitoredNode(oid);
        displayNode(data);

    }

    private static void getThresholdMonitoredNodeOID(String oid)
            throws Exception {
        String oidRes = api.getThresholdMonitoredNodeOID(oid);
        System.out.println("OID = " + oidRes);
    }

    private static void getThresholdJobsByNode(String oid, Boolean recursive)
            throws Exception {
        CompositeData[] data = api.getThresholdJobsByNode(oid, recursive);
        displayCompositeDataArray(data);
    }

    /**
     * The returned composite is shown under the title "Errors"; a null result prints "null" in
     * text mode.
     */
    private static void suspendThresholdJob(String[] jobKeys) throws Exception {
        CompositeData data = api.suspendThresholdJobs(jobKeys);
        displayCompositeData("Errors", data, 0);
    }

    private static void resumeThresholdJob(String[] jobKeys) throws Exception {
        CompositeData data = api.resumeThresholdJobs(jobKeys);
        displayCompositeData("Errors", data, 0);
    }

    private static void deleteThresholdJob(String[] jobKeys) throws Exception {
        CompositeData data = api.deleteThresholdJobs(jobKeys);
        displayCompositeData("Errors", data, 0);
    }

    private static void getHosts(Integer connectionMask, Integer statusMask,
            String[] attrNames) throws Exception {
        CompositeData[] data = api.getHosts(connectionMask, statusMask,
                attrNames);
        displayCompositeDataArray(data);
    }

    private static void getThresholdJobByAttribute(String oid,
            String attrName) throws Exception {
        CompositeData[] data = api.getThresholdJobsByAttribute(oid, attrName);
        displayCompositeDataArray(data);
    }

    private static void getTresholdJobByNode(String oid, boolean recursive)
            throws Exception {
        CompositeData[] jobs = api.getThresholdJobsByNode(oid, new Boolean(
                recursive));
        testClientApi.displayCompositeDataArray(jobs);
    }

    private static void getThresholdJobsByAttribute(String oid,
            String attributeName) throws Exception {
        CompositeData[] jobs = api.getThresholdJobsByAttribute(oid,
                attributeName);
        displayCompositeDataArray(jobs);
    }

    /**
     * Nothing is printed when the result is null, so a successful acknowledgement gives no output.
     */
    private static void acknowledgeAlarm(String[] alarmKeys) throws Exception {
        CompositeData errors = api.acknowledgeAlarms(alarmKeys);
        if (errors != null) {
            System.out.println("Error during processing:");
            displayCompositeData("Acknowledged alarms erors", errors, 0);
        }
    }

    private static void getAlarms() throws Exception {
        CompositeData[] alarms = api.getAlarms();
        testClientApi.displayCompositeDataArray(alarms);
    }

    private static void getAlarms(Integer severityMask) throws Exception {
        CompositeData[] alarms = api.getAlarms(severityMask);
        testClientApi.displayCompositeDataArray(alarms);
    }

    private static void getAlarmsCount() throws Exception {
        Integer count = api.getAlarmsCount();
        System.out.println("Found " + count + ".");
    }

    private static void getAlarmsCount(Integer severityMask) throws Exception {
        Integer count = api.getAlarmsCount(severityMask);
        System.out.println("Found " + count + ".");
    }

    private static void getAlarmsByOID(String oid) throws Exception {
        CompositeData[] alarms = api.getAlarmsByOID(oid);
        testClientApi.displayCompositeDataArray(alarms);
    }

    private static void getAlarmsByOID(String oid, Integer severityMask)
            throws Exception {
        CompositeData[] alarms = api.getAlarmsByOID(oid, severityMask);
        testClientApi.displayCompositeDataArray(alarms);
    }

    private static void getAlarmsByJob(String jobKey) throws Exception {
        CompositeData[] alarms = api.getAlarmsByJob(jobKey);
        testClientApi.displayCompositeDataArray(alarms);
    }

    private static void getAlarmsByJob(String jobKey, Integer severityMask)
            throws Exception {
        CompositeData[] alarms = api.getAlarmsByJob(jobKey, severityMask);
        testClientApi.displayCompositeDataArray(alarms);
    }

    /**
     * Uses the text renderer directly, bypassing HTML mode like getThresholdJob does.
     */
    private static void getAlarm(String alarmKey) throws Exception {
        CompositeData c = api.getAlarm(alarmKey);
        testClientApi.displayCompositeDataText("Alarm", c, 0);
    }

    private static void getAlarmsCountByJob(String jobKey) throws Exception {
        Integer count = api.getAlarmsCountByJob(jobKey);
        System.out.println("Found " + count + ".");
    }

    private static void getAlarmsCountByJob(String jobKey, Integer severityMask)
            throws Exception {
        Integer count = api.getAlarmsCountByJob(jobKey, severityMask);
        System.out.println("Found " + count + ".");
    }

    private static void getAlarmsCountByOID(String oid) throws Exception {
        Integer count = api.getAlarmsCountByOID(oid);
        System.out.println("Found " + count + ".");
    }

    private static void getAlarmsCountByOID(String oid, Integer severityMask)
            throws Exception {
        Integer count = api.getAlarmsCountByOID(oid, severityMask);
        System.out.println("Found " + count + ".");
    }

    private static void getHighestSeverityByOID(String oid, Integer typeMask,
            Integer statusMask, Boolean recursive) throws Exception {
        Integer s = api.getHighestSeverityByOID(oid, typeMask, statusMask,
                recursive);
        System.out.println("Highest severity = " + s + ".");
    }

    /**
     * Builds nbProps string items; for nbProps 2 the items are PropertyName_0=PropertyValue_0 and
     * PropertyName_1=PropertyValue_1. A negative count throws NegativeArraySizeException at the
     * first array allocation.
     */
    private static void setUserPreferences(int nbProps, String userName)
            throws Exception {

        String propertyNames[] = new String[nbProps];
        String propertyDesc[] = new String[nbProps];
        OpenType propertyTypes[] = new OpenType[nbProps];
        String propertyValues[] = new String[nbProps];

        for (int j = 0; j < nbProps; j++) {
            propertyNames[j] = "PropertyName_" + j;
            propertyDesc[j] = "PropertyDesc_" + j;
            propertyTypes[j] = SimpleType.STRING;
            propertyValues[j] = "PropertyValue_" + j;
        }
        // The three arrays line up by index, which the CompositeType and CompositeDataSupport
        // constructors require.
        CompositeType cData = new CompositeType("User preferences",
                "User Preferences", propertyNames, propertyDesc, propertyTypes);
        CompositeData data = new CompositeDataSupport(cData, propertyNames,
                propertyValues);
        api.setUserPreferences(data, userName);
    }

    /**
     * A null result means the agent holds no preferences for that user, and the method prints a
     * message instead of rendering.
     */
    private static void getUserPreferences(String userName) throws Exception {
        CompositeData data = api.getUserPreferences(userName);
        if (data == null)
            System.out.println("No user preferences for user " + userName);
        else
            displayCompositeDataText("User Preferences for user " + userName,
                    data, 0);
    }

    private static void getDeployment() {
    }

    // Get the attributes from the arguments.
    private static String[] getAttributes(int i) {
        if (verboseMode)
            System.out.println("getAttributes ( " + i + " )");
        // Attributes start at the i-th argument, counting from one. For params {"oid","a","b"} and
        // i=2 the array has length 2 and gets "a" then "b". Callers check params.length >= i
        // first, so the array is never empty.
        String[] attrs = new String[params.length - i + 1]; // attributes are a
                                                            // the end.
        for (int j = i - 1; j < params.length; j++) {
            // Printed before the assignment on the next line, so the first value shown is always
            // null.
            System.out.println("attrs[j-i+1] = " + attrs[j - i + 1]);
            System.out.println("params[j] = " + params[j]);
            attrs[j - i + 1] = params[j];
        }
        // Only the first name is checked, in any letter case: "null" turns the whole list into a
        // null array and "empty" into a zero-length array, both of which the callers forward to
        // the API as given.
        if (attrs[0].equalsIgnoreCase("null"))
            attrs = null;
        else if (attrs[0].equalsIgnoreCase("empty"))
            attrs = new String[0];

        return attrs;
    }

    private static void waitForEnterPressed() {
        try {
            boolean valid = false;
            while (!valid) {
                // Because char is unsigned, k >= 0 always holds, so only a line feed (code 10)
                // ends the loop.
                char k = (char) System.in.read();
                // Stop reading once the end of line is reached.
                if (!(k >= 0 && k != 10)) {
                    valid = true;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Class.forName uses this class's loader; a missing class surfaces as NoClassDefFoundError
     * with the ClassNotFoundException as its cause.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            // Being an Error, this passes through main's catch (Exception) and ends the run as an
            // uncaught throwable instead of the usual exit status 1.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
        }
    }
}
