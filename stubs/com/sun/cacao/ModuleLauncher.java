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
 * Usage: ModuleLauncher moduleClass moduleName [key=value ...]
 * Builds the module, starts it, waits for Enter, then stops it.
 */
public class ModuleLauncher {

    /**
     * Builds the module of class className with the descriptor dd and starts it.
     */
    public static Module launch(String className, DeploymentDescriptor dd) throws Exception {
        Constructor c = Class.forName(className).getConstructor(new Class[] {DeploymentDescriptor.class});
        Module module = (Module) c.newInstance(new Object[] {dd});
        module.start();
        return module;
    }

    public static void stop(Module module) {
        module.stop();
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 2) {
            System.err.println("Usage: ModuleLauncher moduleClass moduleName [key=value ...]");
            System.exit(1);
        }
        DeploymentDescriptor dd = new DeploymentDescriptor();
        dd.setName(args[1]);
        Properties params = new Properties();
        for (int i = 2; i < args.length; i++) {
            int eq = args[i].indexOf('=');
            params.setProperty(args[i].substring(0, eq), args[i].substring(eq + 1));
        }
        dd.setParameters(params);
        Module module = launch(args[0], dd);
        System.out.println("Module " + args[1] + " started; press Enter to stop");
        new BufferedReader(new InputStreamReader(System.in)).readLine();
        module.stop();
    }
}
