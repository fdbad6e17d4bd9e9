/*
 * Builds a tree of managed elements that models a web server application in one managed element
 * server, fills in their attributes, and then drives statistics and transactions without end. main
 * picks an example by number, and example1 hands off to example1_proc1. example1_proc1 configures,
 * initializes and starts the server. It then creates each element in one of two ways: as a
 * standalone root with createManagedElement, or as the destination of a new relation from an
 * existing parent with createRelationToNewManagedElement. It also links already existing elements
 * with createRelation. Every created element is kept in a static field, and those fields are the
 * only state that initAttributes (run before publish) and setAttributes (run after publish,
 * looping forever) rely on.
 */
package com.sun.mfwk.examples.instrum;

import com.sun.cmm.RFC2788Association;
import com.sun.cmm.cim.Distribution;
import com.sun.cmm.cim.EnabledState;
import com.sun.cmm.cim.OperationalStatus;
import com.sun.cmm.cim.RequestedState;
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
import com.sun.mfwk.instrum.me.CMM_J2eeEJBModuleInstrum;
import com.sun.mfwk.instrum.me.CMM_J2eeServletInstrum;
import com.sun.mfwk.instrum.me.CMM_J2eeWebModuleInstrum;
import com.sun.mfwk.instrum.me.CMM_JDBCRemoteServiceAccessPointInstrum;
import com.sun.mfwk.instrum.me.CMM_LDAPRemoteServiceAccessPointInstrum;
import com.sun.mfwk.instrum.me.CMM_LinuxProcessInstrum;
import com.sun.mfwk.instrum.me.CMM_LogInstrum;
import com.sun.mfwk.instrum.me.CMM_MQDestinationQueueInstrum;
import com.sun.mfwk.instrum.me.CMM_MQDestinationTopicInstrum;
import com.sun.mfwk.instrum.me.CMM_QueueTimeoutInstrum;
import com.sun.mfwk.instrum.me.CMM_RFC2788AssocTableInstrum;
import com.sun.mfwk.instrum.me.CMM_RemoteServiceAccessPointInstrum;
import com.sun.mfwk.instrum.me.CMM_SWRCacheInstrum;
import com.sun.mfwk.instrum.me.CMM_SWRDatabaseInstrum;
import com.sun.mfwk.instrum.me.CMM_SWRFileInstrum;
import com.sun.mfwk.instrum.me.CMM_SWRProtocolEndPointInstrum;
import com.sun.mfwk.instrum.me.CMM_SWRQueueInstrum;
import com.sun.mfwk.instrum.me.CMM_SWRRemoteInterfaceInstrum;
import com.sun.mfwk.instrum.me.CMM_ServiceAccessURIInstrum;
import com.sun.mfwk.instrum.me.CMM_ServiceInstrum;
import com.sun.mfwk.instrum.me.CMM_SessionPoolInstrum;
import com.sun.mfwk.instrum.me.CMM_SolarisProcessInstrum;
import com.sun.mfwk.instrum.me.CMM_UnixProcessInstrum;
import com.sun.mfwk.instrum.me.CMM_VirtualServerInstrum;
import com.sun.mfwk.instrum.me.CMM_WindowsProcessInstrum;
import com.sun.mfwk.instrum.me.settings.CMM_ApplicationSystemSettingInstrum;
import com.sun.mfwk.instrum.me.settings.CMM_CommonDatabaseSettingInstrum;
import com.sun.mfwk.instrum.me.settings.CMM_ConnectionPoolSettingInstrum;
import com.sun.mfwk.instrum.me.settings.CMM_KeepAliveSettingInstrum;
import com.sun.mfwk.instrum.me.settings.CMM_LogicalComponentSettingInstrum;
import com.sun.mfwk.instrum.me.settings.CMM_MQDestinationQueueSettingInstrum;
import com.sun.mfwk.instrum.me.settings.CMM_MQDestinationTopicSettingInstrum;
import com.sun.mfwk.instrum.me.settings.CMM_QueueTimeoutSettingInstrum;
import com.sun.mfwk.instrum.me.settings.CMM_SWRBufferSettingInstrum;
import com.sun.mfwk.instrum.me.settings.CMM_SWRCacheSettingInstrum;
import com.sun.mfwk.instrum.me.settings.CMM_SWRPoolSettingInstrum;
import com.sun.mfwk.instrum.me.settings.CMM_SWRQueueSettingInstrum;
import com.sun.mfwk.instrum.me.settings.CMM_ServiceAccessURISettingInstrum;
import com.sun.mfwk.instrum.me.settings.CMM_ServiceSettingInstrum;
import com.sun.mfwk.instrum.me.settings.CMM_SessionPoolSettingInstrum;
import com.sun.mfwk.instrum.me.settings.CMM_ThreadPoolSettingInstrum;
import com.sun.mfwk.instrum.me.settings.CMM_VirtualServerSettingInstrum;
import com.sun.mfwk.instrum.me.settings.CMM_WSServletCacheSettingInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_ApplicationSystemStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_ApplicationSystemWatchdogStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_CacaoApplicationSystemStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_CacaoServiceAccessURIStatsInstrum;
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
import com.sun.mfwk.instrum.me.statistics.CMM_MQDestinationQueueStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_MQDestinationTopicStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_MQServiceAccessURIStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_ProcessStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_QueueTimeoutStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_RemoteServiceAccessPointStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_SWRAllocationStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_SWRIOStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_SWRQueueStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_SWRUsageStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_ServiceAccessURIStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_ServiceStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_SessionPoolStatsInstrum;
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
 * Every member is static, and the shown code never creates an instance. All cross-method
 * communication goes through the static handle fields, which example1_proc1 writes and the two
 * attribute methods later read.
 */
public class FullInstrumExample {

    /**
     * These four product identity strings are read only when example1_proc1 builds the
     * initialization map. There they become the ProductPrefix, ProductCodeName, ProductName and
     * ProductCollectionId entries handed to server.initialize together with the properties.
     */
    private static String WS_PRODUCT_PREFIX = "wsPrefix";
    private static String WS_PRODUCT_CODE_NAME = "ws";
    private static String WS_PRODUCT_NAME = "WebServer";
    private static String WS_PRODUCT_COLLECTIONID = "/opt/SUNWws";


    /**
     * Handles for the root application system element and its statistics and setting children.
     * Like every handle below, each starts null and gets a value only when example1_proc1 creates
     * the element. Calling initAttributes or setAttributes before that would dereference null and
     * throw NullPointerException.
     */
    private static CMM_ApplicationSystemInstrum ws_appli = null;
    private static CMM_ApplicationSystemStatsInstrum ws_appli_stats = null;
    private static CMM_ApplicationSystemSettingInstrum ws_appli_setting = null;

    /**
     * The main HTTP service hosted on the application system, with three children: a service
     * statistics element, a service setting element and an HTTP responses statistics element. The
     * service is also linked to the access URI and to the Unix process element.
     */
    private static CMM_ServiceInstrum ws_svc_iws = null;
    private static CMM_ServiceStatsInstrum ws_svc_iws_stats = null;
    private static CMM_ServiceSettingInstrum ws_svc_iws_setting = null;
    private static CMM_HTTPResponsesStatsInstrum ws_svc_iws_httpstats = null;

    /**
     * Two services hosted on the application system that are each later linked to one virtual
     * server through a logical component relation. vs1 pairs with ws_svc_vs1, and vs2 pairs with
     * ws_svc_vs2.
     */
    private static CMM_ServiceInstrum ws_svc_vs1 = null;
    private static CMM_ServiceStatsInstrum ws_svc_vs1_stats = null;
    private static CMM_ServiceInstrum ws_svc_vs2 = null;
    private static CMM_ServiceStatsInstrum ws_svc_vs2_stats = null;

    /**
     * HTTP response counters for the two virtual server services. setAttributes rewrites them with
     * a fixed list of counts on every loop pass.
     */
    private static CMM_HTTPResponsesStatsInstrum ws_svc_vs1_httpstats = null;
    private static CMM_HTTPResponsesStatsInstrum ws_svc_vs2_httpstats = null;

    /**
     * Two extra statistics children of the application system. setAttributes touches each with a
     * single setter per pass.
     */
    private static CMM_ApplicationSystemWatchdogStatsInstrum watchdog = null;
    private static CMM_CacaoApplicationSystemStatsInstrum cacaosysstats = null;

    /**
     * Two web application services hosted on the application system. ws_svc_web1 is linked to vs1
     * and ws_svc_web2 to vs2. ws_svc_web1 also parents the web and EJB modules and is linked to
     * two process elements.
     */
    private static CMM_ServiceInstrum ws_svc_web1 = null;
    private static CMM_ServiceStatsInstrum ws_svc_web1_stats = null;
    private static CMM_ServiceInstrum ws_svc_web2 = null;
    private static CMM_ServiceStatsInstrum ws_svc_web2_stats = null;

    /**
     * The service access URI element and its two statistics children. ws_svc_acc_uri_stats also
     * supplies the request type transaction used in the endless loop.
     */
    private static CMM_ServiceAccessURIInstrum ws_svc_acc_uri = null;
    private static CMM_CacaoServiceAccessURIStatsInstrum cacaoaccessuri_stats = null;
    private static CMM_ServiceAccessURIStatsInstrum ws_svc_acc_uri_stats = null;

    /**
     * A remote service access point hosted on the application system, plus the statistics element
     * created under it.
     */
    private static CMM_RemoteServiceAccessPointInstrum ws_svc_rsap = null;
    private static CMM_RemoteServiceAccessPointStatsInstrum ws_svc_rsap_stats = null;

    /**
     * Two virtual servers created as logical components of the application system, each with its
     * own scoped setting. vs1 additionally receives a logical component setting and logical
     * component statistics.
     */
    private static CMM_VirtualServerInstrum vs1 = null;
    private static CMM_VirtualServerSettingInstrum vs1_setting = null;
    private static CMM_VirtualServerSettingInstrum vs2_setting = null;
    private static CMM_VirtualServerInstrum vs2 = null;

    /**
     * The web module and EJB module both hang off ws_svc_web1. webmod_stats and servlet1 are
     * children of webmod, so webmod has to exist before either of them is created.
     */
    private static CMM_J2eeWebModuleInstrum webmod = null;
    private static CMM_J2eeEJBModuleInstrum ejbmod = null;
    private static CMM_VirtualServerWebModuleStatsInstrum webmod_stats = null;

    private static CMM_J2eeServletInstrum servlet1 = null;
    private static CMM_ServiceStatsInstrum servlet1_stats = null;

    /**
     * The queue resource owns two different setting elements: queue_setting, a buffer setting, and
     * SWRqueue_setting, a queue setting.
     */
    private static CMM_SWRQueueInstrum queue = null;
    private static CMM_SWRQueueStatsInstrum queue_stats = null;
    private static CMM_SWRBufferSettingInstrum queue_setting = null;

    /**
     * The queue timeout element acts as the parent for a keep alive setting, a queue timeout
     * setting, keep alive statistics and its own statistics.
     */
    private static CMM_QueueTimeoutInstrum queueTimeout = null;
    private static CMM_QueueTimeoutStatsInstrum queueTimeout_stats = null;

    /**
     * The connection queue uses the same buffer setting element type as the queue above, with a
     * different name and parent.
     */
    private static CMM_ConnectionQueueInstrum connQueue = null;
    private static CMM_ConnectionQueueStatsInstrum connQueue_stats = null;
    private static CMM_SWRBufferSettingInstrum connQueue_setting = null;

    private static CMM_DnsCacheInstrum dnsCache = null;
    private static CMM_DnsCacheStatsInstrum dnsCache_stats = null;

    private static CMM_FileCacheInstrum fileCache = null;
    private static CMM_FileCacheStatsInstrum fileCache_stats = null;

    /**
     * servletCache_stats and servletCache_setting are children of swrCache. sessionPool_stats and
     * sessionPool_setting are children of sessionPool, even though they are declared beside
     * connectionPool.
     */
    private static CMM_SWRCacheInstrum swrCache = null;
    private static CMM_WSServletCacheStatsInstrum servletCache_stats = null;
    private static CMM_WSServletCacheSettingInstrum servletCache_setting = null;
    /**
     * The connection pool carries the largest number of children: a pool setting, a connection
     * pool setting, a thread pool setting, thread pool statistics and JDBC pool statistics. Its
     * JDBC statistics also provide one of the looping transactions.
     */
    private static CMM_ConnectionPoolInstrum connectionPool = null;
    private static CMM_SessionPoolStatsInstrum sessionPool_stats = null;
    private static CMM_SessionPoolSettingInstrum sessionPool_setting = null;

    private static CMM_SessionPoolInstrum sessionPool = null;
    private static CMM_SWRPoolSettingInstrum swrPool_setting = null;
    private static CMM_WSConnectionPoolJDBCStatsInstrum connectionPoolJDBC_stats = null;

    /**
     * Process elements are created as standalone roots, with no parent. Each is afterwards linked
     * to one service through a service process relation, and each gets its own statistics
     * children.
     */
    private static CMM_UnixProcessInstrum unixProcess = null;
    private static CMM_SolarisProcessInstrum solarisProcess = null;
    private static CMM_WindowsProcessInstrum winProcess = null;
    private static CMM_LinuxProcessInstrum linuxProcess = null;
    private static CMM_HPUXProcessInstrum hpuxProcess = null;
    private static CMM_UnixProcessStatsInstrum unixProcessStats = null;
    private static CMM_ProcessStatsInstrum processStats = null;
    private static CMM_SolarisProcessStatsInstrum solarisProcessStats = null;
    private static CMM_WindowsProcessStatsInstrum winProcessStats = null;
    private static CMM_LinuxProcessStatsInstrum linuxProcessStats = null;
    private static CMM_HPUXProcessStatsInstrum hpuxProcessStats = null;
    
    private static CMM_ClusteringSAPInstrum cluster_sap = null;
    private static CMM_ClusteringServiceInstrum cluster_svc = null;
    
    /**
     * db_system is another standalone root. It is linked beneath the application system by a
     * hierarchy relation, and common_db is then created as its destination.
     */
    private static CMM_DatabaseSystemInstrum db_system = null;
    private static CMM_CommonDatabaseInstrum common_db = null;
    
    private static CMM_LogInstrum log = null;

    /**
     * Four generic resources, each attached directly to the application system with the resource
     * of system relation type.
     */
    private static CMM_SWRDatabaseInstrum swr_db = null;
    private static CMM_SWRFileInstrum swr_file = null;
    private static CMM_SWRProtocolEndPointInstrum swr_proto= null;
    private static CMM_SWRRemoteInterfaceInstrum swr_rint = null;
    
    /**
     * Settings handles. Each is attached by a scoped setting relation to a parent chosen per block
     * in example1_proc1, not always the element its name suggests.
     */
    private static CMM_CommonDatabaseSettingInstrum common_db_setting = null;
    private static CMM_ConnectionPoolSettingInstrum cnxPool_setting = null;
    private static CMM_KeepAliveSettingInstrum keepAlive_setting = null;
    private static CMM_LogicalComponentSettingInstrum logComponent_setting = null;
    private static CMM_QueueTimeoutSettingInstrum queueTimeout_setting = null;
    private static CMM_SWRQueueSettingInstrum SWRqueue_setting = null;
    private static CMM_ServiceAccessURISettingInstrum svcAccessURI_setting = null;
    private static CMM_ThreadPoolSettingInstrum threadPool_setting= null;

    /**
     * Statistics handles. Most are attached to the application system directly, and the rest go to
     * connection pool, queue timeout, vs1 or ws_svc_vs2.
     */
    private static CMM_CommonDatabaseStatsInstrum commonDB_stats= null;
    private static CMM_DBCacheStatsInstrum DBCache_stats= null;
    private static CMM_DatabaseResourceStatsInstrum DBResource_stats= null;
    private static CMM_DatabaseServiceStatsInstrum dbService_stats= null;
    private static CMM_HTTPListenerStatsInstrum HTTPListener_stats= null;
    private static CMM_KeepAliveStatsInstrum keepAlive_stats= null;
    private static CMM_LogicalComponentStatsInstrum logComponent_stats= null;
    private static CMM_SWRAllocationStatsInstrum SWRAllocation_stats= null;
    private static CMM_SWRIOStatsInstrum SWRIO_stats= null;
    private static CMM_SWRUsageStatsInstrum SWRUsage_stats= null;
    private static CMM_StatisticalRuntimeOverviewInstrum statRtOverview_stats= null;
    private static CMM_ThreadPoolStatsInstrum threadPool_stats= null;
    private static CMM_SWRCacheSettingInstrum swrCache_setting = null;
    
    /**
     * Message queue destination and statistics handles. Apart from the two destinations, all of
     * them are attached to ws_svc_vs2.
     */
    private static CMM_MQServiceAccessURIStatsInstrum 
        mqServiceAccessUri_stats = null;
    private static CMM_MQDestinationTopicInstrum mqDestinationTopic = null;
    private static CMM_MQDestinationQueueInstrum mqDestinationQueue = null;
    
    private static CMM_MQDestinationTopicStatsInstrum 
        mqDestinationTopic_stats = null;
    private static CMM_MQDestinationQueueStatsInstrum 
        mqDestinationQueue_stats = null;

    private static CMM_MQDestinationTopicSettingInstrum 
        mqDestinationTopic_setting = null;
    private static CMM_MQDestinationQueueSettingInstrum 
        mqDestinationQueue_setting = null;
        
    /**
     * Remote access point handles. Each receives a user name and other strings right after it is
     * created, before publish.
     */
    private static CMM_JDBCRemoteServiceAccessPointInstrum
        mqJDBCRemoteServiceAccessPoint = null;

    private static CMM_LDAPRemoteServiceAccessPointInstrum
        mqLDAPRemoteServiceAccessPoint = null;

    /**
     * The association table element. setAttributes replaces its content with a freshly built
     * two-row array on every loop pass.
     */
    private static CMM_RFC2788AssocTableInstrum ws_appli_assocs = null;


    /**
     * Picks which example to run from the first command line argument and defaults to the only one
     * that exists.
     */
    public static void main(String[] args) {

	// With no arguments, or when args is null, exampleNb keeps the value 1 and example 1 runs.
	int exampleNb = 1;

	if (args != null && args.length > 0 ) {
	    // Non-numeric text such as "abc" makes the Integer constructor throw
	    // NumberFormatException, which nothing here catches. Arguments after the first are ignored
	    // here but still passed on whole.
	    exampleNb = (new Integer(args[0])).intValue();
	}

	// Only the value 1 has a case. Any other number, for example 2 or 0, falls to default and main
	// returns without printing anything.
	switch( exampleNb ) {
	    case 1 : example1( args ); break;
	    default : break;	
	}
	
    }

    /**
     * Prints a start banner and delegates to example1_proc1. The args array is accepted but not
     * read.
     */
    public static void example1( String[] args ) {
	
	System.out.println("Starting managed element server example 1..." );

	example1_proc1();

    }


    /**
     * Simple managed element server example
     **/
    public static void example1_proc1() {

	// Any exception from setup, creation, initAttributes, publish or setAttributes reaches the
	// single catch at the end. setAttributes never leaves its loop normally, so control comes back
	// here only if an exception escapes it.
	try {
	
	    //
	    // Create uninitialized server instance
	    //
            MfManagedElementServer
                server = MfManagedElementServerFactory.makeManagedElementServer();
            // The properties and the map below are the two inputs that server.initialize takes.
            // Property values are always strings, even for the port and the on/off flag.
            Properties props = new Properties();

            
            props.setProperty("ENABLE_HTML_ADAPTOR", "true");      // enables the HTML adaptor
            props.setProperty("HTML_ADAPTOR_PORT", "3839");        // sets the HTML adaptor port number

            // The private connector address is given as a plain string property. No connection is
            // opened at this point.
            props.setProperty("PrivateConnectorServerUrl", "service:jmx:jmxmp://localhost:2828");



                // A Hashtable throws NullPointerException on a null key or value, so every product
                // constant must be non-null when this map is filled.
                Hashtable map = new Hashtable();
                map.put("ProductCodeName", WS_PRODUCT_CODE_NAME);
                map.put("ProductPrefix", WS_PRODUCT_PREFIX);
                map.put("ProductName", WS_PRODUCT_NAME);
                map.put("ProductCollectionId", WS_PRODUCT_COLLECTIONID);
                // Remote monitoring is switched on through the map rather than the properties, and
                // its value is the string "true", not a boolean.
                map.put("EnableRemoteMonitoring", "true");

	    //
	    // Initialize server
	    //
                server.initialize(props, map);
		//
	    // Start the server
	    //
	    server.start();

	    //
	    // Create managed elements and relations
	    //

	    MfRelationInfo relInfo =null;

	    // A single element info object is reused for every creation below. Each block must set
	    // both type and name before its create call, otherwise the object still carries the
	    // previous block's values.
	    MfManagedElementInfo elemInfo = server.makeManagedElementInfo();

	//////////////////////////////////////////////////////////////////////
	/// Managed element creation
	/// 

	// ws_appli instance creation
	/// 
	elemInfo.setType(MfManagedElementType.CMM_APPLICATION_SYSTEM);
	// The application system is the only element created without a parent at this stage. Nearly
	// every later element hangs off it directly or through a child.
	elemInfo.setName("iwsInstance");
	    // The cast assumes the server returns an object of the class that matches the type just
	    // set. A mismatch would surface as ClassCastException and end up in the method's catch.
	    ws_appli = 
		(CMM_ApplicationSystemInstrum) 
		server.createManagedElement(elemInfo);


	// ws_appli stats
	// 
	elemInfo.setType(MfManagedElementType.CMM_APPLICATION_SYSTEM_STATS);
	// From here on, createRelationToNewManagedElement does two jobs in one call: it creates the
	// element described by elemInfo and links it from the given source.
	elemInfo.setName("iwsInstance_stats");
	    // relInfo is the first relation info object. It is used for the three statistics children
	    // and the association table, then left behind once relInfo2 takes over.
	    relInfo = server.makeRelationInfo();
	    relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
	    // getDestination returns the element at the far end of the relation just created, which is
	    // the new statistics element, not the relation or the source.
	    ws_appli_stats = 
		(CMM_ApplicationSystemStatsInstrum)
	    server.createRelationToNewManagedElement(ws_appli,
						     relInfo,
						     elemInfo).getDestination();
        
        
 	// watchdog stats
	//
	elemInfo.setType(MfManagedElementType.CMM_APPLICATION_SYSTEM_WATCHDOG_STATS);
	elemInfo.setName("iwsInstance_stats");
	    // The type is set again even though it has not changed. This keeps each block
	    // self-contained, so a block can be moved or removed without changing the relation type
	    // seen by the next one.
	    relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
	    watchdog = 
		(CMM_ApplicationSystemWatchdogStatsInstrum)
	    server.createRelationToNewManagedElement(ws_appli,
                            relInfo,
                            elemInfo).getDestination();
        
                // cacaosysstats
        //
	elemInfo.setType(MfManagedElementType.CMM_CACAO_APPLICATION_SYSTEM_STATS);
	// Third statistical data child of the application system, alongside the generic stats and the
	// watchdog stats.
	elemInfo.setName("cacaoAppSystem_stats");
	    relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
	    cacaosysstats = 
		(CMM_CacaoApplicationSystemStatsInstrum)
	    server.createRelationToNewManagedElement(ws_appli,
                            relInfo,
                            elemInfo).getDestination();

	// ws_appli associations
        //
	elemInfo.setType(MfManagedElementType.CMM_RFC2788_ASSOC_TABLE);
	// The association table element gets its own name, and setAttributes fills it via setTable on
	// every pass.
	elemInfo.setName("iwsInstance_assocs");
	    // Unlike the stats blocks, the association table is linked with the logical component
	    // relation type, not the statistical data type.
	    relInfo.setType(MfRelationType.CMM_APPLICATION_SYSTEM_LOGICAL_COMPONENT);
	    ws_appli_assocs = 
		(CMM_RFC2788AssocTableInstrum)
	    server.createRelationToNewManagedElement(ws_appli,
                            relInfo,
                            elemInfo).getDestination();
	    
	// ws_appli settings
	// 
	elemInfo.setType(MfManagedElementType.CMM_APPLICATION_SYSTEM_SETTING);
	elemInfo.setName("iwsInstance_setting");
	    // relInfo2 is a second relation info object that is reused for every remaining relation.
	    // Its type must be reset before each call for the same reason as elemInfo.
	    MfRelationInfo relInfo2 = server.makeRelationInfo();
	    // Scoped setting is the relation type this example uses for every setting element,
	    // whatever its parent.
	    relInfo2.setType(MfRelationType.CMM_SCOPED_SETTING);
	    ws_appli_setting = 
		(CMM_ApplicationSystemSettingInstrum)
		  server.createRelationToNewManagedElement(ws_appli,
                                                 relInfo2,
                                                elemInfo).getDestination();



	// ws_svc_acc_uri creation
	// 
	elemInfo.setType(MfManagedElementType.CMM_SERVICE_ACCESS_URI);
	// The access URI is hosted on the application system as an access point. Its statistics
	// children, its setting and the later service access link all depend on it existing first.
	elemInfo.setName("iwsInstancePort");
	    relInfo2.setType(MfRelationType.CMM_HOSTED_ACCESS_POINT);
	    ws_svc_acc_uri = 
		(CMM_ServiceAccessURIInstrum)
		  server.createRelationToNewManagedElement(ws_appli,
                                                 relInfo2,
                                                elemInfo).getDestination();
 




	// ws_svc_acc_uri_stats creation
	// 
	elemInfo.setType(MfManagedElementType.CMM_SERVICE_ACCESS_URI_STATS);
	elemInfo.setName("iwsInstancePort_stats");
	    relInfo2.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
	    // The parent here is the access URI, not the application system, so this element sits two
	    // levels below the root.
	    ws_svc_acc_uri_stats = 
		(CMM_ServiceAccessURIStatsInstrum)
		  server.createRelationToNewManagedElement(ws_svc_acc_uri,
                                                 relInfo2,
                                                elemInfo).getDestination();
 
        
        // cacaoaccessuri_stats creation
        //
	elemInfo.setType(MfManagedElementType.CMM_CACAO_SERVICE_ACCESS_URI_STATS);
	elemInfo.setName("cacaoaccessuri_stats");
	    relInfo2.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
	    // A second statistics child of the access URI, under the cacao specific statistics type.
	    cacaoaccessuri_stats = 
		(CMM_CacaoServiceAccessURIStatsInstrum)
		  server.createRelationToNewManagedElement(ws_svc_acc_uri,
                                                 relInfo2,
                                                elemInfo).getDestination();
        


        // ws_svc_iws creation
        //
	elemInfo.setType(MfManagedElementType.CMM_SERVICE);
	// The main HTTP service. Its stats, setting and HTTP response statistics are created right
	// after it because they name it as their source.
	elemInfo.setName("iwsInstanceHttpService");
	    relInfo2.setType(MfRelationType.CMM_HOSTED_SERVICE);
	    ws_svc_iws = 
		(CMM_ServiceInstrum)
		  server.createRelationToNewManagedElement(ws_appli,
                                                 relInfo2,
                                                elemInfo).getDestination();



	// ws_svc_iws_stats creation
	// 
	elemInfo.setType(MfManagedElementType.CMM_SERVICE_STATS);
	elemInfo.setName("iwsInstanceHttpService_stats");
	    relInfo2.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
	    // Generic service statistics for the HTTP service. setAttributes also takes a transaction
	    // from this element and sets its request byte counts.
	    ws_svc_iws_stats = 
		(CMM_ServiceStatsInstrum)
		  server.createRelationToNewManagedElement(ws_svc_iws,
                                                 relInfo2,
                                                elemInfo).getDestination();

	// ws_svc_iws_setting creation
	// 
	elemInfo.setType(MfManagedElementType.CMM_SERVICE_SETTING);
	elemInfo.setName("iwsInstanceHttpService_setting");
	    relInfo2.setType(MfRelationType.CMM_SCOPED_SETTING);
	    // The service setting child. initAttributes later gives it a description.
	    ws_svc_iws_setting = 
		(CMM_ServiceSettingInstrum)
		  server.createRelationToNewManagedElement(ws_svc_iws,
                                                 relInfo2,
                                                elemInfo).getDestination();

	// ws_svc_iws_httpstats creation
	// 
	elemInfo.setType(MfManagedElementType.CMM_HTTP_RESPONSES_STATS);
	elemInfo.setName("iwsInstanceHttpService_stats");
	    relInfo2.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
	    // The same service gets a second statistics child of a different type, used for per
	    // response counts in setAttributes.
	    ws_svc_iws_httpstats = 
		(CMM_HTTPResponsesStatsInstrum)
		  server.createRelationToNewManagedElement(ws_svc_iws,
                                                 relInfo2,
                                                elemInfo).getDestination();
	
	// ws_svc_iws association
	// 
	    relInfo2.setType(MfRelationType.CMM_SERVICE_ACCESS_BY_SAP);
	    // createRelation links two elements that already exist and creates nothing new, so both
	    // the service and the access URI must have been created before this call. Its return value
	    // is not kept.
	    server.createRelation(ws_svc_iws,
 			       relInfo2,
 			       ws_svc_acc_uri);


	// vs1
	// 
	elemInfo.setType(MfManagedElementType.CMM_VIRTUAL_SERVER);
	// Virtual servers are logical components of the application system, the same relation type
	// used for the association table and the message queue destinations.
	elemInfo.setName("iwsVirtualServer1");
	    relInfo2.setType(MfRelationType.CMM_APPLICATION_SYSTEM_LOGICAL_COMPONENT);
	    vs1 = 
		(CMM_VirtualServerInstrum)
		  server.createRelationToNewManagedElement(ws_appli,
                                                 relInfo2,
                                                elemInfo).getDestination();


	// vs1_setting
	// 
	elemInfo.setType(MfManagedElementType.CMM_VIRTUAL_SERVER_SETTING);
	elemInfo.setName("iwsVirtualServer1_setting");
	    relInfo2.setType(MfRelationType.CMM_SCOPED_SETTING);
	    // Each virtual server gets its setting right after creation because the setting names that
	    // server as its source.
	    vs1_setting = 
		(CMM_VirtualServerSettingInstrum)
		  server.createRelationToNewManagedElement(vs1,
                                                 relInfo2,
                                                elemInfo).getDestination();



	// vs2
	// 
	elemInfo.setType(MfManagedElementType.CMM_VIRTUAL_SERVER);
	// Second virtual server, built the same way as the first with its own name.
	elemInfo.setName("iwsVirtualServer2");
	    relInfo2.setType(MfRelationType.CMM_APPLICATION_SYSTEM_LOGICAL_COMPONENT);
	    vs2 = 
		(CMM_VirtualServerInstrum)
		  server.createRelationToNewManagedElement(ws_appli,
                                                 relInfo2,
                                                elemInfo).getDestination();


	// vs2_setting
	// 
	elemInfo.setType(MfManagedElementType.CMM_VIRTUAL_SERVER_SETTING);
	elemInfo.setName("iwsVirtualServer2_setting");
	    relInfo2.setType(MfRelationType.CMM_SCOPED_SETTING);
	    vs2_setting = 
		(CMM_VirtualServerSettingInstrum)
		  server.createRelationToNewManagedElement(vs2,
                                                 relInfo2,
                                                elemInfo).getDestination();


	// ws_svc_vs1
	// 
	elemInfo.setType(MfManagedElementType.CMM_SERVICE);
	// This service is hosted on the application system, not on vs1. Its tie to vs1 is added only
	// later by createRelation.
	elemInfo.setName("VSInstanceHttpService1");
	    relInfo2.setType(MfRelationType.CMM_HOSTED_SERVICE);
	    ws_svc_vs1 = 
		(CMM_ServiceInstrum)
		  server.createRelationToNewManagedElement(ws_appli,
                                                 relInfo2,
                                                elemInfo).getDestination();


	// ws_svc_vs1_stats
	// 
	elemInfo.setType(MfManagedElementType.CMM_SERVICE_STATS);
	elemInfo.setName("VSInstanceHttpService1_stats");
	    relInfo2.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
	    // Generic service statistics for the first virtual server service. setAttributes draws a
	    // transaction from it and adds request byte counts.
	    ws_svc_vs1_stats = 
		(CMM_ServiceStatsInstrum)
		  server.createRelationToNewManagedElement(ws_svc_vs1,
                                                 relInfo2,
                                                elemInfo).getDestination();

	// ws_svc_vs1_httpstats
	// 
	elemInfo.setType(MfManagedElementType.CMM_HTTP_RESPONSES_STATS);
	elemInfo.setName("VSInstanceHttpService1_stats");
	    relInfo2.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
	    // HTTP response statistics for the first virtual server service, filled with a fixed list
	    // of counts on every loop pass.
	    ws_svc_vs1_httpstats = 
		(CMM_HTTPResponsesStatsInstrum)
		  server.createRelationToNewManagedElement(ws_svc_vs1,
                                                 relInfo2,
                                                elemInfo).getDestination();

	// ws_svc_vs1 association
	// 
	    relInfo2.setType(MfRelationType.CMM_SERVICE_LOGICAL_COMPONENT);
	    // Links the already created service to vs1 with the service logical component relation,
	    // after both ends exist.
	    server.createRelation(ws_svc_vs1,
 			       relInfo2,
 			       vs1);

	// ws_svc_vs2
	// 
	elemInfo.setType(MfManagedElementType.CMM_SERVICE);
	// Second virtual server service, mirroring the first and paired with vs2.
	elemInfo.setName("VSInstanceHttpService2");
	    relInfo2.setType(MfRelationType.CMM_HOSTED_SERVICE);
	    ws_svc_vs2 = 
		(CMM_ServiceInstrum)
		  server.createRelationToNewManagedElement(ws_appli,
                                                 relInfo2,
                                                elemInfo).getDestination();


	// ws_svc_vs2_stats
	// 
	elemInfo.setType(MfManagedElementType.CMM_SERVICE_STATS);
	elemInfo.setName("VSInstanceHttpService2_stats");
	    relInfo2.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
	    ws_svc_vs2_stats = 
		(CMM_ServiceStatsInstrum)
		  server.createRelationToNewManagedElement(ws_svc_vs2,
                                                 relInfo2,
                                                elemInfo).getDestination();

	// ws_svc_vs2_httpstats
	// 
	elemInfo.setType(MfManagedElementType.CMM_HTTP_RESPONSES_STATS);
	elemInfo.setName("VSInstanceHttpService_stats");
	    relInfo2.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
	    ws_svc_vs2_httpstats = 
		(CMM_HTTPResponsesStatsInstrum)
		  server.createRelationToNewManagedElement(ws_svc_vs2,
                                                 relInfo2,
                                                elemInfo).getDestination();

	// ws_svc_vs2 association
	// 
	    relInfo2.setType(MfRelationType.CMM_SERVICE_LOGICAL_COMPONENT);
	    // Links the second virtual server service to vs2, the same way as the first pair.
	    server.createRelation(ws_svc_vs2,
 			       relInfo2,
 			       vs2);

	// ws_svc_web1
	// 
	elemInfo.setType(MfManagedElementType.CMM_SERVICE);
	// First web application service. It later parents the web and EJB modules and is linked to two
	// process elements.
	elemInfo.setName("WebApplicationService1");
	    relInfo2.setType(MfRelationType.CMM_HOSTED_SERVICE);
	    ws_svc_web1 = 
		(CMM_ServiceInstrum)
		  server.createRelationToNewManagedElement(ws_appli,
                                                 relInfo2,
                                                elemInfo).getDestination();


	// ws_svc_web1_stats
	// 
	elemInfo.setType(MfManagedElementType.CMM_SERVICE_STATS);
	elemInfo.setName("WebApplicationService1_stats");
	    relInfo2.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
	    ws_svc_web1_stats = 
		(CMM_ServiceStatsInstrum)
		  server.createRelationToNewManagedElement(ws_svc_web1,
                                                 relInfo2,
                                                elemInfo).getDestination();

	// ws_svc_web1 association
	// 
	    relInfo2.setType(MfRelationType.CMM_SERVICE_LOGICAL_COMPONENT);
	    // ws_svc_web1 and ws_svc_vs1 are both linked to vs1, so vs1 ends up as the logical
	    // component of two services.
	    server.createRelation(ws_svc_web1,
 			       relInfo2,
 			       vs1);


	// ws_svc_web2
	// 
	elemInfo.setType(MfManagedElementType.CMM_SERVICE);
	elemInfo.setName("WebApplicationService2");
	    relInfo2.setType(MfRelationType.CMM_HOSTED_SERVICE);
	    ws_svc_web2 = 
		(CMM_ServiceInstrum)
		  server.createRelationToNewManagedElement(ws_appli,
                                                 relInfo2,
                                                elemInfo).getDestination();


	// ws_svc_web2_stats
	// 
	elemInfo.setType(MfManagedElementType.CMM_SERVICE_STATS);
	elemInfo.setName("WebApplicationService2_stats");
	    relInfo2.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
	    ws_svc_web2_stats = 
		(CMM_ServiceStatsInstrum)
		  server.createRelationToNewManagedElement(ws_svc_web2,
                                                 relInfo2,
                                                elemInfo).getDestination();

	// ws_svc_web2 association
	// 
	    relInfo2.setType(MfRelationType.CMM_SERVICE_LOGICAL_COMPONENT);
	    // Similarly, vs2 is shared by ws_svc_vs2 and ws_svc_web2.
	    server.createRelation(ws_svc_web2,
 			       relInfo2,
 			       vs2);
	    

	// connQueue
	// 
	elemInfo.setType(MfManagedElementType.CMM_CONNECTION_QUEUE);
	// Queue, pool and cache resources use the resource of system relation to the application
	// system. Each then gets its own stats or setting children.
	elemInfo.setName("ConnectionQueue");
	    relInfo2.setType(MfRelationType.CMM_RESOURCE_OF_SYSTEM);
	    connQueue = 
		(CMM_ConnectionQueueInstrum)
		  server.createRelationToNewManagedElement(ws_appli,
                                                 relInfo2,
                                                elemInfo).getDestination();
	
	
	// connQueue_stats
	// 
	elemInfo.setType(MfManagedElementType.CMM_CONNECTION_QUEUE_STATS);
	elemInfo.setName("ConnectionQueue_stats");
	    relInfo2.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
	    connQueue_stats = 
		(CMM_ConnectionQueueStatsInstrum)
		  server.createRelationToNewManagedElement(connQueue,
                                                 relInfo2,
                                                elemInfo).getDestination();
	    
	
	// connQueue_setting
	// 
	elemInfo.setType(MfManagedElementType.CMM_SWR_BUFFER_SETTING);
	elemInfo.setName("ConnectionQueue_setting");
	    relInfo2.setType(MfRelationType.CMM_SCOPED_SETTING);
	    // A connection queue setting of the buffer setting type. The native thread pool queue
	    // later reuses this same element type.
	    connQueue_setting = 
		(CMM_SWRBufferSettingInstrum)
		  server.createRelationToNewManagedElement(connQueue,
                                                 relInfo2,
                                                elemInfo).getDestination();
	    
	    
	// sessionPool
	// 
	elemInfo.setType(MfManagedElementType.CMM_SESSION_POOL);
	// The session pool is a system resource whose stats and setting are created immediately after
	// it.
	elemInfo.setName("SessionPool");
	    relInfo2.setType(MfRelationType.CMM_RESOURCE_OF_SYSTEM);
	    sessionPool = 
		(CMM_SessionPoolInstrum)
		  server.createRelationToNewManagedElement(ws_appli,
                                                 relInfo2,
                                                elemInfo).getDestination();
	    
	
	// sessionPool_stats
	// 
	elemInfo.setType(MfManagedElementType.CMM_SESSION_POOL_STATS);
	elemInfo.setName("SessionPool_stats");
	    relInfo2.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
	    sessionPool_stats = 
		(CMM_SessionPoolStatsInstrum)
		  server.createRelationToNewManagedElement(sessionPool,
                                                 relInfo2,
                                                elemInfo).getDestination();
	    
	    
	// sessionPool_setting
	// 
	elemInfo.setType(MfManagedElementType.CMM_SESSION_POOL_SETTING);
	elemInfo.setName("SessionPool_setting");
	    relInfo2.setType(MfRelationType.CMM_SCOPED_SETTING);
	    sessionPool_setting = 
		(CMM_SessionPoolSettingInstrum)
		  server.createRelationToNewManagedElement(sessionPool,
                                                 relInfo2,
                                                elemInfo).getDestination();

	
	// Web module in service
	// 
	elemInfo.setType(MfManagedElementType.CMM_J2EE_WEB_MODULE);
	// The web module is a service component of ws_svc_web1. It must be created before webmod_stats
	// and servlet1, which both use it as their source.
	elemInfo.setName("WebModule1");
	    relInfo2.setType(MfRelationType.CMM_SERVICE_COMPONENT);
	    webmod = 
		(CMM_J2eeWebModuleInstrum)
		  server.createRelationToNewManagedElement(ws_svc_web1,
                                                 relInfo2,
                                                elemInfo).getDestination();
	    
	    
	// webmod_stats
	// 
	elemInfo.setType(MfManagedElementType.CMM_VIRTUAL_SERVER_WEB_MODULE_STATS);
	// The web module's statistics use the virtual server web module statistics type. setAttributes
	// updates its JSP and session counters.
	elemInfo.setName("WebModule1_stats");
	    relInfo2.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
	    webmod_stats = 
		(CMM_VirtualServerWebModuleStatsInstrum)
		  server.createRelationToNewManagedElement(webmod,
                                                 relInfo2,
                                                elemInfo).getDestination();
	    
	    
	// ejbmod in service
	// 
	elemInfo.setType(MfManagedElementType.CMM_J2EE_EJB_MODULE);
	// The EJB module is a second service component of the same web application service.
	// initAttributes sets its deployment descriptor string.
	elemInfo.setName("EjbModule1");
	    relInfo2.setType(MfRelationType.CMM_SERVICE_COMPONENT);
	    ejbmod = 
		(CMM_J2eeEJBModuleInstrum)
		  server.createRelationToNewManagedElement(ws_svc_web1,
                                                 relInfo2,
                                                elemInfo).getDestination();
	    
	    
    // servlet1 in module
	// 
	elemInfo.setType(MfManagedElementType.CMM_J2EE_SERVLET);
	elemInfo.setName("Servlet1");
	    // The servlet is attached to the web module, not the service, with the servlet in module
	    // relation, which makes it three levels below the root.
	    relInfo2.setType(MfRelationType.CMM_J2EE_SERVLET_IN_MODULE);
	    servlet1 = 
		(CMM_J2eeServletInstrum)
		  server.createRelationToNewManagedElement(webmod,
                                                 relInfo2,
                                                elemInfo).getDestination();


	// servlet1_stats
	// 
	elemInfo.setType(MfManagedElementType.CMM_SERVICE_STATS);
	// Servlet statistics reuse the generic service statistics type.
	elemInfo.setName("Servlet1_stats");
	    relInfo2.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
	    servlet1_stats = 
		(CMM_ServiceStatsInstrum)
		  server.createRelationToNewManagedElement(servlet1,
                                                 relInfo2,
                                                elemInfo).getDestination();
	    
	    
	// queue
	// 
	elemInfo.setType(MfManagedElementType.CMM_SWR_QUEUE);
	// The native thread pool queue resource. Besides its own stats, it gets both a buffer setting
	// and, later, a queue setting.
	elemInfo.setName("NativeThreadPoolQueue");
	    relInfo2.setType(MfRelationType.CMM_RESOURCE_OF_SYSTEM);
	    queue = 
		(CMM_SWRQueueInstrum)
		  server.createRelationToNewManagedElement(ws_appli,
                                                 relInfo2,
                                                elemInfo).getDestination();
	    
	    
	// queue_stats
	// 
	elemInfo.setType(MfManagedElementType.CMM_SWR_QUEUE_STATS);
	elemInfo.setName("NativeThreadPoolQueue_stats");
	    relInfo2.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
	    queue_stats = 
		(CMM_SWRQueueStatsInstrum)
		  server.createRelationToNewManagedElement(queue,
                                                 relInfo2,
                                                elemInfo).getDestination();
	    
	    
	// queue_setting
	// 
	elemInfo.setType(MfManagedElementType.CMM_SWR_BUFFER_SETTING);
	elemInfo.setName("NativeThreadPoolQueue_setting");
	    relInfo2.setType(MfRelationType.CMM_SCOPED_SETTING);
	    queue_setting = 
		(CMM_SWRBufferSettingInstrum)
		  server.createRelationToNewManagedElement(queue,
                                                 relInfo2,
                                                elemInfo).getDestination();
	    
	    
	// queueTimeout
	// 
	elemInfo.setType(MfManagedElementType.CMM_QUEUE_TIMEOUT);
	// The queue timeout resource. Later blocks attach a keep alive setting, a queue timeout
	// setting and keep alive statistics to it.
	elemInfo.setName("KeepAliveConnQueue");
	    relInfo2.setType(MfRelationType.CMM_RESOURCE_OF_SYSTEM);
	    queueTimeout = 
		(CMM_QueueTimeoutInstrum)
		  server.createRelationToNewManagedElement(ws_appli,
                                                 relInfo2,
                                                elemInfo).getDestination();
    
    
	// queueTimeout_stats
	// 
	elemInfo.setType(MfManagedElementType.CMM_QUEUE_TIMEOUT_STATS);
	elemInfo.setName("KeepAliveConnQueue_stats");
	    relInfo2.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
	    queueTimeout_stats = 
		(CMM_QueueTimeoutStatsInstrum)
		  server.createRelationToNewManagedElement(queueTimeout,
                                                 relInfo2,
                                                elemInfo).getDestination();
	    
	    
	// CMM_REMOTE_SERVICE_ACCESS_POINT instance creation
	//
	elemInfo.setType(MfManagedElementType.CMM_REMOTE_SERVICE_ACCESS_POINT);
	// The remote LDAP server entry is hosted on the application system as an access point, the
	// same relation type used for the access URI.
	elemInfo.setName("LdapServer");
	    relInfo2.setType(MfRelationType.CMM_HOSTED_ACCESS_POINT);
            ws_svc_rsap =
		(CMM_RemoteServiceAccessPointInstrum)
		  server.createRelationToNewManagedElement(ws_appli,
                                                 relInfo2,
                                                 elemInfo).getDestination();


 	// ws_svc_rsap stats
	//
	elemInfo.setType(MfManagedElementType.CMM_REMOTE_SERVICE_ACCESS_POINT_STATS);
	// Statistics for the remote access point. initAttributes sets its in and out byte counts.
	elemInfo.setName("LdapServer_stats");
	    relInfo2.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
	    ws_svc_rsap_stats =
		(CMM_RemoteServiceAccessPointStatsInstrum)
	    server.createRelationToNewManagedElement(ws_svc_rsap,
                            relInfo2,
                            elemInfo).getDestination();
        
	    
	// dnsCache
	// 
	elemInfo.setType(MfManagedElementType.CMM_DNS_CACHE);
	// DNS cache resource and, below, its statistics. initAttributes and setAttributes both adjust
	// these counters.
	elemInfo.setName("WS_DNSCache1");
	    relInfo2.setType(MfRelationType.CMM_RESOURCE_OF_SYSTEM);
	    dnsCache = 
		(CMM_DnsCacheInstrum)
		  server.createRelationToNewManagedElement(ws_appli,
                                                 relInfo2,
                                                elemInfo).getDestination();
	    
	    
	// dnsCache_stats
	// 
	elemInfo.setType(MfManagedElementType.CMM_DNS_CACHE_STATS);
	elemInfo.setName("WS_DNSCache1_stats");
	    relInfo2.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
	    dnsCache_stats = 
		(CMM_DnsCacheStatsInstrum)
		  server.createRelationToNewManagedElement(dnsCache,
                                                 relInfo2,
                                                elemInfo).getDestination();
	    
	    
	// fileCache
	// 
	elemInfo.setType(MfManagedElementType.CMM_FILE_CACHE);
	// File cache resource with its statistics child.
	elemInfo.setName("WSCache1");
	    relInfo2.setType(MfRelationType.CMM_RESOURCE_OF_SYSTEM);
	    fileCache = 
		(CMM_FileCacheInstrum)
		  server.createRelationToNewManagedElement(ws_appli,
                                                 relInfo2,
                                                elemInfo).getDestination();
	    
	    
	// fileCache_stats
	// 
	elemInfo.setType(MfManagedElementType.CMM_FILE_CACHE_STATS);
	elemInfo.setName("WSCache1_stats");
	    relInfo2.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
	    fileCache_stats = 
		(CMM_FileCacheStatsInstrum)
		  server.createRelationToNewManagedElement(fileCache,
                                                 relInfo2,
                                                elemInfo).getDestination();
	    
	    
	// swrCache
	// 
	elemInfo.setType(MfManagedElementType.CMM_SWR_CACHE);
	// Servlet cache manager resource. Its stats and setting use the web server specific servlet
	// cache types.
	elemInfo.setName("ServletCacheManager1");
	    relInfo2.setType(MfRelationType.CMM_RESOURCE_OF_SYSTEM);
	    swrCache = 
		(CMM_SWRCacheInstrum)
		  server.createRelationToNewManagedElement(ws_appli,
                                                 relInfo2,
                                                elemInfo).getDestination();
	    
	    
	// servletCache_stats
	// 
	elemInfo.setType(MfManagedElementType.CMM_WS_SERVLET_CACHE_STATS);
	elemInfo.setName("ServletCacheManager1_stats");
	    relInfo2.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
	    servletCache_stats = 
		(CMM_WSServletCacheStatsInstrum)
		  server.createRelationToNewManagedElement(swrCache,
                                                 relInfo2,
                                                elemInfo).getDestination();
	    
	// servletCache_setting
	// 
	elemInfo.setType(MfManagedElementType.CMM_WS_SERVLET_CACHE_SETTING);
	elemInfo.setName("ServletCacheManager1_setting");
	    relInfo2.setType(MfRelationType.CMM_SCOPED_SETTING);
	    servletCache_setting = 
		(CMM_WSServletCacheSettingInstrum)
		  server.createRelationToNewManagedElement(swrCache,
                                                 relInfo2,
                                                elemInfo).getDestination();
	    
	// connectionPool
	// 
	elemInfo.setType(MfManagedElementType.CMM_CONNECTION_POOL);
	// The JDBC connection pool resource. Later blocks attach three settings and two statistics
	// elements to it.
	elemInfo.setName("JDBCConnPool1");
	    relInfo2.setType(MfRelationType.CMM_RESOURCE_OF_SYSTEM);
	    connectionPool = 
		(CMM_ConnectionPoolInstrum)
		  server.createRelationToNewManagedElement(ws_appli,
                                                 relInfo2,
                                                elemInfo).getDestination();
	    
	
	// swrPool_setting
	// 
	elemInfo.setType(MfManagedElementType.CMM_SWR_POOL_SETTING);
	// The first setting element on the connection pool. The connection pool setting and thread
	// pool setting are added further down.
	elemInfo.setName("JDBCConnPool1_setting");
	    relInfo2.setType(MfRelationType.CMM_SCOPED_SETTING);
	    swrPool_setting = 
		(CMM_SWRPoolSettingInstrum)
		  server.createRelationToNewManagedElement(connectionPool,
                                                 relInfo2,
                                                elemInfo).getDestination();
	    
	
	// connectionPoolJDBC_stats
	// 
	elemInfo.setType(MfManagedElementType.CMM_WS_CONNECTION_POOL_JDBC_STATS);
	// JDBC pool statistics, used in setAttributes both as a transaction source and for entry count
	// updates.
	elemInfo.setName("JDBCConnPool1_stats");
	    relInfo2.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
	    connectionPoolJDBC_stats = 
		(CMM_WSConnectionPoolJDBCStatsInstrum)
		  server.createRelationToNewManagedElement(connectionPool,
                                                 relInfo2,
                                                elemInfo).getDestination();
	    
	
	// unixProcess
	//
	elemInfo.setType(MfManagedElementType.CMM_UNIX_PROCESS);
	// Process elements are created with createManagedElement, so they have no parent relation
	// until createRelation links them.
	elemInfo.setName("UNIX_PROCESS_NAME");
	    unixProcess = 
		(CMM_UnixProcessInstrum) 
		server.createManagedElement(elemInfo);
	    
	    
	// process association
	//
	    relInfo2.setType(MfRelationType.CMM_SERVICE_PROCESS);
	    // Links the HTTP service to the Unix process. This must follow the process creation and
	    // precede nothing else in particular, since the process stats below only need the process
	    // itself.
	    server.createRelation(ws_svc_iws,
 			       relInfo2,
 			       unixProcess);
	
	
	// unixProcessStats
	// 
	elemInfo.setType(MfManagedElementType.CMM_UNIX_PROCESS_STATS);
	// The Unix process receives two statistics children, one Unix specific and one generic process
	// statistics element.
	elemInfo.setName("UNIX_PROCESS_STATS_NAME");
	    relInfo2.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
	    unixProcessStats = 
		(CMM_UnixProcessStatsInstrum)
		  server.createRelationToNewManagedElement(unixProcess,
                                                 relInfo2,
                                                elemInfo).getDestination();
	    
	    
	// processStats
	// 
	elemInfo.setType(MfManagedElementType.CMM_PROCESS_STATS);
	elemInfo.setName("PROCESS_STATS_NAME");
	    relInfo2.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
	    processStats = 
		(CMM_ProcessStatsInstrum)
		  server.createRelationToNewManagedElement(unixProcess,
                                                 relInfo2,
                                                elemInfo).getDestination();


	// solarisProcess
	//
	elemInfo.setType(MfManagedElementType.CMM_SOLARIS_PROCESS);
	// The Solaris process is linked to the first virtual server service rather than to the HTTP
	// service.
	elemInfo.setName("SOLARIS_PROCESS_NAME");
	    solarisProcess = 
		(CMM_SolarisProcessInstrum) 
		server.createManagedElement(elemInfo);
	    
	    
	// process association
	//
	    relInfo2.setType(MfRelationType.CMM_SERVICE_PROCESS);
	    // Links the first virtual server service to the Solaris process element.
	    server.createRelation(ws_svc_vs1,
 			       relInfo2,
 			       solarisProcess);
    
	// solarisProcessStats
	// 
	elemInfo.setType(MfManagedElementType.CMM_SOLARIS_PROCESS_STATS);
	elemInfo.setName("SOLARIS_PROCESS_STATS_NAME");
	    relInfo2.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
	    solarisProcessStats = 
		(CMM_SolarisProcessStatsInstrum)
		  server.createRelationToNewManagedElement(solarisProcess,
                                                 relInfo2,
                                                elemInfo).getDestination();
	    
	    
	// winProcess
	//
	elemInfo.setType(MfManagedElementType.CMM_WINDOWS_PROCESS);
	elemInfo.setName("WINOWS_PROCESS_NAME");
	    // The Windows process is created as a root and then tied to the second virtual server
	    // service.
	    winProcess = 
		(CMM_WindowsProcessInstrum) 
		server.createManagedElement(elemInfo);
    
    
	// process association
	//
	    relInfo2.setType(MfRelationType.CMM_SERVICE_PROCESS);
	    server.createRelation(ws_svc_vs2,
 			       relInfo2,
 			       winProcess);

    
	// winProcessStats
	// 
	elemInfo.setType(MfManagedElementType.CMM_WINDOWS_PROCESS_STATS);
	elemInfo.setName("WINDOWS_PROCESS_STATS_NAME");
	    relInfo2.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
	    winProcessStats = 
		(CMM_WindowsProcessStatsInstrum)
		  server.createRelationToNewManagedElement(winProcess,
                                                 relInfo2,
                                                elemInfo).getDestination();
	    
	    
	// linuxProcess
	//
	elemInfo.setType(MfManagedElementType.CMM_LINUX_PROCESS);
	// Both the Linux and HP-UX processes are linked to ws_svc_web1, so that one service ends up
	// with two process relations.
	elemInfo.setName("LINUX_PROCESS_NAME");
	    linuxProcess = 
		(CMM_LinuxProcessInstrum) 
		server.createManagedElement(elemInfo);
    
    
	// process association
	//
	    relInfo2.setType(MfRelationType.CMM_SERVICE_PROCESS);
	    server.createRelation(ws_svc_web1,
 			       relInfo2,
 			       linuxProcess);

    
	// linuxProcessStats
	// 
	elemInfo.setType(MfManagedElementType.CMM_LINUX_PROCESS_STATS);
	elemInfo.setName("LINUX_PROCESS_STATS_NAME");
	    relInfo2.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
	    linuxProcessStats = 
		(CMM_LinuxProcessStatsInstrum)
		  server.createRelationToNewManagedElement(linuxProcess,
                                                 relInfo2,
                                                elemInfo).getDestination();
	    
	    
	// hpuxProcess
	//
	elemInfo.setType(MfManagedElementType.CMM_HPUX_PROCESS);
	elemInfo.setName("HPUX_PROCESS_NAME");
	    hpuxProcess = 
		(CMM_HPUXProcessInstrum) 
		server.createManagedElement(elemInfo);
    
    
	// process association
	//
	    relInfo2.setType(MfRelationType.CMM_SERVICE_PROCESS);
	    server.createRelation(ws_svc_web1,
 			       relInfo2,
 			       hpuxProcess);

    
	// hpuxProcessStats
	// 
	elemInfo.setType(MfManagedElementType.CMM_HPUX_PROCESS_STATS);
	elemInfo.setName("HPUX_PROCESS_STATS_NAME");
	    relInfo2.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
	    hpuxProcessStats = 
		(CMM_HPUXProcessStatsInstrum)
		  server.createRelationToNewManagedElement(hpuxProcess,
                                                 relInfo2,
                                                elemInfo).getDestination();
	    
	    
	    // cluster_sap
	    // 
		elemInfo.setType(MfManagedElementType.CMM_CLUSTERING_SAP);
		// The clustering access point and clustering service are both attached to the application
		// system. The shown code adds no relation between the two.
		elemInfo.setName("ClusterSAP");
		    relInfo2.setType(MfRelationType.CMM_HOSTED_ACCESS_POINT);
		    cluster_sap = 
			(CMM_ClusteringSAPInstrum)
			  server.createRelationToNewManagedElement(ws_appli,
                                                 relInfo2,
                                                elemInfo).getDestination();
		    
	
	    // cluster_svc
	    // 
		elemInfo.setType(MfManagedElementType.CMM_CLUSTERING_SERVICE);
		elemInfo.setName("clusteringService");
		    relInfo2.setType(MfRelationType.CMM_HOSTED_SERVICE);
		    cluster_svc = 
			(CMM_ClusteringServiceInstrum)
			  server.createRelationToNewManagedElement(ws_appli,
                                                 relInfo2,
                                                elemInfo).getDestination();
		
		    
	// db_system
	// 
	elemInfo.setType(MfManagedElementType.CMM_DATABASE_SYSTEM);
	// The database system is a separate root. It is tied under the application system only through
	// the hierarchy relation that follows.
	elemInfo.setName("databaseSystem");
	    db_system = 
		(CMM_DatabaseSystemInstrum) 
		server.createManagedElement(elemInfo);
    
	    
	// db_system <--> ws_appli association
	// 
	    relInfo2.setType(MfRelationType.CMM_APPLICATION_SYSTEM_HIERARCHY);
	    // The application system hierarchy relation runs from ws_appli to db_system. Both already
	    // exist, so no element is created here.
	    server.createRelation(ws_appli,
 			       relInfo2,
 			       db_system);
    
	    
	// common_db in db_system
	// 
	elemInfo.setType(MfManagedElementType.CMM_COMMON_DATABASE);
	elemInfo.setName("commonDatabase");
	    relInfo2.setType(MfRelationType.CMM_ASSOCIATED_DATABASE_SYSTEM);
		// The common database is created as the destination of a relation from db_system, so
		// db_system has to exist before this call.
		common_db = 
		(CMM_CommonDatabaseInstrum) 
		  server.createRelationToNewManagedElement(db_system,
                                                 relInfo2,
                                                elemInfo).getDestination();
	    
	    
	// swr_db
	// 
	elemInfo.setType(MfManagedElementType.CMM_SWR_DATABASE);
	elemInfo.setName("SWRDatabase");
	    relInfo2.setType(MfRelationType.CMM_RESOURCE_OF_SYSTEM);
		// The four resource blocks that follow all attach to the application system with the
		// resource of system relation type and set no attributes.
		swr_db = 
			(CMM_SWRDatabaseInstrum) 
		  server.createRelationToNewManagedElement(ws_appli,
                                                 relInfo2,
                                                elemInfo).getDestination();
		
		
	// swr_file
	// 
	elemInfo.setType(MfManagedElementType.CMM_SWR_FILE);
	elemInfo.setName("SWRFile");
	    relInfo2.setType(MfRelationType.CMM_RESOURCE_OF_SYSTEM);
		swr_file = 
			(CMM_SWRFileInstrum)
		  server.createRelationToNewManagedElement(ws_appli,
                                                 relInfo2,
                                                elemInfo).getDestination();
		
		
	// swr_proto
	// 
	elemInfo.setType(MfManagedElementType.CMM_SWR_PROTOCOL_END_POINT);
	elemInfo.setName("SWRProtocolEndPoint");
	    relInfo2.setType(MfRelationType.CMM_RESOURCE_OF_SYSTEM);
		swr_proto = 
			(CMM_SWRProtocolEndPointInstrum)
		  server.createRelationToNewManagedElement(ws_appli,
                                                 relInfo2,
                                                elemInfo).getDestination();
		
	    
	// swr_rint
	// 
	elemInfo.setType(MfManagedElementType.CMM_SWR_REMOTE_INTERFACE);
	elemInfo.setName("SWRRemoteInterface");
	    relInfo2.setType(MfRelationType.CMM_RESOURCE_OF_SYSTEM);
		swr_rint = 
			(CMM_SWRRemoteInterfaceInstrum)
		  server.createRelationToNewManagedElement(ws_appli,
                                                 relInfo2,
                                                elemInfo).getDestination();
		
		
	// cnxPool_setting
	// 
	elemInfo.setType(MfManagedElementType.CMM_CONNECTION_POOL_SETTING);
	elemInfo.setName("connectionPool_setting");
	    relInfo2.setType(MfRelationType.CMM_SCOPED_SETTING);
		// Second setting on the connection pool, after swrPool_setting. A parent may own several
		// settings of different types.
		cnxPool_setting = 
			(CMM_ConnectionPoolSettingInstrum)
		  server.createRelationToNewManagedElement(connectionPool,
                                                 relInfo2,
                                                elemInfo).getDestination();
			
		
	// keepAlive_setting
	// 
	elemInfo.setType(MfManagedElementType.CMM_KEEP_ALIVE_SETTING);
	elemInfo.setName("keepAlive_setting");
	    relInfo2.setType(MfRelationType.CMM_SCOPED_SETTING);
		// The keep alive setting is scoped to the queue timeout element, which was created
		// earlier.
		keepAlive_setting = 
			(CMM_KeepAliveSettingInstrum)
		  server.createRelationToNewManagedElement(queueTimeout,
                                                 relInfo2,
                                                elemInfo).getDestination();
			
		
	// logComponent_setting
	// 
	elemInfo.setType(MfManagedElementType.CMM_LOGICAL_COMPONENT_SETTING);
	elemInfo.setName("logicalComponent_setting");
	    relInfo2.setType(MfRelationType.CMM_SCOPED_SETTING);
		// The logical component setting is attached to vs1, which then holds two settings.
		logComponent_setting = 
			(CMM_LogicalComponentSettingInstrum)
		  server.createRelationToNewManagedElement(vs1,
                                                 relInfo2,
                                                elemInfo).getDestination();
			
		
	// queueTimeout_setting
	// 
	elemInfo.setType(MfManagedElementType.CMM_QUEUE_TIMEOUT_SETTING);
	elemInfo.setName("queueTimeout_setting");
	    relInfo2.setType(MfRelationType.CMM_SCOPED_SETTING);
		queueTimeout_setting = 
			(CMM_QueueTimeoutSettingInstrum)
		  server.createRelationToNewManagedElement(queueTimeout,
                                                 relInfo2,
                                                elemInfo).getDestination();
		
	    
	// SWRqueue_setting
	// 
	elemInfo.setType(MfManagedElementType.CMM_SWR_QUEUE_SETTING);
	elemInfo.setName("SWRqueue_setting");
	    relInfo2.setType(MfRelationType.CMM_SCOPED_SETTING);
		// A second setting on the native thread pool queue, this time of the queue setting type.
		SWRqueue_setting = 
			(CMM_SWRQueueSettingInstrum)
		  server.createRelationToNewManagedElement(queue,
                                                 relInfo2,
                                                elemInfo).getDestination();
		
	    
	// svcAccessURI_setting
	// 
	elemInfo.setType(MfManagedElementType.CMM_SERVICE_ACCESS_URI_SETTING);
	elemInfo.setName("serviceAccessURI_setting");
	    relInfo2.setType(MfRelationType.CMM_SCOPED_SETTING);
		// The access URI setting is scoped to the access URI created near the top of the method.
		svcAccessURI_setting = 
			(CMM_ServiceAccessURISettingInstrum)
		  server.createRelationToNewManagedElement(ws_svc_acc_uri,
                                                 relInfo2,
                                                elemInfo).getDestination();
		
	
	// threadPool_setting
	// 
	elemInfo.setType(MfManagedElementType.CMM_THREAD_POOL_SETTING);
	elemInfo.setName("threadPool_setting");
	    relInfo2.setType(MfRelationType.CMM_SCOPED_SETTING);
		// Third setting on the connection pool.
		threadPool_setting = 
			(CMM_ThreadPoolSettingInstrum)
		  server.createRelationToNewManagedElement(connectionPool,
                                                 relInfo2,
                                                elemInfo).getDestination();
		    
	    
	// commonDB_stats
	// 
	elemInfo.setType(MfManagedElementType.CMM_COMMON_DATABASE_STATS);
	elemInfo.setName("commonDB_stats");
	    relInfo2.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
		// This statistics element is attached to the application system, not to common_db, and the
		// database statistics blocks below follow the same pattern.
		commonDB_stats = 
			(CMM_CommonDatabaseStatsInstrum)
		  server.createRelationToNewManagedElement(ws_appli,
                                                 relInfo2,
                                                elemInfo).getDestination();
		
	
	// DBCache_stats
	// 
	elemInfo.setType(MfManagedElementType.CMM_DB_CACHE_STATS);
	elemInfo.setName("DBCache_stats");
	    relInfo2.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
		DBCache_stats = 
			(CMM_DBCacheStatsInstrum)
		  server.createRelationToNewManagedElement(ws_appli,
                                                 relInfo2,
                                                elemInfo).getDestination();
		
	    
	// DBResource_stats
	// 
	elemInfo.setType(MfManagedElementType.CMM_DATABASE_RESOURCE_STATS);
	elemInfo.setName("DBResource_stats");
	    relInfo2.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
		DBResource_stats = 
			(CMM_DatabaseResourceStatsInstrum)
		  server.createRelationToNewManagedElement(ws_appli,
                                                 relInfo2,
                                                elemInfo).getDestination();
		
		
	// dbService_stats
	// 
	elemInfo.setType(MfManagedElementType.CMM_DATABASE_SERVICE_STATS);
	elemInfo.setName("databaseService_stats");
	    relInfo2.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
		dbService_stats = 
			(CMM_DatabaseServiceStatsInstrum)
		  server.createRelationToNewManagedElement(ws_appli,
                                                 relInfo2,
                                                elemInfo).getDestination();
		   
		
	// HTTPListener_stats
	// 
	elemInfo.setType(MfManagedElementType.CMM_HTTP_LISTENER_STATS);
	elemInfo.setName("HTTPListener_stats");
	    relInfo2.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
		// HTTP listener statistics hang off the second virtual server service. That service ends
		// up parenting most of the later statistics and settings.
		HTTPListener_stats = 
			(CMM_HTTPListenerStatsInstrum)
		  server.createRelationToNewManagedElement(ws_svc_vs2,
                                                 relInfo2,
                                                elemInfo).getDestination();
		
	
	// keepAlive_stats
	// 
	elemInfo.setType(MfManagedElementType.CMM_KEEP_ALIVE_STATS);
	elemInfo.setName("keepAlive_stats");
	    relInfo2.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
		// Keep alive statistics attach to the queue timeout element, next to its keep alive
		// setting.
		keepAlive_stats = 
			(CMM_KeepAliveStatsInstrum)
		  server.createRelationToNewManagedElement(queueTimeout,
                                                 relInfo2,
                                                elemInfo).getDestination();
		
	
	// logComponent_stats
	// 
	elemInfo.setType(MfManagedElementType.CMM_LOGICAL_COMPONENT_STATS);
	elemInfo.setName("logicalComponent_stats");
	    relInfo2.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
		// Logical component statistics on vs1, matching its logical component setting.
		logComponent_stats = 
			(CMM_LogicalComponentStatsInstrum)
		  server.createRelationToNewManagedElement(vs1,
                                                 relInfo2,
                                                elemInfo).getDestination();
		
		
	// SWRAllocation_stats
	// 
	elemInfo.setType(MfManagedElementType.CMM_SWR_ALLOCATION_STATS);
	elemInfo.setName("SWRAllocation_stats");
	    relInfo2.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
		SWRAllocation_stats = 
			(CMM_SWRAllocationStatsInstrum)
		  server.createRelationToNewManagedElement(ws_appli,
                                                 relInfo2,
                                                elemInfo).getDestination();
		
		
	// SWRIO_stats
	// 
	elemInfo.setType(MfManagedElementType.CMM_SWR_IO_STATS);
	elemInfo.setName("SWRIO_stats");
	    relInfo2.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
		SWRIO_stats = 
			(CMM_SWRIOStatsInstrum)
		  server.createRelationToNewManagedElement(ws_appli,
                                                 relInfo2,
                                                elemInfo).getDestination();
		
		
	// SWRUsage_stats
	// 
	elemInfo.setType(MfManagedElementType.CMM_SWR_USAGE_STATS);
	elemInfo.setName("SWRUsage_stats");
	    relInfo2.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
		SWRUsage_stats = 
			(CMM_SWRUsageStatsInstrum)
		  server.createRelationToNewManagedElement(ws_appli,
                                                 relInfo2,
                                                elemInfo).getDestination();
		
	    
	// statRtOverview_stats
	// 
	elemInfo.setType(MfManagedElementType.CMM_STATISTICAL_RUNTIME_OVERVIEW);
	elemInfo.setName("statisticalRuntimeOverview_stats");
	    relInfo2.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
		// The runtime overview is typed as statistical data on the application system.
		// initAttributes sets its average response time.
		statRtOverview_stats = 
			(CMM_StatisticalRuntimeOverviewInstrum)
		  server.createRelationToNewManagedElement(ws_appli,
                                                 relInfo2,
                                                elemInfo).getDestination();
		
		
	// threadPool_stats
	// 
	elemInfo.setType(MfManagedElementType.CMM_THREAD_POOL_STATS);
	elemInfo.setName("threadPool_stats");
	    relInfo2.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
		// Thread pool statistics are placed under the connection pool, alongside the thread pool
		// setting.
		threadPool_stats = 
			(CMM_ThreadPoolStatsInstrum)
		  server.createRelationToNewManagedElement(connectionPool,
                                                 relInfo2,
                                                elemInfo).getDestination();
		
		
	// swrCache_setting
	// 
	elemInfo.setType(MfManagedElementType.CMM_SWR_CACHE_SETTING);
	elemInfo.setName("swrCache_setting");
	    relInfo2.setType(MfRelationType.CMM_SCOPED_SETTING);
		// The cache setting is scoped to ws_svc_vs2 rather than to swrCache.
		swrCache_setting = 
			(CMM_SWRCacheSettingInstrum)
		  server.createRelationToNewManagedElement(ws_svc_vs2,
                                                 relInfo2,
                                                elemInfo).getDestination();

        // The two message queue destinations are logical components of the application system,
        // like the virtual servers.
        elemInfo.setType(MfManagedElementType.CMM_MQ_DESTINATION_TOPIC);
        elemInfo.setName("mqDestinationTopic");
        relInfo2.setType(MfRelationType.CMM_APPLICATION_SYSTEM_LOGICAL_COMPONENT);
        mqDestinationTopic =
            (CMM_MQDestinationTopicInstrum)
            server.createRelationToNewManagedElement(ws_appli,
                                                 relInfo2,
                                                 elemInfo).getDestination();



        elemInfo.setType(MfManagedElementType.CMM_MQ_DESTINATION_QUEUE);
        elemInfo.setName("mqDestinationQueue");
        relInfo2.setType(MfRelationType.CMM_APPLICATION_SYSTEM_LOGICAL_COMPONENT);
        mqDestinationQueue =
            (CMM_MQDestinationQueueInstrum)
            server.createRelationToNewManagedElement(ws_appli,
                                                 relInfo2,
                                                 elemInfo).getDestination();

        elemInfo.setType(MfManagedElementType.CMM_MQ_DESTINATION_TOPIC_SETTING);
        elemInfo.setName("mqDestinationTopic_setting");
        relInfo2.setType(MfRelationType.CMM_SCOPED_SETTING);
        // The message queue settings and statistics below all use ws_svc_vs2 as their source, not
        // the destinations just created.
        mqDestinationTopic_setting =
            (CMM_MQDestinationTopicSettingInstrum)
            server.createRelationToNewManagedElement(ws_svc_vs2,
                                                 relInfo2,
                                                 elemInfo).getDestination();
        // Unlike most elements, which are filled in initAttributes, these values are set
        // immediately after creation, but still before publish.
        mqDestinationTopic_setting.setMaxNumMsgs(10);
        mqDestinationTopic_setting.setMaxBytesPerMsg(200);
        // Producer and active consumer limits are both passed as -1, for the topic here and for
        // the queue setting further down.
        mqDestinationTopic_setting.setMaxNumProducers(-1);
        mqDestinationTopic_setting.setMaxNumActiveConsumers(-1);

        elemInfo.setType(MfManagedElementType.CMM_MQ_DESTINATION_TOPIC_STATS);
        elemInfo.setName("mqDestinationTopic_stats");
        relInfo2.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
        mqDestinationTopic_stats =
            (CMM_MQDestinationTopicStatsInstrum)
            server.createRelationToNewManagedElement(ws_svc_vs2,
                                                 relInfo2,
                                                 elemInfo).getDestination();
        // Statistics can be added to before publish. These three add calls run once, not inside
        // the setAttributes loop.
        mqDestinationTopic_stats.addDiskReserved(10);
        mqDestinationTopic_stats.addMsgBytesIn(100);
        mqDestinationTopic_stats.addTotalMsgBytesHeldInTransaction(1000);

        elemInfo.setType(MfManagedElementType.CMM_MQ_DESTINATION_QUEUE_SETTING);
        elemInfo.setName("mqDestinationQueue_setting");
        relInfo2.setType(MfRelationType.CMM_SCOPED_SETTING);
        mqDestinationQueue_setting =
            (CMM_MQDestinationQueueSettingInstrum)
            server.createRelationToNewManagedElement(ws_svc_vs2,
                                                 relInfo2,
                                                 elemInfo).getDestination();
        mqDestinationQueue_setting.setMaxNumMsgs(10);
        // The queue setting uses the same message count as the topic, but its per message byte
        // limit is 100 instead of 200.
        mqDestinationQueue_setting.setMaxBytesPerMsg(100);
        mqDestinationQueue_setting.setMaxNumProducers(-1);
        mqDestinationQueue_setting.setMaxNumActiveConsumers(-1);

        elemInfo.setType(MfManagedElementType.CMM_MQ_DESTINATION_QUEUE_STATS);
        elemInfo.setName("mqDestinationQueue_stats");
        relInfo2.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
        // The queue destination statistics are created but receive no values in the shown code.
        mqDestinationQueue_stats =
            (CMM_MQDestinationQueueStatsInstrum)
            server.createRelationToNewManagedElement(ws_svc_vs2,
                                                 relInfo2,
                                                 elemInfo).getDestination();

        // CMM_MQ_SERVICE_ACCESS_URI_STATS
        elemInfo.setType(MfManagedElementType.CMM_MQ_SERVICE_ACCESS_URI_STATS);
        // The element name is the same text as the type constant's name.
        elemInfo.setName("CMM_MQ_SERVICE_ACCESS_URI_STATS");
        relInfo2.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
        mqServiceAccessUri_stats =
            (CMM_MQServiceAccessURIStatsInstrum)
            server.createRelationToNewManagedElement(ws_svc_vs2,
                                                 relInfo2,
                                                 elemInfo).getDestination();

        elemInfo.setType(MfManagedElementType.CMM_JDBC_REMOTE_SERVICE_ACCESS_POINT);
        elemInfo.setName("mqJDBCRemoteServiceAccessPoint");
        // The JDBC and LDAP remote access points are hosted on the application system, like the
        // earlier LDAP server entry.
        relInfo2.setType(MfRelationType.CMM_HOSTED_ACCESS_POINT);
        mqJDBCRemoteServiceAccessPoint =
            (CMM_JDBCRemoteServiceAccessPointInstrum)
            server.createRelationToNewManagedElement(ws_appli,
                                                 relInfo2,
                                                 elemInfo).getDestination();
        // The user name and driver are stored as plain strings. Nothing here loads the driver
        // class.
        mqJDBCRemoteServiceAccessPoint.setUserName("Joe");
        mqJDBCRemoteServiceAccessPoint.setJDBCDriver
            ("com.pointbase.jdbc.jdbcUniversalDriver");
        
        elemInfo.setType(MfManagedElementType.CMM_LDAP_REMOTE_SERVICE_ACCESS_POINT);
        elemInfo.setName("mqLDAPRemoteServiceAccessPoint");
        relInfo2.setType(MfRelationType.CMM_HOSTED_ACCESS_POINT);
        mqLDAPRemoteServiceAccessPoint =
            (CMM_LDAPRemoteServiceAccessPointInstrum)
            server.createRelationToNewManagedElement(ws_appli,
                                                 relInfo2,
                                                 elemInfo).getDestination();
        // The LDAP access point gets a user name and two directory style base strings.
        mqLDAPRemoteServiceAccessPoint.setUserName("John");
        mqLDAPRemoteServiceAccessPoint.setBase("/opt/SUNWmfwk/");
        mqLDAPRemoteServiceAccessPoint.setGroupBase("/opt/SUNWmfwk/examples");

	//
	// managed element attributes values Initialization
	//
	initAttributes();

	    //
	    // Publish managed elements
	    // 
	    server.publish();
	    //
	    // Dynamically set some managed element attributes values
	    //
	    setAttributes();

	}
	catch (Exception e) {
	    // The prefix and stack trace are the only reporting. After this the method returns, and
	    // since example1 and main do nothing more, the program ends.
	    echo("example1_proc1 error: ");
	    e.printStackTrace();
	}
    }


    /**
     * Set created managed resource attributes settings
     */
    public static void initAttributes() {

	// A single try covers every assignment, so the first exception skips all the remaining
	// settings in this method. That includes a NullPointerException from a handle that was never
	// created.
	try {


	    //////////////////////////////////////////////////////////////////
	    /// set general CMM_ApplicationSystem attributes
	    /// 
	    //
            // set application system type
            ws_appli.setDistribution(Distribution.LOCAL);
	    // set contact
    	    ws_appli.setPrimaryOwnerName("John Smith");
	    // The owner name and contact are free text strings stored on the application system.
	    ws_appli.setPrimaryOwnerContact("Room 1234");
	    // set description
	    ws_appli.setDescription(new String("Web Server Instance Description"));
            // set role
            String[] l = new String[1];
            // Roles are passed as an array, here with a single entry.
            l[0] = "Employees WS";
	    ws_appli.setRoles(l);




            // system operational state
            HashSet stats = new HashSet();
            // The operational status is a set, so adding the same status twice would keep only one
            // entry, and there is no ordering between the two statuses.
            stats.add(OperationalStatus.STRESSED);
            stats.add(OperationalStatus.PREDICTIVE_FAILURE);
            ws_appli.setOperationalStatus(stats);
              
	    /////////////////////////////////////////////////////////////////
	    //
	    // set CMM_service attributes
	    // 

            HashSet stats2 = new HashSet();
            stats2.add(OperationalStatus.OK);
	    // The HTTP service's status set contains only OK.
	    ws_svc_iws.setOperationalStatus(stats2);
	    // set service state
	    ws_svc_iws.setEnabledState(EnabledState.ENABLED);

            // A fresh set is built for each setOperationalStatus call rather than reusing one.
            // Later changes to one set then cannot reach another element, whether or not the
            // server keeps the reference.
            HashSet stats3 = new HashSet();
            stats3.add(OperationalStatus.OK);
    	    ws_svc_iws.setOperationalStatus(stats3);

            // The labeled URI and access info are plain strings. No host is contacted.
            ws_svc_acc_uri.setLabeledURI("localhost:1234/WS_access");
            ws_svc_rsap.setAccessInfo("remotehost:1234/WS_access");
            // These are the same 2024 and 1024 byte values that setAttributes writes to the access
            // URI statistics.
            ws_svc_rsap_stats.setOutBytesCount(2024) ;
            ws_svc_rsap_stats.setInBytesCount(1024) ;
             
	    ////////////////////////////////////////////////////////////////
            // SVS attributes
            //
	    vs1.setCaption("This is the Virtual Server IwsVirtualServer");

            // vs1 gets its own one-entry status set, again separate from the sets given to other
            // elements.
            HashSet stats01 = new HashSet();
            stats01.add(OperationalStatus.OK);
    	    vs1.setOperationalStatus(stats01);
	    // set service state
	    vs1.setEnabledState(EnabledState.ENABLED);

            // set module state
	    webmod.setEnabledState(EnabledState.STARTING);
	    // The enabled state is STARTING while the requested state is ENABLED, so the module shows
	    // a state transition still in progress.
	    webmod.setRequestedState(RequestedState.ENABLED);

            // dnsCache
	    dnsCache.setEnabledState(EnabledState.ENABLED);
            // The count is seeded at 1000, and then one decrement and one increment run. If each
            // moves the count by one, it goes 1000, 999, 1000.
            dnsCache_stats.setEntriesCount(1000);

            // Runs once, during initialization only. setAttributes later touches a different DNS
            // counter on every pass.
            dnsCache_stats.decrementEntriesCount();
            dnsCache_stats.incrementEntriesCount();

            // fileCache
            fileCache.setEnabledState(EnabledState.ENABLED);
            // Add then subtract. If these move the value by the amounts given, the net change is
            // +10 then -5, which is 5.
            fileCache_stats.addMap(10);
            fileCache_stats.substractMap(5);

            // servlet cache and connectionPool
            swrCache.setEnabledState(EnabledState.ENABLED);
            // Both the servlet cache and the connection pool are enabled here. Their statistics
            // are handled in setAttributes.
            connectionPool.setEnabledState(EnabledState.ENABLED);

            // set average response time
            statRtOverview_stats.setAverageResponseTime(10);
            /// CMM_ServiceSetting attributes
            ws_svc_iws_setting.setDescription("Service setting");

            /// J2eeEJBModuleInstrum
            ejbmod.setServerSpecificDeploymentDescriptor("Deployment Desc");
	} catch (Exception e) {
	    // Any failure, including a null handle, is printed and swallowed, so example1_proc1 goes
	    // on to publish and setAttributes even with partly set attributes.
	    e.printStackTrace();
	}
    }
    
    /**
     * Set created managed resource attributes value
     */
     public static void setAttributes() {

 	// The six transaction handles are declared outside the try so that the endless loop after it
 	// can still use them.
 	MfTransactionInstrum 
 	    trsap = null, tripsvc = null, trcpool = null,
 	    trvsrv1 = null, trvsrv2 = null, trswrusage = null;

	try {

	    // These byte counts are set once before the loop and are not changed on later passes.
	    ws_svc_acc_uri_stats.setInBytesCount(1024) ;
	    ws_svc_acc_uri_stats.setOutBytesCount(2024) ;

	    cacaoaccessuri_stats.setAuthenticationFailureCount(666);
	
	    // Only the access URI statistics take a transaction type argument. The other five
	    // getTransaction calls take none.
	    trsap = ws_svc_acc_uri_stats.getTransaction
		(MfTransactionType.REQUEST_TYPE);
	    tripsvc = ws_svc_iws_stats.getTransaction();
	    trcpool = connectionPoolJDBC_stats.getTransaction();
	    trvsrv1 = ws_svc_vs1_stats.getTransaction();
	    trvsrv2 = ws_svc_vs2_stats.getTransaction();
	    // All six handles are fetched once and reused on every loop pass.
	    trswrusage = SWRUsage_stats.getTransaction();
	} catch (Exception e) {
	    e.printStackTrace();
	}

	    // The loop has no exit. Each pass runs six transactions one after another with a 4000 ms
	    // pause in each, so a pass takes at least 6 × 4000 = 24000 ms before the attribute
	    // updates.
	    while (true) {
		// a start or stop result of -1 signals an error
		int result;

		// A -1 from start or stop is treated as an error. The message is looked up from the
		// handle's own error code and printed, and the sequence then continues with the sleep and
		// the stop.
		result = tripsvc.start();
		if (result == -1) {
		    echo(tripsvc.getErrorMessage(tripsvc.getErrorCode()));
		}
		echo("Service1 Transaction processing...");
		sleep(4000);
		// stop is called even when start reported -1, and it always receives the argument 0.
		result = tripsvc.stop(0);
		if (result == -1) {
		    echo(tripsvc.getErrorMessage(tripsvc.getErrorCode()));
		}
		echo("Service1 Transaction Done.");	    

		// The access URI request transaction follows the same start, 4000 ms sleep, stop pattern,
		// and does not overlap with the previous transaction.
		result = trsap.start();
		if (result == -1) {
		    echo(trsap.getErrorMessage(trsap.getErrorCode()));
		}
		echo("SAP Request Transaction processing...");
		sleep(4000);
		result = trsap.stop(0);
		if (result == -1) {
		    echo(trsap.getErrorMessage(trsap.getErrorCode()));
		}
		echo("SAP Request Transaction Done.");	    

		// The connection pool transaction comes next. Only one transaction is open at a time
		// throughout the pass.
		result=trcpool.start();
		if (result == -1) {
		    echo(trcpool.getErrorMessage(trcpool.getErrorCode()));
		}
		echo("connection pool Transaction processing...");
		sleep(4000);
		result = trcpool.stop(0);
		if (result == -1) {
		    echo(trcpool.getErrorMessage(trcpool.getErrorCode()));
		}
		echo("connection pool Transaction Done.");	    

		// The two virtual server service transactions run back to back, each with its own error
		// check.
		result = trvsrv1.start();
		if (result == -1) {
		    echo(trvsrv1.getErrorMessage(trvsrv1.getErrorCode()));
		}
		echo("vsInstanceHttpService1 Transaction processing...");
		sleep(4000);
		result = trvsrv1.stop(0);
		if (result == -1) {
		    echo(trvsrv1.getErrorMessage(trvsrv1.getErrorCode()));
		}
		echo("vsInstanceHttpService1 Transaction Done.");	    

		result = trvsrv2.start();
		if (result == -1) {
		    echo(trvsrv2.getErrorMessage(trvsrv2.getErrorCode()));
		}
		echo("vsInstanceHttpService2 Transaction processing...");
		sleep(4000);
		result = trvsrv2.stop(0);
		if (result == -1) {
		    echo(trvsrv2.getErrorMessage(trvsrv2.getErrorCode()));
		}
		echo("vsInstanceHttpService2 Transaction Done.");	    
		
		// The resource usage transaction closes the timed part of every pass.
		result = trswrusage.start();
		if (result == -1) {
		    echo(trswrusage.getErrorMessage(trswrusage.getErrorCode()));
		}
		echo("usage Transaction processing...");
		sleep(4000);
		result = trswrusage.stop(0);
		if (result == -1) {
		    echo(trswrusage.getErrorMessage(trswrusage.getErrorCode()));
		}
		echo("usage Transaction Done.");	    

	    
	    //
	    // other attributes
	    //
	    try {
	      // These two counters are never reset, so they grow with each pass: after ten passes,
	      // each has been incremented ten times.
	      ws_appli_stats.incrementFailedOutboundAssociations();
	      ws_appli_stats.incrementOutboundAssociations();
	      // A new two-row array is built on every pass and passed to setTable, so each row's
	      // timestamp reflects the time of that pass.
	      RFC2788Association  assocs[] = 
		  new RFC2788Association[2];
	      // The two rows differ only in their index value, remote label and trailing integer (1
	      // and 2, "remote1" and "remote2"). Both share the same leading string, and both end with
	      // a null.
	      assocs[0]=new  RFC2788Association("1.3.6.1.27",
						new Integer(1),
						new Date(System.currentTimeMillis()),
						"remote1",
						new Integer (1),
						null);
	      assocs[1]=new  RFC2788Association("1.3.6.1.27",
						new Integer(2),
						new Date(System.currentTimeMillis()),
						"remote2",
						new Integer (2),
						null);
	      ws_appli_assocs.setTable(assocs);



	      
	      // These are plain sets, so the request byte values stay at 666 and 777 however many
	      // passes run.
	      ws_svc_iws_stats.setInRequestsInBytes(666);
	      ws_svc_iws_stats.setOutRequestsInBytes(777);

	      // Both of these are setters with fixed values, so repeated passes leave them unchanged.
	      watchdog.setInstanceDeathCount(1);
              cacaosysstats.setDeployedModuleCount(666);

              // The increment runs first and is then overridden by setting active sessions to 5.
              // With one-step counters, the value ends each pass at 5 whatever it was before.
              webmod_stats.incrementJspCount();
              webmod_stats.incrementActiveSessionsCurrent();
              webmod_stats.setActiveSessionsCurrent(5);

              // This DNS counter is incremented and never reset, so it grows by one per pass.
              dnsCache_stats.incrementAsyncAddrLookupsCount();
              // The entry count is reset to 10 before the decrement, so with one-step counters it
              // settles at 9 on every pass instead of drifting.
              fileCache_stats.setCountEntries(10);
	      fileCache_stats.decrementCountEntries();

	      servletCache_stats.setLruListLength(10);
	      
	      // Seeding with 10 before decrement, decrement, increment keeps the result from
	      // accumulating across passes: 10, 9, 8, 9 on every pass.
	      connectionPoolJDBC_stats.setEntriesCount(10);
	      connectionPoolJDBC_stats.decrementEntriesCount();
           
                connectionPoolJDBC_stats.decrementEntriesCount();
                connectionPoolJDBC_stats.incrementEntriesCount();

	      // Each call passes the same number as both arguments. The same value pairs are written
	      // on every pass.
	      ws_svc_iws_httpstats.setHTTPResponseCount(200,200);
	      ws_svc_iws_httpstats.setHTTPResponseCount(302,302);
	      ws_svc_iws_httpstats.setHTTPResponseCount(304,304);
	      // Status 400 is the only one driven by incrementHTTPResponseCount, which takes a single
	      // argument. It therefore changes on every pass while the set values repeat.
	      ws_svc_iws_httpstats.incrementHTTPResponseCount(400);
	      ws_svc_iws_httpstats.setHTTPResponseCount(401,401);
	      ws_svc_iws_httpstats.setHTTPResponseCount(403,403);
	      ws_svc_iws_httpstats.setHTTPResponseCount(404,404);
	      ws_svc_iws_httpstats.setHTTPResponseCount(503,503);

	      // The virtual server lists also cover 201, 405 and 600, which the main HTTP service list
	      // does not.
	      ws_svc_vs1_httpstats.setHTTPResponseCount(200,200);	 
	      ws_svc_vs1_httpstats.setHTTPResponseCount(201,201);	 
	      ws_svc_vs1_httpstats.setHTTPResponseCount(302,302);	 
	      ws_svc_vs1_httpstats.setHTTPResponseCount(304,304);	 
	      ws_svc_vs1_httpstats.setHTTPResponseCount(400,400);	 
	      ws_svc_vs1_httpstats.setHTTPResponseCount(401,401);	 
	      ws_svc_vs1_httpstats.setHTTPResponseCount(403,403);	 
	      ws_svc_vs1_httpstats.setHTTPResponseCount(404,404);	 
	      ws_svc_vs1_httpstats.setHTTPResponseCount(405,405);	 
	      ws_svc_vs1_httpstats.setHTTPResponseCount(503,503);	 
	      ws_svc_vs1_httpstats.setHTTPResponseCount(503,503);	 
	      ws_svc_vs1_httpstats.setHTTPResponseCount(600,600);	 

	      // The same list of calls as for the first virtual server service, applied to the second
	      // one.
	      ws_svc_vs2_httpstats.setHTTPResponseCount(200,200);	 
	      ws_svc_vs2_httpstats.setHTTPResponseCount(201,201);	 
	      ws_svc_vs2_httpstats.setHTTPResponseCount(302,302);	 
	      ws_svc_vs2_httpstats.setHTTPResponseCount(304,304);	 
	      ws_svc_vs2_httpstats.setHTTPResponseCount(400,400);	 
	      ws_svc_vs2_httpstats.setHTTPResponseCount(401,401);	 
	      ws_svc_vs2_httpstats.setHTTPResponseCount(403,403);	 
	      ws_svc_vs2_httpstats.setHTTPResponseCount(404,404);	 
	      ws_svc_vs2_httpstats.setHTTPResponseCount(405,405);	 
	      ws_svc_vs2_httpstats.setHTTPResponseCount(503,503);	 
	      ws_svc_vs2_httpstats.setHTTPResponseCount(503,503);	 
	      ws_svc_vs2_httpstats.setHTTPResponseCount(600,600);	 
	    

	      // Unlike the set calls above, these add 100 on every pass, so after five passes each
	      // total has grown by 500.
	      ws_svc_vs1_stats.addInRequestsInBytes(100);
	      ws_svc_vs1_stats.addOutRequestsInBytes(100);
	      ws_svc_vs2_stats.addInRequestsInBytes(100);
	      ws_svc_vs2_stats.addOutRequestsInBytes(100);




              // A new Date is taken on every pass, so the last activity time advances by roughly
              // one pass duration each time.
              dbService_stats.setLastActivity(new Date());

              dbService_stats.setPageWrites(10);


	    } catch (Exception e) {
		// A failure here skips only the rest of this pass's attribute updates. The loop still
		// continues with the next pass's transactions.
		e.printStackTrace();
	    }
	    }
    }
     
    /**
     * Writes one line to standard output. All progress and error messages in this class go through
     * it.
     */
    private static void echo(String s) {
	System.out.println(s);
    }
    
    /**
     * Pauses for the given number of milliseconds. An interrupt ends the pause early and is
     * dropped, and since Thread.sleep clears the interrupt status when it throws, the caller's
     * loop carries on as if the full pause had elapsed.
     */
    private static void sleep(int ms) {
	try {
	    Thread.sleep(ms);
	}
	catch(InterruptedException e) {
	}
    }
}
