package com.sun.mfwk.tests.agent;

import com.sun.mfwk.CMM_MBean;

import java.util.Iterator;
import java.util.Properties;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanInfo;

/**
 * Test 10: Checks that if you start an CPModule  with declared objects and MfRelationService is
 * available the objects are removed from the discovery tree
 * It should display something like:
 * RelationService:
 * <RelationMBeanClassName=com.sun.mfwk.registry_MFModuleCt_Filter,RoleName=role_5,RoleCount=1 RelationMBeanClassName=com.sun.mfwk.registry_CMM_InstalledProduct,RoleName=role_2,RoleCount=1> Object Names:
 * <mfwk:type=CMM_InstalledProduct,Index=1,Num=10,SubIndex=1,MF_Handle=com.sun.mymodule10/0/com.sun.mymodule10/1> <mfwk:type=MFModuleCt_Filter,Index=3,Num=10,SubIndex=3,MF_Handle=com.sun.mymodule10/0/com.sun.mymodule10/1/com.sun.mymodule10/2>
 * MBeanServer:
 * MBeanClass=com.sun.mfwk.registry_CMM_InstalledProduct.Module_Index_1_Num_10
 * MBeanClass=com.sun.mfwk.registry_MF_Relation.Relation_Index_2_Num_10
 * MBeanClass=com.sun.mfwk.registry_MFModuleCt_Filter.Filter_Index_3_Num_10
 * MBeanClass=com.sun.mfwk.registry_MFModuleCt_Filter.Filter_Index_4_Num_10
 * MBeanClass=com.sun.mfwk.registry_MFModuleCt_Filter.Filter_Index_5_Num_10
 * MBeanClass=com.sun.mfwk.registry_MFModuleCt_Filter.Filter_Index_6_Num_10
 * Aggregation rules are implemented as well so the 6 object are no more linked by the relation object.
 * They are linked only by aggregation relations (see CMM_InstalledProduct)
 *
 *
 * Precondition: A module must be started with a created relation object of RelationId=1.
 * than start a CPModule with the 6 declared objects
 */

public class MfAgentRelationServiceWithInstrum implements MfTest {

    static String testNum = "10";

    String stopTest = testNum + "STOPPED !!!!";
    String moduleName = "com.sun.mymodule" + testNum;

    com.sun.mfwk.examples.agent.MfAgentModule agentModule = null;
    MfAgentInitModule cpModule = null;

    String connectionUri = "service:jmx:jmxmp://localhost:9099";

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

    static Properties defaultProperties = new Properties();
    static {
        defaultProperties.put("Class", class$(
                "com.sun.mfwk.tests.agent.MfAgentAllObjects"));
        defaultProperties.put("Num", new Integer(10));
        defaultProperties.put("connectorPortNumber", new Integer(9090));
        defaultProperties.put("htmlAdaptorPortNumber", new Integer(8090));
        defaultProperties.put("connectionPort", new Integer(9089));
    }

    /**
     * Creates a new MfAgentRelationServiceWithInstrum object.
     */
    public MfAgentRelationServiceWithInstrum() {
    }

    /**
     * inherited from MfTest
     *
     *
     * @param properties The properties of the test :
     *        properties.get("connectorPortNumber") : RMI connector portnumber
     *        properties.get("htmlAdaptorPortNumber") : HTML connector port
     *        number
     *        properties.get("connectionPort") : The JMX connection protocol porte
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

        // Creates and start the MfAgentInitModule
        try {
            cpModule = new MfAgentInitModule(moduleName, productName,
                    installedLocation, supportedMIBs, buildNumber, patchId,
                    revisionNumber, installDate, connectionUri,
                    "false");
            cpModule.start();

        } catch (Exception e) {
            MfLog.echoerror(e,
                    "Cannot create/starts the CPMOdule" + moduleName);
            throw e;
        }
        // Interrogates the  object factory to get the objects
        doJob();
        MfLog.echo("TEST " + testNum + ": END "); // To serach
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
     * Prints the attributes of a CMM object, skipping installed products.
     */
    private static void testCmmObject(CMM_MBean cmmObject) {

        Object value = null;

        if (cmmObject.getCreationClassName().equals("CMM_InstalledProduct")) {
            return;
        }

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
     * Tests every object held by the object factory of the module.
     *
     * @exception Exception if a problem occurs
     */
    private void doJob() throws Exception {
        CMM_MBean cmmObject;
        Iterator iterator;

        for (iterator = cpModule.objectFactory.getObjects().iterator();
                iterator.hasNext();) {

            cmmObject = (CMM_MBean) iterator.next();

            testCmmObject(cmmObject);
        }

    }

    /**
     * Sets the number of the test.
     *
     * @param num the test number
     */
    public void setTestNumber(java.lang.String num) {
        testNum = num;
    }

    /**
     * Runs the test with the default properties.
     *
     * @param args command line arguments, unused
     */
    public static void main(String[] args) {

        try {
            new MfAgentRelationServiceWithInstrum().run(defaultProperties);
        } catch (Exception e) {
            MfLog.echoerror(e, "Cannot Run the test ");
        }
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
