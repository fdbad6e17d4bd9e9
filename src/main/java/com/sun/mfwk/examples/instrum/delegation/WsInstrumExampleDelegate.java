/*
 * Builds and publishes a sample tree of managed elements for a product registered as WebServer,
 * using the managed element server factory and a set of delegate objects. main picks an example by
 * number, and example1 prints a banner and hands off to example1_proc1. That method initializes
 * the server with connector and product properties, starts it, and creates a root application
 * system and a standalone process element. It then hangs statistics, settings, services, access
 * points and resources off them through typed relations, keeping every delegate in a static field
 * of this class. The server is published only once the whole tree is built, and the connector URL
 * is printed last.
 */
package com.sun.mfwk.examples.instrum.delegation;

import com.sun.mfwk.instrum.server.MfExtendedManagedElementServer;
import com.sun.mfwk.instrum.server.MfManagedElementServerFactory;
import com.sun.mfwk.instrum.server.MfRelationInfo;
import com.sun.mfwk.instrum.server.MfRelationType;

import java.util.Hashtable;
import java.util.Properties;

/**
 * All members are static, so running the example needs no instance; the element tree lives in the
 * static fields below once example1_proc1 has run.
 */
public class WsInstrumExampleDelegate  {
   
    /**
     * Product identity values; example1_proc1 puts them into the hashtable given to the server's
     * initialize call, under the keys set there.
     */
    private static String                               WS_PRODUCT_PREFIX = "wsPrefix"; 
    private static String                               WS_PRODUCT_CODE_NAME = "ws"; 
    private static String                               WS_PRODUCT_NAME = "WebServer"; 
    private static String                               WS_PRODUCT_COLLECTIONID = "/opt/SUNWws"; 

    private static long                                        allThreadIds[] = new long[2];

    /**
     * Root of the tree: most other elements hang from this application system delegate by
     * hosted-service, hosted-access-point, logical-component or resource-of-system relations.
     */
    private static CP_ApplicationSystemDelegate         ws_appli = null;
    private static CP_ApplicationSystemStatsDelegate    ws_appli_stats = null;
    private static CP_ApplicationSystemSettingDelegate  ws_appli_setting = null;
    private static CP_ServiceDelegate                   ws_svc_iws = null;
    private static CP_ServiceStatsDelegate              ws_svc_iws_stats = null;
    private static CP_HttpResponsesStatsDelegate             ws_svc_iws_httpstats = null;
    
    /**
     * Two more HTTP services, each tied to one virtual server by a service-logical-component
     * relation after its stats are attached.
     */
    private static CP_ServiceDelegate                   ws_svc_vs1 = null;
    private static CP_ServiceStatsDelegate              ws_svc_vs1_stats = null;
    private static CP_ServiceDelegate                   ws_svc_vs2 = null;
    private static CP_ServiceStatsDelegate              ws_svc_vs2_stats = null;
    private static CP_HttpResponsesStatsDelegate             ws_svc_vs1_httpstats = null;
    private static CP_HttpResponsesStatsDelegate             ws_svc_vs2_httpstats = null;
    
    /**
     * A second statistical-data delegate attached to the root, next to ws_appli_stats.
     */
    private static CP_ApplicationSystemWatchdogStatsDelegate          watchdog =null;
    
    private static CP_ServiceDelegate                   ws_svc_web1 = null;
    /**
     * Every resource below is bound to this service with a service-resource relation, and it is
     * linked to the process element; it is itself a component of ws_svc_iws.
     */
    private static CP_ServiceDelegate                   ws_svc_process1 = null;
    private static CP_ServiceStatsDelegate              ws_svc_web1_stats = null;
    private static CP_ServiceDelegate                   ws_svc_web2 = null;
    private static CP_ServiceStatsDelegate              ws_svc_web2_stats = null;
    private static CP_ServiceAccessURIDelegate          ws_svc_acc_uri = null;
    private static CP_ServiceAccessURIDelegate          ws_svc_acc_uri1 = null;    
    private static CP_ServiceAccessURIStatsDelegate          ws_svc_acc_uri_stats = null;
    private static CP_RemoteServiceAccessPointDelegate  ws_svc_rsap = null;
    private static CP_RemoteServiceAccessPointStatsDelegate ws_svc_rsap_stats = null;
    private static CP_VirtualServerDelegate            vs1 = null;
    private static CP_VirtualServerSettingDelegate            vs1_setting = null;
    private static CP_VirtualServerSettingDelegate            vs2_setting = null;
    private static CP_VirtualServerDelegate            vs2 = null;
    private static CP_J2eeWebModuleDelegate            webmod = null;
    private static CP_VirtualServerWebModuleStatsDelegate      webmod_stats = null;
    private static CP_J2eeServletDelegate              servlet1 = null;
    private static CP_ServiceStatsDelegate              servlet1_stats = null;
    /**
     * Resources of the root: each is also bound to ws_svc_process1 and gets a stats delegate, and
     * some get a setting delegate.
     */
    private static CP_SWRQueueDelegate                   queue = null;
    private static CP_SWRQueueStatsDelegate              queue_stats = null;
    private static CP_SWRBufferSettingDelegate              queue_setting = null;
    private static CP_QueueTimeoutDelegate                queueTimeout = null;
    private static CP_QueueTimeoutStatsDelegate              queueTimeout_stats = null;
    private static CP_ConnectionQueueDelegate          connQueue = null;
    private static CP_ConnectionQueueStatsDelegate           connQueue_stats = null;
    private static CP_SWRBufferSettingDelegate           connQueue_setting = null;
    
    private static CP_DnsCacheDelegate                dnsCache = null;
    private static CP_DnsCacheStatsDelegate           dnsCache_stats = null;
    private static CP_FileCacheDelegate               fileCache = null;
    private static CP_FileCacheStatsDelegate          fileCache_stats = null;
            
    private static CP_SWRCacheDelegate                swrCache = null;
    private static CP_WSServletCacheStatsDelegate          servletCache_stats = null;
    private static CP_WSServletCacheSettingDelegate           servletCache_setting = null;
    
    private static CP_ConnectionPoolDelegate                connectionPool = null;
    private static CP_SWRPoolSettingDelegate           swrPool_setting = null;
    private static CP_WSConnectionPoolJDBCStatsDelegate       connectionPoolJDBC_stats = null;
 
    /**
     * The process element is created at top level rather than under the root, and is reached only
     * through the two service-process relations from ws_svc_iws and ws_svc_process1.
     */
    private static CP_UnixProcessDelegate                unixProcess = null;
    private static CP_UnixProcessStatsDelegate           unixProcessStats = null;
        
    /**
     * Chooses an example by number from the first argument, defaulting to 1 when there are no
     * arguments. Only 1 is handled; any other number hits the default branch and the program does
     * nothing. For example, args {"1"} runs example1 and args {"2"} returns at once. A first
     * argument that is not a decimal integer makes the Integer constructor throw
     * NumberFormatException, which is not caught here.
     */
    public static void main(String args[]) {       
        int exampToStart = 1;
        if ((args!=null) && (args.length>0)) exampToStart = new Integer(args[0]).intValue();
        switch(exampToStart) {
           case 1 : example1(args);break;
           default:break;
       }
    }  
    
    /**
     * Ignores its argument and only prints a start message before building the tree.
     */
    public  static void example1(String [] arg) {
        System.out.println("Starting managed element server example 1...");
        example1_proc1();   
    }
    
    /**
     * Builds the whole element tree in one pass. The server is initialized and started before any
     * element is created, and each element is created before it is used as the source of a new
     * relation or as either end of createRelation, so the order of the sections matters. Any
     * exception from any step jumps to the catch block, so the rest of the tree and the publish
     * call are skipped.
     */
    public static void example1_proc1() {
        // JMX connector URL on the local host, port 2828, using the JMXMP protocol; the server
        // gets it as its private connector address, and it is echoed at the end so a client knows
        // where to connect.
        String jmxUrl ="service:jmx:jmxmp://localhost:2828";      

        try {
            // The factory result is cast to the extended server interface; a result of another
            // type throws ClassCastException, which the catch block below reports.
            MfExtendedManagedElementServer meServer = (MfExtendedManagedElementServer)MfManagedElementServerFactory.makeManagedElementServer();
            
        // Server properties: they enable the HTML adaptor on port 3839 and set the private
        // connector URL.
        Properties props = new Properties();
        props.setProperty("ENABLE_HTML_ADAPTOR", "true");
        props.setProperty("HTML_ADAPTOR_PORT", "3839");
        props.setProperty("PrivateConnectorServerUrl",jmxUrl);
        // Product description passed as the second argument of initialize; every value is a
        // string, including the remote-monitoring flag written as the text true.
        Hashtable hash = new Hashtable();
        hash.put("ProductCodeName", WS_PRODUCT_CODE_NAME);
        hash.put("ProductPrefix",WS_PRODUCT_PREFIX);
        hash.put("ProductName", WS_PRODUCT_NAME);
        hash.put("ProductCollectionId", WS_PRODUCT_COLLECTIONID);
        hash.put("EnableRemoteMonitoring","true");
        
        // initialize takes both maps first, then start is called, and only after that are elements
        // created.
        meServer.initialize(props,hash); 
        meServer.start();
        
        // add server managed element : iws instance
        meServer.makeManagedElementInfo();
        // The root enters the tree through createManagedElement, with no parent relation, so the
        // relations below can use it as their source.
        ws_appli = new CP_ApplicationSystemDelegate("iwsInstance");
        meServer.createManagedElement(ws_appli);

        //This section handles a relation to CP_ApplicationSystemStats Delegate
        MfRelationInfo relInfo = meServer.makeRelationInfo();
        ws_appli_stats = new CP_ApplicationSystemStatsDelegate("iwsInstance_stats");
        relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
        meServer.createRelationToNewManagedElement(ws_appli,relInfo,ws_appli_stats);
        
        // register managed instance for Watchdog collector
        watchdog =new CP_ApplicationSystemWatchdogStatsDelegate("iwsInstance_stats");
        relInfo = meServer.makeRelationInfo();
        relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
        meServer.createRelationToNewManagedElement(ws_appli,relInfo,watchdog);
        
        //This section handles a relation to CP_ApplicationSystemSetting Delegate
        ws_appli_setting = new CP_ApplicationSystemSettingDelegate("iwsInstance_setting");
        relInfo = meServer.makeRelationInfo();
        // Scoped-setting relations mark settings delegates and statistical-data relations mark
        // stats delegates; the same pattern repeats for each element below.
        relInfo.setType(MfRelationType.CMM_SCOPED_SETTING);
        meServer.createRelationToNewManagedElement(ws_appli,relInfo,ws_appli_setting);
        
	    // create one ServiceAccessPointDelegate
        ws_svc_acc_uri = new CP_ServiceAccessURIDelegate("iwsInstancePort");
        relInfo = meServer.makeRelationInfo();
        relInfo.setType(MfRelationType.CMM_HOSTED_ACCESS_POINT);
        meServer.createRelationToNewManagedElement(ws_appli,relInfo,ws_svc_acc_uri);

        // create another ServiceAccessPointDelegate
        ws_svc_acc_uri1 = new CP_ServiceAccessURIDelegate("iwsInstancePort1");    
        relInfo = meServer.makeRelationInfo();
        relInfo.setType(MfRelationType.CMM_HOSTED_ACCESS_POINT);
        meServer.createRelationToNewManagedElement(ws_appli,relInfo,ws_svc_acc_uri1);

        //This section handles a relation to CP_ServiceAccessPointStatsDelegate  
        ws_svc_acc_uri_stats = new  CP_ServiceAccessURIStatsDelegate ("iwsInstancePort_stats");
        relInfo = meServer.makeRelationInfo();
        relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
        // Statistics are attached only to the first access point, not to iwsInstancePort1.
        meServer.createRelationToNewManagedElement(ws_svc_acc_uri,relInfo,ws_svc_acc_uri_stats);    
        
        //Create unix process delegation
        unixProcess = new CP_UnixProcessDelegate("wsinstance1process1");
        meServer.createManagedElement(unixProcess);
        
        //This section handles a relation to CP_UnixProcessStats Delegate
        unixProcessStats = new CP_UnixProcessStatsDelegate("wsinstance1process1stats");
        relInfo = meServer.makeRelationInfo();
        relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);              
        meServer.createRelationToNewManagedElement(unixProcess,relInfo,unixProcessStats );
        
	    // create HttpService iws
        ws_svc_iws = new CP_ServiceDelegate("iwsInstanceHttpService");
        relInfo = meServer.makeRelationInfo();
        relInfo.setType(MfRelationType.CMM_HOSTED_SERVICE);
        meServer.createRelationToNewManagedElement(ws_appli,relInfo,ws_svc_iws);

  	    // create HttpService CP1
        ws_svc_process1 = new CP_ServiceDelegate("ProcessHttpService1");
        relInfo = meServer.makeRelationInfo();
        relInfo.setType(MfRelationType.CMM_SERVICE_COMPONENT);
        // ProcessHttpService1 hangs under the iws service as a service component, not under the
        // root, so its parent has to exist first.
        meServer.createRelationToNewManagedElement(ws_svc_iws,relInfo,ws_svc_process1);
        
        //This section handles a relation to CP_ServiceStatsDelegate  HttpService iws
        ws_svc_iws_stats =new CP_ServiceStatsDelegate("iwsInstanceHttpService_stats");
        relInfo = meServer.makeRelationInfo();
        relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
        meServer.createRelationToNewManagedElement(ws_svc_iws,relInfo,ws_svc_iws_stats);

        // Register HttpResponsesStats Delegate for HttpService iws
        ws_svc_iws_httpstats = new CP_HttpResponsesStatsDelegate("iwsInstanceHttpService_stats");
        relInfo = meServer.makeRelationInfo();
        relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
        meServer.createRelationToNewManagedElement(ws_svc_iws,relInfo,ws_svc_iws_httpstats );

	    // create relation AccessURI --> HttpService iws
        relInfo = meServer.makeRelationInfo();
        relInfo.setType(MfRelationType.CMM_SERVICE_ACCESS_BY_SAP);
        meServer.createRelation(ws_svc_iws,relInfo,ws_svc_acc_uri);

	    // create relation AccessURI1 --> HttpService iws
        relInfo = meServer.makeRelationInfo();
        relInfo.setType(MfRelationType.CMM_SERVICE_ACCESS_BY_SAP);
        meServer.createRelation(ws_svc_iws,relInfo,ws_svc_acc_uri1);
         
	    // create relation  CP1 --> UnixProcess
        relInfo = meServer.makeRelationInfo();
        // The process element is shared: ProcessHttpService1 here and the iws service in the next
        // block both point to it with service-process relations.
        relInfo.setType(MfRelationType.CMM_SERVICE_PROCESS);
        meServer.createRelation(ws_svc_process1,relInfo,unixProcess);
        
	    // create relation  iws --> UnixProcess
        relInfo = meServer.makeRelationInfo();
        relInfo.setType(MfRelationType.CMM_SERVICE_PROCESS);
        meServer.createRelation(ws_svc_iws,relInfo,unixProcess);
        
	    // create component VS1
        vs1 = new CP_VirtualServerDelegate("iwsVirtualServer1");
        relInfo = meServer.makeRelationInfo();
        // Virtual servers are logical components of the root; each gets its own setting delegate
        // right after it is created, because the setting relation needs the virtual server as its
        // source.
        relInfo.setType(MfRelationType.CMM_APPLICATION_SYSTEM_LOGICAL_COMPONENT);
        meServer.createRelationToNewManagedElement(ws_appli,relInfo,vs1);

        vs1_setting = new CP_VirtualServerSettingDelegate("iwsVirtualServer1_setting");
        relInfo = meServer.makeRelationInfo();
        relInfo.setType(MfRelationType.CMM_SCOPED_SETTING);
        meServer.createRelationToNewManagedElement(vs1,relInfo,vs1_setting);

	    // create component VS2
        vs2 = new CP_VirtualServerDelegate("iwsVirtualServer2");
        relInfo = meServer.makeRelationInfo();
        relInfo.setType(MfRelationType.CMM_APPLICATION_SYSTEM_LOGICAL_COMPONENT);
        meServer.createRelationToNewManagedElement(ws_appli,relInfo,vs2);

        vs2_setting = new CP_VirtualServerSettingDelegate("iwsVirtualServer2_setting");
        relInfo = meServer.makeRelationInfo();
        relInfo.setType(MfRelationType.CMM_SCOPED_SETTING);
        meServer.createRelationToNewManagedElement(vs2,relInfo,vs2_setting);


	    // create HttpService VS1
        ws_svc_vs1 = new CP_ServiceDelegate("VSInstanceHttpService1");
        relInfo = meServer.makeRelationInfo();
        relInfo.setType(MfRelationType.CMM_HOSTED_SERVICE);
        meServer.createRelationToNewManagedElement(ws_appli,relInfo,ws_svc_vs1);

        //This section handles a relation to CP_ServiceStatsDelegate  HttpService VS1
        ws_svc_vs1_stats =new CP_ServiceStatsDelegate("VSInstanceHttpService1_stats");
        relInfo = meServer.makeRelationInfo();
        relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
        meServer.createRelationToNewManagedElement(ws_svc_vs1,relInfo,ws_svc_vs1_stats);

        // Register HttpResponsesStats Delegate for HttpService VS1
        ws_svc_vs1_httpstats = new CP_HttpResponsesStatsDelegate("VSInstanceHttpService1_stats");
        relInfo = meServer.makeRelationInfo();
        relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
        meServer.createRelationToNewManagedElement(ws_svc_vs1,relInfo,ws_svc_vs1_httpstats);
        
        // The info object passed for the stats relation just above is retyped and passed again for
        // the link from this service to vs1, instead of getting a new one from makeRelationInfo.
        relInfo.setType(MfRelationType.CMM_SERVICE_LOGICAL_COMPONENT);
        meServer.createRelation(ws_svc_vs1,relInfo,vs1);

        // create HttpService VS2
        ws_svc_vs2 = new CP_ServiceDelegate("VSInstanceHttpService2");
        relInfo = meServer.makeRelationInfo();
        relInfo.setType(MfRelationType.CMM_HOSTED_SERVICE);
        meServer.createRelationToNewManagedElement(ws_appli,relInfo,ws_svc_vs2);

        //This section handles a relation to CP_ServiceStatsDelegate  HttpService VS2
        ws_svc_vs2_stats =new CP_ServiceStatsDelegate("VSInstanceHttpService2_stats");
        relInfo = meServer.makeRelationInfo();
        relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
        meServer.createRelationToNewManagedElement(ws_svc_vs2,relInfo,ws_svc_vs2_stats);
        
        // Register HttpResponsesStats Delegate for HttpService VS2
        ws_svc_vs2_httpstats = new CP_HttpResponsesStatsDelegate("VSInstanceHttpService_stats");
        relInfo = meServer.makeRelationInfo();
        relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
        meServer.createRelationToNewManagedElement(ws_svc_vs2,relInfo,ws_svc_vs2_httpstats);
        
        relInfo.setType(MfRelationType.CMM_SERVICE_LOGICAL_COMPONENT);
        meServer.createRelation(ws_svc_vs2,relInfo,vs2);
        
	    // create WebApplicationService 1
        ws_svc_web1 = new CP_ServiceDelegate("WebApplicationService1");
        relInfo = meServer.makeRelationInfo();
        relInfo.setType(MfRelationType.CMM_HOSTED_SERVICE);
        meServer.createRelationToNewManagedElement(ws_appli,relInfo,ws_svc_web1);

        //This section handles a relation to CP_ServiceStatsDelegate  WebApplicationService1
        ws_svc_web1_stats =new CP_ServiceStatsDelegate("WebApplicationService1_stats");
        relInfo = meServer.makeRelationInfo();
        relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
        meServer.createRelationToNewManagedElement(ws_svc_web1,relInfo,ws_svc_web1_stats);

        // WebApplicationService1 is tied to vs1 and, in the next block, WebApplicationService2 to
        // vs2, matching the pairing of the two virtual-server HTTP services.
        relInfo.setType(MfRelationType.CMM_SERVICE_LOGICAL_COMPONENT);
        meServer.createRelation(ws_svc_web1,relInfo,vs1);

	    // create WebApplicationService 2
        ws_svc_web2 = new CP_ServiceDelegate("WebApplicationService2");
        relInfo = meServer.makeRelationInfo();
        relInfo.setType(MfRelationType.CMM_HOSTED_SERVICE);
        meServer.createRelationToNewManagedElement(ws_appli,relInfo,ws_svc_web2);

        //This section handles a relation to CP_ServiceStatsDelegate  WebApplicationService2
        ws_svc_web2_stats =new CP_ServiceStatsDelegate("WebApplicationService2_stats");
        relInfo = meServer.makeRelationInfo();
        relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
        meServer.createRelationToNewManagedElement(ws_svc_web2,relInfo,ws_svc_web2_stats);

        relInfo.setType(MfRelationType.CMM_SERVICE_LOGICAL_COMPONENT);
        meServer.createRelation(ws_svc_web2,relInfo,vs2);

        // create ConnectionQueue
        connQueue = new CP_ConnectionQueueDelegate("ConnectionQueue");
        relInfo = meServer.makeRelationInfo();
        relInfo.setType(MfRelationType.CMM_RESOURCE_OF_SYSTEM);
        // Resource sections share one shape: the resource is created under the root with a
        // resource-of-system relation, linked to ProcessHttpService1 with a service-resource
        // relation, then given stats and sometimes settings.
        meServer.createRelationToNewManagedElement(ws_appli,relInfo,connQueue);

        relInfo.setType(MfRelationType.CMM_SERVICE_RESOURCE);
        meServer.createRelation(ws_svc_process1,relInfo,connQueue);
                
        //This section handles a relation to CP_ConnectionQueueStatsDelegate  ConnectionQueue
        connQueue_stats = new CP_ConnectionQueueStatsDelegate ("ConnectionQueue_stats");
        relInfo = meServer.makeRelationInfo();
        relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
        meServer.createRelationToNewManagedElement(connQueue,relInfo,connQueue_stats );

        // The connection queue and the native thread pool queue use the same buffer setting
        // delegate type, each with its own instance and name.
        connQueue_setting = new CP_SWRBufferSettingDelegate ("ConnectionQueue_setting");
        relInfo = meServer.makeRelationInfo();
        relInfo.setType(MfRelationType.CMM_SCOPED_SETTING);
        meServer.createRelationToNewManagedElement(connQueue,relInfo,connQueue_setting);

       // create WebModule1
        webmod = new CP_J2eeWebModuleDelegate("WebModule1");
        // The web module sits under WebApplicationService1 as a service component, and the servlet
        // and its stats chain below it, so these three sections must stay in this order.
        relInfo = meServer.makeRelationInfo();
        relInfo.setType(MfRelationType.CMM_SERVICE_COMPONENT);
        meServer.createRelationToNewManagedElement(ws_svc_web1,relInfo,webmod);

        //Associate the VirtualServerWebModuleStats Delegate with the Web Module
        webmod_stats = new CP_VirtualServerWebModuleStatsDelegate ("WebModule1_stats");
        relInfo = meServer.makeRelationInfo();
        relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
        meServer.createRelationToNewManagedElement(webmod, relInfo,webmod_stats );

        // create Servlet1
        servlet1 = new CP_J2eeServletDelegate("Servlet1");
        relInfo = meServer.makeRelationInfo();
        relInfo.setType(MfRelationType.CMM_J2EE_SERVLET_IN_MODULE);
        meServer.createRelationToNewManagedElement(webmod,relInfo,servlet1);

        //This section handles a relation to ServiceStatsDelegate  Servlet1
        servlet1_stats = new CP_ServiceStatsDelegate("Servlet1_stats");
        relInfo = meServer.makeRelationInfo();
        relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
        meServer.createRelationToNewManagedElement(servlet1,relInfo,servlet1_stats);
        
        // create NativeThreadPoolQueue
        queue = new CP_SWRQueueDelegate("NativeThreadPoolQueue");
        relInfo = meServer.makeRelationInfo();
        relInfo.setType(MfRelationType.CMM_RESOURCE_OF_SYSTEM);
        meServer.createRelationToNewManagedElement(ws_appli,relInfo,queue);
        
        relInfo.setType(MfRelationType.CMM_SERVICE_RESOURCE);
        meServer.createRelation(ws_svc_process1,relInfo,queue);
        
        //This section handles a relation to SwrQueueStatsDelegate  NativeThreadPoolQueue
        queue_stats = new CP_SWRQueueStatsDelegate("NativeThreadPoolQueue_stats");
        relInfo = meServer.makeRelationInfo();
        relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
        meServer.createRelationToNewManagedElement(queue,relInfo,queue_stats);
        
        queue_setting = new CP_SWRBufferSettingDelegate("NativeThreadPoolQueue_setting");
        relInfo = meServer.makeRelationInfo();
        relInfo.setType(MfRelationType.CMM_SCOPED_SETTING);
        meServer.createRelationToNewManagedElement(queue,relInfo,queue_setting);

        // create KeepAliveConnQueue
        queueTimeout = new CP_QueueTimeoutDelegate("KeepAliveConnQueue");
        // The keep-alive queue gets stats but, unlike the other two queues, no setting delegate.
        relInfo = meServer.makeRelationInfo();
        relInfo.setType(MfRelationType.CMM_RESOURCE_OF_SYSTEM);
        meServer.createRelationToNewManagedElement(ws_appli,relInfo,queueTimeout);

        relInfo.setType(MfRelationType.CMM_SERVICE_RESOURCE);
        meServer.createRelation(ws_svc_process1,relInfo,queueTimeout);

        //This section handles a relation to QueueTimeoutStatsDelegate
        queueTimeout_stats = new CP_QueueTimeoutStatsDelegate ("KeepAliveConnQueue_stats");
        relInfo = meServer.makeRelationInfo();
        relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
        meServer.createRelationToNewManagedElement(queueTimeout,relInfo,queueTimeout_stats);

        // create LdapServer
        ws_svc_rsap = new CP_RemoteServiceAccessPointDelegate("LdapServer");
        // The remote access point is hosted by the root like the two URI access points, but no
        // service is linked to it.
        relInfo = meServer.makeRelationInfo();
        relInfo.setType(MfRelationType.CMM_HOSTED_ACCESS_POINT);
        meServer.createRelationToNewManagedElement(ws_appli,relInfo,ws_svc_rsap);
        
        //This section handles a relation to CP_RemoteServiceAccessPointStatsDelegate  LdapServer
        ws_svc_rsap_stats = new CP_RemoteServiceAccessPointStatsDelegate("LdapServer_stats");
        relInfo = meServer.makeRelationInfo();
        relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
        meServer.createRelationToNewManagedElement(ws_svc_rsap,relInfo,ws_svc_rsap_stats);

        // The DNS cache gets its stats before its service-resource link, the reverse of the other
        // resources; both ends of each link still exist by the time it is made.
        dnsCache = new CP_DnsCacheDelegate("WS_DNSCache1");
        relInfo = meServer.makeRelationInfo();
        relInfo.setType(MfRelationType.CMM_RESOURCE_OF_SYSTEM);
        meServer.createRelationToNewManagedElement(ws_appli,relInfo,dnsCache);
                
        //This section handles a relation to DnsCacheStatsDelegate  WS_DNSCache1
        dnsCache_stats = new CP_DnsCacheStatsDelegate("WS_DNSCache1_stats");
        relInfo = meServer.makeRelationInfo();
        relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
        meServer.createRelationToNewManagedElement(dnsCache,relInfo,dnsCache_stats);

        relInfo.setType(MfRelationType.CMM_SERVICE_RESOURCE);
        meServer.createRelation(ws_svc_process1,relInfo,dnsCache);        

        fileCache = new CP_FileCacheDelegate("WSCache1");
        relInfo = meServer.makeRelationInfo();
        relInfo.setType(MfRelationType.CMM_RESOURCE_OF_SYSTEM);
        meServer.createRelationToNewManagedElement(ws_appli,relInfo,fileCache);

        relInfo.setType(MfRelationType.CMM_SERVICE_RESOURCE);
        meServer.createRelation(ws_svc_process1,relInfo,fileCache);        
        
        //This section handles a relation to FileCacheStatsDelegate  WSCache1
        fileCache_stats = new CP_FileCacheStatsDelegate("WSCache1_stats");
        relInfo = meServer.makeRelationInfo();
        relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
        meServer.createRelationToNewManagedElement(fileCache,relInfo,fileCache_stats );
        
        // create ServletCacheManager1
        swrCache = new CP_SWRCacheDelegate("ServletCacheManager1");

        relInfo = meServer.makeRelationInfo();
        relInfo.setType(MfRelationType.CMM_RESOURCE_OF_SYSTEM);
        meServer.createRelationToNewManagedElement(ws_appli,relInfo,swrCache );
        
        relInfo.setType(MfRelationType.CMM_SERVICE_RESOURCE);
        meServer.createRelation(ws_svc_process1,relInfo,swrCache);        

        //This section handles a relation to WSServletCacheStatsDelegate  ServletCacheManager1
        servletCache_stats = new CP_WSServletCacheStatsDelegate ("ServletCacheManager1_stats");
        relInfo = meServer.makeRelationInfo();
        relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
        meServer.createRelationToNewManagedElement(swrCache,relInfo,servletCache_stats );

        servletCache_setting = new CP_WSServletCacheSettingDelegate ("ServletCacheManager1_setting");
        relInfo = meServer.makeRelationInfo();
        relInfo.setType(MfRelationType.CMM_SCOPED_SETTING);
        meServer.createRelationToNewManagedElement(swrCache,relInfo,servletCache_setting);

        // create JDBCConnPool1
        connectionPool = new CP_ConnectionPoolDelegate("JDBCConnPool1");             
        // The JDBC pool gets its setting before its statistics, the reverse of the order used for
        // the other resources that have both.
        relInfo = meServer.makeRelationInfo();
        relInfo.setType(MfRelationType.CMM_RESOURCE_OF_SYSTEM);
        meServer.createRelationToNewManagedElement(ws_appli,relInfo,connectionPool );
        
        relInfo.setType(MfRelationType.CMM_SERVICE_RESOURCE);
        meServer.createRelation(ws_svc_process1,relInfo,connectionPool);        

        //This section handles a relation to SWRPoolSettingDelegate  JDBCConnPool1
        swrPool_setting = new CP_SWRPoolSettingDelegate ("JDBCConnPool1_setting");
        relInfo = meServer.makeRelationInfo();
        relInfo.setType(MfRelationType.CMM_SCOPED_SETTING);
        meServer.createRelationToNewManagedElement(connectionPool,relInfo,swrPool_setting );

        //This section handles a relation to ConnectionPoolStatsDelegate  JDBCConnPool1
        connectionPoolJDBC_stats = new CP_WSConnectionPoolJDBCStatsDelegate ("JDBCConnPool1_stats");
        relInfo = meServer.makeRelationInfo();
        relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
        meServer.createRelationToNewManagedElement(connectionPool,relInfo,connectionPoolJDBC_stats );
        
        // Publish is called once, after every element and relation has been created; if any
        // earlier step throws, it is never reached.
        meServer.publish();
        
        // Printed only when every step succeeded, since an exception skips this line.
        echo("\n\nYou can connect to \n" + jmxUrl + "\nto browse the delegation example.");
        }catch(Exception ex) {
            // Failures are reported on standard output with the stack trace printed, and the
            // method returns normally instead of rethrowing.
            echo("example1_proc1 error: "); 
            ex.printStackTrace();
        }
    }
    
   /**
    * Writes the closing and error messages to standard output, one per line.
    */
   static private void echo(String msg) {
        System.out.println(msg);
    }
}
