package com.sun.mfwk;

import com.sun.cmm.CMM_Object;
import com.sun.mfwk.cmmnative.linux.LinuxOperatingSystem;
import com.sun.mfwk.impl.MfNativeMBean;
import com.sun.mfwk.relations.Relation;
import com.sun.mfwk.relations.RelationServiceImpl;

import java.net.InetAddress;
import java.util.Hashtable;

/**
 * Creates the node agent's own objects: the node's computer system and, where
 * the native layer serves it, its operating system, related by CMM_InstalledOS.
 */
public class MfAgentObjectFactory extends MfObjectFactory {

    private static Hashtable factories = new Hashtable();

    private static CMM_MBean computerSystem = null;

    private MfAgentObjectFactory(String domain) {
        super(domain);
    }

    /**
     * Returns the agent object factory of a domain.
     */
    public static synchronized MfAgentObjectFactory getAgentObjectFactory(String domain) {
        MfAgentObjectFactory factory = (MfAgentObjectFactory) factories.get(domain);
        if (factory == null) {
            factory = new MfAgentObjectFactory(domain);
            factories.put(domain, factory);
        }
        return factory;
    }

    /**
     * Returns the node's computer system, or null before createAgentObjects.
     */
    public static CMM_MBean getComputerSystem() {
        return computerSystem;
    }

    /**
     * Creates the node's objects. A native object whose library can't be
     * loaded is left out; the others are still created.
     */
    public void createAgentObjects() throws Exception {
        String osName = System.getProperty("os.name");
        String hostName = InetAddress.getLocalHost().getHostName();
        String csType = osName.equals("Linux") ? "CMM_LinuxComputerSystem" : "CMM_UnitaryComputerSystem";
        if (!isSupportedCreationClassName(csType)) {
            csType = "CMM_UnitaryComputerSystem";
        }
        computerSystem = createObject(moduleName + ":type=" + csType + ",name=" + hostName);
        getDelegateFactory(MfSupportedDelegateClassName.CMMSupportedDelegateClassName).createDelegate(computerSystem);

        if (!osName.equals("Linux")) {
            return;
        }
        try {
            CMM_Object os = LinuxOperatingSystem.getDefault();
            String canonicalID = MfInstanceID.getInstanceID(os.getInstanceID()).getCanonicalName();
            CMM_MBean osBean = register(canonicalID, new MfNativeMBean(
                (Class) MfSupportedCreationClassName.CMMSupportedCreationClassName.get("CMM_LinuxOperatingSystem"),
                os, canonicalID));
            RelationServiceImpl.getRelationService().addRelation(
                new Relation(computerSystem, osBean, com.sun.cmm.relations.CMM_InstalledOS.class, null, moduleName));
        } catch (Throwable t) {
            logger.warning("Cannot create the native operating system object: " + t);
        }
    }
}
