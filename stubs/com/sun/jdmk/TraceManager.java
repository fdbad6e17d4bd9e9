/*
 * Stand-in for the trace manager of the closed JDMK tools library, which no package registry
 * serves. Only the member the examples call is here: the JMX traces of this JDK go through
 * java.util.logging, so the trace properties are the logging configuration, read again from the
 * file named by the java.util.logging.config.file system property when one is set.
 */
package com.sun.jdmk;

import java.io.IOException;
import java.util.logging.LogManager;

public class TraceManager {

    private TraceManager() {
    }

    /**
     * Reads the trace (logging) properties.
     *
     * @throws IOException if the configuration file cannot be read.
     */
    public static void parseTraceProperties() throws IOException {
        if (System.getProperty("java.util.logging.config.file") != null) {
            LogManager.getLogManager().readConfiguration();
        }
    }
}
