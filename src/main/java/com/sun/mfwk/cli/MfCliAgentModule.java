/*
 * Serves a CLI command that prints the agent's configuration. parse turns the two words of a
 * command line into a one-entry option map. doExecute checks that entry and writes the text from
 * displayRunningConfig to the output stream as UTF-8. Only properties that MfConfig reports as
 * public are shown, sorted without regard to case.
 */
package com.sun.mfwk.cli;

import com.sun.mfwk.config.MfConfig;
import com.sun.mfwk.util.log.MfLogService;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Logger;

import javax.management.MBeanServer;

/**
 * Simple class available through JMX to display the MF agent running config.
 * 
 */
public class MfCliAgentModule extends MfCliCommand {
  private static Logger logger = MfLogService.getLogger("MfCli");
  private MBeanServer mbsref = null;

  public MfCliAgentModule(MBeanServer mbs) {
    mbsref = mbs;
  }

  protected int doExecute(Map options, InputStream in, OutputStream out, OutputStream err, Map env)
    throws Exception {    
    logger.entering("MfCliAgentModule", "doExecute",
                    new Object[] {in, out, err, env});
    
    // The writer buffers its text, so the flush below is what pushes it out; the writer is not
    // closed, which leaves the caller's stream open.
    Writer output = new OutputStreamWriter(out, "UTF-8");
    
    
    // parse command line options
    if (options.containsKey("config")) {
      String action = (String)options.get("config");
      // Any action other than "show" throws before the flush, so nothing is written; without a
      // "config" key the command writes nothing and returns 0.
      if (action.compareTo("show") == 0) {
        output.write(displayRunningConfig());
      } else {
        throw new Exception("unknown command "+action);
      }
    }
    
    output.flush();

    logger.exiting("MfCliAgentModule", "doExecute");

    return 0;
  }
  
    protected Map parse(String[] args)
            throws Exception {
        logger.entering("MfCliAgentModule", "parse", args);

        Map result = new HashMap();

        int argLen = (args == null ? 0 : args.length);
        // Exactly two words are accepted and stored as key and value, so "config show" yields
        // {config=show}.
        if (argLen != 2) {
            throw new Exception(
                    "1 or 2 argument expected, " + argLen + " found");
        }

        if (argLen == 2) {
            result.put(args[0], args[1]);
        }

        logger.exiting("MfCliAgentModule", "parse", result);

        return result;
    }

    /**
     * Returns a String containing the display
     * of the running config of MFWK agent
     */
    public String displayRunningConfig() {
        logger.entering("MfCliAgentModule", "displayRunningConfig");

        String result = "\nRunning Config: (property/value)\n" +
                "---------------\n" +
                "\n";

        MfConfig config = MfConfig.getConfig();

        Properties p = config.getProperties();

        // Calculate the public properties
        ArrayList publicp = new ArrayList();
        // propertyNames also lists keys that exist only in the Properties defaults, and
        // getProperty below resolves those defaults as well.
        Enumeration en = p.propertyNames();
        while (en.hasMoreElements()) {
            Object o = en.nextElement();
            String s = o.toString();
            if (config.isPublic(s)) {
                publicp.add(s);
            }
        }

        String[] array = (String[]) publicp.toArray(new String[publicp.size()]);
        // Case-insensitive order puts "alpha" before "Beta", whereas natural String order would
        // put every uppercase initial first.
        Arrays.sort(array, String.CASE_INSENSITIVE_ORDER);

        for (int i = 0; i < array.length; i++) {
            String key = (String) array[i];
            result = result + key + " = " + p.getProperty(key) + "\n";
        }

        logger.exiting("MfCliAgentModule", "displayRunningConfig", result);

        return result;
    }

}
