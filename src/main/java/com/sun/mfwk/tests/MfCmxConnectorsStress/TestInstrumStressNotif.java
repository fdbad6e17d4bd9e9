/*
 * Connects a JMX client to a CMX connector server named on the command line, registers itself as
 * the listener on every MBean a "*:*" query returns, and prints each notification it receives.
 * main builds the client, whose constructor opens the connection, then runs the stress loop, which
 * repeatedly calls the query-and-register routine. After one pass over the names, that routine
 * only sleeps so that listener callbacks can arrive on connector threads. It leaves its loop only
 * through an exception or when the query finds nothing. All test methods share one
 * MBeanServerConnection, and stop closes it at the end. Two further helpers read the attributes
 * and the MBeanInfo of a named MBean and print them, with the MBeanInfo helper feeding its
 * attribute names into the attribute helper.
 */
package com.sun.mfwk.tests.MfCmxConnectorsStress;

import com.sun.cmm.RFC2788Association;
import com.sun.mfwk.relations.RelationNotification;
import com.sun.mfwk.util.log.MfLogService;

import java.util.HashMap;
import java.util.Set;
import java.util.logging.Level;

import javax.management.Attribute;
import javax.management.AttributeChangeNotification;
import javax.management.AttributeList;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;
import javax.management.MBeanServerConnection;
import javax.management.MBeanServerNotification;
import javax.management.Notification;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

/**
 * Notification stress test over the CMX connector.
 *
 * Registers this listener on every MBean returned by a "*:*" query,
 * then keeps the client alive so that notifications can be received.
 */
public class TestInstrumStressNotif
            implements NotificationListener {

/********** variables **********/

    /** Where is the connector client*/
    MBeanServerConnection myConnectorClient  = null;
    /**
     * Connector returned by JMXConnectorFactory.connect; kept so stop can close it, which also
     * ends the use of myConnectorClient.
     */
    JMXConnector jmxc                        = null;


    // URL prefix of the CMX connector
    //
    String beepConnectionUrl    			       = "service:jmx:cmx://";

    // notification state
    //
    boolean notifReceived               	= false;
    private int nbNotif             		= 0;

    // functional test MBean for getAttributes,getAttribute,setAttributes, setAttribute
    //
    private int funcNbMbeanExpected         	= 25;
    private String funcONString1            	= "com.sun.cmm.database:type=Service,name=DS_SEARCH";
    /**
     * Field initializers that can throw MalformedObjectNameException compile because the
     * constructor declares throws Exception; this "*:*" value is replaced in the constructor by
     * funcONString1.
     */
    private ObjectName funcON1              	= new ObjectName("*:*");

    // functional test MBean for invoke
    //
    private String funcON1method1                       = "changeValue";
    private String funcON1method2                       = "reset";
    private String funcON1method3                       = "notImplementedMethod";

    // MBean for get/set Attribute
    //
    private String funcON1StringAttribute               = "description";
    private String funcON1StringAttributeReceived       = null;
    private String funcON1StringAttributeExpected       = "bidon description";
    private String funcON1StringAttributeExpectedAfterChangeValue = "after change value string attribute initial value 1";
    private String funcON1IntAttribute                  = "distribution";
    private Integer funcON1IntAttributeReceived         = null;
    private int funcON1IntAttributeExpected           	= 2;
    private int funcON1IntAttributeExpectedAfterChangeValue = 123456;

    //functional test MBean for getAttributesFunctional
    //
    private String funcON1AttributeNames[]              = { funcON1StringAttribute,
                                                            funcON1IntAttribute };
    /**
     * Derived from the array above, so with two names it is 2; field initializers run in textual
     * order, so the array must be declared first.
     */
    private int funcON1AttributeNb                      = funcON1AttributeNames.length;
    /**
     * Overwritten by each testGetAttributesFunctional call, including the nested call made from
     * testGetMBeanInfoFunctional.
     */
    private AttributeList funcON1AttributeListReceived  = null;

    //functional test MBean for getMBeanInfoFunctional
    //
    private MBeanInfo funcON1MBeanInfoReceived          = null;

    // functional test MBean = ObjectName is ON registered
    //
    private String funcONString2                        = "test:validName=functional2";
    private ObjectName funcON2                          = null;
    private String funcON2StringAttribute               = null;
    private String funcON2StringAttributeExpected       = null;
    private String funcON2StringAttributeReceived       = null;

    // functional test MBean = Pattern ObjectName
    private String funcONStringGlobPattern1             = "*:*";
    /**
     * Set from funcONStringGlobPattern1 in the constructor; testQueryNamesFunctional builds its
     * own ObjectName from the same string.
     */
    private ObjectName funcONGlobPattern1               = null;

    // packet sizes
    private int testBeepPacketSizeUpStream              = 50000;
    private int testBeepPacketSizeDownStream            = 15000;

    // robustness test MBean ObjectName
    //
    private String robONString1                         = "test:invalidName=robustness1";
    private ObjectName robON1                           = null;
    private ObjectName robON2                           = null;
    private String robON1StringAttribute                = "UnexistingStringAttr";

/********** constructor **********/

    public TestInstrumStressNotif( String serviceName) throws Exception {
        // initialize ObjectNames
        funcON1 = new ObjectName( funcONString1 );
        // Each ObjectName is parsed here, so a malformed string fails construction with
        // MalformedObjectNameException before any connection is attempted.
        funcON2 = new ObjectName( funcONString2 );
        robON1 = new ObjectName( robONString1 );
        robON2 = null;
        funcONGlobPattern1 = new ObjectName( funcONStringGlobPattern1 );

        // the following property MUST BE SET !!! It is used to identify the classes implementing
        // the various connectors.
        HashMap env = new HashMap();
        // JMX Remote looks for a class named package + "." + protocol + ".ClientProvider". With
        // protocol cmx taken from the URL, that is com.sun.mfwk.cmx.ClientProvider. Without this
        // entry no provider for cmx is found and the factory throws MalformedURLException.
        env.put( new String("jmx.remote.protocol.provider.pkgs"), new String("com.sun.mfwk") );


        // opening connection with server side
        String serverUrl = beepConnectionUrl+serviceName;
        JMXServiceURL url = new JMXServiceURL(serverUrl);

        System.out.println( "Url: "+url );
        // These three lines print the property names themselves, not their values.
        System.out.println("jmx.remote.default.class.loader");
        System.out.println("jmx.remote.protocol.provider.class.loader");
        System.out.println("jmx.remote.protocol.provider.pkgs" );


        // get a JMXConnector by using a JMXConnectorFactory
        jmxc = JMXConnectorFactory.newJMXConnector( url, env );

        // opening connector client side
        jmxc = JMXConnectorFactory.connect( url, env );
        // Every test method goes through this shared connection; it stays usable until stop closes
        // jmxc.
        myConnectorClient = jmxc.getMBeanServerConnection();
    } // end Constructor


/********** handleNotification **********/

    /**
     * Implement NotificationListener.handleNotification
     *
     * @param  notif     (in) a Notification.
     * @param  handback  (in) an opaque object given
     *                        at the time of the listener registration
     *
     */
    public void handleNotification(Notification notif, Object handback) {
        // Runs on whichever thread the connector uses to deliver notifications, hence the thread
        // name in the dump; the type string decides which of the casts below is tried.
        String type = notif.getType();

        System.out.println( "\n----------\nhandleNotification://////////////////////////////////////////////////////////////////////////\n"+
            "thread_id: "+Thread.currentThread().getName()+
            "\nnotif SequenceNumber: "+notif.getSequenceNumber()+
            "\nnotif TimeStamp: "+notif.getTimeStamp()+
            "\nnotif Type: "+notif.getType()+
            "\nnotif Source: "+notif.getSource()+
            "\nnotif Message: "+notif.getMessage()+"*\n");

        // Each cast relies on the type string matching the notification subclass; a notification
        // of another class carrying this type would throw ClassCastException out of the listener.
        if (type.equals(RelationNotification.RELATION_CREATION)) {
           System.out.println(  "\n RelationNotification sourceInstanceID: "+((RelationNotification)notif).getSourceInstanceID());
           System.out.println(  "\n RelationNotification destinationInstanceID: "+((RelationNotification)notif).getDestinationInstanceID());
        }


       if (type.equals(AttributeChangeNotification.ATTRIBUTE_CHANGE)) {
           System.out.println(  "\n Attribute Name: "+((AttributeChangeNotification)notif).getAttributeName());
           System.out.println(  "\n Attribute Type: "+((AttributeChangeNotification)notif).getAttributeType());

           // Compares the runtime class name of the old value with the JVM name of an
           // RFC2788Association array. The null test comes first, so a missing old value skips the
           // block instead of throwing.
           if ( (((AttributeChangeNotification)notif).getOldValue() != null) && (((AttributeChangeNotification)notif).getOldValue().getClass().getName()).equals("[Lcom.sun.cmm.RFC2788Association;") ) {
              RFC2788Association[] oldValues = (RFC2788Association[])(((AttributeChangeNotification)notif).getOldValue());

              int len1 =  oldValues.length;
              System.out.println(  "\n\nRFC2788Association old Value "+len1);

                for (int i=0; i< len1 ; i++) {
                   System.out.println( "2788 Type getApplicationProtocol: "+oldValues[i].getApplicationProtocol());
                   System.out.println( "2788 Type getApplicationType : "+oldValues[i].getApplicationType());
                   System.out.println( "2788 Type getDuration : "+oldValues[i].getDuration());
                   System.out.println( "2788 Type getRemoteApplication : "+oldValues[i].getRemoteApplication());
                   System.out.println( "2788 Type getIndex : "+oldValues[i].getIndex());
                   System.out.println( "2788 Type getMTAChannelNames : "+oldValues[i].getMTAChannelNames());
                }

              RFC2788Association[] newValues = (RFC2788Association[])(((AttributeChangeNotification)notif).getNewValue());

              int len2 =  newValues.length;
              System.out.println(  "\n\nRFC2788Association New Value "+len2);

                for (int i=0; i< len2 ; i++) {
                   System.out.println( "2788 Type getApplicationProtocol: "+newValues[i].getApplicationProtocol());
                   System.out.println( "2788 Type getApplicationType : "+newValues[i].getApplicationType());
                   System.out.println( "2788 Type getDuration : "+newValues[i].getDuration());
                   System.out.println( "2788 Type getRemoteApplication : "+newValues[i].getRemoteApplication());
                   System.out.println( "2788 Type getIndex : "+newValues[i].getIndex());
                   System.out.println( "2788 Type getMTAChannelNames : "+newValues[i].getMTAChannelNames());
                   System.out.println( "\n");
                }
            }
       }


       // Registration and unregistration notifications both carry the name of the MBean concerned,
       // printed the same way in each branch.
       if (type.equals(MBeanServerNotification.REGISTRATION_NOTIFICATION)) {
           System.out.println(  "\n MBean Name: "+((MBeanServerNotification)notif).getMBeanName());
       }

       if (type.equals(MBeanServerNotification.UNREGISTRATION_NOTIFICATION)) {
          System.out.println(  "\n MBean Name: "+((MBeanServerNotification)notif).getMBeanName());
       }


    }//end method handleNotification( notif , handback)

/********** methods **********/

		/**
		** Disconnect from the server
		**/
		private void stop() {
			// Close errors are printed and swallowed, so main still reaches System.exit.
			try {
				 jmxc.close();
			}
			catch (Exception e)  {
				 System.out.println( "error in disconnect: "+e.getMessage()+"\n");
				 e.printStackTrace();
			}
		} // end stop()


		/** for the notification tests
     * check if notification is received
     */
		private boolean IsNotifReceived() {

			return(notifReceived);
		} // end IsNotifReceived





    /** functional tests for MBeanServerConnection.getAttributes(..)
     *
     * invoke MBeanServerConnection.getAttributes(..) and print the names
     * of the returned attributes.
     */
    private boolean testGetAttributesFunctional(ObjectName mBeanName, String [] attributes) {
       boolean result = false;
       int nbSubTests = 0;
       int nbSubTestsPassed = 0;
       int nbSubTestsFailed = 0;

       try {
         // The standard getAttributes returns only the attributes it could read, so the list can
         // be shorter than the names requested; missing ones are not reported here.
         funcON1AttributeListReceived = myConnectorClient.getAttributes( mBeanName , attributes );
       } catch (Exception e) {
           System.out.println("Exception in testGetAttributes, test failed"+"\n"+e.getMessage());
           e.printStackTrace();

           // result is still false here, so any failure of the remote call yields false.
           return(result);
       } // end try catch

      System.out.println("funcON1AttributeListReceived.size() "+funcON1AttributeListReceived.size());

      for (int i = 0; i < funcON1AttributeListReceived.size(); i++) {

		      Attribute myAttributeEl_i = (Attribute) funcON1AttributeListReceived.get(i);
		      System.out.println("AttributeName = "+myAttributeEl_i.getName() );

      } // end for i

      // Returns true whenever the call succeeded, whatever number of attributes came back.
      return(true);
    } // end  testGetAttributesFunctional()


    /** functional tests for MBeanServerConnection.getMBeanInfo(..)
     *
     * invoke MBeanServerConnection.getMBeanInfo(..) and print the
     * returned MBeanInfo, fetching all of its attributes.
     */
    private boolean testGetMBeanInfoFunctional( ObjectName mBeanName ) {
       boolean result = false;
       int nbSubTests = 0;
       int nbSubTestsPassed = 0;
       int nbSubTestsFailed = 0;

       try {
         // Kept in a field and read by the rest of this method.
         funcON1MBeanInfoReceived = myConnectorClient.getMBeanInfo( mBeanName );
       } catch (Exception e) {
           System.out.println("Exception in testGetMBeanInfoFunctional, test failed"+"\n"+e.getMessage());
           e.printStackTrace();

           return(result);
       } // end try catch

       // Lets's display the returned MBeanInfo
       MBeanAttributeInfo mbai[] = funcON1MBeanInfoReceived.getAttributes();
       // Printing the array shows its identity string, not the entries; the loop below prints each
       // one.
       System.out.println("MBeaninfo attributes:    "+mbai );
       System.out.println("MBeaninfo attributes length:    "+mbai.length );

       String myAttributes[] = new String[ mbai.length ]  ;
       for (int i = 0; i < mbai.length; i++) {
          System.out.println( "\tMBeaninfo attribute n#"+i);
          System.out.println( "\t\tname: "+mbai[i].getName());
          // Collects every attribute name, readable or not, for the getAttributes call that
          // follows the loop; attributes that cannot be read are simply absent from the list it
          // returns.
          myAttributes[i] = mbai[i].getName() ;
          System.out.println( "\t\tdesc: "+mbai[i].getDescription());
          System.out.println( "\t\ttype: "+mbai[i].getType());
          System.out.println( "\t\thashcode: "+mbai[i].hashCode());
          System.out.println( "\t\tisIs: "+mbai[i].isIs());
          System.out.println( "\t\tisReadable: "+mbai[i].isReadable());
          System.out.println( "\t\tisWritable: "+mbai[i].isWritable());

       } // end for i

       // fetch all the attributes listed in the MBeanInfo
       this.testGetAttributesFunctional( mBeanName , myAttributes );

       // Lets's display the ClassName field
       System.out.println("MBeaninfo className:     "+funcON1MBeanInfoReceived.getClassName() );

		   // Lets's display the constructors
       System.out.println("MBeaninfo constructors:  "+funcON1MBeanInfoReceived.getConstructors() );
       System.out.println("MBeaninfo constructors length:  "+funcON1MBeanInfoReceived.getConstructors().length);
		   // Lets's display the description field
       System.out.println("MBeaninfo description:   "+funcON1MBeanInfoReceived.getDescription() );
       // Lets's display the notifications
       System.out.println("MBeaninfo notifications: "+funcON1MBeanInfoReceived.getNotifications() );
       System.out.println("MBeaninfo notifications length:   "+funcON1MBeanInfoReceived.getNotifications().length);

       // Lets's display the operations
       MBeanOperationInfo mboi[] = funcON1MBeanInfoReceived.getOperations();
       System.out.println("MBeaninfo operations:    "+mboi );
       System.out.println("MBeaninfo operations length:    "+mboi.length );

       for (int i = 0; i < mboi.length; i++) {
          System.out.println( "\tMBeaninfo operation n#"+i);
          System.out.println( "\t\tname: "+mboi[i].getName());
          System.out.println( "\t\tdesc: "+mboi[i].getDescription());
          System.out.println( "\t\timpact: "+mboi[i].getImpact());
          System.out.println( "\t\treturnType: "+mboi[i].getReturnType());


          // getSignature lists the parameters in order; an operation without parameters gives an
          // empty array and the inner loop prints nothing.
          MBeanParameterInfo mbpi[] = mboi[i].getSignature();
          for (int j = 0; j < mbpi.length; j++) {
             System.out.println( "\tSignature n#"+j);
		         System.out.println( "\t\t\tname: "+mbpi[j].getName());
		         System.out.println( "\t\t\tdesc: "+mbpi[j].getDescription());
		         System.out.println( "\t\t\treturnType: "+mbpi[j].getType());
		         System.out.println( "\t\t\thashCode: "+mbpi[j].hashCode());
 	        } // end for signature
          System.out.println( "\t\thashcode: "+mboi[i].hashCode());
       } // end for i


       return(true);
    } // end testGetMBeanInfoFunctional()


    /** functional tests for MBeanServerConnection.queryNames(..)
     *   and this is for notification testing.
     *
     * invoke MBeanServerConnection.queryNames(..), register this listener
     * on every returned name, then keep sleeping to receive notifications.
     */
    private boolean testQueryNamesFunctional() {
       boolean result = false;
       int nbSubTests = 0;
       int nbSubTestsPassed = 0;
       int nbSubTestsFailed = 0;

       Set funcSetReceived = null;

         try {
	          // A fresh ObjectName is built from the "*:*" pattern on each call; with a null
	          // query, every MBean name the server holds matches.
	          funcSetReceived = myConnectorClient.queryNames( new ObjectName(funcONStringGlobPattern1) , null );
         } catch (Exception e) {
            System.out.println("Exception in testQueryNamesFunctional, test failed\n");
            e.printStackTrace();

            return(result);
         } // end try catch

            // The array is a snapshot taken at query time; MBeans registered later get no listener
            // from this pass.
            Object funcArrayReceived[] = funcSetReceived.toArray();
            int arraysize = funcSetReceived.size();


            System.out.println("size: = "+arraysize);

         // i walks the name array and k records the pass: 0 while listeners are being registered,
         // 1 once every name has been handled.
         int i = 0;
         int k = 0;

            // first pass registers the listener on every name, later passes only sleep
            while ( i < arraysize ) {
          try {

            	System.out.println("receivedON: = "+funcArrayReceived[i].toString() );
// Example with three names: iterations with i = 0, 1, 2 register listeners, then i reaches 3, so k
// becomes 1 and i returns to 0. From then on each iteration sleeps, with i cycling 0, 1, 2.
if (k==0) {
							// register for notification
	            System.out.println("add Notification listener on"+funcArrayReceived[i].toString() );

	            try {
	               // The name is rebuilt from its string form; the same listener object is added
	               // to every MBean with no filter and a null handback, so handleNotification
	               // receives null as handback.
	               myConnectorClient.addNotificationListener( new ObjectName(funcArrayReceived[i].toString()), this, null, null );
	            } catch (Exception e) {
	               // A failure on one MBean is printed and the loop moves on to the next name.
	               System.out.println("Cannot add Notification listener on"+funcArrayReceived[i].toString() );
	               e.printStackTrace();
	            }
} else {

	System.out.println("Sleep during 1000s");
	try {
		// 1,000,000 ms, the 1000 s of the message; this keeps the calling thread alive while
		// notifications are delivered on other threads.
		Thread.sleep(1000000);
	} catch (Exception e) {
		System.out.println("Exception in testQueryNamesFunctional, test failed\n");
		e.printStackTrace();
		// An interrupt or other exception during the sleep ends the whole method with false.
		return(result);
	}
}

              // Inside the loop i is always below arraysize, so this test always passes and i is
              // incremented.
              if ( i < arraysize ) {
                 i++;
              }
              // Wrapping i back to 0 keeps the while condition true, so after the first pass the
              // loop leaves only through one of the returns.
              if (i == arraysize) {
                 k=1;
                 i=0;
	         	}

          } catch (Exception e) {
             System.out.println("Exception in testQueryNamesFunctional, test failed\n");
             e.printStackTrace();

             return(result);
          } // end try catch

            } // end while (i < arraysize)

       // Reached only when the query returned no names, because the loop body never runs then;
       // result is still false.
       return(result);
    } // end testQueryNamesFunctional



    /** For notification Testing
     *
     * Repeatedly runs testQueryNamesFunctional.
     */
    private boolean testInstrumentationLoopStressNotif() {
       boolean result = true;
       int nbSubTests = 0;
       int nbSubTestsPassed = 0;
       int nbSubTestsFailed = 0;

       // Up to 1000 rounds, each re-querying and re-registering; a round ends only when its inner
       // loop returns.
       for (int i=0; i<1000 ; i++) {


       	System.out.println(i) ;


	     // check that queryName returns the expected value
      	 if (! this.testQueryNamesFunctional() ) {
            System.out.println("testQueryNamesFunction failed"+i);
            // One failing round marks the whole run as failed, but the loop carries on with the
            // next round.
            result = false;
        }

       	} //end for
        return(result);
    } // end testInstrumentationLoopStressNotif


/********** main() **********/

	public static void main(String args[]) {
	    int nbSubTests = 0;
	    TestInstrumStressNotif testInstrumentationLoopStressNotif = null;
      // The service name is the first program argument; with none given, args[0] throws before
      // logging or connecting.
      String serviceName = args[0];

	    // configure the trace file
      new MfLogService("connector_client_test");
      // FINEST makes the log service record at its most detailed level.
      MfLogService.setLoggingLevel(Level.FINEST);

      try {
        // Construction connects to the server; any parse or connection failure is printed and main
        // returns without running the test.
        testInstrumentationLoopStressNotif = new TestInstrumStressNotif( serviceName );
      } catch (Exception ex) {
         System.out.println( "error creating testInstrumentationLoopStressNotif :\n" );
		     ex.printStackTrace();
			   return;
        
      }

      if (! testInstrumentationLoopStressNotif.testInstrumentationLoopStressNotif() ) {
    	   System.out.println( "testInstrumentationLoopStressNotif -------------------> FAILED\n" );
      } else {
    	   System.out.println( "testInstrumentationLoopStressNotif -------------------> PASSED\n" );

      }

			// Closes the connection before exiting; System.exit then ends the JVM even if
			// connector threads are still running.
			testInstrumentationLoopStressNotif.stop();
      System.exit(0);

    } // end main(

} // end TestInstrumStressNotif
