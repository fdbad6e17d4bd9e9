/*
 * Builds a tree of managed elements that models a web server application, sized by command-line
 * counts, and publishes it through a managed-element server. main reads the counts into static
 * fields. launchTest then creates, initializes and starts the server and builds, in order, the
 * application root, the processes and their HTTP services, and the virtual servers with their
 * nested web applications, web modules, caches and servlets, before it publishes. Every create
 * method uses the shared static server and application root, so none of them can run until
 * launchTest has started the server and createApplication has run. Most elements get fixed sample
 * values and a statistics or setting child, linked by a typed relation.
 */
package com.sun.mfwk.tests.Instrumentation;

import com.sun.cmm.cim.Distribution;
import com.sun.cmm.cim.EnabledState;
import com.sun.cmm.cim.OperationalStatus;
import com.sun.cmm.cim.RequestedState;
import com.sun.mfwk.instrum.me.CMM_ApplicationSystemInstrum;
import com.sun.mfwk.instrum.me.CMM_ConnectionPoolInstrum;
import com.sun.mfwk.instrum.me.CMM_ConnectionQueueInstrum;
import com.sun.mfwk.instrum.me.CMM_DnsCacheInstrum;
import com.sun.mfwk.instrum.me.CMM_FileCacheInstrum;
import com.sun.mfwk.instrum.me.CMM_J2eeServletInstrum;
import com.sun.mfwk.instrum.me.CMM_J2eeWebModuleInstrum;
import com.sun.mfwk.instrum.me.CMM_QueueTimeoutInstrum;
import com.sun.mfwk.instrum.me.CMM_RemoteServiceAccessPointInstrum;
import com.sun.mfwk.instrum.me.CMM_SWRCacheInstrum;
import com.sun.mfwk.instrum.me.CMM_SWRQueueInstrum;
import com.sun.mfwk.instrum.me.CMM_ServiceAccessURIInstrum;
import com.sun.mfwk.instrum.me.CMM_ServiceInstrum;
import com.sun.mfwk.instrum.me.CMM_UnixProcessInstrum;
import com.sun.mfwk.instrum.me.CMM_VirtualServerInstrum;
import com.sun.mfwk.instrum.me.settings.CMM_ApplicationSystemSettingInstrum;
import com.sun.mfwk.instrum.me.settings.CMM_SWRBufferSettingInstrum;
import com.sun.mfwk.instrum.me.settings.CMM_SWRPoolSettingInstrum;
import com.sun.mfwk.instrum.me.settings.CMM_VirtualServerSettingInstrum;
import com.sun.mfwk.instrum.me.settings.CMM_WSServletCacheSettingInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_ApplicationSystemStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_ApplicationSystemWatchdogStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_ConnectionQueueStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_DnsCacheStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_FileCacheStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_HTTPResponsesStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_QueueTimeoutStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_RemoteServiceAccessPointStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_SWRQueueStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_ServiceAccessURIStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_ServiceStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_UnixProcessStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_VirtualServerWebModuleStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_WSConnectionPoolJDBCStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_WSServletCacheStatsInstrum;
import com.sun.mfwk.instrum.server.MfManagedElementInfo;
import com.sun.mfwk.instrum.server.MfManagedElementServer;
import com.sun.mfwk.instrum.server.MfManagedElementServerFactory;
import com.sun.mfwk.instrum.server.MfManagedElementType;
import com.sun.mfwk.instrum.server.MfRelationInfo;
import com.sun.mfwk.instrum.server.MfRelationType;

import java.util.HashSet;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Set;

/**
 *
 * A scalable Web Server instrumentation example. See printHelp() for usage of this program.
 *
 *
 */
public class ScalableWS {

    /**
     * Product identifiers. launchTest passes them to the server's initialize call under the
     * ProductPrefix, ProductCodeName, ProductName and ProductCollectionId keys.
     */
    private static String WS_PRODUCT_PREFIX = "wsPrefix";
    private static String WS_PRODUCT_CODE_NAME = "ws";
    private static  String WS_PRODUCT_NAME  = "WebServer";
    private static String WS_PRODUCT_COLLECTIONID = "/opt/SUNWws";



    // Parameters with default values
    private static int nProcess = 5;
    /**
     * Number of service access URIs that createSAPs makes for each per-process HTTP service. With
     * the defaults, each of the 5 services gets 5 ports, 25 ports in all.
     */
    private static int nSAP = 5;
    /**
     * Number of virtual servers that createVirtualServers creates under the application root. Each
     * one also gets its own HTTP service and its own set of web applications.
     */
    private static int nVirtualServer = 5;
    /**
     * Web applications per virtual server. With the defaults this gives 5 × 5 = 25 web
     * applications.
     */
    private static int nWebApplication = 5;
    /**
     * Web modules per web application. With the defaults this gives 25 × 5 = 125 modules, and each
     * module gets one servlet cache.
     */
    private static int nWebModule = 5;
    /**
     * Servlets per web module. With the defaults this gives 125 × 5 = 625 servlets, each with an
     * empty statistics child.
     */
    private static int nServlet = 5;


    /**
     * Filled by createUnixProcesses with nProcess entries. createHttpServices reads entry i for
     * its i-th service, so the array must be built first and with the same nProcess.
     */
    private static CMM_UnixProcessInstrum[] unixProcesses = null;

    /**
     * Assigned, initialized and started in launchTest. Every create method calls through this
     * field, so calling one while it is still null throws NullPointerException.
     */
    private static MfManagedElementServer mfMEServer = null;

    /**
     * Root application element, set by createApplication. Most other elements hang off it through
     * hosted, resource-of-system, access-point or logical-component relations.
     */
    private static CMM_ApplicationSystemInstrum ws_appli = null;


    /**
    * Main
    */
    public static void main (String[] args) {
        // parseParameters can end the JVM through printHelp, in which case launchTest never runs.
        parseParameters(args);
        launchTest();
    }

    /**
     * Reads flag and value pairs into the static counts; the values must be decimal integers of 1
     * or more. For example, "-proc 3 -vs 2" sets nProcess to 3 and nVirtualServer to 2 and leaves
     * the other counts at 5. An unknown flag, "-h", a missing value, a non-integer or a count
     * below 1 prints the usage and exits with status 1.
     */
    public static void  parseParameters (String[] args) {
        // A null array skips parsing, but the range check below still runs on the default counts.
        if (args != null) {
            try {
                for (int i=0; i<args.length; i++) {

                    String arg = args[i];

                    if (arg.equals("-proc")) {
                        // Moves the index past the flag so that the value is read next. If the
                        // flag is the last argument, args[i] throws
                        // ArrayIndexOutOfBoundsException, which is caught below and leads to the
                        // usage text.
                        i++;
                        // new Integer parses a decimal string, so "abc" throws
                        // NumberFormatException. A negative value such as "-3" parses without
                        // error and is rejected only by the range check after the loop.
                        nProcess = new Integer(args[i]).intValue();

                    } else if (arg.equals("-sap")) {
                        i++;
                        nSAP = new Integer(args[i]).intValue();

                    } else if (arg.equals("-vs")) {
                        i++;
                        nVirtualServer = new Integer(args[i]).intValue();

                    } else if (arg.equals("-webapp")) {
                        i++;
                        nWebApplication = new Integer(args[i]).intValue();

                    } else if (arg.equals("-webmod")) {
                        i++;
                        nWebModule = new Integer(args[i]).intValue();

                    } else if (arg.equals("-servlet")) {
                        i++;
                        nServlet = new Integer(args[i]).intValue();

                    } else if (arg.equals("-h")) {
                        // Because printHelp always calls System.exit(1), asking for help also ends
                        // the run with a non-zero status.
                        printHelp();

                    } else {
                        // Parsing stops at the first unrecognized argument, because printHelp does
                        // not return.
                        printHelp();
                    }
                }
            } catch (ArrayIndexOutOfBoundsException e) {
                printHelp();
            } catch (NumberFormatException e) {
                printHelp();
            }
        }

        // Each level needs at least one element. A value of 0 passes parsing and is caught here,
        // for example "-servlet 0", which prints the usage and exits.
        if ((nProcess  < 1) || (nSAP < 1) || (nVirtualServer < 1) || (nWebApplication < 1) || (nWebModule < 1) || (nServlet < 1)) {
            printHelp();
        }
    }

    /**
     * Prints the accepted flags and then terminates the JVM with status 1. Callers in
     * parseParameters rely on this call never returning.
     */
    public static void printHelp() {
        echo ("");
        echo ("Use the following commutators to change default values:");
        echo ("-proc <Number of Processes serving requests>");
        echo ("-sap <Number of SAP per pPocess>");
        echo ("-vs <Number of Virtual Servers>");
        echo ("-webapp <Number of Web Applications per Virtual Server>");
        echo ("-webmod <Number of Web Modules per Web Application>");
        echo ("-servlet <Number of Servlets per Web Module>");
        echo ("");
        System.exit(1);
    }

    /**
     * Echoes the counts that will be used after parsing. launchTest calls it before any server
     * setup, so it runs even if the server later fails to start.
     */
    public static void printUsedParameters() {
        echo ("");
        echo ("-------------------------------------------------");
        echo ("USED PARAMETERS:");
        echo ("" + nProcess  + " Process(es) serving requests");
        echo ("" +  nSAP  + " SAP(s) per process");
        echo ("" +  nVirtualServer  + " Virtual Server(s)");
        echo ("" +  nWebApplication + " Web Application(s) per Virtual Server");
        echo ("" + nWebModule + " Web Module(s) per Web Application");
        echo ("" + nServlet + " Servlet(s) per Web Module");
        echo ("-------------------------------------------------");
        echo ("");
    }


    // CREATE LOGICAL MANAGED ELEMENTS
    public static void createApplication() throws Exception {
        // Creates the root application element and its statistics, watchdog statistics, setting
        // and remote access point children. It must run after the server starts and before any
        // other create method, because they all link to ws_appli. meInfo and relationInfo are
        // reused: each create call reads their current type and name, so each setType and setName
        // pair must come before its own create call.
        MfManagedElementInfo meInfo = null;
        MfRelationInfo relationInfo = null;

        // create ws_appli
        meInfo = mfMEServer.makeManagedElementInfo();
        meInfo.setType(MfManagedElementType.CMM_APPLICATION_SYSTEM);
        meInfo.setName("wsInstance");
        // createManagedElement makes a standalone element with no relation. The cast is valid only
        // because the type set just above is the application system type.
        ws_appli = (CMM_ApplicationSystemInstrum) mfMEServer.createManagedElement(meInfo);
        ws_appli.setDistribution(Distribution.LOCAL);
        ws_appli.setPrimaryOwnerName("John Smith");
        ws_appli.setPrimaryOwnerContact("Room 1234");
        ws_appli.setDescription(new String("Web Server Instance Description"));
        String roles[] = new String[1]; roles[0] = "Employees WS";
        ws_appli.setRoles(roles);
        // Raw Set of status constants; the root is given two statuses at once.
        Set operationalStatus = new HashSet();
        operationalStatus.add(OperationalStatus.STRESSED);
        operationalStatus.add(OperationalStatus.PREDICTIVE_FAILURE);
        ws_appli.setOperationalStatus(operationalStatus);

        // create ws_appli_stats
        meInfo.setType(MfManagedElementType.CMM_APPLICATION_SYSTEM_STATS);
        meInfo.setName("wsInstance_stats");
        // createRelationToNewManagedElement builds a new element from meInfo and a relation of
        // relationInfo's type from the given source to it. getDestination returns that new
        // element, which is then cast to the type matching meInfo.
        relationInfo = mfMEServer.makeRelationInfo();
        relationInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
        CMM_ApplicationSystemStatsInstrum ws_appli_stats = (CMM_ApplicationSystemStatsInstrum)
               (mfMEServer.createRelationToNewManagedElement(ws_appli, relationInfo, meInfo).getDestination());
        // Each of the four association counters is incremented exactly twice, two calls per line.
        ws_appli_stats.incrementFailedOutboundAssociations();ws_appli_stats.incrementFailedOutboundAssociations();
        ws_appli_stats.incrementOutboundAssociations();ws_appli_stats.incrementOutboundAssociations();
        ws_appli_stats.incrementInboundAssociations(); ws_appli_stats.incrementInboundAssociations();
        ws_appli_stats.incrementRejectedInboundAssociations(); ws_appli_stats.incrementRejectedInboundAssociations();

        // create ws_appli_watchdog_stats
        meInfo.setType(MfManagedElementType.CMM_APPLICATION_SYSTEM_WATCHDOG_STATS);
        meInfo.setName("wsInstance_watchdog_stats");
        // relationInfo from the statistics step is reused here with the same relation type set
        // again.
        relationInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
        CMM_ApplicationSystemWatchdogStatsInstrum ws_appli_watchdogstats = (CMM_ApplicationSystemWatchdogStatsInstrum)
               (mfMEServer.createRelationToNewManagedElement(ws_appli, relationInfo, meInfo).getDestination());
        ws_appli_watchdogstats.setInstanceDeathCount(1);

        //create ws_appli_setting
        meInfo.setType(MfManagedElementType.CMM_APPLICATION_SYSTEM_SETTING);
        meInfo.setName("wsInstance_setting");
        // A fresh relationInfo is made here while meInfo keeps being reused. The setting is scoped
        // to the root.
        relationInfo = mfMEServer.makeRelationInfo();
        relationInfo.setType(MfRelationType.CMM_SCOPED_SETTING);
        CMM_ApplicationSystemSettingInstrum ws_appli_setting = (CMM_ApplicationSystemSettingInstrum)
               (mfMEServer.createRelationToNewManagedElement(ws_appli, relationInfo, meInfo).getDestination());
        ws_appli_setting.setURL("Ws URL");
        ws_appli_setting.setDirectoryName("/tmp");

        // create ldap_sap
        meInfo.setType(MfManagedElementType.CMM_REMOTE_SERVICE_ACCESS_POINT);
        meInfo.setName("LdapServer");
        relationInfo.setType(MfRelationType.CMM_HOSTED_ACCESS_POINT);
        // The remote access point is hosted by the root. Its statistics below hang off ldap_sap,
        // not off the root.
        CMM_RemoteServiceAccessPointInstrum ldap_sap = (CMM_RemoteServiceAccessPointInstrum)
            mfMEServer.createRelationToNewManagedElement(ws_appli, relationInfo, meInfo).getDestination();
        ldap_sap.setAccessInfo("remotehost:1234/WS_access");

        // create ldap_sap_stats
        meInfo.setType(MfManagedElementType.CMM_REMOTE_SERVICE_ACCESS_POINT_STATS);
        meInfo.setName("LdapServer_stats");
        relationInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
        CMM_RemoteServiceAccessPointStatsInstrum ldap_sapstats = (CMM_RemoteServiceAccessPointStatsInstrum)
           mfMEServer.createRelationToNewManagedElement(ldap_sap, relationInfo, meInfo).getDestination();
        ldap_sapstats.setOutBytesCount(2024);
        // Outbound and inbound byte counts are fixed sample values.
        ldap_sapstats.setInBytesCount(1024);
    }

    public static void createUnixProcesses ()  throws Exception {
        // Creates nProcess standalone process elements, each with a statistics child, and stores
        // them in unixProcesses. The process names run "Process0", "Process1" and so on, while
        // their statistics are named "wsProcess0_stats" and so on.
        MfManagedElementInfo meInfo = null;
        MfRelationInfo relationInfo = null;

        // The array is replaced on every call, so only the latest set of processes is visible to
        // createHttpServices.
        unixProcesses = new CMM_UnixProcessInstrum[nProcess];

        for (int i=0; i< nProcess; i++) {
            // create wsProcess_i
            meInfo = mfMEServer.makeManagedElementInfo();
            meInfo.setType(MfManagedElementType.CMM_UNIX_PROCESS);
            meInfo.setName("Process"+i);
            // The process is created without any relation. Its only link to the rest of the tree
            // is the service-process relation that createHttpServices adds later.
            unixProcesses[i] = (CMM_UnixProcessInstrum) mfMEServer.createManagedElement(meInfo);
            // Every process gets the same handle and the same statistics values; only the names
            // tell them apart.
            unixProcesses[i].setHandle("777");

            // create wsProcess_i_stats
            meInfo.setType(MfManagedElementType.CMM_UNIX_PROCESS_STATS);
            meInfo.setName("wsProcess" + i + "_stats");
            relationInfo = mfMEServer.makeRelationInfo();
            relationInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
            CMM_UnixProcessStatsInstrum unixProcessStats_i = (CMM_UnixProcessStatsInstrum) (mfMEServer.createRelationToNewManagedElement(unixProcesses[i], relationInfo, meInfo).getDestination());
            unixProcessStats_i.setThreadCount(666);
            unixProcessStats_i.setProcessID(777);
            unixProcessStats_i.setVirtualSize(888);
            unixProcessStats_i.setWorkingSetSize(999);
            unixProcessStats_i.setPercentMem("25.0");
            // Two thread IDs are passed as one array to setAllThreadIds.
            long threadIds [] = new long [] { 666,777 };
            unixProcessStats_i.setAllThreadIds(threadIds);
            unixProcessStats_i.setRealStack(2000000);
        }
    }


    public static void createHttpServices ()  throws Exception {
        // Creates one top-level HTTP service under the root with statistics and response counts.
        // It then creates one sub-service per process, links each sub-service to its process, and
        // gives each one a connection queue, a thread pool queue, a keep-alive queue, a DNS cache,
        // a file cache, a connection pool and its ports.
        MfManagedElementInfo meInfo = null;
        MfRelationInfo relationInfo = null;

        // create HttpService
        meInfo = mfMEServer.makeManagedElementInfo();
        meInfo.setType(MfManagedElementType.CMM_SERVICE);
        meInfo.setName("wsHttpService");
        relationInfo = mfMEServer.makeRelationInfo();
        relationInfo.setType(MfRelationType.CMM_HOSTED_SERVICE);
        // The top-level service is attached to the root with a hosted-service relation.
        CMM_ServiceInstrum HttpService = (CMM_ServiceInstrum)  mfMEServer.createRelationToNewManagedElement(ws_appli, relationInfo, meInfo).getDestination();
        Set myStates = new  HashSet();
        myStates.add(OperationalStatus.OK);
        HttpService.setOperationalStatus(myStates);
        HttpService.setEnabledState(EnabledState.ENABLED);
        Set operationalStatus = new HashSet();
        operationalStatus.add(OperationalStatus.OK);
        HttpService.setOperationalStatus(operationalStatus);

        // create HttpService_stats
        meInfo.setType(MfManagedElementType.CMM_SERVICE_STATS);
        meInfo.setName("wsHttpService_stats");
        relationInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
        CMM_ServiceStatsInstrum HttpService_stats = (CMM_ServiceStatsInstrum)
             (mfMEServer.createRelationToNewManagedElement(HttpService, relationInfo, meInfo).getDestination());
        HttpService_stats.setInRequestsInBytes(666);
        HttpService_stats.setOutRequestsInBytes(777);

        // create httpService_http_responses_stats
        meInfo.setType(MfManagedElementType.CMM_HTTP_RESPONSES_STATS);
        meInfo.setName("wsHttpService_http_responses_stats");
        relationInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
        CMM_HTTPResponsesStatsInstrum HttpService_http_responses_stats = (CMM_HTTPResponsesStatsInstrum)
            (mfMEServer.createRelationToNewManagedElement(HttpService, relationInfo,
            meInfo).getDestination());
        // Each call passes two integers, mostly a number paired with itself, such as 200 with 200.
        // The 400 entry is instead incremented once, and 999 is paired with 503.
        HttpService_http_responses_stats.setHTTPResponseCount (200, 200);
        HttpService_http_responses_stats.setHTTPResponseCount (302, 302);
        HttpService_http_responses_stats.setHTTPResponseCount (304, 304);
        HttpService_http_responses_stats.incrementHTTPResponseCount (400);
        HttpService_http_responses_stats.setHTTPResponseCount (401, 401);
        HttpService_http_responses_stats.setHTTPResponseCount (403, 403);
        HttpService_http_responses_stats.setHTTPResponseCount (404, 404);
        HttpService_http_responses_stats.setHTTPResponseCount (503, 503);
        HttpService_http_responses_stats.setHTTPResponseCount (999, 503);

        // One slot per process, because sub-service i is tied to unixProcesses[i].
        CMM_ServiceInstrum[] listOfHttpServices = new CMM_ServiceInstrum[nProcess];
        for (int i=0; i< nProcess; i++) {
            // create HttpService_i
            meInfo.setType(MfManagedElementType.CMM_SERVICE);
            String serviceId = "HttpService" + i;
            meInfo.setName(serviceId);
            // Sub-services are service components of the top-level HttpService, not direct
            // children of the root.
            relationInfo.setType(MfRelationType.CMM_SERVICE_COMPONENT);
            CMM_ServiceInstrum HttpService_i = (CMM_ServiceInstrum)  mfMEServer.createRelationToNewManagedElement(HttpService, relationInfo, meInfo).getDestination();
            listOfHttpServices[i] = HttpService_i;

            // HttpService_i_implemented by wsProcess_i
            relationInfo.setType(MfRelationType.CMM_SERVICE_PROCESS);
            // Links sub-service i to process i with createRelation, which creates no new element.
            // This needs unixProcesses to hold at least nProcess entries, so createUnixProcesses
            // must have run first.
            mfMEServer.createRelation(HttpService_i, relationInfo, unixProcesses[i]);

            // The service id prefixes every resource name. For example, service 2 yields
            // "HttpService2_ConnectionQueue", "HttpService2_wsCache" and ports
            // "HttpService2_port0" onward.
            createConnectionQueues (HttpService_i, serviceId);
            createThreadPools (HttpService_i, serviceId);
            createQueueTimeouts (HttpService_i, serviceId);
            createDNSCaches (HttpService_i, serviceId);
            createFileCaches (HttpService_i, serviceId);
            createConnectionPools (HttpService_i, serviceId);
            createSAPs(HttpService_i, serviceId);
        }
    }


    public static void createConnectionPools (CMM_ServiceInstrum myService, String myServiceId) throws Exception {
        // Creates one connection pool named after the service plus "_JDBCConnPool", with a pool
        // setting and JDBC statistics. Like the other resource builders, it links the pool both to
        // the root as a resource of the system and to myService as a service resource.
        MfManagedElementInfo meInfo = null;
        MfRelationInfo relationInfo = null;

        // create myServiceId_conn_pool
        meInfo = mfMEServer.makeManagedElementInfo();
        meInfo.setType(MfManagedElementType.CMM_CONNECTION_POOL);
        String connPoolId = myServiceId + "_JDBCConnPool";
        meInfo.setName(connPoolId);
        relationInfo = mfMEServer.makeRelationInfo();
        relationInfo.setType(MfRelationType.CMM_RESOURCE_OF_SYSTEM);
        // The pool is created as a resource of the root application.
        CMM_ConnectionPoolInstrum connectionPool = (CMM_ConnectionPoolInstrum)
              mfMEServer.createRelationToNewManagedElement(ws_appli, relationInfo, meInfo).getDestination();
        relationInfo.setType(MfRelationType.CMM_SERVICE_RESOURCE);
        // The second relation reuses relationInfo with a new type and only links the existing pool
        // to myService; it creates no second pool.
        mfMEServer.createRelation(myService, relationInfo, connectionPool);
        connectionPool.setEnabledState(EnabledState.ENABLED);

        // create myServiceId_conn_pool_setting
        meInfo.setType(MfManagedElementType.CMM_SWR_POOL_SETTING);
        meInfo.setName(connPoolId + "_setting");
        relationInfo.setType(MfRelationType.CMM_SCOPED_SETTING);
        CMM_SWRPoolSettingInstrum connectionPool_setting = (CMM_SWRPoolSettingInstrum)
              mfMEServer.createRelationToNewManagedElement(connectionPool, relationInfo, meInfo).getDestination();
    // The pool setting gets an upper input limit of 1000.
    connectionPool_setting.setUpperInputLimit (1000);

        // create myServiceId_conn_pool_stats
        meInfo.setType(MfManagedElementType.CMM_WS_CONNECTION_POOL_JDBC_STATS);
        meInfo.setName(connPoolId + "_stats");
        relationInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
        CMM_WSConnectionPoolJDBCStatsInstrum connectionPool_stats = (CMM_WSConnectionPoolJDBCStatsInstrum)
              mfMEServer.createRelationToNewManagedElement(connectionPool, relationInfo, meInfo).getDestination();

        // The entry count is set to 10, then stepped down twice and up once, which exercises both
        // counter directions.
        connectionPool_stats.setEntriesCount(10);
        connectionPool_stats.decrementEntriesCount();
        connectionPool_stats.decrementEntriesCount();
        connectionPool_stats.incrementEntriesCount();
        connectionPool_stats.setNumConnFailedValidation(666);
        connectionPool_stats.setLeasedConnections(777);
        connectionPool_stats.setNumConnFreeCurrent(888);
        connectionPool_stats.setNumConnUsedCurrent(999);
        connectionPool_stats.setTotalRecreatedConnections(555);
        connectionPool_stats.setWaitQueueLength(444);
        connectionPool_stats.setAverageConnWaitTime(333);
        connectionPool_stats.setNumConnTimedOut(333);
        connectionPool_stats.setTotalClosedConnections(4444);
    }



    public static void createSWRCaches (CMM_J2eeWebModuleInstrum myWebModule, String myWebModuleId) throws Exception {
        // Creates one servlet cache per web module, named after the module id plus "_baseCache",
        // with statistics and a setting child. createWebModules calls it once per module, so the
        // defaults produce 125 caches.
        MfManagedElementInfo meInfo = null;
        MfRelationInfo relationInfo = null;

        // create myServiceId_swr_cache
        meInfo = mfMEServer.makeManagedElementInfo();
        meInfo.setType(MfManagedElementType.CMM_SWR_CACHE);
        String swrCacheId = myWebModuleId + "_baseCache";
        meInfo.setName(swrCacheId);
        relationInfo = mfMEServer.makeRelationInfo();
        relationInfo.setType(MfRelationType.CMM_RESOURCE_OF_SYSTEM);
        // The cache is a resource of the root and, through the next relation, a service resource
        // of the web module.
        CMM_SWRCacheInstrum swrCache = (CMM_SWRCacheInstrum) mfMEServer.createRelationToNewManagedElement(ws_appli, relationInfo, meInfo).getDestination();
        relationInfo.setType(MfRelationType.CMM_SERVICE_RESOURCE);
        mfMEServer.createRelation(myWebModule, relationInfo, swrCache);
        swrCache.setEnabledState(EnabledState.ENABLED);

        // create myServiceId_swr_cache_stats
        meInfo.setType(MfManagedElementType.CMM_WS_SERVLET_CACHE_STATS);
        meInfo.setName(swrCacheId + "_stats");
        relationInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
        CMM_WSServletCacheStatsInstrum swrCache_stats = (CMM_WSServletCacheStatsInstrum)
              mfMEServer.createRelationToNewManagedElement(swrCache, relationInfo, meInfo).getDestination();

        // Statistics use fixed values. Several counters are set and then adjusted, for example
        // removal count 101 plus 1 and refresh count 102 plus 1.
        swrCache_stats.setUpperLimit (11);
        swrCache_stats.setEntriesCount (500);
        swrCache_stats.setCacheMisses(10);
        swrCache_stats.setCacheHits(199);
        swrCache_stats.setRemovalCount(101);
        swrCache_stats.addRemovalCount(1);
        swrCache_stats.setRefreshCount(102);
        swrCache_stats.addRefreshCount(1);
        swrCache_stats.setOverflowCount(103);
        swrCache_stats.addOverflowCount(1);
        swrCache_stats.setAddCount(104);
        swrCache_stats.addAddCount(1);
        // The LRU list length is set to 105, then increased by 1 and decreased by 1, which
        // exercises both operations.
        swrCache_stats.setLruListLength(105);
        swrCache_stats.addLruListLength(1);
        swrCache_stats.substractLruListLength(1);
        swrCache_stats.setTrimCount(106);
        swrCache_stats.setBufferSize(1024);
        swrCache_stats.setTableSize(105);

        // create myServiceId_swr_cache_setting
        meInfo.setType(MfManagedElementType.CMM_WS_SERVLET_CACHE_SETTING);
        meInfo.setName(swrCacheId + "_setting");
        relationInfo.setType(MfRelationType.CMM_SCOPED_SETTING);
        CMM_WSServletCacheSettingInstrum swrCache_setting = (CMM_WSServletCacheSettingInstrum)
              mfMEServer.createRelationToNewManagedElement(swrCache, relationInfo, meInfo).getDestination();
        // The cache setting gets a segment size, a threshold and an upper allocation limit as
        // sample numbers.
        swrCache_setting.setSegmentSize (999);
        swrCache_setting.setThreshold (888);
        swrCache_setting.setUpperAllocationLimit (777);
    }


    public static void createFileCaches (CMM_ServiceInstrum myService, String myServiceId) throws Exception {
        // Creates one file cache per service, named after the service id plus "_wsCache". It is
        // linked to the root and to myService and gets a statistics child.
        MfManagedElementInfo meInfo = null;
        MfRelationInfo relationInfo = null;

        // create myServiceId_fileCache
        meInfo = mfMEServer.makeManagedElementInfo();
        meInfo.setType(MfManagedElementType.CMM_FILE_CACHE);
        String fileCacheId = myServiceId + "_wsCache";
        meInfo.setName(fileCacheId);
        relationInfo = mfMEServer.makeRelationInfo();
        relationInfo.setType(MfRelationType.CMM_RESOURCE_OF_SYSTEM);
        CMM_FileCacheInstrum fileCache = (CMM_FileCacheInstrum) mfMEServer.createRelationToNewManagedElement(ws_appli, relationInfo, meInfo).getDestination();
        relationInfo.setType(MfRelationType.CMM_SERVICE_RESOURCE);
        mfMEServer.createRelation(myService, relationInfo, fileCache);
        fileCache.setEnabledState(EnabledState.ENABLED);

        // create myServiceId_fileCache_stats
        meInfo.setType(MfManagedElementType.CMM_FILE_CACHE_STATS);
        meInfo.setName(fileCacheId + "_stats");
        relationInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
        CMM_FileCacheStatsInstrum fileCache_stats = (CMM_FileCacheStatsInstrum)
        mfMEServer.createRelationToNewManagedElement(fileCache, relationInfo, meInfo).getDestination();
        // The map count is added 10 and then reduced by 5, and the entry count is set to 10 and
        // then decremented once.
        fileCache_stats.addMap(10);
        fileCache_stats.substractMap(5);
        fileCache_stats.setCountEntries(10);
        fileCache_stats.decrementCountEntries();
    }

    public static void createDNSCaches (CMM_ServiceInstrum myService, String myServiceId) throws Exception {
        // Creates one DNS cache per service, named after the service id plus "_DnsCache", linked
        // to the root and to myService. Here the link to myService is made after the statistics
        // child is created, not right after the cache.
        MfManagedElementInfo meInfo = null;
        MfRelationInfo relationInfo = null;

        // create myServiceId_dnsCache
        meInfo = mfMEServer.makeManagedElementInfo();
        meInfo.setType(MfManagedElementType.CMM_DNS_CACHE);
        String dnsCacheId = myServiceId + "_DnsCache";
        meInfo.setName(dnsCacheId);
        relationInfo = mfMEServer.makeRelationInfo();
        relationInfo.setType(MfRelationType.CMM_RESOURCE_OF_SYSTEM);
        CMM_DnsCacheInstrum dnsCache = (CMM_DnsCacheInstrum) mfMEServer.createRelationToNewManagedElement(ws_appli, relationInfo, meInfo).getDestination();
        dnsCache.setEnabledState(EnabledState.ENABLED);

        // create myServiceId_dnsCache_stats
        meInfo.setType(MfManagedElementType.CMM_DNS_CACHE_STATS);
        meInfo.setName(dnsCacheId + "_stats");
        relationInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
        CMM_DnsCacheStatsInstrum dnsCache_stats = (CMM_DnsCacheStatsInstrum)
        mfMEServer.createRelationToNewManagedElement(dnsCache, relationInfo, meInfo).getDestination();
        // The entry count is set to 1000, decremented and incremented once each, and the async
        // lookup counter is bumped once.
        dnsCache_stats.setEntriesCount(1000);
        dnsCache_stats.decrementEntriesCount();
        dnsCache_stats.incrementEntriesCount();
        dnsCache_stats.incrementAsyncAddrLookupsCount();

        // myServiceId_dnsCache_resourceOf_myService
        relationInfo.setType(MfRelationType.CMM_SERVICE_RESOURCE);
        mfMEServer.createRelation(myService, relationInfo, dnsCache);
    }

    public static void createQueueTimeouts (CMM_ServiceInstrum myService, String myServiceId) throws Exception {
        // Creates the keep-alive queue for a service, named after the service id plus
        // "_KeepAliveConnQueue". It is linked to the root and to myService and gets statistics
        // holding an upper limit and a queued count.
        MfManagedElementInfo meInfo = null;
        MfRelationInfo relationInfo = null;

        // create myServiceId_keepAliveConnQueue
        meInfo = mfMEServer.makeManagedElementInfo();
        meInfo.setType(MfManagedElementType.CMM_QUEUE_TIMEOUT);
        String queueId = myServiceId + "_KeepAliveConnQueue";
        meInfo.setName(queueId);
        relationInfo = mfMEServer.makeRelationInfo();
        relationInfo.setType(MfRelationType.CMM_RESOURCE_OF_SYSTEM);
        CMM_QueueTimeoutInstrum keepAliveConnQueue = (CMM_QueueTimeoutInstrum) mfMEServer.createRelationToNewManagedElement(ws_appli, relationInfo, meInfo).getDestination();
        relationInfo.setType(MfRelationType.CMM_SERVICE_RESOURCE);
        mfMEServer.createRelation(myService, relationInfo, keepAliveConnQueue);

        // create myServiceId_keepAliveConnQueue_stats
        meInfo.setType(MfManagedElementType.CMM_QUEUE_TIMEOUT_STATS);
        meInfo.setName(queueId + "_stats");
        relationInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
        CMM_QueueTimeoutStatsInstrum keepAliveConnQueue_stats = (CMM_QueueTimeoutStatsInstrum)
              mfMEServer.createRelationToNewManagedElement(keepAliveConnQueue, relationInfo, meInfo).getDestination();
        keepAliveConnQueue_stats.setUpperLimit(999);
        keepAliveConnQueue_stats.setQueuedCount(444);
    }

    public static void createThreadPools (CMM_ServiceInstrum myService, String myServiceId) throws Exception {
        // Creates the native thread pool queue for a service, named after the service id plus
        // "_NativeThreadPoolQueue". It is linked to the root and to myService and gets queue
        // statistics and a buffer setting.
        MfManagedElementInfo meInfo = null;
        MfRelationInfo relationInfo = null;

        // create myServiceId_nativeThreadPoolQueue
        meInfo = mfMEServer.makeManagedElementInfo();
        meInfo.setType(MfManagedElementType.CMM_SWR_QUEUE);
        String threadPoolQueueId = myServiceId + "_NativeThreadPoolQueue";
        meInfo.setName(threadPoolQueueId);
        relationInfo = mfMEServer.makeRelationInfo();
        relationInfo.setType(MfRelationType.CMM_RESOURCE_OF_SYSTEM);
        CMM_SWRQueueInstrum nativeThreadPoolQueue = (CMM_SWRQueueInstrum) mfMEServer.createRelationToNewManagedElement(ws_appli, relationInfo, meInfo).getDestination();
        relationInfo.setType(MfRelationType.CMM_SERVICE_RESOURCE);
        mfMEServer.createRelation(myService, relationInfo, nativeThreadPoolQueue);

        // create myServiceId_nativeThreadPoolQueue_stats
        meInfo.setType(MfManagedElementType.CMM_SWR_QUEUE_STATS);
        meInfo.setName(threadPoolQueueId + "_stats");
        relationInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
        CMM_SWRQueueStatsInstrum nativeThreadPoolQueue_stats = (CMM_SWRQueueStatsInstrum)
              mfMEServer.createRelationToNewManagedElement(nativeThreadPoolQueue, relationInfo, meInfo).getDestination();

        // The queued count is set to 100 and then incremented once.
        nativeThreadPoolQueue_stats.setQueuedCount(100);
        nativeThreadPoolQueue_stats.incrementQueuedCount();

        // create myServiceId_nativeThreadPoolQueue_setting
        meInfo.setType(MfManagedElementType.CMM_SWR_BUFFER_SETTING);
        meInfo.setName(threadPoolQueueId + "_setting");
        relationInfo.setType(MfRelationType.CMM_SCOPED_SETTING);
        CMM_SWRBufferSettingInstrum nativeThreadPoolQueue_setting = (CMM_SWRBufferSettingInstrum)
              mfMEServer.createRelationToNewManagedElement(nativeThreadPoolQueue, relationInfo, meInfo).getDestination();
    // The buffer setting gets an upper output limit of 100.
    nativeThreadPoolQueue_setting.setUpperOutputLimit (100);
    }

    public static void createConnectionQueues (CMM_ServiceInstrum myService, String myServiceId) throws Exception {
        // Creates the connection queue for a service, named after the service id plus
        // "_ConnectionQueue". It is linked to the root and to myService and gets statistics and a
        // buffer setting child.
        MfManagedElementInfo meInfo = null;
        MfRelationInfo relationInfo = null;

        // create myServiceId_ConnectionQueue
        meInfo = mfMEServer.makeManagedElementInfo();
        meInfo.setType(MfManagedElementType.CMM_CONNECTION_QUEUE);
        String connQueueId = myServiceId + "_ConnectionQueue";
        meInfo.setName(connQueueId);
        relationInfo = mfMEServer.makeRelationInfo();
        relationInfo.setType(MfRelationType.CMM_RESOURCE_OF_SYSTEM);
        CMM_ConnectionQueueInstrum myConnQueue = (CMM_ConnectionQueueInstrum) mfMEServer.createRelationToNewManagedElement(ws_appli, relationInfo, meInfo).getDestination();
        relationInfo.setType(MfRelationType.CMM_SERVICE_RESOURCE);
        mfMEServer.createRelation(myService, relationInfo, myConnQueue);

        // create connQueue_stats
        meInfo.setType(MfManagedElementType.CMM_CONNECTION_QUEUE_STATS);
        meInfo.setName(connQueueId + "_stats");
        relationInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
        CMM_ConnectionQueueStatsInstrum connQueue_stats = (CMM_ConnectionQueueStatsInstrum)
              mfMEServer.createRelationToNewManagedElement(myConnQueue, relationInfo, meInfo).getDestination();

        // Sample upper limit, queued count and overflow count for the connection queue statistics.
        connQueue_stats.setUpperLimit(111);
        connQueue_stats.setQueuedCount(999);
        connQueue_stats.setOverflowsCount(555);

        // create connQueue_setting
        meInfo.setType(MfManagedElementType.CMM_SWR_BUFFER_SETTING);
        meInfo.setName(connQueueId + "_setting");
        relationInfo.setType(MfRelationType.CMM_SCOPED_SETTING);
        CMM_SWRBufferSettingInstrum connQueue_setting = (CMM_SWRBufferSettingInstrum)
              mfMEServer.createRelationToNewManagedElement(myConnQueue, relationInfo, meInfo).getDestination();
    }

    // SAPs of myService
    public static void createSAPs (CMM_ServiceInstrum myService, String myServiceId)  throws Exception {
        // Creates nSAP service access URI elements for one service, named after the service id
        // plus "_port" and an index, for example "HttpService1_port0". Each gets byte-count
        // statistics and a service-access relation from myService.
        MfManagedElementInfo meInfo = null;
        MfRelationInfo relationInfo = null;
        CMM_ServiceAccessURIInstrum listOfSAPs[] = new CMM_ServiceAccessURIInstrum[nSAP];

        for (int j=0; j< nSAP; j++) {
            // create myServiceId_port j
            meInfo = mfMEServer.makeManagedElementInfo();
            meInfo.setType(MfManagedElementType.CMM_SERVICE_ACCESS_URI);
            String portId = myServiceId + "_port" + j;
            meInfo.setName(portId);
            relationInfo = mfMEServer.makeRelationInfo();
            relationInfo.setType(MfRelationType.CMM_HOSTED_ACCESS_POINT);
            // The access point is hosted by the root, not by the service. Its link to myService is
            // added at the end of the loop with a separate relation.
            listOfSAPs[j] = (CMM_ServiceAccessURIInstrum) mfMEServer.createRelationToNewManagedElement(ws_appli, relationInfo, meInfo).getDestination();
            // The labeled URI ends with the service id and the SAP index, so every port across all
            // services gets a distinct URI.
            listOfSAPs[j].setLabeledURI ("http://203.0.113.4:1234/WS_access_" + myServiceId + "_sap" + j);

            // create myServiceId_port j_stats
            meInfo.setType(MfManagedElementType.CMM_SERVICE_ACCESS_URI_STATS);
            meInfo.setName(portId + "_stats");
            relationInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
            CMM_ServiceAccessURIStatsInstrum port_stats = (CMM_ServiceAccessURIStatsInstrum)
               (mfMEServer.createRelationToNewManagedElement(listOfSAPs[j], relationInfo, meInfo).getDestination());
            port_stats.setInBytesCount(1024);
            port_stats.setOutBytesCount(2024);

            // associate port j to myService
            relationInfo.setType(MfRelationType.CMM_SERVICE_ACCESS_BY_SAP);
            // The relation goes from the service to the port, reusing relationInfo after the
            // statistics step.
            mfMEServer.createRelation(myService, relationInfo, listOfSAPs[j]);
        }

    }

    public static void createVirtualServers ()  throws Exception {
        // Creates nVirtualServer virtual servers as logical components of the root. Each one gets
        // a setting, its own HTTP service with statistics and response counts, a logical-component
        // link from that service, and then its web applications.
        MfManagedElementInfo meInfo = null;
        MfRelationInfo relationInfo = null;

        CMM_VirtualServerInstrum[] listOfVirtualServers = new CMM_VirtualServerInstrum[nVirtualServer];

        for (int i=0; i< nVirtualServer; i++) {
            // create VirtualServer_i
            meInfo = mfMEServer.makeManagedElementInfo();
            meInfo.setType(MfManagedElementType.CMM_VIRTUAL_SERVER);
            String vsId = "VirtualServer" + i;
            meInfo.setName(vsId);
            relationInfo = mfMEServer.makeRelationInfo();
            relationInfo.setType(MfRelationType.CMM_APPLICATION_SYSTEM_LOGICAL_COMPONENT);
            CMM_VirtualServerInstrum myVirtualServer = (CMM_VirtualServerInstrum)  mfMEServer.createRelationToNewManagedElement(ws_appli, relationInfo, meInfo).getDestination();
            listOfVirtualServers[i] = myVirtualServer;
            myVirtualServer.setCaption ("This is the Virtual Server " + vsId);
            Set operationalStatus =  new  HashSet ();
            operationalStatus.add(OperationalStatus.OK);
            myVirtualServer.setOperationalStatus(operationalStatus);
            // Each virtual server is marked with OK status and enabled before its children are
            // built.
            myVirtualServer.setEnabledState (EnabledState.ENABLED);

            // create VirtualServer_i_setting
            meInfo.setType(MfManagedElementType.CMM_VIRTUAL_SERVER_SETTING);
            meInfo.setName(vsId + "_setting");
            relationInfo.setType(MfRelationType.CMM_SCOPED_SETTING);
            // The setting child is created and scoped to the virtual server, but no values are set
            // on it here.
            CMM_VirtualServerSettingInstrum  myVirtualServer_Setting = (CMM_VirtualServerSettingInstrum) (mfMEServer.createRelationToNewManagedElement(myVirtualServer, relationInfo, meInfo).getDestination());

            // create VirtualServer_i_HttpService
            meInfo.setType(MfManagedElementType.CMM_SERVICE);
            String httpServiceId = vsId + "_HttpService";
            meInfo.setName(httpServiceId);
            relationInfo.setType(MfRelationType.CMM_HOSTED_SERVICE);
            // The virtual server's HTTP service is hosted by the root. The relation below then
            // makes the virtual server a logical component of this service.
            CMM_ServiceInstrum myHttpService = (CMM_ServiceInstrum)  mfMEServer.createRelationToNewManagedElement(ws_appli, relationInfo, meInfo).getDestination();

            // create VirtualServer_i_HttpService_stats
            meInfo.setType(MfManagedElementType.CMM_SERVICE_STATS);
            meInfo.setName(httpServiceId + "_stats");
            relationInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
            CMM_ServiceStatsInstrum myHttpService_stats = (CMM_ServiceStatsInstrum)  mfMEServer.createRelationToNewManagedElement(myHttpService, relationInfo, meInfo).getDestination();
            // Statistics are built with add calls rather than set calls, 100 bytes each way.
            myHttpService_stats.addInRequestsInBytes(100);
            myHttpService_stats.addOutRequestsInBytes(100);

            // create myServiceId_http_responses_stats
            meInfo.setType(MfManagedElementType.CMM_HTTP_RESPONSES_STATS);
            meInfo.setName(httpServiceId + "_http_responses_stats");
            relationInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
            CMM_HTTPResponsesStatsInstrum http_responses_stats = (CMM_HTTPResponsesStatsInstrum)  mfMEServer.createRelationToNewManagedElement(myHttpService, relationInfo, meInfo).getDestination();
            // Twelve calls, each pairing a number with itself. 503 appears twice, and 600 lies
            // outside the usual status-code range.
            http_responses_stats.setHTTPResponseCount (200, 200);
            http_responses_stats.setHTTPResponseCount (201, 201);
            http_responses_stats.setHTTPResponseCount (302, 302);
            http_responses_stats.setHTTPResponseCount (304, 304);
            http_responses_stats.setHTTPResponseCount (400, 400);
            http_responses_stats.setHTTPResponseCount (401, 401);
            http_responses_stats.setHTTPResponseCount (403, 403);
            http_responses_stats.setHTTPResponseCount (404, 404);
            http_responses_stats.setHTTPResponseCount (405, 405);
            http_responses_stats.setHTTPResponseCount (503, 503);
            http_responses_stats.setHTTPResponseCount (503, 503);
            http_responses_stats.setHTTPResponseCount (600, 600);

            // myHttpService_logicalComponent_myVirtualServer
            relationInfo.setType(MfRelationType.CMM_SERVICE_LOGICAL_COMPONENT);
            // The relation's source is the service and its destination is the virtual server.
            mfMEServer.createRelation(myHttpService, relationInfo, myVirtualServer);

            // Nested build: each virtual server gets nWebApplication applications, each with
            // nWebModule modules, each with one cache and nServlet servlets. The defaults give 5 ×
            // 5 × 5 × 5 = 625 servlets.
            createWebApplications(myVirtualServer, vsId);
        }

    }

    public static void createWebApplications(CMM_VirtualServerInstrum myVirtualServer, String myVirtualServerId)  throws Exception {
        // Creates nWebApplication services hosted by the root for one virtual server, named like
        // "VirtualServer0_WebApp3". Each gets an empty statistics child and a logical-component
        // link to the virtual server, and then its web modules are built.
        MfManagedElementInfo meInfo = null;
        MfRelationInfo relationInfo = null;
        CMM_ServiceInstrum[] listOfWebApplications = new CMM_ServiceInstrum[nWebApplication];

        for (int i=0; i< nWebApplication; i++) {
            // create myVirtualServer_webApp_i
            meInfo = mfMEServer.makeManagedElementInfo();
            meInfo.setType(MfManagedElementType.CMM_SERVICE);
            String webAppId = myVirtualServerId + "_WebApp" + i;
            meInfo.setName(webAppId);
            relationInfo = mfMEServer.makeRelationInfo();
            relationInfo.setType(MfRelationType.CMM_HOSTED_SERVICE);
            CMM_ServiceInstrum webApp = (CMM_ServiceInstrum)  mfMEServer.createRelationToNewManagedElement(ws_appli, relationInfo, meInfo).getDestination();
            listOfWebApplications[i] = webApp;

            // create myVirtualServer_webApp_i_stats
            meInfo.setType(MfManagedElementType.CMM_SERVICE_STATS);
            meInfo.setName(webAppId + "_stats");
            relationInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
            // The statistics child is created with no values set.
            CMM_ServiceStatsInstrum webApp_stats = (CMM_ServiceStatsInstrum)  mfMEServer.createRelationToNewManagedElement(webApp, relationInfo, meInfo).getDestination();

            // webApp_i_logicalComponent_myVirtualServer
            relationInfo.setType(MfRelationType.CMM_SERVICE_LOGICAL_COMPONENT);
            // The link goes from the web application to the virtual server, the same pattern used
            // for the virtual server's own HTTP service.
            mfMEServer.createRelation(webApp, relationInfo, myVirtualServer);

            createWebModules(webApp, webAppId);
        }
    }

    public static void createWebModules(CMM_ServiceInstrum webApp, String webAppId)  throws Exception {
        // Creates nWebModule modules as service components of one web application, named like
        // "VirtualServer0_WebApp3_WebModule1". Each gets statistics, one servlet cache and
        // nServlet servlets.
        MfManagedElementInfo meInfo = null;
        MfRelationInfo relationInfo = null;
        CMM_J2eeWebModuleInstrum [] listOfWebModules = new CMM_J2eeWebModuleInstrum[nWebModule];

        for (int i=0; i< nWebModule; i++) {
            // create webApp_i_webModule_j
            meInfo = mfMEServer.makeManagedElementInfo();
            meInfo.setType(MfManagedElementType.CMM_J2EE_WEB_MODULE);
            String webAppModId = webAppId + "_WebModule" + i;
            meInfo.setName(webAppModId);
            relationInfo = mfMEServer.makeRelationInfo();
            relationInfo.setType(MfRelationType.CMM_SERVICE_COMPONENT);
            CMM_J2eeWebModuleInstrum webModule = (CMM_J2eeWebModuleInstrum)
                mfMEServer.createRelationToNewManagedElement(webApp, relationInfo, meInfo).getDestination();
            listOfWebModules[i] = webModule;
            // The current state is STARTING while the requested state is ENABLED, so each module
            // reports a transition in progress.
            webModule.setEnabledState(EnabledState.STARTING);
      webModule.setRequestedState(RequestedState.ENABLED);

            // create webApp_i_webModule_j_stats
            meInfo.setType(MfManagedElementType.CMM_VIRTUAL_SERVER_WEB_MODULE_STATS);
            meInfo.setName(webAppModId + "_stats");
            relationInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
            CMM_VirtualServerWebModuleStatsInstrum webModule_stats = (CMM_VirtualServerWebModuleStatsInstrum)
                mfMEServer.createRelationToNewManagedElement(webModule, relationInfo, meInfo).getDestination();

            // A sequence of set and increment calls on session and JSP counters. The active
            // session count is set to 100, incremented twice, and finally set to 5 by the last
            // call.
            webModule_stats.setSessionAverageAliveTime (100);
            webModule_stats.setSessionMaxAliveTime (100);
            webModule_stats.setActiveSessionsCurrent (100);
            webModule_stats.incrementActiveSessionsCurrent ();
            webModule_stats.setExpiredSessionsTotal (100);
            webModule_stats.incrementExpiredSessionsTotal ();
            webModule_stats.setJspCount (100);
            webModule_stats.incrementJspCount ();
            webModule_stats.setJspReloadCount (100);
            webModule_stats.incrementJspReloadCount ();
            webModule_stats.setRejectedSessionsTotal (100);
            webModule_stats.incrementRejectedSessionsTotal ();
            webModule_stats.incrementJspCount ();
            webModule_stats.incrementActiveSessionsCurrent ();
            webModule_stats.setActiveSessionsCurrent (5);

            // For each module, the cache is created first and the servlets second, and both use
            // the module's id as a name prefix.
            createSWRCaches(webModule, webAppModId);
            createServlets(webModule, webAppModId);
        }
    }


    public static void createServlets(CMM_J2eeWebModuleInstrum webModule, String webModuleId)  throws Exception {
        // Creates nServlet servlets inside one web module, linked by the servlet-in-module
        // relation and named like "VirtualServer0_WebApp0_WebModule0_Servlet4". Each servlet gets
        // a service statistics child with no values set.
        MfManagedElementInfo meInfo = null;
        MfRelationInfo relationInfo = null;
        CMM_J2eeServletInstrum [] listOfServlets = new CMM_J2eeServletInstrum[nServlet];

        for (int i=0; i< nServlet; i++) {
            // create webModule_servlet_i
            meInfo = mfMEServer.makeManagedElementInfo();
            meInfo.setType(MfManagedElementType.CMM_J2EE_SERVLET);
            String servletId = webModuleId + "_Servlet" + i;
            meInfo.setName(servletId);
            relationInfo = mfMEServer.makeRelationInfo();
            relationInfo.setType(MfRelationType.CMM_J2EE_SERVLET_IN_MODULE);
            CMM_J2eeServletInstrum servlet = (CMM_J2eeServletInstrum)
                 mfMEServer.createRelationToNewManagedElement(webModule, relationInfo, meInfo).getDestination();
            listOfServlets[i] = servlet;

            // create webModule_servlet_i_stats
            meInfo.setType(MfManagedElementType.CMM_SERVICE_STATS);
            meInfo.setName(servletId + "_stats");
            relationInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
            CMM_ServiceStatsInstrum servlet_stats = (CMM_ServiceStatsInstrum)
                 mfMEServer.createRelationToNewManagedElement(servlet, relationInfo, meInfo).getDestination();
        }
    }


    public static void createProcesses () throws Exception {
        // The order is required: createHttpServices reads unixProcesses, which only
        // createUnixProcesses fills.
        createUnixProcesses ();
        createHttpServices ();
    }


    /**
    * Test
    */
    public static void launchTest() {

        // Runs the whole build. Any exception from server setup or element creation is caught
        // below and printed, so publish is skipped and the method returns normally.
        System.out.println("Launching test...");

        printUsedParameters();

        try {
            // The factory-made server is stored in the static field, which every create method
            // reads.
            mfMEServer = MfManagedElementServerFactory.makeManagedElementServer();

            // The server properties enable an HTML adaptor on port 3839 and give a private JMX
            // connector address; they are passed to initialize below.
            Properties properties = new Properties();
            properties.setProperty("ENABLE_HTML_ADAPTOR", "true");
            properties.setProperty("HTML_ADAPTOR_PORT", "3839");
            properties.setProperty("PrivateConnectorServerUrl", "service:jmx:jmxmp://localhost:2828");

            // The product settings come from the static constants, plus a flag that enables remote
            // monitoring.
            Hashtable productSpecificSettings = new Hashtable();
            productSpecificSettings.put("ProductCodeName", WS_PRODUCT_CODE_NAME);
            productSpecificSettings.put("ProductPrefix", WS_PRODUCT_PREFIX);
            productSpecificSettings.put("ProductName", WS_PRODUCT_NAME);
            productSpecificSettings.put("ProductCollectionId", WS_PRODUCT_COLLECTIONID);
            productSpecificSettings.put("EnableRemoteMonitoring", "true");

            // initialize and then start must both complete before any element is created.
            mfMEServer.initialize(properties, productSpecificSettings);
            mfMEServer.start();

            // Creation order follows the data dependencies: first the root, then the processes and
            // their services, then the virtual servers.
            createApplication();
            echo("Application created...");
            createProcesses();
            echo("Processes created...");

            createVirtualServers();
            echo("Virtual Servers created...");

            echo("Done");
            // Publishing happens only after every element exists; a failure here is also caught
            // below.
            mfMEServer.publish();
        } catch (Exception e) {
            // The error is printed along with its stack trace, and the method returns instead of
            // rethrowing.
            echo("example1_proc1 error: ");
            e.printStackTrace();
        }

    }


    /**
     * Writes one line to standard output; every progress and usage message goes through here.
     */
    private static void echo(String msg) {
        System.out.println(msg);
    }

    /**
     * Pauses the calling thread for the given milliseconds. An interruption ends the pause early
     * and is not reported to the caller.
     */
    private static void sleep(int delay_ms) {
        try {Thread.sleep(delay_ms);}catch(InterruptedException e){}
    }



}
