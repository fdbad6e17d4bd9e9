/*
 * Runs two managed element servers in one JVM. Each server is built and started on the calling
 * thread inside a MeServerThread constructor, and is then driven by that thread's run method. init
 * starts the first thread, waits 15 seconds, and only then creates the second server. Each run
 * builds the same small DATABASE element tree in its own server, publishes it, and then keeps
 * reading and incrementing the FailedRequests statistic. The two servers differ only in their
 * product properties and HTML adaptor port (8082 and 8083).
 */
package com.sun.mfwk.tests.Instrumentation;

import com.sun.mfwk.impl.MfInstrumentationMBean;
import com.sun.mfwk.instrum.me.CMM_ApplicationSystemInstrum;
import com.sun.mfwk.instrum.me.CMM_RemoteServiceAccessPointInstrum;
import com.sun.mfwk.instrum.me.CMM_ServiceAccessURIInstrum;
import com.sun.mfwk.instrum.me.CMM_ServiceInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_ServiceStatsInstrum;
import com.sun.mfwk.instrum.relations.MfRelationInstrum;
import com.sun.mfwk.instrum.server.MfManagedElementInfo;
import com.sun.mfwk.instrum.server.MfManagedElementServer;
import com.sun.mfwk.instrum.server.MfManagedElementServerFactory;
import com.sun.mfwk.instrum.server.MfManagedElementType;
import com.sun.mfwk.instrum.server.MfRelationInfo;
import com.sun.mfwk.instrum.server.MfRelationType;

import java.util.Hashtable;
import java.util.Properties;

import javax.management.MBeanServer;

public class MultiMEMultiThreadTest
{
  private static boolean sharedMbs = false;
  
  private static MfManagedElementServer mes1 = null;
  private static MfManagedElementServer mes2 = null;
  
  private static MBeanServer mbs = null;
  
  // MOCK DATABASE APPLICATION SYSTEM 

  private static String DATABASE_PRODUCT_PREFIX = "dbPrefix"; 
  private static String DATABASE_PRODUCT_CODE_NAME = "db";
  private static String DATABASE_PRODUCT_NAME = "DATABASE";
  private static String DATABASE_PRODUCT_COLLECTIONID = "/tmp";
  private static String DATABASE_APPLI_NAME = "DATABASE_1789";
  private static String DATABASE_SERVICE_NAME = "DATABASE_ADD";
  private static String DATABASE_SAP_NAME = "DATABASE_access";
  private static String DATABASE_REMOTE_SAP_NAME = "STORAGE_access";
  
  // MOCK STORAGE APPLICATION SYSTEM
  
  private static String STORAGE_PRODUCT_PREFIX = "stPrefix"; 
  private static String STORAGE_PRODUCT_CODE_NAME = "st";
  private static String STORAGE_PRODUCT_NAME = "STORAGE";
  private static String STORAGE_PRODUCT_COLLECTIONID = "/tmp";
  private static String STORAGE_APPLI_NAME = "STORAGE_1945";
  private static String STORAGE_SERVICE_NAME = "STORAGE_WRITE";
  private static String STORAGE_SAP_NAME = "STORAGE_access";

  /**
   * Any exception from construction or init is printed and main returns; threads already started
   * keep running their loops independently of main.
   */
  public static void main(String args[])
  {
    MultiMEMultiThreadTest mme = null;
    try
    {
      mme = new MultiMEMultiThreadTest();
      mme.init();
    }
    catch(Exception ex)
    {
      ex.printStackTrace();
    }
  }	  

  public void init()
  {
    try
    {
      MeServerThread server1 = new MeServerThread("prefix1", "codename1", "productName1", "collectionId1", "8082");
      server1.start();
      // The pause comes after server1.start(), so it only delays creating the second server while
      // the first thread's run is already underway. If the first constructor throws, the catch
      // below skips the second server entirely.
      Thread.sleep(15000);
      MeServerThread server2 = new MeServerThread("prefix2", "codename2", "productName2", "collectionId2", "8083");
      server2.start();
    }
    catch(Exception ex)
    {
      ex.printStackTrace();
    }
  }

  /**
   * The constructor runs on the thread that creates the object, so the managed element server is
   * initialized and started there, and only run executes on the new thread.
   */
  class MeServerThread extends Thread
  {
    MfManagedElementServer mes = null;
    private CMM_ApplicationSystemInstrum db_appli = null;
    private CMM_ServiceInstrum db_svc_add = null;
    private CMM_ServiceStatsInstrum db_svc_add_stats = null;	
    private CMM_ServiceAccessURIInstrum db_svc_acc_uri = null;
    private CMM_RemoteServiceAccessPointInstrum db_svc_rsap = null;
    private MfRelationInstrum db_hosted_svc_add_rel = null;
    private MfRelationInstrum db_hosted_ap_rel = null;
    private MfRelationInstrum rdb_hosted_ap_rel = null;
    private MfRelationInstrum db_sbysap_add_rel = null;
    private MfRelationInstrum db_svc_sap_dep_rel = null;
    private MfRelationInstrum db_sap_sap_dep_rel = null;
    private CMM_ApplicationSystemInstrum st_appli = null;
    private CMM_ServiceInstrum st_svc_write = null;
    private CMM_ServiceAccessURIInstrum st_svc_acc_uri = null;
    private MfRelationInstrum st_hosted_svc_write_rel = null;
    private MfRelationInstrum st_hosted_ap_rel = null;
    private MfRelationInstrum st_sbysap_add_rel = null;
    
    /**
     * A failure of initialize or start is printed and rethrown as a RuntimeException, so
     * construction fails and the caller gets no thread object to start.
     */
    public MeServerThread(String productPrefix, String productCodeName, String productName, String productCollectionId, String htmlAdaptorPort)
    {
      mes = MfManagedElementServerFactory.makeManagedElementServer();

      Properties args = new Properties();
      // args carries the server options (HTML adaptor on the given port, logging), while
      // serverProp carries the product identity; the two threads pass different prefixes and code
      // names, so their servers are distinct products.
      args.setProperty("ENABLE_HTML_ADAPTOR","true");		
      args.setProperty("HTML_ADAPTOR_PORT", htmlAdaptorPort);
      args.setProperty("ENABLE_LOGGING","true");		

      Hashtable serverProp = new Hashtable();
      serverProp.put("ProductPrefix", productPrefix);
      serverProp.put("ProductCodeName", productCodeName);
      serverProp.put("ProductName", productName);
      serverProp.put("ProductCollectionId", productCollectionId);

      try
      {
        mes.initialize(args,serverProp);
        mes.start();
      }
      catch(Exception ex)
      {
        ex.printStackTrace();
        throw new RuntimeException(ex);
      }
    }

    public void run()
    {
      try
      {
        // Creation of CMM_ApplicationSystem DATABASE_1789
        
        MfManagedElementInfo mfo = mes.makeManagedElementInfo();
        // One element info, and below one relation info, are reused for every element: each step
        // overwrites type and name before its create call. Moving a setter after its create call
        // would build that element with the previous step's values.
        mfo.setType(MfManagedElementType.CMM_APPLICATION_SYSTEM);
        mfo.setName(DATABASE_APPLI_NAME);
        db_appli = (CMM_ApplicationSystemInstrum)mes.createManagedElement(mfo);

        // Creation of CMM_Service DATABASE_ADD
        
        mfo.setType(MfManagedElementType.CMM_SERVICE);
        mfo.setName(DATABASE_SERVICE_NAME);
        
        MfRelationInfo mfri = mes.makeRelationInfo();
        mfri.setType(MfRelationType.CMM_HOSTED_SERVICE);
          
        // The service is created together with the hosted-service relation from the application
        // system, and the element itself is read back as the relation's destination.
        db_hosted_svc_add_rel = mes.createRelationToNewManagedElement(db_appli, mfri, mfo);
        db_svc_add = (CMM_ServiceInstrum)db_hosted_svc_add_rel.getDestination();

        // Creation of CMM_ServiceStats DATABASE_ADDStats
        
        mfo.setType(MfManagedElementType.CMM_SERVICE_STATS);
        mfo.setName(DATABASE_SERVICE_NAME+"Stats");
        
        mfri.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
          
        // The stats element hangs off the service, not the application system; it is the element
        // the loop below reads and updates.
        MfRelationInstrum db_svc_add_stats_rel = mes.createRelationToNewManagedElement(db_svc_add, mfri, mfo);
        db_svc_add_stats = (CMM_ServiceStatsInstrum)db_svc_add_stats_rel.getDestination();

        // Creation of CMM_ServiceAccessURI DATABASE_access
        
        mfo.setType(MfManagedElementType.CMM_SERVICE_ACCESS_URI);
        mfo.setName(DATABASE_SAP_NAME);
        
        mfri.setType(MfRelationType.CMM_HOSTED_ACCESS_POINT);
        
        db_hosted_ap_rel = mes.createRelationToNewManagedElement(db_appli, mfri, mfo);
        db_svc_acc_uri = (CMM_ServiceAccessURIInstrum)db_hosted_ap_rel.getDestination(); 

        // Creation of CMM_RemoteServiceAccessPoint STORAGE_access

        mfo.setType(MfManagedElementType.CMM_REMOTE_SERVICE_ACCESS_POINT);
        mfo.setName(DATABASE_REMOTE_SAP_NAME);
        
        mfri.setType(MfRelationType.CMM_HOSTED_ACCESS_POINT);
        
        rdb_hosted_ap_rel = mes.createRelationToNewManagedElement(db_appli, mfri, mfo);
        db_svc_rsap = (CMM_RemoteServiceAccessPointInstrum)rdb_hosted_ap_rel.getDestination(); 

        mes.publish();
        while (true)
        {
          // Each pass fetches the stats element's exporter MBean, reads FailedRequests through it,
          // then adds 1 to the counter, so reads and writes alternate with no pause. A failed read
          // is printed and the loop goes on, but an exception from addFailedRequests leaves the
          // loop through the outer catch and ends the thread.
          MfInstrumentationMBean instrumentationMBean = (MfInstrumentationMBean)db_svc_add_stats.getExporterMBean();
          try
          {
            instrumentationMBean.getAttribute("FailedRequests");  
          }
          catch (Exception e)
          {
            System.out.println("getAttribute failed!!");
            e.printStackTrace();
          }
          
          db_svc_add_stats.addFailedRequests(1L);
        }
      }
      catch(Exception ex)
      {
        ex.printStackTrace();
      }
    }
  }
}
