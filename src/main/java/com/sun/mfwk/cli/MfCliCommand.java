/*
 * Base for the CLI commands. execute splits the raw argument string with MfCliCommandUtils.split,
 * hands the words to the subclass's parse, then passes the resulting option map to doExecute and
 * returns its status. An exception from parse stops the call before doExecute runs.
 */
package com.sun.mfwk.cli;

import com.sun.cacao.commandstream.Command;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.logging.Logger;

import javax.management.MBeanServer;

/**
 * Abstract class for SP CommandStreamService commands
 * registered by MF CLI.
 *
 */
public abstract class MfCliCommand implements Command {

  protected static Logger logger = Logger.getLogger("MfCli");
  private MBeanServer mbs = null;

  public MfCliCommand() {
  }

  public MfCliCommand(MBeanServer mbs) {
    this.mbs = mbs;
  }

  /**
   * Returns null unless the instance was built with the one-argument constructor.
   */
  public MBeanServer getMBeanServer() {
    return mbs;
  }

  /**
   * From interface com.sun.cacao.commandstream.Command
   */
  public int execute(String args,
                     InputStream in, OutputStream out,
                     OutputStream err, Map env) throws Exception {
    Map parsedArgs = parse(MfCliCommandUtils.split(args));
    return doExecute(parsedArgs, in, out, err, env);
  }

  /**
   * Parses the command line
   */
  protected abstract Map parse(String args[]) throws Exception;

  /**
   * Executes a command.
   */
  protected abstract int doExecute(Map options,
                                   InputStream in, OutputStream out,
                                   OutputStream err, Map env) throws Exception;


}
