/*
 * Builds one composite with mapToCompositeData and gives it to one of two stub providers, while
 * the other returns null. It then checks that toCompositeData keeps only the provider that has
 * data, under that provider's identifier.
 */
package com.sun.mfwk.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.HashMap;
import java.util.Map;

import javax.management.openmbean.CompositeData;

import org.junit.Test;

/**
 * The composite data built from the providers an MBean attribute is related to.
 */
public class CompositeDataBuilderTest {

    /** A provider whose conversion gives the composite data it was made with, or null. */
    static class Provider implements CompositeDataProvider {
        private final String id;
        private final CompositeData data;

        Provider(String id, CompositeData data) {
            this.id = id;
            this.data = data;
        }

        /**
         * Returns the stored data whatever the flag, so the null provider gives null on every
         * conversion.
         */
        public CompositeData beanToCompositeData(boolean useCompositeDataName) {
            return data;
        }

        public String getCreationClassName() {
            return "CMM_Object";
        }

        public String getInstanceID() {
            return id;
        }

        public String getName() {
            return id;
        }

        public void refresh() {
        }
    }

    @Test
    public void aProviderWithoutDataLeavesTheOthers() {
        Map values = new HashMap();
        values.put("Count", Long.valueOf(3));
        // One item, Count = 3, under the name "stats".
        CompositeData data = CompositeDataBuilder.mapToCompositeData("stats", values, null);

        CompositeData out = CompositeDataBuilder.toCompositeData(new CompositeDataProvider[] {
            new Provider("empty", null), new Provider("full", data)});

        assertNotNull(out);
        // Exactly one item: the provider that returned null is skipped, and neither fails the
        // build nor makes the result null.
        assertEquals(1, out.getCompositeType().keySet().size());
        assertEquals(data, out.get("full"));
    }
}
