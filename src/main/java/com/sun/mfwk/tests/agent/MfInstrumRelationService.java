/*
 * Exercises the relation service end to end: run reads two port numbers from the given properties,
 * starts an agent module and then an instrumentation module, and only then calls doJob, which
 * needs the started cpModule's factories. For every supported relation type, doJob finds a
 * creatable class for the source and destination roles through getClassToInstanciate and
 * buildInheritanceTree. It then creates both objects with unique IDs from buildInstanceID, links
 * them in a Relation and registers it. A failure for one relation type is logged and the loop
 * moves on, and at the end every relation the service returns is printed.
 */
package com.sun.mfwk.tests.agent;

import com.sun.mfwk.CMM_MBean;
import com.sun.mfwk.MfSupportedCreationClassName;
import com.sun.mfwk.relations.Relation;
import com.sun.mfwk.relations.RelationServiceImpl;
import com.sun.mfwk.relations.RelationType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;

public class MfInstrumRelationService implements MfTest
{

    /**
     * Static and shared by all instances; setTestNumber changes it, but moduleName and stopTest
     * take its value when an instance is created and productName when the class is initialized, so
     * a later change only alters the TEST start and end log lines.
     */
    static String testNum = "7";

    String stopTest = testNum + "STOPPED !!!!";

    /**
     * Prefix of every generated instance ID and the owner name given to each Relation; with the
     * default testNum it is com.sun.mymodule7.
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
     * Still null when the static block below runs, so the class is always looked up there and the
     * result is then cached here.
     */
    static Class agentAllObjectsClass;


    static {
        // If the lookup fails, classForName throws a NoClassDefFoundError, which makes
        // initialization of this class fail.
        defaultProperties.put("Class", agentAllObjectsClass == null ? (agentAllObjectsClass = classForName("com.sun.mfwk.tests.agent.MfAgentAllObjects")) : agentAllObjectsClass);
        defaultProperties.put("Num", new Integer(7));
        defaultProperties.put("connectorPortNumber", new Integer(9097));
        defaultProperties.put("htmlAdaptorPortNumber", new Integer(8087));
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
        // Both port keys must hold Integer values: a missing key gives null, which passes the cast
        // and then fails in intValue with a NullPointerException, and any other type fails with a
        // ClassCastException.
        int connectorPortNum =
                ((Integer) prop.get("connectorPortNumber")).intValue();

        // Creates agent module
        try
        {
            // The agent module is started before the instrumentation module; a failure in either
            // step is logged and rethrown, so doJob is never reached without a started cpModule.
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
        // Keeps the text after the last dot; a name without a dot makes lastIndexOf return -1, so
        // the whole name is kept.
        String cName =
                className.substring(className.lastIndexOf(".") + 1, className
                        .length());
        // Incremented before use, so IDs are numbered from 1 per instance and every call, source
        // or destination, takes the next number: with the default module name, a first call for a
        // class x.CMM_Service gives com.sun.mymodule7:type=CMM_Service,name=CMM_Service1.
        nameIndex++;
        String instanceID =
                moduleName + ":type=" + cName + ",name=" + cName
                        + String.valueOf(nameIndex);
        return instanceID;
    }


    /**
     * Walks the values of the supported creation class table in the Hashtable's unspecified order,
     * collects names for each entry through buildInheritanceTree, and returns that table entry as
     * soon as objClass's name appears in the collected list; if no entry matches, an Exception is
     * thrown, which doJob catches for the current relation type.
     */
    private Class getClassToInstanciate(Class objClass) throws Exception
    {
        Hashtable classTable =
                MfSupportedCreationClassName.CMMSupportedCreationClassName;
        Class objClassToInstanciate = null;
        ArrayList inheritanceTree = new ArrayList();
        Class[] interFaces = null;

        Collection col = classTable.values();
        Iterator iter = col.iterator();

        while (iter.hasNext())
        {
            Class currentClass = (Class) iter.next();

            buildInheritanceTree(inheritanceTree, currentClass);

            for (int index = 0; index < inheritanceTree.size(); index++)
            {
                String temp = (String) inheritanceTree.get(index);
                if (temp.equals(objClass.getName()) == true)
                {
                    return currentClass; // We can use this class!!
                }
            }
        }

        throw new Exception("Cannot find a ClassToInstanciate");
    }


    /**
     * Appends the class's own name and then, depth first, the names of its directly declared
     * interfaces and their superinterfaces; superclasses are not followed, and an interface
     * reached along two paths is added twice, which only repeats a possible match.
     */
    private void buildInheritanceTree(ArrayList tree, Class objClass)
    {
        Class[] interFaces;

        if (objClass == null) // Should never be null but wo never know ..
        {
            return;
        }

        tree.add(objClass.getName());

        interFaces = objClass.getInterfaces();
        for (int index = 0; index < interFaces.length; index++)
        {
            buildInheritanceTree(tree, interFaces[index]);
        }
    }


    /**
     * Each relation type is handled in its own try block, so a type whose role class cannot be
     * resolved or created is logged and skipped; a source object created before a later step fails
     * stays created.
     */
    private void doJob()
    {
        RelationServiceImpl rs = RelationServiceImpl.getRelationService();

        HashMap relationTypeHashMap = RelationType.supportedRelationTypes;
        RelationType currentRelationType = null;
        CMM_MBean source = null;
        CMM_MBean dest = null;
        String instanceID = null;

        // The HashMap gives no fixed order, so which numbers buildInstanceID hands to each type's
        // objects can change between runs.
        Iterator iter = relationTypeHashMap.values().iterator();

        while (iter.hasNext())
        {
            try
            {
                currentRelationType = (RelationType) iter.next();

                // Instanciate source

                MfLog
                        .echo("Relation Type ="
                                + currentRelationType.getRelationTypeName().getName());
                MfLog
                        .echo("SourceRoleInfo = "
                                + currentRelationType.getSourceRoleInfo().getReferencedClassName().getName());

                Class currentClass =
                        getClassToInstanciate(currentRelationType
                                .getSourceRoleInfo().getReferencedClassName());
                instanceID = buildInstanceID(currentClass);

                MfLog.echo("Create source object with instanceID = "
                        + instanceID);

                // The object has to exist before its delegate is created from it, and both steps
                // need the cpModule that run started.
                source = cpModule.objectFactory.createObject(instanceID);
                cpModule.delegateFactory.createDelegate(source);

                MfLog.echook("Create source object with instanceID = "
                        + instanceID);

                // Instanciate dest
                MfLog
                        .echo("DestRoleInfo = "
                                + currentRelationType.getDestinationRoleInfo().getReferencedClassName().getName());

                currentClass =
                        getClassToInstanciate(currentRelationType
                                .getDestinationRoleInfo()
                                .getReferencedClassName());
                instanceID = buildInstanceID(currentClass);

                MfLog.echo("Create dest object with instanceID = " + instanceID);

                dest = cpModule.objectFactory.createObject(instanceID);
                cpModule.delegateFactory.createDelegate(dest);

                MfLog.echook("Create dest object with instanceID = "
                        + instanceID);

                // Creates the relation

                MfLog.echo("Create the Relation "
                        + currentRelationType.getRelationTypeName().getName());
                // Links the two objects by this type's name; the last argument ties the relation
                // to this module.
                Relation rel =
                        new Relation(source, dest, (currentRelationType)
                                .getRelationTypeName(), null,
                                moduleName);

                MfLog.echo("Add the Relation "
                        + currentRelationType.getRelationTypeName().getName());

                // Add the relation
                rs.addRelation(rel);
            }

            catch (Exception e)
            {
                MfLog.echoerror(e, "Cannot instanciate the relations");
            }
        }

        // Prints every relation the service returns, not only those added by this call.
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
            // Runs with the built-in defaults; any exception is logged and main then returns
            // normally.
            new MfInstrumRelationService().run(defaultProperties);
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
     * Turns a missing class into a NoClassDefFoundError that carries the original exception as its
     * cause, and passes every throwable on unchanged through rethrow.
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
     * never returns normally, and its return type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T{
        throw (T)thrown;
    }
}
