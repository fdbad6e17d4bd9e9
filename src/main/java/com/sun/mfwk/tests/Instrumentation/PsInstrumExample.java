/*
 * Builds a tree of managed elements for a portal server in an MfManagedElementServer, sets their
 * first attributes, publishes them, and then drives timed transactions forever so that the
 * statistics elements record activity. main picks an example by number, and only choice 1 does
 * anything. Choice 1 leads to example1_proc1, which configures and starts the server, then creates
 * the root application system and all related elements, keeping each one in a static field. After
 * that it calls initAttributes, publish and setAttributes, in that order. Both attribute methods
 * read those static fields, so they rely on example1_proc1 having filled them first.
 */
package com.sun.mfwk.tests.Instrumentation;

import com.sun.cmm.cim.Distribution;
import com.sun.cmm.cim.EnabledState;
import com.sun.cmm.cim.OperationalStatus;
import com.sun.mfwk.instrum.me.CMM_ApplicationSystemInstrum;
import com.sun.mfwk.instrum.me.CMM_LogicalComponentInstrum;
import com.sun.mfwk.instrum.me.CMM_RemoteServiceAccessPointInstrum;
import com.sun.mfwk.instrum.me.CMM_ServiceAccessURIInstrum;
import com.sun.mfwk.instrum.me.CMM_ServiceInstrum;
import com.sun.mfwk.instrum.me.CMM_ThreadPoolInstrum;
import com.sun.mfwk.instrum.me.settings.CMM_PSServiceSettingInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_PSServiceStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_RemoteServiceAccessPointStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_ServiceAccessURIStatsInstrum;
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

/**
 * Managed Element server example.
 */
public class PsInstrumExample
{

  /****** Workload service prefix */
  private static String WS_PRODUCT_PREFIX = "psPrefix";
  /**
   * The product code name, prefix, name and collection id are not used directly by the elements;
   * example1_proc1 copies them into the filter table passed to the server's initialize call.
   */
  private static String WS_PRODUCT_CODE_NAME = "ps";
  private static String WS_PRODUCT_NAME = "PortalServer";
  private static String WS_PRODUCT_COLLECTIONID = "/opt/SUNWps";

  private static long allThreadIds[] = new long[2];
  
  // Managed elements        
  private static CMM_ApplicationSystemInstrum ps_appli = null;
  /**
   * Logical components: Desktop hangs off the root, and Provider1 and Provider2 hang off Desktop
   * through a component hierarchy relation.
   */
  private static CMM_LogicalComponentInstrum desktop_logComp = null;
  private static CMM_LogicalComponentInstrum provider1 = null;
  private static CMM_LogicalComponentInstrum provider2 = null;
  /**
   * Each service below is paired with a statistics element and a setting element, both related to
   * that service rather than to the root.
   */
  private static CMM_ServiceInstrum content_prov1 = null;
  private static CMM_PSServiceStatsInstrum content_prov1_stats = null;
  private static CMM_PSServiceSettingInstrum content_prov1_setting = null;
  private static CMM_ServiceInstrum content_prov2 = null;
  private static CMM_PSServiceStatsInstrum content_prov2_stats = null;
  private static CMM_PSServiceSettingInstrum content_prov2_setting = null;
  private static CMM_ServiceInstrum desktop_serv = null;
  private static CMM_PSServiceStatsInstrum desktop_serv_stats = null;
  private static CMM_PSServiceSettingInstrum desktop_serv_setting = null;
  private static CMM_ServiceInstrum content_desk = null;
  private static CMM_PSServiceStatsInstrum content_desk_stats = null;
  private static CMM_PSServiceSettingInstrum content_desk_setting = null;
  /**
   * Access-point elements and their statistics are hosted on the root; the statistics objects
   * later supply the request transactions used in setAttributes.
   */
  private static CMM_ServiceAccessURIInstrum desk_svc_acc_uri = null;
  private static CMM_RemoteServiceAccessPointInstrum amsdk_rsap = null;
  private static CMM_RemoteServiceAccessPointStatsInstrum amsdk_rsap_stats = null;
  private static CMM_ThreadPoolInstrum getter_pool = null;
  private static CMM_ServiceAccessURIStatsInstrum desk_svc_acc_uri_stats = null;
  private static CMM_PSServiceStatsInstrum  psService_stats = null;
  private static CMM_PSServiceSettingInstrum psService_setting = null;


  /**
   * MAIN
   */
  public static void main(String args[])
  {

    // With no arguments the example number defaults to 1.
    int exampleChoice = 1;

    // Check for command-line arguments  
    if ((args != null) && (args.length > 0)) {
      // The first argument is parsed as a decimal integer, so "1" selects example 1, and a
      // non-numeric value throws NumberFormatException out of main.
      exampleChoice = new Integer( args[0] ).intValue();
    }

    // Only case 1 is handled; any other number falls through the switch and main returns without
    // starting a server.
    switch (exampleChoice)
    {
      case 1:
        example1(args);
      break;
    }

  }


  /**
   *  EXAMPLE 1 (build a simple evolutive hierarchy).
   */
  public static void example1(String args[])
  {
    System.out.println("Starting managed element server example 1...");
    // All the work happens in example1_proc1; the arguments passed to example1 go no further.
    example1_proc1(); 
  }

  /**
   *   PROC 1 for example 1.
   */
  public static void example1_proc1()
  {
    // Any exception while building or publishing the tree is printed here and the method returns.
    // Failures inside initAttributes and setAttributes instead end the process themselves.
    try
    {
      // Creates a new Managed Element Server
      MfManagedElementServer mfServer = MfManagedElementServerFactory.makeManagedElementServer(); 
    
      // Set server properties to use HTML adapter on port 3839
      Properties serverProps = new Properties();
      // Turns on the server's HTML adaptor, listening on port 3839.
      serverProps.setProperty("ENABLE_HTML_ADAPTOR","true");
      serverProps.setProperty("HTML_ADAPTOR_PORT","3839");
      // Sets a JMXMP connector URL on localhost port 2828 as the server's private connector.
      serverProps.setProperty("PrivateConnectorServerUrl", "service:jmx:jmxmp://localhost:2828");
      
      // The filter is a plain Hashtable of product identification keys handed to initialize
      // alongside the properties; it also enables remote monitoring with the string "true".
      Hashtable filter = new Hashtable();
      filter.put("ProductCodeName", WS_PRODUCT_CODE_NAME);
      filter.put("ProductPrefix", WS_PRODUCT_PREFIX);
      filter.put("ProductName", WS_PRODUCT_NAME);
      filter.put("ProductCollectionId", WS_PRODUCT_COLLECTIONID);
      filter.put("EnableRemoteMonitoring","true");

      // initialize must run before start, because start comes after the server has received its
      // properties and product filter.
      mfServer.initialize( serverProps, filter );
  
      // Start managed element server            
      mfServer.start();
          
      // Create an ME info 
      MfManagedElementInfo meInfo = mfServer.makeManagedElementInfo();
                                    
      /**** Create the CMM_ApplicationSystem instance - Root ME */
      meInfo.setType( MfManagedElementType.CMM_APPLICATION_SYSTEM );        
      // One meInfo object is reused for every element, so both type and name are reset before each
      // creation call; a leftover type would create the wrong kind of element.
      meInfo.setName("portalInstance");

    
      // The root element is created on its own, with no relation; every later element is reached
      // from it directly or through other elements.
      ps_appli = 
          (CMM_ApplicationSystemInstrum) mfServer.createManagedElement(meInfo);

      /**** Create CMMLogicalComponent instance */
      meInfo.setType( MfManagedElementType.CMM_LOGICAL_COMPONENT );        
      meInfo.setName("Desktop");
      // relInfo is created once here and again for each logical component. Later calls only change
      // its type before reuse.
      MfRelationInfo relInfo = mfServer.makeRelationInfo();
      relInfo.setType(MfRelationType.CMM_APPLICATION_SYSTEM_LOGICAL_COMPONENT);
        
      // createRelationToNewManagedElement creates the element described by meInfo and links it
      // from the source; getDestination returns the new element, and the cast must match the type
      // set on meInfo.
      desktop_logComp = (CMM_LogicalComponentInstrum)
          mfServer.createRelationToNewManagedElement(ps_appli, relInfo, meInfo).getDestination();

      meInfo.setType( MfManagedElementType.CMM_LOGICAL_COMPONENT );        
      meInfo.setName("Provider1");
      relInfo = mfServer.makeRelationInfo();
      relInfo.setType(MfRelationType.CMM_LOGICAL_COMPONENT_HIERARCHY);
      // Provider1 is attached to the Desktop component, not to the root, forming a second level in
      // the hierarchy.
      provider1 = (CMM_LogicalComponentInstrum)
          mfServer.createRelationToNewManagedElement(desktop_logComp, relInfo, meInfo).getDestination();

      meInfo.setType( MfManagedElementType.CMM_LOGICAL_COMPONENT );        
      meInfo.setName("Provider2");
      relInfo = mfServer.makeRelationInfo();
      relInfo.setType(MfRelationType.CMM_LOGICAL_COMPONENT_HIERARCHY);
      // Provider2 is a sibling of Provider1 under the same Desktop component.
      provider2 = (CMM_LogicalComponentInstrum)
          mfServer.createRelationToNewManagedElement(desktop_logComp, relInfo, meInfo).getDestination();

      // CMM_Service instance 
      meInfo.setType( MfManagedElementType.CMM_SERVICE );           
      meInfo.setName("PortalDesktopProviderContentService#Content.com.xyz.abc.content.ParallelAggregator$GetContentThread2");
      relInfo.setType(MfRelationType.CMM_HOSTED_SERVICE);
      // Services are hosted on the root application system; their stats and settings are then
      // attached to the service itself.
      content_prov1 = (CMM_ServiceInstrum) 
          mfServer.createRelationToNewManagedElement(ps_appli, relInfo, meInfo).getDestination();

      // CMM PSServiceStats instance
      meInfo.setType( MfManagedElementType.CMM_PS_SERVICE_STATS );
      meInfo.setName("PortalDesktopProviderContentServiceStatistics#Content.com.xyz.abc.content.ParallelAggregator$GetContentThread0");
      relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
      // The statistics element hangs off content_prov1. setAttributes later gets from it one of
      // the parallel child transactions.
      content_prov1_stats = (CMM_PSServiceStatsInstrum) 
          mfServer.createRelationToNewManagedElement(content_prov1, relInfo, meInfo).getDestination();
            
      // CMM PSServiceSettings instance

      meInfo.setType( MfManagedElementType.CMM_PS_SERVICE_SETTING );
      meInfo.setName("PortalDesktopProviderContentServiceSetting#Content.com.xyz.abc.content.ParallelAggregator$GetContentThread0");
      relInfo.setType(MfRelationType.CMM_SCOPED_SETTING);
      // Settings are attached to their service through a scoped-setting relation.
      content_prov1_setting = (CMM_PSServiceSettingInstrum) 
          mfServer.createRelationToNewManagedElement(content_prov1, relInfo, meInfo).getDestination();

      // CMM_Service instance 
      meInfo.setType( MfManagedElementType.CMM_SERVICE );           
      meInfo.setName("Content_provider2");
      relInfo.setType(MfRelationType.CMM_HOSTED_SERVICE);
      // The second content service repeats the same service, stats and setting pattern, but uses
      // short names.
      content_prov2 = (CMM_ServiceInstrum) 
          mfServer.createRelationToNewManagedElement(ps_appli, relInfo, meInfo).getDestination();

      // CMM PSServiceStats instance
      meInfo.setType( MfManagedElementType.CMM_PS_SERVICE_STATS );
      meInfo.setName("Content_provider2_stats");
      relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
      content_prov2_stats = (CMM_PSServiceStatsInstrum) 
          mfServer.createRelationToNewManagedElement(content_prov2, relInfo, meInfo).getDestination();
            
      // CMM PSServiceSettings instance

      meInfo.setType( MfManagedElementType.CMM_PS_SERVICE_SETTING );
      meInfo.setName("Content_provider2_setting");
      relInfo.setType(MfRelationType.CMM_SCOPED_SETTING);
      content_prov2_setting = (CMM_PSServiceSettingInstrum) 
          mfServer.createRelationToNewManagedElement(content_prov2, relInfo, meInfo).getDestination();


      // CMM_Service instance 
      meInfo.setType( MfManagedElementType.CMM_SERVICE );           
      meInfo.setName("Desktop");
      relInfo.setType(MfRelationType.CMM_HOSTED_SERVICE);
      // desktop_serv becomes the hub of several extra relations created further down: logical
      // component, service component, SAP dependency and service resource.
      desktop_serv = (CMM_ServiceInstrum) 
          mfServer.createRelationToNewManagedElement(ps_appli, relInfo, meInfo).getDestination();
  
      // CMM PSServiceStats instance
      meInfo.setType( MfManagedElementType.CMM_PS_SERVICE_STATS );
      meInfo.setName("Desktop_stats");
      relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
      desktop_serv_stats = (CMM_PSServiceStatsInstrum) 
          mfServer.createRelationToNewManagedElement(desktop_serv, relInfo, meInfo).getDestination();
      
      
      // CMM PSServiceSettings instance
      meInfo.setType( MfManagedElementType.CMM_PS_SERVICE_SETTING );
      meInfo.setName("Desktop_setting");
      relInfo.setType(MfRelationType.CMM_SCOPED_SETTING);
      desktop_serv_setting = (CMM_PSServiceSettingInstrum) 
          mfServer.createRelationToNewManagedElement(desktop_serv, relInfo, meInfo).getDestination();
      
      // createRelation links two elements that already exist and creates no new element; here it
      // ties the Desktop service to the Desktop logical component.
      relInfo.setType(MfRelationType.CMM_SERVICE_LOGICAL_COMPONENT);
      mfServer.createRelation(desktop_serv, relInfo, desktop_logComp);
      
      
      // CMM_Service instance 
      meInfo.setType( MfManagedElementType.CMM_SERVICE );           
      meInfo.setName("Content_desktop");
      relInfo.setType(MfRelationType.CMM_HOSTED_SERVICE);
      content_desk = (CMM_ServiceInstrum) 
          mfServer.createRelationToNewManagedElement(ps_appli, relInfo, meInfo).getDestination();

      relInfo.setType(MfRelationType.CMM_SERVICE_COMPONENT);
      // content_desk is hosted on the root and is also declared a component of desktop_serv; its
      // stats provide the parent transaction in setAttributes.
      mfServer.createRelation(desktop_serv, relInfo, content_desk);
      
      // CMM PSServiceStats instance
      meInfo.setType( MfManagedElementType.CMM_PS_SERVICE_STATS );
      meInfo.setName("Content_desktop_stats");
      relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
      content_desk_stats = (CMM_PSServiceStatsInstrum) 
          mfServer.createRelationToNewManagedElement(content_desk, relInfo, meInfo).getDestination();
      
      // CMM PSServiceSettings instance
      meInfo.setType( MfManagedElementType.CMM_PS_SERVICE_SETTING );
      meInfo.setName("Content_desktop_setting");
      relInfo.setType(MfRelationType.CMM_SCOPED_SETTING);
      // These settings receive the rolling-average bounds in setAttributes.
      content_desk_setting = (CMM_PSServiceSettingInstrum) 
             mfServer.createRelationToNewManagedElement(content_desk, relInfo, meInfo).getDestination();
      
      
      // CMMServiceAccessURI instance
      meInfo.setType( MfManagedElementType.CMM_SERVICE_ACCESS_URI );
      meInfo.setName("desktopServiceAccessURI");
      relInfo.setType(MfRelationType.CMM_HOSTED_ACCESS_POINT);
      // The access URI is hosted on the root; its labeled URI is set in initAttributes.
      desk_svc_acc_uri = (CMM_ServiceAccessURIInstrum) 
          mfServer.createRelationToNewManagedElement(ps_appli, relInfo, meInfo).getDestination();

      // CMM Service Access ServiceAccessURIStats instance
      meInfo.setType( MfManagedElementType.CMM_SERVICE_ACCESS_URI_STATS );
      meInfo.setName("desktopServiceAccessURI_stats");
      relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
      // The URI statistics element supplies the SAP request transaction and the byte counts set in
      // setAttributes.
      desk_svc_acc_uri_stats = (CMM_ServiceAccessURIStatsInstrum) 
          mfServer.createRelationToNewManagedElement(desk_svc_acc_uri, relInfo, meInfo).getDestination();
      
      // CMM RemoteServiceAccessPoint instance
      meInfo.setType( MfManagedElementType.CMM_REMOTE_SERVICE_ACCESS_POINT );
      meInfo.setName("AMSDK");
      relInfo.setType(MfRelationType.CMM_HOSTED_ACCESS_POINT);
      // The remote access point is also hosted on the root; its access info and byte counts are
      // set in initAttributes.
      amsdk_rsap = (CMM_RemoteServiceAccessPointInstrum)                   
                      mfServer.createRelationToNewManagedElement(ps_appli, relInfo, meInfo).getDestination();
             
      // CMM RemoteServiceAccessPointStats instance
      meInfo.setType( MfManagedElementType.CMM_REMOTE_SERVICE_ACCESS_POINT_STATS );
      meInfo.setName("AMSDK_stats");
      relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
      amsdk_rsap_stats = (CMM_RemoteServiceAccessPointStatsInstrum) 
          mfServer.createRelationToNewManagedElement(amsdk_rsap, relInfo, meInfo).getDestination();
 
      relInfo.setType(MfRelationType.CMM_SERVICE_SAP_DEPENDENCY);
      // The source of this dependency is the remote access point and the destination is
      // desktop_serv.
      mfServer.createRelation(amsdk_rsap, relInfo, desktop_serv);
                            
     // CMM Thread Pool                           
      meInfo.setType( MfManagedElementType.CMM_THREAD_POOL );
      meInfo.setName("GetterPool");
      relInfo.setType(MfRelationType.CMM_RESOURCE_OF_SYSTEM);
      // The thread pool is a resource of the root system and, through the relation below, also of
      // desktop_serv.
      getter_pool = (CMM_ThreadPoolInstrum) 
                    mfServer.createRelationToNewManagedElement(ps_appli, relInfo, meInfo).getDestination();
      relInfo.setType(MfRelationType.CMM_SERVICE_RESOURCE);
      mfServer.createRelation(desktop_serv, relInfo, getter_pool);
    
      
      // initialize managed elements attribute
      initAttributes();
      
      // Publish managed elements                        
      mfServer.publish();
      
      // start dynamic management
      setAttributes();
  
    }
    catch (Exception e)
    {
      // Prints a label before the stack trace so the failure can be told apart from errors in the
      // other methods.
      echo("example1_proc1 error: ");
      e.printStackTrace();
    }

  }
  
  /**
   * Gives the created elements their starting values before publish. It reaches only the root,
   * content_prov1, desktop_serv, the access URI, the remote access point and its stats, and the
   * thread pool; every other element keeps whatever the server assigned. Any exception prints a
   * trace and exits the process with status 1.
   */
  public static void initAttributes()
  {
    try {
      // initialize managed element attributes 
      // Portal Server instance Level
      ps_appli.setDistribution(Distribution.LOCAL);
      ps_appli.setPrimaryOwnerName("John Smith");
      ps_appli.setPrimaryOwnerContact("Room 1234");
      ps_appli.setDescription(new String("Portal Server Instance Description"));
 
    
      // Roles are passed as an array; here it holds exactly one role string.
      String[] roles = new String[1];
      roles[0] = new String("Employees PS");
      ps_appli.setRoles(roles);
         
      // Operational status is a set of values, so the root can report OK and PREDICTIVE_FAILURE at
      // the same time.
      HashSet set = new HashSet();
      set.add(OperationalStatus.OK);
      set.add(OperationalStatus.PREDICTIVE_FAILURE);
      ps_appli.setOperationalStatus(set);

      // 3 - Content Service Instance Level      
      HashSet set0 = new HashSet();
      set0.add(OperationalStatus.OK);
      // Each element gets its own set instance, even when it holds the same single OK value.
      content_prov1.setOperationalStatus(set0);
      content_prov1.setEnabledState(EnabledState.ENABLED);
      
      // 4 - Desktop Service Level
      HashSet set1 = new HashSet();
      set1.add(OperationalStatus.OK);
      desktop_serv.setOperationalStatus(set1);

     // 5 - DesktopServiceAccessURI Instance Level
      desk_svc_acc_uri.setLabeledURI("http://203.0.113.4:1234/PS_access");
      
     // 6- AMSDK RSAP Level 
      amsdk_rsap.setAccessInfo("remotehost:1234/PS_access");
      // The remote access point statistics get 2024 bytes out and 1024 in before publishing; the
      // URI statistics get the same pair only in setAttributes, after publish.
      amsdk_rsap_stats.setOutBytesCount(2024L);
      amsdk_rsap_stats.setInBytesCount(1024L);
      
     // 7 - Thread Pool Level  
      getter_pool.setEnabledState(EnabledState.ENABLED);
        
    } catch(Exception ex) {
      ex.printStackTrace();
      System.exit(1);
    } 
    
  }

  /**
   * Runs after publish and changes values while the elements are visible. It takes the root
   * offline for 30 seconds, sets setting bounds and byte counts, gets five transaction handles,
   * then loops without end running them. Failures before the loop print a trace and exit with
   * status 1.
   */
  public static  void setAttributes()
  {   
    MfTransactionInstrum serviceTrans = null; 
    MfTransactionInstrum rsapTrans   = null; 
    MfTransactionInstrum sapTrans    = null;
    MfTransactionInstrum parTrans1    = null;
    MfTransactionInstrum parTrans2    = null;

    try {
  
      // check downtime function
      ps_appli.setEnabledState(EnabledState.ENABLED_BUT_OFFLINE);
      // The 30-second sleep between ENABLED_BUT_OFFLINE and ENABLED gives the root a measurable
      // downtime period.
      sleep(30000);
      ps_appli.setEnabledState(EnabledState.ENABLED);
      
      HashSet set = new HashSet();
      set.add(OperationalStatus.OK);
      set.add(OperationalStatus.PREDICTIVE_FAILURE);
      // Sets the same two status values that initAttributes set, this time on the published
      // element.
      ps_appli.setOperationalStatus(set);


      // log thresholds on ResidentTime and ServiceTime Rolling Avg
      content_desk_setting.setResidentTimeRollingAvgLowerBound(10);
      // Resident time is bounded between 10 and 100.
      content_desk_setting.setResidentTimeRollingAvgUpperBound(100);
      content_desk_setting.setServiceTimeRollingAvgLowerBound(20);
      // Service time is bounded between 20 and 200.
      content_desk_setting.setServiceTimeRollingAvgUpperBound(200);


      // managed element statistics test
      desk_svc_acc_uri_stats.setInBytesCount(1024L);
      desk_svc_acc_uri_stats.setOutBytesCount(2024L);
      // The SAP transaction is a request-type transaction taken from the access URI statistics.
      sapTrans = desk_svc_acc_uri_stats.getTransaction(MfTransactionType.REQUEST_TYPE);
            

      rsapTrans  = amsdk_rsap_stats.getTransaction(MfTransactionType.REQUEST_TYPE);
      // The no-argument call gives the content_desk service transaction, which is used as the
      // parent for the two transactions below.
      serviceTrans = content_desk_stats.getTransaction();


      // Parallel tasks transaction                   
      parTrans1  = content_prov1_stats.getTransaction(serviceTrans);
      parTrans2  = content_prov2_stats.getTransaction(serviceTrans);

    } catch(Exception ex) {
      // Exiting here means the loop is reached only if every setup call above returned without
      // throwing.
      ex.printStackTrace();
      System.exit(1);
    }

      // Each pass sleeps about 20 seconds in total, plus five math_proc runs. The service
      // transaction spans roughly 12 seconds, from its own 4 seconds through both 4-second child
      // transactions. Then the SAP and the remote access point transactions each run alone for
      // about 4 seconds. A start or stop returning -1 only prints the error text, and the loop
      // goes on.
      while (1==1) {
      // service transaction
      if ( serviceTrans.start() == -1) System.out.println( serviceTrans.getErrorMessage(serviceTrans.getErrorCode()));
            
      System.out.println("Service Transaction processing...");
      sleep(4000);
      math_proc();
  
      // parallel transaction
      if ( parTrans1.start() == -1) System.out.println( parTrans1.getErrorMessage(parTrans1.getErrorCode()));

      sleep(4000);
      math_proc();
      
    
      // parTrans1 is stopped before parTrans2 starts, so the two child transactions run one after
      // the other, not at the same time.
      if (  parTrans1.stop(0) == -1) System.out.println(  parTrans1.getErrorMessage(parTrans1.getErrorCode()));
       
      // parallel transaction
      if (  parTrans2.start() == -1) System.out.println(  parTrans2.getErrorMessage(parTrans2.getErrorCode()));

      sleep(4000);
      math_proc();

      if (  parTrans2.stop(0) == -1) System.out.println(  parTrans2.getErrorMessage(parTrans2.getErrorCode()));

      // stop transaction
      if ( serviceTrans.stop(0) == -1) System.out.println( serviceTrans.getErrorMessage(serviceTrans.getErrorCode()));

      System.out.println("Service Transaction Done.");

      // The SAP transaction starts only after the service transaction has ended, so it is not
      // nested under it.
      if ( sapTrans.start() == -1) System.out.println( sapTrans.getErrorMessage(sapTrans.getErrorCode()));
      System.out.println("SAP Request Transaction processing...");
      sleep(4000);
      math_proc();

      if ( sapTrans.stop(0) == -1 ) System.out.println( sapTrans.getErrorMessage(sapTrans.getErrorCode()));

      System.out.println("SAP Request Transaction Done.");


      // The remote access point transaction follows the same start, work and stop pattern,
      // independent of the others.
      if ( rsapTrans.start() == -1) System.out.println( rsapTrans.getErrorMessage(rsapTrans.getErrorCode()));
      System.out.println("RSAP Request Transaction processing...");
      sleep(4000);
      math_proc();

      if ( rsapTrans.stop(0) == -1 ) System.out.println( rsapTrans.getErrorMessage(rsapTrans.getErrorCode()));
      System.out.println("RSAP Request Transaction Done.");
      }
 
  }
 
 
  /**
   *  Echo the specified string to the standard output stream.
   *  @param msg the string to echo.
   */
  private static void echo(String msg)
  {
    System.out.println(msg);
  }

   /**
    * Sleep for the given number of milliseconds, ignoring interruption.
    */
  private static void sleep(int milliseconds)
  {
    try
    {
      // An interrupt ends the sleep early and is swallowed, so a caller cannot detect it and the
      // thread's interrupt status stays cleared.
      Thread.sleep(milliseconds);      
    } catch (InterruptedException e) {
    }
  }

  /**
  * Perform some math ...     
 */
 private static  void math_proc() 
 {
   // Runs Math.pow(30, 0.543) - 0.543 50,000 times and adds up the results, adding CPU work to
   // each timed transaction on top of the sleep.
   int chunkSize = 50000;
   double x = 0.0;      
   
   for (int i=0; i<chunkSize; i++)
   {
     double v = 0.543;
     x += Math.pow(30, v)-v;
   }
    }


}
