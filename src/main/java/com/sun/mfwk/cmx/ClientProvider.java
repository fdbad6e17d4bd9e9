/*
 * Builds the BEEP JMX connector for a service URL. newJMXConnector checks that the URL names a
 * host, then returns MfBeepConnector for protocol cmxr or MfBeepExtendedConnector for cmx; any
 * other protocol is rejected. A static initializer sets up logging once per class load, at the
 * finest level when the mfwk.jconsole system property is set.
 */
package com.sun.mfwk.cmx;

import com.sun.mfwk.util.log.MfLogService;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorProvider;
import javax.management.remote.JMXServiceURL;

/**
 * <b>ClientProvider</b> is a BEEP implementation of
 * <code>JMXConnectorProvider</code>. It returns an instance of a
 * <code>JMXConnector</code> for a cmx or cmxr JMXServiceURL
 * protocol. The returned instance completely implements the
 * <code>JMXConnector</code> interface.
 */


public  class ClientProvider implements JMXConnectorProvider {

    /**
     * Shared by all instances and assigned once, in the static block below, after the optional
     * test logging setup.
     */
    private static Logger logger;
    
    static {
        // Only the presence of the property matters: any value, even an empty one, switches on the
        // test log service at the finest level before the logger is fetched.
        if (System.getProperties().getProperty("mfwk.jconsole") != null) {
            new MfLogService("jConsole_client_test");
            MfLogService.setLoggingLevel(Level.FINEST);
        }
        logger = MfLogService.getLogger("MfBeepConnectorClient");
    }
    
    public ClientProvider() {
    }
    
    public JMXConnector newJMXConnector(JMXServiceURL url,
            Map map) throws IOException {
        
            logger.entering("newJMXConnector", "newJMXConnector");
            logger.finer("environment = " + map);
            logger.finer("url = "         + url.getURLPath());
            logger.finer("protocol = "    + url.getProtocol());
            logger.finer("host = "        + url.getHost());
            logger.finer("port = "        + url.getPort());
                    
            if (url.getProtocol().compareToIgnoreCase("cmxr") == 0) {            
                if (url.getHost() == null || url.getHost().length() == 0) {
                    throw new MalformedURLException("No host provided");
                }            
                logger.exiting("newJMXConnector", "newJMXConnector");
                return new MfBeepConnector(url.getPort(), url.getHost());                        
            } else if (url.getProtocol().compareToIgnoreCase("cmx") == 0) {            
                   if (url.getHost() == null || url.getHost().length() == 0) {
                       throw new java.net.MalformedURLException("No host provided");
                   }
                   logger.exiting("newJMXConnector", "newJMXConnector");
                   return new MfBeepExtendedConnector(url.getPort(), url.getHost());                        
               } else {
                    throw new java.net.MalformedURLException("Protocol not cmx " +
                                                                     "nor cmxr: " + url.getProtocol());                    
            }
            
    }
 
}
