package com.sun.mfwk.tests.Instrumentation;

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

import java.io.IOException;
import java.util.Date;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Properties;

public class TransTest {

	private static String WS_PRODUCT_PREFIX = "wsPrefix";
	private static String WS_PRODUCT_CODE_NAME = "ws";
	private static String WS_PRODUCT_NAME = "WebServer";
	private static String WS_PRODUCT_COLLECTIONID = "/tmp";

	private static CMM_ApplicationSystemInstrum ws_appli = null;
	private static CMM_ApplicationSystemStatsInstrum ws_appli_stats = null;
	private static CMM_ApplicationSystemSettingInstrum ws_appli_setting = null;
	private static CMM_ServiceInstrum ws_svc_iws = null;
	private static CMM_ServiceStatsInstrum ws_svc_iws_stats = null;
	private static CMM_HTTPResponsesStatsInstrum ws_svc_iws_httpstats = null;
	private static CMM_ServiceInstrum ws_svc_vs1 = null;
	private static CMM_ServiceStatsInstrum ws_svc_vs1_stats = null;
	private static CMM_ServiceInstrum ws_svc_vs2 = null;
	private static CMM_ServiceStatsInstrum ws_svc_vs2_stats = null;
	private static CMM_HTTPResponsesStatsInstrum ws_svc_vs1_httpstats = null;
	private static CMM_HTTPResponsesStatsInstrum ws_svc_vs2_httpstats = null;
	private static CMM_ApplicationSystemWatchdogStatsInstrum watchdog = null;
	private static CMM_ServiceInstrum ws_svc_web1 = null;
	private static CMM_ServiceStatsInstrum ws_svc_web1_stats = null;
	private static CMM_ServiceInstrum ws_svc_web2 = null;
	private static CMM_ServiceStatsInstrum ws_svc_web2_stats = null;
	private static CMM_ServiceAccessURIInstrum ws_svc_acc_uri = null;
	private static CMM_ServiceAccessURIStatsInstrum ws_svc_acc_uri_stats = null;
	private static CMM_RemoteServiceAccessPointInstrum ws_svc_rsap = null;
	private static CMM_RemoteServiceAccessPointStatsInstrum ws_svc_rsap_stats = null;
	private static CMM_VirtualServerInstrum vs1 = null;
	private static CMM_VirtualServerSettingInstrum vs1_setting = null;
	private static CMM_VirtualServerSettingInstrum vs2_setting = null;
	private static CMM_VirtualServerInstrum vs2 = null;
	private static CMM_J2eeWebModuleInstrum webmod = null;
	private static CMM_VirtualServerWebModuleStatsInstrum webmod_stats = null;
	private static CMM_J2eeServletInstrum servlet1 = null;
	private static CMM_ServiceStatsInstrum servlet1_stats = null;
	private static CMM_SWRQueueInstrum queue = null;
	private static CMM_SWRQueueStatsInstrum queue_stats = null;
	private static CMM_SWRBufferSettingInstrum queue_setting = null;
	private static CMM_QueueTimeoutInstrum queueTimeout = null;
	private static CMM_QueueTimeoutStatsInstrum queueTimeout_stats = null;
	private static CMM_ConnectionQueueInstrum connQueue = null;
	private static CMM_ConnectionQueueStatsInstrum connQueue_stats = null;
	private static CMM_SWRBufferSettingInstrum connQueue_setting = null;
	private static CMM_DnsCacheInstrum dnsCache = null;
	private static CMM_DnsCacheStatsInstrum dnsCache_stats = null;
	private static CMM_FileCacheInstrum fileCache = null;
	private static CMM_FileCacheStatsInstrum fileCache_stats = null;
	private static CMM_SWRCacheInstrum swrCache = null;
	private static CMM_WSServletCacheStatsInstrum servletCache_stats = null;
	private static CMM_WSServletCacheSettingInstrum servletCache_setting = null;
	private static CMM_ConnectionPoolInstrum connectionPool = null;
	private static CMM_SWRPoolSettingInstrum swrPool_setting = null;
	private static CMM_WSConnectionPoolJDBCStatsInstrum connectionPoolJDBC_stats = null;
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
	private static CMM_DatabaseSystemInstrum db_system = null;
	private static CMM_CommonDatabaseInstrum common_db = null;
	private static CMM_LogInstrum log = null;
	private static CMM_SWRDatabaseInstrum swr_db = null;
	private static CMM_SWRFileInstrum swr_file = null;
	private static CMM_SWRProtocolEndPointInstrum swr_proto = null;
	private static CMM_SWRRemoteInterfaceInstrum swr_rint = null;

	private static CMM_CommonDatabaseSettingInstrum common_db_setting=null;
	private static CMM_ConnectionPoolSettingInstrum cnxPool_setting=null;
	private static CMM_KeepAliveSettingInstrum keepAlive_setting=null;
	private static CMM_LogicalComponentSettingInstrum logComponent_setting=null;
	private static CMM_QueueTimeoutSettingInstrum queueTimeout_setting=null;
	private static CMM_SWRQueueSettingInstrum SWRqueue_setting=null;
	private static CMM_ServiceAccessURISettingInstrum svcAccessURI_setting=null;
	private static CMM_ThreadPoolSettingInstrum threadPool_setting=null;

	private static CMM_CommonDatabaseStatsInstrum commonDB_stats=null;
	private static CMM_DBCacheStatsInstrum DBCache_stats=null;
	private static CMM_DatabaseResourceStatsInstrum DBResource_stats=null;
	private static CMM_DatabaseServiceStatsInstrum dbService_stats=null;
	private static CMM_HTTPListenerStatsInstrum HTTPListener_stats=null;
	private static CMM_KeepAliveStatsInstrum keepAlive_stats=null;
	private static CMM_LogicalComponentStatsInstrum logComponent_stats=null;
	private static CMM_SWRAllocationStatsInstrum SWRAllocation_stats=null;
	private static CMM_SWRIOStatsInstrum SWRIO_stats=null;
	private static CMM_SWRUsageStatsInstrum SWRUsage_stats=null;
	private static CMM_StatisticalRuntimeOverviewInstrum statRtOverview_stats=null;
	private static CMM_ThreadPoolStatsInstrum threadPool_stats=null;

	private static boolean supportTransaction = true;
	private static String labelURI = null;

	public static void main(String args[]) {

		//default test case
		int test_case = 1 ;

		if ((args != null) && (args.length > 0)) {
			if (args[0].equals("-notxn")) {
				System.out.println("Test with Transaction API not supported.");
				supportTransaction = false;
			}
		}

		/**
		 * Use this basic method to check creatMgt methods
		 */
		switch (test_case) {

		case 1:
			example1(args);
			break;

		default:
			break;
		}
	}

	/**
	 * Example 1: simple start compile && start server
	 */
	public static void example1(final String[] argv) {
		System.out.println("Starting managed element server example 1...");
		example1_proc1();
	}

	/**
	 * Example 1: example1_proc1 creates/initializes/publishes the managed
	 * elements, then updates their values
	 */
	public static void example1_proc1() {

		try {
			// Create a managed element server
			MfManagedElementServer server = MfManagedElementServerFactory
					.makeManagedElementServer();

			// Initialize the managed element server
			Properties serverProperties = new Properties();
			serverProperties.setProperty("ENABLE_HTML_ADAPTOR", "true");
			serverProperties.setProperty("HTML_ADAPTOR_PORT", "3839");
			serverProperties.setProperty("PrivateConnectorServerUrl",
					"service:jmx:jmxmp://localhost:2828");

			Hashtable env = new Hashtable();
			env.put("ProductCodeName", WS_PRODUCT_CODE_NAME);
			env.put("ProductPrefix", WS_PRODUCT_PREFIX);
			env.put("ProductName", WS_PRODUCT_NAME);
			env.put("ProductCollectionId", WS_PRODUCT_COLLECTIONID);
			env.put("EnableRemoteMonitoring", "true");

			server.initialize(serverProperties, env);

			// Start the managed element server
			server.start();

			// Managed Element information creation
			MfManagedElementInfo meInfo = server.makeManagedElementInfo();

			// Application system creation
			meInfo.setType(MfManagedElementType.CMM_APPLICATION_SYSTEM);
			meInfo.setName("iwsInstance");
			ws_appli = (CMM_ApplicationSystemInstrum) server.createManagedElement(meInfo);

			// Application system stats creation
			meInfo.setType(MfManagedElementType.CMM_APPLICATION_SYSTEM_STATS);
			meInfo.setName("iwsInstance_stats");
			// Elaborating the Managed Element relation.
			MfRelationInfo relInfo = server.makeRelationInfo();
			relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);

			// Creating the Managed Element with its relation 1-to-1.
			ws_appli_stats = (CMM_ApplicationSystemStatsInstrum) server.createRelationToNewManagedElement(ws_appli,
																relInfo,
																meInfo).getDestination();

			// Application system watchdog stats creation
			meInfo.setType(MfManagedElementType.CMM_APPLICATION_SYSTEM_WATCHDOG_STATS);
			meInfo.setName("iwsInstance_stats");
		    // Elaborating the Managed Element relation.
		    relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);

			watchdog = (CMM_ApplicationSystemWatchdogStatsInstrum) server.createRelationToNewManagedElement(ws_appli,
																relInfo,
																meInfo).getDestination();
			 
			// Application system setting creation
			meInfo.setType(MfManagedElementType.CMM_APPLICATION_SYSTEM_SETTING);
			meInfo.setName("iwsInstance_setting");
		    // Elaborating the Managed Element relation.
		    relInfo = server.makeRelationInfo();
		    relInfo.setType(MfRelationType.CMM_SCOPED_SETTING);

			// Creating the Managed Element with its relation 1-to-1.
			ws_appli_setting = (CMM_ApplicationSystemSettingInstrum) server.createRelationToNewManagedElement(ws_appli,
																relInfo,
																meInfo).getDestination();

		    // Service access URI creation	
			meInfo.setType(MfManagedElementType.CMM_SERVICE_ACCESS_URI);
			meInfo.setName("iwsInstancePort");
		    // Elaborating the Managed Element relation.
		    relInfo.setType(MfRelationType.CMM_HOSTED_ACCESS_POINT);
			// Creating the Managed Element with its relation 1-to-1.
			ws_svc_acc_uri = (CMM_ServiceAccessURIInstrum) server.createRelationToNewManagedElement(ws_appli,
																					relInfo,
																					meInfo).getDestination();

		    // Service access URI stats creation	
			meInfo.setType(MfManagedElementType.CMM_SERVICE_ACCESS_URI_STATS);
			meInfo.setName("iwsInstancePort_stats");
		    // Elaborating the Managed Element relation.
		    relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
			// Creating the Managed Element with its relation 1-to-1.
			ws_svc_acc_uri_stats = 
				(CMM_ServiceAccessURIStatsInstrum) server.createRelationToNewManagedElement(ws_svc_acc_uri,
															relInfo,
															meInfo).getDestination();

		    // Service creation
			meInfo.setType(MfManagedElementType.CMM_SERVICE);
			meInfo.setName("iwsInstanceHttpService");
		    // Elaborating the Managed Element relation.
		    relInfo.setType(MfRelationType.CMM_HOSTED_SERVICE);
			// Creating the Managed Element with its relation 1-to-1.
			ws_svc_iws = (CMM_ServiceInstrum) server.createRelationToNewManagedElement(ws_appli,
			    												relInfo,
			    												meInfo).getDestination();

		   // Service stats creation
			meInfo.setType(MfManagedElementType.CMM_SERVICE_STATS);
			meInfo.setName("iwsInstanceHttpService_stats");
		    // Elaborating the Managed Element relation.
		    relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
			// Creating the Managed Element with its relation 1-to-1.
			ws_svc_iws_stats = (CMM_ServiceStatsInstrum) server.createRelationToNewManagedElement(ws_svc_iws,
			    												relInfo,
			    												meInfo).getDestination();

		    // HTTP Responses Stats creation	
			meInfo.setType(MfManagedElementType.CMM_HTTP_RESPONSES_STATS);
			meInfo.setName("iwsInstanceHttpService_stats");
		    // Elaborating the Managed Element relation.
		    relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
			// Creating the Managed Element with its relation 1-to-1.
			ws_svc_iws_httpstats = 
				(CMM_HTTPResponsesStatsInstrum) server.createRelationToNewManagedElement(ws_svc_iws,
																relInfo,
																meInfo).getDestination();
			// Creating Service to Service access URI relation
		    relInfo.setType(MfRelationType.CMM_SERVICE_ACCESS_BY_SAP);
	   	    server.createRelation(ws_svc_iws, relInfo, ws_svc_acc_uri);

		    // Virtual Server creation	
			meInfo.setType(MfManagedElementType.CMM_VIRTUAL_SERVER);
			meInfo.setName("iwsVirtualServer1");
		    // Elaborating the Managed Element relation.
		    relInfo.setType(MfRelationType.CMM_APPLICATION_SYSTEM_LOGICAL_COMPONENT);
			// Creating the Managed Element with its relation 1-to-1.
			vs1 = (CMM_VirtualServerInstrum) server.createRelationToNewManagedElement(ws_appli,
				    											relInfo,
				    											meInfo).getDestination();
 
			// virtual server setting creation
			meInfo.setType(MfManagedElementType.CMM_VIRTUAL_SERVER_SETTING);
			meInfo.setName("iwsVirtualServer1_setting");
		    // Elaborating the Managed Element relation.
		    relInfo.setType(MfRelationType.CMM_SCOPED_SETTING);

			// Creating the Managed Element with its relation 1-to-1.
			vs1_setting = (CMM_VirtualServerSettingInstrum) server.createRelationToNewManagedElement(vs1,
														relInfo,
														meInfo).getDestination();
		 
		    // Virtual Server 2 creation	
			meInfo.setType(MfManagedElementType.CMM_VIRTUAL_SERVER);
			meInfo.setName("iwsVirtualServer2");
			// Elaborating the Managed Element relation.
			relInfo.setType(MfRelationType.CMM_APPLICATION_SYSTEM_LOGICAL_COMPONENT);
			// Creating the Managed Element with its relation 1-to-1.

			vs2 = (CMM_VirtualServerInstrum) server.createRelationToNewManagedElement(ws_appli,
				    									relInfo,
				    									meInfo).getDestination();
			//virtual server 2 setting
			meInfo.setType(MfManagedElementType.CMM_VIRTUAL_SERVER_SETTING);
			meInfo.setName("iwsVirtualServer2_setting");
			// Elaborating the Managed Element relation.
			relInfo.setType(MfRelationType.CMM_SCOPED_SETTING);

			// Creating the Managed Element with its relation 1-to-1.
			vs2_setting = (CMM_VirtualServerSettingInstrum) server.createRelationToNewManagedElement(vs2,
														relInfo,
														meInfo).getDestination();


		    // Service creation 1	
			meInfo.setType(MfManagedElementType.CMM_SERVICE);
			meInfo.setName("VSInstanceHttpService1");
		    // Elaborating the Managed Element relation.
		    relInfo.setType(MfRelationType.CMM_HOSTED_SERVICE);
			// Creating the Managed Element with its relation 1-to-1.
			ws_svc_vs1 = (CMM_ServiceInstrum) server.createRelationToNewManagedElement(ws_appli,
						    												relInfo,
						    												meInfo).getDestination();

		    // Servicestats 1 creation	
			meInfo.setType(MfManagedElementType.CMM_SERVICE_STATS);
			meInfo.setName("VSInstanceHttpService1_stats");
		    // Elaborating the Managed Element relation.
		    relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
		    // Creating the Managed Element with its relation 1-to-1.
			ws_svc_vs1_stats = (CMM_ServiceStatsInstrum) server.createRelationToNewManagedElement(ws_svc_vs1,
						    												relInfo,
						    												meInfo).getDestination();

		    // HTTP Responses Stats 1 creation	
			meInfo.setType(MfManagedElementType.CMM_HTTP_RESPONSES_STATS);
			meInfo.setName("VSInstanceHttpService1_stats");
			// Elaborating the Managed Element relation.
			relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
			// Creating the Managed Element with its relation 1-to-1.
			ws_svc_vs1_httpstats = 
				(CMM_HTTPResponsesStatsInstrum) server.createRelationToNewManagedElement(ws_svc_vs1,
															relInfo,
															meInfo).getDestination();

			// Creating a new relation between VS1 and service 1 1-to-1
		    relInfo.setType(MfRelationType.CMM_SERVICE_LOGICAL_COMPONENT);
	   	    server.createRelation(ws_svc_vs1, relInfo, vs1);

		    // Service creation 2	
			meInfo.setType(MfManagedElementType.CMM_SERVICE);
			meInfo.setName("VSInstanceHttpService2");
		    // Elaborating the Managed Element relation.
		    relInfo.setType(MfRelationType.CMM_HOSTED_SERVICE);
			// Creating the Managed Element with its relation 1-to-1.
			ws_svc_vs2 = (CMM_ServiceInstrum) server.createRelationToNewManagedElement(ws_appli,
						    										relInfo,
						    										meInfo).getDestination();

		    // Servicestats 2 creation	
			meInfo.setType(MfManagedElementType.CMM_SERVICE_STATS);
			meInfo.setName("VSInstanceHttpService2_stats");
		    // Elaborating the Managed Element relation.
		    relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);

			// Creating the Managed Element with its relation 1-to-1.
			ws_svc_vs2_stats = (CMM_ServiceStatsInstrum) server.createRelationToNewManagedElement(ws_svc_vs2,
				    												relInfo,
				    												meInfo).getDestination();

		    // HTTP Responses Stats 2 creation	
			meInfo.setType(MfManagedElementType.CMM_HTTP_RESPONSES_STATS);
			meInfo.setName("VSInstanceHttpService_stats");
		    // Elaborating the Managed Element relation.
		    relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
			// Creating the Managed Element with its relation 1-to-1.
			ws_svc_vs2_httpstats = 
				(CMM_HTTPResponsesStatsInstrum) server.createRelationToNewManagedElement(ws_svc_vs2,
																relInfo,
																meInfo).getDestination();

			// Creating a new relation between VS2 and service 2 1-to-1
		    relInfo.setType(MfRelationType.CMM_SERVICE_LOGICAL_COMPONENT);
	   	    server.createRelation(ws_svc_vs2, relInfo, vs2);

			// Service creation 3	
			meInfo.setType(MfManagedElementType.CMM_SERVICE);
			meInfo.setName("WebApplicationService1");
		    // Elaborating the Managed Element relation.
		    relInfo.setType(MfRelationType.CMM_HOSTED_SERVICE);
			// Creating the Managed Element with its relation 1-to-1.
			ws_svc_web1 = (CMM_ServiceInstrum) server.createRelationToNewManagedElement(ws_appli,
						    												relInfo,
						    												meInfo).getDestination();

			// Servicestats 3 creation	
			meInfo.setType(MfManagedElementType.CMM_SERVICE_STATS);
			meInfo.setName("WebApplicationService1_stats");
			// Elaborating the Managed Element relation.
			relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
			// Creating the Managed Element with its relation 1-to-1.
			ws_svc_web1_stats = (CMM_ServiceStatsInstrum) server.createRelationToNewManagedElement(ws_svc_web1,
				    												relInfo,
				    												meInfo).getDestination();

			// Creating a new relation between VS1 and service 3 1-to-1
			relInfo.setType(MfRelationType.CMM_SERVICE_LOGICAL_COMPONENT);
	   	    server.createRelation(ws_svc_web1, relInfo, vs1);

			// Service creation 4	
			meInfo.setType(MfManagedElementType.CMM_SERVICE);
			meInfo.setName("WebApplicationService2");
			// Elaborating the Managed Element relation.
			relInfo.setType(MfRelationType.CMM_HOSTED_SERVICE);
			// Creating the Managed Element with its relation 1-to-1.
			ws_svc_web2 = (CMM_ServiceInstrum) server.createRelationToNewManagedElement(ws_appli,
																		relInfo,
																		meInfo).getDestination();

			// Servicestats 4 creation	
			meInfo.setType(MfManagedElementType.CMM_SERVICE_STATS);
			meInfo.setName("WebApplicationService2_stats");
			// Elaborating the Managed Element relation.
			relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
			// Creating the Managed Element with its relation 1-to-1.
			ws_svc_web2_stats = (CMM_ServiceStatsInstrum) server.createRelationToNewManagedElement( ws_svc_web2,
																		relInfo,
																		meInfo).getDestination();
			// Creating a new relation between VS2 and service 4 1-to-1
			relInfo.setType(MfRelationType.CMM_SERVICE_LOGICAL_COMPONENT);
			server.createRelation(ws_svc_web2, relInfo, vs2);

			// Connexion queue creation	
			meInfo.setType(MfManagedElementType.CMM_CONNECTION_QUEUE);
			meInfo.setName("ConnectionQueue");
			// Elaborating the Managed Element relation.
			relInfo.setType(MfRelationType.CMM_RESOURCE_OF_SYSTEM);
			// Creating the Managed Element with its relation 1-to-1.		
			connQueue = (CMM_ConnectionQueueInstrum) server.createRelationToNewManagedElement(ws_appli,
							    												relInfo,
							    												meInfo).getDestination();

			// Connexion stats queue creation	
			meInfo.setType(MfManagedElementType.CMM_CONNECTION_QUEUE_STATS);
			meInfo.setName("ConnectionQueue_stats");
			// Elaborating the Managed Element relation.
			relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
			// Creating the Managed Element with its relation 1-to-1.		
			connQueue_stats = 
				 (CMM_ConnectionQueueStatsInstrum) server.createRelationToNewManagedElement(connQueue,
						    												relInfo,
						    												meInfo).getDestination();
			
			// SWRBuffer setting queue creation	
			meInfo.setType(MfManagedElementType.CMM_SWR_BUFFER_SETTING);
			meInfo.setName("ConnectionQueue_setting");
			// Elaborating the Managed Element relation.
			relInfo.setType(MfRelationType.CMM_SCOPED_SETTING);
			// Creating the Managed Element with its relation 1-to-1.		
			connQueue_setting = (CMM_SWRBufferSettingInstrum) server.createRelationToNewManagedElement(connQueue,
							    												relInfo,
							    												meInfo).getDestination();

			// Web Module Creation	
			meInfo.setType(MfManagedElementType.CMM_J2EE_WEB_MODULE);
			meInfo.setName("WebModule1");
			// Elaborating the Managed Element relation.
			relInfo.setType(MfRelationType.CMM_SERVICE_COMPONENT);
			// Creating the Managed Element with its relation 1-to-1.		
			webmod = (CMM_J2eeWebModuleInstrum) server.createRelationToNewManagedElement(ws_svc_web1, 
								 												relInfo, 
																				meInfo).getDestination();
			// Virtual Server Web Module Stats creation	
			meInfo.setType(MfManagedElementType.CMM_VIRTUAL_SERVER_WEB_MODULE_STATS);
			meInfo.setName("WebModule1_stats");
			// Elaborating the Managed Element relation.
			relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
			// Creating the Managed Element with its relation 1-to-1
			webmod_stats = 
				(CMM_VirtualServerWebModuleStatsInstrum) server.createRelationToNewManagedElement(webmod,
															relInfo,
													               meInfo).getDestination();
			// Servlet creation	
			meInfo.setType(MfManagedElementType.CMM_J2EE_SERVLET);
			meInfo.setName("Servlet1");
			// Elaborating the Managed Element relation.
			relInfo.setType(MfRelationType.CMM_J2EE_SERVLET_IN_MODULE);
			// Creating the Managed Element with its relation 1-to-1		 	
			servlet1 = (CMM_J2eeServletInstrum) server.createRelationToNewManagedElement(webmod, 
							      												relInfo, 
							      												meInfo).getDestination();

			// Servlet stats creation	
			meInfo.setType(MfManagedElementType.CMM_SERVICE_STATS);
			meInfo.setName("Servlet1_stats");
			// Elaborating the Managed Element relation.
			relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
			// Creating the Managed Element with its relation 1-to-1.		
			servlet1_stats = (CMM_ServiceStatsInstrum) server.createRelationToNewManagedElement(servlet1,
							    											relInfo,
							    											meInfo).getDestination();
			// Queue creation	
			meInfo.setType(MfManagedElementType.CMM_SWR_QUEUE);
			meInfo.setName("NativeThreadPoolQueue");

			// Elaborating the Managed Element relation.
			relInfo.setType(MfRelationType.CMM_RESOURCE_OF_SYSTEM);
			// Creating the Managed Element with its relation 1-to-1.		
			queue = (CMM_SWRQueueInstrum) server.createRelationToNewManagedElement(ws_appli,
						    												relInfo, 
						    												meInfo).getDestination();

			// Queue stats creation	
			meInfo.setType(MfManagedElementType.CMM_SWR_QUEUE_STATS);
			meInfo.setName("NativeThreadPoolQueue_stats");
			// Elaborating the Managed Element relation.
			relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);

			// Creating the Managed Element with its relation 1-to-1.		
			queue_stats = (CMM_SWRQueueStatsInstrum) server.createRelationToNewManagedElement(queue,
									    												relInfo,
									    												meInfo).getDestination();

			// SWRBuffer setting queue creation	
			meInfo.setType(MfManagedElementType.CMM_SWR_BUFFER_SETTING);
			meInfo.setName("NativeThreadPoolQueue_setting");
			// Elaborating the Managed Element relation.
			relInfo.setType(MfRelationType.CMM_SCOPED_SETTING);

			// Creating the Managed Element with its relation 1-to-1.		
			queue_setting = (CMM_SWRBufferSettingInstrum) server.createRelationToNewManagedElement(queue,
							    												relInfo,
							    												meInfo).getDestination();
 

			// Queue Timeout creation	
			meInfo.setType(MfManagedElementType.CMM_QUEUE_TIMEOUT);
			meInfo.setName("KeepAliveConnQueue");
			// Elaborating the Managed Element relation.
			relInfo.setType(MfRelationType.CMM_RESOURCE_OF_SYSTEM);

			// Creating the Managed Element with its relation 1-to-1.
			queueTimeout = (CMM_QueueTimeoutInstrum) server.createRelationToNewManagedElement(ws_appli,
						    											relInfo, 
						    											meInfo).getDestination();
 

			// Queue Timeout stats creation	
			meInfo.setType(MfManagedElementType.CMM_QUEUE_TIMEOUT_STATS);
			meInfo.setName("KeepAliveConnQueue_stats");
			// Elaborating the Managed Element relation.
			relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);

			// Creating the Managed Element with its relation 1-to-1.
			queueTimeout_stats = (CMM_QueueTimeoutStatsInstrum) server.createRelationToNewManagedElement(queueTimeout,
							    											relInfo, 
							    											meInfo).getDestination();
		   // Remote Service Access Point creation	
			meInfo.setType(MfManagedElementType.CMM_REMOTE_SERVICE_ACCESS_POINT);
			meInfo.setName("LdapServer");
			// Elaborating the Managed Element relation.
			relInfo.setType(MfRelationType.CMM_HOSTED_ACCESS_POINT);
			// Creating the Managed Element with its relation 1-to-1.		
			ws_svc_rsap = (CMM_RemoteServiceAccessPointInstrum) server.createRelationToNewManagedElement(ws_appli,
						    										relInfo,
						    										meInfo).getDestination();

			// Remote Service Access Point stats creation	
			meInfo.setType(MfManagedElementType.CMM_REMOTE_SERVICE_ACCESS_POINT_STATS);
			meInfo.setName("LdapServer_stats");
			// Elaborating the Managed Element relation.
			relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
			// Creating the Managed Element with its relation 1-to-1.		
			ws_svc_rsap_stats = (CMM_RemoteServiceAccessPointStatsInstrum) server.createRelationToNewManagedElement(ws_svc_rsap,
			    												relInfo,
			    												meInfo).getDestination();

			// DNS Cache creation	
			meInfo.setType(MfManagedElementType.CMM_DNS_CACHE);
			meInfo.setName("WS_DNSCache1");
			// Elaborating the Managed Element relation.
			relInfo.setType(MfRelationType.CMM_RESOURCE_OF_SYSTEM);
			// Creating the Managed Element with its relation 1-to-1.
			dnsCache = (CMM_DnsCacheInstrum) server.createRelationToNewManagedElement(ws_appli,
			    											relInfo,
			    											meInfo).getDestination();

			// DNS Cache stats creation	
			meInfo.setType(MfManagedElementType.CMM_DNS_CACHE_STATS);
			meInfo.setName("WS_DNSCache1_stats");
			// Elaborating the Managed Element relation.
			relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
			// Creating the Managed Element with its relation 1-to-1.
			dnsCache_stats = (CMM_DnsCacheStatsInstrum) server.createRelationToNewManagedElement(dnsCache,
			    												relInfo,
			    												meInfo).getDestination();

			// File Cache creation	
			meInfo.setType(MfManagedElementType.CMM_FILE_CACHE);
			meInfo.setName("WSCache1");
			// Elaborating the Managed Element relation.
			relInfo.setType(MfRelationType.CMM_RESOURCE_OF_SYSTEM);
			// Creating the Managed Element with its relation 1-to-1.
			fileCache = (CMM_FileCacheInstrum) server.createRelationToNewManagedElement(ws_appli,
			    											  relInfo,
			    											  meInfo).getDestination();

			// File Cache stats creation	
			meInfo.setType(MfManagedElementType.CMM_FILE_CACHE_STATS);		
			meInfo.setName("WSCache1_stats");
			// Elaborating the Managed Element relation.
			relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
			// Creating the Managed Element with its relation 1-to-1.
			fileCache_stats = (CMM_FileCacheStatsInstrum) server.createRelationToNewManagedElement(fileCache,
			    												  relInfo,
			    												  meInfo).getDestination();

			// SWR Cache creation	
			meInfo.setType(MfManagedElementType.CMM_SWR_CACHE);
			meInfo.setName("ServletCacheManager1");

			// Elaborating the Managed Element relation.
			relInfo.setType(MfRelationType.CMM_RESOURCE_OF_SYSTEM);
			// Creating the Managed Element with its relation 1-to-1.
			swrCache = (CMM_SWRCacheInstrum) server.createRelationToNewManagedElement(ws_appli,
			    									relInfo,
			    									meInfo).getDestination();

			// Servlet Cache stats creation	
			meInfo.setType(MfManagedElementType.CMM_WS_SERVLET_CACHE_STATS);
			meInfo.setName("ServletCacheManager1_stats");
			// Elaborating the Managed Element relation.
			relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
			// Creating the Managed Element with its relation 1-to-1.
			servletCache_stats = (CMM_WSServletCacheStatsInstrum) server.createRelationToNewManagedElement(swrCache,
									    													relInfo,
									    													meInfo).getDestination();
			// Servlet Cache setting creation	
			meInfo.setType(MfManagedElementType.CMM_WS_SERVLET_CACHE_SETTING);
			meInfo.setName("ServletCacheManager1_setting");
			// Elaborating the Managed Element relation.
			relInfo.setType(MfRelationType.CMM_SCOPED_SETTING);
			// Creating the Managed Element with its relation 1-to-1.
			servletCache_setting = (CMM_WSServletCacheSettingInstrum) server.createRelationToNewManagedElement(swrCache,
							    												relInfo,
																				meInfo).getDestination();
			// JDBC Connection Pool creation	
			meInfo.setType(MfManagedElementType.CMM_CONNECTION_POOL);
			meInfo.setName("JDBCConnPool1");
			// Elaborating the Managed Element relation.
			relInfo.setType(MfRelationType.CMM_RESOURCE_OF_SYSTEM);
			// Creating the Managed Element with its relation 1-to-1.
			connectionPool = (CMM_ConnectionPoolInstrum) server.createRelationToNewManagedElement(ws_appli,
			    														relInfo,
			    														meInfo).getDestination();

			// SWR Pool Setting creation	
			meInfo.setType(MfManagedElementType.CMM_SWR_POOL_SETTING);
			meInfo.setName("JDBCConnPool1_setting");
			// Elaborating the Managed Element relation.
			relInfo.setType(MfRelationType.CMM_SCOPED_SETTING);
			// Creating the Managed Element with its relation 1-to-1.
			swrPool_setting = (CMM_SWRPoolSettingInstrum)
				server.createRelationToNewManagedElement(connectionPool,
							    												relInfo,
							    												meInfo).getDestination();

			// Connection Pool JDBC stats creation	
			meInfo.setType(MfManagedElementType.CMM_WS_CONNECTION_POOL_JDBC_STATS);
			meInfo.setName("JDBCConnPool1_stats");
			// Elaborating the Managed Element relation.
			relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
			// Creating the Managed Element with its relation 1-to-1.
			connectionPoolJDBC_stats = 
				(CMM_WSConnectionPoolJDBCStatsInstrum) server.createRelationToNewManagedElement(
																							connectionPool,
																							relInfo,
																							meInfo).getDestination();

		    // Unix Process creation	
			meInfo.setType(MfManagedElementType.CMM_UNIX_PROCESS);
			meInfo.setName("UNIX_PROCESS_NAME");
			unixProcess = (CMM_UnixProcessInstrum) server.createManagedElement(meInfo);
		    // Creating the Managed Element relation with another MBeans
		    relInfo.setType(MfRelationType.CMM_SERVICE_PROCESS);
		    // Creating the Managed Element with its relation.
		    server.createRelation(ws_svc_iws, relInfo, unixProcess);
		   
			// Unix Process Stats creation	
			meInfo.setType(MfManagedElementType.CMM_UNIX_PROCESS_STATS);
			meInfo.setName("UNIX_PROCESS_STATS_NAME");
			// Elaborating the Managed Element relation.
			relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
			// Creating the Managed Element with its relation 1-to-1.
			unixProcessStats = (CMM_UnixProcessStatsInstrum) server.createRelationToNewManagedElement(unixProcess,
							    													relInfo,
							    													meInfo).getDestination();
		    // Process Stats creation	
			meInfo.setType(MfManagedElementType.CMM_PROCESS_STATS);
			meInfo.setName("PROCESS_STATS_NAME");
			// Elaborating the Managed Element relation.
			relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
			// Creating the Managed Element with its relation 1-to-1.
			processStats = (CMM_ProcessStatsInstrum) server.createRelationToNewManagedElement(unixProcess,
			    													relInfo,
			    													meInfo).getDestination();

			// Solaris Process Creation	
			meInfo.setType(MfManagedElementType.CMM_SOLARIS_PROCESS);
			meInfo.setName("SOLARIS_PROCESS_NAME");
			solarisProcess = (CMM_SolarisProcessInstrum) server.createManagedElement(meInfo);
		    // Creating the Managed Element relation with another MBeans
		    relInfo.setType(MfRelationType.CMM_SERVICE_PROCESS);
		    // Creating the Managed Element with its relation.
		    server.createRelation(ws_svc_vs1, relInfo, solarisProcess);
		   
			// Solaris Process Stats creation	
			meInfo.setType(MfManagedElementType.CMM_SOLARIS_PROCESS_STATS);
			meInfo.setName("SOLARIS_PROCESS_STATS_NAME");
			// Elaborating the Managed Element relation.
			relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
			// Creating the Managed Element with its relation 1-to-1.
			solarisProcessStats = (CMM_SolarisProcessStatsInstrum) server.createRelationToNewManagedElement(
																				solarisProcess,
																				relInfo,
																				meInfo).getDestination();

			// Windows Process creation	
			meInfo.setType(MfManagedElementType.CMM_WINDOWS_PROCESS);
			meInfo.setName("WINDOWS_PROCESS_NAME");
			winProcess = (CMM_WindowsProcessInstrum) server.createManagedElement(meInfo);
		    // Creating the Managed Element relation with another MBeans
		    relInfo.setType(MfRelationType.CMM_SERVICE_PROCESS);
		    // Creating the Managed Element with its relation.
		    server.createRelation(ws_svc_vs2, relInfo, winProcess);
		   
			// Windows Process Stats creation	
			meInfo.setType(MfManagedElementType.CMM_WINDOWS_PROCESS_STATS);
			meInfo.setName("WINDOWS_PROCESS_STATS_NAME");
			// Elaborating the Managed Element relation.
			relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
			// Creating the Managed Element with its relation 1-to-1.
			winProcessStats = (CMM_WindowsProcessStatsInstrum) server.createRelationToNewManagedElement(winProcess,
								    													relInfo,
								    													meInfo).getDestination();

			// Linux Process Creation	
			meInfo.setType(MfManagedElementType.CMM_LINUX_PROCESS);
			meInfo.setName("LINUX_PROCESS_NAME");
			linuxProcess = (CMM_LinuxProcessInstrum) server.createManagedElement(meInfo);
		    // Creating the Managed Element relation with another MBeans
		    relInfo.setType(MfRelationType.CMM_SERVICE_PROCESS);
		    // Creating the Managed Element with its relation.
		    server.createRelation(ws_svc_web1, relInfo, linuxProcess);
		   
			// Linux Process Stats creation	
			meInfo.setType(MfManagedElementType.CMM_LINUX_PROCESS_STATS);
			meInfo.setName("LINUX_PROCESS_STATS_NAME");
			// Elaborating the Managed Element relation.
			relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
			// Creating the Managed Element with its relation 1-to-1.
			linuxProcessStats = (CMM_LinuxProcessStatsInstrum) server.createRelationToNewManagedElement(linuxProcess,
																		relInfo,
																		meInfo).getDestination();
			// HPUX Process Creation		
			meInfo.setType(MfManagedElementType.CMM_HPUX_PROCESS);
			meInfo.setName("HPUX_PROCESS_NAME");
			hpuxProcess = (CMM_HPUXProcessInstrum) server.createManagedElement(meInfo);
		    // Creating the Managed Element relation with another MBeans
		    relInfo.setType(MfRelationType.CMM_SERVICE_PROCESS);
		    // Creating the Managed Element with its relation.
		    server.createRelation(ws_svc_web1, relInfo, hpuxProcess);
		   
			// HPUX Process Stats creation	
			meInfo.setType(MfManagedElementType.CMM_HPUX_PROCESS_STATS);
			meInfo.setName("HPUX_PROCESS_STATS_NAME");
			// Elaborating the Managed Element relation.
			relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
			// Creating the Managed Element with its relation 1-to-1.
			hpuxProcessStats = (CMM_HPUXProcessStatsInstrum) server.createRelationToNewManagedElement(hpuxProcess,
															relInfo,
															meInfo).getDestination();

		    // Clustering SAP creation
			meInfo.setType(MfManagedElementType.CMM_CLUSTERING_SAP);
			meInfo.setName("ClusterSAP");
		    // Elaborating the Managed Element relation.
			relInfo.setType(MfRelationType.CMM_HOSTED_ACCESS_POINT);
			// Creating the Managed Element with its relation 1-to-1.
			cluster_sap = (CMM_ClusteringSAPInstrum) server.createRelationToNewManagedElement(ws_appli,
								    								relInfo,
								    								meInfo).getDestination();

			// Clustering Service creation
			meInfo.setType(MfManagedElementType.CMM_CLUSTERING_SERVICE);
			meInfo.setName("clusteringService");
			// Elaborating the Managed Element relation.
		    relInfo.setType(MfRelationType.CMM_HOSTED_SERVICE);
			// Creating the Managed Element with its relation 1-to-1.
			cluster_svc = (CMM_ClusteringServiceInstrum) server.createRelationToNewManagedElement(ws_appli,
								    								relInfo,
								    								meInfo).getDestination();

			// Database System creation
			meInfo.setType(MfManagedElementType.CMM_DATABASE_SYSTEM);
			meInfo.setName("databaseSystem");
			db_system = (CMM_DatabaseSystemInstrum) server.createManagedElement(meInfo);
		    // Creating the Managed Element relation with another MBeans
		    relInfo.setType(MfRelationType.CMM_APPLICATION_SYSTEM_HIERARCHY);
		    // Creating the Managed Element with its relation.
			server.createRelation(ws_appli,relInfo,db_system);    

		    // Common Database creation
			meInfo.setType(MfManagedElementType.CMM_COMMON_DATABASE);
			meInfo.setName("commonDatabase");
			// Elaborating the Managed Element relation.
			relInfo.setType(MfRelationType.CMM_ASSOCIATED_DATABASE_SYSTEM);
			// Creating the Managed Element with its relation 1-to-1.
			common_db = 
				(CMM_CommonDatabaseInstrum) server.createRelationToNewManagedElement(db_system,
							    							relInfo,
							    							meInfo).getDestination();
			
			// SWR Database creation
			meInfo.setType(MfManagedElementType.CMM_SWR_DATABASE);
			meInfo.setName("SWRDatabase");
			// Elaborating the Managed Element relation.
			relInfo.setType(MfRelationType.CMM_RESOURCE_OF_SYSTEM);
			// Creating the Managed Element with its relation 1-to-1.
			swr_db = (CMM_SWRDatabaseInstrum) server.createRelationToNewManagedElement(ws_appli,
																	relInfo,
																	meInfo).getDestination();

			// SWR File creation
			meInfo.setType(MfManagedElementType.CMM_SWR_FILE);
			meInfo.setName("SWRFile");
			// Elaborating the Managed Element relation.
			relInfo.setType(MfRelationType.CMM_RESOURCE_OF_SYSTEM);
			// Creating the Managed Element with its relation 1-to-1.
			swr_file = (CMM_SWRFileInstrum) server.createRelationToNewManagedElement(ws_appli,
																relInfo,
																meInfo).getDestination();

			// SWR Protocol Endpoint creation
			meInfo.setType(MfManagedElementType.CMM_SWR_PROTOCOL_END_POINT);
			meInfo.setName("SWRProtocolEndPoint");
			// Elaborating the Managed Element relation.
			relInfo.setType(MfRelationType.CMM_RESOURCE_OF_SYSTEM);
			// Creating the Managed Element with its relation 1-to-1.
			swr_proto = (CMM_SWRProtocolEndPointInstrum) server.createRelationToNewManagedElement(ws_appli,
								    								relInfo,
								    								meInfo).getDestination();

			// SWR Remote Interface creation
			meInfo.setType(MfManagedElementType.CMM_SWR_REMOTE_INTERFACE);
			meInfo.setName("SWRRemoteInterface");
			// Elaborating the Managed Element relation.
			relInfo.setType(MfRelationType.CMM_RESOURCE_OF_SYSTEM);
			// Creating the Managed Element with its relation 1-to-1.
			swr_rint = (CMM_SWRRemoteInterfaceInstrum) server.createRelationToNewManagedElement(ws_appli,
								    								relInfo,
								    								meInfo).getDestination();							


			// Connection pool setting creation	
			meInfo.setType(MfManagedElementType.CMM_CONNECTION_POOL_SETTING);
			meInfo.setName("connectionPool_setting");
		    // Elaborating the Managed Element relation.
		    relInfo.setType(MfRelationType.CMM_SCOPED_SETTING);
			// Creating the Managed Element with its relation 1-to-1.
		    cnxPool_setting = 
		    	(CMM_ConnectionPoolSettingInstrum) server.createRelationToNewManagedElement(connectionPool,
								    											relInfo,
								    											meInfo).getDestination();

			// Keep Alive setting creation	
			meInfo.setType(MfManagedElementType.CMM_KEEP_ALIVE_SETTING);
			meInfo.setName("keepAlive_setting");
		    // Elaborating the Managed Element relation.
		    relInfo.setType(MfRelationType.CMM_SCOPED_SETTING);
			// Creating the Managed Element with its relation 1-to-1.
		    keepAlive_setting = 
		    		(CMM_KeepAliveSettingInstrum) server.createRelationToNewManagedElement(queueTimeout,
				    													relInfo,
				    													meInfo).getDestination();

			// Logical Component setting creation	
			meInfo.setType(MfManagedElementType.CMM_LOGICAL_COMPONENT_SETTING);
			meInfo.setName("logicalComponent_setting");
		    // Elaborating the Managed Element relation.
		    relInfo.setType(MfRelationType.CMM_SCOPED_SETTING);
			// Creating the Managed Element with its relation 1-to-1.
		    logComponent_setting = 
		    		(CMM_LogicalComponentSettingInstrum) server.createRelationToNewManagedElement(vs1,
				    														relInfo,
				    														meInfo).getDestination();

			// Queue Timeout setting creation	
			meInfo.setType(MfManagedElementType.CMM_QUEUE_TIMEOUT_SETTING);
			meInfo.setName("queueTimeout_setting");
		    // Elaborating the Managed Element relation.
		    relInfo.setType(MfRelationType.CMM_SCOPED_SETTING);
			// Creating the Managed Element with its relation 1-to-1.
		    queueTimeout_setting = 
		    		(CMM_QueueTimeoutSettingInstrum)server.createRelationToNewManagedElement(queueTimeout,
				    													relInfo,
				    													meInfo).getDestination();

			// SWR queue setting creation	
			meInfo.setType(MfManagedElementType.CMM_SWR_QUEUE_SETTING);
			meInfo.setName("SWRqueue_setting");
		    // Elaborating the Managed Element relation.
		    relInfo.setType(MfRelationType.CMM_SCOPED_SETTING);
			// Creating the Managed Element with its relation 1-to-1.
		    SWRqueue_setting = 
		    		(CMM_SWRQueueSettingInstrum) server.createRelationToNewManagedElement(queue,
				    													relInfo,
				    													meInfo).getDestination();

			// Service Access URI setting creation	
			meInfo.setType(MfManagedElementType.CMM_SERVICE_ACCESS_URI_SETTING);
			meInfo.setName("serviceAccessURI_setting");
		    // Elaborating the Managed Element relation.
		    relInfo.setType(MfRelationType.CMM_SCOPED_SETTING);
			// Creating the Managed Element with its relation 1-to-1.
		    svcAccessURI_setting = 
		    		(CMM_ServiceAccessURISettingInstrum) server.createRelationToNewManagedElement(ws_svc_acc_uri ,
								    														relInfo,
								    														meInfo).getDestination();

			// Thread Pool setting creation	
			meInfo.setType(MfManagedElementType.CMM_THREAD_POOL_SETTING);
			meInfo.setName("threadPool_setting");
		    // Elaborating the Managed Element relation.
		    relInfo.setType(MfRelationType.CMM_SCOPED_SETTING);
			// Creating the Managed Element with its relation 1-to-1.
		    threadPool_setting = 
		    		(CMM_ThreadPoolSettingInstrum) server.createRelationToNewManagedElement(connectionPool,
				    											    relInfo,
				    											    meInfo).getDestination();

			// Common DB stats creation	
			meInfo.setType(MfManagedElementType.CMM_COMMON_DATABASE_STATS);
			meInfo.setName("commonDB_stats");
		    // Elaborating the Managed Element relation.
		    relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
			// Creating the Managed Element with its relation 1-to-1.
		    commonDB_stats = 
		    		(CMM_CommonDatabaseStatsInstrum) server.createRelationToNewManagedElement(ws_appli,
				    														  relInfo,																	
				    														  meInfo).getDestination();

			// DB Cache stats creation	
			meInfo.setType(MfManagedElementType.CMM_DB_CACHE_STATS);
			meInfo.setName("DBCache_stats");
		    // Elaborating the Managed Element relation.
		    relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
			// Creating the Managed Element with its relation 1-to-1.
		    DBCache_stats = 
		    		(CMM_DBCacheStatsInstrum) server.createRelationToNewManagedElement(ws_appli,
				    														relInfo,
				    														meInfo).getDestination();

			// Database Resource stats creation	
			meInfo.setType(MfManagedElementType.CMM_DATABASE_RESOURCE_STATS);
			meInfo.setName("DBResource_stats");
		    // Elaborating the Managed Element relation.
		    relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
			// Creating the Managed Element with its relation 1-to-1.
		    DBResource_stats = 
		    		(CMM_DatabaseResourceStatsInstrum) server.createRelationToNewManagedElement(ws_appli,
				    															relInfo,
				    															meInfo).getDestination();


			// Database Service stats creation	
			meInfo.setType(MfManagedElementType.CMM_DATABASE_SERVICE_STATS);
			meInfo.setName("databaseService_stats");
		    // Elaborating the Managed Element relation.
		    relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
			// Creating the Managed Element with its relation 1-to-1.
		    dbService_stats = 
		    		(CMM_DatabaseServiceStatsInstrum) server.createRelationToNewManagedElement(ws_appli,
				    															relInfo,
				    															meInfo).getDestination();

			// HTTP Listener stats creation	
			meInfo.setType(MfManagedElementType.CMM_HTTP_LISTENER_STATS);
			meInfo.setName("HTTPListener_stats");
		    // Elaborating the Managed Element relation.
		    relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
			// Creating the Managed Element with its relation 1-to-1.
		    HTTPListener_stats = 
		    		(CMM_HTTPListenerStatsInstrum) server.createRelationToNewManagedElement(ws_svc_vs2,
								    																relInfo,
								    																meInfo).getDestination();
			// keepAlive Stats creation	
			meInfo.setType(MfManagedElementType.CMM_KEEP_ALIVE_STATS);
			meInfo.setName("keepAlive_stats");
		    // Elaborating the Managed Element relation.
		    relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
			// Creating the Managed Element with its relation 1-to-1.
		    keepAlive_stats = 
		    		(CMM_KeepAliveStatsInstrum) server.createRelationToNewManagedElement(queueTimeout,
				    																	 relInfo,
				    																	 meInfo).getDestination();

			// Logical Component stats creation	
			meInfo.setType(MfManagedElementType.CMM_LOGICAL_COMPONENT_STATS);
			meInfo.setName("logicalComponent_stats");
		    // Elaborating the Managed Element relation.
		    relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
			// Creating the Managed Element with its relation 1-to-1.
		    logComponent_stats = 
		    		(CMM_LogicalComponentStatsInstrum) server.createRelationToNewManagedElement(vs1,
																relInfo,
																meInfo).getDestination();

			// SWR Allocation stats creation	
			meInfo.setType(MfManagedElementType.CMM_SWR_ALLOCATION_STATS);
			meInfo.setName("SWRAllocation_stats");
		    // Elaborating the Managed Element relation.
		    relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
			// Creating the Managed Element with its relation 1-to-1.
		    SWRAllocation_stats = 
		    		(CMM_SWRAllocationStatsInstrum) server.createRelationToNewManagedElement(ws_appli,
				    																 relInfo,
				    																 meInfo).getDestination();

			// SWR IO stats creation	
			meInfo.setType(MfManagedElementType.CMM_SWR_IO_STATS);
			meInfo.setName("SWRIO_stats");
		    // Elaborating the Managed Element relation.
		    relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
			// Creating the Managed Element with its relation 1-to-1.
		    SWRIO_stats = 
		    		(CMM_SWRIOStatsInstrum) server.createRelationToNewManagedElement(ws_appli,
				    														 relInfo,
				    														 meInfo).getDestination();

			// SWR Usage stats creation	
			meInfo.setType(MfManagedElementType.CMM_SWR_USAGE_STATS);
			meInfo.setName("SWRUsage_stats");
		    // Elaborating the Managed Element relation.
		    relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
			// Creating the Managed Element with its relation 1-to-1.
		    SWRUsage_stats = 
		    		(CMM_SWRUsageStatsInstrum) server.createRelationToNewManagedElement(ws_appli,
								    																 relInfo,
								    																 meInfo).getDestination();

			// Statistical Runtime overview stats creation	
			meInfo.setType(MfManagedElementType.CMM_STATISTICAL_RUNTIME_OVERVIEW);
			meInfo.setName("statisticalRuntimeOverview_stats");
		    // Elaborating the Managed Element relation.
		    relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
			// Creating the Managed Element with its relation 1-to-1.
		    statRtOverview_stats = 
		    		(CMM_StatisticalRuntimeOverviewInstrum) server.createRelationToNewManagedElement(ws_appli,
				    																		 relInfo,
				    																		 meInfo).getDestination();

			// Thread Pool stats creation	
			meInfo.setType(MfManagedElementType.CMM_THREAD_POOL_STATS);
			meInfo.setName("threadPool_stats");
		    // Elaborating the Managed Element relation.
		    relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
			// Creating the Managed Element with its relation 1-to-1.
		    threadPool_stats = 
		    		(CMM_ThreadPoolStatsInstrum) server.createRelationToNewManagedElement(connectionPool,
								    														  relInfo,
								    														  meInfo).getDestination();
			// Initialize values:
			initAttributes();

		    // Publish the Managed Element .
			server.publish();
		  
			setAttributes();

		} catch (Exception e) {
			echo("example1_proc1 error: ");
			e.printStackTrace();
		}

		System.out.println("Exiting!");
	}

	public static void initAttributes() {
		try {
			ws_appli.setDistribution(Distribution.LOCAL);
			ws_appli.setPrimaryOwnerName("John Smith");
			ws_appli.setPrimaryOwnerContact("Room 1234");
			ws_appli.setDescription(new String("Web Server Instance Description"));

			String[] roles;
			roles = new String[1];
			roles[0] = "Employees WS";
			ws_appli.setRoles(roles);
			
			HashSet set = new HashSet();
			set.add(OperationalStatus.STRESSED);
			set.add(OperationalStatus.PREDICTIVE_FAILURE);
			ws_appli.setOperationalStatus(set);

			HashSet set1 = new HashSet();
			set1.add(OperationalStatus.OK);
			ws_svc_iws.setOperationalStatus(set1);
			ws_svc_iws.setEnabledState(EnabledState.ENABLED);

			HashSet set2 = new HashSet();
			set2.add(OperationalStatus.OK);
			ws_svc_iws.setOperationalStatus(set2);

			labelURI = "localhost:1234/WS_access"; 
			ws_svc_acc_uri.setLabeledURI(labelURI);

			ws_svc_rsap.setAccessInfo("remotehost:1234/WS_access");
			ws_svc_rsap_stats.setOutBytesCount(2024);
			ws_svc_rsap_stats.setInBytesCount(1024);

			vs1.setCaption("This is the Virtual Server IwsVirtualServer");

			HashSet set3 = new HashSet();
			set3.add(OperationalStatus.OK);
			vs1.setOperationalStatus(set3);
			vs1.setEnabledState(EnabledState.ENABLED);

			webmod.setEnabledState(EnabledState.STARTING);
			webmod.setRequestedState(RequestedState.ENABLED);

			dnsCache.setEnabledState(EnabledState.ENABLED);
			dnsCache_stats.setEntriesCount(1000);
			dnsCache_stats.decrementEntriesCount();
			dnsCache_stats.incrementEntriesCount();

			fileCache.setEnabledState(EnabledState.ENABLED);
			fileCache_stats.addMap(10);
			fileCache_stats.substractMap(5);

			swrCache.setEnabledState(EnabledState.ENABLED);

			connectionPool.setEnabledState(EnabledState.ENABLED);

			dbService_stats.setLastActivity(new Date());

			logComponent_stats.setSampleInterval(Long.MAX_VALUE);

		} catch (Exception e) {
			e.printStackTrace();
			System.exit(1);
		}
		
	}	
	
	public static void setAttributes() {
		try {

			labelURI = "localhost:123456/WS_access"; 
			ws_svc_acc_uri.setLabeledURI(labelURI);
			
			if (supportTransaction == false) {
				// use svc_acc_uri_stats to access values for the duration of connection
				ws_svc_acc_uri_stats.setConnectionsTime(12);
				ws_svc_acc_uri_stats.addConnectionsTime(2);
				ws_svc_acc_uri_stats.addConnectionsCount(3);
	
				// use service stats to access values for duration of HTTP service
				// use ws_svc_iws_httpstats to access values concerning to http responses
				ws_svc_iws_stats.setServiceTime(12);
				ws_svc_iws_stats.addServiceTime(2);
	
				ws_svc_iws_stats.setServiceTime(20);
				ws_svc_iws_stats.setServiceTime(10);
				ws_svc_iws_stats.addResidentTime(3);
				ws_svc_iws_stats.setResidentTime(15);
				ws_svc_iws_stats.setResidentTime(8);
				ws_svc_iws_stats.addOutRequests(3);
	
				//monitor JDBC connections open/close time
				connectionPoolJDBC_stats.setWaitingTime(12);
				connectionPoolJDBC_stats.addWaitingTime(2);
	
				//monitor swr access 
				SWRUsage_stats.setUseTime(12);
				SWRUsage_stats.addUseTime(2);
				SWRUsage_stats.addOperationsCount(3);
			}
	
			ws_appli_stats.incrementFailedOutboundAssociations();
			ws_appli_stats.incrementOutboundAssociations();
			
			ws_svc_iws_stats.setInRequestsInBytes(666);
			ws_svc_iws_stats.setOutRequestsInBytes(777);
			watchdog.setInstanceDeathCount(1);
			
			webmod_stats.incrementJspCount();
			webmod_stats.incrementActiveSessionsCurrent(); 			
			webmod_stats.setActiveSessionsCurrent(5);
			
			dnsCache_stats.incrementAsyncAddrLookupsCount(); 
			fileCache_stats.setCountEntries(10); 
			fileCache_stats.decrementCountEntries(); 
			
			servletCache_stats.setLruListLength(10); 
			connectionPoolJDBC_stats.setEntriesCount(10); 
	
			connectionPoolJDBC_stats.decrementEntriesCount(); 
			connectionPoolJDBC_stats.decrementEntriesCount();  
			connectionPoolJDBC_stats.incrementEntriesCount(); 

			ws_svc_iws_httpstats.setHTTPResponseCount((long)200, (long)200);	
			ws_svc_iws_httpstats.setHTTPResponseCount((long)302, (long)302);	
			ws_svc_iws_httpstats.setHTTPResponseCount(304, (long)304);	
			ws_svc_iws_httpstats.incrementHTTPResponseCount((long)400);
			ws_svc_iws_httpstats.setHTTPResponseCount(401, (long)401);
			ws_svc_iws_httpstats.setHTTPResponseCount(403, (long)403);
			ws_svc_iws_httpstats.setHTTPResponseCount(404, (long)404);
			ws_svc_iws_httpstats.setHTTPResponseCount(503,(long)503);
			
			ws_svc_vs1_httpstats.setHTTPResponseCount(200,(long)200);
			ws_svc_vs1_httpstats.setHTTPResponseCount(201,(long)201);
			ws_svc_vs1_httpstats.setHTTPResponseCount(302,(long)302);
			ws_svc_vs1_httpstats.setHTTPResponseCount(304,(long)304);
			ws_svc_vs1_httpstats.setHTTPResponseCount(400,(long)400);
			ws_svc_vs1_httpstats.setHTTPResponseCount(401,(long)401);
			ws_svc_vs1_httpstats.setHTTPResponseCount(403,(long)403);
			ws_svc_vs1_httpstats.setHTTPResponseCount(404,(long)404);
			ws_svc_vs1_httpstats.setHTTPResponseCount(405,(long)405);
			ws_svc_vs1_httpstats.setHTTPResponseCount(503,(long)503);
			ws_svc_vs1_httpstats.setHTTPResponseCount(503,(long)503);
			ws_svc_vs1_httpstats.setHTTPResponseCount(600,(long)600);

			ws_svc_vs2_httpstats.setHTTPResponseCount(200,(long)200);
			ws_svc_vs2_httpstats.setHTTPResponseCount(201,(long)201);
			ws_svc_vs2_httpstats.setHTTPResponseCount(302,(long)302);
			ws_svc_vs2_httpstats.setHTTPResponseCount(304,(long)304);
			ws_svc_vs2_httpstats.setHTTPResponseCount(400,(long)400);
			ws_svc_vs2_httpstats.setHTTPResponseCount(401,(long)401);
			ws_svc_vs2_httpstats.setHTTPResponseCount(403,(long)403);
			ws_svc_vs2_httpstats.setHTTPResponseCount(404,(long)404);
			ws_svc_vs2_httpstats.setHTTPResponseCount(405,(long)405);
			ws_svc_vs2_httpstats.setHTTPResponseCount(503,(long)503);
			ws_svc_vs2_httpstats.setHTTPResponseCount(503,(long)503);
			ws_svc_vs2_httpstats.setHTTPResponseCount(600,(long)600);
			
			ws_svc_vs1_stats.addInRequestsInBytes(100);
			ws_svc_vs1_stats.addOutRequestsInBytes(100);		
			ws_svc_vs2_stats.addInRequestsInBytes(100);
			ws_svc_vs2_stats.addOutRequestsInBytes(100);

		} catch (Exception e) {
			e.printStackTrace();
			System.exit(1);
		}

		//
		// TRANSACTION_SUPPORTED
		//
		MfTransactionInstrum iws_service_1 = null;
		MfTransactionInstrum iws_service_1_sub1 = null;
		MfTransactionInstrum iws_service_1_sub2_1 = null;
		MfTransactionInstrum iws_service_1_sub2 = null;
		MfTransactionInstrum iws_service_2 = null;
		MfTransactionInstrum iws_service_3 = null;
		MfTransactionInstrum sapTransConn = null;
		MfTransactionInstrum request1 = null;
		MfTransactionInstrum request1_sub1 = null;
		MfTransactionInstrum request1_sub2 = null;

		if (supportTransaction == true) {

			try {
				
				ws_svc_acc_uri_stats.setInBytesCount(1024);
				ws_svc_acc_uri_stats.setOutBytesCount(2024);
				// Get a new MfTransactionInstrum that measures the entire connection:
				sapTransConn = ws_svc_acc_uri_stats.getTransaction(MfTransactionType.CONNECTION_TYPE);
				if (sapTransConn.stop() == -1) {
					System.out.println(sapTransConn.getErrorMessage(sapTransConn.getErrorCode()));
				}
				// Get nested MfTransactionInstrums on this connection:
				request1_sub1 = ws_svc_acc_uri_stats.getTransaction(MfTransactionType.CONNECTION_TYPE, sapTransConn);
				request1_sub2 = ws_svc_acc_uri_stats.getTransaction(MfTransactionType.CONNECTION_TYPE, sapTransConn);

				//
				// Get the transaction that measures the
				// entire service:
				iws_service_1 = ws_svc_iws_stats.getTransaction();
				if (iws_service_1.stop() == -1) {
					System.out.println(iws_service_1.getErrorMessage(iws_service_1.getErrorCode()));
				}
				// Get nested transactions of the service:
				iws_service_1_sub2 = ws_svc_iws_stats.getTransaction(iws_service_1);
				iws_service_1_sub2_1 = ws_svc_iws_stats.getTransaction(iws_service_1);

				iws_service_2 = ws_svc_vs2_stats.getTransaction();
				iws_service_3 = SWRUsage_stats.getTransaction();

			} catch (Exception e) {
				e.printStackTrace();
			}

			int test_nb;
			for (test_nb = 0; test_nb < 100000; test_nb++) {

				//svc 1

				System.out.println("Service1 Transaction processing...");

				if (iws_service_1.start() == -1) {
					System.out.println(iws_service_1.getErrorMessage(iws_service_1.getErrorCode()));
				}
				sleep(3000);
				math_proc();

				// Get a new transaction for request processing:
				try {
					iws_service_1_sub1 = ws_svc_iws_stats.getTransaction();
				} catch (Exception e) {
					e.printStackTrace();
				}

				if (iws_service_1_sub1.start() == -1) {
					System.out.println(iws_service_1_sub1.getErrorMessage(iws_service_1_sub1.getErrorCode()));
				}
				sleep(3000);

				if (iws_service_1_sub2.start() == -1) {
					System.out.println(iws_service_1_sub2.getErrorMessage(iws_service_1_sub2.getErrorCode()));
				}
				sleep(3000);
				math_proc();
				if (iws_service_1_sub2.stop() == -1) {
					System.out.println(iws_service_1_sub2.getErrorMessage(iws_service_1_sub2.getErrorCode()));
				}

				if (iws_service_1_sub2_1.start() == -1) {
					System.out.println(iws_service_1_sub2_1.getErrorMessage(iws_service_1_sub2_1.getErrorCode()));
				}
				sleep(3000);
				math_proc();
				//manual stop call
				if (iws_service_1_sub2_1.stop() == -1) {
					System.out.println(iws_service_1_sub2_1.getErrorMessage(iws_service_1_sub2_1.getErrorCode()));
				}

				if (iws_service_1_sub1.stop(0) == -1) {
					System.out.println(iws_service_1_sub1.getErrorMessage(iws_service_1_sub1.getErrorCode()));
				}

				//iws_service_1 block
				if (iws_service_1.block() == -1) {
					System.out.println(iws_service_1.getErrorMessage(iws_service_1.getErrorCode()));
				}
				sleep(3000);
				math_proc();
				if (iws_service_1.unblock() == -1) {
					System.out.println(iws_service_1.getErrorMessage(iws_service_1.getErrorCode()));
				}

				//manual stop call
				if (iws_service_1.stop(2) == -1) {
					System.out.println(iws_service_1.getErrorMessage(iws_service_1.getErrorCode()));
				}

				System.out.println("Service1 Transaction Done.");

				sleep(3000);
			}

			sleep(2000);

			for (test_nb = 0; test_nb < 1000000000; test_nb++) {

				//svc 2
				System.out.println("sapTransConn Transaction processing...");

				if (sapTransConn.start() == -1) {
					System.out.println(sapTransConn.getErrorMessage(sapTransConn.getErrorCode()));
				}
				sleep(3000);
				math_proc();

				//transaction prepare external call
				try {
					request1 = ws_svc_acc_uri_stats.getTransaction(MfTransactionType.REQUEST_TYPE);
				} catch (Exception e) {
					e.printStackTrace();
				}

				if (request1.start() == -1) {
					System.out.println(request1.getErrorMessage(request1.getErrorCode()));
				}
				sleep(3000);

				//transaction prepare external call
				if (request1_sub1.start() == -1) {
					System.out.println(request1_sub1.getErrorMessage(request1_sub1.getErrorCode()));
				}
				sleep(3000);
				math_proc();

				//manual stop call
				if (request1_sub1.stop() == -1) {
					System.out.println(request1_sub1.getErrorMessage(request1_sub1.getErrorCode()));
				}

				if (request1_sub2.start() == -1) {
					System.out.println(request1_sub2.getErrorMessage(request1_sub2.getErrorCode()));
				}
				sleep(3000);
				math_proc();

				//manual stop call
				if (request1_sub2.stop() == -1) {
					System.out.println(request1_sub2.getErrorMessage(request1_sub2.getErrorCode()));
				}

				//don't wait for call back
				if (request1.stop(0) == -1) {
					System.out.println(request1.getErrorMessage(request1.getErrorCode()));
				}

				if (sapTransConn.block() == -1) {
					System.out.println(sapTransConn.getErrorMessage(sapTransConn.getErrorCode()));
				}
				sleep(3000);
				math_proc();

				if (sapTransConn.unblock() == -1) {
					System.out.println(sapTransConn.getErrorMessage(sapTransConn.getErrorCode()));
				}

				//manual stop call
				if (sapTransConn.stop(2) == -1) {
					System.out.println(sapTransConn.getErrorMessage(sapTransConn.getErrorCode()));
				}

				System.out.println("sapTransConn Transaction Done.");

				sleep(3000);
			}
		sleep(100000000);
		}
	}

	private static void echo(String s) {
		System.out.println(s);
	}

	// Waits for the user instead of sleeping; the duration is ignored.
	private static void sleep(int ms) {
		waitForEnterPressed();
	}

	private static void math_proc() {
		double y = 0;
		for (int j = 0; j < 5000000; j++) {
			double i = 0.543;
			y += Math.pow(30, i) - (i);

		}
	}
	
	private static void waitForEnterPressed() {
		try {
			System.out.println("\nPress <Enter> to continue...\n");

			boolean enterPressed = false;
			while (enterPressed == false) {
				int key = System.in.read();
				// stop at end of line or end of input
				if ((key < 0) || (key == '\n')) {
					enterPressed = true;
				}
			}
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}
	}	
}
