/*
 * Holds a JMX connection to a remote MBean server and builds typed proxies for MBeans reached
 * through it. The no-argument factory returns an instance with no connection. The string factory
 * connects at construction; on failure it logs a warning and leaves the connection and uri null.
 * createMBeanServerConnection replaces the current connector, and createProxy uses whichever
 * connection is current at call time.
 */
package com.sun.mfwk.module;

import com.sun.cmm.CMM_MonitoredObject;
import com.sun.mfwk.util.log.MfLogService;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.MBeanServerConnection;
import javax.management.MBeanServerInvocationHandler;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

public class ProxiesFactory {

    private static Logger logger = MfLogService.getLogger("com.sun.mfwk");
    private  MBeanServerConnection mbs;
    private JMXConnector connector = null;
    private ProxiesFactory factory = null;
    private String uri = null;

    private ProxiesFactory() {}

    private ProxiesFactory(String remoteConnector) {
        try {
            connector = JMXConnectorFactory.connect(new JMXServiceURL(remoteConnector));
            mbs = connector.getMBeanServerConnection();
            uri = remoteConnector;
        } catch (Exception e) {
            logger.log(Level.WARNING, "Cannot connect to " + remoteConnector, e);
        }
    }
    public static ProxiesFactory createMfProxiesFactory()  {
        return new ProxiesFactory();
    }

    public String getUri()  {
        return uri;
    }
    public MBeanServerConnection getMbsConnection()  {
        return mbs;
    }

    public static ProxiesFactory createMfProxiesFactory(String remoteConnector)  {
        return new ProxiesFactory(remoteConnector);
    }
    
    public MBeanServerConnection createMBeanServerConnection(String remoteConnector) {
        try {
            // Connecting before closing the old connector means a failed connect returns null and
            // keeps the previous connection.
            JMXConnector newConnector = JMXConnectorFactory.connect(new JMXServiceURL(remoteConnector));
            if (connector != null) {
                try {
                    // Errors while closing the replaced connector are ignored.
                    connector.close();
                } catch (IOException e) {
                }
            }
            connector = newConnector;
            mbs = connector.getMBeanServerConnection();
        } catch (Exception e) {
            return null;
        }
        return mbs;
    } 

    public CMM_MonitoredObject createProxy(String mbean_on, String mbean_type) {

       Object proxy = null;
       try {
           ObjectName objName = new ObjectName(mbean_on);
           // The type is a simple name in com.sun.cmm, e.g. "CMM_X" loads com.sun.cmm.CMM_X.
           Class interface_class = Class.forName("com.sun.cmm." + mbean_type);
           proxy = MBeanServerInvocationHandler.newProxyInstance(mbs, objName, interface_class, false);
       } catch (Exception e) {
           logger.log(Level.WARNING, "Cannot create proxy for " + mbean_on + " of type " + mbean_type, e);
           return null;
       }

       // This cast is outside the try, so an interface that is not a CMM_MonitoredObject throws
       // ClassCastException instead of returning null.
       return (CMM_MonitoredObject) proxy;
  }
}
