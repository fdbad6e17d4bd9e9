package com.sun.mfwk;

import javax.management.MBeanServer;

/**
 * Remembers the MBeanServer into which the object factories register
 * and unregister the agent objects.
 */
public class MfObjectRegistration {

    private static MfObjectRegistration registration = null;

    private MBeanServer server;

    private MfObjectRegistration(MBeanServer server) {
        this.server = server;
    }

    /**
     * Returns the registration of this JVM, set to the given MBeanServer.
     */
    public static synchronized MfObjectRegistration getObjectRegistration(MBeanServer server) {
        if (registration == null) {
            registration = new MfObjectRegistration(server);
        }
        registration.server = server;
        return registration;
    }

    /**
     * Returns the registration of this JVM, or null before the agent made it.
     */
    public static synchronized MfObjectRegistration getObjectRegistration() {
        return registration;
    }

    public MBeanServer getMBeanServer() {
        return server;
    }
}
