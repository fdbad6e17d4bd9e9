/*
 * Starts a managed element server, builds a tree of instrumented managed elements for a portal
 * server instance, publishes them, and then runs a few timed transactions against their statistics
 * objects. main picks an example by number, and example1 hands off to example1_proc1. That method
 * initializes and starts the server, then creates each element either as the destination of a new
 * relation from an existing element or by linking two existing ones, and finally calls
 * initAttributes, publish and setAttributes in that order. The elements live in static fields that
 * example1_proc1 fills and the two attribute methods later read, so those methods rely on it
 * having run first. sleep and math_proc only spend time, so each transaction spans a measurable
 * interval.
 */
package com.sun.mfwk.examples.instrum;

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
import java.util.Set;

/**
 * Holds no instance state: every element reference is a static field, so one run of the example
 * shares a single set of elements across all methods.
 */
public class PsInstrumExample
{
// Portal Server Constants
  private static String WS_PRODUCT_PREFIX = "psPrefix";
  /**
   * Together with the prefix above, these product values are not used directly here;
   * example1_proc1 copies them into the custom property table passed to initialize.
   */
  private static String WS_PRODUCT_CODE_NAME = "ps";
  private static String WS_PRODUCT_NAME = "PortalServer";
  private static String WS_PRODUCT_COLLECTIONID = "/opt/SUNWps";
  private static long[] allThreadIds = new long[2];
  
// PS Managed Elements
  private static CMM_ApplicationSystemInstrum ps_appli = null;
// Desktop Logical Component                                                                                                       
  private static CMM_LogicalComponentInstrum desktop_logComp = null;
  /**
   * Both providers are created as children of the Desktop logical component through a hierarchy
   * relation, not directly under the application system.
   */
  private static CMM_LogicalComponentInstrum provider1 = null;
  private static CMM_LogicalComponentInstrum provider2 = null;
// Service on Provider1 + stats + setting
  private static CMM_ServiceInstrum content_prov1 = null;
  /**
   * Each service gets a stats element and a setting element, each attached to the service by its
   * own relation type. In this example only the stats objects hand out transactions, and only the
   * content desktop setting receives thresholds.
   */
  private static CMM_PSServiceStatsInstrum content_prov1_stats = null;
  private static CMM_PSServiceSettingInstrum content_prov1_setting = null; 
// Service on Provider2 + stats + setting
  private static CMM_ServiceInstrum content_prov2 = null;
  private static CMM_PSServiceStatsInstrum content_prov2_stats = null;
  private static CMM_PSServiceSettingInstrum content_prov2_setting = null; 
// Desktop Service + stats + setting.
  private static CMM_ServiceInstrum desktop_serv = null;
  private static CMM_PSServiceStatsInstrum desktop_serv_stats = null;
  private static CMM_PSServiceSettingInstrum desktop_serv_setting = null; 
// Content Service on Desktop + stats + setting.
  private static CMM_ServiceInstrum content_desk = null;
  private static CMM_PSServiceStatsInstrum content_desk_stats = null;
  private static CMM_PSServiceSettingInstrum content_desk_setting = null; 
// Desktop service access URI + stats
  private static CMM_ServiceAccessURIInstrum  desk_svc_acc_uri = null;
// AMSDK Remote Service Access Point + stats
  private static CMM_RemoteServiceAccessPointInstrum amsdk_rsap = null;
  /**
   * Receives fixed in and out byte counts in initAttributes, and setAttributes later asks it for a
   * request-type transaction.
   */
  private static CMM_RemoteServiceAccessPointStatsInstrum amsdk_rsap_stats = null;
// GetterPool thread pool
  private static CMM_ThreadPoolInstrum getter_pool = null;

  /**
   * Created as the statistics of the desktop access URI; setAttributes writes its byte counts and
   * takes a request transaction from it.
   */
  private static CMM_ServiceAccessURIStatsInstrum  desk_svc_acc_uri_stats = null;
  
  private static CMM_PSServiceStatsInstrum psService_stats = null;
  private static CMM_PSServiceSettingInstrum psService_setting = null;
  
 /**
  * Reads the example number from the first argument; with no arguments, example 1 runs.
  */
 public static void main(String [] args)
  {
      int i = 1;      // default example.
      if (args != null && args.length > 0)
      {
          // A non-numeric first argument throws NumberFormatException out of main before any
          // example runs.
          i = new Integer(args[0]).intValue();
      }
      
      // Only 1 is handled; any other number, for example "2", falls to the empty default and the
      // program ends without doing anything.
      switch (i)
      {
          case 1: example1(args);
              break;
          default:
      }
  }

/*
 *  MFExample#1:
 *      Implements MBean with the PS arch 
 * 
 */
  public static void example1(String [] args)
  {
      System.out.println("Starting managed element server example 1...");
      // The arguments are not passed on; example1 only prints a start line before handing off.
      example1_proc1();
  }

  /* Managed Element Server Example #1, proc1. 
 *
 * */
    public static void example1_proc1()
    {
        // Any exception from server setup, element creation or the two attribute calls reaches the
        // catch at the bottom, is printed, and the method returns normally, leaving fields not yet
        // assigned still null.
        try
        {
         
            // The server is initialized and started here before any element info, relation info or
            // element is made from it.
            MfManagedElementServer     mes = MfManagedElementServerFactory.makeManagedElementServer();
            Properties          sms_props = new Properties();
            Hashtable           custom_props = new Hashtable();

            MfManagedElementInfo        me_info;           //CMM MEInfo object
            MfRelationInfo              rel_info;          //CMM relation info.
            
            // Prepare input values to initialize the SMS server
            sms_props.setProperty ("ENABLE_HTML_ADAPTOR", "true"); 
            // Adaptor and connector settings go into the standard property set, while product
            // identity goes into the separate custom table below.
            sms_props.setProperty ("HTML_ADAPTOR_PORT", "3839");
            sms_props.setProperty ("PrivateConnectorServerUrl", "service:jmx:jmxmp://localhost:2828");
      
            // The four product values are passed under fixed key names in a raw Hashtable.
            custom_props.put ("ProductCodeName",         WS_PRODUCT_CODE_NAME);
            custom_props.put ("ProductPrefix",           WS_PRODUCT_PREFIX);
            custom_props.put ("ProductName",             WS_PRODUCT_NAME);
            custom_props.put ("ProductCollectionId",     WS_PRODUCT_COLLECTIONID);
            
            // Initialize and start the SMS server
            mes.initialize(sms_props, custom_props);
            mes.start();
      
         // ********************* Create Application System Managed Element   ****************************
            me_info = mes.makeManagedElementInfo();
           
          // Application System parent instance  MBean
          me_info.setType(MfManagedElementType.CMM_APPLICATION_SYSTEM);
          // The same me_info object is reused for every element: each block overwrites its type
          // and name before the create call, so a block that skipped one setter would carry over
          // the previous element's value.
          me_info.setName("portalInstance");
          
          // The application system is the only element created without a relation; it is the root
          // that most later elements hang off.
          ps_appli = (CMM_ApplicationSystemInstrum) mes.createManagedElement(me_info);
          
          // ********************* Create Logical Components                    ****************************
          me_info.setType(MfManagedElementType.CMM_LOGICAL_COMPONENT);
          me_info.setName("Desktop");

          // A fresh relation info is made for each of the three logical components; from the
          // content provider services onward, the same object is only retyped before each call.
          rel_info = mes.makeRelationInfo();
          rel_info.setType(MfRelationType.CMM_APPLICATION_SYSTEM_LOGICAL_COMPONENT);

          // The call returns a relation whose destination is cast to the type just set in me_info.
          // The type in me_info and the cast must agree, or a ClassCastException reaches the catch
          // below.
          desktop_logComp = (CMM_LogicalComponentInstrum) (mes.createRelationToNewManagedElement(ps_appli, rel_info, me_info)).getDestination();

          me_info.setType(MfManagedElementType.CMM_LOGICAL_COMPONENT);
          me_info.setName("Provider1");

          rel_info = mes.makeRelationInfo();
          rel_info.setType(MfRelationType.CMM_LOGICAL_COMPONENT_HIERARCHY);

          // Provider1 and Provider2 hang off desktop_logComp, so the Desktop component has to
          // exist before them.
          provider1 = (CMM_LogicalComponentInstrum) (mes.createRelationToNewManagedElement(desktop_logComp, rel_info, me_info)).getDestination();
          
          me_info.setType(MfManagedElementType.CMM_LOGICAL_COMPONENT);
          me_info.setName("Provider2");

          rel_info = mes.makeRelationInfo();
          rel_info.setType(MfRelationType.CMM_LOGICAL_COMPONENT_HIERARCHY);

          provider2 = (CMM_LogicalComponentInstrum) (mes.createRelationToNewManagedElement(desktop_logComp, rel_info, me_info)).getDestination();
          
          // ********************* Create Content Provider 1 Service + Stats            ****************************
          me_info.setType(MfManagedElementType.CMM_SERVICE);
          me_info.setName("Content_provider1");

          rel_info.setType(MfRelationType.CMM_HOSTED_SERVICE);
          
          // Each service is hosted by the application system, then its stats and setting are
          // attached to the service itself, so the service is created first.
          content_prov1 = (CMM_ServiceInstrum) (mes.createRelationToNewManagedElement(ps_appli, rel_info, me_info)).getDestination();

          me_info.setType(MfManagedElementType.CMM_PS_SERVICE_STATS);
          me_info.setName("Content_provider1_stats");
          rel_info.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);          
          content_prov1_stats = (CMM_PSServiceStatsInstrum) (mes.createRelationToNewManagedElement(content_prov1, rel_info, me_info)).getDestination();

          me_info.setType(MfManagedElementType.CMM_PS_SERVICE_SETTING);
          me_info.setName("Content_provider1_setting");
          rel_info.setType(MfRelationType.CMM_SCOPED_SETTING);          
          content_prov1_setting = (CMM_PSServiceSettingInstrum) (mes.createRelationToNewManagedElement(content_prov1, rel_info, me_info)).getDestination();
          
          // ********************* Create Content Provider 2 Service + Stats          ****************************
          me_info.setType(MfManagedElementType.CMM_SERVICE);
          me_info.setName("Content_provider2");

          rel_info.setType(MfRelationType.CMM_HOSTED_SERVICE);
          content_prov2 = (CMM_ServiceInstrum) (mes.createRelationToNewManagedElement(ps_appli, rel_info, me_info)).getDestination();
          
          me_info.setType(MfManagedElementType.CMM_PS_SERVICE_STATS);
          me_info.setName("Content_provider2_stats");
          rel_info.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
          content_prov2_stats = (CMM_PSServiceStatsInstrum) (mes.createRelationToNewManagedElement(content_prov2, rel_info, me_info)).getDestination();

          me_info.setType(MfManagedElementType.CMM_PS_SERVICE_SETTING);
          me_info.setName("Content_provider2_setting");
          rel_info.setType(MfRelationType.CMM_SCOPED_SETTING);          
          content_prov2_setting = (CMM_PSServiceSettingInstrum) (mes.createRelationToNewManagedElement(content_prov2, rel_info, me_info)).getDestination();

          // ********************* Create Desktop Service + Stats                    ****************************
          me_info.setType(MfManagedElementType.CMM_SERVICE);
          me_info.setName("Desktop");

          rel_info.setType(MfRelationType.CMM_HOSTED_SERVICE);
          desktop_serv = (CMM_ServiceInstrum) (mes.createRelationToNewManagedElement(ps_appli, rel_info, me_info)).getDestination();
          
          me_info.setType(MfManagedElementType.CMM_PS_SERVICE_STATS);
          me_info.setName("Desktop_stats");
          rel_info.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
          desktop_serv_stats = (CMM_PSServiceStatsInstrum) (mes.createRelationToNewManagedElement(desktop_serv, rel_info, me_info)).getDestination();

          me_info.setType(MfManagedElementType.CMM_PS_SERVICE_SETTING);
          me_info.setName("Desktop_setting");
          rel_info.setType(MfRelationType.CMM_SCOPED_SETTING);          
          desktop_serv_setting = (CMM_PSServiceSettingInstrum) (mes.createRelationToNewManagedElement(desktop_serv, rel_info, me_info)).getDestination();
          
          rel_info.setType(MfRelationType.CMM_SERVICE_LOGICAL_COMPONENT);          
          // createRelation links two elements that already exist; here it ties the Desktop service
          // to the Desktop logical component created earlier.
          mes.createRelation(desktop_serv, rel_info, desktop_logComp);

          // ********************* Create Desktop Service Component + Stats     ****************************
          me_info.setType(MfManagedElementType.CMM_SERVICE);
          me_info.setName("Content_desktop");

          rel_info.setType(MfRelationType.CMM_HOSTED_SERVICE);
          content_desk = (CMM_ServiceInstrum) (mes.createRelationToNewManagedElement(ps_appli, rel_info, me_info)).getDestination();

          rel_info.setType(MfRelationType.CMM_SERVICE_COMPONENT);          
          // Content_desktop is hosted by the application system like the other services, and is
          // also made a component of the Desktop service.
          mes.createRelation(desktop_serv, rel_info, content_desk);
          
          me_info.setType(MfManagedElementType.CMM_PS_SERVICE_STATS);
          me_info.setName("Content_desktop_stats");
          rel_info.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
          content_desk_stats = (CMM_PSServiceStatsInstrum) (mes.createRelationToNewManagedElement(content_desk, rel_info, me_info)).getDestination();

          me_info.setType(MfManagedElementType.CMM_PS_SERVICE_SETTING);
          me_info.setName("Content_desktop_setting");
          rel_info.setType(MfRelationType.CMM_SCOPED_SETTING);          
          content_desk_setting = (CMM_PSServiceSettingInstrum) (mes.createRelationToNewManagedElement(content_desk, rel_info, me_info)).getDestination();
          
          // ********************* Create SAP for Desktop Service     ****************************
          me_info.setType(MfManagedElementType.CMM_SERVICE_ACCESS_URI);
          me_info.setName("desktopServiceAccessURI");

          rel_info.setType(MfRelationType.CMM_HOSTED_ACCESS_POINT);
          // Access points are hosted by the application system too; the URI value itself is set
          // only later, in initAttributes.
          desk_svc_acc_uri = (CMM_ServiceAccessURIInstrum) (mes.createRelationToNewManagedElement(ps_appli, rel_info, me_info)).getDestination();
          
          me_info.setType(MfManagedElementType.CMM_SERVICE_ACCESS_URI_STATS);
          me_info.setName("desktopServiceAccessURI_stats");
          rel_info.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
          desk_svc_acc_uri_stats = (CMM_ServiceAccessURIStatsInstrum) (mes.createRelationToNewManagedElement(desk_svc_acc_uri, rel_info, me_info)).getDestination();
          
          // ********************* Create RSAP for AMSDK     ****************************
          me_info.setType(MfManagedElementType.CMM_REMOTE_SERVICE_ACCESS_POINT);
          me_info.setName("AMSDK");

          rel_info.setType(MfRelationType.CMM_HOSTED_ACCESS_POINT);
          amsdk_rsap = (CMM_RemoteServiceAccessPointInstrum) (mes.createRelationToNewManagedElement(ps_appli, rel_info, me_info)).getDestination();
          
          me_info.setType(MfManagedElementType.CMM_REMOTE_SERVICE_ACCESS_POINT_STATS);
          me_info.setName("AMSDK_stats");
          rel_info.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
          amsdk_rsap_stats = (CMM_RemoteServiceAccessPointStatsInstrum) (mes.createRelationToNewManagedElement(amsdk_rsap, rel_info, me_info)).getDestination();
          
          rel_info.setType(MfRelationType.CMM_SERVICE_SAP_DEPENDENCY);          
          // The source is the remote access point and the destination the Desktop service, the
          // opposite direction from the other createRelation calls, which start from desktop_serv.
          mes.createRelation(amsdk_rsap, rel_info, desktop_serv);
          
          // ********************* Create Getter Thread Pool     ****************************
          me_info.setType(MfManagedElementType.CMM_THREAD_POOL);
          me_info.setName("GetterPool");

          rel_info.setType(MfRelationType.CMM_RESOURCE_OF_SYSTEM);
          getter_pool = (CMM_ThreadPoolInstrum) (mes.createRelationToNewManagedElement(ps_appli, rel_info, me_info)).getDestination();
          
          rel_info.setType(MfRelationType.CMM_SERVICE_RESOURCE);          
          // The thread pool is a resource of the application system and is also tied to the
          // Desktop service as a service resource.
          mes.createRelation(desktop_serv, rel_info, getter_pool);
                    
          // Attributes are filled before publish and transactions run after it, so the
          // transactions act on elements that have already been committed.
          initAttributes();
          mes.publish(); // Commit all the above as Managed Elements in the MBeanServer.
          
          setAttributes();
          } // try          
       catch (Exception e)
       {
            // echo prints only the label; the details come from the stack trace after it.
            echo ("example1_proc1 error: "); 
            e.printStackTrace();
        }
    }
    
// Initialize PS service + stats + setup objects.   
    public static void initAttributes()
    {
        // Unlike example1_proc1, a failure here ends the process with status 1 instead of
        // returning.
        try
        {
          // Only descriptive and status attributes on a few elements are set; the other elements
          // are left untouched here.
          ps_appli.setDistribution(Distribution.LOCAL);          
          ps_appli.setPrimaryOwnerName("John Smith");
          ps_appli.setPrimaryOwnerContact("Room 1234");  
          ps_appli.setDescription(new String("Portal Server Instance Description"));
          String [] roles = {"Employees PS"};          
          ps_appli.setRoles(roles);
          // Operational status is a set, so an element can report several states at once, as the
          // application system does here with two; each element gets its own new HashSet.
          Set opStatus = new HashSet();
          opStatus.add(OperationalStatus.STRESSED);
          opStatus.add(OperationalStatus.PREDICTIVE_FAILURE);
          ps_appli.setOperationalStatus(opStatus);
          Set opStatus1 = new HashSet();
          opStatus1.add(OperationalStatus.OK);
          content_prov1.setOperationalStatus(opStatus1);
          content_prov1.setEnabledState(EnabledState.ENABLED);

          Set opStatus2 = new HashSet();
          opStatus2.add(OperationalStatus.OK);
          desktop_serv.setOperationalStatus(opStatus2);
          desk_svc_acc_uri.setLabeledURI("http://1.2.3.4:1234/PS_access");
          amsdk_rsap.setAccessInfo("remotehost:1234/PS_access");
          // Sample byte counts: the remote access point stats get 1024 in and 2024 out, and
          // setAttributes writes the same two numbers to the desktop access URI stats.
          amsdk_rsap_stats.setOutBytesCount(2024L);
          amsdk_rsap_stats.setInBytesCount(1024L);
          getter_pool.setEnabledState(EnabledState.ENABLED);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            System.exit(1);
        }
    }

// Set Managed Element attributes of interest + other initialization using the some method calls provided 
// obviously for those who have developed these managed elements
public static void setAttributes()
{
    // Declared outside the try so the start and stop sequence after it can use them; if obtaining
    // any of them throws, the catch exits the process before that sequence.
    MfTransactionInstrum spTx1 = null, rsapTx = null, sapTx = null, spTx1p1 = null, spTx1p2 = null;
    
    try
    {
        // ---------------Portal Server Service Stats Instrumented Managed Elements Methods ---------
        // Threshold and rolling average setup.
        content_desk_setting.setResidentTimeRollingAvgLowerBound(10);
        // Each lower bound sits below its upper bound: resident time runs 10 to 100 and service
        // time 20 to 200.
        content_desk_setting.setResidentTimeRollingAvgUpperBound(100);
        content_desk_setting.setServiceTimeRollingAvgLowerBound(20);
        content_desk_setting.setServiceTimeRollingAvgUpperBound(200);
        
        // --------------- Set some Integer and long attributes directly throw their class methods.
        desk_svc_acc_uri_stats.setInBytesCount(1024L);
        desk_svc_acc_uri_stats.setOutBytesCount(2024L);
        
        // -------------- Once Portal server instrumented, a Portal Transaction managed element 
        // can be created by Portal server code, to be further linked to each portal server service related
        // managed element. 
        sapTx = desk_svc_acc_uri_stats.getTransaction(MfTransactionType.REQUEST_TYPE);
        // The access point statistics hand out transactions by type; both the URI stats and the
        // remote access point stats give a request-type transaction.
        rsapTx = amsdk_rsap_stats.getTransaction(MfTransactionType.REQUEST_TYPE);
        // The content desktop transaction takes no argument and acts as the parent; both provider
        // transactions are made from it, so it has to be obtained first.
        spTx1 = content_desk_stats.getTransaction();
        spTx1p1 = content_prov1_stats.getTransaction(spTx1); // get a children from parent's transaction.
        spTx1p2 = content_prov2_stats.getTransaction(spTx1); // get a children from parent's transaction.
    }
    catch (Exception e)
    {
        e.printStackTrace();
        System.exit(1);
    }
    // Start Service Tx, Service Provider1 Service Tx, Stop Tx,  Service Provider2 Tx, Stop and then Stop Service Tx: 
    if (spTx1.start() == -1) 
        System.out.println(spTx1.getErrorMessage(spTx1.getErrorCode()));
    // Each phase waits four seconds and then runs math_proc, so every transaction spans at least
    // about four seconds plus the loop time.
    System.out.println("Service Transaction processing...");
    sleep(4000);
    math_proc();   
    // As with the parent, a -1 from start or stop only prints the message for its error code; the
    // sequence carries on regardless.
    if (spTx1p1.start() == -1) 
        System.out.println(spTx1p1.getErrorMessage(spTx1p1.getErrorCode()));
    sleep(4000);
    math_proc();
    // Provider1 stops before Provider2 starts, so the two children run one after the other, both
    // inside the parent's start and stop.
    if (spTx1p1.stop(0) == -1)
        System.out.println(spTx1p1.getErrorMessage(spTx1p1.getErrorCode()));
     if (spTx1p2.start() == -1) 
        System.out.println(spTx1p2.getErrorMessage(spTx1p2.getErrorCode()));
    sleep(4000);
    math_proc();
    if (spTx1p2.stop(0) == -1)
        System.out.println(spTx1p2.getErrorMessage(spTx1p2.getErrorCode()));
    // The parent stops only after both children have stopped, which keeps the children's spans
    // nested within it.
    if (spTx1.stop(0) == -1)
        System.out.println(spTx1.getErrorMessage(spTx1.getErrorCode()));
    System.out.println("Service Transaction Done.");
    
    // Start Service Access Point transaction and then stop: 
    if (sapTx.start() == -1) 
        System.out.println(sapTx.getErrorMessage(sapTx.getErrorCode()));
    System.out.println("SAP Request Transaction processing...");
    sleep(4000);
    math_proc();    
    // The access point and remote access point transactions are separate from the service tree and
    // run one after the other once it is done.
    if (sapTx.stop(0) == -1)
        System.out.println(sapTx.getErrorMessage(sapTx.getErrorCode()));
    System.out.println("SAP Request Transaction Done.");
    
    // Start RSAP transaction and then stop: 
    if (rsapTx.start() == -1) 
        System.out.println(rsapTx.getErrorMessage(rsapTx.getErrorCode()));
    System.out.println("RSAP Request Transaction processing...");
    sleep(4000);
    math_proc();    
    if (rsapTx.stop(0) == -1)
        System.out.println(rsapTx.getErrorMessage(rsapTx.getErrorCode()));
    System.out.println("RSAP Request Transaction Done.");
    
}

// Echo some string to the user.
private static void echo(String msg)
{
    System.out.println (msg);
}

// Sleep.
private static void sleep (int msec)
{
    try
    {
        // sleep is static, so this pauses the current thread. An interrupt is swallowed: the pause
        // ends early, the method returns normally, and the thread's interrupted status stays
        // cleared.
        Thread.currentThread().sleep(msec);
    }
    catch(InterruptedException e)
    {
        
    }
}

// Some math process to consume some time
private static void math_proc()
    {
        double sum = 0.0;
        // The loop only consumes time: 50000 evaluations of the same power, added into a local sum
        // that the method does not return.
        for (int i=0; i<50000; i++)
            {
                double base = 0.543;
                sum += Math.pow(30, base) - base;
            }
    }

}
