package com.sun.mfwk.tests.agent;

import com.sun.mfwk.CMM_MBean;
import com.sun.mfwk.MfObjectFactory;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanInfo;
import javax.management.MBeanServerConnection;
import javax.management.ObjectInstance;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

/**
 * Test 4: Add some managed objects, add some instrumentation methods to each
 * managed objects, 
 */

public class MfAgentObjectWithInstrum implements MfTest {

    static String testNum = "4";

    String stopTest = testNum + "STOPPED !!!!";
    String moduleName = "com.sun.mymodule" + testNum;

    com.sun.mfwk.examples.agent.MfAgentModule agentModule = null;
    MyTestCpModule cpModule = null;

    // Initialise CpMfModule properties
    private static String productName = "Java ES Component Product " + testNum;
    private static String installedLocation = "/opt/mydirectory";
    private static String supportedMIBs = "RFC2788";
    static {
        supportedMIBs = "RFC2788";
    }
    private static String buildNumber = "1.2";
    static {
        buildNumber = "1.2";
    }
    private static String patchId = "3.4";
    static {
        patchId = "3.4";
    }
    private static String revisionNumber = "5.6";
    static {
        revisionNumber = "5.6";
    }
    private static Long installDate = new Long(100000);
    static {
        installDate = new Long(100000);
    }

    String connectionUri = null;

    static Properties defaultProperties = new Properties();
    static {
        defaultProperties.put("Class", class$(
                "com.sun.mfwk.tests.agent.MfAgentObjectWithInstrum"));
        defaultProperties.put("Num", new Integer(4));
        defaultProperties.put("connectorPortNumber", new Integer(9094));
        defaultProperties.put("htmlAdaptorPortNumber", new Integer(8084));
        defaultProperties.put("connectionPort", new Integer(9093));
    }

    /**
     * Creates a new MfAgentObjectWithInstrum object.
     */
    public MfAgentObjectWithInstrum() {
    }

    /**
     * cmm module creation/start, creates and adds some objects with
     * instrumentation methods using the ObjectFactory fromthem
     * Also creates and starts the agent module
     *
     * @param properties The properties of the test :
     *        properties.get("connectorPortNumber") : RMI connector port number
     *        properties.get("htmlAdaptorPortNumber") : HTML connector port
     *        number
     *        properties.get("connectionPort") : The JMX connection protocol port
     *        number.
     *
     * @exception Exception Raise an exception if a problem occurs
     */
    public void run(Properties properties) throws Exception {

        MfLog.echo("TEST " + testNum + ": STARTS "); // To serach
                                                     // for
        // preconditions
        MfLog.echo(
                "********************************************************");
        MfLog.echo("Module " + moduleName + " starts");
        MfLog.echo(
                "********************************************************");

        MfLog.echo("");

        connectionUri = "service:jmx:jmxmp://localhost:" +
                (((Integer) properties.get("connectionPort"))
                .intValue());

        // creates the Modules
        int htmlAdaptorPort = ((Integer) properties.get(
                "htmlAdaptorPortNumber")).intValue();
        int connectorPort = ((Integer) properties.get("connectorPortNumber"))
                .intValue();

        // Creates and start the agent module
        try {
            agentModule = new com.sun.mfwk.examples.agent.MfAgentModule(
                    htmlAdaptorPort, connectorPort);
            agentModule.start();
        } catch (Exception e) {
            MfLog.echoerror(e, "Cannot Create the AgentModule");
            throw e;
        }

        // Creates and start the MyTestCpModule
        try {
            cpModule = new MyTestCpModule(moduleName, productName,
                    installedLocation, supportedMIBs, buildNumber, patchId,
                    revisionNumber, installDate, connectionUri,
                    "false");

            cpModule.start();
        } catch (Exception e) {
            MfLog.echoerror(e,
                    "Cannot create/starts the CPMOdule" + moduleName);
            throw e;
        }

        // Creates and checks some objects with instrumentation
        // methods
        doJob();

        MfLog.echo("TEST " + testNum + ":  END"); // To serach
        // for
        // preconditions

        MfLog.echo(
                "********************************************************");
        MfLog.echo("Module " + moduleName + " END");
        MfLog.echo(
                "********************************************************");

        MfLog.echo("");

    }

    /**
     * Prints the attributes of a CMM object.
     */
    private static void testCmmObject(CMM_MBean cmmObject) {

        Object value = null;

        MfLog.echo("Gets the MBeanInfo of the MBean"); // To search
                                                       // for
        // preconditions
        MBeanInfo mbeanInfo = cmmObject.getMBeanInfo();
        MfLog.echook("Gets the MBeanInfo of the MBean");
        MfLog.echo("");

        MBeanAttributeInfo[] attrInfos = mbeanInfo.getAttributes();
        String[] attrNames = new String[attrInfos.length];

        for (int i = 0; i < attrInfos.length; i++) {
            MfLog.echo("Attribute Name=" + attrInfos[i].getName());
            MfLog.echo("Attribute Type=" + attrInfos[i].getType());
            attrNames[i] = attrInfos[i].getName();
        }
        MfLog.echo("");
        MfLog.echo("Gets the attributes value of the MBean"); // To
        // search
        // for
        // preconditions
        AttributeList attributeList = cmmObject.getAttributes(attrNames);
        MfLog.echook("Gets the attributes value of the MBean");
        MfLog.echo("");

        Attribute att = null;

        for (java.util.Iterator it = attributeList.iterator();
                it.hasNext();) {

            att = (Attribute) it.next();
            MfLog.echo("Name=" + att.getName());

            if (att.getValue() instanceof Attribute) {
                // in the case of remote MBean attr value is
                // Attribute
                MfLog.echo("Value=" +
                        ((Attribute) att.getValue()).getValue());
                MfLog.echo("");

            } else {
                MfLog.echo("Value=" + att.getValue());
                MfLog.echo("");
            }
        }
    }

    /**
     * Get the instance ids of all MBeans of a supported CMM class.
     *
     * @return instance ids
     * @exception Exception if the connection or a query fails
     */
    public Set getInstanceIDs() throws Exception {
        MBeanServerConnection jmxMBeanServer;
        JMXConnector jmxConnector;
        JMXServiceURL url;
        Set mbeans;
        ObjectName objectName;
        Object instanceId;
        ObjectInstance object;
        Set set;

        url = new JMXServiceURL(this.connectionUri);
        jmxConnector = JMXConnectorFactory.connect(url);
        try {
            jmxMBeanServer = jmxConnector.getMBeanServerConnection();

            mbeans = jmxMBeanServer.queryMBeans(null, null);
            instanceId = null;
            object = null;
            objectName = null;

            set = new HashSet();
            for (Iterator i = mbeans.iterator(); i.hasNext();) {
                object = (ObjectInstance) i.next();
                objectName = object.getObjectName();

                if (MfObjectFactory.isSupportedCreationClassName(objectName
                        .getKeyProperty("type"))) {
                    instanceId = jmxMBeanServer.getAttribute(objectName,
                            "InstanceID");
                    set.add((String) instanceId);
                }
            }
            return set;
        } finally {
            jmxConnector.close();
        }
    }

    /**
     * Creates an object and its delegate for each instance id and tests it.
     *
     * @exception Exception if the instance ids or the connection cannot be
     *            obtained
     */
    private void doJob() throws Exception {
        Set instanceIDs;
        Iterator iterator;
        instanceIDs = getInstanceIDs();
        CMM_MBean cmmObject = null;
        MBeanServerConnection mbeanServerConnection;

        mbeanServerConnection =
                cpModule.delegateFactory.createConnection(connectionUri);

        String instanceID = null;

        for (iterator = instanceIDs.iterator(); iterator.hasNext();) {

            MfLog.echo(
                    "********************************************************");

            instanceID = (String) iterator.next();

            MfLog.echo("Creating " + instanceID + " MBean....");

            cmmObject = cpModule.objectFactory.createObject(instanceID);

            MfLog.echook("Creating " + instanceID + " MBean....");

            try {

                MfLog.echo("Creates the associated delegate");

                cpModule.delegateFactory.createDelegate(mbeanServerConnection,
                        cmmObject);

                MfLog.echook("Creates the associated delegate");

                MfLog.echo("");
            } catch (Exception e) {
                MfLog.echoerror(e, "Cannot create the associated delegate");
                MfLog.echoerror(stopTest);
                return;
            }

            testCmmObject(cmmObject);
        }
    }

    /**
     * Runs the test with the default properties.
     *
     * @param args command line arguments, unused
     */
    public static void main(java.lang.String[] args) {
        try {
            new MfAgentObjectWithInstrum().run(defaultProperties);
        } catch (Exception e) {
            MfLog.echoerror(e, "Cannot Run the test");
        }
    }

    /**
     * Sets the number of the test.
     *
     * @param num the test number
     */
    public void setTestNumber(java.lang.String num) {
        testNum = num;
        stopTest = testNum + "STOPPED !!!!";
        moduleName = "com.sun.mymodule" + testNum;
        productName = "Java ES Component Product " + testNum;
    }

    static Class class$(String x0) {

        try {
            return Class.forName(x0);
        } catch (ClassNotFoundException x1) {
            throw (NoClassDefFoundError) new NoClassDefFoundError()
                    .initCause(x1);
        }
    }
}
