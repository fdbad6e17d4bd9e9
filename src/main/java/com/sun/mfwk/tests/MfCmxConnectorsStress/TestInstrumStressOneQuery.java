/*
 * Connects to a JMX agent over the cmx protocol and stress-tests it by querying every MBean name
 * and fetching the MBeanInfo of each, again and again. The constructor builds the service URL from
 * system properties and opens the connection that every query method then shares through
 * myConnectorClient. main creates the object and runs testInstrumentationLoopStressOneQuery, which
 * calls testQueryNamesFunctional in an endless loop; that method calls testGetMBeanInfoFunctional
 * for each name. handleNotification only prints and counts notifications, and nothing in this
 * class registers it as a listener.
 */
package com.sun.mfwk.tests.MfCmxConnectorsStress;

import com.sun.mfwk.util.log.MfLogService;

import java.util.HashMap;
import java.util.Set;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;
import javax.management.MBeanServerConnection;
import javax.management.Notification;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

 public class TestInstrumStressOneQuery implements NotificationListener {


    /**
     * Set once in the constructor from jmxc; every query method goes through it, so the
     * constructor must have succeeded before any test runs.
     */
    MBeanServerConnection myConnectorClient = null;
    JMXConnector jmxc  = null;
    String beepConnectionUrl = "service:jmx:cmx://" + System.getProperty("mfwk.cmx.host", "localhost")
        + ":" + System.getProperty("mfwk.cmx.port", "10288");

    boolean notifReceived = false;
    /**
     * Running count used by handleNotification; it is printed before being incremented, so the
     * first notification is shown as number 0.
     */
    private int nbNotif = 0;


    private int   funcNbMbeanExpected  = 25; 
    private String funcONString1		= "com.sun.cmm.database:type=Service,name=DS_SEARCH";
    /**
     * The constructor replaces this value with the name parsed from funcONString1.
     */
    private ObjectName funcON1			= new ObjectName("com.sun.cmm.database:type=ServiceAccessURI,name=DS_lap");  
    private String  funcON1method1		= "changeValue"; 
    private String  funcON1method2		= "reset"; 
    private String  funcON1method3		= "notImplementedMethod"; 
    private String  funcON1StringAttribute                      = "description"; 
    private String  funcON1StringAttributeReceived              = null; 
    private String  funcON1StringAttributeExpected              = "bidon description"; 
    private String  funcON1StringAttributeExpectedAfterChangeValue   = "after change value string attribute initial value 1";
    private String  funcON1IntAttribute                         = "distribution"; 
    private Integer funcON1IntAttributeReceived                 = null; 
    private int     funcON1IntAttributeExpected                 = 2; 
    private int     funcON1IntAttributeExpectedAfterChangeValue = 123456; 
    private String []  funcON1AttributeNames 	= {funcON1StringAttribute, 
						   funcON1IntAttribute}; 
    /**
     * Field initializers run in textual order, so the array already holds the two names declared
     * above it and this evaluates to 2.
     */
    private int        funcON1AttributeNb		= funcON1AttributeNames.length;
    private AttributeList funcON1AttributeListReceived		= null; 
    private MBeanInfo   funcON1MBeanInfoReceived = null;

    private String funcONString2		= "test:validName=functional2"; 
    private ObjectName funcON2			= null; 
    private String  funcON2StringAttribute	= null;
    private String  funcON2StringAttributeExpected	= null; 
    private String  funcON2StringAttributeReceived	= null;

    /**
     * The "*:*" pattern matches every MBean in every domain.
     */
    private String funcONStringGlobPattern1		= "*:*"; 
    private ObjectName funcONGlobPattern1	= null;

    // Test Beep packet Data of sizes    50K  	
    // and -- 15K  
    private int testBeepPacketSizeUpStream = 50000;
    private int testBeepPacketSizeDownStream = 15000;
   

    private String robONString1		= "test:invalidName=robustness1"; 
    private ObjectName robON1			= null; 
    private ObjectName robON2			= null; 
    private String  robON1StringAttribute	= "UnexistingStringAttr";



    /**
     * The object names are parsed before any network call, so a malformed name throws before a
     * connection is opened; any failure here propagates to main, which then stops without testing.
     */
    public TestInstrumStressOneQuery()
	throws Exception
    {
	funcON1		 		= new ObjectName(funcONString1);
	funcON2		 		= new ObjectName(funcONString2);
	robON1		 		= new ObjectName(robONString1);
	robON2			= null;

	funcONGlobPattern1  = new ObjectName(funcONStringGlobPattern1);

	HashMap prop = new HashMap();
	// JMXConnectorFactory looks under the packages listed in this property for the provider of the
	// URL's protocol, here cmx.
	prop.put(new String("jmx.remote.protocol.provider.pkgs"),new String("com.sun.mfwk"));
	JMXServiceURL url = new JMXServiceURL(beepConnectionUrl);

	System.out.println("jmx.remote.default.class.loader");
	System.out.println(JMXConnectorFactory.PROTOCOL_PROVIDER_CLASS_LOADER);
	System.out.println(JMXConnectorFactory.PROTOCOL_PROVIDER_PACKAGES);
	jmxc = JMXConnectorFactory.newJMXConnector(url, prop);
	// connect creates a new connector and connects it, so from here jmxc holds that connected
	// instance rather than the one from the previous line.
	jmxc = JMXConnectorFactory.connect(url, prop);

	myConnectorClient = jmxc.getMBeanServerConnection();
    }


    /**
     * Errors on close are printed rather than thrown, so main still reaches System.exit after
     * calling this.
     */
    private void stop()  {
	try  {
	    jmxc.close();
	} catch (Exception ex)  {
	    System.out.println("error in disconnect: "+ ex.getMessage()+"\n");
	    ex.printStackTrace();
	}
    } // stop()


    /**
     * If construction throws, main prints the trace and returns without running the test. The
     * stress method loops without an exit condition, so the process keeps running until it is
     * stopped from outside.
     */
    public static void main(String[] args) {
	TestInstrumStressOneQuery  testInstrumentationLoopStressOneQuery = null;
	int nbMbeans = 0;
	MfLogService log = new MfLogService ("connector_client_test");			
	try {

	    testInstrumentationLoopStressOneQuery = new TestInstrumStressOneQuery();

	} catch(Exception ex) {
	    System.out.println("error creating testInstrumentationLoopStressOneQuery :\n");
	    ex.printStackTrace();
	    return;
	}


	/// Run the Test


	if (testInstrumentationLoopStressOneQuery.testInstrumentationLoopStressOneQuery() == false) {
	    System.out.println("testInstrumentationLoopStressOneQuery -------------------> FAILED\n");
	} else {
	    System.out.println("testInstrumentationLoopStressOneQuery -------------------> PASSED\n");
	}
	testInstrumentationLoopStressOneQuery.stop();
	System.exit(0);
    } // main(String[] args)


    public void handleNotification(Notification notification, Object handback) {
	// The second "notif no" line prints the message length rather than the count, and the trailing
	// '*' marks where the message text ends.
	System.out.println('\n'+ "----------"+'\n'+
			   "handleNotification:"+'\n'+
			   "thread_id: " + Thread.currentThread().getName() + '\n'+
			   "notif no: " + nbNotif + '\n'+
			   "notif no: " + notification.getMessage().length() + '\n'+
			   "notif: " + notification.getMessage()+'*' + '\n');
	nbNotif++;
    } // handleNotification(Notification notification, Object handback)

 
    private boolean IsNotifReceived() {
	return this.notifReceived;
    } // IsNotifReceived()


    // returns true if get succeeded
    private boolean testGetAttributesFunctional(ObjectName onameStressTest, String attrArrayStressTest[]) {
	boolean test = false;
	int i = 0;
	int nbExpected = 0;
	int nbReceived = 0;

	try {
	    funcON1AttributeListReceived = myConnectorClient.getAttributes(onameStressTest, attrArrayStressTest);
	} catch (Exception ex) {
	    System.out.println("Exception in testGetAttributes, test failed\n"+ex.getMessage());
	    ex.printStackTrace();
	    return test;
	}

	System.out.println("funcON1AttributeListReceived.size() " +
			   funcON1AttributeListReceived.size());


	for (i = 0; i < funcON1AttributeListReceived.size(); i++) {
	    Attribute attrTmp = ((Attribute)funcON1AttributeListReceived.get(i));
	    System.out.println("AttributeName = " + attrTmp.getName());

	}

	return true;
    } // testGetAttributesFunctional(ObjectName onameStressTest, String attrArrayStressTest[])


    // returns true if get succeeded
    private boolean testGetMBeanInfoFunctional(ObjectName onameStressTest) {
	boolean test = false;
	int i = 0;
	int nbExpected = 0;
	int nbReceived = 0;

	try {
	    funcON1MBeanInfoReceived = myConnectorClient.getMBeanInfo(onameStressTest);
	} catch (Exception ex) {
	    System.out.println("Exception in testGetMBeanInfoFunctional, test failed\n"+ex.getMessage());
	    ex.printStackTrace();
	    return test;
	}


	MBeanAttributeInfo[] tabAttr =  funcON1MBeanInfoReceived.getAttributes();
	// Concatenating the array prints its type and identity hash, not its entries; the loop below
	// prints each entry.
	System.out.println("MBeaninfo attributes:    " + tabAttr);
	System.out.println("MBeaninfo attributes length:    " + tabAttr.length);


	String[] tabStringAttribute = new String[tabAttr.length];
	for (i = 0; i < tabAttr.length; i++) {
	    System.out.println("\tMBeaninfo attribute n#" + i);
	    System.out.println("\t\tname: " + tabAttr[i].getName());
	    tabStringAttribute[i] = tabAttr[i].getName();
	    System.out.println("\t\tdesc: " + tabAttr[i].getDescription());
	    System.out.println("\t\ttype: " + tabAttr[i].getType());
	    System.out.println("\t\thashcode: " + tabAttr[i].hashCode());	   
	    System.out.println("\t\tisIs: " + tabAttr[i].isIs());
	    System.out.println("\t\tisReadable: " + tabAttr[i].isReadable());
	    System.out.println("\t\tisWritable: " + tabAttr[i].isWritable());
	}

	System.out.println("MBeaninfo className:     " + funcON1MBeanInfoReceived.getClassName());
	System.out.println("MBeaninfo constructors:  " + funcON1MBeanInfoReceived.getConstructors());
	System.out.println("MBeaninfo constructors length:  " + funcON1MBeanInfoReceived.getConstructors().length);
	System.out.println("MBeaninfo description:   " + funcON1MBeanInfoReceived.getDescription());
	System.out.println("MBeaninfo notifications: " + funcON1MBeanInfoReceived.getNotifications());
	System.out.println("MBeaninfo notifications length:   " + funcON1MBeanInfoReceived.getNotifications().length);

	MBeanOperationInfo[] tabOp =  funcON1MBeanInfoReceived.getOperations();
	System.out.println("MBeaninfo operations:    " + tabOp);
	System.out.println("MBeaninfo operations length:    " + tabOp.length);
	for (i = 0; i < tabOp.length; i++) {
	    System.out.println("\tMBeaninfo operation n#" + i);
	    System.out.println("\t\tname: " + tabOp[i].getName());
	    System.out.println("\t\tdesc: " + tabOp[i].getDescription());
	    System.out.println("\t\timpact: " + tabOp[i].getImpact());
	    System.out.println("\t\treturnType: " + tabOp[i].getReturnType());
	    MBeanParameterInfo[] tabSig = tabOp[i].getSignature();
	    for (int j = 0; j < tabSig.length; j++) {
		System.out.println("\tSignature n#" + j);
		System.out.println("\t\t\tname: " + tabSig[j].getName());
		System.out.println("\t\t\tdesc: " + tabSig[j].getDescription());
		System.out.println("\t\t\treturnType: " + tabSig[j].getType());
		System.out.println("\t\t\thashCode: " + tabSig[j].hashCode());
	    }
	    System.out.println("\t\thashcode: " + tabOp[i].hashCode());
	}


	return true;
    } // testGetMBeanInfoFunctional(ObjectName onameStressTest)




    // queries all MBean names, then fetches the MBean info of each of them over and over
    private boolean testQueryNamesFunctional()
    {
	boolean test = false;
	Set query = null;
	Set query2 = null;

	try {
	    query = myConnectorClient.queryNames(new ObjectName(funcONStringGlobPattern1), null);
	} catch (Exception ex) {
	    System.out.println("Exception in testQueryNamesFunctional, test failed\n");
	    ex.printStackTrace();
	    return test;
	}
 
	// The name set is taken once, and every later pass reuses this snapshot, so MBeans registered
	// after the query are never visited.
	Object[] objTab = query.toArray();
	int size = query.size();
	System.out.println("size: = " + size);


	int i = 0;
	try {
	    // The outer loop has no exit condition; the method leaves only through the catch below, so
	    // its only possible result is false.
	    while (true) {
	    // Each name is parsed again from its string form; the boolean from
	    // testGetMBeanInfoFunctional is ignored, so one failing MBean is printed and the pass goes
	    // on.
	    for (i = 0; i < size; i++) {
		System.out.println("receivedON: = " + objTab[i].toString());

		// get MBean Info -----
		
		this.testGetMBeanInfoFunctional(new ObjectName(objTab[i].toString()));
		// get MBean Info =====      
	    }
	    }
	} catch (Exception ex) {
	    System.out.println("Exception in testQueryNamesFunctional, test failed\n");
	    ex.printStackTrace();
	    return test;
	}
    }


    /**
     * Each turn of this loop prints the counter i and starts a fresh queryNames through
     * testQueryNamesFunctional. A false result is printed with the iteration number, and the loop
     * then begins again. There is no exit condition, so the method does not return normally.
     */
    private boolean testInstrumentationLoopStressOneQuery()
    {
	boolean test = false;
	Set query = null;

	int i = 0;
	int nbIt = 1000;
	while (true) {
	    System.out.println(i);
	    
	    test = testQueryNamesFunctional();
	    if (test == false) {
		System.out.println("testQueryNamesFunction failed" + i);
	    }
	    i++;
	}
    }
}
