package com.sun.mfwk;

import com.sun.cacao.DeploymentDescriptor;
import com.sun.mfwk.impl.MfAgentMBean;
import com.sun.mfwk.util.log.MfLogService;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Logger;

import javax.management.MBeanServerConnection;
import javax.management.Notification;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.management.remote.JMXConnectionNotification;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

/**
 * Creates the delegates of a module's agent MBeans: the delegate class is the
 * one that supportedDelegateClassName gives for the MBean's creation class name
 * (its type key). Keeps the delegates by canonical instance ID, one JMX
 * connection per URL, and reports each state change to the states manager.
 */
public class MfDelegateFactory implements NotificationListener {

    private static Hashtable factories = new Hashtable();

    private static Logger logger = MfLogService.getLogger("com.sun.mfwk");

    public Hashtable supportedDelegateClassName;

    private String moduleName;

    // canonical instance ID -> MfDelegate
    private Hashtable delegates = new Hashtable();

    // URL -> JMXConnector
    private Hashtable connectors = new Hashtable();

    // URL -> MBeanServerConnection of its connector
    private Hashtable connections = new Hashtable();

    // MfDelegate -> MBeanServerConnection it reads from
    private Hashtable delegateConnections = new Hashtable();

    private MfDelegateFactory(String moduleName, Hashtable table) {
        this.moduleName = moduleName;
        this.supportedDelegateClassName = table;
    }

    /**
     * Returns the delegate factory of a module.
     */
    public static synchronized MfDelegateFactory getDelegateFactory(String moduleName, Hashtable table) {
        MfDelegateFactory factory = (MfDelegateFactory) factories.get(moduleName);
        if (factory == null) {
            factory = new MfDelegateFactory(moduleName, table);
            factories.put(moduleName, factory);
        }
        return factory;
    }

    public MfDelegate createDelegate(CMM_MBean bean) throws Exception {
        return createDelegate(bean, null);
    }

    public MfDelegate createDelegate(DeploymentDescriptor descriptor, CMM_MBean bean) throws Exception {
        return createDelegate(bean, descriptor);
    }

    public MfDelegate createDelegate(MBeanServerConnection connection, CMM_MBean bean) throws Exception {
        MfDelegate delegate = createDelegate(bean, connection);
        delegateConnections.put(delegate, connection);
        return delegate;
    }

    private MfDelegate createDelegate(CMM_MBean bean, Object source) throws Exception {
        String instanceID = canonical(bean.getInstanceID());
        String type = new ObjectName(instanceID).getKeyProperty("type");
        Object delegateClass = supportedDelegateClassName.get(type);
        if (delegateClass == null) {
            throw new Exception("No delegate class for " + type);
        }
        if (delegateClass instanceof String) {
            delegateClass = Class.forName((String) delegateClass);
        }
        MfDelegate delegate = (MfDelegate) ((Class) delegateClass).newInstance();
        MfStatesManager.getStatesManager().setState(instanceID, MfMonitoringState.STATE_CREATED);
        delegate.initialize(source == null ? new Object[] {bean} : new Object[] {bean, source});
        ((MfAgentMBean) bean).setDelegate(delegate);
        delegates.put(instanceID, delegate);
        MfStatesManager.getStatesManager().setState(instanceID, MfMonitoringState.STATE_INITIALIZED);
        return delegate;
    }

    /**
     * Returns the delegate of an instance ID, or null.
     */
    public Object getDelegate(String instanceID) {
        try {
            return delegates.get(canonical(instanceID));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns the connection to the JMX URL, made on the first call.
     */
    public synchronized MBeanServerConnection createConnection(String jmxServiceUrl) throws Exception {
        return getConnector(jmxServiceUrl).getMBeanServerConnection();
    }

    /**
     * Returns the connector to the JMX URL, connected on the first call.
     */
    public synchronized JMXConnector getConnector(String url) throws Exception {
        JMXConnector connector = (JMXConnector) connectors.get(url);
        if (connector == null) {
            connector = JMXConnectorFactory.connect(new JMXServiceURL(url));
            connections.put(url, connector.getMBeanServerConnection());
            connector.addConnectionNotificationListener(this, null, url);
            connectors.put(url, connector);
        }
        return connector;
    }

    /**
     * Closes the connection to the JMX URL, if one is open.
     */
    public synchronized void closeConnection(String url) {
        JMXConnector connector = (JMXConnector) connectors.remove(url);
        connections.remove(url);
        if (connector != null) {
            try {
                connector.removeConnectionNotificationListener(this);
                connector.close();
            } catch (Exception e) {
                logger.fine("Cannot close the connection to " + url + " " + e.getMessage());
            }
        }
    }

    /**
     * A lost connection puts the delegates that read from it off-line.
     */
    public void handleNotification(Notification notification, Object handback) {
        String type = notification.getType();
        if (!type.equals(JMXConnectionNotification.CLOSED) && !type.equals(JMXConnectionNotification.FAILED)) {
            return;
        }
        JMXConnector connector = (JMXConnector) connectors.remove(handback);
        MBeanServerConnection lost = (MBeanServerConnection) connections.remove(handback);
        if (connector == null || lost == null) {
            return;
        }
        try {
            Iterator it = ((Hashtable) delegates.clone()).entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                if (delegateConnections.get(entry.getValue()) == lost) {
                    ((MfDelegate) entry.getValue()).setOffLine(true);
                    MfStatesManager.getStatesManager().setState(
                        (String) entry.getKey(), MfMonitoringState.STATE_LOST_COMMUNICATION);
                }
            }
        } catch (Exception e) {
            logger.fine("Lost connection to " + handback + " " + e.getMessage());
        }
    }

    /**
     * Sets the monitoring state of every delegate of the module.
     */
    public void setMonitoringStates(Integer state) {
        Iterator it = delegates.keySet().iterator();
        while (it.hasNext()) {
            MfStatesManager.getStatesManager().setState((String) it.next(), state);
        }
    }

    /**
     * Deletes one delegate.
     */
    public void deleteDelegate(String instanceID) throws Exception {
        Object delegate = delegates.remove(canonical(instanceID));
        if (delegate != null) {
            delegateConnections.remove(delegate);
            MfStatesManager.getStatesManager().removeState(canonical(instanceID));
        }
    }

    /**
     * Deletes every delegate of the module and closes its connections.
     */
    public synchronized void deleteDelegates() {
        Iterator it = delegates.keySet().iterator();
        while (it.hasNext()) {
            MfStatesManager.getStatesManager().removeState((String) it.next());
        }
        delegates.clear();
        delegateConnections.clear();
        Object[] urls = connectors.keySet().toArray();
        for (int i = 0; i < urls.length; i++) {
            closeConnection((String) urls[i]);
        }
    }

    private static String canonical(String instanceID) throws Exception {
        return new ObjectName(instanceID).getCanonicalName();
    }
}
