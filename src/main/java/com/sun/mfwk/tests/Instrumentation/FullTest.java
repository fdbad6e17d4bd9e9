/*
 * Builds a sample management model for a web-server product through the managed-element server
 * API, then keeps updating it. main reads an optional -notxn flag into supportTransaction and
 * calls example1, which hands off to example1_proc1. That method starts a server and creates
 * dozens of managed elements with their statistics and settings, links them with typed relations
 * and stores each one in a static field. initAttributes then sets initial values, the server
 * publishes the model, and setAttributes changes counters after a pause. The static fields are the
 * only state these steps share, so creation has to run before either attribute method. With
 * transactions enabled, setAttributes ends in a loop that has no exit.
 */
package com.sun.mfwk.tests.Instrumentation;

import com.sun.cmm.cim.Distribution;
import com.sun.cmm.cim.EnabledState;
import com.sun.cmm.cim.OperationalStatus;
import com.sun.cmm.cim.RequestedState;
import com.sun.cmm.statistics.TimeUnit;
import com.sun.mfwk.instrum.me.CMM_ApplicationSystemInstrum;
import com.sun.mfwk.instrum.me.CMM_ClusteringSAPInstrum;
import com.sun.mfwk.instrum.me.CMM_ClusteringServiceInstrum;
import com.sun.mfwk.instrum.me.CMM_CommonDatabaseInstrum;
import com.sun.mfwk.instrum.me.CMM_ConnectionPoolInstrum;
import com.sun.mfwk.instrum.me.CMM_ConnectionQueueInstrum;
import com.sun.mfwk.instrum.me.CMM_DatabaseSystemInstrum;
import com.sun.mfwk.instrum.me.CMM_DnsCacheInstrum;
import com.sun.mfwk.instrum.me.CMM_FileCacheInstrum;
import com.sun.mfwk.instrum.me.CMM_HPUXProcessInstrum;
import com.sun.mfwk.instrum.me.CMM_J2eeServletInstrum;
import com.sun.mfwk.instrum.me.CMM_J2eeWebModuleInstrum;
import com.sun.mfwk.instrum.me.CMM_LinuxProcessInstrum;
import com.sun.mfwk.instrum.me.CMM_LogInstrum;
import com.sun.mfwk.instrum.me.CMM_QueueTimeoutInstrum;
import com.sun.mfwk.instrum.me.CMM_RemoteServiceAccessPointInstrum;
import com.sun.mfwk.instrum.me.CMM_SWRCacheInstrum;
import com.sun.mfwk.instrum.me.CMM_SWRDatabaseInstrum;
import com.sun.mfwk.instrum.me.CMM_SWRFileInstrum;
import com.sun.mfwk.instrum.me.CMM_SWRProtocolEndPointInstrum;
import com.sun.mfwk.instrum.me.CMM_SWRQueueInstrum;
import com.sun.mfwk.instrum.me.CMM_SWRRemoteInterfaceInstrum;
import com.sun.mfwk.instrum.me.CMM_ServiceAccessURIInstrum;
import com.sun.mfwk.instrum.me.CMM_ServiceInstrum;
import com.sun.mfwk.instrum.me.CMM_SolarisProcessInstrum;
import com.sun.mfwk.instrum.me.CMM_UnixProcessInstrum;
import com.sun.mfwk.instrum.me.CMM_VirtualServerInstrum;
import com.sun.mfwk.instrum.me.CMM_WindowsProcessInstrum;
import com.sun.mfwk.instrum.me.MfCoherentStatistics;
import com.sun.mfwk.instrum.me.settings.CMM_ApplicationSystemSettingInstrum;
import com.sun.mfwk.instrum.me.settings.CMM_CommonDatabaseSettingInstrum;
import com.sun.mfwk.instrum.me.settings.CMM_ConnectionPoolSettingInstrum;
import com.sun.mfwk.instrum.me.settings.CMM_KeepAliveSettingInstrum;
import com.sun.mfwk.instrum.me.settings.CMM_LogicalComponentSettingInstrum;
import com.sun.mfwk.instrum.me.settings.CMM_QueueTimeoutSettingInstrum;
import com.sun.mfwk.instrum.me.settings.CMM_SWRBufferSettingInstrum;
import com.sun.mfwk.instrum.me.settings.CMM_SWRPoolSettingInstrum;
import com.sun.mfwk.instrum.me.settings.CMM_SWRQueueSettingInstrum;
import com.sun.mfwk.instrum.me.settings.CMM_ServiceAccessURISettingInstrum;
import com.sun.mfwk.instrum.me.settings.CMM_ThreadPoolSettingInstrum;
import com.sun.mfwk.instrum.me.settings.CMM_VirtualServerSettingInstrum;
import com.sun.mfwk.instrum.me.settings.CMM_WSServletCacheSettingInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_ApplicationSystemStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_ApplicationSystemWatchdogStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_CommonDatabaseStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_ConnectionQueueStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_DBCacheStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_DatabaseResourceStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_DatabaseServiceStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_DnsCacheStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_FileCacheStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_HPUXProcessStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_HTTPListenerStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_HTTPResponsesStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_KeepAliveStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_LinuxProcessStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_LogicalComponentStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_ProcessStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_QueueTimeoutStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_RemoteServiceAccessPointStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_SWRAllocationStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_SWRIOStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_SWRQueueStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_SWRUsageStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_ServiceAccessURIStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_ServiceStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_SolarisProcessStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_StatisticalRuntimeOverviewInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_ThreadPoolStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_UnixProcessStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_VirtualServerWebModuleStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_WSConnectionPoolJDBCStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_WSServletCacheStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_WindowsProcessStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.MfTransactionInstrum;
import com.sun.mfwk.instrum.me.statistics.MfTransactionType;
import com.sun.mfwk.instrum.server.MfManagedElementInfo;
import com.sun.mfwk.instrum.server.MfManagedElementServer;
import com.sun.mfwk.instrum.server.MfManagedElementServerFactory;
import com.sun.mfwk.instrum.server.MfManagedElementType;
import com.sun.mfwk.instrum.server.MfRelationInfo;
import com.sun.mfwk.instrum.server.MfRelationType;

import java.util.Date;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Properties;

/**
 * All created elements live in static fields because setup, initialization and updating are
 * separate static methods that share them without passing references; nothing here is safe to call
 * before example1_proc1 has filled them.
 */
public class FullTest {

    // supportTransaction
    //
    // if set to true, test including transaction proceeded
    //
    // if set to false (option -notxn), transactions are not used.

    static private String WS_PRODUCT_PREFIX      = "wsPrefix";
    /**
     * Product identity strings, copied by example1_proc1 into the service-specific Hashtable given
     * to server.initialize; the prefix constant above goes into the same table under
     * ProductPrefix.
     */
    static private String WS_PRODUCT_CODE_NAME   = "ws";
    static private String WS_PRODUCT_NAME        = "WebServer";
    /**
     * Passed as ProductCollectionId; unlike the other product values it is a file-system path, not
     * a name.
     */
    static private String WS_PRODUCT_COLLECTIONID = 
                        "/opt/SUNWws";

    // create Web Server Instance Application System specific instrumentation
    static private CMM_ApplicationSystemInstrum ws_appli = null;
    /**
     * Statistics and setting of the root element ws_appli, each reached from it through a
     * statistical-data or scoped-setting relation; setAttributes increments the
     * outbound-association counters on the stats object.
     */
    static private CMM_ApplicationSystemStatsInstrum ws_appli_stats = null;
    static private CMM_ApplicationSystemSettingInstrum ws_appli_setting = null;

    /**
     * Hosted HTTP service of the root, with two statistics elements: the generic service stats
     * receive direct time updates under -notxn and supply a transaction otherwise, while the
     * HTTP-responses stats hold per-status-code counts.
     */
    static private CMM_ServiceInstrum ws_svc_iws = null;
    static private CMM_ServiceStatsInstrum ws_svc_iws_stats = null;
    static private CMM_HTTPResponsesStatsInstrum ws_svc_iws_httpstats = null;
    /**
     * Services bound to the two virtual servers; each has service stats (byte counters and a
     * transaction) and HTTP-responses stats that setAttributes fills with a wider set of status
     * codes than the main service gets.
     */
    static private CMM_ServiceInstrum ws_svc_vs1 = null;
    static private CMM_ServiceStatsInstrum ws_svc_vs1_stats = null;
    static private CMM_ServiceInstrum ws_svc_vs2 = null;
    static private CMM_ServiceStatsInstrum ws_svc_vs2_stats = null;
    static private CMM_HTTPResponsesStatsInstrum ws_svc_vs1_httpstats = null;
    static private CMM_HTTPResponsesStatsInstrum ws_svc_vs2_httpstats = null;

    /**
     * A second statistical-data element on the root, next to ws_appli_stats; setAttributes only
     * sets its instance-death count to 1.
     */
    static private CMM_ApplicationSystemWatchdogStatsInstrum watchdog = null;
    /**
     * Web-application services, each hosted by the root and later tied to one virtual server
     * through a service-logical-component relation: web1 to vs1, web2 to vs2.
     */
    static private CMM_ServiceInstrum ws_svc_web1 = null;
    static private CMM_ServiceStatsInstrum ws_svc_web1_stats = null;
    static private CMM_ServiceInstrum ws_svc_web2 = null;
    static private CMM_ServiceStatsInstrum ws_svc_web2_stats = null;
    
    /**
     * Access URI hosted by the root and linked from ws_svc_iws as the access point of that
     * service; its stats get byte counts and a request-type transaction when transactions are on,
     * and direct connection counters otherwise.
     */
    static private CMM_ServiceAccessURIInstrum ws_svc_acc_uri = null;
    static private CMM_ServiceAccessURIStatsInstrum ws_svc_acc_uri_stats=null;
    
    /**
     * Remote access point on the root; initAttributes sets its access string and byte counts,
     * setAttributes marks it secured.
     */
    static private CMM_RemoteServiceAccessPointInstrum ws_svc_rsap = null;
    static private CMM_RemoteServiceAccessPointStatsInstrum ws_svc_rsap_stats=null;

    /**
     * Virtual servers are logical components of the root; vs1 is also the target of two service
     * links (ws_svc_vs1 and ws_svc_web1) and holds the logical-component setting and stats.
     */
    static private CMM_VirtualServerInstrum vs1 = null;
    static private CMM_VirtualServerSettingInstrum vs1_setting = null;
    static private CMM_VirtualServerSettingInstrum vs2_setting = null;

    static private CMM_VirtualServerInstrum vs2 = null;
    /**
     * Web module attached to ws_svc_web1 rather than the root, so the chain runs root, web1
     * service, module, servlet; its stats track JSP count and active sessions.
     */
    static private CMM_J2eeWebModuleInstrum webmod = null;
    static private CMM_VirtualServerWebModuleStatsInstrum webmod_stats = null;
    static private CMM_J2eeServletInstrum servlet1 = null;
    static private CMM_ServiceStatsInstrum servlet1_stats = null;
    /**
     * Native thread-pool queue with its stats and a buffer setting; it later also receives an SWR
     * queue setting, so it ends up with two setting elements.
     */
    static private CMM_SWRQueueInstrum queue = null;
    static private CMM_SWRQueueStatsInstrum queue_stats = null;
    static private CMM_SWRBufferSettingInstrum queue_setting = null;
    /**
     * Keep-alive queue timeout resource; besides its own stats it later collects a keep-alive
     * setting, a queue-timeout setting and keep-alive stats.
     */
    private static CMM_QueueTimeoutInstrum queueTimeout = null;
    private static CMM_QueueTimeoutStatsInstrum queueTimeout_stats = null;
    /**
     * Connection queue on the root, with stats and a buffer setting of the same type as the native
     * queue's.
     */
    static private CMM_ConnectionQueueInstrum connQueue = null;
    static private CMM_ConnectionQueueStatsInstrum connQueue_stats = null;
    static private CMM_SWRBufferSettingInstrum connQueue_setting = null;
    /**
     * DNS cache and its stats; initAttributes moves the entry count around and then resets all
     * selected stats, and setAttributes counts one async address lookup.
     */
    static private CMM_DnsCacheInstrum dnsCache = null;
    static private CMM_DnsCacheStatsInstrum dnsCache_stats = null;
    /**
     * File cache and its stats; the stats get map add and subtract calls at init and a count of
     * entries in setAttributes.
     */
    static private CMM_FileCacheInstrum fileCache = null;
    static private CMM_FileCacheStatsInstrum fileCache_stats = null;
    /**
     * Generic SWR cache element whose stats and setting are the servlet-cache specific types;
     * setAttributes sets the LRU list length to 10.
     */
    static private CMM_SWRCacheInstrum swrCache = null;
    static private CMM_WSServletCacheStatsInstrum servletCache_stats = null;
    static private CMM_WSServletCacheSettingInstrum servletCache_setting = null;
    /**
     * JDBC connection pool on the root; besides these two it later gets a connection-pool setting,
     * a thread-pool setting and thread-pool stats, five attached elements in all.
     */
    static private CMM_ConnectionPoolInstrum connectionPool = null;
    static private CMM_SWRPoolSettingInstrum swrPool_setting = null;
    static private CMM_WSConnectionPoolJDBCStatsInstrum 
                                    connectionPoolJDBC_stats = null;

    /**
     * Process elements are created standalone, not under the root, and each is then linked to
     * exactly one service through a service-process relation.
     */
    static private CMM_UnixProcessInstrum unixProcess = null;
    static private CMM_SolarisProcessInstrum solarisProcess = null;
    static private CMM_WindowsProcessInstrum winProcess = null;
    static private CMM_LinuxProcessInstrum linuxProcess = null;
    static private CMM_HPUXProcessInstrum hpuxProcess = null;

    static private CMM_UnixProcessStatsInstrum unixProcessStats = null;
    /**
     * Generic process stats, attached to unixProcess as a second statistical-data element next to
     * unixProcessStats.
     */
    static private CMM_ProcessStatsInstrum processStats = null;
    static private CMM_SolarisProcessStatsInstrum solarisProcessStats = null;
    static private CMM_WindowsProcessStatsInstrum winProcessStats = null;
    static private CMM_LinuxProcessStatsInstrum linuxProcessStats = null;
    static private CMM_HPUXProcessStatsInstrum hpuxProcessStats = null;

    static private CMM_ClusteringSAPInstrum cluster_sap = null;
    static private CMM_ClusteringServiceInstrum cluster_svc = null;

    /**
     * The database system is created standalone and then linked under the root by an
     * application-system-hierarchy relation; common_db hangs off it.
     */
    static private CMM_DatabaseSystemInstrum db_system = null;
    static private CMM_CommonDatabaseInstrum common_db = null;
    
    static private CMM_LogInstrum log = null;

    static private CMM_SWRDatabaseInstrum swr_db = null;
    static private CMM_SWRFileInstrum swr_file = null;
    static private CMM_SWRProtocolEndPointInstrum swr_proto = null;
    static private CMM_SWRRemoteInterfaceInstrum swr_rint = null;

    /**
     * Settings created in steps 4.29 to 4.35; each is a scoped setting on an element that already
     * exists, so their creation has to follow that element's.
     */
    static private CMM_CommonDatabaseSettingInstrum common_db_setting = null;
    static private CMM_ConnectionPoolSettingInstrum cnxPool_setting = null;
    static private CMM_KeepAliveSettingInstrum keepAlive_setting = null;
    static private CMM_LogicalComponentSettingInstrum logComponent_setting = null;
    static private CMM_QueueTimeoutSettingInstrum queueTimeout_setting = null;
    static private CMM_SWRQueueSettingInstrum SWRqueue_setting = null;
    static private CMM_ServiceAccessURISettingInstrum svcAccessURI_setting = null;
    static private CMM_ThreadPoolSettingInstrum threadPool_setting = null;

    /**
     * Statistics created in steps 4.36 to 4.47; most hang off the root, the rest off ws_svc_vs2,
     * queueTimeout, vs1 or connectionPool.
     */
    static private CMM_CommonDatabaseStatsInstrum commonDB_stats = null;
    static private CMM_DBCacheStatsInstrum DBCache_stats = null;
    static private CMM_DatabaseResourceStatsInstrum DBResource_stats = null;
    static private CMM_DatabaseServiceStatsInstrum dbService_stats = null;
    static private CMM_HTTPListenerStatsInstrum HTTPListener_stats = null;
    static private CMM_KeepAliveStatsInstrum keepAlive_stats = null;
    static private CMM_LogicalComponentStatsInstrum logComponent_stats = null;
    static private CMM_SWRAllocationStatsInstrum SWRAllocation_stats = null;
    static private CMM_SWRIOStatsInstrum SWRIO_stats = null;
    static private CMM_SWRUsageStatsInstrum SWRUsage_stats = null;
    static private CMM_StatisticalRuntimeOverviewInstrum statRtOverview_stats = null;
    static private CMM_ThreadPoolStatsInstrum threadPool_stats = null;

    /**
     * Cleared only by main when the first argument is -notxn; setAttributes reads it to choose
     * between direct timing counters and the endless transaction loop.
     */
    private static boolean supportTransaction = true;

    /**
     * Holds the access URI label: initAttributes sets a first value, and setAttributes overwrites
     * the field and pushes the new value to ws_svc_acc_uri.
     */
    private static String labelURI = null;

    /**
     * args may be null or empty; only the first element is examined, and any other value or any
     * further argument is ignored.
     */
    public static void main(String[] args) {
        // The selector is fixed at 1, so the switch below always runs example1; there is no
        // argument that picks another case.
        int test = 1; // default test
		
	// tests wether transaction are created
	// tests the API
        if (args != null && args.length > 0 && args[0].equals("-notxn")) {
           // The flag is recorded before any server work starts, because setAttributes is reached
           // only at the very end of example1_proc1.
           System.out.println("Test with Transaction API not supported.");
           supportTransaction = false;
        }

        // With a single case and no default, any other value of test would make main return
        // without doing anything.
        switch (test) {

          case 1: 
            // The call returns only after example1_proc1 returns, which does not happen while the
            // transaction loop in setAttributes is running.
            example1(args); // creates ME, stats and settings for a web server
                            // product
	}
    }

    /**
     * Prints a start banner and delegates to example1_proc1; the args array is passed in but
     * nothing is read from it here.
     */
    public static void example1(String[] args) {
        System.out.println("Starting managed element server example 1...");
        example1_proc1();
    }

    /**
     * Runs the whole sequence in one try block: get, initialize and start the server, create every
     * element and relation, call initAttributes, publish, then call setAttributes. Any exception
     * along the way skips all remaining steps, including publish, and ends up in the catch at the
     * bottom.
     */
    public static void example1_proc1() {
       try {

        // 1. get the Managed Element Server
        // 2. initialize ME server
        // 3. start ME server 
            MfManagedElementServer server = 
                 MfManagedElementServerFactory.makeManagedElementServer();
            // Server properties: an HTML adaptor on a fixed port and a JMXMP connector URL for
            // private connections.
            Properties p = new Properties();
            p.setProperty("ENABLE_HTML_ADAPTOR", "true");
            p.setProperty("HTML_ADAPTOR_PORT", "3839");
            (p).setProperty("PrivateConnectorServerUrl", "service:jmx:jmxmp://localhost:2828");
    // Service Specific Inialization
            Hashtable tserv = new Hashtable();
            // Service-specific settings go in a separate Hashtable from the Properties; the keys
            // are the product code name, prefix, name and collection id, plus a remote-monitoring
            // switch.
            tserv.put("ProductCodeName", WS_PRODUCT_CODE_NAME);

            tserv.put("ProductPrefix", WS_PRODUCT_PREFIX);

            tserv.put( "ProductName" , WS_PRODUCT_NAME); 
            
            tserv.put( "ProductCollectionId" , WS_PRODUCT_COLLECTIONID);

            // The switch is given as the string "true", not a Boolean, matching the string values
            // of the other entries.
            tserv.put( "EnableRemoteMonitoring", "true");

            // initialize receives both maps and has to come before start; every element below is
            // created against the started server.
            server.initialize(p, tserv);
            server.start();

            // 4. create new ME and update server

            // 4.1 create Web Server Application System appli
           MfManagedElementInfo meInfo = server.makeManagedElementInfo();
           // One info object is reused for every element below. Each step overwrites type and name
           // before its create call, so both setters must come first, or the previous element's
           // type or name carries over.
           meInfo.setType(MfManagedElementType.CMM_APPLICATION_SYSTEM);
           meInfo.setName("iwsInstance");
           // The root is created without a relation; every other element except the processes and
           // the database system is reached from it through a relation chain.
           ws_appli = (CMM_ApplicationSystemInstrum) 
                server.createManagedElement(meInfo);
           
           
            // 4.2 create Web Server Application System Statistics
           meInfo.setType(MfManagedElementType.CMM_APPLICATION_SYSTEM_STATS);
           meInfo.setName("iwsInstance_stats");
           // The first relation descriptor, used for the two statistics elements on the root; like
           // meInfo it is reset with setType before each use.
           MfRelationInfo rInfo = server.makeRelationInfo();
           rInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
           // The call takes the source element, the relation descriptor and the new element's
           // descriptor; getDestination on the result gives the new element, and the cast assumes
           // it has the requested type, so a mismatch throws ClassCastException into the outer
           // catch.
           ws_appli_stats = (CMM_ApplicationSystemStatsInstrum) 
                server.createRelationToNewManagedElement(ws_appli, rInfo, 
                    meInfo).getDestination();
            // 4.2 create Web Server Application System Watchdog Statistics
           meInfo.setType(MfManagedElementType.CMM_APPLICATION_SYSTEM_WATCHDOG_STATS);
           meInfo.setName("iwsInstance_stats");
           rInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
           // A second statistical-data element from the same root, created by the same call
           // pattern as ws_appli_stats above.
           watchdog = (CMM_ApplicationSystemWatchdogStatsInstrum) 
                server.createRelationToNewManagedElement(ws_appli, rInfo, 
                    meInfo).getDestination();

           // Create Web Server Application System Settings
           meInfo.setType(MfManagedElementType.CMM_APPLICATION_SYSTEM_SETTING);
           meInfo.setName("iwsInstance_setting");
           // A second relation descriptor that, despite its name, is reused from here on for every
           // relation type: settings, hosted services, access points, resources and statistics.
           MfRelationInfo rInfo_setting = server.makeRelationInfo();
           rInfo_setting.setType(MfRelationType.CMM_SCOPED_SETTING);
           ws_appli_setting = (CMM_ApplicationSystemSettingInstrum) 
                server.createRelationToNewManagedElement(ws_appli, rInfo_setting, 
                    meInfo).getDestination();

            // 4.3 create IWS Service Access URI
            meInfo.setType(MfManagedElementType.CMM_SERVICE_ACCESS_URI);
            // The access URI is created through a hosted-access-point relation from the root; its
            // stats must follow, because they use the URI as their source.
            meInfo.setName("iwsInstancePort");
            rInfo_setting.setType(MfRelationType.CMM_HOSTED_ACCESS_POINT);
            ws_svc_acc_uri = (CMM_ServiceAccessURIInstrum)
                    server.createRelationToNewManagedElement(ws_appli, 
                             rInfo_setting,meInfo).getDestination();
      
            meInfo.setType(MfManagedElementType.CMM_SERVICE_ACCESS_URI_STATS);
            meInfo.setName("iwsInstancePort_stats");
            rInfo_setting.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
            ws_svc_acc_uri_stats = (CMM_ServiceAccessURIStatsInstrum) 
                    server.createRelationToNewManagedElement(ws_svc_acc_uri, 
                       rInfo_setting, meInfo).getDestination();

            // 4.4  creates Web Server service iws
            meInfo.setType(MfManagedElementType.CMM_SERVICE);
            // The main HTTP service is a hosted service of the root; its two statistics elements
            // below both use it as source.
            meInfo.setName("iwsInstanceHttpService");
            rInfo_setting.setType(MfRelationType.CMM_HOSTED_SERVICE);
            ws_svc_iws = (CMM_ServiceInstrum) 
                server.createRelationToNewManagedElement(ws_appli, rInfo_setting, 
                     meInfo).getDestination();
           
            meInfo.setType(MfManagedElementType.CMM_SERVICE_STATS);
            meInfo.setName("iwsInstanceHttpService_stats");
            rInfo_setting.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
            ws_svc_iws_stats = (CMM_ServiceStatsInstrum) 
                server.createRelationToNewManagedElement(ws_svc_iws, rInfo_setting, 
                     meInfo).getDestination();

            // A second statistics element on the same service, of the HTTP-responses type;
            // setAttributes puts per-status-code counts into it.
            meInfo.setType(MfManagedElementType.CMM_HTTP_RESPONSES_STATS);
            meInfo.setName("iwsInstanceHttpService_stats");
            rInfo_setting.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
            ws_svc_iws_httpstats = (CMM_HTTPResponsesStatsInstrum) 
                server.createRelationToNewManagedElement(ws_svc_iws, rInfo_setting, 
                     meInfo).getDestination();

           // Relations creation
           // creates "access by"relation beetween service end point 
           // and service access URI
            rInfo_setting.setType(MfRelationType.CMM_SERVICE_ACCESS_BY_SAP);
            // createRelation links two elements that already exist, so it has to run after both
            // the service and the URI are created; the direction is service to access point.
            server.createRelation(ws_svc_iws,rInfo_setting, ws_svc_acc_uri);
      
           //	4.5 creates Web Server Virtual1 vsInstance
            meInfo.setType(MfManagedElementType.CMM_VIRTUAL_SERVER);
            meInfo.setName("iwsVirtualServer1");
            // Virtual servers are logical components of the root, not hosted services, so they
            // take a different relation type from the service endpoints below.
            rInfo_setting.setType(MfRelationType.CMM_APPLICATION_SYSTEM_LOGICAL_COMPONENT);
            vs1 = (CMM_VirtualServerInstrum) 
                    server.createRelationToNewManagedElement(ws_appli, rInfo_setting,
                    meInfo).getDestination();
            
            meInfo.setType(MfManagedElementType.CMM_VIRTUAL_SERVER_SETTING);
            meInfo.setName("iwsVirtualServer1_setting");
            rInfo_setting.setType(MfRelationType.CMM_SCOPED_SETTING);
            // Setting for vs1, created right after it because vs1 is its source.
            vs1_setting = (CMM_VirtualServerSettingInstrum)
                    server.createRelationToNewManagedElement(vs1, rInfo_setting,
                    meInfo).getDestination();

           //	creates Web Server Virtual2 vsInstance2
            meInfo.setType(MfManagedElementType.CMM_VIRTUAL_SERVER);
            meInfo.setName("iwsVirtualServer2");
            rInfo_setting.setType(MfRelationType.CMM_APPLICATION_SYSTEM_LOGICAL_COMPONENT);
            // Second virtual server, built the same way as vs1: a logical component of the root
            // with its own scoped setting.
            vs2 = (CMM_VirtualServerInstrum) 
                    server.createRelationToNewManagedElement(ws_appli, rInfo_setting,
                    meInfo).getDestination();
            meInfo.setType(MfManagedElementType.CMM_VIRTUAL_SERVER_SETTING);
            meInfo.setName("iwsVirtualServer2_setting");
            rInfo_setting.setType(MfRelationType.CMM_SCOPED_SETTING);
            vs2_setting = (CMM_VirtualServerSettingInstrum) 
                    server.createRelationToNewManagedElement(vs2, rInfo_setting,
                    meInfo).getDestination();

        //	4.6 creates Virtual 1 service end point
        // 	    name = VSInstanceHttpService1
            meInfo.setType(MfManagedElementType.CMM_SERVICE);
            meInfo.setName("VSInstanceHttpService1");
            rInfo_setting.setType(MfRelationType.CMM_HOSTED_SERVICE);
            // The endpoint for vs1 is hosted by the root like ws_svc_iws; its link to vs1 is added
            // by a separate relation further down.
            ws_svc_vs1 = (CMM_ServiceInstrum) 
                server.createRelationToNewManagedElement(ws_appli, rInfo_setting, 
                     meInfo).getDestination();

            meInfo.setType(MfManagedElementType.CMM_SERVICE_STATS);
            meInfo.setName("VSInstanceHttpService1_stats");
            rInfo_setting.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
            ws_svc_vs1_stats = (CMM_ServiceStatsInstrum) 
                server.createRelationToNewManagedElement(ws_svc_vs1, rInfo_setting, 
                     meInfo).getDestination();

            // HTTP-responses stats for the vs1 service, created after its generic stats and with
            // the same source.
            meInfo.setType(MfManagedElementType.CMM_HTTP_RESPONSES_STATS);
            meInfo.setName("VSInstanceHttpService1_stats");
            rInfo_setting.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
            ws_svc_vs1_httpstats = (CMM_HTTPResponsesStatsInstrum) 
                server.createRelationToNewManagedElement(ws_svc_vs1, rInfo_setting, 
                     meInfo).getDestination();
            // 	creates a relation between virtual1
            //  and VSInstanceHttpService1 service-end-point
            rInfo_setting.setType(MfRelationType.CMM_SERVICE_LOGICAL_COMPONENT);
            // Direction is service to virtual server; vs1 must already exist, which the order of
            // steps 4.5 and 4.6 ensures.
            server.createRelation(ws_svc_vs1,rInfo_setting, vs1);

           //     4.7 creates Virtual 2 service end point
           //     name = VSInstanceHttpService2
            meInfo.setType(MfManagedElementType.CMM_SERVICE);
            meInfo.setName("VSInstanceHttpService2");
            rInfo_setting.setType(MfRelationType.CMM_HOSTED_SERVICE);
            // Endpoint for vs2, built in the same pattern as the vs1 endpoint: hosted service,
            // generic stats, HTTP stats, then the link to vs2.
            ws_svc_vs2 = (CMM_ServiceInstrum) 
                server.createRelationToNewManagedElement(ws_appli, rInfo_setting, 
                     meInfo).getDestination();

            meInfo.setType(MfManagedElementType.CMM_SERVICE_STATS);
            meInfo.setName("VSInstanceHttpService2_stats");
            rInfo_setting.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
            ws_svc_vs2_stats = (CMM_ServiceStatsInstrum) 
                server.createRelationToNewManagedElement(ws_svc_vs2, rInfo_setting, 
                     meInfo).getDestination();

             meInfo.setType(MfManagedElementType.CMM_HTTP_RESPONSES_STATS);
             meInfo.setName("VSInstanceHttpService_stats");
             rInfo_setting.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
             ws_svc_vs2_httpstats = (CMM_HTTPResponsesStatsInstrum) 
                server.createRelationToNewManagedElement(ws_svc_vs2, rInfo_setting, 
                     meInfo).getDestination();

// 	creates a relation between virtual2 and VSInstanceHttpService2
            rInfo_setting.setType(MfRelationType.CMM_SERVICE_LOGICAL_COMPONENT);
            // Links the vs2 service to vs2 after both exist.
            server.createRelation(ws_svc_vs2,rInfo_setting, vs2);

            // 4.8  creates WebApplicationService1 end point
            meInfo.setType(MfManagedElementType.CMM_SERVICE);
            meInfo.setName("WebApplicationService1");
            rInfo_setting.setType(MfRelationType.CMM_HOSTED_SERVICE);
            // A hosted web-application service of the root; it becomes the source of the web
            // module in step 4.11.
            ws_svc_web1 = (CMM_ServiceInstrum) 
                server.createRelationToNewManagedElement(ws_appli, rInfo_setting, 
                     meInfo).getDestination();

            meInfo.setType(MfManagedElementType.CMM_SERVICE_STATS);
            meInfo.setName("WebApplicationService1_stats");
            rInfo_setting.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
            ws_svc_web1_stats = (CMM_ServiceStatsInstrum) 
                server.createRelationToNewManagedElement(ws_svc_web1, rInfo_setting, 
                     meInfo).getDestination();

// 	creates a relation between WebApplicationService1 and virtual1 service
          rInfo_setting.setType(MfRelationType.CMM_SERVICE_LOGICAL_COMPONENT);
          // vs1 now has two services linked to it: ws_svc_vs1 and this web-application service.
          server.createRelation(ws_svc_web1,rInfo_setting, vs1);

// 	 4.9  creates WebApplicationService2 end point
          meInfo.setType(MfManagedElementType.CMM_SERVICE);
          meInfo.setName("WebApplicationService2");
          rInfo_setting.setType(MfRelationType.CMM_HOSTED_SERVICE);
          // A second web-application service, linked to vs2 below and to the HP-UX process in step
          // 4.20.
          ws_svc_web2 = (CMM_ServiceInstrum) 
                    server.createRelationToNewManagedElement(ws_appli, rInfo_setting, 
                         meInfo).getDestination();

          meInfo.setType(MfManagedElementType.CMM_SERVICE_STATS);
          meInfo.setName("WebApplicationService2_stats");
          rInfo_setting.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
          ws_svc_web2_stats = (CMM_ServiceStatsInstrum) 
                    server.createRelationToNewManagedElement(ws_svc_web2, rInfo_setting, 
                         meInfo).getDestination();

// 	creates a relation between WebApplicationService2 and virtual2
          rInfo_setting.setType(MfRelationType.CMM_SERVICE_LOGICAL_COMPONENT);
          // Same relation type as for web1, here from web2 to vs2.
          server.createRelation(ws_svc_web2,rInfo_setting, vs2);

            // 4.10  creates Web Server Connection Queue
            meInfo.setType(MfManagedElementType.CMM_CONNECTION_QUEUE);
            // Resource-of-system relations attach internal resources (queues, caches, pools, SWR
            // elements) to the root, as opposed to hosted services or access points.
            meInfo.setName("ConnectionQueue");
            rInfo_setting.setType(MfRelationType.CMM_RESOURCE_OF_SYSTEM);
            connQueue = (CMM_ConnectionQueueInstrum)
                    server.createRelationToNewManagedElement(ws_appli, rInfo_setting, 
                       meInfo).getDestination();
            
            meInfo.setType(MfManagedElementType.CMM_CONNECTION_QUEUE_STATS);
            meInfo.setName("ConnectionQueue_stats");
            rInfo_setting.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
            connQueue_stats =  (CMM_ConnectionQueueStatsInstrum)
                    server.createRelationToNewManagedElement(connQueue, rInfo_setting, 
                       meInfo).getDestination();
            
            meInfo.setType(MfManagedElementType.CMM_SWR_BUFFER_SETTING);
            meInfo.setName("ConnectionQueue_setting");
            rInfo_setting.setType(MfRelationType.CMM_SCOPED_SETTING);
            // The buffer setting type is shared by this queue and the native thread-pool queue in
            // step 4.13, so two elements of the same type exist under different names.
            connQueue_setting =  (CMM_SWRBufferSettingInstrum)
                    server.createRelationToNewManagedElement(connQueue, rInfo_setting,
                        meInfo).getDestination();

            //4.11  creates Web Server Web Module (web.xml deployment descriptor)
            meInfo.setType(MfManagedElementType.CMM_J2EE_WEB_MODULE);
            meInfo.setName("WebModule1");
            rInfo_setting.setType(MfRelationType.CMM_SERVICE_COMPONENT);
            // The module's source is ws_svc_web1, through a service-component relation, so it sits
            // one level below a service instead of directly under the root.
            webmod = (CMM_J2eeWebModuleInstrum)
                    server.createRelationToNewManagedElement(ws_svc_web1,rInfo_setting,
                        meInfo).getDestination();
            
            meInfo.setType(MfManagedElementType.CMM_VIRTUAL_SERVER_WEB_MODULE_STATS);
            meInfo.setName("WebModule1_stats");
            rInfo_setting.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
            // The module's stats are of the virtual-server web-module type, with the module itself
            // as source.
            webmod_stats = (CMM_VirtualServerWebModuleStatsInstrum)
                    server.createRelationToNewManagedElement(webmod, rInfo_setting, 
                        meInfo).getDestination();

            // 4.12 creates Web Module servlet
            meInfo.setType(MfManagedElementType.CMM_J2EE_SERVLET);
            meInfo.setName("Servlet1");
            rInfo_setting.setType(MfRelationType.CMM_J2EE_SERVLET_IN_MODULE);
            // The servlet-in-module relation needs webmod to exist already, so step 4.12 depends
            // on 4.11.
            servlet1 = (CMM_J2eeServletInstrum)
                    server.createRelationToNewManagedElement(webmod, rInfo_setting,
                        meInfo).getDestination();
            // Servlet statistics reuse the generic service stats type, with the servlet as source.
            meInfo.setType(MfManagedElementType.CMM_SERVICE_STATS);
            meInfo.setName("Servlet1_stats");
            rInfo_setting.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
            servlet1_stats = (CMM_ServiceStatsInstrum)
                    server.createRelationToNewManagedElement(servlet1, rInfo_setting, 
                        meInfo).getDestination();

           // 4.13 creates Web Server Native ThreadPool Queue (nq)
            meInfo.setType(MfManagedElementType.CMM_SWR_QUEUE);
            meInfo.setName("NativeThreadPoolQueue");
            rInfo_setting.setType(MfRelationType.CMM_RESOURCE_OF_SYSTEM);
            // The native queue gets stats and a buffer setting here; its SWR queue setting is
            // added later, in step 4.33.
            queue = (CMM_SWRQueueInstrum) 
                    server.createRelationToNewManagedElement(ws_appli,rInfo_setting, 
                        meInfo).getDestination();
            
            meInfo.setType(MfManagedElementType.CMM_SWR_QUEUE_STATS);
            meInfo.setName("NativeThreadPoolQueue_stats");
            rInfo_setting.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
            queue_stats =  (CMM_SWRQueueStatsInstrum)
                    server.createRelationToNewManagedElement(queue,rInfo_setting, 
                        meInfo).getDestination();
            
            meInfo.setType(MfManagedElementType.CMM_SWR_BUFFER_SETTING);
            meInfo.setName("NativeThreadPoolQueue_setting");
            rInfo_setting.setType(MfRelationType.CMM_SCOPED_SETTING);
            queue_setting =  (CMM_SWRBufferSettingInstrum)
                    server.createRelationToNewManagedElement(queue,rInfo_setting, 
                        meInfo).getDestination();
            
            // 4.14 creates keep-alive connection queue timeout
            meInfo.setType(MfManagedElementType.CMM_QUEUE_TIMEOUT);
            meInfo.setName("KeepAliveConnQueue");
            rInfo_setting.setType(MfRelationType.CMM_RESOURCE_OF_SYSTEM);
            // The queue timeout is created with its stats here; the keep-alive setting,
            // queue-timeout setting and keep-alive stats that use it as source come later, in
            // steps 4.30, 4.32 and 4.41.
            queueTimeout = (CMM_QueueTimeoutInstrum)
                    server.createRelationToNewManagedElement(ws_appli,rInfo_setting, 
                        meInfo).getDestination();

            meInfo.setType(MfManagedElementType.CMM_QUEUE_TIMEOUT_STATS);
            meInfo.setName("KeepAliveConnQueue_stats");
            rInfo_setting.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
            queueTimeout_stats = (CMM_QueueTimeoutStatsInstrum)
                    server.createRelationToNewManagedElement(queueTimeout,rInfo_setting, 
                        meInfo).getDestination();

// 4.15 creates remote service access point
            meInfo.setType(MfManagedElementType.CMM_REMOTE_SERVICE_ACCESS_POINT);
            meInfo.setName("LdapServer");
            rInfo_setting.setType(MfRelationType.CMM_HOSTED_ACCESS_POINT);
            // The remote access point is a hosted access point of the root, the same relation type
            // as the service access URI.
            ws_svc_rsap = (CMM_RemoteServiceAccessPointInstrum)
                    server.createRelationToNewManagedElement(ws_appli,rInfo_setting, 
                        meInfo).getDestination();
            
            meInfo.setType(MfManagedElementType.CMM_REMOTE_SERVICE_ACCESS_POINT_STATS);
            meInfo.setName("LdapServer_stats");
            rInfo_setting.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
            ws_svc_rsap_stats = (CMM_RemoteServiceAccessPointStatsInstrum)
                    server.createRelationToNewManagedElement(ws_svc_rsap,rInfo_setting, 
                        meInfo).getDestination();

// 4.16  creates Web Server Dns Cache cache1
            meInfo.setType(MfManagedElementType.CMM_DNS_CACHE);
            meInfo.setName("WS_DNSCache1");
            rInfo_setting.setType(MfRelationType.CMM_RESOURCE_OF_SYSTEM);
            // DNS cache resource and, next, its stats; initAttributes drives the stats entry count
            // and resets them.
            dnsCache = (CMM_DnsCacheInstrum) 
                    server.createRelationToNewManagedElement(ws_appli,rInfo_setting, 
                        meInfo).getDestination();
            
            meInfo.setType(MfManagedElementType.CMM_DNS_CACHE_STATS);
            meInfo.setName("WS_DNSCache1_stats");
            rInfo_setting.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
            dnsCache_stats = (CMM_DnsCacheStatsInstrum) 
                    server.createRelationToNewManagedElement(dnsCache,rInfo_setting, 
                        meInfo).getDestination();
            
// 4.17 creates web server file cache cache1
            meInfo.setType(MfManagedElementType.CMM_FILE_CACHE);
            meInfo.setName("WSCache1");
            rInfo_setting.setType(MfRelationType.CMM_RESOURCE_OF_SYSTEM);
            // File cache resource; its stats are created right after with the cache as source.
            fileCache = (CMM_FileCacheInstrum)
                    server.createRelationToNewManagedElement(ws_appli,rInfo_setting, 
                        meInfo).getDestination();

            meInfo.setType(MfManagedElementType.CMM_FILE_CACHE_STATS);
            meInfo.setName("WSCache1_stats");
            rInfo_setting.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
            fileCache_stats =  (CMM_FileCacheStatsInstrum)
                    server.createRelationToNewManagedElement(fileCache,rInfo_setting, 
                        meInfo).getDestination();
// 4.18 creates web server Servlet cache cache1
            meInfo.setType(MfManagedElementType.CMM_SWR_CACHE);
            meInfo.setName("ServletCacheManager1");
            rInfo_setting.setType(MfRelationType.CMM_RESOURCE_OF_SYSTEM);
            // The cache element is the generic SWR type, while its stats and setting below are
            // servlet-cache specific.
            swrCache = (CMM_SWRCacheInstrum)
                    server.createRelationToNewManagedElement(ws_appli,rInfo_setting, 
                        meInfo).getDestination();

            meInfo.setType(MfManagedElementType.CMM_WS_SERVLET_CACHE_STATS);
            meInfo.setName("ServletCacheManager1_stats");
            rInfo_setting.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
            servletCache_stats =   (CMM_WSServletCacheStatsInstrum)
                    server.createRelationToNewManagedElement(swrCache,rInfo_setting, 
                        meInfo).getDestination();
            
            meInfo.setType(MfManagedElementType.CMM_WS_SERVLET_CACHE_SETTING);
            meInfo.setName("ServletCacheManager1_setting");
            rInfo_setting.setType(MfRelationType.CMM_SCOPED_SETTING);
            servletCache_setting =   (CMM_WSServletCacheSettingInstrum)
                    server.createRelationToNewManagedElement(swrCache,rInfo_setting, 
                        meInfo).getDestination();

// 4.18 creates webserver JDBC Connection Pool
            meInfo.setType(MfManagedElementType.CMM_CONNECTION_POOL);
            meInfo.setName("JDBCConnPool1");
            rInfo_setting.setType(MfRelationType.CMM_RESOURCE_OF_SYSTEM);
            // The pool is created here with a pool setting and JDBC stats; three more elements
            // hang off it later (steps 4.29, 4.35 and 4.47).
            connectionPool = (CMM_ConnectionPoolInstrum)
                    server.createRelationToNewManagedElement(ws_appli,rInfo_setting, 
                        meInfo).getDestination();
            
            meInfo.setType(MfManagedElementType.CMM_SWR_POOL_SETTING);
            meInfo.setName("JDBCConnPool1_setting");
            rInfo_setting.setType(MfRelationType.CMM_SCOPED_SETTING);
            swrPool_setting = (CMM_SWRPoolSettingInstrum)
                    server.createRelationToNewManagedElement(connectionPool,rInfo_setting, 
                        meInfo).getDestination();

            meInfo.setType(MfManagedElementType.CMM_WS_CONNECTION_POOL_JDBC_STATS);
            meInfo.setName("JDBCConnPool1_stats");
            rInfo_setting.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
            connectionPoolJDBC_stats = (CMM_WSConnectionPoolJDBCStatsInstrum)
                    server.createRelationToNewManagedElement(connectionPool,rInfo_setting, 
                        meInfo).getDestination();
// 4.19 creates process info
            meInfo.setType(MfManagedElementType.CMM_UNIX_PROCESS);
            meInfo.setName("UNIX_PROCESS_NAME");
            // Unlike most elements, the process is created without a relation, then attached to a
            // service by the explicit createRelation that follows.
            unixProcess = (CMM_UnixProcessInstrum)server.createManagedElement(meInfo);
            rInfo_setting.setType(MfRelationType.CMM_SERVICE_PROCESS);
            // Direction is service to process: the main HTTP service is linked to the Unix
            // process.
            server.createRelation(ws_svc_iws,rInfo_setting, unixProcess);

            meInfo.setType(MfManagedElementType.CMM_UNIX_PROCESS_STATS);
            meInfo.setName("UNIX_PROCESS_STATS_NAME");
            rInfo_setting.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
            unixProcessStats = (CMM_UnixProcessStatsInstrum)
                         server.createRelationToNewManagedElement(unixProcess,rInfo_setting, 
                        meInfo).getDestination();
            
             meInfo.setType(MfManagedElementType.CMM_PROCESS_STATS);
             meInfo.setName("PROCESS_STATS_NAME");
             rInfo_setting.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
             // A second statistics element on the same process, of the generic process-stats type.
             processStats = (CMM_ProcessStatsInstrum)
                         server.createRelationToNewManagedElement(unixProcess,rInfo_setting, 
                        meInfo).getDestination();
             
// 4.20 creates Solaris, Windows, Linux and HP-UX processes with their stats
            meInfo.setType(MfManagedElementType.CMM_SOLARIS_PROCESS);
            meInfo.setName("SOLARIS_PROCESS_NAME");
            // Each platform process goes to a different service: Solaris to the vs1 service here,
            // then Windows to vs2's, Linux to web1 and HP-UX to web2, each with its own platform
            // stats.
            solarisProcess = (CMM_SolarisProcessInstrum)server.createManagedElement(meInfo);
            rInfo_setting.setType(MfRelationType.CMM_SERVICE_PROCESS);
            server.createRelation(ws_svc_vs1,rInfo_setting, solarisProcess);
            
            meInfo.setType(MfManagedElementType.CMM_SOLARIS_PROCESS_STATS);
            meInfo.setName("SOLARIS_PROCESS_STATS_NAME");
            rInfo_setting.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
            solarisProcessStats = (CMM_SolarisProcessStatsInstrum)
                        server.createRelationToNewManagedElement(solarisProcess, rInfo_setting, 
                        meInfo).getDestination();

            meInfo.setType(MfManagedElementType.CMM_WINDOWS_PROCESS);
            meInfo.setName("WINDOWS_PROCESS_NAME");
            // Windows process, linked to the vs2 service.
            winProcess = (CMM_WindowsProcessInstrum)server.createManagedElement(meInfo);
            rInfo_setting.setType(MfRelationType.CMM_SERVICE_PROCESS);
            server.createRelation(ws_svc_vs2,rInfo_setting, winProcess);
            
            meInfo.setType(MfManagedElementType.CMM_WINDOWS_PROCESS_STATS);
            meInfo.setName("WINDOWS_PROCESS_STATS_NAME");
            rInfo_setting.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
            winProcessStats = (CMM_WindowsProcessStatsInstrum)
                        server.createRelationToNewManagedElement(winProcess, rInfo_setting, 
                        meInfo).getDestination();

            meInfo.setType(MfManagedElementType.CMM_LINUX_PROCESS);
            meInfo.setName("LINUX_PROCESS_NAME");
            // Linux process, linked to the first web-application service.
            linuxProcess = (CMM_LinuxProcessInstrum)server.createManagedElement(meInfo);
            rInfo_setting.setType(MfRelationType.CMM_SERVICE_PROCESS);
            server.createRelation(ws_svc_web1,rInfo_setting, linuxProcess);
            
            meInfo.setType(MfManagedElementType.CMM_LINUX_PROCESS_STATS);
            meInfo.setName("LINUX_PROCESS_STATS_NAME");
            rInfo_setting.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
            linuxProcessStats = (CMM_LinuxProcessStatsInstrum)
                        server.createRelationToNewManagedElement(linuxProcess,rInfo_setting, 
                        meInfo).getDestination();

            meInfo.setType(MfManagedElementType.CMM_HPUX_PROCESS);
            meInfo.setName("HPUX_PROCESS_NAME");
            // HP-UX process, linked to the second web-application service.
            hpuxProcess = (CMM_HPUXProcessInstrum)server.createManagedElement(meInfo);
            rInfo_setting.setType(MfRelationType.CMM_SERVICE_PROCESS);
            server.createRelation(ws_svc_web2,rInfo_setting, hpuxProcess);
            
            meInfo.setType(MfManagedElementType.CMM_HPUX_PROCESS_STATS);
            meInfo.setName("HPUX_PROCESS_STATS_NAME");
            rInfo_setting.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
            hpuxProcessStats = (CMM_HPUXProcessStatsInstrum)
                        server.createRelationToNewManagedElement(hpuxProcess,rInfo_setting, 
                        meInfo).getDestination();

            // 4.21 creates ClusteringSAPInstrum
            meInfo.setType(MfManagedElementType.CMM_CLUSTERING_SAP);
            meInfo.setName("ClusterSAP");
            rInfo_setting.setType(MfRelationType.CMM_HOSTED_ACCESS_POINT);
            // Clustering access point, hosted by the root like the other access points.
            cluster_sap = (CMM_ClusteringSAPInstrum)
                         server.createRelationToNewManagedElement(ws_appli, 
                                rInfo_setting,meInfo).getDestination();

            // 4.22 creates ClusteringServiceInstrum
            meInfo.setType(MfManagedElementType.CMM_CLUSTERING_SERVICE);
            meInfo.setName("clusteringService");
            rInfo_setting.setType(MfRelationType.CMM_HOSTED_SERVICE);
            // Clustering service, hosted by the root like the HTTP services.
            cluster_svc = (CMM_ClusteringServiceInstrum) 
                         server.createRelationToNewManagedElement(ws_appli, 
                                rInfo_setting,meInfo).getDestination();

            // 4.23 creates DatabaseSystemInstrum
            meInfo.setType(MfManagedElementType.CMM_DATABASE_SYSTEM);
            meInfo.setName("databaseSystem");
            // Created standalone and then linked by a hierarchy relation from the root, the same
            // two-step pattern as the processes but with a different relation type.
            db_system = (CMM_DatabaseSystemInstrum)
                         server.createManagedElement(meInfo);
            rInfo_setting.setType(MfRelationType.CMM_APPLICATION_SYSTEM_HIERARCHY);
            server.createRelation(ws_appli,rInfo_setting, db_system);
            
            // 4.24 creates CommonDatabaseInstrum
            meInfo.setType(MfManagedElementType.CMM_COMMON_DATABASE);
            meInfo.setName("commonDatabase");
            rInfo_setting.setType(MfRelationType.CMM_ASSOCIATED_DATABASE_SYSTEM);
            // The common database's source is db_system, not the root, so this step must follow
            // 4.23.
            common_db = (CMM_CommonDatabaseInstrum) 
                         server.createRelationToNewManagedElement(db_system, 
                                rInfo_setting,meInfo).getDestination();
            
             // 4.25 creates swrDatabaseInstrum
            meInfo.setType(MfManagedElementType.CMM_SWR_DATABASE);
            meInfo.setName("SWRDatabase");
            rInfo_setting.setType(MfRelationType.CMM_RESOURCE_OF_SYSTEM);
            // SWR database, file, protocol endpoint and remote interface are all resources of the
            // root; none get stats or settings of their own here.
            swr_db = (CMM_SWRDatabaseInstrum) 
                         server.createRelationToNewManagedElement(ws_appli, 
                                rInfo_setting,meInfo).getDestination();
            
             // 4.26 creates swrFileInstrum
            meInfo.setType(MfManagedElementType.CMM_SWR_FILE);
            meInfo.setName("SWRFile");
            rInfo_setting.setType(MfRelationType.CMM_RESOURCE_OF_SYSTEM);
            swr_file = (CMM_SWRFileInstrum) 
                         server.createRelationToNewManagedElement(ws_appli, 
                                rInfo_setting,meInfo).getDestination();
            
             // 4.27 creates swrProtocolEndPointInstrum
            meInfo.setType(MfManagedElementType.CMM_SWR_PROTOCOL_END_POINT);
            meInfo.setName("SWRProtocolEndPoint");
            rInfo_setting.setType(MfRelationType.CMM_RESOURCE_OF_SYSTEM);
            swr_proto = (CMM_SWRProtocolEndPointInstrum) 
                         server.createRelationToNewManagedElement(ws_appli, 
                                rInfo_setting,meInfo).getDestination();
            
             // 4.28 creates swrRemoteInterfaceInstrum
            meInfo.setType(MfManagedElementType.CMM_SWR_REMOTE_INTERFACE);
            meInfo.setName("SWRRemoteInterface");
            rInfo_setting.setType(MfRelationType.CMM_RESOURCE_OF_SYSTEM);
            swr_rint = (CMM_SWRRemoteInterfaceInstrum) 
                         server.createRelationToNewManagedElement(ws_appli, 
                                rInfo_setting,meInfo).getDestination();
            
            // 4.29 creates Connection Pool Settings 
            meInfo.setType(MfManagedElementType.CMM_CONNECTION_POOL_SETTING);
            meInfo.setName("connectionPool_setting");
            rInfo_setting.setType(MfRelationType.CMM_SCOPED_SETTING);
            // Settings from here on attach to elements created earlier (connectionPool,
            // queueTimeout, vs1, queue, ws_svc_acc_uri), so they must stay after those steps.
            cnxPool_setting = (CMM_ConnectionPoolSettingInstrum) 
                    server.createRelationToNewManagedElement(connectionPool, 
                                rInfo_setting,meInfo).getDestination();

           // 4.30 creates keepAlive setting
            meInfo.setType(MfManagedElementType.CMM_KEEP_ALIVE_SETTING);
            meInfo.setName("keepAlive_setting");
            rInfo_setting.setType(MfRelationType.CMM_SCOPED_SETTING);
            // The keep-alive setting's source is the queue-timeout element, which gets a second
            // setting in step 4.32.
            keepAlive_setting = (CMM_KeepAliveSettingInstrum) 
                    server.createRelationToNewManagedElement(queueTimeout, 
                                rInfo_setting,meInfo).getDestination();
           
           // 4.31 creates logical component setting
            meInfo.setType(MfManagedElementType.CMM_LOGICAL_COMPONENT_SETTING);
            meInfo.setName("logicalComponent_setting");
            rInfo_setting.setType(MfRelationType.CMM_SCOPED_SETTING);
            // The logical-component setting goes on vs1, which already has a virtual-server
            // setting, so vs1 ends up with two settings.
            logComponent_setting = (CMM_LogicalComponentSettingInstrum) 
                    server.createRelationToNewManagedElement(vs1, 
                                rInfo_setting,meInfo).getDestination();
            
           // 4.32 creates queue timeout setting
            meInfo.setType(MfManagedElementType.CMM_QUEUE_TIMEOUT_SETTING);
            meInfo.setName("queueTimeout_setting");
            rInfo_setting.setType(MfRelationType.CMM_SCOPED_SETTING);
            queueTimeout_setting = (CMM_QueueTimeoutSettingInstrum) 
                    server.createRelationToNewManagedElement(queueTimeout, 
                                rInfo_setting,meInfo).getDestination();

           // 4.33 creates SWR Queue setting
            meInfo.setType(MfManagedElementType.CMM_SWR_QUEUE_SETTING);
            meInfo.setName("SWRqueue_setting");
            rInfo_setting.setType(MfRelationType.CMM_SCOPED_SETTING);
            // The SWR queue setting is the second setting on the native queue, after its buffer
            // setting.
            SWRqueue_setting = (CMM_SWRQueueSettingInstrum) 
                    server.createRelationToNewManagedElement(queue, 
                                rInfo_setting,meInfo).getDestination();
            
           // 4.34 creates Service Access URI setting
            meInfo.setType(MfManagedElementType.CMM_SERVICE_ACCESS_URI_SETTING);
            meInfo.setName("serviceAccessURI_setting");
            rInfo_setting.setType(MfRelationType.CMM_SCOPED_SETTING);
            svcAccessURI_setting = (CMM_ServiceAccessURISettingInstrum) 
                    server.createRelationToNewManagedElement(ws_svc_acc_uri, 
                                rInfo_setting,meInfo).getDestination();
            
           // 4.35 creates ThreadPool setting
            meInfo.setType(MfManagedElementType.CMM_THREAD_POOL_SETTING);
            meInfo.setName("threadPool_setting");
            rInfo_setting.setType(MfRelationType.CMM_SCOPED_SETTING);
            // The thread-pool setting is attached to the JDBC connection pool; initAttributes
            // gives it its size limits.
            threadPool_setting = (CMM_ThreadPoolSettingInstrum) 
                    server.createRelationToNewManagedElement(connectionPool, 
                                rInfo_setting,meInfo).getDestination();
            

           // 4.36 creates common Database Stats
            meInfo.setType(MfManagedElementType.CMM_COMMON_DATABASE_STATS);
            meInfo.setName("commonDB_stats");
            rInfo_setting.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
            // Database-related stats (common, cache, resource, service) all take the root as
            // source rather than db_system or common_db.
            commonDB_stats = (CMM_CommonDatabaseStatsInstrum) 
                    server.createRelationToNewManagedElement(ws_appli, 
                                rInfo_setting,meInfo).getDestination();
            
           // 4.37 creates Database Cache Stats
            meInfo.setType(MfManagedElementType.CMM_DB_CACHE_STATS);
            meInfo.setName("DBCache_stats");
            rInfo_setting.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
            DBCache_stats = (CMM_DBCacheStatsInstrum) 
                    server.createRelationToNewManagedElement(ws_appli, 
                                rInfo_setting,meInfo).getDestination();
            
           // 4.38 creates Database Resource Stats
            meInfo.setType(MfManagedElementType.CMM_DATABASE_RESOURCE_STATS);
            meInfo.setName("DBResource_stats");
            rInfo_setting.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
            DBResource_stats = (CMM_DatabaseResourceStatsInstrum) 
                    server.createRelationToNewManagedElement(ws_appli, 
                                rInfo_setting,meInfo).getDestination();
            
           // 4.39 creates database service Stats
            meInfo.setType(MfManagedElementType.CMM_DATABASE_SERVICE_STATS);
            meInfo.setName("databaseService_stats");
            rInfo_setting.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
            dbService_stats = (CMM_DatabaseServiceStatsInstrum) 
                    server.createRelationToNewManagedElement(ws_appli, 
                                rInfo_setting,meInfo).getDestination();
            
            // 4.40 creates HTTPListener Stats
            meInfo.setType(MfManagedElementType.CMM_HTTP_LISTENER_STATS);
            meInfo.setName("HTTPListener_stats");
            rInfo_setting.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
            // The listener stats go on ws_svc_vs2, making them that service's third statistics
            // element.
            HTTPListener_stats = (CMM_HTTPListenerStatsInstrum) 
                    server.createRelationToNewManagedElement(ws_svc_vs2, 
                                rInfo_setting,meInfo).getDestination();
            
            // 4.41 creates keepAlive Stats
            meInfo.setType(MfManagedElementType.CMM_KEEP_ALIVE_STATS);
            meInfo.setName("keepAlive_stats");
            rInfo_setting.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
            // Keep-alive stats attach to the queue-timeout element, next to its queue-timeout
            // stats.
            keepAlive_stats = (CMM_KeepAliveStatsInstrum) 
                    server.createRelationToNewManagedElement(queueTimeout, 
                                rInfo_setting,meInfo).getDestination();
            
            // 4.42 creates logical component Stats
            meInfo.setType(MfManagedElementType.CMM_LOGICAL_COMPONENT_STATS);
            meInfo.setName("logicalComponent_stats");
            rInfo_setting.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
            // Logical-component stats on vs1; initAttributes sets their sample interval.
            logComponent_stats = (CMM_LogicalComponentStatsInstrum) 
                    server.createRelationToNewManagedElement(vs1, 
                                rInfo_setting,meInfo).getDestination();  
            
            // 4.43 creates SWR allocation Stats
            meInfo.setType(MfManagedElementType.CMM_SWR_ALLOCATION_STATS);
            meInfo.setName("SWRAllocation_stats");
            rInfo_setting.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
            SWRAllocation_stats = (CMM_SWRAllocationStatsInstrum) 
                    server.createRelationToNewManagedElement(ws_appli, 
                                rInfo_setting,meInfo).getDestination();
            
            // 4.44 creates SWR IO Stats
            meInfo.setType(MfManagedElementType.CMM_SWR_IO_STATS);
            meInfo.setName("SWRIO_stats");
            rInfo_setting.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
            SWRIO_stats = (CMM_SWRIOStatsInstrum) 
                    server.createRelationToNewManagedElement(ws_appli, 
                                rInfo_setting,meInfo).getDestination();
            
            // 4.45 creates SWR usage Stats
            meInfo.setType(MfManagedElementType.CMM_SWR_USAGE_STATS);
            meInfo.setName("SWRUsage_stats");
            rInfo_setting.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
            SWRUsage_stats = (CMM_SWRUsageStatsInstrum) 
                    server.createRelationToNewManagedElement(ws_appli, 
                                rInfo_setting,meInfo).getDestination();
            
            // 4.46 creates statisticalRuntimeOverview Stats
            meInfo.setType(MfManagedElementType.CMM_STATISTICAL_RUNTIME_OVERVIEW);
            meInfo.setName("statisticalRuntimeOverview_stats");
            rInfo_setting.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
            // The runtime overview type is attached through a statistical-data relation on the
            // root like the other stats.
            statRtOverview_stats = (CMM_StatisticalRuntimeOverviewInstrum) 
                    server.createRelationToNewManagedElement(ws_appli, 
                                rInfo_setting,meInfo).getDestination();
            
             // 4.47 creates ThreadPool Stats
            meInfo.setType(MfManagedElementType.CMM_THREAD_POOL_STATS);
            meInfo.setName("threadPool_stats");
            rInfo_setting.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
            // The last element created; the calls below then initialize attributes, publish
            // everything and start updating.
            threadPool_stats = (CMM_ThreadPoolStatsInstrum) 
                    server.createRelationToNewManagedElement(connectionPool, 
                                rInfo_setting,meInfo).getDestination();
            
                            
            // 4.48 initializes attributes values
            initAttributes();

            // 4.5 publishes ME and relations
            server.publish();

            // updates ME data
            setAttributes();
                 
        } catch (Exception e) {
           // Reached on any failure during setup; unlike the two attribute methods it does not
           // exit, so main simply returns.
           echo("example1_proc1 error: ");
           e.printStackTrace();
        }
    }

    /**
     * Sets initial values before publish. It relies on example1_proc1 having assigned each field
     * it touches; any exception, including a NullPointerException from an unassigned field, prints
     * a stack trace and exits with status 1.
     */
    public static void initAttributes() {
        try {

            ws_appli.setDistribution(Distribution.LOCAL);
            ws_appli.setPrimaryOwnerName("John Smith");
            ws_appli.setPrimaryOwnerContact("Room 1234");
            ws_appli.setDescription(new String("Web Server Instance Description"));
                
            // Roles are passed as an array; here it holds a single entry.
            String [] roles = new String[1];
            roles[0] = "Employees WS";
            ws_appli.setRoles(roles);
                
            // A status set can carry several values at once; here the root reports two together.
            HashSet opStatusHSet = new HashSet();
            opStatusHSet.add(OperationalStatus.STRESSED);
            opStatusHSet.add(OperationalStatus.PREDICTIVE_FAILURE);
            ws_appli.setOperationalStatus(opStatusHSet);

            // Separate sets are built for each element, so later changes to one set do not concern
            // the others.
            HashSet svcStatus = new HashSet();
            svcStatus.add(OperationalStatus.OK);
            ws_svc_iws.setOperationalStatus(svcStatus);
            ws_svc_iws.setEnabledState(EnabledState.ENABLED);
            
            HashSet svcAccess = new HashSet();
            svcAccess.add(OperationalStatus.OK);
            ws_svc_acc_uri.setOperationalStatus(svcAccess);
            
            // Kept in the field so setAttributes can replace it and push the new label to the same
            // URI element.
            labelURI = "localhost:1234/WS_access";
            ws_svc_acc_uri.setLabeledURI(labelURI);

            String data = "remotehost:1234/WS_access";
            ws_svc_rsap.setAccessInfo(data);
            // Worked values: inbound bytes 1024, outbound 1024 + 1000 = 2024.
            long count = 1024L;
            ws_svc_rsap_stats.setOutBytesCount(count+1000L);
            ws_svc_rsap_stats.setInBytesCount(count);
                    
            // Caption, status and enabled state are given only for vs1.
            vs1.setCaption("This is the Virtual Server IwsVirtualServer");
            HashSet vsStatus = new HashSet();
            vsStatus.add(OperationalStatus.OK);
            vs1.setOperationalStatus(vsStatus);
            vs1.setEnabledState(EnabledState.ENABLED);
              
            // Current state STARTING alongside a requested state ENABLED gives the module
            // differing actual and target states.
            webmod.setEnabledState(EnabledState.STARTING);
            webmod.setRequestedState(RequestedState.ENABLED);
                
            dnsCache.setEnabledState(EnabledState.ENABLED);
            // Starts the entry count at 1000 and calls both the decrement and the increment once
            // before the reset.
            dnsCache_stats.setEntriesCount(1000L);
            dnsCache_stats.decrementEntriesCount();
            dnsCache_stats.incrementEntriesCount();
            dnsCache_stats.setTimeUnit(TimeUnit.NANOSECONDS);
            // Resets all selected statistics of the DNS cache stats through the ALL selector,
            // right after the entry-count calls above.
            dnsCache_stats.resetSelectedStats(MfCoherentStatistics.ALL);

            fileCache.setEnabledState(EnabledState.ENABLED);
            // A map add of 10 followed by a subtract of 5, so both directions are called.
            fileCache_stats.addMap(10);
            fileCache_stats.substractMap(5);

            swrCache.setEnabledState(EnabledState.ENABLED);

            connectionPool.setEnabledState(EnabledState.ENABLED);
            // Stamped with the current time during initialization, before publish.
            dbService_stats.setLastActivity(new Date());

            logComponent_stats.setSampleInterval(10L);
            // The second call runs right after the first, so the interval is last set to
            // Long.MAX_VALUE rather than 10.
            logComponent_stats.setSampleInterval(Long.MAX_VALUE);
            
            threadPool_setting.setIdleThreadTimeoutInSeconds(1L);
            // Minimum 10 and maximum 20 keep min at or below max; 100 work queues, a 1-second idle
            // timeout and a string pool id complete the setting.
            threadPool_setting.setMinThreadPoolSize(10L);
            threadPool_setting.setMaxThreadPoolSize(20L);
            threadPool_setting.setNumWorkQueues(100L);
            threadPool_setting.setThreadPoolId("12345");
        }catch (Exception e) {
                    e.printStackTrace();
                    // Exits the JVM with status 1 on any failure, so publish and setAttributes are
                    // never reached.
                    System.exit(1);
                }
    }
    /**
     * Runs after publish. It waits, changes the URI label, then either drives time counters
     * directly (with -notxn) or sets all the shared counters and enters an endless loop of
     * transactions. Failures in the first part print a stack trace and exit with status 1.
     */
    public static void setAttributes() {
                try {
            // New label for the access URI, applied after the wait below.
            labelURI = "localhost:123456/WS_access";
            System.out.println("Waiting for 30s...");
            // A 30000 ms gap between publish and the updates.
            sleep(30000);
            ws_svc_rsap.setSecured(true);
            ws_svc_acc_uri.setLabeledURI(labelURI);
           
            // Without transaction support the timing and count counters are driven directly; with
            // it, the transactions below drive the same stats objects.
            if (!supportTransaction) {
               // Each set-then-add pair calls both setter and accumulator on one counter, for
               // example connections time set to 12, then 2 added.
               ws_svc_acc_uri_stats.setConnectionsTime(12);
               ws_svc_acc_uri_stats.addConnectionsTime(2);
               ws_svc_acc_uri_stats.addConnectionsCount(3);

               // Service time is set to 12, has 2 added, then is set to 20 and 10, so the last
               // value written is 10.
               ws_svc_iws_stats.setServiceTime(12);
               ws_svc_iws_stats.addServiceTime(2);
               ws_svc_iws_stats.setServiceTime(20);
               ws_svc_iws_stats.setServiceTime(10);

               // Resident time gets an add of 3 first, then sets to 15 and 8, ending at 8.
               ws_svc_iws_stats.addResidentTime(3);
               ws_svc_iws_stats.setResidentTime(15);
               ws_svc_iws_stats.setResidentTime(8);

               ws_svc_iws_stats.addOutRequests(3);

               // Waiting time and use time get the same 12-then-add-2 pattern as connections time;
               // usage also adds 3 operations.
               connectionPoolJDBC_stats.setWaitingTime(12);
               connectionPoolJDBC_stats.addWaitingTime(2);

               SWRUsage_stats.setUseTime(12);
               SWRUsage_stats.addUseTime(2);
               SWRUsage_stats.addOperationsCount(3);
            }

            // From here on the updates run in both modes.
            ws_appli_stats.incrementFailedOutboundAssociations();
            ws_appli_stats.incrementOutboundAssociations();
            
            // Fixed byte counts: 666 in, 777 out.
            ws_svc_iws_stats.setInRequestsInBytes(666L);
            ws_svc_iws_stats.setOutRequestsInBytes(777L);

            watchdog.setInstanceDeathCount(1L);
            
            webmod_stats.incrementJspCount();
            // An increment then a set to 5, so the active session count ends at 5.
            webmod_stats.incrementActiveSessionsCurrent();
            webmod_stats.setActiveSessionsCurrent(5);
            dnsCache_stats.incrementAsyncAddrLookupsCount();

            // Entry count set to 10 and then decremented once.
            fileCache_stats.setCountEntries(10);
            fileCache_stats.decrementCountEntries();
            servletCache_stats.setLruListLength(10);

            // Starts at 10, with two decrements and one increment.
            connectionPoolJDBC_stats.setEntriesCount(10);
            connectionPoolJDBC_stats.decrementEntriesCount();
            connectionPoolJDBC_stats.decrementEntriesCount();
            connectionPoolJDBC_stats.incrementEntriesCount();

            // The second argument repeats the status code, so each bucket's count equals its code
            // (404 gets 404), which makes the values easy to pick out in the published data; 400
            // alone is bumped with an increment instead.
            ws_svc_iws_httpstats.setHTTPResponseCount(200, 200); //OK
            ws_svc_iws_httpstats.setHTTPResponseCount(302, 302); //Moved
            ws_svc_iws_httpstats.setHTTPResponseCount(304, 304); //Not modified
            ws_svc_iws_httpstats.incrementHTTPResponseCount(400);
            ws_svc_iws_httpstats.setHTTPResponseCount(401, 401); //Authent req
            ws_svc_iws_httpstats.setHTTPResponseCount(403, 403); //Forbiden req
            ws_svc_iws_httpstats.setHTTPResponseCount(404, 404); //Not found
            ws_svc_iws_httpstats.setHTTPResponseCount(503, 503); //Service unavailable

            // The virtual-server services get a wider code set than the main service, adding 201,
            // 400, 405 and the non-standard 600.
            ws_svc_vs1_httpstats.setHTTPResponseCount(200, 200); //OK
            ws_svc_vs1_httpstats.setHTTPResponseCount(201, 201); //Req fulfilled
            ws_svc_vs1_httpstats.setHTTPResponseCount(302, 302); //Moved
            ws_svc_vs1_httpstats.setHTTPResponseCount(304, 304); //Not modified
            ws_svc_vs1_httpstats.setHTTPResponseCount(400, 400); //Bad Req
            ws_svc_vs1_httpstats.setHTTPResponseCount(401, 401); //Authent req
            ws_svc_vs1_httpstats.setHTTPResponseCount(403, 403); //Forbiden req
            ws_svc_vs1_httpstats.setHTTPResponseCount(404, 404); //Not found
            ws_svc_vs1_httpstats.setHTTPResponseCount(405, 405); //Not allowed
            ws_svc_vs1_httpstats.setHTTPResponseCount(503, 503); //Service unavailable
            ws_svc_vs1_httpstats.setHTTPResponseCount(503, 503); //Service unavailable
            ws_svc_vs1_httpstats.setHTTPResponseCount(600, 600); //Non-standard code

            // Same code list and counts as the vs1 service, so the two virtual servers report the
            // same response counts.
            ws_svc_vs2_httpstats.setHTTPResponseCount(200, 200); //OK
            ws_svc_vs2_httpstats.setHTTPResponseCount(201, 201); //Req fulfilled
            ws_svc_vs2_httpstats.setHTTPResponseCount(302, 302); //Moved
            ws_svc_vs2_httpstats.setHTTPResponseCount(304, 304); //Not modified
            ws_svc_vs2_httpstats.setHTTPResponseCount(400, 400); //Bad Req
            ws_svc_vs2_httpstats.setHTTPResponseCount(401, 401); //Authent req
            ws_svc_vs2_httpstats.setHTTPResponseCount(403, 403); //Forbiden req
            ws_svc_vs2_httpstats.setHTTPResponseCount(404, 404); //Not found
            ws_svc_vs2_httpstats.setHTTPResponseCount(405, 405); //Not allowed
            ws_svc_vs2_httpstats.setHTTPResponseCount(503, 503); //Service unavailable
            ws_svc_vs2_httpstats.setHTTPResponseCount(503, 503); //Service unavailable
            ws_svc_vs2_httpstats.setHTTPResponseCount(600, 600); //Non-standard code

            // Both virtual-server services get 100 bytes added in each direction.
            ws_svc_vs1_stats.addInRequestsInBytes(100);
            ws_svc_vs1_stats.addOutRequestsInBytes(100);

            ws_svc_vs2_stats.addInRequestsInBytes(100);
            ws_svc_vs2_stats.addOutRequestsInBytes(100);

            // One more second of delay before the transaction phase.
            sleep(1000);

        } catch (Exception e) {
            e.printStackTrace();
            // A failure here stops the JVM, so the transaction phase is skipped.
            System.exit(1);
        }
               
        // Set inside the guarded block below when transaction support is on; they stay null with
        // -notxn, where the loop is skipped.
        MfTransactionInstrum tran_acc_uri = null;
        MfTransactionInstrum tran_iws_svc = null;
        MfTransactionInstrum tran_jdbc = null;
        MfTransactionInstrum tran_vs1_svc = null;
        MfTransactionInstrum tran_vs2_svc = null;
        MfTransactionInstrum tran_usage = null;

        if (supportTransaction) {
           try {
               // 5. starting transactions
               ws_svc_acc_uri_stats.setInBytesCount(1024);
               // Byte counts on the URI stats are set just before its transaction is taken: 1024
               // in and 2024 out, the same figures as on the remote access point.
               ws_svc_acc_uri_stats.setOutBytesCount(2024);
               // Only the URI stats take an explicit transaction type (request); the others use
               // the no-argument form.
               tran_acc_uri = ws_svc_acc_uri_stats.
                   getTransaction(MfTransactionType.REQUEST_TYPE);
    
               tran_iws_svc = ws_svc_iws_stats.getTransaction();
               tran_jdbc = connectionPoolJDBC_stats.getTransaction();
               tran_vs1_svc = ws_svc_vs1_stats.getTransaction();
               tran_vs2_svc = ws_svc_vs2_stats.getTransaction();
               tran_usage = SWRUsage_stats.getTransaction();
            } catch (Exception e) {
                // Prints the stack trace only, without exiting, unlike the earlier catches, and
                // control moves on to the loop below.
                e.printStackTrace();
            }
            // transaction calls return -1 on error; stop(0) ends a transaction successfully
            while(true)
            {
               // The loop has no exit. Each pass runs six transactions one after another, with
               // 4000 ms sleeps: two for the main service (running, then blocked) and one for each
               // of the other five, so 28000 ms per pass.
               if (tran_iws_svc.start()==-1)             
                   System.out.println(tran_iws_svc.getErrorMessage(tran_iws_svc.getErrorCode()));
               // An error on start is printed and the sequence continues, so the block, unblock
               // and stop calls are still made.
               System.out.println("Service1 Transaction processing...");
               sleep(4000);
               // Blocks the transaction for the second 4000 ms sleep, so its time splits into 4000
               // ms running and 4000 ms blocked.
               if (tran_iws_svc.block()==-1)             
                   System.out.println(tran_iws_svc.getErrorMessage(tran_iws_svc.getErrorCode()));
               sleep(4000);
               // Unblock comes before stop so that the transaction is no longer blocked when it
               // ends.
               if (tran_iws_svc.unblock()==-1)             
                   System.out.println(tran_iws_svc.getErrorMessage(tran_iws_svc.getErrorCode()));
               if (tran_iws_svc.stop(0)==-1)             
                   System.out.println(tran_iws_svc.getErrorMessage(tran_iws_svc.getErrorCode()));
               System.out.println("Service1 Transaction Done.");
               // Request transaction on the access URI: start, one 4000 ms sleep, stop.
               if (tran_acc_uri.start()==-1)             
                   System.out.println(tran_acc_uri.getErrorMessage(tran_acc_uri.getErrorCode()));
               System.out.println("SAP Request Transaction processing...");
               sleep(4000);
               if (tran_acc_uri.stop(0)==-1)             
                   System.out.println(tran_acc_uri.getErrorMessage(tran_acc_uri.getErrorCode()));
               System.out.println("SAP Request Transaction Done.");
               // Connection-pool transaction, the same start, sleep, stop pattern with its own
               // error check after each call.
               if (tran_jdbc.start()==-1)             
                   System.out.println(tran_jdbc.getErrorMessage(tran_jdbc.getErrorCode()));
               System.out.println("connection pool Transaction processing...");
               sleep(4000);
               if (tran_jdbc.stop(0)==-1)             
                   System.out.println(tran_jdbc.getErrorMessage(tran_jdbc.getErrorCode()));
               System.out.println("connection pool Transaction Done.");
               // Transaction on the vs1 service stats.
               if (tran_vs1_svc.start()==-1)             
                   System.out.println(tran_vs1_svc.getErrorMessage(tran_vs1_svc.getErrorCode()));
               System.out.println("vsInstanceHttpService1 Transaction processing...");
               sleep(4000);
               if (tran_vs1_svc.stop(0)==-1)             
                   System.out.println(tran_vs1_svc.getErrorMessage(tran_vs1_svc.getErrorCode()));
               System.out.println("vsInstanceHttpService1 Transaction Done.");
           
           
               // Transaction on the vs2 service stats, the same pattern.
               if (tran_vs2_svc.start()==-1)             
                   System.out.println(tran_vs2_svc.getErrorMessage(tran_vs2_svc.getErrorCode()));
               System.out.println("vsInstanceHttpService2 Transaction processing...");
               sleep(4000);
               if (tran_vs2_svc.stop(0)==-1)             
                   System.out.println(tran_vs2_svc.getErrorMessage(tran_vs2_svc.getErrorCode()));
               System.out.println("vsInstanceHttpService2 Transaction Done.");
               // Usage transaction, the last in each pass; the loop then starts over with the main
               // service.
               if (tran_usage.start()==-1)             
                   System.out.println(tran_usage.getErrorMessage(tran_usage.getErrorCode()));
               System.out.println("usage Transaction processing...");
               sleep(4000);
               if (tran_usage.stop(0)==-1)             
                   System.out.println(tran_usage.getErrorMessage(tran_usage.getErrorCode()));
               System.out.println("usage Transaction Done.");
            }
         }
    }

    /**
     * Writes the message to standard output; used only for the setup error banner.
     */
    private static void echo(String msg) {
        System.out.println(msg);
    }

    /**
     * Sleeps for the given number of milliseconds; an interrupt ends the wait early and is
     * swallowed, and since Thread.sleep clears the interrupt status when it throws, the calling
     * loop just carries on.
     */
    private static void sleep(int delay) {
        try {
            Thread.sleep(delay);
        }
        catch (InterruptedException ie) {
            // do nothing
        }
    }

}
