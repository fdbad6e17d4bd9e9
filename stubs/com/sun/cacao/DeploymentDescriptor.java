/*
 * Stand-in for the agent container's deployment descriptor: the name of a module
 * and its parameters.
 */
package com.sun.cacao;

import java.util.Map;
import java.util.Properties;

/**
 * Describes a module to deploy: its name and parameters.
 */
public class DeploymentDescriptor {

    private String name;
    private Map parameters = new Properties();

    public DeploymentDescriptor() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Map getParameters() {
        return parameters;
    }

    public void setParameters(Map parameters) {
        this.parameters = parameters;
    }
}
