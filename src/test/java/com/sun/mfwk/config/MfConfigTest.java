/*
 * Checks the settings object against the values its settings file gives, the fallbacks passed by
 * callers and a system property read after the object was built. It then registers that same
 * object in a fresh MBean server and reads two attributes through it.
 */
package com.sun.mfwk.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;

import org.junit.Test;

/**
 * Settings come from MfConfig.properties, with system properties over them.
 */
public class MfConfigTest {

    @Test
    public void settingsFileDefaultsAndOverrides() {
        MfConfig config = MfConfig.getConfig();
        assertEquals("NONE", config.getLogFilter());
        assertEquals("INFO", config.getProperty("mfwk.log.level"));
        assertEquals(System.getProperty("java.io.tmpdir"), config.getLogDir());
        assertEquals("false", config.getProperty("mfwk.multicast.disableloopback"));
        assertTrue(config.getMultiCastGroup().startsWith("239.255."));
        // The expected value falls back to the default path when the JVM has no such system
        // property, so the assertion holds either way; the "x" default is not returned because the
        // key has a value in both cases.
        assertEquals(System.getProperty("mfwk.dir.lib32", "/opt/sun/mfwk/lib"), config.getProperty("mfwk.dir.lib32", "x"));
        assertEquals("x", config.getProperty("mfwk.no.such.key", "x"));

        // The install directory is set after getConfig has already returned, so the lib64 path
        // must be derived at read time: "/tmp/mfwk" plus "/lib/64".
        System.setProperty("mfwk.install.dir", "/tmp/mfwk");
        try {
            assertEquals("/tmp/mfwk/lib/64", config.getDirLib64());
            assertEquals("/tmp/mfwk/lib/64", config.getProperties().getProperty("mfwk.dir.lib64"));
        } finally {
            // Cleared in finally so a failing assertion does not leave the override behind for
            // other tests in the same JVM.
            System.clearProperty("mfwk.install.dir");
        }
        assertTrue(config.isPublic("mfwk.log.dir"));
        assertFalse(config.isPublic("mfwk.security.trustpass"));
    }

    @Test
    public void registersAsTheConfigMBean() throws Exception {
        MBeanServer mbs = MBeanServerFactory.newMBeanServer();
        mbs.registerMBean(MfConfig.getConfig(), MfConfig.objectName);
        // Attribute names follow the getters, so LogFilter reads getLogFilter; SnmpEnable comes
        // back as a Boolean.
        assertEquals("NONE", mbs.getAttribute(MfConfig.objectName, "LogFilter"));
        assertEquals(Boolean.FALSE, mbs.getAttribute(MfConfig.objectName, "SnmpEnable"));
    }
}
