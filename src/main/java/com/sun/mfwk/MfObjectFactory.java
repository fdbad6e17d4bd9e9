package com.sun.mfwk;

import com.sun.mfwk.impl.MfAgentMBean;
import com.sun.mfwk.util.log.MfLogService;

import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.logging.Logger;

import javax.management.MBeanServer;
import javax.management.ObjectName;

/**
 * Creates the agent objects of a module (one factory per module): an
 * MfAgentMBean of the CMM interface that the instance ID's type names,
 * registered on the MfObjectRegistration server under its instance ID.
 */
public class MfObjectFactory {

    private static Hashtable factories = new Hashtable();

    protected static Logger logger = MfLogService.getLogger("com.sun.mfwk");

    protected String moduleName;

    // canonical instance ID -> CMM_MBean
    protected Hashtable objects = new Hashtable();

    protected MfObjectFactory(String moduleName) {
        this.moduleName = moduleName;
    }

    /**
     * Returns the object factory of a module.
     */
    public static synchronized MfObjectFactory getObjectFactory(String moduleName) {
        MfObjectFactory factory = (MfObjectFactory) factories.get(moduleName);
        if (factory == null) {
            factory = new MfObjectFactory(moduleName);
            factories.put(moduleName, factory);
        }
        return factory;
    }

    /**
     * Tells whether a creation class name is supported.
     */
    public static boolean isSupportedCreationClassName(String type) {
        return type != null && MfSupportedCreationClassName.CMMSupportedCreationClassName.containsKey(type);
    }

    public MfDelegateFactory getDelegateFactory(Hashtable table) {
        return MfDelegateFactory.getDelegateFactory(moduleName, table);
    }

    /**
     * Creates, registers and keeps the agent object of an instance ID.
     */
    public CMM_MBean createObject(String instanceID) throws Exception {
        ObjectName name = new ObjectName(instanceID);
        String canonicalID = name.getCanonicalName();
        Class cmmInterface = (Class) MfSupportedCreationClassName.CMMSupportedCreationClassName.get(
            name.getKeyProperty("type"));
        if (cmmInterface == null) {
            throw new Exception("Unsupported creation class name: " + name.getKeyProperty("type"));
        }
        CMM_MBean bean = new MfAgentMBean(cmmInterface, null, canonicalID);
        return register(canonicalID, bean);
    }

    /**
     * Registers and keeps an object built by the caller.
     */
    protected CMM_MBean register(String canonicalID, CMM_MBean bean) throws Exception {
        MBeanServer server = getServer();
        if (server != null) {
            server.registerMBean(bean, new ObjectName(canonicalID));
        }
        objects.put(canonicalID, bean);
        return bean;
    }

    /**
     * Unregisters and forgets the object of an instance ID.
     */
    public void deleteObject(String instanceID) throws Exception {
        String canonicalID = new ObjectName(instanceID).getCanonicalName();
        if (objects.remove(canonicalID) != null) {
            MBeanServer server = getServer();
            if (server != null && server.isRegistered(new ObjectName(canonicalID))) {
                server.unregisterMBean(new ObjectName(canonicalID));
            }
        }
    }

    /**
     * Unregisters and forgets every object of the module.
     */
    public void deleteObjects() {
        Object[] ids = objects.keySet().toArray();
        for (int i = 0; i < ids.length; i++) {
            try {
                deleteObject((String) ids[i]);
            } catch (Exception e) {
                logger.warning("Cannot delete " + ids[i] + " " + e.getMessage());
            }
        }
    }

    public Collection getObjects() {
        return objects.values();
    }

    private static MBeanServer getServer() {
        MfObjectRegistration registration = MfObjectRegistration.getObjectRegistration();
        return registration == null ? null : registration.getMBeanServer();
    }
}
