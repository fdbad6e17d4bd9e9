/*
 * Wraps NativeStats, which implements no interface, in an MfNativeMBean built with
 * CMM_ServiceStats as its interface and an identifier that is also a valid object name. The MBean
 * is registered without a name and then reached under an ObjectName built from that identifier.
 */
package com.sun.mfwk.impl;

import static org.junit.Assert.assertEquals;

import com.sun.cmm.statistics.CMM_ServiceStats;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;

import org.junit.Test;

/**
 * A native object exposed through MfNativeMBean: its attributes and operations are the CMM
 * interface's, served by the object.
 */
public class MfNativeMBeanTest {

    /** The native object: a few of the CMM_ServiceStats members. */
    public static class NativeStats {
        public long getInRequests() {
            return 7;
        }

        public int resetSelectedStats(String[] names) {
            return names.length;
        }
    }

    @Test
    public void attributesAndOperationsOfTheNativeObject() throws Exception {
        MBeanServer mbs = MBeanServerFactory.newMBeanServer();
        String id = "/h/com.sun.cmm.n:type=CMM_ServiceStats,name=s";
        // With a null name, JMX registration takes the name from the MBean itself, which here must
        // be the identifier string.
        mbs.registerMBean(new MfNativeMBean(CMM_ServiceStats.class, new NativeStats(), id), null);
        ObjectName name = new ObjectName(id);

        // The class name reported is the CMM interface's, not that of the native object.
        assertEquals("com.sun.cmm.statistics.CMM_ServiceStats", mbs.getMBeanInfo(name).getClassName());
        assertEquals(Long.valueOf(7), mbs.getAttribute(name, "InRequests"));
        // NativeStats has no CreationClassName getter, so this value comes from the wrapper: the
        // interface's simple name.
        assertEquals("CMM_ServiceStats", mbs.getAttribute(name, "CreationClassName"));
        // The signature names String[] by its class name; the result is the array's length, 2.
        assertEquals(Integer.valueOf(2), mbs.invoke(name, "resetSelectedStats",
                new Object[] {new String[] {"InRequests", "OutRequests"}},
                new String[] {String[].class.getName()}));
    }
}
