/*
 * The managed element server of an instrumented product. initialize() reads the product context
 * and the server properties; start() sets up the MBean server (a private one, or the caller's),
 * the relation service MBean, the private connector server and, on request, an HTML adaptor;
 * the creation methods instantiate the instrumentation implementation of each managed element
 * type, publish it through an MfInstrumentationMBean named by its instance id, and add the
 * relations between elements to the relation service; publish() announces the product on the
 * discovery multicast group when remote monitoring is enabled; stop() unregisters everything the
 * server created and goes back to the initialized state.
 */
package com.sun.mfwk.instrum.server.impl;

import com.sun.cmm.CMM_JVM;
import com.sun.cmm.cim.CIM_ApplicationSystem;
import com.sun.cmm.cim.CIM_Process;
import com.sun.cmm.relations.CMM_ElementCapabilities;
import com.sun.cmm.relations.CMM_ServiceAccessBySAP;
import com.sun.mfwk.MfSupportedCreationClassName;
import com.sun.mfwk.discovery.MfDiscoveryResponder;
import com.sun.mfwk.impl.MfInstrumentationMBean;
import com.sun.mfwk.instrum.me.CIM_ManagedElementInstrum;
import com.sun.mfwk.instrum.me.CMM_ObjectInstrum;
import com.sun.mfwk.instrum.me.impl.CMM_ObjectInstrumImpl;
import com.sun.mfwk.instrum.relations.MfRelationInstrum;
import com.sun.mfwk.instrum.relations.MfRelationInstrumException;
import com.sun.mfwk.instrum.relations.impl.MfRelationInstrumImpl;
import com.sun.mfwk.instrum.server.MfManagedElementInfo;
import com.sun.mfwk.instrum.server.MfManagedElementServer;
import com.sun.mfwk.instrum.server.MfManagedElementServerException;
import com.sun.mfwk.instrum.server.MfManagedElementServerProperties;
import com.sun.mfwk.instrum.server.MfManagedElementType;
import com.sun.mfwk.instrum.server.MfRelationInfo;
import com.sun.mfwk.instrum.server.MfRelationManagedElementInfo;
import com.sun.mfwk.instrum.server.MfRelationType;
import com.sun.mfwk.instrum.server.MfRemoteManagedElementInfo;
import com.sun.mfwk.relations.Relation;
import com.sun.mfwk.relations.RelationServiceImpl;
import com.sun.mfwk.relations.RelationType;
import com.sun.mfwk.security.factory.MfJMXConnectorServerFactory;
import com.sun.mfwk.util.log.MfLogService;
import com.sun.jdmk.comm.HtmlAdaptorServer;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.logging.Logger;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;

/**
 * Base managed element server: creates the elements from their types.
 */
public class MfManagedElementServerImpl implements MfManagedElementServer {

    /** States: created, initialized, started, published. */
    private static final int CREATED = 0;
    /**
     * The state only moves forward through start and publish: initialize leads from CREATED to
     * INITIALIZED, start from INITIALIZED to STARTED, publish from STARTED to PUBLISHED, and stop
     * from STARTED or PUBLISHED back to INITIALIZED. Each public operation calls checkIsAllowedNow
     * with the states it accepts.
     */
    private static final int INITIALIZED = 1;
    private static final int STARTED = 2;
    private static final int PUBLISHED = 3;

    /** Packages of the instrumentation implementations. */
    private static final String[] IMPL_PACKAGES = {
        "com.sun.mfwk.instrum.me.impl.",
        "com.sun.mfwk.instrum.me.statistics.impl.",
        "com.sun.mfwk.instrum.me.settings.impl."
    };

    /**
     * Shared by every server in the JVM and only changed under the class lock in the constructor.
     * It gives two servers built in the same millisecond different GUIDs, for example suffixes -0
     * and -1.
     */
    private static int serverCount = 0;

    /**
     * mbs stays null until start picks or creates the MBean server. Every later registration,
     * query and unregistration goes through it.
     */
    protected Logger logger = MfLogService.getLogger("MfMEServer");
    protected MBeanServer mbs = null;
    protected RelationServiceImpl relationService;
    /**
     * Passed to every Relation this server adds, so stop can remove exactly this server's
     * relations with removeRelations(myGUID).
     */
    protected String myGUID;
    /**
     * productCodeName and productPrefix are required by initialize. They go into every local
     * instance id and into the domain pattern that stop unregisters.
     */
    protected String productCodeName = null;
    protected String productPrefix = null;
    /**
     * True unless the server properties say otherwise. It is applied to each new
     * CMM_ObjectInstrumImpl in newManagedElement.
     */
    protected boolean enableMEByDefault = true;

    private int state = CREATED;
    /**
     * Kept from initialize and read by start and isSecured. It is never null once the state has
     * passed CREATED.
     */
    private Properties props = null;
    private String productName = null;
    private String productCollectionId = null;
    /**
     * Only consulted by publish. When false, publish changes the state and announces nothing.
     */
    private boolean remoteMonitoring = false;
    /**
     * Stays null when no private connector server URL is configured. Then
     * getPrivateConnectorServerUrl returns null, and publish fails if remote monitoring is on.
     */
    private JMXConnectorServer connectorServer = null;
    private HtmlAdaptorServer htmlAdaptor = null;
    private MfDiscoveryResponder discoveryResponder = null;
    /**
     * True only when this server registered the relation service MBean itself. stopServices then
     * unregisters it, and leaves one registered by someone else on a shared MBean server in place.
     */
    private boolean relationServiceRegistered = false;

    /**
     * Gets the relation service first, so that every relation type knows its containment.
     */
    public MfManagedElementServerImpl() {
        // The relation service comes from a static accessor, not from a new instance. The same
        // service can therefore back several servers, which is why relations are tagged with
        // myGUID.
        relationService = RelationServiceImpl.getRelationService();
        synchronized (MfManagedElementServerImpl.class) {
            // Example: the first server built in the JVM gets "MfManagedElementServer-<current
            // millis>-0" and the next one gets suffix -1.
            myGUID = "MfManagedElementServer-" + System.currentTimeMillis() + "-" + (serverCount++);
        }
    }

    /*====================== Life cycle ==============================*/

    public void initialize(Properties props, Hashtable context) throws MfManagedElementServerException {
        logger.entering("MfManagedElementServerImpl", "initialize", new Object[] {props, context});
        // Accepting INITIALIZED lets a caller re-run initialize to replace the settings before
        // start. After start it is refused until stop brings the state back.
        checkIsAllowedNow(new int[] {CREATED, INITIALIZED}, "Server is started.");
        // Both arguments are checked before any field is written. A null argument therefore leaves
        // the earlier settings and the state untouched.
        if (props == null || context == null) {
            throw new MfManagedElementServerException("Properties or context is null!");
        }
        // Both values are mandatory. A failure at the next check still leaves these two fields
        // overwritten, while props and state keep their earlier values.
        productPrefix = (String) context.get(PRODUCT_PREFIX_CTX_KEY);
        productCodeName = (String) context.get(PRODUCT_CODE_NAME_CTX_KEY);
        if (productPrefix == null || productCodeName == null) {
            throw new MfManagedElementServerException("Product prefix or product code name is missing!");
        }
        // Product name and collection id are optional and may stay null. They are only handed to
        // the discovery responder in publish.
        productName = (String) context.get(PRODUCT_NAME_CTX_KEY);
        productCollectionId = (String) context.get(PRODUCT_COLLECTIONID_CTX_KEY);
        // Only the text "true", in any case, turns remote monitoring on. An absent key or any
        // other value turns it off.
        remoteMonitoring = "true".equalsIgnoreCase((String) context.get(ENABLE_REMOTE_MONITORING_CTX_KEY));
        // The logic is inverted here: elements start enabled unless the property is exactly
        // "false" in any case. An absent property gives true.
        enableMEByDefault = !"false".equalsIgnoreCase(
                props.getProperty(MfManagedElementServerProperties.ENABLE_ME_BY_DEFAULT_KEY));
        if ("true".equalsIgnoreCase(props.getProperty("ENABLE_LOGGING"))) {
            // Logs to the file of the product in the log directory of the configuration.
            new MfLogService(productCodeName);
        }
        // props is stored only after every check has passed, so the state change below always
        // comes with a usable property set.
        this.props = props;
        state = INITIALIZED;
        logger.exiting("MfManagedElementServerImpl", "initialize");
    }

    /**
     * Loads the file into a fresh Properties object and then applies the same checks as the
     * Properties overload.
     */
    public void initialize(File managedElementServerPropertiesFile, Hashtable context)
        throws MfManagedElementServerException {
        Properties fileProps = new Properties();
        try {
            // The inner finally closes the stream even when load fails. Any open or read error is
            // then wrapped with the file name.
            FileInputStream in = new FileInputStream(managedElementServerPropertiesFile);
            try {
                fileProps.load(in);
            } finally {
                in.close();
            }
        } catch (Exception ex) {
            throw new MfManagedElementServerException("Cannot read " + managedElementServerPropertiesFile, ex);
        }
        // The context is validated only after the file has been read, so an unreadable file is
        // reported first even when the context is null.
        initialize(fileProps, context);
    }

    public void start() throws MfManagedElementServerException {
        // Passing null makes the server create its own private MBean server.
        start(null);
    }

    /**
     * Starts on the given MBean server, or on a private one when it is null.
     */
    public void start(MBeanServer beanServer) throws MfManagedElementServerException {
        logger.entering("MfManagedElementServerImpl", "start", beanServer);
        // Only an initialized, not yet started server may start. A second start without stop is
        // refused.
        checkIsAllowedNow(new int[] {INITIALIZED}, "Server is not initialized or already started.");
        // MBeanServerFactory.newMBeanServer keeps no reference to the server it builds, so
        // findMBeanServer will not return this private server.
        mbs = beanServer != null ? beanServer : MBeanServerFactory.newMBeanServer();
        try {
            // The relation service may already be registered on a shared MBean server. In that
            // case registration is skipped and the flag stays false, so this server will not
            // unregister it.
            if (!mbs.isRegistered(RelationServiceImpl.objectName)) {
                mbs.registerMBean(relationService, RelationServiceImpl.objectName);
                relationServiceRegistered = true;
            }
            // Without this property no connector server is built at all, and remote monitoring
            // cannot be published.
            String url = props.getProperty(MfManagedElementServerProperties.PRIVATE_CONNECTOR_SERVER_URL_KEY);
            if (url != null) {
                // The secured path passes the keystore and truststore paths and their passwords.
                // toChars turns an absent password into null rather than an empty array.
                if (isSecured()) {
                    connectorServer = MfJMXConnectorServerFactory.newJMXConnectorServer(
                            new JMXServiceURL(url),
                            props.getProperty(MfManagedElementServerProperties.PRIVATE_CONNECTOR_SERVER_KEYSTORE_PATH_KEY),
                            toChars(props.getProperty(MfManagedElementServerProperties.PRIVATE_CONNECTOR_SERVER_KEYSTORE_PASSWORD_KEY)),
                            props.getProperty(MfManagedElementServerProperties.PRIVATE_CONNECTOR_SERVER_TRUSTSTORE_PATH_KEY),
                            toChars(props.getProperty(MfManagedElementServerProperties.PRIVATE_CONNECTOR_SERVER_TRUSTSTORE_PASSWORD_KEY)),
                            mbs);
                } else {
                    // The connector listens on the address of its URL only.
                    HashMap env = new HashMap();
                    env.put("jmx.remote.server.address.wildcard", "false");
                    connectorServer = JMXConnectorServerFactory.newJMXConnectorServer(new JMXServiceURL(url), env, mbs);
                }
                // The socket of a connector stopped just before may still be closing: retry.
                for (int tries = 0; !connectorServer.isActive(); tries++) {
                    try {
                        connectorServer.start();
                    } catch (java.net.BindException ex) {
                        if (tries == 20) {
                            throw ex;
                        }
                        // An interrupt during the sleep throws InterruptedException, which the
                        // outer catch turns into a start failure with cleanup.
                        Thread.sleep(100);
                    }
                }
            }
            // The adaptor keeps its default port unless HTML_ADAPTOR_PORT is set. A non-numeric
            // value throws NumberFormatException, which the outer catch handles like any other
            // start failure.
            if ("true".equalsIgnoreCase(props.getProperty("ENABLE_HTML_ADAPTOR"))) {
                htmlAdaptor = new HtmlAdaptorServer();
                if (props.getProperty("HTML_ADAPTOR_PORT") != null) {
                    htmlAdaptor.setPort(Integer.parseInt(props.getProperty("HTML_ADAPTOR_PORT")));
                }
                // The ObjectName embeds the port. stopServices rebuilds the same name from
                // getPort, so the port must not change between start and stop.
                mbs.registerMBean(htmlAdaptor, new ObjectName("Adaptor:name=html,port=" + htmlAdaptor.getPort()));
                htmlAdaptor.start();
            }
        } catch (Exception ex) {
            // Anything started before the failure is stopped again. The state stays INITIALIZED,
            // so start can be retried.
            stopServices();
            throw new MfManagedElementServerException("Cannot start the managed element server: " + ex.getMessage(), ex);
        }
        // The state changes only after every service is up. A failed start never reaches STARTED.
        state = STARTED;
        logger.exiting("MfManagedElementServerImpl", "start");
    }

    /**
     * Announces the product on the discovery group when remote monitoring is enabled.
     */
    public void publish() throws MfManagedElementServerException {
        logger.entering("MfManagedElementServerImpl", "publish");
        // A repeated publish is allowed. When a responder already exists it only restates
        // PUBLISHED.
        checkIsAllowedNow(new int[] {STARTED, PUBLISHED}, "Server is not started.");
        // With remote monitoring off, publish only moves the state to PUBLISHED.
        if (remoteMonitoring && discoveryResponder == null) {
            if (connectorServer == null) {
                throw new MfManagedElementServerException("No private connector server to announce!");
            }
            try {
                // The responder announces the names, the collection id and the connector URL. It
                // also carries "secured" or "unsecured" as bytes in the platform default charset,
                // depending on isSecured.
                discoveryResponder = new MfDiscoveryResponder(productName, productCodeName, productPrefix,
                        productCollectionId, getPrivateConnectorServerUrl(),
                        (isSecured() ? "secured" : "unsecured").getBytes(), false);
            } catch (Exception ex) {
                // On failure discoveryResponder stays null and the state does not change, so
                // publish can be called again.
                throw new MfManagedElementServerException("Cannot start the discovery responder: " + ex.getMessage(), ex);
            }
        }
        state = PUBLISHED;
        logger.exiting("MfManagedElementServerImpl", "publish");
    }

    /**
     * Unregisters the elements and relations of this server and stops its services.
     */
    public void stop() throws MfManagedElementServerException {
        logger.entering("MfManagedElementServerImpl", "stop");
        checkIsAllowedNow(new int[] {STARTED, PUBLISHED}, "Server is not started.");
        try {
            // Only relations tagged with this server's GUID are removed. Relations that other
            // servers added to the shared relation service remain.
            relationService.removeRelations(myGUID);
            // Unregisters every MBean in the domain built from the prefix and the code name. For
            // example, prefix p and code name x give the pattern /p/com.sun.cmm.x:*.
            Iterator it = mbs.queryNames(new ObjectName("/" + productPrefix + "/com.sun.cmm." + productCodeName + ":*"), null).iterator();
            while (it.hasNext()) {
                mbs.unregisterMBean((ObjectName) it.next());
            }
        } catch (Exception ex) {
            // Failures here are only logged. The services are still stopped and the state still
            // returns to INITIALIZED. MBeans after the one that failed stay registered.
            logger.throwing("MfManagedElementServerImpl", "stop", ex);
        }
        stopServices();
        // Back in INITIALIZED, start can be called again, possibly on another MBean server.
        state = INITIALIZED;
        logger.exiting("MfManagedElementServerImpl", "stop");
    }

    /**
     * The discovery responder stops first, so the product is no longer announced while its
     * connector shuts down. All the stops share one try, so an exception skips the ones after it.
     */
    private void stopServices() {
        try {
            if (discoveryResponder != null) {
                discoveryResponder.stop();
            }
            if (connectorServer != null) {
                connectorServer.stop();
            }
            if (htmlAdaptor != null) {
                htmlAdaptor.stop();
                // Waits up to 5000 ms for the adaptor to reach OFFLINE before its MBean is
                // unregistered.
                htmlAdaptor.waitState(HtmlAdaptorServer.OFFLINE, 5000);
                mbs.unregisterMBean(new ObjectName("Adaptor:name=html,port=" + htmlAdaptor.getPort()));
            }
            // The relation service MBean is unregistered only when this server registered it in
            // start.
            if (relationServiceRegistered) {
                mbs.unregisterMBean(RelationServiceImpl.objectName);
            }
        } catch (Exception ex) {
            logger.throwing("MfManagedElementServerImpl", "stopServices", ex);
        }
        // The references are cleared after the try even when a stop threw. A later start or
        // publish then builds new services instead of reusing stopped ones.
        discoveryResponder = null;
        connectorServer = null;
        htmlAdaptor = null;
        relationServiceRegistered = false;
    }

    public String getPrivateConnectorServerUrl() {
        // Returns null without a connector. Otherwise it gives the connector's JMXServiceURL as
        // text, which is what publish announces.
        return connectorServer == null ? null : connectorServer.getAddress().toString();
    }

    private boolean isSecured() {
        // The connector is secured only when the property is "true" in any case. Absent means
        // unsecured.
        return "true".equalsIgnoreCase(props.getProperty(MfManagedElementServerProperties.SECURED_PRIVATE_CONNECTOR_SERVER_KEY));
    }

    private static char[] toChars(String s) {
        return s == null ? null : s.toCharArray();
    }

    /*====================== Info factories ==============================*/

    public MfManagedElementInfo makeManagedElementInfo() throws MfManagedElementServerException {
        // Each factory returns a new, empty info object. The caller fills it in before passing it
        // to a creation method, where checkInfo or the other checks reject missing fields.
        return new MfManagedElementInfoImpl();
    }

    public MfRelationManagedElementInfo makeRelationManagedElementInfo() throws MfManagedElementServerException {
        return new MfRelationManagedElementInfoImpl();
    }

    public MfRemoteManagedElementInfo makeRemoteManagedElementInfo() throws MfManagedElementServerException {
        return new MfRemoteManagedElementInfoImpl();
    }

    public MfRelationInfo makeRelationInfo() throws MfManagedElementServerException {
        return new MfRelationInfoImpl();
    }

    /*====================== Creation ==============================*/

    public CIM_ManagedElementInstrum createManagedElement(MfManagedElementInfo info)
        throws MfManagedElementServerException {
        logger.entering("MfManagedElementServerImpl", "createManagedElement", info);
        checkIsAllowedNow(new int[] {STARTED, PUBLISHED}, "Server is not started.");
        MfManagedElementType type = checkInfo(info);
        // Only types whose CMM interface is, or extends, CIM_ApplicationSystem, CIM_Process or
        // CMM_JVM can be created without a parent relation. All other types need one of the
        // relation-based creation methods.
        if (!(isApplication(type) || isProcess(type) || isJVM(type))) {
            throw new MfManagedElementServerException("Unsupported managed element type: " + type
                    + ". This method only supports application or process managed elements.");
        }
        // type.toString() serves as the creation class name. It selects both the CMM interface and
        // the implementation class in newManagedElement.
        CMM_ObjectInstrum me = newManagedElement(type.toString(), info.getName());
        complete(me, type);
        logger.exiting("MfManagedElementServerImpl", "createManagedElement");
        return (CIM_ManagedElementInstrum) me;
    }

    public MfRelationInstrum createRelationToNewManagedElement(CIM_ManagedElementInstrum source,
            MfRelationInfo relationInfo, MfManagedElementInfo destination)
        throws MfManagedElementServerException {
        checkIsAllowedNow(new int[] {STARTED, PUBLISHED}, "Server is not started.");
        // Checks run in this order: destination info, then a local source, then a containment
        // relation whose destination is not a relation managed element.
        MfManagedElementType type = checkInfo(destination);
        checkLocal(source);
        checkContainment(relationInfo, type, false);
        return createToNew(source, relationInfo, type, destination.getName());
    }

    public MfRelationInstrum createRelationToNewManagedElement(CIM_ManagedElementInstrum source,
            MfRelationInfo relationInfo, MfRelationManagedElementInfo destination)
        throws MfManagedElementServerException {
        checkIsAllowedNow(new int[] {STARTED, PUBLISHED}, "Server is not started.");
        // This overload builds a relation managed element. Its name is derived from a matching
        // relation rather than taken from the caller.
        if (destination == null || destination.getType() == null || destination.getMatchingRelation() == null) {
            throw new MfManagedElementServerException("Relation managed element information is incomplete!");
        }
        MfManagedElementType type = destination.getType();
        checkLocal(source);
        checkContainment(relationInfo, type, true);
        // The matching relation must implement MfMERelationInstrumIf and report this server as its
        // owner, because its exporter is read on the next lines.
        if (!(destination.getMatchingRelation() instanceof MfMERelationInstrumIf)
                || ((MfMERelationInstrumIf) destination.getMatchingRelation()).getMEServer() != this) {
            throw new MfManagedElementServerException("Matching relation not handled by this managed element server!");
        }
        MfMERelationInstrumIf matching = (MfMERelationInstrumIf) destination.getMatchingRelation();
        // getExporter gives the Relation held by the matching relation, and its relation type
        // names the relation class.
        Class matchingClass = matching.getExporter().getRelationType().getRelationTypeName();
        // The pairing accepted is CMM_SERVICE_ACCESS_BY_SAP_STATS with CMM_ServiceAccessBySAP or a
        // subtype of it. Any other combination is refused.
        if (!isRelationForRelationME(type, matchingClass)) {
            throw new MfManagedElementServerException(type + " Is not needing a matching relation of type: " + matchingClass);
        }
        String name;
        try {
            // Example: a matching relation from an element named a to one named b gives the new
            // element the name "a->b".
            name = destination.getMatchingRelation().getSource().getName() + "->"
                    + destination.getMatchingRelation().getDestination().getName();
        } catch (Exception ex) {
            throw new MfManagedElementServerException("Cannot get source or destination of matching relation: " + ex.getMessage());
        }
        return createToNew(source, relationInfo, type, name);
    }

    public MfRelationInstrum createManagedElementFromExternalRelation(MfRemoteManagedElementInfo source,
            MfRelationInfo relationInfo, MfManagedElementInfo destination)
        throws MfManagedElementServerException {
        checkIsAllowedNow(new int[] {STARTED, PUBLISHED}, "Server is not started.");
        MfManagedElementType type = checkInfo(destination);
        // The remote source becomes an instance id string, so the relation's source end is a name
        // rather than an MBean.
        String sourceId = remoteInstanceId(source);
        checkContainment(relationInfo, type, false);
        CMM_ObjectInstrum me = newManagedElement(type.toString(), destination.getName());
        // The source instrum is null because the source is remote. Passing the new element's
        // instance id lets link unregister it if the relation is refused.
        MfRelationInstrum relation = link(null, sourceId, relationInfo, me, me.getExporterMBean(), me.getInstanceID());
        // complete runs only after link succeeded, so a refused relation leaves no capabilities
        // element behind.
        complete(me, type);
        return relation;
    }

    public MfRelationInstrum createRelation(CIM_ManagedElementInstrum source, MfRelationInfo relationInfo,
            CIM_ManagedElementInstrum destination) throws MfManagedElementServerException {
        checkIsAllowedNow(new int[] {STARTED, PUBLISHED}, "Server is not started.");
        checkLocal(source);
        checkLocal(destination);
        // Both ends already exist, so newName is null and a refused relation unregisters nothing.
        return link(source, source.getExporterMBean(), relationInfo, destination, destination.getExporterMBean(), null);
    }

    public MfRelationInstrum createRelationToExternalManagedElement(CIM_ManagedElementInstrum source,
            MfRelationInfo relationInfo, MfRemoteManagedElementInfo externalDestination)
        throws MfManagedElementServerException {
        checkIsAllowedNow(new int[] {STARTED, PUBLISHED}, "Server is not started.");
        checkLocal(source);
        // The destination end is a remote instance id and its instrum is null.
        return link(source, source.getExporterMBean(), relationInfo, null, remoteInstanceId(externalDestination), null);
    }

    public MfRelationInstrum createRelationFromExternalManagedElement(MfRemoteManagedElementInfo externalSource,
            MfRelationInfo relationInfo, CIM_ManagedElementInstrum destination)
        throws MfManagedElementServerException {
        checkIsAllowedNow(new int[] {STARTED, PUBLISHED}, "Server is not started.");
        checkLocal(destination);
        // The mirror case of the method above: the source end is a remote instance id.
        return link(null, remoteInstanceId(externalSource), relationInfo, destination, destination.getExporterMBean(), null);
    }

    /*====================== Shared creation steps ==============================*/

    private MfManagedElementType checkInfo(MfManagedElementInfo info) throws MfManagedElementServerException {
        // The name is required as well, because it goes into the instance id and so into the
        // ObjectName.
        if (info == null || info.getType() == null || info.getName() == null) {
            throw new MfManagedElementServerException("Managed element information, type or name is null!");
        }
        return info.getType();
    }

    private void checkLocal(CMM_ObjectInstrum me) throws MfManagedElementServerException {
        if (me == null) {
            throw new MfManagedElementServerException("Managed element object is null!");
        }
        // The element must have been created by this server, which sets both the server and the
        // exporter MBean in newManagedElement. Elements of another server are refused.
        if (me.getMEServer() != this || me.getExporterMBean() == null) {
            throw new MfManagedElementServerException("Managed element not handled by this managed element server!");
        }
    }

    private void checkContainment(MfRelationInfo relationInfo, MfManagedElementType type, boolean relationME)
        throws MfManagedElementServerException {
        if (relationInfo == null || relationInfo.getType() == null) {
            throw new MfManagedElementServerException("Relation information or type is null!");
        }
        // Only containment relations may create a new element. isContainment adds
        // CMM_ASSOCIATED_DATABASE_SYSTEM to the relation service's own list.
        if (!isContainment(relationInfo.getType())) {
            throw new MfManagedElementServerException("Unsupported relation type: " + relationInfo.getType()
                    + " This method requires a containment relation.");
        }
        // The flag selects the overload. For example, passing the SAP stats type through the
        // MfManagedElementInfo overload fails and points to the MfRelationManagedElementInfo
        // overload.
        if (isRelationME(type) != relationME) {
            throw new MfManagedElementServerException("Unsupported managed element type: " + type
                    + (relationME ? ". Managed element here must be a relation managed element."
                       : ". Use createRelationToNewManagedElement with a MfRelationManagedElementInfo as parameter."));
        }
    }

    private String remoteInstanceId(MfRemoteManagedElementInfo info) throws MfManagedElementServerException {
        if (info == null || info.getType() == null || info.getName() == null
                || info.getProductCodeName() == null || info.getProductPrefix() == null) {
            throw new MfManagedElementServerException("Remote managed element information is incomplete!");
        }
        try {
            // Uses the same argument order as newManagedElement does for local ids, but with the
            // remote product's code name and prefix. Every field is checked for null first.
            return MfInstanceIdFactory.computeInstanceId(info.getProductCodeName(), info.getProductPrefix(),
                    info.getType().toString(), info.getName(), null);
        } catch (Exception ex) {
            throw new MfManagedElementServerException(ex.getMessage());
        }
    }

    private MfRelationInstrum createToNew(CIM_ManagedElementInstrum source, MfRelationInfo relationInfo,
            MfManagedElementType type, String name) throws MfManagedElementServerException {
        // The order matters: the element is registered first so it has an MBean to serve as a
        // relation end. link unregisters it if the relation is refused, and complete runs last.
        CMM_ObjectInstrum me = newManagedElement(type.toString(), name);
        MfRelationInstrum relation = link(source, source.getExporterMBean(), relationInfo, me, me.getExporterMBean(), me.getInstanceID());
        complete(me, type);
        return relation;
    }

    /**
     * Instantiates the implementation of a creation class name, publishes it as an MBean, and
     * adds its relations and capabilities.
     */
    private CMM_ObjectInstrum newManagedElement(String creationClassName, String name)
        throws MfManagedElementServerException {
        // The map, keyed by creation class name, gives the CMM interface the MBean will expose. An
        // unknown name fails before any class loading.
        Class cmmInterface = (Class) MfSupportedCreationClassName.CMMSupportedCreationClassName.get(creationClassName);
        if (cmmInterface == null) {
            throw new MfManagedElementServerException("Could not retrieve a class for the ME type!: " + creationClassName);
        }
        CMM_ObjectInstrum me = null;
        // The packages are tried in order and the first class found wins. For example, CMM_JVM is
        // tried as com.sun.mfwk.instrum.me.impl.CMM_JVMInstrumImpl, then under statistics.impl,
        // then under settings.impl.
        for (int i = 0; i < IMPL_PACKAGES.length && me == null; i++) {
            try {
                // ClassNotFoundException just moves on to the next package. Any other failure,
                // such as instantiation, access or ClassCastException, stops the search with an
                // exception.
                me = (CMM_ObjectInstrum) Class.forName(IMPL_PACKAGES[i] + creationClassName + "InstrumImpl").newInstance();
            } catch (ClassNotFoundException ex) {
            } catch (Exception ex) {
                throw new MfManagedElementServerException("Cannot instantiate " + creationClassName + ": " + ex, ex);
            }
        }
        if (me == null) {
            throw new MfManagedElementServerException("No instrumentation implementation for " + creationClassName);
        }
        String instanceId;
        try {
            // The instance id is also the ObjectName below, so it must use valid ObjectName
            // syntax. The same code name, prefix, class and name always give the same id.
            instanceId = MfInstanceIdFactory.computeInstanceId(productCodeName, productPrefix, creationClassName, name, null);
            me.setInstanceID(instanceId);
            me.setMEServer(this);
            // Only CMM_ObjectInstrumImpl subclasses receive the default monitoring setting. Other
            // implementations keep their own.
            if (me instanceof CMM_ObjectInstrumImpl) {
                ((CMM_ObjectInstrumImpl) me).setMonitoringEnabled(enableMEByDefault);
            }
        } catch (Exception ex) {
            throw new MfManagedElementServerException(ex.getMessage(), ex);
        }
        MfInstrumentationMBean mbean = new MfInstrumentationMBean(cmmInterface, me, instanceId);
        // The exporter is set before registration, and checkLocal later relies on it not being
        // null.
        me.setExporterMBean(mbean);
        try {
            // A second element with the same type and name has the same id, so registration fails
            // here, for example with InstanceAlreadyExistsException.
            mbs.registerMBean(mbean, new ObjectName(instanceId));
        } catch (Exception ex) {
            throw new MfManagedElementServerException("Could not register ME MBean: " + ex.getMessage());
        }
        return me;
    }

    /**
     * Adds the relations and capabilities of a new element once it is linked.
     */
    private void complete(CMM_ObjectInstrum me, MfManagedElementType type) throws MfManagedElementServerException {
        // The exporter was set to an MfInstrumentationMBean in newManagedElement, so the casts
        // hold for elements built there.
        addRelationsIfNeeded((MfInstrumentationMBean) me.getExporterMBean(), type);
        addCapabilitiesIfNeeded((MfInstrumentationMBean) me.getExporterMBean(), me, type);
    }

    /**
     * Adds a relation between two ends, each a local MBean or an instance id; on refusal the
     * MBean registered under newName, if any, is unregistered.
     */
    private MfRelationInstrum link(CMM_ObjectInstrum source, Object sourceEnd, MfRelationInfo relationInfo,
            CMM_ObjectInstrum destination, Object destinationEnd, String newName)
        throws MfManagedElementServerException {
        // Checked again here because createRelation and the external variants reach link without
        // passing through checkContainment.
        if (relationInfo == null || relationInfo.getType() == null) {
            throw new MfManagedElementServerException("Relation information or type is null!");
        }
        Class relationClass = getRelationClass(relationInfo.getType());
        if (relationClass == null) {
            throw new MfManagedElementServerException("Could not retrieve a class for this relation type!: " + relationInfo.getType());
        }
        HashMap params = relationInfo.getInitialParameters();
        Relation relation;
        try {
            // The String end is the remote one: a String source means a remote source, otherwise a
            // String destination means a remote destination, otherwise both ends are local MBeans.
            // No caller here passes two strings.
            if (sourceEnd instanceof String) {
                relation = new Relation((String) sourceEnd, (com.sun.cmm.CMM_Object) destinationEnd, relationClass, params, myGUID);
            } else if (destinationEnd instanceof String) {
                relation = new Relation((com.sun.cmm.CMM_Object) sourceEnd, (String) destinationEnd, relationClass, params, myGUID);
            } else {
                relation = new Relation((com.sun.cmm.CMM_Object) sourceEnd, (com.sun.cmm.CMM_Object) destinationEnd, relationClass, params, myGUID);
            }
            // The relation service may refuse the relation, for instance when it breaks the model
            // or duplicates an existing relation. That throws into the catch below.
            relationService.addRelation(relation);
        } catch (Exception ex) {
            // Only a newly created element is rolled back. An error while unregistering it is
            // ignored, so the caller sees the original refusal.
            if (newName != null) {
                try {
                    mbs.unregisterMBean(new ObjectName(newName));
                } catch (Exception ex2) {
                }
            }
            throw new MfManagedElementServerException("Model not respected or duplicate relation: " + ex.getMessage(), ex);
        }
        // The delegate keeps the local instrum ends, null for a remote end. The Relation and the
        // delegate point at each other, which lets createRelationToNewManagedElement reach the
        // Relation through getExporter.
        MfRelationInstrumImpl relationDelegate = new MfRelationInstrumImpl(source, destination);
        relationDelegate.setMEServer(this);
        relationDelegate.setExporter(relation);
        relation.setDelegate(relationDelegate);
        return relationDelegate;
    }

    /*====================== Helpers used by the extended server ==============================*/

    /**
     * Throws the exception with the given message unless the server is in one of the states.
     */
    protected void checkIsAllowedNow(int[] states, String msg) throws MfManagedElementServerException {
        // A linear search over the allowed states. Returning on the first match means an empty
        // array always throws.
        for (int i = 0; i < states.length; i++) {
            if (states[i] == state) {
                return;
            }
        }
        throw new MfManagedElementServerException(msg);
    }

    /**
     * CMM interface exposed by the MBean of a managed element type, null if unknown.
     */
    protected Class getMeMbeanClass(MfManagedElementType type) {
        // Maps a type to its CMM interface by the type's string form. A null or unknown type gives
        // null.
        return type == null ? null
                : (Class) MfSupportedCreationClassName.CMMSupportedCreationClassName.get(type.toString());
    }

    private boolean isA(Class cmmClass, MfManagedElementType type) {
        Class c = getMeMbeanClass(type);
        // True when the type's CMM interface is cmmClass or a subtype of it. An unknown type gives
        // false.
        return c != null && cmmClass.isAssignableFrom(c);
    }

    protected boolean isApplication(MfManagedElementType type) {
        return isA(CIM_ApplicationSystem.class, type);
    }

    protected boolean isProcess(MfManagedElementType type) {
        return isA(CIM_Process.class, type);
    }

    protected boolean isJVM(MfManagedElementType type) {
        return isA(CMM_JVM.class, type);
    }

    /**
     * Relation class of a relation type, null if unknown.
     */
    protected Class getRelationClass(MfRelationType type) {
        // Matches on the simple class name. A type printing as CMM_ElementCapabilities finds
        // com.sun.cmm.relations.CMM_ElementCapabilities, while the leading "." keeps a name like
        // XCMM_ElementCapabilities from matching.
        Iterator it = RelationType.supportedRelationTypes.keySet().iterator();
        while (it.hasNext()) {
            Class c = (Class) it.next();
            if (c.getName().endsWith("." + type)) {
                return c;
            }
        }
        return null;
    }

    /**
     * Containment relations, the ones that create a new element: those of the relation service,
     * plus the associated database system.
     */
    protected boolean isContainment(MfRelationType type) {
        // The associated database system counts as containment even when the relation service has
        // no class for it. link still needs a class later.
        if (MfRelationType.CMM_ASSOCIATED_DATABASE_SYSTEM.equals(type)) {
            return true;
        }
        Class c = getRelationClass(type);
        // Unknown relation types are not containment. Known ones ask the RelationType registered
        // for their class.
        return c != null && ((RelationType) RelationType.supportedRelationTypes.get(c)).isContainmentRelation();
    }

    /**
     * Relation managed elements give data about a relation rather than an element.
     */
    protected boolean isRelationME(MfManagedElementType type) {
        // Only the SAP statistics type is a relation managed element.
        return MfManagedElementType.CMM_SERVICE_ACCESS_BY_SAP_STATS.equals(type);
    }

    protected boolean isRelationForRelationME(MfManagedElementType type, Class relationTypeClass) {
        return isRelationME(type) && CMM_ServiceAccessBySAP.class.isAssignableFrom(relationTypeClass);
    }

    /**
     * Strips the package: com.sun.cmm.CMM_X gives CMM_X.
     */
    protected String cleanupClassName(String className) {
        // With no dot, lastIndexOf gives -1 and the whole string is returned unchanged.
        return className.substring(className.lastIndexOf('.') + 1);
    }

    /**
     * No relation is implied by the type of an element beyond its capabilities.
     */
    protected void addRelationsIfNeeded(MfInstrumentationMBean mbean, MfManagedElementType type)
        throws MfManagedElementServerException {
    }

    /**
     * Gives a monitored object its CMM_Capabilities element, named type#name after it and linked
     * by CMM_ElementCapabilities.
     */
    protected void addCapabilitiesIfNeeded(MfInstrumentationMBean mbean, CMM_ObjectInstrum delegate,
            MfManagedElementType type) throws MfManagedElementServerException {
        // Only monitored objects get a capabilities element. Others return without creating
        // anything.
        if (!mbean.isMonitoredObject()) {
            return;
        }
        // The capabilities element goes through newManagedElement but not through complete, so it
        // gets no relations or capabilities of its own.
        CMM_ObjectInstrum capabilities = newManagedElement("CMM_Capabilities",
                MfInstanceIdFactory.computeNameForCapabilities(mbean.getInstanceID()));
        try {
            // This relation gets no MfRelationInstrumImpl delegate and no initial parameters. It
            // is still tagged with myGUID, so stop removes it.
            relationService.addRelation(new Relation(mbean, capabilities.getExporterMBean(),
                    CMM_ElementCapabilities.class, null, myGUID));
        } catch (Exception ex) {
            throw new MfManagedElementServerException("Cannot add capabilities: " + ex.getMessage(), ex);
        }
    }
}
