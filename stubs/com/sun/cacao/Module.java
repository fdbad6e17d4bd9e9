/*
 * Stand-in for the agent container's module base class (the container is a host
 * program that can't be had here). A module is built from its deployment descriptor,
 * then started by the host (see ModuleLauncher); it works on the host's MBeanServer.
 */
package com.sun.cacao;

import java.util.List;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;

/**
 * Base class of the modules a container hosts.
 */
public abstract class Module {

    private DeploymentDescriptor descriptor;

    public Module(DeploymentDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    /**
     * Starts the module: called by the host once the module is built.
     */
    protected abstract void start();

    /**
     * Stops the module: undoes what start did.
     */
    protected abstract void stop();

    /**
     * Returns the module name, the JMX domain of its MBeans.
     */
    public String getName() {
        return descriptor.getName();
    }

    /**
     * Returns the host's MBeanServer: the first one of this JVM, created if none is there.
     */
    public MBeanServer getMbs() {
        List servers = MBeanServerFactory.findMBeanServer(null);
        if (servers.isEmpty()) {
            return MBeanServerFactory.createMBeanServer();
        }
        return (MBeanServer) servers.get(0);
    }
}
