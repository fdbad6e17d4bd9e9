package com.sun.mfwk.examples.agent;

/**
 * The node agent module of the agent examples: the agent of
 * com.sun.mfwk.tests.agent.MfAgentModule.
 */
public class MfAgentModule extends com.sun.mfwk.tests.agent.MfAgentModule {

    public MfAgentModule(int htmlPort, int connectorPort) {
        super(htmlPort, connectorPort);
    }
}
