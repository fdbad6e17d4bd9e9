/*
 * Stress client that connects to a JMX connector server at the host and port from the system
 * properties mfwk.cmx.host and mfwk.cmx.port (localhost and 10288 by default). It then invokes
 * resetSelectedStats, with the single argument "ALL", on one statistics MBean without end, pausing
 * five seconds after each successful call. The constructor must run first, because it opens the
 * connector and stores the MBeanServerConnection that the loop uses. main builds the instance and
 * starts the loop; an exception in a pass is printed and the next pass begins.
 */
package com.sun.mfwk.tests.MfCmxConnectorsStress;

import com.sun.mfwk.util.log.MfLogService;

import java.util.HashMap;

import javax.management.AttributeList;
import javax.management.MBeanInfo;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

/**
 * This class contains a stress test for the invoke operation. Cmm RFC2605 MBeans
 * used for tests must be loaded when launching this class.
 * 
 * Tests performed :
 * ------------------ 
 *   invoke resetSelectedStats on the RFC2605 service access URI stats MBean, in an endless loop
 */
public class TestInstrumInvoke {

    /**
     * Filled by the constructor from jmxc; every remote call in the loop goes through it.
     */
    MBeanServerConnection myConnectorClient = null;
    JMXConnector jmxc = null;
    /** SF server */
    String beepConnectionUrl = "service:jmx:cmx://" + System.getProperty("mfwk.cmx.host", "localhost")
        + ":" + System.getProperty("mfwk.cmx.port", "10288");

    /** set to true if the notification has arrived */
    boolean notifReceived = false;

    /** NbNotif */
    private int nbNotif = 0;
    
    /** functional test : nbMbeans loaded  */
    private int funcNbMbeanExpected = 25;
    
    /** functional test : first objectName  */
    private String funcONString1 = "com.sun.cmm.database:type=Service,name=DS_SEARCH";
    /**
     * ObjectName's constructor throws a checked exception, so this initializer is why the
     * constructor must declare throws; the constructor then replaces this value with one built
     * from funcONString1.
     */
    private ObjectName funcON1 = new ObjectName("com.sun.cmm.database:type=ServiceAccessURI,name=DS_lap");
    private String funcON1method1 = "changeValue";
    private String funcON1method2 = "reset";
    private String funcON1method3 = "notImplementedMethod";
    private String funcON1StringAttribute = "description";
    private String funcON1StringAttributeReceived = null;
    private String funcON1StringAttributeExpected = "bidon description";
    private String funcON1StringAttributeExpectedAfterChangeValue = "after change value string attribute initial value 1";
    private String funcON1IntAttribute = "distribution";
    private Integer funcON1IntAttributeReceived = null;
    private int funcON1IntAttributeExpected = 2;
    private int funcON1IntAttributeExpectedAfterChangeValue = 123456;
    private String[] funcON1AttributeNames = {funcON1StringAttribute, funcON1IntAttribute};
    /**
     * Field initializers run in textual order, so the array above already exists here and this
     * evaluates to 2.
     */
    private int funcON1AttributeNb = funcON1AttributeNames.length;
    private AttributeList funcON1AttributeListReceived = null;
    private MBeanInfo funcON1MBeanInfoReceived = null;


    /** functional test : second objectName  */
    private String funcONString2 = "test:validName=functional2";
    private ObjectName funcON2 = null;
    private String funcON2StringAttribute = null;
    private String funcON2StringAttributeExpected = null;
    private String funcON2StringAttributeReceived = null;

    /** functional test : global pattern  */
    private String funcONStringGlobPattern1 = "*:*";
    private ObjectName funcONGlobPattern1 = null;

    /** size of packet tested over beep  */
    private int testBeepPacketSizeUpStream = 50000;
    private int testBeepPacketSizeDownStream = 15000;
    
    /** robustness tests : unexisting object name  */
    private String robONString1 = "test:invalidName=robustness1";
    private ObjectName robON1 = null;
    private ObjectName robON2 = null;
    
    /** robustness test : unexisting attribute name  */
    private String robON1StringAttribute = "UnexistingStringAttr";


    public TestInstrumInvoke() throws Exception {

        funcON1 = new ObjectName(funcONString1);
        funcON2 = new ObjectName(funcONString2);
        robON1 = new ObjectName(robONString1);
        robON2 = null;
        funcONGlobPattern1 = new ObjectName(funcONStringGlobPattern1);

        /* create and init properties */
        HashMap env = new HashMap();
        // JMXConnectorFactory searches the packages listed under this key for a client provider of
        // the URL's protocol; if none is found there or among the defaults, connect throws
        // MalformedURLException.
        env.put(new String("jmx.remote.protocol.provider.pkgs"), new String("com.sun.mfwk"));
        

        // Throws MalformedURLException if the host or port properties produce an ill-formed
        // service URL.
        JMXServiceURL address =  new JMXServiceURL(beepConnectionUrl);
        
        System.out.println("jmx.remote.default.class.loader");
        System.out.println("jmx.remote.protocol.provider.class.loader");
        System.out.println("jmx.remote.protocol.provider.pkgs");
        
        jmxc = JMXConnectorFactory.newJMXConnector(address, env);
        // connect creates and connects a new connector in one step, replacing the unconnected one
        // from the line above.
        jmxc = JMXConnectorFactory.connect(address, env);

        myConnectorClient = jmxc.getMBeanServerConnection();

    }


    /**
     * Stop the Unit Tests environnement
     */
    private void stop() {
        try {
            jmxc.close();
        }catch (Exception e) {
            System.out.println("error in disconnect: "+e.getMessage()+"\n");
            e.printStackTrace();
        }
    }


    /**
     * main 
     */
    public static void main(String[] args) {

        TestInstrumInvoke unitTestInstrum = null;
        String testName = null;
        boolean result = true;

        // create logging
        MfLogService for_auto_init = new MfLogService("connector_client_test");
        
        try {
            // If the connection cannot be made, the error is printed and main returns without
            // running the loop.
            unitTestInstrum = new TestInstrumInvoke();
        } catch (Exception e) {
            System.out.println("error creating testInstrumentationLoopStressQueryOnly :\n");
            e.printStackTrace();
            return;
        }
        
         
        // run the invoke loop
        unitTestInstrum.testInstrumInvoke();


        System.exit(0);
        unitTestInstrum.stop();
    }
    
  
    
    /**
     * invoke resetSelectedStats on the ds service access URI stats, endlessly
     */
    private void testInstrumInvoke() {

        int resultCount = 0;
        int i = 0;
        int loopStop = 1000;
        String name = "ALL";
        ObjectName statsObjectName = null;
        // Parameter values for the invoke: one element, "ALL".
        String[] opmask = { name };
           
        while (true) {
            // i is never changed in this loop, so every pass prints 0.
            System.out.println(i);

            try {
                // Rebuilt on each pass inside the try; the domain is everything before the first
                // colon, leading slash segment included.
                statsObjectName = new ObjectName("/instance1/com.sun.cmm.ds:type=CMM_RFC2605ServiceAccessURIStats,name=DS_RFC2605_SERVICE_ACCESS_URI_STATS");

                // A remote failure, such as a name the server does not know, surfaces here as an
                // exception and is printed by the catch below.
                myConnectorClient.invoke(statsObjectName, "resetSelectedStats", opmask, null);

                // Reached only when invoke succeeded; after an exception the sleep is skipped and
                // the next attempt follows at once, so failures repeat with no pause.
                Thread.sleep (5000); 
            }catch (Exception e) {
                System.out.println("error in invoke :\n");
                e.printStackTrace();
            }



        }

    }
    

}
