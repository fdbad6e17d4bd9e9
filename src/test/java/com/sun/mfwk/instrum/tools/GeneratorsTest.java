/*
 * Runs the code generators of the tools package, and the doclets named by class in other packages,
 * on the tagged example interface and checks the text they produce. The doclets run in this JVM
 * through the system javadoc tool, with the legacy ones wrapped by DocletAdapter. Output written
 * to a temporary folder is read back, files written to the working directory are read and then
 * deleted, and printed output is captured from System.out. Generated instrumentation sources are
 * also compiled against target/classes to check that they build.
 */
package com.sun.mfwk.instrum.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.javadoc.DocletAdapter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.tools.DocumentationTool;
import javax.tools.JavaCompiler;
import javax.tools.StandardJavaFileManager;
import javax.tools.ToolProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs each code generator on the tagged example interface CMM_ExampleQueueStats, the doclets in
 * this JVM through the real javadoc, and checks the text they generate.
 */
public class GeneratorsTest {

    /**
     * These paths are relative to the working directory, which must be the project root for them
     * and for target/classes to resolve.
     */
    private static final String EXAMPLE = "src/test/java/com/sun/cmm/statistics/CMM_ExampleQueueStats.java";
    private static final String SIZE_UNITS = "src/main/java/com/sun/cmm/cim/SizeUnits.java";

    /**
     * A fresh temporary folder for each test receives the generated sources and javac output.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Runs javadoc with the given doclet (null for the standard one) on the arguments ending in
     * .java, with the others as options, and returns what was printed.
     */
    private String javadoc(Class doclet, String... args) throws Exception {
        DocumentationTool tool = ToolProvider.getSystemDocumentationTool();
        StandardJavaFileManager fm = tool.getStandardFileManager(null, null, null);
        List options = new ArrayList();
        List files = new ArrayList();
        // Puts the build's compiled classes on the classpath of the documented sources.
        options.add("-classpath");
        options.add("target/classes");
        // Arguments ending in .java become compilation units; every other argument, including the
        // values of options such as -tag, becomes an option in the same order.
        for (String arg : args) {
            (arg.endsWith(".java") ? files : options).add(arg);
        }
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // System.out is swapped for a buffer while the task runs, because some doclets print their
        // result instead of writing a file; finally restores it even when the task fails.
        System.setOut(new PrintStream(printed, true));
        try {
            // call must return true, so a doclet that reports failure fails the test.
            assertTrue(tool.getTask(null, fm, null, doclet, options, fm.getJavaFileObjectsFromStrings(files)).call());
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }

    /**
     * Runs a legacy doclet by class name through DocletAdapter, passing -legacydoclet and the name
     * ahead of the other arguments, and returns what it printed.
     */
    private String legacy(String doclet, String... args) throws Exception {
        List all = new ArrayList();
        all.add("-legacydoclet");
        all.add(doclet);
        all.addAll(java.util.Arrays.asList(args));
        return javadoc(DocletAdapter.class, (String[]) all.toArray(new String[0]));
    }

    /** Reads and deletes a file that a doclet wrote in the working directory. */
    private String take(String name) throws Exception {
        File f = new File(name);
        try {
            return new String(Files.readAllBytes(f.toPath()));
        } finally {
            // Deleting in finally keeps generated files out of the working directory for the next
            // test, even if reading fails.
            f.delete();
        }
    }

    private String read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()));
    }

    /** Compiles generated files against the build's classes. */
    private void assertCompiles(String... files) {
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        // Compiled classes go to the temporary folder, so the build's own target/classes is left
        // unchanged.
        List args = new ArrayList(java.util.Arrays.asList("-nowarn", "-cp", "target/classes", "-d", tmp.getRoot() + "/out"));
        args.addAll(java.util.Arrays.asList(files));
        // javac returns 0 only when every file compiled.
        assertEquals(0, javac.run(null, null, null, (String[]) args.toArray(new String[0])));
    }

    /**
     * GenInstrumDoclet takes the target package and the output directory as option arguments after
     * -tag. It writes the interface under that package and the implementation under its impl
     * subpackage.
     */
    @Test
    public void genInstrumDocletWritesOneInterfaceAndImplPerClass() throws Exception {
        File gen = tmp.getRoot();
        legacy(GenInstrumDoclet.class.getName(), "-tag", "com.sun.mfwk.instrum.me.statistics", gen.getPath(),
               SIZE_UNITS, EXAMPLE);
        String dir = gen + "/com/sun/mfwk/instrum/me/statistics/";
        String itf = read(new File(dir + "CMM_ExampleQueueStatsInstrum.java"));
        String impl = read(new File(dir + "impl/CMM_ExampleQueueStatsInstrumImpl.java"));

        // one type per file, though SizeUnits came first in the same run
        assertEquals(1, itf.split("public interface ").length - 1);
        // Splitting on the declaration gives one more piece than there are declarations.
        assertEquals(1, impl.split("public class ").length - 1);
        // The SizeUnits file must not carry members of the type processed after it.
        assertFalse(read(new File(dir + "SizeUnitsInstrum.java")).contains("RequestsServed"));

        // Counter: set and add; Gauge: set, add and substract; not exposed: no interface method
        assertTrue(itf.contains("public void setRequestsServed(long value)"));
        assertTrue(itf.contains("public void addRequestsServed(long value)"));
        assertFalse(itf.contains("substractRequestsServed"));
        assertTrue(itf.contains("public void substractQueueLength(int value)"));
        assertFalse(itf.contains("setQueueLengthHighWaterMark"));
        // Setters and adders go through updateStatsAttribute, and the gauge's substract goes
        // through substractCounter.
        assertTrue(impl.contains("requestsServed = updateStatsAttribute(requestsServed, addCounter(requestsServed, value));"));
        assertTrue(impl.contains("queueLength = updateStatsAttribute(queueLength, substractCounter(queueLength, value));"));
        // The high water mark is not exposed, but the implementation sets it whenever the gauge
        // exceeds it or it is still -1.
        assertTrue(impl.contains("if ((queueLengthHighWaterMark == -1) || (queueLength > queueLengthHighWaterMark)) {\n"
                                 + "\t\t\tsetQueueLengthHighWaterMark(queueLength);"));

        // The generated code is laid out with newlines and tabs, and these exact strings depend on
        // that layout.
        assertTrue(impl.contains("public class CMM_ExampleQueueStatsInstrumImpl\n\textends CMM_StatisticInstrumImpl\n"
                                 + "\timplements CMM_ExampleQueueStatsInstrum\n"));
        assertTrue(itf.contains("public interface CMM_ExampleQueueStatsInstrum\n\textends CMM_StatisticInstrum\n"));

        // statistics: getStats and resetSelectedStats instead of getters
        assertTrue(impl.contains("public synchronized Map getStats()"));
        assertTrue(impl.contains("addObjectInMap(stats, \"BufferSizeUnits\", bufferSizeUnits);"));
        assertTrue(impl.contains("public synchronized int resetSelectedStats(String[] stats)"));
        // A reset puts -1 in a primitive field, and null in an object field with a cast back to
        // the field's type.
        assertTrue(impl.contains("queueLength = initStatAtt(stats[ii], \"QueueLength\", queueLength, -1);"));
        assertTrue(impl.contains("bytesServed = (BigInteger) initStatAtt(stats[ii], \"BytesServed\", bytesServed, null);"));
        assertTrue(impl.contains("import java.math.BigInteger;"));
        assertFalse(impl.contains("public synchronized long getRequestsServed()"));
        // The generated pair must compile against the build's classes.
        assertCompiles(dir + "CMM_ExampleQueueStatsInstrum.java", dir + "impl/CMM_ExampleQueueStatsInstrumImpl.java");
    }

    /**
     * CmmFrontEndDoclet writes generated.mof in the working directory, which take reads and then
     * deletes.
     */
    @Test
    public void cmmFrontEndDocletWritesMof() throws Exception {
        legacy(CmmFrontEndDoclet.class.getName(), EXAMPLE, SIZE_UNITS, "src/main/java/com/sun/cmm/statistics/CMM_KeepAliveStats.java");
        String mof = take("generated.mof");
        // a model interface without @version keeps its superclass and properties
        assertTrue(mof.contains("[ObjectType(\"Statistic\"), Description(\"Represents the statistics for WebContainer Keep-Alive in CMM\")]\n"
                                + "class CMM_KeepAliveStats : CMM_QueueTimeoutStats\n{\n"));
        assertTrue(mof.contains("sint64 hitCount;"));
        assertTrue(mof.contains("[ObjectType(\"Statistic\"), Description(\"Statistics of a request queue.\"), Version(\"1.0\")]\n"
                                + "class CMM_ExampleQueueStats : CMM_Statistic\n{\n"));
        // Each attribute's tags become MOF qualifiers, and the Dependancy qualifier names the high
        // water mark that the gauge sets.
        assertTrue(mof.contains("[Description(\"Number of requests waiting in the queue.\"), InstrumentationExposed(true), "
                                + "AttributeType(\"Gauge\"), Dependancy{\"QueueLengthHighWaterMark\"}]\n    sint32 queueLength;"));
        assertTrue(mof.contains("InstrumentationExposed(false), AttributeType(\"HighWaterMark\")]"));
        assertTrue(mof.contains("uint64 bytesServed;"));
        // The SizeUnits attribute is written as a string, with the unit names as its value map.
        assertTrue(mof.contains("[ValueMap{\"BYTES\", \"KILOBYTES\", \"MEGABYTES\", \"GIGABYTES\", \"TERABYTES\"}, "));
        assertTrue(mof.contains("string bufferSizeUnits;\n};"));
    }

    /**
     * GenAgentMapTablesDoclet writes two Java files in the working directory; its main prints the
     * same kind of lines for one class, given its package and simple name.
     */
    @Test
    public void genAgentMapTablesDocletWritesBothTables() throws Exception {
        legacy(GenAgentMapTablesDoclet.class.getName(), EXAMPLE);
        String delegates = take("MfSupportedDelegateClassName.java");
        String creation = take("MfSupportedCreationClassName.java");
        assertTrue(delegates.contains("CMMSupportedDelegateClassName.put(\"CMM_ExampleQueueStats\", "
                                      + "com.sun.mfwk.MfStatsDelegateSupport.class);"));
        assertTrue(creation.contains("CMMSupportedCreationClassName.put(\"CMM_ExampleQueueStats\", "
                                     + "com.sun.cmm.statistics.CMM_ExampleQueueStats.class);"));
        assertTrue(creation.contains("CMMSupportedRegisteredClassName.put(com.sun.cmm.statistics.CMM_ExampleQueueStats.class, "
                                     + "Boolean.TRUE);"));

        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // main prints to System.out, so its output is captured the same way as in javadoc.
        System.setOut(new PrintStream(printed, true));
        try {
            GenAgentMapTablesDoclet.main(new String[] {"com.sun.cmm", "CMM_Service"});
        } finally {
            System.setOut(out);
        }
        // A statistics class maps to MfStatsDelegateSupport, while this plain service maps to
        // MfDelegateSupport.
        assertTrue(printed.toString().contains("CMMSupportedDelegateClassName.put(\"CMM_Service\", com.sun.mfwk.MfDelegateSupport.class);"));
        assertTrue(printed.toString().contains("CMMSupportedCreationClassName.put(\"CMM_Service\", com.sun.cmm.CMM_Service.class);"));
    }

    @Test
    public void genInstrumMapTablesDocletWritesTypeConstants() throws Exception {
        legacy(GenInstrumMapTablesDoclet.class.getName(), EXAMPLE);
        String types = take("MfManagedElementTypeGen.java");
        String server = take("MfManagedElementServerGen.java");
        // Type constants are numbered from 0, and the generated switch maps each number back to
        // the class name.
        assertTrue(types.contains("public static final MfManagedElementType CMM_EXAMPLE_QUEUE_STATS = new MfManagedElementType(0);"));
        assertTrue(types.contains("case 0:\n\t\t\t\treturn \"CMM_ExampleQueueStats\";"));
        // The server file maps each type constant to its implementation class.
        assertTrue(server.contains("meInstrumObjectClasses.put((Object)MfManagedElementType.CMM_EXAMPLE_QUEUE_STATS, "
                                   + "(Object)CMM_ExampleQueueStatsInstrumImpl.class);"));
    }

    @Test
    public void genRelationTableDocletPrintsTables() throws Exception {
        // The option after -tag chooses the output form, printed to System.out: C macros here and
        // Java RelationType constructors below.
        String c = legacy("com.sun.mfwk.relations.GenRelationTableDoclet", "-tag", "RelationsTableC", EXAMPLE);
        assertTrue(c.contains("MF_ADD_IN_RELATION_TABLE(CIM_RelatedStatisticalData,CMM_ExampleQueueStats,0,-1,"
                              + "CMM_ExampleQueueStats,0,1,1)"));
        // The printed output ends with an error count, which is expected to be zero.
        assertTrue(c.contains(" * 0 errors."));
        String java = legacy("com.sun.mfwk.relations.GenRelationTableDoclet", "-tag", "RelationsTableJava", EXAMPLE);
        assertTrue(java.contains("new RelationType(cim.relations.CIM_RelatedStatisticalData.class,"));
        assertTrue(java.contains("RoleInfo.ROLE_CARDINALITY_INFINITY,"));
    }

    @Test
    public void genResourceFileDocletPrintsResources() throws Exception {
        // With UIname, each attribute maps to its console label; an attribute without a console
        // tag maps to its own name and is counted in a trailing comment.
        String names = legacy("com.sun.mfwk.console.tools.GenResourceFileDoclet", "-tag", "UIname", EXAMPLE);
        assertTrue(names.contains("\nRequestsServed=Requests Served\n"));
        assertTrue(names.contains("\nBufferSizeUnits=BufferSizeUnits\n"));
        assertTrue(names.contains("# 1 attributes with no @mfwk.console tag."));
        String help = legacy("com.sun.mfwk.console.tools.GenResourceFileDoclet", "-tag", "HLPtext", EXAMPLE);
        assertTrue(help.contains("<para>Average Wait Time</para>"));
        assertTrue(help.indexOf("Average Wait Time") < help.indexOf("Requests Served"));
        // DisplayType maps attributes to display formats and leaves out QueueLength.
        String map = legacy("com.sun.mfwk.console.tools.GenResourceFileDoclet", "-tag", "DisplayType", EXAMPLE);
        assertTrue(map.contains("hm.put(\"AverageWaitTime\", ClientApiMBean.FORMAT_TIMEINTERVAL);"));
        assertFalse(map.contains("hm.put(\"QueueLength\""));
    }

    @Test
    public void instrumTagletShowsItsBlockInTheStandardDoclet() throws Exception {
        // With the standard doclet, -tag name:X disables the mfwk.console and mfwk.relation tags
        // so javadoc does not report them, while InstrumTaglet, loaded from target/classes,
        // renders its own block.
        javadoc(null, "-d", tmp.getRoot().getPath(), "-Xdoclint:none", "-tagletpath", "target/classes",
                "-taglet", InstrumTaglet.class.getName(), "-tag", "mfwk.console:X", "-tag", "mfwk.relation:X", EXAMPLE);
        String html = read(new File(tmp.getRoot(), "com/sun/cmm/statistics/CMM_ExampleQueueStats.html"));
        // The exposed gauge's block links each dependent attribute to its getter anchor on the
        // same page.
        assertTrue(html.contains("Instrumentation Toolkit specific :</B><DD>This attribute is exposed through the Instrumentation Toolkit<br>"
                                 + "This attribute automatically sets the following attribute(s) : "
                                 + "<a href=#getQueueLengthHighWaterMark()>QueueLengthHighWaterMark</a><br>"));
        assertTrue(html.contains("This attribute is not exposed through the Instrumentation Toolkit"));
    }

    /** A compiled interface with several parents, the first of them skipped. */
    public interface Parents extends java.io.Serializable, Runnable, Comparable {
        /**
         * This one getter gives the generated implementation its hits field.
         */
        public long getHits();
    }

    /**
     * SimpleImpl.main takes a class name, the target package and the output directory. Unlike the
     * doclet, it writes a setter for the high water mark and sets the gauge directly.
     */
    @Test
    public void simpleImplWritesInterfaceAndImpl() throws Exception {
        File gen = tmp.getRoot();
        SimpleImpl.main(new String[] {"com.sun.cmm.statistics.CMM_ExampleQueueStats", "com.sun.mfwk.instrum.me.statistics", gen.getPath()});
        String dir = gen + "/com/sun/mfwk/instrum/me/statistics/";
        String itf = read(new File(dir + "CMM_ExampleQueueStatsInstrum.java"));
        String impl = read(new File(dir + "impl/CMM_ExampleQueueStatsInstrumImpl.java"));
        assertTrue(itf.contains("public void setQueueLengthHighWaterMark(int value)"));
        assertTrue(impl.contains("queueLength = updateStatsAttribute(queueLength, value);"));
        // Counters go into the map through addCounterInMap, and the SizeUnits field is cast with
        // its fully qualified name.
        assertTrue(impl.contains("addCounterInMap(stats, \"RequestsServed\", requestsServed);"));
        assertTrue(impl.contains("bufferSizeUnits = (com.sun.cmm.cim.SizeUnits)initStatAtt(stats[ii], \"BufferSizeUnits\", bufferSizeUnits, null);"));
        assertCompiles(dir + "CMM_ExampleQueueStatsInstrum.java", dir + "impl/CMM_ExampleQueueStatsInstrumImpl.java");
        // a parent implementation written by hand, whose getStats returns Map
        SimpleImpl.main(new String[] {"com.sun.cmm.statistics.CMM_KeepAliveStats", "com.sun.mfwk.instrum.me.statistics", gen.getPath()});
        // CMM_KeepAliveStats extends CMM_QueueTimeoutStats, whose implementation is written by
        // hand, and the generated implementation must still compile against it.
        assertCompiles(dir + "CMM_KeepAliveStatsInstrum.java", dir + "impl/CMM_KeepAliveStatsInstrumImpl.java");

        // A nested class keeps its $ binary name in the generated type and file names.
        SimpleImpl.main(new String[] {Parents.class.getName(), "gen", gen.getPath()});
        String parentsImpl = read(new File(gen, "gen/impl/GeneratorsTest$ParentsInstrumImpl.java"));
        String parentsItf = read(new File(gen, "gen/GeneratorsTest$ParentsInstrum.java"));
        // With Serializable skipped, the implementation extends the Runnable implementation, and
        // the interface extends the instrumentation interfaces of both remaining parents.
        assertTrue(parentsImpl.contains("class GeneratorsTest$ParentsInstrumImpl\n\textends RunnableInstrumImpl\n\timplements "));
        assertTrue(parentsItf.contains("interface GeneratorsTest$ParentsInstrum\n\textends RunnableInstrum, ComparableInstrum\n"));
        assertTrue(parentsImpl.contains("private long hits;"));
    }
}
