/*
 * Drives a managed element server end to end. start initializes it from connector properties and a
 * product context and starts it on a fresh MBean server. The tests then create root elements, and
 * new elements related to them, through the helpers, and stop shuts the server down after each
 * test. Relation notifications are observed on the relation service, published MBeans are read
 * back through the private JMXMP connector, and the server is checked to unregister everything on
 * stop and to refuse creation until it is started again.
 */
package com.sun.mfwk.instrum.server;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.mfwk.instrum.me.CIM_ManagedElementInstrum;
import com.sun.mfwk.instrum.me.CMM_ApplicationSystemInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_ServiceStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.MfTransactionInstrum;
import com.sun.mfwk.instrum.relations.MfRelationInstrum;
import com.sun.mfwk.relations.RelationServiceImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;

import javax.management.MBeanServer;
import javax.management.MBeanServerConnection;
import javax.management.MBeanServerFactory;
import javax.management.Notification;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * One product server: elements and relations created through the factory's server, read back
 * through its private JMXMP connector, then stopped.
 */
public class MfManagedElementServerTest {

    /**
     * Object name prefix of the published MBeans; it matches the product prefix and code name put
     * in the context in start.
     */
    private static final String DOMAIN = "/tPrefix/com.sun.cmm.t:";

    /**
     * JUnit builds a new test instance for each test, so each test gets its own server and its own
     * MBean server.
     */
    private MfManagedElementServer server = MfManagedElementServerFactory.makeManagedElementServer();

    /**
     * Creates a new element of the given type and name in a relation of the given type to source,
     * and returns the relation, whose destination is the new element. The server throws if the
     * relation does not fit the two element types.
     */
    private MfRelationInstrum create(CIM_ManagedElementInstrum source, MfRelationType relation,
                                     MfManagedElementType type, String name) throws Exception {
        MfManagedElementInfo info = server.makeManagedElementInfo();
        info.setType(type);
        info.setName(name);
        MfRelationInfo relationInfo = server.makeRelationInfo();
        relationInfo.setType(relation);
        return server.createRelationToNewManagedElement(source, relationInfo, info);
    }

    private MBeanServer mbs = MBeanServerFactory.newMBeanServer();

    @Before
    public void start() throws Exception {
        Properties props = new Properties();
        // The private connector server opens at this JMXMP address; the test later connects to
        // whatever getPrivateConnectorServerUrl returns.
        props.setProperty(MfManagedElementServerProperties.PRIVATE_CONNECTOR_SERVER_URL_KEY,
                          "service:jmx:jmxmp://127.0.0.1:23001");
        Hashtable context = new Hashtable();
        context.put(MfManagedElementServer.PRODUCT_PREFIX_CTX_KEY, "tPrefix");
        context.put(MfManagedElementServer.PRODUCT_CODE_NAME_CTX_KEY, "t");
        context.put(MfManagedElementServer.PRODUCT_NAME_CTX_KEY, "TEST");
        context.put(MfManagedElementServer.PRODUCT_COLLECTIONID_CTX_KEY, "/tmp");
        // initialize must come before start, which publishes into mbs.
        server.initialize(props, context);
        server.start(mbs);
    }

    @After
    public void stop() throws Exception {
        try {
            // A test may leave the server stopped; stop then throws, and that is ignored so
            // teardown does not fail the test.
            server.stop();
        } catch (MfManagedElementServerException alreadyStopped) {
        }
    }

    /**
     * Creates an element with no relation to an existing one.
     */
    private CIM_ManagedElementInstrum createRoot(MfManagedElementType type, String name) throws Exception {
        MfManagedElementInfo info = server.makeManagedElementInfo();
        info.setType(type);
        info.setName(name);
        return server.createManagedElement(info);
    }

    @Test
    public void productServerPublishesElementsAndRelations() throws Exception {
        final List notified = new ArrayList();
        // Collects the type of every notification the relation service emits, so the relations
        // created can be counted.
        mbs.addNotificationListener(RelationServiceImpl.objectName, new NotificationListener() {
            public void handleNotification(Notification n, Object handback) {
                notified.add(n.getType());
            }
        }, null, null);
        MfManagedElementInfo info = server.makeManagedElementInfo();
        info.setType(MfManagedElementType.CMM_APPLICATION_SYSTEM);
        info.setName("app");
        // The cast relies on the server building the instrumentation class of the requested type.
        CMM_ApplicationSystemInstrum app = (CMM_ApplicationSystemInstrum) server.createManagedElement(info);
        app.setPrimaryOwnerName("owner");
        CIM_ManagedElementInstrum svc = (CIM_ManagedElementInstrum) create(app,
                MfRelationType.CMM_HOSTED_SERVICE, MfManagedElementType.CMM_SERVICE, "svc").getDestination();
        // The statistics element hangs off the service through the statistical data relation, so
        // the service can list it later.
        CMM_ServiceStatsInstrum stats = (CMM_ServiceStatsInstrum) create(svc,
                MfRelationType.CMM_ELEMENT_STATISTICAL_DATA, MfManagedElementType.CMM_SERVICE_STATS,
                "svc_stats").getDestination();
        MfTransactionInstrum transaction = stats.getTransaction();
        assertEquals(0, transaction.start());
        // This single completed transaction is what later reads back as OutRequests = 1.
        assertEquals(0, transaction.stop(0));

        // A service cannot host a service: the relation is refused and the new element dropped.
        try {
            create(svc, MfRelationType.CMM_HOSTED_SERVICE, MfManagedElementType.CMM_SERVICE, "bad");
            fail("wrong role accepted");
        } catch (MfManagedElementServerException expected) {
        }
        server.publish();
        // hosted service, statistical data and the capabilities of the application and the service
        assertEquals(Collections.nCopies(4, "mfwk.relation.creation"), notified);

        // Reading back through the private connector rather than from mbs makes the checks cover
        // what a remote client sees.
        JMXConnector connector = JMXConnectorFactory.connect(new JMXServiceURL(server.getPrivateConnectorServerUrl()));
        try {
            MBeanServerConnection mbsc = connector.getMBeanServerConnection();
            ObjectName appName = new ObjectName(DOMAIN + "type=CMM_ApplicationSystem,name=app");
            ObjectName svcName = new ObjectName(DOMAIN + "type=CMM_Service,name=svc");
            ObjectName statsName = new ObjectName(DOMAIN + "type=CMM_ServiceStats,name=svc_stats");
            assertEquals("owner", mbsc.getAttribute(appName, "PrimaryOwnerName"));
            assertEquals("com.sun.cmm.CMM_Service", mbsc.getMBeanInfo(svcName).getClassName());
            assertEquals(Long.valueOf(1), mbsc.getAttribute(statsName, "OutRequests"));
            // Creating the service also registered its capabilities element, named after the
            // service's type and name joined by #.
            assertTrue(mbsc.isRegistered(new ObjectName(DOMAIN + "type=CMM_Capabilities,name=CMM_Service#svc")));
            assertFalse(mbsc.isRegistered(new ObjectName(DOMAIN + "type=CMM_Service,name=bad")));
            // Each end of the statistical data relation can be read by invoking an operation named
            // after the relation and the role: the service returns an array of canonical names,
            // and the statistics element returns a single name.
            assertArrayEquals(new String[] {statsName.getCanonicalName()},
                    (String[]) mbsc.invoke(svcName, "elementStatisticalData_StatisticalData", null, null));
            assertEquals(svcName.getCanonicalName(),
                    mbsc.invoke(statsName, "elementStatisticalData_ManagedElement", null, null));
            // The service also exposes its statistics as composite data keyed by each statistics
            // element's canonical name.
            CompositeData statistics = (CompositeData) mbsc.getAttribute(svcName, "ElementStatisticalData");
            assertEquals(Long.valueOf(1), ((CompositeData) statistics.get(statsName.getCanonicalName())).get("OutRequests"));
        } finally {
            connector.close();
        }

        // After stop, no MBean under the product prefix is left in mbs, the relation service holds
        // no relation of the service, and creation throws until the server is started again.
        server.stop();
        assertTrue(mbs.queryNames(new ObjectName(DOMAIN + "*"), null).isEmpty());
        assertEquals(0, RelationServiceImpl.getRelationService().getRelations(svc.getInstanceID()).length);
        try {
            server.createManagedElement(info);
            fail("created on a stopped server");
        } catch (MfManagedElementServerException expected) {
        }

        // Started again, the server creates the same elements anew.
        server.start(mbs);
        // Reusing the same names succeeds, so stop released them.
        create(server.createManagedElement(info), MfRelationType.CMM_HOSTED_SERVICE, MfManagedElementType.CMM_SERVICE, "svc");
        assertTrue(mbs.isRegistered(new ObjectName(DOMAIN + "type=CMM_Service,name=svc")));
    }

    @Test
    public void databaseAndRelationElements() throws Exception {
        // The associated database system creates the database, as a containment relation does.
        CIM_ManagedElementInstrum db = createRoot(MfManagedElementType.CMM_DATABASE_SYSTEM, "dbs");
        // The database is created from the database system through the associated database system
        // relation.
        create(db, MfRelationType.CMM_ASSOCIATED_DATABASE_SYSTEM, MfManagedElementType.CMM_COMMON_DATABASE, "cdb");
        assertTrue(mbs.isRegistered(new ObjectName(DOMAIN + "type=CMM_CommonDatabase,name=cdb")));
        try {
            // A relation that does not contain its destination cannot create a new element, so
            // this throws.
            create(db, MfRelationType.CMM_SERVICE_ACCESS_BY_SAP, MfManagedElementType.CMM_SERVICE, "notContained");
            fail("non containment relation accepted");
        } catch (MfManagedElementServerException expected) {
        }

        // A relation element is named after the relation it gives data about, which must be of its kind.
        CIM_ManagedElementInstrum app = createRoot(MfManagedElementType.CMM_APPLICATION_SYSTEM, "app");
        CIM_ManagedElementInstrum svc = (CIM_ManagedElementInstrum) create(app,
                MfRelationType.CMM_HOSTED_SERVICE, MfManagedElementType.CMM_SERVICE, "svc").getDestination();
        MfRelationInstrum hosted = create(app, MfRelationType.CMM_HOSTED_ACCESS_POINT,
                MfManagedElementType.CMM_SERVICE_ACCESS_URI, "sap");
        // The access by SAP relation links two existing elements: the service and the access URI
        // created under the application.
        MfRelationInfo relationInfo = server.makeRelationInfo();
        relationInfo.setType(MfRelationType.CMM_SERVICE_ACCESS_BY_SAP);
        MfRelationInstrum bySap = server.createRelation(svc, relationInfo, (CIM_ManagedElementInstrum) hosted.getDestination());
        MfRelationManagedElementInfo relationME = server.makeRelationManagedElementInfo();
        relationME.setType(MfManagedElementType.CMM_SERVICE_ACCESS_BY_SAP_STATS);
        // The same relation info is reused with a new type for the statistical data relation from
        // the service to the relation element.
        relationInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
        // The matching relation must be of the kind the relation element type gives data about;
        // the hosted access point relation is not, so this attempt throws.
        relationME.setMatchingRelation(hosted);
        try {
            server.createRelationToNewManagedElement(svc, relationInfo, relationME);
            fail("relation element accepted for a hosted access point");
        } catch (MfManagedElementServerException expected) {
        }
        relationME.setMatchingRelation(bySap);
        server.createRelationToNewManagedElement(svc, relationInfo, relationME);
        // The relation element's name joins the names of the matching relation's two ends with ->.
        assertTrue(mbs.isRegistered(new ObjectName(DOMAIN + "type=CMM_ServiceAccessBySAPStats,name=svc->sap")));
    }
}
