/*
 * Builds an in-process monitoring model of one web server instance, then lets a JMX client change
 * one statistic to exercise threshold monitoring. main configures and starts a managed element
 * server, registers a ValueController MBean on a newly created MBeanServer, and starts the managed
 * element server on that MBeanServer. It then creates a root application system element and a tree
 * of services, processes, virtual servers, a web module and resources, each joined to the model by
 * a typed relation, and finally publishes the model. The created elements are kept in static
 * fields. ValueController's JMX methods share the ws_svc_iws_stats field with main and can act
 * only after main has assigned it.
 */
package com.sun.mfwk.tests.Instrumentation;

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

import java.util.Hashtable;
import java.util.Properties;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;

/**
 * All state is static and filled by main; the public constructor does nothing, and every method
 * here works through the static fields.
 */
public class ThresholdTester {
    /**
     * Product identity values that main copies into the configuration table given to initialize,
     * under the ProductCodeName, ProductPrefix, ProductName and ProductCollectionId keys.
     */
    private static String WS_PRODUCT_PREFIX = "wsPrefix";
    private static String WS_PRODUCT_CODE_NAME = "ws";
    private static String WS_PRODUCT_NAME = "WebServer";
    private static String WS_PRODUCT_COLLECTIONID = "/opt/SUNWws";

    /**
     * Root application system element. Every other element except the two Unix processes is
     * created by a relation whose source is this element or one of its descendants, so it must
     * exist before any of them.
     */
    private static CMM_ApplicationSystemInstrum ws_appli = null;
    private static CMM_ApplicationSystemStatsInstrum ws_appli_stats = null;
    private static CMM_ApplicationSystemSettingInstrum ws_appli_setting = null;

    /**
     * Instance-wide HTTP service hosted by the root. Its statistics element ws_svc_iws_stats is
     * the only element ValueController writes to; the HTTP response statistics sit beside it on
     * the same service.
     */
    private static CMM_ServiceInstrum ws_svc_iws = null;
    private static CMM_ServiceStatsInstrum ws_svc_iws_stats = null;
    private static CMM_HTTPResponsesStatsInstrum ws_svc_iws_httpstats = null;

    /**
     * One HTTP service per virtual server. main ties each one to its virtual server with a service
     * logical component relation.
     */
    private static CMM_ServiceInstrum ws_svc_vs1 = null;
    private static CMM_ServiceStatsInstrum ws_svc_vs1_stats = null;
    private static CMM_ServiceInstrum ws_svc_vs2 = null;
    private static CMM_ServiceStatsInstrum ws_svc_vs2_stats = null;
    private static CMM_HTTPResponsesStatsInstrum ws_svc_vs1_httpstats = null;
    private static CMM_HTTPResponsesStatsInstrum ws_svc_vs2_httpstats = null;
    
    /**
     * Watchdog statistics, attached to the root by a second statistical data relation.
     */
    private static CMM_ApplicationSystemWatchdogStatsInstrum watchdog = null;

    /**
     * Web application services and two process-level HTTP services. The process services are
     * service components of ws_svc_iws and are the sources of the access point, process and
     * resource relations.
     */
    private static CMM_ServiceInstrum ws_svc_web1 = null;
    private static CMM_ServiceInstrum ws_svc_process1 = null;
    private static CMM_ServiceInstrum ws_svc_process2 = null;
    private static CMM_ServiceStatsInstrum ws_svc_web1_stats = null;
    private static CMM_ServiceInstrum ws_svc_web2 = null;
    private static CMM_ServiceStatsInstrum ws_svc_web2_stats = null;

    /**
     * Access points hosted by the root. ws_svc_acc_uri and ws_svc_acc_uri1 are linked to
     * ws_svc_process1, and ws_svc_acc_uri_p2 to ws_svc_process2. Only the first one gets
     * statistics.
     */
    private static CMM_ServiceAccessURIInstrum ws_svc_acc_uri = null;
    private static CMM_ServiceAccessURIInstrum ws_svc_acc_uri1 = null;
    private static CMM_ServiceAccessURIInstrum ws_svc_acc_uri_p2 = null;

    private static CMM_ServiceAccessURIStatsInstrum ws_svc_acc_uri_stats = null;

    /**
     * Remote access point hosted by the root, with its own statistics. No relation links it to a
     * process service.
     */
    private static CMM_RemoteServiceAccessPointInstrum ws_svc_rsap = null;
    private static CMM_RemoteServiceAccessPointStatsInstrum ws_svc_rsap_stats =
    null;

    /**
     * Virtual servers and their scoped settings, followed by the chain webmod, servlet1 and
     * servlet1_stats, which hangs below WebApplicationService1.
     */
    private static CMM_VirtualServerInstrum vs1 = null;
    private static CMM_VirtualServerSettingInstrum vs1_setting = null;
    private static CMM_VirtualServerSettingInstrum vs2_setting = null;
    private static CMM_VirtualServerInstrum vs2 = null;
    private static CMM_J2eeWebModuleInstrum webmod = null;
    private static CMM_VirtualServerWebModuleStatsInstrum webmod_stats = null;
    private static CMM_J2eeServletInstrum servlet1 = null;
    private static CMM_ServiceStatsInstrum servlet1_stats = null;
    /**
     * Resource elements. Each is a resource of the root and a service resource of ws_svc_process1,
     * and most carry statistics and/or a scoped setting.
     */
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
    private static CMM_WSConnectionPoolJDBCStatsInstrum
    connectionPoolJDBC_stats = null;
    /**
     * Two Unix process elements created with createManagedElement, without a relation from the
     * root. They enter the model only through the service process relations from the two process
     * services.
     */
    private static CMM_UnixProcessInstrum unixProcess = null;
    private static CMM_UnixProcessInstrum unixProcess2 = null;
    private static CMM_UnixProcessStatsInstrum unixProcessStats = null;
    private static CMM_UnixProcessStatsInstrum unixProcessStats2 = null;
    
    /**
     * MBeanServer created in main. It hosts ValueController and is handed to the managed element
     * server by start.
     */
    private static MBeanServer mbs = null;

    /** Creates a new instance of ThresholdTester */
    public ThresholdTester() {
    }

    /**
     * Builds and publishes the whole model in one pass. Any exception ends the try block,
     * including a ClassCastException when a cast does not match the type just set in meInfo. In
     * that case the remaining elements are not created and publish is not reached; the error is
     * printed and main returns.
     */
    public static void main(String[] args) {
        System.out.println("Starting managed element server...");

        try {
            // start the MeServer
            MfManagedElementServer meServer =
                    MfManagedElementServerFactory.makeManagedElementServer();

            // Server-level properties enable an HTML adaptor on port 3839 and set a private JMXMP
            // connector URL. They are kept apart from the product configuration below, but both go
            // to initialize in one call.
            Properties properties = new Properties();
            properties.setProperty("ENABLE_HTML_ADAPTOR", "true");
            properties.setProperty("HTML_ADAPTOR_PORT", "3839");
            properties.setProperty("PrivateConnectorServerUrl",
                    "service:jmx:jmxmp://localhost:2828");

            // Raw Hashtable of product settings. EnableRemoteMonitoring is stored as the string
            // "true", not as a Boolean.
            Hashtable configuration = new Hashtable();

            configuration.put("ProductCodeName", WS_PRODUCT_CODE_NAME);
            configuration.put("ProductPrefix", WS_PRODUCT_PREFIX);
            configuration.put("ProductName", WS_PRODUCT_NAME);
            configuration.put("ProductCollectionId",
                    WS_PRODUCT_COLLECTIONID);
            configuration.put("EnableRemoteMonitoring", "true");

            // initialize runs before start and before any element is created, and all of those
            // calls go through this same meServer.
            meServer.initialize(properties, configuration);

            // The controller is registered before start, so it is reachable as soon as the server
            // runs. Its methods read ws_svc_iws_stats, which stays null until the service
            // statistics element is created further down. A call in that window throws
            // NullPointerException, which the method's own catch prints.
            ValueController myController = new ValueController();
            mbs =
                    MBeanServerFactory.createMBeanServer();

            mbs.registerMBean(myController,
                              new ObjectName("ThresholdTesting:type=ValueControllerMBean"));

            // start receives the MBeanServer that already holds the controller, so the model and
            // the controller share one server.
            meServer.start(mbs);

            // One MfManagedElementInfo, and below two MfRelationInfo objects, are reused for every
            // element. Each block sets the type and name again before its call, so values from the
            // previous block are not applied by mistake.
            MfManagedElementInfo meInfo = meServer.makeManagedElementInfo();
            meInfo.setType(MfManagedElementType.CMM_APPLICATION_SYSTEM);
            meInfo.setName("iwsInstance");

            // The root is made with createManagedElement, with no relation. The cast must match
            // the CMM_APPLICATION_SYSTEM type set just above.
            ws_appli =
                    (CMM_ApplicationSystemInstrum)meServer.createManagedElement(meInfo);

            meInfo.setType(MfManagedElementType.CMM_APPLICATION_SYSTEM_STATS);
            meInfo.setName("iwsInstance_stats");

            // createRelationToNewManagedElement creates the element described by meInfo, together
            // with a relation of relInfo's type from the given source. getDestination returns that
            // new element, which is cast to the interface for the type just set.
            MfRelationInfo relInfo = meServer.makeRelationInfo();
            relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
            ws_appli_stats =
                    (CMM_ApplicationSystemStatsInstrum)meServer.createRelationToNewManagedElement(ws_appli,
                            relInfo, meInfo).getDestination();

            // A second statistical data relation from the root, to a watchdog statistics element.
            // It reuses relInfo and the same name as the element before it; only the element type
            // differs.
            meInfo.setType(MfManagedElementType.CMM_APPLICATION_SYSTEM_WATCHDOG_STATS);
            meInfo.setName("iwsInstance_stats");

            relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
            watchdog =
                    (CMM_ApplicationSystemWatchdogStatsInstrum)meServer.createRelationToNewManagedElement(ws_appli,
                            relInfo, meInfo).getDestination();

            // Settings use a second relation info, relInfo2, which carries every remaining
            // relation type from here on.
            meInfo.setType(MfManagedElementType.CMM_APPLICATION_SYSTEM_SETTING);
            meInfo.setName("iwsInstance_setting");

            MfRelationInfo relInfo2 = meServer.makeRelationInfo();
            relInfo2.setType(MfRelationType.CMM_SCOPED_SETTING);
            ws_appli_setting =
                    (CMM_ApplicationSystemSettingInstrum)meServer.createRelationToNewManagedElement(ws_appli,
                            relInfo2, meInfo).getDestination();

            // Three access points hosted by the root that differ only in name. Their links to
            // process services come from the service access by SAP relations made later.
            meInfo.setType(MfManagedElementType.CMM_SERVICE_ACCESS_URI);
            meInfo.setName("iwsInstancePort");
            relInfo2.setType(MfRelationType.CMM_HOSTED_ACCESS_POINT);
            ws_svc_acc_uri =
                    (CMM_ServiceAccessURIInstrum)meServer.createRelationToNewManagedElement(ws_appli,
                            relInfo2, meInfo).getDestination();

            meInfo.setType(MfManagedElementType.CMM_SERVICE_ACCESS_URI);
            meInfo.setName("iwsInstancePort1");
            relInfo2.setType(MfRelationType.CMM_HOSTED_ACCESS_POINT);
            ws_svc_acc_uri1 =
                    (CMM_ServiceAccessURIInstrum)meServer.createRelationToNewManagedElement(ws_appli,
                            relInfo2, meInfo).getDestination();
            
            meInfo.setType(MfManagedElementType.CMM_SERVICE_ACCESS_URI);
            meInfo.setName("iwsInstancePort1Process2");
            relInfo2.setType(MfRelationType.CMM_HOSTED_ACCESS_POINT);
            ws_svc_acc_uri_p2 =
                    (CMM_ServiceAccessURIInstrum)meServer.createRelationToNewManagedElement(ws_appli,
                            relInfo2, meInfo).getDestination();

            // These statistics take ws_svc_acc_uri, the first access point, as their source, not
            // the root.
            meInfo.setType(MfManagedElementType.CMM_SERVICE_ACCESS_URI_STATS);
            meInfo.setName("iwsInstancePort_stats");
            relInfo2.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
            ws_svc_acc_uri_stats =
                    (CMM_ServiceAccessURIStatsInstrum)meServer.createRelationToNewManagedElement(ws_svc_acc_uri,
                            relInfo2, meInfo).getDestination();

            // Process elements are created without a relation. Each one's statistics are then
            // attached with that process as the source.
            meInfo.setType(MfManagedElementType.CMM_UNIX_PROCESS);
            meInfo.setName("wsinstance1process1");
            unixProcess =
                (CMM_UnixProcessInstrum)meServer.createManagedElement(meInfo);
                
            meInfo.setType(MfManagedElementType.CMM_UNIX_PROCESS);
            meInfo.setName("wsinstance1process2");
            unixProcess2 =
                (CMM_UnixProcessInstrum)meServer.createManagedElement(meInfo);    

            meInfo.setType(MfManagedElementType.CMM_UNIX_PROCESS_STATS);
            meInfo.setName("wsinstance1process1stats");
            relInfo2.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
            unixProcessStats = (CMM_UnixProcessStatsInstrum)meServer.createRelationToNewManagedElement(unixProcess, relInfo2, meInfo).getDestination();   
            
            meInfo.setType(MfManagedElementType.CMM_UNIX_PROCESS_STATS);
            meInfo.setName("wsinstance1process2stats");
            relInfo2.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
            unixProcessStats2 = (CMM_UnixProcessStatsInstrum)meServer.createRelationToNewManagedElement(unixProcess2, relInfo2, meInfo).getDestination();   
            
            // The instance HTTP service must exist before the process services, because they are
            // created as its service components.
            meInfo.setType(MfManagedElementType.CMM_SERVICE);
            meInfo.setName("iwsInstanceHttpService");
            relInfo2.setType(MfRelationType.CMM_HOSTED_SERVICE);
            ws_svc_iws =
                    (CMM_ServiceInstrum)meServer.createRelationToNewManagedElement(ws_appli,
                            relInfo2, meInfo).getDestination();

            meInfo.setType(MfManagedElementType.CMM_SERVICE);
            meInfo.setName("ProcessHttpService1");
            relInfo2.setType(MfRelationType.CMM_SERVICE_COMPONENT);
            ws_svc_process1 =
                    (CMM_ServiceInstrum)meServer.createRelationToNewManagedElement(ws_svc_iws,
                            relInfo2, meInfo).getDestination();

            // This is the element ValueController drives. Once this assignment runs, the JMX
            // methods stop failing on null.
            meInfo.setType(MfManagedElementType.CMM_SERVICE_STATS);
            meInfo.setName("iwsInstanceHttpService_stats");
            relInfo2.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
            ws_svc_iws_stats =
                    (CMM_ServiceStatsInstrum)meServer.createRelationToNewManagedElement(ws_svc_iws,
                            relInfo2, meInfo).getDestination();

            meInfo.setType(MfManagedElementType.CMM_SERVICE);
            meInfo.setName("ProcessHttpService2");
            relInfo2.setType(MfRelationType.CMM_SERVICE_COMPONENT);
            ws_svc_process2 =
                    (CMM_ServiceInstrum)meServer.createRelationToNewManagedElement(ws_svc_iws,
                            relInfo2, meInfo).getDestination();
            
            // HTTP response statistics reuse the service statistics name, differing in type, on
            // the same ws_svc_iws source.
            meInfo.setType(MfManagedElementType.CMM_HTTP_RESPONSES_STATS);
            meInfo.setName("iwsInstanceHttpService_stats");
            relInfo2.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
            ws_svc_iws_httpstats =
                    (CMM_HTTPResponsesStatsInstrum)meServer.createRelationToNewManagedElement(ws_svc_iws,
                            relInfo2, meInfo).getDestination();

            // createRelation links two elements that already exist, so these calls come after both
            // ends are created. Process1 gets two access points and process2 gets one.
            relInfo2.setType(MfRelationType.CMM_SERVICE_ACCESS_BY_SAP);
            meServer.createRelation(ws_svc_process1, relInfo2, ws_svc_acc_uri);
            
            relInfo2.setType(MfRelationType.CMM_SERVICE_ACCESS_BY_SAP);
            meServer.createRelation(ws_svc_process2, relInfo2, ws_svc_acc_uri_p2);
           
            relInfo2.setType(MfRelationType.CMM_SERVICE_ACCESS_BY_SAP);
            meServer.createRelation(ws_svc_process1, relInfo2, ws_svc_acc_uri1);

            // Each process service is bound to its own Unix process: process1 to
            // wsinstance1process1 and process2 to wsinstance1process2.
            relInfo2.setType(MfRelationType.CMM_SERVICE_PROCESS);
            meServer.createRelation(ws_svc_process1, relInfo2, unixProcess);
            
            relInfo2.setType(MfRelationType.CMM_SERVICE_PROCESS);
            meServer.createRelation(ws_svc_process2, relInfo2, unixProcess2);
            
            // Each virtual server is a logical component of the root and gets its own scoped
            // setting element. It must exist before the services that are later tied to it.
            meInfo.setType(MfManagedElementType.CMM_VIRTUAL_SERVER);
            meInfo.setName("iwsVirtualServer1");
            relInfo2.setType(MfRelationType.CMM_APPLICATION_SYSTEM_LOGICAL_COMPONENT);
            vs1 =
                    (CMM_VirtualServerInstrum)meServer.createRelationToNewManagedElement(ws_appli,
                            relInfo2, meInfo).getDestination();
            
            meInfo.setType(MfManagedElementType.CMM_VIRTUAL_SERVER_SETTING);
            meInfo.setName("iwsVirtualServer1_setting");
            relInfo2.setType(MfRelationType.CMM_SCOPED_SETTING);
            vs1_setting =
                    (CMM_VirtualServerSettingInstrum)meServer.createRelationToNewManagedElement(vs1,
                            relInfo2, meInfo).getDestination();
            
            meInfo.setType(MfManagedElementType.CMM_VIRTUAL_SERVER);
            meInfo.setName("iwsVirtualServer2");
            relInfo2.setType(MfRelationType.CMM_APPLICATION_SYSTEM_LOGICAL_COMPONENT);
            vs2 =
                    (CMM_VirtualServerInstrum)meServer.createRelationToNewManagedElement(ws_appli,
                            relInfo2, meInfo).getDestination();
            
            meInfo.setType(MfManagedElementType.CMM_VIRTUAL_SERVER_SETTING);
            meInfo.setName("iwsVirtualServer2_setting");
            relInfo2.setType(MfRelationType.CMM_SCOPED_SETTING);
            vs2_setting =
                    (CMM_VirtualServerSettingInstrum)meServer.createRelationToNewManagedElement(vs2,
                            relInfo2, meInfo).getDestination();
            
            // Each virtual-server HTTP service is hosted by the root and gets service statistics
            // and HTTP response statistics. It is then tied to its virtual server by a service
            // logical component relation.
            meInfo.setType(MfManagedElementType.CMM_SERVICE);
            meInfo.setName("VSInstanceHttpService1");
            relInfo2.setType(MfRelationType.CMM_HOSTED_SERVICE);
            ws_svc_vs1 =
                    (CMM_ServiceInstrum)meServer.createRelationToNewManagedElement(ws_appli,
                            relInfo2, meInfo).getDestination();
            
            meInfo.setType(MfManagedElementType.CMM_SERVICE_STATS);
            meInfo.setName("VSInstanceHttpService1_stats");
            relInfo2.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
            ws_svc_vs1_stats =
                    (CMM_ServiceStatsInstrum)meServer.createRelationToNewManagedElement(ws_svc_vs1,
                    relInfo2, meInfo).getDestination();
            
            meInfo.setType(MfManagedElementType.CMM_HTTP_RESPONSES_STATS);
            meInfo.setName("VSInstanceHttpService1_stats");
            relInfo2.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
            ws_svc_vs1_httpstats =
                    (CMM_HTTPResponsesStatsInstrum)meServer.createRelationToNewManagedElement(ws_svc_vs1,
                            relInfo2, meInfo).getDestination();
            
            relInfo2.setType(MfRelationType.CMM_SERVICE_LOGICAL_COMPONENT);
            meServer.createRelation(ws_svc_vs1, relInfo2, vs1);
            
            meInfo.setType(MfManagedElementType.CMM_SERVICE);
            meInfo.setName("VSInstanceHttpService2");
            relInfo2.setType(MfRelationType.CMM_HOSTED_SERVICE);
            ws_svc_vs2 =
                    (CMM_ServiceInstrum)meServer.createRelationToNewManagedElement(ws_appli,
                            relInfo2, meInfo).getDestination();
            
            meInfo.setType(MfManagedElementType.CMM_SERVICE_STATS);
            meInfo.setName("VSInstanceHttpService2_stats");
            relInfo2.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
            ws_svc_vs2_stats =
                    (CMM_ServiceStatsInstrum)meServer.createRelationToNewManagedElement(ws_svc_vs2,
                    relInfo2, meInfo).getDestination();
            
            
            meInfo.setType(MfManagedElementType.CMM_HTTP_RESPONSES_STATS);
            meInfo.setName("VSInstanceHttpService_stats");
            relInfo2.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
            ws_svc_vs2_httpstats =
                    (CMM_HTTPResponsesStatsInstrum)meServer.createRelationToNewManagedElement(ws_svc_vs2,
                            relInfo2, meInfo).getDestination();

            
            relInfo2.setType(MfRelationType.CMM_SERVICE_LOGICAL_COMPONENT);
            meServer.createRelation(ws_svc_vs2, relInfo2, vs2);
            
            // The web application services follow the same pattern. WebApplicationService1 is tied
            // to vs1, and WebApplicationService2 to vs2.
            meInfo.setType(MfManagedElementType.CMM_SERVICE);
            meInfo.setName("WebApplicationService1");
            relInfo2.setType(MfRelationType.CMM_HOSTED_SERVICE);
            ws_svc_web1 =
                    (CMM_ServiceInstrum)meServer.createRelationToNewManagedElement(ws_appli,
                            relInfo2, meInfo).getDestination();

            meInfo.setType(MfManagedElementType.CMM_SERVICE_STATS);
            meInfo.setName("WebApplicationService1_stats");
            relInfo2.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
            ws_svc_web1_stats =
                    (CMM_ServiceStatsInstrum)meServer.createRelationToNewManagedElement(ws_svc_web1,
                            relInfo2, meInfo).getDestination();

            relInfo2.setType(MfRelationType.CMM_SERVICE_LOGICAL_COMPONENT);
            meServer.createRelation(ws_svc_web1, relInfo2, vs1);

            meInfo.setType(MfManagedElementType.CMM_SERVICE);
            meInfo.setName("WebApplicationService2");
            relInfo2.setType(MfRelationType.CMM_HOSTED_SERVICE);
            ws_svc_web2 =
                    (CMM_ServiceInstrum)meServer.createRelationToNewManagedElement(ws_appli,
                            relInfo2, meInfo).getDestination();

            meInfo.setType(MfManagedElementType.CMM_SERVICE_STATS);
            meInfo.setName("WebApplicationService2_stats");
            relInfo2.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
            ws_svc_web2_stats =
                    (CMM_ServiceStatsInstrum)meServer.createRelationToNewManagedElement(ws_svc_web2,
                            relInfo2, meInfo).getDestination();

            relInfo2.setType(MfRelationType.CMM_SERVICE_LOGICAL_COMPONENT);
            meServer.createRelation(ws_svc_web2, relInfo2, vs2);
         
            // Resources
            
            meInfo.setType(MfManagedElementType.CMM_CONNECTION_QUEUE);
            // Each resource is created as a resource of the root and linked to ws_svc_process1 as
            // a service resource. It is then given statistics and, for some, a scoped setting. The
            // connection queue gets both, with a buffer setting type.
            meInfo.setName("ConnectionQueue");
            relInfo2.setType(MfRelationType.CMM_RESOURCE_OF_SYSTEM);
            connQueue =
                (CMM_ConnectionQueueInstrum)meServer.createRelationToNewManagedElement(ws_appli,
                                                                                    relInfo2,
                                                                                    meInfo).getDestination();
            relInfo2.setType(MfRelationType.CMM_SERVICE_RESOURCE);
            meServer.createRelation(ws_svc_process1, relInfo2, connQueue);
            
            meInfo.setType(MfManagedElementType.CMM_CONNECTION_QUEUE_STATS);
            meInfo.setName("ConnectionQueue_stats");
            relInfo2.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
            connQueue_stats =
                (CMM_ConnectionQueueStatsInstrum)meServer.createRelationToNewManagedElement(connQueue,
                                                                                            relInfo2,
                                                                                            meInfo).getDestination();
            meInfo.setType(MfManagedElementType.CMM_SWR_BUFFER_SETTING);
            meInfo.setName("ConnectionQueue_setting");
            relInfo2.setType(MfRelationType.CMM_SCOPED_SETTING);
            connQueue_setting =
                (CMM_SWRBufferSettingInstrum)meServer.createRelationToNewManagedElement(connQueue, relInfo2,
                                                                                            meInfo).getDestination();
            
            // Web module chain: WebModule1 is a service component of WebApplicationService1,
            // Servlet1 belongs to that module through the servlet-in-module relation, and each
            // gets statistics.
            meInfo.setType(MfManagedElementType.CMM_J2EE_WEB_MODULE);
            meInfo.setName("WebModule1");
            relInfo2.setType(MfRelationType.CMM_SERVICE_COMPONENT);
            webmod =
                (CMM_J2eeWebModuleInstrum)meServer.createRelationToNewManagedElement(ws_svc_web1, relInfo2, meInfo).getDestination();
            
            meInfo.setType(MfManagedElementType.CMM_VIRTUAL_SERVER_WEB_MODULE_STATS);
            meInfo.setName("WebModule1_stats");
            relInfo2.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
            webmod_stats =
                (CMM_VirtualServerWebModuleStatsInstrum)meServer.createRelationToNewManagedElement(webmod, relInfo2, meInfo).getDestination();
            
            meInfo.setType(MfManagedElementType.CMM_J2EE_SERVLET);
            meInfo.setName("Servlet1");
            relInfo2.setType(MfRelationType.CMM_J2EE_SERVLET_IN_MODULE);
            servlet1 =
                (CMM_J2eeServletInstrum)meServer.createRelationToNewManagedElement(webmod, relInfo2, meInfo).getDestination();
            
            // Servlet statistics use the generic service statistics type, and the cast matches
            // that type.
            meInfo.setType(MfManagedElementType.CMM_SERVICE_STATS);
            meInfo.setName("Servlet1_stats");
            relInfo2.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
            servlet1_stats =
                (CMM_ServiceStatsInstrum)meServer.createRelationToNewManagedElement(servlet1, relInfo2, meInfo).getDestination();
            
            // The native thread pool queue follows the connection queue pattern: a root resource,
            // a service resource of process1, queue statistics and a buffer setting.
            meInfo.setType(MfManagedElementType.CMM_SWR_QUEUE);
            meInfo.setName("NativeThreadPoolQueue");
            relInfo2.setType(MfRelationType.CMM_RESOURCE_OF_SYSTEM);
            queue =
                (CMM_SWRQueueInstrum)meServer.createRelationToNewManagedElement(ws_appli,
                relInfo2, meInfo).getDestination();
            relInfo2.setType(MfRelationType.CMM_SERVICE_RESOURCE);
            meServer.createRelation(ws_svc_process1, relInfo2, queue);
            
            meInfo.setType(MfManagedElementType.CMM_SWR_QUEUE_STATS);
            meInfo.setName("NativeThreadPoolQueue_stats");
            relInfo2.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
            queue_stats =
                (CMM_SWRQueueStatsInstrum)meServer.createRelationToNewManagedElement(queue, relInfo2, meInfo).getDestination();
            
            meInfo.setType(MfManagedElementType.CMM_SWR_BUFFER_SETTING);
            meInfo.setName("NativeThreadPoolQueue_setting");
            relInfo2.setType(MfRelationType.CMM_SCOPED_SETTING);
            queue_setting =
                (CMM_SWRBufferSettingInstrum)meServer.createRelationToNewManagedElement(queue, relInfo2, meInfo).getDestination();
            
            // The keep-alive queue timeout element gets statistics only, with no setting.
            meInfo.setType(MfManagedElementType.CMM_QUEUE_TIMEOUT);
            meInfo.setName("KeepAliveConnQueue");
            relInfo2.setType(MfRelationType.CMM_RESOURCE_OF_SYSTEM);
            queueTimeout =
                (CMM_QueueTimeoutInstrum)meServer.createRelationToNewManagedElement(ws_appli,
                relInfo2, meInfo).getDestination();
            relInfo2.setType(MfRelationType.CMM_SERVICE_RESOURCE);
            meServer.createRelation(ws_svc_process1, relInfo2, queueTimeout);
            
            meInfo.setType(MfManagedElementType.CMM_QUEUE_TIMEOUT_STATS);
            meInfo.setName("KeepAliveConnQueue_stats");
            relInfo2.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
            queueTimeout_stats =
                (CMM_QueueTimeoutStatsInstrum)meServer.createRelationToNewManagedElement(queueTimeout, relInfo2, meInfo).getDestination();
            
            // The LDAP server entry is a remote access point hosted by the root, not a resource.
            meInfo.setType(MfManagedElementType.CMM_REMOTE_SERVICE_ACCESS_POINT);
            meInfo.setName("LdapServer");
            relInfo2.setType(MfRelationType.CMM_HOSTED_ACCESS_POINT);
            ws_svc_rsap =
                (CMM_RemoteServiceAccessPointInstrum)meServer.createRelationToNewManagedElement(ws_appli, relInfo2, meInfo).getDestination();
            
            meInfo.setType(MfManagedElementType.CMM_REMOTE_SERVICE_ACCESS_POINT_STATS);
            meInfo.setName("LdapServer_stats");
            relInfo2.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
            ws_svc_rsap_stats =
                (CMM_RemoteServiceAccessPointStatsInstrum)meServer.createRelationToNewManagedElement(ws_svc_rsap, relInfo2, meInfo).getDestination();
            
            // For the DNS cache the statistics come before the service resource link. That link
            // only needs dnsCache to exist already.
            meInfo.setType(MfManagedElementType.CMM_DNS_CACHE);
            meInfo.setName("WS_DNSCache1");
            relInfo2.setType(MfRelationType.CMM_RESOURCE_OF_SYSTEM);
            dnsCache =
                (CMM_DnsCacheInstrum)meServer.createRelationToNewManagedElement(ws_appli, relInfo2, meInfo).getDestination();
            
            meInfo.setType(MfManagedElementType.CMM_DNS_CACHE_STATS);
            meInfo.setName("WS_DNSCache1_stats");
            relInfo2.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
            dnsCache_stats =
                (CMM_DnsCacheStatsInstrum)meServer.createRelationToNewManagedElement(dnsCache, relInfo2, meInfo).getDestination();
            
            relInfo2.setType(MfRelationType.CMM_SERVICE_RESOURCE);
            meServer.createRelation(ws_svc_process1, relInfo2, dnsCache);
            
            // The file cache gets its service resource link first and then its statistics. It has
            // no setting.
            meInfo.setType(MfManagedElementType.CMM_FILE_CACHE);
            meInfo.setName("WSCache1");
            relInfo2.setType(MfRelationType.CMM_RESOURCE_OF_SYSTEM);
            fileCache =
                (CMM_FileCacheInstrum)meServer.createRelationToNewManagedElement(ws_appli, relInfo2, meInfo).getDestination();
            
            relInfo2.setType(MfRelationType.CMM_SERVICE_RESOURCE);
            meServer.createRelation(ws_svc_process1, relInfo2, fileCache);
           
            
            meInfo.setType(MfManagedElementType.CMM_FILE_CACHE_STATS);
            meInfo.setName("WSCache1_stats");
            relInfo2.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
            fileCache_stats =
                (CMM_FileCacheStatsInstrum)meServer.createRelationToNewManagedElement(fileCache, relInfo2, meInfo).getDestination();
            
            // The servlet cache manager is a generic SWR cache element, and it carries servlet
            // cache statistics and a servlet cache setting.
            meInfo.setType(MfManagedElementType.CMM_SWR_CACHE);
            meInfo.setName("ServletCacheManager1");
            relInfo2.setType(MfRelationType.CMM_RESOURCE_OF_SYSTEM);
            swrCache =
                (CMM_SWRCacheInstrum)meServer.createRelationToNewManagedElement(ws_appli, relInfo2, meInfo).getDestination();
            
            relInfo2.setType(MfRelationType.CMM_SERVICE_RESOURCE);
            meServer.createRelation(ws_svc_process1, relInfo2, swrCache);
            
            meInfo.setType(MfManagedElementType.CMM_WS_SERVLET_CACHE_STATS);
            meInfo.setName("ServletCacheManager1_stats");
            relInfo2.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
            servletCache_stats =
                (CMM_WSServletCacheStatsInstrum)meServer.createRelationToNewManagedElement(swrCache, relInfo2, meInfo).getDestination();
            
            meInfo.setType(MfManagedElementType.CMM_WS_SERVLET_CACHE_SETTING);
            meInfo.setName("ServletCacheManager1_setting");
            relInfo2.setType(MfRelationType.CMM_SCOPED_SETTING);
            servletCache_setting =
                (CMM_WSServletCacheSettingInstrum)meServer.createRelationToNewManagedElement(swrCache, relInfo2, meInfo).getDestination();
            
            // The JDBC connection pool gets a pool setting and JDBC statistics, both with
            // connectionPool as the source.
            meInfo.setType(MfManagedElementType.CMM_CONNECTION_POOL);
            meInfo.setName("JDBCConnPool1");
            relInfo2.setType(MfRelationType.CMM_RESOURCE_OF_SYSTEM);
            connectionPool =
                (CMM_ConnectionPoolInstrum)meServer.createRelationToNewManagedElement(ws_appli, relInfo2, meInfo).getDestination();
            
            relInfo2.setType(MfRelationType.CMM_SERVICE_RESOURCE);
            meServer.createRelation(ws_svc_process1, relInfo2, connectionPool);
            
            meInfo.setType(MfManagedElementType.CMM_SWR_POOL_SETTING);
            meInfo.setName("JDBCConnPool1_setting");
            relInfo2.setType(MfRelationType.CMM_SCOPED_SETTING);
            swrPool_setting =
                (CMM_SWRPoolSettingInstrum)meServer.createRelationToNewManagedElement(connectionPool, relInfo2, meInfo).getDestination();
            
            meInfo.setType(MfManagedElementType.CMM_WS_CONNECTION_POOL_JDBC_STATS);
            meInfo.setName("JDBCConnPool1_stats");
            relInfo2.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
            connectionPoolJDBC_stats =
                (CMM_WSConnectionPoolJDBCStatsInstrum)meServer.createRelationToNewManagedElement(connectionPool, relInfo2, meInfo).getDestination();
            
           // publish runs only after every element and relation above has been made; any earlier
           // exception skips it.
           meServer.publish();

        } catch (Exception e) {
            // Setup failures are only reported on the console; the catch neither retries nor stops
            // the server.
            echo("Error: ");
            e.printStackTrace();
         }
    }

    /**
     * Console output helper shared by main and ValueController.
     */
    private static void echo(String text) {
        System.out.println(text);
    }

    /**
     * Blocks the calling thread for the given number of milliseconds. An interrupt ends this wait
     * early and is swallowed, so the caller goes on to its next step.
     */
    private static void sleep(int millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException ignored) {
            // don't care
        }
    }

    /**
     * The interface name is the implementing class name plus MBean, so standard MBean rules apply
     * to the registered controller. Under those rules reset and startServiceTimeChanges become
     * operations, and setServiceTime becomes a write-only attribute named ServiceTime.
     */
    public static interface ValueControllerMBean {
        public void setServiceTime(long serviceTime);

        public void reset();

        public void startServiceTimeChanges();
    }

    /**
     * Each method logs the instance ID, then writes serviceTime on ws_svc_iws_stats. Exceptions
     * are printed, not thrown, so a JMX caller sees a normal return even when the write fails.
     */
    public static class ValueController
            implements ValueControllerMBean {

        /**
         * Passes the value on unchanged, with no range check, so any long, including a negative
         * one, reaches the statistics element.
         */
        public void setServiceTime(long serviceTime) {
            try {
                echo(ws_svc_iws_stats.getInstanceID());
                echo("--> serviceTime: " + serviceTime);
                ws_svc_iws_stats.setServiceTime(serviceTime);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Sets serviceTime to 0, the same value the scripted test ends on.
         */
        public void reset() {
            echo("Resetting values:");

            try {
                echo(ws_svc_iws_stats.getInstanceID());
                echo("--> serviceTime: 0");
                ws_svc_iws_stats.setServiceTime(0);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Runs a fixed script that the printed instructions pair with a RISING threshold of 3 and
         * an offset of 2, checked every 5 seconds. Each wait is at least 7 seconds, longer than
         * the granularity, so each value is held through at least one full period. The call blocks
         * its JMX caller for about 59 seconds (10+10+7+7+15+10).
         */
        public void startServiceTimeChanges() {
            try {
                 echo("### Starting serviceTime test ###");
                 echo("For this test the following threshold must be created:");
                 echo("simple job on object: " + ws_svc_iws_stats.getInstanceID());
                 echo("attribute: serviceTime");
                 echo("granularity: 5 seconds");
                 echo("threshold value: 3");
                 echo("direction: RISING");
                 echo("offset: 2");

                 echo("Sarting changes...");
                 echo("--> serviceTime: 1");
                 // 1 is below the threshold of 3 and gives a baseline before any crossing.
                 ws_svc_iws_stats.setServiceTime(1);
                 echo("waiting for 10 seconds...");
                 sleep(10000);
                 echo("--> serviceTime: 4 (should cross)");
                 // 4 exceeds 3, so the script labels this step as the rising crossing.
                 ws_svc_iws_stats.setServiceTime(4);
                 echo("waiting for 10 seconds...");
                 sleep(10000);
                 echo("--> serviceTime: 2");
                 // 2 is not labelled as a clear, unlike 1 further down. It is above 3 - 2 = 1, the
                 // level the offset of 2 points to for clearing.
                 ws_svc_iws_stats.setServiceTime(2);
                 echo("waiting for 7 seconds...");
                 sleep(7000);
                 echo("--> serviceTime: 4");
                 // Back to 4 while the crossing has not been cleared, so no new crossing is
                 // labelled here.
                 ws_svc_iws_stats.setServiceTime(4);
                 echo("waiting for 7 seconds...");
                 sleep(7000);
                 echo("--> serviceTime: 1 (should clear)");
                 // 1 equals 3 - 2 = 1 and is labelled as the clear. The 15-second wait spans three
                 // 5-second periods.
                 ws_svc_iws_stats.setServiceTime(1);
                 echo("waiting for 15 seconds...");
                 sleep(15000);
                 echo("--> serviceTime: 3 (should re cross)");
                 // 3 equals the threshold and is labelled as a re-crossing, so after a clear the
                 // script expects that reaching the threshold, not only exceeding it, counts.
                 ws_svc_iws_stats.setServiceTime(3);
                 echo("waiting for 10 seconds...");
                 sleep(10000);
                 echo("--> serviceTime: 0 (should re clear)");
                 // 0 is labelled as clearing again and leaves the statistic where reset would put
                 // it.
                 ws_svc_iws_stats.setServiceTime(0);
                 echo("### End of serviceTime test ###");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
