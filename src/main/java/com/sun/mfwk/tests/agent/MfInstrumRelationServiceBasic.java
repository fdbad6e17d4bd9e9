/*
 * A minimal relation-service check: run starts an agent module on its own default ports and then
 * an instrumentation module, after which doJob uses that module's factories. doJob creates one
 * source and one destination object with fixed instance IDs, gives each a delegate, links them
 * with a single CMM_HostedService relation and registers it. Nothing in doJob is caught, so any
 * failure ends run and reaches main's handler. All relations the service returns are printed at
 * the end.
 */
package com.sun.mfwk.tests.agent;

import com.sun.mfwk.CMM_MBean;
import com.sun.mfwk.relations.Relation;
import com.sun.mfwk.relations.RelationServiceImpl;
import com.sun.mfwk.relations.RelationType;

import java.util.HashMap;
import java.util.Properties;

/**
 * Minimal Test for the Relation Service
 * 
 */
public class MfInstrumRelationServiceBasic implements MfTest
{

    /**
     * Static and shared; moduleName and stopTest take its value when an instance is created, so
     * setTestNumber only changes the TEST log lines of later runs.
     */
    static String testNum = "9";

    String stopTest = testNum + "STOPPED !!!!";

    /**
     * Given as the owner of the Relation built in doJob; the fixed object IDs there do not use it.
     */
    String moduleName = "com.sun.mymodule" + testNum;

    com.sun.mfwk.examples.agent.MfAgentModule agentModule = null;

    MfInstrumModule cpModule = null;

    private static String productName = "Java ES Component Product " + testNum;

    private static String installedLocation = "/opt/mydirectory";

    private static String supportedMIBs = "RFC2788";

    private static String buildNumber = "1.2";

    private static String patchId = "3.4";

    private static String revisionNumber = "5.6";

    private static long installDate = 100000;


    /*
     * Arguments (see defaultProperties) : -htmlAdaptorPortNumber Port number
     * used by the HtmlAdaptor -connectorPortNumber Port number used by the
     * RMIConnector -Class Class of the objects to be created
     */
    /* *************************************************************** */
    /* Script parameters descriptions and default values */
    /* Example : properties.put(<the keys for this test> */
    /* <the default value>) */
static Properties defaultProperties = new Properties();

    /**
     * Null when the static block runs, so the lookup always happens there and the result is cached
     * here; a failed lookup makes class initialization fail with NoClassDefFoundError.
     */
    static Class agentAllObjectsClass;


    static {
        defaultProperties.put("Class", agentAllObjectsClass == null ? (agentAllObjectsClass = classForName("com.sun.mfwk.tests.agent.MfAgentAllObjects")) : agentAllObjectsClass);
        defaultProperties.put("Num", new Integer(7));
        // These defaults differ from the ports 9097 and 8087 of MfInstrumRelationService.
        defaultProperties.put("connectorPortNumber", new Integer(9099));
        defaultProperties.put("htmlAdaptorPortNumber", new Integer(8089));
    }

    /* *************************************************************** */

    private int nameIndex = 0;


    public void run(Properties prop) throws Exception
    {

        MfLog.echo("TEST " + testNum + ": STARTS ");
        MfLog.echo("********************************************************");
        MfLog.echo("Module " + moduleName + " starts");
        MfLog.echo("********************************************************");
        MfLog.echo("");

        // Retrieve the parameters used for the test
        int htmlAdaptorPortNum =
                ((Integer) prop.get("htmlAdaptorPortNumber")).intValue();
        // Both port keys must hold Integer values: a missing key yields null, which passes the
        // cast and then fails in intValue with a NullPointerException, and any other type fails
        // with a ClassCastException.
        int connectorPortNum =
                ((Integer) prop.get("connectorPortNumber")).intValue();

        // Creates agent module
        try
        {
            // The agent module starts before the instrumentation module; a failure in either is
            // logged and rethrown, so doJob only runs once cpModule has started.
            agentModule = new com.sun.mfwk.examples.agent.MfAgentModule(
                    htmlAdaptorPortNum, connectorPortNum);
            agentModule.start();
        }
        catch (Exception e)
        {
            MfLog.echoerror(e, "Cannot Create the AgentModule");
            throw e;
        }

        // Create instrumentation modules (no component provider for this test)
        // CPModule
        try
        {
            cpModule = new MfInstrumModule(moduleName);
            cpModule.start();
        }
        catch (Exception e)
        {
            MfLog.echoerror(e, "Cannot create/starts the CPModule" + moduleName);
            throw e;
        }

        // Create relation

        doJob();

        MfLog.echo("TEST " + testNum + ": END ");
        MfLog.echo("********************************************************");
        MfLog.echo("Module " + moduleName + " END");
        MfLog.echo("********************************************************");
        MfLog.echo("");
    }


    /**
     * Build an instanceID for delegate or create object
     * 
     * @param objClass the class of the object
     * @return the instanceID of the object
     */
    private String buildInstanceID(Class objClass)
    {
        String className = objClass.getName();
        String cName =
                className.substring(className.lastIndexOf(".") + 1, className
                        .length());
        // Numbering starts at 1 for each instance; for a class x.CMM_Service and testNum 9, the
        // first ID is com.sun.mymodule9:type=CMM_Service,name=CMM_Service1.
        nameIndex++;
        String instanceID =
                moduleName + ":type=" + cName + ",name=" + cName
                        + String.valueOf(nameIndex);
        return instanceID;
    }


    private void doJob() throws Exception
    {
        RelationServiceImpl rs = RelationServiceImpl.getRelationService();

        HashMap relationTypeHashMap = RelationType.supportedRelationTypes;
        CMM_MBean source = null;
        CMM_MBean dest = null;
        String instanceID = null;

        // Only this one relation type is exercised; the objects below come from fixed IDs, and the
        // role info is read only for the log lines.
        RelationType currentRelationType = RelationType.CMM_HostedService;

        // Instanciate source

        MfLog
                .echo("SourceRoleInfo = "
                        + currentRelationType.getSourceRoleInfo().getReferencedClassName().getName());

        // The object must exist before its delegate is made from it; if either call throws, doJob
        // stops and no relation is added.
        source = cpModule.objectFactory.createObject("com.sun.myModule:type=CMM_ApplicationSystem,name=myApplication");
        cpModule.delegateFactory.createDelegate(source);

        MfLog.echook("Create source object with instanceID = "
                        + instanceID);

        // Instanciate dest
        MfLog
                .echo("DestRoleInfo = "
                        + currentRelationType.getDestinationRoleInfo().getReferencedClassName().getName());

        MfLog.echo("Create dest object with instanceID = " + instanceID);

        dest = cpModule.objectFactory.createObject("com.sun.myModule:type=CMM_Service,name=myService");
        cpModule.delegateFactory.createDelegate(dest);

        MfLog.echook("Create dest object with instanceID = "
                        + instanceID);

        // Creates the relation

        MfLog.echo("Create the Relation "
                        + currentRelationType.getRelationTypeName().getName());
        // The last argument ties the relation to this test's module name.
        Relation rel =
                new Relation(source, dest, (currentRelationType)
                        .getRelationTypeName(), null,
                        moduleName);

        MfLog.echo("Add the Relation "
                        + currentRelationType.getRelationTypeName().getName());

        // Add the relation
        rs.addRelation(rel);

        // Prints every relation the service returns, which may include ones that were not added
        // here.
        Relation[] tabRel = rs.getRelations();

        for (int i = 0; i < tabRel.length; i++)
        {
            MfLog
                    .echo("Added Relation type = "
                            + tabRel[i].getRelationType().getRelationTypeName().getName());
            MfLog
                    .echo("    Where source = "
                            + tabRel[i].getSourceInstanceID());
            MfLog.echo("          dest   = "
                    + tabRel[i].getDestinationInstanceID());
        }
    }


    public static void main(String[] args)
    {
        // Creates tests
        try
        {
            // Runs with the built-in defaults; any exception from run or doJob is logged and main
            // then returns normally.
            new MfInstrumRelationServiceBasic().run(defaultProperties);
        }
        catch (Exception e)
        {
            MfLog.echoerror(e, "Cannot Run the test ");
        }
    }


    public void setTestNumber(String number)
    {
        testNum = number;
    }

    /**
     * Turns a missing class into a NoClassDefFoundError whose cause is the original exception, and
     * passes every throwable on unchanged through rethrow.
     */
    static Class classForName(String className){
        try{
            try{
                return Class.forName(className);
            } catch (ClassNotFoundException e){
                throw new NoClassDefFoundError().initCause(e);
            }
        } catch (Throwable t){
            throw rethrow(t);
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable leave without being declared; the method
     * never returns normally, so its return type only serves the throw rethrow(t) form.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T{
        throw (T)thrown;
    }
}
