/*
 * Builds a small tree of instrumented managed elements for a session-keeping application through a
 * managed element server, then publishes it. am_example sets up and starts the server and creates
 * the root application system. Through typed relations it hangs a statistics object, a session
 * pool and a remote service access point from that root, and the pool gets its own setting and
 * statistics objects. The handles are kept in static fields so initAttributesSessionPool can seed
 * the pool values before publish. The access point's operational status is STARTING before publish
 * and OK after it.
 */
package com.sun.mfwk.tests.agent.component;

import com.sun.cmm.cim.OperationalStatus;
import com.sun.mfwk.instrum.me.CMM_ApplicationSystemInstrum;
import com.sun.mfwk.instrum.me.CMM_RemoteServiceAccessPointInstrum;
import com.sun.mfwk.instrum.me.CMM_SessionPoolInstrum;
import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;
import com.sun.mfwk.instrum.me.settings.CMM_ApplicationSystemSettingInstrum;
import com.sun.mfwk.instrum.me.settings.CMM_SessionPoolSettingInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_ApplicationSystemStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_RemoteServiceAccessPointStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_SessionPoolStatsInstrum;
import com.sun.mfwk.instrum.relations.MfRelationInstrum;
import com.sun.mfwk.instrum.server.MfManagedElementInfo;
import com.sun.mfwk.instrum.server.MfManagedElementServer;
import com.sun.mfwk.instrum.server.MfManagedElementServerFactory;
import com.sun.mfwk.instrum.server.MfManagedElementType;
import com.sun.mfwk.instrum.server.MfRelationInfo;
import com.sun.mfwk.instrum.server.MfRelationType;
import com.sun.mfwk.util.log.MfLogService;

import java.util.HashSet;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Set;

public class AMSessionsExample {
    
    private static String WS_PRODUCT_PREFIX         = "amInstance";
    private static String WS_PRODUCT_CODE_NAME      = "am";
    private static String WS_PRODUCT_NAME           = "Java ES Access Manager";
    private static String WS_PRODUCT_COLLECTIONID   = "/opt/SUNWam";
    
    /**
     * Root element: every other element here is created as the destination of a relation from it
     * or from the session pool.
     */
    private static CMM_ApplicationSystemInstrum     am_appli = null;
    private static CMM_ApplicationSystemStatsInstrum    am_appli_stats = null;
    private static CMM_ApplicationSystemSettingInstrum  am_appli_setting = null;

    // Session Pool
    private static CMM_SessionPoolInstrum               am_session_pool = null;
    private static  CMM_SessionPoolSettingInstrum       am_session_pool_setting = null;
    private static CMM_SessionPoolStatsInstrum          am_session_pool_stats = null;
    
    // Ldap SAP + stats
    private static CMM_RemoteServiceAccessPointInstrum      am_sap_ldap = null;
    private static CMM_RemoteServiceAccessPointStatsInstrum am_sap_ldap_stats = null;
    
 
   /**
     * @param args the command line arguments
     */
    public static void main(String[] args) {
	am_example();
    }

    public static void am_example() {
	try {
	    // Logging
	    new MfLogService("instrum_toolkit");
	    
	    // Get instrumentation server factory and create server
	    MfManagedElementServer server = MfManagedElementServerFactory.makeManagedElementServer();
	    
	    // Init parameters
	    // Server parameters
	    Properties properties = new Properties();
	    // Server settings: the HTML adaptor on port 3839, logging on, and a JMXMP connector URL on
	    // localhost port 2828.
	    properties.setProperty("ENABLE_HTML_ADAPTOR", "true");
	    properties.setProperty("HTML_ADAPTOR_PORT", "3839");
	    properties.setProperty("ENABLE_LOGGING", "true");
	    properties.setProperty("PrivateConnectorServerUrl", "service:jmx:jmxmp://localhost:2828");

	    // Server runtime context
	    Hashtable context = new Hashtable();
	    context.put("ProductCodeName", WS_PRODUCT_CODE_NAME);
	    context.put("ProductPrefix", WS_PRODUCT_PREFIX);
	    context.put("ProductName", WS_PRODUCT_NAME);
	    context.put("ProductCollectionId", WS_PRODUCT_COLLECTIONID);
	    // enable remote monitoring
	    context.put("EnableRemoteMonitoring", "true");

	    // Initialization of Managed Element Server
	    server.initialize(properties, context);

	    // Start the server
	    server.start();

	    // Create info to create managed element into the server environment
	    MfManagedElementInfo managedElementInfo = server.makeManagedElementInfo();
	    // One info object is reused for every element, and each create call reads the type and
	    // name set just before it, so a setType/setName pair must come before each call.
	    managedElementInfo.setType(MfManagedElementType.CMM_APPLICATION_SYSTEM);
	    managedElementInfo.setName("amServer");

	    am_appli = (CMM_ApplicationSystemInstrum)server.createManagedElement(managedElementInfo);

	    // Create Statistics Object
	    managedElementInfo.setType(MfManagedElementType.CMM_APPLICATION_SYSTEM_STATS);
	    managedElementInfo.setName("amServerStats");
	    
	    // A single relation info is likewise retyped before each relation, to match the pair it
	    // links: statistical data for the stats objects, resource of system for the pool, scoped
	    // setting for the pool setting, hosted access point for the access point.
	    MfRelationInfo relationInfo = server.makeRelationInfo();
	    relationInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
	    
	    // Creates the statistics element and its relation in one call; the new element is read
	    // back as the relation's destination and cast to the expected interface.
	    MfRelationInstrum relationInst = server.createRelationToNewManagedElement(am_appli, relationInfo, managedElementInfo);
	    am_appli_stats = (CMM_ApplicationSystemStatsInstrum)relationInst.getDestination();

	    // Create Session Table Object
	    managedElementInfo.setType(MfManagedElementType.CMM_SESSION_POOL);
	    managedElementInfo.setName("sessionTable");
	    
	    relationInfo.setType(MfRelationType.CMM_RESOURCE_OF_SYSTEM);

	    relationInst = server.createRelationToNewManagedElement(am_appli, relationInfo, managedElementInfo);
	    am_session_pool = (CMM_SessionPoolInstrum)relationInst.getDestination();	    

	    // Create Session Pool Setting Object
	    managedElementInfo.setType(MfManagedElementType.CMM_SESSION_POOL_SETTING);
	    managedElementInfo.setName("sessionTableSetting");
	    
	    relationInfo.setType(MfRelationType.CMM_SCOPED_SETTING);
	    
	    // The source here is the session pool, not am_appli, so the setting hangs under the pool.
	    relationInst = server.createRelationToNewManagedElement(am_session_pool, relationInfo, managedElementInfo);
	    am_session_pool_setting = (CMM_SessionPoolSettingInstrum)relationInst.getDestination();	    

	    // Create Session Pool Statistics Object
	    managedElementInfo.setType(MfManagedElementType.CMM_SESSION_POOL_STATS);
	    managedElementInfo.setName("sessionTableStats");
	    
	    relationInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);

	    relationInst = server.createRelationToNewManagedElement(am_session_pool, relationInfo, managedElementInfo);
	    am_session_pool_stats = (CMM_SessionPoolStatsInstrum)relationInst.getDestination();	    

	    // Create Remote Service Access Point Ldap Object
	    managedElementInfo.setType(MfManagedElementType.CMM_REMOTE_SERVICE_ACCESS_POINT);
	    managedElementInfo.setName("amSapLdap");
	    
	    relationInfo.setType(MfRelationType.CMM_HOSTED_ACCESS_POINT);	    

	    relationInst = server.createRelationToNewManagedElement(am_appli, relationInfo, managedElementInfo);
	    am_sap_ldap = (CMM_RemoteServiceAccessPointInstrum)relationInst.getDestination();	    	    

	    // initialize Operational Status to STARTING
	    Set set = new HashSet();
	    set.add(OperationalStatus.STARTING);
	    am_sap_ldap.setOperationalStatus(set);

	    // Must run after the pool setting and stats objects are created above, because it writes
	    // through those static fields, and before publish.
	    initAttributesSessionPool();

	    // Publish created managed elements and set status to OK when terminated
	    server.publish();
	    
	    // Set operational status to OK
	    set.clear();
	    set.add(OperationalStatus.OK);
	    am_sap_ldap.setOperationalStatus(set);	    

	} catch (Throwable t) {
	    System.out.println("Catch Throwable");
	    t.printStackTrace();
	}
    }

    /*
     * initialize value base feature
     *
     */
    private static void initAttributesSessionPool() {
	// Seeds the pool in this order: upper input limit 100, entry count 50, active sessions 40,
	// then an increment of the entry count, addActiveSessions(1), substractActiveSessions(2) and a
	// decrement of the entry count.
	try {
	    am_session_pool_setting.setUpperInputLimit(100);
	    am_session_pool_stats.setEntriesCount(50);
	    am_session_pool_stats.setActiveSessions(40);

	    am_session_pool_stats.incrementEntriesCount();
	    am_session_pool_stats.addActiveSessions(1);	    
	    am_session_pool_stats.substractActiveSessions(2);
	    am_session_pool_stats.decrementEntriesCount();

	} catch (MfManagedElementInstrumException e) {
	    // Only instrumentation exceptions stop here; any other exception propagates to the
	    // Throwable handler in am_example.
	    System.out.println("MfManagedElemntException " + e.getMessage());
	    e.printStackTrace();
	}	
    }

}
