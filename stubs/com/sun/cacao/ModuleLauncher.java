/*
 * Stand-in for the agent container's launcher: the shortest host that builds a module
 * from its descriptor, in this JVM's agent MBeanServer, and starts it.
 */
package com.sun.cacao;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.util.Properties;

/**
 * Usage: ModuleLauncher [-agent agentClass htmlPort connectorPort] moduleClass moduleName [key=value ...]
 * Starts the agent (built with its two ports) if one is named, then builds the
 * module, starts it, waits for Enter, and stops it.
 */
public class ModuleLauncher {

    /**
     * Builds the module of class className with the descriptor dd and starts it:
     * a Module, or any class built from a descriptor with public start and stop.
     */
    public static Object launch(String className, DeploymentDescriptor dd) throws Exception {
        Constructor c = Class.forName(className).getConstructor(new Class[] {DeploymentDescriptor.class});
        Object module = c.newInstance(new Object[] {dd});
        if (module instanceof Module) {
            ((Module) module).start();
        } else {
            module.getClass().getMethod("start", new Class[0]).invoke(module, new Object[0]);
        }
        return module;
    }

    public static void stop(Object module) throws Exception {
        if (module instanceof Module) {
            ((Module) module).stop();
        } else {
            module.getClass().getMethod("stop", new Class[0]).invoke(module, new Object[0]);
        }
    }

    public static void main(String[] args) throws Exception {
        int first = 0;
        if (args.length > 3 && args[0].equals("-agent")) {
            Object agent = Class.forName(args[1]).getConstructor(new Class[] {int.class, int.class})
                .newInstance(new Object[] {Integer.valueOf(args[2]), Integer.valueOf(args[3])});
            agent.getClass().getMethod("start", new Class[0]).invoke(agent, new Object[0]);
            first = 4;
        }
        if (args.length < first + 2) {
            System.err.println("Usage: ModuleLauncher [-agent agentClass htmlPort connectorPort] moduleClass moduleName [key=value ...]");
            System.exit(1);
        }
        DeploymentDescriptor dd = new DeploymentDescriptor();
        dd.setName(args[first + 1]);
        Properties params = new Properties();
        for (int i = first + 2; i < args.length; i++) {
            int eq = args[i].indexOf('=');
            params.setProperty(args[i].substring(0, eq), args[i].substring(eq + 1));
        }
        dd.setParameters(params);
        Object module = launch(args[first], dd);
        System.out.println("Module " + args[first + 1] + " started; press Enter to stop");
        new BufferedReader(new InputStreamReader(System.in)).readLine();
        stop(module);
    }
}
