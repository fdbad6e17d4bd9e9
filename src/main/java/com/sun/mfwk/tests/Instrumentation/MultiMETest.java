/*
 * Builds two managed element servers in one JVM, a mock database product and a mock storage
 * product, and links their elements across the two servers. main picks a mode from its single
 * argument. launchMultiServerTest then runs initialize, start, publish and the two registration
 * steps in that order, each step leaving static fields for the next. In shared mode both servers
 * start on one MBeanServer with a single HTML adaptor on port 5555; otherwise each server starts
 * on its own. The database server's remote access point is tied by a SAP-to-SAP dependency to the
 * storage server's STORAGE_access element, which is identified by name and product identity.
 */
package com.sun.mfwk.tests.Instrumentation;

import com.sun.jdmk.comm.CommunicatorServer;
import com.sun.jdmk.comm.HtmlAdaptorServer;
import com.sun.mfwk.instrum.me.CMM_ApplicationSystemInstrum;
import com.sun.mfwk.instrum.me.CMM_RemoteServiceAccessPointInstrum;
import com.sun.mfwk.instrum.me.CMM_ServiceAccessURIInstrum;
import com.sun.mfwk.instrum.me.CMM_ServiceInstrum;
import com.sun.mfwk.instrum.relations.MfRelationInstrum;
import com.sun.mfwk.instrum.server.MfManagedElementInfo;
import com.sun.mfwk.instrum.server.MfManagedElementServer;
import com.sun.mfwk.instrum.server.MfManagedElementServerFactory;
import com.sun.mfwk.instrum.server.MfManagedElementType;
import com.sun.mfwk.instrum.server.MfRelationInfo;
import com.sun.mfwk.instrum.server.MfRelationType;
import com.sun.mfwk.instrum.server.MfRemoteManagedElementInfo;

import java.util.Hashtable;
import java.util.Properties;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;

public class MultiMETest
{
  /**
   * Set by main from the command-line mode and read by startServers to choose between one common
   * MBeanServer and one per server.
   */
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

  // --------------------
  // --------------------
  // -------------------- DATABASE ME
  // --------------------
  // --------------------

  // -------------------- CMM_ApplicationSystem DATABASE_1789

  private static CMM_ApplicationSystemInstrum db_appli = null;

  // -------------------- CMM_Service DATABASE_ADD

  private static CMM_ServiceInstrum db_svc_add = null;

  // -------------------- CMM_ServiceAccessURI DATABASE_access

  private static CMM_ServiceAccessURIInstrum db_svc_acc_uri = null;

  // -------------------- CMM_RemoteServiceAccessPoint STORAGE_access

  private static CMM_RemoteServiceAccessPointInstrum db_svc_rsap = null;

  // -------------------- CMM_HostedService DATABASE_1789/DATABASE_ADD

  private static MfRelationInstrum db_hosted_svc_add_rel = null;

  // -------------------- CMM_HostedAccessPoint DATABASE_1789/DATABASE_access

  private static MfRelationInstrum db_hosted_ap_rel = null;

  // -------------------- CMM_HostedAccessPoint DATABASE_1789/STORAGE_access

  private static MfRelationInstrum rdb_hosted_ap_rel = null;

  // -------------------- CMM_ServiceAccessBySAP DATABASE_ADD/DATABASE_access

  private static MfRelationInstrum db_sbysap_add_rel = null;

  // -------------------- CMM_ServiceSAPDependency STORAGE_access/DATABASE_ADD

  private static MfRelationInstrum db_svc_sap_dep_rel = null;

  // -------------------- CMM_SAPSAPDependency STORAGE_access (remote)/STORAGE_access (storage product)

  private static MfRelationInstrum db_sap_sap_dep_rel = null;

  // --------------------
  // --------------------
  // -------------------- STORAGE ME
  // --------------------
  // --------------------

  // -------------------- CMM_ApplicationSystem STORAGE_1945

  private static CMM_ApplicationSystemInstrum st_appli = null;

  // -------------------- CMM_Service STORAGE_WRITE

  private static CMM_ServiceInstrum st_svc_write = null;

  // -------------------- CMM_ServiceAccessURI STORAGE_access

  private static CMM_ServiceAccessURIInstrum st_svc_acc_uri = null;

  // -------------------- CMM_HostedService STORAGE_1945/STORAGE_WRITE

  private static MfRelationInstrum st_hosted_svc_write_rel = null;

  // -------------------- CMM_HostedAccessPoint STORAGE_1945/STORAGE_access

  private static MfRelationInstrum st_hosted_ap_rel = null;

  // -------------------- CMM_ServiceAccessBySAP STORAGE_WRITE/STORAGE_access

  private static MfRelationInstrum st_sbysap_add_rel = null;

  public static void main(String args[])
  {
    int argsNb = 1;

    // Exactly one argument is accepted. For example, no arguments, or sharedMbs followed by
    // another word, both end in usage, which exits the JVM.
    if ((args != null) && (args.length == argsNb))
    {
      String runMode = args[0];

      if (runMode.equals("sharedMbs"))
      {
        sharedMbs = true;
        launchMultiServerTest();
      }
      else if (runMode.equals("unsharedMbs"))
      {
        sharedMbs = false;
        launchMultiServerTest();
      }
      else
        usage();

    }
    else
      usage();
  }

  public static void usage()
  {
    System.out.println("Usage: MultiMETest sharedMbs | unsharedMbs");

    // Exit status 1 marks a bad invocation; when called from main, nothing has been created or
    // started yet.
    System.exit(1);
  }

  public static void initializeServers()
  {
    // This method only initializes the two servers; startServers and publishServers must follow,
    // in that order.
    mes1 = MfManagedElementServerFactory.makeManagedElementServer();

    Properties args1 = new Properties();
    args1.setProperty("ENABLE_HTML_ADAPTOR", "true");
    args1.setProperty("ENABLE_LOGGING", "true");

    Hashtable serverProp1 = new Hashtable();
    serverProp1.put("ProductPrefix", DATABASE_PRODUCT_PREFIX);
    serverProp1.put("ProductCodeName", DATABASE_PRODUCT_CODE_NAME);
    serverProp1.put("ProductName", DATABASE_PRODUCT_NAME);
    serverProp1.put("ProductCollectionId", DATABASE_PRODUCT_COLLECTIONID);

    try
    {
      mes1.initialize(args1, serverProp1);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
      // A failed initialize is rethrown unchecked, so the second server is never created and the
      // exception propagates out of main.
      throw new RuntimeException(ex);
    }

    mes2 = MfManagedElementServerFactory.makeManagedElementServer();

    Properties args2 = new Properties();
    args2.setProperty("ENABLE_HTML_ADAPTOR", "true");
    args2.setProperty("HTML_ADAPTOR_PORT", "8083");
    args2.setProperty("ENABLE_LOGGING", "true");

    Hashtable serverProp2 = new Hashtable();
    // This prefix and code name, together with STORAGE_SAP_NAME, are the values
    // registerMEInFirstServer puts into its remote element info. If one side changes without the
    // other, that info no longer names this product's access point.
    serverProp2.put("ProductPrefix", STORAGE_PRODUCT_PREFIX);
    serverProp2.put("ProductCodeName", STORAGE_PRODUCT_CODE_NAME);
    serverProp2.put("ProductName", STORAGE_PRODUCT_NAME);
    serverProp2.put("ProductCollectionId", STORAGE_PRODUCT_COLLECTIONID);

    try
    {
      mes2.initialize(args2, serverProp2);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
      throw new RuntimeException(ex);
    }
  }

  public static void startServers()
  {
    // In shared mode one MBeanServer is created here and handed to both start calls, and the HTML
    // adaptor is registered on it directly. In unshared mode each start() is called without an
    // MBeanServer.
    if (sharedMbs)
    {
      mbs = MBeanServerFactory.createMBeanServer();

      // Create and start html adaptor
      CommunicatorServer server = new HtmlAdaptorServer();
      try
      {
        // The adaptor is registered with a null ObjectName, so under JMX rules the adaptor must
        // supply its own name during registration. A failure here exits the JVM instead of
        // throwing.
        mbs.registerMBean(server, null);
      }
      catch (Exception ex)
      {
        ex.printStackTrace();
        System.exit(1);
      }

      // The port is set before start; 5555 applies only to this shared adaptor.
      server.setPort(5555);
      server.start();

      try
      {
        // mes1 starts before mes2; if mes1.start throws, mes2 is never started.
        mes1.start(mbs);
        mes2.start(mbs);
      }
      catch (Exception ex)
      {
        ex.printStackTrace();
        throw new RuntimeException(ex);
      }
    }
    else
    {
      try
      {
        mes1.start();
        mes2.start();
      }
      catch (Exception ex1)
      {
        ex1.printStackTrace();
        throw new RuntimeException(ex1);
      }
    }
  }

  public static void publishServers()
  {
    try
    {
      // launchMultiServerTest calls this before either registration method, so publishing happens
      // with no elements yet registered. If mes1.publish fails, mes2 stays unpublished.
      mes1.publish();
      mes2.publish();
    }
    catch (Exception ex3)
    {
      ex3.printStackTrace();
      throw new RuntimeException(ex3);
    }
  }

  public static void launchMultiServerTest()
  {
    // Start two managed element servers in the same JVM

    // -------------------------------------------------------------------------
    // RUN SERVERS
    // -------------------------------------------------------------------------

    initializeServers();
    startServers();
    publishServers();

    // -------------------------------------------------------------------------
    // ENTER AN ENVIRONMENT FOR DATABASE SERVER
    // -------------------------------------------------------------------------

    registerMEInFirstServer();

    // The database server registers first, so its SAP-to-SAP dependency toward STORAGE_access is
    // created before the storage server has made that element. The link is described by name and
    // product identity, not by an object reference.
    registerMEInSecondServer();

  }

  public static void registerMEInFirstServer()
  {
    try
    {
      // Creation of CMM_ApplicationSystem DATABASE_1789

      MfManagedElementInfo mfo = mes1.makeManagedElementInfo();
      // mfo and mfri are reused across steps, with type and name overwritten before each create
      // call, so every create uses the values set just above it.
      mfo.setType(MfManagedElementType.CMM_APPLICATION_SYSTEM);
      mfo.setName(DATABASE_APPLI_NAME);
      db_appli = (CMM_ApplicationSystemInstrum) mes1.createManagedElement(mfo);

      // Creation of CMM_Service DATABASE_ADD

      mfo.setType(MfManagedElementType.CMM_SERVICE);
      mfo.setName(DATABASE_SERVICE_NAME);

      MfRelationInfo mfri = mes1.makeRelationInfo();
      mfri.setType(MfRelationType.CMM_HOSTED_SERVICE);

      db_hosted_svc_add_rel = mes1.createRelationToNewManagedElement(db_appli, mfri, mfo);
      db_svc_add = (CMM_ServiceInstrum) db_hosted_svc_add_rel.getDestination();

      // Creation of CMM_ServiceAccessURI DATABASE_access

      mfo.setType(MfManagedElementType.CMM_SERVICE_ACCESS_URI);
      mfo.setName(DATABASE_SAP_NAME);

      mfri.setType(MfRelationType.CMM_HOSTED_ACCESS_POINT);

      db_hosted_ap_rel = mes1.createRelationToNewManagedElement(db_appli, mfri, mfo);
      db_svc_acc_uri = (CMM_ServiceAccessURIInstrum) db_hosted_ap_rel.getDestination();

      // Creation of CMM_RemoteServiceAccessPoint STORAGE_access

      mfo.setType(MfManagedElementType.CMM_REMOTE_SERVICE_ACCESS_POINT);
      mfo.setName(DATABASE_REMOTE_SAP_NAME);

      mfri.setType(MfRelationType.CMM_HOSTED_ACCESS_POINT);

      rdb_hosted_ap_rel = mes1.createRelationToNewManagedElement(db_appli, mfri, mfo);
      db_svc_rsap = (CMM_RemoteServiceAccessPointInstrum) rdb_hosted_ap_rel.getDestination();

      // Creation of CMM_ServiceAccessBySAP DATABASE_ADD/DATABASE_access

      mfri.setType(MfRelationType.CMM_SERVICE_ACCESS_BY_SAP);

      // createRelation links two elements that already exist, unlike the earlier calls that create
      // the destination along with the relation; here the service is the source and its access URI
      // the destination.
      db_sbysap_add_rel = mes1.createRelation(db_svc_add, mfri, db_svc_acc_uri);

      // Creation of CMM_ServiceSAPDependency STORAGE_access/DATABASE_ADD

      mfri.setType(MfRelationType.CMM_SERVICE_SAP_DEPENDENCY);

      // The remote STORAGE_access access point is the source and DATABASE_ADD the destination.
      db_svc_sap_dep_rel = mes1.createRelation(db_svc_rsap, mfri, db_svc_add);

      // Creation of CMM_SAPSAPDependency from the remote STORAGE_access to the storage product's STORAGE_access

      MfRemoteManagedElementInfo mfro = mes1.makeRemoteManagedElementInfo();
      // Type, name, code name and prefix together point at the CMM_ServiceAccessURI that
      // registerMEInSecondServer creates in the storage server, which is initialized with prefix
      // stPrefix and code name st.
      mfro.setType(MfManagedElementType.CMM_SERVICE_ACCESS_URI);
      mfro.setName(STORAGE_SAP_NAME);
      mfro.setProductCodeName(STORAGE_PRODUCT_CODE_NAME);
      mfro.setProductPrefix(STORAGE_PRODUCT_PREFIX);

      mfri.setType(MfRelationType.CMM_SAP_SAP_DEPENDENCY);

      // The source is the database server's own remote access point; the destination is given only
      // as the remote info, so the call receives no storage-side object.
      db_sap_sap_dep_rel = mes1.createRelationToExternalManagedElement(db_svc_rsap, mfri, mfro);
    }
    catch (Exception ex2)
    {
      ex2.printStackTrace();
      throw new RuntimeException(ex2);
    }
  }

  public static void registerMEInSecondServer()
  {
    // -------------------------------------------------------------------------
    // ENTER AN ENVIRONMENT FOR STORAGE SERVER
    // -------------------------------------------------------------------------

    try
    {
      // Creation of CMM_ApplicationSystem STORAGE_1945

      MfManagedElementInfo mfo = mes2.makeManagedElementInfo();
      mfo.setType(MfManagedElementType.CMM_APPLICATION_SYSTEM);
      mfo.setName(STORAGE_APPLI_NAME);
      st_appli = (CMM_ApplicationSystemInstrum) mes2.createManagedElement(mfo);

      // Creation of CMM_Service STORAGE_WRITE

      mfo.setType(MfManagedElementType.CMM_SERVICE);
      mfo.setName(STORAGE_SERVICE_NAME);

      MfRelationInfo mfri = mes2.makeRelationInfo();
      mfri.setType(MfRelationType.CMM_HOSTED_SERVICE);

      st_hosted_svc_write_rel = mes2.createRelationToNewManagedElement(st_appli, mfri, mfo);
      st_svc_write = (CMM_ServiceInstrum) st_hosted_svc_write_rel.getDestination();

      // Creation of CMM_ServiceAccessURI STORAGE_access

      mfo.setType(MfManagedElementType.CMM_SERVICE_ACCESS_URI);
      mfo.setName(STORAGE_SAP_NAME);

      // A fresh relation info is made here instead of reusing the one from the hosted-service
      // step; the later setType for the access-by-SAP relation changes this new object.
      mfri = mes2.makeRelationInfo();
      mfri.setType(MfRelationType.CMM_HOSTED_ACCESS_POINT);

      st_hosted_ap_rel = mes2.createRelationToNewManagedElement(st_appli, mfri, mfo);
      st_svc_acc_uri = (CMM_ServiceAccessURIInstrum) st_hosted_ap_rel.getDestination();

      // Creation of CMM_ServiceAccessBySAP STORAGE_WRITE/STORAGE_access

      mfri.setType(MfRelationType.CMM_SERVICE_ACCESS_BY_SAP);

      // Finishes the storage tree with the service-to-access-URI link, matching db_sbysap_add_rel
      // in the database server; the storage server gets no remote access point and no dependency
      // relations.
      st_sbysap_add_rel = mes2.createRelation(st_svc_write, mfri, st_svc_acc_uri);
    }
    catch (Exception ex2)
    {
      ex2.printStackTrace();
      throw new RuntimeException(ex2);
    }
  }
}
