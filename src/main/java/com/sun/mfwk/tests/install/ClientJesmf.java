/*
 * Command-line client that opens a JMX connection over a cacao-rmi service URL built from a host,
 * user name and password, reads one or two attributes of a named MBean, and prints each as "name
 * (class) = value". The argument count alone decides between a single getAttribute call and a
 * batched getAttributes call. Any failure prints the stack trace and exits with status 1, and a
 * normal run exits with 0.
 */
package com.sun.mfwk.tests.install;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

public class ClientJesmf 
{
    /**
     * Connection taken from the connector in main; it is only usable between connect and close.
     */
    static MBeanServerConnection mbsc;


    public static void main(String args[])
    {
        String hostname = "";
        String username = "";
        String userpassword = "";

        String objName = "";
        String attr1 = "";
        String attr2 = "";

        // Five arguments read one attribute and six read two. Positions are fixed, so host, user
        // and password are always required. For example, "h u p d:type=X A" reads attribute A of
        // d:type=X.
        if (args.length == 5)
        {
            hostname = args[0];
            username = args[1];
            userpassword = args[2];

            objName = args[3];
            attr1 = args[4];
        } 
        else if (args.length == 6)
        {
            hostname = args[0];
            username = args[1];
            userpassword = args[2];

            objName = args[3];
            attr1 = args[4];
            attr2 = args[5];
        }
        else
        {
            System.err.println("Usage: ClientJesmf [hostname] [user] " +
                               "[password] ObjectName AttributeName");
            System.exit(1);
        }

        try
        {
            // Host and credentials travel as parameters of the service URL itself, and no
            // environment map is passed to the connector.
            JMXServiceURL serviceURL = new JMXServiceURL ("service:jmx:" +
                                    "cacao-rmi://" + hostname +
                                    ";trustserver=true;username=" + 
                                    username + ";userpass=" + userpassword + 
                                    ";wellknown=false"); 
            JMXConnector jmxc = JMXConnectorFactory.newJMXConnector(serviceURL, 
                                    null);
            jmxc.connect();
            mbsc = jmxc.getMBeanServerConnection();

            // The count is tested again because the earlier branch only parsed arguments; any
            // other count has already exited.
            if (args.length == 5)
            {
                Object value = mbsc.getAttribute (new ObjectName (objName),
                                                  attr1);
                System.out.println (attr1 + " (" + (value == null ? "null" : value.getClass().getName()) + 
                                    ") = " + value);
            }
            else if (args.length == 6)
            {
                  AttributeList attrList = 
                   mbsc.getAttributes (new ObjectName (objName), 
                                                  new String[]{attr1, attr2});
                  // getAttributes returns only the attributes it could read, so the list may be
                  // shorter than requested. A single entry is printed with its own attribute name as
                  // its label, and an empty list prints nothing.
                  if (attrList.size() == 2)
                  {
                      System.out.println (attr1 + " (" + 
                                   ((Attribute)attrList.get (0)).getValue().getClass().getName () + ") = " + 
                                   ((Attribute)attrList.get (0)).getValue().toString());
                      System.out.println (attr2 + " (" + 
                                   ((Attribute)attrList.get (1)).getValue().getClass().getName () + ") = " + 
                                   ((Attribute)attrList.get (1)).getValue().toString());
                  }
                  else if (attrList.size() == 1)
                  {
                      System.out.println (((Attribute)attrList.get (0)).getName() + " (" + 
                                   ((Attribute)attrList.get (0)).getValue().getClass().getName () + ") = " + 
                                   ((Attribute)attrList.get (0)).getValue().toString());
                  }
            }
            // The connector is closed before the explicit exit at the end of main.
            jmxc.close();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            System.exit(1);
        }
        System.exit(0);
    }
}
