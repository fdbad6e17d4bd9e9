/*
 * Connects to a JMX agent at a service URL and checks, for every MBean whose class name has the
 * tested prefix, that each attribute declared in its MBeanInfo returns a value of the declared
 * type. The constructor opens the connection and ends the process if that fails, so check() can
 * rely on it. An attribute passes when the value's class name equals the declared type, when a
 * primitive type gets its wrapper class, or when the declared class is assignable from the found
 * class. Mismatches, and optionally read failures and nulls, are printed one line per attribute.
 * main reads flags, takes the last argument as the URL and runs one check.
 */
package com.sun.mfwk.tests.Instrumentation;

import java.util.Iterator;
import java.util.Set;

import javax.management.MBeanAttributeInfo;
import javax.management.MBeanInfo;
import javax.management.MBeanServerConnection;
import javax.management.ObjectInstance;
import javax.management.ObjectName;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

public class TypeChecker {
    
    /**
     * Set once by the constructor and only read by check().
     */
    MBeanServerConnection connection = null;
    
    public TypeChecker(String url) {                        
        try {
            // A null environment map asks the connector factory for its default settings.
            connection = JMXConnectorFactory.connect(new JMXServiceURL(url), null).getMBeanServerConnection();
        } catch (Exception e) {
            System.err.println("Cannot create the connection for " + url);
            e.printStackTrace();
            // Exiting here means no TypeChecker is ever used without a live connection.
            System.exit(-1);
        }
    }
    
    public void check(boolean printExceptions, boolean printNulls) {                
        try {
            // A null name pattern and a null query together match every registered MBean.
            Set mbeans = connection.queryMBeans(null, null);
            for (Iterator i = mbeans.iterator(); i.hasNext();) {
                ObjectInstance ins = (ObjectInstance) i.next();
                // Any MBean whose class is outside the prefix is skipped, so the agent's own
                // platform MBeans are never checked.
                if (! ins.getClassName().startsWith("com.sun.cmm")) 
                    continue;
                
                ObjectName name = ins.getObjectName();
                MBeanInfo info = connection.getMBeanInfo(name);
                MBeanAttributeInfo[] attrInfo = info.getAttributes();
                
                System.out.println("Checking " + name);                
                for (int j = 0; j < attrInfo.length; j++) {                    
                    MBeanAttributeInfo info2 = attrInfo[j];
                    String currentName = info2.getName();
                    String expectedType = info2.getType();
                    String foundType = null;                    
                    
                    Object value = null;
                    // A failed read goes to the next attribute, so one bad getter never stops the
                    // scan; it is printed only when printExceptions is set.
                    try {
                        value = connection.getAttribute(name, currentName);                
                    } catch (Exception ex) {
                        if (printExceptions)
                            System.out.println("  Missed " + currentName + " : exception thrown - " + ex.getMessage());
                        continue;
                    }
                    // A null value has no class to compare, so it counts as missed, not as a
                    // mismatch.
                    if (value == null) {
                        if (printNulls)
                            System.out.println("  Missed " + currentName + " : null");
                        continue;
                    }
                    
                    // Values arrive boxed, so an attribute declared "int" yields
                    // "java.lang.Integer"; the equality test misses it and the wrapper checks
                    // below accept it.
                    foundType = value.getClass().getName();
                    
                    // compare the object class names with the expected type name
                    if (foundType.equals(expectedType))
                        continue;
                    
                    // handle a special case between Boolean/boolean, Byte/byte etc
                    if (expectedType.equals("boolean") && foundType.equals(Boolean.class.getName()))
                        continue;
                    if (expectedType.equals("byte") && foundType.equals(Byte.class.getName()))
                        continue;
                    if (expectedType.equals("char") && foundType.equals(Character.class.getName()))
                        continue;
                    if (expectedType.equals("double") && foundType.equals(Double.class.getName()))
                        continue;
                    if (expectedType.equals("float") && foundType.equals(Float.class.getName()))
                        continue;
                    if (expectedType.equals("int") && foundType.equals(Integer.class.getName()))
                        continue;
                    if (expectedType.equals("long") && foundType.equals(Long.class.getName()))
                        continue;
                    if (expectedType.equals("short") && foundType.equals(Short.class.getName()))
                        continue;
                                                            
                    // take into account the inheritance hierarchy
                    try {
                        // Class.forName throws for primitive names or classes this side cannot
                        // load; the empty catch lets such attributes fall through to the mismatch
                        // report. For example, declared java.lang.Number with a java.lang.Long
                        // value passes the assignability test.
                        Class expectedTypeClass = Class.forName(expectedType);
                        Class foundTypeClass = Class.forName(foundType);                        
                        if (expectedTypeClass.isAssignableFrom(foundTypeClass))
                            continue;                            
                    } catch (Exception ex) {}
                    
                    // must be an error
                    System.out.println("  " + currentName + " expected " + expectedType + " but found " + foundType);
                }                
            }                                    
        } catch (Exception e) {
            // Failures here (querying or reading MBeanInfo) end the whole scan, unlike
            // per-attribute read failures.
            System.err.println("Global Error : " + e);
            e.printStackTrace();
        }
    }
    
    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) {
        boolean printExceptions   = false;
        boolean printNulls        = false;
        
        // print help
        if (args.length == 0 || (args.length == 1 && args[0].equals("-h"))) {
            // Help is printed when there are no arguments or "-h" is the single argument.
            System.out.println("\n\nUsage : TypeChecker -e -n <URL>");
            System.out.println("  -e : print all exceptions");
            System.out.println("  -n : print if a null value is returned");
            System.out.println("  -h : this message");
            System.exit(0);
        }
        
        // parse args
        int idx = 0;        
        // The loop stops before the last argument, which is kept for the URL; unknown flags are
        // ignored. With "-e -n url", idx ends at 2 and url is args[2].
        for (; idx < args.length - 1; idx++) {
            if (args[idx].equals("-e")) printExceptions = true;
            else if (args[idx].equals("-n")) printNulls = true;
        }
            
        // url
        String url = args[idx];
        new TypeChecker(url).check(printExceptions, printNulls);
    }
}
