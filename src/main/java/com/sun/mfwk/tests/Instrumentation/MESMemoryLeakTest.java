/*
 * Stresses MfManagedElementServer by starting it, building and publishing the same element tree,
 * and stopping it again in an endless loop, so memory use can be watched across cycles. The server
 * is initialized once; every pass then creates fresh managed elements and relations with the same
 * names as the previous pass. The static fields are overwritten each time and hold only the latest
 * pass's elements. The loop has no exit; the first exception prints a stack trace and ends main.
 */
package com.sun.mfwk.tests.Instrumentation;

import com.sun.mfwk.instrum.me.CMM_ApplicationSystemInstrum;
import com.sun.mfwk.instrum.me.CMM_RemoteServiceAccessPointInstrum;
import com.sun.mfwk.instrum.me.CMM_ServiceAccessURIInstrum;
import com.sun.mfwk.instrum.me.CMM_ServiceInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_RemoteServiceAccessPointStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_ServiceAccessURIStatsInstrum;
import com.sun.mfwk.instrum.server.MfManagedElementInfo;
import com.sun.mfwk.instrum.server.MfManagedElementServer;
import com.sun.mfwk.instrum.server.MfManagedElementServerFactory;
import com.sun.mfwk.instrum.server.MfManagedElementType;
import com.sun.mfwk.instrum.server.MfRelationInfo;
import com.sun.mfwk.instrum.server.MfRelationType;

import java.util.Hashtable;
import java.util.Properties;

public class MESMemoryLeakTest
{
   /**
    * Product identity put into the product-info table under the keys initialize reads.
    */
   private static String DATABASE_PRODUCT_PREFIX = "dbPrefix"; 
   private static String DATABASE_PRODUCT_CODE_NAME = "db"; 
   private static String DATABASE_PRODUCT_NAME = "DATABASE"; 
   private static String DATABASE_PRODUCT_COLLECTIONID = "/tmp";

   /**
    * The same element names are reused on every pass, after the previous pass has stopped the
    * server.
    */
   private static String DATABASE_APPLI_NAME = "DATABASE_1789";
   private static String DATABASE_SERVICE_1_NAME = "DATABASE_ADD";
   private static String DATABASE_SERVICE_2_NAME = "DATABASE_SEARCH";
   private static String DATABASE_SAP_NAME = "DATABASE_access";
   private static String DATABASE_SAP_STATS_NAME = "DATABASE_access_stats";
   private static String DATABASE_REMOTE_SAP_NAME = "REMOTE_DATABASE_access";
   private static String DATABASE_REMOTE_SAP_STATS_NAME = "REMOTE_DATABASE_access_stats";

   // Test Management Foundation Objects 
   private static CMM_ApplicationSystemInstrum   db_appli        = null;
   /**
    * Reassigned on every pass; the previous pass's elements are no longer referenced from here
    * once overwritten.
    */
   private static CMM_ServiceInstrum  db_svc_add    = null;
   private static CMM_ServiceInstrum  db_svc_search = null;
   private static CMM_ServiceAccessURIInstrum  db_svc_acc_uri = null; 
   private static CMM_ServiceAccessURIStatsInstrum db_svc_acc_uri_stats = null;
   private static CMM_RemoteServiceAccessPointInstrum db_svc_rsap = null;
   private static CMM_RemoteServiceAccessPointStatsInstrum db_svc_rsap_stats = null;
   
    public static void main(String[] args)
    {
       // Create Managed Element server 
       MfManagedElementServer meServer = MfManagedElementServerFactory.makeManagedElementServer();

       // initializes the MfManagedElementServer
       Properties adaptorProps = new Properties();
       adaptorProps.setProperty("ENABLE_HTML_ADAPTOR", "true");
       // Uses port 8888 for the private JMXMP connector, unlike the 2828 used by JcInstrumTest1.
       adaptorProps.setProperty("PrivateConnectorServerUrl", "service:jmx:jmxmp://localhost:8888");
       Hashtable productInfoTable = new Hashtable();   
       productInfoTable.put("ProductPrefix", DATABASE_PRODUCT_PREFIX);
       productInfoTable.put("ProductCodeName", DATABASE_PRODUCT_CODE_NAME);
       productInfoTable.put("ProductName", DATABASE_PRODUCT_NAME);
       productInfoTable.put("ProductCollectionId", DATABASE_PRODUCT_COLLECTIONID);
       
       try {
    	  // initialize runs once, outside the loop. Only the start and stop pair is repeated.
    	  meServer.initialize(adaptorProps, productInfoTable);

          // repeatedly builds, publishes and stops the server
          while (true)
          {
             // From the second pass on, this restarts a server that the previous pass stopped.
             meServer.start();

             // creates and publishes objects
             MfManagedElementInfo meInfo = meServer.makeManagedElementInfo();
             MfRelationInfo rInfo;
  
             // adds Mf Appli managed element   
             meInfo.setType( MfManagedElementType.CMM_APPLICATION_SYSTEM ); 
             meInfo.setName( DATABASE_APPLI_NAME );
             db_appli = (CMM_ApplicationSystemInstrum)meServer.createManagedElement ( meInfo );
    
             // adds 2 service
             meInfo.setType( MfManagedElementType.CMM_SERVICE );
             meInfo.setName( DATABASE_SERVICE_1_NAME );   
             // The relation info is also made fresh each pass and shared by all relations in it,
             // with its type reset before each use.
             rInfo = meServer.makeRelationInfo(); rInfo.setType( MfRelationType.CMM_HOSTED_SERVICE );
             db_svc_add = (CMM_ServiceInstrum)meServer.createRelationToNewManagedElement ( db_appli , rInfo, meInfo ).getDestination();
               
             meInfo.setType( MfManagedElementType.CMM_SERVICE );
             meInfo.setName( DATABASE_SERVICE_2_NAME );   
             rInfo.setType( MfRelationType.CMM_HOSTED_SERVICE );
             db_svc_search = (CMM_ServiceInstrum)meServer.createRelationToNewManagedElement ( db_appli , rInfo, meInfo ).getDestination();
         
             // SERVICE_ACCESS_URI instance
             meInfo.setType( MfManagedElementType.CMM_SERVICE_ACCESS_URI ); 
             meInfo.setName( DATABASE_SAP_NAME );
             rInfo.setType( MfRelationType.CMM_HOSTED_ACCESS_POINT );
             db_svc_acc_uri = (CMM_ServiceAccessURIInstrum)meServer.createRelationToNewManagedElement ( db_appli , rInfo, meInfo ).getDestination();
	
             // SERVICE_ACCESS_URI_STATS instance
             meInfo.setType( MfManagedElementType.CMM_SERVICE_ACCESS_URI_STATS ); 
             meInfo.setName( DATABASE_SAP_STATS_NAME );
             rInfo.setType( MfRelationType.CMM_ELEMENT_STATISTICAL_DATA );
             // The access URI statistics are attached to the access URI created just above; the
             // remote access point statistics below are attached to the remote access point.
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
             db_svc_rsap_stats = (CMM_RemoteServiceAccessPointStatsInstrum) meServer.createRelationToNewManagedElement ( db_svc_rsap , rInfo, meInfo ).getDestination();
      
             // Relations  
             // add CMM_SERVICE_ACCESS_BY_SAP (ADD -> SAP)
             rInfo.setType( MfRelationType.CMM_SERVICE_ACCESS_BY_SAP );
             // Both services are linked to the one access URI through existing-element relations.
             // These are rebuilt each pass along with everything else.
             meServer.createRelation ( db_svc_add, rInfo, db_svc_acc_uri);
             // add CMM_SERVICE_ACCESS_BY_SAP (SEARCH -> SAP)
             rInfo.setType( MfRelationType.CMM_SERVICE_ACCESS_BY_SAP );
             meServer.createRelation ( db_svc_search, rInfo, db_svc_acc_uri);
         
             // Update MBeans into Agent MBeanServer
             meServer.publish();
             // Stopping after publish closes one full cycle; the next pass starts the server again
             // and rebuilds the whole tree.
             meServer.stop();
          }
       } catch (Exception e) {  
          // Any failure in a cycle ends the loop and main for good, since the try block encloses
          // the whole loop.
          echo ( "Error: " );
          e.printStackTrace();
          return;
       }
    }
       private static void echo (String message) {
          System.out.println(message);
       }

}
