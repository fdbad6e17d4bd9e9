package com.sun.mfwk.module;

import com.sun.cmm.CMM_MonitoredObject;

import javax.management.MBeanServerConnection;
import javax.management.MBeanServerInvocationHandler;
import javax.management.ObjectName;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

public class ProxiesFactory {

    private  MBeanServerConnection mbs;
    private ProxiesFactory factory = null;
    private String uri = null;

    private ProxiesFactory() {}

    private ProxiesFactory(String remoteConnector) {
        try {
            mbs = JMXConnectorFactory.connect(new JMXServiceURL(remoteConnector)).getMBeanServerConnection();
            uri = remoteConnector;
        } catch (Exception e) {
        }
    }
    public ProxiesFactory createMfProxiesFactory()  {
        return new ProxiesFactory();
    }

    public String getUri()  {
        return uri;
    }
    public MBeanServerConnection getMbsConnection()  {
        return mbs;
    }

    public ProxiesFactory createMfProxiesFactory(String remoteConnector)  {
        return new ProxiesFactory(remoteConnector);
    }
    
    public MBeanServerConnection createMBeanServerConnection(String remoteConnector) {
        try {
            mbs = JMXConnectorFactory.connect(new JMXServiceURL(remoteConnector)).getMBeanServerConnection();
        } catch (Exception e) {
            return null;
        }
        return mbs;
    } 

    public CMM_MonitoredObject createProxy(String mbean_on, String mbean_type) {

       Object proxy = null;
       try {
           ObjectName objName = new ObjectName(mbean_on);
           Class interface_class = Class.forName("com.sun.cmm." + mbean_type);
           proxy = MBeanServerInvocationHandler.newProxyInstance(mbs, objName, interface_class, false);
       } catch (Exception e) {
           return null;
       }

       return (CMM_MonitoredObject) proxy;
  }
}
