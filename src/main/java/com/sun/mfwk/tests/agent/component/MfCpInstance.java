/*
 * Stands up one managed element server per test instance and fills it with a small tree of
 * application system elements, relations, a stats object and service elements. getCpInstance
 * builds each instance from a static counter, registers it in a static table and uses the counter
 * value to derive names and ports. start runs initialize, start, element creation and publish on
 * the server, in that order; run calls start with one service, setAttributes edits the root and
 * first child, and stop shuts the server down. The element references are static, so every
 * instance shares them and the most recent start overwrites the ones it assigns.
 */
package com.sun.mfwk.tests.agent.component;

import com.sun.cmm.cim.OperationalStatus;
import com.sun.mfwk.instrum.me.CMM_ApplicationSystemInstrum;
import com.sun.mfwk.instrum.me.CMM_ConnectionPoolInstrum;
import com.sun.mfwk.instrum.me.CMM_ConnectionQueueInstrum;
import com.sun.mfwk.instrum.me.CMM_DnsCacheInstrum;
import com.sun.mfwk.instrum.me.CMM_FileCacheInstrum;
import com.sun.mfwk.instrum.me.CMM_J2eeServletInstrum;
import com.sun.mfwk.instrum.me.CMM_J2eeWebModuleInstrum;
import com.sun.mfwk.instrum.me.CMM_QueueTimeoutInstrum;
import com.sun.mfwk.instrum.me.CMM_RemoteServiceAccessPointInstrum;
import com.sun.mfwk.instrum.me.CMM_SWRCacheInstrum;
import com.sun.mfwk.instrum.me.CMM_SWRQueueInstrum;
import com.sun.mfwk.instrum.me.CMM_ServiceAccessURIInstrum;
import com.sun.mfwk.instrum.me.CMM_ServiceInstrum;
import com.sun.mfwk.instrum.me.CMM_VirtualServerInstrum;
import com.sun.mfwk.instrum.me.settings.CMM_ApplicationSystemSettingInstrum;
import com.sun.mfwk.instrum.me.settings.CMM_SWRBufferSettingInstrum;
import com.sun.mfwk.instrum.me.settings.CMM_SWRPoolSettingInstrum;
import com.sun.mfwk.instrum.me.settings.CMM_VirtualServerSettingInstrum;
import com.sun.mfwk.instrum.me.settings.CMM_WSServletCacheSettingInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_ApplicationSystemStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_ApplicationSystemWatchdogStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_ConnectionQueueStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_DnsCacheStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_FileCacheStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_HTTPResponsesStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_QueueTimeoutStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_RemoteServiceAccessPointStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_SWRQueueStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_ServiceAccessURIStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_ServiceStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_VirtualServerWebModuleStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_WSConnectionPoolJDBCStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_WSServletCacheStatsInstrum;
import com.sun.mfwk.instrum.server.MfManagedElementInfo;
import com.sun.mfwk.instrum.server.MfManagedElementServer;
import com.sun.mfwk.instrum.server.MfManagedElementServerFactory;
import com.sun.mfwk.instrum.server.MfManagedElementType;
import com.sun.mfwk.instrum.server.MfRelationInfo;
import com.sun.mfwk.instrum.server.MfRelationType;
import com.sun.mfwk.util.log.MfLogService;

import java.util.HashSet;
import java.util.Hashtable;
import java.util.Properties;

public class MfCpInstance implements Runnable {

    /**
     * Static defaults; the constructor appends the instance index to the prefix, code name and
     * product name.
     */
    private static String _PRODUCT_PREFIX = "ceInstance";

    private static String _PRODUCT_CODE_NAME = "ce";

    private static String _PRODUCT_NAME = "Java ES Component Product Example";

    private static String _PRODUCT_COLLECTIONID = "/tmp";

    private String PRODUCT_PREFIX = null;

    private String PRODUCT_CODE_NAME = null;

    private String PRODUCT_NAME = null;

    private String PRODUCT_COLLECTIONID = null;

    private String PRODUCT_INSTANCEID = null;

    private MfManagedElementServer mfMEServer = null;

    /**
     * Index the next instance will get; getCpInstance reads it for the key and then increments it.
     */
    private static int index = 0;

    /**
     * Maps an Integer index to the instance created with it, so getCpInstance(int) can find it
     * later.
     */
    private static Hashtable listInstances = new Hashtable();

    /**
     * Shared by all instances; start assigns it and setAttributes reads it.
     */
    private static CMM_ApplicationSystemInstrum ws_appli = null;

    private static CMM_ApplicationSystemInstrum ws_appli_child1 = null;

    private static CMM_ApplicationSystemInstrum ws_appli_child2 = null;
    
    private static CMM_ApplicationSystemStatsInstrum ws_appli_stats = null;

    private static CMM_ApplicationSystemSettingInstrum ws_appli_setting = null;

    private static CMM_ServiceInstrum ws_svc_iws = null;

    private static CMM_ServiceStatsInstrum ws_svc_iws_stats = null;

    private static CMM_HTTPResponsesStatsInstrum ws_svc_iws_httpstats = null;

    private static CMM_ServiceInstrum ws_svc_vs1 = null;

    private static CMM_ServiceStatsInstrum ws_svc_vs1_stats = null;

    private static CMM_ServiceInstrum ws_svc_vs2 = null;

    private static CMM_ServiceStatsInstrum ws_svc_vs2_stats = null;

    private static CMM_HTTPResponsesStatsInstrum ws_svc_vs1_httpstats = null;

    private static CMM_HTTPResponsesStatsInstrum ws_svc_vs2_httpstats = null;

    private static CMM_ApplicationSystemWatchdogStatsInstrum watchdog = null;

    private static CMM_ServiceInstrum ws_svc_web1 = null;

    private static CMM_ServiceStatsInstrum ws_svc_web1_stats = null;

    private static CMM_ServiceInstrum ws_svc_web2 = null;

    private static CMM_ServiceStatsInstrum ws_svc_web2_stats = null;

    private static CMM_ServiceAccessURIInstrum ws_svc_acc_uri = null;

    private static CMM_ServiceAccessURIStatsInstrum ws_svc_acc_uri_stats = null;

    private static CMM_RemoteServiceAccessPointInstrum ws_svc_rsap = null;

    private static CMM_RemoteServiceAccessPointStatsInstrum ws_svc_rsap_stats = null;

    private static CMM_VirtualServerInstrum vs1 = null;

    private static CMM_VirtualServerSettingInstrum vs1_setting = null;

    private static CMM_VirtualServerSettingInstrum vs2_setting = null;

    private static CMM_VirtualServerInstrum vs2 = null;

    private static CMM_J2eeWebModuleInstrum webmod = null;

    private static CMM_VirtualServerWebModuleStatsInstrum webmod_stats = null;

    private static CMM_J2eeServletInstrum servlet1 = null;

    private static CMM_ServiceStatsInstrum servlet1_stats = null;

    private static CMM_SWRQueueInstrum queue = null;

    private static CMM_SWRQueueStatsInstrum queue_stats = null;

    private static CMM_SWRBufferSettingInstrum queue_setting = null;

    private static CMM_QueueTimeoutInstrum queueTimeout = null;

    private static CMM_QueueTimeoutStatsInstrum queueTimeout_stats = null;

    private static CMM_ConnectionQueueInstrum connQueue = null;

    private static CMM_ConnectionQueueStatsInstrum connQueue_stats = null;

    private static CMM_SWRBufferSettingInstrum connQueue_setting = null;

    private static CMM_DnsCacheInstrum dnsCache = null;

    private static CMM_DnsCacheStatsInstrum dnsCache_stats = null;

    private static CMM_FileCacheInstrum fileCache = null;

    private static CMM_FileCacheStatsInstrum fileCache_stats = null;

    private static CMM_SWRCacheInstrum swrCache = null;

    private static CMM_WSServletCacheStatsInstrum servletCache_stats = null;

    private static CMM_WSServletCacheSettingInstrum servletCache_setting = null;

    private static CMM_ConnectionPoolInstrum connectionPool = null;

    private static CMM_SWRPoolSettingInstrum swrPool_setting = null;

    private static CMM_WSConnectionPoolJDBCStatsInstrum connectionPoolJDBC_stats = null;

    /**
     * Reads the static index at construction time, so the index must not change before
     * getCpInstance stores the instance. With index 2 this gives id "2", code name "ce2", name
     * "Java ES Component Product Example 2", prefix "ceInstance2" and collection id "/tmp".
     */
    private MfCpInstance() {
        PRODUCT_INSTANCEID = Integer.toString(index);
        PRODUCT_CODE_NAME = _PRODUCT_CODE_NAME + index;
        PRODUCT_COLLECTIONID = _PRODUCT_COLLECTIONID;
        PRODUCT_NAME = _PRODUCT_NAME + " " + index;
        PRODUCT_PREFIX = _PRODUCT_PREFIX + index;
    }

    /**
     * Builds the instance, registers it under the current index and only then increments, so the
     * first call gives index 0 and the next gives 1.
     */
    public static MfCpInstance getCpInstance() {
        MfCpInstance mfEntity = new MfCpInstance();
        listInstances.put(new Integer(index), mfEntity);
        index++;

        return mfEntity;
    }

    /**
     * The parameter shadows the static counter; Hashtable.get returns null when no instance was
     * registered under that index.
     */
    public static MfCpInstance getCpInstance(int index) {
        Integer inIndex = new Integer(index);

        return (MfCpInstance) listInstances.get(inIndex);
    }

    /**
     * Builds the whole namespace for this instance; any failure is printed and rethrown as a
     * RuntimeException that carries the instance id. A numberOfServices of zero or less creates no
     * service elements.
     */
    public void start(int numberOfServices)
    {
        try {

            // Ports are built by string concatenation, not arithmetic: id "1" gives "3831" and id
            // "12" gives "38312".
            String httpPort = "383" + PRODUCT_INSTANCEID;

            // Log service and logger names are suffixed with the instance id so instances started
            // in one JVM do not share them.
            new MfLogService("instrum_toolkit" + PRODUCT_INSTANCEID);
            MfLogService.getLogger("myLogger" + PRODUCT_INSTANCEID);

            mfMEServer = MfManagedElementServerFactory
                    .makeManagedElementServer();

            // These properties are passed to initialize together with the product information.
            Properties overloadedProperties = new Properties();

           
            overloadedProperties.setProperty("ENABLE_HTML_ADAPTOR", "true");
            overloadedProperties.setProperty("HTML_ADAPTOR_PORT", httpPort);
            
            overloadedProperties.setProperty("ENABLE_LOGGING", "true");

            /* used by the JMXMP connector */
            
            String privateConnectorPort = "282" + PRODUCT_INSTANCEID;
            // The same concatenation gives the JMXMP port, so instance 8 listens on 2828, the URL
            // MfNotificationIntrum.main connects to.
            overloadedProperties.setProperty("PrivateConnectorServerUrl",
                    "service:jmx:jmxmp://localhost:" + privateConnectorPort);

            Hashtable prodInformations = new Hashtable();
            prodInformations.put("ProductCodeName", PRODUCT_CODE_NAME);
            prodInformations.put("ProductPrefix", PRODUCT_PREFIX);
            prodInformations.put("ProductName", PRODUCT_NAME);
            prodInformations.put("ProductCollectionId", PRODUCT_COLLECTIONID);

            // The server is initialized and started before any element is created; publish comes
            // last, after all elements exist.
            mfMEServer.initialize(overloadedProperties, prodInformations);

            mfMEServer.start();

            // populate the name space

            // create WS application system root
            MfManagedElementInfo elementInfo = mfMEServer
                    .makeManagedElementInfo();
            // The root is named "iwsInstance" plus the id, for example "iwsInstance0" for the
            // first instance.
            elementInfo.setType(MfManagedElementType.CMM_APPLICATION_SYSTEM);
            elementInfo.setName("iwsInstance" + PRODUCT_INSTANCEID);
            ws_appli = (CMM_ApplicationSystemInstrum) mfMEServer
                    .createManagedElement(elementInfo);
            // The status set holds only OK and is passed to setOperationalStatus as a set.
            HashSet operationalStatus = new HashSet();
            operationalStatus.add(OperationalStatus.OK);

            ws_appli.setDescription("iwsRootInstance" + PRODUCT_INSTANCEID);
            ws_appli.setOperationalStatus(operationalStatus);

            //create WS application system child 1
            elementInfo = mfMEServer
            .makeManagedElementInfo();
    // A fresh element info is requested for each child rather than reusing the root's.
    elementInfo.setType(MfManagedElementType.CMM_APPLICATION_SYSTEM);
    elementInfo.setName("iwsChild1Instance" + PRODUCT_INSTANCEID);
    ws_appli_child1 = (CMM_ApplicationSystemInstrum) mfMEServer
            .createManagedElement(elementInfo);
    // Each element gets its own status set instead of sharing the root's.
    operationalStatus = new HashSet();
    operationalStatus.add(OperationalStatus.OK);

    ws_appli_child1.setDescription("iwsChild1Instance" + PRODUCT_INSTANCEID);
    ws_appli_child1.setOperationalStatus(operationalStatus);
    
    //create WS application system child 2
    elementInfo = mfMEServer
    .makeManagedElementInfo();
    elementInfo.setType(MfManagedElementType.CMM_APPLICATION_SYSTEM);
    elementInfo.setName("iwsChild2Instance" + PRODUCT_INSTANCEID);
    ws_appli_child2 = (CMM_ApplicationSystemInstrum) mfMEServer
    .createManagedElement(elementInfo);
    operationalStatus = new HashSet();
    operationalStatus.add(OperationalStatus.OK);
    
    ws_appli_child2.setDescription("iwsChild2Instance" + PRODUCT_INSTANCEID);
    ws_appli_child2.setOperationalStatus(operationalStatus);
    
            
            //create the Application hierarchy relation
            MfRelationInfo relationInfo = mfMEServer.makeRelationInfo();
            // One relation info object is reused for both calls; the root is the source and each
            // child is the destination.
            relationInfo.setType(MfRelationType.CMM_APPLICATION_SYSTEM_HIERARCHY);
            mfMEServer.createRelation(ws_appli, relationInfo, ws_appli_child1);
            mfMEServer.createRelation(ws_appli, relationInfo, ws_appli_child2);



            // create WS application system stats object and its association
            elementInfo.setType(MfManagedElementType.CMM_APPLICATION_SYSTEM_STATS);
            // Reuses the second child's element info and the hierarchy relation info, retyping
            // both first. createRelationToNewManagedElement creates the stats element and links it
            // to the root in one call, and getDestination returns the new element.
            elementInfo.setName("iwsInstance_stats" + PRODUCT_INSTANCEID);
            relationInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
            ws_appli_stats = (CMM_ApplicationSystemStatsInstrum) mfMEServer
                    .createRelationToNewManagedElement(ws_appli, relationInfo,
                            elementInfo).getDestination();

            // create some service elements if required
            int i;
            // Each pass overwrites ws_svc_iws, so only the last service stays referenced. Names do
            // not include the instance id: with 2 services they are "iwsService0" and
            // "iwsService1".
            for (i = 0; i < numberOfServices; i++) {
                
            elementInfo.setType(MfManagedElementType.CMM_SERVICE);
            elementInfo.setName("iwsService" + i);
            relationInfo.setType(MfRelationType.CMM_HOSTED_SERVICE);
            ws_svc_iws = (CMM_ServiceInstrum) mfMEServer.createRelationToNewManagedElement(
                    ws_appli, relationInfo, elementInfo).getDestination();
            }
          
            // Called once all elements and relations exist, after the loop.
            mfMEServer.publish();

        } catch (Exception e) {
            // The id in the message tells which concurrently started instance failed.
            System.out.println("ceInstance error for  " + PRODUCT_INSTANCEID);
            e.printStackTrace();
            throw new RuntimeException("ceInstance error for " + PRODUCT_INSTANCEID, e);
        }
    }

    /**
     * Entry point when the instance runs on its own thread; it creates one service element.
     */
    public void run() {

        System.out.println("Start the instance " + PRODUCT_INSTANCEID);
        start(1);
    }

    /**
     * Failures are printed and not rethrown. If start never ran, mfMEServer is null, and the
     * resulting NullPointerException is caught here as well.
     */
    public void stop() {

        try {
            mfMEServer.stop();

        } catch (Exception e) {

            System.out.println("Catch Exception on stop " + e.getMessage());
            e.printStackTrace();
        }

    }

    /**
     * Acts on the static elements, so it depends on some instance's start having assigned them; if
     * ws_appli is still null, the NullPointerException is wrapped and rethrown. Only the root and
     * the first child are touched.
     */
    public void setAttributes() {

        HashSet operationalStatus = new HashSet();
        operationalStatus.add(OperationalStatus.OK);
        try {
            ws_appli.setCaption("This a caption");
            ws_appli.setDescription("This is a description");

            ws_appli_child1.setCaption("This a caption");
            ws_appli_child1.setDescription("This a child 1 description");

            ws_appli.setOperationalStatus(operationalStatus);
            ws_appli_child1.setOperationalStatus(operationalStatus);

        } catch (Exception e) {

            System.out.println("Could not set attributes");
            throw new RuntimeException("Could not set attributes", e);
        }

    }

}
