/*
 * Mirrors a remote product in two phases that share the connector and objectIDs fields: start()
 * opens the connection, creates one agent object and delegate per supported MBean, then copies the
 * relations between the objects it mirrored; stop() undoes that in reverse order. Relations are
 * tagged with the instance name, so stop() removes them all with one call. A listener on each
 * connection calls closed(), which calls stop() only while that connection is still the current
 * one. One manager exists per name, kept in a static table.
 */
package com.sun.mfwk;

import com.sun.mfwk.relations.Relation;
import com.sun.mfwk.relations.RelationServiceImpl;
import com.sun.mfwk.security.factory.MfJMXConnectorFactory;
import com.sun.mfwk.util.log.MfLogService;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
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
 * Mirrors one discovered component-product instance in the agent: start()
 * connects to the product's connector, recreates each of its MBeans of a
 * supported CMM type as an agent object with a delegate reading from the
 * product, relates the product's application systems to the installed product
 * (CMM_RunningApplication) and copies the product's relations; stop() removes
 * them and closes the connection.
 */
public class MfModuleManagerSupport {

    /**
     * Keyed by name only; a later call with the same name returns the first manager and ignores
     * its other arguments.
     */
    private static Hashtable managers = new Hashtable();

    private static Logger logger = MfLogService.getLogger("com.sun.mfwk");

    private String moduleName;
    private String name;
    private String uri;
    private String prefix;
    private boolean isSecure;
    private CMM_MBean installedProduct;

    /**
     * Null means not started; closed() compares against it by identity to tell the current
     * connection from a replaced one.
     */
    private JMXConnector connector = null;
    /**
     * Instance IDs created by start(), which stop() deletes and clears; an ID is added before its
     * delegate is made, so stop() deletes it even if a later step failed.
     */
    private List objectIDs = new ArrayList();

    private MfModuleManagerSupport(String moduleName, String name, String uri, String prefix,
                                   boolean isSecure, CMM_MBean installedProduct) {
        this.moduleName = moduleName;
        this.name = name;
        this.uri = uri;
        this.prefix = prefix;
        this.isSecure = isSecure;
        this.installedProduct = installedProduct;
    }

    /**
     * Returns the manager of a product instance, made on the first call.
     */
    public static synchronized MfModuleManagerSupport getManagedElementManager(
            String moduleName, String name, String uri, String prefix, boolean isSecure,
            CMM_MBean installedProduct) {
        // Synchronized on the class, so two first calls with one name cannot make two managers.
        MfModuleManagerSupport manager = (MfModuleManagerSupport) managers.get(name);
        if (manager == null) {
            manager = new MfModuleManagerSupport(moduleName, name, uri, prefix, isSecure, installedProduct);
            managers.put(name, manager);
        }
        return manager;
    }

    /**
     * Plain (non-secure) connection.
     */
    public static MfModuleManagerSupport getManagedElementManager(
            String moduleName, String name, String uri, String prefix, CMM_MBean installedProduct) {
        return getManagedElementManager(moduleName, name, uri, prefix, false, installedProduct);
    }

    /**
     * Only the next start() uses the new URI; an open connection is unchanged.
     */
    public void setUri(String uri) {
        this.uri = uri;
    }

    /**
     * Connects to the product and mirrors its MBeans and relations.
     */
    public synchronized void start() throws Exception {
        // A second start() first removes the previous mirror and closes its connection.
        if (connector != null) {
            stop();
        }
        JMXServiceURL url = new JMXServiceURL(uri);
        // Kept final so the listener reports the exact connector it was added to, not whatever the
        // field holds later.
        final JMXConnector opened =
            isSecure ? MfJMXConnectorFactory.connect(url) : JMXConnectorFactory.connect(url);
        connector = opened;
        connector.addConnectionNotificationListener(new NotificationListener() {
            public void handleNotification(Notification n, Object handback) {
                if (n.getType().equals(JMXConnectionNotification.CLOSED)
                    || n.getType().equals(JMXConnectionNotification.FAILED)) {
                    // Runs on the connector's notification thread; closed() is synchronized, so it
                    // waits until a running start() or stop() ends.
                    closed(opened);
                }
            }
        }, null, null);
        MBeanServerConnection connection = connector.getMBeanServerConnection();
        MfObjectFactory objectFactory = MfObjectFactory.getObjectFactory(moduleName);
        MfDelegateFactory delegateFactory =
            objectFactory.getDelegateFactory(MfSupportedDelegateClassName.CMMSupportedDelegateClassName);
        RelationServiceImpl relationService = RelationServiceImpl.getRelationService();

        Hashtable local = new Hashtable();
        ObjectName pattern = prefix == null ? null : new ObjectName("/" + prefix + "/*:*");
        Set names = connection.queryNames(pattern, null);
        for (Iterator it = names.iterator(); it.hasNext();) {
            ObjectName remote = (ObjectName) it.next();
            // Names with no type key, or a type missing from the supported table, are skipped.
            if (!MfObjectFactory.isSupportedCreationClassName(remote.getKeyProperty("type"))) {
                continue;
            }
            // A failure here is logged and skips this MBean only; the loop goes on with the rest.
            try {
                String instanceID = (String) connection.getAttribute(remote, "InstanceID");
                CMM_MBean bean = objectFactory.createObject(instanceID);
                objectIDs.add(bean.getInstanceID());
                delegateFactory.createDelegate(connection, bean);
                // Keyed by canonical name so relation IDs match whatever their key order:
                // "d:type=T,name=n" and "d:name=n,type=T" both become "d:name=n,type=T".
                local.put(canonical(bean.getInstanceID()), bean);
                // Only objects whose CMM interface is an application system get a
                // CMM_RunningApplication relation from the installed product.
                if (installedProduct != null
                    && com.sun.cmm.cim.CIM_ApplicationSystem.class.isAssignableFrom(bean.getCMMInterface())) {
                    relationService.addRelation(new Relation(installedProduct, bean,
                        com.sun.cmm.relations.CMM_RunningApplication.class, null, name));
                }
            } catch (Exception e) {
                logger.warning("Cannot mirror " + remote + " of " + name + ": " + e);
            }
        }

        // Empty default: a product without a relation service just has no relations copied.
        Relation[] relations = new Relation[0];
        try {
            relations = (Relation[]) connection.getAttribute(RelationServiceImpl.objectName, "Relations");
        } catch (Exception e) {
            logger.fine("No relation service in " + name + ": " + e);
        }
        for (int i = 0; i < relations.length; i++) {
            CMM_MBean source = (CMM_MBean) local.get(canonical(relations[i].getSourceInstanceID()));
            CMM_MBean destination = (CMM_MBean) local.get(canonical(relations[i].getDestinationInstanceID()));
            // A relation whose end was not mirrored here (unsupported type or failed creation) is
            // skipped.
            if (source == null || destination == null) {
                continue;
            }
            try {
                relationService.addRelation(new Relation(source, destination,
                    relations[i].getRelationType().getRelationTypeName(),
                    relations[i].getParameters(), name));
            } catch (Exception e) {
                logger.warning("Cannot copy relation " + relations[i] + ": " + e);
            }
        }
    }

    /**
     * Removes the mirrored objects and relations and closes the connection.
     */
    public synchronized void stop() throws Exception {
        // Removes every relation tagged with this name, both the running-application links and the
        // copied ones.
        RelationServiceImpl.getRelationService().removeRelations(name);
        MfObjectFactory objectFactory = MfObjectFactory.getObjectFactory(moduleName);
        MfDelegateFactory delegateFactory =
            objectFactory.getDelegateFactory(MfSupportedDelegateClassName.CMMSupportedDelegateClassName);
        for (Iterator it = objectIDs.iterator(); it.hasNext();) {
            String id = (String) it.next();
            // Per ID, the delegate is deleted before the object it reads into.
            delegateFactory.deleteDelegate(id);
            objectFactory.deleteObject(id);
        }
        objectIDs.clear();
        if (connector != null) {
            // The field is cleared before close(), so the CLOSED notification this close raises
            // finds no match in closed() and does not call stop() again.
            JMXConnector closing = connector;
            connector = null;
            try {
                closing.close();
            } catch (Exception e) {
                logger.fine("Cannot close the connection to " + uri + ": " + e);
            }
        }
    }

    /**
     * Removes the mirror when the connection in use closes; the closing of
     * an older one, replaced by start(), changes nothing.
     */
    private synchronized void closed(JMXConnector closedConnector) {
        // A stale connection, already replaced by start() or cleared by stop(), is ignored.
        if (closedConnector == connector) {
            try {
                stop();
            } catch (Exception e) {
                logger.warning("Cannot remove the objects of " + name + ": " + e);
            }
        }
    }

    private static String canonical(String instanceID) throws Exception {
        return new ObjectName(instanceID).getCanonicalName();
    }
}
