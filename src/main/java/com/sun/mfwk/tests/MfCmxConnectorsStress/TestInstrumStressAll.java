/*
 * Drives stress and functional checks against MBeans reached through a JMX connector whose
 * protocol provider is loaded from the com.sun.mfwk package. The constructor opens one connection
 * and keeps its MBeanServerConnection in myConnectorClient, which every test method and every
 * branch of main then uses. main picks a test by the number in its first argument and builds the
 * client from the address in its second. Most branches repeat one remote call forever, printing
 * how long each call took in milliseconds. The helpers chain together: a query of every MBean name
 * feeds a per-MBean metadata dump, which in turn feeds a bulk attribute read, and three of them
 * store the last fetched MBeanInfo in a shared field.
 */
package com.sun.mfwk.tests.MfCmxConnectorsStress;

import com.sun.cmm.RFC2788Association;
import com.sun.mfwk.util.log.MfLogService;

import java.util.HashMap;
import java.util.Set;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;
import javax.management.MBeanServerConnection;
import javax.management.Notification;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

/**
 * Test unitaire pour le connecteur.
 * 
 */
public class TestInstrumStressAll implements NotificationListener {

    /**
     * Connection obtained in the constructor from jmxc; every remote call in this class goes
     * through it, including those made directly from main.
     */
    MBeanServerConnection myConnectorClient = null;

    /**
     * Connector that owns the connection; stop() closes it. It holds the connected instance
     * returned by JMXConnectorFactory.connect, not the one built first by newJMXConnector.
     */
    JMXConnector jmxc = null;

    String beepConnectionUrl = "service:jmx:cmx://";

    // BEEP test environement
    boolean notifReceived = false;

    /**
     * Count of notifications handled so far; it is printed before being incremented, so the first
     * notification reports 0.
     */
    private int nbNotif = 0;

    // Functional
    private int funcNbMbeanExpected = 25;

    private String funcONString1 = "com.sun.cmm.database:type=Service,name=DS_SEARCH";

    /**
     * Replaced in the constructor by the name held in funcONString1.
     */
    private ObjectName funcON1 = new ObjectName("com.sun.cmm.database:type=ServiceAccessURI,name=DS_lap");

    private String funcON1method1 = "changeValue";

    private String funcON1method2 = "reset";

    private String funcON1method3 = "notImplementedMethod";

    private String funcON1StringAttribute = "description";

    private String funcON1StringAttributeReceived = null;

    private String funcON1StringAttributeExpected = "bidon description";

    private String funcON1StringAttributeExpectedAfterChangeValue = "after change value string attribute initial value 1";

    private String funcON1IntAttribute = "distribution";

    private Integer funcON1IntAttributeReceived = null;

    private int funcON1IntAttributeExpected = 2;

    private int funcON1IntAttributeExpectedAfterChangeValue = 123456;

    // 2 elts table
    private String[] funcON1AttributeNames = { funcON1StringAttribute, funcON1IntAttribute };

    /**
     * Fields initialize in textual order, so this reads the two-element array above and is 2.
     */
    private int funcON1AttributeNb = funcON1AttributeNames.length;

    private AttributeList funcON1AttributeListReceived = null;

    /**
     * Last MBeanInfo fetched. testGetMBeanInfoFunctional, testGetMBeanInfoFunctional_2 and
     * testGetAttributes_6 all overwrite it, so its value reflects whichever ran last.
     */
    private MBeanInfo funcON1MBeanInfoReceived = null;

    private String funcONString2 = "test:validName=functional2";

    private ObjectName funcON2 = null;

    private String funcON2StringAttribute = null;

    private String funcON2StringAttributeExpected = null;

    private String funcON2StringAttributeReceived = null;

    private String funcONStringGlobPattern1 = "/DS/com.sun.cmm.ds:type=CMM_ApplicationSystem,name=DS";

    private ObjectName funcONGlobPattern1 = null;

    private int testBeepPacketSizeUpStream = 50000;

    private int testBeepPacketSizeDownStream = 15000;

    // Robustness
    private String robONString1 = "test:invalidName=robustness1";

    private ObjectName robON1 = null;

    private ObjectName robON2 = null;

    private String robON1StringAttribute = "UnexistingStringAttr";

    /**
     * Parses the fixed object names, then opens the connection. A malformed name, a bad URL or a
     * failed connect propagates as an exception and leaves no usable instance; main reports it and
     * stops.
     */
    public TestInstrumStressAll(String address) throws Exception {
        super();

        // Each name is parsed before connecting, so a malformed one fails the constructor without
        // opening a connection.
        funcON1 = new ObjectName(funcONString1);
        funcON2 = new ObjectName(funcONString2);
        robON1 = new ObjectName(robONString1);
        robON2 = null;

        funcONGlobPattern1 = new ObjectName(funcONStringGlobPattern1);

        // Create a connector client
        HashMap map = new HashMap();
        // The provider package key makes JMXConnectorFactory search the named package for a client
        // provider class matching the URL's protocol, in addition to the providers built into the
        // platform.
        map.put(new String("jmx.remote.protocol.provider.pkgs"), new String("com.sun.mfwk"));

        // connect to connector server
        JMXServiceURL url = new JMXServiceURL(beepConnectionUrl + address);

        // These print the names of environment keys that JMXConnectorFactory understands, not
        // values taken from map.
        System.out.println(JMXConnectorFactory.DEFAULT_CLASS_LOADER);
        System.out.println(JMXConnectorFactory.PROTOCOL_PROVIDER_CLASS_LOADER);
        System.out.println(JMXConnectorFactory.PROTOCOL_PROVIDER_PACKAGES);

        // Builds an unconnected connector from the same URL and map. The assignment below replaces
        // it with a connected one, so only that later instance is used and closed.
        jmxc = JMXConnectorFactory.newJMXConnector(url, map);

        // connect to connector server
        jmxc = JMXConnectorFactory.connect(url, map);

        // Get an MBeanServerConnection on the remote VM.
        myConnectorClient = jmxc.getMBeanServerConnection();
    }

    /**
     * Closes the connector. A failure is only printed, so callers cannot tell whether the close
     * succeeded.
     */
    private void stop() {

        // close the connection
        try {
            jmxc.close();
        } catch (Exception e) {
            System.out.println("error in disconnect: " + e.getMessage() + "\n");
            e.printStackTrace();
        }
    }

    // from interface NotificationListener
    public void handleNotification(Notification notification, Object handback) {
        // Logs the delivering thread, the running count and the message; the second 'notif no'
        // label carries the message length. A notification with a null message makes
        // getMessage().length() throw.
        System.out.println("\n----------\n" + "handleNotification:\n" + "thread_id: "
                + Thread.currentThread().getName() + "\nnotif no: " + nbNotif + "\nnotif no: "
                + notification.getMessage().length() + "\nnotif: " + notification.getMessage() + "*" + "\n");
        nbNotif++;
    }

    private boolean IsNotifReceived() {
        // Returns the notifReceived flag as it stands; handleNotification does not change it.
        return notifReceived;
    }

    /**
     * Reads all the given attributes of the MBean once per attribute name.
     *
     * @return boolean indicating success (true)/failure (false)
     */
    private boolean testAllFunctional(ObjectName objname, String[] array) {
        boolean testResult = false;
        @SuppressWarnings("unused")
        int test_validateLevel = 0;
        try {
            // Each pass sends the whole name array in one getAttributes request, so n names cause
            // n requests of n attributes each; two names, for example, give two requests that both
            // ask for both. The returned lists are dropped. Because getAttributes leaves out
            // attributes it could not read instead of throwing, true only means no request threw.
            // An empty array sends nothing and yields true.
            for (int i = 0; i < array.length; i++) {
                System.out.println("AttributeName = " + array[i]);

                myConnectorClient.getAttributes(objname, array);
            }

        } catch (Exception e) {
            // Any exception, remote or local, becomes a false result after printing; nothing is
            // rethrown.
            System.out.println("Exception in testAll, test failed\n" + e.getMessage());
            e.printStackTrace();

            return testResult;
        }

        return (true);
    }

    /**
     * @return boolean indicating success (true)/failure (false)
     */
    private boolean testGetMBeanInfoFunctional(ObjectName objname) {
        boolean testResult = false;
        @SuppressWarnings("unused")
        int test_validateLevel = 0;

        try {
            // Stores the metadata in the shared field, which the rest of this method reads. A
            // failure here returns false before anything else is printed.
            funcON1MBeanInfoReceived = myConnectorClient.getMBeanInfo(objname);

        } catch (Exception e) {
            System.out.println("Exception in testGetMBeanInfoFunctional, test failed\n" + e.getMessage());
            e.printStackTrace();

            return testResult;
        }

        MBeanAttributeInfo[] attributArray = funcON1MBeanInfoReceived.getAttributes();

        // Concatenating an array prints its type and identity hash, not its elements; the loop
        // below prints each entry.
        System.out.println("MBeaninfo attributes:    " + attributArray);
        System.out.println("MBeaninfo attributes length:    " + attributArray.length);
        
        // Collects attribute names in metadata order for the bulk read below. With no attributes
        // it stays empty, and testAllFunctional then sends nothing.
        String[] attributes = new String[attributArray.length];

        for (int i = 0; i < attributArray.length; i++) {

            System.out.println("\t" + "MBeaninfo attribute n#" + i);
            System.out.println("\t\t" + "name: " + attributArray[i].getName());
            attributes[i] = attributArray[i].getName();
            System.out.println("\t\t" + "desc: " + attributArray[i].getDescription());
            System.out.println("\t\t" + "type: " + attributArray[i].getType());
            System.out.println("\t\t" + "hashcode: " + attributArray[i].hashCode());
            System.out.println("\t\t" + "isIs: " + attributArray[i].isIs());
            System.out.println("\t\t" + "isReadable: " + attributArray[i].isReadable());
            System.out.println("\t\t" + "isWritable: " + attributArray[i].isWritable());
        }
        
        
        // Reads every listed attribute before printing constructors, notifications and operations.
        // If that read fails, the rest of the dump is skipped and the method reports failure.
        if (!testAllFunctional(objname, attributes)) {
            return testResult;
        }
        
        
        System.out.println("MBeaninfo className:     " + funcON1MBeanInfoReceived.getClassName());
        System.out.println("MBeaninfo constructors:  " + funcON1MBeanInfoReceived.getConstructors());
        System.out.println("MBeaninfo constructors length:  " + funcON1MBeanInfoReceived.getConstructors().length);
        System.out.println("MBeaninfo description:   " + funcON1MBeanInfoReceived.getDescription());
        System.out.println("MBeaninfo notifications: " + funcON1MBeanInfoReceived.getNotifications());
        System.out.println("MBeaninfo notifications length:   " + funcON1MBeanInfoReceived.getNotifications().length);

        MBeanOperationInfo[] operations = funcON1MBeanInfoReceived.getOperations();
        System.out.println("MBeaninfo operations:    " + operations);
        System.out.println("MBeaninfo operations length:    " + operations.length);

        for (int i = 0; i < operations.length; i++) {
            System.out.println("\t" + "MBeaninfo operation n#" + i);
            System.out.println("\t\t" + "name: " + operations[i].getName());
            System.out.println("\t\t" + "desc: " + operations[i].getDescription());
            System.out.println("\t\t" + "impact: " + operations[i].getImpact());
            System.out.println("\t\t" + "returnType: " + operations[i].getReturnType());

            MBeanParameterInfo[] signature = null;
            signature = operations[i].getSignature();

            // An operation with no parameters prints only its own lines, since this inner loop
            // runs zero times.
            for (int j = 0; j < signature.length; j++) {
                System.out.println("\t" + "Signature n#" + j);
                System.out.println("\t\t\t" + "name: " + signature[j].getName());
                System.out.println("\t\t\t" + "desc: " + signature[j].getDescription());
                System.out.println("\t\t\t" + "returnType: " + signature[j].getType());
                System.out.println("\t\t\t" + "hashCode: " + signature[j].hashCode());
            }
            System.out.println("\t\t" + "hashcode: " + operations[i].hashCode());
        }

        // Reaching here means the metadata fetch and the attribute reads raised no exception.
        return (true);
    }

    /**
     * @return boolean indicating success (true)/failure (false)
     */
    private boolean testQueryNamesFunctional() {
        boolean testResult = false;

        Set rcvON;

        try {
            // Form object name pattern string
            ObjectName objectNamePattern = new ObjectName("*:*");

            // The pattern *:* with a null query matches every registered MBean in every domain.
            rcvON = myConnectorClient.queryNames(objectNamePattern, null);

        } catch (Exception e) {
            System.out.println("Exception in testQueryNamesFunctional, test failed\n");
            e.printStackTrace();
            return (testResult);
        }
        // Snapshot of the names so they can be walked by index; the order is whatever the set's
        // iterator gives.
        Object rcvONsTable[] = rcvON.toArray();
        int matchedSize = rcvON.size();

        System.out.println("size: = " + matchedSize);

        for (int i = 0; i < matchedSize; i++) {
            try {

                System.out.println("receivedON: = " + rcvONsTable[i].toString());
                // Each name is turned back into an ObjectName from its string form, then dumped
                // and read. The first MBean that fails stops the walk and makes the whole method
                // return false, so later MBeans are not visited.
                if (!testGetMBeanInfoFunctional(new ObjectName(rcvONsTable[i].toString()))) {
                    return (testResult);
                }
            } catch (Exception e) {
                // Also catches a name that fails to re-parse and unchecked errors thrown while
                // printing the dump.
                System.out.println("Exception in testQueryNamesFunctional, test failed\n");
                e.printStackTrace();
                return (testResult);
            }
        }

        return (true);
    }

    /**
     * Repeats the all-names query forever, printing only the count and each name. A failed query
     * is printed, counted in loop and retried at once with no pause, so the method never returns
     * on its own.
     */
    private void testQueryNamesFunctional_1() {
        boolean testResult = false;

        Set rcvON = null;

        int loop = 0;

        while (true) {

            System.out.println("loop: " + loop);
            try {
                // Form object name pattern string
                ObjectName objectNamePattern = new ObjectName("*:*");
                rcvON = myConnectorClient.queryNames(objectNamePattern, null);

            } catch (Exception e) {
                System.out.println("Exception in testQueryNamesFunctional, test failed\n");
                e.printStackTrace();
                loop++;
                continue;
            }
            // rcvON is only read after a successful query, because the catch above skips straight
            // to the next pass.
            Object rcvONsTable[] = rcvON.toArray();
            int matchedSize = rcvON.size();

            System.out.println("size: = " + matchedSize);

            for (int i = 0; i < matchedSize; i++) {
                try {

                    System.out.println("receivedON: = " + rcvONsTable[i].toString());
                } catch (Exception e) {
                    System.out.println("Exception in testQueryNamesFunctional_1, test failed\n");
                    e.printStackTrace();
                }
            }
            loop++;
        }
    }

    /**
     * Dumps the MBeanInfo of the given MBean over and over until a request fails.
     */
    private void testGetMBeanInfoFunctional_2(ObjectName objname) {
        boolean testResult = false;
        int test_validateLevel = 0;
        int loop = 0;

        while (true) {
            try {
                // Each pass fetches fresh metadata. A fetch failure is the only exit handled here;
                // an unchecked error during printing leaves the method by propagating to the
                // caller.
                funcON1MBeanInfoReceived = myConnectorClient.getMBeanInfo(objname);
            } catch (Exception e) {
                System.out.println("Exception in testGetMBeanInfoFunctional, test failed\n" + e.getMessage());
                e.printStackTrace();

                return;
            }

            MBeanAttributeInfo[] attributArray = funcON1MBeanInfoReceived.getAttributes();

            System.out.println("MBeaninfo attributes:    " + attributArray);
            System.out.println("MBeaninfo attributes length:    " + attributArray.length);
            String[] attributes = new String[attributArray.length];

            for (int i = 0; i < attributArray.length; i++) {

                System.out.println("\t" + "MBeaninfo attribute n#" + i);
                System.out.println("\t\t" + "name: " + attributArray[i].getName());
                attributes[i] = attributArray[i].getName();
                System.out.println("\t\t" + "desc: " + attributArray[i].getDescription());
                System.out.println("\t\t" + "type: " + attributArray[i].getType());
                System.out.println("\t\t" + "hashcode: " + attributArray[i].hashCode());
                System.out.println("\t\t" + "isIs: " + attributArray[i].isIs());
                System.out.println("\t\t" + "isReadable: " + attributArray[i].isReadable());
                System.out.println("\t\t" + "isWritable: " + attributArray[i].isWritable());
            }

            System.out.println("MBeaninfo className:     " + funcON1MBeanInfoReceived.getClassName());
            System.out.println("MBeaninfo constructors:  " + funcON1MBeanInfoReceived.getConstructors());
            System.out.println("MBeaninfo constructors length:  " + funcON1MBeanInfoReceived.getConstructors().length);
            System.out.println("MBeaninfo description:   " + funcON1MBeanInfoReceived.getDescription());
            System.out.println("MBeaninfo notifications: " + funcON1MBeanInfoReceived.getNotifications());
            System.out.println("MBeaninfo notifications length:   " + funcON1MBeanInfoReceived.getNotifications().length);

            MBeanOperationInfo[] operations = funcON1MBeanInfoReceived.getOperations();
            System.out.println("MBeaninfo operations:    " + operations);
            System.out.println("MBeaninfo operations length:    " + operations.length);

            for (int i = 0; i < operations.length; i++) {
                System.out.println("\t" + "MBeaninfo operation n#" + i);
                System.out.println("\t\t" + "name: " + operations[i].getName());
                System.out.println("\t\t" + "desc: " + operations[i].getDescription());
                System.out.println("\t\t" + "impact: " + operations[i].getImpact());
                System.out.println("\t\t" + "returnType: " + operations[i].getReturnType());

                MBeanParameterInfo[] signature = null;
                signature = operations[i].getSignature();

                for (int j = 0; j < signature.length; j++) {
                    System.out.println("\t" + "Signature n#" + j);
                    System.out.println("\t\t\t" + "name: " + signature[j].getName());
                    System.out.println("\t\t\t" + "desc: " + signature[j].getDescription());
                    System.out.println("\t\t\t" + "returnType: " + signature[j].getType());
                    System.out.println("\t\t\t" + "hashCode: " + signature[j].hashCode());
                }
                System.out.println("\t\t" + "hashcode: " + operations[i].hashCode());
            }
            loop++;
        }
    }

    /**
     * Dumps the attribute infos of the given MBean, then reads all its attributes at once.
     */
    private void testGetAttributes_6(ObjectName objname) {

        boolean testResult = false;
        int test_validateLevel = 0;
        int loop = 0;

        try {
            // A failed metadata fetch ends this single pass without an error reaching the caller;
            // main's case 6 then simply calls it again.
            funcON1MBeanInfoReceived = myConnectorClient.getMBeanInfo(objname);
        } catch (Exception e) {
            System.out.println("Exception in testGetMBeanInfoFunctional, test failed\n" + e.getMessage());
            e.printStackTrace();

            return;
        }

        MBeanAttributeInfo[] attributArray = funcON1MBeanInfoReceived.getAttributes();

        System.out.println("MBeaninfo attributes:    " + attributArray);
        System.out.println("MBeaninfo attributes length:    " + attributArray.length);
        String[] attributes = new String[attributArray.length];

        for (int i = 0; i < attributArray.length; i++) {

            System.out.println("\t" + "MBeaninfo attribute n#" + i);
            System.out.println("\t\t" + "name: " + attributArray[i].getName());
            attributes[i] = attributArray[i].getName();
            System.out.println("\t\t" + "desc: " + attributArray[i].getDescription());
            System.out.println("\t\t" + "type: " + attributArray[i].getType());
            System.out.println("\t\t" + "hashcode: " + attributArray[i].hashCode());
            System.out.println("\t\t" + "isIs: " + attributArray[i].isIs());
            System.out.println("\t\t" + "isReadable: " + attributArray[i].isReadable());
            System.out.println("\t\t" + "isWritable: " + attributArray[i].isWritable());
        }

        try {
            // One getAttributes request for every name listed in the metadata. The result is
            // dropped and failures are only printed, so main sees neither.
            myConnectorClient.getAttributes(objname, attributes);
        } catch (Exception e) {

            System.out.println("Exception in testGetAttributes_6: \n" + e.getMessage());

            e.printStackTrace();
        }
    }

    /**
     * Runs the full query, dump and read cycle forever, printing the pass number before each pass.
     * A failed pass is reported with that number and the next pass starts anyway.
     */
    private boolean testInstrumentationLoopStress() {
        int testedProcessedNumberOfInst = 0;

        int maxNumberOfSuccessfulInstrumentations = 1000;

        for (testedProcessedNumberOfInst = 0;; testedProcessedNumberOfInst++) {
            System.out.println(testedProcessedNumberOfInst);
            if (!testQueryNamesFunctional()) {
                System.out.println("testQueryNamesFunction failed"
                        + testedProcessedNumberOfInst);
            }
        }

    }

    // ***** UTILITY METHODS *****
    public static void Usage() {
        // Prints the help text and exits the JVM with status 1, so callers never continue past it.
        echo("Usage: java com.sun.mfwk.ber.client <test number> [<param> ...]");
        echo("  1 -> testQueryNamesFunctional_1 (*:*)");
        echo("  2 ->testGetMBeanInfoFunctional_2 (instance1/com.sun.cmm.database:type=Service,name=DS_SEARCH)");
        echo("  3 ->infinite getAttribute in loop (returns OK)");
        echo("  4 ->infinite getAttribute in loop , with wrong attributeName ");
        echo("  5 ->infinite getAttribute in loop , with wrong ObjectName ");
        echo("  6 -> testGetAttributes in a loop ");
        System.exit(1);
    }

    public static void echo(String msg) {
        System.out.println(msg);
    }

    // ***** MAIN METHOD *****
    public static void main(String args[]) {
        // Usage exits the process, so the reads of args[0] and args[1] below only run when both
        // are present.
        if (args.length < 2) {
            Usage();
        }
        // A non-numeric first argument throws NumberFormatException here, outside the try blocks,
        // ending main with an uncaught exception.
        int test = new Integer(args[0]).intValue();
        // Passed to the constructor, which appends it to the URL scheme prefix.
        String host = args[1];
        long number = 0;
        long testTime1 = 0, testTime2 = 0, testTime3 = 0, testTime4 = 0;
        int loop = 0;
        // Slowest isRegistered time seen by case 8, in milliseconds.
        long maxTotal = 0;
        // Running sum for case 8's average; because it is a double, the division below keeps
        // fractions.
        double total = 0;

        TestInstrumStressAll testInstrumentationStress;
        MfLogService logService = new MfLogService("connector_client_test");

        try {
            // If the connection cannot be made, main prints the cause and returns without running
            // any test.
            testInstrumentationStress = new TestInstrumStressAll(host);
        } catch (Exception e) {
            System.out.println("error creating testInstrumentationLoopStress :\n");
            e.printStackTrace();
            return;
        }

        try {
            // Most cases loop without a break and leave only through an exception, which jumps to
            // the catch at the end of main, so no case falls into the next.
            switch (test) {
            // Basic operations
            case 1:
                testTime1 = System.currentTimeMillis();
                testInstrumentationStress.testQueryNamesFunctional_1();
                testTime1 = System.currentTimeMillis() - testTime1;
                System.out.println("testQueryNamesFunctional_1 Took : " + testTime1);

                break;
            case 2:

                // The elapsed time is printed only once testGetMBeanInfoFunctional_2 returns,
                // after its first failed metadata fetch.
                testTime1 = System.currentTimeMillis();
                testInstrumentationStress
                        .testGetMBeanInfoFunctional_2(new ObjectName(
                                "/instance1/com.sun.cmm.ds:type=CMM_ApplicationSystem,name=DS_APPLICATION_SYSTEM"));
                testTime1 = System.currentTimeMillis() - testTime1;
                System.out.println("testGetMBeanInfoFunctional_2 Took : " + testTime1);

                break;
            case 3:
                while (true) {
                    testTime1 = System.currentTimeMillis();
                    // No try inside this loop: the first failed read leaves the loop and the
                    // switch, and the outer catch prints the trace, ending the run.
                    testInstrumentationStress.myConnectorClient.getAttribute(new ObjectName(
                            "/instance1/com.sun.cmm.ds:type=CMM_ApplicationSystem,name=DS_APPLICATION_SYSTEM"),
                            "Description");
                    testTime1 = System.currentTimeMillis() - testTime1;
                    System.out.println("getAttribute 'Description' Took : " + testTime1);
                }
            case 4:
                while (true) {
                    try {
                        testTime1 = System.currentTimeMillis();
                        // The messages label Description1 as a wrong attribute name. The catch
                        // keeps each failure inside the loop and prints the error message.
                        testInstrumentationStress.myConnectorClient.getAttribute(new ObjectName(
                                "/instance1/com.sun.cmm.ds:type=CMM_ApplicationSystem,name=DS_APPLICATION_SYSTEM"),
                                "Description1");
                        testTime1 = System.currentTimeMillis() - testTime1;
                        System.out
                                .println("getAttribute wrong 'Description1' Took : " + testTime1);
                    } catch (Exception e) {
                        System.out.println("Error in getAttribute: (Attribute not found): "
                                + e.getMessage());
                    }
                }
            case 5:
                while (true) {
                    try {
                        testTime1 = System.currentTimeMillis();
                        // Same read as case 3 but on instance2; the messages treat that object as
                        // not found, and the catch keeps every failure inside the loop.
                        testInstrumentationStress.myConnectorClient.getAttribute(new ObjectName(
                                "/instance2/com.sun.cmm.ds:type=CMM_ApplicationSystem,name=DS_APPLICATION_SYSTEM"),
                                "Description");
                        testTime1 = System.currentTimeMillis() - testTime1;
                        System.out.println("getAttribute 'Description' Took : " + testTime1);

                    } catch (Exception e) {
                        System.out.println("Error in getAttribute (Object not found)"
                                + e.getMessage());
                    }

                }

            case 6:
                while (true) {
                    System.out.println("GetAttributes Test");
                    try {
                        testTime1 = System.currentTimeMillis();
                        // Each pass is one metadata dump plus one bulk read. Most failures are
                        // caught inside testGetAttributes_6, so this catch sees only a malformed
                        // name or an unchecked error.
                        testInstrumentationStress
                                .testGetAttributes_6(new ObjectName(
                                        "/instance1/com.sun.cmm.ds:type=CMM_ApplicationSystem,name=DS_APPLICATION_SYSTEM"));
                        testTime1 = System.currentTimeMillis() - testTime1;
                        System.out.println("testGetAttributes_6 Took : " + testTime1);
                    } catch (Exception e) {
                        System.out.println("Error in getAttributs " + e.getMessage());
                    }
                }

            case 7:
                while (true) {
                    try {
                        testTime1 = System.currentTimeMillis();
                        // getMBeanCount returns an Integer, which is printed after the timing
                        // line.
                        Integer Mcount = testInstrumentationStress.myConnectorClient.getMBeanCount();
                        testTime1 = System.currentTimeMillis() - testTime1;
                        System.out.println("Get MBean Count took : " + testTime1);
                        System.out.println("Mcount " + Mcount.toString());
                    } catch (Exception e) {
                        System.out.println("Error in getMBeanCount" + e.getMessage());
                    }
                }
            case 8:
                while (true) {
                    try {
                        testTime1 = System.currentTimeMillis();
                        // The boolean from isRegistered is ignored; only the call's latency is
                        // tracked.
                        testInstrumentationStress.myConnectorClient
                                .isRegistered(new ObjectName(
                                        "/instance1/com.sun.cmm.ds:type=CMM_ApplicationSystem,name=DS_APPLICATION_SYSTEM"));
                        testTime1 = System.currentTimeMillis() - testTime1;
                        // Only successful calls reach this point, so failures never affect the
                        // maximum or the average.
                        if (testTime1 > maxTotal) {
                            maxTotal = testTime1;
                        }
                        // Example: times 4, 2 and 6 give maxTotal 6, total 12, number 3 and an
                        // average of 4.0.
                        number++;
                        total += testTime1;
                        System.out.println("Is Registered took : " + testTime1 + " maxtotal : "
                                + maxTotal + " average : " + (total / number));
                    } catch (Exception e) {
                        System.out.println("Error in isRegistered: " + e.getMessage());
                    }
                }

            case 31:
                while (true) {
                    testTime1 = System.currentTimeMillis();

                    Object res = testInstrumentationStress.myConnectorClient
                            .getAttribute(
                                    new ObjectName(
                                            "/instance1/com.sun.cmm.ds:name=ME_RFC2788AssocTable,type=CMM_RFC2788AssocTable"),
                                    "Table");
                    testTime1 = System.currentTimeMillis() - testTime1;
                    System.out.println("getAttribute 'Table' Took : " + testTime1);
                    // The result must be an object array. Anything else throws ClassCastException
                    // and a null result fails on length; with no try in this loop, either ends the
                    // run through the outer catch.
                    int length = ((Object[]) res).length;
                    System.out.println("---> Constructing a RFC2788AssocTable with " + length);
                    System.out.println("---> res.getClass.getName: " + res.getClass().getName());
                    // Compares against the JVM's binary name for an array of RFC2788Association,
                    // so the cast below is taken only when the runtime array type matches exactly.
                    // Other arrays are counted but not listed.
                    if (res.getClass().getName()
                            .equals("[Lcom.sun.cmm.RFC2788Association;")) {
                        RFC2788Association[] rfc2788AssocList = (RFC2788Association[]) res;
                        for (int i = 0; i < length; i++) {
                            System.out.println("====> getApplicationProtocol:"
                                    + rfc2788AssocList[i].getApplicationProtocol());
                            System.out.println("====> getApplicationType:"
                                    + rfc2788AssocList[i].getApplicationType());
                        }
                    }
                }

            case 32:
                while (true) {
                    testTime1 = System.currentTimeMillis();

                    // Reads EnabledDefault and prints it as returned. There is no try here, so a
                    // failure ends the run.
                    Object res = testInstrumentationStress.myConnectorClient
                            .getAttribute(
                                    new ObjectName(
                                            "/DS/com.sun.cmm.ds:name=DS,type=CMM_ApplicationSystem"),
                                    "EnabledDefault");
                    testTime1 = System.currentTimeMillis() - testTime1;

                    System.out.println("getAttribute 'EnabledDefault' Took : " + testTime1);
                    System.out.println("EnabledDefault: " + res);
                }

            case 33:
                while (true) {
                    testTime1 = System.currentTimeMillis();

                    Object res = testInstrumentationStress.myConnectorClient
                            .getAttribute(
                                    new ObjectName(
                                            "/fullcmminstance1/com.sun.cmm.fakefullcmm:type=CMM_RFC2788AssocTable,name=ME_RFC2788AssocTable"),
                                    "Table");
                    testTime1 = System.currentTimeMillis() - testTime1;
                    System.out.println("getAttribute RFC2788AssocTable  Took : " + testTime1);

                    // Cast without the class check used in case 31. A different runtime type
                    // throws and ends the run through the outer catch.
                    RFC2788Association[] associationArray = (RFC2788Association[]) res;
                    int length = associationArray.length;
                    System.out.println("\nConstructing a RFC2788Association with " + length);
                    for (int i = 0; i < length; i++) {
                        System.out.println("2788 Type getApplicationProtocol: "
                                + associationArray[i].getApplicationProtocol());
                        System.out.println("2788 Type getApplicationType : "
                                + associationArray[i].getApplicationType());

                        System.out.println("2788 Type getDuration : "
                                + associationArray[i].getDuration());

                        System.out.println("2788 Type getRemoteApplication : "
                                + associationArray[i].getRemoteApplication());

                        System.out.println("2788 Type getIndex : " + associationArray[i].getIndex());

                        System.out.println("2788 Type getMTAChannelNames : "
                                + associationArray[i].getMTAChannelNames());
                    }
                    // An empty table has already printed its header with 0 before this note.
                    if (length == 0) {
                        System.out.println("Array was empty \n");
                    }
                }

            case 35:

                while (true) {

                    // A fresh Attribute setting MonitoringEnabled to true is sent on every pass.
                    Attribute attr = new Attribute("MonitoringEnabled", new Boolean(true));
                    testTime1 = System.currentTimeMillis();
                    try {
                        testInstrumentationStress.myConnectorClient
                                .setAttribute(
                                        new ObjectName(
                                                "/DS/com.sun.cmm.ds:type=CMM_Capabilities,name=CMM_Service#DS_SERVICE_ADD"),
                                        attr);
                    } catch (Exception e) {
                        System.out.println("Error in setAttribute: " + e.getMessage());
                    }
                    // Timing sits outside the try, so the elapsed time is printed even when the
                    // set failed.
                    testTime1 = System.currentTimeMillis() - testTime1;
                    System.out.println("setAttribute MonitoringEnabled Took : " + testTime1);
                }
            case 36:
                while (true) {
                    // The name is rebuilt on each pass. A malformed one would throw here, outside
                    // the inner try, and end the run.
                    ObjectName objectName = new ObjectName(
                            "/iwsInstance/com.sun.cmm.ws:name=iwsInstance_CMMApplicationSystemWatchdogStats,type=CMM_ApplicationSystemWatchdogStats");
                    try {
                        String[] rsd;

                        // Invokes XX with null parameter and signature arrays and expects a String
                        // array back. A result of another type throws ClassCastException and an
                        // empty array fails on rsd[0]; both are caught below, and the loop
                        // continues.
                        rsd = (String[]) testInstrumentationStress.myConnectorClient
                                .invoke(objectName, "XX", null, null);

                        // Concatenation prints the array's identity string; only the first element
                        // is printed after it.
                        System.out.println("Got " + rsd);
                        if (rsd != null) {
                            System.out.println("rsd[0] = " + rsd[0]);
                        }

                    } catch (Exception e) {
                        System.out.println("Error in invoke: " + e.getMessage());
                    }

                } // test loop infinie

            default:
                // An unknown test number prints an error and exits with status 1.
                echo("Error: non-existent test number");
                System.exit(1);
            }
        } catch (Exception e) {
            // Reached by any exception escaping a case; the stack trace is printed and main
            // returns.
            e.printStackTrace();
        }
    }
}
