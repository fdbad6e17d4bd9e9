/*
 * Stress client that connects to a JMX connector server at mfwk.cmx.host and mfwk.cmx.port
 * (localhost and 10288 by default) and then loops without end over every registered MBean. Each
 * pass asks for all names matching *:*; for each name it fetches and prints the MBeanInfo, then
 * reads every attribute listed there and prints the names returned. The constructor must run
 * first, since it stores the connection every query uses. Per-MBean results go into the shared
 * fields funcON1MBeanInfoReceived and funcON1AttributeListReceived, which each MBean in turn
 * overwrites. handleNotification prints and counts notifications in nbNotif.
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

/**
 * Stress test of the instrumentation: in an endless loop, queries all
 * MBean names and dumps the MBeanInfo and attributes of each MBean.
 */
public class TestInstrumStress implements NotificationListener {

    /**
     * Assigned in the constructor; queryNames, getMBeanInfo and getAttributes all go through this
     * connection.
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
     * ObjectName's constructor throws a checked exception, which is why the constructor declares
     * throws; the constructor then overwrites this value with one built from funcONString1.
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
    private int funcON1AttributeNb = funcON1AttributeNames.length;
    /**
     * Replaced by each successful getAttributes call, so after a pass it holds the list of the
     * last MBean read.
     */
    private AttributeList funcON1AttributeListReceived = null;
    /**
     * Replaced for each MBean by getMBeanInfo; the printing in testGetMBeanInfoFunctional reads it
     * back.
     */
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


    public TestInstrumStress() throws Exception {

        funcON1 = new ObjectName(funcONString1);
        funcON2 = new ObjectName(funcONString2);
        robON1 = new ObjectName(robONString1);
        robON2 = null;
        funcONGlobPattern1 = new ObjectName(funcONStringGlobPattern1);

        /* create and init properties */
        HashMap env = new HashMap();
        // JMXConnectorFactory searches the packages under this key for a client provider of the
        // URL's protocol; if none is found there or among the defaults, connect throws
        // MalformedURLException.
        env.put(new String("jmx.remote.protocol.provider.pkgs"), new String("com.sun.mfwk"));
        

        JMXServiceURL address =  new JMXServiceURL(beepConnectionUrl);
        
        System.out.println("jmx.remote.default.class.loader");
        System.out.println("jmx.remote.protocol.provider.class.loader");
        System.out.println("jmx.remote.protocol.provider.pkgs");
        
        jmxc = JMXConnectorFactory.newJMXConnector(address, env);
        // Creates and connects a new connector in one step, replacing the unconnected one from the
        // line above.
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

        TestInstrumStress unitTestInstrumStress = null;
        String testName = null;
        boolean result = true;

        // create logging
        MfLogService for_auto_init = new MfLogService("connector_client_test");
        
        try {
            unitTestInstrumStress = new TestInstrumStress();
        } catch (Exception e) {
            System.out.println("error creating testInstrumentationLoopStress :\n");
            e.printStackTrace();
            return;
        }
        
        
        // run the test testInstrumentationLoopStress
        if ((unitTestInstrumStress.testInstrumentationLoopStress() != true)) {
            System.out.println("testInstrumentationLoopStress -------------------> FAILED\n");
        } else {
            System.out.println("testInstrumentationLoopStress -------------------> PASSED\n");
        }


        System.exit(0);
        unitTestInstrumStress.stop();
    }
    
    
    /**
     * when a notification is received.
     * this method is called by the notificationBroadcaster
     */
    public void handleNotification(Notification notification, Object handback) {

        // Prints the thread name, the count before this notification (0 for the first, 1 for the
        // second), the message length and the message itself.
        System.out.println("\n----------\nhandleNotification:"+"\nthread_id: "+Thread.currentThread().getName()+"\nnotif no: "+nbNotif+"\nnotif no: "+notification.getMessage().length()+"\nnotif: "+notification.getMessage()+"*\n");
        nbNotif++;
    }

    /**
     * Tells if the notification has been received
     */
    private boolean IsNotifReceived() {
        // Reports the flag field as it stands; nbNotif is not consulted.
        return (notifReceived);
    }


    /**
     * get Attributes of the given mbean and print their names
     */
    private boolean testGetAttributesFunctional(ObjectName ON, String[] attributeNames) {
        boolean testResult = false;
        int i = 0;
        int size = 0;
        int nbAttrReceived = 0;


        try {
            
            // The result goes into the shared field rather than a local, so it stays visible after
            // this method returns.
            funcON1AttributeListReceived = myConnectorClient.getAttributes(ON, attributeNames);
        }
        catch (Exception e) {
            System.out.println("Exception in testGetAttributes, test failed\n"+e.getMessage());
            e.printStackTrace();
            // Returns false only when the remote call throws; a successful call returns true at
            // the end, whatever the list holds.
            return testResult;
        }
        
        System.out.println("funcON1AttributeListReceived.size() "+funcON1AttributeListReceived.size());
        // Iterates the returned list, which under JMX rules holds only the attributes that could
        // be read, so it may be shorter than attributeNames: asking for 5 names where 2 fail to
        // read prints 3.
        for (i = 0; i < funcON1AttributeListReceived.size(); i++) {
            Attribute attribute = (Attribute)funcON1AttributeListReceived.get(i);
            System.out.println("AttributeName = "+attribute.getName());
        }
 
        return(true);
    }
    
    
    /**
     * getMBeanInfo of the given mbean, print it and read
     * all of its attributes
     */
    private boolean testGetMBeanInfoFunctional(ObjectName ON) {
        boolean testResult = false;
        int i = 0;
        int size = 0;
        int nbAttrReceived = 0;


        try {
            
            // Stores into the shared field; the rest of the method prints from it.
            funcON1MBeanInfoReceived = myConnectorClient.getMBeanInfo(ON);
        }
        catch (Exception e) {
            System.out.println("Exception in testGetMBeanInfoFunctional, test failed\n"+e.getMessage());
            e.printStackTrace();
            // On failure the attribute read and all printing are skipped and false is returned.
            return testResult;
        }
        
        MBeanAttributeInfo[] attributeInfos = funcON1MBeanInfoReceived.getAttributes();
        System.out.println("MBeaninfo attributes:    "+attributeInfos);
        System.out.println("MBeaninfo attributes length:    "+attributeInfos.length);
        // Collects attribute names in MBeanInfo order so they can be read back in one
        // getAttributes call; an MBean with no attributes yields an empty array, which is still
        // sent.
        String[] attributNames = new String[attributeInfos.length];
        for (i=0; i<attributeInfos.length; i++) {
            System.out.println("\tMBeaninfo attribute n#"+i);
            System.out.println("\t\tname: "+attributeInfos[i].getName());
            attributNames[i] = attributeInfos[i].getName();
            System.out.println("\t\tdesc: "+attributeInfos[i].getDescription());
            System.out.println("\t\ttype: "+attributeInfos[i].getType());
            System.out.println("\t\thashcode: "+attributeInfos[i].hashCode());
            System.out.println("\t\tisIs: "+attributeInfos[i].isIs());
            System.out.println("\t\tisReadable: "+attributeInfos[i].isReadable());
            System.out.println("\t\tisWritable: "+attributeInfos[i].isWritable());
        }
        
        // The method's result is this call's result: false only if getAttributes threw.
        testResult = testGetAttributesFunctional(ON, attributNames);
        
        System.out.println("MBeaninfo className:     "+funcON1MBeanInfoReceived.getClassName());
        System.out.println("MBeaninfo constructors:  "+funcON1MBeanInfoReceived.getConstructors());
        System.out.println("MBeaninfo constructors length:  "+funcON1MBeanInfoReceived.getConstructors().length);
        System.out.println("MBeaninfo description:   "+funcON1MBeanInfoReceived.getDescription());
        System.out.println("MBeaninfo notifications: "+funcON1MBeanInfoReceived.getNotifications());
        System.out.println("MBeaninfo notifications length:   "+funcON1MBeanInfoReceived.getNotifications().length);
        
        MBeanOperationInfo[] operationInfos = funcON1MBeanInfoReceived.getOperations();
        System.out.println("MBeaninfo operations:    "+operationInfos);
        System.out.println("MBeaninfo operations length:    "+operationInfos.length);
        for (i=0; i<operationInfos.length; i++) {
            System.out.println("\tMBeaninfo operation n#"+i);
            System.out.println("\t\tname: "+operationInfos[i].getName());
            System.out.println("\t\tdesc: "+operationInfos[i].getDescription());
            System.out.println("\t\timpact: "+operationInfos[i].getImpact());
            System.out.println("\t\treturnType: "+operationInfos[i].getReturnType());
            // Prints each parameter of the operation's signature; an operation without parameters
            // prints none.
            MBeanParameterInfo[] parameterInfos = operationInfos[i].getSignature();
            for (int j=0; j<parameterInfos.length; j++) {
                System.out.println("\tSignature n#"+j);
                System.out.println("\t\t\tname: "+parameterInfos[j].getName());
                System.out.println("\t\t\tdesc: "+parameterInfos[j].getDescription());
                System.out.println("\t\t\treturnType: "+parameterInfos[j].getType());
                System.out.println("\t\t\thashCode: "+parameterInfos[j].hashCode());
            }
            System.out.println("\t\thashcode: "+operationInfos[i].hashCode());
        }
 
        return(testResult);
    }
    
    
    /**
     * queryNames on all mbeans, then dump the MBeanInfo
     * of each received mbean
     */
    private boolean testQueryNamesFunctional() {
        boolean testResult = false;
        int i = 0;
        String[] attributeNames = null;
        Set receivedONs = null;


        try {
            // The *:* pattern with a null query matches every registered MBean name in every
            // domain.
            receivedONs = myConnectorClient.queryNames(new ObjectName(funcONStringGlobPattern1), null);
        }
        catch (Exception e) {
            System.out.println("Exception in testQueryNamesFunctional, test failed\n");
            e.printStackTrace();
            return testResult;
        }

        // Copied to an array so the names can be walked by index, with the count taken from the
        // same set.
        Object[] objectArray = receivedONs.toArray();
        int nbMBeansReceived = receivedONs.size();
        System.out.println("size: = "+nbMBeansReceived);
        String receivedON = null;
        for (i=0; i<nbMBeansReceived; i++) {
            try {
                // Each name goes through its string form and is parsed again before use.
                receivedON = objectArray[i].toString();
                System.out.println("receivedON: = "+receivedON);
                // The boolean result is not checked: an MBean whose info or attributes fail to
                // load is reported inside that call and the walk moves on; only an exception
                // escaping it, such as one from parsing the name or a runtime exception from its
                // printing, stops the pass with false.
                testGetMBeanInfoFunctional(new ObjectName(receivedON));
            } catch (Exception e) {
                System.out.println("Exception in testQueryNamesFunctional, test failed\n");
                e.printStackTrace();
                return testResult;
            }
        }


        // True once every name has been visited with no escaping exception, even if some per-MBean
        // reads failed.
        return (true);
    }
        

    /**
     * endless loop on the query names test
     */
    private boolean testInstrumentationLoopStress() {
        int resultCount = 0;
        int i = 0;
        int loopStop = 1000;
        
        // No exit condition: a failed pass is printed with its pass number, and the next pass
        // starts at once with no pause.
        while (true) {
            // Printed before the increment, so passes are numbered from 0.
            System.out.println(i);
            if (testQueryNamesFunctional() != true) {
                 System.out.println("testQueryNamesFunction failed"+i);
            }
            i++;
        }
    }
    


}
