/*
 * Builds JMX ObjectName strings that identify managed entities, and turns such an identifier back
 * into a short capabilities label. Both computeInstanceId variants assemble a
 * "domain:type=...,name=..." string, parse it with ObjectName and return its canonical form; they
 * differ only in how the domain part is made. computeNameForCapabilities parses an identifier and
 * reads the same two key properties. The shared type and name key constants tie the two directions
 * together.
 */
package com.sun.mfwk.instrum.server.impl;

import java.util.Hashtable;

import javax.management.ObjectName;

/**
 * This factory provides methods to compute the ID substrings for:
 * <ul>
 * <li>Managed Elements instances.</li>
 * <li>Relation instances.</li>
 * </ul>.
 */
public class MfInstanceIdFactory {
    // -=- Static methods -=-
    // ----------------------

    /**
     * Computes the canonical instance ID of an entity located on the given host.
     */
    public static String computeInstanceId(String domain, String hostName, String entityType,
            String instanceIdName, Hashtable keys) {
        // Check parameters
        //
        if ((domain == null) || (hostName == null) || (entityType == null)
                || (instanceIdName == null)) {
            throw new IllegalArgumentException(
                    "Cannot compute instance ID: some input parameters are null!");
        }

        // With host h1, domain d, type T and name n, the string built here is
        // "/h1/com.sun.cmm.d:type=T,name=n", whose ObjectName domain is everything before the
        // colon.
        StringBuffer buffer = new StringBuffer();
        buffer.append("/");
        buffer.append(hostName);
        buffer.append("/");
        buffer.append("com.sun.cmm.");
        buffer.append(domain);
        buffer.append(":");
        buffer.append(TYPE_KEY);
        buffer.append("=");
        buffer.append(entityType);
        buffer.append(",");
        buffer.append(NAME_KEY);
        buffer.append("=");
        buffer.append(instanceIdName);
        // A non-null keys table rejects the call even when it is empty, and the check comes only
        // after the string has been built.
        if (keys != null) {
            throw new IllegalStateException(
                    "Cannot compute instance ID: attempt to use optional keys: not coded yet!");
        }

        ObjectName on = null;
        try {
            on = new ObjectName(buffer.toString());
        } catch (Exception e) {
            // A name or type containing ObjectName special characters, such as a comma, colon or
            // equals sign, makes parsing fail, and the failure is rethrown as
            // IllegalStateException.
            throw new IllegalStateException("Cannot compute instance ID: " + e.getMessage());
        }
        // The canonical form sorts key properties alphabetically, so name comes before type: the
        // example above returns "/h1/com.sun.cmm.d:name=n,type=T".
        return on.getCanonicalName();
    }

    /**
     * Computes the canonical instance ID of an entity under the given object name prefix.
     */
    public static String computeInstanceId(String prefix, String entityType,
            String instanceIdName, Hashtable keys) {
        // Check parameters
        //
        if ((prefix == null) || (entityType == null) || (instanceIdName == null)) {
            throw new IllegalArgumentException(
                    "Cannot compute instance ID: some input parameters are null!");
        }

        StringBuffer buffer = new StringBuffer();
        // prefix becomes the whole ObjectName domain. Because the domain ends at the first colon,
        // a colon inside prefix moves the split and makes the parse below fail.
        buffer.append(prefix);
        buffer.append(":");
        buffer.append(TYPE_KEY);
        buffer.append("=");
        buffer.append(entityType);
        buffer.append(",");
        buffer.append(NAME_KEY);
        buffer.append("=");
        buffer.append(instanceIdName);
        if (keys != null) {
            throw new IllegalStateException(
                    "Cannot compute instance ID: attempt to use optional keys: not coded yet!");
        }

        ObjectName on = null;
        try {
            on = new ObjectName(buffer.toString());
        } catch (Exception e) {
            throw new IllegalStateException("Cannot compute instance ID: " + e.getMessage());
        }
        return on.getCanonicalName();
    }

    /**
     * Builds the "type#name" capabilities name from an instance ID.
     */
    public static String computeNameForCapabilities(String instanceId) {
        // Check parameters
        //
        if (instanceId == null) {
            throw new IllegalArgumentException(
                    "Cannot compute capabilities name: some input parameters are null!");
        }
        ObjectName on = null;
        try {
            // For example, "/h1/com.sun.cmm.d:name=n,type=T" yields "T#n"; key order in the input
            // does not matter because the keys are looked up by name.
            on = new ObjectName(instanceId);
            String type = on.getKeyProperty(TYPE_KEY);
            String name = on.getKeyProperty(NAME_KEY);

            if ((type == null) || (name == null)) {
                throw new IllegalStateException(
                        "Cannot compute capabilities name: invalid passed instanceId: " + instanceId);
            }

            StringBuffer buffer = new StringBuffer();
            buffer.append(type).append("#").append(name);
            return buffer.toString();
        } catch (Exception e) {
            // The catch also wraps the IllegalStateException thrown just above, so a missing key
            // is reported with this message prefix followed by the inner message.
            throw new IllegalStateException("Cannot compute capabilities name: " + e.getMessage());
        }
    }

    // -=- Private attributes -=-
    // ----------------------------

    private static final String TYPE_KEY = "type";

    private static final String NAME_KEY = "name";
}
