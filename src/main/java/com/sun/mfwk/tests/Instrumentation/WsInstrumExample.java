/*
 * Builds a sample tree of managed elements describing a web server through the instrumentation
 * server API, publishes it, and then drives statistics and transactions on it. example1_proc1
 * configures and starts the manager, creates the application system as root, and hangs from it
 * services, access points, a virtual server, a web module with a servlet and a queue, most with a
 * statistics element attached by a statistical-data relation. The created elements go into static
 * fields, which initAttributes and setAttributes read afterwards. The required order is
 * initialize, start, create elements, initAttributes, publish, then setAttributes.
 */
package com.sun.mfwk.tests.Instrumentation;

import com.sun.cmm.cim.Distribution;
import com.sun.cmm.cim.EnabledState;
import com.sun.cmm.cim.OperationalStatus;
import com.sun.cmm.cim.RequestedState;
import com.sun.mfwk.instrum.me.CMM_ApplicationSystemInstrum;
import com.sun.mfwk.instrum.me.CMM_J2eeServletInstrum;
import com.sun.mfwk.instrum.me.CMM_J2eeWebModuleInstrum;
import com.sun.mfwk.instrum.me.CMM_RemoteServiceAccessPointInstrum;
import com.sun.mfwk.instrum.me.CMM_SWRQueueInstrum;
import com.sun.mfwk.instrum.me.CMM_ServiceAccessURIInstrum;
import com.sun.mfwk.instrum.me.CMM_ServiceInstrum;
import com.sun.mfwk.instrum.me.CMM_VirtualServerInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_ApplicationSystemStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_ApplicationSystemWatchdogStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_HTTPResponsesStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_RemoteServiceAccessPointStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_SWRQueueStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_ServiceAccessURIStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_ServiceStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_VirtualServerWebModuleStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.MfTransactionInstrum;
import com.sun.mfwk.instrum.me.statistics.MfTransactionType;
import com.sun.mfwk.instrum.server.MfManagedElementInfo;
import com.sun.mfwk.instrum.server.MfManagedElementServer;
import com.sun.mfwk.instrum.server.MfManagedElementServerFactory;
import com.sun.mfwk.instrum.server.MfManagedElementType;
import com.sun.mfwk.instrum.server.MfRelationInfo;
import com.sun.mfwk.instrum.server.MfRelationType;

import java.util.HashSet;
import java.util.Hashtable;
import java.util.Properties;

public class WsInstrumExample {
    /**
     * Product definition values, passed to initialize through the definition table.
     */
    private static String WS_PRODUCT_PREFIX         = "wsPrefix";
    private static String WS_PRODUCT_CODE_NAME      = "ws";
    private static String WS_PRODUCT_NAME           = "WebServer";
    private static String WS_PRODUCT_COLLECTIONID   = "/tmp";
    
    /**
     * Element names; statistics names are built by suffix, so "iwsInstance" + "_stats" gives
     * "iwsInstance_stats".
     */
    private static String WS_APPLI_NAME             = "iwsInstance";
    private static String WS_APPLI_STATS_NAME       = WS_APPLI_NAME + "_stats";
    
    private static String WS_SERVICE_1_NAME         = "HttpService";
    private static String WS_SERVICE_1_STATS_NAME   = WS_SERVICE_1_NAME + "_stats";

    private static String WS_WATCHDOG_STATS_NAME    = "WatchdogStats";
    private static String WS_HTTP_RESPONSES_STATS_NAME = "HttpRspStats";
    
    private static String WS_SERVICE_2_NAME         = "WebApplicationService";
    
    private static String WS_SAP_NAME               = "WS_access";
    /**
     * Built from the application name, not the access point name, giving "iwsInstancePort1".
     */
    private static String WS_SAP_STATS_NAME         = WS_APPLI_NAME + "Port1";
    
    private static String WS_REMOTE_SAP_NAME        = "LdapServerPort1";
    private static String WS_REMOTE_SAP_STATS_NAME  = WS_REMOTE_SAP_NAME + "_stats";
    
    private static String WS_VIRTUAL_SERVER_NAME    = "VirtualServer1";
    
    private static String WS_J2EE_WEB_MODULE_NAME   = "WebModule1";
    
    private static String WS_J2EE_SERVLET_NAME      = "Servlet1";

    private static String WS_QUEUE_NAME             = "Servlet1";

    private static String WS_QUEUE_STATS_NAME       = "Servlet1_stats";
    
    /**
     * All element fields stay null until example1_proc1 has created them, so initAttributes or
     * setAttributes would throw NullPointerException if called first.
     */
    private static CMM_ApplicationSystemInstrum           ws_appli            = null;
    private static CMM_ApplicationSystemStatsInstrum      ws_appli_stats      = null;
    private static CMM_ServiceInstrum                     ws_svc_serv1        = null;    
    private static CMM_ServiceStatsInstrum                ws_svc1_stats       = null;
    private static CMM_ApplicationSystemWatchdogStatsInstrum watchdog            = null;
    private static CMM_HTTPResponsesStatsInstrum          httpRsp             = null;
    private static CMM_ServiceInstrum                     ws_svc_serv2        = null;    
    private static CMM_ServiceAccessURIInstrum            ws_svc_acc_uri      = null;
    private static CMM_ServiceAccessURIStatsInstrum       ws_svc_acc_uri_stats= null;
    private static CMM_RemoteServiceAccessPointInstrum    ws_svc_rsap         = null;
    private static CMM_RemoteServiceAccessPointStatsInstrum ws_svc_rsap_stats    = null;
    private static CMM_VirtualServerInstrum               vs                  = null;
    private static CMM_J2eeWebModuleInstrum               webmod              = null;
    private static CMM_VirtualServerWebModuleStatsInstrum webmod_stats        = null;
    private static CMM_J2eeServletInstrum                 servlet             = null;
        
    private static CMM_SWRQueueInstrum                    queue               = null;
    private static CMM_SWRQueueStatsInstrum               queue_stats   = null;

    /**
     * The first argument selects the example and defaults to 1; a non-numeric value throws
     * NumberFormatException, and any number other than 1 does nothing.
     */
    public static void main(String[] args) {        
        int exampleNumber = 1;
        if (args != null && args.length > 0)
            exampleNumber = (new Integer(args[0])).intValue();

        switch(exampleNumber) {
            case 1 : example1(args);
            break;
            default :
                break;              
        }        
    }
        
    public static void example1(String[] args) {
        echo("Starting managed element server example 1...");                    
        example1_proc1();        
    }
      
    public static void example1_proc1() {
      try {
                
        // The manager must be initialized before start, and started before elements are created.
        MfManagedElementServer mgr  = MfManagedElementServerFactory.makeManagedElementServer();

        // creates the internal http adaptor
        Properties cfg = new Properties();

        // Enables the HTML adaptor on the given port and sets the private connector URL; the
        // manager reads these values under these keys.
        cfg.setProperty("ENABLE_HTML_ADAPTOR","true");
        cfg.setProperty("HTML_ADAPTOR_PORT","3839");
        cfg.setProperty("PrivateConnectorServerUrl","service:jmx:jmxmp://localhost:2828");
        
        // product definition
        Hashtable def = new Hashtable();
        // The definition table names the product and turns on remote monitoring.
        def.put("ProductCodeName",WS_PRODUCT_CODE_NAME);
        def.put("ProductPrefix",WS_PRODUCT_PREFIX);
        def.put("ProductName",WS_PRODUCT_NAME);
        def.put("ProductCollectionId",WS_PRODUCT_COLLECTIONID);
        def.put("EnableRemoteMonitoring","true");

        // Init
        mgr.initialize(cfg,def);

        // Start
        mgr.start();
        
        // One element info and, below, one relation info are reused for every creation, so each
        // step sets the type and name again before its call.
        MfManagedElementInfo elementInfo = mgr.makeManagedElementInfo(); 
                        
        // create the WebServer instance
        elementInfo.setType(MfManagedElementType.CMM_APPLICATION_SYSTEM);
        elementInfo.setName(WS_APPLI_NAME);                        
        // Only the root is created on its own; every other element hangs from it, directly or
        // through another element.
        ws_appli = (CMM_ApplicationSystemInstrum)mgr.createManagedElement(elementInfo);                
        
        // create the WebServer instance stat 
        elementInfo.setType(MfManagedElementType.CMM_APPLICATION_SYSTEM_STATS);
        elementInfo.setName(WS_APPLI_STATS_NAME);
        MfRelationInfo relationInfo = mgr.makeRelationInfo();
        relationInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
        // createRelationToNewManagedElement creates the element and a relation from the source to
        // it; getDestination returns the new element, cast to the class matching the element type
        // just set.
        ws_appli_stats = (CMM_ApplicationSystemStatsInstrum)mgr.createRelationToNewManagedElement(ws_appli,relationInfo,elementInfo).getDestination();
                
        // create the Service1 instance
        elementInfo.setType(MfManagedElementType.CMM_SERVICE);
        elementInfo.setName(WS_SERVICE_1_NAME);        
        relationInfo.setType(MfRelationType.CMM_HOSTED_SERVICE);
        // Service1 is hosted by the application and is the parent of the watchdog, HTTP response
        // and web module elements below.
        ws_svc_serv1 = (CMM_ServiceInstrum)mgr.createRelationToNewManagedElement(ws_appli,relationInfo,elementInfo).getDestination();  
        
        // create the Service1 instance stats
        elementInfo.setType(MfManagedElementType.CMM_SERVICE_STATS);
        elementInfo.setName(WS_SERVICE_1_STATS_NAME);        
        relationInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
        ws_svc1_stats = (CMM_ServiceStatsInstrum) mgr.createRelationToNewManagedElement(ws_svc_serv1,relationInfo,elementInfo).getDestination(); 
        
        // create the Watchdog instance stats
        elementInfo.setType(MfManagedElementType.CMM_APPLICATION_SYSTEM_WATCHDOG_STATS);
        elementInfo.setName(WS_WATCHDOG_STATS_NAME);        
        relationInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
        // Watchdog and HTTP response statistics hang from Service1, not from the application.
        watchdog = (CMM_ApplicationSystemWatchdogStatsInstrum) mgr.createRelationToNewManagedElement(ws_svc_serv1,relationInfo,elementInfo).getDestination(); 

        // create the HttpRsp instance stats
        elementInfo.setType(MfManagedElementType.CMM_HTTP_RESPONSES_STATS);
        elementInfo.setName(WS_HTTP_RESPONSES_STATS_NAME);        
        relationInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
        httpRsp = (CMM_HTTPResponsesStatsInstrum) mgr.createRelationToNewManagedElement(ws_svc_serv1,relationInfo,elementInfo).getDestination(); 
        
        // create the Service2 instance
        elementInfo.setType(MfManagedElementType.CMM_SERVICE);
        elementInfo.setName(WS_SERVICE_2_NAME);
        relationInfo.setType(MfRelationType.CMM_HOSTED_SERVICE);
        // Service2 is also hosted by the application but gets no statistics element.
        ws_svc_serv2 = (CMM_ServiceInstrum)mgr.createRelationToNewManagedElement(ws_appli,relationInfo,elementInfo).getDestination();  
        
        // create the WS SAP instance
        elementInfo.setType(MfManagedElementType.CMM_SERVICE_ACCESS_URI);
        elementInfo.setName(WS_SAP_NAME);
        relationInfo.setType(MfRelationType.CMM_HOSTED_ACCESS_POINT);
        // The access URI is hosted by the application; both services are linked to it further
        // down.
        ws_svc_acc_uri = (CMM_ServiceAccessURIInstrum)mgr.createRelationToNewManagedElement(ws_appli,relationInfo,elementInfo).getDestination();  

        // create the WS SAP stats instance
        elementInfo.setType(MfManagedElementType.CMM_SERVICE_ACCESS_URI_STATS);
        elementInfo.setName(WS_SAP_STATS_NAME);        
        relationInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
        ws_svc_acc_uri_stats = (CMM_ServiceAccessURIStatsInstrum) mgr.createRelationToNewManagedElement(ws_svc_acc_uri,relationInfo,elementInfo).getDestination();  
        
        // create the remote SAP instance
        elementInfo.setType(MfManagedElementType.CMM_REMOTE_SERVICE_ACCESS_POINT);
        elementInfo.setName(WS_REMOTE_SAP_NAME);
        relationInfo.setType(MfRelationType.CMM_HOSTED_ACCESS_POINT);
        // The remote access point is hosted by the application and gets its own statistics element
        // next.
        ws_svc_rsap = (CMM_RemoteServiceAccessPointInstrum)mgr.createRelationToNewManagedElement(ws_appli,relationInfo,elementInfo).getDestination();                  
        
        // create the remote SAP stats instance
        elementInfo.setType(MfManagedElementType.CMM_REMOTE_SERVICE_ACCESS_POINT_STATS);
        elementInfo.setName(WS_REMOTE_SAP_STATS_NAME);                
        relationInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
        ws_svc_rsap_stats = (CMM_RemoteServiceAccessPointStatsInstrum) mgr.createRelationToNewManagedElement(ws_svc_rsap,relationInfo,elementInfo).getDestination();  
        
        // create the relation Service1 / WsSAP / Service2
        relationInfo.setType(MfRelationType.CMM_SERVICE_ACCESS_BY_SAP);
        // createRelation links two elements that already exist, so Service1 and Service2 both
        // reach the same access URI.
        mgr.createRelation(ws_svc_serv1,relationInfo,ws_svc_acc_uri);
        relationInfo.setType(MfRelationType.CMM_SERVICE_ACCESS_BY_SAP);
        mgr.createRelation(ws_svc_serv2,relationInfo,ws_svc_acc_uri);        
        
        // creates virtual server VirtualServer1
        elementInfo.setType(MfManagedElementType.CMM_VIRTUAL_SERVER);
        elementInfo.setName(WS_VIRTUAL_SERVER_NAME);
        relationInfo.setType(MfRelationType.CMM_APPLICATION_SYSTEM_LOGICAL_COMPONENT);
        // The virtual server is attached as a logical component of the application.
        vs = (CMM_VirtualServerInstrum)mgr.createRelationToNewManagedElement(ws_appli,relationInfo,elementInfo).getDestination();  
                
        // create the J2ee web mod instance
        elementInfo.setType(MfManagedElementType.CMM_J2EE_WEB_MODULE);
        elementInfo.setName(WS_J2EE_WEB_MODULE_NAME);
        relationInfo.setType(MfRelationType.CMM_SERVICE_COMPONENT);                
        // The web module is attached to Service1 as a service component, and is the parent of its
        // statistics and of the servlet.
        webmod = (CMM_J2eeWebModuleInstrum)mgr.createRelationToNewManagedElement(ws_svc_serv1,relationInfo,elementInfo).getDestination();  

        // create the J2ee stats instance
        elementInfo.setType(MfManagedElementType.CMM_VIRTUAL_SERVER_WEB_MODULE_STATS);
        // The statistics element reuses the module's name.
        elementInfo.setName(WS_J2EE_WEB_MODULE_NAME);
        relationInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);                
        webmod_stats = (CMM_VirtualServerWebModuleStatsInstrum)mgr.createRelationToNewManagedElement(webmod,relationInfo,elementInfo).getDestination();  
        
        // create the servlet
        elementInfo.setType(MfManagedElementType.CMM_J2EE_SERVLET);
        elementInfo.setName(WS_J2EE_SERVLET_NAME);
        relationInfo.setType(MfRelationType.CMM_J2EE_SERVLET_IN_MODULE);
        // The servlet lives in the web module through the servlet-in-module relation.
        servlet = (CMM_J2eeServletInstrum)mgr.createRelationToNewManagedElement(webmod,relationInfo,elementInfo).getDestination();  
                
        // create the queue  
        elementInfo.setType(MfManagedElementType.CMM_SWR_QUEUE);
        elementInfo.setName(WS_QUEUE_NAME);
        relationInfo.setType(MfRelationType.CMM_RESOURCE_OF_SYSTEM);
        // The queue is a resource of the application, with its statistics attached next.
        queue = (CMM_SWRQueueInstrum)mgr.createRelationToNewManagedElement(ws_appli,relationInfo,elementInfo).getDestination();  
        
        // create the queue stats
        elementInfo.setType(MfManagedElementType.CMM_SWR_QUEUE_STATS);
        elementInfo.setName(WS_QUEUE_STATS_NAME);
        relationInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
        queue_stats = (CMM_SWRQueueStatsInstrum)mgr.createRelationToNewManagedElement(queue,relationInfo,elementInfo).getDestination();              
        
        // Descriptive attributes are set before publish, while counters and transactions are
        // driven after it; both methods depend on the fields filled above.
        initAttributes();                
        mgr.publish();  
        setAttributes();                        
      }
      catch(Exception e) {
          // Any failure during setup skips everything after it, including publish.
          echo("example1_proc1 error: ");
          e.printStackTrace();
      }
    }
        
    /**
     * Fills descriptive and state attributes of the application, services, access points, virtual
     * server and web module; any failure prints the stack trace and exits with status 0.
     */
    public static void initAttributes() {
        try {
            ws_appli.setDistribution(Distribution.LOCAL);
            ws_appli.setPrimaryOwnerName("John Smith");
            ws_appli.setPrimaryOwnerContact("Room 1234");            
            // Roles are passed as an array, here with one entry.
            String[] roles = new String[1];
            roles[0] = "Employees WS";            
            ws_appli.setRoles(roles);
            
            // Operational status is passed as a set of OperationalStatus values, here just OK.
            HashSet OpS = new HashSet();
            OpS.add(OperationalStatus.OK);
            ws_svc_serv1.setOperationalStatus(OpS);            
                          
            ws_svc_serv1.setEnabledState(EnabledState.ENABLED);
            
            HashSet OpSts = new HashSet();
            OpSts.add(OperationalStatus.OK);
            ws_svc_serv2.setOperationalStatus(OpSts);            
                        
            // The access URI gets a labeled URI and the remote access point a plain access string.
            ws_svc_acc_uri.setLabeledURI("localhost:1234/WS_access");                        
            ws_svc_rsap.setAccessInfo("remotehost:1234/WS_access");
                        
            vs.setCaption("This is the Virtual Server IwsVirtualServer");
            
            HashSet OpSts2 = new HashSet();
            OpSts2.add(OperationalStatus.OK);
            vs.setOperationalStatus(OpSts2);
            vs.setEnabledState(EnabledState.ENABLED);
                        
            // The module reports STARTING while its requested state is ENABLED.
            webmod.setEnabledState(EnabledState.STARTING);            
            webmod.setRequestedState(RequestedState.ENABLED);            
        } catch (Exception e ) {
            e.printStackTrace();
            System.exit(1);
        }
    }
    
    /**
     * Fetches two transactions, runs each for about four seconds one after the other, then bumps
     * counters on several statistics elements.
     */
    public static void setAttributes() {
        MfTransactionInstrum transInstSap = null;
        MfTransactionInstrum transInstSvc = null;
        try {
            // Inbound byte count on the access URI statistics, given as a long.
            ws_svc_acc_uri_stats.setInBytesCount(1024L);
            
            // get the request and service transactions
            transInstSap = ws_svc_acc_uri_stats.getTransaction(MfTransactionType.REQUEST_TYPE);
            transInstSvc = ws_svc1_stats.getTransaction();
        } 
        catch (Exception e ) {
            e.printStackTrace();
            System.exit(1);
        }
        
        // A service processing transaction...
        if (transInstSvc.start() == -1)
            System.out.println(transInstSvc.getErrorMessage(transInstSvc.getErrorCode()));
        System.out.println("Service1 Transaction processing...");
        // The four-second pause between start and stop sets the recorded duration of the
        // transaction.
        sleep(4000);
        // stop takes an int argument, here 0, and gets the same -1 check as start.
        if (transInstSvc.stop(0) == -1)
            System.out.println(transInstSvc.getErrorMessage(transInstSvc.getErrorCode()));
        System.out.println("Service1 Transaction Done.");
                
        // A Service Access Point processing transaction...
        if (transInstSap.start() == -1)
            System.out.println(transInstSap.getErrorMessage(transInstSap.getErrorCode()));       
        System.out.println("SAP Request Transaction processing...");
        sleep(4000);
        if (transInstSap.stop(0) == -1)
            System.out.println(transInstSap.getErrorMessage(transInstSap.getErrorCode()));
        System.out.println("SAP Request Transaction Done.");

        try {
            // Server sockets stats
            ws_appli_stats.incrementFailedOutboundAssociations();
            ws_appli_stats.incrementOutboundAssociations();
            
            // Number of errors by code
            httpRsp.incrementHTTPResponseCount(400L);
            
            // Number of times the application server instance has died
            watchdog.setInstanceDeathCount(1L);

            // JSP and current-session counters of the web module statistics are updated.
            webmod_stats.incrementJspCount();
            webmod_stats.incrementActiveSessionsCurrent();
            webmod_stats.setActiveSessionsCurrent(5L);
        }
        catch (Exception e) {
            // A failure here prints the stack trace and exits with status 1.
            e.printStackTrace();
            System.exit(1);
        }            
    }

    /**
     * Prints one line to standard output.
     */
    private static void echo(String m) {
        System.out.println(m);
    } 
    
    /**
     * Interruption is ignored, so the pause can end early and the caller goes on.
     */
    private static void sleep(int millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException ie) {
        }
    }
}
