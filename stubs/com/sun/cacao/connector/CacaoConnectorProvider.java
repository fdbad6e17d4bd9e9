/*
 * Stand-in for the agent container's client protocols cacao-jmxmp and cacao-rmi:
 * hands on to the JMXMP connector on the host and port of the URL.
 */
package com.sun.cacao.connector;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.Map;

import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXConnectorProvider;
import javax.management.remote.JMXServiceURL;

/**
 * Connector provider for the URL protocols cacao-jmxmp and cacao-rmi.
 */
public class CacaoConnectorProvider implements JMXConnectorProvider {

    public JMXConnector newJMXConnector(JMXServiceURL url, Map environment) throws IOException {
        String protocol = url.getProtocol();
        if (!protocol.equals("cacao-jmxmp") && !protocol.equals("cacao-rmi")) {
            throw new MalformedURLException("Protocol not cacao-jmxmp or cacao-rmi: " + protocol);
        }
        JMXServiceURL jmxmp = new JMXServiceURL("jmxmp", url.getHost(), url.getPort());
        return JMXConnectorFactory.newJMXConnector(jmxmp, environment);
    }
}
