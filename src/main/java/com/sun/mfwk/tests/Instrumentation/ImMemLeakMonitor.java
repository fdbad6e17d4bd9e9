/*
 * Instrumentation used by ImMemLeak: a started managed element server holding one application
 * system, under which each createService or createSAP call adds a service or a service access
 * URI with its statistics. The statistics are kept by the name given, for the threads of
 * ImMemLeak to run transactions on.
 */
package com.sun.mfwk.tests.Instrumentation;

import com.sun.mfwk.instrum.me.CIM_ManagedElementInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_ServiceAccessURIStatsInstrum;
import com.sun.mfwk.instrum.me.statistics.CMM_ServiceStatsInstrum;
import com.sun.mfwk.instrum.server.MfManagedElementInfo;
import com.sun.mfwk.instrum.server.MfManagedElementServer;
import com.sun.mfwk.instrum.server.MfManagedElementServerFactory;
import com.sun.mfwk.instrum.server.MfManagedElementType;
import com.sun.mfwk.instrum.server.MfRelationInfo;
import com.sun.mfwk.instrum.server.MfRelationType;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;

public class ImMemLeakMonitor
{
    /**
     * Built and started in the constructor; every later call goes through it.
     */
    private MfManagedElementServer meServer = null;
    /**
     * The application system made in the constructor; create uses it as the host end of each new
     * service or access URI relation.
     */
    private CIM_ManagedElementInstrum appli = null;
    /**
     * Holds the statistics element for each name given to create, stored under that bare name
     * rather than the name_stats element name. Creating the same name twice replaces the earlier
     * entry.
     */
    private HashMap stats = new HashMap();

    public ImMemLeakMonitor() throws Exception {
        meServer = MfManagedElementServerFactory.makeManagedElementServer();
        Hashtable productInfoTable = new Hashtable();
        productInfoTable.put("ProductPrefix", "imPrefix");
        productInfoTable.put("ProductCodeName", "im");
        productInfoTable.put("ProductName", "IM");
        productInfoTable.put("ProductCollectionId", "/tmp");
        // The server is initialized with empty properties and the product table, then started, and
        // only then asked for the application system. An exception at any step makes the
        // constructor throw.
        meServer.initialize(new Properties(), productInfoTable);
        meServer.start();

        MfManagedElementInfo info = meServer.makeManagedElementInfo();
        info.setType(MfManagedElementType.CMM_APPLICATION_SYSTEM);
        info.setName("IM_appli");
        appli = meServer.createManagedElement(info);
    }

    /**
     * Creates an element hosted by the application system, and its statistics.
     */
    private void create(String name, MfManagedElementType type, MfRelationType hostRelation,
                        MfManagedElementType statsType) throws Exception {
        // One info object and one relation object serve both elements below; once the hosted
        // element exists, their type and name are overwritten for its statistics.
        MfManagedElementInfo info = meServer.makeManagedElementInfo();
        MfRelationInfo relInfo = meServer.makeRelationInfo();
        info.setType(type);
        info.setName(name);
        relInfo.setType(hostRelation);
        // For name "svc1" this makes element "svc1" hosted by the application system, then
        // "svc1_stats" linked to it as statistical data, stored under key "svc1".
        CIM_ManagedElementInstrum me = (CIM_ManagedElementInstrum)
            meServer.createRelationToNewManagedElement(appli, relInfo, info).getDestination();
        info.setType(statsType);
        info.setName(name + "_stats");
        relInfo.setType(MfRelationType.CMM_ELEMENT_STATISTICAL_DATA);
        stats.put(name, meServer.createRelationToNewManagedElement(me, relInfo, info).getDestination());
    }

    public void createService(String name) throws Exception {
        create(name, MfManagedElementType.CMM_SERVICE, MfRelationType.CMM_HOSTED_SERVICE,
               MfManagedElementType.CMM_SERVICE_STATS);
    }

    public void createSAP(String name) throws Exception {
        create(name, MfManagedElementType.CMM_SERVICE_ACCESS_URI, MfRelationType.CMM_HOSTED_ACCESS_POINT,
               MfManagedElementType.CMM_SERVICE_ACCESS_URI_STATS);
    }

    public CMM_ServiceStatsInstrum getServiceStats(String name) {
        // The cast assumes the name came from createService; an unknown name gives null.
        return (CMM_ServiceStatsInstrum) stats.get(name);
    }

    public CMM_ServiceAccessURIStatsInstrum getSAPStats(String name) {
        // Reads the same map as getServiceStats, so the name must have come from createSAP.
        return (CMM_ServiceAccessURIStatsInstrum) stats.get(name);
    }

    public void publish() throws Exception {
        meServer.publish();
    }
}
