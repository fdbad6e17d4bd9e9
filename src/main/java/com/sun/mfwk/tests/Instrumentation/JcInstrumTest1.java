/*
 * Builds a database application's managed-element tree on an MfManagedElementServer, publishes it,
 * and then drives its statistics and transactions in an endless loop. main picks an example number
 * from the first argument. example1_proc1 initializes and starts the server, then creates the
 * application, its services, access points and statistics elements, linked by relations. It then
 * calls initAttributes, publish and setAttributes in that order. The created elements are kept in
 * static fields so the later methods can reach them, and they stay null until example1_proc1 has
 * filled them. setAttributes never returns, so the process runs until it is killed or a first-step
 * failure calls System.exit.
 */
package com.sun.mfwk.tests.Instrumentation;

import com.sun.cmm.cim.Distribution;
import com.sun.cmm.cim.EnabledDefault;
import com.sun.cmm.cim.OperationalStatus;
import com.sun.mfwk.instrum.me.CMM_ApplicationSystemInstrum;
import com.sun.mfwk.instrum.me.CMM_RemoteServiceAccessPointInstrum;
import com.sun.mfwk.instrum.me.CMM_ServiceAccessURIInstrum;
import com.sun.mfwk.instrum.me.CMM_ServiceInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_ConnectionPoolStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_ConnectionQueueStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_RemoteServiceAccessPointStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_ServiceAccessURIStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_ServiceStatsInstrum;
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

/*
Test Management Foundation hierarchical information model:
- Application and Services Layer:
     CMM_Service,
     CMM_ApplicationSystem, 
     CMM_ServiceAccessURI, 
     CMM_ServiceAccessURIStats, 
     CMM_RemoteServiceAccessPoint,
     CMM_RemoteServiceAccessPointStats, 
     CMM_ConnectionQueueStats, 
     CMM_ConnectionPoolStats, 
     CMM_ServiceStats
*/

public class JcInstrumTest1
{
   /**
    * Product identity handed to initialize through the product-info table, under the keys
    * ProductPrefix, ProductCodeName, ProductName and ProductCollectionId.
    */
   private static String DATABASE_PRODUCT_PREFIX = "dbPrefix"; 
   private static String DATABASE_PRODUCT_CODE_NAME = "db"; 
   private static String DATABASE_PRODUCT_NAME = "DATABASE"; 
   private static String DATABASE_PRODUCT_COLLECTIONID = "/tmp";

   /**
    * Names for the created elements; each is set on the shared MfManagedElementInfo just before
    * the create call that consumes it.
    */
   private static String DATABASE_APPLI_NAME = "DATABASE_1789";
   private static String DATABASE_SERVICE_1_NAME = "DATABASE_ADD";
   private static String DATABASE_SERVICE_2_NAME = "DATABASE_SEARCH";
   private static String DATABASE_SERVICE_2_STATS_NAME = "DATABASE_SEARCH_stats";
   private static String DATABASE_SAP_NAME = "DATABASE_access";
   private static String DATABASE_SAP_STATS_NAME = "DATABASE_access_stats";
   private static String DATABASE_REMOTE_SAP_NAME = "REMOTE_DATABASE_access";
   private static String DATABASE_REMOTE_SAP_STATS_NAME = "REMOTE_DATABASE_access_stats";

   private static String STORAGE_PRODUCT_CODE_NAME = "st";
   private static String STORAGE_PRODUCT_NAME = "STORAGE"; 
   private static String STORAGE_PRODUCT_COLLECTIONID = "/productsPath/st";

   private static String STORAGE_APPLI_NAME = "STORAGE_1945";
   private static String STORAGE_SERVICE_1_NAME = "STORAGE_READ";
   private static String STORAGE_SERVICE_2_NAME = "STORAGE_WRITE";
   private static String STORAGE_SAP_NAME = "STORAGE_access";

   // Test Management Foundation Objects 
   private static CMM_ApplicationSystemInstrum   db_appli        = null;
   /**
    * Filled only by example1_proc1; initAttributes and setAttributes dereference these without
    * null checks, so they must not run before it.
    */
   private static CMM_ServiceInstrum  db_svc_add    = null;
   private static CMM_ServiceInstrum  db_svc_search = null;
   private static CMM_ServiceAccessURIInstrum  db_svc_acc_uri = null; 
   private static CMM_ServiceAccessURIStatsInstrum db_svc_acc_uri_stats = null;
   private static CMM_RemoteServiceAccessPointInstrum db_svc_rsap = null;
   private static CMM_RemoteServiceAccessPointStatsInstrum db_svc_rsap_stats = null;
   private static CMM_ConnectionQueueStatsInstrum db_conn_queue_stats = null; 
   private static CMM_ConnectionPoolStatsInstrum db_conn_pool_stats = null; 
   private static CMM_ServiceStatsInstrum db_svc_stats = null;
   
   public static void main(String[] args) 
   {
      // With no arguments this defaults to example 1; any number other than 1 falls to the default
      // branch and does nothing. A non-numeric argument makes the Integer constructor throw
      // NumberFormatException out of main.
      int example = 1;
      if ((args != null) && (args.length > 0))
         example = (new Integer(args[0])).intValue();
      switch (example)
      {
         case 1 :
            example1(args);
            break;
         default :
            break;
      } // end of switch (example)
   }

    public static void example1(String[] args)
    {
       System.out.println("Starting JcInstrumTest1...");
       // The arguments are not passed on; example1_proc1 takes all its settings from the static
       // constants.
       example1_proc1();
    }

    public static void example1_proc1() 
    {

       // Create Managed Element server 
       MfManagedElementServer meServer;
       Properties adaptorProps;
       Hashtable productInfoTable;
       MfManagedElementInfo meInfo;
       MfRelationInfo rInfo;

       // A failure at any step skips everything after it, including initAttributes, publish and
       // the endless loop in setAttributes, so main then simply returns.
       try {
          // creates the MfManagedElementServer
          meServer = 
             MfManagedElementServerFactory.makeManagedElementServer();

          // initializes the MfManagedElementServer
          adaptorProps = new Properties();
          // The HTML adaptor is switched on, and the private connector listens over JMXMP on
          // localhost port 2828.
          adaptorProps.setProperty("ENABLE_HTML_ADAPTOR", "true");
          adaptorProps.setProperty("PrivateConnectorServerUrl", 
                                   "service:jmx:jmxmp://localhost:2828");
                                   
          
          productInfoTable = new Hashtable();   
          productInfoTable.put("ProductPrefix", DATABASE_PRODUCT_PREFIX);
          productInfoTable.put("ProductCodeName", DATABASE_PRODUCT_CODE_NAME);
          productInfoTable.put("ProductName", DATABASE_PRODUCT_NAME);
          productInfoTable.put("ProductCollectionId", DATABASE_PRODUCT_COLLECTIONID);
          // initialize takes the adaptor settings and product table and must come before start.
          meServer.initialize(adaptorProps, productInfoTable);
          meServer.start(); 

          // creates and publishes objects
          meInfo = meServer.makeManagedElementInfo();
  
          // adds Mf Appli managed element   
          meInfo.setType( MfManagedElementType.CMM_APPLICATION_SYSTEM ); 
          meInfo.setName( DATABASE_APPLI_NAME );
          // The application system is the root element, created without a relation; the returned
          // object is cast to the instrum interface matching the type just set.
          db_appli = (CMM_ApplicationSystemInstrum)meServer.createManagedElement ( meInfo );
    
          // adds 2 service
          meInfo.setType( MfManagedElementType.CMM_SERVICE );
          meInfo.setName( DATABASE_SERVICE_1_NAME );   
          // This single MfRelationInfo, like meInfo, is reused for every creation, so its type
          // must be reset before each call or the previous relation type would carry over.
          rInfo = meServer.makeRelationInfo();
          rInfo.setType( MfRelationType.CMM_HOSTED_SERVICE );
          // Creates the element described by meInfo and a hosted-service relation from db_appli to
          // it; getDestination returns the new element.
          db_svc_add = (CMM_ServiceInstrum)meServer.createRelationToNewManagedElement ( db_appli , rInfo, meInfo ).getDestination();
               
          meInfo.setType( MfManagedElementType.CMM_SERVICE );
          meInfo.setName( DATABASE_SERVICE_2_NAME );   
          rInfo.setType( MfRelationType.CMM_HOSTED_SERVICE );
          db_svc_search = (CMM_ServiceInstrum)meServer.createRelationToNewManagedElement ( db_appli , rInfo, meInfo ).getDestination();

	  // Create Statistics for Service
          meInfo.setType( MfManagedElementType.CMM_SERVICE_STATS );
	  meInfo.setName( DATABASE_SERVICE_2_STATS_NAME);
          rInfo.setType( MfRelationType.CMM_ELEMENT_STATISTICAL_DATA );
          // The statistics element hangs off the search service, not the add service, through a
          // statistical-data relation.
          db_svc_stats = (CMM_ServiceStatsInstrum)meServer.createRelationToNewManagedElement ( db_svc_search , rInfo, meInfo ).getDestination();
    
          // SERVICE_ACCESS_URI instance
          meInfo.setType( MfManagedElementType.CMM_SERVICE_ACCESS_URI ); 
          meInfo.setName( DATABASE_SAP_NAME );
          rInfo.setType( MfRelationType.CMM_HOSTED_ACCESS_POINT );
          // The access URI is hosted by the application itself; the statistics elements created
          // next use it as their source.
          db_svc_acc_uri = (CMM_ServiceAccessURIInstrum)meServer.createRelationToNewManagedElement ( db_appli , rInfo, meInfo ).getDestination();
	
          // SERVICE_ACCESS_URI_STATS instance
          meInfo.setType( MfManagedElementType.CMM_SERVICE_ACCESS_URI_STATS ); 
          meInfo.setName( DATABASE_SAP_STATS_NAME );
          rInfo.setType( MfRelationType.CMM_ELEMENT_STATISTICAL_DATA );
          db_svc_acc_uri_stats = (CMM_ServiceAccessURIStatsInstrum) meServer.createRelationToNewManagedElement ( db_svc_acc_uri , rInfo, meInfo ).getDestination();
 	   
	  //CMM_REMOTE_SERVICE_ACCESS_POINT instance
          meInfo.setType( MfManagedElementType.CMM_REMOTE_SERVICE_ACCESS_POINT ); 
          meInfo.setName( DATABASE_REMOTE_SAP_NAME );
          rInfo.setType( MfRelationType.CMM_HOSTED_ACCESS_POINT );
          db_svc_rsap = (CMM_RemoteServiceAccessPointInstrum)meServer.createRelationToNewManagedElement ( db_appli , rInfo, meInfo ).getDestination();
      
	  // CMM_REMOTE_SERVICE_ACCESS_POINT_STATS instance
          meInfo.setType( MfManagedElementType.CMM_REMOTE_SERVICE_ACCESS_POINT_STATS); 
 	  meInfo.setName( DATABASE_REMOTE_SAP_STATS_NAME );
          rInfo.setType( MfRelationType.CMM_ELEMENT_STATISTICAL_DATA );
          // The source here is db_svc_rsap, the remote access point these statistics
          // describe.
          db_svc_rsap_stats = (CMM_RemoteServiceAccessPointStatsInstrum) meServer.createRelationToNewManagedElement ( db_svc_rsap , rInfo, meInfo ).getDestination();
      
          // Connection Queue Stats 
          meInfo.setType( MfManagedElementType.CMM_CONNECTION_QUEUE_STATS );
          meInfo.setName( "ConnectionQueueStat_TEST" );   
          rInfo.setType( MfRelationType.CMM_ELEMENT_STATISTICAL_DATA );
          // Queue and pool statistics are both attached to the access URI with the same
          // statistical-data relation type.
          db_conn_queue_stats = (CMM_ConnectionQueueStatsInstrum)meServer.createRelationToNewManagedElement ( db_svc_acc_uri , rInfo, meInfo ).getDestination();
 
          // Connection Pool Stats
          meInfo.setType( MfManagedElementType.CMM_CONNECTION_POOL_STATS );
          meInfo.setName( "ConnectionPoolStat_TEST" );   
          rInfo.setType( MfRelationType.CMM_ELEMENT_STATISTICAL_DATA );
          db_conn_pool_stats = (CMM_ConnectionPoolStatsInstrum)meServer.createRelationToNewManagedElement ( db_svc_acc_uri , rInfo, meInfo ).getDestination();
      
          // Relations  
          // add CMM_SERVICE_ACCESS_BY_SAP (ADD -> SAP)
          rInfo.setType( MfRelationType.CMM_SERVICE_ACCESS_BY_SAP );
          // createRelation links two existing elements instead of creating one. Both services end
          // up pointing at the same access URI.
          meServer.createRelation ( db_svc_add, rInfo, db_svc_acc_uri);
          // add CMM_SERVICE_ACCESS_BY_SAP (SEARCH -> SAP)
          rInfo.setType( MfRelationType.CMM_SERVICE_ACCESS_BY_SAP );
          meServer.createRelation ( db_svc_search, rInfo, db_svc_acc_uri);
    
	
          // Initialize attributes of CMM object instances
          initAttributes();

          // Update MBeans into Agent MBeanServer
          meServer.publish();

          // sample to setAttribute
          setAttributes();
       } catch (Exception e) {  
          // The message and stack trace are printed, and the exception is not rethrown.
          echo("example1_proc1 error: ");
          e.printStackTrace();
       }
    }
   
       /**
        * Fills descriptive attributes on the elements created by example1_proc1, before they are
        * published.
        */
       public static void initAttributes()
       {
          try {
             // Application System
             db_appli.setDistribution(Distribution.LOCAL);
             db_appli.setPrimaryOwnerName("John Smith");
             db_appli.setPrimaryOwnerContact("Room 1234");
      
             // sets roles attribute
       	     String[] roles = new String[1]; 
             roles[0] = "Employees Database";
             db_appli.setRoles( roles );

					
             db_appli.setDistribution(Distribution.DISTRIBUTED);
	     // Multi-valued attributes such as operational status and status descriptions are passed
	     // as sets of values.
	     HashSet oprSts = new HashSet();

             oprSts.add(OperationalStatus.OK);

             db_appli.setOperationalStatus(oprSts);
             db_appli.setEnabledDefault(EnabledDefault.ENABLED_BUT_OFFLINE);
             
             // sets StatusDescription[] attribute
    	     HashSet statusDesc = new HashSet(); 
             statusDesc.add("desc1");
             db_appli.setStatusDescriptions(statusDesc);

             // service
             // sets OperationalStatus attribute
    	     HashSet oprSts2 = new HashSet(); 
             oprSts2.add( OperationalStatus.OK );
             // This set goes to db_svc_add and the next one, with the same OK content, goes
             // to db_svc_search.
             db_svc_add.setOperationalStatus( oprSts2 );
       
             // sets OperationalStatus attribute
    	     HashSet oprSts3 = new HashSet(); 
             oprSts3.add( OperationalStatus.OK );
             db_svc_search.setOperationalStatus( oprSts3 );
         
             // access URI
             // sets LabeledURI attribute
             db_svc_acc_uri.setLabeledURI( "localhost:1234/DATABASE_access");
             
             // Remote Service Access Point
             // sets AccessInfo attribute
             db_svc_rsap.setAccessInfo( "remotehost:1234/DATABASE_access");
      
             // Connection Pool Stats
             // sets pool size
             db_conn_pool_stats.setPoolSize (50L);
             // After setPoolSize(50), decrementPoolSize and then incrementPoolSize are exercised
             // in turn.
             db_conn_pool_stats.decrementPoolSize ();
	     db_conn_pool_stats.incrementPoolSize ();   

          } catch (Exception e) {   
             // An exception skips the remaining setters but is swallowed, so example1_proc1 still
             // goes on to publish.
             e.printStackTrace();
          }
   
       }

       /**
        * Runs forever once started. It first takes two transaction handles, then repeatedly sets
        * service attributes and times one service transaction and one request transaction.
        */
       public static void  setAttributes()
       {
            
          // If obtaining either handle fails, the process exits, so the loop below never runs with
          // these still null.
          MfTransactionInstrum db_svc_acc_uri_stats_reqTransaction = null; 
          MfTransactionInstrum db_svc_stats_tran = null;
         
          try {
             db_svc_acc_uri_stats.addInBytesCount(100L);
             // The access URI statistics hand out a transaction by type, here the request type;
             // the service statistics below take no type.
             db_svc_acc_uri_stats_reqTransaction = db_svc_acc_uri_stats.getTransaction( MfTransactionType.REQUEST_TYPE);
             // counter
             db_svc_stats.setOutRequestsInBytes(512L);
             db_svc_stats_tran = db_svc_stats.getTransaction();
          } catch (Exception e) { 
             e.printStackTrace ();
             System.exit(1);
          }

          // No exit condition. Each pass sleeps 3000 + 3000 + 1000 ms, so one cycle takes a little
          // over 7 seconds.
          while ( true )
          {
             try {
                // The same status is set twice, and the caption is set to caption1 twice before
                // changing to caption2, so each pass repeats unchanged values as well as a real
                // change.
                HashSet oprSts1 = new HashSet(); 
                oprSts1.add( OperationalStatus.OK );
				
				db_svc_add.setOperationalStatus( oprSts1 );
				
				db_svc_add.setOperationalStatus( oprSts1 );

                db_svc_add.setCaption( "caption1" );
                db_svc_add.setCaption( "caption1" );
                db_svc_add.setCaption( "caption2" );
             
			    
		     } catch (Exception e) {
		        e.printStackTrace();
             } 
             // A return of -1 marks failure; the error code is turned into a message and printed.
             // stop is still called afterwards, and the loop carries on either way.
             if ( db_svc_stats_tran.start() == -1 )
             {
                System.out.println ( db_svc_stats_tran.getErrorMessage (db_svc_stats_tran.getErrorCode () ) );
             }
		     System.out.println ( "service Transaction processing..." );
             sleep (3000);
             // The 3 second sleep between start and stop is the measured span of this transaction.
             if ( db_svc_stats_tran.stop(0) == -1 )
             {
                System.out.println ( db_svc_stats_tran.getErrorMessage( db_svc_stats_tran.getErrorCode () ) );
             }
		     try {	
		        // The counter set to 512 before the loop is set to 128 after every service
		        // transaction.
		        db_svc_stats.setOutRequestsInBytes(128L);
             } catch (Exception e) {
                e.printStackTrace();
             }
             System.out.println ( "service Transaction Done." );
             // Same start, sleep, stop pattern as the service transaction, applied to the request
             // transaction from the access URI statistics.
             if ( db_svc_acc_uri_stats_reqTransaction.start() == -1 )
             {
                System.out.println ( db_svc_acc_uri_stats_reqTransaction.getErrorMessage( db_svc_acc_uri_stats_reqTransaction.getErrorCode () ) );
             }
		     System.out.println ( "SAP Request Transaction processing..." );
             sleep (3000);
             if ( db_svc_acc_uri_stats_reqTransaction.stop(0) == -1 )
             {
                System.out.println ( db_svc_acc_uri_stats_reqTransaction.getErrorMessage( db_svc_acc_uri_stats_reqTransaction.getErrorCode () ) );
             }
             System.out.println ( "SAP Request Transaction Done." );
             sleep(1000);
          }
       }

       private static void echo (String message) {
          System.out.println(message);
       }

       /**
        * An interrupt is swallowed, so a sleep can end early without the loop noticing.
        */
       private static void sleep (int time) {
          try {
             Thread.sleep (time);
          } catch (InterruptedException e) {
          }
       }
}
