package com.sun.mfwk.examples.agent;

/**
 * The node agent module of the agent examples: the agent of
 * com.sun.mfwk.tests.agent.MfAgentModule, kept whole when the garbage collector
 * finalizes an unreferenced instance.
 */
public class MfAgentModule extends com.sun.mfwk.tests.agent.MfAgentModule {

    public MfAgentModule(int htmlPort, int connectorPort) {
        super(htmlPort, connectorPort);
    }

    /**
     * The agent is torn down by its owner, never by the garbage collector.
     */
    public void finalize() {
    }
}
