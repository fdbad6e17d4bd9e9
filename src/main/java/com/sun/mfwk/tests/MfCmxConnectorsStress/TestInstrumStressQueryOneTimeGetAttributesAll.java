/*
 * Connects over cmx to an agent on a port given on the command line and times queryNames and the
 * extended getAttributesAll call. main runs
 * testInstrumentationLoopStressQueryOneTimeGetAttributesAll, which repeats
 * testQueryNamesFunctional 1000 times. Each run queries all names once, then fetches every
 * attribute of every named MBean ten times through testGetAttributesAll, printing elapsed
 * milliseconds. All calls share the connection opened in the constructor, which must be an
 * MfBeepExtendedConnectorClient because getAttributesAll is called on it.
 */
package com.sun.mfwk.tests.MfCmxConnectorsStress;

import com.sun.mfwk.cmx.MfBeepExtendedConnectorClient;
import com.sun.mfwk.util.log.MfLogService;

import java.util.HashMap;
import java.util.Set;

import javax.management.AttributeList;
import javax.management.MBeanInfo;
import javax.management.Notification;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

 public class TestInstrumStressQueryOneTimeGetAttributesAll implements NotificationListener {


    /**
     * The constructor casts the connection to this type, so it throws ClassCastException if the
     * connector supplies any other MBeanServerConnection.
     */
    MfBeepExtendedConnectorClient myConnectorClient = null;
    JMXConnector jmxc  = null;
    String beepConnectionUrl = "service:jmx:cmx://" + System.getProperty("mfwk.cmx.host", "localhost") + ":";

    boolean notifReceived = false;
    private int nbNotif = 0;


    private int   funcNbMbeanExpected  = 25; 
    private String funcONString1		= "com.sun.cmm.database:type=Service,name=DS_SEARCH";
    private ObjectName funcON0			= new ObjectName("com.sun.cmm.database:type=ServiceAccessURI,name=DS_lap");  
    /**
     * The constructor replaces this value with the name parsed from funcONString1.
     */
    private ObjectName funcON1			= new ObjectName("//export/jesmf/ds_integration/I1/com.sun.cmm.ds:name=Stats_for_ns-slapd,type=CMM_SolarisProcessStats");  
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
    private int        funcON1AttributeNb		= funcON1AttributeNames.length;
    private AttributeList funcON1AttributeListReceived		= null; 
    private MBeanInfo   funcON1MBeanInfoReceived = null;

    private String funcONString2		= "test:validName=functional2"; 
    private ObjectName funcON2			= null; 
    private String  funcON2StringAttribute	= null;
    private String  funcON2StringAttributeExpected	= null; 
    private String  funcON2StringAttributeReceived	= null;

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
     * The object names are parsed first, so a malformed name throws before the connection is
     * opened; connect then replaces the unconnected connector in jmxc with a connected one.
     */
    public TestInstrumStressQueryOneTimeGetAttributesAll(int port)
	throws Exception
    {
	funcON1		 		= new ObjectName(funcONString1);
	funcON2		 		= new ObjectName(funcONString2);
	robON1		 		= new ObjectName(robONString1);
	robON2			= null;

	funcONGlobPattern1  = new ObjectName(funcONStringGlobPattern1);

	HashMap prop = new HashMap();
	prop.put(new String("jmx.remote.protocol.provider.pkgs"),new String("com.sun.mfwk"));
	JMXServiceURL url = new JMXServiceURL(beepConnectionUrl+port);

	System.out.println("jmx.remote.default.class.loader");
	System.out.println(JMXConnectorFactory.PROTOCOL_PROVIDER_CLASS_LOADER);
	System.out.println(JMXConnectorFactory.PROTOCOL_PROVIDER_PACKAGES);
	jmxc = JMXConnectorFactory.newJMXConnector(url, prop);
	jmxc = JMXConnectorFactory.connect(url, prop);

	myConnectorClient = (MfBeepExtendedConnectorClient)jmxc.getMBeanServerConnection();
    }


    private void stop()  {
	try  {
	    jmxc.close();
	} catch (Exception ex)  {
	    System.out.println("error in disconnect: "+ ex.getMessage()+"\n");
	    ex.printStackTrace();
	}
    } // stop()


    public static void main(String[] args) {
	TestInstrumStressQueryOneTimeGetAttributesAll  testInstrumentationLoopStressQueryOneTimeGetAttributesAll = null;
	int nbMbeans = 0;
	// The port defaults to 39102; a first argument replaces it, and a non-numeric one makes new
	// Integer throw NumberFormatException before any connection is made.
	int port = 39102;
	if (args.length > 0)
	    port = new Integer(args[0]).intValue();
	MfLogService log = new MfLogService ("connector_client_test");			
	try {

	    testInstrumentationLoopStressQueryOneTimeGetAttributesAll = new TestInstrumStressQueryOneTimeGetAttributesAll(port);

	} catch(Exception ex) {
	    System.out.println("error creating testInstrumentationLoopStressQueryOneTimeGetAttributesAll :\n");
	    ex.printStackTrace();
	    return;
	}


	/// Run the Test


	if (testInstrumentationLoopStressQueryOneTimeGetAttributesAll.testInstrumentationLoopStressQueryOneTimeGetAttributesAll() == false) {
	    System.out.println("testInstrumentationLoopStressQueryOneTimeGetAttributesAll -------------------> FAILED\n");
	} else {
	    System.out.println("testInstrumentationLoopStressQueryOneTimeGetAttributesAll -------------------> PASSED\n");
	}
	System.exit(0);
	testInstrumentationLoopStressQueryOneTimeGetAttributesAll.stop();
    } // main(String[] args)


    public void handleNotification(Notification notification, Object handback) {
	// The second "notif no" line prints the message length rather than the count; the '*' marks
	// the end of the message text.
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
    private boolean testGetAttributesAll(ObjectName onameStressTest) {
	boolean test = false;
	int i = 0;
	int nbExpected = 0;
	int nbReceived = 0;
	long after = 0;
	long before = 0;
	long all = 0;


	try {
	    before = System.currentTimeMillis();
	    funcON1AttributeListReceived = myConnectorClient.getAttributesAll(onameStressTest);
	    // after becomes the elapsed time; for example, before = 1000 and a finish at 1042 print 42
	    // ms.
	    after = System.currentTimeMillis() - before;
	    System.out.println("Is Registered took : " + after);

	} catch (Exception ex) {
	    System.out.println("Exception in testGetAttributes, test failed\n"+ex.getMessage());
	    ex.printStackTrace();
	    return test;
	}

	System.out.println("funcON1AttributeListReceived.size() " +
			   funcON1AttributeListReceived.size());

	return true;
    } // testGetAttributesAll(ObjectName onameStressTest)



    // queries all MBean names, then fetches all attributes of each of them ten times
    private boolean testQueryNamesFunctional()
    {
	boolean test = false;
	Set query = null;
	Set query2 = null;
	// The post-decrement test runs the body with stressLoop at 10, 9 … 1, so the whole snapshot is
	// fetched ten times.
	int stressLoop = 10;
	long before = 0;
	long after = 0;
	long all = 0;
	try {
	    // before is kept after the query so that the final total also includes the queryNames
	    // time.
	    before = System.currentTimeMillis();
	    query = myConnectorClient.queryNames(new ObjectName(this.funcONStringGlobPattern1), null);
	    after = System.currentTimeMillis() - before;
	    System.out.println("QuerryNames took : " + after);
	} catch (Exception ex) {
	    System.out.println("Exception in testQueryNamesFunctional, test failed\n");
	    ex.printStackTrace();
	    return test;
	}
 
	Object[] objTab = query.toArray();
	int size = query.size();
	System.out.println("size: = " + size);


	int i = 0;
	try {

	    
	    while (stressLoop-- > 0) {
	    // The first failed getAttributesAll ends the whole method with false at once, skipping the
	    // total and average output.
	    for (i = 0; i < size; i++) {
		System.out.println("receivedON: = " + objTab[i].toString());
		
		// Iteration de Get Attributes All


		if (!this.testGetAttributesAll(new ObjectName(objTab[i].toString()))) return test;
	    }
	    }
	    // total time is measured from the start of the query above
	    after = System.currentTimeMillis() - before;
	    System.out.println("Test took : " + after);
	    // The divisor 10 matches the initial stressLoop and must change with it; for example, a
	    // 5000 ms total prints an average of 500 per pass.
	    System.out.println("Average : " + (after/10));
	} catch (Exception ex) {
	    System.out.println("Exception in testQueryNamesFunctional, test failed\n");
	    ex.printStackTrace();
	    return test;
	}

	return true;
    }


    /**
     * Runs testQueryNamesFunctional nbIt = 1000 times and keeps going after failures; allOk turns
     * false at the first failed run and stays false, so the result is true only if every run
     * passed.
     */
    private boolean testInstrumentationLoopStressQueryOneTimeGetAttributesAll()
    {
	boolean test = false;
	Set query = null;

	int i = 0;
	int nbIt = 1000;
	boolean allOk = true;
	for (i = 0; i < nbIt; i++) {
	    System.out.println(i);
	    
	    test = testQueryNamesFunctional();
	    if (test == false) {
		System.out.println("testQueryNamesFunction failed" + i);
		allOk = false;
	    }
	    
	}
	return allOk;
    }
}
