/*
 * Connects to a cacao-rmi JMX agent and repeatedly reads one attribute of one MBean, printing each
 * RFC2788Association in the returned array. Host, user, password, ObjectName and attribute name
 * come from five positional arguments; a sixth is accepted and stored in verbose. The polling loop
 * runs until the process is stopped. Any exception prints a stack trace and exits with status 1.
 */
package com.sun.mfwk.tests.complextype;

import com.sun.cmm.RFC2788Association;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

public class ClientJesmf2788 {

    static MBeanServerConnection  mbsc; 
    
    public static void main(String[] args) {
        String theHost = "";
        String theUser = "";
        String thePassword = "";
	String theObjectName = "";
	String theAttributeName = "";
	String verbose = "";
        
        // Only five or six arguments are accepted; any other count prints usage and exits with
        // status 1.
        if (args.length == 5) {
            theHost = args[0];
            theUser = args[1];
            thePassword=args[2];
            theObjectName = args[3];
            theAttributeName = args[4];
        } else if (args.length == 6) {
            theHost = args[0];
            theUser = args[1];
            thePassword=args[2];
            theObjectName = args[3];
            theAttributeName = args[4];
            verbose = args[5];
        } else {
            System.err.println("Usage: ClientJesmf2788 " +
                    "[hostname] [user] [password] ObjectName AttributeName");
            System.exit(1);
        }

        try  {
            // Credentials and flags follow the host as semicolon-separated URL parameters; no port
            // is given.
            JMXServiceURL url = new JMXServiceURL("service:jmx:cacao-rmi://" 
                                                  + theHost +
                                                  ";trustserver=true" +
                                                  ";username=" + theUser + 
                                                  ";userpass=" + thePassword +
                                                  ";wellknown=false");
            
            // newJMXConnector returns an unconnected connector, so connect() must run before
            // getMBeanServerConnection.
            JMXConnector jmxc =
                JMXConnectorFactory.newJMXConnector(url, null);
            
            jmxc.connect();
            mbsc  = jmxc.getMBeanServerConnection();
 
            if (args.length == 5 || args.length == 6) {
                // Keeps polling the attribute until the process is stopped.
                while (true) {
                    // The ObjectName is rebuilt on each pass, and a malformed name throws on the
                    // first pass.
                    ObjectName objectName = new ObjectName(theObjectName);
            	    // The cast needs the attribute to return an RFC2788Association array; another
            	    // type throws ClassCastException, and a null result fails at length, both
            	    // caught below.
            	    RFC2788Association[] myValue = (RFC2788Association[])mbsc.getAttribute(objectName, theAttributeName);

		    int myLen = myValue.length;

		    System.out.println("\nConstructing a RFC2788Association with " + myLen);
        	    for (int i = 0; i < myLen; i++) {
        	      System.out.println("2788 Type getApplicationProtocol: " + myValue[i].getApplicationProtocol());
        	      System.out.println("2788 Type getApplicationType : " + myValue[i].getApplicationType());
        	      System.out.println("2788 Type getDuration : " + myValue[i].getDuration());
        	      System.out.println("2788 Type getRemoteApplication : " + myValue[i].getRemoteApplication());
        	      System.out.println("2788 Type getIndex : " + myValue[i].getIndex());
        	      System.out.println("2788 Type getMTAChannelNames : " + myValue[i].getMTAChannelNames());
		    }
		    // An empty array prints only the count line and this notice.
		    if (myLen == 0)
		    	System.out.println("Array was empty \n");
		  }
            }
            
            jmxc.close();
        } catch (Exception e)  {
             e.printStackTrace();
	     System.exit(1);
        }

	System.exit(0);
    }              
}
