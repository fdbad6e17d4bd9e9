/*
 * Stand-in for the agent container's command-stream command: one CLI command that
 * the container's command stream hands a command line to.
 */
package com.sun.cacao.commandstream;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

/**
 * A command of the command stream.
 */
public interface Command {

    int execute(String args, InputStream in, OutputStream out, OutputStream err, Map env) throws Exception;
}
