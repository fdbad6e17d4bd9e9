/*
 * Tests CLI command parsing and two command modules against a per-test MBeanServer. setUp
 * registers the alarm session, a threshold session built on it, a Gauge observed by threshold
 * jobs, and an installed product with an application system that points back to it. It also maps
 * "Gauge" in the shared creation class registry. run feeds one command line to a module, requires
 * exit status zero and returns what was written to standard output, so each test asserts on
 * printed messages.
 */
package com.sun.mfwk.cli;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.management.oss.impl.factory.monitor.JmxJVTAlarmMonitorSession;
import com.sun.management.oss.impl.factory.threshold.JmxJVTThresholdMonitorSession;
import com.sun.mfwk.MfSupportedCreationClassName;

import java.io.ByteArrayOutputStream;
import java.util.Map;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The CLI modules run through execute against an MBeanServer holding the
 * alarm and threshold sessions, a gauge and an application system of an
 * installed product.
 */
public class MfCliTest {

    /**
     * Level is a long, which the CLI prints as type LONG in attribute and job listings.
     */
    public interface GaugeMBean {
        long getLevel();
    }

    public static class Gauge implements GaugeMBean {
        public long getLevel() {
            return 5;
        }
    }

    public interface AppMBean {
        String runningApplication_InstalledProduct();
    }

    /**
     * The CMM module's list output is expected to show this application under the installed
     * product whose name this method returns.
     */
    public static class App implements AppMBean {
        public String runningApplication_InstalledProduct() {
            return "test:type=CMM_InstalledProduct,name=prod";
        }
    }

    private MBeanServer mbs;

    @Before
    public void setUp() throws Exception {
        mbs = MBeanServerFactory.newMBeanServer();
        JmxJVTAlarmMonitorSession alarms = new JmxJVTAlarmMonitorSession();
        mbs.registerMBean(alarms, new ObjectName(JmxJVTAlarmMonitorSession.OBJECT_NAME));
        // The threshold session takes the alarm session in its constructor and is registered under
        // the name held by MfCliCommandUtils.tmFactory, the same name tearDown unregisters.
        mbs.registerMBean(new JmxJVTThresholdMonitorSession(alarms), MfCliCommandUtils.tmFactory);
        mbs.registerMBean(new Gauge(), new ObjectName("test:type=Gauge"));
        // An ordinary Gauge is registered under the installed product's name; the test relies only
        // on an MBean being present under that name.
        mbs.registerMBean(new Gauge(), new ObjectName("test:type=CMM_InstalledProduct,name=prod"));
        mbs.registerMBean(new App(), new ObjectName("test:type=CMM_ApplicationSystem,name=app"));
        // Registers the interface under its simple name in the static registry; tearDown removes
        // the entry so it does not carry over into other tests.
        MfSupportedCreationClassName.CMMSupportedCreationClassName.put("Gauge", GaugeMBean.class);
    }

    @After
    public void tearDown() throws Exception {
        mbs.unregisterMBean(MfCliCommandUtils.tmFactory);
        MfSupportedCreationClassName.CMMSupportedCreationClassName.remove("Gauge");
    }

    /**
     * A non-zero status fails the test even for commands that only print a refusal; error output
     * goes to a separate buffer that is never read.
     */
    private String run(MfCliCommand command, String line) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        assertEquals(0, command.execute(line, null, out, new ByteArrayOutputStream(), null));
        return out.toString("UTF-8");
    }

    private Map parse(String line) throws Exception {
        return MfCliCommandUtils.parse(MfCliCommandUtils.split(line));
    }

    @Test
    public void splitAndParseEachCommandForm() throws Exception {
        // Leading, trailing and repeated blanks and tabs are dropped, and a null line splits into
        // an empty array.
        assertArrayEquals(new String[] {"info", "j1"}, MfCliCommandUtils.split("  info \t j1 "));
        assertEquals(0, MfCliCommandUtils.split(null).length);
        assertTrue(parse("list").containsKey("list"));
        assertTrue(parse("observable-classes").containsKey("observable-classes"));
        Map m = parse("observable-objects class=C domain=D");
        assertTrue(m.containsKey("observable-objects"));
        assertEquals("C", m.get("class"));
        assertEquals("D", m.get("domain"));
        assertEquals("C", parse("observable-attributes class=C").get("class"));
        // Each single-job action stores the job name under the action's own key.
        for (String action : new String[] {"info", "delete", "suspend", "resume"})
            assertEquals("j1", parse(action + " j1").get(action));
        // With one object, the value appears both under object and under objarray; with two object
        // entries, objarray holds both in order.
        m = parse("create j1 granularity=5 object=a:b=c attributeName=Level thresholdDirection=RISING");
        assertEquals("j1", m.get("create"));
        assertEquals("5", m.get("granularity"));
        assertEquals("a:b=c", m.get("object"));
        assertEquals("a:b=c", m.get("objarray"));
        assertEquals("RISING", m.get("thresholdDirection"));
        assertArrayEquals(new String[] {"a:b=c", "d:e=f"},
            (String[]) parse("create j1 granularity=5 object=a:b=c object=d:e=f").get("objarray"));
        // The refused lines are an empty line, an unknown verb, an action with no job name, create
        // with no job name, and list followed by an extra word.
        for (String wrong : new String[] {"", "start j1", "info", "create granularity=5", "list class"}) {
            try {
                parse(wrong);
                fail("parsed " + wrong);
            } catch (Exception e) {
                // refused
            }
        }
    }

    @Test
    public void thresholdJobCreatedListedAndDeleted() throws Exception {
        MfCliThrshJobModule module = new MfCliThrshJobModule(mbs);
        // The attribute name is left off the end so each case can append its own; NoSuch is not an
        // attribute of the Gauge, so the first create fails.
        String create = "create j1 granularity=1 object=test:type=Gauge attributeType=LONG thresholdValue=100 thresholdOffset=10 thresholdDirection=RISING attributeName=";
        assertTrue(run(module, create + "NoSuch").contains("Wrong paramter(s)."));
        assertTrue(run(module, create + "Level").contains("Job created successfully."));
        assertTrue(run(module, create.replace("thresholdOffset=10", "thresholdOffset=-0.5") + "Level")
            .contains("Offset should be positive."));
        // 3000000000 is above the int maximum of 2147483647, so this checks that an offset too
        // large for an int is still accepted; job j2 is then deleted at once.
        String big = create.replace("j1", "j2").replace("thresholdOffset=10", "thresholdOffset=3000000000");
        assertTrue(run(module, big + "Level").contains("Job created successfully."));
        assertTrue(run(module, "delete j2").contains("Job deleted successfully."));
        // The listing must show j1 with its attribute, type and active state; after j1 is deleted,
        // list reports no jobs and a second delete reports no such job.
        String list = run(module, "list");
        assertTrue(list, list.contains("Threshold job information for: j1"));
        assertTrue(list, list.contains("Attribute: Level (LONG)"));
        assertTrue(list, list.contains("State:               ACTIVE_ON_DUTY"));
        assertTrue(run(module, "delete j1").contains("Job deleted successfully."));
        assertTrue(run(module, "list").contains("No jobs found."));
        assertTrue(run(module, "delete j1").contains("No such job."));
    }

    @Test
    public void observableClassesObjectsAndAttributes() throws Exception {
        MfCliThrshJobModule module = new MfCliThrshJobModule(mbs);
        String classes = run(module, "observable-classes");
        assertTrue(classes, classes.contains(GaugeMBean.class.getName()));
        // The domain filter keeps the Gauge in the test domain and finds nothing in any other
        // domain.
        String objects = run(module, "observable-objects class=" + GaugeMBean.class.getName() + " domain=test");
        assertTrue(objects, objects.contains("test:type=Gauge"));
        assertFalse(objects, objects.contains("No objects found."));
        assertTrue(run(module, "observable-objects class=" + GaugeMBean.class.getName() + " domain=other").contains("No objects found."));
        assertTrue(run(module, "observable-attributes class=" + GaugeMBean.class.getName()).contains("Level (LONG)"));
    }

    @Test
    public void installedProductsListTheirRunningInstances() throws Exception {
        // The application's name appears in canonical form, with its keys sorted, the way
        // ObjectName prints it.
        String list = run(new MfCliCmmModule(mbs), "list");
        assertTrue(list, list.contains("Instances for installed product: test:type=CMM_InstalledProduct,name=prod"));
        assertTrue(list, list.contains("test:name=app,type=CMM_ApplicationSystem"));
    }
}
