/*
 * Stress test that opens a JMX client over the cmx protocol, then loops forever asking the server
 * which MBeans match a fixed object name. For each match it fetches the MBeanInfo, reads back
 * every attribute listed there and prints the metadata. The constructor opens the connection and
 * stores the MBeanServerConnection that all test methods share, so it must finish before any of
 * them run. Control flows from main into the endless loop, which calls the query test, which calls
 * the MBeanInfo test for each name, which calls the attribute test with the names it collected.
 * Each test returns false on its first exception, and the loop only logs that and carries on.
 */
package com.sun.mfwk.tests.MfCmxConnectorsStress;

import com.sun.mfwk.util.log.MfLogService;

import java.util.HashMap;
import java.util.Set;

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
 * Implements NotificationListener so an instance can take JMX notifications through
 * handleNotification, which counts them in nbNotif.
 */
public class TestInstrumStressGetAttribute implements NotificationListener {

    /**
     * Set by the constructor from the connected JMXConnector; every remote call in the tests goes
     * through it.
     */
    MBeanServerConnection myConnectorClient = null;
    JMXConnector               jmxc = null;
    String                     beepConnectionUrl = "service:jmx:cmx://" + System.getProperty("mfwk.cmx.host", "localhost")
        + ":" + System.getProperty("mfwk.cmx.port", "10288");
    boolean                    notifReceived = false; 
    /**
     * Counts the notifications handled so far; it is incremented after each message is printed.
     */
    private int                     nbNotif = 0;
    
    private int                      funcNbMbeanExpected = 25;
    private String                   funcONString1 = "com.sun.cmm.database:type=Service,name=DS_SEARCH";
    /**
     * This initializer can throw the checked MalformedObjectNameException, so every constructor
     * must declare it, which the throws Exception clause covers; the constructor then replaces the
     * value with one built from funcONString1.
     */
    private ObjectName               funcON1 = new ObjectName("com.sun.cmm.database:type=ServiceAccessURI,name=DS_lap");
    private String                   funcON1method1 = "changeValue";
    private String                   funcON1method2 = "reset";
    private String                   funcON1method3 = "notImplementedMethod";
    private String                   funcON1StringAttribute = "description";
    private String                   funcON1StringAttributeReceived = null; 
    private String                   funcON1StringAttributeExpected = "bidon description";
    private String                   funcON1StringAttributeExpectedAfterChangeValue = "after change value string attribute initial value 1";
    private String                   funcON1IntAttribute = "distribution";
    private Integer                  funcON1IntAttributeReceived = null; 
    private int                      funcON1IntAttributeExpected = 2;
    private int                      funcON1IntAttributeExpectedAfterChangeValue = 123456;
    private String[]                 funcON1AttributeNames = {funcON1StringAttribute, funcON1IntAttribute};
    /**
     * Field initializers run in textual order, so the array above already exists here, and with
     * its two names this evaluates to 2.
     */
    private int                      funcON1AttributeNb = funcON1AttributeNames.length;
    private AttributeList            funcON1AttributeListReceived = null;
    private MBeanInfo                funcON1MBeanInfoReceived = null;

    private String                  funcONString2 = "test:validName=functional2";
    private ObjectName              funcON2 = null;
    private String                  funcON2StringAttribute = null;
    private String                  funcON2StringAttributeExpected = null;
    private String                  funcON2StringAttributeReceived = null;

    // Pattern queried on every iteration of the stress loop
    private String                  funcONStringGlobPattern1 = "com.sun.cmm.MFtestProduct:type=RFC2605RemoteServiceAccessPoint,name=remoteService1Stats";
    private ObjectName              funcONGlobPattern1 = null;

    private int                     testBeepPacketSizeUpStream = 50000;
    private int                     testBeepPacketSizeDownStream = 15000;

    private String              robONString1 = "test:invalidName=robustness1";
    private ObjectName          robON1 = null;
    private ObjectName          robON2 = null;
    private String              robON1StringAttribute = "UnexistingStringAttr";

    /**
     * Constructor
     */
    public TestInstrumStressGetAttribute () throws Exception  {

        // A malformed string makes the constructor throw here, and main then prints the error and
        // returns without running any test.
        funcON1 = new ObjectName(funcONString1);
        funcON2 = new ObjectName(funcONString2);
        robON1 = new ObjectName(robONString1);
        robON2 = null;
        funcONGlobPattern1 = new ObjectName(funcONStringGlobPattern1);
        // set variables for client connection creation
        //----------------------------------------------
        HashMap _env = new HashMap();
        
        // Names the package in which JMXConnectorFactory looks for a provider, so that the cmx
        // scheme in the URL can be resolved to a provider class.
        _env.put(new String(JMXConnectorFactory.PROTOCOL_PROVIDER_PACKAGES), 
                 new String("com.sun.mfwk"));
        JMXServiceURL    url_beep = new JMXServiceURL(beepConnectionUrl);
        // These three lines print the names of the environment keys that JMXConnectorFactory
        // defines, not the values stored in _env.
        System.out.println(JMXConnectorFactory.DEFAULT_CLASS_LOADER);
        System.out.println(JMXConnectorFactory.PROTOCOL_PROVIDER_CLASS_LOADER);
        System.out.println(JMXConnectorFactory.PROTOCOL_PROVIDER_PACKAGES);
        jmxc = JMXConnectorFactory.newJMXConnector(url_beep, _env);
        // connect both builds and connects a connector, so jmxc holds this connected instance; a
        // failure, such as no server listening at the URL, propagates out of the constructor.
        jmxc = JMXConnectorFactory.connect(url_beep, _env);
        // Obtained only after connect succeeds; all later getAttribute, getMBeanInfo and
        // queryNames calls use this connection.
        myConnectorClient = jmxc.getMBeanServerConnection();
     }

    /**
     * Closes the connector; any failure is printed rather than thrown, so callers need no handler.
     */
    private void stop() {
        try {
            jmxc.close();
        } catch (Exception e) {
            System.out.println("error in disconnect: "+e.getMessage()+"\n");
            e.printStackTrace();
        }
    }
    
    /**
     * demonstrate connector client functionality
     */
    public static void main(String[] args) {
        
        // Constructed before the test object, so it exists before the connection is opened; the
        // instance itself is not kept.
        new MfLogService("connector_client_test");
        
        TestInstrumStressGetAttribute    testInstrumentation = null;
        
        // Create test objects
        // --------------------
        try {
            // Prepare client connection data 
            testInstrumentation = new TestInstrumStressGetAttribute();
         } catch( Exception ex ) {
            System.out.println("error creating testInstrumentationLoopStress :\n");
            ex.printStackTrace();
            // Without a connection there is nothing to test, so main ends here.
            return ;
        }
        
        // Test 
        // ----
        if (testInstrumentation.testInstrumentationLoopStress() == false) {
            System.out.println("testInstrumentationLoopStress -------------------> FAILED\n");
        }
        else {
            System.out.println("testInstrumentationLoopStress -------------------> PASSED\n");        
        }
        
        System.exit(0);
        
        testInstrumentation.stop();
    }
    
    
    /**
     * Prints the receiving thread's name, the running count, the message length and the message,
     * then increments nbNotif.
     */
    public void handleNotification(Notification _myNotification, 
                                   Object _myHandBack) {
        
        System.out.println("\n----------");
        System.out.println("handleNotification:");
        System.out.println("thread_id: " + Thread.currentThread().getName());
        System.out.println("notif no: " + nbNotif);
        System.out.println("notif no: " + _myNotification.getMessage().length());
        System.out.println("notif: " + _myNotification.getMessage() + "*\n");
        nbNotif++;
    }

    private boolean IsNotifReceived() {
        return notifReceived;
    }

    /**
     * Reads each named attribute of _myON in order and discards the values, so only whether each
     * getAttribute call succeeds matters. Returns false at the first exception, leaving later
     * names unread, and true once all succeed, including when the array is empty.
     */
    private boolean testGetAttributeFunctional(ObjectName _myON, 
            String[] _myAttrNameArray) {
        
        boolean                    returnCode = false;
        
        for(int i = 0; i < _myAttrNameArray.length; i++) {
            System.out.println("AttributeName = " + _myAttrNameArray[i]);
            try{
                 myConnectorClient.getAttribute(_myON, _myAttrNameArray[i]);
            }catch (Exception e) { 
                System.out.println("Exception in testGetAttribute, test failed\n" + e.getMessage()); 
                e.printStackTrace(); 
                return returnCode; 
            }
        }        
        return true;    
    }
    
    
    /**
     * Fetches the MBeanInfo of _myON, prints each attribute and collects its name, then reads all
     * those attributes through testGetAttributeFunctional. After that it prints class,
     * constructor, notification and operation details. Returns false if getMBeanInfo or any
     * attribute read fails, and the later printing is then skipped.
     */
    private boolean testGetMBeanInfoFunctional(ObjectName _myON) {
        
        boolean                    returnCode = false;
        MBeanAttributeInfo         funcON1MBeanAttributeArray[] = null;
        MBeanOperationInfo         funcON1MBeanInfoOperationArray[] = null;
        MBeanParameterInfo[]       funcON1MBeanInfoOperationParameterArray = null;
        // Local array that shadows the field of the same name; it is sized to the attributes the
        // server reports, so an MBean listing 3 attributes fills it with 3 names.
        String[]                   funcON1AttributeNames = null;
        
        try{
            // Stored in a field rather than a local, so the last MBeanInfo fetched stays there
            // until the next call overwrites it.
            funcON1MBeanInfoReceived =  myConnectorClient.getMBeanInfo(_myON);
        }catch (Exception e) { 
            System.out.println("Exception in testGetMBeanInfoFunctional, test failed\n" + e.getMessage()); 
            e.printStackTrace(); 
            return returnCode; 
        }
        
       funcON1MBeanAttributeArray = funcON1MBeanInfoReceived.getAttributes();
       // Concatenating an array prints its default identity string, not its elements; the loop
       // below prints each element.
       System.out.println("MBeaninfo attributes:    " + funcON1MBeanAttributeArray); 
       System.out.println("MBeaninfo attributes length:    " + funcON1MBeanAttributeArray.length);  
       funcON1AttributeNames = new String[funcON1MBeanAttributeArray.length];
       for (int i = 0; i < funcON1MBeanAttributeArray.length; i++) {
            System.out.println("\tMBeaninfo attribute n#" + i);  
            System.out.println("\t\tname: " + funcON1MBeanAttributeArray[i].getName());
            funcON1AttributeNames[i] = funcON1MBeanAttributeArray[i].getName();
            System.out.println("\t\tdesc: " + funcON1MBeanAttributeArray[i].getDescription());
            System.out.println("\t\ttype: " + funcON1MBeanAttributeArray[i].getType());
            System.out.println("\t\thashcode: " + funcON1MBeanAttributeArray[i].hashCode());
            System.out.println("\t\tisIs: " + funcON1MBeanAttributeArray[i].isIs());
            System.out.println("\t\tisReadable: " + funcON1MBeanAttributeArray[i].isReadable());
            System.out.println("\t\tisWritable: " + funcON1MBeanAttributeArray[i].isWritable());
       }
       // Every attribute advertised in the MBeanInfo is read back, and a single failing read makes
       // this method return false.
       if (testGetAttributeFunctional(_myON, funcON1AttributeNames) == false) {
           return returnCode;
       }
       
       System.out.println("MBeaninfo className:     " + funcON1MBeanInfoReceived.getClassName()); 
       System.out.println("MBeaninfo constructors:  " + funcON1MBeanInfoReceived.getConstructors());
       System.out.println("MBeaninfo constructors length:  " + funcON1MBeanInfoReceived.getConstructors().length);       
       System.out.println("MBeaninfo description:   " + funcON1MBeanInfoReceived.getDescription());
       System.out.println("MBeaninfo notifications: " + funcON1MBeanInfoReceived.getNotifications());
       System.out.println("MBeaninfo notifications length:   " + funcON1MBeanInfoReceived.getNotifications().length);
       funcON1MBeanInfoOperationArray = funcON1MBeanInfoReceived.getOperations();
       System.out.println("MBeaninfo operations:    " + funcON1MBeanInfoOperationArray);
       System.out.println("MBeaninfo operations length:    " + funcON1MBeanInfoOperationArray.length);
       
       for (int i = 0; i < funcON1MBeanInfoOperationArray.length; i++) {
            System.out.println("\tMBeaninfo operation n#" + i);  
            System.out.println("\t\tname: " + funcON1MBeanInfoOperationArray[i].getName());
            System.out.println("\t\tdesc: " + funcON1MBeanInfoOperationArray[i].getDescription());
            System.out.println("\t\timpact: " + funcON1MBeanInfoOperationArray[i].getImpact());
            System.out.println("\t\treturnType: " + funcON1MBeanInfoOperationArray[i].getReturnType());
            funcON1MBeanInfoOperationParameterArray = funcON1MBeanInfoOperationArray[i].getSignature();
            // Loops over the parameters of the operation; an operation without parameters has an
            // empty signature, so nothing is printed for it.
            for (int j = 0; j < funcON1MBeanInfoOperationParameterArray.length; j++) {
                System.out.println("\tSignature n#" + j);
                System.out.println("\t\t\tname: " + funcON1MBeanInfoOperationParameterArray[j].getName());
                System.out.println("\t\t\tdesc: " + funcON1MBeanInfoOperationParameterArray[j].getDescription());
                System.out.println("\t\t\treturnType: " + funcON1MBeanInfoOperationParameterArray[j].getType());
                System.out.println("\t\t\thashCode: " + funcON1MBeanInfoOperationParameterArray[j].hashCode());
            }
           System.out.println("\t\thashcode: " + funcON1MBeanInfoOperationArray[i].hashCode());
      }
        
        return true;    
    }
    
    
    /**
     * Queries the names matching funcONStringGlobPattern1 with no extra QueryExp filter, then runs
     * the MBeanInfo test on each returned name and stops at the first failure. An empty result set
     * skips the loop and returns true.
     */
    private boolean testQueryNamesFunctional() {
        
        boolean                    returnCode = false;
        Set                        mbeanSet;
        
        try{
           // The string is parsed into a new ObjectName on each call instead of reusing
           // funcONGlobPattern1.
           mbeanSet= myConnectorClient.queryNames(new ObjectName(funcONStringGlobPattern1) , null);
        }catch (Exception e) { 
            System.out.println("Exception in testQueryNamesFunctional, test failed\n");
            e.printStackTrace(); 
            return returnCode; 
        }
        // Converted to an array so entries can be indexed by position; size comes from the same
        // set, so it matches the array length.
        Object[] mbeanArray = mbeanSet.toArray();

        int size = mbeanSet.size();
        System.out.println("size: = " + size);
        
        int i = 0;
        while (i < size) {
            try{
                System.out.println("receivedON: = " + mbeanArray[i].toString());      
               // Each entry is rebuilt as an ObjectName from its string form before being passed
               // on; a parse failure is caught below and also returns false.
               if (testGetMBeanInfoFunctional(new ObjectName(mbeanArray[i].toString())) == false) {
                   return returnCode;
               }
            }catch (Exception e) { 
                System.out.println("Exception in testQueryNamesFunctional, test failed\n");
                e.printStackTrace(); 
                return returnCode; 
            }
            i++;
        }
        
        return true;    
    }
    
    
    /**
     * Repeats the query test forever, printing the pass number before each pass and again,
     * appended with no space, when a pass fails, as in testQueryNamesFunction failed7. Failures do
     * not stop the loop, so the method never returns a value.
     */
    private boolean testInstrumentationLoopStress() {
        
        int i = 0;
        
        // Runs until the process is stopped from outside
        while (true) {
        
            System.out.println(i);
            if (testQueryNamesFunctional() == false) {
                System.out.println("testQueryNamesFunction failed" + i);
            }
            
            // After 2147483647 passes the int counter wraps to -2147483648 and keeps counting
            // upward from there.
            i++;
        }
    }
    

}
