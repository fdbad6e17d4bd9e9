/*
 * Runs a JMX client against a remote MBean server reached through a "cmx" service URL. The host
 * and port come from the mfwk.cmx.host and mfwk.cmx.port system properties. The constructor
 * connects and registers four notification receivers, each built with the count it must reach.
 * main then prints their progress every ten seconds until every receiver is satisfied, and closes
 * the connection. Private checks exercise getAttribute, getAttributes, invoke, isRegistered,
 * getMBeanInfo and queryNames on the same connection. Each check returns true on success and
 * prints expected and received values on failure.
 */
package com.sun.mfwk.tests.MfCmxConnectors;

import com.sun.mfwk.util.IOutil.MfTypeIOUtil;
import com.sun.mfwk.util.log.MfLogService;

import java.io.IOException;
import java.util.HashMap;
import java.util.Set;

import javax.management.Attribute;
import javax.management.AttributeChangeNotification;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;
import javax.management.MBeanServerConnection;
import javax.management.MBeanServerNotification;
import javax.management.NotificationFilterSupport;
import javax.management.ObjectName;
import javax.management.Query;
import javax.management.QueryExp;
import javax.management.ReflectionException;
import javax.management.RuntimeOperationsException;
import javax.management.relation.MBeanServerNotificationFilter;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

/**
 * All checks share one connection (jmxc and the MBeanServerConnection taken from it). The
 * "Received" fields are overwritten by every check that reads them, so they only reflect the
 * latest call, and a later check can see values a former one left behind.
 */
public class TestMfBeepConnectorClient {
    // Test Client connecting to the Beep Connector
    // Takes no parameter;
    // hard-codes hostname and port of the BeepListener
    // It belongs to 4 main sections:
    // init, testFunctional, testRobustness, testStress

    MBeanServerConnection myConnectorClient = null;
    /**
     * Kept in a field so that stop() and the constructor's failure path can close it;
     * myConnectorClient is only usable while this connector is open.
     */
    JMXConnector jmxc = null;
    String beepConnectionUrl ="service:jmx:cmx://" + System.getProperty("mfwk.cmx.host", "localhost")
        + ":" + System.getProperty("mfwk.cmx.port", "10288");
    
    // notif stuff: each listener has to receive
    // nbNotifExpected notifications to be satisfied
    int nbMbsNotifExpected = 1000;
    /**
     * Registered on the MBean server delegate with a filter; it is satisfied once it has counted
     * nbMbsNotifExpected (1000) notifications.
     */
    TestNotifReceiver mbsNotifListener;
    
    /**
     * Target for attrChangeNotifListener, which only receives attribute change notifications from
     * funcON1.
     */
    int nbAttrChangeNotifExpected = 2000;
    TestNotifReceiver attrChangeNotifListener;
    
    /**
     * Target for relationNotifListener, which receives every notification the relation service
     * emits, since no filter is given.
     */
    int nbRelationNotifExpected = 3000;
    TestNotifReceiver relationNotifListener;
    
    int nbAlarmNotifExpected = 4000;
    TestNotifReceiver alarmNotifListener;
    
    /**
     * Only the base value: the constructor adds the other three targets before building
     * simpleNotifListener, so the final target is 500 + 1000 + 2000 + 3000 = 6500.
     */
    int nbSimpleNotifExpected = 500;
    TestNotifReceiver simpleNotifListener;
    
    // variables for functional tests
    
    // functions required by getMBeanCount
    private int funcNbMbeanExpected = 25;

    // functions required by all tests using funcON1
    private String funcONString1 ="com.sun.cmm.database:type=CMM_Service,name=DS_SERVICE_ADD";
    /**
     * Built in the constructor from funcONString1. It is the MBean that most functional and
     * robustness checks address, and a source of two notification registrations.
     */
    private ObjectName funcON1 = null;

    /**
     * Operation that testInvokeFunctional expects to move the string attribute to
     * funcON1StringAttributeExpectedAfterChangeValue and the long attribute to 123456.
     */
    private String funcON1method1 = "changeValue";
    private String funcON1method2 = "reset";
    /**
     * Operation name that testInvokeRobustness expects the server to reject with a
     * ReflectionException.
     */
    private String funcON1method3 = "notImplementedMethod";

    //funcON1 attribute names
    private String funcON1StringAttribute = "PrimaryOwnerName";
    
    // funcON1 values function of the test
    private String funcON1StringAttributeReceived = null;
    /**
     * Value the string attribute must have after the reset operation; testGetAttributeFunctional
     * and testGetAttributesFunctional both compare against it.
     */
    private String funcON1StringAttributeExpected ="John Smith";
    /**
     * Value the string attribute must have right after changeValue, checked in
     * testInvokeFunctional.
     */
    private String funcON1StringAttributeExpectedAfterChangeValue ="after change value string attribute initial value 1";

    /**
     * The server returns this attribute as a Long. Every check casts it to Long and then compares
     * its intValue() with the int expectations below.
     */
    private String funcON1LongAttribute = "OperationalStatusLastChange";
    // OperationalStatusLastChange is read back as a Long
    private Long funcON1LongAttributeReceived = null;
    /**
     * Expected intValue() of the long attribute in the reset state.
     */
    private int funcON1LongAttributeExpected = 0;
    /**
     * Expected intValue() of the long attribute after changeValue.
     */
    private int funcON1LongAttributeExpectedAfterChangeValue = 123456;

    
    // for getAttributes check
    private String[] funcON1AttributeNames = {funcON1StringAttribute,
                                            funcON1LongAttribute};
    /**
     * Field initializers run in declaration order, so this must stay below funcON1AttributeNames.
     * It reads that two-element array and therefore holds 2.
     */
    private int funcON1AttributeNb = funcON1AttributeNames.length;
    /**
     * Written both by testGetAttributesFunctional and by testGetAttributesRobustness; the
     * robustness check only overwrites it if the server unexpectedly answers.
     */
    private AttributeList funcON1AttributeListReceived = null;
    
    // for getMBeanInfo check
    private MBeanInfo funcON1MBeanInfoReceived = null;
    
    
    // for big packet getAttribute stress test
    private String funcONString2 ="test:validName=functional2";
    /**
     * MBean read by the big packet stress check; the constructor builds it from funcONString2.
     */
    private ObjectName funcON2 = null;
    /**
     * Filled by testGetAttributeBigPacketStress with a very long string that is sent as the
     * attribute name, not as a value.
     */
    private String funcON2StringAttribute = null;
    /**
     * Filled with the long string that the server is expected to return for the oversized
     * attribute name.
     */
    private String funcON2StringAttributeExpected = null;
    private String funcON2StringAttributeReceived = null;

    private String  funcONStringGlobPattern1 ="*:*";
    /**
     * Built from the pattern "*:*", which matches every domain and key list. queryNames with it is
     * therefore expected to return every registered MBean.
     */
    private ObjectName  funcONGlobPattern1 = null;
    
    
    // Big Packet sizes
    private int testBeepPacketSizeUpStream = 50000;
    /**
     * Length of the attribute name sent in the big packet check; testBeepPacketSizeUpStream
     * (50000) is the length of the value expected back.
     */
    private int testBeepPacketSizeDownStream = 15000;

    
    // variables for robustness tests
    private String robONString1 ="test:invalidName=robustness1";
    /**
     * Name the robustness checks expect to be unregistered. It drives InstanceNotFoundException
     * cases, a false isRegistered result and an empty queryNames set.
     */
    private ObjectName robON1 = null;
    /**
     * Stays null on purpose, so that isRegistered(robON2) passes a null name and must raise a
     * RuntimeOperationsException.
     */
    private ObjectName robON2 = null;
    
    /**
     * Attribute name that funcON1 must not have, so getAttribute on it must raise
     * AttributeNotFoundException.
     */
    private String robON1StringAttribute = "UnexistingStringAttr";
    
    /**
     * Builds all names, connects, then registers the listeners. Any failure after connecting
     * closes the connector before the same exception is rethrown, so the caller never gets a
     * half-registered open connection. Failures while building names or connecting propagate
     * directly.
     */
    public TestMfBeepConnectorClient()  throws Exception{
        funcON1 = new ObjectName(funcONString1);
        funcON2 = new ObjectName(funcONString2);
        robON1 = new ObjectName(robONString1);
        robON2 = null; //invalid ONname
        funcONGlobPattern1 = new ObjectName(funcONStringGlobPattern1);

        // connector client Creation
        HashMap map = new HashMap();
        // JMXConnectorFactory looks up connector providers in the packages named by this key.
        // Without it the "cmx" protocol in the URL would have no provider and connecting would
        // fail with a MalformedURLException.
        map.put(new String("jmx.remote.protocol.provider.pkgs"),
                new String("com.sun.mfwk"));
        
        // The URL is parsed here, so an invalid host or port property surfaces as a
        // MalformedURLException from the constructor.
        JMXServiceURL jmxServiceUrl = new JMXServiceURL(beepConnectionUrl);
        System.out.println("jmx.remote.default.class.loader");
        System.out.println("jmx.remote.protocol.provider.class.loader");
        System.out.println("jmx.remote.protocol.provider.pkgs");
        jmxc = JMXConnectorFactory.newJMXConnector(jmxServiceUrl,map);
        // connect both creates and connects a connector, and this connected instance is the one
        // kept in jmxc.
        jmxc = JMXConnectorFactory.connect(jmxServiceUrl,map);
        try {
            // All later calls in this class go through this connection and need jmxc to stay open.
            myConnectorClient = jmxc.getMBeanServerConnection();
        
        
            // notification listener stuff
            // need at least one notif from each type
        
            // 1-reception of MBeanServerNotification
            mbsNotifListener = new TestNotifReceiver(nbMbsNotifExpected);
            // want to register on JMImplementation:type=MBeanServerDelegate
            MBeanServerNotificationFilter mbsFilter =
            new MBeanServerNotificationFilter();
            // Accepts notifications about any MBean name instead of a selected list; enableType
            // then adds the registration type to what the filter passes.
            mbsFilter.enableAllObjectNames();
            mbsFilter.enableType(MBeanServerNotification.REGISTRATION_NOTIFICATION);
            // The MBean server delegate is the standard emitter of MBeanServerNotifications, so
            // registrations anywhere on the server reach mbsNotifListener.
            myConnectorClient.addNotificationListener(
                                                      new ObjectName("JMImplementation:type=MBeanServerDelegate"),
                                                      mbsNotifListener,
                                                      mbsFilter, // filter
                                                      null); //handback
        
            // 2-NotificationFilterSupport first to be more precise
            NotificationFilterSupport nfSupport = new NotificationFilterSupport();
            // With this filter, only notifications of the attribute change type from funcON1 are
            // counted by attrChangeNotifListener.
            nfSupport.enableType(AttributeChangeNotification.ATTRIBUTE_CHANGE);
            attrChangeNotifListener =
                new TestNotifReceiver(nbAttrChangeNotifExpected);
            // A null handback is passed, so the receiver gets no extra context object with each
            // notification.
            myConnectorClient.addNotificationListener(funcON1,
                                                      attrChangeNotifListener,
                                                      nfSupport,
                                                      null);

            // 3-Relation Notification
            relationNotifListener = new TestNotifReceiver(nbRelationNotifExpected);
            myConnectorClient.addNotificationListener(new ObjectName("com.sun.mfwk:type=mfRelationService"),
                                                      relationNotifListener,
                                                      null, // filter
                                                      null); //handback

            // 4 - alarmNotification Test
            // not implemented

            // 5-simpleNotif test: registers an existing listener on 3 objects
            // and so also expects the notifications of the other listeners
            nbSimpleNotifExpected = nbSimpleNotifExpected + nbMbsNotifExpected +
                nbAttrChangeNotifExpected + nbRelationNotifExpected;
            // Built after the sum above, so its target is 6500 rather than 500.
            simpleNotifListener = new TestNotifReceiver(nbSimpleNotifExpected);
            // The same receiver is registered on three sources with no filter. Every notification
            // type from funcON1, not only attribute changes, counts toward its 6500.
            myConnectorClient.addNotificationListener(funcON1,
                                                      simpleNotifListener,
                                                      null, // filter,
                                                      null);
            myConnectorClient.addNotificationListener(
                                                      new ObjectName("JMImplementation:type=MBeanServerDelegate"),
                                                      simpleNotifListener,
                                                      null, // filter
                                                      null);
        
            myConnectorClient.addNotificationListener(new ObjectName("com.sun.mfwk:type=mfRelationService"),
                                                      simpleNotifListener,
                                                      null, // filter
                                                      null); //handback
        } catch (Exception e) {
            // Closes the open connection before rethrowing. Errors from close are swallowed so
            // that the original exception e is the one the caller sees.
            try {
                jmxc.close();
            } catch (Exception ce) {
            }
            throw e;
        }

    }
    
    /**
     * Polls until all four receivers are satisfied; the loop has no time limit and ends only when
     * allNotifReceived returns true. If construction or sleep fails, main prints the stack trace
     * and returns without closing anything.
     */
    public static void main(String[] args) {
        TestMfBeepConnectorClient myTestMfBeepConnectorClient = null;

        boolean exit = false;


        // we must instanciate the LogService which takes care
        // of logging
        MfLogService loggingService = null;
        loggingService= new MfLogService("connector_client_test");

        // Create a client connection
        try {
            // The connection and all listener registrations happen here. On failure the
            // constructor has already closed any open connector.
            myTestMfBeepConnectorClient = new TestMfBeepConnectorClient() ;
        } catch (Exception e) {
            System.out.println("error creating TestMfBeepConnectorClient:\n");
            e.printStackTrace();
            return;
        }


        // Prints the status of every receiver before each sleep, so progress shows every ten
        // seconds while waiting.
        while (! myTestMfBeepConnectorClient.allNotifReceived()) {
            myTestMfBeepConnectorClient.allNotifStatus();
            try {
                // 10000 milliseconds, that is ten seconds between status lines.
                Thread.sleep(10000);
            } catch (Exception e){
                System.out.println("error in sleep: \n");
                e.printStackTrace();
                return;
            }
        }
        System.out.println("All notif received!\n");
        // Final status after all targets are reached; remaining counts are zero or negative at
        // this point.
        myTestMfBeepConnectorClient.allNotifStatus();
        // Closes the connector; the listeners are not removed first.
        myTestMfBeepConnectorClient.stop();
        System.out.println("after stop\n");

        return;
    }



    /**
     * Errors during close are printed, not thrown, so main always goes on to print its final line.
     */
    private void stop() {
        try {
            jmxc.close() ;
        } catch (Exception e) {
            System.out.println("error in disconnect: "+e.getMessage()+"\n");
            e.printStackTrace();
        }
    }


    /**
     * Short-circuits at the first unsatisfied receiver. It checks the four receivers the
     * constructor creates, and it uses each receiver's own idea of its target, passed in at
     * construction.
     */
    private boolean allNotifReceived() {
        // returns true if ALL expected notifications has been received
        // returns false otherwise
        if  (! mbsNotifListener.allNotifReceived())
            return false;
        if  (! attrChangeNotifListener.allNotifReceived())
            return false;
        if  (! relationNotifListener.allNotifReceived())
            return false;
        if  (! simpleNotifListener.allNotifReceived())
            return false;

        return true;
    }


    /**
     * Prints one line per receiver as expected/received/remaining, where remaining is expected
     * minus received. For example, with 1000 expected and 940 received it shows 1000/940/60. If a
     * receiver reports more than expected, the remaining value goes negative.
     */
    private void allNotifStatus(){
        int nbRemaining;
        // describes very simply remaining expected
        // each notif type gets a line printed
        nbRemaining =nbMbsNotifExpected -
            mbsNotifListener.getNbNotifReceived();
        System.out.println("mbsNotif expected/received/remaining: "+
                           nbMbsNotifExpected+"/"+
                           mbsNotifListener.getNbNotifReceived() +
                           "/"+ nbRemaining);

        nbRemaining = nbAttrChangeNotifExpected -
            attrChangeNotifListener.getNbNotifReceived();
        System.out.println("attrChangeNotif expected/received/remaining: " +
                           nbAttrChangeNotifExpected+"/"+
                           attrChangeNotifListener.getNbNotifReceived() +
                           "/"+ nbRemaining);

        nbRemaining = nbRelationNotifExpected -
            relationNotifListener.getNbNotifReceived();
        System.out.println("relationNotif expected/received/remaining: " +
                           nbRelationNotifExpected+"/"+
                           relationNotifListener.getNbNotifReceived() +
                           "/"+ nbRemaining);

        // nbSimpleNotifExpected already holds the summed target (6500), so this line compares
        // against the total over all three sources.
        nbRemaining = nbSimpleNotifExpected - simpleNotifListener.getNbNotifReceived();
        System.out.println("simpleNotif expected/received/remaining: " +
                           nbSimpleNotifExpected+"/"+
                           simpleNotifListener.getNbNotifReceived() +
                           "/"+ nbRemaining);
        System.out.println("------------------------\n");
    }




    /**
     * Passes only when the server reports exactly funcNbMbeanExpected (25) MBeans; any other
     * count, higher or lower, fails.
     */
    private boolean testGetMBeanCountFunctional() {
        boolean result = false;
        // not perfect: fails only if nb returned
        // different from nbExpected
        int nbReceived = -1;
        try {
            // getMBeanCount only declares IOException; a runtime exception would leave this method
            // rather than be reported as a failure.
            nbReceived = myConnectorClient.getMBeanCount();
        } catch (IOException e){
            System.out.println("Exception in testGetMBeanCount, test failed\n");
            e.printStackTrace();
            return result;
        }
        
        // The same count of 25 is also what testQueryNamesFunctional expects from the "*:*" query,
        // so the two checks stay consistent only if they share this field.
        if (nbReceived != funcNbMbeanExpected) {
            result = false;
            System.out.println("getMBeanCount expected "+funcNbMbeanExpected);
            System.out.println("getMBeanCount received "+nbReceived);
        } else {
            result = true;
        }
        return result;
    }



    /**
     * Reads the string attribute, then the long one, and stops at the first mismatch or exception.
     * It stores each value in the shared received fields. testInvokeFunctional reuses this method
     * to confirm that funcON1 is in its reset state.
     */
    private boolean testGetAttributeFunctional() {
        boolean result = false;
        // get 2 attributes of different types
        // String and Long
        // and compare received to expected
        //   report error and return false otherwise
        try {
            // The cast is inside the try, so a value of another type raises a ClassCastException
            // that is caught and reported as a failure like any remote error.
            funcON1StringAttributeReceived = (String)
                myConnectorClient.getAttribute(funcON1,
                                               funcON1StringAttribute);
        } catch (Exception e){
            System.out.println("Exception in testGetAttribute, test failed\n");
            e.printStackTrace();
            return result;
        }
        
        // need to compare to reached "initial state"
        if (funcON1StringAttributeExpected.
            compareTo(funcON1StringAttributeReceived) != 0)
            {
                System.out.println("\tError in testGetAttribute for String type, test failed");
                System.out.println("\t\tattrvalue expected: "+ funcON1StringAttributeExpected);
                System.out.println("\t\tattrvalue received: "+ funcON1StringAttributeReceived+"\n");
                return result;
            }

        try {
            // The cast to Long is inside the try as well; the value is then compared through
            // intValue() with funcON1LongAttributeExpected (0).
            funcON1LongAttributeReceived = (Long)
                myConnectorClient.getAttribute(funcON1,
                                               funcON1LongAttribute);
        } catch (Exception e){
            System.out.println("Exception in testGetAttribute, test failed\n");
            e.printStackTrace();
            return result;
        }

        // need to compare to reached "initial state"
    	if (funcON1LongAttributeExpected != funcON1LongAttributeReceived.intValue())
    		{
    			System.out.println("\tError in testGetAttribute for int type, test failed");
    			System.out.println("\t\tattrvalue expected: "+ funcON1LongAttributeExpected);
    			System.out.println("\t\tattrvalue received: "+ funcON1LongAttributeReceived.intValue() +"\n");
    			return result;
    		}
        return true;
    }




    /**
     * Returns the server's answer directly. It returns false both when funcON1 is not registered
     * and when the call throws.
     */
    private boolean testIsRegisteredFunctional() {
        boolean result = false;
        // test if an object in the mBeanServer is registered or not
        boolean isRegisteredResponse = false;
        try {
            // Any exception, including an IOException from the connection, is printed and turns
            // the result into false.
            isRegisteredResponse = myConnectorClient.isRegistered(funcON1);
        } catch (Exception e) {
            System.out.println("Exception in testIsRegisteredFunctional, test failed\n");
            e.printStackTrace();
            return result;
        }
        // test true and name defined is a valid MBean name
        return isRegisteredResponse;
    }



    /**
     * Runs reset, checks the reset state, runs changeValue, checks the changed values ("after
     * change value string attribute initial value 1" and 123456), then resets and checks again. A
     * failure between changeValue and the final reset returns early and leaves funcON1 in the
     * changed state for later checks.
     */
    private boolean testInvokeFunctional() {
        // put the MBean in a "state" by calling changeValue
        // then reset it in its initial state by calling "reset"
        // following values are modified:
        // 		String and Long attributes
        //

        boolean result = false;

        //back to initial state
        try {
            // The operations are invoked with no parameters and no signature.
            myConnectorClient.
                invoke(funcON1, funcON1method2, null, null);
        } catch (Exception e){
            System.out.println(
                               "Exception in testInvokeFunctional invoking "
                               +funcON1method2+", test failed\n");
            e.printStackTrace();
            return result;
        }

        // The call reuses the attribute check, which overwrites funcON1StringAttributeReceived and
        // funcON1LongAttributeReceived; they are read again after changeValue below.
        if ( ! testGetAttributeFunctional()) {
            System.out.println("Values are not in their initial state before invoke test, aborting\n");
            return result;
        }

        // change values
        try {
            // The exception message is printed in addition to the stack trace, so the server's
            // reason for refusing changeValue is visible on its own line.
            myConnectorClient.
                invoke(funcON1, funcON1method1, null, null);
        } catch (Exception e){
            System.out.println(
                               "Exception in testInvokeFunctional invoking "
                               +funcON1method1+", test failed\n");
	    System.out.println(e.getMessage());
            e.printStackTrace();
            return result;
        }

        // check state was reached
        try {
            // Both attributes are read in one try block, so a failure on either one is reported
            // with the same message.
            funcON1StringAttributeReceived = (String)
                myConnectorClient.getAttribute(funcON1,
                                               funcON1StringAttribute);
            funcON1LongAttributeReceived = (Long)
                myConnectorClient.getAttribute(funcON1,
                                               funcON1LongAttribute);
        } catch (Exception e){
            System.out.println("Exception in testInvokeFunctional while retrieving updated values, test failed\n");
            e.printStackTrace();
            return result;
        }

        // check states were reached
        if (funcON1StringAttributeExpectedAfterChangeValue.
            compareTo(funcON1StringAttributeReceived) != 0)
            {
                System.out.println("\tError in testInvokeFunctional for String type, test failed");
                System.out.println("\t\tattrvalue expected after change value: "+ funcON1StringAttributeExpectedAfterChangeValue);
                System.out.println("\t\tattrvalue received: "+ funcON1StringAttributeReceived+"\n");
                return result;
            }

        // The Long is compared as an int, for example 123456 received against
        // funcON1LongAttributeExpectedAfterChangeValue.
        if (funcON1LongAttributeExpectedAfterChangeValue != funcON1LongAttributeReceived.intValue())
            {
                System.out.println("\tError in testInvokeFunctional for Int type, test failed");
                System.out.println("\t\tattrvalue expected after change value: "+ funcON1LongAttributeExpectedAfterChangeValue );
                System.out.println("\t\tattrvalue received: "+ funcON1LongAttributeReceived+"\n");
                return result;
            }

        // back to initial state
        try {
            // Restores the initial state so that later checks on funcON1 see "John Smith" and 0
            // again.
            myConnectorClient.
                invoke(funcON1, funcON1method2, null, null);
        } catch (Exception e){
            System.out.println(
                               "Exception in testInvokeFunctional invoking "
                               +funcON1method2+", test failed\n");
            e.printStackTrace();
            return result;
        }
        // The second state check confirms that reset really undid changeValue; only then does the
        // method return true.
        if ( ! testGetAttributeFunctional()) {
            System.out.println("Values are not in their initial state after invoke test, aborting\n");
            return result;
        }

        return true;
    }


    /**
     * Requests both attributes at once and requires exactly two entries back. Each entry must
     * match a known name with its reset value. Example: [PrimaryOwnerName="John Smith",
     * OperationalStatusLastChange=0] sets both found flags and passes. Two copies of the same name
     * also have size 2, but they leave one flag false and fail.
     */
    private boolean testGetAttributesFunctional() {
        boolean result = false;

    	
        boolean longFound = false;
        boolean stringFound = false;
        boolean byMistakeFound = false;
        
        try {
    		// The result is stored in the shared funcON1AttributeListReceived field, which
    		// testGetAttributesRobustness also writes.
    		funcON1AttributeListReceived = myConnectorClient.
    			getAttributes(funcON1,funcON1AttributeNames);
        }  catch (Exception e){
            System.out.println("Exception in testGetAttributes, test failed\n"+e.getMessage());
            e.printStackTrace();
            return result;
        }
        
        
        
    	// Checked before the loop, so a missing attribute, which gives a shorter list, fails here
    	// with counts printed instead of reaching the flag logic.
    	if (funcON1AttributeListReceived.size() != funcON1AttributeNb)
    		{
    			System.out.println("\tError in testGetAttributes, test failed");
    			System.out.println("\t\tnb attributes expected: "+funcON1AttributeNb);
    			System.out.println("\t\tnb attributes in attributeList: "+ funcON1AttributeListReceived.size() +"\n");
    			return result;
    		}

        // Each entry sets one of three flags. A known name with the expected value sets its found
        // flag, while a known name with a wrong value, or an unknown name, sets byMistakeFound.
        Attribute currentAttr = null;
        for (int i=0; i<funcON1AttributeListReceived.size();i++) {
            // 2 possible matches: if i is a match, no need to compare,
            // and not expect to be a third one
            currentAttr = (Attribute) funcON1AttributeListReceived.get(i);
            // for all of them, get the 2 matches, then the only way to send failure
            // is to have a third
            if (currentAttr.getName().compareTo(funcON1LongAttribute) == 0)
                {
                    // The long value is compared as an int against the reset value 0.
                    if (((Long)currentAttr.getValue()).intValue() != funcON1LongAttributeExpected)
                        byMistakeFound = true;
                    else
                        longFound = true;
                }
            else if (currentAttr.getName().compareTo(funcON1StringAttribute) == 0)
                if (((String)currentAttr.getValue()).compareTo(funcON1StringAttributeExpected) != 0)
                    byMistakeFound = true;
                else
                    stringFound = true;
            else
                byMistakeFound = true;
        }


        // All three conditions are needed: both names seen with correct values, and nothing
        // unexpected.
        if (longFound && stringFound && ! byMistakeFound) {
            return true;
        } else {
            System.out.println("\tError in testGetAttributes, test failed");
            System.out.println("\t\tSome attributes are missing/not expected or values are not the ones expected");
            return result;
        }

    }
    
    

    /**
     * Only checks that getMBeanInfo succeeds; whatever the MBeanInfo contains is printed and the
     * method returns true. Failure is reported only when the call throws.
     */
    private boolean testGetMBeanInfoFunctional() {
        boolean result = false;
        // prints the content of the received MBeanInfo
        
        int nbAttributesExpected = 0;
        int nbOperationsExpected = 0;
        int nbSignatures = 0;
        try {
            // funcON1MBeanInfoReceived is shared with testGetMBeanInfoRobustness, which writes it
            // only if the server unexpectedly answers.
            funcON1MBeanInfoReceived = myConnectorClient.
                getMBeanInfo(funcON1);
        }  catch (Exception e){
            System.out.println("Exception in testGetMBeanInfoFunctional, test failed\n"+e.getMessage());
            e.printStackTrace();
            return result;
        }
        
        // description
        MBeanAttributeInfo[] attr;
        attr = funcON1MBeanInfoReceived.getAttributes();
        // Concatenating an array prints its type and identity hash, not its elements; the loop
        // below prints each attribute's details.
        System.out.println("MBeaninfo attributes:    "+attr);
        System.out.println("MBeaninfo attributes length:    "+attr.length);
        for (int j=0;j<attr.length;j++) {
            System.out.println("\tMBeaninfo attribute n#"+j);
            System.out.println("\t\tname: "+attr[j].getName());
            System.out.println("\t\tdesc: "+attr[j].getDescription());
            System.out.println("\t\ttype: "+attr[j].getType());
            System.out.println("\t\thashcode: "+attr[j].hashCode());
            System.out.println("\t\tisIs: "+attr[j].isIs());
            System.out.println("\t\tisReadable: "+attr[j].isReadable());
            System.out.println("\t\tisWritable: "+attr[j].isWritable());
        }
        System.out.println("MBeaninfo className:     "+ funcON1MBeanInfoReceived.getClassName());
        System.out.println("MBeaninfo constructors:  "+ funcON1MBeanInfoReceived.getConstructors());
        System.out.println("MBeaninfo constructors length:  "+ funcON1MBeanInfoReceived.getConstructors().length);

        System.out.println("MBeaninfo description:   "+ funcON1MBeanInfoReceived.getDescription());
        System.out.println("MBeaninfo notifications: "+ funcON1MBeanInfoReceived.getNotifications());
        System.out.println("MBeaninfo notifications length:   "+ funcON1MBeanInfoReceived.getNotifications().length);

        MBeanOperationInfo[] operations;
        MBeanParameterInfo[] signature;
        // As with attributes, the array itself prints only as a reference, so each operation and
        // its parameters are listed in the nested loops.
        operations = funcON1MBeanInfoReceived.getOperations();
        System.out.println("MBeaninfo operations:    "+ operations);
        System.out.println("MBeaninfo operations length:    "+ operations.length);
        for (int j=0;j<operations.length;j++) {
            System.out.println("\tMBeaninfo operation n#"+j);
            System.out.println("\t\tname: "+ operations[j].getName());
            System.out.println("\t\tdesc: "+ operations[j].getDescription());
            System.out.println("\t\timpact: "+ operations[j].getImpact());
            System.out.println("\t\treturnType: "+ operations[j].getReturnType());
            // The inner loop prints each parameter; the line labelled returnType shows the
            // parameter's declared type.
            signature = operations[j].getSignature();
            for (int i=0;i<signature.length;i++) {
                System.out.println("\tSignature n#"+i);
                System.out.println("\t\t\tname: "+ signature[i].getName());
                System.out.println("\t\t\tdesc: "+ signature[i].getDescription());
                System.out.println("\t\t\treturnType: "+ signature[i].getType());
                System.out.println("\t\t\thashCode: "+ signature[i].hashCode());
            }
            System.out.println("\t\thashcode: "+ operations[j].hashCode());
        }
        
        
        return true;
    }


    /**
     * An exact name must give a set with exactly that one name. The "*:*" pattern must then give
     * exactly funcNbMbeanExpected (25) names, the same count testGetMBeanCountFunctional expects.
     */
    private boolean testQueryNamesFunctional() {
        // first call with complete ONname
        // returns nb==1
        // then call with a glob pattern
        // returns nb == funcNbMbeanExpected
        boolean result = false;
        Query myQuery = null;
        Set queryNamesResponse = null;
        QueryExp qe = null;
        ObjectName receivedON = null;
        
        // A null query expression means only the name argument selects MBeans.
        try {
            queryNamesResponse = myConnectorClient.
                queryNames(funcON1,null);
        } catch (Exception e){
            System.out.println("Exception in testQueryNamesFunctional, test failed\n");
            e.printStackTrace();
            return result;
        }
        
        // A size of zero here means funcON1 is not registered; more than one cannot come from a
        // non-pattern name.
        if (queryNamesResponse.size()  != 1)
            {
                System.out.println("Set should contain 1 elt, test failed\n");
                return result;
            }
        
        
        // Safe only after the size check above; the single element is compared with
        // ObjectName.equals, which compares canonical names.
        receivedON = (ObjectName) queryNamesResponse.iterator().next();
        if ( ! receivedON.equals(funcON1))
            {
                System.out.println("receivedON != funcON1, test failed\n");
                // Prints both canonical names between asterisks and as hex bytes, so that
                // differences in spacing or invisible characters become visible. getBytes uses the
                // platform default charset.
                System.out.println("receivedON: *"+receivedON.getCanonicalName()+"*\n"+
                                   MfTypeIOUtil.byteArrayToHexString(receivedON.getCanonicalName().getBytes()));
                System.out.println("funcON1: *"+funcON1.getCanonicalName()+"*\n"+
                                   MfTypeIOUtil.byteArrayToHexString(funcON1.getCanonicalName().getBytes()));
                return result;
            }

        // second part
        try {
            queryNamesResponse = myConnectorClient.
                queryNames(funcONGlobPattern1,null);
        } catch (Exception e){
            System.out.println("Exception in testQueryNamesFunctional, test failed\n");
            e.printStackTrace();
            return result;
        }
        
        // The expected total is the same funcNbMbeanExpected used by the count check, so
        // registering or removing an MBean on the server changes both results.
        if (queryNamesResponse.size()  != funcNbMbeanExpected)
            {
                System.out.println("Set should contain: "+ funcNbMbeanExpected
                                   + " elt, received: "+ queryNamesResponse.size()+", test failed\n");
                System.out.println("Set should contain funcNbMbeanExpected elt, test failed\n");
                return result;
            }



        return true;
    }

    /**
     * Three cases, each requiring exactly one specific exception. An unknown name with a valid
     * attribute must give InstanceNotFoundException. A valid name with an unknown attribute must
     * give AttributeNotFoundException. When both are unknown, InstanceNotFoundException is
     * expected, so the server must check the name first. If a call returns normally the counter
     * stays 0 and the case fails.
     */
    private boolean testGetAttributeRobustness() {
        boolean result = false;
        String attributeReceived = null;
        int getAttributeExceptionCatchedCount = 0;
        int attributeNotFoundExceptionCatchedCount = 0;


        //first: test invalid instance ON
        try {
            // Any exception other than the expected one, including IOException, ends the check at
            // once with a failure.
            attributeReceived = (String)
                myConnectorClient.getAttribute(robON1,
                                               funcON1StringAttribute);
        } catch (InstanceNotFoundException e){
            getAttributeExceptionCatchedCount += 1;
        } catch (Exception e){
            System.out.println("InstanceNotFoundException expected in testGetAttribute but catch another one, test failed\n");
            e.printStackTrace();
            return result;
        }
        
        if (getAttributeExceptionCatchedCount != 1) {
            System.out.println("InstanceNotFoundException expected in testGetAttribute but no exception received, test failed\n");
            return result;
        }

        getAttributeExceptionCatchedCount = 0;
        // second: test invalid attribute name
        try {
            // If this unexpectedly returns, the value is kept in attributeReceived and printed
            // below to show what the server gave back.
            attributeReceived = (String)
                myConnectorClient.getAttribute(funcON1,
                                               robON1StringAttribute);
        } catch (AttributeNotFoundException e){
            attributeNotFoundExceptionCatchedCount += 1;
        } catch (Exception e){
            System.out.println("AttributeNotFoundException expected in testGetAttribute but catch another one, test failed\n");
            e.printStackTrace();
            return result;
        }
        
        if (attributeNotFoundExceptionCatchedCount != 1) {
            System.out.println("AttributeNotFoundException expected in testGetAttribute but no exception received, test failed\n");
            System.out.println("Attribute received: "+attributeReceived);
            return result;
        }

        getAttributeExceptionCatchedCount = 0;
        //third: test invalid instance ON with invalid attribute name
        try {
            // Both the name and the attribute are wrong here; only InstanceNotFoundException
            // counts as a pass.
            attributeReceived = (String)
                myConnectorClient.getAttribute(robON1,
                                               robON1StringAttribute);
        } catch (InstanceNotFoundException e){
            getAttributeExceptionCatchedCount += 1;
        } catch (Exception e){
            System.out.println("InstanceNotFoundException expected in testGetAttribute but catch another one, test failed\n");
            e.printStackTrace();
            return result;
        }
        
        if (getAttributeExceptionCatchedCount != 1) {
            System.out.println("InstanceNotFoundException expected in testGetAttribute but no exception received, test failed\n");
            return result;
        }
        
        
        return true;
    }
    
    
    /**
     * Two cases. isRegistered on the unregistered robON1 must return false, which is counted even
     * though the counter's name says exception. isRegistered on the null robON2 must raise
     * RuntimeOperationsException, as the JMX MBeanServer contract specifies for a null name.
     */
    private boolean testIsRegisteredRobustness() {
        // test if an object in the mBeanServer is registered or not
        // a null name is expected to raise a RuntimeOperationsException
        boolean result = false;
        int isRegisteredExceptionCatchedCount = 0;
        boolean isRegisteredResponse = false;

        // Here the counter counts a false answer, not an exception; a true answer leaves it at 0
        // and fails below.
        try {
            if (false == myConnectorClient.isRegistered(robON1))
                isRegisteredExceptionCatchedCount += 1;
        } catch (Exception e) {
            System.out.println("Exception in testIsRegisteredRobustness, test failed\n");
            e.printStackTrace();
            return result;
        }
        
        if (isRegisteredExceptionCatchedCount != 1) {
            System.out.println("isRegistered returned true when false expected, test failed\n");
            return result;
        }

        isRegisteredExceptionCatchedCount = 0;
        // robON2 is null, so this call checks that the server reports the null name as a
        // RuntimeOperationsException and not as some other error.
        try {
            myConnectorClient.isRegistered(robON2);
        } catch (RuntimeOperationsException e) {
            isRegisteredExceptionCatchedCount += 1;
        } catch (Exception e) {
            System.out.println("Unexpected exception in testIsRegisteredRobustness, test failed\n");
            e.printStackTrace();
            return result;
        }
        
        if (isRegisteredExceptionCatchedCount != 1) {
            System.out.println("isRegistered did not throw expected RuntimeOperationsException, test failed\n");
            return result;
        }


        return true;
    }



    /**
     * Four invoke cases, each requiring exactly one specific exception. The first passes two
     * Boolean parameters to changeValue without a signature, and the second passes a two-boolean
     * signature without parameters; both expect RuntimeOperationsException. The third calls an
     * unknown operation and expects ReflectionException. The fourth uses the unregistered robON1
     * and expects InstanceNotFoundException.
     */
    private boolean testInvokeRobustness() {
        boolean result = false;
        int invokeExceptionCatchedCount = 0;

        Object[] params;
        String[] signature;
        
        // first:wrong parameter in changeValue
        invokeExceptionCatchedCount = 0;
        // changeValue is called without arguments in the functional check, so these two extra
        // parameters are what should make the server refuse it.
        params = new Object[2];
        params[0] = new Boolean(true);
        params[1] = new Boolean(false);
        try {
            myConnectorClient.
                invoke(funcON1, funcON1method1, params, null);
        } catch (RuntimeOperationsException e) {
            invokeExceptionCatchedCount += 1;
        } catch (Exception e) {
            System.out.println("Unexpected Exception in testInvokeFunctional, test failed\n");
            e.printStackTrace();
            return result;
        }
        
        if (invokeExceptionCatchedCount != 1) {
            System.out.println("invoke did not throw expected exception, test failed\n");
            return result;
        }
        
        
        // second:wrong parameter signature in changeValue
        invokeExceptionCatchedCount = 0;
        // in server, this one is expected to raise a RuntimeOperationsException
        signature = new String[2];
        // The parameters stay null while the signature names two primitive boolean types, so the
        // two arrays disagree in length.
        signature[0] = "boolean";
        signature[1] = "boolean";
        try {
            myConnectorClient.
                invoke(funcON1, funcON1method1, null, signature);
        } catch (RuntimeOperationsException e) {
            invokeExceptionCatchedCount += 1;
        } catch (Exception e) {
            System.out.println("Unexpected Exception in testInvokeFunctional, test failed\n");
            e.printStackTrace();
            return result;
        }
        
        if (invokeExceptionCatchedCount != 1) {
            System.out.println("invoke did not throw expected exception, test failed\n");
            return result;
        }
        

        // third: call a non implemented method
        invokeExceptionCatchedCount = 0;
        // funcON1method3 names an operation funcON1 is expected not to have.
        try {
            myConnectorClient.
                invoke(funcON1, funcON1method3, null, null);
        } catch (ReflectionException e) {
            invokeExceptionCatchedCount += 1;
        } catch (Exception e) {
            System.out.println("Unexpected Exception in testInvokeFunctional, test failed\n");
            e.printStackTrace();
            return result;
        }
        
        if (invokeExceptionCatchedCount != 1) {
            System.out.println("invoke did not throw expected exception, test failed\n");
            return result;
        }

        // Fourth: wrong ON 
        invokeExceptionCatchedCount = 0;
        // Uses a valid operation name on an unregistered MBean, so only the name lookup should
        // fail.
        try {
            myConnectorClient.
                invoke(robON1, funcON1method1, null, null);
        } catch (InstanceNotFoundException e) {
            invokeExceptionCatchedCount += 1;
        } catch (Exception e) {
            System.out.println("Unexpected Exception in testInvokeFunctional, test failed\n");
            e.printStackTrace();
            return result;
        }
        
        if (invokeExceptionCatchedCount != 1) {
            System.out.println("invoke did not throw expected exception, test failed\n");
            return result;
        }


        invokeExceptionCatchedCount = 0;
        return true;
    }



    /**
     * Requires getAttributes on the unregistered robON1 to raise InstanceNotFoundException. A
     * normal return overwrites the shared funcON1AttributeListReceived and fails the check.
     */
    private boolean testGetAttributesRobustness() {
        boolean result = false;
        int getAttributesExceptionCatchedCount = 0;
        
        // The same two attribute names as the functional check are used, so only the MBean name
        // differs between the two.
        try {
            funcON1AttributeListReceived = myConnectorClient.
                getAttributes(robON1,funcON1AttributeNames);
        }  catch (InstanceNotFoundException e){
            getAttributesExceptionCatchedCount += 1;
        }catch (Exception e){
            System.out.println("InstanceNotFoundException expected in testGetAttribute but catch another one, test failed\n"+e.getMessage());
            e.printStackTrace();
            return result;
        }
        
        if (getAttributesExceptionCatchedCount != 1) {
            System.out.println("InstanceNotFoundException expected in testGetAttribute but no exception received, test failed\n");
            return result;
        }
        
        getAttributesExceptionCatchedCount = 0;

        return true;
    }


    /**
     * Requires getMBeanInfo on the unregistered robON1 to raise InstanceNotFoundException. Any
     * other exception, or a normal return, fails.
     */
    private boolean testGetMBeanInfoRobustness() {
        boolean result = false;
        
        int getMBeanInfoExceptionCatchedCount = 0;
        // A normal return would overwrite the shared funcON1MBeanInfoReceived field.
        try {
            funcON1MBeanInfoReceived = myConnectorClient.
                getMBeanInfo(robON1);
        }  catch (InstanceNotFoundException e){
            getMBeanInfoExceptionCatchedCount += 1;
        }catch (Exception e){
            System.out.println("InstanceNotFoundException expected in testGetMBeanInfoRobustness but catch another one, test failed\n"+e.getMessage());
            e.printStackTrace();
            return result;
        }
        
        if (getMBeanInfoExceptionCatchedCount != 1) {
            System.out.println("InstanceNotFoundException expected in testGetMBeanInfoRobustness but no exception received, test failed\n");
            return result;
        }
        
        getMBeanInfoExceptionCatchedCount = 0;

        return true;
    }


    /**
     * First, queryNames on the unregistered robON1 must return an empty set and must not throw.
     * Then a "*:*" query with a non-null query expression must raise RuntimeOperationsException.
     */
    private boolean testQueryNamesRobustness() {
        // a query on an unregistered name returns an empty set
        // a query with a query expression raises a RuntimeOperationsException
        boolean result = false;
        int queryNamesExceptionCatchedCount = 0;
        Query myQuery = null;
        Set queryNamesResponse = null;
        // A compound expression: the attribute "age" greater than 5 and the attribute "name"
        // matching "Smith". This check only cares that the server refuses a non-null expression.
        QueryExp qe = Query.and(Query.gt(Query.attr("age"),Query.value(5)),
                                Query.match(Query.attr("name"),Query.value("Smith")));
        ObjectName receivedON = null;
        
        // simple query using a MBean not registered
        //first pattern
        try {
            // Unlike getAttribute, a query on an unknown name is expected to succeed and return
            // nothing.
            queryNamesResponse = myConnectorClient.
                queryNames(robON1,null);
        } catch (Exception e){
            System.out.println("Exception in testQueryNamesRobustness, test failed\n");
            e.printStackTrace();
            return result;
        }

        if (queryNamesResponse.size()  != 0)
            {
                System.out.println("Set should not contain any elt, test failed\n");
                return result;
            }
        
        
        // non empty query string and/or filter -> RuntimeOperationsException
        try {
            // The same pattern that returns all MBeans in the functional check, here paired with
            // the expression, so the expression is the only difference.
            queryNamesResponse = myConnectorClient.
                queryNames(funcONGlobPattern1,qe);
        } catch (RuntimeOperationsException e) {
            queryNamesExceptionCatchedCount += 1;
        } catch (Exception e) {
            System.out.println("Exception in testQueryNamesFunctional, test failed\n");
            e.printStackTrace();
            return result;
        }
        
        if (queryNamesExceptionCatchedCount != 1)
            {
                System.out.println("InstanceNotFoundException expected in testGetMBeanInfoRobustness but no exception received, test failed\n");
                return result;
            }
        
        queryNamesExceptionCatchedCount = 0;

        return true;
    }


    /**
     * Sends an attribute name 15000 characters long and expects a value of 50000 identical
     * characters back. The check passes only if the returned string compares equal to the expected
     * one. It exercises messages larger than usual in both directions.
     */
    private boolean testGetAttributeBigPacketStress(){
        //Test a big size getAttribute
        // create 2 big strings: 1 to send, 1 expected to receive
        // get a big attribute
        // compare expected and received
        boolean result = false;

        // test buffer
        int i = 0;
        // Both buffers are rebuilt on every call, so the loop in testGetAttributeInLoopStress
        // repeats this work each iteration.
        byte[] myBytesBuffer = new byte[testBeepPacketSizeDownStream];
	byte[] myBytesBuffer2 = new byte[testBeepPacketSizeUpStream];
        for (i=0;i<testBeepPacketSizeDownStream;i++)
            myBytesBuffer[i]=(byte) 0x61;//'a';

        for (i=0;i<testBeepPacketSizeUpStream;i++)
            myBytesBuffer2[i]=(byte) 0x7a;//'z';

        // new String(byte[]) decodes with the platform default charset; for these single-byte
        // values each byte yields one character, so the lengths stay 15000 and 50000.
        funcON2StringAttribute = new String(myBytesBuffer);
        funcON2StringAttributeExpected = new String (myBytesBuffer2);

        // Any exception, including an attribute not found on funcON2, is printed and fails the
        // check.
        try {
            funcON2StringAttributeReceived = (String)
                myConnectorClient.getAttribute(funcON2,
                                               funcON2StringAttribute);
        } catch (Exception e){
            System.out.println("Exception in testGetAttributeBigPacketStress\n");
            e.printStackTrace();
            return result;
        }
        
        // compare received to expected
        if (funcON2StringAttributeExpected.
            compareTo(funcON2StringAttributeReceived) != 0)
            {
                // On failure both strings are printed in full, which can be tens of thousands of
                // characters per line.
                System.out.println("\tError in testGetAttributeBigPacketStress, test failed");
                System.out.println("\t\tattrvalue expected: "+ funcON2StringAttributeExpected);
                System.out.println("\t\tattrvalue received: "+ funcON2StringAttributeReceived+"\n");
                return result;
            }
 
	return true;
    }



    /**
     * Repeats the big packet check up to 1000 times and stops at the first failure.
     */
    private boolean testGetAttributeInLoopStress()
    {
        boolean result = false;
        int i = 0;
        int nbLoops = 1000;

        // On a failure the break leaves i at the failing iteration's index. For example, a failure
        // on the eighth call leaves i at 7.
        for (i=0;i<nbLoops;i++) {
            // loop in method
            if (!  testGetAttributeBigPacketStress()) break;
        }



	// i reaches nbLoops only when the loop ran to the end, that is when all 1000 calls passed.
	if (i == nbLoops) result = true;
	return result;
    }
    
    
}
