/*
 * Creates two application systems in a managed element server, each with its own statistics
 * element. It links the root to the child by a hierarchy relation and hosts a service on the root,
 * then publishes and keeps the server running until Enter is pressed. example1 folds its instance
 * number into the HTML adaptor port and the product prefix, so runs with different numbers get
 * different values. The created handles are kept in static fields.
 */
package com.sun.mfwk.tests.agent.component;

import com.sun.mfwk.instrum.me.CMM_ApplicationSystemInstrum;
import com.sun.mfwk.instrum.me.CMM_ServiceInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_ApplicationSystemStatsInstrum;
import com.sun.mfwk.instrum.relations.MfRelationInstrum;
import com.sun.mfwk.instrum.server.MfManagedElementInfo;
import com.sun.mfwk.instrum.server.MfManagedElementServer;
import com.sun.mfwk.instrum.server.MfManagedElementServerFactory;
import com.sun.mfwk.instrum.server.MfManagedElementType;
import com.sun.mfwk.instrum.server.MfRelationInfo;
import com.sun.mfwk.instrum.server.MfRelationType;
import com.sun.mfwk.util.log.MfLogService;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Properties;

public class CpExample {

    private static String WS_PRODUCT_PREFIX = "wsPrefix";
    private static String WS_PRODUCT_CODE_NAME = "ws";
    private static String WS_PRODUCT_NAME = "WebServer";
    private static String WS_PRODUCT_COLLECTIONID = "/opt/SUNWws";
    
    /**
     * These hold the handles from the latest example1 call; a second call overwrites them.
     */
    private static CMM_ApplicationSystemInstrum root_appli = null;
    private static CMM_ApplicationSystemStatsInstrum root_appli_stats = null;
    private static CMM_ApplicationSystemInstrum child_appli = null;
    private static CMM_ApplicationSystemStatsInstrum child_appli_stats = null;
    private static CMM_ServiceInstrum       svc_root_appli = null;

    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) {
	// run example 1 with instance id 1
	example1(1);
    }

    public static void example1(int i) {
	try {
	    // The instance number as text: for 1 the port becomes "3831" and the prefix "wsPrefix1",
	    // and for 10 the port becomes "38310".
	    String mfwkId = String.valueOf(i);
	    
	    // Logging
	    new MfLogService("instrum_toolkit");
	    
	    // Get instrumentation server factory and create server
	    MfManagedElementServer server = MfManagedElementServerFactory.makeManagedElementServer();
	    
	    // Init parameters
	    // Server parameters
	    Properties props = new Properties();
	    props.setProperty("ENABLE_HTML_ADAPTOR", "true");
	    props.setProperty("HTML_ADAPTOR_PORT", "383".concat(mfwkId));
	    props.setProperty("ENABLE_LOGGING", "true");
	    
	    // Server runtime context
	    Hashtable context = new Hashtable();
	    context.put("ProductCodeName", WS_PRODUCT_CODE_NAME);
	    context.put("ProductPrefix", WS_PRODUCT_PREFIX.concat(mfwkId));
	    context.put("ProductName", WS_PRODUCT_NAME);
	    context.put("ProductCollectionId", WS_PRODUCT_COLLECTIONID);
	    // Initialization of Managed Element Server
	    server.initialize(props, context);
	    
	    // Start the server
	    server.start();
	    
	    // Create info to create managed element into the server environment
	    MfManagedElementInfo managedElementInfo = server.makeManagedElementInfo();
	    managedElementInfo.setType(MfManagedElementType.CMM_APPLICATION_SYSTEM);
	    managedElementInfo.setName("root_application");

	    // create the application root - root_appli
	    root_appli = (CMM_ApplicationSystemInstrum) server.createManagedElement(managedElementInfo);
	    
	    // Create Statistics Object for root_appli
	    managedElementInfo.setType(MfManagedElementType.CMM_APPLICATION_SYSTEM_STATS);
	    managedElementInfo.setName("root_application_stats");
	    
	    MfRelationInfo relationInfo = server.makeRelationInfo();
	    relationInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);

	    // create the root application stats = root_appli_stats
	    MfRelationInstrum relationInst = server.createRelationToNewManagedElement(
		root_appli, relationInfo, managedElementInfo);
	    // The statistics element is made together with its relation and read back as the
	    // relation's destination.
	    root_appli_stats = (CMM_ApplicationSystemStatsInstrum) relationInst.getDestination();


	    // Create the child application - child_appli
	    managedElementInfo = server.makeManagedElementInfo();
	    // A fresh info object is made for the child, so no type or name carries over from the
	    // root's stats.
	    managedElementInfo.setType(MfManagedElementType.CMM_APPLICATION_SYSTEM);
	    managedElementInfo.setName("child_application");

	    // The child is created on its own, not as a relation destination; it is tied to the root
	    // only later by createRelation.
	    child_appli = (CMM_ApplicationSystemInstrum) server.createManagedElement(managedElementInfo);

	    // Create the child application stats = child_appli_stats
	    managedElementInfo.setType(MfManagedElementType.CMM_APPLICATION_SYSTEM_STATS);
	    managedElementInfo.setName("child_application_stats");
	    
	    relationInfo = server.makeRelationInfo();
	    relationInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);

	    relationInst = server.createRelationToNewManagedElement(
		child_appli, relationInfo, managedElementInfo);
	    child_appli_stats = (CMM_ApplicationSystemStatsInstrum) relationInst.getDestination();


	    // create the relation root_appli -> child_appli
	    relationInfo = server.makeRelationInfo();
	    relationInfo.setType(MfRelationType.CMM_APPLICATION_SYSTEM_HIERARCHY);

	    // Links two elements that already exist, whereas createRelationToNewManagedElement also
	    // makes the destination.
	    server.createRelation(root_appli, relationInfo, child_appli);


	    // Create a service connected to root_appli
	    managedElementInfo.setType(MfManagedElementType.CMM_SERVICE);
	    managedElementInfo.setName("svc_root_application");

	    // The hierarchy relation info is reused here, retyped to hosted service.
	    relationInfo.setType(MfRelationType.CMM_HOSTED_SERVICE);

	    relationInst = server.createRelationToNewManagedElement(root_appli, relationInfo, managedElementInfo);
	    svc_root_appli = (CMM_ServiceInstrum) relationInst.getDestination();	    


	    // Publishes only after every element and relation exists, then blocks on standard input
	    // before stopping the server.
	    server.publish();
	    waitForEnterPressed("stop the managed element server ", mfwkId);
	    
	    /**
	     * Stop the server
	     */
	    server.stop();
	}
	catch (Exception e) {
	    // An exception skips whatever steps remain, including publish or stop, depending on where
	    // it is thrown.
	    echo("example1_proc1 error: ");
	    e.printStackTrace();
	}
    }

   
    private static void echo(String s) {
	System.out.println(s);
    }

    /**
     * Sleeps the given number of milliseconds; an interrupt just ends the sleep early, and the
     * interrupt flag is not restored.
     */
    private static void sleep(int i) {
	try {
	    Thread.sleep(i);
	} catch (InterruptedException e) {
	}
    }

    /**
     * Reads standard input byte by byte until a newline, or until read returns -1 at end of
     * stream, so a closed input also ends the wait; an IOException ends it too, after the stack
     * trace.
     */
    private static void waitForEnterPressed(String s, String mfwkId) {
	System.out.println("Please Press <Enter> to " + s);
	try {
	    for (boolean flag = false; !flag;) {
		int c = System.in.read();
		if (c < 0 || c == '\n') {
		    flag = true;
		}
	    }
	} catch (IOException ioexception) {
	    ioexception.printStackTrace();
	}
    }
}
