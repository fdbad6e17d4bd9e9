/*
 * Reads a properties file named by the system property mfwk.agent.tests.properties (default
 * MfAgentRunTests.properties) and turns it into parameter sets keyed by test number. It then runs
 * every known test, or only those named on the command line, and prints which succeeded and which
 * failed. Each test class is created reflectively, given its number through setTestNumber, and
 * then run with its own Properties. The static table and result sets are filled in main before any
 * test runs.
 */
package com.sun.mfwk.tests.agent;

import com.sun.mfwk.config.MfConfig;
import com.sun.mfwk.util.log.MfLogService;

import java.io.FileInputStream;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Logger;

/**
 * Runs the JESMF agent tests whose numbers are given on the command line.
 *
 * If no test number is indicated, it will run all tests.
 */

public class MfAgentRunTests {

    /**
     * Maps a test number string such as "4" to a Properties holding Class plus the Integer values
     * Num, connectorPortNumber, htmlAdaptorPortNumber and connectionPort, the keys each test's run
     * method reads.
     */
    private static Hashtable mfAgentTests = new Hashtable();
    /**
     * Test numbers whose run returned normally; a number goes into the failures set instead when
     * run throws.
     */
    private static HashSet mfAgentTestsSuccesses = new HashSet();
    private static HashSet mfAgentTestsFailures = new HashSet();
    private static MfConfig config = null;
    private static MfLogService logService = null;
    private static Logger logger = null;

    /**
     * Loads the test descriptions, runs the requested tests and prints the
     * results.
     *
     * @param args the numbers of the tests to run
     */
    public static void main(String[] args) {

        MfLog.echo("Run test with ");

        // initialize the test results database
        // here test Number is the key
        // and the test Parameters is the value

        Properties p = new Properties();

        FileInputStream in = null;
        try {
            in = new FileInputStream(System.getProperty(
                    "mfwk.agent.tests.properties", "MfAgentRunTests.properties"));
            p.load(in);
        } catch (Exception e) {
            MfLog.echoerror(e,
                    "Cannot load the properties from " + System.getProperty(
                    "mfwk.agent.tests.properties", "MfAgentRunTests.properties"));
            // The process ends with status 1, so no test runs without a readable file.
            System.exit(1);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
        }

        String testClassName = null;

        for (Iterator it = p.keySet().iterator(); it.hasNext();) {
            try {

                // get the class name
                testClassName = (String) it.next();

                // Only keys with an empty value count as test class names; keys such as name.num
                // carry values and are never treated as classes. Example: "pkg.Test=" plus
                // "pkg.Test.num=4", "pkg.Test.connectorPortNumber=9094" and so on yields an entry
                // under "4".
                if (((String) p.get(testClassName)).length() == 0) {

                    Class c = Class.forName(testClassName);

                    String value = null;
                    value = (String) p.get(testClassName + ".num");

                    // A missing or non-numeric suffixed key makes this constructor throw, which
                    // skips the whole entry through the catch below.
                    Integer testNum = new Integer(value);

                    value = (String) p.get(testClassName +
                            ".connectorPortNumber");

                    Integer connectorPortNumber = new Integer(value);

                    value = (String) p.get(testClassName +
                            ".htmlAdaptorPortNumber");

                    Integer htmlAdaptorPortNumber = new Integer(value);

                    value = (String) p.get(testClassName + ".connection");

                    Integer agentConnectionPort = new Integer(value);

                    Properties pr = new Properties();
                    pr.put("Class", c);
                    pr.put("Num", testNum);
                    pr.put("connectorPortNumber", connectorPortNumber);
                    pr.put("htmlAdaptorPortNumber", htmlAdaptorPortNumber);
                    pr.put("connectionPort", agentConnectionPort);

                    // The key is the number's plain decimal form, so ".num=04" is stored as "4",
                    // and command-line arguments must use that form. A second class with the same
                    // number replaces the first.
                    mfAgentTests.put(String.valueOf(testNum.intValue()), pr);
                }
            } catch (Exception e) {
                // A failure here drops only this entry; the loop goes on with the next key.
                MfLog.echoerror(e, "Cannot get the creation class name");
            }
        }

        for (int i = 0; i < args.length; i++) {
            MfLog.echo("Num test = " + args[i]);
        }

        if (args.length == 0) {
            // no test number : run all test
            runTests();
        } else {
            // check if test number exists
            boolean onlyCorrectNumber = true;

            for (int i = 0; i < args.length; i++) {
                String testNumber = null;

                testNumber = args[i];

                // Every argument is checked before any test starts, so one unknown number stops
                // the whole run.
                if (!mfAgentTests.containsKey(testNumber)) {
                    // tell the user that test not exists
                    MfLog.echoerror("Test number " + testNumber +
                            " is not a supported test");
                    onlyCorrectNumber = false;
                }
            }

            // print available test list
            if (!onlyCorrectNumber) {
                printTestAvailable();
                System.exit(1);
            }

            // run specified tests
            for (int i = 0; i < args.length; i++) {
                runTest(args[i]);
            }
        }

        // results
        printResults();
    }

    private static void runTests() {
        Set keys = mfAgentTests.keySet();
        Properties pr = null;

        // Hashtable key order is unspecified, so tests run in no fixed order.
        for (String key : (Set<String>) keys) {
            runTest(key);
        }
    }

    private static void runTest(String testNumber) {
        Properties pr = null;
        Class testClass = null;
        pr = (Properties) mfAgentTests.get(testNumber);
        testClass = (Class) pr.get("Class");
        MfTest testCpRegistryModule = null;
        try {
            testCpRegistryModule = (MfTest) testClass.newInstance();
            // The number is set before run because tests build names such as the module name from
            // it.
            testCpRegistryModule.setTestNumber(testNumber);
            // The same Properties that was looked up above is fetched again and passed to run.
            testCpRegistryModule.run((Properties) mfAgentTests.get(testNumber));
            mfAgentTestsSuccesses.add(testNumber);
        } catch (Exception e) {
            // The exception itself is not logged here; only the number is recorded.
            mfAgentTestsFailures.add(testNumber);
        }
    }

    private static void printResults() {
        MfLog.echo("");
        MfLog.echo("");
        MfLog.echo(
                "********************************************************");
        MfLog.echo("RESULTS :");
        MfLog.echo(
                "********************************************************");
        MfLog.echo("SUCCESSED TESTS :");

        for (Iterator i = mfAgentTestsSuccesses.iterator(); i.hasNext();) {
            MfLog.echo("Tests Number " + i.next());
        }

        MfLog.echo("FAILED TESTS :");

        for (Iterator i = mfAgentTestsFailures.iterator(); i.hasNext();) {
            MfLog.echo("Tests Number " + i.next());
        }
        MfLog.echo(
                "********************************************************");
    }

    /**
     * Lists every loaded test number with its class name, shown when an argument names an unknown
     * test.
     */
    private static void printTestAvailable() {
        Set keys = mfAgentTests.keySet();

        for (String key : (Set<String>) keys) {
            Class testClass = (Class) ((Properties) mfAgentTests.get(key))
                    .get("Class");

            String name = testClass.getName();

            MfLog.echo("Test Number " + key + " Test Class " + name);
        }
    }
}
