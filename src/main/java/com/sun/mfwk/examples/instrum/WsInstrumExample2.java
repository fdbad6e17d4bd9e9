/*
 * Models a web server instance as a tree of managed elements on a managed element server, fills
 * the elements with sample values, and then runs timed transactions against them. Control runs
 * main → example1 → example1_proc1. That method configures and starts the server, creates each
 * element either on its own or as the destination of a typed relation from an element that already
 * exists, and keeps the ones it needs in static fields. It then calls initAttributes, publishes,
 * and calls setAttributes, in that order. The static fields are the only state these methods
 * share, so both attribute methods depend on every creation step having already succeeded.
 */
package com.sun.mfwk.examples.instrum;

import com.sun.cmm.RFC2788Association;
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
import com.sun.mfwk.instrum.me.CMM_RFC2788AssocTableInstrum;
import com.sun.mfwk.instrum.me.CMM_RemoteServiceAccessPointInstrum;
import com.sun.mfwk.instrum.me.CMM_SWRCacheInstrum;
import com.sun.mfwk.instrum.me.CMM_SWRQueueInstrum;
import com.sun.mfwk.instrum.me.CMM_ServiceAccessURIInstrum;
import com.sun.mfwk.instrum.me.CMM_ServiceInstrum;
import com.sun.mfwk.instrum.me.CMM_UnixProcessInstrum;
import com.sun.mfwk.instrum.me.CMM_VirtualServerInstrum;
import com.sun.mfwk.instrum.me.CMM_WSSessionReplicationInstrum;
import com.sun.mfwk.instrum.me.settings.CMM_ApplicationSystemSettingInstrum;
import com.sun.mfwk.instrum.me.settings.CMM_SWRBufferSettingInstrum;
import com.sun.mfwk.instrum.me.settings.CMM_SWRPoolSettingInstrum;
import com.sun.mfwk.instrum.me.settings.CMM_VirtualServerSettingInstrum;
import com.sun.mfwk.instrum.me.settings.CMM_WSServletCacheSettingInstrum;
import com.sun.mfwk.instrum.me.settings.CMM_WSSessionReplicationSettingInstrum;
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
import com.sun.mfwk.instrum.me.statistics.CMM_WSSessionReplicationStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.MfTransactionInstrum;
import com.sun.mfwk.instrum.me.statistics.MfTransactionType;
import com.sun.mfwk.instrum.relations.MfRelationInstrum;
import com.sun.mfwk.instrum.server.MfExtendedManagedElementServer;
import com.sun.mfwk.instrum.server.MfManagedElementInfo;
import com.sun.mfwk.instrum.server.MfManagedElementServerFactory;
import com.sun.mfwk.instrum.server.MfManagedElementType;
import com.sun.mfwk.instrum.server.MfRelationInfo;
import com.sun.mfwk.instrum.server.MfRelationType;

import java.util.Date;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Properties;

/**
 * This example shows how to create an Application Server/Web Server like product 
 * by using generated CMM managed elements instrumentation classes.
 */
public class WsInstrumExample2 {

    /**
     * These four product constants are copied into the product attribute table that example1_proc1
     * hands to server.initialize, under the keys ProductCodeName, ProductPrefix, ProductName and
     * ProductCollectionId. They are not final, so a change made before that call would be the
     * value the server receives.
     */
    private static String WS_PRODUCT_PREFIX = "wsPrefix"; // product prefix
    private static String WS_PRODUCT_CODE_NAME = "ws"; // product code name
    private static String WS_PRODUCT_NAME = "WebServer"; // product name
    private static String WS_PRODUCT_COLLECTIONID = "/opt/SUNWws"; // product root dir path in Solaris like installations

    // Shared array/list
    private static long[] allThreadIds = new long[2];

    // application systems
    private static CMM_ApplicationSystemInstrum ws_appli = null;
    /**
     * The statistics, association table and setting elements are all attached to ws_appli. Like
     * every element field below, they stay null until example1_proc1 assigns them. If an attribute
     * method runs before that, its first call on a null field throws, and that method's catch
     * block then ends the JVM.
     */
    private static CMM_ApplicationSystemStatsInstrum ws_appli_stats = null;
    private static CMM_RFC2788AssocTableInstrum ws_appli_assocs = null;
    private static CMM_ApplicationSystemSettingInstrum ws_appli_setting = null;

    // first level services
    private static CMM_ServiceInstrum ws_svc_iws = null; // the main/framework service
    /**
     * ws_svc_iws_stats serves two purposes: it supplies the first transaction in setAttributes and
     * it receives the request byte counts. ws_svc_iws_httpstats receives the HTTP response counts
     * for the framework service.
     */
    private static CMM_ServiceStatsInstrum ws_svc_iws_stats = null;
    private static CMM_HTTPResponsesStatsInstrum ws_svc_iws_httpstats = null;
    
    /**
     * Each virtual server service is hosted by ws_appli and linked to its own CMM_VirtualServer
     * element (vs1 or vs2) by a logical-component relation. Its stats element supplies one of the
     * transactions in setAttributes.
     */
    private static CMM_ServiceInstrum ws_svc_vs1 = null; // a virtual server
    private static CMM_ServiceStatsInstrum ws_svc_vs1_stats = null;
    /**
     * Mirrors ws_svc_vs1, but is paired with vs2 and with web application service 2.
     */
    private static CMM_ServiceInstrum ws_svc_vs2 = null; // a virtual server
    private static CMM_ServiceStatsInstrum ws_svc_vs2_stats = null;

    /**
     * Both HTTP response stats elements receive the same sequence of response counts in
     * setAttributes.
     */
    private static CMM_HTTPResponsesStatsInstrum ws_svc_vs1_httpstats = null;
    private static CMM_HTTPResponsesStatsInstrum ws_svc_vs2_httpstats = null;
    
    /**
     * A second statistical-data element on ws_appli. setAttributes sets only its instance death
     * count.
     */
    private static CMM_ApplicationSystemWatchdogStatsInstrum watchdog = null;
    
    // second level services
    private static CMM_ServiceInstrum ws_svc_web1 = null; // a web application
    /**
     * The two process services are components of ws_svc_iws. Process 1 is linked to two access
     * URIs, to unixProcess, to the remote JVM and to every queue, cache and pool resource except
     * swrCache. Process 2 is linked only to ws_svc_acc_uri_p2 and unixProcess2.
     */
    private static CMM_ServiceInstrum ws_svc_process1 = null; // process 1
    private static CMM_ServiceInstrum ws_svc_process2 = null; // process 2
    /**
     * Receives no values in the attribute methods; it exists so that web application service 1 has
     * statistics attached.
     */
    private static CMM_ServiceStatsInstrum ws_svc_web1_stats = null;
    /**
     * Web application service 2 is linked to vs2, while service 1 is linked to vs1 and also
     * parents the web module.
     */
    private static CMM_ServiceInstrum ws_svc_web2 = null; // a web application
    private static CMM_ServiceStatsInstrum ws_svc_web2_stats = null;

    // Service access uris
    private static CMM_ServiceAccessURIInstrum ws_svc_acc_uri = null;
    /**
     * ws_svc_acc_uri and ws_svc_acc_uri1 are both reached from process 1, and ws_svc_acc_uri_p2
     * from process 2. Only ws_svc_acc_uri has a stats element, ws_svc_acc_uri_stats, which
     * provides the request-type transaction.
     */
    private static CMM_ServiceAccessURIInstrum ws_svc_acc_uri1 = null;
    private static CMM_ServiceAccessURIInstrum ws_svc_acc_uri_p2 = null;
    private static CMM_ServiceAccessURIStatsInstrum ws_svc_acc_uri_stats = null;
    
    // Service access points
    private static CMM_RemoteServiceAccessPointInstrum ws_svc_rsap = null; // remote ldap service access point 
    /**
     * Holds the byte counts set in initAttributes for the remote access point.
     */
    private static CMM_RemoteServiceAccessPointStatsInstrum ws_svc_rsap_stats = null;

    // sub elements
    private static CMM_VirtualServerInstrum vs1 = null;
    /**
     * The settings elements are attached to their virtual servers by scoped-setting relations, but
     * neither attribute method writes to them.
     */
    private static CMM_VirtualServerSettingInstrum vs1_setting = null;
    private static CMM_VirtualServerSettingInstrum vs2_setting = null;
    /**
     * vs2 gets a setting and two linked services, but unlike vs1 it receives no caption, status or
     * enabled state.
     */
    private static CMM_VirtualServerInstrum vs2 = null;
    
    /**
     * The web module is a service component of ws_svc_web1. Its access URI is hosted by ws_appli
     * but is linked back to the module by an access-by-SAP relation.
     */
    private static CMM_J2eeWebModuleInstrum webmod = null;
    private static CMM_ServiceAccessURIInstrum ws_webmod_acc_uri = null;
    private static MfRelationInstrum ws_hosted_webmodsap_rel = null;
    private static MfRelationInstrum ws_hosted_webmodsap_rel1 = null;
    /**
     * Written in both attribute methods. The active session count is overwritten with 5 near the
     * end of setAttributes.
     */
    private static CMM_VirtualServerWebModuleStatsInstrum webmod_stats = null;
    /**
     * The servlet sits inside the web module. Its ServiceStats element supplies the last
     * transaction run in setAttributes.
     */
    private static CMM_J2eeServletInstrum servlet1 = null;
    private static CMM_ServiceStatsInstrum servlet1_stats = null;
    
    /**
     * The thread pool queue has the usual resource trio: the element, its stats and its buffer
     * setting. Each is created only after the element it attaches to.
     */
    private static CMM_SWRQueueInstrum queue = null;
    private static CMM_SWRQueueStatsInstrum queue_stats = null;
    private static CMM_SWRBufferSettingInstrum queue_setting = null;

    /**
     * The keep-alive queue has no setting element; only its stats receive values.
     */
    private static CMM_QueueTimeoutInstrum queueTimeout = null;
    private static CMM_QueueTimeoutStatsInstrum queueTimeout_stats = null;

    /**
     * The connection queue is related both to ws_appli, as a system resource, and to process 1, as
     * a service resource.
     */
    private static CMM_ConnectionQueueInstrum connQueue = null;
    private static CMM_ConnectionQueueStatsInstrum connQueue_stats = null;
    private static CMM_SWRBufferSettingInstrum connQueue_setting = null;

    /**
     * The DNS cache follows the same double attachment, but its service-resource link is created
     * only after its stats element.
     */
    private static CMM_DnsCacheInstrum dnsCache = null;
    private static CMM_DnsCacheStatsInstrum dnsCache_stats = null;
    
    /**
     * The file cache is enabled in initAttributes; its stats receive map and entry-count updates.
     */
    private static CMM_FileCacheInstrum fileCache = null;
    private static CMM_FileCacheStatsInstrum fileCache_stats = null;
    
    /**
     * Unlike the other resources, this cache is a service resource of the web module rather than
     * of process 1. Its stats and setting use servlet cache types.
     */
    private static CMM_SWRCacheInstrum swrCache = null;
    private static CMM_WSServletCacheStatsInstrum servletCache_stats = null;
    private static CMM_WSServletCacheSettingInstrum servletCache_setting = null;

    /**
     * The JDBC pool is linked to process 1. Its stats provide a transaction and many counters in
     * setAttributes.
     */
    private static CMM_ConnectionPoolInstrum connectionPool = null;
    private static CMM_SWRPoolSettingInstrum swrPool_setting = null;
    private static CMM_WSConnectionPoolJDBCStatsInstrum connectionPoolJDBC_stats = null;

    /**
     * Both unix processes are created with no parent relation. Their only links come from the
     * service-process relations made later.
     */
    private static CMM_UnixProcessInstrum unixProcess = null;
    private static CMM_UnixProcessInstrum unixProcess2 = null;
    
    /**
     * Both stats elements receive identical values in setAttributes, built from the shared thread
     * id array.
     */
    private static CMM_UnixProcessStatsInstrum unixProcessStats = null;
    private static CMM_UnixProcessStatsInstrum unixProcessStats2 = null;
    
    /**
     * These two delegates are built with their constructors and registered directly as objects,
     * instead of being described through elemInfo like the other elements.
     */
    private static CMM_JVMWsDelegate remoteJVM1 = null;
    private static CMM_JVMJSR174ExtStatsWsDelegate remoteJVMJSR174_stats = null;
    
    /**
     * The session replication service is hosted by ws_appli. Its setting and stats elements are
     * attached to the service itself, so the service must be created before them.
     */
    private static CMM_WSSessionReplicationInstrum ws_svc_sessionrepl = null;
    private static CMM_WSSessionReplicationSettingInstrum ws_svc_sessionrepl_setting = null;
    private static CMM_WSSessionReplicationStatsInstrum ws_svc_sessionrepl_stats = null;
    
    /**
     * Main entry point
     * @param args
     */
    public static void main(String[] args) {
        // With no arguments, the example number stays 1, so a bare launch runs example1.
        int exampleNb = 1;
        if ((args != null) && (args.length > 0)) {
            // The first argument is parsed as a decimal integer. Non-numeric text throws
            // NumberFormatException, which nothing catches, so main ends with that exception.
            exampleNb = (new Integer(args[0])).intValue();
        }
        // Only the value 1 does any work; every other number falls to the default branch and main
        // returns without creating a server.
        switch (exampleNb) {
            case 1 :
                example1(args);
                break;
            default :
                break;
        }
    }
    
    /**
     * Initializes the managed element server and a managed element.
     * @param args
     */
    public static void example1(String[] args) {
        // The arguments passed to example1 are not used; it only prints a banner and starts the
        // single scenario.
        System.out.println("Starting managed element server example 1...");
        // This single call does all the work: creation, publishing and both attribute passes run
        // inside it before example1 returns.
        example1_proc1();
    }

    /**
     * Creates a managed element server and creates managed elements.
     * Use a jmx client to interact with the server and the managed elements.
     */
    public static void example1_proc1() {
        // One try block covers creation, initialization and publishing. Any exception is printed
        // and the method returns, leaving the fields after the failing step null and skipping both
        // attribute methods.
        try {
            // make server
            MfExtendedManagedElementServer server = (MfExtendedManagedElementServer) MfManagedElementServerFactory.makeManagedElementServer();
            
            // init server
            Properties serverProperties = new Properties();
            // if true, start an html adaptor on port 3839
            serverProperties.setProperty("ENABLE_HTML_ADAPTOR", "true");
            // Property values are strings, so the port number is given as text. The connector URL
            // set next determines the address later echoed after publishing.
            serverProperties.setProperty("HTML_ADAPTOR_PORT", "3839");
            // start a jmx connector (jsr160 connector) on port 2828 
            serverProperties.setProperty("PrivateConnectorServerUrl", "service:jmx:jmxmp://localhost:2828");
            //  product attributes
            Hashtable productAttributes = new Hashtable();
            // The raw Hashtable holds only string values, including the remote monitoring flag,
            // which is given as the text "true" rather than a Boolean.
            productAttributes.put("ProductCodeName", WS_PRODUCT_CODE_NAME);
            productAttributes.put("ProductPrefix", WS_PRODUCT_PREFIX);
            productAttributes.put("ProductName", WS_PRODUCT_NAME);
            productAttributes.put("ProductCollectionId", WS_PRODUCT_COLLECTIONID);
            productAttributes.put("EnableRemoteMonitoring", "true");
            // Initialization receives both tables and runs before start. Every element is created
            // only after the server has started.
            server.initialize(serverProperties, productAttributes);
            
            // start server
            server.start();

            // managed element info, reused for each new managed element
            MfManagedElementInfo elemInfo = server.makeManagedElementInfo();

            // create a CMM_ApplicationSystem managed element
            elemInfo.setType(MfManagedElementType.CMM_APPLICATION_SYSTEM);
            // One elemInfo object is reused for every element, so each block sets both type and
            // name before the create call. The cast after each call must match the type just set,
            // otherwise a ClassCastException ends the try block. ws_appli is created on its own
            // and serves as the root that most elements hang from.
            elemInfo.setName("iwsInstance");
            ws_appli = (CMM_ApplicationSystemInstrum) server.createManagedElement(elemInfo);

            // create a CMM_ApplicationSystemStats managed element            
            elemInfo.setType(MfManagedElementType.CMM_APPLICATION_SYSTEM_STATS);
            elemInfo.setName("iwsInstance_stats");
            // create relation
            MfRelationInfo relInfo = server.makeRelationInfo();
            // The relation type chosen here decides how the new element is tied to ws_appli. The
            // same relInfo object is reused until it is replaced a few blocks later.
            relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);            
            // The new stats element is read back as the destination of the relation from ws_appli,
            // then cast to its instrumentation type.
            ws_appli_stats = (CMM_ApplicationSystemStatsInstrum) server.createRelationToNewManagedElement(ws_appli, relInfo, elemInfo).getDestination(); 
            
            // create a CMM_ApplicationSystemWatchdogStats managed element            
            elemInfo.setType(MfManagedElementType.CMM_APPLICATION_SYSTEM_WATCHDOG_STATS);
            elemInfo.setName("iwsInstance_stats");
            // create relation
            relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);            
            // The relation type is reassigned even though it has not changed, so each block stays
            // correct if the blocks are reordered.
            watchdog = (CMM_ApplicationSystemWatchdogStatsInstrum) server.createRelationToNewManagedElement(ws_appli, relInfo, elemInfo).getDestination();

            // create a CMM_RFC2788AssocTable managed element            
            elemInfo.setType(MfManagedElementType.CMM_RFC2788_ASSOC_TABLE);
            elemInfo.setName("iwsInstance_assocs");
            // create relation
            relInfo.setType(MfRelationType.CMM_APPLICATION_SYSTEM_LOGICAL_COMPONENT);            
            // The association table is attached as a logical component. It is filled with two
            // RFC2788Association rows in setAttributes.
            ws_appli_assocs = (CMM_RFC2788AssocTableInstrum) server.createRelationToNewManagedElement(ws_appli, relInfo, elemInfo).getDestination();

            // create a CMM_ApplicationSystemSetting managed element            
            elemInfo.setType(MfManagedElementType.CMM_APPLICATION_SYSTEM_SETTING);
            elemInfo.setName("iwsInstance_setting");
            // create relation
            relInfo = server.makeRelationInfo();
            relInfo.setType(MfRelationType.CMM_SCOPED_SETTING);            
            // The setting element is attached through a scoped-setting relation, the same pattern
            // used later for the virtual server, queue, cache and pool settings.
            ws_appli_setting = (CMM_ApplicationSystemSettingInstrum) server.createRelationToNewManagedElement(ws_appli, relInfo, elemInfo).getDestination();

            // Create service access points
            // create CMM_ServiceAccessURI managed element (1st level sap)            
            elemInfo.setType(MfManagedElementType.CMM_SERVICE_ACCESS_URI);
            elemInfo.setName("iwsInstancePort");
            // create relation
            relInfo.setType(MfRelationType.CMM_HOSTED_ACCESS_POINT);            
            // The three access URIs are created before any service exists. Their access-by-SAP
            // links are made only after the process services are created, because createRelation
            // needs both ends to exist.
            ws_svc_acc_uri = (CMM_ServiceAccessURIInstrum) server.createRelationToNewManagedElement(ws_appli, relInfo, elemInfo).getDestination();

            // create CMM_ServiceAccessURI managed element (1st level sap)            
            elemInfo.setType(MfManagedElementType.CMM_SERVICE_ACCESS_URI);
            elemInfo.setName("iwsInstancePort1");
            // create relation
            relInfo.setType(MfRelationType.CMM_HOSTED_ACCESS_POINT);            
            // The second URI for process 1. It gets its own labeled URI in initAttributes.
            ws_svc_acc_uri1 = (CMM_ServiceAccessURIInstrum) server.createRelationToNewManagedElement(ws_appli, relInfo, elemInfo).getDestination();

            // create CMM_ServiceAccessURI managed element (1st level sap)            
            elemInfo.setType(MfManagedElementType.CMM_SERVICE_ACCESS_URI);
            elemInfo.setName("iwsInstancePort1Process2");
            // create relation
            relInfo.setType(MfRelationType.CMM_HOSTED_ACCESS_POINT);            
            // This URI is later linked only to process 2.
            ws_svc_acc_uri_p2 = (CMM_ServiceAccessURIInstrum) server.createRelationToNewManagedElement(ws_appli, relInfo, elemInfo).getDestination();

            // create CMM_ServiceAccessURIStats managed element            
            elemInfo.setType(MfManagedElementType.CMM_SERVICE_ACCESS_URI_STATS);
            elemInfo.setName("iwsInstancePort_stats");
            // create relation
            relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);            
            // The source here is the access URI, not ws_appli, so these statistics belong to that
            // single endpoint.
            ws_svc_acc_uri_stats = (CMM_ServiceAccessURIStatsInstrum) server.createRelationToNewManagedElement(ws_svc_acc_uri, relInfo, elemInfo).getDestination();

            // create CMM_WSSessionReplicationService managed element           
            elemInfo.setType(MfManagedElementType.CMM_WS_SESSION_REPLICATION);
            elemInfo.setName("iwsInstanceReplicationService");
            // create relation
            relInfo.setType(MfRelationType.CMM_HOSTED_SERVICE);            
            // The replication service is hosted directly by ws_appli rather than being a component
            // of the framework service.
            ws_svc_sessionrepl = (CMM_WSSessionReplicationInstrum) server.createRelationToNewManagedElement(ws_appli, relInfo, elemInfo).getDestination();

            // create CMM_WSSessionReplicationServiceSetting managed element            
            elemInfo.setType(MfManagedElementType.CMM_WS_SESSION_REPLICATION_SETTING);
            elemInfo.setName("iwsInstanceReplicationService_setting");
            // create relation
            relInfo.setType(MfRelationType.CMM_SCOPED_SETTING);            
            // The setting hangs from ws_svc_sessionrepl. initAttributes writes the cluster member
            // list and the current backup id into it.
            ws_svc_sessionrepl_setting = (CMM_WSSessionReplicationSettingInstrum) server.createRelationToNewManagedElement(ws_svc_sessionrepl, relInfo, elemInfo).getDestination();
            
            // create CMM_WSSessionReplicationServiceStats managed element            
            elemInfo.setType(MfManagedElementType.CMM_WS_SESSION_REPLICATION_STATS);
            elemInfo.setName("iwsInstanceReplicationService_stats");
            // create relation
            relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);            
            // These stats receive a fixed set of replication counters in initAttributes.
            ws_svc_sessionrepl_stats = (CMM_WSSessionReplicationStatsInstrum) server.createRelationToNewManagedElement(ws_svc_sessionrepl, relInfo, elemInfo).getDestination();

            // create CMM_UnixProcess managed element
            elemInfo.setType(MfManagedElementType.CMM_UNIX_PROCESS);
            elemInfo.setName("wsinstance1process1");
            // Created standalone with no relation. It becomes reachable from process 1 through the
            // service-process relation.
            unixProcess = (CMM_UnixProcessInstrum) server.createManagedElement(elemInfo);

            // create CMM_UnixProcess managed element
            elemInfo.setType(MfManagedElementType.CMM_UNIX_PROCESS);
            elemInfo.setName("wsinstance1process2");
            // The second process element, tied later to process 2 in the same way.
            unixProcess2 = (CMM_UnixProcessInstrum) server.createManagedElement(elemInfo);

            // create CMM_UnixProcessStats managed elements
            elemInfo.setType(MfManagedElementType.CMM_UNIX_PROCESS_STATS);
            elemInfo.setName("wsinstance1process1stats");
            // create relation
            relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);            
            // Each process stats element is attached to its own process through a statistical-data
            // relation.
            unixProcessStats = (CMM_UnixProcessStatsInstrum) server.createRelationToNewManagedElement(unixProcess, relInfo, elemInfo).getDestination();

            elemInfo.setType(MfManagedElementType.CMM_UNIX_PROCESS_STATS);
            elemInfo.setName("wsinstance1process2stats");
            // create relation
            relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);            
            // Both process stats elements later receive the same values in setAttributes.
            unixProcessStats2 = (CMM_UnixProcessStatsInstrum) server.createRelationToNewManagedElement(unixProcess2, relInfo, elemInfo).getDestination();

            // create the CMM_Service framework service
            // the process services are components of this service
            elemInfo.setType(MfManagedElementType.CMM_SERVICE);
            elemInfo.setName("iwsInstanceHttpService");
            // create relation
            relInfo.setType(MfRelationType.CMM_HOSTED_SERVICE);            
            // The framework service is hosted by ws_appli. The two process services created next
            // are its components.
            ws_svc_iws = (CMM_ServiceInstrum) server.createRelationToNewManagedElement(ws_appli, relInfo, elemInfo).getDestination();

            // create service process1
            elemInfo.setType(MfManagedElementType.CMM_SERVICE);
            elemInfo.setName("ProcessHttpService1");
            // create relation
            relInfo.setType(MfRelationType.CMM_SERVICE_COMPONENT);            
            // Process 1 must exist before the relations that link it to access URIs, the unix
            // process, the JVM and the resources.
            ws_svc_process1 = (CMM_ServiceInstrum) server.createRelationToNewManagedElement(ws_svc_iws, relInfo, elemInfo).getDestination();
            
            // create CMM_ServiceStats managed element
            elemInfo.setType(MfManagedElementType.CMM_SERVICE_STATS);
            elemInfo.setName("iwsInstanceHttpService_stats");
            // create relation
            relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);            
            // The stats and the HTTP stats of the framework service are both attached through
            // statistical-data relations from ws_svc_iws.
            ws_svc_iws_stats = (CMM_ServiceStatsInstrum) server.createRelationToNewManagedElement(ws_svc_iws, relInfo, elemInfo).getDestination();
          
            // create service process2
            elemInfo.setType(MfManagedElementType.CMM_SERVICE);
            elemInfo.setName("ProcessHttpService2");
            // create relation
            relInfo.setType(MfRelationType.CMM_SERVICE_COMPONENT);            
            // Process 2 is created after the framework stats but still before any relation that
            // refers to it.
            ws_svc_process2 = (CMM_ServiceInstrum) server.createRelationToNewManagedElement(ws_svc_iws, relInfo, elemInfo).getDestination();

            
            // create CMM_HTTPResponseStats managed element
            elemInfo.setType(MfManagedElementType.CMM_HTTP_RESPONSES_STATS);
            elemInfo.setName("iwsInstanceHttpService_stats");
            // create relation
            relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);            
            // Receives the response counts written at the end of setAttributes.
            ws_svc_iws_httpstats = (CMM_HTTPResponsesStatsInstrum) server.createRelationToNewManagedElement(ws_svc_iws, relInfo, elemInfo).getDestination();
            
            // associate process1 to access uri
            relInfo.setType(MfRelationType.CMM_SERVICE_ACCESS_BY_SAP);
            // createRelation links two existing elements. Its return value is discarded because
            // nothing later needs the relation object.
            server.createRelation(ws_svc_process1, relInfo, ws_svc_acc_uri);

            // associate process2 to access uri p2
            relInfo.setType(MfRelationType.CMM_SERVICE_ACCESS_BY_SAP);
            // Process 2 reaches only its own endpoint.
            server.createRelation(ws_svc_process2, relInfo, ws_svc_acc_uri_p2);

            // associate process1 to access uri1
            relInfo.setType(MfRelationType.CMM_SERVICE_ACCESS_BY_SAP);
            // Process 1 now has two access points.
            server.createRelation(ws_svc_process1, relInfo, ws_svc_acc_uri1);

            // associate service to process
            relInfo.setType(MfRelationType.CMM_SERVICE_PROCESS);
            // Ties each process service to the process element that runs it.
            server.createRelation(ws_svc_process1, relInfo, unixProcess);

            // associate service to process
            relInfo.setType(MfRelationType.CMM_SERVICE_PROCESS);
            // Same link for the second pair.
            server.createRelation(ws_svc_process2, relInfo, unixProcess2);
            
            // create CMM_VirtualServer managed elements
            elemInfo.setType(MfManagedElementType.CMM_VIRTUAL_SERVER);
            elemInfo.setName("iwsVirtualServer1");
            // create relation
            relInfo.setType(MfRelationType.CMM_APPLICATION_SYSTEM_LOGICAL_COMPONENT);            
            // The virtual servers are logical components of ws_appli. Each has its own setting
            // created immediately after it.
            vs1 = (CMM_VirtualServerInstrum) server.createRelationToNewManagedElement(ws_appli, relInfo, elemInfo).getDestination();

            elemInfo.setType(MfManagedElementType.CMM_VIRTUAL_SERVER_SETTING);
            elemInfo.setName("iwsVirtualServer1_setting");
            // create relation
            relInfo.setType(MfRelationType.CMM_SCOPED_SETTING);            
            // The setting's source is vs1, so vs1 must already exist.
            vs1_setting = (CMM_VirtualServerSettingInstrum) server.createRelationToNewManagedElement(vs1, relInfo, elemInfo).getDestination();

            elemInfo.setType(MfManagedElementType.CMM_VIRTUAL_SERVER);
            elemInfo.setName("iwsVirtualServer2");
            // create relation
            relInfo.setType(MfRelationType.CMM_APPLICATION_SYSTEM_LOGICAL_COMPONENT);            
            // Same pattern for the second virtual server.
            vs2 = (CMM_VirtualServerInstrum) server.createRelationToNewManagedElement(ws_appli, relInfo, elemInfo).getDestination();

            elemInfo.setType(MfManagedElementType.CMM_VIRTUAL_SERVER_SETTING);
            elemInfo.setName("iwsVirtualServer2_setting");
            // create relation
            relInfo.setType(MfRelationType.CMM_SCOPED_SETTING);            
            // Same pattern for the second virtual server setting.
            vs2_setting = (CMM_VirtualServerSettingInstrum) server.createRelationToNewManagedElement(vs2, relInfo, elemInfo).getDestination();
            

            elemInfo.setType(MfManagedElementType.CMM_SERVICE);
            elemInfo.setName("VSInstanceHttpService1");
            // create relation
            relInfo.setType(MfRelationType.CMM_HOSTED_SERVICE);            
            // The virtual server service is hosted by ws_appli. Its link to vs1 is made only after
            // its two stats elements are created.
            ws_svc_vs1 = (CMM_ServiceInstrum) server.createRelationToNewManagedElement(ws_appli, relInfo, elemInfo).getDestination();

            // create CMM_ServiceStats managed element
            elemInfo.setType(MfManagedElementType.CMM_SERVICE_STATS);
            elemInfo.setName("VSInstanceHttpService1_stats");
            // create relation
            relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);            
            // Source of the vsInstanceHttpService1 transaction, and also receives added request
            // bytes in setAttributes.
            ws_svc_vs1_stats = (CMM_ServiceStatsInstrum) server.createRelationToNewManagedElement(ws_svc_vs1, relInfo, elemInfo).getDestination();
            
            // create CMM_HTTPResponseStats managed element
            elemInfo.setType(MfManagedElementType.CMM_HTTP_RESPONSES_STATS);
            elemInfo.setName("VSInstanceHttpService1_stats");
            // create relation
            relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);            
            // HTTP response stats for the vs1 service.
            ws_svc_vs1_httpstats = (CMM_HTTPResponsesStatsInstrum) server.createRelationToNewManagedElement(ws_svc_vs1, relInfo, elemInfo).getDestination();

            // associate service to logical component
            relInfo.setType(MfRelationType.CMM_SERVICE_LOGICAL_COMPONENT);
            // Associates the service with the virtual server element it fronts.
            server.createRelation(ws_svc_vs1, relInfo, vs1);
            
            // create service vsinstance2
            elemInfo.setType(MfManagedElementType.CMM_SERVICE);
            elemInfo.setName("VSInstanceHttpService2");
            // create relation
            relInfo.setType(MfRelationType.CMM_HOSTED_SERVICE);            
            // Same construction for the second virtual server service.
            ws_svc_vs2 = (CMM_ServiceInstrum) server.createRelationToNewManagedElement(ws_appli, relInfo, elemInfo).getDestination();
            
            // create CMM_ServiceStats managed element
            elemInfo.setType(MfManagedElementType.CMM_SERVICE_STATS);
            elemInfo.setName("VSInstanceHttpService2_stats");
            // create relation
            relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);            
            // Source of the vsInstanceHttpService2 transaction.
            ws_svc_vs2_stats = (CMM_ServiceStatsInstrum) server.createRelationToNewManagedElement(ws_svc_vs2, relInfo, elemInfo).getDestination();
         
            // create CMM_HTTPResponseStats managed element
            elemInfo.setType(MfManagedElementType.CMM_HTTP_RESPONSES_STATS);
            elemInfo.setName("VSInstanceHttpService_stats");
            // create relation
            relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);            
            // HTTP response stats for the vs2 service.
            ws_svc_vs2_httpstats = (CMM_HTTPResponsesStatsInstrum) server.createRelationToNewManagedElement(ws_svc_vs2, relInfo, elemInfo).getDestination();
            
            // associate service to logical component
            relInfo.setType(MfRelationType.CMM_SERVICE_LOGICAL_COMPONENT);
            // Associates the second service with vs2.
            server.createRelation(ws_svc_vs2, relInfo, vs2);
            
            // create WebApplication service
            elemInfo.setType(MfManagedElementType.CMM_SERVICE);
            elemInfo.setName("WebApplicationService1");
            // create relation
            relInfo.setType(MfRelationType.CMM_HOSTED_SERVICE);            
            // Web application services are hosted by ws_appli, not by the virtual server services.
            ws_svc_web1 = (CMM_ServiceInstrum) server.createRelationToNewManagedElement(ws_appli, relInfo, elemInfo).getDestination();
            // create CMM_ServiceStats managed element
            elemInfo.setType(MfManagedElementType.CMM_SERVICE_STATS);
            elemInfo.setName("WebApplicationService1_stats");
            // create relation
            relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);            
            // Statistics for web application service 1.
            ws_svc_web1_stats = (CMM_ServiceStatsInstrum) server.createRelationToNewManagedElement(ws_svc_web1, relInfo, elemInfo).getDestination();
            // create service to logical component relation
            relInfo.setType(MfRelationType.CMM_SERVICE_LOGICAL_COMPONENT);
            // vs1 is now the logical component of two services: ws_svc_vs1 and ws_svc_web1.
            server.createRelation(ws_svc_web1, relInfo, vs1);
            
            // create WebApplication service
            elemInfo.setType(MfManagedElementType.CMM_SERVICE);
            elemInfo.setName("WebApplicationService2");
            // create relation
            relInfo.setType(MfRelationType.CMM_HOSTED_SERVICE);            
            // Same construction for the second web application.
            ws_svc_web2 = (CMM_ServiceInstrum) server.createRelationToNewManagedElement(ws_appli, relInfo, elemInfo).getDestination();
            // create CMM_ServiceStats managed element
            elemInfo.setType(MfManagedElementType.CMM_SERVICE_STATS);
            elemInfo.setName("WebApplicationService2_stats");
            // create relation
            relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);            
            // Statistics for web application service 2.
            ws_svc_web2_stats = (CMM_ServiceStatsInstrum) server.createRelationToNewManagedElement(ws_svc_web2, relInfo, elemInfo).getDestination();
            // create service to logical component relation
            relInfo.setType(MfRelationType.CMM_SERVICE_LOGICAL_COMPONENT);
            // Likewise, vs2 becomes the logical component of both ws_svc_vs2 and ws_svc_web2.
            server.createRelation(ws_svc_web2, relInfo, vs2);

            // CMM_ConnectionQueue
            // create CMM_ConnectionQueue managed element elements
            elemInfo.setType(MfManagedElementType.CMM_CONNECTION_QUEUE);
            elemInfo.setName("ConnectionQueue");
            // create relation
            relInfo.setType(MfRelationType.CMM_RESOURCE_OF_SYSTEM);            
            // Each resource gets two incoming relations: this resource-of-system link from
            // ws_appli, and a service-resource link from the service that uses it.
            connQueue = (CMM_ConnectionQueueInstrum) server.createRelationToNewManagedElement(ws_appli, relInfo, elemInfo).getDestination();

            // create relation to process1
            relInfo.setType(MfRelationType.CMM_SERVICE_RESOURCE);            
            // The second incoming relation, from process 1.
            server.createRelation(ws_svc_process1, relInfo, connQueue);

            // create CMM_ConnectionQueueStats managed element elements
            elemInfo.setType(MfManagedElementType.CMM_CONNECTION_QUEUE_STATS);
            elemInfo.setName("ConnectionQueue_stats");
            // create relation
            relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);            
            // initAttributes sets the upper limit; setAttributes sets the queued and overflow
            // counts.
            connQueue_stats = (CMM_ConnectionQueueStatsInstrum) server.createRelationToNewManagedElement(connQueue, relInfo, elemInfo).getDestination();

            // CMM_SWRBufferSetting
            // create CMM_SWRBufferSetting managed element elements
            elemInfo.setType(MfManagedElementType.CMM_SWR_BUFFER_SETTING);
            elemInfo.setName("ConnectionQueue_setting");
            // create relation
            relInfo.setType(MfRelationType.CMM_SCOPED_SETTING);            
            // The connection queue's buffer setting, attached by a scoped-setting relation.
            connQueue_setting = (CMM_SWRBufferSettingInstrum) server.createRelationToNewManagedElement(connQueue, relInfo, elemInfo).getDestination();

            // create remote JVM managed element
            remoteJVM1 = new CMM_JVMWsDelegate("remoteJVM1");
            if (remoteJVM1 == null) {
                System.err.println("[ERROR] Failed to create CMM_JVMWsDelegate");
            }
            else {
                // This overload of createManagedElement receives the already built delegate
                // instead of an info object.
                server.createManagedElement(remoteJVM1);
                
                // associate process1 service to remote jvm
                relInfo.setType(MfRelationType.CMM_SERVICE_USES_JVM);
                // The JVM gets its only relation from process 1, through the uses-JVM relation
                // type.
                server.createRelation(ws_svc_process1, relInfo, remoteJVM1);
                
            }
            // create remote jvm stats          
            remoteJVMJSR174_stats = new CMM_JVMJSR174ExtStatsWsDelegate("remoteJVM1_stats");
            // create stats relation
            relInfo = server.makeRelationInfo();
            relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
            // The stats delegate is passed in place of an info object, so the result is ignored:
            // the field already references the new element.
            server.createRelationToNewManagedElement(remoteJVM1, relInfo, remoteJVMJSR174_stats);

            // CMM_J2eeWebModule
            elemInfo.setType(MfManagedElementType.CMM_J2EE_WEB_MODULE);
            // The web module name set here is also used as the prefix for its stats name.
            elemInfo.setName("WebModule1");
            // create relation
            relInfo.setType(MfRelationType.CMM_SERVICE_COMPONENT);            
            // The web module is a component of web application service 1, so that service must be
            // created first.
            webmod = (CMM_J2eeWebModuleInstrum) server.createRelationToNewManagedElement(ws_svc_web1, relInfo, elemInfo).getDestination();

            // create CMM_ServiceAccessURI managed element (2nd level sap)            
            elemInfo.setType(MfManagedElementType.CMM_SERVICE_ACCESS_URI);
            // A second-level access point for the web module.
            elemInfo.setName("webModuleSAP");
            // create relation
            relInfo.setType(MfRelationType.CMM_HOSTED_ACCESS_POINT);            
            // The web module's access URI is hosted by ws_appli, like the other URIs.
            ws_webmod_acc_uri = (CMM_ServiceAccessURIInstrum) server.createRelationToNewManagedElement(ws_appli, relInfo, elemInfo).getDestination();
            relInfo.setType(MfRelationType.CMM_SERVICE_ACCESS_BY_SAP);            
            // The access-by-SAP link runs from the module itself rather than from ws_svc_web1.
            server.createRelation(webmod, relInfo, ws_webmod_acc_uri);
            
            // CMM_VirtualServerWebModuleStats
            elemInfo.setType(MfManagedElementType.CMM_VIRTUAL_SERVER_WEB_MODULE_STATS);
            elemInfo.setName("WebModule1_stats");
            // create relation
            relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);            
            // Module statistics are attached to webmod. Both attribute methods modify them.
            webmod_stats = (CMM_VirtualServerWebModuleStatsInstrum) server.createRelationToNewManagedElement(webmod, relInfo, elemInfo).getDestination();
            
            // CMM_J2eeServlet
            elemInfo.setType(MfManagedElementType.CMM_J2EE_SERVLET);
            elemInfo.setName("Servlet1");
            // create relation
            relInfo.setType(MfRelationType.CMM_J2EE_SERVLET_IN_MODULE);            
            // The servlet is attached to the module through the servlet-in-module relation, not as
            // a service component.
            servlet1 = (CMM_J2eeServletInstrum) server.createRelationToNewManagedElement(webmod, relInfo, elemInfo).getDestination();

            // CMM_ServiceStats
            elemInfo.setType(MfManagedElementType.CMM_SERVICE_STATS);
            elemInfo.setName("Servlet1_stats");
            // create relation
            relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);            
            // A generic ServiceStats element on the servlet. It supplies the last transaction in
            // setAttributes.
            servlet1_stats = (CMM_ServiceStatsInstrum) server.createRelationToNewManagedElement(servlet1, relInfo, elemInfo).getDestination();

            // CMM_SWRQueue
            
            // create CMM_SWRQueue managed element elements
            elemInfo.setType(MfManagedElementType.CMM_SWR_QUEUE);
            elemInfo.setName("NativeThreadPoolQueue");
            // create relation
            relInfo.setType(MfRelationType.CMM_RESOURCE_OF_SYSTEM);            
            // The thread pool queue follows the connection queue pattern: a system resource, a
            // process 1 resource, stats, then a buffer setting.
            queue = (CMM_SWRQueueInstrum) server.createRelationToNewManagedElement(ws_appli, relInfo, elemInfo).getDestination();

            // create relation to process1
            relInfo.setType(MfRelationType.CMM_SERVICE_RESOURCE);            
            // Links the thread pool queue to process 1.
            server.createRelation(ws_svc_process1, relInfo, queue);

            // create CMM_SWRQueueStats managed element elements
            elemInfo.setType(MfManagedElementType.CMM_SWR_QUEUE_STATS);
            elemInfo.setName("NativeThreadPoolQueue_stats");
            // create relation
            relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);            
            // initAttributes sets its queued count and then passes it through one increment call.
            queue_stats = (CMM_SWRQueueStatsInstrum) server.createRelationToNewManagedElement(queue, relInfo, elemInfo).getDestination();

            // CMM_SWRBufferSetting
            // create CMM_SWRBufferSetting managed element elements
            elemInfo.setType(MfManagedElementType.CMM_SWR_BUFFER_SETTING);
            elemInfo.setName("NativeThreadPoolQueue_setting");
            // create relation
            relInfo.setType(MfRelationType.CMM_SCOPED_SETTING);            
            // Receives an upper output limit in initAttributes.
            queue_setting = (CMM_SWRBufferSettingInstrum) server.createRelationToNewManagedElement(queue, relInfo, elemInfo).getDestination();

            // CMM_QueueTimeout
            // create CMM_QueueTimeout managed element elements
            elemInfo.setType(MfManagedElementType.CMM_QUEUE_TIMEOUT);
            elemInfo.setName("KeepAliveConnQueue");
            // create relation
            relInfo.setType(MfRelationType.CMM_RESOURCE_OF_SYSTEM);            
            // The keep-alive queue is a system resource and, through the next relation, a resource
            // of process 1.
            queueTimeout = (CMM_QueueTimeoutInstrum) server.createRelationToNewManagedElement(ws_appli, relInfo, elemInfo).getDestination();

            // create relation to process1
            relInfo.setType(MfRelationType.CMM_SERVICE_RESOURCE);            
            // Links the keep-alive queue to process 1.
            server.createRelation(ws_svc_process1, relInfo, queueTimeout);

            // create CMM_QueueTimeoutStats managed element elements
            elemInfo.setType(MfManagedElementType.CMM_QUEUE_TIMEOUT_STATS);
            elemInfo.setName("KeepAliveConnQueue_stats");
            // create relation
            relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);            
            // Receives an upper limit in initAttributes and a queued count in setAttributes.
            queueTimeout_stats = (CMM_QueueTimeoutStatsInstrum) server.createRelationToNewManagedElement(queueTimeout, relInfo, elemInfo).getDestination();
            
            // CMM_RemoteServiceAccessPoint
            // create CMM_RemoteServiceAccessPoint managed element elements
            elemInfo.setType(MfManagedElementType.CMM_REMOTE_SERVICE_ACCESS_POINT);
            // The remote access point models an external directory server reached by this
            // instance.
            elemInfo.setName("LdapServer");
            // create relation
            relInfo.setType(MfRelationType.CMM_HOSTED_ACCESS_POINT);            
            // Hosted by ws_appli, but no service is linked to it by an access relation.
            ws_svc_rsap = (CMM_RemoteServiceAccessPointInstrum) server.createRelationToNewManagedElement(ws_appli, relInfo, elemInfo).getDestination();

            // CMM_RemoteServiceAccessPointStats
            // create CMM_RemoteServiceAccessPointStats managed element elements
            elemInfo.setType(MfManagedElementType.CMM_REMOTE_SERVICE_ACCESS_POINT_STATS);
            elemInfo.setName("LdapServer_stats");
            // create relation
            relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);            
            // Statistics for the remote access point.
            ws_svc_rsap_stats = (CMM_RemoteServiceAccessPointStatsInstrum) server.createRelationToNewManagedElement(ws_svc_rsap, relInfo, elemInfo).getDestination();
            
            // CMM_DnsCache
            
            // create CMM_DnsCache managed element elements
            elemInfo.setType(MfManagedElementType.CMM_DNS_CACHE);
            elemInfo.setName("WS_DNSCache1");
            // create relation
            relInfo.setType(MfRelationType.CMM_RESOURCE_OF_SYSTEM);            
            // The DNS cache is a system resource. Its process 1 link comes after its stats.
            dnsCache = (CMM_DnsCacheInstrum) server.createRelationToNewManagedElement(ws_appli, relInfo, elemInfo).getDestination();
     
            // create CMM_DnsCacheStats managed elements
            elemInfo.setType(MfManagedElementType.CMM_DNS_CACHE_STATS);
            elemInfo.setName("WS_DNSCache1_stats");
            // create relation
            relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);            
            // Statistics for the DNS cache.
            dnsCache_stats = (CMM_DnsCacheStatsInstrum) server.createRelationToNewManagedElement(dnsCache, relInfo, elemInfo).getDestination();
            
            // CMM_DnsCache to  process1
            relInfo.setType(MfRelationType.CMM_SERVICE_RESOURCE);            
            // Both ends exist by now, so the later position of this link does not matter.
            server.createRelation(ws_svc_process1, relInfo, dnsCache);

            // CMM_FileCache
            
            // create CMM_FileCache managed element elements
            elemInfo.setType(MfManagedElementType.CMM_FILE_CACHE);
            elemInfo.setName("WSCache1");
            // create relation
            relInfo.setType(MfRelationType.CMM_RESOURCE_OF_SYSTEM);            
            // The file cache follows the same double attachment as the other process 1 resources.
            fileCache = (CMM_FileCacheInstrum) server.createRelationToNewManagedElement(ws_appli, relInfo, elemInfo).getDestination();
     
            // CMM_FileCache to  process1
            relInfo.setType(MfRelationType.CMM_SERVICE_RESOURCE);            
            // Links the file cache to process 1.
            server.createRelation(ws_svc_process1, relInfo, fileCache);

            // create CMM_FileCacheStats managed elements
            elemInfo.setType(MfManagedElementType.CMM_FILE_CACHE_STATS);
            elemInfo.setName("WSCache1_stats");
            // create relation
            relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);            
            // Statistics for the file cache.
            fileCache_stats = (CMM_FileCacheStatsInstrum) server.createRelationToNewManagedElement(fileCache, relInfo, elemInfo).getDestination();

            // CMM_SWRCache
            
            // create CMM_SWRCache managed element elements
            elemInfo.setType(MfManagedElementType.CMM_SWR_CACHE);
            elemInfo.setName("base-cache");
            // create relation
            relInfo.setType(MfRelationType.CMM_RESOURCE_OF_SYSTEM);            
            // This cache is created as a system resource like the others.
            swrCache = (CMM_SWRCacheInstrum) server.createRelationToNewManagedElement(ws_appli, relInfo, elemInfo).getDestination();

            // CMM_SWRCache to web module
            relInfo.setType(MfRelationType.CMM_SERVICE_RESOURCE);            
            // Its service-resource link goes to the web module, which is why webmod must be
            // created earlier.
            server.createRelation(webmod, relInfo, swrCache);

            // CMM_WSServletCacheStats managed elements
            elemInfo.setType(MfManagedElementType.CMM_WS_SERVLET_CACHE_STATS);
            elemInfo.setName("base-cache_stats");
            // create relation
            relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);            
            // The cache's stats element uses the servlet cache stats type.
            servletCache_stats = (CMM_WSServletCacheStatsInstrum) server.createRelationToNewManagedElement(swrCache, relInfo, elemInfo).getDestination();

            // CMM_WSServletCacheSetting managed elements
            elemInfo.setType(MfManagedElementType.CMM_WS_SERVLET_CACHE_SETTING);
            elemInfo.setName("base-cache_setting");
            // create relation
            relInfo.setType(MfRelationType.CMM_SCOPED_SETTING);            
            // The cache's setting uses the servlet cache setting type and gets segment, threshold
            // and allocation limits in initAttributes.
            servletCache_setting = (CMM_WSServletCacheSettingInstrum) server.createRelationToNewManagedElement(swrCache, relInfo, elemInfo).getDestination();

            // CMM_ConnectionPool
            
            // create CMM_ConnectionPool managed element elements
            elemInfo.setType(MfManagedElementType.CMM_CONNECTION_POOL);
            elemInfo.setName("JDBCConnPool1");
            // create relation
            relInfo.setType(MfRelationType.CMM_RESOURCE_OF_SYSTEM);            
            // The JDBC pool is a system resource and a process 1 resource. Its setting and stats
            // are both attached to the pool element.
            connectionPool = (CMM_ConnectionPoolInstrum) server.createRelationToNewManagedElement(ws_appli, relInfo, elemInfo).getDestination();

            // CMM_ConnectionPool to process1
            relInfo.setType(MfRelationType.CMM_SERVICE_RESOURCE);            
            // Links the pool to process 1.
            server.createRelation(ws_svc_process1, relInfo, connectionPool);
     
            // create CMM_SWRPoolSetting managed elements
            elemInfo.setType(MfManagedElementType.CMM_SWR_POOL_SETTING);
            elemInfo.setName("JDBCConnPool1_setting");
            // create relation
            relInfo.setType(MfRelationType.CMM_SCOPED_SETTING);            
            // Receives an upper input limit in initAttributes.
            swrPool_setting = (CMM_SWRPoolSettingInstrum) server.createRelationToNewManagedElement(connectionPool, relInfo, elemInfo).getDestination();

            // create CMM_WSConnectionPoolJDBCStats managed elements
            elemInfo.setType(MfManagedElementType.CMM_WS_CONNECTION_POOL_JDBC_STATS);
            elemInfo.setName("JDBCConnPool1_stats");
            // create relation
            relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);            
            // Source of the connection pool transaction and of the pool counters in setAttributes.
            connectionPoolJDBC_stats = (CMM_WSConnectionPoolJDBCStatsInstrum) server.createRelationToNewManagedElement(connectionPool, relInfo, elemInfo).getDestination();

                      
            
            // Starting values are written before publishing. initAttributes ends the JVM itself on
            // any exception, so publish is reached only when every write has succeeded.
            initAttributes();
            
            // publish mbeans
            server.publish();
            
            // get connector server address
            String url = server.getPrivateConnectorServerUrl();
            // The URL is echoed after publishing, so a JMX client can connect while setAttributes
            // runs.
            echo("Managed element server URL: " + url);
            
            // setAttributes runs last and blocks for at least 24 seconds, because each of its six
            // transactions sleeps for 4000 ms.
            setAttributes();
        }
        catch (Exception e) {
            // A failure anywhere in creation or publishing ends up here. The method returns
            // without running the attribute methods.
            echo("example1_proc1 error: ");
            e.printStackTrace();
        }
    } 
    
    /**
     * Writes starting values and states into elements created by example1_proc1, reading only the
     * static fields. Any exception, including a NullPointerException from an unassigned field,
     * prints the trace and exits with status 1.
     */
    public static void initAttributes() {
        try {
           
            // CMM_ApplicationSystem attributes
            ws_appli.setDistribution(Distribution.LOCAL);
            // Owner name and contact are free text on the application system element.
            ws_appli.setPrimaryOwnerName("John Smith's organization");
            ws_appli.setPrimaryOwnerContact("Room 1234");
            // The description is free text.
            ws_appli.setDescription(new String("Web Server Instance Description"));
            String[] roles = new String[1];
            roles[0] = "Employees WS";
            // The roles array has a single entry.
            ws_appli.setRoles(roles);
            HashSet operationalstatusSet = new HashSet();
            operationalstatusSet.add(OperationalStatus.STRESSED);
            operationalstatusSet.add(OperationalStatus.PREDICTIVE_FAILURE);
            // Operational status takes a set, so the application reports two statuses at once.
            ws_appli.setOperationalStatus(operationalstatusSet);
            
            // CMM_Service attributes
            HashSet ws_iws_appli_cor_operationsstatus = new HashSet();
            ws_iws_appli_cor_operationsstatus.add(OperationalStatus.OK);
            // The framework service is marked OK and enabled. A second set holding OK is assigned
            // to it again a few lines below.
            ws_svc_iws.setOperationalStatus(ws_iws_appli_cor_operationsstatus);
            ws_svc_iws.setEnabledState(EnabledState.ENABLED);
            
            // CMM_WSSessionReplicationService attributes
            ws_svc_sessionrepl.setSessionReplicationState("normal");
            // The cluster members are a single space-separated string, and the backup id set next
            // names one of those members.
            ws_svc_sessionrepl_setting.setClusterMembers("serverA serverB");
            ws_svc_sessionrepl_setting.setCurrentBackupId("serverA");
            
            // Service attributes
            HashSet ws_iws_svc_operationsstatus = new HashSet();
            ws_iws_svc_operationsstatus.add(OperationalStatus.OK);
            // Assigns the second OK set to the framework service.
            ws_svc_iws.setOperationalStatus(ws_iws_svc_operationsstatus);
            
            // linked sap
            ws_svc_acc_uri.setLabeledURI("http://1.2.3.4:1234/WS_access");
            // Each of the three access URIs receives its own distinct labeled URI, so the two
            // endpoints of process 1 and the one of process 2 can be told apart.
            ws_svc_acc_uri1.setLabeledURI("http://5.6.7.8:5678/WS_access");
            ws_svc_acc_uri_p2.setLabeledURI("http://host2.example:8999/WS_access");    

            // unix process
            unixProcess.setHandle("777");
            // Process handles are strings, with a different value for each of the two process
            // elements.
            unixProcess2.setHandle("888");
            
            // connection queue stats
            connQueue_stats.setUpperLimit(111L);

            // queue timeout stats
            queueTimeout_stats.setUpperLimit(999L);
            
            // Service access points

            ws_svc_rsap.setAccessInfo("remotehost:1234/WS_access"); // remote ldap service access point
            // The remote access point's out and in byte counts are the same pair that
            // setAttributes later writes to the access URI stats.
            ws_svc_rsap_stats.setOutBytesCount(2024L);
            ws_svc_rsap_stats.setInBytesCount(1024L);
            
            // sub elements
            vs1.setCaption("This is the Virtual Server IwsVirtualServer");
            // Only vs1 receives status and enabled state. vs2 is left without them.
            HashSet vs1_operationsstatus = new HashSet();
            vs1_operationsstatus.add(OperationalStatus.OK);
            vs1.setOperationalStatus(vs1_operationsstatus);
            // Enables vs1.
            vs1.setEnabledState(EnabledState.ENABLED);

            webmod.setEnabledState(EnabledState.ENABLED);
            // The module's enabled and requested states are both set to ENABLED.
            webmod.setRequestedState(RequestedState.ENABLED);

            // The web module's access point gets its own labeled URI.
            ws_webmod_acc_uri.setLabeledURI("http://sampleWebAppURL.com");

            // Each module counter is set and then passed through one increment call. setAttributes
            // later increments the JSP count and active sessions again, then overwrites active
            // sessions with 5.
            webmod_stats.setSessionAverageAliveTime(100);
            webmod_stats.setSessionMaxAliveTime(100);
            webmod_stats.setActiveSessionsCurrent(100L);
            webmod_stats.incrementActiveSessionsCurrent();
            webmod_stats.setExpiredSessionsTotal(100L);
            webmod_stats.incrementExpiredSessionsTotal();
            webmod_stats.setJspCount(100L);
            webmod_stats.incrementJspCount();
            webmod_stats.setJspReloadCount(100L);
            webmod_stats.incrementJspReloadCount();
            webmod_stats.setRejectedSessionsTotal(100L);
            webmod_stats.incrementRejectedSessionsTotal();

            // CMM_WSSessionReplicationServiceStats
            ws_svc_sessionrepl_stats.setAsyncQueueEntries(23);
            // The replication stats receive fixed int sample values. The async queue entry count
            // is written twice, with 23 and then 29.
            ws_svc_sessionrepl_stats.setAsyncQueueEntries(29);
            // The remaining replication counters each receive one fixed value.
            ws_svc_sessionrepl_stats.setBackupConnFailoverSuccess(22);
            ws_svc_sessionrepl_stats.setBackupConnFailures(23);
            ws_svc_sessionrepl_stats.setFailoverAttempts(29);
            ws_svc_sessionrepl_stats.setFailoverFailures(30);
            ws_svc_sessionrepl_stats.setGetsReceived(123);
            ws_svc_sessionrepl_stats.setGetsSent(124);
            ws_svc_sessionrepl_stats.setLockFailures(99);
            ws_svc_sessionrepl_stats.setPutsReceived(145);
            ws_svc_sessionrepl_stats.setRemovesReceived(94);
            ws_svc_sessionrepl_stats.setRemovesSent(123);
            ws_svc_sessionrepl_stats.setSelfRecoveryAttempts(444);
            ws_svc_sessionrepl_stats.setSelfRecoveryFailures(555);

            // CMM_WSServletCacheSetting
            servletCache_setting.setSegmentSize(999);
            // The threshold and segment size are ints, while the upper allocation limit is a long.
            servletCache_setting.setThreshold(888);
            // Upper allocation limit for the servlet cache setting.
            servletCache_setting.setUpperAllocationLimit(777L);
            
            // CMM_SWRQueueStats
            queue_stats.setQueuedCount(100L);
            // The queued count is set and then passed through one increment call.
            queue_stats.incrementQueuedCount();
            
            // CMM_SWRBufferSetting
            queue_setting.setUpperOutputLimit(100L);
            
            // CMM_DnsCache    
            dnsCache.setEnabledState(EnabledState.ENABLED);

            // CMM_DnsCacheStats    
            dnsCache_stats.setEntriesCount(1000L);
            // The DNS entry count of 1000 goes through one decrement and one increment, so both
            // directions are exercised.
            dnsCache_stats.decrementEntriesCount();
            // The increment half of that pair.
            dnsCache_stats.incrementEntriesCount();
            
            // CMM_FileCache
            fileCache.setEnabledState(EnabledState.ENABLED);

            // CMM_FileCacheStats
            fileCache_stats.addMap(10);
            // The file cache map figure is built by an add of 10 followed by a subtract of 5,
            // rather than by a direct set.
            fileCache_stats.substractMap(5);
            
            // CMM_SWRCache
            swrCache.setEnabledState(EnabledState.ENABLED);
            
            // CMM_SWRPoolSetting
            swrPool_setting.setUpperInputLimit(1000L);

            // CMM_ConnectionPool
            connectionPool.setEnabledState(EnabledState.ENABLED);
        }
        catch (Exception e) {
            e.printStackTrace();
            System.exit(1);
        }
    }
    
    /**
     * Runs six start/stop transactions, one after another, against stats elements created by
     * example1_proc1, then writes a final batch of counters and tables. The transaction phase
     * prints failures and carries on. The final batch exits the JVM on any exception.
     */
    public static void setAttributes() {
        // The transactions are fetched inside the try block, so their locals are declared outside
        // it to stay usable after the block ends.
        MfTransactionInstrum transcc = null;
        MfTransactionInstrum transcc1 = null;
        MfTransactionInstrum transcc2 = null;
        MfTransactionInstrum transcc3 = null;
        MfTransactionInstrum transcc4 = null;
        MfTransactionInstrum transcc5 = null;
        
        // If fetching any transaction throws, the JVM exits, so the start and stop calls below
        // never run on a local left null by that failure.
        try {
            
            // Byte counts are written before the request transaction is fetched from the same
            // stats element.
            ws_svc_acc_uri_stats.setInBytesCount(1024L);
            ws_svc_acc_uri_stats.setOutBytesCount(2024L);
            
            // Only the access URI stats takes a transaction type argument; the other stats
            // elements use the no-argument form.
            transcc = ws_svc_acc_uri_stats.getTransaction(MfTransactionType.REQUEST_TYPE);
            
            // Service transaction from the framework service stats.
            transcc1 = ws_svc_iws_stats.getTransaction();
            
            // Transaction from the JDBC pool stats.
            transcc2 = connectionPoolJDBC_stats.getTransaction();
            
            // Transactions for the two virtual server services.
            transcc3 = ws_svc_vs1_stats.getTransaction();

            transcc4 = ws_svc_vs2_stats.getTransaction();
            
            // Transaction from the servlet stats.
            transcc5 = servlet1_stats.getTransaction();
        } catch (Exception e) {
            e.printStackTrace();
            System.exit(1);      
        }
        //Service1 transaction
        if (transcc1.start() == -1) {
            // A start result of -1 signals failure. The error code is turned into a message and
            // printed, and the sleep and stop still run.
            System.out.println(transcc1.getErrorMessage(transcc1.getErrorCode()));
        }
        // Each transaction block prints a progress line before its pause.
        System.out.println("Service1 Transaction processing...");
        // The 4000 ms pause gives each transaction about four seconds between start and stop. With
        // six blocks in sequence, the phase lasts at least 24 seconds.
        sleep(4000);
        // Stop is called with 0 and uses the same -1 check and error printing as start.
        if (transcc1.stop(0) == -1) {
            System.out.println(transcc1.getErrorMessage(transcc1.getErrorCode()));
        }
        // Printed even when start or stop reported an error.
        System.out.println("Service1 Transaction Done.");
        
        // SAP request Transaction
        if (transcc.start() == -1) {
            // Same start check for the SAP request transaction.
            System.out.println(transcc.getErrorMessage(transcc.getErrorCode()));
        }
        System.out.println("SAP Request Transaction processing...");
        // Same four-second pause.
        sleep(4000);
        // Same stop check for the SAP request transaction.
        if (transcc.stop(0) == -1) {
            System.out.println(transcc.getErrorMessage(transcc.getErrorCode()));
        }
        // Printed whatever the result of the stop.
        System.out.println("SAP Request Transaction Done.");
        
        // connection pool transaction
        if (transcc2.start() == -1) {
            // The connection pool transaction follows the same pattern.
            System.out.println(transcc2.getErrorMessage(transcc2.getErrorCode()));
        }
        System.out.println("connection pool Transaction processing...");
        // Four-second pause for the pool transaction.
        sleep(4000);
        // Stop check for the pool transaction.
        if (transcc2.stop(0) == -1) {
            System.out.println(transcc2.getErrorMessage(transcc2.getErrorCode()));
        }
        // Printed whatever the result.
        System.out.println("connection pool Transaction Done.");
        
        // virtual server 1 stats transaction
        if (transcc3.start() == -1) {
            // The vs1 service transaction follows the same pattern.
            System.out.println(transcc3.getErrorMessage(transcc3.getErrorCode()));
        }
        System.out.println("vsInstanceHttpService1 Transaction processing...");
        // Four-second pause for the vs1 transaction.
        sleep(4000);
        // Stop check for the vs1 transaction.
        if (transcc3.stop(0) == -1) {
            System.out.println(transcc3.getErrorMessage(transcc3.getErrorCode()));
        }
        // Printed whatever the result.
        System.out.println("vsInstanceHttpService1 Transaction Done.");
        
        // virtual server 2 stats transaction
        if (transcc4.start() == -1) {
            // The vs2 service transaction follows the same pattern.
            System.out.println(transcc4.getErrorMessage(transcc4.getErrorCode()));
        }
        System.out.println("vsInstanceHttpService2 Transaction processing...");
        // Four-second pause for the vs2 transaction.
        sleep(4000);
        // Stop check for the vs2 transaction.
        if (transcc4.stop(0) == -1) {
            System.out.println(transcc4.getErrorMessage(transcc4.getErrorCode()));
        }
        // Printed whatever the result.
        System.out.println("vsInstanceHttpService2 Transaction Done.");
        
        //CMM_ServiceStats transaction
        if (transcc5.start() == -1) {
            // The servlet stats transaction runs last.
            System.out.println(transcc5.getErrorMessage(transcc5.getErrorCode()));
        }
        System.out.println("servlet1Trans Transaction processing...");
        // Four-second pause for the servlet transaction.
        sleep(4000);
        // Stop check for the servlet transaction.
        if (transcc5.stop(0) == -1) {
            System.out.println(transcc5.getErrorMessage(transcc5.getErrorCode()));
        }
        // Closes the transaction phase; the counter writes start next.
        System.out.println("servlet1Trans Transaction Done.");
        
        // A second try block, so an exception among the counter writes exits the JVM just as a
        // failure to fetch a transaction does.
        try {
        
            // CMM_ApplicationSystemStats attributes
            ws_appli_stats.incrementFailedOutboundAssociations();
            // Each of the four association counters is incremented by two consecutive calls.
            ws_appli_stats.incrementFailedOutboundAssociations();
            ws_appli_stats.incrementOutboundAssociations();
            // Outbound associations get the same two calls.
            ws_appli_stats.incrementOutboundAssociations();
            ws_appli_stats.incrementInboundAssociations();
            // Inbound associations get the same two calls.
            ws_appli_stats.incrementInboundAssociations();
            ws_appli_stats.incrementRejectedInboundAssociations();
            // Rejected inbound associations get the same two calls.
            ws_appli_stats.incrementRejectedInboundAssociations();
                       
            // RFC2788Association attributes
            RFC2788Association assoc1 = new RFC2788Association("1.3.6.1.27",
                                                               new Integer(1),
                                                               new Date(System.currentTimeMillis()),
                                                               "remote1",
                                                               new Integer(1),
                                                               null);

            // The second row uses the same identifier string as the first but differs in its two
            // integer fields (2 instead of 1) and its remote name. Both rows end with a null
            // argument.
            RFC2788Association assoc2 = new RFC2788Association("1.3.6.1.27",
                                                               new Integer(2),
                                                               new Date(System.currentTimeMillis()),
                                                               "remote2",
                                                               new Integer(2),
                                                               null);
            
            // The table is built as an array of exactly two rows and passed whole to setTable.
            RFC2788Association[] rfc2788Assocs = new RFC2788Association[2];
            rfc2788Assocs[0] = assoc1;
            rfc2788Assocs[1] = assoc2;
            // Hands the two-row array to the association table element.
            ws_appli_assocs.setTable(rfc2788Assocs);
            
            // CMM_ApplicationsystemSettings attributes
            ws_appli_setting.setURL("Ws URL");
            // The setting receives a URL text and a directory name.
            ws_appli_setting.setDirectoryName("/tmp");
            
            // CMM_ServiceStats
            ws_svc_iws_stats.setInRequestsInBytes(666L);
            // Request byte counts are set directly on the framework stats. The virtual server
            // stats use add calls further down.
            ws_svc_iws_stats.setOutRequestsInBytes(777L);

            // CMM_UnixProcessStats
            unixProcessStats.setThreadCount(666);
            // Thread and idle thread counts are ints, the sizes are longs, and the memory
            // percentage is passed as the string "25.0".
            unixProcessStats.setThreadIdleCount(666);
            unixProcessStats.setProcessID(777);
            unixProcessStats.setVirtualSize(888L);
            unixProcessStats.setWorkingSetSize(999L);
            unixProcessStats.setPercentMem("25.0");
            // The shared array is filled with the two thread ids just before it is passed to the
            // first process stats element.
            allThreadIds[0] = 666L;
            allThreadIds[1] = 777L;
            // Passes the shared array to the first process stats element.
            unixProcessStats.setAllThreadIds(allThreadIds);
            // Real stack size for the first process.
            unixProcessStats.setRealStack(2000000L);
            
            // CMM_UnixProcessStats
            unixProcessStats2.setThreadCount(666);
            // The second process stats element receives the same values as the first, including
            // the same process id.
            unixProcessStats2.setThreadIdleCount(666);
            unixProcessStats2.setProcessID(777);
            unixProcessStats2.setVirtualSize(888L);
            unixProcessStats2.setWorkingSetSize(999L);
            unixProcessStats2.setPercentMem("25.0");
            // The shared array is refilled with the same two ids and the same array object is
            // passed again, so both elements receive one array instance.
            allThreadIds[0] = 666L;
            allThreadIds[1] = 777L;
            // Passes the shared array to the second process stats element.
            unixProcessStats2.setAllThreadIds(allThreadIds);
            unixProcessStats2.setRealStack(2000000L);
            
            // Adds the queued and overflow counts to the upper limit of 111 set in initAttributes.
            connQueue_stats.setQueuedCount(999L);
            // Overflow count for the connection queue.
            connQueue_stats.setOverflowsCount(555L);
            
            // The keep-alive queue's queued count is written only here.
            queueTimeout_stats.setQueuedCount(444L);
            
            // The watchdog's only value.
            watchdog.setInstanceDeathCount(1L);
            
            // Follows the set-and-increment from initAttributes with another increment each, then
            // replaces active sessions with the fixed value 5.
            webmod_stats.incrementJspCount();
            webmod_stats.incrementActiveSessionsCurrent();
            // This set is the last write to active sessions in the program.
            webmod_stats.setActiveSessionsCurrent(5L);
            
            // The only DNS counter touched after publishing.
            dnsCache_stats.incrementAsyncAddrLookupsCount();
            
            // The entry count of 10 then goes through one decrement call.
            fileCache_stats.setCountEntries(10L);
            // Decrement half of the file cache entry update.
            fileCache_stats.decrementCountEntries();
            
            // Each servlet cache counter that has an add method is set and then passed through
            // add(1). The LRU list length is also passed through subtract(1) right after its add.
            servletCache_stats.setUpperLimit(11L);
            servletCache_stats.setEntriesCount(500L);
            servletCache_stats.setCacheMisses(10L);
            servletCache_stats.setCacheHits(199L);
            servletCache_stats.setRemovalCount(101);
            // Add step for the removal count.
            servletCache_stats.addRemovalCount(1);
            servletCache_stats.setRefreshCount(102);
            // Add step for the refresh count.
            servletCache_stats.addRefreshCount(1);
            servletCache_stats.setOverflowCount(103);
            // Add step for the overflow count.
            servletCache_stats.addOverflowCount(1);
            servletCache_stats.setAddCount(104);
            // Add step for the add count.
            servletCache_stats.addAddCount(1);
            servletCache_stats.setLruListLength(105L);
            servletCache_stats.addLruListLength(1L);
            // The subtract mirrors the add on the line above.
            servletCache_stats.substractLruListLength(1L);
            // Trim count, buffer size and table size are set once with no follow-up call.
            servletCache_stats.setTrimCount(106);
            servletCache_stats.setBufferSize(1024L);
            servletCache_stats.setTableSize(105);
           
            // The pool entry count of 10 passes through two decrement calls and one increment
            // call.
            connectionPoolJDBC_stats.setEntriesCount(10L);
            // First decrement.
            connectionPoolJDBC_stats.decrementEntriesCount();
            // Second decrement.
            connectionPoolJDBC_stats.decrementEntriesCount();
            // The one increment.
            connectionPoolJDBC_stats.incrementEntriesCount();
            // The remaining pool counters each receive one fixed value. Some are ints and some are
            // longs, as each setter requires.
            connectionPoolJDBC_stats.setNumConnFailedValidation(666L);
            connectionPoolJDBC_stats.setLeasedConnections(777);
            connectionPoolJDBC_stats.setNumConnFreeCurrent(888L);
            connectionPoolJDBC_stats.setNumConnUsedCurrent(999L);
            connectionPoolJDBC_stats.setTotalRecreatedConnections(555);
            connectionPoolJDBC_stats.setWaitQueueLength(444L);
            connectionPoolJDBC_stats.setAverageConnWaitTime(333L);
            connectionPoolJDBC_stats.setNumConnTimedOut(333L);
            connectionPoolJDBC_stats.setTotalClosedConnections(4444);
            
            // CMM_HTTPresponsesStatsInstrum    
            ws_svc_iws_httpstats.setHTTPResponseCount(200L, 200L);
            // Each call passes a status code together with a count equal to that code.
            ws_svc_iws_httpstats.setHTTPResponseCount(302L, 302L);
            ws_svc_iws_httpstats.setHTTPResponseCount(304L, 304L);
            // For status 400 on the framework service, an increment call is used instead of a set.
            ws_svc_iws_httpstats.incrementHTTPResponseCount(400L);
            ws_svc_iws_httpstats.setHTTPResponseCount(401L, 401L);
            ws_svc_iws_httpstats.setHTTPResponseCount(403L, 403L);
            ws_svc_iws_httpstats.setHTTPResponseCount(404L, 404L);
            ws_svc_iws_httpstats.setHTTPResponseCount(503L, 503L);
            ws_svc_iws_httpstats.setHTTPResponseCount(999L, 503L);

            // CMM_HTTPresponsesStatsInstrum    
            ws_svc_vs1_httpstats.setHTTPResponseCount(200L, 200L);
            // Both virtual server HTTP stats receive the same twelve calls, including codes 201,
            // 405 and 600, which the framework service list does not use.
            ws_svc_vs1_httpstats.setHTTPResponseCount(201L, 201L);
            ws_svc_vs1_httpstats.setHTTPResponseCount(302L, 302L);
            ws_svc_vs1_httpstats.setHTTPResponseCount(304L, 304L);
            ws_svc_vs1_httpstats.setHTTPResponseCount(400L, 400L);
            ws_svc_vs1_httpstats.setHTTPResponseCount(401L, 401L);
            ws_svc_vs1_httpstats.setHTTPResponseCount(403L, 403L);
            ws_svc_vs1_httpstats.setHTTPResponseCount(404L, 404L);
            ws_svc_vs1_httpstats.setHTTPResponseCount(405L, 405L);
            ws_svc_vs1_httpstats.setHTTPResponseCount(503L, 503L);
            ws_svc_vs1_httpstats.setHTTPResponseCount(503L, 503L);
            ws_svc_vs1_httpstats.setHTTPResponseCount(600L, 600L);
            
            // CMM_HTTPresponsesStatsInstrum    
            ws_svc_vs2_httpstats.setHTTPResponseCount(200L, 200L);
            // Same sequence as for vs1.
            ws_svc_vs2_httpstats.setHTTPResponseCount(201L, 201L);
            ws_svc_vs2_httpstats.setHTTPResponseCount(302L, 302L);
            ws_svc_vs2_httpstats.setHTTPResponseCount(304L, 304L);
            ws_svc_vs2_httpstats.setHTTPResponseCount(400L, 400L);
            ws_svc_vs2_httpstats.setHTTPResponseCount(401L, 401L);
            ws_svc_vs2_httpstats.setHTTPResponseCount(403L, 403L);
            ws_svc_vs2_httpstats.setHTTPResponseCount(404L, 404L);
            ws_svc_vs2_httpstats.setHTTPResponseCount(405L, 405L);
            ws_svc_vs2_httpstats.setHTTPResponseCount(503L, 503L);
            ws_svc_vs2_httpstats.setHTTPResponseCount(503L, 503L);
            ws_svc_vs2_httpstats.setHTTPResponseCount(600L, 600L);
            
            // Each virtual server service gains 100 bytes in each direction through add calls,
            // whereas the framework service counts were set directly.
            ws_svc_vs1_stats.addInRequestsInBytes(100L);
            ws_svc_vs1_stats.addOutRequestsInBytes(100L);
            
            // Same additions for vs2.
            ws_svc_vs2_stats.addInRequestsInBytes(100L);
            ws_svc_vs2_stats.addOutRequestsInBytes(100L);
            
        }
        catch (Exception e) {
            // Any failure among the counter writes prints a trace and exits with status 1.
            e.printStackTrace();
            System.exit(1);
        }
    }    

    /**
     * Standard echo method
     */
    private static void echo(String s) {
        // Writes the text plus a newline to standard output.
        System.out.println(s);
    }
    
    /**
     * method that wraps the sleep static method.
     */
    private static void sleep(int time) {
        // The delay is given in milliseconds, as Thread.sleep expects.
        try {
            // An interruption ends the pause early. Thread.sleep clears the thread's interrupt
            // status when it throws, and the empty catch block does not restore it.
            Thread.sleep(time);
        }
        catch (InterruptedException e) {}
    } 
    
}
