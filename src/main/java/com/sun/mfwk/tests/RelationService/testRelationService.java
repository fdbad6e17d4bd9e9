/*
 * Exercises the relation service from the console. main builds one instance, whose constructor
 * fetches the service and creates four MfAgentMBean objects, then runs test methods in a fixed
 * order and prints how many passed and failed. Each test prints a banner, builds Relation objects
 * between MBeans, registers them with addRelation, and then queries or removes them. It records
 * its outcome through testSuccess or testFailed, which increment static counters. The tests share
 * the createdRelations and createdCMM_MBeans lists and the contents of the service; testClean
 * removes every relation carrying testIdentifier and empties both lists, so a later test that
 * counts relations relies on earlier tests having cleaned up. Relation and MBean classes are
 * loaded by name on first use and cached in static Class fields.
 */
package com.sun.mfwk.tests.RelationService;

import com.sun.mfwk.CMM_MBean;
import com.sun.mfwk.MfSupportedCreationClassName;
import com.sun.mfwk.impl.MfAgentMBean;
import com.sun.mfwk.relations.CardinalityException;
import com.sun.mfwk.relations.InvalidRoleException;
import com.sun.mfwk.relations.Relation;
import com.sun.mfwk.relations.RelationServiceImpl;
import com.sun.mfwk.relations.RelationType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;

/**
 * Each test method returns true on success and false on failure, but main ignores these values;
 * the printed totals come from nbSuccess and nbFailed instead.
 */
public class testRelationService {
    /* Private objects
     *
     * These objects are used by the tests
     */
    private Relation myRelation;

    /**
     * Obtained once in the constructor and used by every test for the addRelation, getRelation,
     * getRelations, removeRelation and removeRelations calls.
     */
    private RelationServiceImpl myRelationService;

    /**
     * The four MBean fields are filled by createCMMMBeans, so the methods that read them need the
     * constructor to have run first.
     */
    private CMM_MBean myInstalledProduct;
    /**
     * testRelationResolution replaces this field with a new MBean, so any method run after it sees
     * the replacement rather than the constructor's object.
     */
    private CMM_MBean myApplicationSystem;
    private CMM_MBean myLogicalComponent;
    private CMM_MBean myService;

    // contains the created relations
    // Should be registered in the relation service
    private ArrayList createdRelations = new ArrayList();

    // contains CMM_MBeans to create
    // They are used to register a relation
    private ArrayList createdCMM_MBeans = new ArrayList();

    /**
     * Static, so the totals accumulate across every test method call in the run; main prints both
     * at the end.
     */
    private static int nbSuccess = 0;
    private static int nbFailed = 0;
    /**
     * Suffix appended by buildInstanceID. It is incremented after each use, so the generated names
     * in a run all differ, for example ending in 0, 1 and 2 for three calls.
     */
    private static int seqNb = 0;

    /**
     * Passed as the last argument of every Relation built here and given to removeRelations in
     * testClean and testRemoveRelationById. It is the handle through which all the relations this
     * class registers are removed together.
     */
    private static String testIdentifier = "test identifier";

    /** Constructor.
     *
     *  Gets the RelationService and creates the CMM_MBeans
     */
    public testRelationService() {
        System.out.println("Instanciating the relation service.");
        // The service comes from a static factory rather than a constructor, and it must be
        // fetched before any test registers or queries relations.
        myRelationService = RelationServiceImpl.getRelationService();
        // Fills the four MBean fields and the createdCMM_MBeans list. The class lookups inside can
        // throw NoClassDefFoundError, which would abort construction.
        createCMMMBeans();
    }

    /**
     * Displays a banner about the test
     *
     * @param msg The test message to dispaly
     */
    public static void testBanner(String msg) {
        System.out.println("****************************************************************");
        System.out.println("****************************************************************");
        System.out.println("****************************************************************");
        System.out.println("****** " + msg);
        System.out.println("****************************************************************");
        System.out.println("****************************************************************");
        System.out.println("****************************************************************");
    }

    /**
     * Displays the the test result
     *
     * @param msg The test result messager
     */
    public static void testResult(String msg) {
        System.out.println(">>>");
        System.out.println(">>> " + msg);
        System.out.println(">>>");
    }

    /**
     * Displays the SUCCESS result
     */
    public static void testSuccess() {
        // testResult prints first and then the counter is incremented; testFailed does the same
        // with nbFailed, so each call adds exactly one to one of the totals.
        testResult("SUCCESS");
        nbSuccess ++;
    }

    /**
     * Displays the FAILED result.
     */
    public static void testFailed() {
        testResult("***FAILED***");
        nbFailed ++;
    }

    /**
     * Adds a comment in the output stream.
     *
     * @param msg The comment to add.
     */
    private void testComment(String msg) {
        System.out.println("### " + msg);
    }

    /**
     * This method is called at the end of a test.
     *
     * Removes all the created relations.
     */
    private void testClean() {
        // The removal and both list clears sit in one try block. If removeRelations throws, the
        // exception is printed and both lists are left as they were.
        testComment("Cleanup routine...");
        // Remove ALL the relations

        try {
            // remove the relations
            myRelationService.removeRelations(testIdentifier);
            // clear the array list
            createdRelations.clear();
            // clear the createdCMM_MBeans array list
            testComment("Removing all CMM_MBean from array list...");
            // Clearing this list also drops the four MBeans added by the constructor, although the
            // fields still reference them. A later pass over createdCMM_MBeans, as in
            // testQueryRelationsOnInstanceID_OK, sees only MBeans added after the clean.
            createdCMM_MBeans.clear();
        } catch (Exception e) {
            // Errors are printed to standard output and not rethrown, so the calling test records
            // its own result either way.
            e.printStackTrace(System.out);
        }
    }

    /**
     * Displays the content of a relation.
     *
     * @param r The relation to display.
     */
    private void dumpRelation(Relation r) {
        System.out.println("================================Relation================================");
        System.out.println("RelationID=" + r.getRelationID());
        System.out.println("SourceInstanceID=" + r.getSourceInstanceID());
        System.out.println("Source = " + r.getSourceReference());
        System.out.println("DestinationInstanceID=" + r.getDestinationInstanceID());
        System.out.println("Destination =" + r.getDestinationReference());
        System.out.println(
            "---------Relation type" + "-------");

        // Only the subtype and inheritance tree of the type are printed. The codes 1 to 3 are
        // mapped to short labels, and any other value is reported as unknown rather than thrown.
        RelationType t = r.getRelationType();

        System.out.print("subType = ");

        switch (t.getSubType()) {
            case 1: // association
                System.out.println("ASSOC");
                break;
            case 2: // aggregation
                System.out.println("AGGREG");
                break;
            case 3: // composition
                System.out.println("COMP");
                break;
            default:
                System.out.println("*** ERROR: unknown subType");
                break;
        }

        System.out.println("inheritance tree:");

        // Prints each element of the inheritance tree through its toString, one per line, in the
        // order the collection iterates.
        Iterator i = t.getInheritanceTree().iterator();

        while (i.hasNext()) {
            System.out.println("  " + i.next());
        }

        System.out.println(
            "========================================================================");
    }

    /**
     * Creates the CMM_MBeans for further usages.
     */
    private void createCMMMBeans() {
        // Lazy class loading: if the cached Class field is still null, the assignment inside the
        // conditional loads the class by name and stores it, and the value of that assignment is
        // passed on. Later calls reuse the cached Class, so each class is looked up at most once
        // per run.
        myInstalledProduct = new MfAgentMBean(cmmInstalledProductClass ==
            null ? cmmInstalledProductClass = classForName("com.sun.cmm.CMM_InstalledProduct")
                                          : cmmInstalledProductClass, null,
                "relationServiceTest:type=CMM_InstalledProduct,name=myInstalledProduct");
        // The order of these adds sets the order in which testQueryRelationsOnInstanceID_OK
        // queries the MBeans: installed product, application system, logical component, service.
        createdCMM_MBeans.add(myInstalledProduct);

        myApplicationSystem = new MfAgentMBean(cmmApplicationSystemClass ==
            null ? cmmApplicationSystemClass = classForName("com.sun.cmm.CMM_ApplicationSystem")
                                           : cmmApplicationSystemClass, null,
                "relationServiceTest:type=CMM_ApplicationSystem,name=myApplicationSystem");
        createdCMM_MBeans.add(myApplicationSystem);

        myLogicalComponent = new MfAgentMBean(cmmLogicalComponentClass ==
            null ? cmmLogicalComponentClass = classForName("com.sun.cmm.CMM_LogicalComponent")
                                           : cmmLogicalComponentClass, null,
                "relationServiceTest:type=CMM_LogicalComponent,name=myLogicalComponent");
        createdCMM_MBeans.add(myLogicalComponent);

        myService = new MfAgentMBean(cmmServiceClass ==
            null ? cmmServiceClass = classForName("com.sun.cmm.CMM_Service")
                                           : cmmServiceClass, null,
                "relationServiceTest:type=CMM_Service,name=myService");
        createdCMM_MBeans.add(myService);
    }

    /**
     * Creates a relation with incorrect objects.
     *
     * The creation should throw an exception.
     */
    private boolean testCreateRelations_NOK()
    {
        testBanner("Begin testCreateRelations_NOK");
        testComment("Create a set of relations. All relations are correct.");
        testComment("These relations will be used in other tests.");
        testComment("");

        // Create relations

        try {
            // CMM_RunningApplication
            testComment("Create a CMM_RunningApplication between a CMM_InstalledProduct and a CMM_LogicalComponent (SHOULD FAIL)");
            // Uses an installed product and a logical component as the endpoints of a
            // running-application relation; the test passes only if this constructor throws.
            myRelation = new Relation(myInstalledProduct, myLogicalComponent, (cmmRunningApplicationClass ==
                null ? cmmRunningApplicationClass = classForName("com.sun.cmm.relations.CMM_RunningApplication")
                : cmmRunningApplicationClass), null, testIdentifier);
        }
        catch (Exception e) {
             // Any Exception counts as the expected rejection. A NoClassDefFoundError from
             // classForName is an Error, not an Exception, so it is not caught here and escapes
             // the method.
             testSuccess();
             return true;
        }
        // Reached only when the constructor returned normally. The relation built stays in
        // myRelation and is neither added to createdRelations nor registered.
        testFailed();

        return false;
    }

    /**
     * Creates a set of correct relations.
     */
    private boolean testCreateRelations_OK()
    {
        // Builds six relations covering three endpoint forms: MBean to MBean, instance ID string
        // to MBean, and MBean to string.
        testBanner("Begin testCreateRelations_OK");
        testComment("Create a set of relations. All relations are correct.");
        testComment("");

        // Create relations

        try {
            // CMM_RunningApplication
            testComment("Creating CMM_RunningApplication relation (CMM_MBean - CMM_MBean).");
            // Each relation built here is appended to createdRelations, which
            // testRegisterRelations_OK and testQueryRelationsOnRelationID_OK later walk, so those
            // methods depend on this one running first.
            myRelation = new Relation(myInstalledProduct, myApplicationSystem,
              (cmmRunningApplicationClass ==
                null ? cmmRunningApplicationClass = classForName("com.sun.cmm.relations.CMM_RunningApplication")
            : cmmRunningApplicationClass), null, testIdentifier);
            createdRelations.add(myRelation);
            dumpRelation(myRelation);

            testComment("Creating CMM_RunningApplication relation (instanceID - CMM_MBean).");
            // The source is given as an instance ID string rather than an MBean, so the relation
            // names an endpoint for which no object has been built here.
            myRelation = new Relation("relationServiceTest:type=CMM_InstalledProduct,name=myInstalledProduct_2", myApplicationSystem,
                (cmmRunningApplicationClass ==
                null ? cmmRunningApplicationClass = classForName("com.sun.cmm.relations.CMM_RunningApplication")
                : cmmRunningApplicationClass), null, testIdentifier);
            createdRelations.add(myRelation);
            dumpRelation(myRelation);

            testComment("Creating CMM_RunningApplication relation (CMM_MBean - instanceID).");
            // The same as above, with the destination as a string. The name mySystemApplication_2
            // matches the MBean that testRelationResolution creates.
            myRelation = new Relation(myInstalledProduct, "relationServiceTest:type=CMM_ApplicationSystem,name=mySystemApplication_2",
                (cmmRunningApplicationClass ==
                null ? cmmRunningApplicationClass = classForName("com.sun.cmm.relations.CMM_RunningApplication")
                : cmmRunningApplicationClass), null, testIdentifier);
            createdRelations.add(myRelation);
            dumpRelation(myRelation);

            // CMM_ApplicationSystem
            testComment("Creating CMM_ApplicationSystemLogicalComponent relation (CMM_MBean - CMM_MBean).");
            myRelation = new Relation(myApplicationSystem, myLogicalComponent,
               (cmmApplicationSystemLogicalComponentClass ==
                null ? cmmApplicationSystemLogicalComponentClass = classForName("com.sun.cmm.relations.CMM_ApplicationSystemLogicalComponent")
            : cmmApplicationSystemLogicalComponentClass), null, testIdentifier);
            createdRelations.add(myRelation);
            dumpRelation(myRelation);

            // CIM_ApplicationSystemDependency
            testComment("Creating CIM_ApplicationSystemDependency relation (CMM_MBean - CMM_MBean).");
            // The same MBean is both source and destination, so this checks that a dependency
            // relation may link an application system to itself.
            myRelation = new Relation(myApplicationSystem, myApplicationSystem,
               (cmmApplicationSystemDependencyClass ==
                null ? cmmApplicationSystemDependencyClass = classForName("com.sun.cmm.relations.CMM_ApplicationSystemDependency")
            : cmmApplicationSystemDependencyClass), null, testIdentifier);
            createdRelations.add(myRelation);
            dumpRelation(myRelation);

            // CMM_HostedService
            testComment("Creating CMM_HostedService relation (CMM_MBean - CMM_MBean).");
            myRelation = new Relation(myApplicationSystem, myService,
               (cmmHostedServiceClass ==
                null ? cmmHostedServiceClass = classForName("com.sun.cmm.relations.CMM_HostedService")
            : cmmHostedServiceClass), null, testIdentifier);
            createdRelations.add(myRelation);
            dumpRelation(myRelation);
        }
        catch (Exception e) {
            // The first failing constructor ends the method; relations already built stay in
            // createdRelations and are not rolled back.
            e.printStackTrace(System.out);
            testFailed();
 	    return false;
        }

        testSuccess();
        return true;
    }

    /**
     * Try to register all the relations already created.
     *
     */
    private boolean testRegisterRelations_OK()
    {
        testBanner("Begin testRegisterRelations_OK");
        testComment("Register a set of relations.");
        testComment("These relations will be used in other tests.");
        testComment("");

        // Register relations
        try {
            // Registers the relations in creation order. The first addRelation failure stops the
            // loop, leaving earlier relations registered and later ones not.
            Iterator i = createdRelations.iterator();
            Relation r;
            while (i.hasNext()) {
                r = (Relation)i.next();
                testComment("Registering relation " + r.getRelationID());
                myRelationService.addRelation(r);
            }
        }
        catch (Exception e) {
            e.printStackTrace(System.out);
            testFailed();
 	    return false;
        }

        testSuccess();
        return true;
    }

    /**
     * Query a set of relations on their relation IDs.
     *
     * The methods should return ALL the relations registered in testRegisterRelations_OK().
     */
    private boolean testQueryRelationsOnRelationID_OK()
    {
        testBanner("Begin testQueryRelations_OK");
        testComment("Query relations.");
        testComment("");

        // Query relations

        try {
            testComment("Query on relationID");
            Iterator i = createdRelations.iterator();
            Relation r, f;
            while (i.hasNext()) {
                r = (Relation)i.next();
                testComment("Querying relation " + r.getRelationID());
                f = myRelationService.getRelation(r.getRelationID());

                // The first mismatch fails the test and returns at once, so the remaining
                // relations are not queried.
                if (!r.equals(f) )
                {
                    testFailed();
                    return false;
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace(System.out);
            testFailed();
            return false;
        }

        testSuccess();
        return true;
    }

    /**
     * This method queries the relations on instance ids.
     *
     * The method should get relations on the source and destinations.
     */
    private boolean testQueryRelationsOnInstanceID_OK()
    {
        testBanner("Begin testQueryRelationsOnSource");
        testComment("Query relations on instanceID (either source or destination of the relation.");
        testComment("");

        // Query relations
        try {
            // Walks every MBean in createdCMM_MBeans, including any added by other tests, unless
            // testClean has emptied the list.
            Iterator i = createdCMM_MBeans.iterator();
            CMM_MBean mb;
            Relation [] relations;

            while (i.hasNext()) {
                mb = (CMM_MBean)i.next();
                testComment("Querying relations with " + mb.getInstanceID());
                // The result is only printed and nothing is compared, so this test fails only when
                // a call throws.
                relations = myRelationService.getRelations(mb.getInstanceID());
                System.out.println("Found " + relations.length + " relations:");

                for (int j = 0; j < relations.length; j++) {
                    dumpRelation(relations[j]);
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace(System.out);
            testFailed();
            return false;
        }

        testSuccess();
        return true;
    }

    /**
     * Remove a relation.
     *
     * This method queries the CMM_RunningApplication relations of myApplicationSystem.
     * Then it tries to remove them.
     */
    private boolean testRemoveRelation_OK()
    {
        testBanner("Begin testRemoveRelation_OK");
        testComment("Remove a relation");
        testComment("");

        // Remove relations
        try {
            // Queries with the type name CMM_RunningApplication as a second argument, then removes
            // every returned relation one by one. An empty result means nothing is removed, and
            // the test still passes.
            Relation relations[] = myRelationService.getRelations(myApplicationSystem.getInstanceID(), "CMM_RunningApplication");

	    // Remove all CMM_RunningApplication relations involving myApplicationSystem ...
            for (int i = 0; i < relations.length; i++) {
                testComment("Removing relation " + (i+1) + "/" + relations.length);
                // A failure partway through leaves the earlier relations removed and the later
                // ones still registered.
                myRelationService.removeRelation(relations[i]);
            }
        }
        catch (Exception e) {
            e.printStackTrace(System.out);
            testFailed();
            return false;
        }

        testSuccess();
        return true;
    }

    /**
     * Creates the "mySystemApplication_2" CMM_MBean.
     *
     * Then it tries to register a relation.
     */
    private boolean testRelationResolution()
    {
        testBanner("Begin testRelationResolution");
        testComment("Resolves a relation");
        testComment("");

        // Create and register a relation
        try {
            // Overwrites the field, so after this method myApplicationSystem refers to the new
            // MBean named mySystemApplication_2, not to the one built in the constructor. The new
            // MBean is also appended to createdCMM_MBeans.
            myApplicationSystem = new MfAgentMBean(cmmApplicationSystemClass ==
                null ? cmmApplicationSystemClass = classForName("com.sun.cmm.CMM_ApplicationSystem")
                                               : cmmApplicationSystemClass, null, "relationServiceTest:type=CMM_ApplicationSystem,name=mySystemApplication_2");
            createdCMM_MBeans.add(myApplicationSystem);

            // CMM_RunningApplication
            myRelation = new Relation("relationServiceTest:type=CMM_InstalledProduct,name=myInstalledProduct_3",
               myApplicationSystem,
               (cmmRunningApplicationClass ==
                null ? cmmRunningApplicationClass = classForName("com.sun.cmm.relations.CMM_RunningApplication")
                            : cmmRunningApplicationClass),
                            null, testIdentifier);
            // The relation is printed before registration, so its content appears in the output
            // even when addRelation then throws.
            dumpRelation(myRelation);
            // The source is given only as a string, while the destination is the MBean just
            // created.
            myRelationService.addRelation(myRelation);
        }
        catch (Exception e) {
            e.printStackTrace(System.out);
            testFailed();
            return false;
        }
        testSuccess();
        return true;
    }


    /**
     * Returns the first supported creation class whose inheritance tree contains
     * the given class, or null if there is none.
     */
    private Class getClassToInstanciate(Class classToFind) throws Exception
    {
        // Returns whichever supported class the values iteration yields first with a matching name
        // in its tree. The inheritanceTree list is not cleared between candidates, so names from
        // earlier candidates are checked again; since those already failed to match, the result is
        // unchanged.
        Iterator roleIterator = null;
        ArrayList inheritanceTree = new ArrayList();
        Class testedClass = null;
        String name = null;

        // The candidates are the values of the supported creation class collection, and their
        // iteration order decides which match wins.
        roleIterator = MfSupportedCreationClassName.CMMSupportedCreationClassName.values().iterator();

        while(roleIterator.hasNext()) {
            // Get the next class to check
            testedClass = (Class)roleIterator.next();
            // Construct inheritance tree
            buildInheritanceTree(inheritanceTree, testedClass);
            // Compare all the elements
            for(int i = 0; i < inheritanceTree.size(); i++) {
                name = (String)inheritanceTree.get(i);
                // Names are compared as strings through getName, so two Class objects with the
                // same name, for example from different class loaders, would still match.
                if (name.equals(classToFind.getName())) {
                    return testedClass;
                }
            }
        }

        // Callers treat null as a signal to skip the relation type, because no supported class has
        // the required role class in its tree.
        return null;
    }

    /**
     * Appends the name of the given type and then, depth first, the names of every interface it
     * declares and their superinterfaces. Superclasses are not followed, so for a class only the
     * interfaces it declares are reached. An interface reached along two paths is added twice.
     */
    private void buildInheritanceTree(ArrayList theTree , Class superClass) {
        if (superClass == null)
            return;

        // Add itself in the tree
        theTree.add(superClass.getName());

        // Browse all interfaces ...
        Class interfaces [] = superClass.getInterfaces();

        // Recursion ends at types that declare no interfaces, where this loop runs zero times.
        for(int i = 0; i < interfaces.length; i++) {
            buildInheritanceTree(theTree, interfaces[i]);
        }
    }

    private String buildInstanceID(Class clazz) {
        String canonicalName = clazz.getName();
        // Keeps the text after the last dot: com.sun.cmm.CMM_OperatingSystem gives
        // CMM_OperatingSystem. For a name without a dot, lastIndexOf returns -1, and adding one
        // gives 0, so the whole name is kept.
        String className = canonicalName.substring(canonicalName.lastIndexOf(".") + 1, canonicalName.length());

        // With seqNb at 4, CMM_OperatingSystem yields
        // AllRelations:type=CMM_OperatingSystem,name=CMM_OperatingSystem_4, and seqNb becomes 5
        // because the post-increment follows the concatenation.
        return new String("AllRelations" + ":type=" + className + ",name=" + className + "_" + seqNb++);
    }

    /**
     * Tries to create all the supported relations with incorrect objects.
     */
    private boolean testCreateAllRelationsNOK()
    {
        testBanner("Begin testCreateAllRelationsNOK");
        testComment("Creates all the relations with incorrect objects: no relation should be created");
        testComment("");

        // Get all the supported relations ...
        Iterator i;
        RelationType type;

        MfAgentMBean src;
        MfAgentMBean dest;

        // Counts the relation types whose construction was rejected with InvalidRoleException; the
        // test passes only if this count equals the number of supported types.
        int retry = 0;

        try {
            testComment("Initialisations");
            // Both endpoints are operating systems with distinct generated names. The class is
            // loaded at most once, by the first null check, and every later conditional reuses the
            // cached Class.
            src = new MfAgentMBean(cmmOperatingSystemClass ==
                    null ? cmmOperatingSystemClass = classForName("com.sun.cmm.CMM_OperatingSystem")
                                                :  cmmOperatingSystemClass,
                                                null, buildInstanceID((cmmOperatingSystemClass ==
                    null ? cmmOperatingSystemClass = classForName("com.sun.cmm.CMM_OperatingSystem")
                                                :  cmmOperatingSystemClass)));
            createdCMM_MBeans.add(src);

            dest = new MfAgentMBean(cmmOperatingSystemClass ==
                    null ? cmmOperatingSystemClass = classForName("com.sun.cmm.CMM_OperatingSystem")
                                                :  cmmOperatingSystemClass,
                                                null, buildInstanceID((cmmOperatingSystemClass ==
                    null ? cmmOperatingSystemClass = classForName("com.sun.cmm.CMM_OperatingSystem")
                                                :  cmmOperatingSystemClass)));
            createdCMM_MBeans.add(dest);

        }
        catch (Exception e) {
            testComment("Got an exception during initialisations.");
            e.printStackTrace(System.out);
            testFailed();
            return false;
        }

        // Every supported type is tried with the same operating-system pair, whatever its roles
        // require.
        i = RelationType.supportedRelationTypes.values().iterator();

        while (i.hasNext()) {
            type = (RelationType)i.next();
            testComment("Creating " + type.getRelationTypeName().getName() + " relation with wrong CMM_MBean");

            try {
                // A constructor that returns normally is not counted, and the loop simply goes on.
                // For example, with 10 supported types of which one accepts the pair, retry ends
                // at 9 and the test fails.
                myRelation = new Relation(src, dest, type.getRelationTypeName(), null /* no props*/, testIdentifier);
            }
            catch (Exception e) {
                // We should get an InvalidRoleException
                if (e instanceof InvalidRoleException) {
                    testComment("Got a InvalidRoleException exception which is expected.");
                    retry ++;
                }
                else {
                    e.printStackTrace(System.out);
	            // Any other exception type ends the test at once, after cleanup, so the remaining
	            // types are not tried.
	            testClean();
            	    testFailed();
                    return false;
                }
            }
        }

        testClean();

        // Check that every relation creation was rejected ...
        testComment("Got " + retry + ", should have " + RelationType.supportedRelationTypes.size());

        // Compared after testClean, which changes neither retry nor the supported type map.
        if (retry == RelationType.supportedRelationTypes.size()) {
            testSuccess();
            return true;
        }
        else {
            testFailed();
            return false;
        }
    }

    /**
     * This method creates all the supported relations with correct objects.
     *
     * Then it registers them and checks that getRelations() returns them all.
     */
    private boolean testQueryAllRelations()
    {
        testBanner("Begin testQueryAllRelations");
        testComment("Creates all the relations, and then call getRelations()");
        testComment("All relations must be retrieved");
        testComment("");

        // Get all the supported relations ...
        Iterator i;
        RelationType type;

        Class srcClass;
        Class destClass;

        MfAgentMBean src;
        MfAgentMBean dest;

        String srcExpectedName;
        String destExpectedName;

        // Create the relations
        try {
            testComment("Initialisations...");
            // All relations are constructed before any is registered, so a construction failure
            // leaves the service untouched by this test.
            i = RelationType.supportedRelationTypes.values().iterator();

            while(i.hasNext()) {
                type = (RelationType)i.next();
                // Execute the code only if the object can be find ...
                srcClass = getClassToInstanciate(type.getSourceRoleInfo().getReferencedClassName());
                // Resolves each role's referenced class to a supported class that can be
                // instantiated; null on either side means no object can be made for that role.
                destClass = getClassToInstanciate(type.getDestinationRoleInfo().getReferencedClassName());

                // A skipped type adds no relation, so the expected count covers only types with
                // both ends resolvable. For example, 12 types with 3 skipped give 9 relations.
                if (srcClass == null || destClass == null) {
                    // No objects found for this relation
                    testComment("*** Cannot create object src or dest. Skipping relation...");
                    continue;
                }

                // Fresh MBeans with unique names are made for each type, so no two relations built
                // here share an endpoint.
                srcExpectedName = buildInstanceID(srcClass);
                destExpectedName = buildInstanceID(destClass);

                src = new MfAgentMBean(srcClass, null, srcExpectedName);
                dest = new MfAgentMBean(destClass, null, destExpectedName);

                // A type reporting hasParams receives an empty HashMap as its properties argument,
                // and any other type receives null.
                if (type.hasParams())
                    myRelation = new Relation(src, dest, type.getRelationTypeName(), new HashMap() /* props*/, testIdentifier);
                else
                    myRelation = new Relation(src, dest, type.getRelationTypeName(), null /* props*/, testIdentifier);
                // myRelation ends up holding the last relation built. The list is the record used
                // both for registration and for the expected count.
                createdRelations.add(myRelation);
            }
            testComment("Created " + createdRelations.size() + " relation(s).");
            // Register all the relations
            i = createdRelations.iterator();

            while (i.hasNext()) {
                myRelationService.addRelation((Relation) i.next());
            }
        }
        catch (Exception e) {
            testComment("Got an exception during init");
            e.printStackTrace(System.out);
            testClean();
            testFailed();
            return false;
        }

        boolean test = true;

	// Query all the relations ...
        Relation [] relations;
        try {
            // The check below compares this unfiltered result with createdRelations alone, so it
            // holds only while no relation from an earlier test remains registered.
            relations = myRelationService.getRelations();
            System.out.println("Found " + relations.length + " relations:");

            for (int j = 0; j < relations.length; j++) {
                dumpRelation(relations[j]);
            }
        }
        catch (Exception e) {
            testClean();
            testFailed();
            return false;
        }
        // Check if all the relations were retrieved ...
        testComment("Got " + relations.length + " relations, should have " + createdRelations.size());

        // Only the counts are compared: 9 created and 9 returned passes even if the contents
        // differ.
        if (relations.length == createdRelations.size())
            testSuccess();
        else {
            testFailed();
            test = false;
        }

        // Cleanup runs on both outcomes, so the next test starts with empty lists.
        testClean();

        return test;
    }

    /**
     * This method creates all the supported relations with correct objects.
     *
     * Then it gets them individually using their relationIds.
     */
    private boolean testQueryAllRelationsById()
    {
        testBanner("Begin testQueryAllRelationsById");
        testComment("Creates all the relations, and then call getRelations(relationID)" +
            "with all relation ID");
        testComment("All relations must be retrieved");
        testComment("");

        // Get all the supported relations ...
        Iterator i;
        RelationType type;

        Class srcClass;
        Class destClass;

        MfAgentMBean src;
        MfAgentMBean dest;

        String srcExpectedName;
        String destExpectedName;

        Relation relation;

        // Create the relations
        try {
            testComment("Initialisations...");
            i = RelationType.supportedRelationTypes.values().iterator();

            while(i.hasNext()) {
                type = (RelationType)i.next();
                // Execute the code only if the object can be find ...
                srcClass = getClassToInstanciate(type.getSourceRoleInfo().getReferencedClassName());
                destClass = getClassToInstanciate(type.getDestinationRoleInfo().getReferencedClassName());

                if (srcClass == null || destClass == null) {
                    // No objects found for this relation
                    testComment("*** Cannot create object src or dest. Skipping relation...");
                    continue;
                }

                srcExpectedName = buildInstanceID(srcClass);
                destExpectedName = buildInstanceID(destClass);

                src = new MfAgentMBean(srcClass, null, srcExpectedName);
                dest = new MfAgentMBean(destClass, null, destExpectedName);

                if (type.hasParams())
                    relation = new Relation(src, dest, type.getRelationTypeName(), new HashMap() /* props*/, testIdentifier);
                else
                    relation = new Relation(src, dest, type.getRelationTypeName(), null /* props*/, testIdentifier);
                createdRelations.add(relation);
            }
            testComment("Created " + createdRelations.size() + " relation(s).");
            // Register all the relations
            i = createdRelations.iterator();

            while (i.hasNext()) {
                myRelationService.addRelation((Relation) i.next());
            }
        }
        catch (Exception e) {
            testComment("Got an exception during init");
            e.printStackTrace(System.out);
            testClean();
            testFailed();
            return false;
        }

	// Get all the relations individually
        Relation foundRelation;
        try {
            i = createdRelations.iterator();

            // Looks up every created relation by its ID. A null result fails the test, because
            // calling toString on it throws NullPointerException, which the catch below turns into
            // a failure.
            while (i.hasNext()) {
                // get relation
                foundRelation = myRelationService.getRelation(((Relation) i.next()).getRelationID());
                testComment("Found relation " + foundRelation.toString());
                dumpRelation(foundRelation);
            }
        }
        catch (Exception e) {
            e.printStackTrace(System.out);
            testClean();
            testFailed();
            return false;
        }
        // Success is recorded before cleanup. Because testClean only prints its own errors, a
        // cleanup problem cannot change the result.
        testSuccess();

        testClean();

        return true;
    }

    /**
     * This methods creates all the supported relations with correct objects.
     */
    private boolean testCreateAllRelationsOK()
    {
        testBanner("Begin testCreateAllRelationsOK");
        testComment("Creates all the relations with correct objects");
        testComment("");

        // Get all the supported relations ...
        Iterator i;
        RelationType type;

	Class srcClass;
	Class destClass;

        MfAgentMBean src;
        MfAgentMBean dest;

        String srcExpectedName;
        String destExpectedName;

        try {
            // Follows the same build-and-register sequence as testQueryAllRelations, but here
            // success only means that no construction or registration threw.
            i = RelationType.supportedRelationTypes.values().iterator();

            while(i.hasNext()) {
                type = (RelationType)i.next();
        	testComment("Creating " + type.getRelationTypeName().getName() + " relation");
                // Execute the code only if the object can be find ...
                srcClass = getClassToInstanciate(type.getSourceRoleInfo().getReferencedClassName());
                destClass = getClassToInstanciate(type.getDestinationRoleInfo().getReferencedClassName());

                // Reports which side, if any, did resolve, to show which role lacked a supported
                // class.
                if (srcClass == null || destClass == null) {
                    testComment("*** Cannot create object src or dest. Skipping relation...");
                    if (srcClass != null)
                        testComment("*** src = " + srcClass.getName());
                    if (destClass != null)
                        testComment("*** dst = " + destClass.getName());

                    continue;
                }

        	testComment("  srcClass = " + srcClass.getName());
        	testComment("  dstClass = " + destClass.getName());

                srcExpectedName = buildInstanceID(srcClass);
                destExpectedName = buildInstanceID(destClass);

                src = new MfAgentMBean(srcClass, null, srcExpectedName);
                dest = new MfAgentMBean(destClass, null, destExpectedName);

                if (type.hasParams())
                    myRelation = new Relation(src, dest, type.getRelationTypeName(), new HashMap(), testIdentifier);
                else
                    myRelation = new Relation(src, dest, type.getRelationTypeName(), null, testIdentifier);
                createdRelations.add(myRelation);
            }
            testComment("Created " + createdRelations.size() + " relation(s).");
            // Register all the relations
            i = createdRelations.iterator();

            while (i.hasNext()) {
                myRelationService.addRelation((Relation) i.next());
            }
        }
        catch (Exception e) {
            e.printStackTrace(System.out);
            testClean();
            testFailed();
            return false;
        }

        // Relations are removed before success is recorded, leaving the service free of this
        // class's relations for testCreateAllRelationsNOK, which main runs next.
        testClean();

        testSuccess();
        return true;
    }

    /**
     * Registers a CMM_RunningOS relation, then tries to register two more
     * relations that reuse its source or its destination.
     *
     * Both should fail with a CardinalityException.
     */
    private boolean testCardinalities_1_1_Check()
    {
        // Counts the expected CardinalityException rejections. Both the second and the third
        // registration must be refused, so passing needs 2.
        int retry = 0;
        testBanner("Begin testCardinalities_1_1_Check");
        testComment("");

        CMM_MBean OS_1, OS_2;
        CMM_MBean USC_1, USC_2;
        Relation r1_1, r1_2, r2_1;


        try {
            testComment("Cardinality 1-1");
            testComment("Test initialisations");
            OS_1 = new MfAgentMBean(cmmOperatingSystemClass ==
                    null ? cmmOperatingSystemClass = classForName("com.sun.cmm.CMM_OperatingSystem")
                                                :  cmmOperatingSystemClass,
                                                null, buildInstanceID((cmmOperatingSystemClass ==
                    null ? cmmOperatingSystemClass = classForName("com.sun.cmm.CMM_OperatingSystem")
                                                :  cmmOperatingSystemClass)));
            createdCMM_MBeans.add(OS_1);

            OS_2 = new MfAgentMBean(cmmOperatingSystemClass ==
                    null ? cmmOperatingSystemClass = classForName("com.sun.cmm.CMM_OperatingSystem")
                                                :  cmmOperatingSystemClass,
                                                null, buildInstanceID((cmmOperatingSystemClass ==
                    null ? cmmOperatingSystemClass = classForName("com.sun.cmm.CMM_OperatingSystem")
                                                :  cmmOperatingSystemClass)));
            createdCMM_MBeans.add(OS_2);

            USC_1 = new MfAgentMBean(cmmUnitaryComputerSystemClass ==
                    null ? cmmUnitaryComputerSystemClass = classForName("com.sun.cmm.CMM_UnitaryComputerSystem")
                                                :  cmmUnitaryComputerSystemClass,
                                                null, buildInstanceID((cmmUnitaryComputerSystemClass ==
                    null ? cmmUnitaryComputerSystemClass = classForName("com.sun.cmm.CMM_UnitaryComputerSystem")
                                                :  cmmUnitaryComputerSystemClass)));
            createdCMM_MBeans.add(USC_1);

            USC_2 = new MfAgentMBean(cmmUnitaryComputerSystemClass ==
                    null ? cmmUnitaryComputerSystemClass = classForName("com.sun.cmm.CMM_UnitaryComputerSystem")
                                                :  cmmUnitaryComputerSystemClass,
                                                null, buildInstanceID((cmmUnitaryComputerSystemClass ==
                    null ? cmmUnitaryComputerSystemClass = classForName("com.sun.cmm.CMM_UnitaryComputerSystem")
                                                :  cmmUnitaryComputerSystemClass)));
            createdCMM_MBeans.add(USC_2);

                // r1_1 links OS_1 to USC_1, r1_2 shares its source OS_1, and r2_1 shares its
                // destination USC_1. Only r1_1 is registered in this try block, so the other two
                // probe the limit on each side.
                r1_1 = new Relation(OS_1, USC_1,
                    (cmmRunningOSClass ==
                null ? cmmRunningOSClass = classForName("com.sun.cmm.relations.CMM_RunningOS") : cmmRunningOSClass),
                    null, testIdentifier);
                r1_2 = new Relation(OS_1, USC_2,
                    (cmmRunningOSClass ==
                null ? cmmRunningOSClass = classForName("com.sun.cmm.relations.CMM_RunningOS") : cmmRunningOSClass),
                    null, testIdentifier);
                r2_1 = new Relation(OS_2, USC_1,
                    (cmmRunningOSClass ==
                null ? cmmRunningOSClass = classForName("com.sun.cmm.relations.CMM_RunningOS") : cmmRunningOSClass),
                    null, testIdentifier);
                // All three relations go into this list even though two are expected to be
                // refused; testClean removes relations by testIdentifier, not by walking this
                // list.
                createdRelations.add(r1_1);
                createdRelations.add(r1_2);
                createdRelations.add(r2_1);

            // Register one relation
            myRelationService.addRelation(r1_1);
        }
        catch (Exception e) {
            testComment("Got an exception during initialisations.");
            e.printStackTrace(System.out);
            testFailed();
            return false;
        }

        // Add a relation with the same source
        try {
            // If this registration is accepted, retry stays at 0 and the test continues; only a
            // non-cardinality exception ends it early.
            myRelationService.addRelation(r1_2);
        }
        catch (Exception e) {
            if (e instanceof CardinalityException) {
                testComment("Got a CardinalityException exception which is expected.");
                retry++;
            }
            else {
                e.printStackTrace(System.out);
                testClean();
                testFailed();
                return false;
            }
        }

        // Add a relation with the same destination
        try {
            // If the registration above was accepted, retry can reach at most 1 here, and the
            // final check fails.
            myRelationService.addRelation(r2_1);
        }
        catch (Exception e) {
            if (e instanceof CardinalityException) {
                testComment("Got a CardinalityException exception which is expected.");
                retry++;
            }
            else {
                e.printStackTrace(System.out);
                testFailed();
                return false;
            }
        }

        testClean();

        // Both refusals give 2 and pass; one accepted registration gives 1 and fails.
        if (retry == 2) {
            testSuccess();
            return true;
        }
        else {
            testFailed();
            return false;
        }
    }

    /**
     * Registers a CMM_RunningApplication relation, then adds one relation with
     * the same source (should succeed) and one with the same destination.
     *
     * The last relation should fail with a CardinalityException.
     */
    private boolean testCardinalities_1_n_Check()
    {
        int retry = 0;
        testBanner("Begin testCardinalities_1_n_Check");
        testComment("");

        CMM_MBean OS_1, OS_2;
        CMM_MBean USC_1, USC_2;
        Relation r1_1, r1_2, r2_1;


        try {
            testComment("Cardinality 1-1");
            testComment("Test initialisations");
            // Sources are installed products and destinations are application systems, joined by a
            // running-application relation. The test expects a shared source to be accepted and a
            // shared destination to be refused.
            OS_1 = new MfAgentMBean(cmmInstalledProductClass ==
                    null ? cmmInstalledProductClass = classForName("com.sun.cmm.CMM_InstalledProduct")
                                                :  cmmInstalledProductClass,
                                                null, buildInstanceID((cmmInstalledProductClass ==
                    null ? cmmInstalledProductClass = classForName("com.sun.cmm.CMM_InstalledProduct")
                                                :  cmmInstalledProductClass)));
            createdCMM_MBeans.add(OS_1);

            OS_2 = new MfAgentMBean(cmmInstalledProductClass ==
                    null ? cmmInstalledProductClass = classForName("com.sun.cmm.CMM_InstalledProduct")
                                                :  cmmInstalledProductClass,
                                                null, buildInstanceID((cmmInstalledProductClass ==
                    null ? cmmInstalledProductClass = classForName("com.sun.cmm.CMM_InstalledProduct")
                                                :  cmmInstalledProductClass)));
            createdCMM_MBeans.add(OS_2);

            USC_1 = new MfAgentMBean(cmmApplicationSystemClass ==
                    null ? cmmApplicationSystemClass = classForName("com.sun.cmm.CMM_ApplicationSystem")
                                                :  cmmApplicationSystemClass,
                                                null, buildInstanceID((cmmApplicationSystemClass ==
                    null ? cmmApplicationSystemClass = classForName("com.sun.cmm.CMM_ApplicationSystem")
                                                :  cmmApplicationSystemClass)));
            createdCMM_MBeans.add(USC_1);

            USC_2 = new MfAgentMBean(cmmApplicationSystemClass ==
                    null ? cmmApplicationSystemClass = classForName("com.sun.cmm.CMM_ApplicationSystem")
                                                :  cmmApplicationSystemClass,
                                                null, buildInstanceID((cmmApplicationSystemClass ==
                    null ? cmmApplicationSystemClass = classForName("com.sun.cmm.CMM_ApplicationSystem")
                                                :  cmmApplicationSystemClass)));
            createdCMM_MBeans.add(USC_2);

                // Same layout as the one-to-one test: r1_2 shares its source with r1_1, and r2_1
                // shares its destination.
                r1_1 = new Relation(OS_1, USC_1,
                    (cmmRunningApplicationClass ==
                null ? cmmRunningApplicationClass = classForName("com.sun.cmm.relations.CMM_RunningApplication") : cmmRunningApplicationClass),
                    null, testIdentifier);
                r1_2 = new Relation(OS_1, USC_2,
                    (cmmRunningApplicationClass ==
                null ? cmmRunningApplicationClass = classForName("com.sun.cmm.relations.CMM_RunningApplication") : cmmRunningApplicationClass),
                    null, testIdentifier);
                r2_1 = new Relation(OS_2, USC_1,
                    (cmmRunningApplicationClass ==
                null ? cmmRunningApplicationClass = classForName("com.sun.cmm.relations.CMM_RunningApplication") : cmmRunningApplicationClass),
                    null, testIdentifier);
                createdRelations.add(r1_1);
                createdRelations.add(r1_2);
                createdRelations.add(r2_1);

            // Register one relation
            myRelationService.addRelation(r1_1);
        }
        catch (Exception e) {
            testComment("Got an exception during initialisations.");
            e.printStackTrace(System.out);
            testFailed();
            return false;
        }

        // Add the same source
        try {
            // Here any exception, even a CardinalityException, fails the test, because a shared
            // source must be accepted.
            myRelationService.addRelation(r1_2);
        }
        catch (Exception e) {
            if (e instanceof CardinalityException) {
                testComment("Got a CardinalityException exception which is not expected.");
                e.printStackTrace(System.out);
                testFailed();
                return false;
            }
            else {
                e.printStackTrace(System.out);
                testClean();
                testFailed();
                return false;
            }
        }

        // Add a relation with the same destination
        try {
            // Only this refusal is counted, so the pass condition below is 1.
            myRelationService.addRelation(r2_1);
        }
        catch (Exception e) {
            if (e instanceof CardinalityException) {
                testComment("Got a CardinalityException exception which is expected.");
                retry++;
            }
            else {
                e.printStackTrace(System.out);
                testFailed();
                return false;
            }
        }

        testClean();

        // Passing requires r1_2 to have been accepted and r2_1 refused.
        if (retry == 1) {
            testSuccess();
            return true;
        }
        else {
            testFailed();
            return false;
        }
    }

    /**
     * Tries to get a CIM_Component
     */
    private boolean testQueryCIM_Component()
    {
        testBanner("Begin testGetCIM_Component");
        testComment("Should return something");
        testComment("");

        // Get relation
        try {
            // The query is keyed on the constructor's installed product, so it only finds
            // relations registered with that MBean that are still registered.
            String objectName = myInstalledProduct.getInstanceID();


            // Passes the type name CIM_Component along with the instance ID. An empty result fails
            // the test, and a null array would throw at relations.length, which the catch also
            // turns into a failure.
            Relation [] relations = myRelationService.getRelations(objectName, "CIM_Component");



            for (int i = 0; i < relations.length; i++) {
                testComment("  -> found relation: " + relations[i].getRelationID());
            }

            if (relations.length == 0) {
                testFailed();
                return false;
            }
        }
        catch (Exception e) {
            e.printStackTrace(System.out);
            testFailed();
            return false;
        }

        testSuccess();

        return true;
    }

    /**
     * This methods tries to remove all the relations.
     */
    private boolean testRemoveRelationById()
    {
        testBanner("Begin testRemoveRelationById");
        testComment("Should return something");
        testComment("");

        try {
            // Get all the supported relations ...
            Iterator i;
            RelationType type;

            Class srcClass;
            Class destClass;

            MfAgentMBean src;
            MfAgentMBean dest;

            String srcExpectedName;
            String destExpectedName;

            testComment("Initialisations...");
            i = RelationType.supportedRelationTypes.values().iterator();

            while(i.hasNext()) {
                type = (RelationType)i.next();
        	testComment("Creating " + type.getRelationTypeName().getName() + " relation");
                // Execute the code only if the object can be find ...
                srcClass = getClassToInstanciate(type.getSourceRoleInfo().getReferencedClassName());
                destClass = getClassToInstanciate(type.getDestinationRoleInfo().getReferencedClassName());

                if (srcClass == null || destClass == null) {
                    testComment("*** Cannot create object src or dest. Skipping relation...");
                    if (srcClass != null)
                        testComment("*** src = " + srcClass.getName());
                    if (destClass != null)
                        testComment("*** dst = " + destClass.getName());

                    continue;
                }

        	testComment("  srcClass = " + srcClass.getName());
        	testComment("  dstClass = " + destClass.getName());

                srcExpectedName = buildInstanceID(srcClass);
                destExpectedName = buildInstanceID(destClass);

                src = new MfAgentMBean(srcClass, null, srcExpectedName);
                dest = new MfAgentMBean(destClass, null, destExpectedName);

                if (type.hasParams())
                    myRelation = new Relation(src, dest, type.getRelationTypeName(), new HashMap(), testIdentifier);
                else
                    myRelation = new Relation(src, dest, type.getRelationTypeName(), null, testIdentifier);
                createdRelations.add(myRelation);
            }
            testComment("Created " + createdRelations.size() + " relation(s).");
            // Register all the relations
            i = createdRelations.iterator();

            while (i.hasNext()) {
                myRelationService.addRelation((Relation) i.next());
            }

            // Remove the relations ...
            testComment("Removing relations...");
            // The length of the returned array is only printed; the test passes whatever the
            // count, as long as no call throws.
            Object resultIds[] = myRelationService.removeRelations(testIdentifier);
            testComment("Got " + resultIds.length + " objects to remove");
        }
        catch (Exception e) {
            e.printStackTrace();
            testFailed();
            testClean();
            return false;
        }
        testSuccess();

        testClean();

        return true;
    }

    private boolean testCreate_CMM_ServiceUsesJvm()
    {
        testBanner("Begin testCreate_CMM_ServiceUsesJvm");
        testComment("");

        try {
            // Builds a JVM MBean and a web module MBean. The relation joining them is constructed
            // but not registered, so the test checks only that the constructor accepts this pair.
            CMM_MBean m_jvm = new MfAgentMBean(cmmJvmClass ==
                null ? cmmJvmClass = classForName("com.sun.cmm.CMM_JVM")
                                               : cmmJvmClass, null, "relationServiceTest:type=CMM_JVM,name=myCMM_JVM");
            createdCMM_MBeans.add(m_jvm);

            CMM_MBean m_J2eeWebModule = new MfAgentMBean(cmmJ2eeWebModuleClass ==
                null ? cmmJ2eeWebModuleClass = classForName("com.sun.cmm.j2ee.CMM_J2eeWebModule")
                                               : cmmJ2eeWebModuleClass, null, "relationServiceTest:type=CMM_J2eeWebModule,name=myCMM_J2eeWebModule");
            createdCMM_MBeans.add(m_J2eeWebModule);

                // The constructed relation is discarded; a rejection surfaces as an exception,
                // which fails the test.
                new Relation(m_J2eeWebModule, m_jvm, (cmmServiceUsesJvmClass ==
                null ? cmmServiceUsesJvmClass = classForName("com.sun.cmm.relations.CMM_ServiceUsesJVM") : cmmServiceUsesJvmClass), null, testIdentifier);
        }
        catch (Exception e) {
            e.printStackTrace();
            testFailed();
            testClean();
            return false;
        }

        testSuccess();
        testClean();

        return true;
    }

    /** Program entry point. */
    public static void main(String[] args) {
        // The constructor runs first, so the service and the base MBeans exist before any test
        // starts.
        testRelationService testrs = new testRelationService();

        // Standard relations tests
        testrs.testCreateAllRelationsOK();
        // Runs right after testCreateAllRelationsOK, whose cleanup leaves the service without this
        // class's relations.
        testrs.testCreateAllRelationsNOK();
        // The query and by-ID tests each build their own relation set and clean up after it, so
        // their order matters only through the service being free of earlier relations on entry.
        testrs.testQueryAllRelations();
        testrs.testQueryAllRelationsById();

        // Cardinality checking
        testrs.testCardinalities_1_1_Check();
        testrs.testCardinalities_1_n_Check();

	testrs.testRemoveRelationById();

        // CMM_ServiceUsesJvm test
        testrs.testCreate_CMM_ServiceUsesJvm();

        // End of test
        System.out.println("===================================================");
        // The totals count every testSuccess and testFailed call made by the tests above.
        System.out.println("SUCCESS: " + nbSuccess);
        System.out.println("FAILED : " + nbFailed);
        System.out.println("===================================================");
    }
    /**
     * The static Class fields from here down start as null and are filled on first use through
     * classForName in the conditional expressions above. The stored value is then reused for every
     * later relation or MBean of that type.
     */
    static Class cmmInstalledProductClass;

    static Class cmmApplicationSystemClass;

    static Class cmmLogicalComponentClass;

    static Class cmmServiceClass;

    static Class cmmRunningApplicationClass;

    static Class cmmApplicationSystemLogicalComponentClass;

    static Class cmmApplicationSystemDependencyClass;

    static Class cmmHostedServiceClass;

    static Class cmmOperatingSystemClass;

    static Class cmmUnitaryComputerSystemClass;

    static Class cmmRunningOSClass;

    static Class cmmJvmClass;

    static Class cmmJ2eeWebModuleClass;

    static Class cmmServiceUsesJvmClass;

          /**
           * Wraps Class.forName so that a missing class becomes a NoClassDefFoundError with the
           * ClassNotFoundException as its cause. As an Error, it passes through the catch
           * (Exception) blocks of the tests and ends main.
           */
          static Class classForName(String name) {
              try {
                  return Class.forName(name);
              } catch (ClassNotFoundException e) {
                  // initCause returns Throwable, hence the cast back to NoClassDefFoundError
                  // before throwing.
                  throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
              }
          }
      }
