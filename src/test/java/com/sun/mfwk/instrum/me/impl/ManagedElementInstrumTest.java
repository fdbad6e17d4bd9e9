/*
 * Checks that a managed element's setter stores its value and, once an exporter is attached,
 * reports each real change to it as one attribute change notification, and that an invalidated
 * element refuses setters. RecordingExporter collects each notification as a name:old->new string,
 * and the test compares these in order.
 */
package com.sun.mfwk.instrum.me.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sun.mfwk.instrum.MfMonitoredInstrumentationObject;
import com.sun.mfwk.instrum.me.MfManagedElementInstrumException;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * A setter of a managed element stores its value and reports the change to the exporting MBean.
 */
public class ManagedElementInstrumTest {

    /** Records the notifications an exporting MBean would send. */
    static class RecordingExporter implements MfMonitoredInstrumentationObject {
        /**
         * Each entry reads name:old->new, so one toString of the list shows every notification in
         * the order it was sent.
         */
        List sent = new ArrayList();

        public void sendAttributeChangeNotification(String name, Object oldValue, Object newValue) {
            sent.add(name + ":" + oldValue + "->" + newValue);
        }

        public void setValid(boolean valid) {
        }

        public String getCreationClassName() {
            return null;
        }

        public String getInstanceID() {
            return null;
        }

        public String getName() {
            return null;
        }

        public void refresh() {
        }
    }

    @Test
    public void settersNotifyTheExporterOfChangesUntilInvalidated() throws Exception {
        CMM_ServiceAccessURIInstrumImpl sap = new CMM_ServiceAccessURIInstrumImpl();
        sap.setLabeledURI("http://a");                 // no exporter yet: only stored
        RecordingExporter exporter = new RecordingExporter();
        // The name and creation class name read back later come from the name and type keys of
        // this instance ID.
        sap.setInstanceID("/p/com.sun.cmm.x:name=sap1,type=CMM_ServiceAccessURI");
        sap.setExporterMBean(exporter);

        sap.setLabeledURI("http://b");
        sap.setLabeledURI("http://b");                 // unchanged: no notification
        // Monitoring starts enabled, so disabling it is a change and is notified as true->false.
        sap.setMonitoringEnabled(false);

        assertEquals("http://b", sap.getLabeledURI());
        assertEquals("[LabeledURI:http://a->http://b, MonitoringEnabled:true->false]",
                     exporter.sent.toString());
        assertEquals("sap1", sap.getName());
        assertEquals("CMM_ServiceAccessURI", sap.getCreationClassName());

        sap.setValid(false);
        try {
            sap.setLabeledURI("http://c");
            fail("setter accepted on an invalid element");
        } catch (MfManagedElementInstrumException e) {
        }
        // The refused setter leaves the stored value unchanged.
        assertEquals("http://b", sap.getLabeledURI());
    }
}
