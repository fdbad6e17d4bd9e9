/*
 * Sets up a JMX agent. start creates an MBean server and publishes it through an HTML adaptor and
 * a JMXMP connector server. It then registers the shared config, relation service, discovery
 * service, states manager, monitor sessions and client API, builds the object and delegate
 * factories for its domain, and creates the node agent objects. The server and both factories are
 * static, so every instance and getMbs share those from the latest start. stop unregisters part of
 * those services and stops both network endpoints, while finalize removes the domain's relations
 * and tears down objects and delegates.
 */
package com.sun.mfwk.tests.agent;

import com.sun.jdmk.comm.HtmlAdaptorServer;
import com.sun.management.oss.impl.factory.measurement.JmxJVTPerformanceMonitorSession;
import com.sun.management.oss.impl.factory.monitor.JmxJVTAlarmMonitorSession;
import com.sun.management.oss.impl.factory.opstatus.JmxJVTOperationalStatusMonitorSession;
import com.sun.management.oss.impl.factory.threshold.JmxJVTThresholdMonitorSession;
import com.sun.mfwk.MfAgentObjectFactory;
import com.sun.mfwk.MfDelegateFactory;
import com.sun.mfwk.MfInstanceID;
import com.sun.mfwk.MfMonitoringState;
import com.sun.mfwk.MfObjectRegistration;
import com.sun.mfwk.MfStatesManager;
import com.sun.mfwk.MfSupportedDelegateClassName;
import com.sun.mfwk.config.MfConfig;
import com.sun.mfwk.console.clientApi.ClientApi;
import com.sun.mfwk.console.clientApi.ClientApiMBean;
import com.sun.mfwk.discovery.MfDiscoveryService;
import com.sun.mfwk.relations.RelationNotification;
import com.sun.mfwk.relations.RelationServiceImpl;
import com.sun.mfwk.relations.RelationType;
import com.sun.mfwk.util.log.MfLogService;

import java.util.logging.Logger;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.Notification;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;

/**
 * This class creates the AgentModule for Test 2
 * This agent module creates Nodeagent objects and implements Relation events listener
 *
 */
public class MfAgentModule implements NotificationListener {
    private static boolean DEBUG = false;

    // The domain name of ourr agent....
    private String domainName = "com.sun.cmm.mfwk";
    // The htmlPort number.....
    private int htmlPort    = 0;
    // The Connector Port Number.....
    private int connectorPort = 0;

    // The relationService
    private RelationServiceImpl relationsService = null;

    private MfObjectRegistration registry = null;

    // The agent server
    private static MBeanServer server         = null;
    // The connector server
    private JMXServiceURL url = null;
    // The HTML Adaptor ObjectName
    private ObjectName htmlAdaptorObjectName = null;
    public JMXConnectorServer cs = null;
    // The html Adaptor
    private HtmlAdaptorServer htmlAdaptor = null;

    // Agent Object Factory
    private static     MfAgentObjectFactory objectFactory = null;

    // TheDelegateFactory
    private static MfDelegateFactory delegateFactory = null;

    // The logger
    private Logger logger = MfLogService.getLogger("com.sun.mfwk");

    /**
     * Class name passed to the logger's entering, exiting and throwing calls.
     */
    private String sourceClass = MfAgentModule.class.getName();

    private MfDiscoveryService discoveryService = null;

    private MfStatesManager   statesManager = null;

    // Constructor to init htmlPort and Connector Port Number
    public MfAgentModule (int htmlPort, int connectorPort) {
        // The ports are only stored here; nothing is opened until start.
        this.htmlPort = htmlPort;
        this.connectorPort = connectorPort;
    }

    // starts the esponsibility module
    public void start() throws Exception {
        // Get the config
        MfConfig config = MfConfig.getConfig();
        // The config is read first because the log service below is built from its mfwk.log.file
        // property.
        logger.info("Common config created");
        // Initialize logging
        MfLogService ls = new MfLogService(config.getProperty("mfwk.log.file"));

        logger.entering(sourceClass, "start for module = " );

        try {
            // Creates an MBeanServer
            logger.info("Creates the MBeanServer");
            server = MBeanServerFactory.createMBeanServer();
            logger.info("Creates the MBeanServer");

            // Initialize the adaptor
            logger.info("Creates the HtmlAdaptor on port " + htmlPort);
            htmlAdaptor = new HtmlAdaptorServer(htmlPort);
            logger.info("Creates the HtmlAdaptor on port " + htmlPort);
            // Register the adaptor
            try {
                logger.info("Registers HTML adaptor");
                // The adaptor is registered under jmx:type=htmlAdaptor; stop unregisters it by
                // this same stored name.
                this.htmlAdaptorObjectName = new ObjectName("jmx", "type", "htmlAdaptor");
                server.registerMBean(htmlAdaptor, htmlAdaptorObjectName);
                logger.info("Registers HTML adaptor");
                logger.info("Starts the htmlAdaptor");
                // The adaptor is started only after registration; a failure here is printed and
                // rethrown to the outer handler, which logs it through throwing and rethrows
                // again.
                htmlAdaptor.start();
                logger.info("http://" + htmlAdaptor.getHost() + ":" + htmlAdaptor.getPort());
            } catch (Exception e) {
                e.printStackTrace();
                throw e;
            }
            // Create the connector and register it
            logger.info("Registers JMX connector");
            // A null host makes the URL use the local host; the JMXMP connector listens on
            // connectorPort and serves the server created above.
            url = new JMXServiceURL("jmxmp", null, connectorPort);
            // A null environment map leaves the connector server on its default settings.
            cs = JMXConnectorServerFactory.newJMXConnectorServer(url, null, server);

            // Starts the connector
            cs.start();
            logger.info("Starts " + cs.getAddress());
        } catch (Exception exp) {
            logger.throwing(sourceClass, "start", exp);
            throw exp;
        }

        try {
            // Registers the config
            logger.info("Creates the MfConfig f");
            MfConfig c = MfConfig.getConfig();
            server.registerMBean(c, MfConfig.objectName);
        } catch (Exception exp) {
            logger.severe("Cannot Register the discovery service " + exp.getMessage());
            throw exp;
        }

        // Creates the domain ans  the ObjectFactory
        try {
            // This factory is used to create the agent objects
            logger.info("Creates the ObjectFactory for my module");
            // The object factory is tied to domainName, and the delegate factory below is obtained
            // from it, so this step has to come first.
            objectFactory = MfAgentObjectFactory.getAgentObjectFactory(domainName);
        } catch (Exception exp) {
            logger.throwing(sourceClass, "start", exp);
            throw exp;
        }
        logger.info("Creates the ObjectFactory for my module");

        // Create a DelegateFactory
        try {
            logger.info("Creates the delegateFactory");
            // The delegate factory is built for the class names in MfSupportedDelegateClassName.
            delegateFactory = objectFactory.getDelegateFactory(MfSupportedDelegateClassName.CMMSupportedDelegateClassName);
        } catch (Exception exp) {
            logger.throwing(sourceClass, "start", exp);
            throw exp;
        }
        logger.info("Creates the delegateFactory");

        // Creates the object registration
        try {
            logger.info("Creates the ObjectRegistration");
            registry = MfObjectRegistration.getObjectRegistration(server);
            logger.info("Creates the ObjectRegistration");
        } catch (Exception exp) {
            logger.throwing(sourceClass, "start", exp);
            throw exp;
        }

        // Create the relations service
        try {
            // The relation service comes from its static accessor and is registered under its own
            // static ObjectName; finalize later reaches it through the same accessor.
            relationsService = RelationServiceImpl.getRelationService();
            server.registerMBean(relationsService, RelationServiceImpl.objectName);
        } catch (Exception exp) {
            logger.throwing(sourceClass, "start", exp);
            throw exp;
        }

        try {
            // Creates the Discovery Service
            logger.info("Creates the DiscoveryService for module = ");
            discoveryService = new MfDiscoveryService();
            server.registerMBean(discoveryService, MfDiscoveryService.objectName);
        } catch (Exception exp) {
            logger.severe("Cannot Register the discovery service " + exp.getMessage());
            throw exp;
        }
        try {
            // Creates the states manager
            logger.info("Creates the DiscoveryService for module = ");
            this.statesManager = MfStatesManager.getStatesManager();

            server.registerMBean(this.statesManager,  MfStatesManager.objectName);
        } catch (Exception exp) {
            logger.severe("Cannot Register the discovery service " + exp.getMessage());
            throw exp;
        }

        try {
            // Registers the job and alarm sessions, then the client API,
            // before the relations it builds its tree from are created
            JmxJVTAlarmMonitorSession alarmSession = new JmxJVTAlarmMonitorSession();
            server.registerMBean(alarmSession, new ObjectName(JmxJVTAlarmMonitorSession.OBJECT_NAME));
            // The threshold session is built with the alarm session registered just above, so the
            // alarm session has to exist first.
            server.registerMBean(new JmxJVTThresholdMonitorSession(alarmSession),
                                 new ObjectName(JmxJVTThresholdMonitorSession.OBJECT_NAME));
            server.registerMBean(new JmxJVTPerformanceMonitorSession(),
                                 new ObjectName(JmxJVTPerformanceMonitorSession.OBJECT_NAME));
            server.registerMBean(new JmxJVTOperationalStatusMonitorSession(),
                                 new ObjectName(JmxJVTOperationalStatusMonitorSession.OBJECT_NAME));
            server.registerMBean(ClientApi.getClientApi(), new ObjectName(ClientApiMBean.OBJECT_NAME));
        } catch (Exception exp) {
            logger.severe("Cannot Register the job sessions and the client API " + exp.getMessage());
            throw exp;
        }

        // Now, create the nodeAgent objects
        try {
            // A failure here is logged but not rethrown, so start returns normally even when no
            // node agent objects were created.
            objectFactory.createAgentObjects();
        } catch (Exception exp) {
            logger.severe("Cannot create the node agent objects" + exp.getMessage());
        }
    }

    // stops the ResponsibilityModule
    public void stop() throws Exception {
        logger.info("Unregister " + RelationServiceImpl.objectName);
        // Teardown order: relation service, discovery service, connector server, HTML adaptor. A
        // failing step throws and leaves the later ones undone, and stop relies on start having
        // completed, because cs and htmlAdaptor are null otherwise.
        server.unregisterMBean(RelationServiceImpl.objectName);
        logger.info("Unregister " + RelationServiceImpl.objectName);
        // Unregister the discovery service
        logger.info("Unregister " + MfDiscoveryService.objectName);
        server.unregisterMBean(MfDiscoveryService.objectName);
        logger.info("Unregister " + MfDiscoveryService.objectName);
        // Stop the connector
        logger.info("Stop the Connector Server");
        cs.stop();
        logger.info("Stop the connector Server");
        // kill the html apdaptor
        logger.info("Stop the html apdaptor");
        htmlAdaptor.stop();
        logger.info("Stop the html apdaptor");
        // Unregister the html Adaptor
        logger.info("Unregister the html adpator");
        server.unregisterMBean(htmlAdaptorObjectName);
        logger.info("Unregister the html adaptor");
    }

    // Return an MBeanServer;
    public static MBeanServer getMbs () {
        // Returns the static server, which is null until some instance's start has created it.
        return server;
    }

    // Handles relations notifications
    public void handleNotification(Notification notification, java.lang.Object handback) {
        logger.info("Received notification = " + notification.toString());
        logger.info("Type = " + notification.getType());
        ObjectName mfObjectName = null;

        // Re-create the used objects
        RelationNotification n = (RelationNotification) notification;
        RelationType r = n.getRelationType();
        logger.info("Received Relation Service Notification " + r.getRelationTypeName().toString());

        try {
            // Only CMM_RunningApplication relations are acted on; others are only logged above.
            if (r.equals(RelationType.CMM_RunningApplication)) {
                String sourceInstanceID = n.getSourceInstanceID();

                ObjectName sourcePRName = new ObjectName(sourceInstanceID);
                // The source instance ID is parsed as an ObjectName and its SupportedMIBs
                // attribute is read from the static server; a failure in either step is logged by
                // the catch below and ends handling.
                String supportedMIBs = (String) getMbs().getAttribute(sourcePRName, "SupportedMIBs");
                // Creation and removal types each log the destination instance ID resolved to an
                // ObjectName; other types log nothing more.
                if (n.getType().equals("mfwk.relation.creation")) {
                    mfObjectName = MfInstanceID.getInstanceID(n.getDestinationInstanceID());
                    logger.info("***FRAN*** Receive Mbean REGISTRATION  notification: " + mfObjectName);
                }

                if (n.getType().equals("mfwk.relation.removal")) {
                    mfObjectName = MfInstanceID.getInstanceID(n.getDestinationInstanceID());
                    logger.info("***FRAN*** Receive Mbean UNREGISTRATION notification: " + mfObjectName.toString());
                }

            }

        } catch (Exception ex) {
            logger.severe("Cannot handle the notification for " + r.getRelationTypeName().toString());
        }
    }

    // finalize the module
    public void finalize() throws Exception {
        logger.entering(sourceClass, "finalize");
        try {
            // Remove All the defined relations for my nodeagent MBeans
            RelationServiceImpl.getRelationService().removeRelations(domainName);
        } catch (Exception exp) {
            // A failure removing relations is logged and teardown goes on.
            logger.throwing(sourceClass, "stop", exp);
        }
        // For all the objects => set the monitoring states to bye
        delegateFactory.setMonitoringStates(MfMonitoringState.STATE_BYE);
        objectFactory.deleteObjects();
        // For all the delegates, unregister and kill.
        delegateFactory.deleteDelegates();

        logger.exiting(sourceClass, "stop");
    }

}
