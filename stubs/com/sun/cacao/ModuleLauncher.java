/*
 * Stand-in for the agent container's launcher: the shortest host that builds a module
 * from its descriptor, in this JVM's agent MBeanServer, and starts it.
 */
package com.sun.cacao;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Usage: ModuleLauncher [-agent agentClass htmlPort connectorPort] moduleClass moduleName [key=value ...]
 * [+ moduleClass moduleName [key=value ...] ...]
 * Starts the agent (built with its two ports) if one is named, then builds the
 * modules in order, starts them, waits for Enter, and stops them, then the agent.
 */
public class ModuleLauncher {

    /**
     * Builds the module of class className with the descriptor dd and starts it:
     * a Module, or any class built from a descriptor with public start and stop;
     * a product module (MfAbstractCpModule) is built from the descriptor's name,
     * ProductName and InstalledLocation.
     */
    public static Object launch(String className, DeploymentDescriptor dd) throws Exception {
        Class c = Class.forName(className);
        Object module;
        try {
            module = c.getConstructor(new Class[] {DeploymentDescriptor.class}).newInstance(new Object[] {dd});
        } catch (NoSuchMethodException e) {
            module = c.getConstructor(new Class[] {String.class, String.class, String.class}).newInstance(
                new Object[] {dd.getName(), dd.getParameters().get("ProductName"), dd.getParameters().get("InstalledLocation")});
        }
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
        Object agent = null;
        if (args.length > 3 && args[0].equals("-agent")) {
            agent = Class.forName(args[1]).getConstructor(new Class[] {int.class, int.class})
                .newInstance(new Object[] {Integer.valueOf(args[2]), Integer.valueOf(args[3])});
            agent.getClass().getMethod("start", new Class[0]).invoke(agent, new Object[0]);
            first = 4;
        }
        if (args.length < first + 2) {
            System.err.println("Usage: ModuleLauncher [-agent agentClass htmlPort connectorPort] moduleClass moduleName [key=value ...] [+ moduleClass moduleName ...]");
            System.exit(1);
        }
        List modules = new ArrayList();
        while (first < args.length) {
            DeploymentDescriptor dd = new DeploymentDescriptor();
            dd.setName(args[first + 1]);
            Properties params = new Properties();
            int i = first + 2;
            for (; i < args.length && !args[i].equals("+"); i++) {
                int eq = args[i].indexOf('=');
                params.setProperty(args[i].substring(0, eq), args[i].substring(eq + 1));
            }
            dd.setParameters(params);
            modules.add(0, launch(args[first], dd));
            System.out.println("Module " + args[first + 1] + " started");
            first = i + 1;
        }
        System.out.println("Press Enter to stop");
        new BufferedReader(new InputStreamReader(System.in)).readLine();
        for (int i = 0; i < modules.size(); i++) {
            stop(modules.get(i));
        }
        if (agent != null) {
            stop(agent);
        }
    }
}
