/*
 * Runs one numbered agent test. It starts an agent module and an instrumentation module on ports
 * taken from a Properties object. It then builds an instance ID for every supported creation class
 * name in the module's domain, creates an object and its delegate for each, and reports the
 * object's MBeanInfo and attribute values through MfLog. The test number drives three derived
 * strings, so setTestNumber must be called before run for a new number to reach the module name.
 */
package com.sun.mfwk.tests.agent;

import com.sun.mfwk.CMM_MBean;
import com.sun.mfwk.MfInstanceID;
import com.sun.mfwk.MfSupportedCreationClassName;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanInfo;
import javax.management.ObjectName;

/**
 * This class tests the creation of all the Cim_MBean objects of a module
 * and tests the methods exposed by the Object
 *
 */
public class MfAgentAllObjects implements MfTest {
    /**
     * Test number from which stopTest and moduleName are built when the instance is constructed;
     * with "2" the module name is "com.sun.mymodule2".
     */
    String  testNum         = "2";
    String stopTest     = testNum + "STOPPED !!!!";
    String moduleName   = "com.sun.mymodule" + testNum;
    // The agent Module
    com.sun.mfwk.examples.agent.MfAgentModule agentModule    = null;

    MfInstrumModule cpModule = null;
    
    /**
     * Shared defaults used by main; the port entries are stored as Integer objects because run
     * casts them back to Integer.
     */
    static Properties defaultProperties = new Properties ();

    static {
        defaultProperties.put("Class", MfAgentAllObjects.class);
        defaultProperties.put("Num", new Integer ("2"));
        defaultProperties.put("connectorPortNumber", new Integer (9092));
        defaultProperties.put("htmlAdaptorPortNumber",  new Integer (8082));
    }

    public void run (Properties p) throws Exception {
        MfLog.echo("TEST " + testNum + ": STARTS ");
        MfLog.echo("********************************************************");
        MfLog.echo("Module " + moduleName + " starts");
        MfLog.echo("********************************************************");
        MfLog.echo("");
        
        int htmlPort, connectorPort;
        // A missing port key makes get return null, so the intValue call throws
        // NullPointerException; a value of any other type throws ClassCastException.
        htmlPort = ((Integer) p.get("htmlAdaptorPortNumber")).intValue();
        connectorPort = ((Integer) p.get("connectorPortNumber")).intValue();
        try {
            // The agent module is started before the instrumentation module; each failure is
            // reported and rethrown, so run stops at the first module that cannot start.
            agentModule = new com.sun.mfwk.examples.agent.MfAgentModule(htmlPort, connectorPort);
            agentModule.start();
        } catch (Exception exp) {
            MfLog.echoerror(exp, "Cannot Create the AgentModule");
            throw exp;
        }
        try {
            cpModule = new MfInstrumModule(moduleName);
            cpModule.start();
        } catch (Exception exp) {
            MfLog.echoerror(exp, "Cannot create/starts the CPMOdule" + moduleName);
            throw exp;
        }
        // Do some Job
        doJob();
        MfLog.echo("TEST " + testNum + ": END ");
        MfLog.echo("********************************************************");
        MfLog.echo("Module " + moduleName + " END");
        MfLog.echo("********************************************************");
        MfLog.echo("");
    }

    // Create a set of Objectnames for the specified domain.
    private static Set getInstanceIDs(String domain) {
        // A HashSet keeps one entry per distinct ID and iterates in no fixed order, so objects are
        // later created in an unspecified order.
        Set set = new HashSet();
        Iterator it = MfSupportedCreationClassName.CMMSupportedCreationClassName.keySet().iterator();
        while(it.hasNext()) {
            String name = (String) it.next();
            // buildInstanceID returns null on any failure, so all names that fail collapse into a
            // single null element of the set.
            String objName = buildInstanceID(domain, name);
            set.add(objName);
        }
        return set;
    }
    
    /**
     * Passes the creation class name both as class and as instance name, and returns the canonical
     * string form so that equal names also compare equal as strings.
     */
    private static String buildInstanceID(String domain, String creationclassName) {
        try {
            ObjectName objName =  MfInstanceID.getInstanceID(domain, creationclassName, creationclassName);
            return objName.getCanonicalName();
        } catch (Exception e) {
            return null;
        }
    }
    
    /**
     * Reads the MBeanInfo, copies the attribute names into an array parallel to the attribute
     * infos, fetches them all in one getAttributes call and prints each returned name and value.
     * Under JMX the returned list may hold fewer entries than requested, because attributes that
     * cannot be read are left out.
     */
    private static void testCmmObject(CMM_MBean object)  {
        MBeanInfo info = null;
        // First gets the MBeanInfo
        MfLog.echo("Gets the MBeanInfo of the MBean");
        info = object.getMBeanInfo();
        MfLog.echook("Gets the MBeanInfo of the MBean");
        MfLog.echo("");
        MBeanAttributeInfo[] attrInfo = info.getAttributes();
        String[] attrNames = new String[attrInfo.length];
        
        // Display All the attributes information
        for (int j = 0; j < attrInfo.length; j++) {
            MfLog.echo("Attribute Name=" + attrInfo[j].getName());
            MfLog.echo("Attribute Type=" + attrInfo[j].getType());
            attrNames[j] = attrInfo[j].getName();
        }
        MfLog.echo("");
        // Gets the attributes values
        MfLog.echo("Gets the attributes value of the MBean");
        AttributeList list = object.getAttributes(attrNames);
        MfLog.echook("Gets the attributes value of the MBean");
        MfLog.echo("");
        Attribute     attr = null;
        // Display the attribute Value
        Iterator it  = list.iterator();
        while (it.hasNext()) {
            attr = (Attribute) it.next();
            MfLog.echo("Name=" + attr.getName());
            // A value that is itself an Attribute is unwrapped one level and only its inner value
            // is printed.
            if (attr.getValue() instanceof Attribute) {
                // Strange Atttribute.....(i.e this attribute
                // Contains an attribute...(to change in the generator......)
                MfLog.echo("Value=" + ((Attribute) attr.getValue()).getValue());
                MfLog.echo("");
            } else {
                MfLog.echo("Value=" + attr.getValue());
                MfLog.echo("");
            }
        }
    }

    // Do some Jobs
    private void doJob() throws Exception {
        CMM_MBean  object     = null;
        String    objectName = null;
        Object    objectDelegate  = null;
        Set       objectNameSet = getInstanceIDs(moduleName);
        Iterator it          = objectNameSet.iterator();
        while (it.hasNext()) {
            MfLog.echo("********************************************************");
            
            objectName = (String) it.next();
            MfLog.echo("Creating " + objectName + " MBean....");
            // First, create the delegate subject
            object  = cpModule.objectFactory.createObject(objectName);
            MfLog.echook("Creating " + objectName + " MBean....");
            try {
                // Then, create the delegate attach to this subject
                MfLog.echo("Creates the associated delegate");
                cpModule.delegateFactory.createDelegate(object);
                MfLog.echook("Creates the associated delegate");
                MfLog.echo("");
            } catch (Exception e) {
                MfLog.echoerror(e, "Cannot create the associated delegate");
                MfLog.echoerror(stopTest);
                throw e;
            }
            // Get the attributes of the Object
            testCmmObject(object);
        }
    }
    
    public static void main(String[] args) {

        MfAgentAllObjects obj = new MfAgentAllObjects();
        try {
            // Exceptions from run are reported here and not rethrown, so main returns normally.
            obj.run(defaultProperties);
        } catch (Exception e) {
            MfLog.echoerror(e, "Cannot Run the test ");
        }
    }
     
    // Set the Test number
    public void setTestNumber(String num) {
        // All three derived strings are rebuilt together; for "5" the module name becomes
        // "com.sun.mymodule5".
        this.testNum = num;
        this.stopTest = testNum + "STOPPED !!!!";
        this.moduleName = "com.sun.mymodule" + testNum;
    }

}
