/*
 * Builds a small set of managed elements that models a database application, publishes it through
 * a managed element server, and then times one request transaction on it. The example1_proc1
 * method starts the server, creates the application, its services and access points as related
 * elements, and stores each one in a static field. The initAttributes method and then the
 * setAttributes method read those fields, so both must run only after creation succeeds. The
 * attributes are filled before publish, and the transaction is measured after it.
 */
package com.sun.mfwk.examples.instrum;

import com.sun.cmm.cim.Distribution;
import com.sun.cmm.cim.OperationalStatus;
import com.sun.mfwk.instrum.me.CMM_ApplicationSystemInstrum;
import com.sun.mfwk.instrum.me.CMM_RemoteServiceAccessPointInstrum;
import com.sun.mfwk.instrum.me.CMM_ServiceAccessURIInstrum;
import com.sun.mfwk.instrum.me.CMM_ServiceInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_RemoteServiceAccessPointStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_ServiceAccessBySAPStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_ServiceAccessURIStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.MfTransactionInstrum;
import com.sun.mfwk.instrum.me.statistics.MfTransactionType;
import com.sun.mfwk.instrum.relations.MfRelationInstrum;
import com.sun.mfwk.instrum.server.MfManagedElementInfo;
import com.sun.mfwk.instrum.server.MfManagedElementServer;
import com.sun.mfwk.instrum.server.MfManagedElementServerFactory;
import com.sun.mfwk.instrum.server.MfManagedElementType;
import com.sun.mfwk.instrum.server.MfRelationInfo;
import com.sun.mfwk.instrum.server.MfRelationManagedElementInfo;
import com.sun.mfwk.instrum.server.MfRelationType;

import java.util.HashSet;
import java.util.Hashtable;
import java.util.Properties;

public class InstrumExample
{
  private static String DATABASE_PRODUCT_PREFIX = "dbPrefix";
  private static String DATABASE_PRODUCT_CODE_NAME = "db";
  private static String DATABASE_PRODUCT_NAME = "DATABASE";
  private static String DATABASE_PRODUCT_COLLECTIONID = "/tmp";
  
  /**
   * The derived names join prefixes and suffixes, so this is "DATABASE_1789", and the statistics
   * names below become "DATABASE_access_stats" and "REMOTE_DATABASE_access_stats".
   */
  private static String DATABASE_APPLI_NAME=DATABASE_PRODUCT_NAME + "_1789";
  
  private static String DATABASE_SERVICE_1_NAME=DATABASE_PRODUCT_NAME + "_ADD";
  private static String DATABASE_SERVICE_2_NAME=DATABASE_PRODUCT_NAME + "_SEARCH";
  
  private static String DATABASE_SAP_NAME=DATABASE_PRODUCT_NAME + "_access";
  private static String DATABASE_SAP_STATS_NAME=DATABASE_SAP_NAME + "_stats";

  private static String DATABASE_REMOTE_SAP_NAME="REMOTE_" + DATABASE_SAP_NAME;
  private static String DATABASE_REMOTE_SAP_STATS_NAME="REMOTE_" + DATABASE_SAP_STATS_NAME;


  /**
   * These fields hold the created elements. They stay null until example1_proc1 reaches the
   * matching step, and initAttributes and setAttributes dereference them without null checks.
   */
  private static CMM_ApplicationSystemInstrum db_appli=null;
  private static CMM_ServiceInstrum db_svc_add=null;
  private static CMM_ServiceAccessBySAPStatsInstrum db_add_by_sap_stats=null;
  private static CMM_ServiceInstrum db_svc_search=null;
  private static CMM_ServiceAccessURIInstrum db_svc_acc_uri=null;
	private static CMM_ServiceAccessURIStatsInstrum db_svc_acc_uri_stats=null;
  private static CMM_RemoteServiceAccessPointInstrum db_svc_rsap=null;
	private static CMM_RemoteServiceAccessPointStatsInstrum db_svc_rsap_stats=null;


	/**
	 * Runs the example whose number is given as the first argument, or example 1 when there are no
	 * arguments.
	 */
	public static void main(String[] args) {
    int example=1;

    // A first argument that is not an integer throws NumberFormatException here, which main does
    // not catch.
    if (args != null && args.length != 0)
      example = new Integer (args[0]).intValue();

		switch (example)
		{
			case 1: example1(args); break;

			// Any number other than 1 matches no example, so the program ends without doing
			// anything.
			default:
		}
	}

  /**
   * The argument array is accepted but not read.
   */
  public static void example1(String [] agrs)
  {
    System.out.println("Starting managed element server example 1...");

    example1_proc1();
  }

  /**
   * Creates every element and relation in a fixed order, because each relation needs its source
   * element to exist first. Any exception is printed and ends only this method.
   */
  public static void example1_proc1()
  {
		try
		{
      // Create a managed element server:
      MfManagedElementServer me_server = 
        MfManagedElementServerFactory.makeManagedElementServer();

      // Initialize server definition:
      Properties me_server_props = new Properties();
      me_server_props.setProperty("ENABLE_HTML_ADAPTOR","true");
      me_server_props.setProperty("HTML_ADAPTOR_PORT", "3839");
      me_server_props.setProperty("PrivateConnectorServerUrl",
                                  "service:jmx:jmxmp://localhost:2828");

      Hashtable initialProductList=new Hashtable();
      initialProductList.put("ProductPrefix",DATABASE_PRODUCT_PREFIX);
      initialProductList.put("ProductCodeName",DATABASE_PRODUCT_CODE_NAME);
      initialProductList.put("ProductName",DATABASE_PRODUCT_NAME);
      initialProductList.put("ProductCollectionId",DATABASE_PRODUCT_COLLECTIONID);

      // The server is initialized with the connector properties and the product descriptors before
      // start is called.
      me_server.initialize(me_server_props, initialProductList);

      // Start the server:
      me_server.start();


      // Create managed elements and relations:

      // Managed element being created
      MfManagedElementInfo me_info; 

      // Relation used to attach each new managed element
      MfRelationInfo me_rel_info; 

      // Creates managed element: DATABASE Application
      me_info = me_server.makeManagedElementInfo();
      me_info.setType(MfManagedElementType.CMM_APPLICATION_SYSTEM);
      // The single info object is reused for every element below. Each step resets its type and
      // name before the create call that reads them.
      me_info.setName(DATABASE_APPLI_NAME);

      db_appli = (CMM_ApplicationSystemInstrum) 
        me_server.createManagedElement(me_info);

      // Creates managed element: DATABASE Service ADD
      me_info.setType(MfManagedElementType.CMM_SERVICE);
      me_info.setName(DATABASE_SERVICE_1_NAME);
      me_rel_info = me_server.makeRelationInfo();
      me_rel_info.setType(MfRelationType.CMM_HOSTED_SERVICE);

      MfRelationInstrum me_rel_me = 
        me_server.createRelationToNewManagedElement(db_appli, me_rel_info, me_info);
      // createRelationToNewManagedElement builds both the new element and the relation from
      // db_appli. The element comes back as the relation's destination and is cast to the type set
      // just above.
      db_svc_add = (CMM_ServiceInstrum) me_rel_me.getDestination();


      // Creates managed element: DATABASE Service SEARCH
      me_info.setType(MfManagedElementType.CMM_SERVICE);
      me_info.setName(DATABASE_SERVICE_2_NAME);
      me_rel_info.setType(MfRelationType.CMM_HOSTED_SERVICE);
      me_rel_me = me_server.createRelationToNewManagedElement(db_appli, 
                                                              me_rel_info,
							me_info);
      db_svc_search = (CMM_ServiceInstrum) me_rel_me.getDestination();

      // Creates managed element: DATABASE Service Access URI
      me_info.setType(MfManagedElementType.CMM_SERVICE_ACCESS_URI);
      me_info.setName(DATABASE_SAP_NAME);
      me_rel_info.setType(MfRelationType.CMM_HOSTED_ACCESS_POINT);

      me_rel_me = me_server.createRelationToNewManagedElement(db_appli, 
                                                              me_rel_info, 
							me_info);
      db_svc_acc_uri = (CMM_ServiceAccessURIInstrum) me_rel_me.getDestination();

      // Creates managed element: DATABASE Service Access URI Stats
      me_info.setType(MfManagedElementType.CMM_SERVICE_ACCESS_URI_STATS);
      me_info.setName(DATABASE_SAP_STATS_NAME);
      me_rel_info.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);

      // Statistics elements hang from their measured element, here the access URI, through a
      // statistical data relation rather than from the application.
      me_rel_me = me_server.createRelationToNewManagedElement(db_svc_acc_uri,
							      me_rel_info, 
							      me_info);
      db_svc_acc_uri_stats = 
         (CMM_ServiceAccessURIStatsInstrum) me_rel_me.getDestination();

      // Creates managed element: DATABASE Remote Service Access Point
      me_info.setType(MfManagedElementType.CMM_REMOTE_SERVICE_ACCESS_POINT);
      me_info.setName(DATABASE_REMOTE_SAP_NAME);
      me_rel_info.setType(MfRelationType.CMM_HOSTED_ACCESS_POINT);

      me_rel_me = me_server.createRelationToNewManagedElement(db_appli, 
							      me_rel_info, 
							      me_info);
      db_svc_rsap = 
         (CMM_RemoteServiceAccessPointInstrum) me_rel_me.getDestination();

      // Creates managed element: DATABASE Remote Service Access Point Stats
      me_info.setType(MfManagedElementType.CMM_REMOTE_SERVICE_ACCESS_POINT_STATS);
      me_info.setName(DATABASE_REMOTE_SAP_STATS_NAME);
      me_rel_info.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);

      // The remote access point gets its own statistics element in the same way as the access URI.
      me_rel_me = me_server.createRelationToNewManagedElement(db_svc_rsap,
							      me_rel_info, 
							      me_info);
      db_svc_rsap_stats = 
         (CMM_RemoteServiceAccessPointStatsInstrum) me_rel_me.getDestination();

      // Creates a relation between DATABASE Service ADD
      // and DATABASE Service Access URI
      me_rel_info.setType(MfRelationType.CMM_SERVICE_ACCESS_BY_SAP);
      // The returned relation is kept because the statistics element created next must be tied to
      // this exact relation.
      MfRelationInstrum linkInstrum = me_server.createRelation(db_svc_add, 
							       me_rel_info, 
							       db_svc_acc_uri);

      
      // Creates corresponding statistical element
      // for the relation between DATABASE Service ADD 
      // and DATABASE Service Access URI
      MfRelationManagedElementInfo me_rel_me_add_by_sap;
  
      // Creates delegate instance for this type of statistical element,
      // matching this relation only
      me_rel_me_add_by_sap = me_server.makeRelationManagedElementInfo();
      me_rel_me_add_by_sap.setType(MfManagedElementType.CMM_SERVICE_ACCESS_BY_SAP_STATS);
      // Matching on linkInstrum makes the statistics element describe the ADD-to-URI relation
      // only, not every relation of this type.
      me_rel_me_add_by_sap.setMatchingRelation(linkInstrum);

      // Creates statistical element
      me_rel_info.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
      // The relation info object from earlier is reused with its type switched back to statistical
      // data. Its destination is the relation-matched element built from me_rel_me_add_by_sap.
      me_rel_me = me_server.createRelationToNewManagedElement(db_svc_add,
      							      me_rel_info, 
      							      me_rel_me_add_by_sap);

      db_add_by_sap_stats = 
         (CMM_ServiceAccessBySAPStatsInstrum) me_rel_me.getDestination();


      // Creates a second relation between DATABASE Service SEARCH
      // and DATABASE Service Access URI
      me_rel_info.setType(MfRelationType.CMM_SERVICE_ACCESS_BY_SAP);
      // The SEARCH-to-URI relation is created without a statistics element, and its return value
      // is not kept.
      me_server.createRelation(db_svc_search, me_rel_info, db_svc_acc_uri);

      // Attributes are set before publish, and the transaction runs only after publish.
      initAttributes();

		  me_server.publish();

      setAttributes();
		}
		catch (Exception exc)
		{
      // The label and the stack trace are printed separately, the trace going to standard error.
      echo("example1_proc1 error: "); exc.printStackTrace();
		}
  }
   
  /**
   * Sets fixed descriptive values on the application, the two services and both access points.
   */
  public static void initAttributes()
  {
    try
    {
      // Values do not change in this example

      // DATABASE Application
      db_appli.setDistribution(Distribution.LOCAL);
      db_appli.setPrimaryOwnerName("John Smith");
      db_appli.setPrimaryOwnerContact("Room 1234");

      String [] roles = new String [1];
      roles[0] = "Employees Database";

      // The roles are passed as an array, here holding one entry.
      db_appli.setRoles(roles);

      // DATABASE Service ADD
      HashSet op_status = new HashSet();
      op_status.add(OperationalStatus.OK);
      // Each service gets its own set holding OK as its only member.
      db_svc_add.setOperationalStatus(op_status);

      // DATABASE Service Search
      HashSet op_status_2 = new HashSet();
      op_status_2.add(OperationalStatus.OK);
      db_svc_search.setOperationalStatus(op_status_2);

      // DATABASE Access URI
      db_svc_acc_uri.setLabeledURI("localhost:1234/DATABASE_access");

      // DATABASE Remote Service Access
      db_svc_rsap.setAccessInfo("remotehost:1234/DATABASE_access");
    }
    catch(Exception exc)
    {
      // A failure here exits the process with status 1, so it never returns to the catch in
      // example1_proc1.
      exc.printStackTrace();
      System.exit(1);
    }
  }

  /**
   * Adds a byte count to the URI statistics, then brackets a four-second pause with the start and
   * stop of a request transaction taken from those statistics.
   */
  public static void setAttributes()
  {
    MfTransactionInstrum accessTransaction=null;

    try
    {
      db_svc_acc_uri_stats.setInBytesCount(1024);
      accessTransaction = 
        db_svc_acc_uri_stats.getTransaction(MfTransactionType.REQUEST_TYPE);
    }
    catch(Exception exc)
    {
      exc.printStackTrace();
      System.exit(1);
    }

    // A return of -1 from start is reported through the error code and message, but the method
    // still sleeps and calls stop.
    if (accessTransaction.start() == -1)
    {
      System.out.println(accessTransaction.
                         getErrorMessage(accessTransaction.
                                         getErrorCode()));
    }

      // Some processing

    System.out.println("Transaction processing...");
    sleep(4);

    // stop is checked for -1 and reported in the same way as start.
    if (accessTransaction.stop(0) == -1)
    {
      System.out.println(accessTransaction.
                         getErrorMessage(accessTransaction.
                                         getErrorCode()));
    }

    System.out.println("Transaction Done.");
  }

	private static void echo(String msg)
	{
		System.out.println(msg);
	}

   // Sleeps for n seconds
   private static void sleep(int n)
   {
      // The delay is n times 1000 milliseconds, so sleep(4) waits 4000 ms. An interrupt is
      // swallowed and only ends the wait early.
      try{Thread.sleep(n * 1000);}catch(InterruptedException e){}
   }
}
