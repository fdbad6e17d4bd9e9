package com.sun.mfwk.tests.agent;

import java.util.Properties;

/**
 * Test 8: Checks that if you start an CPModule  when MfRelationService is
 * available the objects are removed from the discovery tree
 * It should display something like:
 * MbeanServer:
 * MBeanClass=com.sun.mfwk.registry_CMM_InstalledProduct.Module_Index_1_Num_8
 * MBeanClass=com.sun.mfwk.registry_MF_Relation.Relation_Index_2_Num_8
 * MBeanClass=com.sun.mfwk.registry_MFModuleCt_Filter.Filter_Index_3_Num_8
 * MBeanClass=com.sun.mfwk.registry_MFModuleCt_Filter.Filter_Index_4_Num_8
 * MBeanClass=com.sun.mfwk.registry_MFModuleCt_Filter.Filter_Index_5_Num_8
 * MBeanClass=com.sun.mfwk.registry_MFModuleCt_Filter.Filter_Index_6_Num_8
 * RelationService:
 * <RelationMBeanClassName=com.sun.mfwk.registry_MFModuleCt_Filter,RoleName=role_5,RoleCount=1 RelationMBeanClassName=com.sun.mfwk.registry_CMM_InstalledProduct,RoleName=role_2,RoleCount=1> Object Names:
 * <mfwk:type=CMM_InstalledProduct,Index=1,Num=8,SubIndex=1,MF_Handle=com.sun.mymodule8/0/com.sun.mymodule8/1> <mfwk:type=MFModuleCt_Filter,Index=3,Num=8,SubIndex=3,MF_Handle=com.sun.mymodule8/0/com.sun.mymodule8/1/com.sun.mymodule8/2>
 *
 *
 * Precondition: A module must be started with a created relation object of RelationId=1.
 * than start a CPModule
 */

public class MfAgentRelationService implements MfTest {

    static String testNum = "8";

    String stopTest = testNum + "STOPPED !!!!";
    String moduleName = "com.sun.mymodule" + testNum;

    com.sun.mfwk.examples.agent.MfAgentModule agentModule = null;
    MfAgentInitModule cpModule = null;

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

    String connectionUri = "service:jmx:jmxmp://localhost:9097";

    static Properties defaultProperties = new Properties();
    static {
        defaultProperties.put("Class", class$(
                "com.sun.mfwk.tests.agent.MfAgentAllObjects"));
        defaultProperties.put("Num", new Integer(8));
        defaultProperties.put("connectorPortNumber", new Integer(9098));
        defaultProperties.put("htmlAdaptorPortNumber", new Integer(8088));
        defaultProperties.put("connectionPort", new Integer(9097));
    }

    /**
     * Creates a new MfAgentRelationService object.
     */
    public MfAgentRelationService() {
    }

    /**
     * load and starts the agent and initmodule
     *
     * Precondition:
     *
     * A module must be started with a created relation object of RelationId=1
     * in the same mbeanServer.
     *
     *
     * @param properties The properties of the test :
     *        properties.get("connectorPortNumber") : RMI connector port number
     *        properties.get("htmlAdaptorPortNumber") : HTML connector port
     *        number
     *        properties.get("connectionPort") : The JMX connection protocol port
     *        number.
     *
     * @exception Exception Raise an exception if a proble occurs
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

        // the object factory is not interrogated so the objects are
        // not created (see test 10 for creation of object inside a Cp module)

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
            new MfAgentRelationService().run(defaultProperties);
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
