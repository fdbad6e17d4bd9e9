/*
 * Starts a product's managed element server in this JVM with a private connector, builds an
 * application system hosting a service, publishes them, and then points the agent-side module
 * manager at that connector. The test checks that start mirrors the elements, their attribute
 * values and their relations into the agent's MBeanServer, and that it relates the application to
 * the installed product. It also checks that a second start keeps the mirror, that a delegate
 * forwards to the product until it is set off-line, and that stop removes the mirror and the
 * relation.
 */
package com.sun.mfwk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.mfwk.instrum.me.CMM_ApplicationSystemInstrum;
import com.sun.mfwk.instrum.me.CMM_ServiceInstrum;
import com.sun.mfwk.instrum.server.MfManagedElementInfo;
import com.sun.mfwk.instrum.server.MfManagedElementServer;
import com.sun.mfwk.instrum.server.MfManagedElementServerFactory;
import com.sun.mfwk.instrum.server.MfManagedElementServerProperties;
import com.sun.mfwk.instrum.server.MfManagedElementType;
import com.sun.mfwk.instrum.server.MfRelationInfo;
import com.sun.mfwk.instrum.server.MfRelationType;
import com.sun.mfwk.relations.Relation;
import com.sun.mfwk.relations.RelationServiceImpl;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;

import javax.management.AttributeChangeNotification;
import javax.management.MBeanException;
import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.Notification;
import javax.management.NotificationListener;
import javax.management.ObjectName;

import org.junit.Test;

/**
 * The agent side of a discovered product: a product server in this JVM is mirrored into the
 * agent's MBeanServer through its connector, and removed again on stop.
 */
public class MfModuleManagerSupportTest {

    /**
     * Mirrored names live in a domain built from the product prefix and the code name given in the
     * product context below.
     */
    private static final String DOMAIN = "/aPrefix/com.sun.cmm.a:";

    private MfManagedElementServer startProduct() throws Exception {
        MfManagedElementServer server = MfManagedElementServerFactory.makeManagedElementServer();
        Properties props = new Properties();
        props.setProperty(MfManagedElementServerProperties.PRIVATE_CONNECTOR_SERVER_URL_KEY,
                          "service:jmx:jmxmp://127.0.0.1:28001");
        // Prefix and code name form the mirrored domain. Product name, collection id and prefix
        // appear again, joined by '#', in the key given to the module manager.
        Hashtable context = new Hashtable();
        context.put(MfManagedElementServer.PRODUCT_PREFIX_CTX_KEY, "aPrefix");
        context.put(MfManagedElementServer.PRODUCT_CODE_NAME_CTX_KEY, "a");
        context.put(MfManagedElementServer.PRODUCT_NAME_CTX_KEY, "AGENTTEST");
        context.put(MfManagedElementServer.PRODUCT_COLLECTIONID_CTX_KEY, "/tmp");
        server.initialize(props, context);
        server.start(MBeanServerFactory.newMBeanServer());

        // The application is created on its own; the service is created together with its
        // hosted-service relation to the application, and publish comes only after both elements
        // and the relation exist.
        MfManagedElementInfo info = server.makeManagedElementInfo();
        info.setType(MfManagedElementType.CMM_APPLICATION_SYSTEM);
        info.setName("app");
        CMM_ApplicationSystemInstrum app = (CMM_ApplicationSystemInstrum) server.createManagedElement(info);
        app.setPrimaryOwnerName("owner");
        info = server.makeManagedElementInfo();
        info.setType(MfManagedElementType.CMM_SERVICE);
        info.setName("svc");
        MfRelationInfo relation = server.makeRelationInfo();
        relation.setType(MfRelationType.CMM_HOSTED_SERVICE);
        server.createRelationToNewManagedElement(app, relation, info);
        server.publish();
        return server;
    }

    @Test
    public void mirrorsAProductAndRemovesItOnStop() throws Exception {
        MfManagedElementServer product = startProduct();
        MBeanServer agent = MBeanServerFactory.newMBeanServer();
        // Obtained with the agent's MBeanServer before the manager starts; that MBeanServer is
        // where the mirrored MBeans are then looked up.
        MfObjectRegistration.getObjectRegistration(agent);
        // Collects the new value of every attribute change notification from the states manager,
        // so the test can check that the initialized state was reached.
        final List states = new ArrayList();
        MfStatesManager.getStatesManager().addNotificationListener(new NotificationListener() {
            public void handleNotification(Notification n, Object handback) {
                states.add(((AttributeChangeNotification) n).getNewValue());
            }
        }, null, null);
        // The installed product is created as an agent-side object and handed to the manager,
        // which is expected to relate the running application to it.
        MfObjectFactory objects = MfObjectFactory.getObjectFactory("com.sun.cmm.a");
        CMM_MBean installedProduct =
            objects.createObject("com.sun.cmm.a:type=CMM_InstalledProduct,name=AGENTTEST,collectionID=/tmp");
        // The connector address and prefix match those given to the product server in
        // startProduct.
        MfModuleManagerSupport manager = MfModuleManagerSupport.getManagedElementManager(
            "com.sun.cmm.a", "AGENTTEST#/tmp#aPrefix", "service:jmx:jmxmp://127.0.0.1:28001", "aPrefix",
            installedProduct);
        try {
            manager.start();
            ObjectName app = new ObjectName(DOMAIN + "type=CMM_ApplicationSystem,name=app");
            ObjectName svc = new ObjectName(DOMAIN + "type=CMM_Service,name=svc");
            assertTrue(agent.isRegistered(svc));
            assertEquals("owner", agent.getAttribute(app, "PrimaryOwnerName"));
            assertTrue(states.contains(MfMonitoringState.STATE_INITIALIZED));

            // the product's relations stand, and its application is related to the installed product
            assertEquals(app.getCanonicalName(), agent.invoke(svc, "hostedService_System", null, null));
            // The relation service is a shared singleton; the installed product must have exactly
            // one running-application relation, and it must point at the mirrored application.
            Relation[] running = RelationServiceImpl.getRelationService().getRelations(
                installedProduct.getInstanceID(), "_RunningApplication");
            assertEquals(1, running.length);
            assertEquals(app.getCanonicalName(), running[0].getDestinationInstanceID());

            // started again (a restart or a discovery probe): the old connection's closing keeps the new mirror
            manager.start();
            Thread.sleep(2000);
            assertTrue(agent.isRegistered(svc));

            // the delegate forwards to the product, and refuses once off-line
            MfDelegate delegate = (MfDelegate) objects.getDelegateFactory(
                MfSupportedDelegateClassName.CMMSupportedDelegateClassName).getDelegate(app.toString());
            assertEquals("owner", delegate.getAttribute("PrimaryOwnerName"));
            // Once the delegate is off-line, a read must fail with an MBeanException instead of
            // reaching the product.
            delegate.setOffLine(true);
            try {
                delegate.getAttribute("PrimaryOwnerName");
                fail("an off-line delegate answered");
            } catch (MBeanException expected) {
            }

            // After stop, the mirrored service must be gone, and the installed product must have
            // no running-application relation left.
            manager.stop();
            assertFalse(agent.isRegistered(svc));
            assertEquals(0, RelationServiceImpl.getRelationService().getRelations(
                installedProduct.getInstanceID(), "_RunningApplication").length);
        } finally {
            // Stopping the product in the finally block releases its connector even when an
            // assertion above fails.
            product.stop();
        }
    }

    /**
     * Any exception passes; an object name whose type has no supported class must be refused.
     */
    @Test(expected = Exception.class)
    public void objectFactoryRefusesAnUnsupportedType() throws Exception {
        MfObjectFactory.getObjectFactory("com.sun.cmm.b").createObject("com.sun.cmm.b:type=CMM_NoSuchClass,name=x");
    }
}
