/*
 * Stand-in for the trace manager of the Java DMK, which the OpenDMK jars on
 * Maven Central do not hold. OpenDMK traces through java.util.logging, so the
 * trace properties are the logging properties: parsing them re-reads the
 * logging configuration.
 */
package com.sun.jdmk;

import java.io.IOException;
import java.util.logging.LogManager;

public class TraceManager {

    /**
     * Sets the traces up from the logging configuration
     * (java.util.logging.config.file or the JDK default).
     *
     * @exception IOException if the configuration cannot be read
     */
    public static void parseTraceProperties() throws IOException {
        LogManager.getLogManager().readConfiguration();
    }
}
