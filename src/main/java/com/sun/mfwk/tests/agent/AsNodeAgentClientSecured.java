/*
 * Connects to a local agent through MfJMXConnectorFactory instead of the standard
 * JMXConnectorFactory and prints the ObjectName of every registered MBean. On a normal run, the
 * finally block closes the connector. On error, the code prints "Error" and the trace, then exits
 * with status -1. testCmmObject dumps an MBean's attribute metadata and values through the shared
 * static connection.
 */
package com.sun.mfwk.tests.agent;

import com.sun.mfwk.security.factory.MfJMXConnectorFactory;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanInfo;
import javax.management.MBeanServerConnection;
import javax.management.ObjectInstance;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXServiceURL;

/**
 * Class used to test if an AsNodeAgent is ready for Client's connection.
 * It tries to connect the agent with a defined serviceUrl and lists
 * the ObjectNames of the registered MBeans.
 *
 */
public class AsNodeAgentClientSecured {
    
    /**
     * Set by main after connecting; testCmmObject reads it and so needs main to have connected
     * first.
     */
    private static MBeanServerConnection connection = null;
    
    
    
    /** Creates a new instance of AsNodeAgentClientSecured */
    public AsNodeAgentClientSecured() {
    }
    
    /**
     * Entry point of the test.
     * AsNodeAgent, AsDomainAgent and other modules should be already
     * started.
     * @param args
     */
    public static void main(String[] args)
    {
        // The system will use for the connection the following serviceUrl:
        String serviceUrl = "service:jmx:jmxmp://localhost:2828";
        
        
        // create Client connection
        JMXConnector connector = null;
        try {
            // The connector comes from MfJMXConnectorFactory, given only the service URL and no
            // environment map.
            connector = MfJMXConnectorFactory.connect(new JMXServiceURL(serviceUrl));
            connection = connector.getMBeanServerConnection();
            
            // A null name and a null query together match every registered MBean.
            Set setObjectInstance = connection.queryMBeans(null, null);
            ObjectName objectName = null;
            String hostname = null;
            String dn = null;
            Set setResult = new HashSet();
            
            
            Iterator iterator = setObjectInstance.iterator();
            
            while (iterator.hasNext())
            {
                ObjectInstance objectInstance = (ObjectInstance)iterator.next();
                ObjectName name = objectInstance.getObjectName();
                // Only the name is printed here; attribute values are not fetched.
                System.out.println("ObjectName = " + name.toString());
                
                
            }
            
        } catch (Exception ex) {
            System.out.println("Error");
            ex.printStackTrace();
            // Exits with status -1 after reporting, so a caller can detect the failure from the
            // exit code.
            System.exit(-1);
        } finally {
            // connector is still null if connect itself threw, so the null check avoids calling
            // close on nothing.
            if (connector != null) {
                try {
                    connector.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        
    }
    
    
    /**
     * Fetches the MBeanInfo for the attribute names, then reads all their values in a single
     * getAttributes call and prints each name and value pair.
     */
    private static void testCmmObject(ObjectInstance objectInstance) throws Exception
    {
        System.out.println("Gets the MBeanInfo of the MBean");
        MBeanInfo info = connection.getMBeanInfo(objectInstance.getObjectName());
        MBeanAttributeInfo attributesInfo[] = info.getAttributes();
        
        System.out.println("Gets the MBeanInfo of the MBean");
        System.out.println("");
        
        // Every declared attribute name goes in this array, including ones that cannot be read;
        // JMX getAttributes omits those, so fewer values may come back.
        String[] mandatoryNames = new String[attributesInfo.length];
        
        for (int i = 0; i < attributesInfo.length; i++)
        {
            System.out.println("Attribute Name=" + attributesInfo[i].getName());
            System.out.println("Attribute Type=" + attributesInfo[i].getType());
            mandatoryNames[i] = attributesInfo[i].getName();
        }
        
        System.out.println("");
        
        System.out.println("Gets the attributes value of the MBean");
        AttributeList attributesList =
                connection.getAttributes(objectInstance.getObjectName(), mandatoryNames);
        System.out.println("Gets the attributes value of the MBean");
        
        System.out.println("");
        
        Attribute attr = null;
        Iterator iterator = attributesList.iterator();
        
        while (iterator.hasNext())
        {
            attr = (Attribute)iterator.next();
            System.out.println("Name="+attr.getName());
            // Nested Attribute values are unwrapped one level before printing.
            if (attr.getValue() instanceof Attribute)
            {
                System.out.println("Value="+((Attribute)attr.getValue()).getValue());
                System.out.println("");
                
            }
            else
            {
                System.out.println("Value="+attr.getValue());
                System.out.println("");
            }
        }
        
        return;
    }
    
}
