/*
 * Connects to a JMX agent over the "cmx" connector protocol, then calls queryNames with an
 * all-matching pattern 1000 times as a stress test, printing each returned name. The test reports
 * PASSED only if every query succeeded. The constructor builds the object names and opens the
 * connection, which all query methods share through myConnectorClient. main creates the instance,
 * runs testInstrumentationLoopStressQueryOnly, which calls testQueryNamesFunctional once per
 * iteration, and prints the verdict. The getAttributes and getMBeanInfo helpers store their last
 * result in shared fields instead of returning it.
 */
package com.sun.mfwk.tests.MfCmxConnectorsStress;

import com.sun.mfwk.util.log.MfLogService;

import java.util.HashMap;
import java.util.Set;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanConstructorInfo;
import javax.management.MBeanInfo;
import javax.management.MBeanNotificationInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;
import javax.management.MBeanServerConnection;
import javax.management.Notification;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

/*
 * Connector Client class used from command line: 
 * select the test you'd like to perform
 */

public class TestInstrumStressQueryOnly implements NotificationListener
{
    /**
     * Set once by the constructor from the open connector; every query method reads it, so none
     * can run before construction has succeeded.
     */
    MBeanServerConnection myConnectorClient = null;
    /**
     * Kept so that stop can close the same connector that the connection came from.
     */
    JMXConnector jmxc = null;
    
    /**
     * Host and port come from the system properties mfwk.cmx.host and mfwk.cmx.port, falling back
     * to the literal defaults shown, and are read once when the instance is created.
     */
    String beepConnectionUrl = "service:jmx:cmx://" + System.getProperty("mfwk.cmx.host", "localhost")
        + ":" + System.getProperty("mfwk.cmx.port", "10288");
    boolean notifReceived = false;
    /**
     * Running count for handleNotification; it is printed before it is incremented, so the first
     * notification reports 0.
     */
    private int nbNotif = 0;
//*******************************************************************************
    
    
    // functional tests
    
    // MBean1
    private int funcNbMbeanExpected = 25;
    /**
     * The constructor parses this string into funcON1, which replaces the ServiceAccessURI name
     * assigned in funcON1's own initializer.
     */
    private String funcONString1 = "com.sun.cmm.database:type=Service,name=DS_SEARCH";
    /**
     * new ObjectName throws the checked MalformedObjectNameException, which is why the constructor
     * has to declare throws Exception even for field initializers.
     */
    private ObjectName funcON1 = new ObjectName("com.sun.cmm.database:type=ServiceAccessURI,name=DS_lap");
    private String funcON1method1 = "changeValue";
    private String funcON1method2 = "reset";
    private String funcON1method3 = "notImplementedMethod";
    
    // attributes of MBean1
    
    // string attribute
    // default value
    private String funcON1StringAttribute = "description";
    private String funcON1StringAttributeReceived = null;
    private String funcON1StringAttributeExpected = "bidon description";
    
    // value after change
    private String funcON1StringAttributeExpectedAfterChangeValue
    = "after change value string attribute initial value 1";
    
    // int attribute
    // default value
    private String funcON1IntAttribute = "distribution";
    private Integer funcON1IntAttributeReceived = null;
    private int funcON1IntAttributeExpected = 2;
    
    // value after change
    private int funcON1IntAttributeExpectedAfterChangeValue = 123456;
    
    
    // attribute names array in order to set or get
    private String[] funcON1AttributeNames = {funcON1StringAttribute, funcON1IntAttribute};
    /**
     * Evaluated after the array initializer above, so it is 2: one string attribute name and one
     * int attribute name.
     */
    private int funcON1AttributeNb = funcON1AttributeNames.length;
    /**
     * Holds the result of the most recent testGetAttributesFunctional call and is overwritten on
     * each call.
     */
    private AttributeList funcON1AttributeListReceived = null;
    /**
     * Holds the MBeanInfo of the most recent testGetMBeanInfoFunctional call and is overwritten on
     * each call.
     */
    private MBeanInfo funcON1MBeanInfoReceived = null;
    
    // MBean2
    private String funcONString2 = "test:validName=functional2";
    private ObjectName funcON2 = null;
    
    // string attribute
    // default value
    private String funcON2StringAttribute = null;
    private String funcON2StringAttributeExpected = null;
    private String funcON2StringAttributeReceived = null;
    
    
    /**
     * Wildcard domain and wildcard key list, so queryNames with this pattern matches every
     * registered MBean.
     */
    private String funcONStringGlobPattern1 = "*:*";
    private ObjectName funcONGlobPattern1 = null;
    
    // test packet size upstream (in octets) for BEEP test
    private int testBeepPacketSizeUpStream  = 50000;
    
    // test packet size downstream (in octets) for BEEP test
    private int testBeepPacketSizeDownStream  = 15000;
    
    // *******************************************************************************
    
    
    // robustness tests
    
    // MBean1
    private String robONString1 = "test:invalidName=robustness1";
    private ObjectName robON1 = null;
    private ObjectName robON2 = null;
    
    // non existing attribute
    private String robON1StringAttribute = "UnexistingStringAttr";
    
    
    
    /**
     * Parses all object names before doing any network work, so a malformed name fails fast. It
     * then connects and caches the connection. Any exception propagates to main, which prints it
     * and returns.
     */
    public TestInstrumStressQueryOnly()  throws Exception
    {
        
        // functional tests
        funcON1 = new ObjectName(funcONString1);
        funcON2 = new ObjectName(funcONString2);
        
        // robustness tests
        robON1 = new ObjectName(robONString1);
        robON2 = null;
        
        funcONGlobPattern1 = new ObjectName(funcONStringGlobPattern1);
        
        HashMap env = new HashMap();
        
        // jmx.remote.protocol.provider.pkgs tells JMXConnectorFactory which package prefix to
        // search for a provider of the URL's protocol. Without this entry the non-standard cmx
        // protocol could not be resolved, and the factory would throw MalformedURLException.
        env.put(new String("jmx.remote.protocol.provider.pkgs"),
                new String("com.sun.mfwk"));
        JMXServiceURL url = new JMXServiceURL(beepConnectionUrl);
        // These key names are only printed to standard output; only ID3 matches a key that is
        // actually placed in env.
        String ID1 = "jmx.remote.default.class.loader";
        String ID2 = "jmx.remote.protocol.provider.class.loader";
        String ID3 = "jmx.remote.protocol.provider.pkgs";
        System.out.println(ID1);
        System.out.println(ID2);
        System.out.println(ID3);
        
        jmxc = JMXConnectorFactory.newJMXConnector(url, env);
        // connect creates a new connector and connects it in one step, replacing the unconnected
        // one from the line above. A connection failure here, such as nothing listening on the
        // port, throws out of the constructor.
        jmxc = JMXConnectorFactory.connect(url, env);
        // Every query method in this class uses this connection.
        myConnectorClient = jmxc.getMBeanServerConnection();
    }
    
    /**
     * Close failures are printed and not rethrown, so stop never throws.
     */
    private void stop()
    {
        try
        {
            jmxc.close();
        }
        catch (Exception e)
        {
            System.out.println("error in disconnect: " + e.getMessage() + "\n");
            e.printStackTrace();
        }
    }
    
    public static void main(String[] args)
    {
        Object o = null;
        
        int cmpt = 0;
        
        MfLogService logService = new MfLogService("connector_client_test");
        
        TestInstrumStressQueryOnly testInstrumentationLoopStressQueryOnly = null;
        
        try
        {
            // If connecting or parsing a name fails, main prints the trace and returns before any
            // test runs.
            testInstrumentationLoopStressQueryOnly = new TestInstrumStressQueryOnly();
        }
        catch (Exception e)
        {
            System.out.println("error creating testInstrumentationLoopStressQueryOnly :\n");
            e.printStackTrace();
            return;
        }
        
        /*****************************************
         * TESTS
         *
         *****************************************/
        
        boolean result = true;
        
        // functional tests
        
        
        /**************************************
         * REPETITION FUNCTIONAL TESTS
         *
         *************************************/
        
        
        result = testInstrumentationLoopStressQueryOnly.testInstrumentationLoopStressQueryOnly();
        if (result == false)
            System.out.println("testInstrumentationLoopStressQueryOnly -------------------> FAILED\n");
        else
            System.out.println("testInstrumentationLoopStressQueryOnly -------------------> PASSED\n");
        
        
        
        // The exit status is 0 whether the test passed or failed; only the printed line shows the
        // verdict.
        System.exit(0);
        testInstrumentationLoopStressQueryOnly.stop();
    }
    
    
    /**
     * Prints the thread name, the running count, and the message. The second "notif no" label
     * actually shows the message length.
     */
    public void handleNotification(Notification notification, Object object)
    {
        System.out.println("\n----------\nhandleNotification:\nthread_id: "
                + Thread.currentThread().getName() + "\nnotif no: " + nbNotif +
                "\nnotif no: " + notification.getMessage().length() +
                "\nnotif: " + notification.getMessage() + "*\n");
        nbNotif++;
    }
    
    private boolean IsNotifReceived()
    {
        return notifReceived;
    }
    
    
    
    /**
     * Reads all the named attributes in one remote call and stores the list in
     * funcON1AttributeListReceived. It returns false only if getAttributes throws. Under JMX,
     * attributes that cannot be read are left out of the list rather than raising an error, so a
     * true result does not mean every name was returned.
     */
    private boolean testGetAttributesFunctional(ObjectName objectName, String [] attrNameArray)
    {
        boolean testResult = false;
        int i = 0;
        int j = 0;
        int operationNb = 3;
        
        try
        {
            funcON1AttributeListReceived = myConnectorClient.getAttributes(objectName, attrNameArray);
        }
        catch (Exception e)
        {
            System.out.println("Exception in testGetAttributes, test failed\n" +
                    e.getMessage());
            e.printStackTrace();
            return testResult;
        }
        
        // The size can be smaller than attrNameArray.length when some attributes could not be
        // read.
        System.out.println("funcON1AttributeListReceived.size() " + funcON1AttributeListReceived.size());
        for (i = 0; i < funcON1AttributeListReceived.size(); i++)
        {
            Attribute a = (Attribute) funcON1AttributeListReceived.get(i);
            System.out.println("AttributeName = " + a.getName());
        }
        
        
        return true;
    }
    
    
    
    /**
     * Fetches the MBeanInfo and prints the metadata of each attribute. It collects the attribute
     * names and reads their values through testGetAttributesFunctional, then prints the
     * constructors, notifications, operations and operation signatures. It returns false only when
     * getMBeanInfo throws.
     */
    private boolean testGetMBeanInfoFunctional(ObjectName objectName)
    {
        boolean testResult = false;
        int i = 0;
        int j = 0;
        int operationNb = 3;
        
        
        
        String attrNameArray[] = null;
        MBeanAttributeInfo attributes[] = null;
        MBeanConstructorInfo constructors[] = null;
        MBeanNotificationInfo notifications[] = null;
        MBeanOperationInfo operations[] = null;
        
        try
        {
            funcON1MBeanInfoReceived = myConnectorClient.getMBeanInfo(objectName);
        }
        catch (Exception e)
        {
            System.out.println("Exception in testGetMBeanInfoFunctional, test failed\n" +
                    e.getMessage());
            e.printStackTrace();
            return testResult;
        }
        
        // attributes part
        attributes = funcON1MBeanInfoReceived.getAttributes();
        // Concatenating the array prints its type and identity hash, not its elements; the loop
        // below prints the contents.
        System.out.println("MBeaninfo attributes:    " + attributes);
        System.out.println("MBeaninfo attributes length:    " + attributes.length);
        // Sized to match the declared attributes, so every slot is filled, including write-only
        // attributes that getAttributes will then omit.
        attrNameArray = new String[attributes.length];
        
        
        for (i = 0; i < attributes.length; i++)
        {
            System.out.println("\tMBeaninfo attribute n#" + i);
            System.out.println("\t\tname: " + attributes[i].getName());		
            attrNameArray[i] = attributes[i].getName();
            System.out.println("\t\tdesc: " + attributes[i].getDescription());
            System.out.println("\t\ttype: " + attributes[i].getType());
            System.out.println("\t\thashcode: " + attributes[i].hashCode());
            System.out.println("\t\tisIs: " + attributes[i].isIs());
            System.out.println("\t\tisReadable: " + attributes[i].isReadable());
            System.out.println("\t\tisWritable: " + attributes[i].isWritable());
        }
        
        // The boolean result is ignored, so a failed read does not change this method's outcome.
        testGetAttributesFunctional(objectName, attrNameArray);
        
        // constructors part
        System.out.println("MBeaninfo className:     " + funcON1MBeanInfoReceived.getClassName());
        constructors = funcON1MBeanInfoReceived.getConstructors();
        System.out.println("MBeaninfo constructors:  " + constructors);
        System.out.println("MBeaninfo constructors length:  " + constructors.length);
        System.out.println("MBeaninfo description:   " + funcON1MBeanInfoReceived.getDescription());
        notifications = funcON1MBeanInfoReceived.getNotifications();
        System.out.println("MBeaninfo notifications: " + notifications);
        System.out.println("MBeaninfo notifications length:   " + notifications.length);
        operations = funcON1MBeanInfoReceived.getOperations();
        System.out.println("MBeaninfo operations:    " + operations);
        System.out.println("MBeaninfo operations length:    " + operations.length);
        
        for (i = 0; i < operations.length; i++)
        {
            System.out.println("\tMBeaninfo operation n#" + i);
            System.out.println("\t\tname: " + operations[i].getName());
            System.out.println("\t\tdesc: " + operations[i].getDescription());
            System.out.println("\t\timpact: " + operations[i].getImpact());
            System.out.println("\t\treturnType: " + operations[i].getReturnType());
            
            // For a no-argument operation this is an empty array, and the inner loop is skipped.
            MBeanParameterInfo params[] = operations[i].getSignature();
            
            for (j = 0; j < params.length; j++)
            {
                System.out.println("\tSignature n#" + j);
                System.out.println("\t\t\tname: " + params[j].getName());
                System.out.println("\t\t\tdesc: " + params[j].getDescription());
                System.out.println("\t\t\treturnType: " + params[j].getType());
                System.out.println("\t\t\thashCode: " + params[j].hashCode());
            }
            
            System.out.println("\t\thashcode: " + operations[i].hashCode());
        }
        
        return true;
    }
    
    
    
    /**
     * Returns false if the query throws, or if printing any returned name throws; otherwise it
     * returns true.
     */
    private boolean testQueryNamesFunctional()
    {
        boolean testResult = false;
        
        Object o = null;
        
        Set receivedON = null;
        
        try
        {
            // A new ObjectName is parsed from the pattern on every call. The null QueryExp adds no
            // filtering beyond the name pattern.
            receivedON = myConnectorClient.queryNames(new ObjectName(funcONStringGlobPattern1), null);
        }
        catch (Exception e)
        {System.out.println("Exception in testQueryNamesFunctional, test failed\n");
        e.printStackTrace();
        return testResult;
        }
        // Both the array and the size come from the same set, so indices 0 to size-1 stay in
        // range.
        Object[] names = receivedON.toArray();
        int size = receivedON.size();
        
        System.out.println("size: = " + size);
        
        for(int i = 0; i< size;i++) {
            try
            {
                System.out.println("receivedON: = " + names[i].toString());
            }
            catch (Exception e)
            {System.out.println("Exception in testQueryNamesFunctional, test failed\n");
            e.printStackTrace();
            return testResult;
            }
        }
        
        return true;
    }
    
    
    /**
     * A failed query is counted in cmpt but does not stop the loop, so all 1000 iterations always
     * run. For example, 3 failing iterations leave cmpt at 3, and the method returns false.
     */
    private boolean testInstrumentationLoopStressQueryOnly()
    {
        int cmpt=0;
        int maxLoop = 1000;
        
        for(int i=0; i< maxLoop; i++  ) {
            // The iteration index is printed first, so a failure message can be matched to its
            // pass.
            System.out.println(i);
            
            // test QueryNames (pattern)
            if(!testQueryNamesFunctional() ) {
                System.out.println("testQueryNamesFunction failed" + i  );
                cmpt++;
            }
            
            
        }
        
        return cmpt == 0;
    }
    
}
